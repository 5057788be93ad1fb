/*
 * Writes the script includes for number validation into the page: bignumber.js and
 * ValidateInteger.js always, then, unless DEVICE_TYPE is "pocket", ValidateHex.js and an inline
 * block that sets window message strings from the DevResources bundle for the session's locale.
 * doStartTag only delegates to the public static doWork, which can also be called directly with
 * any PageContext, and turns any failure into a JspTagException.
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
 * for validating numbers related fields.
 */
public class iManValidateNumberScripts extends TagSupport 
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Default constructor
    */
   public iManValidateNumberScripts()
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
         // Catching Throwable means a missing resource key or a missing attribute also ends as a
         // tag exception, after the stack trace is printed.
         ex.printStackTrace();
         throw new JspTagException(getClass().getName() + ": " + ex.getMessage() );
      }
   }
   
   public static void doWork(PageContext pageContext) throws IOException
   {
      JspWriter out=pageContext.getOut();
      Locale locale=FwUtils.getCurrentLocale(pageContext.getSession());
      ResourceBundle devRes=ResourceBundle.getBundle("DevResources",locale);
      // findAttribute searches all scopes; if DEVICE_TYPE is absent, deviceType is null and the
      // equals check below throws, which doStartTag reports as a tag exception.
      String deviceType = (String)pageContext.findAttribute("DEVICE_TYPE");

      // ModulesPath is concatenated as found, so a missing attribute makes the src start with the
      // text "null".
      out.println("<SCRIPT language=\"JavaScript\" src=\""+pageContext.findAttribute("ModulesPath") + "/fw/javascripts/bignumber.js\"></SCRIPT>");
      out.println("<SCRIPT language=\"JavaScript\" src=\""+pageContext.findAttribute("ModulesPath") + "/dev/javascripts/ValidateInteger.js\"></SCRIPT>");
      
      if (!deviceType.equals("pocket"))
      {
         out.println("<SCRIPT language=\"JavaScript\" src=\""+pageContext.findAttribute("ModulesPath") + "/dev/javascripts/ValidateHex.js\"></SCRIPT>");
         out.println("<SCRIPT>");
         // Each getString throws MissingResourceException for an absent key, so later lines are
         // not written while earlier ones already are.
         out.println("   window.rc_invalidNumberMsg  = \"" + devRes.getString("Widgets.integerOutOfBounds")+"\";");
         out.println("   window.rc_invalidStringLengthMsg  = \"" + devRes.getString("Widgets.invalidLengthOfString")+"\";");
         out.println("   window.rc_invalidExactStringLengthMsg  = \"" + devRes.getString("Widgets.invalidExactLengthOfString")+"\";");
         out.println("   window.rc_mustBeWholeNumber  = \"" + devRes.getString("Widgets.mustBeWholeNumber")+"\";");

         out.println("</SCRIPT>");
      }
   }
   
   /**
    * The rest of the page is always evaluated.
    */
   public int doEndTag() 
   {
      return EVAL_PAGE;
   }
}
