/*
 * Empty type that Hilt_SyroTroPlayerInfoFragment casts its generated component to on attach.
 */
package com.ebay.kr.syrotro.player.fragment;

public interface PlayerInfoFragmentInjector {
}
