/*
 * Opens the database through the DaoMaster open helper and, on a version change, runs the parent
 * upgrade, then hands a fixed list of entity classes to MigrationHelper and logs the old and new
 * versions.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.master;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralnetra.kidsmessenger.student.socialmedia.db.MigrationHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.DaoMaster;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ClickLog;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ErrorLog;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.ExposureLog;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.pond.PondEntity;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.bean.VideoUploadInfo;

import org.greenrobot.greendao.database.Database;

public class MyDaoMaster extends DaoMaster.OpenHelper {

    private static final String TAG = "MyDaoMaster";

    public MyDaoMaster(Context context, String name) {
        super(context, name);
    }

    public MyDaoMaster(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {//修改版本号时记得在这里加上对应的表
        // The parent upgrade runs before the migration call.
        super.onUpgrade(db, oldVersion, newVersion);
        // Only the classes listed here are passed to the migration, so an entity table left off
        // this list is not migrated when the version number changes.
        MigrationHelper.migrate(db, ClickLog.class, ErrorLog.class, ExposureLog.class, PondEntity.class, VideoLoading.class, VideoUploadInfo.class);
        // Logged at error level, e.g. going from 3 to 4 prints "onUpgrade: 3 newVersion = 4".
        Log.e(TAG, "onUpgrade: " + oldVersion + " newVersion = " + newVersion);

    }


}
