/*
 * Serves one account's session table through a SessionDaoWrapper built from the identifier,
 * turning each SessionDatasource query into a DAO query. Most list queries pass mergeTag, limit
 * and anchor straight to the DAO. The unread helpers and the star-tag lookup filter a DAO result
 * in memory instead. Writes go through mergeSessions and updateSessionsWithSenseableData and
 * report failure when the DAO returns null. Events reach the listeners in a list that every access
 * guards with the instance's monitor.
 */
package com.taobao.message.ripple.datasource.impl;

import app.im.group.SessionDaoWrapper;

import android.text.TextUtils;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.code.SessionCodeConverter;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;
import com.taobao.message.ripple.datasource.dataobject.DBDataResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Session数据源: the session table of one account (SessionDaoWrapper), with its event channel.
 */
public class SessionDatasourceImpl implements SessionDatasource {

    /**
     * Accessed only under synchronized(this); it accepts duplicates, so a listener added twice
     * hears each event twice, and one removeEventListener call drops only one of its entries.
     */
    private final List<EventListener> sessionEventListenerList = new ArrayList<>();
    private final String mIdentifier;
    private final SessionDaoWrapper sessionDao;

    public SessionDatasourceImpl(String identifier) {
        mIdentifier = identifier;
        sessionDao = new SessionDaoWrapper(identifier);
    }

    @Override
    public DBDataResult<List<SessionModel>> addSessions(List<SessionModel> sessionModels, boolean isContactSync, CallContext callContext) {
        // A null return from the merge counts as failure; an empty list still counts as success.
        List<SessionModel> saved = sessionDao.mergeSessions(sessionModels);
        if (saved == null) {
            return new DBDataResult<>(false, null, "error_addSessions_db", "no session saved");
        }
        return new DBDataResult<>(true, saved, null, null);
    }

    @Override
    public boolean updateSessions(List<ChangedRecoder> changedModelList, CallContext callContext) {
        ArrayList<SessionModel> updateList = new ArrayList<>();
        for (ChangedRecoder recoder : changedModelList) {
            // A null record, or one whose entry code gives no session id, is skipped.
            String sessionId = recoder == null ? null : SessionCodeConverter.getSessionId(recoder.getEntryCode());
            if (!TextUtils.isEmpty(sessionId)) {
                Map<String, Object> map = new HashMap<>();
                map.put("sessionId", sessionId);
                map.put("modifyTime", recoder.getChangedTime());
                // The changed map is added last, so its own "sessionId" or "modifyTime" entries
                // win: with a changed time of 9 and a changed map of {"modifyTime": 5}, the stored
                // modifyTime is 5.
                map.putAll(recoder.getChangedMap());
                SessionModel sessionModel = new SessionModel();
                sessionModel.setSessionId(sessionId);
                sessionModel.setStoreSenseableMap(map);
                updateList.add(sessionModel);
            }
        }
        // Returns false without calling the DAO when every record was skipped, and false when the
        // DAO returns null.
        return !updateList.isEmpty() && sessionDao.updateSessionsWithSenseableData(updateList) != null;
    }

    @Override
    public void openSession(int accountType, String targetId, int accType, GetResultListener<SessionModel, Object> listener, CallContext callContext) {
        new OpenSessionAction(this).action(accountType, targetId, accType, listener, callContext);
    }

    @Override
    public List<SessionModel> getSessionsWithCodeList(List<Code> codeList, CallContext callContext) {
        ArrayList<String> sessionIds = new ArrayList<>();
        for (Code code : codeList) {
            String sessionId = SessionCodeConverter.getSessionId(code);
            // Codes with no session id are dropped; if none is left, an empty list comes back and
            // the DAO is not queried.
            if (!TextUtils.isEmpty(sessionId)) {
                sessionIds.add(sessionId);
            }
        }
        if (sessionIds.isEmpty()) {
            return new ArrayList<>();
        }
        return sessionDao.querySessionsByFilter(new SessionModel(), -2, -1, false, sessionIds);
    }

    @Override
    public List<SessionModel> getSessionsWithMergeTag(String mergeTag, CallContext callContext, int limit, long anchor, boolean forward) {
        // A model with only mergeTag set serves as the filter.
        SessionModel sessionModel = new SessionModel();
        sessionModel.setMergeTag(mergeTag);
        return sessionDao.querySessionsByFilter(sessionModel, limit, anchor, forward, null);
    }

    @Override
    public List<SessionModel> getTransferLisaSessionsWithMergeTag(String mergeTag, CallContext callContext, int limit, long anchor) {
        return sessionDao.queryLisaSessions(limit, mergeTag, anchor);
    }

    @Override
    public List<SessionModel> getLisaTransferToHumanSessionsWithMergeTag(String mergeTag, CallContext callContext, int limit, long anchor) {
        return sessionDao.queryHumanSessions(limit, mergeTag, anchor);
    }

