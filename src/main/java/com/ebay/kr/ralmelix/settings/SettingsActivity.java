/*
 * Builds the settings screen from a preference XML resource and connects each entry to login and
 * push state in AppStateHolder, push settings held by PushManager, app-store links, cache clearing
 * and customer-service actions. onCreate looks up every preference into the fields, starts
 * asynchronous reads of the system and event push flags and installs the listeners. onResume then
 * refreshes everything that depends on login state, so it relies on onCreate having filled those
 * fields first. Push toggles send the new value through PushManager, show a shared progress dialog
 * while waiting, and on the UI thread either record the value in AppStateHolder or revert the
 * checkbox. After each push change, updatePushPreferenceState keeps the notification-display
 * toggle usable only while at least one push kind is on.
 */
package com.ebay.kr.ralmelix.settings;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Toast;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.AppStateHolder;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.StoreUtils;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.common.CacheSetting;
import com.ebay.kr.ralmelix.common.SettingsHelper;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.ralmelix.fcm.PushManager;

import logging.AppLogger;
import lib.common.core.util.AlertDialogBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import lib.common.core.tracking.Analytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 서비스와 관련된 설정값을 변경하는 화면
 * 
 */
public class SettingsActivity extends PreferenceActivity 
{
	public PreferenceScreen reservedScreen;
	
	/**
	 * Starts this screen from any context; the slide-in animation can only be applied when the
	 * caller is an Activity, because overridePendingTransition is an Activity method. The finish
	 * override below plays the matching slide-out.
	 */
	public static void launch(Context context)
	{
		Intent intent = new Intent(context, SettingsActivity.class);
		context.startActivity(intent);

		if (context instanceof Activity)
		{
			((Activity)context).overridePendingTransition(R.anim.activity_push_show_left_in,
					R.anim.activity_push_show_left_out);
		}
	}
	
	/** 고객센터 전화, 버전 정보 항목 */
	public PreferenceScreen customerServicePreference;
	public PreferenceScreen versionPreference;
	
	/** 로그인/로그아웃 */
	private PreferenceScreen logoutPreference;
	/** 자동로그인 사용 여부 */
	private CheckBoxPreference autoLoginPreference;
	/** PUSH에 대한 사용자 동의 여부 */
	private CheckBoxPreference systemPushPreference;
	/** PUSH에 대한 이벤트 동의 여부 */
	private CheckBoxPreference eventPushPreference;
	/** 푸시 알림 표시 여부 */
	private CheckBoxPreference pushNotificationPreference;
	/** 이미지 캐시 사용 여부 */
	private CheckBoxPreference useCachePreference;	
	/** 이미지 캐시 삭제 */
	private PreferenceScreen deleteCachePreference;
	/** 외부 접근 권한 설정  **/
	private PreferenceScreen permissionPreference;
	
	/**
	 * Shared by both push toggles and setSystemPushPermission; it is only created when none is
	 * showing, so quick repeated taps do not stack dialogs, and every callback and onDestroy
	 * dismisses it only if it is still showing.
	 */
	private ProgressDialog progressDialog;
	
	private final int firstMode = 1;
	private final int secondMode = 2;

	private PreferenceScreen rootScreen; 
	
	public void onCancelSetting(View v)
	{
		finish();
	}
	
	/**
	 * Opens the listing in whichever store StoreUtils reports for this build; any store name not
	 * matched here falls back to Google Play.
	 */
	public void onClickUpdateApp(View v)
	{
		String buildString = StoreUtils.getStoreName(this);
		
		if(buildString.equals("google")) //Google
			StoreUtils.openGooglePlay(this, "com.example.shop");
		else if(buildString.equals("naver")) //Naver
			StoreUtils.openNaverStore(this, "YOUR_NAVER_STORE_APP_ID");
		else if(buildString.equals("tstore")) //Tstore
			StoreUtils.openTStore(this, "YOUR_TSTORE_APP_ID");
		else if(buildString.equals("olleh")) //Olleh
			StoreUtils.openOllehMarket(this, "YOUR_OLLEH_APP_ID", "YOUR_OLLEH_CONTENT_ID");
		else if(buildString.equals("uplus"))
			StoreUtils.openUplusStore(this, "");
		else
			StoreUtils.openGooglePlay(this, "com.example.shop");
	}
	
