package com.ebay.kr.main.domain.home.content.section;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import app.internals.LibraryStatics;
import app.ui.theme.ThemeLambda;
import app.ui.theme.ThemeTypography;
import com.ebay.kr.mage.common.extension.ComposeLambdaWrapper;
import com.ralmelix.gds.compose.component.infobox.GDSInfoBoxKt;
import com.ralmelix.gds.compose.component.infobox.InfoBox;
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnailKt;
import com.ralmelix.gds.compose.component.thumbnail.data.OverlayType;
import com.ralmelix.gds.compose.component.thumbnail.data.ThumbnailType;
import kotlin.jvm.functions.Function0;
import thumbnailspec.ThumbnailParams;

/**
 * Top-level helpers that their callers reach under one class name: the app's Compose theme around
 * a content lambda and the two ComposeView setters that use it, the design system's thumbnail and
 * info box under the names their callers give them, the search link test of the URL router, a text
 * binding, two string tests, and Room's schema readers for the table check.
 */
public final class ResourceCloseKt {
    private ResourceCloseKt() {
    }

    /** Composes content inside the app's theme (ThemeSurface); its restart lambda is ComposeLambdaWrapper mode 0. */
    public static final void ResourceClose(ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1540946497);
        int dirty = changed | (composerImpl.changedInstance(content) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeTypography.ThemeSurface((ComposableLambdaImpl) content, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper(content, changed, 0));
        }
    }

    /** The app's theme around content, as a screen's root composable calls it. */
    public static final void AppTheme(ComposableLambda content, Composer composer, int changed) {
        ResourceClose(content, composer, changed);
    }

    /** Sets the view's content to content inside the app's theme. */
    public static final void setContent(ComposeView view, ComposableLambdaImpl content) {
        view.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1211245329, true, new ThemeLambda(content, 8)));
    }

    /** Sets the view's content to content inside the app's theme. */
    public static final void setComposeContent(ComposeView view, ComposableLambdaImpl content) {
        view.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1420397286, true, new ThemeLambda(content, 9)));
    }

    /** The same, for content held under the ComposableLambda type (a ComposableLambdaImpl at run time). */
    public static final void setComposeContent(ComposeView view, ComposableLambda content) {
        setComposeContent(view, (ComposableLambdaImpl) content);
    }

    /** The design system's thumbnail; dflt marks the arguments left to their defaults. */
    public static final void Thumbnail(Modifier modifier, ThumbnailType type, ThumbnailParams size, String imageUrl,
            String contentDescription, Painter error, CharSequence labelText, String labelBackgroundColor, String badgeUrl,
            String badgeContentDescription, String adultUrl, String adultContentDescription, String aspectRatio,
            OverlayType overlayType, Shape customShape, Alignment badgeAlignment, Composer composer, int changed,
            int changed1, int dflt) {
        GDSThumbnailKt.GDSThumbnail(modifier, type, size, imageUrl, contentDescription, error, labelText,
                labelBackgroundColor, badgeUrl, badgeContentDescription, adultUrl, adultContentDescription, aspectRatio,
                overlayType, customShape, badgeAlignment, composer, changed, changed1, dflt);
    }

    /** The design system's thumbnail (see {@link #Thumbnail}). */
    public static final void ThumbnailImage(Modifier modifier, ThumbnailType type, ThumbnailParams size, String imageUrl,
            String contentDescription, Painter error, CharSequence labelText, String labelBackgroundColor, String badgeUrl,
            String badgeContentDescription, String adultUrl, String adultContentDescription, String aspectRatio,
            OverlayType overlayType, Shape customShape, Alignment badgeAlignment, Composer composer, int changed,
            int changed1, int dflt) {
        Thumbnail(modifier, type, size, imageUrl, contentDescription, error, labelText, labelBackgroundColor, badgeUrl,
                badgeContentDescription, adultUrl, adultContentDescription, aspectRatio, overlayType, customShape,
                badgeAlignment, composer, changed, changed1, dflt);
    }

    /** The design system's thumbnail (see {@link #Thumbnail}). */
    public static final void c(Modifier modifier, ThumbnailType type, ThumbnailParams size, String imageUrl,
            String contentDescription, Painter error, CharSequence labelText, String labelBackgroundColor, String badgeUrl,
            String badgeContentDescription, String adultUrl, String adultContentDescription, String aspectRatio,
            OverlayType overlayType, Shape customShape, Alignment badgeAlignment, Composer composer, int changed,
            int changed1, int dflt) {
        Thumbnail(modifier, type, size, imageUrl, contentDescription, error, labelText, labelBackgroundColor, badgeUrl,
                badgeContentDescription, adultUrl, adultContentDescription, aspectRatio, overlayType, customShape,
                badgeAlignment, composer, changed, changed1, dflt);
    }

    /** The design system's info box; a null onClick takes its default (no action). */
    public static final void renderSection(Modifier modifier, InfoBox box, Function0 onClick, Composer composer, int changed) {
        GDSInfoBoxKt.GDSInfoBox(modifier, box, onClick, composer, changed, onClick == null ? 4 : 0);
    }

    /** A claim precaution box, drawn as the design system's info box it stands for. */
    public static final void renderSection(Modifier modifier, ui.theme.PrecautionContent content, Function0 onClick, Composer composer, int changed) {
        renderSection(modifier, content.toInfoBox(), onClick, composer, changed);
    }

    /** The design system's info box (see {@link #renderSection}). */
    public static final void renderThemedContent(Modifier modifier, InfoBox box, Function0 onClick, Composer composer, int changed) {
        renderSection(modifier, box, onClick, composer, changed);
    }

    /**
     * Whether SearchUrlExecutor handles the link: an http(s) search or category list path, or the
     * app scheme's search screens.
     */
    public static final boolean isSearchUrl(Uri uri, String scheme, String authority) {
        if (scheme.equals("http") || scheme.equals("https")) {
            String path = uri.getPath();
            for (String searchPath : new String[]{"/category/list", "/m/list", "/n/list", "/search/search", "/search", "/m/search", "/n/search"}) {
                if (searchPath.equalsIgnoreCase(path)) {
                    return true;
                }
            }
            return false;
        }
        if (!scheme.equals("ralmelix")) {
            return false;
        }
        if (authority.equalsIgnoreCase("layer")) {
            return "welvoria".equalsIgnoreCase(uri.getQueryParameter("type"));
        }
        for (String searchAuthority : new String[]{"search", "srp", "opensearch", "widget.search", "widget.voice", "widget.qr"}) {
            if (searchAuthority.equalsIgnoreCase(authority)) {
                return true;
            }
        }
        return false;
    }

    /** Sets the view's text unless it already shows it. */
    public static final void bindText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    /** Fails for a fragment that the injector cannot serve. */
    public static final void throwUnsupported(Fragment fragment) {
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }

    public static final boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static final boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    /** Room's reader of the foreign key rows (PRAGMA foreign_key_list), sorted by id and sequence. */
    public static final List<?> readForeignKeyFieldMappings(SQLiteStatement statement) {
        return LibraryStatics.call("androidx.room.util.SchemaInfoUtilKt", "readForeignKeyFieldMappings", statement);
    }

    /** Room's reader of one index (PRAGMA index_xinfo), or null when it cannot be read. */
    public static final TableInfo.Index readIndex(SQLiteConnection connection, String name, boolean unique) {
        return LibraryStatics.call("androidx.room.util.SchemaInfoUtilKt", "readIndex", connection, name, unique);
    }
}
