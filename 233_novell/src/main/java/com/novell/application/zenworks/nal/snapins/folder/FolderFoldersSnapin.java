/*
 * Adds a folders property page to folder objects and saves its panel. Initialisation sets the page
 * captions and builds the panel, but only when the base class accepts the object and `isMOD()` is
 * false. On save, the base class writes first, and only after that succeeds is the panel
 * synchronised with other objects. A wait cursor is shown while that runs. Sync failures become a
 * dialog and a false result, or are raised as an `AdminError`.
 */
package com.novell.application.zenworks.nal.snapins.folder;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.io.IOException;

public final class FolderFoldersSnapin extends AdminPageSnapin 
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		// Both conditions must hold. Otherwise no panel is created and the page is rejected.
		if (super.initSnapin(info)&&(!isMOD()))
		{
			super.tabName = application.getString("ID_foldersCaption");
			super.menuName = application.getString("ID_foldersCaption");
			super.snapin_name = application.getString("ID_folderFoldersNameKey");
			super.snapin_description = application.getString("ID_folderFoldersDescriptionKey");
			super.thePanel = new FolderFoldersPanel(super.info, this, super.nsObj);

			return true;
		}
		
		return false;
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.snapins.AdminPageSnapin#saveData()
	 */
	public boolean saveData()
	{
		// The base save must succeed first. A failed base save skips synchronisation and is
		// returned as is.
		boolean success = super.saveData();
		// The current cursor is kept so the finally block can put it back after the wait cursor,
		// on every path.
		Cursor cursor = super.propertyBook.getComponent().getCursor();
		if(success)
		{
			try
			{
				super.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				((FolderFoldersPanel) (super.thePanel)).syncWithOthers();
			}
			catch(SPIException spie)
			{
				// A directory error during synchronisation cancels the save result and is shown to
				// the user instead of being thrown.
				success = false;
				new NSPIExceptionMsgBox(super.shell, spie,
						application.getString("ID_unableToSyncWithApps")
						).setVisible(true);
			}
			catch(NamespaceException ne)
			{
				ne.printStackTrace();
				// Namespace and component-creation failures are not recovered here. They become
				// `AdminError` with codes 1 and 2 respectively.
				throw new AdminError(1, this.getClass().getName());
			}
			catch(SnapinVetoException sve)
			{
				// A vetoed synchronisation also turns the result false and shows a warning dialog.
				success = false;
				sve.printStackTrace();
				NDialog errDlg = new NMsgBox(
						super.shell.getShellFrame(),
						application.getString("ID_warningKey"),
						application.getString("ID_syncWithAppsVetoed"),
						3
				);
				
				errDlg.show();
			}
			catch(ComponentCreationException cce)
			{
				cce.printStackTrace();
				throw new AdminError(2, this.getClass().getName());
			}
			catch(IOException e)
			{
				// An I/O failure is only printed, so `success` keeps its true value.
				e.printStackTrace();
			}
			finally
			{
				super.propertyBook.getComponent().setCursor(cursor);
			}
		}
		
		return success;
	}	

	public void showHelp()
	{
		super.shell.launchHelp("novellzfdappman", "foldfolder", super.shell.getShellFrame());
	}
}
