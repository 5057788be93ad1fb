package com.novell.zenworks.desktop.inventory.snapins.utility;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * StdButton
 *
 * DESCRIPTION: Extends JButton by providing a standard size
 * taken from the utility resources, grown to fit the label.
 * 
 */
public class StdButton extends JButton
{

	/**
	 * A null command leaves JButton's default action command, which is the label.
	 */
	public StdButton(String label, String cmd)
	{

		super(label);

		m_buttonName = label;

		// Zero margins let getPreferredSize alone decide the padding around the label.
		this.setMargin(new Insets(0, 0, 0, 0));

		if (cmd != null)
		{
			this.setActionCommand(cmd);
		}
	}

	/**
	 * Return the Preferred Size attribute of this object
	 *
	 * @return     Preferred Size
	 */
	public Dimension getPreferredSize()
	{
		// The default size comes from UtilityResources; the button widens or grows taller only if
		// the label needs more than that.
		int widthDef = 0;
		int heightDef = 0;

		// A null bundle or a non-numeric value makes this method throw.
		ResourceBundle r = SnapinUtility.getResourceBundle();

		String width = r.getString(WIDTH_VALUE);

		widthDef = Integer.parseInt(width);

		String height = r.getString(HEIGHT_VALUE);

		heightDef = Integer.parseInt(height);

		FontMetrics fm = this.getFontMetrics(this.getFont());

		// Determine minimum size of text button.
		int minWidth = fm.stringWidth(m_buttonName);
		int minHeight = fm.getHeight();
		// Size the button.
		if (minWidth + 10 > widthDef)
		{
			widthDef = minWidth + 10;
		}
		if (minHeight + 10 > heightDef)
		{
			heightDef = minHeight + 10;
		}
		return new Dimension(widthDef, heightDef);
	}

	private String m_buttonName;

	private final static String WIDTH_VALUE = "STD_BUTTON_WIDTH";
	private final static String HEIGHT_VALUE = "STD_BUTTON_HEIGHT";

	/**
	 * Shows two sample buttons in a frame.
	 * @param args
	 */
	public static void main(String[] args)
	{
		JFrame f = new JFrame();

		f.setSize(400, 100);

		Container cont = f.getContentPane();
		cont.setLayout(new GridBagLayout());

		// The long label shows the growth beyond the default width and "OK" shows the default
		// size.
		StdButton b1 = new StdButton("This is a big button", "" );
		SnapinUtility.addComponent(cont, b1, new GridBagConstraints(), 0, 0, 1, 1, 0.0, 0.0,
									GridBagConstraints.NONE, GridBagConstraints.CENTER,
									new Insets( 0, 0, 0, 0 ) );

		StdButton b2 = new StdButton("OK", "" );
		SnapinUtility.addComponent(cont, b2, new GridBagConstraints(), 1, 0, 1, 1, 0.0, 0.0,
									GridBagConstraints.NONE, GridBagConstraints.CENTER,
									new Insets( 0, 0, 0, 0 ) );

		f.setVisible(true);
	}

}
