package app.tracking3;

import java.util.Map;
import java.util.Stack;

/**
 * Holds per-page SPM tracking state. getSpmWebPageStack and getCntPageProperties return raw Stack
 * and Map types, so element types are not checked at compile time.
 */
public interface SpmPageTracker {
    /**
     * get spm tracking status
     */
    boolean isSPMTrackingEnable();

    /**
     * base page spm value init
     */
    void initBaseSPMPageValue();

    /**
     * store next page info
     */
    void storeNextPageInfo(String nextPageSpm, String nextPageParams);

    /**
     * get spmCnt
     */
    String getSpmCnt();

    /**
     * get spmB
     */
    String getSpmB();

    /**
     * set nextPageSPM
     */
    void setNextPageSPM(String nextPageSPM);

    /**
     * get nextPageSPM
     */
    String getNextPageSPM();

    /**
     * set nextPageParams
     */
    void setNextPageParams(String nextPageParams);

    /**
     * get nextPageParams
     */
    String getNextPageParams();

    /**
     * set appearCalled
     */
    void setAppearCalled(boolean status);

    /**
     * get appearCalled
     */
    boolean isAppearCalled();

    /**
     * when page pageAppear call this method
     */
    void pageAppear();

    /**
     * get spmWeb page stack
     */
    Stack getSpmWebPageStack();

    /**
     * get page name
     */
    String getPageName();

    /**
     * get cnt page properties
     */
    Map getCntPageProperties();
}
