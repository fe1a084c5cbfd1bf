// Java-callable bridges to ui's Modifier.graphicsLayer, whose JVM name carries a hyphen
// (graphicsLayer-Ap8cVGQ$default: it takes the inline classes TransformOrigin, Color,
// CompositingStrategy and BlendMode). See README "Compose bridges for Java".
@file:JvmName("GraphicsLayerJvm")

package app.compose.jvm

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * [modifier].graphicsLayer() with every property at its default (graphicsLayer-Ap8cVGQ$default
 * with all 19 mask bits set): the content is drawn into a layer of its own, unscaled, opaque and
 * unmoved.
 */
fun graphicsLayer(modifier: Modifier): Modifier = modifier.graphicsLayer()

/** modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, translationX = translationX, translationY = translationY). */
fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, translationX: Float, translationY: Float): Modifier =
    modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, translationX = translationX, translationY = translationY)
