package app.keyword;

import kotlin.jvm.functions.Function3;

import androidx.camera.core.impl.utils.n_2;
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
        if (composerImpl.T(flags & 1, (flags & 17) != 16)) {
            String str = this.detail.prefixDes;
            if (str == null) {
                composerImpl.c0(52440752);
                title = n_2.M(composer, 2131886952);
                composerImpl.p(false);
            } else {
                composerImpl.c0(52439202);
                title = str;
                composerImpl.p(false);
            }
            ComposeUtils.TitleText(title, this.keyHash, composer, 0);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
