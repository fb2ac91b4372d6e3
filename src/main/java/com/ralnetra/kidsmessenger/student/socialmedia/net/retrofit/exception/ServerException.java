/*
 * Unchecked exception for unusable server responses, holding a numeric code plus an optional alert
 * type and error scheme.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception;

/**
 * Description:服务器数据异常
 */

public class ServerException extends RuntimeException {
    public int code;
    /**
     * Copies the message passed to super into a public field.
     */
    public String message;
    public int alert_type;
    public String error_scheme;

    /**
     * With this constructor alert_type stays 0 and error_scheme stays null.
     */
    public ServerException(String message, int code) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public ServerException(String message, int code,int alert_type,String error_scheme) {
        super(message);
        this.code = code;
        this.message = message;
        this.alert_type=alert_type;
        this.error_scheme=error_scheme;
    }
}
