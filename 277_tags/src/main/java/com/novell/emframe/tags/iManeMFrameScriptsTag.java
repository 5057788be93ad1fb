/*
 * Writes the script setup at the top of a view, all in doStartTag. An inline block sets globals:
 * charset, a localized parent-window message, the modules path, the client locale, the task id,
 * the response id, the debug flag, the Dojo config and, for async sessions, fw_async. It also
 * defines exists(s). External includes follow: dojo.js, BrowserVersions.js, eMFrameScripts.js and,
 * when the session is async, AsyncScripts.js, so the inline globals are already set when they
 * load. Any failure is rethrown as a JspTagException.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.util.FwAsyncUtils;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * <p>
 * This tag prints the scripts required for almost every non-xml view.
 * It brings in the eMFrame browser scripts and sets up the variables
 * required by eMFrame.
 * <p>
 * This tag should be called by every non-xml view as its first tag immediately
 * after bringing in the taglib and before any other tags are called.
 * 
 * <p>The default format for this tag should be:<br>
 * &lt;status:iManeMFrameScripts /&gt;
 */
public class iManeMFrameScriptsTag  extends TagSupport 
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Default constructor
    */
   public iManeMFrameScriptsTag()
   {
      super();
   }

   public int doStartTag() throws JspException 
   {
      try
      {
         JspWriter out=pageContext.getOut();

         Locale locale=FwUtils.getCurrentLocale(pageContext.getSession());
         ResourceBundle devRes=ResourceBundle.getBundle("DevResources",locale);
         // A taskId that contains "(" is blanked to an empty string; only a missing taskId falls
         // back to GI_ID. For example, "a(b" prints fw_taskId="", a missing taskId with GI_ID "x"
         // prints "x", and when both are missing the text null is printed.
         String taskId=(String)pageContext.getRequest().getAttribute("taskId");
         if(taskId!=null&&taskId.indexOf("(")!=-1) taskId="";
         if (taskId==null) taskId=(String)pageContext.getRequest().getAttribute("GI_ID");
         out.println("<!-- ========= START imaneMFrameScripts tag ========== -->");
         out.println("<SCRIPT>");
         out.println("BrowserCharset='utf-8';");
         // Only this message goes through eMFrameUtils.toScript before being placed in single
         // quotes; the values below are concatenated directly.
         out.println("ParentWindowChangedErrorAlertMessage = '" + eMFrameUtils.toScript(devRes.getString("ParentWindowChangedErrorAlertMessage")) + "';");
         out.println("fw_modulesPath = '" + pageContext.findAttribute("ModulesPath") + "';");
         // ClientLocale is read from the session only, while ModulesPath above is searched in
         // every scope.
         out.println("fw_lang=\""+pageContext.getSession().getAttribute("ClientLocale")+"\";");
                 
         out.println("fw_taskId=\""+taskId+"\";");
         out.println("fw_respId=\""+pageContext.getRequest().getAttribute("fw_respId")+"\"");
         // Printed as the JavaScript literal true or false.
         out.println("fw_isDebugEnabled="+D.isDebugEnabled()+";");
         out.println("var djConfig = {isDebug: false, bindEncoding: \"utf-8\"};");

         //  What is the async value
         if(FwAsyncUtils.isAsync(pageContext.getSession()))
            out.println("fw_async=true;");

         //  Add the function that checks for non-existing variables
         out.println("function exists(s)");
         out.println("{");
         // Checks the DeviceType attribute, a different name from the DEVICE_TYPE used by the
         // validation tags; "pocket".equals gives false on a missing attribute, which selects the
         // full version.
         if (!"pocket".equals(pageContext.findAttribute("DeviceType")))
         {
            // In the full version, exists returns true when evaluating s does not throw, so a
            // defined variable holding 0 or false still counts as existing.
            out.println("   var ret=false;");
            out.println("   if (s!=null && s.length>0)");
            out.println("   {");
            out.println("      try");
            out.println("      {");
            out.println("         eval(s);");
            out.println("         ret=true;");
            out.println("      }");
            out.println("      catch(e)");
            out.println("      {");
            out.println("      }");
            out.println("   }");
         }
         else
         {
            // In the pocket version, exists returns true only when eval(s) yields a truthy value,
            // and an undefined name throws out of exists.
            out.println("var ret = false;");
            out.println("if(s!=null&&s.length>0)");
            out.println("{");
            out.println("   if(eval(s)) ret = true");
            out.println("}");
         }
         out.println("   return ret;");
         out.println("}");
         out.println("</SCRIPT>");

         // dojo.js comes from the fixed /nps/dojo path, not from ModulesPath.
         out.println("<SCRIPT type=\"text/javascript\" src=\"/nps/dojo/dojo.js\"></SCRIPT>");
         out.println("<script language=\"JavaScript\" type=\"text/javascript\">");
         out.println("</script>");
         out.println("<SCRIPT language=\"JavaScript\" src=\""+pageContext.findAttribute("ModulesPath")+"/dev/javascripts/BrowserVersions.js\"></SCRIPT>");
         out.println("<SCRIPT language=\"JavaScript\" src=\""+pageContext.findAttribute("ModulesPath")+"/dev/javascripts/eMFrameScripts.js\"></SCRIPT>");
         // Async status is asked of the session a second time, so the AsyncScripts.js include
         // follows the same check as fw_async above.
         if(FwAsyncUtils.isAsync(pageContext.getSession()))
         {
            out.println("<SCRIPT language=\"JavaScript\" src=\""+pageContext.findAttribute("ModulesPath")+"/fw/javascripts/AsyncScripts.js\"></SCRIPT>");
         }
         out.println("<!-- ========= END imaneMFrameScripts tag ========== -->");

         return SKIP_BODY;
      }
      catch(Throwable ex)
      {
         // Any Throwable, including a missing resource key, is printed and rethrown with the class
         // name prefixed.
         ex.printStackTrace();
         throw new JspTagException(getClass().getName() + ": " + ex.getMessage() );
      }
   }

   public int doEndTag() 
   {
      return EVAL_PAGE;
   }
}
