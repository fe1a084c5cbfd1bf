/*
 * Plays a broadcast stream inside a FrameLayout that stacks a lazily inflated video binding and a
 * controls binding, and drives a VideoPlaybackController bound to the binding's texture view.
 * setVideoData stores the Broadcast, derives the live end time and the type badges, then calls
 * checkNetwork, which either shows the network dialog or shows the loading image and starts
 * playback. A tap on the texture toggles pause and resume. scheduleSystemUiHide posts this view as
 * a Runnable after 3 seconds, and run hides the controls only when seeking is off. The portrait
 * flag picks between a 16:9 container and a full-parent layout, and changeOrientation flips the
 * activity's requested orientation.
 */
package com.ebay.kr.syrotro.player.widget

import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.impl.utils.executor.getNetworkType
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.VideoPlayerBinding
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerView
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.time.TimeUtils
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import com.ralmelix.elbenix.impl.im.accs.isTouchExplorationOn
import app.broadcast.ViewFactoryTask
import app.dispatch.MultiLambda
import app.ui.decor.LazyViewProvider
import mathutil.MathUtils
import app.player.OrientationSensorListener
import app.player.PlayerControlsController
import app.player.SeekBarListener
import player.TextureSurfaceListener
import app.player.VideoPlaybackController
import app.player.VideoViewHolder
import player.VideoViewListener
import app.player.VideoViewRef
import app.player.VideoViewTask
import java.util.ArrayList

class SyroTroVideoViewKt(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs, 0), Runnable {

    /**
     * Created on demand as VideoViewTask(this, 0) by enterFullscreen or by hiding the controls,
     * then reused; showing the controls removes its pending post.
     */
    var mRunnableSystemUiHide: Runnable? = null
    /**
     * run hides the controls only while this is false; it is changed only through the companion's
     * setSeekableState.
     */
    var mIsSeekable = true
    var mIsSeeking = false
    /**
     * Set true when a tap pauses playback and false when a tap resumes it.
     */
    var mIsUserPaused = false
    var mIsErrorRaised = false
    /**
     * When true, showing the controls leaves the play controls as they are instead of making them
     * visible.
     */
    var mIsCompleted = false
    /**
     * Set true by changeOrientation; nothing in this view resets it.
     */
    var orientationChanged = false
    @JvmField
    var portrait = true
    @JvmField
    var liveEndTime: Long = -1L
    @JvmField
    var videoType: Broadcast.VideoType = Broadcast.VideoType.ON_AIR
    @JvmField
    var networkChecked = false
    /**
     * False from init; hiding the controls posts the system-UI hide task only when this is true.
     */
    var systemUiNavigationHide = false
    var pending = false
    /**
     * While null, updateLayout does nothing and the layout and orientation methods leave the
     * player container alone.
     */
    var syroTroPlayer: SyroTroPlayerView? = null
    @JvmField
    var pendingHide: VideoViewTask? = null
    /** The handler the one-second hide tick (VideoViewTask) posts on; the task creates it on its first run. */
    @JvmField
    var handler: Handler? = null
    /**
     * The same storage as handler, exposed as a property for cancelPendingHide.
     */
    var hideHandler: Handler?
        get() = handler
        set(value) {
            handler = value
        }
    @JvmField
    var timestamp = 0L

    /**
     * Whether the stream opened last has started: the player clears it when it opens a stream and
     * sets it once the prepared stream starts; the pending-hide task gives up on a stream that has
     * not started within 10 seconds.
     */
    @JvmField
    var playbackStarted = false
    @JvmField
    var magneticValues: FloatArray? = null
    @JvmField
    var accelValues: FloatArray? = null
    @JvmField
    var lastAngle = 0f
    @JvmField
    var averageAngle = 0f
    @JvmField
    var broadcast: Broadcast? = null
    var mVideoViewListener: VideoViewListener? = null

    @JvmField
    val videoPlayer = VideoPlaybackController(context)
    /**
     * With a window of 1, the loop in smoothAngle never runs and the result is just the rounded
     * angle in degrees.
     */
    val smoothingWindow = 1

    private val videoBindingDelegate: Lazy<Any?> = lazy(LazyViewProvider(context, 2))
    private val videoBinding: VideoPlayerBinding
        get() = videoBindingDelegate.value as VideoPlayerBinding

