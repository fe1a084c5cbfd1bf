package app.messaging;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;

import kotlin.ResultKt;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import button.ButtonContent;

import button.GdsButtonStyle;

import callbacks.DefaultAction;

import color.ColorParser;

import app.util.ItemTextUtils;

import app.core.TabConfigurator;

import drawing.ShimmerDrawer;

import image.AsyncImages;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.listing.TrackedLinkData;

import logging.ErrorReporter;

import media.AnySelection;
import media.ImageSelection;
import media.MediaSelection;

import nodes.NodeUpdates;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import res.ResourceHelper;

import com.google.firebase.crashlytics.KeyValueBuilder;

import app.search.DetectedObject;
import app.search.DetectedRegion;
import app.search.ImageSearchResponse;
import app.search.ImageSearchSession;
import app.search.Region2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.compose.foundation.shape.RoundedCornerShape;

import skeleton.ShimmerKeyframesBuilder;
import skeleton.SkeletonShimmerRestarter;


import thumbnail.GuideLabel;
import thumbnail.GuideLabelRestarter;
import thumbnail.GuideLabelWhenMappings;
import thumbnail.ImageLabel;
import itemcard.thumbnail.ThumbnailContent;
import thumbnail.ThumbnailModel;
import thumbnail.TimerLabelRestarter;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.ProductData;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;

import typography.GdsTypography;
import typography.GdsTypographyImpl;
import typography.TypographyLocals;

import app.ui.UiHelpers;


import util.StringChecksKt;
import button.GdsButtonKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.k0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.google.firebase.messaging.NotificationParams;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.LottieProgressProvider;
import com.ebay.kr.ralmelix.feature.common.event.live.CurrentTimeState;
import com.ebay.kr.main.domain.home.content.section.composable.thumbnail.ImageLabelRestarter;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.google.android.datatransport.Priority;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.reporting.MessagingClientEvent;
import com.ut.mini.module.appstatus.UTAppStatusMonitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.collections.EmptyList;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.TextStyleJvm;

public abstract class MessagingHelper {
    /**
     * Running visit id, written into maps as "utpvid". Every method shown here reads or changes it
     * only inside a block synchronized on MessagingHelper.class, so any new access should take the
     * same lock to keep this counter and lastVisitId consistent with each other.
     */
    public static long visitCounter = 0;
    /**
     * The visit id reported as "utpvid-b": the value visitCounter had at the previous write.
     * appendVisitIds and putCurrentVisitIds write it and then set it to visitCounter, so each map
     * carries the id before its own; addTrackingParams never changes it.
     */
    public static long lastVisitId = 0;
    public static final int STATE_IDLE = 0;
    public static long sessionStartTime = 0;
    public static final int FLAG_NONE = 0;
    public static final int FLAG_LOW = 0;
    public static final int FLAG_HIGH = 0;

