package com.novell.application.console.widgets;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class shows two scrolled textareas for viewing and editing purposes.
 * The scrollbars are synchronized so that the textareas scroll in unison.
 */
public class NDualScroller extends JPanel implements AdjustmentListener {
	private JTextArea       leftTA;
	private JScrollPane     leftScroller;
	private JScrollBar      leftVBar;
	private JScrollBar      leftHBar;
	private JTextArea       rightTA;
	private JScrollPane     rightScroller;
	private JScrollBar      rightVBar;
	private JScrollBar      rightHBar;

	private boolean     editable = false;

	/**
	 * Replaces the whole left text. The right side is not resized or rescrolled here.
	 */
	public void setLeftText (String content) { leftTA.setText (content); }
	public void appendLeftText (String content) { leftTA.append (content); }

	public void setRightText (String content) { rightTA.setText (content); }
	public void appendRightText (String content) { rightTA.append (content); }

	/**
	 * Sets both TextAreas to the given editing mode.  The colors of the TextAreas follow this mode
	 * when the panel is painted: read-only areas take the color of the dialogs, editable areas the
	 * window colors.
	 */
	public void setEditable (boolean editable) {
		// Both areas always share one editing mode. The flag is stored so paint can pick the
		// colors.
		leftTA.setEditable (editable);
		rightTA.setEditable (editable);
		this.editable = editable;
	}

	public void setEnabled (boolean enabled) {
		leftTA.setEnabled (enabled);
		rightTA.setEnabled (enabled);
	}

	/**
	 * The size is fixed at 600 by 300 whatever the content. The preferred size is the same value.
	 */
	public Dimension getMinimumSize () { return new Dimension (600, 300); }
	public Dimension getPreferredSize () { return (getMinimumSize ()); }

	public void paint (Graphics g) {
		// The colors are reset on every paint, before the children are painted, so they always
		// follow the current editable flag.
		if (!editable) {
			leftTA.setBackground (widgets.bgColor);
			leftTA.setForeground (SystemColor.controlText);
			rightTA.setBackground (widgets.bgColor);
			rightTA.setForeground (SystemColor.controlText);
		} else {
			leftTA.setBackground (SystemColor.window);
			leftTA.setForeground (SystemColor.windowText);
			rightTA.setBackground (SystemColor.window);
			rightTA.setForeground (SystemColor.windowText);
		}

		super.paint (g);
	}

	/**
	 * This method will get triggered whenever you drag a scrollbar, and mirrors the new position
	 * onto the matching scrollbar of the other textarea.
	 */
	public void adjustmentValueChanged (AdjustmentEvent e) {
		// Compares by identity against the four stored scrollbar handles.
		Object sb = e.getSource ();

		// The left scrollbars drive the positions of the right ones.
		if (sb == leftVBar) { rightVBar.setValue (leftVBar.getValue ()); }
		else if (sb == leftHBar) { rightHBar.setValue (leftHBar.getValue ()); }
		// The right horizontal bar drives the left one.
		else if (sb == rightHBar) { leftHBar.setValue (rightHBar.getValue ()); }
		// The right vertical bar is not listened to, so it is never the source here.
	}

	/**
	 * This method is a support method for loading files.  The whole file is read into memory,
	 * one line at a time.
	 */
	private String readFile (File f) throws FileNotFoundException, IOException {
		// readLine drops each line terminator and one "\n" is appended per line. So CRLF input
		// becomes LF, a last line without a terminator gains one, and an empty file gives "".
		StringBuffer sb = new StringBuffer ();

		// FileReader decodes with the platform default charset.
		BufferedReader in = new BufferedReader (new FileReader (f));
		String inputLine;

		while ((inputLine = in.readLine ()) != null)
			sb.append (inputLine + "\n");
		in.close ();

		return (sb.toString ());
	}

	/**
	 * Here is where we build this beast.
	 */
	public NDualScroller () {
		// One row and two columns with no gaps, so each pane gets half the width.
		super (new GridLayout (1, 2, 0, 0));

		leftTA = new JTextArea ();
		// Only the left pane shows a vertical bar, and it scrolls both panes.
		leftScroller = new JScrollPane (leftTA, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		leftVBar = leftScroller.getVerticalScrollBar ();   // get a handle to the vertical scrollbar
		leftVBar.addAdjustmentListener (this);
		leftHBar = leftScroller.getHorizontalScrollBar (); // get a handle to the horizontal scrollbar
		leftHBar.addAdjustmentListener (this);

		rightTA = new JTextArea ();
		// The right vertical bar is never shown. Its handle is kept so the left bar can set its
		// value, and no listener is added to it.
		rightScroller = new JScrollPane (rightTA, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		rightVBar = rightScroller.getVerticalScrollBar ();   // get a handle to the vertical scrollbar
		rightHBar = rightScroller.getHorizontalScrollBar (); // get a handle to the horizontal scrollbar
		// Both horizontal bars drive each other. Setting a bar to the value it already has fires
		// no further event, so the mirroring stops after one step.
		rightHBar.addAdjustmentListener (this);

		add (leftScroller);
		add (rightScroller);

		// Called after the areas exist, so both start read-only.
		setEditable (false);
	}

	/**
	 * This constructor initializes the textareas with the content that you would add.
	 */
	public NDualScroller (String lContent, String rContent) {
		// Builds the panes first, so the setters have text areas to fill.
		this ();

		setLeftText (lContent);
		setRightText (rContent);
	}

	public NDualScroller (File f1, File f2) throws FileNotFoundException, IOException {
		this ();

		setLeftText (readFile (f1));
		setRightText (readFile (f2));
	}


	/** The left and the right text area, for relating labels to them. */
	public JTextArea getTextArealeft()
	{
		return leftTA;
	}

	public JTextArea getTextArearight()
	{
		return rightTA;
	}
}
