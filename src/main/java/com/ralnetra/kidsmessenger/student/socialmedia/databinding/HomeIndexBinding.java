package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;

/**
 * Base for the home index layout. Dozens of ImageView, RelativeLayout and TextView arguments share
 * types, so a subclass passing them in a different order still compiles but binds the wrong views.
 * Keep the order when adding or removing a view.
 */
public abstract class HomeIndexBinding extends androidx.databinding.ViewDataBinding {

  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final android.widget.FrameLayout flContainer;
  public final android.widget.ImageView iconLeft;
  public final android.widget.ImageView iconCenter;
  public final android.widget.ImageView iconRight;
  public final android.widget.ImageView iconTop;
  public final android.widget.ImageView imageFirst;
  public final android.widget.ImageView imageSecond;
  public final android.widget.ImageView imageThird;
  public final android.widget.ImageView imageFourth;
  public final android.widget.ImageView imageFifth;
  public final android.widget.RelativeLayout layoutFirst;
  public final android.widget.RelativeLayout layoutSecond;
  public final android.widget.RelativeLayout layoutThird;
  public final android.widget.LinearLayout layoutFourth;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.RelativeLayout layoutFifth;
  public final android.widget.RelativeLayout layoutSixth;
  public final android.widget.RelativeLayout viewSeven;
  public final android.widget.RelativeLayout layoutEighth;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final com.lky.toucheffectsmodule.rounded.RoundedImageView ivAvatar;
  public final androidx.legacy.widget.Space spaceBottom;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public final android.widget.TextView textFirst;
  public final android.widget.TextView textSecond;
  public final android.widget.TextView textThird;
  public final android.widget.TextView textFourth;
  public final android.widget.TextView textFifth;
  public final android.widget.TextView textSixth;
  public final android.widget.TextView textSeventh;
  public final android.widget.TextView textEighth;
  public final android.widget.TextView textNinth;
  public final android.widget.TextView textTenth;
  public final android.widget.TextView textEleventh;
  public final android.widget.TextView textTwelfth;
  public final android.widget.TextView textThirteenth;
  /**
   * Hold the values last passed to the setters below. Both are null until a setter is called.
   */
  protected AccountInfo accountInfo;
  protected IndexMsgUnreadNumberBean unreadNumberBean;

  /**
   * Argument order is the contract with the subclass. Only the parameters assigned below are
   * reachable from outside.
   */
  protected HomeIndexBinding(Object component,
      View root,
      int localFieldCount
    , android.widget.ImageView finge7MenuView
    , android.widget.ImageView finge1MenuView
    , com.google.android.material.appbar.AppBarLayout appBar
    , android.widget.FrameLayout flContainer
    , androidx.constraintlayout.widget.Guideline naviBarHeight
    , android.widget.ImageView iconLeft
    , android.widget.ImageView iconCenter
    , android.widget.ImageView iconRight
    , android.widget.ImageView iconTop
    , android.widget.ImageView imageFirst
    , android.widget.ImageView imageSecond
    , android.widget.ImageView imageThird
    , android.widget.ImageView imageFourth
    , android.widget.ImageView imageFifth
    , android.widget.RelativeLayout layoutFirst
    , android.widget.RelativeLayout layoutSecond
    , android.widget.RelativeLayout layoutThird
    , android.widget.LinearLayout layoutFourth
    , android.widget.ImageView ivFooter
    , android.widget.TextView height
    , androidx.core.widget.NestedScrollView scrollView
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.RelativeLayout layoutFifth
    , android.widget.LinearLayout llPondHp
    , android.widget.LinearLayout linearLayout
    , android.widget.RelativeLayout viewOne
    , android.widget.RelativeLayout layoutSixth
    , android.widget.RelativeLayout viewSeven
    , android.widget.TextView tv1
    , android.widget.RelativeLayout layoutEighth
    , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    , com.lky.toucheffectsmodule.rounded.RoundedImageView ivAvatar
    , androidx.legacy.widget.Space spaceBottom
    , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    , androidx.appcompat.widget.Toolbar toolbar
    , android.widget.TextView textFirst
    , android.widget.TextView textSecond
    , android.widget.TextView textThird
    , android.widget.TextView textFourth
    , android.widget.TextView textFifth
    , android.widget.TextView textSixth
    , android.widget.TextView textSeventh
    , android.widget.TextView textEighth
    , android.widget.TextView textNinth
    , android.widget.TextView textTenth
    , android.widget.TextView textEleventh
    , android.widget.TextView viewFiveBottomBt
    , android.widget.TextView textTwelfth
    , android.widget.TextView textThirteenth
    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
  ) {
    // localFieldCount sizes the observer slots and must cover every id the subclass registers for
    // accountInfo and unreadNumberBean.
    super(component, root, localFieldCount);
    this.appBar = appBar;
    this.flContainer = flContainer;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.iconTop = iconTop;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.viewSeven = viewSeven;
    this.layoutEighth = layoutEighth;
    this.contentLayout = contentLayout;
    this.ivAvatar = ivAvatar;
    this.spaceBottom = spaceBottom;
    this.refreshLayout = refreshLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
  }

  /**
   * Implemented by the concrete binding for this layout's accountInfo variable.
   */
  public abstract void setAccountInfo(AccountInfo accountInfo);

  /**
   * Implemented by the concrete binding for this layout's unreadNumberBean variable.
   */
  public abstract void setUnreadNumberBean(IndexMsgUnreadNumberBean unreadNumberBean);

}