	@Override
	public void finish() {
		super.finish();
		// Called after super.finish() so the hide animation replaces the default exit transition;
		// this also covers onCancelSetting, which goes through finish().
		overridePendingTransition(R.anim.activity_push_hide_left_in, R.anim.activity_push_hide_left_out);
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
    	super.onActivityResult(requestCode, resultCode, data);
    }
    
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Every findPreference call below depends on the keys defined in this resource; a missing
		// key returns null, and the listener setup that follows would then fail.
		addPreferencesFromResource(R.layout.settings);
		
		// 리스트 뷰 패딩 제거
		final ListView list = (ListView) findViewById(android.R.id.list); 
		if (list != null) 
		{ 
			list.setPadding(0, 0, 0, 0); 
			list.setDivider(null); 
			list.setDividerHeight(0); 
		}
		
		// Set once, up front, so the caller receives RESULT_OK however the user leaves this
		// screen.
		setResult(RESULT_OK);
		
		Analytics.getInstance().sendScreen("/setting", true);
		
		rootScreen = getPreferenceScreen();
		
		logoutPreference = (PreferenceScreen)findPreference("button_logout");
		autoLoginPreference = (CheckBoxPreference)findPreference("auto_login_preference_checkbox"); 
		// Display only: the checkbox mirrors the stored auto-login flag but is disabled and
		// unselectable, so the user cannot change it here; onResume re-syncs it with the login
		// state.
		autoLoginPreference.setChecked(AppStateHolder.INSTANCE.isAutoLogin());
		autoLoginPreference.setEnabled(false);
		autoLoginPreference.setSelectable(false);

		/**
		 * PUSH 설정
		 */
		systemPushPreference = (CheckBoxPreference)findPreference("system_push_permit_checkbox_preference");
		eventPushPreference = (CheckBoxPreference)findPreference("event_push_permit_checkbox_preference");
		pushNotificationPreference = (CheckBoxPreference)findPreference("push_notifi_checkbox_preference");
		
		
		PushManager pushManager = PushManager.INSTANCE;
		
