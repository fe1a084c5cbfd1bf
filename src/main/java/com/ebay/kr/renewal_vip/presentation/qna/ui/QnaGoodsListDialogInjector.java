package com.ebay.kr.renewal_vip.presentation.qna.ui;

/**
 * The renewal Q&A goods list dialog's member injector: the generated component is cast to this
 * type when the dialog injects.
 */
public interface QnaGoodsListDialogInjector {
    void injectQnaGoodsListDialog(QnaGoodsListDialog qnaGoodsListDialog);
}
