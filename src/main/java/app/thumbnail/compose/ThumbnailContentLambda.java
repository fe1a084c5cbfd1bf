/*
 * Renders one thumbnail inside a constraints scope. invoke works out the size, picks a default
 * shape when none is given and draws the image, followed by an optional title, corner badge and
 * overlay image. The constructor stores every argument except style. Size comes from the scope or
 * from a FixedSize, and it then drives the default corner radius, whether a badge appears and how
 * large it is, and the size of the overlay.
 */
package app.thumbnail.compose;

import androidx.compose.foundation.i_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.g_2;
import androidx.compose.ui.layout.k_2;
import androidx.compose.ui.layout.l;
import androidx.compose.ui.m_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.platform.r0_2;

import coil3.compose.n_2;
import coil3.request.f_2;

import com.ralmelix.gds.compose.component.thumbnail.data.OverlayType;
import com.ralmelix.gds.compose.component.thumbnail.data.ThumbnailType;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import errors.WhenErrors;

import functions.ComposableFunction3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import resources.ColorResources;

import shapes.CornerShape;
import shapes.Shapes;

import thumbnailspec.FixedSize;
import thumbnailspec.FlexibleSize;
import thumbnailspec.ThumbnailDefaults;
import thumbnailspec.ThumbnailStyle;

import units.DpMath;

public final class ThumbnailContentLambda implements ComposableFunction3 {
    public final g_2 badgeAlignment;
    public final String badgeColor;
    public final String badgeText;
    public final String contentDescription;
    public final f_2 imageRequest;
    public final com.google.firebase.b_2 imageSource;
    public final p_2 modifier;
    public final String overlayImageUrl;
    public final String overlayLabel;
    public final OverlayType overlayType;
    public final float padding;
    public final androidx.compose.ui.graphics.painter.b_2 placeholder;
    public final CornerShape shape;
    public final CharSequence title;
    public final String titleFont;
    public final ThumbnailType thumbnailType;

