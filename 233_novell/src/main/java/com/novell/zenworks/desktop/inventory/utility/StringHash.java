/*
 * Hashes a string into 0..4294967295. Strings under 16 chars use every char with multiplier 37, so
 * "ab" gives 97*37+98 = 3687. Longer strings sample every len/8-th char with multiplier 39.
 */
package com.novell.zenworks.desktop.inventory.utility;

public class StringHash
{
	public static long getHashCode(String s)
	{
		long h = 0;
		int i = 0;
		int len = s.length();

		if (len < 16)
		{
			for (; len > 0; len--)
			{
				h = (h * 37) + s.charAt(i++);
				while(h > 0xffffffffl)
					h = h - 0xffffffffl - 1l;
			}
		}
		else
		{
			int inc = len / 8;

			for(; len > 0; len -=inc, i += inc)
			{
				h = (h * 39) + s.charAt(i);
				while(h > 0xffffffffl)
					h = h - 0xffffffffl - 1l;
			}
		}
		return h;
	}
}
