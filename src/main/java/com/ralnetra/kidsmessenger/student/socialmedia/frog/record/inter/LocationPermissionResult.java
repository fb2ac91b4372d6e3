/*
 * Reports a location permission request's outcome through one of two no-argument methods.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter;

public interface LocationPermissionResult {
    void onPermissionGranted();

    void onPermissionUnGranted();
}
