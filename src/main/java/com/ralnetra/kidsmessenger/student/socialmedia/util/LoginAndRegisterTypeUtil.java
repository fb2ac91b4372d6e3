/*
 * Integer result codes for login and registration. Codes 0 to 7 describe account and email-code
 * outcomes, and 100 signals that a bottom dialog should open.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

public class LoginAndRegisterTypeUtil {

    /**
     * 密码错误
     */
    public static final int FROG_ERROR_CODE_0 = 0;

    /**
     * 账号不存在
     */
    public static final int FROG_ERROR_CODE_1 = 1;

    /**
     * 邮箱验证码错误
     */
    public static final int FROG_ERROR_CODE_2 = 2;

    /**
     * Code 3 carries no description in this class.
     */
    public static final int FROG_ERROR_CODE_3 = 3;

    /**
     * 账号已被注册
     */
    public static final int FROG_ERROR_CODE_4 = 4;

    /**
     * 网络错误
     */
    public static final int FROG_ERROR_CODE_5 = 5;

    /**
     * 邮箱验证码已过期，请重新获取
     */
    public static final int FROG_ERROR_CODE_6 = 6;

    /**
     * 邮箱验证码已通过
     */
    public static final int FROG_ERROR_CODE_7 = 7;

    /**
     * 表示弹出底部dialog弹窗
     */
    public static final int FROG_ERROR_CODE_100 = 100;
}
