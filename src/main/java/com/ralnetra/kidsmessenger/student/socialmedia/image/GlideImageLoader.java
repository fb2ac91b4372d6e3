/*
 * Loads images through Glide into one target ImageView, from a single shared instance. Callers
 * first pass the view to setTarget, which keeps only a weak reference, then call a load method.
 * All of these except loadIntoViews take their context from that view and skip loading once it is
 * gone or unset. The target stays on the singleton for every later call until setTarget replaces
 * it. The methods differ in the RequestOptions they build: disk caching, placeholder, rounded
 * corners or palette-colored backgrounds.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.florent37.glidepalette.GlidePalette;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

import java.lang.ref.WeakReference;

public class GlideImageLoader {
    /**
     * volatile makes the fully built instance visible to other threads once the double-checked
     * lock in getInstance publishes it.
     */
    private static volatile GlideImageLoader instance;

    /**
     * Weak so the loader does not keep a view alive; once the view is collected, getImageView and
     * getContext2 return null.
     */
    private WeakReference<ImageView> imageViewRef;
    private Object model;

    private GlideImageLoader() {
    }

    //获取上下文
    private Context getContext2() {
        return getImageView() != null ? getImageView().getContext() : null;
    }

    //获取目标View
    private ImageView getImageView() {
        return imageViewRef != null ? imageViewRef.get() : null;
    }

    // 单例模式双重检查锁定
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    private RequestBuilder<Drawable> buildRequest(Object model, RequestOptions options) {
        this.model = model;
        return Glide.with(getContext2()).load(model).apply(options);
    }

    // 加载图片
    public void loadImage(String url) {
        try {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            // Any exception from building or starting the request is caught and dropped, so the
            // caller gets no error.
            loadImageWithOptions(url, options);
        } catch (Exception e) {
        }
    }

    //加载带占位图的图片
    public void loadImageWithPlaceholder(String url, int placeholderResId) {
        try {
            RequestOptions options = createPlaceholderOptions(placeholderResId);
            loadImageWithOptions(url, options);
        } catch (Exception e) {
        }
    }

    //加载带参数图片
    public void loadImageWithOptions(String url, RequestOptions options) {
        if (getContext2() != null) {
            // buildRequest also stores the URL in the model field before loading.
            buildRequest(url, options)
                    .into(getImageView());
        }
    }

    //设置圆角
    public void loadRoundedImage(String url, int radius) {
        if (getContext2() != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_story_none)
                    .transform(new RoundedCornersTransformation(getContext2(),radius))
                    .dontAnimate();

            Glide.with(getContext2())
                    .load(url)
                    .apply(options)
                    .into(getImageView());
        }
    }

    public void loadPlaceholderImage(String url, int placeholderResId) {
        if (getContext2() != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderResId)
                    .dontAnimate();
            Glide.with(getContext2())
                    .load(url)
                    .apply(options)
                    .into(getImageView());
        }
    }

    /**
     * views must hold at least three entries: only the first three get a palette background, and
     * fewer throws ArrayIndexOutOfBoundsException.
     */
    public void loadIntoViews(String url, View... views) {
        // 使用Glide加载图像
        RequestBuilder<Drawable> request = Glide.with(getContext2())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_found_none)
                        .error(R.mipmap.icon_found_none)
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);// 设置图像缓存策略
        // The palette reads colors from the loaded image and applies the same profile to each of
        // the three backgrounds; it takes effect because it is attached as the request's listener
        // before into.
        GlidePalette<Drawable> palette = GlidePalette.with(url);
        palette.use(3);
        palette.intoBackground(views[0]);
        palette.use(3);
        palette.intoBackground(views[1]);
        palette.use(3);
        palette.intoBackground(views[2]);
        request.listener(palette).into(getImageView()); // 将图像加载到指定的 ImageView 中
    }


    // 抽出来一个创建RequestOptions配置的方法
    public RequestOptions createPlaceholderOptions(int placeholderResId) {
        // centerInside scales the image to fit within the view without cropping, and DATA caches
        // the original source data rather than the decoded result.
        return new RequestOptions()
                .placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.DATA) // 缓存图片的策略
                .centerInside();
    }

    //初始化
    public GlideImageLoader setTarget(ImageView imageView) {
        // Returns this so setTarget can be chained straight into a load call.
        this.imageViewRef = new WeakReference<>(imageView);
        return this;
    }
}
