/*
 * Maps PondEntity objects to rows of the POND_ENTITY SQLite table through greenDAO's AbstractDao,
 * with a Long primary key stored in the _id column. Six places address the same 52 columns by one
 * shared position: the Properties list, the CREATE TABLE statement, both bindValues overloads and
 * both readEntity overloads. A column's ordinal n is its cursor offset n and its statement bind
 * index n + 1. Writes go from entity to statement through bindValues, reads go from cursor to
 * entity through readEntity, and after an insert updateKeyAfterInsert stores the new row id back
 * into the entity. Adding, removing or reordering a column means changing all six places together.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.pond.PondEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "POND_ENTITY".
*/
public class PondEntityDao extends AbstractDao<PondEntity, Long> {

    /**
     * Table name exposed as a constant, but createTable and dropTable spell it again as a quoted
     * literal, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "POND_ENTITY";

    /**
     * Properties of entity PondEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries the ordinal, Java type, field name, primary-key flag and column
         * name. Only PondId is flagged as the key, and it maps to the _id column. The ordinal is
         * the column's zero-based position, the same number readEntity adds to its cursor offset.
         */
        public final static Property PondId = new Property(0, Long.class, "pondId", true, "_id");
        public final static Property VideoUserEName = new Property(1, String.class, "videoUserEName", false, "VIDEO_USER_ENAME");
        public final static Property HeadImgUrl = new Property(2, String.class, "headImgUrl", false, "HEAD_IMG_URL");
        public final static Property LookSize = new Property(3, String.class, "lookSize", false, "LOOK_SIZE");
        /**
         * QaFlag is the only boolean typed with the Boolean wrapper, so it can hold null.
         * CurrentUserIsLike, IsShowTempTo and IsShake use primitive boolean and map to NOT NULL
         * columns instead.
         */
        public final static Property QaFlag = new Property(4, Boolean.class, "qaFlag", false, "QA_FLAG");
        public final static Property Social = new Property(5, String.class, "social", false, "SOCIAL");
        public final static Property VideoFlag = new Property(6, String.class, "videoFlag", false, "VIDEO_FLAG");
        public final static Property VideoId = new Property(7, String.class, "videoId", false, "VIDEO_ID");
        public final static Property VideoImg = new Property(8, String.class, "videoImg", false, "VIDEO_IMG");
        public final static Property VideoTag = new Property(9, String.class, "videoTag", false, "VIDEO_TAG");
        public final static Property VideoUrl = new Property(10, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property VideoUserId = new Property(11, String.class, "videoUserId", false, "VIDEO_USER_ID");
        public final static Property VideoUserYXid = new Property(12, String.class, "videoUserYXid", false, "VIDEO_USER_YXID");
        public final static Property FeatureContent = new Property(13, String.class, "featureContent", false, "FEATURE_CONTENT");
        public final static Property FeatureType = new Property(14, String.class, "featureType", false, "FEATURE_TYPE");
        public final static Property TagEName = new Property(15, String.class, "tagEName", false, "TAG_ENAME");
        public final static Property GetFlag = new Property(16, String.class, "getFlag", false, "GET_FLAG");
        public final static Property VideoGroupNum = new Property(17, String.class, "videoGroupNum", false, "VIDEO_GROUP_NUM");
        /**
         * Properties typed with a primitive class (boolean.class, int.class, long.class) are
         * exactly the ones whose columns are declared NOT NULL in createTable. They are bound and
         * read without any null check.
         */
        public final static Property CurrentUserIsLike = new Property(18, boolean.class, "currentUserIsLike", false, "CURRENT_USER_IS_LIKE");
        public final static Property AddFriendStatus = new Property(19, String.class, "addFriendStatus", false, "ADD_FRIEND_STATUS");
        public final static Property ClickSize = new Property(20, int.class, "clickSize", false, "CLICK_SIZE");
        public final static Property FireSize = new Property(21, int.class, "fireSize", false, "FIRE_SIZE");
        public final static Property FriendAttentionTotal = new Property(22, int.class, "friendAttentionTotal", false, "FRIEND_ATTENTION_TOTAL");
        public final static Property FriendLikeTotal = new Property(23, int.class, "friendLikeTotal", false, "FRIEND_LIKE_TOTAL");
        public final static Property GiftSize = new Property(24, int.class, "giftSize", false, "GIFT_SIZE");
        public final static Property RankNo = new Property(25, int.class, "rankNo", false, "RANK_NO");
        public final static Property Sequence = new Property(26, int.class, "sequence", false, "SEQUENCE");
        public final static Property ShortLinkKey = new Property(27, String.class, "shortLinkKey", false, "SHORT_LINK_KEY");
        public final static Property StickersQAType = new Property(28, String.class, "stickersQAType", false, "STICKERS_QATYPE");
        public final static Property TagSequence = new Property(29, int.class, "tagSequence", false, "TAG_SEQUENCE");
        public final static Property VideoFaceUrl = new Property(30, String.class, "videoFaceUrl", false, "VIDEO_FACE_URL");
        public final static Property VideoMappingUrl = new Property(31, String.class, "videoMappingUrl", false, "VIDEO_MAPPING_URL");
        public final static Property VideoMultipleList = new Property(32, String.class, "videoMultipleList", false, "VIDEO_MULTIPLE_LIST");
        public final static Property ClientUpTime = new Property(33, String.class, "clientUpTime", false, "CLIENT_UP_TIME");
        public final static Property UserToolkitInfo = new Property(34, String.class, "userToolkitInfo", false, "USER_TOOLKIT_INFO");
        public final static Property UserLinkUrl = new Property(35, String.class, "userLinkUrl", false, "USER_LINK_URL");
        public final static Property VideoCheckStatus = new Property(36, String.class, "videoCheckStatus", false, "VIDEO_CHECK_STATUS");
        public final static Property IsShowTempTo = new Property(37, boolean.class, "isShowTempTo", false, "IS_SHOW_TEMP_TO");
        public final static Property HonestMsg = new Property(38, String.class, "honestMsg", false, "HONEST_MSG");
        public final static Property GroupType = new Property(39, String.class, "groupType", false, "GROUP_TYPE");
        public final static Property GameSticker = new Property(40, String.class, "gameSticker", false, "GAME_STICKER");
        public final static Property TagTypeId = new Property(41, String.class, "tagTypeId", false, "TAG_TYPE_ID");
        public final static Property TagId = new Property(42, String.class, "tagId", false, "TAG_ID");
        public final static Property TagValue = new Property(43, String.class, "tagValue", false, "TAG_VALUE");
        public final static Property TimeTypeName = new Property(44, String.class, "timeTypeName", false, "TIME_TYPE_NAME");
        public final static Property TimeType = new Property(45, String.class, "timeType", false, "TIME_TYPE");
        /**
         * CreateTime is the only long-typed property besides the key. It is bound with bindLong
         * and read with getLong so the full 64-bit value round-trips, while the int counters are
         * read back with getInt.
         */
        public final static Property CreateTime = new Property(46, long.class, "createTime", false, "CREATE_TIME");
        public final static Property LikeSize = new Property(47, String.class, "likeSize", false, "LIKE_SIZE");
        public final static Property NowFromTime = new Property(48, String.class, "nowFromTime", false, "NOW_FROM_TIME");
        public final static Property UserId = new Property(49, String.class, "userId", false, "USER_ID");
        public final static Property MsgReadStatus = new Property(50, int.class, "msgReadStatus", false, "MSG_READ_STATUS");
        /**
         * IsShake has the last ordinal, 51, so it is bound at index 52, the highest parameter
         * index either bindValues overload uses.
         */
        public final static Property IsShake = new Property(51, boolean.class, "isShake", false, "IS_SHAKE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, passing no DaoSession to the base class.
     */
    public PondEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both the config and the owning DaoSession through to AbstractDao.
     */
    public PondEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement gains IF NOT EXISTS, so running it against a
        // database that already has the table does nothing. When it is false, an existing table
        // makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order, which is what lets bindValues use ordinal plus
        // one as the bind index and readEntity use the ordinal as the cursor offset. _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no bound id lets SQLite pick a
        // fresh id that is not reused from deleted rows. Booleans are stored as INTEGER 0 or 1,
        // and every primitive-typed field gets NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"POND_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pondId
                "\"VIDEO_USER_ENAME\" TEXT," + // 1: videoUserEName
                "\"HEAD_IMG_URL\" TEXT," + // 2: headImgUrl
                "\"LOOK_SIZE\" TEXT," + // 3: lookSize
                "\"QA_FLAG\" INTEGER," + // 4: qaFlag
                "\"SOCIAL\" TEXT," + // 5: social
                "\"VIDEO_FLAG\" TEXT," + // 6: videoFlag
                "\"VIDEO_ID\" TEXT," + // 7: videoId
                "\"VIDEO_IMG\" TEXT," + // 8: videoImg
                "\"VIDEO_TAG\" TEXT," + // 9: videoTag
                "\"VIDEO_URL\" TEXT," + // 10: videoUrl
                "\"VIDEO_USER_ID\" TEXT," + // 11: videoUserId
                "\"VIDEO_USER_YXID\" TEXT," + // 12: videoUserYXid
                "\"FEATURE_CONTENT\" TEXT," + // 13: featureContent
                "\"FEATURE_TYPE\" TEXT," + // 14: featureType
                "\"TAG_ENAME\" TEXT," + // 15: tagEName
                "\"GET_FLAG\" TEXT," + // 16: getFlag
                "\"VIDEO_GROUP_NUM\" TEXT," + // 17: videoGroupNum
                "\"CURRENT_USER_IS_LIKE\" INTEGER NOT NULL ," + // 18: currentUserIsLike
                "\"ADD_FRIEND_STATUS\" TEXT," + // 19: addFriendStatus
                "\"CLICK_SIZE\" INTEGER NOT NULL ," + // 20: clickSize
                "\"FIRE_SIZE\" INTEGER NOT NULL ," + // 21: fireSize
                "\"FRIEND_ATTENTION_TOTAL\" INTEGER NOT NULL ," + // 22: friendAttentionTotal
                "\"FRIEND_LIKE_TOTAL\" INTEGER NOT NULL ," + // 23: friendLikeTotal
                "\"GIFT_SIZE\" INTEGER NOT NULL ," + // 24: giftSize
                "\"RANK_NO\" INTEGER NOT NULL ," + // 25: rankNo
                "\"SEQUENCE\" INTEGER NOT NULL ," + // 26: sequence
                "\"SHORT_LINK_KEY\" TEXT," + // 27: shortLinkKey
                "\"STICKERS_QATYPE\" TEXT," + // 28: stickersQAType
                "\"TAG_SEQUENCE\" INTEGER NOT NULL ," + // 29: tagSequence
                "\"VIDEO_FACE_URL\" TEXT," + // 30: videoFaceUrl
                "\"VIDEO_MAPPING_URL\" TEXT," + // 31: videoMappingUrl
                "\"VIDEO_MULTIPLE_LIST\" TEXT," + // 32: videoMultipleList
                "\"CLIENT_UP_TIME\" TEXT," + // 33: clientUpTime
                "\"USER_TOOLKIT_INFO\" TEXT," + // 34: userToolkitInfo
                "\"USER_LINK_URL\" TEXT," + // 35: userLinkUrl
                "\"VIDEO_CHECK_STATUS\" TEXT," + // 36: videoCheckStatus
                "\"IS_SHOW_TEMP_TO\" INTEGER NOT NULL ," + // 37: isShowTempTo
                "\"HONEST_MSG\" TEXT," + // 38: honestMsg
                "\"GROUP_TYPE\" TEXT," + // 39: groupType
                "\"GAME_STICKER\" TEXT," + // 40: gameSticker
                "\"TAG_TYPE_ID\" TEXT," + // 41: tagTypeId
                "\"TAG_ID\" TEXT," + // 42: tagId
                "\"TAG_VALUE\" TEXT," + // 43: tagValue
                "\"TIME_TYPE_NAME\" TEXT," + // 44: timeTypeName
                "\"TIME_TYPE\" TEXT," + // 45: timeType
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 46: createTime
                "\"LIKE_SIZE\" TEXT," + // 47: likeSize
                "\"NOW_FROM_TIME\" TEXT," + // 48: nowFromTime
                "\"USER_ID\" TEXT," + // 49: userId
                "\"MSG_READ_STATUS\" INTEGER NOT NULL ," + // 50: msgReadStatus
                "\"IS_SHAKE\" INTEGER NOT NULL );"); // 51: isShake
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a table that is not present is a no-op. When it is
        // false, the same call makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POND_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement's parameters from the entity through greenDAO's DatabaseStatement
     * interface. The SQLiteStatement overload below does the same for Android's native statement
     * type, and the two must bind identical indexes with identical null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PondEntity entity) {
        // Earlier bindings are cleared first so a nullable field skipped below ends up NULL,
        // instead of keeping a value bound for a previous entity on the same statement.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so each field goes to its ordinal plus one. For example
        // pondId, ordinal 0, binds at 1, and clickSize, ordinal 20, binds at 21.
        Long pondId = entity.getPondId();
        if (pondId != null) {
            // A null pondId is left unbound, so the _id parameter stays NULL and SQLite assigns
            // the next AUTOINCREMENT id on insert.
            stmt.bindLong(1, pondId);
        }
 
        // Each nullable String follows the same pattern: bound with bindString when set, left
        // unbound and so NULL when null. An empty string is not null and is stored as empty TEXT.
        String videoUserEName = entity.getVideoUserEName();
        if (videoUserEName != null) {
            stmt.bindString(2, videoUserEName);
        }
 
        String headImgUrl = entity.getHeadImgUrl();
        if (headImgUrl != null) {
            stmt.bindString(3, headImgUrl);
        }
 
        String lookSize = entity.getLookSize();
        if (lookSize != null) {
            stmt.bindString(4, lookSize);
        }
 
        // qaFlag keeps three states in the column: true binds 1, false binds 0, and null is
        // skipped and stays NULL.
        Boolean qaFlag = entity.getQaFlag();
        if (qaFlag != null) {
            stmt.bindLong(5, qaFlag ? 1L: 0L);
        }
 
        String social = entity.getSocial();
        if (social != null) {
            stmt.bindString(6, social);
        }
 
        String videoFlag = entity.getVideoFlag();
        if (videoFlag != null) {
            stmt.bindString(7, videoFlag);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(8, videoId);
        }
 
        String videoImg = entity.getVideoImg();
        if (videoImg != null) {
            stmt.bindString(9, videoImg);
        }
 
        String videoTag = entity.getVideoTag();
        if (videoTag != null) {
            stmt.bindString(10, videoTag);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(11, videoUrl);
        }
 
        String videoUserId = entity.getVideoUserId();
        if (videoUserId != null) {
            stmt.bindString(12, videoUserId);
        }
 
        String videoUserYXid = entity.getVideoUserYXid();
        if (videoUserYXid != null) {
            stmt.bindString(13, videoUserYXid);
        }
 
        String featureContent = entity.getFeatureContent();
        if (featureContent != null) {
            stmt.bindString(14, featureContent);
        }
 
        String featureType = entity.getFeatureType();
        if (featureType != null) {
            stmt.bindString(15, featureType);
        }
 
        String tagEName = entity.getTagEName();
        if (tagEName != null) {
            stmt.bindString(16, tagEName);
        }
 
        String getFlag = entity.getGetFlag();
        if (getFlag != null) {
            stmt.bindString(17, getFlag);
        }
 
        String videoGroupNum = entity.getVideoGroupNum();
        if (videoGroupNum != null) {
            stmt.bindString(18, videoGroupNum);
        }
        // A primitive boolean has no null case, so it is always bound, true as 1 and false as 0,
        // which satisfies the NOT NULL column.
        stmt.bindLong(19, entity.getCurrentUserIsLike() ? 1L: 0L);
 
        // addFriendStatus, ordinal 19, binds at 20, right after the always-bound flag at 19.
        String addFriendStatus = entity.getAddFriendStatus();
        if (addFriendStatus != null) {
            stmt.bindString(20, addFriendStatus);
        }
        // The int counters are bound unconditionally. An int widens to long without loss, so
        // values such as -1 or Integer.MAX_VALUE are stored exactly.
        stmt.bindLong(21, entity.getClickSize());
        stmt.bindLong(22, entity.getFireSize());
        stmt.bindLong(23, entity.getFriendAttentionTotal());
        stmt.bindLong(24, entity.getFriendLikeTotal());
        stmt.bindLong(25, entity.getGiftSize());
        stmt.bindLong(26, entity.getRankNo());
        stmt.bindLong(27, entity.getSequence());
 
        String shortLinkKey = entity.getShortLinkKey();
        if (shortLinkKey != null) {
            stmt.bindString(28, shortLinkKey);
        }
 
        String stickersQAType = entity.getStickersQAType();
        if (stickersQAType != null) {
            stmt.bindString(29, stickersQAType);
        }
        // Binding follows column order rather than type, so tagSequence, ordinal 29, is bound at
        // 30 between nullable strings at 29 and 31.
        stmt.bindLong(30, entity.getTagSequence());
 
        String videoFaceUrl = entity.getVideoFaceUrl();
        if (videoFaceUrl != null) {
            stmt.bindString(31, videoFaceUrl);
        }
 
        String videoMappingUrl = entity.getVideoMappingUrl();
        if (videoMappingUrl != null) {
            stmt.bindString(32, videoMappingUrl);
        }
 
        String videoMultipleList = entity.getVideoMultipleList();
        if (videoMultipleList != null) {
            stmt.bindString(33, videoMultipleList);
        }
 
        String clientUpTime = entity.getClientUpTime();
        if (clientUpTime != null) {
            stmt.bindString(34, clientUpTime);
        }
 
        String userToolkitInfo = entity.getUserToolkitInfo();
        if (userToolkitInfo != null) {
            stmt.bindString(35, userToolkitInfo);
        }
 
        String userLinkUrl = entity.getUserLinkUrl();
        if (userLinkUrl != null) {
            stmt.bindString(36, userLinkUrl);
        }
 
        String videoCheckStatus = entity.getVideoCheckStatus();
        if (videoCheckStatus != null) {
            stmt.bindString(37, videoCheckStatus);
        }
        // isShowTempTo, ordinal 37, is a primitive flag and is always bound at 38 as 1 or 0.
        stmt.bindLong(38, entity.getIsShowTempTo() ? 1L: 0L);
 
        String honestMsg = entity.getHonestMsg();
        if (honestMsg != null) {
            stmt.bindString(39, honestMsg);
        }
 
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(40, groupType);
        }
 
