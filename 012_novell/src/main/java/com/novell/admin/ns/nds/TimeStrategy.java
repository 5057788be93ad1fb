package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * NDS times are given in seconds, while the base class is handed milliseconds.
 */
final class TimeStrategy extends com.novell.admin.ns.TimeStrategy
{
    public TimeStrategy()
	{
		super();
	}

    /**
      Creates a ValueComponent from the given value
	 @param o the value to create the component from
	*/
      
	public ValueComponent createValueComponent(Object o)
		throws ComponentCreationException
	{
		// numbers are taken as seconds and converted to milliseconds
		if (o instanceof Number)
		{
			// Fractions are truncated before scaling: 1.9 becomes 1 and is passed on as 1000 ms.
			long v = ((Number)o).longValue();
			return super.createValueComponent(new Long(v * 1000));
		}
		else
		{
		    return super.createValueComponent(o);
		}
	}

	/**
	 Returns the NDSSyntax of this Time
	 @return NDSSyntax.SYN_TIME
	 */
	public Syntax getSyntax()
	{
		return NDSSyntax.SYN_TIME;
	}

	/**
	 Returns a boolean whether the value is in allowable range
	 @param comp the Value to check
	 @param lowerBound the lower limit of allowable values
	 @param upperBound the upper limit of allowable values
	 @return true if the value is allowable
	 */
    public boolean isWithinBounds(ValueComponent comp, long lowerBound, long upperBound)
	{
		// Bounds are in seconds. Integer division truncates, so 1999 ms counts as 1 s.
		if (comp instanceof DateValue)
		{
			DateValue val = (DateValue)comp;
			long i = val.getMillis() / 1000;
			return (i >= lowerBound) && (i <= upperBound);
		}
        // A non-date component raises AdminError code 3.
        throw new AdminError(3, getClass());
	}
}
