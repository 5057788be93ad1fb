package com.novell.utility.print;

import java.awt.Color;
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
 *  This class prints the viewable contents of a java.awt.Component
 *  on a page (or paper) one page at a time. It must be instantiated
 *  with the Frame associated with the component to be printed and
 *  methods called after this to generate output.
 *  <P>
 *  The Component to be printed must implement the PrintObject interface.
 *  The PrintObject methods are then called by ViewPrint to initialize
 *  the print job and to print the next page.
 * <P>
 *  Put ViewPrint in your classpath and use it like so:<P>
 *  <PRE>
 *      ViewPrint viewPrint = null;
 *      try
 *      {
 *        String pjob = "My Test Print Job";
 *        int size = 10;
 *        viewPrint = new ViewPrint(this.getFrame(), pjob, size,
 *                            0.5, 0.5, 0.5, 0.5);
 *      }
 *      catch (ViewPrint.PrintCanceledException pe)
 *      {
 *        System.out.println(pe.getMessage());
 *        return;
 *      }
 *
 *      viewPrint.setPrintObject( new ChartPrint(chart, "My Chart."));
 *      viewPrint.printJob();
 *  </PRE>
 */
public class ViewPrint
{
	/**
	 * Responsible for printing the passed in Component to the printer.
	 */
	private PrintJob	job;

	/**
	 * Page Graphics for the current page of the print job are returned from
	 * PrintJob.getGraphics.  A reference is kept so close() can dispose it.
	 */
	private Graphics	page;

	/**
	 * Jobname for the print job.
	 */
	private String		jobName;

	/**
	 * Font size for the header font.
	 */
	private int			fontSize;

	/**
	 * Date and time for printout.
	 */
	private String		time;

	/**
	 * Printer-specified page dimensions in pixels.
	 */
	private Dimension	pageSize;

	/**
	 * Printer-specified resolution in dots per inch.
	 */
	private int			pageDPI;

	/**
	 * Header info and derived coordinates.
	 */
	private Font		headerFont;
	private FontMetrics	headerMetrics;
	private int			x0, y0;
	private int			pageWidth, pageHeight;
	private int			headerY;
	private int			pageNumber;

	private int			m_underlineY;
	private int			m_timeX;
	private int			m_startY;

	private static final String sansSerifFont = "SansSerif";
	private static final int fontType = Font.ITALIC;

	/*
	 * Constructors default to 12 point italic SansSerif Font types
	 * The passed in   double values represents decimal inches.
	 */
	private int	default_fontSize = 12;

	/**
	 * PrintObject to be printed.
	 */
	private PrintObject printObject;

	/*
	 * Properties passed to the toolkit when requesting the print job.
	 */
	protected static Properties printProperties = new Properties();

	/**
	 * Constructor that uses all defaults.
	 */
	public ViewPrint(Frame parentFrame) throws PrintCanceledException
	{
		// Default margins are a quarter inch on every side.
		initializePrintJob(parentFrame, "ViewPrint", default_fontSize,
			sansSerifFont, .25, .25, .25, .25);
	}
	/**
	 * Constructor that uses the default font for the header.  The user
	 * passes in the string to be used for the headers and the font size.
	 */
	public ViewPrint(Frame parentFrame, String jobNameString,
		int fontSz,  double leftMargin, double rightMargin,
		double topMargin, double bottomMargin) throws PrintCanceledException
	{
		initializePrintJob(parentFrame, jobNameString,
			fontSz, sansSerifFont, leftMargin, rightMargin, topMargin, bottomMargin);
	}

	/**
	 * Constructor that uses the passed in string for the header font.
	 */
	public ViewPrint(Frame parentFrame, String jobNameString, int fontSz,
		String font, double leftMargin, double rightMargin, double topMargin, double bottomMargin)
			throws PrintCanceledException
	{
		initializePrintJob(parentFrame, jobNameString,
			fontSz, font, leftMargin, rightMargin, topMargin, bottomMargin);
	}

