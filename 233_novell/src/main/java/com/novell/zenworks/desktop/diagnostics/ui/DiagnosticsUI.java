package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.common.ui.ZenworksAboutDialog;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsException;
import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.StatusSplitBar;
import com.novell.zenworks.desktop.diagnostics.util.UserChoice;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.desktop.utils.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.TreeSelectionModel;

/**
 * Main class for the Diagnostics.
*/
public class DiagnosticsUI extends JFrame {

  // Table size. 

  final static int TABLESIZE = 40;

  /**
     * Attribute HelpContext used to remember the help index to be opened.
     * This is instantiated to a value called diagnosticsmain. This will be
     * considered to be the default case.
     */
  public String helpContext = "diagnosticsmain";

  // file to store user preference. Like frame size, last divider position.
  private static final String FILENAME = "DiagUI.ser";
  
  // DiagnosticsServeripaddress which is to be treated as Diagnostics server.
  private String diagServerIPAddress;
  
  /**
     Main panel for display
  */
  private JPanel       mainPanel;

  /**
     Split pane, to split Tree and Table vertically.
  */
  private JSplitPane splitPane;
 
  /**
     Scroll pane with Tree object in it.
     @see JTree
     @see JScrollPane
  */
  private JScrollPane  treePane;

  /**
     Scroll pane with Table object in it.
     @see JTable
     @see JScrollPane
  */
  private JScrollPane  tablePane;

  // content pane of this frame.
  private Container    c;

   /**
   * Table to hold the information.
   */
  private JTable          table;

  /**
     Array to hold the headers of the table.
  */
  private String[]     headerStrings;

  /**
     Array to hold initial header widths.
  */
  private int[]        headerWidths;

  /**
     Renderer for each column.
  */
  private DefaultTableCellRenderer[] renderers;

  /**
     Fixed tree of functions available.
  */
  private JTree        tree;

  /**
     Fixed shape of the tree is represented by DiagnosticsNode.
  */
  private DiagnosticsNode diagnosticsNode;

  /** Fixed shape of the tree is represented by DiagnosticsImageNode.
   * This would be the root of the <code>diagnosticsNode</code>
   */
  private DiagnosticsImageNode mainNode;

  /**
   * Sorter for the table. If user clicks on the header of the colums
   * the columns could get sorted.
   */ 
  private DiagnosticsTableSorter tableModel;

  /**
   * Handles all the tree's events.
   */
  private TreeHandlerForDiagnostics treeHandler;

  // holds the location of different images corresspnding to the nodes in tree.
  private ImageLocation imaLoc;

  /**
     Toolbar and its buttons.
  */
  private JToolBar     toolBarPanel;
  private JButton ftpButton;
  private JButton chatButton;
  private JButton remoteControlButton;
  private JButton remoteExecuteButton;
  private JButton remoteRebootButton;
  private JButton pingAgentButton;
  private JButton pingWorkStnButton;
  private JButton printButton;
  private JButton helpButton;

  /**
   * Top level menu bar.
   */
  private JMenuBar       menuBar;

  /**
     File menu.
  */
  private JMenu          fileMenu;

  private JMenu               editMenu;
  private JMenu               viewMenu;
  private JMenu               helpMenu;
  private JMenuItem           helpTopicsMenuItem;
  private JMenuItem           aboutDiagnosticsMenuItem;
  private JMenuItem           connectMenuItem;
  private JMenuItem           refreshMenuItem;
  private JMenuItem           trusteesMenuItem;
  private JMenuItem           remoteControlMenuItem;

  /**
     Actions menu.
     @see JMenu
     @see JMenuItem
  */
  private JMenu          actionsMenu;

  /**
     Print menu item.
     @see JMenuItem
  */
  private JMenuItem          printMenuItem;

  /**
     Print Setup menu item.
     @see JMenuItem
  */
  private JMenuItem          printSetupMenuItem;

  /**
     Exit menu, sub-menu of the File menu
     @see JMenu
     @see JMenuItem
  */
  private JMenuItem          exitMenuItem;

  // copy menuitem.
  JMenuItem          copyMenuItem;
  JMenuItem          selectAllMenuItem;
  JMenuItem          clearAllMenuItem;

  private JMenuItem           fileTransferMenuItem;
  private JMenuItem           chatMenuItem;
  private JMenuItem           remoteExecuteMenuItem;
  private JMenuItem           remoteRestartMenuItem;
  private JMenu               pingMenu;
  private JMenuItem           rcAgentMenuItem;
  private JMenuItem           workStnMenuItem; 

  // panel that displays status information.
  private JPanel              statusPanel;

