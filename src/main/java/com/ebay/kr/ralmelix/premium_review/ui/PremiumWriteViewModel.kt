/*
 * Backs the premium review writing screen: it loads the item info and the overall and delivery
 * points, posts the review, uploads review images and deletes cached image files. Most work is
 * launched on this ViewModel's own scope, on the main dispatcher under a supervisor job that is
 * cancelled when the ViewModel is cleared. Image upload instead runs in a fresh IO scope whose
 * handler turns any thrown error into a failed upload state. Each result is written to a
 * MutableLiveData, and mapped LiveData expose these to the screen as one-shot events, with the
 * uploaded URLs collected in imageUrls.
 */
package com.ebay.kr.ralmelix.premium_review.ui

import logging.AppLogger
import app.fenroria.PhotoFeedbackGoodsInfo as GoodsInfo
import app.fenroria.ReviewData as Review
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.ralmelix.premium_review.UploadState
import com.ebay.kr.ralmelix.premium_review.data.DeliveryPoint
import com.ebay.kr.ralmelix.premium_review.data.TotalPoint
import com.ebay.kr.ralmelix.premium_review.repository.PremiumWriteRepository
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.common.extension.updateValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.arch.event.OneShotEvent
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.ralmelix.premium_review.ImageLoadStatus

@HiltViewModel
class PremiumWriteViewModel @Inject constructor(private val repository: PremiumWriteRepository) :
    ViewModel(), CoroutineScope {

    private val viewModelJob: Job = SupervisorJob() // 자식 실패 격리

    /**
     * Every bare launch in this class uses this context, so those coroutines start on the main
     * dispatcher and stop when onCleared cancels the job.
     */
    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.main() + viewModelJob

    override fun onCleared() {
        super.onCleared()
        // Only coroutines under viewModelJob are cancelled here; an upload started through
        // createExceptionScope has its own job and keeps running.
        viewModelJob.cancel()
    }

    val goodsInfo = MutableLiveData<GoodsInfo>()
    @JvmField
    val totalPoint = MutableLiveData(TotalPoint.None)
    @JvmField
    val deliveryPoint = MutableLiveData(DeliveryPoint.None)
    val errorEvent = MutableLiveData<FetchEvent>()
    val reviewEvent = MutableLiveData<FetchEvent>()
    val uploadState = MutableLiveData<UploadState>()

    /**
     * Filled only by uploadReviewImages, in the same order as the images passed in, and cleared at
     * the start of each upload; read it after the completed state.
     */
    val imageUrls = arrayListOf<String>()

    /** The item info, as the screen observes it. */
    val goodsInfoStatus: LiveData<GoodsInfo>
        get() = goodsInfo

    /** Failures of the item info request, handed to each observer once with their message. */
    val fetchGoodsInfoEvent: LiveData<OneShotEvent<FetchStatus>> =
        errorEvent.map { OneShotEvent(it.status, it.message) }

    /** The review registration's progress (loading, success, failure with its message), once per observer. */
    val registerReviewEvent: LiveData<OneShotEvent<FetchStatus>> =
        reviewEvent.map { OneShotEvent(it.status, it.message) }

    /**
     * The image upload's progress as image load states, once per observer: uploading is loading,
     * completed is success (the URLs are in [imageUrls]), failed keeps its message.
     */
    val imageFilesMonitorStatus: LiveData<OneShotEvent<ImageLoadStatus>> =
        uploadState.map {
            val status = when (it.status) {
                UploadState.Status.UPLOADING -> ImageLoadStatus.LOADING
                UploadState.Status.COMPLETED -> ImageLoadStatus.SUCCESS
                UploadState.Status.FAILED -> ImageLoadStatus.FAILED
            }
            OneShotEvent(status, it.message)
        }

    // 뷰모델 Job과 분리된 스코프, 에러는 CoroutineErrorHandler에서 처리
    private fun createExceptionScope(): CoroutineScope {
        return CoroutineScope(DispatcherProvider.io() + CoroutineErrorHandler(this))
    }

    /**
     * Any exception that escapes the upload coroutine ends up here, for example uploadImageFile
     * throwing while awaitAll waits, and becomes a failed upload state carrying the exception's
     * message.
     */
    class CoroutineErrorHandler(private val model: PremiumWriteViewModel) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // 이미지 업로드 중 발생한 에러 처리
            model.uploadState.updateValue(UploadState.failed(exception.message))
            AppLogger.logException(exception)
        }
    }

    // 상품정보 조회
    fun fetchGoodsInfo(goodsNo: String, contractNo: String) = launch {
        try {
            goodsInfo.updateValue(repository.getGoodsInfo(goodsNo, contractNo))
        } catch (t: Throwable) {
            // The failed event carries no message, and goodsInfo keeps its previous value.
            errorEvent.updateValue(FetchEvent.failed())
            AppLogger.logException(t)
        }
    }

    // 리뷰등록
    fun registerReview(review: Review) = launch {
        try {
            reviewEvent.updateValue(FetchEvent.loading())
            repository.postReview(review)
            reviewEvent.updateValue(FetchEvent.success())
        } catch (t: Throwable) {
            AppLogger.logException(t)
            // A message is passed on only for FetchException or ApiResultException; any other
            // throwable yields a failure with a null message.
            val message = (t as? FetchException)?.message ?: (t as? ApiResultException)?.message
            reviewEvent.updateValue(FetchEvent.failed(message))
        }
    }

    // 종합&배송 점수 조회
    fun fetchEvaluationPoint(contractNo: String) = launch {
        try {
            val evaluationPoint = repository.getEvaluationPoint(contractNo)
            // Each point is replaced only when the response has it, so a missing value leaves the
            // previous one (initially None); a failed request is only logged.
            evaluationPoint.getTotalPoint()?.let { setTotalPoint(it) }
            evaluationPoint.getDeliverySatisPoint()?.let { setDeliveryPoint(it) }
        } catch (t: Throwable) {
            AppLogger.logException(t)
        }
    }

    fun setDeliveryPoint(point: DeliveryPoint) {
        deliveryPoint.updateValue(point)
    }

    fun setTotalPoint(point: TotalPoint) {
        totalPoint.updateValue(point)
    }

    // 이미지 업로드, 업로드 실패 응답이 있으면 실패 처리 후 스코프 취소
    fun uploadReviewImages(images: List<Pair<String, File>>, goodsNo: String, contractNo: String) =
        createExceptionScope().launch {
            imageUrls.clear()
            uploadState.updateValue(UploadState.uploading())
            // Uploads run concurrently, each numbered from 1 (the first image is sent as "1", the
            // third as "3"); awaitAll returns responses in input order and, if one throws, the
            // others are cancelled and the handler reports the failure.
            val responses = images.mapIndexed { index, image ->
                async { repository.uploadImageFile(goodsNo, contractNo, (index + 1).toString(), image) }
            }.awaitAll()
            responses.forEach {
                val url = it.url
                // A response counts only if its URL is non-empty and contains the gmApiUrl()
                // string; the first that fails sets the failed state and stops, leaving earlier
                // URLs in imageUrls. An empty image list goes straight to completed.
                if (!url.isNullOrEmpty() && url.contains(com.ebay.kr.gmarket.common.g0_2.gmApiUrl())) {
                    imageUrls.add(url)
                } else {
                    uploadState.updateValue(UploadState.failed())
                    // Cancelling here does not reach the exception handler, so the failed state
                    // just set stays the last one.
                    this.cancel()
                    return@launch
                }
            }
            uploadState.updateValue(UploadState.completed())
        }

    // 캐시 경로의 파일인 경우 삭제
    fun removeCache(path: String) = launch(DispatcherProvider.io()) {
        // Paths without this substring are ignored, and the result of delete is not checked.
        if (path.contains("GMKT/cache")) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
    }
}
