/*
 * Draws pseudo-random longs from a range fixed at construction. The bounds are stored in ascending
 * order, and a Random seeded from the current time supplies the values.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Random;

//=============================================================================
// Class RandGen
//=============================================================================

class RandGen
{
    long m_lowBound;
    long m_highBound;
    Random m_random;

    //-----------------------------------------------------------------------------
    public RandGen (long lowBound, long highBound)
    {
        // Swapping lets callers pass the bounds in either order: (50, 10) is stored as low 10,
        // high 50.
        if (highBound > lowBound)
        {
            m_lowBound = lowBound;
            m_highBound = highBound;
        }
        else
        {
            m_lowBound = highBound;
            m_highBound = lowBound;
        }
        m_random = new Random(System.currentTimeMillis());
    }

    //-----------------------------------------------------------------------------
    long nextVal()
    {
        long diff = m_highBound - m_lowBound;
        // Equal bounds leave no range to draw from, so the single value is returned.
        if (diff == 0) return m_lowBound;
        long val = m_random.nextLong();
        if (val < 0) val = -val;
        // For a non-negative draw the remainder lies in 0..diff-1, so bounds 10 and 50 give
        // results from 10 to 49.
        return (val % diff) + m_lowBound;
    }
}
