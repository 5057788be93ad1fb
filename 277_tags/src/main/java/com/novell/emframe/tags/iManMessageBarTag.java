/*
 * Renders a message box from values held in the request's JSPConduit, or only sets a layout offset
 * when there is nothing to show. It evaluates the two jump-to-error attributes, loads the
 * DevResources string table and checks whether a title or body is defined. If so, it writes an
 * optional details script and a header with the title, linked when a detail page exists, plus a
 * close icon. It then writes a body with an error icon in error mode, the message text, an
 * optional details button and an optional jump link. All output is produced at start, and the body
 * is skipped.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.webaccess.common.JSPConduit;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class iManMessageBarTag extends TagSupport {
    private static final long serialVersionUID = 1L;
    /**
     * Both attributes default to empty; doStartTag writes the evaluated results back into these
     * fields.
     */
    String jumpToErrorLabel = "";
    String jumpToErrorMethod = "";

    public String getJumpToErrorMethod() {
		return jumpToErrorMethod;
	}

	public void setJumpToErrorMethod(String jumpToErrorMethod) {
		this.jumpToErrorMethod = jumpToErrorMethod;
	}


	public String getJumpToErrorLabel() {
		return jumpToErrorLabel;
	}

	public void setJumpToErrorLabel(String jumpToErrorLabel) {
		this.jumpToErrorLabel = jumpToErrorLabel;
	}

	public int doStartTag () throws JspException {
        try {
	        JspWriter out = pageContext.getOut();
	        
    	    out.println("<!-- ============== Begin MessageBox ================= -->");
	        out.println();
	        jumpToErrorLabel = (String) ExpressionEvaluatorManager.evaluate  ("jumpToErrorLabel", jumpToErrorLabel, String.class , this, pageContext);
	        jumpToErrorMethod = (String) ExpressionEvaluatorManager.evaluate  ("jumpToErrorMethod", jumpToErrorMethod, String.class , this, pageContext);
	        JSPConduit c = JSPConduit.getJSPConduit ((HttpServletRequest)pageContext.getRequest());
	        // Loads the string table that the later icon and label lookups read from.
	        c.stringTable("DevResources");    
	        
	        // contentY becomes 3 when neither a title nor a body is defined and 87 otherwise; the
	        // box itself is only written in the second case.
	        if (! ( c.def("GeneralMsg.MsgTitle") || c.def("GeneralMsg.MsgBody")))
	        {
	            c.set ("contentY", "3");
	        }
	        else {        	
	        	c.set ("contentY", "87");
	        	// The title is stored again in URL-encoded form, so every later read of
	        	// GeneralMsg.MsgTitle, including the header output, gets the encoded value.
	        	c.set ("GeneralMsg.MsgTitle", eMFrameUtils.urlEncodeWithSpecials(c.var("GeneralMsg.MsgTitle"))); 
	        	
		        if ( c.def("GeneralMsg.Error.Detail") )
		        {	            
		            // The error detail name is appended after /fw/errors/en_us/ under the modules
		            // URL, with that path segment fixed whatever the locale.
		            c.set ("GeneralMsg.Detail.Url", (c.getModulesUrl()  + "/fw/errors/en_us/" + c.var("GeneralMsg.Error.Detail")) );
		        }
	        
		        if ( c.def("errorDetails") ) 
		        {
			          // The showDetails function is used by the details button further down; both
			          // are emitted only when errorDetails is defined.
			          out.println("<SCRIPT>");
			
			          out.println("   var bDetailsOn = false;");
			
			          out.println("   function showDetails()");
			          out.println("   {");
			          out.println("      var w = window.open();");
			          out.println("      w.document.writeln(\"<table border=1><tr><td><code>" + c.varToScript("errorDetails") + "</code></td></tr></table><br>\");");
			          out.println("   }");
			
			          out.println("</SCRIPT>");
		        }
		        
		        out.println("<center><DIV id=\"pbMessageBox\">");
		        out.println("<TABLE  width=\"80%\" cellpadding=\"0\" cellspacing=\"0\" style=\"border:1px solid black\">");
		        
		        /**
		          * The Header of the MessageBox
		          *
		          */

		        out.println("<TR>");
		        
		        // Error mode gives the header cell the head3r class; any other mode value gives
		        // head3.
		        out.print("   <TD align=\"center\" style=\"background-color:#fcface; border-bottom:1px solid black; \" "
		        		+ (c.var("GeneralMsg.Mode").equals ("error") ? "class=head3r" : "class=head3") + ">");
		        out.println("&nbsp");
		        
	 	        // A non-empty detail URL, such as the one set above, turns the title into a link
	 	        // that opens in the errDetail window.
	 	        if (!c.var("GeneralMsg.Detail.Url").equals("")) 
	        	{
			           out.println("<A href=\"" + c.var("GeneralMsg.Detail.Url") + "\" class=\"errorlink\" target=\"errDetail\">" + c.var("GeneralMsg.MsgTitle") + "</A>");
	        	}
	        	else
	        	{
			          out.println(c.var("GeneralMsg.MsgTitle"));
		          
	        	}
	 	        
	 	       out.println("   </TD>");
		        
		        /**
		         * Here is the table cell for CLOSE icon
		         *
		         */
		        out.println("   <TD style=\"background-color:#fcface; border-bottom:1px solid black;\" align=\"right\" nowrap valign=\"middle\" width=\"16\">");
		        
		        // The close link only hides the pbMessageBox div on the client; nothing is sent
		        // back.
		        out.println("      <A href=\"#\" onClick=\"document.getElementById('pbMessageBox').style.display='none';\"><IMG " +
		        			"src=\"" + c.getModulesUrl() + "/dev/images/" + c.string("Icon.Close.image") + "\" " +  
		        			"alt=\"" + c.string("Icon.Close.alt") + "\" title=\"" + c.string("Icon.Close.alt") + "\" border=0></A>&nbsp;");
		        		        		       
		        out.println("   </TD>");
		        
		        out.println("</TR>");

		        /**
		         * The content
		         *
		         */
		        out.println("<TR>");
		        
		        out.println("   <TD style=\"background-color:#ffffff\">");
		        
		        out.println("      <TABLE cellpadding=\"4\"><tr VALIGN=\"middle\">");
		        
		        out.println("      <TR>");
		        
		        
		        /**
		         * The printing of the error icon (if error case)
		         *
		         */
		        out.println("         <TD>");
		        
		        
		        /** Only the error case prints an icon **/
		        if (c.var("GeneralMsg.Mode").equals ("error"))
		        {
		    		out.println("            <IMG src=\"" + c.getModulesUrl() + "/dev/images/" + c.string("Icon.Error.image") + "\" alt=\"" + c.string("Icon.Error.alt") + "\" title=\"" + c.string("Icon.Error.alt") + "\" border=\"0\">");
		        }
		        
		        /** End Error icon printing **/
		        
		        out.println("         </TD>");
		        
		        out.println("         <TD>");                
		         
		        // When plain body text is defined, it replaces GeneralMsg.MsgBody: the bold text
		        // is wrapped in B tags and passed as the single argument that formatMessage places
		        // into the plain text.
		        if (c.def("GeneralMsg.MsgBodyPlainText") )
		        {
		            String boldMsg = "<B>" + c.varToDisplay("GeneralMsg.MsgBodyBoldText") + "</B>";
		            String plainMsg = c.varToDisplay("GeneralMsg.MsgBodyPlainText");
		            out.println("<br><br>"+ eMFrameUtils.formatMessage(plainMsg, new String[]{boldMsg}));
		        } 
		        else  {
		        	// If the request attribute iManRewriteURLs equals false in any case, the body
		        	// is printed through var instead of varToDisplay. The attribute is then
		        	// removed, so the setting applies to this one message only.
		        	String iManRewriteURLs = (String)pageContext.getRequest().getAttribute("iManRewriteURLs"); 
			        if (iManRewriteURLs != null && iManRewriteURLs.equalsIgnoreCase("false")) {
			        	out.println(c.var("GeneralMsg.MsgBody")); 
			        	((HttpServletRequest)pageContext.getRequest()).removeAttribute("iManRewriteURLs");
			        }
			        else out.println(c.varToDisplay("GeneralMsg.MsgBody"));
		        }
		        // The second plain and bold pair is appended after the main body, not in place of
		        // it.
		        if (c.def("GeneralMsg.MsgBodyPlainText2") )
		        {
		            String boldMsg = "<B>" + c.varToDisplay("GeneralMsg.MsgBodyBoldText2") + "</B>";
		            String plainMsg = c.varToDisplay("GeneralMsg.MsgBodyPlainText2");
		            out.println("<br><br>"+ eMFrameUtils.formatMessage(plainMsg, new String[]{boldMsg}));
		        } 
		        
		        if (c.def("errorDetails") ) {
		                    	
		          out.print("<A href=\"#\" onClick=\"showDetails()\" ><IMG ");
		          
			      // The details button reads its image and alt text directly from the DevResources
			      // bundle for the session locale, not through the JSPConduit.
			      Locale locale = FwUtils.getCurrentLocale(pageContext.getSession()); 
			      ResourceBundle bundle = ResourceBundle.getBundle("DevResources", locale);
			      String imagePath = bundle.getString("Button.Details.image");
			      String imageAlt = bundle.getString("Button.Details.alt"); 
			      out.print("src=\"" + c.getModulesUrl() + "/dev/images/" + imagePath + "\" " +  
          			"alt=\"" + imageAlt + "\" title=\"" + imageAlt + "\" border=\"0\"/></A>");
		        }
		        
		        // The jump link appears only when a method name is given; an empty label falls
		        // back to the Messagebar.jumpToError string.
		        if (jumpToErrorMethod != null && jumpToErrorMethod.length() > 0) {
		        	if (jumpToErrorLabel == null || jumpToErrorLabel.length() == 0)
		        		jumpToErrorLabel = c.string("Messagebar.jumpToError"); 
		        	out.println ("<BR><BR><A href=\"Javascript:" + eMFrameUtils.toScript(jumpToErrorMethod) + "();\">" + jumpToErrorLabel + "</A>"); 		        	
		        }
		        
		        out.println("         </TD>");
		
		        out.println("      </TR>");
		
		        out.println("      </TABLE>");
		
		        out.println("   </TD>");
		
		        out.println("</TR>");
		
		        out.println("</TABLE>");
		
		        out.println("<BR>");
		        
		        out.println("</DIV></center>");
		        
	        }// end if GeneralMsg.MsgTitle || GeneralMsg.MsgBody
	        
	        //-------------- End MessageText ---------------//
	         
	        out.println();
	        out.println("<!-- ============== End MessageBox ================= -->");
        }
        catch (Exception ex) {
            // Any failure, including a failed write, becomes a JspTagException that carries only
            // the original message.
            ex.printStackTrace();
            throw new JspTagException (this.getClass().getName() + ": " + ex.getMessage()); 
        }

        return SKIP_BODY;
    }	
	
    public int doEndTag () {

        return EVAL_PAGE;
    }
}
