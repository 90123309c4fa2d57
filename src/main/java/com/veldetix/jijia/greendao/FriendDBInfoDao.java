/*
 * Maps FriendDBInfo objects to rows of one SQLite table for greenDAO. createTable and dropTable
 * manage the schema, the two bindValues methods write an entity into an insert or update
 * statement, and the readEntity methods rebuild an entity from a cursor row. These methods rely on
 * one fixed column order, which is also the order of the ordinals in Properties, so adding,
 * removing or moving a column means changing each of them together. The row id that SQLite gives a
 * new row is written back into the entity as its key.
 */
package com.veldetix.jijia.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.androidbaselibrary.entity.FriendDBInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FRIEND_DBINFO".
*/
public class FriendDBInfoDao extends AbstractDao<FriendDBInfo, Long> {

    /**
     * Table name as written, quoted, in the SQL below; the two must match.
     */
    public static final String TABLENAME = "FRIEND_DBINFO";

    /**
     * Properties of entity FriendDBInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, entity field name, whether it is the primary
         * key, and its column name; the ordinal is the offset the cursor readers add and one less
         * than the bind index, so Id sits at offset 0 and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UID = new Property(1, String.class, "UID", false, "UID");
        public final static Property NickName = new Property(2, String.class, "NickName", false, "NICK_NAME");
        public final static Property Mobile = new Property(3, String.class, "Mobile", false, "MOBILE");
        public final static Property CreatDate = new Property(4, String.class, "CreatDate", false, "CREAT_DATE");
        /**
         * Properties of primitive type (int, boolean) become NOT NULL columns and are always
         * bound, while String and Long ones may stay NULL.
         */
        public final static Property AgentID = new Property(5, int.class, "AgentID", false, "AGENT_ID");
        public final static Property HeadImg = new Property(6, String.class, "HeadImg", false, "HEAD_IMG");
        public final static Property BrandName = new Property(7, String.class, "BrandName", false, "BRAND_NAME");
        /**
         * SQLite has no boolean type, so this is stored as INTEGER 1 or 0.
         */
        public final static Property IsOnLine = new Property(8, boolean.class, "IsOnLine", false, "IS_ON_LINE");
        public final static Property LastSendMsg = new Property(9, String.class, "LastSendMsg", false, "LAST_SEND_MSG");
        public final static Property LastSendTime = new Property(10, String.class, "LastSendTime", false, "LAST_SEND_TIME");
        public final static Property LastSendMsgID = new Property(11, String.class, "LastSendMsgID", false, "LAST_SEND_MSG_ID");
        public final static Property NewMsg = new Property(12, int.class, "NewMsg", false, "NEW_MSG");
        public final static Property IsDimission = new Property(13, boolean.class, "isDimission", false, "IS_DIMISSION");
        public final static Property UserType = new Property(14, int.class, "UserType", false, "USER_TYPE");
        public final static Property AgentState = new Property(15, int.class, "AgentState", false, "AGENT_STATE");
    }


    public FriendDBInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao along with the config, tying this DAO to that session.
     */
    public FriendDBInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid, so a row inserted
        // with that column NULL gets a rowid assigned as its id.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_DBINFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" TEXT," + // 1: UID
                "\"NICK_NAME\" TEXT," + // 2: NickName
                "\"MOBILE\" TEXT," + // 3: Mobile
                "\"CREAT_DATE\" TEXT," + // 4: CreatDate
                "\"AGENT_ID\" INTEGER NOT NULL ," + // 5: AgentID
                "\"HEAD_IMG\" TEXT," + // 6: HeadImg
                "\"BRAND_NAME\" TEXT," + // 7: BrandName
                "\"IS_ON_LINE\" INTEGER NOT NULL ," + // 8: IsOnLine
                "\"LAST_SEND_MSG\" TEXT," + // 9: LastSendMsg
                "\"LAST_SEND_TIME\" TEXT," + // 10: LastSendTime
                "\"LAST_SEND_MSG_ID\" TEXT," + // 11: LastSendMsgID
                "\"NEW_MSG\" INTEGER NOT NULL ," + // 12: NewMsg
                "\"IS_DIMISSION\" INTEGER NOT NULL ," + // 13: isDimission
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 14: UserType
                "\"AGENT_STATE\" INTEGER NOT NULL);"); // 15: AgentState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is missing; with true it is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_DBINFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendDBInfo entity) {
        // Null fields are skipped rather than bound, so values left from the previous entity on
        // this reused statement must be cleared first, or they would be written into this row.
        stmt.clearBindings();
 
        // Bind indexes are 1-based and follow the column order: column k of the CREATE TABLE,
        // counting from 0, is bound at k + 1.
        Long id = entity.getId();
        // A null id leaves _id unbound and so NULL, and SQLite picks the rowid; a new entity with
        // id null inserted where the highest rowid is 6 typically gets 7.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String UID = entity.getUID();
        if (UID != null) {
            stmt.bindString(2, UID);
        }
 
        String NickName = entity.getNickName();
        if (NickName != null) {
            stmt.bindString(3, NickName);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(4, Mobile);
        }
 
        String CreatDate = entity.getCreatDate();
        if (CreatDate != null) {
            stmt.bindString(5, CreatDate);
        }
        // Primitive fields are bound on every call, matching their NOT NULL columns.
        stmt.bindLong(6, entity.getAgentID());
 
        String HeadImg = entity.getHeadImg();
        if (HeadImg != null) {
            stmt.bindString(7, HeadImg);
        }
 
        String BrandName = entity.getBrandName();
        if (BrandName != null) {
            stmt.bindString(8, BrandName);
        }
        // true is written as 1, false as 0.
        stmt.bindLong(9, entity.getIsOnLine() ? 1L: 0L);
 
        String LastSendMsg = entity.getLastSendMsg();
        if (LastSendMsg != null) {
            stmt.bindString(10, LastSendMsg);
        }
 
        String LastSendTime = entity.getLastSendTime();
        if (LastSendTime != null) {
            stmt.bindString(11, LastSendTime);
        }
 
        String LastSendMsgID = entity.getLastSendMsgID();
        if (LastSendMsgID != null) {
            stmt.bindString(12, LastSendMsgID);
        }
        stmt.bindLong(13, entity.getNewMsg());
        stmt.bindLong(14, entity.getIsDimission() ? 1L: 0L);
        stmt.bindLong(15, entity.getUserType());
        stmt.bindLong(16, entity.getAgentState());
    }

    /**
     * Same bindings as the DatabaseStatement version above, for a plain Android SQLiteStatement;
     * greenDAO may use either form, so both must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendDBInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String UID = entity.getUID();
        if (UID != null) {
            stmt.bindString(2, UID);
        }
 
        String NickName = entity.getNickName();
        if (NickName != null) {
            stmt.bindString(3, NickName);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(4, Mobile);
        }
 
        String CreatDate = entity.getCreatDate();
        if (CreatDate != null) {
            stmt.bindString(5, CreatDate);
        }
        stmt.bindLong(6, entity.getAgentID());
 
        String HeadImg = entity.getHeadImg();
        if (HeadImg != null) {
            stmt.bindString(7, HeadImg);
        }
 
        String BrandName = entity.getBrandName();
        if (BrandName != null) {
            stmt.bindString(8, BrandName);
        }
        stmt.bindLong(9, entity.getIsOnLine() ? 1L: 0L);
 
        String LastSendMsg = entity.getLastSendMsg();
        if (LastSendMsg != null) {
            stmt.bindString(10, LastSendMsg);
        }
 
        String LastSendTime = entity.getLastSendTime();
        if (LastSendTime != null) {
            stmt.bindString(11, LastSendTime);
        }
 
        String LastSendMsgID = entity.getLastSendMsgID();
        if (LastSendMsgID != null) {
            stmt.bindString(12, LastSendMsgID);
        }
        stmt.bindLong(13, entity.getNewMsg());
        stmt.bindLong(14, entity.getIsDimission() ? 1L: 0L);
        stmt.bindLong(15, entity.getUserType());
        stmt.bindLong(16, entity.getAgentState());
    }

    /**
     * offset is where this entity's first column starts in the cursor row, which lets rows with
     * other columns before them be read; the key is that first column.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, passing the columns to the constructor in column
     * order, so the constructor's parameter order must match the table's.
     */
    @Override
    public FriendDBInfo readEntity(Cursor cursor, int offset) {
        FriendDBInfo entity = new FriendDBInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NickName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CreatDate
            cursor.getInt(offset + 5), // AgentID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // HeadImg
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // BrandName
            cursor.getShort(offset + 8) != 0, // IsOnLine
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // LastSendMsg
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // LastSendTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // LastSendMsgID
            cursor.getInt(offset + 12), // NewMsg
            cursor.getShort(offset + 13) != 0, // isDimission
            cursor.getInt(offset + 14), // UserType
            cursor.getInt(offset + 15) // AgentState
        );
        return entity;
    }
     
    /**
     * Overwrites the fields of an entity already held in memory from a cursor row, for reloading
     * it in place.
     */
    @Override
    public void readEntity(Cursor cursor, FriendDBInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAgentID(cursor.getInt(offset + 5));
        entity.setHeadImg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBrandName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any non-zero stored value reads back as true, not just 1.
        entity.setIsOnLine(cursor.getShort(offset + 8) != 0);
        entity.setLastSendMsg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastSendTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLastSendMsgID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNewMsg(cursor.getInt(offset + 12));
        entity.setIsDimission(cursor.getShort(offset + 13) != 0);
        entity.setUserType(cursor.getInt(offset + 14));
        entity.setAgentState(cursor.getInt(offset + 15));
     }
    
    /**
     * After an insert the new rowid becomes the entity's id, so a later update or delete of the
     * same object finds its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(FriendDBInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(FriendDBInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as stored only once its id is set, as updateKeyAfterInsert does.
     */
    @Override
    public boolean hasKey(FriendDBInfo entity) {
        return entity.getId() != null;
    }

    /**
     * true lets greenDAO update existing rows from changed entities and refresh them in place with
     * the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
