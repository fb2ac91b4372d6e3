/*
 * Pairs an account record with a sticker pond record. Both setters return this, so the two can be
 * set in one chained expression.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;

public class PersonUserData {
	/*
	 *用户信息实体类
	 */
	private AccountInfo loginBean;
	private StickerPondBean stickerPondBean;

	public AccountInfo getLoginBean() {
		return loginBean;
	}

	public StickerPondBean getStickerPondBean() {
		return stickerPondBean;
	}

	public PersonUserData setLoginBean(AccountInfo loginBean) {
		this.loginBean = loginBean;
		return this;
	}

	public PersonUserData setStickerPondBean(StickerPondBean stickerPondBean) {
		this.stickerPondBean = stickerPondBean;
		return this;
	}
}
