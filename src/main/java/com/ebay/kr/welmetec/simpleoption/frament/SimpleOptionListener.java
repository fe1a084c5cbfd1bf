/*
 * Empty interface; the fragment casts its Hilt component to this type on attach.
 */
package com.ebay.kr.welmetec.simpleoption.frament;

public interface SimpleOptionListener {
}