    /**
     * Decides whether delivery metrics may be exported, checking three sources in priority order:
     * a boolean saved under "export_to_big_query" in the messaging preferences, then the manifest
     * meta-data flag "delivery_metrics_exported_to_big_query_enabled", then false. A missing piece
     * along the way (no FirebaseApp, no package manager, no application info, no meta-data bundle)
     * also gives false.
     */
    public static boolean isBigQueryExportEnabled() {
        // FirebaseApp.getInstance() throws IllegalStateException before the default app exists, as in
        // direct-boot mode. Export is then reported as off.
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException unused) {
            Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query");
            return false;
        }
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        Context context = firebaseApp.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE. The file name and key must match whatever writes this
        // setting, or the lookup always falls through to the manifest.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // contains is checked first because getBoolean alone cannot tell a stored false from an
        // absent key. A stored value, true or false, overrides the manifest flag entirely.
        if (sharedPreferences.contains("export_to_big_query")) {
            return sharedPreferences.getBoolean("export_to_big_query", false);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA. Without that flag applicationInfo.metaData
                // comes back null and the manifest flag could never be read.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                        return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException unused2) {
        }
        return false;
    }

    /**
     * Turns a search response into a session, or returns null when the response has no session id,
     * so callers must handle null. Each region becomes a DetectedObject carrying its list position
     * as id, its parsed rectangle, its alt text and its tracking data; the close-button link is
     * carried over unchanged.
     */
    public static ImageSearchSession toSearchSession(ImageSearchResponse imageSearchResponse) {
        List emptyList;
        String sessionId = imageSearchResponse.getSessionId();
        if (sessionId == null) {
            return null;
        }
        final TrackedLinkData closeBtn = imageSearchResponse.getCloseBtn();
        List allRegions = imageSearchResponse.getAllRegions();
        if (allRegions != null) {
            Iterable iterable = (Iterable) allRegions;
            final ArrayList arrayList = new ArrayList();
            // index counts every region, including those dropped below, so ids follow positions in
            // the response: regions [valid, unparsable, valid] give ids "0" and "2", not "0" and
            // "1".
            int index = 0;
            for (final Object obj : iterable) {
                int nextIndex = index + 1;
                // Guards against the counter wrapping past Integer.MAX_VALUE. A negative index
                // means overflow, and throwIndexOverflow raises an exception instead of producing
                // negative ids; the throw null after it is never reached.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final DetectedRegion detectedRegion = (DetectedRegion) obj;
                final Region2 parseRect = UiHelpers.parseRect(detectedRegion.getRegion());
                // A region whose text UiHelpers.parseRect cannot turn into a Region2 gives a null
                // object and is skipped, instead of failing the whole session.
                final DetectedObject detectedObject = parseRect == null ? null : new DetectedObject(String.valueOf(index), parseRect.x1, parseRect.x2, parseRect.y1, parseRect.y2, detectedRegion.getAltText(), detectedRegion.getTrackingData());
                if (detectedObject != null) {
                    arrayList.add(detectedObject);
                }
                index = nextIndex;
            }
            emptyList = arrayList;
        } else {
            emptyList = null;
        }

        // A response with no region list still gives a session, holding EmptyList.INSTANCE, so
        // ImageSearchSession never receives a null list from here.
        return new ImageSearchSession(sessionId, emptyList == null ? EmptyList.INSTANCE : emptyList, closeBtn);
    }

    public static String mimeTypeFor(MediaSelection selection) {
        if (selection instanceof ImageSelection) {
            return "image/*";
        }
        if (selection instanceof AnySelection) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Handles a received message intent along two independent paths. The analytics path logs "_nr"
     * when hasAnalyticsFlag accepts the intent. The export path builds a MessagingClientEvent from
     * the extras and schedules it on the transport "FCM_CLIENT_EVENT_LOGGING". It runs only for a
     * non-null intent whose action is not the direct-boot receive action, and only while
     * isBigQueryExportEnabled returns true.
     */
    public static void reportDeliveryMetrics(Intent intent) {
        if (hasAnalyticsFlag(intent)) {
            // hasAnalyticsFlag returns true only when the extras exist, so the bundle passed here
            // is non-null.
            logScionEvent(intent.getExtras(), "_nr");
        }
        // Stays 0 unless the resolved priority level is 1 or 2; those levels map to 10 and 5
        // below.
        int priority = 0;
        // The ternary reads: a null intent gives false, the direct-boot action gives false, and
        // anything else asks isBigQueryExportEnabled. A false result ends the method before any
        // export work, so direct-boot deliveries are never exported.
        if (!(intent == null ? false : "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction()) ? false : isBigQueryExportEnabled())) {
            return;
        }
        MessagingClientEvent.Event deliveryEventType = MessagingClientEvent.Event.MESSAGE_DELIVERED;
        TransportFactory transportFactory = FirebaseMessaging.getTransportFactory();
        // Without a transport factory there is nowhere to send the event, so the export is skipped
        // with an error log instead of throwing.
        if (transportFactory == null) {
            Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query");
            return;
        }
        MessagingClientEvent deliveryEvent = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // An intent without extras is read as Bundle.EMPTY, so every lookup below yields null
            // or its fallback value instead of failing on a null bundle.
            if (extras == null) {
                extras = Bundle.EMPTY;
            }
            MessagingClientEvent.MessageType unknownType = MessagingClientEvent.MessageType.UNKNOWN;
            MessagingClientEvent.SDKPlatform unknownPlatform = MessagingClientEvent.SDKPlatform.UNKNOWN_OS;
            // The TTL extra may be an Integer or a String. A numeric string is parsed ("3600"
            // gives 3600). A non-numeric string logs a warning and gives 0, as does a missing
            // value or a value of any other type.
            Object ttlValue = extras.get("google.ttl");
            int ttl;
            if (ttlValue instanceof Integer) {
                ttl = (Integer) ttlValue;
            } else if (ttlValue instanceof String) {
                try {
                    ttl = Integer.parseInt((String) ttlValue);
                } catch (NumberFormatException e) {
                    Log.w("FirebaseMessaging", "Invalid TTL: " + ttlValue);
                    ttl = 0;
                }
            } else {
                ttl = 0;
            }
            String to = extras.getString("google.to");
            if (TextUtils.isEmpty(to)) {
                // Without an explicit recipient the installation id is reported instead
                try {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    // Tasks.await blocks the calling thread until the installation id task
                    // completes. A failure or an interruption is rethrown as RuntimeException,
                    // which escapes this method, because the try further down only covers building
                    // the transport and scheduling.
                    to = (String) Tasks.await(firebaseApp.get(FirebaseInstallationsApi.class).getId());
                } catch (ExecutionException | InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            String packageName = firebaseApp.getApplicationContext().getPackageName();
            MessagingClientEvent.SDKPlatform sdkPlatform = MessagingClientEvent.SDKPlatform.ANDROID;
            // Display notifications and data messages are told apart by
            // NotificationParams.isNotification on the extras, the same test logScionEvent uses
            // for its "_nmc" value.
            MessagingClientEvent.MessageType messageType = NotificationParams.isNotification(extras) ? MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION : MessagingClientEvent.MessageType.DATA_MESSAGE;
            String deliveredPriority = extras.getString("google.delivered_priority");
            // 1 = high, 2 = normal, 0 = not set
            int priorityLevel;
            resolvePriority:
            {
                // Priority sources, in order: "google.delivered_priority"; then, when
                // "google.priority_reduced" is "1", normal at once; then "google.priority".
                // Example: delivered absent, reduced "1" and priority "high" give level 2 and
                // priority 5. Delivered "high" gives level 1 and priority 10. An unknown string
                // gives level 0, and priority stays 0.
                if (deliveredPriority == null) {
                    if ("1".equals(extras.getString("google.priority_reduced"))) {
                        priorityLevel = 2;
                        break resolvePriority;
                    }
                    deliveredPriority = extras.getString("google.priority");
                }
                if ("high".equals(deliveredPriority)) {
                    priorityLevel = 1;
                } else if (!"normal".equals(deliveredPriority)) {
                    priorityLevel = 0;
                } else {
                    priorityLevel = 2;
                }
            }
            if (priorityLevel == 2) {
                priority = 5;
            } else if (priorityLevel == 1) {
                priority = 10;
            }
            // The message id falls back from "google.message_id" to "message_id" and then to the
            // empty string, so setMessageId never gets null.
            String messageId = extras.getString("google.message_id");
            if (messageId == null) {
                messageId = extras.getString("message_id");
            }
            if (messageId == null) {
                messageId = "";
            }
            String from = extras.getString("from");
            // Only topic senders are reported. "/topics/news" is kept as the topic, while a sender
            // id such as "12345" is dropped and the topic becomes "".
            if (from != null && !from.startsWith("/topics/")) {
                from = null;
            }
            String topic = from != null ? from : "";
            String collapseKey = extras.getString("collapse_key");
            // The collapse key, the analytics label and the composer label all default to "", so
            // none of the builder setters below receives null.
            if (collapseKey == null) {
                collapseKey = "";
            }
            String analyticsLabel = extras.getString("google.c.a.m_l");
            if (analyticsLabel == null) {
                analyticsLabel = "";
            }
            String composerLabel = extras.getString("google.c.a.c_l");
            String composerLabelOrEmpty = composerLabel != null ? composerLabel : "";
            long projectNumber;
            resolveProjectNumber:
            {
                // Project number sources, in order: the "google.c.sender.id" extra, the app's GCM
                // sender id, then the application id. A parse failure at any step logs a warning
                // and moves on to the next source; the labelled break leaves the block at the
                // first success.
                if (extras.containsKey("google.c.sender.id")) {
                    try {
                        projectNumber = Long.parseLong(extras.getString("google.c.sender.id"));
                        break resolveProjectNumber;
                    } catch (NumberFormatException e) {
                        Log.w("FirebaseMessaging", "error parsing project number", e);
                    }
                }
                FirebaseApp defaultApp = FirebaseApp.getInstance();
                FirebaseOptions options = defaultApp.getOptions();
                String senderId = options.getGcmSenderId();
                if (senderId != null) {
                    try {
                        projectNumber = Long.parseLong(senderId);
                        break resolveProjectNumber;
                    } catch (NumberFormatException e) {
                        Log.w("FirebaseMessaging", "error parsing sender ID", e);
                    }
                }
                // An application id that does not start with "1:" is parsed whole. One that does
                // is split on ':' and its second field is parsed, so "1:123:android:abc" gives
                // 123. A missing or empty second field, or one that fails to parse, gives 0.
                String appId = options.getApplicationId();
                if (!appId.startsWith("1:")) {
                    try {
                        projectNumber = Long.parseLong(appId);
                    } catch (NumberFormatException e) {
                        Log.w("FirebaseMessaging", "error parsing app ID", e);
                        projectNumber = 0L;
                    }
                } else {
                    String[] appIdParts = appId.split(":");
                    if (appIdParts.length >= 2) {
                        String projectPart = appIdParts[1];
                        if (!projectPart.isEmpty()) {
                            try {
                                projectNumber = Long.parseLong(projectPart);
                                break resolveProjectNumber;
                            } catch (NumberFormatException e) {
                                Log.w("FirebaseMessaging", "error parsing app ID", e);
                            }
                        }
                    }
                    projectNumber = 0L;
                }
            }
            // A zero or negative project number is sent as 0.
            deliveryEvent = MessagingClientEvent.newBuilder().setProjectNumber(projectNumber > 0 ? projectNumber : 0L).setMessageId(messageId).setInstanceId(to).setMessageType(messageType).setSdkPlatform(sdkPlatform).setPackageName(packageName).setCollapseKey(collapseKey).setPriority(priority).setTtl(ttl).setTopic(topic).setEvent(deliveryEventType).setAnalyticsLabel(analyticsLabel).setComposerLabel(composerLabelOrEmpty).build();
        }
        if (deliveryEvent != null) {
            try {
                // The product id comes from the "google.product_id" extra, with a fixed default
                // when it is absent. intent is non-null here, because deliveryEvent is only built
                // when it is.
                Integer integer = intent.getIntExtra("google.product_id", 111881503);
                ProductData productData = ProductData.withProductId(integer);
                Encoding encoding = Encoding.of("proto");
                // The transport encodes events as "proto", serialising each payload with
                // MessagingClientEventExtension.toByteArray. The event is wrapped in an extension
                // before scheduling because the transport is typed to that class.
                Transport<MessagingClientEventExtension> transport = transportFactory.getTransport("FCM_CLIENT_EVENT_LOGGING", MessagingClientEventExtension.class, encoding, MessagingClientEventExtension::toByteArray);
                MessagingClientEventExtension extension = MessagingClientEventExtension.newBuilder().setMessagingClientEvent(deliveryEvent).build();
                transport.schedule(Event.ofData(extension, productData), new TabConfigurator(2));
            } catch (RuntimeException e) {
                Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e);
            }
        }
    }

    /**
     * Copies the campaign keys of an FCM bundle into analytics parameters and logs them as event
     * str with origin "fcm". The mapping is: "google.c.a.c_id" to "_nmid", "google.c.a.c_l" to
     * "_nmn", "google.c.a.m_l" to "label", "google.c.a.m_c" to "message_channel", a topic "from"
     * to "_nt", and "google.c.a.ts" and "google.c.a.udt" as integers to "_nmt" and "_ndt". Without
     * a default FirebaseApp nothing is logged.
     */
    public static void logScionEvent(Bundle bundle, String str) {
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException unused) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        // A null bundle is read as empty, so the event is still logged, just without campaign
        // parameters.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle bundle2 = new Bundle();
        String string = bundle.getString("google.c.a.c_id");
        // The campaign id and name are copied whenever they are present, even when empty, while
        // the label and channel below are copied only when non-empty.
        if (string != null) {
            bundle2.putString("_nmid", string);
        }
        String string2 = bundle.getString("google.c.a.c_l");
        if (string2 != null) {
            bundle2.putString("_nmn", string2);
        }
        String string3 = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(string3)) {
            bundle2.putString("label", string3);
        }
        String string4 = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(string4)) {
            bundle2.putString("message_channel", string4);
        }
        String string5 = bundle.getString("from");
        // Uses the same topic filter as reportDeliveryMetrics: only a "from" starting with
        // "/topics/" becomes "_nt".
        if (string5 != null && !string5.startsWith("/topics/")) {
            string5 = null;
        }
        if (string5 != null) {
            bundle2.putString("_nt", string5);
        }
        String string6 = bundle.getString("google.c.a.ts");
        if (string6 != null) {
            // A timestamp that is not an int, such as "abc" or a value above Integer.MAX_VALUE,
            // logs a warning and leaves "_nmt" out; the event is still logged.
            try {
                bundle2.putInt("_nmt", Integer.parseInt(string6));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        // "google.c.a.udt" is handled like the timestamp: it is parsed as an int into "_ndt", and
        // left out with a warning when it does not parse.
        String string7 = bundle.containsKey("google.c.a.udt") ? bundle.getString("google.c.a.udt") : null;
        if (string7 != null) {
            try {
                bundle2.putInt("_ndt", Integer.parseInt(string7));
            } catch (NumberFormatException e2) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e2);
            }
        }
        String str2 = NotificationParams.isNotification(bundle) ? "display" : "data";
        // "_nmc" ("display" or "data") is attached only to the "_nr" and "_nf" events; other event
        // names get no message-type parameter.
        if ("_nr".equals(str) || "_nf".equals(str)) {
            bundle2.putString("_nmc", str2);
        }
        // Level 3 is Log.DEBUG, so the full payload is printed only when debug logging is enabled
        // for the "FirebaseMessaging" tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + str + " scionPayload=" + bundle2);
        }
        AnalyticsConnector eventLogger = FirebaseApp.getInstance().get(AnalyticsConnector.class);
        // The analytics component may be absent from the app. The event is then dropped with a
        // warning rather than failing.
        if (eventLogger != null) {
            eventLogger.logEvent("fcm", str, bundle2);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    /**
     * Removes value from key and reports whether anything was removed; a missing key gives false.
     * Example: with key mapped to the set {a, b}, removing a returns true and leaves {b}; removing
     * b then returns true and drops the key.
     */
    public static final boolean removeFromMultiMap(MutableScatterMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return false;
        }
        // A key holds either one lone object or a MutableScatterSet of several. For a set entry only the value
        // is taken out, and the key goes when the set is left empty. A lone value must be equal to
        // the argument for the key to be removed.
        if (existing instanceof MutableScatterSet) {
            MutableScatterSet set = (MutableScatterSet) existing;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        // A lone value is compared with equals, so an equal but distinct object also removes the
        // key.
        if (!existing.equals(value)) {
            return false;
        }
        map.remove(key);
        return true;
    }

    /**
     * Adds value under key, turning a lone value into a MutableScatterSet when a second, different
     * value arrives. findInsertIndex returns the slot of an existing key as a non-negative index,
     * or the bitwise complement of the slot to fill for a new key: -6 means a new key, written at
     * ~(-6) = 5.
     */
    public static final void putMultiValue(MutableScatterMap map, Object key, Object value) {
        int slot = map.findInsertIndex(key);
        boolean isNew = slot < 0;
        Object multiMap = isNew ? null : map.values[slot];
        if (multiMap != null) {
            // A set is grown in place and then written back to the same slot. Adding a value the
            // set already holds leaves it unchanged.
            if (multiMap instanceof MutableScatterSet) {
                ((MutableScatterSet) multiMap).add(value);
                value = multiMap;
            } else if (multiMap != value) {
                MutableScatterSet set = new MutableScatterSet();
                set.add(multiMap);
                set.add(value);
                value = set;
            }
        }
        if (isNew) {
            // For a new key, the key and value are written straight into the map's backing arrays
            // at the complemented slot.
            int insertIndex = ~slot;
            map.keys[insertIndex] = key;
            map.values[insertIndex] = value;
        } else {
            map.values[slot] = value;
        }
    }

    /**
     * Removes value from every entry. A set loses the value, and its entry goes when the set is
     * left empty; a lone value is removed only when it is the identical instance (==). The walk
     * reads the metadata words group by group, eight slots per group, and visits only the slots
     * whose byte the code treats as occupied.
     */
    public static final void removeValueFromAll(MutableScatterMap map, Object value) {
        long[] metadata = map.metadata;
        // Groups 0 through metadata.length - 2 are scanned. An array shorter than two words means
        // there is nothing to scan.
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return;
        }
        int group = 0;
        while (true) {
            long slots = metadata[group];
            // Skip groups in which every slot is empty or deleted
            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                // 8 for every group before lastGroup, and 7 for lastGroup itself. For group <
                // lastGroup, group - lastGroup is negative, its complement is non-negative, and
                // the shift gives 0. For group == lastGroup the complement of 0 is -1, and the
                // shift gives 1.
                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    // The slot's metadata byte sits in the low eight bits of slots. Only bytes
                    // below 128 lead to a key and value being read, and the shift at the end of
                    // the loop brings the next slot's byte down.
                    if ((slots & 255) < 128) {
                        // There are eight slots per group, so group 2, slot 3 is index 19.
                        int index = (group << 3) + slot;
                        Object key = map.keys[index];
                        Object stored = map.values[index];
                        boolean remove;
                        if (stored instanceof MutableScatterSet) {
                            MutableScatterSet set = (MutableScatterSet) stored;
                            set.remove(value);
                            remove = set.isEmpty();
                        } else {
                            remove = stored == value;
                        }
                        if (remove) {
                            // The loop keeps working from its local copy, slots, which was read
                            // before any removal in the group, so removeValueAt does not change
                            // which slots are visited next.
                            map.removeValueAt(index);
                        }
                    }
                    slots >>= 8;
                }
                // Only the last group has fewer than 8 slots, so a short count means the walk is
                // done.
                if (slotCount != 8) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            } else {
                group++;
            }
        }
    }

    /**
     * Returns a new, empty MutableScatterMap; the EmptyGroup read does not feed into the result.
     */
    public static MutableScatterMap newArrayMap() {
        long[] emptyGroup = ScatterMapKt.EmptyGroup;
        return new MutableScatterMap();
    }

    /**
     * True only for a non-null intent that has extras, whose action is not the direct-boot receive
     * action, and whose "google.c.a.e" string is exactly "1". A missing key or any other value
     * gives false.
     */
    public static boolean hasAnalyticsFlag(Intent intent) {
        Bundle bundleExtras;
        if (intent == null) {
            return false;
        }
        if (("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction()) ? false : true) && (bundleExtras = intent.getExtras()) != null) {
            return "1".equals(bundleExtras.getString("google.c.a.e"));
        }
        return false;
    }

    /**
     * Draws imageRes filling its box, over a remembered shimmer layer driven by an infinite 0-to-1
     * animation, on a rectangular background. defaults marks the parameters left at their
     * defaults: bit 1 the modifier, bit 2 the background colour (a colour resource), bit 3 the
     * alpha (0.4), bit 4 the width (240), bit 5 the duration (1500) and bit 6 the delay (500).
     * imageRes has no default.
     */
    public static final void SkeletonShimmer(int imageRes, Modifier modifier, long backgroundColor, float shimmerAlpha,
            float shimmerWidth, int durationMillis, int delayMillis, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1444551315);
        int dirty;
        // Each parameter has a three-bit field in changed and in the dirty word, starting at bit 1
        // for the first parameter. The code writes 4 when the composer reports a change and 2 when
        // it does not, and a defaulted parameter gets both low bits of its field set.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(imageRes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int colorFlag;
        // The colour flag is 256 only when the colour is passed explicitly and has changed. A
        // defaulted colour always counts as 128, so it is not compared here.
        if ((defaults & 4) == 0 && composerImpl.changed(backgroundColor)) {
            colorFlag = 256;
        } else {
            colorFlag = 128;
        }
        int dirtyWithColor = dirty | colorFlag;
        int alphaDefault = defaults & 8;
        int dirtyWithAlpha;
        if (alphaDefault != 0) {
            dirtyWithAlpha = dirtyWithColor | 0xc00;
        } else {
            dirtyWithAlpha = dirtyWithColor | (composerImpl.changed(shimmerAlpha) ? 2048 : 1024);
        }
        int widthDefault = defaults & 0x10;
        int dirtyWithWidth;
        if (widthDefault != 0) {
            dirtyWithWidth = dirtyWithAlpha | 0x6000;
        } else {
            dirtyWithWidth = dirtyWithAlpha | (composerImpl.changed(shimmerWidth) ? 16384 : 8192);
        }
        int durationDefault = defaults & 0x20;
        int dirtyWithDuration;
        if (durationDefault != 0) {
            dirtyWithDuration = dirtyWithWidth | 0x30000;
        } else {
            dirtyWithDuration = dirtyWithWidth | (composerImpl.changed(durationMillis) ? 131072 : 65536);
        }
        int delayDefault = defaults & 0x40;
        int flags;
        if (delayDefault != 0) {
            flags = dirtyWithDuration | 0x180000;
        } else {
            flags = dirtyWithDuration | (composerImpl.changed(delayMillis) ? 1048576 : 524288);
        }
        // shouldExecute decides between running the body and skipping to the group end. The mask
        // picks bit 0 plus one bit per field, and the comparison is false only when all of them
        // match the unchanged pattern.
        if (composerImpl.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            composerImpl.startDefaults();
            Modifier defaultModifier = androidx.compose.ui.Modifier.Companion;
            // On a recomposition with valid defaults, default evaluation is skipped and the
            // arguments are used as passed; a defaulted colour then has its field bits cleared in
            // flags.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flags = (defaults & 4) != 0 ? flags & ~0x380 : flags;
            } else {
                // On first composition, or when the defaults are invalid, every parameter flagged
                // in defaults is replaced by its default value; the colour is read from a colour
                // resource.
                if (modifierDefault == 0) {
                    defaultModifier = currentModifier;
                }
                if ((defaults & 4) != 0) {
                    backgroundColor = ResourceHelper.getColor(composerImpl, 2131099846);
                    flags &= ~0x380;
                }
                if (alphaDefault != 0) {
                    shimmerAlpha = 0.4F;
                }
                if (widthDefault != 0) {
                    shimmerWidth = 240;
                }
                if (durationDefault != 0) {
                    durationMillis = 1500;
                }
                if (delayDefault != 0) {
                    delayMillis = 500;
                    currentModifier = defaultModifier;
                } else {
                    currentModifier = defaultModifier;
                }
            }
            composerImpl.endDefaults();
            // The transition and the animated value are remembered by the composer, so the
            // animation continues across recompositions instead of restarting.
            androidx.compose.animation.core.InfiniteTransition transition = androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("skeleton_shimmer", composerImpl, 0, 0);
            // Set to 1 when the duration field reads changed (131072) or the delay field reads
            // changed (1048576); the keyframes builder is then rebuilt, and otherwise the
            // remembered one is reused. Example: a new duration of 2000 with the same delay
            // rebuilds it.
            int timingChanged = ((0x70000 & flags) == 131072 ? 1 : 0) | ((0x380000 & flags) == 1048576 ? 1 : 0);
            Object rememberedKeyframes = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (timingChanged != 0 || rememberedKeyframes == empty) {
                rememberedKeyframes = new ShimmerKeyframesBuilder(durationMillis, delayMillis);
                composerImpl.updateRememberedValue(rememberedKeyframes);
            }
            // The remembered builder fills a fresh keyframes config on every composition; only the
            // builder object is cached.
            Function1 keyframesBlock = (Function1) rememberedKeyframes;
            KeyframesSpec.KeyframesSpecConfig keyframesConfig = new KeyframesSpec.KeyframesSpecConfig();
            keyframesBlock.invoke(keyframesConfig);
            // The progress state runs from 0 to 1 and repeats without end, and the draw block
            // below reads it.
            androidx.compose.runtime.State shimmerProgress = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F,
                    AnimationJvm.infiniteRepeatable(new androidx.compose.animation.core.KeyframesSpec(keyframesConfig), null, 0L, 6), "skeleton_shimmer_tx", composerImpl, 29112, 0);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageRes, composerImpl, flags & 0xe);
            // fillMaxSize is reused for both the box and the image, so both take the full size
            // they are offered.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // Clipping to bounds keeps the shimmer layer from painting outside the box.
            Modifier boxModifier = BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clipToBounds(currentModifier.then(fillMaxSize)), backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // The 64-bit composite key hash is folded into an int by XOR of its high and low
            // halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and only the setters below apply changes.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, locals);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            Modifier shimmerLayer = app.compose.jvm.GraphicsLayerJvm.graphicsLayer(BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion));
            // The draw block is rebuilt when the width field reads changed (16384), the painter
            // instance changes, the alpha field reads changed (2048) or the progress state object
            // changes.
            boolean drawChanged = (0xe000 & flags) == 16384 | composerImpl.changedInstance(painter) | (flags & 0x1c00) == 2048 | composerImpl.changed(shimmerProgress);
            Object drawBlock = composerImpl.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new ShimmerDrawer(shimmerWidth, painter, shimmerAlpha, shimmerProgress, 1);
                composerImpl.updateRememberedValue(drawBlock);
            }
            // The Spacer comes first in the box, so the image is drawn after it, on top of the
            // shimmer layer.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawWithCache(shimmerLayer, (Function1) drawBlock), composerImpl, 0);
            androidx.compose.foundation.ImageKt.Image(painter, null, app.compose.jvm.GraphicsLayerJvm.graphicsLayer(fillMaxSize),
                    androidx.compose.ui.Alignment.Companion.getTopCenter(), androidx.compose.ui.layout.ContentScale.Companion.getFillWidth(), 0.0F, null, composerImpl, 28088, 96);
            // endNode closes the node opened by startReusableNode; the start and end calls in this
            // body must stay paired.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // When its scope is invalidated, the restart lambda re-runs this composable with the
            // resolved values and the original changed and defaults words.
            scope.updateScope(new SkeletonShimmerRestarter(imageRes, currentModifier, backgroundColor, shimmerAlpha, shimmerWidth, durationMillis, delayMillis, changed, defaults));
        }
    }

    /**
     * Shows an empty state: a column holding a looping animation of size 112 from animationRes,
     * then a title, an optional description and an optional button. defaults bits: bit 3 the
     * button text (null, meaning no button), bit 4 the click handler (a remembered DefaultAction)
     * and bit 5 showButtonIcon (false). Title and description have no defaults.
     */
    public static final void LottieEmptyState(int animationRes, String title, String description, String buttonText,
            Function0 onButtonClick, boolean showButtonIcon, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1233104558);
        // title and description are always compared, whatever changed says, because they have no
        // defaults. animationRes is not compared; its field is taken from changed as it is.
        int dirty = changed | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(description) ? 256 : 128);
        int buttonTextDefault = defaults & 8;
        int dirtyWithButtonText;
        String currentButtonText;
        if (buttonTextDefault != 0) {
            dirtyWithButtonText = dirty | 0xc00;
            currentButtonText = buttonText;
        } else {
            currentButtonText = buttonText;
            dirtyWithButtonText = dirty | (composerImpl.changed(buttonText) ? 2048 : 1024);
        }
        int clickDefault = defaults & 0x10;
        int dirtyWithClick;
        Function0 currentOnClick;
        if (clickDefault != 0) {
            dirtyWithClick = dirtyWithButtonText | 0x6000;
            currentOnClick = onButtonClick;
        } else {
            currentOnClick = onButtonClick;
            dirtyWithClick = dirtyWithButtonText | (composerImpl.changedInstance(onButtonClick) ? 16384 : 8192);
        }
        int iconDefault = defaults & 0x20;
        int dirtyWithIcon;
        if (iconDefault != 0) {
            dirtyWithIcon = dirtyWithClick | 0x30000;
        } else {
            dirtyWithIcon = dirtyWithClick | (composerImpl.changed(showButtonIcon) ? 131072 : 65536);
        }
        // The modifier's field is always marked static, so the modifier never counts as changed.
        int flags = dirtyWithIcon | 0x180000;
        Modifier currentModifier;
        boolean currentShowIcon;
        if (composerImpl.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            if (buttonTextDefault != 0) {
                // A defaulted button text becomes null, and that is what later leaves the button
                // out.
                currentButtonText = null;
            }
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (clickDefault != 0) {
                Object rememberedClick = composerImpl.rememberedValue();
                if (rememberedClick == empty) {
                    // The default click handler is remembered once, so the same instance reaches
                    // the button on every recomposition.
                    rememberedClick = new DefaultAction(18);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                currentOnClick = (Function0) rememberedClick;
            }
            if (iconDefault != 0) {
                showButtonIcon = false;
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            float bottomSpace = 44;
            // The bottom padding uses the same 44 as the button height below.
            Modifier columnModifier = PaddingJvm.padding(fillMaxSize, 0.0F, 0.0F, 0.0F, bottomSpace, 7);
            androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // There are three nested columns: the outer one spaces the animation and the text
            // block by 24, the text block spaces the texts and the button by 16, and the innermost
            // spaces the title and description by 8. All of them centre horizontally.
            androidx.compose.foundation.layout.Arrangement.Vertical spacedArrangement = app.compose.jvm.ArrangementJvm.spacedBy(24,
                    androidx.compose.ui.Alignment.Companion.getCenterVertically());
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedArrangement, centerHorizontally, composerImpl, 54);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, locals);
            Integer keyHashValue = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, keyHashValue);
            Function1 onNodeReuse = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(onNodeReuse, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            // While the composition is still loading its value is null, and that null is handed on
            // to the animation calls as it is.
            com.airbnb.lottie.compose.LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(app.compose.jvm.LottieJvm.rawResSpec(animationRes), null, null, null, null, null, composerImpl,
                    0, 62);
            // Iterations of Integer.MAX_VALUE keep the animation looping for as long as it stays
            // composed.
            com.airbnb.lottie.compose.LottieAnimationState animationState = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((com.airbnb.lottie.LottieComposition) compositionResult.getValue(),
                    false, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, composerImpl, 0, 958);
            com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) compositionResult.getValue();
            boolean stateChanged = composerImpl.changed(animationState);
            Object progressProvider = composerImpl.rememberedValue();
            // The progress provider is rebuilt only when the animation state object changes;
            // otherwise the animation keeps reading progress through the same lambda.
            if (stateChanged || progressProvider == empty) {
                progressProvider = new LottieProgressProvider(animationState, 5);
                composerImpl.updateRememberedValue(progressProvider);
            }
            com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, (Function0) progressProvider, SizeJvm.size(companion, 112), false, false, false, false, null, false,
                    null, null, null, false, false, null, null, false, composerImpl, 384, 0, 131064);
            androidx.compose.ui.layout.MeasurePolicy textGroupPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(16), centerHorizontally, composerImpl, 54);
            long textGroupKeyHash = composerImpl.getCompositeKeyHashCode();
            int textGroupHash = (int) (textGroupKeyHash ^ textGroupKeyHash >>> 32);
            CompositionLocalMap textGroupLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textGroupModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            // The inner columns reuse nodeFactory and the setter functions fetched for the outer
            // column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, textGroupPolicy);
            UpdaterJvm.set(setLocals, composerImpl, textGroupLocals);
            NodeUpdates.applyKeyHash(textGroupHash, composerImpl, setKeyHash, composerImpl, onNodeReuse);
            UpdaterJvm.set(setModifier, composerImpl, textGroupModifier);
            androidx.compose.ui.layout.MeasurePolicy textsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(8), centerHorizontally, composerImpl, 54);
            long textsKeyHash = composerImpl.getCompositeKeyHashCode();
            int textsHash = (int) (textsKeyHash ^ textsKeyHash >>> 32);
            CompositionLocalMap textsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, textsPolicy);
            UpdaterJvm.set(setLocals, composerImpl, textsLocals);
            NodeUpdates.applyKeyHash(textsHash, composerImpl, setKeyHash, composerImpl, onNodeReuse);
            UpdaterJvm.set(setModifier, composerImpl, textsModifier);
            GdsTypographyImpl typography = (GdsTypographyImpl) (GdsTypography) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
            TextStyle titleStyle = typography.titleStyle(true, composerImpl);
            long titleColor = ResourceHelper.getColor(composerImpl, 2131099856);
            float textWidth = 328;
            // The title is 328 wide. flags >> 3 & 0xe moves the title's field from bits 4-6 to
            // bits 1-3, the first parameter's field in the text call, so the text call receives
            // the title's change state.
            TextJvm.text(title, SizeJvm.width(companion, textWidth), titleColor, 0L, null, null, null, 0L, null, TextJvm.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                    flags >> 3 & 0xe | 0x30, 0, 130040);
            // The two replace groups have different keys, which keeps composition slots apart when
            // the description appears or disappears.
            if (description != null) {
                composerImpl.startReplaceGroup(-1190021308);
                TextStyle descriptionStyle = typography.subtitleStyle(true, composerImpl);
                long descriptionColor = ResourceHelper.getColor(composerImpl, 2131099854);
                // flags >> 6 & 0xe moves the description's field from bits 7-9 to bits 1-3 of the
                // text call's changed word.
                TextJvm.text(description, SizeJvm.width(companion, textWidth), descriptionColor, 0L, null, null, null, 0L, null, TextJvm.textAlign(3), 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl,
                        flags >> 6 & 0xe | 0x30, 0, 130040);
            } else {
                composerImpl.startReplaceGroup(-1194313258);
            }
            composerImpl.endReplaceGroup();
            // Closes the innermost text column. The button below belongs to the middle column, and
            // the two endNode calls after it close the middle and outer columns.
            composerImpl.endNode();
            if (currentButtonText != null) {
                composerImpl.startReplaceGroup(1501535541);
                // flags << 12 & 0xe000000 moves the click-handler field from bits 13-15 to bits
                // 25-27 of the button's changed value.
                // The design system's text button (GdsButton, IconText) draws the card's button, always
                // enabled; its changed word marks only the modifier static (6), so the click field
                // above is not handed on. The icon flag is kept for the restart lambda.
                currentShowIcon = showButtonIcon;
                GdsButtonKt.GdsButton(SizeJvm.height(companion, bottomSpace), new GdsButtonStyle.IconText(currentButtonText, true, ImagePosition.LEFT), true,
                        currentOnClick, composerImpl, 6, 0);
            } else {
                currentShowIcon = showButtonIcon;
                composerImpl.startReplaceGroup(1496846016);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
            // The resolved modifier handed to the restart lambda is always Modifier.Companion.
            currentModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentShowIcon = showButtonIcon;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new k0_2(animationRes, title, description, currentButtonText, currentOnClick, currentShowIcon, currentModifier, changed, defaults));
        }
    }

    /**
     * {@link #ThumbnailGuideLabel} for a thumbnail whose guide label is its card's hooking message
     * (itemcard.thumbnail.ThumbnailContent): the message's text and background colour are the
     * label's text and colour; no message draws the label without one.
     */
    public static final void GuideLabel(Modifier modifier, ThumbnailData.GuideLabelType guideLabelType, ThumbnailData.HookingMessage hookingMessage,
            Long endTime, State currentTime, boolean translucent, Composer composer, int changed, int defaults) {
        GuideLabel guideLabel = hookingMessage != null ? new GuideLabel(hookingMessage.getText(), hookingMessage.getBackgroundColor()) : null;
        // changed and defaults are passed on unchanged, which works because the parameters keep
        // their positions; only the third argument's type differs.
        ThumbnailGuideLabel(modifier, guideLabelType, guideLabel, endTime, currentTime, translucent, composer, changed, defaults);
    }

    /**
     * Draws the guide label that matches guideLabelType: a text label 22 tall for kind 1, a
     * countdown label for kind 2, and nothing for a null type; any other kind throws. defaults bit
     * 0 stands for the modifier (Modifier.Companion) and bit 5 for translucent (true).
     */
    public static final void ThumbnailGuideLabel(Modifier modifier, ThumbnailData.GuideLabelType guideLabelType, GuideLabel guideLabel, Long endTime, State currentTime, boolean translucent,
            Composer composer, int changed, int defaults) {
        Number validEndTime = endTime;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-900928214);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The type is compared by ordinal, with -1 for null, so a switch between null and a
            // type, or between two types, counts as a change.
            dirty |= composerImpl.changed(guideLabelType == null ? -1 : guideLabelType.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(guideLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(endTime) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(currentTime) ? 16384 : 8192;
        }
        int translucentDefault = defaults & 0x20;
        if (translucentDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(translucent) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (translucentDefault != 0) {
                translucent = true;
            }
            // 1 = text label, 2 = countdown label
            int labelKind;
            if (guideLabelType == null) {
                labelKind = -1;
            } else {
                // Kinds are looked up in GuideLabelWhenMappings by ordinal; a kind other than 1 or
                // 2 reaches the throw below.
                labelKind = GuideLabelWhenMappings.$EnumSwitchMapping$0[guideLabelType.ordinal()];
            }
            if (labelKind != -1) {
                if (labelKind != 1) {
                    if (labelKind != 2) {
                        throw ItemTextUtils.noWhenBranch(composerImpl, 1791390713, false);
                    }
                    composerImpl.startReplaceGroup(-301151286);
                    String noText = null;
                    // A countdown needs a positive end time; null, 0 or a negative value draws
                    // nothing.
                    if (endTime == null || endTime.longValue() <= 0L) {
                        validEndTime = null;
                    }
                    if (validEndTime == null) {
                        composerImpl.startReplaceGroup(-301151287);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-301151286);
                        // The changed word is rebuilt in TimerGuideLabel's parameter order: dirty
                        // & 0xe keeps the modifier field, dirty >> 3 & 0x1c00 moves currentTime
                        // from bits 13-15 to bits 10-12, and dirty << 3 & 0x380000 moves
                        // translucent from bits 16-18 to bits 19-21. The other fields stay 0, so
                        // TimerGuideLabel compares those arguments itself. A null guideLabel gives
                        // a timer with no colour string and no trailing text.
                        TimerGuideLabel(currentModifier, 0.0F, validEndTime.longValue(), currentTime, guideLabel != null ? guideLabel.color : null, guideLabel != null ? guideLabel.text : noText, translucent, composerImpl,
                                dirty & 0xe | dirty >> 3 & 0x1c00 | dirty << 3 & 0x380000);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-301384468);
                    // A text label with no GuideLabel draws nothing, in an empty group of its own.
                    if (guideLabel == null) {
                        composerImpl.startReplaceGroup(-301384469);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-301384468);
                        // The height is fixed at 22 and marked static by 0x30. dirty >> 6 & 0x1c00
                        // moves translucent from bits 16-18 to bits 10-12, its field in
                        // TextGuideLabel. The label's own field is left 0, so TextGuideLabel
                        // compares it.
                        TextGuideLabel(currentModifier, 22, guideLabel, translucent, composerImpl, dirty & 0xe | 0x30 | dirty >> 6 & 0x1c00);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(1791412686);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new k0_2(currentModifier, guideLabelType, guideLabel, endTime, currentTime, translucent, changed, defaults));
        }
    }

    /**
     * Lays out a thumbnail in a column: the content, through ThumbnailContent, inside
     * BoxWithConstraints, and below it a separate guide label when thumbnail.hasSeparateGuide() is
     * true. defaults bits: bit 0 the modifier, bit 2 onClick (null), bit 4 themeColor (null) and
     * bit 5 translucent, which defaults to false here but to true in ThumbnailGuideLabel.
     */
    public static final void ThumbnailWithLabels(Modifier modifier, ThumbnailModel thumbnail, Function0 onClick, State currentTime, String themeColor, boolean translucent,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1298332477);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed switches the thumbnail comparison from equals to instance
            // identity.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(thumbnail) : composerImpl.changedInstance(thumbnail)) ? 32 : 16;
        }
        int clickDefault = defaults & 4;
        Function0 currentOnClick;
        if (clickDefault != 0) {
            dirty |= 0x180;
            currentOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            currentOnClick = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        } else {
            currentOnClick = onClick;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(currentTime) ? 2048 : 1024;
        }
        int themeColorDefault = defaults & 0x10;
        if (themeColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(themeColor) ? 16384 : 8192;
        }
        int translucentDefault = defaults & 0x20;
        if (translucentDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(translucent) ? 131072 : 65536;
        }
        String currentThemeColor;
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (clickDefault != 0) {
                currentOnClick = null;
            }
            boolean hasGuideType = true;
            if (themeColorDefault != 0) {
                currentThemeColor = null;
            } else {
                currentThemeColor = themeColor;
            }
            boolean currentTranslucent = translucentDefault != 0 ? false : translucent;
            GuideLabel guideLabel = thumbnail.getGuideLabel();
            // A guide label without text is treated as absent and passed on as null.
            if (guideLabel == null || !StringChecksKt.isNotNullOrEmpty(guideLabel.text)) {
                guideLabel = null;
            }
            ThumbnailData.GuideLabelType guideLabelType = thumbnail.getGuideLabelType();
            ImageLabel imageLabel = thumbnail.getImageLabel();
            // The image label is kept when it has a non-empty text, a non-empty Lottie URL or a
            // non-null image URL; otherwise it is passed on as null.
            if (imageLabel == null || (!StringChecksKt.isNotNullOrEmpty(imageLabel.text) && !StringChecksKt.isNotNullOrEmpty(imageLabel.lottieUrl) && imageLabel.imageUrl == null ? 0 : 1) == 0) {
                imageLabel = null;
            }
            int imageHeight = thumbnail.getImageSize().height;
            boolean separateGuide = thumbnail.hasSeparateGuide();
            // A null guide type clears hasGuideType, which feeds both the height below and
            // ThumbnailContent.
            if (guideLabelType == null) {
                hasGuideType = false;
            }
            // The cached height is recomputed only when the image height, hasGuideType or
            // separateGuide changes. For
            // example, image height 100 with the guide drawn inside gives 122. With a separate
            // guide, or with no guide type, it stays 100.
            boolean heightKeysChanged = composerImpl.changed(hasGuideType) | composerImpl.changed(separateGuide) | composerImpl.changed(imageHeight);
            Object rememberedHeight = composerImpl.rememberedValue();
            if (heightKeysChanged || rememberedHeight == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The guide label adds 22 to the height when it is drawn inside the thumbnail
                float totalHeight = !separateGuide && hasGuideType ? (float) (imageHeight + 22) : imageHeight;
                Object heightDp = app.compose.jvm.DpJvm.box(totalHeight);
                composerImpl.updateRememberedValue(heightDp);
                rememberedHeight = heightDp;
            }
            // DpJvm.box and DpJvm.value wrap and unwrap the remembered height; the rest of the
            // body uses the unwrapped float.
            float thumbnailHeight = app.compose.jvm.DpJvm.value(rememberedHeight);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, currentModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, locals);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            boolean showSeparateGuide;
            boolean translucentValue;
            // Every resolved value goes into ThumbnailContent, which is the body of the remembered
            // composable lambda drawn inside BoxWithConstraints.
            ThumbnailContent content = new ThumbnailContent(thumbnail, showSeparateGuide = separateGuide, hasGuideType, translucentValue = currentTranslucent, guideLabelType, guideLabel, currentTime, imageLabel, currentOnClick, imageHeight, thumbnailHeight, currentThemeColor);
            translucent = translucentValue;
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(null, null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(156341111, true, content, composerImpl, 54), composerImpl, 3072, 7);
            if (showSeparateGuide) {
                composerImpl.startReplaceGroup(-659790020);
                // The separate label uses the default modifier (defaults 1) but passes translucent
                // false explicitly, marked static by 0x30000. dirty << 3 & 0xe000 moves
                // currentTime from bits 10-12 to bits 13-15, its field in ThumbnailGuideLabel.
                ThumbnailGuideLabel(null, guideLabelType, guideLabel, thumbnail.getEndTime(), currentTime, false, composerImpl, dirty << 3 & 0xe000 | 0x30000, 1);
            } else {
                composerImpl.startReplaceGroup(-666502667);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the theme colour passed in is kept for the restart lambda.
            currentThemeColor = themeColor;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new k0_2(currentModifier, thumbnail, currentOnClick, currentTime, currentThemeColor, translucent, changed, defaults));
        }
    }

    /**
     * Draws a thumbnail with labels through ThumbnailWithLabels, using a current-time state from
     * CurrentTimeState.rememberCurrentTime. onClick and themeColor are passed as null, and
     * translucent is left at its default (defaults 32).
     */
    public static final void Thumbnail(Modifier modifier, ThumbnailModel thumbnail, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1588515532);
        // 0xd80 fills the third and fourth fields of dirty, so only the modifier and the thumbnail
        // decide whether the body runs.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | (composerImpl.changed(thumbnail) ? 32 : 16) | 0xd80;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // dirty & 0x3fe forwards bits 1-9, the modifier, thumbnail and onClick fields, and
            // 0x6000 fills the themeColor field. The currentTime field at bits 10-12 is left 0, so
            // ThumbnailWithLabels compares the time state itself.
            ThumbnailWithLabels(modifier, thumbnail, null, CurrentTimeState.rememberCurrentTime(composerImpl), null, false, composerImpl,
                    dirty & 0x3fe | 0x6000, 32);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentInvoker(modifier, thumbnail, changed, 17));
        }
    }

    /**
     * Draws a countdown label 22 tall across the full width. It shows the time left as hours,
     * minutes and seconds, formatted by a string resource, followed by guideText when that is not
     * blank. Nothing is drawn while currentTime is null. endTime must be non-null, since it is
     * unboxed.
     */
    public static final void TimerGuideLabel(Modifier modifier, float height, Long endTime, State currentTime, String backgroundColor, String guideText, boolean translucent,
            Composer composer, int changed) {
        String colorText = backgroundColor;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1707510784);
        // 0x30 fills the height field, because the height argument is replaced by 22 below.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(endTime) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(currentTime) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(guideText) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(translucent) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The height argument is overwritten, so any value passed in has no effect; the
            // restart lambda receives 22.
            height = 22;
            if (currentTime != null) {
                composerImpl.startReplaceGroup(1139260860);
                long now = ((Number) currentTime.getValue()).longValue();
                int expired;
                // An end time equal to the current time already counts as expired, and the
                // resource is then formatted with zeros.
                if (endTime <= now) {
                    expired = 1;
                } else {
                    expired = 0;
                }
                long endMillis = endTime;
                String remainingText;
                if (expired != 0) {
                    composerImpl.startReplaceGroup(1519101463);
                    remainingText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887263, new Object[]{0, 0, 0}, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1519185442);
                    // Counts whole seconds left, truncated. Example: 3,725,000 ms left gives 3725
                    // s; that is 1 hour, the 125 s left within the hour give 2 minutes, and 3725 %
                    // 60 gives 5 seconds. Hours are not capped at 24, so 90,000 s shows 25 hours.
                    long remainingSeconds = (endMillis - now) / 1000;
                    long secondsPerHour = 3600;
                    int hours = (int) (remainingSeconds / secondsPerHour);
                    long withinHour = remainingSeconds % secondsPerHour;
                    long secondsPerMinute = 60;
                    int minutes = (int) (withinHour / secondsPerMinute);
                    int seconds = (int) (remainingSeconds % secondsPerMinute);
                    remainingText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887263, new Object[]{hours, minutes, seconds}, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                // A null or blank guideText leaves the countdown alone; otherwise a single space
                // joins the two.
                String labelText = guideText != null && !kotlin.text.StringsKt.isBlank(guideText) ? remainingText + " " + guideText : remainingText;
                Object rememberedShape = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The shape has constant corner sizes, so it is built once and remembered.
                if (rememberedShape == empty) {
                    float zero = 0;
                    float radius = 8;
                    rememberedShape = app.compose.jvm.ShapeJvm.roundedCornerShape(zero, zero, radius, radius);
                    composerImpl.updateRememberedValue(rememberedShape);
                }
                RoundedCornerShape shape = (RoundedCornerShape) rememberedShape;
                long background;
                if (expired != 0) {
                    // An expired label always uses a colour resource, whatever backgroundColor
                    // says.
                    background = androidx.fragment.app.a_2.j(composerImpl, -240331767, 2131099852, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(-240330057);
                    composerImpl.endReplaceGroup();
                    // The colour string is parsed inside a Result. A null colour is parsed as the
                    // empty string, and any parse failure is reported to ErrorReporter and
                    // replaced by a fixed ARGB value, so a bad colour never breaks the label.
                    String colorString = backgroundColor == null ? "" : colorText;
                    Object parsedColor;
                    try {
                        parsedColor = ResultJvm.constructor_impl(ColorParser.parseColor(colorString));
                    } catch (Throwable e) {
                        parsedColor = ResultKt.createFailure(e);
                    }
                    Throwable failure = ResultJvm.exceptionOrNull_impl(parsedColor);
                    if (failure != null) {
                        ErrorReporter.INSTANCE.report(failure);
                        parsedColor = -16777216;
                    }
                    background = androidx.compose.ui.graphics.ColorKt.Color(((Number) parsedColor).intValue());
                }
                // Translucency is applied last, to the parsed, fallback or expired colour alike.
                if (translucent) {
                    background = ColorJvm.copy(0.9F, background);
                }
                Object rememberedTypography = composerImpl.rememberedValue();
                if (rememberedTypography == empty) {
                    // The typography object is created once through GDSDataFactoryImpl and kept
                    // across recompositions.
                    rememberedTypography = (GdsTypography) GDSDataFactoryImpl.INSTANCE.create(GdsTypography.class);
                    composerImpl.updateRememberedValue(rememberedTypography);
                }
                GdsTypography typography = (GdsTypography) rememberedTypography;
                // fillMaxWidth and then height: the label spans the width it is given, at the
                // fixed height of 22.
                Modifier boxModifier = BackgroundJvm.background(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), height), background, shape);
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                long keyHash = composerImpl.getCompositeKeyHashCode();
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, locals);
                Integer keyHashValue = compositeKeyHash;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
                Modifier textModifier = PaddingJvm.padding(BoxScopeInstance.INSTANCE.align(companion, androidx.compose.ui.Alignment.Companion.getCenter()), 2, 0.0F, 2);
                ((GdsTypographyImpl) typography).getClass();
                composerImpl.startReplaceGroup(-709835761);
                TextStyle textStyle = GdsTypographyImpl.styleFromResource(2131951921, true, composerImpl);
                composerImpl.endReplaceGroup();
                TextJvm.text(labelText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        TextStyleJvm.copy(textStyle, ResourceHelper.getColor(composerImpl, 2131100704), 0L, null, null, 0L, null, 0L, null, null, 0, 16777214), composerImpl,
                        0, 24960, 110588);
                composerImpl.endNode();
            } else {
                // With no time state the label is an empty group; the group keys differ, so the
                // composition slots stay separate.
                composerImpl.startReplaceGroup(1125377634);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimerLabelRestarter(modifier, height, endTime, currentTime, backgroundColor, guideText, translucent, changed));
        }
    }

    /**
     * Draws guideLabel.text centred in a full-width box of the given height, on the label's parsed
     * colour. guideLabel must be non-null, since its fields are read without a check;
     * ThumbnailGuideLabel calls this only with a non-null label.
     */
    public static final void TextGuideLabel(Modifier modifier, float height, GuideLabel guideLabel, boolean translucent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(422575873);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(guideLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(translucent) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Uses the same parse-and-fallback as TimerGuideLabel: a null colour becomes "", a
            // failure is reported and replaced by a fixed ARGB value, and translucency is applied
            // afterwards.
            String color = guideLabel.color;
            String colorString = color == null ? "" : color;
            Object parsedColor;
            try {
                parsedColor = ResultJvm.constructor_impl(ColorParser.parseColor(colorString));
            } catch (Throwable e) {
                parsedColor = ResultKt.createFailure(e);
            }
            Throwable failure = ResultJvm.exceptionOrNull_impl(parsedColor);
            if (failure != null) {
                ErrorReporter.INSTANCE.report(failure);
                parsedColor = -16777216;
            }
            long background = androidx.compose.ui.graphics.ColorKt.Color(((Number) parsedColor).intValue());
            if (translucent) {
                background = ColorJvm.copy(0.9F, background);
            }
            Object rememberedTypography = composerImpl.rememberedValue();
            if (rememberedTypography == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedTypography = (GdsTypography) GDSDataFactoryImpl.INSTANCE.create(GdsTypography.class);
                composerImpl.updateRememberedValue(rememberedTypography);
            }
            GdsTypography typography = (GdsTypography) rememberedTypography;
            Modifier sizedModifier = SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), height);
            float zero = 0;
            float radius = 8;
            // Unlike in TimerGuideLabel, the shape is built anew on each composition rather than
            // remembered.
            Modifier boxModifier = BackgroundJvm.background(sizedModifier, background, app.compose.jvm.ShapeJvm.roundedCornerShape(zero, zero, radius, radius));
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, locals);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            Modifier textModifier = PaddingJvm.padding(BoxScopeInstance.INSTANCE.align(companion, androidx.compose.ui.Alignment.Companion.getCenter()), 2, 0.0F, 2);
            ((GdsTypographyImpl) typography).getClass();
            composerImpl.startReplaceGroup(-709835761);
            // The text style, text colour and padding match TimerGuideLabel, so the two label
            // kinds look alike apart from their content.
            TextStyle baseStyle = GdsTypographyImpl.styleFromResource(2131951921, true, composerImpl);
            composerImpl.endReplaceGroup();
            TextStyle textStyle = TextStyleJvm.copy(baseStyle, ResourceHelper.getColor(composerImpl, 2131100704), 0L, null, null, 0L, null, 0L, null, null, 0, 16777214);
            TextJvm.text(guideLabel.text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, 0, 24960, 110588);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuideLabelRestarter(modifier, height, guideLabel, translucent, changed));
        }
    }

    /**
     * {@link #ImageLabelBadge} for the corner label of an item card's thumbnail
     * (itemcard.thumbnail.ThumbnailContent): the frame's text, Lottie animation, icon and colours
     * are the badge's (the icon is its image); maxWidth and themeColor are passed on as they are.
     */
    public static final void ImageLabels(androidx.compose.ui.Modifier.Companion modifier, itemcard.thumbnail.ThumbnailFrame frame, float maxWidth,
            String themeColor, Composer composer, int changed) {
        ImageLabel imageLabel = new ImageLabel(frame.getText(), frame.getIconUrl(), frame.getLottieUrl(), frame.getLabelColorType(), frame.getLabelColors());
        ImageLabelBadge(modifier, imageLabel, maxWidth, themeColor, composer, changed);
    }

    /**
     * Draws an image label as a badge: 24 tall, at most maxWidth wide and at 0.9 alpha, showing a
     * Lottie animation or an image, then the text. Nothing is drawn when the label has no text, no
     * Lottie URL and a null image URL.
     */
    public static final void ImageLabelBadge(androidx.compose.ui.Modifier.Companion modifier, ImageLabel imageLabel, float maxWidth, String themeColor,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-340034586);
        // The modifier field is always marked static (| 6), and the body always uses
        // Modifier.Companion. imageLabel, maxWidth and themeColor are compared on every call.
        int dirty = changed | 6 | (composerImpl.changed(imageLabel) ? 32 : 16) | (composerImpl.changed(maxWidth) ? 256 : 128) | (composerImpl.changed(themeColor) ? 2048 : 1024);
        androidx.compose.ui.Modifier.Companion currentModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
            String labelText = imageLabel.text;
            boolean hasText = StringChecksKt.isNotNullOrEmpty(labelText);
            String imageUrl = imageLabel.imageUrl;
            String lottieUrl = imageLabel.lottieUrl;
            if (!hasText && !StringChecksKt.isNotNullOrEmpty(lottieUrl) && imageUrl == null) {
                composerImpl.startReplaceGroup(-155639934);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-148167198);
                float sideRadius = 6;
                float zero = 0;
                RoundedCornerShape shape = app.compose.jvm.ShapeJvm.roundedCornerShape(sideRadius, zero, sideRadius, zero);
                ThumbnailData.ImageLabelColorType sectionTheme = ThumbnailData.ImageLabelColorType.SECTION_THEME;
                ThumbnailData.ImageLabelColorType colorType = imageLabel.colorType;
                ArrayList parsedColors = null;
                Object colorsOrNull = null;
                List colors;
                // For SECTION_THEME the colour comes from themeColor. A null or unparsable value
                // leaves the list empty, and the fallback colour resource is used.
                if (colorType == sectionTheme) {
                    composerImpl.startReplaceGroup(-147989940);
                    Collection themeColors = (Collection) kotlin.collections.CollectionsKt.listOfNotNull(themeColor != null ? ColorParser.toColorOrNull(themeColor)
                            : colorsOrNull);
                    if (themeColors.isEmpty()) {
                        long fallbackColor = ResourceHelper.getColor(composerImpl, 2131099862);
                        themeColors = Collections.singletonList(app.compose.jvm.ColorJvm.box(fallbackColor));
                    }
                    colors = (List) themeColors;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-147835219);
                    // Entries that do not parse are skipped. A null list, or one with no
                    // parsed entries, gets the fallback colour.
                    Iterable colorStrings = imageLabel.colors;
                    if (colorStrings != null) {
                        parsedColors = new ArrayList<>();
                        colorsOrNull = parsedColors;
                        for (String colorString : (Iterable<String>) colorStrings) {
                            androidx.compose.ui.graphics.Color color = ColorParser.toColor(colorString);
                            if (color != null) {
                                parsedColors.add(color);
                            }
                        }
                    }
                    // colorsOrNull is null only when imageLabel.colors was null. Both that case
                    // and a list whose entries all failed to parse end up with the fallback
                    // colour.
                    if (colorsOrNull == null || parsedColors.isEmpty()) {
                        composerImpl.startReplaceGroup(-974596900);
                        long fallbackColor = ResourceHelper.getColor(composerImpl, 2131099862);
                        colors = Collections.singletonList(app.compose.jvm.ColorJvm.box(fallbackColor));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-974599659);
                        composerImpl.endReplaceGroup();
                        colors = parsedColors;
                    }
                    composerImpl.endReplaceGroup();
                }
                // A single colour is a solid background, several form a gradient
                Modifier background = colors.size() == 1
                        ? BackgroundJvm.background(currentModifier,
                        app.compose.jvm.ColorJvm.rawValue(kotlin.collections.CollectionsKt.first(colors)), shape)
                        : BackgroundJvm.background(currentModifier, app.compose.jvm.GradientJvm.linearGradient(colors, null, 0L, 9187343241974906880L), shape, 4);
                Object rememberedTypography = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (rememberedTypography == empty) {
                    rememberedTypography = (GdsTypography) GDSDataFactoryImpl.INSTANCE.create(GdsTypography.class);
                    composerImpl.updateRememberedValue(rememberedTypography);
                }
                TextStyle textStyle = ((GdsTypographyImpl) (GdsTypography) rememberedTypography).labelStyle(true, composerImpl);
                Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.alpha(currentModifier, 0.9F);
                float labelHeight = 24;
                // Built outwards from the alpha modifier: height 24, wrap content, width capped at
                // maxWidth, then the background, a default minimum size of 24, and padding of 4
                // inside the background.
                Modifier rowModifier = PaddingJvm.padding(SizeJvm.defaultMinSize(SizeJvm.widthIn(SizeJvm.wrapContentSize(SizeJvm.height(alphaModifier, labelHeight), 3), 0.0F, maxWidth,
                        1).then(background), labelHeight, 0.0F, 2), 4, 0.0F, 2);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 54);
                long keyHash = composerImpl.getCompositeKeyHashCode();
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, locals);
                Integer keyHashValue = compositeKeyHash;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
                int needsSpacer;
                // A spacer 2 wide goes between icon and text only when there is non-empty text and
                // a non-empty Lottie or image URL. Example: Lottie "x" with text "NEW" gets a
                // spacer; an icon without text does not.
                if (!StringChecksKt.isNotNullOrEmpty(lottieUrl) && !StringChecksKt.isNotNullOrEmpty(imageUrl) || !StringChecksKt.isNotNullOrEmpty(labelText)) {
                    needsSpacer = 0;
                } else {
                    needsSpacer = 1;
                }
                // A Lottie URL takes precedence: when both URLs are set, only the animation is
                // drawn.
                if (StringChecksKt.isNotNullOrEmpty(lottieUrl)) {
                    composerImpl.startReplaceGroup(1919525489);
                    com.airbnb.lottie.compose.LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(app.compose.jvm.LottieJvm.urlSpec(lottieUrl), null, null, null, null, null,
                            composerImpl, 0, 62);
                    com.airbnb.lottie.compose.LottieAnimationState animationState = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((com.airbnb.lottie.LottieComposition) compositionResult.getValue(),
                            true, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, composerImpl, 0, 956);
                    Modifier lottieModifier = SizeJvm.wrapContentSize(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F), 1);
                    com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) compositionResult.getValue();
                    boolean stateChanged = composerImpl.changed(animationState);
                    Object progressProvider = composerImpl.rememberedValue();
                    // The progress provider is remembered as in LottieEmptyState, and rebuilt only
                    // when the animation state object changes.
                    if (stateChanged || progressProvider == empty) {
                        progressProvider = new LottieProgressProvider(animationState, 4);
                        composerImpl.updateRememberedValue(progressProvider);
                    }
                    com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, (Function0) progressProvider, lottieModifier, false, false, false, false, null, false,
                            null, null, null, false, false, null, null, false, composerImpl, 384, 0, 131064);
                    composerImpl.endReplaceGroup();
                } else if (StringChecksKt.isNotNullOrEmpty(imageUrl)) {
                    composerImpl.startReplaceGroup(1920298939);
                    androidx.compose.ui.Modifier fillHeight = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // The image fills the badge height.
                    AsyncImages.asyncImage(imageLabel.imageUrl, null, fillHeight, null, null, 0.0F, null, composerImpl, 432, 504);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1910092995);
                    composerImpl.endReplaceGroup();
                }
                if (needsSpacer != 0) {
                    composerImpl.startReplaceGroup(1920589812);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(currentModifier, 2), composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(1910092995);
                }
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(61959111);
                // The text is drawn only when non-empty, in the label text style with a colour
                // taken from a resource.
                String text = imageLabel.text;
                if (text != null && text.length() != 0) {
                    TextJvm.text(text, currentModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            TextStyleJvm.copy(textStyle, ResourceHelper.getColor(composerImpl, 2131100704), 0L, null, null, 0L, null, 0L, null, null, 0, 16777214),
                            composerImpl, 48, 24960, 110588);
                }
                androidx.fragment.app.a_2.y(composerImpl, false, true, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageLabelRestarter(currentModifier, imageLabel, maxWidth, themeColor, changed));
        }
    }

    // Maps an interface index (0-5) and a field key to its numeric field id, or -1 if unknown
    public static final byte networkFieldCode(int interfaceIndex, String field) {
        // Each interface index i from 0 to 5 uses codes (i + 1) * 10 plus a per-field offset:
        // IFNAME 0, CLIENTIP 1, MAC 3, GATEWAYIP 4, DNS1 7, DNS2 8. Example: index 2 with "DNS1"
        // gives 37. Any other index or field, including a null or differently cased field, gives
        // -1.
        if (interfaceIndex != 0) {
            if (interfaceIndex != 1) {
                if (interfaceIndex != 2) {
                    if (interfaceIndex != 3) {
                        if (interfaceIndex != 4) {
                            if (interfaceIndex == 5) {
                                if ("IFNAME".equals(field)) {
                                    return 60;
                                }
                                if ("CLIENTIP".equals(field)) {
                                    return 61;
                                }
                                if ("MAC".equals(field)) {
                                    return 63;
                                }
                                if ("GATEWAYIP".equals(field)) {
                                    return 64;
                                }
                                if ("DNS1".equals(field)) {
                                    return 67;
                                }
                                if ("DNS2".equals(field)) {
                                    return 68;
                                }
                            }
                        } else {
                            if ("IFNAME".equals(field)) {
                                return 50;
                            }
                            if ("CLIENTIP".equals(field)) {
                                return 51;
                            }
                            if ("MAC".equals(field)) {
                                return 53;
                            }
                            if ("GATEWAYIP".equals(field)) {
                                return 54;
                            }
                            if ("DNS1".equals(field)) {
                                return 57;
                            }
                            if ("DNS2".equals(field)) {
                                return 58;
                            }
                        }
                    } else {
                        if ("IFNAME".equals(field)) {
                            return 40;
                        }
                        if ("CLIENTIP".equals(field)) {
                            return 41;
                        }
                        if ("MAC".equals(field)) {
                            return 43;
                        }
                        if ("GATEWAYIP".equals(field)) {
                            return 44;
                        }
                        if ("DNS1".equals(field)) {
                            return 47;
                        }
                        if ("DNS2".equals(field)) {
                            return 48;
                        }
                    }
                } else {
                    if ("IFNAME".equals(field)) {
                        return 30;
                    }
                    if ("CLIENTIP".equals(field)) {
                        return 31;
                    }
                    if ("MAC".equals(field)) {
                        return 33;
                    }
                    if ("GATEWAYIP".equals(field)) {
                        return 34;
                    }
                    if ("DNS1".equals(field)) {
                        return 37;
                    }
                    if ("DNS2".equals(field)) {
                        return 38;
                    }
                }
            } else {
                if ("IFNAME".equals(field)) {
                    return 20;
                }
                if ("CLIENTIP".equals(field)) {
                    return 21;
                }
                if ("MAC".equals(field)) {
                    return 23;
                }
                if ("GATEWAYIP".equals(field)) {
                    return 24;
                }
                if ("DNS1".equals(field)) {
                    return 27;
                }
                if ("DNS2".equals(field)) {
                    return 28;
                }
            }
        } else {
            if ("IFNAME".equals(field)) {
                return 10;
            }
            if ("CLIENTIP".equals(field)) {
                return 11;
            }
            if ("MAC".equals(field)) {
                return 13;
            }
            if ("GATEWAYIP".equals(field)) {
                return 14;
            }
            if ("DNS1".equals(field)) {
                return 17;
            }
            if ("DNS2".equals(field)) {
                return 18;
            }
        }
        return -1;
    }

    /**
     * Runs block with a KeyValueBuilder over the given Crashlytics instance; whatever the block
     * returns is discarded.
     */
    public static final void configure(FirebaseCrashlytics source, Function1 block) {
        block.invoke(new KeyValueBuilder(source));
    }

    /**
     * This and the next four methods are defaults that return 0 or do nothing; subclasses can
     * override the ones they need.
     */
    public int getViewDragRange(View child) {
        return 0;
    }

    public int getDefaultOffset() {
        return 0;
    }

    public void onEdgeStateChanged(int state, int pointerId) {
    }

    public void onDragCompleted() {
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    /**
     * The six abstract callbacks below have no default, and every concrete subclass must implement
     * them.
     */
    public abstract void onDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCaptureView(View child, int pointerId);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    /**
     * The read is synchronized, so it sees the latest value written under the same lock by other
     * threads.
     */
    public static long getVisitId() {
        long visitId;
        synchronized (MessagingHelper.class) {
            visitId = visitCounter;
        }
        return visitId;
    }

    // Only page-view events (2001) start a new visit id
    public static Map appendVisitIds(int eventId, Map map) {
        // Any other event returns the map untouched, including a null map.
        if (eventId != 2001) {
            return map;
        }
        // A null map returns null before the lock is taken, so the counter is not advanced.
        if (map == null) {
            return null;
        }
        synchronized (MessagingHelper.class) {
            // Example: with visitCounter 4 and lastVisitId 3, the map gets "utpvid" "5" and
            // "utpvid-b" "3", and both fields end at 5.
            visitCounter++;
            map.put("utpvid", String.valueOf(visitCounter));
            map.put("utpvid-b", String.valueOf(lastVisitId));
            lastVisitId = visitCounter;
        }
        return map;
    }

    /**
     * Writes the current ids without advancing the counter, then sets lastVisitId to visitCounter.
     * Example: counter 5 and last 3 give "5" and "3", and a second call gives "5" and "5". A null
     * map returns null with no change.
     */
    public static Map putCurrentVisitIds(Map map) {
        if (map == null) {
            return null;
        }
        synchronized (MessagingHelper.class) {
            map.put("utpvid", String.valueOf(visitCounter));
            map.put("utpvid-b", String.valueOf(lastVisitId));
            lastVisitId = visitCounter;
        }
        return map;
    }

    /**
     * Advances visitCounter without touching lastVisitId. Example: with both at 5, this makes the
     * counter 6, and the next appendVisitIds writes "7" with "utpvid-b" still "5".
     */
    public static void incrementVisitCounter() {
        synchronized (MessagingHelper.class) {
            visitCounter++;
        }
    }

    /**
     * Adds tracking keys to an outgoing event map, which must be non-null. Page-view event 2001
     * keeps whatever ids appendVisitIds wrote, event 19999 has both ids stripped, and every other
     * event gets the current id and loses "utpvid-b".
     */
    public static void addTrackingParams(int eventId, HashMap map) {
        // "utbg" = "1" is added when the app is not in the foreground, except for events 19999 and
        // 1010. Nothing is removed when the app is in the foreground.
        if (eventId != 19999 && eventId != 1010 && !UTAppStatusMonitor.getInstance().isInForeground()) {
            map.put("utbg", "1");
        }
        if (eventId != 2001) {
            synchronized (MessagingHelper.class) {
                if (eventId != 19999) {
                    map.put("utpvid", String.valueOf(visitCounter));
                    map.remove("utpvid-b");
                } else {
                    map.remove("utpvid");
                    map.remove("utpvid-b");
                }
            }
        }
    }

    /**
     * message comes first and goes through String.valueOf, so a null message gives "null".
     * checkStateFormatted takes the condition first, unlike this method and checkState.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void requireTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The bounds are inclusive, and lower is checked first. Example: checkRange(11, 0, "x", 10)
     * throws "x is out of range of [0, 10] (too high)". Locale.US keeps the digits ASCII whatever
     * the device locale.
     */
    public static void checkRange(int value, int lower, String name, int upper) {
        if (value < lower) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", name, Integer.valueOf(lower), upper));
        }
        if (value > upper) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", name, Integer.valueOf(lower), upper));
        }
    }

    /**
     * Zero passes; the exception carries no message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws NullPointerException rather than IllegalArgumentException, with the message passed
     * through String.valueOf.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    /**
     * Runs a tracking block in the scope of a tracker: the block is handed an ImpressionTracker over
     * {@code tracker}, through which it sends its events (SameItemCard, SimilarItemCard and
     * ItemCardClickAction call it so).
     */
    public static Object runWithScope(plugin.Initializer tracker, Function1 block) {
        // The tracker is wrapped anew on each call, and the block's return value is returned as it
        // is.
        return block.invoke(new app.tracking.click.ImpressionTracker(tracker));
    }

    /**
     * message is used as it is, so a null message gives an exception without a message.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The message is formatted only on failure, with the default locale; the args array is still
     * built on every call.
     */
    public static void checkStateFormatted(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    /**
     * A module heading's thumbnail in the modifier the heading icon lambda (ComposeLambda kind 13)
     * sizes and makes clickable: content.HeadingIconContentKt.HeadingThumbnail, which draws it as
     * the heading's title icon is drawn; nothing without a thumbnail.
     */
    public static final void ThumbnailItem(Modifier modifier, itemcard.thumbnail.ThumbnailInfo thumbnail, Composer composer, int changed) {
        content.HeadingIconContentKt.HeadingThumbnail(modifier, thumbnail, composer, changed);
    }
    /**
     * A mini-shop card's thumbnail from its ItemImages (minishop.ItemImagesThumbnail): the
     * picture at the ratio, the big-smile-day picture over its corner unless hideBadge. defaults
     * marks the parameters left at their defaults, as Kotlin callers leave them: bit 0 the
     * modifier (none), bit 2 the ratio (Normal), bit 4 the click (none), bit 5 hideBadge (false).
     * A null contentDescription uses the picture's alt text.
     */
    public static final void ThumbnailImage(Modifier modifier, minishop.ItemImages images,
            ThumbnailData.ThumbnailRatioType ratioType, String contentDescription, Function0 onClick, boolean hideBadge,
            Composer composer, int changed, int defaults) {
        // A null modifier or ratio is also replaced by its default, even when its defaults bit is
        // clear.
        Modifier resolvedModifier = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        ThumbnailData.ThumbnailRatioType resolvedRatio = (defaults & 4) != 0 || ratioType == null
                ? ThumbnailData.ThumbnailRatioType.Normal : ratioType;
        Function0 resolvedClick = (defaults & 16) != 0 ? null : onClick;
        boolean resolvedHide = (defaults & 32) == 0 && hideBadge;
        // changed is passed as 0, so ItemImagesThumbnail gets no change information from here and
        // compares every argument itself.
        minishop.ItemImagesThumbnailKt.ItemImagesThumbnail(resolvedModifier, images, resolvedRatio, contentDescription,
                resolvedClick, resolvedHide, composer, 0);
    }
}
