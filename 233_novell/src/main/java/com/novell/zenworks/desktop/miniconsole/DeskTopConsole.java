/*
 * Runs a Swing window that keeps a list of workstation entries, loads and saves them as
 * '#'-separated text lines, and starts WVIEWNT.EXE against the selected entry for remote control,
 * remote execute and reboot. Entries are UserDNInfo user objects on the children of the shared
 * root node. The parse loops fill root; the save, close and window-closing paths write its
 * children back in the same format; the mouse handler and the popup menu read root and the
 * selection to decide which actions are enabled. Inner handlers share the frame's fields (root,
 * treeModel, treePath, fileName), so a root replaced by a reload is what every later handler sees.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class DeskTopConsole extends JFrame{

	/**
	 * These static fields hide ImageObserver.WIDTH and HEIGHT inherited through Component, so
	 * setSize(WIDTH, HEIGHT) in the constructor gets 700 by 450 from here. They are not final, so
	 * changing them before construction changes the initial frame size.
	 */
	public static int WIDTH = 700;
	public static int HEIGHT = 450;
	private Toolkit toolkit = Toolkit.getDefaultToolkit();

	private JTree workStationsTree;
	/**
	 * Parent of every workstation node. It is package visible because the static MouseHandler and
	 * WindowHandler reach it through a DeskTopConsole reference. addWorkStationsToTree replaces
	 * it, so keep no reference that points at an older root.
	 */
	DefaultMutableTreeNode root;
	private DefaultMutableTreeNode childNode;
	/**
	 * Selection captured by whichever handler ran last. It is overwritten on each mouse event and
	 * tool action, so it only reflects the selection at that moment.
	 */
	private TreePath treePath;

	/**
	 * Model shown by workStationsTree. Deletes go through it so the JTree is told about removed
	 * nodes.
	 */
	DefaultTreeModel treeModel;

	private JMenuBar menuBar;
	private JMenu fileMenu;
	private JMenu toolsMenu;
	private JMenu helpMenu;
	private JMenuItem ftpMenuItem;
	private JMenuItem chatMenuItem;
	private JMenuItem remoteControlMenuItem;
	private JMenuItem remoteExecuteMenuItem;
	private JMenuItem remoteRebootMenuItem;
	private JMenuItem diagnosticsMenuItem;
	private JMenuItem loadMenuItem;
	private JMenuItem saveMenuItem;
	private JMenuItem exitMenuItem;
	private JMenuItem contentsMenuItem;
	private JMenuItem aboutMenuItem;
	private JButton openButton;
	private JButton saveButton;
	private JButton ftpButton;
	private JButton chatButton;
	private JButton remoteControlButton;
	private JButton remoteExecuteButton;
	private JButton remoteRebootButton;
	private JButton diagnosticsButton;
	private JButton addToolBarButton;
	private JButton deleteToolBarButton;
	private JButton modifyToolBarButton;
	private JButton refreshToolBarButton;
	
	private JButton refreshButton;
	private JButton addButton;
	private JButton deleteButton;
	private JButton modifyButton;
	private JButton closeButton;

	private JToolBar toolBarPanel;
	private Container c;
	/**
	 * This frame itself, passed as owner to the WorkStnDetailsPanel dialogs that are opened from
	 * inner classes.
	 */
	DeskTopConsole dtc;
	private WorkStnTreeCellRenderer renderer;
	private JPanel treePanel;
	private UserDNInfo userInfo;

	private String fileName;
	private BufferedReader bufferedReader;
	private String workStnDN;
	private String treeName;
	private String cmdLine;
	private boolean isFileModified = false;
	/**
	 * Position of the node being modified among root's children, handed to the details dialog.
	 */
	private int indexOfVec;

	/**
	 * Zero arguments open an empty list and one argument is taken as the path of a workstation
	 * file. Any other count prints the bundle's usage text, and main returns without creating a
	 * window.
	 */
	public static void main(String[] args) {
		ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.miniconsole.StandaloneInfoBundle", new Locale("en", "US"));
		if(args.length == 0){
			DeskTopConsole dtc = new DeskTopConsole();
			// The frame is shown with its loaded root before the agent check is handed that root.
			dtc.show();
			dtc.checkForUserAgent();
		}else if(args.length == 1){
			DeskTopConsole dtc = new DeskTopConsole(args[0]);
			dtc.show();
			dtc.checkForUserAgent();
			dtc.repaint();
		}else{
			System.out.println((String) resource.getObject("Key_String_Usage"));
		}

	}


	public DeskTopConsole(){
		// An empty name means that no file was given; the other constructor keys its behaviour off
		// this.
		this("");
	}

	/**
	 * Builds the menus, toolbar, tree and button panel, then wires each control to its handler. A
	 * non-empty name that points at a missing file shows an error and ends the process with
	 * System.exit(0) before any window appears. The resource field is declared further down, but
	 * its initializer, like every instance field initializer, runs before this body, so it is
	 * ready on the first line.
	 */
	public DeskTopConsole(String fileName){

		setTitle(((String) resource.getObject("Key_String_Title")));

		this.fileName = fileName;
		// fileName.equals would throw on null; main only passes "" or a command-line argument.
		if( fileName.equals("") ){
			isFileNameEntered = false;
		}else{
			isFileNameEntered = true;
		}
		file = new File(fileName);

		try{
			// Only a named file is checked; an empty name skips the check and leads to an empty
			// list.
			if(isFileNameEntered == true && !file.exists()){
					JOptionPane.showMessageDialog(null, ( fileName + (String) resource.getObject("Key_String_DoesNotExist")), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
					System.exit(0);
			}
		}catch(SecurityException se){
			// File.exists can throw SecurityException under a security manager. The message is
			// shown and construction carries on.
			JOptionPane.showMessageDialog(null, se.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
			this.repaint();
		}

		// Root label from the bundle. When a file was named, createWorkStationsTree adds children
		// to this same node.
		root = new DefaultMutableTreeNode((String) resource.getObject("Key_String_WorkStations"));

		addWindowListener(new WindowHandler(this));
		ImageLocation il = new ImageLocation();
		dtc = this;
		c = getContentPane();

		setSize(WIDTH, HEIGHT);
		c.setLayout( new BorderLayout());

		//Menus
		menuBar = new JMenuBar();
		setJMenuBar(menuBar);
		fileMenu = new JMenu(((String) resource.getObject("Key_String_FileMenu")));
		fileMenu.setMnemonic('F');
		toolsMenu = new JMenu(((String) resource.getObject("Key_String_ToolsMenu")));
		toolsMenu.setMnemonic('T');
		helpMenu = new JMenu(((String) resource.getObject("Key_String_HelpMenu")));
		helpMenu.setMnemonic('H');

		//File menu items
		loadMenuItem = new JMenuItem(((String) resource.getObject("Key_String_OpenFile")), ImageLocation.openIcon);
		loadMenuItem.setMnemonic('O');
		saveMenuItem = new JMenuItem(((String) resource.getObject("Key_String_SaveFile")), ImageLocation.saveIcon);
		saveMenuItem.setMnemonic('S');
		exitMenuItem = new JMenuItem(((String) resource.getObject("Key_String_Exit")), ImageLocation.exitIcon );
		exitMenuItem.setMnemonic('X');
		fileMenu.add(loadMenuItem);
		fileMenu.add(saveMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(exitMenuItem);

		//Tools menu items
		ftpMenuItem = new JMenuItem(((String) resource.getObject("Key_String_FileTransfer")), ImageLocation.ftpIcon);
		ftpMenuItem.setMnemonic('F');
		chatMenuItem = new JMenuItem(((String) resource.getObject("Key_String_Chat")), ImageLocation.chatIcon);
		chatMenuItem.setMnemonic('C');
		remoteControlMenuItem = new JMenuItem(((String) resource.getObject("Key_String_RemoteControl")), ImageLocation.remoteControlIcon);
		remoteControlMenuItem.setMnemonic('R');
		remoteRebootMenuItem = new JMenuItem(((String) resource.getObject("Key_String_RemoteRestart")), ImageLocation.remoteRebootIcon);
		remoteRebootMenuItem.setMnemonic('S');
		remoteExecuteMenuItem = new JMenuItem(((String) resource.getObject("Key_String_RemoteExecute")), ImageLocation.remoteExecIcon);
		remoteExecuteMenuItem.setMnemonic('E');
		diagnosticsMenuItem = new JMenuItem(((String) resource.getObject("Key_String_Diagnostics")), ImageLocation.diagnosticsIcon);
		diagnosticsMenuItem.setMnemonic('D');
		// The six tool items start disabled and are enabled by MouseHandler only when a
		// workstation leaf is selected.
		disableMenuItems();
		toolsMenu.add(ftpMenuItem);
		toolsMenu.add(chatMenuItem);
		toolsMenu.add(remoteControlMenuItem);
		toolsMenu.add(remoteRebootMenuItem);
		toolsMenu.add(remoteExecuteMenuItem);
		toolsMenu.add(diagnosticsMenuItem);

		//Help menu items
		contentsMenuItem = new JMenuItem(((String) resource.getObject("Key_String_HelpContents")), ImageLocation.helpIcon);
		contentsMenuItem.setMnemonic('C');
		aboutMenuItem = new JMenuItem(((String) resource.getObject("Key_String_AboutMiniConsole")), ImageLocation.aboutIcon);
		aboutMenuItem.setMnemonic('A');
		helpMenu.add(contentsMenuItem);
		helpMenu.add(aboutMenuItem);

		menuBar.add(fileMenu);
		menuBar.add(toolsMenu);
		menuBar.add(helpMenu);

		//ToolBar menu items
		openButton = new JButton("", ImageLocation.openIcon);
		openButton.setMargin(new Insets(1, 1, 1, 1));
		saveButton = new JButton("", ImageLocation.saveIcon);
		saveButton.setMargin(new Insets(1, 1, 1, 1));
		ftpButton = new JButton("", ImageLocation.ftpIcon);
		ftpButton.setMargin(new Insets(1, 1, 1, 1));
		chatButton = new JButton("", ImageLocation.chatIcon);
		chatButton.setMargin(new Insets(1, 1, 1, 1));
		remoteControlButton = new JButton("", ImageLocation.remoteControlIcon);
		openButton.setMargin(new Insets(1, 1, 1, 1));
		remoteRebootButton = new JButton("", ImageLocation.remoteRebootIcon);
		remoteControlButton.setMargin(new Insets(1, 1, 1, 1));
		remoteExecuteButton = new JButton("", ImageLocation.remoteExecIcon);
		remoteExecuteButton.setMargin(new Insets(1, 1, 1, 1));
		diagnosticsButton = new JButton("", ImageLocation.diagnosticsIcon);
		diagnosticsButton.setMargin(new Insets(1, 1, 1, 1));

		addToolBarButton = new JButton("", ImageLocation.addIcon);
		addToolBarButton.setMargin(new Insets(1, 1, 1, 1));
		deleteToolBarButton = new JButton("", ImageLocation.deleteIcon);
		deleteToolBarButton.setMargin(new Insets(1, 1, 1, 1));
		modifyToolBarButton = new JButton("", ImageLocation.modifyIcon);
		modifyToolBarButton.setMargin(new Insets(1, 1, 1, 1));
		refreshToolBarButton = new JButton("", ImageLocation.refreshIcon);
		refreshToolBarButton.setMargin(new Insets(1, 1, 1, 1));

		// All twelve toolbar buttons start disabled, open and add included. They come back only
		// through enableButtons when a leaf is clicked.
		disableButtons();

		toolBarPanel = new JToolBar();
		toolBarPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), ""));
		toolBarPanel.add(openButton);
		toolBarPanel.add(saveButton);
		// Blank labels act as spacers between the file, tool and edit groups.
		toolBarPanel.add(new JLabel("    ") );
		toolBarPanel.add(ftpButton);
		toolBarPanel.add(chatButton);
		toolBarPanel.add(remoteControlButton);
		toolBarPanel.add(remoteExecuteButton);
		toolBarPanel.add(remoteRebootButton);
		toolBarPanel.add(diagnosticsButton);
		toolBarPanel.add(new JLabel("    ") );
		toolBarPanel.add(addToolBarButton);
		toolBarPanel.add(deleteToolBarButton);
		toolBarPanel.add(modifyToolBarButton);
		toolBarPanel.add(refreshToolBarButton);

		c.add("North", toolBarPanel);
		openButton.setToolTipText(((String) resource.getObject("Key_String_OpenFile")));
		saveButton.setToolTipText(((String) resource.getObject("Key_String_SaveFile")));
		ftpButton.setToolTipText(((String) resource.getObject("Key_String_FileTransfer")));
		chatButton.setToolTipText(((String) resource.getObject("Key_String_Chat")));
		remoteControlButton.setToolTipText(((String) resource.getObject("Key_String_RemoteControl")));
		remoteExecuteButton.setToolTipText(((String) resource.getObject("Key_String_RemoteExecute")));
		remoteRebootButton.setToolTipText(((String) resource.getObject("Key_String_RemoteRestart")));
		diagnosticsButton.setToolTipText(((String) resource.getObject("Key_String_Diagnostics")));
		addToolBarButton.setToolTipText(((String) resource.getObject("Key_String_Add")));
		deleteToolBarButton.setToolTipText(((String) resource.getObject("Key_String_Delete")));
		modifyToolBarButton.setToolTipText(((String) resource.getObject("Key_String_Modify")));
		refreshToolBarButton.setToolTipText(((String) resource.getObject("Key_String_Refresh")));

		treePanel = new JPanel();
		treePanel.setLayout( new BorderLayout() );
		treePanel.setBorder( new TitledBorder(LineBorder.createBlackLineBorder(), ( (String) resource.getObject("Key_String_SelectWorkStn")) ));
		treePanel.setSize( 700, 250);

		// With a file, createWorkStationsTree fills root before the model is built, so the tree
		// opens already populated.
		if(!isFileNameEntered){
			treeModel = new DefaultTreeModel(root);
		}else{
			treeModel = new DefaultTreeModel(createWorkStationsTree());
		}

		workStationsTree = new JTree(treeModel);
		renderer = new WorkStnTreeCellRenderer();
		workStationsTree.setCellRenderer(renderer);
		workStationsTree.setRowHeight(25);
		workStationsTree.setEditable(false);
		// Single selection keeps getSelectionPath pointing at the one workstation that each
		// handler acts on.
		workStationsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		treePanel.add("Center", new JScrollPane(workStationsTree));
		workStationsTree.addMouseListener( new MouseHandler(this));

		c.add("Center", treePanel);

		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), ""));
		panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		c.add("South",panel);

		// Fixed preferred sizes keep the FlowLayout buttons a uniform 75 by 23 whatever the label
		// length; refresh gets 85.
		addButton = new JButton(((String) resource.getObject("Key_String_Add"))) {
										public Dimension getPreferredSize() {
											return new Dimension(75, 23);
										}
									};
		addButton.setMnemonic('A');
		deleteButton = new JButton(((String) resource.getObject("Key_String_Delete"))) {
										public Dimension getPreferredSize() {
											return new Dimension(75, 23);
										}
									};
		deleteButton.setMnemonic('D');
		modifyButton = new JButton(((String) resource.getObject("Key_String_Modify"))) {
		public Dimension getPreferredSize() {
			return new Dimension(75, 23);
		}
		};
		modifyButton.setMnemonic('M');
		closeButton = new JButton(((String) resource.getObject("Key_String_Close"))) {
		public Dimension getPreferredSize() {
			return new Dimension(75, 23);
		}
		};
		closeButton.setMnemonic('C');

		refreshButton = new JButton(((String) resource.getObject("Key_String_Refresh"))){
			public Dimension getPreferredSize() {
			return new Dimension(85, 23);
		}
		};
		refreshButton.setMnemonic('R');

		panel.add(addButton);
		panel.add(deleteButton);
		panel.add(modifyButton);
		// Delete and modify wait for a leaf selection; add, refresh and close remain usable from
		// the start.
		deleteButton.setEnabled(false);
		modifyButton.setEnabled(false);

		panel.add(refreshButton);
		panel.add(closeButton);

		// Adding HandlerFor toolBarButtons
		ftpButton.addActionListener(new FTPHandler());
		// Toolbar buttons, bottom buttons, menu items and popup items each get their own handler
		// instance. The only state the handlers keep is the flags in DeleteAction and CloseAction,
		// and those are reassigned before use on each event.
		chatButton.addActionListener(new CHATHandler());
		remoteControlButton.addActionListener(new RemoteControlHandler());
		remoteExecuteButton.addActionListener(new RemoteExecuteHandler());
		remoteRebootButton.addActionListener(new RemoteRebootHandler());
		diagnosticsButton.addActionListener(new DiagnosticsHandler());
		openButton.addActionListener(new LoadHandler());
		saveButton.addActionListener(new SaveHandler());
		addToolBarButton.addActionListener(new AddAction());
		deleteToolBarButton.addActionListener(new DeleteAction());
		modifyToolBarButton.addActionListener(new ModifyAction());
		refreshToolBarButton.addActionListener(new RefreshAction());

		/* Adding Handlers For Buttons */
		addButton.addActionListener(new AddAction());
		deleteButton.addActionListener(new DeleteAction());
		modifyButton.addActionListener(new ModifyAction());
		closeButton.addActionListener(new CloseAction());
		refreshButton.addActionListener(new RefreshAction());

		/* Adding Handlers For Menu items */
		loadMenuItem.addActionListener(new LoadHandler());
		saveMenuItem.addActionListener(new SaveHandler());
		exitMenuItem.addActionListener(new CloseAction());
		ftpMenuItem.addActionListener(new FTPHandler());
		chatMenuItem.addActionListener(new CHATHandler());
		remoteControlMenuItem.addActionListener(new RemoteControlHandler());
		remoteExecuteMenuItem.addActionListener(new RemoteExecuteHandler());
		remoteRebootMenuItem.addActionListener(new RemoteRebootHandler());
		diagnosticsMenuItem.addActionListener(new DiagnosticsHandler());
		contentsMenuItem.addActionListener(new ContentsHelpHandler());
		aboutMenuItem.addActionListener(new AboutDTConsoleHandler());

		// Save is enabled only when the file produced at least one entry.
		if(root.getChildCount() != 0){	
			saveMenuItem.setEnabled(true);
			refreshButton.setEnabled(true);
		}
	}

	private ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.miniconsole.StandaloneInfoBundle", new Locale("en", "US"));

	private File file;
	private boolean isFileNameEntered;
	boolean isAnyOperationPerformed;

	/**
	 * Hands the current root to VerifyUserAgent and calls its start. After a reload this is the
	 * new root, because root is read at call time.
	 */
	public void checkForUserAgent(){
		VerifyUserAgent verifyUserAgent = new VerifyUserAgent(root);
		verifyUserAgent.start();
	}

	public DefaultMutableTreeNode createWorkStationsTree(){

		int lineCnt = 1;
		try{
			// If the open fails, the error is shown and root is returned without reading any
			// lines.
			bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(fileName))));
		}catch( Exception e){
			JOptionPane.showMessageDialog(null, e.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
			this.repaint();
			return root;
		}

		int lc = 0;
		while(true){
			try{
				String str = bufferedReader.readLine();
				if(str == null)
					break;

				int ind = 0;
				// StringTokenizer drops empty tokens, so "##" counts as a single separator and
				// shifts the later fields left. The save format avoids this by writing "@" for an
				// empty value. An empty line yields no tokens but still adds a node whose seven
				// fields are all null.
				StringTokenizer st = new StringTokenizer(str, "#");
				String workStnDN = null;
				String treeName = null;
				String ipName = null;
				String ipAddress = null;
				String nodeAddress = null;
				String nwAddress = null;
				String aliasName = null;

				while(st.hasMoreTokens()){
					String token = st.nextToken();
					int tokLen = token.length();

					if(ind == 0 ){
						// A token that is exactly "@" stands for an empty field; tokens past the
						// seventh are ignored because no index matches them.
						if(token.equals("@")){
							workStnDN = "";
						}else{
							// The last character is cut off whatever it is, so a token without the
							// trailing '@' loses real data. For example, "WS1@" gives "WS1".
							workStnDN = token.substring(0, tokLen-1);
						}
					}
					if(ind == 1 ){
						if(token.equals("@")){
							treeName = "";
						}else{
							treeName = token.substring(0, tokLen-1);
						}
					}
					if(ind == 2 ){
						if(token.equals("@")){
							ipName = "";
						}else{
							ipName = token.substring(0, tokLen-1);
						}
					}
					if(ind == 3 ){
						if(token.equals("@")){
							ipAddress = "";
						}else{
							ipAddress = token.substring(0, tokLen-1);
						}
					}
					if(ind == 4 ){
						if(token.equals("@")){
							nodeAddress = "";
						}else{
							nodeAddress = token.substring(0, tokLen-1);
						}
					}
					if(ind == 5 ){
						if(token.equals("@")){
							nwAddress = "";
						}else{
							nwAddress = token.substring(0, tokLen-1);
						}
					}
					if(ind == 6 ){
						if(token.equals("@")){
							aliasName = "";
						}else{
							aliasName = token.substring(0, tokLen-1);
						}
					}
					ind++;
				}
				UserDNInfo userInfo = new UserDNInfo();
				userInfo.setWorkStnDN(workStnDN);
				userInfo.setTreeName(treeName);
				userInfo.setIPName(ipName);
				userInfo.setIPAddress(ipAddress);
				userInfo.setNodeAddress(nodeAddress);
				userInfo.setIPXNWAddress(nwAddress);
				userInfo.setAliasName(aliasName);
				// Nodes are added as direct children of root in file order, so the child index
				// follows line order.
				root.add(new DefaultMutableTreeNode(userInfo));
			}catch(Exception e){
				// A failure on one line is reported and the loop goes on to the next readLine, so
				// one bad line does not stop the load.
				JOptionPane.showMessageDialog(null, e.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				this.repaint();
			}
			lc++;
		}
		return root;
	}

	/**
	 * Uses the same line format as createWorkStationsTree, but builds a fresh root from fileName
	 * and installs a new DefaultTreeModel on the existing JTree, replacing whatever was shown. If
	 * the file cannot be opened, the error is shown and the tree is still replaced, by the new
	 * empty root. LoadHandler calls it after the user picks a file.
	 */
	public void addWorkStationsToTree(){
		int lineCnt = 1;

		// Replacing the shared field switches MouseHandler and the save and close paths to the new
		// list. The old root's nodes are no longer reachable through root.
		root = new DefaultMutableTreeNode( (String) resource.getObject("Key_String_WorkStations"));

		try{
			bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(fileName))));
			int lc = 0;
			while(true){
				try{
					String str = bufferedReader.readLine();
					if(str == null)
						break;

					int ind = 0;
					StringTokenizer st = new StringTokenizer(str, "#");
					String workStnDN = null;
					String treeName = null;
					String ipName = null;
					String ipAddress = null;
					String nodeAddress = null;
					String nwAddress = null;
					String aliasName = null;

					while(st.hasMoreTokens()){
						String token = st.nextToken();
						int tokLen = token.length();

						if(ind == 0 ){
							if(token.equals("@")){
								workStnDN = "";
							}else{
								workStnDN = token.substring(0, tokLen-1);
							}
						}
						if(ind == 1 ){
							if(token.equals("@")){
								treeName = "";
							}else{
								treeName = token.substring(0, tokLen-1);
							}
						}
						if(ind == 2 ){
							if(token.equals("@")){
								ipName = "";
							}else{
								ipName = token.substring(0, tokLen-1);
							}
						}
						if(ind == 3 ){
							if(token.equals("@")){
								ipAddress = "";
							}else{
								ipAddress = token.substring(0, tokLen-1);
							}
						}
						if(ind == 4 ){
							if(token.equals("@")){
								nodeAddress = "";
							}else{
								nodeAddress = token.substring(0, tokLen-1);
							}
						}
						if(ind == 5 ){
							if(token.equals("@")){
								nwAddress = "";
							}else{
								nwAddress = token.substring(0, tokLen-1);
							}
						}
						if(ind == 6 ){
							if(token.equals("@")){
								aliasName = "";
							}else{
								aliasName = token.substring(0, tokLen-1);
							}
						}
						ind++;
					}
					UserDNInfo userInfo = new UserDNInfo();
					userInfo.setWorkStnDN(workStnDN);
					userInfo.setTreeName(treeName);
					userInfo.setIPName(ipName);
					userInfo.setIPAddress(ipAddress);
					userInfo.setNodeAddress(nodeAddress);
					userInfo.setIPXNWAddress(nwAddress);
					userInfo.setAliasName(aliasName);
					root.add(new DefaultMutableTreeNode(userInfo));
				}catch(Exception e){
					JOptionPane.showMessageDialog(null, e.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
					this.repaint();
				}
				lc++;
			}
			}catch( Exception e){
			JOptionPane.showMessageDialog(null, e.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
			this.repaint();
		}
		treeModel = new DefaultTreeModel(root);
		workStationsTree.setModel(treeModel);
		workStationsTree.repaint();
	}

	/* Handler for menu items on menuBar - open.... */
	class LoadHandler implements ActionListener{
		/**
		 * Asks for a file and, if it exists, rebuilds the tree from it through
		 * addWorkStationsToTree. fileName and file are replaced before the existence check, so
		 * from then on CloseAction and WindowHandler write to the newly chosen path even when the
		 * load was refused.
		 */
		public void actionPerformed(ActionEvent ae){
			System.out.println("In LoadHandler");

			// A new hidden Frame owns the native dialog. FileDialog is modal by default, so show
			// returns only after the user picks a file or cancels.
			FileDialog fd = new FileDialog( new Frame(), ((String) resource.getObject("Key_String_SelectFile")), FileDialog.LOAD);
			fd.setFile("*.*");
			fd.show();
			// FileDialog returns null for both directory and file when cancelled; fileName is
			// then kept as it was.
			if(fd.getFile() == null){
				return;
			}
			fileName = fd.getDirectory() + fd.getFile();
			System.out.println("File is  "+fileName);
			file = new File(fileName);
			try{
				if(!file.exists()){
					JOptionPane.showMessageDialog(null, ( fileName + (String) resource.getObject("Key_String_DoesNotExist")), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
					repaint();
				}else{
						addWorkStationsToTree();
				}
			}catch(SecurityException se){
				JOptionPane.showMessageDialog(null, se.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				repaint();
			}
			// This only enables save; it does not disable save here when the loaded file was
			// empty.
			if(root.getChildCount() != 0){
				saveMenuItem.setEnabled(true);
			}
		}
	}

	/* Handler for menu items on menuBar - save..... */
	class SaveHandler implements ActionListener{
		/**
		 * Writes every child of root to a file the user picks, one line per entry, with each of
		 * the seven fields followed by "@#"; this is the layout createWorkStationsTree parses
		 * back. For example, DN "WS1" with an empty tree name is written as "WS1@#@#…", and the
		 * empty field reads back as "". fileName is left unchanged, so a later close still saves
		 * to the file that was loaded.
		 */
		public void actionPerformed(ActionEvent ae){

			FileDialog fd = new FileDialog(new Frame(), ((String) resource.getObject("Key_String_SaveFile")), FileDialog.SAVE);
			// "*.txt" is only the name suggested in the dialog.
			fd.setFile("*.txt");
			fd.show();
			// Dialog was cancelled
			if(fd.getFile() == null){
				return;
			}
			String saveFileName = fd.getDirectory() + fd.getFile();

			DataOutputStream dos = null;
			BufferedOutputStream bos = null;

			try{
				dos = new DataOutputStream(new FileOutputStream(new File(saveFileName)));

			}catch(Exception e){
				JOptionPane.showMessageDialog(null, e.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				repaint();
			}

			try{
				for(int t = 0; t < root.getChildCount(); t++){
					userInfo = (UserDNInfo) ((DefaultMutableTreeNode) root.getChildAt(t)).getUserObject();

					// DataOutputStream.writeBytes keeps only the low eight bits of each char, so
					// characters outside Latin-1 do not survive. A null field is written as the
					// text "null" by string concatenation and reads back as that word, not as
					// null.
					dos.writeBytes(userInfo.getWorkStnDN() + "@#" + userInfo.getTreeName() + "@#" + userInfo.getIPName() +
							"@#" + userInfo.getIPAddress() + "@#" + userInfo.getNodeAddress() + "@#" + userInfo.getIPXNWAddress() + "@#" + userInfo.getAliasName() + "@#" + "\n");
				}
			}catch(Exception e1){
				JOptionPane.showMessageDialog(null, e1.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				repaint();
			}
			invalidate();
			repaint();
		}
	}

	/* Handler for menu items on menuBar - contents */
	class ContentsHelpHandler implements ActionListener{
		/**
		 * Prints a trace line and does nothing else.
		 */
		public void actionPerformed(ActionEvent ae){
			System.out.println("In ContentsHelpHandler");
		}
	}

	/* Handler for menu items on menuBar - about */
	class AboutDTConsoleHandler implements ActionListener{
		public void actionPerformed(ActionEvent ae){
			// Prints a trace line and does nothing else.
			System.out.println("In AboutDTConsoleHandler");
		}
	}

	/* Event handler for Add button */
	class AddAction implements ActionListener {
		/**
		 * Opens the details dialog in add mode with this frame as owner; adding the node is left
		 * to WorkStnDetailsPanel. Afterwards, save is enabled or disabled according to whether
		 * root has children.
		 */
		public void actionPerformed(ActionEvent ae) {

			WorkStnDetailsPanel dtd = new WorkStnDetailsPanel(dtc, (String) resource.getObject("Key_String_AddNewWorkstationEntry"), true);
			dtd.setAddFlag();
			dtd.show();

			invalidate();
			repaint();
			if(root.getChildCount() != 0){
				saveMenuItem.setEnabled(true);
			}else{
				saveMenuItem.setEnabled(false);
			}
		}
	}

	/* Event handler for Delete button */
	class DeleteAction implements ActionListener {

		/**
		 * Reassigned from the dialog result on every event, so no value carries over between
		 * deletes.
		 */
		boolean isDelete = false;
		/**
		 * Asks for confirmation first, even when nothing is selected. On OK it sets
		 * isAnyOperationPerformed, which makes CloseAction offer to save. A selected workstation
		 * is removed through treeModel so the JTree updates; a selected root has no parent, so the
		 * code only beeps.
		 */
		public void actionPerformed(ActionEvent ae) {
			treePath = workStationsTree.getSelectionPath();

			int result = JOptionPane.showConfirmDialog(null, "Press ok to delete", "Message !!", JOptionPane.OK_CANCEL_OPTION);
			if(result == JOptionPane.OK_OPTION)
			isDelete = true;
			else
			isDelete = false;

			if(isDelete){
				isAnyOperationPerformed = true;
				if(treePath != null) {
					childNode = (DefaultMutableTreeNode) treePath.getLastPathComponent();
					// The root's parent is null, and that is how the root case is told apart from
					// a workstation.
					MutableTreeNode parentRef = (MutableTreeNode) childNode.getParent();
					if(parentRef != null){
						treeModel.removeNodeFromParent(childNode);
						UserDNInfo user = (UserDNInfo) childNode.getUserObject();
						}else{
							toolkit.beep();
						}
				}
				// All tool items and all twelve toolbar buttons, open and add included, are
				// disabled until the next leaf click enables them again.
				disableMenuItems();
				disableButtons();
				deleteButton.setEnabled(false);
				modifyButton.setEnabled(false);

				// Save and refresh follow whether any entries remain.
				if(root.getChildCount() != 0){
					saveMenuItem.setEnabled(true);
					refreshButton.setEnabled(true);
				}else{
					saveMenuItem.setEnabled(false);
					refreshButton.setEnabled(false);
				}
				
				invalidate();
				repaint();
			}
		}
	}

	/* Event handler for Refresh button */
	class RefreshAction implements ActionListener {
		/**
		 * Re-runs the agent check on the current root; the file is not read again.
		 */
		public void actionPerformed(ActionEvent ae) {
			checkForUserAgent();
			invalidate();
			repaint();
		}
	}

	/* Event handler for Modify button */
	class ModifyAction implements ActionListener {
		/**
		 * Does nothing when there is no selection. Otherwise it passes the dialog the selected
		 * node and its index among root's children. root.getIndex returns -1 when the selection is
		 * the root itself, because the root is not its own child.
		 */
		public void actionPerformed(ActionEvent ae) {
			treePath = workStationsTree.getSelectionPath();

			if(treePath != null) {
				DefaultMutableTreeNode selectedChildNode = (DefaultMutableTreeNode) treePath.getLastPathComponent();
				indexOfVec = root.getIndex(selectedChildNode);
				WorkStnDetailsPanel dtd = new WorkStnDetailsPanel(dtc, (String) resource.getObject("Key_String_ModifyWorkstationEntry"), true);
				dtd.setModifyFlag();
				dtd.setIndex(indexOfVec);
				dtd.setNodeRef(selectedChildNode);
				dtd.show();

				// After the dialog, tool items and buttons are disabled just as after a delete,
				// until the next leaf click.
				disableMenuItems();
				disableButtons();
				deleteButton.setEnabled(false);
				modifyButton.setEnabled(false);

				invalidate();
				repaint();
			}
		}
	}

	/* Event handler for Close button */
	class CloseAction implements ActionListener {
		/**
		 * Reassigned from the dialog result before it is read, and only on the path that asks.
		 */
		boolean isSaveEnabled = false;
		/**
		 * Offers to save only when isAnyOperationPerformed is set. On OK the entries are written
		 * to fileName in the same "@#" line format, and the process then exits whether or not the
		 * write worked. When no operation has been recorded, it exits at once without writing.
		 */
		public void actionPerformed(ActionEvent ae) {
			DataOutputStream dos = null;
			BufferedOutputStream bos = null;

			if(isAnyOperationPerformed){
			int result = JOptionPane.showConfirmDialog(null, "Press ok to Save the modifications", "Message !!", JOptionPane.OK_CANCEL_OPTION);

			if(result == JOptionPane.OK_OPTION)
				isSaveEnabled = true;
			else
				isSaveEnabled = false;

			if(isSaveEnabled){
				try{
					// fileName is "" when no file was given or loaded. Opening new File("") then
					// fails, and that error is shown before the exit.
					dos = new DataOutputStream(new FileOutputStream(new File(fileName)));
				}catch(Exception e){
					JOptionPane.showMessageDialog(null, e.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
					repaint();
				}
				try{
					for(int t = 0; t < root.getChildCount(); t++){
					userInfo = (UserDNInfo) ((DefaultMutableTreeNode) root.getChildAt(t)).getUserObject();
					dos.writeBytes(userInfo.getWorkStnDN() + "@#" + userInfo.getTreeName() + "@#" + userInfo.getIPName() +
									"@#" + userInfo.getIPAddress() + "@#" + userInfo.getNodeAddress() + "@#" + userInfo.getIPXNWAddress() + "@#" + userInfo.getAliasName() + "@#" + "\n");
					}
				}catch(Exception e3){
					JOptionPane.showMessageDialog(null, e3.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
					repaint();
				}
			 }
			}
			System.exit(0);
		}
	}

	/* Handler for FTP Tool */
	class FTPHandler implements ActionListener{
		/**
		 * Looks up the selected entry and prints a trace line; no transfer is started.
		 */
		public void actionPerformed(ActionEvent ae){
			System.out.println("In FTPHandler");
			treePath = workStationsTree.getSelectionPath();
			DefaultMutableTreeNode selectedChildNode = (DefaultMutableTreeNode) treePath.getLastPathComponent();
			UserDNInfo user = (UserDNInfo) selectedChildNode.getUserObject();

		}
	}

	/* Handler for CHAT Tool */
	class CHATHandler implements ActionListener{
		/**
		 * Empty; the chat controls have no effect.
		 */
		public void actionPerformed(ActionEvent ae){
		}
	}

	/* Handler for Remote Control Tool */
	class RemoteControlHandler implements ActionListener{
		/**
		 * Builds the command from the selected entry's DN and tree name and starts it with
		 * Runtime.exec, which does not wait for the process. For example, DN "WS1" and tree "T"
		 * give WVIEWNT.EXE -w"WS1" -n"T". Any failure ends in the catch and shows the message plus
		 * the bundle's hint: no selection (a null path), a '"' in a value, or an executable that
		 * cannot be started.
		 */
		public void actionPerformed(ActionEvent ae){
			try{
				treePath = workStationsTree.getSelectionPath();
				DefaultMutableTreeNode selectedChildNode = (DefaultMutableTreeNode) treePath.getLastPathComponent();
				UserDNInfo user = (UserDNInfo) selectedChildNode.getUserObject();
				workStnDN = user.getWorkStnDN();
				treeName = user.getTreeName();

				Runtime r = Runtime.getRuntime();
				cmdLine = " -w" + quoteArgument(workStnDN) +  " -n" + quoteArgument(treeName);
				Process p = r.exec("WVIEWNT.EXE" + cmdLine);
			}catch(Exception e){
				JOptionPane.showMessageDialog(null, (e.getMessage() + "\n" + (String) resource.getObject("Key_String_VerifyRCFiles")), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				repaint();
			}
		}

	}

	/* Handler for Remote Execute Tool */
	class RemoteExecuteHandler implements ActionListener{
		/**
		 * Same launch as RemoteControlHandler with -c"remote execute" appended, for example
		 * WVIEWNT.EXE -w"WS1" -n"T" -c"remote execute"; it does not wait for the process.
		 */
		public void actionPerformed(ActionEvent ae){
			System.out.println("In Remote Execute  ");
			try{
				treePath = workStationsTree.getSelectionPath();
				DefaultMutableTreeNode selectedChildNode = (DefaultMutableTreeNode) treePath.getLastPathComponent();
				UserDNInfo user = (UserDNInfo) selectedChildNode.getUserObject();
				workStnDN = user.getWorkStnDN();
				treeName = user.getTreeName();

				Runtime r = Runtime.getRuntime();
				cmdLine = " -w" + quoteArgument(workStnDN) +  " -n" + quoteArgument(treeName) + " -c" + "\"" + "remote execute" + "\"";
				Process p = r.exec("WVIEWNT.EXE" + cmdLine);

			}catch(Exception e){
				JOptionPane.showMessageDialog(null, (e.getMessage() + "\n" + (String) resource.getObject("Key_String_VerifyRCFiles")), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				repaint();
			}
		}
	}

	/* Handler for Remote Reboot Tool */
	class RemoteRebootHandler implements ActionListener{
		/**
		 * Same launch as the execute handler but with -c"reboot"; errors go through the same
		 * dialog.
		 */
		public void actionPerformed(ActionEvent ae){
			try{
				treePath = workStationsTree.getSelectionPath();
				DefaultMutableTreeNode selectedChildNode = (DefaultMutableTreeNode) treePath.getLastPathComponent();
				UserDNInfo user = (UserDNInfo) selectedChildNode.getUserObject();
				workStnDN = user.getWorkStnDN();
				treeName = user.getTreeName();

				Runtime r = Runtime.getRuntime();
				cmdLine = " -w" + quoteArgument(workStnDN) +  " -n" + quoteArgument(treeName) + " -c" + "\"" + "reboot" + "\"";
				Process p = r.exec("WVIEWNT.EXE" + cmdLine);

			}catch(Exception e){
				JOptionPane.showMessageDialog(null, (e.getMessage() + "\n" + (String) resource.getObject("Key_String_VerifyRCFiles")), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				repaint();
			}
		}
	}

	/* Wraps a value in double quotes so that it is passed as a single argument */
	private static String quoteArgument(String value){
		// String.valueOf turns a null value into the text "null", which is then quoted like any
		// other value.
		String text = String.valueOf(value);
		// A '"' is rejected with IllegalArgumentException rather than escaped. Each caller catches
		// it and shows it as a launch error.
		if(text.indexOf('"') >= 0){
			throw new IllegalArgumentException("Invalid character '\"' in " + text);
		}
		// Finds the run of trailing backslashes and appends it again, doubling it, so that usual
		// Windows argument parsing does not read the closing quote as escaped. For example,
		// C:\dir\ becomes "C:\dir\\" and ab becomes "ab".
		int end = text.length();
		while(end > 0 && text.charAt(end - 1) == '\\'){
			end--;
		}
		return "\"" + text + text.substring(end) + "\"";
	}

	/* Handler for Diagnostics Tool */
	class DiagnosticsHandler implements ActionListener{
		/**
		 * Empty; the diagnostics controls have no effect.
		 */
		public void actionPerformed(ActionEvent ae){
		}
	}

	/* Mouse Event Handler */
	public static class MouseHandler extends MouseAdapter{
		/**
		 * Frame this listener updates. The class is static, so every access to frame state goes
		 * through this reference.
		 */
		private DeskTopConsole desktopConsole;
		DefaultMutableTreeNode node;
		/**
		 * Reads the current selection and sets refresh and save by whether root has entries. It
		 * shows the popup on a single right-button press, then enables the tools plus delete and
		 * modify for a workstation leaf, or disables them for the root. A root with no children is
		 * both leaf and root, so it fails the first test and takes the root branch.
		 */
		public void mousePressed(MouseEvent me){
			desktopConsole.treePath = desktopConsole.workStationsTree.getSelectionPath();

			if(desktopConsole.root.getChildCount() != 0){
				desktopConsole.refreshButton.setEnabled(true);
				desktopConsole.saveMenuItem.setEnabled(true);
			}else{
				desktopConsole.refreshButton.setEnabled(false);
				desktopConsole.saveMenuItem.setEnabled(false);
			}

			if(me.getClickCount() == 1 && SwingUtilities.isRightMouseButton(me)){
				desktopConsole.showPopupMenu(me);
			}
			if(desktopConsole.treePath != null){
				node = (DefaultMutableTreeNode) desktopConsole.treePath.getLastPathComponent();
				if(node.isLeaf() && !node.isRoot()){
					desktopConsole.enableMenuItems();
					desktopConsole.enableButtons();
					desktopConsole.deleteButton.setEnabled(true);
					desktopConsole.modifyButton.setEnabled(true);

				}else if(node.isRoot()){
					desktopConsole.disableMenuItems();
					desktopConsole.disableButtons();
					desktopConsole.deleteButton.setEnabled(false);
					desktopConsole.modifyButton.setEnabled(false);
				}
			}
		}
		/**
		 * Applies the same rules as mousePressed, except that the popup is shown here only when
		 * something is selected.
		 */
		public void mouseClicked(MouseEvent me){
			if(desktopConsole.root.getChildCount() != 0){
				desktopConsole.refreshButton.setEnabled(true);
				desktopConsole.saveMenuItem.setEnabled(true);
			}else{
				desktopConsole.refreshButton.setEnabled(false);
				desktopConsole.saveMenuItem.setEnabled(false);
			}

			desktopConsole.treePath = desktopConsole.workStationsTree.getSelectionPath();
			if(desktopConsole.treePath != null){
				node = (DefaultMutableTreeNode) desktopConsole.treePath.getLastPathComponent();
				if(me.getClickCount() == 1 && SwingUtilities.isRightMouseButton(me)){
					desktopConsole.showPopupMenu(me);
				}
				if(node.isLeaf() && !node.isRoot()){
					desktopConsole.enableMenuItems();
					desktopConsole.enableButtons();
					desktopConsole.deleteButton.setEnabled(true);
					desktopConsole.modifyButton.setEnabled(true);
				}else if(node.isRoot()){
					desktopConsole.disableMenuItems();
					desktopConsole.disableButtons();
					desktopConsole.deleteButton.setEnabled(false);
					desktopConsole.modifyButton.setEnabled(false);
				}
			}
		}

		/**
		 * Stores the frame; the handler needs no other setup.
		 */
		public MouseHandler(DeskTopConsole dc){
			desktopConsole = dc;
			desktopConsole = dc;
		}
	}

	/* Popup Menu for Right mouse click */
	public void showPopupMenu(MouseEvent me){
		// Builds a new popup with fresh items and handler instances on each call, so nothing from
		// an earlier popup is reused. Most items start disabled and are enabled below from the
		// entry count and the selection.
		JPopupMenu popupMenu = null;
		popupMenu = new JPopupMenu();
		JMenu viewSubMenu = new JMenu(((String) resource.getObject("Key_String_View")));
		JMenu fileSubMenu = new JMenu(((String) resource.getObject("Key_String_FileMenu")));
		JMenu operationSubMenu = new JMenu(((String) resource.getObject("Key_String_Operations")));

		JMenuItem exitMenuItem1 = new JMenuItem( ((String) resource.getObject("Key_String_Exit")));
		JMenuItem byHostPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_ByHostName")));
		JMenuItem byIPPopupItem = new JMenuItem(((String) resource.getObject("Key_String_ByIPAddress")));
		JMenuItem byIPXPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_ByIPXAddress")));
		JMenuItem byWorkStnDnPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_ByWorkStnDN")));
		JMenuItem byTreeNamePopupItem = new JMenuItem( ((String) resource.getObject("Key_String_ByTreeName")));
		JMenuItem ByAliasPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_ByAlias")));

		viewSubMenu.add(byHostPopupItem);
		viewSubMenu.add(byIPPopupItem);
		viewSubMenu.add(byIPXPopupItem);
		viewSubMenu.add(byWorkStnDnPopupItem);
		viewSubMenu.add(byTreeNamePopupItem);
		viewSubMenu.add(ByAliasPopupItem);

		JMenuItem openPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_OpenFile")));
		JMenuItem savePopupItem = new JMenuItem( ((String) resource.getObject("Key_String_SaveFile")));
		fileSubMenu.add(openPopupItem);
		fileSubMenu.add(savePopupItem);

		JMenuItem ftpPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_FileTransfer")));
		JMenuItem chatPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_Chat")));
		JMenuItem remoteControlPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_RemoteControl")));
		JMenuItem remoteExecutePopupItem = new JMenuItem( ((String) resource.getObject("Key_String_RemoteExecute")));
		JMenuItem remoteRestartPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_RemoteRestart")));
		JMenuItem diagnosticsPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_Diagnostics")));

		JMenuItem addPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_Add")));
		JMenuItem modifyPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_Modify")));
		JMenuItem deletePopupItem = new JMenuItem( ((String) resource.getObject("Key_String_Delete")));
		JMenuItem refreshPopupItem = new JMenuItem( ((String) resource.getObject("Key_String_Refresh")));

		operationSubMenu.add(addPopupItem);
		operationSubMenu.add(modifyPopupItem);
		operationSubMenu.add(deletePopupItem);
		operationSubMenu.add(refreshPopupItem);

		viewSubMenu.setEnabled(false);
		ftpPopupItem.setEnabled(false);
		chatPopupItem.setEnabled(false);
		remoteControlPopupItem.setEnabled(false);
		remoteExecutePopupItem.setEnabled(false);
		remoteRestartPopupItem.setEnabled(false);
		diagnosticsPopupItem.setEnabled(false);
		modifyPopupItem.setEnabled(false);
		deletePopupItem.setEnabled(false);
		savePopupItem.setEnabled(false);

		treePath = workStationsTree.getSelectionPath();
		// View, save and refresh depend only on whether root has children. Open, add and exit are
		// never disabled in the popup.
		if(root.getChildCount() != 0){
			viewSubMenu.setEnabled(true);
			savePopupItem.setEnabled(true);
			refreshPopupItem.setEnabled(true);
		}else{
			viewSubMenu.setEnabled(false);
			savePopupItem.setEnabled(false);
			refreshPopupItem.setEnabled(false);
		}

		// A leaf below root enables every tool item plus modify and delete. A root that is also a
		// leaf (an empty list) disables everything, save and refresh included. A root with
		// children disables only the items that act on one workstation.
		if(treePath != null){
			DefaultMutableTreeNode nd = (DefaultMutableTreeNode) treePath.getLastPathComponent();
			if(nd.isLeaf() && !nd.isRoot()){
				ftpPopupItem.setEnabled(true);
				chatPopupItem.setEnabled(true);
				remoteControlPopupItem.setEnabled(true);
				remoteExecutePopupItem.setEnabled(true);
				remoteRestartPopupItem.setEnabled(true);
				diagnosticsPopupItem.setEnabled(true);
				modifyPopupItem.setEnabled(true);
				deletePopupItem.setEnabled(true);
			}else if(nd.isRoot() && nd.isLeaf()){
				ftpPopupItem.setEnabled(false);
				chatPopupItem.setEnabled(false);
				remoteControlPopupItem.setEnabled(false);
				remoteExecutePopupItem.setEnabled(false);
				remoteRestartPopupItem.setEnabled(false);
				diagnosticsPopupItem.setEnabled(false);
				modifyPopupItem.setEnabled(false);
				deletePopupItem.setEnabled(false);
				savePopupItem.setEnabled(false);
				refreshPopupItem.setEnabled(false);
			}else if(nd.isRoot()){
				ftpPopupItem.setEnabled(false);
				chatPopupItem.setEnabled(false);
				remoteControlPopupItem.setEnabled(false);
				remoteExecutePopupItem.setEnabled(false);
				remoteRestartPopupItem.setEnabled(false);
				diagnosticsPopupItem.setEnabled(false);
				modifyPopupItem.setEnabled(false);
				deletePopupItem.setEnabled(false);
			}
		}

		popupMenu.add(viewSubMenu);
		popupMenu.addSeparator();
		popupMenu.add(fileSubMenu);
		popupMenu.addSeparator();
		popupMenu.add(ftpPopupItem);
		popupMenu.add(chatPopupItem);
		popupMenu.add(remoteControlPopupItem);
		popupMenu.add(remoteExecutePopupItem);
		popupMenu.add(remoteRestartPopupItem);
		popupMenu.add(diagnosticsPopupItem);
		popupMenu.addSeparator();
		popupMenu.add(operationSubMenu);
		popupMenu.addSeparator();
		popupMenu.add(exitMenuItem1);
		// Placed at the mouse position relative to the component that received the event, which is
		// the tree.
		popupMenu.show((Component)me.getSource(), me.getX(), me.getY());

		// The listeners are attached after show, but before any item can be picked, because
		// picking is a later event. The numbers 0 to 5 pass the chosen view, from host name
		// through alias, to ArrangeByNameHandler.
		byHostPopupItem.addActionListener(new ArrangeByNameHandler(0));
		byIPPopupItem.addActionListener(new ArrangeByNameHandler(1));
		byIPXPopupItem.addActionListener(new ArrangeByNameHandler(2));
		byWorkStnDnPopupItem.addActionListener(new ArrangeByNameHandler(3));
		byTreeNamePopupItem.addActionListener(new ArrangeByNameHandler(4));
		ByAliasPopupItem.addActionListener(new ArrangeByNameHandler(5));
		openPopupItem.addActionListener(new LoadHandler());
		savePopupItem.addActionListener(new SaveHandler());

		addPopupItem.addActionListener(new AddAction());
		modifyPopupItem.addActionListener(new ModifyAction());
		deletePopupItem.addActionListener(new DeleteAction());
		refreshPopupItem.addActionListener(new RefreshAction());

		ftpPopupItem.addActionListener(new FTPHandler());
		chatPopupItem.addActionListener(new CHATHandler());
		remoteControlPopupItem.addActionListener(new RemoteControlHandler());
		remoteExecutePopupItem.addActionListener(new RemoteExecuteHandler());
		remoteRestartPopupItem.addActionListener(new RemoteRebootHandler());
		diagnosticsPopupItem.addActionListener(new DiagnosticsHandler());
		exitMenuItem1.addActionListener(new CloseAction());
	}

	/* Prints the leaf nodes of the given tree to stdout */
	public void printTree(DefaultMutableTreeNode node) {
		// Walks the tree depth-first: it prints each leaf below node and recurses into each child
		// that has children. node itself is not printed.
		for(int i = 0; i < node.getChildCount(); i++) {
			DefaultMutableTreeNode nd = (DefaultMutableTreeNode) node.getChildAt(i);
			if(nd.isLeaf()) {
				System.out.println("Data is  ->"+nd.toString() + "  "+  nd.toString());
			} else {
				printTree( nd );
			}
		}
	}

	public void printUserDNInfo(UserDNInfo UserInfoObj){
		// Prints all seven fields of the entry on one stdout line.
		System.out.println("WSDN  :" +(UserInfoObj).getWorkStnDN()+
				  "TreeName  :"+(UserInfoObj).getTreeName()+
				  "IPName  :"+(UserInfoObj).getIPName()+
				  "IPAddress  :" +(UserInfoObj).getIPAddress()+
				  "NodeAddress  :"+(UserInfoObj).getNodeAddress()+
				  "NetworkAdd  :"+(UserInfoObj).getIPXNWAddress()+
				  "AliasName  :"+(UserInfoObj).getAliasName());
	}

	public void disableMenuItems(){
		// Disables save and the six tool items; open, exit and the help items are left as they
		// are.
		saveMenuItem.setEnabled(false);
		ftpMenuItem.setEnabled(false);
		chatMenuItem.setEnabled(false);
		remoteControlMenuItem.setEnabled(false);
		remoteRebootMenuItem.setEnabled(false);
		remoteExecuteMenuItem.setEnabled(false);
		diagnosticsMenuItem.setEnabled(false);
	}

	public void disableButtons(){
		// Disables every toolbar button, open and add included; enableButtons on a leaf selection
		// is what brings them back. The bottom panel buttons are separate fields and are not
		// touched.
		openButton.setEnabled(false);
		saveButton.setEnabled(false);
		ftpButton.setEnabled(false);
		chatButton.setEnabled(false);
		remoteControlButton.setEnabled(false);
		remoteRebootButton.setEnabled(false);
		remoteExecuteButton.setEnabled(false);
		diagnosticsButton.setEnabled(false);
		addToolBarButton.setEnabled(false);
		deleteToolBarButton.setEnabled(false);
		modifyToolBarButton.setEnabled(false);
		refreshToolBarButton.setEnabled(false);
	}

	public void enableMenuItems(){
		// Mirror of disableMenuItems: enables save and the six tool items.
		saveMenuItem.setEnabled(true);
		ftpMenuItem.setEnabled(true);
		chatMenuItem.setEnabled(true);
		remoteControlMenuItem.setEnabled(true);
		remoteRebootMenuItem.setEnabled(true);
		remoteExecuteMenuItem.setEnabled(true);
		diagnosticsMenuItem.setEnabled(true);
	}

	public void enableButtons(){
		// Re-enables all twelve toolbar buttons.
		openButton.setEnabled(true);
		saveButton.setEnabled(true);
		ftpButton.setEnabled(true);
		chatButton.setEnabled(true);
		remoteControlButton.setEnabled(true);
		remoteRebootButton.setEnabled(true);
		remoteExecuteButton.setEnabled(true);
		diagnosticsButton.setEnabled(true);
		addToolBarButton.setEnabled(true);
		deleteToolBarButton.setEnabled(true);
		modifyToolBarButton.setEnabled(true);
		refreshToolBarButton.setEnabled(true);
	}

	/* Handler for the Arrange By Menu Items */
	class ArrangeByNameHandler implements ActionListener{
		/**
		 * Number passed from the popup: 0 host name, 1 IP address, 2 IPX address, 3 workstation
		 * DN, 4 tree name, 5 alias.
		 */
		int selectionType;
		public ArrangeByNameHandler(int selectionType){
			this.selectionType = selectionType;
		}
		/**
		 * Stores the number on each entry's UserDNInfo and repaints; how the number changes what
		 * is shown is decided inside UserDNInfo.
		 */
		public void actionPerformed(ActionEvent ae){
			for(int i=0; i < root.getChildCount(); i++){
				childNode = (DefaultMutableTreeNode)root.getChildAt(i);
				((UserDNInfo)childNode.getUserObject()).setSelectionType(selectionType);
			}
			invalidate();
			repaint();
		}
	}

	public static class WindowHandler extends WindowAdapter{
		/**
		 * Frame whose entries are written out when the window closes.
		 */
		private DeskTopConsole desktopConsole;

		/**
		 * Unlike CloseAction, this saves without asking and whether or not anything changed. It
		 * writes root's children to fileName in the "@#" line format and then exits. When no file
		 * was given, fileName is "", so the open error is shown before the exit.
		 */
		public void windowClosing(WindowEvent we){
			DataOutputStream dos = null;
			BufferedOutputStream bos = null;
			try{
				dos = new DataOutputStream(new FileOutputStream(new File(desktopConsole.fileName)));
			}catch(Exception e){
				JOptionPane.showMessageDialog(null, e.getMessage(), (String) desktopConsole.resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				desktopConsole.repaint();
			}

			try{
				for(int t = 0; t < desktopConsole.root.getChildCount(); t++){
					desktopConsole.userInfo = (UserDNInfo) ((DefaultMutableTreeNode) desktopConsole.root.getChildAt(t)).getUserObject();
					dos.writeBytes(desktopConsole.userInfo.getWorkStnDN() + "@#" + desktopConsole.userInfo.getTreeName() + "@#" + desktopConsole.userInfo.getIPName() +
									"@#" + desktopConsole.userInfo.getIPAddress() + "@#" + desktopConsole.userInfo.getNodeAddress() + "@#" + desktopConsole.userInfo.getIPXNWAddress() + "@#" +
									desktopConsole.userInfo.getAliasName() + "@#" + "\n");
				}
			}catch(Exception e3){
				JOptionPane.showMessageDialog(null, e3.getMessage(), (String) desktopConsole.resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				desktopConsole.repaint();
			}
			System.exit(0);

		}
		/**
		 * Stores the frame whose root and fileName windowClosing uses.
		 */
		public WindowHandler(DeskTopConsole dc){
			desktopConsole = dc;
			desktopConsole = dc;
		}
	}
	
	
	
}

/* EOF */
