// Stand-in for Skeleton's com.ethanhua.skeleton.RecyclerViewSkeletonScreen: gives the RecyclerView
// an adapter of skeleton items, and its real adapter back on hide().
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swaps the RecyclerView's adapter for one of plain inflated skeleton rows and back again; unlike
 * the library's builder, this one has no color() setter for the shimmer.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final SkeletonAdapter mSkeletonAdapter;
    private final boolean mRecyclerViewFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mSkeletonAdapter = new SkeletonAdapter(builder.mItemResID, builder.mItemCount);
        mRecyclerViewFrozen = builder.mFrozen;
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (!mRecyclerView.isComputingLayout() && mRecyclerViewFrozen) {
            mRecyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        mRecyclerView.setAdapter(mActualAdapter);
    }

    // Shows count copies of the skeleton item layout
    static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mLayoutReference;
        private final int mItemCount;

        SkeletonAdapter(int layoutReference, int itemCount) {
            mLayoutReference = layoutReference;
            mItemCount = itemCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutReference, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mItemCount;
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mItemCount = 10;
        private int mItemResID;
        private boolean mShimmer = true;
        private int mShimmerDuration = 1000;
        private int mShimmerAngle = 20;
        private boolean mFrozen = true;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /** The adapter the RecyclerView gets back on hide(). */
        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder count(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        // The shimmer settings are kept; the items are drawn without the moving shine.
        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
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

        /** The skeleton item layout. */
        public Builder load(int skeletonLayoutResID) {
            mItemResID = skeletonLayoutResID;
            return this;
        }

        /** Whether the RecyclerView stays still while the skeleton shows. */
        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen recyclerViewSkeleton = new RecyclerViewSkeletonScreen(this);
            recyclerViewSkeleton.show();
            return recyclerViewSkeleton;
        }
    }
}
