/*
 * Plays an expandable video advertisement inside the parent banner's container. It inflates a
 * child layout holding a player view, thumbnail, dim overlay, error image and play, volume, info,
 * close and expand buttons, and drives them from the parent's expand, collapse and reset
 * callbacks. A video is loaded only while the banner is expanded, through the host-supplied
 * createExoplayer, and a Player.Listener keeps the icons, dim, thumbnail and error image in step
 * with playback. Starting playback goes through playPlayer, which consults CurrentPlayerManager
 * under keyCurrentPlayerManager. Audio focus, tracking sends and position reporting are left to
 * lambdas the host assigns, and createExoplayer must be assigned before any load.
 */
package com.ebay.kr.gmarket.benchmarkable.ad.view

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.OptIn
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ebay.kr.ralmelix.benchmarkable.ad.CurrentPlayerManager
import com.ebay.kr.gmarket.benchmarkable.ad.info.AccessibleAdInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.AdInfo
import com.ebay.kr.ralmelix.benchmarkable.ad.info.ClipInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.PlayerViewInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.TrackingBannerInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.UtsInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.VideoAdInfo
import com.ebay.kr.ralmelix.benchmarkable.ad.widget.ExpandableAdBannerView
import com.ebay.kr.gmarket.benchmarkable.databinding.ExpandableAdVideoBannerBinding
import com.ebay.kr.common.extension.displayImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * 확장형 동영상 광고 배너 View 입니다.
 */
open class ExpandableAdVideoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandableAdBannerView<AdInfo, AdBannerData>(context, attrs) {
    /**
     * Set once by initViews during construction; every listener still reads it with ?. so a null
     * binding turns each step into a no-op.
     */
    protected var bindingChild: ExpandableAdVideoBannerBinding? = null

    /**
     * Cleared at the start of every loadVideo, set by onPlayerError, restored from VideoAdInfo in
     * bindBannerContent and copied back in releasePlayer; while true, bind shows the error view
     * and skips loading.
     */
    var couldntLoadVideo = false

    /**
     * Being lateinit, reading it before assignment throws inside the coroutine started by
     * loadVideo; it is always called with playWhenReady false, so a fresh video stays paused until
     * something sets playWhenReady.
     */
    lateinit var createExoplayer: suspend (mediaUrl: String?, playWhenReady: Boolean) -> ExoPlayer
    /**
     * The four hooks default to no-ops, so until the host assigns them audio focus is never
     * requested or abandoned and playPlayer registers nothing with CurrentPlayerManager, because
     * getPlayerViewInfo returns null.
     */
    var abandonAudioFocus: () -> Unit = {}
    var requestGrantAudioFocus: (player: Player) -> Unit = {}
    var setPlayerViewInfo: (playerViewInfo: PlayerViewInfo?) -> Unit = {}
    var getPlayerViewInfo: () -> PlayerViewInfo? = { null }

    /**
     * CurrentPlayerManager 에서 재생중인 플레이어 정보를 구분하기 위한 Key 값
     */
    var keyCurrentPlayerManager = "DEFAULT_KEY_CURRENT_PLAYER_MANAGER"
    /**
     * Receives the player's current position both when playWhenReady turns true and on the first
     * rendered frame, so one start can call it twice.
     */
    var sendAtsImpAfter1Sec: (lastPosition: Long?) -> Unit = {}
    /**
     * Invoked after every applyExpandState, including the one triggered by the end of playback.
     */
    var resetJobToCheck1Second: () -> Unit = {}

    /**
     * Receives the clicked view and the tracking value; the default discards both, so nothing is
     * sent unless the host assigns it.
     */
    var onSendTracking: (view: View, utsInfo: UtsInfo) -> Unit = { _: View, _: UtsInfo -> }

