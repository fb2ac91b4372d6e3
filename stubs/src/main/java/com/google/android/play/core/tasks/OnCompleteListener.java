// Stand-in for Play Core's tasks.OnCompleteListener: told when a task has finished.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {

    void onComplete(Task<ResultT> task);
}
