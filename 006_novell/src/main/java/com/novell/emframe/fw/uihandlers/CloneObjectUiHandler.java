/*
 * Renders the "copy from" field used when an object is created. Its value is always posted as
 * eDir$target$createSourceObjectForClone. There are three forms, tested in this order: a hidden
 * input holding the constant "values" parameter; a text field with an object selector when there
 * are no available values; or a select list of the available values, laid out through the
 * superclass. The same hidden/no-values checks are repeated in printControl, printUiCode,
 * printLabel and printMandatoryCheckCode, so the four stay consistent. For example, the label and
 * mandatory script follow whichever form the control itself used.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.studio.TemplateBuilderUtils;

import java.io.PrintWriter;

/**
 * Lets the user pick an existing object to copy from when an
 * object is created.
 */
public class CloneObjectUiHandler extends MVParamUiHandler
{
	public String getId()
	{
		return "fw.CloneObjectUiHandler";
	}

	/**
	 * Returns false to mark this field as not a directory attribute. Its value is a source object
	 * to copy from.
	 */
	public boolean isEDirAttribute()
	{
		return false;
	}

	public String getNotificationName()
	{
		return null;
	}

	public String getActionHandlerName()
	{
		return null;
	}

	public void printLabelAboveControl(PrintWriter pw, String tabs, TaskContext taskContext)
	{
		// Both layouts share printControl. Only the flag that chooses the superclass layout
		// differs.
		printControl(pw, tabs, true, taskContext);
	}

	public void printLabelLeftOfControl(PrintWriter pw, String tabs, TaskContext taskContext)
	{
		printControl(pw, tabs, false, taskContext);
	}

	/**
	 * <p>
	 * Handle generation of user interface code for the following
	 * optional parameters are supported by this UiHandler:
	 * <ul>
	 * <li>hidden "(true|false)" invisible control, with constant user value</li>
	 * <li>values the allowed values</li>
	 * <li>noDefault "(true|false)" whether the pull-down select element
	 * starts with an empty "select an item" entry.</li>
	 * </ul>
	 * <p>Without available values a text field version is emitted.
	 * </p>
	 *
	 */
	private void printControl(PrintWriter pw, String tabs, boolean labelAboveControl, TaskContext taskContext)
	{
		String isHidden = getParameterValue("hidden");
		String value = getParameterValue("values");
		// A hidden control without a value is only logged. Output still continues below.
		if (isHidden != null && isHidden.equalsIgnoreCase("true") && value == null)
		{
			D.log("Invalid parameters; if control is hidden, must have one value.");
		}

		// Hidden is tested first, so a hidden control ignores the available values entirely.
		if (isHidden != null && isHidden.equalsIgnoreCase("true"))
		{
			pw.println(tabs + "   <INPUT type=\"hidden\" name=\"eDir$target$createSourceObjectForClone\" value=\"" + value + "\">");
		}
		else if (m_availableValues == null || m_availableValues.length == 0)
		{
			printTextFieldVersion(pw, tabs);
		}
		else
		{
			// Only the select-list form reaches the superclass layout methods. The hidden and text
			// forms print their own markup.
			if (labelAboveControl)
			{
				super.printLabelAboveControl(pw, tabs, taskContext);
			}
			else
			{
				super.printLabelLeftOfControl(pw, tabs, taskContext);
			}
		}
	}

