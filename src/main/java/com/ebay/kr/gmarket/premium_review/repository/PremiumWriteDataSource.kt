/*
 * Wraps the premium review API and image upload services in suspend functions that each move to
 * the IO dispatcher and make exactly one service call, so callers can use them from the main
 * thread. Goods info and evaluation points are read by contract number, images are sent as
 * multipart uploads tagged with goods, order and slot, and the finished review is posted as one
 * object.
 */
package com.ebay.kr.gmarket.premium_review.repository

import dagger.Reusable
import com.ebay.kr.mage.concurrent.AppDispatchers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.fenroria.EvaluationPoint
import reviewmodel.GoodsInfo
import reviewmodel.GoodsInfoRequest
import reviewmodel.PremiumReview
import reviewmodel.ReviewResult
import reviewmodel.UploadImageResult

@Reusable
class PremiumWriteDataSource @Inject constructor(
    private val apiService: PremiumApiService,
    private val uploadImageService: UploadImageService
) {
    suspend fun getGoodsInfo(itemNo: String, contractNo: String): GoodsInfo = withContext(AppDispatchers.ioDispatcher) {
        apiService.getGoodsInfo(
            GoodsInfoRequest(
                itemNo,
                contractNo
            )
        )
    }

    suspend fun getEvaluationPoint(contractNo: String): EvaluationPoint = withContext(AppDispatchers.ioDispatcher) {
        apiService.getEvaluationPoint(contractNo)
    }

    /**
     * Arguments are passed by position, so their order must match the parameters of uploadImage.
     * Every string, including the fixed "gmkt" value, becomes its own request body, and the image
     * pair becomes a single part.
     */
    suspend fun uploadImageFile(goodsNo: String, orderNo: String, slot: String, image: Pair<String, File>): UploadImageResult = withContext(AppDispatchers.ioDispatcher) {
        uploadImageService.uploadImage(
            goodsNo.toRequestBody(),
            orderNo.toRequestBody(),
            "gmkt".toRequestBody(),
            slot.toRequestBody(),
            image.toPart()
        )
    }

    suspend fun postReview(review: PremiumReview): ReviewResult = withContext(AppDispatchers.ioDispatcher) {
        apiService.postReview(review)
    }

}
