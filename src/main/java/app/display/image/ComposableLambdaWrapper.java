/*
 * Stores the arguments of one image composable call and replays that call when invoked with a
 * composer. The constructor used decides the kind, and invoke casts the two shared Object fields
 * back to the types that kind stored in them.
 */
package app.display.image;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import app.compose.layout.AppUtils;

import kotlin.Unit;

/**
 * One class covers two composable calls, selected by kind. Kind 0 calls AppUtils.RemoteImage with
 * a URL, and kind 1 calls Image with a painter. painterOrContent and content hold different types
 * per kind.
 */
public final class ComposableLambdaWrapper implements Function2 {

    public final Object painterOrContent;
    public final Object content;

    public final int kind;
    public final Modifier modifier;
    public final String contentDescription;
    public final Alignment alignment;
    public final float alpha;
    public final ContentScale contentScale;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Painter form: painterString becomes the content description and the colour filter goes into
     * content, so kind 1 must read content back as a ColorFilter.
     */
    public ComposableLambdaWrapper(Painter painterFunction, String painterString, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changedFlags, int defaultFlags) {
        this.painterOrContent = painterFunction;
        this.contentDescription = painterString;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.content = colorFilter;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.kind = 1;

    }

    /**
     * URL form: the url goes into painterOrContent and the loading callback into content, and kind
     * 0 reads them back as String and Function1.
     */
    public ComposableLambdaWrapper(String contentDescription, String url, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, Function1 onLoading, int changedFlags, int defaultFlags) {
        this.contentDescription = contentDescription;
        this.painterOrContent = url;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.content = onLoading;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.kind = 0;

    }

    @Override
    public final Object invoke(Object composer, Object service) {
        // Only kind 0 takes the remote-image path; every other kind, which the constructors limit
        // to 1, falls to the Image branch.
        switch (this.kind) {
            case 0:
                Composer remoteComposer = (Composer) composer;
                ((Integer) service).getClass();
                // Sets bit 0 of the stored changed flags and passes them through
                // updateChangedFlags before the replayed call, as both branches do.
                int remoteFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 onLoading = (Function1) this.content;
                AppUtils.RemoteImage(this.contentDescription, (String) this.painterOrContent, this.modifier, this.alignment, this.contentScale, this.alpha, onLoading, remoteComposer, remoteFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer imageComposer = (Composer) composer;
                ((Integer) service).getClass();
                int imageFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ColorFilter colorFilter = (ColorFilter) this.content;
                androidx.compose.foundation.ImageKt.Image((Painter) this.painterOrContent, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, colorFilter, imageComposer, imageFlags, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
