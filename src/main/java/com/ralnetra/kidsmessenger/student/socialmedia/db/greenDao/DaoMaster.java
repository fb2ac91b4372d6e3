/*
 * Registers the seven DAO classes of schema version 4. Static helpers create or drop all of their
 * tables. OpenHelper creates them on a new database, and DevOpenHelper recreates them on upgrade,
 * losing all stored rows. Each instance registers the DAO classes so newSession can pass their
 * configs to a DaoSession. Adding an entity means adding it to createAllTables, dropAllTables and
 * the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the SQLite open helper; a database file holding a lower version triggers onUpgrade
     * when opened.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ClickLogDao.createTable(db, ifNotExists);
        ErrorLogDao.createTable(db, ifNotExists);
        ExposureLogDao.createTable(db, ifNotExists);
        PondEntityDao.createTable(db, ifNotExists);
        VideoLoadingDao.createTable(db, ifNotExists);
        VideoUploadInfoDao.createTable(db, ifNotExists);
        StickerInfoBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ClickLogDao.dropTable(db, ifExists);
        ErrorLogDao.dropTable(db, ifExists);
        ExposureLogDao.dropTable(db, ifExists);
        PondEntityDao.dropTable(db, ifExists);
        VideoLoadingDao.dropTable(db, ifExists);
        VideoUploadInfoDao.dropTable(db, ifExists);
        StickerInfoBeanDao.dropTable(db, ifExists);
    }

    /** Opens a session on a database that is rebuilt from scratch on upgrade. */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call opens its own helper and connection, so sessions from separate calls do not
        // share a connection.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a database that has no tables
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so a table missing from the older schema does not abort the upgrade
            // before onCreate rebuilds everything.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so both constructors share one
        // path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // registerDaoClass adds a DaoConfig for each class to daoConfigMap; the DaoSession
        // constructor looks up every one of them.
        registerDaoClass(ClickLogDao.class);
        registerDaoClass(ErrorLogDao.class);
        registerDaoClass(ExposureLogDao.class);
        registerDaoClass(PondEntityDao.class);
        registerDaoClass(VideoLoadingDao.class);
        registerDaoClass(VideoUploadInfoDao.class);
        registerDaoClass(StickerInfoBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The Session identity scope caches loaded entities per session, so loading the same key
        // twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
