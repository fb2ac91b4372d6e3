package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ball;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ball physics of a PoolBallView. Every child tagged R.id.circle_tag is a ball: it falls,
 * bounces off the frame's edges and off the other balls, and is pushed by rockBallByImpulse.
 * One physics step runs per frame while the view is started (onStart/onStop).
 */
public class BallView {

    private static final float GRAVITY = 0.6f;     // px per frame², downwards
    private static final float BOUNCE = 0.5f;      // speed kept after hitting a wall
    private static final float FRICTION = 0.99f;   // speed kept per frame
    private static final float IMPULSE = 3f;       // px per frame for one unit of impulse

    private final PoolBallView host;
    private final Map<View, Ball> balls = new LinkedHashMap<>();
    private int width;
    private int height;
    private boolean running;

    private static class Ball {
        float x, y;       // centre
        float vx, vy;
        float r;
    }

    public BallView(Context context, PoolBallView host) {
        this.host = host;
    }

    public void onStart() {
        running = true;
        host.invalidate();
    }

    public void onStop() {
        running = false;
    }

    public void onSizeChanged(int w, int h) {
        width = w;
        height = h;
    }

    // New ball children start where the frame laid them out, with no speed.
    public void onLayout(boolean changed) {
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            if (!Boolean.TRUE.equals(child.getTag(R.id.circle_tag)) || balls.containsKey(child)) {
                continue;
            }
            Ball ball = new Ball();
            ball.r = Math.max(child.getWidth(), child.getHeight()) / 2f;
            ball.x = child.getLeft() + child.getWidth() / 2f;
            ball.y = child.getTop() + child.getHeight() / 2f;
            balls.put(child, ball);
        }
        place();
    }

    public void onDraw(Canvas canvas) {
        if (!running || width == 0 || height == 0) {
            return;
        }
        step();
        place();
        host.postInvalidateOnAnimation();
    }

    // Pushes every ball; the values come from the accelerometer.
    public void rockBallByImpulse(float x, float y) {
        for (Ball ball : balls.values()) {
            ball.vx += x * IMPULSE;
            ball.vy += y * IMPULSE;
        }
        host.invalidate();
    }

    public void removeBall(View view) {
        balls.remove(view);
        host.removeView(view);
    }

    private void step() {
        List<Ball> list = new ArrayList<>(balls.values());
        for (Ball b : list) {
            b.vy += GRAVITY;
            b.vx *= FRICTION;
            b.vy *= FRICTION;
            b.x += b.vx;
            b.y += b.vy;
            // Walls
            if (b.x - b.r < 0) {
                b.x = b.r;
                b.vx = -b.vx * BOUNCE;
            } else if (b.x + b.r > width) {
                b.x = width - b.r;
                b.vx = -b.vx * BOUNCE;
            }
            if (b.y - b.r < 0) {
                b.y = b.r;
                b.vy = -b.vy * BOUNCE;
            } else if (b.y + b.r > height) {
                b.y = height - b.r;
                b.vy = -b.vy * BOUNCE;
            }
        }
        // Ball against ball: push the pair apart along the line between their centres and swap
        // their speeds along that line (equal masses).
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                Ball a = list.get(i);
                Ball b = list.get(j);
                float dx = b.x - a.x;
                float dy = b.y - a.y;
                float dist = (float) Math.sqrt(dx * dx + dy * dy);
                float min = a.r + b.r;
                if (dist >= min) {
                    continue;
                }
                // Balls added at the same spot are pushed apart sideways.
                float nx = dist == 0 ? 1 : dx / dist;
                float ny = dist == 0 ? 0 : dy / dist;
                float overlap = (min - dist) / 2;
                a.x -= nx * overlap;
                a.y -= ny * overlap;
                b.x += nx * overlap;
                b.y += ny * overlap;
                float va = a.vx * nx + a.vy * ny;
                float vb = b.vx * nx + b.vy * ny;
                if (va - vb > 0) {
                    float d = (va - vb) * (1 + BOUNCE) / 2;
                    a.vx -= d * nx;
                    a.vy -= d * ny;
                    b.vx += d * nx;
                    b.vy += d * ny;
                }
            }
        }
    }

    // Moves each child view to its ball.
    private void place() {
        for (Map.Entry<View, Ball> e : balls.entrySet()) {
            View v = e.getKey();
            Ball b = e.getValue();
            v.setTranslationX(b.x - v.getWidth() / 2f - v.getLeft());
            v.setTranslationY(b.y - v.getHeight() / 2f - v.getTop());
        }
    }
}
