/*
 * Binds a skeleton placeholder list: a FrameLayout root holds a LinearLayout that includes the
 * skeleton_item_sequels layout six times, and an ImageView found by id goes to the IconBinding
 * constructor. mapBindings fills a nine-slot array in which each include arrives as its own
 * SingleRootBinding, and the constructor registers each of these as a contained binding. Every
 * lifecycle call reaches all six children: invalidateAll marks this binding and each child dirty,
 * hasPendingBindings checks itself and then each child, and executeBindings clears its own flag
 * and then runs each child.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class SkeletonListBinding extends IconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 9 like the bindings array; setIncludes(1, ...) says the six
        // includes sit inside the view in slot 1, the LinearLayout, and land in slots 2 through 7,
        // each inflated from skeleton_item_sequels.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
                , new String[] {"skeleton_item_sequels", "skeleton_item_sequels", "skeleton_item_sequels", "skeleton_item_sequels", "skeleton_item_sequels", "skeleton_item_sequels"}
                , new int[] {2, 3, 4, 5, 6, 7}
                , new int[] {com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_item_sequels, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_item_sequels, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_item_sequels, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_item_sequels, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_item_sequels, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_item_sequels});
        sViewsWithIds = new SparseIntArray();
        // img_diss gets slot 8, the last slot, which the constructor passes to IconBinding.
        sViewsWithIds.put(R.id.img_diss, 8);
    }
    // views
    private final FrameLayout frameLayout;
    private final LinearLayout linearLayout;
    private final SingleRootBinding skeletonFirst;
    private final SingleRootBinding skeletonSecond;
    private final SingleRootBinding skeletonThird;
    private final SingleRootBinding skeletonFourth;
    private final SingleRootBinding skeletonFifth;
    private final SingleRootBinding skeletonSixth;

    private long dirtyFlags = -1L;
    public SkeletonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SkeletonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.skeletonFirst = (SingleRootBinding) bindings[2];
        // Registering each include as a contained binding routes a rebind requested by the child
        // through this binding.
        setContainedBinding(this.skeletonFirst);
        this.skeletonSecond = (SingleRootBinding) bindings[3];
        setContainedBinding(this.skeletonSecond);
        this.skeletonThird = (SingleRootBinding) bindings[4];
        setContainedBinding(this.skeletonThird);
        this.skeletonFourth = (SingleRootBinding) bindings[5];
        setContainedBinding(this.skeletonFourth);
        this.skeletonFifth = (SingleRootBinding) bindings[6];
        setContainedBinding(this.skeletonFifth);
        this.skeletonSixth = (SingleRootBinding) bindings[7];
        setContainedBinding(this.skeletonSixth);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // The children are invalidated before requestRebind, so the single scheduled pass finds
        // all six of them dirty.
        skeletonFirst.invalidateAll();
        skeletonSecond.invalidateAll();
        skeletonThird.invalidateAll();
        skeletonFourth.invalidateAll();
        skeletonFifth.invalidateAll();
        skeletonSixth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flag is checked first, and a child with pending work also counts, so
        // the method returns false only when this binding and all six children are clean.
        if (skeletonFirst.hasPendingBindings()) {
            return true;
        }
        if (skeletonSecond.hasPendingBindings()) {
            return true;
        }
        if (skeletonThird.hasPendingBindings()) {
            return true;
        }
        if (skeletonFourth.hasPendingBindings()) {
            return true;
        }
        if (skeletonFifth.hasPendingBindings()) {
            return true;
        }
        if (skeletonSixth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The children run after this binding's flag is cleared, in the same order as their
        // include slots.
        ViewDataBinding.executeBindingsOn(skeletonFirst);
        ViewDataBinding.executeBindingsOn(skeletonSecond);
        ViewDataBinding.executeBindingsOn(skeletonThird);
        ViewDataBinding.executeBindingsOn(skeletonFourth);
        ViewDataBinding.executeBindingsOn(skeletonFifth);
        ViewDataBinding.executeBindingsOn(skeletonSixth);
    }
}
