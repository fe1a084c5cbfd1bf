package com.ralmelix.elbenix.im.conversation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** The emphasized easing of Material motion, shared by the pull-to-refresh animations. */
internal val emphasizedEasing: Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
