/*
 * Read-only holder for a single long balance total.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

public class UserAccBalanceBean {
	private long balanceSum;//累积的金币

	public long getBalanceSum() {
		return balanceSum;
	}
}
