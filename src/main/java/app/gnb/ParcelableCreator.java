/*
 * Rebuilds parcelable objects of thirty types from an Android Parcel, with one creator instance
 * per kind, chosen by the int given to the constructor. createFromParcel and newArray switch on
 * the same kind value, so a creator builds objects and arrays of one matching type; kinds 0 to 28
 * each have a branch, and every other value falls to the branch that builds zzw. Most branches
 * read plain values in the order the constructor arguments list them, or hand the parcel to the
 * type's own parcel constructor. The last four types are read as tagged fields in a loop bounded
 * by an end position, and three of them throw when the reads run past it; zzo nests zzu and zzs
 * values, and zzu nests a zzw, each read through that type's CREATOR.
 */
package app.gnb;

import android.app.PendingIntent;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.navigation.NavBackStackEntryState;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.lupin.popcorn.LupinOpenParameter;
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed;
import com.ebay.kr.ralmelix.main.data.SectionData;
import com.ebay.kr.main.domain.home.content.section.data.LMOLabel;
import com.ebay.kr.main.domain.home.content.section.data.LMOType;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.presentation.detail.data.LandingData;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class ParcelableCreator implements Parcelable.Creator {
   // Selects which parcelable type this creator builds.
   public final int kind;

   /**
    * Any int is accepted without a range check; values outside 0 to 28 reach the default branches,
    * so such a creator builds zzw objects and zzw arrays.
    */
   public ParcelableCreator(int i) {
      this.kind = i;
   }

   /**
    * Each branch must read values in exactly the order and types the matching writer used, since a
    * Parcel carries no field names; reading one value too many or too few shifts every later read.
    */
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0:
            // Java evaluates these arguments left to right, so the constructor's parameter order
            // is the parcel's read order: two ints, a string, two ints, then three ints read as
            // booleans where any nonzero value is true, and so on, ending with three nested
            // parcelables loaded with SectionData's class loader. Reordering the arguments changes
            // the expected wire format.
            return new SectionData(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (UTSTrackingDataV2) parcel.readParcelable(SectionData.class.getClassLoader()), (UTSTrackingDataV2) parcel.readParcelable(SectionData.class.getClassLoader()), (ATrackingData) parcel.readParcelable(SectionData.class.getClassLoader()));
         case 1:
            // A leading int says whether a type name follows: 0 means no name is read and the type
            // is null, anything else reads a string and maps it with LMOType.valueOf, which throws
            // IllegalArgumentException for a name that is not a constant. The label string is read
            // after either case.
            return new LMOLabel(parcel.readInt() == 0 ? null : LMOType.valueOf(parcel.readString()), parcel.readString());
         case 2:
            return new MediaBrowserCompat.MediaItem(parcel);
         case 3:
            // The stream holds a framework MediaDescription; it is read with that class's CREATOR
            // and then converted into the compat type.
            MediaDescription readDescription = MediaDescription.CREATOR.createFromParcel(parcel);
            return MediaDescriptionCompat.fromMediaDescription(readDescription);
         case 4:
            return new MediaMetadataCompat(parcel);
         case 5:
            // The rating style int is read first, then the float value.
            return new RatingCompat(parcel.readInt(), parcel.readFloat());
         case 6:
            return new MediaSessionCompat.QueueItem(parcel);
         case 7:
            return new MediaSessionCompat.ResultReceiverWrapper(parcel);
         case 8:
            // The wrapped token is read with a null class loader, unlike the SectionData and
            // LupinOpenParameter branches, which pass their own class's loader.
            return new MediaSessionCompat.Token(parcel.readParcelable((ClassLoader) null));
         case 9:
            return new ParcelableVolumeInfo(parcel);
         case 10:
            return new PlaybackStateCompat(parcel);
         case 11:
            return new ResultReceiver(parcel);
         case 12:
            return new ActivityResult(parcel);
         case 13:
            return new IntentSenderRequest(parcel);
         case 14:
            // Only exactly 1 gives true here, so a stored 2 reads as false, unlike the nonzero
            // test used for SectionData's booleans.
            return new ObservableBoolean(parcel.readInt() == 1);
         case 15:
            return new ObservableByte(parcel.readByte());
         case 16:
            // The char is stored as a full int and the cast keeps its low 16 bits, e.g. 65601
            // becomes 65, the letter A; the ObservableShort branch truncates to 16 bits the same
            // way.
            return new ObservableChar((char) parcel.readInt());
         case 17:
            return new ObservableDouble(parcel.readDouble());
         case 18:
            return new ObservableFloat(parcel.readFloat());
         case 19:
            return new ObservableInt(parcel.readInt());
         case 20:
            return new ObservableLong(parcel.readLong());
         case 21:
            return new ObservableShort((short) parcel.readInt());
         case 22:
            return new Requirements(parcel.readInt());
         case 23:
            return new NavBackStackEntryState(parcel);
         case 24: {
            // Four strings are read first, then the UI state parcelable; the optional map comes
            // last.
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            LupinUiStateSealed lupinUiStateSealed = (LupinUiStateSealed) parcel.readParcelable(LupinOpenParameter.class.getClassLoader());
            LinkedHashMap linkedHashMap = null;
            // A zero int means the map was absent and the parameter gets null; otherwise a size
            // int and that many key/value string pairs follow, e.g. flag 1, size 2, then k1, v1,
            // k2, v2. A negative size makes the LinkedHashMap constructor throw
            // IllegalArgumentException before any pair is read, and a repeated key keeps one entry
            // holding the later value at its first position.
            if (parcel.readInt() != 0) {
               int size = parcel.readInt();
               linkedHashMap = new LinkedHashMap(size);
               for (int i = 0; i != size; i++) {
                  linkedHashMap.put(parcel.readString(), parcel.readString());
               }
            }
            return new LupinOpenParameter(first, second, third, fourth, lupinUiStateSealed, linkedHashMap);
         }
         case 25:
            // A zero flag gives null tracking data; otherwise the fields are read straight through
            // ANNATrackingObject's CREATOR, so unlike readParcelable no class name is expected in
            // front of them.
            return new LandingData(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ANNATrackingObject.CREATOR.createFromParcel(parcel));
         case 26: {
            // Safe-parcel object: read tagged fields until the object's end position.
            int end = androidx.credentials.r_2.W(parcel);
            // Collects the id of each known field that was read and is passed to zzo with the
            // values; ids sent to T are not added, and a repeated id leaves one entry while its
            // later value overwrites the earlier one.
            HashSet fieldIds = new HashSet();
            int intValue = 0;
            int secondIntValue = 0;
            ArrayList listValue = null;
            zzs nestedValue = null;
            // Runs while the read position is before end, the value W returned.
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // The cast keeps the low 16 bits of the header as the field id, e.g. a header of
               // 65539 selects id 3; the readers are given the whole header.
               switch ((char) header) {
                  case 1:
                     intValue = androidx.credentials.r_2.M(header, parcel);
                     fieldIds.add(1);
                     continue;
                  case 2:
                     // The list elements are built with zzu.CREATOR, and the nested value at id 4
                     // with zzs.CREATOR.
                     listValue = androidx.credentials.r_2.B(parcel, header, zzu.CREATOR);
                     fieldIds.add(2);
                     continue;
                  case 3:
                     secondIntValue = androidx.credentials.r_2.M(header, parcel);
                     fieldIds.add(3);
                     continue;
                  case 4:
                     nestedValue = (zzs) androidx.credentials.r_2.w(parcel, header, zzs.CREATOR);
                     fieldIds.add(4);
                     continue;
                  default:
                     // Ids with no case here go to T and are not recorded in fieldIds.
                     androidx.credentials.r_2.T(header, parcel);
                     continue;
               }
            }
            // Success needs the position to land exactly on end; finishing past it means the last
            // field ran beyond the object's bounds, which is thrown as a ParseException carrying
            // end and the parcel.
            if (parcel.dataPosition() == end) {
               return new zzo(fieldIds, intValue, listValue, secondIntValue, nestedValue);
            }
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
         }
         case 27: {
            // Same tagged-field loop as kind 26, but with an int at id 1 and five lists at ids 2
            // to 6, each read by z.
            int end = androidx.credentials.r_2.W(parcel);
            int intValue = 0;
            ArrayList firstList = null;
            ArrayList secondList = null;
            ArrayList thirdList = null;
            ArrayList fourthList = null;
            ArrayList fifthList = null;
            // The break statements leave only the inner switch, so the loop goes on to the next
            // header. No set of seen ids is kept for zzs.
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     intValue = androidx.credentials.r_2.M(header, parcel);
                     break;
                  case 2:
                     firstList = androidx.credentials.r_2.z(header, parcel);
                     break;
                  case 3:
                     secondList = androidx.credentials.r_2.z(header, parcel);
                     break;
                  case 4:
                     thirdList = androidx.credentials.r_2.z(header, parcel);
                     break;
                  case 5:
                     fourthList = androidx.credentials.r_2.z(header, parcel);
                     break;
                  case 6:
                     fifthList = androidx.credentials.r_2.z(header, parcel);
                     break;
                  default:
                     androidx.credentials.r_2.T(header, parcel);
                     break;
               }
            }
            // Unlike the other tagged branches, no position comparison appears here; C is given
            // end and the parcel after the loop.
            androidx.credentials.r_2.C(end, parcel);
            return new zzs(intValue, firstList, secondList, thirdList, fourthList, fifthList);
         }
         case 28: {
            int end = androidx.credentials.r_2.W(parcel);
            // As in kind 26, fieldIds records which of ids 1 to 5 were read and is passed to zzu.
            HashSet fieldIds = new HashSet();
            int intValue = 0;
            zzw nestedValue = null;
            String firstText = null;
            String secondText = null;
            String thirdText = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     intValue = androidx.credentials.r_2.M(header, parcel);
                     fieldIds.add(1);
                     continue;
                  case 2:
                     // The nested object at id 2 is built with zzw.CREATOR; ids 3 to 5 are three
                     // strings read by x.
                     nestedValue = (zzw) androidx.credentials.r_2.w(parcel, header, zzw.CREATOR);
                     fieldIds.add(2);
                     continue;
                  case 3:
                     firstText = androidx.credentials.r_2.x(header, parcel);
                     fieldIds.add(3);
                     continue;
                  case 4:
                     secondText = androidx.credentials.r_2.x(header, parcel);
                     fieldIds.add(4);
                     continue;
                  case 5:
                     thirdText = androidx.credentials.r_2.x(header, parcel);
                     fieldIds.add(5);
                     continue;
                  default:
                     androidx.credentials.r_2.T(header, parcel);
                     continue;
               }
            }
            // Same exact-end rule as kind 26: finishing past end throws ParseException.
            if (parcel.dataPosition() == end) {
               return new zzu(fieldIds, intValue, nestedValue, firstText, secondText, thirdText);
            }
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
         }
         default: {
            // Reached by every kind outside 0 to 28, negatives included: six fields, with an int
            // at ids 1 and 3, a string at id 2, bytes at id 4, and PendingIntent and
            // DeviceMetaData nested through their own CREATORs.
            int end = androidx.credentials.r_2.W(parcel);
            HashSet fieldIds = new HashSet();
            int intValue = 0;
            String text = null;
            int secondIntValue = 0;
            byte[] bytes = null;
            PendingIntent pendingIntent = null;
            DeviceMetaData deviceMetaData = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     intValue = androidx.credentials.r_2.M(header, parcel);
                     fieldIds.add(1);
                     break;
                  case 2:
                     text = androidx.credentials.r_2.x(header, parcel);
                     fieldIds.add(2);
                     break;
                  case 3:
                     secondIntValue = androidx.credentials.r_2.M(header, parcel);
                     fieldIds.add(3);
                     break;
                  case 4:
                     bytes = androidx.credentials.r_2.u(header, parcel);
                     fieldIds.add(4);
                     break;
                  case 5:
                     pendingIntent = (PendingIntent) androidx.credentials.r_2.w(parcel, header, PendingIntent.CREATOR);
                     fieldIds.add(5);
                     break;
                  case 6:
                     deviceMetaData = (DeviceMetaData) androidx.credentials.r_2.w(parcel, header, DeviceMetaData.CREATOR);
                     fieldIds.add(6);
                     break;
                  default:
                     androidx.credentials.r_2.T(header, parcel);
                     break;
               }
            }
            // An exact end gives a zzw built from the seen ids and the six values, with unread
            // ones left at 0 or null.
            if (parcel.dataPosition() == end) {
               return new zzw(fieldIds, intValue, text, secondIntValue, bytes, pendingIntent, deviceMetaData);
            }
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
         }
      }
   }

   /**
    * Builds an array of length i, every slot null, for the same type createFromParcel returns for
    * this kind; a negative i throws NegativeArraySizeException. The cases must stay aligned with
    * createFromParcel, e.g. kind 5 gives RatingCompat in both.
    */
   public final Object[] newArray(int i) {
      switch (this.kind) {
         case 0:
            return new SectionData[i];
         case 1:
            return new LMOLabel[i];
         case 2:
            return new MediaBrowserCompat.MediaItem[i];
         case 3:
            return new MediaDescriptionCompat[i];
         case 4:
            return new MediaMetadataCompat[i];
         case 5:
            return new RatingCompat[i];
         case 6:
            return new MediaSessionCompat.QueueItem[i];
         case 7:
            return new MediaSessionCompat.ResultReceiverWrapper[i];
         case 8:
            return new MediaSessionCompat.Token[i];
         case 9:
            return new ParcelableVolumeInfo[i];
         case 10:
            return new PlaybackStateCompat[i];
         case 11:
            return new ResultReceiver[i];
         case 12:
            return new ActivityResult[i];
         case 13:
            return new IntentSenderRequest[i];
         case 14:
            return new ObservableBoolean[i];
         case 15:
            return new ObservableByte[i];
         case 16:
            return new ObservableChar[i];
         case 17:
            return new ObservableDouble[i];
         case 18:
            return new ObservableFloat[i];
         case 19:
            return new ObservableInt[i];
         case 20:
            return new ObservableLong[i];
         case 21:
            return new ObservableShort[i];
         case 22:
            return new Requirements[i];
         case 23:
            return new NavBackStackEntryState[i];
         case 24:
            return new LupinOpenParameter[i];
         case 25:
            return new LandingData[i];
         case 26:
            return new zzo[i];
         case 27:
            return new zzs[i];
         case 28:
            return new zzu[i];
         default:
            // Any kind outside 0 to 28 gets zzw arrays, matching the default branch of
            // createFromParcel.
            return new zzw[i];
      }
   }
}
