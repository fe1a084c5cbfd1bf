/*
 * Holds the arguments of one AppUtils.ImageTextField call, including its ColumnScope receiver, so
 * the runtime can rerun that composable. invoke replays them with the composer it receives and
 * returns Unit.
 */
package component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.ralmelix.gds.compose.common.ImagePosition;

import app.image5.ImageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.AppUtils;

/**
 * The restart block of AppUtils.ImageTextField: recomposition calls it again in the same column
 * with the same texts, image, spacings and image position.
 */
public final class ImageTextRestartBlock implements Function2 {
    /**
     * The column receiver the field was first composed in, kept so the rerun lays out in that same
     * column.
     */
    public final ColumnScope scope;
    public final AnnotatedString title;
    public final AnnotatedString subTitle;
    public final float textSpacing;
    public final ImageData image;
    public final float imageSpacing;
    public final ImagePosition position;
    /**
     * Changed mask of the original call. invoke ORs in 1 and runs it through updateChangedFlags;
     * no defaults mask is passed with it.
     */
    public final int changed;

    public ImageTextRestartBlock(ColumnScope scope, AnnotatedString title, AnnotatedString subTitle, float textSpacing,
            ImageData image, float imageSpacing, ImagePosition position, int changed) {
        this.scope = scope;
        this.title = title;
        this.subTitle = subTitle;
        this.textSpacing = textSpacing;
        this.image = image;
        this.imageSpacing = imageSpacing;
        this.position = position;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument, force, is not used.
        AppUtils.ImageTextField(scope, title, subTitle, textSpacing, image, imageSpacing, position, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
