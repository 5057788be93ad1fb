/*
 * Renders a multi-valued attribute as one checkbox per configured value, each checked when the
 * context's XPath value set already holds that value, plus a toggle-all box when there are more
 * than three values. The notification handler depends on the overWriteValues parameter, and
 * printInitCode calls mvcheckbox_onclick for every index when the page starts.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.XmlUtils;

public class MVCheckboxUiHandler extends MVParamUiHandler
{
	public String getNotificationName()
	{
		// Only a case-insensitive true selects uih_mvCheckbox; a missing parameter or any other
		// text selects uih_mvCheckbox2.
		String overWrite = getParameterValue(MVCheckboxUiHandler.OVERWRITE_VALUES);

		if (overWrite != null && overWrite.equalsIgnoreCase("true"))
			return "uih_mvCheckbox";
		else
			return "uih_mvCheckbox2";
	}

	public String getActionHandlerName()
	{
		return "uiah_mvcheckbox";
	}

	public void printUiCode(java.io.PrintWriter pw, String indent)
	{
		// The checkAll function is named after the encoded attribute, so several such controls can
		// share a page; its loop bound is the value count fixed at render time, and it calls
		// mvcheckbox_onclick only when checking, not when clearing.
		pw.println("<SCRIPT language=\"javascript\">");
		pw.println("function checkAll" + context.getEncodedAttributeName() + "(myFormName)");
		pw.println("{");
		pw.println("  for(var i=0;i<" + m_availableValues.length + "; i++)");
		pw.println("  {");
		pw.println("     if(myFormName._" + context.getEncodedAttributeName() + "checkAll.checked)");
		pw.println("     {");
		pw.println("       eval(\"myFormName._" + context.getEncodedAttributeName() + "\" + i + \".checked='checked'\");");
		pw.println("     eval(\"mvcheckbox_onclick('" + context.getEncodedAttributeName() + "', i )\");");
		pw.println("     }");
		pw.println("     else");
		pw.println("     {");
		pw.println("       eval(\"myFormName._" + context.getEncodedAttributeName() + "\" + i + \".checked=null\");");
		pw.println("     }");
		pw.println("  }");
		pw.println("}");
		pw.println("</SCRIPT>");

		if (m_availableValues.length > 3)
			pw.println("<INPUT type=\"checkbox\" name=\"_" + context.getEncodedAttributeName() + "checkAll\" onClick=\"checkAll" +
					context.getEncodedAttributeName() + "(this.form)\" value=\"checkAll\"><iman:string key=\"MVCheckboxToggleAll\"/><br>");

		for (int i = 0; i < m_availableValues.length; i++)
		{
			// The value is XML-encoded the same way in testValue and in the value attribute, so
			// the XPath text() match and the submitted value agree; the display text is printed as
			// given.
			pw.println(indent + "<c:set var=\"testValue\" value=\"" + XmlUtils.xmlEncode(m_availableValues[i]) + "\"/>");
			pw.println(indent + "   <INPUT type=\"checkbox\" name=\"_" + context.getEncodedAttributeName() + i +
				"\" onClick=\"mvcheckbox_onclick('" + context.getEncodedAttributeName() +
				"', " + i + ");\" value=\"" + XmlUtils.xmlEncode(m_availableValues[i]) + "\" " +
				"<x:if select=\"count(" + context.getxPathValue() + "[text()=$testValue])\"> " +
				"checked </x:if>>" + m_availableValuesText[i] + "<br>");
		}
	}

	public void printInitCode(java.io.PrintWriter pw, String indent)
	{
		for (int i = 0; i < m_availableValues.length; i++)
		{
			pw.println(indent + "mvcheckbox_onclick(\"" + context.getEncodedAttributeName() + "\", " + i + ");");
		}
	}

	public static final String OVERWRITE_VALUES = "overWriteValues";
}
