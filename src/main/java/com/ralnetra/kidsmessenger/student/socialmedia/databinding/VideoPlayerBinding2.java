/*
 * Exposes the views of a video player screen as final fields, including three player layouts, like
 * and gift controls and two nested bindings. It also declares setters for three beans: play info,
 * video info and user info. The constructor takes every view by position and, in most cases,
 * stores it under a field whose name differs from the parameter, so the argument order is the
 * contract with any subclass. The beans live in @Bindable protected fields that concrete
 * subclasses fill through the abstract setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoPlayInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo.EXO2GroupPlayerLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo.EXO4GroupPlayerLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo.EXOPlayerLayout;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final ImageView blurBackground;

  @NonNull
  public final TextView honestText;

  /**
   * Two group player types are kept: groupPlayerA is an EXO2GroupPlayerLayout and groupPlayerB an
   * EXO4GroupPlayerLayout, with exoPlayer a separate single EXOPlayerLayout.
   */
  @NonNull
  public final EXO2GroupPlayerLayout groupPlayerA;

  @NonNull
  public final EXO4GroupPlayerLayout groupPlayerB;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final EXOPlayerLayout exoPlayer;

  @NonNull
  public final FrameLayout headArea;

  @NonNull
  public final ImageView challengeImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView dissButton;

  @NonNull
  public final ImageView fireOne;

  @NonNull
  public final ImageView fireTwo;

  @NonNull
  public final ImageView fireThree;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView addFriendButton;

  @NonNull
  public final ImageView gameStickerImage;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView posterTop;

  @NonNull
  public final ImageView posterBottom;

  /**
   * These are nested bindings, not views: includeAnonymous is a TwoLinearBinding and
   * includeAnonymousOld a StoryLayoutBinding, so their views are reached through them.
   */
  @NonNull
  public final TwoLinearBinding includeAnonymous;

  @NonNull
  public final StoryLayoutBinding includeAnonymousOld;

  @NonNull
  public final LinearLayout answerButton;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout giftButton;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final LinearLayout answerBar;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final FrameLayout wallButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView topicName;
  public final RelativeLayout challengeView;

  @Bindable
  protected VideoPlayInfoBean mVideoPlayInfo;

  @Bindable
  protected VideoInfoBean mVideoInfo;

  @Bindable
  protected UserInfoBean mUserInfo;

  /**
   * Parameters are positional: imageOne to imageTwelve fill challengeImage through posterBottom in
   * field order, so, for example, imageFour is fireOne.
   */
  protected VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, ImageView coverImage, TextView titleText,
      EXO2GroupPlayerLayout exo2GroupPlayer, EXO4GroupPlayerLayout exo4GroupPlayer,
      RoundedImageView avatarImage, EXOPlayerLayout exoPlayer, FrameLayout frameLayout,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight,
      ImageView imageNine, ImageView imageTen, ImageView imageEleven, ImageView imageTwelve,
      ImageView imageThirteen,
      TwoLinearBinding twoLinear, StoryLayoutBinding storyLayout, LinearLayout linearOne,
      ImageView imageFourteen, ImageView imageFifteen, LinearLayout linearTwo,
      LinearLayout linearThree, RelativeLayout relativeLayout, LinearLayout linearSeven,
      LinearLayout linearFour, LinearLayout linearFive, LinearLayout linearSix,
      LinearLayout linearEight, FrameLayout frameTwo, RelativeLayout relativeThree,
      RelativeLayout relativeTwo, TextView textOne, TextView textTwo, TextView textSix,
      TextView textThree, TextView textFour, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    // challengeView comes from relativeThree, the middle of the three RelativeLayout arguments,
    // while relativeTwo becomes rootLayout and relativeLayout becomes groupLayout.
    this.challengeView = relativeThree;
    // likeAnimation takes the Lottie view, and blurBackground and honestText take the next two
    // arguments.
    this.likeAnimation = lottieView;
    this.blurBackground = coverImage;
    this.honestText = titleText;
    this.groupPlayerA = exo2GroupPlayer;
    this.groupPlayerB = exo4GroupPlayer;
    this.avatarImage = avatarImage;
    this.exoPlayer = exoPlayer;
    // headArea takes the first FrameLayout argument; frameTwo, later in the list, becomes
    // wallButton.
    this.headArea = frameLayout;
    this.challengeImage = imageOne;
    this.statusIcon = imageTwo;
    this.dissButton = imageThree;
    this.fireOne = imageFour;
    this.fireTwo = imageFive;
    this.fireThree = imageSix;
    this.flagImage = imageSeven;
    this.addFriendButton = imageEight;
    this.gameStickerImage = imageNine;
    this.likeButton = imageTen;
    this.posterTop = imageEleven;
    this.posterBottom = imageTwelve;
    this.includeAnonymous = twoLinear;
    this.includeAnonymousOld = storyLayout;
    // The LinearLayouts are renamed by number: linearOne answerButton, linearTwo followLayout,
    // linearThree giftButton, linearFour shareButton, linearFive answerBar, linearSix gameLayout.
    this.answerButton = linearOne;
    this.followLayout = linearTwo;
    this.giftButton = linearThree;
    this.groupLayout = relativeLayout;
    this.shareButton = linearFour;
    this.answerBar = linearFive;
    this.gameLayout = linearSix;
    this.wallButton = frameTwo;
    this.rootLayout = relativeTwo;
    // TextViews map as textOne nameText, textTwo giftText, textThree attentionText, textFour
    // likeText and textFive topicName.
    this.nameText = textOne;
    this.giftText = textTwo;
    this.attentionText = textThree;
    this.likeText = textFour;
    this.topicName = textFive;
  }

  /**
   * The three setters are abstract and accept null, so each subclass defines what a cleared bean
   * does to the views.
   */
  public abstract void setVideoPlayInfo(@Nullable VideoPlayInfoBean videoPlayInfo);

  public abstract void setVideoInfo(@Nullable VideoInfoBean videoInfo);

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);
}
