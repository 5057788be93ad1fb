/*
 * Gives each NTreeNode inserted through insertNodeInto, and its NTreeNode descendants, the NTree
 * passed to the constructor, so those nodes can repaint that tree when their check state is
 * toggled.
 */
package com.novell.application.console.widgets;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public final class NTreeModel extends DefaultTreeModel
{
  /**
   *  Tree for the model.
   */
  private NTree tree;

  public void insertNodeInto(MutableTreeNode newChild, MutableTreeNode parent, int index)
  {
    super.insertNodeInto(newChild, parent, index);
    // Runs after the insert, so the node is already in the model; a child that is not an NTreeNode
    // ends the walk.
    initNode(newChild);
  }

  /**
   *  Sets the tree in any explicitly created NTreeNodes.
   */
  private void initNode(TreeNode node)
  {
    if(node instanceof NTreeNode)
    {
      // This only happens when a constructor was given a null tree; the subtree is then left
      // without a tree.
      if(tree == null)
      {
        System.out.println("You need to need to pass the NTree in via one of the constructors.");
        return;
      }
      ((NTreeNode)node).setTree(tree);
      int numChildren = node.getChildCount();
      for(int i = 0; i < numChildren; i++)
        initNode(node.getChildAt(i));
    }
  }

  public NTreeModel(NTree tree, TreeNode root)
  {
    super(root);
    this.tree = tree;
  }

  public NTreeModel(NTree tree, TreeNode root, boolean asksAllowsChildren)
  {
    super(root, asksAllowsChildren);
    this.tree = tree;
  }
}
