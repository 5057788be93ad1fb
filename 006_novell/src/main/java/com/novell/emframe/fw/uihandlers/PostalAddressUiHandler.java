/*
 * Renders a postal address attribute as a six-row table of text inputs, each bound by XPath to one
 * item of the attribute's XML value. Input names run _<encoded>Item0 to Item5 and read item[1] to
 * item[6], because XPath indexes from 1. A separate mode selector reads the attribute's mode from
 * the edasXml document into a page variable and passes it to the mode tag. The same extra
 * attribute string is appended to all six inputs, so read-only or rights settings apply to the
 * whole address at once.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class PostalAddressUiHandler extends UiHandler
{

	/**
	 * getNotificationName Method
	 * 
	 * @return String the notification name of this ui handler.
	 */
	@Override
	public String getNotificationName()
	{
		return "uih_postalAddress";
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
	 * Prints the code that reads the "mode" attribute of this attribute from the XML and renders the mode selector.
	 * 
	 * @param out
	 *            the writer to print the UI code to.
	 * @param indent
	 *            the custom indentation for the line of code.
	 */
	@Override
	public void printModeSelectorCode(PrintWriter out, String indent)
	{
		// Captures the @mode attribute of this attribute's element into page variable "mode",
		// which the next tag reads as ${mode}.
		out.println(indent + "<c:set var=\"mode\"><x:out select=\"$edasXml/edas/" + context.getEncodedAttributeName() + "/@mode\"/></c:set>");
		out.println(indent + "<iman:mooMode name=\"_" + context.getEncodedAttributeName() + "_mode\" value=\"${mode}\" multi=\"false\" />");
	}

	/**
	 * printUiCode Method
	 * 
	 * Prints a table with one input field for each of the six postal address items.
	 * 
	 * @param out
	 *            the writer to print the UI code to.
	 * @param indent
	 *            the custom indentation for the line of code.
	 */
	@Override
	public void printUiCode(PrintWriter out, String indent)
	{
		// The value is appended verbatim inside every input tag: "readonly" when forced, otherwise
		// the context's rights string.
		String extra = null;
		if (context.isForceReadOnly())
		{
			extra = "readonly";
		}
		else
		{
			extra = context.geteDasRightsStandard();
		}

		out.println(indent + "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"mediumtext\">");

		out.println(indent + "   <TR>");
		// The first row uses its own label key, PostalAddressUiHandlerN, instead of the
		// PostalAddressItem keys used by the loop.
		out.println(indent + "      <TD><iman:string key=\"PostalAddressUiHandlerN\"/>&nbsp;&nbsp;</TD>");
		out.println(indent
				+ "      <TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/> style=\"width:<iman:string key=\"UI.textboxPixel\"/> name=\"_" + context.getEncodedAttributeName()
						+ "Item0\" value=\"<x:out select=\"" + context.getxPathValue() + "/item[1]\"/>\" " + extra + "></TD>");
		out.println(indent + "   </TR>");

		// Rows 1 to 5 follow the first one. For example, i = 3 prints label key PostalAddressItem3
		// and input Item3, which reads item[4].
		for (int i = 1; i < 6; i++)
		{
			out.println(indent + "   <TR>");
			out.println(indent + "      <TD><iman:string key=\"PostalAddressItem" + i + "\"/>&nbsp;&nbsp;</TD>");
			out.println(indent
					+ "      <TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/> style=\"width:<iman:string key=\"UI.textboxPixel\"/> name=\"_" + context.getEncodedAttributeName()
							+ "Item" + i + "\" value=\"<x:out select=\"" + context.getxPathValue() + "/item[" + (i + 1) + "]\"/>\" " + extra + "></TD>");
			out.println(indent + "   </TR>");
		}

		out.println(indent + "</TABLE>");
	}

}
