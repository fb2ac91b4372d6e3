/*
 * Shows a permissions list: a header card for phone-state access, four tappable rows for camera,
 * mic, media and contacts, a footer, and a Next button. initView builds the header, footer and
 * rows in order, then sets the card's visibility and the Next state. Each tap requests
 * permissions, and its result updates the row status (1 denied, 2 granted), the header title and
 * nextBtnStatus. The "second_detection" preference links visits: "1" or "2" makes setData pre-mark
 * rows from live checks, and onNextClick uses it with startType and enterType to choose where to
 * go.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CardItemBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ConstraintRootBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.mvp.bean.PermissionsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.PermissionsAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RegisterByAllStartActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

public class PermissionsFragment extends BaseDBFragment<ImageListBinding> {
    private static final String TAG = PermissionsFragment.class.getSimpleName();

    /**
     * Row titles and subtitles share indexes with the adapter's data list: row 0 is camera, 1 mic,
     * 2 media and 3 contacts.
     */
    public String[] names = new String[]{"Camera\uD83C\uDFAC", "Mic\uD83C\uDF99", "Media\uD83D\uDCF9", "Contacts"};
    public String[] contents = new String[]{
            "Tap so you can record video and send to friends.",
            "Tap so your friends can hear you in the video.",
            "Tap so you can upload videos", "Tap so your friends can find you"};

    /**
     * Index 0 is the neutral header text and index i+1 is the denial text for row i, so this array
     * has one more entry than names.
     */
    private String[] details = {"Almost there, just need more things to continue.", "Oops, it's unable to record video without your permission. Please tap again to enable.", "Without mic, your friends can't hear you in the video. Please tap again to enable.", "Without media permission, you can't upload videos and other media files.", "Without contacts permission, your friends can't find you. Please tap again to enable."};
    private PermissionsAdapter permissionsAdapter;
    private CardItemBinding2 headBinding;
    /**
     * A value of 1 lets onNextClick act; 0, the field default, makes taps on Next do nothing.
     */
    private int nextBtnStatus;
    /**
     * Set once the first denied row has written its text in setData, so later denied rows leave
     * the header title alone.
     */
    private boolean isSettingDetail;
    /**
     * Index of the last tapped row, read again when the asynchronous permission result arrives to
     * decide which row to update.
     */
    private int selPosition;
    private int startType;
    private int enterType;

    /**
     * Arguments are stored under the same keys that getIntentExtras reads back.
     */
    public static PermissionsFragment newInstance(int startType, int from) {
        PermissionsFragment fragment = new PermissionsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("startType", startType);
        bundle.putInt("enterType", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getIntentExtras(Bundle bundle) {
        // Missing keys fall back to 0 for both values.
        startType = bundle.getInt("startType", 0);
        enterType = bundle.getInt("enterType", 0);
    }

    @Override
    protected void initView(View view) {
        MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_andImpower_appearPage");
        mViewBinding.iconImage.setOnClickListener(v -> {
            onNextClick(v);

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mViewBinding.listView.setLayoutManager(linearLayoutManager);
        // Returning false leaves the touch unconsumed, so the list still scrolls after the
        // keyboard is hidden.
        mViewBinding.listView.setOnTouchListener((v, event) -> {
            onRecyclerTouch(v, event);
            return false;
        });
        permissionsAdapter = new PermissionsAdapter();
        mViewBinding.listView.setAdapter(permissionsAdapter);
        permissionsAdapter.setOnItemClickListener((view1, position) -> {
            onItemClick(view1, position);
        });
        // Order matters: the header binding must exist before setData writes its title, setData
        // must add all four rows before any result handler calls setNextBtn, which reads row 3,
        // and detectionPermission runs after setData so a missing phone-state grant overwrites the
        // title setData chose.
        addHeader();
        addFooter();
        setData();
        detectionPermission();
        initNextBtn();
    }

    private void addFooter() {
        ConstraintRootBinding3 mFootBinding = DataBindingUtil
                .inflate(LayoutInflater.from(getActivity()), R.layout.item_permissions_foot,
                        mViewBinding.listView, false);
        permissionsAdapter.setFooterView(mFootBinding.getRoot());
    }

    private void addHeader() {
        headBinding =
                (CardItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_permissions_head,
                        mViewBinding.listView, false);
        permissionsAdapter.setHeaderView(headBinding.getRoot());
        // Starts with the neutral text; setData and detectionPermission may replace it.
        headBinding.titleText.setText(details[0]);
        headBinding.cardView.setOnClickListener(v -> {
            requestPhoneStatePermission(v);
        });
    }

    /**
     * On grant the card turns grey with the selected icon, the title falls back to the first
     * denied row's text, and Next is recomputed. On denial the card turns red and shows the
     * phone-state text, and Next is left as it was. The card stays visible in both cases.
     */
    private void onPhoneStateResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            headBinding.layout.setBackgroundColor(getResources().getColor(R.color.color_B5B9CB));
            headBinding.coverImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_permission_sel));
            clickSetTitleDetail();
            mViewBinding.iconImage.setImageDrawable(setNextBtn() ?
                    getResources().getDrawable(R.mipmap.icon_permission_next) :
                    getResources().getDrawable(R.mipmap.icon_permission_unnext));
            // setNextBtn is evaluated a second time on the same state, so the icon and
            // nextBtnStatus agree.
            nextBtnStatus = setNextBtn() ? 1 : 0;
        } else {
            headBinding.layout.setBackgroundColor(getResources().getColor(R.color.color_F14040));
            headBinding.coverImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_permission_unsel));
            headBinding.titleText.setText("Without phone calls permission, you can't get a unique ID. Please tap again to enable.");
        }
    }

    /**
     * Scans rows in order and shows the denial text of the first row with status 1, or details[0]
     * if there is none. Example: statuses 2, 1, 1, 0 give details[2], the mic text. An empty list
     * leaves the title unchanged.
     */
    private void clickSetTitleDetail() {
        for (int i = 0; i < permissionsAdapter.dataList.size(); i++) {
            if (permissionsAdapter.dataList.get(i).getStatus() == 1) {
                headBinding.titleText.setText(details[i + 1]);
                break;
            } else {
                headBinding.titleText.setText(details[0]);
            }
        }
    }

    private void detectionPermission() {
        // The header card is shown only while phone-state access is missing at creation; nothing
        // in this class shows it again once hidden.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            headBinding.cardView.setVisibility(View.VISIBLE);
            headBinding.titleText.setText("Without phone calls permission, you can't get a unique ID. Please tap again to enable.");
        } else {
            headBinding.cardView.setVisibility(View.GONE);

        }
    }

    private void requestPhoneStatePermission(View v) {
        // The request result is passed straight to onPhoneStateResult.
        mRxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
            onPhoneStateResult(aBoolean);
        });
    }

    private void onNextClick(View v) {
        // Taps are ignored until initNextBtn or a result handler has set nextBtnStatus to 1.
        if (nextBtnStatus == 1) {
            MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_andImpower_clickNext");
            // "2" means Next was already passed once: startType 1 closes this screen and any other
            // value opens MainActivity. Otherwise this is the first pass: "2" is stored, then
            // enterType 0 closes the screen and any other value goes on to registration. From
            // CongratulationActivity (startType 0, enterType 1) the first Next opens
            // RegisterByAllStartActivity.
            if ("2".equals(SharedPreferencesUtils.getString("second_detection"))) {
                if (startType == 1) {
                    getActivity().finish();
                } else {
                    MobclickAgent.onEvent(getActivity(), "umeng_frog_register_andImpower_clickNext");
                    MainActivity.startThis(getActivity(),2);
                }
            } else {
                SharedPreferencesUtils.putString("second_detection", "2");
                if (enterType == 0) {
                    getActivity().finish();
                } else {
                    RegisterByAllStartActivity.startThis(getActivity());
                }
            }
        }
    }

    private void onRecyclerTouch(View v, MotionEvent event) {
        hideKeyboard();
    }

    @Override
    public void hideLoading() {

    }

    private void initNextBtn() {
        // Enables Next only when phone state, camera, mic and both storage permissions are already
        // granted; contacts is not checked here. Otherwise the button keeps its layout image and
        // nextBtnStatus stays 0.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            mViewBinding.iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_permission_next));
            nextBtnStatus = 1;
        }
    }

    private void onItemClick(View view, int position) {
        // Stored before the request so the result handler knows which row to update. The position
        // is used as an index into dataList: 0 to 2 are mapped explicitly, and any other value is
        // treated as contacts.
        selPosition = position;
        if (position == 0) {
            //camera
            MobclickAgent.onEvent(getActivity(), "umeng_frog_register_andImpower_clickCamera");
            requestPermission(Manifest.permission.CAMERA);
        } else if (position == 1) {
            //mic
            MobclickAgent.onEvent(getActivity(), "umeng_frog_register_andImpower_clickMic");
            requestPermission(Manifest.permission.RECORD_AUDIO);

        } else if (position == 2) {
            //media
            MobclickAgent.onEvent(getActivity(), "umeng_frog_register_andImpower_clickMedia");
            // Media requests read and write storage in one call, handled by a single result
            // subscriber.
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            //contacts
            MobclickAgent.onEvent(getActivity(), "umeng_frog_register_andImpower_clickContacts");
            requestPermission(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Varargs lets one row request several permissions, and the same array is passed on so
     * onPermissionResult can tell whether contacts was asked.
     */
    public void requestPermission(String... permission) {
        mRxPermissions.request(permission).subscribe(aBoolean -> {
            onPermissionResult(permission, aBoolean);
        });
    }

    /**
     * A grant marks the tapped row 2 and recomputes the header title. A denial marks it 1 and
     * shows that row's own denial text. Contacts requests also log allow or reject analytics
     * events.
     */
    private void onPermissionResult(String[] permission, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            if (Arrays.asList(permission).contains(Manifest.permission.READ_CONTACTS)) {
                MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_impowerContacts_allow");
                MobclickAgent.onEvent(getActivity(), "umeng_frog_register_andImpower_clickContacts_allow");
            }


            permissionsAdapter.dataList.get(selPosition).setStatus(2);
            clickSetTitleDetail();
        } else {
            if (Arrays.asList(permission).contains(Manifest.permission.READ_CONTACTS)) {
                MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_impowerContacts_reject");
                MobclickAgent.onEvent(getActivity(), "umeng_frog_register_andImpower_clickContacts_deny");
            }
            headBinding.titleText.setText(details[selPosition + 1]);
            permissionsAdapter.dataList.get(selPosition).setStatus(1);
        }
        // the adapter's first position is the header
        permissionsAdapter.notifyItemChanged(selPosition + 1);
        // Records that a permission has been answered ("1") without overwriting an earlier "2", so
        // on a later visit setData pre-marks rows from live checks.
        if (!"2".equals(SharedPreferencesUtils.getString("second_detection"))) {
            SharedPreferencesUtils.putString("second_detection", "1");
        }
        mViewBinding.iconImage.setImageDrawable(setNextBtn() ?
                getResources().getDrawable(R.mipmap.icon_permission_next) :
                getResources().getDrawable(R.mipmap.icon_permission_unnext));
        nextBtnStatus = setNextBtn() ? 1 : 0;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Builds one row per name. On a first visit, when the preference is neither "1" nor "2", rows
     * get no setStatus call, and a status of 0 makes isRowGranted fall back to live checks. On
     * later visits each row is marked 1 or 2 from a live check, and the first denied row sets the
     * header title.
     */
    private void setData() {
        for (int i = 0; i < names.length; i++) {
            PermissionsBean permissionsBean = new PermissionsBean(names[i], contents[i]);
            if ("1".equals(SharedPreferencesUtils.getString("second_detection")) || "2".equals(SharedPreferencesUtils.getString("second_detection"))) {
                if (i == 0) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        permissionsBean.setStatus(1);
                        if (!isSettingDetail) {
                            headBinding.titleText.setText(details[1]);
                            isSettingDetail = true;
                        }
                    } else {
                        permissionsBean.setStatus(2);
                    }
                } else if (i == 1) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        permissionsBean.setStatus(1);
                        if (!isSettingDetail) {
                            headBinding.titleText.setText(details[2]);
                            isSettingDetail = true;
                        }
                    } else {
                        permissionsBean.setStatus(2);
                    }
                } else if (i == 2) {
                    // The media row counts as denied only when both read and write storage are
                    // missing; if either one is granted, the row is marked 2.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionsBean.setStatus(1);
                        if (!isSettingDetail) {
                            headBinding.titleText.setText(details[3]);
                            isSettingDetail = true;
                        }
                    } else {
                        permissionsBean.setStatus(2);
                    }
                } else if (i == 3) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        permissionsBean.setStatus(1);
                        if (!isSettingDetail) {
                            headBinding.titleText.setText(details[4]);
                            isSettingDetail = true;
                        }
                    } else {
                        permissionsBean.setStatus(2);
                    }
                }
            }
            permissionsAdapter.dataList.add(permissionsBean);
        }
        // One full refresh after all rows are added, in place of a notify call for each row.
        permissionsAdapter.notifyDataSetChanged();
    }

    private boolean setNextBtn() {
        // Camera, mic and media must be granted; a row not yet answered is checked live with the
        // system. Contacts only needs a status other than 0, so a
        // denied contacts row still allows Next. Phone state is checked live with the system.
        return isRowGranted(0, Manifest.permission.CAMERA) &&
                isRowGranted(1, Manifest.permission.RECORD_AUDIO) &&
                isRowGranted(2, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                permissionsAdapter.dataList.get(3).getStatus() != 0 &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A row already answered (status 1 or 2) decides alone; an unanswered row (0) falls back to a
     * live check that requires every listed permission. Example: media at status 0 with read
     * granted and write missing returns false; at status 2 it returns true with no check.
     */
    private boolean isRowGranted(int row, String... permission) {
        int status = permissionsAdapter.dataList.get(row).getStatus();
        if (status != 0) {
            return status == 2;
        }
        for (String p : permission) {
            if (ContextCompat.checkSelfPermission(getActivity(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutRes() {
        // Layout inflated for this fragment; the list, Next icon and other views reached through
        // mViewBinding come from it.
        return R.layout.fragment_permissions;
    }
}
