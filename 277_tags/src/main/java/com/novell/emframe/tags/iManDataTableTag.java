/*
 * Body tag that renders a scrollable, checkbox-selectable HTML data table, with a toolbar of menu
 * actions, sortable column headers and a script copy of the cell values. doStartTag resets the
 * request's fw.menuItems list and the column header list, and nested tags in the buffered body
 * fill both. doAfterBody evaluates the EL attributes, turns the collected lists into arrays and
 * calls outputTable, which writes everything to the enclosing writer. The tag id is built into
 * element ids and script variable names. The markup calls page functions such as showSubMenu,
 * getSelectedTableRows, selectAllRows and toggleCheckbox, which the page must supply.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.dataTable.TableCell;
import com.novell.emframe.dev.dataTable.TableCellContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.Menu;
import com.novell.emframe.fw.MenuItem;
import com.novell.emframe.fw.TableColumnHeader;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class iManDataTableTag extends BodyTagSupport {
	private static final long serialVersionUID = 1L;

    String iconUrl = "";
    String iconAlt = "";    
    /**
     * Resource key for the title row; null omits the title.
     */
    String titleKey = null;
    String menuActionHandler = "";
    String linkActionHandler = "";    
    /**
     * Headers added by nested column header tags, in body order; recreated on each doStartTag.
     */
    List /*TableColumnHeaders*/ columnHeadersList = null;
    String tableData = "";  //TableCell[][] expression - kept as a string and evaluated in doAfterBody.
    String sortHandler = "";
    /**
     * Zero-based index of the sorted column, given as a string; empty means no sorted column.
     */
    String sortedColumn = "";
    /**
     * Expected to be Ascending, Descending (any case) or empty; outputTable asserts this.
     */
    String sortedDirection = "";
    /**
     * CSS height of the scrolling area that holds the table; may be EL.
     */
    String height = "276px";
    String width = "100%";    //100%
    
    public void setSortedDirection(String sortedDirection) {
        this.sortedDirection = sortedDirection;
    }
    
    public void setSortedColumn(String sortedColumn) {
        this.sortedColumn = sortedColumn;
    }
    
    public void setSortHandler(String sortHandler) {
        this.sortHandler = sortHandler;
    }
   
    public String getLinkActionHandler() {
        return linkActionHandler;
    }
    
    public void setLinkActionHandler(String linkActionHandler) {
        this.linkActionHandler = linkActionHandler;
    }
    
    public String getIconUrl() {
        return iconUrl;
    }
    
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
    
    public String getIconAlt() {
        return iconAlt;
    }
    
    public void setIconAlt(String iconAlt) {
        this.iconAlt = iconAlt;
    }
    
    public String getTitleKey() {
        return titleKey;
    }
    
    public void setTitleKey(String title) {
        this.titleKey = title;
    }
    
    public String getMenuActionHandler() {
        return menuActionHandler;
    }
    
    public void setMenuActionHandler(String menuActionHandler) {
        this.menuActionHandler = menuActionHandler;
    }
    
    public String getTableData() {
        return tableData;
    }
    
    public void setTableData(String tableData) {
        this.tableData = tableData;
    }
    
    public List getColumnHeadersList() {
        return columnHeadersList;
    }
    
    public String getSortHandler() {
    	return sortHandler;
    }

    public String getSortedColumn() {
        return sortedColumn;
    }
    
    public String getSortedDirection() {
        return sortedDirection;
    }
    
    public String getHeight() {
        return height;
    }

    public void setHeight(String tableHeight) {
        this.height = tableHeight;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String tableWidth) {
        this.width = tableWidth;
    }

    /* (non-Javadoc)
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        
    	HttpServletRequest req = (HttpServletRequest)pageContext.getRequest() ;
    	// A fresh list per table start keeps menu items of an earlier table in the same request
    	// from appearing in this one.
    	FwAttr.setFwRequestAttribute("fw.menuItems", new ArrayList(), req) ;

        columnHeadersList = new ArrayList();
        
        // BodyTagSupport asks for a buffered body, so nested tags run and fill both lists before
        // doAfterBody reads them.
        return super.doStartTag();
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.jsp.tagext.BodyTag#doAfterBody()
     */
    public int doAfterBody() throws JspException
    {
        HttpServletRequest req = (HttpServletRequest)pageContext.getRequest() ;
        try {
        	// Evaluate EL atts
        	TableCell[][] realData = (TableCell[][])ExpressionEvaluatorManager.evaluate("tableData", tableData, Object.class, this, pageContext);
        	List menuItemList = (List)FwAttr.getFwRequestAttribute("fw.menuItems", req);
        	// Every entry that nested tags put in fw.menuItems must be a MenuItem, or the array
        	// copy fails.
        	MenuItem[] realMenutItems = (MenuItem[])menuItemList.toArray(new MenuItem[menuItemList.size()]);
        	TableColumnHeader[] realColumnHeaders = (TableColumnHeader[])columnHeadersList.toArray(new TableColumnHeader[columnHeadersList.size()]);
        	sortHandler = (String)ExpressionEvaluatorManager.evaluate("sortHandler", sortHandler, String.class, this, pageContext);
        	sortedColumn = (String)ExpressionEvaluatorManager.evaluate("sortedColumn", sortedColumn, String.class, this, pageContext);
        	linkActionHandler = (String)ExpressionEvaluatorManager.evaluate("linkActionHandler", linkActionHandler, String.class, this, pageContext);
        	menuActionHandler = (String)ExpressionEvaluatorManager.evaluate("menuActionHandler", menuActionHandler, String.class, this, pageContext);
        	sortedDirection = (String)ExpressionEvaluatorManager.evaluate("sortedDirection", sortedDirection, String.class, this, pageContext);    
        	height = (String)ExpressionEvaluatorManager.evaluate("height", height, String.class, pageContext);
        	width = (String)ExpressionEvaluatorManager.evaluate("width", width, String.class, pageContext);
            
            // id is the tag's standard id attribute; it becomes a DOM id and part of script
            // variable names such as tableData_<id>, so it must be usable in both.
            outputTable(this.id, realMenutItems, realColumnHeaders, realData);
        } catch(Throwable t) {
            // Every error, including assertion failures and bad sort indices raised in
            // outputTable, is logged and rethrown as a tag exception.
            D.log(t);
            throw new JspTagException(getClass().getName() + ": " + t.getMessage()) ;
        }
        return EVAL_PAGE ;
    }
    
    private void outputTable(String id, MenuItem[] menutItems, TableColumnHeader[] columnHeaders, TableCell[][] data) {
        // Output goes to the writer that encloses the body buffer; the buffered body text itself
        // is not copied out here.
        PrintWriter out = new PrintWriter(getPreviousOut());
        
        TaskContext context = eMFrameFactory.getTaskContext((HttpServletRequest)pageContext.getRequest());
        String modulesPath = (String)pageContext.findAttribute("ModulesPath");

    	// Sanity checks
        D.assrt(sortedDirection == null || sortedDirection.equals("") || sortedDirection.equalsIgnoreCase("Descending") || sortedDirection.equalsIgnoreCase("Ascending"), 
        		"iman:dataTable - invalid value for sortedDirection attribute.  Must be Descending or Ascending.  Value = " + sortedDirection);

        // -1 matches no column, so no header is treated as the sorted one.
        int sortedColumnIndex = -1;
        if (sortedColumn != null && !sortedColumn.equals("")) {
            try {
                sortedColumnIndex = Integer.parseInt(sortedColumn);
            } catch (NumberFormatException nfe) {
                D.log(nfe);
                // A non-numeric sortedColumn such as "name" is rethrown after logging and ends up
                // as a tag exception in doAfterBody.
                throw(nfe);
            }
        }

        // # of columns
        int numcols = columnHeaders.length + 2;
        
        // output table
        out.println("<div id=\"packagetable" + id + "\" style=\"height:auto; width:" + width + "\">");   
        if (titleKey != null) {
        	String title = iManStringTag.findResource(pageContext, titleKey);
            out.println("   <div class=\"tablehead1\">" + title + "</div>");
        }
        out.println("   <div class=\"myToolBar\">");
        
        // Item count
        String pattern = eMFrameUtils.getLocalizedString("FwResources", "DataTable.items", context);						
        // The row count fills the localized DataTable.items pattern; for 12 rows the string "12"
        // is passed as the single argument.
        String countMsg = eMFrameUtils.formatMessage(pattern, new String[] {data.length + ""});
        out.println("      <div class=\"smalltext\" style=\"float:right;margin-top:3px;\">" + countMsg + "&nbsp;</div>");
            
        // Menu
        for( int i = 0; i < menutItems.length; i++ ) {
            // A Menu entry opens a drop-down sub menu
            if(menutItems[i] instanceof Menu) {
                // The index i passed to showSubMenu matches the menu_<id>_<i> script variable
                // written at the end.
                out.print("      <a href=\"#\" class=\"mytoolbutton\" onmouseover=\"this.style.backgroundColor='white'; this.style.color='#434c50';\" onmouseout=\"this.style.backgroundColor=''; this.style.color='';\" onClick=\"showSubMenu(event, " + i + ", '" + id + "')\">&nbsp;" + menutItems[i].getText() + "&nbsp;<img src=\"" + pageContext.findAttribute("ModulesPath") + "/dev/images/menu_down_arrow.gif\" alt=\"\" height=\"7\" width=\"9\" align=\"absmiddle\" border=\"0\">&nbsp;</a>");
            } else {
                // A plain item calls menuActionHandler with the item id, the selected rows of this
                // table and the tableData_<id> array.
                out.print("      <a href=\"#\" class=\"mytoolbutton\" " +
                                "onmouseover=\"this.style.backgroundColor='white'; this.style.color='#434c50';\" onmouseout=\"this.style.backgroundColor=''; this.style.color='';\" " +
                                "onClick=\"" + menuActionHandler + "('" + menutItems[i].getId() + "', getSelectedTableRows('" + id + "'), window.tableData_" + id + ")\">&nbsp;" + menutItems[i].getText() + "&nbsp;</a>");
                        
            }
            // Seperator
            out.println(i + 1 < menutItems.length ? "|" : "");
        }
            
        out.println("   </div>");
        out.println("   <DIV id=\"" + id + "\" style=\"height:" + height + "; width=100%; overflow:auto\">");
        out.println("      <TABLE cellpadding='2' cellspacing='0'>");

        // Column Headers
        out.println("      <tr style=\"backgroundColor:#efeeec\">");
        out.println("         <td class=\"tablecolumnhead1\" valign=\"middle\"><input type=\"checkbox\" name=\"checkboxName\" value=\"checkboxValue\" onClick=\"selectAllRows(this, '" + id + "')\"></td>");  //Extra column for checkboxes
        for( int i = 0; i < columnHeaders.length; i++ ) {
        	
        	out.print("         <td class=\"tablecolumnhead1\" style=\"white-space:nowrap; color: black\" align=\"center\">");
        	
        	// direction is the order a header click requests. On the sorted column it flips the
        	// current order, and everywhere else it is Ascending. With column 2 sorted Ascending,
        	// header 2 requests Descending and the other headers request Ascending.
        	String direction = null;
        	if ((i == sortedColumnIndex) && (sortedDirection != null))
        		if (sortedDirection.equalsIgnoreCase("Ascending"))
        			direction = "Descending";
        		else
        			direction = "Ascending";
        	else
        		direction = "Ascending";

        	// A header becomes a link only when a sort handler is set and the header itself is
        	// sortable.
        	boolean isSortable = ((sortHandler != null) && (sortHandler.length() > 0) && columnHeaders[i].isSortable()); 
        	if( isSortable )
                out.print("&nbsp;<a href=\"#\" style=\"text-decoration:none\" onClick=\""+
                		sortHandler + "('"+id+"', '" + i + "', '" + direction + "', window.tableData_" + id + "); return false\">");
            
            out.print( eMFrameUtils.toDisplay(columnHeaders[i].getText()) );        	

            if( isSortable ) {
            	out.print("</a>&nbsp;");
                if (i == sortedColumnIndex) {
                	out.print("<a href=\"#\" onClick=\""+ sortHandler + "('"+id+"', '" + i + "', '" + direction + "',window.tableData_" + id + "); return false\">");
                	// The icon follows the requested direction, not the current one: A when a
                	// click would sort Ascending, Z otherwise.
                	String imageName = direction.equals("Ascending") ? "A" : "Z";
                	out.print("<img  class=\"margin5r\" src=\"" + modulesPath + "/dev/images/Sortcolumn" + imageName + ".gif\" alt=\"\" height=\"16\" width=\"16\" align=\"absmiddle\" border=\"0\">");
                	out.print("</a>");
                }
            }

        	// Extra spacing keeps the header cells wide when there are no rows.
        	if( data.length == 0 )
        		out.print("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        	
        	out.print("         </td>");
        	            	
        }
        out.println("         <td class=\"tablecolumnhead1\" width=\"100%\">&nbsp;</td>");
        out.println("      </tr>");
        
        // Data rows
        for( int y = 0; y < data.length; y++ ) {                
            // Row and checkbox ids embed the table id and row index y, and the checkbox value is
            // y, the same index used in tableData_<id>.
            out.println("<TR id=\"table_row_" + id + "_" + y + "\" >");

            // Extra data row for checkboxes
            out.println("<TD class=\"myDataCellFirst\"><input type=\"checkbox\" id=\"table_cb_" + id + "_" + y + "\" name=\"plugin_cb_" + y + "\" onClick=\"toggleCheckbox(this, " + y + ", '" + id + "')\" value=\"" + y + "\"></TD>");                  
            
            //Columns
            for( int x = 0; x < data[y].length; x++ ) {
                // Each cell renders itself with a context holding the table id, both handlers and
                // its x,y position. Rows may differ in length, but every cell must be non-null.
                TableCellContext tableCellContext = new TableCellContext( id, linkActionHandler, menuActionHandler, x, y );
                data[y][x].render( out, tableCellContext );
            }  
            
            //Trailing border
            out.println("         <td style=\"border-bottom: 1px solid #babdb6\" width=\"100%\">&nbsp;</td>");
            
            out.println("</TR>");            
        }
        
        // Nothing found
        if( data.length == 0 ) {                
            out.println("      <TR><TD> </TD></TR>");
            // The message spans numcols so it stretches across every column, including the
            // checkbox and filler columns.
            out.println("      <TR><TD colspan='" + numcols + "' align='left'><span style='font-style:italic'>&nbsp;&nbsp;&nbsp;" + eMFrameUtils.getLocalizedString("FwResources", "SimpleTableView.noItems", context) + "</span></TD></TR>");
            out.println("      <TR><TD> </TD></TR>");
        }
            
        out.println("      </TABLE>");
        out.println("   </DIV>");
        out.println("</div>");
        
        out.println("<SCRIPT>");
        out.println("var table_" + id + " = document.getElementById(\""+ id + "\");");
        
        // tableData_<id> is an array of rows, each an array of cell values as double-quoted
        // strings; a null value becomes the text "null" through concatenation.
        out.println("var tableData_" + id + " = [");
        
        for( int i = 0; i < data.length; i++ ) {
            out.print("[");
            for( int j = 0; j < data[i].length; j++ ) {
                out.print( "\"" + toJsStringContent("" + data[i][j].getValue()) + "\"" );
                out.print( j + 1 < data[i].length ? "," : "");
            }
            // A comma follows every row except the last, so the literal has no trailing comma.
            out.println( i + 1 < data.length ? "]," : "]");	
        }
        
        out.println("];");
        out.println("</SCRIPT>");
        
        out.println("<script>");
        // Output each menu
        for( int i = 0; i < menutItems.length; i++ ) {
            if(menutItems[i] instanceof Menu) {
                Menu menu = (Menu)menutItems[i];
                String menuId = id + "_" + i;   // encode dataTable component id and menu item index in the menu id so the menu can later be referenced.
                out.println("   menu_" + menuId + " =");
                out.println("      [");		
                List menuitems = menu.getItems();
                Iterator iter = menuitems.iterator();
                while (iter.hasNext()) {
                    MenuItem menuItem = (MenuItem)iter.next();
                    // Each submenu entry is a pair of display text and the script that calls
                    // menuActionHandler with the item id and the current selection.
                    out.print("      [\"" + menuItem.getText() + "\", \"" + menuActionHandler + "('" + menuItem.getId() + "', getSelectedTableRows('" + id + "'), window.tableData_" + id + ")\"]");
                    out.println(iter.hasNext() ? "," : "");
                }
                out.println("      ];");
            }
        }	
        out.println("</script>");
        
        // Container for the drop-down menus of this table
        out.println("<DIV id=\"menuDivs_" + id + "\"></DIV>");
    }

    private static String toJsStringContent(String s) {
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int k = hex.length(); k < 4; k++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
