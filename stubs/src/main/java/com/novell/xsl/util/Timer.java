// Stand-in for the maker's XSL engine, com.novell.xsl.util.Timer (not served by any registry):
// measures the time of the steps of a rendering.
package com.novell.xsl.util;

public class Timer
{
    private final long m_lStart = System.currentTimeMillis();
    private long m_lLap = m_lStart;

    /** Milliseconds since the last lap (or the start). */
    public long getLapTime()
    {
        long lNow = System.currentTimeMillis();
        long lLap = lNow - m_lLap;
        m_lLap = lNow;
        return lLap;
    }

    /** Milliseconds since the start. */
    public long getTotalTime()
    {
        return System.currentTimeMillis() - m_lStart;
    }

    public String millisToString(long lMillis)
    {
        return lMillis + " ms";
    }
}
