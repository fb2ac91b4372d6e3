/*
 * Abstract holder for a page that combines a discrete scroll view, a search input, three framed
 * image slots, a loading animation, an overlay and a bottom container. Its single constructor
 * hands the binding component, the root and the observed-field count to ViewDataBinding, then
 * stores each view a subclass passes in as a public final field. It keeps no state of its own and
 * has no binding logic; subclasses supply both.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollPageBinding extends ViewDataBinding {

    public final android.widget.FrameLayout bottomContainer;
    public final com.yarolegovich.discretescrollview.DiscreteScrollView scrollView;

    public final com.lihang.ShadowLayout shadowLayout;
    public final EditText searchInput;
    public final android.widget.FrameLayout leftContainer;
    public final android.widget.FrameLayout centerContainer;
    public final android.widget.FrameLayout rightContainer;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView centerImage;
    public final android.widget.ImageView rightImage;
    public final com.airbnb.lottie.LottieAnimationView loadingView;
    public final android.widget.FrameLayout overlayContainer;
    public final android.widget.ImageView overlayImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Callers must follow this parameter order, not the order the fields are declared in. For
     * example, bottomContainer comes near the end here but is the first field. Because several
     * parameters share a type (five FrameLayouts, four ImageViews), a swapped argument still
     * compiles but attaches the wrong view.
     */
    protected ScrollPageBinding(Object bindingComponent, View root, int localFieldCount
        , com.yarolegovich.discretescrollview.DiscreteScrollView scrollView, EditText searchInput
        , android.widget.FrameLayout leftContainer, android.widget.FrameLayout centerContainer
        , android.widget.FrameLayout    rightContainer, android.widget.ImageView leftImage, android.widget.ImageView centerImage
        , android.widget.ImageView rightImage, com.airbnb.lottie.LottieAnimationView loadingView, android.widget.FrameLayout overlayContainer
        , android.widget.ImageView overlayImage, android.widget.FrameLayout bottomContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.lihang.ShadowLayout shadowLayout
        ) {
        // ViewDataBinding needs this call before any field is set. Each field is then assigned
        // exactly once, as required of a final field.
        super(bindingComponent, root, localFieldCount);
        this.bottomContainer = bottomContainer;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        this.shadowLayout = shadowLayout;
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.loadingView = loadingView;
        this.overlayContainer = overlayContainer;
        this.overlayImage = overlayImage;
        this.rootLayout = rootLayout;
    }
}
