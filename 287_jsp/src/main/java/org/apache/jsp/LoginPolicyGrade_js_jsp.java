/*
 * Serves a JavaScript fragment that defines two browser-side functions, getGrade and
 * getGradeOfMethod, with localized grade labels written into them as string literals. Each label
 * comes from the request's JSPConduit through conduit.string(key), so the script's text follows
 * the conduit's strings while its logic stays fixed. In the browser, getGrade calls
 * getGradeOfMethod for every selected login and post-login method and merges the grades according
 * to the sequence type. getGradeOfMethod reads method tables that must already exist in page scope
 * before getGrade is called.
 */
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

public class LoginPolicyGrade_js_jsp extends HttpJspBase {

  /**
   * Static and shared by all instances; nothing in this class assigns it, so it stays null.
   */
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole script in one pass, with no branching on the request; only the conduit
   * lookups vary the output.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
      // Asks for a session, an 8192-character output buffer and auto-flush; the buffer lets the
      // catch block discard partial output before the error page is rendered.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      // The conduit is bound to this request, so every label printed below comes from the same
      // source.
      JSPConduit conduit = JSPConduit.getJSPConduit(request);
      out.write("\r\n \tfunction getGrade( aSelectedLoginMethods, aSelectedPostLoginMethods, strSequenceType )\r\n \t{\r\n \t\tvar bBiometric = false;\r\n \t\tvar bToken = false;\r\n \t\tvar bPassword = false;\r\n \t\tvar strGrade = \"\";\r\n\r\n        if( strSequenceType == \"");
      out.print( conduit.string("NMAS.Sequence.TYPE_AND") );
      out.write("\")\r\n        {   ");
      // For the AND type the three flags start false and are only ever set, so a grade survives if
      // any selected method carries it.
      out.write("\r\n \t        bBiometric = false;\r\n \t        bToken = false;\r\n \t        bPassword = false;\r\n \t    }\r\n \t    else\r\n \t    {   ");
      // For any other type the flags start true and are only ever cleared, so a grade survives
      // only if every selected method carries it.
      out.write("\r\n \t        bBiometric = true;\r\n \t        bToken = true;\r\n \t        bPassword = true;\r\n \t    }\r\n\r\n \t\t");
      out.write("\r\n        if( strSequenceType  == \"");
      out.print( conduit.string("NMAS.Sequence.TYPE_AND") );
      out.write("\" )\r\n        {\r\n\t\t \t");
      // The outer loop runs twice, first over the login methods and then over the post-login
      // methods, so the flags pool across both lists.
      out.write("\r\n\t\t\tfor ( var methodType=0; methodType ");
      out.write("< 2; methodType++ )\r\n\t\t\t{\r\n\t\t \t\tif ( methodType == 0 )\r\n\t\t\t\t\taCurMethods =  aSelectedLoginMethods;\r\n\t\t\t\telse\r\n\t\t\t\t\taCurMethods =  aSelectedPostLoginMethods;\r\n\r\n\t \t\t    for (var i = 0; i ");
      out.write("< aCurMethods.length; i++)\r\n\t \t\t    {\r\n\t\t\t\t    ");
      // indexOf makes this a substring test, so a method graded with several labels sets every
      // flag whose label appears anywhere in its grade text.
      out.write("\r\n\t\t\t\t\tvar theMethod = aCurMethods[i];\r\n\t\t\t\t\tvar theGrade = getGradeOfMethod( theMethod );\r\n\t\t\t\t    if( theGrade.indexOf(\"");
      out.print( conduit.string("NMAS.Sequence.BIOMETRIC_GRADE") );
      out.write("\")!= -1)\r\n\t\t\t\t    {\r\n\t\t\t\t\t    bBiometric = true;\r\n\t\t\t\t    }\r\n\t\t\t\t    if (theGrade.indexOf(\"");
      out.print( conduit.string("NMAS.Sequence.TOKEN_GRADE") );
      out.write("\") != -1)\r\n\t\t\t\t    {\r\n\t\t\t\t\t    bToken = true;\r\n\t\t\t\t    }\r\n\t\t\t\t    if (theGrade.indexOf(\"");
      out.print( conduit.string("NMAS.Sequence.PASSWORD_GRADE") );
      out.write("\") != -1)\r\n\t\t\t\t    {\r\n\t\t\t\t\t    bPassword = true;\r\n\t\t\t\t    }\r\n\t \t\t    }\r\n\t\t\t}\r\n\r\n \t\t    ");
      // Labels are appended in a fixed order (biometric, token, password) and joined with " & ";
      // for example, if only the biometric and password flags are set, the result is the biometric
      // label, then " & ", then the password label.
      out.write("\r\n \t\t    if (bBiometric)\r\n \t\t    {\r\n \t\t\t    strGrade = \"");
      out.print( conduit.string("NMAS.Sequence.BIOMETRIC_GRADE") );
      out.write("\";\r\n \t\t    }\r\n\r\n \t\t    ");
      out.write("\r\n \t\t    if (bToken)\r\n \t\t    {\r\n \t\t\t    if ( strGrade == \"\" )\r\n \t\t\t    {\r\n \t\t\t\t    strGrade = \"");
      out.print( conduit.string("NMAS.Sequence.TOKEN_GRADE") );
      out.write("\";\r\n \t\t\t    }\r\n \t\t\t    else\r\n \t\t\t    {\r\n \t\t\t\t    strGrade += \" & \" + \"");
      out.print( conduit.string("NMAS.Sequence.TOKEN_GRADE") );
      out.write("\";\r\n \t\t\t    }\r\n \t\t    }\r\n \t\t    ");
      out.write("\r\n \t\t    if (bPassword)\r\n \t\t    {\r\n \t\t\t    if ( strGrade == \"\" )\r\n \t\t\t    {\r\n \t\t\t\t    strGrade = \"");
      out.print( conduit.string("NMAS.Sequence.PASSWORD_GRADE") );
      out.write("\";\r\n \t\t\t    }\r\n \t\t\t    else\r\n \t\t\t    {\r\n \t\t\t\t    strGrade += \" & \" + \"");
      out.print( conduit.string("NMAS.Sequence.PASSWORD_GRADE") );
      out.write("\";\r\n \t\t\t    }\r\n \t\t    }\r\n\t \t}\r\n\t \telse\r\n\t \t{\r\n\t\t\t");
      out.write("\r\n\t\t\tfor ( var methodType=0; methodType ");
      out.write("< 2; methodType++ )\r\n\t\t\t{\r\n\t\t \t\tif ( methodType == 0 )\r\n\t\t\t\t\taCurMethods =  aSelectedLoginMethods;\r\n\t\t\t\telse\r\n\t\t\t\t\taCurMethods =  aSelectedPostLoginMethods;\r\n\r\n\r\n\t \t\t    ");
      out.write("\r\n\t \t\t    for (var i = 0; i ");
      out.write("< aCurMethods.length; i++)\r\n\t \t\t    {\r\n\t\t\t\t\tvar theMethod = aCurMethods[i];\r\n\t\t\t\t\tvar theGrade = getGradeOfMethod( theMethod );\r\n\r\n\t\t\t\t    if(theGrade.indexOf(\"");
      out.print( conduit.string("NMAS.Sequence.BIOMETRIC_GRADE") );
      out.write("\")== -1)\r\n\t\t\t\t    {\r\n\t\t\t\t\t    bBiometric = false;\r\n\t\t\t\t    }\r\n\t\t\t\t    if (theGrade.indexOf(\"");
      out.print( conduit.string("NMAS.Sequence.TOKEN_GRADE") );
      out.write("\") == -1)\r\n\t\t\t\t    {\r\n\t\t\t\t\t    bToken = false;\r\n\t\t\t\t    }\r\n\t\t\t\t    if (theGrade.indexOf(\"");
      out.print( conduit.string("NMAS.Sequence.PASSWORD_GRADE") );
      // The grade is rebuilt inside the outer loop, only when the current list is non-empty; since
      // flags are only cleared, the post-login pass, when it runs, replaces the login result with
      // the narrower intersection.
      out.write("\") == -1)\r\n\t\t\t\t    {\r\n\t\t\t\t\t    bPassword = false;\r\n\t\t\t\t    }\r\n\t \t\t    }\r\n\r\n\t     \t\tif (aCurMethods.length != 0)\r\n\t \t\t    {\r\n\t \t\t        strGrade = \"\";\r\n\r\n\t \t\t        ");
      out.write("\r\n\t \t\t        if (bBiometric)\r\n\t \t\t        {\r\n\t \t\t\t        strGrade = \"");
      out.print( conduit.string("NMAS.Sequence.BIOMETRIC_GRADE") );
      out.write("\";\r\n\t \t\t        }\r\n\r\n\t \t\t        ");
      out.write("\r\n\t \t\t        if (bToken)\r\n\t \t\t        {\r\n\t \t\t\t        if ( strGrade == \"\" )\r\n\t \t\t\t        {\r\n\t \t\t\t\t        strGrade = \"");
      out.print( conduit.string("NMAS.Sequence.TOKEN_GRADE") );
      out.write("\";\r\n\t \t\t\t        }\r\n\t \t\t\t        else\r\n\t \t\t\t        {\r\n\t \t\t\t\t        strGrade += \" & \" + \"");
      out.print( conduit.string("NMAS.Sequence.TOKEN_GRADE") );
      out.write("\";\r\n\t \t\t\t        }\r\n\t \t\t        }\r\n\r\n\t \t\t        ");
      out.write("\r\n\t \t\t        if (bPassword)\r\n\t \t\t        {\r\n\t \t\t\t        if ( strGrade == \"\" )\r\n\t \t\t\t        {\r\n\t \t\t\t\t        strGrade = \"");
      out.print( conduit.string("NMAS.Sequence.PASSWORD_GRADE") );
      out.write("\";\r\n\t \t\t\t        }\r\n\t \t\t\t        else\r\n\t \t\t\t        {\r\n\t \t\t\t\t        strGrade += \" & \" + \"");
      out.print( conduit.string("NMAS.Sequence.PASSWORD_GRADE") );
      out.write("\";\r\n\t \t\t\t        }\r\n\t \t\t        }\r\n\t \t\t    }\r\n\t \t\t}  ");
      out.write("\r\n\t\t} ");
      // With no methods selected in either list the result is always empty; otherwise an empty
      // result, meaning no shared or matched grade, falls back to the logged-in label.
      out.write("\r\n\t\tif ( (aSelectedLoginMethods.length == 0) && (aSelectedPostLoginMethods.length == 0) )\r\n\t\t{\r\n\t\t\tstrGrade = \"\";\r\n\t\t}\r\n \t\telse if ( strGrade == \"\" )\r\n \t\t{\r\n \t\t\tstrGrade = \"");
      out.print( conduit.string("NMAS.Sequence.LOGGED_IN_GRADE") );
      out.write("\";\r\n \t\t}\r\n\r\n \t\treturn strGrade;\r\n \t}\r\n\r\n");
      // Searches the login table first and then the post-login table, stopping at the first match
      // in each; a name found in both therefore takes its grade from the post-login table, and an
      // unknown name yields an empty string.
      out.write("\r\n\tfunction getGradeOfMethod( methodName )\r\n\t{\r\n\t\tvar grade = \"\";\r\n\r\n\t\tfor ( var i=0; i");
      out.write("<aAllLoginMethods.length; i++ )\r\n\t\t{\r\n\t\t\tif ( methodName == aAllLoginMethods[i][NAME] )\r\n\t\t\t{\r\n\t\t\t\tgrade = aAllLoginMethods[i][METHOD_GRADE];\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tfor ( var i=0; i");
      out.write("<aAllPostLoginMethods.length; i++ )\r\n\t\t{\r\n\t\t\tif ( methodName == aAllPostLoginMethods[i][NAME] )\r\n\t\t\t{\r\n\t\t\t\tgrade = aAllPostLoginMethods[i][METHOD_GRADE];\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\treturn grade;\r\n\t}\r\n");
    } catch (Throwable t) {
      // Restores the original writer and drops any buffered script so the exception page does not
      // follow a half-written function.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, returning the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
