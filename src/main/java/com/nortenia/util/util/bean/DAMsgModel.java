/*
 * Gson target for "DAMsg" messages; the type argument makes data.busData parse into the inner
 * Result.
 */
package com.nortenia.util.util.bean;

public class DAMsgModel extends IMBaseBean<DAMsgModel.Result>{

    /**
     * Filled only by Gson reflection from busData keys of identical names, so the payload key must
     * be spelled "DAMsgType" with this capitalization; toString prints all five values.
     */
    public class Result{
        private String imgUrl;
        private String clickUrl;
        private String DAMsgType;
        private String description;
        private String title;

        public String getClickUrl() {
            return clickUrl;
        }

        public String getDAMsgType() {
            return DAMsgType;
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
                    ", DAMsgType='" + DAMsgType + '\'' +
                    ", description='" + description + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
