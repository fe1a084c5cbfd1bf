package app.compose.support;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralmelix.gds.compose.component.heading.data.HeadingAlignment;
import com.ralmelix.gds.compose.component.heading.data.HeadingSize;

import app.heading.HeadingSectionData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Hands the decompiled-style Kotlin (AppUtils2.ImageHeading, which calls composables with its
 * composer and flags) to {@link ComposeUtils.Companion#HeadingContent}, as app.compose.jvm.ComposerCalls
 * does for the library's composables; the parameters keep HeadingContent's order, so the changed
 * and default flags keep their meaning.
 */
public final class HeadingCalls {
    private HeadingCalls() {
    }

    public static void HeadingContent(HeadingSectionData data, Modifier modifier, HeadingSize size, HeadingAlignment alignment,
            PaddingValues contentPadding, Function2 endContent, Function0 onSuffixClick, Function0 onPrefixClick,
            Function0 onTitleClick, Composer composer, int changed, int defaults) {
        ComposeUtils.HeadingContent(data, modifier, size, alignment, contentPadding, endContent, onSuffixClick, onPrefixClick,
                onTitleClick, composer, changed, defaults);
    }
}
