/*
 * Renders the user-certificate lookup page in one of two modes chosen by
 * PKI.ViewUserCertificates.Action. For "LoggedIn", the onload script packs
 * PKI.ViewUserCertificates.Target into eDir$target and submits ViewUserCertificatesForm
 * immediately. For "Browse", the form also contains a DN text box, an object-selector include
 * configured through conduit.set, and OK and Cancel image buttons. OK validates the text box,
 * copies it into eDir$target and submits. Cancel submits the separate CancelForm. Each dynamic
 * text value is escaped with toDisplay or toScript depending on whether it lands in markup or in
 * script.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class ViewUserCertificates_jsp extends org.apache.jasper.runtime.HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


JSPConduit conduit;

conduit = JSPConduit.getJSPConduit(request);
      out.write("\r\n");
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/Resources_inc.jsp"), out, true);
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

	try 
	{

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(JSPConduit.toDisplay(conduit.string("PKI.ViewUserCertificates.Title")));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/Styles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/MiscUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      // The body's onload calls returnFromOS() before handleOnLoad(). That function is not defined
      // in this page's own script.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\tfunction cancelBtnPressed()\r\n\t\t\t{\r\n\t\t\t\tdocument.CancelForm.submit();\r\n\t\t\t}");
      out.write("\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\t ");
      out.write("\r\n\t\t\t\t var source;\r\n\t\t\t\t source = '");
      // The action is compared in script against "LoggedIn", while the server-side test further
      // down checks for "Browse". Any other value falls to the else branch and gets no text box.
      out.print(JSPConduit.toScript(conduit.var("PKI.ViewUserCertificates.Action")));
      out.write("';\r\n\t\t\t\t if (\"LoggedIn\" == source)\r\n\t\t\t\t {\r\n\t\t\t\t\t dnArray = new Array();\r\n\t\t\t\t\t dnArray[0] = \"");
      out.print(JSPConduit.toScript(conduit.var("PKI.ViewUserCertificates.Target")));
      out.write("\";\r\n\t\t\t\t\t eDirTargetValue = pack( dnArray );\r\n\r\n\t\t\t\t\t document.ViewUserCertificatesForm['eDir$target'].value = eDirTargetValue;\r\n\r\n\t\t\t\t\t ");
      // This auto-submit skips isPageValid(), which would otherwise overwrite eDir$target from the
      // text box, and that box is not rendered in this mode.
      out.write("\r\n\t\t\t\t\t document.ViewUserCertificatesForm.submit();\r\n\t\t\t\t }\r\n\t\t\t\t else\r\n\t\t\t\t {\r\n\t\t\t\t\t ");
      // Focusing assumes the PKI_Selected_User_DN input exists, and that input is only written
      // when the action is "Browse".
      out.write("\r\n\t\t\t\t\t document.ViewUserCertificatesForm['PKI_Selected_User_DN'].focus();\r\n\t\t\t\t }\r\n\t\t\t}");
      out.write("\r\n\r\n\t\t\tfunction isPageValid()\r\n\t\t\t{\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tif ( hasString( document.ViewUserCertificatesForm['PKI_Selected_User_DN'].value ) == false )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( '");
      out.print(JSPConduit.toScript(conduit.string("PKI.ViewUserCertificates.NoUser")));
      // isPageValid() rejects an empty text box with the localized NoUser alert. Otherwise it
      // wraps the typed DN in a one-element array and packs it into eDir$target, so the form is
      // only submitted with the target field freshly set.
      out.write("' );\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tvar dnArray = new Array( document.ViewUserCertificatesForm['PKI_Selected_User_DN'].value );\r\n\r\n\t\t\t\tdocument.ViewUserCertificatesForm['eDir$target'].value = pack( dnArray );\r\n\r\n\t\t\t\treturn true;\r\n\t\t\t}");
      out.write("\r\n\r\n\t\t\tfunction okBtnPressed()\r\n\t\t\t{\r\n\t\t\t\t");
      // A form's script submit() does not fire its onsubmit handler, so okBtnPressed must call
      // isPageValid() itself before submitting.
      out.write("\r\n\t\t\t\tif ( isPageValid() == false )\r\n\t\t\t\t\treturn;\r\n                ");
      out.write("\r\n\r\n\t\t\t\tdocument.ViewUserCertificatesForm.submit();\r\n\t\t\t}");
      out.write("\r\n\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"#ffffff\"\r\n\t\t\tONLOAD=\"returnFromOS();handleOnLoad()\">\r\n\r\n\r\n\t\t");
      // The onSubmit hook covers submission by pressing Enter in the text box. Script-driven
      // submits bypass it.
      out.write("<FORM\tname=\"ViewUserCertificatesForm\"\r\n\t\t\t\tmethod=\"POST\"\r\n\t\t\t\ttarget=\"\"\r\n\t\t\t\taction=\"webacc\"\r\n\t\t\t\tonSubmit=\"return isPageValid()\" >\r\n\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"NPService\" value=\"fw.LaunchService\" />\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"NPAction\" value=\"Delegate\" />\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"delegate\" value=\"PKI.UserCertificateBook\" />\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"launcher\" value=\"fw.HomePage\" />\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"lifecycle\" value=\"Recreate\" />\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"eDir$target\" value=\"\" />\r\n\r\n\t\t\t");
 // Because && short-circuits, var() is read only after def() confirms the action is defined. Only
 // the exact string "Browse" produces the selector UI.
 if(conduit.def("PKI.ViewUserCertificates.Action") && conduit.var("PKI.ViewUserCertificates.Action").equals("Browse")) { 
      out.write("\r\n\r\n\t\t\t\t\t");
      out.write("<table cols=\"2\" width=\"100%\">\r\n\t\t\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t\t\t");
      out.write("<td class=\"head3b\" height=\"20\" width=\"100%\">\r\n\t\t\t\t\t        ");
      out.print(JSPConduit.toDisplay(conduit.string("PKI.ViewUserCertificates.User.Hint")));
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t\t");
      out.write("</table>\r\n\t\t\t\t\t");
      out.write("<br />\r\n\r\n\t\t\t        ");
      out.write("<DIV class=\"margintop3\">");
      out.write("</DIV>\r\n\r\n\t\t\t        ");
      out.write("\r\n\t\t\t        ");
      out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t        ");
      out.print(JSPConduit.toDisplay(conduit.string("PKI.ViewUserCertificates.User.Label")));
      out.write("\r\n\t\t\t        ");
      out.write("</DIV>\r\n\r\n\t\t\t        ");
      out.write("\r\n\t\t\t        ");
      out.write("<DIV>\r\n\r\n\t   \t        ");
      out.write("<INPUT\ttype=\"text\"\r\n\t\t\t   \t\t\t        name=\"PKI_Selected_User_DN\"\r\n\t\t\t   \t\t\t        size=\"45\"\r\n\t   \t\t\t\t\t        value=\"\" />\r\n\r\n\t\t\t\t\t\t");
 
								// These values are set just before dev/OS_inc.jsp is included.
								// OS.Control names the PKI_Selected_User_DN input written above,
								// and OS.TypeFilter limits the chooser to "User".
								conduit.set("OS.TypeFilter", "User");
								conduit.set("OS.Control", "PKI_Selected_User_DN");
								conduit.set("OS.CallBack", "");
								conduit.set("OS.IconName", "dev/images/dir/User.gif");
								conduit.set("OS.History", "true");

      out.write("\r\n\t\t\t\t        ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OS_inc.jsp"), out, true);
      out.write("\r\n\t\t\t        ");
      out.write("</DIV>\r\n\t\t\t        ");
      out.write("<DIV class=\"margintop2\">");
      out.write("</DIV>\r\n\r\n\t\t\t\t\t");
      out.write("<DIV id=\"ButtonsDiv\">\r\n\t\t\t\t\t\t");
      out.write("<A href=\"javascript: okBtnPressed()\">\r\n\t\t\t\t\t\t\t");
      out.write("<IMG title=\"");
      out.print(JSPConduit.toDisplay(conduit.string("PKI.Button.Ok.Alt")));
      out.write("\" alt=\"");
      out.print(JSPConduit.toDisplay(conduit.string("PKI.Button.Ok.Alt")));
      out.write("\" border=0 src=\"");
      // The image path is built from the modules URL and PKI.Lang, printed without escaping. For
      // example, "/m" and "en" give "/m/PKI/images/en/btnOk_en.gif".
      out.print(conduit.getModulesUrl());
      out.write("/PKI/images/");
      out.print(conduit.string("PKI.Lang"));
      out.write("/btnOk_");
      out.print(conduit.string("PKI.Lang"));
      out.write(".gif\" />");
      out.write("</A>\r\n\t\t\t\t\t\t");
      out.write("<A href=\"javascript:cancelBtnPressed()\">\r\n\t\t\t\t\t\t\t");
      out.write("<IMG title=\"");
      out.print(JSPConduit.toDisplay(conduit.string("PKI.Button.Cancel.Alt")));
      out.write("\" alt=\"");
      out.print(JSPConduit.toDisplay(conduit.string("PKI.Button.Cancel.Alt")));
      out.write("\" border=0 src=\"");
      out.print(conduit.getModulesUrl());
      out.write("/PKI/images/");
      out.print(conduit.string("PKI.Lang"));
      out.write("/btnCancel_");
      out.print(conduit.string("PKI.Lang"));
      out.write(".gif\" />");
      out.write("</A>\r\n\t\t\t\t\t");
      out.write("</DIV>\r\n\t\t\t    ");
 } 
      out.write("\r\n\r\n\t\t");
      out.write("</FORM>\r\n\r\n\r\n\t\t");
      // CancelForm is rendered in every mode even though its button appears only in the Browse
      // branch. It posts NPAction "Return" with returnID "PKI.ViewUserCertificates".
      out.write("<FORM\tname=\"CancelForm\" method=\"post\" action=\"webacc\">\r\n\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"PKI.action\" value=\"cancel\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"NPService\" value=\"fw.LaunchService\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"NPAction\" value=\"Return\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"returnID\" value=\"PKI.ViewUserCertificates\" />\r\n\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");
      // The footer include is written after both forms, just before the body closes.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\r\n\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");

	}
	catch (Exception e)
	{
		e.printStackTrace();

      // Output already written stays in the page, and this message is appended after it.
      out.write("Exception occured processing JSP page");
 
	}

      out.write("\r\n");
    } catch (Throwable t) {
      // Only unflushed buffer content is discarded. Earlier includes flush the writer, so their
      // output is already sent.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
