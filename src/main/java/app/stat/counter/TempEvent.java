/*
 * Base entity for temporary stat records, mapping module, monitor point, commit time, access and
 * sub-access to columns. TempCounter extends it with counter-specific columns.
 */
package app.stat.counter;

import app.db.Entity;
import app.db.annotation.Column;

public class TempEvent extends Entity {

    public TempEvent(){
        super();
    }

    public TempEvent(String module, String monitorPoint, String access, String subAccess) {
        this.module = module;
        this.monitorPoint = monitorPoint;
        // Commit time is kept in whole seconds by integer division, so a clock reading of 12345 ms
        // is stored as 12.
        this.commitTime = System.currentTimeMillis() / 1000L;
        this.access = access;
        this.subAccess = subAccess;
    }

    @Column("module")
    public String module;

    @Column("monitor_point")
    public String monitorPoint;

    @Column("commit_time")
    public long commitTime;

    @Column("access")
    public String access;

    @Column("sub_access")
    public String subAccess;

    @Override
    public String toString() {
        return "TempEvent{" +
                '}';
    }
}
