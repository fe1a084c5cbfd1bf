/*
 * Handles GCM callbacks, turning pushes into system notifications and keeping the stored
 * registration token current. onMessage reads the extras into a PushMessage and drops untitled
 * pushes or pushes whose number equals the last one stored in preferences. It then picks a deep
 * link from the collapse key and posts one of three styles: big picture on API 16+ when an image
 * path is present, CustomNotifier for "T" pushes, or a plain notification. onRegistered replaces
 * the saved token, and onUnregistered registers again once if enableReregister was called first.
 */
package com.ebay.kr.ralmelix;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import java.util.ArrayDeque;
import java.util.Deque;

import util.AnalyticsTracker;
import o.AppContextHolder;
import util.BitmapLoader;
import util.CustomNotifier;
import com.nostra13.universalimageloader.core.ImageLoader;
import logging.AppLogger;
import util.PreferenceHolder;
import com.ebay.kr.ralmelix.common.PrefsStore;
import util.TokenUpdater;
import util.UrlEncoder;
import o.ValueStore;

public class GCMIntentService extends GCMBaseIntentService
{
  /**
   * Set by enableReregister and cleared by onUnregistered, so one unregister callback triggers at
   * most one new registration.
   */
  private static boolean reregister = false;
  /**
   * Holds the same id as the literal most notify calls use, so a new push replaces the previous
   * one; "T" pushes without an image use 5120722 instead.
   */
  private final int notificationId = 5120721;

  public GCMIntentService()
  {
    // The same sender id is passed to GCMRegistrar.register in onUnregistered, so the two literals
    // must match.
    super("YOUR_GCM_SENDER_ID");
  }

  public static void enableReregister()
  {
    reregister = true;
  }

  /**
   * Adds a string to the deque stored under "push_pending_queue" in the shared ValueStore,
   * creating both the store and the deque on first use. push adds at the front, so a later pop
   * returns the newest entry first.
   */
  public static void enqueuePush(String paramString)
  {
    RalmelixApplication.initialize();
    AppContextHolder localAppContextHolder = RalmelixApplication.getAppContextHolder();
    if (localAppContextHolder.valueStore == null)
      localAppContextHolder.valueStore = new ValueStore(localAppContextHolder.context);
    ValueStore localValueStore = localAppContextHolder.valueStore;
    if (!localValueStore.values.containsKey("push_pending_queue"))
    {
      ArrayDeque localArrayDeque = new ArrayDeque();
      localValueStore.values.put("push_pending_queue", localArrayDeque);
    }
    try
    {
      ((Deque)localValueStore.values.get("push_pending_queue")).push(paramString);
      return;
    }
    catch (ClassCastException localClassCastException)
    {
      // Reached when another object already sits under the key; the string is then dropped after
      // the trace is printed.
      localClassCastException.printStackTrace();
    }
  }

  @Override
  protected void onError(Context paramContext, String paramString)
  {
    AppLogger.log("[GCM] onError[" + paramString + "]");
  }

