package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

/**
 * 用户主题 item bind page action
 */
public interface SnapUserVideoClickListener {
	
	/**
	 * onPreVideo
	 */
	void onPreVideo(boolean isManual);
	
	/**
	 * onNextVideo
	 */
	void onNextVideo(boolean isManual);
	
	/**
	 * onDoubleVideo
	 */
	void onDoubleVideo();
	
	/**
	 * onMessageMeClick
	 */
	void onMessageMeClick();
	
	/**
	 * onSubRecordClick
	 */
	void onSubRecord();
	
	
	/**
	 * 印象
	 */
	void onImpressionClick();
	
	/**
	 * 匿名
	 */
	void onClickAnonymous();
}
