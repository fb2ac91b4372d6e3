/*
 * Concrete binding for a text and tag editing layout with no bound variables. The public
 * constructor uses viewIds to map the view tree into a sixteen-slot array. The private constructor
 * casts each slot and passes the views to IncludePrevideoEditTxtBinding in the order that class
 * expects, then tags the root and schedules the first pass. dirtyFlags starts at -1, is set to 1
 * by invalidateAll and is cleared to 0 by executeBindings. hasPendingBindings reports any nonzero
 * value as pending.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.DrawQuadToView;

public class TagEditBinding2 extends IncludePrevideoEditTxtBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Gives each looked-up view its array slot from 1 to 15; slot 0 is the root. For example,
        // R.id.et_tag goes to slot 14.
        viewIds.put(R.id.view_mask, 1);
        viewIds.put(R.id.img_edit_txt_close, 2);
        viewIds.put(R.id.tv_hint, 3);
        viewIds.put(R.id.draw_tag, 4);
        viewIds.put(R.id.fl_preview, 5);
        viewIds.put(R.id.iv_preview, 6);
        viewIds.put(R.id.hor_scroll, 7);
        viewIds.put(R.id.radio_group, 8);
        viewIds.put(R.id.radio02, 9);
        viewIds.put(R.id.radio04, 10);
        viewIds.put(R.id.radio01, 11);
        viewIds.put(R.id.radio03, 12);
        viewIds.put(R.id.ll_bottom, 13);
        viewIds.put(R.id.et_tag, 14);
        viewIds.put(R.id.tv_finish, 15);
    }

    private long dirtyFlags = -1L;

    public TagEditBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 16 is the highest slot, 15, plus one for index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so a pass only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no change requests a rebind.
        return false;
    }

    private TagEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order. bindings[4], the
        // draw_tag view, comes right after the root, and bindings[14], et_tag, is cast to
        // BackEditText; a wrong view type throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (DrawQuadToView) bindings[4], (BackEditText) bindings[14], (FrameLayout) bindings[5], (HorizontalScrollView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[13], (RadioButton) bindings[11], (RadioButton) bindings[9], (RadioButton) bindings[12], (RadioButton) bindings[10], (RadioGroup) bindings[8], (TextView) bindings[15], (TextView) bindings[3], (View) bindings[1]);
        // rootLayout is inherited and is the slot 0 root; its mapping tag is cleared once mapping
        // is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules the first pass.
        invalidateAll();
    }
}
