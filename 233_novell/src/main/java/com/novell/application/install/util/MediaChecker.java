/*
 * Contract with a boolean checkMedia that may throw InstallException, descriptive getters, and a
 * settable path.
 */
package com.novell.application.install.util;

public interface MediaChecker 
{
    public boolean checkMedia() throws InstallException;
    public String getMediaDescription();
    public String getMediaFileName();
    public String getMediaVolumeName();
    public String getPath();
    public void setPath(String mPath);
 }
