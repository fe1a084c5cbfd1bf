/*
 * Contract a player screen implements: play and replay, orientation button clicks, moving to live,
 * to the next broadcast or to another company, alerts, refresh, closing, and exposing its player
 * container.
 */
package com.ebay.kr.syrotro.player.fragment;

import android.view.ViewGroup;

import com.ebay.kr.syrotro.data.Broadcast;

public interface SyroTroPlayerView {
    void alertImageType();

    void alertNoNext();

    void changeOrientationButtonClick(boolean z);

    void close();

    ViewGroup getPlayerContainer();

    void goLive();

    void goVip();

    void loadNextBroadcast(String str);

    void onRefresh(Broadcast.VideoType videoType);

    void playButtonClick(boolean z);

    void preChangeOrientationButtonClick(boolean z);

    void replay();

    void selectCompany(String str);
}
