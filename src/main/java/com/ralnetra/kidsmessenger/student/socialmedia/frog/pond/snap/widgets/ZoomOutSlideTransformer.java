/*
 * Scales and fades a page by how far its position value lies from 0, and shifts it sideways toward
 * the centre. Scale is max(0.75, 1 - |position|), and alpha maps that scale from 0.75..1 onto
 * 0.5..1.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.ABaseTransformer;

public class ZoomOutSlideTransformer extends ABaseTransformer {
	private static final float MIN_SCALE = 0.75f;
	private static final float MIN_ALPHA = 0.5f;
	@Override
	protected void onTransform(View view, float position) {
		if (!(position >= -1 || position <= 1)) return;
		final float height = view.getHeight();
		final float width = view.getWidth();
		// For example, position 0.2 gives scale 0.8 and alpha 0.5 + (0.05 / 0.25) * 0.5 = 0.6.
		final float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
		// Scale the page down (between MIN_SCALE and 1)
		final float vertMargin = height * (1 - scale) / 2;
		final float horzMargin = width * (1 - scale) / 2;
		view.setPivotY(0.5f * height);
		view.setPivotX(0.5f * width);
		if (position < 0) {
			// With width 1000, height 2000 and scale 0.8, horzMargin is 100 and vertMargin is 200,
			// so the shift is 100 - 100 = 0.
			view.setTranslationX(horzMargin - vertMargin / 2);
		} else {
			view.setTranslationX(-horzMargin + vertMargin / 2);
		}
		view.setScaleX(scale);
		view.setScaleY(scale);
		view.setAlpha(MIN_ALPHA +
		(((scale - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)));
	}
}
