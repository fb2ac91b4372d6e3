package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView;

/**
 * Told when the floating view is tapped or removed.
 */
public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