    private val controllerBindingDelegate: Lazy<Any?> = lazy(LazyViewProvider(context, 3))
    private val controllerBinding: PlayerControlsBinding
        get() = controllerBindingDelegate.value as PlayerControlsBinding

    /**
     * Building the controller reads controllerBinding, so the controls layout is inflated here,
     * before the init block adds it.
     */
    @JvmField
    val controller = PlayerControlsController(controllerBinding)
    /**
     * Captured once from this view's systemUiVisibility at construction; restored in portrait by
     * scheduleSystemUiHide and applyPortraitLayout.
     */
    val savedSystemUiVisibility: Int

    init {
        addView(videoBinding.root)
        addView(controllerBinding.root)
        savedSystemUiVisibility = systemUiVisibility
        systemUiNavigationHide = false
    }

    /**
     * Both history arrays must hold at least smoothingWindow entries, or smoothAngle writes past
     * their end.
     */
    @JvmField
    val gravityHistory = FloatArray(1)
    @JvmField
    val rotationHistory = FloatArray(1)
    @JvmField
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val magneticSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    init {
        val textureView = videoBinding.textureView
        // The surface listener is installed only when the texture view actually changes, so it is
        // not set twice on the same view.
        if (videoPlayer.textureView != textureView) {
            videoPlayer.textureView = textureView
            textureView.visibility = View.VISIBLE
            videoPlayer.textureView?.surfaceTextureListener = TextureSurfaceListener(videoPlayer, 0)
        }
        videoPlayer.videoViews.add(VideoViewRef(this))
        videoBinding.textureView.setOnClickListener { toggleScreenState() }
    }

    val sensorListener = SeekBarListener(this, 0)

    /**
     * Built on the first checkNetwork call that meets network type 0 or 6, and reused after that.
     */
    private val networkDialogDelegate: Lazy<Any?> = lazy(ViewFactoryTask(context, 11, this))
    private val networkDialog: AlertDialog
        get() = networkDialogDelegate.value as AlertDialog

    val gestureListener = VideoViewHolder(this)
    val sensorEventListener = OrientationSensorListener(this)

    // Shifts the history by one, stores the new angle in degrees and returns the average
    fun smoothAngle(angle: Float, history: FloatArray): Float {
        // For example, with a window of 1 an angle of π/2 radians becomes 90 degrees, is stored in
        // history[0] and is returned as 90.
        val degrees = MathUtils.roundToFloat(Math.toDegrees(angle.toDouble()))
        var i = 1
        var sum = 0f
        while (i < smoothingWindow) {
            history[i - 1] = history[i]
            sum += history[i]
            i++
        }
        history[smoothingWindow - 1] = degrees
        return (sum + degrees) / smoothingWindow
    }

    private fun setSeekable(isSeekable: Boolean) {
        mIsSeekable = isSeekable
    }

    /**
     * Returns false only when it pauses playback; every other path returns true. That includes a
     * missing broadcast, a missing stream URL or an unprepared player, which all fall through to
     * showMessage.
     */
    private fun toggleScreenState(): Boolean {
        with(videoPlayer) {
            // Inside with(videoPlayer), broadcast, prepared and completed are read from the
            // controller, not from this view's own broadcast field.
            val current = broadcast
            if (current != null && current.streamingUrl != null) {
                if (prepared) {
                    if (isPlaying()) {
                        mIsUserPaused = true
                        pausePlayback()
                        // Drops this view's pending run so the controls are not hidden on a timer
                        // while paused.
                        removeCallbacks(this@SyroTroVideoViewKt)
                        keepScreenOn = false
                        controller.setPlaying(isPlaying())
                        return false
                    }
                    mIsUserPaused = false
                    if (completed) {
                        // A finished stream is reloaded through refreshVideoData instead of
                        // resumed.
                        refreshVideoData()
                    } else {
                        resumePlayback()
                    }
                    scheduleSystemUiHide()
                    keepScreenOn = true
                    controller.setPlaying(isPlaying())
                    return true
                }
                showMessage()
                return true
            }
            showMessage()
            return true
        }
    }

    /**
     * Clears both the handler and the task, so the next task starts over and creates its own
     * handler.
     */
    fun cancelPendingHide() {
        if (pendingHide == null) {
            return
        } else {
            hideHandler?.removeCallbacks(this)
            hideHandler = null
            pendingHide = null
        }
    }

