package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * Boolean UiHandler implementation that supports three values,
 * "true", "false", and "not set".
 */
public class BooleanSelectUiHandler extends UiHandler
{
	public String getNotificationName()
	{
		return "uih_boolSelect";
	}

	public String getActionHandlerName()
	{
		return null;
	}

	/**
	 * <p>
	 * The following optional parameters are supported by this UiHandler:
	 * <ul>
	 * <li>defaultToFalse - Sets the default value to "false".  Acceptable
	 * values are "true" and "false".
	 * </ul>
	 *
	 */
	public void printUiCode(PrintWriter pw, String tabs)
	{
		// Only a case-insensitive "true" turns the default on; null or any other value leaves the
		// false option unselected for an unset value.
		String defaultToFalse = getParameterValue("defaultToFalse");
		if (defaultToFalse != null && defaultToFalse.equalsIgnoreCase("true"))
			pw.println("<c:set var=\"defaultFalse\" value=\"true\"/>");

		if (context.isForceReadOnly())
		{
			pw.println(tabs + "<SELECT name=\"_" + context.getEncodedAttributeName() + "\" size=\"1\" DISABLED>");
		}
		else
		{
			pw.println(tabs + "<SELECT name=\"_" + context.getEncodedAttributeName() + "\" size=\"1\" " +
					context.geteDasRightsStandard() + " >");
		}

		// boolValue ends up as 'true', 'false' or something else such as empty; boolSet is only
		// set in the first two cases.
		pw.println("<c:set var=\"boolValue\"><x:out select=\"" + context.getxPathValue() + "\" /></c:set>");
		pw.println("<c:if test=\"${boolValue=='false'}\">");
		pw.println("   <c:set var=\"boolSet\" value=\"false\"/>");
		pw.println("</c:if>");

		pw.println("<c:if test=\"${boolValue=='true'}\">");
		pw.println("   <c:set var=\"boolSet\" value=\"true\"/>");
		pw.println("</c:if>");

		// "not set" comes first, so the browser shows it when neither option below is selected.
		pw.println(tabs + "   <OPTION value=\"\"><iman:string key=\"General.notSet\"/></option>");
		pw.println(tabs + "   <OPTION value=\"true\" <x:if select=\"" + context.getxPathValue() +
				"='true'\"> selected</x:if>><iman:string key=\"General.true\"/></option>");
		pw.print(tabs + "<OPTION value=\"false\"");
		pw.println(tabs + "<c:choose>");
		pw.println(tabs + "  <c:when test='${boolValue==\"false\"}'>");
		pw.println(tabs + "\t\tSELECTED ");
		pw.println(tabs + "  </c:when>");
		// With defaultToFalse, the false option is also selected when the value is neither 'true'
		// nor 'false', so "not set" shows as false.
		if (defaultToFalse != null && defaultToFalse.equalsIgnoreCase("true"))
		{
			pw.println(tabs + "  <c:otherwise>");
			pw.println(tabs + "     <c:if test='${defaultFalse==\"true\"}'>");
			pw.println(tabs + "       <c:if test='${boolValue!=\"true\"}'>");
			pw.println(tabs + "         <c:if test='${boolValue!=\"false\"}'>");
			pw.println(tabs + "           SELECTED </c:if></c:if>");
			pw.println(tabs + "      </c:if>");
			pw.println(tabs + "  </c:otherwise>");
		}
		pw.println(tabs + "</c:choose>");
		pw.println("><iman:string key=\"General.false\"/></option>");
		pw.println(tabs + "</SELECT>");
	}
}
