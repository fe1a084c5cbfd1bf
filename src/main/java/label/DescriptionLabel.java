/*
 * A named label that also formats a description from a call context.
 */
package label;

import app.mtop.context.MtopCallContext;

public interface DescriptionLabel extends NamedLabel {

    public String formatDescription(MtopCallContext context);
}
