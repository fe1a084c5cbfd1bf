/*
 * Empty Hilt component type that the edit fragment casts its generated component to.
 */
package com.ebay.kr.main.domain.welvoria;

public interface WelvoRiaEditComponent {
}
