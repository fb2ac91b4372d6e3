/*
 * Holds a help title and content, a snatchLampFlag and a SnatchLampBean of user info, all
 * read-only. The class does not tie the flag to whether snatchLampUserInfo is null, so callers
 * should check each one separately.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class LampBean {
    private String helpTitle;

    private String helpContent;

    private boolean snatchLampFlag;

    private SnatchLampBean snatchLampUserInfo;

    public String getHelpTitle() {
        return helpTitle;
    }

    public String getHelpContent() {
        return helpContent;
    }


    public boolean isSnatchLampFlag() {
        return snatchLampFlag;
    }

    public SnatchLampBean getSnatchLampUserInfo() {
        return snatchLampUserInfo;
    }


}
