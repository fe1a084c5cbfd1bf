/*
 * Checks which UriHandler UrlExecutorFactory resolves for a link string, and with which kind when
 * it is a SchemeUrlExecutor. Each test resolves from a real Robolectric activity, then compares
 * the handler's class or kind and, where a screen should open, reads the intent Robolectric
 * recorded. The stored live-broadcast list lives in the app's preferences, so tests that write it
 * depend on tearDown removing it. Forced resolution, the main-link path through handle, and the
 * fallback for unknown links are checked through started activities.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.ralmelix.common.url.executors.ChatUrlExecutor;
import com.ebay.kr.ralmelix.common.url.executors.SchemeUrlExecutor;
import com.ebay.kr.ralmelix.common.url.executors.SignupRedirectExecutor;
import com.ebay.kr.ralmelix.common.url.executors.SyroTroUrlExecutor;
import com.ebay.kr.ralmelix.common.url.executors.WebUrlExecutor;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import executors.AdultSuccessUrlExecutor;
import executors.CloseAndRefreshUrlExecutor;
import executors.ExternalAppUrlExecutor;
import executors.MarketUrlExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import uri.UriHandler;

/** The link router: which executor a link gets (the app scheme's other names as its own), the live-broadcast list, and the fallback for links no rule knows. */
@RunWith(RobolectricTestRunner.class)
public class UrlExecutorFactoryRoutingTest {
    /**
     * A real activity is needed because resolution and handle can start screens from it, which the
     * shadow then records.
     */
    private Activity caller;

    @Before
    public void setUp() {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The app's preferences outlive a test: the stored live-broadcast list goes with it. */
    @After
    public void tearDown() {
        // commit writes synchronously, so the next test starts without the stored list.
        PrefsStore.getPrefs().edit().remove("on_air_pip_urls").commit();
    }

    /**
     * The fourth argument is always false here; only the force flag varies between tests.
     */
    private UriHandler route(String url, boolean force) {
        return UrlExecutorFactory.instance.resolveExecutorFromString(caller, url, force, false);
    }

    /**
     * Asserts the exact class, so a subclass of SchemeUrlExecutor would fail; the url doubles as
     * the failure message.
     */
    private int schemeKind(String url) {
        UriHandler handler = route(url, false);
        assertEquals(url, SchemeUrlExecutor.class, handler.getClass());
        return ((SchemeUrlExecutor) handler).kind;
    }

    @Test
    public void theAirbridgeAnalyticsLinkIsTakenBeforeEveryOtherRule() {
        // The analytics link resolves to SignupRedirectExecutor even though it also uses the app
        // scheme.
        assertEquals(SignupRedirectExecutor.class, route("ralmelix://analytics/airbridge?goodsCode=1", false).getClass());
    }

    @Test
    public void liveBroadcastPagesOpenThePlayerOtherWebPagesTheWebScreen() {
        // With nothing stored, the built-in player host gets kind 5.
        assertEquals(5, schemeKind("https://player.sauceflex.com/live/1"));
        PrefsStore.getPrefs().edit().putString("on_air_pip_urls", "live.example").commit();
        assertEquals(5, schemeKind("https://live.example/room"));
        // Once a list is stored, the built-in player host no longer gets kind 5 and falls to
        // WebUrlExecutor, so the stored list replaces that host rather than adding to it.
        assertEquals(WebUrlExecutor.class, route("https://player.sauceflex.com/live/1", false).getClass());
    }

    @Test
    public void appSchemeHostsAndPhoneLinksPickTheirKind() {
        // Phone links and app-scheme hosts map to fixed kinds, while chat links, on the app scheme
        // or the web, and market links get executors of their own.
        assertEquals(13, schemeKind("tel:0212345678"));
        assertEquals(9, schemeKind("ralmelix://recentitem"));
        assertEquals(8, schemeKind("ralmelix://push.event?url=x"));
        assertEquals(ChatUrlExecutor.class, route("ralmelix://imchat?id=1", false).getClass());
        assertEquals(ChatUrlExecutor.class, route("https://buyer.ralmelix.co.kr/chat", false).getClass());
        assertEquals(MarketUrlExecutor.class, route("market://details?id=x", false).getClass());
    }

    @Test
    public void theAppSchemesOtherNamesRouteAsItsOwnAndOtherAppsSchemesLeave() {
        // The first two schemes are handled like the app's own scheme, while a scheme no rule
        // claims goes to ExternalAppUrlExecutor.
        assertEquals(CloseAndRefreshUrlExecutor.class, route("exampleshop://closeandrefresh", false).getClass());
        assertEquals(SyroTroUrlExecutor.class, route("shopapp://homeshoppingschedule", false).getClass());
        assertEquals(ExternalAppUrlExecutor.class, route("kakaolink://sendurl", false).getClass());
    }

    @Test
    public void theAdultCheckReturnIsRecognisedOnTheWebAndTheAppScheme() {
        // Both the app-scheme host and the web return path for the adult check reach
        // AdultSuccessUrlExecutor.
        assertEquals(AdultSuccessUrlExecutor.class, route("ralmelix://logincookieupdate", false).getClass());
        assertEquals(AdultSuccessUrlExecutor.class,
                route("https://m.ralmelix.co.kr/Authentification/AdultSuccess?r=1", false).getClass());
    }

    @Test
    public void aMainLinkWithAWordForItsSectionStillOpensTheMainScreen() throws Exception {
        // The section parameter is a word rather than a number, yet the link still resolves to
        // kind 3.
        UriHandler handler = route("ralmelix://main?sectionSeq=best&pageTypeSeq=top", false);
        assertEquals(3, ((SchemeUrlExecutor) handler).kind);

        // handle returns true and starts the main activity, so the non-numeric section does not
        // stop the screen from opening.
        assertTrue(handler.handle(caller));
        Intent main = shadowOf(caller).getNextStartedActivity();
        assertEquals(sydaRenRalmelixActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void anUnknownLinkFallsBackAndForceReopensTheMainScreen() {
        // An unknown host falls back to kind 14, and without force nothing is started.
        assertEquals(14, schemeKind("ralmelix://nosuchpage"));
        assertNull(shadowOf(caller).getNextStartedActivity());

        // With force, the main screen is started during resolution itself; no handle call is made.
        route("ralmelix://nosuchpage", true);
        Intent main = shadowOf(caller).getNextStartedActivity();
        assertEquals(sydaRenRalmelixActivity.class.getName(), main.getComponent().getClassName());

        // An empty string with force still yields kind 14 but starts nothing.
        // getNextStartedActivity removes each intent it returns, so this check sees only new
        // starts.
        assertEquals(14, ((SchemeUrlExecutor) route("", true)).kind);
        assertNull(shadowOf(caller).getNextStartedActivity());
    }
}
