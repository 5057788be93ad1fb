/*
 * Draws each row of a check-box list by returning the row's own node label, recolored with the
 * look-and-feel list colors for its selection state. The check icon and text come from the node
 * itself; this code only sets its colors and opacity.
 */
package com.novell.application.console.widgets;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * The class that handles some of the graphics
 * related functionality in the NCheckBoxList
 *
 */
class NCheckBoxListRenderer implements ListCellRenderer  {

	/**
	 * Holds the node from the most recent render call; each call overwrites it, so it keeps no
	 * per-row state.
	 */
	private NCheckBoxListNode node;

	public Component getListCellRendererComponent( JList list,
	                                               Object value,
	                                               int index,
	                                               boolean isSelected,
	                                               boolean cellHasFocus ) {

        // The cast is unchecked, so every model element must be an NCheckBoxListNode or rendering
        // throws a ClassCastException.
        node = (NCheckBoxListNode) value;

		// Render the node
		if (isSelected) {
			node.setForeground(UIManager.getColor("List.selectionForeground"));
			node.setBackground(UIManager.getColor("List.selectionBackground"));
		}
		else {
			node.setForeground(UIManager.getColor("List.foreground"));
			node.setBackground(UIManager.getColor("List.background"));
		}

		// A JLabel is not opaque by default, so without this the background color set above would
		// not be painted.
		node.setOpaque(true);
		return node;
	}
}
