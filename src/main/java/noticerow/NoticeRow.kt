package noticerow

/**
 * One row of a notice box: ComposeUiUtils.NoticeBox draws each of its rows with NoticeRowItem,
 * which reads the item page's row data (NoticeRowData).
 */
interface NoticeRow
