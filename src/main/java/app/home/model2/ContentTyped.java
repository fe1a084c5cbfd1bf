/*
 * An abstract base whose subclasses report their ContentType through getContentType.
 */
package app.home.model2;

import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

public abstract class ContentTyped {
    public abstract ContentType getContentType();
}
