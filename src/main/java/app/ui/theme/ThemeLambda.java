/*
 * One Function2 class stands in for many of the theme's composable lambdas, and the kind field
 * picks which. Kinds 0, 1 and 4 are restart callbacks that rerun ThemeDivider, ThemeSpacer and
 * ThemeSurface when their recompose scope is invalidated; the other kinds are composable bodies.
 * ThemeSurface nests them in turn: kind 3 resolves and provides the font family, kind 5 wraps
 * ThemeDivider around kind 6, and kind 6 applies MaterialTheme around the caller's content. Every
 * body case checks the change flags first and skips to the group end when nothing changed.
 */
package app.ui.theme;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.recyclerview.widget.D0_2;

import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;

import androidx.compose.ui.unit.Dp;
import color.ColorParser;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * invoke receives the Composer and an Integer of change flags, which is how Compose calls a
 * two-argument composable lambda.
 */
public final class ThemeLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 12 runs the default branch.
     */
    public final int kind;
    /**
     * The wrapped composable: each kind either invokes it, passes it on, or wraps it in a new
     * ThemeLambda of a later kind.
     */
    public final ComposableLambdaImpl content;

    public ThemeLambda(ComposableLambdaImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        boolean defaultFlag = false;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The cast above only type-checks the incoming flags, throwing ClassCastException
                // if they are not an Integer and NullPointerException if null. The restarted call
                // always gets flags that updateChangedFlags builds from the fixed 7.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ThemeSpacers.ThemeDivider(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ThemeSpacers.ThemeSpacer(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // When the low two bits equal 2, the caller has marked the call as skippable, so
                // the composer skips unless bit 1 forces execution; the same test repeats in every
                // body case.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    Integer zero = 0;
                    this.content.invoke(composer, zero);
                } else {
                    // Skipping leaves this group's earlier output and restart scopes in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableLambdaImpl content = this.content;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // defaultFlag is always false, so this equals (changed & 3) != 2, as in the other
                // cases.
                boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                int forced = 1 & changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    // The resolved family is cached in the composition. It is rebuilt only when
                    // ColorParser.key changes or the slot still holds androidx.compose.runtime.Composer.Companion.getEmpty(), so resolveFontFamily
                    // and its Lazy reads do not repeat on every pass.
                    D0_2 customTypefaces = ColorParser.key;
                    // changed and rememberedValue read consecutive slots, so both must run on
                    // every execution in this order; putting either one under a condition would
                    // misalign the slot table.
                    boolean keyChanged = composerImpl.changed(customTypefaces);
                    Object cached = composerImpl.rememberedValue();
                    if (keyChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // With a null key, resolveFontFamily returns the default family, and that
                        // result is still cached until the key changes.
                        cached = FontFamilies.resolveFontFamily(customTypefaces);
                        composerImpl.updateRememberedValue(cached);
                    }
                    FontFamily fontFamily = (FontFamily) cached;
                    // The integer passed to rememberComposableLambda is that lambda's group key;
                    // changing it drops whatever is remembered under the lambda.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(FontFamilies.localFontFamily.provides(fontFamily), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1338767380, true, new ThemeLambda(content, 5), composer, 54), composer, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ThemeTypography.ThemeSurface(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    // Passes the fixed 6 instead of forwarding changed. It also places the density
                    // override inside the font-family provider, with a remembered kind 6 lambda
                    // holding the same content.
                    ThemeSpacers.ThemeDivider((ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-138782264, true, new ThemeLambda(this.content, 6), composer, 54), composer, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    Typography typography = ThemeTypography.typography;
                    // The null fills MaterialTheme's shapes argument between the colour scheme and
                    // the typography, and MaterialTheme makes both of these available to the
                    // content.
                    androidx.compose.material3.MaterialThemeKt.MaterialTheme(ThemeTypography.topBarColors, null, typography, (Function2) this.content, composer, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    RowScopeInstance scope = RowScopeInstance.INSTANCE;
                    Integer six = 6;
                    // The content here is a row-scoped lambda, invoked with RowScopeInstance as
                    // its receiver and fixed flags of 6.
                    this.content.invoke(scope, composer, six);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    // Kinds 8 and 9 share this body, each handing the content to ResourceClose
                    // with flags of 0.
                    ResourceCloseKt.ResourceClose(this.content, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    ResourceCloseKt.ResourceClose(this.content, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this branch runs, PlatformTextStyle(false) turns off font padding in the
                // provided text style. A minimum interactive size of 0 dp stops Material3
                // components inside from growing to a touch-target minimum.
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    // Provides a TextStyle and Dp(0) through e2_2.a and q0_2.c, then
                    // runs the content as kind 11.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[]{androidx.compose.material3.TextKt.getLocalTextStyle().provides(app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new androidx.compose.ui.text.PlatformTextStyle(false), null, 0, 16252927)), androidx.compose.material3.InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize().provides(app.compose.jvm.DpJvm.box(0.0F))}, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1288288977, true, new ThemeLambda(this.content, 11), composer, 54), composer, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    Integer zero = 0;
                    // Same body as kinds 2 and 12 and the default case: run the content with flags
                    // of 0 unless the group is skipped.
                    this.content.invoke(composer, zero);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    Integer zero = 0;
                    this.content.invoke(composer, zero);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind not listed above, including negative values, ends up here.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    Integer zero = 0;
                    this.content.invoke(composer, zero);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by the restart callbacks in ThemeSpacers and ThemeTypography, which pass their incoming
     * flags as the middle argument.
     */
    public ThemeLambda(ComposableLambdaImpl content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The content as AppUtils.LocalizedContent receives it (the ComposableLambda interface); the
     * lambdas rememberComposableLambda makes are ComposableLambdaImpl.
     */
    public ThemeLambda(androidx.compose.runtime.internal.ComposableLambda content, int kind) {
        // The cast throws ClassCastException if the given lambda is not a ComposableLambdaImpl.
        this((ComposableLambdaImpl) content, kind);
    }
}
