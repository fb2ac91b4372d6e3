/*
 * Binds BaseBean's type parameter to a Result holding only a video URL string, which is null until
 * it is assigned from outside.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class VideoPlayModel extends BaseBean<VideoPlayModel.Result> {
    public class Result{
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
