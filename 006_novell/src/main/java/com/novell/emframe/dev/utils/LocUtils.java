/*
 * Chooses the locale for rendering, preferring the session's stored choice over the JVM default.
 */
package com.novell.emframe.dev.utils;

import com.novell.emframe.fw.FwUtils;

import java.util.Locale;

import javax.servlet.http.HttpSession;

/**
 * Locale helpers for pages and tags.
 */
public class LocUtils
{
    /** The locale the user chose for the session (see SelectLanguage), else the default. */
    public static Locale getCurrentLocale(HttpSession session)
    {
        // A null session skips the framework lookup, and a session without a choice also falls
        // back to the default.
        Locale locale = (session != null) ? FwUtils.getCurrentLocale(session) : null;
        return (locale != null) ? locale : Locale.getDefault();
    }
}
