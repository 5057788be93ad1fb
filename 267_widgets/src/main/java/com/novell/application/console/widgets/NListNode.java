package com.novell.application.console.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A JLabel used as a list element. Equality is based on the label text, and toString returns that
 * text, which is what sorting, searching and the automation commands compare.
 */
public class NListNode extends JLabel {

	private boolean focus = false;
	
	/** Default constructor for the NListNode class.*/
	public NListNode() {
		super();
	}

	public NListNode(String inStr) {
		super(inStr, SwingConstants.LEFT);      
	}

	public NListNode(String inStr, int inAlignment) {
		super(inStr, inAlignment);
	}

	public NListNode(String inStr, Icon inIcon, int inAlignment) {
		super(inStr, inIcon, inAlignment);
	}

	public NListNode(String inStr, Icon inIcon) {
		super(inStr, inIcon, SwingConstants.LEFT);
	}

	/**
	 * Compares nodes by their label text.
	 * @param anObject The object whose string form is compared.
	 */
	public boolean equals(Object anObject) {
		// A null argument throws a NullPointerException. Anything whose toString equals the text
		// counts as equal, including a plain String.
		if (getText().equals(anObject.toString())) {
			return true;
		} 
		return false;
	}

	public String toString() {
		return this.getText();
	}

	/** 
	 * Sets whether a rectangle is painted around the node to show "focus".
	 */
	public void setFocus(boolean _focus) {
		focus = _focus;
	}
	public void paint(Graphics g) {
		super.paint(g);
		if (focus) {
			Dimension size = getSize();
			// XOR mode draws the focus rectangle so it stays visible against both light and dark
			// backgrounds.
			g.setXORMode(Color.black);
			g.drawRect(2, 2, size.width - 4, size.height - 4);
		}
	}
}
