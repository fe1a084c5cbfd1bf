package com.ebay.kr.main.domain.home.main.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home.holder.MultiActionLambda;

import app.ui.tabs.MainTabCellViewData;
import app.ui.tabs.SectionFragmentItem;

import cell.MainTabCellRestart;

import indicator.HomeTabIndicatorRestart;

import image.NetworkImageKt;

import gds.GdsTextStyles;
import gds.GdsTypography;

import color.ColorParser;

import util.ComposeUtils;

import nodes.ComposeNodes;

import res.ColorResources;

import unit.ScreenDensity;

import style.LineHeightAlignments;
import style.LineHeightSpec;

import android.content.res.Configuration;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.J_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.foundation.lazy.B_2;
import androidx.compose.foundation.lazy.E_2;
import androidx.compose.foundation.lazy.s_2;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.Z_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.layout.k_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.d0_2;
import androidx.compose.ui.text.W_2;
import androidx.compose.ui.text.z_2;

import com.ebay.kr.ralmelix.feature.vip.composable.IntValueSetter;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailActionLambda;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ebay.kr.main.domain.section.data.local.Section;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import java.util.List;

import kotlin.collections.q_2;

public abstract class TabComposablesKt {
    /**
     * Horizontal tab strip for the home sections. Dirty keeps one slot per parameter: 0x70 items,
     * 0x380 viewModel, 0x1c00 onItemClick, 0xe000 selectedIndex. In each slot the higher value
     * (32, 256, 2048, 16384) is set when the composer's check on that argument passes, and the
     * lower value otherwise.
     */
    public static final void HomeTabIndicator(Modifier modifier, List items, HomeViewModel viewModel,
            Function1 onItemClick, int selectedIndex, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1714990408);
        int dirty = changed | 6 | (composerImpl.h(items) ? 32 : 16) | (composerImpl.h(viewModel) ? 256 : 128)
                | (composerImpl.h(onItemClick) ? 2048 : 1024) | (composerImpl.d(selectedIndex) ? 16384 : 8192);
        // Skip test worked out: 9362 is 2 + 16 + 128 + 1024 + 8192, which is the bit kept from the
        // fixed 6 plus the lower value of every slot. Any higher slot value, or bit 0 set in
        // changed, runs the body.
        Modifier resultModifier;
        // Skips the body when no parameter changed
        if (composerImpl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            m_2 baseModifier = m_2.a;
            B_2 listState = E_2.a(0, composerImpl, 3);
            ScreenDensity density = (ScreenDensity) composerImpl.j(d0_2.h);
            int screenWidthDp = ((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            // When no item or section is found, unselectedTabFontColor stays null and each cell
            // falls back to its resource colour for unselected text.
            SectionFragmentItem selectedItem = (SectionFragmentItem) q_2.o0(selectedIndex, items);
            Section section;
            String unselectedTabFontColor;
            if (selectedItem != null && (section = selectedItem.section) != null) {
                unselectedTabFontColor = section.getUnselectedTabFontColor();
            } else {
                unselectedTabFontColor = null;
            }
            SelectedIndicatorData indicatorData = new SelectedIndicatorData(selectedIndex, unselectedTabFontColor);
            Integer selectedKey = selectedIndex;
            // The scroll effect is rebuilt when listState, density, screen width or selectedIndex
            // changes; (dirty & 0xe000) == 16384 is the selectedIndex slot taking its higher
            // value.
            boolean scrollInvalid = composerImpl.f(listState) | (dirty & 0xe000) == 16384 | composerImpl.f(density)
                    | composerImpl.d(screenWidthDp);
            Object scrollEffect = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = i_2.a;
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new HomeTabIndicatorComposeKt$HomeTabIndicator$1$1(listState, density, selectedIndex,
                        screenWidthDp, null);
                composerImpl.n0(scrollEffect);
            }
            g_2.l(selectedKey, items, (Function2) scrollEffect, composerImpl);
            Modifier rowModifier = J0_2.e(baseModifier, 48);
            float horizontalPadding = 16;
            y0_2 contentPadding = e_2.f(horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
            h_2 arrangement = androidx.compose.foundation.layout.j_2.g(14);
            // The items content is rebuilt when items, indicatorData, viewModel or onItemClick
            // changes. indicatorData is a new object on every pass, built from selectedIndex and
            // the colour.
            boolean contentInvalid = composerImpl.h(items) | composerImpl.f(indicatorData) | composerImpl.h(viewModel)
                    | (dirty & 0x1c00) == 2048;
            Object content = composerImpl.Q();
            if (contentInvalid || content == empty) {
                MultiActionLambda itemsContent = new MultiActionLambda(items, indicatorData, viewModel, onItemClick, 6);
                composerImpl.n0(itemsContent);
                content = itemsContent;
            }
            s_2.c(rowModifier, listState, contentPadding, arrangement, null, null, false, null, (Function1) content,
                    composerImpl, 24960, 488);
            resultModifier = baseModifier;
        } else {
            composerImpl.W();
            resultModifier = modifier;
        }
        // The restart lambda gets the caller's changed flags, not dirty, so each rerun repeats the
        // argument checks.
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new HomeTabIndicatorRestart(resultModifier, items, viewModel, onItemClick, selectedIndex, changed);
        }
    }

