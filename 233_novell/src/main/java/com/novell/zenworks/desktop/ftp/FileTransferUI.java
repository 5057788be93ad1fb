/*
 * Builds and runs a two-pane file transfer window. The left pane lists the operator station
 * through fileListing[0] and the right pane lists the target station through fileListing[1], and
 * the right listing is logged out as a remote session on close. Menu items, toolbar buttons, popup
 * menus, keys and mouse clicks all lead into a few action methods (open, delete, cut, copy, paste,
 * transfer, change directory), and each calls the FileListing of the pane named by the static
 * selectedList. The list models only carry a row count, and FTPListCellRenderer draws every row
 * from the listing, so each change is followed by a refresh that re-reads the directory and
 * resizes the model. enableUIItems and disableUIItems recompute which commands are usable from the
 * selection and the isCut and isCopy flags; window geometry and defaultTool are read from a
 * serialized file before the components are built and written back after the window is disposed.
 */
package com.novell.zenworks.desktop.ftp;

import com.novell.zenworks.desktop.common.ui.ZenworksAboutDialog;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A JFrame that owns both panes and all their controls. The inner handler classes reach its
 * private fields directly, and the static nested handlers get the frame through a constructor
 * argument.
 */
public class FileTransferUI extends JFrame
{
	/**
	 * Chooses the pane the next action works on: 0 for the left list, 1 for the right list, -1
	 * before any pane has been chosen. It is static, so every handler shares it. Mouse, key, focus
	 * and popup handlers set it, and several actions switch it while they work.
	 */
	static int selectedList = -1;
	private ImageLocation iLocation;		// Location pointing to the images
	/**
	 * Index 0 is the operator station listing and index 1 is the target listing; cleanUp casts
	 * index 1 to RemoteFileListing.
	 */
	private FileListing fileListing[];		// Abstraction layer for
											// Local/Remote File listing
	public static FileTransferUI fileTransferUIRef;	
											// Reference for the Main Window
	private boolean isCut;					// Verifies whether a File Once
											// selected is to be cut
	private boolean isCopy;					// Verfies whether a File once
											// selected is to be Copied
	private Container contentPane;			// Main Content Pane of the Frame
	private JSplitPane splitPane;			// Split Pane which divides the Main
											// Panel horizontally
	//Menu Items:
	private JMenuBar menuBar;				// Menu Bar
	private JToolBar toolBar;				// Tool Bar
	private JMenu fileMenu;					// File Menu
	private JMenu editMenu;					// Edit Menu
	private JMenu helpMenu;					// Help Menu
	private JMenu viewMenu;					// View Menu
	private JMenuItem newFolderMenuItem;	// Menu Item for New Folder
	private JMenuItem propertiesMenuItem;	// Menu Item for Properties
	private JMenuItem renameMenuItem;		// Menu Item for Rename
	private JMenuItem deleteMenuItem;		// Menu Item for Delete
	private JMenuItem exitMenuItem;			// Menu Item for Exit
	private JMenuItem openMenuItem;			// Menu Item for Open
	private JMenuItem openWithMenuItem;		// Menu Item for Open with
	private JMenuItem cutMenuItem;			// Menu Item for CUT
	private JMenuItem copyMenuItem;			// Menu Item for COPY
	private JMenuItem pasteMenuItem;		// Menu Item for PASTE
	private JMenuItem transferRightMenuItem;
											// Menu Item for TransferRight
	private JMenuItem transferLeftMenuItem;	// Menu Item for TransferLeft
	private JMenuItem selectAllMenuItem;	// Menu Item for Selecting All files
											// in the List
	private JMenuItem cancelAllMenuItem;	// Menu Item for Cancelling Selection
	private JMenuItem refreshMenuItem;		// Menu Item for Refresh

	//Help
	private JMenuItem helpTopicsMenuItem;	// Menu Item for Help Topics
	private JMenuItem aboutFTPMenuItem;		// Menu Item for About FTP

	//Tool Bar
	private JButton openButton;				// Button for Open
	private JButton openWithButton;			// Button for Open With
	private JButton propertiesButton;		// Button for Properties
	private JButton renameButton;			// Button for Rename
	private JButton deleteButton;			// Button for Delete
	private JButton newFolderButton;		// Button for New Forlder
	private JButton cutButton;				// Button for Cut
	private JButton copyButton;				// Button for COpy
	private JButton pasteButton;			// Button for Paste
	private JButton transferRightButton;	// Button for Transferring to Right
											// ie Upload
	private JButton transferLeftButton;		// Button for Transferring to Left
											// ie. Download
	private JButton helpButton;				// Button for Help

	private JList leftList;					// List which displays Operator
											// Station files
	private JList rightList;				// List which displays Target
											// Station files
	private JComboBox leftField;			// Combo Box which displays Left List
	                                        // Path and also accepts input from
											// the user for CD
	private JComboBox rightField;			// Combo Box which displays Right List
	                                        // Path and also accepts input from
											// the user for CD
	
	private JLabel operatorStationLabel;	// Label for Operator Station
	private JLabel targetStationLabel;		// Label for Target Station
	private JButton leftDirUpButton;		// Button for going back to Parent list
	private JButton rightDirUpButton;		// Button for going back to Parent list
	private JPanel mainPanel;				// Panel which consists of the split
											// pane

	private JPanel leftMainPanel;			// Panel which holds the left list at
											// the bottom and other UI componenets
											// at the top
	private JPanel rightMainPanel;			// Panel which holds the right list
	                                        // at the bottom and other UI componenets
											// at the top
	private JPanel leftTopPanel;			// Panel which holds the others
											// UI items excluding the list
	private JPanel rightTopPanel;			// Panel which holds the others
											// UI items excluding the list
	private JPanel leftTextButtonPanel;		// Panel holding the text Field
	                                        // and the DirUP button
	private JPanel rightTextButtonPanel;	// Panel holding the text Field
	                                        // and the DirUP button
	private JScrollPane leftListPane;		// Scroll pane added to the left list
	private JScrollPane rightListPane;		// Scroll pane added to the right list
	private static StatusBar statusBar;		// Status Bar for the UI
	/**
	 * The models hold no file data. setSize fills them with null rows so the JList knows how many
	 * rows to draw, and FTPListCellRenderer takes each row's content from fileListing by index.
	 * For a directory with 12 entries, setSize(12) gives 12 null rows.
	 */
	private DefaultListModel[] model =
	{
		new DefaultListModel(), new DefaultListModel()	// Models of the left
														// and right lists
	};									
	/**
	 * A relative name, so the settings file is read and written in the process's working
	 * directory.
	 */
	private static final String FILENAME = "FtpUIEnv.ser";
											// File where the UI Locaton,
											// size, divider locaton, default
											// defaultTool is saved

	private int height = 500;				// Default Height for the UI
	private int width = 700;				// Default Width for the UI
	private int dividerLocation = 350;		// Default Divider location
	/**
	 * Stays null when read restored nothing, and the constructor then computes a position from the
	 * screen size instead.
	 */
	private Point location;					// Default Location	
	/**
	 * Restored by read and written by save. openAction overwrites it with a fixed editor name each
	 * time a file is opened, so that name is what gets saved afterwards.
	 */
	public static String defaultTool;		// Default Tool set by the user

