/*
 * Evaluates the six header attributes (title, subtitle, icon URL, icon alt text, help file and
 * instruction) as expressions against the page. It stores each result in the request under
 * "WizardHeader." plus its name, and only then includes dev/WizardHeader_inc.jsp, so all six
 * values are in the request while that page runs. The include path is resolved through Utils from
 * the current request. The tag never evaluates its body, and any failure becomes a
 * JspTagException.
 */
package com.novell.emframe.tags;

import com.novell.nps.utils.Utils;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/** 
 * Prints the wizard header. 
 */
public class iManWizardHeaderTag extends TagSupport 
{
   /**
    * The attribute fields start as empty strings, so an attribute left off the tag is still
    * evaluated and stored.
    */
   String title= "";
   String subtitle = "";
   String iconUrl = "";
   String helpFile = "";
   String instruction = "";
   String iconAlt = "";

   private static final long serialVersionUID = 1L;
    
   public String getIconAlt() { return iconAlt; }
   public void setIconAlt(String iconAlt) { this.iconAlt = iconAlt; }

   public String getTitle() { return title; }
   public void setTitle(String title) { this.title = title; }

   public String getSubtitle() { return subtitle; }
   public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

   public String getIconUrl() { return iconUrl; }
   public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }

   public String getHelpFile() { return helpFile; }
   public void setHelpFile(String helpFile) { this.helpFile = helpFile; }

   public String getInstruction() { return instruction; }
   public void setInstruction(String instruction) { this.instruction = instruction; }

   /**
    * Default constructor
    */
   public iManWizardHeaderTag()
   {
      super();
   }

   public int doStartTag() throws JspException 
   {
      try
      {
         ServletRequest req = pageContext.getRequest();
         // realPage holds the evaluated title, not a page.
         String realPage = (String)ExpressionEvaluatorManager.evaluate( "title", title, String.class, this, pageContext );
         // These are request attributes, so they stay visible for the rest of the request until
         // another header tag overwrites them.
         req.setAttribute("WizardHeader.title",realPage);
         String realSubTitle = (String)ExpressionEvaluatorManager.evaluate( "subtitle",subtitle, String.class, this, pageContext );
         req.setAttribute("WizardHeader.subtitle",realSubTitle);
         String realIconUrl = (String)ExpressionEvaluatorManager.evaluate( "iconUrl", iconUrl, String.class, this, pageContext );
         req.setAttribute("WizardHeader.iconUrl",realIconUrl);
         String realIconAlt = (String)ExpressionEvaluatorManager.evaluate( "iconAlt", iconAlt, String.class, this, pageContext );
         req.setAttribute("WizardHeader.iconAlt",realIconAlt);    
         String realHelpFile = (String)ExpressionEvaluatorManager.evaluate( "helpFile", helpFile, String.class, this, pageContext );
         req.setAttribute("WizardHeader.helpFile",realHelpFile);    
         String realInstruction = (String)ExpressionEvaluatorManager.evaluate( "instruction", instruction, String.class, this, pageContext );
         req.setAttribute("WizardHeader.instruction",realInstruction);    
         
         // Utils builds the path to the shared header page from the current request instead of a
         // fixed path.
         String url = new Utils((HttpServletRequest)pageContext.getRequest()).getPath("dev/WizardHeader_inc.jsp");
         // PageContext.include flushes the current output first, so text written before the tag
         // appears ahead of the included header.
         pageContext.include(url);
         return SKIP_BODY;
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
         throw new JspTagException(getClass().getName() + ": " + ex.getMessage() );
      }
   }
   
   public int doEndTag() 
   {
      return EVAL_PAGE;
   }
}