  @Override
  protected void onMessage(Context paramContext, Intent paramIntent)
  {
    Bundle localBundle = paramIntent.getExtras();
    // Every extra is logged before parsing, so the raw payload shows in the log even when the push
    // is dropped.
    for (String str : localBundle.keySet())
      AppLogger.log("[GCM] onMessage key[" + str + "] value[" + localBundle.get(str).toString() + "]");
    PushMessage localPushMessage1 = new PushMessage(paramIntent);
    // The holder and its PrefsStore are created on demand; the holder must exist before prefsStore
    // is read.
    if (AppContextHolder.instance == null)
      AppContextHolder.instance = new AppContextHolder(BaseApplication.getCurrent().getApplicationContext());
    AppContextHolder localAppContextHolder = AppContextHolder.instance;
    if (localAppContextHolder.prefsStore == null)
      localAppContextHolder.prefsStore = new PrefsStore(localAppContextHolder.context);
    // Defaults to "", so the first push is compared against an empty string. For example, if "105"
    // is stored, another push numbered "105" is dropped and "106" is shown.
    String str1 = localAppContextHolder.prefsStore.preferences.getString("last.push.notice.no", "");
    // Only titled pushes that differ from the last shown one are displayed
    if (!TextUtils.isEmpty(localPushMessage1.title) && !str1.equals(localPushMessage1.pushNo))
    {
      if (AppContextHolder.instance == null)
        AppContextHolder.instance = new AppContextHolder(BaseApplication.getCurrent().getApplicationContext());
      AppContextHolder localAppContextHolder3 = AppContextHolder.instance;
      if (localAppContextHolder3.prefsStore == null)
        localAppContextHolder3.prefsStore = new PrefsStore(localAppContextHolder3.context);
      PrefsStore localPrefsStore = (PrefsStore) localAppContextHolder3.prefsStore;
      String str8 = localPushMessage1.pushNo;
      // The number is saved before the notification is built, so a second delivery of the same
      // push is dropped even if posting fails later. commit writes synchronously.
      SharedPreferences.Editor localEditor = localPrefsStore.preferences.edit();
      localEditor.putString("last.push.notice.no", str8);
      localEditor.commit();
      // Hide the message text when push previews are turned off
      if (!RalmelixApplication.getInstance().getPrefsStore().preferences.getBoolean("push_nitifi", true))
        localPushMessage1.message = "새로운 메시지가 도착 했습니다.";
      Intent localIntent;
      // The collapse key picks the analytics label and deep link: "E" is event, "T" is target, and
      // anything else, null included, is system. landingUrl is never null here because the
      // constructor sets it to "" when empty.
      if ("E".equalsIgnoreCase(localPushMessage1.collapseKey))
      {
        AnalyticsTracker.init(this);
        AnalyticsTracker.sendEvent("PUSH", "푸시 받음 ", "이벤트");
        localIntent = new Intent("android.intent.action.VIEW", Uri.parse("shopapp://push.event.example?no=" + localPushMessage1.pushNo + "&targetUrl=" + UrlEncoder.encode(localPushMessage1.landingUrl)));
      }
      else if ("T".equalsIgnoreCase(localPushMessage1.collapseKey))
      {
        AnalyticsTracker.init(this);
        AnalyticsTracker.sendEvent("PUSH", "푸시 받음 ", "타겟");
        localIntent = new Intent("android.intent.action.VIEW", Uri.parse("shopapp://push.target.example?no=" + localPushMessage1.pushNo + "&targetUrl=" + UrlEncoder.encode(localPushMessage1.landingUrl)));
      }
      else
      {
        AnalyticsTracker.init(this);
        AnalyticsTracker.sendEvent("PUSH", "푸시 받음 ", "시스템");
        localIntent = new Intent("android.intent.action.VIEW", Uri.parse("shopapp://push.system.example?targetUrl=" + UrlEncoder.encode(localPushMessage1.landingUrl)));
      }
      PendingIntent activity = PendingIntent.getActivity(paramContext, 0, localIntent, 0);
      // Below API 16 or without an image path, flow skips to the "T" custom notifier or the plain
      // notification.
      if ((Build.VERSION.SDK_INT >= 16) && (!TextUtils.isEmpty(localPushMessage1.imagePath)))
      {
        // The custom collapsed view needs the image, the folded image and a background color; if
        // any is missing, the default big-picture notification is used.
        if ((!TextUtils.isEmpty(localPushMessage1.imagePath)) && (!TextUtils.isEmpty(localPushMessage1.foldImagePath)) && (!TextUtils.isEmpty(localPushMessage1.backColor)))
        {
          Notification localNotification1 = buildBigPictureNotification(paramContext, localPushMessage1.foldImagePath, localPushMessage1.title, localPushMessage1.message, localPushMessage1.imagePath, activity);
          try
          {
            // The folded image fills the collapsed layout. If it is null, or Color.parseColor
            // rejects a color, contentView is never replaced and the builder's default view stays.
            Bitmap localBitmap = BitmapLoader.load(localPushMessage1.foldImagePath);
            if (localBitmap != null)
            {
              RemoteViews localRemoteViews = new RemoteViews(paramContext.getPackageName(), 2130903080);
              localRemoteViews.setTextViewText(2131427503, localPushMessage1.title);
              localRemoteViews.setImageViewBitmap(2131427502, localBitmap);
              if (!TextUtils.isEmpty(localPushMessage1.backColor))
                localRemoteViews.setInt(2131427501, "setBackgroundColor", Color.parseColor(localPushMessage1.backColor.trim()));
              if (!TextUtils.isEmpty(localPushMessage1.titleColor))
                localRemoteViews.setTextColor(2131427503, Color.parseColor(localPushMessage1.titleColor.trim()));
              if (!TextUtils.isEmpty(localPushMessage1.messageColor))
                localRemoteViews.setTextColor(2131427504, Color.parseColor(localPushMessage1.messageColor.trim()));
              localNotification1.contentView = localRemoteViews;
            }
          }
          catch (Throwable localThrowable1)
          {
            AppLogger.log("GCM Message parse error : " + localThrowable1.getMessage());
          }
          // 17 is FLAG_SHOW_LIGHTS (1) plus FLAG_AUTO_CANCEL (16): the LED blinks and a tap
          // dismisses the notification.
          localNotification1.flags = 17;
          AudioManager localAudioManager3 = (AudioManager)getSystemService("audio");
          // Vibrate in vibrate mode, sound and vibrate in normal mode
          if (localAudioManager3 != null)
          {
            // Ringer mode 1 is vibrate and gets DEFAULT_VIBRATE (2); mode 2 is normal and gets
            // sound plus vibrate (3). Silent mode keeps the builder's defaults. Without an
            // AudioManager, sound plus vibrate is used.
            if (localAudioManager3.getRingerMode() == 1)
              localNotification1.defaults = 2;
            else if (localAudioManager3.getRingerMode() == 2)
              localNotification1.defaults = 3;
          }
          else
            localNotification1.defaults = 3;
          // The LED blinks with this packed ARGB color, 500 ms on and 5000 ms off.
          localNotification1.ledARGB = -15412718;
          localNotification1.ledOnMS = 500;
          localNotification1.ledOffMS = 5000;
          ((NotificationManager)getSystemService("notification")).notify(5120721, localNotification1);
          return;
        }
        // Here the folded image or background color is missing, so the big-picture notification
        // keeps its default collapsed view.
        Notification localNotification2 = buildBigPictureNotification(paramContext, localPushMessage1.foldImagePath, localPushMessage1.title, localPushMessage1.message, localPushMessage1.imagePath, activity);
        localNotification2.flags = 17;
        AudioManager localAudioManager2 = (AudioManager)getSystemService("audio");
        if (localAudioManager2 != null)
        {
          if (localAudioManager2.getRingerMode() == 1)
            localNotification2.defaults = 2;
          else if (localAudioManager2.getRingerMode() == 2)
            localNotification2.defaults = 3;
        }
        else
          localNotification2.defaults = 3;
        localNotification2.ledARGB = -15412718;
        localNotification2.ledOnMS = 500;
        localNotification2.ledOffMS = 5000;
        ((NotificationManager)getSystemService("notification")).notify(5120721, localNotification2);
        return;
      }
      // "T" pushes without a big picture use CustomNotifier under a separate id, so they do not
      // replace the shared notification; no flags, LED or defaults are set on this path.
      if ("T".equalsIgnoreCase(localPushMessage1.collapseKey))
      {
        CustomNotifier localCustomNotifier = new CustomNotifier(paramContext);
        Notification localNotification3 = localCustomNotifier.build(localPushMessage1.title, localPushMessage1.message, activity);
        ((NotificationManager)localCustomNotifier.context.getSystemService("notification")).notify(5120722, localNotification3);
        return;
      }
      // The remaining pushes get a plain notification with the folded image, if any, as large
      // icon.
      NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
      Notification localNotification4 = buildNotification(paramContext, localPushMessage1.foldImagePath, localPushMessage1.title, localPushMessage1.message, activity);
      localNotification4.flags = 17;
      AudioManager localAudioManager1 = (AudioManager)getSystemService("audio");
      if (localAudioManager1 != null)
      {
        if (localAudioManager1.getRingerMode() == 1)
          localNotification4.defaults = 2;
        else if (localAudioManager1.getRingerMode() == 2)
          localNotification4.defaults = 3;
      }
      else
        localNotification4.defaults = 3;
      localNotification4.ledARGB = -15412718;
      localNotification4.ledOnMS = 500;
      localNotification4.ledOffMS = 5000;
      localNotificationManager.notify(5120721, localNotification4);
    }
  }

