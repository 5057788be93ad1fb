/*
 * Publishes the icon, help file and title of a step's task header as "TaskHeader." request
 * attributes, then includes dev/TaskHeader_inc.jsp between two HTML comments. The title comes from
 * a named resource bundle when both bundle and key are set, from iManStringTag.findResource when
 * only the key is set, and otherwise from the title attribute evaluated as an expression. Any
 * failure is printed and rethrown as a JspTagException carrying the class name.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.nps.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Generates the html code for the task header of each step page. 
 **/
public class iManTaskHeaderTag extends TagSupport 
{
	private static final long serialVersionUID = 1L;
	
	String title="";
   String iconUrl="";
   String iconAlt="";
   String helpFile = "";
// i18n
   String titleKey = "";
   String titleBundle = "";
   
   public String getTitleKey() 
   {
       return titleKey;
   }
   public void setTitleKey(String titleKey) 
   {
       this.titleKey = titleKey;
   }
   
   public String getTitleBundle() 
   {
       return titleBundle ;
   }
   public void setTitleBundle(String titleBundle) 
   {
       this.titleBundle = titleBundle;
   }
   
   public String getHelpFile() {return helpFile;}
   public void setHelpFile(String uri) { helpFile = uri; }
   
   public String getIconAlt() {return iconAlt;}
   public void setIconAlt(String uri) { iconAlt= uri; }
   
   public String getIconUrl() {return iconUrl;}
   public void setIconUrl(String uri) { iconUrl= uri; }

	   public String getTitle() 
   {
       return title;
   }
   public void setTitle(String title) 
   {
       this.title = title;
   }
   
   /**
    * Null or empty values are skipped, so the request attribute is left untouched instead of being
    * set to an empty string; otherwise the value is evaluated as a String expression under the
    * given tag attribute name.
    */
   private final void stuffEvaluatedValueInRequest(String tagAttributeName, String requestAttributeName, String tagVariable) throws JspException
   {
      if(tagVariable!=null && tagVariable.length()>0)
      {
         String realTypeFilter = (String) ExpressionEvaluatorManager.evaluate(tagAttributeName, 
            tagVariable, String.class, this, pageContext);
         pageContext.getRequest().setAttribute( requestAttributeName, realTypeFilter);
      }
   }

   public int doStartTag() throws JspException
   {
      try
      {
         JspWriter out = pageContext.getOut();
         out.println("<!-- ========= START imanTaskHeader tag ========== -->");
         out.println();

         stuffEvaluatedValueInRequest("iconUrl", "TaskHeader.iconUrl", iconUrl);
         stuffEvaluatedValueInRequest("iconAlt", "TaskHeader.iconAlt", iconAlt);
         stuffEvaluatedValueInRequest("helpFile", "TaskHeader.helpFile", helpFile);

// i18n
         if((titleBundle!=null) && (titleKey!=null) && (titleBundle.length()>0) && titleKey.length()>0)
         {
            // Looks the key up in the named bundle using the locale FwUtils reports for the
            // current session, so the same key can render differently per user.
            String localizedTitle = eMFrameUtils.getLocalizedString(titleBundle, titleKey, FwUtils.getCurrentLocale(pageContext.getSession()));
            pageContext.getRequest().setAttribute( "TaskHeader.title", localizedTitle);
         }
         else if(titleKey!=null && titleKey.length()>0)
         {
            // try resources bundle
            String localizedTitle = iManStringTag.findResource(pageContext, titleKey);
            pageContext.getRequest().setAttribute( "TaskHeader.title", localizedTitle);
         }
         else 
         {
            stuffEvaluatedValueInRequest("title", "TaskHeader.title", title);
         }
         
         // The include path is resolved through Utils for this request, and the include runs after
         // every attribute is set so the included page can read them.
         String url = new Utils((HttpServletRequest)pageContext.getRequest()).getPath( "dev/TaskHeader_inc.jsp" );
         pageContext.include( url );

         out.println();
         out.println("<!-- ========= END imanTaskHeader tag ========== -->");
         
         
         return SKIP_BODY;
      }
      
      catch(Exception ex)
      {
         // Any exception, including one from the include, lands here; the rethrown message is
         // prefixed with the class name, e.g. "com.novell.emframe.tags.iManTaskHeaderTag: ...".
         ex.printStackTrace();
         throw new JspTagException(getClass().getName() + ": "+ ex.getMessage());
      }
   }
   
   /**
    * Returns EVAL_PAGE so the rest of the page continues after the header.
    */
   public int doEndTag() 
   { 
		return EVAL_PAGE; 
	}
}
