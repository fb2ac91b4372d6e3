/*
 * Holds the nine sticker radio buttons so callers can reach them directly. A subclass finds the
 * views and passes them into the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the sticker picker included in the preview (include_prevideo_select_model): one
 * radio button per sticker kind.
 */
public abstract class FilterTabsBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioTiktok;

    @NonNull
    public final RadioButton radioChallenge;

    @NonNull
    public final RadioButton radioMention;

    @NonNull
    public final RadioButton radioHashtag;

    @NonNull
    public final RadioButton radioLocation;

    @NonNull
    public final RadioButton radioTime;

    @NonNull
    public final RadioButton radioWeather;

    @NonNull
    public final RadioButton radioImpression;

    @NonNull
    public final RadioButton radioQa;

    /**
     * Parameters are assigned to fields one to one, in order. A subclass must pass the buttons in
     * exactly this order: all nine share the RadioButton type, so a swap still compiles but
     * connects the wrong buttons.
     */
    protected FilterTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioTiktok, RadioButton radioChallenge, RadioButton radioMention, RadioButton radioHashtag, RadioButton radioLocation, RadioButton radioTime, RadioButton radioWeather, RadioButton radioImpression, RadioButton radioQa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioTiktok = radioTiktok;
        this.radioChallenge = radioChallenge;
        this.radioMention = radioMention;
        this.radioHashtag = radioHashtag;
        this.radioLocation = radioLocation;
        this.radioTime = radioTime;
        this.radioWeather = radioWeather;
        this.radioImpression = radioImpression;
        this.radioQa = radioQa;
    }
}
