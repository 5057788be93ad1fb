/*
 * Declares three native calls into the NINW library: server totals, one NLM's named statistic and
 * a named server statistic. A failed library load is swallowed, so the first call then throws
 * UnsatisfiedLinkError.
 */
package com.novell.application.install.util;

/**
 * Server memory and NLM statistics (NINW native library), written to the performance log while
 * files are copied.
 */
public class NStats
{
	static {
		try {
			System.loadLibrary("NINW");
		}
		catch (UnsatisfiedLinkError e) {
		}
	}

	public native void getNLMTotals(long[] totalMem, long[] cacheMem, long[] cachedFile, long[] uCached);
	public native long getNLMStats(String nlmName, String statName);
	public native long getStat(String statName);
}
