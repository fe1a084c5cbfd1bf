/*
 * Holds the arguments of one of three composable calls so that Compose can run it again. Each
 * constructor fixes the kind and packs that call's arguments into one array, in the composable's
 * parameter order, together with the caller's two masks. When invoked with a composer, invoke
 * reads the array back by position, casts each slot to its parameter type, and makes the matching
 * MessagingHelper call with the saved masks.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.messaging.MessagingHelper;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import thumbnail.GuideLabel;
import thumbnail.ThumbnailModel;

/**
 * The project's restart blocks of MessagingHelper's composables, merged under one shrunk name (the
 * constructor picks the kind): 0 LottieEmptyState, 1 ThumbnailGuideLabel, 2 ThumbnailWithLabels.
 * Recomposition calls the composable again with the same arguments and defaults.
 */
public final class k0_2 implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2 according to which constructor ran; invoke
     * switches on it to pick the composable.
     */
    public final int kind;
    /**
     * Boxed arguments in the target composable's parameter order, so animationRes becomes an
     * Integer and the flags become Booleans; invoke reads them by index, so reordering this array
     * breaks its casts.
     */
    public final Object[] args;
    /**
     * The changed mask of the original call; invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * The defaults mask, passed back unchanged so that the restarted call applies the same default
     * arguments.
     */
    public final int defaults;

    public k0_2(int animationRes, String title, String description, String buttonText, Function0 onButtonClick, boolean showButtonIcon,
            Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.args = new Object[]{animationRes, title, description, buttonText, onButtonClick, showButtonIcon, modifier};
        this.changed = changed;
        this.defaults = defaults;
    }

    public k0_2(Modifier modifier, ThumbnailData.GuideLabelType guideLabelType, GuideLabel guideLabel, Long endTime, State currentTime,
            boolean translucent, int changed, int defaults) {
        this.kind = 1;
        this.args = new Object[]{modifier, guideLabelType, guideLabel, endTime, currentTime, translucent};
        this.changed = changed;
        this.defaults = defaults;
    }

    public k0_2(Modifier modifier, ThumbnailModel thumbnail, Function0 onClick, State currentTime, String themeColor, boolean translucent,
            int changed, int defaults) {
        this.kind = 2;
        this.args = new Object[]{modifier, thumbnail, onClick, currentTime, themeColor, translucent};
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Object[] a = args;
        // The same adjusted mask serves all three kinds: the lowest bit is set on the saved mask,
        // then Compose's updateChangedFlags adjusts it for the restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                MessagingHelper.LottieEmptyState((Integer) a[0], (String) a[1], (String) a[2], (String) a[3], (Function0) a[4], (Boolean) a[5],
                        (Modifier) a[6], (Composer) composer, flags, defaults);
                break;
            case 1:
                MessagingHelper.ThumbnailGuideLabel((Modifier) a[0], (ThumbnailData.GuideLabelType) a[1], (GuideLabel) a[2], (Long) a[3],
                        (State) a[4], (Boolean) a[5], (Composer) composer, flags, defaults);
                break;
            // Kind 2 lands here; since no constructor sets any other kind, this branch only ever
            // runs ThumbnailWithLabels.
            default:
                MessagingHelper.ThumbnailWithLabels((Modifier) a[0], (ThumbnailModel) a[1], (Function0) a[2], (State) a[3], (String) a[4],
                        (Boolean) a[5], (Composer) composer, flags, defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