  // Workstation DN.
  private String wsDN; 

  // username which is logged in.
  private String adminName;

  private String treeName;
  private String ipAddress;
  private int osType;
  private int protocol;
  private String ipxAddress;

  // width height and location of the frame.
  private int width = 850;
  private int height = 450;
  private int dividerLocation = 150;
  private Point location;

  // reference of the frame.
  private DiagnosticsUI diagnosticsUIRef;

  // Wait dialog shown while the UI is launching.
  public MessageDialog dlg;

  /**
     Standard constructor
  */
  public DiagnosticsUI(String ipAddress, int osType,
		       String adminName, String treeName,
		       String wsDN, int protocol) {
    this.ipAddress = ipAddress;
    this.osType = osType;
    this.adminName = adminName;
    this.treeName = treeName; 
    this.wsDN = wsDN;
    this.protocol = protocol;
    diagnosticsUIRef= this;
    // Restores the saved frame size, divider position and location before any component is built,
    // so createUIComponents uses them in place of the defaults of 850x450 and a divider at 150.
    read();
  }   

  /**
   * Builds the whole frame and shows it. It must be called after the constructor; if the server
   * cannot be reached the frame is disposed and nothing else is built.
   */
  public void createUIComponents() {
    treeHandler = new TreeHandlerForDiagnostics(diagnosticsUIRef);

    // setting Diagnostics server in the handler
    treeHandler.setDiagnosticsServer(ipAddress);

    // trying to connect to the Diagnostics server. If it is unable to connect
    // to the server it will show a popup to say, that it is not able to 
    // communicate to the server. 
    try {
      // The connection is tried before any component exists, so a failure here leaves no wait
      // dialog running and no half-built frame on screen.
      treeHandler.getConnection();
    } catch (DiagnosticsException e) {
			JOptionPane.showMessageDialog(null,Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer"),
						      Bundle.getStrValue("Key_String_WindowCaption"),JOptionPane.ERROR_MESSAGE);
      System.out.println("Could not connect");
      // Returns right after disposing, so the later steps never run against a frame that has been
      // thrown away.
      this.dispose();
      return;
    }

    // To get the images.
    imaLoc = new ImageLocation();
    dlg = new MessageDialog(Bundle.getStrValue("Key_String_WindowCaption") +
			    " [" + 
			    wsDN + "]" , 
			    Bundle.getStrValue("Key_String_Launching"),
			    ImageLocation.diagnosticsIcon);
	  
    // The wait dialog runs on its own thread and is stopped just before the frame is shown.
    new Thread(dlg).start();
    
    c = getContentPane();
    c.setLayout(new BorderLayout());

    mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());
    mainPanel.setBorder(new EtchedBorder());
    ImageIcon icon = ImageLocation.diagnosticsIcon;
    // Throws a NullPointerException if diagnostics.gif was not found, because getIcon then returns
    // null.
    setIconImage(icon.getImage());

    diagnosticsNode = new DiagnosticsNode(
				 Bundle.getStrValue("Key_String_Diagnostics"), 
				 ImageLocation.diagnosticsIcon,osType);

    menuBar = new JMenuBar();
    setJMenuBar(menuBar);

    fileMenu = new JMenu(Bundle.getStrValue("Key_String_FileMenu"));
    fileMenu.setMnemonic((int)'F');
    editMenu = new JMenu(Bundle.getStrValue("Key_String_EditMenu"));
    editMenu.setMnemonic((int)'E');
    viewMenu = new JMenu(Bundle.getStrValue("Key_String_ViewMenu"));
    viewMenu.setMnemonic((int)'V');
    helpMenu = new JMenu(Bundle.getStrValue("Key_String_HelpMenu"));
    helpMenu.setMnemonic((int)'H');
	
    exitMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_ExitMenuItem"),(int)'X');
    exitMenuItem.addActionListener(new ExitHandler());
   
    copyMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_CopyMenuItem"),(int)'C');
    // Ctrl+C, Ctrl+A and Ctrl+L start disabled; something outside this class has to enable them
    // once the table holds data.
    copyMenuItem.setAccelerator(KeyStroke.getKeyStroke((int)'C',Event.CTRL_MASK));
    copyMenuItem.addActionListener(new CopyHandler());
    copyMenuItem.setEnabled(false);

    selectAllMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_SelectAllMenuItem"),(int)'A');
    selectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke((int)'A',Event.CTRL_MASK));
    selectAllMenuItem.addActionListener(new SelectAllHandler());
    selectAllMenuItem.setEnabled(false);
    
    clearAllMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_ClearAllMenuItem"),(int)'L');
    clearAllMenuItem.setAccelerator(KeyStroke.getKeyStroke((int)'L',Event.CTRL_MASK));
    clearAllMenuItem.addActionListener(new ClearAllHandler());    
    clearAllMenuItem.setEnabled(false);

    fileMenu.add(exitMenuItem);

    refreshMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_RefreshMenuItem"), (int)'R');
    refreshMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5,0));

    helpTopicsMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_DiagsHelpMenuItem"), (int)'T');
    aboutDiagnosticsMenuItem =  new JMenuItem(Bundle.getStrValue("Key_String_AboutDiagnosticsMenuItem"), (int)'A');	
		
    menuBar.add(fileMenu);
    menuBar.add(editMenu);
    menuBar.add(viewMenu);
    menuBar.add(helpMenu);
    editMenu.add(copyMenuItem);
    editMenu.add(selectAllMenuItem);
    editMenu.add(clearAllMenuItem);
    viewMenu.add(refreshMenuItem);
    helpMenu.add(helpTopicsMenuItem);
    helpMenu.add(aboutDiagnosticsMenuItem);

    tree = new JTree(diagnosticsNode);
    tree.setBorder(new EtchedBorder());
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    tree.setCellRenderer(new DiagnosticsTreeCellRenderer());
    // Adds 15 pixels to the default row height so the node icons have room.
    tree.setRowHeight(tree.getRowHeight()+ 15);

    treePane = new JScrollPane(tree);
    // A very small minimum size lets the divider be dragged nearly all the way to the left.
    treePane.setMinimumSize(new Dimension(2,2));

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    splitPane.setLeftComponent(treePane);
    // An empty panel holds the right side until the tree handler, which is given this split pane,
    // puts a table there.
    splitPane.setRightComponent(new JPanel());
    splitPane.setContinuousLayout(true);
    splitPane.setDividerLocation(this.dividerLocation);
    mainPanel.add("Center", splitPane);
    c.add("Center", mainPanel);

    // The handler needs the tree and split pane before it is added as a listener, because its
    // events act on both.
    treeHandler.setTree(tree);
    treeHandler.setSplitPane(splitPane);
    tree.addTreeSelectionListener(treeHandler);
    tree.addMouseListener(treeHandler);
    refreshMenuItem.addActionListener(new RefreshActionHandler());
    addWindowListener(new WindowHandler(this));

    helpTopicsMenuItem.addActionListener(new HelpHandler());
    aboutDiagnosticsMenuItem.addActionListener(new AboutHandler() );
		
    Component statPanel = new StatusSplitBar( Bundle.getStrValue("Key_String_AdminName") + "  " + adminName,
					      Bundle.getStrValue("Key_String_TreeName") + "  " + treeName).getPanel();
    statPanel.setSize(500, 8);
    c.add(BorderLayout.SOUTH,statPanel);

    // If the screen is lesser than the size of this frame, adjust the 
    // frame size by few pixels.
    Dimension rootScreenDim = Toolkit.getDefaultToolkit().getScreenSize();
    // The limit test uses a 50 pixel margin but cuts to a 100 pixel margin. For example, on a 1024
    // wide screen a saved width of 1000 becomes 924, while 970 is left as it is.
    if (width > (rootScreenDim.width - 50)) {
    	width = rootScreenDim.width - 100;
    }
    if (height > (rootScreenDim.height - 50)) {
    	height = rootScreenDim.height - 100;
    }
    setSize(width, height);

    // location is null only when no saved preferences were read, so only the first launch is
    // centred.
    if (location == null) { 
    	Dimension rootScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
    
    	// sets location of this frame at the center of the screen.
    	setLocation((rootScreenSize.width - getSize().width)/2, 
			    (rootScreenSize.height - getSize().height)/2);
    } else {
      setLocation(this.location);
    }

    // The wait dialog is stopped before setVisible so it does not stay on top of the shown frame.
    dlg.stopThread();
    setVisible(true);
  }

  /**
     handle refresh actions.
  */
  class RefreshActionHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      System.out.println("In Refresh");
      // refreshes the tree, and the corresspnding selection.
      treeHandler.processTreeEvents();
    }
  }


  /**
     Handles selectAll action.
  */
  class SelectAllHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      System.out.println("SelectAll");
      treeHandler.selectAll();
    }
  }

  /**
     Handles clearAll action.
  */
  class ClearAllHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      System.out.println("CancelAll");
      treeHandler.clearAll();
    }
  }


  /**
     Handles copy actions.
  */
  class CopyHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      System.out.println("Copy");
      treeHandler.copyFromTable();
    }
  }

  /**
   * Handle close action for the frame.
   */
  public static class WindowHandler extends WindowAdapter {
    /**
     * Holds the frame explicitly because this nested class is static and cannot reach the outer
     * instance.
     */
    private DiagnosticsUI diagnosticsUI;

    /**
       Constructor
       @param diagnosticsUI frame whose closing is handled
    */
    public WindowHandler(DiagnosticsUI diagnosticsUI) {
      this.diagnosticsUI = diagnosticsUI;
    }

    /**
     * Handles Window close event.
     */
    public void windowClosing(WindowEvent evt) {
      // save() runs after dispose(); it still reads the frame size, location and divider position,
      // which dispose does not clear.
      diagnosticsUI.setVisible(false);
      diagnosticsUI.dispose();
      diagnosticsUI.save();
      System.out.println("WindowHandler: Closing connection");
      // Closes the server connection only after the preferences are saved, on the same path as
      // ExitHandler.
      diagnosticsUI.treeHandler.closeConnection();
    }
  }


  /**
   * Launches the help for the current help context.
   */
  class HelpHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      Locale locale = Locale.getDefault();
      String language = locale.getLanguage();
      System.out.println("helpContext(diagnosticsUI):" + helpContext);

      // helpContext is public and may be changed elsewhere, so the help opens for whatever context
      // is current; it starts as "diagnosticsmain".
      DesktopService.launchHelp("novellzenrmgt",helpContext);
      return;
    }
  }

  /**
   * Handles the about action.
   */
  class AboutHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Owned by this frame so the about dialog is placed relative to it.
      ZenworksAboutDialog dialog = new ZenworksAboutDialog(diagnosticsUIRef,"Diagnostics5");
      dialog.setVisible(true);
    }
  }

  /**
   * Handler that would get called when the exit menu item is selected.
   */
  class ExitHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Sets the frame to non-visible
      setVisible(false);
      // Follows the same order as WindowHandler: hide, dispose, save, then close the connection.
      dispose();
      // save all the user preferencies.
      save();
      // closes the connection to the Diagnostic server.
      System.out.println("ExitHandler: Closing connection");
      treeHandler.closeConnection();
    }
  }

  /**
     Method to save the last location, of the frame and dividerlocation
     to a persistent store, so that using this information application
     could reinitialize the values.
  */
  
  private void save() {
    // Writes to DiagUI.ser in the current working directory, so preferences are kept per launch
    // directory. Any write error is ignored.
    FileOutputStream fos = null;
    try {
      // The file is overwritten on every exit; only the last closed window's settings are kept.
      fos = new FileOutputStream(FILENAME);
      ObjectOutputStream oos = new ObjectOutputStream(fos);
      UserChoice choice = new UserChoice();
      choice.setDividerLocation(splitPane.getDividerLocation());
      choice.setFrameSize(getSize().width, getSize().height);
      choice.setLocation(getLocation());
      oos.writeObject(choice);
    } catch (IOException e) {
            //if an exception is thrown not much information need be
            //delivered to the user
    } finally {
        if (fos != null) {
          try {
            // Closing fos is enough, since the object stream writes straight through to it without
            // its own buffer.
            fos.close();
          } catch(IOException e) {}
      }
    }
  }

  /**
   * Reads the information from the persistent storage.
   */
  private void read() {
    // Any failure to read, such as a missing file, a corrupt stream or a changed UserChoice class,
    // leaves the default size, divider and null location in place.
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(FILENAME);
      ObjectInputStream ois = new ObjectInputStream(fis);
      UserChoice choice = (UserChoice)ois.readObject();
      width  = choice.getFrameWidth();
      height  = choice.getFrameHeight();
      dividerLocation  = choice.getDividerLocation();
      location  = choice.getLocation();
    } catch (FileNotFoundException e) {
     
    } catch (IOException e) {
            //if user information cannot be read, the frame reverts to the 
            //default size,location and divider position

    } catch (ClassNotFoundException e) {
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {}
      }
    }
  }

  /**
   * Sets the IPX address.
   */
  public void setIPXAddress(String addr) {
    System.out.println("IPXAddress " + addr);
    ipxAddress = addr;
  }

  public static void main(String[] argss) {
    // Expects six arguments: IP address, OS type, admin name, tree name, workstation DN and
    // protocol. Too few arguments or non-numeric values throw before any window appears.
    DiagnosticsUI dui = new DiagnosticsUI(argss[0], Integer.parseInt(argss[1]),argss[2], argss[3],argss[4],Integer.parseInt(argss[5]));
    dui.createUIComponents();
  }
}
