/*
 * Manages, per SessionRequest, a backup long-link TnetSpdySession that can take the place of the
 * pooled main session once that main session stops receiving data. checkSessionTimeoutFromSession
 * and getAndCreateStandbyFromReq are the entry points. Each either swaps a ready standby into the
 * SessionPool through submitStandbyIfReady, or schedules SessionTimeoutCheckTask or
 * StandbyCreateTask, which lead to triggerStandbySession and createStandbySession. SessionEventCb
 * then drives each connection: it pings the new session, marks it ready and, on failure, walks the
 * remaining ConnInfo list. All these tasks share the mConnecting, isSuccess and
 * standbySessionReady flags, connectingStandbySession, and a record of pool insertions that caps
 * how many standbys are added per hour.
 */
package anet.channel;

import android.content.Context;

import anet.channel.entity.ConnInfo;
import anet.channel.entity.ConnType;
import anet.channel.entity.Event;
import anet.channel.entity.EventCb;
import anet.channel.entity.ProtocolType;
import anet.channel.entity.SessionType;
import anet.channel.session.TnetSpdySession;
import anet.channel.statist.StandbySessionStat;
import anet.channel.status.NetworkStatusHelper;
import anet.channel.strategy.IConnStrategy;
import anet.channel.thread.ThreadPoolExecutorFactory;
import anet.channel.util.ALog;
import anet.channel.util.ComplexUtils;
import anet.channel.util.SessionSeq;

import java.util.concurrent.ConcurrentHashMap;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps a standby long-link session for a session request, which is put into the session pool
 * in place of the main session when the main session has stopped receiving data.
 */
public class StandbySessionInstance {
    private static final String TAG = "awcn.StandbySessionInstance";

    /**
     * Pending run of StandbyCreateTask; while it is not done, both entry points and
     * SessionTimeoutCheckTask decline to start another attempt.
     */
    Future standbyCreateFuture;
    StandbyCreateTask standbyCreateTask;

    /**
     * Delayed SessionTimeoutCheckTask; while it is not done, checkSessionTimeoutFromSession
     * schedules no second one, and cancelSessionTimeoutCheckTask clears both fields.
     */
    Future sessionTimeoutCheckFuture;
    SessionTimeoutCheckTask sessionTimeoutCheckTask;

    /**
     * One instance per SessionRequest, created lazily by getInstance and looked up by the
     * request's equality and hash.
     */
    private static volatile Map<SessionRequest, StandbySessionInstance> instanceMap = new ConcurrentHashMap<SessionRequest, StandbySessionInstance>();
    /**
     * Set only in case 128 of SessionEventCb while a ping is outstanding, and cleared by the
     * failure cases; submitStandbyIfReady and getAndCreateStandbyFromReq refuse to treat a standby
     * as usable without it.
     */
    private AtomicBoolean standbySessionReady = new AtomicBoolean(false);

    /**
     * Lets only the first connected callback of an attempt pass the compareAndSet in
     * onStandbySessionConnected; setConnecting(false) resets it for the next attempt.
     */
    private AtomicBoolean isSuccess = new AtomicBoolean(false);
    /**
     * True from triggerStandbySession until the attempt ends; every scheduler checks it to avoid
     * overlapping attempts.
     */
    private AtomicBoolean mConnecting = new AtomicBoolean(false);

    /**
     * ConnectTimeoutTask armed for the current attempt; setConnecting(false) cancels it and sets
     * this back to null.
     */
    private volatile Future timeoutTask;
    /**
     * Latest standby built by createStandbySession; SessionEventCb ignores events from any other
     * session, and the field is not cleared when an attempt ends, so a ready one may still be
     * submitted later.
     */
    Session connectingStandbySession;

    /**
     * store the timestamps that the standby session add pool
     */
    List<Long> standbyAdd2PoolRecord = new LinkedList<>();

