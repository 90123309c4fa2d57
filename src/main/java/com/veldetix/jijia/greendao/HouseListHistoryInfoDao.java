/*
 * Stores HouseListHistoryInfo entries in one SQLite table through greenDAO: each row holds a house
 * id, a price as REAL and a text time, keyed by an _id that SQLite assigns on insert when the
 * entity's id is null. bindValues writes an entity into a statement and readEntity rebuilds one
 * from a cursor, both in the same fixed column order as createTable and Properties, so a change to
 * one must be made in all of them.
 */
package com.veldetix.jijia.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.androidbaselibrary.entity.HouseListHistoryInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HOUSE_LIST_HISTORY_INFO".
*/
public class HouseListHistoryInfoDao extends AbstractDao<HouseListHistoryInfo, Long> {

    public static final String TABLENAME = "HOUSE_LIST_HISTORY_INFO";

    /**
     * Properties of entity HouseListHistoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give the cursor offset of each column; the bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, int.class, "houseId", false, "HOUSE_ID");
        public final static Property LastSeePrice = new Property(2, double.class, "lastSeePrice", false, "LAST_SEE_PRICE");
        public final static Property LastSeeTimeStr = new Property(3, String.class, "lastSeeTimeStr", false, "LAST_SEE_TIME_STR");
    }


    public HouseListHistoryInfoDao(DaoConfig config) {
        super(config);
    }
    
    public HouseListHistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked, so a repeated create then leaves the existing
        // table and its rows untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_LIST_HISTORY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"LAST_SEE_PRICE\" REAL NOT NULL ," + // 2: lastSeePrice
                "\"LAST_SEE_TIME_STR\" TEXT);"); // 3: lastSeeTimeStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_LIST_HISTORY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseListHistoryInfo entity) {
        // The statement is reused between entities, and a null id or time is left unbound, so old
        // bindings are cleared first to keep those columns NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // houseId and lastSeePrice are primitives, always bound, matching their NOT NULL columns;
        // the price keeps its fractional part as a REAL.
        stmt.bindLong(2, entity.getHouseId());
        stmt.bindDouble(3, entity.getLastSeePrice());
 
        String lastSeeTimeStr = entity.getLastSeeTimeStr();
        if (lastSeeTimeStr != null) {
            stmt.bindString(4, lastSeeTimeStr);
        }
    }

    /**
     * Same bindings for a plain Android SQLiteStatement; the two versions must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseListHistoryInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
        stmt.bindDouble(3, entity.getLastSeePrice());
 
        String lastSeeTimeStr = entity.getLastSeeTimeStr();
        if (lastSeeTimeStr != null) {
            stmt.bindString(4, lastSeeTimeStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read from
        // the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HouseListHistoryInfo readEntity(Cursor cursor, int offset) {
        HouseListHistoryInfo entity = new HouseListHistoryInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // houseId
            cursor.getDouble(offset + 2), // lastSeePrice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // lastSeeTimeStr
        );
        return entity;
    }
     
    /**
     * Overwrites each field of an existing entity from the row, to reload an object already in
     * memory.
     */
    @Override
    public void readEntity(Cursor cursor, HouseListHistoryInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getInt(offset + 1));
        entity.setLastSeePrice(cursor.getDouble(offset + 2));
        entity.setLastSeeTimeStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HouseListHistoryInfo entity, long rowId) {
        // The rowid SQLite picked for a null id becomes the entity's id; a new entry stored as row
        // 12 now has id 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HouseListHistoryInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HouseListHistoryInfo entity) {
        // A null id marks an entry not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