        String gameSticker = entity.getGameSticker();
        if (gameSticker != null) {
            stmt.bindString(41, gameSticker);
        }
 
        String tagTypeId = entity.getTagTypeId();
        if (tagTypeId != null) {
            stmt.bindString(42, tagTypeId);
        }
 
        String tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindString(43, tagId);
        }
 
        String tagValue = entity.getTagValue();
        if (tagValue != null) {
            stmt.bindString(44, tagValue);
        }
 
        String timeTypeName = entity.getTimeTypeName();
        if (timeTypeName != null) {
            stmt.bindString(45, timeTypeName);
        }
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(46, timeType);
        }
        // createTime is bound as a full long at index 47, for ordinal 46.
        stmt.bindLong(47, entity.getCreateTime());
 
        String likeSize = entity.getLikeSize();
        if (likeSize != null) {
            stmt.bindString(48, likeSize);
        }
 
        String nowFromTime = entity.getNowFromTime();
        if (nowFromTime != null) {
            stmt.bindString(49, nowFromTime);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(50, userId);
        }
        // msgReadStatus, ordinal 50, binds at 51 and is written even when zero, since the column
        // is NOT NULL.
        stmt.bindLong(51, entity.getMsgReadStatus());
        // isShake closes the parameter list at index 52, one parameter per column from 1 to 52.
        stmt.bindLong(52, entity.getIsShake() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, applied to Android's SQLiteStatement. Any
     * change to an index or to null handling has to be repeated here too, or the two paths would
     * write values into different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PondEntity entity) {
        // Cleared for the same reason as in the other overload: nullable fields skipped below must
        // end up NULL, not carry over an earlier entity's value.
        stmt.clearBindings();
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            // As above, an unbound key leaves _id NULL so SQLite assigns it on insert.
            stmt.bindLong(1, pondId);
        }
 
        String videoUserEName = entity.getVideoUserEName();
        if (videoUserEName != null) {
            stmt.bindString(2, videoUserEName);
        }
 
        String headImgUrl = entity.getHeadImgUrl();
        if (headImgUrl != null) {
            stmt.bindString(3, headImgUrl);
        }
 
        String lookSize = entity.getLookSize();
        if (lookSize != null) {
            stmt.bindString(4, lookSize);
        }
 
        Boolean qaFlag = entity.getQaFlag();
        if (qaFlag != null) {
            // Nullable Boolean: true binds 1, false binds 0, null stays unbound.
            stmt.bindLong(5, qaFlag ? 1L: 0L);
        }
 
        String social = entity.getSocial();
        if (social != null) {
            stmt.bindString(6, social);
        }
 
        String videoFlag = entity.getVideoFlag();
        if (videoFlag != null) {
            stmt.bindString(7, videoFlag);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(8, videoId);
        }
 
        String videoImg = entity.getVideoImg();
        if (videoImg != null) {
            stmt.bindString(9, videoImg);
        }
 
        String videoTag = entity.getVideoTag();
        if (videoTag != null) {
            stmt.bindString(10, videoTag);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(11, videoUrl);
        }
 
        String videoUserId = entity.getVideoUserId();
        if (videoUserId != null) {
            stmt.bindString(12, videoUserId);
        }
 
        String videoUserYXid = entity.getVideoUserYXid();
        if (videoUserYXid != null) {
            stmt.bindString(13, videoUserYXid);
        }
 
        String featureContent = entity.getFeatureContent();
        if (featureContent != null) {
            stmt.bindString(14, featureContent);
        }
 
        String featureType = entity.getFeatureType();
        if (featureType != null) {
            stmt.bindString(15, featureType);
        }
 
        String tagEName = entity.getTagEName();
        if (tagEName != null) {
            stmt.bindString(16, tagEName);
        }
 
        String getFlag = entity.getGetFlag();
        if (getFlag != null) {
            stmt.bindString(17, getFlag);
        }
 
        String videoGroupNum = entity.getVideoGroupNum();
        if (videoGroupNum != null) {
            stmt.bindString(18, videoGroupNum);
        }
        // Always bound, 1 for true and 0 for false.
        stmt.bindLong(19, entity.getCurrentUserIsLike() ? 1L: 0L);
 
        String addFriendStatus = entity.getAddFriendStatus();
        if (addFriendStatus != null) {
            stmt.bindString(20, addFriendStatus);
        }
        // Counters are bound unconditionally, matching the other overload index for index.
        stmt.bindLong(21, entity.getClickSize());
        stmt.bindLong(22, entity.getFireSize());
        stmt.bindLong(23, entity.getFriendAttentionTotal());
        stmt.bindLong(24, entity.getFriendLikeTotal());
        stmt.bindLong(25, entity.getGiftSize());
        stmt.bindLong(26, entity.getRankNo());
        stmt.bindLong(27, entity.getSequence());
 
        String shortLinkKey = entity.getShortLinkKey();
        if (shortLinkKey != null) {
            stmt.bindString(28, shortLinkKey);
        }
 
        String stickersQAType = entity.getStickersQAType();
        if (stickersQAType != null) {
            stmt.bindString(29, stickersQAType);
        }
        stmt.bindLong(30, entity.getTagSequence());
 
        String videoFaceUrl = entity.getVideoFaceUrl();
        if (videoFaceUrl != null) {
            stmt.bindString(31, videoFaceUrl);
        }
 
        String videoMappingUrl = entity.getVideoMappingUrl();
        if (videoMappingUrl != null) {
            stmt.bindString(32, videoMappingUrl);
        }
 
        String videoMultipleList = entity.getVideoMultipleList();
        if (videoMultipleList != null) {
            stmt.bindString(33, videoMultipleList);
        }
 
        String clientUpTime = entity.getClientUpTime();
        if (clientUpTime != null) {
            stmt.bindString(34, clientUpTime);
        }
 
        String userToolkitInfo = entity.getUserToolkitInfo();
        if (userToolkitInfo != null) {
            stmt.bindString(35, userToolkitInfo);
        }
 
        String userLinkUrl = entity.getUserLinkUrl();
        if (userLinkUrl != null) {
            stmt.bindString(36, userLinkUrl);
        }
 
        String videoCheckStatus = entity.getVideoCheckStatus();
        if (videoCheckStatus != null) {
            stmt.bindString(37, videoCheckStatus);
        }
        // Primitive flag, always bound at 38.
        stmt.bindLong(38, entity.getIsShowTempTo() ? 1L: 0L);
 
        String honestMsg = entity.getHonestMsg();
        if (honestMsg != null) {
            stmt.bindString(39, honestMsg);
        }
 
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(40, groupType);
        }
 
        String gameSticker = entity.getGameSticker();
        if (gameSticker != null) {
            stmt.bindString(41, gameSticker);
        }
 
        String tagTypeId = entity.getTagTypeId();
        if (tagTypeId != null) {
            stmt.bindString(42, tagTypeId);
        }
 
        String tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindString(43, tagId);
        }
 
        String tagValue = entity.getTagValue();
        if (tagValue != null) {
            stmt.bindString(44, tagValue);
        }
 
        String timeTypeName = entity.getTimeTypeName();
        if (timeTypeName != null) {
            stmt.bindString(45, timeTypeName);
        }
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(46, timeType);
        }
        // Full long value at index 47.
        stmt.bindLong(47, entity.getCreateTime());
 
        String likeSize = entity.getLikeSize();
        if (likeSize != null) {
            stmt.bindString(48, likeSize);
        }
 
        String nowFromTime = entity.getNowFromTime();
        if (nowFromTime != null) {
            stmt.bindString(49, nowFromTime);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(50, userId);
        }
        stmt.bindLong(51, entity.getMsgReadStatus());
        // Last parameter, index 52, as in the other overload.
        stmt.bindLong(52, entity.getIsShake() ? 1L: 0L);
    }

    /**
     * Returning true lets the AbstractDao update operations run for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the row's starting offset. It checks isNull first, so a
        // NULL _id comes back as null instead of depending on what getLong returns for a NULL
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PondEntity readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, so column n is read at
        // offset + n. A query that selects other columns first would pass a non-zero offset.
        // Nullable columns are checked with isNull and become null, while NOT NULL columns are
        // read directly. Booleans are read with getShort, and any non-zero value is true: 1 gives
        // true, 0 gives false, and for qaFlag NULL gives null. Arguments reach the PondEntity
        // constructor in column order.
        PondEntity entity = new PondEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pondId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoUserEName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // headImgUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lookSize
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // qaFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // social
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // videoFlag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // videoId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // videoImg
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // videoTag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // videoUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // videoUserId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // videoUserYXid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // featureContent
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // featureType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tagEName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // getFlag
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // videoGroupNum
            cursor.getShort(offset + 18) != 0, // currentUserIsLike
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // addFriendStatus
            cursor.getInt(offset + 20), // clickSize
            cursor.getInt(offset + 21), // fireSize
            cursor.getInt(offset + 22), // friendAttentionTotal
            cursor.getInt(offset + 23), // friendLikeTotal
            cursor.getInt(offset + 24), // giftSize
            cursor.getInt(offset + 25), // rankNo
            cursor.getInt(offset + 26), // sequence
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // shortLinkKey
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // stickersQAType
            cursor.getInt(offset + 29), // tagSequence
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // videoFaceUrl
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // videoMappingUrl
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // videoMultipleList
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // clientUpTime
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // userToolkitInfo
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // userLinkUrl
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // videoCheckStatus
            cursor.getShort(offset + 37) != 0, // isShowTempTo
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // honestMsg
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // groupType
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // gameSticker
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // tagTypeId
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // tagId
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // tagValue
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // timeTypeName
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // timeType
            cursor.getLong(offset + 46), // createTime
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // likeSize
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // nowFromTime
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // userId
            cursor.getInt(offset + 50), // msgReadStatus
            cursor.getShort(offset + 51) != 0 // isShake
        );
        // Returns a new entity on each call; the overload below fills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PondEntity entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, using the same offsets and
        // null rules as the constructing readEntity. A NULL column therefore resets a nullable
        // field to null rather than leaving its old value.
        entity.setPondId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoUserEName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadImgUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLookSize(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // qaFlag keeps its three states: NULL gives null, 0 gives false, and any other number
        // gives true.
        entity.setQaFlag(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setSocial(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVideoFlag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVideoId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVideoImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVideoTag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVideoUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVideoUserId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVideoUserYXid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFeatureContent(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFeatureType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTagEName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGetFlag(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVideoGroupNum(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // NOT NULL booleans skip the isNull check. Only zero reads as false, so a stored 2 would
        // still read as true.
        entity.setCurrentUserIsLike(cursor.getShort(offset + 18) != 0);
        entity.setAddFriendStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // The int counters come back with getInt at the same offsets their bind indexes minus one
        // point to; for example clickSize, bound at 21, is read at offset + 20.
        entity.setClickSize(cursor.getInt(offset + 20));
        entity.setFireSize(cursor.getInt(offset + 21));
        entity.setFriendAttentionTotal(cursor.getInt(offset + 22));
        entity.setFriendLikeTotal(cursor.getInt(offset + 23));
        entity.setGiftSize(cursor.getInt(offset + 24));
        entity.setRankNo(cursor.getInt(offset + 25));
        entity.setSequence(cursor.getInt(offset + 26));
        entity.setShortLinkKey(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setStickersQAType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTagSequence(cursor.getInt(offset + 29));
        entity.setVideoFaceUrl(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setVideoMappingUrl(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setVideoMultipleList(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setClientUpTime(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setUserToolkitInfo(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setUserLinkUrl(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setVideoCheckStatus(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setIsShowTempTo(cursor.getShort(offset + 37) != 0);
        entity.setHonestMsg(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setGroupType(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setGameSticker(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setTagTypeId(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setTagId(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setTagValue(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setTimeTypeName(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setTimeType(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // createTime is read with getLong, so a value beyond the int range, such as 5000000000, is
        // kept whole.
        entity.setCreateTime(cursor.getLong(offset + 46));
        entity.setLikeSize(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setNowFromTime(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setUserId(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setMsgReadStatus(cursor.getInt(offset + 50));
        // Last column, at offset + 51; this read covers offset through offset + 51, 52 columns in
        // all.
        entity.setIsShake(cursor.getShort(offset + 51) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PondEntity entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so the row id returned for the insert is the _id value
        // itself. Copying it into pondId lets later updates and deletes by key find the row; for
        // example, an entity inserted with pondId null and given row 17 now has pondId 17.
        entity.setPondId(rowId);
        // The same row id is also returned as the entity's key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PondEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getPondId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PondEntity entity) {
        // Unlike getKey, this reads pondId without checking entity for null, so callers must pass
        // a non-null entity. An entity counts as keyed once pondId is set, either by the caller or
        // by updateKeyAfterInsert after an insert.
        return entity.getPondId() != null;
    }

}
