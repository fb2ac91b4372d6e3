/*
 * Binds a video-recording card screen to four inputs: observable SwitchModelsBean, VideoRecordInfo
 * and ShakeUserBean objects, and a plain Boolean flag. Setters and change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * recomputes only the views whose inputs changed. From the inputs it derives one visibility for
 * three views, a second visibility for two more, the tag name as title text and the last update
 * time as tip text.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUSerInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;

import java.util.List;

public class RecordCardsBinding extends VideoRecordBinding4 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids here take slots 8 to 32. Slot 0 is the root, and slots 1 to 7 are found by mapBindings
   * from the layout's binding tags, which gives the 33 entries requested in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * 0x1 marks a new SwitchModelsBean, 0x2 VideoRecordInfo, 0x4 ShakeUserBean and 0x8 flag. 0x20,
   * 0x40 and 0x80 mark SwitchModelsBean properties 28, 20 and 19, and 0x100 marks invalidateAll.
   * Bits from 0x200 up are set only on the local copy in executeBindings to record which branch
   * was taken. Starting at -1 marks everything dirty.
   */
  private long mDirtyFlags = -1L;

  static {
        sViewsWithIds.put(R.id.tv_photo_tips, 8);
        sViewsWithIds.put(R.id.rel_contact, 9);
        sViewsWithIds.put(R.id.tv_contact_title, 10);
        sViewsWithIds.put(R.id.img_contact_btn, 11);
        sViewsWithIds.put(R.id.btn_switch_camera, 12);
        sViewsWithIds.put(R.id.btn_switch_tag, 13);
        sViewsWithIds.put(R.id.img_story_tip, 14);
        sViewsWithIds.put(R.id.img_story_tip_num, 15);
        sViewsWithIds.put(R.id.img_story_null, 16);
        sViewsWithIds.put(R.id.con_flow_layout, 17);
        sViewsWithIds.put(R.id.flow_layout, 18);
        sViewsWithIds.put(R.id.img_story_at, 19);
        sViewsWithIds.put(R.id.fl_share_qa_temp, 20);
        sViewsWithIds.put(R.id.csv_temp, 21);
        sViewsWithIds.put(R.id.fl_share_qa, 22);
        sViewsWithIds.put(R.id.csv, 23);
        sViewsWithIds.put(R.id.tv_anonymous_tips, 24);
        sViewsWithIds.put(R.id.icon_anonymous_diss, 25);
        sViewsWithIds.put(R.id.img_send_snapchat, 26);
        sViewsWithIds.put(R.id.fl_sub_detail_bg, 27);
        sViewsWithIds.put(R.id.tv_sub_detail, 28);
        sViewsWithIds.put(R.id.lottie_play_reply, 29);
        sViewsWithIds.put(R.id.lottie_play_wyd, 30);
        sViewsWithIds.put(R.id.tv_record_card_show_more, 31);
        sViewsWithIds.put(R.id.cards, 32);
  }

  public RecordCardsBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private RecordCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves one observer slot each for switchModels (0), videoRecordInfo (1) and
    // shakeUser (2), matching the ids used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (com.beyondsw.lib.widget.StackCardsView) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.CustomStickerView) bindings[23]
        , (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.CustomStickerView) bindings[21]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[27]
        , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (com.airbnb.lottie.LottieAnimationView) bindings[29]
        , (com.airbnb.lottie.LottieAnimationView) bindings[30]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    // These are the views executeBindings writes to. Their tags are cleared after mapBindings has
    // used them, before setRootTag attaches this binding to root.
    this.bottomPanel.setTag(null);
    this.infoPanel.setTag(null);
    this.overlayView.setTag(null);
    this.shutterIcon.setTag(null);
    this.musicIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask tested in executeBindings (0x1ed, 0x141, 0x121, 0x102), so
        // this one bit makes the next pass rewrite every bound view.
        mDirtyFlags = 0x100L;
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
    // Reached when an object registered through updateRegistration reports a change. localFieldId
    // says which of the three objects changed, and returning true schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onSwitchModelsChanged((com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean) object, fieldId);
      case 1 :
        return onVideoRecordChanged((com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo) object, fieldId);
      case 2 :
        return onShakeUserChanged((com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean) object, fieldId);
    }
    return false;
  }
  /**
   * Property 0 sets 0x1, and properties 28, 20 and 19 set 0x20, 0x40 and 0x80. Any other property
   * id returns false, so no rebind is scheduled and the views stay as they are.
   */
  private boolean onSwitchModelsChanged(com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean SwitchModelsBean, int fieldId) {
    // field id 0 means the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 28) {
      synchronized(this) {
          // 0x20 is in masks 0x1ed and 0x121, so property 28 rewrites titleText as well as the
          // panel visibility.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 20) {
      synchronized(this) {
          // 0x40 is in masks 0x141 and 0x1ed, so property 20 recomputes both the recording
          // visibility and the panel visibility.
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 19) {
      synchronized(this) {
          // 0x80 appears only in 0x1ed, so property 19 affects only the visibility of infoPanel
          // and overlayView.
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only property 0 is tracked. Its 0x2 bit appears only in mask 0x102, so it drives tipText
   * alone.
   */
  private boolean onVideoRecordChanged(com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo VideoRecordInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only property 0 is tracked. Its 0x4 bit is in mask 0x1ed, so a change recomputes the panel
   * visibility.
   */
  private boolean onShakeUserChanged(com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean ShakeUserBean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setVideoRecordInfo(com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo VideoRecordInfo) {
    // Moves the slot 1 observer onto the new object so its later changes reach
    // onVideoRecordChanged. requestRebind then schedules executeBindings.
    updateRegistration(1, VideoRecordInfo);
    this.videoRecordInfo = VideoRecordInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setFlag(Boolean Flag) {
    // A plain Boolean sends no change events, so only another setFlag call updates the views. Its
    // 0x8 bit feeds only mask 0x1ed.
    this.flag = Flag;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setShakeUser(com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean ShakeUser) {
    // Slot 2 observer. The list on shakeUser is read only when neither a tag name nor recording
    // has already decided the panel visibility.
    updateRegistration(2, ShakeUser);
    this.shakeUser = ShakeUser;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setSwitchModels(com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean SwitchModels) {
    // Slot 0 observer. switchModels feeds every mask except 0x102, so this setter can change every
    // bound view except tipText.
    updateRegistration(0, SwitchModels);
    this.switchModels = SwitchModels;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The local copy also collects the branch bits set below, which are never written back to
    // mDirtyFlags.
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each input is read into a local once, so the rest of the pass works from one set of values.
    java.lang.Boolean flag = this.flag;
    SwitchModelsBean switchModels = this.switchModels;
    VideoRecordInfo videoRecordInfo = this.videoRecordInfo;
    ShakeUserBean shakeUser = this.shakeUser;
    List<ShakeUSerInfoBean> shakeUserFindRespVoList = null;
    java.lang.String switchModelsTagName = null;
    boolean hasTagName = false;
    boolean switchModelsIsRecording = false;
    int recordingVisibility = 0;
    java.lang.String videoRecordInfoLastUpdateTime = null;
    boolean tagNameOrRecording = false;
    boolean shakeUserListNotEmpty = false;
    boolean tagRecordingOrUsers = false;
    boolean switchModelsIsQaClicked = false;
    boolean anyOrQaClicked = false;
    boolean flagValue = false;
    boolean hidePanels = false;
    int panelVisibility = 0;

    if ((dirtyFlags & 0x1edL) != 0) {
        if (switchModels != null) {
            // read switchModels.tagName
            switchModelsTagName = switchModels.getTagName();
        }
        // Only the exact empty string counts as having no tag. A null tagName, including the case
        // where switchModels is null, makes hasTagName true. Bits 0x1000 and 0x800 record the
        // branch, so isRecording is read again below only when there is no tag.
        hasTagName = !"".equals(switchModelsTagName);
        if (hasTagName) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }

        // Recording visibility is recomputed only for invalidateAll, a new switchModels or
        // property 20.
        if ((dirtyFlags & 0x141L) != 0) {
            if (switchModels != null) {
                // read switchModels.isRecording
                switchModelsIsRecording = switchModels.isRecording();
            }
            if (!switchModelsIsRecording) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // For example, isRecording true gives GONE for bottomPanel, shutterIcon and musicIcon.
            // A null switchModels leaves the value false, so those views become VISIBLE.
            recordingVisibility = switchModelsIsRecording ? View.GONE : View.VISIBLE;
        }
    }
    if ((dirtyFlags & 0x102L) != 0) {
        if (videoRecordInfo != null) {
            // read videoRecordInfo.lastUpdateTime
            videoRecordInfoLastUpdateTime = videoRecordInfo.getLastUpdateTime();
        }
    }
    // Reached only when hasTagName is false, so isRecording is skipped once a tag already decides
    // the outcome.
    if ((dirtyFlags & 0x800L) != 0) {
        if (switchModels != null) {
            // read switchModels.isRecording
            tagNameOrRecording = switchModels.isRecording();
        }
    }
    // Completes tagNameOrRecording as hasTagName or isRecording. 0x8000 marks the false case, the
    // only one in which the shake-user list is read.
    if ((dirtyFlags & 0x1edL) != 0) {
        if (hasTagName) {
            tagNameOrRecording = true;
        }
        if (tagNameOrRecording) {
                dirtyFlags |= 0x10000L;
        }
        else {
                dirtyFlags |= 0x8000L;
        }
    }
    // A null shakeUser or a null list yields true here, because only a non-null empty list makes
    // isEmpty() true.
    if ((dirtyFlags & 0x8000L) != 0) {
        if (shakeUser != null) {
            // read shakeUser.findRespVoList
            shakeUserFindRespVoList = shakeUser.getFindRespVoList();
        }
        // read !(shakeUser.findRespVoList.empty)
        shakeUserListNotEmpty = !((shakeUserFindRespVoList != null) ? shakeUserFindRespVoList.isEmpty() : false);
    }
    if ((dirtyFlags & 0x1edL) != 0) {
        // True if any earlier condition held. 0x80000 marks the false case, the only one in which
        // qaClicked is read.
        tagRecordingOrUsers = (tagNameOrRecording) ? true : shakeUserListNotEmpty;
        if (tagRecordingOrUsers) {
                dirtyFlags |= 0x100000L;
        }
        else {
                dirtyFlags |= 0x80000L;
        }
    }
    if ((dirtyFlags & 0x80000L) != 0) {
        if (switchModels != null) {
            // read switchModels.qaClicked
            switchModelsIsQaClicked = switchModels.isQaClicked();
        }
    }
    if ((dirtyFlags & 0x1edL) != 0) {
        // Adds qaClicked to the chain. 0x20000 marks the case in which flag still has to be
        // checked.
        anyOrQaClicked = (tagRecordingOrUsers) ? true : switchModelsIsQaClicked;
        if (anyOrQaClicked) {
                dirtyFlags |= 0x40000L;
        }
        else {
                dirtyFlags |= 0x20000L;
        }
    }
    if ((dirtyFlags & 0x20000L) != 0) {
        // safeUnbox turns a null flag into false.
        flagValue = androidx.databinding.ViewDataBinding.safeUnbox(flag);
    }
    if ((dirtyFlags & 0x1edL) != 0) {
        // Example: tagName "", not recording, an empty non-null list, qaClicked false and flag
        // null give hidePanels false, so infoPanel and overlayView become VISIBLE. A list with one
        // entry instead makes them GONE.
        hidePanels = (anyOrQaClicked) ? true : flagValue;
        if (hidePanels) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
        panelVisibility = hidePanels ? View.GONE : View.VISIBLE;
    }

    // 0x141 is a subset of 0x1ed, so recordingVisibility has already been computed whenever this
    // block runs.
    if ((dirtyFlags & 0x141L) != 0) {
        this.bottomPanel.setVisibility(recordingVisibility);
        this.shutterIcon.setVisibility(recordingVisibility);
        this.musicIcon.setVisibility(recordingVisibility);
    }
    if ((dirtyFlags & 0x1edL) != 0) {
        this.infoPanel.setVisibility(panelVisibility);
        this.overlayView.setVisibility(panelVisibility);
    }
    // Runs for invalidateAll, a new switchModels or property 28. The tag name goes both to the
    // visibility helper and as text, so a null switchModels passes null to both.
    if ((dirtyFlags & 0x121L) != 0) {
        DataBindingAdapter.setViewVisibilityString(this.titleText, switchModelsTagName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, switchModelsTagName);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        // A null videoRecordInfo sets the tip text to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, videoRecordInfoLastUpdateTime);
    }
  }
}
