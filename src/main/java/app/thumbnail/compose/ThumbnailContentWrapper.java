/*
 * Holds all nineteen arguments of one ThumbnailComposables.Thumbnail call so the call can be made
 * later through invoke with a given Composer. invoke forwards the stored values in the order the
 * constructor received them, adjusting only the two changed-flag ints, and returns Unit.INSTANCE.
 */
package app.thumbnail.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.ebay.kr.main.domain.home.content.section.composable.thumbnail.ThumbnailComposables;
import com.ralmelix.gds.compose.component.thumbnail.data.OverlayType;
import com.ralmelix.gds.compose.component.thumbnail.data.ThumbnailType;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
public final class ThumbnailContentWrapper implements Function2 {
    public final Modifier modifier;
    public final ThumbnailType thumbnailType;
    public final com.google.firebase.b_2 imageSource;
    public final String primaryText;
    public final String secondaryText;
    public final androidx.compose.ui.graphics.painter.b_2 placeholder;
    public final CharSequence title;
    public final String titleFont;
    public final String subtitle;
    public final String badgeText;
    public final String badgeColor;
    public final String overlayLabel;
    public final String overlayImageUrl;
    public final OverlayType overlayType;
    /**
     * shape is a RoundedCornerShape here and badgeAlignment an Alignment, both passed to Thumbnail
     * with no conversion.
     */
    public final RoundedCornerShape shape;
    public final Alignment badgeAlignment;
    /**
     * The three ints are captured at construction and never change, so every invoke on one
     * instance passes the same flag values.
     */
    public final int changed;
    public final int changedExtra;
    public final int flags;

    public ThumbnailContentWrapper(Modifier modifier, ThumbnailType thumbnailType, com.google.firebase.b_2 imageSource, String primaryText, String secondaryText, androidx.compose.ui.graphics.painter.b_2 placeholder, CharSequence title, String titleFont, String subtitle, String badgeText, String badgeColor, String overlayLabel, String overlayImageUrl, OverlayType overlayType, RoundedCornerShape shape, Alignment badgeAlignment, int changed, int changedExtra, int flags) {
        this.modifier = modifier;
        this.thumbnailType = thumbnailType;
        this.imageSource = imageSource;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.placeholder = placeholder;
        this.title = title;
        this.titleFont = titleFont;
        this.subtitle = subtitle;
        this.badgeText = badgeText;
        this.badgeColor = badgeColor;
        this.overlayLabel = overlayLabel;
        this.overlayImageUrl = overlayImageUrl;
        this.overlayType = overlayType;
        this.shape = shape;
        this.badgeAlignment = badgeAlignment;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.flags = flags;
    }

    /**
     * Unboxing the second argument still runs, so a null there throws NullPointerException even
     * though the value is unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. Bit 1 is always set on changed before it goes through
        // Alignment.Z, changedExtra goes through Alignment.Z unchanged, and flags is passed as is.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int extraFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedExtra);
        Alignment badgeAlignment = this.badgeAlignment;
        int flags = this.flags;
        // Thumbnail takes the composer after badgeAlignment and before the three int flags.
        // Swapping primaryText, secondaryText or the other same-typed String arguments would still
        // compile but would pass them to the wrong parameters.
        ThumbnailComposables.Thumbnail(this.modifier, this.thumbnailType, this.imageSource, this.primaryText, this.secondaryText, this.placeholder, this.title, this.titleFont, this.subtitle, this.badgeText, this.badgeColor, this.overlayLabel, this.overlayImageUrl, this.overlayType, this.shape, badgeAlignment, composer, changedFlags, extraFlags, flags);
        return Unit.INSTANCE;
    }
}
