/*
 * Composable lambda drawing the keyword section's title. It takes the section's own prefixDes when
 * present, otherwise a string resource, and passes the title with keyHash to
 * ComposeUtils.TitleText.
 */
package app.keyword;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.compose.support.ComposeUtils;

import kotlin.Unit;

public final class TitleSection implements Function3 {
    public final TopRelatedKeywordViewData detail;
    public final long keyHash;

    public TitleSection(TopRelatedKeywordViewData topRelatedKeywordViewData, long j) {
        this.detail = topRelatedKeywordViewData;
        this.keyHash = j;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String title;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips only when bit 16 (unchanged) is set and bit 1 clear: flags 16 gives 16 and may
        // skip, while 17 gives 17 and draws.
        if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            String str = this.detail.prefixDes;
            // Only null falls back to the resource; an empty prefixDes is shown as it is.
            if (str == null) {
                // Distinct group keys for the two branches keep each title source's slots apart
                // when prefixDes switches between null and set.
                composerImpl.startReplaceGroup(52440752);
                title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886952, composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(52439202);
                title = str;
                composerImpl.endReplaceGroup();
            }
            ComposeUtils.TitleText(title, this.keyHash, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
