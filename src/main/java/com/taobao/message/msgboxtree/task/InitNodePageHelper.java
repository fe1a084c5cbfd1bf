/*
 * Keeps per-node paging state for node initialization in the shared KV store and serializes
 * initialization runs across threads. Keys join an identifier with the node code's string form, so
 * each identifier/code pair has its own cursor and session-list marker. The cursor is stored as a
 * decimal string and parsed back on read. tryInit and onCompleted form a claim/release pair around
 * a static flag: a caller that gets true must later call onCompleted, or the next caller waits up
 * to a minute and then gets false.
 */
package com.taobao.message.msgboxtree.task;

import com.taobao.message.common.code.Code;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.util.ValueUtil;

/**
 * 初始化节点分页信息（cursor、nextFromSessionList）的KV存取，以及初始化过程的互斥控制
 */
public class InitNodePageHelper {
    private static final String KEY_INIT_NODE_CURSOR = "init_node_page_cursor_%s_%s";
    private static final String KEY_INIT_NODE_NEXTFROMSESSIONLIST = "init_node_page_nextFromSessionList_%s_%s";
    private static boolean isIniting = false;
    private static Object sync = new Object();

    private static String getNodeCursorKey(String identifier, Code code){
        return "init_node_page_cursor_" + identifier + "_" + code.toString();
    }

    private static String getNodeNextFromSessionListKey(String identifier, Code code){
        return "init_node_page_nextFromSessionList_" + identifier + "_" + code.toString();
    }

    /**
     * 获取初始化时的cursor信息
     */
    public static long getInitNodeCursor(String identifier, Code code){
        String key = getNodeCursorKey(identifier, code);
        return ValueUtil.getLong(ConfigManager.getInstance().getKvStoreProvider().getStringKV(key));
    }


    public static String getInitNodeNextFromSessionList(String identifier, Code code){
        String key = getNodeNextFromSessionListKey(identifier, code);
        return ConfigManager.getInstance().getKvStoreProvider().getStringKV(key);
    }

    public static void putInitNodeCursor(String identifier, Code code, long cursor){
        String key = getNodeCursorKey(identifier, code);
        String value = String.valueOf(cursor);
        ConfigManager.getInstance().getKvStoreProvider().addStringKV(key, value);
    }


    public static void putInitNodeNextFromSessionList(String identifier, Code code, String nextFromSessionList){
        String key = getNodeNextFromSessionListKey(identifier, code);
        ConfigManager.getInstance().getKvStoreProvider().addStringKV(key, nextFromSessionList);
    }

    public static final boolean tryInit(String identifier, long cursor) {
        // The class lock stays held during the wait below, and wait releases only sync, so at most
        // one caller waits at a time while the others block here.
        synchronized (InitNodePageHelper.class) {
            synchronized (sync) {
                if (isIniting) {
                    try {
                        // The wait is bounded: if the holder never calls onCompleted, it returns
                        // after 60 seconds with the flag still set, and the call yields false. An
                        // interrupt is printed and then falls through to the same check.
                        sync.wait(60 * 1000);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
                if (!isIniting) {
                    isIniting = true;
                    return true;
                }

                return false;
            }
        }
    }

    public static void onCompleted(){
        synchronized (sync){
            isIniting = false;
            sync.notifyAll();
        }
    }

}
