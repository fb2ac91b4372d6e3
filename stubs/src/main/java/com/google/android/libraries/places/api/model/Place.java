// Stand-in for the Google Places SDK's Place: the fields the app reads from a place.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {

    public abstract String getId();

    public abstract String getName();

    public abstract String getAddress();

    public abstract LatLng getLatLng();

    // The fields a request asks for.
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG
    }
}
