/*
 * Supplies the fixed preset data that an IStrategyPresetIp consumer parses: the hosts eligible for
 * preset IPs, a JSON array that groups country codes under a region domain, and a JSON array that
 * lists candidate IPs per region domain. Each getter returns its field unchanged, and nothing here
 * parses or validates the strings.
 */
package anet.channel.strategy.preset;

import java.util.ArrayList;
import java.util.List;

public class AEStrategyPresetIp implements IStrategyPresetIp {


  /**
   * Built with double-brace initialisation, so this is an anonymous ArrayList subclass holding
   * three entries; PresetIpInstance copies them into a HashSet and matches hosts against them by
   * exact string equality.
   */
  List<String> supportHostList = new ArrayList<String>() {{
      add("acs.shop.example");
      add("recom-acs.shop.example");
      add("www.shop.example/ssr");
  }};

  /**
   * Each object pairs a "coutryList" (the parser reads this exact key spelling) with one
   * "regionDomain"; every region named here also appears in presetRegion2IpJson, so a mapped
   * country always resolves to an IP list. The "DEFAULT" entry is loaded as an ordinary map key
   * like any country code.
   */
  String presetCountry2RegionJson = "[{\"coutryList\":[\"DE\",\"PT\",\"DK\",\"LT\",\"LV\",\"UA\",\"HU\",\"MA\",\"DZ\",\"IE\",\"EE\",\"ZA\",\"IT\",\"ES\",\"RO\",\"NL\",\"NO\",\"BE\",\"BG\",\"FR\",\"SE\",\"GB\",\"CH\",\"GR\",\"CZ\",\"PL\",\"AT\",\"FI\",\"HR\",\"SI\",\"SK\",\"AD\",\"AL\",\"ALA\",\"AO\",\"BA\",\"BF\",\"BI\",\"BJ\",\"BQ\",\"BW\",\"CF\",\"CG\",\"CI\",\"CM\",\"CV\",\"CW\",\"DJ\",\"EAZ\",\"EG\",\"ER\",\"ET\",\"FO\",\"GA\",\"GBA\",\"GGY\",\"GH\",\"GI\",\"GL\",\"GM\",\"GN\",\"GQ\",\"GW\",\"IS\",\"JEY\",\"KE\",\"KM\",\"KS\",\"LI\",\"LR\",\"LS\",\"LU\",\"LY\",\"MC\",\"MG\",\"MK\",\"ML\",\"MNE\",\"MR\",\"MT\",\"MU\",\"MW\",\"MZ\",\"NA\",\"NE\",\"NG\",\"RE\",\"RW\",\"SC\",\"SGS\",\"SL\",\"SM\",\"SN\",\"SO\",\"SRB\",\"SS\",\"ST\",\"SX\",\"SZ\",\"TD\",\"TG\",\"TN\",\"TZ\",\"UG\",\"UK\",\"VA\",\"YT\",\"ZM\",\"ZW\",\"AX\",\"GG\",\"GS\",\"JE\",\"ME\",\"RS\"],\"regionDomain\":\"eu-acs.shop.example\"},{\"coutryList\":[\"HK\",\"ID\",\"IL\",\"IN\",\"VN\",\"RU\",\"JP\",\"SA\",\"SG\",\"BY\",\"KR\",\"TH\",\"PH\",\"PK\",\"DEFAULT\",\"TR\",\"LK\",\"AE\",\"AF\",\"AM\",\"AZ\",\"BD\",\"BH\",\"BLM\",\"BN\",\"BT\",\"CC\",\"CX\",\"CY\",\"GE\",\"IQ\",\"JO\",\"KG\",\"KH\",\"KW\",\"KZ\",\"LA\",\"LB\",\"MD\",\"MM\",\"MN\",\"MO\",\"MV\",\"MY\",\"NP\",\"OM\",\"PG\",\"PS\",\"QA\",\"TJ\",\"TLS\",\"TM\",\"TW\",\"UZ\",\"YE\",\"BL\",\"TL\"],\"regionDomain\":\"sg-acs.shop.example\"},{\"coutryList\":[\"US\",\"MX\",\"AR\",\"AU\",\"NZ\",\"BR\",\"CA\",\"CL\",\"CO\",\"PE\",\"AG\",\"AI\",\"AN\",\"AS\",\"AW\",\"BB\",\"BM\",\"BO\",\"BS\",\"BZ\",\"CK\",\"CR\",\"DM\",\"DO\",\"EC\",\"FJ\",\"FK\",\"FM\",\"GD\",\"GF\",\"GP\",\"GT\",\"GU\",\"GY\",\"HN\",\"HT\",\"JM\",\"KI\",\"KN\",\"KY\",\"LC\",\"MAF\",\"MH\",\"MP\",\"MQ\",\"MS\",\"NC\",\"NF\",\"NI\",\"NR\",\"NU\",\"PA\",\"PF\",\"PM\",\"PR\",\"PW\",\"PY\",\"SB\",\"SR\",\"SV\",\"TC\",\"TO\",\"TT\",\"TV\",\"UY\",\"VC\",\"VE\",\"VG\",\"VI\",\"VU\",\"WF\",\"WS\",\"MF\"],\"regionDomain\":\"use-acs.shop.example\"},{\"coutryList\":[\"CN\"],\"regionDomain\":\"hz-acs.shop.example\"}]";
  /**
   * Four regions with eight IPs each; the parser picks one IP per region at random, so each IP has
   * a 1 in 8 chance of being the one used. An empty "ips" array would make that pick throw.
   */
  String presetRegion2IpJson = "[{\"regionDomain\":\"use-acs.shop.example\",\"ips\":[\"203.0.113.1\",\"203.0.113.2\",\"203.0.113.3\",\"203.0.113.4\",\"203.0.113.5\",\"203.0.113.6\",\"203.0.113.7\",\"203.0.113.8\"]},{\"regionDomain\":\"hz-acs.shop.example\",\"ips\":[\"203.0.113.9\",\"203.0.113.10\",\"203.0.113.11\",\"203.0.113.12\",\"203.0.113.13\",\"203.0.113.14\",\"203.0.113.15\",\"203.0.113.16\"]},{\"regionDomain\":\"eu-acs.shop.example\",\"ips\":[\"203.0.113.17\",\"203.0.113.18\",\"203.0.113.19\",\"203.0.113.20\",\"203.0.113.21\",\"203.0.113.22\",\"203.0.113.23\",\"203.0.113.24\"]},{\"regionDomain\":\"sg-acs.shop.example\",\"ips\":[\"203.0.113.25\",\"203.0.113.26\",\"203.0.113.27\",\"203.0.113.28\",\"203.0.113.29\",\"203.0.113.30\",\"203.0.113.31\",\"203.0.113.32\"]}]";



  @Override
  public String getPresetCountry2RegionJson() {
    return presetCountry2RegionJson;
  }

  @Override
  public String getPresetRegion2IpJson() {
    return presetRegion2IpJson;
  }

  @Override
  public List<String> supportHostList() {
    // Returns the field's own list object, not a copy.
    return supportHostList;
  }
}
