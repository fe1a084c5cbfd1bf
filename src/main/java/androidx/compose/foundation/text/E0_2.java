/*
 * Bundles many small single-argument callbacks into one class, where the kind in a picks which one
 * invoke runs. Kind 0 restores a TextFieldScrollerPosition from a saved list and serves as the
 * restore half of F0's Saver. The other kinds set semantics flags, convert between packed offsets
 * and two-dimensional animation vectors, configure rotation keyframes, read SQLite results, notify
 * snapshot write observers, or re-register a push token. The kind is the only instance state, so
 * each call depends only on a and its argument.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.TextKt;

import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.ralmelix.fcm.FcmRegisterer;

import java.util.List;

import androidx.compose.material3.tokens.MotionTokens;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.builders.SetBuilder;
import app.compose.jvm.SemanticsJvm;

public final class E0_2 implements Function1 {
    public final int a;

    /**
     * Kinds 0 to 28 have their own cases; any other value, negatives included, runs the token
     * branch at the end.
     */
    public E0_2(int kind) {
        this.a = kind;
    }

    /**
     * The density is not stored and the kind is fixed at 22, so invoke on such an instance always
     * throws.
     */
    public E0_2(androidx.compose.ui.unit.Density holder) {
        this.a = 22;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = 0;
        switch (this.a) {
            case 0:
                // Expects the saved list as [offset Float, vertical Boolean]; for example, [12.5f,
                // true] restores a vertical position scrolled by 12.5, and false at index 1 gives
                // Horizontal instead.
                List list = (List) arg;
                return new TextFieldScrollerPosition(((Boolean) list.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal, (Float) list.get(0));
            case 1:
                androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) arg;
                Object item = range.getItem();
                if (item instanceof androidx.compose.ui.text.LinkAnnotation) {
                    androidx.compose.ui.text.TextLinkStyles styles = ((androidx.compose.ui.text.LinkAnnotation) item).getStyles();
                    // A second range is added only for a link whose styles object sets at least
                    // one of its four states; a link with no styles object, or with all four
                    // styles null, falls through to the single-range return.
                    if (styles != null && (styles.getStyle() != null || styles.getFocusedStyle() != null || styles.getHoveredStyle() != null || styles.getPressedStyle() != null)) {
                        androidx.compose.ui.text.SpanStyle style = null;
                        androidx.compose.ui.text.TextLinkStyles currentStyles = ((androidx.compose.ui.text.LinkAnnotation) range.getItem()).getStyles();
                        if (currentStyles != null) {
                            style = currentStyles.getStyle();
                        }
                        // When only the focused, hovered or pressed style is set, the plain style
                        // is null, so a default-built SpanStyle covers the link's span instead;
                        // the original range stays first in the result.
                        if (style == null) {
                            style = app.compose.jvm.SpanStyleJvm.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        return kotlin.collections.CollectionsKt.arrayListOf(new androidx.compose.ui.text.AnnotatedString.Range[]{range, new androidx.compose.ui.text.AnnotatedString.Range(style, range.getStart(), range.getEnd())});
                    }
                }
                return kotlin.collections.CollectionsKt.arrayListOf(new androidx.compose.ui.text.AnnotatedString.Range[]{range});
            case 2:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                receiver.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getLinkTestMarker(), Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                long packed = app.compose.jvm.OffsetJvm.offsetPacked(arg);
                // 0x7FFFFFFF7FFFFFFF masks both sign bits before comparing against the unspecified marker
                if ((9205357640488583168L & 9223372034707292159L) != (9223372034707292159L & packed)) {
                    // Unpacks the high 32 bits as v1 and the low 32 bits as v2, so an offset built
                    // from (3f, 4f) yields AnimationVector2D(3f, 4f).
                    return new androidx.compose.animation.core.AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                }
                // Unspecified offsets map to the shared UnspecifiedAnimationVector2D constant
                // rather than to a vector holding their bit pattern.
                return app.internals.LibraryMembers.getStatic(androidx.compose.foundation.text.selection.SelectionMagnifierKt.class, "UnspecifiedAnimationVector2D");
            case 4:
                androidx.compose.animation.core.AnimationVector2D vector = (androidx.compose.animation.core.AnimationVector2D) arg;
                // Inverse of case 3: v1 goes to the high 32 bits and v2 to the low 32; the mask
                // stops v2's sign bit from spreading into the high half.
                return app.compose.jvm.OffsetJvm.offsetBox((4294967295L & (long) Float.floatToRawIntBits(vector.getV2())) | (((long) Float.floatToRawIntBits(vector.getV1())) << 32));
            case 5:
                // SelectionRegistrarImpl's Saver restore: a registrar whose ids continue from the
                // saved incrementId (its constructor taking the id is private).
                return app.internals.LibraryMembers.create("androidx.compose.foundation.text.selection.SelectionRegistrarImpl", (Long) arg);
            case 6:
                // Sets the role value 0; the cast fails unless the argument is a
                // SemanticsPropertyReceiver.
                SemanticsJvm.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg, 0);
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 10 do the same thing: each marks the receiver as a traversal group.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalGroup((androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg, true);
                return Unit.INSTANCE;
            case 8:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver ignoredReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                // Only reads the list item padding; the receiver is left untouched and the value
                // is discarded.
                float defaultValue = androidx.compose.material3.ListItemKt.getListItemVerticalPadding();
                return Unit.INSTANCE;
            case 9:
                // rememberModalBottomSheetState's default confirmValueChange; the read only loads
                // ModalBottomSheetKt (its first float).
                float sheetDefault = app.internals.LibraryMembers.<Float>getStatic(ModalBottomSheetKt.class, "PredictiveBackMaxScaleXDistance");
                return Boolean.TRUE;
            case 10:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalGroup((androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg, true);
                return Unit.INSTANCE;
            case 11:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver propertyReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                propertyReceiver.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIsDialog(), Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // material3's circularIndeterminateRotationAnimationSpec keyframes (ProgressIndicatorKt).
                androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig keyframes = (androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig) arg;
                // The rotation spans 6000 ms in four equal 1500 ms steps: each quarter turn is
                // reached 300 ms into its step and held for the remaining 1200 ms, e.g. 90 at 300
                // held until 1500, then 180 at 1800.
                keyframes.setDurationMillis(6000);
                keyframes.using(keyframes.at(Float.valueOf(90.0f), 300), MotionTokens.INSTANCE.getEasingEmphasizedDecelerateCubicBezier());
                keyframes.at(Float.valueOf(90.0f), 1500);
                keyframes.at(Float.valueOf(180.0f), 1800);
                keyframes.at(Float.valueOf(180.0f), 3000);
                keyframes.at(Float.valueOf(270.0f), 3300);
                keyframes.at(Float.valueOf(270.0f), 4500);
                keyframes.at(Float.valueOf(360.0f), 4800);
                keyframes.at(Float.valueOf(360.0f), 6000);
                return Unit.INSTANCE;
            case 13:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver flagReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                // Marks the node as a container, with an explicit Boolean.TRUE value rather than
                // Unit.
                flagReceiver.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIsContainer(), Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                // Reads LocalTextStyle and discards it; the argument is ignored.
                androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = TextKt.getLocalTextStyle();
                return Unit.INSTANCE;
            case 15:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver otherReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                float internalDefault = androidx.compose.material3.internal.AccessibilityUtilKt.getHorizontalSemanticsBoundsPadding();
                return Unit.INSTANCE;
            case 16:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver plainReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            case 17:
                // material3's ChildSemanticsNode.onDetach traversal: the parent releases its
                // semantics (semanticsConsumed false, invalidateSemantics) and the walk stops.
                androidx.compose.material3.internal.ParentSemanticsNode node = (androidx.compose.material3.internal.ParentSemanticsNode) ((androidx.compose.ui.node.TraversableNode) arg);
                node.releaseSemantics();
                return Boolean.FALSE;
            case 18:
                // runtime's NextFrameEndCallbackQueue.markFrameComplete lambda: each awaiter (a
                // package-private class) resumes, running its onNextFrameEnd callback when there
                // still is one (a cancelled awaiter has none and does nothing).
                app.internals.LibraryMembers.call(arg, "resume");
                return Unit.INSTANCE;
            case 19:
                // SnapshotKt's lock is held for the whole loop, so code taking the same lock
                // cannot change the observer list mid-walk; each observer receives the same arg in
                // list order, with i counting up from the 0 set at the top of invoke.
                synchronized ((Object) app.internals.LibraryMembers.getStatic(androidx.compose.runtime.snapshots.SnapshotKt.class, "lock")) {
                    List observers = (List) app.internals.LibraryMembers.getStatic(androidx.compose.runtime.snapshots.SnapshotKt.class, "globalWriteObservers");
                    int size = observers.size();
                    while (i < size) {
                        ((Function1) observers.get(i)).invoke(arg);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 20:
                androidx.compose.runtime.snapshots.SnapshotIdSet snapshot = (androidx.compose.runtime.snapshots.SnapshotIdSet) arg;
                // Reads emptyLambda and casts the id set, using neither.
                Object observer = app.internals.LibraryMembers.getStatic(androidx.compose.runtime.snapshots.SnapshotKt.class, "emptyLambda");
                return Unit.INSTANCE;
            case 21:
                androidx.compose.ui.text.font.TypefaceResult.Immutable fontResolver = (androidx.compose.ui.text.font.TypefaceResult.Immutable) arg;
                return Unit.INSTANCE;
            case 22:
                // Throws whatever C_2.w builds from the argument, so this kind never returns
                // normally.
                throw androidx.camera.camera2.internal.C_2.w(arg);
            case 23:
                ((Function0) arg).invoke();
                return Unit.INSTANCE;
            case 24:
                // Advances the statement by one row and reports whether a row was produced.
                return Boolean.valueOf(((androidx.sqlite.SQLiteStatement) arg).step());
            case 25:
                androidx.sqlite.SQLiteStatement statement = (androidx.sqlite.SQLiteStatement) arg;
                SetBuilder setBuilder = new SetBuilder();
                // Steps until no rows are left, adding column 0 of each row as an Int; the long is
                // narrowed by the cast and the set drops repeats, so rows 5, 5, 7 give {5, 7}, and
                // no rows give an empty set.
                while (statement.step()) {
                    setBuilder.add(Integer.valueOf((int) statement.getLong(0)));
                }
                return setBuilder.build();
            case 26:
                // Kinds 26 to 28 return the argument unchanged; the casts fail only when it has
                // another type.
                return (androidx.window.layout.WindowMetricsCalculator) arg;
            case 27:
                return (coil3.compose.AsyncImagePainter.State) arg;
            case 28:
                return (com.ebay.kr.ralmelix.base.pm.ShutterManApiResult) arg;
            default:
                String token = (String) arg;
                PrefsStore prefsStore = PrefsStore.INSTANCE;
                // Registers the token only when it differs from the stored register id, so
                // delivering the same token again makes no registration call.
                if (!PrefsStore.getRegisterId().equals(token)) {
                    FcmRegisterer.INSTANCE.register(token);
                }
                return Unit.INSTANCE;
        }
    }
}
