/*
 * Shows the user's three social-card slots and a shareable link, loading them through a presenter
 * and letting each slot be edited in another screen. setPresenter must run before lazyLoadData,
 * because the fetch is skipped while the presenter is null. On a successful fetch,
 * getUserAuthCardsListSuccess stores each slot's id, number and user name in fields, sets its
 * icons, shows the link and hides the skeleton placeholder that initView bound. onClick opens
 * SocialCardSettingActivity with a slot's stored fields and its index from 0 to 2. saveIconStates
 * takes the same index, so a caller can refresh that slot's marker and name after a save.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.SocialCardGetPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.SocialCardGetContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SocialCardSettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialCardFragment extends BaseFragment implements SocialCardGetContract.View, View.OnClickListener {

    private static final String TAG = SocialCardFragment.class.getSimpleName();

    /**
     * Assigned only by setPresenter; while null, lazyLoadData sends no request.
     */
    private SocialCardGetPresenter socialCardGetPresenter;

    private View rootView;

    private ImageView imgSocial01;
    private ImageView imgSocial02;
    private ImageView imgSocial03;

    private TextView relTempStep1C;

    private ImageView imgSocialStep3YoutubeSel;
    private ImageView imgSocialStep3TiktokSel;
    private ImageView imgSocialStep3InsSel;

    /**
     * Data for slot 0, taken from list index 0; slots 1 and 2 below follow the same pattern. These
     * stay null until a successful load fills them, and onClick passes them on as they are.
     */
    private Long id1;
    private Long cardsNo1;
    private String cardUserName1;

    private Long id2;
    private Long cardsNo2;
    private String cardUserName2;

    private Long id3;
    private Long cardsNo3;
    private String cardUserName3;

    /**
     * Link returned by the last successful load; it is shown in relTempStep1C and is what the copy
     * button hands to GAUtil.copyStr.
     */
    private String userLinkUrl;

    /**
     * Placeholder over rootView, created in initView and hidden only by the success callback.
     */
    private ViewSkeletonScreen skeletonScreen;

    /**
     * Builds the fragment with an empty argument bundle; param is not stored.
     */
    public static SocialCardFragment newInstance(String param) {
        Bundle args = new Bundle();
        SocialCardFragment fragment = new SocialCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_social_card;
    }

    @Override
    public void getUserAuthCardsListSuccess(SocialCardGetModel.Result result) {
        // Skips all view updates when GAUtil reports the hosting activity as destroyed.
        if (GAUtil.getInstance().isDestroy(getActivity())) {
            return;
        }
        List<SocialCardGetBean> cardsList = result.getCardsList();
        userLinkUrl = result.getUserLinkUrl();
        // The link goes through GAUtil.isEmptyStr before it is displayed.
        relTempStep1C.setText(GAUtil.getInstance().isEmptyStr(userLinkUrl));
        // A slot is filled only when the list is long enough and its entry is non-null. For
        // example, a two-item list fills slots 0 and 1 and leaves slot 2's fields and icons
        // unchanged.
        if (cardsList != null) {
            SocialCardGetBean socialCardGetBean;
            if (cardsList.size() > 0) {
                socialCardGetBean = cardsList.get(0);
                if (socialCardGetBean != null) {
                    id1 = socialCardGetBean.getId();
                    cardsNo1 = socialCardGetBean.getCardsNo();
                    cardUserName1 = socialCardGetBean.getCardsUserName();

                    // A positive id counts as linked and gets the active icon and the selected
                    // marker; zero or negative gets the inactive icon and the unselected marker.
                    if (id1 > 0) {
                        imgSocial01.setBackgroundResource(R.mipmap.icon_social_card_t_youtube);
                        imgSocialStep3YoutubeSel.setBackgroundResource(R.mipmap.icon_social_card_sel);
                    } else {
                        imgSocial01.setBackgroundResource(R.mipmap.icon_social_card_t_youtube_un);
                        imgSocialStep3YoutubeSel.setBackgroundResource(R.mipmap.icon_social_card_unsel);
                    }
                }
            }
            if (cardsList.size() > 1) {
                socialCardGetBean = cardsList.get(1);
                if (socialCardGetBean != null) {
                    id2 = socialCardGetBean.getId();
                    cardsNo2 = socialCardGetBean.getCardsNo();
                    cardUserName2 = socialCardGetBean.getCardsUserName();

                    if (id2 > 0) {
                        imgSocial02.setBackgroundResource(R.mipmap.icon_social_card_t_tiktok);
                        imgSocialStep3TiktokSel.setBackgroundResource(R.mipmap.icon_social_card_sel);
                    } else {
                        imgSocial02.setBackgroundResource(R.mipmap.icon_social_card_t_tiktok_un);
                        imgSocialStep3TiktokSel.setBackgroundResource(R.mipmap.icon_social_card_unsel);
                    }
                }
            }
            if (cardsList.size() > 2) {
                socialCardGetBean = cardsList.get(2);
                if (socialCardGetBean != null) {
                    id3 = socialCardGetBean.getId();
                    cardsNo3 = socialCardGetBean.getCardsNo();
                    cardUserName3 = socialCardGetBean.getCardsUserName();

                    if (id3 > 0) {
                        imgSocial03.setBackgroundResource(R.mipmap.icon_social_card_t_ins);
                        imgSocialStep3InsSel.setBackgroundResource(R.mipmap.icon_social_card_sel);
                    } else {
                        imgSocial03.setBackgroundResource(R.mipmap.icon_social_card_t_ins_un);
                        imgSocialStep3InsSel.setBackgroundResource(R.mipmap.icon_social_card_unsel);
                    }
                }
            }
        }
        // The placeholder is hidden only on this success path, so the error callback leaves it
        // showing.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void getUserAuthCardsListError() {

    }

    /**
     * Finds the slot and link views, registers this fragment for five clickable ids (dismiss,
     * three slots and copy) and binds the skeleton.
     */
    @Override
    protected void initView(View view) {
        rootView = view.findViewById(R.id.root_view);

        imgSocial01 = view.findViewById(R.id.img_social_01);
        imgSocial02 = view.findViewById(R.id.img_social_02);
        imgSocial03 = view.findViewById(R.id.img_social_03);

        relTempStep1C = view.findViewById(R.id.rel_temp_step1_c);

        imgSocialStep3YoutubeSel = view.findViewById(R.id.img_social_step3_youtube_sel);
        imgSocialStep3TiktokSel = view.findViewById(R.id.img_social_step3_tiktok_sel);
        imgSocialStep3InsSel = view.findViewById(R.id.img_social_step3_ins_sel);

        view.findViewById(R.id.img_diss).setOnClickListener(this);

        view.findViewById(R.id.img_social_step3_youtube).setOnClickListener(this);
        view.findViewById(R.id.img_social_step3_tiktok).setOnClickListener(this);
        view.findViewById(R.id.img_social_step3_ins).setOnClickListener(this);
        view.findViewById(R.id.rel_temp01_copy).setOnClickListener(this);

        // The skeleton covers rootView using the given placeholder layout and background colour.
        skeletonScreen = GAUtil.getInstance()
                .skeletonBindView(rootView, R.layout.skeleton_layout_social_card, R.color.color_skeleton_bg1);
    }

    /**
     * Runs the deferred fetch; the result comes back through getUserAuthCardsListSuccess.
     */
    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        if (socialCardGetPresenter != null) {
            socialCardGetPresenter.getUserAuthCardsList();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(SocialCardGetContract.Presenter presenter) {
        // The cast means any presenter that is not a SocialCardGetPresenter throws
        // ClassCastException here.
        socialCardGetPresenter = (SocialCardGetPresenter) presenter;
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtils.isFastClick flags as too quick are dropped, so a rapid double tap
        // does not open two screens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_diss:
                getActivity().finish();
                break;
            case R.id.img_social_step3_youtube:
                // The last argument is the slot index, and it matches the types values that
                // saveIconStates handles.
                SocialCardSettingActivity.startThis(getActivity(), id1, cardsNo1, cardUserName1, 0);
                break;
            case R.id.img_social_step3_tiktok:
                SocialCardSettingActivity.startThis(getActivity(), id2, cardsNo2, cardUserName2, 1);
                break;
            case R.id.img_social_step3_ins:
                SocialCardSettingActivity.startThis(getActivity(), id3, cardsNo3, cardUserName3, 2);
                break;
            // Records the copy under the same event name with several trackers, then copies
            // userLinkUrl, which may still be null before a load.
            case R.id.rel_temp01_copy:
                MobclickAgent.onEvent(getActivity(), "frog_click_copiedUrl_btn");
                TrackEventUtil.getInstance().trackEventByAdjust("qjf57f");
                TrackEventUtil.getInstance().trackEventByFirebase("SocialAccount_Copylink_Success");
                Map<String, Object> map = new HashMap<>();
                map.put("eventValue",  "SocialAccount_Copylink_Success");
                TrackEventUtil.getInstance().trackEventByAppsFlyer("SocialAccount_Copylink_Success", map);

                GAUtil.getInstance().copyStr(getActivity(), userLinkUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the view references after the view is destroyed; the slot ids, numbers, names and
     * link stay, so they survive a view rebuild.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imgSocial01 = null;
        imgSocial02 = null;
        imgSocial03 = null;

        imgSocialStep3YoutubeSel = null;
        imgSocialStep3TiktokSel = null;
        imgSocialStep3InsSel = null;

        relTempStep1C = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a screen view on every resume, not only the first.
        TrackEventUtil.getInstance().trackScreensByFirebase("SocialCard_UserHome", getClass().getSimpleName());
    }

    /**
     * types picks the slot (0, 1 or 2, as in onClick), and any other value does nothing. When
     * isSave is true, it logs an event, shows the selected marker and replaces the stored user
     * name, so the next onClick passes the new name. When false, it only shows the unselected
     * marker. Ids and card numbers are never changed here.
     */
    public void saveIconStates(int types, boolean isSave, String userName) {
        if (types == 0) {
            if (isSave) {
                MobclickAgent.onEvent(getActivity(), "frog_click_saveYoutube_btn");
                imgSocialStep3YoutubeSel.setBackgroundResource(R.mipmap.icon_social_card_sel);
                cardUserName1 = userName;
            } else {
                imgSocialStep3YoutubeSel.setBackgroundResource(R.mipmap.icon_social_card_unsel);
            }
        } else if (types == 1) {
            if (isSave) {
                MobclickAgent.onEvent(getActivity(), "frog_click_saveTiktok_btn");
                imgSocialStep3TiktokSel.setBackgroundResource(R.mipmap.icon_social_card_sel);
                cardUserName2 = userName;
            } else {
                imgSocialStep3TiktokSel.setBackgroundResource(R.mipmap.icon_social_card_unsel);
            }
        } else if (types == 2) {
            if (isSave) {
                MobclickAgent.onEvent(getActivity(), "frog_click_saveIns_btn");
                imgSocialStep3InsSel.setBackgroundResource(R.mipmap.icon_social_card_sel);
                cardUserName3 = userName;
            } else {
                imgSocialStep3InsSel.setBackgroundResource(R.mipmap.icon_social_card_unsel);
            }
        }
    }
}
