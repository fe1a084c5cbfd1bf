package lambdas;

import android.content.Context;

import app.analytics.events.ExposureKeyHolder;
import app.ats.ATSData;
import app.ats.SendViewableImpTracking;
import app.banner.ui.SectionViewHolder;
import app.home.model2.ItemComponentModelV2;
import app.tracking5.DataTracking;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback of a view holder's items, picked by kind, with the holder ({@link #holder}) and the
 * data it shows ({@link #data}). Kind 3 is a campaign section's card exposure (SectionViewHolder's
 * coupon list, onItemExpose): the card's ATS viewable impression goes to the holder's intent
 * processor, then its A-tracking exposure is sent, keyed by the section, as the home section
 * holders do for each card they show.
 */
public final class ViewHolderItemLambda implements Function1<Object, Unit> {
    public final Object holder;
    public final int kind;
    public final Object data;

    public ViewHolderItemLambda(Object holder, int kind, Object data) {
        this.holder = holder;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Unit invoke(Object item) {
        switch (this.kind) {
            case 3: {
                SectionViewHolder sectionViewHolder = (SectionViewHolder) this.holder;
                DataTracking dataTracking = ((ItemComponentModelV2) item).getDataTracking();
                if (dataTracking != null) {
                    ATSData atsData = dataTracking.getAtsData();
                    if (atsData != null && sectionViewHolder.intentProcessor != null) {
                        sectionViewHolder.intentProcessor.initialize(new SendViewableImpTracking(atsData), null);
                    }
                    Context context = sectionViewHolder.itemView.getContext();
                    ATrackingData aTracking = dataTracking.getATrackingData();
                    sectionViewHolder.sendATrackExposure(context, aTracking != null ? aTracking.getExposure() : null, (ExposureKeyHolder) this.data);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ViewHolderItemLambda has no kind " + this.kind);
        }
    }
}
