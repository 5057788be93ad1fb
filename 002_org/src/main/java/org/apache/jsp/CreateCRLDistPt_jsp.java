/*
 * Renders an HTML form for creating a CRL distribution point and, on submit, posts it back to the
 * webacc task flow. _jspService gets a JSPConduit for the request and uses it for every localized
 * string, request variable, module path and setting in the page. The browser-side script checks
 * the visible fields and copies their values into hidden dotted-name fields. The OK and Cancel
 * links then set the routing hidden fields before submitting. The context field's browse control
 * is configured through conduit settings placed just before its include.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Servlet class whose _jspService writes the whole page in one pass; the only other member is an
 * accessor for a shared static list.
 */
public class CreateCRLDistPt_jsp extends HttpJspBase {

  /**
   * Static and shared by every request; getIncludes hands it back as is.
   */
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }
  /**
   * Builds the page with this order: conduit, shared resource and script includes, HEAD with
   * inline script, then the FORM and footer; output is buffered in an 8192-byte JspWriter.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Arguments are: no error page URL, a session is needed, an 8192-byte buffer, and autoflush
      // on; the null error page means handlePageException below has no page to forward to.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // These three results are discarded; the session was already requested by the true flag
      // passed to getPageContext.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


     out.write("\r\n");

// Every later string, var, path and set call in this method goes through this one conduit, so it
// must be obtained before any include or text that uses it.
JSPConduit jspc = JSPConduit.getJSPConduit( request );

     out.write("\r\n\r\n");
     out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
     out.write("\r\n");
      // With flush set to true, the writer is flushed before the include, so everything written so
      // far reaches the client ahead of the included page's output.
      JspRuntimeLibrary.include(request, response, jspc.getPath( "PKI/Resources_inc.jsp" ), out, true);
     out.write("\r\n\r\n");
     out.write("\r\n");
      JspRuntimeLibrary.include(request, response, jspc.getPath( "dev/eMFrameScripts_inc.jsp" ), out, true);
     out.write("\r\n");
      JspRuntimeLibrary.include(request, response, jspc.getPath( "dev/OSScripts_inc.jsp" ), out, true);
     out.write("\r\n\r\n");

// Covers all page markup, so an Exception from any conduit call or include inside it is handled by
// the catch below instead of the outer Throwable handler.
try
{

     out.write("<HTML>\r\n\t");
     out.write("<HEAD>\r\n\t\t");
     out.write("<TITLE>");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.CreateCRLDistPt.Title" ) ) );
     out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspc.getPath("PKI/Styles_inc.jsp"), out, true);
     out.write("\r\n\r\n\t\t");
     out.write("<STYLE media=\"screen\" type=\"text/css\">\r\n\t\t");
     out.write("</STYLE>\r\n\r\n\t\t");
     out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspc.getPath( "PKI/MiscUtil_js.jsp" ), out, true);
     out.write("\r\n\r\n\t\t");
     // Runs on load and matches the default checked radio, Pasted: the textarea is enabled, the
     // file input disabled, and focus goes to the object name box.
     out.write("<SCRIPT language=\"JavaScript\">\r\n\r\n\t\t\tfunction setFocus( )\r\n\t\t\t{\r\n\t\t\t\tdocument.CreateCRLDistPtForm['PKI_CRL_Certificate'].disabled = false;\r\n\t\t\t\tdocument.CreateCRLDistPtForm['PKI_CRL_Filename'].disabled = true;\r\n\t\t\t\tdocument.CreateCRLDistPtForm['PKI_CRL_ObjectName'].focus();\r\n\r\n\t\t\t}");
     // Enables only the input for the chosen radio; any value other than Pasted, here
     // ReadFromFile, counts as the file branch. Browsers do not submit disabled controls, so only
     // one of the two is sent; the whichOne argument is never read.
     out.write("\r\n\r\n\t\t\tfunction enableControls(whichOne)\r\n\t\t\t{\r\n\t\t\t\tvar radioBtn;\r\n\t\t\t\tvar\tkeyType;\r\n\r\n\t\t\t\tradioBtn = getCheckedRadioButton( 'CreateCRLDistPtForm', 'PKI_CRL_CreationMethod' );\r\n\t\t\t\tif ( radioBtn == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'Could not find the select key type.' );\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tkeyType = radioBtn.value;\r\n\t\t\t\tif ( keyType == 'Pasted' )\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.CreateCRLDistPtForm['PKI_CRL_Certificate'].disabled = false;\r\n\t\t\t\t\tdocument.CreateCRLDistPtForm['PKI_CRL_Filename'].disabled = true;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.CreateCRLDistPtForm['PKI_CRL_Filename'].disabled = false;\r\n\t\t\t\t\tdocument.CreateCRLDistPtForm['PKI_CRL_Certificate'].disabled = true;\r\n\t\t\t\t}\r\n\r\n\t\t\t}");
     // Submits only when validateInput returns true. The server taskId is inserted into a
     // JavaScript string literal, so it passes through toScript, while nextState and
     // Task.SelectedButton are fixed literals.
     out.write("\r\n\r\n\t\t\tfunction okSelected()\r\n\t\t\t{\r\n\t\t\t\tif (validateInput() == true)\r\n\t\t\t\t{\r\n\t\t\t      document.CreateCRLDistPtForm.elements[\"taskId\"].value=\"");
      out.print( JSPConduit.toScript( jspc.var( "taskId" ) ) );
     out.write("\";\r\n\t\t\t      document.CreateCRLDistPtForm.elements[\"nextState\"].value=\"doCreateCRLDistPt\";\r\n\t\t\t\t\tdocument.CreateCRLDistPtForm.elements[\"Task.SelectedButton\"].value=\"okSelected\";\r\n\t\t\t\t\tdocument.CreateCRLDistPtForm.submit();\r\n\t\t\t\t}\r\n\r\n\t\t\t}");
     // Skips validation completely and routes taskId, merge and nextState to fw.HomePage, so
     // Cancel works even with empty fields.
     out.write("\r\n\r\n\t\t\tfunction cancelSelected()\r\n\t\t\t{\r\n\t\t      document.CreateCRLDistPtForm.elements[\"taskId\"].value=\"fw.HomePage\";\r\n\t\t      document.CreateCRLDistPtForm.elements[\"merge\"].value=\"fw.HomePage\";\r\n\t\t      document.CreateCRLDistPtForm.elements[\"nextState\"].value=\"fw.HomePage\";\r\n\t\t\t\tdocument.CreateCRLDistPtForm.elements[\"Task.SelectedButton\"].value=\"cancelSelected\";\r\n\t\t\t\tdocument.CreateCRLDistPtForm.submit();\r\n\r\n\t\t\t}");
     // Checks fields in order: object name, context, then the chosen CRL source, returning false
     // with a localized alert at the first empty one. Each value that passes is copied from its
     // underscore-named input into the hidden dotted field of the same name. For example, Pasted
     // with name "X", context "Y" and an empty textarea sets two hidden fields, alerts InvalidCRL
     // and blocks the submit.
     out.write("\r\n\r\n\t\t\tfunction validateInput()\r\n\t\t\t{\r\n\t\t\t\tvar \tradioBtn;\r\n\t\t\t\tvar\tkeyType;\r\n\r\n\t\t      var strObjName = document.CreateCRLDistPtForm['PKI_CRL_ObjectName'].value;\r\n\t\t      if ((null == strObjName) || (0 == strObjName.length))\r\n\t\t      {\r\n\t\t         alert(\"");
      out.print( JSPConduit.toScript( jspc.string( "PKI.CertificateManagement.CreateCRLDistPt.InvalidObjectName" ) ) );
     out.write("\");\r\n\t\t         return false;\r\n\t\t      }\r\n\t\t      document.CreateCRLDistPtForm['PKI.CRL.ObjectName'].value = strObjName;\r\n\r\n\t\t      var strContext = document.CreateCRLDistPtForm['PKI_CRL_Context'].value;\r\n\t\t      if ((null == strContext) || (0 == strContext.length))\r\n\t\t      {\r\n\t\t         alert(\"");
      out.print( JSPConduit.toScript( jspc.string( "PKI.CertificateManagement.CreateCRLDistPt.InvalidContext" ) ) );
     out.write("\");\r\n\t\t         return false;\r\n\t\t      }\r\n\t\t      document.CreateCRLDistPtForm['PKI.CRL.Context'].value = strContext;\r\n\r\n\t\t\t\tradioBtn = getCheckedRadioButton( 'CreateCRLDistPtForm', 'PKI_CRL_CreationMethod' );\r\n\t\t\t\tif ( radioBtn == null )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( 'Could not find the select key type.' );\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tkeyType = radioBtn.value;\r\n\t\t\t\tif ( keyType == 'Pasted' )\r\n\t\t\t\t{\r\n\t\t\t      var strCRL = document.CreateCRLDistPtForm['PKI_CRL_Certificate'].value;\r\n\t\t\t      if ((null == strCRL) || (0 == strCRL.length))\r\n\t\t\t      {\r\n\t\t\t         alert(\"");
      out.print( JSPConduit.toScript( jspc.string( "PKI.CertificateManagement.CreateCRLDistPt.InvalidCRL" ) ) );
     out.write("\");\r\n\t\t\t         return false;\r\n\t\t\t      }\r\n\t\t\t      document.CreateCRLDistPtForm['PKI.CRL.Certificate'].value = strCRL;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t      var strFile = document.CreateCRLDistPtForm['PKI_CRL_Filename'].value;\r\n\t\t\t      if ((null == strFile) || (0 == strFile.length))\r\n\t\t\t      {\r\n\t\t\t         alert(\"");
      out.print( JSPConduit.toScript( jspc.string( "PKI.CertificateManagement.CreateCRLDistPt.InvalidCRLFile" ) ) );
     out.write("\");\r\n\t\t\t         return false;\r\n\t\t\t      }\r\n\t\t\t      document.CreateCRLDistPtForm['PKI.CRL.Filename'].value = strFile;\r\n\t\t\t\t}\r\n\t\t\t\treturn true;\r\n\r\n\t\t\t}");
     // Named by the OS.IsOSAllowed setting below; it returns true whatever control name is passed.
     out.write("\r\n\r\n\t\t\tfunction allowOS( controlName )\r\n\t\t\t{\r\n\t\t\t\treturn( true );\r\n\t\t\t}\r\n\r\n\t\t");
     out.write("</SCRIPT>\r\n\t");
     out.write("</HEAD>\r\n\r\n\t");
     // The onload handler calls setFocus first and returnFromOS after it.
     out.write("<BODY TEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tBGCOLOR=\"#FFFFFF\"\r\n\t\t\tONLOAD=\"setFocus();returnFromOS()\">\r\n\r\n\t\t");
     // A multipart encoding is needed for the file input to upload its contents; taskId and
     // User.context travel both in this query string and in hidden fields further down.
     out.write("<FORM name=\"CreateCRLDistPtForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\tenctype=\"multipart/form-data\"\r\n\t\t\t\taction=\"webacc?Autoparse=true&taskId=");
      out.print( JSPConduit.toHTML( jspc.var( "taskId" ) ) );
     out.write("&User.context=");
      out.print( JSPConduit.toHTML( jspc.var( "User.context" ) ) );
     out.write("\">\r\n\r\n\t\t\t");
     // These four hidden fields stay empty until validateInput fills them, and only the one for
     // the chosen CRL source among Certificate and Filename is filled.
     out.write("<input type=\"hidden\" name=\"PKI.CRL.Certificate\" value=\"\" />\r\n\t\t\t");
     out.write("<input type=\"hidden\" name=\"PKI.CRL.Context\" value=\"\" />\r\n\t\t\t");
     out.write("<input type=\"hidden\" name=\"PKI.CRL.Filename\" value=\"\" />\r\n\t\t\t");
     out.write("<input type=\"hidden\" name=\"PKI.CRL.ObjectName\" value=\"\" />\r\n\r\n\t\t\t");
     out.write("<DIV class=\"head3b\" >\r\n\t\t\t\t");
     out.write("<A href=\"javascript:runHelp( 'cs_crl_create.html' )\">\r\n\t\t\t\t\t");
     out.write("<IMG\tclass=\"floatright\" border=\"0\" src=\"");
      out.print( jspc.getModulesUrl() );
     out.write("/PKI/images/help.gif\" title=\"");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.Button.Help.Alt" ) ) );
     out.write("\" alt=\"");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.Button.Help.Alt" ) ) );
     out.write("\" />\r\n\t\t\t\t");
     out.write("</A>\r\n\t\t\t\t");
     out.write("<IMG class=\"margin5r\" src=\"");
      out.print( jspc.getModulesUrl() );
     out.write("/PKI/images/cRLDistributionPoint.gif\" width=\"16\" height=\"16\" align=\"absmiddle\">\r\n\t\t\t\t");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.CertificateManagement.CreateCRLDistPt.Title" ) ) );
     out.write("\r\n\t\t\t");
     out.write("</DIV>\r\n\t\t\t");
     out.write("<DIV class=\"margintop3\">");
     out.write("</DIV>\r\n\r\n\t\t\t");
     out.write("<!-- Object Name Field -->\r\n\t\t\t");
     out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.CertificateManagement.CreateCRLDistPt.ObjectName.Label" ) ) );
     out.write("\r\n\t\t\t");
     out.write("</DIV>\r\n\t\t\t");
     out.write("<DIV>\r\n\t\t\t\t");
     out.write("<INPUT type=\"text\"\r\n\t\t\t\t\tname=\"PKI_CRL_ObjectName\"\r\n\t\t\t\t\tvalue=\"\"\r\n\t\t\t\t\tsize=\"");
      // The text box width comes from a resource string, not a number fixed in the page.
      out.print( jspc.string( "UI.textboxSize" ) );
     out.write("\"\r\n\t\t\t\t\tmaxlength=\"256\" />\r\n\t\t\t");
     out.write("</DIV>\r\n\t\t\t");
     out.write("<DIV class=\"head2\">");
     out.write("</DIV>\r\n\t\t\t");
     out.write("<!-- Context Field -->\r\n\t\t\t");
     out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.CertificateManagement.CreateCRLDistPt.Context.Label" ) ) );
     out.write("\r\n\t\t\t");
     out.write("</DIV>\r\n\t\t\t");
     out.write("<DIV>\r\n\t\t\t\t");
     out.write("<INPUT type=\"text\"\r\n\t\t\t\t\tname=\"PKI_CRL_Context\"\r\n\t\t\t\t\tvalue=\"\"\r\n\t\t\t\t\tsize=\"");
      out.print( jspc.string( "UI.textboxSize" ) );
     out.write("\" />\r\n\t\t\t\t");

				// These settings go on the conduit before the OS_inc.jsp include below and must
				// stay ahead of it so they are in place when that page runs. OS.Control names the
				// context text field.
				jspc.set( "OS.Control", "PKI_CRL_Context" );
				jspc.set( "OS.Mode", "Browse" );
				// The concatenation gives "Country, domain, Locality, ndspkiCRLConfiguration,
				// Organization,Organizational Unit, SAS:Security", with no space after
				// Organization.
				jspc.set( "OS.TypeFilter", "Country, domain, Locality, ndspkiCRLConfiguration, " +
											"Organization," +
											"Organizational Unit, " +
											"SAS:Security" );
				jspc.set( "OS.MultiSelect", "false" );
				// Refers by name to the allowOS script function defined in the HEAD.
				jspc.set( "OS.IsOSAllowed", "allowOS" );
				jspc.set( "OS.History", "true" );
				jspc.set( "OS.SearchOnStartup", "true" );
			
     out.write("\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspc.getPath("dev/OS_inc.jsp"), out, true);
     out.write("\r\n\t\t\t");
     out.write("</DIV>\r\n\t\t\t");
     out.write("<BR>\r\n\r\n\t\t\t");
     out.write("<!-- Certificate Paste Hint -->\r\n\t\t\t");
     out.write("<DIV class=\"formdescriptextml0\" STYLE=\"width: 65%\">\r\n\t\t\t\t\t");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.CertificateManagement.CreateCRLDistPt.CRL.Heading" ) ) );
     out.write("\r\n\t\t\t");
     out.write("</DIV>\r\n\t\t\t");
     out.write("<BR>\r\n\r\n\t\t\t\t");
     out.write("<!-- Certificate File Read Radio Button -->\r\n\t\t\t");
     out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t");
     // ReadFromFile is unchecked at load; choosing it makes enableControls switch the enabled
     // state to the file input.
     out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\tname=\"PKI_CRL_CreationMethod\"\r\n\t\t\t\t\tvalue=\"ReadFromFile\"\r\n\t\t\t\t\tONCLICK=\"enableControls()\" />\r\n\t\t\t\t");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.CertificateManagement.CreateCRLDistPt.CertRevList.Read.Label" ) ) );
     out.write("\r\n\t\t\t");
     out.write("</DIV>\r\n\r\n\t\t\t");
     out.write("<!-- Certificate File Read Text Field and Button -->\r\n\t\t\t");
     out.write("<DIV class=\"marginleft1\">\r\n\t\t\t\t&nbsp;\r\n\t\t\t\t");
     out.write("<INPUT\ttype=\"file\"\r\n\t\t\t\t\tname=\"PKI_CRL_Filename\"\r\n\t\t\t\t\tsize=\"55\"\r\n\t\t\t\t\tmaxlength=\"125\" />\r\n\t\t\t");
     out.write("</DIV>\r\n\t\t\t");
     out.write("<BR>\r\n\r\n\t\t\t");
     out.write("<!-- Certificate Paste Radio Button -->\r\n\t\t\t");
     out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t");
     // The checked attribute makes Pasted the default, which setFocus and validateInput assume
     // when the page first loads.
     out.write("<INPUT\ttype=\"radio\"\r\n\t\t\t\t\tname=\"PKI_CRL_CreationMethod\"\r\n\t\t\t\t\tvalue=\"Pasted\"\r\n\t\t\t\t\tchecked\r\n\t\t\t\t\tONCLICK=\"enableControls()\" />\r\n\t\t\t\t");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.CertificateManagement.CreateCRLDistPt.CertRevList.Paste.Label" ) ) );
     out.write("\r\n\t\t\t");
     out.write("</DIV>\r\n\r\n\t\t\t");
     out.write("<!-- Certificate Text Area -->\r\n\t\t\t");
     out.write("<DIV class=\"marginleft1\">\r\n\t\t\t\t&nbsp;\r\n\t\t\t\t");
     out.write("<TEXTAREA name=\"PKI_CRL_Certificate\"\r\n\t\t\t\t\trows=\"12\"\r\n\t\t\t\t\tcols=\"60\"\r\n\t\t\t\t\twrap=\"VIRTUAL\" />");
      // Pre-fills the textarea with any PKI.CRL.Certificate value the request already holds, so a
      // returned page keeps pasted text.
      out.print( JSPConduit.toHTML( jspc.var( "PKI.CRL.Certificate" ) ) );
     out.write("</TEXTAREA>\r\n\t\t\t");
     out.write("</DIV>\r\n\t\t\t");
     out.write("<BR>\r\n\r\n\t\t\t");
     out.write("<!-- Line separating content and Buttons -->\r\n\r\n\t\t\t");
     out.write("<DIV id=\"ButtonsDiv\" class=\"ruleabove\">\r\n\t\t\t\t");
     out.write("<A href=\"javascript: okSelected()\">\r\n\t\t\t\t\t");
     out.write("<IMG class=\"margin5r\" alt=\"");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.Button.Ok.Alt" ) ) );
     out.write("\" border=\"0\" src=\"");
      out.print( jspc.getModulesUrl() );
     out.write("/PKI/images/");
      // PKI.Lang is used twice, for the folder and the file suffix; a value of "en" gives
      // /PKI/images/en/btnOk_en.gif.
      out.print( jspc.string( "PKI.Lang" ) );
     out.write("/btnOk_");
      out.print( jspc.string( "PKI.Lang" ) );
     out.write(".gif\" />");
     out.write("</A>\r\n\t\t\t\t");
     out.write("<A href=\"javascript: cancelSelected()\">\r\n\t\t\t\t\t");
     out.write("<IMG class=\"margin5r\" alt=\"");
      out.print( JSPConduit.toDisplay( jspc.string( "PKI.Button.Close.Alt" ) ) );
     out.write("\" border=\"0\" src=\"");
      out.print( jspc.getModulesUrl() );
     out.write("/PKI/images/");
      out.print( jspc.string( "PKI.Lang" ) );
     out.write("/btnClose_");
      out.print( jspc.string( "PKI.Lang" ) );
     out.write(".gif\" />");
     out.write("</A>\r\n\t\t\t");
     out.write("</DIV>\r\n\r\n\t\t\t");
     // merge stays empty unless cancelSelected sets it; error is fixed at dev.GenErr for every
     // submit.
     out.write("<INPUT type=\"hidden\" name=\"merge\" value=\"\">\r\n\t\t\t");
     out.write("<INPUT type=\"hidden\" name=\"error\" value=\"dev.GenErr\">\r\n\t\t\t");
     out.write("<INPUT type=\"hidden\" name=\"User.context\" value=\"");
      out.print( JSPConduit.toHTML( jspc.var( "User.context" ) ) );
     out.write("\">\r\n\t\t\t");
     // nextState and Task.SelectedButton are written empty and set only by okSelected or
     // cancelSelected just before submit.
     out.write("<INPUT type=\"hidden\" name=\"nextState\" value=\"\">\r\n\t\t\t");
     out.write("<INPUT type=\"hidden\" name=\"taskId\" value=\"");
      out.print( JSPConduit.toHTML( jspc.var( "taskId" ) ) );
     out.write("\">\r\n\t\t\t");
     out.write("<INPUT type=\"hidden\" name=\"Task.SelectedButton\" value=\"\">\r\n\t\t");
     out.write("</FORM>\r\n\t\t");
      // The footer include comes after the closing FORM tag and before BODY closes.
      JspRuntimeLibrary.include(request, response, jspc.getPath( "dev/OSFooter_inc.jsp" ), out, true);
     out.write("\r\n\t");
     out.write("</BODY>\r\n");
     out.write("</HTML> ");

} //end try
catch (Exception e)
{
    // Only Exceptions reach here; the trace goes to standard error and a plain message is appended
    // after whatever markup was already written, so the response still completes normally.
    e.printStackTrace();
     out.write("Exception occured processing JSP page");
}

     out.write("\r\n");
    } catch (Throwable t) {
      // Any Throwable reaching here, including Errors the inner catch does not take, drops
      // unflushed buffered output before handlePageException. Text already flushed by an include
      // cannot be cleared.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, so the page context is released even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
