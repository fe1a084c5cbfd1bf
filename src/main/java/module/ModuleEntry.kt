package module

/** A module entry keyed by group and name; its list key is the two joined (HookingPurchaseLambda kind 28). */
interface ModuleEntry {
    val entryKey: EntryKey

    data class EntryKey(val group: String, val name: String)
}
