package app.stat.model;

import app.db.Entity;

import java.util.HashMap;
import java.util.Map;

/**
 * A node of the monitor's statistics config (ApStat, ApCounter): the config of each module or
 * monitor point below it, by key. ApStat walks this chain to decide whether a point's detail is
 * sent.
 */
public class StatBase extends Entity {
    protected final Map<String, StatBase> children = new HashMap<>();

    public boolean hasChild(String key) {
        return children.containsKey(key);
    }

    public StatBase getChild(String key) {
        return children.get(key);
    }
}
