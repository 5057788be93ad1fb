/*
 * Shows and edits the "App:Launcher Config" stream attribute of a directory object as a list of
 * launcher settings. readData parses the attribute into LCNode settings cloned from the templates
 * that initNodes builds, and loads them into the edit table. saveData turns the edit table back
 * into a stamped stream of entries. updateViews rebuilds a tree of the object and its settings,
 * plus a sorted table of every applicable setting. walkTree then climbs the parent containers and
 * reads each one's attribute with readConfig, filling values not already set lower down. The climb
 * stops at the root or at a container that carries the top marker. The flags modified and
 * needToRefresh record edits, so the views are rebuilt only when the mode changes and the
 * attribute is written only after a change.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.BaseDataEntry;
import com.novell.application.zenworks.nal.common.lib.aot.BaseStrEntry;
import com.novell.application.zenworks.nal.common.lib.aot.BaseValEntry;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.Flags;
import com.novell.application.zenworks.nal.common.lib.aot.LauncherConfigEntry;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.DList;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessString;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * One ActionListener, this page, serves the mode combo box, both buttons, the top checkbox and the
 * HOME/END key actions registered on both tables.
 */
public final class LauncherConfigPanel extends AdminPage implements ActionListener 
{
	/**
	 * Set by every edit action; saveData writes only while this is true and clears it only after a
	 * successful write.
	 */
	private boolean modified = false;

	/**
	 * Set by checkRights from the user's effective rights on the attribute; layoutControls reads
	 * it to disable the clear, edit and top controls, so it must be set before layout.
	 */
	private boolean canModify = false;

	private NDSNamespace ns;

	private boolean paintCalled = false;

	/**
	 * Edits only set this flag; the tree and settings views are rebuilt from the edit table the
	 * next time the mode combo box fires, not on every edit.
	 */
	private boolean needToRefresh = false;

	private CardLayout cardLayout;

	private JPanel cardPanel;

	private JComboBox cb;

	private JPanel viewTreePanel;

	private NALTree tree;

	private NALTreeNode root;

	/**
	 * Template settings filled by initNodes: indices 0 to 22 are user settings and 23 to 28
	 * workstation settings, a split updateViews relies on. getNode and getFlagNodes hand out
	 * clones, so the templates keep their defaults.
	 */
	private LCNode[] nodes;

	/**
	 * Marker for the top-of-tree setting; readConfig inserts this very instance, not a clone, so
	 * readData and walkTree detect it with ==.
	 */
	private LCNode topLCNode;

	/**
	 * Attribute found by readData; when it is null, saveData creates the attribute instead of
	 * modifying it.
	 */
	private NDSObjectAttribute launcherConfigAttrib;

	private JPanel viewSettingsPanel;

	/**
	 * Read-only table of every setting that applies, with effective values; editTable holds only
	 * the settings stored on this object.
	 */
	private LCTable viewTable;

	private JPanel editPanel;

	private LCTable editTable;

	private JButton clearButton;

	private JButton editButton;

	private JCheckBox topCB;

	/**
	 * These combo box items are also the CardLayout card keys, so each localized string must
	 * differ from the other two.
	 */
	private final String VIEW_TREE = application.getString("ID_viewConfigTreeKey");

	private final String VIEW_SETTINGS = application.getString("ID_viewSettingsKey");

	private final String EDIT = application.getString("ID_editSettingsKey");

	private final String NO = application.getString("ID_noKey");

	private final String YES = application.getString("ID_yesKey");

	private final String UNSET = application.getString("ID_unsetKey");

	private final String CUSTOM = application.getString("ID_customKey");

	private final String NEVER_SHOW = application.getString("ID_neverShowKey");

	private final String SHOW_ALWAYS = application.getString("ID_showAlwaysKey");

	private final String SHOW_AUTH = application.getString("ID_showAuthKey");

	private final String SHOW_NOT_AUTH = application.getString("ID_showNotAuthKey");

	/**
	 * One entry per name from getHandledAttributeNames, so index 0 is the launcher config
	 * attribute.
	 */
	private Rights[] rights;

	private ObjectEntry currentUser;

	public LauncherConfigPanel(InitSnapinInfo init, AdminPageSnapin pageSnapin, NSObject obj) 
	{
		super(init, pageSnapin, obj);

		ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();

		topLCNode = new LCNode(application.getString("ID_topObjectKey"), "", 0, 0, YES);
	}

	public void setActive(boolean makeActive) 
	{
		super.setActive(makeActive);
	} 
	
	public void paint(Graphics g) 
	{
		// only make changes here if we want things to show up when the panel

		// loads, only after loading

		if (!paintCalled)

			paintCalled = true;

		super.paint(g);
	} 
	
	public boolean killActive() 
	{
		return super.killActive();
	} 
	
