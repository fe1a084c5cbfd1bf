// Java-callable bridges to lottie-compose's LottieCompositionSpec.Url and .RawRes, which are inline
// classes (their box-impl and constructor-impl carry names javac cannot write). The composables
// themselves (rememberLottieComposition, animateLottieCompositionAsState, LottieAnimation) have plain
// JVM names and are called directly. See README "Compose bridges for Java".
@file:JvmName("LottieJvm")

package app.compose.jvm

import com.airbnb.lottie.compose.LottieCompositionSpec

/** LottieCompositionSpec.Url(url). */
fun urlSpec(url: String): LottieCompositionSpec = LottieCompositionSpec.Url(url)

/** LottieCompositionSpec.RawRes(resId). */
fun rawResSpec(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)

/** LottieCompositionSpec.Asset(assetName). */
fun assetSpec(assetName: String): LottieCompositionSpec = LottieCompositionSpec.Asset(assetName)

/** The url of a LottieCompositionSpec.Url. */
fun url(spec: LottieCompositionSpec): String = (spec as LottieCompositionSpec.Url).url
