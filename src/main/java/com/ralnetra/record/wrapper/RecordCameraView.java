/*
 * Wraps CameraView with a timed recording, pinch zoom and two focus modes. startRecord builds a
 * VideoRecorder, makes sure a RecordHandler exists, starts the superclass recording and runs a
 * CountDownTimer. The timer's ticks report elapsed time to the RecordListener, and its finish
 * calls stopRecord. stopRecord ends the superclass recording, queues message 1 so the handler
 * stops the VideoRecorder, and cancels the countdown. The listener hears onRecordFinished only
 * through the muxer release listener that startRecord registers.
 */
package com.ralnetra.record.wrapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ralnetra.common.binding.AppGlobals;
import com.ralnetra.record.recorder.VideoRecorder;
import com.ralnetra.record.widget.CameraView;

import java.lang.ref.WeakReference;

public class RecordCameraView extends CameraView {
    private VideoRecorder recorder;//视频录制类
    private String savePath;//视频输出保存地址
    /**
     * Set from singleSegmentDuration, not from maxDuration. isDurationReached compares elapsedTime
     * against it.
     */
    private long duration;// 录像时长
    private long elapsedTime;// 已录制的时间
    private boolean recording = false; //是否录制中
    /**
     * Message 10 advances it through 0, 1, 2 and 3, then wraps it back to 0.
     */
    private int tickCount = 0; //计数器
    private RecordHandler handler = new RecordHandler(this);
    private CountDownTimer countDownTimer;
    private ScaleGestureDetector scaleDetector;
    /**
     * cancelCountDown clears this, so a countdown that still reaches onFinish will not call
     * stopRecord.
     */
    private boolean timing; // 是否在计时
    private boolean autoFocus = true; // 是否自动聚焦
    private RecordListener listener;

    /**
     * Runs its messages on the looper of the thread that built the view. The weak reference keeps
     * a pending delayed message from holding the view in memory.
     */
    private static class RecordHandler extends Handler {

        private final WeakReference<RecordCameraView> mView;

        public RecordHandler(RecordCameraView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // 录制定时器
            switch (msg.what) {
                // 结束录制
                case 1:
                    mView.get().recorder.stopRecord(AppGlobals.getContext(), mView.get().recorder);
                    break;
                case 10:
                    int count = mView.get().tickCount;
                    // Counts 0, 1 and 2 each schedule the next message 10 one second later. At
                    // count 3 recording stops and the counter wraps to 0. A chain that starts at 0
                    // therefore stops about three seconds later.
                    if (count != 0 && count != 1 && count != 2) {
                        mView.get().handler.removeCallbacks(null);
                        mView.get().stopRecord();
                    } else {
                        mView.get().handler.sendEmptyMessageDelayed(10, 1000);
                    }
                    if (mView.get().tickCount >= 3) {
                        mView.get().tickCount = 0;
                    } else {
                        mView.get().tickCount++;
                    }
                    break;
                case 11:
                    mView.get().stopRecord();
                    break;
            }
        }
    }

    private void notifyRecordFinished() {
        if (listener != null) listener.onRecordFinished();
    }

    private void postRecordFinished() {
        // View.post runs the callback on the UI thread, whatever thread reports the muxer release.
        post(this::notifyRecordFinished);
    }

    private void resetCamera() {
        restartPreview();
    }

    private void cancelCountDown() {
        timing = false;
        if (countDownTimer == null) return;
        countDownTimer.cancel();
    }

    private void applyRecordState(boolean state) {
        if (state) {
            super.resume();
        } else {
            stopRecord();
        }
    }


    //是否到达了指定录制时长
    public boolean isDurationReached() {
        // The test is strictly greater. With duration 10000, an elapsedTime of 10000 is not
        // reached and 10001 is.
        return elapsedTime > duration;
    }

    //删除片段
    public void deleteAllSegments() {
        if (recorder != null) {
            recorder.deleteAll();
        }
    }

    // 暂停继续录制
    public void setRecordingPaused(boolean paused) {
        // A pause goes to stopRecord and ends the recording. A later unpause only calls
        // super.resume().
        applyRecordState(!paused);
    }

    public void startPreview() {
        super.resume();
    }

    public void setRecordingActive(boolean active) {
        applyRecordState(active);
    }

    public void resetRecording() {
        cancelCountDown();
        recording = false;
        // stopRecord returns before it touches handler, because recording is now false.
        // startRecord builds a new handler and a new recorder.
        handler = null;
        recorder = null;
        savePath = null;
    }

