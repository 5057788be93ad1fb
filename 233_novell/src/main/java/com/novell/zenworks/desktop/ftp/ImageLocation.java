/*
 * Loads the application's icons from the classpath into public static fields that other classes
 * read directly. The constructor has to run before those fields are used, and each call loads
 * every icon again.
 */
package com.novell.zenworks.desktop.ftp;

import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLocation{

	private String imagesLocation = "/com/novell/zenworks/desktop/images/";
	public static ImageIcon propertiesIcon;
	public static ImageIcon renameIcon;
	public static ImageIcon deleteIcon;
	public static ImageIcon cutIcon;
	public static ImageIcon copyIcon;
	public static ImageIcon pasteIcon;
	public static ImageIcon helpIcon;
	public static ImageIcon fileIcon;
	public static ImageIcon folderIcon;
	public static ImageIcon dirUPIcon;
	public static ImageIcon openIcon;
	public static ImageIcon openWithIcon;	
	public static ImageIcon fileTransferIcon;
	public static ImageIcon newFolderIcon;

	public ImageLocation(){

		propertiesIcon = getIcon("properties.GIF");
		openIcon = getIcon("Open24.gif");
		openWithIcon = getIcon("Openwith24.GIF");
		renameIcon = getIcon("rename.GIF");
		deleteIcon = getIcon("Delete.gif");
		cutIcon = getIcon("Cut24.gif");
		copyIcon = getIcon("Copy24.gif");
		pasteIcon = getIcon("Paste24.gif");
		helpIcon = getIcon("Help24.gif");
		fileIcon = getIcon("file16.gif");
		folderIcon = getIcon("folder16.gif");
		dirUPIcon = getIcon("OneLevelUp.gif");
		fileTransferIcon = getIcon("FileTransfer.gif");
		newFolderIcon = getIcon("newFolder.GIF");

	}
	
	public ImageIcon getIcon(String filename){

		String completeFileName = imagesLocation + filename;
		// The leading slash makes getResource resolve the path from the classpath root instead of
		// from this class's package.
		URL imgURL = getClass().getResource(completeFileName);
		// When the resource is missing, an error line is printed and null is returned, and the
		// constructor stores that null in the matching static field.
		if (imgURL != null) {
		return new ImageIcon(imgURL);
		} else {
			System.err.println(Bundle.getStrValue("Key_String_Error_In_Loading_Images")+completeFileName);
			return null;
    			}

	}

}
