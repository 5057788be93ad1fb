/*
 * Holds the display settings that a progress page reads for background work, set one by one
 * through plain accessors.
 */
package com.novell.emframe.fw;

/**
 * How the progress page of background work looks: its title and icon, the result string that
 * counts the objects done and the message shown when the user stopped the work.
 */
public class AsyncProgressFormat
{
    /**
     * Title and message start empty, so a page can print them unset, while the icon and the
     * counting key stay null until they are set.
     */
    private String title = "";
    private String iconUrl = null;
    private String numberOfObjectsUpdatedKey = null;
    private String interruptedMsg = "";

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getNumberOfObjectsUpdatedKey() { return numberOfObjectsUpdatedKey; }
    public void setNumberOfObjectsUpdatedKey(String key) { this.numberOfObjectsUpdatedKey = key; }
    public String getInterruptedMsg() { return interruptedMsg; }
    public void setInterruptedMsg(String interruptedMsg) { this.interruptedMsg = interruptedMsg; }
}
