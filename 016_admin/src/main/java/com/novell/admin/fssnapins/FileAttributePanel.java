/*
 * Shows and edits the packed flag word of a file's "File System Attributes" value as seventeen
 * check boxes: fourteen editable attribute flags and three status flags that readData disables.
 * Construction captures the object entry and its namespace. checkRights must store the effective
 * rights before readData runs, because readData disables every box when modify rights are missing.
 * readData decodes the first value component into a NWFSEntryAttribute snapshot, fills the boxes,
 * and disables options that the volume, the current flags or the file name rule out.
 * actionPerformed keeps related boxes consistent during editing, and saveData rebuilds the flag
 * word and writes it back only when something changed, also filling set and clear masks in MOD
 * mode.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSEntryAttribute;
import com.novell.admin.ns.fs.FSMODEntryAttr;
import com.novell.admin.ns.fs.FSMODObject;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.FSSyntax;
import com.novell.admin.ns.fs.nw.NWFSEntryAttribute;
import com.novell.admin.ns.fs.nw.NWFSNamespace;
import com.novell.admin.ns.fs.nw.NWFSObjectAttribute;
import com.novell.admin.ns.fs.nw.VolumeInformationFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.JPanel;

/**
 * Property page showing the file system attributes and status flags of a file.
 */
public final class FileAttributePanel extends AdminPage
implements ActionListener,PropertyChangeListener
{
    /**
     * The first fourteen boxes map to editable attribute flags that saveData writes back.
     * fileCompressedCB, cantCompressCB and fileMigratedCB are status flags that are displayed but
     * never copied into the saved value.
     */
    private NCheckBox archiveNeededCB;
    private NCheckBox executeOnlyCB;
    private NCheckBox readOnlyCB;
    private NCheckBox shareableCB;
    private NCheckBox hiddenCB;
    private NCheckBox systemCB;
    private NCheckBox transactionalCB;
    private NCheckBox purgeImmediateCB;
    private NCheckBox deleteInhibitCB;
    private NCheckBox renameInhibitCB;
    private NCheckBox dontMigrateCB;
    private NCheckBox immediateCompressCB;
    private NCheckBox dontCompressCB;
    private NCheckBox dontSuballocCB;
    private NCheckBox fileCompressedCB;
    private NCheckBox cantCompressCB;
    private NCheckBox fileMigratedCB;

    /**
     * Attribute object found in readData, which registers this page as its property change
     * listener; shutdownSnapin unregisters through this same reference. saveData replaces its
     * first value component.
     */
    private NWFSObjectAttribute fileSystemAttribute = null;

    /**
     * Snapshot of the flag word as read. saveData copies it, so bits that have no box keep their
     * original values, and compares against it to detect changes.
     */
    private NWFSEntryAttribute origFileEntryAttributes = null;

    /**
     * Set by checkRights and dereferenced without a null check in readData, so checkRights has to
     * run first.
     */
    private FSRights rights;

    /**
     * Namespace of the page's object, taken in the constructor. It is used for the rights query
     * and, in MOD mode, for the shared set and clear masks.
     */
    private FSNamespace fsns 		= null;
    private ObjectEntry oe 			= null;

    private boolean bFocusSet = false;	// has focus already been set on page?

    public FileAttributePanel(InitSnapinInfo initInfo, PageSnapin pageSnapin,
                              NSObject nsObj)
    {
        super(initInfo, (AdminPageSnapin)pageSnapin, nsObj);

        this.setLayout(new BorderLayout(5,1));

        // Both lookups happen at construction, so checkRights can use them before any data is
        // read.
        oe = nsObj.getObjectEntry();
        fsns = (FSNamespace)oe.getObjectType().getNamespace();
    }

    /**
     * Sets the state of this page. If true is passed in, this page is displayed
     * to the user. If false is passed in, it is no longer displayed to the
     * user.
     *@param bState boolean value to set visible or not
     */
    public void setActive(boolean bState) {
        super.setActive(bState);

        // archiveNeededCB is created in layoutControls, which must have run before the page is
        // activated; otherwise this call would hit a null field.
        if(bState)
            archiveNeededCB.requestFocus();
    }

    /**
     * Paints the component
     *@param g graphics context
     */
    public void paint(Graphics g) {
        // Focus is requested only on the first paint. bFocusSet stops later repaints from pulling
        // focus back to the first box after the user has moved elsewhere.
        if(!bFocusSet)
        {
            archiveNeededCB.requestFocus();
            bFocusSet = true;
        }
        super.paint(g);
    }


    protected void checkRights() throws SPIException
    {
        // The cast assumes the namespace returns file system rights for this entry. readData later
        // asks these rights whether modification is allowed.
        rights = (FSRights) fsns.getObjectEffectiveRights(oe);
    }


    /**
     * Creates every box unchecked, passing the MOD flag through to each NCheckBox, wires the boxes
     * to this listener and arranges them into two titled groups. readData fills in their states
     * afterwards.
     */
    protected void layoutControls()
    {
        /* Simple check boxes */
        archiveNeededCB = new NCheckBox(FileSystem.getString("KEY_ARCHIVE_NEEDED"), false, pageSnapin.isMOD());
        executeOnlyCB = new NCheckBox(FileSystem.getString("KEY_EXECUTE_ONLY"), false, pageSnapin.isMOD());
        readOnlyCB = new NCheckBox(FileSystem.getString("KEY_READ_ONLY"), false, pageSnapin.isMOD());
        shareableCB = new NCheckBox(FileSystem.getString("KEY_SHARABLE"), false, pageSnapin.isMOD());
        hiddenCB = new NCheckBox(FileSystem.getString("KEY_HIDDEN"), false, pageSnapin.isMOD());
        systemCB = new NCheckBox(FileSystem.getString("KEY_SYSTEM"), false, pageSnapin.isMOD());
        transactionalCB = new NCheckBox(FileSystem.getString("KEY_TRANSACTIONAL"), false, pageSnapin.isMOD());
        purgeImmediateCB = new NCheckBox(FileSystem.getString("KEY_PURGE_IMMEDIATE"), false, pageSnapin.isMOD());
        deleteInhibitCB = new NCheckBox(FileSystem.getString("KEY_DELETE_INHIBIT"), false, pageSnapin.isMOD());
        renameInhibitCB = new NCheckBox(FileSystem.getString("KEY_RENAME_INHIBIT"), false, pageSnapin.isMOD());
        dontMigrateCB = new NCheckBox(FileSystem.getString("KEY_DONT_MIGRATE"), false, pageSnapin.isMOD());
        immediateCompressCB = new NCheckBox(FileSystem.getString("KEY_IMMEDIATE_COMPRESS"), false, pageSnapin.isMOD());
        dontCompressCB = new NCheckBox(FileSystem.getString("KEY_DONT_COMPRESS"), false, pageSnapin.isMOD());
        dontSuballocCB = new NCheckBox(FileSystem.getString("KEY_DONT_SUBALLOC"), false, pageSnapin.isMOD());
        fileCompressedCB = new NCheckBox(FileSystem.getString("KEY_FILE_COMPRESSED"), false, pageSnapin.isMOD());
        cantCompressCB = new NCheckBox(FileSystem.getString("KEY_CANT_COMPRESS"), false, pageSnapin.isMOD());
        fileMigratedCB = new NCheckBox(FileSystem.getString("KEY_FILE_MIGRATED"), false, pageSnapin.isMOD());

        Loc.setText(archiveNeededCB, archiveNeededCB, FileSystem.getString("KEY_ARCHIVE_NEEDED"));
        Loc.setText(executeOnlyCB, executeOnlyCB, FileSystem.getString("KEY_EXECUTE_ONLY"));
        Loc.setText(readOnlyCB, readOnlyCB, FileSystem.getString("KEY_READ_ONLY"));
        Loc.setText(shareableCB, shareableCB, FileSystem.getString("KEY_SHARABLE"));
        Loc.setText(hiddenCB, hiddenCB, FileSystem.getString("KEY_HIDDEN"));
        Loc.setText(systemCB, systemCB, FileSystem.getString("KEY_SYSTEM"));
        Loc.setText(transactionalCB, transactionalCB, FileSystem.getString("KEY_TRANSACTIONAL"));
        Loc.setText(purgeImmediateCB, purgeImmediateCB, FileSystem.getString("KEY_PURGE_IMMEDIATE"));
        Loc.setText(deleteInhibitCB, deleteInhibitCB, FileSystem.getString("KEY_DELETE_INHIBIT"));
        Loc.setText(renameInhibitCB, renameInhibitCB, FileSystem.getString("KEY_RENAME_INHIBIT"));
        Loc.setText(dontMigrateCB, dontMigrateCB, FileSystem.getString("KEY_DONT_MIGRATE"));
        Loc.setText(immediateCompressCB, immediateCompressCB, FileSystem.getString("KEY_IMMEDIATE_COMPRESS"));
        Loc.setText(dontCompressCB, dontCompressCB, FileSystem.getString("KEY_DONT_COMPRESS"));
        Loc.setText(dontSuballocCB, dontSuballocCB, FileSystem.getString("KEY_DONT_SUBALLOC"));
        Loc.setText(fileCompressedCB, fileCompressedCB, FileSystem.getString("KEY_FILE_COMPRESSED"));
        Loc.setText(cantCompressCB, cantCompressCB, FileSystem.getString("KEY_CANT_COMPRESS"));
        Loc.setText(fileMigratedCB, fileMigratedCB, FileSystem.getString("KEY_FILE_MIGRATED"));

        // Every box reports to actionPerformed, which enforces the dependencies between boxes and
        // marks the page modified.
        addActionStuff();

        /* Build up a main panel of the left and right hand side.  The left hand side
           contains the File Attributes, the right hand side the File Status */
        Container mainPanel = new JPanel(new BorderLayout(5,5));

        // Left column: the attribute boxes stacked vertically in one titled panel, split into two
        // runs by a blank label.
        Container tmpPanel1 = new NTitledPanel(FileSystem.getString("KEY_FILE_ATTRIBUTES"), new BorderLayout(10,5));
        Container tmpPanel2 = new JPanel(new NVerticalFlowLayout(true, 0));

        tmpPanel2.add(archiveNeededCB, "Left");
        tmpPanel2.add(executeOnlyCB, "Left");
        tmpPanel2.add(readOnlyCB, "Left");
        tmpPanel2.add(shareableCB, "Left");
        tmpPanel2.add(hiddenCB, "Left");
        tmpPanel2.add(systemCB, "Left");
        tmpPanel2.add(transactionalCB, "Left");
        tmpPanel2.add(purgeImmediateCB, "Left");

        /* Add an NCheckBox sized empty label */
        tmpPanel2.add(new Label(""), "Left");

        // Second run: the inhibit, migration, compression and suballocation flags. readData may
        // disable several of these depending on the volume's features and the current flags.
        tmpPanel2.add(deleteInhibitCB, "Left");
        tmpPanel2.add(renameInhibitCB, "Left");
        tmpPanel2.add(dontMigrateCB, "Left");
        tmpPanel2.add(immediateCompressCB, "Left");
        tmpPanel2.add(dontCompressCB, "Left");
        tmpPanel2.add(dontSuballocCB, "Left");

        /* The status check boxes sit in a flow panel (tmpPanel5) inside a
           border layout panel (tmpPanel3) within the titled panel (tmpPanel4) */
        Container tmpPanel3 = new JPanel(new BorderLayout(10,5));
        Container tmpPanel4 = new NTitledPanel(FileSystem.getString("KEY_FILE_STATUS"), new BorderLayout(0,0));
        Container tmpPanel5 = new JPanel(new NVerticalFlowLayout(true, 0));

        fileMigratedCB.addActionListener(this);

        // Status boxes go in their own titled group. They are display-only, and saveData never
        // reads them.
        tmpPanel5.add(fileCompressedCB, "Left");
        tmpPanel5.add(cantCompressCB, "Left");
        tmpPanel5.add(fileMigratedCB, "Left");

        tmpPanel1.add(tmpPanel2, BorderLayout.NORTH);

        tmpPanel4.add(tmpPanel3, BorderLayout.NORTH);
        tmpPanel3.add(tmpPanel5, BorderLayout.WEST);

        mainPanel.add(tmpPanel1, BorderLayout.WEST);

        // Right column: the status panel at the top keeps its preferred height, while an empty
        // Canvas takes the rest of the column.
        Container rightPoop = new JPanel(new BorderLayout(0, 30));

        rightPoop.add(tmpPanel4, BorderLayout.NORTH);
        rightPoop.add(new Canvas(), BorderLayout.CENTER);

        mainPanel.add(rightPoop, BorderLayout.EAST);

        // Placing the whole block at WEST keeps both columns at their preferred widths instead of
        // stretching them across the page.
        this.add(mainPanel, BorderLayout.WEST);

        // Component names are fixed strings, so they stay the same whatever language the labels
        // are localized into.
        archiveNeededCB.setName("ArchiveNeeded");
        executeOnlyCB.setName("ExecuteOnly");
        readOnlyCB.setName("ReadOnly");
        shareableCB.setName("Shareable");
        hiddenCB.setName("Hidden");
        systemCB.setName("System");
        transactionalCB.setName("Transactional");
        purgeImmediateCB.setName("PurgeImmediate");
        deleteInhibitCB.setName("DeleteInhibit");
        renameInhibitCB.setName("RenameInhibit");
        dontMigrateCB.setName("DontMigrate");
        immediateCompressCB.setName("ImmediateCompress");
        dontCompressCB.setName("DontCompress");
        dontSuballocCB.setName("DontSuballocate");
        fileCompressedCB.setName("FileCompress");
        cantCompressCB.setName("CantCompress");
        fileMigratedCB.setName("FileMigrated");
    }


    /**
     * Reads volume features, the file's flag word and the stored rights, in that order, so the
     * rights check at the end can override every earlier enabling decision.
     */
    protected void readData()
    {
        // The entry of the page's own object is used both for the volume query and for the file
        // name test further down.
        ObjectEntry volObjEntry = nsObj.getObjectEntry();
        NWFSNamespace	volNamespace =
                (NWFSNamespace)volObjEntry.getObjectType().getNamespace();
        ValueList volInfo = null;

        try {
            // Boxes for migration, compression or suballocation are disabled when the volume lacks
            // that feature. Any exception here, including a failed cast, is caught below and
            // leaves those boxes enabled.
            volInfo = (ValueList) volNamespace.getVolumeInformation(volObjEntry);

            VolumeInformationFacade volFace = (VolumeInformationFacade) volInfo.createFacade();

            if (!volFace.hasMigration())
                dontMigrateCB.setEnabled(false);
            if (!volFace.hasCompression())
            {
                dontCompressCB.setEnabled(false);
                immediateCompressCB.setEnabled(false);
            }
            if (!volFace.hasSubAllocation())
                dontSuballocCB.setEnabled(false);

        }
        catch (Exception e)
        {
            // volume capabilities unavailable; leave the options enabled
        }

        // The attribute may be missing. In that case origFileEntryAttributes stays null, no boxes
        // are filled in, and saveData has nothing to write.
        fileSystemAttribute = (NWFSObjectAttribute) nsObj.getAttribute(
                "File System Attributes");
        if (fileSystemAttribute != null)  {
           fileSystemAttribute.addPropertyChangeListener(this);
           Enumeration attributes =
                   fileSystemAttribute.getValueComponents();
           // Only the first value component is read, and it must be a LongValue holding the packed
           // flag bits. NWFSEntryAttribute exposes each bit through its has methods.
           long lngAttributes =
                   ((LongValue) attributes.nextElement()).getValue();
           origFileEntryAttributes = new NWFSEntryAttribute(lngAttributes);

           // In MOD mode the boxes keep their unchecked initial state instead of showing this
           // object's flags. saveData then relies on isModified to tell which boxes the user
           // touched.
           if(!pageSnapin.isMOD())
           {
               archiveNeededCB.setSelected(origFileEntryAttributes.hasNeedsArchived());
               executeOnlyCB.setSelected(origFileEntryAttributes.hasExecuteOnly());
               readOnlyCB.setSelected(origFileEntryAttributes.hasReadOnly());
               shareableCB.setSelected(origFileEntryAttributes.hasShareable());
               hiddenCB.setSelected(origFileEntryAttributes.hasHidden());
               systemCB.setSelected(origFileEntryAttributes.hasSystem());
               transactionalCB.setSelected(origFileEntryAttributes.hasTransactional());
               purgeImmediateCB.setSelected(origFileEntryAttributes.hasImmediatePurge());
               deleteInhibitCB.setSelected(origFileEntryAttributes.hasDeleteInhibit());
               renameInhibitCB.setSelected(origFileEntryAttributes.hasRenameInhibit());
               dontMigrateCB.setSelected(origFileEntryAttributes.hasDontMigrate());
               immediateCompressCB.setSelected(origFileEntryAttributes.hasImmediateCompress());
               dontCompressCB.setSelected(origFileEntryAttributes.hasDontCompress());
               dontSuballocCB.setSelected(origFileEntryAttributes.hasDontSuballoc());
               fileCompressedCB.setSelected(origFileEntryAttributes.hasFileCompressed());
               cantCompressCB.setSelected(origFileEntryAttributes.hasCantCompress());
               fileMigratedCB.setSelected(origFileEntryAttributes.hasFileMigrated());
           }
           /* Status flags are read-only */
           fileCompressedCB.setEnabled(false);
           cantCompressCB.setEnabled(false);
           fileMigratedCB.setEnabled(false);
           // Immediate compress and don't compress exclude each other, so whichever is already set
           // disables the opposite box. actionPerformed keeps the same rule during editing.
           if (origFileEntryAttributes.hasImmediateCompress())
           {
               dontCompressCB.setEnabled(false);
           }
           if (origFileEntryAttributes.hasDontCompress())
           {
               immediateCompressCB.setEnabled(false);
           }
           // A read-only file disables the inhibit boxes, matching what actionPerformed does when
           // read-only is checked.
           if (origFileEntryAttributes.hasReadOnly())
           {
               deleteInhibitCB.setEnabled(false);
               renameInhibitCB.setEnabled(false);
           }
           // Execute only stays disabled if it is already set, or if the name does not end in .exe
           // in any letter case. For example, "SETUP.EXE" lowercases to "setup.exe" and passes the
           // test, while "setup.bat" disables the box.
           if ( (origFileEntryAttributes.hasExecuteOnly()) ||
                !(volObjEntry.getName().toLowerCase().endsWith(".exe")) )
           {
               executeOnlyCB.setEnabled(false);
           }
       }


       // if no rights disable attributes
       if (! rights.hasModifyRights()) {
           // Without modify rights all seventeen boxes are disabled, overriding the decisions
           // above. This check runs even when the attribute is missing.
           archiveNeededCB.setEnabled(false);
           executeOnlyCB.setEnabled(false);
           readOnlyCB.setEnabled(false);
           shareableCB.setEnabled(false);
           hiddenCB.setEnabled(false);
           systemCB.setEnabled(false);
           transactionalCB.setEnabled(false);
           purgeImmediateCB.setEnabled(false);
           deleteInhibitCB.setEnabled(false);
           renameInhibitCB.setEnabled(false);
           dontMigrateCB.setEnabled(false);
           immediateCompressCB.setEnabled(false);
           dontCompressCB.setEnabled(false);
           dontSuballocCB.setEnabled(false);
           fileCompressedCB.setEnabled(false);
           cantCompressCB.setEnabled(false);
           fileMigratedCB.setEnabled(false);
       }


    }


    public void shutdownSnapin()
    {
        // Pairs with the listener registration in readData. The null check covers objects that had
        // no such attribute.
        if (fileSystemAttribute != null)  {
           fileSystemAttribute.removePropertyChangeListener(this);
        }
    }

    /**
     * Registers this page on all seventeen boxes, including the three status boxes.
     */
    private void addActionStuff()
    {
        archiveNeededCB.addActionListener(this);
        executeOnlyCB.addActionListener(this);
        readOnlyCB.addActionListener(this);
        shareableCB.addActionListener(this);
        hiddenCB.addActionListener(this);
        systemCB.addActionListener(this);
        transactionalCB.addActionListener(this);
        purgeImmediateCB.addActionListener(this);
        deleteInhibitCB.addActionListener(this);
        renameInhibitCB.addActionListener(this);
        dontMigrateCB.addActionListener(this);
        immediateCompressCB.addActionListener(this);
        dontCompressCB.addActionListener(this);
        dontSuballocCB.addActionListener(this);
        fileCompressedCB.addActionListener(this);
        cantCompressCB.addActionListener(this);
        fileMigratedCB.addActionListener(this);
    }

    public boolean saveData()
    {
       if (origFileEntryAttributes == null)
           return true;
       // Starts from a copy of the original word, so status bits and bits that have no box keep
       // their read values. Only the fourteen editable flags are overwritten from the boxes.
       NWFSEntryAttribute nwFS =
               new NWFSEntryAttribute(origFileEntryAttributes.getObjAttribute());
       try  {
           nwFS.setNeedsArchived(archiveNeededCB.isSelected());
           nwFS.setExecuteOnly(executeOnlyCB.isSelected());
           nwFS.setReadOnly(readOnlyCB.isSelected());
           nwFS.setShareable(shareableCB.isSelected());
           nwFS.setHidden(hiddenCB.isSelected());
           nwFS.setSystem(systemCB.isSelected());
           nwFS.setTransactional(transactionalCB.isSelected());
           nwFS.setImmediatePurge(purgeImmediateCB.isSelected());
           nwFS.setDeleteInhibit(deleteInhibitCB.isSelected());
           nwFS.setRenameInhibit(renameInhibitCB.isSelected());
           nwFS.setDontMigrate(dontMigrateCB.isSelected());
           nwFS.setImmediateCompress(immediateCompressCB.isSelected());
           nwFS.setDontCompress(dontCompressCB.isSelected());
           nwFS.setDontSuballoc(dontSuballocCB.isSelected());

           //  check equality
           if (  (! nwFS.isEqual(origFileEntryAttributes.getObjAttribute())) ||
                 (pageSnapin.isMOD() && (archiveNeededCB.isModified() ||
                                         executeOnlyCB.isModified() ||
                                         readOnlyCB.isModified() ||
                                         shareableCB.isModified() ||
                                         hiddenCB.isModified() ||
                                         systemCB.isModified() ||
                                         transactionalCB.isModified() ||
                                         purgeImmediateCB.isModified() ||
                                         deleteInhibitCB.isModified() ||
                                         renameInhibitCB.isModified() ||
                                         dontMigrateCB.isModified() ||
                                         immediateCompressCB.isModified() ||
                                         dontCompressCB.isModified() ||
                                         dontSuballocCB.isModified()
                                        )
                 )
             )
            {
              // update attribute
              ValueComponent originalAttributeValue =
                (ValueComponent) fileSystemAttribute.getValueComponents().nextElement();
              // The write happens when the rebuilt word differs from the original, or in MOD mode
              // when any editable box is flagged modified, even if the word matches. For example,
              // unchecking Hidden on a file whose word has the hidden bit set changes the word, so
              // the value is replaced.
              ValueComponent newAttributeValue =
                 FSSyntax.SYN_INTEGER.createValueComponent(new Long(nwFS.getObjAttribute()));
              // The new SYN_INTEGER component replaces the first component, the same one readData
              // decoded.
              fileSystemAttribute.replaceComponent(originalAttributeValue,
                                                                       newAttributeValue);

        		/* For MOD support grab the FSMODEntryAttr and
                 * update its set and clear object
                 */
                if ( pageSnapin.isMOD() )
        		{
        			// In MOD mode each modified box adds its flag to the set mask when checked, or
        			// to the clear mask when unchecked. Unmodified boxes touch neither mask, so
        			// flags the user left alone are not changed.
        			FSMODEntryAttr entryAttr = fsns.getMODEntryAttr();

        			FSEntryAttribute setAttr = entryAttr.getSetAttributes();
        			FSEntryAttribute clrAttr = entryAttr.getClearAttributes();

        			if ( archiveNeededCB.isModified() )
        			{
        				if ( archiveNeededCB.isSelected() )
        					setAttr.setNeedsArchived(true);
        				else
        					clrAttr.setNeedsArchived(true);
        			}
        			if (executeOnlyCB.isModified() )
        			{
        				if ( executeOnlyCB.isSelected() )
        					setAttr.setExecuteOnly(true);
        				else
        					clrAttr.setExecuteOnly(true);
        			}
        			if ( readOnlyCB.isModified() )
        			{
        				if ( readOnlyCB.isSelected() )
        					setAttr.setReadOnly(true);
        				else
        					clrAttr.setReadOnly(true);
        			}
        			if ( shareableCB.isModified() )
        			{
        				if ( shareableCB.isSelected() )
        					setAttr.setShareable(true);
        				else
        					clrAttr.setShareable(true);
        			}
        			if ( hiddenCB.isModified() )
        			{
        				if ( hiddenCB.isSelected() )
        					setAttr.setHidden(true);
        				else
        					clrAttr.setHidden(true);
        			}
        			if ( systemCB.isModified() )
        			{
        				if ( systemCB.isSelected() )
        					setAttr.setSystem(true);
        				else
        					clrAttr.setSystem(true);
        			}
        			if ( transactionalCB.isModified() )
        			{
        				if ( transactionalCB.isSelected() )
        					setAttr.setTransactional(true);
        				else
        					clrAttr.setTransactional(true);
        			}
        			if ( purgeImmediateCB.isModified() )
        			{
        				if ( purgeImmediateCB.isSelected() )
        					setAttr.setImmediatePurge(true);
        				else
        					clrAttr.setImmediatePurge(true);
        			}
        			if ( deleteInhibitCB.isModified() )
        			{
        				if ( deleteInhibitCB.isSelected() )
        					setAttr.setDeleteInhibit(true);
        				else
        					clrAttr.setDeleteInhibit(true);
        			}
        			if ( renameInhibitCB.isModified() )
        			{
        				if ( renameInhibitCB.isSelected() )
        					setAttr.setRenameInhibit(true);
        				else
        					clrAttr.setRenameInhibit(true);
        			}
        			if ( dontMigrateCB.isModified() )
        			{
        				if ( dontMigrateCB.isSelected() )
        					setAttr.setDontMigrate(true);
        				else
        					clrAttr.setDontMigrate(true);
        			}
        			if ( immediateCompressCB.isModified() )
        			{
        				if ( immediateCompressCB.isSelected() )
        				{
        					// Because the two compression options exclude each other, checking one
        					// also puts the other in the clear mask.
        					setAttr.setImmediateCompress(true);
        					clrAttr.setDontCompress(true);	// reset the opposite flag
        				}
        				else
        					clrAttr.setImmediateCompress(true);
        			}
        			if ( dontCompressCB.isModified() )
        			{
        				if ( dontCompressCB.isSelected() )
        				{
        					setAttr.setDontCompress(true);
        					clrAttr.setImmediateCompress(true);	// reset the opposite flag
        				}
        				else
        					clrAttr.setDontCompress(true);
        			}
        			if ( dontSuballocCB.isModified() )
        			{
        				if ( dontSuballocCB.isSelected() )
        					setAttr.setDontSuballoc(true);
        				else
        					clrAttr.setDontSuballoc(true);
        			}

        			// now setup for update
        			((FSMODObject)(Object)nsObj).setUpdateAttrInfo("File System Attributes",
        					entryAttr);

        			((FSMODObject)(Object)nsObj).setUpdateAttribute(
        					"File System Attributes", true);
        		}
            }
       }
       catch (ComponentCreationException ce)  {
         // Failure to build the new value component becomes an AdminError with code 3 naming this
         // page. Namespace failures below use code 2.
         throw new AdminError(3,
                              this.getName());
        }
       catch (NamespaceException ne) {
         throw new AdminError(2,
                              this.getName());
       }

       // True is returned on every path that does not throw, including when nothing changed.
       return true;
    }



    /**
     * Runs for every box click. The branches keep dependent boxes consistent, and every event,
     * whatever its source, marks the property book modified.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        // The two compression options disable each other while one is checked and re-enable the
        // other when it is cleared.
        if (source == dontCompressCB)
        {
            if (dontCompressCB.isSelected())
                immediateCompressCB.setEnabled(false);
            else
                immediateCompressCB.setEnabled(true);
        }
        if (source == immediateCompressCB)
        {
            if (immediateCompressCB.isSelected())
                dontCompressCB.setEnabled(false);
            else
                dontCompressCB.setEnabled(true);
        }
        if (source == readOnlyCB)
        {
            // Checking read-only forces delete and rename inhibit on and disables both. Unchecking
            // re-enables and clears them, even if they were checked before read-only was set.
            // setSelectedAndModified flags them as modified, so MOD saves include them.
            if (readOnlyCB.isSelected())
           {
                deleteInhibitCB.setEnabled(false);
                deleteInhibitCB.setSelectedAndModified(true);

                renameInhibitCB.setEnabled(false);
                renameInhibitCB.setSelectedAndModified(true);
           }
           else
           {
                deleteInhibitCB.setEnabled(true);
                deleteInhibitCB.setSelectedAndModified(false);

                renameInhibitCB.setEnabled(true);
                renameInhibitCB.setSelectedAndModified(false);
           }
        }

        // execute only can't be cleared once set
        if ( (source == executeOnlyCB) && executeOnlyCB.isSelected() )
        {
            // Disabling the box as soon as it is checked stops the user from unchecking it again
            // on this page.
            executeOnlyCB.setEnabled(false);
        }
        // Any click, even one that changes no flag, marks this page as modified.
        propertyBook.setModified(true, pageSnapin);
    }

    /**
     * Names of the attributes this page reads and saves.
     *@return String Array of the attribute names.
     */
    public String[] getHandledAttributeNames()
    {
       // The name must match the one read in readData and written in saveData.
       String[] anames =
       {
           "File System Attributes"
       };
       return anames;
    }


}
