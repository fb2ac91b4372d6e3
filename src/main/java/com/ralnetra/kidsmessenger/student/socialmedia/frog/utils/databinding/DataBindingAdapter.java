package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.DragZoomRotationView;

/**
 * Binding adapters that the generated binding classes call: image urls, the social flag,
 * visibility from counts and strings.
 */
public class DataBindingAdapter {

    /**
     * Loads a head image url, with the default head as placeholder and error image.
     */
    public static void ivHeaderUrl(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_head_default_f)
                        .error(R.mipmap.icon_head_default_f))
                .into(imageView);
    }

    /**
     * Loads an image url; a placeholder or error resource of 0 means none.
     */
    public static void ivUrl(ImageView imageView, String url, int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /**
     * Shows the flag of the user's social value ('normal', 'gay', 'bisexual', 'ambassador');
     * any other value hides it but keeps its space.
     */
    public static void showFlag(ImageView imageView, String social) {
        if ("normal".equals(social)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.icon_flag_normal_80);
        } else if ("gay".equals(social)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(social)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(social)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.icon_flag_ambassador_80);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Visible when the count is above 0, otherwise invisible (keeps its space).
     */
    public static void setViewInVisibleInt(View view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Visible when the value is above the given minimum, otherwise gone.
     */
    public static void setViewVisibleInt(View view, int value, int min) {
        view.setVisibility(value > min ? View.VISIBLE : View.GONE);
    }

    /**
     * Visible when the text is not empty, otherwise gone.
     */
    public static void setViewVisibilityString(View view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Whether the sticker view may be dragged.
     */
    public static void isTranslate(DragZoomRotationView view, boolean translate) {
        view.setTranslate(translate);
    }
}