	/**
	 * When it is not -1, a single left click handled by MouseHandler reruns comboBoxAction for the
	 * pane number held here. comboBoxAction resets it to -1.
	 */
	private int iWorkAround = -1;
	/**
	 * changeDirAction and DirUpActionHandler show the wait cursor while a directory is re-read and
	 * restore the default cursor at the end.
	 */
	Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
	Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);
	
	private static int	leftListIndex;		// Index at which item in left list
											// stays and rests for all the events
	private static int	rightListIndex;		// Index at which item in right list
											// stays and rests for all the events
	
	private static int	noOfFilesInLeftList;
	/**
	 * Together with noOfFilesInLeftList, holds the last entry counts read from the two listings.
	 * They are refreshed at the same moment as the model sizes.
	 */
	private static int	noOfFilesInRightList;
											
	
	/**
	 * Creates 2 Panes in the Main Frame. Within each Pane, it creates a Label,
	 * ComboBox and a List.This Constructor receives a FileListing object that
	 * contains the Listing of files for both operator and Target Lists.
	 *
	 * @param fileListing Array containing file Listing for both lists
	 */
	public FileTransferUI(FileListing fileListing[]) throws FileTransferException
	{
    	setTitle(Bundle.getStrValue("Key_String_Title_String") + FileTransferClient.workStnDN + 
                	Bundle.getStrValue("Key_String_Title_String_By") + FileTransferClient.adminName);
		try
		{
			// If the Windows look and feel cannot be loaded, the failure is only logged and the
			// default look and feel stays.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			System.out.println("Look and feel not supported");
		}
		// Reading the file from which default settings are left for UI to use
		read();

		// read has already run at this point, which matters because createUIComponents applies
		// dividerLocation. The static reference is set before anything uses it as a dialog parent.
		fileTransferUIRef = this;
		this.fileListing = fileListing;
		// The models are sized before the lists are built, so each JList starts with one null row
		// per entry.
		noOfFilesInLeftList = fileListing[0].getNumFiles();
		noOfFilesInRightList = fileListing[1].getNumFiles();
		// Both listings get this frame before any operation runs on them.
		fileListing[0].setFrameReference(fileTransferUIRef);
		fileListing[1].setFrameReference(fileTransferUIRef);
		model[0].setSize(noOfFilesInLeftList);
		model[1].setSize(noOfFilesInRightList);
		// The layout puts the toolbar north, the split pane in the center and the status bar
		// south.
		contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		
		iLocation = new ImageLocation();	//iLocation is used to get all
											//the images that are needed
		setIconImage(ImageLocation.fileTransferIcon.getImage());
		// Needs fileListing already set, because the path combo boxes are filled from
		// getRelevantDirectories.
		createUIComponents();					//Call to the function which creates
											//all other Components used in the UI
		setJMenuBar(menuBar);
		contentPane.add("North", toolBar);
		contentPane.add("Center", mainPanel);
		if(location == null)
		{
			// No saved location: place the window relative to the screen size
		   	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// getSize() is still the size the frame has before setSize below. For a frame still at
			// 0 by 0 on a 1280 by 1024 screen this gives (320, 256).
			setLocation((screenSize.width - getSize().width) / 4,
							 		(screenSize.height - getSize().height) / 4);
		}
		else
		{
			setLocation(location);
		}
		// The size comes from read, or is 700 by 500 by default.
		setSize(width, height);
		// statusBar must exist before enableUIItems runs, because enableUIItems clears the status
		// first.
		statusBar = new StatusBar();
		contentPane.add("South", statusBar.statusPanel);
		addToolTips();
		// The renderers receive the listings and a pane index, and draw each null row from the
		// matching file.
		leftList.setCellRenderer(new FTPListCellRenderer(fileListing, 0));
		rightList.setCellRenderer(new FTPListCellRenderer(fileListing, 1));
		// The current paths are selected before any handler is registered, so no TextFieldsHandler
		// runs here.
		leftField.setSelectedItem(fileListing[0].getPath());
		rightField.setSelectedItem(fileListing[1].getPath());
		addWindowListener(new WindowHandler(this));	// Adding WindowListener
		// Registered before the first selection below, so ListHandler sees that selection and runs
		// enableUIItems.
		registerActionHandlers();
		rightList.requestFocus();
		// Selecting row 0 fires ListHandler. In an empty target directory JList ignores the index
		// and nothing is selected.
		rightList.setSelectedIndex(0);
		enableUIItems();
		// Nothing has been cut or copied yet, so paste starts disabled. enableUIItems never
		// changes paste.
		pasteMenuItem.setEnabled(false);
		pasteButton.setEnabled(false);
	}

	/**
	 * Restores the window size, divider location, position and defaultTool from the serialized
	 * UserChoice in FILENAME. A missing file, a read error or an unknown class leaves the field
	 * defaults in place. The stream is closed in the finally block whenever it was opened.
	 */
	private void read()
	{
		FileInputStream inputStream = null;
		try
		{
			inputStream = new FileInputStream(FILENAME);
			ObjectInputStream objStream = new ObjectInputStream(inputStream);
			UserChoice choice = (UserChoice)objStream.readObject();
			width = choice.getFrameWidth();
			height = choice.getFrameHeight();
			dividerLocation = choice.getDividerLocation();
			location = choice.getLocation();
			defaultTool = choice.getToolToLaunch();
		}
		catch (FileNotFoundException fEx)
		{
			//ignore. Since first time when application is launched, this file
			//won't exist and will be created only when application is closed
		}
		catch (IOException ioEx)
		{
			//ignore. Since we don't have the user choices, application will
			//use default choices
		}
		catch (ClassNotFoundException cEx)
		{
			//ignore. Since we don't have the user choices, application will
			//use default choices
		}
		finally
		{
			if (inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch (IOException ioEx)
				{
				}
			}
		}
	}

	/**
	 * Builds the menus, the toolbar, the two editable path combo boxes and the two lists, and lays
	 * them out in the split pane. It only fills fields and attaches no listeners, so
	 * registerActionHandlers and addToolTips must run after it. fileListing and dividerLocation
	 * must already be set.
	 */
	public void createUIComponents()throws FileTransferException
 	{
		//Menu Bar
		menuBar = new JMenuBar();
  		fileMenu = new JMenu(Bundle.getStrValue("Key_String_FileMenu"));
		// Each mnemonic is the first character of a localized bundle string, so it follows the
		// translation.
		fileMenu.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_F")).charAt(0));
		editMenu = new JMenu(Bundle.getStrValue("Key_String_EditMenu"));
		editMenu.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_E")).charAt(0));
		helpMenu = new JMenu(Bundle.getStrValue("Key_String_HelpMenu"));
		helpMenu.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_H")).charAt(0));
		viewMenu = new JMenu(Bundle.getStrValue("Key_String_viewMenu"));
		viewMenu.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_V")).charAt(0));

		//File Menu Items
		newFolderMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_NewFolder"));
		newFolderMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_W")).charAt(0));
		propertiesMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Properties"));
		propertiesMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_P")).charAt(0));
		renameMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Rename"));
		renameMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_R")).charAt(0));
		deleteMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Delete"));
		deleteMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_D")).charAt(0));
		openMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Open"));
		openMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_O")).charAt(0));
		openWithMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_OpenWith"));
		openWithMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_E")).charAt(0));
		// Exit, Cut, Upload, Download and Help Topics take a fixed key code as their mnemonic
		// instead of a bundle character.
		exitMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Exit"), KeyEvent.VK_X);

		//Edit Menu Items
		cutMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Cut"), KeyEvent.VK_T);
		cutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.CTRL_MASK));
		copyMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Copy"));
		copyMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_C")).charAt(0));
		copyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK));
		pasteMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Paste"));
		pasteMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_P")).charAt(0));
		pasteMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK));
		transferRightMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Upload"), KeyEvent.VK_U);
		transferRightMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, ActionEvent.CTRL_MASK));
		transferLeftMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Download"), KeyEvent.VK_N);
		transferLeftMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, ActionEvent.CTRL_MASK));
		selectAllMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_SelectAll"));
		selectAllMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_S")).charAt(0));
		selectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK));
		cancelAllMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_CancelAll"));
		cancelAllMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_A")).charAt(0));
		// Cancel All is bound to Alt+C, which leaves Ctrl+C to Copy.
		cancelAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.ALT_MASK));

		//View Menu Items
		refreshMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Refresh"));
		refreshMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_R")).charAt(0));
		// F5 with no modifier triggers Refresh.
		refreshMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));

		//Help Menu Items
		helpTopicsMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_HelpTopics"), KeyEvent.VK_T);
		aboutFTPMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_AboutFTP"));
		aboutFTPMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_A")).charAt(0));

		// Adding Menu Items to the Menu
		fileMenu.addSeparator();
		fileMenu.add(openMenuItem);
		fileMenu.add(openWithMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(newFolderMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(deleteMenuItem);
		fileMenu.add(renameMenuItem);
   		fileMenu.add(propertiesMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(transferRightMenuItem);
		fileMenu.add(transferLeftMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(exitMenuItem);
		editMenu.add(cutMenuItem);
		editMenu.add(copyMenuItem);
		editMenu.add(pasteMenuItem);
		editMenu.addSeparator();
		editMenu.add(selectAllMenuItem);
		editMenu.add(cancelAllMenuItem);
		viewMenu.add(refreshMenuItem);
		helpMenu.add(helpTopicsMenuItem);
		helpMenu.addSeparator();
		helpMenu.add(aboutFTPMenuItem);
		menuBar.add(fileMenu);
		menuBar.add(editMenu);
		menuBar.add(viewMenu);
		menuBar.add(helpMenu);

		//ToolBar:
	    toolBar = new JToolBar();
		openButton = new JButton(ImageLocation.openIcon);
		openWithButton = new JButton(ImageLocation.openWithIcon);
		propertiesButton = new JButton(ImageLocation.propertiesIcon);
		renameButton = new JButton(ImageLocation.renameIcon);
		deleteButton = new JButton(ImageLocation.deleteIcon);
		newFolderButton = new JButton(ImageLocation.newFolderIcon);
		cutButton = new JButton(ImageLocation.cutIcon);
		copyButton = new JButton(ImageLocation.copyIcon);
		pasteButton = new JButton(ImageLocation.pasteIcon);
		transferRightButton = new JButton(uicommon.getImageIcon("TransferRight.gif"));
		transferLeftButton = new JButton(uicommon.getImageIcon("TransferLeft.gif"));
		helpButton = new JButton(ImageLocation.helpIcon);
		toolBar = new JToolBar();
		toolBar.add(transferRightButton);
		toolBar.add(transferLeftButton);
		// Blank labels act as spacers between the transfer, file and clipboard button groups.
		toolBar.add(new JLabel("    "));
		toolBar.add(openButton);
		toolBar.add(openWithButton);
		toolBar.add(propertiesButton);
		toolBar.add(renameButton);
		toolBar.add(deleteButton);
		toolBar.add(newFolderButton);
		toolBar.add(new JLabel("    "));
		toolBar.add(cutButton);
		toolBar.add(copyButton);
		toolBar.add(pasteButton);
		// Clicking the toolbar itself does not request keyboard focus.
		toolBar.setRequestFocusEnabled(false);		

		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        // Either 350 or the saved divider position restored by read.
        splitPane.setDividerLocation(dividerLocation);

		mainPanel = new JPanel();
		mainPanel.setLayout(new GridLayout(1,0));
		mainPanel.add("Center", splitPane);

 		operatorStationLabel = new JLabel(Bundle.getStrValue("Key_String_OperatorStation"));
		targetStationLabel = new JLabel(Bundle.getStrValue("Key_String_TargetStation"));
		
		// The combo boxes start with the listing's directory choices; the constructor selects the
		// current path later.
		String leftDirectories[] = fileListing[0].getRelevantDirectories();
		leftField = new JComboBox(leftDirectories);
		// Editable, so a path can be typed. Pressing Enter in the editor fires the combo's action,
		// which TextFieldsHandler receives.
		leftField.setEditable(true);
		
		String rightDirectories[] = fileListing[1].getRelevantDirectories();
		rightField = new JComboBox(rightDirectories);
		rightField.setEditable(true);
		
		leftList = new JList(model[0]);
		rightList = new JList(model[1]);
		leftListPane = new JScrollPane(leftList);
		rightListPane = new JScrollPane(rightList);
		leftDirUpButton = new JButton(ImageLocation.dirUPIcon);
		// Small margins keep the icon-only up buttons compact beside the combo boxes.
		leftDirUpButton.setMargin(new Insets(1,1,1,1));
		rightDirUpButton = new JButton(ImageLocation.dirUPIcon);
		rightDirUpButton.setMargin(new Insets(1,1,1,1));
		leftMainPanel = new JPanel();
		rightMainPanel = new JPanel();
		
		leftMainPanel.setLayout(new BorderLayout());
		leftTopPanel = new JPanel();
		// Two rows: the station label above the row with the combo box and the up button.
		leftTopPanel.setLayout(new GridLayout(2,1));
		leftTextButtonPanel = new JPanel();
		rightTextButtonPanel = new JPanel();
		leftTextButtonPanel.setLayout(new BorderLayout());
		leftTextButtonPanel.add("Center", leftField);
		leftTextButtonPanel.add("East", leftDirUpButton);
		leftTopPanel.add(operatorStationLabel);
		leftTopPanel.add(leftTextButtonPanel);
		leftMainPanel.add("North", leftTopPanel);
		leftMainPanel.add("Center", new JScrollPane(leftList));
		rightMainPanel.setLayout(new BorderLayout());
		rightTopPanel = new JPanel();
		rightTopPanel.setLayout(new GridLayout(2,1));
		rightTextButtonPanel.setLayout(new BorderLayout());
		rightTextButtonPanel.add("Center", rightField);
		rightTextButtonPanel.add("East", rightDirUpButton);
		rightTopPanel.add(targetStationLabel);
		rightTopPanel.add(rightTextButtonPanel);
		rightMainPanel.add("North", rightTopPanel);
		rightMainPanel.add("Center", new JScrollPane(rightList));
		// The operator pane goes on the left of the divider and the target pane on the right.
		splitPane.setLeftComponent(leftMainPanel);
		splitPane.setRightComponent(rightMainPanel);
		splitPane.setContinuousLayout(true);
		mainPanel.add("Center", splitPane);
		// Focus order: left combo, left list, right list, right up button, right combo, left up
		// button, and back to the left combo.
		rightDirUpButton.setNextFocusableComponent(rightField);
		leftDirUpButton.setNextFocusableComponent(leftField);
		leftField.setNextFocusableComponent(leftList);
		leftList.setNextFocusableComponent(rightList);
		rightField.setNextFocusableComponent(leftDirUpButton);
		rightList.setNextFocusableComponent(rightDirUpButton);
	}

	/**
	 * Connects every menu item, toolbar button, list, combo box and up button to its handler. A
	 * menu item and the toolbar button for the same command get separate handler instances that
	 * call the same action method. The action commands set here are part of the logic:
	 * TransferActionHandler reads TransferRight and TransferLeft, and TextFieldsHandler and
	 * DirUpActionHandler act only while the command is call changedir.
	 */
	public void registerActionHandlers()
	{
		// These ItemListeners refresh the enable state when the File or Edit menu is selected or
		// deselected.
		fileMenu.addItemListener(new FileMenuActionHandler());
		editMenu.addItemListener(new EditMenuActionHandler());
		newFolderMenuItem.addActionListener(new CreateDirActionHandler());
		propertiesMenuItem.addActionListener(new PropertiesActionHandler());
		renameMenuItem.addActionListener(new RenameActionHandler());
		deleteMenuItem.addActionListener(new DeleteActionHandler());
		exitMenuItem.addActionListener(new ExitHandler());
		openMenuItem.addActionListener(new ViewHandler());
		openWithMenuItem.addActionListener(new OpenWithHandler());
		cutMenuItem.addActionListener(new CutActionHandler());
		copyMenuItem.addActionListener(new CopyActionHandler());
		pasteMenuItem.addActionListener(new PasteActionHandler());
		transferRightMenuItem.addActionListener(new TransferActionHandler());
		transferRightMenuItem.setActionCommand("TransferRight");
		transferLeftMenuItem.addActionListener(new TransferActionHandler());
		transferLeftMenuItem.setActionCommand("TransferLeft");
		selectAllMenuItem.addActionListener(new selectAllHandler());
		cancelAllMenuItem.addActionListener(new cancelAllHandler());
		refreshMenuItem.addActionListener(new RefreshHandler());
		helpTopicsMenuItem.addActionListener(new HelpHandler());
		aboutFTPMenuItem.addActionListener(new AboutHandler());
		//Register the corresponding actions for the buttons as well
		openButton.addActionListener(new ViewHandler());
		openWithButton.addActionListener(new OpenWithHandler());
		propertiesButton.addActionListener(new PropertiesActionHandler());
		renameButton.addActionListener(new RenameActionHandler());
		deleteButton.addActionListener(new DeleteActionHandler());
		newFolderButton.addActionListener(new CreateDirActionHandler());
		cutButton.addActionListener(new CutActionHandler());
		copyButton.addActionListener(new CopyActionHandler());
		pasteButton.addActionListener(new PasteActionHandler());
		// The toolbar transfer buttons get no action command, so TransferActionHandler recognizes
		// them by source.
		transferRightButton.addActionListener(new TransferActionHandler());
		transferLeftButton.addActionListener(new TransferActionHandler());
		leftList.addMouseListener(new MouseHandler(this));
		rightList.addMouseListener(new MouseHandler(this));
		leftDirUpButton.addActionListener(new DirUpActionHandler());
		leftDirUpButton.setActionCommand("call changedir");
		rightDirUpButton.addActionListener(new DirUpActionHandler());
		rightDirUpButton.setActionCommand("call changedir");
		leftField.addActionListener(new TextFieldsHandler());
		leftField.setActionCommand("call changedir");
		rightField.addActionListener(new TextFieldsHandler());
		rightField.setActionCommand("call changedir");
		leftList.addKeyListener(new KeyEventHandler(this));
		rightList.addKeyListener(new KeyEventHandler(this));

		leftList.addListSelectionListener(new ListHandler());
		rightList.addListSelectionListener(new ListHandler());

		// Focus listeners go on the combo editors' components, because that is where typing takes
		// focus.
		rightField.getEditor().getEditorComponent().addFocusListener(new FocusEventHandler(this));
		leftField.getEditor().getEditorComponent().addFocusListener(new FocusEventHandler(this));
		// MouseHandler is also attached to the combos and up buttons. For these it only clears the
		// status bar, and showPopupMenu returns without doing anything.
		rightField.addMouseListener(new MouseHandler(this));
		leftField.addMouseListener(new MouseHandler(this));
		leftDirUpButton.addMouseListener(new MouseHandler(this));
		rightDirUpButton.addMouseListener(new MouseHandler(this));
	}

	/**
	 * The tool tips reuse the bundle keys of the matching menu items, so each button's tip matches
	 * its menu label.
	 */
	public void addToolTips()
	{
		openButton.setToolTipText(Bundle.getStrValue("Key_String_Open"));
		openWithButton.setToolTipText(Bundle.getStrValue("Key_String_OpenWith"));
		propertiesButton.setToolTipText(Bundle.getStrValue("Key_String_Properties"));
		renameButton.setToolTipText(Bundle.getStrValue("Key_String_Rename"));
		deleteButton.setToolTipText(Bundle.getStrValue("Key_String_Delete"));
		newFolderButton.setToolTipText(Bundle.getStrValue("Key_String_NewFolder"));
		cutButton.setToolTipText(Bundle.getStrValue("Key_String_Cut"));
		copyButton.setToolTipText(Bundle.getStrValue("Key_String_Copy"));
		pasteButton.setToolTipText(Bundle.getStrValue("Key_String_Paste"));
		transferRightButton.setToolTipText(Bundle.getStrValue("Key_String_Upload"));
		transferLeftButton.setToolTipText(Bundle.getStrValue("Key_String_Download"));
		helpButton.setToolTipText(Bundle.getStrValue("Key_String_HelpMenu"));
	}

	/**
	 * Builds a fresh context menu for a right click on either list, makes that list current, and
	 * enables the items from its selection along the lines of enableUIItems, which it also calls.
	 * Each call creates new items and new handler instances, so nothing is kept between popups.
	 */
	public void showPopupMenu(MouseEvent event)
	{
		if (event.getSource() == leftList)
			selectedList = 0;
		else if (event.getSource() == rightList)
			selectedList = 1;
		else
			return;		// The source is neither of the two lists

		JPopupMenu popupMenu = new JPopupMenu();
		JMenuItem openItem = new JMenuItem(Bundle.getStrValue("Key_String_Open"));
		JMenuItem openWithItem = new JMenuItem(Bundle.getStrValue("Key_String_OpenWith"));
		JMenuItem deleteItem = new JMenuItem(Bundle.getStrValue("Key_String_Delete"));
		JMenuItem renameItem = new JMenuItem(Bundle.getStrValue("Key_String_Rename"));
		JMenuItem cutItem = new JMenuItem(Bundle.getStrValue("Key_String_Cut"));
		JMenuItem copyItem = new JMenuItem(Bundle.getStrValue("Key_String_Copy"));
		JMenuItem pasteItem = new JMenuItem(Bundle.getStrValue("Key_String_Paste"));
		JMenuItem downloadItem = new JMenuItem(Bundle.getStrValue("Key_String_Download"));
		JMenuItem uploadItem = new JMenuItem(Bundle.getStrValue("Key_String_Upload"));
		JMenuItem propertiesItem = new JMenuItem(Bundle.getStrValue("Key_String_Properties"));
		JMenuItem newFolderItem = new JMenuItem(Bundle.getStrValue("Key_String_NewFolder"));
		popupMenu.add(openItem);
		popupMenu.add(openWithItem);
		popupMenu.addSeparator();
		popupMenu.add(cutItem);
		popupMenu.add(copyItem);
		popupMenu.add(pasteItem);
		popupMenu.add(downloadItem);
		popupMenu.add(uploadItem);
		popupMenu.addSeparator();
		popupMenu.add(deleteItem);
		popupMenu.add(renameItem);
		popupMenu.addSeparator();
		popupMenu.add(newFolderItem);
		popupMenu.addSeparator();
		popupMenu.add(propertiesItem);
		// The menu is shown before its items are enabled or disabled. The changes apply to the
		// same item objects, so the visible menu reflects them.
		popupMenu.show((Component) event.getSource(), event.getX(), event.getY());
		// On the left pane only upload applies, and on the right pane only download.
		if (selectedList == 0)
		{
			downloadItem.setEnabled(false);
		}
		if (selectedList == 1)
		{
			uploadItem.setEnabled(false);
		}
		// With no selection only New Folder stays usable in the popup, and the main menu and
		// toolbar items are disabled too.
		if (leftList.isSelectionEmpty() && selectedList == 0)
		{
			openItem.setEnabled(false);
			openWithItem.setEnabled(false);
			renameItem.setEnabled(false);
			propertiesItem.setEnabled(false);
			cutItem.setEnabled(false);
			copyItem.setEnabled(false);
			pasteItem.setEnabled(false);
			deleteItem.setEnabled(false);
			uploadItem.setEnabled(false);
			disableUIItems();
		}
		else if (rightList.isSelectionEmpty() && selectedList == 1)
		{
			openItem.setEnabled(false);
			openWithItem.setEnabled(false);
			renameItem.setEnabled(false);
			propertiesItem.setEnabled(false);
			cutItem.setEnabled(false);
			copyItem.setEnabled(false);
			pasteItem.setEnabled(false);
			downloadItem.setEnabled(false);
			deleteItem.setEnabled(false);
			disableUIItems();
		}
		else if (selectedList == 0)
		{
			// With several entries selected, the commands that need exactly one entry are
			// disabled.
			if (leftList.getSelectedIndices().length > 1)
    		{
    			openWithItem.setEnabled(false);
    			openItem.setEnabled(false);
    			renameItem.setEnabled(false);
    			deleteItem.setEnabled(true);
    			propertiesItem.setEnabled(false);
				enableUIItems();
    		}
    		if (leftList.getSelectedIndices().length == 1)
    		{
    			openItem.setEnabled(true);
				openWithItem.setEnabled(true);
				renameItem.setEnabled(true);
				propertiesItem.setEnabled(true);
				cutItem.setEnabled(true);
				copyItem.setEnabled(true);
    			uploadItem.setEnabled(true);
    			deleteItem.setEnabled(true);
				// isDirectory checks the single selected entry of the current pane, and Open With
				// is offered only for a file.
				if (isDirectory())
				{
					openWithItem.setEnabled(false);
				}
				else
				{
					openWithItem.setEnabled(true);
				}
				enableUIItems();
    		}
		}
		else if (selectedList == 1)
		{
			if (rightList.getSelectedIndices().length > 1)
    		{
    			openWithItem.setEnabled(false);
    			openItem.setEnabled(false);
    			renameItem.setEnabled(false);
    			propertiesItem.setEnabled(false);
				enableUIItems();
    		}
    		if (rightList.getSelectedIndices().length == 1)
    		{
				openWithItem.setEnabled(false);
    			renameItem.setEnabled(true);
    			propertiesItem.setEnabled(true);
				enableUIItems();
				openItem.setEnabled(true);
				cutItem.setEnabled(true);
				copyItem.setEnabled(true);
    			downloadItem.setEnabled(true);
    			deleteItem.setEnabled(true);
				if (isDirectory())
				{
					openWithItem.setEnabled(false);
				}
				else
				{
					openWithItem.setEnabled(true);
				}
			}
		}
		// Paste follows the clipboard flags and overrides any earlier setting in this method.
		if (isCut == false && isCopy == false)
			pasteItem.setEnabled(false);
		else
			pasteItem.setEnabled(true);

		// Listeners are attached after the state is set. The upload and download items get command
		// strings that send them through TransferActionHandler.
		openItem.addActionListener(new ViewHandler());
		openWithItem.addActionListener(new OpenWithHandler());
		cutItem.addActionListener(new CutActionHandler());
		copyItem.addActionListener(new CopyActionHandler());
		pasteItem.addActionListener(new PasteActionHandler());
		uploadItem.addActionListener(new TransferActionHandler());
		uploadItem.setActionCommand("TransferRight");
		downloadItem.addActionListener(new TransferActionHandler());
		downloadItem.setActionCommand("TransferLeft");
		deleteItem.addActionListener(new DeleteActionHandler());
		renameItem.addActionListener(new RenameActionHandler());
		newFolderItem.addActionListener(new CreateDirActionHandler());
		propertiesItem.addActionListener(new PropertiesActionHandler());
	}

	/**
	 * Tells whether the selected entry of the current pane is a directory, using getSelectedIndex,
	 * which returns the lowest selected row. It returns false when selectedList is -1, when
	 * looking up the entry throws, or when getType fails. A FatalException also shows the
	 * server-down message and closes the window through cleanUp.
	 */
	public boolean isDirectory()
	{
		boolean isDir = false;
		FileIfc fileIfc = null;
		try
		{
			if (selectedList == 0)
			{
				// Operator Station File selected, use it as source
				fileIfc = fileListing[selectedList].getFile(leftList.getSelectedIndex());
			}
			else if (selectedList == 1)
			{
				// Target Station File selected, use it as source
				fileIfc = fileListing[selectedList].getFile(rightList.getSelectedIndex());
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			JOptionPane.showMessageDialog(fileTransferUIRef, ex.getMessage(),
								Bundle.getStrValue("Key_String_Title_RemoteManagement"),
								JOptionPane.ERROR_MESSAGE);
		}
		try
		{      
			if(fileIfc != null)
			{
				// The boolean from getType is taken as the directory flag.
				isDir = fileIfc.getType();
			}        
		}
		catch (FatalException fEx)
		{            
			fEx.printStackTrace();
			JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"), 
		    Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			this.cleanUp();
		}
		catch (FileTransferException fEx)
		{
			fEx.printStackTrace();
			JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
								Bundle.getStrValue("Key_String_Title_RemoteManagement"),
								JOptionPane.ERROR_MESSAGE);
		}
		return isDir;
	}

	/**
	 * The same test for a given row of the current pane. Unlike the no-argument form, an exception
	 * from getFile is not caught here and reaches the caller.
	 */
	public boolean isDirectory(int iFileIndex)
	{
		boolean isDir = false;
		FileIfc fileIfc = null;
	    int fileIndex = iFileIndex;
		if (selectedList == 0)
		{
			// Operator Station File selected, use it as source
			fileIfc = fileListing[selectedList].getFile(fileIndex);
		}
		else if (selectedList == 1)
		{
			// Target Station File selected, use it as source
			fileIfc = fileListing[selectedList].getFile(fileIndex);
		}
        try
        {      
			if(fileIfc != null)
			{
	            	isDir = fileIfc.getType();
			}        
        }
        catch (FatalException fEx)
        {            
            fEx.printStackTrace();
            JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"), 
                    Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
            this.cleanUp();
        }
        catch (FileTransferException fEx)
        {
            fEx.printStackTrace();
            JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
		    Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
        }
		return isDir;
	}

	/**
	 * Clears both selections and the status text. The cleared selections fire ListHandler, which
	 * with both lists empty only clears the status again.
	 */
	public void clearAll()
	{
		leftList.clearSelection();
		rightList.clearSelection();
		statusBar.clearStatus();
	}

	/**
	 * Disables only open, open with, rename, properties and new folder. Cut, copy, paste, delete
	 * and the transfers keep their state.
	 */
	public void disableSubSetOfUIItems()
	{
			openMenuItem.setEnabled(false);
			openWithMenuItem.setEnabled(false);
			renameMenuItem.setEnabled(false);
			propertiesMenuItem.setEnabled(false);
			newFolderMenuItem.setEnabled(false);
			openButton.setEnabled(false);
			openWithButton.setEnabled(false);
			renameButton.setEnabled(false);
			propertiesButton.setEnabled(false);
			newFolderButton.setEnabled(false);
	}

	/**
	 * Turns off every file command in the menus and toolbar, including select all and cancel all,
	 * then re-enables paste when a cut or copy is pending. Refresh, Exit, Help and the up buttons
	 * are left alone. It is used when nothing is selected or when a combo box takes focus.
	 */
	public void disableUIItems()
	{
System.out.println("Alex : Entered Disable UI items");
			openMenuItem.setEnabled(false);
			openWithMenuItem.setEnabled(false);
			renameMenuItem.setEnabled(false);
			propertiesMenuItem.setEnabled(false);
			newFolderMenuItem.setEnabled(false);
			cutMenuItem.setEnabled(false);
			copyMenuItem.setEnabled(false);
			pasteMenuItem.setEnabled(false);
			transferRightMenuItem.setEnabled(false);
			transferLeftMenuItem.setEnabled(false);
			deleteMenuItem.setEnabled(false);
			selectAllMenuItem.setEnabled(false);
			cancelAllMenuItem.setEnabled(false);
			openButton.setEnabled(false);
			openWithButton.setEnabled(false);
			propertiesButton.setEnabled(false);
			renameButton.setEnabled(false);
			deleteButton.setEnabled(false);
			newFolderButton.setEnabled(false);
			cutButton.setEnabled(false);
			copyButton.setEnabled(false);
			pasteButton.setEnabled(false);
			transferRightButton.setEnabled(false);
			transferLeftButton.setEnabled(false);
			if (isCut == false && isCopy == false)
			{
				pasteMenuItem.setEnabled(false);
				pasteButton.setEnabled(false);
			}
			else
			{
				pasteMenuItem.setEnabled(true);
				pasteButton.setEnabled(true);
			}
	}

	/**
	 * Recomputes the enable state from the selection and checks the left list first. A left
	 * selection makes the left pane current (selectedList 0); otherwise a right selection makes
	 * the right pane current. With no selection in either list only the status bar is cleared.
	 * Paste is never changed here, so it keeps the state set by cut, copy or disableUIItems.
	 */
	public void enableUIItems()
	{
System.out.println("Alex : Entered enable UI items");
		statusBar.clearStatus();
		if (!leftList.isSelectionEmpty())
		{
			selectedList = 0;
			newFolderButton.setEnabled(true);
			newFolderMenuItem.setEnabled(true);
			selectAllMenuItem.setEnabled(true);
			// From the left pane only upload (transfer right) is possible.
			transferLeftButton.setEnabled(false);
			transferLeftMenuItem.setEnabled(false);
			
			// When every entry is selected, Select All turns off and Cancel All turns on. For 5
			// entries with all 5 selected that is the case; with 4 selected it is the reverse.
			if( leftList.getSelectedIndices().length == fileListing[0].getNumFiles())
			{
				cancelAllMenuItem.setEnabled(true);
				selectAllMenuItem.setEnabled(false);
			}
			else
			{
				cancelAllMenuItem.setEnabled(false);
				selectAllMenuItem.setEnabled(true);
			}
	
			// Multiple selection turns the single-entry commands off and cut, copy, upload and
			// delete on.
			if ( leftList.getSelectedIndices().length > 1 )
			{
				openMenuItem.setEnabled(false);
				openWithMenuItem.setEnabled(false);
				renameMenuItem.setEnabled(false);
				propertiesMenuItem.setEnabled(false);
				openButton.setEnabled(false);
				openWithButton.setEnabled(false);
				propertiesButton.setEnabled(false);
				renameButton.setEnabled(false);
				int fileIndices[] = leftList.getSelectedIndices();
				int i = 0;
				// Open With stays enabled only when none of the scanned entries is a directory.
				boolean isDirFlag = false;
System.out.println("fileIndices " + fileIndices.length);
				for (i = 0; i < leftList.getSelectedIndices().length - 1; i++)
				{
					if (isDirectory(fileIndices[i]))
					{
						isDirFlag = true;
						break;
					}
				}
				cutMenuItem.setEnabled(true);
				copyMenuItem.setEnabled(true);
				transferRightMenuItem.setEnabled(true);
				deleteMenuItem.setEnabled(true);
				cutButton.setEnabled(true);
				copyButton.setEnabled(true);
				transferRightButton.setEnabled(true);
				deleteButton.setEnabled(true);
				if (isDirFlag == true)
				{
					openWithMenuItem.setEnabled(false);
					openWithButton.setEnabled(false);
				}
				else
				{
					openWithMenuItem.setEnabled(true);
					openWithButton.setEnabled(true);
				}
			}
			else if (leftList.getSelectedIndices().length == 1)
			{
				// A single selection enables every command that applies to one entry, and Open
				// With then depends on isDirectory.
				openMenuItem.setEnabled(true);
				openWithMenuItem.setEnabled(true);
				renameMenuItem.setEnabled(true);
				propertiesMenuItem.setEnabled(true);
				openButton.setEnabled(true);
				propertiesButton.setEnabled(true);
				renameButton.setEnabled(true);
				cutMenuItem.setEnabled(true);
				copyMenuItem.setEnabled(true);
				transferRightMenuItem.setEnabled(true);
				cutButton.setEnabled(true);
				copyButton.setEnabled(true);
				transferRightButton.setEnabled(true);
				deleteMenuItem.setEnabled(true);
				deleteButton.setEnabled(true);
				if (isDirectory())
				{
					openWithMenuItem.setEnabled(false);
					openWithButton.setEnabled(false);
				}
				else
				{
					openWithButton.setEnabled(true);
					openWithMenuItem.setEnabled(true);
				}
			}
			// Focus moves to the list that was evaluated, so key shortcuts go to it.
			leftList.requestFocus();
		}
		else if (!rightList.isSelectionEmpty())
		{
			selectedList = 1;
			newFolderButton.setEnabled(true);
			newFolderMenuItem.setEnabled(true);
			selectAllMenuItem.setEnabled(true);
			// From the right pane only download (transfer left) is possible.
			transferRightButton.setEnabled(false);
			transferRightMenuItem.setEnabled(false);
			
			if( rightList.getSelectedIndices().length == fileListing[1].getNumFiles())
			{
				cancelAllMenuItem.setEnabled(true);
				selectAllMenuItem.setEnabled(false);
			}
			else
			{
				cancelAllMenuItem.setEnabled(false);
				selectAllMenuItem.setEnabled(true);
			}
	
			// Multiple selection follows the same rules as on the left, with download in place of
			// upload.
			if ( rightList.getSelectedIndices().length > 1 )
			{
				openMenuItem.setEnabled(false);
				openWithMenuItem.setEnabled(false);
				renameMenuItem.setEnabled(false);
				propertiesMenuItem.setEnabled(false);
				
				openButton.setEnabled(false);
				openWithButton.setEnabled(false);
				propertiesButton.setEnabled(false);
				renameButton.setEnabled(false);
				boolean isDirFlag = false;
				int i = 0;
				
				if (isDirFlag == false)
				{
					int fileIndices[] = rightList.getSelectedIndices();
					for (i = 0; i < rightList.getSelectedIndices().length - 1; i++)
					{
						if (isDirectory(fileIndices[i]))
						{
							isDirFlag = true;
							break;
						}
					}
				}
				cutMenuItem.setEnabled(true);
				copyMenuItem.setEnabled(true);
				deleteMenuItem.setEnabled(true);
				cutButton.setEnabled(true);
				copyButton.setEnabled(true);
				transferLeftButton.setEnabled(true);
				transferLeftMenuItem.setEnabled(true);
				deleteButton.setEnabled(true);
				if (isDirFlag == true)
				{
					openWithMenuItem.setEnabled(false);
					openWithButton.setEnabled(false);
				}
				else
				{
					openWithMenuItem.setEnabled(true);
					openWithButton.setEnabled(true);
				}
			}
			else if (rightList.getSelectedIndices().length == 1)
			{
				openMenuItem.setEnabled(true);
				renameMenuItem.setEnabled(true);
				propertiesMenuItem.setEnabled(true);
				openButton.setEnabled(true);
				propertiesButton.setEnabled(true);
				renameButton.setEnabled(true);
				cutMenuItem.setEnabled(true);
				copyMenuItem.setEnabled(true);
				cutButton.setEnabled(true);
				copyButton.setEnabled(true);
				transferLeftMenuItem.setEnabled(true);
				transferLeftButton.setEnabled(true);
				deleteMenuItem.setEnabled(true);
				deleteButton.setEnabled(true);
				if (isDirectory())
				{
					openWithButton.setEnabled(false);
					openWithMenuItem.setEnabled(false);
				}
				else
				{
					openWithButton.setEnabled(true);
					openWithMenuItem.setEnabled(true);
				}
			}
			rightList.requestFocus();
		}
	}

	/**
	 * Opens a directory on double click: it looks up the selected row of the current pane and
	 * calls changeDirAction with its name if it is a directory. Files are ignored here. Nothing
	 * happens when the current pane has no selection or selectedList is -1.
	 */
	public void handleDoubleClick(MouseEvent me)
    {
		boolean isDirectory = false;
		int selectedIndex = -1;
Debug.myPrint("FileTransferUI", "handleDoubleClick", "At the begin");
		if (selectedList == 0)
		{
			selectedIndex = leftList.getSelectedIndex();
		}
		if (selectedList == 1)
		{
			selectedIndex = rightList.getSelectedIndex();
		}
		if (selectedIndex != -1)
		{
Debug.myPrint("FileTransferUI", "handleDoubleClick","selectedIndex "+selectedIndex);
			FileIfc selectedFileIfc = fileListing[selectedList].getFile(selectedIndex);
Debug.myPrint("FileTransferUI", "handleDoubleClick","selected File path" + selectedFileIfc.getPathName());
			try
			{
				isDirectory = selectedFileIfc.getType();
			}
		    catch (FatalException fEx)
		    {            
		        fEx.printStackTrace();
		        JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"), 
		                Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		        this.cleanUp();
		    }
		    catch (FileTransferException fEx)
		    {
		        fEx.printStackTrace();
		        JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
			    Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		    }
			if (isDirectory)
			{
				// Only the entry name is passed; changeDirAction turns it into a full path with
				// getFullPathName.
				changeDirAction(selectedFileIfc.getName());
			}
		}
	}

	/**
	 * Moves files through the clipboard. The current pane's selection is copied, selectedList is
	 * switched to the destination, and pasteAction pastes there. For an upload, transferFiles(1)
	 * copies from the left pane, pastes into the right pane, then sets selectedList back to 0. The
	 * flags are cleared before the paste, so the transfer leaves no pending copy for the Paste
	 * command.
	 */
	public void transferFiles(int destListIndex)
	{
		copyAction();
		if (destListIndex == 0)
			selectedList = 0;
		else
			selectedList = 1;
		isCopy = false;
		isCut = false;
		pasteAction();
System.out.println("Alex : After paste action");
		// Restores the source pane, which is the pane opposite the destination, as current.
		if (destListIndex == 0)
			selectedList = 1;
		else
			selectedList = 0;
	}


    /**
     * Pastes the files on the clipboard into the list that is currently selected.
     * A <code>FatalException</code> means the server is down: the user is told so
     * and the session is terminated. Any other error is shown in an error message
     * dialog box. Afterwards the lists are updated.
     */

	private void pasteAction()
	{
		// otherListIndex names the pane that does not receive the paste; it is checked below in
		// case the files came from there.
		int otherListIndex = 0;
		if (selectedList == 0)
			otherListIndex = 1;
		else
			otherListIndex = 0;
		try
		{
			fileListing[selectedList].pasteFilesFromClipboard();
		}
		catch(FatalException fEx)
		{
			fEx.printStackTrace();
			JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"),
						Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
			this.cleanUp();
		}
		catch(FileTransferException fEx)
		{
			fEx.printStackTrace();
			JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
						Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
		}
		// Only the receiving pane is re-read here.
		if (selectedList == 0)
			updateLeftList();
		else
			updateRightList();
		Clipboard clipboard = FileListing.getClipboard();
		// When the clipboard's source folder is the one shown in the other pane and the operation
		// was a cut, the moved entries must disappear there too. That listing is re-read, and
		// updateList resizes both models.
		if (clipboard.getPath().compareTo(fileListing[otherListIndex].getPath()) == 0)
		{
			if (clipboard.isCut())
			{
				try
				{
					fileListing[otherListIndex].changeDirectory(fileListing[otherListIndex].getPath());
				}
				catch(FatalException fEx)
				{
					fEx.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"),
									Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
					this.cleanUp();
				}
				catch(FileTransferException fEx)
				{
					fEx.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
								Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				}
				// updateList also disables the items and leaves selectedList at 0 when it
				// succeeds. enableUIItems below then picks the current pane from the selections.
				updateList();
				// A finished cut cannot be pasted again, so both flags are cleared.
				if (isCut)
				{
					isCut = false;
					isCopy = false;
				}
			}
		}
		enableUIItems();
		statusBar.clearStatus();
	}

	/**
	 * Re-reads the left listing by changing into its own current path, then resizes the left model
	 * to the new count and repaints. If the read fails, the dialog is shown and the model is still
	 * resized from the count the listing reports; a FatalException also closes the window.
	 */
	private void updateLeftList()
	{
		try
		{
			fileListing[0].changeDirectory(fileListing[0].getPath());
Debug.myPrint("FileTransferUI", "updateLeftList","Path of console " + fileListing[0].getPath() + "\n" +
			"Path of target stn " + fileListing[1].getPath() + "\n");
		}
	    catch(FatalException fEx)
	    {
			JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"),
									Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
  			this.cleanUp();
	    }
	    catch(FileTransferException fEx)
	    {
			JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
								Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
	    }
		noOfFilesInLeftList = fileListing[0].getNumFiles();
		model[0].setSize(noOfFilesInLeftList);
		repaint();
Debug.myPrint("FileTransferUI", "updateLeftList","Number of files --Left list  "+fileListing[0].getNumFiles() + "  "+ "Number of files --Right list  " +
							fileListing[1].getNumFiles() + "\n");
	}

	/**
	 * The same refresh for the right listing and the right model.
	 */
	private void updateRightList()
	{
		try
		{
			fileListing[1].changeDirectory(fileListing[1].getPath());
Debug.myPrint("FileTransferUI", "updateRightList","Path of console " + fileListing[0].getPath() + "\n" +
			"Path of target stn " + fileListing[1].getPath() + "\n");
		}
	    catch(FatalException fEx)
	    {
			JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"),
							Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			this.cleanUp();
	    }
	    catch(FileTransferException fEx)
	    {
			JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
						Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
	    }
		noOfFilesInRightList = fileListing[1].getNumFiles();
		model[1].setSize(noOfFilesInRightList);
		repaint();
Debug.myPrint("FileTransferUI", "updateRightList","Number of files --Left list  "+fileListing[0].getNumFiles() + "  "+ "Number of files --Right list  " +
							fileListing[1].getNumFiles() + "\n");
	}

	/**
	 * Refreshes both listings, the right one first, then resizes both models and disables the
	 * items, so callers must re-enable them. selectedList is set to 1 and then 0 around the two
	 * changeDirectory calls, and stays 0 when both succeed.
	 */
	private void updateList()
	{
		try
		{
Debug.myPrint("FileTransferUI", "updateList","Path of console " + fileListing[0].getPath() + "\n" +
			"Path of target stn " + fileListing[1].getPath() + "\n");
			selectedList = 1;
			fileListing[1].changeDirectory(fileListing[1].getPath());
			selectedList = 0;
			fileListing[0].changeDirectory(fileListing[0].getPath());
		}
		catch(FatalException fEx)
		{
			JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"),
							Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			this.cleanUp();
		}
		catch(FileTransferException fEx)
		{
			JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
						Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		}
		noOfFilesInLeftList = fileListing[0].getNumFiles();
		noOfFilesInRightList = fileListing[1].getNumFiles();
		model[0].setSize(noOfFilesInLeftList);
		model[1].setSize(noOfFilesInRightList);
		disableUIItems();
		repaint();
	}

	/**
	 * Passes the current selection to a listing before an operation. It takes the left list's
	 * indices when the left pane is current and has a selection, otherwise the right list's
	 * indices when there are any, and stores them with setSelectedIndices on
	 * fileListing[selectedList]. It returns false and stores nothing when no indices were found,
	 * and callers then skip the operation.
	 */
	private boolean verifyAndUpdateSelection()
    {
		int fileIndices[] = null;
		boolean status = false;
        if(selectedList == 0 && leftList.getSelectedIndices().length != 0)
        {
			fileIndices = leftList.getSelectedIndices();
        }
        else
        {
			if(rightList.getSelectedIndices().length != 0)
			{
				fileIndices = rightList.getSelectedIndices();
			}
        }
		if (fileIndices != null && fileIndices.length > 0)
			status = true;
        if(status == true)
        {
			fileListing[selectedList].setSelectedIndices(fileIndices);   
   		}
		return status;
	}

	/**
	 * Moves the current pane into a directory. The name is resolved with getFullPathName, the
	 * combo box shows the new path, the list is re-read, and the first entry is selected when
	 * there is one. The wait cursor is shown for the whole change.
	 */
	private void changeDirAction(String selectedFilePathName)
	{
		setCursor(wait_cursor);
		// Entering a directory gives the pane a parent to return to, so its up button is enabled
		// again.
		if (selectedFilePathName != null && selectedList == 0)
		{
			leftDirUpButton.setEnabled(true);
		}
		if (selectedFilePathName != null && selectedList == 1)
		{
			rightDirUpButton.setEnabled(true);
		}
		fileListing[selectedList].setPath(fileListing[selectedList].getFullPathName(selectedFilePathName));
		if (selectedList == 0)
		{
			// setSelectedItem fires an action event on the combo box. Switching the command to
			// dont call changedir first makes TextFieldsHandler ignore that event, so the path
			// change does not recurse into comboBoxAction.
			leftField.setActionCommand("dont call changedir");
			leftField.setSelectedItem(fileListing[selectedList].getPath());
			leftField.setActionCommand("call changedir");
		}
		else if (selectedList == 1)
		{
			rightField.setActionCommand("dont call changedir");
			rightField.setSelectedItem(fileListing[selectedList].getPath());
			rightField.setActionCommand("call changedir");
		}

		if (selectedList == 0)
		{
			updateLeftList();
			// An empty directory leaves nothing to select, so the items are disabled. Otherwise
			// row 0 is selected and the items are enabled for it.
			if (fileListing[0].getNumFiles() != 0)
			{
				leftList.setSelectedIndex(0);
				enableUIItems();
			}
			else
			{
				disableUIItems();
			}
		}
		else
		{
			updateRightList();
			if (fileListing[1].getNumFiles() != 0)
			{
				rightList.setSelectedIndex(0);
				enableUIItems();
			}
			else
			{
				disableUIItems();
			}
		}
		statusBar.clearStatus();
		setCursor(default_cursor);
	}

	/**
	 * Handles a path typed or chosen in a combo box. Both selections are cleared and the items
	 * disabled first. For the left pane the path is checked on the local file system and replaced
	 * by the current path when it is not a directory. The right pane's path goes to
	 * changeDirAction without a local check.
	 */
	private void comboBoxAction(int listNo)
	{
		leftList.clearSelection();
		rightList.clearSelection();
		disableUIItems(); 
		iWorkAround = -1;

		if (listNo == 0)
		{
			String newPathName = (String)leftField.getSelectedItem();		
			selectedList = 0;
			if (newPathName != null)
			{
				// A bare drive name such as D: becomes D:\ so that it denotes the drive root.
				if (newPathName.length() == 2) // take drive names alone
					newPathName += '\\';
				File f = null;
				try {
         			f = new File(newPathName);
				} catch(Exception ex) { ex.printStackTrace(); }
	    		// A UNC path that is not a directory may not exist or may be a volume
        		if (newPathName.startsWith("\\\\")) 
        		{ 
	            	// On failure the combo box and the path fall back to the listing's current
	            	// path, which changeDirAction then re-reads, and isUNCPath keeps its previous
	            	// value.
	            	if (f.isDirectory() != true) 
	            	{
	                JOptionPane.showMessageDialog(fileTransferUIRef, 
					Bundle.getStrValue("Key_String_Directory") + newPathName +
			   				Bundle.getStrValue("Key_String_Not_Exists_Or_MayBe_Volume") + "\n" +
							Bundle.getStrValue("Key_String_Enter_Valid_Directory"),
								Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
                    leftField.setSelectedItem(fileListing[selectedList].getPath());
                    newPathName = fileListing[selectedList].getPath();
	            }
	            else LocalFileListing.isUNCPath = true;
        		} 
				else if (f.isDirectory() != true)
				{
                JOptionPane.showMessageDialog(fileTransferUIRef, 
					Bundle.getStrValue("Key_String_Directory") + newPathName +
			   				Bundle.getStrValue("Key_String_Does_Not_Exist") + "\n" +
							Bundle.getStrValue("Key_String_Enter_Valid_Directory"), 
								Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
                    leftField.setSelectedItem(fileListing[selectedList].getPath());
                    newPathName = fileListing[selectedList].getPath();
	        	}
				else LocalFileListing.isUNCPath = false;
				// Every branch reaches this call, with either the entered path or the fallback
				// path.
				changeDirAction(newPathName);
			}
		}
		if (listNo == 1)
		{
			String newPathName = (String)rightField.getSelectedItem();
			selectedList = 1;
			if (newPathName != null)
			{
				// The target pane's path goes to changeDirAction without any local check.
				changeDirAction(newPathName);
			}
		}
	}

	/**
	 * Re-runs enableUIItems on every selection change in either list, including changes made by
	 * code through clearSelection and setSelectedIndex.
	 */
	class ListHandler  implements ListSelectionListener
	{    
        public void valueChanged(ListSelectionEvent lse)
	    {
Debug.myPrint("FileTransferUI", "ListselectionListener", "valuechanged");
	        enableUIItems();
	    }
        
    }
	
	/**
	 * Keyboard actions for the two lists. A key press makes its list current and clears the other
	 * list's selection. Delete then deletes the selection, Enter opens it, and Ctrl+X cuts it.
	 */
	static class KeyEventHandler extends KeyAdapter
    {
		private FileTransferUI frame;
		KeyEventHandler(FileTransferUI fr)
		{
			this.frame = fr;
		}

		public void keyPressed(KeyEvent event)
		{
			if (event.getSource() == frame.leftList)
			{
				selectedList = 0;
				frame.rightList.clearSelection();
			}
			else if (event.getSource() == frame.rightList)
			{
				frame.leftList.clearSelection();
				selectedList = 1;
			}
   			switch (event.getKeyCode())
			{
				// Delete deletes the selection; Tab is left to focus traversal.
				case KeyEvent.VK_DELETE:
				{
					frame.deleteAction();
					break;
				}
				case KeyEvent.VK_ENTER:
				{
					// Enter sets both up buttons to dont call changedir. The next
					// DirUpActionHandler call then only restores call changedir instead of moving
					// up.
					frame.rightDirUpButton.setActionCommand("dont call changedir");
					frame.leftDirUpButton.setActionCommand("dont call changedir");
					frame.openAction();
					break;
				}
				default:
					break;
			}

			// The modifiers must equal Ctrl exactly, so Ctrl+Shift+X does not cut here.
			if(event.getKeyCode() == KeyEvent.VK_X && event.getModifiers() == InputEvent.CTRL_MASK )
			{
				frame.cutAction();
				return;
			}
			if(event.getKeyCode() == KeyEvent.VK_V && event.getModifiers() == InputEvent.CTRL_MASK )
			{
				/* Paste is not handled here */
			}
		}
    }

	/**
	 * Mouse actions for the lists, combo boxes and up buttons. A press on a list makes it current,
	 * clears the other list and refreshes the items. Clicks then open the popup, rerun a pending
	 * combo action, or follow a double click into a directory.
	 */
	public static class MouseHandler extends MouseAdapter
	{
		int listNumber;
		private FileTransferUI frame;

		public MouseHandler(FileTransferUI fm)
		{
			this.frame = fm;
		}

		public void mousePressed(MouseEvent e)   
	    { 
			if (e.getSource() == frame.leftList)
			{
				selectedList = 0;
			frame.rightList.clearSelection();
			frame.enableUIItems();
			}
			else if (e.getSource() == frame.rightList)
			{
				frame.leftList.clearSelection();
				selectedList = 1;
				frame.enableUIItems();
			}
			else
			{
				frame.statusBar.clearStatus();
			}
		}
		
	    public void mouseClicked(MouseEvent e)
	    {
			if (e.getSource() == frame.leftList)
			{
				selectedList = 0;
				frame.rightList.clearSelection();
			}
			else if (e.getSource() == frame.rightList)
			{
				frame.leftList.clearSelection();
				selectedList = 1;
			}
			else
			{
				frame.statusBar.clearStatus();
			}
	       // One right click opens the popup, one left click reruns comboBoxAction when
	       // iWorkAround holds a pane number, and a left double click goes to handleDoubleClick.
	       if(e.getClickCount() == 1)
	       {
               
	            if(SwingUtilities.isRightMouseButton(e)) 
		       {
		              frame.showPopupMenu(e);
		       }
		       else if(SwingUtilities.isLeftMouseButton(e))
		       {
				if (frame.iWorkAround != -1)
	                   frame.comboBoxAction(frame.iWorkAround);
               }
           }
           else if(e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e))
           {
                   frame.handleDoubleClick(e);
           }
	    // New Folder needs only a current directory, so any click on a list re-enables it, even
	    // with no selection.
	    if (e.getSource() == frame.leftList || e.getSource() == frame.rightList)
		{
			frame.newFolderButton.setEnabled(true);
			frame.newFolderMenuItem.setEnabled(true);
		}
	    }
	}

	/**
	 * Creates a folder through the current listing, then re-reads that pane and reselects the
	 * lowest row selected before. The new selection runs enableUIItems through ListHandler and
	 * again directly.
	 */
	class CreateDirActionHandler implements ActionListener
    {
		public void actionPerformed(ActionEvent e)
		{
			try
			{
				fileListing[selectedList].makeDirectory();
			}
			catch (FatalException fEx)
			{
				fEx.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"),
							Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				cleanUp();
			}
	        catch (FileTransferException fEx)
	        {                                                                                      
                        fEx.printStackTrace();
			            JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
										  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
										  JOptionPane.ERROR_MESSAGE);
	        }    
			if (selectedList == 0)
			{
				// Reselect the first previously selected entry
				updateLeftList();
				// If no row is selected, the index is -1 and setSelectedIndex(-1) leaves the
				// selection empty.
				int index = leftList.getMinSelectionIndex();
				leftList.clearSelection();
				leftList.setSelectedIndex(index);
				enableUIItems();
			}
			else
			{
				updateRightList();
				int index = rightList.getMinSelectionIndex();
				rightList.clearSelection();
				rightList.setSelectedIndex(index);
				enableUIItems();
			}
        }
	}
    /**
     * Handles combo box actions, filtered by the action command so that path changes made by
     * changeDirAction itself are ignored.
     */
    class TextFieldsHandler implements ActionListener
    {
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == leftField)
			{
				if (leftField.getActionCommand().equals("call changedir"))
				{
		            comboBoxAction(0);
				}
			}
			else if (e.getSource() == rightField)
			{
				if (rightField.getActionCommand().equals("call changedir"))
				{
	            comboBoxAction(1);
				}
			}
		}
	}
	/**
	 * Shows a properties dialog for the first selected entry of the current pane. It runs only
	 * when verifyAndUpdateSelection finds a selection and the listing is not in brief mode. Name,
	 * size, date, time and type are all read from the FileIfc while the dialog is built; if any of
	 * them fails, p stays null and no dialog is shown.
	 */
	class PropertiesActionHandler implements ActionListener
    {
		 public void actionPerformed(ActionEvent e)
		 {
			int fileIndices[] = null;
			if (selectedList == 0)
			{
				fileIndices = leftList.getSelectedIndices();
			}
			else
			{
				fileIndices = rightList.getSelectedIndices();
			}
			if (verifyAndUpdateSelection()) 
			{
				if (fileListing[selectedList].isBrief() == false)
				{
					// With several entries selected only the first is described; with rows 2 and 5
					// selected, that is row 2.
					FileIfc selectedFileIfc = fileListing[selectedList].getFile(fileIndices[0]);
					PropertiesDialog p = null;
            		try
            		{
						p = new PropertiesDialog(fileTransferUIRef,
						                                  selectedFileIfc.getName(),
														  String.valueOf(selectedFileIfc.getSize()),
														  selectedFileIfc.getDate(),
														  selectedFileIfc.getTime(),
														  selectedFileIfc.getType());
					}
            		catch (FatalException fEx)
		    		{            
			        	fEx.printStackTrace();
			        	JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"), 
				            Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			    		cleanUp();
		    		}
		    		catch (FileTransferException fEx)
		    		{
			        	fEx.printStackTrace();
			        	JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
						Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		    		}
					if (p != null)
					{
						p.setVisible(true);
					}
				}
			}
        }
    }

    /**
     * Renames through the current listing after passing the selection to it, then re-reads the
     * pane and refreshes the items. The pane is re-read even when the rename reported an error.
     */
    class RenameActionHandler implements ActionListener
    {
	 	public void actionPerformed(ActionEvent e)
	 	{
			if (verifyAndUpdateSelection())
			{
				try
				{
					fileListing[selectedList].rename();
				}
				catch (FatalException fEx)
				{
					fEx.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"),
											  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
											  JOptionPane.ERROR_MESSAGE);
					cleanUp();
				}
	            catch (FileTransferException fEx)
	            {                                                                                      
                            fEx.printStackTrace();
				            JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
											  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
											  JOptionPane.ERROR_MESSAGE);
		        }    
				if (selectedList == 0)
				{
				  	updateLeftList();
					enableUIItems();
				}
				else
				{
					updateRightList();
					enableUIItems();
				}
			}
		}
	}

    /**
     * Menu, toolbar and popup deletes share deleteAction with the Delete key.
     */
    class DeleteActionHandler implements ActionListener
    {
	 	public void actionPerformed(ActionEvent e)
	 	{
			deleteAction();
		}
	}

    /**
     * Exit runs the same cleanUp as closing the window.
     */
    class ExitHandler implements ActionListener
    {
	 	public void actionPerformed(ActionEvent e)
	 	{
	     	cleanUp();
		}
	}

    /**
     * Re-reads both listings, the left one first, resizes both models, and rebuilds the left combo
     * box's choices from getRelevantDirectories. selectedList is left at 1 when both reads
     * succeed.
     */
    class RefreshHandler implements ActionListener
    {
	 	public void actionPerformed(ActionEvent e)
	 	{
Debug.myPrint("FileTransferUI", "In refresh", "A the begin");
			try
	   		{
				selectedList = 0;
				fileListing[0].changeDirectory(fileListing[0].getPath());
				noOfFilesInLeftList = fileListing[0].getNumFiles();
				model[0].setSize(noOfFilesInLeftList);
				selectedList = 1;
				fileListing[1].changeDirectory(fileListing[1].getPath());
				noOfFilesInRightList = fileListing[1].getNumFiles();
				model[1].setSize(noOfFilesInRightList);

				// The displayed value is saved before removeAllItems and selected again
				// afterwards, so the path shown survives the rebuild.
				String currValue = (String)leftField.getSelectedItem();
				String cdStrings[] = fileListing[0].getRelevantDirectories();
				leftField.removeAllItems();
				for (int i = 0; i < cdStrings.length; i++)
				{
					leftField.insertItemAt(cdStrings[i], i);
				}
				leftField.setSelectedItem(currValue);
				
			}
	    	catch(FatalException fEx)
	    	{
				fEx.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"),
					  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
					  JOptionPane.ERROR_MESSAGE);
				cleanUp();
	    	}
	    	catch(FileTransferException fEx)
	    	{
				fEx.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
					  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
					  JOptionPane.ERROR_MESSAGE);
	    	}								
		}
	}

    /**
     * Moves the pane whose up button was pressed to its parent directory.
     */
    class DirUpActionHandler implements ActionListener
    {
		int selectedListIndex;
	 	public void actionPerformed(ActionEvent e)
		{
			setCursor(wait_cursor);		
			if (e.getSource() == leftDirUpButton)
			{
				selectedList = 0;
			}
			else if (e.getSource() == rightDirUpButton)
			{
				selectedList = 1;
			}
	   		// getParentPath returns null at the top, and that pane's up button is then disabled
	   		// until changeDirAction enables it again.
	   		String fullPathName = fileListing[selectedList].getParentPath();
			if (fullPathName != null)
			{
				// Under dont call changedir, set by the Enter key, a press only resets both
				// buttons to call changedir.
				if( (((JButton)e.getSource()).getActionCommand()).equals("call changedir") )
					changeDirAction(fullPathName);
				else
				{
					rightDirUpButton.setActionCommand("call changedir");
					leftDirUpButton.setActionCommand("call changedir");
				}
			}
			else
			{
				if (e.getSource() == leftDirUpButton)
					leftDirUpButton.setEnabled(false);
				else if (e.getSource() == rightDirUpButton)
					rightDirUpButton.setEnabled(false);
			}
			setCursor(default_cursor);
		}
	}

    /**
     * Passes the selection to the current listing and calls its view method.
     */
    class OpenWithHandler implements ActionListener
    {
		public void actionPerformed(ActionEvent e)
		{
			if (verifyAndUpdateSelection())
			{
				try
				{
					fileListing[selectedList].view();
				}
                catch (FatalException fEx)
				{
					fEx.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"),
								   Bundle.getStrValue("Key_String_Title_RemoteManagement"),
								   JOptionPane.ERROR_MESSAGE);
					cleanUp();
				}
                catch (FileTransferException fEx)                                                                                
                {    
					fEx.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
								 	Bundle.getStrValue("Key_String_Title_RemoteManagement"),
								 	JOptionPane.ERROR_MESSAGE);
				}
							
			}
		}
	}

    /**
     * Open from the menu, the toolbar and the popup goes through openAction, the same method the
     * Enter key uses.
     */
    class ViewHandler implements ActionListener
    {
		boolean isDirectory;
		ViewHandler()
		{
		}
		public void actionPerformed(ActionEvent e)
		{
Debug.myPrint("FileTransferUI", "ViewHandler", "openAction is called");
			openAction();			
		}
	}

	/**
	 * Menu, toolbar and popup cuts share cutAction with Ctrl+X in the lists.
	 */
	class CutActionHandler implements ActionListener
    {
	 	public void actionPerformed(ActionEvent e)
	 	{
			cutAction();
	     }
	}

	/**
	 * Copy from any source goes through copyAction.
	 */
	class CopyActionHandler implements ActionListener
    {
	 	public void actionPerformed(ActionEvent e)
	 	{
			copyAction();    
		}
	}

	/**
	 * Paste always targets the current pane given by selectedList.
	 */
	class PasteActionHandler implements ActionListener
   	{
		public void actionPerformed(ActionEvent e)
		{
			pasteAction();
		}
    }

    /**
     * Right means upload into the target pane (index 1); left means download into the operator
     * pane (index 0).
     */
    class TransferActionHandler implements ActionListener
    {
		public void actionPerformed(ActionEvent e)
		{
			// Toolbar buttons are matched by source, and menu and popup items by their
			// TransferRight and TransferLeft commands.
			if(e.getSource() == transferRightButton || e.getActionCommand().equals("TransferRight"))
			{
				transferFiles(1);
			}
			else if (e.getSource() == transferLeftButton ||  e.getActionCommand().equals("TransferLeft"))
			{
				transferFiles(0);
			}
		}
    }

    class selectAllHandler implements ActionListener
    {
		public void actionPerformed(ActionEvent ae)
		 {
		 	selectAllAction();
		}

	}

	/**
	 * Selects every row of the current pane; for 8 rows the interval is 0 to 7. With an empty
	 * model the end index is -1 and nothing is selected. The selection change also triggers
	 * ListHandler.
	 */
	private void selectAllAction()
	{
Debug.myPrint("FileTransferUI", "selectallhandler");
		cancelAllMenuItem.setEnabled(true);
		if (selectedList == 0)
		{
			leftList.setSelectionInterval(0, model[selectedList].getSize() - 1);
		}
		else if ( selectedList == 1 )
		{
			rightList.setSelectionInterval(0, model[selectedList].getSize() - 1);
		}
		enableUIItems();
	}

    /**
     * Clears the selection in the current pane only. ListHandler then reruns enableUIItems, which
     * with both lists empty only clears the status bar.
     */
    class cancelAllHandler implements ActionListener
    {
		public void actionPerformed(ActionEvent ae)
		{
			if (selectedList == 0) leftList.clearSelection();
			if (selectedList == 1) rightList.clearSelection();
		}
	}



    /**
     * Opens the help topic for this window through DesktopService.
     */
    class HelpHandler implements ActionListener
    {
		public void actionPerformed(ActionEvent ae)
		{
	   		DesktopService.launchHelp("novellzenrmgt", "File_Transfer");
		}
	}

    /**
     * Opens the about dialog with the current frame reference as its owner.
     */
    class AboutHandler implements ActionListener
    {
		public void actionPerformed(ActionEvent ae)
		{
      	ZenworksAboutDialog aboutDialog = new ZenworksAboutDialog(fileTransferUIRef, "FTP5");
			aboutDialog.setVisible(true);
		}
	}

    /**
     * Refreshes the enable state when the File menu is selected or deselected, so its items match
     * the current selection.
     */
    class FileMenuActionHandler implements ItemListener
    {
		public void itemStateChanged(ItemEvent ie)
		{
			enableUIItems();
		}
	}
	
    /**
     * The same refresh for the Edit menu.
     */
    class EditMenuActionHandler implements ItemListener
    {
		public void itemStateChanged(ItemEvent ie)
		{
			enableUIItems();
		}
	}

    /**
     * Closing the window runs cleanUp. Activating it points the static frame reference, which
     * dialogs use as their parent, at the activated frame.
     */
    public static class WindowHandler extends WindowAdapter
	{
		private FileTransferUI frame;

		public WindowHandler(FileTransferUI fr)
		{
			this.frame = fr;
		}

		public void windowClosing(WindowEvent e)
		{
			frame.cleanUp();
		}
		
		public void windowActivated(WindowEvent we)
		{
			frame.fileTransferUIRef =  (FileTransferUI)we.getSource();
		}
	}

	/**
	 * When a combo box editor gains focus, its pane becomes current, both list selections are
	 * cleared, and every command is disabled except New Folder, which needs only the current
	 * directory.
	 */
	static class FocusEventHandler extends FocusAdapter
	{
		private FileTransferUI frame;

		FocusEventHandler(FileTransferUI fr)
		{
			this.frame = fr;
		}

		public void focusGained(FocusEvent event)
		{
			Object source = event.getSource();
			if (source == frame.leftField.getEditor().getEditorComponent())
			{
				selectedList = 0;
			}
			else if (source == frame.rightField.getEditor().getEditorComponent())
			{
				selectedList = 1;
			}
			frame.disableUIItems();
			frame.leftList.clearSelection();
			frame.rightList.clearSelection();
			frame.newFolderMenuItem.setEnabled(true);
			frame.newFolderButton.setEnabled(true);
		}
	}

	/**
	 * Ends the session: it logs out the right-hand listing and ignores any error, hides and
	 * disposes the frame, and then saves the settings. save runs after dispose and reads the size,
	 * location and divider position that the disposed frame still holds.
	 */
	public void cleanUp()
	{
		try
		{
			((RemoteFileListing)fileListing[1]).logout();
		}
		catch(Exception fEx)
		{
			// Ignore
		}
		this.setVisible(false);
		this.dispose();
		save();
	}
	/**
	 * Writes the divider location, frame size, location and defaultTool as one UserChoice object
	 * to FILENAME, the same file read loads at startup. Write errors are ignored, and the file
	 * stream is closed in the finally block.
	 */
	private void save()
	{
	    // The saved frame size is never smaller than 700 x 400
		FileOutputStream outputStream = null;
		try
		{
			outputStream = new FileOutputStream(FILENAME);
            ObjectOutputStream objStream = new ObjectOutputStream(outputStream);
			UserChoice choice = new UserChoice();
Debug.myPrint("FileTransferUI", "save","location ->" + location + "dividerLocation ->" + splitPane.getDividerLocation() +
					"Width " + (getSize()).width + "Height " + (getSize()).height + "Location " + getLocation() +
					"defaultTool " + defaultTool + "\n");
			choice.setDividerLocation(splitPane.getDividerLocation());
			// Both sides must meet the minimum, so a 900 by 350 window is saved as 700 by 400, not
			// as 900 by 400.
			if((getSize()).width >= 700 && (getSize()).height >= 400)
			{
				choice.setFrameSize((getSize()).width,(getSize()).height);
			}
			else
			{
				choice.setFrameSize(700,400);
			}
			choice.setLocation(getLocation());
			choice.setToolToLaunch(defaultTool);
			objStream.writeObject(choice);
		}
		catch (IOException ioE)
		{
			//ignore
		}
		finally
		{
			if (outputStream != null)
			{
				try
				{
					outputStream.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	/**
	 * Builds the local file name for a fetched remote file. Everything up to the last slash,
	 * backslash or colon of the name is dropped, and the rest is placed in dir. The canonical
	 * parent of the result must be dir itself, otherwise an IOException is thrown, which
	 * openAction catches and answers with a ViewPanel.
	 */
	private static String localCopyPath(String dir, String name) throws IOException
	{
		// For docs/sub/a.txt the last separator is the second slash, so baseName is a.txt. With no
		// separator at all, sep is -1 and the whole name is kept.
		int sep = Math.max(name.lastIndexOf('/'), Math.max(name.lastIndexOf('\\'), name.lastIndexOf(':')));
		String baseName = name.substring(sep + 1);
		File target = new File(dir, baseName);
		File parent = target.getCanonicalFile().getParentFile();
		// This test fails for an empty base name (a name ending in a separator) and for a name
		// such as .. whose canonical form lies outside dir.
		if (baseName.length() == 0 || parent == null
				|| !parent.equals(new File(dir).getCanonicalFile()))
		{
			throw new IOException("Invalid file name: " + name);
		}
		return target.getPath();
	}

	/**
	 * Puts the current selection on the shared clipboard as a cut and enables paste. Without a
	 * selection nothing happens.
	 */
	public void cutAction()
	{
		if (verifyAndUpdateSelection())
		{
			fileListing[selectedList].cutFilesToClipboard();
			// isCut keeps paste enabled through disableUIItems and in the popup.
			isCut = true;
			pasteMenuItem.setEnabled(true);
			pasteButton.setEnabled(true);
		}
	}

	/**
	 * Works like cutAction but records a copy; transferFiles also calls it as its first step.
	 */
	public void copyAction()
	{
	    if (verifyAndUpdateSelection())
		{
			fileListing[selectedList].copyFilesToClipboard();
			isCopy = true;
			pasteMenuItem.setEnabled(true);
			pasteButton.setEnabled(true);
		}
	}

	/**
	 * Deletes the selection through the current listing, re-reads that pane, and reselects the
	 * lowest row still selected after the refresh. When no row ends up selected, getSelectedIndex
	 * is -1 and the items are disabled instead of enabled.
	 */
	public void deleteAction()
	{
		if (verifyAndUpdateSelection())
		{
			try
			{
	  			fileListing[selectedList].delete();  
			}
	    	catch (FatalException fEx)
	    	{
				JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"),
								  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
								  JOptionPane.ERROR_MESSAGE);
				cleanUp();
	    	}
	    	catch (FileTransferException fEx)
	    	{                                                                                      
		   	    // The cursor is reset before the error dialog is shown.
		   	    setCursor(default_cursor);
			    JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
								  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
								  JOptionPane.ERROR_MESSAGE);
	    	}     
			if (selectedList == 0)
			{
				updateLeftList();
				int index = leftList.getMinSelectionIndex();
				leftList.clearSelection();
				leftList.setSelectedIndex(index);
				if (leftList.getSelectedIndex() != -1)
				{
					enableUIItems();
				}
				else
				{
					disableUIItems();
				}
			}
			else
			{
				updateRightList();
				int index = rightList.getMinSelectionIndex();
				rightList.clearSelection();
				rightList.setSelectedIndex(index);
				if (rightList.getSelectedIndex() != -1)
				{
					enableUIItems();
				}
				else
				{
					disableUIItems();
				}
			}
			statusBar.clearStatus();
	    }
	}

	/**
	 * Opens the selected entry and tries the right pane before the left. A directory is entered
	 * through changeDirAction. A right-pane file is first received into a local copy, and that
	 * copy is opened with defaultTool; a left-pane file is opened in place. When building the
	 * local path or starting the tool throws an IOException, the file is shown in a ViewPanel
	 * instead.
	 */
	public void openAction()
	{
		String selectedFilePathName = null;
		boolean isDir = false;
		if (!rightList.isSelectionEmpty())
		{
			FileIfc selectedFileIfc = fileListing[1].getFile(rightList.getSelectedIndex());
			selectedFilePathName = selectedFileIfc.getPathName();
			try
			{
				isDir = selectedFileIfc.getType();
			}
		    catch (FatalException fEx)
		    {            
		        fEx.printStackTrace();
		        JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"), 
		                Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		        this.cleanUp();
		    }
		    catch (FileTransferException fEx)
		    {
		        fEx.printStackTrace();
		        JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
			    Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		    }
			if (isDir == true)
			{
				changeDirAction(selectedFileIfc.getName());
			}
			else 
			{
				String tool = null;
				// The receive goes through the entry's own ServerCommunication.
				ServerCommunication sComm = selectedFileIfc.GetServerCommunication();
				// Fetch the remote file into a local copy before opening it
				String destPathAndName = null;
				try
				{
					try
					{
                    	// The copy's location is chosen from os.name; for the Windows 95, 98 and
                    	// NT values it is the root of drive c.
                    	tool = System.getProperty("os.name");
System.out.println("Os of given Machine " + tool);
						// defaultTool is reset to a fixed editor name on every open, which
						// replaces any value read from the settings file.
						defaultTool = "notepad.exe";
						if (tool.equalsIgnoreCase("Windows 95") || tool.equalsIgnoreCase("Windows 98"))
						{
                        	destPathAndName = localCopyPath("c:\\", selectedFileIfc.getName());
						}
						else if (tool.equalsIgnoreCase("Windows NT"))
						{
                        	destPathAndName = localCopyPath("c:\\", selectedFileIfc.getName());
						}
						try
						{
							// TransferStatus carries the remote path, the local destination, the
							// operator station label and the file size for the receive.
							sComm.recv(new TransferStatus(selectedFileIfc.getPathName(), destPathAndName, Bundle.getStrValue("Key_String_OperatorStation"),
						                                             selectedFileIfc.getSize()));
						}
						catch(FileTransferException ex)
						{
						}
						Runtime rTime = Runtime.getRuntime();
						// As in the left-pane branch, the tool and the local copy's path are
						// passed as separate arguments.
						rTime.exec(new String[] { defaultTool, destPathAndName });
					}
					catch (IOException ie)
					{
			 			// ViewPanel gets the remote path name, not the local copy.
			 			new ViewPanel(selectedFilePathName).show();
						System.out.println(ie);				
					}
				}
	    		catch(Exception excep)
	    		{
	        		JOptionPane.showMessageDialog(fileTransferUIRef, excep.getMessage(),
							  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
							  JOptionPane.ERROR_MESSAGE);
	    		}
			}
			// Focus returns to the right list after the open, so keys act on it again.
			rightList.requestFocus();
		}
		else if (!leftList.isSelectionEmpty())
		{
			// Left-pane entries are local, so a file here is opened where it is and no copy is
			// fetched.
			FileIfc selectedFileIfc = fileListing[0].getFile(leftList.getSelectedIndex());
			selectedFilePathName = selectedFileIfc.getPathName();
			try
			{
				isDir = selectedFileIfc.getType();
			}
            catch (FatalException fEx)
		    {            
		        fEx.printStackTrace();
		        JOptionPane.showMessageDialog(fileTransferUIRef, Bundle.getStrValue("Key_String_Server_Is_Down"), 
		                Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		        this.cleanUp();
		    }
		    catch (FileTransferException fEx)
		    {	
				fEx.printStackTrace();
			    JOptionPane.showMessageDialog(fileTransferUIRef, fEx.getMessage(),
				    Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		    }

			if (isDir == true)
			{
				changeDirAction(selectedFileIfc.getName());
			}
			else
			{
                try
				{
					try
					{
				    	String tool = null;
						tool = System.getProperty("os.name");
System.out.println("Os of given Machine " + tool);
						defaultTool = "notepad.exe";
						Runtime rTime = Runtime.getRuntime();
						// A local file is opened in place. The tool and path are passed as separate
						// arguments, so a path with spaces stays whole.
						rTime.exec(new String[] { defaultTool, selectedFilePathName });
					}
					catch (IOException ie)
					{
						new ViewPanel(selectedFilePathName).show();
						System.out.println(ie);
					}
				}
	    		catch(Exception excep)
	    		{
	        		JOptionPane.showMessageDialog(fileTransferUIRef,
								  excep.getMessage(),
								  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
								  JOptionPane.ERROR_MESSAGE);
	    		}
			}
			// Focus returns to the left list after the open.
			leftList.requestFocus();
		}
	}
}
