package app.compose.jvm;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable calls with the Composer passed by hand, for the Kotlin files written in decompiled
 * style (a function taking a Composer and its $changed flags rather than being @Composable). Kotlin
 * cannot pass a Composer to a composable itself; Java can, so each method here hands its arguments
 * unchanged to the composable (a library one or a bridge of this package), whose trailing Composer,
 * $changed and $default arguments keep their meaning. See README "Compose bridges for Java".
 */
public final class ComposerCalls {
    private ComposerCalls() {
    }

    /**
     * Crossfade(targetState, modifier, animationSpec, label, content) with its $default mask, content
     * taken raw: a ComposableLambda is a Function3 returning Object, not Unit, so javac cannot hand it
     * to Crossfade's typed parameter.
     */
    @SuppressWarnings("unchecked")
    public static void crossfade(Object targetState, Modifier modifier, androidx.compose.animation.core.FiniteAnimationSpec animationSpec,
            String label, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    /** colorResource(id): the colour's raw long. */
    public static long colorResource(int id, Composer composer, int changed) {
        return ColorResources_androidKt.colorResource(id, composer, changed);
    }

    /** painterResource(id). */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** rememberVectorPainter(image). */
    public static VectorPainter rememberVectorPainter(ImageVector image, Composer composer, int changed) {
        return VectorPainterKt.rememberVectorPainter(image, composer, changed);
    }

    /** rememberComposableLambda(key, tracked, block). */
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    /** Text(String, ...): see TextJvm.text. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        TextJvm.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** Text(AnnotatedString, ...): see TextJvm.text. */
    public static void text(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextJvm.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1,
                defaults);
    }

