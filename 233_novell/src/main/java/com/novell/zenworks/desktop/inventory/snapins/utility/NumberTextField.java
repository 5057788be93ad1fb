package com.novell.zenworks.desktop.inventory.snapins.utility;

import javax.swing.JTextField;

/**
 * NumberTextField
 *
 * DESCRIPTION: Simply a text field with its associated plain document 
 * model to restrict to just numbers.
 * 
 */
public class NumberTextField extends JTextField
{
	/**
	 * Initial length for GUI
	 */
    private final static int LENGTH = 15;

    // Constructors
    public NumberTextField()
	{
		// A null text starts the field empty.
		this(null);
	}

    /**
     * Installing NumberPlainDocument as the model makes every insert go through its digit check.
     */
    public NumberTextField(String text)
	{
		// 15 columns wide, create NumberPlainDocument
		super(new NumberPlainDocument(), text, LENGTH);
	}
}
