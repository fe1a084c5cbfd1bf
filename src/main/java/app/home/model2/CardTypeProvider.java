/*
 * Exposes the ItemCardType that an implementing model reports for itself.
 */
package app.home.model2;

import com.ebay.kr.main.domain.home.content.section.data.ItemCardType;

public interface CardTypeProvider {
    ItemCardType getCardType();
}
