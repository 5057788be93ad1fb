package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Shape;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Prints a JTable page by page. Each row band is printed across all its column slices before the
 * next band is started.
 */
public class TablePrint implements PrintObject
{
	private JTable table;
	private String title;
	private int column, row;
	private int endColumn, endRow;
	
	private int headerHeight, columnMargin, rowMargin;
	private int beginTablePrintX, beginTablePrintY, endTablePrintX, endTablePrintY;
	
	private int x0, y0;
	private int pageWidth, pageHeight;
	private Font font;
	private FontMetrics fontMetrics;

	public TablePrint(JTable table, String title)
	{
		this.table = table;
		this.title = title;
	}

	public void beginJob(int x, int y, int width, int height, Font font, FontMetrics fontMetrics)
	{
		x0 = x;
		y0 = y;
		pageWidth = width;
		pageHeight = height;

		// -1 marks that no row or column band has been computed yet.
		endColumn = -1;
		endRow = -1;
		column = -1;
		row = -1;
		
		beginTablePrintX = 0;
		endTablePrintX = 0;
		beginTablePrintY = 0;
		endTablePrintY = 0;
		
		// Set header height at top of table header
		JTableHeader header = table.getTableHeader();
		headerHeight = header.getHeight();
		
		// The respective left and right inter-column margins
		TableColumnModel columnModel = table.getColumnModel();
		columnMargin = columnModel.getColumnMargin();
		
		// Need a vert margin here or else too-tall rows will not be printed
		rowMargin = 1;		
	}
	
	public boolean printNextPage(Graphics g)
	{
		// column is -1 once the last column slice is done, so the next row band starts again at
		// the left edge.
		if (column == -1)
		{
			getNextRows();
			beginTablePrintX = 0;
			endTablePrintX = 0;	
			endColumn = -1;
		}
		
		getNextColumns();
		
		////////////////////////////////////////////////////////////////////////////////////
		// Print the labels across the top of the table
		// Translate Graphics obj and clip its size to this region
		Shape pageClip = g.getClip();
		g.translate(x0 - beginTablePrintX, y0);	
		// The translate shifts the current column slice to the page's left margin, and the clip
		// hides columns outside it.
		g.clipRect(beginTablePrintX, 0, endTablePrintX-beginTablePrintX, headerHeight);
		
		// Print the table's header row across the top
	   	JTableHeader header = table.getTableHeader();		
		header.paint(g);
	  	header.printAll(g);

		// Undo the header translation before placing the body.
		g.translate(-(x0 - beginTablePrintX), -y0);
		g.setClip(pageClip);
		
		////////////////////////////////////////////////////////////////////////////////////
		// Print the table column proportion of the current page
	
		g.translate(x0 - beginTablePrintX, y0 + headerHeight - beginTablePrintY);
		g.clipRect(beginTablePrintX, beginTablePrintY, endTablePrintX - beginTablePrintX,
			endTablePrintY - beginTablePrintY);
		
		// Draws a closing line under the last full row of a band that does not reach the end of
		// the table.
		if (row != -1 && table.getShowHorizontalLines())
		{
			g.setFont(table.getFont());
			g.drawLine(0, endTablePrintY - beginTablePrintY,
				endTablePrintX -beginTablePrintX, endTablePrintY - beginTablePrintY);			
		}
		
	    // Paint the cells
		table.paint(g);
	  	table.printAll(g);
	 
		// The page graphics is disposed here, so ViewPrint must get a new one for every page.
		g.dispose();
		g = null;
		
		endColumn = column -1;

		// Re-set beginTablePrintX, reset beginTablePrintY if necessary
		beginTablePrintX = endTablePrintX;

		if (column == -1)
		{
			beginTablePrintY = endTablePrintY;
		}
		
		// Printing ends only after the last row band has also reached its last column slice.
		if (row == -1 && column == -1)
		{
			return false;
		}
		
		return true;
	}

	private void getNextRows()
	{
		// Compute the viewed portion of the table for given column values
		Point point = new Point(beginTablePrintX + pageWidth, beginTablePrintY + pageHeight - headerHeight - rowMargin);
		
		// Get row number for location in viewed portion of table where printing stops
		row = table.rowAtPoint(point);
		
		// Get the y-coord for this end row 
		if (row == -1 || row == 0 || endRow == row -1)
		{
			endTablePrintY = beginTablePrintY + pageHeight;
		}
		else
		{
			// End the band at the top edge of the first row that does not fit
			endTablePrintY = table.getCellRect(row -1, 0, true).y;			
		}
		
		endRow = row -1;
	}
	
	private void getNextColumns()
	{
		// Compute the viewed portion of the table for given column values
		Point point = new Point(beginTablePrintX + pageWidth, pageHeight);
		
		// Get column for location in viewed portion of table where printing stops
		column = table.columnAtPoint(point);
		
		// Get the x-coord for this end column
		if (column == -1 || column == 0 || endColumn == column -1)
		{
			endTablePrintX = beginTablePrintX + pageWidth;
		}
		else
		{
			//Sum the widths of the columns included in this section
			endTablePrintX = 0;
			for (int k = 0; k <= column -1; k++)
			{
				endTablePrintX += table.getColumnModel().getColumn(k).getWidth() + columnMargin;
			}
		}
	}
}
