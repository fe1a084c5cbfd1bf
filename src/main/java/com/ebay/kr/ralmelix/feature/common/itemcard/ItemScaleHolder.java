/*
 * Contract for implementers that report an ItemScaleType and accept a nullable checked flag.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard;

import com.ralmelix.gds.component.common.ItemScaleType;

public interface ItemScaleHolder {
   ItemScaleType getScaleType();

   void setChecked(Boolean checked);
}
