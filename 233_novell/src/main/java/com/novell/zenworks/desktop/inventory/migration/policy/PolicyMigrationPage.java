/*
 * Runs a two-step directory migration from a non-modal dialog. Find checks the service, walks the
 * search context recursively and fills policies with the matching Workstation Inventory policy
 * entries, enabling Migrate only when it found some. Migrate then edits each policy and the
 * service through the AdminNamespace, writes its progress to the report area and empties the list.
 * Both steps run from actionPerformed on the event thread, where they share the Swing fields and
 * the policies vector.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.WorkstationInventoryPolicyPage;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Policy migration window of an inventory service object: finds the older Workstation Inventory
 * policies in a search context that name the given inventory server (by its IP or DNS address), and
 * migrates them to this service: each gets the service's DN and a copy of its scan directory, and
 * the service gets a backlink to each. The report area lists what was found and done.
 */
public class PolicyMigrationPage implements Runnable, ActionListener
{
	private static final String RESOURCE_BUNDLE_NAME =
			"com.novell.zenworks.desktop.inventory.migration.policy.PolicyMigration_Resources";

	/**
	 * Directory class and attribute names used by find and migrate. SERVICEDN and SCANDIRPATHCPY
	 * are written into policies, and BACKLINK is written into the service.
	 */
	private static final String WKINVPOLICYCLASS = "Workstation Inventory";
	private static final String SERVERNAME = "ZEN:INV Server Name";
	private static final String SERVICEDN = "zeninvServiceDN";
	private static final String SCANDIRPATH = "zeninvScanFilePath";
	private static final String SCANDIRPATHCPY = "zeninvScanFilePathCopy";
	private static final String ROLE = "zeninvRole";
	private static final String HOSTSERVER = "zeninvHostServer";
	private static final String BACKLINK = "zeninvPolicyBacklinks";
	/**
	 * zeninvRole bit of a service that workstations send scans to.
	 */
	private static final int INVENTORY_SERVICE = 0x01;

	private ResourceBundle resources;
	private ObjectEntry serviceEntry;
	private Shell shell;
	/**
	 * Namespace of the service entry's type; every directory read and write goes through it.
	 */
	private AdminNamespace ns;

	private JDialog dialog;
	private JTextField serverField;
	private JTextField contextField;
	private JTextArea reportArea;
	private JButton findButton;
	private JButton migrateButton;
	private JButton closeButton;
	private JButton helpButton;

	/**
	 * Policies found by the last Find, migrated by Migrate.
	 */
	private Vector policies = new Vector();

	/**
	 * Only stores the entry and the shell and loads the bundle for the default locale; the window
	 * is built later, by run.
	 */
	public PolicyMigrationPage(ObjectEntry entry, Shell shell)
	{
		this.serviceEntry = entry;
		this.shell = shell;
		this.ns = (AdminNamespace) entry.getObjectType().getNamespace();
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
	}

	/**
	 * Builds and shows the window; Find and Migrate run on the event thread.
	 */
	public void run()
	{
		// The dialog is non-modal, so run returns as soon as it is shown and the console stays
		// usable.
		dialog = new JDialog(shell.getShellFrame(), resources.getString("Key_Str_Title"), false);
		serverField = new JTextField(30);
		contextField = new JTextField(30);
		ObjectEntry parent = serviceEntry.getParent();
		// The search context defaults to the container that holds the service, in unrooted form;
		// the user may change it before running Find.
		if (parent != null)
			contextField.setText(ns.getUnrootedName(parent));
		reportArea = new JTextArea(12, 50);
		reportArea.setEditable(false);

		JPanel input = new JPanel(new GridBagLayout());
		input.setBorder(BorderFactory.createTitledBorder(resources.getString("Key_Str_Input_TitleBroder")));
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(4, 4, 4, 4);
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 0; c.gridy = 0;
		input.add(new JLabel(resources.getString("Key_Str_Label1")), c);
		c.gridy = 1;
		input.add(new JLabel(resources.getString("Key_Str_Label2")), c);
		c.gridx = 1; c.gridy = 0; c.fill = GridBagConstraints.HORIZONTAL; c.weightx = 1.0;
		input.add(serverField, c);
		c.gridy = 1;
		input.add(contextField, c);

		JPanel report = new JPanel(new BorderLayout(4, 4));
		report.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		report.add(new JLabel(resources.getString("Key_Str_Label3")), BorderLayout.NORTH);
		report.add(new JScrollPane(reportArea), BorderLayout.CENTER);

		findButton = button("Key_Str_Find_Button");
		migrateButton = button("Key_Str_Find_Migrate");
		closeButton = button("Key_Str_Find_Cancel");
		helpButton = button("Key_Str_Find_Help");
		// Migrate stays disabled until a Find has listed at least one policy.
		migrateButton.setEnabled(false);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(findButton);
		buttons.add(migrateButton);
		buttons.add(closeButton);
		buttons.add(helpButton);

		dialog.getContentPane().setLayout(new BorderLayout());
		dialog.getContentPane().add(input, BorderLayout.NORTH);
		dialog.getContentPane().add(report, BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(shell.getShellFrame());
		dialog.setVisible(true);
	}

	/**
	 * Loc.setText receives the bundle text. All buttons share this object as their listener, and
	 * actionPerformed tells them apart by identity.
	 */
	private JButton button(String key)
	{
		JButton button = new JButton();
		Loc.setText(button, resources.getString(key));
		button.addActionListener(this);
		return button;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == findButton)
			find();
		else if (source == migrateButton)
			migrate();
		else if (source == closeButton)
			dialog.dispose();
		else if (source == helpButton)
			shell.launchHelp(resources.getString("Key_Str_HelpSet"), resources.getString("Key_Str_HelpFile"), dialog);
	}