    private SessionRequest sessionRequest;
    private String host;
    private SessionCenter sessionCenter;
    private SessionInfo sessionInfo;
    private SessionPool sessionPool;
    private StandbySessionStat standbySessionStat;//Statistics of the current standby attempt

    /**
     * Resolves host, SessionCenter, SessionInfo and SessionPool once from the request and reuses
     * them for every attempt, while standbySessionStat is replaced whenever a new attempt is
     * scheduled.
     */
    private StandbySessionInstance(SessionRequest sessionRequest) {
        this.sessionRequest = sessionRequest;
        this.host = sessionRequest.getRealHost();
        this.sessionCenter = sessionRequest.getSessionCenter();
        this.sessionInfo = sessionCenter.attributeManager.getSessionInfo(host);
        this.sessionPool = this.sessionCenter.sessionPool;
        this.standbySessionStat = new StandbySessionStat(host);
    }

    /**
     * Ends the current attempt through setConnecting, so the timeout task is cancelled and
     * isSuccess is reset as well.
     */
    private void finish() {
        setConnecting(false);
    }

    /**
     * Double-checked creation under the class lock, so concurrent callers for the same request get
     * one instance; the unlocked containsKey is only a fast path, and the final get reads the
     * concurrent map.
     */
    public static StandbySessionInstance getInstance(SessionRequest sessionRequest) {
        if (!instanceMap.containsKey(sessionRequest)) {
            synchronized (StandbySessionInstance.class) {
                if (!instanceMap.containsKey(sessionRequest)) {
                    StandbySessionInstance instance = new StandbySessionInstance(sessionRequest);
                    instanceMap.put(sessionRequest, instance);
                }
            }
        }
        return instanceMap.get(sessionRequest);
    }

    /**
     * Counts insertions from newest to oldest and stops at the first entry older than the window;
     * e.g. records at now-4000 s, now-100 s and now-10 s give 2. Both callers are synchronized on
     * this, as is the append in submitStandbyIfReady.
     */
    private int getStandbyAdd2PoolCntLastHour() {
        long now = System.currentTimeMillis();
        int standbyCnt = 0;
        if (!standbyAdd2PoolRecord.isEmpty()) {
            int size = standbyAdd2PoolRecord.size();
            for (int i = size - 1; i >= 0; i--) {
                Long time = standbyAdd2PoolRecord.get(i);
                // 3600000 ms is one hour; timestamps are appended in time order, so once one entry
                // is too old every earlier entry is too.
                if ((now - time) < 3600000) {
                    standbyCnt++;
                } else {
                    break;
                }
            }
        }
        return standbyCnt;
    }

    /**
     * Runs after a standby has passed its ping check. With no session in the pool, the standby is
     * offered with no main session, and a still-unavailable connecting main session is closed and
     * its request finished. With a main session present, the choice waits for
     * MainSessionCheckTask. The finally block always ends the attempt.
     */
    private void onStandbySessionConnected(Session session, ConnInfo connInfo) {
        try {
            // The compareAndSet runs first, so isSuccess flips even when mConnecting is false, and
            // a session with isCreated skips both checks; any other late callback closes its
            // session.
            if ((isSuccess.compareAndSet(false, true) && mConnecting.get()) || session.isCreated) {
                ALog.i(TAG, "standby session connect and ping Success", session.mSeq, "session", session);
                if (sessionPool.getSession(this.sessionRequest) == null) {
                    // Passing null as the main session leaves dataConnect false, so the standby is
                    // added whenever its own readiness checks pass.
                    Session standbySession = submitStandbyIfReady(null, session);
                    //有备用链接,且申请队列存在链接
                    if (standbySession != null && sessionRequest.connectingSession != null) {
                        //申请队列中的链接仍处于非available,尽快清理掉
                        if (!sessionRequest.connectingSession.isAvailable()) {
                            sessionRequest.connectingSession.mSessionStat.isReported = false;
                            sessionRequest.connectingSession.close(false, "standby_session_ready");
                            sessionRequest.finish();
                            ALog.e(TAG, "standby session is success, cancel connectingSession!", null, "host", host);
                        }
                    }
                } else {
                    //主备都在,检测主链接
                    ALog.i(TAG, "has main session, submit 60s mainSession check ", session.mSeq);
                    // Both sessions exist; after the configured interval, MainSessionCheckTask
                    // keeps the main session or promotes this standby, depending on the main
                    // session's state at that time.
                    ThreadPoolExecutorFactory.submitScheduledTask(new MainSessionCheckTask(session), AwcnConfig.getStandbySwitchIntervalForCon(), TimeUnit.SECONDS);
                }
            } else {
                ALog.e(TAG, "standby session connect already finish", session.mSeq);
                session.close(false, "standby_session_already_finish");
            }
        } catch (Exception e) {
            ALog.e(TAG, "[onSuccess] exception", connInfo.getSeq(), e, new Object[0]);
        } finally {
            finish();
        }
    }

