/*
 * Connects a layout with a ConstraintLayout root to a LottieAnimationView and eight TextViews
 * located by id, without binding any variables. The public constructor has mapBindings collect ten
 * views. The private constructor casts slots 1 to 9 and passes them to the superclass, then keeps
 * slot 0 as mRootLayout and calls invalidateAll. The first and every later executeBindings only
 * clears mDirtyFlags, so this class writes nothing into these views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class LoginHintBinding extends StatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // The animation view takes slot 1 and the text views slots 2 to 9; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.animation_view, 1);

        sViewsWithIds.put(R.id.tv_message, 2);

        sViewsWithIds.put(R.id.tv_message_small, 3);

        sViewsWithIds.put(R.id.tv_change, 4);

        sViewsWithIds.put(R.id.tv_activate, 5);

        sViewsWithIds.put(R.id.tv_or, 6);

        sViewsWithIds.put(R.id.tv_login, 7);

        sViewsWithIds.put(R.id.tv_register, 8);

        sViewsWithIds.put(R.id.tv_nice, 9);

    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public LoginHintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            default:

                return false;

        }

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x1;

        }

        requestRebind();

    }

    private LoginHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are passed out of numeric order (5, 4, 7, 2, 3, 9, 6, 8 after the animation view),
        // so moving an id in the map above requires moving its cast here too.
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]);

        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
