/*
 * Plays BarrageViewBean entries one at a time in a single reused bubble, driven by a main-thread
 * Handler: start posts next, and showNext fills and animates the bubble for the entry at
 * currentIndex, advances the index and posts itself again, until the index passes the end. onPause
 * and onDestroy drop all queued callbacks; onResume reposts next only while playing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.barrageView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the online-friend barrage one entry at a time: each bubble slides in, stays for a few
 * seconds and fades out, then the next one follows. After the last entry onPlayEnd is called.
 * A tap on the bubble reports the entry (info click); its "+" button, shown for entries that
 * are not yet added (states 0), reports an add click.
 */
public class BarrageView extends FrameLayout {

    /**
     * Each entry fades and slides in over ANIM_TIME, starts fading out SHOW_TIME after it appears,
     * and the next entry follows at SHOW_TIME + ANIM_TIME, so 3.3 s per entry.
     */
    private static final long SHOW_TIME = 3000;
    private static final long ANIM_TIME = 300;
    /**
     * An entry with this friend user id never gets the add button, whatever its state.
     */
    private static final String TIP_ID = "-1";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinearLayout bubble;
    private final TextView contentText;
    private final TextView addText;
    private List<BarrageViewBean> data;
    private int currentIndex;
    private boolean playing;
    private boolean paused;
    private OnPlayEndListener onPlayEndListener;
    private OnAddClickListener onAddClickListener;
    private OnInfoClickListener onInfoClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.HORIZONTAL);
        bubble.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * density);
        bubble.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#66000000"));
        bg.setCornerRadius(20 * density);
        bubble.setBackground(bg);
        bubble.setVisibility(INVISIBLE);

        contentText = new TextView(context);
        contentText.setTextColor(Color.WHITE);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bubble.addView(contentText);

        addText = new TextView(context);
        addText.setTextColor(Color.WHITE);
        addText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addText.setText("+");
        addText.setPadding(pad, 0, 0, 0);
        bubble.addView(addText);

        addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        bubble.setOnClickListener(v -> {
            if (onInfoClickListener != null) {
                onInfoClickListener.onInfoClick(v, data, shownIndex());
            }
        });
        addText.setOnClickListener(v -> {
            if (onAddClickListener != null) {
                onAddClickListener.onAddClick(v, data, shownIndex());
            }
            // Hidden after one tap, listener or not, so a shown entry gives at most one add click.
            addText.setVisibility(GONE);
        });
    }

    // The entry on screen is the one before currentIndex.
    private int shownIndex() {
        // The index moves on as soon as an entry is shown; after showing entries 0 and 1 it is 2,
        // so clicks report 1. Max keeps the result at 0 before anything has been shown.
        return Math.max(0, currentIndex - 1);
    }

    public void setData(List<BarrageViewBean> data) {
        this.data = data;
    }

    // Starts playing; after the end it starts again from the first entry.
    public void start() {
        // A finished run leaves currentIndex at data.size(); it is reset below so the list plays
        // again. While paused nothing is posted, and onResume posts next because playing is
        // already set.
        if (playing || data == null || data.isEmpty()) {
            return;
        }
        if (currentIndex >= data.size()) {
            currentIndex = 0;
        }
        playing = true;
        if (!paused) {
            handler.post(next);
        }
    }

    // Makes the next start begin with the first entry.
    public void setStart() {
        // Only the index changes, so a run in progress continues from the first entry at its next
        // step.
        currentIndex = 0;
    }

    private void showNext() {
        // playing is cleared and the bubble hidden before onPlayEnd, so the listener can call
        // start again at once.
        if (data == null || currentIndex >= data.size()) {
            playing = false;
            bubble.setVisibility(INVISIBLE);
            if (onPlayEndListener != null) {
                onPlayEndListener.onPlayEnd();
            }
            return;
        }
        BarrageViewBean bean = data.get(currentIndex++);
        contentText.setText(bean.getContent());
        boolean canAdd = bean.getStates() == 0 && !TIP_ID.equals(bean.getFriendUserId());
        addText.setVisibility(canAdd ? VISIBLE : GONE);
        bubble.setVisibility(VISIBLE);
        // Each entry starts transparent, one view width to the right, then slides to its laid-out
        // place while fading in.
        bubble.setAlpha(0f);
        bubble.setTranslationX(getWidth());
        bubble.animate().translationX(0).alpha(1f).setDuration(ANIM_TIME).start();
        // Both callbacks go through the same handler, so onPause and onDestroy cancel the pending
        // fade-out as well as the next step.
        handler.postDelayed(() -> bubble.animate().alpha(0f).setDuration(ANIM_TIME).start(), SHOW_TIME);
        handler.postDelayed(next, SHOW_TIME + ANIM_TIME);
    }

    public void onPause() {
        paused = true;
        // The bubble on screen stays; since the index was already advanced, resume shows the
        // following entry at once.
        handler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
        // Without an earlier onPause this does nothing, so a second onResume cannot post next
        // twice.
        if (!paused) {
            return;
        }
        paused = false;
        if (playing) {
            handler.post(next);
        }
    }

    public void onDestroy() {
        // currentIndex and paused are kept, so a later start picks up at currentIndex unless
        // setStart was called.
        handler.removeCallbacksAndMessages(null);
        playing = false;
    }

    public void setOnPlayEndListener(OnPlayEndListener onPlayEndListener) {
        this.onPlayEndListener = onPlayEndListener;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public void setOnInfoClickListener(OnInfoClickListener onInfoClickListener) {
        this.onInfoClickListener = onInfoClickListener;
    }

    public interface OnPlayEndListener {
        void onPlayEnd();
    }

    public interface OnAddClickListener {
        void onAddClick(View view, List<BarrageViewBean> mBarrageViewBeanList, int currentIndex);
    }

    public interface OnInfoClickListener {
        void onInfoClick(View view, List<BarrageViewBean> mBarrageViewBeanList, int currentIndex);
    }
}
