/*
 * Builds a three-row auto-reply list (LIKE, GIFT, FRIEND) from one AutoReplyBean, which the list
 * presenter fetches again on every resume. While building the rows, each row whose text is set but
 * whose image url is empty is handled by saveTextUrl. That method draws the text into tvSticker,
 * writes the bitmap to a file and uploads it with Amplify Storage. When the upload succeeds,
 * onStickerUploaded picks the slot from the uploaded key and sends the new URL to the edit
 * presenter. tvSticker and exampleFile are shared by every render and upload, and tapping a row
 * opens ViewerToolkitSettingActivity for that row.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.ViewerToolkitSettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.ViewerToolkitAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AutoReplyBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AutoReplyEditContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AutoReplyListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AutoReplyEditPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AutoReplyListPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ViewerToolkitListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.BitmapUtils;
import com.nortenia.util.util.GALogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both the list contract (loading the texts) and the edit contract (saving
 * the image URLs).
 */
public class ViewerToolkitFragment extends BaseDBFragment<StickerListBinding> implements AutoReplyListContract.View, AutoReplyEditContract.View {
    private static final String TAG = ViewerToolkitFragment.class.getSimpleName();

    @InjectPresenter
    AutoReplyListPresenter autoReplyListPresenter;
    @InjectPresenter
    AutoReplyEditPresenter autoReplyEditPresenter;

    private RecyclerView recyclerView;
    private LinearLayoutManager mManager;
    private ViewerToolkitAdapter viewerToolkitAdapter;
    /**
     * The same list instance is cleared and refilled on each successful fetch rather than
     * replaced.
     */
    private final List<ViewerToolkitListBean> viewerToolkitListBeanList = new ArrayList<>();

    private TextView tvSticker;

