package addressinfo

/** A listing's delivery address row: the address text and the state it is shown in. */
interface AddressInfo {
    val address: String?
    val addressExposeType: AddressExposeType?
}