    @Override
    public List<SessionModel> getNonReadSessionsWithMergeTag(String mergeTag, CallContext callContext, int limit, long anchor) {
        return sessionDao.queryNonReadSessions(limit, mergeTag, anchor);
    }

    /**
     * The sessions of the page whose sessionData "tags" (the text upgradeSortTimeData copies into
     * starTag) contains linkTag.
     */
    @Override
    public List<SessionModel> getSessionsWithSessionDataTag(String mergeTag, CallContext callContext, int limit, long anchor, String linkTag) {
        List<SessionModel> result = new ArrayList<>();
        // One page is read and then filtered, so the result can hold fewer than limit sessions:
        // with limit 20 and 3 tagged sessions on the page, 3 are returned. The match is by
        // substring, so linkTag "a" also matches tags "ab".
        List<SessionModel> page = getSessionsWithMergeTag(mergeTag, callContext, limit, anchor, false);
        if (page != null) {
            for (SessionModel sessionModel : page) {
                String tags = ValueUtil.getString(sessionModel.getSessionData(), "tags");
                if (tags != null && tags.contains(linkTag)) {
                    result.add(sessionModel);
                }
            }
        }
        return result;
    }

    @Override
    public List<SessionModel> getTagSessionsWithMergeTag(String mergeTag, CallContext callContext, int limit, long anchor) {
        // This query takes only anchor and mergeTag, so limit does not bound the result.
        return sessionDao.queryStickySessions(anchor, mergeTag);
    }

    @Override
    public List<SessionModel> getUnreplySessionsWithMergeTag(String mergeTag, CallContext callContext, int limit, long anchor) {
        return sessionDao.queryUnreadOrSpecialSessions(limit, mergeTag, anchor);
    }

    @Override
    public List<SessionModel> getStaredSessionsWithMergeTag(String mergeTag, CallContext callContext, int limit, long anchor, String linkTag) {
        return sessionDao.queryStarSessions(limit, mergeTag, anchor);
    }

    @Override
    public List<SessionModel> getSessionsWithMergeTag(String mergeTag, CallContext callContext, int limit, long anchor, boolean forward, String condition) {
        return getSessionsWithMergeTag(mergeTag, callContext, limit, anchor, forward);
    }

    @Override
    public List<SessionModel> getTopSessions(CallContext callContext, int limit) {
        return sessionDao.querySessionsByFilter(new SessionModel(), limit, -1, false, null);
    }

    @Override
    public List<SessionModel> getSessionsWithTargetAccountInfo(int accountType, String targetId, int accType, CallContext context) {
        // The model's target account type, target id and type are the fields to match on.
        SessionModel sessionModel = new SessionModel();
        sessionModel.setTargetAccountType(accountType);
        sessionModel.setTargetAccountId(targetId);
        sessionModel.setType(accType);
        return sessionDao.querySessionsByModel(sessionModel);
    }

    @Override
    public List<SessionModel> getSessionUnreadList() {
        List<SessionModel> result = new ArrayList<>();
        List<SessionModel> sessions = sessionDao.querySessionsByFilter(new SessionModel(), -2, -1, false, null);
        if (sessions != null) {
            for (SessionModel sessionModel : sessions) {
                // Sessions with a null or zero unread number are left out, so
                // getSessionsUnreadCount never meets a null count.
                if (sessionModel.getNonReadNumber() != null && sessionModel.getNonReadNumber() > 0) {
                    result.add(sessionModel);
                }
            }
        }
        return result;
    }

    @Override
    public void getSessionsUnreadCount(GetResultListener<Integer, Object> listener, CallContext callContext, boolean transfer) {
        getSessionsUnreadCount(listener, callContext);
    }

    @Override
    public void getSessionsUnreadCount(GetResultListener<Integer, Object> listener, CallContext callContext) {
        // Adds up the unread numbers of the unread sessions: counts of 2, 0 and 5 give 7, because
        // the zero one is already filtered out. The result goes to the listener on the calling
        // thread.
        int count = 0;
        for (SessionModel sessionModel : getSessionUnreadList()) {
            count += sessionModel.getNonReadNumber().intValue();
        }
        if (listener != null) {
            listener.onSuccess(count, callContext);
        }
    }

    @Override
    public boolean updateLocalData(CallContext callContext) {
        return sessionDao.resetLocalData();
    }

    @Override
    public List<SessionModel> getAllUnreadSessions() {
        return getSessionUnreadList();
    }

    @Override
    public void postEvent(Event event) {
        // Listeners run while the monitor is held, so add and remove calls from other threads wait
        // until every listener has returned.
        synchronized (this) {
            for (EventListener listener : sessionEventListenerList) {
                listener.onEvent(event);
            }
        }
    }

    @Override
    public void addEventListener(EventListener eventListener) {
        synchronized (this) {
            sessionEventListenerList.add(eventListener);
        }
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        synchronized (this) {
            sessionEventListenerList.remove(eventListener);
        }
    }
}
