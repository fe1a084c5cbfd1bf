/*
 * Empty marker interface that declares no methods or behavior.
 */
package com.ebay.kr.main.domain.home.content.section;

public interface SectionMarker
{
}
