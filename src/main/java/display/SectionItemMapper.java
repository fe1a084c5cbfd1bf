/*
 * Contract shared by the section mappers: turn a stored template into home content items for a
 * given layout, content type and content id.
 */
package display;

import app.home.ContentModuleData;
import app.home.SectionLayout;

import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

import java.util.List;

public interface SectionItemMapper {
    List<ContentModuleData> buildItems(SectionLayout layout, ContentType contentType, String contentId);
}
