// Java-callable bridge to ui's Modifier.graphicsLayer with explicit scale and translation
// (GraphicsLayerModifierKt.graphicsLayer-Ap8cVGQ$default: its TransformOrigin, Shape and Color
// parameters are inline classes, so the JVM name carries a hyphen). See README "Compose bridges for Java".
@file:JvmName("GraphicsLayerJvm")

package app.compose.jvm

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, translationX = translationX, translationY = translationY). */
fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, translationX: Float, translationY: Float): Modifier =
    modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, translationX = translationX, translationY = translationY)
