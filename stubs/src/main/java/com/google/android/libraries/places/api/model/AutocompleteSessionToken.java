// Stand-in for the Google Places SDK's AutocompleteSessionToken: groups one user's queries.
package com.google.android.libraries.places.api.model;

public class AutocompleteSessionToken {

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
