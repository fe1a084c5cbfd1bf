/*
 * Hosts the player's video view. It wires ViewModel observers and the controller buttons in
 * onCreateView and drives playback from the lifecycle: it resumes in onStart and onResume, pauses
 * in onStop and releases in onDestroy. The screen is kept on while the view exists. The fragment
 * is also the Runnable for an end-of-live countdown. liveFinishListener sets endTime and starts
 * run() on the handler, which repeats every second. When the time runs out, a go-next layout is
 * shown, and 3 seconds later the host is closed.
 */
package com.ebay.kr.syrotro.player.fragment

import androidx.fragment.app.activityViewModels

import android.content.Context
import android.content.res.Configuration
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import broadcast.model.NextTimeBroadcastInfoModel

import com.ebay.kr.ralmelix.R
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel
import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt

import dagger.hilt.android.AndroidEntryPoint

import app.ui.binding.SyroTroVideoBinding

import app.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.ObserverWrapper
import broadcast.model.BroadcastInfoResult
import player.VideoViewListener

import app.messaging.MessagingHelper

import player.ControlClickListener

import java.util.UUID

@AndroidEntryPoint
class SyroTroPlayerFragment : Hilt_SyroTroPlayerFragment(), EventKeyOwner, Runnable {
    /**
     * Set in onAttach only when the attaching context implements SyroTroPlayerView, and cleared in
     * onDetach. The countdown uses it to close the player.
     */
    private var playerHost: SyroTroPlayerView? = null
    @JvmField var broadcast: Broadcast? = null
    @JvmField var playerConfig: NextTimeBroadcastInfoModel? = null

    /**
     * A new handler is created in each onStart. It is set to null once the countdown finishes.
     */
    private var handler: Handler? = null

    /**
     * Random for each fragment instance and returned by getEventHandleKey.
     */
    private val eventKey: String = UUID.randomUUID().toString()

    override fun getEventHandleKey(): String {
        return eventKey
    }

    /**
     * Created on first access and kept for the fragment's lifetime. binding and videoView both
     * come from PlayerViewBindingProvider and differ only in its second argument.
     */
    val binding: SyroTroVideoBinding by lazy {
        PlayerViewBindingProvider(this, 0).invoke() as SyroTroVideoBinding
    }
    /**
     * Scoped to the activity, so it is shared with the activity's other users of this ViewModel.
     */
    val viewModel: SyroTroPlayerViewModel by activityViewModels()

    val videoView: SyroTroVideoViewKt by lazy {
        PlayerViewBindingProvider(this, 1).invoke() as SyroTroVideoViewKt
    }

