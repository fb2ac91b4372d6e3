// Stand-in for the Google Places SDK's AutocompletePrediction: one suggestion for a typed query.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {

    public abstract String getPlaceId();

    // The place's name; the style would mark the matched part.
    public abstract SpannableString getPrimaryText(CharacterStyle matchStyle);

    // Name and address together.
    public abstract SpannableString getFullText(CharacterStyle matchStyle);
}
