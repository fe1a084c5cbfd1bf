// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves: the preset
// IP table an app hands the channel (hosts it covers, country to region, region to IPs).
package anet.channel.strategy.preset;

import java.util.List;

public interface IStrategyPresetIp {
    /** JSON array of {coutryList, regionDomain} entries. */
    String getPresetCountry2RegionJson();

    /** JSON array of {regionDomain, ips} entries. */
    String getPresetRegion2IpJson();

    /** The hosts the preset IPs may serve. */
    List<String> supportHostList();
}