    /**
     * -1 means no countdown is running, and run() does nothing while it holds.
     */
    @JvmField var endTime = -1L
    /**
     * endTime is now + sessionStartTime + the first code's etime. run() compares it against now +
     * sessionStartTime, so the countdown lasts etime milliseconds. Example: etime 5000 ends it
     * about 5 s later. An empty list shows the image-type layout instead, and a null list does
     * nothing.
     */
    private val liveFinishListener: () -> Unit = {
        playerConfig?.broadCastCodeList?.run {
            if (size > 0) {
                endTime = System.currentTimeMillis() + MessagingHelper.sessionStartTime + (get(0).etime)
                // Old callbacks are removed before posting, so only one countdown chain runs at a
                // time.
                handler?.removeCallbacks(this@SyroTroPlayerFragment)
                handler?.post(this@SyroTroPlayerFragment)
            } else {
                videoView.setImageTypeLayout(true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SyroTroPlayerView) {
            playerHost = context
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Refreshes the portrait flag from the activity before the layouts read it.
        updateOrientation()

        val v = videoView
        val orientation = newConfig.orientation

        // Only landscape and portrait trigger updateLayout; any other orientation value skips it.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            v.updateLayout()
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            v.updateLayout()
        }

        val portrait = v.portrait

        v.controller.binding?.run {
            portraitLayout.visibility = if (portrait) View.VISIBLE else View.GONE
            landscapeLayout.visibility = if (!portrait) View.VISIBLE else View.GONE
        }

        // orientationChanged is consumed once here. The accelerometer and magnetic-sensor
        // listeners are registered again at UI rate, and onDestroy unregisters them.
        if (v.orientationChanged) {
            v.orientationChanged = false
            v.sensorManager?.apply {
                registerListener(v.sensorEventListener, v.accelerometer, SensorManager.SENSOR_DELAY_UI)
                registerListener(v.sensorEventListener, v.magneticSensor, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Each emission builds a new PlayerStateHandler.
        viewModel.run {
            loadingLiveData.observe(viewLifecycleOwner) { PlayerStateHandler(this@SyroTroPlayerFragment).invoke(it, null) }
            broadcast.observe(viewLifecycleOwner, ObserverWrapper<BroadcastInfoResult?>(null) { result, message -> PlayerStateHandler(viewModel, this@SyroTroPlayerFragment).invoke(result, message) })
        }

        videoView.apply {
            playerHost?.let {
                syroTroPlayer = it
            }
            setOnLiveFinishListener(object : VideoViewListener { override fun onLiveFinished() = liveFinishListener() })
            controller.run {

                // Every control button forwards to the same gesture listener; each button passes
                // its own code.
                viewHolder = this@apply.gestureListener
                binding?.run {
                    forwardButton.setOnClickListener(ControlClickListener(gestureListener, 5))
                    rewindButton.setOnClickListener(ControlClickListener(gestureListener, 10))
                    switchScreenButton.setOnClickListener(ControlClickListener(gestureListener, 11))
                    likeCountOnButton.setOnClickListener(ControlClickListener(gestureListener, 12))
                    likeCountOffButton.setOnClickListener(ControlClickListener(gestureListener, 13))
                    speedTwoXButton.setOnClickListener(ControlClickListener(gestureListener, 0))
                    speedThreeXButton.setOnClickListener(ControlClickListener(gestureListener, 1))
                    favoriteButton.setOnClickListener(ControlClickListener(gestureListener, 2))
                    shareItemButton.setOnClickListener(ControlClickListener(gestureListener, 3))
                    mainPageButton.setOnClickListener(ControlClickListener(gestureListener, 4))
                    shareBroadcastButton.setOnClickListener(ControlClickListener(gestureListener, 6))
                    favoriteCalendarButton.setOnClickListener(ControlClickListener(gestureListener, 7))
                    buyNowButton.setOnClickListener(ControlClickListener(gestureListener, 8))
                    goToSaleButton.setOnClickListener(ControlClickListener(gestureListener, 9))
                }
                // Both seek bars start at 0 on a 0–100 scale, disabled and hidden; nothing in this
                // class enables or shows them.
                binding?.seekBar?.run {
                    max = 100
                    progress = 0
                    secondaryProgress = 0
                    setOnSeekBarChangeListener(sensorListener)
                    isEnabled = false
                }

                binding?.seekBarExpanded?.run {
                    max = 100
                    progress = 0
                    secondaryProgress = 0
                    setOnSeekBarChangeListener(this@apply.sensorListener)
                    isEnabled = false
                }

                val isPortrait = this@apply.portrait

                binding?.apply {
                    portraitLayout.visibility = if (isPortrait) View.VISIBLE else View.GONE
                    landscapeLayout.visibility = if (isPortrait) View.GONE else View.VISIBLE
                }

                binding?.seekBar?.visibility = View.GONE
                binding?.seekBarExpanded?.visibility = View.GONE
            }
        }

        // The activity's current configuration decides the orientation; without an activity it
        // counts as not portrait.
        updateOrientation()

        activity?.apply {
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)    //스크린 화면 On 유지
            }
        }

        return binding.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.apply {
            videoPlayer.run {
                playMode = 3
                releasePlayer()
            }
            // A rotation listener still waiting for the device to turn is released with the player.
            sensorManager.unregisterListener(sensorEventListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the keep-screen-on flag that onCreateView added, so the flag lasts only as long
        // as the view.
        activity?.apply {
            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        playerHost = null
    }

    /**
     * Resumes the video in both onStart and onResume.
     */
    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    /**
     * Any callbacks on the old handler are dropped and a fresh handler runs run() at once. If
     * endTime is still -1, run() returns without reposting, so this only restarts a countdown that
     * onStop interrupted.
     */
    override fun onStart() {
        super.onStart()

        handler?.run {
            removeCallbacks(this@SyroTroPlayerFragment)
        }
        handler = null
        handler = Handler()
        handler?.post(this)
        videoView.resume()
    }

    /**
     * Stops the countdown ticks. playMode is set to 2 before a playing video is paused, and the
     * video view's own posted callbacks are then removed. The controller is given the resulting
     * play state either way.
     */
    override fun onStop() {
        super.onStop()
        handler?.removeCallbacks(this)
        videoView.apply {
            videoPlayer.also {
                it.playMode = 2
                if (it.isPlaying) {
                    it.pausePlayback()
                    this@apply.removeCallbacks(this@apply)
                }
            }
            controller.updatePlayState(videoPlayer.isPlaying)
        }
    }

    /**
     * A missing activity, resources or configuration gives false.
     */
    private fun updateOrientation() {
        videoView.setOrientation(activity?.resources?.configuration?.let {
            it.orientation == Configuration.ORIENTATION_PORTRAIT
        } == true)
    }

    /**
     * Reposts itself every 1000 ms before checking whether the end time has passed. On expiry it
     * stops the handler, hides the error, no-VOD and image layouts and shows the go-next layout.
     */
    override fun run() {
        if (endTime.toInt() != -1) {
            handler?.postDelayed(this, 1000)
            if (endTime - (System.currentTimeMillis() + MessagingHelper.sessionStartTime) <= 0) {
                handler?.removeCallbacks(this)
                handler = null
                videoView.run {
                    setErrorLayout(false)
                    setNoVodLayout(false)
                    showErrorMessage(null, false)
                    setImageTypeLayout(false)
                    setGoNextLayout(true)
                }
                // Uses a separate Handler that onStop does not cancel. The isAdded check keeps it
                // from touching the view or host after the fragment is removed.
                Handler().postDelayed({
                    if (!isAdded) return@postDelayed
                    videoView.setGoNextLayout(false)
                    showToastMessage(getString(R.string.player_end_msg))
                    playerHost?.close()
                }, 3000)
            }
        }
    }
}
