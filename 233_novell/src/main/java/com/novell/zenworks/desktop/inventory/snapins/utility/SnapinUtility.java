package com.novell.zenworks.desktop.inventory.snapins.utility;

import com.novell.application.console.snapin.Shell;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Helper class containing utility methods.
 */

public class SnapinUtility 
{
        
	/**
	 * Return the appropraite ResourceBundle object for all the
	 * resources in the inventory reports snapins.  Even in the 
	 * event the resources could not be loaded, the exception is
	 * caught within this method and a null object is returned.
	 *
	 * @return  the ResourceBundle object
	 */
        public static ResourceBundle getResourceBundle()
	{
		// The bundle is loaded once and cached; a failed load leaves it null, so the next call
		// tries again.
		if (m_resources==null)
		{
			try
            {
				m_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
			}
			catch(MissingResourceException e)
            {
				// On a missing bundle the method returns null, and callers that use the result
				// without checking will fail then.
				if ( DEBUG ) System.out.println("Resource bundle not found");
			}
		}
		return m_resources;
	}

	/**
	 * Launches a help window for the given container.
	 * Does nothing if any argument is null.
	 * @param helpName  The name of the help set
	 * @param helpTopic The topic for which help is launched.
	 * @param shell     The shell object, to be used to pass the information on
	 * @param parent    The window container to launch the help
	 */
        public static void launchHelp(String helpName, String helpTopic, Shell shell, Window parent)
	{
		// Any null argument makes this a silent no-op rather than an error.
		if ( ( helpName==null ) || 
			 ( helpTopic==null ) || 
			 ( shell==null ) || 
			 ( parent==null ) )
		{
			return;
		}
		shell.launchHelp(helpName, helpTopic, parent);
	}

	/**
	 * Helper method for adding a component to a Container with GridBagLayout 
	 * @param cont        Container to add to
	 * @param comp        the component to be added
	 * @param constr      a reused GridBagConstraints
	 * @param x           the grid along the x-axis
	 * @param y           the grid along the y-axis
	 * @param width       the grid width
	 * @param height      the grid height
	 * @param weightx     the horizontal weight
	 * @param weighty     the vertical weight
	 * @param fill        the fill mode
	 * @param anchor      the anchor
	 * @param insets      the insets
	 * @return      true for success
	 *              false for failure
	 */
	public static boolean addComponent( Container cont,
                                        Component comp,
                                        GridBagConstraints constr,
                                        int x, 
										int y, 
										int width, 
										int height, 
										double weightx,
                                        double weighty,
                                        int fill,
                                        int anchor,
                                        Insets insets)
	{
		// Any exception, such as a container whose layout is not GridBagLayout or a null argument,
		// is caught and reported only as false.
		boolean success = false;		

		try
        {
			LayoutManager lm = cont.getLayout();

			// The constraints object is overwritten and may be reused across calls, since
			// setConstraints keeps its own copy.
			constr.gridx = x;
			constr.gridy = y;
			constr.gridwidth = width;
			constr.gridheight = height;
			constr.weightx = weightx;
			constr.weighty = weighty;
			constr.fill = fill;
			constr.anchor = anchor;
			constr.insets = insets;
			((GridBagLayout)lm).setConstraints(comp,constr);
			cont.add(comp);
			success = true;
		}
		catch(Exception e)
        {
			success = false;
		}
		return success;
	}

	/**
	 * Shows a wait cursor over the frame, and the empty mouse and key listeners on the glass pane
	 * swallow input so the window below ignores clicks and keys.
	 */
	public static final JPanel showWaitCursor(JFrame parent)
	{
		JPanel glass = (JPanel)parent.getGlassPane();

		// Each call adds another pair of listeners, and hideWaitCursor does not remove them.
		glass.addMouseListener(new MouseAdapter(){});
		glass.addKeyListener(new KeyAdapter(){});
		glass.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
		glass.setVisible(true);
		return glass;
	}

	/**
	 * Same as the JFrame version, for dialogs.
	 */
	public static final JPanel showWaitCursor(JDialog parent)
	{
		JPanel glass = (JPanel)parent.getGlassPane();

		glass.addMouseListener(new MouseAdapter(){});
		glass.addKeyListener(new KeyAdapter(){});
		glass.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
		glass.setVisible(true);
		return glass;
	}

	/**
	 * Hiding the glass pane restores the normal cursor and lets input reach the window again.
	 */
	public static final void hideWaitCursor(JPanel glass)
	{
		glass.setVisible(false);
	}

	private static boolean DEBUG = false;

	private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.utility.UtilityResources";
        private static ResourceBundle m_resources = null;

}
