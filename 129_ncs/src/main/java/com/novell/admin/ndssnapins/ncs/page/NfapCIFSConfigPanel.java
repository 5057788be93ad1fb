/*
 * Shows the CIFS settings stored as directory attributes on one object in a property page and
 * writes edited values back. The page expects checkRights to fill the rights array before
 * layoutControls builds and enables widgets, and layoutControls to build the widgets before
 * readData loads attribute values into them. Edits are caught by key, action and item listeners,
 * which flag the page as modified once and then unhook themselves. saveData writes only the
 * changed fields, creating attributes the object doesn't have yet, and then hooks the listeners
 * back up. The authentication combo box switches between workgroup and domain mode, which unlocks
 * or locks the primary domain controller fields.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ndssnapins.ncs.ui.IPAddressTextField;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The <code>NfapCIFSConfigPanel</code> is used to display and modify the CIFS
 * configuration attributes of an object. saveData() writes modified values
 * out to the directory.
 */
public final class NfapCIFSConfigPanel extends AdminPage implements ActionListener, KeyListener, MvedListener,
	ItemListener {
	/**
	 * Filled by checkRights; layoutControls reads entries 0 to 8, one for each of the nine names
	 * from getHandledAttributeNames.
	 */
	private Rights[] rights = null; // attribute rights

	// Authentication combox constant values
	private static int LOCAL=1;
	/**
	 * These values are combo box indexes as well as stored attribute values: "Domain" is item 0
	 * and "Local" is item 1, so the stored integer is passed straight to setSelectedIndex.
	 */
	private static int DOMAIN=0;

	// GUI Components
    private NSizedTextField nfapCIFSServerName;
	private NSizedTextField nfapCIFSComment;
	private NSizedTextField nfapCIFSWorkGroup;
	private NSizedTextField nfapCIFSPDCName;
    private JLabel nfapCIFSAuthentLB;
    /**
     * Never added to the layout; it holds the stored authentication value so saveData can compare
     * it with the combo box selection and pass it to the attribute helpers.
     */
    private NIntTextField nfapCIFSAuthent;
    private JComboBox nfapCIFSAuthentCB;
    private NCheckBox nfapCIFSUnicode;
    private NCheckBox nfapCIFSOpLocks;
    private IPAddressTextField nfapCIFSPDCAddr;
    /**
     * Set by the first key press in the PDC address field and cleared once saveData writes the
     * address; saveData only writes the address when this is set.
     */
    private boolean nfapCIFSPDCAddrIsModified;
    private IPAddressTextField nfapCIFSWINSAddr;
    private boolean nfapCIFSWINSAddrIsModified;


	/**
	 * Page-wide dirty flag; while it is true the listeners removed by removeListeners stay
	 * detached, so the property book is notified only once per round of edits.
	 */
	private boolean isModified = false;

	// Attributes managed by this page
	private NDSObjectAttribute nfapCIFSServerNameAttrib;
	private NDSObjectAttribute nfapCIFSCommentAttrib;
	private NDSObjectAttribute nfapCIFSWorkGroupAttrib;
	private NDSObjectAttribute nfapCIFSPDCNameAttrib;
	private NDSObjectAttribute nfapCIFSAuthentAttrib;
    private NDSObjectAttribute nfapCIFSUnicodeAttrib;
	private NDSObjectAttribute nfapCIFSOpLocksAttrib;
	private NDSObjectAttribute nfapCIFSPDCAddrAttrib;
	private NDSObjectAttribute nfapCIFSWINSAddrAttrib;

	/**
	 * Field initializers run after the superclass constructor returns, so nsObj must already be
	 * set by the AdminPage constructor when these two lines execute.
	 */
	private ObjectEntry oe = nsObj.getObjectEntry();
    private NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

	/** Creates a new instance of this class. */
	public NfapCIFSConfigPanel(InitSnapinInfo init, AdminPageSnapin aps, NSObject nsObject) {
		super(init, aps, nsObject);
		// Sections are stacked top to bottom with the string constraints given in layoutControls.
		setLayout(new NVerticalFlowLayout(true, 10));
	}

	public boolean killActive() {
		return super.killActive();
	}

	/** Unregisters the property page from being a listener to NDS attribute
	* change events. */
	public void shutdownSnapin() {
		// Each attribute can still be null if the object never had it and saveData never created
		// it, hence the separate checks.
		if(nfapCIFSServerNameAttrib != null)
			nfapCIFSServerNameAttrib.removePropertyChangeListener(this);
		if(nfapCIFSCommentAttrib != null)
			nfapCIFSCommentAttrib.removePropertyChangeListener(this);
		if(nfapCIFSWorkGroupAttrib != null)
			nfapCIFSWorkGroupAttrib.removePropertyChangeListener(this);
		if(nfapCIFSPDCNameAttrib != null)
			nfapCIFSPDCNameAttrib.removePropertyChangeListener(this);
		if(nfapCIFSAuthentAttrib != null)
			nfapCIFSAuthentAttrib.removePropertyChangeListener(this);
		if(nfapCIFSUnicodeAttrib != null)
			nfapCIFSUnicodeAttrib.removePropertyChangeListener(this);
		if(nfapCIFSOpLocksAttrib != null)
			nfapCIFSOpLocksAttrib.removePropertyChangeListener(this);
		if(nfapCIFSPDCAddrAttrib != null)
			nfapCIFSPDCAddrAttrib.removePropertyChangeListener(this);
		if(nfapCIFSWINSAddrAttrib != null)
			nfapCIFSWINSAddrAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

	/** Returns the names of the attributes handled by this page. */
	public String[] getHandledAttributeNames() {
		// Adding or reordering a name here also changes the rights array that layoutControls
		// indexes by position.
		String[] names = { "nfapCIFSServerName", "nfapCIFSComment", "nfapCIFSWorkGroup", "nfapCIFSPDCName", "nfapCIFSAuthent",
				"nfapCIFSUnicode"
				, "nfapCIFSOpLocks", "nfapCIFSPDCAddr", "nfapCIFSWINSAddr" };
		return names;
	}

	protected void checkRights() throws SPIException {
		AuthenticationNamespace anamespace = ns;
		ObjectEntry authenticatedId = anamespace.getAuthenticatedIdentity(oe);
		// Looks up the effective rights of the logged-in identity on this object for every handled
		// attribute in one call.
		rights = ns.getPropertyEffectiveRights(oe, authenticatedId, getHandledAttributeNames());
	}

	protected void layoutControls() {
		// create components
        nfapCIFSServerName = new NSizedTextField(16, 16);
		// The comment and workgroup fields allow up to 48 characters while the server and PDC
		// names stay at 16.
		nfapCIFSComment = new NSizedTextField(16, 48);
		nfapCIFSWorkGroup = new NSizedTextField(16, 48);
		nfapCIFSPDCName = new NSizedTextField(16, 16);
        nfapCIFSAuthentLB = new JLabel();
        // Hidden field that only stores the authentication integer.
        nfapCIFSAuthent = new NIntTextField(1, Long.MIN_VALUE, Long.MAX_VALUE);
        String[] items = {"Domain","Local"};
        nfapCIFSAuthentCB = new JComboBox(items);
        nfapCIFSAuthentCB.setEditable(false);
        // A heavyweight popup is used for the combo box list.
        nfapCIFSAuthentCB.setLightWeightPopupEnabled(false);
        nfapCIFSUnicode = new NCheckBox("Unicode");
        nfapCIFSOpLocks = new NCheckBox("OpLocks");
		nfapCIFSPDCAddr = new IPAddressTextField(false);
		nfapCIFSWINSAddr = new IPAddressTextField(false);

		// set initial properties
		if(!rights[0].hasWriteRights() || !rights[1].hasWriteRights() || !rights[2].hasWriteRights()||
					!rights[3].hasWriteRights() || !rights[4].hasWriteRights() || !rights[5].hasWriteRights()	||
					!rights[6].hasWriteRights() || !rights[7].hasWriteRights() || !rights[8].hasWriteRights()) {
            nfapCIFSServerName.setEnabled(false);
			nfapCIFSComment.setEnabled(false);
			nfapCIFSWorkGroup.setEnabled(false);
			nfapCIFSPDCName.setEnabled(false);
            nfapCIFSAuthentCB.setEnabled(false);
            nfapCIFSUnicode.setEnabled(false);
            nfapCIFSOpLocks.setEnabled(false);
            nfapCIFSPDCAddr.setEnabled(false);
            nfapCIFSWINSAddr.setEnabled(false);
		} else {
			addListeners();
			// The address fields get key listeners here and not in addListeners, because their own
			// flags and keyPressed add and remove them separately.
			nfapCIFSPDCAddr.addKeyListener(this);
			nfapCIFSWINSAddr.addKeyListener(this);
            // The item listener is attached once and never removed by removeListeners; readData
            // detaches it only briefly while it sets the selection.
            nfapCIFSAuthentCB.addItemListener(this);
		}

		// layout panel

		NTitledPanel p = new NTitledPanel("Server", new FlowLayout(FlowLayout.LEFT, 10, 0));
		p.add(new JLabel("Name:"));
        p.add(nfapCIFSServerName);
		p.add(new JLabel("Comment:"));
		p.add(nfapCIFSComment);
		add(p, "Left");
        JPanel xp = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        xp.add(new JLabel("WINS address:"));
        xp.add(nfapCIFSWINSAddr);
        JPanel yp = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 0));
        yp.add(xp);
        yp.add(nfapCIFSUnicode);
        yp.add(nfapCIFSOpLocks);
        add(yp, "Center");
        NTitledPanel am = new NTitledPanel("Authentication", new FlowLayout(FlowLayout.LEFT, 10, 0));
        am.add(new JLabel("Mode:"));
        am.add(nfapCIFSAuthentCB);
        am.add(nfapCIFSAuthentLB);
        am.add(nfapCIFSWorkGroup);
        add(am, "Left");
        NTitledPanel d = new NTitledPanel("Primary Domain Controller", new FlowLayout(FlowLayout.LEFT, 10, 0));
        d.add(new JLabel("Name:"));
        d.add(nfapCIFSPDCName);
		d.add(new JLabel("Address:"));
		d.add(nfapCIFSPDCAddr);
        add(d, "Left");
        JPanel labels = new JPanel(new GridLayout(3, 1, 5, 10));
        JPanel fields = new JPanel(new GridLayout(3, 1, 5, 10));
        JPanel pdc = new JPanel(new BorderLayout(10, 5));
        pdc.add(labels, "West");
        pdc.add(fields, "Center");
		add(pdc, "Left");
	}

	/**
	 * Missing attributes leave the matching widget at its initial empty state; only the
	 * authentication mode gets an explicit default.
	 */
	protected void readData() {
		// Use NDSObjectAttribute functions to get attributes w/o having
		// to parse for the one we want
		nfapCIFSServerNameAttrib = (NDSObjectAttribute) nsObj.getAttribute("nfapCIFSServerName");
		nfapCIFSCommentAttrib = (NDSObjectAttribute) nsObj.getAttribute("nfapCIFSComment");
		nfapCIFSWorkGroupAttrib = (NDSObjectAttribute) nsObj.getAttribute("nfapCIFSWorkGroup");
		nfapCIFSPDCNameAttrib = (NDSObjectAttribute) nsObj.getAttribute("nfapCIFSPDCName");
		nfapCIFSAuthentAttrib = (NDSObjectAttribute) nsObj.getAttribute("nfapCIFSAuthent");
		nfapCIFSUnicodeAttrib = (NDSObjectAttribute) nsObj.getAttribute("nfapCIFSUnicode");
		nfapCIFSOpLocksAttrib = (NDSObjectAttribute) nsObj.getAttribute("nfapCIFSOpLocks");
		nfapCIFSPDCAddrAttrib = (NDSObjectAttribute) nsObj.getAttribute("nfapCIFSPDCAddr");
		nfapCIFSWINSAddrAttrib = (NDSObjectAttribute) nsObj.getAttribute("nfapCIFSWINSAddr");

		if (nfapCIFSServerNameAttrib != null)
			AttributeReader.readStrAttr(nfapCIFSServerNameAttrib, nfapCIFSServerName, this);
		if (nfapCIFSCommentAttrib != null)
			AttributeReader.readStrAttr(nfapCIFSCommentAttrib, nfapCIFSComment, this);
		if (nfapCIFSWorkGroupAttrib != null)
			AttributeReader.readStrAttr(nfapCIFSWorkGroupAttrib, nfapCIFSWorkGroup, this);
		if (nfapCIFSPDCNameAttrib != null)
			AttributeReader.readStrAttr(nfapCIFSPDCNameAttrib, nfapCIFSPDCName, this);
        int iAuth;
		// The combo box index is taken from the hidden field after reading, so a stored 0 selects
		// "Domain" and a stored 1 selects "Local".
		if (nfapCIFSAuthentAttrib != null) {
            AttributeReader.readInteger(nfapCIFSAuthentAttrib, nfapCIFSAuthent, this);
            iAuth = nfapCIFSAuthent.getIntValue();
        } else {
            // An object without the attribute is shown as Local mode, and the hidden field gets
            // "1" so saveData sees no change unless the user picks Domain.
            iAuth = LOCAL; // default to Local
            nfapCIFSAuthent.setText(Integer.toString(iAuth));
        }
        // Detaching the listener stops setSelectedIndex from firing itemStateChanged, which would
        // otherwise mark the freshly loaded page as modified.
        nfapCIFSAuthentCB.removeItemListener(this);
        // Make GUI consistent with data values
        nfapCIFSAuthentCB.setSelectedIndex(iAuth);
        nfapCIFSAuthentCB.addItemListener(this);
        // Only the values 0 and 1 change the PDC fields; any other stored value leaves them as
        // they are.
        if(iAuth==LOCAL) disablePDC();
        if(iAuth==DOMAIN) enablePDC();
		if (nfapCIFSUnicodeAttrib != null)
			AttributeReader.readBoolean(nfapCIFSUnicodeAttrib, nfapCIFSUnicode, this);
		if (nfapCIFSOpLocksAttrib != null)
			AttributeReader.readBoolean(nfapCIFSOpLocksAttrib, nfapCIFSOpLocks, this);
		if (nfapCIFSPDCAddrAttrib != null) {
			nfapCIFSPDCAddrAttrib.addPropertyChangeListener(this);
			// Only the first value of the address attribute is shown; the facade turns that value
			// into the address the field displays.
			ValueList valueList = (ValueList)nfapCIFSPDCAddrAttrib.getValueComponents().nextElement();
			NetAddressFacade naf = (NetAddressFacade)valueList.createFacade();
			nfapCIFSPDCAddr.setAddress(naf.getAddress());
			// Reset after loading so that setting the address doesn't count as a user edit.
			nfapCIFSPDCAddrIsModified = false;
		}
		if (nfapCIFSWINSAddrAttrib != null) {
			nfapCIFSWINSAddrAttrib.addPropertyChangeListener(this);
			ValueList valueList = (ValueList)nfapCIFSWINSAddrAttrib.getValueComponents().nextElement();
			NetAddressFacade naf = (NetAddressFacade)valueList.createFacade();
			nfapCIFSWINSAddr.setAddress(naf.getAddress());
			nfapCIFSWINSAddrIsModified = false;
		}
	}

	/**
	 * Each field is written only if its own modified flag is set, and that flag is cleared right
	 * after a successful write. If an exception stops the save partway, the fields already written
	 * keep cleared flags, the method returns false, and isModified stays true.
	 */
	public boolean saveData() {
		try {
			if(nfapCIFSServerName.isModified()) {
                String serverName = nfapCIFSServerName.getText();
                // Names are upper-cased in the widget before the write, because the attribute
                // helpers take the value from the widget; typing "srv1" stores and shows "SRV1".
                nfapCIFSServerName.setText(serverName.toUpperCase());
				// Creates the attribute on the object if it was missing when read, and keeps the
				// returned attribute so later saves modify it.
				if (nfapCIFSServerNameAttrib==null)
					nfapCIFSServerNameAttrib = AttributeCreator.createStrAttr(nsObj, "nfapCIFSServerName", nfapCIFSServerName, NDSSyntax.SYN_CI_STRING, this);
				else AttributeModifier.modifyStrAttr(nfapCIFSServerNameAttrib, nfapCIFSServerName, NDSSyntax.SYN_CI_STRING);
				nfapCIFSServerName.setModified(false);
			}
			if(nfapCIFSComment.isModified()) {
				if (nfapCIFSCommentAttrib==null) 
					nfapCIFSCommentAttrib = AttributeCreator.createStrAttr(nsObj, "nfapCIFSComment", nfapCIFSComment, NDSSyntax.SYN_CI_STRING, this);
				else AttributeModifier.modifyStrAttr(nfapCIFSCommentAttrib, nfapCIFSComment, NDSSyntax.SYN_CI_STRING);
				nfapCIFSComment.setModified(false);
			}
			if(nfapCIFSWorkGroup.isModified()) {
                String nfapCIFSWorkGroupName = nfapCIFSWorkGroup.getText();
                nfapCIFSWorkGroup.setText(nfapCIFSWorkGroupName.toUpperCase());
				if (nfapCIFSWorkGroupAttrib==null)
					nfapCIFSWorkGroupAttrib = AttributeCreator.createStrAttr(nsObj, "nfapCIFSWorkGroup", nfapCIFSWorkGroup, NDSSyntax.SYN_CI_STRING, this);
				else AttributeModifier.modifyStrAttr(nfapCIFSWorkGroupAttrib, nfapCIFSWorkGroup, NDSSyntax.SYN_CI_STRING);
				nfapCIFSWorkGroup.setModified(false);
			}
			if(nfapCIFSPDCName.isModified()) {
                String nfapCIFSPDCNameName = nfapCIFSPDCName.getText();
                nfapCIFSPDCName.setText(nfapCIFSPDCNameName.toUpperCase());
				if (nfapCIFSPDCNameAttrib==null)
					nfapCIFSPDCNameAttrib = AttributeCreator.createStrAttr(nsObj, "nfapCIFSPDCName", nfapCIFSPDCName, NDSSyntax.SYN_CI_STRING, this);
				else AttributeModifier.modifyStrAttr(nfapCIFSPDCNameAttrib, nfapCIFSPDCName, NDSSyntax.SYN_CI_STRING);
				nfapCIFSPDCName.setModified(false);
			}
			// The selection is compared with the stored value, not with a modified flag. For
			// example, stored 1 (Local) and the user picks Domain: index 0 differs, so the hidden
			// field becomes "0" and the attribute is created or modified with 0.
			int i = nfapCIFSAuthentCB.getSelectedIndex();  // index for Local, Domain mode
            if(i!=nfapCIFSAuthent.getIntValue()) {
                nfapCIFSAuthent.setText(Integer.toString(i));
                if (nfapCIFSAuthentAttrib==null)
                    nfapCIFSAuthentAttrib = AttributeCreator.createInteger(nsObj, "nfapCIFSAuthent", nfapCIFSAuthent, NDSSyntax.SYN_INTEGER, this);
                else AttributeModifier.modifyInteger(nfapCIFSAuthentAttrib, nfapCIFSAuthent, NDSSyntax.SYN_INTEGER);
            }
			if(nfapCIFSUnicode.isModified()) {
				if (nfapCIFSUnicodeAttrib==null)
					nfapCIFSUnicodeAttrib = AttributeCreator.createBoolean(nsObj, "nfapCIFSUnicode", nfapCIFSUnicode, this);
				else AttributeModifier.modifyBoolean(nfapCIFSUnicodeAttrib, nfapCIFSUnicode);
				nfapCIFSUnicode.setModified(false);
			}
			if(nfapCIFSOpLocks.isModified()) {
				if (nfapCIFSOpLocksAttrib==null)
					nfapCIFSOpLocksAttrib = AttributeCreator.createBoolean(nsObj, "nfapCIFSOpLocks", nfapCIFSOpLocks, this);
				else AttributeModifier.modifyBoolean(nfapCIFSOpLocksAttrib, nfapCIFSOpLocks);
				nfapCIFSOpLocks.setModified(false);
			}
			if(nfapCIFSPDCAddrIsModified) {
				// The typed address is wrapped in a new value list that either replaces the
				// attribute's first value or becomes the only value of a newly created attribute.
				ValueList vl = NetAddressFacade.createValueList(1L, nfapCIFSPDCAddr.getAddress());
				if (nfapCIFSPDCAddrAttrib!=null) {
					Enumeration enumx = nfapCIFSPDCAddrAttrib.getValueComponents();
					nfapCIFSPDCAddrAttrib.replaceComponent((ValueComponent)enumx.nextElement(), vl);
                } else {
					// A new attribute is built from the namespace's definition for this object,
					// added to the object, and registered for change events the same way readData
					// registers loaded ones.
					NDSAttributeDefinition ad = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "nfapCIFSPDCAddr");
					nfapCIFSPDCAddrAttrib = new NDSObjectAttribute(ad);
					nfapCIFSPDCAddrAttrib.addComponent(vl);
					nsObj.addAttribute(nfapCIFSPDCAddrAttrib);
					nfapCIFSPDCAddrAttrib.addPropertyChangeListener(this);
				}
				nfapCIFSPDCAddrIsModified = false;
				// keyPressed removed this listener on the first key press, so it is added again to
				// catch the next edit.
				nfapCIFSPDCAddr.addKeyListener(this);
			}
			if(nfapCIFSWINSAddrIsModified) {
				ValueList vl = NetAddressFacade.createValueList(1L, nfapCIFSWINSAddr.getAddress());
				if (nfapCIFSWINSAddrAttrib!=null) {
					Enumeration enumx = nfapCIFSWINSAddrAttrib.getValueComponents();
					nfapCIFSWINSAddrAttrib.replaceComponent((ValueComponent)enumx.nextElement(), vl);
                } else {
					NDSAttributeDefinition ad = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "nfapCIFSWINSAddr");
					nfapCIFSWINSAddrAttrib = new NDSObjectAttribute(ad);
					nfapCIFSWINSAddrAttrib.addComponent(vl);
					nsObj.addAttribute(nfapCIFSWINSAddrAttrib);
					nfapCIFSWINSAddrAttrib.addPropertyChangeListener(this);
				}
				nfapCIFSWINSAddrIsModified = false;
				nfapCIFSWINSAddr.addKeyListener(this);
			}
		} catch (SPIException e) {
			// SPI errors are shown in the console's SPI message box, namespace errors in a plain
			// message box; both use the shared "data not saved" text, and return false so the
			// caller knows the save failed.
			new NSPIExceptionMsgBox(shell, e, shared.getString("DATA_NOT_SAVED")).setVisible(true);	
			return false;
		} catch (NamespaceException ne) {
			new NMsgBox(parentFrame, shared.getString("DATA_NOT_SAVED"), ne.toString(), 3).setVisible(true);
			return false;
		}
		// Everything is saved!
		isModified = false;
		addListeners();
		return true;
	}

	/**
	 * Domain mode: the label in front of the workgroup field reads "Domain name:" and the PDC name
	 * and address become editable.
	 */
	private void enablePDC() {
        nfapCIFSAuthentLB.setText("Domain name:");
        nfapCIFSPDCName.setEnabled(true);
        nfapCIFSPDCName.setEditable(true);
        nfapCIFSPDCAddr.setEditable(true);
    }

	/**
	 * Local mode: the same text field is labelled as a workgroup, and the PDC name is disabled
	 * while the PDC address is only made read-only.
	 */
	private void disablePDC() {
        nfapCIFSAuthentLB.setText("Workgroup name:");
        nfapCIFSPDCName.setEnabled(false);
        nfapCIFSPDCName.setEditable(false);
        nfapCIFSPDCAddr.setEditable(false);
    }
    
	/**
	 * Covers the text fields and check boxes only; the address fields and the combo box are
	 * managed separately.
	 */
	private void addListeners() {
        nfapCIFSServerName.addKeyListener(this);
		nfapCIFSComment.addKeyListener(this);
		nfapCIFSWorkGroup.addKeyListener(this);
		nfapCIFSPDCName.addKeyListener(this);
		nfapCIFSUnicode.addActionListener(this);
		nfapCIFSOpLocks.addActionListener(this);
	}

	/**
	 * Called on the first change so that later key strokes and clicks don't notify the property
	 * book again until saveData re-adds these listeners.
	 */
	private void removeListeners() {
        nfapCIFSServerName.removeKeyListener(this);
		nfapCIFSComment.removeKeyListener(this);
		nfapCIFSWorkGroup.removeKeyListener(this);
		nfapCIFSPDCName.removeKeyListener(this);
		nfapCIFSUnicode.removeActionListener(this);
		nfapCIFSOpLocks.removeActionListener(this);
	}

	/** Required by ActionListener. */
	public void actionPerformed(ActionEvent actionEvent) {
		// Any check box click marks the whole page modified and detaches the change listeners.
		isModified = true;
		propertyBook.setModified(isModified, pageSnapin);
		removeListeners();
	}
    
	/** Required by ItemListener. */
	public void itemStateChanged(ItemEvent itemEvent) {
        // Picking an item also updates the PDC fields right away, whether or not the page was
        // already modified.
        if(itemEvent.getSource() == nfapCIFSAuthentCB) {
            int i = nfapCIFSAuthentCB.getSelectedIndex();
            if(i==LOCAL) disablePDC();
            if(i==DOMAIN) enablePDC();
        }
        // This listener stays attached after removeListeners, so the flag check stops repeated
        // notifications.
        if(!isModified) {
			isModified = true;
			propertyBook.setModified(isModified, pageSnapin);
			removeListeners();
		}
	}

	/** Required by KeyListener. */
	public void keyPressed(KeyEvent e) {
		// The first key press in an address field sets that field's own flag and detaches its
		// listener, so its later key presses are ignored until saveData re-adds it.
		if ((e.getSource() == nfapCIFSPDCAddr)&&!nfapCIFSPDCAddrIsModified) {
				nfapCIFSPDCAddrIsModified = true;
				nfapCIFSPDCAddr.removeKeyListener(this);
		} else if ((e.getSource() == nfapCIFSWINSAddr)&&!nfapCIFSWINSAddrIsModified) {
				nfapCIFSWINSAddrIsModified = true;
				nfapCIFSWINSAddr.removeKeyListener(this);
        }
		// Address fields keep sending key events after removeListeners, so the page-wide flag
		// stops repeated notifications.
		if(!isModified) {
			isModified = true;
			propertyBook.setModified(isModified, pageSnapin);
			removeListeners();
		}
	}

	/** Required by MvedListener. */
	public void mvedChanged(MvedEvent mvedEvent) {
		// Treated like a check box click: marks the page modified and detaches the change
		// listeners.
		isModified = true;
		propertyBook.setModified(isModified, pageSnapin);
		removeListeners();
	}

	/** Required by KeyListener. */
	public void keyReleased(KeyEvent keyEvent) {
	}

	/** Required by KeyListener. */
	public void keyTyped(KeyEvent keyEvent) {
	}

}
