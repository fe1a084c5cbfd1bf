/*
 * Parses JSON protocol messages with fastjson into ProtocolInfo, checks for a header, and picks a
 * body handler from ProtocolTypeMapping by header.type. process does the whole job, processHead
 * stops after the header, and processBody converts a body separately for a given type. In debug
 * builds parse failures are rethrown as IllegalArgumentException. Otherwise they become a
 * MESSAGE_PARSE_ERROR Result, or null from processBody.
 */
package com.taobao.message.kit.procotol;

import com.alibaba.fastjson.JSON;
import com.taobao.message.kit.result.Result;
import com.taobao.message.kit.util.Env;

public class ProtocolParser {



    public static Result<ProtocolInfo> process(String message){
        try {
            return processImpl(message);
        }catch (Exception e){
            if (Env.isDebug())
                throw new IllegalArgumentException("message parse error.",e);
            else
                return Result.obtain(ErrorCode.MESSAGE_PARSE_ERROR,e.toString(),null);
        }
    }

    public static Object processBody(String body,int type) {
        try {
            ProtocolBodyHandler protocolBodyHandler = ProtocolTypeMapping.getProtocolBodyHandler(type);
            if (protocolBodyHandler == null){
                // Callers cannot tell a null returned here from the null a failing handler
                // produces in release builds.
                return null;
            }
            Object bodyObj = protocolBodyHandler.process(body);
            return bodyObj;
        } catch (Exception e) {
            if (Env.isDebug()) {
                throw new IllegalArgumentException("message parse error.",e);
            } else {
                return null;
            }
        }
    }

    public static Result<ProtocolInfo> processHead(String message){
        try {
            ProtocolInfo protocolInfo = JSON.parseObject(message,ProtocolInfo.class);
            // bodyEntity stays unset; the body can be converted later with processBody.
            if (protocolInfo == null || protocolInfo.header == null)
                return Result.obtain(ErrorCode.MESSAGE_PARSE_ERROR,"protocolInfo/header is null.",null);
            else
                return Result.obtain(protocolInfo);
        }catch (Exception e){
            if (Env.isDebug())
                throw new IllegalArgumentException("message parse error.",e);
            else
                return Result.obtain(ErrorCode.MESSAGE_PARSE_ERROR,e.toString(),null);
        }
    }

    private static Result<ProtocolInfo> processImpl(String message){
        ProtocolInfo protocolInfo = JSON.parseObject(message,ProtocolInfo.class);
        if (protocolInfo == null || protocolInfo.header == null)
            return Result.obtain(ErrorCode.MESSAGE_PARSE_ERROR,"protocolInfo/header is null.",null);
        else {
            ProtocolBodyHandler protocolBodyHandler = ProtocolTypeMapping.getProtocolBodyHandler(protocolInfo.header.type);
            // An unregistered type fails the whole message instead of returning it without a body.
            if (protocolBodyHandler == null)
                return Result.obtain(ErrorCode.MESSAGE_PARSE_ERROR,"unknow type.",null);

            // Handler exceptions propagate to process, which applies the debug or release rule.
            protocolInfo.bodyEntity = protocolBodyHandler.process(protocolInfo.body);
            return Result.obtain(protocolInfo);
        }
    }

}
