/*
 * Writes the JavaScript for the wizard's certificate request results panel, meant to be included
 * inside a script element of the panel page. On load it runs the shared panel set-up and
 * validation, sends the banner and header captions to the banner frame and disables Next, Back and
 * Finish in the navigation frame. The form check handles only the Close button, which reports
 * success and returns, and it always returns false so the form is never posted from this panel.
 * Localized strings are escaped for script use and read through the JSPConduit taken from the
 * request.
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

public class CreateCertWizCSRPg_js_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public CreateCertWizCSRPg_js_jsp( ) {
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // When the script is included, the including page's own response headers apply, because an
      // included resource cannot change them; the text/html type takes effect only when this
      // resource is requested directly.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");


	// getJSPConduit reads the conduit from the request, so the strings below come from the same
	// request data as the page that includes this script.
	JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      out.write("\r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\r\n\t\t");
      out.write("\r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
      out.write("\r\n\t\tvalidateWizard();\r\n\r\n\t\t");
      out.write("\r\n\t\taCaptionData = new Array();\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
      // toScript is applied to each string placed inside a double-quoted JavaScript literal, so a
      // quote in a translated string does not end the literal early.
      out.print( JSPConduit.toScript(jspConduit.string("PKI.CreateCertWiz.Server.Banner")) );
      out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"] = \"");
      out.print( JSPConduit.toScript(jspConduit.string("PKI.CreateCertWiz.ResultsPanel.CSR.Header")) );
      out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
      out.print( jspConduit.getModulesUrl() );
      // Wiz_Header_Size is 1 because only header item 0, with its icon, big and bold flags, is
      // filled in.
      out.write("/PKI/images/PKI_userCertificate32.gif\";\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\r\n\t\taCaptionData[\"Wiz_Header_Size\"]   = 1;\r\n\t\taCaptionData[\"Wiz_Header_Big_0\"]  = true;\r\n\t\taCaptionData[\"Wiz_Header_Bold_0\"] = true;\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\n\r\n\t\t");
      // With all three buttons disabled, the user can leave the panel only through the Close
      // button handled in validateForm_PerPanel.
      out.write("\r\n\t\toNavData               = new Object();\r\n\t\toNavData.disableNext = true;\r\n\t\toNavData.disableBack = true;\r\n\t\toNavData.disableFinish = true;\r\n\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\r\n\t} ");
      out.write("\r\n} ");
      out.write("\r\nfunction showHelp()\r\n{\r\n\trunHelp( \"cs_ucert_summary.html\" );\r\n}");
      out.write("\r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\t\tvar\tmergeFile;\r\n\t\tvar\tradioBtn;\r\n\r\n\t\t");
      // getPBClicked returns the name of the button that was pressed, and only WizPB_Close gets
      // any action.
      out.write("\r\n\t\tsPB = getPBClicked();\r\n\r\n\t\tif (\"WizPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\t");
      // wizardWasSuccessful is called on the parent window before performReturn, and returning
      // false stops the form from posting.
      out.write("\r\n\t\t\tparent.window.wizardWasSuccessful();\r\n\r\n\t\t\tperformReturn();\r\n\t\t\treturn( false );\r\n\t\t} ");
      // Any other button also returns false, so the form is never submitted from this panel.
      out.write("\r\n\t\treturn( false );\r\n\t} ");
      out.write("\r\n} ");
      // The per-panel wizard check has an empty body, so validateWizard adds no rules for this
      // panel.
      out.write("\r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
      out.write("\r\n} ");
      out.write("\r\n");

      		} catch (Throwable t) {
      		    // Output still in the buffer is discarded before handlePageException runs, so the
      		    // client gets no partial script from this buffer.
      		    if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
      		        _jspx_out.clearBuffer();
      		    if (pageContext != null) pageContext.handlePageException(t);
      		} finally {
      		    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      		}
  }
}
