/*
 * Queues Runnables from any thread and runs them in FIFO order on the thread that calls
 * runPendings, which keeps going until the queue is empty.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

import java.util.LinkedList;

public class PendingThreadAider {
    LinkedList<Runnable> mRunOnDraw = new LinkedList<>();

    public void addToPending(Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    public void runPendings() {
        while (true) {
            Runnable runnable;
            synchronized (mRunOnDraw) {
                if (mRunOnDraw.isEmpty()) {
                    break;
                }
                runnable = mRunOnDraw.removeFirst();
            }
            // Runs outside the lock, so a task may enqueue more work without deadlock, and that
            // work runs in the same call.
            runnable.run();
        }
    }
}
