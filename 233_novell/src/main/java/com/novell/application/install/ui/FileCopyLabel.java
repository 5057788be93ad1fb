package com.novell.application.install.ui;

import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * <p>
 * A label that displays a string of text that can be rather lengthy.
 * </p>
 * <p>
 * During the copy operation it is usually necessary to display the file name currently being copied.
 * In some cases this is a simple name such as eDirectoryConfiguration.exe but most of the time
 * it's a rather lengthy string such as: C:\Novell\AgentInstaller\nmasvc.exe In cases such as these,
 * throwing the current file to a standard JLabel will likely wreak havoc on your UI. The string is
 * likely too long to display.
 * </p>
 */
public class FileCopyLabel extends JLabel
{

	/** The width of the component. */
	private int maxWidth = 150;

	/** File separator. */
	private String fileSep = Util.getFileSeparator();

	/** Ellipses text. */
	private String dots = "...";

	/** Ellipses length, used for calculations */
	private int dotwidth;

	/** The current font for the component. */
	private Font font;

	/** The font metrics for the component. */
	private FontMetrics fm;

	/** Initialize the class */
	public FileCopyLabel()
	{
		this("");
	}

	/**
	 * Initial string passed to the label.
	 * 
	 * @param text
	 *            The initial string to display.
	 */
	public FileCopyLabel(String text)
	{
		// findFont must run before setText, because parseString measures with fm.
		findFont();
		setText(text);
	}

	/** Utility method to find the font. */
	private void findFont()
	{
		// attempt to get the font's settings.
		font = getFont();
		// Falls back to the toolkit font when the label has none.
		if (font == null)
		{
			font = new ToolKit().getFont();
		}
		// Set the fonts
		setThisFont(font);
	}

	/**
	 * Sets the font of this component.
	 * 
	 * @param font
	 *            the desired Font for this component
	 */
	public void setThisFont(Font font)
	{
		// fm and dotwidth are recomputed so truncation measures with the new font.
		this.font = font;
		fm = getFontMetrics(font);
		dotwidth = fm.stringWidth(dots);
		super.setFont(font);
	}

	/**
	 * This method is responsible for the actual truncation of the string. It does this by looping
	 * through the string to find the correct path pieces and then it strings them all together.
	 * 
	 * @param source
	 *            the source url for the path manipulation.
	 * @param filename
	 *            the trailing part of the path that fits so far
	 * @param lenpos
	 *            length.
	 * @param subpos
	 *            length.
	 * @return the formatted string.
	 */
	private String buildString(String source, String filename, int lenpos, int subpos)
	{
		// Walks separators leftward from subpos, extending the tail while lenpos plus the ellipsis
		// plus the tail stays under maxWidth. It returns the longest fitting tail, or filename
		// unchanged. A separator at index 0 is never used.
		int start, sep;

		// define some variables
		String str;

		// logic check
		if (lenpos + dotwidth + fm.stringWidth(filename) < maxWidth)
		{
			str = "";
			sep = source.lastIndexOf(fileSep, subpos - 1);
			if (sep > 0)
			{
				// but can you fit this in? If not, pull out all existing
				// strings.
				str = source.substring(sep);
				if (lenpos + dotwidth + fm.stringWidth(str) < maxWidth)
				{
					// yea, so add it to the stack to process
					filename = str;
					// start equals sep, so the next call searches left of this separator.
					start = source.lastIndexOf(fileSep, subpos - 1);
					if (lenpos + dotwidth + fm.stringWidth(filename) < maxWidth)
					{
						// lets see if we can handle another piece.
						filename = buildString(source, filename, lenpos, start);
					}
				}
			}
		}
		return filename;
	}

	/**
	 * Most of the time, trees are of the form: <i>&lt;protocol&gt;://&lt;path&gt;</i>. Every one of
	 * these <i>&lt;protocol&gt;://</i> moniker requires a reference to get at the
	 * <i>&lt;path&gt;</i>. This method is responsible for retriving the path contained within the
	 * string.
	 * 
	 * @param source
	 *            the string to strip of the protocol type
	 * @return The string with nothing but file data.
	 */
	private String removeJNDI(String source)
	{

		String protocolID, str;

		String testSource = source;
		int lestpos;

		// Check to see is there is a protocol reference.
		for (int i = 0; i < implIDs.length; i++)
		{
			// grab the current one to process.
			protocolID = implIDs[i];
			lestpos = testSource.indexOf(protocolID);
			if ((lestpos != -1) && (lestpos + protocolID.length() < testSource.length()))
			{
				// pull the namespace protocol reference.
				str = testSource.substring(0, lestpos);
				str += testSource.substring(lestpos + protocolID.length());
				testSource = str;
				break;
			}
		}
		return testSource;
	}

