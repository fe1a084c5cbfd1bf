/*
 * Wraps a list of info labels as an ItemScaleModel whose equality and hash depend only on that
 * list. It has no scale type and always reports itself enabled and selected.
 */
package app.vipinfo;

import kotlinx.collections.immutable.ImmutableList;

import app.scale.ItemScaleModel;

import app.util.ItemTextUtils;

import com.ralmelix.gds.component.common.ItemScaleType;

public final class VipInfoLabelsData implements ItemScaleModel {

    public final ImmutableList infoLabels;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VipInfoLabelsData) {
            ImmutableList otherDescriptor = ((VipInfoLabelsData) other).infoLabels;
            if (this.infoLabels.equals(otherDescriptor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal lists give equal hashes, keeping hashCode consistent with equals; a null list
        // makes hashCode, and equals against another instance, throw NullPointerException.
        return getDescriptor().hashCode() * 31;
    }

    @Override
    public String toString() {
        return "VipInfoLabelsData(infoLabels=" + this.infoLabels + ", itemScaleType=" + ((Object) null) + ")";
    }

    public VipInfoLabelsData(ImmutableList infoLabels) {
        this.infoLabels = infoLabels;
    }

    @Override
    public ImmutableList getDescriptor() {
        return this.infoLabels;
    }

    @Override
    public ItemScaleType getScaleType() {
        return null;
    }

    @Override
    public String getLabel() {
        return ItemTextUtils.getJoinedText(this);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public int getCount() {
        // Reports Integer.MAX_VALUE rather than the list size.
        return Integer.MAX_VALUE;
    }
}
