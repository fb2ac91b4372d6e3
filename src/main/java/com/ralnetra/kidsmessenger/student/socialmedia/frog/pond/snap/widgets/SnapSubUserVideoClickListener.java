/*
 * Callback contract for click actions on a video entry. Each of the seven methods receives the
 * StickerVideoBean the click belongs to, so an implementer needs no position lookup.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

public interface SnapSubUserVideoClickListener {
	
	/**
	 * 点击主题
	 *
	 * @param stickerVideoBean stickerVideoBean
	 */
	void onTopicNameClick(StickerVideoBean stickerVideoBean);
	
	/**
	 * onPersonalOtherClick
	 *
	 * @param stickerVideoBean stickerVideoBean
	 */
	void onPersonalOtherClick(StickerVideoBean stickerVideoBean);
	
	
	/**
	 * onVideoAnswerClick
	 */
	void onVideoAnswerClick(StickerVideoBean stickerVideoBean);
	
	/**
	 * onMessageMeClick
	 */
	void onMessageMeClick(StickerVideoBean stickerVideoBean);
	
	/**
	 * onSubRecordClick
	 */
	void onSubRecordClick(StickerVideoBean stickerVideoBean);
	
	
	/**
	 * 印象
	 */
	void onImpressionClick(StickerVideoBean stickerVideoBean);
	
	/**
	 * 匿名
	 */
	void onClickAnonymous(StickerVideoBean stickerVideoBean);
}