    @Override
    protected void getIntentExtras(Bundle extras) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_viewer_toolkit;
    }

    @Override
    protected void initView(View view) {
        // The close icon finishes the whole host activity, not just this fragment.
        view.findViewById(R.id.img_diss).setOnClickListener(this::finishActivity);

        tvSticker = view.findViewById(R.id.tv_sticker);
        recyclerView = view.findViewById(R.id.recyclerView);
        mManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mManager);
        viewerToolkitAdapter = new ViewerToolkitAdapter();
        recyclerView.setAdapter(viewerToolkitAdapter);
        // A row tap passes the row's id, content and position on to openToolkitSetting.
        viewerToolkitAdapter.setOnItemClickListener((view1, id, content, position) -> openToolkitSetting(view1, id, content, position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase on every resume, not only the first.
        TrackEventUtil.getInstance().trackScreensByFirebase("Autoreplylist_UserHome_Edit", getClass().getSimpleName());
        if (autoReplyListPresenter != null) {
            // Refreshes the list on every resume, so returning from the settings screen shows
            // edited text.
            autoReplyListPresenter.getToolkitTxt();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void finishActivity(View view) {
        getActivity().finish();
    }

    private void openToolkitSetting(View view, String id, String content, int position) {
        ViewerToolkitSettingActivity.startThis(getActivity(), id, content, position);
    }

    public static ViewerToolkitFragment newInstance(String activeId) {
        Bundle bundle = new Bundle();
        ViewerToolkitFragment viewerToolkitFragment = new ViewerToolkitFragment();
        viewerToolkitFragment.setArguments(bundle);
        return viewerToolkitFragment;
    }

    /*
     * 获取Toolkit信息列表成功
     */
    @Override
    public void getToolkitTxtSuccess(AutoReplyBean bean) {
        // Skips the rebuild when GAUtil reports the host activity as destroyed, since the steps
        // below need views, resources and the activity.
        if (GAUtil.getInstance().isDestroy(getActivity())) {
            return;
        }
        // Setting a fresh layout animation makes the rows animate in again on each refresh.
        recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
        // Both the local list and the adapter's list are cleared, so repeated resumes do not
        // append duplicate rows.
        if (viewerToolkitListBeanList != null) viewerToolkitListBeanList.clear();
        if (viewerToolkitAdapter.dataList != null) viewerToolkitAdapter.dataList.clear();
        // Always makes exactly three rows: i = 0 is LIKE, 1 is GIFT and 2 is FRIEND, each with its
        // own icon, title and hint.
        for (int i = 0; i < 3; i++) {
            ViewerToolkitListBean viewerToolkitListBean = new ViewerToolkitListBean();
            // All three rows carry the same record id from the bean, because the record holds
            // every type.
            viewerToolkitListBean.setId(bean.getId());
            if (i == 0) {
                //LIKE
                viewerToolkitListBean.setIconUrl(R.mipmap.icon_vt_01);
                viewerToolkitListBean.setTitle(getString(R.string.text_vt_title_01));
                viewerToolkitListBean.setHint(getString(R.string.text_vt_content_01));
                viewerToolkitListBean.setContent(bean.getLikeTxt());
                // Can start an upload for this type on every fetch, as long as likeTxt is set and
                // likeTxtUrl is still empty.
                saveTextUrl("LIKE", bean.getId(), bean.getLikeTxt(), bean.getLikeTxtUrl());
            } else if (i == 1) {
                //GIFT
                viewerToolkitListBean.setIconUrl(R.mipmap.icon_vt_02);
                viewerToolkitListBean.setTitle(getString(R.string.text_vt_title_02));
                viewerToolkitListBean.setHint(getString(R.string.text_vt_content_02));
                viewerToolkitListBean.setContent(bean.getGiftTxt());
                saveTextUrl("GIFT", bean.getId(), bean.getGiftTxt(), bean.getGiftTxtUrl());
            } else if (i == 2) {
                //FRIEND
                viewerToolkitListBean.setIconUrl(R.mipmap.icon_vt_03);
                viewerToolkitListBean.setTitle(getString(R.string.text_vt_title_03));
                viewerToolkitListBean.setHint(getString(R.string.text_vt_content_03));
                viewerToolkitListBean.setContent(bean.getFriendTxt());
                saveTextUrl("FRIEND", bean.getId(), bean.getFriendTxt(), bean.getFriendTxtUrl());
            }
            viewerToolkitListBeanList.add(viewerToolkitListBean);
        }
        // The adapter gets the fully built list only once, after all three rows are added.
        viewerToolkitAdapter.notifyData(viewerToolkitListBeanList);
    }

    @Override
    public void getToolkitTxtError() {

    }

    @Override
    public void saveToolkitTxtSuccess() {

    }

    @Override
    public void delToolkitTxtSuccess() {

    }

    @Override
    public void saveToolkitTxtError() {

    }

    /*
     *  保存文本至云端
     */
    private void saveTextUrl(String titleTypeEng, String id, String content, String url) {
        // Uploads only when there is text and no URL yet. For example, likeTxt "hi" with a null
        // likeTxtUrl uploads, but the same text with a URL already set does nothing.
        if (!TextUtils.isEmpty(content) && TextUtils.isEmpty(url)) {
            // The text must be set before the capture, because the bitmap is drawn from this one
            // shared view.
            tvSticker.setText(content);
            try {
                String filePath = RomUtils.getSDPath(getActivity()) + "/frog/sticker";
                // The type goes in the third underscore-separated part of the name (AND, STICKER,
                // type, time, user id), and onStickerUploaded reads it back from there.
                String fileName = "AND_STICKER_" + titleTypeEng + "_" + System.currentTimeMillis() + "_" + AccountManager.getUserId(getActivity()) + ".fpng";
                BitmapUtils.saveFile(BitmapUtils.getBitmapByBg(BitmapUtils.getCacheBitmapFromView(tvSticker), 0, 603, 201), fileName, filePath);
                // Uploads the file at the same directory and name that saveFile just wrote.
                awsUploadSticker(id, filePath + "/" + fileName);
            } catch (IOException e) {
                // If writing the file fails, the trace is printed and no upload happens for this
                // type.
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the file of the most recent upload and is overwritten by each call to
     * awsUploadSticker.
     */
    File exampleFile = null;

    private void awsUploadSticker(String id, String filePath) {
        GALogger.d("MyAmplifyApp", "Upload path=" + filePath);
        try {
            exampleFile = new File(filePath);
        } catch (Exception e) {
            GALogger.d("MyAmplifyApp", "Upload failed" + e);
        }

        // Stores the file under the remote key "frog/sticker/" plus the file name. The callbacks
        // run later and asynchronously, and a failure is only logged, so the slot keeps an empty
        // URL and is tried again on the next fetch.
        Amplify.Storage.uploadFile(
                "frog/sticker/" + exampleFile.getName(),
                exampleFile,
                result -> onStickerUploaded(id, result),
                storageFailure -> GALogger.e("MyAmplifyApp", "Upload failed" + storageFailure)
        );
    }

    private void onStickerUploaded(String id, StorageUploadFileResult result) {
        // The public URL is the fixed base address followed by the stored key.
        String url = "https://sticker-cdn.example/public/" + result.getKey();
        GALogger.d("MyAmplifyApp", "Successfully uploaded: " + result.getKey());
        // A key such as "frog/sticker/AND_STICKER_GIFT_1700_42.fpng" splits into
        // "frog/sticker/AND", "STICKER", "GIFT", "1700", "42.fpng", so index 2 gives the type.
        String[] keyArray = result.getKey().split("_");
        // Keys with fewer than three parts are ignored, and nothing is saved for them.
        if (keyArray.length > 2) {
            if ("LIKE".equals(keyArray[2])) {
                // Each call passes "faceTxt" and puts the URL in a different argument for each
                // type: LIKE in the sixth, GIFT in the third, FRIEND in the fourth and BOMB in the
                // fifth, with null in the others.
                autoReplyEditPresenter.saveToolkitTxtUrl(id, "faceTxt", null, null, null, url);
            } else if ("GIFT".equals(keyArray[2])) {
                autoReplyEditPresenter.saveToolkitTxtUrl(id, "faceTxt", url, null, null, null);
            } else if ("FRIEND".equals(keyArray[2])) {
                autoReplyEditPresenter.saveToolkitTxtUrl(id, "faceTxt", null, url, null, null);
            } else if ("BOMB".equals(keyArray[2])) {
                autoReplyEditPresenter.saveToolkitTxtUrl(id, "faceTxt", null, null, url, null);
            }
        }
    }
}
