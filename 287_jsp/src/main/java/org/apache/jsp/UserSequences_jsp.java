/*
 * Renders an HTML form for choosing which login sequences a user is restricted to and which one is
 * the default, taking every value and localized string from a JSPConduit obtained for the request.
 * The server side writes a default-sequence drop-down, a restrict checkbox, and two multi-select
 * lists (available and authorized), plus numbered hidden fields sized by LoginSequences.count. The
 * emitted JavaScript moves options between the two lists, keeps the default drop-down in step with
 * the authorized list, and copies both lists into the hidden fields before the form posts. All
 * server-side loops share one conduit variable, "i", as their counter, so each loop resets it to
 * "0" before starting.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Servlet generated from a JSP page; the Jasper base class routes each request to _jspService.
 */
public class UserSequences_jsp extends HttpJspBase
{
	// Includes
	private static java.util.Vector	includes;
	/**
	 * Returns the static includes vector as a List, so every instance returns the same object.
	 */
	public java.util.List getIncludes()		{return includes;}

	/**
	 * Sets up the page context, writes the whole page in one pass, and releases the context in
	 * finally even if rendering throws.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	   throws java.io.IOException, ServletException
	{

	    JspFactory __jspxFactory = null;
	    javax.servlet.jsp.PageContext pageContext = null;
	    HttpSession session = null;
	    ServletContext application = null;
	    ServletConfig config = null;
	    JspWriter out = null;
	    Object page = this;
	    JspWriter _jspx_out = null;


	    try {

			// Initialize variables
	        __jspxFactory = JspFactory.getDefaultFactory();

	        // Setting the content type before getPageContext lets the writer obtained afterwards
	        // use UTF-8.
	        response.setContentType("text/html;charset=utf-8");
	        // Arguments: no error page URL, a session is required, an 8192-character buffer, and
	        // autoflush on.
	        pageContext = __jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	        application = pageContext.getServletContext();
	        config = pageContext.getServletConfig();
	        session = pageContext.getSession();
	        out = pageContext.getOut();
	        _jspx_out = out;
			out.write("\r\n");
			// ------------------- Entry Point to all JSPs -------------------------------
			JSPConduit	conduit = JSPConduit.getJSPConduit( request );
			out.write("\r\n\r\n");
			{
				// The final true flushes the buffered output before the include runs, so earlier
				// text is not reordered after the included page's output.
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "NMAS/NMASIncludes_inc.jsp" ), out, true);
			}
			out.write("\r\n");

			// An Exception raised while writing the markup is caught here and reported inline.
			// Only errors outside this block, or Throwables that are not Exceptions, reach the
			// outer handler.
			try
			{
				out.write("<HTML>\r\n");
				out.write("<head>\r\n	");
				out.write("<title>");
				out.print(conduit.var( "bookTitle" ));
				out.write("</title>\r\n	");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "NMAS/NMASStyles_inc.jsp" ), out, true);
				out.write("\r\n	");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "dev/OSScripts_inc.jsp" ), out, true);
				out.write("\r\n\r\n	");
				out.write("<SCRIPT language=\"JavaScript\" src=\"");
 // The module URL plus this path, followed by PageScripts.js, forms the script src attribute.
 out.print(conduit.getModulesUrl() + "/dev/javascripts/");
				out.write("PageScripts.js\">");
				out.write("</script>\r\n	");
				out.write("<script language=\"JavaScript\">\r\n	");
				out.write("<!--\r\n		");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "NMAS/SelectControl_js.jsp" ), out, true);
				// Client-side masterList collects every login sequence through addToMasterList
				// calls written later, one per option. pageInit mirrors the checkbox by enabling
				// both lists only when restriction is on.
				out.write("\r\n		masterList = new Array();\r\n\r\n		function pageInit()\r\n		{\r\n			var doRestrict = document.Form.elements['RestrictSequences'].checked;\r\n\r\n			");
				out.write("\r\n			document.Form.elements['AuthorizedSequences'].disabled = !doRestrict;\r\n			document.Form.elements['AvailableSequences'].disabled = !doRestrict;\r\n		}\r\n\r\n		");
				out.write("\r\n		function makeAvailable()\r\n		{\r\n			if ( document.Form.elements['AuthorizedSequences'].disabled == true )\r\n				return;\r\n\r\n			var selectedIndex = document.Form.elements['AuthorizedSequences'].selectedIndex;\r\n			if ( selectedIndex == -1 )\r\n			{\r\n				alert( \"");
 // toScript is applied because the string is placed inside a JavaScript double-quoted literal.
 out.print(JSPConduit.toScript(conduit.string( "NMAS.MustSelect" )) );
				out.write("\" );\r\n				return;\r\n			}\r\n\r\n			");
				// makeAvailable walks the authorized list from the last index down. Each selected
				// value is copied to the available list and dropped from the default drop-down. If
				// that value was the selected default, the default selection first falls back to
				// index 0.
				out.write("\r\n			var len = document.Form.elements['AuthorizedSequences'].length;\r\n			var delArray = new Array();\r\n			for ( var i=len-1; i>=0; i-- )\r\n			{\r\n				if ( document.Form.elements['AuthorizedSequences'][i].selected == true )\r\n				{\r\n					");
				out.write("\r\n					var value = document.Form.elements['AuthorizedSequences'][i].value;\r\n					newMember( value, \"Form.elements['AvailableSequences']\", true ); ");
				out.write("\r\n					if ( memberExists(value, \"Form.elements['DefaultLoginSequence']\") == getSelectedIndex(\"Form.elements['DefaultLoginSequence']\") )\r\n						document.Form.elements['DefaultLoginSequence'].selectedIndex = 0;\r\n					");
				out.write("\r\n					removeMember( value, \"Form.elements['DefaultLoginSequence']\" );\r\n\r\n					");
				out.write("\r\n					delArray[i]=i;\r\n				}\r\n			}\r\n			");
				// Options are removed from the highest index down, because deleting a lower index
				// first would shift the later ones. For example, with indices 1 and 3 selected,
				// removing 1 first would move the old option 3 to index 2.
				out.write("\r\n			for ( var i=delArray.length-1; i>=0; i-- )\r\n			{\r\n				document.Form.elements['AuthorizedSequences'][delArray[i]] = null;\r\n			}\r\n		}\r\n\r\n		");
				// makeAuthorized mirrors makeAvailable in the other direction. Each selected
				// available value is added both to the authorized list and to the default
				// drop-down.
				out.write("\r\n		function makeAuthorized()\r\n		{\r\n			var warn = false;\r\n			if ( document.Form.elements['AuthorizedSequences'].disabled == true )\r\n				return;\r\n\r\n			var selectedIndex = document.Form.elements['AvailableSequences'].selectedIndex;\r\n			if ( selectedIndex == -1 )\r\n			{\r\n				alert( \"");
 out.print(JSPConduit.toScript(conduit.string( "NMAS.MustSelect" )) );
				out.write("\" );\r\n				return;\r\n			}\r\n\r\n			");
				out.write("\r\n			var len = document.Form.elements['AvailableSequences'].length;\r\n			var delArray = new Array();\r\n			for ( i=len-1; i>=0; i-- )\r\n			{\r\n				if ( document.Form.elements['AvailableSequences'][i].selected == true )\r\n				{\r\n					");
				out.write("\r\n					var value = document.Form.elements['AvailableSequences'][i].value;\r\n					newMember( value, \"Form.elements['AuthorizedSequences']\", true ); ");
				out.write("\r\n					newMember( value, \"Form.elements['DefaultLoginSequence']\", true, warn );  ");
				out.write("\r\n					delArray[i]=i;\r\n				}\r\n			}\r\n			");
				out.write("\r\n			for ( var i=delArray.length-1; i>=0; i-- )\r\n			{\r\n				document.Form.elements['AvailableSequences'][delArray[i]] = null;\r\n			}\r\n		}\r\n\r\n		");
				// handleRestrict resets both lists whenever the checkbox changes. Every sequence
				// in masterList goes into the authorized list with none selected, and the
				// available list is emptied.
				out.write("\r\n		function handleRestrict( doRestrict )\r\n		{\r\n			");
				out.write("\r\n			document.Form.elements['AuthorizedSequences'].disabled = !doRestrict;\r\n			document.Form.elements['AvailableSequences'].disabled = !doRestrict;\r\n\r\n			");
				out.write("\r\n			for ( var i=0;i");
				out.write("<masterList.length;i++ )\r\n			{\r\n				newMember( masterList[i], \"Form.elements['AuthorizedSequences']\", true, warn );\r\n				document.Form.elements['AuthorizedSequences'][i].selected = false;\r\n			}\r\n\r\n			");
				out.write("\r\n			removeAllMembers( \"Form.elements['AvailableSequences']\" );\r\n\r\n			");
				out.write("\r\n			var warn = false;\r\n			");
				// The default drop-down is rebuilt with the no-default entry first and then every
				// sequence from masterList. Index 0 is then selected, so the default always
				// returns to no default after a toggle.
				out.write("\r\n		  	newMember( \"");
 out.print(JSPConduit.toScript(conduit.string("NMAS.NoDefaultSequence")) );
				out.write("\", \"Form.elements['DefaultLoginSequence']\", true, warn );  ");
				out.write("\r\n			for ( var i=0;i");
				out.write("<masterList.length;i++ )\r\n			{\r\n				newMember( masterList[i], \"Form.elements['DefaultLoginSequence']\", true, warn );  ");
				out.write("\r\n			}\r\n			document.Form.elements['DefaultLoginSequence'].selectedIndex = 0;\r\n\r\n			");
				out.write("\r\n			if ( !doRestrict )\r\n			{\r\n				document.Form.elements['DefaultLoginSequence'].focus();\r\n			}\r\n		}\r\n\r\n		");
				// addToMasterList runs from inline scripts while the page is parsed, so masterList
				// is full before the body onLoad calls pageInit.
				out.write("\r\n		function addToMasterList( sequence )\r\n		{\r\n			masterList[masterList.length] = sequence;\r\n		}\r\n\r\n		function isPageValid() ");
				out.write("\r\n		{\r\n			");
				// isPageValid writes option i of each list into hidden field ".i" and stores the
				// list length in ".count". The hidden fields run only from 0 to
				// LoginSequences.count minus 1, so each list can submit at most that many entries.
				out.write("\r\n			var availLen = document.Form.elements['AvailableSequences'].length;\r\n			for ( var i=0; i");
				out.write("<availLen; i++ )\r\n			{\r\n				eval( \"document.Form.elements['AvailableSequences.\" + i + \"'].value = document.Form.elements['AvailableSequences'][i].value\" );\r\n			}\r\n		    document.Form.elements[\"AvailableSequences.count\"].value = availLen;\r\n\r\n			");
				out.write("\r\n			var authLen = document.Form.elements['AuthorizedSequences'].length;\r\n			for ( var i=0; i");
				out.write("<authLen; i++ )\r\n			{\r\n				eval( \"document.Form.elements['AuthorizedSequences.\" + i + \"'].value = document.Form.elements['AuthorizedSequences'][i].value\" );\r\n			}\r\n		    document.Form.elements[\"AuthorizedSequences.count\"].value = authLen;\r\n\r\n			return true;\r\n		}\r\n\r\n	//-->\r\n	");
				out.write("</script>\r\n");
				out.write("</head>\r\n\r\n");
				out.write("<body onLoad=\"return pageInit()\">\r\n");
				// The form posts to the relative action "webacc".
				out.write("<form name=\"Form\" method=\"post\" action=\"webacc\">\r\n");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "dev/Messagebar_inc.jsp" ), out, true);
				out.write("\r\n");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "dev/BookVars_inc.jsp" ), out, true);
				out.write("\r\n	");
				out.write("\r\n	");
				// These count fields stay empty until isPageValid fills them on the client.
				out.write("<input type=\"hidden\" name=\"AuthorizedSequences.count\" 	value=\"\">\r\n	");
				out.write("<input type=\"hidden\" name=\"AvailableSequences.count\" 	value=\"\">\r\n	");
				// Writes one AuthorizedSequences.i and one AvailableSequences.i hidden field per
				// login sequence. For example, a count of 3 yields fields .0, .1 and .2 for each
				// list.
				for ( conduit.set( "i", "0" );	conduit.lt( conduit.var("i"), conduit.var("LoginSequences.count") );	conduit.inc("i") )
				{
				out.write("\r\n	");
				out.write("<input type=\"hidden\" name=\"AuthorizedSequences.");
				out.print(conduit.var( "i" ));
				out.write("\" value=\"\">\r\n	");
				out.write("<input type=\"hidden\" name=\"AvailableSequences.");
				out.print(conduit.var( "i" ));
				out.write("\" 	value=\"\">\r\n		");
}
				out.write("\r\n\r\n\r\n	");
				out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" height=\"90%\">\r\n		");
				out.write("<tr>\r\n			");
				out.write("<td class=\"mediumtext\" colspan=\"4\">\r\n				");
				out.print(conduit.string("NMAS.DefaultLoginSequence"));
				out.write("\r\n			");
				out.write("</td>\r\n		");
				out.write("</tr>\r\n		");
				out.write("<tr>\r\n			");
				out.write("<td colspan=\"4\" class=\"mediumtext\" valign=\"top\">\r\n				");
				// First option is the localized no-default entry, followed by one option per login
				// sequence.
				out.write("<select name=\"DefaultLoginSequence\" size=\"1\" style=\"width:360\">\r\n					");
				out.write("<option value=\"");
				out.print(conduit.string("NMAS.NoDefaultSequence"));
				out.write("\" ");

					// The no-default option is marked selected only when DefaultLoginSequence
					// equals the literal "<no default>", not the localized text printed as its
					// value.
					if ( conduit.var("DefaultLoginSequence").equals( "<no default>" ) )
						out.write( " selected " );
				
				out.write(">");
				out.print(conduit.string("NMAS.NoDefaultSequence"));
				out.write("</option>\r\n					");
				// Reuses counter "i" after resetting it. Each iteration writes an option and an
				// inline addToMasterList call for the same sequence.
				for ( conduit.set( "i", "0" );	conduit.lt( conduit.var("i"), conduit.var("LoginSequences.count") );	conduit.inc("i") )
				{
				out.write("\r\n					");
				out.write("<option value=\"");
				out.print(conduit.var( "LoginSequences." + conduit.var("i") ));
				out.write("\" ");

						// Marks the option whose sequence equals DefaultLoginSequence. If several
						// are equal, each one gets the attribute.
						if ( conduit.var("LoginSequences." + conduit.var("i")).equals( conduit.var("DefaultLoginSequence") ) )
							out.write( " selected " );
					
				out.write(">");
				out.print(conduit.var( "LoginSequences." + conduit.var("i") ));
				out.write("</option>\r\n					");
				out.write("<script>addToMasterList(\"");
				// toScript is applied because the value lands inside a JavaScript string literal
				// in the inline script.
				out.print(JSPConduit.toScript(conduit.var( "LoginSequences." + conduit.var("i") )));
				out.write("\");");
				out.write("</script>\r\n						");
				}
				out.write("\r\n			  	");
				out.write("</select>\r\n			");
				out.write("</td>\r\n		");
				out.write("</tr>\r\n		");
				out.write("<tr>");
				out.write("<td class=\"mediumtext\">&nbsp;");
				out.write("</td>");
				out.write("</tr>\r\n		");
				out.write("<tr>\r\n			");
				out.write("<td colspan=\"4\" class=\"mediumtext\">\r\n				");
				out.write("<nobr>");
				out.write("<input type=\"checkbox\" name=\"RestrictSequences\"\r\n						");
 // The checkbox starts checked only when the Restrict variable is exactly "true". Its onClick
 // handler rebuilds the lists on the client.
 if ( conduit.var("Restrict").equals("true") ) out.write(" checked "); 
				out.write("\r\n						onClick=\"handleRestrict(this.checked)\"/>\r\n					");
				out.print(conduit.string("NMAS.RestrictTo"));
				out.write("\r\n				");
				out.write("</nobr>\r\n			");
				out.write("</td>\r\n		");
				out.write("</tr>\r\n		");
				out.write("<tr>");
				out.write("<td class=\"mediumtext\">&nbsp;");
				out.write("</td>");
				out.write("</tr>\r\n		");
				out.write("<tr>\r\n			");
				out.write("<td valign=\"top\">\r\n				");
				out.write("<table width=\"50%\">\r\n					");
				out.write("<tr>\r\n						");
				out.write("<td>");
				out.write("<IMG width=\"15\" src=\"");
				out.print(conduit.getModulesUrl());
				out.write("/NMAS/images/spacer.gif\">");
				out.write("</td>\r\n						");
				out.write("<td class=\"mediumtext\">\r\n							");
				out.print(conduit.string("NMAS.AvailableSequences"));
				out.write("\r\n						");
				out.write("</td>\r\n						");
				out.write("<td>");
				out.write("</td>\r\n						");
				out.write("<td class=\"mediumtext\">\r\n							");
				out.print(conduit.string("NMAS.AuthorizedSequences"));
				out.write("\r\n						");
				out.write("</td>\r\n					");
				out.write("</tr>\r\n					");
				out.write("<tr>\r\n						");
				out.write("<td>");
				out.write("<IMG width=\"15\" src=\"");
				out.print(conduit.getModulesUrl());
				out.write("/NMAS/images/spacer.gif\">");
				out.write("</td>\r\n						");
				out.write("<td class=\"mediumtext\" valign=\"top\" align=\"left\">\r\n							");
				out.write("<select name=\"AvailableSequences\" size=\"10\" multiple ");
 // Disabled on the server under the same "true" test used for the checkbox, so the initial state
 // matches what pageInit sets on load.
 if ( !conduit.var("Restrict").equals("true") ) out.write(" disabled "); 
				out.write(" style=\"width:300\">\r\n								");
				// Available options come from their own AvailableSequences.count and indexed
				// variables, not from LoginSequences.
				for ( conduit.set( "i", "0" );	conduit.lt( conduit.var("i"), conduit.var("AvailableSequences.count") );	conduit.inc("i") )
				{
				out.write("\r\n								");
				out.write("<option value=\"");
				out.print(conduit.var( "AvailableSequences." + conduit.var("i") ));
				out.write("\">");
				out.print(conduit.var( "AvailableSequences." + conduit.var("i") ));
				out.write("</option>\r\n									");
				}
				out.write("\r\n						  	");
				out.write("</select>\r\n						");
				out.write("</td>\r\n						");
				out.write("<td width=\"5%\" valign=\"middle\" align=\"left\">\r\n							");
				out.write("<nobr>");
				// The right arrow calls makeAuthorized, moving selected available sequences into
				// the authorized list.
				out.write("<a href=\"javascript:makeAuthorized( )\">\r\n							");
				out.write("<IMG src=\"");
				out.print(conduit.getModulesUrl());
				out.write("/NMAS/images/btnrightarrow.gif\" alt=\"");
				out.print(conduit.string("NMAS.MakeAuthorized"));
				out.write("\" title=\"");
				out.print(conduit.string("NMAS.MakeAuthorized"));
				out.write("\" border=\"0\">");
				out.write("</a>");
				out.write("</nobr>\r\n							");
				out.write("<br />\r\n							");
				out.write("<nobr>");
				// The left arrow calls makeAvailable, returning selected authorized sequences to
				// the available list.
				out.write("<a href=\"javascript:makeAvailable( )\">\r\n							");
				out.write("<IMG src=\"");
				out.print(conduit.getModulesUrl());
				out.write("/NMAS/images/btnleftarrow.gif\" alt=\"");
				out.print(conduit.string("NMAS.MakeAvailable"));
				out.write("\" title=\"");
				out.print(conduit.string("NMAS.MakeAvailable"));
				out.write("\" border=\"0\">");
				out.write("</a>");
				out.write("</nobr>\r\n						");
				out.write("</td>\r\n						");
				out.write("<td class=\"mediumtext\" valign=\"top\">\r\n							");
				out.write("<select name=\"AuthorizedSequences\" size=\"10\" multiple ");
 // Uses the same disabled rule as the available list, so both lists are always enabled or disabled
 // together.
 if ( !conduit.var("Restrict").equals("true") ) out.write(" disabled "); 
				out.write(" style=\"width:300\">\r\n								");
				// Authorized options are read from AuthorizedSequences.count and
				// AuthorizedSequences.i, again resetting the shared counter first.
				for ( conduit.set( "i", "0" );	conduit.lt( conduit.var("i"), conduit.var("AuthorizedSequences.count") );	conduit.inc("i") )
				{
				out.write("\r\n								");
				out.write("<option value=\"");
				out.print(conduit.var( "AuthorizedSequences." + conduit.var("i") ));
				out.write("\">");
				out.print(conduit.var( "AuthorizedSequences." + conduit.var("i") ));
				out.write("</option>\r\n									");
				}
				out.write("\r\n						  	");
				out.write("</select>\r\n						");
				out.write("</td>\r\n					");
				out.write("</tr>\r\n				");
				out.write("</table>\r\n			");
				out.write("</td>\r\n		");
				out.write("</tr>\r\n	 ");
				out.write("</table>\r\n");
				out.write("</form>\r\n");
				out.write("</body>");
				out.write("</HTML> ");

			}
			catch ( Exception e )
			{
				// The stack trace goes to standard error, and only a fixed message is added to the
				// page, after whatever markup was already written.
				e.printStackTrace();
				out.write( "Exception occured processing JSP page" );
			}
			// Written after both the success and the caught-exception paths.
			out.write("\r\n");

	    } catch( Throwable t ) {
	        // Restores the original writer, then discards any unflushed buffered output so the
	        // error handling does not follow partial page content.
	        out = _jspx_out;
	        if( out != null && out.getBufferSize() != 0 )
	            out.clearBuffer();
	        // Delegates to the page context, which handles the Throwable.
	        if( pageContext != null ) pageContext.handlePageException( t );
	    } finally {
	    	// Runs on every path, returning the page context to the factory obtained at the start.
	    	if( __jspxFactory != null ) __jspxFactory.releasePageContext(pageContext);
	    }
	}
}
