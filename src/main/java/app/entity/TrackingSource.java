package app.entity;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

/** A model's click and view tracking; its click is the {@link entity.TrackingInfo} that click listeners send. */
public interface TrackingSource extends entity.TrackingInfo {
    @Override
    UTSTrackingDataV2 getClick();

    UTSTrackingDataV2 getImp_vi();
}
