/*
 * Keeps one process-wide greenDAO stack for the "nortenia-db" database: an open helper, its
 * writable connection, a DaoMaster and a cached DaoSession. All are built lazily by the first
 * getDaoSession call and reused by every later caller, so callers share one session and
 * connection. close tears the stack down, and the next getDaoSession builds a new one.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnetra.kidsmessenger.student.socialmedia.db.DaoUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.master.MyDaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * DB 管理类 ,可以获取实例
 */
public class DBManager {
    /**
     * 数据库名字
     */
    private static final String DB_NAME = "nortenia-db";
    /**
     * 数据库访客（辅助/操作类）
     */
    private static volatile DaoMaster sDaoMaster;
    /**
     * 数据库访客（辅助/操作类）
     */
    private static MyDaoMaster sHelper;
    /**
     * 此类可以获取所有的实例
     */
    private static DaoSession sDaoSession;
    /**
     * 数据库访客（辅助/操作类）
     */
    private static Database sDatabase;

    /**
     * 取消DB连接
     */
    public static void close() {
        // Work is done only when a session exists; its identity scopes are cleared before the
        // helper and connection close, so no cached entity outlives the connection.
        if (sDaoSession != null) {
            sDaoSession.clear();
            SQLiteOpenHelper helper = sHelper;
            if (helper != null) {
                helper.close();
            }
            if (sDatabase != null) {
                sDatabase.close();
            }
            sDaoSession = null;
            sDaoMaster = null;
            sHelper = null;
            sDaoMaster = null;
            DaoUtils.close();
        }
    }

    /**
     * Reached only from the synchronized getDaoSession, so the lazy creation runs under the class
     * lock; getWritableDb opens or creates the database file.
     */
    private static DaoMaster getDaoMaster(Context context) {
        if (sDaoMaster == null) {
            sHelper = new MyDaoMaster(context, DB_NAME);
            sDatabase = sHelper.getWritableDb();
            //注意：该数据库连接属于DaoMaster，所以多个 Session 指的是相同的数据库连接。
            sDaoMaster = new DaoMaster(sDatabase);
        }
        return sDaoMaster;
    }

    /**
     * 获取到各表的操作数据库实例
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        // The session is created once and returned unchanged until close resets it to null.
        if (sDaoSession == null) {
            if (sDaoMaster == null) {
                sDaoMaster = getDaoMaster(context);
            }
            sDaoSession = sDaoMaster.newSession();
        }
        return sDaoSession;
    }
}
