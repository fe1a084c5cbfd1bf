/*
 * Applied to a VipPromotionBinding, it shows either a live countdown or a fixed label in the title
 * text. A banner counts as on air when its type is ON_AIR or ALTERNATIVE_ON_AIR and its end time
 * is non-empty, and only then is the title visible. The deadline is parsed from the end time of
 * the holder's current item banner, not from detail. When there is no countdown, the holder
 * registers itself with its listener for live events.
 */
package app.vip.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.ralmelix.feature.vip.data.detail.BroadCastType;
import com.ebay.kr.vip.presentation.detail.data.SyroTroBanner;
import com.ebay.kr.mage.time.TimeRemain;
import com.ebay.kr.mage.time.TimeUtils;

import app.vip.databinding.VipPromotionBinding;

import kotlin.jvm.functions.Function1;

import app.shop.viewdata.ProductItem;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

public final class BroadcastCountdownBinder implements Function1 {

    public final SyroTroBanner detail;
    public final ProductViewHolder holder;
    public final long startTime;

    public BroadcastCountdownBinder(SyroTroBanner detail, ProductViewHolder viewHolder, long startTime) {
        this.detail = detail;
        this.holder = viewHolder;
        this.startTime = startTime;
    }

    @Override
    public Object invoke(Object obj) {
        VipPromotionBinding receiver = (VipPromotionBinding) obj;
        SyroTroBanner detail = this.detail;
        BroadCastType type = detail.getBroadcastType();
        String endTime;
        boolean isOnAir;
        if ((type == BroadCastType.ON_AIR || detail.getBroadcastType() == BroadCastType.ALTERNATIVE_ON_AIR)
                && (endTime = detail.getEndTime()) != null && endTime.length() > 0) {
            isOnAir = true;
        } else {
            isOnAir = false;
        }

        AppCompatTextView titleText = receiver.titleText;
        titleText.setVisibility(isOnAir ? View.VISIBLE : View.GONE);

        ProductViewHolder holder = this.holder;
        Date date = TimeUtils.parseDate(((ProductItem) holder.getItem()).banner.getEndTime());

        long deadLineMs;
        if (date != null) {
            deadLineMs = date.getTime();
        } else {
            // A missing or unparsed date gives 0, so with startTime 1000 the gap 0 − 1000 is
            // negative and the label branch runs.
            deadLineMs = 0L;
        }

        // A countdown needs a positive gap: a deadline of 5000 and a startTime of 2000 leave 3000,
        // which TimeRemain formats as three two-digit fields.
        if (isOnAir && deadLineMs - this.startTime > 0L) {
            titleText.setText(new TimeRemain(Calendar.getInstance().getTimeInMillis(), deadLineMs, this.startTime)
                    .format("%02d:%02d:%02d"));
        } else {
            titleText.setText(titleText.getContext().getString(2131886733));
            holder.listener.registerLiveEventObserver(holder);
        }

        return Unit.INSTANCE;
    }

}
