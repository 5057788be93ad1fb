package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.fw.FwUtils;

import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * A UiHandler wrapper class that manages UiHandlers as a group.
 */
public class ControlGroupUiHandler extends UiHandler
{
	// List of UiHandlers
	private UiHandler [] m_uiHandlers = null;
	// The cleansed versions of the fields that this UiHandler
	// wraps
	private String m_safeFieldName = null;

	/**
	 *
	 * Create a UiHandler from a list of UiHandlers.  If null is
	 * passed as the label, nothing is rendered.
	 * @throws NullPointerException if an array of UiHandelrs is
	 * not passed in
	 * @param uiHandlers An array of dynamic control objects to
	 * manage
	 * @param label The visuable label for the "control"
	 * @param groupName Non visuable identifies for the group of UiHandles
	 */
	public ControlGroupUiHandler(UiHandler [] uiHandlers, String label, String groupName)
	{
		// Sanity checks
		if(uiHandlers == null)
			throw new NullPointerException("uiHandlers param cannot be null");

		// The array is kept as given, not copied, so later changes to it by the caller show up
		// here; an empty array is accepted but breaks printFocus.
		m_uiHandlers = uiHandlers;
		// A null label is stored as customLabel too, which makes the label row be skipped when
		// rendering.
		setParameterValue("customLabel", label);
		// The safe name forms part of a script variable, window.container_<name>.
		m_safeFieldName = FwUtils.getSafeName(groupName);
	}

	public boolean isEDirAttribute()
	{
		return false;
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.UiHandler#printLabelLeftOfControl(java.io.PrintWriter, java.lang.String, com.novell.emframe.dev.TaskContext)
	 */
	public void printLabelLeftOfControl(PrintWriter pw, String tabs, TaskContext taskContext)
	{
		// A group always renders its label above its members, whatever layout is asked for.
		printLabelAboveControl(pw, tabs, taskContext);
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.UiHandler#printLabelAboveControl(java.io.PrintWriter, java.lang.String, com.novell.emframe.dev.TaskContext)
	 */
	public void printLabelAboveControl(PrintWriter pw, String tabs, TaskContext taskContext)
	{
		// Publishes the member attribute names as a script array for the container action handler;
		// the comma goes only between entries, so three members give "a","b","c".
		pw.print("<SCRIPT> window.container_" + m_safeFieldName + " = [ ");

		for(int i = 0; i < m_uiHandlers.length; i++)
		{
			pw.println("\"" + m_uiHandlers[i].getEncodedAttributeName() + "\"");
			if(i + 1 < m_uiHandlers.length)
				pw.print(",");	
		}

		pw.println("] </SCRIPT>");
		
		String customLabel = getParameterValue("customLabel");
		if(null != customLabel)
			pw.println("<TR><TD colspan=\"2\">" + customLabel + "</TD></TR>");
		pw.println("<TR><TD><TABLE><TR><TD width=\"15px\"></TD><TD><TABLE>");
		for(int i = 0; i < m_uiHandlers.length; i++)
			m_uiHandlers[i].printLabelAboveControl(pw, tabs + "   ", taskContext);
		pw.println("</TABLE></TD></TR></TABLE></TD></TR>");
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.UiHandler#printMandatoryCheckCode(java.io.PrintWriter, java.lang.String, boolean)
	 */
	public void printMandatoryCheckCode(PrintWriter pw, String tabs, boolean forceMandatory)
	{
		for(int i = 0; i < m_uiHandlers.length; i++)
			m_uiHandlers[i].printMandatoryCheckCode(pw, tabs, forceMandatory);
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.UiHandler#printExitCode(java.io.PrintWriter, java.lang.String)
	 */
	public void printExitCode(PrintWriter pw, String tabs)
	{
		for(int i = 0; i < m_uiHandlers.length; i++)
			m_uiHandlers[i].printExitCode(pw, tabs);
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.UiHandler#printInitCode(java.io.PrintWriter, java.lang.String)
	 */
	public void printInitCode(PrintWriter pw, String tabs)
	{
		for(int i = 0; i < m_uiHandlers.length; i++)
			m_uiHandlers[i].printInitCode(pw, tabs);
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.UiHandler#printScript(java.io.PrintWriter, java.lang.String)
	 */
	public void printScript(PrintWriter pw, String tabs)
	{
		pw.println(tabs + "   <SCRIPT>");
		pw.println(tabs + "      addActionHandler('" + context.getEncodedAttributeName() + "', 'uiah_container');");
		pw.println(tabs + "   </SCRIPT>");
		for(int i = 0; i < m_uiHandlers.length; i++)		
			m_uiHandlers[i].printScript(pw, tabs);		
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.UiHandler#printFocus(java.io.PrintWriter, java.lang.String)
	 */
	public void printFocus(PrintWriter pw, String tabs)
	{
		// Focus goes to the first member only; an empty group throws
		// ArrayIndexOutOfBoundsException here.
		m_uiHandlers[0].printFocus(pw, tabs);
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.UiHandler#makeMultiPartFrom()
	 */
	public boolean makeMultiPartFrom()
	{
		// The form must be multipart if any single member needs it.
		for(int i = 0; i < m_uiHandlers.length; i++)
			if(m_uiHandlers[i].makeMultiPartFrom())
				return true;
		return false;
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.UiHandler#getSharedHeaderCode()
	 */
	public String [] getSharedHeaderCode()
	{
		// Merges members' shared header code in first-seen order, dropping duplicates and skipping
		// members that return null.
		ArrayList<String> temp = new ArrayList<String>();
		for(int i = 0; i < m_uiHandlers.length; i++)
		{
			String [] code = m_uiHandlers[i].getSharedHeaderCode();
			if(code != null)
			{
				for(int j = 0; j < code.length; j++)
					if(!temp.contains(code[j]))
						temp.add(code[j]);
			}
		}
		return temp.toArray(new String[temp.size()]);
	}
}
