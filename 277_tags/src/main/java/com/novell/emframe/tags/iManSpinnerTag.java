/*
 * Emits an inline script defining spin_inc, then a two-row table of up and down arrow images that
 * call it for the element named by the evaluated elementId attribute. Each use of the tag writes
 * the script again and redefines the same function.
 */
package com.novell.emframe.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Prints a "spinbox" for an input field, similiar to what you'd see in Microsoft Windows.
 * Example usage:
 * <pre>
 * &lt;iman:spinner elementId="foo"/&gt;
 * </pre>
 */
public class iManSpinnerTag extends TagSupport {
	private static final long serialVersionUID = 1L;
	String elementId = null;

	public String getElementId() {
		return elementId;
	}
	public void setElementId(String elementId) {
		this.elementId = elementId;
	}

	public int doStartTag() throws JspException {
		try {
			JspWriter writer = pageContext.getOut();
			// The evaluated id is pasted as is into single-quoted script arguments below, so it
			// must be a plain element id.
			String realId = (String)ExpressionEvaluatorManager.evaluate("key", elementId, String.class, this, pageContext);

			writer.println("<SCRIPT>");
			writer.println("function spin_inc(id, num)");
			writer.println("{");
			writer.println("   var el = document.getElementById(id)");
			writer.println("   if(el.readOnly || el.disabled) return;");
			// Only numeric values change: "5" plus the up arrow gives 6, "abc" stays as it is, and
			// an empty field counts as 0, so it becomes 1.
			writer.println("   if(!isNaN(Number(el.value)))");
			writer.println("   {");
			writer.println("      el.value = Number(el.value) + num;");
			// Setting value from script does not raise the change event, so any onchange handler
			// is called directly.
			writer.println("      if(el.onchange) el.onchange();");
			writer.println("   }");
			writer.println("}");
			writer.println("</SCRIPT>");

			writer.print("<TABLE cellpadding=\"1\" cellspacing=\"0\"><TR><TD>");
			writer.print("<IMG src=\""+pageContext.findAttribute("ModulesPath")+"/dev/images/SpinnerUp.gif\" onClick=\"spin_inc('"+realId+"', 1)\" >");
			writer.print("</TD></TR>"); 
			writer.print("<TR><TD>");
			writer.print("<IMG src=\""+pageContext.findAttribute("ModulesPath")+"/dev/images/SpinnerDown.gif\" onClick=\"spin_inc('"+realId+"', -1)\" >");
			writer.print("</TD></TR></TABLE>");
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new JspTagException(getClass().getName()+": "+ex.getMessage());
		}
		return SKIP_BODY;
	}

	public int doEndTag() {
		return EVAL_PAGE;
	}
}
