package com.novell.zenworks.desktop.snapins;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Runs an AWT PrintJob that draws a header with title, page number and time, then lets a
 * PrintObject fill each page.
 */
public class ViewPrint 
{
	private PrintJob job;
	private Graphics page;
	private String jobName;
	private int fontSize;
	private String time;
	
	private Dimension pageSize;
	private int pageDPI;

	private Font headerFont;
	private FontMetrics headerMetrics;
	
	private int x0, y0, pageWidth, pageHeight, headerY, pageNumber;
	private int m_underlineY, m_timeX;
	private int m_startY;
	private PrintObject printObject;

    /**
     * Shared by every instance, so printer choices made in the dialog carry over to later jobs.
     * Access is synchronized on the object itself.
     */
    protected static Properties printProperties = new Properties();

    public ViewPrint(Frame frame) throws PrintCanceledException
    {
		// Initialize top, left, right and bottom margins
		double topMargin = 0.25;
		double leftMargin = 0.25;
		double rightMargin = 0.25;
		double bottomMargin = 0.25;
	
		// Header font size
		int fontSize = 12;

		// All margins are in inches; 0.25 at 72 dpi gives an 18-pixel offset.
		initializePrintJob(frame, "ViewPrint", fontSize, leftMargin, rightMargin,
			topMargin, bottomMargin);
	}
	
	public ViewPrint(Frame frame, String jobTitle, int fontSize, double leftMargin,
		double rightMargin, double topMargin, double bottomMargin) throws PrintCanceledException
	{	
		initializePrintJob(frame, jobTitle, fontSize, leftMargin, rightMargin,
			topMargin, bottomMargin);
			
	}
	

	private void initializePrintJob(Frame frame, String jobTitle, int fontSize, double leftMargin,
		double rightMargin, double topMargin, double bottomMargin) throws PrintCanceledException

	{
		// Get toolkit so that we can create a PrintJob and get its font
		Toolkit toolkit = frame.getToolkit();
        synchronized(printProperties) 
        {
            job = toolkit.getPrintJob(frame, jobTitle, printProperties);
        }

        // getPrintJob returns null when the user cancels the dialog.
        if (job == null) 
        {
			throw new PrintCanceledException("Print request cancelled");
		}
		
		// Get the selectd pages size and resolution
		pageSize = job.getPageDimension();
		pageDPI = job.getPageResolution();
		
		// Compute the print area
		x0 = (int)(leftMargin * (double)pageDPI);
		y0 = (int)(topMargin * (double)pageDPI);
		// For example, a 612-unit width at 72 dpi with 0.25-inch margins gives 612 - 36 = 576.
		pageWidth = pageSize.width - (int)((leftMargin + rightMargin) * (double)pageDPI);
		pageHeight = pageSize.height - (int)((topMargin + bottomMargin) * (double)pageDPI);
		
		// Create the font to be used for the page header
		headerFont = new Font("SansSerif", Font.ITALIC, fontSize);
		
		// Set headerHeight equal to the height of the header font
		headerMetrics = toolkit.getFontMetrics(headerFont);
		headerY = y0 + headerMetrics.getAscent() + headerMetrics.getDescent();

		m_underlineY = headerY + headerMetrics.getLeading();

		m_startY = m_underlineY + headerMetrics.getHeight();
		// The body height excludes the header band, so the PrintObject gets only the space below
		// the underline.
		pageHeight -= m_startY;
		
		// Get the local date and time
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
	
		// Use the time zone of the default location
		df.setTimeZone(TimeZone.getDefault());
		// The time is captured once, so every page of a job shows the same timestamp.
		time = df.format(new Date());
		m_timeX = headerMetrics.stringWidth(time);

		this.jobName = jobTitle;
		this.fontSize = fontSize;	
	}
	
	public static class PrintCanceledException extends Exception
	{
		public PrintCanceledException(String s)
		{
			super(s);
		}
	}

	/** Specify the object holding the data to be printed */
	public void setPrintObject(PrintObject printObject)
	{
		this.printObject = printObject;
	}
	
	/** Get data needed to format page from module with printable data */
	public void printJob()
	{
		printObject.beginJob(x0, m_startY, pageWidth, pageHeight, headerFont, headerMetrics);
		
		// At least one page is always started, even for an empty table.
		do
		{
			// Create a new graphic handle for the print page
			page = newPage();
		} while (printObject.printNextPage(page));
		
		// Close the print job
		close();
	}
	
	private Graphics newPage()
	{
		// Create a new graphic handle for the print page
		Graphics page = job.getGraphics();
		
		// Find the page number
		pageNumber++;
		
		// Apply the font to the page's Graphics handle
		page.setFont(headerFont);

		// Place the print table's title in the upper left corner of the page
		page.drawString(jobName, x0, headerY);
	
		// Construct the page number string
		StringBuffer buf = new StringBuffer("- ");
		buf.append(pageNumber);
		buf.append(" -");
		String pn = buf.toString();
	
		// Get the page number's string width and center it on the page itself
		int stringWidth = headerMetrics.stringWidth(pn);
		page.drawString(pn, x0 + (pageWidth-stringWidth)/2, headerY);
		// Display the date and time in the upper right corner of the page
		page.drawString(time, x0 + pageWidth - m_timeX, headerY);
		// Draw a line along the bottom of the heading
		page.drawLine(x0, m_underlineY, x0 + pageWidth, m_underlineY);
		return page;
	}

	// Close the print job
	public void close()
	{
		if (page != null)
		{
			page.dispose();
		}
		// Only the last page's graphics is disposed here; earlier pages are disposed by the
		// PrintObject.
		job.end();
	}
}
