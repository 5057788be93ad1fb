/*
 * Renders a multi-line textarea for an attribute. Columns and rows come from the "fieldSize" and
 * "rowSize" parameters or, when absent, from localized defaults. When the context is sized, an
 * onChange length check using the declared shared header scripts is added. An optional
 * "paramValue" parameter is appended after the attribute's first value inside the textarea body.
 * Read-only output drops the length check, the rights string and the resize handler.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class TextareaUiHandler extends UiHandler
{

	/**
	 * The single shared header entry supplies the validation scripts the onChange handler calls.
	 * The same static array is returned to every caller.
	 */
	private static final String[] m_sharedCode = { "iman:validateNumberScripts" };

	@Override
	public String[] getSharedHeaderCode()
	{
		return m_sharedCode;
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
	 * getNotificationName Method
	 * 
	 * @return String the notification name of this ui handler.
	 */
	@Override
	public String getNotificationName()
	{
		return "uih_textarea";
	}

	/**
	 * printUiCode Method
	 * <p/>
	 * Prints the textarea, sized from the "fieldSize" and "rowSize" parameters when they are given.
	 * 
	 * @param out
	 *            the writer to print the UI code to.
	 * @param indent
	 *            the custom indentation for the line of code.
	 */
	@Override
	public void printUiCode(PrintWriter out, String indent)
	{
		// The default is one space, so concatenation still separates the size attributes from the
		// rights string when there is no length check.
		String lengthValidation = " ";
		String inputFieldSize = getParameterValue("fieldSize");
		String rowSize = getParameterValue("rowSize");
		String controlPixelWidth = "";
		String controlPixelHeight = "";
		String paramValue = getParameterValue("paramValue");

		// A configured rowSize is inserted unquoted, so "5" gives rows=5. The default uses a
		// localized value in single quotes.
		if (rowSize != null)
		{
			controlPixelHeight = "rows=" + rowSize;
		}
		else
		{
			controlPixelHeight = "rows='<iman:string key=\"UI.textareaRows\"/>'";
		}

		// An explicit fieldSize sets only cols with no pixel width style, while the default sets
		// both the pixel width and localized cols.
		if (inputFieldSize != null)
		{
			controlPixelWidth = "cols=" + inputFieldSize;
		}
		else
		{
			controlPixelWidth = "style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" cols='<iman:string key=\"UI.textareaCols\"/>'";
		}

		if (context.isSized())
		{
			// Bounds come from the context. For example, bounds 0 and 255 give
			// onChange='validateLengthField(this, 0, 255)'.
			lengthValidation = "onChange='validateLengthField(this, " + context.getLowerBound() + ", " + context.getUpperBound() + ")' ";
		}
		// With paramValue present, the body text is the first value followed directly by
		// paramValue.
		if ( paramValue != null )
		{
			if (context.isForceReadOnly())
			{
				// The read-only variant prints READONLY="true" and omits the length check, the
				// rights string and the resize handler.
				out.println(indent + "<TEXTAREA name=\"_" + context.getEncodedAttributeName() + "\" size=\"<iman:string key=\"UI.textboxSize\"/>\" " + controlPixelWidth + " " + controlPixelHeight + " READONLY=\"true\">"
						+ context.getFirstValue() + paramValue + "</TEXTAREA>");
			}
			else
			{
				out.println(indent + "<TEXTAREA name=\"_" + context.getEncodedAttributeName() + "\" size=\"<iman:string key=\"UI.textboxSize\"/>\" " + controlPixelWidth + " " + controlPixelHeight + " " + lengthValidation + context.geteDasRightsStandard()
					+ "onkeyup=\"javascrtpt:resizeTextArea(this);\">" + context.getFirstValue() + paramValue + "</TEXTAREA>");
			}
			
		}
		else
			if (context.isForceReadOnly())
			{
				// Without paramValue, the same two variants are printed with only the first value
				// as the body.
				out.println(indent + "<TEXTAREA name=\"_" + context.getEncodedAttributeName() + "\" size=\"<iman:string key=\"UI.textboxSize\"/>\" " + controlPixelWidth + " " + controlPixelHeight + " READONLY=\"true\">"
						+ context.getFirstValue() + "</TEXTAREA>");
			}
			else
			{
				out.println(indent + "<TEXTAREA name=\"_" + context.getEncodedAttributeName() + "\" size=\"<iman:string key=\"UI.textboxSize\"/>\" " + controlPixelWidth + " " + controlPixelHeight + " " + lengthValidation + context.geteDasRightsStandard()
						+ "onkeyup=\"javascrtpt:resizeTextArea(this);\">" + context.getFirstValue() + "</TEXTAREA>");
			}
	}
}
