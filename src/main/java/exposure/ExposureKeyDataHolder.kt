package exposure

import com.ebay.kr.mage.arch.data.ExposureKeyData

/** A model that carries the exposure key its impressions are reported under (null until set). */
interface ExposureKeyDataHolder {
    var exposureKeyData: ExposureKeyData?
}
