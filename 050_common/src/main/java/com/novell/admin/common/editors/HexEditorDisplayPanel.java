package com.novell.admin.common.editors;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The status bar panel
 *
 * <p>This panel displays current mode (insert, typeover or read only), offset location, and buffer size.</p>
 */

final
public class HexEditorDisplayPanel extends JPanel
{
	static final String INSERT = "Insert";
	static final String TYPE_OVER = "Typeover";
	static final String READ_ONLY = "Read";

	private String     editMode = INSERT;
	private JLabel     offsetDec;
	private JLabel     offsetHex;
	private JLabel     dataSize;
	private JLabel     mode;

	private int        offset = 0;
	private int        size;

	/**
	 * Sets the bounds of the panel.
	 *
	 * @param x     The left of the panel
	 * @param y     The top of the panel
	 * @param width The width of the panel
	 * @param height The height of the panel
	 */
	public synchronized void setBounds(int x, int y, int width, int height)
	{
		super.setBounds(x, y, width, height);
		validate();
	}

	/**
	 * Answers true if the current mode is Insert, false otherwise.
	 * 
	 * @return boolean
	 */
	boolean insertMode()
	{
		// Compares references; the mode only ever holds one of the three constants because the
		// constructor and setMode store the constant instance.
		if(editMode == INSERT)
			return true;
		else
			return false;
	}

	/**
	 * Answers true if the current mode is Typeover, false otherwise.
	 * 
	 * @return boolean
	 */
	boolean typeoverMode()
	{
		if(editMode == TYPE_OVER)
			return true;
		else
			return false;
	}

	/**
	 * Answers true if the current mode is Read Only, false otherwise.
	 * 
	 * @return boolean
	 */
	boolean readMode()
	{
		if(editMode == READ_ONLY)
			return true;
		else
			return false;
	}

	/**
	 * Set the display mode
	 */
	void setMode(String mode)
	{
		// Any other string is ignored and the mode stays as it was.
		if(mode.equals(INSERT) || mode.equals(TYPE_OVER) || mode.equals(READ_ONLY))
		{
			// The constant itself is kept so the == checks in the mode tests keep working.
			editMode = mode.equals(INSERT) ? INSERT : (mode.equals(TYPE_OVER) ? TYPE_OVER : READ_ONLY);
			// Update screen
			this.mode.setText(editMode);
		}
	}

	/**
	 * Update the data size field
	 */
	void updateDataSizeField(int size)
	{
		dataSize.setText(Integer.toString(size, 10));
		this.size = size;
	}

	/**
	 * Update the offset field
	 */
	void updateOffsetField(int offset)
	{
		offsetDec.setText(Integer.toString(offset, 10));
		offsetHex.setText(Integer.toString(offset, 16));
		this.offset = offset;
	}

	/**
	 * Update the mode field
	 */
	void updateModeField()
	{
		// If we are in insert or type over, toggle
		// else if we are in read only, leave alone
		if (editMode != READ_ONLY)
		{
			if(editMode == INSERT)
				editMode = TYPE_OVER;
			else if (editMode == TYPE_OVER)
				editMode = INSERT;
			mode.setText(editMode);
		}
	}

	/**
	 * Constructor.
	 */
	public HexEditorDisplayPanel(int size, String editMode)
	{
		super();

		this.size=size;
		// Unknown mode strings fall back to insert.
		if(editMode.equals(TYPE_OVER))
			this.editMode=TYPE_OVER;
		else if (editMode.equals(READ_ONLY))
			this.editMode=READ_ONLY;
		else
			this.editMode=INSERT;

		Font font;

		if(Toolkit.getDefaultToolkit().getScreenSize().width < ResAccess.getInt("HEX_FONT_CUTOFF"))
		{
			font = (Font)ResAccess.getObject("HEX_CANVAS_FONT_SMALL");
		}
		else
		{
			font = (Font)ResAccess.getObject("HEX_CANVAS_FONT_LARGE");
		}

		// The columns alternate caption and value, one row across gridx 0 to 7.
		GridBagLayout       bag        = new GridBagLayout();
		setLayout(bag);
		GridBagConstraints  constraint = new GridBagConstraints();
		JLabel              label;

		constraint.weightx = 1.0;
		constraint.weighty = 0.0;
		constraint.anchor = GridBagConstraints.CENTER;
		constraint.fill = GridBagConstraints.BOTH;
		constraint.gridx = 0;
		constraint.gridy = 0;
		label = new JLabel(ResAccess.getString("HEX_DATA_SIZE"), SwingConstants.RIGHT);
		bag.setConstraints(label, constraint);
		label.setFont(font);
		add(label);

		constraint.gridx = 1;
		dataSize = new JLabel(Integer.toString(size, 10), SwingConstants.LEFT);
		bag.setConstraints(dataSize, constraint);
		dataSize.setFont(font);
		add(dataSize);

		constraint.gridx = 2;
		label = new JLabel(ResAccess.getString("HEX_OFFSET_DEC"), SwingConstants.RIGHT);
		bag.setConstraints(label, constraint);
		label.setFont(font);
		add(label);

		constraint.gridx = 3;
		// Offset starts at 0 and shows in both decimal and hex.
		offsetDec = new JLabel(Integer.toString(offset, 10), SwingConstants.LEFT);
		bag.setConstraints(offsetDec, constraint);
		offsetDec.setFont(font);
		add(offsetDec);

		constraint.gridx = 4;
		label = new JLabel(ResAccess.getString("HEX_OFFSET_HEX"), SwingConstants.RIGHT);
		bag.setConstraints(label, constraint);
		label.setFont(font);
		add(label);

		constraint.gridx = 5;
		offsetHex = new JLabel(Integer.toString(offset, 16), SwingConstants.LEFT);
		bag.setConstraints(offsetHex, constraint);
		offsetHex.setFont(font);
		add(offsetHex);

		constraint.gridx = 6;
		label = new JLabel(ResAccess.getString("HEX_MODE"), SwingConstants.RIGHT);
		bag.setConstraints(label, constraint);
		label.setFont(font);
		add(label);

		constraint.gridx = 7;
		mode = new JLabel(this.editMode, SwingConstants.LEFT);
		bag.setConstraints(mode, constraint);
		mode.setFont(font);
		add(mode);
	}
}
