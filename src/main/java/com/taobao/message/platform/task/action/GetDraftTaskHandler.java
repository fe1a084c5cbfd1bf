/*
 * Rewrites the content field of each node that has a non-empty local draft, so that it shows the
 * localized draft label with the draft text. For session nodes, mention tokens matched by
 * ACCOUNT_PATTERN are first replaced with "@" and the member's nick or name, taken from the
 * members of the session's group. The node list and data info come back as a pair, with the nodes
 * changed in place.
 */
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import android.text.TextUtils;

import androidx.camera.camera2.internal.C_2;
import androidx.credentials.SafeParcelHelper;

import app.image.ImageUtils;
import app.ui3.UiHelpers;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.pdo.GroupMemberDO;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.NodeListActionHandler;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.util.PropertyKey;
import com.taobao.message.orm_common.model.GroupMemberModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.GroupMemberDatasource;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetDraftTaskHandler<TD> extends NodeListActionHandler<TD, List<ContentNode>> {
    private String identifier;

    public GetDraftTaskHandler(String identifier) {
        this.identifier = identifier;
    }

    // 正则表达式模式，捕获group1和group2的内容
    public static final Pattern ACCOUNT_PATTERN = Pattern.compile("\\$\\{([^_]+)_(\\d+)\\}");

    @Override
    public ObjectPair nodeListAction(Task<TD> task, ExecuteStore store, List<ContentNode> contentNodes, DataInfo dataInfo) {
        if (contentNodes != null) {
            for (ContentNode contentNode : contentNodes) {
                // The draft is read from the type-1 data map under localDraft; a node with no
                // draft or an empty one is left untouched.
                PropertyKey localDraft = new PropertyKey(1, "localDraft");
                String draftContent = ValueUtil.getString(ImageUtils.getDataMap(contentNode, localDraft.getType()), localDraft.getKey(), null);
                if (!TextUtils.isEmpty(draftContent)) {
                    PropertyKey contentKey = new PropertyKey(0, "content");
                    String displayName;
                    // Only session nodes have mention tokens resolved, since the group ID comes
                    // from the SessionModel; other nodes use the draft text as it is.
                    if (contentNode.isSessionNode()) {
                        SessionModel session = (SessionModel) contentNode.getEntityData();
                        displayName = processValue(session, draftContent);

                    } else {
                        displayName = draftContent;
                    }
                    // C_2.E receives a builder started with "[", the localized draft label, "]"
                    // and the display name.
                    String content = C_2.E(new StringBuilder("["), getDraft(), "]", displayName);
                    // The content is written under the content key of the type-0 data map only if
                    // that map exists; otherwise the computed value is dropped.
                    Map map = ImageUtils.getDataMap(contentNode, contentKey.getType());
                    if (map != null) {
                        map.put(contentKey.getKey(), content);
                    }
                }
            }
        }
        // Returns the same list it received, including null.
        return new ObjectPair(contentNodes, dataInfo);
    }

    /**
     * Returns the input unchanged when it is empty, when the session has no group ID, or when no
     * token matches.
     */
    private String processValue(final SessionModel session, String string) {
        if (!TextUtils.isEmpty(string)) {
            String groupId = session.getGroupId();
            if (!TextUtils.isEmpty(groupId)) {
                Matcher matcher = ACCOUNT_PATTERN.matcher(string);
                boolean hasMatch = matcher.find();
                if (hasMatch) {
                    // The probing find consumed the first match, so reset restarts the scan from
                    // the beginning; members are fetched only after the probe shows a token
                    // exists.
                    matcher.reset();
                    GroupMemberDatasource groupMemberDatasource = DataSourceManager.getInstance().get(GroupMemberDatasource.class, identifier);
                    List<GroupMemberModel> groupMemberModels = groupMemberDatasource.getGroupMembersByGroupId(groupId);
                    // The matcher keeps scanning the original text, so reassigning string does not
                    // disturb it; replace swaps every occurrence of a token at once, and tokens
                    // with no matching member stay in the text.
                    while (matcher.find()) {
                        String group1 = matcher.group(1); // 组1
                        String group2 = matcher.group(2); // 组2
                        GroupMemberModel member = findGroupMemberById(group1, group2, groupMemberModels);
                        if (member != null) {
                            GroupMemberDO groupMemberDO = SafeParcelHelper.toGroupMemberDO(member);
                            String memberDisplayName = getMemberDisplayName(groupMemberDO);
                            string = string.replace(UiHelpers.concatFive("${", group1, "_", group2, "}"), "@" + memberDisplayName + " ");
                        }

                    }
                }
            }
        }
        return string;
    }

    /**
     * Prefers the nick when it is non-empty and falls back to name, which may itself be empty or
     * null.
     */
    public static String getMemberDisplayName(GroupMemberDO groupMember) {
        if (groupMember == null) {
            return null;
        }
        return !TextUtils.isEmpty(groupMember.nick) ? groupMember.nick : groupMember.name;
    }

    /**
     * Returns the first member in list order that matches, or null when the ID or type is empty or
     * the list is null or empty; the type is ignored when the ID is "-1".
     */
    public static GroupMemberModel findGroupMemberById(String userId, String userType, List<GroupMemberModel> groupMembers) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userType) || groupMembers == null || groupMembers.isEmpty()) {
            return null;
        }

        for (GroupMemberModel groupMember : groupMembers) {
            // 账号ID一致，且账号ID为-1或账号类型一致时，视为一致
            boolean idMatches = TextUtils.equals(userId, groupMember.getAccountId()) &&
                    (TextUtils.equals(groupMember.getAccountId(), "-1") || userType.equals(groupMember.getAccountType()));
            if (idMatches) {
                return groupMember;
            }
        }
        return null; // 如果遍历完整个列表都没有找到，则返回null
    }

    private String getDraft() {
        // Gives the localized label stored under message_draft, with "Draft" as the fallback
        // passed to the provider.
        return ConfigManager.getInstance().getMultiLanguageProvider().getString("message_draft", "Draft");
    }
}
