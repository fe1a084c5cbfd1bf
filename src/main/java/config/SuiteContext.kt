package config

/**
 * What the CPX model builder reads from the affiliate suite: the key-value storage of the suite's
 * CPX namespace (`CommonUtils.createCpxModel` casts it to `KeyValueStorage`).
 */
interface SuiteContext {
    val storage: Any?
}
