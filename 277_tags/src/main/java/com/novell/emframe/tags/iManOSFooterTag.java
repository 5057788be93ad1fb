package com.novell.emframe.tags;

import com.novell.nps.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/****************************************************************************
 *OS Footer is a part of the Tabbed interface
 *It includes the footer page for the Object Selector window
 ****************************************************************************/


public class iManOSFooterTag extends TagSupport{
   /**
    * Has no attributes; it only includes the Object Selector footer page.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    */
   public iManOSFooterTag(){
    }

   /**
    * Invoked when the start tag is encountered
    */
   public int doStartTag() throws JspException{
      try{
         // The footer path is resolved per request through Utils before the include.
         Utils utils=new Utils((HttpServletRequest)pageContext.getRequest());

         //import the OSFooter_inc file
         String url = utils.getPath("dev/OSFooter_inc.jsp");
         pageContext.include(url);
      }catch(Exception ex){
         ex.printStackTrace();
         // Failures are rethrown with the tag class name prefixed to the message.
         throw new JspTagException(getClass().getName()+": "+ex.getMessage());
      }
      return(SKIP_BODY);
    }

    /**
     * Invoked when the end tag is encountered
     */
   public int doEndTag(){
        return(EVAL_PAGE);
    }
}
