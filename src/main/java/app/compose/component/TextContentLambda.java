/*
 * Holds the arguments for AppUtils.ImageTextField, including the ColumnScope it runs in, and
 * repeats that call each time it is invoked with a Composer, returning Unit. The second invoke
 * argument is not read.
 */
package app.compose.component;

import kotlin.jvm.functions.Function2;
import app.image5.ImageData;
import util.AppUtils;

import androidx.compose.foundation.layout.ColumnScope;

import com.ralmelix.gds.compose.common.ImagePosition;

import kotlin.Unit;

/**
 * Composable lambda that calls {@link AppUtils#ImageTextField} with the captured arguments.
 */
public final class TextContentLambda implements Function2 {
    /**
     * The receiver scope for ImageTextField, captured so the call can run outside the column's own
     * lambda.
     */
    public final ColumnScope columnScope;
    public final androidx.compose.ui.text.AnnotatedString titleStyle;
    public final androidx.compose.ui.text.AnnotatedString subtitleStyle;
    public final float spacing;
    public final ImageData layoutConfig;
    public final float iconSpacing;
    public final ImagePosition imagePosition;
    public final int changed;

    /**
     * The eight arguments map in order onto the fields, and n10 is the change mask.
     */
    public TextContentLambda(ColumnScope f02, androidx.compose.ui.text.AnnotatedString h_22, androidx.compose.ui.text.AnnotatedString h_23, float f10, ImageData imageData, float f11, ImagePosition imagePosition, int n10) {
        this.columnScope = f02;
        this.titleStyle = h_22;
        this.subtitleStyle = h_23;
        this.spacing = f10;
        this.layoutConfig = imageData;
        this.iconSpacing = f11;
        this.imagePosition = imagePosition;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Bit 0 of the stored mask is forced on, so a stored 2 becomes 3 before
        // updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float f10 = this.iconSpacing;
        ImagePosition imagePosition = this.imagePosition;
        // The arguments follow the constructor's order, with the composer and the rebuilt flags
        // appended.
        AppUtils.ImageTextField(this.columnScope, this.titleStyle, this.subtitleStyle, this.spacing, this.layoutConfig, f10, imagePosition, composer, flags);
        return Unit.INSTANCE;
    }
}
