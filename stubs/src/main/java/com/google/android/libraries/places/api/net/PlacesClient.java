// Stand-in for the Google Places SDK's PlacesClient: no Places service is reached, so there are
// no places near the device, no suggestions for a query, and no place for an id.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class PlacesClient {

    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        return Tasks.forResult(new FindCurrentPlaceResponse(Collections.emptyList()));
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.forResult(new FindAutocompletePredictionsResponse(Collections.emptyList()));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "Place not found")));
    }
}
