/*
 * Binds the group-photo editing screen, whose layout nests four item_group_photo layouts inside
 * the view in slot 1. mapBindings fills an 18-slot array, creating the four included bindings as
 * ProfileCardBinding2 in slots 2–5 and placing the plain views in slots 6–17. The constructor
 * passes them all to the VideoControlBinding constructor and registers four included bindings as
 * contained. Each included binding is observed as one local field, and a change to any of them
 * sets its own dirty bit. invalidateAll, hasPendingBindings and executeBindings all cascade to the
 * contained bindings, so parent and children are invalidated, checked and flushed together.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupPhotoEditBinding extends VideoControlBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 18 is the size of the bindings array, and the includes table is built for that many
        // slots.
        includes = new ViewDataBinding.IncludedLayouts(18);
        // The first argument is slot 1, the ConstraintLayout that holds the includes. The three
        // arrays run in parallel, so the nth name, slot and layout resource describe one include;
        // for example, the first item_group_photo goes into slot 2.
        includes.setIncludes(1, new String[] {"item_group_photo", "item_group_photo", "item_group_photo", "item_group_photo"}, new int[] {2, 3, 4, 5}, new int[] {com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo});
        viewsWithIds = new SparseIntArray();
        // ID slots start at 6, after the four include slots 2–5, so no two entries share a slot.
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.rel_group_photo, 6);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.videoView, 7);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.linear_group_photo, 8);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_theme, 9);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.linear_temp_edit, 10);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.edit_group_photo, 11);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_theme_1, 12);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_game_sticker, 13);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_diss, 14);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_diss_center, 15);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_send, 16);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_send_to, 17);
    }
    // views
    private final com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SoftInputRelativeLayout rootLayout;

    public GroupPhotoEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private GroupPhotoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 4, one per included binding, matching the four onFieldChange cases.
        // Slots 2–5 arrive as included binding objects rather than views.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[2]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[3]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[4]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[7]
            );
        this.controlsLayout.setTag(null);
        // Registers each included binding with this one, so that a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.topControls);
        setContainedBinding(this.bottomControls);
        setContainedBinding(this.leftControls);
        setContainedBinding(this.rightControls);
        // bindings[0] is not among the superclass arguments, so the root SoftInputRelativeLayout
        // is held in this class's own field.
        this.rootLayout = (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SoftInputRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the contained bindings are registered, so its cascade reaches children
        // already attached to this parent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, above the four per-include bits. Assigning it
                // drops any pending include bits (for example 0xA becomes 0x10), which still
                // counts as pending.
                dirtyFlags = 0x10L;
        }
        // Each contained binding is also marked dirty, so a full invalidation rebinds all four
        // photo items and not just this layout.
        topControls.invalidateAll();
        bottomControls.invalidateAll();
        leftControls.invalidateAll();
        rightControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock. The children are then asked
        // one by one outside it, and the first child with pending work ends the search.
        if (topControls.hasPendingBindings()) {
            return true;
        }
        if (bottomControls.hasPendingBindings()) {
            return true;
        }
        if (leftControls.hasPendingBindings()) {
            return true;
        }
        if (rightControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed included binding, 0 to 3. Any other id falls
        // through to false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupPhoto1((com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) object, fieldId);
            case 1 :
                return onChangeGroupPhoto2((com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) object, fieldId);
            case 2 :
                return onChangeGroupPhoto3((com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) object, fieldId);
            case 3 :
                return onChangeGroupPhoto4((com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeGroupPhoto1(com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2 GroupPhoto1, int fieldId) {
        // Only a whole-binding change (fieldId 0) marks the flag; any other field id of the child
        // returns false and leaves this binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 so that bits set by other includes survive; for example, if 0x8
                    // was pending the result is 0x9.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeGroupPhoto1, for local field 1 with bit 0x2; after changes to includes
     * 2 and 4, dirtyFlags is 0x2 | 0x8 = 0xA.
     */
    private boolean onChangeGroupPhoto2(com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2 GroupPhoto2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 2, setting bit 0x4.
     */
    private boolean onChangeGroupPhoto3(com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2 GroupPhoto3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 3, setting bit 0x8.
     */
    private boolean onChangeGroupPhoto4(com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2 GroupPhoto4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every dirty state leads to the same
        // work of flushing the contained bindings.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings in this pass, so the four photo
        // items are refreshed before this method returns.
        executeBindingsOn(topControls);
        executeBindingsOn(bottomControls);
        executeBindingsOn(leftControls);
        executeBindingsOn(rightControls);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupPhoto1
        flag 1 (0x2L): groupPhoto2
        flag 2 (0x4L): groupPhoto3
        flag 3 (0x8L): groupPhoto4
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
