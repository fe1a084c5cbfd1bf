/*
 * Holds one recently viewed goods entry mapped to the RECENT_ITEMS table, with updateAt kept as
 * epoch milliseconds. Both constructors stamp updateAt with the current time.
 * updateTimeByExpireDate can later replace it with a date parsed from a server string.
 */
package com.ebay.kr.ralmelix.dao.recentitem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import com.ebay.kr.base.database.DatabaseEntity;
import com.ebay.kr.base.database.annotation.Column;

public class RecentItem extends DatabaseEntity {
    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 milliseconds in one day.
     */
    private static final long DAY_MILLIS = (1000 * 60 * 60 * 24);

    public static final String TYPE_GOODS = "TYPE_GOODS";
    public static final String TYPE_DATE = "TYPE_DATE";
    
    @Column( primaryKey = true, autoIncrement = true, name = "_id")
    public long id;

    public String type = TYPE_GOODS;

    public boolean hasDateTag = false;

    @Column( name = "GOODS_CODE")
    public String goodsCode;

    @Column( name = "GOODS_NAME")
    public String goodsName;

    @Column( name = "IMAGE_URL")
    public String imageUrl;

    @Column( name = "UPDATE_AT")
    public long updateAt;

    @Override
    public String getTableName() {
        return "RECENT_ITEMS";
    }

    public RecentItem() {
        updateNowTime();
    }
    public RecentItem(String goodsCode, String goodsName, String imgUrl) {
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.imageUrl = imgUrl;
        updateNowTime();
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void updateNowTime() {
        this.updateAt = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Parses sDate as a UTC timestamp with milliseconds and a literal Z, then adds 30 calendar
     * days. If parsing throws, cal still holds the current time, so updateAt becomes now.
     */
    public void updateTimeByExpireDate(String sDate) {
        Calendar cal = Calendar.getInstance();
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            sf.setTimeZone(TimeZone.getTimeZone("GMT"));

            cal.setTimeInMillis(sf.parse(sDate).getTime());
            cal.add(Calendar.DATE, 30);
            this.updateAt = cal.getTimeInMillis();
        }
        catch(Exception e) {
            this.updateAt = cal.getTimeInMillis();
        }
    }

    /**
     * Formats updateAt in the device's default time zone as eight digits: year, then month, then
     * day.
     */
    public String getUpdateDate() {
        String date = (new SimpleDateFormat("yyyyMMdd")).format(this.updateAt);
        return date;
    }

}
