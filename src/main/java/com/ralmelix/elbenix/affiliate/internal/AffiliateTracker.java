/*
 * Sends affiliate tracking events through the TrackService held by the StartupCoordinator in
 * ElbeNixInstanceHolder. Each of the four senders builds an insertion-ordered LinkedHashMap of
 * parameters ending with the utdid from getUtdid. It then calls trackCustomEvent with code 2001
 * and its event name: mkt_cps_receive, mkt_cps_set, mkt_icps_set or link_detail. Every sender
 * catches any Throwable, so until the holder instance is set, the IllegalArgumentException from
 * getTrackingService ends the call without sending anything. sendLinkDetailSimple only forwards to
 * sendLinkDetail with empty extra info and a null atuid.
 */
package com.ralmelix.elbenix.affiliate.internal;

import app.tracking4.TrackService;


import com.ralmelix.elbenix.affiliate.CPXManager;
import com.ralmelix.elbenix.impl.StartupCoordinator;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import app.im.host.ElbeNixInstanceHolder;


/**
 * 어필리에이트 추적 이벤트 유틸리티
 * CPS/ICPS/cps_receive/link_detail 이벤트 전송, UTDID 조회
 */
public final class AffiliateTracker {

    // CPS 수신 정보 추적 이벤트 전송
    public static void sendCpsReceive(String clickInfo, String info) {
        try {
            TrackService trackService = getTrackingService();
            // A null clickInfo is sent as an empty string.
            String clickInfoValue = clickInfo == null ? "" : clickInfo;
            // linkedMapOf keeps insertion order, so the tracker receives the parameters in the
            // listed order.
            LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(
                    new Pair("CPSclickinfo", clickInfoValue),
                    new Pair("info", info),
                    new Pair("exlaz", ""),
                    new Pair("utdid", getUtdid())
            );
            trackService.trackCustomEvent(2001, "", "mkt_cps_receive", "", map);
            ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable error) {
            // The failure is wrapped by createFailure and then dropped, so a missing service or a
            // throwing trackCustomEvent never reaches the caller; every sender does the same.
            kotlin.ResultKt.createFailure(error);
        }
    }

    // CPS 설정 정보 추적 이벤트 전송
    public static void sendCpsSet(String clickInfo, String info) {
        try {
            TrackService trackService = getTrackingService();
            // Unlike the other senders, this one sends a null clickInfo as the literal text
            // "null", not as an empty string.
            String clickInfoValue = clickInfo == null ? "null" : clickInfo;
            LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(
                    new Pair("CPSclickinfo", clickInfoValue),
                    new Pair("exlaz", ""),
                    new Pair("info", info),
                    new Pair("utdid", getUtdid())
            );
            trackService.trackCustomEvent(2001, "", "mkt_cps_set", "", map);
            ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
    }

    // ICPS 설정 정보 추적 이벤트 전송
    public static void sendIcpsSet(String clickInfo, String info) {
        try {
            TrackService trackService = getTrackingService();
            String clickInfoValue = clickInfo == null ? "" : clickInfo;
            // ICPS events use the keys ICPSclickinfo and i_exlaz where the CPS events use
            // CPSclickinfo and exlaz.
            LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(
                    new Pair("ICPSclickinfo", clickInfoValue),
                    new Pair("i_exlaz", ""),
                    new Pair("info", info),
                    new Pair("utdid", getUtdid())
            );
            trackService.trackCustomEvent(2001, "", "mkt_icps_set", "", map);
            ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
    }

    // 링크 상세 추적 이벤트 전송 (atuid 가 비어 있으면 CPXManager 의 값을 사용)
    public static void sendLinkDetail(String step, String ref,
                                      String lpLink, String from,
                                      String extraInfo, String atuid) {
        try {
            // A null or an empty atuid both fall back to CPXManager.atuid.toString(). For example,
            // "" is first set to null by the length check and then replaced, while a non-empty
            // value such as "a1" is sent unchanged.
            if (atuid != null) {
                if (atuid.length() <= 0) {
                    atuid = null;
                }
                if (atuid == null) {
                    boolean isUploading = CPXManager.uploading;
                    atuid = CPXManager.atuid.toString();
                }
            } else {
                boolean isUploading = CPXManager.uploading;
                atuid = CPXManager.atuid.toString();
            }
            TrackService trackService = getTrackingService();
            // Only ref and lpLink are turned from null into empty strings; step, from and
            // extraInfo go into the map as given.
            String refValue = ref == null ? "" : ref;
            String lpLinkValue = lpLink == null ? "" : lpLink;
            LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(
                    new Pair("step", step),
                    new Pair("cpi", "0"),
                    new Pair("type", "cpi"),
                    new Pair("ref", refValue),
                    new Pair("lp", ""),
                    new Pair("lp_link", lpLinkValue),
                    new Pair("from", from),
                    new Pair("einfo", extraInfo),
                    new Pair("ld_atuid", atuid),
                    new Pair("utdid", getUtdid())
            );
            trackService.trackCustomEvent(2001, "", "link_detail", "", map);
            ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
    }

    // einfo 를 비우고 기본 atuid 로 링크 상세 전송
    public static void sendLinkDetailSimple(String step, String ref,
                                            String lpLink, String from) {
        // The null atuid makes sendLinkDetail use the CPXManager value.
        sendLinkDetail(step, ref, lpLink, from, "", null);
    }

    /**
     * Throws IllegalArgumentException while ElbeNixInstanceHolder.instance is null. The senders
     * catch it.
     */
    public static TrackService getTrackingService() {
        StartupCoordinator instance = ElbeNixInstanceHolder.instance;
        if (instance != null) {
            return instance.analyticsClient;
        }
        throw new IllegalArgumentException(
                "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first");
    }

    public static String getUtdid() {
        Object result;
        try {
            result = ResultJvm.constructor_impl(getTrackingService().getUtdid());
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        // The isFailure check must come before the cast: a failed Result holds a failure object
        // rather than a String, so casting it would throw ClassCastException.
        String utdid = (String) (ResultJvm.isFailure_impl(result) ? null : result);
        // Returns "" when the lookup fails or yields null, so the event maps never carry a null
        // utdid.
        return utdid == null ? "" : utdid;
    }
}
