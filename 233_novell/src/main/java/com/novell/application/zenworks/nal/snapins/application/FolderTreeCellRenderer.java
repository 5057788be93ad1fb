/*
 * Renders each folder tree row as an opaque label in the look-and-feel list colors, showing the
 * node's name. The icon depends on node type: 1 gets a folder, 0 the root, and any other value the
 * application icon. One renderer instance is reused for every row, so colors, text and icon are
 * all set on each call.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class FolderTreeCellRenderer extends JLabel implements TreeCellRenderer
{
   public FolderTreeCellRenderer()
   {
      // Without opacity, the per-row background color set below would not be painted.
      setOpaque(true);
   }

	public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
	   if (selected)
	   {
			setForeground(UIManager.getColor("List.selectionForeground"));
			setBackground(UIManager.getColor("List.selectionBackground"));
	   }
	   else
	   {
			setForeground(UIManager.getColor("List.foreground"));
			setBackground(UIManager.getColor("List.background"));
	   }

      // Any tree value that is not a FolderTreeNode throws ClassCastException.
      FolderTreeNode iNode = (FolderTreeNode) value;
  		setText(iNode.getName());
		// type 1 is a folder, type 0 the root node
		if ( (iNode.getType() == 1))
		{
		  setIcon(NALCommonUI.getImageIcon("Folder.gif"));
		}
		else if ( (iNode.getType() == 0))
		{
		  setIcon(NALCommonUI.getImageIcon("root.gif"));
		}
		else
		{
		  setIcon(uicommon.getImageIcon("App_Application.gif"));
		}

      return this;
	}
}
