/*
 * Splits the tag at its first '-' or '_', taking the later of the two when both occur, so "fr-CA"
 * gives "fr" and "CA" and "de" gives "de" and "". The one-argument constructor uses quality "1.0".
 */
package com.novell.WebServiceSDK;

/**
 * A language asked of the Web service: ISO language code, country ("" when none; "en-US" or
 * "en_US" give both) and the quality written after it in the Accept-Language header.
 */
public class WSLanguage
{
    private String m_Language;
    private String m_Country;
    private String m_Quality;

    public WSLanguage(String language)
    {
        this(language, "1.0");
    }

    public WSLanguage(String language, String quality)
    {
        int sep = Math.max(language.indexOf('-'), language.indexOf('_'));
        m_Language = sep < 0 ? language : language.substring(0, sep);
        m_Country = sep < 0 ? "" : language.substring(sep + 1);
        m_Quality = quality;
    }

    public String getLanguage()
    {
        return m_Language;
    }

    public String getCountry()
    {
        return m_Country;
    }

    public String getQuality()
    {
        return m_Quality;
    }
}
