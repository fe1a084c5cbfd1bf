package util;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import app.compose.component.ContainerColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import surface.SurfaceHelper;

/**
 * The clickable surface AppUtils.ActionButton draws its label and icon on, under the name that
 * button calls it by: the same surface as surface.SurfaceHelper.SurfaceContent (the shape,
 * colours, border, padding and text style it is given), to which it hands every argument
 * unchanged: the changed flags of its ten parameters, no flags in the compiled form's second
 * changed word, and the default mask.
 */
public final class ButtonSurface {
    private ButtonSurface() {
    }

    public static void SurfaceContent(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ContainerColors colors, BorderStroke border, PaddingValues contentPadding, TextStyle textStyle,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        SurfaceHelper.SurfaceContent(onClick, modifier, enabled, shape, colors, border, contentPadding, textStyle,
                interactionSource, content, composer, changed, 0, defaults);
    }
}
