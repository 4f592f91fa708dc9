package com.brarefen.basecore.entity;

/**
 * Holds the app's version code and the server config. The server config is one object for the
 * life of the process: Share fills it in place and everyone reads it back from here.
 */
public class VTBAppBaseConfigMgr {

    private static VTBAppBaseConfigMgr instance;
    private final VTBAppServerConfig serverConfig = new VTBAppServerConfig();
    private int currentVercode;

    private VTBAppBaseConfigMgr() {
    }

    public static synchronized VTBAppBaseConfigMgr getInstance() {
        if (instance == null) {
            instance = new VTBAppBaseConfigMgr();
        }
        return instance;
    }

    public void setCurrentVercode(int currentVercode) {
        this.currentVercode = currentVercode;
    }

    public VTBAppServerConfig getServerConfig() {
        return serverConfig;
    }

    /**
     * The running build is the one under store review when its version code is the server's
     * review_ver; ads stay off then.
     */
    public boolean isReview() {
        return currentVercode == serverConfig.getReview_ver();
    }
}
