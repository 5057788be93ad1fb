package com.novell.emframe.tags;

import com.novell.nps.utils.Utils;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * A Help Icon for context sensitive help.
 * Optionally specify the <B>helpFile</B> anchor in the Help file, otherwise
 * the default for the module is used.
 * <PRE>
 * Example: <i:iManHelpIcon helpFile="MyAnchor" />
 * </PRE>
 */
public class iManHelpIconTag extends TagSupport {

  private static final long serialVersionUID = 1L;
  String helpFile = "";

  public String getHelpFile() {
    return helpFile;
  }

  public void setHelpFile(String helpFile) {
    this.helpFile = helpFile;
  }


  public int doStartTag() throws JspException
  {
    try
    {
      ServletRequest req = pageContext.getRequest();

      // Evaluates the attribute as an expression-language expression, so the value may come from a
      // runtime expression as well as plain text.
      String realHelpFile = (String)
      ExpressionEvaluatorManager.evaluate( "helpFile",
                                           helpFile,
                                           String.class,
                                           this,
                                           pageContext);
      if (realHelpFile != null)
        req.setAttribute("Help.file", realHelpFile); // tell the help subfile the %helpfile%
      
      Utils utils = new Utils((HttpServletRequest) pageContext.getRequest());
      String path = utils.getPath("dev/HelpIcon_inc.jsp");
      // The help page is included only when a path is resolved; otherwise the tag writes nothing.
      if (( path != null) && (path.length() != 0))
          pageContext.include(path);
      
      return SKIP_BODY;
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new JspTagException(this.getClass().getName() + ": " + ex.getMessage());
    }
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }

}