    fun updateLayout() {
        if (syroTroPlayer == null) {
            return
        } else {
            if (portrait) {
                applyPortraitLayout()
            } else {
                enterFullscreen()
            }
            // Controls stay shown while touch exploration is on, which matches
            // scheduleSystemUiHide posting no timed hide in that mode.
            if (context.isTouchExplorationOn()) {
                setControlsVisible(true)
            } else {
                setControlsVisible(false)
            }
            videoPlayer.updateVideoSize()
            return
        }
    }


    /**
     * In landscape it first switches back to portrait through changeOrientation. It resumes only a
     * prepared stream with a URL, shows the message for an unprepared one, and does nothing
     * without a broadcast or URL.
     */
    fun resume() {
        with(videoPlayer) {
            playMode = 1
            if (!portrait) {
                changeOrientation()
            }
            val current = broadcast
            if (current != null && current.streamingUrl != null) {
                if (prepared) {
                    resumePlayback()
                    scheduleSystemUiHide()
                    controller.setPlaying(isPlaying())
                    return
                }
                showMessage()
            }
        }

    }

    fun checkNetwork() {
        if (!networkChecked) {
            // While the type is 0 or 6, each call only shows the dialog (if it is not already
            // showing) and networkChecked stays false. The first call with another type sets the
            // flag for good.
            val networkType = getNetworkType(context)
            if (networkType == 0 || networkType == 6) {
                if (!networkDialog.isShowing) {
                    networkDialog.show()
                }
            } else {
                networkChecked = true
            }
        }
        // Playback starts only when the controller has a binding; the loading image is loaded only
        // when it is GONE, so repeated calls do not reload it.
        if (videoPlayer.broadcast != null && networkChecked) {
            controller.binding?.run {
                val loading = loadingImage
                if (loading.visibility == View.GONE) {
                    loading.visibility = View.VISIBLE
                    ImageLoader.loadResourceImage(
                        this@SyroTroVideoViewKt.context,
                        R.drawable.ic_loading_video_indicator,
                        loading
                    )
                }
                videoPlayer.startPlayback()
            }
        }
    }

    /**
     * Does nothing without a broadcast on the controller. Otherwise it fills both error texts with
     * the same string, shows the controls and calls checkNetwork, which may start playback again.
     */
    private fun showMessage() {
        if (videoPlayer.broadcast != null) {
            mIsErrorRaised = false
            controller.binding?.run {
                with(root) {
                    errorText.text = context.getString(R.string.broadcast_expired)
                    errorSubText.text = context.getString(R.string.broadcast_expired)
                }
            }
            setControlsVisible(true)
            checkNetwork()
        }
    }

    /**
     * The posted run hides the controls only when seeking is off, so for a seekable stream this
     * post leaves them visible.
     */
    fun scheduleSystemUiHide() {
        if (portrait) {
            systemUiVisibility = savedSystemUiVisibility
        }
        if (!context.isTouchExplorationOn()) {
            postDelayed(this, 3000L)
        }
    }

    /**
     * Hides the loading image after the player is released, so no spinner is left over a stopped
     * stream.
     */
    fun stopPlayback() {
        videoPlayer.mediaPlayer?.stop()
        videoPlayer.releasePlayer()
        controller.binding?.run {
            val loading = loadingImage
            if (loading != null && loading.visibility == View.VISIBLE) {
                loading.visibility = View.GONE
            }
        }
    }

    /**
     * The container and texture fill the parent, and the hide task is posted with no delay.
     */
    private fun enterFullscreen() {
        syroTroPlayer?.playerContainer?.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        videoBinding.textureView.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        context.findAppCompatActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (mRunnableSystemUiHide == null) {
            mRunnableSystemUiHide = VideoViewTask(this, 0)
        }
        postDelayed(mRunnableSystemUiHide, 0L)
    }

