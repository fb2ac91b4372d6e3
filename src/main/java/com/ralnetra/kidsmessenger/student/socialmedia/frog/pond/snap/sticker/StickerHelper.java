/*
 * Keeps one shared registry of native Sticker handles per video id, along with the download
 * records for the files they load. downloadStickerFile checks the cached StickerInfoBean for a
 * file already on disk. If there is none, it records the bean in memory and in the greenDAO table,
 * then queues a WorkManager download whose result updates the status and, for face data, feeds the
 * frame to the video's Sticker. addSticker caches each native id in effectIds per video and file
 * pair, and the four-argument overload also stores "<key>_<id>" strings that playSticker and
 * stopSticker parse to switch stickers on and off. Beans saved by earlier runs are only visible to
 * downloadStickerFile after init has loaded them into downloadStickerMap.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.FileUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.StickerInfoBeanDao;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.database.GreenDaoManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.StickerInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StickerHelper implements SnapMultiSticker {
    /**
     * Volatile so that the double-checked locking in getINSTANCES hands other threads a fully
     * constructed instance.
     */
    private static volatile StickerHelper INSTANCES;
    private StickerInfoBeanDao stickerInfoBeanDao;

    /**
     * If the DAO lookup throws, stickerInfoBeanDao stays null, and init and downloadStickerFile
     * then skip their database work.
     */
    public StickerHelper() {
        try {
            stickerInfoBeanDao = GreenDaoManager.getInstance().getmDaoSession().getStickerInfoBeanDao();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static StickerHelper getINSTANCES() {
        if (INSTANCES == null) {
            synchronized (StickerHelper.class) {
                if (INSTANCES == null) {
                    INSTANCES = new StickerHelper();
                }
            }
        }
        return INSTANCES;
    }

    /**
     * Holds strings such as "LIKE_7", added by the four-argument addSticker; getStickersIds
     * returns this same list, so the workers and removeStringList change it in place.
     */
    private List<String> stickersIds = new ArrayList<>();
    /**
     * Holds one Sticker per video id, created by mallocStickers and removed by releaseStickers.
     */
    private HashMap<String, Sticker> stickerHashMap = new HashMap<>();
    /**
     * Holds the same beans as downloadStickerMap; lookups by video id go through the map.
     */
    private List<StickerInfoBean> downloadStickersList = new ArrayList<>();
    private Map<String, StickerInfoBean> downloadStickerMap = new HashMap<>();
    /**
     * Created on the first addSticker; maps "videoId--xx--type--xx--path" keys to the native id
     * returned for that pair, for all videos in one map.
     */
    private Map<String, Integer> effectIds ;
    /**
     * Holds video ids whose bean was created by downloadStickerFile and whose status has not yet
     * been set to 1.
     */
    private HashSet<String> downloadSet = new HashSet<>();

    private static String TAG = "StickerHelper";

    @Override
    public synchronized boolean firstIsFace(String videoID) {
        Sticker sticker = getStickerByVideoId(videoID);
        if (sticker == null) {
            return false;
        }
        return sticker.firstIsFace();
    }

    @Override
    public synchronized int releaseStickers(String videoID) {
        Sticker sticker = getStickerByVideoId(videoID);
        if (sticker == null) {
            return -1;
        }
        int status = sticker.releaseStickers();
        stickerHashMap.remove(videoID);
        return status;
    }

    @Override
    public synchronized boolean mallocStickers(String videoID) {
        Sticker sticker = getStickerByVideoId(videoID);
        if (sticker != null) {
            return false;
        }
        sticker = new Sticker();
        stickerHashMap.put(videoID, sticker);
        return (sticker.mallocStickers());
    }

    @Override
    public synchronized int setFrameInfo(Sticker sticker, String frame) {
        if (sticker == null) {
            return 0;
        } else {
            if (sticker.setFrameInfo(frame) == 0) {
                return 1;
            }
        }
        return 0;
    }


    @Override
    public synchronized int addSticker(String videoID, String stickerType, String stickerPath) {
        if (!FileUtils.isFileExists(stickerType)) {
            return -1;
        }
        if (!FileUtils.isFileExists(stickerPath)) {
            return -1;
        }
        Sticker stickers = getStickerByVideoId(videoID);
        if (stickers == null) {
            return -1;
        }

        if (effectIds == null){
            effectIds = new HashMap<>();
        }
        // Cache key joins the video id and both arguments, e.g. "v", "a" and "b" give
        // "v--xx--a--xx--b". Each video keeps its own entries in the shared map.
        String key = videoID + "--xx--" + genStickerKey(stickerType,stickerPath);
        // A pair already added to this video returns its cached id without calling the native add
        // again, so adding the same files twice yields one id.
        if (effectIds.containsKey(key)){
            Integer stickerId = effectIds.get(key);
            return effectIds.get(key);
        }

        int ret = -1;
        try {
            ret = getStickerByVideoId(videoID).addSticker(stickerType, stickerPath);
            if (ret > 0) {
                effectIds.put(key,ret);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public synchronized int deleteSticker(String videoID, int stickerId) {
        Sticker stickers = getStickerByVideoId(videoID);
        if (stickers == null) {
            return -1;
        }
        int code = getStickerByVideoId(videoID).deleteSticker(stickerId);
        if (effectIds == null) {
            return code;
        }
        if (effectIds.size() <= 0) {
            return code;
        }
        String key = null;
        // Reverse lookup by value among this video's keys. Only the first key holding this id is
        // removed. If none matches, remove(null) changes nothing, because keys are never null.
        String prefix = videoID + "--xx--";
        for (Map.Entry<String,Integer> entry : effectIds.entrySet()){
            if (entry.getValue() == stickerId && entry.getKey().startsWith(prefix)){
                key = entry.getKey();
                break;
            }
        }
        effectIds.remove(key);
        return code;
    }

    @Override
    public synchronized int turnOnSticker(Sticker sticker, int index) {
        if (sticker == null) {
            return -1;
        }
        return sticker.turnOnSticker(index);
    }

    @Override
    public synchronized int turnOffSticker(Sticker sticker, int index) {
        if (sticker == null) {
            return -1;
        }
        return sticker.turnOffSticker(index);
    }

    @Override
    public synchronized boolean stickerIsOn(Sticker sticker, int index) {
        if (sticker == null) {
            return false;
        }
        return sticker.stickerIsOn(index);
    }

    @Override
    public synchronized int setMinStickerSize(String videoID, int index, int value) {
        Sticker sticker = getStickerByVideoId(videoID);
        if(sticker == null) {
            return 0;
        }
        return getStickerByVideoId(videoID).setMinStickerSize(index, value);
    }

    @Override
    public synchronized int getMinStickerSize(String videoID, int index) {
        Sticker sticker = getStickerByVideoId(videoID);
        if(sticker == null) {
            return 0;
        }
        return getStickerByVideoId(videoID).getMinStickerSize(index);
    }

    @Override
    public synchronized int setMaxStickerSize(String videoId, int index, int value) {
        Sticker sticker = getStickerByVideoId(videoId);
        if(sticker == null) {
            return 0;
        }
        return getStickerByVideoId(videoId).setMaxStickerSize(index, value);
    }

    @Override
    public synchronized int getMaxStickerSize(String videoID, int index) {
        Sticker sticker = getStickerByVideoId(videoID);
        if(sticker == null) {
            return 0;
        }
        return getStickerByVideoId(videoID).getMaxStickerSize(index);
    }

    /**
     * Removes the bean's video id from the map and the set and the bean from the list, then
     * deletes its row. A null bean does nothing.
     */
    private void delTask(StickerInfoBean db) {
        if (db != null) {
            String videoId = db.getVideoId();
            if (downloadStickerMap != null && !downloadStickerMap.isEmpty()) {
                if (downloadStickerMap.containsKey(videoId)) {
                    downloadStickerMap.remove(videoId);
                }
            }

            if (downloadStickersList != null && !downloadStickersList.isEmpty()) {
                if (downloadStickersList.contains(db)) {
                    downloadStickersList.remove(db);
                }
            }
            if (downloadSet != null && !downloadSet.isEmpty()) {
                if (downloadSet.contains(videoId)) {
                    downloadSet.remove(videoId);
                }
            }
            stickerInfoBeanDao.deleteInTx(db);

        }
    }

    /**
     * Loads saved download records on an io thread and keeps only the completed ones in memory.
     */
    public void init() {
        Observable.create(new ObservableOnSubscribe<List<StickerInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<StickerInfoBean>> e) throws Exception {
                // Emits only when the DAO exists and the in-memory list is still empty, so calling
                // init again after records exist loads nothing.
                if (stickerInfoBeanDao != null && downloadStickersList.isEmpty()) {
                    e.onNext(stickerInfoBeanDao.loadAll());
                }
            }
        }).flatMap(new Function<List<StickerInfoBean>, ObservableSource<StickerInfoBean>>() {
            @Override
            public ObservableSource<StickerInfoBean> apply(List<StickerInfoBean> stickerInfoBeans) throws Exception {
                return Observable.fromIterable(stickerInfoBeans).filter(new Predicate<StickerInfoBean>() {
                    @Override
                    public boolean test(StickerInfoBean stickerInfoBean) throws Exception {
                        // Any status other than 1 is reset to 0 on the loaded bean, which the
                        // filter then drops. The reset is never written back to the table.
                        if (stickerInfoBean.getDownloadStatus() != 1) {
                            stickerInfoBean.setDownloadStatus(0);
                        }
                        return stickerInfoBean.getDownloadStatus() == 1;
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StickerInfoBean>() {
                    @Override
                    public void accept(StickerInfoBean stickerInfoBean) throws Exception {
                        downloadStickersList.add(stickerInfoBean);
                        downloadStickerMap.put(stickerInfoBean.getVideoId(), stickerInfoBean);
                    }
                });
    }

    /**
     * Allocates only when the video has no Sticker; a registered Sticker with zero frames is kept,
     * because mallocStickers returns false for it. A missing frame file is skipped.
     */
    public synchronized void addFrame(String videoId, String filePath) {
        if (!stickerInited(getStickerByVideoId(videoId))) {
            mallocStickers(videoId);
        }
        if (FileUtils.isFileExists(filePath)) {
            setFrameInfo(getStickerByVideoId(videoId), filePath);
        }
    }

    private synchronized String genStickerKey(String stickerType, String filePath){
        return stickerType + "--xx--" + filePath;
    }

    /**
     * Returns 1 when the file for this type is already on disk and has been applied, or 0 after
     * queuing a download. Because it calls observeForever, it must run on the main thread.
     */
    public int downloadStickerFile(String videoId, String authorId, String fileName, String stickerType) {
        String fileKey = "";
        String filePath = "";
        // Example: FACE with author "u1", video "v1" and file "a.dat" gives key
        // "frog/faceData/a.dat" and path "<sd>/frog/face/u1/v1/a.dat". BOMB, GIFT, LIKE and FRIEND
        // omit the video folder, and MAPPING uses "<sd>/frog/face/a.dat".
        switch (stickerType) {
            case "FACE":
                fileKey = "frog/faceData/" + fileName;
                filePath = getVideoExternalPath(authorId, videoId) + "/" + fileName;
                break;
            case "BOMB":
            case "GIFT":
            case "LIKE":
            case "FRIEND":
                fileKey = "frog/sticker/" + fileName;
                filePath = getUserExternalPath(authorId) + "/" + fileName;
                break;
            case "MAPPING":
                fileKey = "frog/mapping/" + fileName;
                filePath = getFaceExternalPath() + "/" + fileName;
                FLog.e("StickerMapping", filePath, readFileSdcardFile(filePath));
                break;
            // An unknown type leaves fileKey and filePath empty, and the work below is still
            // queued with them.
            default:
                break;
        }

        // A FACE file is applied as frame data; a sticker file is added together with the bean's
        // mapping file, using the type as the stickersIds key.
        StickerInfoBean db = queryStickerBeanInfoByVideoId(videoId);
        if (db != null) {
            if (FileUtils.isFileExists(getStickerFilePath(db, stickerType))) {
                if ("FACE".equals(stickerType)) {
                    addFrame(videoId, db.getFaceFilePath());
                }else if ("LIKE".equals(stickerType) || "GIFT".equals(stickerType) || "FRIEND".equals(stickerType) || "BOMB".equals(stickerType)){
                    addSticker(videoId,stickerType,getStickerFilePath(db, stickerType),getStickerFilePath(db,"MAPPING"));
                }
                return 1;
            }
        }

        // A new bean is created only when the video has no record, with status 0, and it is
        // written to the table when the DAO exists.
        if (!downloadSet.contains(videoId) && db == null) {
            db = new StickerInfoBean();
            db.setStickerType(stickerType);
            setStickerFilePath(stickerType, db, filePath);
            db.setVideoId(videoId);
            db.setDownloadStatus(0);
            downloadStickersList.add(db);
            downloadStickerMap.put(db.getVideoId(), db);
            downloadSet.add(videoId);
            if (stickerInfoBeanDao != null) {
                stickerInfoBeanDao.insertOrReplaceInTx(db);
            }
        } else if ((downloadStickerMap.get(videoId) != null
                && !FileUtils.isFileExists(getStickerFilePath(downloadStickerMap.get(videoId), stickerType))
                || db != null && !FileUtils.isFileExists(getStickerFilePath(db, stickerType))) && stickerInfoBeanDao != null) {
            // Reached when the video has a record but lacks the file for this type, e.g. the face
            // file exists but the LIKE file does not; the status returns to 0 and the new path is
            // saved.
            db = downloadStickerMap.get(videoId);
            db.setDownloadStatus(0);
            setStickerFilePath(stickerType, db, filePath);
            stickerInfoBeanDao.updateInTx(db);
            downloadStickerMap.put(videoId, db);
        }
        // Queued whenever the early return is not taken, even if a download for the same video is
        // already running.
        Data data = new Data.Builder()
                .putString("fileKey", fileKey)
                .putString("filePath", filePath)
                .putString("videoId", videoId).build();
        OneTimeWorkRequest oneTimeWorkEncode = new OneTimeWorkRequest.Builder(StickerDownloadWorkManager.class)
                .setInputData(data)
                .build();
        WorkManager.getInstance(SampleApplication.getContext()).enqueue(oneTimeWorkEncode);
        String finalFilePath = filePath;
        final LiveData<WorkInfo> workInfoLiveData = WorkManager.getInstance(SampleApplication.getContext()).getWorkInfoByIdLiveData(oneTimeWorkEncode.getId());
        // The observer removes itself once the work reaches a finished state, so it fires for one
        // request only.
        workInfoLiveData.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                if (workInfo != null && workInfo.getState().isFinished()) {
                    workInfoLiveData.removeObserver(this);
                }
                // On success the worker's "name" output must be non-empty. The status becomes 1,
                // and if the bean's face path contains that name, this call's file is fed to the
                // Sticker as a frame. Failure stores status 2.
                if (workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    Data outputData = workInfo.getOutputData();
                    String name = outputData.getString("name");
                    if (outputData != null && !TextUtils.isEmpty(name)) {
                        FLog.i(StickerDownloadWorkManager.TAG, "onChanged...--SUCCEEDED---" + name);
                        StickerInfoBean getDb = getINSTANCES().getDownloadBean(videoId);
                        getINSTANCES().upDateDownloadStatus(videoId, 1);
                        if (getDb != null && !TextUtils.isEmpty(getDb.getFaceFilePath()) && getDb.getFaceFilePath().contains(name)) {
                            getINSTANCES().addFrame(videoId, finalFilePath);
                        }
                    }
                } else if (workInfo != null && workInfo.getState() == WorkInfo.State.FAILED) {
                    getINSTANCES().upDateDownloadStatus(videoId, 2);
                }

            }
        });
        return 0;
    }

    /**
     * Writes only when the status actually changes; setting 1 also clears the video from
     * downloadSet. This method needs the DAO to be present.
     */
    public void upDateDownloadStatus(String videoId, int downloadStatus) {
        StickerInfoBean stickerInfoBean = downloadStickerMap.get(videoId);
        if (stickerInfoBean != null && stickerInfoBean.getDownloadStatus() != downloadStatus) {
            stickerInfoBean.setDownloadStatus(downloadStatus);
            if (downloadStatus == 1) {
                downloadSet.remove(stickerInfoBean.getVideoId());
            }
            stickerInfoBeanDao.updateInTx(stickerInfoBean);
        }
    }

    /**
     * Example: author "u1" and video "v1" give "<sd>/frog/face/u1/v1".
     */
    private String getVideoExternalPath(String authorId, String videoId) {
        return getUserExternalPath(authorId) + "/" + videoId;
    }

    private String getUserExternalPath(String authorId) {
        return RomUtils.getSDPath(SampleApplication.getContext()) + "/frog/face/" + authorId;
    }

    private String getFaceExternalPath() {
        return RomUtils.getSDPath(SampleApplication.getContext()) + "/frog/face";
    }

    /**
     * Turns off every known id on all Stickers first, so only the stickers matching stickerTag
     * stay on for this video.
     */
    public synchronized void playSticker(String videoId, String stickerTag) {
        stopSticker();
        Sticker sticker = getINSTANCES().getStickerByVideoId(videoId);
        List<String> ids = getINSTANCES().getStickersIds();
        if (ids != null) {
            // Removes duplicates from the shared list in place before parsing it.
            ids = removeStringList(ids);
            for (String stickerData : ids) {
                if (TextUtils.isEmpty(stickerData)) {
                    continue;
                }
                // "LIKE_7" splits into tag "LIKE" and id 7; the analytics event is sent once for
                // each matching entry.
                String[] params = stickerData.split("_");
                if (params.length > 0) {
                    int stickerId = Integer.valueOf(params[1]);
                    if (stickerTag.equals(params[0])) {
                        MobclickAgent.onEvent(SampleApplication.getContext(),"frog_click_face_show_success");
                        getINSTANCES().turnOnSticker(sticker, stickerId);
                    }
                }
            }
        }
    }

    /**
     * Every id in stickersIds is turned off on every registered Sticker, whichever video added it.
     */
    public synchronized void stopSticker() {
        Collection<Sticker> collection = stickerHashMap.values();
        Iterator<Sticker> iterator = collection.iterator();
        while (iterator.hasNext()) {
            Sticker stick = iterator.next();
            if (stickersIds == null) {
                continue;
            }
            if (stick == null) {
                continue;
            }
            for (String id : stickersIds) {
                if (id == null || TextUtils.isEmpty(id)) {
                    continue;
                }
                String[] params = id.split("_");
                if (params.length > 0) {
                    int stickerId = Integer.valueOf(params[1]);
                    turnOffSticker(stick, stickerId);
                }
            }
        }
    }

    public List<String> getStickersIds() {
        return stickersIds;
    }

    public HashMap<String, Sticker> getStickerHashMap() {
        return stickerHashMap;
    }

    /**
     * Returns null for a video with no record in memory; getDownloadBean does the same lookup.
     */
    public StickerInfoBean queryStickerBeanInfoByVideoId(String videoId) {
        if (downloadStickerMap != null && downloadStickerMap.containsKey(videoId)) {
            return downloadStickerMap.get(videoId);
        }
        return null;
    }

    public StickerInfoBean getDownloadBean(String videoId) {
        if (downloadStickerMap != null && downloadStickerMap.containsKey(videoId)) {
            return downloadStickerMap.get(videoId);
        }
        return null;
    }


    /**
     * Any type that is not listed, including "MAPPING", maps to the mapping file path;
     * setStickerFilePath below follows the same rule.
     */
    private String getStickerFilePath(StickerInfoBean db, String stickerType) {
        switch (stickerType) {
            case "FACE":
                return db.getFaceFilePath();
            case "BOMB":
                return db.getBombStickerFilePath();
            case "GIFT":
                return db.getGiftStickerFilePath();
            case "LIKE":
                return db.getLikeStickerFilePath();
            case "FRIEND":
                return db.getFriendStickerFilePath();
            default:
                return db.getMappingFilePath();
        }
    }

    private void setStickerFilePath(String stickerType, StickerInfoBean db, String filePath) {
        switch (stickerType) {
            case "FACE":
                db.setFaceFilePath(filePath);
                break;
            case "BOMB":
                db.setBombStickerFilePath(filePath);
                break;
            case "GIFT":
                db.setGiftStickerFilePath(filePath);
                break;
            case "LIKE":
                db.setLikeStickerFilePath(filePath);
                break;
            case "FRIEND":
                db.setFriendStickerFilePath(filePath);
                break;
            default:
                db.setMappingFilePath(filePath);
                break;
        }
    }


    /**
     * Reads as many bytes as available() reports and decodes them as UTF-8; on any exception it
     * returns the empty string.
     */
    public String readFileSdcardFile(String fileName) {
        String res = "";
        try {
            FileInputStream fin = new FileInputStream(fileName);
            int length = fin.available();
            byte[] buffer = new byte[length];
            fin.read(buffer);
            res = new String(buffer, "UTF-8");
            fin.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Returns 0 when either file is missing or no id was produced, whereas the three-argument form
     * returns -1. A positive id is also recorded as "<stickerKey>_<id>".
     */
    public synchronized int addSticker(String videoId, String stickerKey, String stickerType, String stickerPath) {
        if (!FileUtils.isFileExists(stickerType)) {
            return 0;
        }
        if (!FileUtils.isFileExists(stickerPath)) {
            return 0;
        }
        int stickerId = 0;
        try {
            stickerId = addSticker(videoId, stickerType, stickerPath);
            if (stickerId > 0) {
                // stored as "<stickerKey>_<stickerId>", parsed again by playSticker/stopSticker
                stickersIds.add(stickerKey + "_" + stickerId);
                return stickerId;
            }
        } catch (Exception e) {

        }
        return 0;
    }


    /**
     * Keeps the first occurrence of each string in its original order, e.g. ["A_1","B_2","A_1"]
     * becomes ["A_1","B_2"], and returns the same list object.
     */
    public List<String> removeStringList(List<String> list) {
        Set<String> set = new LinkedHashSet<>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Not synchronized; it reads the shared map directly and returns null for an unknown video.
     */
    public Sticker getStickerByVideoId(String videoId) {
            if (stickerHashMap != null && stickerHashMap.containsKey(videoId)) {
                return stickerHashMap.get(videoId);
        }
        return null;
    }

    /**
     * True only for a non-null Sticker with at least one frame.
     */
    public synchronized boolean stickerInited(Sticker sticker) {
        if (sticker != null && sticker.getFrameCount() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Calls delete on this video's Sticker for every cached id, including ids cached for other
     * videos, then clears the whole cache.
     */
    public synchronized void removeAllStickers(String videoId) {
        if (getStickerByVideoId(videoId) == null){
            return;
        }

        if (effectIds == null) {
            return;
        }

        for (Map.Entry<String,Integer> entry : effectIds.entrySet()){
            getStickerByVideoId(videoId).deleteSticker(entry.getValue());
        }

        effectIds.clear();
    }
}
