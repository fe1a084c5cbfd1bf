/*
 * Mutable holder of boot metrics that OrangeUtils.commitBootStat copies field by field into the
 * dimensions and measures of the same names; toString lists every field for that method's debug
 * log.
 */
package orange.monitor;

public final class PerformanceStat {
    /**
     * Reported as "1" when true and "0" otherwise.
     */
    public boolean bootType;
    public int downgradeType;
    public int monitorType;
    public int requestCount;
    public int persistCount;
    public int restoreCount;
    public long persistTime;
    public long restoreTime;
    public long ioTime;

    @Override
    public final String toString() {
        return "PerformanceStat{" + "bootType='" + this.bootType + "', downgradeType='" + this.downgradeType + "', monitorType='" + this
                .monitorType + "', requestCount='" + this.requestCount + "', persistCount='" + this.persistCount + "', restoreCount='" + this
                .restoreCount + "', persistTime='" + this.persistTime + "', restoreTime='" + this.restoreTime + "', ioTime='" + this.ioTime + "'}";
    }
}
