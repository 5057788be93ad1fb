/*
 * Edits a directory object's folder settings on an admin property page: a list of folders, each
 * either a custom backslash path or a link to a folder inside another folder object. readData
 * decodes the octet-string "App:Folder List" values into FolderListNode entries, using the
 * level-to-DN map built from "App:Folder Objects" to resolve linked ones. saveData rebuilds both
 * attributes from the list. The selected entry's path is shown three ways: as a list row, as text
 * in the field, and as a one-chain tree. listSelectionChanged, keyReleased and treeDataChanged
 * each rebuild the other views from one of them. syncWithOthers then rewrites the "App:Folder Back
 * Link" attribute on each referenced folder object when linked folders have changed.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeCellEditor;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The page is its own listener for buttons, menu items, check boxes, tree selection, cell editing,
 * list selection and text-field keys, so each handler has to work out which control fired or which
 * list node is selected.
 */
public final class FoldersPanel extends AdminPage implements ActionListener, TreeSelectionListener, CellEditorListener, ListSelectionListener, KeyListener
{
   private NList list;
   private NALTree tree;
   /**
    * Root of the path tree. Below it is a single chain of nodes, one per backslash-separated part
    * of the one selected list node's text. The chain is emptied whenever the selection is not
    * exactly one node.
    */
   private FolderTreeNode root;
   /**
    * Shows the linked-folder display text of the single selected list node, and blank spaces
    * otherwise.
    */
   private JLabel label;
   /**
    * Holds the selected node's path text, which always starts with a backslash once keyReleased or
    * treeDataChanged has written it.
    */
   private JTextField tf;
   private JButton addButton;
   private JButton deleteButton;
   private JButton addFolderButton;
   private JButton deleteFolderButton;
   private JButton modifyFolderButton; 
   /**
    * Both check boxes switch to tri-state while several list nodes are selected, so that a mixed
    * state is not pushed onto every node.
    */
   private NCheckBox appLauncherCB;
   private NCheckBox startMenuCB; 
   /**
    * Popup opened under the Add button, offering a custom folder or a linked folder.
    */
   private JPopupMenu addMenu;
   private JMenuItem addCustomFolderMenuItem;
   private JMenuItem addLinkedFolderMenuItem;

   /**
    * Folder-list attribute as last read. It is null when the object has no such attribute, in
    * which case saveData creates it and adds it to the object.
    */
   private NDSObjectAttribute listAttrib;
   /**
    * Folder-objects attribute as last read. Like listAttrib, it is null until it exists on the
    * object.
    */
   private NDSObjectAttribute objectsAttrib;
   private NDSNamespace ns;
   
   /**
    * Maps an Integer link level to the DN string of a folder object. It is filled in readData and
    * looked up for list entries whose ID is nonzero.
    */
   private Hashtable hashtable; //Contains all linked folders
   
   /**
    * Effective property rights from checkRights, in the order of getHandledAttributeNames. Index 0
    * is the folder list and 1 is the folder objects; enableControls requires both to allow modify.
    */
   private Rights[] rights;
   
   private ObjectEntry currentUser;
   
   private boolean modified = false;   // Tracks whether any fields have been modified
   private boolean linkedFoldersDirty = false; // Whether the back links need to be synced up with folder list
   /**
    * syncWithOthers reads each queued node's linked folder name to find the target whose back link
    * must be removed, then empties the vector.
    */
   private Vector deletedLinkedFolders; // Contains the linked folders that have to be deleted for the back links to be synched up.
                               
	/**
	 * One-shot flag, so that only the first paint moves focus to the list.
	 */
	private boolean paintCalled = false;
   private final String BACK_SLASH = "\\";
   
   /**
    * The namespace is taken from the object's entry here, so it is available to readData, saveData
    * and syncWithOthers. The link map and the removed-link queue start empty.
    */
   public FoldersPanel(InitSnapinInfo snapinInfo, AdminPageSnapin pageSnapin, NSObject nsObj)
   {
      super(snapinInfo, pageSnapin, nsObj);
      hashtable = new Hashtable(5);
      ns = (NDSNamespace)super.nsObj.getObjectEntry().getNamespace();	
      deletedLinkedFolders = new Vector(10);
   }
   
   /**
    *  Gets called when the tab gets focus or loses focus
    */
   public void setActive(boolean active)
   {
      // enableControls runs before listSelectionChanged because it clears the text field and tree,
      // which listSelectionChanged then refills when exactly one node is selected.
      super.setActive(active);
      enableControls();
      listSelectionChanged();
      list.requestFocus();
   }
	
   /**
    * Called when the panel has to be redrawn.
    *
    * @param g the graphics context to use for drawing the panel.
    */
   public void paint(Graphics g)
   {
   	// Focus is moved only on the first paint, not on every repaint.
   	if ( !paintCalled )
      {
         paintCalled = true;
         list.requestFocus();
      }
      
      super.paint(g);
   }
   
