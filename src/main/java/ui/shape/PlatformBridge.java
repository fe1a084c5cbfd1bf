/*
 * Satisfies many unrelated platform and library interfaces in one class, using the int kind fixed
 * at construction to choose the results of build() and zza(). Its static helpers do separate work:
 * building Compose linear gradients whose offsets are packed into longs, and checking that a list
 * of startup stage plans has exactly one plan for each root stage, at most one for every other
 * stage, and no repeated task. convertImageToBitmap turns a camera Packet holding YUV or JPEG data
 * into an upright Bitmap. Most interface methods return a constant, throw, or pass straight
 * through to a platform call; the final kind is the only state.
 */
package ui.shape;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.CamcorderProfile;
import android.media.ImageReader;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.util.SparseIntArray;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.compose.foundation.lazy.layout.N_2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.fragment.app.FragmentManager;

import app.shared.ModuleVersionSource;
import com.google.android.gms.dynamite.DynamiteModule;
import app.util.ItemTextUtils;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.load.resource.bitmap.VideoMediaInitializer;
import com.ebay.kr.montelena.TitleBuilder;
import com.ralmelix.elbenix.impl.startup.StartupStage;
import com.ralmelix.elbenix.impl.startup.StartupStageGraph;
import com.ralmelix.elbenix.impl.startup.task.StartupTask;
import com.google.android.gms.internal.measurement.B2_2;
import com.google.android.gms.internal.measurement.D2_2;
import com.google.android.gms.internal.measurement.E2_2;
import com.google.android.gms.internal.measurement.H2_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.K2_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L2_2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.exoplayer.upstream.ParsingLoadable.Parser;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.camera.core.processing.Packet;

import java.util.Collections;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;

