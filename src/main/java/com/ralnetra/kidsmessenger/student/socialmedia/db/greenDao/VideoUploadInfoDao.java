/*
 * Maps VideoUploadInfo objects to rows of a 23-column table and back for greenDAO. Properties
 * fixes each field's ordinal and column name. That ordinal is the cursor offset that readKey and
 * readEntity use, and, plus one, the statement index that bindValues binds. createTable and
 * dropTable are static, so MigrationHelper can call them by reflection without a DAO instance. The
 * row id an insert produces flows back into the entity through updateKeyAfterInsert.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.bean.VideoUploadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_UPLOAD_INFO". The ids array of VideoUploadInfo is not stored.
*/
public class VideoUploadInfoDao extends AbstractDao<VideoUploadInfo, Long> {

    /**
     * The same name is written out inline in createTable and dropTable, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "VIDEO_UPLOAD_INFO";

    /**
     * Properties of entity VideoUploadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key: the pk flag is true and the column is _id. It is the only boxed
         * Long, so it can be null until the entity is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MVideoId = new Property(1, String.class, "mVideoId", false, "M_VIDEO_ID");
        public final static Property TaskId = new Property(2, String.class, "taskId", false, "TASK_ID");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property File_name = new Property(4, String.class, "file_name", false, "FILE_NAME");
        /**
         * int, boolean and long properties such as this one map to NOT NULL INTEGER columns and
         * are always bound, never left null.
         */
        public final static Property Upload_status = new Property(5, int.class, "upload_status", false, "UPLOAD_STATUS");
        public final static Property TagValue = new Property(6, String.class, "tagValue", false, "TAG_VALUE");
        public final static Property VideoFlag = new Property(7, String.class, "videoFlag", false, "VIDEO_FLAG");
        /**
         * Stored in an INTEGER column named QAFLAG, 1 for true and 0 for false.
         */
        public final static Property QAFlag = new Property(8, boolean.class, "QAFlag", false, "QAFLAG");
        public final static Property CoordinateQA = new Property(9, String.class, "coordinateQA", false, "COORDINATE_QA");
        /**
         * Like the other coordinate fields, stored as plain text; the DAO does not interpret its
         * content.
         */
        public final static Property CoordinateUserMention = new Property(10, String.class, "coordinateUserMention", false, "COORDINATE_USER_MENTION");
        public final static Property CoordinateTag = new Property(11, String.class, "coordinateTag", false, "COORDINATE_TAG");
        public final static Property UserId = new Property(12, String.class, "userId", false, "USER_ID");
        public final static Property VideoUrl = new Property(13, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property VideoImg = new Property(14, String.class, "videoImg", false, "VIDEO_IMG");
        public final static Property VideoDes = new Property(15, String.class, "videoDes", false, "VIDEO_DES");
        public final static Property VideoSize = new Property(16, long.class, "videoSize", false, "VIDEO_SIZE");
        public final static Property Durating = new Property(17, String.class, "durating", false, "DURATING");
        public final static Property RetCode = new Property(18, int.class, "retCode", false, "RET_CODE");
        public final static Property VideoUpTime = new Property(19, String.class, "videoUpTime", false, "VIDEO_UP_TIME");
        public final static Property VideoCheckStatus = new Property(20, String.class, "videoCheckStatus", false, "VIDEO_CHECK_STATUS");
        public final static Property VideoType = new Property(21, String.class, "videoType", false, "VIDEO_TYPE");
        /**
         * Highest ordinal, 22. A new property must take 23 and be added at the end of createTable,
         * both bindValues methods and both readEntity methods.
         */
        public final static Property LockingStatus = new Property(22, String.class, "lockingStatus", false, "LOCKING_STATUS");
    }