    private fun applyPortraitLayout() {
        val displayMetrics =
            DisplayMetrics().apply { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                this
            ) }
        // 16:9 player height for the current screen width
        val height = (displayMetrics.widthPixels / 1.7777f).toInt()
        syroTroPlayer?.playerContainer?.layoutParams =
            RelativeLayout.LayoutParams(displayMetrics.widthPixels, height)
        // Adds the same fullscreen window flag as enterFullscreen.
        context.findAppCompatActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (portrait) {
            systemUiVisibility = savedSystemUiVisibility
        }
    }

    /**
     * A null or empty message passes null to the controller. A sold-out broadcast also triggers
     * alertNoNext, and any pending run is cancelled.
     */
    fun showErrorMessage(errorMessage: String?, isSoldOut: Boolean) {
        with(context) {
            controller.showErrorMessage(
                if (!errorMessage.isNullOrEmpty()) getString(R.string.broadcast_temp_error, errorMessage) else null,
                isSoldOut
            )
            if (isSoldOut) {
                syroTroPlayer?.alertNoNext()
            }
        }
        removeCallbacks(this)
    }

    /**
     * Order matters: the pre-callback gets the old portrait value, the activity is asked for the
     * opposite orientation, portrait is flipped, then the post-callback gets the new value.
     * Example: portrait true requests SENSOR_LANDSCAPE, sets portrait to false and reports false.
     * With no activity found, portrait is not flipped.
     */
    fun changeOrientation() {
        syroTroPlayer?.let { player ->
            player.preChangeOrientationButtonClick(portrait)
            orientationChanged = true
            context.findAppCompatActivity()?.let { activity ->
                val orient = if (portrait) {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
                activity.requestedOrientation = orient
                portrait = !portrait
            }
            player.changeOrientationButtonClick(portrait)
        }
    }

    fun setControlsVisible(show: Boolean) {
        // Uses this view's own broadcast field, which setVideoData sets; a null videoType skips
        // the control layouts but still updates the description and hide task.
        val current = broadcast ?: return
        val type = current.videoType
        if (type != null) {
            val isFinish = mIsCompleted

            controller.run {
                binding?.run {
                    if (show) {
                        bottomControlLayout.visibility = View.VISIBLE
                        topControlLayout.visibility = View.VISIBLE
                        if (!isFinish) setPlayControlsVisible(true)
                        // The channel strip is shown for every type except NOT_ON_AIR.
                        setChannelLayoutVisible(type != Broadcast.VideoType.NOT_ON_AIR)

                    } else {
                        bottomControlLayout.visibility = View.GONE
                        topControlLayout.visibility = View.GONE
                        setChannelLayoutVisible(false)
                        setPlayControlsVisible(false)
                    }
                }
            }
        }

        with(videoBinding.textureView) {
            // The description says what the next tap will do: hide the controls when they are
            // shown, show them when they are hidden.
            contentDescription = if (show) {
                context.getString(R.string.button_tap_to_hide)
            } else {
                context.getString(R.string.button_tap_to_show)
            }
        }

        if (show) {
            mRunnableSystemUiHide?.run { removeCallbacks(this) }
        } else if (systemUiNavigationHide) {
            if (mRunnableSystemUiHide == null) {
                mRunnableSystemUiHide = VideoViewTask(this, 0)
            }
            postDelayed(mRunnableSystemUiHide, 0L)
        }
    }

    /**
     * Posted by scheduleSystemUiHide and cancelled by removeCallbacks(this) in the error,
     * image-type, no-VOD and pause paths.
     */
    override fun run() {
        if (!mIsSeekable) {
            setControlsVisible(false)
        }
    }

    fun setVideoData(broadcast: Broadcast) {
        // The broadcast is stored before setVideoType, because setVideoType's final channel check
        // reads this field rather than its argument.
        this.broadcast = broadcast
        liveEndTime = TimeUtils.parseDate(broadcast.endDateTime)?.time ?: 0L
        broadcast.videoType?.run {
            setVideoType(this)
        }
        controller.setPlayControlsVisible(true)
        // Must be set before checkNetwork, which starts playback only when the controller has a
        // broadcast.
        videoPlayer.broadcast = broadcast
        checkNetwork()
    }

    /**
     * Showing the channel strip also forces the bottom controls visible; hiding it leaves them
     * alone.
     */
    fun setChannelLayout(show: Boolean) {
        with(controller) {
            setChannelLayoutVisible(show)
            if (show) {
                binding?.bottomControlLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing when the controls binding is null; otherwise the list and the click listener
     * are both reset on each call.
     */
    fun setChannelData(channelList: ArrayList<SyroTroCompanyModel>?) {
        with(controller.binding?.channelRecyclerView) {
            this?.run {
                setChannelList(channelList)
                onClickListener = MultiLambda(controller, 16)
            }
        }
    }

    fun setErrorLayout(show: Boolean) {
        controller.setErrorLayoutVisible(show)
        removeCallbacks(this)
    }

    /**
     * Play controls are hidden even when show is false; unlike the sibling setters, this one
     * leaves any pending run posted.
     */
    fun setGoNextLayout(show: Boolean) {
        controller.binding?.run {
            goNextLayout.visibility = if (show) View.VISIBLE else View.GONE
            controller.setPlayControlsVisible(false)
        }
    }

    /**
     * Play controls are hidden even when show is false, and any pending run is cancelled; only
     * show = true alerts the player.
     */
    fun setImageTypeLayout(show: Boolean) {
        controller.binding?.run {
            imageTypeLayout.visibility = if (show) View.VISIBLE else View.GONE
            controller.setPlayControlsVisible(false)
        }
        removeCallbacks(this)
        if (show) {
            syroTroPlayer?.alertImageType()
        }
    }

    /**
     * Play controls are hidden even when show is false, and any pending run is cancelled.
     */
    fun setNoVodLayout(show: Boolean) {
        controller.binding?.run {
            noVodLayout.visibility = if (show) View.VISIBLE else View.GONE
            controller.setPlayControlsVisible(false)
        }
        removeCallbacks(this)
    }

    fun setDuration(duration: Int) {}

    fun setOnLiveFinishListener(listener: VideoViewListener) {
        mVideoViewListener = listener
    }

    /**
     * Only relays the layout; unlike changeOrientation, it does not change the activity's
     * requested orientation.
     */
    fun setOrientation(isPortrait: Boolean) {
        portrait = isPortrait
        if (isPortrait) {
            applyPortraitLayout()
        } else {
            enterFullscreen()
        }
    }

    /**
     * For example, ON_AIR shows the type container, the on-air layout and its icon, and hides the
     * other two. An unlisted type hides the container and leaves the three sub-layouts as they
     * were.
     */
    fun setVideoType(type: Broadcast.VideoType) {
        with(type) {
            videoType = this
            // null flags leave the corresponding views untouched
            val (isOnAir, isNotOnAir, isAlternative) = when (this) {
                Broadcast.VideoType.NOT_ON_AIR -> Triple(false, true, false)
                Broadcast.VideoType.ON_AIR -> Triple(true, false, false)
                Broadcast.VideoType.ALTERNATIVE_ON_AIR -> Triple(false, false, true)
                else -> Triple(null, null, null)
            }
            val isKnownType = isOnAir != null

            with(controller.binding) {
                this?.run {
                    videoTypeLayout.visibility = if (isKnownType) View.VISIBLE else View.GONE
                    videoTypeIcon.visibility = if (isKnownType) View.VISIBLE else View.GONE
                    isOnAir?.let {
                        onAirLayout.visibility = if (it) View.VISIBLE else View.GONE
                        onAirIcon.visibility = if (it) View.VISIBLE else View.GONE
                    }
                    isAlternative?.let {
                        alternativeLayout.visibility = if (it) View.VISIBLE else View.GONE
                        alternativeIcon.visibility = if (it) View.VISIBLE else View.GONE
                    }
                    isNotOnAir?.let {
                        notOnAirLayout.visibility = if (it) View.VISIBLE else View.GONE
                        notOnAirIcon.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        // Reads the stored broadcast, not the type argument, so with no broadcast yet the
        // comparison with null is true and the channel strip is shown.
        controller.setChannelLayoutVisible(broadcast?.videoType != Broadcast.VideoType.NOT_ON_AIR)
    }

    companion object {
        /** [smoothAngle] of [view], in the static form the orientation listener calls. */
        @JvmStatic
        fun smoothAngle(view: SyroTroVideoViewKt, angle: Float, history: FloatArray): Float = view.smoothAngle(angle, history)

        /** Lets the user seek in [view] (a VOD) or not (a live stream). */
        @JvmStatic
        fun setSeekableState(view: SyroTroVideoViewKt, seekable: Boolean) = view.setSeekable(seekable)

        /** Resumes [view]'s paused player when the seek bar is released: it reopens at its saved seek position. */
        @JvmStatic
        fun play(view: SyroTroVideoViewKt) = view.videoPlayer.resumePlayback()
    }
}
