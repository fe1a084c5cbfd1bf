package app.item.display;

import app.dispatch.MultiLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.m_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.s_2;

import app.ui.product.ContentSlot;

import coil3.compose.n_2;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import pricing.PriceDisplayUtils;

import util.NodeUpdaters;

import java.util.List;

public abstract class ItemTextKt {
    /**
     * Draws an optional header, the main content and then the optional sub text and span row. When
     * bit 2 of defaults is set, the passed modifier is replaced by m_2.a.
     */
    public static final void ItemTextSection(PriceWithCouponComposeData priceCoupon, Modifier modifier2, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1167484059);
        int dirty;
        // When the caller left bits 6 clear, the data bits are filled from f(priceCoupon) as 4 or
        // 2. Later checks test for 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(priceCoupon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A defaulted modifier sets 0x30 so its slot needs no f check.
        int modifierDefault = defaults & 2;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier = modifier2;
        } else if ((changed & 0x30) == 0) {
            modifier = modifier2;
            dirty |= composerImpl.f(modifier2) ? 32 : 16;
        } else {
            modifier = modifier2;
        }
        // The second argument is false only when dirty & 0x13 equals 18 (0x10 | 0x02). For
        // example, changed = 0 with both f calls false gives 2 | 16 = 18.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            m_2 companion = m_2.a;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            // Root column node
            y_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composerImpl, 0);
            long compoundKey = composerImpl.T;
            // Folds the 64-bit key into an int by xoring its halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materialized = androidx.compose.ui.a_2.c(composerImpl, modifier);
            Function0 factory = androidx.compose.ui.node.f_2.b;
            // Both branches below continue with the same node setters, so their order must match
            // the row block further down.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.q0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, composerImpl, keyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, materialized);
            // The header shows when hasContent is true or when titleText is non-null and
            // non-empty. A null titleText with no content hides it.
            boolean showHeader;
            if (!PriceDisplayUtils.hasContent(priceCoupon)) {
                androidx.compose.ui.text.h_2 titleText = priceCoupon.titleText;
                showHeader = titleText != null && titleText.length() != 0;
            } else {
                showHeader = true;
            }
            if (showHeader) {
                // Each c0 in this method is matched by exactly one p(false) on every path,
                // including the empty else branch. Keep them paired when adding branches.
                composerImpl.c0(682352904);
                androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.e_2.H(J0_2.q(J0_2.c(companion,
                        1.0F), null, 3), 0.0F, 0.0F, 0.0F, 1, 7), null, null, null, 0, 0,
                        androidx.compose.runtime.internal.h_2.c(847635985, new ItemContentLambda(priceCoupon, 0), composerImpl), composerImpl, 1572870, 62);
            } else {
                composerImpl.c0(679937105);
            }
            composerImpl.p(false);
            Modifier contentModifier = J0_2.q(J0_2.c(companion, 1.0F), null, 3);
            boolean accessibilityEnabled = ImUtilsKt.isAccessibilityEnabled((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b));
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            Modifier semanticsModifier;
            // The semantics modifier is only attached when accessibility is enabled. Otherwise the
            // plain companion is used and no lambda is cached.
            if (accessibilityEnabled) {
                composerImpl.c0(684758473);
                // The cached lambda is rebuilt only when the data bits equal 4 or no value has
                // been stored yet. Otherwise the earlier MultiLambda is reused.
                boolean dataChanged = (dirty & 0xe) == 4;
                Object cached = composerImpl.Q();
                if (dataChanged || cached == empty) {
                    cached = new MultiLambda(priceCoupon, 20);
                    composerImpl.n0(cached);
                }
                semanticsModifier = s_2.a(companion, (Function1) cached);
                composerImpl.p(false);
            } else {
                composerImpl.c0(684958361);
                composerImpl.p(false);
                semanticsModifier = companion;
            }
            androidx.compose.foundation.layout.e_2.b(contentModifier.o(semanticsModifier), null, null, null, 0, 0,
                    androidx.compose.runtime.internal.h_2.c(881820726, new ItemContentLambda(priceCoupon, 1), composerImpl), composerImpl, 1572864, 62);
            composerImpl.c0(-2056013625);
            androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.b_2.k;
            androidx.compose.ui.text.h_2 subText = priceCoupon.subText;
            // Skipped when subText is null or its b has length zero.
            if (subText != null && subText.b.length() != 0) {
                Modifier subTextModifier = J0_2.q(J0_2.b(companion, 0.0F, 14, 1), centerVertically, 2);
                Object cached = composerImpl.Q();
                // This lambda holds no item data, so it is built once and never replaced.
                if (cached == empty) {
                    cached = new E0_2(16);
                    composerImpl.n0(cached);
                }
                e2_2.c(subText, s_2.a(subTextModifier, (Function1) cached), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, null, composerImpl, 0, 24960,
                        503804);
            }
            composerImpl.p(false);
            composerImpl.c0(-2055999572);
            androidx.compose.ui.text.h_2 spanText = priceCoupon.spanText;
            // The whole row, including the image, is skipped when spanText is null or empty. An
            // image URL alone draws nothing.
            if (spanText != null && spanText.b.length() != 0) {
                // The same spacing of 2 goes to both the row modifier and the image modifier.
                float spacing = 2;
                Modifier rowModifier = androidx.compose.foundation.layout.e_2.H(companion, 0.0F, spacing, 0.0F, 0.0F, 13);
                // Row holding the optional image and the span text
                D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composerImpl, 48);
                long rowCompoundKey = composerImpl.T;
                int rowKeyHash = (int) (rowCompoundKey ^ rowCompoundKey >>> 32);
                p0_2 rowLocalMap = composerImpl.l();
                Modifier rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(factory);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, rowPolicy);
                androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, rowLocalMap);
                // Same setter order as the root column: measure policy, local map, key hash, then
                // modifier.
                NodeUpdaters.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                androidx.compose.runtime.g_2.W(setModifier, composerImpl, rowMaterialized);
                composerImpl.c0(-757051023);
                String imageUrl = priceCoupon.imageUrl;
                // An empty or null URL leaves only the span text in the row. The image uses
                // imageSize from the data.
                if (imageUrl != null && imageUrl.length() != 0) {
                    n_2.a(imageUrl, null,
                            androidx.compose.foundation.layout.e_2.H(J0_2.e(companion, priceCoupon.imageSize), 0.0F, 0.0F, spacing, 0.0F, 11),
                            null, null, null, 0.0F, composerImpl, 48, 2040);
                }
                composerImpl.p(false);
                e2_2.c(spanText, J0_2.q(J0_2.b(companion, 0.0F, 14, 1), centerVertically, 2), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        null, null, composerImpl, 48, 24960, 503804);
                // Balances the row's g0 call. The image and span text must stay before it to be
                // part of the row.
                composerImpl.p(true);
            }
            composerImpl.p(false);
            // Balances the root column's g0 call. All sections above must come before it.
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            // Stores the caller's original changed and defaults, not dirty, together with the
            // resolved modifier.
            scope.d = new ContentSlot(changed, priceCoupon, modifier, defaults, 1);
        }
    }

    /**
     * Flattens ItemInfo into a PriceWithCouponComposeData and draws it with ItemTextSection.
     * Unlike ItemTextSection, the item bits from f are ORed in whether or not the caller supplied
     * them.
     */
    public static final void ItemDataSection(ItemInfo itemInfo, Modifier modifier2, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1393341527);
        int dirty = changed | (composerImpl.f(itemInfo) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier = modifier2;
        } else if ((changed & 0x30) == 0) {
            modifier = modifier2;
            dirty |= composerImpl.f(modifier2) ? 32 : 16;
        } else {
            modifier = modifier2;
        }
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = m_2.a;
            }
            String itemId = itemInfo.getItemId();
            String itemName = itemInfo.getItemName();
            // The item's bits are passed on to every getter that takes a Composer.
            int itemChanged = dirty & 0xe;
            androidx.compose.ui.text.h_2 nameText = itemInfo.getNameText(composerImpl, itemChanged);
            androidx.compose.ui.text.h_2 titleText = itemInfo.getTitleText(composerImpl, itemChanged);
            String caption = itemInfo.getCaption();
            androidx.compose.ui.text.h_2 subtitleText = itemInfo.getSubtitleText(composerImpl, itemChanged);
            androidx.compose.ui.text.h_2 noteText = itemInfo.getNoteText(composerImpl, itemChanged);
            androidx.compose.ui.text.h_2 discountText = itemInfo.getDiscountText(composerImpl, itemChanged);
            androidx.compose.ui.text.h_2 descriptionText = itemInfo.getDescriptionText(composerImpl, itemChanged);
            androidx.compose.ui.text.h_2 subText = itemInfo.getSubText(composerImpl, itemChanged);
            int displayType = itemInfo.getDisplayType();
            String label = itemInfo.getLabel();
            int position = itemInfo.getPosition();
            String imageUrl = itemInfo.getImageUrl();
            String priceUnit = itemInfo.getPriceUnit();
            int count = itemInfo.getCount();
            List spans = itemInfo.getSpans();
            androidx.compose.ui.text.h_2 spanText;
            // Null spans give a null spanText, which makes ItemTextSection skip the span row. Both
            // branches keep c0 and p(false) paired.
            if (spans == null) {
                composerImpl.c0(753879869);
                composerImpl.p(false);
                spanText = null;
            } else {
                composerImpl.c0(-1499701948);
                spanText = TextSpanUtils.buildJoinedText(spans, null, false, false, composerImpl, 15);
                composerImpl.p(false);
            }
            // Only the modifier bits (0x70) are forwarded, so ItemTextSection checks the new data
            // object itself. Defaults are 0 because the modifier is already resolved.
            ItemTextSection(new PriceWithCouponComposeData(itemId, itemName, nameText, titleText, caption, subtitleText, noteText, discountText,
                    descriptionText, subText, displayType, label, position, imageUrl, priceUnit, spanText, count), modifier, composerImpl, dirty & 0x70, 0);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ContentSlot(changed, itemInfo, modifier, defaults, 2);
        }
    }
}
