/*
 * A single Parcelable.Creator serves many parcelable types, and the int passed to the constructor
 * picks which type newArray allocates and createFromParcel rebuilds. Both methods switch on that
 * same code, so each code must name the same type in both switches. Codes 0 to 28 each have a
 * case, and any other value falls to the default branch, which builds ModuleInstallStatusUpdate.
 * Two wire formats are read: plain sequential reads in the writer's exact order, and header-based
 * loops that read tagged fields until an end position, then check that position.
 */
package androidx.databinding;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.credentials.SafeParcelHelper;
import androidx.versionedparcelable.ParcelImpl;

import com.alibaba.mtl.appmonitor.Transaction;
import com.alibaba.mtl.appmonitor.model.Dimension;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.Measure;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValue;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinAppContextRequestBodyData;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinBannerComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinCouponComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinDomainActionRequestBodyData;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinPushAgreeComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinRequestBodyData;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinSeqRequestBodyData;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinTabComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinTitleComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.data.RefreshButton;
import com.ebay.kr.ralmelix.lupin.popcorn.data.TrackingUts;
import com.ebay.kr.main.domain.section.data.local.Section;
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class o_2 implements Parcelable.Creator {

    // Selects which parcelable type this shared creator builds.
    public final int a;

    /**
     * The code is stored without any range check, so an unlisted value such as 29 or -1 selects
     * the default branch in both methods instead of failing.
     */
    public o_2(int type) {
        this.a = type;
    }

    @Override
    public final Object[] newArray(int size) {
        // The array type must match the element type that createFromParcel returns for the same
        // code; otherwise typed arrays built from this creator would reject the elements.
        switch (this.a) {
            case 0:
                return new ObservableParcelable[size];
            case 1:
                return new Transaction[size];
            case 2:
                return new Dimension[size];
            case 3:
                return new DimensionSet[size];
            case 4:
                return new DimensionValueSet[size];
            case 5:
                return new Measure[size];
            case 6:
                return new MeasureSet[size];
            case 7:
                return new MeasureValue[size];
            case 8:
                return new MeasureValueSet[size];
            case 9:
                return new ParcelImpl[size];
            case 10:
                return new Section[size];
            case 11:
                return new WelvoRia[size];
            case 12:
                return new UTSTrackingDataV2[size];
            case 13:
                return new zza[size];
            case 14:
                return new zzc[size];
            case 15:
                return new LupinAppContextRequestBodyData[size];
            case 16:
                return new LupinBannerComponent[size];
            case 17:
                return new LupinCouponComponent[size];
            case 18:
                return new LupinDomainActionRequestBodyData[size];
            case 19:
                return new LupinPushAgreeComponent[size];
            case 20:
                return new LupinRequestBodyData[size];
            case 21:
                return new LupinSeqRequestBodyData[size];
            case 22:
                return new LupinTabComponent[size];
            case 23:
                return new LupinTitleComponent[size];
            case 24:
                return new RefreshButton[size];
            case 25:
                return new TrackingUts[size];
            case 26:
                return new ModuleAvailabilityResponse[size];
            case 27:
                return new ModuleInstallIntentResponse[size];
            case 28:
                return new ModuleInstallResponse[size];
            // This branch covers 29 and every other code not listed above, matching the default
            // branch of createFromParcel.
            default:
                return new ModuleInstallStatusUpdate[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each plain case reads values in the exact order its writer wrote them. Java evaluates
        // constructor arguments left to right, so the inline reads run in the order they appear,
        // and reordering the arguments would shift every later read.
        switch (this.a) {
            case 0:
                // The wrapped value is read as a nested parcelable using this class's class
                // loader, and ObservableParcelable is built around it.
                return new ObservableParcelable<>(parcel.readParcelable(o_2.class.getClassLoader()));
            case 1:
                return Transaction.readFromParcel(parcel);
            case 2:
                return Dimension.readFromParcel(parcel);
            case 3:
                return DimensionSet.readFromParcel(parcel);
            case 4:
                return DimensionValueSet.readFromParcel(parcel);
            case 5:
                return Measure.readFromParcel(parcel);
            case 6:
                return MeasureSet.readFromParcel(parcel);
            case 7:
                return MeasureValue.readFromParcel(parcel);
            case 8:
                return MeasureValueSet.readFromParcel(parcel);
            case 9:
                // Rebuilding is handed to ParcelImpl's own creator, so its format is defined
                // there.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 10:
                // Booleans travel as ints, and any nonzero value means true. Two string lists are
                // read with createStringArrayList, and the last two values are nested parcelables
                // read with Section's class loader and cast to their expected types. In total 24
                // values are read in a fixed order, which must match the writer exactly.
                return new Section(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, (UTSTrackingDataV2) parcel.readParcelable(Section.class.getClassLoader()), (ATrackingData) parcel.readParcelable(Section.class.getClassLoader()));
            case 11:
                // Same encoding as Section: the sixth value is an int read as a boolean (nonzero
                // is true), and the nested tracking object comes before the final int.
                return new WelvoRia(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), (UTSTrackingDataV2) parcel.readParcelable(WelvoRia.class.getClassLoader()), parcel.readInt());
            case 12:
                return new UTSTrackingDataV2(parcel.readString(), parcel.readString(), parcel.readString());
            case 13: {
                // Reads fields by id until the end of the object header.
                int end = SafeParcelHelper.readObjectHeader(parcel);
                String firstValue = null;
                String secondValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps only its low 16 bits, which serve as
                    // the field id; for example, a header of 0x00040002 gives id 2.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstValue = SafeParcelHelper.readString(header, parcel);
                    } else if (fieldId != 2) {
                        // Ids other than 1 and 2 go to skipUnknownField with their header and are not stored.
                        SafeParcelHelper.skipUnknownField(header, parcel);
                    } else {
                        secondValue = SafeParcelHelper.readString(header, parcel);
                    }
                }
                // This step runs after every field has been consumed. A field missing from the
                // stream leaves its local at the initial null or 0 rather than failing.
                SafeParcelHelper.validateObjectEnd(end, parcel);
                return new zza(firstValue, secondValue);
            }
            case 14: {
                // This is the same tagged layout as the case above, except that field 2 is an int
                // and defaults to 0 when absent.
                int end = SafeParcelHelper.readObjectHeader(parcel);
                String stringValue = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringValue = SafeParcelHelper.readString(header, parcel);
                    } else if (fieldId != 2) {
                        SafeParcelHelper.skipUnknownField(header, parcel);
                    } else {
                        intValue = SafeParcelHelper.readInt(header, parcel);
                    }
                }
                SafeParcelHelper.validateObjectEnd(end, parcel);
                return new zzc(stringValue, intValue);
            }
            case 15:
                // The single boolean travels as an int, and nonzero means true.
                return new LupinAppContextRequestBodyData(parcel.readInt() != 0);
            case 16:
                // Each nullable nested object is preceded by an int flag. A flag of 0 means null
                // and nothing more is read; any other value means the nested creator reads the
                // object inline right after the flag.
                return new LupinBannerComponent(parcel.readString(), parcel.readString(), parcel.readString(), (TrackingUts) (parcel.readInt() == 0 ? null : TrackingUts.CREATOR.createFromParcel(parcel)));
            case 17:
                return new LupinCouponComponent((LupinActionButtonComponent) (parcel.readInt() == 0 ? null : LupinActionButtonComponent.CREATOR.createFromParcel(parcel)));
            case 18: {
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                // Reads two strings, then the optional app-context object behind its null flag, in
                // that order.
                LupinAppContextRequestBodyData appContext = (LupinAppContextRequestBodyData) (parcel.readInt() == 0 ? null : LupinAppContextRequestBodyData.CREATOR.createFromParcel(parcel));
                LinkedHashMap<String, String> map = null;
                // The map is encoded as a presence flag, then a count, then count key/value string
                // pairs. For example, a count of 2 reads four strings: key, value, key, value. A
                // flag of 0 gives a null map, while a count of 0 gives an empty map.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    // LinkedHashMap keeps entries in the order they were written. A repeated key
                    // overwrites the earlier value but keeps its original position.
                    map = new LinkedHashMap<>(count);
                    for (int i = 0; i != count; i++) {
                        map.put(parcel.readString(), parcel.readString());
                    }
                }
                return new LupinDomainActionRequestBodyData(firstString, secondString, appContext, map);
            }
            case 19:
                // There are two independent null flags, and the banner's flag and body come before
                // the action button's flag and body.
                return new LupinPushAgreeComponent((LupinBannerComponent) (parcel.readInt() == 0 ? null : LupinBannerComponent.CREATOR.createFromParcel(parcel)), (LupinActionButtonComponent) (parcel.readInt() == 0 ? null : LupinActionButtonComponent.CREATOR.createFromParcel(parcel)));
            case 20:
                return new LupinRequestBodyData(parcel.readString(), (LupinAppContextRequestBodyData) (parcel.readInt() == 0 ? null : LupinAppContextRequestBodyData.CREATOR.createFromParcel(parcel)));
            case 21:
                return new LupinSeqRequestBodyData(parcel.readString(), (LupinAppContextRequestBodyData) (parcel.readInt() == 0 ? null : LupinAppContextRequestBodyData.CREATOR.createFromParcel(parcel)));
            case 22: {
                ArrayList list;
                // The list uses the same flag-then-count encoding. Each element is read with
                // readValue, so it carries its own type tag and can be any type the
                // LupinTabComponent class loader can resolve.
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        list.add(parcel.readValue(LupinTabComponent.class.getClassLoader()));
                    }
                }
                // The list is read first, then the string, then the optional RefreshButton. This
                // order follows from the block above and then left-to-right argument evaluation.
                return new LupinTabComponent(list, parcel.readString(), (RefreshButton) (parcel.readInt() == 0 ? null : RefreshButton.CREATOR.createFromParcel(parcel)));
            }
            case 23:
                return new LupinTitleComponent(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (TrackingUts) (parcel.readInt() == 0 ? null : TrackingUts.CREATOR.createFromParcel(parcel)));
            case 24: {
                // The leading int must be read before the list flag, because the writer put it
                // first.
                int intValue = parcel.readInt();
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    list = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        // Elements have no per-element null flag here. Each one is read directly
                        // by TrackingUts' creator, so every element is expected to be present.
                        list.add(TrackingUts.CREATOR.createFromParcel(parcel));
                    }
                }
                return new RefreshButton(intValue, list);
            }
            case 25:
                // Two nested UTSTrackingDataV2 values are read one after the other, and the first
                // one read becomes the first constructor argument.
                return new TrackingUts((UTSTrackingDataV2) parcel.readParcelable(TrackingUts.class.getClassLoader()), (UTSTrackingDataV2) parcel.readParcelable(TrackingUts.class.getClassLoader()));
            case 26: {
                // In this tagged object, field 1 is a boolean and field 2 is an int. Absent fields
                // stay false and 0.
                int end = SafeParcelHelper.readObjectHeader(parcel);
                boolean booleanValue = false;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        booleanValue = SafeParcelHelper.readBoolean(header, parcel);
                    } else if (fieldId != 2) {
                        SafeParcelHelper.skipUnknownField(header, parcel);
                    } else {
                        intValue = SafeParcelHelper.readInt(header, parcel);
                    }
                }
                SafeParcelHelper.validateObjectEnd(end, parcel);
                return new ModuleAvailabilityResponse(booleanValue, intValue);
            }
            case 27: {
                int end = SafeParcelHelper.readObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field id 1 is recognized. It is read as a PendingIntent through its
                    // CREATOR, and the result stays null when the field is absent.
                    if (((char) header) != 1) {
                        SafeParcelHelper.skipUnknownField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelHelper.validateObjectEnd(end, parcel);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 28: {
                // The field meanings are swapped compared with code 26: here field 1 is the int
                // and field 2 is the boolean.
                int end = SafeParcelHelper.readObjectHeader(parcel);
                int intValue = 0;
                boolean booleanValue = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = SafeParcelHelper.readInt(header, parcel);
                    } else if (fieldId != 2) {
                        SafeParcelHelper.skipUnknownField(header, parcel);
                    } else {
                        booleanValue = SafeParcelHelper.readBoolean(header, parcel);
                    }
                }
                SafeParcelHelper.validateObjectEnd(end, parcel);
                return new ModuleInstallResponse(intValue, booleanValue);
            }
            default: {
                int end = SafeParcelHelper.readObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                // These are boxed Longs, so an absent field stays null, unlike the int fields,
                // which default to 0.
                Long firstLong = null;
                Long secondLong = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 2 and 5 are ints, ids 3 and 4 are longs, and any other id is skipped.
                    switch ((char) header) {
                        case 1:
                            firstInt = SafeParcelHelper.readInt(header, parcel);
                            break;
                        case 2:
                            secondInt = SafeParcelHelper.readInt(header, parcel);
                            break;
                        case 3:
                            firstLong = SafeParcelHelper.readLong(header, parcel);
                            break;
                        case 4:
                            secondLong = SafeParcelHelper.readLong(header, parcel);
                            break;
                        case 5:
                            thirdInt = SafeParcelHelper.readInt(header, parcel);
                            break;
                        default:
                            SafeParcelHelper.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelHelper.validateObjectEnd(end, parcel);
                // The id-5 int is passed last, after the two Longs. For example, fields 1=2, 2=0,
                // 5=7 with no longs give (2, 0, null, null, 7).
                return new ModuleInstallStatusUpdate(firstInt, secondInt, firstLong, secondLong, thirdInt);
            }
        }
    }
}
