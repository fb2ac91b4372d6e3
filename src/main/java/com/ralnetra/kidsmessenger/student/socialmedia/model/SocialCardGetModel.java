/*
 * Typed response whose Result holds a user link and a list of SocialCardGetBean entries.
 * SocialCardGetModelBean has the same two fields as a standalone class.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class SocialCardGetModel extends BaseBean<SocialCardGetModel.Result> {

    public class Result {
        private String userLinkUrl;

        private List<SocialCardGetBean> cardsList;

        public List<SocialCardGetBean> getCardsList() {
            return cardsList;
        }

        public String getUserLinkUrl() {
            return userLinkUrl;
        }
    }
}
