/*
 * Carries one video tag as the typed result payload of IMBaseBean. The inner Result pairs a tag's
 * id, value and English name with its tag type's id and English name, readable only through
 * getters.
 */
package com.nortenia.util.util.bean;

public class VideoTagModel extends IMBaseBean<VideoTagModel.Result> {

    /**
     * Non-static inner class with no setters; its fields stay null unless filled from outside.
     */
    public class Result {
        private String tagId;
        private String tagTypeId;
        private String tagValue;
        private String tagTypeEName;
        private String tagEName;

        public String getTagEName() {
            return tagEName;
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagTypeEName() {
            return tagTypeEName;
        }

        public String getTagTypeId() {
            return tagTypeId;
        }

        public String getTagValue() {
            return tagValue;
        }

        @Override
        public String toString() {
            // Quotes every field, so a null tagValue prints as tagValue='null'.
            return "Result{" +
                    "tagId='" + tagId + '\'' +
                    ", tagTypeId='" + tagTypeId + '\'' +
                    ", tagValue='" + tagValue + '\'' +
                    ", tagTypeEName='" + tagTypeEName + '\'' +
                    ", tagEName='" + tagEName + '\'' +
                    '}';
        }
    }
}
