/*
 * Declares location callbacks for asking about and requesting permission, opening settings, hiding
 * the keyboard, and reporting a chosen address.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter;

import com.google.android.gms.maps.model.LatLng;

public  interface LocationCallBack{
    /**
     * Returns void, so the permission outcome arrives later through the given
     * LocationPermissionResult.
     */
    void requestLocationPermission(LocationPermissionResult locationPermissionResult);

    boolean isLocationPermissionGranted();

    /**
     * Passes the place name together with its Google Maps LatLng coordinates.
     */
    void onAddressClick(String locationName,LatLng latLng);

    boolean shouldShowRequestPermissionRationale();

    void goSetting();

    void requestHideKeyboard();
}
