/*
 * Shows and edits the application objects linked to the directory object this property page is
 * open on. The links are split into a user table and a workstation table, based on one bit of each
 * stored flag word. readData fills both tables from a multi-valued typed-name attribute. The Add
 * and Delete buttons and mouse clicks on cells change the rows and mark the page modified, and
 * saveData rewrites the whole attribute from both tables. On save it also adds or removes a
 * back-link value on each application object and grants it directory rights, and checkRights sets
 * writeAssoc, which enableControls reads.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own listener for the four buttons, for row selection and mouse presses on both
 * tables, and for the HOME and END key actions registered on them.
 */
public final class AssociationsContainersPanel extends AdminPage 
                                       implements ActionListener, 
                                                  ListSelectionListener,
                                                  MouseListener
{
   /**
    * Rows read with bit 0x40 set, or added through the workstation Add button, go to wsTable; all
    * others go to userTable.
    */
   private AssociationsTable      userTable, wsTable = null;
   private JButton                userAddButton, 
                                  userDeleteButton,
                                  wsAddButton, 
                                  wsDeleteButton = null;
   
   /**
    * Set by addPressed, deletePressed and mousePressed; saveData writes nothing unless it is true.
    */
   private boolean                modified = false;

   /**
    * Name of the one attribute this page reads, writes and reports through
    * getHandledAttributeNames.
    */
   protected String               assocAttrName = "App:Associations";
   /**
    * Stays null when the object has no such attribute, until saveData creates one; readData and
    * saveData register this page as its property listener, and shutdownSnapin removes it.
    */
   private NDSObjectAttribute     assocAttrib;
   /**
    * Holds only the attribute read from the most recently picked application in addPressed.
    */
   private NDSObjectAttribute     defAssocFlagsAttrib;

   private Rights[]               rights;
   /**
    * False until checkRights runs; while false, enableControls disables both Add buttons and both
    * Delete buttons.
    */
   private boolean                writeAssoc;
   private ObjectEntry            currentUser;
   private boolean                paintCalled = false;

   /**
    * Collects every node removed through Delete, so saveData can strip this object's back link
    * from each of those applications before it rebuilds the attribute.
    */
   public Vector deletedNodes;
   private int originalLevel;
   private int originalInterval;
   private int appFlags;

   public AssociationsContainersPanel(InitSnapinInfo info, 
                                      AdminPageSnapin snapinPage, 
                                      NSObject    nsObj) 
   {
      super (info, snapinPage, nsObj);
      // deletePressed appends to this list from the first edit onward, so it is created here,
      // before any button can fire.
      deletedNodes = new Vector();
   }

   public void setActive(boolean activating) 
   {
      super.setActive(activating);
   }

   public void paint(Graphics g)
   {
      // Records that at least one paint has happened; the drawing itself is left to the base
      // class.
      if ( paintCalled == false )
         paintCalled = true;
      super.paint( g );
   }

   public boolean killActive()
   {
      return super.killActive();
   }

   public void actionPerformed(ActionEvent event)
   {
      Object evSrc = event.getSource();
      
      // Button events are handled first and return at once, so only the key actions registered in
      // layoutControls reach the HOME and END checks below.
      if (evSrc == userAddButton) {
         addPressed(true);
         return;
      }
      else if(evSrc == userDeleteButton) {
         deletePressed(true);
         return;
      }
      else if(evSrc == wsAddButton) {
         addPressed(false);
         return;
      }
      else if(evSrc == wsDeleteButton) {
         deletePressed(false);
         return;
      }

      // Check for "HOME" and "END" keys
      if (event.getActionCommand().equals("HOME"))
      {
         // Only the two tables register the HOME and END commands, so the source is always one of
         // them here.
         AssociationsTable t = (AssociationsTable)event.getSource();
		 
         // Empty tables are skipped, because row 0 would not exist to select or scroll to.
         if (t.getRowCount() > 0)
         {	
            t.getSelectionModel().setSelectionInterval(0,0);
            Rectangle cellRect = t.getCellRect(0,0,true);
            if (cellRect != null)	
               t.scrollRectToVisible(cellRect);
         }
      }
      else if (event.getActionCommand().equals("END"))
      {
         AssociationsTable t = (AssociationsTable)event.getSource();
		 
         if (t.getRowCount() > 0)
         {	
            // The last row is rowCount - 1; for a 5-row table this selects and scrolls to row 4.
            t.getSelectionModel().setSelectionInterval(
               t.getRowCount()-1,t.getRowCount()-1);
            Rectangle cellRect = t.getCellRect(t.getRowCount()-1,0,true);
            if (cellRect != null)	
               t.scrollRectToVisible(cellRect);
         }
      }

   } /* end of actionPerformed */

   public void shutdownSnapin() 
   {
      // Detaches the listener that readData or saveData attached, before the base class shuts the
      // page down.
      if (assocAttrib != null)
         assocAttrib.removePropertyChangeListener(this);
      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames() 
   {
      String[] returnVal = new String[1];
      returnVal[0] = assocAttrName;

      return returnVal;
   }

   /**
    * Asks the namespace for the logged-in identity's effective rights on the association attribute
    * alone, so the returned array has one entry, and keeps its write flag in writeAssoc.
    */
   protected void checkRights() throws SPIException
   {
      ObjectEntry entry = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
	  
      currentUser = 
	   ns.getAuthenticatedIdentity(entry);

      String[] attribs = new String[1];
      attribs[0] = assocAttrName;
	  
      rights = ns.getPropertyEffectiveRights(entry,
         currentUser,attribs);
      writeAssoc = rights[0].hasWriteRights();
   }

   protected void layoutControls()
   {
      // this panel holds two boxes,
      // one for "associations with users" and one for "associations with workstations".
      setLayout (new BorderLayout( 0, 5 ));
  
      // Two equal rows, with users on top; the workstation section is placed in the second row
      // only under the version check below.
      JPanel contentPanel = new JPanel( new GridLayout( 2, 1 ));

      // ------------ USERS SECTION ---------------------
  
      JPanel usersPanel = new JPanel(new BorderLayout(0, 1));
      
      userTable = new AssociationsTable();
      userTable.addListSelectionListener(this);
      userTable.addMouseListener(this);
      
      // Add "Home" & "End" key listener support for the table
      KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
      // Pressing Home or End while the table has focus sends an ActionEvent with command "HOME" or
      // "END" to actionPerformed, with the table as its source.
      userTable.registerKeyboardAction( this, "HOME", homeStroke,
         JComponent.WHEN_FOCUSED);
	  
      KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
      userTable.registerKeyboardAction( this, "END", endStroke,
         JComponent.WHEN_FOCUSED);
  
      JLabel usersLabel = new JLabel();
      // Ties the label to the table so the label's localized mnemonic can move focus to it.
      Loc.setText(usersLabel, userTable, application.getString("ID_associatedWithUsersKey"));
   
      usersPanel.add(usersLabel, BorderLayout.NORTH);
      JScrollPane scroll = new JScrollPane(userTable);
      // Paints the empty part of the viewport in the table background colour, so rows and blank
      // space match.
      scroll.getViewport().setBackground(UIManager.getColor("Table.background"));
      JPanel p1 = new JPanel(new BorderLayout());
      p1.setBackground(Color.white);
      p1.add(scroll, BorderLayout.CENTER);
      usersPanel.add(p1, BorderLayout.CENTER);
      userAddButton = new JButton("");
      userAddButton.setMaximumSize(new Dimension(80,25));
      userAddButton.setMinimumSize(new Dimension(80,25));
      userAddButton.setPreferredSize(new Dimension(80,25));
      userAddButton.addActionListener(this);
	  
      Loc.setText(userAddButton, application.getString("ADD"));
      userAddButton.setHorizontalTextPosition(SwingConstants.LEFT);
      userAddButton.setMargin ( new Insets( 1, 1, 1, 1 ));
      userDeleteButton = new JButton();
      userDeleteButton.setMaximumSize(new Dimension(80,25));
      userDeleteButton.setMinimumSize(new Dimension(80,25));
      userDeleteButton.setPreferredSize(new Dimension(80,25));
      userDeleteButton.addActionListener(this);
      Loc.setText(userDeleteButton, application.getString("ID_de_leteKey"));
	  
      userDeleteButton.setMargin( new Insets( 1, 1, 1, 1 ));

      // Two equal cells with a 5-pixel gap keep Add and Delete the same width, and the
      // right-aligned FlowLayout pushes the pair to the right edge.
      JPanel temp = new JPanel( new GridLayout( 1, 2, 5, 0 ));
      temp.add( userAddButton );
      temp.add( userDeleteButton );
	  
      JPanel bc = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      bc.add(temp);
      
      usersPanel.add(bc, BorderLayout.SOUTH);
  
      contentPanel.add( usersPanel );
  
      // ------------ WORKSTATIONS SECTION ---------------------
      JPanel wsPanel = new JPanel(new BorderLayout(0, 1));
      
      // The workstation table and its buttons are built whether or not their section is shown,
      // because readData, saveData and enableControls use them without a null check.
      wsTable = new AssociationsTable();
      wsTable.addListSelectionListener(this);
      wsTable.addMouseListener(this);
  
      // Add "Home" & "End" key listener support for the table
      wsTable.registerKeyboardAction( this, "HOME", homeStroke,
         JComponent.WHEN_FOCUSED);
      wsTable.registerKeyboardAction( this, "END", endStroke,
         JComponent.WHEN_FOCUSED);
  
      JLabel wsLabel = new JLabel();
	  
      Loc.setText(wsLabel, wsTable, application.getString("ID_associatedWithWSsKey"));
   
      wsPanel.add(wsLabel, BorderLayout.NORTH);
      scroll = new JScrollPane(wsTable);
      scroll.getViewport().setBackground(UIManager.getColor("Table.background"));
      p1 = new JPanel(new BorderLayout());
      p1.setBackground(Color.white);
      p1.add(scroll, BorderLayout.CENTER);
      wsPanel.add(p1, BorderLayout.CENTER);
      wsAddButton = new JButton("");
      wsAddButton.setMaximumSize(new Dimension(80,25));
      wsAddButton.setMinimumSize(new Dimension(80,25));
      wsAddButton.setPreferredSize(new Dimension(80,25));
      wsAddButton.addActionListener(this);
	  
      Loc.setText(wsAddButton, application.getString("ID_a_ddKey"));
	  
      wsAddButton.setHorizontalTextPosition(SwingConstants.LEFT);
      wsAddButton.setMargin ( new Insets( 1, 1, 1, 1 ));
  
      wsDeleteButton = new JButton();
      wsDeleteButton.setMaximumSize(new Dimension(80,25));
      wsDeleteButton.setMinimumSize(new Dimension(80,25));
      wsDeleteButton.setPreferredSize(new Dimension(80,25));
      wsDeleteButton.addActionListener(this);
      Loc.setText(wsDeleteButton, application.getString("ID_dele_teKey"));
      wsDeleteButton.setMargin( new Insets( 1, 1, 1, 1 ));

      JPanel temp2 = new JPanel( new GridLayout( 1, 2, 5, 0 ));
      temp2.add( wsAddButton );
      temp2.add( wsDeleteButton );
  
      JPanel bc2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      bc2.add(temp2);
      wsPanel.add(bc2, BorderLayout.SOUTH);
  
      // Only when getZenVersion returns 1 is the workstation section added to the page.
      if (ZenApp.getZenVersion() == 1) {
         contentPanel.add( wsPanel );
      }

      add(contentPanel, BorderLayout.CENTER);

      // finally, the key box
      NTitledPanel key = new NTitledPanel( application.getString("ID_ASSOCIATIONS_KEY"), 
         new GridLayout( 0, 4, 5, 0 ));
      key.add( new JLabel( application.getString("ID_forceRunKey"), NALCommonUI.getImageIcon( "force.gif" ), JLabel.LEFT));
      key.add( new JLabel( application.getString("ID_launcherKey"), NALCommonUI.getImageIcon( "standard.gif" ), JLabel.LEFT));
      key.add( new JLabel( application.getString("ID_startMenuKey"), NALCommonUI.getImageIcon( "start.gif" ), JLabel.LEFT));
      key.add( new JLabel( application.getString("ID_desktopKey"), NALCommonUI.getImageIcon( "desktop.gif" ), JLabel.LEFT));
      key.add( new JLabel( application.getString("ID_sysTrayKey"), NALCommonUI.getImageIcon( "tray.gif" ), JLabel.LEFT));
      key.add( new JLabel( application.getString("ID_Quick Launch"), NALCommonUI.getImageIcon( "sstartbar.gif" ), JLabel.LEFT));
      key.add( new JLabel( application.getString("ID_Force_Cache"), NALCommonUI.getImageIcon( "forcecache.gif" ), JLabel.LEFT));
      add( key, BorderLayout.SOUTH );
   }

   /**
    * Rebuilds both tables from scratch, so calling it again does not duplicate rows.
    */
   protected void readData() 
   {
      CAttribReader attrReader = new CAttribReader();

      userTable.removeAllNodes();
      wsTable.removeAllNodes();
  
      assocAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(assocAttrName); 
	  
      if (assocAttrib != null) {
         // Each typed name carries the application's name in m_text and two numbers: m_value1 is
         // the flag word decoded below, and m_value2 is stored in the node.
         TypedName val[] = CAttribReader.readMultiTypedName(assocAttrib, null);
         for (int i = 0; i < val.length; i++) {
            // Bit meanings as used here: 1 launcher, 2 force run, 4 start menu, 8 desktop, 0x20
            // system tray, 0x80 start bar, 0x100 force cache. For example, 0x4B = 0x40+8+2+1
            // becomes a workstation row with desktop, force run and launcher set.
            boolean isForceRun = (val[i].m_value1 & 2) == 2;
            boolean isAppLauncher = (val[i].m_value1 & 1) == 1;
            boolean isStartMenu = (val[i].m_value1 & 4) == 4;
            boolean isDesktop = (val[i].m_value1 & 8) == 8;
            boolean isSystemTray = (val[i].m_value1 & 0x20) == 0x20;
            boolean isStartBar = (val[i].m_value1 & 0x80) == 0x80;
            boolean isForceCache = (val[i].m_value1 & 0x100) == 0x100;
            // 0x40 marks a workstation association
            boolean isWS = (val[i].m_value1 & 0x40) != 0x40 ? false : true;
            // Nodes read here get ID_NA in both tables, while addPressed gives new workstation
            // rows ID_WS.
            AssociationsNode node = new AssociationsNode(val[i].m_text, "App:Application",
               isForceRun, isAppLauncher, isStartMenu, isDesktop, isSystemTray, 
               isStartBar, isForceCache, AssociationsNode.ID_NA, val[i].m_value1, val[i].m_value2);
			
            if(isWS)
               wsTable.addNode(node);
            else
               userTable.addNode(node);
         }
         // Registered only when the attribute exists; saveData registers the attribute it creates
         // itself.
         assocAttrib.addPropertyChangeListener(this);
      }
  
      // Sort the tables
      userTable.sort();
      wsTable.sort();

      // Runs after the tables are filled, because the Delete buttons depend on each table's row
      // count.
      enableControls();
   } 

   /**
    * Returns false after showing an error dialog when a namespace, component-creation or SPI error
    * escapes; otherwise returns true, including when there was nothing to save.
    */
   public boolean saveData() 
   {
      boolean added = false;
      
      Cursor savCursor = this.getCursor();
      this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
      AdminNamespace ns = 
         (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

      try {
         if (modified) {
            // create the association attribute if it is not already there.
            if (assocAttrib == null)
            {
               // Remembers that the attribute was built locally, so it is attached to the object
               // only after all values are in it.
               added = true;
               NDSAttributeDefinition attrDef = 
                  (NDSAttributeDefinition)ns.getAttributeDefinition(super.nsObj.getObjectEntry(),
                  assocAttrName);
               assocAttrib = new NDSObjectAttribute(attrDef);
               assocAttrib.addPropertyChangeListener(this);
            }

            ObjectEntry entry;
            ObjectEntry containerEntry;
            int nodeFlags;

            // delete the deleted nodes on the other objects
            for (int i = 0; i < deletedNodes.size(); i++)
               removeLinkFromOtherObj((AssociationsNode)deletedNodes.elementAt(i));

            // Every row is written with 0 as its second number, whatever m_value2 was read for it.
            Long longVal = new Long( 0 );
            Vector vec;
            ValueComponent vcomp;

            int numAssoc = 0;
            // Clears every stored value, then adds one back for each row of both tables, so the
            // attribute ends up as an exact copy of the tables.
            assocAttrib.removeAllComponents();

            // Rebuilds the flag word from the node's booleans with the same bit layout readData
            // decodes. A row with launcher and desktop set gives 1|8 = 9.
            for (int i = 0; i < userTable.getNumNodes(); i++) {
               nodeFlags = 0;
               AssociationsNode node = userTable.getNodeAt(i);
               containerEntry = super.nsObj.getObjectEntry();
               // Looks up the application object by the row's name under the same tree root; the
               // rights calls below act on it.
               entry = ns.getObjectEntry(containerEntry.getRoot(), node.getName());
               if (node.isAppLauncher()) 
                  nodeFlags = nodeFlags | 1;
               if (node.isForceRun()) 
                  nodeFlags = nodeFlags | 2;
               if (node.isStartMenu())
                  nodeFlags = nodeFlags | 4;
               if (node.isDesktop())
                  nodeFlags = nodeFlags | 8;
               if (node.isSystemTray())
                  nodeFlags = nodeFlags | 0x20;
               if (node.isStartBar())
                  nodeFlags = nodeFlags | 0x80;
               if (node.isForceCache())
                  nodeFlags = nodeFlags | 0x100;

               Long flagsVal = new Long(nodeFlags);
               vec = new Vector(3);
               vec.addElement(node.getName());
               vec.addElement(flagsVal);
               vec.addElement(longVal);
               Syntax syn = NDSSyntax.SYN_TYPED_NAME;
               vcomp = syn.createValueComponent(vec);
               assocAttrib.addComponent(vcomp);

               // Makes sure the application points back to this object; failures are shown in a
               // dialog inside that method and do not stop the loop.
               addLinkToOtherObject(node);
               // Any exception from the rights grants is swallowed, so one failing row does not
               // stop the others from being saved.
               try {
                  ZenApp.nwappGrantAllRights(entry, 
                     ZenApp.getContextName(
                     containerEntry.getFullName()), node.getName());
                  // The attribute granted depends on this object's class: "Full Name" when it is a
                  // User, otherwise "Description".
                  if(containerEntry.getObjectType().getName().equals("User"))
                     ZenApp.nwappGrantRightsToDSObject(entry, 
                        ZenApp.getContextName(containerEntry.getFullName()), 
                        "Full Name", ZenApp.getContextName(
                        containerEntry.getFullName()), 3);
                  else
                     ZenApp.nwappGrantRightsToDSObject(entry, 
                        ZenApp.getContextName(containerEntry.getFullName()), 
                        "Description", ZenApp.getContextName(
                        containerEntry.getFullName()), 3);
                  ZenApp.nwappGrantRightsToDSObject(entry, 
                     ZenApp.getContextName(containerEntry.getFullName()), 
                     "App:Associations", ZenApp.getContextName(
                     containerEntry.getFullName()), 3);
               }
               catch(Exception e) {
               }
            }

            // handle the WSs
            for (int i = 0; i < wsTable.getNumNodes(); i++) {
               nodeFlags = 0;
               AssociationsNode node = wsTable.getNodeAt(i);
               containerEntry = super.nsObj.getObjectEntry();
               entry = ns.getObjectEntry(containerEntry.getRoot(), node.getName());

               if (node.isAppLauncher()) 
                  nodeFlags = nodeFlags | 1;
               if (node.isForceRun()) 
                  nodeFlags = nodeFlags | 2;
               if (node.isStartMenu())
                  nodeFlags = nodeFlags | 4;
               if (node.isDesktop())
                  nodeFlags = nodeFlags | 8;
               if (node.isSystemTray())
                  nodeFlags = nodeFlags | 0x20;
               if (node.isStartBar())
                  nodeFlags = nodeFlags | 0x80;
               if (node.isForceCache())
                  nodeFlags = nodeFlags | 0x100;
               // Same encoding as the user loop, plus 0x40 so readData puts this row back in the
               // workstation table; launcher plus desktop gives 0x49.
               nodeFlags = nodeFlags | 0x40;

               Long flagsVal = new Long(nodeFlags);
               vec = new Vector(3);
               vec.addElement(node.getName());
               vec.addElement(flagsVal);
               vec.addElement(longVal);
               Syntax syn = NDSSyntax.SYN_TYPED_NAME;
               vcomp = syn.createValueComponent(vec);
               assocAttrib.addComponent(vcomp);
               addLinkToOtherObject(node);
               try {
                  ZenApp.nwappGrantAllRights(entry, 
                     ZenApp.getContextName(containerEntry.getFullName()), node.getName());
                  if(containerEntry.getObjectType().getName().equals("User"))
                     ZenApp.nwappGrantRightsToDSObject(entry, 
                        ZenApp.getContextName(containerEntry.getFullName()), "Full Name", 
                        ZenApp.getContextName(containerEntry.getFullName()), 3);
                  else
                     ZenApp.nwappGrantRightsToDSObject(entry, 
                        ZenApp.getContextName(containerEntry.getFullName()), "Description", 
                        ZenApp.getContextName(containerEntry.getFullName()), 3);
                  ZenApp.nwappGrantRightsToDSObject(entry, 
                     ZenApp.getContextName(containerEntry.getFullName()), "App:Associations", 
                     ZenApp.getContextName(containerEntry.getFullName()), 3);
               }
               catch(Exception e) {
               }
            }

            // A newly created attribute is attached once, after all its values are added; an
            // attribute read from the object is already attached.
            if (added == true)
               super.nsObj.addAttribute(assocAttrib);
         } // end of if (modified)
      }
      catch(NamespaceException ne) {
         NMsgBox msgBox = new NMsgBox(super.parentFrame, application.getString("ERROR"),
                               application.getString("ID_ATTR_ADD_FAILED"),
                               3);
         msgBox.setVisible(true);
         fixFocus();
         return false;
      }
      catch(ComponentCreationException cce) {
         NMsgBox msgBox = new NMsgBox(super.parentFrame, application.getString("ERROR"),
                               application.getString("ID_ATTR_ADD_FAILED"),
                               3);
         msgBox.setVisible(true);
         fixFocus();
         return false;
      }
      catch (SPIException ex)
      {
         NSPIExceptionMsgBox nspiError = new NSPIExceptionMsgBox(super.shell, ex,
            application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
         nspiError.setVisible(true);
         fixFocus();
         return false;
      }
      this.setCursor(savCursor);
      return true;
   }

   /**
    * Reads each package-path value of the given application as a hex value, parses it into
    * PackagePathData, and grants file-system rights on its path to the entry's context. Any
    * failure is rethrown as an AdminError.
    */
   private void grantRightsToPackagePaths(NDSNamespace ns, ObjectEntry entry) 
   {
      String tree = ZenApp.getTreeName(entry.getFullName());
      String fullObjName = entry.getFullName();
      String context = ZenApp.getContextName(fullObjName);
      try 
      {
         NDSObjectAttribute ppAttr = (NDSObjectAttribute)ns.getAttribute(entry, "zenappPackagePaths");
         if (ppAttr != null) 
         {
            Enumeration e = ppAttr.getValueComponents();
            while (e.hasMoreElements()) 
            {
               // Each value's raw bytes are read through a stream that is closed as soon as the
               // path is parsed.
               ByteArrayInputStream is = new ByteArrayInputStream(((HexValue)e.nextElement()).getValue());
               PackagePathData pp = new PackagePathData(is);
               is.close();
               
               ZenApp.nwappGrantFSRightsToDSObject(tree, context, pp.m_path);
            }
         }
      }
      catch (Exception e) 
      {
         throw new AdminError(1, this.getClass().getName());
      }
   }

   /**
    * Adds this object's unrooted distinguished name to the "App:Back Link" attribute of the
    * application named by the node, creating that attribute if needed, then writes the application
    * object back. Errors are shown in a dialog and never passed to the caller.
    */
   private void addLinkToOtherObject(AssociationsNode node) 
   {
      boolean added = false;
      try 
      {
         ObjectEntry thisEntry = super.nsObj.getObjectEntry();
         NDSNamespace ns = (NDSNamespace)thisEntry.getObjectType().getNamespace();
         ObjectEntry entry = ns.getObjectEntry(thisEntry.getRoot(), node.getName());
         NSObject obj = ns.getDetails(entry);
         NDSObjectAttribute backLinkAttr = (NDSObjectAttribute)obj.getAttribute("App:Back Link");
         // Builds the attribute from its schema definition when the application has none, and
         // attaches it only after the value has been added.
         if (backLinkAttr == null) 
         {
            added = true;
            NDSAttributeDefinition attrDef = 
               (NDSAttributeDefinition)ns.getAttributeDefinition(thisEntry, 
               "App:Back Link");
            backLinkAttr = new NDSObjectAttribute(attrDef);
         }
         ValueComponent distName = 
            NDSSyntax.SYN_DIST_NAME.createValueComponent(
            ns.getUnrootedName(super.nsObj.getObjectEntry()));
         // A NamespaceException raised while adding the value is ignored, so the update below
         // still runs.
         try 
         {
            backLinkAttr.addComponent(distName);
         }
         catch (NamespaceException e) 
         {}
		
         if (added == true)
            obj.addAttribute(backLinkAttr);
         ns.update(obj);
      }
      catch(NamespaceException ne) 
      {
         NMsgBox msgBox = new NMsgBox(super.parentFrame, application.getString("ERROR"),
                               application.getString("ID_ATTR_ADD_FAILED"),
                               3);
         msgBox.setVisible(true);
         fixFocus();
         return;
      }
      catch(SnapinVetoException sve) 
      {
         NMsgBox msgBox = new NMsgBox(super.parentFrame, application.getString("ERROR"),
                               application.getString("ID_ATTR_ADD_FAILED"),
                               3);
         msgBox.setVisible(true);
         fixFocus();
         return;		   
      }
      catch(ComponentCreationException cce) 
      {
         NMsgBox msgBox = new NMsgBox(super.parentFrame, application.getString("ERROR"),
                               application.getString("ID_ATTR_ADD_FAILED"),
                               3);
         msgBox.setVisible(true);
         fixFocus();
         return;
      }
      catch (SPIException ex)
      {
         NSPIExceptionMsgBox nspiError = new NSPIExceptionMsgBox(super.shell, ex,
            application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
         nspiError.setVisible(true);
         fixFocus();
      }
   }

   /**
    * Removes this object's distinguished name from the named application's back-link attribute and
    * saves the application; it does nothing if that attribute is missing.
    */
   private void removeLinkFromOtherObj(AssociationsNode node) 
   {
      try 
      {
         ObjectEntry thisEntry = super.nsObj.getObjectEntry();
         NDSNamespace ns = (NDSNamespace)thisEntry.getObjectType().getNamespace();
         ObjectEntry entry = ns.getObjectEntry(thisEntry.getRoot(), node.getName());
         NSObject obj = ns.getDetails(entry);
         NDSObjectAttribute backLinkAttr = (NDSObjectAttribute)obj.getAttribute("App:Back Link");
         if (backLinkAttr == null)
            return;
         ValueComponent distName = 
            NDSSyntax.SYN_DIST_NAME.createValueComponent(
            ns.getUnrootedName(super.nsObj.getObjectEntry()));
         backLinkAttr.removeComponent(distName);
         ns.update(obj);
      }
      catch(SnapinVetoException sve) 
      {
         NMsgBox msgBox = new NMsgBox(super.parentFrame, application.getString("ERROR"),
                               application.getString("ID_ATTR_DEL_FAILED"),
                               3);
         msgBox.setVisible(true);
         fixFocus();
         return;		   
      }
      catch(ComponentCreationException cce) 
      {
         NMsgBox msgBox = new NMsgBox(super.parentFrame, application.getString("ERROR"),
                               application.getString("ID_ATTR_ADD_FAILED"),
                               3);
         msgBox.setVisible(true);
         fixFocus();
         return;
      }
      catch (SPIException ex)
      {
         NSPIExceptionMsgBox nspiError = new NSPIExceptionMsgBox(super.shell, ex,
             application.getString("ID_SOME_NOT_ADDED_TO_LIST"))  ;
         nspiError.setVisible(true);
         fixFocus();
      }
   }  

   /**
    * flag is true for the user table and false for the workstation table. It opens a multi-select
    * picker limited to application objects and adds one row for each chosen object.
    */
   private void addPressed(boolean flag) 
   {
      ObjectEntry entry = null;

      Cursor cursor = getCursor();
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      String[] showClasses = new String[1];
      showClasses[0] = "App:Application";
      ObjectEntry baseEntry[] = new ObjectEntry[1];

      ObjectEntry objEntry = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();

      baseEntry[0] = super.nsObj.getObjectEntry();

      // if current object is not a container, use its parent
      if(!(baseEntry[0].getObjectType()).isContainer())
         baseEntry[0] = baseEntry[0].getParent();

      ObjectEntrySelector selector = new ObjectEntrySelector(super.parentFrame,
                                         baseEntry[0],
                                         "", showClasses);
      selector.setSelectionMode( ObjectEntrySelector.MULTIPLE_SELECTION );
      // The tree root cannot be picked, and the wait cursor is restored before the modal picker
      // opens.
      selector.setRootSelectable( false );
      setCursor(cursor);
      selector.show();
      fixFocus();
      entry = null;

      ObjectEntry[] entries = selector.getSelectedObjectEntries();

      // A null result ends the method without marking the page modified.
      if (entries == null)
         return;

      String className = "App:Application";
		
      String pathName;

      for (int i = 0; i < entries.length; i++)
      {
         pathName = ns.getUnrootedName(entries[i]);
			
         int temp = AssociationsNode.ID_NA;
         if(!flag)
            temp = AssociationsNode.ID_WS;

         int flags = 0;
			
         NSObject obj = null;
				
         try
         {
            entry = ns.getObjectEntry(objEntry.getRoot(), pathName);				
            entry.getObjectType().getName();
            // A lookup failure for any picked entry ends the method at once; rows added before it
            // stay, but the page is not marked modified.
            obj = ns.getDetails(entry);				
         }
         catch (SPIException ex)
         {
            ex.printStackTrace();
            return;
         }

         defAssocFlagsAttrib = (NDSObjectAttribute)obj.getAttribute("App:Default Association Flags");		
         // Uses the application's default association flags as the starting state; a missing
         // attribute or a value of 0 becomes 1, so the row starts with only the launcher flag. A
         // default of 10 = 8+2 gives desktop and force run.
         if (defAssocFlagsAttrib != null) 
         {
            flags = CAttribReader.readINTEGER(defAssocFlagsAttrib, null);			
            if (flags == 0)
               flags = 1;
         }
         else
            flags = 1;			

         AssociationsNode node = new AssociationsNode(pathName, className,
            (flags & 2) > 0 ? true : false,
            (flags & 1) > 0 ? true : false,
            (flags & 4) > 0 ? true : false,
            (flags & 8) > 0 ? true : false,
            (flags & 0x20) > 0 ? true : false,
            (flags & 0x80) > 0 ? true : false,
            (flags & 0x100) > 0 ? true : false,
		    temp, 0, 0);
         if(flag)
            userTable.addNode(node);
         else
            wsTable.addNode(node);
      }

      setCursor(cursor);
      // Row 0 is selected before sorting, so after the sort the selection may fall on a different
      // node.
      int index = 0;
      
      if(flag) {
         userTable.getSelectionModel().setSelectionInterval(index, index);
         userTable.sort();
      }
      else {
         wsTable.getSelectionModel().setSelectionInterval(index, index);
         wsTable.sort();
      }
      
      enableControls();
      super.propertyBook.setModified(true, super.pageSnapin);
      modified = true;
   }

   /**
    * flag picks the table as in addPressed. Each selected row is moved into deletedNodes, so
    * saveData can remove its back link.
    */
   private void deletePressed(boolean flag)
   {
      if(flag) {
      
         int[] selectedRows = userTable.getSelectedRows();
			
         // Removes from the last selected index down, so the indices still to be removed are not
         // shifted by earlier removals when the rows come in ascending order.
         for (int i = selectedRows.length - 1; i >= 0; i--) {
            deletedNodes.addElement(userTable.getNodeAt(selectedRows[i]));
            userTable.removeNode(selectedRows[i]);
         }

         // select the first row unless a single row was removed and its index is still valid
         if ((selectedRows.length != 1) ||
            (selectedRows[0] >= userTable.getRowCount()))
            userTable.getSelectionModel().setSelectionInterval(0,0);
      }
      else {
      
         int[] selectedRows = wsTable.getSelectedRows();
			
         for (int i = selectedRows.length - 1; i >= 0; i--) {
            deletedNodes.addElement(wsTable.getNodeAt(selectedRows[i]));
            wsTable.removeNode(selectedRows[i]);
         }

         // select the first row unless a single row was removed and its index is still valid
         if ((selectedRows.length != 1) ||
            (selectedRows[0] >= wsTable.getRowCount()))
            wsTable.getSelectionModel().setSelectionInterval(0,0);
      }

      enableControls();
      super.propertyBook.setModified(true, super.pageSnapin);
      modified = true;
   }

   /**
    * Disables the Add buttons without write rights but never re-enables them. Each Delete button
    * is enabled only when its table has rows and write rights are present.
    */
   private void enableControls()
   {
      if (!writeAssoc)
      {
         userAddButton.setEnabled(false);
         wsAddButton.setEnabled(false);
      }

      if ((userTable.getRowCount() > 0) && (writeAssoc == true)) 
      {
         userDeleteButton.setEnabled(true);
      }
      else {
         userDeleteButton.setEnabled(false);
      }

      if ((wsTable.getRowCount() > 0) && (writeAssoc == true)) {
         wsDeleteButton.setEnabled(true);
      }
      else {
         wsDeleteButton.setEnabled(false);
      }
   }

   public void valueChanged(ListSelectionEvent evt)
   {
      enableControls();
   }

   /**
    * Toggles one flag of the first selected node, chosen by column: 0 force run, 1 launcher, 2
    * start menu, 3 desktop, 4 system tray, 5 start bar, 6 force cache. Any other column changes
    * nothing, but the page is still marked modified.
    */
   public void mousePressed(MouseEvent evt)
   {
      AssociationsTable tab = (AssociationsTable)evt.getSource();
      AssociationsNode[] nodes = tab.getSelectedNodes();
		
      if(tab.getSelectedColumn() == 0) {
         nodes[0].setForceRun(!nodes[0].isForceRun());
      }
      else
         if(tab.getSelectedColumn() == 1) {
            nodes[0].setAppLauncher(!nodes[0].isAppLauncher());
         }
         else
            if(tab.getSelectedColumn() == 2) {
               nodes[0].setStartMenu(!nodes[0].isStartMenu());
            }
            else
               if(tab.getSelectedColumn() == 3) {
                  nodes[0].setDesktop(!nodes[0].isDesktop());
               }
               else
                  if(tab.getSelectedColumn() == 4) {
                     nodes[0].setSystemTray(!nodes[0].isSystemTray());
                  }
                  else
                     if(tab.getSelectedColumn() == 5) {
                        nodes[0].setStartBar(!nodes[0].isStartBar());
                     }
                     else
                        if(tab.getSelectedColumn() == 6) {
                           nodes[0].setForceCache(!nodes[0].isForceCache());
                        }

      // Repaints so the toggled flag shows at once; the change reaches the directory only when
      // saveData runs.
      tab.repaint();
      modified = true;
      super.propertyBook.setModified(true, super.pageSnapin);
      enableControls();
   }

   /**
    * Only mousePressed acts on clicks; the other MouseListener callbacks are required by the
    * interface and do nothing.
    */
   public void mouseClicked(MouseEvent evt) 
   {}
   public void mouseReleased(MouseEvent evt) 
   {}
   public void mouseEntered(MouseEvent evt) 
   {}
   public void mouseExited(MouseEvent evt) 
   {}
}
