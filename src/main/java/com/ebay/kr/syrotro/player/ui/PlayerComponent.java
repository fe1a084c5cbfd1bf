/*
 * Empty interface; inject casts generatedComponent() to this type.
 */
package com.ebay.kr.syrotro.player.ui;

public interface PlayerComponent {
}
