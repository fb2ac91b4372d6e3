// Stand-in for DiscreteScrollView's com.yarolegovich.discretescrollview.DiscreteScrollView: a
// RecyclerView that snaps one item into the centre, changes items by their distance from it and
// reports scroll start/progress/end and changes of the current item.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentPosition = NO_POSITION;
    private boolean slideOnFling;

    public DiscreteScrollView(Context context) {
        super(context);
        init();
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The library positions and snaps items with its own layout manager; here a
        // LinearLayoutManager and a PagerSnapHelper stand in for it, so scrolling and settling
        // follow their behaviour.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    ViewHolder holder = getViewHolder(currentPosition);
                    for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                        listener.onScrollStart(holder, currentPosition);
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    int position = centerPosition();
                    ViewHolder holder = getViewHolder(position);
                    // Scroll-end listeners already read the new current item; item-changed listeners hear after them
                    int previous = currentPosition;
                    if (position != NO_POSITION) {
                        currentPosition = position;
                    }
                    for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                        listener.onScrollEnd(holder, position);
                    }
                    if (position != NO_POSITION && position != previous) {
                        notifyCurrentItemChanged(holder, position);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
                int newPosition = centerPosition();
                // Told only while the item at the centre is about to change
                if (scrollStateChangeListeners.isEmpty() || newPosition == NO_POSITION || currentPosition == NO_POSITION
                        || newPosition == currentPosition) {
                    return;
                }
                View view = layoutManager.findViewByPosition(newPosition);
                float scrollPosition = view == null ? 0 : -distanceToCenter(view);
                for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                    listener.onScroll(scrollPosition, currentPosition, newPosition,
                            getViewHolder(currentPosition), getViewHolder(newPosition));
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Side padding lets the first and last items reach the centre
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null) {
            boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
            int pad = horizontal ? (getWidth() - child.getWidth()) / 2 : (getHeight() - child.getHeight()) / 2;
            // The library centres the end items inside its layout manager without touching
            // padding; here the view's own padding on the scrolling axis is overwritten, replacing
            // any padding set there from outside.
            if (pad > 0 && (horizontal ? getPaddingLeft() : getPaddingTop()) != pad) {
                if (horizontal) {
                    setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                } else {
                    setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
                }
            }
        }
        applyItemTransformation();
        if (getScrollState() == SCROLL_STATE_IDLE) {
            updateCurrent(centerPosition());
        }
    }

    // Distance of the view's centre from this view's centre, in item sizes
    private float distanceToCenter(View view) {
        if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            float center = (view.getLeft() + view.getRight()) / 2f;
            float size = Math.max(1, view.getWidth());
            return (center - getWidth() / 2f) / size;
        }
        float center = (view.getTop() + view.getBottom()) / 2f;
        float size = Math.max(1, view.getHeight());
        return (center - getHeight() / 2f) / size;
    }

    private int centerPosition() {
        View closest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float d = Math.abs(distanceToCenter(child));
            if (d < best) {
                best = d;
                closest = child;
            }
        }
        return closest == null ? NO_POSITION : getChildAdapterPosition(closest);
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, distanceToCenter(child));
        }
    }

    private void updateCurrent(int position) {
        // An empty data set is never reported here, because NO_POSITION returns early; the library
        // does call onCurrentItemChanged with a null holder and NO_POSITION, as the listener's
        // comment says.
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        notifyCurrentItemChanged(getViewHolder(position), position);
    }

    private void notifyCurrentItemChanged(ViewHolder holder, int position) {
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    public ViewHolder getViewHolder(int position) {
        if (position == NO_POSITION) {
            return null;
        }
        View view = layoutManager.findViewByPosition(position);
        return view == null ? null : getChildViewHolder(view);
    }

    /** Adapter position of the item in the centre. */
    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        currentPosition = NO_POSITION;
        requestLayout();
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation == DSVOrientation.HORIZONTAL
                ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
    }

    // Paging is item by item in either case
    public void setSlideOnFling(boolean result) {
        slideOnFling = result;
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> scrollStateChangeListener) {
        scrollStateChangeListeners.add(scrollStateChangeListener);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> onItemChangedListener) {
        onItemChangedListeners.add(onItemChangedListener);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      T currentHolder, T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        /*
         * This method will be also triggered when view appears on the screen for the first time.
         * If data set is empty, viewHolder will be null and adapterPosition will be NO_POSITION
         */
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}
