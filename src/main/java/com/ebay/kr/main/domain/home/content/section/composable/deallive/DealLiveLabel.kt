/*
 * Draws a 32dp-tall label on a two-colour horizontal gradient, with only the top-start and
 * bottom-end corners rounded. When the logo flag is set, a looping Lottie animation comes first
 * and the text, if any, follows it. Otherwise the text is shown alone with wider side padding. In
 * both layouts the text is drawn only when hasContent() holds, and it is kept to one white
 * semibold line.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ebay.kr.mage.common.extension.hasContent
import com.ebay.kr.ralmelix.R
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.GDSTypography

@Composable
internal fun DealLiveLabel(
    isTagLogoVisible: Boolean,
    text: String = "",
) {
    // The height is fixed, so the label stays 32dp tall even when it has no text and no logo. The
    // Box centres whichever layout the branch below picks.
    Box(
        modifier = Modifier
            .height(32.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFEF4900),
                        Color(0xFFFF7638),
                    ),
                ),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomStart = 0.dp, bottomEnd = 8.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The flag alone picks the layout; the text is checked separately inside each branch.
        if (isTagLogoVisible) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The composition is loaded from a raw resource and remembered across
                // recompositions. It is null until loading finishes, so the animation draws
                // nothing at first.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_gmk_tag_logo))
                // The progress keeps looping at normal speed for as long as this label stays in
                // the composition.
                val progress by animateLottieCompositionAsState(
                    composition = composition,
                    isPlaying = true,
                    speed = 1f,
                    iterations = LottieConstants.IterateForever,
                )
                // Progress is passed as a lambda, so the animated value is read by the animation
                // itself rather than by this composable.
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier.wrapContentSize(),
                    enableMergePaths = true,
                    alignment = Alignment.Center,
                )

                // The offset of -4dp pulls the text 4dp toward the logo. The 8dp end padding keeps
                // the text off the rounded right edge.
                if (text.hasContent()) {
                    Text(
                        text = text,
                        style = ServiceLocator.provider.get().create(GDSTypography::class.java).labelStyle(semibold = true),
                        color = Color.White,
                        maxLines = 1,
                        modifier = Modifier
                            .offset((-4).dp)
                            .padding(end = 8.dp),
                    )
                }
            }
        } else {
            // Without the logo, the text gets 12dp on both sides. If the text has no content, the
            // Box is left empty.
            if (text.hasContent()) {
                Text(
                    text = text,
                    style = ServiceLocator.provider.get().create(GDSTypography::class.java).labelStyle(semibold = true),
                    color = Color.White,
                    maxLines = 1,
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
        }
    }
}
