/*
 * Keeps final references to the nine views of the mention sheet, so the sheet's code can fill the
 * friend list, side bar and picked-user list and read the search input directly. Callers build it
 * with the one-argument inflate and use the fields afterwards.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.util.WaveSideBar;

/**
 * Views of the mention sheet: search input, friend list with side bar, and the list of picked users.
 */
public abstract class MentionSheetBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final ImageView close;

    @NonNull
    public final WaveSideBar sideBar;

    @NonNull
    public final View viewBar;

    /**
     * Each view is stored as given in a final field; _localFieldCount goes to ViewDataBinding to
     * size its table of observed fields.
     */
    protected MentionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, EditText searchInput, LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout emptyLayout, RecyclerView secondList, ImageView close, WaveSideBar sideBar, View viewBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.searchInput = searchInput;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.emptyLayout = emptyLayout;
        this.secondList = secondList;
        this.close = close;
        this.sideBar = sideBar;
        this.viewBar = viewBar;
    }

    @NonNull
    public static MentionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached view whose root layout parameters
        // are not resolved against any parent, so the caller places it in its own container.
        return inflateInternal(inflater, R.layout.view_btms_mention, null, false, DataBindingUtil.getDefaultComponent());
    }
}
