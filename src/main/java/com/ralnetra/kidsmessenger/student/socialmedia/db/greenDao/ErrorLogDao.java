/*
 * Maps ErrorLog objects to rows of the ERROR_LOG SQLite table for greenDAO's AbstractDao, which
 * runs the actual queries and calls the hooks defined here. Writes go through bindValues, which
 * copies the four fields into statement slots 1 to 4. Reads go through readEntity, which takes
 * them back from cursor columns offset to offset+3 in the same order. After an insert the new row
 * id is copied into errorId, which is what getKey and hasKey report. The Properties ordinals, the
 * CREATE TABLE column order, the bind indexes and the cursor offsets must all stay in step.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ErrorLog;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ErrorLogDao extends AbstractDao<ErrorLog, Long> {

    /**
     * Must match the table name used in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "ERROR_LOG";

    /**
     * Properties of entity ErrorLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal is the cursor position relative to offset and is one less than the bind index,
         * so ErrorId is read at offset+0 and bound at slot 1.
         */
        public final static Property ErrorId = new Property(0, Long.class, "errorId", true, "_id");
        public final static Property ErrorInfo = new Property(1, String.class, "errorInfo", false, "ERROR_INFO");
        public final static Property Timestamp = new Property(2, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property UserID = new Property(3, String.class, "userID", false, "USER_ID");
    }


    public ErrorLogDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the session as well as the config.
     */
    public ErrorLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the prefix is empty, so calling this on an existing table throws
        // instead of doing nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The same prefix is applied to the index, so a repeated create with ifNotExists true does
        // not fail on an index that already exists. The index only speeds up lookups by USER_ID:
        // a user may have many error rows.
        db.execSQL("CREATE TABLE " + constraint + "\"ERROR_LOG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: errorId
                "\"ERROR_INFO\" TEXT," + // 1: errorInfo
                "\"TIMESTAMP\" TEXT," + // 2: timestamp
                "\"USER_ID\" TEXT);"); // 3: userID
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_ERROR_LOG_USER_ID ON \"ERROR_LOG\"" +
                " (\"USER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's index along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ERROR_LOG\"";
        // With ifExists false, dropping a table that is not there throws.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ErrorLog entity) {
        // Bindings are cleared first because a null field skips its bind; without the clear, a
        // reused statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        Long errorId = entity.getErrorId();
        // A null errorId leaves slot 1 as NULL, so on insert SQLite picks the next AUTOINCREMENT
        // value for _id.
        if (errorId != null) {
            stmt.bindLong(1, errorId);
        }
 
        String errorInfo = entity.getErrorInfo();
        if (errorInfo != null) {
            stmt.bindString(2, errorInfo);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(3, timestamp);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(4, userID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ErrorLog entity) {
        // Binds the same four slots as the DatabaseStatement version, for the native Android
        // statement type; any column change has to be made in both methods.
        stmt.clearBindings();
 
        Long errorId = entity.getErrorId();
        if (errorId != null) {
            stmt.bindLong(1, errorId);
        }
 
        String errorInfo = entity.getErrorInfo();
        if (errorInfo != null) {
            stmt.bindString(2, errorInfo);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(3, timestamp);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(4, userID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key from column offset+0 and gives null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ErrorLog readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so with offset 5 errorId comes from column 5 and
        // userID from column 8; a NULL column becomes a null field.
        ErrorLog entity = new ErrorLog( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // errorId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // errorInfo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // timestamp
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // userID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ErrorLog entity, int offset) {
        // Fills an existing object in place: every field is overwritten, and a NULL column clears
        // a field rather than leaving its old value.
        entity.setErrorId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setErrorInfo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimestamp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ErrorLog entity, long rowId) {
        // The id SQLite assigned is written back into the entity and also returned as the key; an
        // insert that gets row id 7 leaves errorId at 7.
        entity.setErrorId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ErrorLog entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getErrorId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ErrorLog entity) {
        // Returns false while errorId is still null, as it is before the first insert when no id
        // was set.
        return entity.getErrorId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that rows of this table may be updated, not only
        // inserted and read.
        return true;
    }
    
}
