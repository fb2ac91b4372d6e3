/*
 * Keeps one greenDAO master and session for the "nortenia-db" database, created once through a
 * lazily loaded holder class. The private constructor calls init, which opens a writable database
 * through MyOpenHelper and starts a session. Failures there are only logged, so both fields can
 * stay null, and getmDaoSession runs init again whenever it finds no session. When the schema
 * version changes, MyOpenHelper hands the upgrade to MigrationHelper, with callbacks that drop and
 * recreate every greenDAO table, and names StickerInfoBeanDao as the table to carry over.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.db.MigrationHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.DaoMaster;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.DaoSession;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.StickerInfoBeanDao;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

import org.greenrobot.greendao.database.Database;

/**
 * Holds one greenDAO master and session for the "nortenia-db" database, shared through
 * getInstance().
 */
public class GreenDaoManager
{  
	  private DaoMaster mDaoMaster;  
	  private DaoSession mDaoSession;  

	  
	  /**
	   * The holder class is loaded on the first call, so the JVM builds the instance once, lazily
	   * and under class-initialisation locking.
	   */
	  public static GreenDaoManager getInstance()
	  {
		  return SingleInstanceHolder.INSTANCE;
	  }
	  
	  private static class SingleInstanceHolder {
        private static final GreenDaoManager INSTANCE = new GreenDaoManager();
    }
	  /**
	   * getWritableDatabase opens or creates the file and, if the stored version differs, runs
	   * onUpgrade before the master is built. Any Error or Exception is logged and swallowed,
	   * which leaves mDaoMaster and mDaoSession unchanged (null on the first run).
	   */
	  private void init(){
		  SQLiteOpenHelper helper = null;
		  try {
			  helper = new MyOpenHelper(SampleApplication.getContext(), "nortenia-db", null);
	          mDaoMaster = new DaoMaster(helper.getWritableDatabase());  
	          mDaoSession = mDaoMaster.newSession();
		 }catch( ExceptionInInitializerError e){
			 FLog.e("数据库初始化错误1:"+e.toString());
			e.printStackTrace();
		}catch( Exception e){
			FLog.e("数据库初始化错误2:"+e.toString());
			e.printStackTrace();
		}
	  }
	  
	/**
	 * Inner (non-static) class, so each helper holds a reference to the manager that created it.
	 */
	public class MyOpenHelper extends DaoMaster.OpenHelper {

		public MyOpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory);
		}

		/**
		 * Leaves migration to MigrationHelper, passing DaoMaster's static drop and create methods
		 * as the table reset callbacks.
		 */
		@Override
		public void onUpgrade(Database db, int oldVersion, int newVersion){
			MigrationHelper.migrate(db,
					new MigrationHelper.ReCreateAllTableListener() {
						@Override
						public void onCreateAllTables(Database db, boolean ifNotExists) {
							DaoMaster.createAllTables(db, ifNotExists);
						}

						@Override
						public void onDropAllTables(Database db, boolean ifExists) {
							DaoMaster.dropAllTables(db, ifExists);
						}
					}
					, StickerInfoBeanDao.class 
			);

		}
	}

	  /**
	   * Retries init when an earlier attempt left the session null, so callers can still get null
	   * if opening fails again.
	   */
	  public DaoSession getmDaoSession() {  
	        if(mDaoSession==null)
	        	init();
	        return mDaoSession;  
	    }  
	  
	    private GreenDaoManager() {  

	        init();
	  
	    }  
	  
	}
