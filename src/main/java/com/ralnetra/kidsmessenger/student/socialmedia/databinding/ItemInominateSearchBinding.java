package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the search field of one list item, with a position set from outside.
 */
public abstract class ItemInominateSearchBinding extends ViewDataBinding {

    public final EditText etSearch;
    /**
     * A boxed Integer, so it can be null before setPosition is called.
     */
    protected Integer mPosition;

    protected ItemInominateSearchBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etSearch
        , LinearLayout litEtSearch
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
    }

    public abstract void setPosition(Integer position);
}
