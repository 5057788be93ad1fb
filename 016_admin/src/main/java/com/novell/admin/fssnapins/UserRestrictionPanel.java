/*
 * Lists and edits per-user space restrictions held in the "Volume Restriction" attribute of the
 * page's namespace object. checkRights loads the effective rights that readData later reads, so it
 * must run before readData; readData then fills the table from the attribute's value components.
 * The Add, Modify and Delete buttons open UserRestrictionDlg or a confirmation box and change the
 * attribute directly, keeping the table row and its value component in step and marking the
 * property book modified, which is why saveData has nothing to write. Values shown to the user are
 * the stored values times LIMIT_MULTIPLYER, and entered limits are rounded to whole blocks before
 * storing.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.NWFSAttributeDefinition;
import com.novell.admin.ns.fs.nw.NWFSObjectAttribute;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.fs.nw.VolumeRestrictionFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Page for managing user restrictions on a volume object.
 */
public final class UserRestrictionPanel extends AdminPage
    implements PropertyChangeListener, ListSelectionListener, ActionListener
{
    
    /**
     * Stays null while the object has no restriction attribute; the add path creates it on the
     * first restriction and readData registers this page as its property-change listener.
     */
    private NWFSObjectAttribute volumeRestrictionAttrib = null;
	private UserRestrictionTable	 userTable;
	private JButton			addButton;
	private JButton			modifyButton;
	private JButton			deleteButton;
	private JPanel			listPanel;
    private FSRights fsRights = null;
	private VolumeRestrictionFacade volumeRestrictionFacade;
	/**
	 * Replaced in readData by the volume's block size; used for rounding entered limits and passed
	 * to the dialog for its label.
	 */
	private int blockSize = 4;
    /**
     * Stored restriction and in-use values are multiplied by this for display; before storing, the
     * add and modify paths divide the rounded limit by a literal 4.
     */
    private static final int LIMIT_MULTIPLYER = 4;
	/**
	 * These initializers run after the AdminPage constructor returns, so they read nsObj as that
	 * constructor left it.
	 */
	private ObjectEntry volumeOE = super.nsObj.getObjectEntry();
	private FSNamespace fsns = (FSNamespace)volumeOE.getObjectType().getNamespace();

	/**
	 *  When the page becomes active, sorts the table and selects
	 *  its first row.
	 */
	public void setActive( boolean activeFlag )
	{
		super.setActive( activeFlag );
		if (activeFlag)
		{
			int row = 0;
			// Row 0 exists only when the table has rows, so sorting and selecting are skipped for
			// an empty table.
			if (userTable.getRowCount() > 0)
			{
				userTable.sort();
                userTable.setRowSelectionInterval(row, row);
			}
		}
	}

	protected void checkRights() throws SPIException {
		try {
			fsRights = (FSRights)fsns.getObjectEffectiveRights(volumeOE);
        } catch( SPIException e ) {
            // A fresh rights object is stored before rethrowing, so readData still finds a
            // non-null fsRights after a failed lookup.
            fsRights = new NWFSRights(); 
			throw e;
		}
	}

	/**
	 *  Called to clean up when the page is no longer needed because
	 *  this instance will not be used again.
	 */
	public void shutdownSnapin()
	{
		// Clean up the listener we added in readData
        if(volumeRestrictionAttrib != null) 
            volumeRestrictionAttrib.removePropertyChangeListener(this);
	}

    /**
     *  Creates user interface components for this panel.
     **/
    protected void layoutControls()
    {
		JPanel mainPanel = new JPanel( new BorderLayout( 5, 5 ));
        listPanel = new NTitledPanel( "Users", new BorderLayout( 10, 1 ));

		userTable = new UserRestrictionTable();

        JScrollPane scrollPane = new JScrollPane( userTable );

        JPanel interiorPanel   = new JPanel(new BorderLayout( 10, 5 ));
		interiorPanel.add( scrollPane, BorderLayout.CENTER );

		addButton = new JButton();
		modifyButton = new JButton();
		deleteButton = new JButton();
		Loc.setText(addButton, FileSystem.getString("KEY_USER_RES_BUTTON_ADD"));
		Loc.setText(modifyButton, FileSystem.getString("KEY_USER_RES_BUTTON_MODIFY"));
		Loc.setText(deleteButton, FileSystem.getString("KEY_USER_RES_BUTTON_DELETE"));

		JPanel buttonPanel = new JPanel( new NVerticalFlowLayout( true, 5 )); 
		buttonPanel.add(addButton);
		buttonPanel.add(modifyButton);
		buttonPanel.add(deleteButton);

		addButton.addActionListener(this);
		modifyButton.addActionListener(this);
		deleteButton.addActionListener(this);

		interiorPanel.add( buttonPanel, BorderLayout.EAST );

        mainPanel.add(interiorPanel, BorderLayout.CENTER);

        add(mainPanel, BorderLayout.CENTER);

		addButton.setName("Add");
		modifyButton.setName("Modify");
		deleteButton.setName("Delete");
	}


    /**
     *  Called when the panel needs to read attributes
     *  and store context data and display.
     */
    protected void readData()
    {
		blockSize = (int)fsns.getVolumeBlockSize(volumeOE);
		userTable.removeAllNodes();
		volumeRestrictionAttrib = (NWFSObjectAttribute)super.nsObj.getAttribute("Volume Restriction");

        // Null means that no restrictions are set
        if (volumeRestrictionAttrib != null) 
        {
            // Set up the listener for model changes
            volumeRestrictionAttrib.addPropertyChangeListener(this);
            Enumeration valueComponents = volumeRestrictionAttrib.getValueComponents();

			// An attribute with no components leaves nothing to modify or delete.
			if (!valueComponents.hasMoreElements()) {
				modifyButton.setEnabled(false);
				deleteButton.setEnabled(false);
			}

			while(valueComponents.hasMoreElements())
            {
				ValueComponent next = (ValueComponent)valueComponents.nextElement();
				volumeRestrictionFacade = (VolumeRestrictionFacade)((ValueList)next).createFacade();
				// The value component is stored with its row so modify and delete can later pass
				// that exact component to the attribute. Example: a stored restriction of 256 is
				// shown as 1024.
				userTable.addNode(volumeRestrictionFacade.getName(), (int)(volumeRestrictionFacade.getRestriction()*LIMIT_MULTIPLYER), (int)(volumeRestrictionFacade.getInUse()*LIMIT_MULTIPLYER), next);
			}
			if (userTable != null)
            {
				userTable.validate();
			}

		}

		// Runs after the enabling above, so missing modify rights always leave all three buttons
		// disabled.
		if (!fsRights.hasModifyRights()) {
	        addButton.setEnabled(false);
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}
	}


    /**
     * Save the model data
     */
    public boolean saveData()
    {
		// Changes are made directly on the restriction attribute,
		// so there is nothing more to save here.

        // Return true to indicate success;
        return true;
    }


	public void valueChanged(ListSelectionEvent e)
	{
	}


	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent event)
	{
		int i;
		String name;
		ObjectEntry obj[];
		Object source = event.getSource();

		if (source == addButton) {
			String[] filters = new String[2];
			filters[0] = "User";
			filters[1] = "Groups";

			// The selector is rooted at the volume's federation entry and filtered to users and
			// groups; only the first selected entry is used below.
			ObjectEntrySelector selectDialog = new ObjectEntrySelector(super.parentFrame, fsns.getFederationObjectEntry(volumeOE));
			selectDialog.setFilter("", filters);
			selectDialog.show();
			fixFocus();
			obj = selectDialog.getSelectedObjectEntries();
			if (obj!= null) {
                try {
                    NDSNamespace ns = (NDSNamespace)obj[0].getObjectType().getNamespace();
				    name = ns.getUnrootedName(obj[0]);
                    int row;

					// A name already in the table is not added twice: its row is selected and the
					// modify block below handles it in this same call.
					if (!userTable.nameExists(name))
					{
						int					inUseInt = fsns.getUserSpaceInUse(super.nsObj.getObjectEntry(), name);
						// A new entry starts restricted with a limit of 0, and in-use is scaled up
						// for display like the table values.
						UserRestrictionDlg	restrictionDlg = new UserRestrictionDlg( super.parentFrame, super.propertyBook.getComponent(), super.shell, name, inUseInt*LIMIT_MULTIPLYER, true, 0, blockSize );
						restrictionDlg.show();
						fixFocus();
						// OK with the restriction cleared adds nothing.
						if (restrictionDlg.isOK() && restrictionDlg.isRestricted()) {
							int limitInt = restrictionDlg.getLimit();
							// Round down to whole blocks, but keep at least one block
							if (limitInt > 0) {
								// Example with blockSize 64: a limit of 100 becomes (100/64)*64 =
								// 64, stored as 16 and shown as 64; a limit of 10 rounds to 0 and
								// is raised to 64/4 = 16. A limit of 0 or less is stored
								// unchanged.
								limitInt = ((limitInt/blockSize)*blockSize)/4;
								if (limitInt == 0)
									limitInt = blockSize/4;
							}
							ValueList newComponent = VolumeRestrictionFacade.createValueList(name, 0, limitInt, inUseInt);
							// The attribute is created and added to the object only when the first
							// restriction is added; afterwards components are appended to it.
							if (volumeRestrictionAttrib == null) {
                                NWFSAttributeDefinition attrDef = (NWFSAttributeDefinition)fsns.getAttributeDefinition(volumeOE, "Volume Restriction");
								volumeRestrictionAttrib = new NWFSObjectAttribute(attrDef);
								volumeRestrictionAttrib.addComponent(newComponent);
								super.nsObj.addAttribute(volumeRestrictionAttrib);
							}
							else
								volumeRestrictionAttrib.addComponent(newComponent); 
							row = userTable.addNode(name, limitInt*LIMIT_MULTIPLYER, inUseInt*LIMIT_MULTIPLYER, newComponent);
							// Row 0 is selected only when the new entry is first after insertion,
							// and the table is sorted afterwards.
							if (row == 0) {
								userTable.setRowSelectionInterval(row, row);
							}
							modifyButton.setEnabled(true);
							deleteButton.setEnabled(true);
							userTable.sort();
							super.propertyBook.setModified(true, super.pageSnapin);
						}
					}						
					else {
						row = userTable.nameRow(name);
						userTable.addRowSelectionInterval(row, row);
						// Redirecting source makes the following independent if blocks run the
						// modify path, which is why they are not chained with else.
						source = modifyButton;
					}

				} catch( SPIException ex ) {
					// Either failure shows the same error box and returns before the modify and
					// delete blocks.
					NMsgBox dlg = new NMsgBox( super.propertyBook.getComponent(), FileSystem.getString( "KEY_USER_RESTRICTION_TITLE" ), FileSystem.getString("KEY_USER_RES_ADD_ERR"), 3 );
					dlg.setVisible( true );
					fixFocus();
					return;
				} catch( NamespaceException ex ) {
					NMsgBox dlg = new NMsgBox( super.propertyBook.getComponent(), FileSystem.getString( "KEY_USER_RESTRICTION_TITLE" ), FileSystem.getString("KEY_USER_RES_ADD_ERR"), 3 );
					dlg.setVisible( true );
					fixFocus();
					return;
				}


			}
		}

		if (source == modifyButton) {
			i = userTable.getSelectedRow();
			ValueComponent component;
			if (i >= 0) {
				component = userTable.getValueComponent(i);
				VolumeRestrictionFacade facade = (VolumeRestrictionFacade)((ValueList)component).createFacade();
				// The dialog is preloaded with the entry's current in-use and limit, scaled for
				// display, and always starts restricted.
				UserRestrictionDlg	restrictionDlg = new UserRestrictionDlg( super.parentFrame, super.propertyBook.getComponent(), super.shell, facade.getName(), (int)(facade.getInUse()*LIMIT_MULTIPLYER), true, (int)(facade.getRestriction()*LIMIT_MULTIPLYER), blockSize);
				restrictionDlg.show();
				fixFocus();
				if (restrictionDlg.isOK()) {
					if (!restrictionDlg.isRestricted()) {		// OK pressed with the restriction cleared: treat as delete
						// The delete block below then runs for the same selected row, including
						// its confirmation.
						source = deleteButton;
					}
					else {
						int limitInt = restrictionDlg.getLimit();
						// Round down to whole blocks, but keep at least one block
						if (limitInt > 0) {
							limitInt = ((limitInt/blockSize)*blockSize)/4;
							if (limitInt == 0)
								limitInt = blockSize/4;
						}
						// The replacement keeps the user name and the stored in-use value and
						// carries only the new limit; the table row is updated before the
						// attribute.
						ValueList newComponent = VolumeRestrictionFacade.createValueList(userTable.getName(i), 0, limitInt, facade.getInUse());
						userTable.setLimit(i, limitInt*LIMIT_MULTIPLYER, (int)(facade.getInUse()*LIMIT_MULTIPLYER), newComponent);
						try {
							// A failed replace is only printed, while the table row and modified
							// flag are still updated.
							volumeRestrictionAttrib.replaceComponent(component, newComponent);
						} catch( NamespaceException ex ) {
							ex.printStackTrace();
						}
						super.propertyBook.setModified(true, super.pageSnapin);
					}
				}
			}
		}

		if (source == deleteButton) {
			NMsgBox dlg;
			i = userTable.getSelectedRow();

			if (i >= 0) {
				dlg = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_DELETE_RESTRICTION_TITLE"), FileSystem.getString("KEY_DELETE_RESTRICTION_MSG"), 0);
				dlg.setVisible( true );
				fixFocus();

				// Only the pressed-button code 8 removes the entry; any other code leaves the
				// table and attribute unchanged.
				switch(dlg.getPressedButton()) {
					case 8 :
						// The attribute is changed before the row is removed, because
						// getValueComponent(i) must still find the row's component.
						volumeRestrictionAttrib.removeComponent(userTable.getValueComponent(i));
						userTable.removeRow(i);
						// Once the last row is gone there is nothing left to modify or delete.
						if (userTable.getCount() == 0) {
							modifyButton.setEnabled(false);
							deleteButton.setEnabled(false);
						}
						super.propertyBook.setModified(true, super.pageSnapin);
						break;
					default :
						break;
				}
			}
		}
	}


	/**
	 *  Returns an array of String objects.  Each String in the
	 *  array is an attribute name.  This array contains a 
	 *  list of all the attributes that are handled by this
	 *  page.
	 *
	 *  @return	 A String array containing the names of
	 *  			the attributes handled by this page.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] list = new String[1];
		// The same attribute name readData looks up and the add path creates.
		list[0] = "Volume Restriction";
		return(list);
	}


    /**
     *  Creates the page for the given snapin and object.
     **/
    public UserRestrictionPanel( InitSnapinInfo snapinInfo, PageSnapin page, NSObject fSNamespace )
    {
        super( snapinInfo, ( AdminPageSnapin ) page, fSNamespace );
        setLayout( new BorderLayout());
    }


}
