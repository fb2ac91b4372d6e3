/*
 * Holds read-only video metadata: a url, frame count, frame rate, pixel width and height, and a
 * list of VideoFrameInfoBean, with getters and a toString. The class never assigns its own fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class VideoInfoTestBean {

    private String url;
    /**
     * Long rather than long, so frame_count and fps stay null when unfilled, and unboxing either
     * into a long then throws a NullPointerException.
     */
    private Long frame_count;
    private Long fps;
    private int video_width;
    private int video_height;
    private List<VideoFrameInfoBean> frames;


    public Long getFps() {
        return fps;
    }

    public Long getFrame_count() {
        return frame_count;
    }

    public List<VideoFrameInfoBean> getFrames() {
        return frames;
    }

    public String getUrl() {
        return url;
    }

    public int getVideo_height() {
        return video_height;
    }

    public int getVideo_width() {
        return video_width;
    }

    @Override
    public String toString() {
        // With nothing filled, this prints url='null', both Long fields and frames as null, and
        // both sizes as 0.
        return "VideoInfoBean{" +
                "url='" + url + '\'' +
                ", frame_count=" + frame_count +
                ", fps=" + fps +
                ", video_width=" + video_width +
                ", video_height=" + video_height +
                ", frames=" + frames +
                '}';
    }
}
