/*
 * One class with two roles, chosen by the constructor used. Kind 0 is a restart callback that
 * reruns ChoiceChip with its captured item, flags, label, click handler and modifier. Kind 1 is a
 * composable body that lays out a bordered, rounded column of three RecentKeywordHeader rows. The
 * rows share one map, and each row gets its own captured callback. The generic fields $target,
 * $primary, $secondary and $tertiary hold different types for each kind, and invoke casts them
 * back.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import app.compose.jvm.ShapeJvm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem;
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.RecentKeywordKt;

import app.device.CommonUtils;

import java.util.Map;

import kotlin.Unit;

import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public final class DynamicFilterComposeLambda implements Function2 {
    public final int kind;
    public final Object $target;
    public final boolean $selected;
    public final boolean $showAll;
    public final Object $primary;
    public final kotlin.Function $secondary;
    public final Object $tertiary;

    /**
     * Kind 0 constructor; the changed value is not stored, so a rerun passes only the force bit.
     */
    public DynamicFilterComposeLambda(DynamicFilterGroupChoiceHolderItem item, boolean selected, boolean showAll, String label, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 0;
        this.$target = item;
        this.$selected = selected;
        this.$showAll = showAll;
        this.$primary = label;
        this.$secondary = onClick;
        this.$tertiary = modifier;
    }

    /**
     * Kind 1 constructor: the map goes into $target, and the three row callbacks go, in order,
     * into $primary, $secondary and $tertiary.
     */
    public DynamicFilterComposeLambda(boolean selected, boolean showAll, Map map, Function1 onFirstClick, Function1 onSecondClick, Function1 onThirdClick) {
        this.kind = 1;
        this.$selected = selected;
        this.$showAll = showAll;
        this.$target = map;
        this.$primary = onFirstClick;
        this.$secondary = onSecondClick;
        this.$tertiary = onThirdClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 runs the layout branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) $tertiary;

                DynamicFilterChoiceKt.ChoiceChip((DynamicFilterGroupChoiceHolderItem) $target, $selected, $showAll, (String) $primary, (Function0) $secondary, modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // When bits 0 and 1 equal 2, nothing changed and nothing forces a run, so the
                // composer may skip; for example, changed 3 runs the body.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;

                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Sets a fixed width of 96 after wrapping content width.
                    androidx.compose.ui.Modifier height = SizeJvm.width(SizeJvm.wrapContentWidth(androidx.compose.ui.Modifier.Companion, 3), 96);
                    long strokeColor = CommonUtils.resolveColor(composer2, R.color.composeColorStroke02Light);
                    float radius = 8;
                    // Fills with the stroke color and draws a border of width 1 in the primary
                    // color, both with the same radius-8 rounded shape so the fill and outline
                    // line up.
                    androidx.compose.ui.Modifier bordered = BackgroundJvm.border(BackgroundJvm.background(height,
                                    strokeColor,
                                    ShapeJvm.roundedCornerShape(radius)),
                            1,
                            CommonUtils.resolveColor(composer2, R.color.composeColorPrimaryLight),
                            ShapeJvm.roundedCornerShape(radius));
                    androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    // The column's children stack from the top and are centered horizontally.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer2, 48);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR of its two halves; for example, high
                    // half 1 and low half 2 give 3.
                    int hash = (int) (keyHash ^ (keyHash >>> 32));

                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, bordered);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Creates the layout node on first insertion and reuses the existing one on
                    // recomposition, then sets its measure policy, locals, key hash and modifier
                    // before the rows are added as children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);

                    Integer hashKey = hash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, hashKey);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer2);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2, materialized);

                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.recent_keyword_header, composer2, 0);
                    String str = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.recent_filter_keyword_no_detail, composer2, 0);
                    boolean selected = $selected;
                    boolean showAll = $showAll;
                    boolean enabled;
                    // Example: selected true with showAll false leaves the first two rows
                    // disabled; both must be true to enable them.
                    if (selected && showAll) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    Function1 onFirstClick = (Function1) $primary;
                    Map keywordMap = (Map) $target;

                    RecentKeywordKt.RecentKeywordHeader(title, str, enabled, 1, false, keywordMap, onFirstClick, composer2, 3072, 16);
                    // The second row uses the same enabled rule, with the header text strings and
                    // the $secondary callback.
                    RecentKeywordKt.RecentKeywordHeader(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.recent_keyword_header_text,
                                    composer2, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.recent_keyword_header_text_detail,
                                    composer2, 0), selected && showAll, 2, false, keywordMap,
                            (Function1) $secondary, composer2, 3072, 16
                    );
                    String str3;
                    // Each label branch has its own replace group, so toggling showAll swaps
                    // groups instead of reusing the other branch's slots.
                    if (showAll) {
                        composerImpl.startReplaceGroup(-378981279);
                        str3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.recent_keyword_header_reset, composer2, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-378898974);
                        str3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.recent_keyword_header_reset_detail, composer2, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // The third row is always disabled, and its detail string is formatted with
                    // the label chosen above.
                    RecentKeywordKt.RecentKeywordHeader(str3, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.recent_keyword_header_delete_here_detail, new Object[]{str3}, composer2, 0), false, 3, false, keywordMap, (Function1) $tertiary, composer2, 27648, 4);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
