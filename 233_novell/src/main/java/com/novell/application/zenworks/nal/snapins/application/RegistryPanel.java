/*
 * Shows an application object's registry settings as an editable Swing tree, reading two stream
 * attributes into it and writing them back on save. A background DataReader thread parses entry
 * streams, either the stored attributes or an imported AOT, AXT or REG file, and adds key and
 * value nodes to the tree. While it reads, a card layout shows a progress card; when it finishes,
 * the main card returns and enableControls runs. User actions reach actionPerformed, which
 * dispatches to the add, modify, delete, find, import and export handlers and marks the page
 * modified. saveData walks the tree and sends each entry to the normal or the "always" stream
 * according to its 0x1000 flag bit.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.RegConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.RegKeyEntry;
import com.novell.application.zenworks.nal.common.lib.aot.RegValueEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.EditBinaryDlg;
import com.novell.application.zenworks.nal.common.ui.EditDWORDDlg;
import com.novell.application.zenworks.nal.common.ui.EditMVStringDlg;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeCellEditor;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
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
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Listens to its own buttons, menu items, key bindings, tree selection and tree cell editing.
 * DataReader uses the tree, cards, progress panel and controls that layoutControls creates, so
 * layoutControls has to run before any reader is started.
 */
public final class RegistryPanel extends AdminPage implements ActionListener, TreeSelectionListener, CellEditorListener {

	// --- Private Variables --- //

	private NALTree tree;
	/**
	 * Hidden "ROOT" node whose children are the six hive nodes. createFullPath starts at path
	 * index 1, which skips this node, so saved paths begin with a hive name.
	 */
	private RegTreeNode rootNode;
	private JButton fileButton;
	private JButton addButton;
	private JButton modifyButton;
	private JButton deleteButton;
	/**
	 * The distribution choice for the selected node. enableControls rebuilds its item list on
	 * every selection, so which items it holds depends on the node type.
	 */
	private JComboBox cb; 				/* create on/exists/not exists/delete */
	private JLabel cbLabel;
	private JCheckBox trackCB;
	private JCheckBox distributeCB;
	private PropertyBook propBook;

	/**
	 * Popup menus and their items. actionPerformed compares event sources against these fields, so
	 * each item must keep this panel as its listener.
	 */
	JPopupMenu fileMenu;
	JMenuItem findMenuItem;
	JMenuItem findNextMenuItem;
	JMenuItem importMenuItem;
	JMenuItem exportMenuItem;
	JPopupMenu addMenu;
	JMenuItem keyMenuItem;
	JMenuItem binaryMenuItem;
	JMenuItem expandMenuItem;
	JMenuItem defaultMenuItem;
	JMenuItem dwordMenuItem;
	JMenuItem multiMenuItem;
	JMenuItem stringMenuItem;

	/**
	 * Null when the object has no such attribute. saveData then creates the attribute instead of
	 * modifying it and keeps the new reference.
	 */
	private NDSObjectAttribute registryAttrib;
	private NDSObjectAttribute registryAlwaysAttrib;
	/**
	 * Effective rights in the same order as getHandledAttributeNames: index 0 is the registry
	 * attribute, index 1 the "Always" attribute.
	 */
	private Rights[] rights;
	private ObjectEntry currentUser;
	/**
	 * True only when both attributes can be modified. When false, enableControls disables every
	 * button, the combo and both checkboxes.
	 */
	private boolean canModify;

	/**
	 * Set by almost every user action and by a rename. saveData writes nothing while it is false.
	 */
	private boolean modified						= false;
	/**
	 * Written on the reader thread and read by saveData on the UI thread, hence volatile. Once it
	 * is true, no save happens for the life of the page.
	 */
	private volatile boolean readFailed				= false;
	private boolean paintCalled						= false;
	/**
	 * Shared by every level of the recursive search, so the first match stops the whole walk. Each
	 * Find and Find Next call resets it before searching.
	 */
	private boolean found							= false;
	private boolean matchCase						= false;
	/**
	 * Kept between calls so Find Next reuses the text and case setting from the last Find dialog.
	 */
	private String searchString						= "";

	/**
	 * cleanupReader stops a running reader before a new one is assigned, so at most one thread
	 * adds nodes at a time.
	 */
	private DataReader reader;  // Only allow one

	// --- Data Reader--- //
	
	private static class DataReader extends Thread {
		private RegistryPanel registryPanel;
		private DataInputStream registryStream 				= null;
		private DataInputStream alwaysStream 				= null;
		/**
		 * populateTree cannot throw, so it stores any non-EOF IOException here. run closes the
		 * stream and then rethrows it, which leads to the error box.
		 */
		private IOException readError 						= null;
		/**
		 * Set only by readData before the thread starts. It marks the streams as the page's own
		 * stored attributes, so a failed read blocks saving.
		 */
		private boolean storedData 							= false;
		
		private	boolean showProgress 						= true;
		private String axtFileName;
		/**
		 * The progress card is shown only when the streams together report more than 8000 readable
		 * bytes. Smaller data loads without switching cards.
		 */
		private final int SHOW_THRESHOLD		= 8000;

		// Progress Bar
		private int MIN;
		private int MAX;
		private int current;
		
		/**
		 * For the AXT import: both streams stay null until run converts the file to a temporary
		 * AOT file and opens it.
		 */
		public DataReader(RegistryPanel registryPanel, String axtFileName) {
			// Set background threads priority to low
			this.registryPanel = registryPanel;
			this.registryPanel = registryPanel; 
			setPriority(Thread.NORM_PRIORITY - 1);

			// Set as Daemon threads; this means that the JVM can terminate even
			// if this thread is in it's run loop
			setDaemon(true);
			// A non-null name is what sends run down the conversion branch.
			this.axtFileName = axtFileName;
		}
		
		/**
		 * For stored attributes or for AOT and REG imports. A null stream is skipped in run.
		 */
		public DataReader(RegistryPanel registryPanel, DataInputStream registryStream, DataInputStream alwaysStream) {
			// Set background threads priority to low
			this.registryPanel = registryPanel;
			this.registryPanel = registryPanel; 
			this.registryStream = registryStream;
			this.alwaysStream = alwaysStream;
	 		showProgress = true;
			setPriority(Thread.NORM_PRIORITY - 1);

			// Set as Daemon threads; this means that the JVM can terminate even
			// if this thread is in it's run loop
			setDaemon(true);
		}
		
