package viewmodel;

/**
 * An entry point that the program's activity component (com.ebay.kr.ralmelix.apps.AppComponent)
 * implements; it declares no members.
 */
public interface AndroidMtopMessageRemoteSource {
}
