/*
 * Redirects System.out and System.err into a Swing window that shows all printed text, with
 * controls to find, save, clear, print and close it. init builds the window once and installs a
 * WindowPrintStream over a WindowOutputStream. Print calls reach writeNoReturn, and println calls
 * reach write, which adds a newline. The text area is static, so all output goes to one shared
 * JTextArea, which keeps its text when the window is closed and a later init builds a new frame
 * around it. Closing by either route clears the static window field, which is what lets init run
 * again.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class WindowOut
{
	//----------------------------------------------------------------------
	static WindowOutTraceWindow window;

	//---------------------------------------------------------------------
	//  Static method
	//---------------------------------------------------------------------

	//---------------------------------------------------------------------
	public static void init()
	{
		// Repeat calls while the window is open do nothing, so the streams are replaced only once
		// per window.
		if ( window == null )
		{
			window = new WindowOutTraceWindow();
			window.setVisible( true );

			PrintStream out = new WindowPrintStream(
								new WindowOutputStream()
							   );
			// Both streams share one PrintStream, so normal and error output interleave in the
			// order they are written.
			System.setOut( out );
			System.setErr( out );
		}
	}

	@SuppressWarnings("serial")
	static class WindowOutTraceWindow extends JFrame
	{
		//-------------------------------------------------------------------
		static private JTextArea text = new JTextArea( 10, 10 );

		private int windowPosX = -1;
		private int windowPosY = -1;

		//-------------------------------------------------------------------
		//  Static Method
		//-------------------------------------------------------------------
		public static void write( String str)
		{
			//--------------------------------------------------------------
			text.append( str +"\n");

			// we should also scroll to the last line
			text.scrollRectToVisible( new Rectangle( 0, text.getHeight() - 1,1, text.getHeight() ) );

			// Only write, not writeNoReturn, refreshes the accessible name, so it holds the whole
			// text as of the last completed line.
			text.getAccessibleContext().setAccessibleName( text.getText() );

		}

		//-------------------------------------------------------------------
		public static void writeNoReturn( String str)
		{
			text.append( str );

			// we should also scroll to the last line
			text.scrollRectToVisible( new Rectangle( 0, text.getHeight() - 1,1, text.getHeight() ) );
		}


		//---------------------------------------------------------------------
		protected void processEvent( AWTEvent e)
		{
			if ( e.getID() == WindowEvent.WINDOW_CLOSING )
			{
				// Clearing the field lets the next init build a fresh window; the event is still
				// passed to the superclass afterwards.
				dispose();
				window = null;
			}
			super.processEvent( e );
		}

		public void setVisible( boolean visible )
		{
			super.setVisible( visible );
			// The location is reset to (20, 20) on every call, including when hiding.
			setLocation( 20, 20 );
		}


				//-------------------------------------------------------------------
		//  Constructor
		//-------------------------------------------------------------------
		public WindowOutTraceWindow()
		{
			super( "Output" );

			//--------------------------------------------------------------
			// create our widgets
			//--------------------------------------------------------------
			final JButton print = new JButton( "Print..." );
			NConeFactory.novellJButton( print, Loc.removeHotChar( print.getText() ), "" );

			final JButton save = new JButton( "Save" );
			NConeFactory.novellJButton( save, Loc.removeHotChar( save.getText() ), "" );

			final JButton clear = new JButton( "Clear" );
			NConeFactory.novellJButton( clear, Loc.removeHotChar( clear.getText() ), "" );

			final JButton find = new JButton( "Find" );
			NConeFactory.novellJButton( find, Loc.removeHotChar( find.getText() ), "" );

			final JTextField findText = new JTextField( 10 );
	        NConeFactory.novellJTextField( findText, Loc.removeHotChar( findText.getText() ), "" );

			final JButton close = new JButton( "Close" );
			NConeFactory.novellJButton( close, Loc.removeHotChar( close.getText() ), "" );

			final JLabel find_label = new JLabel( "Find:" );
			NConeFactory.novellJLabel( find_label, Loc.removeHotChar( find_label.getText() ), "" );

			JPanel button_panel = new JPanel();
			button_panel.setBackground( SystemColor.control );
			button_panel.add( find_label );
			button_panel.add( findText );
			button_panel.add( find );
			button_panel.add( save );
			button_panel.add( clear );
			button_panel.add( print );
			button_panel.add( close );

			getContentPane().setLayout( new BorderLayout() );
			getContentPane().add( "Center", new JScrollPane( text ) );
			getContentPane().add( "South", button_panel );

			setSize( 500, 300 );
			setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
			// Makes sure window events reach processEvent above, which handles WINDOW_CLOSING.
			enableEvents( AWTEvent.WINDOW_EVENT_MASK );

			find.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					String target = findText.getText();
					if( target != null && target.length() > 0 )
					{
						// The search starts at the caret, and select leaves the caret at the end
						// of the match, so pressing Find again moves to the next occurrence; when
						// nothing more is found the selection stays as it was.
						int pos = text.getText().indexOf( target, text.getCaretPosition() );
						if( pos != -1 )
						{
							text.select( pos, pos+target.length() );
						}
					}
				}
			} );

			clear.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					text.setText("");
				} // ActionListener.actionPerformed
			} ); // clear.addActionListener

			save.addActionListener(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
						// The chooser opens in the directory returned by ConsoleShell.getAppPath.
						String dirpath = ConsoleShell.getAppPath();
						JFileChooser f = NConeFactory.novellJFileChooser( new JFileChooser(dirpath), "", "" );
						if( f.showSaveDialog(WindowOutTraceWindow.this) == JFileChooser.APPROVE_OPTION )
						{
							File file = f.getSelectedFile();
							if( file == null )
							{
								// A cancelled dialog skips this whole block; problems here and
								// below are reported through D.out rather than a dialog.
								D.out("File returned is null");
							}
							else
							{
								try
								{
									FileWriter out = new FileWriter( file );
									// FileWriter replaces any existing file and encodes the text
									// with the platform default charset.
									out.write( text.getText() );
									out.close();
								}
								catch( IOException ioe )
								{
									D.out("Could not write file "+ file.getName() );
								}

							}
						}
					}
				}
			);

			close.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent e)
				{
					// Same effect as the close box in processEvent: the frame is disposed and init
					// may build a new one.
					WindowOutTraceWindow.this.dispose();
					window = null;
				}
			});

			print.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent e)
				{
					PrintJob printJob = getToolkit().getPrintJob( WindowOutTraceWindow.this,
																 "Debug",
																 null );
					// the print dialog was cancelled
					if ( printJob == null )
						return;

					Dimension pageDim = printJob.getPageDimension();
					// The page-break test and the footer positions use this height, which keeps 200
					// free at the bottom for the footer. For example, a 792-high page gives 592.
					pageDim.height -= 200;
					Graphics pg = printJob.getGraphics();

					String data = text.getText();

					String line = "";
					Font mainFont = new Font( "Dialog", Font.PLAIN, 18 );
					Font boldFont = new Font( "Dialog", Font.BOLD, 18 );

					// Metrics come from the window for the 18-point font, not from the printer
					// graphics, so line spacing follows screen measurements.
					FontMetrics fontInfo = getFontMetrics( mainFont );
					int descent = fontInfo.getMaxDescent();
					int lineHeight = fontInfo.getHeight();

					// fromIndex marks where the next unprinted line starts in data; yPos is the
					// running line offset below topMargin on the current page.
					int fromIndex = 0;

					int xPos = 0;
					int yPos = 0;

					int onPage = 1;

					int topMargin = 100;
					int left = 25;
					int underLineAdjust = 5;

					if ( pg != null )
					{
						pg.setFont( mainFont );

						int pos = data.indexOf( "\n", fromIndex );

						while ( pos != -1 )
						{
							// Each pass prints the text between fromIndex and the next newline as
							// one line. With a 21-high line and a page cut to 592, the break fires
							// once yPos + 121 exceeds 592, so the first page holds 22 lines, at
							// yPos 21 through 462.
							yPos += lineHeight;

							// the next line doesn't fit: write the page footer and start a new page
							if ( yPos + lineHeight + topMargin > pageDim.height )
							{
								pg.setFont( boldFont );
								// The rule rises by underLineAdjust from left to right. On a page
								// 612 wide it runs from x 25 to 612-25 = 587.
								pg.drawLine( left, pageDim.height + lineHeight + topMargin - underLineAdjust,
												 pageDim.width - left, pageDim.height + lineHeight + topMargin );
								pg.drawString( "Page: " + onPage, left, pageDim.height + lineHeight*2 + topMargin );
								pg.setFont( mainFont );

								// Disposing the page graphics ends that page; getGraphics then
								// hands out the next one.
								pg.dispose();

								// now create a new page
								pg = printJob.getGraphics();
								pg.setFont( mainFont );
								// yPos restarts and onPage counts up, so the next footer shows the
								// new page number.
								yPos = 0;
								onPage++;
							}

							line = data.substring( fromIndex, pos );
							fromIndex = pos+1;

							// replace control characters with blanks
							line = line.replace('\t',' ').replace('\r',' ').replace('\n',' ');

							// The baseline sits descent above yPos + topMargin, so the line's
							// lowest pixels end at that offset; with descent 5, a line at yPos 21
							// gets baseline 116.
							pg.drawString( line, left, yPos-descent+topMargin );

							pos = data.indexOf( "\n", fromIndex );
						}

						// The last page gets the same footer as each page break, and end then
						// finishes the whole job.
						pg.setFont( boldFont );
						pg.drawLine( left, pageDim.height + lineHeight + topMargin - underLineAdjust,
										 pageDim.width - left, pageDim.height + lineHeight + topMargin );
						pg.drawString( "Page: " + onPage, left, pageDim.height + lineHeight*2 + topMargin );

						pg.dispose();
						printJob.end();
					}
				}
			});
		}
	}

	//---------------------------------------------------------------------
	static class WindowPrintStream
						  extends PrintStream
	{
		//-------------------------------------------------------------------
		public void w( String str)
		{
			// Appends without a newline; every print overload and byte write goes through here.
			WindowOutTraceWindow.writeNoReturn( str );
		}

		//-------------------------------------------------------------------
		public void wr( String str)
		{
			// Appends and then a newline; every println overload goes through here.
			WindowOutTraceWindow.write( str );
		}

		//--------------------------------------------------------------------
		//  Constructor
		//--------------------------------------------------------------------
		public WindowPrintStream( OutputStream out )
		{
			// In init the wrapped stream is a WindowOutputStream, so output that PrintStream sends
			// to it rather than to these overrides also ends in writeNoReturn.
			super( out );
		}

		//------------------------------------------------------------------
		//  Other methods that need to be overriden
		//------------------------------------------------------------------
		public void write(int b)
		{
			// Only the low eight bits of b are kept and decoded with the default charset; 65
			// appends A in any ASCII-compatible charset.
			byte ib = (byte) b;

			byte[] ba = new byte[1];
			ba[0] = ib;
			w( new String( ba ));
		}

		public void write(byte[] buf)
		{
			w( new String( buf ) );
		}

		// print without throwing the newline character

		public void print(boolean b)
		{
			w( String.valueOf(b) );
		}

		public void print(char c)
		{
			w( String.valueOf(c) );
		}

		public void print(int i)
		{
			w( String.valueOf(i) );
		}

		public void print(float f)
		{
			w( String.valueOf(f) );
		}

		public void print(double d)
		{
			w( String.valueOf(d) );
		}

		public void print(char[] aChar)
		{
			w( String.valueOf( aChar ) );
		}

		public void print(String str)
		{
			// A null String goes to String.valueOf(Object), so printing null shows the word null.
			w( String.valueOf( str ) );
		}

		public void print(Object obj)
		{
			w( String.valueOf( obj ) );
		}

		public void println()
		{
			// The empty argument makes write add just the newline.
			wr( "" );
		}

		public void println(boolean b)
		{
			wr( String.valueOf(b) );
		}

		public void println(char c)
		{
			wr( String.valueOf(c) );
		}

		public void println(int i)
		{
			wr( String.valueOf(i) );
		}

		public void println(long l)
		{
			wr( String.valueOf(l) );
		}

		public void println(float f)
		{
			wr( String.valueOf(f) );
		}

		public void println(double d)
		{
			wr( String.valueOf(d) );
		}

		public void println(char[] aChar)
		{
			wr( String.valueOf( aChar ) );
		}

		public void println(String str)
		{
			wr( String.valueOf( str ) );
		}

		public void println(Object obj)
		{
			wr( String.valueOf( obj ) );
		}

	}

	//-------------------------------------------------------------------------
	static class WindowOutputStream extends OutputStream
	{
		public void write(int b)
		{
			byte ib = (byte) b;

			byte[] ba = new byte[1];
			ba[0] = ib;
			// Same byte handling as WindowPrintStream.write(int): one byte becomes a string
			// appended without a newline.
			WindowOutTraceWindow.writeNoReturn( new String( ba ) );
		}

		public void write(byte[] buf)
		{
			WindowOutTraceWindow.writeNoReturn( new String( buf ) );
		}

	}

}
