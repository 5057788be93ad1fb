/*
 * Body tag that URL-encodes its rendered body text with the request's character encoding through
 * eMFrameUtils.urlEncode and writes the encoded text to the enclosing writer in place of the body.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.IOException;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/** 
 * Used in a view to urlEncode the passed parm.
 */
public class iManUrlEncode extends BodyTagSupport 
{
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public iManUrlEncode()
   {
      super();
   }

   public int doAfterBody() throws JspTagException 
   {
      String encoded = eMFrameUtils.urlEncode(bodyContent.getString()
         ,pageContext.getRequest().getCharacterEncoding());
      try
      {
         bodyContent.getEnclosingWriter().write(encoded);
         return EVAL_PAGE;
      } 
      catch (IOException e) 
      {
         D.log(e);
         // A write failure is logged through D, then rethrown as a tag exception that carries the
         // class name and the message.
         throw new JspTagException(getClass().getName() + ": " + e.getMessage());
      }
   }
}
