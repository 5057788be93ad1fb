/*
 * A subclass of AppMgrInstaller that registers no settings panels and only logs when asked to save
 * settings; installCustomServer logs and returns 0 without using its arguments. idName is static,
 * so each new instance overwrites the ID seen by all instances.
 */
package com.novell.install.zenworks;

import com.novell.application.install.PanelManager;

public class AppMgrCustom extends AppMgrInstaller {
    static final long serialVersionUID = -6235779788116509103L;

    static String idName;
    
    public AppMgrCustom(String ID) {
        idName = ID;
    }
    
    public void registerSettingsPanels( PanelManager pm ){
        return;
    }

    public void SaveSettingsToResponseFile() {
        Common.outputDebug("*AppMgrCustom:saveSettingsToResponseFile "+idName);
    }
    
    /*
     * Placeholder for installing a custom server; isNTServer tells
     * whether the server is an NT server
     */
    public int installCustomServer(String server, int isNTServer) {
        int NTVersion = 0;
        int rcode = 0;

        Common.outputDebug("*AppMgrCustom:installCustomServer");

        return rcode;
    }
}
