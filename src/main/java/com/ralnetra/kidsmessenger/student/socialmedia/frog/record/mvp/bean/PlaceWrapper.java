package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

/**
 * A place the location sticker can show: a nearby place or a geocoded city. Stored as JSON as the
 * last chosen location.
 */
public class PlaceWrapper {

    private String name;
    private String address;
    private LatLng latLng;
    private String id;

    public PlaceWrapper(String name, String address, LatLng latLng, String id) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.id = id;
    }

    public PlaceWrapper(Place place) {
        this(place.getName(), place.getAddress(), place.getLatLng(), place.getId());
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getId() {
        return id;
    }
}
