package com.ebay.kr.ralmelix.premium_review.repository;

import java.io.File;

import fenroria.FeedbackMediaResult;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The block PremiumWriteRepository.uploadImageFile runs in withContext: uploads one review image
 * as a multipart request. Each field is its own text part; the image is the pair's file, sent under
 * the pair's name.
 */
public final class PremiumWriteDataSource$uploadImageFile$2 implements Function2<CoroutineScope, Continuation<? super FeedbackMediaResult>, Object> {
    /** The site part every upload carries. */
    private static final String SITE = "ralmelix";

    private final PremiumWriteDataSource dataSource;
    private final String goodsNo;
    private final String orderNo;
    private final String slot;
    private final Pair<String, File> image;

    public PremiumWriteDataSource$uploadImageFile$2(PremiumWriteDataSource dataSource, String goodsNo, String orderNo, String slot,
            Pair<String, File> image, Continuation<?> completion) {
        this.dataSource = dataSource;
        this.goodsNo = goodsNo;
        this.orderNo = orderNo;
        this.slot = slot;
        this.image = image;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super FeedbackMediaResult> continuation) {
        RequestBody fileBody = RequestBody.Companion.create(image.getSecond(), MediaType.Companion.parse("image/*"));
        MultipartBody.Part filePart = MultipartBody.Part.Companion.createFormData("file", image.getFirst(), fileBody);
        return dataSource.storage.uploadFeedbackMedia(
                TextRequestBodies.createTextBody(goodsNo),
                TextRequestBodies.createTextBody(orderNo),
                TextRequestBodies.createTextBody(SITE),
                TextRequestBodies.createTextBody(slot),
                filePart,
                continuation);
    }
}
