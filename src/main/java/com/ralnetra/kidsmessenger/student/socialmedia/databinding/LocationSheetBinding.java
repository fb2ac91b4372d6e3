/*
 * Binds the location search sheet inflated from view_btms_location. It has a search field, close
 * and location icons, a result list, a loading animation, a hint text and a divider. Callers
 * create it through inflate, which inflates that layout without a parent.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

public abstract class LocationSheetBinding extends ViewDataBinding {


    public final RecyclerView rvLocation;

    public final EditText etSearch;

    public final ImageView ivClose;

    public final ImageView ivLocation;

    public final LottieAnimationView lottieLoading;

    public final TextView tvHint;

    public final View dividerView;

    /**
     * Parameters are renamed when stored: listView becomes rvLocation, searchInput becomes
     * etSearch, clearIcon becomes ivClose, searchIcon becomes ivLocation, loadingAnimation becomes
     * lottieLoading and emptyText becomes tvHint.
     */
    protected LocationSheetBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView listView,
            EditText searchInput,
            ImageView clearIcon,
            ImageView searchIcon,
            LinearLayout layoutOne,
            LinearLayout layoutTwo,
            LottieAnimationView loadingAnimation,
            TextView emptyText,
            View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLocation = listView;
        this.etSearch = searchInput;
        this.ivClose = clearIcon;
        this.ivLocation = searchIcon;
        this.lottieLoading = loadingAnimation;
        this.tvHint = emptyText;
        this.dividerView = dividerView;
    }

    /**
     * Delegates with the default DataBindingComponent from DataBindingUtil, so this is the
     * overload to use unless a custom component is needed.
     */
    public static LocationSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LocationSheetBinding inflate(LayoutInflater inflater,
            Object component) {
        // The null parent and false attach flag mean the returned root belongs to no view group,
        // so the caller must add it, for example as a sheet's content view.
        return ViewDataBinding
                .<LocationSheetBinding>inflateInternal(
                        inflater, R.layout.view_btms_location, null, false, component);
    }

}
