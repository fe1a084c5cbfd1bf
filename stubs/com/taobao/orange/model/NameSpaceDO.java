// Stand-in for the Orange remote configuration SDK (com.taobao.orange), which no registry serves:
// one configuration namespace of the index, as OrangeUtils.namespaceToJson writes it (name,
// version, resource id and the candidate versions by condition).
package com.taobao.orange.model;

import java.io.Serializable;
import java.util.List;

public class NameSpaceDO implements Serializable {
    public String name;
    public String version;
    public String resourceId;
    public List<Object> candidates;

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getResourceId() {
        return resourceId;
    }

    public List<Object> getCandidates() {
        return candidates;
    }
}
