package com.novell.zenworks.desktop.common.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/**
 * Unlike GridLayout, this layout makes no attempt to place elements into
 * a set grid, where each element is given equal sizes.  Consider this
 * array of labels and items:
 *
 * First Name: Sam
 * Last Name: Example
 * Rank: Ace of Piques
 * Story: catwoman.stories
 * Profile: catwoman.rules
 * Logon Script: catwoman.log
 *
 * First Name, Last Name and Rank will probably be small NFields and Story,
 * Profile and Logon Script will probably be large fields with browse
 * buttons.
 *
 * Also, we give these elements consistent widths. For example, If,
 * at run time, Story, Profile and Logon Script are known to be paths,
 * giving them the same small width will result in a form that looks
 * suboptimal because the fields will not line up in nice neat columns.
 * This layout manager gives each element the exact same maximum width
 * row by row.
 *
 * One other unique qualification is that this layout manager places
 * its labels in terms of the preferred size of an element rather
 * than setting the size to the maximum size of all elements.  The label
 * boundary may be staggered, but produces elements that all resemble
 * their preferred sizes.
 */
public final class NLabelLayout implements LayoutManager, Serializable {
    /**
     * The element is aligned to the left.
     */
    public static int LEFT = 0;
    /**
     * The element is aligned to the right.
     */
    public static int RIGHT = 1;

    /**
     * Width hints are kept for this many rows only; setCol ignores higher row indexes, and the
     * items of higher rows take their preferred width.
     */
    private static int MAX_ROWS = 40;

    /**
     * A wide character used to find the width, in pixels, of a number of
     * characters in a JComponent element.
     */
    public static String maxChar = "W";

    /**
     * For aesthetics, leave room between rows by setting the vgap attribute
     * here.  Set it to whatever number of pixels you'd like, including
     * zero.
     */
    private int vgap = 3;

    /**
     * This is how many horizontal pixels separate the narrow column from
     * the wide column, that is, the labels from their items.
     */
    private int hgap;

    /**
     * How many rows this layout composed.
     */
    private int rows;

    /**
     * The uniform width of the narrow, leftmost column of the two columns in
     * this layout. This width encompasses the widest element in that column.
     */
    private int widestLabelWidth;

    /**
     * The uniform width of the wide, rightmost column of the two columns in
     * this layout. This width encompasses the widest element, horizontally,
     * in that column. A fixed clue as to how wide a certain column of items
     * should be is indicated by using the setCol method.
     */
    private int widestItemWidth;

    /**
     * The uniform height of every row in this layout. This height encompasses
     * the vertically longest element in the layout.
     */
    private int h;

    /**
     * The labels in this layout will, by default, and in keeping with popular
     * UI conventions, be right aligned, that is, they will be abutted to the
     * the right of the narrow column. You may also left align them, which
     * means the JLabel elements will abut the left edge of the narrow column.
     * Using the alignment constructors, gives you the choice.
     */
    private int alignment = RIGHT;

    /**
     * This attribute indicates whether the wide colunm has a uniform width
     * or not. Setting a special column width in any row using the setCol
     * method maks this attribute false, so that each row's item takes on
     * a specific width. This keeps any one row from laying claim to the
     * the maximum width, which is what happens in uniform widths.
     */
    private boolean uniformItemWidths = true;

    /**
     * This array of Integers holds numeric user-defined width hints. The
     * array index is 0 for the first row's right column and 1 for the
     * second row's right column. Use the method setCol to set one of these
     * hints.
     */
    private Integer[] numCols = new Integer[MAX_ROWS];

    /**
     * Right alignment constructor.
     */
    public NLabelLayout() {
    }

    /**
     * This constructor takes in the alignment the labels should take
     * on. This alignment is in relation to their items.
     */
    public NLabelLayout(int alignment) {
        // Any value other than RIGHT, not only LEFT, makes labels left aligned in layoutContainer.
        this.alignment = alignment;
    }

