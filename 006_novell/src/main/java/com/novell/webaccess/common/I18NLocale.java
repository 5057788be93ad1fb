/*
 * Picks a Locale once, at construction, and keeps it. The source is the request's locale or the
 * given one, and the JVM default stands in when either is null.
 */
package com.novell.webaccess.common;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * The locale a browser asks for (its Accept-Language), or a given one.
 */
public class I18NLocale
{
    private Locale m_locale;

    public I18NLocale(HttpServletRequest req)
    {
        m_locale = (req != null && req.getLocale() != null) ? req.getLocale() : Locale.getDefault();
    }

    public I18NLocale(Locale locale)
    {
        m_locale = (locale != null) ? locale : Locale.getDefault();
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public String toString()
    {
        return m_locale.toString();
    }
}
