/*
 * Collects the texts and content descriptions a Compose screen shows, so tests can check what a
 * started activity displays. of idles the main looper, then walks the view tree from the window's
 * decor view. Each view that is a Compose test root is laid out first. Its unmerged semantics tree
 * is then walked depth-first, adding each node's texts before its content descriptions and parents
 * before children.
 */
package com.ralmelix.elbenix.im;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Shadows;

/** The texts a started IM screen's composition shows (its semantics tree, unmerged). */
public final class ScreenTexts {
    private ScreenTexts() {
    }

    public static List<String> of(Activity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Views are visited depth-first, so several Compose roots in one window add their texts in
     * view order.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof RootForTest) {
            // Lazy lists compose their rows while measured; lay out what changed since the last frame first.
            ((RootForTest) view).measureAndLayoutForTest();
            // The unmerged tree keeps each child's semantics in its own node, so texts inside
            // merged elements are listed one by one rather than joined.
            walk(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void walk(SemanticsNode node, List<String> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            texts.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        for (SemanticsNode child : node.getChildren()) {
            walk(child, texts);
        }
    }
}
