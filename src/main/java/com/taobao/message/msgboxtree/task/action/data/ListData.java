/*
 * Holds the parameters of one list request for a tree node: where to start (cursor), which way to
 * page (fetchType), how many items per page, paging settings, a single filter choice, an optional
 * seller filter and an extData string. The task engine carries it as the task's data.
 * BaseRemoteListHandler reads the cursor, fetchType, pageSize and extData from it when it decides
 * on and runs a network fetch. clone gives a field-by-field copy, so a request can be changed
 * without touching the original.
 */
package com.taobao.message.msgboxtree.task.action.data;

import com.taobao.message.common.inter.service.type.FetchType;

//拉取节点的参数
public class ListData implements Cloneable{
    /**
     * A cursor of -1 is the default start point. BaseRemoteListHandler passes it unchanged to the
     * remote fetch unless a subclass's getRemoteCursor picks another cursor.
     */
    private long cursor = -1;
    private FetchType fetchType = FetchType.FetchTypeNew;
    private int pageSize = 15;

    private int pageNum=1;

    /**
     * Paging mode values for pagingMode; setPagingMode does not check that a value is one of
     * these.
     */
    public static final int PAGING_MODE_SINGLE =0;
    public static final int PAGING_MODE_ALL=1;
    private int pagingMode=PAGING_MODE_SINGLE;

    /**
     * The default is 2; no setter here checks the value.
     */
    private int pagingNodeType= 2;

    private boolean allPage=false;

    public long getCursor() {
        return cursor;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }

    public FetchType getFetchType() {
        return fetchType;
    }

    public void setFetchType(FetchType fetchType) {
        this.fetchType = fetchType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isAllPage() {
        return allPage;
    }

    public void setAllPage(boolean allPage) {
        this.allPage = allPage;
    }


    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPagingMode() {
        return pagingMode;
    }

    public void setPagingMode(int pagingMode) {
        this.pagingMode = pagingMode;
    }

    public int getPagingNodeType() {
        return pagingNodeType;
    }

    public void setPagingNodeType(int pagingNodeType) {
        this.pagingNodeType = pagingNodeType;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    /**
     * Only one filter can be active, because all choices share this single int. Any value outside
     * 1..5, as well as 0, makes every isOnly* check return false.
     */
    private int filterOption=0;//0=all,1=unread,2=stared,3=unreply,4=lisa,5=lisa to human
    /**
     * When this is non-empty, BaseRemoteListHandler uses it as a message id and fetches the page
     * around that message instead of a plain page from the cursor.
     */
    private String extData=null;
    //按卖家id筛选条件
    private String sellerIdFilter=null;


    public void setFilterOption(int filterOption) {
        this.filterOption = filterOption;
    }

    public boolean isOnlyUnread(){
        return filterOption==1;
    }
    public boolean isOnlyStared(){
        return filterOption==2;
    }
    public boolean isOnlyUnreply(){
        return filterOption==3;
    }

    public boolean isOnlyLisa(){
        return filterOption==4;
    }
    public boolean isOnlyLisaToHuman(){
        return filterOption==5;
    }

    /**
     * 设置过滤卖家
     * */
    public void setSellerIdFilter(String sellerIdFilter){
        this.sellerIdFilter = sellerIdFilter;
    }

    public String getSellerIdFilter(){
        return  this.sellerIdFilter;
    }

    /**
     * Sets only these three fields; the paging, filter and extData fields keep their defaults.
     */
    public ListData(long cursor,FetchType fetchType,int pageSize){
        this.cursor=cursor;
        this.fetchType=fetchType;
        this.pageSize=pageSize;
    }

    /**
     * Object.clone copies each field, so the copy shares the FetchType and String references. The
     * catch branch cannot run in practice, because this class implements Cloneable.
     */
    @Override
    public ListData clone() {
        try {
            return  (ListData)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return  null;
    }

    /**
     * Leaves every field at its default: cursor -1, FetchTypeNew, page size 15, page 1, single
     * paging mode.
     */
    public ListData() {
    }

}
