/*
 * One page of NominateInfoBean results that extends BaseData. The paging token and the isFirst
 * flag can be set after loading, while the list and the counts are read-only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list.BaseData;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;

import java.util.List;

public class NominateBean extends BaseData {
	private int toTalSize;
	private int findRespVoListSize;
	private String pageSet;
	/**
	 * The only way to change this flag is setFirst; it is not read anywhere else in this class.
	 */
	private boolean isFirst;
	private List<NominateInfoBean> findRespVoList;

	public List<NominateInfoBean> getFindRespVoList() {
		return findRespVoList;
	}

	public int getFindRespVoListSize() { return findRespVoListSize; }

	public String getPageSet() {
		return pageSet;
	}

	public int getToTalSize() { return toTalSize; }

	public boolean isFirst() { return isFirst; }

	public void setFirst(boolean first) { isFirst = first; }

	public void setPageSet(String pageSet) { this.pageSet = pageSet; }

}