	public void printMandatoryCheckCode(PrintWriter pw, String tabs, boolean forceMandatory)
	{
		// The script is emitted only when either the context or the caller forces the field
		// mandatory. Otherwise nothing is printed.
		if(context.isForceMandatory() || forceMandatory)
		{
			String isHidden = getParameterValue("hidden");
			if (isHidden != null && isHidden.equalsIgnoreCase("true"))
			{
				return; // constant value -- no need to validate control
			}

			// The text form fails when the field is absent or its value is empty.
			if (m_availableValues == null || m_availableValues.length == 0)
			{
				pw.println(tabs + "if ((null == form.eDir$target$createSourceObjectForClone) || (0 == form.eDir$target$createSourceObjectForClone.value.length))");
				pw.println(tabs + "{");
				pw.println(tabs + "   alert(formatMessage(\"<iman:string key=\"General.provideMandatoryAttribute\"/>\", [\"<iman:toScript><iman:string key=\"Studio.copyFromField\"/></iman:toScript>\"]));");
				pw.println(tabs + "   return false;");
				pw.println(tabs + "}");
			}
			else
			{
				String noDefault = getParameterValue("noDefault");
				// The select check runs only with noDefault. Index 0 is then the empty "select an
				// item" placeholder. Without it, the first option is a real value, so there is
				// nothing to check.
				if (noDefault != null && noDefault.equals("true"))
				{
					pw.println(tabs + "if(form.eDir$target$createSourceObjectForClone.selectedIndex == 0)");
					pw.println(tabs + "{");
					pw.println(tabs + "   alert(formatMessage(\"<iman:string key=\"General.provideMandatoryAttribute\"/>\", [\"<iman:toScript><iman:string key=\"Studio.copyFromField\"/></iman:toScript>\"]));");
					pw.println(tabs + "   return false;");
					pw.println(tabs + "}");
				}
			}
		}
	}

	public void printLabel(PrintWriter pw, String tabs)
	{
		String isHidden = getParameterValue("hidden");
		if (isHidden != null && isHidden.equalsIgnoreCase("true"))
		{
			return; // hidden, no need for label
		}

		// The text form prints its own checkbox caption in printTextFieldVersion, so no label is
		// printed here.
		if (m_availableValues == null || m_availableValues.length == 0)
		{
			return; // text version , no need for label
		}

		if (context.isForceMandatory())
		{
			pw.println(tabs + "<iman:string key=\"Studio.copyFromField\"/>:<font color=\"red\">*</font>&nbsp;&nbsp;");
		}
		else
		{
			pw.println(tabs + "<iman:string key=\"Studio.copyFromField\"/>:&nbsp;&nbsp;");
		}
	}

	/**
	 * <p>
	 * Handle generation of user interface code for the following
	 * optional parameters are supported by this UiHandler:
	 * <ul>
	 * <li>hidden "(true|false)" invisible control, with constant user value</li>
	 * <li>values the allowed values</li>
	 * <li>noDefault "(true|false)" whether the pull-down select element
	 * starts with an empty "select an item" entry.</li>
	 * </ul>
	 * <p>Without available values a text field version is emitted.
	 * </p>
	 *
	 */
	protected void printUiCode(PrintWriter pw, String tabs)
	{
		// This repeats printControl's branching, so calling printUiCode directly produces the same
		// control form.
		String isHidden = getParameterValue("hidden");
		String value = getParameterValue("values");
		if (isHidden != null && isHidden.equalsIgnoreCase("true") && value == null)
		{
			D.log("Invalid parameters; if control is hidden, must have one value.");
		}

		if (isHidden != null && isHidden.equalsIgnoreCase("true"))
		{
			pw.println(tabs + "   <INPUT type=\"hidden\" name=\"eDir$target$createSourceObjectForClone\" value=\"" + value + "\">");
		}
		else if (m_availableValues == null || m_availableValues.length == 0)
		{
			printTextFieldVersion(pw, tabs);
		}
		else
		{
			// The fieldSize parameter, when given, becomes the CSS width. Otherwise the localized
			// UI.textboxPixel string is used.
			String controlPixelWidth = "";
			String inputFieldSize = getParameterValue("fieldSize");
			if (inputFieldSize != null)
			{
				controlPixelWidth = inputFieldSize;
			}
			else
			{
				controlPixelWidth = "<iman:string key=\"UI.textboxPixel\"/>";
			}

			// Sets the window variable for this attribute to null before the select, whose
			// onChange handler receives the same encoded attribute name.
			pw.println(tabs + "<SCRIPT>window.lastSelectedItem_" + context.getEncodedAttributeName() + " = null; </SCRIPT>");
			pw.println(tabs + "<SELECT name=\"eDir$target$createSourceObjectForClone\" style=\"width:" + controlPixelWidth +
					   "\" onChange=\"onMVSelectChange('" + context.getEncodedAttributeName() + "', this)\">");

			String noDefault = getParameterValue("noDefault");
			if (noDefault != null && noDefault.equals("true"))
			{
				pw.println(tabs + "   <OPTION value=\"\"><iman:string key=\"Studio.selectAnItem\"/>");
			}

			String s;
			for (int i = 0; i < m_availableValues.length; i++)
			{
				// The option is selected when the XPath count of matching text nodes is nonzero.
				// For example, for a value X, the test is count(path[text()='X']).
				String checked = "<x:if select=\"count(" + context.getxPathValue() +
						"[text()='" + 	m_availableValues[i] +
						"'])\">selected</x:if>";
				// {0} is the submitted value, {1} the selected test and {2} the display text.
				// m_availableValuesText must be at least as long as m_availableValues.
				s = TemplateBuilderUtils.format("<OPTION value=\"{0}\" {1}>&nbsp;{2}",
						m_availableValues[i], checked, m_availableValuesText[i]);
				pw.println(tabs + "   " + s);
			}

			pw.println(tabs + "</SELECT>");
		}
	}

