/*
 * A QuickSortVector preset with StringCompare, so elements must be Strings and sort in compareTo
 * order. main sorts the command-line arguments and prints them one per line.
 */
package com.novell.zenworks.desktop.inventory.utility;

import java.util.Enumeration;

public class QuickSortStringsVector extends QuickSortVector
{
	public QuickSortStringsVector()
	{
		super(new StringCompare());
	}

	public static void main(String[] args)
	{
		QuickSortStringsVector qs = new QuickSortStringsVector();

		for(int i = 0; i < args.length; i++)
			qs.addElement(args[i]);

		qs.sort();

		for (Enumeration e = qs.elements(); e.hasMoreElements();)
			System.out.println(e.nextElement());
	}
}
