/*
 * The trace settings are static and shared by the whole process; at the default level 0, level-5
 * traces print only after the level is raised to 5 or all debugging is turned on.
 */
package com.novell.WebServiceSDK;

/**
 * Trace output of the SDK on System.out: a line is written when all debugging is on, or when its
 * level is at most the set level.
 */
public class WSDebug
{
    private static boolean s_AllDebug = false;
    private static int s_Level = 0;

    public static void setAllDebug(boolean on)
    {
        s_AllDebug = on;
    }

    public static void setLevel(int level)
    {
        s_Level = level;
    }

    public static void trace(int level, String text)
    {
        if (s_AllDebug || level <= s_Level)
        {
            System.out.println("WSDebug(" + level + "): " + text);
        }
    }
}
