/*
 * Plugs the tracer configurator into a console shell as a menu snapin. Names and menu labels come
 * from TracerResources. getMenuItems returns a single submenu whose one item lazily creates a
 * TracerConfigurator and shows it. The frame is reused until its window is closed; the next click
 * then builds a fresh one.
 */
package com.novell.utility.trace;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu snapin that opens the TracerConfigurator.
 */
public class TracerConfiguratorSnapin
	implements MenuSnapin
{
	private Shell shell;
	JFrame frame;

	public String
	getSnapinName()
	{
		return TracerResources.getString
			("Tracer Snapin Name");
	}

	public String
	getSnapinDescription()
	{
		return TracerResources.getString
			("Tracer Snapin Description");
	}

	public boolean
	initSnapin
		(InitSnapinInfo snapinInfo)
		{
			shell = snapinInfo.getShell();

			return true;
		}

	public void
	shutdownSnapin()
	{
	}

	public JMenuItem[]
	getMenuItems()
	{
		JMenuItem[] jm = new JMenuItem[1];
		JMenu menu = new JMenu
			(TracerResources.getString
			("Tracer Snapin Menu Name"));

		JMenuItem i = new JMenuItem
			(TracerResources.getString
				("Tracer Snapin Menu Item Name")
			);
		menu.add(i);
		// JMenu extends JMenuItem, so the whole submenu fits in the one-element array.
		jm[0] = menu;

		i.addActionListener
			(new ActionListener()
			 {
				 public void actionPerformed
					 (ActionEvent event)
					 {
						 if (frame == null)
						 {
							 // A new configurator reads the current tracer and medium lists, so
							 // reopening after a close shows fresh contents.
							 frame = new TracerConfigurator();
							 frame.addWindowListener(new WindowAdapter()
										 {
											 public void windowClosing(WindowEvent e)
											 {
												 // Clearing the field makes the next menu click build
												 // a new frame instead of showing this one.
												 frame = null;
											 }
										 });

									// pack() runs only for a new frame, so a reused frame keeps
									// its size.
									frame.pack();
						 }

						 frame.setVisible(true);
					 }
			 });

		return jm;
	}

	/**
	 * Returns the menu location for the menu items provided by the snapin.
	 */
	public String getMenuLocation()
	{
		return "Tools";	
	}
}
