package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Random;

/**
 * Gives random offsets in [low, high). Bounds given in either order are swapped so low is the
 * smaller.
 */
class RandGen 
{
	long m_lowBound = 0;
	long m_highBound = 0;
	Random m_random = null;
	
	public RandGen(long low, long high)
	{
		if (high > low)
		{
			m_lowBound = low;
			m_highBound = high;
		}
		else
		{
			m_lowBound = high;
			m_highBound = low;
		}
			
		m_random = new Random(System.currentTimeMillis());
	}
	
	long nextVal()
	{
		long range = (m_highBound - m_lowBound);
		// When both bounds are equal this returns 0, not the bound itself.
		if (range == 0)
			return 0;
		
		long value = m_random.nextLong();
		
		// java takes the modulus of a negative number which
		// results this being a negative number
		if (value < 0)
			value = -value;
		
		value = (value % range);
				
		value += m_lowBound;
			
		return value;
	}
}