	/*
	 * Initialize the print job with the passed in values.
	 */
	private void initializePrintJob(Frame parentFrame, String jobNameString,
		int fontSz, String font, double leftMargin, double rightMargin, double topMargin, double bottomMargin)
		throws PrintCanceledException
	{
		Toolkit toolkit = parentFrame.getToolkit();

		// getPrintJob may update the shared static properties with the user's dialog choices, so
		// access is serialised across instances.
		synchronized( printProperties )
		{
			job = toolkit.getPrintJob(parentFrame, jobNameString, printProperties);
		}

		// If the print request was cancelled, give up
		if (job == null)
			throw new PrintCanceledException("Print request cancelled");

		pageSize = job.getPageDimension();
		// Adjust size of page, etc. to reflect margin values
		pageDPI = job.getPageResolution();
		x0 = (int)(leftMargin * pageDPI);
		y0 = (int)(topMargin * pageDPI);
		// Margins are in inches; at 72 dpi, half-inch margins on a 612-wide page leave 612 - 72 =
		// 540.
		pageWidth = pageSize.width - (int)((leftMargin + rightMargin) * pageDPI);
		pageHeight = pageSize.height - (int)((topMargin + bottomMargin) * pageDPI);

		headerFont = new Font(font, fontType, fontSz);
		headerMetrics = toolkit.getFontMetrics(headerFont);

		headerY = y0 + headerMetrics.getAscent() + headerMetrics.getDescent();

		// Take into account the space taken by the header and underline.
		m_underlineY = headerY + headerMetrics.getLeading();
		m_startY = m_underlineY + headerMetrics.getHeight();
		// pageHeight given to the PrintObject excludes the header block, and its origin is
		// m_startY, not y0.
		pageHeight -= m_startY;

		// Print the current time and date on each page.
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
															DateFormat.SHORT);
		df.setTimeZone(TimeZone.getDefault());
		time = df.format(new Date());
		// Holds the width of the time string, used to right-align it at x0 + pageWidth.
		m_timeX = headerMetrics.stringWidth(time);

		jobName = jobNameString;
		this.fontSize = fontSz;
	}

	/**
     * The <I>PrintCanceledException</I> class is used to identify
     * that a printing operation has been cancelled/aborted.
     */
	public static class PrintCanceledException extends Exception
	{
	    public PrintCanceledException(String s)
	    {
	    	super(s);
	    }
	}

	/*
	 * Set the Component whose contents are to be printed.
	 */
	public void setPrintObject(PrintObject object)
	{
		printObject = object;
	}

	/**
	 * Prints the GUI component to the printer.
	 */
	public void printJob()
	{
		// Initialize the PrintObject.
		printObject.beginJob(x0, m_startY, pageWidth, pageHeight,
							headerFont, headerMetrics);

		// Print each of the pages.
		do {
			// Fetch the Graphics for the next page.
			page = newPage();
		} while( printObject.printNextPage( page ) );

		close();
	}

	private Graphics newPage()
	{
		// Fetch the Graphics for the next page.
		Graphics pageGraphics = job.getGraphics();

		// Print the header information.
		pageNumber++;
		pageGraphics.setFont(headerFont);
		pageGraphics.setColor(Color.black);
		pageGraphics.drawString(jobName, x0, headerY);
		String pageString = "- " + pageNumber + " -";
		int pageWidth2 = headerMetrics.stringWidth(pageString);
		pageGraphics.drawString(pageString,
			x0 + (pageWidth - pageWidth2) / 2, headerY);
		pageGraphics.drawString(time, x0 + pageWidth - m_timeX, headerY);

		// Underline the header.
		pageGraphics.drawLine(x0, m_underlineY, x0+pageWidth, m_underlineY);

		return pageGraphics;
	}

	/**
	 * Terminates the print job.
	 */
	public void close()
	{
		if (page != null)
		{
			page.dispose();
		}
		job.end();
	}
}
