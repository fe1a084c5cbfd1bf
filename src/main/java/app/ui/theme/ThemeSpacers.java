/*
 * Provides the theme's density overrides as composables. ThemeDivider keeps the current pixel
 * density and fixes the font scale at 1, while ThemeSpacer takes its font scale from localSpacing
 * instead. Each one opens a restart group and, when that group can be recomposed on its own,
 * registers a ThemeLambda that calls it again.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import factory.ServiceFactory;

public abstract class ThemeSpacers {
    // === EXISTING LOCAL COMPOSITIONS ===
    public static final ProvidableCompositionLocal localSpacing = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new ServiceFactory(25));

    // === THEME COMPONENTS ===
    // Provides the current density with a font scale of 1 to the content.
    public static final void ThemeDivider(ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key identifies this group in the slot table, so it must stay fixed and distinct from
        // ThemeSpacer's key.
        composerImpl.startRestartGroup(-1441897842);
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
            float density = ((Density) composerImpl.consume(localDensity)).getDensity();
            // Only the font scale changes: sp text sizes inside ignore the system font-size
            // setting, while dp sizes are unaffected.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(localDensity.provides(DensityKt.Density(density, 1.0f)), (kotlin.jvm.functions.Function2) content, composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can trigger a recompose;
        // otherwise the lambda lets Compose rerun this function on its own.
        if (scope != null) {
            scope.updateScope(new ThemeLambda(content, changed, 0));
        }
    }

    // Provides the current density with the font scale taken from localSpacing to the content.
    public static final void ThemeSpacer(ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(531722789);
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
            float density = ((Density) composerImpl.consume(localDensity)).getDensity();
            // Example: with density 3.0 and a provided 1.2, a 14 sp text becomes 16.8 dp, which is
            // 50.4 px.
            float spacingScale = ((Number) composerImpl.consume(localSpacing)).floatValue();
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(localDensity.provides(DensityKt.Density(density, spacingScale)), (kotlin.jvm.functions.Function2) content, composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeLambda(content, changed, 1));
        }
    }
}