    //开始录制，持续录制maxDuration ms后就不再录制了
    public boolean startRecord(String savePath, int maxDuration, int singleSegmentDuration, int timerTick) {
        // Only one recording at a time. A second call while recording returns false and leaves the
        // running timer alone.
        if (recording) return false;

        // 开始录制
        if (listener != null) listener.onRecordStart();

        setOnMuxerReleaseListener(this::postRecordFinished);

        //做个自动停止录制的定时器
        recording = true;
        tickCount = 0;
        this.duration = singleSegmentDuration;
        this.savePath = savePath;
        recorder = new VideoRecorder();
        if (handler == null) handler = new RecordHandler(this);
        setSavePath(this.savePath);
        startRecording();
        // 录制倒计时
        timing = true;
        // Example: with maxDuration 15000 and timerTick 1000, a tick comes about every second.
        // With 6000 ms left, elapsedTime is 9000.
        countDownTimer = new CountDownTimer(maxDuration, timerTick) {
            @Override
            public void onTick(long millisUntilFinished) {
                elapsedTime = maxDuration - millisUntilFinished;
                if (listener != null) listener.onRecordProgressing(elapsedTime);
            }

            @Override
            public void onFinish() {
                if (timing) stopRecord();
            }
        };
        countDownTimer.start();
        return true;
    }

    public void pauseMusic() {
        Intent intent = new Intent();
        intent.setAction("com.android.music.musicservicecommand.pause");
        intent.putExtra("command", "pause");
        getContext().sendBroadcast(intent);
    }

    // Stops and drops a recorder that is still held.
    public void releaseRecorder() {
        if (recorder != null) {
            VideoRecorder.stopRecord(getContext(), recorder);
            recorder = null;
        }
    }

    public synchronized void releaseCameraController() {
        getCameraController().release();
    }

    // 停止录制，通知 handler 结束录制，再取消倒计时
    public boolean stopRecord() {
        // Clearing the flag first makes repeat calls from onFinish or from messages 10 and 11
        // return false. handler is non-null here, because startRecord creates it whenever it sets
        // recording to true.
        if (!recording) return false;
        recording = false;
        stopRecording();
        handler.sendEmptyMessage(1);
        cancelCountDown();
        return true;
    }

    // 异步重置 camera
    public void resetCameraAsync() {
        // Each call runs restartPreview on a new thread, and nothing waits for that thread.
        new Thread(this::resetCamera).start();
    }

    public RecordCameraView(Context context) {
        // No ScaleGestureDetector is created here, so onTouchEvent falls back to the superclass.
        super(context);
    }

    public RecordCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            private float lastScaleFactor = 0f;
            // zoomLevel lives in the listener, so a new pinch carries on from the last zoom
            // instead of starting again at 0.
            private float zoomLevel = 0f;

            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                if (getCameraController() != null) {
                    int maxZoomLevel = getCameraController().getMaxZoom();
                    if (maxZoomLevel == 0) {
                        Log.e("NewRecordFragment", "camera not support zoom");
                        return false;
                    }
                    // Because onScale returns false, the detector keeps measuring from the start
                    // of the pinch. Subtracting lastScaleFactor gives only this event's change.
                    float diff = scaleGestureDetector.getScaleFactor() - lastScaleFactor;
                    zoomLevel = zoomLevel + diff;
                    lastScaleFactor = scaleGestureDetector.getScaleFactor();

                    if (zoomLevel < 0) zoomLevel = 0;
                    if (zoomLevel > 1) zoomLevel = 1;

                    // Integer division halves the rounded level. With maxZoom 60, a zoomLevel of
                    // 0.5 gives 30 / 2 = 15, and the highest zoom is 30.
                    int zoom = Math.round(zoomLevel * maxZoomLevel) / 2;
                    getCameraController().setZoom(zoom);
                }
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                lastScaleFactor = scaleGestureDetector.getScaleFactor();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector == null) return super.onTouchEvent(event);
        // Returns the detector's result without calling super, so other touch handling depends on
        // the OnTouchListener.
        return scaleDetector.onTouchEvent(event);
    }

    // 两种聚焦方式

    // 自动聚焦
    public void setFocusAuto(boolean runOnce) {
        // Does nothing when focus is already automatic, so setAutoFocus runs only when switching
        // from manual.
        if (autoFocus) return;
        autoFocus = true;
        setAutoFocus(runOnce);
    }

    // 手动聚焦，点击位置聚焦
    @SuppressLint("ClickableViewAccessibility")
    public void setFocusManual(Camera.AutoFocusCallback callback) {
        autoFocus = false;
        // The listener stays attached after setFocusAuto. onTouch checks autoFocus, so it simply
        // stops acting.
        setOnTouchListener(new TouchFocusListener(callback));
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    private class TouchFocusListener implements OnTouchListener {
        private final Camera.AutoFocusCallback callback;

        public TouchFocusListener(Camera.AutoFocusCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!autoFocus) {
                float x = event.getRawX();
                float y = event.getRawY();
                // Turns the raw coordinates a quarter turn and rescales them. On a 1080x1920
                // screen, a touch at (270, 960) gives x = 1080*960/1920 = 540 and y =
                // 1920*810/1080 = 1440.
                float actualX = AppGlobals.screenWidth * y / AppGlobals.screenHeight;
                float actualY = AppGlobals.screenHeight * (AppGlobals.screenWidth - x) / AppGlobals.screenWidth;
                Point point = new Point((int) actualX, (int) actualY);
                focusAt(point, callback);
            }
            // Returning false lets the event go on to onTouchEvent, so pinch zoom still works
            // while focus is manual.
            return false;
        }
    }
}
