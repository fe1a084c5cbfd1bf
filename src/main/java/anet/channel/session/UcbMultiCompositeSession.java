/*
 * Wraps a primary TnetSpdySession together with extra secondary TnetSpdySessions and decides which
 * of them carries each request. When the primary session reports callback type 512, a secondary
 * session is built and connected for each entry in secondaryConnInfoList. A task that reschedules
 * itself pulls smoothed scores from SessionRaceManager into sessionScoreMap, reports them to
 * StrategyInstance and turns useSecondarySessionMajor on or off. In request(), URLs on the race
 * whitelist pick a session by an upper-confidence-bound rule, and their successful responses are
 * scored back through InnerRequestCb. Other URLs go to the best secondary session while that flag
 * is set, and to the primary session otherwise.
 */
package anet.channel.session;

import android.content.Context;

import anet.channel.RequestCb;
import anet.channel.Session;
import anet.channel.SessionCenter;
import anet.channel.SessionInfo;
import anet.channel.bytes.ByteArray;
import anet.channel.entity.ConnInfo;
import anet.channel.entity.Event;
import anet.channel.entity.EventCb;
import anet.channel.request.Cancelable;
import anet.channel.request.Request;
import anet.channel.statist.RequestStatistic;
import anet.channel.strategy.StrategyCenter;
import anet.channel.strategy.StrategyInstance;
import anet.channel.thread.ThreadPoolExecutorFactory;
import anet.channel.util.ALog;
import anet.channel.util.AppLifecycle;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.LongAdder;

public class UcbMultiCompositeSession extends TnetSpdySession {
    private static final String TAG = "awcn.UcbMultiCompositeSession";
    /**
     * Copy-on-write list, so scoring and routing loops walk a snapshot while
     * connectSecondarySession clears and refills it; null entries are skipped wherever it is read.
     */
    List<TnetSpdySession> secondarySessions = new CopyOnWriteArrayList<>();
    SessionCenter sessionCenter;
    SessionInfo secondarySessionInfo;
    List<ConnInfo> secondaryConnInfoList;
    boolean useSecondarySessionMajor = false;
    int sessionSwitchCount = 0;
    /**
     * Keyed by the SessionRaceManager unique id (0 means no id, never stored); only positive
     * scores are put, and entries are never removed, so a value can outlive its session.
     */
    Map<Integer, Double> sessionScoreMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, LongAdder> ucbSelectCountMap = new ConcurrentHashMap<>();
    private final AtomicInteger ucbTotalSelectCount = new AtomicInteger();
    private final double UCB_C = Math.sqrt(2);

    public UcbMultiCompositeSession(Context context, SessionCenter sessionCenter, ConnInfo connInfo, List<ConnInfo> secondaryConnInfoList) {
        super(context, connInfo);
        this.sessionCenter = sessionCenter;
        this.secondaryConnInfoList = secondaryConnInfoList;

        // Scheduled from the constructor, so the first scoring round runs one interval after
        // construction.
        startCalcSmoothScore();
        AppLifecycle.registerLifecycleListener(innerListener);
    }

