/*
 * Read-only data for the home-page follow confirmation dialog (whether to show it, its title and
 * its text), plus a request status that callers can change through its setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

public class AttentionBean {
	private boolean confirmFlag;//首页关注二次确认框是否显示： 	true显示	false不显示
	private String confirmTitle;//首页关注二次确认框标题
	private String confirmContent;//首页关注二次确认框内容
	private String addFriendStatus;//请求状态

	public boolean isConfirmFlag() {
		return confirmFlag;
	}


	public String getConfirmTitle() {
		return confirmTitle;
	}


	public String getConfirmContent() {
		return confirmContent;
	}


	public String getAddFriendStatus() {
		return addFriendStatus;
	}


	public void setAddFriendStatus(String addFriendStatus) {
		this.addFriendStatus = addFriendStatus;
	}


}
