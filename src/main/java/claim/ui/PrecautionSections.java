package claim.ui;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.text.h_2;

import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;
import com.ebay.kr.vip.presentation.claim.data.PrecautionInfoSectionData;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;

import ui.theme.BasicColors;
import ui.theme.ColorScheme;
import ui.theme.HighlightingColors;
import ui.theme.PrecautionContent;
import ui.theme.PrecautionText;
import ui.theme.WarningColors;

public abstract class PrecautionSections {
    /**
     * Uses modifier padding 16 and picks colors by theme: RED gives warning, BLUE highlighting,
     * anything else basic.
     */
    public static final void renderPrecautionSection(PrecautionInfoSectionData precautionSection, j_2 composer, int i) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-657799939);
        // Adds 4 when f reports the section differs and 2 otherwise, then ORs in i; with i = 0 and
        // no difference, (changed & 3) == 2 and W runs instead of the body.
        int changed = (composerImpl.f(precautionSection) ? 4 : 2) | i;
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            p_2 modifier = e_2.F(m_2.a, 16, 0.0F, 2);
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
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            // Stored only when t() returns non-null; the handler keeps the caller's i, not
            // changed.
            scope.d = new BubbleClickHandler(precautionSection, i, 11);
        }
    }
}