	/**
	 * Data string used for replacement if the input is larger than the parent component can
	 * display.
	 * 
	 * @param source
	 *            The source string to handle
	 * @return The fixed string for display.
	 */
	private String parseString(String source)
	{
		// null and one-character strings are returned unchanged.
		if (source != null && source.length() > 1)
		{
			// temp string variables
			StringBuffer sb = new StringBuffer();
			// counter variables
			int startpos = 0, sep = 0, endpos = 0;

			// see if full string fits.
			if (fm.stringWidth(source) <= maxWidth)
			{
				// Yea, it fits. No mods required.
				return source;
			}
			// remove any namespace protocol
			String testSource = removeJNDI(source);
			// see if it fits atleast.
			if (fm.stringWidth(testSource) <= maxWidth)
			{
				return testSource;
			}
			// if the separator is a backslash, replace each "/" with a "\"
			if (fileSep.equals("\\"))
			{
				testSource = testSource.replace('/', '\\');
			}
			// check for first separator index
			startpos = 0;
			sep = testSource.indexOf(fileSep);
			if (sep < 0)
			{
				// string cannot be shrunk.
				return testSource;
			}
			// check for last separator
			endpos = testSource.lastIndexOf(fileSep);
			if (sep >= endpos)
			{
				return testSource;
			}
			// pull the front piece of the string.
			// used frequently later
			String startString = testSource.substring(startpos, sep + 1);
			// find the 2nd instance of separator.
			startpos = testSource.indexOf(fileSep, startString.length() + 1);
			// pull out the urls filename string.
			String endString = testSource.substring(endpos);
			// we have our 2 dummy strings
			// check to see is we have a middle section.
			if (startpos >= endpos || startpos < 0)
			{
				// empty middle section
				return testSource;
			}
			else
			{
				// current real length.
				int checklength1 = fm.stringWidth(testSource.substring(0, startpos));
				// go see pull the matching strings that fit.
				String temp = buildString(testSource, endString, checklength1, endpos);
				sb.append(startString);
				sb.append(dots);
				sb.append(temp);
				return sb.toString();
			}

		}
		else
		{
			return source;
		}
	}

	/**
	 * Sets the file separator. Default is the value of Util.getFileSeparator().
	 * 
	 * @param newSep
	 *            the separator to use.
	 */
	public void setSeparator(String newSep)
	{
		// Affects only later setText calls; the current text is not reshortened.
		fileSep = newSep;
	}

	/**
	 * Ellipses. Default value is "...". However, you can use this method to set something specific.
	 * 
	 * @param str
	 *            The the string to replace the truncation location.
	 */
	public void setDots(String str)
	{
		// Affects only later setText calls; the current text is not reshortened.
		dots = str;
		dotwidth = fm.stringWidth(dots);
	}

	/**
	 * Updates the component by painting it directly, without clearing first.
	 * 
	 * @param g
	 *            Graphics context
	 */
	public void update(Graphics g)
	{
		// Paints without clearing the background first.
		paint(g);
	}

	/**
	 * Paint the component. Overriden to set the width value.
	 * 
	 * @param g
	 *            Graphics context
	 */
	public void paint(Graphics g)
	{
		// Truncation happens only in setText. A new width therefore applies from the next setText,
		// and text set before the first paint uses 150.
		maxWidth = getSize().width;
		super.paint(g);
	}

	/**
	 * Set the label.
	 * 
	 * @param str
	 *            text of the label to set
	 */
	public void setText(String str)
	{
		super.setText(parseString(str));
	}

	/** Protocol list that requires processing. */
	protected static String[] implIDs = new String[] {

	"file:///", "netware://Servers", "Servers/",

	"netware://Trees", "Trees/", "netware://",

	"http://" };

} // end of class
