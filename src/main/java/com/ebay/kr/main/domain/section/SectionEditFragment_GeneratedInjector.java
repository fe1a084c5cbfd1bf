package com.ebay.kr.main.domain.section;

/**
 * Hilt's member injector of {@link SectionEditFragment}, as Hilt generates it: the fragment
 * component implements it and its base class calls it once, on attach. The fragment has no
 * injected members, so injecting it does nothing.
 */
public interface SectionEditFragment_GeneratedInjector {
    default void injectSectionEditFragment(SectionEditFragment sectionEditFragment) {
    }
}