    /**
     * Takes only a DaoConfig, with no session.
     */
    public VideoUploadInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the owning DaoSession as well as the config and passes both to the superclass.
     */
    public VideoUploadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table; without it, creating
        // over an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals. _id is INTEGER PRIMARY KEY AUTOINCREMENT,
        // so SQLite assigns ids that are not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_UPLOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"M_VIDEO_ID\" TEXT ," + // 1: mVideoId
                "\"TASK_ID\" TEXT ," + // 2: taskId
                "\"PATH\" TEXT ," + // 3: path
                "\"FILE_NAME\" TEXT ," + // 4: file_name
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 5: upload_status
                "\"TAG_VALUE\" TEXT ," + // 6: tagValue
                "\"VIDEO_FLAG\" TEXT ," + // 7: videoFlag
                "\"QAFLAG\" INTEGER NOT NULL ," + // 8: QAFlag
                "\"COORDINATE_QA\" TEXT ," + // 9: coordinateQA
                "\"COORDINATE_USER_MENTION\" TEXT ," + // 10: coordinateUserMention
                "\"COORDINATE_TAG\" TEXT ," + // 11: coordinateTag
                "\"USER_ID\" TEXT ," + // 12: userId
                "\"VIDEO_URL\" TEXT ," + // 13: videoUrl
                "\"VIDEO_IMG\" TEXT ," + // 14: videoImg
                "\"VIDEO_DES\" TEXT ," + // 15: videoDes
                "\"VIDEO_SIZE\" INTEGER NOT NULL ," + // 16: videoSize
                "\"DURATING\" TEXT ," + // 17: durating
                "\"RET_CODE\" INTEGER NOT NULL ," + // 18: retCode
                "\"VIDEO_UP_TIME\" TEXT ," + // 19: videoUpTime
                "\"VIDEO_CHECK_STATUS\" TEXT ," + // 20: videoCheckStatus
                "\"VIDEO_TYPE\" TEXT ," + // 21: videoType
                "\"LOCKING_STATUS\" TEXT);"); // 22: lockingStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the drop fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_UPLOAD_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoUploadInfo entity) {
        // Old bindings are cleared first, so values from a previous entity cannot linger; any null
        // field below is then left unbound and stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id on insert lets SQLite pick the next rowid, which updateKeyAfterInsert
            // then writes back.
            stmt.bindLong(1, id);
        }
        String mVideoId = entity.getmVideoId();
        if (mVideoId != null) {
            // Index 2 is M_VIDEO_ID; like every TEXT column here, a null string leaves it NULL.
            stmt.bindString(2, mVideoId);
        }
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(3, taskId);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        String file_name = entity.getFile_name();
        if (file_name != null) {
            stmt.bindString(5, file_name);
        }
        // Primitive getters have no null case, so this is bound unconditionally; index 6 is
        // ordinal 5 plus one.
        stmt.bindLong(6, entity.getUpload_status());
        String tagValue = entity.getTagValue();
        if (tagValue != null) {
            stmt.bindString(7, tagValue);
        }
        String videoFlag = entity.getVideoFlag();
        if (videoFlag != null) {
            stmt.bindString(8, videoFlag);
        }
        // The boolean is written as 1 or 0, matching readEntity's getShort(...) != 0.
        stmt.bindLong(9, entity.getQAFlag() ? 1L: 0L);
        String coordinateQA = entity.getCoordinateQA();
        if (coordinateQA != null) {
            stmt.bindString(10, coordinateQA);
        }
        String coordinateUserMention = entity.getCoordinateUserMention();
        if (coordinateUserMention != null) {
            stmt.bindString(11, coordinateUserMention);
        }
        String coordinateTag = entity.getCoordinateTag();
        if (coordinateTag != null) {
            stmt.bindString(12, coordinateTag);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(13, userId);
        }
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(14, videoUrl);
        }
        String videoImg = entity.getVideoImg();
        if (videoImg != null) {
            stmt.bindString(15, videoImg);
        }
        String videoDes = entity.getVideoDes();
        if (videoDes != null) {
            stmt.bindString(16, videoDes);
        }
        // Index 17 is ordinal 16, videoSize, bound as a long.
        stmt.bindLong(17, entity.getVideoSize());
        String durating = entity.getDurating();
        if (durating != null) {
            stmt.bindString(18, durating);
        }
        // retCode is an int, bound unconditionally at index 19.
        stmt.bindLong(19, entity.getRetCode());
        String videoUpTime = entity.getVideoUpTime();
        if (videoUpTime != null) {
            stmt.bindString(20, videoUpTime);
        }
        String videoCheckStatus = entity.getVideoCheckStatus();
        if (videoCheckStatus != null) {
            stmt.bindString(21, videoCheckStatus);
        }
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(22, videoType);
        }
        String lockingStatus = entity.getLockingStatus();
        if (lockingStatus != null) {
            // Index 23 is the last column, ordinal 22; statement indexes start at 1 while cursor
            // offsets start at 0, hence the shift.
            stmt.bindString(23, lockingStatus);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoUploadInfo entity) {
        // Same binding as the DatabaseStatement version, for a raw SQLiteStatement. The two must
        // use identical indexes, or rows written through one path would read back shifted.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String mVideoId = entity.getmVideoId();
        if (mVideoId != null) {
            stmt.bindString(2, mVideoId);
        }
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(3, taskId);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        String file_name = entity.getFile_name();
        if (file_name != null) {
            stmt.bindString(5, file_name);
        }
        // Unconditional, as in the other method, since upload_status is a primitive int.
        stmt.bindLong(6, entity.getUpload_status());
        String tagValue = entity.getTagValue();
        if (tagValue != null) {
            stmt.bindString(7, tagValue);
        }
        String videoFlag = entity.getVideoFlag();
        if (videoFlag != null) {
            stmt.bindString(8, videoFlag);
        }
        // 1 or 0 for QAFlag, at index 9.
        stmt.bindLong(9, entity.getQAFlag() ? 1L: 0L);
        String coordinateQA = entity.getCoordinateQA();
        if (coordinateQA != null) {
            stmt.bindString(10, coordinateQA);
        }
        String coordinateUserMention = entity.getCoordinateUserMention();
        if (coordinateUserMention != null) {
            stmt.bindString(11, coordinateUserMention);
        }
        String coordinateTag = entity.getCoordinateTag();
        if (coordinateTag != null) {
            stmt.bindString(12, coordinateTag);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(13, userId);
        }
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(14, videoUrl);
        }
        String videoImg = entity.getVideoImg();
        if (videoImg != null) {
            stmt.bindString(15, videoImg);
        }
        String videoDes = entity.getVideoDes();
        if (videoDes != null) {
            stmt.bindString(16, videoDes);
        }
        stmt.bindLong(17, entity.getVideoSize());
        String durating = entity.getDurating();
        if (durating != null) {
            stmt.bindString(18, durating);
        }
        stmt.bindLong(19, entity.getRetCode());
        String videoUpTime = entity.getVideoUpTime();
        if (videoUpTime != null) {
            stmt.bindString(20, videoUpTime);
        }
        String videoCheckStatus = entity.getVideoCheckStatus();
        if (videoCheckStatus != null) {
            stmt.bindString(21, videoCheckStatus);
        }
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(22, videoType);
        }
        String lockingStatus = entity.getLockingStatus();
        if (lockingStatus != null) {
            stmt.bindString(23, lockingStatus);
        }
    }

    @Override
    public Long readKey(final Cursor cursor, final int offset) {
        // offset is where this entity's columns start in the cursor, so offset + 0 is _id; a NULL
        // _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoUploadInfo readEntity(Cursor cursor, int offset) {
        // The entity has no all-fields constructor: the constructor takes the fields it has, the
        // setters the rest.
        VideoUploadInfo entity = new VideoUploadInfo( //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getShort(offset + 8) != 0,
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15)
        );
        // The constructor call above takes columns 1, 21, 3, 6, 7, 8, 9, 10, 11 and 15 in that
        // argument order, with videoType coming second. The setters here fill the other thirteen,
        // so each of the 23 columns is read exactly once. Example: with offset 0, the
        // constructor's second argument is cursor column 21, VIDEO_TYPE.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFile_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // NOT NULL INTEGER columns are read directly, with no isNull check.
        entity.setUpload_status(cursor.getInt(offset + 5));
        entity.setUserId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVideoUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVideoImg(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVideoSize(cursor.getLong(offset + 16));
        entity.setDurating(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRetCode(cursor.getInt(offset + 18));
        entity.setVideoUpTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVideoCheckStatus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // lockingStatus, ordinal 22, is the last column read.
        entity.setLockingStatus(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoUploadInfo entity, int offset) {
        // Fills an existing object through setters only, one per column from 0 to 22 in ordinal
        // order, overwriting every stored field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // mVideoId is set through its setter here, whereas the other readEntity passes it to the
        // constructor.
        entity.setmVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTaskId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFile_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpload_status(cursor.getInt(offset + 5));
        entity.setTagValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVideoFlag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any non-zero value counts as true.
        entity.setQAFlag(cursor.getShort(offset + 8) != 0);
        entity.setCoordinateQA(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCoordinateUserMention(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCoordinateTag(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVideoUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVideoImg(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVideoDes(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // videoSize and retCode, at offsets 16 and 18, are read without null checks, as their
        // columns are NOT NULL.
        entity.setVideoSize(cursor.getLong(offset + 16));
        entity.setDurating(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRetCode(cursor.getInt(offset + 18));
        entity.setVideoUpTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVideoCheckStatus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVideoType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLockingStatus(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoUploadInfo entity, long rowId) {
        // rowId is the id SQLite gave the new row; it is stored on the entity and returned as the
        // key greenDAO uses for it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoUploadInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoUploadInfo entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null. An entity has a key
        // once its id has been set, by insert or by readEntity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls for this entity.
        return true;
    }

}
