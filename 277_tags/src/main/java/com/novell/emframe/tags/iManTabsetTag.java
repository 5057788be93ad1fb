package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwUtils;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 *	Draws the set of tabs added by the nested iManTabTag tags.
 *	Example usage see iManTabTag;
 *	@see com.novell.emframe.tags.iManTabTag
 */
public class iManTabsetTag extends BodyTagSupport {
	private static final long serialVersionUID = 1L;
	String selectedIndex = null;

	
	/**
	 * the page parameter selectedIndex is assigned to the private String <pre>selectedIndex</pre>
	 * @param selectedIndex the string attached to the page variable
	 */
	public void setSelectedIndex(String selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	/**
	 * creates the layout markup by writing the layout for the click-tabs at the position
	 * of the iman:tabset tag. It will evaluate the variable <pre>selectedIndex</pre>
	 * to decide which tab is the currently selected tab.
	 * @see #selectedIndex
	 * @return rule for evaluation of the rest of page site
	 */
	public int doAfterBody() throws JspTagException {
		try {
			Writer writer = getPreviousOut();
			getBodyContent().getReader();
			// selectedIndex has to evaluate to an Integer; an index that matches no tab simply
			// leaves every tab unselected.
			Integer realSelectedIndex = (Integer)ExpressionEvaluatorManager.evaluate("selectedIndex", this.selectedIndex, Integer.class, this, pageContext);

			int selIndex = realSelectedIndex.intValue();
			HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
			MContext context = FwUtils.getMContext(req);
			ArrayList textList = (ArrayList) FwAttr.getFwRequestAttribute("iManTabs.text", req);
			ArrayList onClickList = (ArrayList) FwAttr.getFwRequestAttribute("iManTabs.onClick", req);
			PrintWriter pw = new PrintWriter(writer);
			
			String css;
			String onClick;
			String no_border;
			String text;

			pw.print( "<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
			pw.print(  "   <tr>");
			pw.print(      "      <td width=\"5\" height=\"20\"><img src=\""+context.getModulesPath()+"/dev/images/spacer.gif\" width=\"5\" height=\"1\" border=\"0\"></td>");
			pw.print(     "      <td style=\"padding: 3px\"></td>");

			// With no nested tabs textList is null, which throws and is only logged, so nothing is
			// drawn.
			int size = textList.size();
			for(int i=0; i < size; i++) {
				text = (String)textList.get(i);
				// onClickList must hold at least as many entries as textList, otherwise get
				// throws.
				onClick = (String)onClickList.get(i);
				css = selIndex == i ? "tab1s" : "tab1u";
				no_border = "border: 0px;";
				// Text and onClick are put into the attributes without escaping, so any quotes in
				// the translations or handlers break the markup.
				pw.print("      <td class=\""+css+"\"><a href=\"#\" title=\""+text+"\" onclick=\""+onClick+"\" style=\"text-decoration: none\"><span class=\""+css+"\" style=\"text-decoration: none;"+no_border+"\">"+text+"</span></a></td>");
				pw.print("      <td style=\"padding: 3px\"></td>");
			}

			pw.print(      "      <td width=\"100%\" height=\"20\"></td>");
			pw.print(    "   </tr>");
			pw.print( "</table>");
			pw.print( "<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
			pw.print(  "   <tr height=\"1\">");
			pw.print(    "      <td class=\"tab2u\" height=\"1\"><img src=\""+context.getModulesPath()+"/fw/images/1px_spacer.gif\" alt=\"\" height=\"1\" width=\"20\" border=\"0\"></td>");
			pw.print(  "   </tr>");                                                                      
			pw.print( "</table>");
			// The lists are cleared so that a later tabset in the same request starts from an
			// empty list.
			textList.clear();
			onClickList.clear();
		} catch (Throwable e) {
			D.log(e);
		}
		// If anything fails here the error is only logged and page evaluation continues.
		return EVAL_PAGE;
	}
}
