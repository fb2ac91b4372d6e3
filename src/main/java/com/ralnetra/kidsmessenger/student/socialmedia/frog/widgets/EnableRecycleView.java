/*
 * A RecyclerView subclass that only passes its constructors to RecyclerView and adds no behaviour
 * of its own.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the record card layouts.
 */
public class EnableRecycleView extends RecyclerView {

    public EnableRecycleView(@NonNull Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one layout inflation calls for XML tags.
     */
    public EnableRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EnableRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
