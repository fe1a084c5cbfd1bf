/*
 * Runs one of several unrelated deferred jobs, chosen in run() by taskType, with four untyped
 * argument slots whose meaning depends on that type. Type 0 records four strings, 1 merges request
 * data into a full-trace statistic and may report it, 2 ellipsizes text to fit a view, 3 closes
 * and opens menus, 4 starts an insets animation, 5 to 10 handle measurement events, and any other
 * type uploads a camera frame to a texture. The constructors fill the slots in different parameter
 * orders. The type-5 job can build and queue a type-9 job. The type-8 job hands its result to a
 * waiting thread through an AtomicReference monitor.
 */
package app.analytics.tasks;

import app.vip.ui.TextViewHolder;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import android.animation.ValueAnimator;
import android.graphics.drawable.InsetDrawable;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import app.internals.LibraryStatics;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.util.ALog;

import com.ebay.kr.ralmelix.lupin.popcorn.LupinTaskRunnable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzlp;
import com.google.android.gms.measurement.internal.zzhw;
import app.internals.LibraryMembers;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.measurement.internal.zzop;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzp;
import com.taobao.analysis.stat.FullTraceMonitor;
import com.taobao.analysis.stat.FullTraceStatistic;
import com.taobao.analysis.abtest.SpeedBucket;
import com.taobao.analysis.fulltrace.FullTraceAnalysis;
import com.taobao.analysis.fulltrace.RequestInfo;
import com.taobao.analysis.scene.SceneIdentifier;
import com.taobao.analysis.util.FullTraceSwitcher;

