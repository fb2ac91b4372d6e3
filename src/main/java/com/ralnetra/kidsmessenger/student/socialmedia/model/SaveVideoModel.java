/*
 * Typed response whose Result returns the address, id and cover image of a saved video, all as
 * read-only strings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class SaveVideoModel extends BaseBean<SaveVideoModel.Result> {

    public class Result {
        private String videoUrl;
        private String videoId;
        private String videoImg;

        public String getVideoId() {
            return videoId;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
