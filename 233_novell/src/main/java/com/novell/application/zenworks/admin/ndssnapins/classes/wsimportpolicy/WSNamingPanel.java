package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Panel for the administrator to specify the Naming format and user defined
 * names for the workstation objects that are created during the import
 * workstation process.
 */
public final class WSNamingPanel extends EventPanel implements ActionListener,
		ItemListener, KeyListener, PropertyChangeListener {

	protected JFrame parentFrame;

	protected Shell shell;

	protected PropertyBook propertyBook;

	protected AdminPageSnapin pageSnapin;

	protected InitSnapinInfo info;

	/**
	 * The NSObject because it holds the information for the attributes
	 * zenwmWorkstationNameString and zenwmUserDefinedString
	 */
	private NSObject nsObj;

	/**
	 * The ObjectEntry
	 */
	private ObjectEntry m_oe;

	/**
	 * The NDSNamespace where the ObjectEntry is contained
	 */
	private NDSNamespace m_ns;

	/**
	 * The String that represents the platform specified for this policy page
	 * (SnapinObject)
	 */
	private String m_platform;

	/**
	 * The long index that corresponds to platform String
	 */
	private long m_platformID;

	// Different Error conditions are specified so that the Snapined can be
	// notified of what had happened in the Page Snapin if an error needs to be
	// passed.
	protected static final int INCOMPATIBLE_COMPONENT = 1;

	protected static final int NAMESPACE_EXCEPTION = 2;

	protected static final int COMPONENT_CREATION_EXCEPTION = 3;

	protected static final int INVALID_METHOD_CALL_FOR_THIS_PAGESNAPIN = 4;

	private JScrollPane textFieldPanel;

	private JTextField setNameTF;

	private List nameFieldList;

	private JButton addButton;

	private JButton removeButton;

	private JButton upButton;

	private JButton downButton;

	private NWrapLabel descriptionLabel;

	private JLabel descriptionTitleLabel;

	/**
	 * The desired width of the right panel
	 */
	public static int RIGHT_PANEL_WIDTH;

	/**
	 * The desired height of the right panel
	 */
	public static int RIGHT_PANEL_HEIGHT;

	/**
	 * The desired height of the description text area
	 */
	public static int DESCRIPTION_HEIGHT;

	/**
	 * Defining the Rights that the current User has for attributes
	 * zenwmWorkstationNameString and zenwmUserDefinedString respectively.
	 */
	private Rights rights[];

	/**
	 * Boolean that would indicate whether current User can modify this policy
	 * page
	 */
	private boolean canModified = false;

	/**
	 * Boolean that would indicate whether current User can read this policy
	 * page
	 */
	private boolean canRead = false;

	private String previousName;

	private String currentName;

	private String previousUserDefine;

	private String currentUserDefine;

	private Vector nameFieldTypeVector;

	/**
	 * Constructor does the following:
	 * <ul>
	 * <li>Store snapin reference locally, so that property book can be
	 * extracted out of it.</li>
	 * <li>Contrust the required view</li>
	 * </ul>
	 * 
	 * @param snapinInfo
	 *            InitSnapinInfo object containing properties
	 * @param snapin
	 *            AdminPageSnapin object of this page
	 * @param obj
	 *            The NSObject used for getting values and writting values for
	 *            attributes zenwmWorkstationNameString and
	 *            zenwmUserDefinedString
	 * @param platform
	 *            The String that represents the platform specified for this
	 *            policy page
	 */
	public WSNamingPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
			NSObject obj, String platform) {
		propertyBook = ((PageSnapinContext) snapinInfo.getSnapinContext())
				.getPropertyBook();
		parentFrame = snapinInfo.getShell().getShellFrame();
		shell = snapinInfo.getShell();
		pageSnapin = snapin;
		info = snapinInfo;
		nsObj = obj;
		nsObj.addPropertyChangeListener(this);
		m_oe = nsObj.getObjectEntry();
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();
		m_platform = platform;
		m_platformID = PolicyUtil.getPlatformID(m_platform);

		try {
			// If checkRights fails, the failure is posted as INCOMPATIBLE_COMPONENT and the page
			// is still built. Both flags stay false, so the controls are disabled and readData and
			// saveData do nothing.
			checkRights();
		} catch (SPIException e) {

			PageEvent pe = new PageEvent(propertyBook,
					INCOMPATIBLE_COMPONENT, e);
			shell.postSnapinEvent(pe);
		}
		layoutControls();
		// nameFieldTypeVector is created after layoutControls and before any readData call,
		// because buildNameFieldTextFieldAndList and addPressed both add to it.
		this.nameFieldTypeVector = new Vector();

	}

	/**
	 * A call back method of Panel that is trigerred by Snapin Container when it
	 * goes down. This method allows a panel to terminate all threads and
	 * backend processes, if any running
	 */
	public void shutdownSnapin() {

	}

	/**
	 * Provides the list of Attributes handled by this snapin.
	 * 
	 * @return <code>String []</code> list of attribute names that are handled
	 *         by this page snapin
	 */
	public String[] getHandledAttributeNames() {

		String[] attributes = new String[2];

		attributes[0] = "zenwmWorkstationNameString";
		attributes[1] = "zenwmUserDefinedString";
		return attributes;
	}

	/**
	 * The API that can check if the current User has access rights to modify the
	 * Attributes of the NSObject, if it has only read rights, page is created
	 * but editing features like check boxes, text fields and buttons will be
	 * disabled
	 * 
	 * @throws SPIException
	 *             if the rights of the current User cannot be obtained
	 */
	protected void checkRights() throws SPIException {

		// Rights are checked for the user the namespace reports as authenticated, covering both
		// handled attributes. rights[0] and rights[1] follow the order returned by
		// getHandledAttributeNames.
		ObjectEntry user = m_ns
				.getAuthenticatedIdentity(m_oe);
		this.rights = m_ns.getPropertyEffectiveRights(m_oe,
				user, getHandledAttributeNames());
		// Read and modify each require the right on both attributes. With only one of them, the
		// page shows nothing or stays read-only.
		this.canRead = (this.rights[0].hasReadRights())
				&& (this.rights[1].hasReadRights());
		this.canModified = (this.rights[0].hasWriteRights())
				&& (this.rights[1].hasWriteRights());

	}

	/**
	 * Specifies the insets that the panel would need, while it is displayed
	 * within a container.
	 */
	public Insets getInsets() {
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * Contructs the view required for this General panel. More over registers
	 * for needed Listeners.
	 */
	protected void layoutControls() {

		JPanel upPanel = new JPanel(new BorderLayout(5, 5));
		JLabel label1 = new JLabel(wsimportpolicy.getString("LABEL_WS_NAME"),
				SwingConstants.LEFT);
		label1.setVerticalAlignment(SwingConstants.BOTTOM);
		upPanel.add(label1, "North");
		// The field starts with a single space, probably so it is not laid out as empty before
		// data is read.
		this.setNameTF = new JTextField(" ");
		upPanel.add(this.setNameTF, "Center");
		JLabel label2 = new JLabel("", SwingConstants.LEFT);
		label2.setVerticalAlignment(SwingConstants.BOTTOM);
		upPanel.add(label2, "South");

		this.upButton = new JButton(uicommon.getImageIcon("uparrow.gif")) {

			public Dimension getPreferredSize() {
				return new Dimension(26, 26);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};

		this.downButton = new JButton(uicommon.getImageIcon("downarrow.gif")) {

			public Dimension getPreferredSize() {
				return new Dimension(26, 26);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};

		this.addButton = new JButton();
		Loc.setText(this.addButton, wsimportpolicy.getString("ADD"));

		this.removeButton = new JButton(
				wsimportpolicy.getString("REMOVE"));
		Loc.setText(this.removeButton, wsimportpolicy.getString("REMOVE"));

		JPanel buttonPanel = new JPanel();
		JPanel buttonPanel1 = new JPanel();
		JPanel buttonPanel2 = new JPanel();
		buttonPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		buttonPanel1.add(this.upButton);
		buttonPanel1.add(this.downButton);
		buttonPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel2.add(this.addButton);
		buttonPanel2.add(this.removeButton);
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(buttonPanel1, "West");
		buttonPanel.add(buttonPanel2, "East");

		this.nameFieldList = new List();
		Loc.setText(label2, this.nameFieldList, wsimportpolicy
				.getString("LABEL_WS_NAME_FIELD"));
		JPanel upMainPanel = new JPanel(new BorderLayout(5, 5));
		upMainPanel.add(upPanel, "North");
		upMainPanel.add(this.nameFieldList, "Center");
		JPanel lowPanel = new JPanel(new BorderLayout(5, 5));
		NTitledPanel middlePanel = new NTitledPanel(wsimportpolicy
				.getString("IDS_DESCRIPTION_TITLE"), new BorderLayout());
		this.descriptionTitleLabel = new JLabel(" ", SwingConstants.LEFT);
		middlePanel.add(this.descriptionTitleLabel, "North");
		this.descriptionLabel = new NWrapLabel("", true);
		middlePanel.add(this.descriptionLabel, "Center");

		lowPanel.add(buttonPanel, "North");
		lowPanel.add(middlePanel, "Center");

		// The two-row grid gives the name area and the button and description area equal height.
		setLayout(new GridLayout(2, 1));
		add(upMainPanel);
		add(lowPanel);

		this.upButton.addActionListener(this);
		this.downButton.addActionListener(this);
		this.addButton.addActionListener(this);
		this.removeButton.addActionListener(this);
		this.nameFieldList.addItemListener(this);
		this.nameFieldList.addKeyListener(this);

		this.setNameTF.setEditable(false);
		// Editing is turned off unless the user can both read and modify. The text field is never
		// editable, because setNameTFText rebuilds it from the list.
		if ((!this.canModified) || (!this.canRead)) {
			this.upButton.setEnabled(false);
			this.downButton.setEnabled(false);
			this.addButton.setEnabled(false);
			this.removeButton.setEnabled(false);
			this.nameFieldList.setEnabled(false);
		}

	}

	/**
	 * To obtain the provided Default String for Naming Attribute. The value
	 * is a static string. This would come into usage if the Attribute being
	 * edited is not initialized for the MO
	 * 
	 * @return String The String representation of the Default Name
	 */
	private String getDefaultNameString() {
		return "32";
	}

	/**
	 * Obtains the information of Naming and User Defined attributes from Server
	 * for the NSObject. In case they are not initialized default values are
	 * used
	 */
	protected void readData() {
		// Without read rights previousName stays null and the list stays empty.
		if (this.canRead) {
			// An unset naming attribute falls back to "32"; an unset user defined attribute falls
			// back to "".
			this.previousName = PolicyUtil.getPathStringWithType(this.nsObj,
					"zenwmWorkstationNameString", this.m_platformID,
					getDefaultNameString());
			this.previousUserDefine = PolicyUtil.getPathStringWithType(
					this.nsObj, "zenwmUserDefinedString", this.m_platformID, "");

			// The loaded values are kept in previousName and previousUserDefine so that saveData
			// writes only what has changed.
			this.currentName = this.previousName;
			this.currentUserDefine = this.previousUserDefine;

			populateControls(this.currentName, this.currentUserDefine);
		}
	}

	/**
	 * Displays the information in the Controls
	 * 
	 * @param currentName
	 * @param currentUserDefine
	 */
	private void populateControls(String currentName, String currentUserDefine) {
		buildNameFieldTextFieldAndList(currentName, currentUserDefine);

		updateButtonStates();
	}

	private void buildNameFieldTextFieldAndList(String currentName,
			String currentUserDefine) {
		// Only the list is cleared here, not nameFieldTypeVector, so a second call adds the field
		// types again.
		this.nameFieldList.removeAll();
		String tempString = "";
		int startStringIndex = 0;
		// Each character of the stored name string is one field code, and the list gets exactly
		// one row per character, in the same order. Example: the default "32" gives two rows, the
		// computer name and then the MAC address.
		for (int i = 0; i < currentName.length(); i++) {

			switch (currentName.charAt(i)) {
			case '2':
				tempString = wsimportpolicy.getString("IDS_MAC_ADDRESS");
				// nameFieldTypeVector collects the fixed field types already in the list and is
				// handed to the add dialog. User defined names are never put in it.
				this.nameFieldTypeVector.addElement(tempString);
				break;
			case '9':
				tempString = wsimportpolicy.getString("IDS_IP_ADDRESS");
				this.nameFieldTypeVector.addElement(tempString);
				break;
			case '3':
				tempString = wsimportpolicy.getString("IDS_NAME_COMPUTER");
				this.nameFieldTypeVector.addElement(tempString);
				break;
			case '6':
				tempString = wsimportpolicy.getString("IDS_NAME_OS");
				this.nameFieldTypeVector.addElement(tempString);
				break;
			case '4':
				tempString = wsimportpolicy.getString("IDS_NAME_DNS");
				this.nameFieldTypeVector.addElement(tempString);
				break;
			case '5':
				tempString = wsimportpolicy.getString("IDS_NAME_SERVER");
				this.nameFieldTypeVector.addElement(tempString);
				break;
			// A '8' takes the next comma separated entry of the user defined string, starting at
			// startStringIndex; startStringIndex is then moved past the comma so the next '8'
			// takes the following entry. Example: with "ab,cd" the first '8' yields "ab" and the
			// second yields "cd".
			case '8':
				// next comma separated entry of the user defined names
				int j;
				// tempString is only reassigned while the loop body runs, so an empty entry, or
				// user defined names running out, leaves tempString holding the previous row's
				// text.
				for (j = startStringIndex; (j < currentUserDefine.length())
						&& (currentUserDefine.charAt(j) != ','); j++) {
					tempString = currentUserDefine.substring(startStringIndex,
							j + 1);
				}
				startStringIndex = j + 1;
				break;
			case '0':
				tempString = wsimportpolicy.getString("IDS_USER");
				this.nameFieldTypeVector.addElement(tempString);
				break;
			case '1':
				tempString = wsimportpolicy.getString("IDS_NAME_USER_CONTAINER");
				this.nameFieldTypeVector.addElement(tempString);
				break;
			case '7':
				tempString = wsimportpolicy.getString("IDS_NAME_CPU");
				this.nameFieldTypeVector.addElement(tempString);
				break;
			// Any other character leaves tempString unchanged, so the previous row's text is added
			// again.
			default:
			}
			// User defined rows are wrapped in double quotes; saveData, removePressed, addPressed
			// and updateButtonStates tell them apart from the fixed field types by that first and
			// last quote.
			if (currentName.charAt(i) == '8') {
				tempString = new StringBuffer().append("\"").append(tempString)
						.append("\"").toString();
			}
			this.nameFieldList.addItem(tempString);
		}
		setNameTFText();
	}

	private void setNameTFText() {
		String wsNameString = "";
		if (this.nameFieldList != null) {
			for (int i = 0; i < this.nameFieldList.getItemCount(); i++) {
				String tempString = this.nameFieldList.getItem(i);
				// Surrounding quotes are removed, so user defined names appear bare in the read
				// only text field. Example: rows MAC, "ab", OS show as MAC+ab+OS (each as its
				// localized label). charAt(0) requires every row to be non-empty.
				if ((tempString.charAt(0) == '"')
						&& (tempString.charAt(tempString.length() - 1) == '"')) {
					tempString = tempString.substring(1,
							tempString.length() - 1);
				}
				if (i != this.nameFieldList.getItemCount() - 1) {
					wsNameString = new StringBuffer().append(wsNameString)
							.append(tempString).append("+").toString();
				} else {
					wsNameString = new StringBuffer().append(wsNameString)
							.append(tempString).toString();
				}
			}
		}
		this.setNameTF.setText(wsNameString);
	}

	/**
	 * Saves the information in the controls back to the NSObject, if there is
	 * any modification in the list of name fields. Each name field is stored
	 * as a digit: 0 user, 1 user container, 2 MAC address, 3 computer, 4 DNS,
	 * 5 server, 6 OS, 7 CPU, 8 user defined, 9 IP address. The user defined
	 * names are stored comma separated in zenwmUserDefinedString.
	 * 
	 * @return <code>boolean</code> True on success
	 */
	public boolean saveData() {

		if (this.canModified) {
			this.currentName = "";
			this.currentUserDefine = "";
			for (int i = 0; i < this.nameFieldList.getItemCount(); i++) {
				String selectedString = this.nameFieldList.getItem(i);
				if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_USER"))) {
					this.currentName = new StringBuffer().append(
							this.currentName).append(new Character('0')
							.toString()).toString();
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_USER_CONTAINER"))) {
					this.currentName = new StringBuffer().append(
							this.currentName).append(new Character('1')
							.toString()).toString();
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_MAC_ADDRESS"))) {
					this.currentName = new StringBuffer().append(
							this.currentName).append(new Character('2')
							.toString()).toString();
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_IP_ADDRESS"))) {
					this.currentName = new StringBuffer().append(
							this.currentName).append(new Character('9')
							.toString()).toString();
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_COMPUTER"))) {
					this.currentName = new StringBuffer().append(
							this.currentName).append(new Character('3')
							.toString()).toString();
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_DNS"))) {
					this.currentName = new StringBuffer().append(
							this.currentName).append(new Character('4')
							.toString()).toString();
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_SERVER"))) {
					this.currentName = new StringBuffer().append(
							this.currentName).append(new Character('5')
							.toString()).toString();
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_OS"))) {
					this.currentName = new StringBuffer().append(
							this.currentName).append(new Character('6')
							.toString()).toString();
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_CPU"))) {
					this.currentName = new StringBuffer().append(
							this.currentName).append(new Character('7')
							.toString()).toString();
				} else if ((selectedString.charAt(0) == '"')
						&& (selectedString.charAt(selectedString.length() - 1) == '"')) {
					this.currentName = new StringBuffer().append(
							this.currentName).append(new Character('8')
							.toString()).toString();
					this.currentUserDefine = new StringBuffer().append(
							this.currentUserDefine).append(
							selectedString.substring(1,
									selectedString.length() - 1)).append(",")
							.toString();
				}
			}
			// This strips the final separator, so names "ab" and "cd" are stored as "ab,cd".
			if ((!this.currentUserDefine.equalsIgnoreCase(""))
					&& (this.currentUserDefine.charAt(this.currentUserDefine
							.length() - 1) == ',')) {
				this.currentUserDefine = this.currentUserDefine.substring(0,
						this.currentUserDefine.length() - 1);
			}
			// An attribute is written only when its value differs (case-insensitive) from what
			// readData loaded and the user has write rights on that attribute. A case-only change
			// is therefore never written.
			if ((!this.currentName.equalsIgnoreCase(this.previousName))
					&& (this.rights[0].hasWriteRights())) {
				PolicyUtil.writePathWithType(this.shell, this.nsObj,
						"zenwmWorkstationNameString", this.m_platformID,
						this.m_ns.getUnrootedName(this.m_oe), this.currentName);
			}
			if ((!this.currentUserDefine
					.equalsIgnoreCase(this.previousUserDefine))
					&& (this.rights[1].hasWriteRights())) {
				PolicyUtil.writePathWithType(this.shell, this.nsObj,
						"zenwmUserDefinedString", this.m_platformID,
						this.m_ns.getUnrootedName(this.m_oe),
						this.currentUserDefine);
			}

			// True is returned whether or not anything was written; the write result is not
			// checked.
			return true;
		}
		// no modify rights - no op
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent e) {
		if (e.getSource() == this.nameFieldList) {
			int code = e.getKeyCode();
			// Insert and Delete call add and remove only while
			// those buttons are enabled, so keyboard use obeys the same rights and selection
			// rules.
			if (code == KeyEvent.VK_INSERT) {
				if (this.addButton.isEnabled()) {
					addPressed();
				}
			} else if (code == KeyEvent.VK_DELETE) {
				if (this.removeButton.isEnabled()) {
					removePressed();
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent e) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		Object hitComponent = e.getSource();
		// The cast assumes this listener is registered only on the four buttons, as layoutControls
		// does. Any other source would throw ClassCastException.
		if ((JButton) hitComponent == this.upButton) {
			upPressed();
		} else if ((JButton) hitComponent == this.downButton) {
			downPressed();
		} else if ((JButton) hitComponent == this.addButton) {
			addPressed();
		} else if ((JButton) hitComponent == this.removeButton) {
			removePressed();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == this.nameFieldList) {
			updateButtonStates();
		}
	}

	/**
	 * To support the events fired on the Add button, so that an appropriate
	 * dialog can be dispalyed, which would provide a selection drop down and an
	 * optional user defined text field with a custom caption.
	 */
	private void addPressed() {
		AddNameFieldDlg dlg = new AddNameFieldDlg(this.propertyBook
				.getComponent(), wsimportpolicy
				.getString("ADD_NAME_FIELD_DLG_TITLE"), true,
				this.nameFieldTypeVector);
		dlg.setResizable(false);
		dlg.show();
		String[] addField = dlg.getAddFields();
		if (addField != null) {
			int addFieldCount = addField.length;
			// The dialog may return more than one field; every non-null
			// field is added to the list.
			if (addFieldCount != 0) {
				boolean modifyPropertyBook = false;
				for (int i = 0; i < addFieldCount; i++) {
					if (addField[i] == null) {
						continue;
					}

					this.nameFieldList.addItem(addField[i]);

					if (!modifyPropertyBook) {
						modifyPropertyBook = true;
					}
					// Only unquoted fields are added to nameFieldTypeVector. Each non-null entry
					// must be non-empty, or charAt(0) fails.
					if ((addField[i].charAt(0) != '"')
							&& (addField[i].charAt(addField[i].length() - 1) != '"')) {
						this.nameFieldTypeVector.addElement(addField[i]);
					}
				}
				if (modifyPropertyBook) {
					setNameTFText();
					setModified();
				}
			}
		}
		updateButtonStates();
	}

	/**
	 * To support the events fired on the Remove button
	 */
	private void removePressed() {
		int selectedIndex = this.nameFieldList.getSelectedIndex();
		String selectedString = this.nameFieldList.getSelectedItem();
		if (selectedIndex != -1) {
			this.nameFieldList.remove(selectedIndex);
			// Only fixed field types are removed from nameFieldTypeVector, which makes that type
			// available in the add dialog again.
			if ((selectedString.charAt(0) != '"')
					&& (selectedString.charAt(selectedString.length() - 1) != '"')) {
				this.nameFieldTypeVector.removeElement(selectedString);
			}
			setNameTFText();
			highlightNextItem(selectedIndex);
			updateButtonStates();
			setModified();
		}
	}

	/**
	 * After a removal, the row that moved into the removed index is selected. When the last row
	 * was removed, the new last row is selected; an empty list keeps no selection.
	 */
	private void highlightNextItem(int listSelectedIndex) {
		if (this.nameFieldList.getItemCount() > 0) {
			if (this.nameFieldList.getItemCount() > listSelectedIndex) {
				this.nameFieldList.select(listSelectedIndex);
			} else {
				this.nameFieldList.select(listSelectedIndex - 1);
			}
		}
	}

	/**
	 * To support the events fired on the Up Arraow Button
	 */
	private void upPressed() {
		// This relies on updateButtonStates disabling Up on the first row, so listSelectedIndex -
		// 1 is always a valid row.
		int listSelectedIndex = this.nameFieldList.getSelectedIndex();
		// Swap listSelectedIndex and listSelectedIndex -1 items in thisList
		// list model
		String thisString = this.nameFieldList.getItem(listSelectedIndex);
		String replaceString = this.nameFieldList
				.getItem(listSelectedIndex - 1);
		this.nameFieldList.replaceItem(thisString, listSelectedIndex - 1);
		this.nameFieldList.replaceItem(replaceString, listSelectedIndex);
		setNameTFText();
		listSelectedIndex--;
		this.nameFieldList.select(listSelectedIndex);
		updateButtonStates();
		setModified();
	}

	/**
	 * To support the events fired on the Down Arrow buttons
	 */
	private void downPressed() {
		// This relies on updateButtonStates disabling Down on the last row, so listSelectedIndex +
		// 1 is always a valid row.
		int listSelectedIndex = this.nameFieldList.getSelectedIndex();
		// Swap listSelectedIndex and listSelectedIndex +1 items in this list
		// list model
		String thisString = this.nameFieldList.getItem(listSelectedIndex);
		String replaceString = this.nameFieldList
				.getItem(listSelectedIndex + 1);
		this.nameFieldList.replaceItem(thisString, listSelectedIndex + 1);
		this.nameFieldList.replaceItem(replaceString, listSelectedIndex);
		setNameTFText();
		listSelectedIndex++;
		this.nameFieldList.select(listSelectedIndex);
		updateButtonStates();
		setModified();
	}

	/**
	 * Method responsible for maintaining the enable / disable state of the Add,
	 * Remove, Up and Down Buttons
	 */
	private void updateButtonStates() {
		// Add Button state
		if (this.canModified) {
			this.addButton.setEnabled(true);

			// Remove, Up and Down Button states
			String selectedString = this.nameFieldList.getSelectedItem();
			if (selectedString == null) {
				this.upButton.setEnabled(false);
				this.downButton.setEnabled(false);
				this.removeButton.setEnabled(false);
			} else {
				if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_USER"))) {
					this.descriptionTitleLabel.setText(wsimportpolicy
							.getString("IDS_USER"));
					this.descriptionLabel.setText(wsimportpolicy
							.getString("IDS_DESC_USER"));
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_USER_CONTAINER"))) {
					this.descriptionTitleLabel.setText(wsimportpolicy
							.getString("IDS_NAME_USER_CONTAINER"));
					this.descriptionLabel.setText(wsimportpolicy
							.getString("IDS_DESC_USER_CONTAINER"));
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_MAC_ADDRESS"))) {
					this.descriptionTitleLabel.setText(wsimportpolicy
							.getString("IDS_MAC_ADDRESS"));
					this.descriptionLabel.setText(wsimportpolicy
							.getString("IDS_DESC_MAC_ADDRESS"));
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_IP_ADDRESS"))) {
					this.descriptionTitleLabel.setText(wsimportpolicy
							.getString("IDS_IP_ADDRESS"));
					this.descriptionLabel.setText(wsimportpolicy
							.getString("IDS_DESC_IP_ADDRESS"));
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_COMPUTER"))) {
					this.descriptionTitleLabel.setText(wsimportpolicy
							.getString("IDS_NAME_COMPUTER"));
					this.descriptionLabel.setText(wsimportpolicy
							.getString("IDS_DESC_COMPUTER"));
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_DNS"))) {
					this.descriptionTitleLabel.setText(wsimportpolicy
							.getString("IDS_NAME_DNS"));
					this.descriptionLabel.setText(wsimportpolicy
							.getString("IDS_DESC_DNS"));
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_SERVER"))) {
					this.descriptionTitleLabel.setText(wsimportpolicy
							.getString("IDS_NAME_SERVER"));
					this.descriptionLabel.setText(wsimportpolicy
							.getString("IDS_DESC_SERVER"));
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_OS"))) {
					this.descriptionTitleLabel.setText(wsimportpolicy
							.getString("IDS_NAME_OS"));
					this.descriptionLabel.setText(wsimportpolicy
							.getString("IDS_DESC_OS"));
				} else if (selectedString.equalsIgnoreCase(wsimportpolicy
						.getString("IDS_NAME_CPU"))) {
					this.descriptionTitleLabel.setText(wsimportpolicy
							.getString("IDS_NAME_CPU"));
					this.descriptionLabel.setText(wsimportpolicy
							.getString("IDS_DESC_CPU"));
				} else if ((selectedString.charAt(0) == '"')
						&& (selectedString.charAt(selectedString.length() - 1) == '"')) {
					this.descriptionTitleLabel.setText(wsimportpolicy
							.getString("IDS_NAME_USER_DEFINED"));
					this.descriptionLabel.setText(wsimportpolicy
							.getString("IDS_DESC_USER_DEFINED"));
				}
				this.removeButton.setEnabled(true);

				// Up and Down are enabled only where a neighbor exists in that direction. A single
				// row disables both.
				if (this.nameFieldList.getItemCount() == 1) {
					this.upButton.setEnabled(false);
					this.downButton.setEnabled(false);
				} else if (this.nameFieldList.getSelectedIndex() == 0) {
					this.upButton.setEnabled(false);
					this.downButton.setEnabled(true);
				} else if (this.nameFieldList.getSelectedIndex() == this.nameFieldList
						.getItemCount() - 1) {
					this.upButton.setEnabled(true);
					this.downButton.setEnabled(false);
				} else {
					this.upButton.setEnabled(true);
					this.downButton.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Sets the Modify flag of the superclass EventPanel and dispatches the
	 * change
	 */
	private void setModified() {
		// The panel is marked modified and dispatch() is called, which notifies the property book
		// that this page has unsaved changes.
		super.modified = true;
		dispatch();
	}

	/**
	 * Property changes of the NSObject are not handled by this panel.
	 */
	public void propertyChange(final PropertyChangeEvent e) {
	}

	/**
	 * This method would be invoked to open the help file for this particular
	 * panel, as opposed to the HTML file of overall gereal panel
	 */
	public void showHelp() {
		this.shell.launchHelp("novellzfdmgmt", "IDH_pol_workcreate_workname");
	}
}
