// Stand-in for the Google Places SDK's FindAutocompletePredictionsRequest: a typed query.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

/**
 * Holds only the query and the session token and has no getters, while the SDK's request also
 * takes location, country and type filters and has getters.
 */
public class FindAutocompletePredictionsRequest {

    private final AutocompleteSessionToken sessionToken;
    private final String query;

    private FindAutocompletePredictionsRequest(Builder builder) {
        this.sessionToken = builder.sessionToken;
        this.query = builder.query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private AutocompleteSessionToken sessionToken;
        private String query;

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
