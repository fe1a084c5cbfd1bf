/*
 * Turns a fixed integer kind into one of several results: a drawable, an inflated view binding, a
 * color, a clipboard action or a new memory cache. It is exposed as a no-argument Function0 so
 * that callers can hand it to a lazy initializer; SearchResultDecoration wraps kind 0 in kotlin's
 * lazy to load its divider drawable once. The inflating kinds inflate a layout without a parent,
 * look up each required child by id, and throw NullPointerException naming the first id that is
 * absent, so a partial binding is never returned. Kind 7 reads a value from a static holder that
 * must be filled before invoke, and it posts a snackbar message on success and on failure.
 */
package app.ui.decor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.im.host.ElbeNixInstanceHolder;
import app.memcache.MemoryCacheBuilder;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.RecyclerRowBinding2;
import app.ui.binding.VideoPlayerBinding;

import com.ebay.kr.syrotro.player.widget.SyroTroChannelRecyclerviewKt;
import com.ralmelix.elbenix.im.common.SnackbarMessageBus;
import com.ralmelix.elbenix.impl.StartupCoordinator;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

/**
 * Function0 whose invoke result depends only on kind, which is fixed at construction. Kind 0 gives
 * a drawable. Kinds 1 to 3 inflate a layout and return its binding. Kinds 4 to 6 return a color as
 * a boxed Integer. Kind 7 copies the UTDID and returns Unit.INSTANCE. Any other value, negatives included,
 * builds a memory cache. Nothing is cached here, so every invoke repeats the work and returns a
 * new object for the inflating and cache kinds.
 */
public final class LazyViewProvider implements Function0 {

    /**
     * Selects the branch in invoke and is read on every call, so a given instance always produces
     * the same kind of result.
     */
    public final int kind;
    /**
     * Supplies resources, the layout inflater and the clipboard service. It is held strongly for
     * the instance's lifetime, so an instance kept inside a long-lived lazy keeps this context
     * reachable.
     */
    public final Context context;

