package com.taobao.message.ripple.datasource.impl;

import condition.CompositeCondition;
import condition.QueryCondition;
import condition.ConditionCallback;

import android.text.TextUtils;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.code.MessageCodeConverter;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.MessageModelDao;
import com.taobao.message.ripple.udm.condition.OperatorEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class for building message query conditions based on message Code
 */
public class MessageCodeConditionBuilder {

    /**
     * Build message query conditions based on Code list
     * @param codes Message Code list
     * @return Query conditions
     */
    public static QueryCondition buildByCodeList(List<Code> codes) {
        // Composite of type 1: any of the member conditions
        CompositeCondition compositeCondition = new CompositeCondition(1);
        
        for (Code code : codes) {
            // Get message ID
            String messageId = MessageCodeConverter.getMessageId(code);
            // Get client message ID
            String clientCode = MessageCodeConverter.getClientId(code);
            
            // If both are empty, skip
            if (TextUtils.isEmpty(messageId) && TextUtils.isEmpty(clientCode)) {
                // Codes with neither ID add nothing. An empty list, or one holding only such
                // codes, yields a composite with no member conditions, and a null list throws
                // NullPointerException in the loop.
                continue;
            }
            
            // Prefer messageId query
            QueryCondition condition = null;
            // A code with a message ID matches only by that ID. Its client ID is then ignored, so
            // no status check applies to it.
            if (!TextUtils.isEmpty(messageId)) {
                // If messageId exists, only query by messageId
                condition = getMsgIdCondition(messageId);
            } else if (!TextUtils.isEmpty(clientCode)) {
                // If no messageId, query by clientCode and status
                condition = getClientCodeAndStatusCondition(clientCode);
            }
            
            // The skip above guarantees the condition is non-null here, so each usable code adds
            // exactly one alternative to the any-of composite.
            Collections.addAll(compositeCondition.conditions, condition);
        }
        
        return compositeCondition;
    }
    
    /**
     * Build message query conditions based on message list
     * @param messages Message list
     * @return Query conditions
     */
    public static QueryCondition buildByMessageList(List<MessageModel> messages) {
        List<Code> codes = new ArrayList<>();
        for (MessageModel message : messages) {
            // Messages without a code contribute no condition.
            if (message.getMessageCode() != null) {
                codes.add(message.getMessageCode());
            }
        }
        return buildByCodeList(codes);
    }
    
    /**
     * Build query conditions including clientCode and status
     * @param clientCode Client message ID
     * @return Query conditions
     */
    private static QueryCondition getClientCodeAndStatusCondition(String clientCode) {
        // Composite of type 0: all member conditions
        CompositeCondition compositeCondition = new CompositeCondition(0);
        // Messages known only by client code are matched together with a status check, unlike
        // those with a message ID.
        QueryCondition clientCodeCondition = new ConditionCallback(
                MessageModelDao.Properties.ClientCode,
                OperatorEnum.EQUAL,
                clientCode);
        
        // Status must be one of 11, 12 or 13
        CompositeCondition statusCondition = new CompositeCondition(1);
        QueryCondition[] statusConditions = new QueryCondition[]{
                new ConditionCallback(MessageModelDao.Properties.Status, OperatorEnum.EQUAL, 11),
                new ConditionCallback(MessageModelDao.Properties.Status, OperatorEnum.EQUAL, 12),
                new ConditionCallback(MessageModelDao.Properties.Status, OperatorEnum.EQUAL, 13)
        };
        Collections.addAll(statusCondition.conditions, statusConditions);
        
        // The client code must match and the status must also satisfy the nested any-of composite.
        QueryCondition[] conditions = new QueryCondition[]{
                clientCodeCondition, statusCondition};
        Collections.addAll(compositeCondition.conditions, conditions);
        
        return compositeCondition;
    }
    
    /**
     * Build condition based on message ID
     * @param messageId Message ID
     * @return Query conditions
     */
    private static QueryCondition getMsgIdCondition(String messageId) {
        return new ConditionCallback(
                MessageModelDao.Properties.MessageId,
                OperatorEnum.EQUAL,
                messageId);
    }
}
