/*
 * Runs a schema change as three passes over the given tables. Every table is saved before anything
 * is dropped. All of them are then rebuilt, either by the listener or by each DAO's static
 * dropTable and createTable reached through reflection. Last, every saved table is copied back.
 * DAO classes are resolved and DaoConfig objects built before the first SQL statement runs, so an
 * unknown class fails with no table touched.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.DaoMaster;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades greenDAO tables without losing their rows: each table is copied to a temporary table,
 * the tables are dropped and created again in their new form, and the columns that both forms
 * have are copied back. Tables are given by their DAO class or by their entity class (whose DAO
 * is the entity's name plus "Dao" in the DAO package).
 */
public final class MigrationHelper {

    /**
     * Supplies the drop-all and create-all of a schema, used instead of each DAO's own.
     */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    public static void migrate(Database db, Class<?>... classes) {
        migrate(db, null, classes);
    }

    public static void migrate(Database db, ReCreateAllTableListener listener, Class<?>... classes) {
        List<Class<? extends AbstractDao<?, ?>>> daoClasses = new ArrayList<>();
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<?> cls : classes) {
            Class<? extends AbstractDao<?, ?>> daoClass = daoClassOf(cls);
            daoClasses.add(daoClass);
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            // All copies must finish before any drop, since the listener's drop-all can remove
            // tables other than the one being copied.
            copyToTemp(db, config);
        }
        if (listener != null) {
            listener.onDropAllTables(db, true);
            // Drop is passed true and create false: a table already missing at drop time is no
            // error, but one still present at create time is.
            listener.onCreateAllTables(db, false);
        } else {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                callStatic(daoClass, "dropTable", db, true);
                callStatic(daoClass, "createTable", db, false);
            }
        }
        for (DaoConfig config : configs) {
            restoreFromTemp(db, config);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends AbstractDao<?, ?>> daoClassOf(Class<?> cls) {
        if (AbstractDao.class.isAssignableFrom(cls)) {
            return (Class<? extends AbstractDao<?, ?>>) cls;
        }
        // An entity class maps to its DAO by name: an entity named VideoUploadInfo gives the
        // DaoMaster package plus ".VideoUploadInfoDao".
        String name = DaoMaster.class.getPackage().getName() + "." + cls.getSimpleName() + "Dao";
        try {
            return (Class<? extends AbstractDao<?, ?>>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No DAO for " + cls.getName(), e);
        }
    }

    private static void callStatic(Class<?> daoClass, String method, Database db, boolean flag) {
        try {
            // Looks up a public static method taking a Database and a boolean. A missing method,
            // an access error or an exception thrown inside it all surface as
            // IllegalStateException naming the class and method.
            Method m = daoClass.getMethod(method, Database.class, boolean.class);
            m.invoke(null, db, flag);
        } catch (Exception e) {
            throw new IllegalStateException(daoClass.getName() + "." + method, e);
        }
    }

    private static String tempName(DaoConfig config) {
        return config.tablename + "_TEMP";
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            // LIMIT 0 returns only the header. The list is copied into an ArrayList because the
            // callers remove and add names, which the fixed-size Arrays.asList view would refuse.
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }

    private static void copyToTemp(Database db, DaoConfig config) {
        String temp = tempName(config);
        // A temp table left by an earlier run is removed first; otherwise CREATE TABLE would fail
        // on the name.
        db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
        // A table that does not exist yet gets no temp copy, so restoreFromTemp skips it.
        if (tableExists(db, config.tablename)) {
            db.execSQL("CREATE TABLE \"" + temp + "\" AS SELECT * FROM \"" + config.tablename + "\"");
        }
    }

    private static void restoreFromTemp(Database db, DaoConfig config) {
        String temp = tempName(config);
        if (!tableExists(db, temp)) {
            return;
        }
        List<String> common = columns(db, temp);
        // Keeps only the columns present in both versions; columns that exist only in the old
        // table are not copied.
        common.retainAll(columns(db, config.tablename));
        if (!common.isEmpty()) {
            List<String> values = new ArrayList<>();
            for (String c : common) {
                values.add("\"" + c + "\"");
            }
            // As VideoUploadInfoDao's createTable shows, primitive properties get NOT NULL
            // columns, so any such column missing from the old table is filled with 0. Example:
            // old columns _id and PATH, and the new form adds RET_CODE as an int; the insert lists
            // "_id","PATH","RET_CODE" and selects "_id","PATH",0.
            for (Property p : config.properties) {
                if (p.type.isPrimitive() && !common.contains(p.columnName)) {
                    common.add(p.columnName);
                    values.add("0");
                }
            }
            String cols = "\"" + TextUtils.join("\",\"", common) + "\"";
            db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + cols + ") SELECT " + TextUtils.join(",", values) + " FROM \"" + temp + "\"");
        }
        // The temp table is dropped even when no column was shared, in which case its rows are not
        // copied back.
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }
}
