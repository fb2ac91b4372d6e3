/*
 * Concrete binding for the preview-select layout: the constructor maps views under root into a
 * six-slot array, hands them to PreviewBaseBinding, and links the included filter-tab binding as a
 * child. Invalidating marks both this binding and the child dirty, a change reported by the child
 * sets bit 0, and executeBindings clears the flags and runs the child's pending bindings, since
 * this layout has no expressions of its own.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class PreviewSelectBinding extends PreviewBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // The include sits inside slot 0, the root, and its binding goes to slot 1.
    includedLayouts.setIncludes(0, new String[] {"include_prevideo_select_model"}, new int[] {1}, new int[] {R.layout.include_prevideo_select_model});
    viewIdMap = new android.util.SparseIntArray();
    // Each view id maps to the array slot the constructor reads, so slots 2 to 5 hold the four
    // icons.
    viewIdMap.put(R.id.img_preview_voice, 2);
    viewIdMap.put(R.id.img_preview_aa, 3);
    viewIdMap.put(R.id.img_preview_tag, 4);
    viewIdMap.put(R.id.img_preview_tuya, 5);
  }
  // bit 0: the included layout changed, bit 1: full rebind requested
  private long dirtyFlags = -1L;

  public PreviewSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  private PreviewSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included binding, is tracked as field 0 and routed through
    // onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.FilterTabsBinding) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Registering the child lets its rebind requests run through this binding.
    this.setContainedBinding(this.includedSelect);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    includedSelect.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A child with work still pending also counts, even when this binding's own flags are zero.
    if (includedSelect.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedSelect((com.ralnetra.kidsmessenger.student.socialmedia.databinding.FilterTabsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedSelect(FilterTabsBinding IncludedSelect, int fieldId) {
    switch (fieldId) {
      case 0:
      {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.includedSelect);
  }
}
