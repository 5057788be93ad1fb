/*
 * Writes the client-side JavaScript for a certificate wizard's key panel into the response.
 * Server-side checks on the JSPConduit values "PKI.CA.Sign" and "PKI.Certificate.Type" decide
 * which functions get real bodies or empty stubs, which banner icon, banner text and help file are
 * written, and which start-up calls setFocusAndInitializeForm makes. The emitted functions keep
 * the key-usage and extended-key-usage checkboxes in step with the selected radio buttons. Two
 * key-size warning strings come from iManStringTag handlers drawn from a pool that _jspInit
 * creates and _jspDestroy releases; _jspService calls the two helper methods in the middle of
 * writing the script.
 */
package org.apache.jsp;

import com.novell.emframe.tags.iManStringTag;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class CreateCertWizKeyPg_js_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * The initializer gives the field a pool before _jspInit runs. _jspInit then replaces it with
     * one built from the servlet config, and both _jspx_meth_iman_string helpers draw handlers
     * from that pool.
     */
    private TagHandlerPool _jspx_tagPool_emframe_iManStringTag = new TagHandlerPool();

    /**
     * Releases the pooled iManStringTag handlers when the page is destroyed.
     */
    // The container hands out tag pools ready for use only through getTagHandlerPool.
    public void _jspInit() {
        // Runs once before any request is served, so every _jspService call sees the configured
        // pool rather than the one from the field initializer.
        _jspx_tagPool_emframe_iManStringTag = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        // Returns the pooled handlers when the servlet is taken out of service. No helper may draw
        // from the pool after this call.
        _jspx_tagPool_emframe_iManStringTag.release();
    }

    /**
     * Writes the whole script in a single pass. Text is appended in order, with server-side
     * branches inserted between the writes, so moving a write moves that text inside the generated
     * JavaScript.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
  		throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before getPageContext creates the writer, so the
      // utf-8 charset applies to all output. The page context arguments are: no error page URL, a
      // session is required, an 8192-character buffer, and autoflush on.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // The original writer is kept here so the catch block can go back to it and clear its
      // buffer.
      _jspx_out = out;


out.write("\r\n");
out.write("\r\n");

	// All later var and string lookups for this request go through this one conduit.
	JSPConduit	jc = JSPConduit.getJSPConduit( request );

// The full checkCheckboxes, dancePage and enableDisableControls are written only when the CA
// signing mode is not "External". Otherwise the empty stubs below are written under the same
// names.
if ( !jc.var( "PKI.CA.Sign" ).equals( "External" ) )
{
// checkCheckboxes sets default key-usage boxes for the selected PKI.Key.Type. Encryption checks
// Key, Signature checks Digital, SSL/TLS checks Key and Digital, and CertificateAuthority checks
// CertSigning and CRLSigning. Unspecified and Custom leave the boxes as they are, and any other
// value raises an alert.
out.write("\r\n\tfunction checkCheckboxes()\r\n\t{\r\n\t\tvar radioBtn;\r\n\t\tvar\tkeyType;\r\n\r\n\t\tradioBtn = getCheckedRadioButton( 'Wiz_MainForm', 'PKI.Key.Type' );\r\n\t\tif ( radioBtn == null )\r\n\t\t{\r\n\t\t\talert( 'Could not find the select key type.' );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tkeyType = radioBtn.value;\r\n\r\n\t\t");
out.write("\r\n\r\n\t\tif ( keyType == 'Unspecified' )\r\n\t\t{\r\n\t\t\t");
out.write("\r\n\t\t}\r\n\t\telse if ( keyType == 'Encryption' )\r\n\t\t{\r\n\t\t\t");
out.write("\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Key'].checked = true;\r\n\t\t}\r\n\t\telse if ( keyType == 'Signature' )\r\n\t\t{\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Digital'].checked = true;\r\n\t\t}\r\n\t\telse if ( keyType == 'SSL/TLS' )\r\n\t\t{\r\n\t\t\t");
out.write("\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Key'].checked = true;\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Digital'].checked = true;\r\n\t\t}\r\n\t\telse if ( keyType == 'CertificateAuthority' )\r\n\t\t{\r\n\t\t\t");
out.write("\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CertSigning'].checked = true;\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CRLSigning'].checked = true;\r\n\t\t}\r\n\t\telse if ( keyType == 'Custom' )\r\n\t\t{\r\n\t\t\t");
out.write("\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\talert( 'Unknown key type found.' );\r\n\t\t\treturn;\r\n\t\t}\r\n\t}");
// dancePage calls enableDisableControls, then uncheckCheckboxes, then checkCheckboxes. Clearing
// has to come before setting defaults, otherwise boxes checked for the previously selected type
// would stay checked.
out.write("\r\n\tfunction dancePage()\r\n\t{\r\n\t\tvar radioBtn;\r\n\t\tvar\tkeyType;\r\n\r\n\t\t");
out.write("\r\n\t\tenableDisableControls();\r\n\r\n\t\t");
out.write("\r\n\t\tuncheckCheckboxes();\r\n\r\n\t\t");
out.write("\r\n\t\tcheckCheckboxes();\r\n\t}");
out.write("\r\n\r\n");
// enableDisableControls enables every usage box for Custom. For every other type it disables the
// five core boxes but leaves Extension enabled, except for Unspecified, which disables it too.
out.write("\r\n\tfunction enableDisableControls()\r\n\t{\r\n\t\tvar radioBtn;\r\n\t\tvar\tkeyType;\r\n\r\n\t\tradioBtn = getCheckedRadioButton( 'Wiz_MainForm', 'PKI.Key.Type' );\r\n\r\n\t\tif ( radioBtn == null )\r\n\t\t{\r\n\t\t\talert( 'Could not find the select key type.' );\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tkeyType = radioBtn.value;\r\n\t\tif ( keyType == 'Custom' )\r\n\t\t{\r\n\t\t\t");
out.write("\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Data'].disabled = false;\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Key'].disabled = false;\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Digital'].disabled = false;\r\n\r\n\t\t\t");
out.write("\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CertSigning'].disabled = false;\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CRLSigning'].disabled = false;\r\n");
out.write("\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Extension'].disabled = false;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\t");
out.write("\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Data'].disabled = true;\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Key'].disabled = true;\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Digital'].disabled = true;\r\n\r\n\t\t\t");
out.write("\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CertSigning'].disabled = true;\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CRLSigning'].disabled = true;\r\n\t\t\t");
out.write("\r\n\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Extension'].disabled = false;\r\n\r\n\t\t\tif ( keyType == 'Unspecified' )\r\n\t\t\t{\r\n\t\t\t\t");
out.write("\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Extension'].disabled = true;\r\n\t\t\t}\r\n\t\t\telse if ( keyType == 'Encryption' )\r\n\t\t\t{\r\n\t\t\t\t");
out.write("\r\n\t\t\t}\r\n\t\t\telse if ( keyType == 'Signature' )\r\n\t\t\t{\r\n\t\t\t\t");
out.write("\r\n\t\t\t}\r\n\t\t\telse if ( keyType == 'SSL/TLS' )\r\n\t\t\t{\r\n\t\t\t\t");
out.write("\r\n\t\t\t}\r\n\t\t\telse if ( keyType == 'CertificateAuthority' )\r\n\t\t\t{\r\n\t\t\t\t");
out.write("\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\talert( 'Unknown key type found.' );\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t}\r\n\t}");
}
else
{
// The stubs keep the names defined, so the dancePage call written into setFocusAndInitializeForm
// still resolves in External mode and does nothing.
out.write("\r\n\tfunction checkCheckboxes() { }\r\n\tfunction enableDisableControls() { }\r\n\tfunction dancePage() { }\r\n");
}
// danceExtendedKeyUsage repeats the dancePage order for the extended-key-usage group: enable or
// disable, then clear, then apply the per-type defaults.
out.write("\r\n\r\n\tfunction danceExtendedKeyUsage()\r\n\t{\r\n\t\tenableDisableControls_ExtKeyUsage();\r\n\t\tuncheckCheckBoxes_ExtKeyUsage();\r\n\t\tcheckCheckboxes_ExtKeyUsage();\r\n\t}\r\n\r\n");
// setFocusAndInitializeForm runs the shared panel setup and validation, builds the banner caption,
// and sets navigation to Back and Next enabled with Finish disabled. It then lays out the
// checkboxes.
out.write("\r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\r\n\r\n\t\t");
out.write("\r\n\t\tinitializePanel_Common();\r\n\r\n\r\n\t\t");
out.write("\r\n\t\tvalidateWizard();\r\n\r\n\t\t");
out.write("\r\n\t\taCaptionData = new Array();\r\n\t\t");

	// Picks the banner icon and text by certificate type. For example, ServerCertificate gives the
	// modules URL followed by /PKI/images/PKI_serverCertificate32.gif. Any unmatched type falls
	// through to the Error icon and the PKI.Error string.
	if ( jc.var( "PKI.Certificate.Type" ).equals( "UserCertificate" ) )
	{
	
out.write("\r\n\t\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
out.print( jc.getModulesUrl() );
out.write("/PKI/images/PKI_userCertificate32.gif\";\r\n\t\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
// Each localized string goes through JSPConduit.toScript before it is placed between the double
// quotes of a JavaScript literal.
out.print( JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.User.Banner" ) ) );
out.write("\";\r\n\t\t");
	}
	else if ( jc.var( "PKI.Certificate.Type" ).equals( "ServerCertificate" ) )
	{
	
out.write("\r\n\t\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
out.print( jc.getModulesUrl() );
out.write("/PKI/images/PKI_serverCertificate32.gif\";\r\n\t\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
out.print( JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.Server.Banner" ) ) );
out.write("\";\r\n\t\t");
	}
	else if ( jc.var( "PKI.Certificate.Type" ).equals( "CertificateAuthority" ) )
	{
	
out.write("\r\n\t\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
out.print( jc.getModulesUrl() );
out.write("/PKI/images/NDSPKI_Certificate_Authority32.gif\";\r\n\t\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
out.print( JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.CA.Banner" ) ) );
out.write("\";\r\n\t\t");
	}
	else if ( jc.var( "PKI.Certificate.Type" ).equals( "CertificateSigningRequest" ) )
	{
	
out.write("\r\n\t\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
out.print( jc.getModulesUrl() );
out.write("/PKI/images/CreateCertWiz.gif\";\r\n\t\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
out.print( JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.CSR.Banner" ) ) );
out.write("\";\r\n\t\t");
	}
	else
	{
	
out.write("\r\n\t\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
out.print( JSPConduit.toScript( jc.string( "PKI.Error" ) ) );
out.write("\";\r\n\t\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
out.print( jc.getModulesUrl() );
out.write("/PKI/images/Error32.gif\";\r\n\t\t");
	}
	
// These caption fields are the same for every certificate type. Only the icon and banner text set
// above differ.
out.write("\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\r\n\t\taCaptionData[\"Wiz_Header_Size\"]   = 1;\r\n\t\taCaptionData[\"Wiz_Header_Big_0\"]  = true;\r\n\t\taCaptionData[\"Wiz_Header_Bold_0\"] = true;\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"] = \"");
out.print( JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.KeyPanel.Banner" ) ) );
out.write("\";\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\n\r\n\t\t");
out.write("\r\n\t\toNavData               = new Object();\r\n\t\toNavData.disableBack = false;\r\n\t\toNavData.disableNext = false;\r\n\t\toNavData.disableFinish = true;\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
out.write("\r\n\t\tdancePage();\r\n");
// The extended-key-usage setup calls are emitted only outside External mode, matching the full
// function bodies written earlier.
if ( !jc.var( "PKI.CA.Sign" ).equals( "External" ) )
{	
out.write("\r\n      enableDisableExtKeyUsage();\r\n      danceExtendedKeyUsage();\r\n");
}
out.write("\r\n");
// onKeySizeChange is called at start-up for every certificate type except
// CertificateSigningRequest.
if ( !jc.var( "PKI.Certificate.Type" ).equals( "CertificateSigningRequest" ) )
{
out.write("\r\n\t\tonKeySizeChange();\r\n");
}	
out.write("\r\n\t} ");
out.write("\r\n} ");
// showHelp keeps "unknown.html" when the certificate type matches none of the four branches.
out.write("\r\nfunction showHelp()\r\n{\r\n\tvar\thelpFile\t= \"unknown.html\";\r\n\r\n\t");
if ( jc.var( "PKI.Certificate.Type" ).equals( "UserCertificate" ) )
{
out.write("\r\n\t\thelpFile = \"cs_ucert_custom2.html\";\r\n\t");
}
else if ( jc.var( "PKI.Certificate.Type" ).equals( "ServerCertificate" ) )
{
out.write("\r\n\t\thelpFile = \"cs_customint1.html\";\r\n\t");
}
else if ( jc.var( "PKI.Certificate.Type" ).equals( "CertificateAuthority" ) )
{
out.write("\r\n\t\thelpFile = \"cs_orgca2.html\";\r\n\t");
}
else if ( jc.var( "PKI.Certificate.Type" ).equals( "CertificateSigningRequest" ) )
{
out.write("\r\n\t\thelpFile = \"cs_issuecert3.html\";\r\n\t");
}
out.write("\r\n\r\n\trunHelp( helpFile );\r\n}");
// onKeySizeChange reads the selected PKI.Key.Size option as a number and compares it with 2048.
// For example, 1024 shows the too-small warning, 4096 shows the too-large warning, and exactly
// 2048 clears the hint.
out.write("\r\n\r\nfunction onKeySizeChange()\r\n{\r\n\tvar selectIndex = document.Wiz_MainForm['PKI.Key.Size'].selectedIndex;\r\n\tvar selectOption = document.Wiz_MainForm[ 'PKI.Key.Size' ].options[ selectIndex ];\r\n\tvar keySize\t\t = Number( selectOption.value );\r\n\r\n\tif ( keySize ");
out.write("< 2048 )\r\n\t{\r\n\t\tupdateAnchorText(\r\n\t\t\t'KeySizeHint',\r\n\t\t\t\"");
// A true result means the tag asked to skip the rest of the page, so the remaining script is not
// written. The finally block still releases the page context.
if (_jspx_meth_iman_string_0(pageContext))
        return;
out.write("\" );\r\n\t}\r\n\telse if ( keySize > 2048 )\r\n\t{\r\n\t\tupdateAnchorText(\r\n\t\t\t'KeySizeHint',\r\n\t\t\t\"");
if (_jspx_meth_iman_string_1(pageContext))
        return;
out.write("\" );\r\n\t}\r\n\telse\r\n\t{\r\n\t\tupdateAnchorText(\r\n\t\t\t'KeySizeHint',\r\n\t\t\t\"\" );\r\n\t}\r\n}\r\n\r\n");
// uncheckCheckboxes always clears the five core usage boxes. Extension is cleared only when the
// key type is Unspecified, so other types keep the user's Extension choice.
out.write("\r\nfunction uncheckCheckboxes()\r\n{\r\n\tvar radioBtn;\r\n\tvar\tkeyType;\r\n\r\n\tradioBtn = getCheckedRadioButton( 'Wiz_MainForm', 'PKI.Key.Type' );\r\n\tif ( radioBtn == null )\r\n\t{\r\n\t\talert( 'Could not find the select key type.' );\r\n\t\treturn;\r\n\t}\r\n\r\n\t");
out.write("\r\n\tdocument.Wiz_MainForm['PKI.Key.Usage.Data'].checked = false;\r\n\tdocument.Wiz_MainForm['PKI.Key.Usage.Key'].checked = false;\r\n\tdocument.Wiz_MainForm['PKI.Key.Usage.Digital'].checked = false;\r\n\r\n\t");
out.write("\r\n\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CertSigning'].checked = false;\r\n\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CRLSigning'].checked = false;\r\n\t");
out.write("\r\n\r\n\tkeyType = radioBtn.value;\r\n\tif ( keyType == 'Unspecified' )\r\n\t{\r\n\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Extension'].checked = false;\r\n\t}\r\n}\r\n");
// saveCheckBoxValues copies each extended-usage box's checked state into an extra storedChecked
// property on the element, and restoreCheckBoxValues copies it back. enableDisableExtKeyUsage uses
// the pair so that turning the group off and on again keeps the user's selections.
out.write("\r\n\r\n\tfunction saveCheckBoxValues()\r\n\t{\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_ServerAuth'].storedChecked = document.Wiz_MainForm['ExtendedKeyUsage_ServerAuth'].checked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_UserAuth'].storedChecked = document.Wiz_MainForm['ExtendedKeyUsage_UserAuth'].checked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_CodeSigning'].storedChecked = document.Wiz_MainForm['ExtendedKeyUsage_CodeSigning'].checked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_EMailProtection'].storedChecked = document.Wiz_MainForm['ExtendedKeyUsage_EMailProtection'].checked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_TimeStamping'].storedChecked = document.Wiz_MainForm['ExtendedKeyUsage_TimeStamping'].checked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_OCSPSigning'].storedChecked = document.Wiz_MainForm['ExtendedKeyUsage_OCSPSigning'].checked;\r\n\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_Critical'].storedChecked = document.Wiz_MainForm['ExtendedKeyUsage_Critical'].checked;\r\n\t}\r\n\r\n\tfunction restoreCheckBoxValues()\r\n");
out.write("\t{\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_ServerAuth'].checked = document.Wiz_MainForm['ExtendedKeyUsage_ServerAuth'].storedChecked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_UserAuth'].checked = document.Wiz_MainForm['ExtendedKeyUsage_UserAuth'].storedChecked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_CodeSigning'].checked = document.Wiz_MainForm['ExtendedKeyUsage_CodeSigning'].storedChecked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_EMailProtection'].checked = document.Wiz_MainForm['ExtendedKeyUsage_EMailProtection'].storedChecked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_TimeStamping'].checked = document.Wiz_MainForm['ExtendedKeyUsage_TimeStamping'].storedChecked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_OCSPSigning'].checked = document.Wiz_MainForm['ExtendedKeyUsage_OCSPSigning'].storedChecked;\r\n\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_Critical'].checked = document.Wiz_MainForm['ExtendedKeyUsage_Critical'].storedChecked;\r\n\t}\r\n\r\n\tfunction uncheckCheckBoxes_ExtKeyUsage()\r\n\t{\r\n\t\tdocument.Wiz_MainForm[ 'ExtendedKeyUsage_ServerAuth'      ].checked = false;\r\n");
// enableExtKeyUsageCheckboxes sets disabled to the opposite of bValue on the six usage boxes. It
// does not touch Critical, which enableDisableExtKeyUsage handles separately.
out.write("\t\tdocument.Wiz_MainForm[ 'ExtendedKeyUsage_UserAuth'        ].checked = false;\r\n\t\tdocument.Wiz_MainForm[ 'ExtendedKeyUsage_CodeSigning'     ].checked = false;\r\n\t\tdocument.Wiz_MainForm[ 'ExtendedKeyUsage_EMailProtection' ].checked = false;\r\n\t\tdocument.Wiz_MainForm[ 'ExtendedKeyUsage_TimeStamping'    ].checked = false;\r\n\t\tdocument.Wiz_MainForm[ 'ExtendedKeyUsage_OCSPSigning'     ].checked = false;\r\n\r\n\t\tvar radioBtn;\r\n\t\tvar keyType;\r\n\r\n\t\tradioBtn = getCheckedRadioButton( 'Wiz_MainForm', 'PKI.ExtKeyUsage.Type' );\r\n\r\n\t\tkeyType = radioBtn.value;\r\n\r\n\t\tif ( keyType == 'Any' )\r\n\t\t{\r\n\t\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_Critical'].checked = false;\r\n\t\t}\r\n\t}\r\n\r\n   function enableExtKeyUsageCheckboxes( bValue )\r\n   {\r\n      document.Wiz_MainForm[ 'ExtendedKeyUsage_ServerAuth'      ].disabled = bValue ? false : true;\r\n      document.Wiz_MainForm[ 'ExtendedKeyUsage_UserAuth'        ].disabled = bValue ? false : true;\r\n      document.Wiz_MainForm[ 'ExtendedKeyUsage_CodeSigning'     ].disabled = bValue ? false : true;\r\n      document.Wiz_MainForm[ 'ExtendedKeyUsage_EMailProtection' ].disabled = bValue ? false : true;\r\n");
// enableDisableControls_ExtKeyUsage enables the boxes only for Custom and disables them for
// Server, User and Any. checkCheckboxes_ExtKeyUsage checks UserAuth and EMailProtection for User,
// and ServerAuth for Server.
out.write("      document.Wiz_MainForm[ 'ExtendedKeyUsage_TimeStamping'    ].disabled = bValue ? false : true;\r\n      document.Wiz_MainForm[ 'ExtendedKeyUsage_OCSPSigning'     ].disabled = bValue ? false : true;\r\n   }\r\n\r\n   function enableDisableControls_ExtKeyUsage()\r\n   {\r\n      var radioBtn;\r\n      var keyType;\r\n\r\n      radioBtn = getCheckedRadioButton( 'Wiz_MainForm', 'PKI.ExtKeyUsage.Type' );\r\n\r\n      keyType = radioBtn.value;\r\n\r\n      if ( keyType == 'Server' || keyType == 'User' )\r\n      {\r\n         enableExtKeyUsageCheckboxes( false );\r\n      }\r\n      else if ( keyType == 'Custom' )\r\n      {\r\n         enableExtKeyUsageCheckboxes( true );\r\n      }\r\n      else if ( keyType == 'Any' )\r\n      {\r\n         enableExtKeyUsageCheckboxes( false );\r\n      }\r\n   }\r\n\r\n\tfunction checkCheckboxes_ExtKeyUsage()\r\n\t{\r\n\t\tvar radioBtn;\r\n\t\tvar\tkeyType;\r\n\r\n\t\tradioBtn = getCheckedRadioButton( 'Wiz_MainForm', 'PKI.ExtKeyUsage.Type' );\r\n\r\n\t\tif ( radioBtn == null )\r\n\t\t{\r\n\t\t\talert( 'Could not find the select key type.' );\r\n\t\t\treturn;\r\n\t\t}\r\n");
out.write("\r\n\t\tkeyType = radioBtn.value;\r\n\r\n\t\t");
out.write("\r\n\r\n\t\tif ( keyType == 'Any' )\r\n\t\t{\r\n\t\t}\r\n\t\telse if ( keyType == 'Custom' )\r\n\t\t{\r\n\t\t}\r\n\t\telse if ( keyType == 'User' )\r\n\t\t{\r\n\t\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_UserAuth'].checked = true;\r\n\t\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_EMailProtection'].checked = true;\r\n\t\t}\r\n\t\telse if ( keyType == 'Server' )\r\n\t\t{\r\n\t\t\tdocument.Wiz_MainForm['ExtendedKeyUsage_ServerAuth'].checked = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\talert( 'Unknown key type found.' );\r\n\t\t\treturn;\r\n\t\t}\r\n\t}\r\n\r\n\tfunction preserveRadioGroup (evt)\r\n\t{\r\n\t\tthis.checked = this.storedChecked;\r\n\r\n\t\tvar rgb = this.form[this.name];\r\n\r\n\t\tif (!rgb.length && rgb.storedChecked)\r\n\t\t{\r\n\t\t\trgb.checked = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tfor (var b = 0; b ");
out.write("< rgb.length; b++)\r\n\t\t\t\trgb[b].checked = rgb[b].storedChecked ? true : false;\r\n\t\t}\r\n\t}\r\n\r\n\tfunction disableRadioGroup (radioGroup)\r\n\t{\r\n\t\tif (document.all || document.getElementById)\r\n\t\t{\r\n\t\t\tif (!radioGroup.length)\r\n\t\t\t\tradioGroup.disabled = true;\r\n\t\t\telse\r\n\t\t\t\tfor (var b = 0; b ");
// In the fallback branch, disableRadioGroup records each radio's checked state and its existing
// onclick in oldOnClick before installing preserveRadioGroup. enableRadioGroup relies on
// oldOnClick to put the original handler back.
out.write("< radioGroup.length; b++)\r\n\t\t\t\t\tradioGroup[b].disabled = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tif (!radioGroup.length)\r\n\t\t\t{\r\n\t\t\t\tradioGroup.storedChecked = radioGroup.checked;\r\n\t\t\t\tradioGroup.oldOnClick = radioGroup.onclick;\r\n\t\t\t\tradioGroup.onclick = preserveRadioGroup;\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t\tfor (var b = 0; b ");
// enableRadioGroup reverses disableRadioGroup: it clears disabled where that property is
// supported, and otherwise restores the saved onclick handlers.
out.write("< radioGroup.length; b++)\r\n\t\t\t\t{\r\n\t\t\t\t\tradioGroup[b].storedChecked = radioGroup[b].checked;\r\n\t\t\t\t\tradioGroup[b].oldOnClick = radioGroup[b].onclick;\r\n\t\t\t\t\tradioGroup[b].onclick = preserveRadioGroup;\r\n\t\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tfunction enableRadioGroup (radioGroup)\r\n\t{\r\n\t\tif (document.all || document.getElementById)\r\n\t\t{\r\n\t\t\tif (!radioGroup.length)\r\n\t\t\t\tradioGroup.disabled = false;\r\n\t\t\telse\r\n\t\t\t\tfor (var b = 0; b ");
out.write("< radioGroup.length; b++)\r\n\t\t\t\t\tradioGroup[b].disabled = false;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tif ( !radioGroup.length )\r\n\t\t\t{\r\n\t\t\t\tradioGroup.onclick = radioGroup.oldOnClick;\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t\tfor ( var b = 0; b ");
// enableDisableExtKeyUsage follows the master ExtendedKeyUsage checkbox. When unchecked, the
// values are saved before the boxes are cleared; saving after clearing would store all false and
// lose the user's choices on restore.
out.write("< radioGroup.length; b++ )\r\n\t\t\t\t{\r\n\t\t\t\t\tradioGroup[b].onclick = radioGroup[b].oldOnClick;\r\n\t\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tfunction enableDisableExtKeyUsage()\r\n\t{\r\n\t\tif ( document.Wiz_MainForm[ 'ExtendedKeyUsage' ].checked )\r\n\t\t{\r\n\t\t\tenableRadioGroup( document.Wiz_MainForm[ 'PKI.ExtKeyUsage.Type' ] );\r\n\t\t\tenableDisableControls_ExtKeyUsage();\r\n         document.Wiz_MainForm['ExtendedKeyUsage_Critical'].disabled = false;\r\n\t\t\trestoreCheckBoxValues();\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n         document.Wiz_MainForm[ 'ExtendedKeyUsage_Critical' ].disabled = true;\r\n\t\t\tdisableRadioGroup( document.Wiz_MainForm[ 'PKI.ExtKeyUsage.Type' ] );\r\n\t\t\tenableExtKeyUsageCheckboxes( false );\r\n\t\t\tsaveCheckBoxValues();\r\n\t\t\tuncheckCheckBoxes_ExtKeyUsage();\r\n\t\t}\r\n\t}\r\n");
// validateForm_PerPanel decides from the pressed wizard button whether the form may be submitted.
// Close returns to the caller, Finish is refused with an alert, and Next and Back are allowed
// after the checks below.
out.write("\r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\t\tvar\tmergeFile;\r\n\t\tvar\tradioBtn;\r\n\r\n\t\t");
out.write("\r\n\t\tsPB = getPBClicked();\r\n\r\n\t\tif ((\"WizPB_Close\" == sPB))\r\n\t\t{\r\n\t\t\tperformReturn();\r\n\t\t\treturn( false );\r\n\t\t} ");
out.write("\r\n\r\n\t\tif (\"WizPB_Finish\" == sPB)\r\n\t\t{\r\n\t\t\talert( \"");
out.print( JSPConduit.toScript( jc.string( "Wiz.Error.CantFinish" ) ) );
out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
out.write("\r\n\r\n\t\tif ( \"WizPB_Next\" == sPB || \"WizPB_Back\" == sPB )\r\n\t\t{\r\n\t\t\t");
out.write("\r\n\r\n\t\t\t\tif ( \"WizPB_Next\" == sPB )\r\n\t\t\t\t{\r\n\t\t\t\t\t");
if ( jc.var( "PKI.Certificate.Type" ).equals( "CertificateAuthority" ) )
{
// Only for a CertificateAuthority certificate, and only on Next with the Custom key type, the
// usage combination is checked.
out.write("\r\n\r\n\t\t\t\t\t\tradioBtn = getCheckedRadioButton( 'Wiz_MainForm', 'PKI.Key.Type' );\r\n\t\t\t\t\t\tif ( radioBtn == null )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\talert( 'Could not find the select key type.' );\r\n\t\t\t\t\t\t\treturn false;\r\n\t\t\t\t\t\t}\r\n\r\n\t\t\t\t\t\tif ( radioBtn.value == 'Custom' )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t");
// The combination is rejected when Data is the only usage checked. For example, Data alone raises
// the alert, Data with Key passes, and no boxes checked also passes because Data is not checked.
out.write("\r\n\t\t\t\t\t\t\tif (( document.Wiz_MainForm['PKI.Key.Usage.Data'].checked ) &&\r\n\t\t\t\t\t\t\t    ( !document.Wiz_MainForm['PKI.Key.Usage.Key'].checked ) &&\r\n\t\t\t\t\t\t\t\t ( !document.Wiz_MainForm['PKI.Key.Usage.Digital'].checked ) &&\r\n\t\t\t\t\t\t\t\t ( !document.Wiz_MainForm['PKI.Key.Usage.CertSigning'].checked ) &&\r\n\t\t\t\t\t\t\t\t ( !document.Wiz_MainForm['PKI.Key.Usage.CRLSigning'].checked ))\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\talert( '");
out.print( JSPConduit.toScript( jc.string( "PKI.CreateCertWiz.KeyPanel.Error.IllegalKeyUsage" ) ) );
out.write("' );\r\n\t\t\t\t\t\t\t\treturn false;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t");
}
out.write("\r\n\t\t\t\t}\r\n\r\n\t\t\t   ");
if ( !jc.var( "PKI.CA.Sign" ).equals( "External" ) )
{
// Disabled form controls are left out of an HTML form submission. Enabling every usage and
// extended-usage box just before returning true means their checked states are posted, including
// boxes the panel had disabled.
out.write("\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Data'].disabled = false;\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Key'].disabled = false;\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Digital'].disabled = false;\r\n\r\n\t\t\t\t");
out.write("\r\n\t\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CertSigning'].disabled = false;\r\n\t\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.CRLSigning'].disabled = false;\r\n\t\t\t\t");
out.write("\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.Key.Usage.Extension'].disabled = false;\r\n\r\n            enableExtKeyUsageCheckboxes( true );\r\n\t\t\t");
}
out.write("\r\n\r\n\t\t\treturn( true );\r\n\t\t} ");
// Any button other than Close, Finish, Next or Back raises an alert and blocks submission.
out.write("\r\n\t\telse\r\n\t\t{\r\n\t\t\talert( 'In validateForm_PerPanel(), unknown button pushed.' );\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t\t");
out.write("\r\n\t\treturn( true );\r\n\t} ");
out.write("\r\n} ");
// validateWizard_PerPanel is written with an empty body, so calling it has no effect.
out.write("\r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
out.write("\r\n} ");
out.write("\r\n");
    } catch (Throwable t) {
        // The catch goes back to the original writer and discards whatever is still buffered, so
        // half-written script is not sent ahead of the error output. Text already sent by
        // autoflush cannot be withdrawn.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early return after SKIP_PAGE, so the page context is
      // always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

/**
 * Writes the KeyTooSmall string into the current output, at the point where _jspService has opened
 * a JavaScript string literal. The handler is top-level, so its parent is null. The doStartTag
 * result is not used. If doEndTag returns SKIP_PAGE, the method returns true before handing the
 * handler back to the pool; otherwise it returns the handler and false.
 */
