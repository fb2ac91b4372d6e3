/*
 * Holds one leaderboard entry as five strings with plain getters and setters and a toString
 * listing every field; no value is parsed or validated.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean;

/**
 * -  @ClassName:  RankContentBean
 * -  @Description:  排行榜内容Bean
 **/
public class RankContentBean {
    private String eName;
    private String headImgUrl;
    /**
     * Kept as text and not read by RankContentAdapter, which numbers rows by adapter position
     * instead.
     */
    private String rankingNo;
    /**
     * Checked with AccountManager.isFRMe to decide the row's highlight and whether a tap opens a
     * profile.
     */
    private String userId;
    private String userScore;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getRankingNo() {
        return rankingNo;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stored as a string, so the adapter shows it exactly as received.
     */
    public String getUserScore() {
        return userScore;
    }

    public String geteName() {
        return eName;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setRankingNo(String rankingNo) {
        this.rankingNo = rankingNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    @Override
    public String toString() {
        return "RankContentBean{" +
                "eName='" + eName + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", rankingNo='" + rankingNo + '\'' +
                ", userId='" + userId + '\'' +
                ", userScore='" + userScore + '\'' +
                '}';
    }
}
