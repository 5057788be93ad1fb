/*
 * Writes JavaScript source for the results panel of the default-certificate wizard.
 * bCertCreateActive is set to true only when PKI.ProcessComplete is defined and equals "false".
 * While it is active, setFocusAndInitializeForm schedules handleUpdate after 5000 ms, which sets
 * taskComplete to "false" and submits the main form again. The script also sends banner captions,
 * disables the Next, Back and Finish buttons in sibling frames, and ends the wizard through
 * wizardWasSuccessful and performReturn.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class CreateDefaultCertsWizResultsPg_js_jsp extends HttpJspBase {

    public List getIncludes() {
	return _jspx_includes;
    }

    private static java.util.Vector _jspx_includes;


    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

	JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	JspWriter out = null;
  javax.servlet.jsp.JspWriter _jspx_out = null;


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

    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    com.novell.webaccess.common.JSPConduit theJSPConduit = null;
    {
      theJSPConduit =
        com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    }
    out.write("\r\n\r\n\r\n");
    out.write(" \r\n\tvar\tbCertCreateActive = false;\r\n\t");
// def is checked before var is compared. For example, undefined or "true" leave the flag false,
// and only "false" makes it true.
if (theJSPConduit.def( "PKI.ProcessComplete" ) && "false".equals(theJSPConduit.var( "PKI.ProcessComplete" ))) {
    out.write("\r\n\t\t\tbCertCreateActive = true;\r\n\t");
}
    out.write("\r\n\r\n");
    out.write(" \r\nfunction handleUpdate()\r\n{\r\n\t");
    out.write(" \r\n\twith (getMainWizForm())\r\n\t{\r\n\t\t");
    // handleUpdate returns without submitting once creation is no longer active.
    out.write(" \r\n\t\tif (!bCertCreateActive)\r\n\t\t{\r\n\t\t\treturn;\r\n\t\t} ");
    out.write("\r\n\t\t\r\n\r\n\t\t");
    out.write(" \r\n\r\n\t\ttaskComplete.value = \"false\";\r\n\r\n\t\tsubmit();\r\n\r\n\t} ");
    out.write(" \r\n} ");
    out.write("\r\n\r\n\r\n");
    out.write("\r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
    out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\r\n\t\t");
    out.write("\r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
    out.write("\r\n\t\tvalidateWizard();\r\n\r\n\t\t");
    out.write(" \r\n\t\tif (bCertCreateActive)\r\n\t\t{\r\n\t\t\t");
    // The timeout fires once. It is scheduled only while creation is active.
    out.write(" \r\n\t\t\twindow.setTimeout(handleUpdate, 5000);\r\n\t\t} ");
    out.write("\r\n\t\t\r\n\t\t");
    out.write("\r\n\t\taCaptionData = new Array();\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
    // Each caption string is passed through toScript before it is placed inside a double-quoted
    // script literal.
    out.print(JSPConduit.toScript(theJSPConduit.string( "PKI.CreateDefaultCertsWiz.Server.Banner" )));
    out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"] = \"");
    out.print(JSPConduit.toScript(theJSPConduit.string( "PKI.CreateDefaultCertsWiz.ResultsPanel.Header" )));
    out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
    out.print(theJSPConduit.getModulesUrl());
    out.write("/PKI/images/PKI_serverCertificate32.gif\";\r\n\t\taCaptionData[\"Wiz_Banner_ShowHelp\"] = false;\r\n\t\taCaptionData[\"Wiz_Header_Size\"]   = 1;\r\n\t\taCaptionData[\"Wiz_Header_Big_0\"]  = true;\r\n\t\taCaptionData[\"Wiz_Header_Bold_0\"] = true;\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption(aCaptionData);\r\n\r\n\t\t");
    // All three navigation buttons are disabled, so the page offers only Close as a way out.
    out.write("\r\n\t\toNavData = new Object();\r\n\t\toNavData.disableNext = true;\r\n\t\toNavData.disableBack = true;\r\n\t\toNavData.disableFinish = true;\r\n\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation(oNavData);\r\n\t} ");
    out.write("\r\n} ");
    out.write("\r\nfunction showHelp()\r\n{\r\n}");
    out.write("\r\n\r\ncloseButtonPressed = false;\r\n\r\n");
    out.write("\r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
    out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\t\tvar\tmergeFile;\r\n\t\tvar\tradioBtn;\r\n\r\n\t\t");
    // On Close, closeButtonPressed is set so onUnloadHandler does not call wizardWasSuccessful a
    // second time. The function returns false on every path, so validation never lets the form
    // submit.
    out.write("\r\n\t\tsPB = getPBClicked();\r\n\r\n\t\tif (\"WizPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\tcloseButtonPressed = true;\r\n\r\n\t\t\t");
    out.write("\r\n\t\t\tparent.window.wizardWasSuccessful();\r\n\r\n\t\t\tperformReturn();\r\n\t\t\treturn( false );\r\n\t\t} ");
    out.write("\r\n\t\treturn( false );\r\n\t} ");
    out.write("\r\n} ");
    // While creation is active, unloading the page does nothing. Otherwise the wizard is ended
    // here unless Close has already ended it.
    out.write("\r\n\r\nfunction onUnloadHandler()\r\n{\r\n\tif (bCertCreateActive)\r\n\t{\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (!closeButtonPressed)\r\n\t{\r\n\t\t");
    out.write("\r\n\t\tparent.window.wizardWasSuccessful();\r\n\r\n\t\tperformReturn();\r\n\t}\r\n}\r\n\r\n");
    out.write("\r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
    out.write("\r\n} ");
    out.write("\r\n");
    } catch( Throwable t ) {
      // The writer is restored and its partial output cleared before handlePageException runs. The
      // finally block then releases the page context on every path.
      out = _jspx_out;
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
