/*
 * JSP tag that evaluates its value attribute as an expression, passes the resulting string and the
 * request's task context to eMFrameUtils.unpack, and stores what that returns under the name in
 * var. The scope attribute picks where it goes: the session, the request or the page. The
 * container fills the fields through the setters before doStartTag runs, and the tag never
 * evaluates its body.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Used in a view to unpack a packed parm and store it unpacked into the scope.
 */
public class iManUnpackTag extends TagSupport 
{
   String var="";
   String value="";
   /**
    * Defaults to request scope; any other value than exactly "session" or "request" (the match is
    * case-sensitive) falls through to page scope.
    */
   String scope="request";

   private static final long serialVersionUID = 1L;
   
   public String getVar() { return var; } 
   public void setVar(String var) { this.var = var; }

   public String getValue() { return value; } 
   public void setValue(String value) { this.value = value; }

   public String getScope() { return scope; } 
   public void setScope(String scope) { this.scope = scope; }

   /**
    * Default constructor
    */
   public iManUnpackTag()
   {
      super();
   }

   public int doStartTag() throws JspException 
   {
      // The raw value attribute may hold an expression, so it is evaluated against the page before
      // it is unpacked.
      String realValue = (String)ExpressionEvaluatorManager.evaluate( "value", value, String.class, this, pageContext );
      TaskContext ctx = eMFrameFactory.getTaskContext((HttpServletRequest)pageContext.getRequest());
      if(scope.equals("session"))
         pageContext.getSession().setAttribute(var,eMFrameUtils.unpack(realValue,ctx));
      else if(scope.equals("request"))
         pageContext.getRequest().setAttribute(var, eMFrameUtils.unpack(realValue,ctx));
      else
         pageContext.setAttribute(var, eMFrameUtils.unpack(realValue,ctx));

      return SKIP_BODY;
   }     
   /**
    * Lets the rest of the page render after the tag.
    */
   public int doEndTag() 
   {
      return EVAL_PAGE;
   }
}
