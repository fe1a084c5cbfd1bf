/*
 * Empty type that Hilt_SyroTroPlayerFragment casts its generated component to on attach.
 */
package com.ebay.kr.syrotro.player.fragment;

public interface PlayerFragmentInjector {
}
