/*
 * Read-only review entry: a name plus three display texts.
 */
package app.review.model;

import com.ebay.kr.mage.ui.common.DisplayText;

public interface ReviewItem {
    DisplayText getLabel();

    String getName();

    DisplayText getReviewCount();

    DisplayText getSubLabel();
}
