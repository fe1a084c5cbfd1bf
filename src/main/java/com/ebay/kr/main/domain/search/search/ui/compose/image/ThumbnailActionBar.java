/*
 * Composable overlay for a thumbnail: a full-size root box, padded only by the horizontal
 * system-bar insets, holds a top bar and a bottom button area, and the vertical insets are added
 * by hand from the system-bar padding values. The top bar is as tall as the top inset plus
 * ACTION_GAP. It places a search icon button at its lower left and, at its lower right, a row with
 * an edit icon button and an icon button tied to a popover. The bottom area holds two material
 * buttons wired to onResearch and onTool. Each layout node is opened, configured and closed in
 * strict nesting order, and remembered values are read in a fixed sequence, so no step may be
 * reordered or made conditional.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;

import compose.ui.ActionWrapper;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.PaddingValues;
import app.compose.jvm.WindowInsetsJvm;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import com.ebay.kr.ralmelix.feature.common.tab.TabComposableLambda;
import com.ralmelix.gds.compose.component.popover.PopoverKt;
import com.ralmelix.gds.compose.component.popover.PopoverPosition;
import com.ralmelix.gds.compose.component.popover.PopoverType;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import app.device.CommonUtils;

import composeutil.ComposeNodes;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.WeakHashMap;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.CornerShapes;

import app.customs.list.PopoverDismissAction;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ButtonJvm;

public abstract class ThumbnailActionBar {
    /**
     * Side length of every clickable action box, and the part of the top bar's height above the
     * inset; the 32-unit icons sit centered inside it.
     */
    public static final float ACTION_GAP = 48f;

    /**
     * 썸네일 위 액션 바: 상단에 아이콘 버튼 행과 팝오버를, 하단에 버튼 두 개를 그린다.
     */
    public static final void ThumbnailActions(
            final boolean showEdit,
            final Function0 onSearch,
            final Function0 onEdit,
            final Function0 onResearch,
            final Function0 onTool,
            Composer composer,
            int changed
    ) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end; both calls run on the
        // skip path as well.
        $composer.startRestartGroup(-220134003);
        // Each parameter owns a slot that reads 2 when unchanged and 4 when changed, shifted 3
        // bits further per parameter: showEdit at 2/4, onSearch at 16/32, onEdit at 128/256,
        // onResearch at 1024/2048 and onTool at 8192/16384, all ORed onto the caller's changed.
        int dirty = changed | ($composer.changed(showEdit) ? 4 : 2) | ($composer.changedInstance(onSearch) ? 32 : 16)
                | ($composer.changedInstance(onEdit) ? 256 : 128) | ($composer.changedInstance(onResearch) ? 2048 : 1024)
                | ($composer.changedInstance(onTool) ? 16384 : 8192);

        // The masked value equals 9362 (2 + 16 + 128 + 1024 + 8192) only when every parameter
        // reads unchanged and bit 0 is clear; then the first argument is false and shouldExecute
        // may send control to the else branch.
        if ($composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The full system-bar padding is read here for its top and bottom parts, because the
            // root modifier below applies only the horizontal insets.
            PaddingValues inset = androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current($composer, 0).getSystemBars(), $composer, 0);
            // Remembered slots are read in call order, so this read must stay first. On the first
            // composition it yields the empty marker, a popover state created with false is
            // stored, and that state is reused on every later pass.
            Object editPopoverState = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (editPopoverState == empty) {
                editPopoverState = new PopoverVisibilityState(false);
                $composer.updateRememberedValue(editPopoverState);
            }
            final PopoverVisibilityState editState = (PopoverVisibilityState) editPopoverState;

            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            WindowInsetsHolder windowInsets = WindowInsetsHolder.Companion.current($composer, 0);
            // fillMaxSize plus horizontal system-bar padding makes the children span the screen
            // but stay clear of the side bars; vertical spacing comes from topInset and the bottom
            // padding.
            Modifier rootModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(fillModifier,
                    WindowInsetsJvm.onlyHorizontal(windowInsets.getSystemBars()));

            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            // Top-start box policy that does not propagate min constraints; every box node below
            // uses the same kind of policy.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);

            long key = $composer.getCompositeKeyHashCode();
            CompositionLocalMap context = $composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers against this composer before the
            // node receives the modifier.
            Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rootModifier);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

            // Folds the 64-bit composite key into an int by xoring its halves: key
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (key ^ key >>> 32);
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Starts the layout node. A fresh node is built from factory only during insertion;
            // otherwise the node from the previous composition is reused, and the setters below
            // update it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are applied in this order
            // to the node just started, before any child is emitted.
            UpdaterJvm.set(setMeasurePolicy, $composer, policy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, $composer, context);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, $composer, keyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, $composer);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, $composer, composedModifier);

            // modifierBox.align only adds an alignment modifier, which the box node the child is
            // placed in then honors.
            BoxScopeInstance modifierBox = BoxScopeInstance.INSTANCE;

            // 상단 영역: 위쪽 인셋 + 버튼 높이
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            float topInset = app.compose.jvm.MeasureJvm.topPadding(inset);
            float actionSize = ACTION_GAP;
            // The top bar height is topInset + 48, for example 24 + 48 = 72, so the 48-high
            // buttons aligned to its bottom sit just below the inset.
            Modifier mod2 = modifierBox.align(SizeJvm.height(fullWidth, topInset + actionSize), androidx.compose.ui.Alignment.Companion.getTopCenter());

            MeasurePolicy topBarPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long topBarKey = $composer.getCompositeKeyHashCode();
            int topBarKeyHash = (int) (topBarKey ^ topBarKey >>> 32);
            CompositionLocalMap topBarContext = $composer.getCurrentCompositionLocalMap();
            Modifier topBarModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, mod2);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, $composer, topBarPolicy);
            UpdaterJvm.set(setLocals, $composer, topBarContext);
            // Same node setup as the root, with the key hash steps routed through
            // ComposeNodes.updateCompositeKeyHash.
            ComposeNodes.updateCompositeKeyHash(topBarKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            UpdaterJvm.set(setModifier, $composer, topBarModifier);

            // 첫 번째 아이콘 버튼
            Modifier searchSize = SizeJvm.size(modifier, actionSize);
            // Despite its name this holds the bottom-start alignment, so the search box sits at
            // the lower left of the top bar; the tool button reuses it later.
            androidx.compose.ui.Alignment centerStart = androidx.compose.ui.Alignment.Companion.getBottomStart();
            Modifier searchAligned = modifierBox.align(searchSize, centerStart);
            Object searchRole = app.compose.jvm.SemanticsJvm.role(0);
            // True only when onSearch's slot reads 32, meaning changedInstance reported a new
            // lambda; that forces the remembered click wrapper to be rebuilt around it.
            boolean searchChanged = (dirty & 0x70) == 32;
            Object searchClick = $composer.rememberedValue();
            if (searchChanged || searchClick == empty) {
                searchClick = new ActionWrapper(onSearch, 18);
                $composer.updateRememberedValue(searchClick);
            }
            // Because the wrapper is remembered, the clickable modifier keeps the same click
            // object across recompositions while onSearch is unchanged.
            Modifier searchModifier = ClickableJvm.clickable(searchAligned, false, null, searchRole, (Function0) searchClick, 11);

            MeasurePolicy searchPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long searchKey = $composer.getCompositeKeyHashCode();
            int searchKeyHash = (int) (searchKey ^ searchKey >>> 32);
            CompositionLocalMap searchContext = $composer.getCurrentCompositionLocalMap();
            Modifier searchComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, searchModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, $composer, searchPolicy);
            UpdaterJvm.set(setLocals, $composer, searchContext);
            ComposeNodes.updateCompositeKeyHash(searchKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            UpdaterJvm.set(setModifier, $composer, searchComposed);

            // A 32 icon centered in a 48 box leaves 8 on each side.
            float iconSize = 32;
            Modifier iconSizeModifier = SizeJvm.size(modifier, iconSize);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            Modifier searchIconModifier = modifierBox.align(iconSizeModifier, center);
            androidx.compose.ui.graphics.painter.Painter searchPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231279, $composer, 6);
            long searchTint = CommonUtils.resolveColor($composer, 2131100704);
            IconJvm.icon(searchPainter, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886271, $composer, 0), searchIconModifier, searchTint, $composer, 8, 0);

            // Closes only the search box; the top bar node stays open for the row that follows.
            $composer.endNode();

            // 오른쪽 아이콘 버튼 행
            Modifier editModifier = modifierBox.align(
                    SizeJvm.wrapContentSize(SizeJvm.height(modifier, actionSize), 3),
                    androidx.compose.ui.Alignment.Companion.getBottomEnd()
            );

            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 0);
            long rowKey = $composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowContext = $composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, editModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, $composer, rowPolicy);
            UpdaterJvm.set(setLocals, $composer, rowContext);
            ComposeNodes.updateCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            UpdaterJvm.set(setModifier, $composer, rowComposed);

            Modifier editSize = SizeJvm.size(modifier, actionSize);
            Object editRole = app.compose.jvm.SemanticsJvm.role(0);
            // Same rule as searchChanged, applied to onEdit's slot: 256 means a new lambda.
            boolean editChanged = (dirty & 0x380) == 256;
            Object editClick = $composer.rememberedValue();
            if (editChanged || editClick == empty) {
                editClick = new ActionWrapper(onEdit, 19);
                $composer.updateRememberedValue(editClick);
            }
            Modifier editClickModifier = ClickableJvm.clickable(editSize, false, null, editRole, (Function0) editClick, 11);

            MeasurePolicy editPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long editKey = $composer.getCompositeKeyHashCode();
            int editKeyHash = (int) (editKey ^ editKey >>> 32);
            CompositionLocalMap editContext = $composer.getCurrentCompositionLocalMap();
            Modifier editComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, editClickModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, $composer, editPolicy);
            UpdaterJvm.set(setLocals, $composer, editContext);
            ComposeNodes.updateCompositeKeyHash(editKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            UpdaterJvm.set(setModifier, $composer, editComposed);

            Modifier editIconModifier = modifierBox.align(SizeJvm.size(modifier, iconSize), center);
            androidx.compose.ui.graphics.painter.Painter editPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231357, $composer, 6);
            long editTint = CommonUtils.resolveColor($composer, 2131100704);
            // The icon stays the same; only its content description switches between two strings
            // on showEdit.
            IconJvm.icon(editPainter, androidx.compose.ui.res.StringResources_androidKt.stringResource(showEdit ? 2131886212 : 2131886211, $composer, 0), editIconModifier, editTint, $composer, 8, 0);

            $composer.endNode();

            // 클릭 시 팝오버를 여는 아이콘 버튼
            Modifier popoverSize = SizeJvm.size(modifier, actionSize);
            Object popoverRole = app.compose.jvm.SemanticsJvm.role(0);
            Object popoverClick = $composer.rememberedValue();
            // Unlike the other two click actions, this one depends only on editState, which is
            // itself remembered once, so it is built only on the first composition.
            if (popoverClick == empty) {
                popoverClick = new PopoverDismissAction(editState, 11);
                $composer.updateRememberedValue(popoverClick);
            }
            Modifier popoverClickModifier = ClickableJvm.clickable(popoverSize, false, null, popoverRole, (Function0) popoverClick, 11);

            MeasurePolicy popoverPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long popoverKey = $composer.getCompositeKeyHashCode();
            int popoverKeyHash = (int) (popoverKey ^ popoverKey >>> 32);
            CompositionLocalMap popoverContext = $composer.getCurrentCompositionLocalMap();
            Modifier popoverComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, popoverClickModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, $composer, popoverPolicy);
            UpdaterJvm.set(setLocals, $composer, popoverContext);
            ComposeNodes.updateCompositeKeyHash(popoverKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            UpdaterJvm.set(setModifier, $composer, popoverComposed);

            Modifier popoverIconModifier = modifierBox.align(SizeJvm.size(modifier, iconSize), center);
            androidx.compose.ui.graphics.painter.Painter popoverPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231320, $composer, 6);
            long popoverTint = CommonUtils.resolveColor($composer, 2131100704);
            IconJvm.icon(popoverPainter, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886210, $composer, 0), popoverIconModifier, popoverTint, $composer, 8, 0);

            PopoverType type = PopoverType.Default;
            Object dismissAction = $composer.rememberedValue();
            if (dismissAction == empty) {
                // The popover receives this action together with editState, so the popover and the
                // icon's click action both work on one shared state.
                dismissAction = new PopoverDismissAction(editState, 12);
                $composer.updateRememberedValue(dismissAction);
            }

            PopoverKt.Popover(
                    editState,
                    type,
                    null,
                    null,
                    null,
                    (Function0) dismissAction,
                    PopoverPosition.Bottom,
                    0L,
                    0.0F,
                    false,
                    SearchImageComposablesKt.popoverContent,
                    $composer,
                    1769526,
                    924
            );
            // The bottom area below is aligned within the root box, so the popover, row and
            // top-bar nodes still open here have to be closed before it is emitted.
            androidx.fragment.app.a_2.y($composer, true, true, true);

            // 하단 버튼 영역: 아래쪽 인셋만큼 띄움
            Modifier resetModifier = modifierBox.align(
                    PaddingJvm.padding(SizeJvm.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), null, 3), 0.0F, 0.0F, 0.0F, app.compose.jvm.MeasureJvm.bottomPadding(inset), 7),
                    androidx.compose.ui.Alignment.Companion.getBottomCenter()
            );

            MeasurePolicy bottomPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long bottomKey = $composer.getCompositeKeyHashCode();
            int bottomKeyHash = (int) (bottomKey ^ bottomKey >>> 32);
            CompositionLocalMap bottomContext = $composer.getCurrentCompositionLocalMap();
            Modifier bottomComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, resetModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, $composer, bottomPolicy);
            UpdaterJvm.set(setLocals, $composer, bottomContext);
            ComposeNodes.updateCompositeKeyHash(bottomKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            UpdaterJvm.set(setModifier, $composer, bottomComposed);

            // Both bottom buttons share this shape and use zero elevation and zero content
            // padding, so their look comes from their colors, their size and their content
            // lambdas.
            RoundedCornerShape buttonShape = CornerShapes.defaultShape;
            androidx.compose.material3.ButtonColors researchColors = ButtonJvm.buttonColors(app.compose.jvm.ColorJvm.TRANSPARENT,
                    CommonUtils.resolveColor($composer, 2131099682), 0L, 0L, $composer, 0, 12);
            float zero = 0;
            ButtonElevation researchElevation = ButtonJvm.buttonElevation(zero, 0f, 0f, 0f, 0f, $composer, 0, 30);
            PaddingValues researchPadding = PaddingJvm.paddingValues(zero, zero, zero, zero, 0);
            // The flags for onResearch sit at 1024/2048; shifting right by 9 and masking with 0xe
            // moves them into Button's first slot, so a changed onResearch (2048) becomes 4 and an
            // unchanged one (1024) becomes 2.
            androidx.compose.material3.ButtonKt.Button(onResearch,
                    modifierBox.align(SizeJvm.size(PaddingJvm.padding(modifier, 0.0F, 0.0F, 0.0F, iconSize, 7), 64), center),
                    false, buttonShape, researchColors, researchElevation, null, researchPadding, null,
                    SearchImageComposablesKt.researchButtonContent, $composer, dirty >> 9 & 0xe | 0x30c00000, 324);

            androidx.compose.material3.ButtonColors toolColors = ButtonJvm.buttonColors(CommonUtils.resolveColor($composer, 2131099693),
                    CommonUtils.resolveColor($composer, 2131099682), 0L, 0L, $composer, 0, 12);
            ButtonElevation toolElevation = ButtonJvm.buttonElevation(zero, 0f, 0f, 0f, 0f, $composer, 0, 30);
            PaddingValues toolPadding = PaddingJvm.paddingValues(zero, zero, zero, zero, 0);
            float sidePadding = 36;
            // The same shift applies to onTool, by 12: 16384 becomes 4 and 8192 becomes 2. This
            // button is 56 and aligned bottom-start in the bottom area with 36 of padding on two
            // sides, while the research button is 64 and centered.
            androidx.compose.material3.ButtonKt.Button(onTool,
                    modifierBox.align(SizeJvm.size(PaddingJvm.padding(modifier, sidePadding, 0.0F, 0.0F, sidePadding, 6), 56), centerStart),
                    false, buttonShape, toolColors, toolElevation, null, toolPadding, null,
                    SearchImageComposablesKt.toolButtonContent, $composer, dirty >> 12 & 0xe | 0x30c00000, 324);

            // Close the bottom area and then the root box that holds it, ending the nesting opened
            // at the top.
            $composer.endNode();
            $composer.endNode();
        } else {
            // Skip path: the composer leaves the previous output of the whole group untouched.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; it is handed a
        // TabComposableLambda that holds the same five arguments and the original changed value.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TabComposableLambda(
                    showEdit,
                    onSearch,
                    onEdit,
                    onResearch,
                    onTool,
                    changed
            ));
        }
    }

}
