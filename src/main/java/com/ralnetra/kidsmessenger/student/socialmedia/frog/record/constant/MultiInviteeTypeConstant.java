/*
 * Holds the int codes for two-person (1) and four-person (3) recording invites; a code is not the
 * head count.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.constant;

/**
 * 多人录制邀请类型
 */
public class MultiInviteeTypeConstant {

    private MultiInviteeTypeConstant() {

    }

    /**
     * 2人
     */
    public final static int multi_two_type = 1;

    /**
     * 4人
     */
    public final static int multi_four_type = 3;

}
