/*
 * Renders one step of a certificate-creation wizard as an HTML form, where the user picks key
 * size, key type, key usages and extended key usages. Each request gets a JSPConduit from the
 * request and reads and writes wizard variables through it. It sets the panel id, includes shared
 * wizard pages, runs two custom tags, and gives PKI.Key.Type a default when it is undefined. It
 * then writes the page, showing or hiding controls according to PKI.Certificate.Type and
 * PKI.CA.Sign and pre-checking inputs from the stored values. Tag handlers come from two pools
 * that _jspInit sets up and _jspDestroy releases.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for the key panel; each request runs through _jspService, and the pooled-tag helpers and
 * escapeAttribute below serve only that method.
 */
public class CreateCertWizKeyPg_jsp extends org.apache.jasper.runtime.HttpJspBase {


  public CreateCertWizKeyPg_jsp() {
  }

  /**
   * Returns the static _jspx_includes vector as a List, shared by every instance of this class.
   */
  public List getIncludes() {
    return _jspx_includes;
  }

  private static java.util.Vector _jspx_includes;

  /**
   * Releases both tag pools when the servlet is taken out of service. Any new pooled tag needs its
   * own release here.
   */
  // The container hands out tag pools ready for use only through getTagHandlerPool.
  public void _jspInit() {
      // Overwrites the pools created by the field initializers with pools built from this
      // servlet's config, so the tag helpers draw handlers from these.
      _jspx_tagPool_stringtable_bundle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_nowhite = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_stringtable_bundle.release();
    _jspx_tagPool_nowhite.release();
  }

