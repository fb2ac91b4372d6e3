// Stand-in for Skeleton's com.ethanhua.skeleton.ViewSkeletonScreen: puts the skeleton layout in
// the place of the real view in its parent, and puts the real view back on hide().
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mSkeletonResID;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mSkeletonResID = builder.mSkeletonLayoutResID;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null && mSkeletonView.getParent() == parent) {
            return;
        }
        if (mSkeletonView == null) {
            mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mSkeletonResID, parent, false);
        }
        // The skeleton takes the real view's index and layout params
        int index = parent.indexOfChild(mActualView);
        ViewGroup.LayoutParams params = mActualView.getLayoutParams();
        parent.removeView(mActualView);
        parent.addView(mSkeletonView, index, params);
    }

    @Override
    public void hide() {
        if (mSkeletonView == null || mSkeletonView.getParent() == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        int index = parent.indexOfChild(mSkeletonView);
        parent.removeView(mSkeletonView);
        parent.addView(mActualView, index, mActualView.getLayoutParams());
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;
        private boolean mShimmer = true;
        private int mShimmerColor;
        private int mShimmerDuration = 1000;
        private int mShimmerAngle = 20;

        public Builder(View view) {
            mView = view;
        }

        /** The skeleton layout shown in the view's place. */
        public Builder load(int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        // The shimmer settings are kept; the skeleton is drawn without the moving shine.
        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public Builder color(int shimmerColor) {
            mShimmerColor = shimmerColor;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            mShimmerDuration = shimmerDuration;
            return this;
        }

        public Builder angle(int shimmerAngle) {
            mShimmerAngle = shimmerAngle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen skeletonScreen = new ViewSkeletonScreen(this);
            skeletonScreen.show();
            return skeletonScreen;
        }
    }
}
