/*
 * Groups a list of AddFriendTLPBean entries with one QuickAddBean so both travel together as a
 * single value.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;

import java.util.List;

public class AddFriendBean {

    private List<AddFriendTLPBean> addFriendTLPBeans;
    private QuickAddBean quickAddBean;

    public List<AddFriendTLPBean> getAddFriendTLPBeans() {
        return addFriendTLPBeans;
    }

    public QuickAddBean getQuickAddBean() {
        return quickAddBean;
    }

    /**
     * Returns this so setAddFriendTLPBeans and setQuickAddBean can be chained in one expression.
     * The list reference is stored as given.
     */
    public AddFriendBean setAddFriendTLPBeans(List<AddFriendTLPBean> addFriendTLPBeans) {
        this.addFriendTLPBeans = addFriendTLPBeans;
        return this;
    }

    public AddFriendBean setQuickAddBean(QuickAddBean quickAddBean) {
        this.quickAddBean = quickAddBean;
        return this;
    }
}