    /**
     * Adds standbySession to the pool only if it is available, not deprecated, marked ready,
     * different from currSession and not already pooled, and only when currSession has shown no
     * recent activity. It returns the added session, otherwise null.
     */
    private Session submitStandbyIfReady(Session currSession, Session standbySession) {
        boolean dataConnect = false;
        // Only a TnetSpdySession exposes a last-receive time; any other or null currSession leaves
        // dataConnect false, so no recency check blocks the swap.
        if (currSession != null && currSession instanceof TnetSpdySession) {
            long lastReceiveDataTime = ((TnetSpdySession) currSession).getLastReceiveDataTime();
            long docreateTime = currSession.mSessionStat.createTime;
            long timeout = (long) (AwcnConfig.getStandbyReceivePacketTimeout() * 1000);
            // Activity means creation or last received data within the timeout; e.g. with a 20 s
            // timeout, a session created 30 s ago that last received data 5 s ago blocks the swap.
            if ((System.currentTimeMillis() - docreateTime < timeout) || (System.currentTimeMillis() - lastReceiveDataTime < timeout)) {
                dataConnect = true;
            }
        }
        //备用链接可用、已就绪、不是当前主链接且尚未加入链接池
        if (standbySession != null && standbySession.isAvailable() && !standbySession.isDeprecated && standbySessionReady.get()) {
            if (!standbySession.equals(currSession) && !sessionPool.containsValue(sessionRequest, standbySession)) {
                ALog.e(TAG, "connectingStandbySession is ready", standbySession.mSeq, "mainSessionReceiveData", dataConnect, "standbySession", standbySession, "mainSession", currSession);
                if (!dataConnect) {
                    sessionPool.add(sessionRequest, standbySession);
                    // Undoes the isCommitted set to true in createStandbySession once the standby
                    // joins the pool.
                    standbySession.mSessionStat.isCommitted = false;
                    //主链接设置废弃标记
                    if (currSession != null) {
                        // Marking the old main session deprecated makes later checks here and in
                        // the tasks treat it as unusable.
                        currSession.isDeprecated = true;
                    }
                    synchronized (this) {
                        // Recorded under the lock so getStandbyAdd2PoolCntLastHour sees a
                        // consistent list for the hourly cap.
                        standbyAdd2PoolRecord.add(System.currentTimeMillis());
                    }
                    standbySessionStat.finishStandby(1);
                    return standbySession;
                }
            }
        }
        return null;
    }