	/**
	 * Checks the service, then lists the Workstation Inventory policies under the search context
	 * (its whole subtree) whose inventory server is the address typed in.
	 */
	private void find()
	{
		// Each Find starts over, so Migrate never acts on the results of an earlier search.
		policies.removeAllElements();
		migrateButton.setEnabled(false);
		try
		{
			NSObject service = ns.getDetails(serviceEntry);
			String role = WorkstationInventoryPolicyPage.firstString(service, ROLE);
			// zeninvRole is a number read as text, and its low bit must be set. Role "3" passes
			// because 3 & 1 = 1; role "2" is rejected because 2 & 1 = 0, and so is a service
			// without the attribute.
			if (role == null || (Integer.parseInt(role) & INVENTORY_SERVICE) == 0)
			{
				error(resources.getString("Key_Str_Error_Msg1"));
				return;
			}
			String hostServer = WorkstationInventoryPolicyPage.firstString(service, HOSTSERVER);
			// A service without zeninvHostServer is rejected before any search; past this check,
			// the value is only written to the report.
			if (hostServer == null)
			{
				error(resources.getString("Key_Str_Error_Msg2"));
				return;
			}
			// The tree name and the typed context, joined with "/", form the full name that the
			// namespace looks up.
			String treeName = serviceEntry.getRoot().getName();
			String context = contextField.getText().trim();
			String server = serverField.getText().trim();
			report(resources.getString("Key_Str_Report_Msg9"));
			report(MessageFormat.format(resources.getString("Key_Str_Report_Msg4"),
					new Object[] {treeName, "/", context}));
			report(MessageFormat.format(resources.getString("Key_Str_Report_Msg5"), new Object[] {hostServer}));

			ObjectEntry contextEntry = ns.getObjectEntry(treeName + "/" + context);
			// When the lookup returns null, no search runs and the empty-result message follows.
			if (contextEntry != null)
				collect(contextEntry, server);
			if (policies.size() == 0)
			{
				report(resources.getString("Key_Str_Report_Msg8"));
				return;
			}
			report(resources.getString("Key_Str_Report_Msg6"));
			for (int i = 0; i < policies.size(); i++)
				report(MessageFormat.format(resources.getString("Key_Str_Report_Msg7"),
						new Object[] {ns.getUnrootedName((ObjectEntry) policies.elementAt(i))}));
			migrateButton.setEnabled(true);
		}
		catch (SPIException ex)
		{
			// A directory failure anywhere in the search reports the context and its cause.
			// Policies collected before the failure stay in the vector, but Migrate remains
			// disabled.
			report(MessageFormat.format(resources.getString("Key_Str_Error_Msg5"),
					new Object[] {contextField.getText().trim(), ex.getMessage()}));
			report(resources.getString("Key_Str_Report_Msg8"));
		}
	}

	/**
	 * Depth-first walk of a container. A Workstation Inventory policy is checked and not descended
	 * into, any other container is searched recursively, and other leaves are ignored.
	 */
	private void collect(ObjectEntry container, String server) throws SPIException
	{
		ObjectEntryEnumeration children = ns.getChildren(container);
		while (children.hasMoreElements())
		{
			ObjectEntry child = children.next();
			if (WKINVPOLICYCLASS.equals(child.getObjectType().getName()))
			{
				String policyServer = WorkstationInventoryPolicyPage.firstString(ns.getDetails(child), SERVERNAME);
				// An empty server field matches every policy. Otherwise the address is compared
				// ignoring case, and a policy lacking the attribute never matches a non-empty
				// field.
				if (server.length() == 0 || server.equalsIgnoreCase(policyServer))
					policies.addElement(child);
			}
			else if (child.getObjectType().isContainer())
			{
				collect(child, server);
			}
		}
	}

