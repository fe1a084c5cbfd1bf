/*
 * Draws a precaution notice in Compose: it picks a color scheme from the section's theme color,
 * wraps the precaution text, and hands both with a padded modifier to
 * ResourceCloseKt.renderSection, skipping the work when the section is unchanged.
 */
package claim.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;
import com.ebay.kr.vip.presentation.claim.data.PrecautionInfoSectionData;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;

import ui.theme.BasicColors;
import ui.theme.ColorScheme;
import ui.theme.HighlightingColors;
import ui.theme.PrecautionContent;
import ui.theme.PrecautionText;
import ui.theme.WarningColors;
import app.compose.jvm.PaddingJvm;

public abstract class PrecautionSections {
    public static final void renderPrecautionSection(PrecautionInfoSectionData precautionSection, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-657799939);
        // Unlike the claim renderers this compares with changed, which uses equals, so an equal
        // but distinct section still lets the body be skipped.
        int changed = (composerImpl.changed(precautionSection) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = PaddingJvm.padding(androidx.compose.ui.Modifier.Companion, 16, 0.0F, 2);
            PrecautionInfoSectionData.ThemeColor themeColor = precautionSection.getThemeColor();
            // A missing theme color falls back to the basic colors
            ColorScheme colorScheme = themeColor == null ? BasicColors.INSTANCE : switch (themeColor) {
                case RED -> {
                    yield WarningColors.INSTANCE;
                }
                case BLUE -> {
                    yield HighlightingColors.INSTANCE;
                }
                default -> BasicColors.INSTANCE;
            };
            PrecautionText text = new PrecautionText(new h_2(precautionSection.getPrecautionText()));
            ResourceCloseKt.renderSection(modifier, new PrecautionContent(text, colorScheme), null, composerImpl, 70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers the restart block holding the section and i, so the runtime can redraw
            // this section alone.
            scope.updateScope(new BubbleClickHandler(precautionSection, i, 11));
        }
    }
}
