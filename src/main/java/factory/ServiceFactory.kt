/*
 * Acts as a no-argument supplier whose invoke returns the object or constant chosen by kind.
 * Results include a newly built Room database, a grouped adapter, geometry and collection
 * instances, Compose state holders, and analytics and JSON converter objects. Mutable results are
 * created anew on every call. Kind 0 always throws, and any kind outside 0 to 28 yields the same
 * fixed Color.
 */
package factory

import app.analytics.EcommerceEvents
import android.graphics.Rect
import androidx.compose.ui.graphics.Color
import androidx.room.Room
import color.ColorParser
import com.ebay.kr.ralmelix.dao.GMKTRoomDatabase
import com.ebay.kr.ralmelix.dao.ReadOnlyPairList
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.converter.gson.GsonConverterFactory
import app.syrotro.corner.ThumbnailHolder
import app.diff2.AbstractItemDelegate
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.dispatch.ViewHolderMatcher
import orientation.OrientationResolver
import local.LocalDefaults
import measure.HeaderMeasurer
import network.GsonProvider
import panel.SlidingPanelState
import app.internals.LibraryMembers
import theme.ThemeDefaults
import typography.TypographyKey
import app.vip.ui.ItemAdapter
import java.util.concurrent.ConcurrentHashMap

// Supplies the value of the lambda selected by [kind].
class ServiceFactory(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 throws IllegalStateException through error() and never returns a value.
        0 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
        1 -> {
            // GMKTRoomDatabase.Helper.context must be set before this kind is invoked; a null
            // context throws NullPointerException at the !! below.
            val context = GMKTRoomDatabase.Helper.context
            if ("gmkt_database".isBlank()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            val builder = Room.databaseBuilder(context!!, GMKTRoomDatabase.Helper::class.java, "gmkt_database")
            // The migrations from ReadOnlyPairList are turned into an array for the vararg call.
            val migrations = ReadOnlyPairList.toTypedArray()
            // The builder registers each migration's start and end version along with the migration.
            builder.addMigrations(*migrations)
            builder.build() as GMKTRoomDatabase.Helper
        }
        2 -> GDSDataFactoryImpl.instance.create(TypographyKey::class.java)
        3 -> {
            // Registers one callback pair of matchers built with 18 and 19, then passes an empty
            // delegate array to the adapter.
            val registry = ItemRegistry()
            ThumbnailHolder::class
            val first = ViewHolderMatcher(18)
            val second = ViewHolderMatcher(19)
            registry.addEntry(CallbackPair(first, second))
            GroupedAdapter(registry, *arrayOf<AbstractItemDelegate>())
        }
        4 -> Rect()
        5 -> Rect()
        6 -> android.util.SparseArray<Any>()
        7 -> OrientationResolver()
        8 -> HeaderMeasurer()
        9 -> Rect()
        10 -> FirebaseAnalytics.getInstance(EcommerceEvents.application)
        11 -> androidx.collection.LongSparseArray<Any?>()
        12 -> Unit
        13 -> Unit
        14 -> HeaderMeasurer()
        15 -> Rect()
        // The new adapter starts with its items set to null.
        16 -> ItemAdapter().also { it.items = null }
        17 -> SlidingPanelState()
        18 -> Unit
        19 -> LocalDefaults.value
        // Creates the holder by class name through LibraryMembers, passing a new empty mutable map
        // as its argument.
        20 -> LibraryMembers.create<Any>("androidx.compose.runtime.saveable.SaveableStateHolderImpl", mutableMapOf<Any?, Any?>())
        21 -> null
        22 -> ConcurrentHashMap<Any?, Any?>()
        // The converter factory is built from the Gson held by GsonProvider.
        23 -> GsonConverterFactory.create(GsonProvider.gson.value)
        24 -> ArrayList<Any?>()
        25 -> 1.0f
        26 -> androidx.compose.ui.text.font.FontFamily(android.graphics.Typeface.DEFAULT)
        27 -> Unit
        // The grid state starts at item 0 with scroll offset 0.
        28 -> androidx.compose.foundation.lazy.grid.LazyGridState(0, 0)
        else -> Color(1308617531)
    }
}
