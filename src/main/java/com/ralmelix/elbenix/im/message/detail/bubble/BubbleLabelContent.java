/*
 * Stores the arguments for one of two text composables and replays that call when invoked with a
 * Composer and an Integer. The constructor used decides type. The TextStyle, ImageData and
 * ImagePosition constructor sets 1 and leads to ImReadinessChecker.renderImageText. The all-String
 * constructor sets 0 and leads to MessageBubbleBlockKt.renderBubbleSection. Because the fields are
 * final and set only in the constructor that also fixes type, the casts in invoke always match the
 * kind of value stored.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import kotlin.jvm.functions.Function2;
import app.image5.ImageData;
import kotlin.Unit;

public final class BubbleLabelContent implements Function2 {
    public final int type;
    public final String text;
    /**
     * Holds a TextStyle or a String depending on the constructor. extra and position follow the
     * same split.
     */
    public final Object style;
    public final Object extra;
    public final float width;
    public final Object position;
    /**
     * Both branches send updateChangedFlags($changed | 1) and forward $changed1 unchanged.
     */
    public final int $changed;
    public final int $changed1;

    public BubbleLabelContent(String text, TextStyle style, ImageData extra, float width, ImagePosition position, int changed, int changed1) {
        this.type = 1;
        this.text = text;
        this.style = style;
        this.extra = extra;
        this.width = width;
        this.position = position;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // renderBubbleSection gets position before width. renderImageText below gets width
                // before position, so keep the order per branch when editing.
                MessageBubbleBlockKt.renderBubbleSection(
                        this.text,
                        (String) this.style,
                        (String) this.extra,
                        (String) this.position,
                        this.width,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                        this.$changed1
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ImReadinessChecker.renderImageText(
                        this.text,
                        (TextStyle) this.style,
                        (ImageData) this.extra,
                        this.width,
                        (ImagePosition) this.position,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                        this.$changed1
                );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets type 0 so invoke takes the renderBubbleSection branch. Here width is the last value,
     * unlike the other constructor.
     */
    public BubbleLabelContent(String text, String style, String extra, String position, float width, int changed, int changed1) {
        this.type = 0;
        this.text = text;
        this.style = style;
        this.extra = extra;
        this.position = position;
        this.width = width;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}
