package com.novell.utility.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 This subclass of JPopupMenu adds the getLocationRelativeToInvoker()
 method and makes the popup fit on the screen, which is not done automatically.
 */
public class JPopupMenuPlusStandAlone extends JPopupMenu{
    int origX;
    int origY;

    public void show (Component invoker,
                      int InX,
                      int InY) {
	    // The screen size is used as the fit limit, so the check assumes one screen with its
	    // origin at zero.
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension _Dimension = getSize();

		// First time it is at size 0x0. Get the preferred size.
        if (_Dimension.width == 0) _Dimension = getPreferredSize();

		// Try to fit it on the screen.
        getParent();
	    Point locationOfPopup = new Point (InX, InY);
        // The requested point is kept before any adjustment, for getLocationRelativeToInvoker().
        origX = InX;
        origY = InY;

	    if (invoker != null)
		    SwingUtilities.convertPointToScreen(locationOfPopup, invoker);
	    else
		    locationOfPopup = new Point (InX, InY);

		// See if it fits.
	    if ((locationOfPopup.x + _Dimension.width) >= screenSize.width)
	        InX -= _Dimension.width;
	    if ((locationOfPopup.y + _Dimension.height) >= screenSize.height)
	        InY -= _Dimension.height;

	    super.show(invoker, InX, InY);
    }

    /*
    Returns the point last requested in show(), before it was
    adjusted to fit on the screen.
    */

    public Point getLocationRelativeToInvoker () {
        return new Point(origX, origY);
    }
}
