/*
 * Edits the Workstation Inventory policy object shown in the console property book and, on save,
 * validates the chosen inventory service before writing to both objects. checkRights caches the
 * policy's entry and NDS namespace, layoutControls builds the controls once, and readData fills
 * them from the policy and clears the two modified flags. Field edits, the browse button and the
 * scan checkbox set those flags, and saveData writes only the flagged parts. The Custom Scan
 * Editor reaches the scan list through the CustomScanNDSInterface methods at the end.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Page of a Workstation Inventory policy: the inventory service the policy's workstations send
 * their scans to, whether software is scanned, and the custom scan list (through the Custom Scan
 * Editor). Saving a service checks that it exists, provides the inventory role and has a scan
 * directory; the policy then keeps a copy of that scan directory and the scanner of its platform,
 * and the service keeps a backlink to the policy.
 */
public class WorkstationInventoryPolicyPage extends AdminPage
	implements ActionListener, CustomScanNDSInterface
{
	private static final String RESOURCE_BUNDLE_NAME =
		"com.novell.zenworks.desktop.inventory.snapins.WK_INV_PolicyResources";
	/**
	 * Error code handed to AdminError when the page's own resource bundle cannot be loaded in the
	 * constructor.
	 */
	private static final int MISSING_RESOURCE = 1;

	/**
	 * These attributes are read or written on the policy, except zeninvRole, zeninvScanFilePath
	 * and zeninvPolicyBacklinks, which are on the service. zenpolAssociation is read on the policy
	 * and zenpolPolicy on its package.
	 */
	private static final String SERVICEDN = "zeninvServiceDN";
	private static final String SWSCANFLAG = "ZEN:INV SW Scan Flag";
	private static final String CUSTOMSWLIST = "zeninvCustomSWList";
	private static final String SCANDIRPATHCPY = "zeninvScanFilePathCopy";
	private static final String SCANNERPATH = "ZEN:INV Scanner Path";
	private static final String SCANDIRPATH = "zeninvScanFilePath";
	private static final String ROLE = "zeninvRole";
	private static final String BACKLINK = "zeninvPolicyBacklinks";
	private static final String ZENPOLASSOCIATION = "zenpolAssociation";
	private static final String ZENPOLPOLICY = "zenpolPolicy";
	private static final String CLASS_INVSERVICE = "zeninvService";

	/**
	 * zeninvRole bit of a service that workstations send scans to.
	 */
	private static final int INVENTORY_SERVICE = 0x01;
	/**
	 * Platform bits tested in the policy's type within its package. scannerPath picks ntscan32.exe
	 * whenever the NT bit is set, even if the 9x bit is set too.
	 */
	private static final long WINNT_PLATFORM = 0x10000000L;
	private static final long WIN9X_PLATFORM = 0x20000000L;

	/**
	 * resources holds this page's texts. props is the shared snapin bundle, read here only for the
	 * INTER_COMP_GAP spacing.
	 */
	private ResourceBundle resources;
	private ResourceBundle props;

	private JTextField invServiceFLD;
	private JButton invServiceBTN;
	private JCheckBox swScanCHK;
	private JButton customScanBTN;

	/**
	 * Set by the field's document listener and by the checkbox, and cleared by readData and after
	 * each part is saved, so saveData writes only what the user touched.
	 */
	private boolean modifiedService = false;
	private boolean modifiedSWScan = false;

	/**
	 * Set only in checkRights. Every directory lookup and write on this page goes through them, so
	 * they must be set before data is read or saved.
	 */
	private ObjectEntry oe;
	private NDSNamespace ns;

	public WorkstationInventoryPolicyPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
		props = SnapinUtility.getResourceBundle();
		try {
			// A missing page bundle becomes an AdminError, so the page is never built without its
			// texts.
			resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		}
		catch (MissingResourceException e) {
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}
	}

	protected void checkRights() throws SPIException
	{
		// Caches the policy's entry and the NDS namespace of its type for the rest of the page.
		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
	}

	/**
	 * The controls are built once; later activations keep them.
	 */
	protected void layoutControls()
	{
		if (invServiceFLD != null)
			return;
		// Spacing in pixels for every inset below. A non-numeric value in the shared bundle throws
		// NumberFormatException here.
		int gap = Integer.parseInt(props.getString("INTER_COMP_GAP"));

		// The preferred width is fixed at 350 while the height follows the look and feel, so a
		// long DN does not widen the page.
		invServiceFLD = new JTextField() {
			public Dimension getPreferredSize() {
				return new Dimension(350, super.getPreferredSize().height);
			}
		};
		invServiceBTN = new JButton("...");
		swScanCHK = new JCheckBox();
		Loc.setText(swScanCHK, resources.getString("SWSCANCHK"));
		customScanBTN = new JButton();
		Loc.setText(customScanBTN, resources.getString("SWSCANBT"));

		// The service panel puts a wrapped explanation across both columns, then puts the DN
		// field, which takes the extra width, beside the browse button.
		JPanel servicePanel = new JPanel(new GridBagLayout());
		servicePanel.setBorder(new TitledBorder(resources.getString("INVSRVTITLE")));
		SnapinUtility.addComponent(servicePanel, textArea(resources.getString("INVSRVTXT")), new GridBagConstraints(),
			0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(gap, gap, gap, gap));
		SnapinUtility.addComponent(servicePanel, invServiceFLD, new GridBagConstraints(),
			0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(0, gap, gap, 0));
		SnapinUtility.addComponent(servicePanel, invServiceBTN, new GridBagConstraints(),
			1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(0, gap, gap, gap));

		// The scan panel stacks the checkbox, its explanation and the Custom Scan button in one
		// column.
		JPanel scanPanel = new JPanel(new GridBagLayout());
		scanPanel.setBorder(new TitledBorder(resources.getString("SWSCANTITLE")));
		SnapinUtility.addComponent(scanPanel, swScanCHK, new GridBagConstraints(),
			0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(gap, gap, gap, gap));
		SnapinUtility.addComponent(scanPanel, textArea(resources.getString("SWSCANTXT")), new GridBagConstraints(),
			0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(0, gap, gap, gap));
		SnapinUtility.addComponent(scanPanel, customScanBTN, new GridBagConstraints(),
			0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(0, gap, gap, gap));

		setLayout(new GridBagLayout());
		SnapinUtility.addComponent(this, servicePanel, new GridBagConstraints(),
			0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, new Insets(gap, gap, gap, gap));
		// Only the scan panel has vertical weight, so spare height collects in its cell and both
		// panels stay at the top.
		SnapinUtility.addComponent(this, scanPanel, new GridBagConstraints(),
			0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, new Insets(gap, gap, gap, gap));

		invServiceBTN.addActionListener(this);
		swScanCHK.addActionListener(this);
		customScanBTN.addActionListener(this);
		// Any edit of the field, typed or set by code, counts as a service change unless the page
		// is reading. readData and saveData clear the flag after their own setText calls.
		invServiceFLD.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
			public void insertUpdate(javax.swing.event.DocumentEvent e) { serviceChanged(); }
			public void removeUpdate(javax.swing.event.DocumentEvent e) { serviceChanged(); }
			public void changedUpdate(javax.swing.event.DocumentEvent e) { serviceChanged(); }
		});
	}

	/**
	 * Builds a read-only, wrapped text block that looks like a label: it takes a text field's font
	 * and the page's background, and it takes no keyboard focus, so tabbing skips it.
	 */
	private JTextArea textArea(String text)
	{
		JTextArea area = new JTextArea() {
			public boolean isFocusTraversable() {
				return false;
			}
		};
		area.setFont(new JTextField().getFont());
		area.setText(text);
		area.setWrapStyleWord(true);
		area.setLineWrap(true);
		area.setBackground(getBackground());
		area.setEditable(false);
		return area;
	}

	protected void readData()
	{
		// A policy without a service DN shows an empty field.
		String serviceDN = firstString(super.nsObj, SERVICEDN);
		invServiceFLD.setText(serviceDN == null ? "" : serviceDN);
		boolean swScan = false;
		// The software scan flag defaults to off when the attribute is missing or has no value.
		// Only the first value counts.
		NDSObjectAttribute flag = (NDSObjectAttribute) super.nsObj.getAttribute(SWSCANFLAG);
		if (flag != null) {
			Enumeration values = flag.getValueComponents();
			if (values.hasMoreElements())
				swScan = ((BooleanValue) values.nextElement()).getValue();
		}
		swScanCHK.setSelected(swScan);
		// The Custom Scan button is usable only while software scanning is on, the same rule that
		// actionPerformed keeps.
		customScanBTN.setEnabled(swScan);
		// Cleared after the setText above, whose document event may have set modifiedService, so
		// freshly read data does not count as a change.
		modifiedService = false;
		modifiedSWScan = false;
	}

	public boolean saveData()
	{
		try {
			// The flag is written before the service is validated. If the service check then
			// fails, the method returns false with the new flag already on the policy object and
			// its modified flag cleared.
			if (modifiedSWScan) {
				setValue(super.nsObj, oe, SWSCANFLAG,
					NDSSyntax.SYN_BOOLEAN.createValueComponent(Boolean.valueOf(swScanCHK.isSelected())));
				modifiedSWScan = false;
			}
			if (modifiedService) {
				// The trimmed DN is looked up as the name of the policy's root entry, a slash, and
				// the DN.
				String serviceDN = invServiceFLD.getText().trim();
				String treeName = oe.getRoot().getName();
				ObjectEntry serviceOE = null;
				// A lookup failure is swallowed and leaves serviceOE null. It is then reported as
				// ERROR1, as an empty DN or an object of another class is.
				try {
					serviceOE = ns.getObjectEntry(treeName + "/" + serviceDN);
				}
				catch (SPIException e) {
				}
				if (serviceDN.length() == 0 || serviceOE == null
					|| !CLASS_INVSERVICE.equals(serviceOE.getObjectType().getName())) {
					return error("ERROR1");
				}
				NSObject service = ns.getDetails(serviceOE);
				// zeninvRole comes back as decimal text from firstString. Role 3 has bit 0x01 set
				// and passes; role 2 does not and gives ERROR2.
				String role = firstString(service, ROLE);
				if (role == null || (Integer.parseInt(role) & INVENTORY_SERVICE) == 0)
					return error("ERROR2");
				// A service without a scan directory gives ERROR3. Nothing for the service has
				// been written at this point.
				String scanDir = firstString(service, SCANDIRPATH);
				if (scanDir == null || scanDir.length() == 0)
					return error("ERROR3");

				// Stores the unrooted name of the entry that was found, not the text the user
				// typed.
				setValue(super.nsObj, oe, SERVICEDN,
					NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(serviceOE)));
				setValue(super.nsObj, oe, SCANDIRPATHCPY,
					NDSSyntax.SYN_CI_STRING.createValueComponent(scanDir));
				// scannerPath may open a message box about the policy's platform while the save
				// runs.
				setValue(super.nsObj, oe, SCANNERPATH,
					NDSSyntax.SYN_CI_STRING.createValueComponent(scannerPath(scanDir)));

				// The service lists the policies that use it, as the cluster configuration reads them.
				String policyDN = ns.getUnrootedName(oe);
				// Backlinks are matched case-insensitively, so a link that already exists in
				// different case is not added again.
				NDSObjectAttribute backLinks = (NDSObjectAttribute) service.getAttribute(BACKLINK);
				boolean present = false;
				if (backLinks != null) {
					Enumeration values = backLinks.getValueComponents();
					while (values.hasMoreElements())
						if (((StringValue) values.nextElement()).getValue().equalsIgnoreCase(policyDN))
							present = true;
				}
				// The service is updated in the directory only when a link was added. An attribute
				// created here takes its definition from the service's entry.
				if (!present) {
					ValueComponent link = NDSSyntax.SYN_CI_STRING.createValueComponent(policyDN);
					if (backLinks == null) {
						backLinks = new NDSObjectAttribute((NDSAttributeDefinition)
							ns.getAttributeDefinition(serviceOE, BACKLINK));
						backLinks.addComponent(link);
						service.addAttribute(backLinks);
					}
					else {
						backLinks.addComponent(link);
					}
					ns.update(service);
				}
				// Shows the unrooted name. This setText fires the document listener again, which
				// is why modifiedService is cleared only after it.
				invServiceFLD.setText(ns.getUnrootedName(serviceOE));
				modifiedService = false;
			}
		}
		catch (SPIException ex) {
			// Directory errors are shown to the user, then fixFocus runs and the save reports
			// failure.
			new NSPIExceptionMsgBox(super.shell, ex).setVisible(true);
			fixFocus();
			return false;
		}
		catch (Exception ex) {
			return false;
		}
		return true;
	}

	/**
	 * The scanner of the policy's platform, in the PUBLIC\ZENWORKS folder of the volume that holds
	 * the service's scan directory (\\SERVER\VOLUME\...).
	 */
	private String scannerPath(String scanDir)
	{
		// Example: for scanDir \\SRV\VOL\INVSCAN, the search below finds the backslash after SRV
		// and then the one after VOL, so the root is \\SRV\VOL and an NT policy gets
		// \\SRV\VOL\PUBLIC\ZENWORKS\ntscan32.exe. With no backslash after the volume, the whole
		// scanDir is the root.
		String exe = (policyPlatform() & WINNT_PLATFORM) == WINNT_PLATFORM ? "ntscan32.exe" : "winscan.exe";
		// The search starts at index 2 to step over the two leading backslashes of the UNC path.
		int server = scanDir.indexOf('\\', 2);
		int volume = server < 0 ? -1 : scanDir.indexOf('\\', server + 1);
		String root = volume < 0 ? scanDir : scanDir.substring(0, volume);
		return root + "\\PUBLIC\\ZENWORKS\\" + exe;
	}

	/**
	 * The platform bits of this policy's entry in its policy package. Without a package, or with a
	 * type of no workstation platform, the user is told that a Windows 95-98 policy is assumed.
	 */
	private long policyPlatform()
	{
		try {
			// Only the first association value is used. Its path facade's getVolume holds the
			// package's DN, which is looked up under the policy's root.
			NDSObjectAttribute assoc = (NDSObjectAttribute) super.nsObj.getAttribute(ZENPOLASSOCIATION);
			Enumeration assocValues = assoc == null ? null : assoc.getValueComponents();
			if (assocValues != null && assocValues.hasMoreElements()) {
				PathFacade packagePath = (PathFacade) ((ValueList) assocValues.nextElement()).createFacade();
				ObjectEntry packageOE = ns.getObjectEntry(
					oe.getRoot().getName() + "/" + packagePath.getVolume());
				NSObject packageObj = ns.getDetails(packageOE);
				// The package's zenpolPolicy values are searched for this policy's own unrooted
				// DN, compared case-insensitively.
				NDSObjectAttribute policies = (NDSObjectAttribute) packageObj.getAttribute(ZENPOLPOLICY);
				String policyDN = ns.getUnrootedName(oe);
				Enumeration values = policies == null ? null : policies.getValueComponents();
				while (values != null && values.hasMoreElements()) {
					PathFacade policy = (PathFacade) ((ValueList) values.nextElement()).createFacade();
					// The first matching entry decides. A type with either platform bit is
					// returned whole, so 0x10000001 keeps its NT bit and yields the NT scanner.
					if (policy.getVolume().equalsIgnoreCase(policyDN)) {
						long type = policy.getType();
						if ((type & (WINNT_PLATFORM | WIN9X_PLATFORM)) != 0)
							return type;
						message("ERROR4", NMsgBox.ERROR);
						return WIN9X_PLATFORM;
					}
				}
			}
		}
		catch (SPIException e) {
		}
		// Reached with no association, no matching entry or a directory error. After the warning,
		// the Win9x scanner is used.
		message("WARNING1", NMsgBox.WARN);
		return WIN9X_PLATFORM;
	}

	/**
	 * Shows the keyed message and returns false, so a save check can end with return error(...).
	 */
	private boolean error(String key)
	{
		message(key, NMsgBox.ERROR);
		fixFocus();
		return false;
	}

	private void message(String key, int type)
	{
		// Every box, warnings included, uses the ERRTITLE title.
		new NMsgBox(parentFrame, resources.getString("ERRTITLE"), resources.getString(key), type).setVisible(true);
	}

	/** The attribute's first value as text, or null; the policy migration reads its objects with it too. */
	public static String firstString(NSObject obj, String name)
	{
		// Returns null for a missing attribute or one with no values. A LongValue becomes decimal
		// text, so 3 becomes "3", and any other non-string value falls back to toString.
		NDSObjectAttribute attrib = (NDSObjectAttribute) obj.getAttribute(name);
		if (attrib == null)
			return null;
		Enumeration values = attrib.getValueComponents();
		if (!values.hasMoreElements())
			return null;
		Object value = values.nextElement();
		if (value instanceof LongValue)
			return String.valueOf(((LongValue) value).getValue());
		return value instanceof StringValue ? ((StringValue) value).getValue() : value.toString();
	}

	/**
	 * Replaces the attribute's first value, or adds the attribute with this one value.
	 */
	private void setValue(NSObject obj, ObjectEntry entry, String name, ValueComponent value) throws Exception
	{
		// A new attribute takes its definition from the entry's class through ns. On an existing
		// attribute only the first value is replaced, and any further values stay.
		NDSObjectAttribute attrib = (NDSObjectAttribute) obj.getAttribute(name);
		if (attrib == null) {
			attrib = new NDSObjectAttribute((NDSAttributeDefinition)
				ns.getAttributeDefinition(entry, name));
			attrib.addComponent(value);
			obj.addAttribute(attrib);
			return;
		}
		Enumeration values = attrib.getValueComponents();
		if (values.hasMoreElements())
			attrib.replaceComponent((ValueComponent) values.nextElement(), value);
		else
			attrib.addComponent(value);
	}

	public String[] getHandledAttributeNames()
	{
		// These are the policy attributes this page writes. The backlink is written on the service
		// object and is not listed.
		String nameArray[] = {SERVICEDN, SWSCANFLAG, CUSTOMSWLIST, SCANDIRPATHCPY, SCANNERPATH};
		return nameArray;
	}

	private void serviceChanged()
	{
		// Text set while the inherited read flag is on is not counted as a user change.
		if (!read) {
			modifiedService = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
		if (source == invServiceBTN) {
			// The browser opens in the policy's container and lists only zeninvService objects,
			// one selectable at a time. The chosen unrooted name goes into the field, whose
			// listener marks the service modified. Cancelling leaves the field as it was.
			ObjectEntry context = oe.getParent();
			ObjectEntrySelector selector = new ObjectEntrySelector(parentFrame, context, "",
				new String[] {CLASS_INVSERVICE});
			selector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
			selector.setFederationMode(1);
			selector.show();
			ObjectEntry[] selected = selector.getSelectedObjectEntries();
			if (selected != null && selected.length > 0)
				invServiceFLD.setText(ns.getUnrootedName(selected[0]));
		}
		else if (source == swScanCHK) {
			// The checkbox marks the page modified directly, since it has no document listener,
			// and keeps the Custom Scan button in step with it.
			modifiedSWScan = true;
			customScanBTN.setEnabled(swScanCHK.isSelected());
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (source == customScanBTN) {
			// The editor is given this page, which implements the CustomScanNDSInterface methods
			// below.
			CustomScanEditor editor = new CustomScanEditor(parentFrame, this, super.shell);
			editor.m_dialog.setVisible(true);
		}
	}

	/**
	 * The custom scan list as the policy holds it: the editor's text format, two bytes a
	 * character, high byte first (as CSEDataStreamFactory writes it).
	 */
	public String readCSEDataFromNDS()
	{
		// Returns null when the attribute is missing, has no value or cannot be read.
		NDSObjectAttribute attrib = (NDSObjectAttribute) super.nsObj.getAttribute(CUSTOMSWLIST);
		if (attrib == null)
			return null;
		Enumeration values = attrib.getValueComponents();
		if (!values.hasMoreElements())
			return null;
		try {
			InputStream in = ((StreamValue) values.nextElement()).getValue();
			StringBuffer data = new StringBuffer();
			int high;
			// Each pair of bytes makes one char, high byte first, so 0x00 0x41 gives 'A'. An odd
			// trailing byte is dropped.
			while ((high = in.read()) >= 0) {
				int low = in.read();
				if (low < 0)
					break;
				data.append((char) ((high << 8) | low));
			}
			in.close();
			return data.toString();
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * Puts the list on the policy object; the page's save writes it to the directory.
	 */
	public boolean writeCSEDataToNDS(String s)
	{
		try {
			// Replaces the stored list with a stream built from s and marks the page modified so
			// the property book saves it. Any failure returns false.
			setValue(super.nsObj, oe, CUSTOMSWLIST,
				NDSSyntax.SYN_STREAM.createValueComponent(new CSEDataStreamFactory(s)));
			super.propertyBook.setModified(true, super.pageSnapin);
			return true;
		}
		catch (Exception e) {
			return false;
		}
	}
}
