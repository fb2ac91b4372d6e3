package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundImageView;

import java.util.List;

/**
 * A row of round avatars that overlap each other, the first one on top. Each avatar is as tall as
 * the view and the next one starts at two thirds of its width.
 */
public class DiscussionAvatarView extends ViewGroup {

    private static final float STEP = 2f / 3f;

    public DiscussionAvatarView(Context context) {
        super(context);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Shows one avatar per image url, in order.
    public void initDatas(List<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default);
        for (String url : urls) {
            RoundImageView avatar = new RoundImageView(getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Added at the front so earlier avatars are drawn over later ones.
            addView(avatar, 0);
            Glide.with(getContext()).load(url).apply(options).into(avatar);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = resolveSize((int) (32 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        }
        int childSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        int width = count == 0 ? 0 : (int) (height + (count - 1) * height * STEP);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = getMeasuredHeight();
        int count = getChildCount();
        // Child count-1 is the first avatar, at the left.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(count - 1 - i);
            int left = (int) (i * size * STEP);
            child.layout(left, 0, left + size, size);
        }
    }
}
