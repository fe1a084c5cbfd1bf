/*
 * Acts as one callback object whose behavior is fixed by caseIndex at construction: invoke casts
 * its single argument to the type that case expects and returns a result, or Unit for cases that
 * only have side effects. The cases cover filtering PROCESS_TEXT handlers for a Context, migration
 * steps on a SupportSQLiteDatabase that create, copy into, alter or drop tables and clear
 * preference keys, serializer lookup for a KClass, building strings from display models, wrapping
 * booleans in FlagState, syncing a SeekableTransitionState's total duration, and converting Float,
 * Int and Dp to and from AnimationVector1D. Cases 15 and 17 build a fresh MigrationDispatcher (16
 * and 18) as their per-element transform. An argument of the wrong type fails with
 * ClassCastException at the cast, and any index not matched, including above 28, falls into the Dp
 * conversion.
 */
package app.migration

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.AnimationVector1D
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.mage.ui.common.DisplayText
import androidx.sqlite.db.SupportSQLiteDatabase
import flags.FlagState
import holders.LabeledTextHolder
import itemcard.ItemCardBinder
import java.io.File
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import app.display.image.ImageDisplayText
import app.display.image.ImageDisplayContent
import app.ui.binding.MtopNetworkInitializer
import com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import app.internals.LibraryMembers
import app.shared.ClickTracker
import androidx.compose.ui.unit.Dp

