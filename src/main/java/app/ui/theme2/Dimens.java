/*
 * Holds two fixed size constants and builds a ContainerColors from theme color resources in the
 * current composition.
 */
package app.ui.theme2;

import androidx.compose.runtime.Composer;

import app.compose.component.ContainerColors;
import app.device.CommonUtils;
import app.compose.jvm.ColorJvm;

public abstract class Dimens {

    public static final float smallSize;

    public static final float largeSize;

    static {
        smallSize = 20;
        largeSize = 60;
    }

    public static ContainerColors createColors(Composer composer) {
        // The four arguments are the two resolved colors, then the same two colors passed through
        // ColorJvm.copy with 0.4f.
        return new ContainerColors(CommonUtils.resolveColor(composer, 2131100704), CommonUtils.resolveColor(composer, 2131099856), ColorJvm.copy(0.4f, CommonUtils.resolveColor(composer, 2131100704)), ColorJvm.copy(0.4f, CommonUtils.resolveColor(composer, 2131099856)));
    }
}
