/*
 * Shows one StickerVideoBean as a story tile: an image loaded from videoImg, a time text, a view
 * count and a tag prefixed with "#", while three more images are reset to a placeholder color.
 * setBean registers the bean and marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings
 * reads the bean once per pass and writes the views. The three placeholder images are written only
 * on a full invalidation, because nothing from the bean drives them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class StoryVideoBinding extends StickerVideoItemBinding8  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 11 are found by id. Slots 1 to 7 carry bound values, and slot 0 is the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.linear_story_like, 9);
        sViewsWithIds.put(R.id.tv_like, 10);
        sViewsWithIds.put(R.id.root_relation, 11);
    }
    // views
    private final LinearLayout mRootLayout;

    /**
     * Bit 0x1 marks a bean change and 0x2 a full invalidation. Inside executeBindings, 0x10 also
     * marks that the tag is not empty.
     */
    private long mDirtyFlags = -1L;

    public StoryVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StoryVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[8]
            , (RoundedImageView) bindings[6]
            , (RoundedImageView) bindings[5]
            , (RoundedImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.thumbImage.setTag(null);
        this.stickerImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the whole bean, is handled. Changes to single properties return
     * false and do not redraw the tile.
     */
    private boolean onChangeBean(com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean Bean, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBean(com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean Bean) {
        // Moves the listener to the new bean, so its whole-bean changes come back through
        // onChangeBean. It then announces the property change and schedules a pass.
        updateRegistration(0, Bean);
        this.stickerBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bean change during the writes sets a
        // new bit and is drawn on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoTagText = null;
        String lookSize = null;
        boolean isEmptyTag = false;
        java.lang.String nowFromTime = null;
        com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean javaLangObjectNullBean = this.stickerBean;
        java.lang.String videoImg = null;

        // Reads the four values only when the bean changed or everything was invalidated. Building
        // the tag text waits until the empty check is known.
        if ((dirtyFlags & 0x3L) != 0) {
            if (javaLangObjectNullBean != null) {
                isEmptyTag = javaLangObjectNullBean.isEmptyTag();
                nowFromTime = javaLangObjectNullBean.getNowFromTime();
                videoImg = javaLangObjectNullBean.getVideoImg();
                lookSize = javaLangObjectNullBean.getLookSize();
            }
            if(isEmptyTag) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // missing values are shown as an empty time and a zero count
            nowFromTime = (nowFromTime != null ? nowFromTime : "");
            lookSize = (lookSize != null ? lookSize : "0");
        }
        // the tag is only read when it is not marked empty
        if ((dirtyFlags & 0x10L) != 0) {
            // For example, a bean with tag "dance" and isEmptyTag false gives "#dance".
            videoTagText = ("#" + (javaLangObjectNullBean != null ? javaLangObjectNullBean.getVideoTag() : null));
        }
        // When the tag is marked empty, the text is forced to "" instead of being left null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isEmptyTag) {
                videoTagText = "";
            }
        }
        else {
            videoTagText = null;
        }
        // Only a full invalidation resets these three images, each with a null url and the
        // placeholder color.
        if ((dirtyFlags & 0x2L) != 0) {
                DataBindingAdapter.ivUrl(this.coverImage, (java.lang.String) null, R.color.color_08_FFF, 0);
                DataBindingAdapter.ivUrl(this.thumbImage, (java.lang.String) null, R.color.color_08_FFF, 0);
                DataBindingAdapter.ivUrl(this.stickerImage, (java.lang.String) null, R.color.color_08_FFF, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The image from videoImg falls back to the icon_story_none resource. The time,
                // count and tag texts use the values prepared above.
                DataBindingAdapter.ivUrl(this.avatarImage, videoImg, R.mipmap.icon_story_none, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nowFromTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, lookSize);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, videoTagText);
        }
    }
}
