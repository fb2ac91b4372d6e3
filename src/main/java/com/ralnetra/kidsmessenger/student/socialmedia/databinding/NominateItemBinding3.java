/*
 * Shows the nowFromTime text of one NominateInfoBean in a four-slot ConstraintLayout row.
 * setNominateInfo stores the bean, ORs in dirty bit 0x1 and requests a rebind. executeBindings
 * then copies and clears the flags under the lock, reads nowFromTime outside the lock and writes
 * it to timeText. The bean is not registered as observable, so a change inside it appears only
 * after the setter is called again or invalidateAll runs.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;

public class NominateItemBinding3 extends NominateInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 2 and 3 are found by id. Slot 1, timeText, carries a binding expression and is
   * located by its binding tag instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.btn_req, 3);
  }

  private final ConstraintLayout rootLayout;

  // dirty flags: 0x1 nominateInfo, 0x2 invalidate all
  private  long mDirtyFlags = -1L;

  public NominateItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NominateItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The binding tag that located timeText is no longer needed, so it is removed.
    this.timeText.setTag(null);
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
      // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so either this bit or
      // 0x1 triggers the text update.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
    }
    return false;
  }

  @Override
  public void setNominateInfo(NominateInfoBean nominateInfo) {
    this.nominateInfo = nominateInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String nowFromTime = null;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter call that races with this
      // pass sets the flags again and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NominateInfoBean nominateInfo = this.nominateInfo;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean, nowFromTime stays null, and timeText receives null.
        if (nominateInfo != null) {
          // read nominateInfo.nowFromTime
          nowFromTime = nominateInfo.getNowFromTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, nowFromTime);
    }
  }
}
