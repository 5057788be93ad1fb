/*
 * Sends portal debug output through the event system. Every log overload picks a level, a source
 * tag, a message and a throwable, and all of them end in post. Overloads with a throwable but no
 * level use level 1, and overloads with only text use level 3. The two (level, tag, message)
 * overloads differ only in argument order.
 */
package com.novell.nps.debug;

import com.novell.emframe.fw.DebugLogging;
import com.novell.nps.event.PortalEventManager;

/**
 * Portal debug messages: each one is posted as a DebugLogEvent to the
 * PortalEventManager, whose listeners (DebugLogging) write it out.
 * Levels: 1 errors, 2 warnings, 3 information.
 */
public class Debug
{
    public static boolean isLoggable(int iLevel)
    {
        return DebugLogging.isLoggable(iLevel);
    }

    public static void log(int iLevel, String sSourceTag, String sMessage)
    {
        post(iLevel, sSourceTag, sMessage, null);
    }

    public static void log(String sSourceTag, int iLevel, String sMessage)
    {
        post(iLevel, sSourceTag, sMessage, null);
    }

    public static void log(String sSourceTag, int iLevel, Throwable t)
    {
        post(iLevel, sSourceTag, null, t);
    }

    public static void log(String sSourceTag, Throwable t)
    {
        post(1, sSourceTag, null, t);
    }

    public static void log(String sSourceTag, String sMessage)
    {
        post(3, sSourceTag, sMessage, null);
    }

    public static void log(String sMessage)
    {
        post(3, null, sMessage, null);
    }

    private static void post(int iLevel, String sSourceTag, String sMessage, Throwable t)
    {
        // The level is checked before the event is built, so an unloggable message creates and
        // queues nothing.
        if (isLoggable(iLevel)) {
            PortalEventManager.postEvent(new DebugLogEvent(iLevel, sSourceTag, sMessage, t));
        }
    }
}