  @Override
  protected void onRegistered(Context paramContext, String paramString)
  {
    AppLogger.log("[GCM] new token. onRegistered");
    // The old token is removed before the new one is saved, and the update runs only after the new
    // token is stored.
    String str = PreferenceHolder.getInstance().getToken();
    PreferenceHolder.getInstance().removeToken(str);
    PreferenceHolder.getInstance().saveToken(paramString);
    TokenUpdater.update();
  }

  @Override
  protected void onUnregistered(Context paramContext, String paramString)
  {
    AppLogger.log("[GCM] onUnRegistered");
    // The flag is cleared before registering, so a repeated callback cannot start a second
    // registration.
    if (reregister)
    {
      reregister = false;
      GCMRegistrar.register(paramContext, "YOUR_GCM_SENDER_ID");
    }
  }

  /**
   * The large icon comes from paramString1 through a synchronous ImageLoader load, which blocks
   * this thread. The app icon resource is used when the path is empty or loading returns null. The
   * builder carries the "com.ebay.kr.ralmelix" channel id.
   */
  private Notification buildNotification(Context paramContext, String paramString1, String paramString2, String paramString3, PendingIntent paramPendingIntent)
  {
    Bitmap localBitmap1 = null;
    if (!TextUtils.isEmpty(paramString1))
      localBitmap1 = ImageLoader.getInstance().loadImageSync(paramString1);
    Bitmap localBitmap2 = localBitmap1;
    if (localBitmap2 == null)
      localBitmap2 = BitmapFactory.decodeResource(getResources(), 2130838444);
    return new NotificationCompat.Builder(paramContext, "com.ebay.kr.ralmelix").setSmallIcon(2130838444).setLargeIcon(localBitmap2).setContentTitle(paramString2).setContentText(paramString3).setContentIntent(paramPendingIntent).build();
  }

