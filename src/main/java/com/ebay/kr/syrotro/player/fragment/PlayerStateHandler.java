/*
 * Two-argument callback whose behaviour is fixed by the constructor used; both kinds return Unit.
 * Kind 0 reacts to a fetch status and only ever turns the error layout on. Kind 1 applies a
 * BroadcastInfoResult to the player fragment. It first clears the video view's overlays, then
 * stores the current broadcast, the next broadcast and that broadcast's start time on the
 * fragment. Finally it picks one presentation: live video, an image layout, the no-VOD layout, or
 * a message about the next broadcast.
 */
package com.ebay.kr.syrotro.player.fragment;

import android.text.TextUtils;

import app.messaging.MessagingHelper;
import app.player.ServerTime;
import broadcast.model.BroadcastInfoResult;
import broadcast.model.NextTimeBroadcastInfoModel;
import com.ebay.kr.syrotro.data.Broadcast;
import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;
import com.ebay.kr.mage.arch.event.FetchStatus;
import com.ebay.kr.mage.time.TimeUtils;
import kotlin.jvm.functions.Function2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

public final class PlayerStateHandler implements Function2 {
    /**
     * 0 comes from the fragment-only constructor and 1 from the constructor that also takes a view
     * model; invoke dispatches on it.
     */
    public final int kind;
    public final SyroTroPlayerFragment fragment;

    public PlayerStateHandler(SyroTroPlayerFragment syroTroPlayerFragment) {
        this.kind = 0;
        fragment = syroTroPlayerFragment;
    }