   /**
    * For handling button events and menu events
    * @param actionevent events generated by buttons or menu items
    */
   public void actionPerformed(final ActionEvent actionevent)
   {
      // Dispatches on the event source. The keyboard shortcuts registered in layoutControls arrive
      // with command CUSTOM or LINKED rather than a menu item as source, so those branches also
      // test the command, and only while addButton is enabled.
      Object source = actionevent.getSource();
      String command = actionevent.getActionCommand();
      if(source == addButton)
      {
         Dimension size = addButton.getSize();
         addCustomFolderMenuItem.requestFocus();
         addMenu.show(addButton, 0, size.height); // Add menu is shown below Add button
         fixFocus();
         // Opening the popup by itself already marks the page modified, before any folder is
         // chosen.
         modified = true;
         propertyBook.setModified(true, pageSnapin);                     
         return;
      } 
      else 
         if(source == deleteButton)
         {
            NListNode[] selectedNodes = list.getSelectedNodes();
            for(int i = selectedNodes.length-1; i >= 0; i--)
            {
               list.removeNode(selectedNodes[i]);
               // Type 1 is a linked folder. Removed linked entries are queued so syncWithOthers
               // can strip this object's back link from their target folder objects; custom
               // entries need nothing further.
               if ( ((FolderListNode)selectedNodes[i]).getType() == 1 )
               {
                  deletedLinkedFolders.addElement(selectedNodes[i]);
                  linkedFoldersDirty = true;
               }
            }
            enableControls();
            listSelectionChanged();
            modified = true;
            propertyBook.setModified(true, pageSnapin);            
         } 
         else 
            if(source == addCustomFolderMenuItem || (addButton.isEnabled() && command!= null && command.equals("CUSTOM")))
            {
               // New custom folder: type 0, a name unique among the current list texts, no linked
               // DN, index 0, and shown in both the app launcher and the start menu. It goes to
               // the top and is selected so the text field shows it.
               FolderListNode listnode = new FolderListNode(0, getUniqueListName(),
                   null, 0, true, true);
               list.insertNodeAt(listnode, 0);
               list.setSelectedIndex(0);
               fixFocus();
               enableControls();
               listSelectionChanged();
               this.requestFocus();
               tf.selectAll();
               tf.requestDefaultFocus();
               // The generated name starts with a backslash, so caret position 1 puts the cursor
               // right after it.
               tf.setCaretPosition(1);
               modified = true;
               propertyBook.setModified(true, pageSnapin);
            } 
            else 
               if(source == addLinkedFolderMenuItem || (addButton.isEnabled() && command!= null && command.equals("LINKED")))
               {
                  // Lets the user pick a single object of class App:Folders, starting in the
                  // container of the object being edited.
                  String classes[] = { "App:Folders"};
                  ObjectEntrySelector selector = new ObjectEntrySelector(parentFrame);
                  selector.setInitialContext(nsObj.getObjectEntry().getParent());
                  selector.setFilter("", classes);
                  selector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
                  selector.show();
                  fixFocus();
                  ObjectEntry[] object_entries = selector.getSelectedObjectEntries();
                  if(object_entries != null && object_entries.length > 0)
                  {
                     // The picked object's unrooted name becomes the node's linked DN. saveData
                     // writes it to App:Folder Objects, and syncWithOthers uses it to find the
                     // target.
                     String source_str = ns.getUnrootedName(object_entries[0]);
                     FolderStructureDlg folderstructuredlg = new FolderStructureDlg(propertyBook.getComponent(), object_entries[0]);
                     // The dialog picks a folder inside the chosen object. A type-1 node with that
                     // folder's name and index is added only when the dialog returns ID_OK, and
                     // only then are the back links marked dirty.
                     int folder_count = folderstructuredlg.launch();
                     if(folder_count == FolderStructureDlg.ID_OK)
                     {
                        FolderListNode listnode = new FolderListNode(1, folderstructuredlg.getSelectedFolder(),
                           source_str, folderstructuredlg.getIndex(), true, true);
                        list.insertNodeAt(listnode, 0);
                        list.setSelectedIndex(0);
                        fixFocus();
                        list.requestFocus();
                        enableControls();
                        listSelectionChanged();
                        linkedFoldersDirty = true;
                     }
                  }
                  fixFocus();
                  modified = true;
                  propertyBook.setModified(true, pageSnapin);
               } 
               else 
                  if(source==addFolderButton)
                  {
                     // Adds a folder named by ID_newFolderKey under the selected tree node and
                     // starts editing it in place; editingStopped applies the new name later.
                     // treeDataChanged rewrites the path text from the tree straight away.
                     NALTreeNode selectedTreeNode = tree.getSelectedNode();
                     FolderTreeNode treenode = new FolderTreeNode(application.getString("ID_newFolderKey"), 1, null);
                     tree.addNode(selectedTreeNode, treenode);
                     tree.setSelectionPath(tree.getPath(treenode));
                     tree.requestFocus();
                     tree.startEditingAtPath(tree.getPath(treenode));
                     treeDataChanged();
                     modified = true;
                     propertyBook.setModified(true, pageSnapin);
                  } 
                  else 
                     if(source==deleteFolderButton)
                     {
                        // After the tree node is removed, the path text and the list node are
                        // rebuilt from the remaining chain.
                        tree.removeSelectedNode();
                        treeDataChanged();
                        modified = true;
                        propertyBook.setModified(true, pageSnapin);
                     } 
                     else 
                        if(source==modifyFolderButton)
                        {
                           // Renames only; the structure stays the same, and the new name arrives
                           // through editingStopped.
                           NALTreeNode selectedTreeNode = tree.getSelectedNode();
                           tree.requestFocus();
                           tree.startEditingAtPath(tree.getPath(selectedTreeNode)); // Put the nodes in edit mode.
                           treeDataChanged();
                           modified = true;
                           propertyBook.setModified(true, pageSnapin);
                        } 
                        else 
                           if(source==appLauncherCB)
                           {
                              if ( !appLauncherCB.isTriStateSelected() ) // If  triState is selected, nothing is changed
                              {
                                 // Only a definite checked or unchecked state is copied to every
                                 // selected node. Changing a linked node also marks the back links
                                 // for resync.
                                 NListNode[] nodes = list.getSelectedNodes();
                                 for(int count = 0; count < nodes.length; count++)
                                 {
                                    ((FolderListNode)nodes[count]).setAppLauncher(appLauncherCB.isSelected());
                                    if ( ((FolderListNode)nodes[count]).getType() == 1 )
                                       linkedFoldersDirty = true;
                                 }
                              }
                              modified = true;
                              propertyBook.setModified(true, pageSnapin);
                           } 
                           else 
                              if(source==startMenuCB)
                              {
                                 if ( !startMenuCB.isTriStateSelected() )
                                 {
                                    // Same rule as the app launcher box, applied to the start-menu
                                    // flag of each selected node.
                                    NListNode[] nodes = list.getSelectedNodes();
                                    for(int count = 0; count < nodes.length; count++)
                                    {
                                       ((FolderListNode)nodes[count]).setStartMenu(startMenuCB.isSelected());
                                       if ( ((FolderListNode)nodes[count]).getType() == 1 )
                                          linkedFoldersDirty = true;
                                    }
                                 }
                                 modified = true;
                                 propertyBook.setModified(true, pageSnapin);
                              } 
      
                           
      
   }
   
