package app.entity;

import com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse;

import app.model.ImageInfo;

import java.util.List;

public interface DetailContent extends DetailData {
    DetailAction getAction();

    ImageInfo getBadge();

    ImageInfo getIcon();

    List getImages();

    List getItems();

    ShippingModuleResponse.GuideData getGuide();

    List getOptions();

    String getSubtitle();

    String getTitle();

    boolean isSoldOut();

    /** The parts of a detail section. */
    interface Section {
        /** A section's notice. */
        interface Notice {
            /** The notice's popup: its lines of text, one bullet each. */
            interface PopupItem {
                List<String> getTextList();
            }
        }
    }
}
