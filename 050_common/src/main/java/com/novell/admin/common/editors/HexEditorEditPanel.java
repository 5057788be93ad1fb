package com.novell.admin.common.editors;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * The editor container
 *
 * <p>The parent panel of the editor components. This panel creates
 * and positions the address canvas, the hex canvas, the ascii canvas, and the scrollbar</p>
 */
final
public class HexEditorEditPanel extends JPanel implements AdjustmentListener
{
	private HexEditorAsciiCanvas     asciiCanvas;
	private HexEditorHexCanvas       hexCanvas;
	private HexEditorAddressCanvas   addressCanvas;
	private GridBagLayout            layout;
	private GridBagConstraints       c;
	private Scrollbar                sb;
	private int                      scrollBarValue     = 0;
	private boolean                  initialFocusSet    = false;
	private HexEditor                editor;
	private int                      canvasWhichHasFocus= 1;

    /**
     * Watch for Scroller changes
     *
     * @param event a java.awt.event.AdjustmentEvent
     */
	public void adjustmentValueChanged(AdjustmentEvent event)
	{
		// The canvases move first from the current scrollbar value, then scrollBarValue records
		// it.
		updateViewPorts(event.getAdjustmentType());

		sb.setValue(sb.getValue());
	}

	/**
	 * Sets the bounds of the container.
	 *
	 * @param x     The left of the component in the parent
	 * @param y     The top of the component in the parent
	 * @param width The width of the component in the parent
	 * @param height The height of the component the parent
	 */
	public synchronized void setBounds(int x, int y, int width, int height)
	{
		super.setBounds(x, y, width, height);
		validate();
		// Full rows only; a partial final row adds one to the maximum below.
		int value = hexCanvas.getBufferSize() / hexCanvas.getColumns();

		if(!initialFocusSet)
		{
			initialFocusSet = true;
		}

		// Special case for numbers of bytes not evenly divisible by 16
		if(hexCanvas.getBufferSize() % hexCanvas.getColumns() > 0)
		{
			// Visible amount is the viewport row count, so the thumb spans one page of rows.
			sb.setValues(sb.getValue(),								// current scrollbar position
						 hexCanvas.getViewPortRows(),				// number of rows in view port
						 0,											// minimum
						 value + 1);								// maximum
		}
		else
		{
			sb.setValues(sb.getValue(),								// current scrollbar position
						 hexCanvas.getViewPortRows(),			    // number of rows in view port
						 0,											// minimum
						 value);									// maximum
		}
		// This always works out to 1, one row per arrow click.
		sb.setUnitIncrement(hexCanvas.getViewPortRows() - (hexCanvas.getViewPortRows() - 1));
		sb.setBlockIncrement(hexCanvas.getViewPortRows());
		// Restores the last stored position, since setValues may clamp it to the new range.
		sb.setValue(scrollBarValue);
	}

	HexEditor getEditor()
	{
		return editor;
	}

	/**
	 * Updates the views to the proper view port
	 *
	 * @param scrollValue The adjustment type of the scroll.
	 */
	void updateViewPorts(int scrollValue)
	{
		asciiCanvas.updateViewPort(scrollValue, sb.getValue());
		hexCanvas.updateViewPort(scrollValue, sb.getValue());
		addressCanvas.updateViewPort(scrollValue, sb.getValue());
		scrollBarValue = sb.getValue();
	}

	void repaintCanvases()
	{
		// 112 matches none of the scroll action codes, so each canvas leaves its index alone and
		// only repaints.
		asciiCanvas.updateViewPort(112, sb.getValue()); // just to repaint
		hexCanvas.updateViewPort(112, sb.getValue());
		addressCanvas.updateViewPort(112, sb.getValue());
	}

	/**
	 * Set the value of the scroller
	 *
	 * @param keyPressed the key that was pressed
	 */
	void setScrollerValue(int keyPressed)
	{
		// arrow down was pressed
		if (keyPressed == AdjustmentEvent.UNIT_INCREMENT)
		{
			scrollBarValue = sb.getValue();
			// The scrollbar clamps values that run outside its range.
			scrollBarValue++;
			sb.setValue(scrollBarValue);
		}
		// arrow up was pressed
		if (keyPressed == AdjustmentEvent.UNIT_DECREMENT)
		{
			scrollBarValue = sb.getValue();
			scrollBarValue--;
			sb.setValue(scrollBarValue);
		}
		// page up was pressed
		if (keyPressed == AdjustmentEvent.BLOCK_DECREMENT)
		{
			scrollBarValue = sb.getValue();

			// Need to handle left over
			if(scrollBarValue >= hexCanvas.getViewPortRows())
			{
				scrollBarValue = scrollBarValue - hexCanvas.getViewPortRows();
			}
			else
			{
				scrollBarValue = 0;
			}
			sb.setValue(scrollBarValue);
		}
		// page down was pressed
		if (keyPressed == AdjustmentEvent.BLOCK_INCREMENT)
		{
			scrollBarValue = sb.getValue();
			int value = hexCanvas.getBufferSize() / hexCanvas.getColumns();
			int view = hexCanvas.getViewPortRows();

			// Set the value for the scroller so it will be correct on resize
			if(scrollBarValue <= (value - view))
			{
				scrollBarValue += hexCanvas.getViewPortRows();
			}
			else
			{
				if(hexCanvas.getBufferSize() % hexCanvas.getColumns() > 0)
				{
					// bufferSize 200, 16 columns, 10 rows: value 12, so 12-10+1 = 3, the row index
					// 48/16 used by the address canvas.
					scrollBarValue = value - view + 1;
				}
				else
				{
					scrollBarValue = value - view;
				}
			}
			sb.setValue(scrollBarValue);
		}
	}