		/**
		 * Steps in order: convert the AXT file if one was given, size the streams and set up
		 * progress, read the registry stream and then the always stream, report any failure, then
		 * return to the main card and refresh the controls.
		 */
		public void run() {
			boolean failed = false;
			String errstr = "";

			try {
				// The progress card is shown before conversion because AxtFileOperations sends the
				// converter's progress to the same progress panel.
				if (axtFileName != null) {
					registryPanel.cardLayout.show(registryPanel.cardPanel, registryPanel.PROGRESS_PANEL);
					String tempFile = AotConversionFuncs.getTempFileName();
					String newFileName;
					// The converted output goes to a fresh temporary name with ".aot" appended,
					// and that file becomes the registry stream.
					newFileName = tempFile + ".aot";
					AotConversionFuncs funcs = new AxtFileOperations(registryPanel);
					funcs.nwappConvertAXTtoAOT(axtFileName, newFileName, null);
					FileInputStream regFile = new FileInputStream(newFileName);
					registryStream = new DataInputStream(regFile);
				}
				
				/* Get the size of this file to see if we need a progress bar */
				MAX = 0;				
				// An IOException while sizing is only printed; MAX then keeps whatever was added
				// so far. Example: 5000 bytes plus 4000 bytes gives MAX = 9000, which is above
				// 8000, so progress is shown.
				try {
					if (registryStream != null)
						MAX += registryStream.available();
					if (alwaysStream != null) 
						MAX += alwaysStream.available();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (MAX > SHOW_THRESHOLD) {
					registryPanel.cardLayout.show(registryPanel.cardPanel, registryPanel.PROGRESS_PANEL);
					this.showProgress = true;
					registryPanel.progressPanel.setMinimum(MIN);
					registryPanel.progressPanel.setMaximum(MAX);
					registryPanel.progressPanel.setValue(0);
					registryPanel.progressPanel.setProgressText("");
				}
				else 
					this.showProgress = false;
				
				// The registry stream is read before the always stream. A stored read error is
				// thrown here, so the always stream is then not read at all.
				if (registryStream != null) {
					populateTree(registryStream);
					registryStream.close();
					if (readError != null)
						throw readError;
				}
				
				if (alwaysStream != null) {
					populateTree(alwaysStream);
					alwaysStream.close();
					if (readError != null)
						throw readError;
				}			
			} catch (IOException e) {
				failed = true;
				errstr = e.getMessage();
				e.printStackTrace();
			} catch (AxtSignatureException e) {
				failed = true;
				errstr = e.getMessage();
				e.printStackTrace();
			} catch (AxtException e) {
				failed = true;
				errstr = e.getMessage();
				e.printStackTrace();
			}
			// All three exception kinds end up here as one error box holding the exception
			// message.
			if (failed == true) {
				NDialog errDialog =
				new NMsgBox(registryPanel.propBook.getComponent(), 
				application.getString("ERROR"), 
				application.getString("ID_errorReadingRegDataKey") + "\n" + errstr,
				3);
				errDialog.show();
			}
			
			// Runs after success and after failure alike, because the tree has changed and the
			// buttons must match the new selection state.
			registryPanel.cardLayout.show(registryPanel.cardPanel, registryPanel.MAIN_PANEL);
			registryPanel.enableControls();
		}

		/**
		 * Checks the stream header, then reads entry headers in an endless loop. Types 5 and 6
		 * have their bodies read and are added to the tree; every other type is skipped over. The
		 * loop only ends through an exception.
		 */
		private void populateTree(DataInputStream reg) {
			Entry e = new Entry();
			try {
				Entry.VerifyStream(reg);
				while (true) {
					e.Read(reg);
					// The entry's size is added before its body is read, so the progress value
					// counts the entry about to be shown.
					current += e.GetSize();
					switch (e.GetType()) {
						case 5: { // registry value
							RegValueEntry rEntry = new RegValueEntry(e);
							rEntry.Read(reg);
							addRegTreeNode(rEntry);
							break;
						}
						case 6: { // registry key
							RegKeyEntry kEntry = new RegKeyEntry(e);
							kEntry.Read(reg);
							addRegTreeNode(kEntry);
							break;
						}
						default:{
							e.Skip(reg);
							break;
						}
					}
				}
				
			} catch (IOException ioe) {
				// EOFException is the normal end of the data and is not treated as an error. Any
				// other IOException is kept for run to rethrow.
				if (!(ioe instanceof EOFException)) {
					ioe.printStackTrace();
					readError = ioe;
					// Only a failed read of the stored attributes stops the save; an import that
					// fails leaves the stored data whole in the tree.
					if (storedData)
						registryPanel.readFailed = true;
				}
				return;
			}
		}
		
		/**
		 * Splits the entry's key path on backslashes and walks down from the root, reusing
		 * existing children and creating missing keys. Example: a key entry
		 * "HKEY_CURRENT_USER\Software\X" where only the hive exists creates "Software" with flags
		 * 1 and subtype 1, and creates "X" with the entry's own flags and subtype.
		 */
		private void addRegTreeNode(Entry e) {
			int iSubType = 1;
			int flags = 1;
			
			StringTokenizer st;
			if (e instanceof RegKeyEntry) {
				st = new StringTokenizer(((RegKeyEntry) e).m_Name, "\\");
				// Only updated when the progress card was chosen, so small loads do not touch the
				// progress panel.
				if (showProgress) {
					registryPanel.progressPanel.setProgressText(((RegKeyEntry) e).m_Name);
					registryPanel.progressPanel.setValue(current);
				}
			} else {
				st = new StringTokenizer(((RegValueEntry) e).m_Key, "\\");
				if (showProgress) {
					registryPanel.progressPanel.setProgressText(((RegValueEntry) e).m_Key + "\\" + ((RegValueEntry) e).m_Name);
					registryPanel.progressPanel.setValue(current);
				}
			}

			RegTreeNode parent, child;
			parent = registryPanel.rootNode;			
			while (st.hasMoreElements()) {
				String next = (String) st.nextElement();
				// A match found by name is reused as it is. Its flags and subtype are left
				// unchanged, even when this entry carries different ones.
				child = parent.findChild(next);
				if (child == null) {
					flags = 1;	 	/* Create always */
					iSubType = 1;	/* Create */
					/* If this is the end node then get the right data */
					if (e instanceof RegKeyEntry && (!(st.hasMoreElements())) ) {
						flags = ((RegKeyEntry) e).m_Flags;
						iSubType = ((RegKeyEntry) e).m_iSubType;
					}
					child = new RegKeyTreeNode(next, iSubType, flags);

					// Guards against adding the same node twice under one parent.
					if (parent.contains(child) == false)
						registryPanel.tree.addNode(parent, child);
				}
				parent = child;
			}

			// A value entry becomes a leaf under the key just reached. Its value type chooses the
			// node class; a type not listed leaves child null, and nothing is added.
			if (e instanceof RegValueEntry) {
				child = null;
				RegValueEntry v = (RegValueEntry) e;
				switch (v.m_ValueType) {
					case 1: { // binary
						child = new RegBinaryTreeNode(v.m_Name, v.m_Data, ((Entry) v).m_iSubType, v.m_Flags);
						break;
					}
					case 3: { // DWORD
						child = new RegDWORDTreeNode(v.m_Name, v.m_Data, ((Entry) v).m_iSubType, v.m_Flags);
						break;
					}
					case 4: { // default value
						// String data is decoded with the platform's default charset;
						// convertMVString encodes with the same default, so the two match.
						child = new RegDefaultTreeNode(v.m_Name, new String(v.m_Data), ((Entry) v).m_iSubType, v.m_Flags);
						break;
					}
					case 2: { // string
						child = new RegStringTreeNode(v.m_Name, new String(v.m_Data), ((Entry) v).m_iSubType, v.m_Flags);
						break;
					}
					case 6: { // expand string
						child = new RegExpandStringTreeNode(v.m_Name, new String(v.m_Data), ((Entry) v).m_iSubType, v.m_Flags);
						break;
					}
					case 9: { // multi-value string
						// The zero-separated byte data is split into separate strings.
						child = new RegMVStringTreeNode(v.m_Name, registryPanel.getMVString(v.m_Data), ((Entry) v).m_iSubType, v.m_Flags);
						break;
					}
				}
				if ((child != null) && (parent.contains(child) == false))
					registryPanel.tree.addNode(parent, child);
			}
		}
	}
	
	// --- Reg file operations --- //
	
	private static class RegFileOperations extends RegConversionFuncs {

		private RegistryPanel registryPanel;
		
		public RegFileOperations(RegistryPanel registryPanel) {
			this.registryPanel = registryPanel;
			this.registryPanel = registryPanel;
		}
		public int callbackFunc(Object ignore, String str, int i) {
			registryPanel.progressPanel.setProgressText(str);
			return 0;
		}
	}

	// --- AXT file operations --- //
	
	private static class AxtFileOperations extends AotConversionFuncs {

		private RegistryPanel registryPanel;
		
		public AxtFileOperations(RegistryPanel registryPanel) {
			this.registryPanel = registryPanel;
			this.registryPanel = registryPanel;
		}
		
		public int callbackFunc(Component parent, int flags, int count, int Max) {
			if (flags == 1)
				registryPanel.progressPanel.setMaximum(Max);
			registryPanel.progressPanel.setValue(count);
			return 0;
		}
	}
	
	// --- ProgressBar ---//
	private CardLayout cardLayout;
	private JPanel cardPanel;
	private ProgressPanel progressPanel;
	private JPanel mainPanel;
	
	private String 	PROGRESS_PANEL 				= "PROGRESS_PANEL";
	private String 	MAIN_PANEL 					= "MAIN_PANEL";


	// --- Constants --- //
	
	private final String CREATE = application.getString("ID_CREATE");
	private final String CREATE_ALWAYS = application.getString("ID_CREATE_ALWAYS_KEY");
	private final String CREATE_IF_DNE = application.getString("ID_CREATE_IF_DNE_KEY");
	private final String CREATE_IF_EXISTS = application.getString("ID_CREATE_IF_EXISTS");
	private final String DELETE = application.getString("ID_DELETE");
	/**
	 * A blank first item for keys with children, so the combo shows no choice. If it is selected,
	 * updateTypes matches none of the labels and changes nothing.
	 */
	private final String SPACER = "     ";
	
	// Default tree contents
	private final RegRootTreeNode HKEY_CLASSES_ROOT 	= new RegRootTreeNode("HKEY_CLASSES_ROOT");
	private final RegRootTreeNode HKEY_CURRENT_USER 	= new RegRootTreeNode("HKEY_CURRENT_USER");
	private final RegRootTreeNode HKEY_LOCAL_MACHINE 	= new RegRootTreeNode("HKEY_LOCAL_MACHINE");
	private final RegRootTreeNode HKEY_USERS 			= new RegRootTreeNode("HKEY_USERS");
	private final RegRootTreeNode HKEY_CURRENT_CONFIG 	= new RegRootTreeNode("HKEY_CURRENT_CONFIG");
	private final RegRootTreeNode HKEY_DYN_DATA 		= new RegRootTreeNode("HKEY_DYN_DATA");

	// --- Constructor --- //

	public RegistryPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj) {
		super(info, pageSnapin, nsObj);		
		propBook = super.propertyBook;
	}
	
	// --- Action listeners --- //
	
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();
		// A null action command is replaced with an empty string so the equals checks below cannot
		// throw on it.
		String cmd = (e.getActionCommand() == null) ? new String("") : e.getActionCommand();
		
