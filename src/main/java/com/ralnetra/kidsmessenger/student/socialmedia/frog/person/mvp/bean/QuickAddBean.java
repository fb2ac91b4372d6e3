/*
 * One page of MsgFriendsBean results that extends BaseData. The paging token and isFirst can be
 * set, while the list and counts stay as loaded.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list.BaseData;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;

import java.util.List;

public class QuickAddBean extends BaseData {
	private int toTalSize;
	private int findRespVoListSize;
	private String pageSet;
	private boolean isFirst;
	private List<MsgFriendsBean> findRespVoList;

	public List<MsgFriendsBean> getFindRespVoList() {
		return findRespVoList;
	}

	public int getFindRespVoListSize() { return findRespVoListSize; }

	public String getPageSet() {
		return pageSet;
	}

	public int getToTalSize() {
		return toTalSize;
	}

	public boolean isFirst() { return isFirst; }

	public void setFirst(boolean first) { isFirst = first; }

	public void setPageSet(String pageSet) { this.pageSet = pageSet; }

}
