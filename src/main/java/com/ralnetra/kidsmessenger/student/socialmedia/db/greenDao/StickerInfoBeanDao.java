/*
 * Maps StickerInfoBean objects to rows of the STICKER_INFO_BEAN SQLite table for greenDAO's
 * AbstractDao, which builds the SQL and calls these hooks. Each row holds a videoId, a sticker
 * type, an integer download status and six file paths. bindValues writes the ten fields to
 * statement slots 1 to 10, and readEntity reads them back from cursor columns offset to offset+9
 * in the same order. The table carries a unique index on VIDEO_ID, so it can hold at most one row
 * per non-null videoId. As in the other DAOs, the generated _id is written back into the entity
 * after insert.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralnetra.kidsmessenger.student.socialmedia.sticker.StickerInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StickerInfoBeanDao extends AbstractDao<StickerInfoBean, Long> {

    /**
     * Must match the table and index names in createTable and dropTable.
     */
    public static final String TABLENAME = "STICKER_INFO_BEAN";

    /**
     * Properties of entity StickerInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 9 and equal the cursor position relative to offset; the bind slot is
         * the ordinal plus one, so FaceFilePath is read at offset+9 and bound at slot 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        public final static Property StickerType = new Property(2, String.class, "stickerType", false, "STICKER_TYPE");
        /**
         * The only primitive property, declared with int.class; all others are object types and
         * may be null.
         */
        public final static Property DownloadStatus = new Property(3, int.class, "downloadStatus", false, "DOWNLOAD_STATUS");
        public final static Property LikeStickerFilePath = new Property(4, String.class, "likeStickerFilePath", false, "LIKE_STICKER_FILE_PATH");
        public final static Property MappingFilePath = new Property(5, String.class, "mappingFilePath", false, "MAPPING_FILE_PATH");
        public final static Property GiftStickerFilePath = new Property(6, String.class, "giftStickerFilePath", false, "GIFT_STICKER_FILE_PATH");
        public final static Property BombStickerFilePath = new Property(7, String.class, "bombStickerFilePath", false, "BOMB_STICKER_FILE_PATH");
        public final static Property FriendStickerFilePath = new Property(8, String.class, "friendStickerFilePath", false, "FRIEND_STICKER_FILE_PATH");
        public final static Property FaceFilePath = new Property(9, String.class, "faceFilePath", false, "FACE_FILE_PATH");
    }


    public StickerInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public StickerInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix when ifNotExists is false makes both the table and the index creation
        // throw if they already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because of the unique index, a plain insert of a second row with an existing videoId
        // fails with a constraint error, while SQLite still allows any number of rows whose
        // VIDEO_ID is NULL. DOWNLOAD_STATUS is the only NOT NULL column besides the key.
        db.execSQL("CREATE TABLE " + constraint + "\"STICKER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VIDEO_ID\" TEXT," + // 1: videoId
                "\"STICKER_TYPE\" TEXT," + // 2: stickerType
                "\"DOWNLOAD_STATUS\" INTEGER NOT NULL ," + // 3: downloadStatus
                "\"LIKE_STICKER_FILE_PATH\" TEXT," + // 4: likeStickerFilePath
                "\"MAPPING_FILE_PATH\" TEXT," + // 5: mappingFilePath
                "\"GIFT_STICKER_FILE_PATH\" TEXT," + // 6: giftStickerFilePath
                "\"BOMB_STICKER_FILE_PATH\" TEXT," + // 7: bombStickerFilePath
                "\"FRIEND_STICKER_FILE_PATH\" TEXT," + // 8: friendStickerFilePath
                "\"FACE_FILE_PATH\" TEXT);"); // 9: faceFilePath
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_STICKER_INFO_BEAN_VIDEO_ID ON \"STICKER_INFO_BEAN\"" +
                " (\"VIDEO_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the unique index on VIDEO_ID together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STICKER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StickerInfoBean entity) {
        // Cleared first because null fields are skipped; a stale value from the previous entity
        // would otherwise stay in the slot instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id as NULL, so SQLite assigns the next AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            // A non-null videoId that already exists in another row makes the statement fail on
            // the unique index.
            stmt.bindString(2, videoId);
        }
 
        String stickerType = entity.getStickerType();
        if (stickerType != null) {
            stmt.bindString(3, stickerType);
        }
        // downloadStatus is a primitive int and its column is NOT NULL, so it is always bound with
        // no null check; a status of 0 is stored as 0, not NULL.
        stmt.bindLong(4, entity.getDownloadStatus());
 
        // The six file paths fill slots 5 to 10 in declaration order; each one left null is stored
        // as NULL.
        String likeStickerFilePath = entity.getLikeStickerFilePath();
        if (likeStickerFilePath != null) {
            stmt.bindString(5, likeStickerFilePath);
        }
 
        String mappingFilePath = entity.getMappingFilePath();
        if (mappingFilePath != null) {
            stmt.bindString(6, mappingFilePath);
        }
 
        String giftStickerFilePath = entity.getGiftStickerFilePath();
        if (giftStickerFilePath != null) {
            stmt.bindString(7, giftStickerFilePath);
        }
 
        String bombStickerFilePath = entity.getBombStickerFilePath();
        if (bombStickerFilePath != null) {
            stmt.bindString(8, bombStickerFilePath);
        }
 
        String friendStickerFilePath = entity.getFriendStickerFilePath();
        if (friendStickerFilePath != null) {
            stmt.bindString(9, friendStickerFilePath);
        }
 
        String faceFilePath = entity.getFaceFilePath();
        if (faceFilePath != null) {
            stmt.bindString(10, faceFilePath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StickerInfoBean entity) {
        // Same bindings as the DatabaseStatement version, for Android's SQLiteStatement; changing
        // a column means editing both methods.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
 
        String stickerType = entity.getStickerType();
        if (stickerType != null) {
            stmt.bindString(3, stickerType);
        }
        // Always bound, as in the other overload, because the column cannot be NULL.
        stmt.bindLong(4, entity.getDownloadStatus());
 
        String likeStickerFilePath = entity.getLikeStickerFilePath();
        if (likeStickerFilePath != null) {
            stmt.bindString(5, likeStickerFilePath);
        }
 
        String mappingFilePath = entity.getMappingFilePath();
        if (mappingFilePath != null) {
            stmt.bindString(6, mappingFilePath);
        }
 
        String giftStickerFilePath = entity.getGiftStickerFilePath();
        if (giftStickerFilePath != null) {
            stmt.bindString(7, giftStickerFilePath);
        }
 
        String bombStickerFilePath = entity.getBombStickerFilePath();
        if (bombStickerFilePath != null) {
            stmt.bindString(8, bombStickerFilePath);
        }
 
        String friendStickerFilePath = entity.getFriendStickerFilePath();
        if (friendStickerFilePath != null) {
            stmt.bindString(9, friendStickerFilePath);
        }
 
        String faceFilePath = entity.getFaceFilePath();
        if (faceFilePath != null) {
            stmt.bindString(10, faceFilePath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset+0, giving null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StickerInfoBean readEntity(Cursor cursor, int offset) {
        // Every column except offset+3 is null-checked; downloadStatus is read directly with
        // getInt because the NOT NULL column always holds a value for the int parameter. With
        // offset 2, videoId comes from column 3 and faceFilePath from column 11.
        StickerInfoBean entity = new StickerInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stickerType
            cursor.getInt(offset + 3), // downloadStatus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // likeStickerFilePath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mappingFilePath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // giftStickerFilePath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bombStickerFilePath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // friendStickerFilePath
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // faceFilePath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StickerInfoBean entity, int offset) {
        // Updates an existing object in place: every field is overwritten, and the string and id
        // fields become null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStickerType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No null check here either, since the int setter cannot take null and the column is NOT
        // NULL.
        entity.setDownloadStatus(cursor.getInt(offset + 3));
        entity.setLikeStickerFilePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMappingFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGiftStickerFilePath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBombStickerFilePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFriendStickerFilePath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFaceFilePath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StickerInfoBean entity, long rowId) {
        // Writes the generated row id into the entity's id and returns it; an insert that yields
        // row id 3 leaves id at 3.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StickerInfoBean entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(StickerInfoBean entity) {
        // False while id is still null, as it is before the first insert when no id was set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class these rows may be updated after they are inserted.
        return true;
    }
    
}
