package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Emits client script holding CertificateInfo objects in a page-global array, so a page gets every
 * certificate at once and reads them without further server calls.
 */
public class CertificateInfo_js_jsp extends HttpJspBase
{

	  private static Vector _jspx_includes;

	  public List getIncludes() {
	    return _jspx_includes;
	  }

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;


  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=utf-8");
    // No error page, a session, an 8192-character buffer, autoflush on.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

	out.write("\r\n");

	JSPConduit.getJSPConduit(request);

	out.write("\r\n\r\n");
	out.write("<script language=\"JavaScript\">\r\n");
	out.write("<!--\r\n\t");

	// Top-level vars are also window properties. The null start value is what addCertificateInfo
	// tests before creating the array on first use.
	out.write("\r\n\tvar\tm_certificateInfoArray\t= null;\r\n");
	out.write("\tvar\tm_certificateCount\t\t= 0;\r\n\r\n\r\n\t");

/**
*    Adds the given CertificateInfo object to the array used to store CertificateInfo objects.
*
*    @param   index   The index for the object.  This must be [0,n) and must not be duplicated.
*    @param   nickname
*    @param   issuer
*    @param   status
*    @param   privateKeyStatus
*    @param   privateKeyPresent
*    @param   subjectName
*    @param   effectiveDate
*    @param   expirationDate
*    @param   certificateBase64
*
*/

	out.write("\r\n\tfunction addCertificateInfo(\r\n\t\tindex,\r\n\t\tnickname,\r\n\t\tissuer,\r\n\t\tstatus,\r\n");
	out.write("\t\tprivateKeyStatus,\r\n\t\tprivateKeyPresent,\r\n\t\tsubjectName,\r\n\t\teffectiveDate,\r\n\t\texpirationDate,\r\n");
	out.write("\t\tcertificateBase64 \t");
	out.write("  )\r\n\t{\r\n\t\tif ( window.m_certificateInfoArray == null )\r\n\t\t{\r\n\t\t\t");

	// create the array if it has not been defined

	out.write("\r\n\t\t\twindow.m_certificateInfoArray = new Array();\r\n");
	// The constructor's argument order must match the nine values after index. Index itself is not
	// stored in the object. Adding at an index already used replaces the entry.
	out.write("\t\t}\r\n\r\n\t\twindow.m_certificateInfoArray[index] = new CertificateInfo( nickname, issuer, status, privateKeyStatus, privateKeyPresent, subjectName, effectiveDate, expirationDate, certificateBase64 );\r\n");
	out.write("\t}");


/**
*
*    This is the <code>CertificateInfo</code> Object.  This is used to store information in regards to a certificate.  This is
*    really designed to be just a facility to hold that information so an array of objects can be sent from the server without
*    the need for secondary calls.
*
*    @param   nickname
*    @param   issuer DN
*    @param   status - The status of the certificate, is it valid or not.
*    @param   privateKeyStatus - Is the private key is valid or not
*    @param   privateKeyPresent - Is the private key present or not
*    @param   subjectName DN
*    @param   effectiveDate
*    @param   expirationDate
*    @param   certificateBase64 - The certificate encoded in base64.
*
*/

	out.write("\r\n\tfunction CertificateInfo(\r\n\t\tnickname,\r\n\t\tissuer,\r\n\t\tstatus,\r\n\t\tprivateKeyStatus,\r\n");
	out.write("\t\tprivateKeyPresent,\r\n\t\tsubjectName,\r\n\t\teffectiveDate,\r\n\t\texpirationDate,\r\n\t\tcertificateBase64\t\t");
	out.write("  )\r\n\t{\r\n\t\tthis.nickname = nickname;\r\n\t\tthis.issuer = issuer;\r\n\t\tthis.status = status;\r\n");
	out.write("\t\tthis.privateKeyStatus = privateKeyStatus;\r\n\t\tthis.privateKeyPresent = privateKeyPresent;\t\t\r\n\t\tthis.subjectName = subjectName;\r\n\t\tthis.effectiveDate = effectiveDate;\r\n");
	out.write("\t\tthis.expirationDate = expirationDate;\r\n\t\tthis.certificateBase64 = certificateBase64;\r\n\r\n\t\t");

	// define the methods for the object

	out.write("\r\n\t\tthis.getNickname = getNickname;\r\n\t\tthis.getIssuer = getIssuer;\r\n\t\tthis.getStatus = getStatus;\r\n");
	// Methods are shared global functions, not per-object copies. Each reads its field through
	// this, so it must be called on an object, as info.getIssuer().
	out.write("\t\tthis.getPrivateKeyStatus = getPrivateKeyStatus;\r\n\t\tthis.getPrivateKeyPresent = getPrivateKeyPresent;\r\n\t\tthis.getSubjectName = getSubjectName;\r\n");
	out.write("\t\tthis.getEffectiveDate = getEffectiveDate;\r\n\t\tthis.getExpirationDate = getExpirationDate;\r\n\t\tthis.getCertificateBase64 = getCertificateBase64;\r\n");
	out.write("\t}");



/**
*    Returns the CertificateInfo contained at the given index.
*
*    @param   index   the index from which to retrieve the CertificateInfo object.
*
*    @return If no CertificateInfo object has been defined for the given index
*            undefined is returned.  Otherwise the CertificateInfo.
*
* */

	out.write("\r\n\tfunction getCertificateInfo( index )\r\n");
	// Before any add the array is still null and this lookup throws. An index never added returns
	// undefined.
	out.write("\t{\r\n\t\tvar\tcertificateInfo;\r\n\r\n\t\treturn window.m_certificateInfoArray[index];\r\n");
	out.write("\t}");


/// These functions are to return the value for the specified field.
/// Since ECMA Script doesnt have a notion of private members we have
/// to have ways of getting the internal values in case we need them.
	out.write("\r\n\tfunction getCertificateBase64()\r\n\t{\r\n\t\treturn this.certificateBase64;\r\n");
	out.write("\t}");

	// These getters are page-global names. A later script defining the same name replaces it for
	// every CertificateInfo.
	out.write("\r\n\tfunction getNickname()\r\n\t{\r\n\t\treturn this.nickname;\r\n");
	out.write("\t}");

	out.write("\r\n\tfunction getIssuer()\r\n\t{\r\n\t\treturn this.issuer;\r\n");
	out.write("\t}");

	out.write("\r\n\tfunction getStatus()\r\n\t{\r\n\t\treturn this.status;\r\n");
	out.write("\t}");

	out.write("\r\n\tfunction getPrivateKeyStatus()\r\n\t{\r\n\t\treturn this.privateKeyStatus;\r\n");
	out.write("\t}");

	out.write("\r\n\tfunction getPrivateKeyPresent()\r\n\t{\r\n\t\treturn this.privateKeyPresent;\r\n");
	out.write("\t}");

	out.write("\r\n\tfunction getSubjectName()\r\n\t{\r\n\t\treturn this.subjectName;\r\n");
	out.write("\t}");

	out.write("\r\n\tfunction getEffectiveDate()\r\n\t{\r\n\t\treturn this.effectiveDate;\r\n");
	out.write("\t}");

	out.write("\r\n\tfunction getExpirationDate()\r\n\t{\r\n\t\treturn this.expirationDate;\r\n");
	out.write("\t}");

	out.write("\r\n\r\n//-->\r\n");
	out.write("</script>\r\n");
}
catch (Throwable t) {
	// Up to 8192 buffered characters are discarded before the exception goes to the page context.
	// Anything already flushed stays sent.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
}
finally {
	// Runs on every path, including after handlePageException, so the page context is always
	// released.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
