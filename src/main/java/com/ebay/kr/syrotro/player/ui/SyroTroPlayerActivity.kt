/*
 * Shows a sized video player frame above an info panel, and turns the launching intent's company
 * id and broadcast sequence into the view model's request, which it then fetches. The
 * SyroTroPlayerView overrides (play, orientation, close, item, live, next, refresh) either start
 * new fetches through the view model or record tracking through handleTrackingData. Fetch status
 * drives the loading image, and the favorites events are passed on to sendJsonClickEvent.
 * isPortrait follows configuration changes and is the default orientation in every tracking call.
 */
package com.ebay.kr.syrotro.player.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.util3.CommonUtils
import intent.IntentBuilder
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerFragment
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerInfoFragment
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerView
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.common.ImageLoader
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth
import com.google.gson.Gson
import com.ebay.kr.mage.common.extension.updateValue
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FrameImageItemBinding
import app.arch.event.EventObserver
import app.arch.event.OneShotEvent
import app.compose.layout.AppUtils
import broadcast.model.VideoLayerParam
import app.navigation.UrlExecutorFactory
import ui.playinfo.AreaCodeData
import ui.playinfo.Parameter

/**
 * Player screen whose request, loading state and current broadcast live in SyroTroPlayerViewModel;
 * this class only builds requests from intents and callbacks and reacts to the view model's live
 * data.
 */
@AndroidEntryPoint
class SyroTroPlayerActivity : SyroTroPlayerView, Hilt_SyroTroPlayerActivity() {

    /**
     * Inflated on first use, which is setContentView in onCreate; later uses get the same binding.
     */
    private val binding by lazy {
        FrameImageItemBinding.inflate(layoutInflater)
    }

    /**
     * Same view that setPlayerScreenRatio resizes and that receives SyroTroPlayerFragment.
     */
    private val playerFrame: ViewGroup by lazy { binding.frameLayout }

    /** The frame the player view sits in (SyroTroPlayerView's getter; the video view resizes it). */
    override fun getPlayerContainer(): ViewGroup = playerFrame

    val viewModel: SyroTroPlayerViewModel by viewModels()

    lateinit var infoFragment : SyroTroPlayerInfoFragment

    private var orientationEventListenerLand: OrientationEventListener? = null
    private var orientationEventListenerPort: OrientationEventListener? = null

    override val pageName: String
        get() = "homeshoppingplayer"

    var selectedCompany = false

    /**
     * Starts true and only changes in onConfigurationChanged; it is the fallback orientation for
     * every tracking call.
     */
    private var isPortrait = true

    /**
     * Shows the loading drawable while a fetch runs and clears it afterwards, so the drawable is
     * not kept while hidden.
     */
    private fun handleProgressBar(isShowDialog: Boolean) {
        if(isShowDialog) {
            ImageLoader.loadResourceImage(this, R.drawable.ic_loading, binding.imageView)
        } else {
            binding.imageView.setImageDrawable(null)
        }
        binding.imageView.isVisible = isShowDialog
    }

    /**
     * Builds a Parameter from the current broadcast's item number and the request's company id,
     * wrapped in AreaCodeData with the given area code and type. A page view is sent directly as a
     * "view" event on pageViewPath with the Parameter as JSON. Any other event is posted as JSON
     * in a OneShotEvent on favoriteState.
     */
    fun handleTrackingData(
        areaCodeStr : String,
        portrait: Boolean? = null,
        areaType: String,
        isPageView: Boolean = false
    ) {
        with(viewModel) {
            with (this.broadcast.value?.value) {
                // Before any broadcast has loaded nothing is tracked at all.
                if (this == null) {
                    return
                }

                val itemNo = representItem?.item?.no
                val compId = viewModel.request.companyId
                val param = Parameter (
                    viewMode = null,
                    goodsCode = itemNo,
                    sellerId = compId,
                )

                // An explicit orientation wins; changeOrientationButtonClick passes the target
                // orientation, since isPortrait is only updated later by the configuration change.
                param.portrait = portrait ?: isPortrait

                val areaData = AreaCodeData(null, null, null)
                areaData.parameter = param
                areaData.areaType = areaType
                areaData.areaCode = areaCodeStr

                if (isPageView) {
                    sendEvent(path = pageViewPath, action = "view",
                        areaCode = areaCodeStr, areaType = areaType, areaValue = Gson().toJson(param))
                    return
                }
                val data = Gson().toJson(areaData)
                favoriteState.updateValue(OneShotEvent(data, null))
            }
        }
    }

