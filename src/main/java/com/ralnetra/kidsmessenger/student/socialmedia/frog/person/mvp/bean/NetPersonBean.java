/*
 * One page of StickerVideoBean results with its page size, total count and paging token; the class
 * has no setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

import java.util.List;

public class NetPersonBean {
	private int toTalSize;
	private int findRespVoListSize;
	private String pageSet;
	private List<StickerVideoBean> findRespVoList;

	public List<StickerVideoBean> getFindRespVoList() {
		return findRespVoList;
	}

	public int getFindRespVoListSize() {
		return findRespVoListSize;
	}

	public String getPageSet() {
		return pageSet;
	}

	public int getToTalSize() {
		return toTalSize;
	}
}
