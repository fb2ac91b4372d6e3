/*
 * Abstract binding for a search row with one EditText and two Integer layout variables,
 * peopleCount and type, whose setters each subclass implements.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInominateSearchBinding extends ViewDataBinding {

    public final EditText etSearch;
    /**
     * Boxed Integers, so they can be null before their setters are called.
     */
    protected Integer mPeopleCount;
    protected Integer mType;

    /**
     * The LinearLayout litEtSearch is accepted but not kept as a field, so only etSearch is
     * exposed.
     */
    protected ItemInominateSearchBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etSearch
        , LinearLayout litEtSearch
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
    }

    public abstract void setPeopleCount(Integer peopleCount);

    public abstract void setType(Integer type);
}
