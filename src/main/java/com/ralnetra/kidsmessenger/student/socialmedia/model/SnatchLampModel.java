/*
 * Typed response whose Result holds a help title and text, a boolean flag and the user's details
 * in a SnatchLampBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class SnatchLampModel extends BaseBean<SnatchLampModel.Result> {

    public class Result {
        private String helpContent;
        private String helpTitle;
        private boolean snatchLampFlag;

        private SnatchLampBean snatchLampUserInfo;

        public String getHelpContent() {
            return helpContent;
        }

        public String getHelpTitle() {
            return helpTitle;
        }

        /**
         * Returns null when no user info was set.
         */
        public SnatchLampBean getSnatchLampUserInfo() {
            return snatchLampUserInfo;
        }

        public boolean isSnatchLampFlag() {
            return snatchLampFlag;
        }
    }
}
