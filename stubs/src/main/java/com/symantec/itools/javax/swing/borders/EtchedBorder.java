// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// an etched border.
package com.symantec.itools.javax.swing.borders;

public class EtchedBorder extends javax.swing.border.EtchedBorder
{
	public EtchedBorder()
	{
	}

	public EtchedBorder(int etchType)
	{
		super(etchType);
	}
}
