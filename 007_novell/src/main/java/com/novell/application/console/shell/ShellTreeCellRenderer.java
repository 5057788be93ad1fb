/*
 * Renders each JTree cell as this one label, showing the node's text and icon.
 * getTreeCellRendererComponent records the node, its selection state and the tree's focus, and
 * paintComponent then paints behind the text only: a filled selection colour when the cell is
 * selected and the tree has focus, a gray fill for the popup node, or an outline when the cell is
 * selected without focus. Colours come from UIManager once, in the constructor.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

class ShellTreeCellRenderer extends JLabel implements TreeCellRenderer {

	/**
	 * Shared by every renderer instance and compared by identity, so only the exact node object
	 * set here gets the gray highlight.
	 */
	public static TreeNodeInterface popupMenuNode = null;
	private static final Font FONT = Constants.getFont( "ConsoleONEFontKey" );
	private static final int rightBorder = 1;
	private static final int leftBorder = 1;
	private static final int bottomBorder = 1;
	private static final int topBorder = 0;
	private Color treeBackgroundSelectionColor;
	private Color treeTextSelectionColor;
	private Color treeBackgroundNonSelectionColor;
	private Color treeTextNonSelectionColor;
	boolean selected;
	boolean hasFocus;
	private ObjectEntry oe = null;
	private TreeNodeInterface treeNode = null;

	// This is the renderer for a JTree. Called each time a cell is being displayed.
	// This method returns the cell component reference for this cell.
	public Component getTreeCellRendererComponent( JTree tree,
												   Object value,
												   boolean sel,
												   boolean expanded,
												   boolean leaf,
												   int row,
												   boolean hasFocus ) {

		// The value must be a TreeNodeInterface, or the cast throws ClassCastException.
		treeNode = (TreeNodeInterface)value;
	    setText( treeNode.getText() );
		setIcon( treeNode.getIcon() );
		selected = sel;
		if ( selected ) {
			// The focus comes from ShellStubs, not from the hasFocus parameter, which shadows this
			// field; it is only refreshed for selected cells, and paint reads it only then.
			this.hasFocus = ShellStubs.doesTreeHaveFocus();
		}
		// The same label is returned for every row, so each call overwrites the state used by the
		// next paint.
		return this;
	}

	public void paintComponent( Graphics g ) {
		if ( selected && hasFocus ) {
			// Fill only the area behind the text, not the icon.
			g.setColor( treeBackgroundSelectionColor );
			setForeground( treeTextSelectionColor );
			int offset = 0;
			Icon currentI = getIcon();
			if ( currentI != null ) {
				// With a 16-pixel icon and a 4-pixel gap, the text starts at x=20, and the fill
				// begins at 19.
				offset = currentI.getIconWidth() + getIconTextGap();
			}
			String s = getText();
			if ( s != null ) {
				FontMetrics fm = g.getFontMetrics();
				// For text 50 pixels wide, the fill is 52 wide, leaving the bottom border row
				// unpainted.
				g.fillRect( offset - 1, 0, fm.stringWidth( s ) + rightBorder + leftBorder, getHeight() - bottomBorder );
			}
		}
		else if ( ( popupMenuNode != null ) && ( popupMenuNode == treeNode ) ) {
			// Highlight the node a popup menu was opened on.
			g.setColor( Color.gray );
			setForeground( treeTextSelectionColor );
			int offset = 0;
			Icon currentI = getIcon();
			if ( currentI != null ) {
				offset = currentI.getIconWidth() + getIconTextGap();
			}
			String s = getText();
			if ( s != null ) {
				FontMetrics fm = g.getFontMetrics();
				g.fillRect( offset - 1, 0, fm.stringWidth( s ) + rightBorder + leftBorder, getHeight() - bottomBorder );
			}
		}
		else {
			g.setColor( treeBackgroundNonSelectionColor );
			setForeground( treeTextNonSelectionColor );
		}
		// The icon and text are drawn after the fill, so they sit on top of it.
		super.paintComponent( g );
		if ( selected && !hasFocus ) {
			int offset = 0;
			Icon currentI = getIcon();
			if ( currentI != null ) {
				offset = currentI.getIconWidth() + getIconTextGap();
			}
			g.setColor( treeBackgroundSelectionColor );
			String s = getText();
			if ( s != null ) {
				FontMetrics fm = g.getFontMetrics();
				// drawRect covers one pixel more than its width and height, hence the -1 and -2.
				g.drawRect( offset - 1, 0, fm.stringWidth( s ) + rightBorder + leftBorder - 1, getHeight() - 2 );
			}
		}
	}

	ShellTreeCellRenderer() {
		setFont( FONT );
		treeBackgroundSelectionColor = UIManager.getColor( "Tree.selectionBackground" );
		treeTextSelectionColor = UIManager.getColor( "Tree.selectionForeground" );
		treeBackgroundNonSelectionColor = UIManager.getColor( "Tree.textBackground" );
		treeTextNonSelectionColor = UIManager.getColor( "Tree.textForeground" );
		setBorder( BorderFactory.createEmptyBorder( topBorder, 0, bottomBorder, rightBorder ) );
	}
}
