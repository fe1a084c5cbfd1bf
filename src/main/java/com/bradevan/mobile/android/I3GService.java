/*
 * Android Service that owns a MobileDeviceInfo collector and hands out a DeviceInfoBinder created
 * in its constructor. onBind returns the binder only for an intent whose action is the II3GService
 * class name. onBindo returns it directly and also sets the context and creates the collector when
 * none exists. onDestroy drops the collector, after which binder calls that need it fail.
 */
package com.bradevan.mobile.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.bradevan.mobile.android.app.II3GService;

import device.identity.MobileDeviceInfo;

import org.json.JSONObject;

public class I3GService extends Service
{
	/**
	 * Only onBindo assigns the context, so binder methods that use it need onBindo to be called
	 * first.
	 */
	Context context;
	private II3GService.Stub binder;
	private device.identity.MobileDeviceInfo infoCollector;
	int statusCode = 0;
	int resultCode = 0;
	JSONObject externalParams = null;

	public static MobileDeviceInfo getInfoCollector(I3GService s)
	{
		return s.infoCollector;
	}

	public I3GService()
	{
		this.binder = new DeviceInfoBinder(this);
	}
	
	@Override
	public IBinder onBind(Intent paramIntent)
	{
		if (II3GService.class.getName().equals(paramIntent.getAction()))
		{
			return this.binder;
		}
		return null;
	}

	public IBinder onBindo(Context context)
	{
		if (this.infoCollector == null)
		{
			this.context = context;
			this.infoCollector = new device.identity.MobileDeviceInfo();
		}
		return this.binder;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		if (this.infoCollector == null)
		{
			this.infoCollector = new device.identity.MobileDeviceInfo();
		}
	}

	@Override
	public void onDestroy()
	{
		this.infoCollector = null;
		super.stopSelf();
		super.onDestroy();
		Log.i("I3GService", "on destroy");
	}

	public void setExternalParams(JSONObject params)
	{
		this.externalParams = params;
	}
}