    public ThumbnailContentLambda(com.google.firebase.b_2 imageSource, CornerShape shape, ThumbnailType thumbnailType, ThumbnailStyle style, p_2 modifier, float padding, OverlayType overlayType, String contentDescription, f_2 imageRequest, androidx.compose.ui.graphics.painter.b_2 placeholder, CharSequence title, String titleFont, String badgeText, g_2 badgeAlignment, String badgeColor, String overlayImageUrl, String overlayLabel) {
        this.imageSource = imageSource;
        this.shape = shape;
        this.thumbnailType = thumbnailType;
        this.modifier = modifier;
        this.padding = padding;
        this.overlayType = overlayType;
        this.contentDescription = contentDescription;
        this.imageRequest = imageRequest;
        this.placeholder = placeholder;
        this.title = title;
        this.titleFont = titleFont;
        this.badgeText = badgeText;
        this.badgeAlignment = badgeAlignment;
        this.badgeColor = badgeColor;
        this.overlayImageUrl = overlayImageUrl;
        this.overlayLabel = overlayLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float size;
        float radius;
        // obj is the scope read for a flexible size, obj2 the composer and obj3 the caller's int
        // flags.
        w_2 constraintsScope = (w_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 2 and 4 (mask 6) are both clear, the int is completed from
        // composerImpl.f(scope): 4 if it returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).f(constraintsScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 1, 2 and 16, and only the pattern 18 stops composition. For example,
        // incoming 16 with f false becomes 18 and goes to W, while incoming 0 with f true becomes
        // 4 and composes.
        boolean shouldCompose = (intValue & 19) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(intValue & 1, shouldCompose)) {
            com.google.firebase.b_2 imageSource = this.imageSource;
            // A flexible size takes the available width, a fixed size carries its own value.
            if (imageSource instanceof FlexibleSize) {
                size = constraintsScope.a();
            } else {
                // Any image source that is neither FlexibleSize nor FixedSize throws
                // NoWhenBranchMatchedException before anything is drawn.
                if (!(imageSource instanceof FixedSize)) {
                    throw new NoWhenBranchMatchedException();
                }
                size = ((FixedSize) imageSource).size;
            }
            CornerShape shape = this.shape;
            ThumbnailType thumbnailType = this.thumbnailType;
            // A caller-supplied shape is used unchanged. Only a null shape is derived from the
            // thumbnail type's ordinal, and ordinals above 1 throw.
            if (shape == null) {
                int ordinal = thumbnailType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    shape = Shapes.circle;
                } else {
                    // Radius is 8 only when size is strictly greater than 36, so 40 gives 8 and
                    // exactly 36 gives 4.
                    if (DpMath.compare(size, 36) > 0) {
                        radius = 8;
                    } else {
                        radius = 4;
                    }
                    shape = Shapes.rounded(radius);
                }
            }
            m_2 companion = m_2.a;
            p_2 modifier = this.modifier;
            float padding = this.padding;
            p_2 imageModifier;
            // Ordinal 0 sizes through J0_2.n, then applies padding and an optional border. Ordinal
            // 1 uses J0_2.j with neither padding nor border. Both finish by passing shape to
            // c_2.c.
            switch (thumbnailType.ordinal()) {
                case 0: {
                    composerImpl.c0(158161616);
                    p_2 sizedModifier = androidx.compose.foundation.layout.e_2.j(J0_2.n(modifier, size), padding);
                    OverlayType border = OverlayType.Border;
                    p_2 borderModifier;
                    // The border pair is built only for OverlayType.Border: i_2.g with a color
                    // resource, then i_2.i with the ThumbnailDefaults width and color, both on the
                    // same shape.
                    if (this.overlayType == border) {
                        composerImpl.c0(158360078);
                        borderModifier = i_2.i(i_2.g(companion, ColorResources.getColor(composer, 2131100704), shape), ThumbnailDefaults.borderWidth, ThumbnailDefaults.borderColor, shape);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(158736077);
                        composerImpl.p(false);
                        borderModifier = companion;
                    }
                    // The border part, or the bare companion, is chained after the sized and
                    // padded modifier.
                    imageModifier = androidx.compose.ui.draw.c_2.c(sizedModifier.o(borderModifier), shape);
                    composerImpl.p(false);
                    break;
                }
                case 1:
                    composerImpl.c0(158907290);
                    composerImpl.p(false);
                    imageModifier = androidx.compose.ui.draw.c_2.c(J0_2.j(modifier, size), shape);
                    break;
                default:
                    // WhenErrors.unmatchedBranch receives the composer and a fixed key, and its
                    // result is thrown, so ordinals above 1 never reach drawing.
                    throw WhenErrors.unmatchedBranch(composerImpl, -1657467478, false);
            }
            boolean inspectionMode = ((Boolean) composerImpl.j(r0_2.a)).booleanValue();
            k_2 contentScale = l.b;
            String contentDescription = this.contentDescription;
            // Inspection mode shows a plain color instead of loading the image.
            if (inspectionMode) {
                composerImpl.c0(159078224);
                i_2.c(new androidx.compose.ui.graphics.painter.b_2(ColorResources.getColor(composer, 2131099849)), contentDescription, imageModifier, null, contentScale, 0.0f, null, composer, 24584, 104);
                composerImpl.p(false);
            } else {
                composerImpl.c0(159335586);
                // Both branches share imageModifier, contentDescription and contentScale l.b; only
                // this one uses imageRequest and placeholder.
                n_2.d(this.imageRequest, contentDescription, imageModifier, null, this.placeholder, null, contentScale, composer, 32768, 31720);
                composerImpl.p(false);
            }
            CharSequence title = this.title;
            // A title is drawn only for ThumbnailType.Rectangle. Other types, or a null title,
            // open the shared key 152863437, which the badge check also uses, and every path is
            // followed by the p(false) after the check.
            if (title != null) {
                float borderWidth = ThumbnailDefaults.borderWidth;
                if (thumbnailType == ThumbnailType.Rectangle) {
                    composerImpl.c0(159669270);
                    ImReadinessChecker.TitleOverlay(title, this.titleFont, size, composer, 0);
                } else {
                    composerImpl.c0(152863437);
                }
            } else {
                composerImpl.c0(152863437);
            }
            composerImpl.p(false);
            String badgeText = this.badgeText;
            if (badgeText != null) {
                float borderWidth = ThumbnailDefaults.borderWidth;
                float minBadgeSize = 72;
                // Badges appear only at a size of 72 or more, and the size tiers are strict. Above
                // 180 gives 78, above 136 gives 56, above 72 gives 42, and exactly 72 gives 32;
                // for example 150 gives 56 and 180 also gives 56.
                if (DpMath.compare(size, minBadgeSize) >= 0) {
                    composerImpl.c0(159845164);
                    // badgeAlignment is applied through v_2.a.a to a fresh companion rather than
                    // to this.modifier.
                    p_2 alignedModifier = v_2.a.a(companion, this.badgeAlignment);
                    float badgeSize = DpMath.compare(size, 180) > 0 ? 78 : DpMath.compare(size, 136) > 0 ? 56 : DpMath.compare(size, minBadgeSize) > 0 ? 42 : 32;
                    ImUtilsKt.Badge(alignedModifier, badgeText, this.badgeColor, badgeSize, composer, 0);
                } else {
                    composerImpl.c0(152863437);
                }
            } else {
                composerImpl.c0(152863437);
            }
            composerImpl.p(false);
            String overlayImageUrl = this.overlayImageUrl;
            // The overlay repeats the size, padding and shape steps of ordinal 0 but starts from
            // the companion, not this.modifier, and passes overlayLabel as its second argument.
            if (overlayImageUrl == null) {
                composerImpl.c0(160152466);
            } else {
                composerImpl.c0(160152467);
                p_2 overlayModifier = androidx.compose.ui.draw.c_2.c(androidx.compose.foundation.layout.e_2.j(J0_2.n(companion, size), padding), shape);
                n_2.a(overlayImageUrl, this.overlayLabel, overlayModifier, null, null, null, 0.0f, composer, 0, 2040);
            }
            // This p(false) follows whichever of the two c0 keys above ran, so group calls stay
            // paired whether or not an overlay URL is set.
            composerImpl.p(false);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }
}
