package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

/**
 * The hex canvas.
 *
 * A canvas that renders a visual representation of the bytes in the buffer
 * in Hex notation, eg.
 *
 * <p>4D 41 52 4B</p>
 *
 * <p>Only hex digits are accepted as input.</p>
 */

final
public class HexEditorHexCanvas extends HexEditorGridCanvas
{
	private static final int VIEW_PORT_ROWS = 10;

	private String characterSet = "0123456789ABCDEFabcdef";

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

		// Two padded digits per byte, matching calculateCellWidth.
		int width  = (getColumns() * ((maxWidth + 2) * 2));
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
		// A byte's cell holds two hex digits, each padded by 2 pixels: charWidth 7 gives 18.
		return (charWidth + 2) * 2;  // two padded hex digits per byte
	}

	int calculateCursorWidth(int charWidth)
	{
		// Unlike the ascii canvas, the cursor spans the full cell.
		return (charWidth + 2) * 2;
	}

	int canvasType()
	{
		return 1;
	}

	boolean isValid(char character)
	{
		// Make sure we have a valid hex character
		if(characterSet.indexOf(character) == -1)
		{
			return false;
		}
		return true;
	}

	/**
	 * Constructor.
	 *
	 * @param bufferToRender The buffer we intend to render
	 */
	public HexEditorHexCanvas(HexEditorBuffer bufferToRender, HexEditorDisplayPanel displayPanel, boolean hasFocus)
	{
		super(bufferToRender, displayPanel, hasFocus);

		if(hasFocus) requestFocus();
	}
}
