package com.ebay.kr.ralmelix.im;

/**
 * The owner of an IM screen that the app hosts (the chat entry of the home widgets, the item
 * page's IM composables). The code that takes one keeps nothing of it, so it declares no members.
 */
public interface ImHost {
}
