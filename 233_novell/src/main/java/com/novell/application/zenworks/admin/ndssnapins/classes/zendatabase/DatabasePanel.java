/*
 * Edits the server reference and three user/password pairs (normal, read-only and write-only)
 * stored as attributes on a directory object. The server is given either as a network address or
 * as a host-server name, and a radio button pair picks which one is active. checkRights sets
 * canRead and canModify, which layoutControls and readData use to decide whether the controls can
 * be edited and whether listeners are attached. readData copies each attribute into its field and
 * caches the attribute objects. saveData then modifies a cached attribute, or creates it if the
 * cache is null. Listeners are detached while fields are filled, so loading values never marks the
 * property book modified; shutdownSnapin detaches the panel from the cached attributes.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 *
 * This class implements a property page for configuring
 * the connection settings of the ZfD Database
 * class NDS object
 *
 */

public final class DatabasePanel extends AdminPage
                            implements ActionListener, DocumentListener
{
	/**
	 * Directory attribute names; URL and DN are two exclusive ways to store the server, and saving
	 * one deletes the other.
	 */
	private final String URL = "Network Address";
	private final String DN = "Host Server";

	private final String USER = "zendbUser";
	private final String PASSWORD = "zendbPassword";

	private final String USER_READONLY = "zendbUserReadOnly";
	private final String PASSWORD_READONLY = "zendbPasswordReadOnly";

	private final String USER_WRITEONLY = "zendbUserWriteOnly";
	private final String PASSWORD_WRITEONLY = "zendbPasswordWriteOnly";

    /**
     * Passed as-is to the effective-rights query and returned by getHandledAttributeNames;
     * getAttrIndex positions follow this order, e.g. USER is 2.
     */
    private final String[] handledAttributes = {URL, DN,
					 					        USER, PASSWORD,
												USER_READONLY, PASSWORD_READONLY,
												USER_WRITEONLY, PASSWORD_WRITEONLY};

    /**
     * Only the text field matching the selected radio button is kept enabled; the browse button
     * goes with the host-server field.
     */
    private JRadioButton m_dnRB;
	private JButton m_dnRBBrowse;
	private NTextField m_dnTF;
    private JRadioButton m_ipRB;
	private NTextField m_ipTF;

    private NTextField m_userTF;
	private JPasswordField m_passwordTF;

	private NTextField m_userReadOnlyTF;
	private JPasswordField m_passwordReadOnlyTF;

	private NTextField m_userWriteOnlyTF;
	private JPasswordField m_passwordWriteOnlyTF;

    /**
     * Attributes found by readData or created by saveData; null means the object lacks that
     * attribute, so saveData creates it rather than modifying it.
     */
    private NDSObjectAttribute urlAttrib;
	private NDSObjectAttribute dnAttrib;

    private NDSObjectAttribute userAttrib;
	private NDSObjectAttribute passwordAttrib;

	private NDSObjectAttribute userReadOnlyAttrib;
	private NDSObjectAttribute passwordReadOnlyAttrib;

	private NDSObjectAttribute userWriteOnlyAttrib;
	private NDSObjectAttribute passwordWriteOnlyAttrib;

   /**
    * Filled by checkRights; both flags default to false, leaving the page read-only until rights
    * are known.
    */
   private Rights[] rights;
   private boolean canModify = false;
   private boolean canRead = false;

   private boolean ipStillExists = false;


    /**
     * Creates a new instance of DatabasePanel
     *
     */
    public DatabasePanel(InitSnapinInfo info, AdminPageSnapin parent, NSObject object)
    {
        super(info, parent, object);
    }


	/**
	* Removes listeners
	*/
	public void shutdownSnapin()
	{
	    // Fields stay null for attributes the object lacks and for every attribute when readData
	    // never ran with canRead, so each removal is guarded.
	    if (urlAttrib != null)
	        urlAttrib.removePropertyChangeListener(this);

		if (dnAttrib != null)
	        dnAttrib.removePropertyChangeListener(this);

	    if (userAttrib != null)
	        userAttrib.removePropertyChangeListener(this);

		if (passwordAttrib != null)
	        passwordAttrib.removePropertyChangeListener(this);

	    if (userReadOnlyAttrib != null)
	        userReadOnlyAttrib.removePropertyChangeListener(this);

		if (passwordReadOnlyAttrib != null)
	        passwordReadOnlyAttrib.removePropertyChangeListener(this);

	    if (userWriteOnlyAttrib != null)
	        userWriteOnlyAttrib.removePropertyChangeListener(this);

		if (passwordWriteOnlyAttrib != null)
	        passwordWriteOnlyAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}



    /**
     * Returns the names of the attributes this panel handles
     *
     */
    public String[] getHandledAttributeNames()
    {
        return handledAttributes;
    }


    /**
     * Returns the index of the given attribute name, or -1 if it is not handled.
     *
     */
    protected int getAttrIndex(String attr)
    {
        // Exact, case-sensitive match, so "Host Server" gives 1 while "host server" gives -1.
        for (int i = 0; i < handledAttributes.length; i++)
        {
            if (handledAttributes[i].equals(attr))
                return i;
        }
        return -1;
    }


	/**
	* Gets the tree rights for this object for the logged in user.
	*/
	protected void checkRights() throws SPIException
	{
		 // The namespace comes from the object's own type, and rights are asked for the identity
		 // that is currently authenticated against that object.
		 ObjectEntry oe = super.nsObj.getObjectEntry();
		 NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		 ObjectEntry currentUser = ns
				                          .getAuthenticatedIdentity(oe);

		 rights = ns.getPropertyEffectiveRights(oe,
                                                                   currentUser,
                                                                   getHandledAttributeNames());
		 // Both flags are taken from rights[0] only; the other array entries are not consulted
		 // here.
		 canModify = rights[0].hasWriteRights();
		canRead   = rights[0].hasReadRights();

	}

    /**
     * Defines insets
     *
     */
    public Insets getInsets()
    {
        // Fixed 10-pixel margin on every side, whatever the border.
        return new Insets(10,10,10,10);
    }


    /**
     * Lays out the controls
     *
     */
    protected void layoutControls()
    {
        setLayout(new GridBagLayout());

        // Two reused constraint objects, one for labels and one for editors, are advanced together
        // so each label and its editor share a row.
        GridBagConstraints cFix = NGridBag.getConstraints(0);
        GridBagConstraints cVar = NGridBag.getConstraints(1, 2);
        cFix.gridy = 0;
        cVar.gridy = 0;

		m_dnRB = new JRadioButton();
		Loc.setText(m_dnRB, Res.getString("DN_LABEL"));
		add(m_dnRB, cFix);
		m_dnTF = new NTextField();
		add(m_dnTF, cVar);
		// Size is pinned to 20x20 so the icon button does not stretch to the height or width of
		// its grid cell.
		m_dnRBBrowse = new JButton(uicommon.getImageIcon("Browser.gif")) {
								public Dimension getPreferredSize() { return new Dimension(20,20); }
								public Dimension getMinimumSize()     { return new Dimension(20,20); }
		};
		add(m_dnRBBrowse, NGridBag.getConstraints(1));
		cFix.gridy++;
		cVar.gridy++;


		m_ipRB = new JRadioButton();
	    Loc.setText(m_ipRB, Res.getString("URL_LABEL"));
	    add(m_ipRB, cFix);
		m_ipTF = new NTextField();
		// Starts disabled; readData or selecting the address radio button enables it.
		m_ipTF.setEnabled(false);
    	add(m_ipTF, cVar);
        cFix.gridy++;
        cVar.gridy++;

		JLabel label = new JLabel("", SwingConstants.RIGHT);
		Loc.setText(label, m_userTF, Res.getString("USER_LABEL"));
		add(label, cFix);
		m_userTF = new NTextField();
		add(m_userTF, cVar);
        cFix.gridy++;
        cVar.gridy++;

        // The constraints are reused, so insets set here also apply to every later row, not just
        // the password row.
        cFix.insets = NGridBag.INSETS_BOTTOM;
		cVar.insets = NGridBag.INSETS_BOTTOMRIGHT;
		label = new JLabel("", SwingConstants.LEFT);
		Loc.setText(label, m_passwordTF, Res.getString("PASSWORD_LABEL"));
		add(label, cFix);
		m_passwordTF = new JPasswordField();
		add(m_passwordTF, cVar);
		m_passwordTF.setEchoChar('*');
        cFix.gridy++;
        cVar.gridy++;

        label = new JLabel("", SwingConstants.RIGHT);
		Loc.setText(label, m_userReadOnlyTF, Res.getString("USER_READONLY_LABEL"));
		add(label, cFix);
		m_userReadOnlyTF = new NTextField();
		add(m_userReadOnlyTF, cVar);
        cFix.gridy++;
        cVar.gridy++;

        cFix.insets = NGridBag.INSETS_BOTTOM;
		cVar.insets = NGridBag.INSETS_BOTTOMRIGHT;
		label = new JLabel("", SwingConstants.LEFT);
		Loc.setText(label, m_passwordReadOnlyTF, Res.getString("PASSWORD_READONLY_LABEL"));
		add(label, cFix);
		m_passwordReadOnlyTF = new JPasswordField();
		add(m_passwordReadOnlyTF, cVar);
		m_passwordReadOnlyTF.setEchoChar('*');
        cFix.gridy++;
        cVar.gridy++;


        label = new JLabel("", SwingConstants.RIGHT);
		Loc.setText(label, m_userWriteOnlyTF, Res.getString("USER_WRITEONLY_LABEL"));
		add(label, cFix);
		m_userWriteOnlyTF = new NTextField();
		add(m_userWriteOnlyTF, cVar);
        cFix.gridy++;
        cVar.gridy++;

        cFix.insets = NGridBag.INSETS_BOTTOM;
		cVar.insets = NGridBag.INSETS_BOTTOMRIGHT;
		label = new JLabel("", SwingConstants.LEFT);
		Loc.setText(label, m_passwordWriteOnlyTF, Res.getString("PASSWORD_WRITEONLY_LABEL"));
		add(label, cFix);
		m_passwordWriteOnlyTF = new JPasswordField();
		add(m_passwordWriteOnlyTF, cVar);
		m_passwordWriteOnlyTF.setEchoChar('*');
        // An empty label placed below the last row, using constraints separate from the reused
        // ones.
        add(new JLabel(), NGridBag.getConstraints(2, 3, cVar.gridy + 1));

		// The group makes the two radio buttons mutually exclusive, so only one server form can be
		// selected.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(m_ipRB);
		buttonGroup.add(m_dnRB);

		// Editing needs both rights; otherwise every editor and the browse button are disabled and
		// no listener is attached, so the page can never be flagged modified.
		if (canModify && canRead)
		{
			addListeners();
		} else {
			m_ipTF.setEnabled(false);
			m_dnTF.setEnabled(false);
			m_userTF.setEnabled(false);
			m_passwordTF.setEnabled(false);
			m_userReadOnlyTF.setEnabled(false);
			m_passwordReadOnlyTF.setEnabled(false);
			m_userWriteOnlyTF.setEnabled(false);
			m_passwordWriteOnlyTF.setEnabled(false);
			m_dnRBBrowse.setEnabled(false);
		}
    }


   /**
    * Loads the attribute values into the controls
    */
   protected void readData()
   {
	// Listeners are detached before setText calls so that loading does not fire document events;
	// they are re-attached at the end only with modify rights. Removing first also keeps repeated
	// readData calls from registering the panel twice.
	removeListeners();
	if (canRead)
	{
         // Stays true unless an address or host-server value is loaded while the user may modify;
         // in that case the host-server radio button becomes the default.
         boolean nothingSetFlag = true;

		 urlAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(URL);
		 dnAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DN);
		 userAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(USER);
	     passwordAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD);
    	 userReadOnlyAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(USER_READONLY);
	     passwordReadOnlyAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_READONLY);
    	 userWriteOnlyAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(USER_WRITEONLY);
	     passwordWriteOnlyAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PASSWORD_WRITEONLY);

		 // Example: if an address is stored, the address field shows it and its radio button is
		 // selected. If a host server is also stored, the block below runs next, selects the
		 // host-server button and disables the address field.
		 if (urlAttrib != null)
		 {
			 String ipString = CAttribReader.readIPFromURLNetworkAddress(super.nsObj,
					 													 urlAttrib,
					 													  this);
			 if (ipString != null)
			 {
				 m_ipTF.setText(ipString);
				 m_ipRB.setSelected(true);
				 if (canModify)
				 {
					 nothingSetFlag = false;
					 m_ipTF.setEnabled(true);
					 m_dnTF.setEnabled(false);
					 m_dnRBBrowse.setEnabled(false);
				 }
             }
		 }

		 if (dnAttrib != null)
		 {
           String [] multiString = CAttribReader.readMultiSTRING(dnAttrib, this);
		 	   // Only the first value of the multi-valued attribute is shown and later saved back.
		 	   if ((multiString != null) && (multiString[0] != null))
			   {
				 m_dnTF.setText(multiString[0]);
				 m_dnRB.setSelected(true);
				 if (canModify)
				 {
					nothingSetFlag = false;
					m_dnTF.setEnabled(true);
					m_dnRBBrowse.setEnabled(true);
					m_ipTF.setEnabled(false);
				 }
               }
		 }

	     if (userAttrib != null)
	     {
           // Octet values become text with the platform default charset, the same charset getBytes
           // uses in saveData.
           m_userTF.setText(new String(CAttribReader.readOCTET_STRING(userAttrib,
           															  this)));
       	}

	     if (passwordAttrib != null)
	     {
           m_passwordTF.setText(new String(CAttribReader.readOCTET_STRING(passwordAttrib,
           															      this)));
       	}

	     if (userReadOnlyAttrib != null)
	     {
           m_userReadOnlyTF.setText(new String(CAttribReader.readOCTET_STRING(userReadOnlyAttrib,
           																      this)));
       	}

	     if (passwordReadOnlyAttrib != null)
	     {
           m_passwordReadOnlyTF.setText(new String(CAttribReader.readOCTET_STRING(passwordReadOnlyAttrib,
           																	      this)));
       	}

	     if (userWriteOnlyAttrib != null)
	     {
           m_userWriteOnlyTF.setText(new String(CAttribReader.readOCTET_STRING(userWriteOnlyAttrib,
           																      this)));
       	}

	     if (passwordWriteOnlyAttrib != null)
	     {
           m_passwordWriteOnlyTF.setText(new String(CAttribReader.readOCTET_STRING(passwordWriteOnlyAttrib,
           																	      this)));
         }
		 // Also reached without modify rights, because the flag is only cleared inside the
		 // canModify branches.
		 if (nothingSetFlag)
		 {
			m_dnRB.setSelected(true);
         }
	}
	if (canModify)
	{
		 addListeners();
    }
   }


   /**
    * Adds nothing of its own; deactivation is decided entirely by the parent page.
    */
   public boolean killActive() {
		return super.killActive();
   }

   /**
    * Returns false only when a directory call throws SPIException; without modify rights nothing
    * is written and true is returned.
    */
   public boolean saveData()
   {
	   if (canModify)
	   {
		try
		{
			// save the Server attribute
			if (m_ipRB.isSelected())
			{
				// The address is written only when its text changed since the last load or save.
				if (m_ipTF.isModified())
				{
					String url = new StringBuffer("host:////").append(m_ipTF.getText()).toString();

					if (urlAttrib == null)
					{
						urlAttrib = CAttribCreator.createURLNetworkAddress(super.nsObj,
																		   URL,
										   								   url,
										   								   this);
					} else {
					    CAttribModifier.modifyURLNetworkAddress(urlAttrib,
					                                             url);
					}
					// Clearing the flag means a later save skips this write unless the text is
					// edited again.
					m_ipTF.setModified(false);
                }
				// Saving in address mode deletes the host-server attribute. Nulling the cache
				// makes a later host-server save create the attribute again instead of modifying a
				// deleted one.
				if (dnAttrib != null)
				{
					dnAttrib.removeAllComponents();
					super.nsObj.deleteAttribute(DN);
					dnAttrib = null;
					m_dnTF.setModified(false);
		     	}
			} else {
				if (m_dnTF.isModified())
				{
					String [] value = new String[1];
					value[0] = m_dnTF.getText();
					// Empty text does not delete the attribute: an existing one is emptied of
					// values and a missing one is left uncreated.
					if (!value[0].equals("") && value[0] != null)
					{
						if (dnAttrib == null)
						{
							dnAttrib = CAttribCreator.createMultiString(super.nsObj,
																	    DN,
																	    value,
																	    NDSSyntax.SYN_DIST_NAME,
																	    this);
						} else {
							CAttribModifier.modifyMultiString(dnAttrib,
					                                           value,
															   NDSSyntax.SYN_DIST_NAME);
						}
					} else {
						 if (dnAttrib != null)
						 {
						   dnAttrib.removeAllComponents();
					     }
					 }
					m_dnTF.setModified(false);
		     	}
				// The mirror of the address branch: saving a host server deletes any stored
				// address attribute.
				if (urlAttrib != null)
				{
					urlAttrib.removeAllComponents();
					super.nsObj.deleteAttribute(URL);
					urlAttrib = null;
					m_ipTF.setModified(false);
		     	}
		    }

			// save the User attribute
			if (m_userTF.isModified())
			{
				// The user name is written only when its field changed.
				byte[] value = m_userTF.getText().getBytes();
					if(userAttrib == null)
				{
					userAttrib = CAttribCreator.createOCTET_STRING(super.nsObj,
			                                                       USER,
			                                                       value,
			                                                       this);
				} else {
					CAttribModifier.modifyOCTET_STRING(userAttrib,
					                                    value);
				}
			m_userTF.setModified(false);
		   	}

			// save the Password attribute
			byte[] value = m_passwordTF.getText().getBytes();
				// Unlike the user name, the password is written on every save, whether or not its
				// field changed; the read-only and write-only passwords below behave the same way.
				if(passwordAttrib == null)
			{
				passwordAttrib = CAttribCreator.createOCTET_STRING(super.nsObj,
		                                                           PASSWORD,
		                                                           value,
		                                                           this);
			} else {
				CAttribModifier.modifyOCTET_STRING(passwordAttrib,
                                                    value);
			}

			// save the ReadOnly User attribute
			if (m_userReadOnlyTF.isModified())
			{
				byte[] value1 = m_userReadOnlyTF.getText().getBytes();
					if(userReadOnlyAttrib == null)
				{
					userReadOnlyAttrib = CAttribCreator.createOCTET_STRING(super.nsObj,
			                                                       USER_READONLY,
			                                                       value1,
			                                                       this);
				} else {
					CAttribModifier.modifyOCTET_STRING(userReadOnlyAttrib,
					                                    value1);
				}
			m_userReadOnlyTF.setModified(false);
		   	}

			// save the ReadOnly Password attribute
			byte[] value1 = m_passwordReadOnlyTF.getText().getBytes();
				if(passwordReadOnlyAttrib == null)
			{
				passwordReadOnlyAttrib = CAttribCreator.createOCTET_STRING(super.nsObj,
		                                                           PASSWORD_READONLY,
		                                                           value1,
		                                                           this);
			} else {
				CAttribModifier.modifyOCTET_STRING(passwordReadOnlyAttrib,
                                                    value1);
			}

			// save the WriteOnly User attribute
			if (m_userWriteOnlyTF.isModified())
			{
				byte[] value2 = m_userWriteOnlyTF.getText().getBytes();
					if(userWriteOnlyAttrib == null)
				{
					userWriteOnlyAttrib = CAttribCreator.createOCTET_STRING(super.nsObj,
			                                                       USER_WRITEONLY,
			                                                       value2,
			                                                       this);
				} else {
					CAttribModifier.modifyOCTET_STRING(userWriteOnlyAttrib,
					                                    value2);
				}
			m_userWriteOnlyTF.setModified(false);
		   	}

			// save the WriteOnly Password attribute
			byte[] value2 = m_passwordWriteOnlyTF.getText().getBytes();
				if(passwordWriteOnlyAttrib == null)
			{
				passwordWriteOnlyAttrib = CAttribCreator.createOCTET_STRING(super.nsObj,
		                                                           PASSWORD_WRITEONLY,
		                                                           value2,
		                                                           this);
			} else {
				CAttribModifier.modifyOCTET_STRING(passwordWriteOnlyAttrib,
                                                    value2);
			}
		  } catch (SPIException e) {
            // Attributes written before the failing call stay written; those after it are skipped,
            // and the false return tells the caller the save failed.
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,
                                                              e,
                                                              "Data not saved!");
            msg.setVisible(true);
            return false;
          } catch (Exception ex) {
			ex.printStackTrace();
          }
	   }
      return true;
    }

    /**
     * Any source other than the address radio button, including the browse button, switches the
     * panel to host-server mode and marks the page modified.
     */
    public void  actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
		if (src == m_ipRB)
		{
			m_ipTF.setEnabled(true);
			m_dnTF.setEnabled(false);
			m_dnRBBrowse.setEnabled(false);
			propertyBook.setModified(true, pageSnapin);

        } else {
			m_dnTF.setEnabled(true);
			m_dnRBBrowse.setEnabled(true);
			m_ipTF.setEnabled(false);
			propertyBook.setModified(true, pageSnapin);
        }

	    // The browse dialog opens only after the host-server field has been enabled above.
	    if (src == m_dnRBBrowse)
		{
			BrowseForServer();
		}
    }


	/**
	 * All three document callbacks just flag the page modified; they fire only while addListeners
	 * is in effect.
	 */
	public void changedUpdate(DocumentEvent e)
	{
		propertyBook.setModified(true, pageSnapin);
    }
    public void insertUpdate(DocumentEvent e)
    {
		propertyBook.setModified(true, pageSnapin);
    }
    public void removeUpdate(DocumentEvent e)
    {
		propertyBook.setModified(true, pageSnapin);
    }

	/**
	 * Shows a wait cursor, then opens a single-selection picker limited to the NCP Server class.
	 * The picker starts at the object's container, or at the object's parent if the object is not
	 * a container. The chosen entry's unrooted name goes into the host-server field.
	 */
	private void BrowseForServer()
	{
		Cursor oldCursor = getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);
		ObjectEntry items[] = new ObjectEntry[1];

        if (canModify)
		{
			ObjectEntry startEntry = super.nsObj.getObjectEntry();
			if (!startEntry.getObjectType().isContainer())
				startEntry = startEntry.getParent();

            String[] filter = new String[1];
            filter[0] = "NCP Server";
            ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame,  startEntry, "", filter);
            browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
    		browser.setRootSelectable(false);
    		// The normal cursor is restored before the modal dialog appears, so the user is not
    		// shown a wait cursor while choosing.
    		setCursor(oldCursor);
    		browser.show();
    		fixFocus();
    		items = browser.getSelectedObjectEntries();
        }
        // A null result ends the method with no change to the field.
        if (items == null)
        {
            return;
        }
		NDSNamespace ns = (NDSNamespace)items[0].getObjectType().getNamespace();
		m_dnTF.setText(ns.getUnrootedName(items[0]));
		// Marked modified explicitly so saveData, which checks isModified, writes the chosen name.
		m_dnTF.setModified(true);
		setCursor(oldCursor);
	}


	/**
	 * Must be balanced with removeListeners, since Swing keeps duplicate registrations and each
	 * one would fire separately.
	 */
	void addListeners()
	{
    	m_ipRB.addActionListener(this);
		m_dnRB.addActionListener(this);
		m_dnRBBrowse.addActionListener(this);
		m_ipTF.getDocument().addDocumentListener(this);
		m_dnTF.getDocument().addDocumentListener(this);
		m_userTF.getDocument().addDocumentListener(this);
		m_passwordTF.getDocument().addDocumentListener(this);
		m_userReadOnlyTF.getDocument().addDocumentListener(this);
		m_passwordReadOnlyTF.getDocument().addDocumentListener(this);
		m_userWriteOnlyTF.getDocument().addDocumentListener(this);
		m_passwordWriteOnlyTF.getDocument().addDocumentListener(this);
	}



	/**
	 * Swing ignores removal of a listener that was never added, so this is called unconditionally
	 * at the start of readData.
	 */
	void removeListeners()
	{
    	m_ipRB.removeActionListener(this);
		m_dnRB.removeActionListener(this);
		m_dnRBBrowse.removeActionListener(this);
		m_ipTF.getDocument().removeDocumentListener(this);
		m_dnTF.getDocument().removeDocumentListener(this);
		m_userTF.getDocument().removeDocumentListener(this);
		m_passwordTF.getDocument().removeDocumentListener(this);
		m_userReadOnlyTF.getDocument().removeDocumentListener(this);
		m_passwordReadOnlyTF.getDocument().removeDocumentListener(this);
		m_userWriteOnlyTF.getDocument().removeDocumentListener(this);
		m_passwordWriteOnlyTF.getDocument().removeDocumentListener(this);
	}
}
