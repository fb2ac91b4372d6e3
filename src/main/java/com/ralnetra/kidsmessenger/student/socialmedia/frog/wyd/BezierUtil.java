/*
 * Evaluates quadratic and cubic Bézier curves at parameter t using Bernstein weights, returning a
 * new PointF each call and leaving the control points unchanged.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd;

import android.graphics.PointF;

/**
 * 计算贝塞尔曲线上参数 t 处的点。
 */
public class BezierUtil {

    public static PointF calculateBezierPointForQuadratic(float t, PointF p0, PointF p1, PointF p2) {
        PointF bezierPoint = new PointF();
        // Example: t=0.5 gives weights 0.25, 0.5, 0.25; with p0=(0,0), p1=(10,20), p2=(20,0) the
        // point is (10,10).
        float _1_t = 1 - t;
        float _1_t_P2 = _1_t * _1_t;
        bezierPoint.x = p0.x * _1_t_P2 + p1.x * 2 * t * _1_t + p2.x * t * t;
        bezierPoint.y = p0.y * _1_t_P2 + p1.y * 2 * t * _1_t + p2.y * t * t;
        return bezierPoint;
    }

    public static PointF calculateBezierPointForCubic(float t, PointF P0, PointF P1, PointF P2, PointF P3) {
        PointF point = new PointF();
        float oneMinusT = 1 - t;
        // t=0 yields P0 and t=1 yields P3; t is not clamped, so values outside 0..1 extrapolate.
        point.x = P0.x * oneMinusT * oneMinusT * oneMinusT + 3 * P1.x * t * oneMinusT * oneMinusT + 3 * P2.x * t * t * oneMinusT + P3.x * t * t * t;
        point.y = P0.y * oneMinusT * oneMinusT * oneMinusT + 3 * P1.y * t * oneMinusT * oneMinusT + 3 * P2.y * t * t * oneMinusT + P3.y * t * t * t;
        return point;
    }
}
