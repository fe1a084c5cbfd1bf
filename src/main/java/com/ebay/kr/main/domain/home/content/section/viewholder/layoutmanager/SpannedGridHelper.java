/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager;

public final class SpannedGridHelper {}
