package viewmodel;

/**
 * An entry point that the program's fragment component (com.ebay.kr.ralmelix.apps.FragmentInjector)
 * implements; it declares no members.
 */
public interface BuyerEnrichment {
}
