/*
 * Builds JavaScript source that assigns objectName a new object whose getWebToken returns token as
 * a string literal, getJSONSchemaVersion returns 6 like JavascriptInterfaceImpl, and execute runs
 * body.
 */
package co.ab180.airbridge.internal.hybrid

internal object JsBridgeScriptBuilder {

    fun buildScript(objectName: String, token: String, body: String): String =
        buildString {
            append("\n        ")
            append(objectName)
            append(" = {};\n        ")
            append(objectName)
            append(".getWebToken = function () {\n            return \"")
            append(token)
            append("\";\n        };\n        ")
            append(objectName)
            append(".getJSONSchemaVersion = function () {\n            return 6;\n        };\n        ")
            append(objectName)
            append(".execute = function (payload) {\n            ")
            // Body is inserted verbatim as the function body, so it can use the payload argument.
            append(body)
            append(";\n        };\n    ")
        }
}
