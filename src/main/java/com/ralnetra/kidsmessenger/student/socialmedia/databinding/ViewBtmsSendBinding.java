/*
 * Declares the view fields of the view_btms_send layout and inflates that layout through the data
 * binding library. The constructor passes the component, root and local field count to
 * ViewDataBinding and stores views in public final fields. The static inflate methods inflate the
 * layout unattached and return the binding object cast to this type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.util.WaveSideBar;

public abstract class ViewBtmsSendBinding extends ViewDataBinding {
    public final LottieAnimationView animation;
    public final LinearLayout ddMenu;
    public final LinearLayout firstContainer;
    public final RecyclerView firstList;
    public final FrameLayout frame;
    public final ImageView image;
    public final TextView label;
    public final RecyclerView secondList;
    public final WaveSideBar sideBar;
    public final View extraView;
    public final LinearLayout secondContainer;

    /**
     * Each stored parameter is assigned to the field of the same name, and the fields cannot be
     * reassigned afterwards.
     */
    protected ViewBtmsSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animation, LinearLayout containerOfTab, LinearLayout containerWyd,
        LinearLayout ddMenu, LinearLayout firstContainer, LinearLayout secondContainer, RecyclerView firstList,
        RecyclerView secondList, FrameLayout frame, ImageView image, WaveSideBar sideBar, TextView label,
        TextView secondLabel, View extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondContainer = secondContainer;
        this.animation = animation;
        this.ddMenu = ddMenu;
        this.firstContainer = firstContainer;
        this.firstList = firstList;
        this.secondList = secondList;
        this.frame = frame;
        this.image = image;
        this.label = label;
        this.sideBar = sideBar;
        this.extraView = extraView;
    }

    public static ViewBtmsSendBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBtmsSendBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root has no parent and the
        // caller must add it to a view tree. The cast succeeds only if the binding made for
        // view_btms_send is a ViewBtmsSendBinding.
        return (ViewBtmsSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_btms_send, null, false, bindingComponent);
    }
}
