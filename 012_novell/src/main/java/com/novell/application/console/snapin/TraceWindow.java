/*
 * A trace window that collects text passed to write in a text area, with buttons to print, hide or
 * close it. Printing splits the text at newlines and draws it page by page on a print job, with a
 * rule and page number at the foot of each page. Closing, whether by the button or the window's
 * close box, disposes the frame and sets Debug.window to null, while hiding keeps it. setVisible
 * centers the window on its first showing and afterwards keeps wherever it is.
 */
package com.novell.application.console.snapin;

import com.novell.application.console.shell.Resources;
import com.novell.utility.localization.Loc;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This class implements a trace window
 */
class TraceWindow extends Frame
{
	private TextArea text;
    /**
     * A value of -1 means the window has not yet been placed; setVisible then centers it, and
     * later calls record its actual screen position instead.
     */
    private int windowPosX = -1;
    private int windowPosY = -1;

	/**
	 *Creates an instance of trace window
	 *
	 */
	public TraceWindow()
	{
		super( "Trace" );
		
		JButton print = NConeFactory.novellJButton(new JButton( "Print..." ), Loc.removeHotChar(Resources.getString("WindowPrintKey")),"");
		JButton hide = NConeFactory.novellJButton(new JButton( "Hide" ),Loc.removeHotChar(Resources.getString("WindowHideKey")),"");
		JButton close = NConeFactory.novellJButton(new JButton( "Close" ),Loc.removeHotChar(Resources.getString("WindowCloseKey")),"");
		
		JPanel buttons = NConeFactory.novellJPanel(new JPanel(),"","");
		buttons.setBackground( SystemColor.control );
		buttons.add( print );
		buttons.add( hide );
		buttons.add( close );
		
		setLayout( new BorderLayout() );
		add( "Center", text = new TextArea( 10, 10 ) );
		add( "South", buttons );
		
		setSize( 600, 300 );
		
		setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
	
	
	    // No WindowListener is added, so window events must be enabled for processEvent to receive
	    // WINDOW_CLOSING.
	    enableEvents( AWTEvent.WINDOW_EVENT_MASK );
		
		hide.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e )
			{
				setVisible( false );
			}
		} );
		
		close.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e )
			{
				// Unlike hide, this releases the frame; together with the next line it matches
				// what processEvent does on WINDOW_CLOSING.
				dispose();
				Debug.window = null;
			}
		} );

		print.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e )
			{
				PrintJob pjob;
				Graphics pg;
				
				pjob = getToolkit().getPrintJob( TraceWindow.this, "Debug", null );
				
				// The user cancelled the print dialog
				if ( pjob == null )
				{
					return;
				}
				
				Dimension pageSize = pjob.getPageDimension();
				// Reserves 200 units of the page height before lines are laid out; page
				// breaks and the footer position are based on this reduced height.
				pageSize.height -= 200;
				
				pg = pjob.getGraphics();
				
				String buffer = text.getText();
				String line = "";
				int begLineIndex=0, endLineIndex=0;
				int y = 0;
				int pageNo = 1;
				int topMargin = 100;
				int margin = 25;
				int lineThickness = 5;
				Font font = new Font( "Dialog", Font.PLAIN, 18 );
				Font numFont = new Font( "Dialog", Font.BOLD, 18 );
				FontMetrics metrics = getFontMetrics( font );
				int maxDescent = metrics.getMaxDescent();
				int lineHeight = metrics.getHeight();

				// With no graphics object nothing is drawn and the job is not ended.
				if ( pg != null )
				{
					pg.setFont( font );

					// Only text ending in a newline is printed, and write always adds one, so each
					// written line reaches the printer.
					endLineIndex = buffer.indexOf("\n",begLineIndex);

					while (endLineIndex != -1)
					{
						// y is the running line position below the top margin, advanced before
						// drawing, so the first line sits one line height down.
						y += lineHeight;
					
						// Breaks the page when the next line would pass the reduced height; e.g.
						// with height 592 and lineHeight 22 the footer rule spans 709 to 714 and
						// the page number baseline is 736.
						if ( y + lineHeight > pageSize.height )
						{
							pg.setFont( numFont );
							pg.drawLine( margin,
										pageSize.height + lineHeight + topMargin - lineThickness,
										pageSize.width - margin,
										pageSize.height + lineHeight + topMargin);
							pg.drawString (
							"Page: " + pageNo,
							margin,
							pageSize.height + (lineHeight * 2) + topMargin);
							pg.setFont( font );
							
							// Each getGraphics call begins a new page, so the finished page's
							// graphics is disposed first.
							pg.dispose();
							pg = pjob.getGraphics();
							pg.setFont( font );
							y = 0;
							pageNo++;
						}

						//Use each line in buffer string
						line = buffer.substring(begLineIndex,endLineIndex);
						begLineIndex = endLineIndex + 1;// Skip newline character

						//Strip special characters
						line = line.replace( '\t', ' ' );
						line = line.replace( '\r', ' ' );
						line = line.replace( '\n', ' ' );

						// Subtracting the max descent keeps descenders of the line inside its line
						// height.
						pg.drawString( line, margin, y - maxDescent + topMargin );
						
			            endLineIndex = buffer.indexOf("\n",begLineIndex);
					}
					
					// Draws the footer on the final page, which the loop does not do.
					pg.setFont( numFont );
					pg.drawLine(margin,
								pageSize.height + lineHeight + topMargin - lineThickness,
								pageSize.width - margin,
								pageSize.height + lineHeight + topMargin);
					pg.drawString (
						"Page: " + pageNo,
						margin,
						pageSize.height + (lineHeight * 2) + topMargin);
					
					pg.dispose();
					pjob.end();
				}
			}
		} );
	}

	/**
	 * Appends a line of text to the trace window
	 * @param outString the text to append
	 */
	public void write( String outString )
	{
		// The added newline is what print splits on, so each call prints as one line.
		text.append( outString + "\n" );
	}

    protected void processEvent(AWTEvent e) {
        if(e.getID() == WindowEvent.WINDOW_CLOSING) {
            dispose();
            Debug.window = null;
        }
        super.processEvent(e);
    }

	/**
	 * Shows or hides the window; it is centered on the screen when first shown
	 * 
	 */
	public void setVisible( boolean visible )
	{
		Rectangle parentRect        = new Rectangle();
        Dimension sizeScreen        = Toolkit.getDefaultToolkit().getScreenSize();
        
        // The window is shown before its location is read, since getLocationOnScreen needs a
        // window on screen.
        super.setVisible( visible );

        if ( !visible ) return;
        
        // Center on the whole screen
        parentRect.setBounds( 0, 0, sizeScreen.width, sizeScreen.height );

        // Center the first time, otherwise keep the current location
        if( windowPosX == -1 )
        {
        // E.g. a 1280-pixel-wide screen and 600-pixel window give (1280 - 600) / 2 = 340; the max
        // and min keep the window within the screen.
        windowPosX = Math.max( 0, parentRect.x + ( parentRect.width - getSize().width ) / 2 );
        windowPosX = Math.min( windowPosX, sizeScreen.width - getSize().width );
        }
        else
        {
            // Re-reading the current location keeps any move the user made while the window was
            // shown.
            windowPosX = getLocationOnScreen().x;
        }

        if( windowPosY == -1 )
        {
        windowPosY = Math.max( 0, parentRect.y + ( parentRect.height - getSize().height ) / 2 );
        windowPosY = Math.min( windowPosY, sizeScreen.height - getSize().height );
        }
        else
        {
            windowPosY = getLocationOnScreen().y;
        }

        setLocation( windowPosX,  windowPosY );
	}
}
