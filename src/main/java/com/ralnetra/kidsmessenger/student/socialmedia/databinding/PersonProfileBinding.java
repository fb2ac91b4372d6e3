/*
 * Binds a UserInfoBean to a profile screen: avatar images, medal and verification icons, name,
 * age, location, friend and like counts, and a verification label, inside a swipe-refresh root
 * with many id-only views. setUserInfo stores the bean and sets dirty bit 0x1 but calls no
 * updateRegistration, and onFieldChange returns false. So changes inside the bean show only after
 * setUserInfo or invalidateAll runs again. executeBindings reads the bean and its nested
 * UserActivityDataBean, picks fallbacks and resource ids through conditionals, and writes every
 * bound view in one block whenever bit 0x1 or 0x2 is set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;

public class PersonProfileBinding extends UserInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 12 to 48; slots 0 to 11 are filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 12);
        sViewsWithIds.put(R.id.net_scroll, 13);
        sViewsWithIds.put(R.id.root_view, 14);
        sViewsWithIds.put(R.id.linear_personal_head, 15);
        sViewsWithIds.put(R.id.rel_temp_userinfo, 16);
        sViewsWithIds.put(R.id.linear_head_border, 17);
        sViewsWithIds.put(R.id.iv_head_view, 18);
        sViewsWithIds.put(R.id.la_head, 19);
        sViewsWithIds.put(R.id.img_flag, 20);
        sViewsWithIds.put(R.id.linear_va, 21);
        sViewsWithIds.put(R.id.linear_temp_info, 22);
        sViewsWithIds.put(R.id.tv_friend_sex, 23);
        sViewsWithIds.put(R.id.rel_info, 24);
        sViewsWithIds.put(R.id.linear_temp01, 25);
        sViewsWithIds.put(R.id.tv_temp_friendme, 26);
        sViewsWithIds.put(R.id.linear_temp02, 27);
        sViewsWithIds.put(R.id.tv_temp_likes, 28);
        sViewsWithIds.put(R.id.linear_temp03, 29);
        sViewsWithIds.put(R.id.tv_temp_socialcard, 30);
        sViewsWithIds.put(R.id.img_card01, 31);
        sViewsWithIds.put(R.id.img_card02, 32);
        sViewsWithIds.put(R.id.img_card03, 33);
        sViewsWithIds.put(R.id.mutual_root, 34);
        sViewsWithIds.put(R.id.ll_mutualFriend, 35);
        sViewsWithIds.put(R.id.rv_mutualFriend, 36);
        sViewsWithIds.put(R.id.tv_mutualFriend, 37);
        sViewsWithIds.put(R.id.ll_bestFriend, 38);
        sViewsWithIds.put(R.id.rv_bestFriend, 39);
        sViewsWithIds.put(R.id.tv_bestfriend, 40);
        sViewsWithIds.put(R.id.tv_about_me, 41);
        sViewsWithIds.put(R.id.img_lock, 42);
        sViewsWithIds.put(R.id.recyclerView, 43);
        sViewsWithIds.put(R.id.img_diss, 44);
        sViewsWithIds.put(R.id.linear_share, 45);
        sViewsWithIds.put(R.id.iv_video_share, 46);
        sViewsWithIds.put(R.id.linear_follow, 47);
        sViewsWithIds.put(R.id.img_follow_type, 48);
    }

    public PersonProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-nine slots cover indexes 0 through 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private PersonProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, matching the bean never being registered for property
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[2]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[46]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[45]
            , (com.ralnetra.kidsmessenger.student.socialmedia.views.shape.RoundRelativeLayout) bindings[25]
            , (com.ralnetra.kidsmessenger.student.socialmedia.views.shape.RoundRelativeLayout) bindings[27]
            , (com.ralnetra.kidsmessenger.student.socialmedia.views.shape.RoundRelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView) bindings[39]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView) bindings[36]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.ralnetra.kidsmessenger.student.socialmedia.views.shape.RoundTextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 5 is also kept in its own field after being passed to the superclass;
        // executeBindings sets the verification label through this field.
        this.mBoundView5 = (android.widget.TextView) bindings[5];
        this.avatarMain.setTag(null);
        this.imgMedals.setTag(null);
        this.videoRing.setTag(null);
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.tvMutualFriend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because every read and write in
                // executeBindings is gated by mask 0x3 or by branch bits set under it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // There are no per-property bits, so replacing the bean always leads to one pass that
            // rewrites all bound views.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under property id 32.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoHeadImgUrl = null;
        com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserInfoBean userInfo = this.mUserInfo;
        boolean userInfoAuthenticationStatusEqualsCertified = false;
        boolean userInfoLeaderboard = false;
        java.lang.String userInfoVcrImgUrl = null;
        java.lang.String userInfoEName = null;
        int androidxDatabindingViewDataBindingSafeUnboxUserInfoAge = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserInfoAgeJavaLangString = null;
        com.ralnetra.kidsmessenger.student.socialmedia.model.UserActivityDataBean userInfoUserActivityData = null;
        java.lang.String userInfoAuthenticationStatus = null;
        boolean userInfoHeadImgUrlNull = false;
        java.lang.String textThirdJavaLangStringAge = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendsTotalJavaLangString = null;
        java.lang.String userInfoLocation = null;
        int textEighthAndroidStringPersonVaText = 0;
        boolean userInfoLocationNull = false;
        int imageNinthAndroidMipmapIconVa = 0;
        int imageEighthAndroidMipmapIconMedals = 0;
        java.lang.String userInfoLocationTranslate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendLikeTotalJavaLangString = null;
        int androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendsTotal = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendLikeTotal = 0;

        // The whole computation runs for bit 0x1 or 0x2, so a new bean and invalidateAll take the
        // same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null userInfo every read is skipped: age stays 0, the strings stay null
                // and the URL and location null checks come out true.
                if (userInfo != null) {
                    // read userInfo.age
                    androidxDatabindingViewDataBindingSafeUnboxUserInfoAge = userInfo.getAge();
                    // read userInfo.userActivityData
                    userInfoUserActivityData = userInfo.getUserActivityData();
                    // read userInfo.authenticationStatus
                    userInfoAuthenticationStatus = userInfo.getAuthenticationStatus();
                    // read userInfo.headImgUrl
                    userInfoHeadImgUrl = userInfo.getHeadImgUrl();
                    // read userInfo.location
                    userInfoLocation = userInfo.getLocation();
                    // read userInfo.eName
                    userInfoEName = userInfo.eName;
                }


                // read String.valueOf(userInfo.age)
                androidxDatabindingViewDataBindingSafeUnboxUserInfoAgeJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxUserInfoAge);
                // read "certified".equals(userInfo.authenticationStatus)
                userInfoAuthenticationStatusEqualsCertified = "certified".equals(userInfoAuthenticationStatus);


                // read userInfo.headImgUrl == null
                userInfoHeadImgUrlNull = (userInfoHeadImgUrl) == (null);
                // read userInfo.location == null
                userInfoLocationNull = (userInfoLocation) == (null);
            // The "certified".equals call puts the literal first, so a null status gives false
            // rather than an exception. The branch bits then record the side taken: 0x80 and 0x800
            // for a certified status, 0x40 and 0x400 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoAuthenticationStatusEqualsCertified) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null head image URL sets 0x200, which later causes vcrImgUrl to be read as the
                // avatar fallback.
                if(userInfoHeadImgUrlNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null location sets 0x20, which later causes locationTranslate to be read as
                // the fallback text.
                if(userInfoLocationNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Null activity data leaves leaderboard false and both totals 0, so the medal view
                // gets the icon_medals_un mipmap and both counts read "0".
                if (userInfoUserActivityData != null) {
                    // read userInfo.userActivityData.leaderboard
                    userInfoLeaderboard = userInfoUserActivityData.isLeaderboard();
                    // read userInfo.userActivityData.friendsTotal
                    androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendsTotal = userInfoUserActivityData.getFriendsTotal();
                    // read userInfo.userActivityData.friendLikeTotal
                    androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendLikeTotal = userInfoUserActivityData.getFriendLikeTotal();
                }
            // The leaderboard flag then selects icon_medals or icon_medals_un, and the certified
            // flag selects the icon_va or icon_va_un mipmap and the person_va_text or
            // person_unva_text string; only resource ids are chosen here.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoLeaderboard) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read @string/age
            textThirdJavaLangStringAge = textThird.getResources().getString(R.string.age);



                // read "certified".equals(userInfo.authenticationStatus) ? @string/person_va_text : @string/person_unva_text
                textEighthAndroidStringPersonVaText = ((userInfoAuthenticationStatusEqualsCertified) ? (R.string.person_va_text) : (R.string.person_unva_text));

                // read "certified".equals(userInfo.authenticationStatus) ? @mipmap/icon_va : @mipmap/icon_va_un
                imageNinthAndroidMipmapIconVa = ((userInfoAuthenticationStatusEqualsCertified) ? (R.mipmap.icon_va) : (R.mipmap.icon_va_un));


                // read userInfo.userActivityData.leaderboard ? @mipmap/icon_medals : @mipmap/icon_medals_un
                imageEighthAndroidMipmapIconMedals = ((userInfoLeaderboard) ? (R.mipmap.icon_medals) : (R.mipmap.icon_medals_un));

                // read String.valueOf(userInfo.userActivityData.friendsTotal)
                androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendsTotalJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendsTotal);

                // read String.valueOf(userInfo.userActivityData.friendLikeTotal)
                androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendLikeTotalJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendLikeTotal);
        }
        // Bit 0x20 is set above when location was null, so locationTranslate is fetched only in
        // that case.
        if ((dirtyFlags & 0x20L) != 0) {

                if (userInfo != null) {
                    // read userInfo.locationTranslate
                    userInfoLocationTranslate = userInfo.getLocationTranslate();
                }
        }
        // Bit 0x200 marks a null head image URL in the same way, so vcrImgUrl is fetched only when
        // it will replace it.
        if ((dirtyFlags & 0x200L) != 0) {

                if (userInfo != null) {
                    // read userInfo.vcrImgUrl
                    userInfoVcrImgUrl = userInfo.getVcrImgUrl();
                }
        }
        // Fallbacks apply only to null: an empty location or URL string is kept. The age text is
        // the age label, read from textThird's resources, followed by String.valueOf(age); for
        // example, age 9 appends "9", and a null bean appends "0".
        if ((dirtyFlags & 0x3L) != 0) {

                // read userInfo.headImgUrl == null ? userInfo.vcrImgUrl : userInfo.headImgUrl
                userInfoHeadImgUrl = ((userInfoHeadImgUrlNull) ? (userInfoVcrImgUrl) : (userInfoHeadImgUrl));

                // read userInfo.location == null ? userInfo.locationTranslate : userInfo.location
                userInfoLocation = ((userInfoLocationNull) ? (userInfoLocationTranslate) : (userInfoLocation));

                // read @string/age + String.valueOf(userInfo.age)
                textThirdJavaLangStringAge = textThirdJavaLangStringAge + androidxDatabindingViewDataBindingSafeUnboxUserInfoAgeJavaLangString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One chosen URL, either the head image or its vcrImgUrl fallback, is loaded into all
            // three avatar views.
            DataBindingAdapter.ivHeaderUrl(this.avatarMain, userInfoHeadImgUrl);
            // setImageResource receives the mipmap ids picked from leaderboard and certification
            // status.
            this.imgMedals.setImageResource(imageEighthAndroidMipmapIconMedals);
            this.videoRing.setImageResource(imageNinthAndroidMipmapIconVa);
            DataBindingAdapter.ivHeaderUrl(this.avatarLeft, userInfoHeadImgUrl);
            DataBindingAdapter.ivHeaderUrl(this.avatarRight, userInfoHeadImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, userInfoEName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, textThirdJavaLangStringAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourth, userInfoLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendsTotalJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSixth, androidxDatabindingViewDataBindingSafeUnboxUserInfoFriendLikeTotalJavaLangString);
            // Uses setText with an int resource id, so the label is resolved from string resources
            // by the view.
            this.mBoundView5.setText(textEighthAndroidStringPersonVaText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so property changes inside the bean never cause a rebind here.
        return false;
    }

    // 0x1: userInfo set, 0x2: invalidateAll; higher bits select the branches of the conditional expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 5 view used for the verification label; it is assigned once in the constructor.
     */
    private final android.widget.TextView mBoundView5;
}
