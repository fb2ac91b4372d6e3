/*
 * Bundles the two friend results, a BestFriendOfBean and a MutualFriendBean, into one object. Each
 * setter returns this, so both can be set in one chained expression.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

public class ExploreBean {

    private BestFriendOfBean bestFriendOfBean;

    private MutualFriendBean mutualFriendBean;


    public BestFriendOfBean getBestFriendOfBean() {
        return bestFriendOfBean;
    }

    public MutualFriendBean getMutualFriendBean() {
        return mutualFriendBean;
    }

    /**
     * Returns this rather than void so that a call to setMutualFriendBean can follow on the same
     * expression.
     */
    public ExploreBean setBestFriendOfBean(BestFriendOfBean bestFriendOfBean) {
        this.bestFriendOfBean = bestFriendOfBean;
        return this;
    }

    public ExploreBean setMutualFriendBean(MutualFriendBean mutualFriendBean) {
        this.mutualFriendBean = mutualFriendBean;
        return this;
    }
}
