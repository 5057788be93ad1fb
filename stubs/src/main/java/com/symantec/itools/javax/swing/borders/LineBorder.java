// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// a one-pixel black line border.
package com.symantec.itools.javax.swing.borders;

import java.awt.Color;

public class LineBorder extends javax.swing.border.LineBorder
{
	public LineBorder()
	{
		super(Color.black);
	}
}
