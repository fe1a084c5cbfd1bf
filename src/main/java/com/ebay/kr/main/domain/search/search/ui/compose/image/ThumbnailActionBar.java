package com.ebay.kr.main.domain.search.search.ui.compose.image;

import compose.ui.ActionWrapper;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.J_2;
import androidx.compose.foundation.layout.X0_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.n0_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.material3.o0;
import androidx.compose.material3.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.p_2;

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

import shapes.CornerShape;
import shapes.CornerShapes;

import stateactions.PopoverStateAction;

/**
 * ACTION_GAP (48) sets both the top area height above the inset and the size given to each top
 * icon button.
 */
public abstract class ThumbnailActionBar {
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
        $composer.e0(-220134003);
        // Each parameter gets a three-bit slot in dirty: showEdit uses 4 or 2, onSearch 32 or 16,
        // onEdit 256 or 128, onResearch 2048 or 1024, and onTool 16384 or 8192, the larger code
        // when g or h returned true.
        int dirty = changed | ($composer.g(showEdit) ? 4 : 2) | ($composer.h(onSearch) ? 32 : 16)
                | ($composer.h(onEdit) ? 256 : 128) | ($composer.h(onResearch) ? 2048 : 1024)
                | ($composer.h(onTool) ? 16384 : 8192);

        // 0x2493 keeps the low two bits of every slot plus bit 0. 9362 (0x2492) is the value when
        // all five slots hold their false-code and bit 0 is clear, and only that case passes false
        // to T.
        if ($composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            WeakHashMap insetsCache = X0_2.w;
            f0_2 inset = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.d_2.f($composer).g, $composer);
            // Created only when Q returns the empty marker, then stored with n0, so the opener and
            // dismiss actions below share one PopoverVisibilityState.
            Object editPopoverState = $composer.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (editPopoverState == empty) {
                editPopoverState = new PopoverVisibilityState(false);
                $composer.n0(editPopoverState);
            }
            final PopoverVisibilityState editState = (PopoverVisibilityState) editPopoverState;

            m_2 modifier = m_2.a;
            J_2 fillModifier = J0_2.c;
            X0_2 windowInsets = androidx.compose.foundation.layout.d_2.f($composer);
            p_2 rootModifier = androidx.compose.foundation.layout.e_2.O(fillModifier,
                    new n0_2(windowInsets.g, androidx.compose.foundation.layout.e_2.m));

            androidx.compose.ui.g_2 topStart = androidx.compose.ui.b_2.a;
            X_2 policy = q_2.d(topStart, false);

            long key = $composer.T;
            p0_2 context = $composer.l();
            p_2 composedModifier = androidx.compose.ui.a_2.c($composer, rootModifier);

            androidx.compose.ui.node.g_2.N0.getClass();

