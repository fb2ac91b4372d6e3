/*
 * Click callback with the item, its position and any number of views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.view.View;

public interface OnMoreViewItemClickListener<T> {
    void onItemClick(T t, int position, View ...view);
}
