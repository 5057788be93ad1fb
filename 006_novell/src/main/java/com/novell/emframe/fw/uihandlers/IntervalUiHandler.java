/*
 * Renders an interval attribute held in seconds as three numeric text boxes for days, hours and
 * minutes. JSTL expressions in the page split the first value into page variables, and each box is
 * prefilled from one of them; the numeric validation scripts come from the shared header code.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

public class IntervalUiHandler extends UiHandler
{
	private static final String[] m_sharedCode = new String[]
		{"iman:validateNumberScripts", "iman:osScripts"};

	public String[] getSharedHeaderCode()
	{
		return m_sharedCode;
	}

	public String getNotificationName()
	{
		return "uih_interval";
	}

	public String getActionHandlerName()
	{
		return null;
	}

	public void printUiCode(java.io.PrintWriter pw, String indent)
	{
		String extra = "";

		// A forced read-only context disables all three boxes; otherwise each gets the context's
		// standard rights attributes and an onChange hook that rejects non-digits with the
		// localized UIHandler.OnlyDigits message.
		if (context.isForceReadOnly())
			extra = "DISABLED";
		else
			extra = context.geteDasRightsStandard() + " onChange='validateNumericString(this, \"<iman:string key=\"UIHandler.OnlyDigits\"/> \")'";

		pw.println(indent + "<c:set var=\"num\">" + context.getFirstValue() + "</c:set>");
		// Breaks the total down with 86400 seconds a day and 3600 an hour, dropping the remaining
		// seconds. For example, 93784 gives 1 day, 2 hours and 3 minutes, with 4 seconds left out.
		pw.println(indent + "<fmt:formatNumber maxFractionDigits=\"0\" var=\"days\" value=\"${(num-num%86400)/86400}\"/>");
		// Hours take the remainder within a day minus the remainder within an hour, a whole
		// multiple of 3600; for 93784 that is (7384 minus 184) / 3600 = 2.
		pw.println(indent + "<fmt:formatNumber maxFractionDigits=\"0\" var=\"hours\" value=\"${((num%86400-num%3600)/3600)}\"/>");
		// Minutes work the same way one level down: (184 minus 4) / 60 = 3, and maxFractionDigits
		// 0 prints the EL division result without a fraction.
		pw.println(indent + "<fmt:formatNumber maxFractionDigits=\"0\" var=\"minutes\" value=\"${((num%3600-num%60)/60)}\"/>");

		pw.println(indent + "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"mediumtext\">");
		pw.println(indent + "	<TR>");
		pw.println(indent + "		<TD>&nbsp;&nbsp;&nbsp;<iman:string key=\"UIHandler.Days\"/></TD>");
		// Each name is an underscore, the encoded attribute name and the unit suffix, and the
		// value goes through c:out so it is XML-escaped.
		pw.println(indent + "		<TD><INPUT name=\"_" + context.getEncodedAttributeName() + "Days\" type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" "
			+ "style=\"width:<iman:string key=\"UI.numberboxPixel\"/>\" value=\"<c:out value='${days}'/>\" " + extra + "></TD>");
		pw.println(indent + "	</TR>");
		pw.println(indent + "	<TR>");
		pw.println(indent + "		<TD>&nbsp;&nbsp;&nbsp;<iman:string key=\"UIHandler.Hours\"/></TD>");
		pw.println(indent + "		<TD><INPUT name=\"_" + context.getEncodedAttributeName() + "Hours\" type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" "
			+ "style=\"width:<iman:string key=\"UI.numberboxPixel\"/>\" value=\"<c:out value='${hours}'/>\" " + extra + "></TD>");
		pw.println(indent + "	</TR>");
		pw.println(indent + "	<TR>");
		pw.println(indent + "		<TD>&nbsp;&nbsp;&nbsp;<iman:string key=\"UIHandler.Minutes\"/></TD>");
		pw.println(indent + "		<TD><INPUT name=\"_" + context.getEncodedAttributeName() + "Minutes\" type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" "
			+ "style=\"width:<iman:string key=\"UI.numberboxPixel\"/>\" value=\"<c:out value='${minutes}'/>\" " + extra + "></TD>");
		pw.println(indent + "	</TR>");
		pw.println(indent + "</TABLE>");
	}
}
