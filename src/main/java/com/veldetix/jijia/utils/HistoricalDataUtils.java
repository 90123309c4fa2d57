/*
 * Turns "yyyy.MM.dd HH:mm:ss" timestamps into Chinese relative-time labels. getHistoryTimeStr
 * gives coarse browsing-history buckets, and getCreateTimeStr gives exact counts of seconds,
 * minutes, hours or days. Both parse through string2Date2, so an unparsable string is treated as
 * the current moment and gives the newest label. differentDays counts calendar-day differences
 * between two Date values.
 */
package com.veldetix.jijia.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HistoricalDataUtils {
    private final static String timeFormat2 = "yyyy.MM.dd HH:mm:ss";
    //返回浏览时间描述 - “刚刚来过”、“最近浏览过”、“3天前浏览过”、“1周前浏览过”、“半月前浏览过”、“1个月前浏览过”、“3个月前浏览过”、“半年前浏览过”、“1年前浏览过”
    public static String getHistoryTimeStr(String timeStr){
      Date createTime  = string2Date2(timeStr);
      Date nowTime = new Date();// 当前时间
           // The float division keeps fractions, so the bucket edges (3, 7, 15, 30, 90, 180, 365
           // days) compare against exact elapsed time. Example: 2.5 days gives day 2.5, which
           // falls into the under-3-day branch.
           float day = (float)(nowTime.getTime() - createTime.getTime()) / (1000 * 60 * 60 * 24);
          float hour = (float)(nowTime.getTime() - createTime.getTime()) / (1000 * 3600);
          long min = (nowTime.getTime() - createTime.getTime()) / (60 * 1000);
          long sec = (nowTime.getTime() - createTime.getTime()) / 1000;
             if (day <= 365) {
                 if (day <=180){
                    if (day <=90){
                    if (day <=30){
                    if (day <=15){
                    if (day < 7){
                    if (day < 3) { //不到3天
                    // Under 3 days, anything at least 1 hour old is "最近浏览过"; 40 minutes gives hour
                    // ≈ 0.67, which is "刚刚来过".
                    if (hour < 72 && hour >= 1) {//至少1小时之前浏览过
                            return  "最近浏览过";
                        }else{
                            return  "刚刚来过";
                        }
                    } else {
                        return "3天前浏览过";
                    }
                } else {
                    return "1周前浏览过";
                }

            } else {
                return "半月前浏览过";
            }
        } else {
            return "1个月前浏览过";
        }
      } else {
            return "3个月前浏览过";
        }

    } else {
            return "半年前浏览过";
        }

    }
         // Reached when more than 365 days have passed.
         return "1年前浏览过";
    }

    //String转Data timeFormat2 = "yyyy.MM.dd HH:mm:ss"
    private static Date string2Date2(String str) {
        Date date;
        try {
            date = new SimpleDateFormat(timeFormat2).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            // If parsing fails, the current time is used, so callers get a zero age instead of an
            // exception.
            date = new Date();
        }
        return date;
    }

    //两个时间之间相差距离多少天
    public static int differentDays(Date date1,Date date2)
    {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1= cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if(year1 != year2)   //不同年
        {
            int timeDistance = 0 ;
            // Adds the full length of each year from year1 up to year2 - 1, then corrects with the
            // day-of-year difference. Example: day 365 of a 365-day year to day 1 of the next year
            // gives 365 + (1 - 365) = 1. Only whole calendar days count, not elapsed hours.
            for(int i = year1 ; i < year2 ; i ++)
            {
                if(i%4==0 && i%100!=0 || i%400==0)    //闰年
                {
                    timeDistance += 366;
                }
                else    //不是闰年
                {
                    timeDistance += 365;
                }
            }

            return timeDistance + (day2-day1) ;
        }
        else    //同一年
        {
            System.out.println("判断day2 - day1 : " + (day2-day1));
            return day2-day1;
        }
    }

 //返回类型 - “X秒前”、“X分钟前”、“X小时前”、“X天前”, 超过6天返回日期部分
  public static String getCreateTimeStr(String timeStr){
      Date createTime  = string2Date2(timeStr);
      Date nowTime = new Date();
     // Integer division truncates, so 90 minutes gives days 0 and hours 1, which returns "1小时前".
     // Under one minute, the result is the raw seconds count.
     int days = (int) ((nowTime.getTime() - createTime.getTime()) / (1000 * 60 * 60 * 24));
     int hours = (int) ((nowTime.getTime() - createTime.getTime()) / (1000* 60 * 60));
     int minutes = (int) ((nowTime.getTime() - createTime.getTime()) / (1000* 60));
      int seconds = (int) ((nowTime.getTime() - createTime.getTime()) / 1000);
       if (days <=6){
       if (days >=1){
           return days+"天前";
       }else{
           if (hours<24&&hours>=1){
            return hours+"小时前";
           }else{
               if (minutes<60&&minutes>=1){
                return minutes+"分钟前";
               }else{
                return seconds+"秒前";
               }
           }
       }
   }else{
      // Past 6 days, returns the first 10 characters, which in this format are the "yyyy.MM.dd"
      // date part.
      return timeStr.substring(0,10);
   }
  }
}
