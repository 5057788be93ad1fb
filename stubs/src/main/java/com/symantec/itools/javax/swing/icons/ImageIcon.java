// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// an icon whose image is loaded from a location set after it is made.
package com.symantec.itools.javax.swing.icons;

import java.awt.Toolkit;
import java.net.URL;

public class ImageIcon extends javax.swing.ImageIcon
{
	public void setImageLocation(URL location)
	{
		if (location != null)
			setImage(Toolkit.getDefaultToolkit().getImage(location));
	}
}
