/*
 * Draws each cell of a tree whose nodes are LCTreeNode objects, reusing this one label for every
 * cell. Object nodes show the entry's name with an icon named after its object type. Data nodes
 * show "name = value" with a data icon, where an unset value falls back to the node's default, and
 * show-mode codes and drive positions are turned back into readable labels.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;

import javax.swing.JLabel;
import javax.swing.tree.TreeCellRenderer;

public class LCTreeCellRenderer extends JLabel implements TreeCellRenderer {
	private final String NEVER_SHOW = application.getString("ID_neverShowKey");
	private final String SHOW_ALWAYS = application.getString("ID_showAlwaysKey");
	private final String SHOW_AUTH = application.getString("ID_showAuthKey");
	private final String SHOW_NOT_AUTH = application.getString("ID_showNotAuthKey");

	/**
	 * Constructor defining new JLabel and setting it to be opaque.
	 */
	public LCTreeCellRenderer() {
		super();
		// Opaque so the background colours set below are actually painted.
		setOpaque(true);
	}

	/**
	 * Returns a JLabel with the specified information in the indicated colors.
	 */
	@Override
	public java.awt.Component getTreeCellRendererComponent(javax.swing.JTree jTree, Object object, boolean selected,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {

		// Colours are set on every call because the same label is reused for all cells.
		if (selected) {
			setForeground(javax.swing.UIManager.getColor("List.selectionForeground")); // $NON-NLS-1$
			setBackground(javax.swing.UIManager.getColor("List.selectionBackground")); // $NON-NLS-1$
		} else {
			setForeground(javax.swing.UIManager.getColor("List.foreground")); // $NON-NLS-1$
			setBackground(javax.swing.UIManager.getColor("List.background")); // $NON-NLS-1$
		}

		if (object instanceof LCTreeNode) {

			LCTreeNode node = (LCTreeNode) object;

			if (node.getType() == LCTreeNode.TYPE_OBJECT) {
				ObjectEntry oe = node.getObjectEntry();

				if (oe != null) {
					setText(oe.getName());
					// The icon file name is the object type name plus .gif, e.g. User.gif for a
					// User entry.
					setIcon(uicommon.getImageIcon(oe.getObjectType().getName() + ".gif"));
				}

			} else {

				LCNode dataNode = node.getNode();
				String value = dataNode.getValue();
				// An unset node shows its default value instead.
				if (value == null) {
					value = dataNode.getDefaultValue();
				}

				if (dataNode.getSubType() == 8) {
					// Stored codes: 1 = Never Show, 2 = Show Authenticated,
					// 3 = Show Not Authenticated, 4 = Show Always
					Integer iVal = new Integer(value);
					// A value that is not a number makes new Integer throw; a code outside 1 to 4
					// is shown as the raw number.
					int i = iVal.intValue();
					if (i == 1) {
						value = NEVER_SHOW;
					} else if (i == 2) {
						value = SHOW_AUTH;
					} else if (i == 3) {
						value = SHOW_NOT_AUTH;
					} else if (i == 4) {
						value = SHOW_ALWAYS;
					}
				} else if (dataNode.getSubType() == 18) {
					try {
						// A stored drive position such as "4" is turned into its drive label; a
						// value that is not a number is printed to standard output and shown as
						// stored.
						int idx = Integer.parseInt(value);
						value = LCTableCellRenderer.mapIndexToDriveString(idx);
					} catch (NumberFormatException nfe) {
						System.out.println("Number Format exception that should not be! - LCTable.java");
					}
				}

				setText(dataNode.getName() + " = " + value); // $NON-NLS-1$
				setIcon(NALCommonUI.getImageIcon("LCData.gif")); //$NON-NLS-1$
			}
		}
		return this;
	}
}
