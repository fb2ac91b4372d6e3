/*
 * Holds the string constants ON and OFF for a correlated sub-video on/off setting.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息设置类型
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface CorrelationSubVideoOffType {

    String ON = "ON";
    String OFF = "OFF";
}
