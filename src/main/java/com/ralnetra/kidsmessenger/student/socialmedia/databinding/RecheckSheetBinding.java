/*
 * Binds an inflated bottom-sheet layout to RadiusCardBinding. Eight ids take slots 1 to 8,
 * mapBindings fills a nine-entry array from the root, and the private constructor casts each slot
 * in the order the superclass constructor takes them. The root ConstraintLayout is passed up with
 * the other views, and the dirty-flag methods only track whether the empty binding pass has run.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds video_repeatedly_bottomsheet_layout: the repeated-video sheet.
 */
public class RecheckSheetBinding extends RadiusCardBinding {

    /**
     * No included layouts, so the field stays null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Slots 1 to 8 feed the casts below by index; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radius_card, 1);
        sViewsWithIds.put(R.id.img_one, 2);
        sViewsWithIds.put(R.id.img_two, 3);
        sViewsWithIds.put(R.id.img_three, 4);
        sViewsWithIds.put(R.id.img_four, 5);
        sViewsWithIds.put(R.id.linear_body, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public RecheckSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 entries: eight id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecheckSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: the root,
        // bindings[0], comes seventh, between linear_body and refresh_layout. Moving it would give
        // the superclass the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.RadiusCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // constraintRoot is the superclass field filled from bindings[0]; clearing its tag frees
        // it after mapBindings has used it.
        this.constraintRoot.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pending pass, and 0x1 is the only bit this layout needs.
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
        // Accepts every variable id and ignores the value, since the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists of resetting the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
