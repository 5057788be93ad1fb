/*
 * Renders a table cell that shows a file-system rights bitmask as a row of localized initials, one
 * per right, each styled on or off. The constructor stores the mask and a page context; render
 * reads the locale from that context for every string it looks up in BaseResources. render writes
 * one td holding eight spans in a fixed order: Supervisor, Read, Write, Create, Erase, Modify,
 * FileScan, AccessControl. A span's class and its title/alt text depend on whether that right's
 * bit is set. getRights returns the stored mask unchanged.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.dataTable.TableCell;
import com.novell.emframe.dev.dataTable.TableCellContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.PrintWriter;

public class FSRightsTableCell extends TableCell {
	/**
	 * Bitmask tested one bit at a time in render; for example 0x3 shows Read and Write as on and
	 * the other six rights as off.
	 */
	long rights = 0;
	/**
	 * Supplies the locale for every lookup in render, so it must be non-null before render is
	 * called.
	 */
	PropertyPageContext pContext = null;
	
	public long getRights(){
		return rights;
	}

	/**
	 * value goes to TableCell as the cell's own text; rights and pContext are kept only for
	 * render.
	 */
	public FSRightsTableCell(long rights, String value, PropertyPageContext pContext) {
		super(value);
		this.rights = rights;
		this.pContext = pContext;
	}
	
	/**
	 * Each right costs two lookups: its initial, which is the same whichever branch runs, and an
	 * Enabled or Disabled description used for both title and alt.
	 */
	public void render(PrintWriter out, TableCellContext context){
		// nowrap keeps all eight initials on one line inside the cell.
		out.println("<td class=\"myDataCell\" nowrap>");
		String initial = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Supervisor.Initial",
				pContext.getLocale());
		// Supervisor is bit 0x100; a mask of 0x101 turns on both this span and the Read span
		// below.
		if ((rights & 0x100) == 0x100){
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Supervisor.Enabled", 
					pContext.getLocale());
			out.println("<span class=\"righton\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		} else {
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Supervisor.Disabled", 
					pContext.getLocale());
			out.println("<span class=\"rightoff\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		}
		// initial is reused for each right in turn, so every block must reassign it before it is
		// printed.
		initial = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Read.Initial",
				pContext.getLocale());
		if ((rights & 0x1) == 0x1){
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Read.Enabled", 
					pContext.getLocale());
			out.println("<span class=\"righton\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		} else {
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Read.Disabled", 
					pContext.getLocale());
			out.println("<span class=\"rightoff\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		}
		
		initial = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Write.Initial",
				pContext.getLocale());
		if ((rights & 0x2) == 0x2){
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Write.Enabled", 
					pContext.getLocale());
			out.println("<span class=\"righton\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		} else {
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Write.Disabled", 
					pContext.getLocale());
			out.println("<span class=\"rightoff\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		}
		
		initial = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Create.Initial",
				pContext.getLocale());
		// Create is bit 0x8; no branch tests bit 0x4, so setting it changes nothing in the output.
		if ((rights & 0x8) == 0x8){
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Create.Enabled", 
					pContext.getLocale());
			out.println("<span class=\"righton\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		} else {
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Create.Disabled", 
					pContext.getLocale());
			out.println("<span class=\"rightoff\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		}
		
		initial = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Erase.Initial",
				pContext.getLocale());
		if ((rights & 0x10) == 0x10){
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Erase.Enabled", 
					pContext.getLocale());
			out.println("<span class=\"righton\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		} else {
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Erase.Disabled", 
					pContext.getLocale());
			out.println("<span class=\"rightoff\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		}
		
		initial = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Modify.Initial",
				pContext.getLocale());
		// Modify (0x80) is printed before FileScan (0x40) and AccessControl (0x20), so the display
		// order does not follow bit order.
		if ((rights & 0x80) == 0x80){
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Modify.Enabled", 
					pContext.getLocale());
			out.println("<span class=\"righton\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		} else {
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.Modify.Disabled", 
					pContext.getLocale());
			out.println("<span class=\"rightoff\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		}
		
		initial = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.FileScan.Initial",
				pContext.getLocale());
		if ((rights & 0x40) == 0x40){
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.FileScan.Enabled", 
					pContext.getLocale());
			out.println("<span class=\"righton\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		} else {
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.FileScan.Disabled", 
					pContext.getLocale());
			out.println("<span class=\"rightoff\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		}
		
		initial = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.AccessControl.Initial",
				pContext.getLocale());
		if ((rights & 0x20) == 0x20){
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.AccessControl.Enabled", 
					pContext.getLocale());
			out.println("<span class=\"righton\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		} else {
			String localized = eMFrameUtils.getLocalizedString("BaseResources", "Template.Rights.AccessControl.Disabled", 
					pContext.getLocale());
			out.println("<span class=\"rightoff\" title=\""+localized+"\" alt=\""+localized+"\">" + initial + "&nbsp;</span>");
		}
		// Closes the td opened at the start; all eight spans always sit between the two tags.
		out.println("</td>");
	}
}
