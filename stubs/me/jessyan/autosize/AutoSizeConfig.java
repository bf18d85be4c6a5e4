package me.jessyan.autosize;

/**
 * Stand-in for AutoSizeConfig of AndroidAutoSize (me.jessyan, not served by Maven Central): holds
 * the design size in dp that the Application sets (375 x 667 on phones, 667 x 375 on tablets).
 * Screens that implement CustomAdapt name their own size. The library's density rewriting of each
 * screen is not part of this stand-in: screens keep the system density.
 */
public class AutoSizeConfig {

    private static volatile AutoSizeConfig sInstance;

    private int designWidthInDp;
    private int designHeightInDp;

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    private AutoSizeConfig() {
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }
}
