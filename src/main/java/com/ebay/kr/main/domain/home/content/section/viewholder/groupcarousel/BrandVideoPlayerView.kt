/*
 * Inflates a video area made of a player view, a thumbnail with a play/pause button, and a Lottie
 * animation, and keeps the inflated views in a binding so outside code can drive them. Callers set
 * the thumbnail URL and size, then call setThumbnailVisible to load or clear the image, and call
 * setLottieVisible to start or stop the animation. A tap on the player view only runs
 * onPlayerViewClick, while a tap on the thumbnail layout toggles play and pause on whatever player
 * is attached. The exposed listener hides the controls during buffering and swaps the play and
 * pause icons, but only after someone registers it on a player, because nothing here adds it.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.camera2.internal.y0_2
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper

/**
 * attrs is non-null, so this view can only be built by layout inflation or by passing an explicit
 * attribute set.
 */
class BrandVideoPlayerView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Setting these three fields does not reload anything: they are read only when
     * setThumbnailVisible(true) runs, so set them before that call.
     */
    var imageUrl: String? = null
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    private val binding: y0_2
    /**
     * Defaults to a no-op, so taps on the player view do nothing until a callback is set.
     */
    var onPlayerViewClick: () -> Unit = {}
    /**
     * Built in init, but never added to a player here, so the controls only follow playback once a
     * caller registers it.
     */
    val listener: Player.Listener

    init {
        // Passing this as the parent lets the root's layout attributes resolve against the
        // FrameLayout, while attachToRoot false leaves the attaching to addView on the next line.
        val root = LayoutInflater.from(context).inflate(2131558941, this, false)
        addView(root)

        // Each lookup throws a NullPointerException naming the missing resource, so a layout
        // without any of these views fails when the view is constructed, not later.
        val thumbnailLayout = ViewBindings.findChildViewById(root, 2131362663) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362663))
        val playButton = ViewBindings.findChildViewById(root, 2131363045) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131363045))
        val thumbnail = ViewBindings.findChildViewById(root, 2131363123) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131363123))
        val lottie = ViewBindings.findChildViewById(root, 2131363219) as LottieAnimationViewEx?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131363219))
        val playerView = ViewBindings.findChildViewById(root, 2131363581) as PlayerView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131363581))

        // The root is cast to ConstraintLayout, so a layout whose root is any other type throws
        // ClassCastException here.
        binding = y0_2(
            root as ConstraintLayout,
            thumbnailLayout,
            playButton,
            thumbnail,
            lottie,
            playerView,
            3
        )

        playerView.setOnClickListener {
            onPlayerViewClick()
        }
        // When no player is attached to the player view, the let block is skipped and the tap does
        // nothing.
        thumbnailLayout.setOnClickListener {
            (binding.g as PlayerView).player?.let { player ->
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }
        }

        // Both callbacks refresh the controls, so a change in playback state (for example into
        // buffering) and a change in playing status each update the visibility and the icon.
        listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                updateControlVisibility(this@BrandVideoPlayerView)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                updateControlVisibility(this@BrandVideoPlayerView)
            }
        }
    }

    /**
     * Null until a player is attached to the player view.
     */
    val player: Player? get() = (binding.g as PlayerView).player

    /** The player's own views under the names the carousel holders read: the player view and the thumbnail. */
    class PlayerBinding(val playerView: View, val thumbnailImage: AppCompatImageView)

    /**
     * A new PlayerBinding is built on every read, so callers should not rely on getting the same
     * object twice.
     */
    val playerBinding: PlayerBinding
        get() = PlayerBinding(binding.g, binding.e as AppCompatImageView)

    /**
     * The listener the carousel holders hand to the player manager with the video's PlayerInfo
     * (`PlayerInfo.mediaItem`), so the controls follow the player once it plays here ([listener]).
     */
    val mediaItem: Player.Listener
        get() = listener

    /** The thumbnail shown before the video plays ([imageUrl]), as the carousel holders name it. */
    var thumbnailUrl: String?
        get() = imageUrl
        set(value) {
            imageUrl = value
        }

    /** The width the thumbnail is loaded at ([imageWidth]). */
    var videoWidth: Int
        get() = imageWidth
        set(value) {
            imageWidth = value
        }

    /** The height the thumbnail is loaded at ([imageHeight]). */
    var videoHeight: Int
        get() = imageHeight
        set(value) {
            imageHeight = value
        }

    /** Sets what a tap on the player view does ([onPlayerViewClick]), as the carousel holders call it. */
    @JvmName("applyOnPlayerViewClick")
    fun setOnPlayerViewClick(block: () -> Unit) {
        onPlayerViewClick = block
    }

    /**
     * The animation is started only after the view becomes visible, and it is cancelled before the
     * view is hidden, so it does not keep running while gone.
     */
    fun setLottieVisible(visible: Boolean) {
        (binding.f as LottieAnimationViewEx).let {
            if (visible) {
                it.visibility = VISIBLE
                it.playAnimation()
            } else {
                it.cancelAnimation()
                it.visibility = GONE
            }
        }
    }

    // Returns null when the thumbnail should be shown but no image URL is set.
    fun setThumbnailVisible(visible: Boolean): Unit? {
        val thumbnail = binding.e as AppCompatImageView
        // Visibility is set before the URL check, so with visible true and no URL the thumbnail
        // shows whatever image it already held.
        thumbnail.visibility = if (visible) VISIBLE else GONE
        if (visible) {
            val url = imageUrl ?: return null
            // Width and height stay 0 unless the caller set them.
            val options = GlideImageOptions().apply {
                imageWidth = this@BrandVideoPlayerView.imageWidth
                imageHeight = this@BrandVideoPlayerView.imageHeight
            }
            SpdyConnectionHelper.loadImageWithPlaceholder(thumbnail, url, options)
            return Unit
        }
        // Hiding the thumbnail clears its Glide request, so a load still in flight cannot put an
        // image into a view that is gone.
        Glide.with(thumbnail.context.applicationContext).clear(thumbnail)
        return Unit
    }

    /**
     * These are member extensions, so they can only be called where this view is in scope, which
     * is why updateControlVisibility wraps the calls in with(playerView).
     */
    fun AppCompatImageView.setPauseResource() = setImageResource(2131231341)

    fun AppCompatImageView.setPlayResource() = setImageResource(2131231345)

    // Controls are hidden while the player is buffering.
    private fun updateControlVisibility(playerView: BrandVideoPlayerView) {
        // Example: while buffering, the thumbnail layout and the button are hidden; when ready and
        // playing, both are shown with the pause icon; when paused, or when no player is attached,
        // both are shown with the play icon.
        playerView.binding.let {
            val player = (it.g as PlayerView).player
            if (player != null && player.playbackState == Player.STATE_BUFFERING) {
                (it.c as FrameLayout).visibility = GONE
                (it.d as AppCompatImageView).visibility = GONE
            } else {
                (it.c as FrameLayout).visibility = VISIBLE
                (it.d as AppCompatImageView).visibility = VISIBLE

                // The player is read again here, and a null player counts as not playing.
                val isPlaying = (it.g as PlayerView).player?.isPlaying == true
                val playButton = it.d as AppCompatImageView
                with(playerView) {
                    if (isPlaying) {
                        playButton.setPauseResource()
                    } else {
                        playButton.setPlayResource()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
