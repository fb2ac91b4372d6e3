/*
 * Models one contact entry that can be sorted alphabetically by a derived key. Each constructor
 * that takes arguments stores its fields, then sets pinyin from Cn2Spell.getPinYin(name) and puts
 * the entry in a firstLetter bucket "A" to "Z", or "#" for anything else. compareTo orders entries
 * by those two values. getFlag maps the social tag to a drawable, and isSelect is a mutable
 * selection mark.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.util.Cn2Spell;

import java.io.Serializable;

/**
 * Ordering uses only firstLetter and pinyin, and equals is not overridden. A sorted set or map
 * would therefore keep just one of two users whose pinyin matches ignoring case.
 */
public class UserModel extends BaseObservable implements Comparable<UserModel>, Serializable {

    private String name;
    private String friendUserId;
    private String headImgUrl;
    private String social;
    private String friendType;

    public String getAccYxId() {
        return accYxId;
    }

    private String addFriendStatus;
    private String telPhone;
    private String accYxId;
    /**
     * type and msgTipTxt are set only by the constructors that take an int. The others leave type
     * at 0 and msgTipTxt null.
     */
    private int type;
    private String msgTipTxt;


    /**
     * Leaves pinyin and firstLetter null. compareTo then throws NullPointerException whether this
     * instance is the receiver or the argument.
     */
    public UserModel() {
    }

    public String getAddFriendStatus() {
        return addFriendStatus;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    /**
     * Same mapping as UserInfoBean.getFlag: an exact, case-sensitive match on three social values.
     * Anything else, including null, gives icon_flag_normal_80.
     */
    public Drawable getFlag() {
        if ("gay".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(
                    R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(
                    R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(
                    R.mipmap.icon_flag_ambassador_80);
        } else {
            return SampleApplication.getContext().getResources().getDrawable(
                    R.mipmap.icon_flag_normal_80);
        }
    }

    public String getFriendType() {
        return friendType;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMsgTipTxt() {
        return msgTipTxt;
    }

    public String getName() {
        return name;
    }

    private String pinyin;

    public String getPinyin() {
        return pinyin;
    }

    /**
     * After any constructor that takes arguments it holds one of "A" to "Z" or "#". compareTo
     * checks this bucket first.
     */
    private String firstLetter;

    public String getSocial() {
        return social;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public int getType() {
        return type;
    }

    public void setAddFriendStatus(String addFriendStatus) {
        this.addFriendStatus = addFriendStatus;
    }

    /**
     * False until setSelect(true). No constructor sets it.
     */
    private boolean isSelect;

    public UserModel(int type, String name) {
        this.type = type;
        this.name = name;

        // Derives the sort keys. The first character of the converted name is uppercased and kept
        // if it is A to Z, otherwise it becomes "#". A pinyin of "li" gives "L" and "9lives" gives
        // "#". A null or empty name, or an empty conversion, gives "#" with pinyin "".
        if (!TextUtils.isEmpty(name)) {
            pinyin = Cn2Spell.getPinYin(name);
            if (!TextUtils.isEmpty(pinyin)) {
                // substring(0, 1) is safe only because pinyin was just checked to be non-empty.
                firstLetter = pinyin.substring(0, 1).toUpperCase();
                if (!firstLetter.matches("[A-Z]")) {
                    firstLetter = "#";
                }
            } else {
                firstLetter = "#";
                // Forcing "" here keeps compareTo from meeting a null pinyin.
                pinyin = "";
            }
        } else {
            firstLetter = "#";
            pinyin = "";
        }

    }

    public UserModel(String name, String friendUserId,
                     String headImgUrl, String social) {
        this.name = name;
        this.friendUserId = friendUserId;
        this.headImgUrl = headImgUrl;
        this.social = social;

        // Same derivation as the two-argument constructor. All four copies must stay identical, or
        // entries built by different constructors would sort inconsistently.
        if (!TextUtils.isEmpty(name)) {
            pinyin = Cn2Spell.getPinYin(name);
            if (!TextUtils.isEmpty(pinyin)) {
                firstLetter = pinyin.substring(0, 1).toUpperCase();
                if (!firstLetter.matches("[A-Z]")) {
                    firstLetter = "#";
                }
            } else {
                firstLetter = "#";
                pinyin = "";
            }
        } else {
            firstLetter = "#";
            pinyin = "";
        }
    }

    /**
     * The only constructor that sets friendType, addFriendStatus, telPhone and accYxId. type stays
     * 0.
     */
    public UserModel(String name, String friendUserId,
                     String headImgUrl, String social, String friendType, String addFriendStatus,
                     String telPhone, String accYxId) {
        this.name = name;
        this.friendUserId = friendUserId;
        this.headImgUrl = headImgUrl;
        this.social = social;
        this.friendType = friendType;
        this.addFriendStatus = addFriendStatus;
        this.telPhone = telPhone;
        this.accYxId = accYxId;

        if (!TextUtils.isEmpty(name)) {
            pinyin = Cn2Spell.getPinYin(name);
            if (!TextUtils.isEmpty(pinyin)) {
                firstLetter = pinyin.substring(0, 1).toUpperCase();
                if (!firstLetter.matches("[A-Z]")) {
                    firstLetter = "#";
                }
            } else {
                firstLetter = "#";
                pinyin = "";
            }
        } else {
            firstLetter = "#";
            pinyin = "";
        }
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public int compareTo(UserModel o) {
        // Puts every "#" entry after every lettered one and compares pinyin ignoring case inside a
        // group. For example, "#" against "B" returns 1. "bao" against "an" is positive, so the A
        // entry comes first. Two "#" entries with "" and "9lives" put "" first.
        if (firstLetter.equals("#") && !o.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && o.getFirstLetter().equals("#")) {
            return -1;
        } else {
            return pinyin.compareToIgnoreCase(o.getPinyin());
        }
    }

    /**
     * Sets type and msgTipTxt alongside the display fields. friendType, addFriendStatus, telPhone
     * and accYxId stay null.
     */
    public UserModel(int type, String name, String friendUserId,
                     String headImgUrl, String social, String msgTipTxt) {
        this.type = type;
        this.name = name;
        this.friendUserId = friendUserId;
        this.headImgUrl = headImgUrl;
        this.social = social;
        this.msgTipTxt = msgTipTxt;

        if (!TextUtils.isEmpty(name)) {
            pinyin = Cn2Spell.getPinYin(name);
            if (!TextUtils.isEmpty(pinyin)) {
                firstLetter = pinyin.substring(0, 1).toUpperCase();
                if (!firstLetter.matches("[A-Z]")) {
                    firstLetter = "#";
                }
            } else {
                firstLetter = "#";
                pinyin = "";
            }
        } else {
            firstLetter = "#";
            pinyin = "";
        }
    }


}
