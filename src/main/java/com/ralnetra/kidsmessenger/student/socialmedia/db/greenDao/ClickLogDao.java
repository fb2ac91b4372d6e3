/*
 * Maps ClickLog objects to rows of the CLICK_LOG SQLite table for greenDAO: a numeric
 * auto-incremented key plus three text columns. The property ordinals 0 to 3 serve as cursor
 * column offsets in readKey and readEntity, and plus one as statement bind indexes in bindValues,
 * so the column order in createTable, Properties and these methods must stay in step. On insert
 * the values are bound, then updateKeyAfterInsert writes the SQLite-assigned row id back into the
 * entity. getKey and hasKey let the base class choose between insert and update and find the
 * entity in its identity scope.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ClickLog;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLICK_LOG".
*/
public class ClickLogDao extends AbstractDao<ClickLog, Long> {

    public static final String TABLENAME = "CLICK_LOG";

    /**
     * Properties of entity ClickLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks clickId as the primary key, stored in the "_id" column; a null
         * clickId lets SQLite assign the next id on insert.
         */
        public final static Property ClickId = new Property(0, Long.class, "clickId", true, "_id");
        public final static Property LogID = new Property(1, String.class, "logID", false, "LOG_ID");
        public final static Property UserID = new Property(2, String.class, "userID", false, "USER_ID");
        public final static Property Timestamp = new Property(3, String.class, "timestamp", false, "TIMESTAMP");
    }

    public ClickLogDao(DaoConfig config) {
        super(config);
    }
    
    public ClickLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table again does nothing; with false, an existing
        // table makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column positions here must match the Property ordinals, because reads use offset plus
        // ordinal and binds use ordinal plus one.
        db.execSQL("CREATE TABLE " + constraint + "\"CLICK_LOG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: clickId
                "\"LOG_ID\" TEXT," + // 1: logID
                "\"USER_ID\" TEXT," + // 2: userID
                "\"TIMESTAMP\" TEXT);"); // 3: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLICK_LOG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ClickLog entity) {
        // The statement is reused across entities, so earlier bindings are cleared first; a null
        // field then skips its bind and stays SQL NULL. Example: an entity with clickId null
        // leaves index 1 unbound, so the insert stores NULL and AUTOINCREMENT picks the next id.
        stmt.clearBindings();
 
        Long clickId = entity.getClickId();
        if (clickId != null) {
            stmt.bindLong(1, clickId);
        }
 
        String logID = entity.getLogID();
        if (logID != null) {
            stmt.bindString(2, logID);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(3, userID);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(4, timestamp);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClickLog entity) {
        // Same binding as the DatabaseStatement overload for the raw Android statement type; a
        // column change must be made in both.
        stmt.clearBindings();
 
        Long clickId = entity.getClickId();
        if (clickId != null) {
            stmt.bindLong(1, clickId);
        }
 
        String logID = entity.getLogID();
        if (logID != null) {
            stmt.bindString(2, logID);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(3, userID);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(4, timestamp);
        }
    }

    @Override
    public Long readKey(final Cursor cursor, final int offset) {
        // offset is the cursor index of this entity's first column, so the key is read at offset +
        // 0; a NULL key returns null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClickLog readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps SQL NULL as Java null; cursor.getLong alone would turn a NULL
        // key into 0.
        ClickLog entity = new ClickLog( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // clickId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // logID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // timestamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClickLog entity, int offset) {
        // Fills an existing instance in place instead of allocating a new one, using the same
        // offsets as the constructor form above.
        entity.setClickId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLogID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ClickLog entity, long rowId) {
        // rowId is the key itself because an INTEGER PRIMARY KEY column aliases the SQLite rowid.
        entity.setClickId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClickLog entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getClickId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ClickLog entity) {
        // Unlike getKey, this reads the entity directly, so the entity must not be null.
        return entity.getClickId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to run update operations for ClickLog.
        return true;
    }

}
