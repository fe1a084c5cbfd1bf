package androidx.camera.core.impl.utils.executor;

import android.database.sqlite.SQLiteDatabase;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.StandardDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The database upgrade steps of the message store's helper (RippleDatabaseHelper.onUpgrade, which
 * logs them under "DBUpgradeHelper"): the entity tables by name, each DAO's columns, a table made
 * again from its DAO, and the rows of a renamed table copied into the new one. These were static
 * members of the shrunk executor.g_2 (whose view helpers stand in ViewUtils.kt).
 */
public final class DBUpgradeHelper {
    /** The DAO class of each entity table, by table name (the helper fills it before upgrading). */
    public static Map tableDaoClassMap;

    private DBUpgradeHelper() {
    }

    /**
     * The properties of [daoClass]'s entity, in column order: the static Property fields of its
     * nested Properties class (as greenDAO's DaoConfig reads them), each at its ordinal.
     */
    public static Property[] getProperties(Class daoClass) throws ClassNotFoundException, IllegalAccessException {
        Class propertiesClass = Class.forName(daoClass.getName() + "$Properties");
        ArrayList<Property> found = new ArrayList<>();
        int maxOrdinal = -1;
        for (Field field : propertiesClass.getDeclaredFields()) {
            if ((field.getModifiers() & Modifier.STATIC) != 0 && field.getType() == Property.class) {
                Property property = (Property) field.get(null);
                found.add(property);
                maxOrdinal = Math.max(maxOrdinal, property.ordinal);
            }
        }
        Property[] properties = new Property[maxOrdinal + 1];
        for (Property property : found) {
            properties[property.ordinal] = property;
        }
        return properties;
    }

    /**
     * Creates [daoClass]'s table when it is missing, through the DAO's static createTable; false
     * (logged) when the DAO has no such method or it fails.
     */
    public static boolean reflectCreateTable(SQLiteDatabase database, Class daoClass) {
        try {
            daoClass.getMethod("createTable", org.greenrobot.greendao.database.Database.class, boolean.class)
                    .invoke(null, new StandardDatabase(database), true);
            return true;
        } catch (Exception e) {
            ImUtils.log3(4, "DBUpgradeHelper", "reflectCreateTable failed: " + e);
            return false;
        }
    }

    /** The entity columns that the table on disk has too, in the entity's order. */
    public static List<String> getCommonColumns(List entityColumns, List dbColumns) {
        ArrayList<String> common = new ArrayList<>();
        for (Object column : entityColumns) {
            if (dbColumns.contains(column)) {
                common.add((String) column);
            }
        }
        return common;
    }

    /** Copies [columns] of every row of [tempTable] into [table], then drops [tempTable]. */
    public static void copyTableData(SQLiteDatabase database, String columns, String table, String tempTable) {
        database.execSQL("INSERT INTO " + table + " (" + columns + ") SELECT " + columns + " FROM " + tempTable + ";");
        database.execSQL("DROP TABLE IF EXISTS " + tempTable + ";");
    }
}
