/*
 * Keeps the search field and its container as public final views, assigned once in the constructor
 * after the binding component, root and observed-field count go to ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the send-to search bar.
 */
public abstract class SearchBarBinding3 extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout linearSearch;

    protected SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LinearLayout linearSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.linearSearch = linearSearch;
    }
}
