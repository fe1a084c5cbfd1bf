/*
 * Holds the intro's flags in two groups. Eight final flags are fixed by the constructor and read
 * through getters. One model, which starts null, and fifteen booleans, which start false, are
 * changed in place through void setters. Because each setter mutates this instance instead of
 * building a new one, every holder of the reference sees each change at once. The class keeps
 * Object's identity-based equals and hashCode, so two states with the same flags are not equal.
 */
package model;

import com.ebay.kr.ralmelix.main.data.GnbCenterAreaUiModel;

/**
 * The main screen intro's flags. IntroComponentIntentReceiver changes them for each intent and derives
 * the intro's UI state from them. What the launch decides (whether the ad intro is on, first launch,
 * splash, whether the intro and the lottie have already finished) is given when the state is built.
 */
public final class IntroComponentState {
    /**
     * Launch-time flags have no setters, so changing one of them means constructing a new state.
     */
    private final boolean adIntroEnabled;
    private final boolean firstLaunch;
    private final boolean splashShown;
    private final boolean introFinished;
    private final boolean gnbVisible;
    private final boolean adIntroReady;
    private final boolean introLoading;
    private final boolean lottieFinished;

    /**
     * Stays null until setGnbCenterAreaModel runs, and toString then prints it as null.
     */
    private GnbCenterAreaUiModel gnbCenterAreaModel;
    /**
     * Java's default leaves every mutable boolean false until its setter is called, so a fresh
     * state reads as not started, not paused and not expanded.
     */
    private boolean introStarted;
    private boolean introPaused;
    private boolean adIntroStarted;
    private boolean adIntroDone;
    private boolean speechBubbleVisible;
    private boolean lottieVisible;
    private boolean dynamicIconVisible;
    private boolean dynamicIconActive;
    private boolean navigationVisible;
    private boolean overlayVisible;
    private boolean overlayDismissed;
    private boolean gnbHidden;
    private boolean expanded;
    private boolean pendingNavigation;
    private boolean menuOpen;

    /**
     * The eight booleans are positional and follow field order. Swapping two of them still
     * compiles: for example, (true, false, …) sets adIntroEnabled to true and firstLaunch to
     * false.
     */
    public IntroComponentState(boolean adIntroEnabled, boolean firstLaunch, boolean splashShown,
            boolean introFinished, boolean gnbVisible, boolean adIntroReady, boolean introLoading,
            boolean lottieFinished) {
        this.adIntroEnabled = adIntroEnabled;
        this.firstLaunch = firstLaunch;
        this.splashShown = splashShown;
        this.introFinished = introFinished;
        this.gnbVisible = gnbVisible;
        this.adIntroReady = adIntroReady;
        this.introLoading = introLoading;
        this.lottieFinished = lottieFinished;
    }

    public boolean isAdIntroEnabled() { return adIntroEnabled; }
    public boolean isFirstLaunch() { return firstLaunch; }
    public boolean isSplashShown() { return splashShown; }
    public boolean isIntroFinished() { return introFinished; }
    public boolean isGnbVisible() { return gnbVisible; }
    public boolean isAdIntroReady() { return adIntroReady; }
    public boolean isIntroLoading() { return introLoading; }
    public boolean isLottieFinished() { return lottieFinished; }

    public GnbCenterAreaUiModel getGnbCenterAreaModel() { return gnbCenterAreaModel; }
    public void setGnbCenterAreaModel(GnbCenterAreaUiModel model) { this.gnbCenterAreaModel = model; }

    /**
     * Like the other setters, this returns nothing and overwrites the field in place, so calling
     * it twice with the same value leaves the state unchanged.
     */
    public void setIntroStarted(boolean started) { this.introStarted = started; }

    public boolean isIntroPaused() { return introPaused; }
    public void setIntroPaused(boolean paused) { this.introPaused = paused; }

    public void setAdIntroStarted(boolean started) { this.adIntroStarted = started; }

    /** The ad intro's done flag: set once it finished. */
    public boolean isAdIntroDone() { return adIntroDone; }
    /**
     * The setter's name differs from its field: it writes adIntroDone, which isAdIntroDone then
     * returns.
     */
    public void setAdIntroFinished(boolean finished) { this.adIntroDone = finished; }

    public void setSpeechBubbleVisible(boolean visible) { this.speechBubbleVisible = visible; }
    public void setLottieVisible(boolean visible) { this.lottieVisible = visible; }
    public void setDynamicIconVisible(boolean visible) { this.dynamicIconVisible = visible; }
    public void setDynamicIconActive(boolean active) { this.dynamicIconActive = active; }
    public void setNavigationVisible(boolean visible) { this.navigationVisible = visible; }
    public void setOverlayVisible(boolean visible) { this.overlayVisible = visible; }
    public void setOverlayDismissed(boolean dismissed) { this.overlayDismissed = dismissed; }
    public void setGnbHidden(boolean hidden) { this.gnbHidden = hidden; }

    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    public boolean isPendingNavigation() { return pendingNavigation; }
    /**
     * pendingNavigation and menuOpen are plain flags, and this class does not tie either one to
     * navigationVisible or any other flag.
     */
    public void setPendingNavigation(boolean pending) { this.pendingNavigation = pending; }

    public boolean isMenuOpen() { return menuOpen; }
    public void setMenuOpen(boolean open) { this.menuOpen = open; }

    /**
     * Prints all twenty-four fields: the eight launch flags first, then the model and the fifteen
     * mutable booleans in declaration order.
     */
    @Override
    public String toString() {
        // String concatenation turns a null gnbCenterAreaModel into the text null rather than
        // throwing.
        return "IntroComponentState(adIntroEnabled=" + adIntroEnabled + ", firstLaunch=" + firstLaunch
                + ", splashShown=" + splashShown + ", introFinished=" + introFinished
                + ", gnbVisible=" + gnbVisible + ", adIntroReady=" + adIntroReady
                + ", introLoading=" + introLoading + ", lottieFinished=" + lottieFinished
                + ", gnbCenterAreaModel=" + gnbCenterAreaModel + ", introStarted=" + introStarted
                + ", introPaused=" + introPaused + ", adIntroStarted=" + adIntroStarted
                + ", adIntroDone=" + adIntroDone + ", speechBubbleVisible=" + speechBubbleVisible
                + ", lottieVisible=" + lottieVisible + ", dynamicIconVisible=" + dynamicIconVisible
                + ", dynamicIconActive=" + dynamicIconActive + ", navigationVisible=" + navigationVisible
                + ", overlayVisible=" + overlayVisible + ", overlayDismissed=" + overlayDismissed
                + ", gnbHidden=" + gnbHidden + ", expanded=" + expanded
                + ", pendingNavigation=" + pendingNavigation + ", menuOpen=" + menuOpen + ")";
    }
}
