/*
 * Empty component interface that the corner fragment's injection casts to.
 */
package com.ebay.kr.syrotro.corner.home;

public interface SyroTroCornerFragmentComponent {
}
