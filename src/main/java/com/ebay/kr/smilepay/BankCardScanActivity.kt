/*
 * Runs a camera card-scan screen and returns the scanned card to the activity that opened it. The
 * start helper reads a callback name from the launching URL and opens the screen for a result.
 * onCreate hands the camera surface to the view model, and each preview frame is sent back to it
 * together with the preview image's on-screen rectangle. A scan event then either shows the number
 * and expiry and, one second later, returns them with an RSA-encrypted JSON payload, or it closes
 * the screen as cancelled with a message.
 */
package com.ebay.kr.smilepay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.ebay.kr.base.context.AppContext
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.AppUtils
import com.ebay.kr.ralmelix.common.Base64Coder
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.EventOwner
import com.ebay.kr.mage.di.ViewModelQualifier
import com.ebay.kr.smilepay.model.Frame
import com.ebay.kr.smilepay.model.ScanStatus
import com.ebay.kr.smilepay.viewmodel.BankCardScanViewModel

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.RSAPublicKeySpec
import java.util.UUID

import javax.crypto.Cipher
import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

class BankCardScanActivity : AppCompatActivity(), HasAndroidInjector, CoroutineScope, EventOwner {

    companion object {
        const val EXTRA_CARD_NUMBER = "EXTRA_CARD_NUMBER"
        const val EXTRA_CARD_VALIDATE_MONTH = "EXTRA_CARD_VALIDATE_MONTH"
        const val EXTRA_DATA_FUNCTION = "EXTRA_DATA_FUNCTION"
        const val EXTRA_DATA_JSON = "EXTRA_DATA_JSON"
        const val REQUEST_CODE = 22123

        @JvmStatic
        fun start(context: Context, requestCode: Int, url: String?) {
            val intent = Intent(context, BankCardScanActivity::class.java)
            var function: String? = null

            try {
                // Any exception while reading the query parameter is swallowed, so function stays
                // null and the screen starts without a callback name.
                function = Uri.parse(url).getQueryParameter("callback")
            } catch (e: Exception) {
            }

            intent.putExtra(EXTRA_DATA_FUNCTION, function)
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    // view
    private val overlayLayout by lazy { findViewById<RelativeLayout>(R.id.overlay_layout) }
    private val cardNumberView by lazy { findViewById<TextView>(R.id.card_number_text) }
    private val validThroughView by lazy { findViewById<TextView>(R.id.valid_through_text) }
    private val previewView by lazy { findViewById<ImageView>(R.id.preview_view) }

    // data
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @ViewModelQualifier
    @Inject
    lateinit var viewModel: BankCardScanViewModel

    /**
     * Set at the very start of onCreate, before the early-finish branch, so onDestroy can always
     * cancel it.
     */
    private lateinit var job: Job
    override val coroutineContext: CoroutineContext
        get() {
            // Every launch in this activity is bound to job, so cancelling it in onDestroy drops a
            // result delivery that is still waiting out its delay.
            return Dispatchers.Unconfined + job
        }
    /**
     * A fresh random id is made for each activity object and is exposed through getInstanceId for
     * the EventOwner contract.
     */
    private val instanceId: String = UUID.randomUUID().toString()
    override fun getInstanceId(): String {
        return instanceId
    }

    private var callbackFunction: String? = null

    //region - override
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        job = Job()

        // Closes before any layout or camera work when the application context is not ready; no
        // result is set, so the caller gets the default cancel.
        if (!AppContext.isInitialized()) {
            finish()
            return
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // requestWindowFeature has to run before setContentView, which is why the window setup
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setContentView(R.layout.bankcard_scan_layout)

        callbackFunction = intent.getStringExtra(EXTRA_DATA_FUNCTION)

        findViewById<RelativeLayout>(R.id.back_layout).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.close_button).setOnClickListener {
            onBackPressed()
        }

        // Observers are attached before the camera starts, so the first frames and scan events
        // already have a receiver.
        observeViewModel()

        viewModel.startCamera(
            findViewById<SurfaceView>(R.id.camera_surface),
            windowManager.defaultDisplay.rotation
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    //endregion

    private fun showResult(cardNumber: Array<String>, validDate: Array<String>?) {
        // 결과 화면 표시
        val cardNumberStr = cardNumber.joinToString(" ")
        // With no expiry, an empty string is shown. For example, ["1234","5678","9012","3456"]
        // shows as "1234 5678 9012 3456" and ["12","25"] shows as "12/25".
        val validDateStr = validDate?.joinToString("/") ?: ""

        cardNumberView.text = cardNumberStr
        validThroughView.text = validDateStr

        // 결과 전송
        val cardNumberResult = cardNumber.joinToString("")
        // The expiry array is read with the month at index 0 and the year at index 1; without an
        // expiry, both are empty strings.
        val month = validDate?.get(0) ?: ""
        val year = validDate?.get(1) ?: ""

        launch {
            // The recognised values stay on screen for one second before the result is returned
            // and the screen closes.
            delay(1000L)

            val intent = Intent().apply {
                putExtra(EXTRA_CARD_NUMBER, cardNumberResult)
                putExtra(EXTRA_CARD_VALIDATE_MONTH, month)
                putExtra(EXTRA_DATA_FUNCTION, callbackFunction)
                putExtra(EXTRA_DATA_JSON, buildEncryptedPayload(cardNumberResult, month, year))
            }
            // A card that could not be encrypted is handed back as a cancel, not as a result.
            if (intent.getStringExtra(EXTRA_DATA_JSON).isNullOrEmpty()) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return@launch
            }
            // The month extra carries only the month; the year reaches the caller only inside
            // EXTRA_DATA_JSON.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Encrypts the plain text "number|MM|YY" (for example "1234567890123456|12|25") with RSA-OAEP
     * and wraps the result in JSON. It returns an empty string if key building or encryption
     * fails, and showResult turns that into a cancel.
     */
    private fun buildEncryptedPayload(cardNo: String, expMM: String, expYY: String): String {
        val data = "%s|%s|%s".format(cardNo, expMM, expYY)
        var encData = ""

        var pubKey = getString(R.string.smilepay_rsa_pub_key)
        var keyVersion = getString(R.string.smilepay_rsa_pub_key_version)

        try {
            // The dev server swaps in another modulus and key version, but the exponent resource
            // is the same for both.
            if (AppUtils.isDevServer()) {
                pubKey = getString(R.string.smilepay_dev_rsa_pub_key)
                keyVersion = getString(R.string.smilepay_dev_rsa_pub_key_version)
            }

            val publicKeyBytes = Base64.decode(pubKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            val exponentBytes = Base64Coder.decode(getString(R.string.smilepay_rsa_exponent), Base64.DEFAULT)
            // Signum 1 reads the decoded bytes as an unsigned number, so a leading byte with its
            // high bit set cannot make the modulus or exponent negative.
            val modulus = BigInteger(1, publicKeyBytes)
            val exponent = BigInteger(1, exponentBytes)
            val keySpec = RSAPublicKeySpec(modulus, exponent)
            val publicKey = keyFactory.generatePublic(keySpec)
            // Asks for the "BC" provider by name; if it is not registered, getInstance throws and
            // the method returns "".
            val cipher = Cipher.getInstance("RSA/NONE/OAEPPadding", "BC")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)

            encData = Base64.encodeToString(
                cipher.doFinal(data.toByteArray(StandardCharsets.US_ASCII)),
                Base64.DEFAULT
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        var encryptedData = ""

        try {
            val json = JSONObject()
            json.put("cardNo", cardNo)
            json.put("expMM", expMM)
            json.put("expYY", expYY)
            // encData is URL-encoded on its own, because Base64.DEFAULT output can hold '+', '/',
            // '=' and line breaks.
            json.put("encData", Uri.encode(encData))
            // A key version string that is not numeric throws here; the catch below then leaves
            // encryptedData empty, so the caller cancels.
            json.put("keyVersion", keyVersion.toInt())
            // On API 19 and up, the whole JSON string is URL-encoded again, so encData ends up
            // encoded twice; older versions return the raw JSON.
            encryptedData = if (Build.VERSION.SDK_INT >= 19) {
                Uri.encode(json.toString())
            } else {
                json.toString()
            }
        } catch (e: Exception) {
        }

        return encryptedData
    }

    //region - observeViewModel
    private fun observeViewModel() {
        viewModel.getPreviewFrame().observe(this, Observer<Frame> { frame ->
            if (frame == null) return@Observer
            // Builds the preview image's rectangle in screen coordinates. For example, a location
            // of (40,300) with a size of 600x380 gives Rect(40,300,640,680).
            val arrayOfInt = IntArray(2)
            previewView.getLocationOnScreen(arrayOfInt)
            val cardRect = Rect(
                arrayOfInt[0],
                arrayOfInt[1],
                arrayOfInt[0] + previewView.width,
                arrayOfInt[1] + previewView.height
            )
            viewModel.processFrame(frame, cardRect)
        })

        viewModel.getScanResult().observe(this, EventObserver(this) { progress, data ->
            when (progress.status) {
                // Shows the overlay and stops scanning before handing off the result, so no later
                // frame produces a second result.
                ScanStatus.DetectSuccess -> {
                    overlayLayout.visibility = View.VISIBLE
                    viewModel.stopScan()

                    // A success event without card numbers is handed back as a cancel.
                    if (progress.cardNumbers != null) {
                        showResult(progress.cardNumbers, progress.validThrough)
                    } else {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
                ScanStatus.TimeOut -> {
                    Toast.makeText(this, "시간이 초과되어 카드 인식 화면을 종료합니다", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                ScanStatus.KeyError -> {
                    Toast.makeText(this, "해당 기능을 사용할 수 없습니다", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                ScanStatus.InitError -> {
                    Toast.makeText(this, "일시적인 오류로 사용할 수 없습니다. 잠시 후 다시 시도해주세요", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                ScanStatus.FailWithMessage -> {
                    // In this case the event's data string is itself the message shown to the
                    // user.
                    Toast.makeText(this, data, Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                else -> {}
            }
        })
    }

    //endregion
    override fun onBackPressed() {
        // super handles the back press first, and the result is then marked as cancelled.
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

}