   /**
    * Called when the panel is shut down.
    */
   public void shutdownSnapin()
   {
      super.shutdownSnapin();
      
   }


   //--------------
   // Other Methods
   //--------------
   
   /**
	 * Returns an array of attributes names that are handled by this page.
	 */
	public String[] getHandledAttributeNames()
	{
      // The order here fixes the indices of the rights array read in checkRights: 0 for the folder
      // list and 1 for the folder objects.
      String names[] = { "App:Folder List", "App:Folder Objects"};
      return names;
	}
	
   /**
	 * Reads the effective rights of the authenticated user on the handled attributes.
	 */	
   protected void checkRights() throws SPIException
   {
      // Must run before enableControls, which casts and indexes rights[0] and rights[1]. The local
      // ns here shadows the field but refers to the namespace of the same object type.
      ObjectEntry currentNode = nsObj.getObjectEntry();
      
      NDSNamespace ns = (NDSNamespace)currentNode.getObjectType().getNamespace();
      currentUser = ns.getAuthenticatedIdentity(currentNode);
      rights = ns.getPropertyEffectiveRights(currentNode, currentUser,getHandledAttributeNames());
   }
	
   /**
	 * Create users interface
	 */
	protected void layoutControls()
	{
      // Builds three rows: the folder list with Add/Delete on top, the path text and tree with
      // their folder buttons in the middle, and the location check boxes at the bottom. The Add
      // popup and its Ctrl shortcuts are built last.
      this.setLayout(new BorderLayout(0, 10));
      
      //Top row - Contains "Folders to display" and the ADD/DELETE buttons
      JPanel foldersToDisplayPanel = new JPanel(new BorderLayout(10, 5));
      
      //"Folders to display" title and the List - folders component
      list = new NList()
         {
            public Dimension getPreferredSize()
            {
               // Keeps the list's natural width but fixes its preferred height at 30.
               Dimension dim = super.getPreferredSize();
               return new Dimension(dim.width,30);
            }
         };
      list.getList().addListSelectionListener(this);
      // Multiple selection is what leads enableControls into its tri-state branch.
      list.getList().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      
		JLabel foldersLabel = new JLabel();
      Loc.setText(foldersLabel, list, application.getString("ID_foldersKey"));
		foldersToDisplayPanel.add(foldersLabel, BorderLayout.NORTH);
      foldersToDisplayPanel.add(list, BorderLayout.CENTER);
      
      //Linked folder label
      JPanel labelPanel = new JPanel(new BorderLayout(0, 10));
      labelPanel.add(new JLabel(""), BorderLayout.NORTH);
      // Starts as blank spaces; enableControls and listSelectionChanged replace it with the
      // linked-folder display text.
      label = new JLabel("  ");
      labelPanel.add(label, BorderLayout.SOUTH);
      foldersToDisplayPanel.add(labelPanel, BorderLayout.SOUTH);
      
      //ADD and DELETE buttons      
      JPanel folderButtonPanel = new JPanel(new GridLayout(2, 1, 0, 5));
      addButton = new JButton();
      addButton.addActionListener(this);
      Loc.setText(addButton, application.getString("ID_A_ADD"));
      folderButtonPanel.add(addButton);
      deleteButton = new JButton();
      Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
      deleteButton.addActionListener(this);
      folderButtonPanel.add(deleteButton);
      JPanel addDeletePanel = new JPanel(new BorderLayout());
      addDeletePanel.add(folderButtonPanel, BorderLayout.NORTH);
      foldersToDisplayPanel.add(addDeletePanel, BorderLayout.EAST);
      this.add(foldersToDisplayPanel,BorderLayout.NORTH);
      
      //Middle row
      JPanel modifyPanel = new JPanel(new BorderLayout(0, 10));
      NTitledPanel folderModifyPanel = new NTitledPanel(application.getString("ID_modifySelectedFolderKey"), new BorderLayout(10, 10));
      //Textfield that will contain the path text.
      tf = new JTextField(20);
      // Key events on the field drive keyPressed, keyTyped and keyReleased. These block edits to
      // linked folders and keep the list node and tree in step with the text.
      tf.addKeyListener(this);
      folderModifyPanel.add(tf, BorderLayout.NORTH);
      //Tree and its buttons.
      root = new FolderTreeNode(application.getString("ID_rootKey"), 0, null);
      tree = new NALTree(root);
      // The tree starts read-only; the tree-selection handler turns editing on only for a non-root
      // node of a custom folder.
      tree.setCellEditor(new NALTreeCellEditor());
      tree.setEditable(false);
      tree.setCellRenderer(new FolderTreeCellRenderer());
      tree.getSelectionModel().addTreeSelectionListener(this);
      // Lets editingStopped receive the value typed into a tree cell.
      tree.getCellEditor().addCellEditorListener(this);
      tree.setRootVisible(true);
      tree.setShowsRootHandles(false);
      JScrollPane scrollPane = new JScrollPane(tree);
      folderModifyPanel.add(scrollPane, BorderLayout.CENTER);
      JPanel treeButtonPanel = new JPanel(new GridLayout(3, 1, 0, 5));
      addFolderButton = new JButton();
      Loc.setText(addFolderButton, application.getString("ID_addFolderKey"));
      addFolderButton.addActionListener(this);
      treeButtonPanel.add(addFolderButton);
      deleteFolderButton = new JButton();
      Loc.setText(deleteFolderButton, application.getString("ID_deleteFolderKey"));
      deleteFolderButton.addActionListener(this);
      treeButtonPanel.add(deleteFolderButton);
      modifyFolderButton = new JButton();
      Loc.setText(modifyFolderButton, application.getString("ID_modifyFolderKey"));
      modifyFolderButton.addActionListener(this);
      treeButtonPanel.add(modifyFolderButton);
      JPanel treeButtonParentPanel = new JPanel(new BorderLayout());
      treeButtonParentPanel.add(treeButtonPanel, BorderLayout.NORTH);
      folderModifyPanel.add(treeButtonParentPanel, BorderLayout.EAST);
      modifyPanel.add(folderModifyPanel,BorderLayout.CENTER);
      
      //Bottom row
      NTitledPanel folderLocationPanel = new NTitledPanel(application.getString("ID_folderLocationKey"), new FlowLayout(FlowLayout.LEFT, 20, 0));
      appLauncherCB = new NCheckBox();
      Loc.setText(appLauncherCB, appLauncherCB, application.getString("ID_appLauncherKey"));
      appLauncherCB.addActionListener(this);
      startMenuCB = new NCheckBox();
      Loc.setText(startMenuCB, startMenuCB, application.getString("ID_&startMenuKey"));
      startMenuCB.addActionListener(this);
      
      //Keeping the labels to create a better look.
      JPanel appLauncherLabelPanel = new JPanel(new BorderLayout(5, 0));
      appLauncherLabelPanel.add(new JLabel(NALCommonUI.getImageIcon("appLauncher.gif")), BorderLayout.WEST);
      appLauncherLabelPanel.add(appLauncherCB, BorderLayout.EAST);
      folderLocationPanel.add(appLauncherLabelPanel);
      JPanel startMenuLabelPanel = new JPanel(new BorderLayout(5, 0));
      startMenuLabelPanel.add(new JLabel(NALCommonUI.getImageIcon("startMenu.gif")), BorderLayout.WEST);
      startMenuLabelPanel.add(startMenuCB, BorderLayout.EAST);
      folderLocationPanel.add(startMenuLabelPanel );
      modifyPanel.add(folderLocationPanel,BorderLayout.SOUTH);
      this.add(modifyPanel, BorderLayout.CENTER);
      
      //The popup menu generated when "Add" button is clicked.
      addMenu = new JPopupMenu();
      addMenu.setInvoker(addButton); // Associates the popup menu with the Add button.
      addCustomFolderMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_customFolderKey")));
      addCustomFolderMenuItem.addActionListener(this);
      // The key is Ctrl plus the upper-cased hot character of the menu label. It is registered on
      // modifyPanel for the whole focused window, so it works without opening the popup, and it
      // reaches actionPerformed with command CUSTOM.
      KeyStroke k1 = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_customFolderKey"))), Event.CTRL_MASK); // Sets the hotkey in the same letter as the
      modifyPanel.registerKeyboardAction(this, "CUSTOM", k1, JComponent.WHEN_IN_FOCUSED_WINDOW);                               // menu item.
      addCustomFolderMenuItem.setAccelerator(k1);
      addLinkedFolderMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_linkedFolderKey")));
      addLinkedFolderMenuItem.addActionListener(this);
      // Same scheme for the linked-folder item, using command LINKED.
      KeyStroke k2 = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_linkedFolderKey"))), Event.CTRL_MASK);
      modifyPanel.registerKeyboardAction(this, "LINKED", k2, JComponent.WHEN_IN_FOCUSED_WINDOW);
      addLinkedFolderMenuItem.setAccelerator(k2);
      addMenu.add(addCustomFolderMenuItem);
      addMenu.add(addLinkedFolderMenuItem);
      addMenu.setLightWeightPopupEnabled(false);
           
      addMenu.pack();        
  }
	 
