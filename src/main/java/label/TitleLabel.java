package label;

import app.mtop.context.MtopCallContext;

/**
 * A named label that also formats a title from a call context.
 */
public interface TitleLabel extends NamedLabel {

    public String formatTitle(MtopCallContext context);

}
