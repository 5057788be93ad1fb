/*
 * Builds a policy property page where an administrator sets, for one platform, whether workstation
 * import is allowed, where new workstation objects are created (relative to a directory container,
 * server, user or association) and the path to use. The constructor reads the signed-in identity's
 * effective rights on five directory attributes and then lays out the controls. readData loads the
 * stored values into paired previous/current fields and pushes them into the controls. The
 * listeners update the current values and mark the page modified. saveData writes only attributes
 * whose current value differs from the previous one and whose write right is held, so readData
 * must run before saveData.
 */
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
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**

 * Location Panel class.

 */

public final class WSLocationPanel extends EventPanel implements ActionListener, ItemListener, PropertyChangeListener {
	/**
	 * Choice order matters: populateControls and updateButtonStates map these indices to stored
	 * codes as 0→2, 1→3, 2→0 and 3→1; for example, a stored "3" selects index 1, relative to
	 * server.
	 */
	public static final String[] ALL_CREATE_OPTIONS = { wsimportpolicy.getString("IDS_RELATIVE_TO_DN"),
			wsimportpolicy.getString("IDS_RELATIVE_TO_SERVER"), wsimportpolicy.getString("IDS_RELATIVE_TO_USER"),
			wsimportpolicy.getString("IDS_RELATIVE_TO_ASSOCIATION") };

	protected JFrame parentFrame;
	protected Shell shell;
	protected PropertyBook propertyBook;
	protected AdminPageSnapin pageSnapin;
	protected InitSnapinInfo info;
	private NSObject nsObj;
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;
	private String m_platform;
	private long m_platformID;
	/**
	 * Set only when the platform string is exactly "Platform Independent". The enable-platform
	 * checkbox is then never added, and updateButtonStates treats the platform as enabled.
	 */
	private boolean m_bPlatformIndependent = false;

	protected static final int INCOMPATIBLE_COMPONENT = 1;
	protected static final int NAMESPACE_EXCEPTION = 2;
	protected static final int COMPONENT_CREATION_EXCEPTION = 3;
	protected static final int INVALID_METHOD_CALL_FOR_THIS_PAGESNAPIN = 4;

	private JCheckBox enablePlatformCheckBox;
	private JCheckBox allowImportCheckBox;

	private Choice createInChoice;

	private JTextField selectPathTF;

	private JButton selectPathButton; // brings up a dialog to change the path

	private NWrapLabel descriptionLabel;
	private JLabel middleLabel;

	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;

	/**
	 * Indexed in the order returned by getHandledAttributeNames: 0 disable-create, 1 relative-to,
	 * 2 absolute path, 3 relative path, 4 enable-platform.
	 */
	private Rights[] rights;
	/**
	 * Both flags stay false if checkRights throws, which leaves every input disabled.
	 */
	private boolean canModified = false;
	private boolean canRead = false;

	/**
	 * Each previous/current pair holds the loaded value and the edited value; saveData writes an
	 * attribute only when the two differ.
	 */
	private boolean bPreviousEnablePlatform;
	private boolean bCurrentEnablePlatform;

	private boolean bPreviousDisableCreate;
	private boolean bCurrentDisableCreate;

	/**
	 * Stored relative-to codes: 0 user, 1 association, 2 container DN, 3 server.
	 */
	private int iPreviousCreateIn;
	private int iCurrentCreateIn;

	private String previousRelativePath;
	private String currentRelativePath;

	private String previousAbsolutePath;
	private String currentAbsolutePath;

	/**
	 * Set by populateControls when a programmatic setSelected will flip a checkbox, so that
	 * itemStateChanged swallows the one resulting event instead of marking the page modified.
	 */
	private boolean callCheckBoxSetSelected;
	private boolean callEnableCheckBoxSetSelected;

