package com.novell.admin.common.editors;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;

/**
 * The address canvas.
 *
 * A canvas that renders a visual representation of the address of 16 byte numbers in the buffer.
 */

final
public class HexEditorAddressCanvas extends Canvas
{
	private static final int VIEW_PORT_ROWS = 10;
	private Graphics       gi;
	private Image          addressImage;
	private FontMetrics    fm;
	private Font           font;
	private int            cellHeight = 0;
	private int            columns    = 16;
	private int            index      = 0;
	private int            viewPortRows;
	private int            bufferSize;

	/**
	 * Answers the minimum dimensions of the component
	 */
	public Dimension getMinimumSize()
	{
		Font font;

		// Figure font to use
		if(Toolkit.getDefaultToolkit().getScreenSize().width < ResAccess.getInt("HEX_FONT_CUTOFF"))
		{
			font = (Font)ResAccess.getObject("HEX_CANVAS_FONT_SMALL");
		}
		else
		{
			font = (Font)ResAccess.getObject("HEX_CANVAS_FONT_LARGE");
		}
		FontMetrics fm         = super.getFontMetrics(font);
		int         maxWidth   = 0;
		int[]       charWidths = fm.getWidths();
		for(int i=0; i<charWidths.length; i++)
		{
			if(charWidths[i] >= maxWidth)
			{
				maxWidth = charWidths[i];
			}
		}

		int width  = ((columns/2) * (maxWidth));
		int height = (fm.getMaxAscent() * 2 * VIEW_PORT_ROWS) + fm.getMaxAscent();

		return new Dimension(width, height);
	}

