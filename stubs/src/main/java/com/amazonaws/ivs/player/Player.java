// Stand-in for the Amazon IVS player: decodes and draws nothing. It reports its state to the
// listeners on the main thread (READY once loaded, PLAYING on play, READY again on pause); its
// position stays at 0 and it never ends by itself.
package com.amazonaws.ivs.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class Player {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private Uri uri;
    private Surface surface;

    public enum State {
        IDLE, READY, BUFFERING, PLAYING, ENDED
    }

    public static class Factory {

        public static Player create(Context context) {
            return new Player();
        }
    }

    // Told of the player's state changes and stream events.
    public abstract static class Listener {

        public abstract void onCue(Cue cue);

        public abstract void onDurationChanged(long duration);

        public abstract void onStateChanged(State state);

        public abstract void onError(PlayerException exception);

        public abstract void onRebuffering();

        public abstract void onSeekCompleted(long position);

        public abstract void onVideoSizeChanged(int width, int height);

        public abstract void onQualityChanged(Quality quality);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void load(Uri uri) {
        this.uri = uri;
        report(State.READY);
    }

    public void play() {
        report(State.PLAYING);
    }

    public void pause() {
        report(State.READY);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public long getPosition() {
        return 0;
    }

    public void release() {
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void report(State state) {
        handler.post(() -> {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onStateChanged(state);
            }
        });
    }
}
