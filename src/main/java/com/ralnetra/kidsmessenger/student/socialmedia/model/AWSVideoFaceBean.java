/*
 * Read-only holder pairing a duration and a person count with a list of FaceEntity items.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class AWSVideoFaceBean {
    /**
     * Boxed Long, so it can be null, unlike the int count below.
     */
    private Long Duration;
    private int personsSize;
    private List<FaceEntity> respList;

    public Long getDuration() {
        return Duration;
    }

    public int getPersonsSize() {
        return personsSize;
    }

    public List<FaceEntity> getRespList() {
        return respList;
    }
}
