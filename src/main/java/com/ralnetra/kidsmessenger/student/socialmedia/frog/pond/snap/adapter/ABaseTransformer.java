package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of the page transformers: each page's position (0 centred, -1 one page left, 1 one page
 * right) is passed to onTransform.
 */
public abstract class ABaseTransformer implements ViewPager2.PageTransformer {

    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(@NonNull View page, float position) {
        onTransform(page, position);
    }
}
