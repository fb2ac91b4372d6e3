package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.scwang.smart.refresh.layout.a.d_2;
import com.scwang.smart.refresh.layout.a.e_2;
import com.scwang.smart.refresh.layout.a.f_2;
import com.scwang.smart.refresh.layout.d.b;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/*彻底隐藏*/
public abstract class FalsifyAbstract extends SimpleComponent implements d_2 {

	protected e_2 mRefreshKernel;

	protected FalsifyAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * The kernel is kept only from this call. Until it arrives, onReleased does nothing.
	 */
	@Override
	public void onInitialized(e_2 kernel, int height, int extendHeight) {
		this.mRefreshKernel = kernel;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Only in the layout editor: draws a dashed outline inset by dp5 and a centred label with
		// the class name and height, so the component is visible there.
		if (isInEditMode()) {
			int dp5 = b.c(5);
			Context context = getContext();
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(0xcccccccc);
			paint.setStrokeWidth(b.c(1));
			paint.setPathEffect(new DashPathEffect(new float[]{dp5, dp5, dp5, dp5}, 1));
			canvas.drawRect(dp5, dp5, getWidth() - dp5, getBottom() - dp5, paint);

			TextView textView = new TextView(context);
			textView.setText(context.getString(R.string.srl_component_falsify, this.getClass().getSimpleName(), b.i(getHeight())));
			textView.setTextColor(0xcccccccc);
			textView.setGravity(Gravity.CENTER);
			textView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
			textView.layout(0, 0, getWidth(), getHeight());
			textView.draw(canvas);
		}
	}

	/**
	 * The kernel gets None first, then RefreshFinish, in that order.
	 */
	@Override
	public void onReleased(f_2 layout, int height, int extendHeight) {
		e_2 kernel = mRefreshKernel;
		if (kernel != null) {
			kernel.g(com.scwang.smart.refresh.layout.b.b.None);
			kernel.g(com.scwang.smart.refresh.layout.b.b.RefreshFinish);
		}
	}
}
