/*
 * Draws each row of the SOE tree as a label. getTreeCellRendererComponent reads the node's SoeItem
 * and stores its text, font, icon and read-only, dirty and list flags in fields, and paint then
 * draws from those fields. The same instance is returned for every row, so each call overwrites
 * the previous row's state and paint must follow the call for its own row. Attributes are shown
 * bold and values and lists plain, and list nodes that have children get an underline. Colours
 * come from the List entries of the Swing look and feel, with separate colours for read-only rows
 * and, in the full version, for changed rows.
 */
package com.novell.admin.snapins.soe;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.Value;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

final class SoeTreeRenderer extends JLabel
        implements TreeCellRenderer, TreeModelListener {
    private SoeTree soeTree;

    /**
     * Icon-to-text gap recorded on the first paint that has an icon; it is static, so every
     * renderer instance shares it.
     */
    static int gap;

    private Color treeBackgroundSelectionColor;
    private Color treeTextSelectionColor;
    private Color treeBackgroundNonSelectionColor;
    private Color treeTextNonSelectionColor;
    private Color dirtyColor;
    private Color readOnlyColor;

    private ImageIcon icon;
    private int width;

    private Font boldFont = new Font("SansSerif", Font.BOLD, 12);
    private Font font = new Font("SansSerif", Font.PLAIN, 12);
    private Font currentFont;

    /**
     * Metrics for both fonts are fetched once here, so each row only switches currentMetrics
     * instead of asking the toolkit again.
     */
    private FontMetrics boldMetrics = getFontMetrics(boldFont);
    private FontMetrics normalMetrics = getFontMetrics(font);
    /**
     * currentMetrics, currentFont and renderString stay null until getTreeCellRendererComponent
     * has run once; paint and getPreferredSize dereference them, so that call must come first.
     */
    private FontMetrics currentMetrics;

    private String stringValue;
    /**
     * Pixel position where text starts after the icon; -1 means not yet measured, and paint fills
     * it in from the first icon it meets.
     */
    private int offset = -1;

    private boolean attribute;
    private boolean list;
    private boolean readOnly;
    private boolean dirty;

    private int numChildren;
    private String renderString;
    protected boolean selected;

    /**
     * Copied from the tree at construction; a changed row switches to dirtyColor only when this is
     * true.
     */
    private boolean fullVersion;

    SoeTreeRenderer(SoeTree soeTree) {
        super();
        this.soeTree = soeTree;

        if (Color.red == treeBackgroundNonSelectionColor)
            dirtyColor = Color.yellow;
        else
            dirtyColor = Color.red;

        if (Color.gray == treeBackgroundNonSelectionColor)
            readOnlyColor = Color.white;
        else
            readOnlyColor = Color.gray;

        treeBackgroundSelectionColor =
                UIManager.getColor("List.selectionBackground");
        treeTextSelectionColor =
                UIManager.getColor("List.selectionForeground");
        treeBackgroundNonSelectionColor =
                UIManager.getColor("List.background");
        treeTextNonSelectionColor =
                UIManager.getColor("List.foreground");

        fullVersion = soeTree.isFullVersion();
    }

    //===========================================================================
    // TreeModelListener methods
    //
    public void treeNodesChanged(TreeModelEvent e) {
    }

    public void treeNodesInserted(TreeModelEvent e) {
    }

    public void treeNodesRemoved(TreeModelEvent e) {
    }

    public void treeStructureChanged(TreeModelEvent e) {
    }

    //===========================================================================

    //===========================================================================
    // JComponent methods
    //
    public void paint(Graphics g) {
        int xOffset = 0;
        getSize();

        // The selection and background colours are read again on every paint, so a changed look
        // and feel shows without building a new renderer.
        treeBackgroundSelectionColor =
                UIManager.getColor("List.selectionBackground");
        treeTextSelectionColor =
                UIManager.getColor("List.selectionForeground");
        treeBackgroundNonSelectionColor =
                UIManager.getColor("List.background");

        // With an icon 16 pixels wide and a gap of 4, offset becomes 20 and is kept for later
        // rows; on that measuring paint xOffset stays 0.
        if (offset == -1) {
            if (icon != null) {
                offset = icon.getIconWidth() + getIconTextGap();
                gap = getIconTextGap();
            }
        } else {
            if (icon != null) {
                xOffset = offset;
            }
        }
        // A selected row is highlighted only behind its text, as wide as renderString in the
        // current font, not across the whole cell.
        if (selected) {
            if (renderString != null) {
                g.setColor(treeBackgroundSelectionColor);
                g.fillRect(xOffset, 1, currentMetrics.stringWidth(
                        renderString), getHeight() + 1);
            }
            // An underline on the bottom pixel row marks a list that has children; it runs to the
            // end of the text.
            if (list && numChildren > 0) {
                int length = currentMetrics.stringWidth(renderString);
                if (readOnly) {
                    g.setColor(readOnlyColor);
                } else {
                    g.setColor(treeTextSelectionColor);
                }
                g.drawLine(offset, getHeight() - 1, length + offset, getHeight() - 1);
            }
        } else {
            if (list && numChildren > 0) {
                int length = currentMetrics.stringWidth(renderString);
                if (readOnly) {
                    g.setColor(readOnlyColor);
                } else {
                    g.setColor(treeTextNonSelectionColor);
                }
                g.drawLine(xOffset, getHeight() - 1, length + offset, getHeight() - 1);
            }
        }
        width = offset + currentMetrics.stringWidth(renderString);

        // Whenever an icon is present it is scaled into the top-left 16 by 16 square, whatever its
        // own size.
        if (icon != null)
            g.drawImage(icon.getImage(), 0, 0, 16, 16, this);
        // The baseline sits two pixels above the font height, so with a 15-pixel font the text is
        // drawn at y = 13.
        int height = currentMetrics.getHeight() - 2;

        // Colour precedence: read-only beats selected, and in the full version a dirty row
        // overrides both.
        if (readOnly) {
            g.setColor(readOnlyColor);
        } else if (selected) {
            g.setColor(treeTextSelectionColor);
        } else {
            g.setColor(treeTextNonSelectionColor);
        }

        if (dirty && fullVersion)
            g.setColor(dirtyColor);

        g.setFont(currentFont);
        // Without an icon the text starts at x = 0; otherwise it starts at the cached offset.
        if (icon == null) {
            g.drawString(renderString, 0, height);
        } else {
            g.drawString(renderString, offset, height);
        }
    }

    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        // Width is the text width plus 30 pixels of room for icon and gap, so 70 pixels of text
        // gives 100; the height comes from JLabel and depends on the font and text set for the
        // row.
        int w = currentMetrics.stringWidth(renderString) + 30;
        return new Dimension(w, d.height);
    }

    // implements javax.swing.tree.TreeCellRenderer
    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean sel, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus) {
        SoeItem item = null;

        selected = sel;
        // The text from convertValueToText is kept only when the user object is not a SoeItem; a
        // SoeItem supplies its own name below.
        stringValue =
                tree.convertValueToText(value, sel, expanded, leaf, row, sel);

        // The cast requires every node in the model to be a DefaultMutableTreeNode; any other node
        // type throws ClassCastException.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
        Object userObj = node.getUserObject();
        // The child count decides in paint whether a list gets its underline.
        numChildren = node.getChildCount();

        if (userObj instanceof SoeItem) {
            item = (SoeItem) userObj;
            if (item instanceof SoeValue) {
                Value val = ((SoeValue) item).getValue();
                // Stream and hex values can be long, so names over 24 characters are cut to the
                // first 23 plus "...": a 30-character name becomes 26 characters.
                if (val instanceof StreamValue || val instanceof HexValue) {
                    String tempStr = item.getName();
                    if (tempStr.length() > 24)
                        tempStr = tempStr.substring(0, 23) + "...";
                    stringValue = tempStr;
                } else {
                    stringValue = item.getName();
                }
            } else {
                stringValue = item.getName();
            }
            if (item.isReadOnly())
                readOnly = true;
            else
                readOnly = false;
            // Attributes are drawn bold; lists and plain values use the normal font, and only
            // lists set the flag that enables the underline.
            if (item instanceof SoeAttribute) {
                setFont(boldFont);
                currentMetrics = boldMetrics;
                currentFont = boldFont;
                attribute = true;
                list = false;
            } else if (item instanceof SoeList) {
                list = true;
                attribute = false;
                setFont(font);
                currentMetrics = normalMetrics;
                currentFont = font;
            } else {
                attribute = false;
                list = false;
                setFont(font);
                currentMetrics = normalMetrics;
                currentFont = font;
            }
            dirty = item.isDirty();
            icon = item.getImage();

        } else {
            // Nodes without a SoeItem are shown bold with no icon and start out neither read-only
            // nor dirty.
            icon = null;
            dirty = false;
            setFont(boldFont);
            currentMetrics = boldMetrics;
            currentFont = boldFont;
            attribute = false;
            list = false;
            readOnly = false;
        }

        // An empty name is replaced by a run of spaces, so the row still has width to click on and
        // highlight.
        if (stringValue.equals("")) {
            renderString = "                                         ";
        } else {
            renderString = stringValue;
        }

        // Without write rights on the edited object every row is drawn read-only, overriding the
        // item's own flag.
        if (!soeTree.getObject().hasWriteRights())
            readOnly = true;

        // setText lets JLabel work out the preferred height for this row's text and font.
        setText(renderString);
        return this;
    }
    //===========================================================================
}
