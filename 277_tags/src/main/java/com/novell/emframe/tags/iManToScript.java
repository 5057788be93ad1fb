/*
 * Passes the tag's rendered body through eMFrameUtils.toScript and writes the converted text, not
 * the raw body, to the enclosing writer. A failed write is logged and then rethrown as a
 * JspTagException.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class iManToScript extends BodyTagSupport 
{
	private static final long serialVersionUID = 1L;
   
   public int doAfterBody() throws JspTagException
   {
      Writer w;
      String s = eMFrameUtils.toScript(bodyContent.getString());

      try
      {
         w = bodyContent.getEnclosingWriter();
         w.write( s );
         return EVAL_PAGE;
      }
      catch (IOException e)
      {
         D.log(e);
         throw new JspTagException(getClass().getName() + ": "+ e.getMessage());
      }
   }
}
