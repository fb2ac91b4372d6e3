/*
 * Holds typed references to the views of an avatar carousel layout: a container frame, a
 * DiscreteScrollView, an avatar area holding a DiscussionAvatarView, and name and subtitle labels.
 * A subclass finds these views and passes them to the protected constructor. That constructor
 * hands component, root and localFieldCount to ViewDataBinding and keeps each view in a final
 * field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

public abstract class AvatarScrollBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.FrameLayout flContainer;
  public final com.yarolegovich.discretescrollview.DiscreteScrollView scrollView;
  public final androidx.constraintlayout.widget.ConstraintLayout clAvatarRoot;
  public final android.widget.FrameLayout flAvatar;
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
  public final com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView avatarView;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvSubtitle;

  /**
   * Views are stored strictly by argument position. A subclass that passed them in another order
   * would silently swap same-typed fields, such as the two FrameLayouts or the two
   * ConstraintLayouts.
   */
  protected AvatarScrollBinding(Object component,
      View root,
      int localFieldCount
    , android.widget.FrameLayout flContainer
    , com.yarolegovich.discretescrollview.DiscreteScrollView scrollView
    , androidx.constraintlayout.widget.ConstraintLayout clAvatarRoot
    , android.widget.FrameLayout flAvatar
    , androidx.constraintlayout.widget.ConstraintLayout clBottom
    , com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView avatarView
    , android.widget.TextView tvName
    , android.widget.TextView tvSubtitle
  ) {
    super(component, root, localFieldCount);
    this.flContainer = flContainer;
    this.scrollView = scrollView;
    this.clAvatarRoot = clAvatarRoot;
    this.flAvatar = flAvatar;
    this.clBottom = clBottom;
    this.avatarView = avatarView;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

}
