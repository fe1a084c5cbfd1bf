/*
 * Wraps one composable lambda as a ContentSpec whose equality, hash and text all come from that
 * lambda.
 */
package app.compose.component;

public final class ContentWrapper implements ContentSpec {

    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ContentWrapper(androidx.compose.runtime.internal.ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The same instance returns true at once. Otherwise two wrappers are equal only when
            // their lambdas' equals says so.
            return (obj instanceof ContentWrapper) && this.content.equals(((ContentWrapper) obj).content);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled Custom rather than with the class name.
        return "Custom(content=" + this.content + ")";
    }
}
