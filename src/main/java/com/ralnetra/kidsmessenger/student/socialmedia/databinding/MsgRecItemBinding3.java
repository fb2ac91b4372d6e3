/*
 * Shows one IndexMsgRecBean in a row layout and refreshes it through a three-bit dirty mask.
 * setItem registers the bean as observed field 0 and sets bit 0x1. The bean's change callbacks
 * reach onBeanChanged, which sets 0x1 for a whole-object change or 0x2 for field id 7.
 * invalidateAll sets 0x4. executeBindings takes and clears the mask under a lock, reads only the
 * getters that the set bits need, then pushes the values into the avatar, the two images and the
 * title.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean;

public class MsgRecItemBinding3 extends IndexMsgRecBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 5 to 7 come from ids. Slots 1 to 4 are filled by mapBindings from the binding
     * tags those views carry, which is why the constructor clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temp_view_bg, 5);
        sViewsWithIds.put(R.id.tv_temp_thank, 6);
        sViewsWithIds.put(R.id.tv_more_log, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MsgRecItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 8 covers the root at slot 0 and the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MsgRecItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which setItem uses for the bean.
        super(bindingComponent, root, 1
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // These four views are bound by expressions. Their layout tags are cleared once they have
        // been located.
        this.avatar.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. It falls inside both the 0x5 and the 0x7 masks in
                // executeBindings, so a full pass applies every value.
                mDirtyFlags = 0x4L;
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
    public void setItem(IndexMsgRecBean Item) {
        // Moves the observer in slot 0 onto the new bean, so later changes in that bean call
        // onFieldChange with local field id 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners with property id 9, then schedules a rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((IndexMsgRecBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed, which marks the same bit as replacing it. Field id
     * 7 marks only 0x2. Any other id returns false and leaves the views as they are.
     */
    private boolean onBeanChanged(IndexMsgRecBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eName = null;
        java.lang.String headImgUrl = null;
        java.lang.String social = null;
        com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean item = this.item;
        java.lang.String giftImgUrl = null;
        android.graphics.drawable.Drawable flag = null;

        // Mask 0x7 is any bit at all. If it is zero, nothing is read and nothing is set.
        if ((dirtyFlags & 0x7L) != 0) {



                // Bits 0x1 or 0x4 mean a new bean or a full refresh. For example, a field-7 change
                // alone gives 0x2, which skips these four getters, so the text and the URLs are
                // not re-read.
                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                    // read item.eName
                    eName = item.getEName();
                    // read item.headImgUrl
                    headImgUrl = item.getHeadImgUrl();
                    // read item.social
                    social = item.getSocial();
                    // read item.giftImgUrl
                    giftImgUrl = item.getGiftImgUrl();
                }


                // The flag is read on every pass that has any bit set, including the 0x2-only
                // case. A null bean leaves it null.
                if (item != null) {
                    // read item.flag
                    flag = item.getFlag();
                }
        }
        // With a null bean, every adapter here receives null values.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivHeaderUrl(this.avatar, headImgUrl);
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.showFlag(this.leftImage, social);
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivUrl(this.rightImage, giftImgUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, eName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs after showFlag has acted on the same leftImage. A null flag passes a null
            // drawable to the image view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftImage, flag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