	private void printTextFieldVersion(PrintWriter pw, String tabs)
	{
		pw.println(tabs + "<TR>");
		pw.println(tabs + "   <TD colspan=\"2\"><hr noshade size=\"1\"></TD>");
		pw.println(tabs + "</TR>");
		pw.println(tabs + "<TR>");
		pw.println(tabs + "   <TD colspan=\"3\">");
		pw.println(tabs + "      <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"0\">");
		pw.println(tabs + "      <TR>");
		pw.println(tabs + "         <TD class=\"mediumtext\">");
		// A forced mandatory field adds a red asterisk after the caption.
		if(context.isForceMandatory())
		{
			pw.println(tabs + "            <INPUT type=\"checkbox\" name=\"enablecopyfromuser\" value=\"checkbox\" onClick='enableTemplate(this)' onkeypress=\"return checkDefaultKey(event)\">&nbsp;<iman:string key=\"CreateUser.CopyUser\"/><font color=\"red\">*</font>&nbsp;&nbsp;");
		}
		else
		{
			pw.println(tabs + "            <INPUT type=\"checkbox\" name=\"enablecopyfromuser\" value=\"checkbox\" onClick='enableTemplate(this)' onkeypress=\"return checkDefaultKey(event)\">&nbsp;<iman:string key=\"CreateUser.CopyUser\"/>");
		}
		pw.println(tabs + "         </TD>");
		pw.println(tabs + "      </TR>");
		pw.println(tabs + "      <TR>");
		pw.println(tabs + "         <TD>");

		String inputFieldSize = getParameterValue("fieldSize");
		String controlWidth = "";
		if (inputFieldSize != null)
		{
			controlWidth = inputFieldSize;
		}
		else
		{
			controlWidth = "<iman:string key=\"UI.textboxSize\"/>";
		}

		// The text field starts disabled. The checkbox above calls enableTemplate when clicked.
		pw.println(tabs + "            &nbsp;<INPUT type=\"text\" name=\"eDir$target$createSourceObjectForClone\" size=" + controlWidth + " maxlength=\"256\" onkeypress=\"return checkDefaultKey(event)\" disabled style=\"background-color:#EFEEE9\">");
		// The object selector is bound to the same field name, so a chosen object fills the text
		// field.
		pw.println(tabs + "            <iman:os typeFilter=\"User,Template\" control=\"eDir$target$createSourceObjectForClone\" isOSAllowed=\"CopyCheckedOS\" history=\"true\"/>");
		pw.println(tabs + "         </TD>");
		pw.println(tabs + "      </TR>");
		pw.println(tabs + "      </TABLE>");
		pw.println(tabs + "   </TD>");
		pw.println(tabs + "</TR>");
	}

	/**
	 * A constant name is returned because this control has no directory attribute behind it.
	 */
	public String getAttributeName()
	{
		return "Create Template";
	}
}
