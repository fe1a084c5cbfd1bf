/*
 * Empty component interface that the corner activity's injection casts to.
 */
package com.ebay.kr.syrotro.corner.home;

public interface SyroTroCornerActivityComponent {
}
