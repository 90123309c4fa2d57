/*
 * Holds one DAO per entity for a single session. The constructor clones each registered DaoConfig
 * from the master's map so that identity caches belong to this session, and initialises each cache
 * with the chosen scope type. It then builds each DAO and registers it under its entity class for
 * the base session's generic methods. clear empties those caches and leaves the database
 * untouched.
 */
package com.veldetix.jijia.greendao;

import com.drarodor.androidbaselibrary.entity.FriendDBInfo;
import com.drarodor.androidbaselibrary.entity.HouseListHistoryInfo;
import com.drarodor.androidbaselibrary.entity.MessageDBInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDBInfoDaoConfig;
    private final DaoConfig friendDBInfoDaoConfig;
    private final DaoConfig houseListHistoryInfoDaoConfig;

    private final MessageDBInfoDao messageDBInfoDao;
    private final FriendDBInfoDao friendDBInfoDao;
    private final HouseListHistoryInfoDao houseListHistoryInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Without the clone, sessions from one master would share a single identity cache;
        // IdentityScopeType.None creates no cache at all.
        messageDBInfoDaoConfig = daoConfigMap.get(MessageDBInfoDao.class).clone();
        messageDBInfoDaoConfig.initIdentityScope(type);

        friendDBInfoDaoConfig = daoConfigMap.get(FriendDBInfoDao.class).clone();
        friendDBInfoDaoConfig.initIdentityScope(type);

        houseListHistoryInfoDaoConfig = daoConfigMap.get(HouseListHistoryInfoDao.class).clone();
        houseListHistoryInfoDaoConfig.initIdentityScope(type);

        messageDBInfoDao = new MessageDBInfoDao(messageDBInfoDaoConfig, this);
        friendDBInfoDao = new FriendDBInfoDao(friendDBInfoDaoConfig, this);
        houseListHistoryInfoDao = new HouseListHistoryInfoDao(houseListHistoryInfoDaoConfig, this);

        registerDao(MessageDBInfo.class, messageDBInfoDao);
        registerDao(FriendDBInfo.class, friendDBInfoDao);
        registerDao(HouseListHistoryInfo.class, houseListHistoryInfoDao);
    }
    
    /**
     * After this call, later loads build fresh objects from the database instead of returning
     * cached instances.
     */
    public void clear() {
        messageDBInfoDaoConfig.clearIdentityScope();
        friendDBInfoDaoConfig.clearIdentityScope();
        houseListHistoryInfoDaoConfig.clearIdentityScope();
    }

    public MessageDBInfoDao getMessageDBInfoDao() {
        return messageDBInfoDao;
    }

    public FriendDBInfoDao getFriendDBInfoDao() {
        return friendDBInfoDao;
    }

    public HouseListHistoryInfoDao getHouseListHistoryInfoDao() {
        return houseListHistoryInfoDao;
    }

}
