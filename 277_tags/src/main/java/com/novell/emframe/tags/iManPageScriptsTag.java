package com.novell.emframe.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This JSP tag generates the Javascripts required for proper
 * operation of the iMan modules.
 */

public class iManPageScriptsTag extends TagSupport{
   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    */
   public iManPageScriptsTag() {
   }

    /**
     * Invoked when the start tag is encountered
     */
   public int
   doStartTag() throws JspException{
      try{
         // ModulesPath is read from any scope; if absent, the script source starts with the text
         // null.
         JspWriter out=pageContext.getOut();

         //the page scripts
         out.println("<SCRIPT language=\"JavaScript\" src=\"" + pageContext.findAttribute("ModulesPath") +
         "/dev/javascripts/PageScripts.js\"></SCRIPT>");

         //the page's background and text colors
         out.println("<STYLE>body { background-color: #ffffff; color: #000000 }</STYLE>");
      }catch(Exception ex){
         // Failures are rethrown with the tag class name prefixed to the message.
         ex.printStackTrace();
         throw new JspTagException(getClass().
                                      getName()+": "+ ex.getMessage());
      }
      //actually there's no body, so skipping this.
      return(SKIP_BODY);
   }

   /**
    * Invoked when the end tag is encountered
    */
   public int
   doEndTag(){
      return(EVAL_PAGE);
   }
}