  /**
   * Writes the whole page for one request: setup, wizard defaults, head with included scripts,
   * then the form table. The body sits in an inner try so an ordinary Exception yields a short
   * message, while any other Throwable reaches the outer handler.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Each variable starts as null so the outer catch and finally can test what was actually
    // created if setup fails partway.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context creates its writer, so the
      // output is encoded as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // No error page URL, a session is required, the output buffer is 8192 characters, and it
      // flushes automatically when full.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer so the outer catch can go back to it and clear its buffer, even
      // if out were replaced by nested writers.
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");
      // One conduit per request carries every wizard variable used below. The panel id is stored
      // before the first include so it is already in place when the included definitions page
      // runs.
      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
      jspConduit.set("Wiz.PanelID", "PKI.CreateCertWizKeyPg");
      out.write("\r\n");
      // With flush set to true, the include flushes what has been written so far before the
      // included page's output follows. The path is resolved through the conduit rather than
      // written literally.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n");
      // Each tag helper returns true when its tag asks to skip the page; returning here ends the
      // response early, and the finally block still releases the page context.
      if (_jspx_meth_stringtable_bundleTag_0(pageContext)) return;
      out.write("\r\n");
      if (_jspx_meth_nowhiteTag_0(pageContext)) return;
      out.write("\r\n\r\n");

	
	// A stored key type is never overwritten; only an undefined one gets a default. For example,
	// type ServerCertificate with no key type gives "SSL/TLS", while UserCertificate or
	// CertificateAuthority gives "Unspecified".
	if(jspConduit.notdef("PKI.Key.Type")) {

	  if(jspConduit.var("PKI.Certificate.Type").equals("ServerCertificate"))
	    jspConduit.set("PKI.Key.Type","SSL/TLS");
	  else
	    jspConduit.set("PKI.Key.Type","Unspecified");
	}

      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

	// Rendering errors of type Exception are caught here and not rethrown, so whatever was already
	// written stays and the error text is appended after it.
	try {

      out.write("\r\n");
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      // Every label on this panel is looked up by key through string() and passed through
      // toDisplay before it is printed.
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Title")));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      // The common content, styles and scripts are included in this order inside HEAD, each
      // flushing the output before it runs.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
 // Local javascript

      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/MiscUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
 // Common javascript

      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("SharedContentV1/SharedScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
 // Custom panel javascript

      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      // The panel-specific script is included inside a SCRIPT element wrapped in an HTML comment,
      // so its output lands as script text in the head.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/CreateCertWizKeyPg_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\tTEXT\t\t= \"#000000\"\r\n\t\tLINK\t\t= \"#000000\"\r\n\t\tVLINK\t\t= \"#000000\"\r\n\t\tALINK\t\t= \"#000000\"\r\n\t\tbgcolor\t= \"");
      // The background colour comes straight from the conduit's Wiz.Common.BackgroundColor string.
      out.print( jspConduit.string("Wiz.Common.BackgroundColor") );
      out.write("\"\r\n\t\tonLoad\t= \"setFocusAndInitializeForm()\">\r\n\r\n");
 // Form target
	jspConduit.set("formAction",
		jspConduit.plus(jspConduit.plus(jspConduit.plus(jspConduit.plus(jspConduit.plus(
			"webacc?PKI.action=HandleNavigation&taskId=", jspConduit.var("taskId")),
			"&User.context="), jspConduit.var("User.context")),
			"&error="), jspConduit.var("PKI.GenErr"))
		);

      // formAction joins five pieces: the fixed navigation prefix, taskId, "&User.context=",
      // User.context, "&error=" and PKI.GenErr. With taskId 7, context ctx and GenErr 0 it reads
      // webacc?PKI.action=HandleNavigation&taskId=7&User.context=ctx&error=0.
      out.write("\r\n\t");
      out.write("<form\r\n\t\tname\t\t= \"Wiz_MainForm\"\r\n\t\tborder\t= \"1\"\r\n\t\tmethod\t= \"post\"\r\n\t\taction\t= \"");
      // The attribute value is escaped, so the URL from the example is written with &amp; in place
      // of each &, and the browser decodes it back when submitting.
      out.print( escapeAttribute(jspConduit.var("formAction")) );
      out.write("\" >\r\n\t\t");
      // This include sits inside the form element, so any inputs it writes are submitted with the
      // form.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizHiddenVariables_inc.jsp"), out, true);
      out.write("<nobr/>\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizErrorDisplay_inc.jsp"), out, true);
      out.write("<nobr/>\r\n\r\n\t\t");
      // This table stays open until just before the dump include. All of its rows are conditional,
      // apart from the key-type and usage row and the spacer rows that follow it.
      out.write("<table\r\n\t\t\tborder\t= \"0\" >\r\n");
 // Display key size (except for CSR)
	if(!jspConduit.var("PKI.Certificate.Type").equals("CertificateSigningRequest")) {

      out.write("\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td\r\n\t\t\t\t\tclass\t\t= \"tablesubhead1\"\r\n\t\t\t\t\tcolspan\t= \"3\" >\r\n\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.KeySize.Label")));
      out.write("\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td\r\n\t\t\t\t\twidth\t= \"15%\" >\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\t");
      // The select posts PKI.Key.Size. An option gets "selected" only when the stored value is
      // defined and matches its text exactly. If nothing matches, for example a stored "3072", no
      // option is marked and the browser shows the first one: 4096 when it is offered, otherwise
      // 2048.
      out.write("<select\r\n\t\t\t\t\t\tname\t\t= \"PKI.Key.Size\"\r\n\t\t\t\t\t\tsize\t\t= \"1\"\r\n\t\t\t\t\t\tonChange\t= \"onKeySizeChange()\" >\r\n");
 // 4096 is offered only when the maximum key size allows it
	if(jspConduit.def("PKI.Max.Key.Size") && jspConduit.var("PKI.Max.Key.Size").equals("4096")) {

      out.write("\r\n\t\t\t\t\t\t");
      out.write("<option\r\n");
      // Same match rule for the 4096 option, which appears only when PKI.Max.Key.Size is exactly
      // "4096"; a maximum of "2048" hides it.
      if(jspConduit.def("PKI.Key.Size") && jspConduit.var("PKI.Key.Size").equals("4096")) {
      out.write("\r\n\t\t\t\t\t\t\tselected\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t\tvalue\t= \"4096\" >\r\n\t\t\t\t\t\t\t4096 ");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Bits.Label")));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</option>\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t");
      out.write("<option\r\n");
      if(jspConduit.def("PKI.Key.Size") && jspConduit.var("PKI.Key.Size").equals("2048")) {
      out.write("\r\n\t\t\t\t\t\t\tselected\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t\tvalue\t= \"2048\" >\r\n\t\t\t\t\t\t\t2048 ");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Bits.Label")));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</option>\r\n\t\t\t\t\t\t");
      out.write("<option\r\n");
      if(jspConduit.def("PKI.Key.Size") && jspConduit.var("PKI.Key.Size").equals("1024")) {
      out.write("\r\n\t\t\t\t\t\t\tselected\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t\tvalue\t=\"1024\" >\r\n\t\t\t\t\t\t\t1024 ");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Bits.Label")));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</option>\r\n\t\t\t\t\t\t");
      out.write("<option\r\n");
      if(jspConduit.def("PKI.Key.Size") && jspConduit.var("PKI.Key.Size").equals("768")) {
      out.write("\r\n\t\t\t\t\t\t\tselected\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t\tvalue\t= \"768\" >\r\n\t\t\t\t\t\t\t768 ");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Bits.Label")));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</option>\r\n\t\t\t\t\t\t");
      out.write("<option\r\n");
      if(jspConduit.def("PKI.Key.Size") && jspConduit.var("PKI.Key.Size").equals("512")) {
      out.write("\r\n\t\t\t\t\t\t\tselected\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t\tvalue\t= \"512\" >\r\n\t\t\t\t\t\t\t512 ");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Bits.Label")));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</option>\r\n\t\t\t\t\t");
      out.write("</select>\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("<td width = \"1%\">&nbsp;");
      out.write("<br>&nbsp;");
      out.write("</td>\r\n\t\t\t\t");
      out.write("<td\r\n\t\t\t\t\tclass\t\t= \"instructions\" >\r\n\t\t\t\t\t");
      // An empty anchor with id KeySizeHint; this page writes no text into it.
      out.write("<a\r\n\t\t\t\t\t\tclass\t= \"anchorTextClass\"\r\n\t\t\t\t\t\tid\t\t= \"KeySizeHint\"\r\n\t\t\t\t\t\thref\t= \"#\" >");
      out.write("</a>\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n");
 }

 // Display description for CSR instead

	if(jspConduit.var("PKI.Certificate.Type").equals("CertificateSigningRequest")) {

      // This test is the exact opposite of the key-size test above, so each request gets either
      // the key-size row or the CSR heading row, never both.
      out.write("\r\n\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td\r\n\t\t\t\t\tclass\t\t= \"formdescriptextm10\"\r\n\t\t\t\t\tstyle\t\t= \"margin-bottom: 1em\"\r\n\t\t\t\t\tcolspan\t= \"3\" >\r\n\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.CSR.Heading")));
      out.write("\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n");
 }
      out.write("\r\n\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      // The heading cell is always written, but for an External CA signer its label is left out
      // and the cell is empty.
      out.write("<td\r\n\t\t\t\t\tclass\t= \"tablesubhead1\" >\r\n");
 // Display key type
	if(!jspConduit.var("PKI.CA.Sign").equals("External")){

      out.write("\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.KeyType.Label")));
      out.write("\r\n");
 }

      out.write("\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("<td>&nbsp;");
      out.write("</td>\r\n\t\t\t\t");
      out.write("<td\r\n\t\t\t\t\tclass\t= \"tablesubhead1\" >\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.KeyUsage.Label")));
      out.write("\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td\r\n\t\t\t\t\tvalign\t= \"top\" nowrap>\r\n");
 // Display key type selection
	if(!jspConduit.var("PKI.CA.Sign").equals("External")) {

      out.write("\r\n\t\t\t\t\t");
      // This check skips def() because the defaulting step at the top already stored a key type
      // when there was none. Which radios follow depends on the certificate type:
      // CertificateAuthority gets Unspecified, CA and Custom. CertificateSigningRequest gets all
      // six. ServerCertificate gets every one except CA. Any other type gets Unspecified,
      // Encryption, Signature and Custom.
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"radio\"\r\n\t\t\t\t\t\tname\t\t= \"PKI.Key.Type\"\r\n\t\t\t\t\t\tvalue\t\t= \"Unspecified\"\r\n");
      if(jspConduit.var("PKI.Key.Type").equals("Unspecified")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      // All key-type radios share the name PKI.Key.Type, so the form posts only the one that is
      // selected. Each calls dancePage() on click.
      out.write("\r\n\t\t\t\t\t\tonClick\t= \"dancePage()\" />");
      out.write("<nobr/>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Type.Unspecified.Label")));
      out.write("<br>\r\n");
 // ca cert ...
	  if(jspConduit.var("PKI.Certificate.Type").equals("CertificateAuthority")
		|| jspConduit.var("PKI.Certificate.Type").equals("CertificateSigningRequest")) {

      out.write("\r\n\t\t\t\t\t");
      // The CA choice appears for CertificateAuthority and for CSR, and is checked only when the
      // stored key type is exactly "CertificateAuthority".
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"radio\"\r\n\t\t\t\t\t\tname\t\t= \"PKI.Key.Type\"\r\n\t\t\t\t\t\tvalue\t\t= \"CertificateAuthority\"\r\n");
      if(jspConduit.def("PKI.Key.Type") && 
			jspConduit.var("PKI.Key.Type").equals("CertificateAuthority")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tonClick\t= \"dancePage()\" />");
      out.write("<nobr />\r\n\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Type.CertificateAuthority.Label")));
      out.write("<br>\r\n");
 }

	  if(!jspConduit.var("PKI.Certificate.Type").equals("CertificateAuthority")) {

      out.write("\r\n\t\t\t\t\t");
      // Encryption and Signature are written for every certificate type except
      // CertificateAuthority, including CSR.
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"radio\"\r\n\t\t\t\t\t\tname\t\t= \"PKI.Key.Type\"\r\n\t\t\t\t\t\tvalue\t\t= \"Encryption\"\r\n");
      if(jspConduit.def("PKI.Key.Type") && 
			jspConduit.var("PKI.Key.Type").equals("Encryption")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tonClick\t= \"dancePage()\" />");
      out.write("<nobr/>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Type.Encryption.Label")));
      out.write("<br>\r\n\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"radio\"\r\n\t\t\t\t\t\tname\t\t= \"PKI.Key.Type\"\r\n\t\t\t\t\t\tvalue\t\t= \"Signature\"\r\n");
      if(jspConduit.def("PKI.Key.Type") &&
			jspConduit.var("PKI.Key.Type").equals("Signature")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tonClick\t= \"dancePage()\" />");
      out.write("<nobr/>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Type.Signature.Label")));
      out.write("<br>\r\n");
 // ssl-tls encrypt and sign ...

	    if(jspConduit.var("PKI.Certificate.Type").equals("ServerCertificate")
		|| jspConduit.var("PKI.Certificate.Type").equals("CertificateSigningRequest")) {

      out.write("\r\n\t\t\t\t\t");
      // SSL/TLS is offered only to ServerCertificate and CSR. This is also the default stored for
      // ServerCertificate at the top, so that default always has a matching radio.
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"radio\"\r\n\t\t\t\t\t\tname\t\t= \"PKI.Key.Type\"\r\n\t\t\t\t\t\tvalue\t\t= \"SSL/TLS\"\r\n");
      if(jspConduit.def("PKI.Key.Type") && 
				jspConduit.var("PKI.Key.Type").equals("SSL/TLS")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tonClick\t= \"dancePage()\" />");
      out.write("<nobr/>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Type.SSLTLS.Label")));
      out.write("<br>\r\n");
 }
	  }

      out.write("\r\n\t\t\t\t\t");
      // Custom is written whenever key types are shown at all, that is, whenever the CA signer is
      // not External.
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"radio\"\r\n\t\t\t\t\t\tname\t\t= \"PKI.Key.Type\"\r\n\t\t\t\t\t\tvalue\t\t= \"Custom\"\r\n");
      if(jspConduit.def("PKI.Key.Type") && 
			jspConduit.var("PKI.Key.Type").equals("Custom")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tonClick\t= \"dancePage()\" />");
      out.write("<nobr/>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Type.Custom.Label")));
      out.write("\r\n");
 }

      out.write("\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("<td>&nbsp;");
      out.write("</td>\r\n\t\t\t\t");
      out.write("<td>\r\n");

	   // Display key usages
	if(!jspConduit.var("PKI.CA.Sign").equals("External")) {

      // The Data, Key and Digital usage boxes appear only when the CA signer is not External. Each
      // is checked only when its stored value is exactly "true".
      out.write("\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n\t\t\t\t\t\tname\t= \"PKI.Key.Usage.Data\"\r\n\t\t\t\t\t\tvalue\t= \"true\"\r\n");
      if(jspConduit.def("PKI.Key.Usage.Data") &&
			jspConduit.var("PKI.Key.Usage.Data").equals("true")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t/>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Usage.Data.Label")));
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n\t\t\t\t\t\tname\t= \"PKI.Key.Usage.Key\"\r\n\t\t\t\t\t\tvalue\t= \"true\"\r\n");
      if(jspConduit.def("PKI.Key.Usage.Key") &&
			jspConduit.var("PKI.Key.Usage.Key").equals("true")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t/>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Usage.Key.Label")));
      out.write("<br>\r\n\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t=\t\"checkbox\"\r\n\t\t\t\t\t\tname\t= \"PKI.Key.Usage.Digital\"\r\n\t\t\t\t\t\tvalue\t= \"true\"\r\n");
      if(jspConduit.def("PKI.Key.Usage.Digital") &&
			jspConduit.var("PKI.Key.Usage.Digital").equals("true")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t/>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Usage.Digital.Label")));
      out.write("<br>\r\n");
 }
      out.write("\r\n");
 // Always display
      out.write("\r\n\t\t\t\t\t");
      // CertSigning and CRLSigning are written even for an External signer. A browser posts
      // nothing for an unchecked box, so a missing parameter is how "off" reaches the server.
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n\t\t\t\t\t\tname\t= \"PKI.Key.Usage.CertSigning\"\r\n\t\t\t\t\t\tvalue\t= \"true\"\r\n");
      if(jspConduit.def("PKI.Key.Usage.CertSigning") &&
		jspConduit.var("PKI.Key.Usage.CertSigning").equals("true")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t/>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Usage.CertSigning.Label")));
      out.write("<br>\r\n\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n\t\t\t\t\t\tname\t= \"PKI.Key.Usage.CRLSigning\"\r\n\t\t\t\t\t\tvalue\t= \"true\"\r\n");
      if(jspConduit.def("PKI.Key.Usage.CRLSigning") &&
				jspConduit.var("PKI.Key.Usage.CRLSigning").equals("true")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t/>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Usage.CRLSigning.Label")));
      out.write("<br>\r\n");
      out.write("\r\n");
 // Ends the row that holds the key-type and usage cells, then opens a spacer row and a new row for
 // the Extension box. That new row is what the closing tags further down end, unless the Allow row
 // comes after it.
 if(!jspConduit.var("PKI.CA.Sign").equals("External")) {
      out.write("\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n         ");
      out.write("<tr>\r\n            ");
      out.write("<td colspan = \"3\" >\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"Checkbox\"\r\n\t\t\t\t\t\tname\t= \"PKI.Key.Usage.Extension\"\r\n\t\t\t\t\t\tvalue\t= \"true\"\r\n");
      if(jspConduit.def("PKI.Key.Usage.Extension")  && jspConduit.var("PKI.Key.Usage.Extension").equals("true")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t/>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Usage.Extension.Label")));
      out.write("</td>\r\n");
      }
 // The allow box posts a fixed "true", like the other boxes. It is
 // checked only when PKI.Key.Allow is "true".
 if(!jspConduit.var("PKI.Certificate.Type").equals("CertificateSigningRequest")) {
      out.write("\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n         ");
      out.write("<tr>\r\n            ");
      out.write("<td colspan = \"3\" >\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"Checkbox\"\r\n\t\t\t\t\t\tname\t= \"PKI.Key.Allow\"\r\n\t\t\t\t\t\tvalue\t= \"");
      out.print( "true" );
      out.write("\"\r\n");
      if(jspConduit.def("PKI.Key.Allow") && jspConduit.var("PKI.Key.Allow").equals("true")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\t/>");
      out.write("<nobr/>\r\n");
      // The same Allow box is labelled for e-mail only for UserCertificate. Every other type that
      // reaches here, apart from CSR which skips the block, gets the export label.
      if( jspConduit.var("PKI.Certificate.Type").equals("UserCertificate") ) {
      out.write("\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Allow.eMail.Label")));
      out.write("\r\n");
      } else {
      out.write("\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.Allow.Export.Label")));
      out.write("\r\n");
      }
      }
      out.write("\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n");
 // The whole extended-key-usage section is written only when the CA signer is not External.
 if(!jspConduit.var("PKI.CA.Sign").equals("External")) {
      out.write("\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td\r\n\t\t\t\t\tclass\t\t= \"tablesubhead1\"\r\n\t\t\t\t\tcolspan\t= \"3\" >");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtKeyUsage.Label")) );
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td colspan = \"3\">\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"checkbox\"\r\n\t\t\t\t\t\tid\t\t\t= \"ExtendedKeyUsage\"\r\n\t\t\t\t\t\tname\t\t= \"ExtendedKeyUsage\"\r\n");
      // This box is checked by default. It is checked when ExtendedKeyUsage is undefined or
      // exactly "true", and unchecked for any other stored value, for example "false".
      if(jspConduit.def("ExtendedKeyUsage")) {
      if(jspConduit.var("ExtendedKeyUsage").equals("true")) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      } else {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tonClick\t= \"enableDisableExtKeyUsage()\" >");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtKeyUsageInclude.Label")) );
      out.write("\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td\r\n\t\t\t\t\tvalign\t= \"top\" >\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"radio\"\r\n\t\t\t\t\t\tid\t\t\t= \"PKI.ExtKeyUsage.Type\"\r\n\t\t\t\t\t\tname\t\t= \"PKI.ExtKeyUsage.Type\"\r\n");
      if (jspConduit.def("PKI.ExtKeyUsage.Type") ) {
       // The literal is placed first, so a null from var() makes equals return false instead of
       // throwing. Server is also checked when no type is stored, which makes it the default
       // choice.
       if ("Server".equals ( jspConduit.var("PKI.ExtKeyUsage.Type") ) ) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      } else {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tvalue\t\t= \"Server\"\r\n\t\t\t\t\t\tonClick\t= \"danceExtendedKeyUsage()\" >");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtType.Server.Label")) );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"radio\"\r\n\t\t\t\t\t\tid\t\t\t= \"PKI.ExtKeyUsage.Type\"\r\n\t\t\t\t\t\tname\t\t= \"PKI.ExtKeyUsage.Type\"\r\n");
      // User, Custom and Any are checked only on an exact stored match, so at most one of the four
      // radios starts out checked.
      if (jspConduit.def("PKI.ExtKeyUsage.Type") &&
       "User".equals ( jspConduit.var("PKI.ExtKeyUsage.Type") ) ) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tvalue\t\t= \"User\"\r\n\t\t\t\t\t\tonClick\t= \"danceExtendedKeyUsage()\" >");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtType.User.Label")) );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"radio\"\r\n\t\t\t\t\t\tid\t\t\t= \"PKI.ExtKeyUsage.Type\"\r\n\t\t\t\t\t\tname\t\t= \"PKI.ExtKeyUsage.Type\"\r\n");
      if (jspConduit.def("PKI.ExtKeyUsage.Type") &&
       "Custom".equals ( jspConduit.var("PKI.ExtKeyUsage.Type") ) ) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tvalue\t\t= \"Custom\"\r\n\t\t\t\t\t\tonClick\t= \"danceExtendedKeyUsage()\" >");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtType.Custom.Label")) );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t\t= \"radio\"\r\n\t\t\t\t\t\tid\t\t\t= \"PKI.ExtKeyUsage.Type\"\r\n\t\t\t\t\t\tname\t\t= \"PKI.ExtKeyUsage.Type\"\r\n");
      if (jspConduit.def("PKI.ExtKeyUsage.Type") &&
       "Any".equals ( jspConduit.var("PKI.ExtKeyUsage.Type") ) ) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tvalue\t\t= \"Any\"\r\n\t\t\t\t\t\tonClick\t= \"danceExtendedKeyUsage()\" >");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtType.Any.Label")) );
      out.write("<br>\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("<td>");
      out.write("</td>\r\n\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n");
      // Each extended-usage box below is checked only when its own stored value is exactly "true";
      // there is no default-on case as there is for the include box.
      if(jspConduit.def("ExtendedKeyUsage_ServerAuth") &&
          "true".equals(jspConduit.var("ExtendedKeyUsage_ServerAuth"))) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tid\t\t= \"ExtendedKeyUsage_ServerAuth\"\r\n\t\t\t\t\t\tname\t= \"ExtendedKeyUsage_ServerAuth\">");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtUsage.ServerAuth.Label")) );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n");
      if(jspConduit.def("ExtendedKeyUsage_UserAuth") &&
          "true".equals(jspConduit.var("ExtendedKeyUsage_UserAuth"))) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tid\t\t= \"ExtendedKeyUsage_UserAuth\"\r\n\t\t\t\t\t\tname\t= \"ExtendedKeyUsage_UserAuth\">");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtUsage.ClientAuth.Label")) );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n");
      if(jspConduit.def("ExtendedKeyUsage_CodeSigning") &&
          "true".equals(jspConduit.var("ExtendedKeyUsage_CodeSigning"))) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tid\t\t= \"ExtendedKeyUsage_CodeSigning\"\r\n\t\t\t\t\t\tname\t= \"ExtendedKeyUsage_CodeSigning\">");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtUsage.CodeSigning.Label")) );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n");
      if(jspConduit.def("ExtendedKeyUsage_EMailProtection") &&
          "true".equals(jspConduit.var("ExtendedKeyUsage_EMailProtection"))) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tid\t\t= \"ExtendedKeyUsage_EMailProtection\"\r\n\t\t\t\t\t\tname\t= \"ExtendedKeyUsage_EMailProtection\">");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtUsage.EMailProtection.Label")) );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n");
      if(jspConduit.def("ExtendedKeyUsage_TimeStamping") &&
          "true".equals(jspConduit.var("ExtendedKeyUsage_TimeStamping"))) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tid\t\t= \"ExtendedKeyUsage_TimeStamping\"\r\n\t\t\t\t\t\tname\t= \"ExtendedKeyUsage_TimeStamping\">");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtUsage.TimeStamping.Label")) );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n");
      if(jspConduit.def("ExtendedKeyUsage_OCSPSigning") &&
          "true".equals(jspConduit.var("ExtendedKeyUsage_OCSPSigning"))) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tid\t\t= \"ExtendedKeyUsage_OCSPSigning\"\r\n\t\t\t\t\t\tname\t= \"ExtendedKeyUsage_OCSPSigning\">");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtUsage.OCSPSigning.Label")) );
      out.write("<br>\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td colspan = \"3\">\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype\t= \"checkbox\"\r\n");
      // The Critical box follows the same exact-"true" rule and gets its own row spanning all
      // three columns.
      if(jspConduit.def("ExtendedKeyUsage_Critical") &&
	  "true".equals(jspConduit.var("ExtendedKeyUsage_Critical"))) {
      out.write("\r\n\t\t\t\t\t\tchecked\r\n");
      }
      out.write("\r\n\t\t\t\t\t\tid\t\t= \"ExtendedKeyUsage_Critical\"\r\n\t\t\t\t\t\tname\t= \"ExtendedKeyUsage_Critical\">");
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.KeyPanel.ExtUsage.Extension.Label")) );
      out.write("\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n");
      }
      out.write("\r\n\t\t");
      out.write("</table>\r\n");

      out.write("\r\n\t\t\t");
      // The dump include runs inside the form, after the table closes and before the form ends.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n");

	} // try
	catch(Exception e) {
		// The stack trace goes to standard error, and the fixed message is written after the
		// partial page. Rendering then continues with the trailing writes below.
		e.printStackTrace();
		out.write("\r\n\t\tException occured processing JSP page\r\n");
	}

      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write("\r\n");
    } catch (Throwable t) {
      // Goes back to the page's own writer, then throws away any output still held in its buffer,
      // so the error handler does not follow half a page. Output that was already flushed cannot
      // be recalled.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the failure to the page context's exception handling; when setup failed before
      // pageContext existed, nothing is done here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit: normal end, early return from a tag helper, or an error. It returns
      // the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Placeholder pool used until _jspInit replaces it with the pool from getTagHandlerPool.
   */
  private TagHandlerPool _jspx_tagPool_stringtable_bundle = new TagHandlerPool();
  /**
   * Cached on first use. Two threads racing here would both resolve and store the same Class
   * object.
   */
  static Class _jspx_class_stringtableTag;
  /**
   * Takes a handler from the pool, makes it a top-level tag with a null parent, and points it at
   * the PKIResources bundle. The doStartTag result is not consulted because the tag has no body
   * here. On SKIP_PAGE it returns true at once without handing the handler back; otherwise the
   * handler goes back to the pool and false lets the page continue.
   */
  private boolean _jspx_meth_stringtable_bundleTag_0(PageContext pageContext)
	throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.novell.emframe.tags.iManStringtableTag _jspx_th_stringtable_bundleTag_0 = (com.novell.emframe.tags.iManStringtableTag) _jspx_tagPool_stringtable_bundle.get(_jspx_class_stringtableTag == null ? (_jspx_class_stringtableTag = classForName("com.novell.emframe.tags.iManStringtableTag")) : _jspx_class_stringtableTag);
    _jspx_th_stringtable_bundleTag_0.setPageContext(pageContext);
    _jspx_th_stringtable_bundleTag_0.setParent(null);
    _jspx_th_stringtable_bundleTag_0.setBundle("PKIResources");
    int _jspx_eval_stringtable_bundleTag_0 = _jspx_th_stringtable_bundleTag_0.doStartTag();
    if (_jspx_th_stringtable_bundleTag_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_stringtable_bundle.reuse(_jspx_th_stringtable_bundleTag_0);
    return false;
  }

