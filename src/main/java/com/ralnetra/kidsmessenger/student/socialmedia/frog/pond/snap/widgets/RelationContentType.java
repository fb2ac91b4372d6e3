/*
 * Runtime-retained annotation that holds three integer codes for relation content: video 1, record
 * 2, upload 3.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RelationContentType {
    int RELATION_CONTENT_VIDEO = 1;
    int RELATION_CONTENT_RECORD = 2;
    int RELATION_CONTENT_UPLOAD = 3;
}
