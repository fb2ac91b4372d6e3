/*
 * Holds a chat status and a video user id; only the id can be changed after creation.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

public class ChatStatusBean {
	private String chatStatus;
	private String videoUserYXid;

	public String getChatStatus() {
		return chatStatus;
	}

	public String getVideoUserYXid() {
		return videoUserYXid;
	}

	public void setVideoUserYXid(String videoUserYXid) {
		this.videoUserYXid = videoUserYXid;
	}

}
