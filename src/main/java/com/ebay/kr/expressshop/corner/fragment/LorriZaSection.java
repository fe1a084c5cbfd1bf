package com.ebay.kr.expressshop.corner.fragment;

/**
 * The injector of the corner's home fragment, which the fragment component
 * (com.ebay.kr.ralmelix.apps.FragmentInjector) implements; it declares no members.
 */
public interface LorriZaSection {
}
