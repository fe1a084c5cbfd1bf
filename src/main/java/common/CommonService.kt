package common

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.appinfo.AppInfoProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ralmelix.elbenix.base.config.NetworkEnv
import logging.AppLogger

/**
 * The IM suite's common service: process checks, JSON coding, the app's identity and the server
 * environment. The service graph builds it; building it installs it where the suite reads it
 * ([AppLogger.commonService]).
 */
class CommonService @JvmOverloads constructor(
    /** The graph's process cache; the process checks answer from the platform. */
    @JvmField val processCache: Any? = null
) {
    @JvmField val appInfo: AppInfoProvider = AppInfoProvider()
    @JvmField val processUtils: ProcessUtils = ProcessUtils()
    /** The same process checks under the name the MTOP initializer reads. */
    @JvmField val processInfo: ProcessUtils = processUtils
    @JvmField val jsonCodec: JsonCodec = JsonCodec()
    @JvmField val jsonParser: JsonParser = JsonParser()
    @JvmField val textResolver: TextResolver = TextResolver(jsonCodec)
    @JvmField val networkEnv: EnvValue = EnvValue(NetworkEnv.ONLINE)
    @JvmField val config: FeatureConfig = FeatureConfig()
    /** The device's identity as the suite reports it (the CPX model's device id). */
    @JvmField val identity: Identity = Identity()

    init {
        AppLogger.commonService = this
    }

    /** Which process this is: the main process is the one named as the package. */
    class ProcessUtils {
        fun getProcessName(context: Context): String? {
            if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
            val pid = Process.myPid()
            return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        }

        fun isMainProcess(context: Context): Boolean {
            val name = getProcessName(context)
            return name == null || name == context.packageName
        }
    }

    /** Maps and model objects as JSON text. */
    class JsonCodec {
        fun toJson(value: Any?): String = JSON.toJSONString(value)
    }

    /** JSON text as an object; null when the text is no JSON object. */
    class JsonParser {
        fun parseObject(text: String?): JSONObject? =
            if (text.isNullOrBlank()) null else runCatching { JSON.parseObject(text) }.getOrNull()
    }

    /** A message body as the text the bubbles parse: text stays as it is, anything else as JSON. */
    class TextResolver(private val codec: JsonCodec) {
        fun resolve(body: Any?): String = when (body) {
            null -> ""
            is String -> body
            else -> codec.toJson(body)
        }
    }

    /** The server environment the suite talks to. */
    class EnvValue(@JvmField @Volatile var value: NetworkEnv)

    /** Feature switches of the suite; every feature is on. */
    class FeatureConfig {
        fun isEnabled(context: Context): Boolean = true
    }

    /**
     * The device's id: the UT device id (utdid) of the running application, made once and kept;
     * empty while no application runs.
     */
    class Identity {
        fun deviceId(): String {
            val app = runCatching {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
            }.getOrNull() ?: return ""
            return com.ut.device.UTDevice.getUtdid(app) ?: ""
        }
    }
}
