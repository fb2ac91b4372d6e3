/*
 * One page of MsgFriendsBean entries with its page size, total count and paging token; the class
 * has no setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;

import java.util.List;

public class RequestsBean {
	private int toTalSize;
	private int indexMsgRecListSize;
	private String pageSet;
	private List<MsgFriendsBean> indexMsgRecList;

	public List<MsgFriendsBean> getIndexMsgRecList() {
		return indexMsgRecList;
	}

	public int getIndexMsgRecListSize() {
		return indexMsgRecListSize;
	}

	public String getPageSet() {
		return pageSet;
	}

	public int getToTalSize() {
		return toTalSize;
	}
}
