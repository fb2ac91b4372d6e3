/*
 * Maps VideoLoading objects to rows of the SQLite table VIDEO_LOADING through greenDAO's
 * AbstractDao, keyed by a Long kept in the _id column. The column list in createTable, the
 * ordinals in Properties, the 1-based bind indexes in both bindValues overloads and the cursor
 * offsets in both readEntity methods all describe the same 34 columns in the same order. A column
 * that is added, removed or moved must therefore change in all of them together. On write,
 * bindValues fills a prepared statement from the entity's getters, and updateKeyAfterInsert copies
 * the new row id back into the entity. On read, readKey and readEntity turn a cursor row back into
 * a key or an entity, while the static createTable and dropTable manage the table itself without
 * needing an instance.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIDEO_LOADING".
*/
public class VideoLoadingDao extends AbstractDao<VideoLoading, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable; if one is renamed without the
     * others, the SQL and this constant refer to different tables.
     */
    public static final String TABLENAME = "VIDEO_LOADING";

    /**
     * Properties of entity VideoLoading.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, marked by the true flag, and maps to column _id. That is
         * why readKey and the first readEntity value read offset + 0, and why bindValues binds the
         * id at index 1.
         */
        public final static Property VideoLoadingId = new Property(0, Long.class, "videoLoadingId", true, "_id");
        /**
         * Like every String property, this maps to a TEXT column without NOT NULL. bindValues may
         * leave it NULL, and readEntity gives null back for it.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property VideoId = new Property(2, String.class, "videoId", false, "VIDEO_ID");
        public final static Property VideoPath = new Property(3, String.class, "videoPath", false, "VIDEO_PATH");
        public final static Property ImgPath = new Property(4, String.class, "imgPath", false, "IMG_PATH");
        public final static Property VideoCover = new Property(5, String.class, "videoCover", false, "VIDEO_COVER");
        /**
         * Unlike the other properties, this name starts with a capital letter, matching the getter
         * getSaveFileName and the local variable SaveFileName in bindValues. Its column is still
         * SAVE_FILE_NAME at ordinal 6.
         */
        public final static Property SaveFileName = new Property(6, String.class, "SaveFileName", false, "SAVE_FILE_NAME");
        public final static Property TimeType = new Property(7, String.class, "timeType", false, "TIME_TYPE");
        public final static Property TimeTypeName = new Property(8, String.class, "timeTypeName", false, "TIME_TYPE_NAME");
        /**
         * A primitive int property, so its column is INTEGER NOT NULL. bindValues always binds it,
         * and readEntity reads it without an isNull check.
         */
        public final static Property VideoLoading = new Property(9, int.class, "videoLoading", false, "VIDEO_LOADING");
        /**
         * A primitive long with the same NOT NULL handling as ordinal 9. It is bound at index 11
         * and read at offset + 10.
         */
        public final static Property Time = new Property(10, long.class, "time", false, "TIME");
        public final static Property VideoJson = new Property(11, String.class, "videoJson", false, "VIDEO_JSON");
        public final static Property TaskId = new Property(12, String.class, "taskId", false, "TASK_ID");
        public final static Property TagValue = new Property(13, String.class, "tagValue", false, "TAG_VALUE");
        public final static Property VideoFlag = new Property(14, String.class, "videoFlag", false, "VIDEO_FLAG");
        /**
         * A boolean stored as an INTEGER NOT NULL holding 1 or 0. readEntity treats any nonzero
         * value as true.
         */
        public final static Property QAFlag = new Property(15, boolean.class, "QAFlag", false, "QAFLAG");
        public final static Property CoordinateQA = new Property(16, String.class, "coordinateQA", false, "COORDINATE_QA");
        public final static Property CoordinateUserMention = new Property(17, String.class, "coordinateUserMention", false, "COORDINATE_USER_MENTION");
        public final static Property CoordinateTag = new Property(18, String.class, "coordinateTag", false, "COORDINATE_TAG");
        /**
         * A primitive long with a NOT NULL column. The value is written and read back unchanged,
         * for example 1048576 stays 1048576.
         */
        public final static Property VideoSize = new Property(19, long.class, "videoSize", false, "VIDEO_SIZE");
        public final static Property Duration = new Property(20, String.class, "duration", false, "DURATION");
        public final static Property CorrelationType = new Property(21, String.class, "correlationType", false, "CORRELATION_TYPE");
        public final static Property CorrelationSubVideoOff = new Property(22, String.class, "correlationSubVideoOff", false, "CORRELATION_SUB_VIDEO_OFF");
        public final static Property SuperVideoId = new Property(23, String.class, "superVideoId", false, "SUPER_VIDEO_ID");
        public final static Property CoordinateArrJson = new Property(24, String.class, "coordinateArrJson", false, "COORDINATE_ARR_JSON");
        public final static Property SendType = new Property(25, String.class, "sendType", false, "SEND_TYPE");
        public final static Property VideoUrl = new Property(26, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property VideoDes = new Property(27, String.class, "videoDes", false, "VIDEO_DES");
        /**
         * A primitive int with a NOT NULL column, bound at index 29 and read at offset + 28.
         */
        public final static Property RetCode = new Property(28, int.class, "retCode", false, "RET_CODE");
        public final static Property VideoUpTime = new Property(29, String.class, "videoUpTime", false, "VIDEO_UP_TIME");
        public final static Property VideoCheckStatus = new Property(30, String.class, "videoCheckStatus", false, "VIDEO_CHECK_STATUS");
        public final static Property VideoType = new Property(31, String.class, "videoType", false, "VIDEO_TYPE");
        public final static Property LockingStatus = new Property(32, String.class, "lockingStatus", false, "LOCKING_STATUS");
        /**
         * The last ordinal is 33, so one entity spans cursor offsets offset through offset + 33
         * and bind indexes 1 through 34. The column is boolean encoded the same way as QAFLAG.
         */
        public final static Property IsHeader = new Property(33, boolean.class, "isHeader", false, "IS_HEADER");
    }


    /**
     * Builds the DAO from its column and table configuration only, with no session passed to
     * AbstractDao.
     */
    public VideoLoadingDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also hands the DaoSession to AbstractDao.
     */
    public VideoLoadingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads "CREATE TABLE IF NOT EXISTS", so running it on a
        // database that already has the table does nothing. With false, a second call fails with
        // an SQLite error because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The six NOT NULL columns (VIDEO_LOADING, TIME, QAFLAG, VIDEO_SIZE, RET_CODE, IS_HEADER)
        // are exactly the properties with Java primitive types; the other columns besides _id are
        // nullable TEXT. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns a fresh
        // id when NULL is inserted there and does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_LOADING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: videoLoadingId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"VIDEO_ID\" TEXT," + // 2: videoId
                "\"VIDEO_PATH\" TEXT," + // 3: videoPath
                "\"IMG_PATH\" TEXT," + // 4: imgPath
                "\"VIDEO_COVER\" TEXT," + // 5: videoCover
                "\"SAVE_FILE_NAME\" TEXT," + // 6: SaveFileName
                "\"TIME_TYPE\" TEXT," + // 7: timeType
                "\"TIME_TYPE_NAME\" TEXT," + // 8: timeTypeName
                "\"VIDEO_LOADING\" INTEGER NOT NULL ," + // 9: videoLoading
                "\"TIME\" INTEGER NOT NULL ," + // 10: time
                "\"VIDEO_JSON\" TEXT," + // 11: videoJson
                "\"TASK_ID\" TEXT," + // 12: taskId
                "\"TAG_VALUE\" TEXT," + // 13: tagValue
                "\"VIDEO_FLAG\" TEXT," + // 14: videoFlag
                "\"QAFLAG\" INTEGER NOT NULL ," + // 15: QAFlag
                "\"COORDINATE_QA\" TEXT," + // 16: coordinateQA
                "\"COORDINATE_USER_MENTION\" TEXT," + // 17: coordinateUserMention
                "\"COORDINATE_TAG\" TEXT," + // 18: coordinateTag
                "\"VIDEO_SIZE\" INTEGER NOT NULL ," + // 19: videoSize
                "\"DURATION\" TEXT," + // 20: duration
                "\"CORRELATION_TYPE\" TEXT," + // 21: correlationType
                "\"CORRELATION_SUB_VIDEO_OFF\" TEXT," + // 22: correlationSubVideoOff
                "\"SUPER_VIDEO_ID\" TEXT," + // 23: superVideoId
                "\"COORDINATE_ARR_JSON\" TEXT," + // 24: coordinateArrJson
                "\"SEND_TYPE\" TEXT," + // 25: sendType
                "\"VIDEO_URL\" TEXT," + // 26: videoUrl
                "\"VIDEO_DES\" TEXT," + // 27: videoDes
                "\"RET_CODE\" INTEGER NOT NULL ," + // 28: retCode
                "\"VIDEO_UP_TIME\" TEXT," + // 29: videoUpTime
                "\"VIDEO_CHECK_STATUS\" TEXT," + // 30: videoCheckStatus
                "\"VIDEO_TYPE\" TEXT," + // 31: videoType
                "\"LOCKING_STATUS\" TEXT," + // 32: lockingStatus
                "\"IS_HEADER\" INTEGER NOT NULL );"); // 33: isHeader
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error. With true it
        // is a no-op. Either way, every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_LOADING\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of entity into a greenDAO DatabaseStatement, in column order. The bind
     * index is always the property ordinal plus one because statement parameters are 1-based, so
     * ordinal 0 (_id) goes to index 1 and ordinal 33 (IS_HEADER) to index 34.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoLoading entity) {
        // Resets every parameter to NULL first. Null fields below are skipped rather than bound,
        // so without this a reused statement would keep the previous entity's value for any field
        // that is null now.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which on insert lets SQLite choose the next _id. A
        // non-null id is written as given, so inserting an id that already exists runs into the
        // primary key constraint.
        Long videoLoadingId = entity.getVideoLoadingId();
        if (videoLoadingId != null) {
            stmt.bindLong(1, videoLoadingId);
        }
 
        // Every nullable String below follows this pattern: it is bound when non-null, and
        // otherwise stays at the NULL set by clearBindings.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(4, videoPath);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(5, imgPath);
        }
 
        String videoCover = entity.getVideoCover();
        if (videoCover != null) {
            stmt.bindString(6, videoCover);
        }
 
        String SaveFileName = entity.getSaveFileName();
        if (SaveFileName != null) {
            stmt.bindString(7, SaveFileName);
        }
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(8, timeType);
        }
 
        String timeTypeName = entity.getTimeTypeName();
        if (timeTypeName != null) {
            stmt.bindString(9, timeTypeName);
        }
        // Primitive int and long fields cannot be null, so they are bound unconditionally. This is
        // what keeps the NOT NULL constraints on VIDEO_LOADING and TIME satisfied.
        stmt.bindLong(10, entity.getVideoLoading());
        stmt.bindLong(11, entity.getTime());
 
        String videoJson = entity.getVideoJson();
        if (videoJson != null) {
            stmt.bindString(12, videoJson);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(13, taskId);
        }
 
        String tagValue = entity.getTagValue();
        if (tagValue != null) {
            stmt.bindString(14, tagValue);
        }
 
        String videoFlag = entity.getVideoFlag();
        if (videoFlag != null) {
            stmt.bindString(15, videoFlag);
        }
        // The boolean is stored as 1L for true and 0L for false. readEntity maps it back with
        // getShort != 0.
        stmt.bindLong(16, entity.getQAFlag() ? 1L: 0L);
 
        String coordinateQA = entity.getCoordinateQA();
        if (coordinateQA != null) {
            stmt.bindString(17, coordinateQA);
        }
 
        String coordinateUserMention = entity.getCoordinateUserMention();
        if (coordinateUserMention != null) {
            stmt.bindString(18, coordinateUserMention);
        }
 
        String coordinateTag = entity.getCoordinateTag();
        if (coordinateTag != null) {
            stmt.bindString(19, coordinateTag);
        }
        // Bound unconditionally because the field is a primitive long and its column is NOT NULL.
        stmt.bindLong(20, entity.getVideoSize());
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(21, duration);
        }
 
        String correlationType = entity.getCorrelationType();
        if (correlationType != null) {
            stmt.bindString(22, correlationType);
        }
 
        String correlationSubVideoOff = entity.getCorrelationSubVideoOff();
        if (correlationSubVideoOff != null) {
            stmt.bindString(23, correlationSubVideoOff);
        }
 
        String superVideoId = entity.getSuperVideoId();
        if (superVideoId != null) {
            stmt.bindString(24, superVideoId);
        }
 
        String coordinateArrJson = entity.getCoordinateArrJson();
        if (coordinateArrJson != null) {
            stmt.bindString(25, coordinateArrJson);
        }
 
        String sendType = entity.getSendType();
        if (sendType != null) {
            stmt.bindString(26, sendType);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(27, videoUrl);
        }
 
        String videoDes = entity.getVideoDes();
        if (videoDes != null) {
            stmt.bindString(28, videoDes);
        }
        // The int is widened to long for bindLong, so a value such as -1 is stored as -1.
        stmt.bindLong(29, entity.getRetCode());
 
        String videoUpTime = entity.getVideoUpTime();
        if (videoUpTime != null) {
            stmt.bindString(30, videoUpTime);
        }
 
        String videoCheckStatus = entity.getVideoCheckStatus();
        if (videoCheckStatus != null) {
            stmt.bindString(31, videoCheckStatus);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(32, videoType);
        }
 
        String lockingStatus = entity.getLockingStatus();
        if (lockingStatus != null) {
            stmt.bindString(33, lockingStatus);
        }
        // The last parameter, index 34, uses the same 1/0 boolean encoding as QAFLAG at index 16.
        stmt.bindLong(34, entity.getIsHeader() ? 1L: 0L);
    }

    /**
     * Does the same binding as the overload above, but for Android's SQLiteStatement. The two
     * bodies must stay identical, or rows written through one statement type would differ from
     * rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoLoading entity) {
        // Needed here for the same reason as in the other overload: skipped null fields must not
        // inherit values bound for a previous entity.
        stmt.clearBindings();
 
        // Index 1 is the _id column. A null id leaves it NULL so SQLite assigns one on insert.
        Long videoLoadingId = entity.getVideoLoadingId();
        if (videoLoadingId != null) {
            stmt.bindLong(1, videoLoadingId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(4, videoPath);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(5, imgPath);
        }
 
        String videoCover = entity.getVideoCover();
        if (videoCover != null) {
            stmt.bindString(6, videoCover);
        }
 
        String SaveFileName = entity.getSaveFileName();
        if (SaveFileName != null) {
            stmt.bindString(7, SaveFileName);
        }
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(8, timeType);
        }
 
        String timeTypeName = entity.getTimeTypeName();
        if (timeTypeName != null) {
            stmt.bindString(9, timeTypeName);
        }
        // The primitive columns at indexes 10 and 11 are always bound, matching their NOT NULL
        // constraints.
        stmt.bindLong(10, entity.getVideoLoading());
        stmt.bindLong(11, entity.getTime());
 
        String videoJson = entity.getVideoJson();
        if (videoJson != null) {
            stmt.bindString(12, videoJson);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(13, taskId);
        }
 
        String tagValue = entity.getTagValue();
        if (tagValue != null) {
            stmt.bindString(14, tagValue);
        }
 
        String videoFlag = entity.getVideoFlag();
        if (videoFlag != null) {
            stmt.bindString(15, videoFlag);
        }
        // The boolean goes to index 16 as 1L or 0L, the same as in the DatabaseStatement overload.
        stmt.bindLong(16, entity.getQAFlag() ? 1L: 0L);
 
        String coordinateQA = entity.getCoordinateQA();
        if (coordinateQA != null) {
            stmt.bindString(17, coordinateQA);
        }
 
        String coordinateUserMention = entity.getCoordinateUserMention();
        if (coordinateUserMention != null) {
            stmt.bindString(18, coordinateUserMention);
        }
 
        String coordinateTag = entity.getCoordinateTag();
        if (coordinateTag != null) {
            stmt.bindString(19, coordinateTag);
        }
        // The primitive long goes to index 20 unconditionally.
        stmt.bindLong(20, entity.getVideoSize());
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(21, duration);
        }
 
        String correlationType = entity.getCorrelationType();
        if (correlationType != null) {
            stmt.bindString(22, correlationType);
        }
 
        String correlationSubVideoOff = entity.getCorrelationSubVideoOff();
        if (correlationSubVideoOff != null) {
            stmt.bindString(23, correlationSubVideoOff);
        }
 
        String superVideoId = entity.getSuperVideoId();
        if (superVideoId != null) {
            stmt.bindString(24, superVideoId);
        }
 
        String coordinateArrJson = entity.getCoordinateArrJson();
        if (coordinateArrJson != null) {
            stmt.bindString(25, coordinateArrJson);
        }
 
        String sendType = entity.getSendType();
        if (sendType != null) {
            stmt.bindString(26, sendType);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(27, videoUrl);
        }
 
        String videoDes = entity.getVideoDes();
        if (videoDes != null) {
            stmt.bindString(28, videoDes);
        }
        // The int is bound at index 29 as a long, unchanged in value.
        stmt.bindLong(29, entity.getRetCode());
 
        String videoUpTime = entity.getVideoUpTime();
        if (videoUpTime != null) {
            stmt.bindString(30, videoUpTime);
        }
 
        String videoCheckStatus = entity.getVideoCheckStatus();
        if (videoCheckStatus != null) {
            stmt.bindString(31, videoCheckStatus);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(32, videoType);
        }
 
        String lockingStatus = entity.getLockingStatus();
        if (lockingStatus != null) {
            stmt.bindString(33, lockingStatus);
        }
        // The final parameter, index 34, keeps the parameter count equal to the 34 columns of
        // createTable.
        stmt.bindLong(34, entity.getIsHeader() ? 1L: 0L);
    }

    /**
     * Reads only the key column. offset is where this entity's columns start in the cursor row:
     * with offset 0 it reads column 0, and with offset 5 (five columns of another table first) it
     * reads column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than 0, so a missing key is never mistaken for id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoLoading readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 34 column values to the constructor in column order.
        // The argument order must match the column order exactly; swapping two String columns
        // would still compile but put values into the wrong fields. Nullable columns become null
        // through the isNull check, while the six primitive columns are read directly.
        VideoLoading entity = new VideoLoading( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // videoLoadingId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imgPath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // videoCover
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // SaveFileName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // timeType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // timeTypeName
            cursor.getInt(offset + 9), // videoLoading
            cursor.getLong(offset + 10), // time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // videoJson
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // taskId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // tagValue
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // videoFlag
            cursor.getShort(offset + 15) != 0, // QAFlag
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // coordinateQA
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // coordinateUserMention
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // coordinateTag
            cursor.getLong(offset + 19), // videoSize
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // duration
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // correlationType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // correlationSubVideoOff
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // superVideoId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // coordinateArrJson
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // sendType
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // videoUrl
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // videoDes
            cursor.getInt(offset + 28), // retCode
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // videoUpTime
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // videoCheckStatus
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // videoType
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // lockingStatus
            cursor.getShort(offset + 33) != 0 // isHeader
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoLoading entity, int offset) {
        // Fills an entity the caller already holds instead of creating one. Every field is
        // overwritten from the row, including the id, and the offsets are the same as in the
        // constructor path above.
        entity.setVideoLoadingId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideoCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSaveFileName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimeType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimeTypeName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The primitive columns at offsets 9 and 10 are read without an isNull check, as in the
        // constructor path.
        entity.setVideoLoading(cursor.getInt(offset + 9));
        entity.setTime(cursor.getLong(offset + 10));
        entity.setVideoJson(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTaskId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTagValue(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVideoFlag(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Any nonzero stored value becomes true: a stored 1 gives true and 0 gives false.
        entity.setQAFlag(cursor.getShort(offset + 15) != 0);
        entity.setCoordinateQA(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCoordinateUserMention(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCoordinateTag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // The primitive long at offset 19 is read directly because its column is NOT NULL.
        entity.setVideoSize(cursor.getLong(offset + 19));
        entity.setDuration(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCorrelationType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCorrelationSubVideoOff(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSuperVideoId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCoordinateArrJson(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSendType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setVideoUrl(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setVideoDes(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The primitive int at offset 28 is read directly, matching the NOT NULL RET_CODE column.
        entity.setRetCode(cursor.getInt(offset + 28));
        entity.setVideoUpTime(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setVideoCheckStatus(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setVideoType(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setLockingStatus(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // The last column, offset + 33, is decoded with the same nonzero rule as QAFLAG.
        entity.setIsHeader(cursor.getShort(offset + 33) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoLoading entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Storing it in the entity lets later
        // updates or deletes of the same object target that row; for example, an entity inserted
        // with a null id and given rowId 42 afterwards returns 42 from getVideoLoadingId.
        entity.setVideoLoadingId(rowId);
        // The same rowId is returned, boxed as the Long key type of this DAO.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoLoading entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getVideoLoadingId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoLoading entity) {
        // Unlike getKey, this reads from entity directly, so the caller must pass a non-null
        // entity. An entity whose id is still null counts as having no key.
        return entity.getVideoLoadingId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations for this entity type, which locate
        // the row by its _id key.
        return true;
    }
    
}
