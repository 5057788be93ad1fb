/*
 * Abstract base for create-context controls that returns false from isEDirAttribute, names the
 * attribute Create Context and has no notification or action handler. Both label layouts funnel
 * into one abstract printControl, with true for label-above and false for label-left, so
 * subclasses supply only their id and printControl.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.MContext;

import java.io.PrintWriter;

public abstract class CreateContextUiHandler extends MVParamUiHandler
{
	int m_controlType = 0;

	String id = null;

	public CreateContextUiHandler(String id)
	{
		this.id = id;
	}

	public boolean isEDirAttribute()
	{
		return false;
	}

	public String getId()
	{
		return id;
	}

	public String getNotificationName()
	{
		return null;
	}

	public String getActionHandlerName()
	{
		return null;
	}

	public String getAttributeName()
	{
		return "Create Context";
	}

	private static final String[] m_dnSharedCode = new String[]
		{"iman:validateNumberScripts", "iman:osScripts"};

	public String[] getSharedHeaderCode()
	{
		return m_dnSharedCode;
	}

	public void printLabelAboveControl(PrintWriter pw, String indent, MContext context)
	{
		printControl(pw, indent, true);
	}

	/**
	 * Left empty, so no mandatory check script is printed for this control.
	 */
	public void printMandatoryCheckCode(PrintWriter pw, String indent, boolean forceMandatory)
	{
	}

	public void printLabelLeftOfControl(PrintWriter pw, String indent, MContext context)
	{
		printControl(pw, indent, false);
	}

	public abstract void printControl(PrintWriter pw, String indent, boolean labelAboveControl);
}
