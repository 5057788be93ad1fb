/*
 * Emits a JSP table row for the mandatory create-context field: a label cell with a red asterisk,
 * a text input prefilled from the request's single target, and an iman:os picker bound to that
 * input by its control name.
 */
package com.novell.emframe.fw.uihandlers;

import java.io.PrintWriter;

public class CreateContextTextfield extends CreateContextUiHandler
{
	public CreateContextTextfield()
	{
		super("fw.CreateContextTextfield");
	}

	public void printControl(PrintWriter pw, String indent, boolean labelAboveControl)
	{
		pw.println(indent + "<TR>");
		pw.println(indent + "   <TD><iman:string key=\"Creator.Context\"/><font color=\"red\">*</font></TD>");
		// When the label goes above, the first row is closed after the label and a new row opened,
		// so the input cell sits under the label instead of beside it.
		if (labelAboveControl)
		{
			pw.println(indent + "</TR>");
			pw.println(indent + "<TR>");
		}
		pw.println(indent + "   <TD>");
		// The generated scriptlet escapes ampersands first and only then quotes, angle brackets
		// and apostrophes, so the entities it inserts are not escaped a second time.
		pw.println(indent + "      <INPUT type=text name=\"eDir$target$createContext\" value=\"<%= String.valueOf(eMFrameUtils.getSingleTarget(request))" +
			".replaceAll(\"&\", \"&amp;\").replaceAll(\"\\\"\", \"&quot;\").replaceAll(\"<\", \"&lt;\").replaceAll(\">\", \"&gt;\")" +
			".replaceAll(\"'\", \"&#39;\") %>\"" +
			"size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" " +
			"onkeypress=\"return checkDefaultKey(event)\">");
		pw.println(indent + "      <iman:os typeFilter=\"${CreatorSearchFilter}\" control=\"eDir$target$createContext\" " +
			"history=\"true\"/>");
		pw.println(indent + "   </TD>");
		pw.println(indent + "</TR>");
	}
}
