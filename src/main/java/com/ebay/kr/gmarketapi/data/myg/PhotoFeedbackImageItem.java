/*
 * Holds three String values for one photo review image, each starting empty.
 */
package com.ebay.kr.gmarketapi.data.myg;

import com.ebay.kr.base.data.ListItem;

public class PhotoFeedbackImageItem extends ListItem {

	public String selectedImageFiles = "";

	public String uploadedImageFilesUrl = "";

	public String imageInfoText = "";
}