    /**
     * The parameters come in the order context then kind, the reverse of the field order. Nothing
     * is validated here, so an unexpected kind only shows up at invoke time, when it falls through
     * to the default branch.
     */
    public LazyViewProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Dispatches on kind on every call and memoizes nothing, so only a wrapping lazy makes the
     * work happen once. Exceptions from inflation, casts or resource lookup reach the caller. Kind
     * 7 is the exception: it catches any Throwable thrown while fetching the id.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Context.getDrawable throws Resources.NotFoundException for an id the resources
                // lack. Its result is nullable, and callers in SearchResultDecoration check it for
                // null before use.
                return this.context.getDrawable(2131232174);
            case 1:
                // Inflating with a null parent and attachToRoot false means the root gets no
                // layout params from a parent and is not added to any hierarchy. The caller must
                // attach it.
                View channelRoot = LayoutInflater.from(this.context).inflate(2131558609, null, false);
                // findChildViewById searches the root's descendants. A null result means the
                // inflated layout lacks this id, which is treated as fatal below.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(channelRoot, 2131363758);
                if (recyclerView != null) {
                    // The cast assumes the layout's root is a RelativeLayout. Any other root type
                    // fails with ClassCastException instead of the missing-view error.
                    return new RecyclerRowBinding2((RelativeLayout) channelRoot, recyclerView);
                }
                // The message carries the resource name resolved from the id, so the failure
                // points at the exact view. getResourceName itself throws
                // Resources.NotFoundException if the id is unknown to the resources.
                throw new NullPointerException("Missing required view with ID: ".concat(channelRoot.getResources().getResourceName(2131363758)));
            case 2:
                // Uses the same inflate-then-verify pattern as kind 1, but expects a FrameLayout
                // root and a single required TextureView.
                View videoRoot = LayoutInflater.from(this.context).inflate(2131558610, null, false);
                TextureView textureView = (TextureView) ViewBindings.findChildViewById(videoRoot, 2131363896);
                if (textureView != null) {
                    return new VideoPlayerBinding((FrameLayout) videoRoot, textureView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(videoRoot.getResources().getResourceName(2131363896)));

            // Binds a large layout. The children are checked in a fixed order, each nested one
            // level deeper than the last, and the first null lookup stops the whole chain.
            case 3:
                View controlsRoot = LayoutInflater.from(this.context).inflate(2131558603, null, false);
                // Each required child is looked up in turn; missingId holds the one that was not found.
                int missingId = 2131362047;
                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(controlsRoot, 2131362047);
                if (imageView1 != null) {
                missingId = 2131362048;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(controlsRoot, 2131362048);
                if (imageView2 != null) {
                // Example: if the first two ImageViews are found but the third id is absent,
                // missingId was set to that third id just before its lookup. The nesting then
                // exits, and the exception below names that id.
                missingId = 2131362049;
                // Lookups that are only null-checked and not stored are views the layout must
                // contain but the binding does not keep. They still make the whole inflation fail
                // when absent.
                if ((ImageView) ViewBindings.findChildViewById(controlsRoot, 2131362049) != null) {
                missingId = 2131362050;
                if ((ImageView) ViewBindings.findChildViewById(controlsRoot, 2131362050) != null) {
                missingId = 2131362051;
                if ((ImageView) ViewBindings.findChildViewById(controlsRoot, 2131362051) != null) {
                missingId = 2131362052;
                if ((ImageView) ViewBindings.findChildViewById(controlsRoot, 2131362052) != null) {
                missingId = 2131362053;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(controlsRoot, 2131362053);
                if (imageView3 != null) {
                missingId = 2131362054;
                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(controlsRoot, 2131362054);
                if (imageView4 != null) {
                missingId = 2131362055;
                if ((ImageView) ViewBindings.findChildViewById(controlsRoot, 2131362055) != null) {
                missingId = 2131362056;
                if ((ImageView) ViewBindings.findChildViewById(controlsRoot, 2131362056) != null) {
                missingId = 2131363161;
                TextView textView1 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131363161);
                if (textView1 != null) {
                missingId = 2131363162;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131363162);
                if (textView2 != null) {
                missingId = 2131363170;
                if ((ImageView) ViewBindings.findChildViewById(controlsRoot, 2131363170) != null) {
                missingId = 2131363171;
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(controlsRoot, 2131363171);
                if (imageView5 != null) {
                missingId = 2131363172;
                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(controlsRoot, 2131363172);
                if (imageView6 != null) {
                missingId = 2131363177;
                if ((ImageView) ViewBindings.findChildViewById(controlsRoot, 2131363177) != null) {
                missingId = 2131363183;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131363183);
                if (textView3 != null) {
                missingId = 2131363184;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131363184);
                if (textView4 != null) {
                missingId = 2131363190;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131363190);
                if (textView5 != null) {
                missingId = 2131363191;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131363191);
                if (textView6 != null) {
                missingId = 2131363352;
                LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363352);
                if (linearLayout1 != null) {
                missingId = 2131363353;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363353);
                if (linearLayout2 != null) {
                missingId = 2131363354;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363354);
                if (linearLayout3 != null) {
                missingId = 2131363355;
                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363355);
                if (linearLayout4 != null) {
                missingId = 2131363356;
                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363356);
                if (linearLayout5 != null) {
                missingId = 2131363357;
                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363357);
                if (linearLayout6 != null) {
                missingId = 2131363358;
                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363358);
                if (linearLayout7 != null) {
                missingId = 2131363359;
                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363359);
                if (linearLayout8 != null) {
                missingId = 2131363360;
                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363360);
                if (linearLayout9 != null) {
                missingId = 2131363361;
                RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363361);
                if (relativeLayout1 != null) {
                missingId = 2131363362;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363362);
                if (relativeLayout2 != null) {
                missingId = 2131363553;
                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(controlsRoot, 2131363553);
                if (imageView7 != null) {
                missingId = 2131363559;
                if ((LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363559) != null) {
                missingId = 2131363560;
                if ((LinearLayout) ViewBindings.findChildViewById(controlsRoot, 2131363560) != null) {
                missingId = 2131363641;
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363641);
                if (relativeLayout3 != null) {
                missingId = 2131363642;
                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363642);
                if (relativeLayout4 != null) {
                missingId = 2131363643;
                RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363643);
                if (relativeLayout5 != null) {
                missingId = 2131363644;
                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363644);
                if (relativeLayout6 != null) {
                missingId = 2131363647;
                RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363647);
                if (relativeLayout7 != null) {
                missingId = 2131363648;
                RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363648);
                if (relativeLayout8 != null) {
                missingId = 2131363649;
                RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363649);
                if (relativeLayout9 != null) {
                missingId = 2131363650;
                RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363650);
                if (relativeLayout10 != null) {
                missingId = 2131363656;
                RelativeLayout relativeLayout11 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363656);
                if (relativeLayout11 != null) {
                missingId = 2131363657;
                RelativeLayout relativeLayout12 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363657);
                if (relativeLayout12 != null) {
                missingId = 2131363659;
                RelativeLayout relativeLayout13 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363659);
                if (relativeLayout13 != null) {
                missingId = 2131363660;
                RelativeLayout relativeLayout14 = (RelativeLayout) ViewBindings.findChildViewById(controlsRoot, 2131363660);
                if (relativeLayout14 != null) {
                missingId = 2131363761;
                // The cast requires the view under this id to be exactly that custom class or a
                // subclass; otherwise ClassCastException is thrown rather than the missing-view
                // error.
                SyroTroChannelRecyclerviewKt channelList = (SyroTroChannelRecyclerviewKt) ViewBindings.findChildViewById(controlsRoot, 2131363761);
                if (channelList != null) {
                missingId = 2131363807;
                SeekBar seekBar1 = (SeekBar) ViewBindings.findChildViewById(controlsRoot, 2131363807);
                if (seekBar1 != null) {
                missingId = 2131363808;
                SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(controlsRoot, 2131363808);
                if (seekBar2 != null) {
                missingId = 2131364494;
                TextView textView7 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131364494);
                if (textView7 != null) {
                missingId = 2131364495;
                TextView textView8 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131364495);
                if (textView8 != null) {
                missingId = 2131364496;
                TextView textView9 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131364496);
                if (textView9 != null) {
                missingId = 2131364501;
                TextView textView10 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131364501);
                if (textView10 != null) {
                missingId = 2131364502;
                TextView textView11 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131364502);
                if (textView11 != null) {
                missingId = 2131364503;
                TextView textView12 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131364503);
                if (textView12 != null) {
                missingId = 2131364504;
                TextView textView13 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131364504);
                if (textView13 != null) {
                missingId = 2131364510;
                TextView textView14 = (TextView) ViewBindings.findChildViewById(controlsRoot, 2131364510);
                if (textView14 != null) {
                // Arguments must follow the binding constructor's parameter order exactly. Many
                // neighbouring arguments share a type, so swapping two of them would still compile
                // but would bind the wrong views.
                return new PlayerControlsBinding((FrameLayout) controlsRoot, imageView1, imageView2, imageView3, imageView4, textView1, textView2, imageView5, imageView6, textView3, textView4, textView5, textView6, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, relativeLayout1, relativeLayout2, imageView7, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, relativeLayout10, relativeLayout11, relativeLayout12, relativeLayout13, relativeLayout14, channelList, seekBar1, seekBar2, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
                }}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}
                // Reached only when some lookup returned null. Because each assignment to
                // missingId comes before its lookup, missingId then holds the id that failed.
                throw new NullPointerException("Missing required view with ID: ".concat(controlsRoot.getResources().getResourceName(missingId)));

            case 4:
                // getColor returns a resolved ARGB int, which is autoboxed to Integer because
                // invoke returns Object. It throws Resources.NotFoundException for an unknown id.
                return this.context.getColor(2131099856);
            case 5:
                return this.context.getColor(2131099862);
            case 6:
                return this.context.getColor(2131099850);
            case 7:
                // Copies the device UTDID to the clipboard and reports the outcome.
                Context context = this.context;
                // Holds either the id string itself or a failure wrapper, mirroring kotlin's
                // runCatching, so no Throwable from the lookup escapes this branch.
                Object result;
                try {
                    // Reads a static holder that startup must fill. While it is still null, the
                    // explicit throw below is caught like any other failure, and the branch ends
                    // with the unavailable message.
                    StartupCoordinator startupCoordinator = ElbeNixInstanceHolder.instance;
                    if (startupCoordinator == null) {
                        throw new IllegalArgumentException("ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first");
                    }
                    // A success is stored as the plain value. getUtdid may still return null or a
                    // blank string, and the check further down handles both.
                    result = ResultJvm.constructor_impl(startupCoordinator.analyticsClient.getUtdid());
                } catch (Throwable throwable) {
                    // createFailure wraps the throwable, so the catch never rethrows. The cause is
                    // dropped at the next step, and only the message shown to the user
                    // distinguishes the outcome.
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                // A failure maps to null, so a missing holder, a throwing lookup and a null id all
                // end up in the same else branch.
                String utdid = (String) (ResultJvm.isFailure_impl(result) ? null : result);
                // getSystemService by class can return null. That case also produces the
                // unavailable message instead of an exception.
                ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                String message;
                // Copying happens only when the id is non-null and non-blank and a clipboard
                // service exists. Example: an id made only of spaces is blank, so nothing is
                // copied and the unavailable message is posted.
                if (utdid != null && !kotlin.text.StringsKt.isBlank(utdid) && clipboardManager != null) {
                    // Sets the id as the primary clip, replacing whatever was on the clipboard,
                    // with "UTDID" as the clip's label.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("UTDID", utdid));
                    message = "UTDID copied";
                } else {
                    message = "UTDID unavailable";
                }
                // Posted on both branches, so the user gets feedback whether or not the copy
                // happened.
                SnackbarMessageBus.postMessage(message);
                // Returns Unit.INSTANCE on every path, whether or not the copy happened.
                return Unit.INSTANCE;
            // A new builder is created for each call and discarded after createCache, so nothing
            // configured here carries over to later calls.
            default:
                MemoryCacheBuilder memoryCacheBuilder = new MemoryCacheBuilder();
                // The fraction 0.05 and the context go to the builder before createCache. That
                // ordering is required, because this builder is never used again once the cache is
                // created.
                memoryCacheBuilder.setMaxSizePercent(0.05d, this.context);
                return memoryCacheBuilder.createCache();
        }
    }
}
