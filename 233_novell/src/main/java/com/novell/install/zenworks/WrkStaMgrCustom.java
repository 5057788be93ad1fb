/*
 * Gives the workstation-manager product an empty settings-panel hook, and a response-file save
 * that only logs the ID held in a static field set by the constructor.
 */
package com.novell.install.zenworks;

import com.novell.application.install.PanelManager;

public class WrkStaMgrCustom extends WrkStaMgrInstaller
{
	final static long serialVersionUID = -6235779788116509103L;
	
    /**
     * Shared by all instances; the last constructor call sets it.
     */
    static String idName;

    public WrkStaMgrCustom(String ID)
    {
    	super();
        idName = ID;
    }

    public void registerSettingsPanels(PanelManager settingsPanels)
    {
        // Registers no settings panels.
    }

    public void SaveSettingsToResponseFile()
    {
        Common.outputDebug("*WrkStaMgrCustom:SaveSettingsToResponseFile "+idName);
    }
}
