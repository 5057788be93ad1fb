package com.novell.admin.fssnapins;

import java.text.MessageFormat;
import java.text.NumberFormat;

/*
 * A class to format a number of bytes into kb mb gb tb etc.
 */
public class NByteNumberFormatter
{
	/**
	 * Divides by 1024 until the value is below 1024, or stops at TB. For example, 1536 bytes gives
	 * 1.5 with powerOfK 2.
	 */
	private static long ONE_K = 1024;
	private static long HIGHWATERMARK = ONE_K;
	private float number;
	private int powerOfK;
	private NumberFormat numForm;
	private String[] powerStrings = {"KB","MB","GB","TB"};

	private void init()
	{
		numForm = NumberFormat.getNumberInstance();
		numForm.setMaximumFractionDigits(2);

		// powerOfK starts at 1 (KB), so the input is treated as KB, not bytes: 1536 reads as 1.5
		// MB, and 500 stays 500 KB.
		powerOfK = 1;
		while ( powerOfK < 4 )
		{
			if ( number >= HIGHWATERMARK )
			{
				number /= ONE_K;
				powerOfK++;
			}
			else
				break;
		}
	}
	

	/**
	 * Get the formatted number.
	 */
	public String getNumberString()
	{
		return numForm.format(number);
	}

	/**
	 * Get the unit string.
	 */
	public String getUnits()
	{
		// powerOfK stays within 1..4, so the index always fits the four units.
		return powerStrings[powerOfK-1];
	}

	/**
	 * Get the number and the units.
	 */
	public String getNumberWithUnits()
	{
		return MessageFormat.format("{0} {1}",getNumberString(), getUnits());
	}

	/**
	 * Create an NByteNumberFormatter with an int value
	 */
	public NByteNumberFormatter(int bytes){
		number = bytes;
		init();
	}

	/**
	 * Create an NByteNumberFormatter with a float value
	 */
	public NByteNumberFormatter(float bytes)
	{
		number = bytes;
		init();
	}
}
