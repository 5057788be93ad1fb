/*
 * Adds a password and retype-password pair to a form rather than rendering a directory attribute,
 * and reports a fixed id and attribute name with no action handler or notification name. Two
 * layout methods print the same fields: a rule row, the two inputs separated by a spacer, and a
 * closing note. Labels sit beside the inputs in one variant and on their own rows in the other.
 * printExitCode prints a script that looks the inputs up by the names the layout methods give
 * them, so those names must stay identical in all three places. No mandatory check is printed.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class SetPasswordUiHandler extends UiHandler
{

	@Override
	public boolean isEDirAttribute()
	{
		// Reports that this field is not an eDir attribute, since it only collects a new password
		// value.
		return false;
	}

	@Override
	public String getActionHandlerName()
	{
		return null;
	}

	/**
	 * Returns an ID for the uiHandler
	 * 
	 * @return String the id of the ui handler.
	 */
	@Override
	public String getId()
	{
		// A fixed id is needed because this handler does not derive one from an attribute.
		return "fw.SetPasswordUiHandler";
	}

	@Override
	public String getNotificationName()
	{
		return null;
	}

	/**
	 * printLabelLeftOfControl Method
	 * 
	 * Prints the password and retype password fields with their labels to the left of the controls.
	 * 
	 * @param out
	 *            the writer to print the UI code to.
	 * @param indent
	 *            the custom indentation for the line of code.
	 * @param context
	 *            the context to print the code for.
	 */
	@Override
	public void printLabelLeftOfControl(PrintWriter out, String indent, MContext context)
	{
		out.println(indent + "<TR>");
		// A horizontal rule row separates the password block from the fields printed before it.
		out.println(indent + "   <TD colspan=\"2\"><hr noshade size=\"1\"></TD>");
		out.println(indent + "</TR>");

		out.println(indent + "<TR>");
		out.println(indent + "   <TD nowrap><iman:string key=\"CreateUser.Password\"/>&nbsp;&nbsp;</TD>");
		// The name eDir$target$createPassword is the one the exit script reads. Input is limited
		// to 32 characters, and the returned checkDefaultKey result lets the script cancel a key
		// press.
		out.println(indent
				+ "   <TD><input type=password name=\"eDir$target$createPassword\" size=\"<iman:string key=\"UI.textboxSize\"/>\" maxlength=\"32\" onkeypress=\"return checkDefaultKey(event)\"></TD>");
		out.println(indent + "</TR>");

		// A 9-pixel spacer row separates the two inputs.
		out.println(indent + "<TR><TD height=\"9\"></TD></TR>");

		out.println(indent + "<TR>");
		out.println(indent + "   <TD nowrap><iman:string key=\"CreateUser.RetypePassword\"/>&nbsp;&nbsp;</TD>");
		// The retype field uses the plain name retypepassword, which the exit script compares
		// against the first field.
		out.println(indent
				+ "   <TD><input type=password name=\"retypepassword\" size=\"<iman:string key=\"UI.textboxSize\"/>\" maxlength=\"32\" onkeypress=\"return checkDefaultKey(event)\"></TD>");
		out.println(indent + "</TR>");

		out.println(indent + "<TR>");
		out.println(indent + "  <TD colspan=\"2\" class=\"mediumtext2d\"><iman:string key=\"CreateUser.PasswordNote\"/></TD>");
		out.println(indent + "</TR>");
	}

	/**
	 * printExitCode Method
	 * 
	 * Prints the javascript that stops the form from leaving when the two passwords don't match.
	 * 
	 * @param out
	 *            the writer to print the exit code to.
	 * @param indent
	 *            the custom indentation for the line of code.
	 */
	@Override
	public void printExitCode(PrintWriter out, String indent)
	{
		// The check assumes both inputs are in the first form on the page.
		out.println(indent + "var form = document.forms[0];");
		// Plain string inequality is used, so two empty fields pass the check.
		out.println(indent + "if(form.eDir$target$createPassword.value != form.retypepassword.value)");
		out.println(indent + "{");
		out.println(indent + "   alert(\"<iman:string key=\"SetPassword.PasswordsDontMatch\"/>\");");
		// A bare return only works in JavaScript inside a function body, so this snippet has to be
		// placed within one.
		out.println(indent + "   return false;");
		out.println(indent + "}");
	}

	/**
	 * printLabelAboveControl Method
	 * 
	 * Prints the password and retype password fields with their labels above the controls.
	 * 
	 * @param out
	 *            the writer to print the UI code to.
	 * @param indent
	 *            the custom indentation for the line of code.
	 * @param context
	 *            the context to print the code for.
	 */
	@Override
	public void printLabelAboveControl(PrintWriter out, String indent, MContext context)
	{
		// Prints the same fields and names as printLabelLeftOfControl, but each label and each
		// input gets its own row.
		out.println(indent + "<TR>");
		out.println(indent + "   <TD colspan=\"2\"><hr noshade size=\"1\"></TD>");
		out.println(indent + "</TR>");

		out.println(indent + "<TR>");
		out.println(indent + "   <TD nowrap><iman:string key=\"CreateUser.Password\"/>&nbsp;&nbsp;</TD>");
		out.println(indent + "</TR>");
		out.println(indent + "<TR>");
		out.println(indent
				+ "   <TD><input type=password name=\"eDir$target$createPassword\" size=\"<iman:string key=\"UI.textboxSize\"/>\" maxlength=\"32\" onkeypress=\"return checkDefaultKey(event)\"></TD>");
		out.println(indent + "</TR>");

		out.println(indent + "<TR><TD height=\"9\"></TD></TR>");

		out.println(indent + "<TR>");
		out.println(indent + "   <TD nowrap><iman:string key=\"CreateUser.RetypePassword\"/>&nbsp;&nbsp;</TD>");
		out.println(indent + "</TR>");
		out.println(indent + "<TR>");
		out.println(indent
				+ "   <TD><input type=password name=\"retypepassword\" size=\"<iman:string key=\"UI.textboxSize\"/>\" maxlength=\"32\" onkeypress=\"return checkDefaultKey(event)\"></TD>");
		out.println(indent + "</TR>");

		out.println(indent + "<TR>");
		out.println(indent + "  <TD colspan=\"2\" class=\"mediumtext2d\"><iman:string key=\"CreateUser.PasswordNote\"/></TD>");
		out.println(indent + "</TR>");
	}

	@Override
	public String getAttributeName()
	{
		// A fixed display name is needed because no attribute definition supplies one.
		return "Create Password";
	}

	/**
	 * printMandatoryCheckCode Method
	 * 
	 * Prints no mandatory check code for this handler.
	 * 
	 * @param out
	 *            the writer to print the check code to.
	 * @param indent
	 *            the custom indentation for the line of code.
	 * @param forceMandatory
	 *            force mandatory flag set or not.
	 */
	@Override
	public void printMandatoryCheckCode(PrintWriter out, String indent, boolean forceMandatory)
	{
	}

}
