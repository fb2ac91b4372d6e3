package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

/**
 * 用户主题 item bind page action
 */
public interface SnapVideoItemClickListener {
	
	
	/**
	 * 点击用户主题
	 */
	void onTopicNameClick();
	
	/**
	 * onPersonalOtherClick
	 */
	void onPersonalOtherClick();
	
	/**
	 * 点赞
	 */
	void onLikeClick();
	
	/**
	 * 礼物
	 */
	void onGiftClick();
	
	/**
	 * onVideoAnswerClick
	 */
	void onVideoAnswerClick();
}