	/**
	 * Set the values of the scroller
	 *
	 * @param bufferSize The current size of the buffer.
	 */
	void setScrollerValues(int bufferSize)
	{
		int value = bufferSize / hexCanvas.getColumns();

		// Special case for numbers of bytes not evenly divisible by 16
		if(bufferSize % hexCanvas.getColumns() > 0)
		{
			sb.setValues(sb.getValue(),								// current scrollbar position
						 hexCanvas.getViewPortRows(),				// number of rows in view port
						 0,											// min
						 value + 1);								// maximum
		}
		else
		{
			sb.setValues(sb.getValue(),								// current scrollbar position
						 hexCanvas.getViewPortRows(),				// number of rows in view port
						 0,											// min
						 value);									// maximum
		}
	}

	void setAddressCanvasBufferSize(int bufferSize)
	{
		addressCanvas.setBufferSize(bufferSize);
	}

	void setCanvasFocus(int canvasToFocus)
	{
		canvasWhichHasFocus=canvasToFocus;
	}

	void setEditorFocus()
	{
		// 1 means the hex canvas; any other value means the ascii canvas.
		if(canvasWhichHasFocus == 1)
		{
			hexCanvas.setEditorFocus();
		}
		else
		{
			asciiCanvas.setEditorFocus();
		}
	}

	void shutDown()
	{
		// Stops the cursor only on the canvas recorded as focused.
		if(canvasWhichHasFocus == 1)
		{
			hexCanvas.killBlinkingCursor();
		}
		else
		{
			asciiCanvas.killBlinkingCursor();
		}
	}

	/**
	 * Constructor
	 */
	public HexEditorEditPanel(HexEditorBuffer bufferToRender, HexEditorDisplayPanel displayPanel, HexEditor editor)
	{
		super();
		this.editor = editor;

		layout      = new GridBagLayout();
		setLayout(layout);
		c           = new GridBagConstraints();
		c.anchor    = GridBagConstraints.CENTER;
		c.fill      = GridBagConstraints.BOTH;
		c.gridx     = 0;
		c.gridy     = 0;
		c.weightx   = 1.0;
		c.weighty   = 1.0;

		BorderBox addressBox = new BorderBox(this, ResAccess.getString("HEX_ADDRESS_LABEL"));
		BorderBox hexBox     = new BorderBox(this, ResAccess.getString("HEX_HEX_LABEL"));
		BorderBox asciiBox   = new BorderBox(this, ResAccess.getString("HEX_ASCII_LABEL"));

		// The address canvas keeps only the size; setAddressCanvasBufferSize must be called when
		// the buffer grows or shrinks.
		addressCanvas        = new HexEditorAddressCanvas(bufferToRender.getSize());
		layout.setConstraints(addressCanvas, c);
		addressBox.add(addressCanvas);

		// The hex canvas starts with focus and the ascii canvas without, matching
		// canvasWhichHasFocus = 1.
		hexCanvas            = new HexEditorHexCanvas(bufferToRender, displayPanel, true);
		c.gridx              = 1;
		layout.setConstraints(hexCanvas, c);
		hexBox.add(hexCanvas);

		asciiCanvas          = new HexEditorAsciiCanvas(bufferToRender, displayPanel, false);
		c.gridx              = 2;
		layout.setConstraints(asciiCanvas, c);
		asciiBox.add(asciiCanvas);

		add(addressBox);
		add(hexBox);
		add(asciiBox);

		sb=new Scrollbar(Scrollbar.VERTICAL);
		sb.addAdjustmentListener(this);
		c.gridx = 3;
		c.weightx = 0.0;           // don't stretch width of scroll bar
		layout.setConstraints(sb, c);
		add(sb);
	}

	/**
	 * Inner class to put a border around the group of components (kind of like radio buttons).
	 */
	final
    private static class BorderBox extends JPanel
    {
		private final HexEditorEditPanel editPanel;

		public Insets getInsets()
		{
			// Insets come from resources; TitledBorder does not set this panel's insets here.
			return (Insets)ResAccess.getObject("HEX_CANVAS_INSETS");
		}

		BorderBox(HexEditorEditPanel editPanel, String title)
		{
			super();

			Font font;

			this.editPanel = editPanel;

			if(Toolkit.getDefaultToolkit().getScreenSize().width < ResAccess.getInt("HEX_FONT_CUTOFF"))
			{
				font = (Font)ResAccess.getObject("HEX_CANVAS_FONT_SMALL");
			}
			else
			{
				font = (Font)ResAccess.getObject("HEX_CANVAS_FONT_LARGE");
			}
			TitledBorder border = new TitledBorder(new EtchedBorder(), title);
			border.setTitleFont(font);

			setBorder(border);
		}
	}
}