public class PlatformBridge implements
        MediaChunkIterator,
        ExtractorOutput,
        TitleBuilder,
        ModuleVersionSource,
        androidx.camera.camera2.internal.CamcorderProfileSource,
        CreationExtras.Key,
        androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory,
        VideoMediaInitializer,
        com.bumptech.glide.manager.ActivityFrameWaiter,
        com.google.android.gms.measurement.internal.FlagValueSupplier {
    /**
     * Chooses which string build() returns and which flag zza() reads.
     */
    public final int kind;

    public PlatformBridge(int kind) {
        this.kind = kind;
    }

    public static final List copyUnmodifiable(List list) {
        Set<StartupStage> set = StartupStageGraph.backgroundGroups;
        // The unmodifiable view wraps a new ArrayList filled from the argument, so later changes
        // to the argument do not show through it.
        return Collections.unmodifiableList(new ArrayList((Collection) list));
    }

    public PlatformBridge(N_2 layoutItem, FragmentManager fragmentItem) {
        // kind is fixed at 16 whatever is passed; neither argument is kept.
        this.kind = 16;
    }

    public static androidx.compose.ui.graphics.LinearGradient createVerticalGradient(List list) {
        // The one-argument form LabelComposables calls: the default top-to-bottom gradient (no
        // stops), as Brush.verticalGradient(colors) builds it.
        return app.compose.jvm.GradientJvm.verticalGradient(list);
    }

    public static LinearGradient createVerticalGradient(int i, List<Color> list) {
        // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
        long start = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
        // end is x=0, y=+infinity, so from the origin start the gradient runs straight down over
        // any height.
        long end = (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
        return app.compose.jvm.GradientJvm.linearGradient(list, null, start, end);
    }

    public static LinearGradient createHorizontalGradient(List<Color> list) {
        long start = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
        // end is x=+infinity, y=0, giving a left-to-right gradient from the origin across any
        // width.
        long end = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) << 32);
        return app.compose.jvm.GradientJvm.linearGradient(list, null, start, end);
    }

    public static LinearGradient createGradientFromStops(Pair[] pairArr, float f, float f2, int i) {
        // Bit 2 of i replaces f with 0 and bit 4 replaces f2 with +infinity; for example, i=6
        // ignores both passed values and yields the full-width gradient.
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        if ((i & 4) != 0) {
            f2 = Float.POSITIVE_INFINITY;
        }
        // Both points keep y=0, so the gradient is horizontal from x=f to x=f2; the stop pairs are
        // copied into a new array before use.
        return buildGradient((Pair[]) Arrays.copyOf((Pair[]) pairArr, pairArr.length), (long) ((Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32)), (long) ((4294967295L & ((long) Float.floatToRawIntBits(0.0f))) | (((long) Float.floatToRawIntBits(f2)) << 32)));
    }

    /**
     * Each Pair is (stop position, color): colors come from second and stops from first, in array
     * order, so both lists have equal length. For example, [(0f, red), (1f, blue)] gives colors
     * [red, blue] and stops [0.0, 1.0].
     */
    public static LinearGradient buildGradient(Pair[] pairArr, long start, long end) {
        Float f;
        long color;
        List arrayList = new ArrayList(pairArr.length);
        for (Pair pair : pairArr) {
            color = app.compose.jvm.ColorJvm.rawValue(pair.getSecond());
            arrayList.add(app.compose.jvm.ColorJvm.box(color));
        }
        List arrayList2 = new ArrayList(pairArr.length);
        for (Pair pair2 : pairArr) {
            // first must be a Number, or the cast throws ClassCastException; any Number type is
            // narrowed to float.
            f = Float.valueOf(((Number) pair2.getFirst()).floatValue());
            arrayList2.add(f);
        }
        return app.compose.jvm.GradientJvm.linearGradient(arrayList, arrayList2, start, end);
    }

    /**
     * Throws IllegalArgumentException at the first broken rule, checked in this order: one plan
     * per root stage, at most one plan per other stage, no task object in two places, no two tasks
     * sharing a name. Returns normally otherwise and changes nothing.
     */
    public static void validateStartupPlans(List<StartupStageGraph> list) {
        for (StartupStage startupStage : (Iterable<StartupStage>) StartupStageGraph.rootStages) {
            Iterable iterable = list;
            int z;
            // The isEmpty test only skips the loop; an empty list still counts 0 and so fails
            // below for every root stage.
            if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
                z = 0;
                for (Object next : iterable) {
                    // The count rises only on a match, and the sign test throws if it ever wraps
                    // past Integer.MAX_VALUE.
                    if (((StartupStageGraph) next).stage == startupStage && (z = z + 1) < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            } else {
                z = 0;
            }
            // Example: two plans with the same root stage give z=2 and the message ending "found
            // 2".
            if (z != 1) {
                throw new IllegalArgumentException(("Expected exactly one " + startupStage.name() + " startup plan, found " + z).toString());
            }
        }
        Set<StartupStage> rootStages = StartupStageGraph.rootStages;
        List<StartupStage> otherStages = new ArrayList<>();
        // Non-root stages are taken in getEntries order, leaving out every member of rootStages.
        for (StartupStage entry : StartupStage.getEntries()) {
            if (!rootStages.contains(entry)) {
                otherStages.add(entry);
            }
        }
        for (StartupStage startupStage2 : otherStages) {
            Iterable iterable2 = list;
            int z2;
            if (!((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty())) {
                z2 = 0;
                for (Object next2 : iterable2) {
                    if (((StartupStageGraph) next2).stage == startupStage2 && (z2 = z2 + 1) < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            } else {
                z2 = 0;
            }
            // Zero plans is allowed here, unlike for root stages.
            if (z2 > 1) {
                throw new IllegalArgumentException(("Expected at most one " + startupStage2.name() + " startup plan, found " + z2).toString());
            }
        }
        // Keys compare by identity, so two distinct task objects with equal fields pass here and
        // are caught only by the name set below.
        IdentityHashMap identityHashMap = new IdentityHashMap();
        HashSet hashSet = new HashSet();
        for (StartupStageGraph next3 : list) {
            for (Object group : (Iterable) next3.groupedTasks()) {
                for (StartupTask startupTask : (List<StartupTask>) ((Pair) group).component2()) {
                    StartupStage startupStage3 = next3.stage;
                    // put returns the stage already recorded for this same task object; this also
                    // fires when one plan lists a task twice, and then the message names the same
                    // stage twice.
                    StartupStage startupStage4 = (StartupStage) identityHashMap.put(startupTask, startupStage3);
                    if (startupStage4 != null) {
                        throw new IllegalArgumentException(ItemTextUtils.buildString5("Startup task '", startupTask.name, "' appears in both ", startupStage4.name(), " and ").append(startupStage3.name()).append(" plans").toString());
                    }
                    StartupTask startupTask2 = startupTask;
                    // Names must be unique across all plans together, not just within one stage.
                    if (!hashSet.add(startupTask2.name)) {
                        throw new IllegalArgumentException(new StringBuilder("Duplicate startup task name '").append(startupTask2.name).append("' across stage plans").toString());
                    }
                }
            }
        }
    }

    /**
     * Empty; registerSelf routes here.
     */
    public void onActivityCreated(Activity activity) {
    }

    @Override
    public long getChunkStartTimeUs() {
        // No chunk ever exists, so both time getters throw, in line with isEnded() returning true.
        throw new NoSuchElementException();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        // This output accepts no seek map or tracks; each such callback throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public com.bumptech.glide.request.RequestOptions build_4() {
        // Returns a new default RequestOptions on each call.
        return new com.bumptech.glide.request.RequestOptions();
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be an AssetFileDescriptor, or the cast throws ClassCastException; only the byte
        // range from its start offset, for its length, is read.
        mediaMetadataRetriever.setDataSource(((AssetFileDescriptor) obj).getFileDescriptor(), ((AssetFileDescriptor) obj).getStartOffset(), ((AssetFileDescriptor) obj).getLength());
    }

    @Override
    public int resolveVersion(Context context, String str, boolean z) {
        // Passes all three arguments to DynamiteModule unchanged and returns its result.
        return DynamiteModule.zza(context, str, z);
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // Same descriptor rule as initializeRetriever: an AssetFileDescriptor is required, and
        // only its offset and length range is used.
        mediaExtractor.setDataSource(((AssetFileDescriptor) obj).getFileDescriptor(), ((AssetFileDescriptor) obj).getStartOffset(), ((AssetFileDescriptor) obj).getLength());
    }

    public SparseIntArray[] getDefaultSparseIntArrays() {
        // Returns null, not an empty array, so callers must handle null; the other two array
        // getters do the same.
        return null;
    }

    @Override
    public CamcorderProfile get(int i, int i2) {
        // Passes the camera id and quality straight to CamcorderProfile.
        return CamcorderProfile.get(i, i2);
    }

    @Override
    public Parser<androidx.media3.exoplayer.hls.playlist.HlsPlaylist> createPlaylistParser() {
        // Uses an empty multivariant playlist and no previous media playlist.
        return new androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser(androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist.EMPTY, (androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist) null);
    }

    @Override
    public TrackOutput track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    public SparseIntArray[] getSparseIntArrays() {
        return null;
    }

    @Override
    public int getLocalVersion(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }

    public SparseIntArray[] getSparseIntArraysForActivity(Activity activity) {
        return null;
    }

    @Override
    public String build() {
        // kind 5 and kind 18 each map to their own fixed string; every other kind gets the
        // default.
        switch (this.kind) {
            case 5:
                return "200004377";
            case 18:
                return "200004343";
            default:
                return "200004079";
        }
    }

    @Override
    public boolean next() {
        // Never advances, since there are no chunks.
        return false;
    }

    /**
     * The empty chunk iterator is ended from the start, so there is no data spec to read and
     * nothing to reset.
     */
    @Override
    public boolean isEnded() {
        return true;
    }

    @Override
    public androidx.media3.datasource.DataSpec getDataSpec() {
        throw new NoSuchElementException();
    }

    @Override
    public void reset() {
    }

    /**
     * The frame waiter that does not wait: registering an activity does nothing.
     */
    @Override
    public void registerSelf(Activity activity) {
        onActivityCreated(activity);
    }

    @Override
    public Parser<androidx.media3.exoplayer.hls.playlist.HlsPlaylist> createPlaylistParser(androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist p_2Var, androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist m_2Var) {
        // Hands both given playlists to the parser unchanged.
        return new androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser(p_2Var, m_2Var);
    }

    @Override
    public boolean hasProfile(int i, int i2) {
        // Result comes straight from CamcorderProfile for the same id and quality.
        return CamcorderProfile.hasProfile(i, i2);
    }

    /**
     * obj must be a Packet whose data is an ImageProxy. The source image is closed once it has
     * been converted, the returned Bitmap is turned to match the packet rotation, and failures
     * surface as ImageCaptureException.
     */
    public Object convertImageToBitmap(Object obj) throws Exception {
        Packet<?> packet = (Packet<?>) obj;
        SafeCloseImageReaderProxy readerProxy = null;
        try {
            int format = packet.getFormat();
            Object image = packet.getData();
            int rotationDegrees = packet.getRotationDegrees();
            Bitmap bitmap;
            // 35 is YUV_420_888, 256 is JPEG.
            if (format == 35) {
                ImageProxy yuvImage = (ImageProxy) image;
                boolean z;
                // A quarter turn (90 or 270) swaps the output size: a 640x480 image at 90 degrees
                // gets a 480x640 reader.
                if (rotationDegrees % 180 != 0) {
                    z = true;
                } else {
                    z = false;
                }
                ImageReader newInstance = ImageReader.newInstance(z ? yuvImage.getHeight() : yuvImage.getWidth(), z ? yuvImage.getWidth() : yuvImage.getHeight(), 1, 2);
                readerProxy = new SafeCloseImageReaderProxy(app.internals.LibraryMembers.<androidx.camera.core.impl.ImageReaderProxy>create("androidx.camera.core.AndroidImageReaderProxy", newInstance));
                // The direct buffer holds 4 bytes per source pixel, so 640x480 needs 1,228,800
                // bytes.
                ImageProxy rgbImage = ImageProcessingUtil.convertYUVToRGB(yuvImage, readerProxy, ByteBuffer.allocateDirect(yuvImage.getWidth() * yuvImage.getHeight() * 4), rotationDegrees, false);
                // The source is released before the null check, so it is closed whether or not
                // conversion worked.
                yuvImage.close();
                if (rgbImage == null) {
                    throw new ImageCaptureException(0, "Can't covert YUV to RGB", (Throwable) null);
                }
                bitmap = androidx.camera.core.internal.utils.ImageUtil.createBitmapFromImageProxy(rgbImage);
                // The RGB copy is closed once the bitmap has been made from it.
                rgbImage.close();
            } else if (format == 256) {
                ImageProxy jpegImage = (ImageProxy) image;
                Bitmap decoded = androidx.camera.core.internal.utils.ImageUtil.createBitmapFromImageProxy(jpegImage);
                jpegImage.close();
                // The JPEG is decoded as stored, so the packet rotation is applied here with a
                // matrix, with filtering on while resampling.
                Matrix matrix = new Matrix();
                matrix.postRotate((float) rotationDegrees);
                bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            } else {
                // Any format other than the two above is rejected.
                throw new IllegalArgumentException("Invalid postview image format : " + packet.getFormat());
            }
            return bitmap;
        } catch (UnsupportedOperationException e) {
            // Only UnsupportedOperationException is wrapped; the message says YUV for format 35
            // and JPEG for any other format.
            throw new ImageCaptureException(0, "Can't convert " + (packet.getFormat() == 35 ? "YUV" : "JPEG") + " to bitmap", e);
        } finally {
            // readerProxy is created only on the YUV path, so the JPEG path skips this close.
            if (readerProxy != null) {
                readerProxy.close();
            }
        }
    }

    @Override
    public Object zza() {
        // kind picks one measurement flag: 21, 26, 27 and 28 give Long values, while 22 to 25 and
        // every other kind give Boolean. In each case getClass() on the value throws
        // NullPointerException if the flag is null, so null is never returned.
        switch (this.kind) {
            case 21: {
                ((D2_2) (E2_2) B2_2.b.get()).getClass();
                Long value = (Long) D2_2.a.a();
                value.getClass();
                return value;
            }
            case 22: {
                ((K3_2) (H3_2) I3_2.b.get()).getClass();
                Boolean value = (Boolean) K3_2.g.a();
                value.getClass();
                return value;
            }
            case 23: {
                ((U2_2) (R2_2) S2_2.b.get()).getClass();
                Boolean value = (Boolean) U2_2.a.a();
                value.getClass();
                return value;
            }
            case 24: {
                ((O2_2) (L2_2) M2_2.b.get()).getClass();
                Boolean value = (Boolean) O2_2.a.a();
                value.getClass();
                return value;
            }
            case 25: {
                ((b4_2) (Z3_2) a4_2.b.get()).getClass();
                Boolean value = (Boolean) b4_2.a.a();
                value.getClass();
                return value;
            }
            case 26: {
                ((D2_2) (E2_2) B2_2.b.get()).getClass();
                Long value = (Long) D2_2.N.a();
                value.getClass();
                return value;
            }
            case 27: {
                ((D2_2) (E2_2) B2_2.b.get()).getClass();
                Long value = (Long) D2_2.w.a();
                value.getClass();
                return value;
            }
            case 28: {
                ((D2_2) (E2_2) B2_2.b.get()).getClass();
                Long value = (Long) D2_2.X.a();
                value.getClass();
                return value;
            }
            default: {
                ((J2_2) (K2_2) H2_2.b.get()).getClass();
                Boolean value = (Boolean) J2_2.d.a();
                value.getClass();
                return value;
            }
        }
    }
}
