/*
 * Adds a submenu under the console's Tools menu and carries out its commands for the objects
 * selected in the console. getMenuItems builds the items, with two file-conversion items in a
 * nested submenu. It then calls enableMenus, which disables the items that do not fit the
 * selection's object types. Both read the MenuSnapinContext stored by initSnapin, so initSnapin
 * must run first. actionPerformed is registered on every leaf item and identifies the command by
 * comparing the event source with the stored item fields. Some commands open a dialog or wizard
 * for the selection, the GUID commands pass every selected object to ZenApp, and the conversion
 * commands prompt for a source file and a destination file.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.snapins.shared.FileConverter;
import com.novell.application.zenworks.nal.snapins.shared.InheritedAppsDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class NALMenuSnapin implements MenuSnapin, ActionListener {

    /**
     * Assigned in initSnapin. Its object collection is the current console selection, read both
     * when the menu is built and when a command runs.
     */
    private MenuSnapinContext context;
    private Shell shell;
    private JMenu menu;
    /**
     * Items are kept in fields so actionPerformed can match an event source by reference and
     * enableMenus can disable them. Each call to getMenuItems replaces all of them with new
     * instances.
     */
    private JMenuItem exportMI;
    private JMenuItem showInheritedMI;
    private JMenuItem searchAndReplaceMI;
    private JMenuItem syncGUIDMI;
    private JMenuItem generateGUIDMI;
    private JMenu fileToolsMenu;
    private JMenuItem toAXTMI;
    private JMenuItem toAOTMI;
    private JMenuItem createCDMI;

    /**
     * Get the menu items to attach to the ConsoleOne menu.
     */
    public JMenuItem[] getMenuItems() {
        menu = new JMenu();
        Loc.setText(menu, application.getString("ID_launcherToolsKey"));

        exportMI = new JMenuItem();
        Loc.setText(exportMI, application.getString("ID_exportMIKey"));
        // Every leaf item registers this snapin as its listener. actionPerformed tells the items
        // apart only by reference, so a new item also needs a field and a matching branch, or
        // clicking it does nothing.
        exportMI.addActionListener(this);
        menu.add(exportMI);

        showInheritedMI = new JMenuItem();
        Loc.setText(showInheritedMI, application.getString("ID_showInheritedMIKey"));
        showInheritedMI.addActionListener(this);
        menu.add(showInheritedMI);

        searchAndReplaceMI = new JMenuItem();
        Loc.setText(searchAndReplaceMI, application.getString("ID_searchReplaceMIKey"));
        searchAndReplaceMI.addActionListener(this);
        menu.add(searchAndReplaceMI);

        syncGUIDMI = new JMenuItem();
        Loc.setText(syncGUIDMI, application.getString("ID_syncMIKey"));
        syncGUIDMI.addActionListener(this);
        menu.add(syncGUIDMI);

        generateGUIDMI = new JMenuItem();
        Loc.setText(generateGUIDMI, application.getString("ID_generateGUIMIKey"));
        generateGUIDMI.addActionListener(this);
        menu.add(generateGUIDMI);

        // The file tools submenu has no listener of its own; only its two conversion items act.
        // enableMenus never touches this submenu or its items, so they stay enabled for any
        // selection.
        fileToolsMenu = new JMenu();
        Loc.setText(fileToolsMenu, application.getString("ID_fileToolsMenuKey"));
        menu.add(fileToolsMenu);

        toAXTMI = new JMenuItem();
        Loc.setText(toAXTMI, application.getString("ID_aotToAxtMIKey"));
        toAXTMI.addActionListener(this);
        fileToolsMenu.add(toAXTMI);

        toAOTMI = new JMenuItem();
        Loc.setText(toAOTMI, application.getString("ID_axtToAotMIKey"));
        toAOTMI.addActionListener(this);
        fileToolsMenu.add(toAOTMI);

        // Like the conversion items, the CD item is never disabled by enableMenus.
        createCDMI = new JMenuItem();
        Loc.setText(createCDMI, application.getString("ID__CreateVirtualCd"));
        createCDMI.addActionListener(this);
        menu.add(createCDMI);

        // Must run after every item exists, because it calls setEnabled on the fields. Swing
        // creates items enabled, and enableMenus only ever turns items off.
        enableMenus();

        // Only the top submenu is returned; every other item reaches the console through it.
        return new JMenuItem[] { menu };
    }

    /**
     * Return the location of the menu items.
     */
    public String getMenuLocation() {
        return "Tools";
    }

    /**
     * Return the name of this snapin.
     */
    public String getSnapinName()
    {
        return (application.getString("ID_menuSnapinName"));
    }

    /**
     * Return a description of this snapin.
     */
    public String getSnapinDescription()
    {
        return (application.getString("ID_menuSnapinDescription"));
    }

    /**
     * Initialize the snapin.
     * @param initInfo InitSnapinInfo
     * @return boolean
     */
    public boolean initSnapin(InitSnapinInfo initInfo) {
        shell = initInfo.getShell();
        // The cast assumes the console supplies a MenuSnapinContext. getMenuItems and
        // actionPerformed both dereference this field.
        context = (MenuSnapinContext) initInfo.getSnapinContext();
        return true;
    }

    /**
     * Shutdown the snapin.
     */
    public void shutdownSnapin() {
    }

    /**
     * Handle the user interaction.
     *
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();

        if (source == exportMI)
        {
            // Export, show inherited and search-and-replace act on the first selected object only.
            // enableMenus disables all three for every multi-object selection, so when they can be
            // clicked the selection holds a single object.
            new ExportWizard(shell, context.getObjectCollection().getFirstElement());
        }
        else if (source == showInheritedMI)
        {
            new InheritedAppsDlg(shell, context.getObjectCollection().getFirstElement()).show();
        }
        else if (source == searchAndReplaceMI)
        {
            new SearchAndReplaceDlg(shell, context.getObjectCollection().getFirstElement()).show();
        }
        else if (source == syncGUIDMI)
        {
            // Copies the selection into an array because NWAPPSyncGUIDs takes ObjectEntry[]. The
            // starting capacity of 10 grows as needed for larger selections.
            Vector v = new Vector(10);
            Enumeration e1 = context.getObjectCollection().elements();
            while(e1.hasMoreElements())
            v.addElement(e1.nextElement());
            ObjectEntry[] objs = new ObjectEntry[v.size()];
            v.copyInto(objs);
            try
            {
                shell.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
                // The true flag is the only argument difference from the generate branch, which
                // passes false.
                ZenApp.NWAPPSyncGUIDs(objs, true);
            }
            catch (ZenAppExceptions ex)
            {
                // ZenApp failures, SPI errors and a veto each show a dialog and then fall through
                // to the cursor reset below.
                NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), application.getString("ERROR"),
                    application.getString("ID_syncGUIDsFailedKey"), 3);
                msgBox.show();
            }
            catch (SPIException spi_ex)
            {
                NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox( shell, spi_ex,
                application.getString("ID_syncGUIDsFailedKey"));
                dialog.setVisible( true );
            }
            catch (SnapinVetoException ex)
            {
                // Tell the user the operation was vetoed.
                ex.printStackTrace();
                NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                    application.getString("ID_INFORMATION"),
                    application.getString("ID_OPERATION_VETOED"),
                    1);
                msgBox.setVisible(true);
            }
            catch (NamespaceException nex)
            {
                // AdminError must be unchecked, since actionPerformed declares no exceptions.
                // Throwing it leaves actionPerformed before the cursor reset, as does the
                // component-creation case.
                throw new AdminError(1, this.getClass().getName());
            }
            catch (ComponentCreationException cce) {
                throw new AdminError(2, this.getClass().getName());
            }
            // Runs after success and after each failure handled by a dialog, restoring the cursor
            // set before the call.
            shell.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
        }
        else if (source == createCDMI)
        {
            // Unlike the single-object dialogs, the CD wizard receives an enumeration of the whole
            // selection.
            new CDCreationWizard(shell, context.getObjectCollection().elements());
        }
        else if (source == generateGUIDMI)
        {
            // Same flow as the sync branch, but passes false and reports failures under the
            // generate-specific message key.
            Vector v = new Vector(10);
            Enumeration e1 = context.getObjectCollection().elements();
            while(e1.hasMoreElements())
            v.addElement(e1.nextElement());
            ObjectEntry[] objs = new ObjectEntry[v.size()];
            v.copyInto(objs);
            try
            {
                shell.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
                ZenApp.NWAPPSyncGUIDs(objs, false);
            }
            catch (ZenAppExceptions ex)
            {
                NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), application.getString("ERROR"),
                    application.getString("ID_generateGUIDsFailedKey"), 3);
                msgBox.show();
            }
            catch (SPIException spi_ex)
            {
                NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox( shell, spi_ex,
                application.getString("ID_generateGUIDsFailedKey"));
                dialog.setVisible( true );
            }
            catch (SnapinVetoException ex)
            {
                // Tell the user the operation was vetoed.
                ex.printStackTrace();
                NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                    application.getString("ID_INFORMATION"),
                    application.getString("ID_OPERATION_VETOED"),
                    1);
                msgBox.setVisible(true);
            }
            catch (NamespaceException nex)
            {
                throw new AdminError(1, this.getClass().getName());
            }
            catch (ComponentCreationException cce) {
                throw new AdminError(2, this.getClass().getName());
            }
            shell.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
        }
        else if (source == toAXTMI)
        {
            File f = null;
            File f2 = null;
            // getAOT keeps the prompt for the source AOT file open, and getAXT the prompt for the
            // destination. Approving with no selected file shows an error and repeats the same
            // prompt, while cancelling either dialog ends the whole command.
            boolean getAOT = true;
            boolean getAXT = true;
            while (getAOT)
            {
                // User selects the AOT file to be converted
                NalFileChooser fileOpener = new NalFileChooser(System.getProperty("user.dir") );
                fileOpener.setFileSelectionMode(JFileChooser.FILES_ONLY);
                fileOpener.addChoosableFileFilter(NALFileFilter.AOT);
                int result = fileOpener.showOpenDialog();
                if (result == JFileChooser.APPROVE_OPTION)
                {
                    f = fileOpener.getSelectedFile();
                    if (f != null)
                    {
                        getAOT = false;
                        // Built only after a source file is chosen, then reused for each retry of
                        // the inner save loop.
                        NalFileChooser fileSaver = new NalFileChooser(System.getProperty("user.dir") );
                        fileSaver.addChoosableFileFilter(NALFileFilter.AXT);
                        fileSaver.setDialogTitle(application.getString("ID_SAVE_AS_CAPTION_KEY"));
                        fileSaver.setDefaultExtension("axt");
                        while (getAXT)
                        {
                            result = fileSaver.showSaveDialog();
                            if (result == JFileChooser.APPROVE_OPTION)
                            {
                                f2 = fileSaver.getSelectedFile();
                                if (f2 != null)
                                {
                                    getAXT = false;
                                    FileConverter fc = new FileConverter(shell.getShellFrame());
                                    // Conversion runs only once both files are chosen. No result
                                    // from toAXT is checked here; FileConverter receives the shell
                                    // frame for any dialogs it shows.
                                    fc.toAXT(f.toString(), f2.toString());
                                }
                                else
                                {
                                    // No file selected; show message
                                    NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                        application.getString("ERROR"),
                                        application.getString("ID_invalidAXTFileKey"),
                                        3);
                                    msgBox.show();
                                }
                            }
                            else
                            {
                                // Cancel was pressed; get out
                                getAOT = false;
                                // Cancelling the save dialog clears both flags, so neither loop
                                // repeats and nothing is converted, even though a source file was
                                // already picked.
                                getAXT = false;
                            }
                        }
                    }
                    else
                    {
                        // No file selected; show message
                        NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                            application.getString("ERROR"),
                            application.getString("ID_invalidAOTFileKey"),
                            3);
                        msgBox.show();
                    }
                }
                else
                {
                    // Cancel was pressed; GET OUT!
                    getAOT = false;
                }
            }
        }
        else if (source == toAOTMI)
        {
            File f = null;
            File f2 = null;
            // Mirrors the AXT branch with the roles swapped. Here getAOT governs the prompt for
            // the source AXT file and getAXT the prompt for the AOT file to write.
            boolean getAOT = true;
            boolean getAXT = true;
            while (getAOT)
            {
                // User selects the AXT file to be converted
                NalFileChooser fileOpener = new NalFileChooser(System.getProperty("user.dir") );
                fileOpener.setFileSelectionMode(JFileChooser.FILES_ONLY);
                fileOpener.addChoosableFileFilter(NALFileFilter.AXT);
                int result = fileOpener.showOpenDialog();
                if (result == JFileChooser.APPROVE_OPTION)
                {
                    f = fileOpener.getSelectedFile();
                    if (f != null)
                    {
                        getAOT = false;
                        // User selects the AOT file to write
                        NalFileChooser fileSaver = new NalFileChooser(System.getProperty("user.dir") );
                        // This save chooser is limited to files, which the AXT branch's save
                        // chooser does not set.
                        fileSaver.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        fileSaver.addChoosableFileFilter(NALFileFilter.AOT);
                        fileSaver.setDialogTitle(application.getString("ID_SAVE_AS_CAPTION_KEY"));
                        fileSaver.setDefaultExtension("aot");
                        while (getAXT)
                        {
                            result = fileSaver.showSaveDialog();
                            if (result == JFileChooser.APPROVE_OPTION)
                            {
                                f2 = fileSaver.getSelectedFile();
                                if (f2 != null)
                                {
                                    getAXT = false;
                                    FileConverter fc = new FileConverter(shell.getShellFrame());
                                    // Reached only after both choosers are approved with a file.
                                    // Cancelling the save dialog ends both loops without
                                    // converting.
                                    fc.toAOT(f.toString(), f2.toString());
                                }
                                else
                                {
                                    // No file selected; show message
                                    NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                        application.getString("ERROR"),
                                        application.getString("ID_invalidAOTFileKey"),
                                        3);
                                    msgBox.show();
                                }
                            }
                            else
                            {
                                // Cancel was pressed; get out
                                getAOT = false;
                                getAXT = false;
                            }
                        }
                    }
                    else
                    {
                        // No file selected; show message
                        NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                            application.getString("ERROR"),
                            application.getString("ID_invalidAXTFileKey"),
                            3);
                        msgBox.show();
                    }
                }
                else
                {
                    // Cancel was pressed; GET OUT!
                    getAOT = false;
                }
            }
        }
    } // end actionPerformed

    /**
     * Only disables items: it starts from the enabled state Swing gives new items and turns off
     * what the selected object types do not support. Types are compared by exact name strings. The
     * conversion, file tools and CD items are never changed here.
     */
    private void enableMenus()
    {
        ObjectEntryCollection objs = context.getObjectCollection();
        if (objs.hasMultipleElements())
        {
            Enumeration e = objs.elements();
            boolean allSameType = true;
            ObjectEntry first = (ObjectEntry)e.nextElement();
            ObjectEntry temp = first;
            // Comparing each entry with the one before it is enough: if every neighbouring pair
            // matches, every entry shares the first entry's type. The first mismatch ends the
            // scan.
            while (e.hasMoreElements())
            {
                ObjectEntry next = (ObjectEntry)e.nextElement();
                if (!(temp.getObjectType().getName()).equals(next.getObjectType().getName()))
                {
                    allSameType = false;
                    break;
                }
                temp = next;
            }
            if (allSameType)
            {
                // Check first element type
                ObjectEntry obj = first;
                // A uniform selection of Application objects leaves only the two GUID items on.
                // For example, selecting two App:Application entries enables sync and generate
                // GUID and disables the other three. A uniform selection of any other type turns
                // all five off.
                if ((obj.getObjectType().getName()).equals("App:Application"))
                {
                    exportMI.setEnabled(false);
                    showInheritedMI.setEnabled(false);
                    searchAndReplaceMI.setEnabled(false);
                }
                else
                {
                    exportMI.setEnabled(false);
                    showInheritedMI.setEnabled(false);
                    searchAndReplaceMI.setEnabled(false);
                    syncGUIDMI.setEnabled(false);
                    generateGUIDMI.setEnabled(false);
                }
            }
            else
            {
                // Mixed types turn off all five selection-dependent items.
                exportMI.setEnabled(false);
                showInheritedMI.setEnabled(false);
                searchAndReplaceMI.setEnabled(false);
                syncGUIDMI.setEnabled(false);
                generateGUIDMI.setEnabled(false);
            }
        }
        else
        {
            // For one object, App:Application keeps export, search-and-replace and generate GUID
            // enabled, and User and Workstation keep only show inherited. Any other type keeps
            // none of the five; for example, a single container object leaves only the conversion
            // and CD items usable.
            ObjectEntry obj = objs.getFirstElement();
            // Enable/disable menus depending on the type of the selected object
            if ( (obj.getObjectType().getName()).equals("App:Application") )
            {
                showInheritedMI.setEnabled(false);
                syncGUIDMI.setEnabled(false);
            }
            else if ( (obj.getObjectType().getName()).equals("User") )
            {
                exportMI.setEnabled(false);
                searchAndReplaceMI.setEnabled(false);
                syncGUIDMI.setEnabled(false);
                generateGUIDMI.setEnabled(false);
            }
            else if ( (obj.getObjectType().getName()).equals("Workstation") )
            {
                exportMI.setEnabled(false);
                searchAndReplaceMI.setEnabled(false);
                syncGUIDMI.setEnabled(false);
                generateGUIDMI.setEnabled(false);
            }
            else    // OK, not User, not Workstation, not Application, so disable all
            {
                exportMI.setEnabled(false);
                showInheritedMI.setEnabled(false);
                searchAndReplaceMI.setEnabled(false);
                syncGUIDMI.setEnabled(false);
                generateGUIDMI.setEnabled(false);
            }
        }
    }
}
