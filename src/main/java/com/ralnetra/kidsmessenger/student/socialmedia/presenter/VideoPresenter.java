/*
 * Uploads a recorded video file to Amplify Storage and, once the upload succeeds, saves the
 * video's details to the app server through saveVideoV2, reporting the outcome through a
 * StatusCallback. uploadFile fills the file size into the VideoModel, starts the upload and gives
 * a success listener this presenter plus every field needed later. onUploadSuccess is the public
 * entry that passes those fields and the upload result to saveUploadedVideo. saveUploadedVideo
 * derives the stored URL, the extension and the comma-joined tag ids, builds a NetSendVideo and
 * posts it on the io scheduler, with the callback run on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetSendVideo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SaveVideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.video.videoupload.TXUGCPublish;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.TimeUtil;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.VideoModel;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VideoPresenter {

    private static final String TAG = "VideoPresenter";

    private final TXUGCPublish mVideoPublish;

    /**
     * 初始化
     */
    public VideoPresenter() {
        mVideoPublish = new TXUGCPublish(SampleApplication.getContext());
    }

    /**
     * 将字节数格式化为 B/KB/MB/GB 字符串
     */
    private static String FormetFileSize(long size) {
        // Formats to two decimals with thresholds of 1024, 1024 squared and 1024 cubed. For
        // example, 1536 bytes is 1536/1024 = 1.5 and becomes "1.50KB", and 512 becomes "512.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero returns early as plain "0B" instead of going through the decimal format.
        if (size == 0) {
            return "0B";
        }
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 上传成功后将视频信息保存到服务器
     */
    private void saveUploadedVideo(VideoModel model,
                                   SendVideoTypeModel sendVideoTypeModel,
                                   String intro,
                                   String userName,
                                   String picUrl,
                                   boolean isNewUser,
                                   String username,
                                   String password,
                                   String email,
                                   String picPath,
                                   StatusCallback callback,
                                   StorageUploadFileResult result) {
        GALogger.d("MyAmplifyApp", "Successfully uploaded: " + result.getKey());
        String urlResources = result.getKey();
        String lastTips = ".";
        // The extension is everything from the last dot onward and becomes the video type, e.g. a
        // key ending in "clip.mp4" gives ".mp4".
        String lastTipsName = urlResources.substring(urlResources.lastIndexOf(lastTips));
        // The stored URL is the storage key prefixed with "public/".
        model.setVideoUrl("public/" + urlResources);
        model.setVideoType(lastTipsName);
        String tags = "";
        String typeName = "";
        if (sendVideoTypeModel != null) {
            typeName = sendVideoTypeModel.getType().toString();
            String[] ids = sendVideoTypeModel.getIds();
            if (ids != null) {
                for (int i = 0; i < ids.length; i++) {
                    // Ids are joined with commas, e.g. {"3","7"} gives "3,7". Because the test is
                    // whether tags is still empty, an empty first id is dropped, so {"", "5"}
                    // gives "5".
                    if (TextUtils.isEmpty(tags)) {
                        tags = ids[i];
                    } else {
                        tags = tags + "," + ids[i];
                    }
                }
            }
        }
        // A null sendVideoTypeModel sends an empty type, as it does for tags.
        NetSendVideo sendVideo = new NetSendVideo(AccountManager.getUserId(SampleApplication.getContext()), model.getVideoImg(),
                model.getVideoSize() + "", model.getVideoUrl(), model.getVideoDes(), model.getDurating(),
                tags, intro, model.getVideoType(), typeName, userName, picUrl, TimeUtil.getNowDatetime(), "S3", isNewUser, "anonymous1", username, password, email, picPath);
        // The save request runs on the io scheduler. Results are mapped through ServerExceptionMap
        // and errors are recovered through ModelExceptionMap before the response is observed on
        // the main thread.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .saveVideoV2(sendVideo)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<SaveVideoModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        if (callback != null) {
                            callback.finish(false, "", "", "", null);
                        }
                    }

                    @Override
                    public void onSuccess(SaveVideoModel data, boolean fromCache) {
                        if (data != null) {
                            SaveVideoModel.Result result = data.data;
                            BaseStatusBean statusBean = data.state;
                            // Success needs a non-null data field. The returned id, image and URL
                            // go to the callback together with the state, while a missing result
                            // reports false but still passes the state along.
                            if (result != null) {
                                if (callback != null) {
                                    callback.finish(true, result.getVideoId(), result.getVideoImg(), result.getVideoUrl(), statusBean);
                                }
                            } else {
                                if (callback != null) {
                                    callback.finish(false, "", "", "", statusBean);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Returns the count from available() on a fresh stream, and try-with-resources closes that
     * stream before returning. A missing file is created empty and 0 is returned.
     */
    private long getFileSize(File file) throws Exception
    {
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            }
        }else{
            file.createNewFile();
            GALogger.d(TAG,"获取文件大小不存在!");
        }
        return size;
    }

    /**
     * 上传视频文件, 成功后将视频信息保存到服务器
     */
    public void uploadFile(SendVideoTypeModel sendVideoTypeModel,
                           final VideoModel videoModel,
                           final Activity activity, final String intro,
                           String filePath,
                           final String videoName,
                           final String userName,
                           final String picUrl,
                           final boolean isNewUser,
                           final String username,
                           final String password,
                           final String photoUrl,
                           final String videoPath,
                           final StatusCallback callback) {
        //获取到相应的文件
        final File exampleFile = new File(filePath);
        try
        {
            // A failure here is only printed. The upload still goes ahead, and the model keeps
            // whatever size it held before.
            long videoSize = getFileSize(exampleFile);
            videoModel.setVideoSize(videoSize);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The storage key is "frog/android/video/" plus the bare file name, so two files with the
        // same name map to the same key.
        Amplify.Storage.uploadFile(
                "frog/android/video/" + exampleFile.getName(),
                exampleFile,
                new VideoUploadSuccessListener(this, videoModel, sendVideoTypeModel, intro, userName, picUrl, isNewUser, username, password, photoUrl, videoPath, callback),
                error -> {
            GALogger.e("MyAmplifyApp", "Upload failed" + error);
                    if (callback != null) {
                        callback.finish(false, "", "", "", null);
                    }
        }
        );
    }

    /**
     * 上传成功后调用, 将视频信息保存到自己服务器上
     */
    public void onUploadSuccess(VideoModel model, SendVideoTypeModel sendVideoTypeModel, String intro, String userName,
                                String picUrl, boolean isNewUser, String username, String password, String email,
                                String picPath, StatusCallback callback, StorageUploadFileResult uploadFileResult) {
        // Forwards every argument unchanged to saveUploadedVideo, where email and picPath go into
        // the NetSendVideo next to username and password.
        saveUploadedVideo(model, sendVideoTypeModel, intro, userName, picUrl, isNewUser, username, password, email, picPath, callback, uploadFileResult);
    }
}
