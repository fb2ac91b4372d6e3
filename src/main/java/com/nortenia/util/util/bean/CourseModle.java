/*
 * Gson target for messages whose type is "course": the generic argument makes data.busData parse
 * into the inner Result.
 */
package com.nortenia.util.util.bean;

public class CourseModle extends IMBaseBean<CourseModle.Result> {

    /**
     * Has no setters or constructor; Gson fills the five fields by reflection from busData keys
     * with the same names, and toString prints all five.
     */
    public class Result{
        private String imgUrl;
        private String clickUrl;
        private String courseType;
        private String description;
        private String title;

        public String getClickUrl() {
            return clickUrl;
        }

        public String getCourseType() {
            return courseType;
        }

        public String getDescription() {
            return description;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "imgUrl='" + imgUrl + '\'' +
                    ", clickUrl='" + clickUrl + '\'' +
                    ", courseType='" + courseType + '\'' +
                    ", description='" + description + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
