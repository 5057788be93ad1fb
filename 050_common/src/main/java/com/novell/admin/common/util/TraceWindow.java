/*
 * An AWT frame that shows trace output. write appends one newline-terminated line to a text area.
 * Hide, Close and Print buttons act on the window. Close and the window's close box dispose the
 * frame and clear the static D.window field, so D stops writing to it. The first show centres the
 * frame on the screen; later shows keep wherever it was moved. Print splits the text on newlines,
 * draws lines down each page, and ends every page with a rule and a page number.
 */
package com.novell.admin.common.util;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TraceWindow extends Frame {

	private TextArea text;
	/**
	 * -1 means the window has not been placed yet.
	 */
	private int windowPosX = -1;
	private int windowPosY = -1;

	public void write( String str ) {
		text.append(str + '\n' );
	}

	/* Disposes of the frame if the close window box is pressed.
	*/
	protected void processEvent(AWTEvent evt) {
		// Window events reach here because the constructor enables WINDOW_EVENT_MASK; no listener
		// is registered.
		if (evt.getID() == Event.WINDOW_DESTROY) {
			dispose();
			// D checks window for null before writing, so clearing the field stops further writes
			// to the disposed frame.
			D.window = null;
		}
		super.processEvent(evt);
	}

	public void setVisible( boolean b ) {
		Rectangle rootRect = new Rectangle();
		Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();

		// The frame is shown before positioning, because getLocationOnScreen needs a showing
		// component.
		super.setVisible(b);
		if (b == false) {
			return;
		}

		rootRect.setBounds(0,0,scrSize.width,scrSize.height);
		if (windowPosX == -1) {
			// For example, a 1920-wide screen and a 600-wide frame give (1920 - 600) / 2 = 660,
			// and min(660, 1320) keeps 660.
			windowPosX = Math.max( 0, rootRect.x + (rootRect.width - this.getSize().width) / 2);
			windowPosX = Math.min(windowPosX, scrSize.width - this.getSize().width);
		} else {
			// Later shows take the current position, so a frame the user moved stays there.
			windowPosX = this.getLocationOnScreen().x;
		}
		if (windowPosY == -1) {
			windowPosY = Math.max( 0, rootRect.y + (rootRect.height - this.getSize().height) / 2);
			windowPosY = Math.min(windowPosY, scrSize.height - this.getSize().height);
		} else {
			windowPosY = this.getLocationOnScreen().y;
		}

		this.setLocation( windowPosX, windowPosY );
		return;
	}

	public TraceWindow() {
		super("Trace");
		Button printButton= new Button("Print...");
		Button hideButton= new Button("Hide");
		Button closeButton= new Button("Close");
		Panel buttonPanel = new Panel();
		buttonPanel.setBackground(SystemColor.control);
		buttonPanel.add(printButton);
		buttonPanel.add(hideButton);
		buttonPanel.add(closeButton);

		this.setLayout(new BorderLayout());
		this.add("Center", text = new TextArea(10,10));
		this.add("South", buttonPanel);
		// The fixed 600 by 300 size overrides the 10 by 10 rows and columns given to the TextArea.
		this.setSize(600, 300);
		this.setFont(new Font("Dialog", Font.PLAIN, 12));
		this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		hideButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Hiding keeps the text; D's output path calls setVisible(true) on the next write.
				setVisible(false);
			}
		});

		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
				D.window = null;
			}
		});

		printButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				PrintJob pjob = TraceWindow.this.getToolkit().getPrintJob(TraceWindow.this, "Debug", null);
				if (pjob == null) {
					return;			// print dialog was cancelled
				}
				Dimension pageSize = pjob.getPageDimension();
				// Height is reduced by 200 before the page-break test, which leaves room below the
				// lines for the footer.
				pageSize.height -= 200;
				Graphics pg = pjob.getGraphics();
				String str = "";
				int searchFrom = 0;
				int ndx = 0;
				int lineStart = 0;
				int pageItemCount = 0;
				int pageNumber = 1;
				// yTop offsets all drawing 100 down the page, and xStart is the left margin.
				int yTop = 100;
				int xStart = 25;
				int lineUnderline = 5;
				String text = TraceWindow.this.text.getText();

				Font plainFont = new Font( "Dialog", Font.PLAIN, 18 );
				Font boldFont  = new Font( "Dialog", Font.BOLD, 18 );
				// Line metrics come from the window's font metrics for the 18-point font, not from
				// the printer graphics.
				FontMetrics fm = TraceWindow.this.getFontMetrics(plainFont);
				int incrDown = fm.getMaxDescent();
				int fontHeight = fm.getHeight();

				if (pg != null) {
					pg.setFont(plainFont);
					while ((ndx = text.indexOf("\n", searchFrom)) != -1)
					{
						// lineStart advances before drawing, so it marks the bottom of the current
						// line. With height 22 and descent 5, the first line's baseline is 22 - 5
						// + 100 = 117.
						lineStart += fontHeight;
						// A new page starts when this line plus one more would pass the reduced
						// page height.
						if ((lineStart + fontHeight) > pageSize.height)
						{
							pg.setFont(boldFont);
							pg.drawLine(xStart,
										pageSize.height - lineUnderline + fontHeight + yTop,
										pageSize.width - xStart,
										pageSize.height + fontHeight + yTop);
							pg.drawString("Page: " + pageNumber, xStart, pageSize.height + 2 * fontHeight + yTop);
							pg.setFont(plainFont);
							pg.dispose();			// Flush the current page
							pg = pjob.getGraphics(); 	// make a new page
							pg.setFont(plainFont);
							lineStart = 0;  	// Start the new page at top
							pageNumber++;
						}

						// ndx++ excludes the newline from the substring and moves the search past
						// it. The '\r' of a CRLF pair is blanked below.
						str = text.substring(searchFrom, ndx++);
						searchFrom = ndx;
						str = str.replace('\t', ' ');
						str = str.replace('\r', ' ');
						str = str.replace('\n', ' ');
						pg.drawString(str, xStart, lineStart-incrDown + yTop);
					}
					// The last page gets the same footer as the earlier ones.
					pg.setFont(boldFont);
					pg.drawLine(xStart,
								pageSize.height - lineUnderline + fontHeight + yTop,
								pageSize.width - xStart,
								pageSize.height + fontHeight + yTop);
					pg.drawString("Page: " + pageNumber, xStart, pageSize.height + 2 * fontHeight + yTop);
					pg.dispose();
					// end sends the finished job to the printer.
					pjob.end();
				}
			}
		});
	}
}
