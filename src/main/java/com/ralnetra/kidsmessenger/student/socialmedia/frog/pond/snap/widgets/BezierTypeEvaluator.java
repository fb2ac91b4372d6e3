/*
 * Yields points on a quadratic Bezier curve between an animator's start and end points, bent
 * toward one control point fixed at construction.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 二阶贝塞尔 线性差值器
 */
public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
    
    private PointF mControllPoint;
    
    public BezierTypeEvaluator(PointF pointF) {
        mControllPoint = pointF;
    }
    
    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        PointF pointF = new PointF();
        // Each axis uses (1-f)²·start + 2f(1-f)·control + f²·end, so at f 0.5 with x values 0, 100
        // and 0 this gives 0 + 50 + 0 = 50.
        pointF.x = (1 - fraction) * (1 - fraction) * startValue.x + 2 * fraction * (1 - fraction) * mControllPoint.x + fraction * fraction * endValue.x;
        pointF.y = (1 - fraction) * (1 - fraction) * startValue.y + 2 * fraction * (1 - fraction) * mControllPoint.y + fraction * fraction * endValue.y;
        return pointF;
    }
}
