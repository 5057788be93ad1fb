package com.novell.service.registry;

/**
 * Registry key information returned by regQueryInfoKey
 */
public class Information
{
	/**
	 * Passed to regQueryInfoKey by getKeyInfo, returned only when ccode is 0.
	 */
	public int	subKeyCount;
	public int	maxSubKeyNameLength;
	public int	valueCount;
	public int	maxValueNameLength;
	public int	maxValueSize;
	public int	lastWriteTime;
}
