/*
 * Abstract binding for a view holding two included profile cards, exposed as firstInclude and
 * secondInclude, each a ProfileCardBinding2 passed in by the subclass constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMultiTwoVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProfileCardBinding2 firstInclude;

  @NonNull
  public final ProfileCardBinding2 secondInclude;

  protected ViewMultiTwoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileCardBinding2 firstInclude, ProfileCardBinding2 secondInclude) {
    // Both includes are final and are set once here, after super.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
  }
}
