/*
 * Turns view clicks into RxJava streams and throttles them, so repeated taps within a time window
 * trigger the caller's action only once per window. Each view gets its own stream, and subscribing
 * installs the click listener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ViewClickHelper {

    private static <T> T checkNotNull(T obj, String message){
        Objects.requireNonNull(obj, message);
        return obj;
    }

    /**
     * Listeners are installed inside subscribe, so this throws unless the call runs on the main
     * looper.
     */
    private static void checkUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(
                    "Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }

    private static Observable<View> onClick(View view) {
        checkNotNull(view, "view ==null");
        return Observable.create(new ViewClickOnSubscribe(view));
    }

    private static class ViewClickOnSubscribe implements ObservableOnSubscribe<View> {
        private View view;

        public ViewClickOnSubscribe(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(ObservableEmitter<View> emitter) throws Exception {
            // Setting the listener replaces any click listener the view already had.
            checkUiThread();

            final View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that arrive after the subscription is disposed are dropped.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(v);
                    }
                }
            };

            view.setOnClickListener(listener);
        }
    }

    /**
     * throttleFirst passes the first click and ignores the rest for 500 ms. For clicks at 0, 200
     * and 600 ms, the clicks at 0 and 600 reach action1.
     */
    public static void setOnClickListeners(final Action1<View> action1, final View... views) {
        for (View view : views) {
           onClick(view)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            action1.onClick(view);
                        }
                    });
        }
    }
    /**
     * Same as above, but the caller sets the throttle window in milliseconds.
     */
    public static void setOnClickListeners(final Action1<View> action1,long millis,final View... views) {
        for (View view : views) {
            onClick(view)
                    .throttleFirst(millis, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            action1.onClick(view);
                        }
                    });
        }
    }

    /**
     * The callback that receives each click passed on after throttling.
     */
    public interface Action1<T> {
        void onClick(T t);
    }


}
