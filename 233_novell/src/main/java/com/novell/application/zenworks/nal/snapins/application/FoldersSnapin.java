/*
 * A property-page snapin that, when the superclass init succeeds and isMOD() is false, loads its
 * tab, menu, name and description strings and builds a FoldersPanel on the shared info and
 * namespace object. On save, the superclass saves first; only if that succeeds does the panel run
 * syncWithOthers, under a wait cursor. A SPI failure or a veto shows a message and makes saveData
 * return false, while a namespace failure is rethrown as an AdminError.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;

public final class FoldersSnapin extends AdminPageSnapin
{

    public FoldersSnapin()
    {
    }

    /**
     * Returns false with no panel built when the superclass init fails or isMOD() is true.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        boolean done = false;

        if (super.initSnapin(info) && !isMOD())
        {
            tabName = application.getString("ID_PAGE_IDENTIFICATION");
            menuName = application.getString("ID_FOLDERS_MENU");
            snapin_name = application.getString("ID_foldersNameKey");
            snapin_description = application.getString("ID_foldersDescriptionKey");

            thePanel = new FoldersPanel(super.info, this, nsObj);
            done = true;
        }

        return done;
    }

    public boolean saveData()
    {
        boolean success;

        success = super.saveData();

        // The cursor is captured before the try so that the finally block restores it on every
        // path, including when AdminError is thrown.
        Cursor oldCursor = propertyBook.getComponent().getCursor();
        if (success)
        {
            try
            {
                propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                ((FoldersPanel)thePanel).syncWithOthers();
            }
            catch (SPIException spie)
            {
                // The superclass save has already run at this point, so false here reports only
                // that the sync failed.
                success = false;
                new NSPIExceptionMsgBox(shell, spie,
                        application.getString("ID_unableToSyncWithFolders")).setVisible(true);
            }
            catch (SnapinVetoException sve)
            {
                success = false;
                sve.printStackTrace();            
                NMsgBox box = new NMsgBox(shell.getShellFrame(), application.getString("ID_warningKey"),
                        application.getString("ID_syncWithFoldersVetoed"), 3);
                box.show();
            }
            catch (NamespaceException ne)
            {
                ne.printStackTrace();
                throw new AdminError(1, this.getClass().getName());
            }
            finally
            {
                propertyBook.getComponent().setCursor(oldCursor);
            }

        }

        return success;
    }

    public void showHelp()
    {
        shell.launchHelp("novellzfdappman", "idfold", this.shell.getShellFrame());
    }
}
