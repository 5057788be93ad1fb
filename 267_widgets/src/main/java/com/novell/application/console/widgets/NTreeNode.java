package com.novell.application.console.widgets;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 *  Adds some tri-state checkbox and image stuff to DefaultMutableTreeNode.
 */
public final class NTreeNode extends DefaultMutableTreeNode
{
  /**
   *  State of this node.
   */
  private boolean checked;
  private boolean partiallyChecked;

  /**
   *  Graphics.
   */
  private ImageIcon icon;

  /**
   *  Data.
   */
  private Object data;

  /**
   *  Tree.
   */
  private NTree tree;

  /**
   * The child takes this node's tree, which is null if this node was not yet attached, and
   * ancestors are refreshed so their check marks reflect the new child.
   */
  public void add(NTreeNode newChild)
  {
    super.add(newChild);
    newChild.setTree(tree);
    updateCheckState();
    // need to work our way up the chain and update them so they know they are
    // not all fully checked.
    TreeNode parent = getParent();
    while(parent != null && parent instanceof NTreeNode)
    {
      NTreeNode node = (NTreeNode)parent;
      node.updateCheckState();
      parent = parent.getParent();
    }
  }

  /**
   *  Updates the check state of this node from its children.
   */
  void updateCheckState()
  {
    // update our check states
    checked = areAllChildrenChecked(this);
    if(checked == false)
      partiallyChecked = areSomeChildrenChecked(this);
  }

  /**
   *  Gets the image icon, may be null.
   */
  public ImageIcon getImageIcon()
  {
    return icon;
  }

  /**
   *  Gets the data, may be null.
   */
  public Object getData()
  {
    return data;
  }

  public void  setData( Object data )
  {
    this.data = data;
  }

  /**
   *  Gets the image, may be null.
   */
  public Image getImage()
  {
    if(icon != null)
      return icon.getImage();
    else
      return null;
  }

  /*
   *  Tells the node what tree it is in.
   */
  void setTree(NTree tree)
  {
      this.tree = tree;
      for(int i = 0; i < getChildCount(); i++)
      {
        TreeNode child = getChildAt(i);
        if(child instanceof NTreeNode)
          ((NTreeNode)child).setTree(tree);
      }
  }

  /**
   *  Determines if this node is checked or not.
   */
  public boolean isChecked()
  {
    return checked;
  }

  /**
   *  Determines if this node is partially checked or not.
   */
  public boolean isPartiallyChecked()
  {
    return partiallyChecked;
  }

  /**
   *  Checks or unchecks this node.
   */
  public void setChecked(boolean checked)
  {
    // The whole subtree is set first, then each ancestor is recomputed from its descendants, so a
    // parent is checked only when every descendant is.
    setCheckedImpl(checked);

    // need to work our way up the chain and update them so they know they are
    // not all fully checked.

    TreeNode parent = getParent();
    while(parent != null)
    {
      if(parent instanceof NTreeNode)
      {
        NTreeNode node = (NTreeNode)parent;

        // update our check state and notify them
        node.checked = areAllChildrenChecked(node);
        if(node.checked == false)
          node.partiallyChecked = areSomeChildrenChecked(node);
      }
      parent = parent.getParent();
    }
  }

  private void setCheckedImpl(boolean checked)
  {
    this.checked = checked;
    // Setting an explicit state clears the partial mark, which is derived only for ancestors.
    partiallyChecked = false;

    // recursively check our kids
    for(int i = 0; i < getChildCount(); i++)
    {
      TreeNode child = getChildAt(i);
      if(child instanceof NTreeNode)
      {
        NTreeNode node = (NTreeNode)child;
        node.setCheckedImpl(checked);
      }
    }
  }

  /**
   *  Toggles the check state of this node.
   */
  public void toggleCheck()
  {
    setChecked(!checked);
    // Needs the tree set through the NTree or NTreeModel setup; a node that never received one
    // fails here.
    tree.repaint();
  }

  /**
   * Non-NTreeNode children are skipped and do not block a fully checked state.
   */
  private boolean areAllChildrenChecked(NTreeNode node)
  {
    for(int i = 0; i < node.getChildCount(); i++)
    {
      TreeNode child = node.getChildAt(i);
      if(!(child instanceof NTreeNode))
        continue;

      if(!areAllChildrenCheckedImpl((NTreeNode)child))
        return false;
    }

    return true;
  }

  private boolean areAllChildrenCheckedImpl(NTreeNode node)
  {
    if(!node.isChecked())
      return false;
    // recursively check our kids
    for(int i = 0; i < node.getChildCount(); i++)
    {
      TreeNode child = node.getChildAt(i);
      if(!(child instanceof NTreeNode))
        continue;
      if(!areAllChildrenCheckedImpl((NTreeNode)child))
        return false;
    }
    return true;
  }

  private boolean areSomeChildrenChecked(NTreeNode node)
  {
    for(int i = 0; i < node.getChildCount(); i++)
    {
      TreeNode child = node.getChildAt(i);
      if(!(child instanceof NTreeNode))
        continue;

      if(areSomeChildrenCheckedImpl((NTreeNode)child))
        return true;
    }

    return false;
  }

  private boolean areSomeChildrenCheckedImpl(NTreeNode node)
  {
    if(node.isChecked())
      return true;

    // recursively check our kids
    for(int i = 0; i < node.getChildCount(); i++)
    {
      TreeNode child = node.getChildAt(i);
      if(!(child instanceof NTreeNode))
        continue;

      if(areSomeChildrenCheckedImpl((NTreeNode)child))
        return true;
    }
    return false;
  }

  /**
   *  Creates a node with a name.
   */
  public NTreeNode(String name)
  {
    super(name, true);
  }

  /**
   *  Creates a node with a name and image.
   */
  public NTreeNode(String name, ImageIcon image)
  {
    this(name);
    icon = image;
  }

  /**
   *  Creates a node with a name, image and data.
   */
  public NTreeNode(String name, ImageIcon image, Object data)
  {
    this(name, image);
    this.data = data;
  }
}
