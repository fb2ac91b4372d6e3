/*
 * A ContextWrapper that moves database files into VCFileUtil.GREENDB_DIRECTORY. Both
 * openOrCreateDatabase overloads open whatever getDatabasePath returns and pass on only the cursor
 * factory. getDatabasePath creates the directory and an empty file when they are missing. It falls
 * back to the wrapped context's default path if the file cannot be created.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

/**
 * 自定义GreenDao数据库的存放路径
 */
public class GreenDaoContext extends ContextWrapper {
    private final Context mContext;

    public GreenDaoContext(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 重写这个方法,将数据库存放在自定义目录中
     */
    @Override
    public File getDatabasePath(String name) {
        File file = new File(VCFileUtil.GREENDB_DIRECTORY);

        if (!file.exists()) {
            file.mkdirs();
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(file.getPath());
        buffer.append(File.separator);
        String dir = buffer.toString();
        buffer.append(File.separator);
        buffer.append(name);
        String dbPath = buffer.toString();
        File DB = new File(dir);
        if (!DB.exists()) {
            DB.mkdirs();
        }

        // This is true only when the file already exists or createNewFile succeeds; an IOException
        // or a false return leads to the default path.
        boolean isCreateSuccess = false;
        File dbFile = new File(dbPath);
        if (!dbFile.exists()) {
            try {
                isCreateSuccess = dbFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            isCreateSuccess = true;
        }
        if (isCreateSuccess) {
            return dbFile;
        } else {
            // The database then opens at the wrapped context's usual location for this name.
            return super.getDatabasePath(name);
        }
    }

    /**
     * 重写这个方法,将数据库存放在自定义目录中
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The mode is not applied; SQLiteDatabase opens or creates the file at the redirected
        // path.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    /**
     * 重写这个方法,将数据库存放在自定义目录中
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
}
