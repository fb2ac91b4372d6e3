/*
 * Base for refresh-layout headers that show no content and end a pull without refreshing. The
 * layout passes its kernel to onInitialized, which keeps it in a protected field that subclasses
 * share; onReleased later uses it to set the state to None and then RefreshFinish. Only inside the
 * layout editor does dispatchDraw add a dashed frame and a centered label, so the otherwise blank
 * header can be seen there.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/*彻底隐藏*/
public abstract class FalsifyAbstract extends SimpleComponent implements RefreshHeader {

	/**
	 * Null until onInitialized runs, which is why each use checks it first.
	 */
	protected RefreshKernel mRefreshKernel;

	protected FalsifyAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
		this.mRefreshKernel = kernel;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (isInEditMode()) {
			int dp5 = SmartUtil.dp2px(5);
			Context context = getContext();
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(0xcccccccc);
			paint.setStrokeWidth(SmartUtil.dp2px(1));
			// Dashes and gaps are both 5 dp long.
			paint.setPathEffect(new DashPathEffect(new float[]{dp5, dp5, dp5, dp5}, 1));
			canvas.drawRect(dp5, dp5, getWidth() - dp5, getBottom() - dp5, paint);

			TextView textView = new TextView(context);
			// Label fills a string resource with the class's simple name and the view height in
			// dp.
			textView.setText(context.getString(R.string.srl_component_falsify, this.getClass().getSimpleName(), SmartUtil.px2dp(getHeight())));
			textView.setTextColor(0xcccccccc);
			textView.setGravity(Gravity.CENTER);
			textView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
			textView.layout(0, 0, getWidth(), getHeight());
			textView.draw(canvas);
		}
	}

	@Override
	public void onReleased(RefreshLayout layout, int height, int extendHeight) {
		RefreshKernel kernel = mRefreshKernel;
		if (kernel != null) {
			kernel.setState(RefreshState.None);
			kernel.setState(RefreshState.RefreshFinish);
		}
	}
}
