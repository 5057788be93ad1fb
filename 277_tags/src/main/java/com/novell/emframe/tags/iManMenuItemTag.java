/*
 * Builds one menu entry for an enclosing menubar or data table by swapping the shared request list
 * stored under MENU_ITEMS_KEY. On start, the parent's list is saved and replaced with a fresh one,
 * so menuItem tags nested in the body add into this item instead of the parent. On end, collected
 * children turn this item into a Menu; otherwise it becomes a plain MenuItem. Either way it is
 * appended to the parent list, which is then put back, so start and end must pair in nesting
 * order.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.Menu;
import com.novell.emframe.fw.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/** 
 * handle a single menu item for a data table
 *
 */
public class iManMenuItemTag extends BodyTagSupport {
    private static final long serialVersionUID = 1L;
	public static final String MENU_ITEMS_KEY = "fw.menuItems";
    
	String textKey = null;
	String id = null;
	/**
	 * Holds the enclosing tag's list between start and end; nested items replace the request
	 * attribute meanwhile, so this reference is what gets restored.
	 */
	List parentMenuItems = null;
	
	public void setTextKey(String ModulesPath) {
		this.textKey = ModulesPath;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int doStartTag () throws JspException {
		HttpServletRequest req = (HttpServletRequest) pageContext.getRequest();
		parentMenuItems = (List) FwAttr.getFwRequestAttribute(MENU_ITEMS_KEY, req);
		// The list is null when no enclosing tag has created it.
		D.assrt (parentMenuItems!=null, "iman:menuItem must be called from within a iman:dataTable or iman:menubar");
		// The fresh list collects only this tag's direct children, e.g. two nested menuItem tags
		// leave two entries here.
		FwAttr.setFwRequestAttribute(MENU_ITEMS_KEY, 
				new ArrayList(),
				req);
    	return EVAL_BODY_BUFFERED;
	}
	
	public int doEndTag() throws JspException {
		HttpServletRequest req = (HttpServletRequest) pageContext.getRequest();
		
		List myMenuItems = (List) FwAttr.getFwRequestAttribute( MENU_ITEMS_KEY, req);		
		// Attributes are evaluated at end rather than start, and the display text is looked up
		// from the evaluated key through iManStringTag.findResource.
		String realTextKey = (String) ExpressionEvaluatorManager.evaluate  ("textKey", textKey, String.class , this, pageContext);
		String realId = (String) ExpressionEvaluatorManager.evaluate  ("id", id, String.class , this, pageContext);
		
		// Example: with two nested children the size is 2, so a Menu holding both is added to the
		// parent; with none, or a null list, a plain MenuItem is added.
		if (myMenuItems != null && myMenuItems.size() > 0) { // a menu (a menu item with submenu items)
			String displayText = iManStringTag.findResource(pageContext, realTextKey);
			Menu menuItem = new Menu(displayText, realId);
			Iterator iter = myMenuItems.iterator();
			while (iter.hasNext()) {
				MenuItem item = (MenuItem)iter.next();
		    	menuItem.add(item);
			}
			parentMenuItems.add(menuItem);
		}
		else { // a simple item (no submenu items)
			String displayText = iManStringTag.findResource(pageContext, realTextKey);
			MenuItem menuItem = new MenuItem (displayText, realId);
			parentMenuItems.add(menuItem);
		}
		
		// restore the parent's list so the enclosing tag sees this item
		FwAttr.setFwRequestAttribute(MENU_ITEMS_KEY, 
				parentMenuItems,
				req);

		return EVAL_PAGE;	
	}
}
