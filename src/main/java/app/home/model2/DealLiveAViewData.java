/*
 * Carries a list of deals for one content template, and reports that template as its content type.
 * Value equality covers both fields. The diff queries split them: isItemsSame matches on the
 * template, and isContentsSame matches on the deal list.
 */
package app.home.model2;

import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

import java.util.ArrayList;

public final class DealLiveAViewData extends ExposureKeyHolder {
    public final ArrayList dealList;
    public final ContentType templateCode;

    public DealLiveAViewData(ContentType contentType, ArrayList arrayList) {
        this.templateCode = contentType;
        this.dealList = arrayList;
    }

    /**
     * templateCode is compared by reference with ==, and dealList is compared with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DealLiveAViewData) {
                DealLiveAViewData dealLiveAViewData = (DealLiveAViewData) obj;
                if (this.templateCode == dealLiveAViewData.templateCode && this.dealList.equals(dealLiveAViewData.dealList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ContentType getContentType() {
        return this.templateCode;
    }

    /**
     * Mixes the same two fields as equals, using 31 as the multiplier, so equal objects hash
     * alike.
     */
    @Override
    public final int hashCode() {
        return this.dealList.hashCode() + (this.templateCode.hashCode() * 31);
    }

    /**
     * Casts obj without a type check, so callers must pass only a DealLiveAViewData; any other
     * class throws ClassCastException. The same holds for isItemsSame.
     */
    @Override
    public final boolean isContentsSame(Object obj) {
        return this.dealList.equals(((DealLiveAViewData) obj).dealList);
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        return this.templateCode == ((DealLiveAViewData) obj).templateCode;
    }

    @Override
    public final String toString() {
        return "DealLiveAViewData(templateCode=" + this.templateCode + ", dealList=" + this.dealList + ")";
    }
}
