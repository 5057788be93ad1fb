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
 * Emits client script that keeps AlternativeNameInfo objects in a page-global array keyed by
 * index. The output is a bare script block meant to sit inside an HTML page.
 */
public class AlternativeNameInfo_js_jsp extends HttpJspBase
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

	// Top-level vars are also window properties. The null start value is what
	// addAlternativeNameInfo tests before creating the array.
	out.write("\r\n\tvar\tm_extensionInfoArray\t= null;\r\n");
	out.write("\tvar\tm_extensionCount\t\t= 0;\r\n\r\n\r\n\t");

/**
*    Adds the given AlternativeNameInfo object to the array used to store AlternativeNameInfo objects.
*
*    @param   index   The index for the object.  This must be [0,n) and must not be duplicated.
*
*/

	out.write("\r\n\tfunction addAlternativeNameInfo( index, type, name )\r\n");
	out.write("\t{\r\n\t\tif ( window.m_extensionInfoArray == null )\r\n\t\t{\r\n\t\t\t");

	// create the array if it has not been defined

	out.write("\r\n\t\t\twindow.m_extensionInfoArray = new Array();\r\n");
	// Adding at an index already used replaces that object, and indexes never added read back as
	// undefined.
	out.write("\t\t}\r\n\r\n\t\twindow.m_extensionInfoArray[index] = new AlternativeNameInfo( type, name );\r\n");
	out.write("\t}");
	out.write("\r\n\tfunction AlternativeNameInfo( type, name )\r\n\t{\r\n\t\tthis.type = type;\r\n");
	out.write("\t\tthis.name = name;\r\n\r\n\t\t");

	// define the methods for the object

	out.write("\r\n\t\tthis.getType = getType;\r\n");
	out.write("\t\tthis.getName = getName;\r\n\t}");



/**
*    Returns the AlternativeNameInfo contained at the given index.
*
*    @param   index   the index from which to retrieve the AlternativeNameInfo object.
*
*    @return If no AlternativeNameInfo object has been defined for the given index
*            undefined is returned.  Otherwise the AlternativeNameInfo.
*
* */

	out.write("\r\n\tfunction getAlternativeNameInfo( index )\r\n");
	// Must not be called before the first add, since indexing the still-null array throws.
	out.write("\t{\r\n\t\tvar\textensionInfo;\r\n\r\n\t\treturn window.m_extensionInfoArray[index];\r\n");
	out.write("\t}");


/// These functions are to return the value for the specified field.
/// Since ECMA Script doesnt have a notion of private members we have
/// to have ways of getting the internal values in case we need them.
	out.write("\r\n\tfunction getType()\r\n\t{\r\n\t\treturn this.type;\r\n");
	out.write("\t}");

	// getType and getName are global functions that the constructor binds as methods, so this is
	// the object when called as info.getName(). Another script on the page defining the same names
	// replaces them.
	out.write("\r\n\tfunction getName()\r\n\t{\r\n\t\treturn this.name;\r\n");
	out.write("\t}");

	out.write("\r\n\r\n//-->\r\n");
	out.write("</script>\r\n");
}
catch (Throwable t) {
	out = _jspx_out;
	// Discards output still in the buffer so the error page is not mixed with partial script.
	// Output already flushed cannot be withdrawn.
	if (out != null && out.getBufferSize() != 0)
	out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
}
finally {
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
