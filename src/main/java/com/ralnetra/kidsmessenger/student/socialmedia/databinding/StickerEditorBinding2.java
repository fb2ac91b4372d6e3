/*
 * Gives typed access to the sticker video editor screen and its StickerVideoBean variable. Its
 * views are five Lottie animations, a rounded avatar, frame, linear and relative containers,
 * eleven icons and five texts. It also holds a GestureView, a ViewPager2, a RecyclerView and a
 * SnapRelationVideoFrameLayout. The subclass resolves these views and passes them in one long
 * positional list, and the constructor stores them in final fields. Callers attach listeners and
 * adapters through these fields and hand the current sticker to setBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.GestureView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class StickerEditorBinding2 extends ViewDataBinding {


    public final LottieAnimationView lottieTop;

    public final LottieAnimationView lottieMiddle;

    public final LottieAnimationView lottieBottom;

    /**
     * RoundedImageView is still an ImageView, so ordinary image setting and loading calls work on
     * it.
     */
    public final RoundedImageView avatar;

    public final FrameLayout frameA;

    public final FrameLayout frameB;

    /**
     * actionBar and toolbar are plain LinearLayouts rather than Toolbar widgets, so they have no
     * menu support.
     */
    public final LinearLayout actionBar;

    public final FrameLayout frameC;

    public final FrameLayout frameD;

    public final ImageView iconA;

    public final ImageView iconB;

    public final ImageView iconC;

    public final ImageView iconD;

    public final ImageView iconE;

    public final ImageView iconF;

    public final ImageView iconG;

    public final ImageView iconH;

    public final ImageView iconI;

    public final ImageView iconJ;

    public final LinearLayout toolbar;

    public final ImageView iconK;

    public final LinearLayout panelA;

    public final LinearLayout panelB;

    public final LinearLayout panelC;

    public final FrameLayout frameE;

    public final LinearLayout panelD;

    public final LottieAnimationView lottieExtra;

    public final GestureView gestureView;

    /**
     * The constructor sets no adapter on pager or listView, so both stay empty until the caller
     * sets one.
     */
    public final ViewPager2 pager;

    public final RelativeLayout relativeA;

    public final RelativeLayout relativeB;

    public final RecyclerView listView;

    /**
     * This is the same SnapRelationVideoFrameLayout type that SnapRelationBinding holds as its
     * content view.
     */
    public final SnapRelationVideoFrameLayout snapView;

    public final LottieAnimationView lottieBase;

    public final TextView textA;

    public final TextView textB;

    public final TextView textC;

    public final TextView textD;

    public final TextView textE;

    /**
     * Current sticker for the editor. It starts null until the subclass implementing setBean
     * stores one.
     */
    protected StickerVideoBean bean;

    /**
     * Parameters are positional and many share a type, such as the run of ImageView icons and the
     * LinearLayout panels. A shifted argument in the subclass call still compiles but binds the
     * wrong view to a field.
     */
    protected StickerEditorBinding2(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LottieAnimationView lottieTop,
            ImageView imageView,
            LottieAnimationView lottieMiddle,
            LottieAnimationView lottieBottom,
            RoundedImageView avatar,
            FrameLayout frameA,
            FrameLayout frameB,
            LinearLayout actionBar,
            FrameLayout frameC,
            FrameLayout frameD,
            ImageView iconA,
            ImageView iconB,
            ImageView iconC,
            ImageView iconD,
            ImageView iconE,
            ImageView iconF,
            ImageView iconG,
            ImageView iconH,
            ImageView iconI,
            ImageView imageViewTwo,
            ImageView iconJ,
            LinearLayout toolbar,
            ImageView iconK,
            ImageView imageViewThree,
            LinearLayout panelA,
            LinearLayout layoutOne,
            LinearLayout layoutTwo,
            LinearLayout panelB,
            LinearLayout panelC,
            LinearLayout layoutThree,
            FrameLayout frameE,
            LinearLayout panelD,
            LottieAnimationView lottieExtra,
            GestureView gestureView,
            ViewPager2 pager,
            RelativeLayout relativeA,
            RelativeLayout relativeB,
            RelativeLayout relativeThree,
            RecyclerView listView,
            SnapRelationVideoFrameLayout snapView,
            LottieAnimationView lottieBase,
            TextView textA,
            TextView textTwo,
            TextView textB,
            TextView textC,
            TextView textD,
            TextView textE) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieTop = lottieTop;
        this.lottieMiddle = lottieMiddle;
        this.lottieBottom = lottieBottom;
        this.avatar = avatar;
        this.frameA = frameA;
        this.frameB = frameB;
        this.actionBar = actionBar;
        this.frameC = frameC;
        this.frameD = frameD;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.iconG = iconG;
        this.iconH = iconH;
        this.iconI = iconI;
        this.iconJ = iconJ;
        this.toolbar = toolbar;
        this.iconK = iconK;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.frameE = frameE;
        this.panelD = panelD;
        this.lottieExtra = lottieExtra;
        this.gestureView = gestureView;
        this.pager = pager;
        this.relativeA = relativeA;
        this.relativeB = relativeB;
        this.listView = listView;
        this.snapView = snapView;
        this.lottieBase = lottieBase;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
    }

    /**
     * Binds the given StickerVideoBean to this binding.
     * @param bean The StickerVideoBean value to assign.
     */
    public abstract void setBean(StickerVideoBean bean);

}
