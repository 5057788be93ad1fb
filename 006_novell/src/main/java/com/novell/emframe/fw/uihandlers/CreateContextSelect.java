package com.novell.emframe.fw.uihandlers;

import java.io.PrintWriter;

/**
 * A select variant of the CreateContext UiHandler.
 * This UiHandler allows the user to select from the availble
 * creations context when they create an object.
 */
public class CreateContextSelect extends CreateContextUiHandler
{
	/**
	 * Create a CreateContextSelect UiHandler.
	 */
	public CreateContextSelect()
	{
		super("fw.CreateContextSelect");
	}

	/**
	 * As in the radio variant, the option of createContext is marked selected; with none, the
	 * browser picks the first option shown.
	 */
	public void printControl(PrintWriter pw, String indent, boolean labelAboveControl)
	{
		pw.println(indent + "<TR>");
		pw.println(indent + "   <TD><iman:string key=\"Creator.Context\"/><font color=\"red\">*</font></TD>");
		if (labelAboveControl)
		{
			pw.println(indent + "</TR>");
			pw.println(indent + "<TR>");
		}
		pw.println(indent + "   <TD>");

		// If the target of the new object is set, use that as the context.
		// Otherwise we have to default to the first context in the list (to none with noDefault).
		pw.println(indent + "<% String container = eMFrameUtils.getSingleTarget(request); if(container==null || container.length()==0) container=\"" +
				("true".equals(getParameterValue("noDefault")) ? "" : m_availableValues[0]) + "\"; request.setAttribute(\"createContext\", container); %>");

		pw.println(indent + "<SELECT name=\"eDir$target$createContext\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" >");
		String noDefault = getParameterValue("noDefault");
		// noDefault must be exactly "true" in lower case to add the empty placeholder option
		// first.
		if (noDefault != null && noDefault.equals("true"))
		{
			pw.println(indent + "   <OPTION value=\"\"><iman:string key=\"Studio.selectAnItem\"/>");
		}

		for(int i = 0; i < m_availableValues.length; i++)
		{
			String selected = "<c:if test=\"${createContext=='" + m_availableValues[i] + "'}\"> selected</c:if>";
			pw.println(indent + "   <OPTION value=\"" + m_availableValues[i] + "\"" + selected + ">" + m_availableValues[i]);
		}

		pw.println(indent + "</SELECT>");
		pw.println(indent + "   </TD>");
		pw.println(indent + "</TR>");
	}
}
