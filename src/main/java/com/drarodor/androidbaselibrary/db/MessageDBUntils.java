/*
 * Stores and queries chat messages in the greenDAO table behind MessageDBInfoDao, through one
 * lazily built instance holding the DAO from the application's DaoSession. A conversation is the
 * set of rows whose sender and receiver are WebSocketHelp.IMId and a friend's IMId, in either
 * order. Code 205 rows are kept out of read tracking, and code 201 rows carry house JSON that is
 * read as IMHouseBean. getNoReadMsgId calls the message-ID overload of UpdateUserReadMessage, so
 * gathering unread IDs also marks them read.
 */
package com.drarodor.androidbaselibrary.db;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.entity.IMHouseBean;
import com.drarodor.androidbaselibrary.entity.MessageDBInfo;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.WebSocketHelp;
import com.veldetix.jijia.greendao.MessageDBInfoDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * @describe 消息工具类
 */


public class MessageDBUntils {

    static MessageDBUntils messageDBUntils;
    MessageDBInfoDao messageDBInfoDao;


    private MessageDBUntils() {
        messageDBInfoDao = BaseApplication.getInstance().getDaoSession().getMessageDBInfoDao();
    }

    public synchronized static MessageDBUntils getInstance() {

        if (messageDBUntils == null) {
            messageDBUntils = new MessageDBUntils();
        }
        return messageDBUntils;
    }

    /**
     * 保存消息
     *
     * @param messageDBInfo 消息对象
     */
    public void saveMessage(MessageDBInfo messageDBInfo) {

        // Upsert keyed on MsgID: if a stored row has the same message ID, the incoming object
        // takes the first match's primary key and overwrites that row; otherwise a new row is
        // saved. Further duplicates are left as they are.
        List<MessageDBInfo> messageDBInfos = messageDBInfoDao.queryBuilder().
                where(MessageDBInfoDao.Properties.MsgID.eq(messageDBInfo.getMsgID())).list();
        if (messageDBInfos.size() > 0) {
            Long id = messageDBInfos.get(0).getId();
            messageDBInfo.setId(id);
            messageDBInfoDao.update(messageDBInfo);
        } else {
            messageDBInfoDao.save(messageDBInfo);
        }
    }

    /**
     * 加载当前好友消息
     *
     * @param IMId 好友id
     * @return 消息列表
     */
    public List<MessageDBInfo> loadMessage(String IMId) {

        List<MessageDBInfo> list;
        QueryBuilder<MessageDBInfo> messageWhere = messageDBInfoDao.queryBuilder();

        // Returns both directions of one conversation, oldest Time first: rows sent from
        // WebSocketHelp.IMId to the friend, and rows sent from the friend to WebSocketHelp.IMId.
        list = messageWhere.whereOr
                (
                        messageWhere.and(
                                MessageDBInfoDao.Properties.SendUserID.eq(WebSocketHelp.IMId),
                                MessageDBInfoDao.Properties.ReceiveUserID.eq(IMId)
                        ),
                        messageWhere.and(
                                MessageDBInfoDao.Properties.ReceiveUserID.eq(WebSocketHelp.IMId),
                                MessageDBInfoDao.Properties.SendUserID.eq(IMId)
                        )
                ).orderAsc(MessageDBInfoDao.Properties.Time).list();


        return list;

    }

