/*
 * Abstract data-binding base for a user profile screen. The screen has avatars, social icons,
 * friend rows, a list inside a nested scroll view under swipe-to-refresh, a loading animation and
 * a skeleton placeholder. Subclasses pass 49 views by position, and the constructor keeps a subset
 * in public final fields, often under new names. Subclasses implement setUserInfo.
 */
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

public abstract class UserInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * The main avatar comes from the first rounded image parameter; avatarLeft and avatarRight take
   * the second and third.
   */
  @NonNull
  public final RoundedImageView avatarMain;

  /**
   * imgIns, imgTiktok and imgYoutube are the first three image parameters, in that order; the
   * following image parameters fill imgDiss through imgHead in field order.
   */
  @NonNull
  public final ImageView imgIns;

  @NonNull
  public final ImageView imgTiktok;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final ImageView imgDiss;

  @NonNull
  public final ImageView imgSocialFlag;

  @NonNull
  public final ImageView imgFriendType;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgMedals;

  @NonNull
  public final ImageView videoRing;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RoundedImageView avatarLeft;

  @NonNull
  public final RoundedImageView avatarRight;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * linearFollow and linearHeadBorder come from linearFirst and linearSecond, and linearShare
   * comes from linearThird.
   */
  @NonNull
  public final LinearLayout linearFollow;

  @NonNull
  public final LinearLayout linearHeadBorder;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout bestFriendIcon;

  @NonNull
  public final LinearLayout mutualFriendIcon;

  @NonNull
  public final LinearLayout mutualRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from linearEleventh, the last LinearLayout parameter, not linearNinth.
   */
  @NonNull
  public final LinearLayout skeletonRoot;

  /**
   * Both avatar rows are DiscussionAvatarView: rvBestFriend takes the first one and rvMutualFriend
   * the second.
   */
  @NonNull
  public final DiscussionAvatarView rvBestFriend;

  @NonNull
  public final DiscussionAvatarView rvMutualFriend;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RoundTextView tvAboutMe;

  @NonNull
  public final TextView tvBestFriend;

  /**
   * textSecond to textFourth, textSixth and textSeventh keep their parameter names; textFifth is
   * assigned separately at the start of the constructor.
   */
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
  public final TextView tvMutualFriend;

  /**
   * Taken from textTwelfth, the last parameter.
   */
  @NonNull
  public final TextView tvCertification;
  /**
   * videoBorder and normalBorder come from linearFourth and linearFifth; textFifth keeps its
   * parameter name.
   */
  public final LinearLayout videoBorder;
  public final LinearLayout normalBorder;
  public final TextView textFifth;

  /**
   * Holds the profile bean for subclasses; this class only declares setUserInfo.
   */
  protected UserInfoBean mUserInfo;

  /**
   * Views are matched by order alone, so reordering parameters without changing the subclass's
   * super call silently swaps which view a field holds whenever the types agree. Also, textFirst
   * becomes tvBestFriend and textEighth becomes tvMutualFriend.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.textFifth = textFifth;
    this.normalBorder = linearFifth;
    this.videoBorder = linearFourth;
    this.contentLayout = frameLayout;
    this.avatarMain = roundedImageFirst;
    this.imgIns = imageFirst;
    this.imgTiktok = imageSecond;
    this.imgYoutube = imageThird;
    this.imgDiss = imageFourth;
    this.imgSocialFlag = imageFifth;
    this.imgFriendType = imageSixth;
    this.imgLock = imageSeventh;
    this.imgMedals = imageEighth;
    this.videoRing = imageNinth;
    this.imgHead = imageTenth;
    this.avatarLeft = roundedImageSecond;
    this.avatarRight = roundedImageThird;
    this.loadingAnimation = animationView;
    this.linearFollow = linearFirst;
    this.linearHeadBorder = linearSecond;
    this.linearShare = linearThird;
    this.bestFriendIcon = linearSixth;
    this.mutualFriendIcon = linearSeventh;
    this.mutualRoot = linearEighth;
    this.nestedScrollView = scrollView;
    this.recyclerView = recyclerView;
    this.skeletonRoot = linearEleventh;
    this.rvBestFriend = discussionAvatarFirst;
    this.rvMutualFriend = discussionAvatarSecond;
    this.swipeRefreshLayout = swipeRefresh;
    this.tvAboutMe = roundText;
    this.tvBestFriend = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.tvMutualFriend = textEighth;
    this.tvCertification = textTwelfth;
  }

  /**
   * Null is accepted per the annotation; the concrete subclass decides how the bean reaches the
   * views.
   */
  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);
}
