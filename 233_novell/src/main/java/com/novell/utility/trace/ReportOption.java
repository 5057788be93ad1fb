/*
 * Holds a JOptionPane option type value for MessageBox reports.
 */
package com.novell.utility.trace;

public class ReportOption
{
	int option;

	ReportOption(int optn)
	{
		option = optn;
	}
}