    /**
     * 更新当前好友消息为已读
     *
     * @param IMId 好友id
     */
    public void UpdateUserReadMessage(String IMId, boolean IsSend) {
        List<MessageDBInfo> list = null;
        QueryBuilder<MessageDBInfo> qb = messageDBInfoDao.queryBuilder();
        //是否由自己发起，更新消息已读
        if (IsSend) {
            // IsSend true picks rows the friend sent to WebSocketHelp.IMId; false picks rows
            // WebSocketHelp.IMId sent to the friend.
            list = qb.where(MessageDBInfoDao.Properties.SendUserID.eq(IMId),
                    MessageDBInfoDao.Properties.ReceiveUserID.eq(WebSocketHelp.IMId)).list();
        } else {
            list = qb.where(MessageDBInfoDao.Properties.ReceiveUserID.eq(IMId),
                    MessageDBInfoDao.Properties.SendUserID.eq(WebSocketHelp.IMId)).list();
        }


        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            MessageDBInfo messageDBInfo = list.get(i);
            // Code 205 rows keep their read flag, yet every row found is still written back.
            if (messageDBInfo.getCode() != 205) {
                messageDBInfo.setIsRead(1);
            }

            messageDBInfoDao.update(messageDBInfo);
        }
    }

    /**
     * 更改消息状态
     *
     * @param messageDBInfo 消息对象
     * @param status        消息状态
     */
    public void UpdateMessageState(MessageDBInfo messageDBInfo, int status) {
        // The caller's own object is changed, and update writes it by its primary key, so it needs
        // one.
        MessageDBInfo messageDB = messageDBInfo;
        messageDB.setStatus(status);
        messageDBInfoDao.update(messageDB);
    }

    /**
     * 删除消息
     *
     * @param messageDBInfo 消息对象
     */
    public void DelMessage(MessageDBInfo messageDBInfo) {
        // A null message is skipped, and a DaoException from delete is caught and dropped, so the
        // call returns normally either way.
        try {
            if (messageDBInfo != null) {
                messageDBInfoDao.delete(messageDBInfo);
            }
        } catch (DaoException e) {

        }
    }

    /**
     * 房源消息是否不在同一天
     *
     * @param IMId 好友ID
     * @param msg  消息内容
     * @return true 为不在同一天
     */
    public boolean isHouseDay(String IMId, String msg) {

        // Walks backwards through messages sent from WebSocketHelp.IMId to the friend, starting at
        // the end of the query result, and looks only at code 201 rows. If either JSON fails to
        // parse into IMHouseBean, the answer is true. If the house IDs match, the answer is
        // whether that row's Time is not today. A 201 row for another house is passed over, and
        // when no row matches the answer is true.
        IMHouseBean houseBean = GsonUtils.toBean(msg, IMHouseBean.class);
        List<MessageDBInfo> listMsg = messageDBInfoDao.queryBuilder()
                .where(MessageDBInfoDao.Properties.SendUserID.eq(WebSocketHelp.IMId),
                        MessageDBInfoDao.Properties.ReceiveUserID.eq(IMId)).list();
        if (listMsg == null) {
            return true;
        }
        for (int i = listMsg.size() - 1; i >= 0; i--) {
            if (listMsg.get(i).getCode() == 201) {
                String content = listMsg.get(i).getContent();
                IMHouseBean houseBeanSql = GsonUtils.toBean(content, IMHouseBean.class);
                if (houseBean == null || houseBeanSql == null) {
                    return true;
                }

                if (houseBean.getHouseid().equals(houseBeanSql.getHouseid())) {
                    return !TimeUtils.isToday(listMsg.get(i).getTime());
                }
            }
        }
        return true;
    }

    /**
     * 获取未读消息ID
     *
     * @param IMId 好友id
     */
    public String getNoReadMsgId(String IMId) {
        // Collects at most the first 20 unread messages the friend sent to WebSocketHelp.IMId,
        // skipping code 205, and marks each read as its ID is appended. IDs are joined with
        // commas, the 20th without one: 3 unread give "a,b,c,", while 25 give 20 IDs ending
        // "...,t" and 5 stay unread. Empty IDs are skipped except in the 20th place.
        StringBuffer sb = new StringBuffer();
        List<MessageDBInfo> listMsg = messageDBInfoDao.queryBuilder()
                .where(MessageDBInfoDao.Properties.IsRead.eq(0),
                        MessageDBInfoDao.Properties.ReceiveUserID.eq(WebSocketHelp.IMId),
                        MessageDBInfoDao.Properties.SendUserID.eq(IMId),
                        MessageDBInfoDao.Properties.Code.notEq(205)).list();
        if (listMsg != null && listMsg.size() > 0) {
            for (int i = 0; i < listMsg.size(); i++) {
                if (i <= 19) {
                    //更改集合消息为已读
                    UpdateUserReadMessage(listMsg.get(i).getMsgID());
                    if (i == 19) {
                        sb.append(listMsg.get(i).getMsgID());
                    } else {
                        if (!TextUtils.isEmpty(listMsg.get(i).getMsgID())) {
                            sb.append(listMsg.get(i).getMsgID() + ",");
                        }
                    }
                } else {
                    break;
                }
            }

            return sb.toString();
        }

        return "";
    }


    /**
     * 根据消息ID，更新已读
     *
     * @param msgId 消息id
     */
    public void UpdateUserReadMessage(String msgId) {
        // With no match the method returns without change; unique() is greenDAO's single-result
        // query, which fails if two rows share the ID.
        MessageDBInfo messageDBInfo = messageDBInfoDao.queryBuilder().
                where(MessageDBInfoDao.Properties.MsgID.eq(msgId)).unique();
        if (messageDBInfo == null)
            return;
        messageDBInfo.setIsRead(1);
        messageDBInfoDao.update(messageDBInfo);
    }

    /**
     * 根据消息ID，查询消息
     *
     * @param msgId 消息id
     */
    public MessageDBInfo searchMsgState(String msgId) {
        // Returns the stored row for this message ID, or null when there is none.
        MessageDBInfo messageDBInfo = messageDBInfoDao.queryBuilder().
                where(MessageDBInfoDao.Properties.MsgID.eq(msgId)).unique();

        return messageDBInfo;
    }

}
