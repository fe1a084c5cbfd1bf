package item.display

import app.search.viewholder.SrpCardInfoFactory
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ralmelix.gds.component.common.ItemScaleType
import srp.card.PelvaTorCardInfoData

/**
 * The card info block (delivery tags, info labels, review line) of a search item card at
 * [scaleType], as the card info view shows it ([SrpCardInfoFactory.create]); a null card gives an
 * empty block.
 */
fun ItemCardGeneralViewModelData?.toCardInfoUiModel(scaleType: ItemScaleType): PelvaTorCardInfoData =
    SrpCardInfoFactory.create(this, scaleType)
