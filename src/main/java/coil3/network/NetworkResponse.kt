/*
 * Carries a response's status code, request and response times, headers, optional body and an
 * untyped delegate object as a value whose equality, hash and text form cover all six fields.
 */
package coil3.network

class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: NetworkHeaders,
    val body: SourceResponseBody?,
    val delegate: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkResponse) return false
        return code == other.code &&
            requestMillis == other.requestMillis &&
            responseMillis == other.responseMillis &&
            headers == other.headers &&
            body == other.body &&
            delegate == other.delegate
    }

    /**
     * Starts from the status code and folds in each later field times 31; a null body or delegate
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + requestMillis.hashCode()
        result = 31 * result + responseMillis.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (delegate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NetworkResponse(code=$code, requestMillis=$requestMillis, responseMillis=$responseMillis, " +
            "headers=$headers, body=$body, delegate=$delegate)"
}
