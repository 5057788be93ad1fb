/*
 * Renders a block of HTML taken verbatim from the handler's htmlarea parameter inside a table row.
 * Both label layouts store the task context first and then print the same row: the hidden input
 * and the HTML in one cell, the mode selector in a top-aligned second cell.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class HTMLAreaUiHandler extends UiHandler
{
	protected String m_htmlText;

	public HTMLAreaUiHandler() {}

	public void printUiCode(java.io.PrintWriter pw, String indent)
	{
		// The parameter is read again and cached on every render, so getHTMLAreaValue returns null
		// until printUiCode has run at least once, or when the parameter is absent.
		m_htmlText = getParameterValue("htmlarea");

		if( m_htmlText != null )
			pw.println(m_htmlText);
	}

	public String getHTMLAreaValue()
	{
		return m_htmlText;
	}

	public boolean isEDirAttribute()
	{
		return false;
	}

	public void printLabelAboveControl(PrintWriter pw, String indent, TaskContext taskContext)
	{
		m_taskContext = taskContext;

		pw.println(indent + "<TR>");
		pw.println(indent + "   <TD>");
		printHiddenInput(pw, indent + "      ");
		printUiCode(pw, indent + "      ");
		pw.println(indent + "   </TD>");

		pw.println(indent + "   <TD valign=\"top\">");
		printModeSelectorCode(pw, indent + "      ");
		pw.println(indent + "   </TD>");

		pw.println(indent + "</TR>");
	}

	public void printLabelLeftOfControl(PrintWriter pw, String indent, TaskContext taskContext)
	{
		m_taskContext = taskContext;

		pw.println(indent + "<TR>");
		pw.println(indent + "   <TD>");
		printHiddenInput(pw, indent + "      ");
		printUiCode(pw, indent + "      ");
		pw.println(indent + "   </TD>");

		pw.println(indent + "   <TD valign=\"top\">");
		printModeSelectorCode(pw, indent + "      ");
		pw.println(indent + "   </TD>");

		pw.println(indent + "</TR>");
	}
}
