/*
 * Renders the constraints panel of a certificate-creation wizard as an HTML form, with every value
 * read from and written to a per-request JSPConduit. _jspService runs top to bottom. It gets the
 * conduit, records the panel id, includes the wizard definitions and defaults the path-length
 * choice. It then writes the head includes and a form posting back to the navigation handler. The
 * form holds basic-constraint radios (only for signing requests), path-length radios with a text
 * field, and a critical-extension checkbox. Errors while writing the HTML are printed and replaced
 * by a message; anything else goes to the page context's handler.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class CreateCertWizConstraintsPg_jsp extends org.apache.jasper.runtime.HttpJspBase {

	/**
	 * Returns the static include list; this class only reads _jspx_includes and never fills it.
	 */
	public List getIncludes() {
		return _jspx_includes;
	}

	private static java.util.Vector _jspx_includes;

	/**
	 * Builds the whole page in one pass. The conduit values checked below decide which inputs are
	 * written and which are pre-checked.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;

		JspWriter out = null;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// Arguments in order: no error page URL, a session is required, an 8192-character
			// buffer, and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the original writer so the outer catch can restore it before clearing the
			// buffer.
			_jspx_out = out;

			/*
			 * I make my JSPConduit right up front...
			 */

			out.write("\r\n");

			// Obtains the conduit tied to this request; every later read, write and include path
			// goes through it.
			JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

			/*
			 * This tells you which panel you're on:
			 * 
			 */

			jspConduit.set("Wiz.PanelID", "PKI.CreateCertWizConstraintsPg");

			out.write("\r\n");
			// Runs after the panel id is set, so anything this include reads from the conduit
			// already sees it. Passing true flushes out before the include.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request,
					response, jspConduit
							.getPath("PKI/WizDefinitions_inc.jsp"), out, true);
			out.write("\r\n\r\n");

			// You'd better have a PKI.Path.Length.Type

			if (jspConduit.notdef("PKI.Path.Length.Type")) {
				// Guarantees a value for the path-length radios below. With no prior choice the
				// value becomes "Unspecified", and that radio is written as checked.
				jspConduit.set("PKI.Path.Length.Type", "Unspecified");
			}

			out.write("\r\n\r\n\r\n");

			/*
			 * DOCTYPE html...
			 * 
			 */

			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

			/*
			 * BEGIN-OF-HTML
			 * 
			 */

			try {
				// Any Exception from here to the closing HTML tag is caught below. Output already
				// written stays, so the browser can get partial markup followed by the error text.
				out.write("<HTML>\r\n\t");
				out.write("<HEAD>\r\n\t\t");
				out.write("<TITLE>\r\n\t\t\t");

				// Title

				out.print(JSPConduit.toDisplay(jspConduit
						.string("PKI.CreateCertWiz.ConstraintsPanel.Title")));
				out.write("\r\n\t\t");
				out.write("</TITLE>\r\n\r\n\t\t");
				org.apache
						.jasper.runtime.JspRuntimeLibrary.include(request,
								response,
								jspConduit
										.getPath("PKI/WizCommonContent_inc.jsp"),
								out, true);
				out.write("\r\n\t\t");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request,
						response, jspConduit
								.getPath("PKI/WizCommonStyles_inc.jsp"), out,
						true);
				out.write("\r\n\t\t");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request,
						response, jspConduit
								.getPath("PKI/WizCommonScripts_inc.jsp"), out,
						true);
				out.write("\r\n\r\n\t\t");

				/* Local scripts: First always include common scripts */

				out.write("\r\n\t\t");
				// Common utility script is written before this page's own script, so the page
				// script can use it.
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request,
						response, jspConduit.getPath("PKI/MiscUtil_js.jsp"),
						out, true);
				out.write("\r\n\r\n\t\t");

				/* Java Script here */

				out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
				// The script sits inside HTML comment markers so browsers without script support
				// do not show its text.
				out.write("<!--\r\n\t\t\t\t");
				out.write("\r\n\t\t\t\t");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request,
						response, jspConduit
								.getPath("PKI/CreateCertWizConstraintsPg_js.jsp"),
						out, true);
				out.write("\r\n\t\t\t//-->\r\n\t\t");
				out.write("</SCRIPT>\r\n\t");
				out.write("</HEAD>\r\n\r\n\r\n\t");
				out
						.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");

				// Body

				out.print(jspConduit.string("Wiz.Common.BackgroundColor"));
				out
						.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\r\n\t\t");

				/*
				 * Form Action: built from task id, user context and error.
				 */

				jspConduit
						.set(
								"formAction",
								jspConduit
										.plus(
												jspConduit
														.plus(
																jspConduit
																		.plus(
																				jspConduit
																						.plus(
																								jspConduit
																										.plus(
																												"webacc?PKI.action=HandleNavigation&taskId=",
																												jspConduit
																														.var("taskId")),
																								"&User.context="),
																				jspConduit
																						.var("User.context")),
																"&error="),
												jspConduit
														.var("PKI.GenErr")));

				out.write("\r\n\t\t");
				out.write("<FORM\r\n\t\t\t\tname=\"Wiz_MainForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\taction=\"");
				// Reading the nested plus calls inside out, formAction joins, in order: the
				// HandleNavigation prefix, taskId, "&User.context=", User.context, "&error=" and
				// PKI.GenErr. It is escaped with toHTML here because it lands inside a quoted
				// attribute.
				out.print(JSPConduit.toHTML(jspConduit.var("formAction")));
				out.write("\">\r\n\r\n\t\t\t");
				// Hidden variables and error display are included inside the form, so hidden
				// fields post along with the visible inputs.
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request,
						response, jspConduit
								.getPath("PKI/WizHiddenVariables_inc.jsp"),
						out, true);
				out.write("\r\n\t\t\t");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request,
						response, jspConduit
								.getPath("PKI/WizErrorDisplay_inc.jsp"), out,
						true);
				out.write("\r\n\r\n\t\t\t");

				/* Show the user the choice of Certificate type requested */

				if (jspConduit.var("PKI.Certificate.Type").equals(
						"CertificateSigningRequest")) {

					// Reached only when PKI.Certificate.Type is exactly
					// "CertificateSigningRequest". For any other type the whole basic-constraints
					// block is skipped, and no PKI.Basic.Constraints.Type field is posted from
					// this page.
					out.write("\r\n\r\n\t\t\t\t");
					out.write("\r\n\t\t\t\t");
					out
							.write("<DIV class=\"tablesubhead1\" STYLE=\"width: 65%\">\r\n\t\t\t\t\t");
					out
							.print(JSPConduit
									.toDisplay(jspConduit
											.string("PKI.CreateCertWiz.ConstraintsPanel.CertificateType.Heading")));
					out.write("\r\n\t\t\t\t");
					out.write("</DIV>\r\n\r\n\t\t\t\t");
					out
							.write("<DIV class=\"margintop2\">");
					out.write("</DIV>\r\n\r\n\t\t\t\t");
					out.write("\r\n\t\t\t\t");
					out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t&nbsp;\r\n\t\t\t\t\t");
					out
							.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\tname=\"PKI.Basic.Constraints.Type\"\r\n\t\t\t\t\t\t\t\tvalue=\"Unspecified\"\r\n\t\t\t\t\t\t\t\t");

					// Each radio is marked checked only when the stored value equals its own value
					// string. Unlike path length, nothing defaults this value, so a stored value
					// matching none of "Unspecified", "Certificate Authority" or "End Entity"
					// leaves all three unchecked.
					if (jspConduit.var("PKI.Basic.Constraints.Type").equals(
							"Unspecified")) {

						out.write("\r\n\t\t\t\t\t\t\t\t\tchecked\r\n\t\t\t\t\t\t\t\t");
					}

					out
							.write("\r\n\t\t\t\t\t\t\t\tONCLICK=\"dancePage()\" />\r\n\t\t\t\t\t");
					out
							.print(JSPConduit
									.toDisplay(jspConduit
											.string("PKI.CreateCertWiz.ConstraintsPanel.Unspecified.Label")));
					out.write("\r\n\t\t\t\t");
					out.write("</DIV>\r\n\r\n\t\t\t\t");
					out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t&nbsp;\r\n\t\t\t\t\t");
					out
							.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\tname=\"PKI.Basic.Constraints.Type\"\r\n\t\t\t\t\t\t\t\tvalue=\"Certificate Authority\"\r\n\t\t\t\t\t\t\t\t");

					// The comparison uses the display-style value "Certificate Authority", space
					// included, which must match what the radio posts.
					if (jspConduit.var("PKI.Basic.Constraints.Type").equals(
							"Certificate Authority")) {

						out.write("\r\n\t\t\t\t\t\t\t\t\tchecked\r\n\t\t\t\t\t\t\t\t");
					}

					out
							.write("\r\n\t\t\t\t\t\t\t\tONCLICK=\"dancePage()\" />\r\n\t\t\t\t\t");
					out
							.print(JSPConduit
									.toDisplay(jspConduit
											.string("PKI.CreateCertWiz.ConstraintsPanel.CertificateAuthority.Label")));
					out.write("\r\n\t\t\t\t");
					out.write("</DIV>\r\n\t\t\t\t");
					out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t&nbsp;\r\n\t\t\t\t\t");
					out
							.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\tname=\"PKI.Basic.Constraints.Type\"\r\n\t\t\t\t\t\t\t\tvalue=\"End Entity\"\r\n\t\t\t\t\t\t\t\t");

					if (jspConduit.var("PKI.Basic.Constraints.Type").equals(
							"End Entity")) {

						out.write("\r\n\t\t\t\t\t\t\t\t\tchecked\r\n\t\t\t\t\t\t\t\t");
					}

					out
							.write("\r\n\t\t\t\t\t\t\t\tONCLICK=\"dancePage()\" />\r\n\t\t\t\t\t");
					out
							.print(JSPConduit
									.toDisplay(jspConduit
											.string("PKI.CreateCertWiz.ConstraintsPanel.EndEntity.Label")));
					out.write("\r\n\t\t\t\t");
					out.write("</DIV>\r\n\t\t\t");
				}

				out.write("\r\n\r\n\t\t\t");
				out
						.write("<DIV class=\"margintop3\">");
				out.write("</DIV>\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				out
						.write("<DIV class=\"tablesubhead1\" STYLE=\"width: 65%\">\r\n\t\t\t\t");

				// Path length
				out
						.print(JSPConduit
								.toDisplay(jspConduit
										.string("PKI.CreateCertWiz.ConstraintsPanel.PathLength.Heading")));
				out.write("\r\n\t\t\t");
				out.write("</DIV>\r\n\r\n\t\t\t");
				out
						.write("<DIV class=\"margintop2\">");
				out.write("</DIV>\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t&nbsp;\r\n\t\t\t\t");
				out
						.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"PKI.Path.Length.Type\"\r\n\t\t\t\t\t\t\tvalue=\"Unspecified\"\r\n\t\t\t\t\t\t\t");

				// Because of the earlier default, a first visit checks this radio. A stored
				// "Specific" checks the next one instead.
				if (jspConduit.var("PKI.Path.Length.Type").equals("Unspecified")) {

					out.write("\r\n\t\t\t\t\t\t\t\tchecked\r\n\t\t\t\t\t\t\t");
				}

				out
						.write("\r\n\t\t\t\t\t\t\tONCLICK=\"dancePage()\" />\r\n\t\t\t\t");
				out
						.print(JSPConduit
								.toDisplay(jspConduit
										.string("PKI.CreateCertWiz.ConstraintsPanel.Unspecified.Label")));
				out.write("\r\n\t\t\t");
				out.write("</DIV>\r\n\r\n\t\t\t");
				out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t&nbsp;\r\n\t\t\t\t");
				out
						.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"PKI.Path.Length.Type\"\r\n\t\t\t\t\t\t\tvalue=\"Specific\"\r\n\t\t\t\t\t\t\t");

				if (jspConduit.var("PKI.Path.Length.Type").equals("Specific")) {

					out.write("\r\n\t\t\t\t\t\t\t\tchecked\r\n\t\t\t\t\t\t\t");
				}

				out
						.write("\r\n\t\t\t\t\t\t\tONCLICK=\"dancePage()\" />\r\n\t\t\t\t");
				out
						.print(JSPConduit
								.toDisplay(jspConduit
										.string("PKI.CreateCertWiz.ConstraintsPanel.Specific.Label")));
				out.write("\r\n\t\t\t\t&nbsp;&nbsp;\r\n\t   \t   ");
				// The text field is written whichever radio is checked, so PKI.Path.Length is
				// posted even when "Unspecified" is selected.
				out
						.write("<INPUT\ttype=\"text\"\r\n   \t\t   \t\t\tname=\"PKI.Path.Length\"\r\n   \t\t   \t\t\tsize=\"3\"\r\n   \t   \t\t\t\tvalue=\"");
				// The stored length is escaped with toHTML because it is placed inside a quoted
				// value attribute.
				out.print(JSPConduit.toHTML(jspConduit.var("PKI.Path.Length")));
				out.write("\" />\r\n\t\t\t");
				out.write("</DIV>\r\n\r\n\t\t\t");
				out
						.write("<DIV class=\"margintop3\">");
				out.write("</DIV>\r\n\r\n\t\t\t");
				out.write("\r\n\t\t\t");
				out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t&nbsp;\r\n\t\t\t\t");
				out
						.write("<INPUT\ttype=\"checkbox\"\r\n\t\t\t\t\t\t\tname=\"PKI.Set.Extension.Critical\"\r\n\t\t\t\t\t\t\tvalue=\"true\"\r\n\t\t\t\t\t\t\t");

				// Browsers post an unchecked checkbox as no field at all, so "true" reaches the
				// server only when the box is ticked. The box is pre-checked only when the stored
				// value is exactly "true".
				if (jspConduit.var("PKI.Set.Extension.Critical").equals("true")) {

					out.write("\r\n\t\t\t\t\t\t\t\tchecked\r\n\t\t\t\t\t\t\t");
				}

				out.write(" />\r\n\t\t\t\t");
				out
						.print(JSPConduit
								.toDisplay(jspConduit
										.string("PKI.CreateCertWiz.ConstraintsPanel.ExtensionCritical.Label")));
				out.write("\r\n\t\t\t");
				out.write("</DIV>\r\n\r\n\t\t\t");

				// Finish this baby out

				out.write("\r\n\t\t\t");
				// Included last inside the form, after every visible input.
				org.apache
						.jasper.runtime.JspRuntimeLibrary.include(request,
								response,
								jspConduit.getPath("PKI/WizDumpall_inc.jsp"),
								out, true);
				out.write("\r\n\t\t");
				out.write("</FORM>\r\n\t");
				out.write("</BODY>\r\n");
				out.write("</HTML> ");
			}

			catch (Exception e) {

				// The stack trace goes to standard error. The user sees only the fixed message
				// appended after whatever was already written.
				e.printStackTrace();

				out.write("Exception occured processing JSP page");

			}

			/*
			 * END-OF-HTML
			 * 
			 */

			out.write("\r\n");
		} catch (Throwable t) {
			// Restores the writer saved at the start before clearing. Output already flushed by
			// the includes, which flush before running, cannot be cleared and stays sent.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// Hands the failure to the page context, which has no error page configured.
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// Runs on every path, including failure, so the page context is always returned to the
			// factory that issued it.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
