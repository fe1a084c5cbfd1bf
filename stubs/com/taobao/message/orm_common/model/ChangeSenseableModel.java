// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the base of the
// entities whose tracked values can be written back from a map of changes.
package com.taobao.message.orm_common.model;

import java.util.Map;

public abstract class ChangeSenseableModel {
    /** Writes the tracked values found in map back into this entity. */
    public abstract void restoreSenseableData(Map<String, Object> map);
}
