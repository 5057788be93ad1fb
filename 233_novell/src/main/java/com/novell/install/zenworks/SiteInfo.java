package com.novell.install.zenworks;

/*
**  This class stashes away Site info in one location so that it can be accessed from different panels
*/

public class SiteInfo
{
    /**
     * Static so every panel in the same JVM sees the last values set; siteName is null until set.
     */
    private static int siteID;
    private static String siteName;

    // siteID
    public static void setSiteID(int id)
    {
	siteID = id;
    }
    public static int getSiteID()
    {
	return siteID;
    }

    // siteName
    public static void setSiteName(String name)
    {
	siteName = name;
    }
    public static String getSiteName()
    {
	return siteName;
    }
}