    /**
     * This constructor takes in the alignment the labels should take
     * on and the vertical gap between rows. Every row's item is given
     * a width hint of the given number of characters.
     */
    public NLabelLayout(int alignment, int vgap, int width) {
        this.alignment = alignment;
        this.vgap = vgap;
        for (int i = 0; i < MAX_ROWS; i++) {
            // Every row gets the same hint, so each item in the right column is exactly width
            // characters of maxChar wide, whatever its preferred width.
            numCols[i] =  new Integer(width);
        }
        // Hints only take effect when uniform widths are off.
        uniformItemWidths = false;
    }

    /**
     * Align the JLabel elements to the left or to the right of the narrow
     * column.
     */
    public void setLabelAlignment(int align) {
        alignment = align;
    }

    /**
     * Find out how many pixels of padding stands between the left column
     * and the right, wider column.
     */
    public int getHorizGap() {
        return hgap;
    }

    /**
     * Set the aesthetic gap in pixels between the narrow column and the wider
     * column.
     */
    public void setHorizGap(int hgap) {
        this.hgap = hgap;
    }

    /**
     * Find out how many pixels separate the rows' edges themselves.
     */
    public int getVertGap() {
        return vgap;
    }

    /**
     * Set the aesthetic gap in pixels between succesive rows
     */
    public void setVertGap(int vgap) {
        this.vgap = vgap;
    }

    /**
     * How many rows are present in this layout.
     */
    public int getRows() {
        return rows;
    }

    /**
     * This is a simple, handy way to indicate the width of any given row
     * in the right column. Passing in 0 for the column index sets the width
     * of the first row in this layout. This behavior is zero-based.
     */
    public void setCol(int col, int cols) {
        if (col < MAX_ROWS) {
            // Indexes at or past MAX_ROWS are dropped silently, yet uniform widths are still
            // turned off for every row.
            numCols[col] = new Integer(cols);
        }
        uniformItemWidths = false;
    }

    /**
     * Not needed
     *
     *@param name String The name of the new layout component.
     *@param comp Component The remote Component to add to the layout.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * Not needed
     *
     *@param comp Component The component to remove.
     */
    public void removeLayoutComponent(Component comp) {
    }

    /**
     * Get the size that this panel can be put to if it can.
     *
     *@param parent Container The container to base this calculation
     *                        on.
     */
    public Dimension preferredLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
        int ncomponents = parent.getComponentCount();

        // With fewer than two components there is no complete label and item pair, so only the
        // insets are reported.
        if (ncomponents < 2) {
            return new Dimension(insets.left + insets.right, insets.top + insets.bottom);
        }
        // Components pair up as label then item, so an odd last component counts as a label with
        // no row of its own. For example, 5 components give 2 rows.
        rows =  ncomponents / 2;

        // Even indexes are labels. The widest label and tallest label set the left column width
        // and the row height.
        for (int i = 0; i < ncomponents; i += 2) {
            Dimension size = parent.getComponent(i).getPreferredSize();

            // The widths and h only ever grow and are never reset, so a label that later shrinks
            // or is removed still reserves its old space.
            if (widestLabelWidth < size.width) {
                widestLabelWidth = size.width;
            }
            if (h < size.height) {
                h = size.height;
            }
        }

