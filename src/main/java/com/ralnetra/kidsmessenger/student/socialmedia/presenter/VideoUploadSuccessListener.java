/*
 * Carries every argument of a video upload across the asynchronous storage call. The constructor
 * captures them, and when storage reports success, accept forwards them unchanged and in the same
 * order, together with the storage result, to the presenter's onUploadSuccess.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.nortenia.util.util.bean.VideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;

/**
 * Called when the video file has been stored: hands the stored file and everything the upload
 * was started with back to VideoPresenter.onUploadSuccess, which saves the video on the server.
 */
public class VideoUploadSuccessListener implements Consumer<StorageUploadFileResult> {

    /**
     * The presenter that receives the result; every field is fixed at construction and never
     * changed.
     */
    private final VideoPresenter presenter;
    private final VideoModel videoModel;
    private final SendVideoTypeModel sendVideoTypeModel;
    private final String intro;
    private final String userName;
    private final String picUrl;
    private final boolean isNewUser;
    private final String username;
    private final String password;
    private final String photoUrl;
    private final String videoPath;
    private final StatusCallback callback;

    /**
     * The argument order must match onUploadSuccess, because accept passes the fields by position;
     * userName and username are separate values and are kept apart.
     */
    public VideoUploadSuccessListener(VideoPresenter presenter, VideoModel videoModel, SendVideoTypeModel sendVideoTypeModel,
                                      String intro, String userName, String picUrl, boolean isNewUser, String username,
                                      String password, String photoUrl, String videoPath, StatusCallback callback) {
        this.presenter = presenter;
        this.videoModel = videoModel;
        this.sendVideoTypeModel = sendVideoTypeModel;
        this.intro = intro;
        this.userName = userName;
        this.picUrl = picUrl;
        this.isNewUser = isNewUser;
        this.username = username;
        this.password = password;
        this.photoUrl = photoUrl;
        this.videoPath = videoPath;
        this.callback = callback;
    }

    /**
     * Invoked by the storage library with the upload result; it adds no checks and passes null
     * fields through as they are.
     */
    @Override
    public void accept(StorageUploadFileResult result) {
        presenter.onUploadSuccess(videoModel, sendVideoTypeModel, intro, userName, picUrl, isNewUser,
                username, password, photoUrl, videoPath, callback, result);
    }
}
