package keys

/** Key material for the device-id cipher (AES-128, CBC): keys and IVs are 16 bytes. */
object KeyDeriver {
    private const val KEY_LENGTH = 16

    /** The first 16 bytes of [material], padded with zeros when it is shorter. */
    @JvmStatic
    fun derive(material: ByteArray): ByteArray = material.copyOf(KEY_LENGTH)
}