    /**
     * Chooses candidate ConnInfos through ComplexUtils, passing a different selector argument on
     * VPN, connects to the first and leaves the rest as fallbacks for SessionEventCb; a null or
     * empty list leaves all state untouched.
     */
    private void triggerStandbySession(Session currSession, List<ConnInfo> connInfoList) {
        List<ConnInfo> supportConnTypeForIPv4 = null;
        if (NetworkStatusHelper.isVpn()) {
            supportConnTypeForIPv4 = ComplexUtils.getComplexIpList(currSession, connInfoList, 3);
        } else {
            supportConnTypeForIPv4 = ComplexUtils.getComplexIpList(currSession, connInfoList, 2);
        }
        if (supportConnTypeForIPv4 != null && supportConnTypeForIPv4.size() > 0) {
            // pop the first connInfo
            ConnInfo connInfo = supportConnTypeForIPv4.remove(0);
            setConnecting(true);
            // The 45-second timeout is armed before connecting, so a connection that never reports
            // back still has mConnecting reset.
            timeoutTask = ThreadPoolExecutorFactory.submitScheduledTask(new ConnectTimeoutTask(connInfo.getSeq()), 45L, TimeUnit.SECONDS);
            createStandbySession(GlobalAppRuntimeInfo.getContext(), connInfo, supportConnTypeForIPv4, connInfo.getSeq());
        }
    }

    /**
     * This setting method must be used，do not set mConnecting value directly
     */
    public void setConnecting(boolean connecting) {
        // Clearing also cancels the pending timeout and resets isSuccess, so the first connected
        // callback of the next attempt can pass the compareAndSet in onStandbySessionConnected.
        mConnecting.set(connecting);
        if (!connecting) {
            if (timeoutTask != null) {
                timeoutTask.cancel(true);
                timeoutTask = null;
            }
            isSuccess.set(false);
        }
    }

    /**
     * Resets the connecting state if the standby session is still connecting when this task runs
     */
    public class ConnectTimeoutTask implements Runnable {

        String seq;

        public ConnectTimeoutTask(String seq) {
            this.seq = seq;
        }

        @Override
        public void run() {
            // Acts only if an attempt is still marked connecting; it then closes whatever standby
            // is current and records the outcome.
            if (mConnecting.get()) {
                ALog.e(TAG, "Connecting timeout!!! reset status!", seq);
                Session session = connectingStandbySession;
                if (session != null) {
                    // Cleared before closing, so if SessionEventCb's failure branch runs for this
                    // session it ends the attempt instead of trying the next ConnInfo.
                    session.tryNextWhenFail = false;
                    session.close("Connecting timeout");
                }
                setConnecting(false);
                standbySessionStat.finishStandby(0);
            }
        }
    }

    /**
     * Checks whether the main session or the connected standby session should be kept
     */
    public class MainSessionCheckTask implements Runnable {
        Session standbySession;

        public MainSessionCheckTask(Session standbySession) {
            this.standbySession = standbySession;
        }

        @Override
        public void run() {
            // Compares with the session captured at scheduling time; if a later attempt replaced
            // connectingStandbySession, this check is stale and does nothing.
            if (connectingStandbySession == null || !connectingStandbySession.equals(standbySession)) {
                //standby session change, do not check
                ALog.i(TAG, "standby session change", null);
                return;
            }
            //check standby
            if (sessionPool.containsValue(sessionRequest, connectingStandbySession)) {
                ALog.e(TAG, "standby session is already in session poll", null, "host", host, "connectingStandbySession", connectingStandbySession);
                return;
            }
            if (!connectingStandbySession.isAvailable() || connectingStandbySession.isDeprecated) {
                ALog.i(TAG, "standby session is isDeprecated", null, "host", host, "isAvailable", connectingStandbySession.isAvailable(), "isDeprecated", connectingStandbySession.isDeprecated);
                return;
            }
            Session mainSession = sessionPool.getSession(sessionRequest);
            // Without a usable main session the standby is offered, and submitStandbyIfReady still
            // applies its readiness and activity checks.
            if (mainSession == null || !mainSession.isAvailable() || mainSession.isDeprecated) {
                ALog.i(TAG, "60s mainSession check finish, no main session, add standby", connectingStandbySession.mSeq);
                submitStandbyIfReady(mainSession, connectingStandbySession);
            } else {
                ALog.i(TAG, "60s mainSession check finish, use main session", connectingStandbySession.mSeq, "mainSession", mainSession);
                if (sessionPool.containsValue(sessionRequest, connectingStandbySession)) {
                    sessionPool.remove(sessionRequest, connectingStandbySession);
                }
                // The main session is usable, so the standby is dropped and the outcome is
                // recorded in this attempt's statistics.
                connectingStandbySession.close(false, "main_session_ready_close_standby");
                standbySessionStat.finishStandby(2);
            }
        }
    }

