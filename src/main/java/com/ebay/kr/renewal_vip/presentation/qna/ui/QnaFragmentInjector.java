package com.ebay.kr.renewal_vip.presentation.qna.ui;

/**
 * The renewal Q&A fragment's member injector: the generated component is cast to this type when
 * the fragment injects (its Q&A repository).
 */
public interface QnaFragmentInjector {
    void injectQnaFragment(QnaFragment qnaFragment);
}
