/*
 * Emits a JavaScript block that keeps a window-level registry of certificate extension records.
 * addExtensionInfo lazily creates m_extensionInfoArray and stores a new ExtensionInfo at a
 * caller-chosen index, and getExtensionInfo reads it back. Each record exposes its type, critical
 * flag and OID through getter methods attached in its constructor. On the server side, the page
 * only looks up the request's conduit and writes fixed text.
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

public class ExtensionInfo_js_jsp extends HttpJspBase {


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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");

// 
// Program Name:		/PKI/ExtensionInfo_js.jsp
// 
// Function:			This js contains extension information
//


	JSPConduit.getJSPConduit( request );


      out.write("\r\n\r\n");
      out.write("<script language=\"JavaScript\">\r\n");
      out.write("<!--\r\n\t");
      out.write("\r\n\tvar\tm_extensionInfoArray\t= null;\r\n\tvar\tm_extensionCount\t\t= 0;\r\n\r\n\r\n\t");
      // The array is created on first use. Adding at an index already in use replaces the earlier
      // record, and indexes need not be contiguous.
      out.write("\r\n\tfunction addExtensionInfo( index, type, critical, extensionOID )\r\n\t{\r\n\t\tif ( window.m_extensionInfoArray == null )\r\n\t\t{\r\n\t\t\t");
      out.write("\r\n\t\t\twindow.m_extensionInfoArray = new Array();\r\n\t\t}\r\n\r\n\t\twindow.m_extensionInfoArray[index] = new ExtensionInfo( type, critical, extensionOID );\r\n\t}");
      out.write("\r\n\tfunction ExtensionInfo( type, critical, extensionOID )\r\n\t{\r\n\t\tthis.type = type;\r\n\t\tthis.critical = critical;\r\n\t\tthis.extensionOID = extensionOID;\r\n\r\n\t\t");
      // The getters are shared top-level functions attached to each object, so "this" inside them
      // is the ExtensionInfo the method is called on.
      out.write("\r\n\t\tthis.getType = getType;\r\n\t\tthis.getCritical = getCritical;\r\n\t\tthis.getExtensionOID = getExtensionOID;\r\n\t}");
      // Calling this before any addExtensionInfo indexes into null and throws a TypeError in the
      // browser; an index that was never added returns undefined.
      out.write("\r\n\tfunction getExtensionInfo( index )\r\n\t{\r\n\t\tvar\textensionInfo;\r\n\r\n\t\treturn window.m_extensionInfoArray[index];\r\n\t}");
      out.write("\r\n\tfunction getType()\r\n\t{\r\n\t\treturn this.type;\r\n\t}");
      out.write("\r\n\tfunction getCritical()\r\n\t{\r\n\t\treturn this.critical;\r\n\t}");
      out.write("\r\n\tfunction getExtensionOID()\r\n\t{\r\n\t\treturn this.extensionOID;\r\n\t}");
      out.write("\r\n\r\n//-->\r\n");
      out.write("</script>\r\n");
    } catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  private static Vector _jspx_includes;
}
