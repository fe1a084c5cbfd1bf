/*
 * Converts a home-section action button model into DaldaRiaDataImpl. It combines the two button
 * texts with the landing URL, the colours and the tracking data.
 */
package app.daldaria;

import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public abstract class ActionButtonMapper {
    public static DaldaRiaDataImpl toButtonModel(ActionButtonComponentModel actionButtonComponentModel) {
        String buttonText;
        ActionButtonComponentModel.UrlLandingData urlLandingData = actionButtonComponentModel.getUrlLandingData();
        String str = null;
        // Without landing data, both the text and the URL stay null.
        if (urlLandingData != null) {
            String buttonText2 = urlLandingData.getButtonText2();
            // Text 2 is appended after a space only when it is non-empty, e.g. "Shop" and "Now"
            // give "Shop Now". Otherwise text 1 is used alone, even when it is null.
            if (buttonText2 == null || buttonText2.length() == 0) {
                buttonText = urlLandingData.getButtonText();
            } else {
                buttonText = urlLandingData.getButtonText() + ' ' + urlLandingData.getButtonText2();
            }
        } else {
            buttonText = null;
        }
        UTSTrackingDataV2 uts = actionButtonComponentModel.getUts();
        ActionButtonComponentModel.UrlLandingData urlLandingData2 = actionButtonComponentModel.getUrlLandingData();
        if (urlLandingData2 != null) {
            str = urlLandingData2.getLandingUrl();
        }
        String textColor = actionButtonComponentModel.getTextColor();
        if (textColor == null) {
            textColor = "";
        }
        String backgroundColor = actionButtonComponentModel.getBackgroundColor();
        String borderColor = actionButtonComponentModel.getBorderColor();
        // A null text or border colour becomes an empty string, while a null background colour is
        // passed on as null.
        return new DaldaRiaDataImpl(uts, buttonText, str, textColor, backgroundColor, borderColor == null ? "" : borderColor);
    }
}
