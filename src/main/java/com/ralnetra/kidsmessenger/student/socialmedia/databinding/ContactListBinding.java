/*
 * Gives the contact list screen typed references to its views, so callers use fields instead of
 * looking views up by id. A concrete subclass supplies the views. The protected constructor passes
 * the binding component, root view and local field count to ViewDataBinding, then stores each view
 * in a final field. Because the fields are final, the references cannot change for the life of the
 * binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.util.WaveSideBar;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentScrollView;
import com.yinglan.scrolllayout.content.FCRecyclerView;

public abstract class ContactListBinding extends ViewDataBinding {
    /**
     * Scrolling contact list, a FCRecyclerView from the scroll layout library; this is a different
     * view from itemList below.
     */
    public final FCRecyclerView contactList;

    public final EditText searchBox;

    public final LinearLayout topBar;

    public final LinearLayout bottomBar;

    public final RecyclerView itemList;

    public final ScrollLayout scrollLayout;

    public final ContentScrollView contentScroll;

    public final ImageView backButton;

    /**
     * Alphabet index bar, an instance of the project's WaveSideBar widget.
     */
    public final WaveSideBar letterSideBar;

    public final View dividerView;

    public final View shadowView;

    /**
     * A subclass passes the views in this fixed order, and each stored field is assigned from the
     * parameter with the same name.
     */
    protected ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FCRecyclerView contactList, EditText searchBox, LinearLayout inputRegion,
            LinearLayout topBar, LinearLayout bottomBar, RecyclerView itemList,
            ScrollLayout scrollLayout, ContentScrollView contentScroll, ImageView backButton,
            WaveSideBar letterSideBar, View dividerView, View shadowView) {
        // Java requires the super call before any field assignment, so ViewDataBinding is set up
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactList = contactList;
        this.searchBox = searchBox;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.itemList = itemList;
        this.scrollLayout = scrollLayout;
        this.contentScroll = contentScroll;
        this.backButton = backButton;
        this.letterSideBar = letterSideBar;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
    }
}