   /**
     * Read information from the snap-in
     *
     */
   protected void readData()
   {
      // Either attribute may be missing and so null. The list and tree are cleared first so that
      // rereading does not duplicate entries.
      listAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Folder List");
      objectsAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Folder Objects" );
      list.removeAllNodes();
      root.removeAllChildren();
      tree.collapsePath(tree.getPath(root));  // Collapsing all children of root tree nodes.
      //Reading the attributes
      if(objectsAttrib != null)
      {
         // Each folder-objects value is a typed name. Its level is the link ID that folder-list
         // entries refer to, and its object is the DN of the linked folder object.
         Enumeration e = objectsAttrib.getValueComponents();
         while(e.hasMoreElements())
         {
            ValueList vl = (ValueList)e.nextElement();
            TypedNameFacade facade = (TypedNameFacade)vl.createFacade();
            long linkLevel = facade.getLevel();
            facade.getInterval();            
            String object_dn =facade.getObject();
            Integer level = new Integer((int)linkLevel);
            // Cannot have null values to the above.
            hashtable.put(level, object_dn);
         }
      }
      
      if(listAttrib != null)
      {
         try
         {
            Enumeration e = listAttrib.getValueComponents();
                                    
            while(e.hasMoreElements())
            {
               // Each folder-list value is an octet string, which FolderByteNode decodes into
               // type, ID, parent ID and name.
               byte bindata[] = ((HexValue)e.nextElement()).getValue();
               FolderByteNode folderByteNodeKbase = new FolderByteNode(bindata);
               
               boolean appLauncher = false;
               boolean startMenu = false;
               // The type field carries the display options: 5 means both app launcher and start
               // menu, 4 start menu only, 1 app launcher only, and any other value leaves both
               // off. saveData writes the same codes.
               if (folderByteNodeKbase.getType() == 5)
               {
               	appLauncher = true;
                  startMenu = true;
               }
               else if (folderByteNodeKbase.getType() == 4)
                  startMenu = true;
               else if (folderByteNodeKbase.getType() == 1)
                  appLauncher = true;
               
               if(folderByteNodeKbase.getID() == 0) //Custom folder, not a linked folder
               {
                   FolderListNode custFolder = new FolderListNode(0, folderByteNodeKbase.getName(),
                                                    null, folderByteNodeKbase.getParentID(), appLauncher, startMenu);
                   list.addNode(custFolder);
               }
               else // Linked folder
               {
                  // A nonzero ID is a link level. For example, an entry with ID 2 takes the DN
                  // stored under level 2; if no folder-objects value has level 2, the node gets a
                  // null DN.
                  String DNLinkedFolder = (String)hashtable.get(new Integer(folderByteNodeKbase.getID()));
                  FolderListNode linkedFolder = new FolderListNode(1, folderByteNodeKbase.getName(), DNLinkedFolder,
                                          folderByteNodeKbase.getParentID(), appLauncher, startMenu);
                  list.addNode(linkedFolder);
               }
            }
         }
         catch(IOException e)
         {
            // A decoding failure ends the loop, so the entries after the bad value are not shown.
            e.printStackTrace();
         }
      }
      
      enableControls();
   }

