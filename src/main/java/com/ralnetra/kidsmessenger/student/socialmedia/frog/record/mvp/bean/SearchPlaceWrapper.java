package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place from the search's autocomplete; its own type so the list shows it with the search row.
 */
public class SearchPlaceWrapper extends PlaceWrapper {

    public SearchPlaceWrapper(String name, String address, LatLng latLng, String id) {
        super(name, address, latLng, id);
    }
}
