/*
 * Member-less subtype of plugin.Initializer; ItemComposable looks for view-model extras
 * implementing it.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

public interface RecommendationIntentHandler extends plugin.Initializer {}