   /**
    * Save information from the snapIn.
    *
    * @return always <code>true</code>
    */
   public boolean saveData()
   {
      // Runs only when something changed. Both attributes are emptied and rebuilt from the list in
      // display order, and the modified flag is cleared either way.
      if(modified)
      {
         if(listAttrib != null)
            listAttrib.removeAllComponents();
            
         if(objectsAttrib != null)
         	objectsAttrib.removeAllComponents();
         
         NListNode[] listnodes = list.getNodes();
         
         int options = 0;
         int ID = 1;
         for(int i = 0; i < listnodes.length; i++)
         {
            FolderListNode folderListnode = (FolderListNode)listnodes[i];
            
            options = 0;
            // The reverse of readData's mapping: both flags give 5, app launcher alone 1, start
            // menu alone 4, neither 0.
            if(folderListnode.isAppLauncher() && folderListnode.isStartMenu())
               options = 5;
            else 
               if ( folderListnode.isAppLauncher())
                  options = 1;
            else if ( folderListnode.isStartMenu())
                  options = 4;
            
            // Custom folders get ID 0, and linked ones get consecutive IDs from 1 in list order.
            // For example, the list custom, linked A, custom, linked B gives IDs 0, 1, 0, 2 and
            // the folder-objects values (A,1) and (B,2).
            int ID_actual = 0;
            if(folderListnode.getType() == 1)
            {
               ID_actual = ID;
               ID++;
            }
            
            try{
               // Encodes the same fields readData decodes: ID, the node index as parent, options
               // and name.
               byte[] byteData = FolderByteNode.createBytes(ID_actual, folderListnode.getIndex(), options, folderListnode.getName());
               ValueComponent valuecomp = NDSSyntax.SYN_OCTET_STRING.createValueComponent(byteData);
               
               //If adding an attribute for the first time
               if(listAttrib == null)
               {
                  // On first use the attribute is created from the schema definition and attached
                  // once; later nodes reuse listAttrib.
                  NDSAttributeDefinition attrdef = (NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), "App:Folder List");
                  listAttrib = new NDSObjectAttribute(attrdef);
                  listAttrib.addComponent(valuecomp);
                  nsObj.addAttribute(listAttrib);
               }
               
               else
                  listAttrib.addComponent(valuecomp);
                  
               if(folderListnode.getType() == 1) //If the folder is a linked folder
               {
                  // Typed name with the linked DN, level equal to this node's ID and interval 0,
                  // so readData can map the ID back to the DN.
                  ValueList vl =TypedNameFacade.createValueList(folderListnode.getLinkedFolderName(), ID_actual, 0L);
                  //If adding an attribute for the first time                  
                  if(objectsAttrib == null)
                  {
                     NDSAttributeDefinition attrdef = (NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), "App:Folder Objects");
                     objectsAttrib = new NDSObjectAttribute(attrdef);
                     objectsAttrib.addComponent(vl);
                     nsObj.addAttribute(objectsAttrib);
                  }
                  else
                     objectsAttrib.addComponent(vl);
               }
            
            }
            catch(SPIException e)
            {
               // A write error is shown to the user and the loop goes on with the next node.
               // Namespace and component-creation errors instead abort with AdminError codes 1 and
               // 2.
               e.printStackTrace();
               NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(shell, e, application.getString("ID_errorWritingToNDS"));
               msgbox.setVisible(true);               
            }
            catch(NamespaceException ne)
            {
               ne.printStackTrace();
               throw new AdminError(1, this.getClass().getName());
            }
            catch(ComponentCreationException ce)
            {
               ce.printStackTrace();
               throw new AdminError(2, this.getClass().getName());
            }
         }
      }
      modified = false;
      return true;
   }
   
   private void enableControls()
   {
      // Both handled properties must be modifiable; otherwise the else branch disables everything,
      // the list included.
      if( ((NDSPropertyRights)rights[0]).canModify() && ((NDSPropertyRights)rights[1]).canModify())
      {    
         addButton.setEnabled(true);
         deleteButton.setEnabled(true);
         addFolderButton.setEnabled(true);
         deleteFolderButton.setEnabled(true);
         modifyFolderButton.setEnabled(true);
         appLauncherCB.setEnabled(true);
         startMenuCB.setEnabled(true);
         label.setText("   ");
         tf.setText("");
         tf.setEnabled(true);
         tree.setRootVisible(true);
         // Tri-state is cleared first and set again only in the multi-selection branch below.
         appLauncherCB.stopTriState(); // Leaves the tri-state mode
         startMenuCB.stopTriState();
         NListNode[] selectedNodes = list.getSelectedNodes();
         
         // No selection: the detail area is cleared and disabled, and the tree is emptied.
         if(list.getSelectedNode() == null)
         {
            deleteButton.setEnabled(false);
            addFolderButton.setEnabled(false);
            deleteFolderButton.setEnabled(false);
            modifyFolderButton.setEnabled(false);
            appLauncherCB.setEnabled(false);
            startMenuCB.setEnabled(false);
            label.setText("   ");
            tf.setText("");
            tf.setEnabled(false);
            tree.setRootVisible(false);
            root.removeAllChildren();
            tree.collapsePath(tree.getPath(root));  // Collapsing all children of root tree nodes.
         }
         else if(selectedNodes.length == 1)
         {
            // One selection: the label and text come from the node. Tree buttons depend on the
            // tree selection, and a non-leaf tree node can only be renamed.
            label.setText(((FolderListNode)selectedNodes[0]).getLinkedFolderDisplay());
            tf.setText(((FolderListNode)selectedNodes[0]).getText());
            DefaultMutableTreeNode selectedTreeNode = tree.getSelectedNode();
            if ( selectedTreeNode == null )
            {
               addFolderButton.setEnabled(false);
               deleteFolderButton.setEnabled(false);
               modifyFolderButton.setEnabled(false);
            }
            else if ( !selectedTreeNode.isLeaf() ) // Not a leaf node, cannot add/delete
            {
               addFolderButton.setEnabled(false);
               deleteFolderButton.setEnabled(false);
            }
         }
         else
         {
            // Several selections: no single path can be shown, so path editing is disabled and the
            // check boxes go tri-state.
            addFolderButton.setEnabled(false);
            deleteFolderButton.setEnabled(false);
            modifyFolderButton.setEnabled(false);
            label.setText("   ");
            tf.setText("");
            tf.setEnabled(false);
            tree.setRootVisible(false);
            root.removeAllChildren();
            tree.collapsePath(tree.getPath(root));  // Collapsing all children of root tree nodes.
            appLauncherCB.startTriState(); // Puts the checkbox into tri-state mode
            startMenuCB.startTriState();
         }
         
         NALTreeNode selectedTreeNode = tree.getSelectedNode();
         
         // Applied last, so it overrides the branches above: with no tree node or the root
         // selected, no tree button or editing is allowed.
         if(selectedTreeNode == null || selectedTreeNode == root) // When no node is selected, or root is selected.
         {
            addFolderButton.setEnabled(false);
            deleteFolderButton.setEnabled(false);
            modifyFolderButton.setEnabled(false);
            tree.setEditable(false);
         }
      }
      
      else
      {
         list.setEnabled(false);
         addButton.setEnabled(false);
         deleteButton.setEnabled(false);
         addFolderButton.setEnabled(false);
         deleteFolderButton.setEnabled(false);
         modifyFolderButton.setEnabled(false);
         appLauncherCB.setEnabled(false);
         startMenuCB.setEnabled(false);
         tree.setEnabled(false);
         label.setText("   ");
         tf.setText("");
         tf.setEnabled(false);
         tree.setRootVisible(false);
      }
   }
     
   public void editingStopped(ChangeEvent e) // For cellEditorListener
   {
      // Takes the edited text from the tree's cell editor and applies it to the selected tree
      // node. Rebuilding the path text from the tree then carries the rename to the text field and
      // list node.
      String modName = (String)((DefaultCellEditor)e.getSource()).getCellEditorValue();
      FolderTreeNode selectedTreeNode = (FolderTreeNode)tree.getSelectedNode();
      
      selectedTreeNode.setName(modName);
      (tree).changeNode(selectedTreeNode); // Refreshes the renamed node in the tree.
      treeDataChanged();
      modified = true;
      propertyBook.setModified(true, pageSnapin); // Marks the page as modified
   }
   
   public void editingCanceled(ChangeEvent e) // For cellEditorListener
   {
   }                            
   
   public void valueChanged(ListSelectionEvent e) // For listselectionListener
   {
      // Same order as setActive: enablement first, then the detail views for a single selection.
      enableControls();
      listSelectionChanged();
   }
   
   private void listSelectionChanged()
   {
      // Acts only when exactly one node is selected; in other cases the controls stay as
      // enableControls left them.
      FolderListNode selectedListNode = (FolderListNode)list.getSelectedNode();
      NListNode[] listnodes = list.getSelectedNodes();
      Object key = null;
      if((selectedListNode != null) && (listnodes.length == 1))
      {
         appLauncherCB.setSelected(selectedListNode.isAppLauncher());
         startMenuCB.setSelected(selectedListNode.isStartMenu());
         String text = selectedListNode.getText();
         tf.setText(text);
         label.setText(selectedListNode.getLinkedFolderDisplay());
         // The tree becomes a single chain built from the path. For example, "\A\B" gives root,
         // then A, then B, with each parent expanded.
         root.removeAllChildren(); // Tree is built for that node.
         tree.collapsePath(tree.getPath(root));  // Collapsing all children of root tree nodes.
         FolderTreeNode parentFolderNode = root;
         
         // StringTokenizer returns no empty tokens, so leading or doubled backslashes create no
         // empty tree nodes.
         StringTokenizer str = new StringTokenizer(text,"\\"); // Breaks the display text into tokens
         while(str.hasMoreElements())
         {
            FolderTreeNode node = new FolderTreeNode(str.nextToken(), 1, null);
            tree.addNode(parentFolderNode, node);
            tree.expandPath(tree.getPath(parentFolderNode));
            parentFolderNode = node;
         }
      }
   }
   
   public void valueChanged(TreeSelectionEvent e) // For treeSelectionListener
   {
      // Starts with all three buttons enabled and editing on, then narrows that down by what is
      // selected in the tree and the list.
      DefaultMutableTreeNode treeNode = tree.getSelectedNode();
      addFolderButton.setEnabled(true);
      deleteFolderButton.setEnabled(true);
      modifyFolderButton.setEnabled(true);
      tree.setEditable(true); // Tree is editable, once a node is selected.
      FolderListNode selectedListNode = (FolderListNode)list.getSelectedNode();
      if ( treeNode != null && treeNode != root)
      {
         if(selectedListNode.getType() == 1) // If the selected node happens to be a linked folder, tree cannot be modified.
         {
            addFolderButton.setEnabled(false);
            deleteFolderButton.setEnabled(false);
            modifyFolderButton.setEnabled(false);
            tree.setEditable(false);
            return;
         }
      
         // A node in the middle of the chain can only be renamed, since adding or deleting there
         // would break the single chain.
         if ((treeNode != null ) && (treeNode != root ) && !treeNode.isLeaf() )
         {
            addFolderButton.setEnabled(false);
            deleteFolderButton.setEnabled(false); // Cannot add/delete if a node other than root or end node is selected
         }
      }
      else 
      {
         // Nothing or the root is selected: every tree button is disabled and editing is off.
         addFolderButton.setEnabled(false);
         deleteFolderButton.setEnabled(false);
         modifyFolderButton.setEnabled(false);
         tree.setEditable(false);
      }
   }
   
   public void keyReleased(KeyEvent e) // For keyListener. Captures the key pressed
   {
      // A linked folder is being modified, consume the event, ie don't pass it on to the event listeners.
      if(((FolderListNode)list.getSelectedNode()).getType() == 1) 
      {
         e.consume();
         return;
      }
            
      // Only the first accepted key marks the page modified.
      if(!modified)
      {
         propertyBook.setModified(true, pageSnapin);
         modified = true;
      }
      
      String key_text = tf.getText();
      // The forward slash is replaced by the backslash ( organizational unit format )
      if(e.getKeyCode() == KeyEvent.VK_SLASH)
      {
         // The caret sits just after the typed slash, so index caret minus 1 is that slash. For
         // example, typing "/" after "\A" turns "\A/" into "\A\".
         int textpos = tf.getCaretPosition();
         StringBuffer sb = new StringBuffer(key_text);
         sb.setCharAt(textpos - 1, '\\');
         key_text = sb.toString();
         tf.setText(key_text);
      }
      // Forces the leading backslash, so that "A" is stored as "\A".
      if(!key_text.startsWith("\\"))
      {
         key_text = new StringBuffer("\\").append(key_text).toString();
         tf.setText(key_text);
      }
      ((FolderListNode)list.getSelectedNode()).setText(key_text); // Text is displayed as in the textfield
      list.repaint(); // List node, updated.
      
      // Tree is created for the corresponding node.
      root.removeAllChildren();
      tree.collapsePath(tree.getPath(root));
      FolderTreeNode parentFolderNode = root;
      StringTokenizer str = new StringTokenizer(key_text,"\\");
      while(str.hasMoreElements())
      {
         FolderTreeNode node = new FolderTreeNode(str.nextToken(), 1, null);
         tree.addNode(parentFolderNode, node);
         tree.expandPath(tree.getPath(parentFolderNode));
         parentFolderNode = node;
      }
   }
      
   public void keyTyped(KeyEvent e) // For keyListener  // This is called on keyTyped
   {
      FolderListNode selectedListNode = (FolderListNode)list.getSelectedNode();            
      
      // For a linked node, asks whether to proceed. On result 8 the node becomes custom (type 0)
      // and is queued for back-link removal, and later keys are no longer blocked. The key that
      // triggered the prompt is consumed in both outcomes.
      if(selectedListNode.getType() == 1)
      {
         NMsgBox msgbox = new NMsgBox(propertyBook.getComponent(),
         application.getString("ID_foldersCaption"), application.getString("ID_folderIsLinked"),
         2);
         if(msgbox.launch() == 8)
         {
            fixFocus();
            selectedListNode.setType(0);
            deletedLinkedFolders.addElement(selectedListNode);
            linkedFoldersDirty = true;
            propertyBook.setModified(true, pageSnapin);
            list.repaint();
            tf.requestFocus();
            e.consume();
         }
         else 
         {
            e.consume(); // Consuming the event
            fixFocus();
         }
      }
           
   }
   
   public void keyPressed(KeyEvent e) // For keyListener
   {
      // Blocks every key press while the selected node is linked.
      if(((FolderListNode)list.getSelectedNode()).getType() == 1)
      {
         e.consume();
         return;
      }
      
   }
   
   //Used internally, to update text and tree values.
   private void treeDataChanged()
   {
      // Walks down from the root through the first child at each level until it reaches a leaf,
      // joining the names with backslashes. For example, root, A, B gives "\A\B", and a root with
      // no children gives "\". The result goes to both the field and the selected list node.
      Enumeration children = root.children();
      StringBuffer folderText = new StringBuffer("\\");
      DefaultMutableTreeNode treeNode;
      while(children.hasMoreElements())
      {
         treeNode = (FolderTreeNode)children.nextElement();
         folderText.append(((FolderTreeNode)treeNode).getName());
         if(treeNode.isLeaf())
            break;
         folderText.append("\\");
         children = treeNode.children();
      }
      tf.setText(folderText.toString());
      ((FolderListNode)list.getSelectedNode()).setText(folderText.toString());
      list.repaint();
   }
   
   //Used internally, to generate unique display name for custom folders.
   private String getUniqueListName()
   {   
      // Tries a backslash plus the ID_newFolderKey text, then appends " 1", " 2" and so on until
      // no list node has the same text. For example, with N for that text, if "\N" and "\N 1"
      // exist the result is "\N 2".
      String text = new StringBuffer("\\").append(application.getString("ID_newFolderKey")).toString();
      if( list.getNumNodes() > 0 )
      {
         
         NListNode[] listnodes = list.getNodes();
      
         boolean flag = true;
         int count = 1;
         while(flag)
         {
            boolean nameExists = false;
            for(int i = 0; i < listnodes.length; i++)
            {
               String listText = listnodes[i].getText();
               if(text.equals(listText))
                  nameExists = true;
            }
            if ( !nameExists )
               flag = false;
            else
            {
               text = new StringBuffer("\\").append(application.getString("ID_newFolderKey")).append(" ").append(count).toString();
               count++;
            }
         }
      }
      return text;
   }
   
   public void syncWithOthers() throws SPIException, SnapinVetoException , NamespaceException
   {  
   //Synchronize the back links only if the "folder list" attribute has been modified.
      if ( linkedFoldersDirty )
      {
      	Hashtable cache = new Hashtable(10);
      
         ObjectEntry Kbase_oe = nsObj.getObjectEntry();
         // The root entry is the base from which linked DNs are resolved to entries.
         ObjectEntry AppObject_oe = Kbase_oe.getRoot();
      
         // This object's unrooted name is the value that back links on target objects hold, for
         // both matching and adding.
         String container_dn = ns.getUnrootedName(nsObj.getObjectEntry());
      
         //Deleting back links corresponding to FolderListNodes whose type has been made CUSTOM ( got converted from LINKED ) 
      
         for(int i = 0; i < deletedLinkedFolders.size(); i++)
         {
            String target_dn = ((FolderListNode)deletedLinkedFolders.elementAt(i)).getLinkedFolderName();//The folder to which the backlink has to be deleted.
            ObjectEntry target_oe = ns.getObjectEntry(AppObject_oe, target_dn);
            // A target loaded once is reused, so several edits to the same object are saved in a
            // single update.
            NSObject target_obj = (NSObject)cache.get(target_dn);
            if(target_obj == null)
            {
               target_obj = ns.getDetails(target_oe);
               cache.put(target_dn, target_obj);
            }
         
            ObjectAttribute target_linkAttrib = target_obj.getAttribute("App:Folder Back Link");
            if(target_linkAttrib != null)
            {
               Enumeration e = target_linkAttrib.getValueComponents();
               
               // Matches are collected first and removed after the enumeration ends, so the
               // attribute is not changed while it is being walked.
               Vector toRemove = new Vector(10);
               
               while(e.hasMoreElements())//Searching for itself in each component, if a match is found, that component is deleted.
               {
                  ValueList vl = (ValueList)e.nextElement();
                  TypedNameFacade facade = (TypedNameFacade)vl.createFacade();
                  if(container_dn.equals(facade.getObject()))
                  {
                     toRemove.addElement(vl);
                  }
               }
               
               for ( int j = 0; j < toRemove.size(); j++)
                  target_linkAttrib.removeComponent((ValueComponent)toRemove.elementAt(j));
            }
         }
      
         //Deleting back links corresponding to attributes whose values have been deleted.
         Enumeration e;
         if(objectsAttrib != null)
         {
            // Clears this object's back link on every target listed in the folder-objects
            // attribute. The loop below then adds one back link per current linked node.
            e = objectsAttrib.getValueComponents();
            while(e.hasMoreElements())
            {
               ValueList vl = (ValueList)e.nextElement();
               TypedNameFacade facade = (TypedNameFacade)vl.createFacade();
            
               String target_dn = facade.getObject();
            
               NSObject target_obj = (NSObject)cache.get(target_dn);
               if(target_obj == null)
               {
                  target_obj = ns.getDetails(ns.getObjectEntry(AppObject_oe, target_dn));
                  cache.put(target_dn, target_obj);
               }
               ObjectAttribute target_linkAttrib = target_obj.getAttribute("App:Folder Back Link");
               if(target_linkAttrib != null)
               {
                  Enumeration f = target_linkAttrib.getValueComponents();
                  while(f.hasMoreElements())
                  {
                     ValueList vl1 = (ValueList)f.nextElement();
                     TypedNameFacade facade1 = (TypedNameFacade)vl1.createFacade();
                     String object_dn = facade1.getObject();
                     if(container_dn.equals(object_dn))
                     {
                        target_linkAttrib.removeComponent(vl1);
                     }
                  }
               }
            }
         }
      
         //Adding back links corresponding to FolderListNodes, whose type has been made LINKED ( got converted from CUSTOM )
         NListNode[] listnodes = list.getNodes();
         for(int i = 0; i < listnodes.length; i++)
         {
            FolderListNode flist_node = (FolderListNode)listnodes[i];
            // Only linked nodes get a back link on their target.
            if(flist_node.getType() == 1)
            {
               // The target object is taken from the cache filled by the loops above, keyed by the
               // node's linked DN.
               NSObject target_obj = (NSObject)cache.get(flist_node.getLinkedFolderName());
               ObjectAttribute target_linkAttrib = target_obj.getAttribute("App:Folder Back Link");
               //Create back links.
               ValueList vl = TypedNameFacade.createValueList(container_dn, flist_node.getIndex(), flist_node.getFlags());
               // If the attribute has already been populated, add a new component to it
               if(target_linkAttrib != null)
               {
                  target_linkAttrib.addComponent(vl);
               }
               else
               {
                  // if the attribute is being populated for the first time
                  NDSAttributeDefinition attrdef = (NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), "App:Folder Back Link");
                  ObjectAttribute o_attr = new NDSObjectAttribute(attrdef);
                  o_attr.addComponent(vl);
                  (target_obj).addAttribute(o_attr);
               }
            }
         }
      
         //Saving back links.
         for(Enumeration f = cache.elements(); f.hasMoreElements();)
         {
            // Every cached object is written back, including ones that were only read.
            NSObject target_obj = (NSObject)f.nextElement();
            ns.update(target_obj);
         }
         
         // Resetting both the flag and the queue means the next sync only handles changes made
         // after this one.
         linkedFoldersDirty = false; // We have synchronized the back links, there is nothing more to do.
         deletedLinkedFolders.removeAllElements(); // For next time
      }
   }
}