private boolean _jspx_meth_iman_string_0(PageContext pageContext)
        throws Throwable {
    PageContext _jspx_page_context = pageContext;
    _jspx_page_context.getOut();
    iManStringTag _jspx_th_iman_string_0 = (iManStringTag) _jspx_tagPool_emframe_iManStringTag.get(iManStringTag.class);
    _jspx_th_iman_string_0.setPageContext(_jspx_page_context);
    _jspx_th_iman_string_0.setParent(null);
    _jspx_th_iman_string_0.setKey("PKI.CreateCertWiz.KeyPanel.Warning.KeyTooSmall");
    _jspx_th_iman_string_0.doStartTag();
    if (_jspx_th_iman_string_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_emframe_iManStringTag.reuse(_jspx_th_iman_string_0);
    return false;
  }

/**
 * Same sequence as _jspx_meth_iman_string_0, but writes the KeyTooLarge string for key sizes above
 * 2048.
 */
private boolean _jspx_meth_iman_string_1(PageContext pageContext)
        throws Throwable {
    PageContext _jspx_page_context = pageContext;
    _jspx_page_context.getOut();
    iManStringTag _jspx_th_iman_string_1 = (iManStringTag) _jspx_tagPool_emframe_iManStringTag.get(iManStringTag.class);
    _jspx_th_iman_string_1.setPageContext(_jspx_page_context);
    _jspx_th_iman_string_1.setParent(null);
    _jspx_th_iman_string_1.setKey("PKI.CreateCertWiz.KeyPanel.Warning.KeyTooLarge");
    _jspx_th_iman_string_1.doStartTag();
    if (_jspx_th_iman_string_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_emframe_iManStringTag.reuse(_jspx_th_iman_string_1);
    return false;
  }
}
