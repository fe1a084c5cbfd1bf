package app.entity;

import com.ebay.kr.ralmelix.feature.vip.data.DetailSubSectionItemInfo;

public interface DetailEntry {
    DetailData getData();

    DetailSubSectionItemInfo.SubsectionKind getType();
}
