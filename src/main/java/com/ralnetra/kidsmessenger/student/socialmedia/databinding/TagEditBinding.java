/*
 * Maps the text edit panel layout into the sixteen view references of its base binding: the root,
 * a drawing view, an edit field, a scrollable options row, and four radio buttons in a group. The
 * binding holds no variables. invalidateAll sets one dirty bit, executeBindings clears it without
 * writing to any view, and hasPendingBindings reports whether that bit is still set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds include_prevideo_edit_txt: the text edit panel with its style options.
 */
public class TagEditBinding extends EditPanelBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this table, not the layout's visual order: the four radio
        // buttons take 8 to 11 and their group takes 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draw_view, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.frame_container, 3);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 4);
        sViewsWithIds.put(R.id.image_send, 5);
        sViewsWithIds.put(R.id.image_back, 6);
        sViewsWithIds.put(R.id.options_layout, 7);
        sViewsWithIds.put(R.id.radio_fist, 8);
        sViewsWithIds.put(R.id.radio_second, 9);
        sViewsWithIds.put(R.id.radio_third, 10);
        sViewsWithIds.put(R.id.radio_fourth, 11);
        sViewsWithIds.put(R.id.radio_group, 12);
        sViewsWithIds.put(R.id.label_one, 13);
        sViewsWithIds.put(R.id.label_two, 14);
        sViewsWithIds.put(R.id.divider_view, 15);
    }

    public TagEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TagEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes first. Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.DrawQuadToView) bindings[1]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // The root's tag is cleared after mapping, and setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables only one bit is used; it marks that the single empty pass has not
            // yet run.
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
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
