/*
 * Pairs an optional option response with an optional order extension and gives value equality over
 * both, so results with equal fields compare equal and hash alike.
 */
package app.option2

import app.checkout.model.OptionResponse2
import app.checkout.model.OrderExtension

class SimpleOptionResult(
    val optionResponse: OptionResponse2?,
    val orderExtension: OrderExtension?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleOptionResult) return false

        if (optionResponse != other.optionResponse) return false
        if (orderExtension != other.orderExtension) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and the parts are mixed with 31, so two null fields give 0.
        var result = optionResponse?.hashCode() ?: 0
        result = 31 * result + (orderExtension?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SimpleOptionResult(optionResponse=$optionResponse, orderExtension=$orderExtension)"
    }
}
