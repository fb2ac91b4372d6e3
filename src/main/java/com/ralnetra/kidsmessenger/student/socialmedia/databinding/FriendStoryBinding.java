/*
 * Binds the friend-story list item layout. A static table maps twelve view IDs to slots 1–12 of a
 * 13-slot array, which ViewDataBinding.mapBindings fills from the inflated tree. The private
 * constructor then hands those views, cast to their widget types, to the RecordItemBinding
 * constructor. The layout has no variables or observables, so a single invalidate-all bit is all
 * the binding state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FriendStoryBinding extends RecordItemBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers index the bindings array; slot 0 is not listed because the root view is held
     * there.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.frame_head, 1);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_friend_story_icon, 2);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.iv_read_status, 3);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_flag, 4);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.la, 5);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.linear_wyd, 6);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv_friend_story_name, 7);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv_friend_story_shake_tip, 8);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv, 9);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv_friend_story_time, 10);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv_wyd, 11);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.lottie_play_wyd, 12);
    }

    public FriendStoryBinding(DataBindingComponent bindingComponent, View root) {
        // The count 13 must be larger than the highest slot in viewsWithIds (12); a smaller count
        // would leave no array position for that slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private FriendStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not ID order; for example tv_wyd maps to slot 11 and so
        // arrives as the last TextView argument. The 0 is the number of observed local fields,
        // which agrees with onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tag on the superclass's itemLayout view after mapping; setRootTag
        // then records this binding on the root so it can be found from the view.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned; it replaces the all-ones initial flags
        // with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which loses nothing here since 0x1 is the only flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flags; hasPendingBindings
            // then returns false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
