/*
 * Holds a single flag saying whether a list exists, as a diffable item. Its equality, its hash and
 * both diff checks compare only that flag.
 */
package alarm.model;

import androidx.camera.camera2.internal.C_2;

import app.diff2.DiffableItem;

public final class AlarmExistModel implements DiffableItem {
    public boolean isListExist;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmExistModel)) {
            return false;
        }
        return this.isListExist == ((AlarmExistModel) obj).isListExist;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the hash has
        // exactly two possible values.
        return (this.isListExist ? 1231 : 1237) + 0;
    }

    @Override
    public final String toString() {
        return C_2.G(new StringBuilder("AlarmExistModel(isListExist="), this.isListExist, ')');
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        AlarmExistModel alarmExistModel = (AlarmExistModel) obj;
        return this.isListExist == alarmExistModel.isListExist;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        // Item identity is also the flag, so models with different flags count as different items
        // rather than one item with changed contents.
        AlarmExistModel alarmExistModel = (AlarmExistModel) obj;
        return this.isListExist == alarmExistModel.isListExist;
    }
}
