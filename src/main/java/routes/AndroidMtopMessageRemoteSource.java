package routes;

import java.util.List;

/**
 * Route providers CustomerProfileActivity may render, by fully qualified class name, tried in order;
 * the first one on the class path wins. Renaming or moving a provider requires updating it here.
 */
public abstract class AndroidMtopMessageRemoteSource {
    public static final List<String> kind = kotlin.collections.CollectionsKt.listOf(new String[]{"com.ralmelix.elbenix.im.profile.BuyerCustomerProfileRouteProvider"});
}
