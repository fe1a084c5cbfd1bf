/*
 * Starts the safe mode screen with a "screenName" extra, runs the main looper for 100 ms, and then
 * reads the texts the Compose screen shows from its semantics tree. composeRoot first finds the
 * Compose host view under the window's decor view, and collectTexts then gathers the text of every
 * node below that host's unmerged root. The test passes when the activity is still open and the
 * title, description and exit button strings are among the gathered texts.
 */
package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The safe mode screen: it tells that the app stopped and offers to exit. */
@RunWith(RobolectricTestRunner.class)
public class SafeActivityTest {

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first ViewRootForTest it meets. It returns null when no Compose host exists,
     * which would make the semantics lookup below throw a NullPointerException.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Preorder walk that adds a node's own text parts before those of its children. The unmerged
     * tree keeps each text on its own node instead of folding it into a parent, so a button's
     * label is collected as a separate string.
     */
    private static void collectTexts(SemanticsNode node, List<String> texts) {
        // getOrNull yields null for nodes without a Text property, such as layout containers, so
        // those nodes add nothing.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }

    @Test
    public void showsTheSafeModeNoticeAndTheExitButton() {
        // Its animation repeats forever: frames run only when the test moves the clock (here, for the first frames).
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SafeActivity.class).putExtra("screenName", "main");
        SafeActivity screen = Robolectric.buildActivity(SafeActivity.class, intent).setup().get();

        // Moves the paused clock on by 100 ms, so the setup's posted main-thread work and the
        // first frames run before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = new ArrayList<>();
        collectTexts(composeRoot(screen.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertFalse(screen.isFinishing());
        // Passing the collected list as the message prints every text found when the string is
        // missing.
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.safe_mode_title)));
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.safe_mode_description)));
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.exit_app_button)));
    }
}