    /**
     * Transient loss and ducking only pause and keep focus, permanent loss pauses and also
     * abandons focus, and a gain resumes through playPlayer, which can still leave the player
     * paused; other focus values are ignored.
     */
    val audioFocusViewChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        bindingChild?.let {
            AppLogger.d("setOnAudioFocusChangeListener is called with $focusChange")
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    pausePlayer(it)
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    pausePlayer(it)
                    abandonAudioFocus()
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    val player = it.pvAdPlayer.player
                    if (player != null) {
                        AppLogger.d("[playerInfo] play after AudioManager.AUDIOFOCUS_GAIN is called")
                        playPlayer(it, player)
                    }
                }
            }
        }
    }

    init {
        initViews()
    }

    private fun initViews() {
        // Inflated with attachToParent true into binding.flBannerContainer, so the video layout
        // sits inside the parent's frame and every listener below captures this binding.
        bindingChild = ExpandableAdVideoBannerBinding.inflate(LayoutInflater.from(context), binding.flBannerContainer, true).also { child ->
            /**
             * < pvAdPlayer clicked >
             * ivPlay 와 viewDim 의 표시 상태를 토글하고 트래킹 url send
             */
            child.pvAdPlayer.setOnClickListener { view ->
                val isVisible = child.ivPlay.isVisible
                AppLogger.d("ivPlay.visibility = if ($isVisible) View.INVISIBLE else View.VISIBLE in pvAdPlayer.setOnClickListener")
                // Tapping the video only toggles the overlay: with ivPlay visible, both it and the
                // dim become invisible, and the next tap shows both again; playback itself is
                // untouched.
                child.ivPlay.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
                bindingChild?.viewDim?.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
                // Tracking here is sent only when adInfo is itself a UtsInfo, and the whole adInfo
                // is passed as the tracking value.
                val trackingBannerInfo = (data?.adInfo as? UtsInfo)
                trackingBannerInfo?.let { url -> onSendTracking(view, url) }
            }

            /**
             * < iv play Button onclick>
             * 재생중 일시 -> 일시정지, 오디오 포커스 해제, pause 트래킹 url send
             * 재생중이 아닐 시 -> 재생, play 트래킹 url send
             */
            child.ivPlay.setOnClickListener { view ->
                if (child.pvAdPlayer.player?.playWhenReady == true) {
                    // The branch tests playWhenReady rather than isPlaying, so a buffering or
                    // stalled video still counts as playing and gets paused.
                    pausePlayer(child)
                    abandonAudioFocus()
                    val trackingBannerInfo = (data?.adInfo as? TrackingBannerInfo)
                    trackingBannerInfo?.pauseTracking?.let { url -> onSendTracking(view, url) }
                } else {
                    // Audio focus is requested only when the volume is above zero; a muted video
                    // starts without requesting focus, and a missing player falls to the muted
                    // branch.
                    if ((child.pvAdPlayer.player?.volume ?: 0.0f) > 0.0f) {
                        val player = child.pvAdPlayer.player
                        if (player != null) {
                            requestGrantAudioFocus(player)
                            AppLogger.d("[playerInfo] when ivPlay is clicked, play with volume = 1.0 is called")
                            playPlayer(child, player)
                        }
                    } else {
                        val player = child.pvAdPlayer.player
                        if (player != null) {
                            AppLogger.d("[playerInfo] when ivPlay is clicked, play with volume = 0.0 is called")
                            playPlayer(child, player)
                        }
                    }
                    val trackingBannerInfo = (data?.adInfo as? TrackingBannerInfo)
                    trackingBannerInfo?.playTracking?.let { url -> onSendTracking(view, url) }
                }
            }

            /**
             * < iv volume Button onclick>
             * 소리가 켜져 있을 시 -> 음소거, mute 트래킹 url send
             * 음소거 상태일 시 -> 오디오 포커스 요청, unmute 트래킹 url send
             */
            child.ivVolume.setOnClickListener { view ->
                if ((child.pvAdPlayer.player?.volume ?: 0.0f) > 0.0f) {
                    // muteVolume also abandons audio focus, so no separate call is needed on this
                    // path.
                    child.pvAdPlayer.player?.let { player ->
                        muteVolume(player)
                    }
                    val trackingBannerInfo = (data?.adInfo as? TrackingBannerInfo)
                    trackingBannerInfo?.muteTracking?.let { url -> onSendTracking(view, url) }
                } else {
                    // This path requests focus but does not itself change the volume or the icon.
                    child.pvAdPlayer.player?.let { player ->
                        requestGrantAudioFocus(player)
                    }
                    val trackingBannerInfo = (data?.adInfo as? TrackingBannerInfo)
                    trackingBannerInfo?.unmuteTracking?.let { url -> onSendTracking(view, url) }
                }
            }

            /**
             * < Info button Clicked >
             * 1) eventUrl 이 없거나 viewInfo 가 AdBannerListener 가 아니면 return
             * 2) AdBannerListener 에 클릭 이벤트를 전달
             * 3) Tracking 전송
             */
            child.ivInfo.setOnClickListener { view ->
                data?.adInfo?.let { adInfo ->
                    adInfo.eventUrl?.let { (viewInfo as? AdBannerListener)?.onInfoClick(view) } ?: return@setOnClickListener
                    // Reached only when eventUrl is non-null and viewInfo is an AdBannerListener:
                    // onInfoClick returns Unit, while a null eventUrl or a failed cast yields null
                    // and triggers the early return, so info tracking follows only a delivered
                    // click.
                    val trackingBannerInfo = (adInfo as? TrackingBannerInfo)
                    trackingBannerInfo?.infoTracking?.let { url -> onSendTracking(view, url) }
                }
            }
        }
    }

    /**
     * < logLoadingState >
     * 플레이어 로딩 상태 Log
     */
    private fun logLoadingState() {
        // Logs isLoading and playbackState of the attached player; called only from
        // onExpandFinished.
        AppLogger.d("[MotionLayout][playerInfo] loadInCaseOfException is called with (isLoading = ${bindingChild?.pvAdPlayer?.player?.isLoading}, playbackState = ${bindingChild?.pvAdPlayer?.player?.playbackState})")
    }

    /**
     * < loadVideo >
     * PlayerView에 Video 를 Load 한다.
     * 1) 새로운 coroutine 에서 mediaUrl 에 맞는 exoplayer 를 생성하는 createExoplayer 호출
     * 2) ContentsDescription 설정
     * 3) exoplayer 에 Listener 를 추가하여 재생 상태 및 Error 에 따라 View 를 제어하고 ATS 트래킹 수행
     * @param playerView 영상을 Play 하게되는 View
     * @param mediaUrl 재생될 영상 Url
     */
    @OptIn(UnstableApi::class)
    private fun loadVideo(playerView: PlayerView, mediaUrl: String?) = CoroutineScope(Dispatchers.Main).launch {
        // The flag is cleared before the null check, so a call with a null URL still clears a
        // previous failure while loading nothing.
        couldntLoadVideo = false
        AppLogger.d("[playerInfo] PlayerView.loadVideo($mediaUrl: String) visibility = ${playerView.visibility}")
        mediaUrl ?: return@launch

        // The view is made visible and the built-in controller turned off before the suspending
        // call, so only this layout's own buttons control playback.
        playerView.isVisible = true
        playerView.useController = false
        // The coroutine suspends here until createExoplayer returns; the steps below then run on
        // the main dispatcher with the new player.
        playerView.player = createExoplayer(mediaUrl, false)
        playerView.contentDescription = playerView.context.getString(com.ebay.kr.gmarket.benchmarkable.R.string.video)
        // Both callers pass pvAdPlayer, so the listener's reads through
        // bindingChild.pvAdPlayer.player refer to this same player.
        playerView.player?.addListener(
            object : Player.Listener {
                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                    super.onPlayWhenReadyChanged(playWhenReady, reason)
                    AppLogger.d("[PlayerInfo] onPlayWhenReadyChanged($playWhenReady: Boolean, $reason: Int), with couldntLoadVideo = $couldntLoadVideo")
                    // The overlay follows playWhenReady: when true, the pause icon is set, play
                    // button and dim are hidden and the position is reported; when false, the play
                    // icon and dim return. For example, pausePlayer sets it false and this
                    // callback then shows the play icon.
                    if (playWhenReady) {
                        val lastPosition = bindingChild?.pvAdPlayer?.player?.currentPosition
                        sendAtsImpAfter1Sec.invoke(lastPosition)
                        bindingChild?.ivPlay?.let{ ivPlay ->
                            AppLogger.d("visibility = View.INVISIBLE in onPlayWhenReadyChanged")
                            ivPlay.setPauseResource()
                            ivPlay.visibility = View.INVISIBLE
                        }
                        bindingChild?.viewDim?.visibility = View.INVISIBLE
                    } else {
                        bindingChild?.ivPlay?.let{ ivPlay ->
                            AppLogger.d("visibility = View.VISIBLE in onPlayWhenReadyChanged")
                            ivPlay.setPlayResource()
                            ivPlay.visibility = View.VISIBLE
                        }
                        bindingChild?.viewDim?.visibility = View.VISIBLE
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    AppLogger.d("[playerInfo] onPlaybackStateChanged ($playbackState), bindingChild?.ivVolume?.isVisible = ${bindingChild?.ivVolume?.isVisible}")
                    AppLogger.d("[playerInfo] onPlaybackStateChanged ($playbackState)")
                    when (playbackState) {
                        // Ready always hides the thumbnail; the pause icon is set and the error
                        // image cleared only when the player is both meant to play and actually
                        // playing, while a paused player gets the play icon.
                        Player.STATE_READY -> {
                            bindingChild?.ivThumbnailImage?.visibility = View.INVISIBLE
                            if (playerView.player?.playWhenReady == true) {
                                if (playerView.player?.isPlaying == true) {
                                    bindingChild?.ivCouldntLoad?.visibility = View.GONE
                                    AppLogger.d("[playerInfo] bindingChild?.ivPlay?.setImageResource(R.drawable.gds_pause_fill) in onPlaybackStateChanged")
                                    bindingChild?.ivPlay?.setPauseResource()
                                }
                            } else {
                                AppLogger.d("[playerInfo] bindingChild?.ivPlay?.setImageResource(R.drawable.gds_play_fill) in onPlaybackStateChanged")
                                bindingChild?.ivPlay?.setPlayResource()
                            }
                        }
                        Player.STATE_BUFFERING -> {
                            // During buffering the error image and dim are shown, with the play
                            // button hidden, only when no animation runs and ivVolume is visible,
                            // which updateSideButtonVisible ties to the expanded state.
                            if (isRunningAnimation() == false) {
                                if (bindingChild?.ivVolume?.isVisible == true) {
                                    bindingChild?.ivCouldntLoad?.visibility = View.VISIBLE
                                    bindingChild?.viewDim?.visibility = View.VISIBLE
                                    bindingChild?.ivPlay?.visibility = View.INVISIBLE
                                }
                            }
                        }
                        // At the end of the video the banner is forced into its expanded state,
                        // which also resets the one-second job, and the expand impression tracking
                        // is sent.
                        Player.STATE_ENDED -> {
                            applyExpandState(true)
                            sendExpandImpressionTracking()
                        }
                    }
                }

                // The first frame removes the error image, thumbnail and dim and reports the
                // position again.
                override fun onRenderedFirstFrame() {
                    super.onRenderedFirstFrame()
                    AppLogger.d("[EbayTracker][playerInfo] bindingChild?.pvAdPlayer?.player?.currentPosition = ${bindingChild?.pvAdPlayer?.player?.currentPosition} in onRenderedFirstFrame")
                    bindingChild?.ivCouldntLoad?.visibility = View.GONE
                    bindingChild?.ivThumbnailImage?.visibility = View.INVISIBLE
                    bindingChild?.viewDim?.visibility = View.INVISIBLE
                    val lastPosition = bindingChild?.pvAdPlayer?.player?.currentPosition
                    sendAtsImpAfter1Sec.invoke(lastPosition)
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    // Recording the failure lets releasePlayer copy it into VideoAdInfo, so a
                    // later bind shows the error view without reloading.
                    couldntLoadVideo = true
                    AppLogger.d("couldntLoadVideo = true in onPlayerError(error: PlaybackException)")
                    showErrorView()
                }
            }
        )
    }

    private fun pausePlayer(bindingChild: ExpandableAdVideoBannerBinding) {
        // Pausing only clears playWhenReady; the listener then updates the overlay.
        bindingChild.pvAdPlayer.player?.playWhenReady = false
    }

    private fun playPlayer(bindingChild: ExpandableAdVideoBannerBinding, player: Player) {
        AppLogger.d("[playerInfo] play is called with wasPaused = ${CurrentPlayerManager.wasPaused(keyCurrentPlayerManager)}")
        // The host's current PlayerViewInfo, when present, is registered first; playback then
        // starts only if wasPaused is false for this key. If wasPaused is true, playWhenReady
        // becomes false, so focus gain or expansion does not resume that video.
        getPlayerViewInfo()?.also { playerViewInfo ->
            CurrentPlayerManager.setCurrentPlayer(keyCurrentPlayerManager, playerViewInfo)
        }
        player.playWhenReady = CurrentPlayerManager.wasPaused(keyCurrentPlayerManager).not()
    }

    private fun showErrorView() {
        // Leaves the error image and dim visible and the play button hidden, with the pause icon
        // set on it.
        bindingChild?.ivCouldntLoad?.isVisible = true
        bindingChild?.ivPlay?.setPauseResource()
        AppLogger.d("visibility = View.INVISIBLE in showErrorView")
        bindingChild?.ivPlay?.visibility = View.INVISIBLE
        bindingChild?.viewDim?.isVisible = true
    }

    private fun updateSideButtonVisible(isVisible: Boolean, eventURL: String? = null) {
        // Volume, close and expand buttons share one visibility, while info also needs a non-null
        // eventURL; onCollapseStarted passes no URL, so info always hides then.
        bindingChild ?: return
        bindingChild?.let {
            it.ivVolume.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            it.ivCloseBanner.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            it.ivExpandable.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            it.ivInfo.visibility = if (isVisible && eventURL != null) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Icon and accessibility description change together; the description becomes null when adInfo
     * is not an AccessibleAdInfo.
     */
    private fun AppCompatImageView.setPauseResource() {
        this.setImageResource(com.ebay.kr.gmarket.benchmarkable.R.drawable.gds_pause_fill)
        contentDescription = (data?.adInfo as? AccessibleAdInfo)?.pauseDescription
    }

    private fun AppCompatImageView.setPlayResource() {
        this.setImageResource(com.ebay.kr.gmarket.benchmarkable.R.drawable.gds_play_fill)
        contentDescription = (data?.adInfo as? AccessibleAdInfo)?.playDescription
    }

    /**
     * Cases traced: expanded without failure shows dim and play button, hides the error image and
     * loads the video; expanded after failure shows the error view and loads nothing; collapsed
     * hides dim and play button and loads nothing. A thumbnail URL shows the thumbnail in all
     * three.
     */
    override fun bindBannerContent(bannerItem: AdInfo, isStateExpanded: Boolean) {
        AppLogger.d("[MotionLayout] setExpandBanner($bannerItem: ExpandableAdBannerItemViewInfo, $isStateExpanded: Boolean)")
        AppLogger.d("[MotionLayout] bindingChild?.ivPlay?.visibility = ${bindingChild?.ivPlay?.visibility}")
        updateSideButtonVisible(isStateExpanded, bannerItem.eventUrl)
        // 동영상 배너 광고 정상 재생 여부
        couldntLoadVideo = (bannerItem as? VideoAdInfo)?.couldntLoadVideo ?: false
        bindingChild?.viewDim?.visibility = if (isStateExpanded && couldntLoadVideo.not()) View.VISIBLE else View.INVISIBLE
        bindingChild?.ivPlay?.apply {
            if (isStateExpanded && couldntLoadVideo.not()) {
                this.setPlayResource()
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.INVISIBLE
            }
        }
        bindingChild?.ivCouldntLoad?.visibility = if (isStateExpanded && couldntLoadVideo) View.VISIBLE else View.INVISIBLE
        AppLogger.d("bindingChild?.ivPlay?.visibility = if ($isStateExpanded && !$couldntLoadVideo) View.VISIBLE else View.INVISIBLE in setExpandBanner")
        // 동영상 노출 실패 처리
        if (couldntLoadVideo) {
            // This runs after the visibility lines above, so with the flag true the error image
            // and dim end up visible even when collapsed.
            showErrorView()
        }
        // 썸네일 이미지 노출
        bannerItem.thumbnailUrl?.let {
            AppLogger.d("[MotionLayout][playerInfo] ivThumbnailImage?.displayImage(it) is called in setExpandBanner")
            // The thumbnail stays until playback becomes ready or renders its first frame, which
            // hide it.
            bindingChild?.ivThumbnailImage?.displayImage(it)
            bindingChild?.ivThumbnailImage?.visibility = View.VISIBLE
        }
        // 등장후
        if (isStateExpanded && couldntLoadVideo.not()) {
            // Loading happens only when expanded without a recorded failure and with a media URL;
            // playback starts later through onExpandCompleted.
            bannerItem.mediaUrl?.let {
                AppLogger.d("[MotionLayout][playerInfo] loadVideo is called in setExpandBanner")
                bindingChild?.pvAdPlayer?.let { pv ->
                    loadVideo(pv, it)
                }
            }
        }
    }

    override fun onExpandCompleted() {
        // While an animation is running nothing happens: the player is not shown or started and no
        // expand tracking is sent.
        if (isRunningAnimation()) {
            return
        }
        bindingChild?.let {
            it.pvAdPlayer.isVisible = true
            val player = it.pvAdPlayer.player
            if (player != null) {
                AppLogger.d("[playerInfo] play in wasBannerExpanded is called")
                playPlayer(it, player)
            }
            val trackingBannerInfo = (data?.adInfo as? TrackingBannerInfo)
            // The player view is passed as the tracking view, since no button was clicked.
            trackingBannerInfo?.expandTracking?.let { url -> onSendTracking(it.pvAdPlayer, url) }
        }
    }

    override fun onCollapseStarted() {
        // Also called at the end of onTransitionReset, so both paths end with side buttons and dim
        // hidden.
        updateSideButtonVisible(isVisible = false)
        bindingChild?.viewDim?.visibility = View.INVISIBLE
    }

    override fun onExpandStarted() {
        // The info button reappears only if the current adInfo has an eventUrl.
        updateSideButtonVisible(isVisible = true, eventURL = data?.adInfo?.eventUrl)
        // Expansion loads the video without checking couldntLoadVideo, and loadVideo clears that
        // flag, so each expansion retries a failed video.
        data?.adInfo?.mediaUrl?.let {
            AppLogger.d("[playerInfo] loadVideo is called in willBannerBeExpanded")
            bindingChild?.pvAdPlayer?.let { player ->
                loadVideo(player, it)
            }
        }
    }

    fun releasePlayer(): ClipInfo? {
        // Any running animation is cancelled first, even when nothing is released.
        cancelRunningAnimation()
        // isReleased 인 경우, VideoAdInfo 에 playerViewInfo 와 couldntLoadVideo 상태를 보존
        if (data?.isReleased == true) {
            // The host's PlayerViewInfo is cleared before the snapshot is taken.
            setPlayerViewInfo(null)
            (bindingChild?.pvAdPlayer?.player as? ExoPlayer)?.let { player ->
                val playerViewInfo = PlayerViewInfo(player)
                // Playback flag, volume, position and media item index are read before
                // player.release() below.
                val playerInfo = ClipInfo(
                    playWhenReady = player.playWhenReady,
                    volume = player.volume,
                    currentPosition = player.currentPosition,
                    currentMediaItemIndex = player.currentMediaItemIndex
                )
                AppLogger.d("PlayerInfo releasing (${player.playWhenReady}, ${player.volume}, ${player.currentPosition}, ${player.currentMediaItemIndex})")
                AppLogger.d("PlayerInfo releasing playerInfo($playerInfo)")
                (data?.adInfo as? VideoAdInfo)?.let { videoAdInfo ->
                    playerViewInfo.playerInfo = playerInfo
                    // Only a VideoAdInfo keeps the PlayerViewInfo for a later bind; for any other
                    // adInfo the snapshot is still returned but stored nowhere.
                    videoAdInfo.playerViewInfo = playerViewInfo
                    AppLogger.d("PlayerInfo releasing couldntLoadVideo = ${videoAdInfo.couldntLoadVideo}")
                    videoAdInfo.couldntLoadVideo = couldntLoadVideo
                }
                AppLogger.d("[playerInfo]expandBanner releasing ${data?.adInfo}")
                AppLogger.d("[playerInfo]playerViewInfo releasing $playerViewInfo")
                // The manager receives the saved info only when the video was set to play.
                if (playerInfo.playWhenReady) {
                    AppLogger.d("[playerInfo]${"playerInfo?.playWhenReady = ${playerInfo.playWhenReady}"}")
                    // View를 Release 하기 전 현재의 Player 정보 보존
                    CurrentPlayerManager.setCurrentPlayer(keyCurrentPlayerManager, playerViewInfo)
                }
                player.release()
                // The released player is detached so the view keeps no reference to it.
                bindingChild?.pvAdPlayer?.player = null
                return playerInfo
            }
            // A null or non-ExoPlayer player is detached without being released, and null is
            // returned.
            bindingChild?.pvAdPlayer?.player = null
            return null
        }
        return null
    }

    /**
     * Muting zeroes the volume, swaps icon and description, and abandons audio focus; with a null
     * binding nothing changes, not even the volume.
     */
    fun muteVolume(player: Player) {
        bindingChild?.let {
            player.volume = 0.0f
            it.ivVolume.setImageResource(com.ebay.kr.gmarket.benchmarkable.R.drawable.gds_soundoff_fill)
            it.ivVolume.contentDescription = (data?.adInfo as? AccessibleAdInfo)?.muteDescription
            abandonAudioFocus()
        }
    }

    override fun closeBanner(btnClose: View) {
        // The parent's close handling runs first, then close tracking is sent with the close
        // button as the view.
        super.closeBanner(btnClose)
        val trackingBannerInfo = (data?.adInfo as? TrackingBannerInfo)
        trackingBannerInfo?.closeTracking?.let { url -> onSendTracking(btnClose, url) }
    }

    /**
     * Sets full volume and the sound-on icon but does not request audio focus itself.
     */
    fun unmuteVolume(player: Player) {
        bindingChild?.let {
            player.volume = 1f
            it.ivVolume.setImageResource(com.ebay.kr.gmarket.benchmarkable.R.drawable.gds_soundon_fill)
            it.ivVolume.contentDescription = (data?.adInfo as? AccessibleAdInfo)?.unmuteDescription
        }
    }

    override fun onExpandFinished() {
        logLoadingState()
    }

    /**
     * Pauses, resets the overlay to the thumbnail, mutes and releases the player, then hides side
     * buttons and dim and clears the saved PlayerViewInfo; with a null binding the earlier
     * playback state counts as false.
     */
    override fun onTransitionReset() {
        val isPlayWhenReady = bindingChild?.let {
            // The flag is read before pausePlayer because pausing sets it false.
            val isPlayWhenReady = it.pvAdPlayer.player?.playWhenReady ?: false
            pausePlayer(it)
            it.ivPlay.visibility = View.INVISIBLE
            AppLogger.d("ivPlay.visibility = View.INVISIBLE in resetExpandBannerContent")
            it.ivThumbnailImage.visibility = View.VISIBLE
            bindingChild?.ivCouldntLoad?.visibility = View.GONE
            it.pvAdPlayer.visibility = View.INVISIBLE
            // Muting before release also abandons audio focus through muteVolume.
            it.pvAdPlayer.player?.let { player ->
                muteVolume(player)
            }
            it.pvAdPlayer.player?.release()
            isPlayWhenReady
        } ?: false
        onCollapseStarted()
        /*
           VideoAdInfo 에 담긴 playerViewInfo 를 reset 시켜주고,
           재생 중이었다면 이전 playerViewInfo 로 CurrentPlayerManager.releasePlayerViewInfo 함수를 호출
        */
        (data?.adInfo as? VideoAdInfo)?.let {
            // The stored info is taken before being cleared, so the manager can still be told
            // which PlayerViewInfo to release.
            val playerInfo = it.playerViewInfo
            it.playerViewInfo = null
            setPlayerViewInfo(null)
            // The manager is told only when the video had been set to play before the reset.
            if (isPlayWhenReady) {
                playerInfo?.let { info ->
                    CurrentPlayerManager.releasePlayerViewInfo(keyCurrentPlayerManager, info)
                }
            }
        }
    }

    override fun applyExpandState(isExpandType: Boolean) {
        super.applyExpandState(isExpandType)
        // Each expand-state change restarts the one-second check.
        resetJobToCheck1Second()
    }

    override fun onRecycle() {
        // MotionLayout 이 Open 상태로 다시 그려지는 경우 노출 트래킹 전송
        val isOpen = binding.motionLayoutExpandBanner.currentState == com.ebay.kr.mage.ui.R.id.open
        if (isOpen) {
            sendImpressionTracking()
        }
    }
}