		if (o == fileButton) {
			// The popup opens at the button's bottom-left corner, using the button height as the y
			// offset.
			Dimension d = fileButton.getSize();
			findMenuItem.requestFocus();
			fileMenu.show(fileButton, 0, d.height);
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if (o == addButton) {
			Dimension d = addButton.getSize();
			keyMenuItem.requestFocus();
			addMenu.show(addButton, 0, d.height);
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if (o == modifyButton) {
			modifyPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		}  else if (o == deleteButton) {
			deletePressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == findMenuItem)       || (fileButton.isEnabled() && cmd.equals("FIND")) ) {
			findPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == findNextMenuItem)   || (fileButton.isEnabled() && cmd.equals("FINDNEXT")) ) {
			findNextPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == importMenuItem)     || (fileButton.isEnabled() && cmd.equals("IMPORT")) ) {
			importPressed();
			modified = true;			
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == exportMenuItem)     || (fileButton.isEnabled() && cmd.equals("EXPORT")) ) {
			exportPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == keyMenuItem)        || (addButton.isEnabled() && cmd.equals("KEY") )) {
			keyPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == binaryMenuItem)     || (addButton.isEnabled() && cmd.equals("BINARY")) ) {
			binaryPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == expandMenuItem)     || (addButton.isEnabled() && cmd.equals("EXPAND") ) ) {
			expandPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == defaultMenuItem)    || (addButton.isEnabled() && cmd.equals("DEFAULT") ) ) {
			defaultPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == dwordMenuItem)      || (addButton.isEnabled() && cmd.equals("DWORD") ) ) {
			dwordPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == multiMenuItem)      || (addButton.isEnabled() && cmd.equals("MULTI")) ) {
			multiPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if ((o == stringMenuItem)     || (addButton.isEnabled() && cmd.equals("STRING") ) ) {
			stringPressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if (deleteButton.isEnabled() && e.getActionCommand().equals("DELETE") ) {
			deletePressed();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if (o == cb) {
			cbChanged();
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if (o == trackCB)
		{
			// For a key or root with children, the user is asked first, and on a result of 8 only
			// the value nodes below are changed. For any other node, bit 0x0800 is toggled on that
			// node alone.
			RegTreeNode selectedNode = (RegTreeNode) tree.getSelectedNode();
			if (((selectedNode instanceof RegKeyTreeNode) || (selectedNode instanceof RegRootTreeNode)) && 
				(((DefaultMutableTreeNode) selectedNode).isLeaf() == false))
			{
				int result =
				new NMsgBox(super.propertyBook.getComponent(), 
				application.getString("ID_warningKey"), 
				application.getString("ID_changeValuesBelowKey"),
				2).launch();			
					
				// Any other answer leaves the node and its subtree untouched.
				if (result == 8)
					updateSubTree(selectedNode, trackCB);
				}	else {
					int flags = selectedNode.getFlags();
					if (trackCB.isSelected())
						flags |= 0x0800;
					else
						flags &= ~0x0800;
					selectedNode.setFlags(flags);
					tree.changeNode(selectedNode);
				}
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		} else if (o == distributeCB)
		{
			// Same pattern as the track box, but for bit 0x1000. That bit decides which attribute
			// writeNode puts the entry in.
			RegTreeNode selectedNode = (RegTreeNode) tree.getSelectedNode();
			if (((selectedNode instanceof RegKeyTreeNode) || (selectedNode instanceof RegRootTreeNode)) && 
				(((DefaultMutableTreeNode) selectedNode).isLeaf() == false))
			{
				int result =
				new NMsgBox(super.propertyBook.getComponent(), 
				application.getString("ID_warningKey"), 
				application.getString("ID_changeValuesBelowKey"),
				2).launch();			
							
				if (result == 8)
					updateSubTree(selectedNode, distributeCB);
			}	else {
				int flags = selectedNode.getFlags();
				if (distributeCB.isSelected())
					flags |= 0x01000;
				else
					flags &= ~0x01000;
				selectedNode.setFlags(flags);
				tree.changeNode(selectedNode);
			}
		}
		// Repeated after the branches so that events matching none of them still mark the page
		// modified.
		modified = true;
		super.propertyBook.setModified(modified, super.pageSnapin);
		fixFocus();
	}

	// --- Shutdown --- //

	private void cleanupReader() {
		if (reader != null && reader.isAlive())
			reader.stop();
	}

	public void shutdownSnapin() {
		cleanupReader();
		
		super.shutdownSnapin();
	}
	
	/**
	 * The order here fixes the order of the rights array used in checkRights.
	 */
	public String[] getHandledAttributeNames() {
		String[] attribs = new String[2];
		attribs[0] = "App:Registry Settings";
		attribs[1] = "App:Registry Settings Always";
		return attribs;		
	}
	
	/**
	 * Gets the authenticated identity for the object, then that identity's effective rights on
	 * both handled attributes. canModify needs modify rights on both.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry objEntry = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) objEntry.getObjectType().getNamespace();
		currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(objEntry);
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(objEntry, currentUser, getHandledAttributeNames());
		if (((NDSPropertyRights) rights[0]).canModify() && ((NDSPropertyRights) rights[1]).canModify()) 
			canModify = true;
		else
			canModify = false;
	}
	
	/**
	 * Only activation is passed on to the base class; a call with false does nothing.
	 */
	public void setActive(boolean active)
	{
		if (active)
			super.setActive(active);
	}

	/**
	 * Builds a card panel with a progress card and a main card. The main card holds the tree with
	 * the six hives, the action buttons, and the distribution combo and checkboxes. Menu
	 * accelerators are also registered on cardPanel with WHEN_IN_FOCUSED_WINDOW, so the shortcuts
	 * arrive as action commands in actionPerformed.
	 */
	protected void layoutControls() {

		this.setLayout(new BorderLayout());
		cardLayout = new CardLayout();
		cardPanel = new JPanel(cardLayout);
		
		// --- Progress Panel --- //
		
		Image img = NALCommonUI.getImageAsync("CreatObj99.gif");
		progressPanel = new ProgressPanel(img, application.getString("ID_loadingRegistryKey"), "");
		cardPanel.add(progressPanel, PROGRESS_PANEL);
		
		// --- Main panel --- //
		
		mainPanel = new JPanel(new BorderLayout(0, 5));
		///////////// First the tree button panel
		rootNode = new RegRootTreeNode("ROOT");
		// The custom editor and renderer are set before the listeners are added, because the
		// editor listener is attached to whatever getCellEditor returns.
		tree = new NALTree(rootNode);
		((JTree) tree).setCellEditor(new NALTreeCellEditor());
		((JTree) tree).setCellRenderer(new RegistryTreeCellRenderer());
		((JTree) tree).getSelectionModel().addTreeSelectionListener(this);
		((JTree) tree).getCellEditor().addCellEditorListener(this);
		// Insertion order decides the order the hives are shown in.
		tree.addNode(rootNode, HKEY_CLASSES_ROOT);
		tree.addNode(rootNode, HKEY_CURRENT_USER);
		tree.addNode(rootNode, HKEY_LOCAL_MACHINE);
		tree.addNode(rootNode, HKEY_USERS);
		tree.addNode(rootNode, HKEY_CURRENT_CONFIG);
		tree.addNode(rootNode, HKEY_DYN_DATA);
		JPanel p = new JPanel(new BorderLayout(0, 1));
		// The Delete key sends the "DELETE" command, which actionPerformed handles only while the
		// delete button is enabled.
		KeyStroke k = KeyStroke.getKeyStroke (KeyEvent.VK_DELETE, 0);
		((JComponent) tree).registerKeyboardAction (this,"DELETE",k, JComponent.WHEN_IN_FOCUSED_WINDOW);

		JLabel label = new JLabel();
		Loc.setText(label,tree, application.getString("ID__registrySettings_Key") );
		p.add(label, BorderLayout.NORTH);
		p.add(new JScrollPane(tree), BorderLayout.CENTER);
		mainPanel.add(p, BorderLayout.CENTER);

		////////////////// Then the bottom panel
		JPanel bottomPanel = new JPanel(new BorderLayout(0, 5));

		//////////////////// Actions button panel
		fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		fileButton.addActionListener(this);			
		Loc.setText(fileButton, application.getString("ID__fileSpaceKey") );
		fileButton.setHorizontalTextPosition(JButton.LEFT);
		fileButton.setMargin(new Insets(1, 1, 1, 1));
		addButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		addButton.addActionListener(this);
		Loc.setText(addButton, application.getString("ID__addSpaceKey") );
		addButton.setHorizontalTextPosition(JButton.LEFT);
		addButton.setMargin(new Insets(1, 1, 1, 1));
		modifyButton = new JButton("");
		modifyButton.addActionListener(this);
		Loc.setText(modifyButton, application.getString("ID_A_MODIFY") );
		modifyButton.setMargin(new Insets(1, 1, 1, 1));
		deleteButton = new JButton();
		deleteButton.addActionListener(this);
		Loc.setText(deleteButton, application.getString("ID_A_DELETE") );
		deleteButton.setMargin(new Insets(1, 1, 1, 1));
		
		p = new JPanel(new GridLayout(1, 4, 5, 0));
		p.add(fileButton);
		p.add(addButton);
		p.add(modifyButton);
		p.add(deleteButton);
		
		JPanel actionPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		actionPanel.add(p);
		bottomPanel.add(actionPanel, BorderLayout.NORTH);
		////////////////// Distribution panel		
		String str = application.getString("ID_distributionTitleKey");
		JPanel distPanel = new NTitledPanel(str, new BorderLayout(0, 5));
		JPanel p2 = new JPanel(new BorderLayout(5, 0));
		cbLabel = new JLabel();
		p2.add(cbLabel, BorderLayout.WEST);
		cb = new JComboBox();
		Loc.setText(cbLabel, cb, application.getString("ID_itemWillKey"));
		cb.addItem(CREATE_ALWAYS);
		cb.addItem(CREATE_IF_DNE);
		cb.addItem(CREATE_IF_EXISTS);
		cb.addItem(DELETE);
		// Heavyweight popups, so the lists are not hidden behind heavyweight components.
		cb.setLightWeightPopupEnabled(false);
		p2.add(cb, BorderLayout.CENTER);
		distPanel.add(p2, BorderLayout.NORTH);
			
		trackCB = new JCheckBox();
		Loc.setText(trackCB, application.getString("ID_trackDistributionKey") );
		distributeCB = new JCheckBox();
		Loc.setText(distributeCB, application.getString("ID_distributeAlwaysKey") );
		p2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p2.add(trackCB);
		p2.add(distributeCB);
		distPanel.add(p2, BorderLayout.SOUTH);
		bottomPanel.add(distPanel, BorderLayout.CENTER);
		////////////////////// First layout Section
		mainPanel.add(bottomPanel, BorderLayout.SOUTH);

		//////////////////////// Menu pieces
		fileMenu = new JPopupMenu();
		fileMenu.setInvoker(fileButton);
		findMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_FIND_ETC")));
		findMenuItem.addActionListener(this);
		// The accelerator is Ctrl plus the upper-cased hot character marked in the localized
		// label. Registering the same key on cardPanel makes it work when no menu is open.
		k = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_FIND_ETC"))), KeyEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction (this,"FIND",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		findMenuItem.setAccelerator(k);
		fileMenu.add(findMenuItem);
		findNextMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
		// Find Next uses plain F3 and has no hot character.
		k = KeyStroke.getKeyStroke (KeyEvent.VK_F3, 0);
		cardPanel.registerKeyboardAction (this,"FINDNEXT",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		findNextMenuItem.setAccelerator(k);
		findNextMenuItem.addActionListener(this);
		fileMenu.add(findNextMenuItem);
		fileMenu.addSeparator();
		importMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC")));
		importMenuItem.addActionListener(this);
		k = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"))), KeyEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction (this,"IMPORT",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		importMenuItem.setAccelerator(k);
		fileMenu.add(importMenuItem);
		exportMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_EXPORT_ETC")));
		exportMenuItem.addActionListener(this);
		k = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_EXPORT_ETC"))), KeyEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction (this,"EXPORT",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		exportMenuItem.setAccelerator(k);
		fileMenu.add(exportMenuItem);
		fileMenu.setLightWeightPopupEnabled(false);
		fileMenu.pack();
		///////// Menu pieces for add button
		addMenu = new JPopupMenu();
		addMenu.setInvoker(addMenu);
		keyMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Keys")));
		keyMenuItem.addActionListener(this);
		k = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID__Keys"))), KeyEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction (this,"KEY",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		keyMenuItem.setAccelerator(k);
		addMenu.add(keyMenuItem);
		addMenu.addSeparator();
		binaryMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Binary")));
		binaryMenuItem.addActionListener(this);
		k = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID__Binary"))), KeyEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction (this,"BINARY",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		binaryMenuItem.setAccelerator(k);
		addMenu.add(binaryMenuItem);
		expandMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Expand String")));
		expandMenuItem.addActionListener(this);
		k = KeyStroke.getKeyStroke (Character.toUpperCase(Loc.getHotChar(application.getString("ID__Expand String"))), KeyEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction (this,"EXPAND",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		expandMenuItem.setAccelerator(k);
		addMenu.add(expandMenuItem);
		defaultMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_De_fault")));
		defaultMenuItem.addActionListener(this);
		k = KeyStroke.getKeyStroke (Character.toUpperCase(Loc.getHotChar(application.getString("ID_De_fault"))), KeyEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction (this,"DEFAULT",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		defaultMenuItem.setAccelerator(k);
		addMenu.add(defaultMenuItem);
		dwordMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_D_WORD")));
		dwordMenuItem.addActionListener(this);
		k = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_D_WORD"))), KeyEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction (this,"DWORD",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		dwordMenuItem.setAccelerator(k);
		addMenu.add(dwordMenuItem);
		multiMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Multi_Value_String")));
		multiMenuItem.addActionListener(this);
		k = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID__Multi_Value_String"))), KeyEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction (this,"MULTI",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		multiMenuItem.setAccelerator(k);
		addMenu.add(multiMenuItem);
		stringMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_STRING_ETC")));
		stringMenuItem.addActionListener(this);
		k = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_STRING_ETC"))), KeyEvent.CTRL_MASK);
		cardPanel.registerKeyboardAction (this,"STRING",k, JComponent.WHEN_IN_FOCUSED_WINDOW);
		stringMenuItem.setAccelerator(k);
		addMenu.add(stringMenuItem);
		addMenu.setLightWeightPopupEnabled(false);
		addMenu.pack();
		
		//////////////////////// Final Setup
		distributeCB.addActionListener(this);
		trackCB.addActionListener(this);
		cb.addActionListener(this);
		
		// --- Put the cards out there --- //
		cardPanel.add(mainPanel, MAIN_PANEL);
		this.add(cardPanel, BorderLayout.CENTER);
		cardLayout.show(cardPanel, MAIN_PANEL);
	}
		
	/**
	 * Reads both attributes as streams and leaves a reference null when the attribute or its
	 * stream is missing, which DataReader then skips. A read error sets readFailed here as well. A
	 * reader is started in every case, marked as stored data so that a failed parse also blocks
	 * saving.
	 */
	protected void readData() {
		registryAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("App:Registry Settings");
		registryAlwaysAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("App:Registry Settings Always");
		DataInputStream reg = null;
		DataInputStream regAlways = null;
		InputStream axtStream = null;
		
		try {
			if (registryAttrib != null) {
				// Both attributes are read through the same stream variable; each result is
				// wrapped before the variable is reused.
				axtStream = CAttribReader.readSTREAM(registryAttrib, null);
				if (axtStream != null) {
					reg = new DataInputStream(axtStream);
				}				
			}
			if (registryAlwaysAttrib != null) {
				axtStream = CAttribReader.readSTREAM(registryAlwaysAttrib, null);
				if (axtStream != null) {
					regAlways = new DataInputStream(axtStream);
				}				
			}
		} catch (SPIException e) {
			new NSPIExceptionMsgBox(super.shell, e, application.getString("ERROR")).setVisible(true);
			fixFocus();
		} catch (IOException e) {
			e.printStackTrace();
			readFailed = true;
			NDialog errDialog =
				new NMsgBox(super.propertyBook.getComponent(), 
				application.getString("ERROR"), 
				application.getString("ID_errorReadingRegDataKey") + "\n" + e.getMessage(),
				3);
			errDialog.show();
			fixFocus();
		}
		
		cleanupReader();
		reader = new DataReader(this, reg, regAlways);
		// Set before start so the reader thread sees the flag from its first read.
		reader.storedData = true;
		reader.start();	
	}
	
	/**
	 * Writes nothing unless an edit set modified and no registry data failed to read. Both attributes are written in full on every
	 * save, and are created if they were missing. When the write fails, the error is shown in a
	 * message box and it returns false.
	 */
	public boolean saveData() {
		// readFailed keeps a partly loaded tree from replacing the stored attributes; with
		// modified false nothing is written and true is still returned.
		if (modified == true && readFailed == false) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			DataOutputStream normal = new DataOutputStream(b);
			ByteArrayOutputStream b2 = new ByteArrayOutputStream();
			DataOutputStream always = new DataOutputStream(b2);
			// Builds both byte arrays in memory first; an IOException inside writeTree is only
			// printed, so whatever bytes were written are still saved.
			writeTree(normal, always);
			try {
				// The registry attribute is written before the always attribute. If the second
				// write fails, the first has already been stored.
				if (registryAttrib == null)
					registryAttrib = CAttribCreator.createSTREAM(super.nsObj, "App:Registry Settings", b.toByteArray(), null);
				else
					CAttribModifier.modifySTREAM(registryAttrib, b.toByteArray());
				if (registryAlwaysAttrib == null)
					registryAlwaysAttrib = CAttribCreator.createSTREAM(super.nsObj, "App:Registry Settings Always", b2.toByteArray(), null);
				else
					CAttribModifier.modifySTREAM(registryAlwaysAttrib, b2.toByteArray());
			} catch (SPIException e) {
				new NSPIExceptionMsgBox(super.shell, e, application.getString("ERROR")).setVisible(true);
				fixFocus();
				return false;
			}			
		}
		return true;
	}

	/**
	 * Stamps the header on each stream, then writes every node starting at the root. When the same
	 * stream is passed twice, as export does, it is stamped only once.
	 */
	private void writeTree(DataOutputStream normal, DataOutputStream always) {
        try {
			Entry e = new Entry();
			e.StampStream(normal);
			if (normal != always) {
				e.StampStream(always);
			}			
			writeNode(rootNode, normal, always);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the node's entry and then its children in order, so each key comes before the values
	 * and keys under it. A node matching none of the classes writes nothing, but its children are
	 * still visited. The order of the instanceof tests decides the branch if one node class
	 * extends another.
	 */
	private void writeNode(RegTreeNode n, DataOutputStream normal, DataOutputStream always) {
		try {
			if (n instanceof RegKeyTreeNode) {
				// A key entry carries its own full path. A value entry carries its parent key's
				// path plus its own name.
				String fullPath = createFullPath(n);
				int subType = n.getSubtype();
				int flags = n.getFlags();
				
				RegKeyEntry entry = new RegKeyEntry(fullPath, subType, flags);
				// Bit 0x1000, set by the distribute-always checkbox, sends the entry to the always
				// stream; otherwise it goes to the normal stream.
				if ((flags & 0x1000) != 0) 
					entry.Write(always);
				else
					entry.Write(normal);
			} else if (n instanceof RegBinaryTreeNode) {
					String name = n.getValueName();
					int subType = n.getSubtype();
					int flags = n.getFlags();
					String path = createFullPath((RegTreeNode) ((DefaultMutableTreeNode) n).getParent());
					
					RegValueEntry entry = new RegValueEntry(subType, path, name, flags);
					entry.setData(((RegBinaryTreeNode) n).getValueData());
					// The value type codes written here are the same ones addRegTreeNode reads
					// when it chooses a node class.
					entry.m_ValueType = 1;
					if ((flags & 0x1000) != 0)
						entry.Write(always);
					else
						entry.Write(normal);
			} else if (n instanceof RegExpandStringTreeNode) {
				String name = n.getValueName();
				int subType = n.getSubtype();
				int flags = n.getFlags();
				String path = createFullPath((RegTreeNode) ((DefaultMutableTreeNode) n).getParent());
				
				RegValueEntry entry = new RegValueEntry(subType, path, name, flags);
				entry.setData(((RegExpandStringTreeNode) n).getValueData());
				entry.m_ValueType = 6;
				
				if ((flags & 0x1000) != 0)
					entry.Write(always);
				else
					entry.Write(normal);
			} else if (n instanceof RegDefaultTreeNode) {
				String name = n.getValueName();
				int subType = n.getSubtype();
				int flags = n.getFlags();
				String path = createFullPath((RegTreeNode) ((DefaultMutableTreeNode) n).getParent());
				
				RegValueEntry entry = new RegValueEntry(subType, path, name, flags);
				entry.setData(((RegDefaultTreeNode) n).getValueData());
				entry.m_ValueType = 4;
				if ((flags & 0x1000) != 0)
					entry.Write(always);
				else
					entry.Write(normal);
			} else if (n instanceof RegDWORDTreeNode) {
				String name = n.getValueName();
				int subType = n.getSubtype();
				int flags = n.getFlags();
				String path = createFullPath((RegTreeNode) ((DefaultMutableTreeNode) n).getParent());
				
				RegValueEntry entry = new RegValueEntry(subType, path, name, flags);
				entry.setData(((RegDWORDTreeNode) n).getValueData());
				entry.m_ValueType = 3;
				if ((flags & 0x1000) != 0)
					entry.Write(always);
				else
					entry.Write(normal);
			} else if (n instanceof RegMVStringTreeNode) {
				String name = n.getValueName();
				int subType = n.getSubtype();
				int flags = n.getFlags();
				String path = createFullPath((RegTreeNode) ((DefaultMutableTreeNode) n).getParent());
				
				RegValueEntry entry = new RegValueEntry(subType, path, name, flags);
				// The string array is packed back into zero-separated bytes.
				entry.setData(convertMVString(((RegMVStringTreeNode) n).getValueData()));
				entry.m_ValueType = 9;
				if ((flags & 0x1000) != 0)
					entry.Write(always);
				else
					entry.Write(normal);
			} else if (n instanceof RegStringTreeNode) {
				String name = n.getValueName();
				int subType = n.getSubtype();
				int flags = n.getFlags();
				String path = createFullPath((RegTreeNode) ((DefaultMutableTreeNode) n).getParent());
				
				RegValueEntry entry = new RegValueEntry(subType, path, name, flags);
				entry.setData(((RegStringTreeNode) n).getValueData());
				entry.m_ValueType = 2;
				if ((flags & 0x1000) != 0)
					entry.Write(always);
				else
					entry.Write(normal);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Children are visited even when this node's own write threw, because the catch above only
		// prints the error.
		if( ((DefaultMutableTreeNode) n).isLeaf() == false) {
			Enumeration e = ((DefaultMutableTreeNode) n).children();
			while (e.hasMoreElements()) {
				n = (RegTreeNode) e.nextElement();
				writeNode(n, normal, always);
			}
		}
	}
	
	/**
	 * Joins node names from path index 1, which skips the hidden root, with backslashes. Example:
	 * root, HKEY_CURRENT_USER, Software, Foo gives "HKEY_CURRENT_USER\Software\Foo".
	 */
	private String createFullPath(RegTreeNode n) {
		Object[] objs = (Object[]) ((DefaultMutableTreeNode) n).getPath();
		StringBuffer s = new StringBuffer();
		for (int i = 1; i < objs.length; i++) {
			s.append(((RegTreeNode) objs[i]).getValueName());
			if ((i + 1) < objs.length)
				s.append("\\");
		}
		return s.toString();
	}
	
	/**
	 * A key is renamed in place, and editingStopped applies the new name. A value opens the dialog
	 * for its type and reopens it after each duplicate-name error, until it is cancelled or a
	 * unique name is accepted.
	 */
	private void modifyPressed() {
		RegTreeNode selectedNode = (RegTreeNode) tree.getSelectedNode();
		// The parent is looked up before the type test because every value branch uses it for the
		// duplicate check.
		RegTreeNode parent = (RegTreeNode) selectedNode.getParent();
		
		if (selectedNode instanceof RegKeyTreeNode) {
			((JTree) tree).startEditingAtPath(tree.getPath(selectedNode));
			return;
		} else if (selectedNode instanceof RegBinaryTreeNode) {
			RegBinaryTreeNode node = (RegBinaryTreeNode) selectedNode;
			String s = ((RegTreeNode) node).getValueName();
			byte[] data = node.getValueData();					
			while (true) {
				EditBinaryDlg dlg = new EditBinaryDlg(super.propertyBook.getComponent(), s, data);
				if ( dlg.launch() == EditBinaryDlg.ID_OK) {
					s = dlg.getValueName();
					data = dlg.getValueData();
					// Duplicates only count when the name really changes, ignoring case. Example:
					// renaming "Path" to "PATH" skips the error and saves the new case.
					if(parent.contains(new RegBinaryTreeNode(s, data, 0, 0)) &&
							!((RegTreeNode) node).getValueName().equalsIgnoreCase(s)) {
						NDialog errDialog =
							new NMsgBox(super.propertyBook.getComponent(), 
							application.getString("ERROR"), 
							application.getString("ID_duplicateTreeEntryError"),
							3);
						errDialog.show();
					} else {
						((RegTreeNode) node).setValueName(s);
						node.setValueData(data);
						tree.changeNode(node);
						break;
					}
				} else {
					break;
				}
			}
		} else if (selectedNode instanceof RegExpandStringTreeNode) {
			RegExpandStringTreeNode node = (RegExpandStringTreeNode) selectedNode;
			String s = ((RegTreeNode) node).getValueName();
			String str = node.getValueData();
			while (true) {
				EditStringDlg dlg = new EditStringDlg(super.propertyBook.getComponent(), s, str, false);
				if (dlg.launch() == EditStringDlg.ID_OK) {
					s = dlg.getValueName();
					str = dlg.getValueData();
					if(parent.contains(new RegExpandStringTreeNode(s, str, 0, 0)) &&
							!((RegTreeNode) node).getValueName().equalsIgnoreCase(s)) {
						NDialog errDialog =
							new NMsgBox(super.propertyBook.getComponent(), 
							application.getString("ERROR"), 
							application.getString("ID_duplicateTreeEntryError"),
							3);
						errDialog.show();
					} else {
						((RegTreeNode) node).setValueName(s);
						node.setValueData(str);
						tree.changeNode(node);
						break;
					}
				} else {
					fixFocus();
					return;
				}
			}
		} else if (selectedNode instanceof RegDefaultTreeNode) {
			RegDefaultTreeNode node = (RegDefaultTreeNode) selectedNode;
			String s = ((RegTreeNode) node).getValueName();
			String str =  node.getValueData();
			while (true) {
				EditStringDlg dlg = new EditStringDlg(super.propertyBook.getComponent(), s, str, true);
				if (dlg.launch() == EditStringDlg.ID_OK) {
					s = dlg.getValueName();
					str = dlg.getValueData();
					if(parent.contains(new RegDefaultTreeNode(s, str, 0, 0)) &&
							!((RegTreeNode) node).getValueName().equalsIgnoreCase(s)) {
						NDialog errDialog =
							new NMsgBox(super.propertyBook.getComponent(), 
							application.getString("ERROR"), 
							application.getString("ID_duplicateTreeEntryError"),
							3);
						errDialog.show();
					} else {
						((RegTreeNode) node).setValueName(s);
						node.setValueData(str);
						tree.changeNode(node);
						break;
					}
				} else {
					fixFocus();
					return;
				}
			}
		} else if (selectedNode instanceof RegDWORDTreeNode) {
			RegDWORDTreeNode node = (RegDWORDTreeNode) selectedNode;
			String s = ((RegTreeNode) node).getValueName();
			byte[] data =  node.getValueData();
			// DWORD, multi-string and string edits create the dialog once and relaunch the same
			// dialog after a duplicate error, so the user's input stays in it.
			EditDWORDDlg dlg = new EditDWORDDlg(super.propertyBook.getComponent(), s, data);
			while ( dlg.launch() == EditDWORDDlg.ID_OK) {
				s = dlg.getValueName();
				data = dlg.getValueData();
				if(parent.contains(new RegDWORDTreeNode(s, data, 0, 0)) &&
						!((RegTreeNode) node).getValueName().equalsIgnoreCase(s)) {
					NDialog errDialog =
						new NMsgBox(super.propertyBook.getComponent(), 
						application.getString("ERROR"), 
						application.getString("ID_duplicateTreeEntryError"),
						3);
					errDialog.show();
				} else {
					((RegTreeNode) node).setValueName(s);
					node.setValueData(data);
					tree.changeNode(node);
					break;
				}
			}
		} else if (selectedNode instanceof RegMVStringTreeNode) {
			RegMVStringTreeNode node = (RegMVStringTreeNode) selectedNode;
			String s = ((RegTreeNode) node).getValueName();
			String arr[] = node.getValueData();
			EditMVStringDlg dlg = new EditMVStringDlg(super.propertyBook.getComponent(), s, arr);
			while (dlg.launch() == EditMVStringDlg.ID_OK) {
				s = dlg.getValueName();
				arr =  dlg.getValueData();
				if(parent.contains(new RegMVStringTreeNode(s, arr, 0, 0)) &&
						!((RegTreeNode) node).getValueName().equalsIgnoreCase(s)) {
					NDialog errDialog =
						new NMsgBox(super.propertyBook.getComponent(), 
						application.getString("ERROR"), 
						application.getString("ID_duplicateTreeEntryError"),
						3);
					errDialog.show();
				} else {
					((RegTreeNode) node).setValueName(s);
					node.setValueData(arr);
					tree.changeNode(node);
					break;
				}
			}
		} else if (selectedNode instanceof RegStringTreeNode) {
			RegStringTreeNode node = (RegStringTreeNode) selectedNode;
			String s = ((RegTreeNode) node).getValueName();
			String str = node.getValueData();
			EditStringDlg dlg = new EditStringDlg(super.propertyBook.getComponent(), s, str, false);
			while (dlg.launch() == EditStringDlg.ID_OK) {
				s = dlg.getValueName();
				str = dlg.getValueData();
				if(parent.contains(new RegStringTreeNode(s, str, 0, 0)) &&
						!((RegTreeNode) node).getValueName().equalsIgnoreCase(s)) {
					NDialog errDialog =
						new NMsgBox(super.propertyBook.getComponent(), 
						application.getString("ERROR"), 
						application.getString("ID_duplicateTreeEntryError"),
						3);
					errDialog.show();
				} else {
					((RegTreeNode) node).setValueName(s);
					node.setValueData(str);
					tree.changeNode(node);
					break;
				}
			}
		}
		fixFocus();
	}
	
	/**
	 * A leaf is removed at once. A node with children needs the warning box to return 8 first.
	 */
	private void deletePressed() {
		if (((RegTreeNode)tree.getSelectedNode()).isLeaf()) {
			tree.removeSelectedNode();
		} else {
			int result =
			new NMsgBox(super.propertyBook.getComponent(), 
			application.getString("ID_warningKey"), 
			application.getString("ID_deleteValuesBelowKey"),
			2).launch();			
			
			if (result == 8)
				tree.removeSelectedNode();
		}
	}
	
	/**
	 * A new search clears all marks, takes the text and case setting from the dialog, and searches
	 * from the root. When nothing matches, the marks are cleared again and a beep and message
	 * follow.
	 */
	private void findPressed() {
		SearchDlg dlg = new SearchDlg(super.propertyBook.getComponent(), searchString);
		if (dlg.launch() == SearchDlg.ID_OK) {
			fixFocus();
			((JComponent) tree).requestFocus();			
			found = false;
			unmarkNodes(null);
			searchString = dlg.getName();
			matchCase = dlg.matchCase();
			search(null);
			if (found == false) {
				unmarkNodes(null);
				Toolkit.getDefaultToolkit().beep();
				NDialog msg =
					new NMsgBox(super.propertyBook.getComponent(), 
					application.getString("ID_registrySettingsKey"), application.getString("ID_finishedSearchingKey"),
					1);
				msg.show();
				fixFocus();
			}					
		}		
	}
	
	/**
	 * Keeps the existing marks, so the search moves past nodes already found. When none remain,
	 * all marks are cleared so the next search starts again from the top.
	 */
	private void findNextPressed() {
		found = false;
		search(null);
		if (found == false) {
			unmarkNodes(null);
			Toolkit.getDefaultToolkit().beep();
			NDialog msg =
				new NMsgBox(super.propertyBook.getComponent(), 
				application.getString("ID_registrySettingsKey"), application.getString("ID_finishedSearchingKey"),
				1);
			msg.show();
			fixFocus();
		}		
	}
	
	/**
	 * Depth-first pre-order walk from the root. A marked node is not tested again, but its
	 * children are still searched. Names are matched for every node type, and data also for string
	 * types. The first match is selected, marked, scrolled into view and sets found.
	 */
	private void search(RegTreeNode node) {
		RegTreeNode nextNode;
		Enumeration e;
		if (node == null) {
			e= ((DefaultMutableTreeNode) rootNode).children();
		}	else {
			e = ((DefaultMutableTreeNode) node).children();
		}
		while (e.hasMoreElements() && found == false) {
			nextNode = (RegTreeNode) e.nextElement();
			// Marks carry each found node across Find Next calls, and unmarkNodes is the only
			// place they are cleared.
			if (((NALTreeNode) nextNode).isMarked() == false) {
				if (nextNode instanceof RegKeyTreeNode) {
					String name = nextNode.getValueName();
					String sName = searchString;
					// Without match case, both sides are upper-cased, so "run" finds "RunOnce".
					if (matchCase == false) {
						name = name.toUpperCase();
						sName = sName.toUpperCase();
					}
					if (name.indexOf(sName) != -1) {
						((JTree) tree).setSelectionPath(tree.getPath(nextNode));
						((NALTreeNode) nextNode).setMarked(true);
						found = true;
						TreePath path = tree.getPath(nextNode);
						Rectangle rect = ((JTree) tree).getPathBounds(path);
						if (rect != null) {
							((JComponent) tree).scrollRectToVisible(rect);
						}
						return;
					}
				}	else if (nextNode instanceof RegBinaryTreeNode) {
					String name = nextNode.getValueName();
					String sName = searchString;
					if (matchCase == false) {
						name = name.toUpperCase();
						sName = sName.toUpperCase();
					}
					if (name.indexOf(sName) != -1) {
						((JTree) tree).setSelectionPath(tree.getPath(nextNode));
						((NALTreeNode) nextNode).setMarked(true);
						found = true;
						TreePath path = tree.getPath(nextNode);
						Rectangle rect = ((JTree) tree).getPathBounds(path);
						if (rect != null) {
							((JComponent) tree).scrollRectToVisible(rect);
						}
						return;
					}
				} else if (nextNode instanceof RegExpandStringTreeNode) {
					String name = nextNode.getValueName();
					String data = ((RegExpandStringTreeNode) nextNode).getValueData();
					String sName = searchString;
					if (matchCase == false) {
						name = name.toUpperCase();
						data = data.toUpperCase();
						sName = sName.toUpperCase();
					}
					if (name.indexOf(sName) != -1 || data.indexOf(sName) != -1) {
						((JTree) tree).setSelectionPath(tree.getPath(nextNode));
						((NALTreeNode) nextNode).setMarked(true);
						found = true;
						TreePath path = tree.getPath(nextNode);
						Rectangle rect = ((JTree) tree).getPathBounds(path);
						if (rect != null) {
							((JComponent) tree).scrollRectToVisible(rect);
						}
						return;
					}
				}	else if (nextNode instanceof RegDefaultTreeNode) {
					String name = nextNode.getValueName();
					String data = ((RegDefaultTreeNode) nextNode).getValueData();
					String sName = searchString;
					if (matchCase == false) {
						name = name.toUpperCase();
						data = data.toUpperCase();
						sName = sName.toUpperCase();
					}
					if (name.indexOf(sName) != -1 || data.indexOf(sName) != -1) {
						((JTree) tree).setSelectionPath(tree.getPath(nextNode));
						((NALTreeNode) nextNode).setMarked(true);
						found = true;
						TreePath path = tree.getPath(nextNode);
						Rectangle rect = ((JTree) tree).getPathBounds(path);
						if (rect != null) {
							((JComponent) tree).scrollRectToVisible(rect);
						}
						return;
					}
				} else if (nextNode instanceof RegDWORDTreeNode) {
					String name = nextNode.getValueName();
					String sName = searchString;
					if (matchCase == false) {
						name = name.toUpperCase();
						sName = sName.toUpperCase();
					}
					if (name.indexOf(sName) != -1) {
						((JTree) tree).setSelectionPath(tree.getPath(nextNode));
						((NALTreeNode) nextNode).setMarked(true);
						found = true;
						TreePath path = tree.getPath(nextNode);
						Rectangle rect = ((JTree) tree).getPathBounds(path);
						if (rect != null) {
							((JComponent) tree).scrollRectToVisible(rect);
						}
						return;
					}
				} else if (nextNode instanceof RegMVStringTreeNode) {
					String name = nextNode.getValueName();
					// Each string of a multi-value node is tested after its name, and the first
					// matching string ends the loop.
					String[] data = ((RegMVStringTreeNode) nextNode).getValueData();
					String sName = searchString;
					if (matchCase == false) {
						name = name.toUpperCase();
						for (int i = 0; i < data.length; i++)
							data[i] = data[i].toUpperCase();
						sName = sName.toUpperCase();
					}
					if (name.indexOf(sName) != -1) {
						((JTree) tree).setSelectionPath(tree.getPath(nextNode));
						((NALTreeNode) nextNode).setMarked(true);
						found = true;
						TreePath path = tree.getPath(nextNode);
						Rectangle rect = ((JTree) tree).getPathBounds(path);
						if (rect != null) {
							((JComponent) tree).scrollRectToVisible(rect);
						}
						return;
					}
					for (int i = 0; i < data.length; i++) {
						if (data[i].indexOf(sName) != -1) {
							((JTree) tree).setSelectionPath(tree.getPath(nextNode));
							((NALTreeNode) nextNode).setMarked(true);
							found = true;
							TreePath path = tree.getPath(nextNode);
							Rectangle rect = ((JTree) tree).getPathBounds(path);
							if (rect != null) {
								((JComponent) tree).scrollRectToVisible(rect);
							}
							// break rather than return: found is now true, so the while condition
							// and the recursion check below stop the walk.
							break;
						}							
					}
				} else if (nextNode instanceof RegStringTreeNode) {
					String name = nextNode.getValueName();
					String data = ((RegStringTreeNode) nextNode).getValueData();
					String sName = searchString;
					if (matchCase == false) {
						name = name.toUpperCase();
						data = data.toUpperCase();
						sName = sName.toUpperCase();
					}
					if (name.indexOf(sName) != -1 || data.indexOf(sName) != -1) {
						((JTree) tree).setSelectionPath(tree.getPath(nextNode));
						((NALTreeNode) nextNode).setMarked(true);
						found = true;
						TreePath path = tree.getPath(nextNode);
						Rectangle rect = ((JTree) tree).getPathBounds(path);
						if (rect != null) {
							((JComponent) tree).scrollRectToVisible(rect);
						}
						return;
					}
				}
			}
			// Descends into the child after testing it, which gives the pre-order visiting.
			if (found == false)
				search(nextNode);
		}
	}
	
	/**
	 * Clears the mark on every node below the given one, or below the root when null.
	 */
	private void unmarkNodes(RegTreeNode node) {
		Enumeration e;
		RegTreeNode nextNode;
		if (node == null) {
			e = ((DefaultMutableTreeNode) rootNode).children();
		} else {
			e = ((DefaultMutableTreeNode) node).children();
		}
		while (e.hasMoreElements()) {
			nextNode = (RegTreeNode) e.nextElement();
			((NALTreeNode) nextNode).setMarked(false);
			unmarkNodes(nextNode);
		}		
	}
	
	/**
	 * Reopens the chooser until a usable file is picked or it is cancelled. The extension,
	 * compared in upper case, decides the route: AOT is read directly, AXT is converted on the
	 * reader thread, REG is converted here into a stream. Imported entries are merged into the
	 * current tree. storedData stays false, so a failed import does not block saving.
	 */
	private void importPressed() {
		NalFileChooser fc = new NalFileChooser(System.getProperty("user.dir"));
		fc.addChoosableFileFilter(NALFileFilter.AOT);
		fc.addChoosableFileFilter(NALFileFilter.AXT);
		fc.addChoosableFileFilter(NALFileFilter.REG);
		fc.setFileSelectionMode(NalFileChooser.FILES_ONLY);					
		
		while (fc.showOpenDialog() == NalFileChooser.APPROVE_OPTION) {
			File f = fc.getSelectedFile();
			if (f == null) {
				NDialog msg =
					new NMsgBox(super.propertyBook.getComponent(), 
					application.getString("ERROR"), application.getString("ID_invalidRegImportFileKey"),
					3);
				msg.show();
				fixFocus();
			} else {
				// Upper-cased only to compare the extension
				String fileName = f.toString().toUpperCase();
				if (fileName.endsWith(".AOT")) {
					try {
						FileInputStream aotFile = new FileInputStream(f.toString());
						DataInputStream reg = new DataInputStream(aotFile);
						cleanupReader();
						reader = new DataReader(this, reg, null);
						reader.start();
					} catch (FileNotFoundException e) {
						NDialog msg =
							new NMsgBox(super.propertyBook.getComponent(), 
							application.getString("ERROR"), application.getString("ID_fileNotFoundKey"),
							3);
						msg.show();
						fixFocus();
					} catch (IOException e) {
						e.printStackTrace();
					};
					// Breaking after a recognised extension ends the chooser loop even when
					// opening the file failed.
					break;
				} else if (fileName.endsWith(".AXT")) {
					cleanupReader();
					reader = new DataReader(this, f.toString());
					reader.start();
					break;
				} else if (fileName.endsWith(".REG")) {
					RegConversionFuncs funcs = new RegFileOperations(this);
					try {
						// The REG conversion runs on the UI thread, and only the parsing of its
						// result runs on the reader thread.
						DataInputStream regFile = funcs.readRegFile(null, f.toString());
						cleanupReader();
						reader = new DataReader(this, regFile, null);
						reader.start();
					} catch (IOException e) {
						e.printStackTrace();
					};
					break;
				} else {
					NDialog msg =
						new NMsgBox(super.propertyBook.getComponent(), 
						application.getString("ERROR"), application.getString("ID_invalidRegImportFileKey"),
						3);
					msg.show();
					fixFocus();					
				}				
			}
		}
		fixFocus();
	}

	/**
	 * Writes the whole tree, normal and always entries together, into one stream and converts it
	 * to a REG file. It loops until a file is chosen or the dialog is cancelled.
	 */
	private void exportPressed() {
		NalFileChooser fc = new NalFileChooser(System.getProperty("user.dir"));
		fc.addChoosableFileFilter(NALFileFilter.REG);
		fc.setFileSelectionMode(NalFileChooser.FILES_ONLY);					
		fc.setDialogTitle(application.getString("ID_SAVE_AS_CAPTION_KEY"));
		fc.setDefaultExtension("reg");
				
		while (fc.showSaveDialog() == NalFileChooser.APPROVE_OPTION) {
			File f = fc.getSelectedFile();
			if (f == null) {
				NDialog msg =
					new NMsgBox(super.propertyBook.getComponent(), 
					application.getString("ERROR"), application.getString("ID_fileNotFoundKey"),
					3);
				msg.show();
			} else {
				try {
					ByteArrayOutputStream b = new ByteArrayOutputStream();
					DataOutputStream reg = new DataOutputStream(b);
					// Passing the same stream twice puts every entry into one output with a single
					// header, whatever its 0x1000 bit.
					writeTree(reg, reg);
					reg.close();
					byte[]data = b.toByteArray();
					RegConversionFuncs.writeToRegFile(f.toString(), data);
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
			}
		}
		fixFocus();
	}

	/**
	 * Inserts a default-named key at getIndex() - 1, which places it after the existing keys that
	 * have children, then selects it and starts editing. The typed name arrives in editingStopped.
	 */
	private void keyPressed() {
		RegTreeNode selectedNode = (RegTreeNode) tree.getSelectedNode();
		RegKeyTreeNode newKey = new RegKeyTreeNode(application.getString("ID_newKeyKey"), 1, 0);
		tree.insertNodeAt(selectedNode, newKey, getIndex() - 1);
		((JTree) tree).setSelectionPath(tree.getPath(newKey));
		((JComponent) tree).requestFocus();
System.out.println("keyPressed 6");
		((JTree) tree).startEditingAtPath(tree.getPath(newKey));
System.out.println("keyPressed 7");
	}
	
	/**
	 * Adds a binary value under the selected node with subtype 1 and flags 1 (create, create
	 * always). After a duplicate error the dialog reopens with the entered name and data.
	 */
	private void binaryPressed() {
		String s = null;
		byte[] data = null;
		RegTreeNode selectedNode;
		while (true) {
			EditBinaryDlg dlg = new EditBinaryDlg(super.propertyBook.getComponent(), s, data);
			int result = dlg.launch();
			fixFocus();
			if (result == EditBinaryDlg.ID_OK) {
				// The selection is read after the dialog closes and is used both for the duplicate
				// check and as the parent of the new node.
				selectedNode = (RegTreeNode) tree.getSelectedNode();
				s = dlg.getValueName();
				data = dlg.getValueData();
				RegBinaryTreeNode newNode = new RegBinaryTreeNode(s, data, 1, 1);
					if(selectedNode.contains(newNode)) {
						NDialog errDialog =
							new NMsgBox(super.propertyBook.getComponent(), 
							application.getString("ERROR"), 
							application.getString("ID_duplicateTreeEntryError"),
							3);
						errDialog.show();
						fixFocus();
					} else {
						// getIndex() - 1 places new values after the child keys that have
						// children.
						tree.insertNodeAt(selectedNode, newNode, getIndex() - 1);
						((JTree) tree).setSelectionPath(tree.getPath(newNode));
						((JComponent) tree).requestFocus();
						break;
					}
			} else
				break;	
		}
	}
	
	/**
	 * Same flow as binaryPressed for an expand string value; the false argument keeps this string
	 * dialog out of its default-value mode.
	 */
	private void expandPressed() {
		String s = null;
		String s2 = null;
		RegTreeNode selectedNode;
		while (true) {
			EditStringDlg dlg = new EditStringDlg(super.propertyBook.getComponent(), s, s2, false);
			int result = dlg.launch();
			fixFocus();
			if (result == EditStringDlg.ID_OK) {
				selectedNode = (RegTreeNode) tree.getSelectedNode();
				s = dlg.getValueName();
				s2 = dlg.getValueData();
				RegExpandStringTreeNode newNode = new RegExpandStringTreeNode(s, s2, 1, 1);
					if(selectedNode.contains(newNode)) {
						NDialog errDialog =
							new NMsgBox(super.propertyBook.getComponent(), 
							application.getString("ERROR"), 
							application.getString("ID_duplicateTreeEntryError"),
							3);
						errDialog.show();
						fixFocus();
					} else {
						tree.insertNodeAt(selectedNode, newNode, getIndex() - 1);
						((JTree) tree).setSelectionPath(tree.getPath(newNode));
						((JComponent) tree).requestFocus();
						break;
					}
			} else
				break;
		}		
	}
	
	/**
	 * Same flow for the default value; the true argument opens the string dialog in its
	 * default-value mode.
	 */
	private void defaultPressed() {
		String s = null;
		String s2 = null;
		RegTreeNode selectedNode;
		while (true) {
			EditStringDlg dlg = new EditStringDlg(super.propertyBook.getComponent(), s, s2, true);
			int result = dlg.launch();
			fixFocus();
			if (result == EditStringDlg.ID_OK) {
				selectedNode = (RegTreeNode) tree.getSelectedNode();
				s = dlg.getValueName();
				s2 = dlg.getValueData();
				RegDefaultTreeNode newNode = new RegDefaultTreeNode(s, s2, 1, 1);
					if(selectedNode.contains(newNode)) {
						NDialog errDialog =
							new NMsgBox(super.propertyBook.getComponent(), 
							application.getString("ERROR"), 
							application.getString("ID_duplicateTreeEntryError"),
							3);
						errDialog.show();
						fixFocus();
					} else {
						tree.insertNodeAt(selectedNode, newNode, getIndex() - 1);
						((JTree) tree).setSelectionPath(tree.getPath(newNode));
						((JComponent) tree).requestFocus();
						break;
					}
			} else
				break;		}				
	}
	
	/**
	 * Same flow for a DWORD value; each retry builds a new dialog seeded with the last entered
	 * name and data.
	 */
	private void dwordPressed() {
		String s = null;
		byte[] data = null;
		RegTreeNode selectedNode;
		while (true) {
			EditDWORDDlg dlg = new EditDWORDDlg(super.propertyBook.getComponent(), s, data);
			int result = dlg.launch();
			fixFocus();
			if (result == EditDWORDDlg.ID_OK) {
				selectedNode = (RegTreeNode) tree.getSelectedNode();
				s = dlg.getValueName();
				data = dlg.getValueData();
				RegDWORDTreeNode newNode = new RegDWORDTreeNode(s, data, 1, 1);
					if(selectedNode.contains(newNode)) {
						NDialog errDialog =
							new NMsgBox(super.propertyBook.getComponent(), 
							application.getString("ERROR"), 
							application.getString("ID_duplicateTreeEntryError"),
							3);
						errDialog.show();
						fixFocus();
					} else {
						tree.insertNodeAt(selectedNode, newNode, getIndex() - 1);
						((JTree) tree).setSelectionPath(tree.getPath(newNode));
						((JComponent) tree).requestFocus();
						break;
					}
			} else
				break;
		}
	}
	
	/**
	 * Same flow for a multi-value string; the array from the dialog is stored as it is and packed
	 * into bytes only on save.
	 */
	private void multiPressed() {
		String s = null;
		String data[] = null;
		RegTreeNode selectedNode;
		while (true) {
			EditMVStringDlg dlg = new EditMVStringDlg(super.propertyBook.getComponent(), s, data);
			int result = dlg.launch();
			fixFocus();
			if (result == EditMVStringDlg.ID_OK) {
				selectedNode = (RegTreeNode) tree.getSelectedNode();
				s = dlg.getValueName();
				data = dlg.getValueData();
				RegMVStringTreeNode newNode = new RegMVStringTreeNode(s, data, 1, 1);
					if(selectedNode.contains(newNode)) {
						NDialog errDialog =
							new NMsgBox(super.propertyBook.getComponent(), 
							application.getString("ERROR"), 
							application.getString("ID_duplicateTreeEntryError"),
							3);
						errDialog.show();
						fixFocus();
					} else {
						tree.insertNodeAt(selectedNode, newNode, getIndex() - 1);
						((JTree) tree).setSelectionPath(tree.getPath(newNode));
						((JComponent) tree).requestFocus();
						break;
					}
			} else
				break;
		}
	}
	
	/**
	 * Same flow for a plain string value, using the string dialog in normal mode.
	 */
	private void stringPressed() {
		String s = null;
		String s2 = null;
		RegTreeNode selectedNode;
		while (true) {
			EditStringDlg dlg = new EditStringDlg(super.propertyBook.getComponent(), s, s2, false);
			int result = dlg.launch();
			fixFocus();
			if (result == EditStringDlg.ID_OK) {
				selectedNode = (RegTreeNode) tree.getSelectedNode();
				s = dlg.getValueName();
				s2 = dlg.getValueData();
				RegStringTreeNode newNode = new RegStringTreeNode(s, s2, 1, 1);
					if(selectedNode.contains(newNode)) {
						NDialog errDialog =
							new NMsgBox(super.propertyBook.getComponent(), 
							application.getString("ERROR"), 
							application.getString("ID_duplicateTreeEntryError"),
							3);
						errDialog.show();
						fixFocus();
					} else {
						tree.insertNodeAt(selectedNode, newNode, getIndex() - 1);
						((JTree) tree).setSelectionPath(tree.getPath(newNode));
						((JComponent) tree).requestFocus();
						break;
					}
			} else
				break;
		}
	}
	
	/**
	 * For a leaf, the combo choice is applied to that node. For a node with children, DELETE asks
	 * for confirmation and then marks the node subtype 2, removes all its children and collapses
	 * it. Any other choice asks whether to apply it to the values below.
	 */
	private void cbChanged() {
		RegTreeNode n = (RegTreeNode) tree.getSelectedNode();
		if ( ((DefaultMutableTreeNode) n).isLeaf()) {
			updateTypes(n);
		} else { // This is a key with children
			// If item = delete then remove all children
			if (((String) cb.getSelectedItem()).equals(DELETE)) {
				int result =
				new NMsgBox(super.propertyBook.getComponent(), 
				application.getString("ID_warningKey"), 
				application.getString("ID_changeAndDeleteBelowKey"),
				2).launch();			
							
				if (result == 8) {
					// Removing the children means their entries are not written on save; only the
					// key's delete entry remains.
					n.setSubtype(2);
					((DefaultMutableTreeNode) n).removeAllChildren();
					tree.changeNode(n);
					((JTree) tree).collapsePath(tree.getPath(n));
				}
			} else {
			// Otherwise ask if we want to update all the children's types as well
				int result =
				new NMsgBox(super.propertyBook.getComponent(), 
				application.getString("ID_warningKey"), 
				application.getString("ID_changeValuesBelowKey"),
				2).launch();			
					
				if (result == 8)
					updateSubTree(n, cb);
				}			
		}
		fixFocus();
		enableControls();
	}
	
	// Flag bits: 1 = create always, 2 = create if exists, 4 = create if not exists.
	// Subtypes: 1 = create, 2 = delete.
	private void updateTypes(RegTreeNode n) {
		String str = (String)cb.getSelectedItem();
		if (str == null)
			return;
		else if (str.equals(CREATE_ALWAYS)) {
			int flags = n.getFlags();
			flags |= 1;
			flags &= ~4;
			flags &= ~2;
			n.setFlags(flags);
			n.setSubtype(1);
			tree.changeNode(n);
		} else if (str.equals(CREATE_IF_DNE)) {
			int flags = n.getFlags();
			flags |= 4;
			flags &= ~1;
			flags &= ~2;
			n.setFlags(flags);
			n.setSubtype(1);
			tree.changeNode(n);
		} else if (str.equals(CREATE_IF_EXISTS)) {
			int flags = n.getFlags();
			flags |= 2;
			flags &= ~1;
			flags &= ~4;
			n.setFlags(flags);
			n.setSubtype(1);
			tree.changeNode(n);
		} else if (str.equals(CREATE)) {
			n.setSubtype(1);
			int flags = n.getFlags();
			flags |= 1;
			flags &= ~2;
			flags &= ~4;
			n.setFlags(flags);
			tree.changeNode(n);					
		} else if (str.equals(DELETE)) {
			int flags = n.getFlags();
			flags &= ~1;
			flags &= ~2;
			flags &= ~4;
			n.setFlags(flags);
			n.setSubtype(2);
			tree.changeNode(n);					
		}
	}
	
	/**
	 * Applies the combo choice or a checkbox state to every value node below n. Keys with children
	 * are entered recursively, but key nodes themselves are never changed, and keys without
	 * children are skipped.
	 */
	private void updateSubTree(RegTreeNode n, JComponent jc) {
		Enumeration e = ((DefaultMutableTreeNode) n).children();
		while (e.hasMoreElements()) {
			RegTreeNode child = (RegTreeNode) e.nextElement();
			if ((child instanceof RegKeyTreeNode)){
				if( ((DefaultMutableTreeNode) child).isLeaf() == false) {
					updateSubTree(child, jc);
				}
			} else if (jc == cb) {
				updateTypes(child);
			} else if (jc == trackCB) {
				int flags = child.getFlags();
				if (trackCB.isSelected())
					flags |= 0x0800;
				else
					flags &= ~0x0800;
				child.setFlags(flags);
				tree.changeNode(child);
			} else if (jc == distributeCB) {
				int flags = child.getFlags();
				if (distributeCB.isSelected())
					flags |= 0x01000;
				else
					flags &= ~0x01000;
				child.setFlags(flags);
				tree.changeNode(child);
			}
		}
	}
	
	public void valueChanged(TreeSelectionEvent e) {
		enableControls();
	}
	
	/**
	 * Counts the selected node's children that have children of their own, plus one. Example: two
	 * populated subkeys and three values give 3, so new nodes go in at index 2. An empty key is a
	 * leaf and is not counted.
	 */
	private int getIndex() {
		// Find out how many keys we have to determine where to put this new entry
		int index = 1;
		Enumeration e = ((RegTreeNode) tree.getSelectedNode()).children();
		while (e.hasMoreElements()) {
			TreeNode n = (TreeNode) e.nextElement();
			if (n.isLeaf() == false)
				index++;
		}		
		return index;
	}
	
	/**
	 * Sets buttons, combo items and checkbox states for the selected node. The listeners are
	 * detached first, so the combo and checkbox changes made here do not reach actionPerformed as
	 * user edits.
	 */
	private void enableControls() {
		RegTreeNode selectedNode = (RegTreeNode) tree.getSelectedNode();

		cb.removeActionListener(this);
		trackCB.removeActionListener(this);
		distributeCB.removeActionListener(this);
		
		if (canModify == false) {
			fileButton.setEnabled(false);
			addButton.setEnabled(false);
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);
			cbLabel.setEnabled(false);
			cb.setEnabled(false);
			cb.removeAllItems();
			trackCB.setEnabled(false);
			distributeCB.setEnabled(false);
			return;			
		} else {
			cb.setEnabled(true);
			trackCB.setEnabled(true);
			distributeCB.setEnabled(true);
			cbLabel.setEnabled(true);
			// The full list is rebuilt on each call; the branches below replace it again to suit
			// the node type.
			if (cb.getItemCount() > 0)
				cb.removeAllItems();
			cb.addItem(CREATE_ALWAYS);
			cb.addItem(CREATE_IF_DNE);
			cb.addItem(CREATE_IF_EXISTS);
			cb.addItem(DELETE);
		}
		
		// With no selection only the file button is left enabled.
		if (selectedNode == null) {
			addButton.setEnabled(false);
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);
			cb.removeAllItems();
			cb.setEnabled(false);
			cbLabel.setEnabled(false);
			distributeCB.setEnabled(false);
			trackCB.setEnabled(false);
			distributeCB.setSelected(false);
			trackCB.setSelected(false);
			} else if (selectedNode instanceof RegRootTreeNode) {
			addButton.setEnabled(true);
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);

			// Without children there is nothing to change the distribution settings of
			if ((((DefaultMutableTreeNode) selectedNode).isLeaf()) == true) {
				cb.removeAllItems();
				cb.setEnabled(false);
				cbLabel.setEnabled(false);
				trackCB.setEnabled(false);
				distributeCB.setEnabled(false);
				trackCB.setSelected(false);
				distributeCB.setSelected(false);
			} else {
				cb.removeAllItems();
				cb.addItem(SPACER);
				cb.addItem(CREATE_ALWAYS);
				cb.addItem(CREATE_IF_DNE);
				cb.addItem(CREATE_IF_EXISTS);
				cb.addItem(DELETE);
				cb.setSelectedItem(SPACER);
				trackCB.setSelected(false);
				distributeCB.setSelected(false);				
			}
		} else if (selectedNode instanceof RegKeyTreeNode) {
			addButton.setEnabled(true);
			modifyButton.setEnabled(true);
			deleteButton.setEnabled(true);
			cb.setEnabled(true);
			trackCB.setEnabled(true);
			distributeCB.setEnabled(true);
			trackCB.setSelected(false);
			distributeCB.setSelected(false);
			cb.removeAllItems();
			if ((((DefaultMutableTreeNode) selectedNode).isLeaf()) == false) {
				cb.addItem(SPACER);
				cb.addItem(CREATE_ALWAYS);
				cb.addItem(CREATE_IF_DNE);
				cb.addItem(CREATE_IF_EXISTS);
				cb.addItem(DELETE);
			} else {
				cb.addItem(CREATE);
				cb.addItem(DELETE);
				int flags = selectedNode.getFlags();
				trackCB.setSelected(((flags & 0x0800) != 0));
				distributeCB.setSelected(((flags & 0x01000) != 0));
				if (selectedNode.getSubtype() == 2) {
					cb.setSelectedItem(DELETE);
					addButton.setEnabled(false);
				} else {
					cb.setSelectedItem(CREATE);
					addButton.setEnabled(true);
				}
			}
		} else { // Value Nodes
			addButton.setEnabled(false);
			modifyButton.setEnabled(true);
			deleteButton.setEnabled(true);
			if (selectedNode.getSubtype() == 2) {
				cb.setSelectedItem(DELETE);
			} else {
				int flags = selectedNode.getFlags();
				trackCB.setSelected((flags & 0x0800) != 0);
				distributeCB.setSelected((flags & 0x01000) != 0);
				if ((flags & 1) != 0 ) {
					cb.setSelectedItem(CREATE_ALWAYS);				
				} else if ((flags & 2) != 0) {
					cb.setSelectedItem(CREATE_IF_EXISTS);
				} else {
					cb.setSelectedItem(CREATE_IF_DNE);
				}
				
			}
		}
		// Reattached only after all the programmatic changes above are done.
		cb.addActionListener(this);
		trackCB.addActionListener(this);
		distributeCB.addActionListener(this);
	}
	
	/**
	 * editingStopped; this just handles the changing of the name attribute, the
	 * values are handled in the modify calls.
	 */
	public void editingStopped(ChangeEvent e) {
		String name = (String) ((DefaultCellEditor) e.getSource()).getCellEditorValue();

		RegTreeNode currentNode = (RegTreeNode) tree.getSelectedNode();
		RegTreeNode parent = (RegTreeNode) ((DefaultMutableTreeNode) currentNode).getParent();
		if (parent.contains(new RegTreeNode(name, currentNode.getType(), currentNode.getSubtype(), currentNode.getFlags()))) {
			Toolkit.getDefaultToolkit().beep();
			((JTree) tree).setSelectionPath(tree.getPath(currentNode));				
			((JComponent) tree).requestFocus();				
			((JTree) tree).startEditingAtPath(tree.getPath(currentNode));				
		} else {
			currentNode.setValueName(name);				
			tree.changeNode(currentNode);
			modified = true;
			super.propertyBook.setModified(modified, super.pageSnapin);
		}
	}

	public void editingCanceled(ChangeEvent e) {
	}
	
	// helper for splitting zero-separated byte data into strings
	private String[] getMVString(byte[] val) {
		String[] array;
		int startIndex = 0;
		Vector v = new Vector(5);
		for (int i = 0; i < val.length; i++) {
			if (val[i] == 0) {
				if (i < (val.length) - 1) {
					v.addElement(new String(val, startIndex, i - startIndex));
					startIndex = i + 1;
				}
			}
		}
		array = new String[v.size()];
		v.copyInto(array);
		return array;
	}
	
	// helper to generate the byte data
	private byte[] convertMVString(String[] array) {
		int i, x;
		int len = 0;
		for (i = 0; i < array.length; i++) {
			len += array[i].getBytes().length;
		}		
		// Each string's bytes are followed by one zero, and one extra byte is allocated that stays
		// zero. Example: {"a","bc"} gives length 3 + 2 + 1 = 6: 'a',0,'b','c',0,0, which
		// getMVString splits back into the same two strings.
		byte[] data = new byte[len + array.length + 1];
		byte[] sb;
		int index = 0;
		for (x = 0; x < array.length; x++) {
			sb = array[x].getBytes();
			for (i = 0; i < sb.length; i++) {
				data[index] = sb[i];
				index++;
			}			
			data[index] = 0;
			index++;
		}
		return data;
	}
}