    public PlayerStateHandler(com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel syroTroPlayerViewModel, SyroTroPlayerFragment syroTroPlayerFragment) {
        this.kind = 1;
        fragment = syroTroPlayerFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                FetchStatus fetchStatus = (FetchStatus) p1;
                String str = (String) p2;
                // Only FAILED changes the view; any other status leaves the error layout as it is,
                // even if an earlier failure turned it on.
                if (fetchStatus == FetchStatus.FAILED)  fragment.getVideoView().setErrorLayout(true);
                return Unit.INSTANCE;
            default: {
                BroadcastInfoResult result = (BroadcastInfoResult) p1;
                String detail = (String) p2;
                SyroTroPlayerFragment syroTroPlayerFragment = fragment;
                // A null result skips every reset below and just turns on the no-VOD layout.
                if (result != null) {
                    // Read from the view model's current request, not from the result.
                    boolean isChannel = ((com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel) syroTroPlayerFragment.getViewModel()).getRequest().isChannel();
                    SyroTroVideoViewKt videoView = syroTroPlayerFragment.getVideoView();
                    videoView.setChannelLayout(!isChannel);
                    // Every overlay is switched off before one is chosen, so a layout shown for an
                    // earlier result does not stay over the new one.
                    videoView.setErrorLayout(false);
                    videoView.setNoVodLayout(false);
                    videoView.showErrorMessage(null, false);
                    videoView.setGoNextLayout(false);
                    videoView.setImageTypeLayout(false);
                    videoView.cancelPendingHide();
                    ArrayList companyList = result.getCompanyList();
                    // A null company list keeps whatever channel data the view already has.
                    if (companyList != null) {
                        syroTroPlayerFragment.getVideoView().setChannelData(companyList);
                    }
                    syroTroPlayerFragment.broadcast = result.getBroadcast();
                    NextTimeBroadcastInfoModel nextBroadcast = result.getNextBroadcast();
                    // Overwritten on every call, even with null; the no-broadcast branch below
                    // reads it back.
                    syroTroPlayerFragment.playerConfig = nextBroadcast;
                    long fallbackTime = 0;
                    // endTime becomes the next broadcast's start in epoch milliseconds, or 0 when
                    // that date is missing or unparsable; it is left unchanged when there is no
                    // next broadcast.
                    if (nextBroadcast != null) {
                        Broadcast broadcast = nextBroadcast.getBroadcast();
                        Date startDateTime = TimeUtils.parseDate(broadcast != null ? broadcast.getStartDateTime() : null);
                        syroTroPlayerFragment.endTime = startDateTime != null ? startDateTime.getTime() : 0L;
                    }
                    Broadcast current = syroTroPlayerFragment.broadcast;
                    if (current != null) {
                        boolean noStreamingUrl = true;
                        if (current.getVideoType() != Broadcast.VideoType.NOT_ON_AIR) {
                            System.currentTimeMillis();
                            Date currentEnd = TimeUtils.parseDate(current.getEndDateTime());
                            if (currentEnd != null) {
                                currentEnd.getTime();
                            }
                            Date currentStart = TimeUtils.parseDate(current.getStartDateTime());
                            if (currentStart != null) {
                                currentStart.getTime();
                            }
                        }
                        // NO_VIDEO always shows the image layout; any other type plays the video
                        // only when its streaming URL is non-empty, and otherwise also falls back
                        // to the image layout.
                        if (current.getVideoType() != Broadcast.VideoType.NO_VIDEO) {
                            String streamingUrl = current.getStreamingUrl();
                            if (streamingUrl != null && streamingUrl.length() != 0) {
                                noStreamingUrl = false;
                            }
                            if (noStreamingUrl) {
                                syroTroPlayerFragment.getVideoView().setImageTypeLayout(true);
                            } else {
                                syroTroPlayerFragment.getVideoView().setVideoData(current);
                            }
                        } else {
                            syroTroPlayerFragment.getVideoView().setImageTypeLayout(true);
                        }
                    } else {
                        // With no current broadcast, a channel request shows the no-VOD layout;
                        // anything else shows a message that may carry the next start time.
                        if (isChannel) {
                            syroTroPlayerFragment.getVideoView().setNoVodLayout(true);
                        } else {
                            syroTroPlayerFragment.getVideoView().setNoVodLayout(false);
                            NextTimeBroadcastInfoModel nextTimeBroadcastInfoModel = syroTroPlayerFragment.playerConfig;
                            if (nextTimeBroadcastInfoModel != null) {
                                Broadcast upcoming = nextTimeBroadcastInfoModel.getBroadcast();
                                String upcomingStart = upcoming != null ? upcoming.getStartDateTime() : null;
                                // whether the next broadcast starts on today's date
                                boolean sameDay = false;
                                // sameDay stays false for a null or empty start string, so the
                                // message then carries no time.
                                if (!TextUtils.isEmpty(upcomingStart)) {
                                    // Today comes from the device clock plus
                                    // the server clock's offset (ServerTime, as the player's live
                                    // countdown reads it). Both dates are formatted
                                    // in the default time zone, which SimpleDateFormat uses unless
                                    // told otherwise.
                                    long now = System.currentTimeMillis() + ServerTime.instance.offsetMillis;
                                    // Locale.ROOT keeps the formatted digits independent of the
                                    // device language, so the two strings compare reliably.
                                    Locale locale = Locale.ROOT;
                                    String today = new SimpleDateFormat("yyyy-MM-dd", locale).format(new Date(now));
                                    Date upcomingStartDate = TimeUtils.parseDate(upcomingStart);
                                    long startTime = upcomingStartDate != null ? upcomingStartDate.getTime() : fallbackTime;
                                    // Compares calendar days only: a next broadcast at 23:30
                                    // checked at 09:00 the same day gives true, while one at 00:10
                                    // the next day gives false; an unparsable start uses 0, whose
                                    // date is never today.
                                    sameDay = today.equals(new SimpleDateFormat("yyyy-MM-dd", locale).format(new Date(startTime)));
                                }

                                if (sameDay) {
                                    SyroTroVideoViewKt nextVideoView = syroTroPlayerFragment.getVideoView();
                                    Broadcast upcomingBroadcast = nextTimeBroadcastInfoModel.getBroadcast();
                                    // Passes the raw start string, not the parsed date, to the
                                    // view.
                                    nextVideoView.showErrorMessage(upcomingBroadcast != null ? upcomingBroadcast.getStartDateTime() : null, true);
                                } else {
                                    syroTroPlayerFragment.getVideoView().showErrorMessage(null, true);
                                }
                            } else {
                                // With no next broadcast at all, this shows the same message as
                                // for a different day, with no time.
                                syroTroPlayerFragment.getVideoView().showErrorMessage(null, true);
                            }
                        }
                    }
                } else {
                    syroTroPlayerFragment.getVideoView().setNoVodLayout(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
