/*
 * Draws a text label on a three-colour gradient painted in an ArrowTabShape outline, whose arrow
 * sits BannerHeight from the right edge. The shape is created once and remembered across
 * recompositions. The gradient brush is rebuilt only when one of its three resolved colours
 * changes. The text comes from a string resource and the typography label style. When the composer
 * lets the group skip, nothing is rebuilt and the restart scope is registered again with the same
 * arguments.
 */
package app.ui.label;

import app.device.CommonUtils;
import app.syrotro.corner.SwitchLambda;
import app.ui.typography.TypographyKey;
import app.ui.typography.TypographyKeys;
import app.ui.typography.TypographyStyle;

import ui.shape.PlatformBridge;

import androidx.compose.runtime.ComposerImpl;
import app.compose.jvm.ColorJvm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;

/**
 * Holds only static members: the label composable and BannerHeight, which ArrowTabShape also reads
 * to place its arrow.
 */
public abstract class LabelComposables {
    /** 라벨 오른쪽 끝에서 화살표 중심까지의 거리 (DP 단위) */
    public static final float BannerHeight = 52;

    /**
     * 라벨 텍스트를 그라데이션 배경으로 렌더링하는 Composable.
     * 화살표 모양 Shape의 배경 안에 텍스트를 최대 1줄로 표시한다.
     */
    public static final void GradientLabel(androidx.compose.ui.Modifier.Companion modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-483030855);
        int i2 = changed | 6;
        androidx.compose.ui.Modifier.Companion companion;
        // The body runs only when shouldExecute allows it. Otherwise the group is skipped and the
        // previous output stays on screen.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            companion = androidx.compose.ui.Modifier.Companion;
            Object shapeValue = composerImpl.rememberedValue();
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The first composition finds the empty sentinel and stores an ArrowTabShape with a 4
            // dp corner radius; later compositions reuse that same instance.
            if (shapeValue == composerEmpty) {
                shapeValue = new ArrowTabShape(4);
                composerImpl.updateRememberedValue(shapeValue);
            }
            ArrowTabShape arrowTabShape = (ArrowTabShape) shapeValue;

            long color1_bright_indigo = CommonUtils.resolveColor(composerImpl, R.color.surface_error);
            long color2_medium_indigo = CommonUtils.resolveColor(composerImpl, R.color.surface_warning_soft);
            long color3_deep_blue = CommonUtils.resolveColor(composerImpl, R.color.surface_secondary_contrast);
            // Uses the non-short-circuit | so that changed() is called for all three colours on
            // every pass. A change in any one of them rebuilds the brush.
            boolean shouldCreateBrush = composerImpl.changed(color1_bright_indigo) | composerImpl.changed(color2_medium_indigo) | composerImpl.changed(color3_deep_blue);
            Object gradientValue = composerImpl.rememberedValue();
            if (shouldCreateBrush || gradientValue == composerEmpty) {
                gradientValue = PlatformBridge.createVerticalGradient(
                    kotlin.collections.CollectionsKt.listOf(new Color[]{ColorJvm.box(color1_bright_indigo), ColorJvm.box(color2_medium_indigo), ColorJvm.box(color3_deep_blue)})
                );
                composerImpl.updateRememberedValue(gradientValue);
            }
            Brush gradientBrush = (Brush) gradientValue;

            String labelText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.content_desc_primary_bulletin, composerImpl, 0);
            long textColor = CommonUtils.resolveColor(composerImpl, R.color.surface_flat_dark);
            // The text style is read from the LocalTypography composition local, so it follows the
            // typography provided above this composable.
            TextStyle textStyle = ((TypographyStyle) composerImpl.consume(TypographyKeys.LocalTypography)).label(true, composerImpl);

            // Gives the label a minimum width of 60 dp and paints the gradient inside the arrow
            // outline.
            Modifier background = BackgroundJvm.background(SizeJvm.widthIn(companion, 60, 0.0f, 2), gradientBrush, arrowTabShape, 4);

            float horizontalPadding = 8;
            float verticalPadding = 6;
            // 상단은 화살표 높이만큼 여백을 더 준다.
            float topPadding = ArrowTabShape.arrowHeight + verticalPadding;
            TextJvm.text(labelText,
                PaddingJvm.padding(background, horizontalPadding, topPadding, horizontalPadding, verticalPadding),
                textColor,
                null,
                0L, null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0, null,
                textStyle,
                composerImpl,
                0,
                24960,
                110584);
        } else {
            composerImpl.skipToGroupEnd();
            // On the skip path, the caller's modifier is kept, so the restart lambda reuses the
            // same argument.
            companion = modifier;
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Registers how to recompose this group later: the lambda carries the modifier and the
            // original changed flags.
            updateScope.updateScope(new SwitchLambda(companion, changed, 5));
        }
    }
}
