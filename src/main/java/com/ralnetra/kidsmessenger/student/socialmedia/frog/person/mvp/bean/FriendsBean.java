/*
 * Data about one friend: ids, display name, avatar, contact and location fields, relationship type
 * and request status. Most getters return the field exactly as stored. Two getters decrypt their
 * field on every read instead.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;

public class FriendsBean {
	private String friendUserId; //好友的Id
	private String eName;
	private String headImgUrl;//好友头像
	private String accYxId;//云信ID
	private String telPhone;
	private String social;
	private String friendType;//好友关系类型
	private String addFriendStatus;//请求状态
	private String location;
	private String locationTranslate;

	public String getFriendUserId() {
		return friendUserId;
	}

	/**
	 * Decrypts the stored value through AESOperator on each call, so the field itself always holds
	 * the encrypted form.
	 */
	public String getAccYxId() {
		return AESOperator.getInstance().decrypt(accYxId);
	}

	/**
	 * Also decrypted on every read, so the raw field is expected to be encrypted.
	 */
	public String getHeadImgUrl() {
		return AESOperator.getInstance().decrypt(headImgUrl);
	}

	public String getTelPhone() {
		return telPhone;
	}

	public String getSocial() {
		return social;
	}

	public String getFriendType() {
		return friendType;
	}

	public String getAddFriendStatus() {
		return addFriendStatus;
	}

	public void setAddFriendStatus(String addFriendStatus) {
		this.addFriendStatus = addFriendStatus;
	}

	public String getLocation() {
		return location;
	}

	public String getLocationTranslate() {
		return locationTranslate;
	}

	public String geteName() {
		return eName;
	}

	public void setFriendUserId(String friendUserId) {
		this.friendUserId = friendUserId;
	}

	public void setFriendType(String friendType) {
		this.friendType = friendType;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLocationTranslate(String locationTranslate) {
		this.locationTranslate = locationTranslate;
	}

	/**
	 * Stores the value exactly as given, and getHeadImgUrl later passes it through decrypt. A
	 * caller should therefore pass the encrypted form.
	 */
	public void setHeadImgUrl(String headImgUrl) {
		this.headImgUrl = headImgUrl;
	}

	public void setSocial(String social) {
		this.social = social;
	}

	public void seteName(String eName) {
		this.eName = eName;
	}
}
