/*
 * Collects menu definitions from nested menuItem tags and writes a toolbar once the body has run.
 * doStartTag seeds an empty list under the fw.menuItems request key, and the nested items fill it.
 * doAfterBody turns that list into an array and renders it to getPreviousOut, the writer outside
 * the body buffer. Top-level entries become links in one table row. Each Menu entry also gets a
 * script array of its sub items, keyed by the tag id and position.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.Menu;
import com.novell.emframe.fw.MenuItem;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

/** 
 * handle opening and closing of the menu bar tag
 * 	No output occurs until the body of the iman:menubar tag
 * 	has been processed so that the menus can be
 * 	defined using iman:menuItem. 
 * 
 *  A menu item that holds sub items is rendered as a button
 *  that opens a sub menu; any other item calls the menu action handler.
 */
public class iManMenubarTag extends BodyTagSupport {
    private static final long serialVersionUID = 1L;
    
	/**
	 * Name of a script function that every generated link calls with the item id, the selected
	 * rows of this table and window.tableData; it is empty by default.
	 */
	String menuActionHandler = "";
	
	public String getMenuActionHandler() {
		return menuActionHandler;
	}

	public void setMenuActionHandler(String menuActionHandler) {
		this.menuActionHandler = menuActionHandler;
	}

	public int doStartTag () throws JspException {
		HttpServletRequest req = (HttpServletRequest) pageContext.getRequest();

    	// The key must equal iManMenuItemTag.MENU_ITEMS_KEY, or nested items would not find this
    	// list.
    	FwAttr.setFwRequestAttribute("fw.menuItems", 
    			new ArrayList(),
    			req);    	
    	return super.doStartTag ();
    }
	
    public int doAfterBody () throws JspException {
    	HttpServletRequest req = (HttpServletRequest) pageContext.getRequest();
    	try {
		    List menuItemList = (List) FwAttr.getFwRequestAttribute("fw.menuItems", req);
		    // Items keep the order in which the nested tags ended, which is the order their
		    // buttons appear.
		    MenuItem[] realMenutItems = (MenuItem[]) menuItemList.toArray(new MenuItem[menuItemList.size()]);
		    PrintWriter writer = new PrintWriter(getPreviousOut());
		    // id is the inherited tag id; it ties the div, the onClick handlers and the script
		    // arrays together, so two menubars on one page need different ids.
		    outputMenu(id, realMenutItems, menuActionHandler, pageContext, writer);
    	}
		catch (Throwable ex) {
			D.log(ex);			
			throw new JspTagException (this.getClass().getName() + ": " + ex.getMessage()); 
		}
		return EVAL_PAGE;
	}
    
    private static void outputMenu(String id, MenuItem[] menutItems, String menuActionHandler, 
    		PageContext pageContext, PrintWriter out) {
    	eMFrameFactory.getTaskContext ((HttpServletRequest) pageContext.getRequest()); 

	    // begin the table output
	    out.println ("<div id=\"packagetable" + id + "\" width=\"100%\">"); // begin the table div element
	    out.println ("   <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">"); //  begin the tabl
	    int numcols=1;

	    // print the top row
	    out.println ("      <tr class=\"myToolBar\">"); // row begin
	    out.println ("         <td class=\"smalltext\" colspan=\"" + numcols + "\" nowrap >&nbsp;");
	    
	    // print menu buttons
	    for (int i=0; i<menutItems.length; i++) {
	    	// print a button
	    	// top of the screen menu items
	    	if (menutItems[i] instanceof Menu) { // this menu item contained menu IDs so it's a menu
		    	// A Menu button passes its index i to showSubMenu, matching the menu_<id>_<i>
		    	// array written below.
		    	out.print ("            <a href=\"#\" class=\"mytoolbutton\" onClick=\"showSubMenu(event, " + i + ", '" + id + "')\"> " + menutItems[i].getText() + " <img src=\"" + pageContext.findAttribute("ModulesPath") + "/dev/images/menu_down_arrow.gif\" alt=\"\" height=\"7\" width=\"9\" align=\"absmiddle\" border=\"0\"></a>");
	    	}
	    	else { // if it was just a single menu item
		    	out.print ("            <a href=\"#\" class=\"mytoolbutton\" onClick=\"" + menuActionHandler + "('" + menutItems[i].getId() + "', getSelectedTableRows('" + id + "'), window.tableData)\"> " + menutItems[i].getText() + " </a>");	    		
	    	}
	    	// Separators go only between buttons; e.g. three items print " |" after the first two
	    	// and nothing after the last.
	    	out.println (i+1 < menutItems.length ? " |" : "");
	    }
	    
	    // finish up the top row
	    out.println ("         </td>");
	    out.println ("      </tr>"); // row end

		out.println ("   </table>"); // end the table
		out.println ("</div>"); // end the table div
		     
		// output menu info's js
		out.println ("<script>");
		for (int i=0; i<menutItems.length; i++) {
	    	if (menutItems[i] instanceof Menu) { // this menu item contained menu IDs so it's a menu
		    	Menu menu = (Menu)menutItems[i];		    	
		    	// Example: tag id bar and index 2 give the script variable menu_bar_2; plain items
		    	// at other indexes produce no array.
		    	String menuId = id + "_" + i;
		    	out.println ("   menu_" + menuId + " =");
		        out.println ("      [");
		        List menuitems = menu.getItems();
		        Iterator iter = menuitems.iterator();
		        while (iter.hasNext()) {
		        	MenuItem menuItem = (MenuItem)iter.next();
		        	out.print ("      [\"" + menuItem.getText() + "\", \"" + menuActionHandler + "('" + menuItem.getId() + "', getSelectedTableRows('" + id + "'), window.tableData)\"]");
		        	// Commas separate the rows of the array, and none follows the last row.
		        	out.println (iter.hasNext() ? "," : "");
		        }
		        out.println ("      ];"); 
	    	}
		}//for 
		out.println ("</script>");				

	    
	    /** output subMenu divs **/ 
		out.println ("<DIV id=\"menuDivs_" +  id + "\"></DIV>");
	}
}
