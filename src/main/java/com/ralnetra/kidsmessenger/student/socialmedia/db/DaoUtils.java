/*
 * Gives one process-wide access point to the greenDAO session for error, click and exposure logs,
 * pond video entries and video upload records. getInstance must run first: it builds the session
 * through DBManager and caches one DAO per table, and every other method works through those
 * cached DAOs. The video upload methods scope their queries to the user id from AccountManager and
 * write changed rows back with insertOrReplace, so the primary key decides whether a row is
 * replaced. List saves run inside a session transaction, while single saves and deletes run
 * directly.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.ClickLogDao;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.DBManager;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.DaoSession;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.ErrorLogDao;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.ExposureLogDao;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.PondEntityDao;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.VideoLoadingDao;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ClickLog;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ErrorLog;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ExposureLog;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.pond.PondEntity;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.GsonUtil;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class DaoUtils {

    private static final String TAG = DaoUtils.class.getSimpleName();

    /**
     * Volatile so that a thread seeing a non-null reference in the unlocked check also sees the
     * DAO fields that were set before it was published.
     */
    private static volatile DaoUtils instance;
    private static Context appContext;
    private DaoSession mDaoSession;
    private Handler mHandler;
    private MessageDataUpdataListener mListener;
    private PondEntityDao pondEntityDao;
    private ExposureLogDao exposureLogDao;
    private ClickLogDao clickLogDao;
    private ErrorLogDao errorLogDao;
    private VideoLoadingDao videoLoadingDao;

    private DaoUtils() {

    }

    /**
     * Drops the cached instance only; the next getInstance call builds a new session and new DAOs,
     * while callers still holding the old instance keep using its DAOs.
     */
    public static void close() {
        instance = null;
    }

    /**
     * Double-checked creation: the first call builds the instance under the class lock, and later
     * calls return it without locking and ignore their context argument. A null context falls back
     * to the application context.
     */
    public static DaoUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (DaoUtils.class) {
                if (context == null) {
                    context = SampleApplication.getContext();
                }
                if (instance == null) {
                    // Every field is filled on a local object before it is assigned to instance,
                    // so no thread can pick up a half-initialised singleton.
                    DaoUtils created = new DaoUtils();
                    created.mDaoSession = DBManager.getDaoSession(context);
                    created.errorLogDao = created.mDaoSession.getErrorLogDao();
                    created.clickLogDao = created.mDaoSession.getClickLogDao();
                    created.exposureLogDao = created.mDaoSession.getExposureLogDao();
                    created.pondEntityDao = created.mDaoSession.getPondEntityDao();
                    created.videoLoadingDao = created.mDaoSession.getVideoLoadingDao();
                    created.mHandler = new Handler(Looper.getMainLooper());
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * Clears the whole error log table, with the same effect as deleteErrorLog.
     */
    public void deleteAllNote() {
        errorLogDao.deleteAll();
    }

    public void deleteAllPond() {
        pondEntityDao.deleteAll();
    }

    public void deleteClickLog() {
        clickLogDao.deleteAll();
    }

    public void deleteClickLogLogByLogId(String id) {

        QueryBuilder qb = clickLogDao.queryBuilder();
        // Issues a SQL DELETE on LogID; because entities are not detached, ClickLog objects
        // already held in the session's identity scope stay cached even though their rows are
        // gone.
        DeleteQuery<ClickLog> bd = qb.where(ClickLogDao.Properties.LogID.eq(id)).buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    public void deleteErrorLog() {
        errorLogDao.deleteAll();
    }

    public void deleteExposureLog() {
        exposureLogDao.deleteAll();
    }

    public void deleteExposureLogByLogId(String id) {

        QueryBuilder qb = exposureLogDao.queryBuilder();
        // Same direct delete as for click logs, keyed on the exposure log's LogID.
        DeleteQuery<ExposureLog> bd = qb.where(ExposureLogDao.Properties.LogID.eq(id)).buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes by primary key; a key with no matching row removes nothing.
     */
    public void deleteNote(long errorLogId) {
        errorLogDao.deleteByKey(errorLogId);
        GALogger.d(TAG, "delete");
    }

    /**
     * 根据视频文件名删除数据表中的数据
     *
     * @param fileName
     */
    public void deleteVideoByFileName(String fileName) {
        QueryBuilder qb = videoLoadingDao.queryBuilder();
        // Removes every upload record whose SaveFileName equals fileName, for all users, not only
        // the current one.
        DeleteQuery<VideoLoading> bd = qb.where(VideoLoadingDao.Properties.SaveFileName.eq(fileName)).buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 保存视频上传记录
     *
     * @param videoLoading
     */
    public long insertVideoLoading(VideoLoading videoLoading) {
        // insertOrReplace overwrites an existing row with the same primary key and returns the row
        // id of the written row.
        return videoLoadingDao.insertOrReplace(videoLoading);
    }

    public List<ClickLog> loadAllClickLog() {
        return clickLogDao.loadAll();
    }

    public List<ErrorLog> loadAllErrorLog() {
        return errorLogDao.loadAll();
    }

    /**
     * 查询所有曝光日志
     */
    public List<ExposureLog> loadAllExposureLog() {
        return exposureLogDao.loadAll();
    }


    public List<ErrorLog> loadAllNoteByOrder() {
        // Sorted by ErrorId descending, so the record with the highest id comes first.
        return errorLogDao.queryBuilder().orderDesc(ErrorLogDao.Properties.ErrorId).list();
    }

    public ErrorLog loadNote(long errorId) {
        if (!TextUtils.isEmpty("" + errorId)) {
            return errorLogDao.load(errorId);
        }
        return null;
    }

    /**
     * sql is a raw WHERE clause fragment of the form "where ... = ?", with one value in selectionArgs for
     * each placeholder.
     */
    public List<ClickLog> queryClickLog(String sql, String... selectionArgs) {
        return clickLogDao.queryRaw(sql, selectionArgs);
    }

    /**
     * 根据用户id查询，是否有状态为1的上传数据（需多于一条）
     *
     * @param userId
     * @return
     */
    public boolean queryDataByUserIsHaveLoading(String userId) {
        // The raw WHERE clause is appended to greenDAO's select on this table; VIDEO_LOADING = 1
        // picks records in status 1.
        String sql = "where USER_ID = ? and VIDEO_LOADING = 1";
        List<VideoLoading> videoLoadingList = videoLoadingDao.queryRaw(sql, userId);
        // Strictly more than one: one matching record gives false, two give true.
        return videoLoadingList.size() > 1;
    }

    /**
     * 根据用户id和图片地址查询视频json，没有则返回空串
     *
     * @param userId
     * @return
     */
    public String queryDataByUserLoadingFailInfo(String userId, String imgPath) {
        String sql = "where USER_ID = ? and IMG_PATH = ?";
        List<VideoLoading> videoLoadingList = videoLoadingDao.queryRaw(sql, userId, imgPath);
        // When several rows share the user and image path only the first is used; no match yields
        // an empty string, not null.
        if (videoLoadingList.size() > 0) {
            return videoLoadingList.get(0).getVideoJson();
        } else {
            return "";
        }
    }

    /**
     * 查询错误日志
     *
     * @param sql
     * @param selectionArgs
     * @return
     */
    public List<ErrorLog> queryErrorLog(String sql, String... selectionArgs) {
        // sql takes the same form as in queryClickLog: a WHERE fragment with one selectionArgs
        // value for each placeholder.
        return errorLogDao.queryRaw(sql, selectionArgs);
    }

    /**
     * 查询曝光日志
     *
     * @param sql
     * @param selectionArgs
     * @return
     */
    public List<ExposureLog> queryExposureLog(String sql, String... selectionArgs) {
        return exposureLogDao.queryRaw(sql, selectionArgs);
    }

    public List<VideoLoading> queryVideoLoadingData() {
        return videoLoadingDao.loadAll();
    }

    /**
     * 根据用户id查询数据
     *
     * @param userId
     * @return
     */
    public List<VideoLoading> queryVideoLoadingDataByUser(String userId) {
        String sql = "where USER_ID = ?";
        // Returns this user's rows in every upload status; the update methods below start from
        // this list.
        return videoLoadingDao.queryRaw(sql, userId);
    }

    /**
     * 保存点击日志
     *
     * @param clickLog
     */
    public long saveClickLog(final ClickLog clickLog) {
        return clickLogDao.insertOrReplace(clickLog);
    }

    /**
     * 保存错误的数据
     *
     * @param errorLog
     */
    public long saveErrorLog(final ErrorLog errorLog) {
        return errorLogDao.insertOrReplace(errorLog);
    }

    /**
     * 保存曝光日志
     *
     * @param exposureLog
     */
    public long saveExposureLog(final ExposureLog exposureLog) {
        return exposureLogDao.insertOrReplace(exposureLog);
    }

    /**
     * Writes every error log in one session transaction so the batch commits together; null or
     * empty input returns before any transaction opens.
     */
    public void saveNoteLists(final List<ErrorLog> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        errorLogDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    ErrorLog errorLog = list.get(i);
                    errorLogDao.insertOrReplace(errorLog);
                }
            }
        });
    }

    public void savePondLists(final List<StickerVideoBean> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        // insertPondEntities runs inside the transaction, so all converted entries commit together
        // and an exception from any entry rolls the batch back.
        pondEntityDao.getSession().runInTx(() -> insertPondEntities(list));
    }

    public void setListener(MessageDataUpdataListener listener) {
        mListener = listener;
    }

    public void updateVideoLoadingStatusToDao() {
        // Uses the logged-in user's id from the application context, so other users' records are
        // left untouched.
        List<VideoLoading> videoLoadingList = queryVideoLoadingDataByUser(AccountManager.getUserId(SampleApplication.getContext()));
        // 当前用户状态为1的记录全部改为状态3
        for (VideoLoading videoLoading : videoLoadingList) {
            if (1 == videoLoading.getVideoLoading()) {
                videoLoading.setVideoLoading(3);
            }
        }
        // Writes back the whole list, changed and unchanged rows alike, in one transaction; with
        // no records for the user nothing is written.
        videoLoadingDao.insertOrReplaceInTx(videoLoadingList);
    }

    /**
     * 更新数据表
     *
     * @param videoId
     * @param imgPath
     * @param filePath
     * @param status
     */
    public void updateVideoLoadingToDao(String videoId, String imgPath, String filePath, int status) {
        // Only the file name part of filePath, as FileUtil extracts it, is compared with each
        // record's SaveFileName.
        String fileName = FileUtil.getFileNameFromPath(filePath);
        FLog.e("videoLoading", "更新状态", status, fileName);
        List<VideoLoading> videoLoadingList = queryVideoLoadingDataByUser(AccountManager.getUserId(SampleApplication.getContext()));
        for (VideoLoading videoLoading : videoLoadingList) {
            // Each matching record gets the new videoId and status and is written with its own
            // insertOrReplace, outside any shared transaction.
            if (fileName.equals(videoLoading.getSaveFileName())) {
                videoLoading.setVideoId(videoId);
                videoLoading.setVideoLoading(status);
                // A null or empty imgPath keeps the image path already stored.
                if (!TextUtils.isEmpty(imgPath)) {
                    videoLoading.setImgPath(imgPath);
                }
                insertVideoLoading(videoLoading);
            }
        }
    }

    /**
     * 更新数据表
     *
     * @param filePath
     * @param videoJson
     */
    public void updateVideoLoadingVideoJsonToDao(String filePath, String videoJson) {
        FLog.e("videoLoading", "更新json状态", videoJson, filePath);
        List<VideoLoading> videoLoadingList = queryVideoLoadingDataByUser(AccountManager.getUserId(SampleApplication.getContext()));
        for (VideoLoading videoLoading : videoLoadingList) {
            // filePath is compared with SaveFileName exactly as given, with no path stripping, so
            // callers must pass the stored file name for a match.
            if (filePath.equals(videoLoading.getSaveFileName())) {
                videoLoading.setVideoJson(videoJson);
                insertVideoLoading(videoLoading);
            }
        }
    }

    public void deleteNote(ErrorLog errorLog) {
        // Deletes by the entity's key, so the entity must carry its id.
        errorLogDao.delete(errorLog);
    }

    /**
     * Turns each StickerVideoBean into a new PondEntity and inserts or replaces it; savePondLists
     * calls it inside its transaction.
     */
    private void insertPondEntities(List<StickerVideoBean> list) {
        for (int i = 0; i < list.size(); i++) {
            PondEntity pondEntity = new PondEntity();
            StickerVideoBean stickerVideoBean = list.get(i);
            pondEntity.setVideoUserEName(stickerVideoBean.getVideoUserEName());
            pondEntity.setHeadImgUrl(stickerVideoBean.getHeadImgUrl());
            pondEntity.setLookSize(stickerVideoBean.getLookSize());
            pondEntity.setQaFlag(stickerVideoBean.getQaFlag());
            pondEntity.setSocial(stickerVideoBean.getSocial());
            pondEntity.setVideoFlag(stickerVideoBean.getVideoFlag());
            pondEntity.setVideoUrl(stickerVideoBean.getVideoUrl());
            pondEntity.setVideoUserId(stickerVideoBean.getVideoUserId());
            pondEntity.setVideoUserYXid(stickerVideoBean.getVideoUserYXid());
            pondEntity.setFeatureContent(stickerVideoBean.getFeatureContent());
            pondEntity.setFeatureType(stickerVideoBean.getFeatureType());
            pondEntity.setTagEName(stickerVideoBean.getTagEName());
            pondEntity.setVideoGroupNum(stickerVideoBean.getVideoGroupNum());
            pondEntity.setCurrentUserIsLike(stickerVideoBean.isCurrentUserIsLike());
            pondEntity.setAddFriendStatus(stickerVideoBean.getAddFriendStatus());
            pondEntity.setClickSize(stickerVideoBean.getClickSize());
            pondEntity.setFireSize(stickerVideoBean.getFireSize());
            pondEntity.setFriendAttentionTotal(stickerVideoBean.getFriendAttentionTotal());
            pondEntity.setFriendLikeTotal(stickerVideoBean.getFriendLikeTotal());
            pondEntity.setGiftSize(stickerVideoBean.getGiftSize());
            // parseInt throws NumberFormatException for a null or non-integer rankNo: "3" becomes
            // 3, but "" fails and stops the loop.
            pondEntity.setRankNo(Integer.parseInt(stickerVideoBean.getRankNo()));
            pondEntity.setSequence(stickerVideoBean.getSequence());
            pondEntity.setShortLinkKey(stickerVideoBean.getShortLinkKey());
            pondEntity.setStickersQAType(stickerVideoBean.getStickersQAType());
            pondEntity.setTagSequence(stickerVideoBean.getTagSequence());
            pondEntity.setVideoFaceUrl(stickerVideoBean.getVideoFaceUrl());
            pondEntity.setVideoMappingUrl(stickerVideoBean.getVideoMappingUrl());
            // The nested list is stored as a JSON string through GsonUtil; userToolkitInfo below
            // is serialised the same way.
            pondEntity.setVideoMultipleList(GsonUtil.getInstance().objTojson(stickerVideoBean.getVideoMultipleList()));
            pondEntity.setClientUpTime(stickerVideoBean.getClientUpTime());
            pondEntity.setUserToolkitInfo(GsonUtil.getInstance().objTojson(stickerVideoBean.getUserToolkitInfo()));
            pondEntity.setUserLinkUrl(stickerVideoBean.getUserLinkUrl());
            pondEntity.setVideoCheckStatus(stickerVideoBean.getVideoCheckStatus());
            pondEntity.setIsShowTempTo(stickerVideoBean.isShowTempTo());
            pondEntity.setHonestMsg(stickerVideoBean.getHonestMsg());
            pondEntity.setGroupType(stickerVideoBean.getGroupType());
            pondEntity.setGameSticker(stickerVideoBean.getGameSticker());
            pondEntity.setTagTypeId(stickerVideoBean.getTagTypeId());
            pondEntity.setTagId(stickerVideoBean.getTagId());
            pondEntity.setTagValue(stickerVideoBean.getTagValue());
            pondEntity.setTimeTypeName(stickerVideoBean.getTimeTypeName());
            pondEntity.setTimeType(stickerVideoBean.getTimeType());
            pondEntity.setCreateTime(stickerVideoBean.getCreateTime());
            // A null like count is stored as an empty string.
            pondEntity.setLikeSize(stickerVideoBean.getLikeSize() == null ? "" : stickerVideoBean.getLikeSize());
            pondEntity.setNowFromTime(stickerVideoBean.getNowFromTime());
            pondEntity.setUserId(stickerVideoBean.getUserId());
            pondEntity.setMsgReadStatus(stickerVideoBean.getMsgReadStatus());
            pondEntity.setIsShake(stickerVideoBean.isShake());
            pondEntityDao.insertOrReplace(pondEntity);
        }
    }

    /**
     * 数据更新监听
     */
    public interface MessageDataUpdataListener {
        /**
         * 喜欢我的的数量
         */
        public void upDateLikeMeCount(int count);

    }
}
