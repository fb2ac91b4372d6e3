/*
 * Abstract data-binding holder for a card layout that combines images, a Lottie loading animation,
 * a round image, a card, a linear info layout and two text views with three nested binding
 * objects. Every constructor argument after the first three is stored one-to-one in a public final
 * field. Callers therefore get typed access to each view without a lookup.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  /**
   * This field is filled from the constructor parameter imageSet, so the field name and the
   * argument name differ; its type is the RoundImageView widget.
   */
  @NonNull
  public final RoundImageView localVideoButton;

  @NonNull
  public final ImageView badgeImage;

  /**
   * This field and the next two hold binding objects of the named types rather than views. Their
   * field names do not match their type names, so go by the type when looking up their members.
   */
  @NonNull
  public final IncludePrevideoEditTxtBinding toolbar;

  @NonNull
  public final VideoPlayerBaseBinding statsBar;

  @NonNull
  public final RecordControlBinding actionBar;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ConstraintLayout rootLayout, FrameLayout frameContainer,
      LottieAnimationView loadingAnimation, ImageView coverImage, ImageView playIcon,
      RoundImageView imageSet, ImageView badgeImage, IncludePrevideoEditTxtBinding toolbar,
      VideoPlayerBaseBinding statsBar, RecordControlBinding actionBar, LinearLayout infoLayout,
      CardView cardView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.loadingAnimation = loadingAnimation;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.localVideoButton = imageSet;
    this.badgeImage = badgeImage;
    this.toolbar = toolbar;
    this.statsBar = statsBar;
    this.actionBar = actionBar;
    this.infoLayout = infoLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