		// Both reads are asynchronous and their callbacks may arrive off the main thread, hence
		// runOnUiThread before touching preferences. Because they can finish after onResume has
		// run, their results overwrite whatever onResume displayed. On error nothing changes, so
		// the checkbox keeps the value onResume took from AppStateHolder.
		pushManager.getPushSetting(PushManager.PushType.SYSTEM, new PushManager.PushCallback() {
			@Override
			public void onSuccess(final boolean enabled) {
				SettingsActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AppStateHolder.INSTANCE.setSystemPushEnabled(enabled);
						systemPushPreference.setChecked(enabled);
						updatePushPreferenceState();
					}
				});
			}
			
			@Override
			public void onError() {
			}
		});
		
		pushManager.getPushSetting(PushManager.PushType.EVENT, new PushManager.PushCallback() {
			@Override
			public void onSuccess(final boolean enabled) {
				SettingsActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AppStateHolder.INSTANCE.setEventPushEnabled(enabled);
						eventPushPreference.setChecked(enabled);
						updatePushPreferenceState();
					}
				});
			}
			
			@Override
			public void onError() {
			}
		});
		
		// Returning true accepts the new checkbox value immediately; each branch below then
		// confirms it, reverts it or leaves the later onResume pass to correct it.
		systemPushPreference.setOnPreferenceChangeListener(
	            new Preference.OnPreferenceChangeListener() {
	            	
	               public boolean onPreferenceChange(Preference preference, Object newValue) 
	               {
	            	   Boolean ischecked = (Boolean)newValue;

	            	   AppStateHolder appState = AppStateHolder.INSTANCE;

						// Either a logged-in session or auto-login counts as signed in for this
						// toggle. Turning on goes straight to the server; turning off first asks
						// for confirmation.
						if (appState.isAutoLogin() || appState.isLoggedIn()) {
							if (ischecked) {
								if (progressDialog == null || !progressDialog.isShowing()) {
									progressDialog = ProgressDialog.show(SettingsActivity.this,
											"", "잠시만 기다려주세요.", true);
								}
								setSystemPushPermission(true);
							} else {
								AlertDialogBuilder dialog = new AlertDialogBuilder(
										SettingsActivity.this);
								dialog.setTitle("샘플몰 알림 서비스안내");
								dialog.setMessage("알림을 해제하시면 구매관련 주요정보를 실시간으로 받아보실 수 없습니다. 알림을 해제하시겠습니까?");
								dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										setSystemPushPermission(false);
									}
								});
								dialog.setNegativeButton("취소", new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.cancel();
									}
								});
								// Cancelling the confirmation, through the back key or the
								// negative button's dialog.cancel(), re-checks the box, undoing
								// the unchecked state the listener has already accepted. Calling
								// setChecked in code does not fire the change listener again.
								dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

									@Override
									public void onCancel(DialogInterface dialog) {
										systemPushPreference.setChecked(true);
									}
								});
								dialog.show();
							}
						} else {
							// Without a session the box has already flipped to checked. Choosing
							// login leaves it that way until onResume, after the login screen
							// closes, resets it from the real login state; choosing cancel
							// unchecks it right away.
							AlertDialogBuilder dialog = new AlertDialogBuilder(SettingsActivity.this);
							dialog.setTitle("샘플몰 알림 서비스안내");
							dialog.setMessage("구매관련 정보를 실시간으로 받아보시기 위해서는 로그인이 필요합니다.\n로그인하시겠습니까?");
							dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									LoginWebViewActivity.Companion.buildSpmIntent(SettingsActivity.this, 2);
								}
							});
							dialog.setNegativeButton("취소", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									systemPushPreference.setChecked(false);
									dialog.cancel();
								}
							});
							dialog.show();
						}
	               
	                  return true;
	               }
	            });
		
		// Event push needs no login. The server call happens at once, and the checkbox keeps the
		// new value unless the call reports an error.
		eventPushPreference.setOnPreferenceChangeListener(
	            new Preference.OnPreferenceChangeListener() {
	            	
	               public boolean onPreferenceChange(Preference preference, Object newValue) 
	               {
	                  final boolean enabled = (Boolean)newValue;
	                  
						if (progressDialog == null || !progressDialog.isShowing()) {
							progressDialog = ProgressDialog.show(SettingsActivity.this,
									"", "잠시만 기다려주세요.", true);
						}
	                  
	                  PushManager.INSTANCE.setPushSetting(PushManager.PushType.EVENT, enabled, new PushManager.PushCallback() {
	                	  @Override
	                	  public void onSuccess(final boolean result) {
	                		  SettingsActivity.this.runOnUiThread(new Runnable() {
	  							@Override
	  							public void run() {
	  								// Runs whether or not result is true: the confirmation dialog
	  								// appears only on a true result, but the new value is stored
	  								// in AppStateHolder and the display toggle is updated in both
	  								// cases.
	  								if (progressDialog != null && progressDialog.isShowing())
		  								progressDialog.dismiss();
	  								
	  								if (result) {
	    	                			// Produces a timestamp such as two-digit year, month, day
	    	                			// and the hour in 24-hour form without a leading zero,
	    	                			// with the Korean unit characters between the fields.
	    	                			SimpleDateFormat sdf = new SimpleDateFormat("yy년 MM월 dd일 H시");
	    	                			// Both labels follow the new state, giving the consent or
	    	                			// refusal wording that fills the two %s slots of the
	    	                			// notice.
	    	                			String checkedText = !enabled ? "수신거부" : "수신동의";
	    	                			String pushText = enabled ? "수신동의" : "수신거부";
	    	                			String currentDate = sdf.format(new Date());
	    	                			
	    	                			String message = String.format("1. 전송자 : 샘플몰\n2. %s 일시 : %s\n3. 처리 내용 : %s 처리완료\n\n언제든지 APP의 설정 > 알림설정에서 설정 변경가능합니다.",
	    	                					checkedText, currentDate, pushText);
	    	                			
	    	                			// No dialog once the screen is closing: its window is gone by the time the answer comes.
	    	                			if (!SettingsActivity.this.isFinishing()) {
		    	                			new AlertDialogBuilder(SettingsActivity.this).setTitle("샘플몰 알림 서비스안내").setMessage(message).setPositiveButton("확인", new DialogInterface.OnClickListener() {
		    									@Override
		    									public void onClick(DialogInterface dialog, int which) {
		    										dialog.cancel();
		    									}
		    								}).show();
	    	                			}
	  								}
	  								
	  								AppStateHolder.INSTANCE.setEventPushEnabled(enabled);
	  								updatePushPreferenceState();
  								}    	                		 
	                		  });
	                	  }
	                	  
	                	  @Override
	                	  public void onError() {
  	  						SettingsActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(SettingsActivity.this, "잠시후 다시 시도해보세요.", Toast.LENGTH_SHORT).show();
								// Puts the checkbox back to its value before the tap; setChecked
								// does not re-enter this listener, so the revert cannot loop.
								eventPushPreference.setChecked(!enabled);
								if (progressDialog != null && progressDialog.isShowing())
	  								progressDialog.dismiss();
	  							}
  	  						 });
	                	  };

 					});
	                  
	                  
  	               
   	               return true;
	               }
	            });
		
		// Only the local display flag changes here, with no server call, so the new value is
		// accepted at once.
		pushNotificationPreference.setOnPreferenceChangeListener(
	            new Preference.OnPreferenceChangeListener() 
	            {
	               public boolean onPreferenceChange(Preference preference, Object newValue) 
	               {
	                  final boolean enabled = (Boolean)newValue;
	                  
	                  AppStateHolder.INSTANCE.setPushNotificationShown(enabled);
	                  
	                  return true;
	               }
	            });
		
		/**
		 * 이미지 캐시 사용 여부 
		 * 로그인과 관계없이 환경설정 엑티비티가 처음 시작하는 경우 useCachePreference 인스턴스 생성  
		 **/
		useCachePreference = (CheckBoxPreference) findPreference("checkbox_preference_usecache");
		// By the time a click listener runs, the CheckBoxPreference has already toggled itself, so
		// isChecked() here is the new value. It is stored as "Y" or "N" under use_cache and also
		// pushed to CacheSetting; the toast says it takes effect after a restart. Returning false
		// lets the default click handling continue.
		useCachePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener(){
			public boolean onPreferenceClick(Preference preference) {				
				SharedPreferences.Editor editor = preference.getSharedPreferences().edit();  
				if (useCachePreference.isChecked()) 
				{
					editor.putString("use_cache", "Y");
				}
				else
				{
					editor.putString("use_cache", "N");
				}
				
				Toast.makeText(SettingsActivity.this, "Cache 설정 변경은 앱 종료 후 다시 실행 시에 적용됩니다.", Toast.LENGTH_SHORT).show();
				editor.commit();
				
				CacheSetting.setUseCache(useCachePreference.isChecked());
				return false;
			}			
		});
		
		// Opens the mobile customer-service page from SettingsHelper in the app's web view screen.
		PreferenceScreen pvcScreen = (PreferenceScreen) findPreference("customer_mobile_service");
		pvcScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				String mobileCsUrl = SettingsHelper.INSTANCE.getMobileCsUrl();
				CommonWebViewActivity.Companion.buildSpmIntent(SettingsActivity.this, mobileCsUrl, false, null, "ANIM_TYPE_PUSH");
				return true;
			}
		});

		// The title puts the customer-center phone number in front of the string resource, and the
		// summary shows the value from getMobileCsOpenTime.
		String phonetitle = SettingsHelper.INSTANCE.getMobileCsPhoneNumber();
		String title = getResources().getString(R.string.title_intent_preference_center_call);
		String csPhoneNumber = SettingsHelper.INSTANCE.getMobileCsOpenTime();
		customerServicePreference = (PreferenceScreen) findPreference("customer_service");
		customerServicePreference.setTitle(phonetitle +" "+title);
		customerServicePreference.setSummary(csPhoneNumber);
		customerServicePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				String phoneNumber = SettingsHelper.INSTANCE.getMobileCsPhoneNumber();
				// ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather
				// than placing the call; the number is read again at click time instead of reusing
				// phonetitle.
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("tel:" + phoneNumber));
				SettingsActivity.this.startActivity(intent);
				return true;
			}
		});
		
		// 최신 버전과 설치된 버전을 비교하여 버전 항목 표시
		String latestVersionName = SettingsHelper.INSTANCE.getAppLastVersion();
		String buildVersionName = StoreUtils.getVersionName();

		// With no latest version from SettingsHelper, the installed version stands in for it, so
		// both numbers compare equal and the screen shows the up-to-date layout.
		if(TextUtils.isEmpty(latestVersionName))
			latestVersionName = buildVersionName;
		
		String versionTitle = buildVersionName + (AppUtils.isDevBuild() ? "(개발 버전)" : "");

		boolean latestVersion = true;

		// Comparison is on the integers StoreUtils derives, not on the strings. A latest number
		// greater than the build's selects the update layout; equal or lower counts as current.
		int latestVersionNumber = StoreUtils.getVersionNumber(latestVersionName);
		int buildVersionNumber = StoreUtils.getVersionNumber(buildVersionName);

		if(latestVersionNumber <= buildVersionNumber)
			latestVersion = true;
		else
			latestVersion = false;

		versionPreference = (PreferenceScreen) findPreference("ralmelix_version");
		
		if(latestVersion)
		{
			// The up-to-date layout also gets the fixed summary resource; the update layout shows
			// only the title, so its layout resource presumably hosts the update control wired to
			// onClickUpdateApp.
			versionPreference.setLayoutResource(R.layout.settings_preference_version);
			versionPreference.setTitle(versionTitle);
			versionPreference.setSummary(R.string.summary_using_latest_version);
		}
		else
		{
			versionPreference.setLayoutResource(R.layout.settings_preference_version_update);
			versionPreference.setTitle(versionTitle);
		}
		
		// Not selectable, so clicks on the row itself do nothing; only views inside the chosen
		// layout can react.
		versionPreference.setSelectable(false);
	
		/**
		 * 저장된 이미지 캐시 삭제 
		 */
		deleteCachePreference = (PreferenceScreen) findPreference("button_delete_cache");
		deleteCachePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener(){
			public boolean onPreferenceClick(Preference preference) {
				new AlertDialogBuilder(SettingsActivity.this).setTitle("캐쉬 삭제").setMessage("저장되어 있는 이미지 캐쉬파일을 삭제합니다.").setPositiveButton("확인", new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which) {
						// Deletes only plain files directly under the app cache directory;
						// subdirectories and their contents are left alone. listFiles returns null
						// when the directory cannot be read, which the null check guards.
						File cacheRoot = getCacheDir();
						if(cacheRoot != null)
						{
							File[] files = cacheRoot.listFiles();
							
							if(files != null)
							{
								for(File file : files)
								{
									if(!file.isDirectory())
										file.delete();
								}
							}
						}
						
						// WebView's cache belongs to the whole app, so a throwaway instance is
						// enough to clear it, and the true argument removes disk files as well as
						// memory. The image loader's memory and disk caches are cleared
						// separately.
						WebView webView = new WebView(SettingsActivity.this);
						webView.clearCache(true);
						
						ImageLoader.getInstance().clearMemoryCache();
						ImageLoader.getInstance().clearDiskCache();
						
						dialog.cancel();
					}
				})
				.setNegativeButton("취소", new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
	             })
	             .show();
				
				return true;
				
			}			
		});
		
		permissionPreference = (PreferenceScreen) findPreference("button_permission_setting");
		permissionPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener(){
			public boolean onPreferenceClick(Preference preference) {
				
				// Opens the system app-details page for this package, where the user can change
				// runtime permissions; NEW_TASK starts it in its own task.
				Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.setData(Uri.fromParts("package", SettingsActivity.this.getPackageName(), null));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
				SettingsActivity.this.startActivity(intent);
				
				return true;
			}
		});
	}
	
	/**
	 * Same pattern as the event toggle: on success the new value goes into AppStateHolder and the
	 * display toggle is updated, while result itself is not checked; on error a retry toast
	 * appears and the checkbox reverts. Both paths hop to the UI thread and dismiss the shared
	 * progress dialog the caller may have shown.
	 */
	private void setSystemPushPermission(final boolean enabled) {
		PushManager.INSTANCE.setPushSetting(PushManager.PushType.SYSTEM, enabled, new PushManager.PushCallback() {
			@Override
			public void onSuccess(boolean result) {
				SettingsActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (progressDialog != null && progressDialog.isShowing())
							progressDialog.dismiss();

						AppStateHolder.INSTANCE.setSystemPushEnabled(enabled);
						updatePushPreferenceState();
					}
				});
			}
			@Override
			public void onError() {
				SettingsActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(SettingsActivity.this, "잠시후 다시 시도해보세요.", Toast.LENGTH_SHORT).show();
						systemPushPreference.setChecked(!enabled);
						if (progressDialog != null && progressDialog.isShowing())
							progressDialog.dismiss();
					}
				});;
			}
		});
	}
	
	/**
	 * The display toggle can only be changed while system or event push is on; its checked value
	 * is left untouched, so the stored choice survives while it is disabled.
	 */
	private void updatePushPreferenceState() {
		AppStateHolder appState = AppStateHolder.INSTANCE;
		// 둘 중에 하나만 켜져 있어도 수신설정을 켤 수 있다.
		if (appState.isSystemPushEnabled() || appState.isEventPushEnabled()) {
			pushNotificationPreference.setEnabled(true);
		} else {
			pushNotificationPreference.setEnabled(false);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Dismissing here keeps a dialog that is still showing, because a push call never
		// answered, from outliving the activity's window.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
	
	/**
	 * Runs on every return to this screen, for example after the login web view closes, so
	 * login-dependent titles, listeners and push checkboxes always reflect the current
	 * AppStateHolder state.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		PreferenceCategory customerCenterCatPreference = (PreferenceCategory) this.getPreferenceScreen().findPreference("customer_center_category");

		// 로그인 상태, 로그아웃 상태에 따른 화면 변화
		AppStateHolder appState = AppStateHolder.INSTANCE;
		if(!appState.isLoggedIn()) 
		{
			logoutPreference.setTitle("로그인");
			logoutPreference.setSummary("");
			
			autoLoginPreference.setChecked(false);
			
			// The click listener is replaced on every resume to match the current state: login
			// opens the login web view, while logout routes to the main activity.
			logoutPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() 
			{
				public boolean onPreferenceClick(Preference preference) 
				{
					LoginWebViewActivity.Companion.buildSpmIntent(SettingsActivity.this);
					
					return true;
				}			
			});
		}
		else
		{
			logoutPreference.setTitle(appState.getLoginId() + " 로그아웃");
			
			autoLoginPreference.setChecked(appState.isAutoLogin());
			
			logoutPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() 
			{
				@SuppressWarnings("deprecation")
				public boolean onPreferenceClick(Preference preference) 
				{
					// CLEAR_TOP with REORDER_TO_FRONT brings an existing instance of that activity
					// forward, and the logout extra passes the request to it; this screen performs
					// no logout itself.
					Intent intent = new Intent(SettingsActivity.this, sydaRenRalmelixActivity.class);
					intent.putExtra("logout", true);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							
					SettingsActivity.this.startActivity(intent);
					
					return true;
				}			
			});
		}
		
		// 로그인한 경우에만 시스템 푸시 설정 가능
		if(appState.isLoggedIn())
		{
			systemPushPreference.setChecked(appState.isSystemPushEnabled());
			systemPushPreference.setEnabled(true);
		}else{
			systemPushPreference.setChecked(false);
			systemPushPreference.setEnabled(false);
		}
		
		eventPushPreference.setChecked(appState.isEventPushEnabled());
		pushNotificationPreference.setChecked(appState.isPushNotificationShown());
		
		AppLogger.debug("PUSH", "system=" + appState.isSystemPushEnabled() + ", event=" + appState.isEventPushEnabled() + ", show =" + appState.isPushNotificationShown());
		
		// Run last so the display toggle's enabled state matches the push values just shown.
		updatePushPreferenceState();
	}
}
