/*
 * Fills a sticker-video card from a StickerVideoBean: the head image URL, the social value for a
 * flag image, the tag name text and the look-size count. setStickerVideo registers the bean in
 * observed slot 0, marks bit 0x1 and requests a rebind, and a whole-bean change notification does
 * the same through onChangeBean. executeBindings copies and clears the flags, then reads the four
 * getters when 0x1 or the invalidate-all bit 0x2 is set. It substitutes "0" for a null look size
 * and passes the values to DataBindingAdapter and TextViewBindingAdapter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SlantedTextView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class StickerVideoItemBinding extends StickerVideoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 to 15 are found by id. Slots 1 to 4 are the views with bindings, located by binding
   * tag, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_bg, 5);
    sViewsWithIds.put(R.id.iv_cover, 6);
    sViewsWithIds.put(R.id.roundImgBottom, 7);
    sViewsWithIds.put(R.id.constrain_head, 8);
    sViewsWithIds.put(R.id.name, 9);
    sViewsWithIds.put(R.id.cv_qa, 10);
    sViewsWithIds.put(R.id.tv_qa, 11);
    sViewsWithIds.put(R.id.cv_tag, 12);
    sViewsWithIds.put(R.id.cv_see, 13);
    sViewsWithIds.put(R.id.mtv_tag_call, 14);
    sViewsWithIds.put(R.id.tv_tag_custom, 15);
  }

  // dirty flags: 0x1 stickerVideo, 0x2 invalidate all
  private  long mDirtyFlags = -1L;

  public StickerVideoItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private StickerVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves the observed-object slot that setStickerVideo fills.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (ConstraintLayout) bindings[8]
        , (CardView) bindings[10]
        , (CardView) bindings[13]
        , (CardView) bindings[12]
        , (RoundScaleImageView) bindings[5]
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[2]
        , (RoundScaleImageView) bindings[6]
        , (SlantedTextView) bindings[14]
        , (TextView) bindings[9]
        , (RoundScaleImageView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        );
    // Clears the tags on these superclass view fields, four of which are the targets written in
    // executeBindings.
    this.relativeLayout.setTag(null);
    this.roundedImage.setTag(null);
    this.imageView.setTag(null);
    this.subtitleText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeBean((StickerVideoBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(StickerVideoBean Bean, int fieldId) {
    // Only fieldId 0, the all-properties id, marks the bean dirty. Notifications for a single
    // property return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setStickerVideo(StickerVideoBean stickerVideo) {
    // Moves the change listener to the new bean before storing it, so the old bean stops
    // triggering rebinds.
    updateRegistration(0, stickerVideo);
    this.stickerVideo = stickerVideo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String lookSize = null;
    java.lang.String tagName = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String socialText = null;
    java.lang.String userHeadUrl = null;
    boolean lookSizeNull = false;
    java.lang.String lookSizeText = null;
    // These values stay null when the bean is null, so the adapters receive a null URL, social
    // value and tag text.
    StickerVideoBean stickerVideo = this.stickerVideo;

    // Both 0x1 and 0x2 lead here, so invalidateAll rereads every getter.
    if ((dirtyFlags & 0x3L) != 0) {



        if (stickerVideo != null) {
          // read stickerVideo.tagEName
          tagName = stickerVideo.getTagEName();
          // read stickerVideo.lookSize
          lookSize = stickerVideo.getLookSize();
          // read stickerVideo.social
          socialText = stickerVideo.getSocial();
          // read stickerVideo.headImgUrl
          userHeadUrl = stickerVideo.getHeadImgUrl();
        }


        // read stickerVideo.lookSize == null
        lookSizeNull = (lookSize) == (null);
      // The 0x4 and 0x8 bits record the result of the null check in the local copy only.
      if((dirtyFlags & 0x3L) != 0) {
        if(lookSizeNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read stickerVideo.lookSize == null ? "0" : stickerVideo.lookSize
        lookSizeText = ((lookSizeNull) ? ("0") : (lookSize));
    }
    // Example: lookSize null, including the case of a null bean, shows "0" in countText, while
    // lookSize "25" shows "25". The URL and social value go to the DataBindingAdapter methods for
    // roundedImage and imageView.
    if ((dirtyFlags & 0x3L) != 0) {

      DataBindingAdapter.ivHeaderUrl(this.roundedImage, userHeadUrl);
      DataBindingAdapter.showFlag(this.imageView, socialText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, tagName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, lookSizeText);
    }
  }
}
