/*
 * A JLabel that carries a ClassDefinition and its name, and treats any object whose toString()
 * matches its label text as equal. When focus is set, paint draws an XOR focus rectangle inside
 * the label's bounds.
 */
package com.novell.admin.snapins.creator;

import com.novell.admin.ns.ClassDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * The CreatorListNode is a simple implentation of a JLabel which contains some extra methods.
 */
public class CreatorListNode extends JLabel {

	private boolean focus = false;

	private ClassDefinition classDef;
	private String classDefName;

	/**
	 * The argument must not be null, since its toString() is called; equality depends on the text
	 * alone, not on classDef.
	 */
	public boolean equals(Object o) {

		boolean rv = false;

		if(this.getText().equals(o.toString())) {
			rv = true;
		}
		return rv;
	}

	public String toString() {

		return this.getText();
	}


	public ClassDefinition getClassDef() {

		return classDef;
	}

	public String getClassDefName() {

		return classDefName;
	}


	/** Set whether the focus rectangle is drawn.*/

	public void setFocus(boolean f) {

		focus = f;
	}

	public void paint(Graphics g) {

		super.paint(g);

		if(focus) {

			Dimension d = this.getSize();

			g.setXORMode(Color.black);
			// The rectangle is inset 2 pixels on each side: a 100x20 label gets a rectangle at
			// (2,2) that is 96 wide and 16 high.
			g.drawRect(2, 2, d.width - 4, d.height - 4);
		}

	}

	public CreatorListNode() {
	}

	/**
	 * cd must not be null, because its name is read here and cached for getClassDefName().
	 */
	public CreatorListNode(String s, Icon ic, ClassDefinition cd) {

		super(s, ic , JLabel.LEFT);
		classDef = cd;
		classDefName = cd.getName();
	}


}
