/*
 * Fills a message item from an IndexMsgRecBean: the avatar image, the verifiedIcon image, the name
 * text, and the timeText view, which gets a status-dependent string plus the bean's button
 * background and colour. Bean property changes come through onFieldChange, which sets one dirty
 * bit per property. setMsgBean and invalidateAll set broader bits and request a rebind.
 * executeBindings snapshots and clears the flags under the lock, calls only the getters the set
 * bits require, and pushes the values to the views through binding adapters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class MsgRecItemBinding2 extends MsgRecItemBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Only views without bound expressions are mapped by id (slots 5 to 7). The bound views in slots
   * 1 to 4 are found by their binding tags, which the constructor then clears.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.temp_view_bg, 5);
    viewsWithIds.put(R.id.img_gift_bg, 6);
    viewsWithIds.put(R.id.tv_temp_thank, 7);
  }

  private final ConstraintLayout rootView;

  public MsgRecItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private MsgRecItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: slot 0, which setMsgBean registers for the bean.
    super(bindingComponent, root, 1
        , (RoundedImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        );
    this.avatar.setTag(null);
    this.verifiedIcon.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bits: 0x1 whole bean, 0x2 btnBg, 0x4 btnColor, 0x8 flag, 0x10 full invalidate. Bits 0x20 to
   * 0x100 are only ever set in executeBindings' local copy.
   */
  private long dirtyFlags = -1;
  @Override
  protected void executeBindings() {
    // Copying and clearing inside the lock means a change marked during this pass sets fresh bits
    // for the next rebind instead of being wiped.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean msgBean = this.msgBean;
    java.lang.String msgBeanCCHeadImgUrl = null;
    java.lang.String msgBeanCCEName = null;
    java.lang.String msgBeanCCAddFriendStatus = null;
    java.lang.String msgBeanCCSocial = null;
    boolean msgBeanCCAddFriendStatus0 = false;
    boolean msgBeanCCAddFriendStatus1 = false;
    int msgBeanCBtnColor = 0;
    android.graphics.drawable.Drawable msgBeanCBtnBg = null;
    android.graphics.drawable.Drawable msgBeanCFlag = null;
    boolean msgBeanCCAddFriendStatusBoolean1 = false;
    int msgBeanCCAddFriendStatus0Int0 = 0;

    // 0x1f covers every input bit, so no getter runs unless at least one is set.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x11 means the bean was replaced or everything was invalidated, so the four text-related
      // getters are re-read together. With a null bean they all stay null.
      if ((dirtyFlags & 0x11L) != 0) {

        if (msgBean != null) {
          msgBeanCCHeadImgUrl = msgBean.getHeadImgUrl();
          msgBeanCCEName = msgBean.getEName();
          msgBeanCCAddFriendStatus = msgBean.getAddFriendStatus();
          msgBeanCCSocial = msgBean.getSocial();
        }

        // The constant-first equals yields false for a null status instead of throwing.
        msgBeanCCAddFriendStatus0 = "0".equals(msgBeanCCAddFriendStatus);
      if((dirtyFlags & 0x11L) != 0) {
        if(msgBeanCCAddFriendStatus0) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
      }

        // Each mask is 0x10 | 0x1 | its own bit. A lone btnColor change (0x4) therefore re-reads
        // only getBtnColor: 0x4 & 0x15 is nonzero, while 0x4 & 0x13 and 0x4 & 0x19 are zero.
        if ((dirtyFlags & 0x15L) != 0 && msgBean != null) {
          msgBeanCBtnColor = msgBean.getBtnColor();
        }
        if ((dirtyFlags & 0x13L) != 0 && msgBean != null) {
          msgBeanCBtnBg = msgBean.getBtnBg();
        }
        if ((dirtyFlags & 0x19L) != 0 && msgBean != null) {
          msgBeanCFlag = msgBean.getFlag();
        }
    }
    // 0x20 was set above only when the status is not "0", so the "1" test runs only after the
    // first test fails.
    if ((dirtyFlags & 0x20L) != 0) {
      msgBeanCCAddFriendStatus1 = "1".equals(msgBeanCCAddFriendStatus);
    }
    if((dirtyFlags & 0x11L) != 0) {

        // status "0" or "1" shows the add-friend text, any other status the added text
        msgBeanCCAddFriendStatusBoolean1 = ((msgBeanCCAddFriendStatus0) ? (true) : (msgBeanCCAddFriendStatus1));
      if((dirtyFlags & 0x11L)!=0) {
        if(msgBeanCCAddFriendStatusBoolean1) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
        // Example: status "1" fails the "0" test, sets 0x20, matches "1" and picks
        // text_add_friend. Status "2", or a null bean, fails both tests and picks text_added.
        if(msgBeanCCAddFriendStatusBoolean1) {
            msgBeanCCAddFriendStatus0Int0 = R.string.text_add_friend;
        } else {
            msgBeanCCAddFriendStatus0Int0 = R.string.text_added;
        }
    }
    // timeText receives a string resource id here. The branch that chose it uses the same 0x11
    // mask, so the id is never left at 0 when this runs.
    if ((dirtyFlags & 0x11L) != 0) {
      com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivHeaderUrl(this.avatar, msgBeanCCHeadImgUrl);
      com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.showFlag(this.verifiedIcon, msgBeanCCSocial);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, msgBeanCCEName);
      this.timeText.setText(msgBeanCCAddFriendStatus0Int0);
    }
    // In a full pass this runs after showFlag, so verifiedIcon gets the flag drawable last.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.verifiedIcon, msgBeanCFlag);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeText, msgBeanCBtnBg);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // With a null bean the colour stays 0, which as an ARGB colour is fully transparent.
      this.timeText.setTextColor(msgBeanCBtnColor);
    }
  }
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Every mask in executeBindings includes 0x10, so this rewrites all views on the next pass.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Only observed slot 0, the bean, is handled. Other slots return false and request no rebind.
   */
  protected boolean onFieldChange(int localizedFieldId, Object variable, int bindingComponent
      ) {
    switch (localizedFieldId) {
      case 0 :
        return markBeanDirty((com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean) variable, bindingComponent);
    }
    return false;
  }
  // sets the dirty bit that belongs to the changed bean property
  private boolean markBeanDirty(com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean object, int fieldId) {
    // Id 0 sets 0x1, the same bit as a new bean, so every property is re-read.
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    // Ids 2, 3 and 7 each set one property bit. Any other id returns false, so changes to
    // unrelated properties cause no rebind.
    if (fieldId == 2) {
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    if (fieldId == 3) {
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    else if (fieldId == 7) {
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  @Override
  public void setMsgBean(com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean MsgBean) {
    // Registering first moves the change observer from the old bean to the new one before the
    // field is replaced.
    updateRegistration(0, MsgBean);
    this.msgBean = MsgBean;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding's own property change, then schedules the pass that reads
    // the 0x1 bit.
    notifyPropertyChanged(30);
    super.requestRebind();
  }
}
