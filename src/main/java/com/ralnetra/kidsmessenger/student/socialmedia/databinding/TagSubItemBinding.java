/*
 * Binds a TagSubBean to a tag item: its cover image URL goes to iconFour, its name to tagText, and
 * its fire size decides which of iconOne, iconTwo and iconThree are shown. setTagSub stores the
 * bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, then, if either bit is set, reads
 * the bean and pushes all five values into the views. A null bean leaves fire size 0 and both
 * strings null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class TagSubItemBinding extends TagItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // Only the inner ConstraintLayout is found by id; the other children, slots 1 to 5, are
        // the views that receive bound values and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.constrain, 6);

    }

    private final com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ScaleConstraint mRootLayout;

    private long mDirtyFlags = -1L;

    public TagSubItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            default:

                return false;

        }

    }

    @Override

    public void setTagSub(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean TagSub) {

        this.mTagSub = TagSub;

        // Setting the bit under the same lock that executeBindings uses to read and clear the
        // flags keeps this change from being lost mid-pass.
        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        // Notifies property-change listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(29);

        super.requestRebind();

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Copying then zeroing means a setTagSub arriving during this pass re-marks the
            // binding and is handled by the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        boolean isOne = false;

        boolean isTow = false;

        boolean isThree = false;

        int firePower = 0;

        boolean isshowTwo = false;

        int intVisibilityOne = 0;

        boolean isshowThree = false;

        int intVisibilityTwo = 0;

        int intVisibilityThree = 0;

        String tagCoverUrl = null;

        String tagEName = null;

        com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean tagSub = mTagSub;

        // Bit 0x1 comes from setTagSub and 0x2 from invalidateAll, so either one triggers a full
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {

            if (tagSub != null) {

                // read tagSub.tagCoverImg

                tagCoverUrl = tagSub.getTagCoverImg();

                // read tagSub.fireSize

                firePower = tagSub.getFireSize();

                // read tagSub.tagEName

                tagEName = tagSub.getTagEName();

            }

            // one, two or three fire icons are shown depending on the fire size

            isOne = firePower > 0;

            isTow = firePower > 1;

            isThree = firePower > 2;

            if ((dirtyFlags & 0x3L) != 0) {

                if (isOne) {

                    dirtyFlags |= 0x20L;

                } else {

                    dirtyFlags |= 0x10L;

                }

            }

            if ((dirtyFlags & 0x3L) != 0) {

                if (isThree) {

                    dirtyFlags |= 0x8L;

                } else {

                    dirtyFlags |= 0x4L;

                }

            }

            isshowTwo = ( isOne ? true : false );

            isshowThree = ( isTow ? true : false );

            if ((dirtyFlags & 0x3L) != 0) {

                if (isTow) {

                    dirtyFlags |= 0x80L;

                } else {

                    dirtyFlags |= 0x40L;

                }

            }

            if((dirtyFlags & 0x3L) != 0) {

                // 0 is View.VISIBLE and 8 is View.GONE. For fire size 2, iconOne and iconTwo are
                // visible and iconThree is gone; for 0 or a null bean, all three are gone.
                intVisibilityOne = (( isshowTwo == true ) ? 0 : 8);

            }

            if((dirtyFlags & 0x3L) != 0) {

                intVisibilityTwo = (( isshowThree == true ) ? 0 : 8);

            }

            if((dirtyFlags & 0x3L) != 0) {

                intVisibilityThree = (( isThree==true ) ? 0 : 8);

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.iconOne.setVisibility(intVisibilityOne);

            this.iconTwo.setVisibility(intVisibilityTwo);

            this.iconThree.setVisibility(intVisibilityThree);

            // The cover URL goes to the ivUrl adapter along with a placeholder resource and 0;
            // with a null bean the URL is null.
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivUrl(this.iconFour, tagCoverUrl, R.mipmap.icon_tagsub_none, 0);

            TextViewBindingAdapter.setText(this.tagText, tagEName);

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

            mDirtyFlags = 0x2;

        }

        requestRebind();

    }

    private TagSubItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[5]);

                this.iconOne.setTag(null);

                this.iconTwo.setTag(null);

                this.iconThree.setTag(null);

                this.iconFour.setTag(null);

                // The root is a ScaleConstraint in slot 0, separate from the ConstraintLayout in
                // slot 6 passed to the superclass.
                this.mRootLayout = (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ScaleConstraint) bindings[0];

        this.mRootLayout.setTag(null);

        this.tagText.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
