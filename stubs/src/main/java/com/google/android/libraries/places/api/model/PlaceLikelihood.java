// Stand-in for the Google Places SDK's PlaceLikelihood: a place the device may be at.
package com.google.android.libraries.places.api.model;

public abstract class PlaceLikelihood {

    public abstract Place getPlace();
}
