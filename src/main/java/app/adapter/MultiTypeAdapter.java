/*
 * One class stands in for many small callbacks and wrappers: the int type picks the role, and
 * target holds the object that role works on, set by the matching constructor. Each interface
 * method casts target to the type it needs and delegates, so calling a method meant for another
 * role throws a ClassCastException. Where two roles share an interface, a switch on type picks
 * between them, as for menus, loaders and window insets. The network cache helpers share their
 * folder through getCacheDirectory, which every lookup and write calls.
 */
package app.adapter;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import app.compose.jvm.DrawJvm;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.network.FileExtension;
import app.internals.LibraryMembers;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumMap;
import java.util.LinkedHashSet;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import app.anim.MultiSpring;
import app.arch.event.EventObserver;
import app.arch.event.LiveDataUpdater;
import app.arch.event.OneShotEvent;
import app.callback.ResultCallback;
import app.callback3.DeepLinkCallback;
import app.util3.SqlBuilder;
import app.check.ErrorReporter;
import androidx.compose.runtime.retain.ManagedRetainedValuesStore;
import app.compose.ValuesStoreOwner;
import androidx.compose.ui.unit.Density;
import app.diff2.ItemRegistry;
import app.events.EventReceiver;
import app.graphics.CanvasHolder;
import app.header.BaseHeaderView;
import app.loader.FetcherFactory;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderPool;
import app.loader.LoaderRegistry;
import app.loader.ModelCache;
import app.loader.PooledLoader;
import app.loader.UriLoader;
import common.CommonUtils;
import app.menu.CategoryLItemBinding;
import app.node.NodeInfo;
import app.node.NodeProviderApi26;
import app.node.NodeProviderLegacy;
import qna.binding.ObserverAdapter;
import app.provider.ProviderQuery;
import app.work.Job;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class MultiTypeAdapter implements OnApplyWindowInsetsListener, ProviderQuery, ResultCallback, OnCompleteListener, LoaderFactory, FetcherFactory, EventReceiver, MenuPresenter.Callback, CanvasHolder, VectorizedAnimationSpec, ValuesStoreOwner {
    /**
     * Role tag fixed at construction. Only onCloseMenu, onOpenSubMenu, build and
     * onApplyWindowInsets branch on it, and each treats every value other than its own case as the
     * default role.
     */
    public final int type;
    /**
     * The object the role acts on. Its runtime type follows the constructor and type. It may be
     * null for types 4 and 16, whose methods check for that.
     */
    public final Object target;
    /**
     * Type 14: the set of UTS impressions already sent for a home module (its exposure tracker), so
     * that one is sent once; add answers false for one already there.
     */
    @SuppressWarnings("unchecked")
    public java.util.LinkedHashSet<Object> getTrackedUts() {
        return (java.util.LinkedHashSet<Object>) target;
    }
    /**
     * General constructor: stores type and target as given, with no check that they match.
     */
    public MultiTypeAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    /**
     * Type 23: target becomes a FlingPhysics whose friction is the platform fling friction and
     * whose coefficient scales with screen density. With density 2.0 the coefficient is 2 ×
     * 386.0878 × 160 × 0.84 ≈ 103780.4.
     */
    public MultiTypeAdapter(Density density) {
        this.type = 23;
        float f = SplineBasedFloatDecayAnimationSpec_androidKt.getPlatformFlingScrollFriction();
        FlingPhysics interactionSource = new FlingPhysics(0);
        interactionSource.friction = f;
        float densityValue = density.getDensity();
        interactionSource.coefficient = densityValue * 386.0878f * 160.0f * 0.84f;
        this.target = interactionSource;
    }
    /**
     * Type 16: target is the TorchFlashRequiredFor3aUpdateQuirk looked up from the given quirks.
     * shouldUseFlashModeTorch treats a null result as no quirk.
     */
    public MultiTypeAdapter(androidx.camera.core.impl.Quirks itemRegistry) {
        this.type = 16;
        target = itemRegistry.get(TorchFlashRequiredFor3aUpdateQuirk.class);
    }
    public MultiTypeAdapter(CameraCaptureSession cameraCaptureSession, Handler compatHandler) {
        this.type = 20;
        // From API 28 the session is wrapped directly. Older versions get the base wrapper, whose
        // parameters carry the handler.
        if (Build.VERSION.SDK_INT >= 28) {
            this.target = LibraryMembers.create("androidx.camera.camera2.internal.compat.CameraCaptureSessionCompatApi28Impl", cameraCaptureSession);
        } else {
            this.target = LibraryMembers.create("androidx.camera.camera2.internal.compat.CameraCaptureSessionCompatBaseImpl", cameraCaptureSession, LibraryMembers.create("androidx.camera.camera2.internal.compat.CameraCaptureSessionCompatBaseImpl$CameraCaptureSessionCompatParamsApi21", compatHandler));
        }
    }
    /**
     * Types 9, 10, 14, 15 and 28 get their own target. Any other value falls to the default and
     * gets a node provider chosen by SDK level, with this adapter passed in.
     */
    public MultiTypeAdapter(int type) {
        this.type = type;
        switch (type) {
            case 9:
                this.target = new LoaderPool(7);
                break;
            case 10:
                this.target = new ModelCache(500L);
                break;
            case 14:
                this.target = new LinkedHashSet<>();
                break;
            case 15:
                // Type 15 takes its quirk from the device-wide lookup, not from a camera's own
                // quirks.
                this.target = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            case 28:
                ManagedRetainedValuesStore store = new ManagedRetainedValuesStore();
                this.target = store;
                // The new store enters composition at once (a store entered twice is an error).
                store.onContentEnteredComposition();
                break;
            default:
                this.target = Build.VERSION.SDK_INT >= 26 ? new NodeProviderApi26(this) : new NodeProviderLegacy(this);
                break;
        }
    }
    /**
     * Type 4: target is an unstable client for the provider that serves the uri, or null when
     * there is no such provider. query and close both accept null.
     */
    public MultiTypeAdapter(Context context, Uri uri) {
        this.type = 4;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
    public MultiTypeAdapter(float density, float stiffness, AnimationVector spec) {
        this.type = 24;
        androidx.compose.animation.core.Animations springSpec;
        // With a spec, one FloatSpringSpec is built per index 0..size-1, all sharing density and stiffness.
        // Without a spec, a single h_2 is used.
        if (spec != null) {
            MultiSpring multiSpring = new MultiSpring();
            int size = spec.getSize$animation_core();
            FloatSpringSpec[] springs = new FloatSpringSpec[size];
            for (int i = 0; i < size; i++) {
                springs[i] = new FloatSpringSpec(density, stiffness, spec.get$animation_core(i));
            }
            multiSpring.springs = springs;
            springSpec = multiSpring;
        } else {
            springSpec = new com.google.android.gms.auth.api.signin.internal.h_2(density, stiffness);
        }
        // The chosen spring spec is wrapped once here, and every animation-spec method below
        // delegates to this wrapper.
        target = new VectorizedFloatAnimationSpec(springSpec);
    }
    /**
     * Canvas role: saves the canvas state and returns the save count that Canvas.save reports.
     */
    @Override
    public int save() {
        return ((Canvas) target).save();
    }
    /**
     * Clips the DrawContext's canvas to the given rectangle through DrawJvm.clipRect, passing the
     * last argument through unchanged.
     */
    public void addRoundRect(float left, float top, float right, float bottom, int cornerCount) {
        DrawJvm.clipRect(((DrawContext) this.target).getCanvas(), left, top, right, bottom, cornerCount);
    }
    /**
     * Always answers false. The cast requires target to be a VectorizedFloatAnimationSpec, and the
     * getClass call throws if target is null.
     */
    @Override
    public boolean isInfinite() {
        ((VectorizedFloatAnimationSpec) target).getClass();
        return false;
    }
    /**
     * Identity comparison: true only for the very Canvas held in target, not for an equal one.
     */
    @Override
    public boolean isCanvas(Canvas canvas) {
        return canvas == (Canvas) target;
    }
    /**
     * Runs one provider query with the fixed selection "query = ?", so selectionArgs supplies that
     * single value; no sort order or cancellation signal is passed. A null client yields null, and
     * so does a RemoteException, after a warning in the log.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }
    /**
     * Releases the provider client acquired by the type 4 constructor; a null target does nothing.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }
    /**
     * Failures are ignored; only onSuccess acts.
     */
    @Override
    public void onFailure(Throwable t) {}
    /**
     * Turns on WebAuthn support in the web settings held as target, passing the value 1 as given.
     */
    public void enableWebauthn() {
        ((WebSettingsBoundaryInterface) this.target).setWebauthnSupport(1);
    }
    /**
     * True only when the quirk is present and the AE mode check fails. Below API 28 no check is
     * made, so torch is used. From API 28, the supported mode for request 5 must come back as 5 to
     * avoid torch. Example: quirk present on API 27 gives true, and a null quirk gives false.
     * Every call logs the result.
     */
    public boolean shouldUseFlashModeTorch() {
        boolean useTorch = false;
        TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk) target;
        if (quirk != null) {
            boolean aeModeSupported;
            if (Build.VERSION.SDK_INT < 28) {
                aeModeSupported = false;
            } else {
                // The quirk's private camera characteristics are read by field name.
                aeModeSupported = Camera2CameraControlImpl.getSupportedAeMode(LibraryMembers.get(quirk, "mCameraCharacteristics"), 5) == 5;
            }
            if (!aeModeSupported) {
                useTorch = true;
            }
        }
        CommonUtils.log("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + useTorch);
        return useTorch;
    }
    /**
     * Type 18 maps the closed menu to an AppCompat panel. Other types forward to a
     * BaseMenuPresenter's callback.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        switch (type) {
            case 18: {
                // The panel search below compares against the root menu, so closing a submenu
                // finds the panel of its root.
                MenuBuilder rootMenu = menu.getRootMenu();
                boolean isSubMenu = rootMenu != menu;
                if (isSubMenu) {
                    menu = rootMenu;
                }
                // AppCompatDelegateImpl and its PanelFeatureState are package-private: their members
                // are reached by name.
                AppCompatDelegate appCompatDelegateImplV9 = (AppCompatDelegate) target;
                Object[] panels = LibraryMembers.get(appCompatDelegateImplV9, "mPanels");
                int length = panels != null ? panels.length : 0;
                Object panel = null;
                int i = 0;
                // Linear scan of the panel array: null slots and panels holding other menus are
                // skipped, and the first match ends the loop. With no match, panel stays null and
                // nothing is closed.
                while (i < length) {
                    Object candidate = panels[i];
                    if (candidate == null || LibraryMembers.get(candidate, "menu") != menu) {
                        i++;
                    } else {
                        panel = candidate;
                        break;
                    }
                }
                if (panel != null) {
                    // For a submenu, the panel close is first reported with the panel's feature id
                    // and the root menu, and the panel is then closed with true whatever
                    // allMenusAreClosing says. For the root menu, the flag is passed on.
                    if (isSubMenu) {
                        LibraryMembers.call(appCompatDelegateImplV9, "callOnPanelClosed", (Integer) LibraryMembers.get(panel, "featureId"), panel, rootMenu);
                        LibraryMembers.call(appCompatDelegateImplV9, "closePanel", panel, true);
                    } else {
                        LibraryMembers.call(appCompatDelegateImplV9, "closePanel", panel, allMenusAreClosing);
                    }
                }
                break;
            }
            default:
                // Default role: closing a submenu first closes its root menu with false. The
                // presenter's callback, if any, then hears about the original menu.
                if (menu instanceof SubMenuBuilder) {
                    ((SubMenuBuilder) menu).getRootMenu().close(false);
                }
                MenuPresenter.Callback callback = ((BaseMenuPresenter) this.target).getCallback();
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                    break;
                }
                break;
        }
    }
    /**
     * Forwards the bundle to the analytics connector under origin "clx" and event name "_ae", as
     * given.
     */
    @Override
    public void onEvent(Bundle bundle) {
        ((AnalyticsConnector) target).logEvent("clx", "_ae", bundle);
    }
    /**
     * These animation-spec methods hand each call unchanged to the VectorizedFloatAnimationSpec
     * built by the type 24 constructor.
     */
    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) target).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
    /**
     * Merges the EnumMap's LiveData entries for the given keys into one MediatorLiveData, which
     * the observer watches for the owner's lifecycle. Keys without an entry are skipped.
     */
    public void observeSources(LifecycleOwner owner, EventObserver observer, Enum... keys) {
        MediatorLiveData mediator = new MediatorLiveData();
        for (Enum key : keys) {
            LiveData source = (MutableLiveData) ((EnumMap) target).get(key);
            if (source != null) {
                // An event already stored in the source is marked handled for this observer's key
                // before the source is attached.
                OneShotEvent event = (OneShotEvent) source.getValue();
                if (event != null) {
                    event.markHandled(observer.key);
                }
                // Each source gets its own updater and adapter, and all of them push into the same
                // mediator.
                LiveDataUpdater updater = new LiveDataUpdater(mediator, 0);
                mediator.addSource(source, new ObserverAdapter(updater, 3));
            }
        }
        mediator.observe(owner, observer);
    }
    /**
     * Bridges a Play services Task to a suspended coroutine. An exception resumes the continuation
     * with a failure wrapping it. A cancelled task with no exception cancels it. Otherwise it
     * resumes with the task's result. The exception is checked first, so a failed task is never
     * reported as cancelled.
     */
    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                ((kotlinx.coroutines.CancellableContinuation) target).cancel(null);
                return;
            }
            ((kotlinx.coroutines.CancellableContinuation) target).resumeWith(ResultJvm.constructor_impl(task.getResult()));
            return;
        }
        ((kotlinx.coroutines.CancellableContinuation) target).resumeWith(ResultJvm.constructor_impl(new Result.Failure(exception)));
    }
    /**
     * Type 18 always reports the submenu as handled. The window callback hears of it with feature
     * 108 only for a root menu, and only while an action bar exists and the delegate is not
     * destroyed.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder rootMenu) {
        switch (type) {
            case 18:
                AppCompatDelegate delegate = (AppCompatDelegate) target;
                if (rootMenu == rootMenu.getRootMenu() && (Boolean) LibraryMembers.get(delegate, "mHasActionBar")) {
                    Window.Callback callback = ((Window) LibraryMembers.get(delegate, "mWindow")).getCallback();
                    if (callback != null && !(Boolean) LibraryMembers.get(delegate, "mDestroyed")) {
                        callback.onMenuOpened(108, rootMenu);
                    }
                }
                return true;
            default:
                // Default role: for the presenter's own menu it returns false and does nothing.
                // Any other menu must be a SubMenuBuilder with a non-null item, or the cast or
                // getClass call throws; the callback's answer is then returned.
                BaseMenuPresenter presenter = (BaseMenuPresenter) target;
                MenuBuilder menu = LibraryMembers.get(presenter, "mMenu");
                boolean handled = false;
                if (rootMenu != menu) {
                    ((SubMenuBuilder) rootMenu).getItem().getClass();
                    MenuPresenter.Callback callback = presenter.getCallback();
                    if (callback != null) {
                        handled = callback.onOpenSubMenu(rootMenu);
                    }
                }
                return handled;
        }
    }
    /**
     * Builds a Glide fetcher that opens the uri through the ContentResolver held as target.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher((ContentResolver) target, uri);
    }
    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) target).getDurationNanos(initialValue, targetValue, initialVelocity);
    }
    /**
     * Never handles a command; every input gets false.
     */
    public boolean onReceiveCommand(int command, int code, Bundle extras) {
        return false;
    }
    @Override
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) target).getEndVelocity(initialValue, targetValue, initialVelocity);
    }
    public void onPostMessage(int id, NodeInfo info, String key, Bundle extras) {}
    /**
     * Success runs the Job held as target; the result value is ignored.
     */
    @Override
    public void onSuccess(Object result) {
        ((Job) target).run();
    }
    /**
     * Both panel lookups answer null for every index.
     */
    public NodeInfo findMenuPanel(int i) {
        return null;
    }
    public NodeInfo getMenuPanel(int i) {
        return null;
    }
    /**
     * Shifts the canvas origin by x and y, so later drawing is offset; nothing is drawn here.
     */
    public void moveTo(float x, float y) {
        ((DrawContext) this.target).getCanvas().translate(x, y);
    }
    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) target).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
    /**
     * The pivot packs x's float bits in the high 32 bits and y's in the low 32. The canvas moves
     * to the pivot, scales, then moves back, so the pivot stays fixed: with pivot (10, 20) and
     * scale 2, (10, 20) maps to itself and (11, 20) maps to (12, 20).
     */
    public void scaleAroundPivot(float scaleX, float scaleY, long pivot) {
        androidx.compose.ui.graphics.Canvas androidMatrix = ((DrawContext) this.target).getCanvas();
        androidMatrix.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        androidMatrix.scale(scaleX, scaleY);
        androidMatrix.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }
    /**
     * Shrinks the drawing area by the four insets and moves the origin to the top-left corner: a
     * 100×50 area with left 10, top 5, right 10 and bottom 5 becomes 80×40, drawn from (10, 5).
     */
    public void inset(float left, float top, float right, float bottom) {
        DrawContext holder = (DrawContext) this.target;
        androidx.compose.ui.graphics.Canvas androidMatrix = holder.getCanvas();
        float width = Float.intBitsToFloat((int) (DrawJvm.contextSize(holder) >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (DrawJvm.contextSize(holder) & 4294967295L)) - (bottom + top);
        // Width and height are packed into one long, width in the high half.
        long size = (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
        // Because the test is negated, a NaN width or height throws as well as a negative one.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F && Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0F)) {
            androidx.compose.ui.graphics.InlineClassHelperKt.throwIllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        DrawJvm.setContextSize(holder, size);
        androidMatrix.translate(left, top);
    }
    /**
     * Looks for a cache file for the key as JSON, then ZIP, then GZIP, using the non-temporary
     * names. The first file that exists wins, and null means none exists.
     */
    public File findCachedFile(String str) {
        File file = new File(getCacheDirectory(), buildCacheFileName(str, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getCacheDirectory(), buildCacheFileName(str, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getCacheDirectory(), buildCacheFileName(str, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }
    /**
     * Type 9 builds a PooledLoader over the LoaderPool held as target, so every loader this
     * factory builds shares that pool. Any other type passes this adapter to a new UriLoader.
     */
    @Override
    public Loader build(LoaderRegistry registry) {
        switch (type) {
            case 9:
                return new PooledLoader((LoaderPool) this.target, 1);
            default:
                return new UriLoader(this);
        }
    }
    /**
     * Same pattern as scaleAroundPivot: the rotation by degrees happens around the packed pivot,
     * which stays in place.
     */
    public void rotateAroundPivot(float degrees, long pivot) {
        androidx.compose.ui.graphics.Canvas androidMatrix = ((DrawContext) this.target).getCanvas();
        androidMatrix.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        androidMatrix.rotate(degrees);
        androidMatrix.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }
    /**
     * Target must be a DeepLinkCallback whose context field holds a Context; the getClass call
     * throws on a null target. Each call checks the "lottie_network_cache" folder under the app
     * cache directory: a plain file with that name is deleted, and the folder is made when absent.
     */
    public File getCacheDirectory() {
        DeepLinkCallback callback = (DeepLinkCallback) target;
        callback.getClass();
        File file = new File(((Context) callback.context).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
    /**
     * The file is named with wrap true, that is the temporary extension, and findCachedFile checks
     * only final names, so it does not see the file under this name. The stream is copied in
     * 1024-byte chunks and flushed before the file is returned.
     */
    public File writeToCacheFile(String str, InputStream stream, FileExtension fileExtension) throws IOException {
        String fileName = buildCacheFileName(str, fileExtension, true);
        File file = new File(getCacheDirectory(), fileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int i = stream.read(buffer);
                    if (i != -1) {
                        fileOutputStream.write(buffer, 0, i);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                // The inner finally closes the output file and the outer one closes the input
                // stream, on success and on any exception alike.
                fileOutputStream.close();
            }
        } finally {
            stream.close();
        }
    }
    /**
     * Builds "lottie_cache_" + key + extension, where wrap picks the temporary extension.
     * Characters other than letters, digits and underscore are dropped first, so "a/b.c?d" becomes
     * "abcd".
     */
    public static String buildCacheFileName(String cacheKey, FileExtension extension, boolean wrap) {
        String extensionName = wrap ? extension.tempExtension() : extension.extension;
        String sanitizedKey = cacheKey.replaceAll("\\W+", "");
        // The key may use 242 characters minus the extension's length, so a 5-character extension
        // leaves 237.
        int length = 242 - extensionName.length();
        // Keys that are too long are replaced by their MD5 hash.
        if (sanitizedKey.length() > length) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = sanitizedKey.getBytes();
                StringBuilder sb = new StringBuilder();
                for (byte b : messageDigest.digest(bytes)) {
                    // Each digest byte becomes two lowercase hex digits, giving 32 characters for
                    // MD5's 16 bytes. A negative byte prints its unsigned value, so -1 gives "ff".
                    sb.append(String.format("%02x", b));
                }
                sanitizedKey = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5, the key is cut to the length limit instead.
                sanitizedKey = sanitizedKey.substring(0, length);
            }
        }
        return "lottie_cache_" + sanitizedKey + extensionName;
    }

    /**
     * Type 3 copies the left, right and bottom system insets into the header view and lets it
     * apply them; the top inset is not copied. Both branches return the incoming insets unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (type) {
            case 3:
                int left = insets.getSystemWindowInsetLeft();
                BaseHeaderView collapsingToolbarHeaderView = (BaseHeaderView) target;
                collapsingToolbarHeaderView.leftInset = left;
                collapsingToolbarHeaderView.rightInset = insets.getSystemWindowInsetRight();
                collapsingToolbarHeaderView.bottomInset = insets.getSystemWindowInsetBottom();
                collapsingToolbarHeaderView.applyInsets();
                return insets;
            default:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                // Default role, for a CoordinatorLayout: work happens only when the insets differ
                // from those stored in its mLastInsets field, so repeated equal insets do nothing.
                if (!Objects.equals(LibraryMembers.get(coordinatorLayout, "mLastInsets"), insets)) {
                    LibraryMembers.set(coordinatorLayout, "mLastInsets", insets);
                    int inset = insets.getSystemWindowInsetTop();
                    boolean hasInset = inset > 0;
                    // The status bar background is flagged only for a positive top inset. The view
                    // skips drawing only when it has neither that background nor a view
                    // background.
                    LibraryMembers.set(coordinatorLayout, "mDrawStatusBarBackground", hasInset);
                    coordinatorLayout.setWillNotDraw(!hasInset && coordinatorLayout.getBackground() == null);
                    WindowInsetsCompat childInsets = insets;
                    // Children that fit system windows and have a behavior get the insets in child
                    // order, each receiving what the previous behavior returned. Dispatch stops
                    // once a behavior consumes them.
                    if (!childInsets.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior();
                            if (childAt.getFitsSystemWindows() && behavior != null && (childInsets = behavior.onApplyWindowInsets(coordinatorLayout, childAt, childInsets)).isConsumed()) {
                                break;
                            }
                        }
                    }
                    // A layout pass is requested after every change of insets.
                    coordinatorLayout.requestLayout();
                }
                return insets;
        }
    }
}
