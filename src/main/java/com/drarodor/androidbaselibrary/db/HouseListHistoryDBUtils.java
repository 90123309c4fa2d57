/*
 * Keeps a capped history of viewed house listings in the greenDAO table behind
 * HouseListHistoryInfoDao, with earlier entries for the same house removed. One lazily built
 * instance holds the DAO taken from the application's DaoSession. Saving first deletes earlier
 * rows for the same house ID, then trims one row at the cap, then inserts.
 */
package com.drarodor.androidbaselibrary.db;

import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.entity.HouseListHistoryInfo;
import com.veldetix.jijia.greendao.HouseListHistoryInfoDao;

import java.util.List;

/**
 * @describe 浏览房源历史消息表工具类
 */


public class HouseListHistoryDBUtils {

    static HouseListHistoryDBUtils houseListHistoryDBUtils;
    HouseListHistoryInfoDao houseListHistoryInfoDao;


    private HouseListHistoryDBUtils() {
        houseListHistoryInfoDao = BaseApplication.getInstance().getDaoSession().getHouseListHistoryInfoDao();
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; the first call needs
     * BaseApplication's DaoSession to be ready.
     */
    public synchronized static HouseListHistoryDBUtils getInstance() {

        if (houseListHistoryDBUtils == null) {
            houseListHistoryDBUtils = new HouseListHistoryDBUtils();
        }
        return houseListHistoryDBUtils;
    }

    /**
     * 保存历史浏览记录
     *
     * @param historyInfo 浏览记录
     */
    public void saveHouse(HouseListHistoryInfo historyInfo) {
        removal(historyInfo.getHouseId());

        List<HouseListHistoryInfo> list=houseListHistoryInfoDao.loadAll();
        if(list!=null){
            // Only an exact count of 40 trims: with 40 rows stored, the first row loadAll returns
            // is deleted, and the insert brings the count back to 40.
            if(list.size()==40){
                houseListHistoryInfoDao.delete(list.get(0));
            }
        }

        houseListHistoryInfoDao.insertOrReplace(historyInfo);
    }

    /**
     * 根据id 获取房源信息
     *
     * @param HouseId 房源id
     */
    public HouseListHistoryInfo searchHouseId(int HouseId) {
        HouseListHistoryInfo houseInfo = null;
        List<HouseListHistoryInfo> list = houseListHistoryInfoDao.
                queryBuilder().where(HouseListHistoryInfoDao.Properties.HouseId.
                eq(HouseId)).list();
        if (list != null && list.size() > 0) {
            // When several rows share the house ID, the last one in query order is returned; null
            // is returned when none match.
            houseInfo = list.get(list.size() - 1);
            return houseInfo;
        }
        return houseInfo;
    }

    public void searchHouse(int houseId) {

        List<HouseListHistoryInfo> list = houseListHistoryInfoDao.
                queryBuilder().where(HouseListHistoryInfoDao.Properties.HouseId.eq(houseId)).list();


        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
            }
        }

    }


    /**
     * 删除相同的房源
     *
     * @param HouseId 房源id
     */
    public void removal(int HouseId) {

        List<HouseListHistoryInfo> list = houseListHistoryInfoDao.
                queryBuilder().where(HouseListHistoryInfoDao.Properties.HouseId.eq(HouseId)).list();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each match is deleted through its entity key, one call per row.
                Long ID = houseListHistoryInfoDao.getKey(list.get(i));
                houseListHistoryInfoDao.deleteByKey(ID);

            }
        }
    }


}
