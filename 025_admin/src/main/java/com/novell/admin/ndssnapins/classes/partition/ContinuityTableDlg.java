/*
 * Shows a modal dialog that lists replica data for one ObjectEntry in a ContinuityTable, with
 * menus, a toolbar and double-click actions that act on the selected row. The constructor stores
 * the column names, cell classes and row data, then layoutControls builds the menu bar, toolbar
 * and scrolling table from them, so those fields must be set first. Menu and toolbar handlers read
 * the server ObjectEntry from column 0 of the selected row. They then either open send/receive,
 * server or replica dialogs, or call syncReplica on the NDS partition service. ReplicaChoiceDlg
 * lets the user pick a non-server column for the selected row, and viewport changes trigger a
 * table redraw.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ContinuityTableDlg extends NDialog implements ChangeListener
{

   /**
    * NDS namespace taken from the shell's tree selection at construction; used to get the
    * partition service and to read server details.
    */
   private NDSNamespace ns;
   /**
    * Entry passed to getPartitionService and syncReplica and handed to the send/receive dialogs.
    */
   private ObjectEntry oe;

   /**
    * Header labels; the handlers treat column 0 as server entries, and ReplicaChoiceDlg offers the
    * remaining columns.
    */
   private String[] columnNames;
   /**
    * Row data handed to the table; an empty array disables the repair menu items and every toolbar
    * button.
    */
   private Object[][] replicaInfo;
   /**
    * Per-column classes passed to ContinuityTable together with the names and the data.
    */
   private Class[] classNames;

   private Shell shell;

   /**
    * Created in layoutControls; every handler reads the selection from it, so it stays null until
    * the constructor has run layoutControls.
    */
   private ContinuityTable table;

   /**
    * MenuItemHandler compares the event source to these fields by identity to tell which item
    * fired.
    */
   private JMenuItem fileClose;
   private JMenuItem viewInfoServer;
   private JMenuItem viewInfoReplica;
   private JMenuItem repairSync;
   private JMenuItem repairReceive;
   private JMenuItem repairSend;
   private JMenuItem help;

   /**
    * Listens for a scroll bar move, when the user scrolls we need to redraw to
    * image
    *
    * @param ce
    *          Scroll bar event
    */
   public void stateChanged(ChangeEvent ce)
   {
      // Registered on the scroll pane's viewport in layoutControls, so it runs on every viewport
      // change, including each scroll step.
      table.redraw();
   }

   /**
    * Builds the content: menu bar, toolbar at the top, and the table in a scroll pane filling the
    * center. Reads columnNames, classNames and replicaInfo, so the constructor assigns them before
    * calling it.
    */
   private void layoutControls()
   {
      setLayout (new BorderLayout (5, 5));
      setJMenuBar (createMenuBar ());

      //Tool Box
      JToolBar toolbar = createToolBar ();

      //Continuity Table
      table = new ContinuityTable (columnNames, classNames, replicaInfo);
      // The Class objects are resolved once and cached in the static fields at the end of the
      // class; a ContinuityRenderer is registered for each of the two cell classes.
      table.setDefaultRenderer((objectEntryClass != null ? objectEntryClass : (objectEntryClass = classForName("com.novell.application.console.snapin.ObjectEntry"))), new ContinuityRenderer());
      table.setDefaultRenderer((continuityTableInfoClass != null ? continuityTableInfoClass : (continuityTableInfoClass = classForName("com.novell.admin.ndssnapins.classes.partition.ContinuityTableInfo"))), new ContinuityRenderer());
      // The listener receives this dialog because it is a static class and reaches table, shell
      // and ns through that reference.
      table.addMouseListener(new MouseViewListener(this));
      //Scroll Pane
      JScrollPane scrollpane = new JScrollPane (table);
      scrollpane.getViewport().add(table);

      add (toolbar, BorderLayout.NORTH);
      add (scrollpane, BorderLayout.CENTER);
      // Added after the table is placed, so each viewport change redraws the table through
      // stateChanged.
      scrollpane.getViewport().addChangeListener(this);
   }

   /**
    * Builds File, View, Repair and Help menus; each label is fetched with partition.getString and
    * applied again through Loc.setText. Every item gets its own MenuItemHandler instance.
    */
   private JMenuBar createMenuBar ()
   {
      //Menu Bar
      JMenuBar menubar = new JMenuBar();
      JSeparator sep0 = new JSeparator();
      JSeparator sep1 = new JSeparator();

      //File Menu
      JMenu fileMenu = new JMenu(partition.getString("continuityTableFileMenuKey"));
      Loc.setText(fileMenu, partition.getString("continuityTableFileMenuKey"));
      fileClose = new JMenuItem (partition.getString("continuityTableFileMenuCloseKey"));
      Loc.setText(fileClose, partition.getString("continuityTableFileMenuCloseKey"));
      fileMenu.add (fileClose);

      //View Menu
      JMenu viewMenu = new JMenu (partition.getString("continuityTableViewMenuKey"));
      Loc.setText(viewMenu, partition.getString("continuityTableViewMenuKey"));
      JMenu viewMenuInfo = new JMenu (partition.getString("continuityTableViewMenuInfoKey"));
      Loc.setText(viewMenuInfo, partition.getString("continuityTableViewMenuInfoKey"));
      viewInfoServer = new JMenuItem (partition.getString("continuityTableViewMenuInfoServerKey"));
      Loc.setText(viewInfoServer, partition.getString("continuityTableViewMenuInfoServerKey"));
      viewInfoReplica = new JMenuItem (partition.getString("continuityTableViewMenuInfoReplicaKey"));
      Loc.setText(viewInfoReplica, partition.getString("continuityTableViewMenuInfoReplicaKey"));
      viewMenuInfo.add (viewInfoReplica);
      viewMenuInfo.add (viewInfoServer);
      viewMenu.add (viewMenuInfo);

      //Repair Menu
      JMenu repairMenu = new JMenu (partition.getString("continuityTableRepairMenuKey"));
      Loc.setText(repairMenu, partition.getString("continuityTableRepairMenuKey"));
      repairSync = new JMenuItem (partition.getString("continuityTableRepairMenuSIKey"));
      Loc.setText(repairSync, partition.getString("continuityTableRepairMenuSIKey"));
      repairReceive = new JMenuItem (partition.getString("continuityTableRepairMenuRUKey"));
      Loc.setText(repairReceive, partition.getString("continuityTableRepairMenuRUKey"));
      repairSend = new JMenuItem (partition.getString("continuityTableRepairMenuSUKey"));
      Loc.setText(repairSend, partition.getString("continuityTableRepairMenuSUKey"));
      repairMenu.add (repairSync);
      repairMenu.add (repairReceive);
      repairMenu.add (repairSend);
      // With no rows there is no server to sync or update, so the three repair items start
      // disabled; the View items stay enabled and rely on the selection checks in the handler.
      if (replicaInfo.length == 0) {
         repairSync.setEnabled(false);
         repairReceive.setEnabled(false);
         repairSend.setEnabled(false);
      }

      //Help Menu
      JMenu helpMenu = new JMenu (partition.getString("continuityTableHelpMenuKey"));
      Loc.setText(helpMenu, partition.getString("continuityTableHelpMenuKey"));
      help = new JMenuItem (partition.getString("continuityTableHelpMenuViewKey"));
      Loc.setText(help, partition.getString("continuityTableHelpMenuViewKey"));
      helpMenu.add (help);

      menubar.add(fileMenu);
      menubar.add (viewMenu);
      menubar.add (repairMenu);
      menubar.add (helpMenu);

      // Dispatch compares the event source to the item fields, so the fields must be assigned
      // before any event arrives, as they are above.
      fileClose.addActionListener (new MenuItemHandler ());
      repairReceive.addActionListener (new MenuItemHandler ());
      repairSend.addActionListener (new MenuItemHandler ());
      repairSync.addActionListener (new MenuItemHandler ());
      viewInfoReplica.addActionListener (new MenuItemHandler ());
      viewInfoServer.addActionListener (new MenuItemHandler ());
      help.addActionListener (new MenuItemHandler ());

      return menubar;
   }

   /**
    * Runs one branch per menu item; the checks are separate ifs, but each compares against a
    * different item, so at most one matches.
    */
   private class MenuItemHandler implements ActionListener
   {

      public void actionPerformed(ActionEvent ae)
      {
         Object source = ae.getSource ();

         if (source == fileClose) {
            closeDlg ();
         }

         if (source == repairSend) {
            if (table.getSelectedRowCount () > 0) {
               // Column 0 holds the server ObjectEntry; its name tells the send dialog which
               // server to use, and the final true marks a send rather than a receive.
               ObjectEntry serverEntry = (ObjectEntry)table.getValue(table.getSelectedRow (), 0);
               //Open Send/Receive Dialog
               NDialog srdlg = new ContinuitySendReceiveDlg (shell, "Send Updates", oe, serverEntry.getName (), true);
               srdlg.show ();
            }
            else {
               //Select a Replica Row
               String title = partition.getString("continuityTableUpdateMsgKey");
               new NMsgBox (getParent (), partition.getString("continuityTableUpdateFailedKey"), title, 1).setVisible (true);
            }
         }
         if (source == repairReceive) {
            if (table.getSelectedRowCount () > 0) {
               ObjectEntry serverEntry = (ObjectEntry)table.getValue(table.getSelectedRow (), 0);
               //Open Send/Receive Dialog
               NDialog srdlg = new ContinuitySendReceiveDlg (shell, "Receive Updates", oe, serverEntry.getName (), false);
               srdlg.show ();
            }
            else {
               //Select a Replica Row
               String title = partition.getString("continuityTableUpdateMsgKey");
               new NMsgBox (getParent (), partition.getString("continuityTableUpdateFailedKey"), title, 1).setVisible (true);
            }
         }
         if (source == repairSync) {
            ObjectEntry serverEntry;
            if (table.getSelectedRowCount () > 0) {
               serverEntry = (ObjectEntry)table.getValue(table.getSelectedRow (), 0);
            }
            else {
               // When nothing is selected the first row is used, so sync runs without a selection;
               // the item is disabled when replicaInfo is empty.
               serverEntry = (ObjectEntry)table.getValueAt (0, 0);
            }
            try {
               ((NDSPartitionService)ns.getPartitionService (oe)).syncReplica (oe, serverEntry.getName ());
               String title = partition.getString("continuityTableSISendKey");
               new NMsgBox (getParent (), partition.getString("continuityTableSucessKey"), title, 1).setVisible (true);
            }
            catch (SPIException spie) {
               new NSPIExceptionMsgBox (shell, spie).show ();
            }
         }
         if (source == viewInfoReplica) {
            if (table.getSelectedRowCount () > 0) {
               // Replica cells are chosen by column, so a row must be selected first; the choice
               // dialog reads that row from the table when OK is pressed.
               ReplicaChoiceDlg dlg = new ReplicaChoiceDlg (ContinuityTableDlg.this, getParent ());
               dlg.show ();
            }
            else {
               //Choose Replica
               String title = partition.getString("continuityTableUpdateMsgKey");
               new NMsgBox (getParent (), partition.getString("continuityTableUpdateFailedKey"), title, 1).setVisible (true);
            }
         }
         if (source == viewInfoServer) {
            //Read server info
            if (table.getSelectedRowCount () > 0) {
               ObjectEntry serverEntry = (ObjectEntry)table.getValue(table.getSelectedRow (), 0);
               try {
                  // Details are read before the activity box appears, so a failure here shows only
                  // the error box.
                  NSObject entryInfo = ns.getDetails(serverEntry);
                  // The box is shown while ServerInfoDlg is constructed and disposed before show,
                  // so it does not remain on screen while the server dialog is open.
                  NActivityBox readServerInfoNotice = new NActivityBox(getParent(), partition.getString("continuityTableReadServerInfoKey"));
                  readServerInfoNotice.showImmediately();
                  //Open Server Info Dialog
                  NDialog serverdlg = new ServerInfoDlg(shell, entryInfo);
                  readServerInfoNotice.dispose();
                  serverdlg.show ();
               }
               catch (SPIException spi) {
                  new NMsgBox (shell.getShellFrame (), partition.getString("continuityTableReadErrorKey"), partition.getString("continuityTableUnableReadServerInfoKey"), 3).setVisible (true);
               }
            }
            else {
               //Choose Server
               String title = partition.getString("continuityTableUpdateMsgKey");
               new NMsgBox (getParent (), partition.getString("continuityTableUpdateFailedKey"), title, 1).setVisible (true);
            }
         }
         if (source == help) {
            helpMenuHandler ();
         }
      }
   }

   /**
    * Builds three fixed 30 by 30 icon buttons for sync, send and receive; names and tips are
    * parallel arrays read at the same index.
    */
   private JToolBar createToolBar ()
   {
      JToolBar toolbar = new JToolBar ();

      String[] names = {"synch_imm.gif", "UpdSend.gif", "UpdRec.gif"};
      String[] tips = {partition.getString("continuityTableToolbarSIKey"), partition.getString("continuityTableToolbarSUKey"), partition.getString("continuityTableToolbarRUKey")};
      ImageIcon[] icon = new ImageIcon[names.length];
      JButton[] tool = new JButton[tips.length];

      for (int i=0; i<tips.length; i++) {
         //Buttons
         icon[i] = uicommon.getImageIcon (names[i]);
         tool[i] = new JButton (icon[i]);
         tool[i].setToolTipText (tips[i]);
         tool[i].setPreferredSize (new Dimension (30, 30));
         tool[i].setMaximumSize (tool[i].getPreferredSize());
         tool[i].setMinimumSize (tool[i].getPreferredSize());
         toolbar.add (tool[i]);

         tool[i].addActionListener (new ToolBarHandler ());
         // The tooltip text doubles as the action command, which ToolBarHandler compares against
         // the same localized strings; if two of these strings were equal, one click would run
         // both matching branches.
         tool[i].setActionCommand (tips[i]);

         //Disable if table has no rows
         if (replicaInfo.length == 0) {
            tool[i].setEnabled(false);
         }
      }
      toolbar.setBorderPainted(false);
      return toolbar;
   }

   /**
    * Mirrors the repair branches of MenuItemHandler, but identifies the button by its action
    * command text instead of by source identity.
    */
   private class ToolBarHandler implements ActionListener
   {

      public void actionPerformed(ActionEvent ae)
      {
         String command = ae.getActionCommand ();

         if (command.equals(partition.getString("continuityTableToolbarSUKey"))) {
            if (table.getSelectedRowCount () > 0) {
               ObjectEntry serverEntry = (ObjectEntry)table.getValue(table.getSelectedRow (), 0);
               //Open Send/Receive Dialog
               NDialog srdlg = new ContinuitySendReceiveDlg (shell, "Send Updates", oe, serverEntry.getName (), true);
               srdlg.show ();
            }
            else {
               //Select a Replica Row
               String title = partition.getString("continuityTableUpdateMsgKey");
               new NMsgBox (getParent (), partition.getString("continuityTableUpdateFailedKey"), title, 1).setVisible (true);
            }
         }
         if (command.equals(partition.getString("continuityTableToolbarRUKey"))) {
            if (table.getSelectedRowCount () > 0) {
               ObjectEntry serverEntry = (ObjectEntry)table.getValue(table.getSelectedRow (), 0);
               //Open Send/Receive Dialog
               NDialog srdlg = new ContinuitySendReceiveDlg (shell, "Receive Updates", oe, serverEntry.getName (), false);
               srdlg.show ();
            }
            else {
               //Select a Replica Row
               String title = partition.getString("continuityTableUpdateMsgKey");
               new NMsgBox (getParent (), partition.getString("continuityTableUpdateFailedKey"), title, 1).setVisible (true);
            }
         }
         if (command.equals(partition.getString("continuityTableToolbarSIKey"))) {
            ObjectEntry serverEntry;
            if (table.getSelectedRowCount () > 0) {
               serverEntry = (ObjectEntry)table.getValue(table.getSelectedRow (), 0);
            }
            else {
               // Falls back to row 0, as the menu sync branch does.
               serverEntry = (ObjectEntry)table.getValueAt (0, 0);
            }
            try {
               ((NDSPartitionService)ns.getPartitionService (oe)).syncReplica (oe, serverEntry.getName ());
               String title = partition.getString("continuityTableSISendKey");
               new NMsgBox (getParent (), partition.getString("continuityTableSucessKey"), title, 1).setVisible (true);
            }
            catch (SPIException spie) {
               new NSPIExceptionMsgBox (shell, spie).show ();
            }
         }
      }
   }

   /**
    * Static nested class with an explicit owner reference instead of an implicit outer instance;
    * it reaches the dialog's private fields through that reference.
    */
   private static class MouseViewListener extends MouseAdapter {
      private final ContinuityTableDlg owner;

      public void mouseClicked(MouseEvent me)
      {
         //Open up a view window for the entry
         if (owner.table.getSelectedRowCount () > 0 && (me.getClickCount() == 2)) {
            Object value = owner.table.getValue(owner.table.getSelectedRow (), owner.table.getSelectedColumn ());

            //Open dialog
            if (value instanceof ContinuityTableInfo) {
               ContinuityTableInfo info = (ContinuityTableInfo)value;

               // A ContinuityTableInfo cell opens its replica details only when getState returns
               // true; otherwise the double-click does nothing.
               if (info.getState () == true) {
                  //Replica Info Dialog
                  NDialog rddlg = new ReplicaInfoDlg (owner.shell, info.getInfo ());
                  rddlg.show ();
               }
            }
            // Server cells are ObjectEntry values and open the server info dialog, with the same
            // read-then-activity-box order as the View menu.
            if (value instanceof ObjectEntry) {
               //Server Dialog
               try {
                  NSObject entryInfo = owner.ns.getDetails((ObjectEntry)value);
                  NActivityBox readServerInfoNotice = new NActivityBox(owner.getParent(), partition.getString("continuityTableReadServerInfoKey"));
                  readServerInfoNotice.showImmediately();
                  //Open Server Info Dialog
                  NDialog serverdlg = new ServerInfoDlg(owner.shell, entryInfo);
                  readServerInfoNotice.dispose();
                  serverdlg.show ();
               }
               catch (SPIException spi) {
                  new NMsgBox (owner.shell.getShellFrame (), partition.getString("continuityTableReadErrorKey"), partition.getString("continuityTableUnableReadServerInfoKey"), 3).setVisible (true);
               }
            }
         }
      }

        MouseViewListener(ContinuityTableDlg dlg) {
            super();
            owner = dlg;
        }
   }

   /**
    * Called from the File Close item; disposing ends this modal dialog.
    */
   private void closeDlg ()
   {
      dispose ();
   }

   private void helpMenuHandler ()
   {
      // Opens the help topic "continuity", passing this dialog to launchHelp.
      shell.launchHelp ("novellconsoleone", "continuity", this);
   }

   /**
    * Modal picker for one replica column of the owner's selected row; it reads owner.columnNames
    * and owner.table, so it is opened only after a row selection has been checked.
    */
   static class ReplicaChoiceDlg extends NDialog implements ActionListener, KeyListener {
      private JButton okButton;
      private JButton cancelButton;
      private JButton helpButton;

      private Choice replicaChoice;

      private final ContinuityTableDlg owner;

      /**
       * The three buttons share this listener; any source other than OK or Cancel is treated as
       * Help.
       */
      public void actionPerformed(ActionEvent ae)
      {
         Object source = ae.getSource ();
         if (source == cancelButton) {
            cancelPressed ();
         }
         else if (source == okButton) {
            okPressed ();
         }
         else {
            helpPressed ();
         }
      }

      public void keyPressed(KeyEvent ke) {}

      public void keyTyped(KeyEvent ke) {}

      /**
       * Escape cancels from any of the three buttons; Enter runs the action of the button that has
       * focus, because none of them can be the default button.
       */
      public void keyReleased(KeyEvent ke)
      {
         if (ke.getKeyCode () == KeyEvent.VK_ESCAPE)
            cancelPressed ();
         if (ke.getKeyCode () == KeyEvent.VK_ENTER) {
            if (ke.getSource () == okButton)
               okPressed ();
            if (ke.getSource () == cancelButton)
               cancelPressed ();
            if (ke.getSource () == helpButton)
               helpPressed ();
         }
      }

      /**
       * Finds the index of the column whose header matches the chosen item, opens that cell's
       * replica info, and then closes in every case.
       */
      private void okPressed ()
      {
         // Default used when no header matches. Example: headers {"Server","R1","R2"} give choices
         // "R1" and "R2"; picking "R2" matches at i = 2, so col becomes 2.
         int col = 1;
         for (int i=0; i<owner.columnNames.length; i++) {
            if (replicaChoice.getSelectedItem ().equals (owner.table.getColumnName (i))) {
               col = i;
               break;
            }
         }
         // Relies on the owner's selected row still being set; the View handler checked for it
         // before opening this dialog.
         Object value = owner.table.getValue(owner.table.getSelectedRow (), col);

         //Open dialog
         if (value instanceof ContinuityTableInfo) {
            ContinuityTableInfo info = (ContinuityTableInfo)value;
            if (info.getState () == true) {
               //Replica Info Dialog
               NDialog rddlg = new ReplicaInfoDlg (owner.shell, info.getInfo ());
               rddlg.show ();
            }
         }

         // Closes even when the cell is not a ContinuityTableInfo or its state is false; in that
         // case no detail dialog appears.
         dispose ();
      }

      private void cancelPressed ()
      {
         dispose ();
      }

      private void helpPressed ()
      {
         owner.shell.launchHelp ("novellconsoleone", "replicachoice", this);
      }

      ReplicaChoiceDlg (ContinuityTableDlg dlg, Component frame)
      {
         // Modal child of the given frame, with a title fetched through partition.getString.
         super (frame, partition.getString("continuityTableReplicaChoiceKey"), true);
         owner = dlg;
         setLayout (new BorderLayout (20, 5));

         JLabel label = new JLabel (partition.getString("continuityTableSelectReplicaColumnKey"));
         replicaChoice = new Choice ();
         //Skip 1st column
         for (int i=1; i<owner.columnNames.length; i++) {
            replicaChoice.addItem (owner.columnNames[i]);
         }

         // isDefaultCapable returns false, so none of the buttons can become the root pane's
         // default button; Enter is handled by keyReleased instead.
         okButton = new JButton (partition.getString("okKey")) {
            public boolean isDefaultCapable ()
            {
               return false;
            }
         };
         cancelButton = new JButton (partition.getString("cancelKey")) {
            public boolean isDefaultCapable ()
            {
               return false;
            }
         };
         helpButton = new JButton (partition.getString("helpKey")) {
            public boolean isDefaultCapable ()
            {
               return false;
            }
         };

         okButton.addActionListener (this);
         cancelButton.addActionListener (this);
         helpButton.addActionListener (this);
         // Key listeners on each button let keyReleased see which button had focus when Enter or
         // Escape was released.
         okButton.addKeyListener (this);
         cancelButton.addKeyListener (this);
         helpButton.addKeyListener (this);

         JPanel buttonPanel = new JPanel (new NUniformFlowLayout ());
         buttonPanel.add (okButton);
         buttonPanel.add (cancelButton);
         buttonPanel.add (helpButton);

         add (label, BorderLayout.NORTH);
         add (replicaChoice, BorderLayout.CENTER);
         add (buttonPanel, BorderLayout.SOUTH);

         // pack sizes the dialog to its label, choice and buttons; no fixed size is set
         // afterwards.
         pack ();
      }
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error, so
    * the cached lookups in layoutControls need no try block.
    */
   static Class classForName(String className)
   {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Constructor
    *
    * @param columnNames
    *          Columns of Replica Info/Status
    * @param replicaInfo
    *          Body of Data
    * @param clazz
    *          Class arrray used for renderer
    */
   public ContinuityTableDlg (Shell parent, String title, ObjectEntry oe, Object[][] replicaInfo, String[] columnNames, Class[] clazz)
   {
      // Modal on the shell's frame.
      super (parent.getShellFrame (), title, true);

      this.columnNames = columnNames;
      this.classNames = clazz;
      this.replicaInfo = replicaInfo;

      this.shell = parent;
      // The tree-selection namespace is cast to NDSNamespace; a namespace of another type raises
      // ClassCastException here.
      ns = (NDSNamespace)shell.getTreeSelectionNamespace();
      this.oe = oe;

      // The fields above must be assigned first, because layoutControls and the menu and toolbar
      // builders read them.
      layoutControls();

      pack ();
      // setSize after pack replaces the packed size with a fixed 800 by 600.
      setSize (new Dimension (800, 600));
   }

   /**
    * Filled on first use by the ternaries in layoutControls; being static, each lookup runs once
    * and later dialogs reuse the cached Class.
    */
   private static Class objectEntryClass;
   private static Class continuityTableInfoClass;
}
