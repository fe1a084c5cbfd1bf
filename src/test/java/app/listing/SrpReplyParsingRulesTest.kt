package app.listing

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The search reply's row parsing (SrpResultData, as each loaded result is handed on): a row's raw view
 * model becomes the class its "modelName" names (the smile/fresh/partner item cards all become the
 * general card), an unknown or missing name leaves the row without a model, a row already parsed
 * keeps its model, and empty regions, modules and rows are skipped.
 */
class SrpReplyParsingRulesTest {

    private fun reply(rows: String): SrpResult = Gson().fromJson(
        """{"regions": [null, {"id": 1, "modules": [null, {"id": 2, "rows": [$rows]}, {"id": 3}]}]}""",
        SrpResult::class.java
    )

    private fun rowsOf(result: SrpResult?): List<RowData> =
        result!!.regions!!.filterNotNull().flatMap { it.modules.orEmpty().filterNotNull() }.flatMap { it.rows.orEmpty() }

    @Test
    fun eachRowBecomesTheModelItsNameGives() {
        val parsed = SrpResultData(reply(
            """
            {"designName": "header", "viewModel": {"modelName": "Header", "selectedKeyword": "shoes", "totalCount": "1,204"}},
            {"designName": "card", "viewModel": {"modelName": "ItemCardSmileFresh", "itemNo": "3001"}},
            {"designName": "card", "viewModel": {"modelName": "ItemCardGeneral", "itemNo": "3002"}}
            """
        ), 0).searchResult

        val rows = rowsOf(parsed)
        val header = rows[0].viewModel as CommonHeaderViewModelData
        assertEquals("shoes", header.selectedKeyword)
        assertEquals("1,204", header.totalCount)
        assertEquals("3001", (rows[1].viewModel as ItemCardGeneralViewModelData).itemNo)
        assertEquals("3002", (rows[2].viewModel as ItemCardGeneralViewModelData).itemNo)
    }

    @Test
    fun unknownOrMissingNamesLeaveTheRowWithoutAModel() {
        val rows = rowsOf(SrpResultData(reply(
            """
            {"designName": "new", "viewModel": {"modelName": "SomethingNew", "itemNo": "1"}},
            {"designName": "bare", "viewModel": {"itemNo": "2"}},
            {"designName": "empty"}
            """
        ), 0).searchResult)

        assertEquals(3, rows.size)
        rows.forEach { assertNull(it.designName, it.viewModel) }
    }

    @Test
    fun aRowAlreadyParsedKeepsItsModel() {
        val result = reply("""{"designName": "card", "viewModel": {"modelName": "ItemCardGeneral", "itemNo": "3001"}}""")
        val first = SrpResultData(result, 0).searchResult
        val model = rowsOf(first)[0].viewModel

        val again = SrpResultData(result, 1).searchResult

        assertSame(result, again)
        assertSame(model, rowsOf(again)[0].viewModel)
        assertTrue(model is ItemCardGeneralViewModelData)
    }
}
