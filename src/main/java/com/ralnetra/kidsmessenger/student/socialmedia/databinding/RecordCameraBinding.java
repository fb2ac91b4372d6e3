/*
 * Sets the visibility of a camera screen's controls from an observable SwitchModelsBean and a list
 * of UserModel. setSwitchModels registers the bean in observed slot 0, so its property changes
 * arrive through onChangeSwitchModels; setUserModels only marks a dirty bit. executeBindings
 * copies and clears the flags and reads recording and end from the bean. It turns these, together
 * with the list's size, into View.VISIBLE or View.GONE for the buttons, tvTip, previewLayout and
 * controlsLayout. It also passes notRecording to DataBindingAdapter.isTranslate for dragZoomView.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.DragZoomRotationView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.EnableRecycleView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import java.util.List;

public class RecordCameraBinding extends RecordSwitchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 10 and 11 are found by id. Slots 1 to 9 are found by binding tag, which is why the
   * constructor clears those tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_switch_camera, 10);
    sViewsWithIds.put(R.id.rv_nominate, 11);
  }

  private final ConstraintLayout rootLayout;
  private final TextView tvTip;

  // dirty flags: 0x1 switchModels, 0x2 userModels, 0x4 switchModels.recording,
  // 0x8 switchModels.end, 0x10 invalidate all
  private  long mDirtyFlags = -1L;

  public RecordCameraBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RecordCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-object slot, the one setSwitchModels fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (ImageView) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (DragZoomRotationView) bindings[1]
        , (EnableRecycleView) bindings[11]
        );
    this.backButton.setTag(null);
    this.deleteButton.setTag(null);
    this.previewLayout.setTag(null);
    this.controlsLayout.setTag(null);
    this.finishButton.setTag(null);
    this.flashButton.setTag(null);
    this.recordButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // tvTip (slot 9) is held in this class, and executeBindings toggles it together with the idle
    // buttons.
    this.tvTip = (TextView) bindings[9];
    this.tvTip.setTag(null);
    this.dragZoomView.setTag(null);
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
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeSwitchModels((SwitchModelsBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSwitchModels(SwitchModelsBean SwitchModels, int fieldId) {
    // fieldId 0 stands for a change of the whole bean and sets 0x1. Ids 20 and 6 set the 0x4 and
    // 0x8 bits that the flag comment ties to recording and end. Any other id returns false, so no
    // rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 20) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == 6) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setUserModels(List<UserModel> userModels) {
    // The list is not observed, so adding to it later changes nothing on screen until a setter or
    // invalidateAll runs again.
    this.userModels = userModels;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setSwitchModels(SwitchModelsBean switchModels) {
    // Moves the change listener from any previous bean to this one before the field is replaced.
    updateRegistration(0, switchModels);
    this.switchModels = switchModels;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SwitchModelsBean switchModels = this.switchModels;
    List<UserModel> userModels = this.userModels;
    boolean recording;
    int idleVisibility;
    int endVisibility;
    boolean notRecording;

    // 0x1f covers all five real flags. Below it, 0x17 (bean, list, recording, invalidate-all)
    // decides when recording is read, 0x15 when the idle views change, and 0x19 when end matters.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x17L) != 0) {
        if (switchModels != null) {
          // read switchModels.recording
          recording = switchModels.isRecording();
        }
        else {
          // A null bean counts as not recording and, further down, as not ended.
          recording = false;
        }
        if((dirtyFlags & 0x17L) != 0) {
          if(recording) {
              // These high bits exist only in the local copy, never in mDirtyFlags. 0x20 and
              // 0x2000 mark the not-recording branch, and they gate the list reads further down.
              dirtyFlags |= 0x40L | 0x4000L;
          }
          else {
              dirtyFlags |= 0x20L | 0x2000L;
          }
        }
        if ((dirtyFlags & 0x15L) != 0) {
          notRecording = !recording;
          if((dirtyFlags & 0x15L) != 0) {
            if(notRecording) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
          }
          // Example: recording false gives VISIBLE for the finish, flash and record buttons and
          // tvTip; recording true gives GONE.
          idleVisibility = ((notRecording) ? (View.VISIBLE) : (View.GONE));
        }
        else {
          idleVisibility = 0;
          notRecording = false;
        }
      }
      else {
        recording = false;
        idleVisibility = 0;
        notRecording = false;
      }
      if ((dirtyFlags & 0x19L) != 0) {
        boolean end;
        if (switchModels != null) {
          // read switchModels.end
          end = switchModels.isEnd();
        }
        else {
          end = false;
        }
        if((dirtyFlags & 0x19L) != 0) {
          if(end) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
        // end true makes backButton and deleteButton VISIBLE, otherwise they are GONE.
        endVisibility = ((end) ? (View.VISIBLE) : (View.GONE));
      }
      else {
        endVisibility = 0;
      }
    }
    else {
      endVisibility = 0;
      recording = false;
      idleVisibility = 0;
      notRecording = false;
    }

    boolean hideNominate = true;
    boolean userModelsEmpty;
    boolean hasItems;
    // The list is only consulted when not recording. A null list yields userModelsEmpty false and
    // hasItems false.
    if ((dirtyFlags & 0x2020L) != 0) {
      // read userModels.isEmpty()
      userModelsEmpty = (dirtyFlags & 0x2000L) != 0 && userModels != null ? userModels.isEmpty() : false;
      // read userModels.size() > 0
      hasItems = (dirtyFlags & 0x20L) != 0 && (userModels != null ? userModels.size() : 0) > 0;
    }
    else {
      hasItems = false;
      userModelsEmpty = false;
    }

    int emptyVisibility;
    int nominateVisibility;
    // Recording gives hasItems true and hideNominate true, so previewLayout and controlsLayout are
    // both GONE. Not recording with three users gives previewLayout GONE and controlsLayout
    // VISIBLE. Not recording with an empty list gives previewLayout VISIBLE and controlsLayout
    // GONE, and a null list makes both VISIBLE.
    if ((dirtyFlags & 0x17L) != 0) {
      if (recording) {
        hasItems = true;
      }
      if (!recording) {
        hideNominate = userModelsEmpty;
      }
      if((dirtyFlags & 0x17L) != 0) {
        if(hasItems) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x17L) != 0) {
        if(hideNominate) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
      emptyVisibility = ((hasItems) ? (View.GONE) : (View.VISIBLE));
      nominateVisibility = ((!hideNominate) ? (View.VISIBLE) : (View.GONE));
    }
    else {
      emptyVisibility = 0;
      nominateVisibility = 0;
    }

    // Each group of views is written only when a flag it depends on is set. An end-only change
    // (0x8), for example, passes 0x19 but neither 0x17 nor 0x15, so the recording-driven views are
    // left untouched.
    if ((dirtyFlags & 0x19L) != 0) {

      this.backButton.setVisibility(endVisibility);
      this.deleteButton.setVisibility(endVisibility);
    }
    if ((dirtyFlags & 0x17L) != 0) {

      this.previewLayout.setVisibility(emptyVisibility);
      this.controlsLayout.setVisibility(nominateVisibility);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.finishButton.setVisibility(idleVisibility);
      this.flashButton.setVisibility(idleVisibility);
      this.recordButton.setVisibility(idleVisibility);
      this.tvTip.setVisibility(idleVisibility);
      // dragZoomView receives the boolean notRecording itself rather than a visibility value.
      DataBindingAdapter.isTranslate(this.dragZoomView, notRecording);
    }
  }
}
