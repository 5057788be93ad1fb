/*
 * Serves, for each request, a block of browser script for a certificate wizard's CRL configuration
 * panel, written as UTF-8 text through the page context's writer. Most of the script is fixed
 * text. The server fills in the distribution point count from the request attribute "distPtList",
 * plus localized strings and the modules URL taken from a conduit built from the request. The
 * conduit variables "PKI.Certificate.Type" and "caAlreadyExists" choose which script branches are
 * written. The written functions call one another in the browser, so setFocusAndInitializeForm
 * relies on disableLinks, onCRLNameChange and onClickSetupCRL appearing later in the same output.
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

public class CreateCertWizCRLConfigPg_js_jsp extends HttpJspBase {
    private static Vector _jspx_includes;

    public CreateCertWizCRLConfigPg_js_jsp() {
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Builds the whole response in one pass, mixing fixed script text with values computed on the
     * server. If anything fails, the catch block clears what is still buffered and passes the
     * throwable to the page context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // The arguments are: no error page URL, a session is needed, an 8192-byte buffer, and
            // autoflush on. Because output is buffered, a failure before the buffer fills can
            // still be handled without half a script having reached the browser.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // These return values are not kept; the session was already joined or created because
            // getPageContext was asked for one.
            pageContext.getSession();

            out = pageContext.getOut();
            // Kept in a separate variable so the catch block can clear the buffer of the writer
            // that was actually obtained.
            _jspx_out = out;


            out.write("\r\r\n");
            out.write("\r\r\n");

	JSPConduit conduit = JSPConduit.getJSPConduit( request );
	List distPtList = (List) request.getAttribute( "distPtList" );
	// If the attribute is missing, the count stays 0, so every written loop over the DistPtFile
	// and distPt elements runs zero times. With a three-entry list, those loops cover indexes 0, 1
	// and 2.
	int distPtCount = 0;

	if ( null != distPtList )
	{
		distPtCount = distPtList.size();
	}

            // checkCheckboxes ticks key usage boxes from the checked PKI.Key.Type radio button:
            // Encryption ticks Key, Signature ticks Digital, SSL/TLS ticks both, and
            // CertificateAuthority ticks CertSigning and CRLSigning. Unspecified and Custom tick
            // nothing, and any other value raises an alert.
            out.write("\r\r\n\tfunction checkCheckboxes()\r\r\n\t{\r\r\n\t\tvar radioBtn;\r\r\n\t\tvar\tkeyType;\r\r\n\r\r\n\t\tradioBtn = getCheckedRadioButton( 'Wiz_MainForm', 'PKI.Key.Type' );\r\r\n\t\tif ( radioBtn == null )\r\r\n\t\t{\r\r\n\t\t\talert( 'Could not find the select key type.' );\r\r\n\t\t\treturn;\r\r\n\t\t}\r\r\n\r\r\n\t\tkeyType = radioBtn.value;\r\r\n\r\r\n\t\t");
            out.write("\r\r\n\r\r\n\t\tif ( keyType == 'Unspecified' )\r\r\n\t\t{\r\r\n\t\t\t");
            out.write("\r\r\n\t\t}\r\r\n\t\telse if ( keyType == 'Encryption' )\r\r\n\t\t{\r\r\n\t\t\t");
            out.write("\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Key'].checked = true;\r\r\n\t\t}\r\r\n\t\telse if ( keyType == 'Signature' )\r\r\n\t\t{\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Digital'].checked = true;\r\r\n\t\t}\r\r\n\t\telse if ( keyType == 'SSL/TLS' )\r\r\n\t\t{\r\r\n\t\t\t");
            out.write("\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Key'].checked = true;\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Digital'].checked = true;\r\r\n\t\t}\r\r\n\t\telse if ( keyType == 'CertificateAuthority' )\r\r\n\t\t{\r\r\n\t\t\t");
            out.write("\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CertSigning'].checked = true;\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CRLSigning'].checked = true;\r\r\n\t\t}\r\r\n\t\telse if ( keyType == 'Custom' )\r\r\n\t\t{\r\r\n\t\t\t");
            out.write("\r\r\n\t\t}\r\r\n\t\telse\r\r\n\t\t{\r\r\n\t\t\talert( 'Unknown key type found.' );\r\r\n\t\t\treturn;\r\r\n\t\t}\r\r\n\t}");
            // dancePage enables or disables controls first, then clears the boxes, then checks
            // them again. This order makes the ticks reflect only the key type now selected.
            out.write("\r\r\n\tfunction dancePage()\r\r\n\t{\r\r\n\t\tvar radioBtn;\r\r\n\t\tvar\tkeyType;\r\r\n\r\r\n\t\t");
            out.write("\r\r\n\t\tenableDisableControls();\r\r\n\r\r\n\t\t");
            out.write("\r\r\n\t\tuncheckCheckboxes();\r\r\n\r\r\n\t\t");
            out.write("\r\r\n\t\tcheckCheckboxes();\r\r\n\t}");
            out.write("\r\r\n\r\r\n\tfunction danceExtendedKeyUsage()\r\r\n\t{\r\r\n\t\tenableDisableControls_ExtKeyUsage();\r\r\n\t\tuncheckCheckBoxes_ExtKeyUsage();\r\r\n\t\tcheckCheckboxes_ExtKeyUsage();\r\r\n\t}\r\r\n\r\r\n");
            // For Custom, enableDisableControls enables Data, Key, Digital and Extension. For any
            // other known type, it disables the first three and leaves Extension enabled, except
            // for Unspecified, which disables Extension too.
            out.write("\r\r\n\tfunction enableDisableControls()\r\r\n\t{\r\r\n\t\tvar radioBtn;\r\r\n\t\tvar\tkeyType;\r\r\n\r\r\n\t\tradioBtn = getCheckedRadioButton( 'Wiz_MainForm', 'PKI.Key.Type' );\r\r\n\r\r\n\t\tif ( radioBtn == null )\r\r\n\t\t{\r\r\n\t\t\talert( 'Could not find the select key type.' );\r\r\n\t\t\treturn;\r\r\n\t\t}\r\r\n\r\r\n\t\tkeyType = radioBtn.value;\r\r\n\t\tif ( keyType == 'Custom' )\r\r\n\t\t{\r\r\n\t\t\t");
            out.write("\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Data'].disabled = false;\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Key'].disabled = false;\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Digital'].disabled = false;\r\r\n\r\r\n\t\t\t");
            // This test runs on the server, so for other certificate types the browser script
            // never touches the CertSigning and CRLSigning controls at all.
            if ( conduit.var( "PKI.Certificate.Type" ).equals( "CertificateAuthority" ) || 
			 	conduit.var( "PKI.Certificate.Type" ).equals( "CertificateSigningRequest" ) )
			{
            out.write("\r\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CertSigning'].disabled = false;\r\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CRLSigning'].disabled = false;\r\r\n\t\t\t");
            }
            out.write("\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Extension'].disabled = false;\r\r\n\t\t}\r\r\n\t\telse\r\r\n\t\t{\r\r\n\t\t\t");
            out.write("\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Data'].disabled = true;\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Key'].disabled = true;\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Digital'].disabled = true;\r\r\n\r\r\n\t\t\t");
            // The same server-side test as above, guarding the disabling branch so that it touches
            // the same pair of controls.
            if ( conduit.var( "PKI.Certificate.Type" ).equals( "CertificateAuthority" ) || 
			 	conduit.var( "PKI.Certificate.Type" ).equals( "CertificateSigningRequest" ) )
			{
            out.write("\r\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CertSigning'].disabled = true;\r\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CRLSigning'].disabled = true;\r\r\n\t\t\t");
            }
            out.write("\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Extension'].disabled = false;\r\r\n\r\r\n\t\t\tif ( keyType == 'Unspecified' )\r\r\n\t\t\t{\r\r\n\t\t\t\t");
            out.write("\r\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Extension'].disabled = true;\r\r\n\t\t\t}\r\r\n\t\t\telse if ( keyType == 'Encryption' )\r\r\n\t\t\t{\r\r\n\t\t\t\t");
            out.write("\r\r\n\t\t\t}\r\r\n\t\t\telse if ( keyType == 'Signature' )\r\r\n\t\t\t{\r\r\n\t\t\t\t");
            out.write("\r\r\n\t\t\t}\r\r\n\t\t\telse if ( keyType == 'SSL/TLS' )\r\r\n\t\t\t{\r\r\n\t\t\t\t");
            out.write("\r\r\n\t\t\t}\r\r\n\t\t\telse if ( keyType == 'CertificateAuthority' )\r\r\n\t\t\t{\r\r\n\t\t\t\t");
            out.write("\r\r\n\t\t\t}\r\r\n\t\t\telse\r\r\n\t\t\t{\r\r\n\t\t\t\talert( 'Unknown key type found.' );\r\r\n\t\t\t\treturn;\r\r\n\t\t\t}\r\r\n\t\t}\r\r\n\t}");
            out.write("\r\r\nfunction setFocusAndInitializeForm()\r\r\n{\r\r\n\t");
            out.write("\r\r\n\twith (getMainWizForm())\r\r\n\t{\r\r\n\t\tvar\taCaptionData;\r\r\n\t\tvar\toNavData;\r\r\n\r\r\n\r\r\n\t\t");
            out.write("\r\r\n\t\tinitializePanel_Common();\r\r\n\r\r\n\r\r\n\t\t");
            out.write("\r\r\n\t\tvalidateWizard();\r\r\n\r\r\n\t\t");
            // The icon URL is the conduit's modules URL followed by a fixed image path. The
            // localized strings below pass through JSPConduit.toScript before being placed inside
            // double-quoted script literals.
            out.write("\r\r\n\t\taCaptionData = new Array();\r\r\n\r\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
            out.print( conduit.getModulesUrl() );
            out.write("/PKI/images/NDSPKI_Certificate_Authority32.gif\";\r\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
            out.print( JSPConduit.toScript( conduit.string( "PKI.CreateCertWiz.CA.Banner" ) ) );
            out.write("\";\r\r\n\r\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\r\r\n\t\taCaptionData[\"Wiz_Header_Size\"]   = 1;\r\r\n\t\taCaptionData[\"Wiz_Header_Big_0\"]  = true;\r\r\n\t\taCaptionData[\"Wiz_Header_Bold_0\"] = true;\r\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"] = \"");
            out.print( JSPConduit.toScript( conduit.string( "PKI.CreateCertWiz.CRLConfigPanel.Banner" ) ) );
            out.write("\";\r\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\r\n\r\r\n\t\t");
            out.write("\r\r\n\t\toNavData               = new Object();\r\r\n");
            // Only the exact value "true" disables the Back button; any other value leaves Back
            // enabled. Next is always enabled and Finish always disabled on this panel.
            if ( conduit.var( "caAlreadyExists" ).equals( "true" ) )
            { 
            out.write("\r\r\n\t\toNavData.disableBack = true;\r\r\n");
            }
            else 
            {
            out.write("\r\r\n\t\toNavData.disableBack = false;\r\r\n");
            }
            // Once navigation is set, the three calls run in this order. The distribution point
            // links are made inert, their text is updated to the current CRL file name, and the
            // CRL fields are enabled or disabled to match the SetupCRL checkbox as the panel first
            // appears.
            out.write("\r\r\n\t\toNavData.disableNext = false;\r\r\n\t\toNavData.disableFinish = true;\r\r\n\r\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\r\r\n\r\r\n\t\tdisableLinks();\r\r\n\t\tonCRLNameChange();\r\r\n\t\tonClickSetupCRL();\r\r\n\r\r\n\t} ");
            out.write("\r\r\n} ");
            out.write("\r\r\nfunction showHelp()\r\r\n{\r\r\n\tvar\thelpFile\t= \"cs_orgca_crlconfigobj.html\";\r\r\n\r\r\n\trunHelp( helpFile );\r\r\n}");
            out.write("\r\r\n\r\r\n");
            out.write("\r\r\nfunction validateForm_PerPanel()\r\r\n{\r\r\n\t");
            out.write("\r\r\n\twith (getMainWizForm())\r\r\n\t{\r\r\n\t\tvar\tsPB;\r\r\n\t\tvar\tmergeFile;\r\r\n\t\tvar\tradioBtn;\r\r\n\r\r\n\t\t");
            // validateForm_PerPanel returns false to stop the step. Close calls performReturn and
            // stops. Finish shows the cannot-finish message and stops. Next with an empty
            // PKI.CRL.Name shows a message and stops. Back, and Next with a name, return true. Any
            // other button raises an alert and returns false.
            out.write("\r\r\n\t\tsPB = getPBClicked();\r\r\n\r\r\n\t\tif ((\"WizPB_Close\" == sPB))\r\r\n\t\t{\r\r\n\t\t\tperformReturn();\r\r\n\t\t\treturn( false );\r\r\n\t\t} ");
            out.write("\r\r\n\r\r\n\t\tif (\"WizPB_Finish\" == sPB)\r\r\n\t\t{\r\r\n\t\t\talert( \"");
            out.print( JSPConduit.toScript( conduit.string( "Wiz.Error.CantFinish" ) ) );
            out.write("\" );\r\r\n\t\t\treturn( false );\r\r\n\t\t} ");
            out.write("\r\r\n\r\r\n\t\tif ( \"WizPB_Next\" == sPB || \"WizPB_Back\" == sPB )\r\r\n\t\t{\r\r\n\t\t\t");
            out.write("\r\r\n\r\r\n\t\t\t\tif ( \"WizPB_Next\" == sPB )\r\r\n\t\t\t\t{\r\r\n\t\t\t\t\tif ( document.Wiz_MainForm['PKI.CRL.Name'].value == \"\" )\r\r\n\t\t\t\t\t{\r\r\n\t\t\t\t\t\talert( '");
            out.print( JSPConduit.toScript( conduit.string( "PKI.CreateCertWiz.KeyPanel.Error.IllegalKeyUsage" ) ) );
            out.write("' );\r\r\n\t\t\t\t\t\treturn false;\r\r\n\t\t\t\t\t}\r\r\n\t\t\t\t}\r\r\n\r\r\n\t\t\treturn( true );\r\r\n\t\t} ");
            out.write("\r\r\n\t\telse\r\r\n\t\t{\r\r\n\t\t\talert( 'In validateForm_PerPanel(), unknown button pushed.' );\r\r\n\t\t\treturn false;\r\r\n\t\t}\r\r\n\r\r\n\t\t");
            out.write("\r\r\n\t\treturn( true );\r\r\n\t} ");
            out.write("\r\r\n} ");
            out.write("\r\r\nfunction validateWizard_PerPanel()\r\r\n{\r\r\n\t");
            out.write("\r\r\n} ");
            // onCRLNameChange appends ".crl" only to a non-empty name, so "ca1" becomes "ca1.crl",
            // while an empty name stays empty. It then writes that text into each DistPtFile
            // anchor.
            out.write("\r\r\n\r\r\nfunction onCRLNameChange( event )\r\r\n{\r\r\n\tvar crlName = document.Wiz_MainForm[ 'PKI.CRL.Name' ].value;\r\r\n\r\r\n\tif ( crlName != \"\" )\r\r\n\t{\r\r\n\t\tcrlName += \".crl\";\r\r\n\t}\r\r\n\r\r\n\tfor ( var i = 0; i ");
            // The loop bound is the server's count printed as a number literal, so a count of 2
            // yields "i < 2" in the browser.
            out.write("< ");
            out.print(distPtCount);
            out.write("; i++ )\r\r\n\t{\r\r\n\t\tupdateAnchorText( 'DistPtFile' + i, crlName );\r\r\n\t}\r\r\n\r\r\n\treturn true;\r\r\n}\r\r\n\r\r\nfunction disableLinks()\r\r\n{\r\r\n\tfor ( var i = 0; i ");
            out.write("< ");
            out.print(distPtCount);
            // disableLink saves any existing onclick in oldOnClick and replaces it with
            // cancelLink, whose false return stops the link's default action. The cursor and
            // colour changes make the link look like plain text. onClickSetupCRL then enables the
            // name field, the path field and every distPt field when PKI.SetupCRL is checked, and
            // disables them otherwise.
            out.write("; i++ )\r\r\n\t{\r\r\n\t\telement = document.getElementById( 'DistPtFile' + i );\r\r\n\r\r\n\t\tdisableLink( element );\r\r\n\t}\r\r\n}\r\r\n\r\r\nfunction cancelLink () {\r\r\n  return false;\r\r\n}\r\r\n\r\r\nfunction disableLink (link)\r\r\n{\r\r\n\tif (link.onclick)\r\r\n\t\tlink.oldOnClick = link.onclick;\r\r\n\tlink.onclick = cancelLink;\r\r\n\r\r\n\tif ( link.style )\r\r\n\t{\r\r\n\t\tlink.style.cursor = 'text';\r\r\n\t\tlink.style.color = \"#000000\";\r\r\n\t}\r\r\n}\r\r\n\r\r\nfunction onClickSetupCRL()\r\r\n{\r\r\n\tif ( document.getElementById( 'PKI.SetupCRL' ).checked )\r\r\n\t{\r\r\n\t\tdocument.getElementById( 'PKI.CRL.Name' ).disabled = false;\r\r\n\t\tdocument.getElementById( 'PKI.CRL.FilePath' ).disabled = false;\r\r\n\t\tfor ( var i = 0; i ");
            out.write("< ");
            out.print(distPtCount);
            out.write("; i++ )\r\r\n\t\t{\r\r\n\t\t\tdocument.getElementById( 'distPt' + i ).disabled = false;\r\r\n\t\t}\r\r\n\t}\r\r\n\telse\r\r\n\t{\r\r\n\t\tdocument.getElementById( 'PKI.CRL.Name' ).disabled = true;\r\r\n\t\tdocument.getElementById( 'PKI.CRL.FilePath' ).disabled = true;\r\r\n\t\tfor ( var i = 0; i ");
            out.write("< ");
            out.print(distPtCount);
            out.write("; i++ )\r\r\n\t\t{\r\r\n\t\t\tdocument.getElementById( 'distPt' + i ).disabled = true;\r\r\n\t\t}\r\r\n\t}\r\r\n}");
        } catch (Throwable t) {
            // The buffer is cleared only when a writer exists and buffering is on, so partial
            // script is discarded before the exception is handled.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            // Runs on success and on failure, returning the page context to the factory once the
            // factory was obtained.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

}
