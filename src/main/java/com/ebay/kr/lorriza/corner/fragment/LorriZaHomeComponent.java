/*
 * Empty marker interface: it declares no methods, so implementing it requires nothing.
 */
package com.ebay.kr.lorriza.corner.fragment;

public interface LorriZaHomeComponent {
}
