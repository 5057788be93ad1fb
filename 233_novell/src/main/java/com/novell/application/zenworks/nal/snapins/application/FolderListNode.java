/*
 * Represents an application folder as a list entry, either a custom folder or one linked to
 * another folder. The entry's label text serves as its name. The icon follows the type and is
 * reset whenever the type changes. getFlags packs the app-launcher and start-menu choices into bit
 * flags.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

public final class FolderListNode extends NListNode
{
	public static final int TYPE_CUSTOM = 0;
	public static final int TYPE_LINKED = 1;
	private int type;
	private String name;
	private String linkedFolderName;
	private int linkedIndex;
	private boolean appLauncher;
	private boolean startMenu;
	private final String LINKED_TO = application.getString("ID_linkedToKey");
	private final String CUSTOM_FOLDER = application.getString("ID_customFolderLabelKey");


	public FolderListNode(int inType, 
		String labelName,
		String inLinkedFolderName,
		int index,
		boolean inAppLauncher,
		boolean inStartMenu)
	{
		super(labelName);
		type = inType;
		linkedFolderName = inLinkedFolderName;
		linkedIndex = index;
		appLauncher = inAppLauncher;
		startMenu = inStartMenu;
		if (type == TYPE_CUSTOM)
			setIcon(NALCommonUI.getImageIcon("Folder.gif"));
		else
			setIcon(uicommon.getImageIcon("App_Folders.gif"));
	}

	/**
	 * Reads the label text of the list node, not the name field.
	 */
	public String getName()
	{
		return this.getText();
	}
	public void setName(String name)
	{
		this.setText(name);
	}

	public int getType()
	{
		return type;
	}
	/**
	 * Any type other than TYPE_CUSTOM gets the linked-folder icon.
	 */
	public void setType(int inType)
	{
		type = inType;
		if (type == TYPE_CUSTOM)
			setIcon(NALCommonUI.getImageIcon("Folder.gif"));
		else
			setIcon(uicommon.getImageIcon("App_Folders.gif"));
	}

	public String getLinkedFolderName()
	{
		return linkedFolderName;
	}
	
	public void setLinkedFolderName(String name)
	{
		linkedFolderName = name;
	}

	/**
	 * Only TYPE_LINKED shows the linked folder name after the localized prefix; every other type
	 * shows the custom-folder label.
	 */
	public String getLinkedFolderDisplay()
	{
		if (type == TYPE_LINKED)
			return LINKED_TO + linkedFolderName;
		return CUSTOM_FOLDER;
	}


	public int getIndex()
	{
		return linkedIndex;
	}
	
	public void setIndex(int index)
	{
		linkedIndex = index;
	}

	public boolean isAppLauncher()
	{
		return appLauncher;
	}
	
	public void setAppLauncher(boolean applauncher)
	{
		appLauncher = applauncher;
	}

	public boolean isStartMenu()
	{
		return startMenu;
	}
	
	public void setStartMenu(boolean startmenu)
	{
		startMenu = startmenu;
	}

	/**
	 * App launcher is bit 0x1 and start menu is bit 0x4; both together give 0x5, their OR.
	 */
	public int getFlags()
	{
		if (startMenu && appLauncher)
			return 0x5;
		else if (startMenu)
			return 0x4;
		else if (appLauncher)
			return 0x1;
		else
			return 0;
	}

}
