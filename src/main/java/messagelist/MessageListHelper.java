/*
 * Fetches the session list for a merge tag by passing the status code, int, long and boolean
 * arguments straight to the repository and returning its result.
 */
package messagelist;

import com.taobao.message.msgboxtree.repository.SessionRepository;

import java.util.List;

public abstract class MessageListHelper {
  public static List queryByMergeTag(SessionRepository sessionRepository, String statusCode, int reqBody, long upsertFn, boolean sendError, String optionsOverride) {
	List filter = sessionRepository.getListByMergeTag(statusCode, reqBody, upsertFn, sendError);
	return filter;
  }
}
