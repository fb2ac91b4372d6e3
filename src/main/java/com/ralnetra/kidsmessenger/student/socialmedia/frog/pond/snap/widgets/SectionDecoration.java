/*
 * Reserves space above each RecyclerView item and paints an uppercase group title for the first
 * item of each group. Group ids and title text come from DecorationCallback by adapter position,
 * and items whose group id is "-1" get neither offset nor title. getItemOffsets and onDraw both
 * rely on isFirstInGroup, which compares the group ids of neighbouring positions.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.nortenia.util.util.DensityUtil;

import java.util.List;

public class SectionDecoration extends RecyclerView.ItemDecoration {
	private static final String TAG = "SectionDecoration";
	private DecorationCallback callback;
	private TextPaint textPaint;
	private int topGap;  // title高度
	private List<TitleBean> dataList;
	
	public SectionDecoration(List<TitleBean> list,Context context, DecorationCallback decorationCallback) {
		Resources res = context.getResources();
		dataList = list;
		callback = decorationCallback;
		textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
		// Title text is 14dp, converted to pixels with DensityUtil.
		textPaint.setTextSize(DensityUtil.dip2px(context, 14));
		textPaint.setColor(0xFF444444);
		textPaint.setTextAlign(Paint.Align.LEFT);
		topGap = res.getDimensionPixelSize(R.dimen.space_20);
	}
	
	
	/**
	 * Position 0 always starts a group; any other position starts one when its id differs from the
	 * previous one. For example, ids A,A,B make positions 0 and 2 group starts. The callback must
	 * not return null for pos - 1.
	 */
	private boolean isFirstInGroup(int pos) {
		if(pos==0){
			return true;
		}else{
			String id = callback.getGroupId(pos - 1);
			String id1 = callback.getGroupId(pos);
			boolean equals = id.equals(id1);
			if (equals){
				// ID相同
				return false;
			}else{
				return true;
			}
		}
	}
	
	
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a view being
		// removed, so the callback must accept -1.
		int pos = parent.getChildAdapterPosition(view);
		Log.i(TAG,"getItemOffsets："+pos);
		if(callback.getGroupId(pos).equals("-1")){
			return;
		}
		// Every item outside group "-1" gets topGap. A later group's first item also adds its own
		// current height, which is 0 before its first layout.
		if (isFirstInGroup(pos)) {
			if (pos == 0) {
				outRect.top = topGap;
			} else {
				outRect.top = topGap + view.getHeight();
			}
		} else {
			outRect.top = topGap;
		}
	}
	
	
	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);
		int pos;
		int left = parent.getPaddingLeft();
		int childCount = parent.getChildCount();
		String title;
		// Titles are drawn only when more than one child is attached, so a single visible item
		// gets no title.
		if(childCount>1){
			for (int i = 0; i < childCount; i++) {
				View view = parent.getChildAt(i);
				pos = parent.getChildAdapterPosition(view);
				if(callback.getGroupId(pos).equals("-1")){
					continue;
				}
				title = callback.getGroupFirstLine(pos).toUpperCase();
				if (isFirstInGroup(pos)) {
					// drawText takes y as the text baseline. For position 0 the baseline is the
					// view's top edge, so the text sits in the topGap above it. Later group starts
					// use the view's bottom edge.
					float top = (pos == 0) ? view.getTop() : view.getTop() + view.getHeight() ;
					c.drawText(title, left, top, textPaint);
				}
			}
		}
		
	}
	
	//接口回调
	public interface DecorationCallback {
		String getGroupId(int position);
		String getGroupFirstLine(int position);
	}
}
