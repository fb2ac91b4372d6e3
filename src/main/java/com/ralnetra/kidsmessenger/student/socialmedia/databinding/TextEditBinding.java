/*
 * Binds a text-entry screen with a ConstraintLayout root that holds a content container, an
 * EditText, a message TextView, a title TextView, and back and next ImageViews. Seven views are
 * mapped by ID into slots 1–7 and passed to the InputBarBinding constructor, while the root in
 * slot 0 is kept in this class's own field. One invalidate-all bit tracks pending rebinds, as the
 * layout has no variables.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class TextEditBinding extends InputBarBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Uses the imported R for the resource IDs; the slot numbers assigned here decide which
        // position each view takes in the superclass call below.
        viewsWithIds.put(R.id.rl_content, 1);
        viewsWithIds.put(R.id.ll_content, 2);
        viewsWithIds.put(R.id.et_content, 3);
        viewsWithIds.put(R.id.tv_message, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.img_back, 6);
        viewsWithIds.put(R.id.img_next, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public TextEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private TextEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditText from slot 3 is the first argument; the order follows the superclass
        // parameters, not the slots.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // bindings[0] is not passed to the superclass, so the root layout is held here and its
        // binding tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating last means the first rebind is requested only after every field, rootLayout
        // included, has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so notifications never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
