/*
 * Holds typed references to the views of a home screen layout, plus two data variables, an
 * AccountInfo and an IndexMsgUnreadNumberBean. The views include an app bar, avatar, icon buttons,
 * text labels, a RecyclerView inside a NestedScrollView and a SwipeRefreshLayout. A subclass
 * passes the layout's views to the protected constructor, which forwards the binding arguments to
 * ViewDataBinding and keeps a selection of them under field names that often differ from the
 * parameter names. The subclass also implements the two abstract setters that receive the data
 * variables.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;

public abstract class HomeIndexBinding extends androidx.databinding.ViewDataBinding {

  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final android.widget.FrameLayout flContainer;
  /**
   * Filled from iconLeft, iconCenter, iconRight and iconTop in that order. A subclass that
   * reorders those arguments leaves these fields pointing at the wrong views.
   */
  public final android.widget.ImageView imgEdit;
  public final android.widget.ImageView imgMedals;
  public final android.widget.ImageView imgShare;
  public final android.widget.ImageView imgNull;
  /**
   * imageFirst through imageFourth fill imgFlag, imgIns, imgTiktok and imgYoutube in order, while
   * imageFifth keeps its own name.
   */
  public final android.widget.ImageView imgFlag;
  public final android.widget.ImageView imgIns;
  public final android.widget.ImageView imgTiktok;
  public final android.widget.ImageView imgYoutube;
  public final android.widget.ImageView imageFifth;
  /**
   * layoutFirst to layoutFourth fill these four fields in order. linearTemp01 is the only
   * LinearLayout among them, matching the type of layoutFourth.
   */
  public final android.widget.RelativeLayout relImpression;
  public final android.widget.RelativeLayout relTemp01;
  public final android.widget.RelativeLayout relTemp02;
  public final android.widget.LinearLayout linearTemp01;
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * relYyq comes from layoutFifth. The RelativeLayout fields linearTemp02 and linearTemp03 come
   * from layoutSixth and viewSeven, and expandedInfo comes from layoutEighth.
   */
  public final android.widget.RelativeLayout relYyq;
  public final android.widget.RelativeLayout linearTemp02;
  public final android.widget.RelativeLayout linearTemp03;
  public final android.widget.RelativeLayout expandedInfo;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final com.lky.toucheffectsmodule.rounded.RoundedImageView imgAvatar;
  public final androidx.legacy.widget.Space spaceView;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  /**
   * textFirst through textSeventh fill tvBalance to tvFrogId in order. textEighth onward keep
   * their names, except that viewFiveBottomBt, which sits between textEleventh and textTwelfth, is
   * not kept.
   */
  public final android.widget.TextView tvBalance;
  public final android.widget.TextView tvCertified;
  public final android.widget.TextView tvCnName;
  public final android.widget.TextView tvCollapsedTitle;
  public final android.widget.TextView tvCreate;
  public final android.widget.TextView tvEmpty;
  public final android.widget.TextView tvFrogId;
  public final android.widget.TextView textEighth;
  public final android.widget.TextView textNinth;
  public final android.widget.TextView textTenth;
  public final android.widget.TextView textEleventh;
  public final android.widget.TextView textTwelfth;
  public final android.widget.TextView textThirteenth;
  /**
   * Protected so the subclass implementing the setters below can store the value it binds.
   */
  protected AccountInfo accountInfo;
  protected IndexMsgUnreadNumberBean unreadNumberBean;

  /**
   * Stores views by position into renamed fields. finge7MenuView, finge1MenuView, naviBarHeight,
   * ivFooter, height, llPondHp, linearLayout, viewOne, tv1, toolbar, viewFiveBottomBt and
   * coordinatorLayout are accepted but have no field here.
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
    super(component, root, localFieldCount);
    this.appBar = appBar;
    this.flContainer = flContainer;
    this.imgEdit = iconLeft;
    this.imgMedals = iconCenter;
    this.imgShare = iconRight;
    this.imgNull = iconTop;
    this.imgFlag = imageFirst;
    this.imgIns = imageSecond;
    this.imgTiktok = imageThird;
    this.imgYoutube = imageFourth;
    this.imageFifth = imageFifth;
    this.relImpression = layoutFirst;
    this.relTemp01 = layoutSecond;
    this.relTemp02 = layoutThird;
    this.linearTemp01 = layoutFourth;
    this.nestedScrollView = scrollView;
    this.recyclerView = recyclerView;
    this.relYyq = layoutFifth;
    this.linearTemp02 = layoutSixth;
    this.linearTemp03 = viewSeven;
    this.expandedInfo = layoutEighth;
    this.contentLayout = contentLayout;
    this.imgAvatar = ivAvatar;
    this.spaceView = spaceBottom;
    this.refreshLayout = refreshLayout;
    this.tvBalance = textFirst;
    this.tvCertified = textSecond;
    this.tvCnName = textThird;
    this.tvCollapsedTitle = textFourth;
    this.tvCreate = textFifth;
    this.tvEmpty = textSixth;
    this.tvFrogId = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
  }

  /**
   * Abstract, so each concrete binding decides how an AccountInfo is stored and reflected in the
   * views.
   */
  public abstract void setAccountInfo(AccountInfo accountInfo);

  public abstract void setUnreadNumberBean(IndexMsgUnreadNumberBean unreadNumberBean);

}
