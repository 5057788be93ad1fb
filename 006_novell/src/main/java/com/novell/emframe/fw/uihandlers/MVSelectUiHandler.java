/*
 * Renders a drop-down for a value-list attribute, preselecting the option whose value is in the
 * context's XPath value set. onMVSelectChange runs on each change and, through printInitCode, once
 * at page start, which finds the select by the same underscore-prefixed id given here.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.XmlUtils;

public class MVSelectUiHandler extends MVParamUiHandler
{
	public String getNotificationName()
	{
		return "uih_mvSelect";
	}

	public String getActionHandlerName()
	{
		return "uiah_mvSelect";
	}

	public void printUiCode(java.io.PrintWriter pw, String indent)
	{
		// A fieldSize parameter is used as the CSS width text exactly as given; without it the
		// localized UI.textboxPixel string is used.
		String inputFieldSize = getParameterValue("fieldSize");
		String controlPixelWidth = "";

		if (inputFieldSize != null)
		{
			controlPixelWidth = inputFieldSize;
		}
		else
		{controlPixelWidth = "<iman:string key=\"UI.textboxPixel\"/>";}

		// reset the last selected item for this control
		pw.println(indent + "<SCRIPT>window.lastSelectedItem_" + context.getEncodedAttributeName() + " = null; </SCRIPT>");

		pw.println(indent + "<SELECT name=\"_" + context.getEncodedAttributeName() + "\" id=\"_" + context.getEncodedAttributeName() +
			"\" style=\"width:" + controlPixelWidth + "\" onChange=\"onMVSelectChange('" + context.getEncodedAttributeName() + "', this)\">");

		// Only the exact text true adds an empty-valued prompt option first, which the browser
		// shows when no real option is marked selected.
		String noDefault = getParameterValue("noDefault");
		if (noDefault != null && noDefault.equals("true"))
			pw.println(indent + "   <OPTION value=\"\"><iman:string key=\"Studio.selectAnItem\"/>");

		for (int i = 0; i < m_availableValues.length; i++)
		{
			pw.println(indent + "<c:set var=\"testValue\" value=\"" + XmlUtils.xmlEncode(m_availableValues[i]) + "\"/>");
			pw.println(indent + "   <OPTION value=\"" + XmlUtils.xmlEncode(m_availableValues[i]) + "\" <x:if select=\"count(" + context.getxPathValue() + "[text()=$testValue])\">selected</x:if>>" + m_availableValuesText[i]);
		}

		pw.println(indent + "</SELECT>");
	}

	public void printInitCode(java.io.PrintWriter pw, String indent)
	{
		pw.println(indent + "onMVSelectChange(\"" + context.getEncodedAttributeName() + "\", document.getElementById(\"_" + context.getEncodedAttributeName() + "\"));");
	}
}