            // Folds the 64-bit key into an int by XOR of its halves; for example 0x1_00000002
            // gives 3. Each nested node below does the same with a fresh read of T.
            int keyHash = (int) (key ^ key >>> 32);
            Function0 factory = androidx.compose.ui.node.f_2.b;
            $composer.g0();
            // Every nested node repeats this open sequence: g0, the S branch, then measure policy,
            // locals, key hash and modifier, in this order.
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.q0();
            }

            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, $composer, policy);
            Function2 setLocals = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocals, $composer, context);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, $composer, keyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(applyKeyHash, $composer);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, $composer, composedModifier);

            v_2 modifierBox = v_2.a;

            // 상단 영역: 위쪽 인셋 + 버튼 높이
            p_2 fullWidth = J0_2.c(modifier, 1.0F);
            // The top area height is topInset + 48; with a 24 inset it is 72.
            float topInset = inset.d();
            float actionSize = ACTION_GAP;
            p_2 mod2 = modifierBox.a(J0_2.e(fullWidth, topInset + actionSize), androidx.compose.ui.b_2.b);

            X_2 topBarPolicy = q_2.d(topStart, false);
            long topBarKey = $composer.T;
            int topBarKeyHash = (int) (topBarKey ^ topBarKey >>> 32);
            p0_2 topBarContext = $composer.l();
            p_2 topBarModifier = androidx.compose.ui.a_2.c($composer, mod2);
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, $composer, topBarPolicy);
            androidx.compose.runtime.g_2.W(setLocals, $composer, topBarContext);
            ComposeNodes.updateCompositeKeyHash(topBarKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, $composer, topBarModifier);

            // 첫 번째 아이콘 버튼
            p_2 searchSize = J0_2.j(modifier, actionSize);
            androidx.compose.ui.g_2 centerStart = androidx.compose.ui.b_2.g;
            p_2 searchAligned = modifierBox.a(searchSize, centerStart);
            androidx.compose.ui.semantics.l searchRole = new androidx.compose.ui.semantics.l(0);
            // True only when the onSearch slot holds 32. In that case, or when nothing is stored
            // yet, a new ActionWrapper replaces the stored one so the click uses the current
            // onSearch.
            boolean searchChanged = (dirty & 0x70) == 32;
            Object searchClick = $composer.Q();
            if (searchChanged || searchClick == empty) {
                searchClick = new ActionWrapper(onSearch, 18);
                $composer.n0(searchClick);
            }
            p_2 searchModifier = androidx.compose.foundation.i_2.l(searchAligned, false, null, searchRole, (Function0) searchClick, 11);

            X_2 searchPolicy = q_2.d(topStart, false);
            long searchKey = $composer.T;
            int searchKeyHash = (int) (searchKey ^ searchKey >>> 32);
            p0_2 searchContext = $composer.l();
            p_2 searchComposed = androidx.compose.ui.a_2.c($composer, searchModifier);
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, $composer, searchPolicy);
            androidx.compose.runtime.g_2.W(setLocals, $composer, searchContext);
            ComposeNodes.updateCompositeKeyHash(searchKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, $composer, searchComposed);

            float iconSize = 32;
            p_2 iconSizeModifier = J0_2.j(modifier, iconSize);
            androidx.compose.ui.g_2 center = androidx.compose.ui.b_2.e;
            p_2 searchIconModifier = modifierBox.a(iconSizeModifier, center);
            androidx.compose.ui.graphics.painter.c_2 searchPainter = androidx.camera.core.c_2.C(2131231279, $composer, 6);
            long searchTint = CommonUtils.resolveColor($composer, 2131100704);
            o0.a(searchPainter, n_2.M($composer, 2131886271), searchIconModifier, searchTint, $composer, 8, 0);

            $composer.p(true);

            // 오른쪽 아이콘 버튼 행
            p_2 editModifier = modifierBox.a(
                    J0_2.t(J0_2.e(modifier, actionSize), 3),
                    androidx.compose.ui.b_2.i
            );

            D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.b_2.j, $composer, 0);
            long rowKey = $composer.T;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            p0_2 rowContext = $composer.l();
            p_2 rowComposed = androidx.compose.ui.a_2.c($composer, editModifier);
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, $composer, rowPolicy);
            androidx.compose.runtime.g_2.W(setLocals, $composer, rowContext);
            ComposeNodes.updateCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, $composer, rowComposed);

            p_2 editSize = J0_2.j(modifier, actionSize);
            androidx.compose.ui.semantics.l editRole = new androidx.compose.ui.semantics.l(0);
            // Same rule for onEdit, whose slot is tested for 256 under mask 0x380.
            boolean editChanged = (dirty & 0x380) == 256;
            Object editClick = $composer.Q();
            if (editChanged || editClick == empty) {
                editClick = new ActionWrapper(onEdit, 19);
                $composer.n0(editClick);
            }
            p_2 editClickModifier = androidx.compose.foundation.i_2.l(editSize, false, null, editRole, (Function0) editClick, 11);

            X_2 editPolicy = q_2.d(topStart, false);
            long editKey = $composer.T;
            int editKeyHash = (int) (editKey ^ editKey >>> 32);
            p0_2 editContext = $composer.l();
            p_2 editComposed = androidx.compose.ui.a_2.c($composer, editClickModifier);
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, $composer, editPolicy);
            androidx.compose.runtime.g_2.W(setLocals, $composer, editContext);
            ComposeNodes.updateCompositeKeyHash(editKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, $composer, editComposed);

            p_2 editIconModifier = modifierBox.a(J0_2.j(modifier, iconSize), center);
            androidx.compose.ui.graphics.painter.c_2 editPainter = androidx.camera.core.c_2.C(2131231357, $composer, 6);
            long editTint = CommonUtils.resolveColor($composer, 2131100704);
            // The content description switches on showEdit, the only use of that flag in the body.
            o0.a(editPainter, n_2.M($composer, showEdit ? 2131886212 : 2131886211), editIconModifier, editTint, $composer, 8, 0);

            $composer.p(true);

            // 클릭 시 팝오버를 여는 아이콘 버튼
            p_2 popoverSize = J0_2.j(modifier, actionSize);
            androidx.compose.ui.semantics.l popoverRole = new androidx.compose.ui.semantics.l(0);
            Object popoverClick = $composer.Q();
            // Depends only on editState, so it is built once with no changed-flag check.
            if (popoverClick == empty) {
                popoverClick = new PopoverStateAction(editState, 11);
                $composer.n0(popoverClick);
            }
            p_2 popoverClickModifier = androidx.compose.foundation.i_2.l(popoverSize, false, null, popoverRole, (Function0) popoverClick, 11);

            X_2 popoverPolicy = q_2.d(topStart, false);
            long popoverKey = $composer.T;
            int popoverKeyHash = (int) (popoverKey ^ popoverKey >>> 32);
            p0_2 popoverContext = $composer.l();
            p_2 popoverComposed = androidx.compose.ui.a_2.c($composer, popoverClickModifier);
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, $composer, popoverPolicy);
            androidx.compose.runtime.g_2.W(setLocals, $composer, popoverContext);
            ComposeNodes.updateCompositeKeyHash(popoverKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, $composer, popoverComposed);

            p_2 popoverIconModifier = modifierBox.a(J0_2.j(modifier, iconSize), center);
            androidx.compose.ui.graphics.painter.c_2 popoverPainter = androidx.camera.core.c_2.C(2131231320, $composer, 6);
            long popoverTint = CommonUtils.resolveColor($composer, 2131100704);
            o0.a(popoverPainter, n_2.M($composer, 2131886210), popoverIconModifier, popoverTint, $composer, 8, 0);

            PopoverType type = PopoverType.Default;
            Object dismissAction = $composer.Q();
            if (dismissAction == empty) {
                dismissAction = new PopoverStateAction(editState, 12);
                $composer.n0(dismissAction);
            }

            // Shares editState with the icon above; dismiss uses PopoverStateAction kind 12 on the
            // same state.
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
            // The three true flags match the three groups still open since the last p(true): the
            // popover button, the row and the top area.
            androidx.fragment.app.a_2.y($composer, true, true, true);

            // 하단 버튼 영역: 아래쪽 인셋만큼 띄움
            p_2 resetModifier = modifierBox.a(
                    androidx.compose.foundation.layout.e_2.H(J0_2.q(J0_2.c(modifier, 1.0F), null, 3), 0.0F, 0.0F, 0.0F, inset.a(), 7),
                    androidx.compose.ui.b_2.h
            );

            X_2 bottomPolicy = q_2.d(topStart, false);
            long bottomKey = $composer.T;
            int bottomKeyHash = (int) (bottomKey ^ bottomKey >>> 32);
            p0_2 bottomContext = $composer.l();
            p_2 bottomComposed = androidx.compose.ui.a_2.c($composer, resetModifier);
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, $composer, bottomPolicy);
            androidx.compose.runtime.g_2.W(setLocals, $composer, bottomContext);
            ComposeNodes.updateCompositeKeyHash(bottomKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, $composer, bottomComposed);

            CornerShape buttonShape = CornerShapes.defaultShape;
            y0_2 defaultPadding = o_2.a;
            androidx.compose.material3.n_2 researchColors = o_2.a(androidx.compose.ui.graphics.v_2.h,
                    CommonUtils.resolveColor($composer, 2131099682), $composer);
            float zero = 0;
            androidx.compose.material3.q_2 researchElevation = o_2.b(30, zero);
            y0_2 researchPadding = new y0_2(zero, zero, zero, zero);
            // iconSize (32) is reused here as an argument to e_2.H, so changing the icon size also
            // moves this button. dirty >> 9 & 0xe brings the onResearch slot down, so 2048 becomes
            // 4.
            androidx.compose.material3.v_2.a(onResearch,
                    modifierBox.a(J0_2.j(androidx.compose.foundation.layout.e_2.H(modifier, 0.0F, 0.0F, 0.0F, iconSize, 7), 64), center),
                    false, buttonShape, researchColors, researchElevation, null, researchPadding,
                    SearchImageComposablesKt.researchButtonContent, $composer, dirty >> 9 & 0xe | 0x30c00000, 324);

            androidx.compose.material3.n_2 toolColors = o_2.a(CommonUtils.resolveColor($composer, 2131099693),
                    CommonUtils.resolveColor($composer, 2131099682), $composer);
            androidx.compose.material3.q_2 toolElevation = o_2.b(30, zero);
            y0_2 toolPadding = new y0_2(zero, zero, zero, zero);
            float sidePadding = 36;
            // sidePadding 36 is passed twice to e_2.H. dirty >> 12 & 0xe moves the onTool slot the
            // same way, so 16384 becomes 4.
            androidx.compose.material3.v_2.a(onTool,
                    modifierBox.a(J0_2.j(androidx.compose.foundation.layout.e_2.H(modifier, sidePadding, 0.0F, 0.0F, sidePadding, 6), 56), centerStart),
                    false, buttonShape, toolColors, toolElevation, null, toolPadding,
                    SearchImageComposablesKt.toolButtonContent, $composer, dirty >> 12 & 0xe | 0x30c00000, 324);

            // Closes the bottom box, then the root box.
            $composer.p(true);
            $composer.p(true);
        } else {
            // Reached when the check above passes false to T, so the body above does not run on
            // this pass.
            $composer.W();
        }
        u0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // Gets all five arguments and the raw changed, not dirty, when t returns non-null.
            endRestartGroup.d = new TabComposableLambda(
                    showEdit,
                    onSearch,
                    onEdit,
                    onResearch,
                    onTool,
                    changed
            );
        }
    }

}
