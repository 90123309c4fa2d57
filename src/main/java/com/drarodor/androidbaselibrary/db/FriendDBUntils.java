package com.drarodor.androidbaselibrary.db;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.entity.FriendDBInfo;
import com.drarodor.androidbaselibrary.entity.MessageDBInfo;
import com.drarodor.androidbaselibrary.untils.WebSocketHelp;
import com.drarodor.androidbaselibrary.untils.WebSocketUntils;
import com.veldetix.jijia.greendao.FriendDBInfoDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @describe 好友表工具类
 */


public class FriendDBUntils {

    /**
     * Lazily created singleton. getInstance is synchronized so concurrent first calls build only
     * one instance.
     */
    static FriendDBUntils friendDBUntils;
    FriendDBInfoDao friendDBInfoDao;


    private FriendDBUntils() {
        // Needs the application's DAO session to exist by the time getInstance is first called.
        friendDBInfoDao = BaseApplication.getInstance().getDaoSession().getFriendDBInfoDao();
    }

    public synchronized static FriendDBUntils getInstance() {

        if (friendDBUntils == null) {
            friendDBUntils = new FriendDBUntils();
        }
        return friendDBUntils;
    }

    /**
     * 检索头像
     *
     * @param UID 用户id
     * @return UID 头像地址
     */
    public String selecteFriendImg(String UID) {
        String HeadImg = "";
        List<FriendDBInfo> list = loadFriend();
        // Linear scan over every stored friend. Returns "" when no friend has this UID.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUID().equals(UID)) {
                HeadImg = list.get(i).getHeadImg();
                break;
            }

        }
        return HeadImg;
    }

    /***
     * 加载好友列表
     * @return 好友列表
     */
    public List<FriendDBInfo> loadFriend() {
        return friendDBInfoDao.loadAll();
    }

    /**
     * 保存好友
     *
     * @param friendDBInfo 好友消息对象
     */
    public void svaeFriend(FriendDBInfo friendDBInfo, boolean reqFriend) {
        // greenDAO unique() returns null when no row matches and throws when more than one does,
        // so UID is expected to be unique in this table.
        FriendDBInfo friend = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.UID.eq(friendDBInfo.getUID())).unique();
        if (friend != null) {
            // Reusing the stored key makes update overwrite the existing row instead of inserting
            // a second one.
            friendDBInfo.setId(friend.getId());
            // For an existing friend, a non-blank stored head image wins over the incoming one.
            if (!StringUtils.isTrimEmpty(friend.getHeadImg())) {
                friendDBInfo.setHeadImg(friend.getHeadImg());
            }
            // -1 in NewMsg means keep the stored unread count.
            if (friendDBInfo.getNewMsg() == -1) {
                friendDBInfo.setNewMsg(friend.getNewMsg());
            }
            // Stored agent id, mobile and user type win when set: non-zero, non-empty and non-zero
            // respectively.
            if (friend.getAgentID() != 0) {
                friendDBInfo.setAgentID(friend.getAgentID());
            }
            if (!StringUtils.isEmpty(friend.getMobile())) {
                friendDBInfo.setMobile(friend.getMobile());
            }
            if (friend.getUserType() != 0) {
                friendDBInfo.setUserType(friend.getUserType());
            }
            friendDBInfoDao.update(friendDBInfo);
        } else {
            friendDBInfoDao.save(friendDBInfo);
            // Only a newly inserted friend can trigger a contact-list request, and only when
            // reqFriend is true.
            if (reqFriend) {
                WebSocketUntils.RequestLinkMan();
            }
        }
    }


    /**
     * 当前消息是否同步
     *
     * @param IMUID 好友id
     * @return true 同步，
     */
    public boolean isSysnMessage(String IMUID) {

        boolean isSysn = false;
        String LastSendMsgID = "";
        String LastSendTime = "";
        // Ordered by Time ascending, so the last element is the newest message.
        List<MessageDBInfo> messageDBInfos = MessageDBUntils.getInstance().loadMessage(IMUID);
        //不存在消息记录
        if (messageDBInfos == null || messageDBInfos.size() == 0) {
            return false;
        }

        try {
            // With no friend row, the exception is caught and LastSendMsgID stays "", so the time
            // comparison below is used.
            FriendDBInfo friendDBInfo = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.UID.eq(IMUID)).build().unique();
            //获取当前好友消息同步状态
            LastSendMsgID = friendDBInfo.getLastSendMsgID();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //LastSendMsgID为空，用时间对比消息
        if (!TextUtils.isEmpty(LastSendMsgID)) {
            //消息是否同步
            if (LastSendMsgID.equals(messageDBInfos.get(messageDBInfos.size() - 1).getMsgID())) {
                isSysn = true;
            } else {
                isSysn = false;
            }

        } else {
            //用当前联系人时间去跟当前好友的聊天记录时间对比
            try {
                FriendDBInfo friendDBInfo = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.UID.eq(IMUID)).build().unique();
                //获取当前好友消息同步状态
                LastSendTime = friendDBInfo.getLastSendTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String friendTime = getTimeToTime(LastSendTime);
            // Both sides become epoch-millisecond strings. If both fail to parse, both are "" and
            // compare equal.
            String msgTime = getTimeToTime(messageDBInfos.get(messageDBInfos.size() - 1).getTime());

            if (friendTime.equals(msgTime)) {
                isSysn = true;
            }

        }
        return isSysn;
    }

    /**
     * 时间字符串转为毫秒数字符串，解析失败返回空字符串
     */
    public String getTimeToTime(String time) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. Parsing uses
        // the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");

        String now = "";
        try {
            // A null or unparseable input throws here. The exception is caught and "" is returned.
            Date nowDate = simpleDateFormat.parse(time);
            now = String.valueOf(nowDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return now;
    }


    /**
     * 获取当前好友未读消息数
     *
     * @param IMId 好友id
     * @return 未读消息数
     */
    public int unReadNum(String IMId) {
        FriendDBInfo friendDBInfo = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.UID.eq(IMId)).unique();
        if (friendDBInfo == null) {
            // An unknown friend counts as zero unread.
            return 0;
        }
        return friendDBInfo.getNewMsg();
    }

    /**
     * 获取总未读消息数
     *
     * @return 总未读消息数
     */
    public int UnAllReadNum() {
        int unReadNum = 0;
        // Only positive counts are summed, so a -1 "keep" marker never lowers the total.
        List<FriendDBInfo> list = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.NewMsg.gt(0)).list();
        for (int i = 0; i < list.size(); i++) {
            unReadNum += list.get(i).getNewMsg();
        }
        return unReadNum;
    }

    /**
     * 清空数据库
     */
    public void DelFriend() {
        // Removes every friend row.
        friendDBInfoDao.deleteAll();
    }

    public void DelFriend(FriendDBInfo friendDBInfo) {
        if (friendDBInfo == null) {
            ToastUtils.showShort("删除失败");
            return;
        }
        // The row is found again by UID, so the argument only needs its UID set, not its key.
        FriendDBInfo friend = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.UID.eq(friendDBInfo.getUID())).unique();
        friendDBInfoDao.deleteByKey(friend.getId());
    }


    /**
     * 更新当前好友未读消息数
     *
     * @param IMId 好友id
     */
    public void updateUnReadNum(String IMId) {
        FriendDBInfo friendDBInfo = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.UID.eq(IMId)).unique();
        // Unknown friend: nothing is changed and no broadcast is sent.
        if (friendDBInfo == null) {
            return;
        }
        friendDBInfo.setNewMsg(0);
        friendDBInfoDao.update(friendDBInfo);
        //广播通知未读消息数已更新
        Intent intent = new Intent(WebSocketHelp.UpdateUnRead);
        BaseApplication.getInstance().sendBroadcast(intent);
    }


    public int getAgentId(String IMId) {
        FriendDBInfo friendDBInfo = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.UID.eq(IMId)).unique();
        // Missing friend gives 0. getAgentType and getAgentMobile fall back the same way, to 0 and
        // "".
        if (friendDBInfo == null) {
            return 0;
        }
        return friendDBInfo.getAgentID();
    }

    public int getAgentType(String IMId) {
        FriendDBInfo friendDBInfo = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.UID.eq(IMId)).unique();
        if (friendDBInfo == null) {
            return 0;
        }
        return friendDBInfo.getUserType();
    }

    public String getAgentMobile(String IMId) {
        FriendDBInfo friendDBInfo = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.UID.eq(IMId)).unique();
        if (friendDBInfo == null) {
            return "";
        }
        return friendDBInfo.getMobile();
    }

    public void UpdateAgentState(String IMId, boolean isDimission) {
        FriendDBInfo friendDBInfo = friendDBInfoDao.queryBuilder().where(FriendDBInfoDao.Properties.UID.eq(IMId)).unique();
        if (friendDBInfo == null) {

            return;
        }
        friendDBInfo.setIsDimission(!isDimission);
        friendDBInfoDao.update(friendDBInfo);
    }

}
