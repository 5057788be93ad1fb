/*
 * Renders a boolean attribute as one checkbox whose checked state comes from a JSTL XPath test on
 * the attribute value. Both layout methods print a table row in the same order: hidden input,
 * checkbox, label, then the mode selector in its own cell. The label text is either the
 * customLabel parameter or the attribute's DisplayName variable. When the control is forced
 * read-only, the checkbox is printed disabled and without the rights string.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * Boolean UiHandler implementation that renders a checkbox.
 */
public class BooleanCheckboxUiHandler extends UiHandler
{
	public String getNotificationName()
	{
		return "uih_checkbox";
	}

	public String getActionHandlerName()
	{
		return null;
	}

	public void printLabelLeftOfControl(PrintWriter pw, String tabs, TaskContext taskContext)
	{
		pw.println(tabs + "<TR>");
		String hideLabel = getParameterValue("hideLabel");
		// The label and control are hidden only when hideLabel is "true", in any letter case. In
		// that case the hidden input, checkbox and label are all skipped, and only the
		// mode-selector cell is printed.
		if (hideLabel == null || !hideLabel.equalsIgnoreCase("true"))
		{
			pw.println(tabs + "   <TD align=left colspan=2>");
			printHiddenInput(pw, tabs + "      ");
			printUiCode(pw, tabs + "      ");
			printLabel(pw, tabs + "      ");
			pw.println(tabs + "   </TD>");
		}
		pw.println(tabs + "   <TD>");
		printModeSelectorCode(pw, tabs + "      ");
		pw.println(tabs + "   </TD>");
		pw.println(tabs + "</TR>");
	}

	public void printLabelAboveControl(PrintWriter pw, String tabs, TaskContext taskContext)
	{
		pw.println(tabs + "<TR>");
		pw.println(tabs + "   <TD align=left>");
		printHiddenInput(pw, tabs + "      ");
		printUiCode(pw, tabs + "      ");
		printLabel(pw, tabs + "      ");
		pw.println(tabs + "   </TD>");
		pw.println(tabs + "   <TD>");
		printModeSelectorCode(pw, tabs + "      ");
		pw.println(tabs + "   </TD>");
		pw.println(tabs + "</TR>");
	}

	public void printLabel(PrintWriter pw, String tabs)
	{
		String customLabel = getParameterValue("customLabel");
		// The custom label is written as-is, followed by a non-breaking space. Without it, the
		// page prints the attribute's DisplayName variable.
		if (customLabel != null)
			pw.println(tabs + customLabel + "&nbsp;");
		else
			pw.println(tabs + "<c:out value=\"${" + context.getEncodedAttributeName() + "DisplayName}\"/>");
	}

	public void printUiCode(PrintWriter pw, String tabs)
	{
		// The page emits "checked" only when the value is exactly the string 'true'. Any other
		// value, including an empty one, leaves the box unchecked.
		String check = "<x:if select=\"" + context.getxPathValue()
				+ "='true'\">checked</x:if>";
		// The read-only input is named from geteDasName and carries DISABLED instead of the rights
		// string.
		if (context.isForceReadOnly())
		{
			pw.println(tabs + "<INPUT name=\"_" + context.geteDasName()
					+ "\" type=\"checkbox\" DISABLED " + check + ">");
		}
		else
		{
			pw.println(tabs + "<INPUT name=\"_" + context.getEncodedAttributeName() + "\" type=\"checkbox\" " +
					context.geteDasRightsStandard() + " " + check + ">");
		}
	}
}