    companion object {
        /**
         * A null context returns an empty Intent and starts nothing; otherwise the builder also
         * starts the activity.
         */
        @JvmStatic
        fun open(context: Context?, vararg args: Any?): Intent = PlayerIntentBuilder.buildSpmIntent(context ?: return Intent(), *args)

        /**
         * The player's intent builder (the live cells' open): the calling page's SPM intent for this
         * activity with the company id and the broadcast sequence (positional, each skipped when it
         * is not a String), started at once and returned.
         */
        private object PlayerIntentBuilder : IntentBuilder() {
            override fun buildSpmIntent(context: Context, vararg kvs: Any?): Intent {
                val intent = super.buildSpmIntent(context, *kvs)
                    .setClass(context, SyroTroPlayerActivity::class.java)
                (kvs.getOrNull(0) as? String)?.let { intent.putExtra("COMPANY_ID", it) }
                (kvs.getOrNull(1) as? String)?.let { intent.putExtra("BROADCAST_SEQ", it) }
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is android.app.Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                return intent
            }
        }

        /**
         * Opens the player for a company's broadcasts ([companyId]), at the broadcast [broadcastSeq]
         * when one is given; the extras are the ones onCreate reads.
         */
        @JvmStatic
        fun start(context: Context, companyId: String?, broadcastSeq: String?) {
            // COMPANY_ID is put even when null; initView then reads it back as null.
            val intent = IntentBuilder().buildSpmIntent(context).setClass(context, SyroTroPlayerActivity::class.java)
            intent.putExtra("COMPANY_ID", companyId)
            if (broadcastSeq != null) {
                intent.putExtra("BROADCAST_SEQ", broadcastSeq)
            }
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /** [start] under the name the live box cells call. */
        @JvmStatic
        fun launch(context: Context, companyId: String?, broadcastSeq: String?) {
            start(context, companyId, broadcastSeq)
        }

        // player window 16:9
        const val PLAYER_SCREEN_RATE = 1.7777f
    }

    /**
     * Only landscape and portrait change isPortrait; any other orientation value leaves it as it
     * was.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)


        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isPortrait = false
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        handleProgressBar(isShowDialog = false)

        initView()
    }

    private fun initView() {
        infoFragment = SyroTroPlayerInfoFragment()
        // The info fragment is kept in a field so other code can reach it after it is added.
        AppUtils.addFragment(this, infoFragment, R.id.frameLayout2, "SyroTroPlayInfoFragment")

        AppUtils.addFragment(this, SyroTroPlayerFragment(), R.id.frameLayout, "SyroTroPlayerFragment")

        // Observers are attached before fetchData below, so the first LOADING status already shows
        // the progress image.
        observeData()

        with(intent?.extras) {
            val companyId = this?.getString("COMPANY_ID")

            // A missing BROADCAST_SEQ yields the default "" and toInt throws, which runCatching
            // catches. Example: "12" gives 12, while a missing or non-numeric value gives null.
            val broadcastSeq = runCatching {
                val seq = this?.getString("BROADCAST_SEQ", "")
                seq?.toInt()
            }

            viewModel.request = VideoLayerParam(companyId, broadcastSeq.getOrElse { null })
            // Example: COMPANY_ID "A" with BROADCAST_SEQ "12" gives true; an empty or missing
            // company id, or an unreadable sequence, gives false.
            viewModel.request.isSelected = viewModel.request.companyId?.isNotEmpty() == true && viewModel.request.broadcastSeq != null
            viewModel.fetchData(viewModel.request, false)
        }

        // Hardware volume keys adjust the music stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC

        setPlayerScreenRatio()
        setOrientationEventListener()

        // Read by handleTrackingData for page-view events.
        pageViewPath = "/Syrotro/BroadcastLayer"
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so the closing uses the slide animations.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }

    private fun observeData() {
        viewModel.loadingLiveData.observe(this) { status: FetchStatus ->
            when (status) {
                // Any status other than these three leaves the loading image as it is.
                FetchStatus.FAILED, FetchStatus.SUCCESS -> handleProgressBar(false)
                FetchStatus.LOADING -> handleProgressBar(true)
                else -> {}
            }
        }
        viewModel.favorites.observe(this, EventObserver(this) { json: String, _: String? ->
            sendJsonClickEvent(json)
        })
    }

    /**
     * Both listeners are only created here; they stay off until changeOrientationButtonClick
     * enables one.
     */
    private fun setOrientationEventListener() {
        orientationEventListenerLand = PlayerOrientationListener(this, 0)
        orientationEventListenerPort = PlayerOrientationListener(this, 1)
    }

    /**
     * Height follows width at 16:9. Example: width 1080 gives 1080 / 1.7777 = 607.5, truncated to
     * 607.
     */
    private fun setPlayerScreenRatio() {
        val width = getScreenWidth(this)
        val height = (width/PLAYER_SCREEN_RATE).toInt()
        binding.frameLayout.layoutParams = RelativeLayout.LayoutParams(width, height)
    }

    /**
     * Both listeners are disabled before super.onDestroy so neither keeps reporting after the
     * activity is gone.
     */
    override fun onDestroy() {
        orientationEventListenerLand?.run {
            disable()
        }

        orientationEventListenerPort?.run {
            disable()
        }
        super.onDestroy()
    }

    /**
     * On return to the screen the live company's data is fetched again, with no sequence. Nothing
     * is fetched while no broadcast has loaded or the current one is NOT_ON_AIR.
     */
    override fun onResume() {
        super.onResume()
        //NOT_ON_AIR가 아닌 경우에만 refresh하기
        val info = viewModel.broadcast.value?.value ?: return
        val broadcast = info.broadcast ?: return

        if (broadcast.videoType != Broadcast.VideoType.NOT_ON_AIR) {
            //방송 중인 업체 정보 불러와 업데이트
            val compId = info.representItem?.company?.companyId

            // Passed directly rather than stored in viewModel.request, so the stored request is
            // unchanged.
            val param = VideoLayerParam(compId, null)
            viewModel.fetchData(param, false)
        }
    }

    override fun playButtonClick(play: Boolean) {
        handleTrackingData(if(play) "200001180" else "200001178", isPortrait, "utility")
    }

    /**
     * Turns off the listener for the orientation being switched to; changeOrientationButtonClick
     * turns the same one back on after tracking.
     */
    override fun preChangeOrientationButtonClick(portrait: Boolean) {
        if(portrait) {
            orientationEventListenerPort?.disable()
        } else {
            orientationEventListenerLand?.disable()
        }
    }

    override fun changeOrientationButtonClick(portrait: Boolean) {
        handleTrackingData("200001183", portrait, "utility", false)

        if(portrait) {
            orientationEventListenerPort?.enable()
        }
        else {
            orientationEventListenerLand?.enable()
        }
    }

    /**
     * The event is tracked before the isFinishing check, so a repeated close is still tracked but
     * finish runs only once.
     */
    override fun close() {
        handleTrackingData("200001177", isPortrait, "utility", false)
        if(isFinishing) return
        finish()
    }

    /**
     * Opens the item's landing URL through the URL executor when one exists; the click is tracked
     * even when there is no URL.
     */
    override fun goVip() {
        with(this.viewModel.broadcast.value) {
            val url = this?.value?.representItem?.item?.landingUrl
            url?.run {
                val executor = UrlExecutorFactory.instance.resolveExecutorFromString(this@SyroTroPlayerActivity, this, false, true)
                executor.execute(this@SyroTroPlayerActivity)
            }
        }
        handleTrackingData("200001179", isPortrait, "item", false)
    }

    /**
     * Fetches the represented company's current broadcast as an unselected request, without
     * storing it in viewModel.request.
     */
    override fun goLive() {
        with(this.viewModel.broadcast.value) {
            val company = this?.value?.representItem?.company

            if (company != null) {
                val param = VideoLayerParam(company.companyId, null)
                param.isSelected = false
                viewModel.fetchData(param, false)
            }
        }
        handleTrackingData("200001182", isPortrait, "utility", false)
    }

    override fun alertNoNext() {
        handleTrackingData("200001174", isPortrait, "utility", true)
    }

    override fun alertImageType() {
        handleTrackingData("200001203", isPortrait, "utility", true)
    }

    fun goVipInImageType() {
        handleTrackingData("200001204", isPortrait, "item", false)
    }

    override fun replay() {
        handleTrackingData("200001181", isPortrait, "utility", false)
    }

    /**
     * Replaces the stored request with the company alone, so the fetch is not tied to a sequence.
     */
    override fun selectCompany(compId: String) {
        selectedCompany = true
        viewModel.request = VideoLayerParam(compId, null)
        viewModel.fetchData(viewModel.request, false)
    }

    /**
     * Same request as selectCompany, but it also sends a page-view tracking event and leaves
     * selectedCompany alone.
     */
    override fun loadNextBroadcast(compId: String) {
        viewModel.request = VideoLayerParam(compId, null)
        viewModel.fetchData(viewModel.request, false)
        handleTrackingData("200001082", isPortrait, "utility", true)
    }

    /**
     * With a loaded broadcast the request is rebuilt for its company: a NOT_ON_AIR refresh drops
     * the sequence, and any other type keeps the current one. Without broadcast data the stored
     * request is fetched again, and any exception from that call is swallowed by runCatching.
     */
    override fun onRefresh(type: Broadcast.VideoType) {
        with(viewModel) {
            val info = this.broadcast.value?.value
            val broadcastData = info?.broadcast

            if (broadcastData != null) {
                val broadcastSeq = if (type == Broadcast.VideoType.NOT_ON_AIR) {
                    null
                } else {
                    broadcastData.seq
                }

                request = VideoLayerParam(info?.representItem?.company?.companyId, broadcastSeq)
                fetchData(request, false)
                return
            }

            runCatching {
                fetchData(request, false)
            }
        }
    }

}
