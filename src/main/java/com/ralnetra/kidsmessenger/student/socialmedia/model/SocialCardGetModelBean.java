/*
 * Standalone bean with a user link and a list of SocialCardGetBean cards, matching the fields of
 * SocialCardGetModel.Result.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class SocialCardGetModelBean {

    private String userLinkUrl;

    private List<SocialCardGetBean> cardsList;

    public List<SocialCardGetBean> getCardsList() {
        return cardsList;
    }

    public String getUserLinkUrl() {
        return userLinkUrl;
    }
}
