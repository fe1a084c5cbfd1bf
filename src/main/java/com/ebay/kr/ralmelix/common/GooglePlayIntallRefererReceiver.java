/*
 * Handles the Play install referrer broadcast. The intent is first forwarded to the
 * conversion-tracking InstallReceiver, and any error there is ignored. The referrer string is then
 * parsed into query parameters, and if its scheme parameter is a link in the app's own scheme,
 * that link is opened as a new task.
 */
package com.ebay.kr.ralmelix.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.ads.conversiontracking.InstallReceiver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import logging.AppLogger;

/**
 * Google Play 설치 리퍼러를 받아, referrer 의 scheme 파라미터가 ralmelix:// 링크이면 이를 실행한다.
 */
public class GooglePlayIntallRefererReceiver extends BroadcastReceiver {
	
	private static final boolean VERBOSE = true;

	/**
	 * The referrer is split on & and each piece at its first =, so a=b=c gives key a and value
	 * b=c. Pieces with no = are skipped, and keys and values are URL-decoded. A piece with bad
	 * escapes is logged and dropped, and a later duplicate key overwrites an earlier one. Any
	 * other failure, such as a null referrer, returns what was parsed so far.
	 */
	public Map<String,String> parseReferrerParams(String referrer) throws UnsupportedEncodingException {
	    Map<String,String> referrerParams = new LinkedHashMap<String,String>();
	    try {
		    String[] nameValues = referrer.split("&");
		    for (String nameValue : nameValues) {
		        int eq = nameValue.indexOf("=");
		        if (eq >= 0) {
		        	try {
		        		String paramName = URLDecoder.decode(nameValue.substring(0, eq),"UTF-8");
		        		String value = URLDecoder.decode(nameValue.substring(eq+1),"UTF-8");
		        		referrerParams.put(paramName, value);
		        	} catch(IllegalArgumentException e) {
		        		AppLogger.log("Install Referrer param decode failed: " + nameValue);
		        	}
		        }
		    }
	    } catch(Exception e) {}
	    return referrerParams;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
			String referrer = intent.getStringExtra("referrer");
			AppLogger.log("Install Referrer = " + referrer);
	
			try {
				
				// 전환 추적 InstallReceiver 에 전달
				InstallReceiver rec = new InstallReceiver();
				// Errors from the tracker are ignored, so they cannot stop the link handling
				// below.
				rec.onReceive(context, intent);
				
			} catch (Throwable throwable) {
			}

			
			try {
				if( TextUtils.isEmpty(referrer) == false ){					
					Map<String, String> referrerParams = parseReferrerParams(referrer);
					String scheme = referrerParams.get("scheme");
					if (TextUtils.isEmpty(scheme) == false && scheme.startsWith("ralmelix://")) {
						// referrer 의 scheme 파라미터로 받은 링크를 실행한다.
						Intent scheme_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
						// NEW_TASK is required because a broadcast receiver context has no
						// activity task to start into.
						scheme_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(scheme_intent);
					}
				}
				
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}

	}

}
