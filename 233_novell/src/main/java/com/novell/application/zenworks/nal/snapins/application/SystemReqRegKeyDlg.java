/*
 * Shows a modal dialog for browsing the registry as a tree and returns the backslash path of the
 * chosen key. Beneath a hidden-name "ROOT" node sit six hive nodes whose first level of subkeys is
 * fetched from zSnapLib while the dialog is laid out. After that, each expansion fetches the
 * subkeys of the expanded node's children, so loading always stays one level ahead of what the
 * user has opened. A node's flags value of 1 records that its subkeys were already fetched. The
 * caller runs launch, which blocks until OK or Cancel, and then reads getKey.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.nal.common.lib.zSnapLib;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class SystemReqRegKeyDlg extends NDialog implements ActionListener, TreeExpansionListener
{
   public static int ID_CANCEL = 0;
   public static int ID_OK = 1;
   /**
    * Starts at 0, the value of ID_CANCEL, so launch reports cancel unless the OK button set it.
    */
   private int rval;

   /**
    * The hives are held as fields so layoutControls can first attach them under rootNode and then
    * preload each one's subkeys by reference.
    */
   private final RegRootTreeNode HKEY_CLASSES_ROOT = new RegRootTreeNode("HKEY_CLASSES_ROOT");
   private final RegRootTreeNode HKEY_CURRENT_USER = new RegRootTreeNode("HKEY_CURRENT_USER");
   private final RegRootTreeNode HKEY_LOCAL_MACHINE = new RegRootTreeNode("HKEY_LOCAL_MACHINE");
   private final RegRootTreeNode HKEY_USERS = new RegRootTreeNode("HKEY_USERS");
   private final RegRootTreeNode HKEY_CURRENT_CONFIG = new RegRootTreeNode("HKEY_CURRENT_CONFIG");
   private final RegRootTreeNode HKEY_DYN_DATA = new RegRootTreeNode("HKEY_DYN_DATA");
   private NALTree tree;
   /**
    * The name of this node never appears in a key, which is why both path loops begin at index 1.
    */
   private RegTreeNode rootNode;

   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;

   private boolean paintCalled = false;
   private java.awt.Component parent;
   private Shell shell;

   private zSnapLib snp = new zSnapLib();

   public SystemReqRegKeyDlg(Shell shell, java.awt.Component parent)
   {
      super(parent, "Registry Keys", true);

      this.shell = shell;
      this.parent = parent;

      layoutControls();
      enableControls();

      pack();
   }

   /**
    * The dialog is modal, so show does not return until an OK or Cancel click disposes it; rval
    * then holds that button's code.
    */
   public int launch()
   {
      show();
      return this.rval;
   }

   /**
    * Joins the names along the selected node's path with backslashes, skipping the ROOT node at
    * index 0; the path ROOT, HKEY_LOCAL_MACHINE, SOFTWARE gives "HKEY_LOCAL_MACHINE\SOFTWARE", and
    * a selected hive gives just its own name. The method needs a selection, and layoutControls
    * sets one.
    */
   public String getKey()
   {
      // get the fully qualified name (HKEY_CLASSES_ROOT\Key\Value\value2)
      // of the selected node
      DefaultMutableTreeNode selNode = (RegTreeNode)tree.getSelectedNode();
      StringBuffer key = new StringBuffer();
      TreeNode [] nodes = selNode.getPath();

      for (int i=1; i < nodes.length; i++)
      {
         key.append(((RegTreeNode)nodes[i]).getValueName());

         // don't append "\" to the last item in the array
         if (i+1 < nodes.length)
            key.append("\\");
      }

      return key.toString();
   }

   public void actionPerformed(ActionEvent ae)
   {
      Object o = ae.getSource();

      if(o == this.okButton)
      {
         this.rval = SystemReqRegKeyDlg.ID_OK;
         this.dispose();
      }
      else
      if(o == this.cancelButton)
      {
         this.rval = SystemReqRegKeyDlg.ID_CANCEL;
         this.dispose();
      }
      else
      if(o == this.helpButton)
      {
         help();
      }
   }

   public void help()
   // --------------------------------------------------------------------------
   {
      shell.launchHelp("novellzfdappman", "avsysrkey", this);
   }

   public void paint(java.awt.Graphics g)
   // --------------------------------------------------------------------------
   {
      if(!this.paintCalled)
      {
         this.paintCalled = true;
      }

      super.paint(g);
   }

   /**
    * Instead of the expanded node itself, each of its children fetches its own subkeys. The
    * children therefore already hold their subkeys before the user opens them, and later
    * expansions skip nodes whose flags are already 1.
    */
   public void treeExpanded(TreeExpansionEvent event)
   // --------------------------------------------------------------------------
   {
      // get the expanded item's path, then get its children
      TreePath path = event.getPath();
      RegTreeNode node = (RegTreeNode)path.getLastPathComponent();

      // enumerate through the registry values
      for(Enumeration enu = node.children(); enu.hasMoreElements();)
      {
         RegTreeNode o = (RegTreeNode)enu.nextElement();

         // if flags == 0, then get the children
         populateChildren(o);
      }
   }

   public void treeCollapsed(TreeExpansionEvent tee)
   {
   }

   private void populateChildren(RegTreeNode node)
   {
      // set the flags to 1 (expanded) if it every expanded,
      // this way we don't need to keep grabbing the tree from the
      // snap-in lib
      if (node.getFlags() == 1)
         return;

      // Builds the same path as getKey, for example "HKEY_CURRENT_USER\Software" for a node named
      // Software under that hive, so this node must already be attached under rootNode.
      StringBuffer key = new StringBuffer();
      TreeNode [] nodes = node.getPath();

      // start at 1 cause the nodes array includes the root node
      for (int i=1; i < nodes.length; i++)
      {
         key.append(((RegTreeNode)nodes[i]).getValueName());

         // don't append "\" to the last item in the array
         if (i+1 < nodes.length)
            key.append("\\");
      }

      // Gets the names of the subkeys directly under that path; each one becomes a child node,
      // added in the order the library returns them.
      Object[] list = zSnapLib.nwappRegEnumKey(key.toString());

      for (int i=0; i < list.length; i++)
      {
         RegRootTreeNode childNode = new RegRootTreeNode((String)list[i]);
         tree.addNode(node, childNode);
      }

      // make sure the tree is rendered
      tree.repaint();

      // update the flags to reflect that we've gotten the tree
      node.setFlags(1);
   }

   private void enableControls()
   {
   }

   /**
    * Insets are top, left, bottom, right, giving 20-pixel margins at the top and left, 7 at the
    * bottom and 5 at the right.
    */
   public Insets getInsets()
   {
      return new Insets(20, 20, 7, 5);
   }

   /**
    * Places the label in the north, the tree in the center and the buttons in the south.
    */
   private void layoutControls()
   {
      this.setLayout(new BorderLayout(5, 5));
      this.add(new JLabel("Browse for a registry key.", NALCommonUI.getImageIcon("srlgreg.gif"), SwingConstants.LEFT), BorderLayout.NORTH);

      // create tree
      rootNode = new RegRootTreeNode("ROOT");
      tree = new NALTree(rootNode);
      tree.setCellRenderer(new RegistryTreeCellRenderer());
      tree.addTreeExpansionListener(this);

      tree.addNode(rootNode, HKEY_CLASSES_ROOT);
      tree.addNode(rootNode, HKEY_CURRENT_USER);
      tree.addNode(rootNode, HKEY_LOCAL_MACHINE);
      tree.addNode(rootNode, HKEY_USERS);
      tree.addNode(rootNode, HKEY_CURRENT_CONFIG);
      tree.addNode(rootNode, HKEY_DYN_DATA);

      // These calls must come after the hives are added, because populateChildren builds each key
      // from the node's path up to rootNode.
      populateChildren(HKEY_CLASSES_ROOT);
      populateChildren(HKEY_CURRENT_USER);
      populateChildren(HKEY_LOCAL_MACHINE);
      populateChildren(HKEY_USERS);
      populateChildren(HKEY_CURRENT_CONFIG);
      populateChildren(HKEY_DYN_DATA);

      // select the first node
      tree.setSelectionRow(0);

      // add the tree to the scrollpane
      JComponent pane = new JScrollPane(tree);
      // Setting both the preferred and the minimum size lets pack give the tree at least 200 by
      // 300 pixels.
      pane.setPreferredSize(new Dimension(200, 300));
      pane.setMinimumSize(new Dimension(200, 300));

      // add the tree scroll pane to the dialog
      this.add(pane, BorderLayout.CENTER);

      Container okCancelPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
      // With the row count fixed at 1, GridLayout adds columns as needed, so all three buttons fit
      // in one row at equal width with 5-pixel gaps.
      Container box = new JPanel(new GridLayout(1, 2, 5, 0));

      this.okButton = new JButton();
      Loc.setText(this.okButton, application.getString("OK"));
      this.okButton.addActionListener(this);
      box.add(this.okButton);
      this.cancelButton = new JButton("");
      Loc.setText(this.cancelButton, application.getString("CANCEL"));
      this.cancelButton.addActionListener(this);
      box.add(this.cancelButton);
      okCancelPanel.add(box);
      this.helpButton = new JButton("");
      Loc.setText(this.helpButton, application.getString("HELP"));
      helpButton.addActionListener(this);
      box.add(this.helpButton);
      okCancelPanel.add(box);
      this.add(okCancelPanel, BorderLayout.SOUTH);

   } // end of layoutControls()
}
