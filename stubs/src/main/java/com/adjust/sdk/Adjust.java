// Stand-in for the Adjust SDK's Adjust entry point: tracked events are dropped.
package com.adjust.sdk;

public class Adjust {

    // Tracks an event; nothing is sent.
    public static void trackEvent(AdjustEvent event) {
    }
}
