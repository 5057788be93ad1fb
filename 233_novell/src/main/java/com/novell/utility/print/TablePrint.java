package com.novell.utility.print;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * Prints a JTable across as many pages as needed, column strips within row bands, repeating the
 * header on each page.
 */
public class TablePrint implements PrintObject
{
	private JTable 			table;
	private String			title;

	private int				column, row;
	private int				endColumn, endRow;
	private int				headerHeight;
	private int				columnMargin, rowMargin;
	private int				beginTablePrintX, endTablePrintX;
	private int				beginTablePrintY, endTablePrintY;

	private int				x0, y0;
	private int				pageWidth, pageHeight;
	private Font			font;
	private FontMetrics		fontMetrics;

	public TablePrint(JTable table, String title)
	{
		this.table = table;
		this.title = title;
	}

	public void beginJob(int x0, int y0, int pageWidth, int pageHeight,
				Font font, FontMetrics fontMetrics)
	{
		this.x0 = x0;
		this.y0 = y0;
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;

		// reset values
		endColumn = -1;
		endRow = -1;
		column = -1;
		row = -1;
		beginTablePrintX = 0;
		endTablePrintX = 0;
		beginTablePrintY = 0;
		endTablePrintY = 0;

		// get header and margin heights once
		headerHeight = table.getTableHeader().getHeight();
		columnMargin = table.getColumnModel().getColumnMargin();
		// Fixed at one pixel; the page-break arithmetic in getNextRows assumes this margin between
		// rows.
		rowMargin = 1;
	}

	public boolean printNextPage(Graphics page)
	{
		// get next row and column
		// if next column is -1, get next row
		if (column == -1)
		{
			getNextRows();
			beginTablePrintX = 0;
			endTablePrintX = 0;
			endColumn = -1;
		}
		getNextColumns();

		// print header
		/**
			Translate the origin over to the left of the print job page 
			and clip enough room to draw headers.
		 */
		page.translate(x0 - beginTablePrintX, y0);
		// The header gets the full remaining page height for clipping, and only the current column
		// strip shows.
		page.clipRect(beginTablePrintX, 0, 
						endTablePrintX - beginTablePrintX,
						pageHeight - y0);
		JTableHeader header = table.getTableHeader();
		header.paint(page);
		header.printAll(page);

		// print table
		/**
			Translate the origin back.  Clip enough space to draw header and
			append the JTable.
		 */
		page.translate(-(x0 - beginTablePrintX), -y0);
		// Moves the table up by beginTablePrintY so the current row band starts just below the
		// header.
		page.translate(x0 - beginTablePrintX, y0 + headerHeight - beginTablePrintY);
		page.clipRect(beginTablePrintX, beginTablePrintY,
						endTablePrintX - beginTablePrintX,
						endTablePrintY - beginTablePrintY);
		if (row != -1 && table.getShowHorizontalLines())
		{
			page.setFont(table.getFont());
			page.drawLine(0, endTablePrintY - beginTablePrintY, 
					endTablePrintX - beginTablePrintX,
					endTablePrintY - beginTablePrintY);
		}
		table.paint(page);
		table.printAll(page);

		// The Graphics is disposed here, so the same object must not be painted again after this
		// call.
		page.dispose();
		page = null;

		endColumn = column - 1;
		beginTablePrintX = endTablePrintX;
		/* 
		 * explicitly modify beginTablePrintY if and only if we are on a column 
		 * boundary (column == -1)
		 */
		if (column == -1)
		{
			// Rows advance only after the last column strip of the band has been printed.
			beginTablePrintY = endTablePrintY;
		}

		// if the column and row are -1, no more to print
		if (row == -1 && column == -1)
		{
			return false;
		}
		return true;
	}

	private void getNextRows()
	{
		Point lowerLeft = new Point(beginTablePrintX + pageWidth,
							beginTablePrintY + pageHeight - headerHeight - rowMargin);
		// A probe point one page below the band start finds the row cut by the page bottom, which
		// becomes the first row of the next band.
		row = table.rowAtPoint(lowerLeft);
		// -1 if the remaining rows fit on the page; for row 0 or the row
		// right after the previous page's last row, use a full page
		if (row == -1 || row == 0 || endRow == row - 1)
		{
			endTablePrintY = beginTablePrintY + pageHeight;
		}
		else
			endTablePrintY = (row - 1) * table.getRowHeight();

		endRow  = row - 1;
	}

	private void getNextColumns()
	{
		Point rightTop = new Point(beginTablePrintX + pageWidth, pageHeight);
		// Uses pageHeight as y only to hit the header-independent column area; only x matters to
		// columnAtPoint.
		column = table.columnAtPoint(rightTop);

		// -1 if the remaining columns fit on the page; for column 0 or the
		// column right after the previous page's last column, use a full page
		if (column == -1 || column == 0 || endColumn == column - 1)
		{
			endTablePrintX = beginTablePrintX + pageWidth;
			return;
		}

		// sum the widths of the columns up to the one cut by the page edge
		endTablePrintX = 0;
		// The cut column moves to the next page, so the strip ends after column-1, including each
		// column's margin.
		for (int i = 0; i <= column - 1; i++)
			endTablePrintX += table.getColumnModel().getColumn(i).getWidth() + columnMargin;
	}
}
