/*
 * Shows a modal dialog that lists the folders in the object's "App:Folder List" attribute as a
 * tree under one root node. Picking a node writes its backslash path into a read-only text field.
 * launch blocks until OK or Cancel disposes the dialog. Callers then read getSelectedFolder and
 * getIndex. The constructor must run layoutControls before readData, because readData fills the
 * tree and root that layoutControls creates.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;

public class FolderStructureDlg extends NDialog
                                 implements ActionListener, 
                                 TreeSelectionListener
{
  public static int ID_CANCEL = 0;
  public static int ID_OK = 1;
  /**
   * Starts at 0, the same value as ID_CANCEL, so the dialog reports cancel unless OK was pressed.
   */
  private int rval;

  private boolean paintCalled = false;
  private ObjectEntry oe;
  private NDSNamespace ns;
  /**
   * Maps each folder ID to its tree node, so a child value can find its parent node.
   */
  private Hashtable hashtable;
  private Component parent;
  private final String BACK_SLASH = "\\";
  private NALTree tree;
  private FolderTreeNode root;
  private NTextField tf;
  private JButton okButton;
  private JButton cancelButton;

  public FolderStructureDlg(Component parent, ObjectEntry oe)
  {
      super(parent,application.getString("ID_structureCaptionKey"),
		 true); 
	this.parent = parent;
	this.oe = oe;
	this.ns = (NDSNamespace)oe.getObjectType().getNamespace();
	hashtable = new Hashtable(5);
	layoutControls();
	readData();
	pack();
	// Replaces the size pack computed with a fixed 400 by 450.
	setSize(400,450);
  }
  
  /**
   * show() on this modal dialog returns only after dispose, so rval has been set by a button press
   * by then.
   */
  public int launch()
  {
	  show();
	  return rval;
  }

  public String getSelectedFolder()
  {
	  return tf.getText();
  }

	/**
	 * Returns the folder ID stored on the selected node, or 0 when nothing is selected.
	 */
	public int getIndex()
	{
		int index = 0;
		FolderTreeNode node = (FolderTreeNode)tree.getSelectedNode();
		if ( node != null )
		{
			index = node.getIndex();
		}
		return index;
	}
  public void actionPerformed(ActionEvent e)
  {
      Object obj = e.getSource();
      if(obj == okButton)
      {
         rval = ID_OK;
         dispose();
      }
      else if(obj == cancelButton)
      {
         rval = ID_CANCEL;
         dispose();
      }
  }
  
  public void paint(Graphics g)
  {
      if(paintCalled == false)
      {
         paintCalled = true;
      }
      super.paint(g);
  }
  
  private void enableControls()
  {
      
  }

  private void layoutControls()
  {
      JPanel contentPanel;
      setLayout(new BorderLayout(0,10));

      contentPanel = new JPanel(new BorderLayout(0,5));

		// type 0 is the root node, type 1 a folder
		root = new FolderTreeNode(application.getString("ID_rootKey"), 0, null);
		tree = new NALTree(root);
		tree.setCellRenderer( new FolderTreeCellRenderer());
		tree.getSelectionModel().addTreeSelectionListener( this );
		tree.setRootVisible(true);
		tree.setShowsRootHandles(false);
		
		contentPanel.add(new JScrollPane(tree), BorderLayout.CENTER);
		JLabel label = new JLabel();
		Loc.setText(label, tree, application.getString("ID_folderObjectNameKey") + ns.getUnrootedName(oe) );
		contentPanel.add(label,BorderLayout.NORTH);
		tf = new NTextField(30);
		tf.setEnabled(false);
		tf.setEditable(false);	
		tf.setBackground( uicommon.bgColor );
		contentPanel.add(tf, BorderLayout.SOUTH);

      add(contentPanel,BorderLayout.CENTER);

      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
		JPanel sub = new JPanel(new GridLayout(1,2,5,0));

		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener( this);
		sub.add( okButton );
		cancelButton = new JButton(application.getString("ID_CANCEL"));
		cancelButton.addActionListener( this);
		sub.add( cancelButton);
		buttonPanel.add(sub);
		add(buttonPanel, BorderLayout.SOUTH);
  }

	public void valueChanged(TreeSelectionEvent e)
	{
		FolderTreeNode node = (FolderTreeNode)tree.getSelectedNode();
		if ( node != null)
		{
			if (node == root)
			{
				tf.setText(BACK_SLASH);
				return;
			}

			// show the selected folder as a backslash-separated path
			TreeNode[] nodes = node.getPath();
			StringBuffer sb = new StringBuffer(BACK_SLASH);
			for (int i = 1; i < nodes.length; i++)
			{
 				sb.append(((FolderTreeNode)nodes[i]).getName());
				if (i < nodes.length - 1) 
					sb.append(BACK_SLASH);
			}
			tf.setText(sb.toString());
		}
	}

  private void readData()
  {
		try
		{
		  NDSObjectAttribute nattr = (NDSObjectAttribute)ns.getAttribute(oe, "App:Folder List");
		  if ( nattr !=null)
		  {
				FolderTreeNode theParent;
				theParent = root;
				
				Enumeration e2 = nattr.getValueComponents();
				byte[] nextBytes;
				
				while (e2.hasMoreElements())
				{
					  HexValue hv = (HexValue) e2.nextElement();
					  nextBytes = hv.getValue();

					  FolderByteNode fbnode = new FolderByteNode(nextBytes);

					  // A parent ID of 0 marks a top-level folder placed directly under root.
					  if (fbnode.getParentID() == 0)
					  {
							FolderTreeNode tmpNode = new FolderTreeNode(fbnode.getName(), 1, null);
							tmpNode.setIndex(fbnode.getID());
							tree.addNode(root, tmpNode);
							hashtable.put(new Integer(fbnode.getID()), tmpNode);
					  }
					  else
					  {
							// The parent is found only if its value came earlier in the
							// enumeration. A repeated ID replaces the earlier mapping.
							theParent = (FolderTreeNode)hashtable.get(new Integer(fbnode.getParentID()));

							FolderTreeNode tmpNode = new FolderTreeNode(fbnode.getName(), 1, null);
							tmpNode.setIndex(fbnode.getID());
							tree.addNode(theParent, tmpNode);
							hashtable.put(new Integer(fbnode.getID()), tmpNode);
					  }
				}
				// Row 0 is the visible root; selecting it fires valueChanged, which puts "\" in
				// the text field.
				tree.setSelectionRow(0);
		  }
	    }
		catch (SPIException ex)
		{
			// Errors are only printed; folders read before the failure stay in the tree, and the
			// tree is still expanded.
			ex.printStackTrace();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
	    }
		tree.expandAll();
  }

}
