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
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.MacroEntry;
import com.novell.application.zenworks.nal.common.lib.aot.PromptedMacroEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *************************************************************************************************
         * MacrosPanel class is used for displaying "Macros" panel as a property page.
         * This class is responsible for reading/writing Macros entries and for displaying
           them on a Macros panel(property page).
 *************************************************************************************************
*/
public final class MacrosPanel extends AdminPage
   implements ActionListener, ListSelectionListener, MouseListener
{

    private static class AxtFileOperations extends AotConversionFuncs 
    {
        private MacrosPanel owner = null;

        public AxtFileOperations(MacrosPanel MP) 
        {
             owner = MP;
        }

        /**
         * Conversion progress is ignored. Returning 0 lets the conversion carry on.
         */
        public int callbackFunc(Component panel, int msgCode,
                                  int percent, int flags)
        {
             // intentionally do nothing here even processing is in progress
             return 0;
        }
   }


   /************* FINAL STRINGS *************/

   private final String winSysDir = "%*WINSYSDIR%";
   private final String winDir = "%*WINDIR%";
   private final String tempDir = "%*TEMPDIR%";

    // the following values are displayed on the Macros panel and hence are 
    //  internationalized
    public static final String driveWinSysDirValue = 
                      application.getString("ID_WIN_SYS_DIR_DRIVE");
    public static final String driveWinDirValue = 
                      application.getString("ID_WIN_DIR_DRIVE");
    public static final String driveTempDirValue = 
                      application.getString("ID_TEMP_DIR_DRIVE");
    public final String driveAValue = "A:";
    public final String driveBValue = "B:";
    public final String driveCValue = "C:";
    public final String driveDValue = "D:";
    public final String driveEValue = "E:";
    public final String driveFValue = "F:";
    public final String driveGValue = "G:";
    public final String driveHValue = "H:";
    public final String driveIValue = "I:";
    public final String driveJValue = "J:";
    public final String driveKValue = "K:";
    public final String driveLValue = "L:";
    public final String driveMValue = "M:";
    public final String driveNValue = "N:";
    public final String driveOValue = "O:";
    public final String drivePValue = "P:";
    public final String driveQValue = "Q:";
    public final String driveRValue = "R:";
    public final String driveSValue = "S:";
    public final String driveTValue = "T:";
    public final String driveUValue = "U:";
    public final String driveVValue = "V:";
    public final String driveWValue = "W:";
    public final String driveXValue = "X:";
    public final String driveYValue = "Y:";
    public final String driveZValue = "Z:";

   /************* INTERNAL INSTANCE VARIABLES *************/

   private MacrosTable  table;
   private JButton  fileButton;
   private JButton  addButton;
   private JButton  modifyButton;
   private JButton  deleteButton;

   JPopupMenu  fileMenu;
   JMenuItem   findMenuItem;
   JMenuItem   findNextMenuItem;
   JMenuItem   importMenuItem;
   JPopupMenu  addMenu;
   JMenuItem   strValueMenuItem;
   JMenu       promptedMenu;
   JMenuItem   pDriveMenuItem;
   JMenuItem   pStringMenuItem;

   private boolean modified;                     // modified

   protected String             attrName = "App:Macros";

   private NDSObjectAttribute   attrib;          // our attribute

   private Rights[]             rights;          // user's rights on this attribute
   private boolean              write;              // true if user has write rights
   private ObjectEntry          currentUser;

   // set once the panel has been painted for the first time
   private boolean paintCalled = false;

   private boolean              matchCase = false;  // true if the search is case sensitive
   private int                  searchIndex;        // the current search index
   private String               searchString = "";  // the string being searched for

   /************* CONSTRUCTORS *************/

   public MacrosPanel( InitSnapinInfo   initInfo,
                      AdminPageSnapin  pageObj,
                      NSObject         pageObject )
   {
      super(initInfo, pageObj, pageObject);

      modified = false;
   }

   /**
    * Called every time the tab is clicked on.
    */
   public void setActive( boolean active )
   {
      super.setActive(active);
   }

   /**
    * This is called when the UI is fully initialized and ready to be painted.
    */
   public void paint( Graphics g )
   {
      // The flag only records the first paint. Nothing else depends on it here.
      if (!paintCalled)
      {
         paintCalled = true;      // toggle so this code won't be called again
      }

      super.paint(g);
   }

   /**
    * Called when the tab is no longer the active tab.
    */
   public boolean killActive( )
   {
      return super.killActive();
   }


   /**
      * actionPerformed()  --  From the ActionListener interface.
      *                        This method is used for processing the action performed on
         *                        "File", "Add" , "Modify" and "Delete" actions.
    */
   public void actionPerformed(ActionEvent ae)
   {
      Dimension size;
      Object source = ae.getSource();
      // A null action command is replaced with an empty string, so the equals checks below cannot
      // throw.
      String command = ae.getActionCommand()==null?new String(""):ae.getActionCommand();

      // if the file button was pressed
      if(source == fileButton)
      {
         size = fileButton.getSize();
         // The first item gets focus before the popup opens, so keyboard navigation starts on it.
         findMenuItem.requestFocus();
         // The popup opens directly below the button, at its height.
         fileMenu.show(fileButton, 0, size.height);
         fixFocus();
         return;
      }

      // if the add button was pressed
      if (source == addButton)
      {
         size = addButton.getSize();
         strValueMenuItem.requestFocus();
         addMenu.show(addButton, 0, size.height);
         fixFocus();
         return;
      }

      // if the modify button was pressed
      if(source == modifyButton)
      {
         modifyPressed();
         return;
      }

      // if the delete button was pressed
      if(source == deleteButton)
      {
         deletePressed();
         return;
      }

      // if the find action was initiated
      if (source == findMenuItem  ||
          (fileButton.isEnabled() && command.equals("FIND")))
      {
         findPressed();
         return;
      }

      // if the find next action was initiated
      if (source == findNextMenuItem  ||
          (fileButton.isEnabled() && command.equals("FINDNEXT")))
      {
         findNextPressed();
         return;
      }

      // if the import action was initiated
      if (source == importMenuItem ||
          (fileButton.isEnabled() && importMenuItem.isEnabled() &&
           command.equals("IMPORT")))
      {
         importPressed();
         return;
      }

      // if the string value action was initiated
      if (source == strValueMenuItem ||
          (addButton.isEnabled() && command.equals("STRVAL")))
      {
         strValuePressed();
         return;
      }

      // if the prompted drive action was initiated
      if (source == pDriveMenuItem ||
          (addButton.isEnabled() && command.equals("DRIVE")))
      {
         pDrivePressed();
         return;
      }

      // if the prompted string action was initiated
      if (source == pStringMenuItem ||
          (addButton.isEnabled() && command.equals("STRING")))
      {
         pStringPressed();
         return;
      }

       // if the Home key was pressed
      if (ae.getActionCommand().equals("HOME"))
      {
         if (table.getRowCount() > 0)
         {
            // Home and End select the first or last row and scroll it into view. With no rows,
            // they do nothing.
            table.getSelectionModel().setSelectionInterval(0, 0);
            Rectangle cellRect = table.getCellRect(0, 0, true);
            if (cellRect != null)
            {
               table.scrollRectToVisible(cellRect);
            }
         }
      }
      // if the End key was pressed
      else if (ae.getActionCommand().equals("END"))
      {
         if (table.getRowCount() > 0)
         {
            table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, 
                                                           table.getRowCount()-1);
            Rectangle cellRect = table.getCellRect(table.getRowCount()-1, 0, true);
            if (cellRect != null)
            {
               table.scrollRectToVisible(cellRect);
            }
         }
      }
   }


   /**
    * Shuts the snapin down
    */
   public void shutdownSnapin( )
   {
      if (attrib != null)
      {
         // Unregister for notification
         attrib.removePropertyChangeListener(this);
      }
      super.shutdownSnapin();
   }


   /**
    * Returns the names of the attributes handled by this page
    */
  public String[] getHandledAttributeNames( )
  {

      String[] attribNames = new String[1];
      attribNames[0] = attrName;
      return(attribNames);
  }


   /****************************************************************************************
    * Checks the users rights to the attribute and sets the "write" flag accordingly.
     ****************************************************************************************
    */
   protected void checkRights() 
      throws SPIException
   {
      // This fills the rights and write fields that enableControls depends on.
      ObjectEntry oe = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

      currentUser = ns.getAuthenticatedIdentity(oe);

      // Get users effective rights to the App:Macros attribute
      String[] attrNames = new String[1];
      attrNames[0] = attrName;

      // One rights entry comes back for each requested attribute name, so rights[0] belongs to
      // attrName.
      rights = ns.getPropertyEffectiveRights(oe, currentUser, attrNames);

      write = rights[0].hasWriteRights();
   }


   /****************************************************************************************
    * Creates the Macros panel layout.
     ****************************************************************************************
    */
   protected void layoutControls( )
   {
      super.setLayout( new BorderLayout(0, 5) );

      JPanel macrosPanel = new JPanel(new BorderLayout(0, 1));
      table = new MacrosTable();
      table.addListSelectionListener(this);
      table.addMouseListener(this);

      // add support from the home key
      KeyStroke homeKey = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
      table.registerKeyboardAction(this, "HOME", homeKey, 0);
      // add support from the end key
      KeyStroke endKey = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
      table.registerKeyboardAction(this, "END", endKey, 0);

      // Macros label
      JLabel titleLabel = new JLabel();
      Loc.setText(titleLabel, table, application.getString("ID_MACROS"));
      macrosPanel.add(titleLabel, BorderLayout.NORTH);

      // Macros scroll pane
      JScrollPane scrollPane = new JScrollPane(table);
      scrollPane.getViewport().setBackground(
         UIManager.getColor("Table.background"));

      JPanel scrollPanel = new JPanel(new BorderLayout());
      scrollPanel.setBackground(Color.white);
      scrollPanel.add(scrollPane, BorderLayout.CENTER);
      macrosPanel.add(scrollPanel, BorderLayout.CENTER);

      super.add(macrosPanel, BorderLayout.CENTER);

      // * Buttons *
         // master button panel, sets the buttons even across row with spacing
      JPanel buttonPanel = new JPanel(new BorderLayout(0, 5));

         // file button
      fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
      fileButton.addActionListener(this);
      Loc.setText(fileButton, application.getString("ID_A_FILE"));
      // Text position LEFT puts the label text to the left of the drop-down
      // arrow icon.
      fileButton.setHorizontalTextPosition(JButton.LEFT);
      fileButton.setMargin(new Insets(1, 1, 1, 1));

         // add button
      addButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
      addButton.addActionListener(this);
      Loc.setText(addButton, application.getString("ID_A_ADD"));
      addButton.setHorizontalTextPosition(JButton.LEFT);
      addButton.setMargin(new java.awt.Insets(1, 1, 1, 1));

         // modify button
      modifyButton = new JButton("");
      modifyButton.addActionListener(this);
      Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
      modifyButton.setMargin(new Insets(1, 1, 1, 1));

         // delete button
      deleteButton = new JButton();
      deleteButton.addActionListener(this);
      Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
      deleteButton.setMargin(new Insets(1, 1, 1, 1));

         // panel for getting evenly stretched & spaced layout
      JPanel buttonGridPanel = new JPanel(new GridLayout(1, 4, 5, 0));
      buttonGridPanel.add(fileButton);
      buttonGridPanel.add(addButton);
      buttonGridPanel.add(modifyButton);
      buttonGridPanel.add(deleteButton);

         // panel for getting left/right aligned layout
      JPanel buttonFlowPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttonFlowPanel.add(buttonGridPanel);

      buttonPanel.add(buttonFlowPanel, BorderLayout.NORTH);

      // add in the button panel
      super.add(buttonPanel, BorderLayout.SOUTH);

      // * functionality behind the buttons *

      // File popup menu - Need to initialize the menu so the items
      // can be at the appropriate index for when the menu is selected,
      // item can be enabled/disabled
      fileMenu = new JPopupMenu();
      fileMenu.setInvoker(fileButton);

      // add find
      findMenuItem = 
         new JMenuItem(Loc.removeHotChar(application.getString("ID_A_FIND_ETC")));
      KeyStroke findKey = KeyStroke.getKeyStroke(
         Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_FIND_ETC"))), Event.CTRL_MASK);
      // These keystrokes are registered on the panel with WHEN_IN_FOCUSED_WINDOW, so they work
      // while the popup is closed. They arrive here as action commands.
      macrosPanel.registerKeyboardAction(this, "FIND", findKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
      findMenuItem.setAccelerator(findKey);
      findMenuItem.addActionListener(this);
      fileMenu.add(findMenuItem);

      // add find next
      findNextMenuItem = new 
         JMenuItem(Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
      KeyStroke findNextKey = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
      macrosPanel.registerKeyboardAction(this, "FINDNEXT", findNextKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
      fileMenu.add(findNextMenuItem);
      findNextMenuItem.setAccelerator(findNextKey);
      findNextMenuItem.addActionListener(this);

      fileMenu.addSeparator();

      // add import
      importMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC")));
      importMenuItem.addActionListener(this);
      KeyStroke importKey = KeyStroke.getKeyStroke(
         Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"))), Event.CTRL_MASK);
      macrosPanel.registerKeyboardAction(this, "IMPORT", importKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
      importMenuItem.setAccelerator(importKey);
      fileMenu.add(importMenuItem);

      // A heavyweight popup is used so that the menu can draw above heavyweight components.
      fileMenu.setLightWeightPopupEnabled(false);
      fileMenu.pack();

      // Need to initialize the menu so the menu items can be at the appropriate
      // index for when the menu is selected, item can be enabled/disabled
      addMenu = new JPopupMenu();
      addMenu.setInvoker(addButton);

      // add String Value
      strValueMenuItem = 
         new JMenuItem(Loc.removeHotChar(application.getString("ID_A_STRING_VALUE_ETC")));
      KeyStroke strValueKey = KeyStroke.getKeyStroke(
         Character.toUpperCase(
            Loc.getHotChar(application.getString("ID_A_STRING_VALUE_ETC"))), 
                               Event.CTRL_MASK);
      macrosPanel.registerKeyboardAction(this, "STRVAL", strValueKey, 
                                         JComponent.WHEN_IN_FOCUSED_WINDOW);
      strValueMenuItem.setAccelerator(strValueKey);
      strValueMenuItem.addActionListener(this);
      addMenu.add(strValueMenuItem);

      // Prompted flyout menu
      promptedMenu = new JMenu("");
      Loc.setText(promptedMenu, application.getString("ID_A_PROMPTED"));

      // Need to initialize the menu so the menu items can be at the appropriate
      // index for when the menu is selected, item can be enabled/disabled
      addMenu.setLightWeightPopupEnabled(false);
      // The Prompted submenu is added only when the version is 1. Its accelerators are still
      // registered on the panel either way.
      if(ZenApp.getZenVersion() == 1)
      {
         addMenu.add(promptedMenu);
      }
      addMenu.pack();

      // add Prompted Drive
      pDriveMenuItem = 
         new JMenuItem(Loc.removeHotChar(application.getString("ID_A_DRIVE_ETC")));
      KeyStroke driveKey = KeyStroke.getKeyStroke(
         Character.toUpperCase(
            Loc.getHotChar(application.getString("ID_A_DRIVE_ETC"))), 
                               Event.CTRL_MASK);
      macrosPanel.registerKeyboardAction(this, "DRIVE", driveKey, 
                                         JComponent.WHEN_IN_FOCUSED_WINDOW);
      pDriveMenuItem.setAccelerator(driveKey);
      pDriveMenuItem.addActionListener(this);
      promptedMenu.add(pDriveMenuItem);

      // add Prompted String
      pStringMenuItem = new JMenuItem(
                            Loc.removeHotChar(application.getString("ID_A_STRING_ETC")));
      pStringMenuItem.addActionListener(this);
      KeyStroke stringKey = KeyStroke.getKeyStroke(
         Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_STRING_ETC"))), 
                               Event.CTRL_MASK);
      macrosPanel.registerKeyboardAction(this, "STRING", stringKey, 
                                         JComponent.WHEN_IN_FOCUSED_WINDOW);
      pStringMenuItem.setAccelerator(stringKey);
      promptedMenu.add(pStringMenuItem);
   }


   /****************************************************************************************
    * Reads in the data from the attribute's value and loads the data into the node panel.
     ****************************************************************************************
    */
   protected void readData( )
   {
      // The table is cleared first so that a reload replaces the rows instead of appending to
      // them. Import calls readMacrosEntries directly and so appends.
      table.removeAllNodes();

      // get the attribute from the NSObject
      attrib = (NDSObjectAttribute)super.nsObj.getAttribute(attrName);

      if (attrib != null)
      {
         InputStream attribStream = null;

         try
         {
            // A null stream means there is no value to read. The table then stays empty, but the
            // listener is still registered.
            attribStream = CAttribReader.readSTREAM(attrib, null);

            if (attribStream != null)
            {
               DataInputStream dataStream = new DataInputStream(attribStream);
               readMacrosEntries(dataStream);
               dataStream.close();
            }
         }
         catch (SPIException spie)
         {
            NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(
                  super.shell, spie, application.getString("ERROR"));
            msgbox.setVisible(true);
            fixFocus();
         }
         catch (IOException ioe)
         {
         }

         // Register for notification
         attrib.addPropertyChangeListener(this);
      }

      enableControls();
   }


      /**
      *************************************************************************************************
            * readMacrosEntries() -- This method is used for reading the Macros entries from the
               * .aot file or from the streamed file.
   *************************************************************************************************
      */
   private void readMacrosEntries(DataInputStream dataStream)
   {
      // The single Entry is reused for every record; each Read overwrites its header fields before
      // the type switch looks at them.
      Entry baseEntry = new Entry();
      Cursor hourglassCursor, currentCursor;

      // set cursor to hourglass
      currentCursor = super.propertyBook.getComponent().getCursor();
      hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
      super.propertyBook.getComponent().setCursor(hourglassCursor);

      try
      {
         //Verify the Stream
         Entry.VerifyStream(dataStream);

         //Read each entry
         while(true)
         {
            //Read the base Entry Stuff
            baseEntry.Read(dataStream);

            // Type 10 is a plain macro and type 38 is a prompted macro. Every other type is
            // skipped rather than shown.
            switch(baseEntry.GetType())
            {
            case 10:    // macro entry
               MacroEntry macroEntry = new MacroEntry(baseEntry);
               macroEntry.Read(dataStream);

               // add the macro entry to the table
               MacrosNode sNode = 
                               new MacrosNode(macroEntry.m_Name, macroEntry.m_Value, "", "", "");
               table.addNode(sNode);
               break;

            case 38:    // prompted macro entry
               PromptedMacroEntry promptedMacroEntry = new PromptedMacroEntry(baseEntry);
               promptedMacroEntry.Read(dataStream);

               MacrosNode pNode;
               // Subtype 1 is a prompted string and keeps its maximum length. Any other subtype is
               // treated as a prompted drive, with an empty max length. saveData uses that empty
               // max length to tell the two kinds apart.
               if(promptedMacroEntry.GetSubType() == 1)    // prompted string
               {
                  pNode = new MacrosNode(promptedMacroEntry.m_Name, promptedMacroEntry.m_DefaultValue, 
                                    promptedMacroEntry.m_PromptText, 
                                    String.valueOf(promptedMacroEntry.m_MinDiskSpace), 
                                    String.valueOf(promptedMacroEntry.m_MaxStrLen));
               }
               else
               {
                  // The three special tokens are shown as localized labels. saveData maps those
                  // labels back to the tokens, so these two mappings must stay exact inverses. If
                  // they drift, a saved special directory comes back as a literal label string.
                  if(promptedMacroEntry.m_DefaultValue.equals(winSysDir))
                  {
                     // special value on NT system 32
                     pNode = new MacrosNode(promptedMacroEntry.m_Name, driveWinSysDirValue, 
                                          promptedMacroEntry.m_PromptText, 
                                          String.valueOf(promptedMacroEntry.m_MinDiskSpace), "");
                  }
                  else if(promptedMacroEntry.m_DefaultValue.equals(winDir))
                  {
                     // special value on NT windows dir
                     pNode = new MacrosNode(promptedMacroEntry.m_Name, driveWinDirValue, 
                                          promptedMacroEntry.m_PromptText, 
                                          String.valueOf(promptedMacroEntry.m_MinDiskSpace), "");
                  }
                  else if(promptedMacroEntry.m_DefaultValue.equals(tempDir))
                  {
                     // special value on NT temp dir
                     pNode = new MacrosNode(promptedMacroEntry.m_Name, driveTempDirValue, 
                                          promptedMacroEntry.m_PromptText, 
                                          String.valueOf(promptedMacroEntry.m_MinDiskSpace), "");
                  }
                  else
                  {
                     // normal configurable drive letter
                     pNode = new MacrosNode(promptedMacroEntry.m_Name, promptedMacroEntry.m_DefaultValue, 
                                          promptedMacroEntry.m_PromptText, 
                                          String.valueOf(promptedMacroEntry.m_MinDiskSpace), "");
                  }
               }

               // add the prompted entry to the table
               table.addNode(pNode);
               break;

            default:
               // All entries must be skipped or the stream will be out of place
               baseEntry.Skip(dataStream);
               break;
            }
         }
      }
      catch (EOFException ee){}
      catch (IOException ie){}

      // reset cursor to original
      super.propertyBook.getComponent().setCursor(currentCursor);
   }


      /**
      *************************************************************************************************
            * saveData() -- This method is used for saving the Macros entries to the attribute.
   *************************************************************************************************
      */
   public boolean saveData()
   {
      // Nothing is written unless a button handler set modified, so an untouched page keeps its
      // stored value byte for byte.
      if (modified)
      {
         try
         {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            Entry baseEntry = new Entry();

            // The stamp comes first because readMacrosEntries verifies it before reading any
            // entries.
            Entry.StampStream(dos);

            // for each row in the table
            for (int x = 0; x < table.getRowCount(); x++)
            {
               // get the node at this location
               MacrosNode node = table.getNodeAt(x);

               // if it is a string node
               if(node.getPrompt().equals(""))
               {
                  MacroEntry newEntry = new MacroEntry(node.getName(), node.getValue());
                  newEntry.Write(dos);
               }
               else  // a prompted node
               {
                  PromptedMacroEntry newEntry;
                  if(node.getMaxStrLen().equals(""))  // prompted drive letter
                  {
                     // Localized labels are turned back into the special tokens here. The inverse
                     // mapping is in readMacrosEntries.
                     if(node.getValue().equals(driveWinSysDirValue))
                     {
                        // special value on NT system 32
                        newEntry = new PromptedMacroEntry(2, node.getName(), 
                                                           node.getPrompt(), winSysDir, 
                                                           new Integer(node.getMinDisk()).intValue(), 0);
                     }
                     else if(node.getValue().equals(driveWinDirValue))
                     {
                        // special value on NT windows dir
                        newEntry = new PromptedMacroEntry(2, node.getName(), 
                                                           node.getPrompt(), winDir, 
                                                           new Integer(node.getMinDisk()).intValue(), 0);
                     }
                     else if(node.getValue().equals(driveTempDirValue))
                     {
                        // special value on NT temp dir
                        newEntry = new PromptedMacroEntry(2, node.getName(), 
                                                           node.getPrompt(), tempDir, 
                                                           new Integer(node.getMinDisk()).intValue(), 0);
                     }
                     else
                     {
                        // normal configurable drive letter
                        newEntry = new PromptedMacroEntry(2, node.getName(), 
                                                           node.getPrompt(), node.getValue(), 
                                                           new Integer(node.getMinDisk()).intValue(), 0);
                     }
                  }
                  else  // prompted String
                  {
                     // Min disk and max length are parsed as decimal integers. For example, "0"
                     // and "10" are stored as 0 and 10.
                     newEntry = new PromptedMacroEntry(1, node.getName(), 
                                                        node.getPrompt(), node.getValue(), 
                                                        new Integer(node.getMinDisk()).intValue(), 
                                                        new Integer(node.getMaxStrLen()).intValue());
                  }
                  newEntry.Write(dos);
               }
            }

            // When the attribute did not exist yet, the created one is kept in attrib, so the next
            // save modifies it instead of creating it again.
            if (attrib == null)
            {
               // create the attribute
               attrib = CAttribCreator.createSTREAM(
                     super.nsObj, attrName, baos.toByteArray(), null);
            }
            else
            {
               // modify the attribute
               CAttribModifier.modifySTREAM(attrib, baos.toByteArray());
            }
            return true;
         }
         catch (SPIException spie)
         {
            // handle exception
            NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(
                  super.shell, spie, application.getString("DATA_NOT_SAVED"));
            msgbox.setVisible(true);
            fixFocus();
            return(false);
         }
         catch (IOException ioe)
         {
            // nothing to do
         }
      }

      return true;
   }             // end of saveData()


      /**
      *************************************************************************************************
            * findPressed() -- This method is used for "find" action. User can able to search for
               * specific string in the Macros panel.
      *************************************************************************************************
      */
   private void findPressed()
      {
       SearchDlg findDlg = 
               new SearchDlg((Container)super.propertyBook.getComponent(), searchString);

       if (findDlg.launch() == SearchDlg.ID_OK)
       {
         // This is a new search, reset the search string.
         searchString = findDlg.getName();
         matchCase = findDlg.matchCase();
         // A new search always starts at row 0. Find Next continues from searchIndex.
         search(0);
       }

       fixFocus();
      }


      /**
      *************************************************************************************************
            * findNextPressed() -- This method is used for "Find next" action.
   *************************************************************************************************
      */
      private void findNextPressed()
      {
         search(searchIndex);
      }

      private void search(int startIndex)
      {
         Vector rows = table.getAllNodes();
         boolean found = false;

         for (int index = startIndex; index < rows.size(); index++)
         {
            MacrosNode row = (MacrosNode)rows.elementAt(index);

            String name = row.getName();
            String value = row.getValue();
            String prompt = row.getPrompt();

            String search = searchString;

            // if we are not supposed to match case make sure that we 
            // make both strings uppercase so an uppercase compare will 
            // be performed
            if(!matchCase)
            {
               name = name.toUpperCase();
               if(value != null)
                  value = value.toUpperCase();
               if(prompt != null)
                  prompt = prompt.toUpperCase();
               search = search.toUpperCase();
            }

            // if we found the string
            if ((name != null && name.indexOf(search) != -1) ||
                (value != null && value.indexOf(search) != -1) ||
                (prompt != null && prompt.indexOf(search) != -1))
            {
               // The next search starts one row past the match, so Find Next moves on instead of
               // finding the same row again.
               searchIndex = index + 1;
               found = true;

               table.getSelectionModel().setSelectionInterval(index, index);

               Rectangle cellRect = table.getCellRect(index, 0, true);
               if (cellRect != null)
               {
                  table.scrollRectToVisible(cellRect);
               }
               break;
            }
         }

         if (!found)
         {
            // When nothing more is found, the index is reset to 0, so the next Find Next starts
            // again from the top.
            searchIndex = 0;
            // Beep and tell user the search is finished.
            Toolkit.getDefaultToolkit().beep();
            NMsgBox msgbox = 
                   new NMsgBox((Container)super.propertyBook.getComponent(), 
                              application.getString("ID_MACROS"),
                              application.getString("ID_FINISHED_SEARCHING"),
                              1);
            msgbox.show();
            fixFocus();
         }
      }


      /**
      *************************************************************************************************
            * importPressed() -- This method is used to import an .aot or .axt file and 
               * process those files. These files should have the Macros entry in it.
   *************************************************************************************************
      */
      private void importPressed()
      {

         boolean AXTProcessingError = false;
         String errorMessage = "";

         // create a file chooser that defaults to the current directory
         NalFileChooser nalFileChooser = new NalFileChooser(System.getProperty("user.dir"));

         // Filter for only AOT and AXT files
         nalFileChooser.addChoosableFileFilter(NALFileFilter.AOT);
         nalFileChooser.addChoosableFileFilter(NALFileFilter.AXT);

         // Open a dialog and let the user select their files
         nalFileChooser.setFileSelectionMode (JFileChooser.FILES_ONLY);

         try
         {
            // The dialog is shown again only when no file was returned. Each of the other branches
            // breaks out after one attempt. Cancelling ends the loop.
            while (nalFileChooser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
            {
               File theLoadFile = nalFileChooser.getSelectedFile();
 
               if (theLoadFile != null)
               {
                  String inputFileName = theLoadFile.toString();
                  // The extension test is done on an upper-cased copy, so ".aot" and ".AOT" are
                  // both accepted. The file is opened under its original name.
                  inputFileName = inputFileName.toUpperCase();
                  if (inputFileName.endsWith(".AOT"))
                  {

                     // if we can, get an input stream to the aot file
                     FileInputStream is = new FileInputStream(theLoadFile);

                     // Going to use a DataInputStream inside readMacrosEntries().
                     DataInputStream stream = new DataInputStream(is);

                     // Imported entries are appended to the rows already in the table, because
                     // readMacrosEntries does not clear it.
                     readMacrosEntries(stream);

                     is.close();
                     stream.close();
                     break;
                  }
                  else if (inputFileName.endsWith(".AXT"))
                  {
                     // construct a temporary aot filename based on unique temp
                     // file name
                     String tempFileName = AotConversionFuncs.getTempFileName();
                     tempFileName = tempFileName + ".aot";

                     AxtFileOperations aot = new AxtFileOperations(this);

                     aot.nwappConvertAXTtoAOT(theLoadFile.toString(), tempFileName, null);

                     FileInputStream is = new FileInputStream(tempFileName);
                     DataInputStream stream = new DataInputStream(is);
                     readMacrosEntries(stream);
                     is.close();
                     stream.close();
                     break;
                  }
                  else
                  {
                     NDialog nls = new NMsgBox((Container)super.propertyBook.getComponent(), 
                                                  application.getString("ERROR"),
                                                  application.getString("ID_INVALID_IMPORT_FILE_KEY"),
                                                  3);
                     nls.show();
                     fixFocus();
                     break;
                  }
               }
               else
               {
                  NDialog nls = new NMsgBox((Container)super.propertyBook.getComponent(), 
                                               application.getString("ERROR"),
                                               application.getString("ID_INVALID_IMPORT_FILE_KEY"),
                                               3);
                  nls.show();
                  fixFocus();
               }

            } // end of while
         } // end of try
         catch (AxtSignatureException axte)
         {
            AXTProcessingError = true;
            errorMessage = axte.getMessage();
            axte.printStackTrace();
         }
         catch (AxtException axte)
         {
            AXTProcessingError = true;
            errorMessage = axte.getMessage();
            axte.printStackTrace();
         }
         catch(FileNotFoundException fnfe)
         {
            NDialog nls = new NMsgBox((Container)super.propertyBook.getComponent(), 
                             application.getString("ERROR"),
                             application.getString("ID_fileNotFoundKey"), 
                             3);
            nls.show();
            fixFocus();
         }
         catch (IOException ioe)
         {
         }

         if (AXTProcessingError)
         {
            // The conversion error text is added below the generic invalid-file message.
            String errorString = application.getString("ID_INVALID_IMPORT_FILE_KEY");
            String fullErrorMessage = errorString + "\n" + errorMessage;

            NDialog nls = new NMsgBox((Container)super.propertyBook.getComponent(), 
                                         application.getString("ERROR"), fullErrorMessage, 
                                         3);
            nls.show();
         }

         fixFocus();

         // The page is marked as changed on every path through this method, including a cancelled
         // dialog and a failed import.
         super.propertyBook.setModified(true, super.pageSnapin);
         modified = true;

      }  // end of importPressed()


      /**
      *************************************************************************************************
            * strValuePressed() -- This method is used for creating and adding a new macro 
               * entry(string value) to the table.
   *************************************************************************************************
      */
      private void strValuePressed()
      {
         EditStringDlg editDlg = new EditStringDlg(this, "", "", false);
         if (editDlg.launch() == EditStringDlg.ID_OK)
         {
            MacrosNode newNode = new MacrosNode(editDlg.getValueName(), 
                                             editDlg.getValueData(), "", "", "");
            table.addNode(newNode);
         }

         // Only the first row added is auto-selected. Later additions leave the current selection
         // alone.
         if (table.getRowCount() == 1)
         {
            table.getSelectionModel().
               setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
            Rectangle cellRect = table.getCellRect(table.getRowCount()-1, 0, true);
            if (cellRect != null)
            {
               table.scrollRectToVisible(cellRect);
            }
         }
         fixFocus();
         enableControls();

         super.propertyBook.setModified(true, super.pageSnapin);
         modified = true;

      }  // end of strValuePressed()


      /**
      *************************************************************************************************
            * pDrivePressed() -- This method is used for creating and adding
               * prompted macro entry(drive letter) to the table.
       *************************************************************************************************
      */
      private void pDrivePressed()
      {
         MacrosPromptedDriveDlg pDriveDlg = 
                     new MacrosPromptedDriveDlg(this, "", "", "", "0");
         if (pDriveDlg.launch() == MacrosPromptedDriveDlg.ID_OK)
         {
            // add the prompted drive to the list
            MacrosNode newNode = 
               new MacrosNode(pDriveDlg.getName(), pDriveDlg.getValue(),
                     pDriveDlg.getPrompt(), pDriveDlg.getMinDiskSpace(), "");
            table.addNode(newNode);
         }

         // if we now have one row, select the row and make sure the 
         // row is visible
         if (table.getRowCount() == 1)
         {
            table.getSelectionModel().
               setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
            Rectangle cellRect = table.getCellRect(table.getRowCount()-1, 0, true);
            if (cellRect != null)
            {
               table.scrollRectToVisible(cellRect);
            }
         }
         fixFocus();
         enableControls();

         super.propertyBook.setModified(true, super.pageSnapin);
         modified = true;

      } // end of pDrivePressed()


      /**
      *************************************************************************************************
            * pStringPressed() -- This method is used for creating and adding
               * prompted macro entry(string) entry to the table.
   *************************************************************************************************
      */
      private void pStringPressed()
      {
         MacrosPromptedStringDlg pStringDlg = 
                           new MacrosPromptedStringDlg(this, "", "", "", "0", "10");
         if (pStringDlg.launch() == MacrosPromptedStringDlg.ID_OK)
         {
            // add the string to the list
            MacrosNode newNode = new MacrosNode(pStringDlg.getName(), pStringDlg.getValue(), 
                                             pStringDlg.getPrompt(), 
                                             pStringDlg.getMinDiskSpace(), 
                                             pStringDlg.getMaxStrLen());
            table.addNode(newNode);
         }

         // if we now have one row, select the row and make sure the 
         // row is visible
         if (table.getRowCount() == 1)
         {
            table.getSelectionModel().
               setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
            Rectangle cellRect = table.getCellRect(table.getRowCount()-1, 0, true);
            if (cellRect != null)
            {
               table.scrollRectToVisible(cellRect);
            }
         }
         fixFocus();
         enableControls();

         super.propertyBook.setModified(true, super.pageSnapin);
         modified = true;

      }  // end of pStringPressed()


      /**
      *************************************************************************************************
            * modifyPressed() -- This method is used for modifying the macros entry.
   *************************************************************************************************
      */
      private void modifyPressed()
      {
         // get the selected row
         MacrosNode[] selectedNodes = table.getSelectedNodes();

         // make sure we only have one row selected
         if (selectedNodes.length == 1)
         {
            // An empty max length means a plain macro or a prompted drive. Then an empty min disk
            // means a plain macro, because prompted drives always carry a min-disk value.
            if(selectedNodes[0].getMaxStrLen().equals(""))
            {
               // if this is a string macro
               if(selectedNodes[0].getMinDisk().equals(""))
               {
                  EditStringDlg editDlg = new EditStringDlg(this, 
                                selectedNodes[0].getName(), selectedNodes[0].getValue(),
                                false);
                  // if user hit OK, change the information
                  if (editDlg.launch() == EditStringDlg.ID_OK)
                  {
                     // remove the current value and replace with new value
                     selectedNodes[0].setName(editDlg.getValueName());
                     selectedNodes[0].setValue(editDlg.getValueData());
                     // The prompt fields are cleared so that saveData still classifies the row as
                     // a plain macro.
                     selectedNodes[0].setPrompt("");
                     selectedNodes[0].setMinDisk("");
                     selectedNodes[0].setMaxStrLen("");
                  }
               }
               else
               {
                  // prompted drive
                  MacrosPromptedDriveDlg pDriveDlg = 
                     new MacrosPromptedDriveDlg(this, 
                        selectedNodes[0].getName(), selectedNodes[0].getPrompt(), 
                        selectedNodes[0].getValue(), selectedNodes[0].getMinDisk());
                  // if the user hit OK
                  if (pDriveDlg.launch() == MacrosPromptedDriveDlg.ID_OK)
                  {
                     // remove the current value and replace with new value
                     selectedNodes[0].setName(pDriveDlg.getName());
                     selectedNodes[0].setValue(pDriveDlg.getValue());
                     selectedNodes[0].setPrompt(pDriveDlg.getPrompt());
                     selectedNodes[0].setMinDisk(pDriveDlg.getMinDiskSpace());
                     // The max length must stay empty, or saveData would write this drive row as a
                     // prompted string.
                     selectedNodes[0].setMaxStrLen("");
                  }
               }
            }
            else
            {
               // prompted string
               MacrosPromptedStringDlg pStringDlg = new MacrosPromptedStringDlg(this, 
                        selectedNodes[0].getName(), selectedNodes[0].getPrompt(), 
                        selectedNodes[0].getValue(), selectedNodes[0].getMinDisk(), 
                        selectedNodes[0].getMaxStrLen());
               // if the user hit OK
               if (pStringDlg.launch() == MacrosPromptedStringDlg.ID_OK)
               {
                  // remove the current value and replace with new value
                  selectedNodes[0].setName(pStringDlg.getName());
                  selectedNodes[0].setValue(pStringDlg.getValue());
                  selectedNodes[0].setPrompt(pStringDlg.getPrompt());
                  selectedNodes[0].setMinDisk(pStringDlg.getMinDiskSpace());
                  selectedNodes[0].setMaxStrLen(pStringDlg.getMaxStrLen());
               }
            }

            // update and select the correct row
            int row = table.getSelectionModel().getMaxSelectionIndex();
            table.clearSelection();
            table.getSelectionModel().setSelectionInterval(row, row);

            // make sure selected row is visible
            Rectangle cellRect = table.getCellRect(row, 0, true);
            if (cellRect != null)
            {
               table.scrollRectToVisible(cellRect);
            }

            enableControls();

            super.propertyBook.setModified(true, super.pageSnapin);
            modified = true;
         }

      }  // end of modifyPressed()


      /**
      *************************************************************************************************
            * deletePressed() -- This method is used for deleting the macros entries
               * from the panel.
   *************************************************************************************************
      */
      private void deletePressed()
      {
         // get all the selected rows
         int[] rows = table.getSelectedRows();

         // remove each row, start with last row so rows are not renumbered
         for (int i = rows.length - 1; i >= 0; i--)
         {
            table.removeNode(rows[i]);
         }

         // if there was one row selected and there is still a row in that position
         if (rows.length == 1 && rows[0] < table.getRowCount())
         {
            // nothing to do
         }
         else
         {
            // select the last row and make sure that it is visible
            table.getSelectionModel().
               setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
            Rectangle cellRect = table.getCellRect(table.getRowCount()-1, 0, true);
            if (cellRect != null)
            {
               table.scrollRectToVisible(cellRect);
            }
         }

         enableControls();

         super.propertyBook.setModified(true, super.pageSnapin);
         modified = true;

      }  // end of deletePressed()


      /**
      *************************************************************************************************
            * enableControls() -- This method is used for enabling/disabling the tab controls.
   *************************************************************************************************
      */
      private void enableControls()
      {
         // add and import are disabled for users without write rights
         if (!write)
         {
            addButton.setEnabled(false);
            importMenuItem.setEnabled(false);
         }

         // check to make sure we can write and we have items in the list
         if (table.getRowCount() > 0 && write)
         {
            modifyButton.setEnabled(true);
            deleteButton.setEnabled(true);
         }
         else
         {
            modifyButton.setEnabled(false);
            deleteButton.setEnabled(false);
         }

      }  // end of enableControls()


   /**
    * For ListSelectionListener, new items selected in the list
    */
   public void valueChanged(ListSelectionEvent e)
   {
      enableControls();
   }


   /**
    * For MouseListener
    */
   public void mouseClicked(MouseEvent e)
   {
      // A double click opens the same editor as the Modify button.
      if (e.getClickCount() > 1)
      {
         modifyPressed();
      }
   }

   public void mousePressed(MouseEvent e)
   {
   }

   public void mouseReleased(MouseEvent e)
   {
   }

   public void mouseEntered(MouseEvent e)
   {
   }

   public void mouseExited(MouseEvent e)
   {
   }
}
