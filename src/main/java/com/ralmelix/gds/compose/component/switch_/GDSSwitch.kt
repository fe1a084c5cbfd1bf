/*
 * Draws a switch as a rounded track filled with a state-dependent color, with a circular thumb
 * shifted along X by an animated pixel value. Colors come from a SwitchService obtained through
 * the ServiceLocator, and geometry comes from SwitchSize. When checked changes, a LaunchedEffect
 * animates the thumb between the unchecked and checked positions over 100 ms. The outer Box is
 * toggleable only when a callback is given, and it drops to 40% alpha when disabled.
 */
package com.ralmelix.gds.compose.component.switch_

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.arch.ServiceLocator
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import tokens.SwitchService
import tokens.SwitchSize

/**
 * Switch whose thumb slides along the X-axis of a rounded track. Geometry
 * (track width and height, thumb size, icon size) comes from [size]; the switch
 * only reacts to input when [onCheckedChange] is set.
 */
@Composable
public fun GDSSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: SwitchSize = SwitchSize.Default,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true,
) {
    // The service is looked up on each composition and supplies both the track and thumb colors.
    val service = ServiceLocator.get().create(SwitchService::class.java)
    val colors = service.colors()
    // The track color depends on checked and is reused to tint the check icon inside the thumb.
    val track_activeColor = colors.trackColor(checked = checked).value
    val thumb_color = colors.thumbColor()

    val width = size.width
    val height = size.height
    val thumbSize = size.thumbSize
    val iconSize = size.iconSize

    // X-axis extents for the thumb; it keeps the same gap to the track edge on both ends.
    val thumb_paddingDp = (height - thumbSize) / 2
    // With a width of 52dp, a height of 32dp and a 24dp thumb, the padding is 4dp and the checked
    // X is 52 - 24 - 4 = 24dp, so the thumb travels 20dp.
    val thumb_checkedXDp = width - thumbSize - thumb_paddingDp
    // This equals the padding, so the unchecked thumb sits the same distance from the start edge
    // as the checked thumb does from the end edge.
    val thumb_uncheckedXDp = (height - thumbSize) / 2

    val density = LocalDensity.current
    // The positions are converted to pixels because both the Animatable and the offset lambda work
    // in px.
    val uncheckedXPx = with(density) { thumb_uncheckedXDp.toPx() }
    val checkedXPx = with(density) { thumb_checkedXDp.toPx() }
    val thumbShape = CircleShape
    val track_radius = RoundedCornerShape(100.dp)
    val motion_animationSpec = TweenSpec<Float>(durationMillis = 100)

    // The lambda is rebuilt only when either pixel position changes, for example after a density
    // or size change.
    val positionFor = remember(uncheckedXPx, checkedXPx) {
        { isChecked: Boolean -> if (isChecked) checkedXPx else uncheckedXPx }
    }
    val targetPosition = positionFor(checked)
    // The Animatable keeps its first value for the life of the composition and moves afterwards
    // only through animateTo.
    val thumbPosition = remember { Animatable(targetPosition) }
    val coroutineScope = rememberCoroutineScope()

    // Keeps the animatable's lower bound at the unchecked position.
    SideEffect { thumbPosition.updateBounds(lowerBound = uncheckedXPx) }
    LaunchedEffect(checked) {
        // On the first run the Animatable's target already equals its initial value, so no
        // animation plays.
        if (thumbPosition.targetValue != targetPosition) {
            // A new animateTo on the same Animatable cancels any animation still running, so rapid
            // toggles retarget the thumb.
            coroutineScope.launch {
                thumbPosition.animateTo(targetPosition, animationSpec = motion_animationSpec)
            }
        }
    }

    Box(
        modifier = modifier
            .then(
                if (onCheckedChange != null) {
                    // toggleable reports the inverted value through onCheckedChange and never
                    // changes checked itself, so the caller owns the state.
                    Modifier.toggleable(
                        value = checked,
                        enabled = enabled,
                        role = Role.Switch,
                        onValueChange = onCheckedChange,
                    )
                } else {
                    // Without a callback there is no click handling and no switch semantics.
                    Modifier
                }
            )
            .wrapContentSize(Alignment.Center)
            .requiredSize(width, height)
            .alpha(if (enabled) 1f else 0.4f),
    ) {
        // The animated value is read here so this content recomposes as the animation advances,
        // and the offset lambda then uses it.
        val thumbX = thumbPosition.asState().value
        // Track
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .width(width)
                .height(height)
                .background(track_activeColor, track_radius)
        ) {
            // Thumb (X-axis only — Y is fixed at the track's center)
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset { IntOffset(thumbX.roundToInt(), 0) }
                    .requiredSize(thumbSize)
                    .shadow(2.dp, CircleShape)
                    .background(thumb_color, thumbShape),
                contentAlignment = Alignment.Center,
            ) {
                // The icon follows checked directly rather than the thumb position, so it appears
                // or disappears at the start of the slide.
                if (checked) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = track_activeColor,
                    )
                }
            }
        }
    }
}
