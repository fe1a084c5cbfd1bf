/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

interface FooterInterface
