package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.ui.uicommon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * WmPolTreeCellRenderer load images and render icon to each cell
 *
 * Use Model-View-Controller (MVC) to design WmPolTree structure
 * In this class, it is the view part.
 */

public final class WmPolTreeCellRenderer extends JLabel
    implements TreeCellRenderer {

  /** the tree node (unused) */
  private DefaultMutableTreeNode node;

  /** the text for this tree cell */
  private String text;

  /** is the tree cell selected */
  private boolean selected;

  /** font used in the tree frame */
  private Font font;
  /** object used to calc the length of the text in pixels */
  private FontMetrics metrics;

  private ImageIcon ignored; // ignored icon
  private ImageIcon enabled; // enabled icon
  private ImageIcon disabled; // disabled icon
  private ImageIcon openBook; // expanded book icon
  private ImageIcon closedBook; // contracted book icon
  private ImageIcon rootUser; // root user icon
  private ImageIcon rootComputer; // root computer icon

  /**
   * Static, so the last renderer constructed replaces the tree reference for every instance.
   */
  static private JTree tree;

  protected static final Color SelectedBackgroundColor = java.awt.Color.yellow;

  public Object lastLeaf = null;
  public boolean stateSet = false;

  /** Construct the WmPolTreeCellRenderer.
   *   @param tree represents the tree view of the WmPol namespace
   *   At this time, it loads seven images representing the state of an
   *   administrator policy and the tree structure.
   */

  public WmPolTreeCellRenderer(JTree tree) {
    super();

    WmPolTreeCellRenderer.tree=tree; // obtain the JTree object
    font=tree.getFont(); //use the font from the tree
    metrics=getFontMetrics(font);

    // load the icons
    System.out.println(System.getProperty("user.dir"));
    ignored = new ImageIcon(uicommon.getImage("ignored.gif"));
    enabled = new ImageIcon(uicommon.getImage("enabled.gif"));
    disabled = new ImageIcon(uicommon.getImage("disabled.gif"));
    openBook = new ImageIcon(uicommon.getImage("openbook.gif"));
    closedBook = new ImageIcon(uicommon.getImage("closbook.gif"));
    rootUser = new ImageIcon(uicommon.getImage("rootuser.gif"));
    rootComputer = new ImageIcon(uicommon.getImage("rootcomp.gif"));

  } //end constructor

  public Component getTreeCellRendererComponent(JTree tree,
                                                Object value,
                                                boolean selected,
                                                boolean expanded,
                                                boolean leaf,
                                                int row,
                                                boolean hasFocus) {
    AdmPolicy policy = null;
    
    text=tree.convertValueToText(
                               value, selected, expanded, leaf, row, selected);
    setText(text);
    setEnabled(tree.isEnabled());

    // only tree nodes get an icon
    if (!(value instanceof DefaultMutableTreeNode)) {
      return this;
    }

    // Row 0 is always treated as the root, whatever the node is.
    if (row==0) {
      // root node
      setIcon(rootUser);
    } else if (expanded && !leaf) {
      setIcon(openBook);
    } else if (!expanded && !leaf) {
      setIcon(closedBook);
    } else if (leaf) { //we have a terminal node
      // Assumes every leaf in the tree is an AdmPolicy; any other leaf type throws
      // ClassCastException.
      policy = (AdmPolicy)value;
      // selected and this is the last leaf
      if (selected && lastLeaf == (DefaultMutableTreeNode)value) {
        // After the selected last leaf has been drawn once, stateSet stays set (it is never reset
        // here), and the leaf still takes the icon of its state, as this one label holds the
        // icon of whatever cell was rendered just before.
        if (stateSet) {
          int state = policy.getState();
          setIcon(state == 0 ? disabled : state == 1 ? enabled : state == 2 ? ignored : getIcon());
          this.selected=selected;
          return this;
        }
        // States 0 to 2 map to icons; any other state keeps the previous cell's icon.
        switch (policy.getState()) {
          case 0: // disabled
            setIcon(disabled);
            break;
          case 1: // enabled
            setIcon(enabled);
            break;
          case 2: // not configured
            setIcon(ignored);
            break;
          default:
        }
        stateSet=true;
        this.selected=selected;
        return this;
      } else {
        switch (policy.getState()) {
          case 0: // disabled
            setIcon(disabled);
            break;
          case 1: // enabled
            setIcon(enabled);
            break;
          case 2: // not configured
            setIcon(ignored);
            break;
          default:
        }
      }
    }
    this.selected=selected;
    return this;
  } //end getTreeCellRendererComponenet
	  				

  public void paint(Graphics g) {
    Color bColor;
    Icon currentI=getIcon();

    if (selected) {
      bColor = SelectedBackgroundColor;
    } else if (getParent() != null) {
      bColor = getParent().getBackground();
    } else {
      bColor = getBackground();
    }

    g.setColor(bColor);

    if (currentI != null && getText() != null) {
      int offset = (currentI.getIconWidth() + getIconTextGap());
      // Highlights only the text area, starting after the icon and the gap. It extends 10 pixels
      // past the width to cover the right edge.
      g.fillRect(offset, 0,  getWidth() + 10 - offset, getHeight()-1);
    } else {
      g.fillRect(0, 0, getWidth() + 10, getHeight()-1);
    }

    super.paint(g);
  } //end paint()
}         //end final class WmPolTreeCellRenderer
