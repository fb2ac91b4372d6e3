/*
 * Maps ExposureLog objects to rows of the EXPOSURE_LOG SQLite table through greenDAO's
 * AbstractDao, which issues the SQL and calls these hooks. The four fields travel in one fixed
 * order, exposureId, logID, userID, timestamp: bindValues writes them to statement slots 1 to 4,
 * and readEntity reads them back from cursor columns offset to offset+3. An insert stores the
 * generated row id back into exposureId, so getKey and hasKey then see it. The table has no
 * secondary index, so lookups by LOG_ID or USER_ID scan the table.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ExposureLog;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ExposureLogDao extends AbstractDao<ExposureLog, Long> {

    /**
     * Must match the table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "EXPOSURE_LOG";

    /**
     * Properties of entity ExposureLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Unlike ErrorLog, TIMESTAMP is the last column here (ordinal 3, bind slot 4) and USER_ID
         * comes before it, so code copied between the two DAOs must not assume the same positions.
         */
        public final static Property ExposureId = new Property(0, Long.class, "exposureId", true, "_id");
        public final static Property LogID = new Property(1, String.class, "logID", false, "LOG_ID");
        public final static Property UserID = new Property(2, String.class, "userID", false, "USER_ID");
        public final static Property Timestamp = new Property(3, String.class, "timestamp", false, "TIMESTAMP");
    }


    public ExposureLogDao(DaoConfig config) {
        super(config);
    }
    
    public ExposureLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes a second create on an existing table fail instead of being
        // skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXPOSURE_LOG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: exposureId
                "\"LOG_ID\" TEXT," + // 1: logID
                "\"USER_ID\" TEXT," + // 2: userID
                "\"TIMESTAMP\" TEXT);"); // 3: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the statement throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXPOSURE_LOG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExposureLog entity) {
        // Cleared because null fields are not bound; a leftover value from a previous entity would
        // otherwise be written in place of NULL.
        stmt.clearBindings();
 
        Long exposureId = entity.getExposureId();
        // Leaving slot 1 unbound when exposureId is null stores NULL in _id, and SQLite then
        // generates the AUTOINCREMENT key.
        if (exposureId != null) {
            stmt.bindLong(1, exposureId);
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
    protected final void bindValues(SQLiteStatement stmt, ExposureLog entity) {
        // Same slot order as the DatabaseStatement overload above, for Android's SQLiteStatement;
        // both must change together.
        stmt.clearBindings();
 
        Long exposureId = entity.getExposureId();
        if (exposureId != null) {
            stmt.bindLong(1, exposureId);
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
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and returns null if it holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ExposureLog readEntity(Cursor cursor, int offset) {
        // Positions are relative to offset, so offset 0 reads columns 0 to 3 and offset 4 reads
        // columns 4 to 7; each NULL column yields a null field.
        ExposureLog entity = new ExposureLog( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // exposureId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // logID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // timestamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExposureLog entity, int offset) {
        // Refreshes an existing object: all four fields are replaced, and a NULL column sets the
        // field to null.
        entity.setExposureId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLogID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ExposureLog entity, long rowId) {
        // Copies the generated row id into exposureId and returns it as the key; a row id of 12
        // gives exposureId 12.
        entity.setExposureId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ExposureLog entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getExposureId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ExposureLog entity) {
        // Reports false while exposureId is null, as it is before the first insert when no id was
        // set.
        return entity.getExposureId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that these rows may be updated in place.
        return true;
    }
    
}
