/*
 * Writes the script include and style rules that the menubar and table markup use, such as the
 * tool bar, tool button and sub menu classes. The static render lets other code emit the same
 * block with only a PageContext. The tag itself just calls it and skips its body.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class iManMenubarScriptsTag extends TagSupport {
    private static final long serialVersionUID = 1L;
	
	public int doStartTag () throws JspException {
		iManMenubarScriptsTag.render (pageContext); 
	    return SKIP_BODY;
	}
	
	public static void render(PageContext pageContext) {
		try {
		    JspWriter out = pageContext.getOut(); 
		    // ModulesPath is looked up through findAttribute, which searches page, request,
		    // session and application scopes in that order.
		    out.println ("<SCRIPT src='" + pageContext.findAttribute("ModulesPath") + "/fw/javascripts/SimpleTableView.js'></SCRIPT>");
		    out.println ("<STYLE>");
		    out.println ("   .myToolButton {text-decoration:none; font-size:12px; padding-top: 1px; padding-bottom: 1px; padding-right: 5px; padding-left: 5px}");
		    out.println ("   .myDataCellFirst {border-bottom: 1px solid #babdb6}");
		    out.println ("   .myDataCell {border-bottom: 1px solid #babdb6}");
		    out.println ("   .righton { color: black; font-weight: 700; text-transform: uppercase; cursor:pointer}");
		    out.println ("   .rightoff  { color: #bbbbb9; font-weight: normal; text-transform: uppercase; cursor:pointer}");
		    out.println ("   .myToolBar { HEIGHT: 26px; TEXT-DECORATION: none; background-color:#f6f9f8}");
		    out.println ("   .myToolBarSel {HEIGHT: 20px; TEXT-DECORATION: none; background-color:white}");
		    // display:none hides sub menu boxes by default, and absolute positioning keeps them
		    // from shifting the layout when shown.
		    out.println ("   .subMenuDiv {height:120px; width:120px; overflow:auto; display:none; border: 1px solid black; position:absolute; background-color:white}");
		    out.println ("   .actionItem {text-decoration:none}");

		    out.println ("</STYLE>");			
		}
		catch (IOException e) {
			D.log(e);
		}
	}

    public int doEndTag () {
        return EVAL_PAGE;
    }
}
