package stats;

/**
 * A statistic handed to the Orange monitor's commits: the value it carries (OrangeUtils.commitBootStat
 * reads a PerformanceStat from it).
 */
public class StatEnvelope {
    public final Object value;

    public StatEnvelope(Object value) {
        this.value = value;
    }
}
