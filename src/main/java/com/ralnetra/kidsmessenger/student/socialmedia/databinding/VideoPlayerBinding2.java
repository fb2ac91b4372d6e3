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

/**
 * Abstract holder for the video player item. It has three player layouts (single, 2-group and
 * 4-group), many images and texts, two nested bindings and three bindable beans.
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EXO2GroupPlayerLayout exo2GroupPlayer;

  @NonNull
  public final EXO4GroupPlayerLayout exo4GroupPlayer;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final EXOPlayerLayout exoPlayer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final ImageView imageTwelve;

  /**
   * Child binding for an included layout; its views are reached through it.
   */
  @NonNull
  public final TwoLinearBinding twoLinear;

  /**
   * Child binding for an included story layout.
   */
  @NonNull
  public final StoryLayoutBinding storyLayout;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final LinearLayout linearSix;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @Bindable
  protected VideoPlayInfoBean mVideoPlayInfo;

  /**
   * Set through setVideoInfo.
   */
  @Bindable
  protected VideoInfoBean mVideoInfo;

  /**
   * Set through setUserInfo.
   */
  @Bindable
  protected UserInfoBean mUserInfo;

  /**
   * Forty-four views are matched purely by position. Many share a type: fifteen ImageViews, eight
   * LinearLayouts and six TextViews. Inserting or moving a parameter silently shifts every later
   * field unless the subclass call changes with it.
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
    // Only the named fields below are kept. Their values come from the argument at the same
    // position, for example textThree from the fourth TextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.exo2GroupPlayer = exo2GroupPlayer;
    this.exo4GroupPlayer = exo4GroupPlayer;
    this.avatarImage = avatarImage;
    this.exoPlayer = exoPlayer;
    this.frameLayout = frameLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.imageTwelve = imageTwelve;
    this.twoLinear = twoLinear;
    this.storyLayout = storyLayout;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.relativeLayout = relativeLayout;
    this.linearFour = linearFour;
    this.linearFive = linearFive;
    this.linearSix = linearSix;
    this.frameTwo = frameTwo;
    this.relativeTwo = relativeTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  /**
   * Each setter accepts null.
   */
  public abstract void setVideoPlayInfo(@Nullable VideoPlayInfoBean videoPlayInfo);

  public abstract void setVideoInfo(@Nullable VideoInfoBean videoInfo);

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);
}
