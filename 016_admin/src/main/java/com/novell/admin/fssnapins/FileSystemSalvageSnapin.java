/*
 * Salvages deleted files chosen in the deleted-files view back into the file-system container
 * selected in the tree, and keeps its menu action enabled according to the view's selection and
 * the user's add rights on that container. Init attaches the snapin to the current view as a list
 * selection listener, and shutdown detaches it. The static process method does the work for
 * execute and needs no instance. process and hasRights both write the static namespace field, and
 * the static file list is shared by every instance.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.DeletedFileInfoFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class FileSystemSalvageSnapin extends FileSystemBaseSnapin implements ListSelectionListener
{
	/**
	 * Set by Init to the current view. shutdown and both selection handlers dereference it, so
	 * Init must run first.
	 */
	DeletedFilesViewSnapin  view = null;
	/**
	 * Refreshed from the view on every list selection change, and from the current view when
	 * process runs.
	 */
	static Vector           deletedFileList;
	static FSNamespace fsns;

	protected void Init()
	{
		menuName      = FileSystem.getString("KEY_FS_SALVAGE_SNAPIN_MENU_NAME");
		toolTip       = FileSystem.getString("KEY_FS_SALVAGE_SNAPIN_TOOLTIP");
		menuLocation  = "Edit";
		snapinName    = FileSystem.getString("KEY_FS_SALVAGE_SNAPIN_NAME");
		snapinDescription  = FileSystem.getString("KEY_FS_SALVAGE_SNAPIN_DESC");
		processGif = "salvage.gif";

		// The current view must be a DeletedFilesViewSnapin or this cast throws
		// ClassCastException. The initial enabled state only looks at whether a node is selected;
		// rights are first checked on the next selection event.
		view = (DeletedFilesViewSnapin) shell.getCurrentViewSnapin();
		view.addListSelectionListener(this);
		setEnabled(view.getSelectedNode() != null);
	}

	protected void shutdown()
	{
		view.removeListSelectionListener(this);
	}

	
	/**
	 * Salvages each file selected in the current view, asking for a new name while the name is
	 * taken.
	 */
	public static void process(Shell shell)
	{
		ObjectEntry treeSelection = shell.getTreeSelection();
		ObjectEntry org = null;
		boolean refresh = false;
		
		// A tree entry from another namespace is mapped to its file-system instance. If it has
		// none, or the mapping throws, nothing is salvaged and no message is shown.
		if (!(treeSelection.getObjectType().getNamespace() instanceof FSNamespace ))
		{
			try
			{
				org = shell.mapObjectEntryToInstanceOfNamespace(treeSelection, FSNamespace.class.getName());
				if (org == null)
				{
					return;
				}
				treeSelection = org;
			}
			catch(SnapinException inner)
			{
				return;
			}
		}
		fsns = (FSNamespace)treeSelection.getObjectType().getNamespace();
		// Overwrites the shared static list with the current view's selection before the loop
		// starts.
		deletedFileList = ((DeletedFilesViewSnapin) shell.getCurrentViewSnapin()).getSelectedNodeList();

		
		try {

			for (int i = 0; i < deletedFileList.size(); i++)
			{
				fsns.getFullDirectoryPath( treeSelection );
				DeletedFileInfoFacade deletedFile = (DeletedFileInfoFacade) deletedFileList.elementAt(i);

				boolean abort = false;
				String alternateName = deletedFile.getName();
				// Ask for another name while a file with this name already exists
				while (fsns.doesExist(treeSelection, alternateName ) == true)
				{
					// The dialog answer decides the file. OK retries with the typed name, which
					// the loop condition tests again; Cancel All ends the whole run; any other
					// answer skips only this file. For example, if names a and b both exist and
					// the user enters b, the dialog appears again for b.
					SalvageFileDlg dlg = new SalvageFileDlg( shell.getShellFrame(), shell, alternateName );
					dlg.show();
					if ( dlg.isOK())
					{
						alternateName = dlg.getName();
						continue;
					}
					else if ( dlg.isCancelAll() )
					{
						// This return bypasses the refresh at the end of the method, so the files
						// salvaged earlier in this run are refreshed here instead.
						if ( refresh )
							shell.refreshCurrentTreeSelection();
						return;
					}
					else
					{
						abort = true;
						break;
					}
				}
				if (!abort) {
					fsns.salvage( treeSelection, 
					      deletedFile,  
					      alternateName );
					// Records that at least one file was restored, so the tree is refreshed once
					// at the end.
					refresh = true;
			           }
			}
		}
		catch (SnapinVetoException vex)
		{
			// A veto or SPI error leaves the loop and skips the remaining files. The refresh below
			// still runs if any file was salvaged before the failure.
			new NMsgBox(shell.getShellFrame(), FileSystem.getString("Salvage file"), FileSystem.getString("Salvage File Vetoed"), 2 ).setVisible( true );
		}
		catch (SPIException ex)
		{
			new NSPIExceptionMsgBox(shell, ex).setVisible( true );
		}
		if ( refresh )
			shell.refreshCurrentTreeSelection();
	}
	

	public void execute()
	{
		process(shell);
	}

	public void selectionChanged( ShellSelectionEvent snx )
	{
		// The action is enabled only when the view has a node selected and the user has add rights
		// on the tree selection.
		if ((view.getSelectedNode() != null) && hasRights(shell.getTreeSelection()))
		{
			setEnabled(true);
		}
		else
		{
			setEnabled(false);
		}
	}

	public void valueChanged( ListSelectionEvent event )
	{
		// Unlike selectionChanged, this checks rights only, not whether the new list selection is
		// empty.
		deletedFileList = view.getSelectedNodeList();
		this.setEnabled( hasRights(shell.getTreeSelection()));
	}

	/**
	 * Maps a non-file-system entry to its file-system instance and reports its add right. An
	 * unmappable entry or an SPIException counts as no rights. As a side effect it replaces the
	 * static namespace that process also uses.
	 */
	protected boolean hasRights(ObjectEntry container)
	{
		ObjectEntry org = null;
		if (!(container.getObjectType().getNamespace() instanceof FSNamespace ))
		{
			try
			{
				org = shell.mapObjectEntryToInstanceOfNamespace(container, FSNamespace.class.getName());

				if (org == null)
				{
					return false;
				}
				container = org;
			}
			
			catch(SnapinException inner)
			{
				return false;
			}
		}
		
		fsns = (FSNamespace)container.getObjectType().getNamespace();
		try
		{
			return ((FSRights) fsns.getObjectEffectiveRights(container)).hasAddRights();
		}
		catch (SPIException ex)
		{
			return false;
		}
	}



}