  /**
   * paramString4 is the expanded picture and paramString3 becomes the summary under it. The
   * collapsed text is a fixed prompt asking the user to pull down with two fingers. Priority 2 is
   * PRIORITY_MAX.
   */
  private Notification buildBigPictureNotification(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, PendingIntent paramPendingIntent)
  {
    Bitmap localBitmap = BitmapLoader.load(paramString4);
    if (localBitmap != null)
    {
      Notification.Builder localBuilder = new Notification.Builder(paramContext).setSmallIcon(2130838444).setContentTitle(paramString2).setContentText("두 손가락을 이용해 아래로 당겨주세요▼").setPriority(2).setContentIntent(paramPendingIntent);
      // On the app's notification channel, which the application creates at start (API 26+).
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        localBuilder.setChannelId("com.ebay.kr.ralmelix");
      return new Notification.BigPictureStyle(localBuilder).bigPicture(localBitmap).setBigContentTitle(paramString2).setSummaryText(paramString3).build();
    }
    // If the big picture fails to load, a plain notification is built with paramString1 as large
    // icon.
    return buildNotification(paramContext, paramString1, paramString2, paramString3, paramPendingIntent);
  }

  /**
   * Holds one push's extras by key; every field may be null except landingUrl, which the intent
   * constructor turns into "" when null or empty.
   */
  public static final class PushMessage
  {
    String title;
    String message;
    String collapseKey;
    String pushNo;
    String imagePath;
    String foldImagePath;
    String backColor;
    String titleColor;
    String messageColor;
    String landingUrl;

    public PushMessage(Intent paramIntent)
    {
      this.title = paramIntent.getStringExtra("title");
      this.message = paramIntent.getStringExtra("msg");
      this.collapseKey = paramIntent.getStringExtra("collapse_key");
      this.pushNo = paramIntent.getStringExtra("no");
      this.imagePath = paramIntent.getStringExtra("image_path");
      this.foldImagePath = paramIntent.getStringExtra("fold_image_path");
      this.backColor = paramIntent.getStringExtra("back_color");
      this.titleColor = paramIntent.getStringExtra("title_color");
      this.messageColor = paramIntent.getStringExtra("msg_color");
      this.landingUrl = paramIntent.getStringExtra("landing_url");
      if (TextUtils.isEmpty(this.landingUrl))
        this.landingUrl = "";
    }

    /**
     * Leaves every field null, including landingUrl.
     */
    public PushMessage()
    {
    }

    /**
     * Returns the active network's ConnectivityManager type for mobile (0), Wi-Fi (1) or WiMAX
     * (6), and -1 for any other type or when no network is active; Ethernet (9), for example,
     * gives -1.
     */
    public static int getNetworkType(Context paramContext)
    {
      int i = -1;
      NetworkInfo localNetworkInfo = ((ConnectivityManager)paramContext.getSystemService("connectivity")).getActiveNetworkInfo();
      if (localNetworkInfo != null)
      {
        switch (localNetworkInfo.getType())
        {
        case 0:
          i = 0;
          break;
        case 1:
          i = 1;
          break;
        case 6:
          i = 6;
          break;
        default:
          break;
        }
      }
      return i;
    }
  }
}
