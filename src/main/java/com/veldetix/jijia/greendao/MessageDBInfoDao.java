/*
 * Maps MessageDBInfo objects to rows of the MESSAGE_DBINFO SQLite table for greenDAO's
 * AbstractDao. The base class calls these methods to create the table, bind entity fields into
 * insert and update statements, and rebuild entities from query cursors. The same fifteen columns
 * appear in the same order in Properties, createTable, both bindValues methods and both readEntity
 * methods, so any column change has to be made in all of them together. The row id is the key: it
 * stays null until the first insert, and then updateKeyAfterInsert writes SQLite's row id back
 * onto the entity.
 */
package com.veldetix.jijia.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.androidbaselibrary.entity.MessageDBInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE_DBINFO".
*/
public class MessageDBInfoDao extends AbstractDao<MessageDBInfo, Long> {

    /**
     * Must match the table name quoted in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "MESSAGE_DBINFO";

    /**
     * Properties of entity MessageDBInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's ordinal is the column's position in a cursor relative to the offset and is
         * one less than its statement bind index; the true flag marks the primary key, which is
         * stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Status, Code, SendDevice, IsRead and UserType are primitive ints, so their columns are
         * NOT NULL and they are always bound and read without a null check.
         */
        public final static Property Status = new Property(1, int.class, "status", false, "STATUS");
        public final static Property SendUserID = new Property(2, String.class, "SendUserID", false, "SEND_USER_ID");
        public final static Property SendUserName = new Property(3, String.class, "SendUserName", false, "SEND_USER_NAME");
        public final static Property SendUserIP = new Property(4, String.class, "SendUserIP", false, "SEND_USER_IP");
        public final static Property ReceiveUserID = new Property(5, String.class, "ReceiveUserID", false, "RECEIVE_USER_ID");
        public final static Property ReceiveUserName = new Property(6, String.class, "ReceiveUserName", false, "RECEIVE_USER_NAME");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property Code = new Property(8, int.class, "code", false, "CODE");
        public final static Property SendDevice = new Property(9, int.class, "SendDevice", false, "SEND_DEVICE");
        public final static Property Time = new Property(10, String.class, "time", false, "TIME");
        public final static Property IsRead = new Property(11, int.class, "IsRead", false, "IS_READ");
        public final static Property UserType = new Property(12, int.class, "UserType", false, "USER_TYPE");
        public final static Property ReadTime = new Property(13, String.class, "ReadTime", false, "READ_TIME");
        public final static Property MsgID = new Property(14, String.class, "MsgID", false, "MSG_ID");
    }


    /**
     * Builds the DAO from its config alone; the two-argument form below also links it to a
     * DaoSession.
     */
    public MessageDBInfoDao(DaoConfig config) {
        super(config);
    }
    
    public MessageDBInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this on a database that already has the table does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, which makes it SQLite's row id, so an insert that
        // leaves it unbound gets a fresh id assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_DBINFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STATUS\" INTEGER NOT NULL ," + // 1: status
                "\"SEND_USER_ID\" TEXT," + // 2: SendUserID
                "\"SEND_USER_NAME\" TEXT," + // 3: SendUserName
                "\"SEND_USER_IP\" TEXT," + // 4: SendUserIP
                "\"RECEIVE_USER_ID\" TEXT," + // 5: ReceiveUserID
                "\"RECEIVE_USER_NAME\" TEXT," + // 6: ReceiveUserName
                "\"CONTENT\" TEXT," + // 7: content
                "\"CODE\" INTEGER NOT NULL ," + // 8: code
                "\"SEND_DEVICE\" INTEGER NOT NULL ," + // 9: SendDevice
                "\"TIME\" TEXT," + // 10: time
                "\"IS_READ\" INTEGER NOT NULL ," + // 11: IsRead
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 12: UserType
                "\"READ_TIME\" TEXT," + // 13: ReadTime
                "\"MSG_ID\" TEXT);"); // 14: MsgID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_DBINFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageDBInfo entity) {
        // Clearing resets every parameter to NULL, so a reused statement does not keep a previous
        // entity's value in a field that this entity leaves null.
        stmt.clearBindings();
 
        // A null id is left unbound and so goes in as NULL, and SQLite then picks the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Int fields are bound unconditionally to match their NOT NULL columns.
        stmt.bindLong(2, entity.getStatus());
 
        // Bind positions are 1-based, one more than the Property ordinal; for example, SendUserID
        // has ordinal 2 and binds at 3. A null string is skipped and stays NULL.
        String SendUserID = entity.getSendUserID();
        if (SendUserID != null) {
            stmt.bindString(3, SendUserID);
        }
 
        String SendUserName = entity.getSendUserName();
        if (SendUserName != null) {
            stmt.bindString(4, SendUserName);
        }
 
        String SendUserIP = entity.getSendUserIP();
        if (SendUserIP != null) {
            stmt.bindString(5, SendUserIP);
        }
 
        String ReceiveUserID = entity.getReceiveUserID();
        if (ReceiveUserID != null) {
            stmt.bindString(6, ReceiveUserID);
        }
 
        String ReceiveUserName = entity.getReceiveUserName();
        if (ReceiveUserName != null) {
            stmt.bindString(7, ReceiveUserName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getCode());
        stmt.bindLong(10, entity.getSendDevice());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(11, time);
        }
        stmt.bindLong(12, entity.getIsRead());
        stmt.bindLong(13, entity.getUserType());
 
        String ReadTime = entity.getReadTime();
        if (ReadTime != null) {
            stmt.bindString(14, ReadTime);
        }
 
        String MsgID = entity.getMsgID();
        if (MsgID != null) {
            // MsgID at position 15 is the last of the fifteen parameters.
            stmt.bindString(15, MsgID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageDBInfo entity) {
        // Same binding as the DatabaseStatement version, but for the platform SQLiteStatement;
        // both versions must bind the same fields at the same positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStatus());
 
        String SendUserID = entity.getSendUserID();
        if (SendUserID != null) {
            stmt.bindString(3, SendUserID);
        }
 
        String SendUserName = entity.getSendUserName();
        if (SendUserName != null) {
            stmt.bindString(4, SendUserName);
        }
 
        String SendUserIP = entity.getSendUserIP();
        if (SendUserIP != null) {
            stmt.bindString(5, SendUserIP);
        }
 
        String ReceiveUserID = entity.getReceiveUserID();
        if (ReceiveUserID != null) {
            stmt.bindString(6, ReceiveUserID);
        }
 
        String ReceiveUserName = entity.getReceiveUserName();
        if (ReceiveUserName != null) {
            stmt.bindString(7, ReceiveUserName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getCode());
        stmt.bindLong(10, entity.getSendDevice());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(11, time);
        }
        stmt.bindLong(12, entity.getIsRead());
        stmt.bindLong(13, entity.getUserType());
 
        String ReadTime = entity.getReadTime();
        if (ReadTime != null) {
            stmt.bindString(14, ReadTime);
        }
 
        String MsgID = entity.getMsgID();
        if (MsgID != null) {
            stmt.bindString(15, MsgID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0; a SQL NULL yields null here, whereas getLong would
        // return 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageDBInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so column k is read at offset
        // + k; for example, with offset 15, content (ordinal 7) is read at 22.
        MessageDBInfo entity = new MessageDBInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // status
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SendUserID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SendUserName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // SendUserIP
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ReceiveUserID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ReceiveUserName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
            cursor.getInt(offset + 8), // code
            cursor.getInt(offset + 9), // SendDevice
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // time
            cursor.getInt(offset + 11), // IsRead
            cursor.getInt(offset + 12), // UserType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ReadTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // MsgID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageDBInfo entity, int offset) {
        // Overwrites every field of the given object in place, including the id, instead of
        // creating a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStatus(cursor.getInt(offset + 1));
        entity.setSendUserID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSendUserIP(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReceiveUserID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReceiveUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCode(cursor.getInt(offset + 8));
        entity.setSendDevice(cursor.getInt(offset + 9));
        entity.setTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsRead(cursor.getInt(offset + 11));
        entity.setUserType(cursor.getInt(offset + 12));
        entity.setReadTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMsgID(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MessageDBInfo entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it on the entity lets a later update
        // or delete of the same object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MessageDBInfo entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MessageDBInfo entity) {
        // True once the entity has an id, either set by the caller or written back by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that MessageDBInfo fields can be set after construction, which the
        // setter-based readEntity and updateKeyAfterInsert both depend on.
        return true;
    }
    
}