// Several single-argument callbacks in one class; caseIndex selects which one runs.
class MigrationDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * The secondary constructor ignores both arguments and always selects case 22, which returns
     * Unit.
     */
    constructor(itemCardBinder: ItemCardBinder, networkInitializer: MtopNetworkInitializer) : this(22)

    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val context = o as Context
                // Flags 0 asks for every activity declaring a PROCESS_TEXT filter for text/plain;
                // the loop below only removes entries, so the result is a subset in the same
                // order.
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                // Capacity is preset to the full list size because filtering can only shrink it.
                val result = ArrayList<ResolveInfo>(list.size)
                val size = list.size
                for (i in 0 until size) {
                    val info = list[i]
                    // Activities of other apps must be exported and their permission granted
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // A null permission means the activity requires none, so it is kept; a
                        // declared permission this app lacks drops the entry.
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                    }
                    // Entries from this app's own package reach here without the exported and
                    // permission checks.
                    result.add(info)
                }
                result
            }

            1 -> {
                (o as SupportSQLiteDatabase).execSQL("DROP TABLE IF EXISTS WelvoRia")
                Unit
            }

            2 -> {
                val database = o as SupportSQLiteDatabase
                // Both tables use keyword as primary key, so each keyword is stored at most once
                // per table, with date defaulting to 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS WelmeTecRecentKeyword( keyword TEXT NOT NULL PRIMARY KEY, date INTEGER NOT NULL DEFAULT 0)")
                database.execSQL("CREATE TABLE IF NOT EXISTS LorriZaRecentKeyword( keyword TEXT NOT NULL PRIMARY KEY, date INTEGER NOT NULL DEFAULT 0)")
                // Copies the recent keywords of the legacy search database, then deletes that database
                val db = runCatching {
                    // If opening throws, for example when the file is absent, runCatching yields
                    // null and both the copy and the file deletion are skipped.
                    SQLiteDatabase.openDatabase(
                        AppInfo2.getStorageDir().path + "/com.ebay.kr.ralmelix/searchdb",
                        null,
                        SQLiteDatabase.OPEN_READONLY
                    )
                }.getOrNull()
                if (db != null) {
                    // Below version 6 nothing is copied, but the legacy file is still closed and
                    // deleted further down.
                    if (db.version >= 6) {
                        val smartDeliveryCursor = db.rawQuery("SELECT * FROM SMART_DELIVERY_RECENT_KEYWORD", null)
                        val lorriZaCursor = db.rawQuery("SELECT * FROM EXPRESS_SHOP_RECENT_KEYWORD", null)

                        with(database) {
                            // runCatching swallows any failure in the loops;
                            // setTransactionSuccessful is then never reached, so endTransaction
                            // rolls back the inserts into both tables together.
                            beginTransaction()
                            runCatching {
                                while (smartDeliveryCursor.moveToNext()) {
                                    val keyword = smartDeliveryCursor.getString(smartDeliveryCursor.getColumnIndex("KEYWORD"))
                                    val date = smartDeliveryCursor.getString(smartDeliveryCursor.getColumnIndex("DATE"))
                                    val values = ContentValues()
                                    values.put("keyword", keyword)
                                    // DATE is read as text: an empty string stores 0, "1700000000"
                                    // stores 1700000000L, and a non-numeric value throws, which
                                    // rolls back the whole transaction.
                                    values.put("date", if (date.isNotEmpty()) date.toLong() else 0L)
                                    // CONFLICT_IGNORE keeps the first row for a repeated keyword,
                                    // so later duplicates from the cursor are dropped silently.
                                    insert("WelmeTecRecentKeyword", SQLiteDatabase.CONFLICT_IGNORE, values)
                                }
                                while (lorriZaCursor.moveToNext()) {
                                    val keyword = lorriZaCursor.getString(lorriZaCursor.getColumnIndex("KEYWORD"))
                                    val date = lorriZaCursor.getString(lorriZaCursor.getColumnIndex("DATE"))
                                    val values = ContentValues()
                                    values.put("keyword", keyword)
                                    values.put("date", if (date.isNotEmpty()) date.toLong() else 0L)
                                    insert("LorriZaRecentKeyword", SQLiteDatabase.CONFLICT_IGNORE, values)
                                }
                                setTransactionSuccessful()
                            }
                            endTransaction()
                        }
                        smartDeliveryCursor.close()
                        lorriZaCursor.close()
                    }
                    db.close()
                    runCatching {
                        // Deletion runs only after close, and a failed delete is ignored.
                        File(db.path).delete()
                    }
                }
                Unit
            }

            3 -> {
                (o as SupportSQLiteDatabase).run {
                    // Existing Section rows get NULL in both new TEXT columns.
                    execSQL("ALTER TABLE Section ADD COLUMN webUrl TEXT")
                    execSQL("ALTER TABLE Section ADD COLUMN utsSectionLayer TEXT")
                }
                val editor = RalmelixApplication.context.getSharedPreferences("gmkt_common", 0).edit()
                // Stores 0 under SP_KEY_SECTION_UPDATE_MS in the gmkt_common preferences after the
                // Section columns are added.
                editor.putLong("SP_KEY_SECTION_UPDATE_MS", 0L)
                editor.commit()
                editor.apply()
                Unit
            }

            4 -> {
                (o as SupportSQLiteDatabase).execSQL("DROP TABLE IF EXISTS WelmeTecRecentKeyword")
                Unit
            }

            5 -> {
                (o as SupportSQLiteDatabase).run {
                    execSQL("ALTER TABLE Section ADD COLUMN aTrackingData TEXT")
                    // Adds the Section column and drops the other keyword table from case 2 in the
                    // same step.
                    execSQL("DROP TABLE IF EXISTS LorriZaRecentKeyword")
                }
                Unit
            }

            6 -> {
                (o as SupportSQLiteDatabase).run {
                    // The Section table and its three preference keys below are removed together,
                    // and an empty Dummy table is created.
                    execSQL("DROP TABLE IF EXISTS Section")
                    execSQL("CREATE TABLE IF NOT EXISTS Dummy( tmp INTEGER NOT NULL PRIMARY KEY)")
                }
                val editor = RalmelixApplication.context.getSharedPreferences("gmkt_common", 0).edit()
                editor.remove("SP_KEY_SECTION_UPDATE_MS")
                editor.remove("SP_KEY_SECTION_SUB_IDX")
                editor.remove("SP_KEY_SECTION_EDITED")
                editor.commit()
                editor.apply()
                Unit
            }

            7 -> {
                runCatching {
                    // Any failure while removing the preference is swallowed, so this case always
                    // returns Unit.
                    RalmelixPreferenceManager.instance.remove("PREF_KEY_WELCOME_PHRASE_BANNER")
                }
                Unit
            }

            8 -> {
                // Ignores its argument and always returns true.
                true
            }

            9 -> {
                Unit
            }

            10 -> {
                val kClazz = o as KClass<*>
                // A registered serializer wins; an interface without one falls back to
                // PolymorphicSerializer, and any other class yields null.
                ClickTracker.findSerializer(kClazz) ?: if (kClazz.java.isInterface) {
                    PolymorphicSerializer(kClazz)
                } else {
                    null
                }
            }

            11 -> {
                val kClazz = o as KClass<*>
                (ClickTracker.findSerializer(kClazz) ?: if (kClazz.java.isInterface) {
                    PolymorphicSerializer(kClazz)
                } else {
                    null
                })?.run {
                    // A serializer whose descriptor is already nullable is returned unchanged;
                    // otherwise it is wrapped with nullable so null values can be encoded too.
                    with(descriptor) {
                        if (isNullable) {
                            this@run
                        } else {
                            (this@run as KSerializer<Any>).nullable
                        }
                    }
                }
            }

            12 -> {
                // Joins alt text and text with two spaces; with alt "A" and text "B" the result is
                // "A  B", and when both are null only the two spaces remain.
                with(o as ImageDisplayText) {
                    "${image?.altText.orEmpty()}  ${text?.text.orEmpty()}"
                }
            }

            13 -> {
                // Passes the map to LibraryMembers.create together with the saveable state holder
                // class name.
                LibraryMembers.create<Any>("androidx.compose.runtime.saveable.SaveableStateHolderImpl", o as Map<*, *>)
            }

            14 -> {
                // Identity: returns the argument unchanged.
                o
            }

            15 -> {
                with(o as ImageDisplayContent) {
                    val title = image?.altText.orEmpty()
                    val texts = text?.let { list ->
                        val transform = MigrationDispatcher(16)
                        // joinToString uses its default ", " separator, so texts "a" and "b" give
                        // "a, b"; joined with title "T" this yields "T a, b", and a null text list
                        // yields "T " with a trailing space.
                        list.joinToString { transform.invoke(it) as CharSequence }
                    }.orEmpty()
                    listOf(title, texts).filterNotNull().joinToString(" ")
                }
            }

            16 -> {
                (o as DisplayText).text.orEmpty()
            }

            17 -> {
                (o as LabeledTextHolder).textList?.displayTexts()?.let { list ->
                    val transform = MigrationDispatcher(18)
                    // A null textList or null displayTexts result gives an empty string; otherwise
                    // entries are joined with ", " through case 18.
                    list.joinToString { transform.invoke(it) as CharSequence }
                }.orEmpty()
            }

            18 -> {
                (o as DisplayText).text.orEmpty()
            }

            // Masking with 0xff drops the sign before formatting, so byte -1 gives "ff" and byte
            // 10 gives "0a".
            19 -> {
                "%02x".format((o as Byte).toInt() and 0xff)
            }

            20 -> {
                val hasCombinedProduct = o as Boolean

                // The flag is wrapped with null as the second FlagState argument; case 21 does the
                // same for its own flag.
                FlagState(hasCombinedProduct, null)
            }

            21 -> {
                val hasSalesKind = o as Boolean

                FlagState(hasSalesKind, null)
            }

            22 -> {
                // Returns Unit without using the argument, as does case 23.
                Unit
            }

            23 -> {
                Unit
            }

            24 -> {
                val state = o as SeekableTransitionState<*>
                // The total is read before observeTotalDuration so a change it causes can be
                // detected.
                val lastFrameNanos = LibraryMembers.get<Long>(state, "totalDurationNanos")
                val frameupdatable: Any? = state
                if (frameupdatable != null) {
                    LibraryMembers.call<Unit>(frameupdatable, "observeTotalDuration\$animation_core")
                }
                val frameNanos = LibraryMembers.get<Long>(state, "totalDurationNanos")
                // Nothing further happens unless the observed total actually changed.
                if (lastFrameNanos != frameNanos) {
                    val timer = LibraryMembers.get<Any?>(state, "currentAnimation")
                    if (timer != null) {
                        // If the running animation has progressed past the new total, all
                        // animations are ended instead of being rescaled.
                        if (LibraryMembers.call<Long>(timer, "getProgressNanos") > frameNanos) {
                            LibraryMembers.call<Unit>(state, "endAllAnimations")
                        } else {
                            LibraryMembers.call<Unit>(timer, "setDurationNanos", frameNanos)
                            if (LibraryMembers.call<Any?>(timer, "getAnimationSpec") == null) {
                                // Without an animation spec the duration is scaled by the
                                // remaining fraction: with start 0.25 and a total of 1,000,000 ns,
                                // (1 - 0.25) × 1,000,000 gives 750,000.
                                LibraryMembers.call<Unit>(timer, "setAnimationSpecDuration", ((1.0 - LibraryMembers.call<AnimationVector1D>(timer, "getStart").value) * LibraryMembers.get<Long>(state, "totalDurationNanos")).roundToLong())
                            }
                        }
                    } else if (frameNanos != 0L) {
                        // With no running animation, a nonzero total triggers seekToFraction; a
                        // total of 0 leaves the state untouched.
                        LibraryMembers.call<Unit>(state, "seekToFraction")
                    }
                }
                Unit
            }

            25 -> {
                AnimationVector1D(o as Float)
            }

            26 -> {
                AnimationVector1D((o as Int).toFloat())
            }

            // toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            27 -> {
                (o as AnimationVector1D).value.toInt()
            }

            28 -> {
                // Only the numeric dp value is stored; the reverse conversion below rebuilds the
                // Dp from it.
                AnimationVector1D((o as Dp).value)
            }

            else -> {
                // Reached for caseIndex 29 and every other index not matched above.
                Dp((o as AnimationVector1D).value)
            }
        }
    }
}
