package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView;
import com.ralnetra.kidsmessenger.student.socialmedia.views.shape.RoundRelativeLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.views.shape.RoundTextView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

/**
 * Holds typed references to views of the user info layout and the UserInfoBean last given to
 * setUserInfo. Subclasses supply the binding logic.
 */
public abstract class UserInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundedImageView roundedImageFirst;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final ImageView imageSeventh;

  @NonNull
  public final ImageView imageEighth;

  @NonNull
  public final ImageView imageNinth;

  @NonNull
  public final ImageView imageTenth;

  @NonNull
  public final RoundedImageView roundedImageSecond;

  @NonNull
  public final RoundedImageView roundedImageThird;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final LinearLayout linearSixth;

  @NonNull
  public final LinearLayout linearSeventh;

  @NonNull
  public final LinearLayout linearEighth;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearEleventh;

  @NonNull
  public final DiscussionAvatarView discussionAvatarFirst;

  @NonNull
  public final DiscussionAvatarView discussionAvatarSecond;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RoundTextView roundText;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textTwelfth;

  /**
   * Protected so a subclass can keep the bean passed to setUserInfo and read it back when it
   * binds. It can be null.
   */
  protected UserInfoBean mUserInfo;

  /**
   * The views are positional. Many arguments share a type, such as the ten ImageViews and the
   * TextViews, so swapping two of them still compiles but points a field at the wrong view.
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields by it.
   */
  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RoundedImageView roundedImageFirst, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth,
      ImageView imageSixth, ImageView imageSeventh, ImageView imageEighth, ImageView imageNinth,
      ImageView imageTenth, RoundedImageView roundedImageSecond, RoundedImageView roundedImageThird,
      ImageView imageEleventh, LottieAnimationView animationView, LinearLayout linearFirst,
      LinearLayout linearSecond, RelativeLayout relativeLayout, LinearLayout linearThird,
      RoundRelativeLayout roundRelativeFirst, RoundRelativeLayout roundRelativeSecond,
      RoundRelativeLayout roundRelativeThird, LinearLayout linearFourth, LinearLayout linearFifth,
      LinearLayout linearSixth, LinearLayout linearSeventh, LinearLayout linearEighth,
      NestedScrollView scrollView, RecyclerView recyclerView, LinearLayout linearNinth,
      LinearLayout linearTenth, LinearLayout linearEleventh,
      DiscussionAvatarView discussionAvatarFirst, DiscussionAvatarView discussionAvatarSecond,
      SwipeRefreshLayout swipeRefresh, RoundTextView roundText, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
      TextView textSixth, TextView textSeventh, TextView textEighth, TextView textNinth,
      TextView textTenth, TextView textEleventh, TextView textTwelfth) {
    // The base class must receive the root view and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.roundedImageFirst = roundedImageFirst;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.imageSeventh = imageSeventh;
    this.imageEighth = imageEighth;
    this.imageNinth = imageNinth;
    this.imageTenth = imageTenth;
    this.roundedImageSecond = roundedImageSecond;
    this.roundedImageThird = roundedImageThird;
    this.animationView = animationView;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.linearSixth = linearSixth;
    this.linearSeventh = linearSeventh;
    this.linearEighth = linearEighth;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.linearEleventh = linearEleventh;
    this.discussionAvatarFirst = discussionAvatarFirst;
    this.discussionAvatarSecond = discussionAvatarSecond;
    this.swipeRefresh = swipeRefresh;
    this.roundText = roundText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textTwelfth = textTwelfth;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);
}
