/*
 * Gives one session its own copy of every DAO configuration. It clones each registered DaoConfig
 * and sets up its identity scope with the requested type. It then builds one DAO per config and
 * registers it under its entity class, so the generic AbstractDaoSession calls route each entity
 * to its DAO. Sessions from the same DaoMaster share the connection but keep separate entity
 * caches, which clear empties.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao;

import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ClickLog;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ErrorLog;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ExposureLog;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.pond.PondEntity;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.bean.VideoUploadInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.StickerInfoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each cloned config owns this session's identity scope for one DAO; clear reaches the caches
     * through these fields.
     */
    private final DaoConfig clickLogDaoConfig;
    private final DaoConfig errorLogDaoConfig;
    private final DaoConfig exposureLogDaoConfig;
    private final DaoConfig pondEntityDaoConfig;
    private final DaoConfig videoLoadingDaoConfig;
    private final DaoConfig videoUploadInfoDaoConfig;
    private final DaoConfig stickerInfoBeanDaoConfig;

    private final ClickLogDao clickLogDao;
    private final ErrorLogDao errorLogDao;
    private final ExposureLogDao exposureLogDao;
    private final PondEntityDao pondEntityDao;
    private final VideoLoadingDao videoLoadingDao;
    private final VideoUploadInfoDao videoUploadInfoDao;
    private final StickerInfoBeanDao stickerInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up here private to this session instead of altering
        // the DaoMaster's shared config. A DAO class missing from the map would make get return
        // null and throw here.
        clickLogDaoConfig = daoConfigMap.get(ClickLogDao.class).clone();
        clickLogDaoConfig.initIdentityScope(type);

        errorLogDaoConfig = daoConfigMap.get(ErrorLogDao.class).clone();
        errorLogDaoConfig.initIdentityScope(type);

        exposureLogDaoConfig = daoConfigMap.get(ExposureLogDao.class).clone();
        exposureLogDaoConfig.initIdentityScope(type);

        pondEntityDaoConfig = daoConfigMap.get(PondEntityDao.class).clone();
        pondEntityDaoConfig.initIdentityScope(type);

        videoLoadingDaoConfig = daoConfigMap.get(VideoLoadingDao.class).clone();
        videoLoadingDaoConfig.initIdentityScope(type);

        videoUploadInfoDaoConfig = daoConfigMap.get(VideoUploadInfoDao.class).clone();
        videoUploadInfoDaoConfig.initIdentityScope(type);

        stickerInfoBeanDaoConfig = daoConfigMap.get(StickerInfoBeanDao.class).clone();
        stickerInfoBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs have identity scopes, since each DAO takes its
        // config at construction.
        clickLogDao = new ClickLogDao(clickLogDaoConfig, this);
        errorLogDao = new ErrorLogDao(errorLogDaoConfig, this);
        exposureLogDao = new ExposureLogDao(exposureLogDaoConfig, this);
        pondEntityDao = new PondEntityDao(pondEntityDaoConfig, this);
        videoLoadingDao = new VideoLoadingDao(videoLoadingDaoConfig, this);
        videoUploadInfoDao = new VideoUploadInfoDao(videoUploadInfoDaoConfig, this);
        stickerInfoBeanDao = new StickerInfoBeanDao(stickerInfoBeanDaoConfig, this);

        // Maps each entity class to its DAO so that base-class calls such as insert(entity) can
        // find the DAO from the object's class.
        registerDao(ClickLog.class, clickLogDao);
        registerDao(ErrorLog.class, errorLogDao);
        registerDao(ExposureLog.class, exposureLogDao);
        registerDao(PondEntity.class, pondEntityDao);
        registerDao(VideoLoading.class, videoLoadingDao);
        registerDao(VideoUploadInfo.class, videoUploadInfoDao);
        registerDao(StickerInfoBean.class, stickerInfoBeanDao);
    }
    
    /**
     * Empties every identity scope; entities loaded afterwards are new instances, and
     * DBManager.close calls this before closing the connection.
     */
    public void clear() {
        clickLogDaoConfig.clearIdentityScope();
        errorLogDaoConfig.clearIdentityScope();
        exposureLogDaoConfig.clearIdentityScope();
        pondEntityDaoConfig.clearIdentityScope();
        videoLoadingDaoConfig.clearIdentityScope();
        videoUploadInfoDaoConfig.clearIdentityScope();
        stickerInfoBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO instance created in the constructor.
     */
    public ClickLogDao getClickLogDao() {
        return clickLogDao;
    }

    public ErrorLogDao getErrorLogDao() {
        return errorLogDao;
    }

    public ExposureLogDao getExposureLogDao() {
        return exposureLogDao;
    }

    public PondEntityDao getPondEntityDao() {
        return pondEntityDao;
    }

    public StickerInfoBeanDao getStickerInfoBeanDao() {
        return stickerInfoBeanDao;
    }

    public VideoLoadingDao getVideoLoadingDao() {
        return videoLoadingDao;
    }

    public VideoUploadInfoDao getVideoUploadInfoDao() {
        return videoUploadInfoDao;
    }

}
