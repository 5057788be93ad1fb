/*
 * Renders a phone-number text input for one attribute. In editable mode it also prints two inline
 * scripts that store the configured format and the number of '#' placeholders in it as window
 * globals named after the encoded attribute name. The blur handler receives that same name, so the
 * names printed here and the check it calls have to agree. The read-only path prints a disabled
 * input with no scripts, and printFocus likewise only targets the editable input.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class PhoneUiHandler extends UiHandler
{

	/**
	 * getNotificationName Method
	 * 
	 * @return String the notification name of this ui handler.
	 */
	@Override
	public String getNotificationName()
	{
		return "uih_phone";
	}

	/**
	 * getActionHandlerName Method
	 * 
	 * Returns the name of the action handler that is attached to this UI Handler.
	 * 
	 * @return String the name of the action handler, or null if there is none.
	 */
	@Override
	public String getActionHandlerName()
	{
		return null;
	}

	/**
	 * printUiCode Method
	 * 
	 * Prints the phone number input field together with the scripts holding its format and digit count.
	 * 
	 * @param out
	 *            the writer to print the UI code to.
	 * @param indent
	 *            the custom indentation for the line of code.
	 */
	@Override
	public void printUiCode(PrintWriter out, String indent)
	{
		// Forced read-only prints the field DISABLED, without the rights string, the blur check or
		// the format scripts.
		if (context.isForceReadOnly())
		{
			out.println(indent + "<INPUT type=\"text\" name=\"_" + context.getEncodedAttributeName() + "\" value=\""
					+ context.getFirstValue() + "\" size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" DISABLED>");
		}
		else
		{
			// The loop below calls toCharArray on this value, so editable mode relies on the
			// "format" parameter being configured.
			String format = getParameterValue("format");
			out.println(indent + "<INPUT type=\"text\" name=\"_" + context.getEncodedAttributeName() + "\" value=\""
					+ context.getFirstValue() + "\" size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" " + context.geteDasRightsStandard() + " "
					+ "onBlur=\"checkPhoneNumber(this, '" + context.getEncodedAttributeName() + "')\">");
			// The global is phone_<encoded name>Format, so attribute "tel" gives
			// window.phone_telFormat.
			out.println(indent + "<SCRIPT>window.phone_" + context.getEncodedAttributeName() + "Format = \"" + format + "\"</SCRIPT>");

			// number of digit placeholders in the format
			int count = 0;
			char[] chars = format.toCharArray();
			// Only '#' characters count. For example "(###) ###-####" yields 10, and brackets,
			// spaces and dashes are ignored.
			for (int i = 0; i < chars.length; i++)
			{
				if (chars[i] == '#')
				{
					count++;
				}
			}
			// The count is written as a quoted string, so the script sees "10" rather than the
			// number 10.
			out.println(indent + "<SCRIPT>window.phone_" + context.getEncodedAttributeName() + "Digits = \"" + count
					+ "\"</SCRIPT>");
		}
	}

	/**
	 * printFocus Method
	 * 
	 * Prints the code that sets the focus on the input field, unless it is read only.
	 * 
	 * @param out
	 *            the writer to print the focus code to.
	 * @param indent
	 *            the custom indentation for the line of code.
	 */
	@Override
	public void printFocus(PrintWriter out, String indent)
	{
		if (!context.isForceReadOnly())
		{
			// The leading underscore matches the name given to the input in printUiCode.
			out.println(indent + "form._" + context.getEncodedAttributeName() + ".focus();");
		}
	}

}
