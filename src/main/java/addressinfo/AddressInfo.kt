package addressinfo

/**
 * A delivery address as a listing shows it: the address text and how it is shown
 * ([AddressExposeType]: the user's address, a login or address registration prompt, ...).
 */
interface AddressInfo {
    val address: String?
    val addressExposeType: AddressExposeType?
}
