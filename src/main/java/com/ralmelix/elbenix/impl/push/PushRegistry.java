package com.ralmelix.elbenix.impl.push;

import androidx.recyclerview.widget.D0_2;

import com.ebay.kr.vip.utils.StockOptionBinding;
import com.ralmelix.elbenix.impl.login.LoginService;
import com.ralmelix.elbenix.impl.push.notification.InAppNotificationDispatcher;

import app.event3.EventBus;
import app.util.holder.DelegateHolder;
import id.CrossProcessCache;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The IM push service of the service graph: it holds the push ingress that incoming FCM payloads
 * are handed to, the push configuration (app key), the in-app notification dispatcher, and the
 * key of the conversation on screen, for which no notification is shown.
 */
public final class PushRegistry {
    public final DelegateHolder registrationState;
    public final StockOptionBinding pushConfig;
    public final InAppNotificationDispatcher inAppNotifications;
    public final D0_2 remoteConfig;
    public final LoginService loginService;
    /** Null when the graph is built without the event bus. */
    public final EventBus eventBus;
    public final PushIngressHolder ingress;
    public final CrossProcessCache cache;

    /** The IM channel state that the conversation list reports its visibility to; null until the channel starts. */
    public volatile androidx.media3.exoplayer.audio.L_2 stateStore;

    private volatile String currentKey;

    public PushRegistry(DelegateHolder registrationState, StockOptionBinding pushConfig, InAppNotificationDispatcher inAppNotifications, D0_2 remoteConfig, LoginService loginService, EventBus eventBus, PushIngressHolder ingress, CrossProcessCache cache) {
        this.registrationState = registrationState;
        this.pushConfig = pushConfig;
        this.inAppNotifications = inAppNotifications;
        this.remoteConfig = remoteConfig;
        this.loginService = loginService;
        this.eventBus = eventBus;
        this.ingress = ingress;
        this.cache = cache;
    }

    public final StockOptionBinding config() {
        return this.pushConfig;
    }

    /** The channel state, under the name the home's conversation-list effect reads. */
    public final androidx.media3.exoplayer.audio.L_2 getImChannelTracker() {
        return this.stateStore;
    }

    /** Sets the conversation on screen (null when none is), so that its messages raise no notification. */
    public final void setCurrentKey(String key) {
        this.currentKey = key;
    }

    public final String getCurrentKey() {
        return this.currentKey;
    }

    /** Takes the shown in-app notification off the screen. */
    public final void dismissInAppNotification() {
        ((MutableStateFlow) this.inAppNotifications.inAppFlow).setValue(null);
    }
}
