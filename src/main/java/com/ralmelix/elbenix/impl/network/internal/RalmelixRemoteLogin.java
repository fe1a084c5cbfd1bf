/*
 * Answers the mtop SDK's remote-login queries from a LoginContext2 supplier, where a blank sid
 * means there is no valid session. When a session exists, its sid, userId and nickname are copied
 * into the SDK's LoginContext. Concurrent login requests are coalesced: the first caller to
 * install a CompletableDeferred in pendingLogin starts a refresh coroutine. Each caller then gets
 * a coroutine tied to that same job and its own listener.
 */
package com.ralmelix.elbenix.impl.network.internal;

import dispatch.IoScheduler;
import kotlin.jvm.functions.Function0;
import com.ralmelix.elbenix.api.service.login.LoginContext2;

import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;
import com.taobao.tao.remotebusiness.login.IRemoteLogin;
import com.taobao.tao.remotebusiness.login.LoginContext;
import com.taobao.tao.remotebusiness.login.onLoginListener;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableJob;

public final class RalmelixRemoteLogin implements IRemoteLogin {

    public final HomeWidgetLambda callback;
    public final Function0<LoginContext2> sessionProvider;
    public final BubbleClickHandler tracker;
    public final CoroutineScope scope;
    /**
     * Holds the refresh job shared by concurrent login calls; null means no login is pending,
     * which is what isLogining reports.
     */
    public final AtomicReference pendingLogin = new AtomicReference<>(null);

    public RalmelixRemoteLogin(HomeWidgetLambda callback, Function0 sessionProvider, BubbleClickHandler tracker) {
        CompletableJob dispatcher = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        kotlinx.coroutines.CoroutineDispatcher sharedDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // The scope pairs a SupervisorJob with IoScheduler.dispatcher, so a failing child
        // coroutine does not cancel its siblings or the scope.
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppUiUtils.plusContext(dispatcher, IoScheduler.dispatcher));
        this.callback = callback;
        this.sessionProvider = sessionProvider;
        this.tracker = tracker;
        this.scope = scope;
    }

    @Override
    public final LoginContext getLoginContext() {
        // The supplier is called on every query, so these answers follow the current session with
        // no caching; a blank sid is reported as no login context.
        LoginContext2 session = (LoginContext2) this.sessionProvider.invoke();

        if (StringsKt.isBlank(session.sid)) {
            session = null;
        }

        LoginContext2 loginContext2 = session;
        if (loginContext2 == null) {
            return null;
        } else {
            LoginContext context = new LoginContext();
            context.sid = loginContext2.sid;
            context.userId = loginContext2.userId;
            context.nickname = loginContext2.nickname;
            return context;
        }
    }

    @Override
    public final boolean isLogining() {
        Object result = this.pendingLogin.get();
        return result != null;
    }

    @Override
    public final boolean isSessionValid() {
        Object result = this.sessionProvider.invoke();
        return !StringsKt.isBlank(((LoginContext2) result).sid);
    }

    @Override
    public final void login(onLoginListener listener, boolean forceRefresh) {
        CompletableDeferred job;
        // only the caller that installs the pending job starts a refresh; every caller waits on that job
        outer:
        while (true) {
            // Example: two threads both read null and each builds a job. The one whose
            // compareAndSet wins launches startRefresh. The other sees the slot filled, leaves the
            // inner loop, and on its next pass reuses the winner's job.
            CompletableDeferred current = (CompletableDeferred) this.pendingLogin.get();
            if (current == null) {
                job = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
            } else {
                job = current;
            }

            if (current != null) {
                break;
            }

            do {
                if (this.pendingLogin.compareAndSet(null, job)) {
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RalmelixRemoteLogin$startRefresh$1(this, job, null));
                    break outer;
                }
            } while (this.pendingLogin.get() == null);
        }

        // Every call, including the one that started the refresh, launches its own coroutine with
        // the shared job and its own listener.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RalmelixRemoteLogin$login$1(job, listener, null));
    }
}
