/*
 * A primary SPDY session that owns and routes traffic to a second session opened with its own
 * ConnInfo. The second session is created once the primary raises event 512. Requests to
 * whitelisted URLs are split at random between the two, and successful ones feed
 * SessionRaceManager's scoring. A self-rescheduling task reads both smoothed scores, caches them
 * in sessionScoreMap and reports them to StrategyInstance. It also flips useSecondarySessionMajor
 * when one score leads the other by more than the threshold. Once flipped, non-whitelisted
 * requests go to the favored session.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class CompositeSession extends TnetSpdySession {

  private static final String TAG = "awcn.CompositeSession";
  /**
   * Stays null until connectSecondarySession runs on the primary's event 512, and is replaced
   * whenever it is found unavailable.
   */
  TnetSpdySession secondarySession = null;
  ConnInfo secondaryConnInfo;
  /**
   * Holds the same SessionInfo given to the primary, so both sessions share it.
   */
  SessionInfo secondarySessionInfo;
  /**
   * Written only by calcSmoothScoreInner and read by request, and only when second-session-major
   * mode is enabled in config.
   */
  boolean useSecondarySessionMajor = false;

  /**
   * Counts every flip of useSecondarySessionMajor and is copied into each request's statistic.
   */
  int sessionSwitchCount = 0;

  /**
   * unique session id -> smoothed score of session
   */
  Map<Integer, Double> sessionScoreMap = new ConcurrentHashMap<>();

  /**
   * Supplies the config that each newly created secondary session is initialised with.
   */
  SessionCenter sessionCenter;

  /**
   * Passes every callback through to the caller's cb, which may be null. After a finished request
   * it also records a score for the session that actually served it.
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
    public void onDataReceive(ByteArray bytearray, boolean fin) {
      if (cb != null) {
        cb.onDataReceive(bytearray, fin);
      }
    }

    @Override
    public void onFinish(int code, String msg, RequestStatistic rs) {
      if (cb != null) {
        cb.onFinish(code, msg, rs);
      }
      // Scoring runs only for code 200 and only after the caller's onFinish. Any scoring error is
      // logged and dropped, so it never reaches the caller.
      if (code == 200) {
        try {
          SessionRaceManager.getInstance().calcAndStoreOneRequestScore(request, usedSession, rs);
        } catch (Throwable e) {
          ALog.e(TAG, "calcAndStoreOneRequestScore error", CompositeSession.this.mSeq, e, new Object[0]);
        }
      }
    }

    @Override
    public void onResponseCode(int responseCode, Map<String, List<String>> responseHeaders) {
      if (cb != null) {
        cb.onResponseCode(responseCode, responseHeaders);
      }
    }
  }

  /**
   * Schedules its next run only while calcSmoothScoreInner returns true, so the loop ends once the
   * primary is unavailable or deprecated.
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
   * Runs a single score pass without rescheduling; the background listener submits it.
   */
  Runnable calcSmoothScoreOnceTask = new Runnable() {
    @Override
    public void run() {
      calcSmoothScoreInner();
    }
  };

  /**
   * Returns false only to end the periodic loop. While the secondary is missing or unavailable it
   * returns true without scoring, so the loop keeps polling until one connects.
   */
  final boolean calcSmoothScoreInner() {
    if (!isAvailable() || isDeprecated) {
      return false;
    }
    if (secondarySession == null || !secondarySession.isAvailable()) {
      return true;
    }

    try {
      int secondaryId = SessionRaceManager.getUniqueId(secondarySession);
      double secondaryScore = -1;

      // An id of 0 leaves the score at -1, and a -1 score blocks both switch branches below.
      if (secondaryId != 0) {
        secondaryScore = SessionRaceManager.getInstance().calculateSmoothedScore(secondaryId);
        // Only positive scores are stored, so an older cached score for the id survives a
        // non-positive new one.
        if (secondaryScore > 0) {
          sessionScoreMap.put(secondaryId, secondaryScore);
        }
      }
      int mainId = SessionRaceManager.getUniqueId(this);
      double mainScore = -1;
      if (mainId != 0) {
        mainScore = SessionRaceManager.getInstance().calculateSmoothedScore(mainId);
        if (mainScore > 0) {
          sessionScoreMap.put(mainId, mainScore);
        }
      }
      if (!sessionScoreMap.isEmpty()) {
        ((StrategyInstance) StrategyCenter.getInstance()).updateCompeteScore(secondarySession.getRealHost(), sessionScoreMap);
      }

      if (SessionRaceContents.isEnableSecondSessionMajor()) {
        // The switch uses hysteresis: it moves to the secondary only when not already there and
        // the secondary leads by more than the threshold, and moves back only on the reverse. With
        // threshold 0.05, main 0.80 and secondary 0.86, the gap of 0.06 switches to the secondary.
        // A later main 0.83 against secondary 0.86 matches neither branch, so the secondary stays
        // favored.
        if (secondaryScore > 0 && mainScore > 0 && (secondaryScore - mainScore > SessionRaceContents.getSortThreshold()) && !useSecondarySessionMajor) {
          ALog.i(TAG, "compositeSession 副链接评分更优，切换session.", mSeq,
              "secondaryscore", secondaryScore, "mainScore", mainScore, "secondarySession", secondarySession);
          useSecondarySessionMajor = true;
          sessionSwitchCount++;
        } else if (secondaryScore > 0 && mainScore > 0 && (mainScore - secondaryScore > SessionRaceContents.getSortThreshold()) && useSecondarySessionMajor) {
          ALog.i(TAG, "compositeSession 主链接评分更优, 切换session.", mSeq,
              "secondaryscore", secondaryScore, "mainScore", mainScore, "mainSession", this);
          useSecondarySessionMajor = false;
          sessionSwitchCount++;
        }
      }
    } catch (Throwable e) {
      // Errors are logged and the method still returns true, so one failed pass does not stop the
      // loop.
      ALog.i(TAG, "smoothScore计算异常", null, e);
    }
    return true;
  }

  /**
   * Does nothing without secondaryConnInfo and keeps an available secondary. A null or unavailable
   * one is closed, with reason "not_avai_create" when it exists, and rebuilt.
   */
  private void connectSecondarySession() {
    if (secondaryConnInfo == null) {
      return;
    }
    if (secondarySession == null || !secondarySession.isAvailable()) {
      if (secondarySession != null) {
        secondarySession.close("not_avai_create");
      }
      secondarySession = new TnetSpdySession(mContext, secondaryConnInfo);
      secondarySession.initConfig(sessionCenter.config);
      secondarySession.initSessionInfo(secondarySessionInfo);
      secondarySession.setTnetPublicKey(tnetPublicKey);
      // Marks the secondary's stat environment string so its statistics can be told apart.
      secondarySession.mSessionStat.xqcConnEnv += "-isContainHttp3=true";
      registerAuxiliarySessionEvent(secondarySession);
      // Copies the primary's race tag so statistics from both sessions carry the same tag.
      secondarySession.mSessionStat.policyRaceTag = mSessionStat.policyRaceTag;
      secondarySession.connect();
    }
  }

  /**
   * Logs event types 2, 256 and 512 of the secondary session
   *
   * @param session
   */
  private void registerAuxiliarySessionEvent(Session session) {
    // 4095: event mask covering all of the low 12 bits
    session.registerEventcb(4095, new EventCb() {
      @Override
      public void onEvent(Session session, int event, Event eventSession) {
        if (session != null) {
          switch (event) {
            case 2:
            case 256:
            case 512:
              ALog.d(TAG, null, session.mSeq, "Session", session, "EventType", event, "Event", eventSession);
              break;
            default:
              break;

          }

        }
      }
    });
  }

  /**
   * Converts seconds to milliseconds, so the default of 180 gives 180000. Each run schedules only
   * the next one, so the interval counts from the end of the previous run.
   */
  final void startCalcSmoothScore() {
    int delayTime = SessionRaceContents.getCalcSmoothScoreInterval() * 1000;
    ThreadPoolExecutorFactory.submitScheduledTask(calcSmoothScoreTask, delayTime, TimeUnit.MILLISECONDS);
  }

  private void stopCalcSmoothScore() {
    ThreadPoolExecutorFactory.removeScheduleTask(calcSmoothScoreTask);
  }

  /**
   * Starts the score loop at once, before any secondary exists, so early passes return true
   * without scoring. The lifecycle listener registered here is removed in both close methods.
   */
  public CompositeSession(Context context, SessionCenter sessionCenter, ConnInfo info, ConnInfo secondaryConnInfo) {
    super(context, info);
    this.sessionCenter = sessionCenter;
    this.secondaryConnInfo = secondaryConnInfo;
    startCalcSmoothScore();
    AppLifecycle.registerLifecycleListener(innerListener);
  }

  @Override
  public void close(String reason) {
    ALog.i(TAG, "CompositeSession close, " + reason, mSeq, "session", this);
    // Closes the primary, then the secondary with the same reason, then stops the loop and drops
    // the listener; close() follows the same order.
    super.close(reason);
    if (secondarySession != null) {
      secondarySession.close(reason);
    }
    stopCalcSmoothScore();
    AppLifecycle.unregisterLifecycleListener(innerListener);
  }

  @Override
  public void handleCallbacks(int event, Event eventSession) {
    super.handleCallbacks(event, eventSession);
    // Every event 512 on the primary calls connectSecondarySession, which rebuilds the secondary
    // only if it is missing or unavailable.
    if (event == 512) {
      connectSecondarySession();
    }
  }

  @Override
  public void initSessionInfo(SessionInfo info) {
    super.initSessionInfo(info);
    // The secondary receives whatever info is stored here when it is created, so this must run
    // before the primary's event 512.
    this.secondarySessionInfo = info;
  }

  @Override
  public boolean isAvailable() {
    return super.isAvailable();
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
   * Routes in priority order. A whitelisted URL with an available secondary is split at random,
   * using wrapped callbacks. Otherwise, in major mode with an available secondary, the request
   * goes to the secondary. Everything else goes to the primary.
   */
  @Override
  public Cancelable request(Request request, RequestCb cb) {
    request.rs.policyRace = 1;
    boolean isInRaceWhiteList = SessionRaceContents.isUrlInRaceWhiteList(request.getHttpUrl());
    request.rs.sessionSwitchCount = sessionSwitchCount;
    if (isInRaceWhiteList && secondarySession != null && secondarySession.isAvailable()) {
      request.rs.isRatingAPI = 1;
      // The draw falls in 0 to 99 and the radio is a percentage. With radio 50, a draw of 37 picks
      // the secondary and a draw of 50 picks the primary; radio 0 always picks the primary and 100
      // always picks the secondary.
      int random = new Random().nextInt(100);
      int secondaryRate = SessionRaceContents.getSecondarySessionRadio();
      if (random < secondaryRate) {
        request.rs.isPrimarySession = 0;
        int uniqueId = SessionRaceManager.getUniqueId(secondarySession);
        if (uniqueId != 0) {
          Double score = sessionScoreMap.get(uniqueId);
          // A cached score is attached only when it is positive, so unscored sessions leave
          // policyScore unset.
          if (score != null && score > 0) {
            request.rs.policyScore = score;
          }
        }
        // The wrapper ties the result to the serving session, so 200 responses update that
        // session's score.
        InnerRequestCb innerCb = new InnerRequestCb(cb, request, secondarySession);
        return secondarySession.request(request, innerCb);
      } else {
        request.rs.isPrimarySession = 1;
        int uniqueId = SessionRaceManager.getUniqueId(this);
        if (uniqueId != 0) {
          Double score = sessionScoreMap.get(uniqueId);
          if (score != null && score > 0) {
            request.rs.policyScore = score;
          }
        }
        InnerRequestCb innerCb = new InnerRequestCb(cb, request, this);
        return super.request(request, innerCb);
      }
    } else if (SessionRaceContents.isEnableSecondSessionMajor() && useSecondarySessionMajor && secondarySession != null && secondarySession.isAvailable()) {
      request.rs.isSecondSessionMajor = 1;
      request.rs.isPrimarySession = 0;
      int uniqueId = SessionRaceManager.getUniqueId(secondarySession);
      if (uniqueId != 0) {
        Double score = sessionScoreMap.get(uniqueId);
        if (score != null && score > 0) {
          request.rs.policyScore = score;
        }
      }
      ALog.i(TAG, "secondarySession性能更优 请求使用副连接", mSeq, "session", secondarySession);
      // The callback is not wrapped on this path, so requests routed here by major mode add no new
      // scores.
      return secondarySession.request(request, cb);
    }

    // On the fallback path both flags are set explicitly, and the unwrapped callback records no
    // score.
    request.rs.isPrimarySession = 1;
    request.rs.isSecondSessionMajor = 0;
    int uniqueId = SessionRaceManager.getUniqueId(this);
    if (uniqueId != 0) {
      Double score = sessionScoreMap.get(uniqueId);
      if (score != null && score > 0) {
        request.rs.policyScore = score;
      }
    }
    return super.request(request, cb);
  }

  /**
   * When the app goes to the background, one score pass is queued without touching the periodic
   * loop; nothing happens in the foreground.
   */
  private AppLifecycle.AppLifecycleListener innerListener = new AppLifecycle.AppLifecycleListener() {
    @Override
    public void background() {
      ThreadPoolExecutorFactory.submitScheduledTask(calcSmoothScoreOnceTask);
    }

    @Override
    public void forground() {
    }
  };

  @Override
  public String toString() {
    // Prints both sessions, primary first, when a secondary exists.
    if (secondarySession != null) {
      return super.toString() + " | " + secondarySession.toString();
    }
    return super.toString();
  }

  /**
   * Has the same steps and order as close(reason), calling the no-argument close on each session.
   */
  @Override
  public void close() {
    ALog.i(TAG, "CompositeSession close", mSeq, "session", this);
    super.close();
    if (secondarySession != null) {
      secondarySession.close();
    }
    stopCalcSmoothScore();
    AppLifecycle.unregisterLifecycleListener(innerListener);
  }
}
