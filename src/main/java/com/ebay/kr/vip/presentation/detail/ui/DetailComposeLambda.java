/*
 * Packs twenty-nine numbered Compose bodies and callbacks, plus a default, into one Function2
 * whose fixed kind field picks the branch that invoke runs. Most branches take a Composer and a
 * changed bit mask, use the low bits to decide whether to run or skip, and then emit icons, text,
 * rows or boxes, or call another composable. Kinds 8, 11 and 14 instead map an (index, item) pair
 * to a lazy-list key, and kind 28 passes two providers to MessageInitializer. Callers must pass
 * argument types that match the chosen kind, because each branch casts p1 and p2 directly and a
 * mismatch throws ClassCastException.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.app.Activity;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.ebay.kr.ralmelix.im.ImHost;
import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.elbenix.im.common.ImComposablesKt;
import com.ralmelix.elbenix.im.message.detail.MessageDetailScreenPartsKt;
import com.ralmelix.elbenix.im.common.CommonSectionKt;
import com.ralmelix.elbenix.im.conversation.NotificationItem;
import com.ralmelix.elbenix.im.message.detail.MessageDetailComposables;
import com.ralmelix.elbenix.im.message.preview.PreviewDefaults;
import com.ralmelix.elbenix.im.message.report.MessageReportComponents;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.taobao.message.platform.DependencyProvider;
import com.taobao.message.platform.MessageInitializer;
import com.taobao.message.platform.ModuleExtendProvider;

import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.filled.CloseKt;
import app.image5.ImageData;
import com.ebay.kr.mage.ui.widget.compose.lazy.KeyedItem;
import app.chat.render.Renderable;
import androidx.compose.ui.graphics.vector.PathBuilder;
import stream.Preconditions;
import shapes.Shapes;
import app.internals.LibraryMembers;
import app.internals.LibraryStatics;
import theme.ThemeLocals;
import theme.Palette;
import theme.ImsThemeKt;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.GradientJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Composable lambdas and callbacks, selected by {@link #kind}.
 */
public final class DetailComposeLambda implements Function2 {
    /**
     * Selects the branch that invoke runs. It is final and set once by a constructor, so one
     * instance always behaves as the same lambda for its whole life.
     */
    public final int kind;

