/*
 * Shows the file and directory entries stored in two stream attributes of a directory object as
 * rows of a table, lets the user add, edit, delete, search and import them and set per-row copy
 * options, then writes them back. checkRights sets canModify, layoutControls builds the widgets,
 * and readData feeds both attribute streams through populateTable into the table. Each selection
 * change runs enableControls, which loads the combo box and check boxes from the selected rows'
 * flags; actionPerformed sends user edits back into those rows and sets the shared modified flag.
 * saveData writes only when modified is set, and splits the rows into two streams by bit 0x1000.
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
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.DirEntry;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FileEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.EditDirectoryDlg;
import com.novell.application.zenworks.nal.common.ui.EditFileDlg;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.NPopupMenu;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page is its own listener for buttons, menu items, keyboard bindings, the combo box and check
 * boxes, for table selection and for mouse clicks, so every user event passes through
 * actionPerformed, valueChanged or mouseClicked.
 */
public final class ApplicationFilesPanel extends AdminPage
   implements ActionListener, ListSelectionListener, MouseListener 
{
   private ApplicationFilesTable table;
   private JButton               fileButton;
   private JButton               addButton;
   private JButton               modifyButton;
   private JButton               deleteButton;
   private JComboBox             cb;
   private NCheckBox             trackCB;
   private NCheckBox             distributeCB;
   private NCheckBox             sharedFileCB;
   private NPopupMenu            fileMenu;
   private JMenuItem             findMenuItem;
   private JMenuItem             findNextMenuItem;
   private JMenuItem             importMenuItem;
   private NPopupMenu            addMenu;
   private JMenuItem             addFileMenuItem;
   private JMenuItem             addDirectoryMenuItem;
   private JPanel                centerPanel;
   /**
    * Handle for the attribute holding the ordinary entries; null when the object has no such
    * attribute, in which case saveData creates it on the first write.
    */
   private NDSObjectAttribute    copyFilesAttrib;
   /**
    * Handle for the attribute holding entries whose flags carry bit 0x1000; null until read or
    * created, like copyFilesAttrib.
    */
   private NDSObjectAttribute    copyFilesAlwaysAttrib;
   /**
    * Effective rights on the handled attributes, in the order returned by
    * getHandledAttributeNames, so index 0 and index 1 match the two attribute names.
    */
   private Rights[]                rights;
   private ObjectEntry           currentUser;
   
   /** This class extends com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs
  	 * for the purpose of having a callback function
  	 */
   private static class AxtFileOperations extends AotConversionFuncs {
   	/**
   	 * Stored by the constructor; callbackFunc does not read it.
   	 */
   	private ApplicationFilesPanel panel;
   	
   	public AxtFileOperations(ApplicationFilesPanel panel) {
   		this.panel = panel;
   	}
   	
   	/**
   	 * Returns 0 whatever the component and the three integer arguments are.
   	 */
   	public int callbackFunc(Component component, int a, int b, int c) {
   		return 0;
   	}
   	
   }

   /**
    * Set by nearly every user action; saveData writes the attributes only while it is true and
    * clears it afterwards.
    */
   private boolean modified = false;
   /**
    * Computed by checkRights; when false, enableControls disables every button, the combo box and
    * all check boxes, and the keyboard shortcuts check the button state before acting.
    */
   private boolean canModify = false;
   /**
    * Turns true on the first paint and is never reset.
    */
   private boolean paintCalled = false;
   private boolean matchCase = false;
   
   /**
    * Row where findNextPressed starts scanning: one past the last match, or 0 after a failed
    * search, so the next F3 starts again from the top.
    */
   private int searchIndex;
   
   /**
    * Last text taken from SearchDlg; it fills the dialog again the next time Find is opened.
    */
   private String searchString = "";

   /**
    * Localized combo labels. enableControls adds these same String instances to cb, so cbChanged
    * can compare them with equals and modifyPressed can compare the selected item by identity.
    */
   private final String COPY_ALWAYS = application.getString("ID_COPY_ALWAYS");
   private final String COPY_IF_EXISTS = application.getString("ID_COPY_IF_EXISTS");
   private final String COPY_IF_DNE = application.getString("ID_COPY_IF_NOT_EXISTS");
   private final String COPY_IF_NEWER = application.getString("ID_COPY_IF_NEWER");
   private final String COPY_IF_NEWER_AND_EXISTS = application.getString("ID_COPY_IF_NEWER_EXISTS");
   private final String COPY_IF_NEWER_VERSION = application.getString("ID_COPY_IF_NEWER_VERSION");
   private final String REQUEST_CONFIRMATION = application.getString("ID_REQUEST_CONFIRM");
   private final String COPY_IF_DIFFERENT = application.getString("ID_COPY_IF_DIFFERENT");
   private final String CREATE = application.getString("ID_CREATE_KEY");
   private final String DELETE = application.getString("ID_DELETE");
   
   public ApplicationFilesPanel(InitSnapinInfo initInfo,AdminPageSnapin pageSnapin,NSObject nsObjectIn)
   {
      super(initInfo,pageSnapin,nsObjectIn);
   }
   
   /**
    * This method is called by the infrastructure infrastructure whenever
    * the user selects this page and gives the focus to it when the book is
    * a wizard. This method is also called when setting the first page and
    * when restoring an unchanged page from the history stack or the project
    * browser panel ( if it is showing ).
    */
   public void setActive(boolean active)
   {
      super.setActive(active);
   }
   
   /**
    * Records that the page has been painted once, then paints as usual.
    */
   public void paint(Graphics g)
   {
      if(!paintCalled)
      {
         paintCalled = true;
      }
      
      super.paint(g);
   }
   
   /**
    * This method is called by the infrastructure when the user selects a
    * different page. If there has been any changes made to this page by the
    * user, then that data should be saved to the next page in the history
    * stack and the return code should be true allowing changing the current page.
    * @return boolean - if the page is saved the return code should be true
    * allowing the current page to change else it should return false.
    * 
    */
   public boolean killActive()
   {
      return super.killActive();
   }
   
   /**
    * Handle all of the menu or button actions for this page.
    */
   public void actionPerformed(ActionEvent event)
   {
	   // Widget sources are matched by identity first. After that come the action commands from
	   // the keyboard bindings made in layoutControls. The bound commands for the file and add
	   // menus run only while the matching button is enabled, so the shortcuts obey the same
	   // rights check as the buttons.
	   Object source = event.getSource();
      
      if (source == fileButton) {
    	  Dimension d = fileButton.getSize();
    	  
    	  // Focus goes to the first menu item before the popup opens, so keyboard navigation
    	  // starts in the menu.
    	  findMenuItem.requestFocus();
    	  // Offsetting by the button height places the popup just below the button instead of over
    	  // it.
    	  fileMenu.show(fileButton, 0, d.height);
    	  
    	  fixFocus();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (source == addButton) {
    	  Dimension d = addButton.getSize();
    	  addMenu.show(addButton, 0, d.height);
    	  
    	  fixFocus();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (source == modifyButton) {
    	  modifyPressed();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (source == deleteButton) {
    	  deletePressed();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (source == findMenuItem) {
    	  findPressed();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (source == findNextMenuItem) {
    	  findNextPressed();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (source == importMenuItem) {
    	  importPressed();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (source == addFileMenuItem) {
    	  addFilePressed();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (source == addDirectoryMenuItem) {
    	  addDirectoryPressed();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (fileButton.isEnabled() && event.getActionCommand().equals("FIND")) {
    	  findPressed();
    	  return;
      } else if (fileButton.isEnabled() && event.getActionCommand().equals("FINDNEXT")) {
    	  findNextPressed();
    	  return;
      } else if (fileButton.isEnabled() && event.getActionCommand().equals("IMPORT")) {
    	  importPressed();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (addButton.isEnabled() && event.getActionCommand().equals("ADDFILE")) {
    	  addFilePressed();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (addButton.isEnabled() && event.getActionCommand().equals("ADDDIR")) {
    	  addDirectoryPressed();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (event.getActionCommand().equals("HOME")) {
    	  if (table.getRowCount() > 0) {
	    	  table.getSelectionModel().setSelectionInterval(0, 0);
	    	  Rectangle r = table.getCellRect(0, 0, true);
	    	  if (r != null) {
	    		  table.scrollRectToVisible(r);
	    	  }
	    	  return;
    	  }
      } else if (event.getActionCommand().equals("END")) {
    	  if (table.getRowCount() > 0) {
	    	  // END selects the last row: with 5 rows it selects and scrolls to index 4.
	    	  table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
	    	  Rectangle r = table.getCellRect(table.getRowCount() - 1, 0, true);
	    	  if (r != null) { 
	    		  table.scrollRectToVisible(r);
	    	  }
	    	  return;
    	  }
      } else if (source == cb) {
    	  cbChanged();
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  return;
      } else if (source == trackCB) {
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  
    	  ApplicationFilesNode[] selectedNodes = table.getSelectedNodes();
		  if (!trackCB.isTriStateSelected()) {
	    	  for (int i=0; i<selectedNodes.length; i++) {
				  int flags = selectedNodes[i].getFlags();
	    		  if (trackCB.isSelected()) {
	    			  flags |= 0x800;
	    		  } else {
	    			  flags &= (~0x800);
	    		  }
				  selectedNodes[i].setFlags(flags);
	    	  }
    	  }
    	  return;
      } else if (source == distributeCB) {
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  
    	  ApplicationFilesNode[] selectedNodes = table.getSelectedNodes();
		  if (!distributeCB.isTriStateSelected()) {
	    	  for (int i=0; i<selectedNodes.length; i++) {
				  int flags = selectedNodes[i].getFlags();
	    		  if (distributeCB.isSelected()) {
	    			  flags |= 0x1000;
	    		  } else {
	    			  flags &= (~0x1000);
	    		  }
				  selectedNodes[i].setFlags(flags);
	    	  }
		  }
    	  return;
      } else if (source == sharedFileCB) {
    	  modified = true;
    	  super.propertyBook.setModified(true, super.pageSnapin);
    	  
    	  ApplicationFilesNode[] selectedNodes = table.getSelectedNodes();
		  if (!sharedFileCB.isTriStateSelected()) {
	    	  for (int i=0; i<selectedNodes.length; i++) {
				  int flags = selectedNodes[i].getFlags();
	    		  if (sharedFileCB.isSelected()) {
	    			  flags |= 0x200;
	    		  } else {
	    			  flags &= (~0x200);
	    		  }
				  selectedNodes[i].setFlags(flags);
	    	  }
		  }
    	  return;
      }
   }
   
   /**
    * This method is called by the infrastructure before Console shutdown.
    * The classes for all loaded pages are destroyed and the snapins are 
    * notified so that they can perform functions to save their persistent 
    * states.
    */
   public void shutdownSnapin( )
   {
      super.shutdownSnapin();
   }
   
   /**
    * The order of these names fixes which entry of rights checkRights reads for each attribute;
    * readData and saveData use the same two names.
    */
   public String[] getHandledAttributeNames()
   {
      String[] attribs = { "App:Copy Files", "App:Copy Files Always"};
      return attribs;
   }
   
   protected void checkRights() throws com.novell.admin.common.exceptions.SPIException
   {
	   // Gets the namespace of the edited object, asks it who is logged in, and then asks for that
	   // identity's effective rights on both handled attributes.
	   ObjectEntry nso = super.nsObj.getObjectEntry();
	   
	   NDSNamespace ns = (NDSNamespace)nso.getObjectType().getNamespace();      
	   
	   currentUser = ns.getAuthenticatedIdentity(nso);
	   
	   rights = ns.getPropertyEffectiveRights(nso, currentUser, getHandledAttributeNames());
	   
	   // Editing is allowed only if both attributes can be modified; rights on just one of them
	   // leaves the whole page read-only.
	   if (((NDSPropertyRights)rights[0]).canModify() && 
	       ((NDSPropertyRights)rights[1]).canModify()) 
	   {
		   canModify = true;
	   } else {
		   canModify = false;
	   }
   }
   
   /**
    * Layout the gui widgets.  This is just a top level skeleton method that
    * implementing classes will override as needed.
    */
   protected void layoutControls()
   {
	   // Puts the table, with its label, in the center, and puts the button row and the options
	   // box for the selected items below it.
	   setLayout(new BorderLayout(0, 5));

	   centerPanel = new JPanel(new BorderLayout(0, 1));
	   
	   table = new ApplicationFilesTable();
	   table.addListSelectionListener(this);
	   table.addMouseListener(this);
	   
	   // This is to map the HOME key and END key to the table so that all
	   // selection and scrolling is done by component rather than this dialog.
       KeyStroke ksHome = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
       table.registerKeyboardAction(this, "HOME", ksHome, JComponent.WHEN_FOCUSED);
       KeyStroke ksEnd = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
       table.registerKeyboardAction(this, "END", ksEnd, JComponent.WHEN_FOCUSED);
	   
	   JLabel label = new JLabel();
	   Loc.setText(label, table, application.getString("ID_APPLICATION_FILES_KEY"));
	   
	   centerPanel.add(label, BorderLayout.NORTH);
	   
	   JScrollPane scroll = new JScrollPane(table);
	   // Gives the viewport the table's background colour, so the empty space below the last row
	   // looks like part of the table.
	   scroll.getViewport().setBackground(UIManager.getColor("Table.background"));
	   
	   // Set the white background to the table panel
	   JPanel tablePanel = new JPanel(new BorderLayout());
	   tablePanel.setBackground(Color.white);
	   tablePanel.add(scroll, BorderLayout.CENTER);
	   
	   centerPanel.add(tablePanel, BorderLayout.CENTER);
       
	   add(centerPanel, BorderLayout.CENTER);

       JPanel p1 = new JPanel(new BorderLayout(0, 5));
       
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
	   
	   // A 1 x 4 grid gives the four buttons equal widths, and the right-aligned FlowLayout around
	   // it keeps the group at its preferred size on the right edge.
	   JPanel buttonPanel = new JPanel(new GridLayout(1, 4, 5, 0));
	   buttonPanel.add(fileButton);
	   buttonPanel.add(addButton);
	   buttonPanel.add(modifyButton);
	   buttonPanel.add(deleteButton);
	   
	   JPanel p2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	   p2.add(buttonPanel);
	   
	   p1.add(p2, BorderLayout.NORTH);
	   
	   String optionTitle = application.getString("ID_SELECTED_ITEMS_OPTIONS_KEY");
	   NTitledPanel panelBox = new NTitledPanel(optionTitle, new BorderLayout(0, 5));
	   
	   JPanel p3 = new JPanel(new BorderLayout(5, 0));
	   label = new JLabel();
	   p3.add(label, BorderLayout.WEST);
	   
	   cb = new JComboBox();
	   Loc.setText(label, cb, application.getString("ID_itemWillKey"));
	   // The combo box starts with a single blank item; enableControls replaces it with real
	   // choices once rows are selected.
	   cb.addItem(" ");
       // Heavyweight popups let the drop-down list draw over heavyweight components in the hosting
       // window; the two popup menus below do the same.
       cb.setLightWeightPopupEnabled( false );
	   p3.add(cb, BorderLayout.CENTER);
	   panelBox.add(p3, BorderLayout.NORTH);
	   
	   trackCB = new NCheckBox();
	   Loc.setText(trackCB, trackCB, application.getString("ID_trackDistributionKey"));

	   distributeCB = new NCheckBox();
	   Loc.setText(distributeCB, distributeCB, application.getString("ID_distributeAlwaysKey"));

	   sharedFileCB = new NCheckBox();
	   Loc.setText(sharedFileCB, sharedFileCB, application.getString("ID_SHARED_FILE_KEY"));

	   // A 2 x 2 grid holds the three check boxes, so the fourth cell stays empty and all boxes
	   // get the same width.
	   JPanel p4 = new JPanel(new GridLayout(2,2,10,10));
	   p4.add(trackCB);
	   p4.add(distributeCB);
	   p4.add(sharedFileCB);
	   
	   panelBox.add(p4, BorderLayout.SOUTH);
	   
	   p1.add(panelBox, BorderLayout.CENTER);
	   
	   add(p1, BorderLayout.SOUTH);
	   
	   // create popup menus and buttons
	   fileMenu = new NPopupMenu();
	   fileMenu.setInvoker(fileButton);
       
	   findMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_FIND_ETC")));
	   // The shortcut is Ctrl plus the upper-cased hot character of the localized label. It is
	   // bound on centerPanel so it works while the popup is closed, and it is also set as the
	   // accelerator so the menu shows it.
	   KeyStroke ks = KeyStroke.getKeyStroke(Character.toUpperCase(
				Loc.getHotChar(application.getString("ID_A_FIND_ETC"))),
				InputEvent.CTRL_MASK);
	   centerPanel.registerKeyboardAction(this, "FIND", ks, JComponent.WHEN_IN_FOCUSED_WINDOW);
	   findMenuItem.setAccelerator(ks);
	   findMenuItem.addActionListener(this);
	   fileMenu.add(findMenuItem);

	   findNextMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
	   findNextMenuItem.addActionListener(this);
	   // F3 with no modifier repeats the last search from searchIndex.
	   ks = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
	   findNextMenuItem.setAccelerator(ks);
	   centerPanel.registerKeyboardAction(this, "FINDNEXT", ks, JComponent.WHEN_IN_FOCUSED_WINDOW);
	   fileMenu.add(findNextMenuItem);
	   
	   fileMenu.addSeparator();
	   
	   importMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC")));
	   ks = KeyStroke.getKeyStroke(Character.toUpperCase(
				Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"))),
				InputEvent.CTRL_MASK);
	   centerPanel.registerKeyboardAction(this, "IMPORT", ks, JComponent.WHEN_IN_FOCUSED_WINDOW);	   
	   importMenuItem.setAccelerator(ks);
	   importMenuItem.addActionListener(this);
	   fileMenu.add(importMenuItem);
       fileMenu.setLightWeightPopupEnabled( false );
	   fileMenu.pack();
	   
	   addMenu = new NPopupMenu();
	   addMenu.setInvoker(addMenu);

	   addFileMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_FILE_KEY")));
	   ks = KeyStroke.getKeyStroke(Character.toUpperCase(
				Loc.getHotChar(application.getString("ID_FILE_KEY"))),
				InputEvent.CTRL_MASK);
	   centerPanel.registerKeyboardAction(this, "ADDFILE", ks, JComponent.WHEN_IN_FOCUSED_WINDOW);
	   addFileMenuItem.setAccelerator(ks);
	   addFileMenuItem.addActionListener(this);
	   addMenu.add(addFileMenuItem);

	   addDirectoryMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_DIRECTORY_KEY")));
	   ks = KeyStroke.getKeyStroke(Character.toUpperCase(
				Loc.getHotChar(application.getString("ID_DIRECTORY_KEY"))),
				InputEvent.CTRL_MASK);
	   centerPanel.registerKeyboardAction(this, "ADDDIR", ks, JComponent.WHEN_IN_FOCUSED_WINDOW);
	   
	   addDirectoryMenuItem.setAccelerator(ks);
	   addDirectoryMenuItem.addActionListener(this);
	   addMenu.add(addDirectoryMenuItem);
       addMenu.setLightWeightPopupEnabled( false );
	   addMenu.pack();
	   
	   // These four listeners are attached last; enableControls removes and re-adds the same four
	   // while it changes them from code.
	   distributeCB.addActionListener(this);
	   trackCB.addActionListener(this);
	   sharedFileCB.addActionListener(this);
	   cb.addActionListener(this);	   
   }
   
   /**
    * This called whenever the page is loaded initially and also when the
    * Rereshing the current page. After the data has been read from the eDirectory
    * this object is supposed to fill the data into appropriate fields on the page.
    */
   protected void readData()
   {
	   // Clears the table, then appends entries from the ordinary attribute first and from the
	   // always attribute second, so rows keep that grouping. A missing attribute or a null stream
	   // is skipped.
	   table.removeAllNodes();
	   
	   copyFilesAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("App:Copy Files");
	   copyFilesAlwaysAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("App:Copy Files Always");
	   
	   InputStream is = null;
	   DataInputStream dis = null;
	   try {
		   if (copyFilesAttrib != null) {
		   		is = CAttribReader.readSTREAM(copyFilesAttrib, null);
		    	if (is != null) {
		    		dis = new DataInputStream(is);

		    		populateTable(dis);
		    		dis.close();
		    	} 
		   }

		   if (copyFilesAlwaysAttrib != null) {
		    	is = CAttribReader.readSTREAM(copyFilesAlwaysAttrib, null);
		    	if (is != null) {
		    		dis = new DataInputStream(is);

		    		populateTable(dis);
		    		dis.close();
		    	} 
		   }
	   } catch (SPIException spe) {
	   		// A failure to read an attribute is shown in a message box; I/O errors while decoding
	   		// are only printed.
	   		new NSPIExceptionMsgBox(shell, spe, application.getString("ERROR")).setVisible(true);
	   		fixFocus();
	   } catch (IOException ioe) {
		   ioe.printStackTrace();
	   }
	   
	   // Runs with whatever selection the table has after reloading, so the controls match the
	   // refreshed rows.
	   enableControls();
   }
   
   /**
    * Checks the stream header with Entry.VerifyStream, then keeps reading a common entry header
    * into one reused Entry object. Type 1 is decoded as a FileEntry and type 2 as a DirEntry, and
    * each becomes a table row; any other type is skipped over. The loop ends only through an
    * exception, and EOFException is the normal end. importPressed uses this method too, so
    * imported entries are appended after the rows already present.
    */
   private void populateTable(DataInputStream dis) {
   	
   	try {
		Entry entry = new Entry();
		Entry.VerifyStream(dis);
	   	while (true) {
	   		
			entry.Read(dis);
			switch (entry.GetType()) {
			case 1:
				FileEntry fileEntry = new FileEntry(entry);
				fileEntry.Read(dis);
				addTableNode(fileEntry);
				break;
			case 2:
				DirEntry dirEntry = new DirEntry(entry);
				dirEntry.Read(dis);
				addTableNode(dirEntry);
				break;
			default:
				entry.Skip(dis);
				break;
			}
	   	}
   	} catch (IOException ioe) {
		// EOFException marks the end of the entries
		if (!(ioe instanceof EOFException)) {
			// Any other I/O error stops reading at that point, and the rows added before it stay
			// in the table.
			ioe.printStackTrace();
		}
	}
   }
   
   /**
    * Turns the byte fields into Strings with the platform's default charset. The target path is
    * split into a file name and its parent directory, so that "C:\APPS\x.exe" becomes name "x.exe"
    * and path "C:\APPS" on a platform whose separator is a backslash. A null target leaves both
    * name and path null.
    */
   private void addTableNode(Entry entry) {
   	if (entry instanceof FileEntry) {
   		FileEntry fileEntry = (FileEntry)entry;
   		int subType = fileEntry.m_iSubType;
   		int flags = fileEntry.m_Flags;
   		
   		byte[] source = fileEntry.m_SourceFile;
   		byte[] target = fileEntry.m_TargetFile;
   		
   		String srcName = null;
   		String name = null;
   		String path = null;
   		if (source != null) {
   			srcName = new String(source);
   		}
   		
   		if (target != null) {
   			File f = new File(new String(target));
   			name = f.getName();
   			path = f.getParent();
   			
   			path = getPlainParent(path);
   		}
   		
   		// Type 1 marks a file row; the subtype and flags are copied unchanged from the stored
   		// entry, so any bits the page does not know about survive a round trip.
   		ApplicationFilesNode afn = new ApplicationFilesNode(1, subType,flags, name, path, srcName);
   		table.addNode(afn);
   	} else {
   		DirEntry dirEntry = (DirEntry)entry;
   		int subType = dirEntry.m_iSubType;
   		int flags = dirEntry.m_Flags;
   		
   		byte[] dir = dirEntry.m_Directory;
   		String name = null;
   		String path = null;
   		if (dir != null) {
   			File f = new File(new String(dir));
   			name = f.getName();
   			path = f.getParent();
   			
   			path = getPlainParent(path);
   		}
   		
   		// Type 2 marks a directory row; directory entries have no source, so an empty string is
   		// stored.
   		ApplicationFilesNode afn = new ApplicationFilesNode(2, subType, flags, name, path, "");
   		table.addNode(afn);
   	}
   }
   
   /**
    * This called whenever the current page is moving to Next History page or
    * Apply/Ok has been pressed. Retrieve data from this page and put it into the 
    * hastable extended from the NSObject. All of the data saved here will be written 
    * back to eDirectory subsequently and some may even get written to eDirectory. 
    * This method should return a boolean to signify whether the method was 
    * successful or not to prevent the current page from changing when the user 
    * presses the Next button. When not successful it should display the error
    * before returning a value of false.
    */
   public boolean saveData()
   {
	   // Nothing is written unless something on the page set modified; the flag is cleared
	   // afterwards only when the write succeeded.
	   if (modified) {

	   // Two in-memory buffers collect the encoded entries: baos gets rows without bit 0x1000 and
	   // baos2 gets rows with it.
	   ByteArrayOutputStream baos = new ByteArrayOutputStream();	   
	   DataOutputStream dos = new DataOutputStream(baos);
	   
	   ByteArrayOutputStream baos2 = new ByteArrayOutputStream();	   
	   DataOutputStream dos2 = new DataOutputStream(baos2);
	   
	   writeTable(dos, dos2);
	   
	   try {
	   		// An attribute that did not exist when read is created and its handle kept, so later
	   		// saves modify it instead of creating it again.
	   		if (copyFilesAttrib == null) {
	   			copyFilesAttrib = CAttribCreator.createSTREAM(super.nsObj, "App:Copy Files", baos.toByteArray(), null);
	   		} else {
	   			CAttribModifier.modifySTREAM(copyFilesAttrib, baos.toByteArray());
	   		}
	   		
	   		if (copyFilesAlwaysAttrib == null) {
	   			copyFilesAlwaysAttrib = CAttribCreator.createSTREAM(super.nsObj, "App:Copy Files Always", baos2.toByteArray(), null);
	   		} else {
	   			CAttribModifier.modifySTREAM(copyFilesAlwaysAttrib, baos2.toByteArray());
	   		}
	   } catch (SPIException spe) {
	   		// On a write failure the method returns false before clearing modified, so the page
	   		// stays dirty and a later save tries again.
	   		NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spe, application.getString("ERROR"));
	   		msgBox.setVisible(true);
	   		fixFocus();
	   		return false;
	   }
	   
	   }
	   
	   // Also reached when nothing was modified, which simply leaves the flag false.
	   modified = false;
	   
	   return true; 
   }
   
   /**
    * Both streams get a header stamp even when no rows go to them, so each attribute always begins
    * with the header that Entry.VerifyStream checks when populateTable reads it back.
    */
   private void writeTable(DataOutputStream dosNorm, DataOutputStream dosAlways) 
   {
	   try {
		   new Entry();
		   Entry.StampStream(dosNorm);
		   Entry.StampStream(dosAlways);
		   
		   Vector nodes = table.getAllNodes();
		   for (int i=0; i<nodes.size(); i++) {
		   	ApplicationFilesNode afn = (ApplicationFilesNode)nodes.elementAt(i);
		   	
		   	int type = afn.getType();
		   	int subType = afn.getSubType();
		   	int flags = afn.getFlags();
		   	
		   	if (type == 1) {
	   			String targetName = afn.getName();
	   			String targetPath = afn.getTarget();
	   			String sourcePath = afn.getSource();
				
				byte[] baSrcName = null;
				if (sourcePath != null) {
					baSrcName = sourcePath.getBytes();
				}
				
	   			byte[] baTrgName = null;
	   			if (targetPath != null && targetName != null) {
	   				// Joins path, separator and name again, undoing the split made in
	   				// addTableNode: path "C:\APPS" and name "x.exe" give "C:\APPS\x.exe".
	   				targetName = targetPath + System.getProperties().getProperty("file.separator") + targetName;
	   				baTrgName = targetName.getBytes();
	   			} else {
	   				// When the path is null, the name alone is stored as the target.
	   				baTrgName = targetName.getBytes();
	   			}
			
				// A row with no source string is encoded with null source bytes.
				FileEntry fEntry = new FileEntry(subType, flags, baSrcName, baTrgName);
				// entries distributed always go to the separate attribute
	   			if ((flags & 0x1000) != 0) {
	   				fEntry.Write(dosAlways);
	   			} else {
	   				fEntry.Write(dosNorm);
	   			}
		   	} else {
	   			String targetName = afn.getName();
	   			String targetPath = afn.getTarget();
	   			
	   			byte[] baTrgName = null;
	   			if (targetPath != null && targetName != null) {
	   				targetName = targetPath + System.getProperties().getProperty("file.separator") + targetName;
	   				baTrgName = targetName.getBytes();
	   			} else {
	   				baTrgName = targetName.getBytes();
	   			}
			
				// Directory rows are rebuilt from name and path in the same way and go to the same
				// two streams chosen by bit 0x1000.
				DirEntry dirEntry = new DirEntry(subType, flags, baTrgName);
	   			if ((flags & 0x1000) != 0) {
	   				dirEntry.Write(dosAlways);
	   			} else {
	   				dirEntry.Write(dosNorm);
	   			}
		   	}
		   }
	   } catch (IOException ioe) {
		   ioe.printStackTrace();
	   }   	
   }

	/**
	 * Removes one trailing separator so that stored paths have a single form. A root parent such
	 * as "C:\" becomes "C:", and "/" on a slash-separated platform becomes "". A null parent is
	 * returned as null, and a path with no trailing separator comes back unchanged.
	 */
	private String getPlainParent(String parent) {
		String separator = System.getProperties().getProperty("file.separator");
   		if (parent == null) {
    		return null;
    	}

   		if (parent.endsWith(separator)) {
    		parent = parent.substring(0, parent.length() - separator.length());
    	}
   		return parent;
	}
   
   /**
    * Edits only the first selected row. It rebuilds the full path from target and name, opens the
    * matching dialog, and on OK splits the returned path back into name and target. Cancel leaves
    * the row unchanged, but the property book is still marked modified whenever at least one row
    * was selected.
    */
   private void modifyPressed() {
   	ApplicationFilesNode[] nodes = table.getSelectedNodes();
   	if (nodes.length > 0) {
   		if (nodes[0].getType() == 2) {
   			File f = new File(nodes[0].getTarget(), nodes[0].getName());
   			
   			EditDirectoryDlg editDlg = new EditDirectoryDlg(super.propertyBook.getComponent(), f.toString(), false);
   			if (editDlg.launch() == EditDirectoryDlg.ID_OK) {
   				f = new File(editDlg.getName());
   				
   				nodes[0].setName(f.getName());
   				nodes[0].setTarget(getPlainParent( f.getParent()));
   				
   				table.repaint();
   			}
   			fixFocus();
   		} else {
   			File f = new File(nodes[0].getTarget(), nodes[0].getName());
   			
   			EditFileDlg editDlg = new EditFileDlg(super.propertyBook.getComponent(),
   			                                      nodes[0].getSource(),
   			                                      f.toString(),
   			                                      false);
			//Disable source if file is to be deleted                                      
   			if (cb.getSelectedItem() == DELETE) {
   				editDlg.disableSource();
   			}
			
   			if (editDlg.launch() == EditFileDlg.ID_OK) {
   				f = new File(editDlg.getTarget());
   				
   				nodes[0].setName(f.getName());
   				nodes[0].setTarget(getPlainParent(f.getParent()));
   				nodes[0].setSource(editDlg.getSource());
   				
   				table.repaint();
   			}
   			fixFocus();	         			
   		}
   		
   		super.propertyBook.setModified(true, super.pageSnapin);
   	}   	
   }

   /**
    * Rows are removed from the highest index down so that earlier removals do not shift the
    * indices still to be removed: for rows {1, 3}, row 3 goes first and then row 1.
    */
   private void deletePressed() {
  	   	int[] rows = table.getSelectedRows();
  	   	for (int i=rows.length-1; i >= 0; i--) {
  	   		table.removeNode(rows[i]);
  	   	}
   	
  	   	// select the last row unless a single row was removed before the end
   		if (rows.length != 1 || !(rows[0] < table.getRowCount())) {
	  		table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
	  		Rectangle r = table.getCellRect(table.getRowCount() - 1, 0, true);
	  		if (r != null) { 
	  			table.scrollRectToVisible(r);
  			}
   		}
	  	enableControls();
	  	super.propertyBook.setModified(true, super.pageSnapin);
   }
   
   /**
    * A confirmed dialog replaces the search text and case option and always scans from row 0; a
    * cancelled dialog keeps the old search state.
    */
   private void findPressed() {
  	  SearchDlg sDlg = new SearchDlg(super.propertyBook.getComponent(), searchString);
  	  if (sDlg.launch() == SearchDlg.ID_OK) {
  		 searchString = sDlg.getName();
  		 matchCase = sDlg.matchCase();
   		
  		 search(0);
  	  }
   	
  	  fixFocus();
   }

   /**
    * Continues from one past the previous match, using the search text and case option saved by
    * findPressed.
    */
   private void findNextPressed() {
  	  search(searchIndex);
   }
   
   /**
    * A row matches when the search text occurs as a substring of its name, its source or its
    * target path. Without matchCase, both sides are upper-cased before the indexOf test, so "app"
    * finds "MyApp.exe". Rows before index are not checked.
    */
   private void search(int index) {
  	  boolean bSuccess = false;
   	
   	  Vector nodes = table.getAllNodes();
   	  for (int i=index; i<nodes.size(); i++) {
   		  ApplicationFilesNode afn = (ApplicationFilesNode)nodes.elementAt(i);
   		
   		  String name = afn.getName();
   		  String srcName = afn.getSource();
   		  String dirName = afn.getTarget();
   		
   		  String cName = searchString;
   		
   		  if (!matchCase) {
   			  if (name != null) name = name.toUpperCase(); 
   			  if (srcName != null) srcName = srcName.toUpperCase(); 
   			  if (dirName != null) dirName = dirName.toUpperCase();
   			
   			  // upper case the compare name to find a case in-sensative comparison
   			  cName = searchString.toUpperCase();
   		  } 
   		
   		  if ((name != null && name.indexOf(cName) != -1) ||
   			  (srcName != null && srcName.indexOf(cName) != -1) ||
   			  (dirName != null && dirName.indexOf(cName) != -1) ) {
   			  // For a match at row 2, the next F3 starts at row 3, so the same row is not found
   			  // twice in a row.
   			  searchIndex = i + 1;
   			  bSuccess = true;
   			
   			  table.getSelectionModel().setSelectionInterval(i, i);
   			  Rectangle r = table.getCellRect(i, 0, true); 
   			  if (r != null) { 
   				  table.scrollRectToVisible(r);
   			  }
   			
   			  break;
   		  }
   	  }
   	
   	  // If no row from index to the end matches, searchIndex goes back to 0 so the next F3 wraps
   	  // to the top, and the user gets a beep and a message that the search has finished.
   	  if (!bSuccess) {
   		  searchIndex = 0;
   		  Toolkit.getDefaultToolkit().beep();
   		  NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(), application.getString("ID_APPLICATION_FILES_KEY"),  application.getString("ID_finishedSearchingKey"), 1);
   		  msgBox.show();
   		  fixFocus();
   	  }
   }

   /**
    * The chooser starts in the working directory and lists only AOT and AXT files. The loop shows
    * it again only when no file was returned; cancel, a successful import, or a wrong extension
    * all end the loop.
    */
   private void importPressed() {
	   boolean bException = false;
	   String msg = "";
	   
	   NalFileChooser fc = new NalFileChooser(System.getProperty("user.dir"));	   
	   fc.addChoosableFileFilter(NALFileFilter.AOT);
	   fc.addChoosableFileFilter(NALFileFilter.AXT);
	   fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
	   try {
	   	   while (true) {
			   int result = fc.showOpenDialog();
			   fixFocus();
			   if (result != JFileChooser.APPROVE_OPTION) {
				   break;
			   }
		   	   File selectedFile = fc.getSelectedFile();
		   	   if (selectedFile != null) {
		   	   	   // The extension test works on the upper-cased path, so ".aot" and ".Aot" are
		   	   	   // both accepted.
		   	   	   String sFileName = selectedFile.toString().toUpperCase();
			   	   if ( sFileName.endsWith(".AOT")) {
			   	   	   FileInputStream fis = new FileInputStream(selectedFile.toString());
				       populateTable(new DataInputStream(fis));		
				       break;
			   	   }
				   else if (sFileName.endsWith(".AXT")) {	               		   	   
				       // An AXT file is first converted into a temporary file with an ".aot"
				       // suffix, and that file is then read through the same populateTable path as
				       // a direct AOT import.
				       String sAotName = AotConversionFuncs.getTempFileName();
				       sAotName = sAotName + ".aot";
				       new AxtFileOperations(this).nwappConvertAXTtoAOT(selectedFile.toString(), sAotName, null);
				       FileInputStream fis = new FileInputStream(sAotName);
				       populateTable(new DataInputStream(fis));		
				       break;
			       }
				   else {
					   NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(), application.getString("ERROR"),
				   	   				application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
					   msgBox.show();
					   fixFocus();
					   break;
			       }
		   	   }
		   	   else {
			   	   NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(), application.getString("ERROR"),
			   	   				application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
			   	   msgBox.show();
			   	   fixFocus();
		   	   }
	   	   }
	   } 
	   catch (AxtSignatureException e) {
		   // Both kinds of conversion error are collected in bException and msg, so one message
		   // box after the try block shows the error text under the import error heading.
		   bException = true;
		   msg = e.getMessage();
		   e.printStackTrace();
		   
	   } catch (AxtException e) {
		   bException = true;
		   msg = e.getMessage();
		   e.printStackTrace();
		   
	   } catch (FileNotFoundException fnfe) {
		   // A selected or converted file that cannot be opened gets its own not-found message
		   // instead of the import error.
		   NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(), application.getString("ERROR"),
		   				application.getString("ID_fileNotFoundKey"), 3);
	   	   msgBox.show();
	   	   fixFocus();
	   }
	    
	   if (bException) {
		   NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(), application.getString("ERROR"),
		   		application.getString("ID_ERROR_IMPORTING_APP_FILES_KEY") + "\n" + msg, 3);
		   msgBox.show();
		   fixFocus();
	   }
	   fixFocus();
   }
   
   /**
    * Reopens the dialog, with the values just entered, for as long as the new row is refused by
    * table.canAdd, so the user can correct the target; the loop ends when a row is added or the
    * dialog is cancelled.
    */
   private void addFilePressed() {
  	  String srcPath = "";
  	  String dirPath = "";
  	  while (true) {
  		  EditFileDlg efDlg = new EditFileDlg(super.propertyBook.getComponent(), srcPath, dirPath, true);
  		  if (efDlg.launch() == EditFileDlg.ID_OK) {
  			  int subType = 0;
			  int flags = 0;
			  
			  File f = new File(efDlg.getTarget());
			  
			  dirPath = f.toString();
			  srcPath = efDlg.getSource();
			  
			  // A delete entry gets subtype 2 and no flags. A copy entry gets subtype 1 and flags
			  // 8, the same bit cbChanged sets for COPY_IF_NEWER, so new files show that mode when
			  // selected.
			  if (efDlg.isDelete()) {
  				  subType = 2;
				  flags = 0;
			  } else {
			  	  subType = 1;
			  	  flags = 8;
			  }
			  ApplicationFilesNode afn = new ApplicationFilesNode(1, subType, flags,
					f.getName(), getPlainParent(f.getParent()), srcPath);			  
  			  if (table.canAdd(afn)) {
  				  table.addNode(afn);
  				  break;
  			  }
  			  Toolkit.getDefaultToolkit().beep();
  			  NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(), application.getString("ID_APPLICATION_FILES_KEY"),  application.getString("ID_TARGET_EXISTS_KEY") , 3);
  			  msgBox.show();
	  		  fixFocus();
  		  } else {
  			  break;
  		  }
  	  }

   	  // Only a table that has just gone from empty to one row gets an automatic selection; the
   	  // resulting selection event refreshes the option controls through valueChanged.
   	  if (table.getRowCount() == 1) {   	
  		  table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
  		  Rectangle r = table.getCellRect(table.getRowCount() - 1, 0, true);
  		  if (r != null) {
 			  table.scrollRectToVisible(r);
  		  }
  	  }
  	  fixFocus();
  	  super.propertyBook.setModified(true, super.pageSnapin);
   }

   /**
    * Works like addFilePressed but for directories: the dialog reopens with the entered name while
    * table.canAdd refuses the row, and new directory rows always start with flags 0.
    */
   private void addDirectoryPressed() {
   	String dirName = "";
   	while (true) {
   		EditDirectoryDlg efDlg = new EditDirectoryDlg(super.propertyBook.getComponent(), dirName, true);
   		if (efDlg.launch() == EditDirectoryDlg.ID_OK) {
   			dirName = efDlg.getName();
   			
   			File f = new File(dirName);
   			
   			int subType = 0;

   			if (efDlg.isDelete()) {
  				subType = 2;
   			} else {
   				subType = 1;
   			}

   			ApplicationFilesNode afn = null;
   			// File.getName returns "" for a root such as "C:\". When the text ends with a
   			// separator, the row gets an empty name and target getPlainParent("C:\") = "C:".
   			// Otherwise the whole text becomes the name and File.getParent becomes the target.
   			if (dirName != null && !dirName.equals("") && f.getName().equals("")) {
   				if (dirName.endsWith(System.getProperties().getProperty("file.separator"))) {
   					afn = new ApplicationFilesNode(2, subType, 0, "", 
   																getPlainParent(dirName),"");
   				} else {
	   				afn = new ApplicationFilesNode(2, subType, 0, dirName, 
   															   f.getParent(),"");
   				}
   			} else {
	   			afn = new ApplicationFilesNode(2, subType, 0, f.getName(), 
														    getPlainParent(f.getParent()),"");
   			}
   			
   			if (table.canAdd(afn)) {
	   			table.addNode(afn);
   				break;
   			} 
   			
   			Toolkit.getDefaultToolkit().beep();
   			NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(), application.getString("ID_APPLICATION_FILES_KEY"),  application.getString("ID_DIR_EXISTS_WITH_TARGET_KEY"), 3);
   			msgBox.show();
   			fixFocus();
   		} else {
   			break;
   		}
   	}
   	fixFocus();
   }
   
   /**
    * The type of the first selected row decides between the file and directory handling.
    * enableControls disables cb when a selection mixes types, so the other selected rows share
    * that type.
    */
   private void cbChanged() {
   	ApplicationFilesNode[] nodes = table.getSelectedNodes();
   	if (nodes.length > 0) {
   		if (nodes[0].getType() == 1) {
   			String sel = (String)cb.getSelectedItem();
   			
   			// Choosing DELETE marks every selected file row with subtype 2 and clears its source,
   			// since nothing is copied for it.
   			if (sel.equals(DELETE)) {
   				for (int i=0; i < nodes.length; i++) {
   					nodes[i].setSubType(2);
					nodes[i].setSource("");
   				}
					   				
   			} else {
   				
				// Any other choice sets subtype 1 and turns on exactly one of the eight copy-mode
				// bits, clearing the other seven while keeping 0x200, 0x800 and 0x1000. For
				// example, flags 0x808 with COPY_ALWAYS chosen become 0x801. A label that matches
				// none of them, such as the initial blank, changes only the subtype.
				for (int i=0; i < nodes.length; i++) {
					nodes[i].setSubType(1);	
					
					// each copy mode sets its own flag and clears the others
					int flags = nodes[i].getFlags();
   					if (sel.equals(COPY_ALWAYS)) {
   						flags |= 0x1;
						flags &= ~0x2;
						flags &= ~0x4;
						flags &= ~0x8;
						flags &= ~0x10;
						flags &= ~0x400;
						flags &= ~0x20;
						flags &= ~0x8000;
   					} else if (sel.equals(COPY_IF_EXISTS)) {
						flags &= ~0x1;
						flags |= 0x2;
						flags &= ~0x4;
						flags &= ~0x8;
						flags &= ~0x10;
						flags &= ~0x400;
						flags &= ~0x20;
						flags &= ~0x8000;   					
   					} else if (sel.equals(COPY_IF_DNE)) {
						flags &= ~0x1;
						flags &= ~0x2;
						flags |= 0x4;
						flags &= ~0x8;
						flags &= ~0x10;
						flags &= ~0x400;
						flags &= ~0x20;
						flags &= ~0x8000;   					
   					} else if (sel.equals(COPY_IF_NEWER)) {
						flags &= ~0x1;
						flags &= ~0x2;
						flags &= ~0x4;
						flags |= 0x8;
						flags &= ~0x10;
						flags &= ~0x400;
						flags &= ~0x20;
						flags &= ~0x8000;   					
   					} else if (sel.equals(COPY_IF_NEWER_AND_EXISTS)) {
						flags &= ~0x1;
						flags &= ~0x2;
						flags &= ~0x4;
						flags &= ~0x8;
						flags |= 0x10;
						flags &= ~0x400;
						flags &= ~0x20;
						flags &= ~0x8000;
   					} else if (sel.equals(COPY_IF_NEWER_VERSION)) {
						flags &= ~0x1;
						flags &= ~0x2;
						flags &= ~0x4;
						flags &= ~0x8;
						flags &= ~0x10;
						flags |= 0x400;
						flags &= ~0x20;
						flags &= ~0x8000;   					   					
   					} else if (sel.equals(REQUEST_CONFIRMATION)) {
						flags &= ~0x1;
						flags &= ~0x2;
						flags &= ~0x4;
						flags &= ~0x8;
						flags &= ~0x10;
						flags &= ~0x400;
						flags |= 0x20;
						flags &= ~0x8000;
   					} else if (sel.equals(COPY_IF_DIFFERENT)) {
						flags &= ~0x1;
						flags &= ~0x2;
						flags &= ~0x4;
						flags &= ~0x8;
						flags &= ~0x10;
						flags &= ~0x400;
						flags &= ~0x20;
						flags |= 0x8000; 					   					
   					}
   					
   					nodes[i].setFlags(flags);
				}
				
			}
   		} else {
   			// Directory rows only switch between subtype 2 for DELETE and subtype 1 for CREATE;
   			// their flags are not changed here.
   			String sel = (String)cb.getSelectedItem();
   			if (sel.equals(DELETE)) {
   				for (int i=0; i < nodes.length; i++) {
					nodes[i].setSubType(2);
   				}
   			} else {
   				for (int i=0; i < nodes.length; i++) {
					nodes[i].setSubType(1);
   				}   				
   				
   			}
   		}
   	}
   	table.repaint();
   }
   
   /**
    * Brings the combo box, the check boxes and the buttons in line with the current selection and
    * canModify.
    */
   private void enableControls() {
   	ApplicationFilesNode[] nodes = table.getSelectedNodes();

	// The listeners are removed first so that filling and selecting items from code does not come
	// back through actionPerformed as a user edit, which would set modified and rewrite the rows'
	// flags. They are re-added at the end of the canModify branch.
	cb.removeActionListener(this);
	trackCB.removeActionListener(this);
	distributeCB.removeActionListener(this);
	sharedFileCB.removeActionListener(this);

	// disable all UI elements if user does not have modify rights
	if(!canModify) {
		fileButton.setEnabled(false);
		addButton.setEnabled(false);
		modifyButton.setEnabled(false);
		deleteButton.setEnabled(false);
		cb.setEnabled(false);
        trackCB.setEnabled(false);
        distributeCB.setEnabled(false);
        sharedFileCB.setEnabled(false);
		return;
	} else {
	
	   	if (nodes.length > 0) {
	   		modifyButton.setEnabled(true);
	   		deleteButton.setEnabled(true);
	   		cb.setEnabled(true);
	        trackCB.setEnabled(true);
	        distributeCB.setEnabled(true);
	        sharedFileCB.setEnabled(true);
	   		
	   		// With a single row selected, the check boxes leave tri-state and show that row's bits
	   		// directly.
	   		if (nodes.length == 1) {
				trackCB.stopTriState();
				distributeCB.stopTriState();
				sharedFileCB.stopTriState();
	   		
	   			if (nodes[0].getType() == 1) {
					int flags = nodes[0].getFlags();
					trackCB.setSelected((flags & 0x800) != 0);
					distributeCB.setSelected((flags & 0x1000) != 0);
					sharedFileCB.setEnabled(true);
					sharedFileCB.setSelected((flags & 0x200) != 0);
	   			
	   				cb.removeAllItems();
	   				cb.addItem(COPY_ALWAYS);
	   				cb.addItem(COPY_IF_EXISTS);
	   				cb.addItem(COPY_IF_DNE);
	   				cb.addItem(COPY_IF_NEWER);
	   				cb.addItem(COPY_IF_NEWER_AND_EXISTS);
	   				cb.addItem(COPY_IF_NEWER_VERSION);
	   				cb.addItem(REQUEST_CONFIRMATION);
	   				cb.addItem(COPY_IF_DIFFERENT);
	   				cb.addItem(DELETE);
	   				
				   	// Subtype 2 shows DELETE. Otherwise the first set mode bit, checked in the
				   	// order 0x1, 0x2, 0x4, 0x8, 0x10, 0x400, 0x20, 0x8000, picks the label; flags
				   	// 0x808 show COPY_IF_NEWER with Track checked. With no mode bit set, the combo
				   	// keeps the item it selected when the list was filled.
				   	if (nodes[0].getSubType() == 2) {
				   		cb.setSelectedItem(DELETE);
				   	} else {
						if ((flags & 0x1) != 0) {
							cb.setSelectedItem(COPY_ALWAYS);
						} else if ((flags & 0x2) != 0) {
						   	cb.setSelectedItem(COPY_IF_EXISTS);
						} else if ((flags & 0x4) != 0) {
							cb.setSelectedItem(COPY_IF_DNE);
						} else if ((flags & 0x8) != 0) {
							cb.setSelectedItem(COPY_IF_NEWER);
						} else if ((flags & 0x10) != 0) {
							cb.setSelectedItem(COPY_IF_NEWER_AND_EXISTS);
						} else if ((flags & 0x400) != 0) {
							cb.setSelectedItem(COPY_IF_NEWER_VERSION);
						} else if ((flags & 0x20) != 0) {
							cb.setSelectedItem(REQUEST_CONFIRMATION);
						} else if ((flags & 0x8000) != 0) {
							cb.setSelectedItem(COPY_IF_DIFFERENT);
						}   				
				   	}
	   			} else {
	   				// A single directory row offers only CREATE and DELETE, and the shared-file
	   				// box is cleared and disabled because that bit applies only to files.
	   				int flags = nodes[0].getFlags();
					trackCB.setSelected((flags & 0x800) != 0);
					distributeCB.setSelected((flags & 0x1000) != 0);
					sharedFileCB.setSelected(false);
					sharedFileCB.setEnabled(false);
	   				
	   				cb.removeAllItems();
	   				cb.addItem(CREATE);
	   				cb.addItem(DELETE);
	 
				   	if (nodes[0].getSubType() == 1) {
				   		cb.setSelectedItem(CREATE);
				   	} else {
				   		cb.setSelectedItem(DELETE);
				   	}
	   			}
	   		} else {
		   		// With several rows selected, Modify is disabled because modifyPressed edits only
		   		// one row, and the check boxes switch to tri-state so that clicking them does not
		   		// overwrite mixed values until the user picks a state.
		   		modifyButton.setEnabled(false);

		   		if (areSameType(nodes)) {
	   				if (nodes[0].getType() == 2) {
						sharedFileCB.setSelected(false);
						sharedFileCB.setEnabled(false);
						trackCB.startTriState();
	    				distributeCB.startTriState();
			   		
				   		cb.removeAllItems();
				   		cb.addItem(CREATE);
				   		cb.addItem(DELETE);
	   				} else {
						trackCB.startTriState();
	    				distributeCB.startTriState();
						sharedFileCB.startTriState();
						
			   			cb.removeAllItems();
			   			cb.addItem(COPY_ALWAYS);
			   			cb.addItem(COPY_IF_EXISTS);
			   			cb.addItem(COPY_IF_DNE);
			   			cb.addItem(COPY_IF_NEWER);
			   			cb.addItem(COPY_IF_NEWER_AND_EXISTS);
			   			cb.addItem(COPY_IF_NEWER_VERSION);
			   			cb.addItem(REQUEST_CONFIRMATION);
			   			cb.addItem(COPY_IF_DIFFERENT);
			   			cb.addItem(DELETE);
	   				}
		   		} else {
		   			// A selection mixing files and directories cannot share one list of choices,
		   			// so the combo is emptied and disabled, while Track and Distribute stay usable
		   			// in tri-state.
		   			cb.removeAllItems();
		   			cb.setEnabled(false);
					sharedFileCB.setSelected(false);
					sharedFileCB.setEnabled(false);
		    		trackCB.startTriState();
		    		distributeCB.startTriState();
		    		
		   		}
	   		}
	   	} else {
	   		modifyButton.setEnabled(false);
	   		deleteButton.setEnabled(false);
	   		cb.setEnabled(false);
	        trackCB.setEnabled(false);
	        distributeCB.setEnabled(false);
	        sharedFileCB.setEnabled(false);
	   	}
	}
    cb.addActionListener(this);
	trackCB.addActionListener(this);
	distributeCB.addActionListener(this);
	sharedFileCB.addActionListener(this);
   }

   /**
    * Every selection change in the table, from the mouse, the keyboard or code, refreshes the
    * option controls.
    */
   public void valueChanged(ListSelectionEvent event) {
   		enableControls();
   }
   
   /**
    * Compares every row's type with the first row's type; an empty array or a single row counts as
    * the same type.
    */
   private boolean areSameType(ApplicationFilesNode[] nodes) {
   	if (nodes.length > 0) {
   		int type = nodes[0].getType();
   		for (int i = 1; i<nodes.length; i++) {
   			if (nodes[i].getType() != type) {
   				return false;
   			}
   		}
   		return true;
   	} 
   	return true;
   }

	/**
	 * Handle the event caused by clicking the mouse on a a list item.
	 */
	public void mouseClicked(MouseEvent e) {
    	// A double click opens the edit dialog for the first selected row, the same as pressing
    	// Modify; single clicks are left to the table's own selection handling.
    	if (e.getClickCount() > 1) {
			modified = true;
			
			modifyPressed();
	    }
	}
	
	/**
	 * The other mouse events are required by MouseListener and do nothing here.
	 */
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}

}