	/**
	 * Points each found policy at this service; policies that already name a service are left as
	 * they are.
	 */
	private void migrate()
	{
		// Disabled at once so the list is migrated only once; Find must be run again to enable it.
		migrateButton.setEnabled(false);
		report(resources.getString("Key_Str_Report_Msg1"));
		String serviceDN = ns.getUnrootedName(serviceEntry);
		String scanDir = null;
		NSObject service = null;
		try
		{
			// The service is read once, and this same NSObject collects every backlink added
			// below.
			service = ns.getDetails(serviceEntry);
			scanDir = WorkstationInventoryPolicyPage.firstString(service, SCANDIRPATH);
		}
		catch (SPIException ex)
		{
			report(MessageFormat.format(resources.getString("Key_Str_Error_Msg5"),
					new Object[] {serviceDN, ex.getMessage()}));
			// Without the service details nothing is migrated, and the list is left as it was.
			return;
		}
		for (int i = 0; i < policies.size(); i++)
		{
			ObjectEntry policyEntry = (ObjectEntry) policies.elementAt(i);
			String policyDN = ns.getUnrootedName(policyEntry);
			try
			{
				NSObject policy = ns.getDetails(policyEntry);
				// A policy that already names a service is reported and skipped, so migrating a
				// policy twice adds no second DN.
				if (WorkstationInventoryPolicyPage.firstString(policy, SERVICEDN) != null)
				{
					report("\n   " + MessageFormat.format(resources.getString("Key_Str_Error_Msg3"), new Object[] {policyDN}));
					continue;
				}
				// With an empty server field, Find also lists policies that have no server name;
				// they are reported here and skipped.
				if (WorkstationInventoryPolicyPage.firstString(policy, SERVERNAME) == null)
				{
					report("\n   " + MessageFormat.format(resources.getString("Key_Str_Error_Msg4"),
							new Object[] {policyDN, SERVERNAME}));
					continue;
				}
				// The service DN is added with distinguished-name syntax. The scan directory copy
				// is added with SYN_CI_STRING syntax, and only when the service has a scan
				// directory.
				addValue(policy, policyEntry, SERVICEDN, NDSSyntax.SYN_DIST_NAME.createValueComponent(serviceDN));
				if (scanDir != null)
					addValue(policy, policyEntry, SCANDIRPATHCPY, NDSSyntax.SYN_CI_STRING.createValueComponent(scanDir));
				// The policy is written before the backlink, so a failed policy update adds no
				// backlink to the service.
				ns.update(policy);
				addValue(service, serviceEntry, BACKLINK, NDSSyntax.SYN_CI_STRING.createValueComponent(policyDN));
				// The service is written after each policy, so backlinks for policies migrated
				// before a later failure are kept.
				ns.update(service);
				report(MessageFormat.format(resources.getString("Key_Str_Report_Msg2"), new Object[] {policyDN}));
			}
			catch (Exception ex)
			{
				// A failure on one policy is reported, and the loop goes on with the next.
				report("\n   " + MessageFormat.format(resources.getString("Key_Str_Error_Msg5"),
						new Object[] {policyDN, ex.getMessage()}));
			}
		}
		report(resources.getString("Key_Str_Report_Msg3"));
		// The list is emptied after a run, so Migrate has nothing to act on until the next Find.
		policies.removeAllElements();
	}

	/**
	 * Adds the value to an attribute already loaded in obj, or creates the attribute from the
	 * entry's directory definition when obj lacks it. The change reaches the directory only with
	 * the caller's ns.update.
	 */
	private void addValue(NSObject obj, ObjectEntry entry, String name, ValueComponent value) throws Exception
	{
		NDSObjectAttribute attrib = (NDSObjectAttribute) obj.getAttribute(name);
		if (attrib == null)
		{
			attrib = new NDSObjectAttribute((NDSAttributeDefinition) ns.getAttributeDefinition(entry, name));
			attrib.addComponent(value);
			obj.addAttribute(attrib);
		}
		else
		{
			attrib.addComponent(value);
		}
	}

	/**
	 * Adds no line break of its own; the "\n   " prefixes in migrate start per-policy problems on
	 * a new, indented line.
	 */
	private void report(String text)
	{
		reportArea.append(text);
	}

	/**
	 * Errors from the service check go to a message box over the dialog instead of the report
	 * area.
	 */
	private void error(String text)
	{
		new NMsgBox(dialog, resources.getString("Key_Str_Title"), text, NMsgBox.ERROR).setVisible(true);
	}
}
