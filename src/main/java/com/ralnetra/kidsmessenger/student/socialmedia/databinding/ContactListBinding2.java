/*
 * Binds a rank header layout, with mapBindings filling seven slots. Slot 0 is the FrameLayout
 * root, kept here. Slots 1 to 6 hold a ConstraintLayout, an image, three texts and a plain View,
 * all passed to the superclass. The root then gets the binding as its tag, and invalidateAll sets
 * the single dirty bit and requests a rebind. With no variables or observables, the rebind only
 * clears that bit.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_rank_header_layout: the header container and its divider.
 */
public class ContactListBinding2 extends ConstraintItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three text ids sit at slots 3, 4 and 5 and are cast in that order. Reordering the
        // puts here without reordering the constructor arguments would swap the superclass's text
        // fields with no error, since every cast is to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_container, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.text_one, 3);
        sViewsWithIds.put(R.id.text_two, 4);
        sViewsWithIds.put(R.id.text_three, 5);
        // view_divider is cast to a plain View, so any view type passes that cast.
        sViewsWithIds.put(R.id.view_divider, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ContactListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
