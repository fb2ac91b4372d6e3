// Stand-in for StackCardsView's com.beyondsw.lib.widget.StackCardsView: shows the adapter's first
// cards as a stack; the top card follows a drag and leaves when thrown far enough (or through
// removeCover), and the listeners hear of its progress and dismissal.
package com.beyondsw.lib.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Dismisses the top card only by how far it was dragged, unlike the library, which also lets a
 * fast fling throw it out. Every adapter notification rebuilds the whole stack without animation,
 * and at most three cards are shown.
 */
public class StackCardsView extends FrameLayout {

    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 1 << 1;
    public static final int SWIPE_UP = 1 << 2;
    public static final int SWIPE_DOWN = 1 << 3;
    public static final int SWIPE_ALL = SWIPE_LEFT | SWIPE_RIGHT | SWIPE_UP | SWIPE_DOWN;

    private static final int MAX_VISIBLE = 3;
    private static final float SCALE_STEP = 0.05f;
    private static final int DISMISS_DURATION = 250;

    private final List<OnCardSwipedListener> listeners = new ArrayList<>();
    private Adapter adapter;
    private boolean mNeedAdjustChildren;
    private float downX;
    private float downY;
    private boolean dismissing;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            mNeedAdjustChildren = true;
            requestLayout();
            fillCards();
        }
    };

    public StackCardsView(Context context) {
        super(context);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerObserver(observer);
        fillCards();
    }

    public void addOnCardSwipedListener(OnCardSwipedListener listener) {
        listeners.add(listener);
    }

    public void removeOnCardSwipedListener(OnCardSwipedListener listener) {
        listeners.remove(listener);
    }

    /** Asks for the children to be placed again on the next layout. */
    public void setmNeedAdjustChildren(boolean needAdjustChildren) {
        mNeedAdjustChildren = needAdjustChildren;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mNeedAdjustChildren) {
            mNeedAdjustChildren = false;
            adjustChildren();
        }
    }

    // Rebuilds the stack from the adapter: position 0 on top
    private void fillCards() {
        removeAllViews();
        dismissing = false;
        if (adapter == null) {
            return;
        }
        int count = Math.min(MAX_VISIBLE, adapter.getCount());
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            addView(card);
        }
        adjustChildren();
    }

    // Cards further down the stack are a little smaller
    private void adjustChildren() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int depth = count - 1 - i;
            float scale = 1f - SCALE_STEP * depth;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (depth > 0) {
                child.setTranslationX(0);
                child.setTranslationY(0);
                child.setRotation(0);
            }
        }
    }

    private View topCard() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Throws the top card out in the given direction, as if swiped. */
    public void removeCover(int direction) {
        View cover = topCard();
        if (cover == null || dismissing) {
            return;
        }
        dismiss(cover, direction);
    }

    private void dismiss(final View cover, final int direction) {
        dismissing = true;
        float dx = 0;
        float dy = 0;
        if (direction == SWIPE_LEFT) {
            dx = -getWidth() * 1.5f;
        } else if (direction == SWIPE_RIGHT) {
            dx = getWidth() * 1.5f;
        } else if (direction == SWIPE_UP) {
            dy = -getHeight() * 1.5f;
        } else {
            dy = getHeight() * 1.5f;
        }
        cover.animate().translationX(dx).translationY(dy).setDuration(DISMISS_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(cover);
                        dismissing = false;
                        for (OnCardSwipedListener listener : new ArrayList<>(listeners)) {
                            listener.onCardDismiss(direction);
                        }
                    }
                }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float slop = getResources().getDisplayMetrics().density * 8;
            return Math.abs(ev.getX() - downX) > slop || Math.abs(ev.getY() - downY) > slop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View cover = topCard();
        if (cover == null || dismissing || adapter == null) {
            return false;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        int direction = Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT)
                : (dy < 0 ? SWIPE_UP : SWIPE_DOWN);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if ((adapter.getSwipeDirection(0) & direction) == 0) {
                    return true;
                }
                cover.setTranslationX(dx);
                cover.setTranslationY(dy);
                cover.setRotation(adapter.getMaxRotation(0) * Math.max(-1, Math.min(1, dx / Math.max(1, getWidth()))));
                float progress = Math.min(1f, Math.max(Math.abs(dx) / Math.max(1, getWidth() / 2f),
                        Math.abs(dy) / Math.max(1, getHeight() / 2f)));
                for (OnCardSwipedListener listener : new ArrayList<>(listeners)) {
                    listener.onCardScrolled(cover, progress, direction);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only distance counts: a quick flick shorter than a third of the width or height
                // springs back, since no velocity is measured.
                boolean far = Math.abs(dx) > getWidth() / 3f || Math.abs(dy) > getHeight() / 3f;
                if (far && (adapter.getDismissDirection(0) & direction) != 0) {
                    dismiss(cover, direction);
                } else {
                    cover.animate().translationX(0).translationY(0).rotation(0).setDuration(DISMISS_DURATION).start();
                }
                return true;
        }
        return false;
    }

    public interface OnCardSwipedListener {

        void onCardScrolled(View view, float progress, int direction);

        void onCardDismiss(int direction);
    }

    /** Supplies the cards of the stack. */
    public static abstract class Adapter {

        private final DataSetObservable mObservable = new DataSetObservable();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public int getSwipeDirection(int position) {
            return SWIPE_ALL;
        }

        public int getDismissDirection(int position) {
            return SWIPE_ALL;
        }

        /**
         * Never read in this stub; fast dismissal is not offered whatever it returns.
         */
        public boolean isFastDismissAllowed(int position) {
            return true;
        }

        public int getMaxRotation(int position) {
            return 0;
        }

        public void registerObserver(DataSetObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterObserver(DataSetObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public void notifyItemRemoved(int position) {
            mObservable.notifyChanged();
        }

        public void notifyItemInserted(int position) {
            mObservable.notifyChanged();
        }
    }
}
