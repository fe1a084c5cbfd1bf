package com.ebay.kr.ralmelix.common.url.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ralmelix.elbenix.im.ScreenTexts;
import com.ralmelix.elbenix.im.conversation.ConversationListActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The IM suite's chat links from the program's start: the main screen's home starts the suite, the user signs in
 * through the login page, and a chat list link opens the conversation list with the messaging stand-in's
 * conversations (stubs/imserver/conversations.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLinkTest {

    /** The sign-in's stored login (tokens, member type, cookies) is removed again. */
    @After
    public void signOut() throws Exception {
        com.ebay.kr.ralmelix.auth.AuthManager.INSTANCE.clearLoginInfo(true);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> com.ebay.kr.ralmelix.apps.LoginPreferences.clearLoginInfo(true, continuation));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chatListLinkSignedInListsTheConversations() throws Exception {
        ConversationListActivity list = openChatList(startMainAndSignIn());

        assertTrue(ScreenTexts.of(list).toString(), await(() -> {
            List<String> texts = ScreenTexts.of(list);
            return texts.contains("Hanbit Store") && texts.contains("Daon Mart");
        }));
        List<String> texts = ChatRoomTest.textsAfterASecond(list);
        assertTrue("no no-connection bar: " + texts, !texts.contains("인터넷 연결 없음"));
    }

    /** The chat list link, as the app's link router runs it: the conversation list screen it opens. */
    static ConversationListActivity openChatList(sydaRenRalmelixActivity main) throws Exception {
        assertTrue(UrlExecutorFactory.instance.resolveExecutorFromString(main, "ralmelix://imchat?type=chatlist").execute(main));
        Intent opened = await(() -> shadowOf(main).peekNextStartedActivity() != null) ? shadowOf(main).getNextStartedActivity() : null;
        assertEquals(ConversationListActivity.class.getName(), main.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        return Robolectric.buildActivity(ConversationListActivity.class, opened).setup().get();
    }

    /** The launcher's main screen, then the login page's success as its web view hands it (a member with a token). */
    static sydaRenRalmelixActivity startMainAndSignIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device is on a network with internet access (Robolectric's active network lacks the capability).
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()))
                .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        testsupport.Splash.getPast(main);
        LoginWebViewActivity login = Robolectric.buildActivity(LoginWebViewActivity.class,
                new Intent(context, LoginWebViewActivity.class)).setup().get();
        WebView webView = findWebView(login.getWindow().getDecorView());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "ralmelix://login?success=true&type=member&at=" + accessToken() + "&rt=refresh-token");
        assertTrue("the IM user is signed in", await(() -> {
            com.ralmelix.elbenix.impl.StartupCoordinator suite = app.im.host.ElbeNixInstanceHolder.instance;
            return suite != null && !suite.imManager.getEnvironment().getIdentifier().isEmpty();
        }));
        // No thread died on the way (the start's and the sign-in's requests).
        List<Throwable> reported = testsupport.UncaughtExceptionsListener.reported();
        assertTrue(reported.toString(), reported.isEmpty());
        return main;
    }

    /** An access token from the shop server stand-in, as the login page hands one. */
    private static String accessToken() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("ralmelix.api.url")
                + "/hermes/auth/v1/na/token/create-token").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return body.replaceAll(".*\"accessToken\":\"([^\"]+)\".*", "$1");
        }
    }

    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
