package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类 说 明: SUB ：辅助视频、 SUPER : 主视频
 */
@Retention(value = RetentionPolicy.RUNTIME)
public @interface RelationCorrelationType {

    /**
     * Plain string constants; the annotation declares no elements of its own.
     */
    String CORRELATION_TYPE_SUPER = "SUPER";

    String CORRELATION_TYPE_SUB = "SUB";
}
