/*
 * Supplies the greenDAO open helper whose upgrade step hands the house history, friend and message
 * tables to MigrationHelper, which rebuilds them for the new schema while carrying their rows
 * across.
 */
package com.drarodor.androidbaselibrary.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.veldetix.jijia.greendao.DaoMaster;
import com.veldetix.jijia.greendao.FriendDBInfoDao;
import com.veldetix.jijia.greendao.HouseListHistoryInfoDao;
import com.veldetix.jijia.greendao.MessageDBInfoDao;

public class BaseOpenHelper extends DaoMaster.OpenHelper {
    public BaseOpenHelper(Context context, String name) {
        super(context, name);
    }

    public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both version numbers are ignored, so every upgrade runs this same migration.
        MigrationHelper.migrate(db, HouseListHistoryInfoDao.class, FriendDBInfoDao.class,
                MessageDBInfoDao.class);
    }
}
