package app.entity;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public interface TrackingSource {
    UTSTrackingDataV2 getClick();

    UTSTrackingDataV2 getImp_vi();
}
