/*
 * Static helpers that convert between px, dp and sp using the context's display metrics, measure
 * text width with a Paint, and run a measure pass on a View with unspecified size limits.
 */
package com.nortenia.util.util;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public class DensityUtil
{

	public static int px2dip(Context context, float pxValue)
	{
		// Zero and negative inputs give 0, so negative values cannot be converted here.
		if (pxValue <= 0)
		{
			return 0;
		}
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5f before truncation rounds to nearest, e.g. 50px at density 3 gives 16.67 +
		// 0.5 = 17.17, so 17.
		return (int) (pxValue / scale + 0.5f);
	}

	public static int dip2px(Context context, float dipValue)
	{
		if (dipValue <= 0)
		{
			return 0;
		}
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	public static float sp2px(Context context, float spValue)
	{
		if (spValue <= 0)
		{
			return 0;
		}
		// Unlike the dp helpers, this result is not rounded and stays a float.
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (spValue * fontScale);
	}

	public static float getTextWidth(Paint paint, String text)
	{
		return paint.measureText(text);
	}


	public static void measureWidthAndHeight(View view)
	{
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		// The view then reports its measured size without any parent limit.
		view.measure(widthSpec, heightSpec);
	}
}
