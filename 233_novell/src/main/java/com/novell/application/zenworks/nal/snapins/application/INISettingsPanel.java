/*
 * Property page that shows an application object's INI settings, kept in the two NDS stream
 * attributes "App:INI Settings" and "App:INI Settings Always", as a tree of files, then sections,
 * then values. readData opens both attributes as streams, and a background DataReader thread
 * parses their entries into the tree, showing a progress card when the data is large. Importing
 * AOT, AXT or INI files feeds the same reader and merges into the existing tree. Buttons, popup
 * menus, shortcuts and in-place editing change node names, flags, subtypes and order, and mark the
 * page modified. saveData serializes the tree back, sending entries flagged 0x1000 to the "Always"
 * attribute; checkRights decides whether any control is enabled at all.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.IniConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.IdentEntry;
import com.novell.application.zenworks.nal.common.lib.aot.NewSectionEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeCellEditor;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public final class INISettingsPanel extends AdminPage implements ActionListener, TreeSelectionListener, CellEditorListener
{
	// GUI components

	private NALTree tree;
	/**
	 * Invisible root named "ROOT"; its children are file nodes, their children are sections, and
	 * sections hold value nodes. The reader, search, export and save all walk from here.
	 */
	private INITreeNode rootNode;
	private JButton fileButton;
	private JButton addButton;
	private JButton modifyButton;
	private JButton deleteButton;
	private JButton upButton;
	private JButton downButton;
	/**
	 * Action combo for the selected value. Each entry is a localized sentinel string that
	 * cbChanged turns into flag bits and a subtype, and that enableControls maps back from those
	 * bits.
	 */
	private JComboBox cb;
	private JLabel cbLabel;
	/**
	 * Toggles bit 0x800 in the selected node's flags.
	 */
	private JCheckBox trackCB;
	/**
	 * Toggles bit 0x1000, which writeNode uses to route an entry into the "Always" attribute
	 * instead of the main one.
	 */
	private JCheckBox distributeCB;
	private JLabel upLabel;
	private JLabel downLabel;
	/**
	 * Kept in a field so the static DataReader thread can parent its error box on the property
	 * book.
	 */
	private PropertyBook propBook;

	/**
	 * Popup opened from fileButton holding find, find next, import, export and view.
	 */
	JPopupMenu fileMenu;
	JMenuItem findMenuItem;
	JMenuItem findNextMenuItem;
	JMenuItem importMenuItem;
	JMenuItem exportMenuItem;
	JMenuItem viewFileMenuItem;

	/**
	 * Popup opened from addButton holding add file, add section and add value.
	 */
	JPopupMenu addMenu;
	JMenuItem addFileMenuItem;
	JMenuItem addSectionMenuItem;
	JMenuItem addValueMenuItem;

	// NDS object and property

	private NDSObjectAttribute settingsAttrib;
	/**
	 * Handles to the two stream attributes. Either stays null when the object lacks that
	 * attribute, and saveData then creates it.
	 */
	private NDSObjectAttribute settingsAlwaysAttrib;
	/**
	 * Effective property rights, indexed in the same order as getHandledAttributeNames returns the
	 * names.
	 */
	private Rights rights[];
	private ObjectEntry currentUser;

	/**
	 * Set by every handled action and by in-place edits. saveData writes nothing while this is
	 * false.
	 */
	private boolean modified = false;
	/**
	 * Computed by checkRights; when false, enableControls disables every control and empties the
	 * combo.
	 */
	private boolean canModify = false;
	private boolean paintCalled = false;
	/**
	 * Result flag of the current search pass; search stops descending once it turns true.
	 */
	private boolean found = false;
	private boolean matchCase = false;
	/**
	 * Remembered between searches so find next reuses the last text and the find dialog opens with
	 * it.
	 */
	private String searchString = "";

	// Sentinels for combo box 

	private final String CREATE_ALWAYS = application.getString("ID_CREATE_ALWAYS_KEY");
	/**
	 * The combo items are localized strings, so cbChanged and enableControls compare the selection
	 * against these fields rather than against fixed text.
	 */
	private final String CREATE_IF_DNE = application.getString("ID_CREATE_IF_DNE_KEY");
	private final String CREATE_IF_EXISTS = application.getString("ID_CREATE_IF_EXISTS");
	private final String CREATE_OR_ADD_TO_SECTION = application.getString("ID_createOrAddSectionKey");
	private final String CREATE_OR_APPEND_TO_VALUE = application.getString("ID_createOrAppendKey");
	private final String DELETE = application.getString("ID_DELETE");
	private final String DELETE_OR_REMOVE = application.getString("ID_deleteOrRemoveKey");
	/**
	 * Blank placeholder put at index 0 of the combo when the selection has no per-value action.
	 * enableControls removes it again by identity, using == against this same instance.
	 */
	private final String SPACER = " ";

	// Data reader: either of the two following constructors can be used and
	// the run() method functions about the same way, i.e. filling in the tree.

	private DataReader reader;
	/**
	 * Switches the page between the progress card and the main card; the two names below are the
	 * card keys.
	 */
	private CardLayout cardLayout;
	private JPanel cardPanel;
	private ProgressPanel progressPanel;
	private JPanel mainPanel;
	private String PROGRESS_PANEL = "PROGRESS_PANEL";
	private String MAIN_PANEL = "MAIN_PANEL";

	/**
	 * Background thread that fills the tree. It either converts an AXT file first or takes up to
	 * two ready streams, then reads each stream's entries and adds file, section and value nodes
	 * to the panel's tree.
	 */
	private static class DataReader extends Thread
	{
		private INISettingsPanel settingsPanel;
		private DataInputStream settingsStream;
		private DataInputStream alwaysStream;
		/**
		 * Decides whether addINITreeNode pushes each entry's name and the running byte count to
		 * the progress panel.
		 */
		private boolean showProgress;
		private String axtFileName;

		// Data larger than this many bytes shows the progress panel.

		private final int SHOW_THRESHOLD = 2000;

		// Counter for progress panel

		private int MIN = 0;
		/**
		 * Total bytes available in both streams when reading starts; used as the progress bar
		 * maximum.
		 */
		private int MAX;
		/**
		 * Running sum of entry sizes across both streams, never reset between them. The bar
		 * therefore keeps rising from the first stream into the second.
		 */
		private int current;

		/**
		 * AXT constructor: no stream exists yet, because run converts the file to a temporary AOT
		 * file and opens that.
		 */
		public DataReader(INISettingsPanel panel, String n)
		{
			settingsPanel = panel;
			axtFileName = n;
			settingsStream = null; 
			alwaysStream = null;
			showProgress = true;
			// Runs below normal priority and as a daemon, so an unfinished read does not keep the
			// JVM alive.
			setPriority(Thread.NORM_PRIORITY - 1);
			setDaemon(true);
		}

		/**
		 * Stream constructor: either stream may be null and is then skipped by run.
		 */
		public DataReader(INISettingsPanel panel, DataInputStream s, DataInputStream a)
		{
			settingsPanel = panel;
			settingsStream = s;
			alwaysStream = a;
			showProgress = true;
			setPriority(Thread.NORM_PRIORITY - 1);
			setDaemon(true);
		}

		/**
		 * Reads the settings stream first and then the always stream, so nodes from the second
		 * merge into file and section nodes created by the first. IOExceptions are only printed.
		 * AXT errors are collected and shown in one message box, after which the main card is
		 * always restored and controls are refreshed.
		 */
		public void run()
		{
			boolean exceptionCaught = false;
			String exceptionMessage = "";

			try
			{
				// If we are populating by AXT (i.e. a string containing the AXT file name
				// was passed into the c'tor), then we need to convert the AXT file to a
				// temporary AOT file first and then create a DataInputStream out of it.

				if (axtFileName != null)
				{
					// The progress card is shown before the size is known, because the AXT
					// conversion itself can take time and AxtFileOperations reports its progress
					// to this panel.
					settingsPanel.cardLayout.show(settingsPanel.cardPanel, settingsPanel.PROGRESS_PANEL);

					// The AOT output goes to a temporary name with ".aot" appended, and
					// settingsStream is then opened on that file.
					String aotFileName = AotConversionFuncs.getTempFileName();

					String toFileName = aotFileName + ".aot";

					AxtFileOperations axt = new AxtFileOperations(settingsPanel);

					axt.nwappConvertAXTtoAOT(axtFileName, toFileName, null);

					// This turns the AOT temp file
					// into a data input stream and stores it in settingsStream.

					FileInputStream fis = new FileInputStream(toFileName); 
					DataInputStream es2 = new DataInputStream(fis);
					settingsStream = es2;
				}

				// available() counts only bytes readable without blocking. For example, 1500 bytes
				// plus 800 bytes gives 2300, which is above the 2000 threshold and shows the
				// progress bar; 1500 alone does not.
				MAX = 0;
				try
				{
					if (settingsStream != null)
						MAX += settingsStream.available();
					if (alwaysStream != null)
						MAX += alwaysStream.available();
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}
				if (MAX > SHOW_THRESHOLD)
				{
					settingsPanel.cardLayout.show(settingsPanel.cardPanel, settingsPanel.PROGRESS_PANEL);
					showProgress = true;
					settingsPanel.progressPanel.setMinimum(MIN);
					settingsPanel.progressPanel.setMaximum(MAX);
					settingsPanel.progressPanel.setValue(0);
					settingsPanel.progressPanel.setProgressText("");
				}
				else
					showProgress = false;

				// Each stream is closed right after it is parsed; a null stream, such as a missing
				// attribute, is skipped.
				if (settingsStream != null)
				{
					populateTree(settingsStream);
					settingsStream.close();
				}

				if (alwaysStream != null)
				{
					populateTree(alwaysStream);
					alwaysStream.close();
				}
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
			// If errors occurred during import then present this info to the user
			catch (AxtSignatureException asig)
			{
				exceptionCaught = true;
				exceptionMessage = asig.getMessage();
				asig.printStackTrace();
			}
			catch (AxtException axte)
			{
				exceptionCaught = true;
				exceptionMessage = axte.getMessage();
				axte.printStackTrace();
			}
			if (exceptionCaught)
			{
				(new NMsgBox(
					settingsPanel.propBook.getComponent(),
					application.getString("ERROR"),
					application.getString("ID_errorReadingINIDataKey") + "\n" + exceptionMessage,
					3)).show();
			}
			// Runs after any failure as well, so the page never stays on the progress card.
			settingsPanel.cardLayout.show(settingsPanel.cardPanel, settingsPanel.MAIN_PANEL);
			settingsPanel.enableControls();
		}

		/**
		 * Parses one AOT-style stream: it checks the signature, then reads entries until the
		 * stream ends. Type 3 entries become value nodes, type 23 entries become section nodes,
		 * and all other types are skipped. Ending with EOFException is the normal way the loop
		 * exits, so only other IOExceptions are printed.
		 */
		private void populateTree(DataInputStream es)
		{
			try
			{
				// Verify the COMMON entry signature
				Entry entry = new Entry();
				// The signature must be checked before the first entry read; a stream without it
				// raises an IOException that ends parsing.
				Entry.VerifyStream(es);

				// Step through the file entries until EOF
				while(true)
				{
					// Read next entry and process
					entry.Read(es);
					// Counted before the type switch, so skipped entries also advance the progress
					// bar.
					current += entry.GetSize();  
					switch(entry.GetType())
					{
						// The generic header has been read; the specific entry is built from it
						// and then reads its own body from the same stream.
						case 3:
							IdentEntry ident = new IdentEntry(entry);
							ident.Read(es);
							addINITreeNode(ident);
							break;

						case 23:
							NewSectionEntry section = new NewSectionEntry(entry);
							section.Read(es);
							addINITreeNode(section);
							break;

						// Unknown entry types are consumed so that the next read starts at the
						// following entry header.
						default:
							entry.Skip(es);
							break;
					}
				}
			}
			catch (IOException e)
			{
				// If the exception was something that doesn't have to do with
				// EOF then print the stack trace.  EOF exceptions are a normal
				// part of life.
				if (e instanceof EOFException == false)
					e.printStackTrace();
			}
		}

		/**
		 * Adds one parsed entry under the matching file node, which is found by name under the
		 * root or created with zeroes. Section entries always add a new section node. Value
		 * entries reuse a section of the same name, or create one with subtype 0 and flags 0. Such
		 * implicit sections later get their track and distribute boxes disabled by enableControls,
		 * because it enables them only for subtype 1.
		 */
		private void addINITreeNode(Entry e)
		{
			INIFileTreeNode fileNode;
			INISectionTreeNode sectionNode;
			INIValueTreeNode valueNode;

			// Add Tree Node from New Section Entry
			if (e instanceof NewSectionEntry)
			{
				NewSectionEntry s = (NewSectionEntry) e;
				String fileName = new String(s.m_File);
				String sectionName = new String(s.m_Section);
				int type = s.m_Flags;
				int subtype = e.m_iSubType;

				if (showProgress)
				{
					settingsPanel.progressPanel.setProgressText(sectionName);
					settingsPanel.progressPanel.setValue(current);
				}

				// Matching by name merges entries from both attributes, and from repeated imports,
				// into one file node.
				fileNode = (INIFileTreeNode) settingsPanel.rootNode.findChild(fileName);
				if (fileNode == null)
				{
					fileNode = new INIFileTreeNode(fileName, 0, 0);
					settingsPanel.tree.addNode(settingsPanel.rootNode, fileNode);
				}

				// Takes the entry's sub-type and flags as read, so an empty section saved earlier
				// comes back with its own flags.
				sectionNode = new INISectionTreeNode(sectionName, subtype, type);
				settingsPanel.tree.addNode(fileNode, sectionNode);
			}
			// Add Tree Node from Identifier Entry
			else if (e instanceof IdentEntry)
			{
				IdentEntry i = (IdentEntry) e;
				String fileName = new String(i.m_File);
				String sectionName = new String(i.m_Section);
				String identName = new String(i.m_Identifier);
				String valueName = new String(i.m_Value);
				int type = i.m_Flags;
				int subtype = e.m_iSubType;

				if (showProgress)
				{
					settingsPanel.progressPanel.setProgressText(identName);
					settingsPanel.progressPanel.setValue(current);
				}

				fileNode = (INIFileTreeNode) settingsPanel.rootNode.findChild(fileName);
				if (fileNode == null)
				{
					fileNode = new INIFileTreeNode(fileName, 0, 0);
					settingsPanel.tree.addNode(settingsPanel.rootNode, fileNode);
				}

				sectionNode = (INISectionTreeNode) fileNode.findChild(sectionName);
				if (sectionNode == null)
				{
					sectionNode = new INISectionTreeNode(sectionName, 0, 0);
					settingsPanel.tree.addNode(fileNode, sectionNode);
				}

				// Stores the identifier and value text together with the entry's sub-type and
				// flags, which drive the combo and check boxes.
				valueNode = new INIValueTreeNode(identName, valueName, subtype, type);
				settingsPanel.tree.addNode(sectionNode, valueNode);
			}
		}
	}   // DataReader

	/**
	* Callback for reporting INI file operation progress.
	*/

	private static class INIFileOperations extends IniConversionFuncs
	{
		/**
		 * INI conversion helper whose callback shows the file name being processed on the progress
		 * panel.
		 */
		private INISettingsPanel settingsPanel;

		public INIFileOperations(INISettingsPanel panel)
		{
			settingsPanel = panel;
		}

		/**
		 * Returning 0 from the callback is required by the base class signature; the section
		 * argument is ignored.
		 */
		public int callbackFunc(Object caller, String filename, int section)
		{
			settingsPanel.progressPanel.setProgressText(filename);
			return 0;
		}
	}   // INIFileOperations

	/**
	* Callback for reporting AXT file operation progress.
	*/

	private static class AxtFileOperations extends AotConversionFuncs
	{
		/**
		 * AXT conversion helper whose callback drives the progress bar. The maximum is reset only
		 * when type is 1, while the value follows the offset on every call.
		 */
		private INISettingsPanel settingsPanel;

		public AxtFileOperations(INISettingsPanel panel)
		{
			settingsPanel = panel;
		}

		public int callbackFunc(Component c, int type, int offset, int max)
		{
			if (type == 1)
				settingsPanel.progressPanel.setMaximum(max);
			settingsPanel.progressPanel.setValue(offset);
			return 0;
		}
	}   // AxtFileOperations
	
	/**
	 * Captures the base class's property book into propBook for use from the reader thread.
	 */
	public INISettingsPanel(InitSnapinInfo p, AdminPageSnapin s, NSObject l)
	{
		super(p, s, l);
		propBook = super.propertyBook;
	}

	public void setActive(boolean b)
	{
		super.setActive(b);
	}

	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}
		super.paint(g);
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Dispatches button, menu, combo, check box and keyboard-shortcut events. Shortcuts arrive as
	 * action commands such as "FIND" from the keyboard actions registered on cardPanel. They are
	 * honoured only while the owning button, and for some commands the menu item too, is enabled,
	 * which matches what the mouse could reach. Every handled branch then sets modified, refreshes
	 * the controls and marks the page modified in the property book. focus is fixed at the end of
	 * every event.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
		// A null command is replaced by an empty string so that the equals checks below cannot
		// throw.
		String cmd = e.getActionCommand() == null?(new String("")):(e.getActionCommand());

		// The two drop-down buttons open their popup just below their own bottom-left corner.
		if (obj == fileButton)
		{
			Dimension size = fileButton.getSize();
			findMenuItem.requestFocus();
			fileMenu.show(fileButton, 0, size.height);
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == addButton)
		{
			Dimension size = addButton.getSize();
			addFileMenuItem.requestFocus();
			addMenu.show(addButton, 0, size.height);
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == modifyButton)
		{
			modifyPressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == deleteButton)
		{
			deletePressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == findMenuItem || (fileButton.isEnabled() &&  cmd.equals("FIND")))
		{
			findPressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == findNextMenuItem || (fileButton.isEnabled() && cmd.equals("FINDNEXT")))
		{
			findNextPressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == importMenuItem || (fileButton.isEnabled() && cmd.equals("IMPORT")))
		{
			importPressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == exportMenuItem || (fileButton.isEnabled() && exportMenuItem.isEnabled() && cmd.equals("EXPORT")))
		{
			exportPressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == viewFileMenuItem || (fileButton.isEnabled() && viewFileMenuItem.isEnabled() && cmd.equals("VIEW")))
		{
			viewFilePressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == addFileMenuItem || (addButton.isEnabled() && addFileMenuItem.isEnabled() &&  cmd.equals("ADDFILE")))
		{
			addFilePressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == addSectionMenuItem || (addButton.isEnabled() && addSectionMenuItem.isEnabled() &&  cmd.equals("ADDSEL")))
		{
			addSectionPressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == addValueMenuItem || (addButton.isEnabled() && addValueMenuItem.isEnabled() &&  cmd.equals("ADDVAL")))
		{
			addValuePressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == cb)
		{
			cbChanged();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == upButton)
		{
			upPressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == downButton)
		{
			downPressed();
			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == trackCB)
		{
			// Example: a value with flags 0x1 and the box checked becomes 0x801; unchecking clears
			// only that bit again.
			INITreeNode n = (INITreeNode) tree.getSelectedNode();
			int flags = n.getFlags();
			if (trackCB.isSelected())
				flags |= 0x800;
			else
				flags &= ~0x800;
			n.setFlags(flags);

			tree.changeNode(n);

			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (obj == distributeCB)
		{
			// Example: flags 0x1 become 0x1001, so on save this value is written to the "Always"
			// attribute instead of the main one.
			INITreeNode n = (INITreeNode) tree.getSelectedNode();
			int flags = n.getFlags();
			if (distributeCB.isSelected())
				flags |= 0x1000;
			else
				flags &= ~0x1000;
			n.setFlags(flags);

			tree.changeNode(n);

			modified = true;  
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		fixFocus();
	}

	/**
	 * Stops any running reader before the base shutdown so it no longer adds nodes to the page.
	 */
	public void shutdownSnapin()
	{
		cleanupReader();
		super.shutdownSnapin();
	}

	/**
	 * checkRights reads the effective rights array by position, so index 0 must stay the settings
	 * attribute and index 1 the always attribute.
	 */
	public String[] getHandledAttributeNames()
	{
		// Note that these attributes should be retrieved in the following order,
		// since checkRights() relies on it:

		// 1. App:INI Settings
		// 2. App:INI Settings Always
		String[] names={"App:INI Settings", "App:INI Settings Always"};
		return names;
	}

	/**
	 * Gets the authenticated identity for this object's namespace and that identity's effective
	 * rights on both attributes. Editing is allowed only when both are modifiable; otherwise every
	 * control is disabled, because one tree feeds both attributes on save.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry snapinobject = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) snapinobject.getObjectType().getNamespace();

		// first get identity
		currentUser = ns.getAuthenticatedIdentity(snapinobject);

		// get effective rights of the current user
		rights = ns.getPropertyEffectiveRights(snapinobject, currentUser, getHandledAttributeNames());

		// Unless both attributes can be modified by the current user
		// we won't allow the data to be modified in anyway.

		if( ((NDSPropertyRights)rights[0]).canModify() &&
			 ((NDSPropertyRights)rights[1]).canModify())
			// We can modify under the current user context
			canModify = true;
		else
			canModify = false;
	}

	/**
	 * Builds two cards, a progress panel and the main panel. The main panel holds the tree with
	 * its editor and renderer, a row of four buttons, and a titled group with the action combo,
	 * move arrows and the two check boxes. It also builds the two popup menus with Ctrl shortcuts,
	 * and must run before readData, which clears and fills rootNode.
	 */
	protected void layoutControls()
	{
		Container tempPanel;

		this.setLayout(new BorderLayout());

		cardLayout = new CardLayout();
		cardPanel = new JPanel(cardLayout);

		Image progressImage = NALCommonUI.getImageAsync("CreatObj99.gif");
		progressPanel = new ProgressPanel(progressImage, 
													 application.getString("ID_loadingINIKey"),
													 "");

		cardPanel.add(progressPanel, PROGRESS_PANEL);

		mainPanel = new JPanel(new BorderLayout(0, 5));

		tempPanel = new JPanel(new BorderLayout(0, 1));
		// The tree listens to selection changes so enableControls follows the selected node, and
		// listens to its cell editor so in-place renames reach editingStopped.
		rootNode = new INITreeNode("ROOT", 0, 0, 0);
		tree = new NALTree(rootNode);

		// 1) Set the cell editor of the JTree to a NALTreeCellEditor.
		tree.setCellEditor(new NALTreeCellEditor());

		// 2) Set the cell renderer to an INITreeCellRenderer.
		tree.setCellRenderer(new INITreeCellRenderer());

		// 3) Add this class as a TreeSelectionListener
		tree.getSelectionModel().addTreeSelectionListener(this);

		// 4) Add this panel as a CellEditor listener
		tree.getCellEditor().addCellEditorListener(this);

		JLabel treeCaption = new JLabel();
		// Links the caption to the tree so the label's hot key moves focus to it.
		Loc.setText(treeCaption, tree, application.getString("ID_iniSettingsCaptionKey"));
		tempPanel.add(treeCaption, BorderLayout.NORTH);
		tempPanel.add(new JScrollPane(tree), BorderLayout.CENTER);
		mainPanel.add(tempPanel, BorderLayout.CENTER);

		JPanel tempPanel2 = new JPanel(new BorderLayout(0, 5));

		fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		fileButton.addActionListener(this);
		Loc.setText(fileButton, application.getString("ID__fileSpaceKey"));
		fileButton.setHorizontalTextPosition(SwingConstants.LEFT);
		fileButton.setMargin(new Insets(1, 1, 1, 1));

		addButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		addButton.addActionListener(this);
		Loc.setText(addButton, application.getString("ID__addSpaceKey"));
		addButton.setHorizontalTextPosition(SwingConstants.LEFT);
		addButton.setMargin(new Insets(1, 1, 1, 1));

		modifyButton = new JButton("");
		modifyButton.addActionListener(this);
		Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
		modifyButton.setMargin(new Insets(1, 1, 1, 1));

		deleteButton = new JButton();
		deleteButton.addActionListener(this);
		Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
		deleteButton.setMargin(new Insets(1, 1, 1, 1));

		JPanel tempPanel3 = new JPanel(new GridLayout(1, 4, 5, 0));
		tempPanel3.add(fileButton);
		tempPanel3.add(addButton);
		tempPanel3.add(modifyButton);
		tempPanel3.add(deleteButton);

		JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		flowPanel.add(tempPanel3);

		tempPanel2.add(flowPanel, BorderLayout.NORTH);

		String text = application.getString("ID_iniDistOptions");
		NTitledPanel centerPanel = new NTitledPanel(text, new BorderLayout(0, 5));

		JPanel cbPanel = new JPanel(new BorderLayout(5, 0));
		cbLabel = new JLabel();
		cbPanel.add(cbLabel, BorderLayout.WEST);
		cb = new JComboBox();
		Loc.setText(cbLabel, cb, application.getString("ID_itemWillKey"));
		cb.addItem(CREATE_ALWAYS);
		cb.addItem(CREATE_IF_DNE);
		cb.addItem(CREATE_IF_EXISTS);
		cb.addItem(CREATE_OR_ADD_TO_SECTION);
		cb.addItem(CREATE_OR_APPEND_TO_VALUE);
		cb.addItem(DELETE);
		cb.addItem(DELETE_OR_REMOVE);
      // Heavyweight popups are used here and for both menus below, in the same way for each.
      cb.setLightWeightPopupEnabled(false);     
		cbPanel.add(cb, BorderLayout.CENTER);
		centerPanel.add(cbPanel, BorderLayout.NORTH);

		trackCB = new JCheckBox();
		Loc.setText(trackCB, application.getString("ID_trackDistributionKey"));

		distributeCB = new JCheckBox();
		Loc.setText(distributeCB, application.getString("ID_distributeAlwaysKey"));
		
		tempPanel3 = new JPanel(new BorderLayout(1, 0));
		// The arrow buttons override their preferred size to a fixed 15 by 12 pixels, so the icon
		// does not stretch them; the label beside each acts as its caption.
		upButton = new JButton(uicommon.getImageIcon("ScrollUp.gif"))
		{
			// Fixed small size for the arrow button
			public Dimension getPreferredSize()
			{ 
				return new Dimension(15, 12); 
			}
		};
		upButton.addActionListener(this);
		upLabel = new JLabel();
		Loc.setText(upLabel, upButton, application.getString("ID_MOVE_UP_KEY"));
		
		tempPanel3.add(upLabel, BorderLayout.CENTER);
		tempPanel3.add(upButton, BorderLayout.WEST);

		JPanel tempPanel4 = new JPanel(new BorderLayout(1, 0));
		downButton = new JButton(uicommon.getImageIcon("ScrollDown.gif"))
		{
			// Fixed small size for the arrow button
			public Dimension getPreferredSize()
			{ 
				return new Dimension(15, 12); 
			}
		};
		downButton.addActionListener(this);
		downLabel = new JLabel();
		Loc.setText(downLabel, downButton, application.getString("ID_MOVE_DOWN_KEY"));
		
		tempPanel4.add(downLabel, BorderLayout.CENTER);
		tempPanel4.add(downButton, BorderLayout.WEST);

		// Two-by-two grid: move up and distribute on the first row, move down and track on the
		// second.
		JPanel tempPanel5 = new JPanel(new GridLayout(2, 2));
		tempPanel5.add(tempPanel3);
		tempPanel5.add(distributeCB);
		tempPanel5.add(tempPanel4);
		tempPanel5.add(trackCB);
		centerPanel.add(tempPanel5, BorderLayout.SOUTH);

		tempPanel2.add(centerPanel, BorderLayout.CENTER);
		mainPanel.add(tempPanel2, BorderLayout.SOUTH);

		fileMenu = new JPopupMenu();
		fileMenu.setInvoker(fileButton);
		KeyStroke accelerator;
		String findLabel = application.getString("ID_A_FIND_ETC");
		findMenuItem = new JMenuItem(Loc.removeHotChar(findLabel));
		findMenuItem.addActionListener(this);
		// Each shortcut is Ctrl plus the upper-cased hot character of the localized label. It is
		// registered on cardPanel with WHEN_IN_FOCUSED_WINDOW, so it works while any component in
		// the window has focus, and it is routed to actionPerformed with a fixed command string.
		accelerator = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(findLabel)), ActionEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction(this, "FIND", accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
		findMenuItem.setAccelerator(accelerator);
		fileMenu.add(findMenuItem);

		findNextMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
		findNextMenuItem.addActionListener(this);
		// Find next uses F3 without modifiers rather than a hot character.
		accelerator = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
		cardPanel.registerKeyboardAction(this, "FINDNEXT", accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
		findNextMenuItem.setAccelerator(accelerator);
		fileMenu.add(findNextMenuItem);

		fileMenu.addSeparator();

		String importLabel = application.getString("ID_A_IMPORT_ETC");
		importMenuItem = new JMenuItem(Loc.removeHotChar(importLabel));
		importMenuItem.addActionListener(this);
		accelerator = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(importLabel)), ActionEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction(this, "IMPORT", accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
		importMenuItem.setAccelerator(accelerator);
		fileMenu.add(importMenuItem);

		String exportLabel = application.getString("ID_A_EXPORT_ETC");
		exportMenuItem = new JMenuItem(Loc.removeHotChar(exportLabel));
		exportMenuItem.addActionListener(this);
		accelerator = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(exportLabel)), ActionEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction(this, "EXPORT", accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
		exportMenuItem.setAccelerator(accelerator);
		fileMenu.add(exportMenuItem);

		String viewLabel = application.getString("ID_viewFileKey");
		viewFileMenuItem = new JMenuItem(Loc.removeHotChar(viewLabel));
		viewFileMenuItem.addActionListener(this);
		accelerator = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(viewLabel)), ActionEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction(this, "VIEW", accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
		viewFileMenuItem.setAccelerator(accelerator);
		fileMenu.add(viewFileMenuItem);
      
		fileMenu.setLightWeightPopupEnabled(false);    
		fileMenu.pack();

		addMenu = new JPopupMenu();
		addMenu.setInvoker(addMenu);

		String fileMI = application.getString("ID_FILE_KEY");
		addFileMenuItem = new JMenuItem(Loc.removeHotChar(fileMI));
		addFileMenuItem.addActionListener(this);
		accelerator = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(fileMI)), ActionEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction(this, "ADDFILE", accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
		addFileMenuItem.setAccelerator(accelerator);
		addMenu.add(addFileMenuItem);

		String sectionMI = application.getString("ID_addSectionKey");
		addSectionMenuItem = new JMenuItem(Loc.removeHotChar(sectionMI));
		addSectionMenuItem.addActionListener(this);
		accelerator = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(sectionMI)), ActionEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction(this, "ADDSEL", accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
		addSectionMenuItem.setAccelerator(accelerator);
		addMenu.add(addSectionMenuItem);

		String valueMI = application.getString("ID_addValueKey");
		addValueMenuItem = new JMenuItem(Loc.removeHotChar(valueMI));
		addValueMenuItem.addActionListener(this);
		accelerator = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(valueMI)), ActionEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction(this, "ADDVAL", accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
		addValueMenuItem.setAccelerator(accelerator);
		addMenu.add(addValueMenuItem);
      
		addMenu.setLightWeightPopupEnabled(false);     
		addMenu.pack();

		// These listeners are attached last; enableControls detaches and reattaches them around
		// its own programmatic changes.
		distributeCB.addActionListener(this);
		trackCB.addActionListener(this);
		cb.addActionListener(this);

		cardPanel.add(mainPanel, MAIN_PANEL);

		this.add(cardPanel, BorderLayout.CENTER);

		// The main card is shown first; a reader switches to the progress card only for large
		// data.
		cardLayout.show(cardPanel, MAIN_PANEL);
	}

	/**
	 * Opens each existing attribute as a stream, then clears the tree and starts a fresh reader on
	 * those streams. A missing attribute, or one that yields no stream, leaves its stream null so
	 * the reader skips it. After an SPI error the message is shown and the reader still starts
	 * with whatever streams were opened.
	 */
	protected void readData()
	{
		settingsAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("App:INI Settings");
		settingsAlwaysAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("App:INI Settings Always");

		DataInputStream settingsStream = null;
		DataInputStream alwaysStream = null;
		try
		{
			if (settingsAttrib != null)
			{
				InputStream cAttrib = CAttribReader.readSTREAM(settingsAttrib, null);
				if (cAttrib != null)
					settingsStream = new DataInputStream(cAttrib);
			}
			if (settingsAlwaysAttrib != null)
			{
				InputStream cAttrib = CAttribReader.readSTREAM(settingsAlwaysAttrib, null);
				if (cAttrib != null)
					alwaysStream = new DataInputStream(cAttrib);
			}
		}
		catch(SPIException spx)
		{
			(new NSPIExceptionMsgBox(super.shell, spx,
											 application.getString("ERROR"))).setVisible(true);
			fixFocus();
		}
		catch(IOException e)
		{
			e.printStackTrace();            
		}

		// The old reader is stopped before the tree is cleared, so it cannot add nodes into the
		// new contents.
		cleanupReader();
		rootNode.removeAllChildren();
		reader = new DataReader(this, settingsStream, alwaysStream);
		reader.start();
	}

	/**
	 * Stops the current reader thread only while it is still running; a finished or absent reader
	 * is left alone.
	 */
	private void cleanupReader()
	{
		if(reader!=null && reader.isAlive())
  		{
			reader.stop();
  		}
	}

	/**
	 * Writes both attributes only if something changed, creating any attribute that does not exist
	 * yet. After an SPI error is shown it returns false.
	 */
	public boolean saveData()
	{
		if (modified)
		{
			// Both attributes are rebuilt in memory from the whole tree, so each is rewritten even
			// if only one side's entries changed.
			ByteArrayOutputStream settingsStream = new ByteArrayOutputStream();
			DataOutputStream settingsEs = new DataOutputStream(settingsStream);
			ByteArrayOutputStream alwaysStream = new ByteArrayOutputStream();
			DataOutputStream alwaysEs = new DataOutputStream(alwaysStream);

			// Stamping happens even when no entry goes to a stream, so an attribute may be written
			// with the signature and no entries.
			writeTree(settingsEs, alwaysEs);

			try
			{
				if (settingsAttrib == null)
					settingsAttrib = CAttribCreator.createSTREAM(super.nsObj, "App:INI Settings", settingsStream.toByteArray(), null);
				else
					CAttribModifier.modifySTREAM(settingsAttrib, settingsStream.toByteArray());

				if (settingsAlwaysAttrib == null)
					settingsAlwaysAttrib = CAttribCreator.createSTREAM(super.nsObj, "App:INI Settings Always", alwaysStream.toByteArray(), null);
				else
					CAttribModifier.modifySTREAM(settingsAlwaysAttrib, alwaysStream.toByteArray());
			}
			catch(SPIException spx)
			{
				(new NSPIExceptionMsgBox(super.shell, spx,
												 application.getString("ERROR"))).setVisible(true);
				fixFocus();
				return false;
			}
		}
		return true;
	}

	/**
	 * Writes the signature to both streams and then serializes the whole tree from the root. When
	 * the same stream is passed twice, it is stamped only once. An IOException is printed and
	 * stops the write at that point.
	 */
	private void writeTree(DataOutputStream es1, DataOutputStream es2)
	{
		try
		{
			Entry Signature = new Entry();
			Entry.StampStream(es1);
			if (es1 != es2)
				Entry.StampStream(es2);
			writeNode(rootNode, es1, es2);
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	}

	/**
	 * Pre-order walk that emits one entry per node where needed. Value nodes become identifier
	 * entries carrying their file and section names, so sections with values need no entry of
	 * their own. Only empty sections become section entries, and file nodes and the root write
	 * nothing. A file node with no sections is therefore not stored at all.
	 */
	private void writeNode(INITreeNode node, DataOutputStream es1, DataOutputStream es2)
	{
		try
		{
			if (node instanceof INISectionTreeNode)
			{
				if (node.isLeaf())
				{
					INISectionTreeNode sectionNode = (INISectionTreeNode) node;
					int type = sectionNode.getFlags();
					byte[] fileName = ((INITreeNode) sectionNode.getParent()).getValueName().getBytes();
					byte[] caption = sectionNode.getValueName().getBytes();
					NewSectionEntry e = new NewSectionEntry(1, type, fileName, caption);
					// Bit 0x1000 is the distribute-always flag that trackCB's neighbour
					// distributeCB sets; those entries go to the second stream, that is the
					// "Always" attribute.
					if ((type & 0x1000) != 0)
						e.Write(es2);
					else
						e.Write(es1);
				}
			}
			else if (node instanceof INIValueTreeNode)
			{
				// The value's parent must be a section and the section's parent a file node; the
				// tree structure built by the reader and the add actions keeps this shape.
				INIValueTreeNode valueNode = (INIValueTreeNode) node;
				INISectionTreeNode sectionNode = (INISectionTreeNode) valueNode.getParent();
				INIFileTreeNode fileNode = (INIFileTreeNode) sectionNode.getParent();
				int type = valueNode.getFlags();
				int subtype = valueNode.getSubtype();

				byte[] fileName = fileNode.getValueName().getBytes();
				byte[] sectionName = sectionNode.getValueName().getBytes();
				byte[] identName = valueNode.getValueName().getBytes();
				byte[] valueName = valueNode.getValueData().getBytes();

				IdentEntry e = new IdentEntry(subtype, type, fileName, sectionName, identName, valueName);

				// Entries flagged "distribute always" go to the second stream
				if ((type & 0x1000) != 0)
					e.Write(es2);
				else
					e.Write(es1);
			}
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
		// Children are visited in tree order, so the order set by the move buttons is the order of
		// entries in the saved stream.
		if (!node.isLeaf())
		{
			Enumeration enumer = node.children();
			while (enumer.hasMoreElements())
			{
				INITreeNode childNode = (INITreeNode) enumer.nextElement();
				writeNode(childNode, es1, es2);
			}
		}
	}

	/**
	 * File and section nodes are renamed in place through the tree editor, whose result arrives in
	 * editingStopped. Value nodes open a dialog for both identifier and value, and the node is
	 * updated only on OK.
	 */
	private void modifyPressed()
	{
		NALTreeNode n = tree.getSelectedNode();
		if (n instanceof INIFileTreeNode)
		{
			tree.requestFocus();
			tree.startEditingAtPath(tree.getPath(n));
		}
		else if (n instanceof INISectionTreeNode)
		{
			tree.requestFocus();
			tree.startEditingAtPath(tree.getPath(n));
		}
		else if (n instanceof INIValueTreeNode)
		{
			INIValueTreeNode v = (INIValueTreeNode) n;
			String ident = v.getValueName();
			String value = v.getValueData();
			EditStringDlg editStrDlg = new EditStringDlg(super.propertyBook.getComponent(), ident, value, false);

			int buttonPressed = editStrDlg.launch();
			if (buttonPressed == EditStringDlg.ID_OK)
			{
				ident = editStrDlg.getValueName();
				value = editStrDlg.getValueData();

				v.setValueName(ident);
				v.setValueData(value);

				tree.changeNode(v);
			}
			fixFocus();
		}
	}

	private void deletePressed()
	{
		NALTreeNode n;

		n = tree.getSelectedNode();

		// A leaf is removed at once; a node with children is removed only when the warning box's
		// launch returns 8.
		if ( n.isLeaf() )
		{
			tree.removeSelectedNode();
		}
		else
		{
			// Ask before deleting a node with children
			NMsgBox nmb = 
				new NMsgBox(super.propertyBook.getComponent(),
								application.getString("ID_warningKey"),
								application.getString("ID_deleteItemsBelowKey"),
								2);
			int result = nmb.launch();

			if (result == 8)
				tree.removeSelectedNode();
		}
	}

	/**
	 * Starts a new search: it clears all earlier marks and takes the text and case option from the
	 * dialog. It then selects the first match in tree order, and if there is none, it clears the
	 * marks and tells the user that searching is finished.
	 */
	private void findPressed()
	{
		SearchDlg searchDlg = new SearchDlg(super.propertyBook.getComponent(), searchString);

		int buttonPressed = searchDlg.launch();
		if (buttonPressed == SearchDlg.ID_OK)
		{
			// Restore the focus to the tree after the search dialog.

			fixFocus();
			tree.requestFocus();

			found = false;
			unmarkNodes(null);
			searchString = searchDlg.getName();
			matchCase = searchDlg.matchCase();
			search(null);
			if (!found)
			{
				// Clear out the search highlights, notify
				// the user we couldn't find anything, and
				// wait for their confirmation to continue.

				unmarkNodes(null);
				Toolkit.getDefaultToolkit().beep();
				(new NMsgBox(super.propertyBook.getComponent(),
								 application.getString("ID_iniSettingsKey"),
								 application.getString("ID_finishedSearchingKey"),
								 1)).show();
				fixFocus();
			}
		}
	}

	/**
	 * Keeps the marks from earlier matches, so search skips them and moves to the next unmarked
	 * match. When none is left, the marks are cleared, so the next F3 starts again from the top.
	 */
	private void findNextPressed()
	{
		found = false;
		search(null);
		if (!found)
		{
			// Clear out the search highlights, notify
			// the user we couldn't find anything, and
			// wait for their confirmation to continue.

			unmarkNodes(null);
			Toolkit.getDefaultToolkit().beep();
			(new NMsgBox(super.propertyBook.getComponent(),
							 application.getString("ID_iniSettingsKey"),
							 application.getString("ID_finishedSearchingKey"),
							 1)).show();
			fixFocus();
		}
	}

	/**
	 * Depth-first, pre-order search that selects, marks and scrolls to the first unmarked node
	 * whose name contains searchString, or for values whose name or data contains it. A marked
	 * node is skipped but its children are still searched. Example: "win" first matches a file
	 * node named with "WINDIR", and find next then continues into that file's sections.
	 */
	private void search(INITreeNode node)
	{
		INITreeNode n;
		Enumeration list;

		if (node == null)
			list = rootNode.children();
		else
			list = node.children();

		while (list.hasMoreElements() && !found)
		{
			n = (INITreeNode)list.nextElement();

			// Already marked nodes were found by an earlier search
			if (!n.isMarked())
			{
				if (n instanceof INIFileTreeNode)
				{
					String fileNode = n.getValueName();
					String searchFile = searchString;
					// Without match case, both sides are upper-cased, so "win" also finds "WIN".
					if (!matchCase)
					{
						fileNode = fileNode.toUpperCase();
						searchFile = searchFile.toUpperCase();
					}
					if (fileNode.indexOf(searchFile) != -1)
					{
						tree.setSelectionPath(tree.getPath(n));
						n.setMarked(true);
						found = true;

						TreePath treePath = tree.getPath(n);
						Rectangle bounds = tree.getPathBounds(treePath);

						if (bounds != null)
							tree.scrollRectToVisible(bounds);

						return;
					}
				}
				else if (n instanceof INISectionTreeNode)
				{
					String sectionNode = n.getValueName();
					String searchSection = searchString;
					if (!matchCase)
					{
						sectionNode = sectionNode.toUpperCase();
						searchSection = searchSection.toUpperCase();
					}
					if (sectionNode.indexOf(searchSection) != -1)
					{
						tree.setSelectionPath(tree.getPath(n));
						n.setMarked(true);
						found = true;

						TreePath treePath = tree.getPath(n);
						Rectangle bounds = tree.getPathBounds(treePath);

						if (bounds != null)
							tree.scrollRectToVisible(bounds);

						return;
					}
				}
				else if (n instanceof INIValueTreeNode)
				{
					String valueNode = n.getValueName();
					String value = ((INIValueTreeNode) n).getValueData();
					String searchValue = searchString;
					if (!matchCase)
					{
						valueNode = valueNode.toUpperCase();
						value = value.toUpperCase();
						searchValue = searchValue.toUpperCase();
					}
					// Values match on either the identifier or the value text.
					if (valueNode.indexOf(searchValue) != -1 || value.indexOf(searchValue) != -1)
					{
						tree.setSelectionPath(tree.getPath(n));
						n.setMarked(true);
						found = true;

						TreePath treePath = tree.getPath(n);
						Rectangle bounds = tree.getPathBounds(treePath);

						if (bounds != null)
							tree.scrollRectToVisible(bounds); 

						return;
					}
				}
			}
			// Recursion happens for matched-earlier and non-matching nodes alike; once found is
			// true, the loops at every level stop.
			if (!found)
				search(n);
		}
	}

	/**
	 * Recursively clears the search mark on every node below the given one, or below the root when
	 * given null.
	 */
	private void unmarkNodes(NALTreeNode node)
	{
		NALTreeNode n;
		Enumeration list;

		if (node == null)
			list = rootNode.children();
		else
			list = node.children();

		while (list.hasMoreElements())
		{
			n = (NALTreeNode) list.nextElement();
			n.setMarked(false);
			unmarkNodes(n);
		}
	}

	/**
	 * Lets the user pick an AOT, AXT or INI file and starts a reader on it without clearing the
	 * tree, so imported entries merge into existing files and sections by name. The dialog reopens
	 * after an unsupported choice and ends on cancel or after one supported file.
	 */
	private void importPressed()
	{
		NalFileChooser fc = new NalFileChooser(System.getProperty("user.dir"));
		fc.addChoosableFileFilter(NALFileFilter.AOT);
		fc.addChoosableFileFilter(NALFileFilter.AXT);
		fc.addChoosableFileFilter(NALFileFilter.INI);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		DataInputStream es;

		while (fc.showOpenDialog() == JFileChooser.APPROVE_OPTION)
		{
			File file = fc.getSelectedFile();
			if (file == null)
			{
				(new NMsgBox(super.propertyBook.getComponent(),
								 application.getString("ERROR"),
								 application.getString("ID_invalidINIImportFileKey"),
								 3)).show();
				fixFocus();
			}
			else
			{
				String path = file.toString();
				// Upper-cased only for the extension checks
				String importStr = path.toUpperCase();
				if (importStr.endsWith(".AOT"))
				{
					try
					{
						FileInputStream fis = new FileInputStream(path);
						DataInputStream es2 = new DataInputStream(fis);
						es = es2;

						// A reader that is still running is stopped before the new one starts, so
						// two threads never fill the tree at once.
						cleanupReader();
						reader = new DataReader(this, es, null);
						reader.start();
					}
					catch (FileNotFoundException fnfex)
					{
						(new NMsgBox(super.propertyBook.getComponent(),
										 application.getString("ERROR"),
										 application.getString("ID_fileNotFoundKey"),
										 3)).show();
						fixFocus();
					}
					catch (IOException ioe)
					{
						ioe.printStackTrace();
					}
					break;
				}
				else if (importStr.endsWith(".AXT"))
				{
					// The AXT file is converted inside the reader thread.

               cleanupReader();
               reader = new DataReader(this, path);
               reader.start();
					break;
				}
				else if (importStr.endsWith(".INI"))
				{
					// The INI file is converted to a DataInputStream and passed
					// into the DataReader c'tor. 

					IniConversionFuncs ini = new INIFileOperations(this);
					try
					{
						// Converts the INI text into an entry stream; using INIFileOperations
						// makes any conversion callback show the file name on the progress panel.
						es = ini.readIniFile(null, path);
						cleanupReader();
						reader = new DataReader(this, es, null);
						reader.start();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					break;
				}
				else
				{
					(new NMsgBox(super.propertyBook.getComponent(),
									 application.getString("ERROR"),
									 application.getString("ID_invalidINIImportFileKey"),
									 3)).show();
					fixFocus();
				}
			}
		}
		fixFocus();
	}

	/**
	 * Writes the selected file node's sections and values as INI text to the chosen file. The menu
	 * item is enabled only when a file node is selected and the tree is not empty.
	 */
	private void exportPressed()
	{
		NalFileChooser fc = new NalFileChooser(System.getProperty("user.dir"));
		fc.addChoosableFileFilter(NALFileFilter.INI);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fc.setDialogTitle(application.getString("ID_SAVE_AS_CAPTION_KEY"));
		fc.setDefaultExtension("ini");

		while (fc.showSaveDialog() == JFileChooser.APPROVE_OPTION)
		{
			File file = fc.getSelectedFile();
			if (file == null)
			{
				(new NMsgBox(super.propertyBook.getComponent(),
								 application.getString("ERROR"),
								 application.getString("ID_fileNotFoundKey"),
								 3)).show();
			}
			else
			{
				try
				{
					INIFileTreeNode fileNode = (INIFileTreeNode) tree.getSelectedNode();
					Enumeration fileNodeEnum = fileNode.children();
					INITreeNode sectionNode;
					INIValueTreeNode valueNode;
					String iniName, iniValue;
					StringBuffer output = new StringBuffer();

					while (fileNodeEnum.hasMoreElements())
					{
						sectionNode = (INITreeNode) fileNodeEnum.nextElement();
						// Example: a section "A" holding a=1 and b=2 produces "[A]\na=1\nb=2\n".
						// The newline inside the loop goes only between values, and the one after
						// the loop ends the section.
						output.append("[" + sectionNode.getValueName() + "]" + "\n");
						Enumeration sectionNodeEnum = sectionNode.children();
						while (sectionNodeEnum.hasMoreElements())
						{
							valueNode = (INIValueTreeNode) sectionNodeEnum.nextElement();
							iniName = valueNode.getValueName();
							iniValue = valueNode.getValueData();
							output.append(iniName + "=" + iniValue);
							if (sectionNodeEnum.hasMoreElements())
								output.append("\n");
						}
						output.append("\n");
					}
					FileOutputStream fileOut = new FileOutputStream(file.toString());
					String outStr = NALUtil.convertString(output.toString());

					// getBytes uses the platform default charset.
					fileOut.write(outStr.getBytes());
					fileOut.close();
				}
				catch (IOException noe)
				{
					noe.printStackTrace();
				}
				break;
			}
		}
		fixFocus();
	}

	/**
	 * Opens a dialog on the selected file node; the menu item is enabled only while a file node is
	 * selected.
	 */
	private void viewFilePressed()
	{
		ViewINIFileDlg viewFile = new ViewINIFileDlg(super.propertyBook.getComponent(), (INIFileTreeNode) tree.getSelectedNode());
		(viewFile).show();
		fixFocus();
	}

	private void addFilePressed()
	{
		NALTreeNode n;
		INIFileTreeNode newNode = new INIFileTreeNode("%*WINDIR%\\file.ini", 1, 0);

		n = rootNode;
		// getIndex returns the root's child count, so the new file is appended last; it is then
		// selected and opened for renaming.
		tree.insertNodeAt(rootNode, newNode, getIndex(n));
		tree.setSelectionPath(tree.getPath(newNode));

		// Kick in INI file caption edit box
		tree.requestFocus();
		tree.startEditingAtPath(tree.getPath(newNode));
	}

	private void addSectionPressed()
	{
		INITreeNode n;
		INISectionTreeNode newNode = new INISectionTreeNode(application.getString("ID_newSectionKey"), 1, 0);

		// addSectionMenuItem is enabled only while a file node is selected, so the new section
		// goes at the end of that file.
		n = (INITreeNode) tree.getSelectedNode();
		tree.insertNodeAt(n, newNode, getIndex(n));
		tree.setSelectionPath(tree.getPath(newNode));

		// Edit caption
		tree.requestFocus();
		tree.startEditingAtPath(tree.getPath(newNode));
	}

	private void addValuePressed()
	{
		EditStringDlg editStrDlg = new EditStringDlg(super.propertyBook.getComponent(), null, null, false);

		int buttonPressed = editStrDlg.launch();
		fixFocus();
		if (buttonPressed == EditStringDlg.ID_OK)
		{
			// addValueMenuItem is enabled only while a section is selected, so the new value is
			// appended to that section. The section, not the new value, stays selected and is
			// expanded.
			INITreeNode n = (INITreeNode) tree.getSelectedNode();

			// Append a node for the new ident and value
			// to the selected section.

			INIValueTreeNode newNode;
			newNode = new INIValueTreeNode(editStrDlg.getValueName(), editStrDlg.getValueData(), 1, 1);
			tree.insertNodeAt(n, newNode, getIndex(n));
			tree.setSelectionPath(tree.getPath(n));
			tree.expandPath(tree.getPath(n));
			tree.requestFocus();
		}
	}

	/**
	 * Rewrites the selected value's action from the combo choice. Each choice sets one of the bits
	 * 0x1, 0x4, 0x2, 0x40 or 0x4000 and clears the others, and sets subtype 1 for create actions
	 * or 2 for delete actions. Other bits such as 0x800 and 0x1000 are kept; for example, flags
	 * 0x1001 with CREATE_IF_DNE become 0x1004.
	 */
	private void cbChanged()
	{
		INITreeNode n;
		n = (INITreeNode) tree.getSelectedNode();

		String s = (String) cb.getSelectedItem();
		// A null selection can occur while items are being replaced; nothing changes then.
		if (s == null) return;

		// Flags: 0x1 create always, 0x4 create if not existing, 0x2 create if existing,
		// 0x40 add to section, 0x4000 append to value
		if (s.equals(CREATE_ALWAYS))
		{
			int flags = n.getFlags();
			flags |= 0x1; 
			flags &= ~0x4; 
			flags &= ~0x2; 
			flags &= ~0x40; 
			flags &= ~0x4000; 
			n.setFlags(flags);
			n.setSubtype(1);
			tree.changeNode(n);
		}
		else if (s.equals(CREATE_IF_DNE))
		{
			int flags = n.getFlags();
			flags &= ~0x1; 
			flags |= 0x4; 
			flags &= ~0x2; 
			flags &= ~0x40; 
			flags &= ~0x4000; 
			n.setFlags(flags);
			n.setSubtype(1);
			tree.changeNode(n);
		}
		else if (s.equals(CREATE_IF_EXISTS))
		{
			int flags = n.getFlags();
			flags &= ~0x1; 
			flags &= ~0x4; 
			flags |= 0x2; 
			flags &= ~0x40; 
			flags &= ~0x4000; 
			n.setFlags(flags); 
			n.setSubtype(1);
			tree.changeNode(n);
		}
		else if (s.equals(CREATE_OR_ADD_TO_SECTION))
		{
			int flags = n.getFlags();
			flags &= ~0x1; 
			flags &= ~0x4; 
			flags &= ~0x2; 
			flags |= 0x40; 
			flags &= ~0x4000; 
			n.setFlags(flags); 
			n.setSubtype(1);
			tree.changeNode(n);
		}
		else if (s.equals(CREATE_OR_APPEND_TO_VALUE))
		{
			int flags = n.getFlags();
			flags &= ~0x1; 
			flags &= ~0x4; 
			flags &= ~0x2; 
			flags &= ~0x40; 
			flags |= 0x4000; 
			n.setFlags(flags); 
			n.setSubtype(1);
			tree.changeNode(n);
		}
		else if (s.equals(DELETE))
		{
			int flags = n.getFlags();
			flags &= ~0x1; 
			flags &= ~0x4; 
			flags &= ~0x2; 
			flags &= ~0x40; 
			flags &= ~0x4000; 
			n.setFlags(flags);
			n.setSubtype(2);
			tree.changeNode(n);
		}
		else if (s.equals(DELETE_OR_REMOVE))
		{
			// Same bits as CREATE_OR_APPEND_TO_VALUE but with subtype 2; enableControls tells the
			// two apart by subtype.
			int flags = n.getFlags();
			flags &= ~0x1; 
			flags &= ~0x4; 
			flags &= ~0x2; 
			flags &= ~0x40; 
			flags |= 0x4000; 
			n.setFlags(flags);
			n.setSubtype(2);
			tree.changeNode(n);
		}
	}

	/**
	 * Finds the selected node's index among its siblings and, if it is not first, reinserts it one
	 * place earlier. Example: at index 2 it is removed and inserted at 1; removal leaves earlier
	 * indices unchanged.
	 */
	private void upPressed()
	{

		INITreeNode parent;
		INITreeNode child;
		INITreeNode n = (INITreeNode) tree.getSelectedNode();
		parent = (INITreeNode) n.getParent();

		int pos = 0;
		Enumeration list = parent.children();

		while (list.hasMoreElements())
		{
			child = (INITreeNode) list.nextElement();    
			if (child == n) 
				break;
			pos++;
		}
		if (pos > 0)
		{
			tree.removeSelectedNode();
			tree.insertNodeAt(parent, n, pos-1);
			tree.setSelectionPath(tree.getPath(n));
		}
	}

	/**
	 * Counts all siblings in pos and records the node's index in pos2, and moves it only when it
	 * is not last. Example: with children a, b, c and a selected, removing leaves b, c, and
	 * inserting at 1 gives b, a, c.
	 */
	private void downPressed()
	{
		INITreeNode parent;
		INITreeNode child;
		INITreeNode n = (INITreeNode) tree.getSelectedNode();
		parent = (INITreeNode) n.getParent();

		int pos = 0, pos2 = 0;
		Enumeration list = parent.children();

		while (list.hasMoreElements())
		{
			child = (INITreeNode) list.nextElement();    
			if (child == n) 
				pos2 = pos;
			pos++;
		}
		if (pos2 < pos - 1)
		{
			tree.removeSelectedNode();
			tree.insertNodeAt(parent, n, pos2+1);
			tree.setSelectionPath(tree.getPath(n));
		}
	}

	public void valueChanged(TreeSelectionEvent event)
	{
		enableControls();
	}

	/**
	 * Returns the number of children, which callers use as the insert position for appending; null
	 * means the root.
	 */
	private int getIndex(NALTreeNode n)
	{
		if (n == null) 
			n = rootNode;

		Enumeration list;
		list = n.children();

		int pos = 0;
		while (list.hasMoreElements()) 
		{
			@SuppressWarnings("unused")
			INITreeNode child = (INITreeNode)list.nextElement();
			pos++;
		} 
		return pos;
	}

	/**
	 * Syncs every control with the rights and the selected node. The combo and check box listeners
	 * are detached first, so the programmatic selections below do not reach actionPerformed, which
	 * would rewrite flags and mark the page modified. They are reattached at the end, except on
	 * the read-only path, which returns early.
	 */
	private void enableControls()
	{
		cb.removeActionListener(this);
		trackCB.removeActionListener(this);
		distributeCB.removeActionListener(this);

		if (canModify == false)
		{
			// If we can't modify then we want to disable
			// all of the controls on the panel.

			fileButton.setEnabled(false);
			addButton.setEnabled(false);
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);
			cbLabel.setEnabled(false);
			cb.setEnabled(false);
			// On the read-only path the combo is emptied and stays empty, because nothing here
			// adds the items back.
			cb.removeAllItems();
			trackCB.setEnabled(false);
			distributeCB.setEnabled(false);
			upButton.setEnabled(false);
			upLabel.setEnabled(false);
			downButton.setEnabled(false);
			downLabel.setEnabled(false);

			return;
		}

		// If we can modify we want to enable all
		// of these buttons which may have been disabled
		// during the processing of this method.

		fileButton.setEnabled(true);
		addButton.setEnabled(true);
		modifyButton.setEnabled(true);
		deleteButton.setEnabled(true);
		upButton.setEnabled(true);
		upLabel.setEnabled(true);
		downButton.setEnabled(true);
		downLabel.setEnabled(true);

		// Removes a placeholder left by an earlier call, so at most one exists. An empty combo
		// yields null here and is left as it is.
		if (((String) cb.getItemAt(0)) == SPACER) cb.removeItem(SPACER);
		cb.setEnabled(true);
		cbLabel.setEnabled(true);
		trackCB.setEnabled(true);
		distributeCB.setEnabled(true);

		findMenuItem.setEnabled(true);
		findNextMenuItem.setEnabled(true);
		importMenuItem.setEnabled(true);
		exportMenuItem.setEnabled(true);
		viewFileMenuItem.setEnabled(true);

		addFileMenuItem.setEnabled(true);
		addSectionMenuItem.setEnabled(true);
		addValueMenuItem.setEnabled(true);

		// Nothing selected and a selected root take the same path and get the node-specific
		// controls disabled.
		INITreeNode node = (INITreeNode) tree.getSelectedNode();

		// If there's nothing in there we can't export so disable this right away
		if (rootNode.isLeaf()) exportMenuItem.setEnabled(false);

		// If a node has been selected then adjust the controls for its kind
		if (node != null && node != rootNode)
		{
			// File nodes have no action or flags of their own here; the combo shows the blank
			// placeholder and both boxes are cleared and disabled.
			if (node instanceof INIFileTreeNode)
			{
				addValueMenuItem.setEnabled(false);
				upButton.setEnabled(false);
				downButton.setEnabled(false);
				upLabel.setEnabled(false);
				downLabel.setEnabled(false);
				cb.setEnabled(false);
				cbLabel.setEnabled(false);
				cb.insertItemAt(SPACER, 0);
				cb.setSelectedIndex(0);
				trackCB.setSelected(false);
				trackCB.setEnabled(false);
				distributeCB.setEnabled(false);
				distributeCB.setSelected(false);
			}
			else if (node instanceof INISectionTreeNode)
			{
				addSectionMenuItem.setEnabled(false);
				exportMenuItem.setEnabled(false);
				viewFileMenuItem.setEnabled(false);
				cb.setEnabled(false);
				cbLabel.setEnabled(false);
				cb.insertItemAt(SPACER, 0);
				cb.setSelectedIndex(0);
				int flags = node.getFlags();
				// Only sections with subtype 1, such as new ones or those read from section
				// entries, expose their track and distribute bits. Sections created implicitly
				// from values have subtype 0.
				if (node.getSubtype() == 1)
				{
					trackCB.setSelected((flags & 0x800) != 0);
					distributeCB.setSelected((flags & 0x1000) != 0);
				}
				else
				{
					trackCB.setSelected(false);
					distributeCB.setSelected(false);
					trackCB.setEnabled(false);
					distributeCB.setEnabled(false);
				}
			}
			else if (node instanceof INIValueTreeNode)
			{
				addSectionMenuItem.setEnabled(false);
				addValueMenuItem.setEnabled(false);
				exportMenuItem.setEnabled(false);
				viewFileMenuItem.setEnabled(false);
				int subtype = node.getSubtype();
				int flags = node.getFlags();
				trackCB.setSelected((flags & 0x800) != 0);
				distributeCB.setSelected((flags & 0x1000) != 0);
				// Reverses cbChanged: subtype 2 picks a delete choice by bit 0x4000. Otherwise the
				// first set bit is chosen in the order 0x1, 0x4, 0x2, 0x40, 0x4000, and if none is
				// set the combo keeps its current item.
				if (subtype == 2)
				{
					if ((flags & 0x4000) != 0)
						cb.setSelectedItem(DELETE_OR_REMOVE);
					else
						cb.setSelectedItem(DELETE);
				}
				else
				{
					if ((flags & 0x1) != 0)
						cb.setSelectedItem(CREATE_ALWAYS);
					else if ((flags & 0x4) != 0)
						cb.setSelectedItem(CREATE_IF_DNE);
					else if ((flags & 0x2) != 0)
						cb.setSelectedItem(CREATE_IF_EXISTS);
					else if ((flags & 0x40) != 0)
						cb.setSelectedItem(CREATE_OR_ADD_TO_SECTION);
					else if ((flags & 0x4000) != 0)
						cb.setSelectedItem(CREATE_OR_APPEND_TO_VALUE);
				}
			}
		}
		else
		{
			// Disable node specific buttons if a node isn't selected
			modifyButton.setEnabled(false);
			// With no node selected the combo shows the blank placeholder and all node actions are
			// disabled.
			deleteButton.setEnabled(false);
			viewFileMenuItem.setEnabled(false);
			addSectionMenuItem.setEnabled(false);
			addValueMenuItem.setEnabled(false);
			exportMenuItem.setEnabled(false);
			upButton.setEnabled(false);
			downButton.setEnabled(false);
			upLabel.setEnabled(false);
			downLabel.setEnabled(false);
			cb.insertItemAt(SPACER, 0);
			cb.setSelectedIndex(0);
			cb.setEnabled(false);
			cbLabel.setEnabled(false);
			trackCB.setEnabled(false);
			distributeCB.setEnabled(false);
		}

		cb.addActionListener(this);
		trackCB.addActionListener(this);
		distributeCB.addActionListener(this);
	}

	// CellEditorListener Methods

	public void editingStopped(ChangeEvent e)
	{
		// Applies an in-place rename to the selected node; modifyPressed and the add actions
		// select the node before they start editing, so the selection is the edited node.
		String name = (String)((DefaultCellEditor)e.getSource()).getCellEditorValue();
		INITreeNode n = (INITreeNode) tree.getSelectedNode();
		n.setValueName(name);
		tree.changeNode(n);

		modified = true;  
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * A cancelled edit leaves the node with the name it already had, including the default name
	 * given to a newly added node.
	 */
	public void editingCanceled(ChangeEvent event)
	{
		// Nothing to do here...
	}
   
}   // INISettingsPanel
