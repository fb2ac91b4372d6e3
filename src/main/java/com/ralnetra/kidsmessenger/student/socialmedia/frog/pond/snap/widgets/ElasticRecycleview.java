/*
 * Adds a rubber-band pull to a RecyclerView: while a LinearLayoutManager list shows item 0 fully
 * and the finger drags down, the view shifts its own layout down by half the drag. On release it
 * animates back to the bounds saved at the first shift, then lays itself out there again. normal
 * holds those saved bounds, and animationFinish blocks touch handling while the return runs.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ElasticRecycleview extends RecyclerView {

    /**
     * Last touch y seen in the gesture; 0 means there is no previous point, so the first move
     * after an up measures from itself.
     */
    private float y;

    /**
     * Bounds before the pull started; empty means the view is in its normal place.
     */
    private Rect normal = new Rect();

    private boolean animationFinish = true;

    public ElasticRecycleview(Context context) {
        super(context);
        init();
    }

    public ElasticRecycleview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                overScrolled = false;
            }
        });
    }

    public void animation(){
        // TranslateAnimation only moves the drawing, sliding it from the current place to the
        // saved top: a view pulled from top 0 to 80 is translated by -80 over 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, normal.top - getTop());
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationFinish = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ElasticRecycleview.this.clearAnimation();
                // After the animation is cleared, a real layout at the saved bounds makes the
                // drawn and actual positions agree, and emptying normal marks the view as back in
                // place.
                layout(normal.left, normal.top, normal.right, normal.bottom);
                normal.setEmpty();
                animationFinish = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(translateAnimation);
    }

    public void commOnTouchEvent(MotionEvent ev){
        // Ignoring events while the return runs keeps a new drag from saving the displaced bounds
        // as normal.
        if (!animationFinish) return;
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:{
                y = ev.getY();
                break;
            }
            case MotionEvent.ACTION_UP:{
                y = 0;
                if (isNeedAnimation()){
                    animation();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                float preY = y == 0 ? ev.getY() : y;
                float nowY = ev.getY();
                // Positive when the finger moves up: from 300 to 340 delta is -40, and the view
                // moves down by 20.
                int delta = (int) (preY - nowY);
                y = nowY;
                if (isNeedMove(delta)) {
                    // Saved only at the first shift, so later moves keep the original bounds.
                    if (normal.isEmpty()) {
                        normal.set(getLeft(), getTop(), getRight(), getBottom());
                    }

                    layout(getLeft(), getTop() - (int) (delta / 2), getRight(), getBottom() - (int) (delta / 2));
                }
                break;
            }
            default:
                break;
        }
    }

    public boolean isNeedAnimation(){
        return !normal.isEmpty();
    }

    boolean overScrolled = false;

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        overScrolled = true;
    }

    public boolean isNeedMove(float delta) {
        // With no children the list is never pulled.
        if (getChildCount() > 0) {
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager !=  null && layoutManager instanceof LinearLayoutManager){
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                linearLayoutManager.findLastVisibleItemPosition();
                int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Only lists with a LinearLayoutManager qualify, and only while item 0 is wholly
                // visible, the list at its top, and the finger moves down.
                return (firstVisibleItemPosition == 0 && delta < 0);
            }
            return false;
        }else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The pull is handled before normal scrolling, which still runs and decides the return
        // value.
        commOnTouchEvent(e);
        return super.onTouchEvent(e);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

    }
}