    /**
     * Listener registered on each standby session; it holds the fallback ConnInfos, which are
     * consumed one at a time as connections fail and handed on to the next listener.
     */
    public class SessionEventCb implements EventCb {

        private Context context;
        private List<ConnInfo> strategys;
        private ConnInfo connInfo;
        /**
         * Makes the failure branch run at most once per listener, since both case 2048 and case
         * 256 reach it.
         */
        boolean isHandleFinish = false;
        /**
         * True between the ping sent in case 512 and the first of case 128 or 2048; their
         * compareAndSet lets only one of them act on that ping.
         */
        AtomicBoolean isWaitingPing = new AtomicBoolean(false);

        public SessionEventCb(Context context, List<ConnInfo> strategys, ConnInfo connInfo) {
            this.context = context;
            this.strategys = strategys;
            this.connInfo = connInfo;
        }

        @Override
        public void onEvent(Session session, int eventType, Event event) {
            if (session == null || connectingStandbySession == null) {
                return;
            }
            if (!connectingStandbySession.equals(session)) {
                return;
            }
            // A null event is handled as error code 0, so the IP-pruning branch cannot trigger.
            int errorCode = event == null ? 0 : event.errorCode;
            switch (eventType) {
                // Clears readiness and removes the session from the pool, but starts no fallback
                // connection.
                case 2:
                    ALog.i(TAG, null, session.mSeq, "StandbySession", session, "EventType", eventType, "Event", event);
                    isWaitingPing.set(false);
                    standbySessionReady.set(false);
                    if (sessionPool.containsValue(sessionRequest, session)) {
                        sessionPool.remove(sessionRequest, session);
                    }
                    break;
                // No break here: execution continues into case 256, and the compareAndSet closes
                // the session only if a ping was still outstanding.
                case 2048:
                    // ping timed out, close and handle it like a failure
                    if (isWaitingPing.compareAndSet(true, false)) {
                        session.close(false, "standbyPingTimeout");
                    }
                case 256:
                    ALog.i(TAG, null, session.mSeq, "StandbySession", session, "EventType", eventType, "Event", event);
                    isWaitingPing.set(false);
                    standbySessionReady.set(false);
                    if (sessionPool.containsValue(sessionRequest, session)) {
                        sessionPool.remove(sessionRequest, session);
                    }
                    // connect fail, try strategys
                    if (!isHandleFinish) {
                        isHandleFinish = true;
                        if (mConnecting.get()) {
                            // Stops when retry is disabled, for example by ConnectTimeoutTask,
                            // when the network is down or when no fallbacks remain; finish() then
                            // clears mConnecting.
                            if (!session.tryNextWhenFail || !NetworkStatusHelper.isConnected() || strategys.isEmpty()) {
                                finish();
                                return;
                            }
                            ALog.i(TAG, "use next connInfo to create session", connInfo.getSeq(), "host", host);
                            // Only after this ConnInfo has used all its retries, and only for
                            // these two error codes, are fallbacks with the failed session's IP
                            // removed; e.g. a failure on address A drops every remaining candidate
                            // on A, whatever its port or protocol.
                            if (connInfo.retryTime == connInfo.maxRetryTime) {
                                if (errorCode == -2003 || errorCode == -2410) {
                                    //ip出错,去除一样的备份ip
                                    ListIterator<ConnInfo> listIterator = strategys.listIterator();
                                    while (listIterator.hasNext()) {
                                        ConnInfo strategyConnInfo = listIterator.next();
                                        if (session.getIp().equals(strategyConnInfo.strategy.getIp())) {
                                            listIterator.remove();
                                        }
                                    }
                                }
                            }
                            if (strategys.isEmpty()) {
                                finish();
                                standbySessionStat.finishStandby(0);
                                return;
                            }
                            // The next fallback is removed from the shared list, and the shortened
                            // list is passed on so the new listener continues from what remains.
                            ConnInfo nextConnInfo = strategys.remove(0);
                            standbySessionStat.retryCount++;
                            createStandbySession(GlobalAppRuntimeInfo.getContext(), nextConnInfo, strategys, nextConnInfo.getSeq());
                        }
                    }
                    break;
                case 512:
                    // check the session with a ping before using it
                    ALog.i(TAG, null, session.mSeq, "StandbySession", session, "EventType", eventType, "Event", event);
                    // The ping is marked outstanding before it is sent, so a reply that arrives
                    // quickly still finds the flag set.
                    isWaitingPing.set(true);
                    session.ping(true, 3000);
                    break;
                case 128:
                    ALog.i(TAG, null, session.mSeq, "StandbySession", session, "EventType", eventType, "Event", event);
                    // Readiness is set before onStandbySessionConnected because
                    // submitStandbyIfReady rejects a standby without it.
                    if (isWaitingPing.compareAndSet(true, false)) {
                        standbySessionReady.set(true);
                        onStandbySessionConnected(session, connInfo);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Triggers a standby session unless one is already connecting
     */
    public class StandbyCreateTask implements Runnable {

        Session connectingSession;
        List<ConnInfo> connInfoList;

        public StandbyCreateTask(Session connectingSession, List<ConnInfo> connInfoList) {
            this.connectingSession = connectingSession;
            this.connInfoList = connInfoList;
        }

        @Override
        public void run() {
            ALog.i(TAG, "standbyCreateTask run, triggerStandbySession", null, "mConnecting", mConnecting.get());
            // Checked again at run time, since an attempt may have started between scheduling and
            // execution.
            if (!mConnecting.get()) {
                triggerStandbySession(connectingSession, connInfoList);
            }
        }
    }

    /**
     * Starts creating a standby session if the main session is still not usable when this task runs
     */
    public class SessionTimeoutCheckTask implements Runnable {
        Session connectingSession;
        List<ConnInfo> connInfoList;

        public SessionTimeoutCheckTask(Session connectingSession, List<ConnInfo> connInfoList) {
            this.connectingSession = connectingSession;
            this.connInfoList = connInfoList;
        }

        @Override
        public void run() {
            // Runs after the configured delay and does nothing if the pool now holds a usable main
            // session, or if another attempt is pending or connecting.
            Session mainSession = sessionPool.getSession(sessionRequest);
            if (mainSession != null && mainSession.isAvailable() && !mainSession.isDeprecated) {
                //already connect
                ALog.i(TAG, "sessionTimeoutTask run, main session is ready", null, "mainSession", mainSession);
                return;
            }
            Boolean currMConnecting = mConnecting.get();
            Future future = standbyCreateFuture;
            ALog.i(TAG, "sessionTimeoutTask run", null, "mConnecting", currMConnecting, "hasRunningCreateFuture", (future != null && !future.isDone()));
            Future createFuture = standbyCreateFuture;
            if ((createFuture != null && !createFuture.isDone()) || mConnecting.get()) {
                return;
            }

            // Each attempt gets a fresh stat object; reasonType 1 marks this path, while
            // getAndCreateStandbyFromReq uses 2, and the stalled session's ip and connection type
            // are recorded.
            standbySessionStat = new StandbySessionStat(host);
            standbySessionStat.reasonType = 1;
            if (connectingSession != null) {
                standbySessionStat.errorIp = connectingSession.mSessionStat.ip;
                standbySessionStat.errorProtocol = connectingSession.mSessionStat.conntype;
            }
            standbySessionStat.standbyCreateTime = System.currentTimeMillis();
            standbyCreateTask = new StandbyCreateTask(connectingSession, connInfoList);
            // Submitted without delay; the pending future keeps both entry points from starting
            // another attempt until it completes.
            standbyCreateFuture = ThreadPoolExecutorFactory.submitScheduledTask(standbyCreateTask);
        }
    }

    /**
     * Synchronized with checkSessionTimeoutFromSession so a cancel and a schedule cannot
     * interleave; a future that has already completed is left in place.
     */
    public synchronized void cancelSessionTimeoutCheckTask() {
        if (sessionTimeoutCheckFuture != null && !sessionTimeoutCheckFuture.isDone()) {
            ALog.i(TAG, "main session finish, cancel session timeout check task", null);
            sessionTimeoutCheckFuture.cancel(true);
            sessionTimeoutCheckFuture = null;
            sessionTimeoutCheckTask = null;
        }
    }

    /**
     * Returns a ready standby that was just swapped into the pool, otherwise null. A non-Tnet
     * session, a pending timeout check, a running attempt or a reached hourly cap each return null
     * with no effect; e.g. with a cap of 3 and three insertions in the last hour, no standby is
     * used or created. Otherwise a SessionTimeoutCheckTask is scheduled.
     */
    public synchronized Session checkSessionTimeoutFromSession(Session session, List<ConnInfo> connInfoList) {
        ALog.i(TAG, "checkSessionTimeoutFromSession", null);
        if (!(session instanceof TnetSpdySession)) {
            return null;
        }
        if (sessionTimeoutCheckFuture != null && !sessionTimeoutCheckFuture.isDone()) {
            ALog.i(TAG, "sessionTimeoutCheckFuture is running", null);
            return null;
        }
        if ((standbyCreateFuture != null && !standbyCreateFuture.isDone()) || mConnecting.get()) {
            ALog.i(TAG, "standbyCreateFuture is running", null);
            return null;
        }
        int standbyAddCnt = getStandbyAdd2PoolCntLastHour();
        if (standbyAddCnt >= AwcnConfig.getStandbyMaxRetryPerHour()) {
            ALog.i(TAG, "checkSessionTimeoutFromSession standbyAddCnt over", null, "standbyAddCnt", standbyAddCnt);
            return null;
        }
        // An existing ready standby is tried first; it replaces the given session only if that
        // session has shown no recent activity.
        Session standbySession = submitStandbyIfReady(session, connectingStandbySession);
        if (standbySession != null) {
            return standbySession;
        }
        int timeout = AwcnConfig.getStandbyTimeoutCheck();
        sessionTimeoutCheckTask = new SessionTimeoutCheckTask(session, connInfoList);
        sessionTimeoutCheckFuture = ThreadPoolExecutorFactory.submitScheduledTask(sessionTimeoutCheckTask, timeout, TimeUnit.SECONDS);
        ALog.i(TAG, "standbyTimeoutCheckTask start", null, "delay", timeout);
        return null;
    }


    /**
     * Builds a TnetSpdySession for connInfo using the center's config, the session info and the
     * host's public key, makes it the current standby, records its ip, protocol and ip source,
     * then registers a new SessionEventCb before connecting. For HTTP types or a null context
     * nothing connects, so a connecting state set by the caller is cleared only by the timeout
     * task.
     */
    public void createStandbySession(Context context, ConnInfo connInfo, List<ConnInfo> connInfos, String seq) {
        ConnType type = connInfo.getConnType();
        if (context != null && !type.isHttpType()) {
            TnetSpdySession session = new TnetSpdySession(context, connInfo);
            session.initConfig(sessionCenter.config);
            session.initSessionInfo(sessionInfo);
            session.setTnetPublicKey(sessionCenter.attributeManager.getPublicKey(host));
            // Assigned before connecting so events from this session pass the identity check in
            // SessionEventCb.
            connectingStandbySession = session;
            session.isStandby = true;

            this.standbySessionStat.standbyIp = connInfo.getIp();
            this.standbySessionStat.standbyProtocol = connInfo.strategy.getProtocol().toString();
            this.standbySessionStat.standbyIpSourceType = connInfo.strategy.getIpSource();
            connectingStandbySession.mSessionStat.isCommitted = true;
            ALog.e(TAG, "create standby connection...", seq, "Host", host, "Type", connInfo.getConnType(), "IP", connInfo.getIp(),
                    "Port", connInfo.getPort(), "heartbeat", connInfo.getHeartbeat(), "session", connectingStandbySession);
            SessionEventCb sessionEventCb = new SessionEventCb(context, connInfos, connInfo);
            //开始监听所有的事件
            connectingStandbySession.registerEventcb(4095, sessionEventCb);
            connectingStandbySession.mSessionStat.isStandby = true;
            //开始连接
            connectingStandbySession.connect();
        }
    }

    /**
     * Request-side entry point: it swaps in a ready standby if the pooled main session has shown
     * no recent activity, otherwise it starts a new attempt through StandbyCreateTask and returns
     * null. A running attempt, a reached hourly cap, or a missing or non-Tnet main session returns
     * null with no effect.
     */
    public synchronized Session getAndCreateStandbyFromReq(String seq) {
        if ((standbyCreateFuture != null && !standbyCreateFuture.isDone()) || mConnecting.get()) {
            ALog.i(TAG, "create standby from req standbyCreateFuture is running", seq);
            return null;
        }
        int standbyAddCnt = getStandbyAdd2PoolCntLastHour();
        if (standbyAddCnt >= AwcnConfig.getStandbyMaxRetryPerHour()) {
            ALog.i(TAG, "getAndCreateStandbyFromReq standbyAddCnt over", seq, "standbyAddCnt", standbyAddCnt);
            return null;
        }
        Session currSession = sessionPool.getSession(sessionRequest);
        if (currSession == null) {
            ALog.i(TAG, "getAndCreateStandbyFromReq currSession is null", seq);
            return null;
        }
        ALog.i(TAG, "getAndCreateStandbyFromReq", null, "currSession", currSession);
        if (!(currSession instanceof TnetSpdySession)) {
            return null;
        }
        Session standbySession = submitStandbyIfReady(currSession, connectingStandbySession);
        if (standbySession != null) {
            //已备用链接并使用
            return standbySession;
        }
        //考虑备用是否已经准备好,并且还能用
        if (connectingStandbySession != null && connectingStandbySession.isAvailable() && !connectingStandbySession.isDeprecated && standbySessionReady.get() && !connectingStandbySession.equals(currSession)) {
            ALog.i(TAG, "has ready standby,but use main session now", seq, "currSession", currSession);
            return null;
        }
        List<ConnInfo> connInfoList;
        // When the main session is itself a standby, fresh long-link strategies are fetched from
        // the request; otherwise that session's own ConnInfos are reused.
        if (currSession.isStandby) {
            //当前是备用链接,重新获取可用策略
            List<IConnStrategy> connStrategyList = sessionRequest.getAvailStrategy(SessionType.LONG_LINK, ProtocolType.ALL,
                    SessionSeq.createSequenceNo(sessionCenter.seqNum));
            connInfoList = sessionRequest.getConnInfoList(connStrategyList, sessionCenter.seqNum);
        } else {
            //使用当前链接的连接信息
            connInfoList = currSession.getConnInfos();
        }
        ALog.i(TAG, "getAndCreateStandbyFromReq no ready standbySession, run StandbyCreateTask", seq, "connInfoList", connInfoList);
        standbySessionStat = new StandbySessionStat(host);
        standbySessionStat.reasonType = 2;
        standbySessionStat.errorIp = currSession.mSessionStat.ip;
        standbySessionStat.errorProtocol = currSession.mSessionStat.conntype;
        standbySessionStat.standbyCreateTime = System.currentTimeMillis();
        standbyCreateTask = new StandbyCreateTask(currSession, connInfoList);
        // Submitted without delay; until this future completes, both entry points and
        // SessionTimeoutCheckTask decline to start another attempt.
        standbyCreateFuture = ThreadPoolExecutorFactory.submitScheduledTask(standbyCreateTask);
        return null;
    }
}
