package com.novell.emframe.tags;

import com.novell.emframe.fw.FwUtils;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This JSP tag is used to display localized Ok buttons in iMan pages,
 * without writing any localized code.
 */
public class iManOkBtnTag extends TagSupport{
   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    */
   public iManOkBtnTag(){
   }

   /**
    * Invoked when the start tag is encountered
    */
   public int
   doStartTag() throws JspException{
      try{
         // Image file name and alt text both come from DevResources, so each locale can provide
         // its own button image.
         Locale locale=FwUtils.getCurrentLocale(
                                                pageContext.getSession());
         ResourceBundle bundle =
                                                                                                                                                                                                                  ResourceBundle.getBundle("DevResources",locale);
         // A missing key throws MissingResourceException, rethrown as a JspTagException.
         String imagePath = bundle.getString("Button.OK.image");
         String imageAlt = bundle.getString("Button.OK.alt");

         JspWriter out=pageContext.getOut();
         // The image path is taken from the module context of the request, not from a page
         // attribute.
         HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
         //create the ok button
         out.println("<input type=\"image\" name=\"OK\" alt=\"" + imageAlt + "\" src=\"" +
                 FwUtils.getMContext(req).getModulesPath() + "/dev/images/" + imagePath + "\" border=\"0\">");
      }catch(Exception ex){
         ex.printStackTrace();
         throw new JspTagException(getClass().
                                      getName()+": "+ ex.getMessage());
      }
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
