package codec

import android.media.MediaCodecInfo

/**
 * The device's media codecs as a list (the platform's MediaCodecList of one kind): how many there
 * are, each by index, and whether a codec's capabilities support or require a feature.
 */
interface CodecListSource {
    fun getCodecCount(): Int

    fun getCodecInfo(index: Int): MediaCodecInfo

    fun isCodecFeatureSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun isCodecFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