    /**
     * Stores the branch selector as given; values with no matching case, including negatives, fall
     * to the default branch of invoke.
     */
    public DetailComposeLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind. Composable kinds return Unit.INSTANCE, key kinds return the item's key
     * object, and kind 28 returns Unit after a side effect. Arguments are cast without checks, so
     * a null p2 in a composable kind throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Always false; the ternaries of the form "cond ? true : notChanged" in kinds 0, 6, 9, 16,
        // 18 and 24 therefore give the same value as the plain comparison used in the other kinds.
        boolean notChanged = false;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The low two bits of the changed mask tell whether this body can be skipped. For
                // example, changed = 2 gives 2 & 3 = 2, so parametersChanged is false and the
                // composer may skip. Changed = 3 gives 3 and changed = 0 gives 0, and in both
                // cases the body must run.
                boolean parametersChanged = (changed & 3) != 2 ? true : notChanged;
                // Bit 0 is passed on separately so the composer can tell a forced recomposition
                // from an ordinary one when it decides whether to execute.
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute returns false only when nothing changed and skipping is allowed.
                // The else branch must then call skipToGroupEnd so that the previously emitted
                // content of this group is kept instead of being dropped.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Shows text from a string resource with an image placed at
                    // ImagePosition.RIGHT. The 24576 and 10 values are the changed and default
                    // masks handed on to ImageText.
                    ImReadinessChecker.ImageText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887242, composer, 0),
                            null, new ImageData(2131231276, null, null, null, 0.0F, null, null, 254), 0.0F,
                            ImagePosition.RIGHT, composer, 24576, 10);
                } else {
                    // Leaves the group's earlier content in place; without this call the composer
                    // would reach the end of the group with its slots unaccounted for.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Emits a painter-backed icon whose content description comes from a string
                    // resource; both lookups go through the composer, so they resolve against the
                    // current composition's resources.
                    app.compose.jvm.IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231405, composer, 0),
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886693, composer, 0), null, 0L, composer, 8, 12);
                } else {
                    // Skip path, kept symmetric with the execute path so that the group structure
                    // matches between compositions.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Emits the same icon and description as kind 1, with the same masks, so these
                    // two kinds render identically.
                    app.compose.jvm.IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231405, composer, 0),
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886693, composer, 0), null, 0L, composer, 8, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Delegates straight to ObservePushStatus. The cast on the line above still makes
                // a non-Integer p2 throw, but its value is not read; the callee always receives
                // updateChangedFlags(1).
                ImComposablesKt.ObservePushStatus(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Builds a Row by hand: the measure policy, key hash, locals and modifier are
                    // collected first and then applied to a reusable node before its children are
                    // emitted.
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // Horizontal padding on the row; the trailing 2 is a mask passed to the
                    // padding helper together with the values.
                    Modifier paddedModifier = PaddingJvm.padding(companion, 12, 0.0F, 2);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Start arrangement with vertical centering, so the image, spacer and text
                    // line up on one horizontal axis.
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into 32 bits by XOR-ing the high half into
                    // the low half. For example, 0x0000000100000002 gives 1 ^ 2 = 3. The node
                    // stores the int form.
                    int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Materializing resolves any composed modifier elements against this composer
                    // before the modifier is set on the node.
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens a node that must be closed by endNode at the end of this block;
                    // everything emitted between the two calls becomes a child of the row.
                    composerImpl.startReusableNode();
                    // During first insertion a new node is created from the factory; on
                    // recomposition the existing node in the slot table is reused and only
                    // updated.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The four set calls apply the measure policy, locals, key hash and modifier
                    // to the current node. These values are computed before startReusableNode
                    // because the node is already open while they are applied.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hashKey = compoundKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
                    // Runs the check for deactivated reused nodes before the modifier is applied.
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Decorative 16-unit image with no content description, first child of the
                    // row.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231409, composer, 0), null,
                            app.compose.jvm.SizeJvm.size(companion, 16), null, null, 0.0F, null, composer, 440, 120);
                    // Fixed 4-unit gap between the image and the text.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.jvm.SizeJvm.width(companion, 4), composer, 0);
                    // A layout weight must be strictly positive. With the constant 1.0 the check
                    // passes, so the throw is reached only if the weight is changed to zero or a
                    // negative value.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill = true gives the text all the row width left over after
                    // the 16-unit image and the 4-unit spacer.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    long fontSize = TextUnitKt.getSp(14);
                    long textColor = androidx.compose.ui.graphics.ColorKt.Color(4293864234L);
                    TextStyle style;
                    // The style carries only the color and the 14 sp size; the other arguments are
                    // placeholders selected by the trailing mask.
                    style = app.compose.jvm.TextStyleJvm.textStyle(textColor, fontSize, null, null, 0L, 0L, 0, 0L, null, null, 0, 16777212);
                    // Places the literal text in the weighted slot. The style and the modifier are
                    // the only non-default inputs besides the string itself.
                    app.compose.jvm.TextJvm.text("\uc778\ud130\ub137 \uc5f0\uacb0 \uc5c6\uc74c", weight, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, style, composer, 6, 0, 131068);
                    // Closes the row node opened by startReusableNode; if the two calls were not
                    // paired, the composer's node stack would be corrupted.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // One value serves as both the row's horizontal padding and the image size, so
                    // changing it resizes the image as well.
                    float padding = 16;
                    Modifier paddedModifier = PaddingJvm.padding(companion, padding, 0.0F, 2);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Same Row construction as kind 4, with start arrangement and vertical
                    // centering.
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Same 64-to-32-bit key fold as in kind 4.
                    int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Node lifecycle as in kind 4: create on insert, otherwise reuse, and close
                    // with endNode after the children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hashKey = compoundKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Decorative image sized by the shared 16-unit value.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231410, composer, 0), null,
                            app.compose.jvm.SizeJvm.size(companion, padding), null, null, 0.0F, null, composer, 440, 120);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.jvm.SizeJvm.width(companion, 4), composer, 0);
                    long fontSize = TextUnitKt.getSp(14);
                    // The line height of 20 sp is larger than the 14 sp font, which leaves
                    // vertical room around the semibold text.
                    long lineHeight = TextUnitKt.getSp(20);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // Unlike kind 4, this text has no weight modifier, so it takes only its own
                    // width after the image and spacer.
                    app.compose.jvm.TextJvm.text("\uc0c8\ub85c\ubcf4\uae30", null, androidx.compose.ui.graphics.ColorKt.Color(4280427042L), fontSize,
                            null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48,
                            260010);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2 ? true : notChanged;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Reads the cached close vector from the static _close field of CloseKt. A
                    // null value means it has not been built yet in this process.
                    ImageVector closeIcon = LibraryMembers.getStatic(CloseKt.class, "_close");
                    if (closeIcon == null) {
                        // Builds the close ("X") vector once and caches it
                        ImageVector.Builder builder = app.compose.jvm.VectorJvm.builder(24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        EmptyList emptyPath = (EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
                        // Fills the path with solid black.
                        SolidColor fill = GradientJvm.solidColor(ColorJvm.BLACK);
                        PathBuilder path = new PathBuilder();
                        ArrayList nodes = (ArrayList) path.getNodes();
                        // The path starts at (19, 6.41) and runs clockwise around the outline of
                        // two crossing bars. Each inner corner sits 1.41 units from the center
                        // (12, 12), for example at (12, 10.59) and (13.41, 12), which sets the bar
                        // thickness.
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(19.0F, 6.41F));
                        path.lineTo(17.59F, 5.0F);
                        path.lineTo(12.0F, 10.59F);
                        path.lineTo(6.41F, 5.0F);
                        path.lineTo(5.0F, 6.41F);
                        path.lineTo(10.59F, 12.0F);
                        path.lineTo(5.0F, 17.59F);
                        path.lineTo(6.41F, 19.0F);
                        path.lineTo(12.0F, 13.41F);
                        path.lineTo(17.59F, 19.0F);
                        path.lineTo(19.0F, 17.59F);
                        path.lineTo(13.41F, 12.0F);
                        // Close joins the last point, (13.41, 12), back to the start, so the
                        // twelve corners form one filled outline.
                        nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                        // Build is allowed only once per builder. The path is added only if the
                        // builder has not been consumed yet; otherwise an IllegalStateException is
                        // thrown.
                        if (LibraryMembers.<Boolean>get(builder, "isConsumed")) {
                            InlineClassHelperKt.throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        }
                        // Appends the path to the children of the group on top of the builder's
                        // node stack, which at this point is the root group.
                        LibraryMembers.<java.util.List>get(LibraryStatics.call("androidx.compose.ui.graphics.vector.ImageVectorKt", "peek", LibraryMembers.get(builder, "nodes")), "children")
                                .add(app.compose.jvm.VectorJvm.vectorPath("", nodes, 0, fill, 1.0F, null, 1.0F,
                                1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F));
                        closeIcon = builder.build();
                        // Stores the built vector so that later compositions take the fast path
                        // and reuse the same instance.
                        LibraryMembers.setStatic(CloseKt.class, "_close", closeIcon);
                    }
                    // The content description comes from a string resource, and the drawn color
                    // comes from the palette tint instead of the path's black fill.
                    String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886875, composer, 0);
                    long tint = Palette.iconTint;
                    // Emits the icon at 20 units; the vector's 24-unit viewport is scaled to fit
                    // that size.
                    app.compose.jvm.IconJvm.icon(closeIcon, description, app.compose.jvm.SizeJvm.size(androidx.compose.ui.Modifier.Companion, 20), tint, composer, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Delegates to CommonSection with updateChangedFlags(1), no matter what the
                // changed value in p2 is.
                CommonSectionKt.CommonSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Key function for a lazy list: gets the item's own key, so list identity follows the
            // item rather than its position. A null p1 throws on intValue.
            case 8: {
                ((Integer) p1).intValue();
                return ((KeyedItem) p2).getKey();
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2 ? true : notChanged;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    long fontSize = TextUnitKt.getSp(18);
                    // Reads the font family from the theme's composition local, so this title
                    // follows whatever family an enclosing theme provides.
                    FontFamily fontFamily = (FontFamily) composerImpl.consume(ThemeLocals.INSTANCE.getFontFamily());
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // Black 18 sp semibold title using the themed font family; the masks tell the
                    // text helper which arguments are set.
                    app.compose.jvm.TextJvm.text("\ucc44\ud305 \ubb38\uc758", null, ColorJvm.BLACK, fontSize, null, fontWeight,
                            fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261930);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Back icon at 32 units with an unspecified tint. The content description is
                    // the fixed English string rather than a resource.
                    app.compose.jvm.IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231589, composer, 0), "Back",
                            app.compose.jvm.SizeJvm.size(androidx.compose.ui.Modifier.Companion, 32), ColorJvm.UNSPECIFIED, composer, 3512,
                            0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) p1).intValue();
                // Key function that uses the notification's id as the stable lazy-list key.
                return ((NotificationItem) p2).getId();
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Calls MessageDetail with updateChangedFlags(1); p2 is only cast, not read.
                MessageDetailComposables.MessageDetail(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same pattern as kind 12, but for the body part only.
                MessageDetailComposables.MessageDetailBody(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                ((Integer) p1).getClass();
                // Key function for renderable items based on getItemId. p1 is only cast, so a
                // non-Integer index still throws ClassCastException.
                return ((Renderable) p2).getItemId();
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Unlike kind 13, this passes 0 as the changed mask and checks for skipping
                    // itself first.
                    MessageDetailComposables.MessageDetailBody(composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2 ? true : notChanged;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Wraps the themedDetail content in ImsTheme. The mask 6 is passed to the
                    // theme call unchanged.
                    ImsThemeKt.ImsTheme(MessageDetailComposables.themedDetail, composer, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Identical to kind 15: a skippable call of MessageDetailBody with changed 0.
                    MessageDetailComposables.MessageDetailBody(composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2 ? true : notChanged;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Same as kind 16, but with themedBody as the themed content.
                    ImsThemeKt.ImsTheme(MessageDetailComposables.themedBody, composer, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Identical to kind 10: a 32-unit back icon with unspecified tint.
                    app.compose.jvm.IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231589, composer, 0), "Back",
                            app.compose.jvm.SizeJvm.size(androidx.compose.ui.Modifier.Companion, 32), ColorJvm.UNSPECIFIED, composer, 3512,
                            0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // History icon of 32 units built from a drawable painter, with a fixed English
                    // description.
                    app.compose.jvm.IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231717, composer, 0), "History",
                            app.compose.jvm.SizeJvm.size(androidx.compose.ui.Modifier.Companion, 32), ColorJvm.UNSPECIFIED, composer, 3512,
                            0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // More icon with the same size, tint and masks as the back and history icons.
                    app.compose.jvm.IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231726, composer, 0), "More",
                            app.compose.jvm.SizeJvm.size(androidx.compose.ui.Modifier.Companion, 32), ColorJvm.UNSPECIFIED, composer, 3512,
                            0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Typing indicator with a null modifier and a zero float argument, left for
                    // the callee to resolve.
                    MessageDetailScreenPartsKt.TypingIndicator(null, 0.0F, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // Box whose single child is centered. The false argument tells the box not to
                    // pass its minimum constraints on to the child.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Same key fold as the rows above: the high 32 bits XOR the low 32 bits.
                    int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the box node. The centered label is its only child and endNode closes
                    // it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hashKey = compoundKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886820, composer, 0);
                    // The label uses the themed font family, like the title in kind 9.
                    FontFamily fontFamily = (FontFamily) composerImpl.consume(ThemeLocals.INSTANCE.getFontFamily());
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    long fontSize = TextUnitKt.getSp(12);
                    long letterSpacing = TextUnitKt.getSp(0);
                    // PlatformTextStyle(false) turns off font padding, so the 12 sp label's height
                    // is close to its line height inside the box.
                    TextStyle style = app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false),
                            null, 0, 16252927);
                    // Zero letter spacing and the palette label color are passed explicitly, and
                    // the style adds only the platform setting.
                    app.compose.jvm.TextJvm.text(label, null, Palette.labelText, fontSize, null, fontWeight, fontFamily, letterSpacing, null,
                            null, 0L, 0, false, 0, 0, null, style, composer, 102260736, 0, 130602);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2 ? true : notChanged;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(parametersChanged, flags)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Back icon like kind 10, but with an explicit color instead of an unspecified
                    // tint.
                    app.compose.jvm.IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231589, composer, 0), "Back",
                            app.compose.jvm.SizeJvm.size(androidx.compose.ui.Modifier.Companion, 32), androidx.compose.ui.graphics.ColorKt.Color(4280427042L),
                            composer, 3512, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // Square of PreviewDefaults.ICON_SIZE filled with the preview background color
                    // and clipped to the shared background shape.
                    Modifier background = BackgroundJvm.background(app.compose.jvm.SizeJvm.size(companion,
                            PreviewDefaults.ICON_SIZE), PreviewDefaults.BACKGROUND_COLOR, Shapes.backgroundShape);
                    // The center alignment keeps the 24-unit icon in the middle of the larger
                    // square.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // The background modifier is materialized before the node opens, because it is
                    // applied through the set call below.
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The same create-or-reuse and endNode pairing as the other manual layouts.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hashKey = compoundKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231720, composer, 0);
                    String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886875, composer, 0);
                    // White tint, so the icon shows against the colored square background.
                    long tint = ColorJvm.WHITE;
                    app.compose.jvm.IconJvm.icon(painter, description, app.compose.jvm.SizeJvm.size(companion, 24), tint, composer, 3464, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Delegates to ReportNotice with updateChangedFlags(1).
                MessageReportComponents.ReportNotice(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28:
                // The only branch that is not composable: it hands both providers to
                // MessageInitializer and returns Unit. Passing any other types throws
                // ClassCastException.
                MessageInitializer.injectDependency((DependencyProvider) p1, (ModuleExtendProvider) p2);
                return Unit.INSTANCE;
            // Taken for every kind outside 0 to 28, including the 29 set by the host and activity
            // constructor. p1 must then be a Composer.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The start and end calls are paired, so even with no content the group
                    // structure stays consistent between compositions.
                    composerImpl.startReplaceGroup(-791701463);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only the second argument is stored; the first plays no part in choosing the branch.
     */
    public DetailComposeLambda(int ignored, int kind) {
        this.kind = kind;
    }

    /**
     * Always sets kind to 29, which no case names, so invoke on such an instance runs the default
     * branch. Neither argument is stored.
     */
    public DetailComposeLambda(ImHost host, Activity activity) {
        this.kind = 29;
    }
}
