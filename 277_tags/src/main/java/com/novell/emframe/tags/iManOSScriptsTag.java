package com.novell.emframe.tags;

import com.novell.nps.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/****************************************************************************
 *OS Scripts is a part of the Tabbed interface
 *It includes necessary scripts for the Object Selector window
 ****************************************************************************/


public class iManOSScriptsTag extends TagSupport{
    /**
     * Has no attributes; it only includes the Object Selector script page.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public iManOSScriptsTag(){
    }

    /**
     * Invoked when the start tag is encountered
     */
    public int doStartTag() throws JspException{
        try{
           // The script page path is resolved per request through Utils before the include.
           Utils utils=new Utils((HttpServletRequest)pageContext.getRequest());

           //import the OSScripts_inc file
           String url = utils.getPath("dev/OSScripts_inc.jsp");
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
