/*
 * Registers one column header with the nearest enclosing iManDataTableTag. The text key is
 * resolved as EL and looked up through iManStringTag, and the header is appended to the table's
 * header list in tag order. That list is created by the table's doStartTag and read by its
 * doAfterBody, so header tags must sit inside the table's body.
 */
package com.novell.emframe.tags;

import com.novell.emframe.fw.TableColumnHeader;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class iManColumnHeaderTag extends TagSupport {
	private static final long serialVersionUID = 1L;
	String textKey = null;
	String sortable = null;	
	public void setSortable(String sortable) {
		this.sortable = sortable;
	}
	public void setTextKey(String textKey) {
		this.textKey = textKey;
	}
	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		// find closest ancestor iManDataTableTag and add this header to it
		iManDataTableTag ancestorTag = (iManDataTableTag) findAncestorWithClass(this, iManDataTableTag.class);
		if (ancestorTag == null) {
			throw new JspTagException("A columnHeader tag must be within a simpleTable tag.");			
		}
		
		// The key may be an EL expression; the evaluated key, not the raw attribute, is used for
		// the resource lookup.
		String realTextKey = (String)ExpressionEvaluatorManager.evaluate("textKey", textKey, String.class, this, pageContext);
		String displayText = iManStringTag.findResource(pageContext, realTextKey);
		// Columns are sortable unless the attribute equals "false" in any case: missing, "FALSE"
		// and "no" give false, true and true.
		boolean bSortable = (sortable == null || !sortable.equalsIgnoreCase("false")) ? true : false;
		
		TableColumnHeader header = new TableColumnHeader(displayText, bSortable);		
		// Appending to the ancestor's package-visible list means the header position follows the
		// order in which header tags appear in the body.
		ancestorTag.columnHeadersList.add(header);
		
		return EVAL_PAGE;
	}
}
