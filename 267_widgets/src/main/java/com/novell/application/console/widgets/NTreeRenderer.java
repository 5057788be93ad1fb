package com.novell.application.console.widgets;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 *  Custom renderer panel for tree nodes in a tree.
 */
public final class NTreeRenderer extends JPanel implements TreeCellRenderer
{
  /**
   *  Some standard measurements (in pixels) to be used in renders.
   */
  private static final int afterImageGap = 2;
  private static final int afterCheckGap = 3;
  private static final int checkBoxHeight = 10;
  private static final int checkBoxWidth = 10;
  private static final int checkBoxX = 0;

  /**
   *  The tree being rendered.
   */
  private NTree tree;

  /**
   *  Value for the current node.
   */
  private NTreeNode node;
  private String text;

  private JLabel dummyLabel = new JLabel("");
  private JCheckBox dummyCheck = new JCheckBox("");
  private boolean selected;

  /**
   *  Drawing information.
   */
  private Font font;
  private FontMetrics metrics;
  private Image checkImage, notCheckedImage, partialCheckImage;

  public void paint(Graphics g)
  {
    if(tree.isCheckBoxModeOn() == false)
    {
      super.paint(g);
      return;
    }

    Image img = node.getImage();
    int imageWidth = 0;
    int imageHeight = 0;

    // The midpoint of the cell height and font height is used as the text baseline, minus one
    // pixel.
    int textY = (this.getHeight() + metrics.getHeight()) / 2 - 1;
    int checkBoxY = (this.getHeight() - checkBoxHeight) / 2 - 1;
    // Set once the image height is known, so the image is centred on its own height.
    int imageY = (this.getHeight() +imageHeight)/2 - 1;

    int startImgX = checkBoxX + checkBoxWidth + afterCheckGap;
    if(img != null)
    {
      imageWidth = img.getWidth(this);
      imageHeight = img.getHeight(this);
      imageY = (this.getHeight() +imageHeight)/2 - 1;
    }
    if(selected == true)
    {
      // draw a highlightted background in yellow
      g.setColor(Color.yellow);
      // The highlight width covers checkbox, gap, image and text, starting at the row height minus
      // the baseline.
      g.fillRect(0, this.getHeight() - textY,
        startImgX + metrics.stringWidth(text) + imageWidth + afterImageGap, this.getHeight() - 1);
    }

    // draw the checkbox here only if we are in checkbox mode
    drawCheckBox(g, node, checkBoxY);

    if(img != null)
      g.drawImage(img, startImgX, this.getHeight() -  imageY, this);

    //draw the text
    g.setColor(Color.black);
    g.drawString(text, startImgX + imageWidth + afterImageGap, textY);
  }


  /**
   *  Draws the check box of a node.
   */
  private void drawCheckBox(Graphics g, NTreeNode node, int y)
  {
    // get the state image
    if(node.isChecked() == true)
    {
      // we are checked
      g.drawImage(checkImage, checkBoxX, y, this);
    }
    else if(node.isPartiallyChecked() == true)
    {
      // we are partially checked
      g.drawImage(partialCheckImage, checkBoxX, y, this);
    }
    else // not checked
      g.drawImage(notCheckedImage, checkBoxX, y, this);
  }

  /**
   *  Attempts to return a JPanel which uses the tree components that is transformed
   *  to draw the node's value. Get the string representing the value from
   *  the tree and then render the tree's string explicitly.
   */
  public Component getTreeCellRendererComponent(JTree passedTree, Object value,
    boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
  {
    // Text is taken before the type check so plain nodes still get a label string.
    text = passedTree.convertValueToText(value, sel, expanded, leaf, row, sel);
    if(!(value instanceof NTreeNode))
    {
      // not one of ours (dummy root)
      return this;
    }

    node = (NTreeNode)value;
    selected = sel;

    // The padded label only sizes and paints the cell outside checkbox mode; the trailing spaces
    // widen the cell.
    dummyLabel.setText(text + "                     ");

    return this;
  }

  public NTreeRenderer(NTree tree)
  {
    super();

    // Each renderer keeps its own tree, which decides checkbox mode for this instance.
    this.tree = tree;

    // init the locals
    this.font = tree.getFont();
    this.metrics = getFontMetrics(font);

    this.checkImage = widgets.getImage("checked.gif");
    this.notCheckedImage = widgets.getImage("not_checked.gif");
    this.partialCheckImage = widgets.getImage("partial_checked.gif");

    // apply them to the layout manager
    this.add(dummyCheck);
    this.add(dummyLabel);
  }
}