    /**
     * Returns true while the primary session is available and not deprecated, which keeps
     * calcSmoothScoreTask rescheduling; any exception is only logged and still returns true, while
     * a false result ends the chain.
     */
    final boolean calcSmoothScoreInner() {
        if (isAvailable() && !isDeprecated) {
            try {
                TnetSpdySession secondarySession = null;
                double secondarySessionScore = -1d;
                if(secondarySessions != null && !secondarySessions.isEmpty()) {
                    for (TnetSpdySession tnetSpdySession : secondarySessions) {
                        if (tnetSpdySession != null && tnetSpdySession.isAvailable()) {
                            double score;
                            // A secondary session without an id scores -1 and can never be chosen,
                            // because the comparison below is strict against the starting -1.
                            int subSeq = SessionRaceManager.getUniqueId(tnetSpdySession);
                            if (subSeq != 0) {
                                score = SessionRaceManager.getInstance().calculateSmoothedScore(subSeq);
                                if (score > 0) {
                                    sessionScoreMap.put(subSeq, score);
                                }
                            } else {
                                score = -1;
                            }
                            if (score > secondarySessionScore) {
                                secondarySession = tnetSpdySession;
                                secondarySessionScore = score;
                            }
                        }
                    }
                }
                int mainSeq = SessionRaceManager.getUniqueId(this);
                double mainSessionScore = -1d;
                if (mainSeq != 0) {
                    mainSessionScore = SessionRaceManager.getInstance().calculateSmoothedScore(mainSeq);
                    if (mainSessionScore > 0) {
                        sessionScoreMap.put(mainSeq, mainSessionScore);
                    }
                }
                // The host passed is the best-scoring secondary session's real host, or the
                // primary session's host if no secondary session scored above -1.
                if(!sessionScoreMap.isEmpty()) {
                    ((StrategyInstance) StrategyCenter.getInstance()).updateCompeteScore(secondarySession != null ? secondarySession.getRealHost() : getRealHost(), sessionScoreMap);
                }

                if (SessionRaceContents.isEnableSecondSessionMajor()) {
                    // The flag changes only when both scores are positive and the gap exceeds the
                    // threshold in the direction opposite the current state. With threshold 5,
                    // secondary 80 against main 70 turns it on; a later 72 against 70 leaves it
                    // on, and it turns off only once main leads by more than 5.
                    if (secondarySessionScore > 0 && mainSessionScore > 0 &&
                            (secondarySessionScore - mainSessionScore) > SessionRaceContents.getSortThreshold() && !useSecondarySessionMajor) {
                        // 副链接评分有明显优势，切换到副链接:
                        ALog.i(TAG, "compositeSession 副链接评分更优，切换session.", mSeq, "secondaryscore", secondarySessionScore, "mainScore", mainSessionScore, "secondarySession", secondarySession);
                        useSecondarySessionMajor = true;
                        sessionSwitchCount += 1;
                    } else if (secondarySessionScore > 0 && mainSessionScore > 0 &&
                            (mainSessionScore - secondarySessionScore) > SessionRaceContents.getSortThreshold() && useSecondarySessionMajor) {
                        // 主链接评分有明显优势，切换到主链接:
                        ALog.i(TAG, "compositeSession 主链接评分更优, 切换session.", mSeq, "secondaryscore", secondarySessionScore, "mainScore", mainSessionScore, "mainSession", this);
                        useSecondarySessionMajor = false;
                        sessionSwitchCount += 1;
                    }
                }
            } catch (Throwable e) {
                ALog.i(TAG, "smoothScore计算异常", null, e);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reschedules itself only when calcSmoothScoreInner returns true, so it stops after the
     * session becomes unavailable or deprecated, or after stopCalcSmoothScore removes it.
     */
    private Runnable calcSmoothScoreTask = new Runnable() {
        @Override
        public void run() {
            if (calcSmoothScoreInner()) {
                startCalcSmoothScore();
            }
        }
    };

    /**
     * Runs a single scoring round and ignores the result, so it never starts a new periodic chain.
     */
    Runnable calcSmoothScoreOnceTask = new Runnable() {
        @Override
        public void run() {
            calcSmoothScoreInner();
        }
    };

    /**
     * Triggered by event 512; rebuilds the secondary list from secondaryConnInfoList, closing the
     * existing entries before the list is cleared.
     */
    private void connectSecondarySession() {
        if (secondaryConnInfoList != null && !secondaryConnInfoList.isEmpty()) {
            if (secondarySessions != null && !secondarySessions.isEmpty()) {
                for (TnetSpdySession tnetSpdySession : secondarySessions) {
                    if (tnetSpdySession != null) {
                        tnetSpdySession.close("not_avai_create");
                    }
                }
                secondarySessions.clear();
            }
            // Each new session copies the config from sessionCenter, the SessionInfo saved by
            // initSessionInfo, the public key and policyRaceTag; it is added to the list before
            // connect() so routing can find it while it connects.
            for (final ConnInfo connInfo : secondaryConnInfoList) {
                if (connInfo == null) {
                    continue;
                }
                final TnetSpdySession tnetSpdySession = new TnetSpdySession(mContext, connInfo);
                tnetSpdySession.initConfig(sessionCenter.config);
                tnetSpdySession.initSessionInfo(secondarySessionInfo);
                tnetSpdySession.setTnetPublicKey(tnetPublicKey);
                tnetSpdySession.mSessionStat.xqcConnEnv = new StringBuilder(tnetSpdySession.mSessionStat.xqcConnEnv).append("-isContainHttp3=true").toString();
                registerAuxiliarySessionEvent(tnetSpdySession);
                tnetSpdySession.mSessionStat.policyRaceTag = mSessionStat.policyRaceTag;
                secondarySessions.add(tnetSpdySession);
                tnetSpdySession.connect();
            }
        }
    }

    /**
     * Keeps the highest positive score among available secondary sessions, preferring the cached
     * value and computing (and caching) one otherwise; returns null if none scores above -1.
     */
    private TnetSpdySession getBestAvailableSecondary() {
        if (secondarySessions == null || secondarySessions.isEmpty()) {
            return null;
        }
        TnetSpdySession best = null;
        double bestScore = -1.0;
        for (TnetSpdySession tnetSpdySession : secondarySessions) {
            if (tnetSpdySession == null || !tnetSpdySession.isAvailable()) continue;
            int id = SessionRaceManager.getUniqueId(tnetSpdySession);
            double score = -1.0;
            if (id != 0) {
                Double cached = sessionScoreMap.get(id);
                if (cached != null && cached > 0) {
                    score = cached;
                } else {
                    score = SessionRaceManager.getInstance().calculateSmoothedScore(id);
                    if (score > 0) sessionScoreMap.put(id, score);
                }
            }
            if (score > bestScore) {
                best = tnetSpdySession;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * The callback only logs event ids 2, 256 and 512 and ignores all others, so secondary session
     * events never trigger a rebuild or change routing.
     */
    private void registerAuxiliarySessionEvent(Session session) {
        session.registerEventcb(4095,
                new EventCb() {
                    @Override
                    public void onEvent(Session session, int eventId, Event event) {
                        if (session != null) {
                            if (eventId == 2) {
                                ALog.d(TAG, null, session.mSeq, "Session", session, "EventType", eventId, "Event", event);
                            } else if (eventId == 256) {
                                ALog.d(TAG, null, session.mSeq, "Session", session, "EventType", eventId, "Event", event);
                            } else if (eventId == 512) {
                                ALog.d(TAG, null, session.mSeq, "Session", session, "EventType", eventId, "Event", event);
                            }
                        }
                    }
                });
    }

    final void startCalcSmoothScore() {
        // The configured interval is in seconds; for example, 30 becomes 30000 ms.
        long calcInterval = SessionRaceContents.getCalcSmoothScoreInterval() * 1000;
        ThreadPoolExecutorFactory.submitScheduledTask(calcSmoothScoreTask, calcInterval, TimeUnit.MILLISECONDS);
    }

    private void stopCalcSmoothScore() {
        ThreadPoolExecutorFactory.removeScheduleTask(calcSmoothScoreTask);
    }

    // 进入后台时计算一次平滑评分
    private AppLifecycle.AppLifecycleListener innerListener = new AppLifecycle.AppLifecycleListener() {

        @Override
        public void background() {
            // Uses the one-shot task so that backgrounding adds one round without adding a second
            // periodic chain.
            ThreadPoolExecutorFactory.submitScheduledTask(calcSmoothScoreOnceTask);
        }

        @Override
        public void forground() {
        }
    };

    @Override
    public void close() {
        ALog.i(TAG, "CompositeSession close", mSeq, "session", this);
        // The primary session closes first, then every secondary session, then scoring stops and
        // the lifecycle listener is removed, so no background round runs after close.
        super.close();
        if (secondarySessions != null) {
            for (TnetSpdySession tnetSpdySession : secondarySessions) {
                if (tnetSpdySession != null) {
                    tnetSpdySession.close();
                }
            }
        }
        stopCalcSmoothScore();
        AppLifecycle.unregisterLifecycleListener(innerListener);
    }
    @Override
    public void close(String reason) {
        ALog.i(TAG, "CompositeSession close, " + reason, mSeq, "session", this);
        // Same order as close(), and the reason is passed on to each secondary session.
        super.close(reason);
        if (secondarySessions != null) {
            for (TnetSpdySession tnetSpdySession : secondarySessions) {
                if (tnetSpdySession != null) {
                    tnetSpdySession.close(reason);
                }
            }
        }
        stopCalcSmoothScore();
        AppLifecycle.unregisterLifecycleListener(innerListener);
    }

    @Override
    public void initSessionInfo(SessionInfo info) {
        super.initSessionInfo(info);
        // The same SessionInfo is kept for secondary sessions, so this must run before callback
        // type 512 for them to receive it.
        this.secondarySessionInfo = info;
    }

    @Override
    public void handleCallbacks(int type, Event event) {
        super.handleCallbacks(type, event);
        // Type 512 from the primary session is what builds the secondary sessions; each later 512
        // closes and rebuilds them.
        if (type == 512) {
            connectSecondarySession();
        }
    }


    @Override
    public boolean isReuse(Session session) {
        return super.isReuse(session);
    }

    @Override
    public boolean isSupportSmoothReconnect() {
        return super.isSupportSmoothReconnect();
    }

    /**
     * Reflects only the primary session, so this session counts as available even when every
     * secondary session is down, and vice versa.
     */
    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public String toString() {
        // Building the string can compute smoothed scores and write them to sessionScoreMap
        // through getBestAvailableSecondary.
        TnetSpdySession best = getBestAvailableSecondary();
        return best != null
                ? super.toString() + " | " + best.toString()
                : super.toString();
    }

    @Override
    public Cancelable request(final Request req, RequestCb cb) {
        req.rs.policyRace = 1;
        // Every request records how many times the main/secondary preference has flipped so far,
        // whichever branch handles it.
        req.rs.sessionSwitchCount = sessionSwitchCount;
        // Only whitelisted URLs go through UCB selection and get InnerRequestCb, so only their
        // successful responses feed new scores back to SessionRaceManager.
        if (SessionRaceContents.isUrlInRaceWhiteList(req.getHttpUrl())) {
            req.rs.isRatingAPI = 1;
            List<Session> candidates = new ArrayList<>();
            candidates.add(this);
            if (secondarySessions != null && !secondarySessions.isEmpty()) {
                for (TnetSpdySession tnetSpdySession : secondarySessions) {
                    if (tnetSpdySession != null && tnetSpdySession.isAvailable()) {
                        candidates.add(tnetSpdySession);
                    }
                }
            }
            double totalScore = 0.0d;
            for (Session s : candidates) {
                double sc = SessionRaceManager.getInstance().getScoreCount(s);
                if (sc > 0) totalScore += sc;
            }
            // Clamped to at least 1 so the logarithm is never negative; with a total of 1 or less,
            // ln(1)=0 removes the exploration bonus and UCB reduces to the mean.
            final double totalNForUcb = Math.max(1.0d, totalScore);
            StringBuilder scoreSnapshot = new StringBuilder("{");
            Session selected = this;
            double bestUcb = Double.NEGATIVE_INFINITY;
            ThreadLocalRandom rnd = ThreadLocalRandom.current();
            for (Session s : candidates) {
                double mean = SessionRaceManager.getInstance().calculateAvgScore(s);
                // Written as !(x > 0) so a NaN as well as a negative mean becomes 0.
                if (!(mean > 0.0d)) mean = 0.0d;
                double selCount = SessionRaceManager.getInstance().getScoreCount(s);
                if (!(selCount > 0.0d)) selCount = 0.0d;
                double ucb;
                if (selCount <= 0.0d) {
                    // A session with no scored requests is always tried before any scored one.
                    ucb = Double.POSITIVE_INFINITY;
                } else {
                    // Example with C=sqrt(2): mean 0.8, count 4, total 10 gives
                    // sqrt(1.4142*2.3026/4)=0.9023, so ucb=1.7023; a session with fewer scored
                    // requests gets a larger bonus.
                    double bonus = Math.sqrt(UCB_C * Math.log(totalNForUcb) / selCount);
                    ucb = mean + bonus;
                }
                if (scoreSnapshot.length() > 1) scoreSnapshot.append("; ");
                scoreSnapshot
                        .append("seq=").append(s != null ? String.valueOf(s.mSeq) : null)
                        .append(",main=").append(s == this)
                        .append(",avg=").append(String.format("%.4f", mean))
                        .append(",sel=").append(String.format("%.4f", selCount))
                        .append(",total=").append(String.format("%.4f", totalNForUcb))
                        .append(",ucb=").append(Double.isInfinite(ucb) ? "INF" : String.format("%.4f", ucb));
                // Among infinite candidates the first one is taken, and each later infinite one
                // replaces it on a coin flip, so the last has a one-half chance and earlier ones
                // less.
                if (ucb > bestUcb || (Double.isInfinite(ucb) && Double.isInfinite(bestUcb) && rnd.nextBoolean())) {
                    bestUcb = ucb;
                    selected = s;
                }
            }
            scoreSnapshot.append("}");
            final boolean selectedIsMain = (selected == this);
            ALog.i(TAG, "UCB select", mSeq,
                    "scores", scoreSnapshot.toString(),
                    "selectedSeq", selected != null ? String.valueOf(selected.mSeq) : null,
                    "selectedIsMain", selectedIsMain,
                    "selectedUcb", Double.isInfinite(bestUcb) ? "INF" : String.format("%.4f", bestUcb));

            req.rs.isPrimarySession = (selected == this) ? 1 : 0;
            int seqCode = SessionRaceManager.getUniqueId(selected);
            // The policy score comes only from the cache filled by scoring rounds and is set only
            // if positive; otherwise req.rs.policyScore is left unchanged.
            Double policyScore = seqCode != 0 ? sessionScoreMap.get(seqCode) : null;
            if (policyScore != null && policyScore > 0) {
                req.rs.policyScore = policyScore;
            }
            if (selected == this) {
                // The primary path calls super.request so the request does not re-enter this
                // overridden method and its selection.
                return super.request(req, new InnerRequestCb(cb, req, this));
            }
            return selected.request(req, new InnerRequestCb(cb, req, selected));
        }

        // Same choice as getBestAvailableSecondary: the cached positive score is used first, and a
        // freshly computed one is cached.
        if (SessionRaceContents.isEnableSecondSessionMajor() && useSecondarySessionMajor) {
            TnetSpdySession best = null;
            double bestScore = -1.0;
            if (secondarySessions != null && !secondarySessions.isEmpty()) {
                for (TnetSpdySession tnetSpdySession : secondarySessions) {
                    if (tnetSpdySession == null || !tnetSpdySession.isAvailable()) continue;
                    int id = SessionRaceManager.getUniqueId(tnetSpdySession);
                    double score = -1.0;
                    if (id != 0) {
                        Double cacheScore = sessionScoreMap.get(id);
                        if (cacheScore != null && cacheScore > 0) {
                            score = cacheScore;
                        } else {
                            score = SessionRaceManager.getInstance().calculateSmoothedScore(id);
                            if (score > 0) {
                                sessionScoreMap.put(id, score);
                            }
                        }
                    }
                    if (score > bestScore) {
                        best = tnetSpdySession;
                        bestScore = score;
                    }
                }
            }

            // If no secondary session is usable, the request falls back to the primary session
            // without setting a policy score.
            if (best != null && best.isAvailable()) {
                //使用第二链接
                req.rs.isSecondSessionMajor = 1;
                req.rs.isPrimarySession = 0;
                int seqCode = SessionRaceManager.getUniqueId(best);
                if (seqCode != 0) {
                    Double policyScore = sessionScoreMap.get(seqCode);
                    if (policyScore != null && policyScore > 0) {
                        req.rs.policyScore = policyScore;
                    }
                }
                ALog.i(TAG, "secondarySession性能更优 请求使用副连接", mSeq, "session", best);
                // The caller's callback is passed unwrapped here, so this response is not scored.
                return best.request(req, cb);
            } else {
                req.rs.isPrimarySession = 1;
                req.rs.isSecondSessionMajor = 0;
                //不能用第二链接
                return super.request(req, cb);
            }
        } else {
            req.rs.isPrimarySession = 1;
            req.rs.isSecondSessionMajor = 0;
            int seqCode = SessionRaceManager.getUniqueId(this);
            if (seqCode != 0) {
                Double policyScore = sessionScoreMap.get(seqCode);
                if (policyScore != null && policyScore > 0) {
                    req.rs.policyScore = policyScore;
                }
            }
            // The default path also passes the caller's callback directly.
            return super.request(req, cb);
        }
    }

    /**
     * Inner (non-static) class, so it can log with the enclosing session's mSeq.
     */
    public class InnerRequestCb implements RequestCb {
        RequestCb cb;
        Request request;
        Session usedSession;

        public InnerRequestCb(RequestCb cb, Request request, Session usedSession) {
            this.cb = cb;
            this.request = request;
            this.usedSession = usedSession;
        }

        @Override
        public void onDataReceive(ByteArray data, boolean isLast) {
            if (cb != null) {
                cb.onDataReceive(data, isLast);
            }
        }

        @Override
        public void onFinish(int code, String message, RequestStatistic requestStat) {
            if (cb != null) {
                // The caller is notified before scoring, so a failure in scoring cannot delay or
                // block the caller's completion.
                cb.onFinish(code, message, requestStat);
            }
            // Only HTTP 200 responses produce a score for usedSession; scoring errors are logged
            // and swallowed.
            if (code == 200) {
                try {
                    SessionRaceManager.getInstance().calcAndStoreOneRequestScore(request, usedSession, requestStat);
                } catch (Throwable e) {
                    ALog.e(TAG, "calcAndStoreOneRequestScore error", mSeq, e, new Object[0]);
                }
            }

        }

        @Override
        public void onResponseCode(int code, Map<String, List<String>> headers) {
            if (cb != null) {
                cb.onResponseCode(code, headers);
            }
        }
    }



}
