package com.novell.application.console.widgets;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class NTree extends JTree
{
  /**
   *  Whether checkboxes should be displayed and supported or not.
   *  Defaults to false.
   */
  private boolean checkBoxMode;

  /**
   *  Sets the tree in any explicitly created NTreeNodes.
   */
  private void initNode(TreeNode node)
  {
    // Recursion stops at the first node that is not an NTreeNode, so NTreeNodes beneath a plain
    // node never get the tree.
    if(node instanceof NTreeNode)
    {
      ((NTreeNode)node).setTree(this);
      int numChildren = node.getChildCount();
      for(int i = 0; i < numChildren; i++)
        initNode(node.getChildAt(i));
    }
  }

  /**
   *  Toggles whether checkboxes should be displayed and supported or not.
   */
  public void toggleCheckBoxMode()
  {
    checkBoxMode = !checkBoxMode;
    repaint();
  }

  public void setCheckBoxMode(boolean checkBoxMode)
  {
    this.checkBoxMode = checkBoxMode;
    repaint();
  }

  public boolean isCheckBoxModeOn()
  {
    return checkBoxMode;
  }

  /**
   *  Defines what custom stuff we do to the tree.
   */
  private void init()
  {
    // Runs after the superclass constructor, so the renderer reads this font when it computes its
    // font metrics.
    setFont(new Font("SansSerif", Font.PLAIN, 12));
    setCellRenderer(new NTreeRenderer(this));
  }

  /**
   *  Processes mouse events for performing check actions.
   */
  public void processMouseEvent(MouseEvent me)
  {
    // Only a press within the first 10 pixels of the row, the checkbox area, toggles the node; the
    // event is then passed on for normal selection as well.
    if(checkBoxMode == true && me.getID() == MouseEvent.MOUSE_PRESSED)
    {
      TreePath selPath = getClosestPathForLocation(me.getX(), me.getY());
      // With no rows the bounds come back null, so no checkbox area is hit and nothing is
      // toggled.
      int curRow = getClosestRowForLocation(me.getX(), me.getY());
      Rectangle pathRect = getRowBounds(curRow);
      int textX = pathRect == null ? -1 : me.getX() - pathRect.x;
      if(textX >= 0 && textX <= 10)
      {
        Object obj = selPath.getLastPathComponent();
        if(obj instanceof NTreeNode)
        {
          NTreeNode node = (NTreeNode)obj;
          node.toggleCheck();
          repaint();
        }
      }
    }
    super.processMouseEvent(me);
  }

  /**
   *  Processes key events for performing check actions.
   */
  public void processKeyEvent(KeyEvent ke)
  {
    if(checkBoxMode == true && ke.getID() == KeyEvent.KEY_PRESSED &&
      ke.getKeyCode() == KeyEvent.VK_SPACE)
    {
      // Space toggles only the lead selected node; with no selection getNodeFromPath returns null
      // and nothing changes.
      TreePath path = getSelectionPath();
      NTreeNode node = getNodeFromPath(path);
      if(node != null)
        node.toggleCheck();
    }
    super.processKeyEvent(ke);
  }

  /**
   *  Gets the NTreeNode that is located at the specified path.
   *  Returns null if no NTreeNode could be found.
   */
  public static NTreeNode getNodeFromPath(TreePath path)
  {
    TreePath selPath = path;
    NTreeNode node = null;
    Object obj = null;
    if(selPath != null)
    {
      obj = selPath.getLastPathComponent();
      // Any non-null component passes this test; the instanceof check inside decides.
      if(obj != null || obj instanceof NTreeNode)
      {
        if(obj instanceof NTreeNode)
        {
          NTreeNode checkedNode = (NTreeNode)obj;
          node = checkedNode;
        }
      }
    }
    return node;
  }

  public NTree()
  {
    super();
    init();
  }

  public NTree(Hashtable value)
  {
    super(value);
    // The superclass wraps these values under a hidden root, so each NTreeNode among them is given
    // the tree directly.
    for(Enumeration e = value.elements(); e.hasMoreElements();)
    {
      Object obj = e.nextElement();
      if(obj instanceof NTreeNode)
        initNode((TreeNode) obj);
    }
    init();
  }

  public NTree(Object[] value)
  {
    super(value);
    for(int i = 0; i < value.length; i++)
    {
      if(value[i] instanceof NTreeNode)
        initNode((TreeNode) value[i]);
    }
    init();
  }

  public NTree(TreeModel newModel)
  {
    super(newModel);
    init();
  }

  public NTree(TreeNode root)
  {
    super(root);
    initNode(root);
    init();
  }

  public NTree(TreeNode root, boolean asksAllowsChildren)
  {
    super(root, asksAllowsChildren);
    initNode(root);
    init();
  }

  public NTree(Vector value)
  {
    super(value);
    for(Enumeration e = value.elements(); e.hasMoreElements();)
    {
      Object obj = e.nextElement();
      if(obj instanceof NTreeNode)
        initNode((TreeNode) obj);
    }
    init();
  }
}
