package app.analytics.tasks;

import app.vip.ui.TextViewHolder;

import R.l;
import R.n_2;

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
import androidx.compose.foundation.lazy.layout.N_2;
import androidx.core.view.o0;
import androidx.core.view.s0_2;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.util.ALog;

import com.ebay.kr.ralmelix.lupin.popcorn.LupinTaskRunnable;
import com.google.android.gms.common.internal.m_2;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.S0_2;
import com.google.android.gms.measurement.internal.h0_2;
import com.google.android.gms.measurement.internal.j0_2;
import com.google.android.gms.measurement.internal.p1_2;
import com.google.android.gms.measurement.internal.r1_2;
import com.google.android.gms.measurement.internal.x1_2;
import com.google.android.gms.measurement.internal.z0_2;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzo;
import com.taobao.analysis.stat.FullTraceMonitor;
import com.taobao.analysis.stat.FullTraceStatistic;

import java.io.File;
import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that runs one of several jobs picked by taskType, with its inputs in four untyped slots
 * whose meaning depends on the type.
 */
public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public DispatchTask(Object arg1, Object arg2, Object arg3, Object arg4, int taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * targetFirst is never read; it only tells this overload apart, and its first parameter fills
     * arg4 rather than arg1.
     */
    public DispatchTask(Object arg4, Object arg1, Object arg2, Object arg3, int taskType, boolean targetFirst) {
        this.taskType = taskType;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Type 5 layout: service in arg4, app id in arg1, event in arg3, callback in arg2.
     */
    public DispatchTask(AppMeasurementDynamiteService service, zzdo callback, zzbf event, String appId) {
        this.taskType = 5;
        this.arg2 = callback;
        this.arg3 = event;
        this.arg1 = appId;
        this.arg4 = service;
    }

    /**
     * Type 9 layout: client in arg4, app id in arg1, event in arg2, callback in arg3. Case 5
     * queues tasks built with this constructor.
     */
    public DispatchTask(S0_2 client, zzbf event, String appId, zzdo callback) {
        this.taskType = 9;
        this.arg2 = event;
        this.arg1 = appId;
        this.arg3 = callback;
        this.arg4 = client;
    }

    /**
     * The target goes into arg4, and the two strings fill arg1 and arg2.
     */
    public DispatchTask(Object target, Object arg3, String arg1, String arg2, int taskType) {
        this.taskType = taskType;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = target;
    }

    @Override
    public final void run() {
        // Every case except 0 returns before the trailing try block. Any type with no case of its
        // own, not just one value, runs the camera-frame branch.
        switch (this.taskType) {
            default: {
                // Converts one camera preview frame to RGBA and uploads it to the renderer's
                // texture.
                Camera.Size previewSize = (Camera.Size) this.arg2;
                int width = previewSize.width;
                int height = previewSize.height;
                nh.c_2 renderer = (nh.c_2) this.arg4;
                int[] rgbaPixels = renderer.f.array();
                byte[] frameData = (byte[]) this.arg1;
                // The conversion writes into the backing array of renderer.f, so the buffer
                // uploaded below already holds this frame without another copy.
                GPUImageNativeLibrary.YUVtoRBGA(frameData, width, height, rgbaPixels);
                IntBuffer rgbBuffer = renderer.f;
                int textureId = renderer.c;
                int[] textures = new int[1];
                // 3553 = GL_TEXTURE_2D, 6408 = GL_RGBA, 5121 = GL_UNSIGNED_BYTE
                if (textureId == -1) {
                    GLES20.glGenTextures(1, textures, 0);
                    GLES20.glBindTexture(3553, textures[0]);
                    // Linear min and mag filtering with clamp-to-edge wrapping. OpenGL ES 2.0
                    // needs clamp-to-edge and no mipmaps to sample textures whose sides are not
                    // powers of two.
                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                    GLES20.glTexImage2D(3553, 0, 6408, previewSize.width, previewSize.height, 0, 6408, 5121, rgbBuffer);
                } else {
                    GLES20.glBindTexture(3553, textureId);
                    // glTexSubImage2D reuses the existing storage, so it only works while the
                    // texture is at least as large as this frame.
                    GLES20.glTexSubImage2D(3553, 0, 0, 0, previewSize.width, previewSize.height, 6408, 5121, rgbBuffer);
                    textures[0] = textureId;
                }
                renderer.c = textures[0];
                ((Camera) this.arg3).addCallbackBuffer(frameData);
                int imageWidth = renderer.i;
                int previewWidth = previewSize.width;
                // Only the width is compared. A height-only change keeps the old size and skips
                // renderer.b().
                if (imageWidth == previewWidth) return;
                renderer.i = previewWidth;
                renderer.j = previewSize.height;
                renderer.b();
                return;
            }
            case 10: {
                r1_2 eventTask = (r1_2) this.arg4;
                x1_2 eventFactory = eventTask.b.c0();
                p1_2 scion = eventTask.b;
                ((Wd.b_2) scion.f()).getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp is taken when this task runs, not when it was queued.
                zzbf event = eventFactory.t0((String) this.arg2, (Bundle) this.arg3, "auto", currentTimeMillis, false);
                m_2.j(event);
                scion.r(event, (String) this.arg1);
                return;
            }
            case 9: {
                zzdo callback = (zzdo) this.arg3;
                S0_2 client = (S0_2) this.arg4;
                byte[] bundle = null;
                // The return below still runs the finally block, so the callback receives null
                // when no service is connected.
                try {
                    zzgb service = client.e;
                    if (service == null) {
                        client.p().g.c("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    bundle = service.Q1((zzbf) this.arg2, (String) this.arg1);
                    client.y0();
                } catch (RemoteException remoteException) {
                    client.p().g.a(remoteException, "Failed to send event to the service to bundle");
                } finally {
                    // the callback always receives the result, null when nothing was bundled
                    client.e0().H0(callback, bundle);
                }
                return;
            }
            case 8: {
                AtomicReference result = (AtomicReference) this.arg1;
                // Set and notify run under the reference's monitor because notify() requires
                // holding it, and the waiting thread locks the same object.
                synchronized (result) {
                    try {
                        S0_2 client = (S0_2) this.arg4;
                        zzgb service = client.e;
                        // This return still reaches the finally block, so the waiter wakes with
                        // the reference unchanged.
                        if (service == null) {
                            client.p().g.c("Failed to get trigger URIs; not connected to service");
                            return;
                        }
                        ((AtomicReference) this.arg1).set(service.a((Bundle) this.arg3, (zzo) this.arg2));
                        ((S0_2) this.arg4).y0();
                    } catch (RemoteException remoteException) {
                        ((S0_2) this.arg4).p().g.a(remoteException, "Failed to get trigger URIs; remote exception");
                    } finally {
                        // wake up the thread waiting for the result
                        ((AtomicReference) this.arg1).notify();
                    }
                }
                return;
            }
            case 7: {
                S0_2 client = j0_2.x(((AppMeasurementDynamiteService) this.arg4).a);
                // The app info is captured here, before the work is handed to client.p0.
                zzo appInfo = client.z0(false);
                String second = (String) this.arg2;
                zzdo callback = (zzdo) this.arg3;
                String first = (String) this.arg1;
                client.p0(new LupinTaskRunnable(client, first, second, appInfo, callback, 2));
                return;
            }
            case 6: {
                S0_2 client = j0_2.x((h0_2) ((z0_2) this.arg4).b);
                zzo appInfo = client.z0(false);
                AtomicReference result = (AtomicReference) this.arg3;
                String first = (String) this.arg1;
                String second = (String) this.arg2;
                client.p0(new LupinTaskRunnable(client, result, first, second, appInfo, 1));
                return;
            }
            case 5: {
                S0_2 client = j0_2.x(((AppMeasurementDynamiteService) this.arg4).a);
                O2.d_2 utils = client.e0();
                // 12451000 is the required Google Play services version
                int availability = com.google.android.gms.common.d_2.b.b(((h0_2) utils.b).a, 12451000);
                zzdo callback = (zzdo) this.arg2;
                // When the availability check fails, the callback gets an empty array, not the
                // null that type 9 delivers on failure.
                if (availability != 0) {
                    client.p().j.c("Not bundling data. Service unavailable or out of date");
                    client.e0().H0(callback, new byte[0]);
                } else {
                    zzbf event = (zzbf) this.arg3;
                    String appId = (String) this.arg1;
                    // Queues a type 9 task that does the actual bundling.
                    client.p0(new DispatchTask(client, event, appId, callback));
                }
                return;
            }
            case 4: {
                s0_2 animation = (s0_2) this.arg2;
                N_2 bounds = (N_2) this.arg3;
                o0.i((View) this.arg1, animation, bounds);
                ((ValueAnimator) this.arg4).start();
                return;
            }
            case 3: {
                R.e_2 nextInfo = (R.e_2) this.arg1;
                if (nextInfo != null) {
                    z4.d_2 hoverListener = (z4.d_2) this.arg4;
                    ((R.f_2) hoverListener.b).z = true;
                    nextInfo.b.c(false);
                    ((R.f_2) hoverListener.b).z = false;
                }
                n_2 item = (n_2) this.arg2;
                // Disabled items and items without a submenu are skipped.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((l) this.arg3).q(item, null, 4);
                }
                return;
            }
            case 2: {
                AppCompatTextView textView = (AppCompatTextView) this.arg2;
                int availableWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // A width of zero or less means the view is not laid out yet, so the text is left
                // unchanged.
                if (availableWidth <= 0) return;
                InsetDrawable drawable = (InsetDrawable) this.arg4;
                SpannableStringBuilder text = (SpannableStringBuilder) this.arg3;
                // If the full text plus image fits within maxLines, nothing is truncated.
                if (TextViewHolder.buildStaticLayout(textView, availableWidth, TextViewHolder.appendImageSpan(drawable, text))
                        .getLineCount() <= textView.getMaxLines()) return;
                // binary search for the longest prefix that still fits with an ellipsis
                int high = text.length();
                int low = 0;
                int fitting = 0;
                // fitting holds the longest tested length that fit. For a length of 10 where 6
                // chars fit, the probes are 5 (fits), 8 (no), 6 (fits) and 7 (no), which gives 6.
                while (low <= high) {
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
                // If no prefix fits, fitting stays 0 and only the ellipsis and image are shown.
                CharSequence prefix = text.subSequence(0, fitting);
                textView.setText(TextViewHolder.appendImageSpan(drawable, new SpannableStringBuilder(prefix).append('\u2026')));
                return;
            }
            case 1: {
                // Records are keyed by falcoId. An unknown id, or one already removed at the end,
                // drops this stage.
                FullTraceStatistic statistic = (FullTraceStatistic) ((Di.b_2) this.arg4).a.get((String) this.arg1);
                if (statistic == null) return;
                // Only the stage equal to reqType finishes the record. Other stages just add their
                // fields.
                boolean isTarget = ((String) this.arg2).equals(statistic.reqType);
                Di.d_2 requestInfo = (Di.d_2) this.arg3;
                if (isTarget) {
                    statistic.falcoId = (String) this.arg1;
                    statistic.bizId = requestInfo.d;
                    statistic.ret = requestInfo.g;
                    statistic.topic = requestInfo.L;
                    statistic.pageIndex = requestInfo.M;
                    statistic.isReqMain = requestInfo.H ? 1 : 0;
                    statistic.isReqSync = requestInfo.G ? 1 : 0;
                }
                // The network stage supplies transport timings, sizes and error codes. Every other
                // stage supplies business-side timings.
                if (((String) this.arg2).equals("network")) {
                    statistic.url = requestInfo.a;
                    statistic.host = requestInfo.b;
                    statistic.protocolType = requestInfo.f;
                    statistic.retryTimes = requestInfo.c;
                    statistic.netType = requestInfo.e;
                    statistic.netReqStart = requestInfo.j;
                    statistic.netReqServiceBindEnd = requestInfo.k;
                    statistic.netReqProcessStart = requestInfo.l;
                    statistic.netReqSendStart = requestInfo.m;
                    statistic.netRspRecvEnd = requestInfo.n;
                    statistic.netRspCbDispatch = requestInfo.o;
                    statistic.netRspCbStart = requestInfo.p;
                    statistic.netRspCbEnd = requestInfo.q;
                    statistic.reqInflateSize = requestInfo.v;
                    statistic.reqDeflateSize = requestInfo.w;
                    statistic.rspDeflateSize = requestInfo.x;
                    statistic.rspInflateSize = requestInfo.y;
                    statistic.serverRT = requestInfo.z;
                    statistic.sendDataTime = requestInfo.A;
                    statistic.firstDataTime = requestInfo.B;
                    statistic.recvDataTime = requestInfo.C;
                    statistic.isCbMain = 0;
                    statistic.netErrorCode = requestInfo.I;
                    statistic.multiNetworkStatus = requestInfo.N;
                    statistic.useMultiPath = requestInfo.O;
                    statistic.pageReferer = requestInfo.P;
                } else {
                    // Cache hits have no network stage, so URL, host and size are taken from this
                    // stage instead.
                    if ("cache".equalsIgnoreCase(requestInfo.f)) {
                        statistic.url = requestInfo.a;
                        statistic.host = requestInfo.b;
                        statistic.protocolType = requestInfo.f;
                        statistic.rspInflateSize = requestInfo.y;
                    }
                    if (((String) this.arg2).equals("mtop")) {
                        statistic.isCbMain = requestInfo.F ? 1 : 0;
                    } else if (((String) this.arg2).equals("picture")) {
                        statistic.isCbMain = 1;
                    }
                    statistic.serverTraceId = requestInfo.E;
                    statistic.bizReqStart = requestInfo.h;
                    statistic.bizReqProcessStart = requestInfo.i;
                    statistic.bizRspProcessStart = requestInfo.r;
                    statistic.bizRspCbDispatch = requestInfo.s;
                    statistic.bizRspCbStart = requestInfo.t;
                    statistic.bizRspCbEnd = requestInfo.u;
                    statistic.deserializeTime = requestInfo.D;
                    statistic.bizErrorCode = requestInfo.J;
                }
                // Non-target stages return here and leave the record in the map for later stages.
                if (!isTarget) return;
                boolean sceneAvailable = com.taobao.analysis.scene.a_2.a;
                statistic.startType = -1;
                statistic.isFromExternal = com.taobao.analysis.scene.a_2.b() ? 1 : 0;
                statistic.appLaunch = 0L;
                statistic.lastAppLaunch = 0L;
                statistic.homeCreate = 0L;
                statistic.deviceLevel = 0;
                statistic.pageName = "com.taobao.tao.welcome.Welcome";
                statistic.isBg = 0;
                statistic.pageResumeTime = 0L;
                statistic.pageCreateTime = 0L;
                statistic.speedBucket = xi.b_2.a();
                statistic.userType = com.taobao.analysis.scene.a_2.h;
                String jumpUrl;
                // Landing and jump URLs are read only for external launches. They are read by
                // reflection, and the fields cached in c and e are reused after the first lookup.
                // Any failure logs and yields null.
                if (statistic.isFromExternal == 1) {
                    String landingUrl;
                    if (com.taobao.analysis.scene.a_2.a) {
                        try {
                            if (com.taobao.analysis.scene.a_2.c == null) {
                                com.taobao.analysis.scene.a_2.c = com.taobao.analysis.scene.a_2.b.getField("landingUrl");
                            }
                            landingUrl = (String) com.taobao.analysis.scene.a_2.c.get(com.taobao.analysis.scene.a_2.b);
                        } catch (Exception exception) {
                            ALog.e("analysis.SceneIdentifier", "getLandingUrl failed.", null, exception, new Object[0]);
                            landingUrl = null;
                        }
                    } else {
                        landingUrl = null;
                    }
                    statistic.landingUrl = landingUrl;
                    boolean sceneAvailableAgain = com.taobao.analysis.scene.a_2.a;
                    statistic.landingCreate = 0L;
                    statistic.landingCompletion = 0L;
                    if (com.taobao.analysis.scene.a_2.a) {
                        try {
                            if (com.taobao.analysis.scene.a_2.e == null) {
                                com.taobao.analysis.scene.a_2.e = com.taobao.analysis.scene.a_2.b.getField("jumpUrl");
                            }
                            jumpUrl = (String) com.taobao.analysis.scene.a_2.e.get(com.taobao.analysis.scene.a_2.b);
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
                JSONObject extra = new JSONObject();
                try {
                    // A JSONException keeps whatever entries were added before it.
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        extra.put("jumpUrl", jumpUrl);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ((Di.b_2) this.arg4).b.entrySet()) {
                        extra.put((String) entry.getKey(), entry.getValue());
                    }
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                statistic.extra = extra.toString();
                statistic.pTraceId = requestInfo.K;
                statistic.isTargetFinished = true;
                Di.b_2 analysis = (Di.b_2) this.arg4;
                // TNode or 82 records with no modules return without a commit and stay in the map.
                if (!TextUtils.isEmpty(statistic.bizId)
                        && (statistic.bizId.equals("TNode") || statistic.bizId.equals("82"))
                        && statistic.modules.size() <= 0) return;
                Iterator<?> moduleIterator = statistic.modules.values().iterator();
                if (moduleIterator.hasNext()) {
                    throw j0_2.y(moduleIterator);
                }
                statistic.moduleTrace = statistic.buildModuleTrace();
                // A record with an empty URL is not logged, not committed and not removed.
                if (TextUtils.isEmpty(statistic.url)) return;
                Boolean switcherCached = f.a_2.b;
                boolean printToLogcat;
                // The switch file is checked once per process. Creating or deleting it later has
                // no effect until restart.
                if (switcherCached != null) {
                    printToLogcat = switcherCached;
                } else {
                    printToLogcat = new File("/data/local/tmp/.com_taobao_taobao_fulltrace_switcher").exists();
                    f.a_2.b = new Boolean(printToLogcat);
                }
                if (printToLogcat) {
                    Log.e("analysis.FullTraceAnalysis", statistic.toString());
                } else {
                    ALog.e("analysis.FullTraceAnalysis", statistic.toString(), null);
                }
                String falcoId = statistic.falcoId;
                String pTraceId = statistic.pTraceId;
                int ret = statistic.ret;
                analysis.a(falcoId, pTraceId, statistic.netErrorCode, ret, statistic.bizErrorCode,
                        statistic.toTraceLog());
                AppMonitor.getInstance().commitStat(statistic);
                String url = statistic.url;
                boolean commitMonitor = false;
                if (!TextUtils.isEmpty(url)) {
                    // Keywords in c are matched against the URL case-sensitively.
                    for (int i = 0; i < analysis.c.size(); i++) {
                        String keyword = (String) analysis.c.get(i);
                        if (!TextUtils.isEmpty(keyword) && url.contains(keyword)) {
                            commitMonitor = true;
                            break;
                        }
                    }
                }
                if (!commitMonitor) {
                    // With e set, or userType 1 or 2, the monitor is committed for every URL.
                    if (analysis.e || com.taobao.analysis.scene.a_2.h == 2 || com.taobao.analysis.scene.a_2.h == 1) {
                        commitMonitor = true;
                    } else {
                        String requestUrl = statistic.url;
                        if (!TextUtils.isEmpty(requestUrl)) {
                            try {
                                for (int i = 0; i < analysis.d.size(); i++) {
                                    String keyword = (String) analysis.d.get(i);
                                    // The URL is lowercased but the keywords are not, so keywords
                                    // in d containing upper-case letters never match.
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
                    // This commit is in addition to the commitStat of the statistic itself above.
                    AppMonitor.getInstance().commitStat(new FullTraceMonitor(statistic));
                }
                // Removal ends the record, so later stages for this falcoId are dropped at lookup.
                analysis.a.remove(statistic.falcoId);
                return;
            }
            case 0:
        }
        // Only type 0 reaches here. Anything thrown is printed and swallowed.
        try {
            EventRecorder.instance.record((String) this.arg1, (String) this.arg2, (String) this.arg3, (String) this.arg4);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