	/**
	 * Answers the preferred dimensions of the component
	 */
	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}

	/**
	 * Paints the component using the supplied graphics context.
	 *
	 * @param graphics The graphics context to use
	 */
	public void paint(Graphics graphics)
	{
		String       address = "00000000";
		int          top     = 0;
		Rectangle    rc      = getBounds();
		int          rows;
		String       temp;
		int          left    = 0;
		int          index   = this.index;

		// Fill the background
		gi.setColor(getBackground());
		gi.fillRect(0, 0, rc.width, rc.height);

		gi.setColor(getForeground());
		// Rows left from the top index, rounded up: bufferSize 40 and index 16 give (40-1-16)/16+1
		// = 2 rows. An empty buffer at index 0 gives (-1/16)+1 = 1, so one address row still
		// shows.
		rows = (((bufferSize - 1 - this.index)/columns) + 1);
		if(rows > viewPortRows)
		{
			rows = viewPortRows;
		}
		top=cellHeight;
		for(int i=0; i < rows; i++)
		{
			// Pads the hex index to eight digits; an index needing more than eight digits keeps
			// the previous row's text.
			temp = Integer.toString(index, 16);
			if (temp.length() == 1)
				address = "0000000" + temp;
			else if (temp.length() == 2)
				address = "000000" + temp;
			else if (temp.length() == 3)
				address = "00000" + temp;
			else if (temp.length() == 4)
				address = "0000" + temp;
			else if (temp.length() == 5)
				address = "000" + temp;
			else if (temp.length() == 6)
				address = "00" + temp;
			else if (temp.length() == 7)
				address = "0" + temp;
			else if (temp.length() == 8)
				address = temp;
			// Baseline is a third of a cell above the row's bottom edge, matching cellHeight of
			// twice the max ascent.
			gi.drawString(address, left, top-(cellHeight/3));
			top+=cellHeight;
			index+=columns;
		}
		// All drawing goes to the offscreen image first and is copied in one step to avoid
		// flicker; gi exists only after setBounds has run.
		graphics.drawImage(addressImage, 0, 0, this);
	}

	/**
	 * Sets the bounds of the component.
	 *
	 * <p>Creates the address image and its memory graphics context.</p>
	 * @param x     The left of the parent
	 * @param y     The top of the parent
	 * @param width The width of the parent
	 * @param height The height of the parent
	 */
	public synchronized void setBounds(int x, int y, int width, int height)
	{
		super.setBounds(x, y, width, height);
		Dimension dimensions = getSize();

		// Create memory bitmap for the text buffer
		addressImage =createImage(getSize().width, getSize().height);
		Rectangle rc = getBounds();
		gi           = addressImage.getGraphics();

		Font font;

		// Figure font to use
		if(Toolkit.getDefaultToolkit().getScreenSize().width < ResAccess.getInt("HEX_FONT_CUTOFF"))
		{
			font = (Font)ResAccess.getObject("HEX_CANVAS_FONT_SMALL");
		}
		else
		{
			font = (Font)ResAccess.getObject("HEX_CANVAS_FONT_LARGE");
		}
		fm = gi.getFontMetrics(font);
		gi.setFont(font);
		
		cellHeight = fm.getMaxAscent() * 2;
		// Integer division drops a partly visible last row; a height under one cell gives zero
		// rows.
		viewPortRows = dimensions.height/cellHeight;
		// When a resize would show past the end, index moves back so the last row sits at the
		// bottom. With 16 columns, 10 rows and bufferSize 200: 200-160+(16-8) = 48, a multiple of
		// 16 covering rows 48..207.
		if ((index + (columns * viewPortRows) > bufferSize) && ((columns * viewPortRows) < bufferSize))
		{
			if (bufferSize % columns > 0)
			{
				// Adds the unused tail of the last row so index stays a multiple of columns.
				index = (bufferSize - (columns * viewPortRows) + (columns - (bufferSize % columns)));
			}
			else
			{
				index = (bufferSize - (columns * viewPortRows));
			}
		}
	}

	/**
	 * Paints without clearing the background first.
	 */
	public void update(Graphics graphics)
	{
		// Skips the default background clear, since paint already fills every pixel.
		paint(graphics);
	}

	/**
	 * Constructor.
	 */
	public HexEditorAddressCanvas(int bufferSize)
	{
		super();
		this.bufferSize = bufferSize;
	}

	void setBufferSize(int bufferSize)
	{
		this.bufferSize = bufferSize;
	}

	/**
	 * Update view port
	 */
	void updateViewPort(int action, int scrollBarValue)
	{
		boolean scroll = true;
		switch(action)
		{
			// Stops once index is past the last full viewport start; index only changes by whole
			// rows.
			case AdjustmentEvent.UNIT_INCREMENT : if (index > (bufferSize - (viewPortRows * columns)))
													  scroll = false;
												  else
													  index += columns;
												  break;
			case AdjustmentEvent.UNIT_DECREMENT : if (index < columns)
													  scroll = false;
												  else
													  index -= columns;
												  break;
			case AdjustmentEvent.BLOCK_DECREMENT: if (index > 0)
												  {
													  // Page up clamps at 0 rather than going negative.
													  if((index - (columns * viewPortRows)) >= 0)
														  index = index - (columns * viewPortRows);
													  else
														  index = 0;
												  }
												  else
													  scroll = false;
												  break;

			case AdjustmentEvent.BLOCK_INCREMENT: if (index < bufferSize)
												  {
													  // Pages down only while a full page still fits after
													  // the move; otherwise the view snaps to the last
													  // page below.
													  if(((index + (columns * viewPortRows))+(columns * viewPortRows)) < bufferSize)
													  { 
														  index += (columns * viewPortRows);
													  }
													  else
													  {
														  if ((columns * viewPortRows) < bufferSize)
														  {
															  // Handle the situation that the bufferSize is not evenly divisible by 16
															  if (bufferSize % columns > 0)
															  {
																  index = (bufferSize - (columns * viewPortRows) + (columns - (bufferSize % columns)));
															  }
															  else
															  {
																  index = (bufferSize - (columns * viewPortRows));
															  }
															  }
													  }
												  }
												  else
													  scroll = false;
												  break;
			// The scrollbar value is a row number; values at or past bufferSize/columns are
			// ignored.
			case AdjustmentEvent.TRACK :          if ((scrollBarValue >= 0) && (scrollBarValue < (bufferSize / columns)))
													  index = (scrollBarValue * columns);
												  else
													  scroll = false;
												  break;
		}
		// Any other action code leaves index unchanged but still repaints.
		if(scroll)
			repaint();
	}
}