  private TagHandlerPool _jspx_tagPool_nowhite = new TagHandlerPool();
  static Class _jspx_class_noWhiteTag;
  /**
   * Same pattern as the bundle helper, but this tag takes no attributes and uses its own pool and
   * cached class.
   */
  private boolean _jspx_meth_nowhiteTag_0(PageContext pageContext)
	throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.novell.emframe.tags.iManNoWhiteTag _jspx_th_nowhiteTag_0 = (com.novell.emframe.tags.iManNoWhiteTag) _jspx_tagPool_nowhite.get(_jspx_class_noWhiteTag == null ? (_jspx_class_noWhiteTag = classForName("com.novell.emframe.tags.iManNoWhiteTag")) : _jspx_class_noWhiteTag);
    _jspx_th_nowhiteTag_0.setPageContext(pageContext);
    _jspx_th_nowhiteTag_0.setParent(null);
    int _jspx_eval_nowhiteTag_0 = _jspx_th_nowhiteTag_0.doStartTag();
    if (_jspx_th_nowhiteTag_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_nowhite.reuse(_jspx_th_nowhiteTag_0);
    return false;
  }

  /**
   * Escapes a value for use inside a quoted HTML attribute. For example, a"b<c becomes
   * a&quot;b&lt;c. A null value becomes the text "null" through String.valueOf.
   */
  private static String escapeAttribute(Object value)
  {
    String s = String.valueOf(value);
    // The buffer starts at the input length and grows as entities are added. For example, "a&b"
    // needs 7 characters once it becomes a&amp;b.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the helpers
   * need not declare it. In _jspService such an Error lands in the outer Throwable handler.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
