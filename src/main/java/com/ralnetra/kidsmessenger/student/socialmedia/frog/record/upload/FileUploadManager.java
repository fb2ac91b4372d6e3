/*
 * Uploads recorded videos to Amplify Storage and registers them with the backend, tracking each
 * task's status both in memory and in a greenDao table. uploadFile(VideoLoading) runs one RxJava
 * chain on the io scheduler: it assigns a random task ID and persists the record, builds and
 * uploads a thumbnail, measures the video, uploads it, and then calls saveVideoV2. Results reach
 * ObserverUpload on the main thread. Every status change goes through updateUploadStatus, which
 * keeps the task map, the set of in-flight paths and the database in step, and UploadListeners and
 * a LiveData hear the outcomes. A second uploadFile overload sends one sticker file and reports
 * its path through a callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.VideoLoadingDao;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.event.UploadResultCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.database.GreenDaoManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.bean.FileUploadStatus;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.TXFileUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetSendVideo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SaveVideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

public class FileUploadManager {

    private static String TAG = "FileUploadManager";
    /**
     * Holds the single shared manager. getINSTANCE fills it with compare-and-set, so concurrent
     * first calls all end up with the same instance.
     */
    private static volatile AtomicReference<FileUploadManager> INSTANCE = new AtomicReference<>();
    /**
     * Video paths that have started uploading and have not yet reached status 2 or 3. Every access
     * synchronizes on the set itself.
     */
    private HashSet<String> uploadListSet = new HashSet<String>();//去重集合

    /**
     * Notified of each final success, failure or 30026 rejection, in registration order, from
     * callbacks delivered on the main thread.
     */
    private List<UploadListener> uploadingListeners = new ArrayList<>();
    /**
     * Told in ObserverUpload.onComplete whether a task ended with status 1 or status 2.
     */
    private List<FileStatusListener> fileStatusListeners = new ArrayList<>();

    /**
     * Receives each record that ObserverUpload.onNext gets. That happens only after the server
     * save returns a non-null result.
     */
    private final MutableLiveData<VideoLoading> newVideoUploadLiveData = new MutableLiveData<>();

    /**
     * Maps a task ID to its upload record. The pipeline mutates these same objects, and
     * updateUploadStatus writes them back to the database.
     */
    private Hashtable<String, VideoLoading> videoUploadMaps = new Hashtable<>();
    /**
     * 数据库操作的Dao类
     */
    private final VideoLoadingDao videoUploadInfoDao;

    /**
     * 获取单例
     */
    public static FileUploadManager getINSTANCE() {

        // Loops until a non-null instance is either read or installed.
        for (; ; ) {
            FileUploadManager current = INSTANCE.get();
            if (current != null) {
                return current;
            }
            current = new FileUploadManager();
            // If another thread installed an instance first, this one's object is dropped and the
            // next pass returns the winner.
            if (INSTANCE.compareAndSet(null, current)) {
                return current;
            }
        }
    }

    public FileUploadManager() {
        // Fetches the DAO once from GreenDaoManager's session. Every read and write below goes
        // through it.
        videoUploadInfoDao = GreenDaoManager.getInstance().getmDaoSession().getVideoLoadingDao();
    }

    /**
     * Returns the byte count that available() reports for an existing file. A missing file is
     * created empty and 0 is returned, so the recorded video size becomes 0.
     */
    private long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            }
        } else {
            file.createNewFile();    //创建文件
        }
        return size;
    }

    /**
     * Does nothing for an unknown task ID or an unchanged status. Otherwise it sets the status,
     * frees the path on 2 or 3, and persists the record.
     */
    private void updateUploadStatus(String taskID, @FileUploadStatus int status) {
        VideoLoading info = videoUploadMaps.get(taskID);
        if (info == null) {
            return;
        }
        // Makes repeated requests harmless. For example, a server onFailure writes 3,
        // ObserverUpload.onError then asks for 3 again, and that second call returns here.
        if (info.getVideoLoading() == status) {
            return;
        }
        info.setVideoLoading(status);
        try {
            // Status 2 is written after the server saves the video. The path leaves the in-flight
            // set and the local video file is deleted.
            if (status == 2) {
                synchronized (uploadListSet) {
                    uploadListSet.remove(info.getVideoPath());
                }
                FileUtils.delete(info.getVideoPath());

            } else if (status == 3) {
                synchronized (uploadListSet) {
                    uploadListSet.remove(info.getVideoPath());
                }
            }
            // Runs after the in-memory change. An exception here is only printed, so the map can
            // hold a status the table does not.
            videoUploadInfoDao.updateInTx(info);
            LogUtils.dTag(TAG, "updateUploadStatus :" + info.getVideoLoading());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes the stored object under the sticker prefix that carries this file's name. Both the
     * outcome and any error are only logged.
     */
    public void cancleUpload(String fileUrl) {
        File file = new File(fileUrl);
        String key = "frog/android/gameSticker/" + file.getName();

        Amplify.Storage.remove(key,
                result -> FLog.i("取消上传", result.getKey()),
                e -> FLog.i("取消上传", e.getMessage()));
    }


    public MutableLiveData<VideoLoading> getNewVideoUploadLiveData() {
        return newVideoUploadLiveData;
    }

    /**
     * 根据taskID获取上传信息
     */
    public VideoLoading getUploadInfo(String videoTaskID) {
        // Returns null when no record is held for that task ID.
        if (videoUploadMaps != null && !videoUploadMaps.isEmpty()) {
            if (videoUploadMaps.containsKey(videoTaskID)) {
                return videoUploadMaps.get(videoTaskID);
            }
        }
        return null;
    }

    public Observable<List<VideoLoading>> loadAllSuperUploadingBeans(String superVideoId) {
        // Emits a single list and completes. The query runs on the io scheduler and the list
        // arrives on the main thread.
        return Observable.create(new ObservableOnSubscribe<List<VideoLoading>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VideoLoading>> emitter) throws Exception {
                videoUploadInfoDao.loadAll();

                // Keeps rows of the given main video except those with status 2 or status 9.
                List<VideoLoading> videoViewLoadings = videoUploadInfoDao.queryRaw("where SUPER_VIDEO_ID = ? and " +
                        "VIDEO_LOADING != 2 and VIDEO_LOADING != 9", superVideoId);//状态不等于2
                emitter.onNext(videoViewLoadings);
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 把上传监听注册到集合
     */
    public void registerUploadListener(UploadListener listener) {
        // Ignores null, and ignores listeners already present by equals.
        if (listener == null) {
            return;
        }
        if (!uploadingListeners.contains(listener)) {
            uploadingListeners.add(listener);
        }
    }

    public void unRegisterUploadListener(UploadListener listener) {
        if (listener == null) {
            return;
        }
        uploadingListeners.listIterator();
        // Removes by equals. A listener that was never registered is ignored.
        uploadingListeners.remove(listener);
    }

    public void updateUploadingBean(VideoLoading bean) {
        try {
            // Writes the record as given, without touching the task map or the path set.
            // Exceptions are swallowed.
            videoUploadInfoDao.update(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the upload chain and returns at once. Stage order matters: the thumbnail must upload
     * before the video, because the server save sends the cover path that the thumbnail step sets.
     */
    public int uploadFile(VideoLoading fileUploadInfo) {
        Observable.just(fileUploadInfo).map(new Function<VideoLoading, VideoLoading>() {
            @Override
            public VideoLoading apply(VideoLoading localUploadMedia) throws Exception {
                // A new UUID is drawn on every call. The same record uploaded twice therefore gets
                // a fresh task ID each time, and both IDs stay in the map.
                String taskID = UUID.randomUUID().toString();// task ID
                fileUploadInfo.setTaskId(taskID);
                LogUtils.dTag(TAG, "上传taskID" + taskID);
                synchronized (uploadListSet) {
                    // Both branches map the record under its new task ID. Only a path not yet in
                    // flight is added to the set.
                    if (!uploadListSet.contains(fileUploadInfo.getVideoPath())) {
                        // 初始化文件上传信息
                        videoUploadMaps.put(fileUploadInfo.getTaskId(), fileUploadInfo);
                        uploadListSet.add(fileUploadInfo.getVideoPath());
                    } else {
                        fileUploadInfo.setTaskId(taskID);
                        videoUploadMaps.put(fileUploadInfo.getTaskId(), fileUploadInfo);
                    }
                }
                // Persists the record before any upload begins, so loadAllSuperUploadingBeans can
                // already list it.
                videoUploadInfoDao.insertOrReplace(fileUploadInfo);
                return localUploadMedia;
            }
        }).map(new Function<VideoLoading, VideoLoading>() {
            @Override
            public VideoLoading apply(VideoLoading bean) throws Exception {
                // Sets status 1 and generates a thumbnail from the video. The thumbnail's path
                // becomes imgPath, which UploadVideoImgSubscribe uploads.
                fileUploadInfo.setVideoLoading(1);
                String thumb = TXFileUtils.getInstance().getVideoThumb(fileUploadInfo.getVideoPath(), SampleApplication.getContext());
                fileUploadInfo.setImgPath(thumb);
                return bean;
            }
        }).flatMap(new Function<VideoLoading, ObservableSource<VideoLoading>>() {
            @Override
            public ObservableSource<VideoLoading> apply(VideoLoading bean) throws Exception {

                // Posts event 16257 with the record before the thumbnail upload starts.
                EventBus.getDefault().post(new ResultWrapper<>(16257, fileUploadInfo));
                // The thumbnail step emits onNext and then completes on success; each onNext
                // continues into the video upload.
                return Observable.create(new UploadVideoImgSubscribe(fileUploadInfo));
            }
        }).map(new Function<VideoLoading, File>() {
            @Override
            public File apply(VideoLoading bean) throws Exception {
                // Receives the same record that the thumbnail step emitted, now carrying its cover
                // path.
                File vFile = new File(bean.getVideoPath());
                bean.setVideoSize(getFileSize(vFile));
                return vFile;
            }
        }).flatMap(new Function<File, ObservableSource<VideoLoading>>() {
            @Override
            public ObservableSource<VideoLoading> apply(File file) throws Exception {
                // The video's file name becomes its storage key under the video prefix.
                fileUploadInfo.setSaveFileName(file.getName());
                fileUploadInfo.setVideoLoading(1);
                LogUtils.dTag(TAG, "3-upload_status:" + fileUploadInfo.getVideoLoading());
                return Observable.create(new UploadSubscribe(fileUploadInfo, file));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverUpload(fileUploadInfo));
        // Runs right after subscribing. Because the chain works on the io scheduler, this line and
        // the return below can read a status the chain has not yet set to 1.
        LogUtils.dTag(TAG, "4-upload_status:" + fileUploadInfo.getVideoLoading());

        return fileUploadInfo.getVideoLoading();
    }

    /**
     * 上传贴纸文件，回调返回文件地址和后缀名
     */
    public void uploadFile(String filePath, boolean isFullUrl, UploadResultCallback callback) {
        // Uploads the file under the sticker prefix, keyed by its name.
        File file = new File(filePath);
        Amplify.Storage.uploadFile("frog/android/gameSticker/" + file.getName(), file, result -> {
            String key = result.getKey();
            // Takes the suffix including the dot, so "a.png" gives ".png".
            String suffix = key.substring(key.lastIndexOf("."));
            // Reports either a full CDN URL or the relative "public/" path, plus the suffix. On
            // failure it reports false with two empty strings.
            callback.onResult(true, isFullUrl ? "https://cdn.example/public/" + key : "public/" + key, suffix);
        }, throwable -> callback.onResult(false, "", ""));
    }

    /**
     * 上传监听
     */
    protected class ObserverUpload extends FileUploadManager implements Observer<VideoLoading> {
        /**
         * Holds the record whose task this observer finishes.
         */
        VideoLoading fileDownloadInfo;

        public ObserverUpload(VideoLoading fileDownloadInfo) {
            this.fileDownloadInfo = fileDownloadInfo;
        }

        @Override
        public void onSubscribe(Disposable d) {
            LogUtils.dTag(TAG, "onSubscribe");
        }

        @Override
        public void onNext(VideoLoading loading) {
            LogUtils.dTag(TAG, "onNext");
            // 监听更新
            newVideoUploadLiveData.postValue(loading);
        }

        @Override
        public void onError(Throwable e) {
            // 上传失败
            LogUtils.dTag(TAG, "onError" + e.getMessage());
            // Overrides an earlier status 4. For example, a thumbnail failure writes 4, and this
            // call then changes it to 3 because the two statuses differ.
            updateUploadStatus(fileDownloadInfo.getTaskId(), 3);
            for (UploadListener uploadListener : uploadingListeners) {
                uploadListener.Error(fileDownloadInfo, e.getMessage());
            }
        }

        @Override
        public void onComplete() {
            LogUtils.dTag(TAG, "onComplete");
            // Reached only after an onNext. Status 9 from a 30026 rejection falls to default, so
            // no file status listener hears of it.
            switch (fileDownloadInfo.getVideoLoading()) {
                case 1:
                    for (FileStatusListener listener : fileStatusListeners) {
                        listener.fileUploading(fileDownloadInfo);
                    }
                    break;
                case 2:
                    for (FileStatusListener listener : fileStatusListeners) {
                        listener.fileUploadComplete(fileDownloadInfo);
                    }
                    break;
                default:
                    break;

            }

            LogUtils.dTag(TAG, "onComplete :" + fileDownloadInfo.getVideoLoading());
        }
    }

    private class UploadSubscribe implements ObservableOnSubscribe<VideoLoading> {
        VideoLoading videoUploadInfo;
        File file;
        /**
         * Stores the emitter passed to subscribe.
         */
        ObservableEmitter<VideoLoading> emitter;

        public UploadSubscribe(VideoLoading videoUploadInfo, File file) {
            this.videoUploadInfo = videoUploadInfo;
            this.file = file;
        }


        /**
         * Lets the inner callbacks reach the manager's updateUploadStatus.
         */
        final FileUploadManager getOuter() {
            return FileUploadManager.this;
        }


        private void handleUploadResult(ObservableEmitter emitter, StorageUploadFileResult result) {
            String key = result.getKey();
            // Stored as the video type. For example, the key "frog/android/video/a.mp4" gives
            // ".mp4".
            final String uploadFileSuffixName = key.substring(key.lastIndexOf("."));
            String downloadUrl = key;
            // Relative storage path, sent to the server and replaced by the URL the server returns
            // on success.
            String videoUrl = "public/" + downloadUrl;
            videoUploadInfo.setVideoUrl(videoUrl);
            videoUploadInfo.setVideoType(uploadFileSuffixName);

            // Joins the friend IDs with commas, so ["7","9"] gives "7,9". A null array leaves the
            // string empty.
            String friendIds = "";
            VideoLoading fileUploadInfo = this.videoUploadInfo;
            if (fileUploadInfo != null) {
                String[] friendUserIds = fileUploadInfo.getFriendUserIds();
                if (friendUserIds != null) {
                    for (String fid : friendUserIds) {
                        if (TextUtils.isEmpty(friendIds)) {
                            friendIds = fid;
                        } else {
                            friendIds = friendIds + "," + fid;
                        }
                    }
                }
            }

            // Registers the uploaded video with the backend. This runs only after the storage
            // upload succeeds, and the storage type "S3" and the name "anonymous1" are always
            // sent.
            BaseRetrofitClient.getInstance().create(ApiServices.class)
                    //上传视频信息到后台服务器
                    .saveVideoV2(new NetSendVideo(AccountManager.getUserId(SampleApplication.getContext()),
                            videoUploadInfo.getVideoCover(), videoUploadInfo.getVideoSize() + "",
                            videoUploadInfo.getVideoUrl(), videoUploadInfo.getVideoDes(),
                            videoUploadInfo.getDuration(), friendIds, videoUploadInfo.getVideoId(),
                            videoUploadInfo.getVideoType(), videoUploadInfo.getSendType(),
                            videoUploadInfo.getTagValue(), videoUploadInfo.getVideoFlag(),
                            TimeUtil.getNowDatetime(), "S3", videoUploadInfo.isQAFlag(), "anonymous1",
                            videoUploadInfo.getCorrelationType(),// SUPER : 主视频， SUB: 续集
                            videoUploadInfo.getCorrelationSubVideoOff(),
                            videoUploadInfo.getSuperVideoId(),
                            videoUploadInfo.getCoordinateArrJson()))
                    .subscribeOn(Schedulers.io())
                    .map(new ServerExceptionMap<>())
                    .onErrorResumeNext(new ModelExceptionMap())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<SaveVideoModel>() {

                        @Override
                        public void onFailure(ModelException e) {
                            super.onFailure(e);
                            // Marks the task failed before the emitter errors. The later
                            // ObserverUpload.onError asks for 3 again, which changes nothing.
                            getOuter().updateUploadStatus(videoUploadInfo.getTaskId(), 3);
                            emitter.onError(new Throwable(e.mMessage));
                            emitter.onComplete();
                        }

                        @Override
                        public void onSuccess(SaveVideoModel result, boolean isCache) {
                            // If the result or its data is null, status 3 is stored and the
                            // emitter is failed.
                            if (result == null || result.data == null) {
                                getOuter().updateUploadStatus(videoUploadInfo.getTaskId(), 3);
                                emitter.onError(new Throwable("save video result is empty"));
                                return;
                            }
                            if (result != null) {
                                SaveVideoModel.Result back = result.data;
                                BaseStatusBean state = result.state;
                                if (back != null) {
                                    // State code 30026 stores status 9 and passes the server
                                    // message to Error. The record is still emitted and completed,
                                    // so ObserverUpload sees completion rather than an error.
                                    if (state != null && state.code == 30026) {
                                        getOuter().updateUploadStatus(videoUploadInfo.getTaskId(), 9);
                                        for (UploadListener uploadListener : uploadingListeners) {
                                            uploadListener.Error(videoUploadInfo, state.msg);
                                        }
                                    } else {
                                        TrackEventUtil.getInstance().trackEventByFirebase("AddSequel_UploadSuccess");
                                        // The server's video ID and URL replace the local relative
                                        // values before status 2 is written, so listeners and the
                                        // LiveData see the server's values.
                                        videoUploadInfo.setVideoId(back.getVideoId());
                                        videoUploadInfo.setVideoUrl(back.getVideoUrl());
                                        getOuter().updateUploadStatus(videoUploadInfo.getTaskId(), 2);
                                        for (UploadListener uploadListener : uploadingListeners) {
                                            uploadListener.onSuccess(videoUploadInfo);
                                        }
                                        FLog.e("nhvg", "---manager上传成功刷新 : 状态:" + videoUploadInfo.getVideoLoading()
                                                + " ;任务ID: " + videoUploadInfo.getTaskId());
                                    }
                                    // Runs for both status 9 and success, moving the chain on to
                                    // ObserverUpload.
                                    emitter.onNext(videoUploadInfo);
                                    emitter.onComplete();
                                }
                            }
                        }
                    });
        }

        private void handleUploadError(ObservableEmitter emitter, StorageException throwable1) {
            // A storage failure stores status 3 and fails the chain.
            getOuter().updateUploadStatus(videoUploadInfo.getTaskId(), 3);
            LogUtils.dTag(TAG, "taskID" + videoUploadInfo.getTaskId() + "\terror:" + videoUploadInfo.getVideoPath() + " error : " + throwable1.getMessage());

            emitter.onError(new Throwable(throwable1.getMessage()));
            emitter.onComplete();
        }


        @Override
        public void subscribe(ObservableEmitter<VideoLoading> emitter) throws Exception {
            this.emitter = emitter;
            // Keyed under the video prefix by the name that the previous stage saved.
            Amplify.Storage.uploadFile("frog/android/video/" + videoUploadInfo.getSaveFileName(), file,
                    result -> handleUploadResult(emitter, result),
                    throwable -> handleUploadError(emitter, throwable));
        }

    }

    private class UploadVideoImgSubscribe implements ObservableOnSubscribe<VideoLoading> {
        private VideoLoading fileUploadInfo;

        public UploadVideoImgSubscribe(VideoLoading fileUploadInfo) {
            this.fileUploadInfo = fileUploadInfo;
        }

        @Override
        public void subscribe(ObservableEmitter<VideoLoading> emitter) throws Exception {
            // Uploads the thumbnail created earlier, keyed under the image prefix by its file
            // name.
            File file = new File(fileUploadInfo.getImgPath());
            Amplify.Storage.uploadFile("frog/android/img/" + file.getName(), file,
                    result -> handleImageUploadResult(file, emitter, result),
                    throwable -> handleImageUploadError(emitter, throwable));
        }


        private void handleImageUploadError(ObservableEmitter emitter, StorageException e) {
            // Stores status 4 before failing the chain. ObserverUpload.onError then replaces it
            // with 3.
            FileUploadManager.this.updateUploadStatus(fileUploadInfo.getTaskId(), 4);
            emitter.onError(new Throwable(e.getMessage()));
            emitter.onComplete();
        }

        private void handleImageUploadResult(File file, ObservableEmitter emitter, StorageUploadFileResult result) {
            String key = result.getKey();
            final String uploadFileSuffixName = key.substring(key.lastIndexOf("."));
            // Builds the cover from the file name, not from the returned key. For example, "t.jpg"
            // gives "public/frog/android/img/t.jpg".
            String downloadUrl = "public/" + "frog/android/img/" + file.getName();
            fileUploadInfo.setVideoCover(downloadUrl);
            // Emits the record with its cover path so the chain continues into measuring and
            // uploading the video.
            emitter.onNext(fileUploadInfo);
            emitter.onComplete();
        }

    }
}