    /**
     * One tab cell: an image when imageUrl has text, otherwise the title, plus an underline under
     * the selected tab and an optional icon row. Dirty slots: 0x70 tab, 0x380 indicator, 0x1c00
     * onActionClick, 0xe000 onSelectClick.
     */
    public static final void MainTabCellCompose(Modifier modifier, MainTabCellViewData tab,
            SelectedIndicatorData indicator, Function1 onActionClick, Function1 onSelectClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1556742682);
        int dirty = changed | 6 | (composerImpl.f(tab) ? 32 : 16) | (composerImpl.f(indicator) ? 256 : 128)
                | (composerImpl.h(onActionClick) ? 2048 : 1024) | (composerImpl.h(onSelectClick) ? 16384 : 8192);
        // Same skip test as HomeTabIndicator: 9362 means every slot holds its lower value.
        Modifier baseModifier;
        // Skips the body when no parameter changed
        if (composerImpl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            baseModifier = m_2.a;
            // Seeded once from indicator.selectedIndex == tab.index. The remembered value is
            // reused afterwards, so the seed is not recomputed; selectionEffect receives this
            // state.
            Object selectedValue = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = i_2.a;
            if (selectedValue == empty) {
                selectedValue = g_2.N(indicator.selectedIndex == tab.index);
                composerImpl.n0(selectedValue);
            }
            b0_2 selectedState = (b0_2) selectedValue;
            // Starts at 0, so the underline has zero width until a width is written through one of
            // the IntValueSetter modifiers.
            Object contentWidthValue = composerImpl.Q();
            if (contentWidthValue == empty) {
                contentWidthValue = g_2.K(0);
                composerImpl.n0(contentWidthValue);
            }
            Z_2 contentWidth = (Z_2) contentWidthValue;
            Object showTextValue = composerImpl.Q();
            String imageUrl = tab.imageUrl;
            // Computed once: true for a null or empty imageUrl. A later imageUrl on the same slot
            // does not reset it, although the image state callback receives this state.
            if (showTextValue == empty) {
                showTextValue = g_2.N(imageUrl == null || imageUrl.length() == 0);
                composerImpl.n0(showTextValue);
            }
            Y0_2 showTextState = (b0_2) showTextValue;
            int tabDirty = dirty & 0x70;
            // The selection effect is rebuilt when the indicator slot (0x380 == 256) or the tab
            // slot (0x70 == 32) takes its higher value.
            int selectionInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (tabDirty == 32 ? 1 : 0);
            Object selectionEffect = composerImpl.Q();
            if (selectionInvalid != 0 || selectionEffect == empty) {
                selectionEffect = new MainTabCellComposeKt$MainTabCellCompose$1$1(indicator, tab, selectedState, null);
                composerImpl.n0(selectionEffect);
            }
            g_2.j((Function2) selectionEffect, composerImpl, indicator);
            Modifier heightModifier = J0_2.g(baseModifier, 48);
            // The semantics lambda depends only on tab.
            int tabInvalid = tabDirty == 32 ? 1 : 0;
            Object semantics = composerImpl.Q();
            if (tabInvalid != 0 || semantics == empty) {
                semantics = new TabCellSemanticsLambda(tab, 0);
                composerImpl.n0(semantics);
            }
            Modifier semanticsModifier = androidx.compose.ui.semantics.s_2.b(heightModifier, true,
                    (Function1) semantics);
            boolean selected = (Boolean) selectedState.getValue();
            Object interactionValue = composerImpl.Q();
            androidx.compose.foundation.interaction.m_2 interactionSource = (androidx.compose.foundation.interaction.m_2) (interactionValue == empty
                    ? C_2.v(composerImpl) : interactionValue);
            // The click handler is rebuilt when onSelectClick (0xe000 == 16384) or tab changes.
            int clickInvalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | (tabDirty == 32 ? 1 : 0);
            Object onClick = composerImpl.Q();
            if (clickInvalid != 0 || onClick == empty) {
                onClick = new ActionInvoker(onSelectClick, 4, tab);
                composerImpl.n0(onClick);
            }
            Modifier selectableModifier = androidx.compose.foundation.selection.c_2.a(semanticsModifier, selected,
                    interactionSource, null, false, (Function0) onClick, 24);
            D0_2 columnPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.b_2.j,
                    composerImpl, 0);
            // Folds the 64-bit key into an int by XOR of its two halves; for example,
            // 0x0000000100000002 gives 3.
            long columnKey = composerImpl.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            p0_2 columnLocals = composerImpl.l();
            Modifier columnModifier = androidx.compose.ui.a_2.c(composerImpl, selectableModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            Y0_2 selectedValueState = selectedState;
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            g_2.W(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.f_2.e;
            g_2.W(setLocalMap, composerImpl, columnLocals);
            Integer columnHashKey = columnHash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
            g_2.W(setKeyHash, composerImpl, columnHashKey);
            Function1 nodeUpdate = androidx.compose.ui.node.f_2.h;
            g_2.S(nodeUpdate, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            g_2.W(setModifier, composerImpl, columnModifier);
            J_2 fillModifier = J0_2.b;
            X_2 boxPolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
            long boxKey = composerImpl.T;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            p0_2 boxLocals = composerImpl.l();
            Modifier boxModifier = androidx.compose.ui.a_2.c(composerImpl, fillModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            g_2.W(setMeasurePolicy, composerImpl, boxPolicy);
            g_2.W(setLocalMap, composerImpl, boxLocals);
            ComposeNodes.applyKeyHash(boxHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
            g_2.W(setModifier, composerImpl, boxModifier);
            v_2 boxScope = v_2.a;
            // Tab image, shown while the text fallback is off
            if (!(Boolean) showTextState.getValue() && ComposeUtils.hasText(imageUrl)) {
                composerImpl.c0(1417798802);
                Modifier imageModifier = boxScope.a(J0_2.t(J0_2.e(baseModifier, 22), 3), androidx.compose.ui.b_2.e);
                Object imageWidthSetter = composerImpl.Q();
                if (imageWidthSetter == empty) {
                    imageWidthSetter = new IntValueSetter(contentWidth, 1);
                    composerImpl.n0(imageWidthSetter);
                }
                Modifier measuredImageModifier = androidx.compose.ui.layout.B_2.q(imageModifier,
                        (Function1) imageWidthSetter);
                k_2 contentScale = androidx.compose.ui.layout.l.d;
                // The image state callback is rebuilt when onActionClick (0x1c00 == 2048) or tab
                // changes.
                int stateInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (tabDirty == 32 ? 1 : 0);
                Object onState = composerImpl.Q();
                Y0_2 currentShowText;
                if (stateInvalid == 0 && onState != empty) {
                    currentShowText = showTextState;
                } else {
                    onState = new DetailActionLambda(onActionClick, 6, tab, currentShowText = showTextState);
                    composerImpl.n0(onState);
                }
                Function1 onStateChanged = (Function1) onState;
                showTextState = currentShowText;
                NetworkImageKt.NetworkImage(tab.imageUrl, null, measuredImageModifier, null, contentScale, 0.0F,
                        onStateChanged, composerImpl, 196656, 216);
                composerImpl.p(false);
            } else {
                composerImpl.c0(1414160146);
                composerImpl.p(false);
            }
            boolean showText = (Boolean) showTextState.getValue();
            androidx.compose.ui.g_2 centerHorizontally = androidx.compose.ui.b_2.h;
            // Tab title text
            if (showText && ComposeUtils.hasText(tab.title)) {
                composerImpl.c0(1418929775);
                // Selected text uses tab.selectedColor. Unselected text uses
                // indicator.unselectedTabFontColor and falls back to a resource colour when that
                // value is null or does not parse.
                W_2 baseStyle;
                if ((Boolean) selectedValueState.getValue()) {
                    composerImpl.c0(1899201898);
                    GdsTypography typography = (GdsTypography) GDSDataFactoryImpl.instance.create(GdsTypography.class);
                    composerImpl.c0(-905748090);
                    W_2 selectedStyle = GdsTextStyles.textStyle(2131952531, true, composerImpl);
                    composerImpl.p(false);
                    baseStyle = W_2.a(selectedStyle, tab.selectedColor(composerImpl), 0L, null, null, 0L, null, 0L,
                            null, null, 0, 16777214);
                    composerImpl.p(false);
                } else {
                    composerImpl.c0(1899371437);
                    GdsTypography typography = (GdsTypography) GDSDataFactoryImpl.instance.create(GdsTypography.class);
                    composerImpl.c0(6968726);
                    W_2 unselectedStyle = GdsTextStyles.textStyle(2131952532, true, composerImpl);
                    composerImpl.p(false);
                    androidx.compose.ui.graphics.v_2 parsedColor = ColorParser.parseOrNull(indicator.unselectedTabFontColor);
                    long textColor;
                    if (parsedColor == null) {
                        textColor = androidx.fragment.app.a_2.j(composerImpl, -1324197378, 2131099855, composerImpl,
                                false);
                    } else {
                        composerImpl.c0(-1324199486);
                        composerImpl.p(false);
                        textColor = parsedColor.a;
                    }
                    baseStyle = W_2.a(unselectedStyle, textColor, 0L, null, null, 0L, null, 0L, null, null, 0,
                            16777214);
                    composerImpl.p(false);
                }
                // A line height of 22 sp, centred, overrides the base style in both states, so
                // selected and unselected titles keep the same height.
                W_2 textStyle = W_2.a(baseStyle, 0L, 0L, null, null, 0L, null, ComposeUtils.toSp(22, composerImpl),
                        new z_2(false), new LineHeightSpec(0, LineHeightAlignments.center, 0), 0, 15073279);
                // The 1.0 versus 0.9 factor is read from the selection state on every
                // recomposition.
                Modifier textModifier = e_2.H(boxScope.a(androidx.compose.ui.draw.c_2.a(baseModifier,
                        ((Boolean) selectedValueState.getValue()).booleanValue() ? 1.0F : 0.9F), centerHorizontally),
                        0.0F, 0.0F, 0.0F, 12, 7);
                Object textSemantics = composerImpl.Q();
                if (textSemantics == empty) {
                    textSemantics = new E0_2(16);
                    composerImpl.n0(textSemantics);
                }
                Modifier semanticTextModifier = androidx.compose.ui.semantics.s_2.a(textModifier,
                        (Function1) textSemantics);
                // Image and text write into the same contentWidth, which sizes the underline.
                Object textWidthSetter = composerImpl.Q();
                Z_2 currentWidth;
                if (textWidthSetter == empty) {
                    textWidthSetter = new IntValueSetter(currentWidth = contentWidth, 2);
                    composerImpl.n0(textWidthSetter);
                } else {
                    currentWidth = contentWidth;
                }
                Modifier measuredTextModifier = androidx.compose.ui.layout.B_2.q(semanticTextModifier,
                        (Function1) textWidthSetter);
                String title = tab.title;
                contentWidth = currentWidth;
                e2_2.b(title, measuredTextModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                        composerImpl, 0, 0, 131068);
                composerImpl.p(false);
            } else {
                composerImpl.c0(1414160146);
                composerImpl.p(false);
            }
            // Underline as wide as the measured content of the selected tab
            if ((Boolean) selectedValueState.getValue()) {
                composerImpl.c0(1419593516);
                // Width is contentWidth in pixels converted to dp by the screen density; for
                // example, 90 at density 3 gives 30. Height is 2, drawn in tab.selectedColor.
                androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.g(e_2.z(boxScope.a(
                        J0_2.e(J0_2.n(baseModifier,
                                ((ScreenDensity) composerImpl.j(d0_2.h)).toDp(contentWidth.getIntValue())), 2),
                        centerHorizontally), 0, -10), tab.selectedColor(composerImpl),
                        androidx.compose.ui.graphics.C_2.b), composerImpl, 0);
            } else {
                composerImpl.c0(1414160146);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            // The icon row sits below the box inside the column, and only for tabs with hasIcon.
            if (tab.hasIcon) {
                composerImpl.c0(-1305362753);
                y_2 rowPolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m,
                        composerImpl, 0);
                long rowKey = composerImpl.T;
                int rowHash = (int) (rowKey ^ rowKey >>> 32);
                p0_2 rowLocals = composerImpl.l();
                Modifier rowModifier = androidx.compose.ui.a_2.c(composerImpl, baseModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                g_2.W(setMeasurePolicy, composerImpl, rowPolicy);
                g_2.W(setLocalMap, composerImpl, rowLocals);
                ComposeNodes.applyKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
                g_2.W(setModifier, composerImpl, rowModifier);
                e_2.g(composerImpl, J0_2.e(baseModifier, 14));
                androidx.compose.ui.graphics.painter.c_2 painter = androidx.camera.core.c_2.C(2131231629, composerImpl, 6);
                long tint = ColorResources.colorOf(composerImpl, 2131100636);
                o0.a(painter, null, J0_2.j(baseModifier, 7), tint, composerImpl, 440, 0);
                composerImpl.p(true);
            } else {
                composerImpl.c0(-1311340948);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
            baseModifier = modifier;
        }
        // As in HomeTabIndicator, the restart passes the caller's changed flags rather than dirty.
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MainTabCellRestart(baseModifier, tab, indicator, onActionClick, onSelectClick, changed);
        }
    }
}
