/*
 * Writes the include for Validate.js into the page and, unless DEVICE_TYPE is "pocket", an inline
 * block that sets window message strings for the number, integer, hex, ASN1Id and string-length
 * checks. The strings come from the DevResources bundle for the session's locale. As in the
 * number-scripts tag, doStartTag delegates to the public static doWork and wraps any failure in a
 * JspTagException.
 */
package com.novell.emframe.tags;

import com.novell.emframe.fw.FwUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/** 
 * Prints the validation scripts that are required 
 * for validating all input fields.
 */
public class iManValidationScripts extends TagSupport 
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Default constructor
    */
   public iManValidationScripts()
   {
      super();
   }

   public int doStartTag() throws JspException 
   {
      try
      {
         doWork(pageContext);
         return SKIP_BODY;
      }
      catch(Throwable ex)
      {
         ex.printStackTrace();
         // Throwable is caught so that bundle and null errors from doWork also reach the page as
         // tag exceptions.
         throw new JspTagException(getClass().getName() + ": " + ex.getMessage() );
      }
   }
   
   public static void doWork(PageContext pageContext) throws IOException
   {
      JspWriter out=pageContext.getOut();
      Locale locale=FwUtils.getCurrentLocale(pageContext.getSession());
      ResourceBundle devRes=ResourceBundle.getBundle("DevResources",locale);
	  // Read from any scope; a missing DEVICE_TYPE leaves null here, and the equals call below
	  // then throws.
	  String deviceType = (String)pageContext.findAttribute("DEVICE_TYPE");

      out.println("<SCRIPT language=\"JavaScript\" src=\""+pageContext.findAttribute("ModulesPath") + "/dev/javascripts/Validate.js\"></SCRIPT>");
	  
	  // Pocket devices get only the script include and none of the window messages.
	  if (!deviceType.equals("pocket"))
	  {
		  out.println("<SCRIPT>");
		  // Each message is wrapped in double quotes as it stands in the bundle, and a key missing
		  // from the bundle throws before the closing tag is written.
		  out.println("   window.rc_invalidNumberMsg  = \"" + devRes.getString("Widgets.invalidNumber")+"\";");
		  out.println("   window.rc_invalidIntegerMsg  = \"" + devRes.getString("Widgets.invalidInteger")+"\";");
		  out.println("   window.rc_invalidHexNumberMsg  = \"" + devRes.getString("Widgets.invalidHexNumber")+"\";");
		  out.println("   window.rc_invalidASN1IdMsg  = \"" + devRes.getString("Widgets.invalidASN1Id")+"\";");
	      out.println("   window.rc_invalidStringLengthMsg  = \"" + devRes.getString("Widgets.invalidLengthOfString")+"\";");
		  out.println("   window.rc_invalidExactStringLengthMsg  = \"" + devRes.getString("Widgets.invalidExactLengthOfString")+"\";");
		  out.println("</SCRIPT>");
	  }
   }
   
   public int doEndTag() 
   {
      return EVAL_PAGE;
   }
}