	public WSLocationPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj, String platform) {
		callCheckBoxSetSelected = false;
		callEnableCheckBoxSetSelected = false;

		// The snapin context is cast to PageSnapinContext to reach the property book that later
		// parents the relative-path dialog.
		propertyBook = ((PageSnapinContext) snapinInfo.getSnapinContext()).getPropertyBook();
		parentFrame = snapinInfo.getShell().getShellFrame();
		shell = snapinInfo.getShell();
		pageSnapin = snapin;
		info = snapinInfo;
		nsObj = obj;
		nsObj.addPropertyChangeListener(this);
		m_oe = nsObj.getObjectEntry();
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();

		m_platform = platform;
		// The platform ID keys every attribute read and write below, so each platform keeps its
		// own values.
		m_platformID = PolicyUtil.getPlatformID(m_platform);
		if (m_platform.equals("Platform Independent")) {
			m_bPlatformIndependent = true;
		}

		this.setLayout(new BorderLayout());
		// checkRights may throw exception
		try {
			checkRights();
		} catch (SPIException e) {
			PageEvent pe = new PageEvent(propertyBook, 1, e);
			shell.postSnapinEvent(pe);
		}

		// Must come after checkRights, because layoutControls disables the inputs from canRead and
		// canModified.
		layoutControls();

	}

	public void shutdownSnapin() {
	}

	/**
	 * Order is significant: checkRights and saveData index the rights array by these positions.
	 */
	public String[] getHandledAttributeNames() {
		String attributes[] = new String[5];
		attributes[0] = "zenwmDisableCreate";
		attributes[1] = "zenwmRelativeTo";
		attributes[2] = "zenwmAbsolutePath";
		attributes[3] = "zenwmRelativePath";
		attributes[4] = "zenwmEnablePlatform";
		return attributes;
	}

	/*
	 * read and check user's effective rights to defined attributes.
	 */
	protected void checkRights() throws SPIException {
		// Rights are those of the authenticated identity on this object's attributes.
		ObjectEntry user = m_ns.getAuthenticatedIdentity(m_oe);
		rights = m_ns.getPropertyEffectiveRights(m_oe, user, getHandledAttributeNames());

		// Requires the right on all five attributes. For example, lacking write on
		// zenwmRelativePath alone makes canModified false, and the whole page becomes read-only.
		canRead = rights[0].hasReadRights() && rights[1].hasReadRights() && rights[2].hasReadRights()
				&& rights[3].hasReadRights() && rights[4].hasReadRights();
		canModified = rights[0].hasWriteRights() && rights[1].hasWriteRights() && rights[2].hasWriteRights()
				&& rights[3].hasWriteRights() && rights[4].hasWriteRights();
	}

	/**
	 * Gives the panel a fixed 10-pixel margin on every side.
	 */
	public Insets getInsets() {
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * build the controls and layout on the panel.
	 */

	protected void layoutControls() {
		// create the controls
		enablePlatformCheckBox = new JCheckBox();
		Loc.setText(enablePlatformCheckBox, wsimportpolicy.getString("ENABLE_PLATFORM_LABEL"));

		allowImportCheckBox = new JCheckBox();
		Loc.setText(allowImportCheckBox, wsimportpolicy.getString("ALLOW_IMPORT_LABEL"));

		// init the choice list
		createInChoice = new Choice();
		for (int i = 0; i < ALL_CREATE_OPTIONS.length; i++) {
			createInChoice.addItem(ALL_CREATE_OPTIONS[i]);
		}
		// init button to bring up dialog to change the path
		selectPathButton = new JButton() {
			// Fixes the browse button at 20x20 pixels whatever its icon or insets.
			public java.awt.Dimension getPreferredSize() {
				return new Dimension(20, 20);
			}

			public java.awt.Dimension getMinimumSize() {
				return getPreferredSize();
			}

			public Insets getInsets() {
				return new Insets(10, 10, 10, 10);
			}

		};

		JPanel upPanel = new JPanel(new BorderLayout());
		JPanel cbPanel = new JPanel(new BorderLayout());
		// The enable-platform checkbox is shown only for a specific platform.
		if (!m_bPlatformIndependent) {
			cbPanel.add(enablePlatformCheckBox, BorderLayout.NORTH);
		}
		cbPanel.add(allowImportCheckBox, BorderLayout.CENTER);

		upPanel.add(cbPanel, BorderLayout.NORTH);

		JPanel createPanel = new JPanel(new BorderLayout());
		JLabel label1 = new JLabel("", SwingConstants.LEFT);
		label1.setVerticalAlignment(SwingConstants.BOTTOM);
		Loc.setText(label1, createInChoice, wsimportpolicy.getString("CREATE_WS_IN_LABEL"));

		createPanel.add(label1, BorderLayout.NORTH);
		createPanel.add(createInChoice, BorderLayout.CENTER);
		upPanel.add(createPanel, BorderLayout.CENTER);

		JPanel selectPathPanel = new JPanel(new BorderLayout());
		JLabel label2 = new JLabel(wsimportpolicy.getString("PATH_LABEL"), SwingConstants.LEFT);
		label2.setVerticalAlignment(SwingConstants.BOTTOM);

		JPanel selectedPathPanel = new JPanel(new BorderLayout(5, 0));

		// Edit mode always disables this field (see updateButtonStates), so it only displays the
		// path; changes go through the button.
		selectPathTF = new JTextField("", 256);

		selectedPathPanel.add(label2, BorderLayout.NORTH);
		selectedPathPanel.add(selectPathTF, BorderLayout.CENTER);
		selectedPathPanel.add(selectPathButton, BorderLayout.EAST);

		upPanel.add(selectedPathPanel, BorderLayout.SOUTH);

		NTitledPanel middlePanel = new NTitledPanel(wsimportpolicy.getString("IDS_DESCRIPTION_TITLE"),
				new BorderLayout());
		middleLabel = new JLabel(" ", SwingConstants.LEFT);

		middlePanel.add(middleLabel, BorderLayout.NORTH);

		descriptionLabel = new NWrapLabel("", true);

		middlePanel.add(descriptionLabel, BorderLayout.CENTER);

		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(upPanel, BorderLayout.NORTH);
		mainPanel.add(middlePanel, BorderLayout.CENTER);

		this.add(mainPanel, BorderLayout.CENTER);

		// Without both rights every input is disabled. updateButtonStates then does nothing,
		// because it checks canModified, so the controls stay disabled.
		if (!(canModified && canRead)) {
			enablePlatformCheckBox.setEnabled(false);
			allowImportCheckBox.setEnabled(false);
			createInChoice.setEnabled(false);
			selectPathTF.setEnabled(false);
			selectPathButton.setEnabled(false);
		}

		// Listeners are attached only after the controls are built and their enabled state is set.
		enablePlatformCheckBox.addItemListener(this);
		allowImportCheckBox.addItemListener(this);
		createInChoice.addItemListener(this);
		selectPathButton.addActionListener(this);
	}

	protected void readData() {
		if (canRead) {
			String bufferString = null;
			Boolean bValue = null;

			// previous values
			// Read zenwmDisableCreate attribute
			bufferString = PolicyUtil.getPathStringWithType(nsObj, "zenwmDisableCreate", m_platformID, "false");
			// Boolean parses to true only for "true" in any letter case, so any other stored text
			// reads as false.
			bValue = new Boolean(bufferString);
			bPreviousDisableCreate = bValue.booleanValue();

			// Read zenwmRelativeTo attribute
			bufferString = PolicyUtil.getPathStringWithType(nsObj, "zenwmRelativeTo", m_platformID, "3");
			// Defaults to "3", relative to server. A non-numeric stored value makes parseInt throw
			// NumberFormatException.
			iPreviousCreateIn = Integer.parseInt(bufferString);

			// Read zenwmAbsolutePath attribute
			previousAbsolutePath = PolicyUtil.getPathDNWithType(nsObj, "zenwmAbsolutePath", m_platformID, "");

			// Read zenwmRelativePath attribute
			previousRelativePath = PolicyUtil.getPathStringWithType(nsObj, "zenwmRelativePath", m_platformID,
					"");

			// Read zenwmEnablePlatform attribute
			bufferString = PolicyUtil.getPathStringWithType(nsObj, "zenwmEnablePlatform", m_platformID, "false");
			bValue = new Boolean(bufferString);
			bPreviousEnablePlatform = bValue.booleanValue();

			// current values
			bCurrentDisableCreate = bPreviousDisableCreate;
			iCurrentCreateIn = iPreviousCreateIn;
			currentRelativePath = previousRelativePath;
			currentAbsolutePath = previousAbsolutePath;
			bCurrentEnablePlatform = bPreviousEnablePlatform;

			populateControls(bPreviousEnablePlatform, bPreviousDisableCreate, iPreviousCreateIn, previousRelativePath,
					previousAbsolutePath);
		}

	}

	private void populateControls(boolean bPreviousEnablePlatform, boolean bPreviousDisableCreate, int iPreviousCreateIn,
			String previousRelativePath, String previousAbsolutePath) {
		// sync all the controls to updated data
		callEnableCheckBoxSetSelected = enablePlatformCheckBox.isSelected() != bPreviousEnablePlatform;
		enablePlatformCheckBox.setSelected(bPreviousEnablePlatform);
		// Allow-import is the inverse of disable-create, so the box flips exactly when its current
		// selection equals the stored disable-create value.
		callCheckBoxSetSelected = allowImportCheckBox.isSelected() == bPreviousDisableCreate;
		allowImportCheckBox.setSelected(!bPreviousDisableCreate);

		// AWT Choice.select fires no item event, so no suppress flag is needed here. A code
		// outside 0–3 leaves the selection unchanged.
		if (iPreviousCreateIn == 2)
			createInChoice.select(0);
		else if (iPreviousCreateIn == 3)
			createInChoice.select(1);
		else if (iPreviousCreateIn == 0)
			createInChoice.select(2);
		else if (iPreviousCreateIn == 1)
			createInChoice.select(3);
		// Refreshes the enabled states, path text and description, and re-derives iCurrentCreateIn
		// from the selection.
		updateButtonStates();
	}

	/**
	 * Always returns true. Without write rights it writes nothing.
	 */
	public boolean saveData() {
		if (canModified) {
			String currentDisableCreate = null;

			// disable create
			bCurrentDisableCreate = !allowImportCheckBox.isSelected();
			if (bCurrentDisableCreate != bPreviousDisableCreate && rights[0].hasWriteRights()) {
				currentDisableCreate = String.valueOf(bCurrentDisableCreate);

				// For this attribute and the other non-absolute ones, the fifth argument is the
				// unrooted name of the object's parent.
				PolicyUtil.writePathWithType(shell, nsObj, "zenwmDisableCreate", m_platformID,
						m_ns.getUnrootedName(m_oe.getParent()), currentDisableCreate);
			}

			// Relative to
			if (iCurrentCreateIn != iPreviousCreateIn && rights[1].hasWriteRights()) {
				// The string variable is reused to carry the relative-to code as text.
				currentDisableCreate = String.valueOf(iCurrentCreateIn);

				PolicyUtil.writePathWithType(shell, nsObj, "zenwmRelativeTo", m_platformID,
						m_ns.getUnrootedName(m_oe.getParent()), currentDisableCreate);
			}

			// absolute path
			if (!currentAbsolutePath.equalsIgnoreCase(previousAbsolutePath) && rights[2].hasWriteRights()) {

				// Unlike the others, this write passes the chosen container DN as the fifth
				// argument and "true" as the value.
				PolicyUtil.writePathWithType(shell, nsObj, "zenwmAbsolutePath", m_platformID, currentAbsolutePath,
						"true");
			}

			// relative path
			if (!currentRelativePath.equalsIgnoreCase(previousRelativePath) && rights[3].hasWriteRights()) {
				PolicyUtil.writePathWithType(shell, nsObj, "zenwmRelativePath", m_platformID,
						m_ns.getUnrootedName(m_oe.getParent()), currentRelativePath);
			}

			// enable platform
			bCurrentEnablePlatform = enablePlatformCheckBox.isSelected();
			if (bCurrentEnablePlatform != bPreviousEnablePlatform && rights[4].hasWriteRights()) {
				currentDisableCreate = String.valueOf(bCurrentEnablePlatform);
				PolicyUtil.writePathWithType(shell, nsObj, "zenwmEnablePlatform", m_platformID,
						m_ns.getUnrootedName(m_oe.getParent()), currentDisableCreate);
			}
		}
		return true;
	}

	/**
	 * ActionListener: the only fire component is the selectPathButton
	 */
	public void actionPerformed(ActionEvent e) {
		// The cast relies on selectPathButton being the only component with this action listener.
		JButton hitComponent = (JButton) e.getSource();
		if (hitComponent == selectPathButton) {
			String selectedString = createInChoice.getSelectedItem();
			// In container-DN mode the button opens a container browser; in every other mode it
			// edits the relative path.
			if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_DN"))) {
				selectContainerButtonPressed();
			} else {
				selectRelativePathButtonPressed();
			}
		}
	}

	public void itemStateChanged(ItemEvent e) {
		Object hitComponent = e.getSource();
		if (hitComponent == createInChoice) {
			// reset absolute path to the object's container
			if (e.getStateChange() == ItemEvent.SELECTED) {
				if (createInChoice.getSelectedItem()
						.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_DN"))) {
					// Walks up from the policy object to its nearest container. Switching to DN
					// mode resets the absolute path to that container and discards any earlier
					// pick.
					ObjectEntry tempoe = m_oe;
					while (!tempoe.getObjectType().isContainer()) {
						tempoe = tempoe.getParent();
					}
					currentAbsolutePath = m_ns.getUnrootedName(tempoe);
				}

				updateButtonStates();

				// set dirty
				setModified();
			}
		} else if (hitComponent == allowImportCheckBox) {
			// Consumes the single event raised by populateControls and clears the flag, so later
			// user clicks are handled normally.
			if (callCheckBoxSetSelected) {
				callCheckBoxSetSelected = false;
			} else {
				updateButtonStates();
				setModified();
			}
		} else if (hitComponent == enablePlatformCheckBox) {
			if (callEnableCheckBoxSetSelected) {
				callEnableCheckBoxSetSelected = false;
			} else {
				updateButtonStates();
				setModified();
			}
		}
	}

	/**
	 * select a container to set the absolute path
	 */
	private void selectContainerButtonPressed() {
		ObjectEntry startEntry = m_oe;
		while (!startEntry.getObjectType().isContainer()) {
			startEntry = startEntry.getParent();
		}
		// Browsing starts one level above the nearest container, so that container and its
		// siblings can be chosen. It stays put when that container has no parent.
		if (startEntry.getParent() != null)
			startEntry = startEntry.getParent();

		// The browser lists only Organization and Organizational Unit objects, and the root cannot
		// be chosen.
		String[] filters = new String[] { "Organization", "Organizational Unit" };

		ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, startEntry, "", filters);
		browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
		browser.setRootSelectable(false);
		browser.show();

		ObjectEntry[] items = null;

		items = browser.getSelectedObjectEntries();
		// An empty or null selection leaves the path and the modified state untouched.
		if ((items == null) || (items.length == 0)) {
			return;
		} else {
			// Single-selection mode is set, so only the first entry is used.
			currentAbsolutePath = m_ns.getUnrootedName(items[0]);
			setModified();
			updateButtonStates();
		}
	}

	private void selectRelativePathButtonPressed() {
		// The dialog opens with the current relative path as its starting text.
		AddRelativePathDlg dlg = new AddRelativePathDlg(propertyBook.getComponent(),
				wsimportpolicy.getString("ADD_RELATIVE_PATH_TITLE"), currentRelativePath, true);
		dlg.setResizable(false);
		dlg.show();
		if (!dlg.isCanceled()) {
			String tempStr = dlg.getRelativePath();

			// A null result is ignored, keeping the previous relative path.
			if (tempStr != null) {
				currentRelativePath = tempStr;

				setModified();
			}
		}
		// Runs even after cancel, so the text field reflects the current path either way.
		updateButtonStates();
	}

	/**
	 * update button state depending on the selection.
	 */
	private void updateButtonStates() {
		// Without modify rights nothing changes, which preserves the disabled state set in
		// layoutControls.
		if (canModified) {
			if (selectPathTF.isEnabled()) {
				selectPathTF.setEnabled(false);
			}

			boolean bEnablePlatform = false;

			// A platform-independent page counts as enabled even though its checkbox is hidden.
			if ((m_bPlatformIndependent) || (enablePlatformCheckBox.isSelected())) {
				bEnablePlatform = true;
			}

			if (bEnablePlatform) {
				if (!(allowImportCheckBox.isEnabled())) {
					allowImportCheckBox.setEnabled(true);
				}

				// allowImportCheckBox checking determines the createInChoice,
				// selectPathButton are enabled or not
				if (allowImportCheckBox.isSelected()) {
					if (!(selectPathButton.isEnabled()))
						selectPathButton.setEnabled(true);
					if (!(createInChoice.isEnabled()))
						createInChoice.setEnabled(true);

					String selectedString = createInChoice.getSelectedItem();

					// The text field shows the absolute path in container-DN mode and the relative
					// path in every other mode.
					if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_DN"))) {
						selectPathButton.setIcon(uicommon.getImageIcon("context.gif"));
						selectPathTF.setText(currentAbsolutePath);
					} else {
						selectPathTF.setText(currentRelativePath);
						selectPathButton.setIcon(uicommon.getImageIcon("dots.gif"));
					}

					// The mode is matched by its localized label. This is the only place
					// iCurrentCreateIn changes, and it does not change while import is unchecked.
					if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_ASSOCIATION"))) {
						middleLabel.setText(wsimportpolicy.getString("IDS_RELATIVE_TO_ASSOCIATION"));
						descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_RELATIVE_TO_ASSOCIATION"));
						iCurrentCreateIn = 1;
					} else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_DN"))) {
						middleLabel.setText(wsimportpolicy.getString("IDS_RELATIVE_TO_DN"));
						descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_RELATIVE_TO_DN"));
						iCurrentCreateIn = 2;
					} else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_USER"))) {
						middleLabel.setText(wsimportpolicy.getString("IDS_RELATIVE_TO_USER"));
						descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_RELATIVE_TO_USER"));
						iCurrentCreateIn = 0;
					} else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_SERVER"))) {
						middleLabel.setText(wsimportpolicy.getString("IDS_RELATIVE_TO_SERVER"));
						descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_RELATIVE_TO_SERVER"));
						iCurrentCreateIn = 3;
					}
				} else {
					if (selectPathButton.isEnabled()) {
						selectPathButton.setEnabled(false);
					}

					if (createInChoice.isEnabled()) {
						createInChoice.setEnabled(false);
					}
				}
			} else {
				// With the platform disabled, every dependent control is turned off, whatever the
				// allow-import state.
				if (allowImportCheckBox.isEnabled()) {
					allowImportCheckBox.setEnabled(false);
				}

				if (selectPathButton.isEnabled()) {
					selectPathButton.setEnabled(false);
				}

				if (createInChoice.isEnabled()) {
					createInChoice.setEnabled(false);
				}
			}
		}
	}

	/**
	 * PropertyChangeListener: no action needed
	 */
	public void propertyChange(PropertyChangeEvent e) {
	}

	/**
	 * The inherited modified flag is set before dispatch() runs.
	 */
	private void setModified() {
		super.modified = true;
		dispatch();
	}

	// F1 for context help
	public void showHelp() {
		// Opens the help topic for this page in the product's management help set.
		shell.launchHelp("novellzfdmgmt", "IDH_pol_workcreate_worklocal");

	}
}
