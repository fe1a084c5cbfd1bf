/*
 * Packs three compose-time callbacks into one class, chosen by kind, with data, first and second
 * holding whatever each kind needs. Kind 0 passes a List and two MutableState values to
 * composeImageList. Kind 1 is an animated content body that shows either a full notice sheet or a
 * one-line summary. Any other kind handles a transform gesture, updating a scale and two offsets
 * held in MutableFloatState.
 */
package com.ebay.kr.main.domain.search.search.ui;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableFloatState;

import com.ralmelix.elbenix.im.conversation.ConversationNoticeUi;
import com.ralmelix.elbenix.im.message.preview.PreviewContentKt;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import java.util.List;

import kotlin.Unit;

public final class SearchImageComposeLambda implements Function4 {
    /**
     * Holds a List for kinds 0 and 1, and the scale state for every other kind.
     */
    public final Object data;
    public final int kind;
    /**
     * first and second are states for kind 0, callbacks for kind 1, and the x and y offset states
     * otherwise.
     */
    public final Object first;
    public final Object second;

    public SearchImageComposeLambda(Object data, int i, Object first, Object second) {
        this.data = data;
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope layoutScope = (androidx.compose.foundation.layout.ColumnScope) p1;
                Float progress = (Float) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.first;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.second;
                return SearchImageActivity.composeImageList((List) data, firstState, secondState,
                        layoutScope,
                        progress,
                        composer,
                        changed);
            }
            case 1: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) p1;
                boolean targetState = (Boolean) p2;
                Composer composer = (Composer) p3;
                ((Integer) p4).getClass();
                List noticeItems = (List) this.data;
                // Each branch opens its own replace group with its own key, so switching
                // targetState swaps the emitted content rather than reusing the other branch's
                // nodes.
                if (targetState) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1817788882);
                    ConversationNoticeUi.NoticeSheet(noticeItems, (Function0) this.first, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1817888919);
                    // The summary is built from the same notice list that the sheet shows.
                    ConversationNoticeUi.NoticeItemRow(ConversationNoticeUi.buildNoticeSummary(noticeItems), (Function0) this.second, composer, 0);
                    composerImpl.endReplaceGroup();
                }
                return unit;
            }
            default: {
                androidx.compose.ui.geometry.Offset centroid = (androidx.compose.ui.geometry.Offset) p1;
                androidx.compose.ui.geometry.Offset pan = (androidx.compose.ui.geometry.Offset) p2;
                float zoom = (Float) p3;
                ((Float) p4).floatValue();
                float iconSize = PreviewContentKt.iconSizeDp;
                MutableFloatState scaleState = (MutableFloatState) this.data;
                float currentScale = scaleState.getFloatValue();
                // The zoom factor multiplies the current scale, and the product passes through
                // coerceInFloat with the bounds 1.0 and 2.0 before being stored.
                float scale = SpdyConnectionHelper.coerceInFloat(currentScale * zoom, 1.0f, 2.0f);
                scaleState.setFloatValue(scale);
                MutableFloatState offsetX = (MutableFloatState) this.first;
                MutableFloatState offsetY = (MutableFloatState) this.second;
                // Example: if the stored scale comes back as 1.0, this test fails and the else
                // branch zeroes both offsets; a scale of 1.5 takes the pan branch.
                if (scale > 1.0f) {
                    float v = offsetX.getFloatValue();
                    // The packed pan holds x in the high 32 bits and y in the low 32 bits, both as float
                    // bit patterns.
                    float v2 = Float.intBitsToFloat((int)(app.compose.jvm.OffsetJvm.offsetPacked(pan) >> 32));
                    // Pan is added to the stored offset, so offsets keep growing across gesture
                    // events while zoomed in.
                    offsetX.setFloatValue(v2 + v);
                    v = offsetY.getFloatValue();
                    offsetY.setFloatValue(Float.intBitsToFloat((int)(app.compose.jvm.OffsetJvm.offsetPacked(pan) & 0xffffffffL)) + v);
                } else {
                    // Once back at scale 1.0 or below, pan is discarded and both offsets return to
                    // 0.
                    offsetX.setFloatValue(0.0f);
                    offsetY.setFloatValue(0.0f);
                }
                return unit;
            }
        }
    }
}
