package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

/**
 * The ascii canvas.
 *
 * A canvas that renders a visual representation of the bytes in the buffer
 * as characters. Every character is accepted as input.
 */

final
public class HexEditorAsciiCanvas extends HexEditorGridCanvas
{
	private static final int VIEW_PORT_ROWS = 10;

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

		// One padded character cell per column, matching calculateCellWidth.
		int width  = (getColumns() * (maxWidth + 2));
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
	 * Calculate the visual width of a byte character
	 */
	int calculateCellWidth(int charWidth)
	{
		return charWidth + 2;
	}

	int calculateCursorWidth(int charWidth)
	{
		// One pixel narrower than the cell so the cursor does not touch the next cell.
		return (charWidth + 2) -1;
	}

	int canvasType()
	{
		// The hex canvas returns 1 and the edit panel treats 1 as the hex canvas when choosing
		// focus.
		return 2;
	}

	boolean isValid(char character)
	{
		// Every character is accepted as input here.
		return true;
	}

	/**
	 * Constructor.
	 *
	 * @param bufferToRender The buffer we intend to render
	 */
	public HexEditorAsciiCanvas(HexEditorBuffer bufferToRender, HexEditorDisplayPanel displayPanel, boolean hasFocus)
	{
		super(bufferToRender, displayPanel, hasFocus);

		if(hasFocus) requestFocus();
	}
}
