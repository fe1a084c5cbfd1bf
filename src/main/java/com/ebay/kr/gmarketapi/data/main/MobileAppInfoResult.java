/*
 * App startup configuration: update notice, splash banner, login and cart flags, and URL settings.
 * SplashInformResult chooses the splash image by BannerImageType: "N", "M" and "G" take the first
 * banner, with "G" also supplying a play time. "D" takes the first banner whose StartTime–EndTime
 * window contains the current time. Those times are compared as HHmmss numbers built by the two
 * private helpers.
 */
package com.ebay.kr.gmarketapi.data.main;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.ebay.kr.base.model.ListItem;
import util.UrlEncoder;

public class MobileAppInfoResult extends ListItem {

	public UpdateInformResult UpdateInform;
	public SplashInformResult MobileAppIntroForSplash;
	public String UseNewLogin = "Y";					
	public boolean IsHFAvailable = false; 
	public boolean IsCartAvailable = true;
	//라이센스체크를 위해 사용됨.
	public String LicenseCheckUrl;						
	public UrlInfoResult UrlInfos;
	public List<HeaderTypeByUrlResult> HeaderTypeByUrls;

    public boolean isEventPeriod = false;

    public boolean IsGStampClosed = false;
	public class SplashBannerInfo extends ListItem{
		public String AndroidBannerImageUrl;
		public String IOS960BannerImageUrl;
		public String IOS1136BannerImageUrl;
		public String StartTime;
		public String EndTime;
		//Only G
		public int PlayTime;
	}
	
	public class SplashInformResult extends ListItem{
		public String BannerImageType;							
		public List<SplashBannerInfo> BannerImageList;

        /**
         * Treats a null or empty type as "N".
         */
        public String getCureentBannerType(){
			if(TextUtils.isEmpty(BannerImageType)){
                return "N";
            }

            return BannerImageType;
		}
		
		/**
		 * Only type "G" has a play time, taken from the first banner; every other case gives 0.
		 */
		public int getCurrentBannerPlayTime(){
			if(BannerImageList==null || BannerImageList.size()==0)
				return 0;

            if("G".equals(BannerImageType))
                return BannerImageList.get(0).PlayTime;

			return 0;
		}
		
		public String getCurrentBannerImage(){
			if(BannerImageList==null || BannerImageList.size()==0)
				return null;

			// Compares BannerImageType as stored, so a null or empty type matches no case here and
			// yields null.
			if("N".equals(BannerImageType))
				return BannerImageList.get(0).AndroidBannerImageUrl;

            if("M".equals(BannerImageType))
                return BannerImageList.get(0).AndroidBannerImageUrl;

			// Example: StartTime "09:00:00" becomes 90000 and EndTime "18:30:00" becomes 183000.
			// At 14:05 the current value is 140500, inside the window, so that banner is returned.
			// With no matching window the method falls through to null.
			if("D".equals(BannerImageType)){
				
				long currentTime=getCurrentTimeToLong();
				for(SplashBannerInfo banner:BannerImageList){
					long startTime=parseStringTimeToLong(banner.StartTime);
					long endTime=parseStringTimeToLong(banner.EndTime);
					if(startTime<=currentTime && endTime>=currentTime)
						return banner.AndroidBannerImageUrl;
				}
			}else if("G".equalsIgnoreCase(BannerImageType)){
                return BannerImageList.get(0).AndroidBannerImageUrl;
            }
			
			return null;
		}
		
		// "HH:mm:ss" 형식을 HHmmss 숫자로 변환
		private long parseStringTimeToLong(String timeString){
			// A missing or malformed time returns the current time, so that bound always passes
			// the window check.
			if(!TextUtils.isEmpty(timeString)){
				String[] times=timeString.split(":");
				if(times.length==3){
					return 0L+(UrlEncoder.toNumber(times[0])*10000L)+(UrlEncoder.toNumber(times[1])*100L)+UrlEncoder.toNumber(times[2]);
				}
			}
			
			return getCurrentTimeToLong();
		}
		
		private long getCurrentTimeToLong(){
			Calendar calendar=Calendar.getInstance();
			// Seconds are left out, so the current value always ends in 00. For example, 14:05:30
			// gives 140500.
			return 0L+(calendar.get(Calendar.HOUR_OF_DAY)*10000L)+(calendar.get(Calendar.MINUTE)*100L);
		}
	}
	
	public class UpdateInformResult extends ListItem{
		public  String StartDate;
		public  String AppVersion;
		public  String MinVersion;
		public  String InformTitle;
		public  String InformDesc;
		
		/**
		 * Parses with the device's default time zone. A null or unparseable StartDate gives the
		 * current time.
		 */
		public long getStartDateToMillisecond(){
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		    Date date = null;
			if (StartDate == null) return new Date().getTime();
			try {
				date = formatter.parse(StartDate);
			} catch (ParseException e) {
				date=new Date();
			}
		    return date.getTime();
		}
	}

    public class UrlInfoResult extends ListItem{
		public  String LoginUrl;
		public  String CartLoginUrl;
		public  String OnlyMemberLoginUrl;
	}

	public class HeaderTypeByUrlResult extends ListItem{
		public String Url;
		public int Type;
	}

	public static class CsInFoModel extends ListItem{
        public String Url;
        public String PhoneNumber;
        public String OpenTime;
    }
	public CsInFoModel MobileCsInfo;
}