import java.io.File;
import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): 0 reaches the record call after the switch, 1 to 10 have their
     * own cases, and every other value, negative ones included, takes the camera-frame default.
     */
    public final int taskType;
    /**
     * The four slots hold whatever the chosen branch casts them to; a slot of the wrong type fails
     * with ClassCastException only when run() executes.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Stores each argument in the slot of the same name.
     */
    public DispatchTask(Object arg1, Object arg2, Object arg3, Object arg4, int taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Takes arg4 first; the boolean only separates this overload from the one above and is not
     * stored.
     */
    public DispatchTask(Object arg4, Object arg1, Object arg2, Object arg3, int taskType, boolean targetFirst) {
        this.taskType = taskType;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixed to type 5: appId goes to arg1, callback to arg2, event to arg3, and the service to
     * arg4.
     */
    public DispatchTask(AppMeasurementDynamiteService service, zzdl callback, zzbh event, String appId) {
        this.taskType = 5;
        this.arg2 = callback;
        this.arg3 = event;
        this.arg1 = appId;
        this.arg4 = service;
    }

    /**
     * Fixed to type 9, the form the type-5 branch builds: appId in arg1, event in arg2, callback
     * in arg3, client in arg4.
     */
    public DispatchTask(zzlp client, zzbh event, String appId, zzdl callback) {
        this.taskType = 9;
        this.arg2 = event;
        this.arg1 = appId;
        this.arg3 = callback;
        this.arg4 = client;
    }

    /**
     * Puts the target object in arg4 and the two strings in arg1 and arg2.
     */
    public DispatchTask(Object target, Object arg3, String arg1, String arg2, int taskType) {
        this.taskType = taskType;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = target;
    }

    /**
     * Each case ends in a return, so only type 0 runs the record call below the switch.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            // arg1 holds the YUV frame bytes, arg2 the preview size, arg3 the camera and arg4 the
            // renderer whose members hold the RGBA buffer, texture id and image size.
            default: {
                Camera.Size previewSize = (Camera.Size) this.arg2;
                int width = previewSize.width;
                int height = previewSize.height;
                GPUImageRenderer renderer = (GPUImageRenderer) this.arg4;
                // The conversion writes into the array behind glRgbBuffer, so the buffer fetched
                // next already holds the RGBA pixels handed to GL.
                int[] rgbaPixels = ((IntBuffer) LibraryMembers.get(renderer, "glRgbBuffer")).array();
                byte[] frameData = (byte[]) this.arg1;
                GPUImageNativeLibrary.YUVtoRBGA(frameData, width, height, rgbaPixels);
                IntBuffer rgbBuffer = LibraryMembers.get(renderer, "glRgbBuffer");
                int textureId = LibraryMembers.<Integer>get(renderer, "glTextureId");
                int[] textures = new int[1];
                // 3553 = GL_TEXTURE_2D, 6408 = GL_RGBA, 5121 = GL_UNSIGNED_BYTE
                if (textureId == -1) {
                    GLES20.glGenTextures(1, textures, 0);
                    GLES20.glBindTexture(3553, textures[0]);
                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                    GLES20.glTexImage2D(3553, 0, 6408, previewSize.width, previewSize.height, 0, 6408, 5121, rgbBuffer);
                } else {
                    GLES20.glBindTexture(3553, textureId);
                    GLES20.glTexSubImage2D(3553, 0, 0, 0, previewSize.width, previewSize.height, 6408, 5121, rgbBuffer);
                    textures[0] = textureId;
                }
                // Saving the id sends every later frame down the update path.
                LibraryMembers.set(renderer, "glTextureId", textures[0]);
                ((Camera) this.arg3).addCallbackBuffer(frameData);
                int imageWidth = LibraryMembers.<Integer>get(renderer, "imageWidth");
                int previewWidth = previewSize.width;
                // Only the width is compared: a 1280x720 preview with imageWidth 1280 returns
                // here, while a 640-wide preview stores 640 and its height and recomputes the
                // scaling.
                if (imageWidth == previewWidth) return;
                LibraryMembers.set(renderer, "imageWidth", previewWidth);
                LibraryMembers.set(renderer, "imageHeight", previewSize.height);
                LibraryMembers.call(renderer, "adjustImageScaling");
                return;
            }
            case 10: {
                // arg1 and arg2 are strings and arg3 a Bundle; together with the origin "auto" and
                // the current time they build an event.
                Object eventTask = this.arg4;
                zzop eventFactory = LibraryMembers.<zznv>get(eventTask, "zza").zzq();
                zznv scion = LibraryMembers.get(eventTask, "zza");
                ((Clock) scion.zzb()).getClass();
                long currentTimeMillis = System.currentTimeMillis();
                zzbh event = LibraryMembers.call(eventFactory, "zza", (String) this.arg1, (String) this.arg2, (Bundle) this.arg3, "auto", currentTimeMillis, false, true);
                // Throws NullPointerException rather than passing a null event to the next call.
                Preconditions.checkNotNull(event);
                LibraryMembers.call(scion, "zza", event, (String) this.arg1);
                return;
            }
            case 9: {
                // arg2 is the event and arg1 its app id; the bytes the service returns go to the
                // callback in arg3.
                zzdl callback = (zzdl) this.arg3;
                zzlp client = (zzlp) this.arg4;
                byte[] bundle = null;
                try {
                    zzgb service = LibraryMembers.get(client, "zzb");
                    // Returning here still runs the finally block.
                    if (service == null) {
                        client.zzj().zzg().zza("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    bundle = service.zza((zzbh) this.arg2, (String) this.arg1);
                    // Reached only when the service call returned without a RemoteException.
                    LibraryMembers.call(client, "zzar");
                } catch (RemoteException remoteException) {
                    // After this, bundle is still null, so the finally block hands null to the
                    // callback.
                    client.zzj().zzg().zza("Failed to send event to the service to bundle", remoteException);
                } finally {
                    // the callback always receives the result, null when nothing was bundled
                    client.zzq().zza(callback, bundle);
                }
                return;
            }
            case 8: {
                // The reference serves as both the result holder and the monitor; holding its lock
                // for the whole body is what lets notify run without an
                // IllegalMonitorStateException.
                AtomicReference result = (AtomicReference) this.arg1;
                synchronized (result) {
                    try {
                        zzlp client = (zzlp) this.arg4;
                        zzgb service = LibraryMembers.get(client, "zzb");
                        // With no service the reference keeps its earlier value, but the finally
                        // block still notifies, so the waiting thread is not left blocked.
                        if (service == null) {
                            client.zzj().zzg().zza("Failed to get trigger URIs; not connected to service");
                            return;
                        }
                        ((AtomicReference) this.arg1).set(service.zza((zzp) this.arg2, (Bundle) this.arg3));
                        LibraryMembers.call(this.arg4, "zzar");
                    } catch (RemoteException remoteException) {
                        ((zzlp) this.arg4).zzj().zzg().zza("Failed to get trigger URIs; remote exception", remoteException);
                    } finally {
                        // wake up the thread waiting for the result
                        ((AtomicReference) this.arg1).notify();
                    }
                }
                return;
            }
            case 7: {
                // Takes the client from the zzr() of the member "zza" of arg4 and queues a
                // LupinTaskRunnable with mode 2 that carries both strings, the app info and the
                // callback in arg3.
                zzlp client = LibraryMembers.<zzhw>get(this.arg4, "zza").zzr();
                zzp appInfo = LibraryMembers.call(client, "zzc", false);
                String second = (String) this.arg2;
                zzdl callback = (zzdl) this.arg3;
                String first = (String) this.arg1;
                LibraryMembers.call(client, "zza", new LupinTaskRunnable(client, first, second, appInfo, callback, 2));
                return;
            }
            case 6: {
                // Same as type 7, except the client comes from the member "zzu", the result goes
                // to the AtomicReference in arg3, and the mode is 1.
                zzlp client = LibraryMembers.<zzhw>get(this.arg4, "zzu").zzr();
                zzp appInfo = LibraryMembers.call(client, "zzc", false);
                AtomicReference result = (AtomicReference) this.arg3;
                String first = (String) this.arg1;
                String second = (String) this.arg2;
                LibraryMembers.call(client, "zza", new LupinTaskRunnable(client, result, first, second, appInfo, 1));
                return;
            }
            case 5: {
                zzlp client = LibraryMembers.<zzhw>get(this.arg4, "zza").zzr();
                zzop utils = client.zzq();
                // 12451000 is the required Google Play services version
                int availability = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(utils.zza(), 12451000);
                zzdl callback = (zzdl) this.arg2;
                // Any nonzero status from the Play services check counts as unavailable, and the
                // callback then gets an empty array rather than null.
                if (availability != 0) {
                    client.zzj().zzu().zza("Not bundling data. Service unavailable or out of date");
                    client.zzq().zza(callback, new byte[0]);
                } else {
                    zzbh event = (zzbh) this.arg3;
                    String appId = (String) this.arg1;
                    // When the check passes, the event is queued as a type-9 task on the same
                    // client, and that task later calls the callback.
                    LibraryMembers.call(client, "zza", new DispatchTask(client, event, appId, callback));
                }
                return;
            }
            case 4: {
                WindowInsetsAnimationCompat animation = (WindowInsetsAnimationCompat) this.arg2;
                BoundsCompat bounds = (BoundsCompat) this.arg3;
                // The start callbacks for view arg1 run before the animator in arg4 starts, so
                // listeners see onStart before the first progress update.
                LibraryStatics.call("androidx.core.view.WindowInsetsAnimationCompat$Impl21", "dispatchOnStart", (View) this.arg1, animation, bounds);
                ((ValueAnimator) this.arg4).start();
                return;
            }
            case 3: {
                // arg1, when present, is an object whose "menu" is closed without closing all
                // menus.
                Object nextInfo = this.arg1;
                if (nextInfo != null) {
                    Object hoverListener = this.arg4;
                    // The outer object's mShouldCloseImmediately is true only during the close
                    // call and is set back to false after it.
                    LibraryMembers.set(LibraryMembers.get(hoverListener, "this$0"), "mShouldCloseImmediately", true);
                    LibraryMembers.<MenuBuilder>get(nextInfo, "menu").close(false);
                    LibraryMembers.set(LibraryMembers.get(hoverListener, "this$0"), "mShouldCloseImmediately", false);
                }
                MenuItemImpl item = (MenuItemImpl) this.arg2;
                // The item's action runs on the menu in arg3 only if the item is enabled and has a
                // submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) this.arg3).performItemAction(item, null, 4);
                }
                return;
            }
            case 2: {
                AppCompatTextView textView = (AppCompatTextView) this.arg2;
                // Width left after horizontal padding: a 300-pixel view with 20 pixels of padding
                // on each side leaves 260; zero or less means nothing can be measured yet, so the
                // text is left unchanged.
                int availableWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (availableWidth <= 0) return;
                InsetDrawable drawable = (InsetDrawable) this.arg4;
                SpannableStringBuilder text = (SpannableStringBuilder) this.arg3;
                // The image span from arg4 is measured together with the text, so if the full text
                // already fits within maxLines nothing changes.
                if (TextViewHolder.buildStaticLayout(textView, availableWidth, TextViewHolder.appendImageSpan(drawable, text))
                        .getLineCount() <= textView.getMaxLines()) return;
                // binary search for the longest prefix that still fits with an ellipsis
                int high = text.length();
                // The search assumes that a longer prefix never takes fewer lines; fitting keeps
                // the longest prefix seen that fits.
                int low = 0;
                int fitting = 0;
                while (low <= high) {
                    // Example with length 10 where prefixes up to 6 fit: 5 fits (low 6), 8 fails
                    // (high 7), 6 fits (low 7), 7 fails (high 6), and the loop ends with fitting
                    // 6.
                    int middle = (low + high) / 2;
                    CharSequence prefix = text.subSequence(0, middle);
                    if (TextViewHolder.buildStaticLayout(textView, availableWidth,
                            TextViewHolder.appendImageSpan(drawable, new SpannableStringBuilder(prefix).append('\u2026')))
                            .getLineCount() <= textView.getMaxLines()) {
                        low = middle + 1;
                        fitting = middle;
                        continue;
                    }
                    high = middle - 1;
                }
                // If no prefix fits, fitting stays 0 and the view shows only the ellipsis and the
                // image.
                CharSequence prefix = text.subSequence(0, fitting);
                textView.setText(TextViewHolder.appendImageSpan(drawable, new SpannableStringBuilder(prefix).append('\u2026')));
                return;
            }
            case 1: {
                // arg1 is the request id, arg2 the request type and arg3 the RequestInfo; an id
                // that is not in requests is ignored.
                FullTraceStatistic statistic = (FullTraceStatistic) ((FullTraceAnalysis) this.arg4).requests.get((String) this.arg1);
                if (statistic == null) return;
                // Only the request whose type matches the statistic's reqType fills its identity
                // fields and finishes it; other types only merge their fields.
                boolean isTarget = ((String) this.arg2).equals(statistic.reqType);
                RequestInfo requestInfo = (RequestInfo) this.arg3;
                if (isTarget) {
                    statistic.falcoId = (String) this.arg1;
                    statistic.bizId = requestInfo.bizId;
                    statistic.ret = requestInfo.ret;
                    statistic.topic = requestInfo.topic;
                    statistic.pageIndex = requestInfo.pageIndex;
                    statistic.isReqMain = requestInfo.isReqMain ? 1 : 0;
                    statistic.isReqSync = requestInfo.isReqSync ? 1 : 0;
                }
                // Network requests supply the transport and timing fields, and their callbacks are
                // counted as off the main thread.
                if (((String) this.arg2).equals("network")) {
                    statistic.url = requestInfo.url;
                    statistic.host = requestInfo.host;
                    statistic.protocolType = requestInfo.protocolType;
                    statistic.retryTimes = requestInfo.retryTimes;
                    statistic.netType = requestInfo.netType;
                    statistic.netReqStart = requestInfo.netReqStart;
                    statistic.netReqServiceBindEnd = requestInfo.netReqServiceBindEnd;
                    statistic.netReqProcessStart = requestInfo.netReqProcessStart;
                    statistic.netReqSendStart = requestInfo.netReqSendStart;
                    statistic.netRspRecvEnd = requestInfo.netRspRecvEnd;
                    statistic.netRspCbDispatch = requestInfo.netRspCbDispatch;
                    statistic.netRspCbStart = requestInfo.netRspCbStart;
                    statistic.netRspCbEnd = requestInfo.netRspCbEnd;
                    statistic.reqInflateSize = requestInfo.reqInflateSize;
                    statistic.reqDeflateSize = requestInfo.reqDeflateSize;
                    statistic.rspDeflateSize = requestInfo.rspDeflateSize;
                    statistic.rspInflateSize = requestInfo.rspInflateSize;
                    statistic.serverRT = requestInfo.serverRT;
                    statistic.sendDataTime = requestInfo.sendDataTime;
                    statistic.firstDataTime = requestInfo.firstDataTime;
                    statistic.recvDataTime = requestInfo.recvDataTime;
                    statistic.isCbMain = 0;
                    statistic.netErrorCode = requestInfo.netErrorCode;
                    statistic.multiNetworkStatus = requestInfo.multiNetworkStatus;
                    statistic.useMultiPath = requestInfo.useMultiPath;
                    statistic.pageReferer = requestInfo.pageReferer;
                } else {
                    // A cache hit also supplies the URL and size fields, because no network
                    // request fills them.
                    if ("cache".equalsIgnoreCase(requestInfo.protocolType)) {
                        statistic.url = requestInfo.url;
                        statistic.host = requestInfo.host;
                        statistic.protocolType = requestInfo.protocolType;
                        statistic.rspInflateSize = requestInfo.rspInflateSize;
                    }
                    // For mtop the main-thread flag comes from the request, picture always sets 1,
                    // and other types keep the current value.
                    if (((String) this.arg2).equals("mtop")) {
                        statistic.isCbMain = requestInfo.isCbMain ? 1 : 0;
                    } else if (((String) this.arg2).equals("picture")) {
                        statistic.isCbMain = 1;
                    }
                    statistic.serverTraceId = requestInfo.serverTraceId;
                    statistic.bizReqStart = requestInfo.bizReqStart;
                    statistic.bizReqProcessStart = requestInfo.bizReqProcessStart;
                    statistic.bizRspProcessStart = requestInfo.bizRspProcessStart;
                    statistic.bizRspCbDispatch = requestInfo.bizRspCbDispatch;
                    statistic.bizRspCbStart = requestInfo.bizRspCbStart;
                    statistic.bizRspCbEnd = requestInfo.bizRspCbEnd;
                    statistic.deserializeTime = requestInfo.deserializeTime;
                    statistic.bizErrorCode = requestInfo.bizErrorCode;
                }
                // A non-target request stops here and leaves the entry in requests for a later
                // update.
                if (!isTarget) return;
                boolean sceneAvailable = SceneIdentifier.sceneAvailable;
                statistic.startType = -1;
                statistic.isFromExternal = SceneIdentifier.isFromExternal() ? 1 : 0;
                statistic.appLaunch = 0L;
                statistic.lastAppLaunch = 0L;
                statistic.homeCreate = 0L;
                statistic.deviceLevel = 0;
                statistic.pageName = "com.taobao.tao.welcome.Welcome";
                statistic.isBg = 0;
                statistic.pageResumeTime = 0L;
                statistic.pageCreateTime = 0L;
                statistic.speedBucket = SpeedBucket.current();
                statistic.userType = SceneIdentifier.userType;
                String jumpUrl;
                // The landing and jump URLs are read only for external launches when the scene
                // class is available; the Field objects are looked up once and cached in
                // SceneIdentifier, and a lookup failure is logged and gives null.
                if (statistic.isFromExternal == 1) {
                    String landingUrl;
                    if (SceneIdentifier.sceneAvailable) {
                        try {
                            if (SceneIdentifier.landingUrlField == null) {
                                SceneIdentifier.landingUrlField = SceneIdentifier.sceneClass.getField("landingUrl");
                            }
                            landingUrl = (String) SceneIdentifier.landingUrlField.get(SceneIdentifier.sceneClass);
                        } catch (Exception exception) {
                            ALog.e("analysis.SceneIdentifier", "getLandingUrl failed.", null, exception, new Object[0]);
                            landingUrl = null;
                        }
                    } else {
                        landingUrl = null;
                    }
                    statistic.landingUrl = landingUrl;
                    boolean sceneAvailableAgain = SceneIdentifier.sceneAvailable;
                    statistic.landingCreate = 0L;
                    statistic.landingCompletion = 0L;
                    if (SceneIdentifier.sceneAvailable) {
                        try {
                            if (SceneIdentifier.jumpUrlField == null) {
                                SceneIdentifier.jumpUrlField = SceneIdentifier.sceneClass.getField("jumpUrl");
                            }
                            jumpUrl = (String) SceneIdentifier.jumpUrlField.get(SceneIdentifier.sceneClass);
                        } catch (Exception exception) {
                            ALog.e("analysis.SceneIdentifier", "getJumpUrl failed.", null, exception, new Object[0]);
                            jumpUrl = null;
                        }
                    } else {
                        jumpUrl = null;
                    }
                } else {
                    jumpUrl = null;
                }
                // If a put throws JSONException, the entries added before it stay in the JSON and
                // the rest are skipped.
                JSONObject extra = new JSONObject();
                try {
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        extra.put("jumpUrl", jumpUrl);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ((FullTraceAnalysis) this.arg4).extras.entrySet()) {
                        extra.put((String) entry.getKey(), entry.getValue());
                    }
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                statistic.extra = extra.toString();
                statistic.pTraceId = requestInfo.pTraceId;
                statistic.isTargetFinished = true;
                FullTraceAnalysis analysis = (FullTraceAnalysis) this.arg4;
                // For bizId "TNode" or "82" with no modules, it returns before reporting and
                // without removing the entry, so a later update can complete it.
                if (!TextUtils.isEmpty(statistic.bizId)
                        && (statistic.bizId.equals("TNode") || statistic.bizId.equals("82"))
                        && statistic.modules.size() <= 0) return;
                Iterator<?> moduleIterator = statistic.modules.values().iterator();
                while (moduleIterator.hasNext()) {
                    moduleIterator.next();
                }
                statistic.moduleTrace = statistic.buildModuleTrace();
                // A statistic without a URL is neither logged nor committed and stays in requests.
                if (TextUtils.isEmpty(statistic.url)) return;
                // The file check runs once and its result is cached in FullTraceSwitcher, so
                // creating or deleting the file later has no effect in the same process.
                Boolean switcherCached = FullTraceSwitcher.printToLogcat;
                boolean printToLogcat;
                if (switcherCached != null) {
                    printToLogcat = switcherCached;
                } else {
                    printToLogcat = new File("/data/local/tmp/.com_taobao_taobao_fulltrace_switcher").exists();
                    FullTraceSwitcher.printToLogcat = new Boolean(printToLogcat);
                }
                if (printToLogcat) {
                    Log.e("analysis.FullTraceAnalysis", statistic.toString());
                } else {
                    ALog.e("analysis.FullTraceAnalysis", statistic.toString(), null);
                }
                String falcoId = statistic.falcoId;
                String pTraceId = statistic.pTraceId;
                int ret = statistic.ret;
                analysis.logTrace(falcoId, pTraceId, statistic.netErrorCode, ret, statistic.bizErrorCode,
                        statistic.toTraceLog());
                // Every statistic that reaches this point is committed; the FullTraceMonitor below
                // is committed only when one of the conditions matches.
                AppMonitor.getInstance().commitStat(statistic);
                String url = statistic.url;
                boolean commitMonitor = false;
                if (!TextUtils.isEmpty(url)) {
                    // Monitored keywords are matched case-sensitively against the raw URL: a URL
                    // containing "Search" matches the keyword "Search" but not "search".
                    for (int i = 0; i < analysis.monitoredUrlKeywords.size(); i++) {
                        String keyword = (String) analysis.monitoredUrlKeywords.get(i);
                        if (!TextUtils.isEmpty(keyword) && url.contains(keyword)) {
                            commitMonitor = true;
                            break;
                        }
                    }
                }
                if (!commitMonitor) {
                    // With no keyword match, monitorAll or userType 1 or 2 is enough to commit.
                    if (analysis.monitorAll || SceneIdentifier.userType == 2 || SceneIdentifier.userType == 1) {
                        commitMonitor = true;
                    } else {
                        String requestUrl = statistic.url;
                        if (!TextUtils.isEmpty(requestUrl)) {
                            try {
                                for (int i = 0; i < analysis.importantUrlKeywords.size(); i++) {
                                    String keyword = (String) analysis.importantUrlKeywords.get(i);
                                    // The URL is lowercased but the keyword is not, so only a
                                    // keyword written entirely in lower case can match here.
                                    if (!TextUtils.isEmpty(keyword) && requestUrl.toLowerCase().contains(keyword)) {
                                        commitMonitor = true;
                                        break;
                                    }
                                }
                            } catch (Exception exception) {
                                ALog.e("analysis.FullTraceAnalysis", "[isImportantNetworkUrl]error", null);
                            }
                        }
                    }
                }
                if (commitMonitor) {
                    AppMonitor.getInstance().commitStat(new FullTraceMonitor(statistic));
                }
                // Removing the entry makes any later update for this id return at the lookup
                // above.
                analysis.requests.remove(statistic.falcoId);
                return;
            }
            case 0:
        }
        try {
            // Reached only for type 0; any Throwable from the recorder is printed and swallowed,
            // so run() never throws it.
            EventRecorder.instance.record((String) this.arg1, (String) this.arg2, (String) this.arg3, (String) this.arg4);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