    /** Text(String, ..., autoSize, ...) with the masks of its 18 parameters: see TextJvm.text. */
    public static void textWithAutoSize(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
            Object fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextJvm.text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
                defaults);
    }

    /** Text(AnnotatedString, ..., autoSize, ...) with the masks of its 19 parameters: see TextJvm.text. */
    public static void textWithAutoSize(AnnotatedString text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
            Object fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextJvm.text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer,
                changed, changed1, defaults);
    }

    /** material3's TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** foundation's BasicTextContextMenuProvider.ContextMenu(anchorLayoutCoordinates) (internal, public in bytecode). */
    public static void textContextMenu(androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider provider,
            kotlin.jvm.functions.Function0 anchorLayoutCoordinates, Composer composer, int changed) {
        provider.ContextMenu(anchorLayoutCoordinates, composer, changed);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, changed);
    }

    /** CompositionLocalProvider(value, content). */
    public static void compositionLocalProvider(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** SideEffect(effect). */
    public static void sideEffect(Function0 effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, changed);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed);
    }

    /** Icon(painter, contentDescription, modifier, tint): see IconJvm.icon. */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconJvm.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color): see DividerJvm.horizontalDivider. */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        DividerJvm.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /** Surface(...): see SurfaceJvm.surface. */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        SurfaceJvm.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
                defaults);
    }

    /** Row's measure policy: rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** Column's measure policy: columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** Spacer(modifier). */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /**
     * animateDpAsState(target, spec, label) with the target Dp as its raw float: the shrunk call
     * (R8 dropped the always-default finishedListener) keeps the library's mask, bit 2 for the label
     * and bit 3 for the listener; a label left to its default takes the library's "DpAnimation".
     */
    public static State<androidx.compose.ui.unit.Dp> animateDpAsState(float target,
            androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.Dp> spec, String label, Composer composer,
            int changed, int defaults) {
        return AnimationJvm.animateDpAsState(target, spec, (defaults & 4) != 0 ? "DpAnimation" : label, null, composer, changed,
                (defaults & ~4) | 8);
    }

    /**
     * animateColorAsState(target, spec, label) with the target Color as its raw long: the shrunk call
     * (R8 dropped the always-default finishedListener) keeps the library's mask, bit 2 for the label
     * and bit 3 for the listener; a label left to its default takes the library's "ColorAnimation".
     */
    public static State<androidx.compose.ui.graphics.Color> animateColorAsState(long target,
            androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.graphics.Color> spec, String label, Composer composer,
            int changed, int defaults) {
        return AnimationJvm.animateColorAsState(target, spec, (defaults & 4) != 0 ? "ColorAnimation" : label, null, composer, changed,
                (defaults & ~4) | 8);
    }

    /** coil's AsyncImage(model, contentDescription, modifier, contentScale): see CoilJvm.asyncImage. */
    public static void asyncImage(Object model, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, Composer composer, int changed) {
        CoilJvm.asyncImage(model, contentDescription, modifier, contentScale, composer, changed);
    }

    /** coil's rememberAsyncImagePainter(model): see CoilJvm.rememberAsyncImagePainter. */
    public static coil3.compose.AsyncImagePainter rememberAsyncImagePainter(Object model, Composer composer) {
        return CoilJvm.rememberAsyncImagePainter(model, composer, 0);
    }

    /**
     * observeAsState(liveData, initial) (runtime-livedata's LiveDataAdapterKt, a stand-in under
     * stubs/): the LiveData as a State, initial until it has a value, following it while the
     * composition's lifecycle owner is started.
     */
    public static <T> State<T> observeAsState(androidx.lifecycle.LiveData<T> liveData, T initial, Composer composer, int changed) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, initial, composer, changed);
    }

    /**
     * collectAsStateWithLifecycle(flow, lifecycleOwner): defaults bit 0 takes the composition's
     * lifecycle owner, bits 1 and 2 the STARTED state and an empty coroutine context.
     */
    public static <T> State<T> collectAsStateWithLifecycle(kotlinx.coroutines.flow.StateFlow<? extends T> flow,
            androidx.lifecycle.LifecycleOwner lifecycleOwner, Composer composer, int defaults) {
        return androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(flow, lifecycleOwner, null, null, composer, 0, defaults);
    }

    /**
     * collectAsStateWithLifecycle(flow, initial): the lifecycle owner, the STARTED state and an
     * empty coroutine context at their defaults (mask 14).
     */
    public static <T> State<T> collectAsStateWithLifecycle(kotlinx.coroutines.flow.Flow<? extends T> flow, T initial,
            Composer composer, int changed) {
        return androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(flow, initial, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, changed, 14);
    }

    /** stateFlow.collectAsState(): the flow's value as a State, collected in the composition's own context. */
    public static <T> State<T> collectAsState(kotlinx.coroutines.flow.StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** rememberUpdatedState(value). */
    /**
     * foundation's PagerDefaults.flingBehavior(state, pagerSnapDistance) (its $default mask leaves the
     * decay, snap animation and velocity threshold to their defaults when bits 2, 3 and 4 are set).
     */
    public static androidx.compose.foundation.gestures.TargetedFlingBehavior pagerFlingBehavior(
            androidx.compose.foundation.pager.PagerState state, androidx.compose.foundation.pager.PagerSnapDistance snapDistance,
            Composer composer, int changed, int defaultMask) {
        return androidx.compose.foundation.pager.PagerDefaults.INSTANCE.flingBehavior(state, snapDistance, null, null, 0f, composer,
                changed, defaultMask);
    }

    /** HorizontalPager(...): see PagerJvm.horizontalPager (the library's parameters in order). */
    public static void horizontalPager(androidx.compose.foundation.pager.PagerState state, Modifier modifier,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.pager.PageSize pageSize,
            int beyondViewportPageCount, float pageSpacing, Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.gestures.TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout,
            kotlin.jvm.functions.Function1 key, androidx.compose.ui.input.nestedscroll.NestedScrollConnection pageNestedScrollConnection,
            androidx.compose.foundation.gestures.snapping.SnapPosition snapPosition, androidx.compose.foundation.OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function4 pageContent, Composer composer, int changed, int changed1, int defaultMask) {
        PagerJvm.horizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
                flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, overscrollEffect,
                pageContent, composer, changed, changed1, defaultMask);
    }

    /**
     * HorizontalPager(...) in the shrunk call's thirteen-argument form (pager.g_2.a): the library's
     * parameters with beyondViewportPageCount and reverseLayout dropped, which stay at their
     * defaults. changed and defaultMask keep the library's fifteen-slot layout, as the shrunk call
     * passes them.
     */
    public static void horizontalPager(androidx.compose.foundation.pager.PagerState state, Modifier modifier,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.pager.PageSize pageSize,
            float pageSpacing, Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.gestures.TargetedFlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 key, androidx.compose.ui.input.nestedscroll.NestedScrollConnection pageNestedScrollConnection,
            androidx.compose.foundation.gestures.snapping.SnapPosition snapPosition, androidx.compose.foundation.OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function4 pageContent, Composer composer, int changed, int defaultMask) {
        // Bits 4 and 9 of the mask are beyondViewportPageCount's and reverseLayout's defaults.
        horizontalPager(state, modifier, contentPadding, pageSize, 0, pageSpacing, verticalAlignment, flingBehavior,
                userScrollEnabled, false, key, pageNestedScrollConnection, snapPosition, overscrollEffect, pageContent, composer,
                changed, 0, defaultMask | 16 | 512);
    }

    /**
     * LazyHorizontalGrid(rows, modifier, state, contentPadding, horizontalArrangement, verticalArrangement, content) in the
     * shrunk twelve-argument form (lazy.grid.o_2.c): the library's call with its defaults mask folded away. reverseLayout is
     * dropped, and the caller's null, false and null in the flingBehavior, userScrollEnabled and overscrollEffect slots are
     * the placeholders of parameters left to their defaults (its changed flags mark none of them), so they stay defaults
     * here (mask bits 4, 7, 8 and 9).
     */
    public static void lazyHorizontalGrid(androidx.compose.foundation.lazy.grid.GridCells rows, Modifier modifier,
            androidx.compose.foundation.lazy.grid.LazyGridState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content, Composer composer,
            int changed) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyHorizontalGrid(rows, modifier, state, contentPadding, false,
                horizontalArrangement, verticalArrangement, null, true, null, content, composer, changed, 0, 16 | 128 | 256 | 512);
    }

    /**
     * LazyListScope.item(key, contentType, content) in the argument order of its $default form
     * (LazyListScope.item$default, which javac cannot call): mask bit 0 leaves key at its default
     * null, bit 1 contentType.
     */
    public static void lazyListItem(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object contentType,
            kotlin.jvm.functions.Function3 content, int defaultMask, Object unused) {
        scope.item((defaultMask & 1) != 0 ? null : key, (defaultMask & 2) != 0 ? null : contentType, content);
    }

    /**
     * LazyListScope.item(key, content) as the shrunk $default calls pass it (the contentType they always leave at its
     * default null dropped): mask bit 0 leaves key at its default null.
     */
    public static void lazyListItem(androidx.compose.foundation.lazy.LazyListScope scope, Object key,
            kotlin.jvm.functions.Function3 content, int defaultMask) {
        scope.item((defaultMask & 1) != 0 ? null : key, null, content);
    }

    /** foundation's rememberScrollState(initial) ($default mask 1 leaves initial at 0). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaultMask) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(initial, composer, changed, defaultMask);
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer, int changed) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, changed);
    }

    /** Box(modifier), with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** VerticalDivider(modifier, thickness, color): see DividerJvm.verticalDivider. */
    public static void verticalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        DividerJvm.verticalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /** rememberInfiniteTransition(label). */
    public static androidx.compose.animation.core.InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed,
            int defaults) {
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, defaults);
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    public static androidx.compose.runtime.State<Float> animateFloat(androidx.compose.animation.core.InfiniteTransition transition,
            float initialValue, float targetValue, androidx.compose.animation.core.InfiniteRepeatableSpec<Float> animationSpec, String label,
            Composer composer, int changed, int defaults) {
        return androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label,
                composer, changed, defaults);
    }

    /** GDS BasicLabel(label, modifier): a Label.Basic's text in its rounded border (GDSLabel's Basic case). */
    public static void basicLabel(com.ralmelix.gds.compose.component.label.Label.Basic label, Modifier modifier, Composer composer, int changed) {
        com.ralmelix.gds.compose.component.label.internal.BasicLabelKt.BasicLabel(label, modifier, composer, changed, 0);
    }

    /** GDS NudgingLabel(label, modifier): a Label.LabelState's content in its box (GDSLabel's LabelState case). */
    public static void nudgingLabel(com.ralmelix.gds.compose.component.label.Label.LabelState label, Modifier modifier, Composer composer, int changed) {
        com.ralmelix.gds.compose.component.label.internal.NudgingLabelKt.NudgingLabel(label, modifier, composer, changed, 0);
    }

    /** rememberSplineBasedDecay() (the platform's fling decay). */
    public static <T> androidx.compose.animation.core.DecayAnimationSpec<T> rememberSplineBasedDecay(Composer composer, int changed) {
        return androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, changed);
    }

    /** SubcomposeLayout(modifier, measurePolicy). */
    public static void subcomposeLayout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, defaults);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
                maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /**
     * The outlined tail of {@code remember { MutableInteractionSource() }} (shrunk as
     * androidx.camera.camera2.internal.C_2.v): a new interaction source, stored in the slot.
     */
    public static androidx.compose.foundation.interaction.MutableInteractionSource newInteractionSource(Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source =
                androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