        if (uniformItemWidths) {
            for (int i = 1; i < ncomponents; i += 2) {
                Dimension size = parent.getComponent(i).getPreferredSize();

                if (widestItemWidth < size.width) {
                    widestItemWidth = size.width;
                }
                if (h < size.height) {
                    h = size.height;
                }
            }

        } else {
            for (int i = 1, cur_col; i < ncomponents; i += 2) {
                Component comp = parent.getComponent(i);

                // Item i belongs to row (i + 1) / 2 - 1. For example, item 3 belongs to row 1.
                if ((i + 1) / 2 - 1 < MAX_ROWS && numCols[(i + 1) / 2 - 1] != null) {
                    cur_col =  numCols[(i + 1) / 2 - 1].intValue();

                    // The width hint is a number of maxChar characters in
                    // the component's font.
                    FontMetrics fm = comp.getFontMetrics(comp.getFont());

                    // For example, a hint of 10 in a font where "W" is 11 pixels wide gives 110
                    // pixels.
                    int tw = cur_col * fm.stringWidth(maxChar);

                    // With a hint, only the component's preferred height is used. Its preferred
                    // width is ignored.
                    Dimension size = parent.getComponent(i).getPreferredSize();

                    if (widestItemWidth < tw) {
                        widestItemWidth = tw;
                    }
                    if (h < size.height) {
                        h = size.height;
                    }
                } else {
                    Dimension size = comp.getPreferredSize();

                    if (widestItemWidth < size.width) {
                        widestItemWidth = size.width;
                    }
                    if (h < size.height) {
                        h = size.height;
                    }
                }
            }
        }

        // For example, 3 rows of height 20 with vgap 3 give 3 * 20 + 2 * 3 = 66 pixels plus the
        // insets.
        return new Dimension(insets.left + insets.right + widestLabelWidth + hgap + widestItemWidth, insets.top + insets.bottom + (rows * h) + ((rows - 1) * vgap));
    }

    /**
     * Gets the minimum dimensions for this layout given the components
     * in the specified target container.
     */
    public Dimension minimumLayoutSize(Container parent) {
        // Minimum size equals preferred size, which also refreshes the cached widths and height.
        return preferredLayoutSize(parent);
    }

    /**
     * This method lays out the components using the alignments
     * requested.
     *
     *@param parent Container The container to base the layout on.
     */
    public void layoutContainer(Container parent) {
        // Placement relies on widestLabelWidth, widestItemWidth and h computed by
        // preferredLayoutSize, so that method must run first.
        Insets insets = parent.getInsets();
        int ncomponents = parent.getComponentCount();
        FontMetrics fm;

        if (ncomponents == 0) {
            return;
        }
        int yLocation;
        int xLocation = insets.left;

        yLocation = insets.top;
        for (int i = 0; i < ncomponents; i += 2) {
            Component comp = parent.getComponent(i);

            if (alignment == RIGHT) {
                // The label keeps its preferred width and its right edge is pushed against the
                // column edge, so the left edges of the labels may be staggered.
                comp.setBounds(xLocation + widestLabelWidth - comp.getPreferredSize().width, yLocation, comp.getPreferredSize().width, h);
            } else {
                comp.setBounds(xLocation, yLocation, comp.getPreferredSize().width, h);
            }
            yLocation += h + vgap;
        }

        // user has not set cell width
        if (uniformItemWidths) {
            yLocation = insets.top;
            for (int i = 1; i < ncomponents; i += 2) {
                Component comp = parent.getComponent(i);

                // With uniform widths, every item is stretched or cut to the widest item width.
                comp.setBounds(xLocation + widestLabelWidth + hgap, yLocation, widestItemWidth, h);
                yLocation += h + vgap;
            }
        }

        // user has set cell width
        else {
            int cur_col;

            yLocation = insets.top;
            for (int i = 1; i < ncomponents; i += 2) {
                Component comp = parent.getComponent(i);

                if ((i + 1) / 2 - 1 < MAX_ROWS && numCols[(i + 1) / 2 - 1] != null) {
                    cur_col =  numCols[(i + 1) / 2 - 1].intValue();
                    fm = comp.getFontMetrics(comp.getFont());

                    int tw = cur_col * fm.stringWidth(maxChar);

                    // Items with a hint get exactly the hinted pixel width and may be narrower
                    // than their content.
                    comp.setBounds(xLocation + widestLabelWidth + hgap, yLocation, tw, h);
                } else {
                    comp.setBounds(xLocation + widestLabelWidth + hgap, yLocation, comp.getPreferredSize().width, h);
                }
                yLocation += h + vgap;
            }
        }
    }
}
