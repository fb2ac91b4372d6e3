/*
 * Specializes BaseBean with a list of read-only Result entries, each describing one video by id,
 * type, language, dpi, video URL and image URL.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class HelpVideoBean extends BaseBean<List<HelpVideoBean.Result>> {
    public class Result {

        private int id;
        private String type;
        private String language;
        /**
         * Held as text rather than a number, so matching it against another dpi value means string
         * comparison or parsing.
         */
        private String dpi;
        private String videoImgUrl;
        private String videoUrl;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getLanguage() {
            return language;
        }

        public String getDpi() {
            return dpi;
        }

        public String getVideoImgUrl() {
            return videoImgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
