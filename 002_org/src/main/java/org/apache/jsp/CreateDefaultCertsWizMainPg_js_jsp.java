/*
 * Generates the JavaScript for the main panel of the default-certificates wizard, with server-side
 * values embedded through toScript. setFocusAndInitializeForm restores the selected-server list
 * from a packed value, runs the shared wizard validation, and updates the banner and navigation
 * frames in the parent window. validateForm_PerPanel decides from the clicked button whether
 * navigation may proceed, and it copies the current selection back into hidden fields before a
 * Next. The code depends on helpers defined by the shared wizard scripts, such as getMainWizForm,
 * mvselLoadFromPack and getPBClicked.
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

public class CreateDefaultCertsWizMainPg_js_jsp extends HttpJspBase {


    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
	PageContext pageContext = null;
        JspWriter out = null;
        


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

                out.write("\r\n");


	// The conduit supplies every value printed below: variables through jc.var and named strings
	// through jc.string.
	JSPConduit	jc = JSPConduit.getJSPConduit(request);

                out.write("\r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
                out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\r\n\t\t");
                out.write("\r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
                // The hidden count field is set before the list is loaded, so validateWizard sees
                // the server-supplied count.
                out.write("\r\n\t\tdocument.Wiz_MainForm['PKI.Selected.Server.Count'].value = \"");
                out.print( JSPConduit.toScript( jc.var("PKI.Selected.Server.Count") ) );
                // The count is wrapped in Number, so an empty value yields 0 and a non-numeric one
                // yields NaN. In both cases the comparison with 0 is false and the stored list is
                // not loaded.
                out.write("\";\r\n\t\tif (Number(\"");
                out.print( JSPConduit.toScript( jc.var("PKI.Selected.Server.Count") ) );
                out.write("\") > 0)\r\n\t\t{\r\n\t\t\tmvselLoadFromPack\r\n\t\t\t(\r\n\t\t\t\t\"SelectedServers\",\r\n\t\t\t\t\"");
                out.print( JSPConduit.toScript( jc.var("PKI.Selected.Server.List") ) );
                out.write("\"\r\n\t\t\t);\r\n\t\t}\r\n\r\n\r\n\t\t");
                out.write("\r\n\t\tvalidateWizard();\r\n\r\n\t\t");
                out.write("\r\n\t\taCaptionData = new Array();\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
                out.print(  JSPConduit.toScript( jc.string("PKI.CreateDefaultCertsWiz.Server.Banner") ) );
                out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"] = \"");
                out.print(  JSPConduit.toScript( jc.string("PKI.CreateDefaultCertsWiz.Server.Welcome") ) );
                out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
                out.print( jc.getModulesUrl() );
                out.write("/PKI/images/PKI_serverCertificate32.gif\";\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\r\n\t\taCaptionData[\"Wiz_Header_Size\"]   = 1;\r\n\t\taCaptionData[\"Wiz_Header_Big_0\"]  = true;\r\n\t\taCaptionData[\"Wiz_Header_Bold_0\"] = true;\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\n\r\n\t\t");
                // Back and Finish are disabled and Next is enabled, so Next is the only way
                // forward from this first panel.
                out.write("\r\n\t\toNavData = new Object();\r\n\t\toNavData.disableBack = true;\r\n\t\toNavData.disableFinish = true;\r\n\t\toNavData.disableNext = false;\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation(oNavData);\r\n\t} ");
                out.write("\r\n\r\n} ");
                out.write("\r\nfunction showHelp()\r\n{\r\n\tvar\thelpFile\t= \"unknown.html\";\r\n\r\n\t\thelpFile = \"cs_create_def_servcert1.html\";\r\n\r\n\trunHelp( helpFile );\r\n}");
                out.write("\r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
                out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\t\tvar\tmergeFile;\r\n\t\tvar\tradioBtn;\r\n\r\n\t\t");
                // The button check runs first: Close leaves the wizard through performReturn and
                // blocks the panel's own navigation by returning false.
                out.write("\r\n\t\tsPB = getPBClicked();\r\n\r\n\t\tif ((\"WizPB_Close\" == sPB))\r\n\t\t{\r\n\t\t\tperformReturn();\r\n\t\t\treturn false;\r\n\t\t} ");
                out.write("\r\n\r\n\t\tif (\"WizPB_Finish\" == sPB)\r\n\t\t{\r\n\t\t\talert( \"");
                out.print(  JSPConduit.toScript( jc.string("Wiz.Error.CantFinish") ) );
                out.write("\" );\r\n\t\t\treturn false;\r\n\t\t} ");
                // Next packs the chosen servers into the hidden list field and writes their count.
                // The loose equality treats a count of "0" as 0, which triggers the alert and
                // blocks moving on.
                out.write("\r\n\r\n\t\tif (\"WizPB_Next\" == sPB)\r\n\t\t{\r\n\t\t\tdocument.Wiz_MainForm['PKI.Selected.Server.List'].value = mvGetValuesAsPack(\"SelectedServers\");\r\n\t\t\tdocument.Wiz_MainForm['PKI.Selected.Server.Count'].value = mvGetValueCount(\"SelectedServers\");\r\n\t\t\tif (document.Wiz_MainForm['PKI.Selected.Server.Count'].value == 0)\r\n\t\t\t{\r\n\t\t\t\t");
                out.write("\r\n\t\t\t\talert( '");
                out.print(  JSPConduit.toScript( jc.string("PKI.CreateCertWiz.MainPanel.Err.NoServerSelected") ) );
                out.write("' );\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\treturn true;\r\n\t\t\t}\r\n\t\t} ");
                // Any button other than Close, Finish, Next or Back returns false, so only Back
                // and a Next with at least one server return true.
                out.write("\r\n\r\n\t\tif (\"WizPB_Back\" != sPB)\r\n\t\t{\r\n\t\t\treturn false;\r\n\t\t} ");
                out.write("\r\n\t\treturn true;\r\n\t} ");
                out.write("\r\n\r\n} ");
                out.write("\r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
                out.write("\r\n\r\n} ");
                out.write("\r\n");
            } catch (java.lang.Throwable t) {
            // Clears any script output still in the buffer before the page context handles the
            // throwable.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is always released, whether the script was written fully or an
            // error was handled.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
