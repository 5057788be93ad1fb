/*
 * Renders a boolean attribute as a pair of radio buttons, true then false. Both buttons share one
 * field name, so the browser keeps only one selected. Each button is checked by its own JSTL XPath
 * test. Forced read-only output disables both buttons and omits the rights string.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * Boolean UiHandler implementation that renders radio buttons.
 */
public class BooleanRadioUiHandler extends UiHandler
{
	public String getNotificationName()
	{
		return "uih_radioButton";
	}

	public String getActionHandlerName()
	{
		return null;
	}

	public void printUiCode(PrintWriter pw, String tabs)
	{
		// Each fragment marks its button checked only on an exact string match. A value that is
		// neither 'true' nor 'false' leaves both buttons unchecked.
		String trueChecked = "<x:if select=\"" + context.getxPathValue()
				+ "='true'\"> checked</x:if>";
		String falseChecked = "<x:if select=\"" + context.getxPathValue()
				+ "='false'\"> checked</x:if>";

		if (context.isForceReadOnly())
		{
			pw.println(tabs + "<INPUT name=\"_" + context.getEncodedAttributeName() +
					"\" type=\"radio\" DISABLED " + trueChecked + "><iman:string key=\"General.true\"/>&nbsp;&nbsp;&nbsp;");
			pw.println(tabs + "<INPUT name=\"_" + context.getEncodedAttributeName() +
					"\" type=\"radio\" DISABLED " + falseChecked + "><iman:string key=\"General.false\"/>");
		}
		else
		{
			pw.println(tabs + "<INPUT name=\"_" + context.getEncodedAttributeName()
					+ "\" type=\"radio\" " + context.geteDasRightsStandard() + trueChecked + "><iman:string key=\"General.true\"/>&nbsp;&nbsp;&nbsp;");
			pw.println(tabs + "<INPUT name=\"_" + context.getEncodedAttributeName()
					+ "\" type=\"radio\" " + context.geteDasRightsStandard() + falseChecked + "><iman:string key=\"General.false\"/>");
		}
	}
}