	/**
	 * Sources are matched by identity first; the HOME and END commands are recognised by action
	 * command because both tables register them.
	 */
	public void actionPerformed(ActionEvent ae) 
	{
		Object source = ae.getSource();

		if (source == cb) 
		{
			// handle tab switching

			if (needToRefresh) 
			{
				// Rebuilding here, when the mode changes after edits, makes the tree and settings
				// views show pending unsaved edits.
				updateViews();

				needToRefresh = false;
			}

			cardLayout.show(cardPanel, (String) cb.getSelectedItem());

			revalidate();

		} else if (source == editButton) 
		{
			// edit the table

			LCEditDlg dlg = new LCEditDlg(propertyBook.getComponent(), nodes, editTable.getAllNodes(), nsObj.getObjectEntry(), shell);

			// The dialog receives the templates and the current edit rows; a null result leaves
			// the table, the refresh flag and the modified state untouched.
			if (dlg.launch() == LCEditDlg.ID_OK) 
			{
				// This local shadows the template field nodes, which stays unchanged.
				Vector nodes = dlg.getModifiedNodes();

				if (nodes != null) 
				{
					editTable.setNodes(nodes);

					needToRefresh = true;

					modified = true;

					// Tells the property book the page has unsaved changes, so it will call
					// saveData.
					propertyBook.setModified(true, pageSnapin);
				}
			}

			// Focus is restored after the modal dialog closes, whatever its result.
			fixFocus();
		} else if (source == topCB) 
		{
			needToRefresh = true;

			modified = true;

			propertyBook.setModified(true, pageSnapin);
		} else if (source == clearButton) 
		{
			// Only the table rows are removed; the top checkbox keeps its state.
			editTable.removeAllNodes();

			needToRefresh = true;

			modified = true;

			propertyBook.setModified(true, pageSnapin);
		}
		// handle home and end keyboard actions

		else if (ae.getActionCommand().equals("HOME")) // NOT A rb.getstring

		{
			// The source is the table itself, because registerKeyboardAction was called on each
			// table with this listener.
			LCTable table = (LCTable) ae.getSource();

			if (table.getRowCount() > 0) 
			{
				// On a table of 5 rows, HOME selects row 0 and END selects row 4, and each scrolls
				// that cell into view; an empty table is ignored.
				table.getSelectionModel().setSelectionInterval(0, 0);

				Rectangle r = table.getCellRect(0, 0, true);

				if (r != null)

					table.scrollRectToVisible(r);
			}
		} else if (ae.getActionCommand().equals("END")) // NOT A rb.getString

		{
			LCTable table = (LCTable) ae.getSource();

			if (table.getRowCount() > 0) 
			{
				table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);

				Rectangle r = table.getCellRect(table.getRowCount() - 1, 0, true);

				if (r != null)

					table.scrollRectToVisible(r);
			}
		}
	} 
	
	public void shutdownSnapin() 
	{
		super.shutdownSnapin();
	} 
	
	public String[] getHandledAttributeNames() 
	{
		// checkRights indexes the returned rights by position, so this order decides what
		// rights[0] refers to.
		return new String[] { "App:Launcher Config" }; // NOT A rb.getstring

	} 
	
	protected void checkRights() throws com.novell.admin.common.exceptions.SPIException 
	{
		ObjectEntry oe = nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		// Rights are read for the identity authenticated against this object's namespace.
		currentUser = ns.getAuthenticatedIdentity(oe);

		rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());

		if (((NDSPropertyRights) rights[0]).canModify()) 
		{
			canModify = true;
		} else 
		{
			canModify = false;
		}
	} 
	
	protected void layoutControls() 
	{
		setLayout(new BorderLayout(0, 10));

		// card panel with drop down combo box

		cardLayout = new CardLayout();

		cardPanel = new JPanel(cardLayout);

		JPanel comboBoxPanel = new JPanel(new BorderLayout(5, 0));

		cb = new JComboBox();

		cb.addActionListener(this);

		cb.addItem(VIEW_TREE);

		cb.addItem(VIEW_SETTINGS);

		cb.addItem(EDIT);

		// A heavyweight popup keeps the drop-down list from being hidden behind heavyweight
		// components.
		cb.setLightWeightPopupEnabled(false);

		cb.setSelectedItem(EDIT);

		comboBoxPanel.add(cb, BorderLayout.CENTER);

		JLabel cbLabel = new JLabel();

		Loc.setText(cbLabel, cb, application.getString("ID_modeKey"));

		comboBoxPanel.add(cbLabel, BorderLayout.WEST);

		add(comboBoxPanel, BorderLayout.NORTH);

		// view config tree

		viewTreePanel = new JPanel(new BorderLayout());

		root = new NALTreeNode();

		tree = new NALTree(root);

		tree.setCellRenderer(new LCTreeCellRenderer());

		JScrollPane scrollPane = new JScrollPane(tree);

		viewTreePanel.add(scrollPane, BorderLayout.CENTER);

		cardPanel.add(viewTreePanel, VIEW_TREE);

		// view settings table

		viewSettingsPanel = new JPanel(new BorderLayout());

		viewTable = new LCTable();

		// The same keystrokes go to both tables with WHEN_FOCUSED, so only the focused table
		// reacts and actionPerformed scrolls that table.
		KeyStroke homeKS = KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_HOME, 0);

		viewTable.registerKeyboardAction(this, "HOME", // NOT A rb.getString

			homeKS, JComponent.WHEN_FOCUSED);

		KeyStroke endKS = KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_END, 0);

		viewTable.registerKeyboardAction(this, "END", // NOT A rb.getString

			endKS, JComponent.WHEN_FOCUSED);

		JPanel tableWrapper = new JPanel(new BorderLayout());

		tableWrapper.setBackground(Color.white);

		JScrollPane scroll = new JScrollPane(viewTable);

		// The viewport uses the table background, so the empty area below the rows matches the
		// rows.
		scroll.getViewport().setBackground(UIManager.getColor("Table.background"));

		tableWrapper.add(scroll, BorderLayout.CENTER);

		viewSettingsPanel.add(tableWrapper, BorderLayout.CENTER);

		cardPanel.add(viewSettingsPanel, VIEW_SETTINGS);

		// edit table

		editPanel = new JPanel(new BorderLayout(0, 10));

		editTable = new LCTable();

		editTable.registerKeyboardAction(this, "HOME", // NOT A rb.getString

			homeKS, JComponent.WHEN_FOCUSED);

		editTable.registerKeyboardAction(this, "END", // NOT A rb.getString

			endKS, JComponent.WHEN_FOCUSED);

		tableWrapper = new JPanel(new BorderLayout());

		tableWrapper.setBackground(Color.white);

		scroll = new JScrollPane(editTable);

		scroll.getViewport().setBackground(UIManager.getColor("Table.background"));

		tableWrapper.add(scroll, BorderLayout.CENTER);

		editPanel.add(tableWrapper, BorderLayout.CENTER);

		JPanel bottomPanel = new JPanel(new BorderLayout(0, 10));

		// Clear and edit sit in a two-cell grid aligned right; the top checkbox sits on the left
		// of the same row.
		JPanel flow1Panel = new JPanel(new GridLayout(1, 2, 10, 0));

		JPanel flow2Panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		JPanel flow3Panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		topCB = new JCheckBox();

		Loc.setText(topCB, application.getString("ID_topOfConfigTreeKey"));

		topCB.addActionListener(this);

		flow3Panel.add(topCB);

		clearButton = new JButton();

		clearButton.addActionListener(this);

		Loc.setText(clearButton, application.getString("ID_clearKey"));

		flow1Panel.add(clearButton);

		editButton = new JButton();

		editButton.addActionListener(this);

		Loc.setText(editButton, application.getString("ID_editKey"));

		flow1Panel.add(editButton);

		flow2Panel.add(flow1Panel);

		JPanel margin2Panel = new JPanel(new BorderLayout(10, 0));

		margin2Panel.add(flow3Panel, BorderLayout.WEST);

		margin2Panel.add(flow2Panel, BorderLayout.EAST);

		bottomPanel.add(margin2Panel, BorderLayout.NORTH);

		JPanel flow4Panel = new JPanel(new BorderLayout());

		flow4Panel.add(bottomPanel, BorderLayout.NORTH);

		editPanel.add(flow4Panel, BorderLayout.SOUTH);

		cardPanel.add(editPanel, EDIT);

		// init the nodes

		initNodes();

		add(cardPanel, BorderLayout.CENTER);

		cardLayout.show(cardPanel, EDIT);

		// Without modify rights the tables are still shown, but nothing that changes the settings
		// can be used.
		if (!canModify) 
		{
			clearButton.setEnabled(false);

			editButton.setEnabled(false);

			topCB.setEnabled(false);
		}
	} 
	
	/**
	 * Loads the stored settings: the top marker checks the checkbox instead of becoming a row, and
	 * every other node becomes an edit row before the views are rebuilt.
	 */
	protected void readData() 
	{
		// Cleared first so that reading again does not duplicate rows.
		editTable.removeAllNodes();

		launcherConfigAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Launcher Config"); // NOT A rb.getString

		Vector configs = readConfig(launcherConfigAttrib, nsObj.getObjectEntry());

		if (configs != null) 
		{
			for (int i = 0; i < configs.size(); i++) 
			{
				LCNode node = (LCNode) configs.elementAt(i);

				// The identity test works because readConfig adds topLCNode itself rather than a
				// copy.
				if (node == topLCNode)

					topCB.setSelected(true);
				else

					editTable.addNode(node);
			}
		}

		updateViews();
	} 
	
	/**
	 * Returns null for a missing attribute, otherwise a vector of cloned nodes, possibly empty. A
	 * stamped stream is tried first, then an older single-record layout; only one of the two is
	 * turned into nodes.
	 */
	private Vector readConfig(NDSObjectAttribute attribute, ObjectEntry obj) 
	{
		Vector nodes = null;

		DataInputStream inStream = null;

		boolean inputStreamCreated = false;

		boolean legacy = false;

		LauncherConfigEntry configEntry = null;

		if (attribute != null) 
		{
			nodes = new Vector(10);

			try 
			{
				// The stream must begin with the stamp that saveData writes; VerifyStream throws
				// IOException otherwise, which leaves inputStreamCreated false.
				InputStream is = com.novell.application.zenworks.common.admin.util.CAttribReader.readSTREAM(attribute, null);

				if (is != null)

					inStream = new DataInputStream(is);

				new Entry();

				Entry.VerifyStream(inStream);

				inputStreamCreated = true;
			} catch (IOException ioe) 
			{
				try 
				{
					if (inStream != null)

						inStream.close();
				} catch (IOException e)
				
				{
					ioe.printStackTrace();
				}
			} catch (SPIException SPIe) 
			{
				(new NSPIExceptionMsgBox(shell, SPIe, application.getString("ERROR"))).setVisible(true);

				fixFocus();
			}

			if ((inputStreamCreated == false) && (legacy == false))

				try 
				{
					// A fresh stream is opened, because the first one was consumed or closed. It
					// is read as one LauncherConfigEntry record before checking for a stamp.
					InputStream is = com.novell.application.zenworks.common.admin.util.CAttribReader.readSTREAM(attribute, null);

					if (is != null)

						inStream = new DataInputStream(is);

					configEntry = new LauncherConfigEntry();

					configEntry.read(inStream);

					// A matching signature marks the record as the legacy layout. The following
					// VerifyStream checks whether a stamped stream follows the record, in which
					// case the entry loop below parses the rest.
					if (configEntry.getSignature() == -1412623820)

						legacy = true;

					new Entry();

					Entry.VerifyStream(inStream);

					inputStreamCreated = true;
				} catch (SPIException SPIe)
				
				{
					(new NSPIExceptionMsgBox(shell, SPIe, application.getString("ERROR"))).setVisible(true);

					fixFocus();
				} catch (IOException ioe) 
				{
					String err = ioe.getMessage();

					// On this message the stream is reopened and read again as a bare record with
					// no stamp, keeping whatever legacy flag the earlier read set.
					if ((err != null) && (err.equals("INVALID AOT FILE"))) { // NOT A rb.getstring

							try 
						{
							inStream.close();

							InputStream is = com.novell.application.zenworks.common.admin.util.CAttribReader.readSTREAM(attribute, null);

							if (is != null)

								inStream = new DataInputStream(is);

							// can be the old format with no AOT stamp

							configEntry.read(inStream);
						} catch (Exception e)
						
						{
							ioe.printStackTrace();
						}
					}
				}

			if (inputStreamCreated == true) 
			{
				try 
				{
					// Each pass reads one header, builds the matching entry type from it and reads
					// its body. The loop ends only through an IOException.
					while (true) 
					{
						//
						// read the header to get the type
						//
						Entry entry = new Entry();

						entry.Read(inStream);

						switch (entry.GetType()) 
						{
						case 17: 
							{
								BaseDataEntry bde = new BaseDataEntry(entry);

								bde.Read(inStream);

								// getNode returns a clone of the template with this type and
								// subtype, or null; entries with no template are dropped.
								LCNode node = getNode(bde.m_iType, bde.m_iSubType);

								if (node != null) 
								{
									// The bytes are decoded with the platform default charset, the
									// same one saveData's getBytes uses to encode them.
									node.setValue(new String( bde.m_Value));

									nodes.addElement(node);
								}

								break;
							} 
							
						case 8: 
							{
								BaseValEntry bve = new BaseValEntry(entry);

								bve.Read(inStream);

								int subType = entry.m_iSubType;

								LCNode node = getNode(bve.m_iType, subType);

								if (node != null) 
								{
									if (subType == 8) 
									{
										int inheritance = bve.m_Value;

										node.setValue((new Integer(inheritance)).toString());

									} else 
									{
										node.setValue(((new Integer(bve.m_Value)).toString()));
									}

									nodes.addElement(node);
								} else if (subType == 5) 
								{
									// make sure the value is added to

									// the top of the vector

									nodes.insertElementAt(topLCNode, 0);
								}

								break;
							} 
							
						case 7: 
							{
								BaseStrEntry bse = new BaseStrEntry(entry);

								bse.Read(inStream);

								LCNode node = getNode(bse.m_iType, bse.m_iSubType);

								if (node != null) 
								{
									node.setValue(bse.m_Value);

									nodes.addElement(node);
								}

								break;
							} 
							
						case 20: 
							{
								// One flag entry expands into one YES or NO node for each template
								// whose mask bit is in the entry's mask.
								Flags flags = new Flags(entry);

								flags.Read(inStream);

								Vector flagNodes = getFlagNodes(flags, obj);

								for (int i = 0; i < flagNodes.size(); i++)

									nodes.addElement(flagNodes.elementAt(i));

								break;
							} 
							
						default: 
							{
								// Unknown entry types are skipped, so they do not stop the parse.
								entry.Skip(inStream);

								break;
							}
						} 
					} 
				} catch (IOException e)
				
				{
					// EOF is the normal end of the stream. Any other read error shows a warning,
					// and the nodes read up to that point are still returned.
					if (e instanceof EOFException) 
					{
						// end of the stream, nothing more to read
					} else 
					{
						NMsgBox message = new NMsgBox(propertyBook.getComponent(), application.getString("ID_warningKey"),

							application.getString("ID_invalidOrLegacyLauncherConfigKey"), 3);

						message.show();

						fixFocus();
					}
				}
			} else if (legacy == true && (configEntry.getFlags() & 0x80000000) == 0) 
			{
				BaseValEntry topBve = new BaseValEntry(5, 0);

				// No template has subtype 5, so with the templates from initNodes this lookup
				// returns null and the top marker is inserted at index 0.
				LCNode topNode = getNode(topBve.m_iType, topBve.m_iSubType);

				if (topNode != null) 
				{
					topNode.setValue((new Integer(topBve.m_Value)).toString());

					nodes.addElement(topNode);
				} else 
				{
					nodes.insertElementAt(topLCNode, 0);
				}

				// The legacy flag word becomes a user-flag entry (subtype 1), so getFlagNodes
				// converts it the same way as a stored flag entry.
				Flags flags = new Flags(1, configEntry.getFlags(), -1);

				Vector flagNodes = getFlagNodes(flags, obj);

				for (int i = 0; i < flagNodes.size(); i++) 
				{
					nodes.addElement(flagNodes.elementAt(i));
				}

				// 4 is the mask of the timed-refresh user template, and a set bit maps to NO in
				// getFlagNodes. The refresh interval (subtype 6) is carried over only when timed
				// refresh is not turned off.
				if ((configEntry.getFlags() & 4) == 0) 
				{
					BaseValEntry bve = new BaseValEntry(6, configEntry.getRefreshSeconds());

					LCNode node = getNode(bve.m_iType, bve.m_iSubType);

					if (node != null) 
					{
						node.setValue((new Integer(bve.m_Value)).toString());

						nodes.addElement(node);
					}
				}

				// The container-levels field maps to the inheritance-level template, subtype 7.
				BaseValEntry bve = new BaseValEntry(7, configEntry.getContainerLevels());

				LCNode node = getNode(bve.m_iType, bve.m_iSubType);

				if (node != null) 
				{
					node.setValue((new Integer(bve.m_Value)).toString());

					nodes.addElement(node);
				}

				String attr = configEntry.getEmailAttribute();

				// A blank or null email attribute adds no node, so the setting stays unset.
				if ((attr != null) && (!(attr.trim().equals("")))) 
				{
					BaseStrEntry bse = new BaseStrEntry(16, attr);

					LCNode strNode = getNode(bse.m_iType, bse.m_iSubType);

					if (strNode != null) 
					{
						strNode.setValue(bse.m_Value);

						nodes.addElement(strNode);
					}
				}
			}
		}

		try 
		{
			// Every path reaches this close, including the paths where parsing failed.
			if (inStream != null)

				inStream.close();
		} catch (IOException e)
		
		{
			e.printStackTrace();
		}

		return nodes;
	} 
	
	private Vector readLegacyConfig(NDSObjectAttribute attrib, ObjectEntry obj) 
	{
		return null;
	} 
	
	/**
	 * Returns false, after an error box, when an SPIException, IOException or other exception is
	 * raised, and the modified state is then kept. Order of the output stream: stamp, user
	 * flags (subtype 1), workstation flags (subtype 2), value entries in table order, then the
	 * optional top marker.
	 */
	public boolean saveData() 
	{
		try 
		{
			// An unmodified page returns true without touching the directory.
			if (modified) 
			{
				ObjectEntry oe = nsObj.getObjectEntry();

				// grant the object's context rights to the attribute

				ZenApp.nwappGrantRightsToDSObject(oe, ZenApp.getContextName(oe.getFullName()),

					"App:Launcher Config", // NOT A rb.getString

					ZenApp.getContextName(oe.getFullName()), 3);

				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				DataOutputStream outStream = new DataOutputStream(baos);

				//
				// stamp the stream
				//

				Entry entry = new Entry(); 
				
				// Writes the stamp that readConfig checks with VerifyStream before it parses
				// entries.
				entry.StampStream(outStream);

				// Every flag node adds its mask bit to the mask, but adds the bit to the flags
				// only when its value is NO. Example: allow-exit (mask 1) set to YES and manual
				// refresh (mask 2) set to NO give mask 3 and flags 2. Reading these back,
				// getFlagNodes yields YES for mask 1 and NO for mask 2.
				Flags dynamic = new Flags(1, 0, 0);

				Flags service = new Flags(2, 0, 0);

				Vector nodes = editTable.getAllNodes();

				// go through the nodes, handle the flags stuff

				for (int i = 0; i < nodes.size(); i++) 
				{
					LCNode node = (LCNode) nodes.elementAt(i);

					int type = node.getType();

					int subType = node.getSubType();

					if (type == 20) 
					{
						int mask = node.getMask();

						// Any flag subtype other than 1 goes into the workstation entry.
						if (subType == 1) 
						{
							dynamic.m_Mask |= mask;

							// turn the bit on

							if (node.getValue().equals(NO))

								dynamic.m_Flags |= mask;
						} else 
						{
							service.m_Mask |= mask;

							// turn the bit on

							if (node.getValue().equals(NO))

								service.m_Flags |= mask;
						}
					}
				}

				// Both flag entries are always written; an entry with mask 0 yields no nodes when
				// read back.
				dynamic.Write(outStream);

				service.Write(outStream);

				// Second pass: flag nodes (type 20) match none of these branches, so each row is
				// written once.
				for (int i = 0; i < nodes.size(); i++) 
				{
					LCNode node = (LCNode) nodes.elementAt(i);

					int type = node.getType();

					int subType = node.getSubType();

					String value = node.getValue();

					// The string is parsed as an integer here. A non-numeric value throws
					// NumberFormatException, which the generic catch reports as a failed save, and
					// nothing is written.
					if (type == 8)

						new BaseValEntry(subType, ((new Integer(value)).intValue())).Write(outStream);

					else if (type == 7) 
					{
						new BaseStrEntry(subType, value).Write(outStream);
					} else if (type == 17) 
					{
						byte[] bytes = value.getBytes();

						new BaseDataEntry(subType, bytes).Write(outStream);
					}
				}

				// write the top LCNode

				if (topCB.isSelected())

					new BaseValEntry(5, 0).Write(outStream);

				// A missing attribute is created with the bytes; an existing one is replaced by
				// them.
				if (launcherConfigAttrib == null)

					launcherConfigAttrib = com.novell.application.zenworks.common.admin.util.CAttribCreator.createSTREAM(nsObj, "App:Launcher Config", // NOT A rb.getString

						baos.toByteArray(), null);
				else
				
					com.novell.application.zenworks.common.admin.util.CAttribModifier.modifySTREAM(launcherConfigAttrib, baos.toByteArray());
			}
		} catch (SPIException spiex) 
		{
			spiex.printStackTrace();

			(new NSPIExceptionMsgBox(shell, spiex, application.getString("ERROR"))).setVisible(true);

			fixFocus();

			return false;
		} catch (IOException ioex) 
		{
			ioex.printStackTrace();

			(new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"), application.getString("DATA_NOT_SAVED"), 3)).show();

			fixFocus();

			return false;
		} catch (Exception ex)
		
		{
			ex.printStackTrace();

			(new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"), application.getString("DATA_NOT_SAVED"), 3)).show();

			fixFocus();

			return false;
		} 

		// Reached only after a successful write or when nothing changed; every failure returns
		// earlier and keeps modified true.
		modified = false;
		
		return true;
	} 

	/**
	 * Builds the template array. Flag templates (type 20) get a YES or NO default and a mask that
	 * is a distinct single bit within their subtype, so one word holds all user flags and another
	 * all workstation flags. Value (type 8) and string (type 7) templates get a choice list and a
	 * default.
	 */
	private void initNodes() 
	{
		nodes = new LCNode[29];

		String[] booleanRange = new String[] { UNSET, CUSTOM };

		// user flag settings

		nodes[0] = new LCNode(application.getString("ID_allowExitKey"),

			application.getString("ID_allowExitDesKey"), 20, 1, YES);

		nodes[0].setMask(1);

		nodes[1] = new LCNode(application.getString("ID_enableFolderKey"),

			application.getString("ID_enableFolderDesKey"), 20, 1, YES);

		nodes[1].setMask(16384);

		nodes[2] = new LCNode(application.getString("ID_enableManualRefreshKey"),

			application.getString("ID_enableManualRefreshDesKey"), 20, 1, YES);

		nodes[2].setMask(2);

		nodes[3] = new LCNode(application.getString("ID_enablePersonalFoldersKey"),

			application.getString("ID_enablePersonalFoldersDesKey"), 20, 1, NO);

		nodes[3].setMask(1024);

		nodes[4] = new LCNode(application.getString("ID_enableTimedRefreshKey"),

			application.getString("ID_enableTimedRefreshDesKey"), 20, 1, NO);

		nodes[4].setMask(4);

		nodes[5] = new LCNode(application.getString("ID_readGroupsKey"),

			application.getString("ID_readGroupsDesKey"), 20, 1, YES);

		nodes[5].setMask(4096);

		nodes[6] = new LCNode(application.getString("ID_setInheritanceLevelKey"),

			application.getString("ID_setInheritanceLevelDesKey"), booleanRange,

			application.getString("ID_setInheritanceLevelRangeKey"), 8,

			7, application.getString("ID_One"),

			-1, 999);

		nodes[7] = new LCNode(application.getString("ID_setRefreshFrequencyKey"),

			application.getString("ID_setRefreshFrequencyDesKey"), booleanRange,

			application.getString("ID_setRefreshFrequencyRangeKey"), 8,

			6, "3600", // NOT A rb.getString

			0, 999999999);

		try 
		{
			// check for case insensitive string

			DList booleanDList = new DList();

			ObjectEntry obj = nsObj.getObjectEntry();

			ClassDefinition classDef = ns.getSchemaDefinition(obj).getClassDefinition(obj.getObjectType().getName());

			AttributeDefinition[] nameAttribs = (classDef).getNamingAttributes();

			for (int i = 0; i < nameAttribs.length; i++) 
			{
				if (NDSSyntax.SYN_CI_STRING.getId() == nameAttribs[i].getSyntax().getId())

					booleanDList.add(nameAttribs[i].getName());
			}

			AttributeDefinition[] mandAttribs = classDef.getMandatoryAttributes();

			for (int i = 0; i < mandAttribs.length; i++) 
			{
				if (NDSSyntax.SYN_CI_STRING.getId() == mandAttribs[i].getSyntax().getId())

					booleanDList.add(mandAttribs[i].getName());
			}

			AttributeDefinition[] optAttribs = classDef.getOptionalAttributes();

			for (int i = 0; i < optAttribs.length; i++) 
			{
				if (NDSSyntax.SYN_CI_STRING.getId() == optAttribs[i].getSyntax().getId())

					booleanDList.add(optAttribs[i].getName());
			}

			// sort these

			Sorting.sort(booleanDList, new LessString());

			// Duplicates are found by comparing neighbours, which works because the list was
			// sorted just before.
			for (int i = 0; i < (booleanDList.size() - 1); i++) 
			{
				if (((String) booleanDList.at(i)).equals((String) booleanDList.at(i + 1)))

					booleanDList.remove(i);
				}

			String[] emailRange = new String[booleanDList.size() + 1];

			emailRange[0] = UNSET;

			for (int i = 0; i < booleanDList.size(); i++) 
			{
				emailRange[i + 1] = (String) booleanDList.at(i);
			}

			nodes[8] = new LCNode(application.getString("ID_specifyEmailAttribKey"),

				application.getString("ID_specifyEmailAttribDesKey"), emailRange, null, 7,

				16, application.getString("ID_MailboxId"));

			nodes[8].setSpecialCase(false);

		} catch (SPIException spiex)
		
		{
			spiex.printStackTrace();

			(new NSPIExceptionMsgBox(shell, spiex, application.getString("ERROR"))).setVisible(true);

			fixFocus();
		} catch (NamespaceException nex)
		{//catch for ClassDef
			nex.printStackTrace();
		}
		

		nodes[9] = new LCNode(application.getString("ID_UnassDaysToUninstallUsr"),

			application.getString("ID_ForceUninstallAppDays"), booleanRange,

			application.getString("ID_RangeZeroToSevenThirty"), 8,

			16, application.getString("ID_Zero"),

			-1, 730);

		// The first choice is the localized Windows-drive entry, followed by the drive roots A to
		// Z.
		String[] driveRange = new String[] { application.getString("ID_WindowsDrive"),

			"A:\\", // NOT A rb.getString

			"B:\\", // NOT A rb.getString

			"C:\\", // NOT A rb.getString

			"D:\\", // NOT A rb.getString

			"E:\\", // NOT A rb.getString

			"F:\\", // NOT A rb.getString

			"G:\\", // NOT A rb.getString

			"H:\\", // NOT A rb.getString

			"I:\\", // NOT A rb.getString

			"J:\\", // NOT A rb.getString

			"K:\\", // NOT A rb.getString

			"L:\\", // NOT A rb.getString

			"M:\\", // NOT A rb.getString

			"N:\\", // NOT A rb.getString

			"O:\\", // NOT A rb.getString

			"P:\\", // NOT A rb.getString

			"Q:\\", // NOT A rb.getString

			"R:\\", // NOT A rb.getString

			"S:\\", // NOT A rb.getString

			"T:\\", // NOT A rb.getString

			"U:\\", // NOT A rb.getString

			"V:\\", // NOT A rb.getString

			"W:\\", // NOT A rb.getString

			"X:\\", // NOT A rb.getString

			"Y:\\", // NOT A rb.getString

			"Z:\\" }; // NOT A rb.getString

		nodes[10] = new LCNode(application.getString("ID_DefaultCacheLocation"),

			application.getString("ID_DefaultLocDisconnectCache"), driveRange,

			null, 8,

			18, application.getString("ID_Zero"));

		nodes[10].setSpecialCase(false);

		nodes[11] = new LCNode(application.getString("ID_AutoStartNal"),

			application.getString("ID_AutoRunNal"), 20,

			1, NO);

		nodes[11].setMask(131072);

		nodes[12] = new LCNode(application.getString("ID_DisableReadCache"),

			application.getString("ID_DisallowCacheReading"), 20,

			1, NO);

		nodes[12].setMask(262144);

		nodes[13] = new LCNode(application.getString("ID_AlwayEvaluateRef"),

			application.getString("ID_EvaluateRefOnProt"), 20,

			1, NO);

		nodes[13].setMask(524288);

		// Choice list for the start-display setting below; UNSET comes first, as in the other
		// choice lists.
		String[] startRange = new String[] { UNSET, NEVER_SHOW, SHOW_ALWAYS, SHOW_AUTH, SHOW_NOT_AUTH };

		nodes[14] = new LCNode(application.getString("ID_EnableManageAppsDlg"),

			application.getString("ID_EnableUserToCacheApp"), 20,

			1, NO);

		nodes[14].setMask(65536);

		nodes[15] = new LCNode(application.getString("ID_displayStartKey"),

			application.getString("ID_displayStartDesKey"), startRange,

			null, 8,

			8, new Integer(3).toString());

		nodes[15].setSpecialCase(false);

		nodes[16] = new LCNode(application.getString("ID_enableFolderViewKey"),

			application.getString("ID_enableFolderViewDesKey"), 20, 1, YES);

		nodes[16].setMask(512);

		nodes[17] = new LCNode(application.getString("ID_enableLoginKey"),

			application.getString("ID_enableLoginDesKey"), 20, 1, YES);

		nodes[17].setMask(16);

		nodes[18] = new LCNode(application.getString("ID_expandFolderViewKey"),

			application.getString("ID_expandFolderViewDesKey"), 20, 1, NO);

		nodes[18].setMask(8192);

		nodes[19] = new LCNode(application.getString("ID_saveSizeKey"),

			application.getString("ID_saveSizeDesKey"), 20, 1, YES);

		nodes[19].setMask(64);

		nodes[20] = new LCNode(application.getString("ID_displayIconKey"),

			application.getString("ID_displayIconDesKey"), 20, 1, YES);

		nodes[20].setMask(2048);

		nodes[21] = new LCNode(application.getString("ID_displayTrayIconKey"),

			application.getString("ID_displayTrayIconDesKey"), 20, 1, YES);

		nodes[21].setMask(32768);

		nodes[22] = new LCNode(application.getString("ID_nameIconOnDesktopKey"),

			application.getString("ID_nameIconOnDesktopDesKey"), booleanRange, null, 7,

			17, application.getString("ID_nameIconOnDesktopDefaultKey"));

		// workstation settings

		nodes[23] = new LCNode(application.getString("ID_wsEnableHelperKey"),

			application.getString("ID_wsEnableHelperDesKey"), 20, 2,

			YES);

		nodes[23].setMask(2);

		nodes[24] = new LCNode(application.getString("ID_wsEnableTimedRefreshKey"),

			application.getString("ID_wsEnableTimedRefreshDesKey"), 20, 2,

			NO);

		nodes[24].setMask(1);

		nodes[25] = new LCNode(application.getString("ID_wsReadGroupsKey"),

			application.getString("ID_wsReadGroupsDesKey"), 20, 2,

			NO);

		nodes[25].setMask(4);

		nodes[26] = new LCNode(application.getString("ID_wsInheritanceLevelKey"),

			application.getString("ID_wsInheritanceLevelDesKey"), booleanRange,

			application.getString("ID_wsInheritanceLevelRangeKey"), 8,

			13, "1", // NOT A rb.getString

			-1, 999);

		nodes[27] = new LCNode(application.getString("ID_wsSetRefreshFrequencyKey"),

			application.getString("ID_wsSetRefreshFrequencyDesKey"), booleanRange,

			application.getString("ID_wsSetRefreshFrequencyRangeKey"), 8,

			12, "3600", // NOT A rb.getString

			0, 999999999);

		nodes[28] = new LCNode(application.getString("ID_UnassDaysToUninstallWS"),

			application.getString("ID_ForceUninstallWSUnass"), booleanRange,

			application.getString("ID_RangeZeroToSevenThirty"), 8,

			17, application.getString("ID_Zero"), -1,

			730);

	} 
	
	/**
	 * Linear search for the first template with this type and subtype; a clone is returned so that
	 * setValue on the result leaves the template unchanged. Returns null when nothing matches.
	 */
	private LCNode getNode(int type, int subType) 
	{
		LCNode node = null;

		for (int i = 0; i < nodes.length; i++)

			if ((node = nodes[i]).getType() == type && node.getSubType() == subType)

				return (LCNode) node.clone();

		return null;
	} 
	
	/**
	 * Only flag subtypes 1 and 2 produce nodes. A template of that subtype gives a node only if
	 * its bit is in the mask, with NO when the bit is also in the flags and YES otherwise.
	 * Example: user mask 6 with flags 4 gives manual refresh (mask 2) YES and timed refresh (mask
	 * 4) NO.
	 */
	private Vector getFlagNodes(Flags flags, ObjectEntry obj) 
	{
		Vector v = new Vector(10);

		int dynamicOrStatic = flags.m_iSubType;

		int fl = flags.m_Flags;

		int mask = flags.m_Mask;

		if (dynamicOrStatic == 1 || dynamicOrStatic == 2) 
		{
			for (int i = 0; i < nodes.length; i++) 
			{
				if ((nodes[i].getMask() & mask) != 0 && nodes[i].getSubType() == dynamicOrStatic) 
				{
					// we got one

					LCNode node = (LCNode) nodes[i].clone();

					String val;

					if ((fl & node.getMask()) != 0)

						val = NO;
					else

						val = YES;

					node.setValue(val);

					v.addElement(node);
				}
			}
		}

		return v;
	} 
	
	/**
	 * Rebuilds both views from the edit table: the tree gets the object, the top marker when
	 * checked, and each edit row. The table lists cloned templates for the object's class, with
	 * edited values applied, then inherited values from walkTree.
	 */
	private void updateViews() 
	{
		// update tree

		root.removeAllChildren();

		// Collapsed before rebuilding; expandAll at the end opens the new tree.
		tree.collapsePath(tree.getPath(root));

		LCTreeNode mainNode = new LCTreeNode(nsObj.getObjectEntry());

		tree.addNode(root, mainNode);

		if (topCB.isSelected())

			tree.addNode(mainNode, new LCTreeNode(topLCNode));

		Vector leafNode = editTable.getAllNodes();

		for (int i = 0; i < leafNode.size(); i++)

			tree.addNode(mainNode, new LCTreeNode((LCNode) leafNode.elementAt(i)));

		// update table, All possible values/defaults

		viewTable.removeAllNodes();

		DList list = new DList();

		ObjectEntry obj = nsObj.getObjectEntry();

		String type = obj.getObjectType().getName();

		// Workstations list only templates 23 to 28 and users only 0 to 22; any other class lists
		// every template.
		if (type.equalsIgnoreCase("Workstation")) { // NOT A rb.getString

			for (int i = 23; i < nodes.length; i++)

				list.add(nodes[i]);

		} else if (type.equalsIgnoreCase("User")) // NOT A rb.getString

		{
			for (int i = 0; i < 23; i++)

				list.add(nodes[i]);

		} else 
		{
			for (int i = 0; i < nodes.length; i++)

				list.add(nodes[i]);
		}

		// sort the nodes

		Sorting.sort(list, new LessString());

		for (int i = 0; i < list.size(); i++)

			viewTable.addNode((LCNode) ((LCNode) list.at(i)).clone());

		// Set the node values that we know about

		Vector allEditTableNodes = viewTable.getAllNodes();

		// apply the edited values to the view table

		for (int i = 0; i < leafNode.size(); i++) 
		{
			LCNode node = (LCNode) leafNode.elementAt(i);

			for (int j = 0; j < allEditTableNodes.size(); j++) 
			{
				LCNode node2 = (LCNode) allEditTableNodes.elementAt(j);

				// Rows are matched by name. The dirty flag marks a value as set at this level, so
				// walkTree does not replace it with an inherited one.
				if (node.getName().equals(node2.getName())) 
				{
					node2.setValue(node.getValue());

					node2.setDirty(true);
				}
			}
		}

		// This row holds the same name as the marker and starts with the object's own unrooted
		// name. walkTree may later replace it with a container's name.
		LCNode lcn = (LCNode) topLCNode.clone(); // need the unrooted name

		lcn.setValue(ns.getUnrootedName(nsObj.getObjectEntry()));

		viewTable.addNode(lcn);

		ObjectEntry oe = nsObj.getObjectEntry().getParent();

		// A checked top box stops inheritance, and when the parent is the root there is nothing to
		// walk.
		if ((oe != nsObj.getObjectEntry().getRoot()) && (!topCB.isSelected()))
			walkTree(oe);

		tree.expandAll();

		tree.repaint();

		viewTable.repaint();
	} 
	
	/**
	 * Recursive climb. Each container is inserted at index 0 under the root, so after the climb
	 * the highest container is listed first. Values read here fill only rows that are not dirty,
	 * so the nearest setting wins.
	 */
	private void walkTree(ObjectEntry obj) 
	{
		// if top is on, no inherit

		boolean notInherited = false;

		// add to tree

		LCTreeNode node = new LCTreeNode(obj);

		tree.insertNodeAt(root, node, 0);

		// For the container directly under the root, the top row shows that container's name,
		// since the climb ends there.
		if (obj.getParent() == nsObj.getObjectEntry().getRoot()) 
		{
			// set the top object to this entry's unrooted name

			Vector allEditTableNodes = viewTable.getAllNodes();

			for (int j = 0; j < allEditTableNodes.size(); j++) 
			{

				LCNode node2 = (LCNode) allEditTableNodes.elementAt(j);

				if (node2.getName().equals(topLCNode.getName())) 
				{
					node2.setValue(ns.getUnrootedName(obj));

					node2.setDirty(true);
				}
			}
		}

		try 
		{
			NDSObjectAttribute attrib = (NDSObjectAttribute) ns.getAttribute(obj, "App:Launcher Config"); // NOT A rb.getString

			Vector configNodes = readConfig(attrib, obj);

			// update whoever we walk into with these

			if (configNodes != null) 
			{
				Vector allEditTableNodes = viewTable.getAllNodes();

				for (int i = 0; i < configNodes.size(); i++) 
				{
					LCNode node2 = (LCNode) configNodes.elementAt(i); // from the config

					// The marker sits at index 0 of configNodes, so the flag is already true on
					// the first pass and the top row is set to this container at once.
					if (node2 == topLCNode)

						notInherited = true;

					tree.addNode(node, new LCTreeNode(node2));

					for (int j = 0; j < allEditTableNodes.size(); j++) 
					{
						LCNode node1 = (LCNode) allEditTableNodes.elementAt(j); // from the table

						// have to have this special case because both of

						// these nodes have the same name and the same type

						if (node1.getName().equals(topLCNode.getName()) && notInherited == true) 
						{
							node1.setValue(ns.getUnrootedName(obj));

							node1.setDirty(true);
						} else if (node1.getName().equals(node2.getName()) && (!node1.isDirty())) 
						{
							node1.setValue(node2.getValue());

							node1.setDirty(true);
						}
					}
				}
			}

			// continue walking up the tree

			if (obj.getParent() == obj.getRoot())

				return;

			// A container with the top marker ends the climb, so nothing above it is shown as
			// inherited.
			if (notInherited)

				return;
			
			walkTree(obj.getParent());
		} catch (SPIException spiex)
		
		{
			spiex.printStackTrace();

			(new NSPIExceptionMsgBox(shell, spiex, application.getString("ERROR"))).setVisible(true);

			fixFocus();
		}
	} 

}
