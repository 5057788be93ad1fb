/*
 * Loads the console's icons as classpath resources from one fixed images folder and publishes them
 * through static fields. Creating an instance fills every field, so an ImageLocation must be
 * constructed before any icon is read. Until then each field is null, and any image that cannot be
 * found also leaves its field null.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLocation
{
// location of images...
private String imagesLocation = "/com/novell/zenworks/desktop/images/";

	//ImageIcons
	public static ImageIcon workStationsIcon;
	public static ImageIcon computerIcon;
	public static ImageIcon ipIcon;
	public static ImageIcon ipxIcon;
	public static ImageIcon openIcon;
	public static ImageIcon saveIcon;
	public static ImageIcon ftpIcon;
	public static ImageIcon chatIcon;
	public static ImageIcon remoteControlIcon;
	public static ImageIcon remoteRebootIcon;
	public static ImageIcon remoteExecIcon;
	public static ImageIcon diagnosticsIcon;
	public static ImageIcon helpIcon;
	public static ImageIcon exitIcon;
	public static ImageIcon addIcon;
	public static ImageIcon modifyIcon;
	public static ImageIcon deleteIcon;
	public static ImageIcon refreshIcon;
	public static ImageIcon aboutIcon;

	//Constructor
	public ImageLocation()
	{
		// Every construction reloads all the icons and overwrites the shared static fields.
		workStationsIcon = getIcon("wrksum.gif");
		computerIcon = getIcon("Computer.gif");
		ipIcon = getIcon("wrk-ip.gif");
		ipxIcon = getIcon("wrk-ipx.gif");
		openIcon = getIcon("open.gif");
		saveIcon = getIcon("save.gif");
		ftpIcon = getIcon("FileTransfer.gif");
		chatIcon = getIcon("Chat.gif");
		remoteControlIcon = getIcon("RemoteControl.gif");
		remoteRebootIcon = getIcon("RemoteReboot.gif");
		remoteExecIcon = getIcon("RemExecute.gif");
		diagnosticsIcon = getIcon("Diagnostics.gif");
		helpIcon = getIcon("help.gif");
		exitIcon = getIcon("exit.gif");
		addIcon = getIcon("Add.gif");
		modifyIcon = getIcon("Modify.gif");
		deleteIcon = getIcon("Delete.gif");
		refreshIcon = getIcon("Refresh.gif");
		aboutIcon = getIcon("About.gif");
	}
	public ImageIcon getIcon(String iconName)
	{
		String location = imagesLocation + iconName;
		// The leading slash makes getResource resolve from the classpath root, not from this
		// class's package; a missing file gives a null URL, which is reported on stderr, and the
		// caller receives null.
		URL url = getClass().getResource(location);
		if(url != null)
		{
			return new ImageIcon(url);
		}
		else
		{
			System.err.println("Error loading images!!!");
		}
		return null;
	}
}
