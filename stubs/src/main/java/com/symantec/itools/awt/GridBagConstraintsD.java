// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// grid-bag constraints given in one constructor call.
package com.symantec.itools.awt;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class GridBagConstraintsD extends GridBagConstraints
{
	public GridBagConstraintsD(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty,
		int anchor, int fill, Insets insets, int ipadx, int ipady)
	{
		super(gridx < 0 ? RELATIVE : gridx, gridy < 0 ? RELATIVE : gridy, gridwidth, gridheight, weightx, weighty,
			anchor, fill, insets, ipadx, ipady);
	}
}
