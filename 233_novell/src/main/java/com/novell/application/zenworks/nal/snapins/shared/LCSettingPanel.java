/*
 * Edits a fixed array of setting nodes: a list on the left picks a node, and enableControls
 * rebuilds the right side for that node each time the selection changes. The rebuilt area always
 * holds a combo box of the node's choices, and a node flagged as a special case also gets a text
 * or bounded integer field and an optional read-only note. Changes go back into the selected node
 * through setValue: combo choices in actionPerformed, typed text in focusLost, while keyReleased
 * keeps the combo on the custom or unset entry to match the field. Show-mode settings (subtype 8)
 * and drive settings (subtype 18) are stored as numbers and translated both ways here.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class LCSettingPanel extends JPanel
		implements ListSelectionListener, ActionListener, FocusListener, KeyListener {
	private NList list;
	private JComboBox cb;
	private NWrapLabel descriptionLabel;
	/**
	 * Placeholder text for the description label until a node is shown; enableControls replaces it
	 * with that node's description.
	 */
	private String description = "  ";
	private LCNode nodes[];
	private JPanel rightPanel;
	private NTextField tf;
	private NTextArea ta;
	private NIntTextField itf;

	/**
	 * Localized labels of the fixed combo entries; selecting one of them only takes effect if the
	 * node's own settings list holds the same string.
	 */
	private final String UNSET = application.getString("ID_unsetKey");
	private final String CUSTOM = application.getString("ID_customKey");
	private final String NEVER_SHOW = application.getString("ID_neverShowKey");
	private final String SHOW_ALWAYS = application.getString("ID_showAlwaysKey");
	private final String SHOW_AUTH = application.getString("ID_showAuthKey");
	private final String SHOW_NOT_AUTH = application.getString("ID_showNotAuthKey");

	/**
	 * Constructor for Settings Panel
	 * 
	 * @param nodes
	 *            The setting nodes shown in the list.
	 */
	public LCSettingPanel(LCNode[] nodes) {
		super();
		this.nodes = nodes;
		// init must run first because enableControls reads the list's selection and fills
		// rightPanel, both created there.
		init();
		enableControls();
	}

	private void init() {
		setLayout(new BorderLayout(0, 10));

		NTitledPanel northPanel = new NTitledPanel(application.getString("ID_settingsKey"), new GridLayout(1, 2, 10, 0));
		list = new NList(nodes);
		// Index 0 is selected before this panel starts listening, so no selection event fires
		// here; the constructor calls enableControls itself to show the first node.
		list.setSelectedIndex(0);
		list.getList().addListSelectionListener(this);
		northPanel.add(list);
		rightPanel = new JPanel();
		// Putting the right panel at the north of a BorderLayout wrapper keeps it at its preferred
		// height at the top of its grid cell instead of stretching it.
		JPanel wrapper = new JPanel(new BorderLayout());
		wrapper.add(rightPanel, BorderLayout.NORTH);

		northPanel.add(wrapper);

		add(northPanel, BorderLayout.CENTER);

		NTitledPanel southPanel = new NTitledPanel(application.getString("ID_lcDescriptionKeySettings"),
				new BorderLayout());
		descriptionLabel = new NWrapLabel(description);
		southPanel.add(descriptionLabel, BorderLayout.CENTER);
		add(southPanel, BorderLayout.SOUTH);
	}

	/**
	 * Returns insets for this panel.
	 */
	@Override
	public Insets getInsets() {
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * Returns the fixed preferred size of this panel.
	 */
	@Override
	public Dimension getPreferredSize() {
		return new Dimension(600, 350);
	}

	/**
	 * Every selection event rebuilds the right side for the node now selected.
	 */
	@Override
	public void valueChanged(ListSelectionEvent p1) {
		enableControls();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only combo changes are handled here; the text fields write back in focusLost.
		if (e.getSource() == cb) {
			LCNode selNode = (LCNode) list.getSelectedNode();

			if (selNode == null) {
				return;
			}

			// The unset entry clears the stored value even for special-case nodes, so emptying a
			// text field clears the node as soon as keyReleased selects unset.
			if (cb.getSelectedItem() == UNSET) {
				selNode.setValue(null);
				return;
			}

			// For special-case nodes the combo only offers custom or unset; returning here keeps
			// the custom label from overwriting the typed text, which focusLost stores instead.
			if (selNode.isSpecialCase()) {
				return;
			}

			// Stored codes: 1 = Never Show, 2 = Show Authenticated,
			// 3 = Show Not Authenticated, 4 = Show Always
			if (selNode.getSubType() == 8) {
				// A label matching none of the four show modes leaves the stored value unchanged.
				String value = (String) cb.getSelectedItem();

				if (value.equals(NEVER_SHOW)) {
					selNode.setValue(new Integer(1).toString());
					return;
				}
				if (value.equals(SHOW_ALWAYS)) {
					selNode.setValue(new Integer(4).toString());
					return;
				}
				if (value.equals(SHOW_AUTH)) {
					selNode.setValue(new Integer(2).toString());
					return;
				}
				if (value.equals(SHOW_NOT_AUTH)) {
					selNode.setValue(new Integer(3).toString());
					return;
				}
			} else if (selNode.getSubType() == 18) {
				// Drive settings store the position in the drive list, e.g. choosing D:\ stores
				// "4".
				String value = (String) cb.getSelectedItem();
				selNode.setValue(new Integer(mapDriveStringToIndex(value)).toString());
			} else {
				// Any other subtype stores the chosen label text itself.
				selNode.setValue((String) cb.getSelectedItem());
			}
		}
	}

	/**
	 * Maps a drive label to its position: 0 for the localized Windows drive entry, then 1 for A:\
	 * up to 26 for Z:\. A label not found falls back to 3, the position of C:\.
	 */
	private int mapDriveStringToIndex(String val) {
		String drives[] = { application.getString("ID_WindowsDrive"), "A:\\", "B:\\", "C:\\", "D:\\", "E:\\", "F:\\",
				"G:\\", "H:\\", "I:\\", "J:\\", "K:\\", "L:\\", "M:\\", "N:\\", "O:\\", "P:\\", "Q:\\", "R:\\", "S:\\",
				"T:\\", "U:\\", "V:\\", "W:\\", "X:\\", "Y:\\", "Z:\\" };
		for (int i = 0; i < drives.length; i++) {
			if (val.equals(drives[i])) {
				return i;
			}
		}
		return 3;
	}

	@Override
	public void focusGained(FocusEvent e) {
	}

	@Override
	public void focusLost(FocusEvent e) {
		// Empty text stores null, the same as choosing unset; otherwise the raw text is stored
		// with no further check here.
		if (e.getSource() == tf) {
			if (tf.getText().length() > 0) {
				((LCNode) list.getSelectedNode()).setValue(tf.getText());
			} else {
				((LCNode) list.getSelectedNode()).setValue(null);
			}
		} else if (e.getSource() == itf) {
			if (itf.getText().length() > 0) {
				((LCNode) list.getSelectedNode()).setValue(itf.getText());
			} else {
				((LCNode) list.getSelectedNode()).setValue(null);
			}
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Only moves the combo between custom and unset; the text itself is stored when the field
		// loses focus, while choosing unset clears the value at once through actionPerformed.
		if (e.getSource() == tf) {
			if (tf.getText().length() > 0) {
				cb.setSelectedItem(CUSTOM);
			} else {
				cb.setSelectedItem(UNSET);
			}
		} else if (e.getSource() == itf) {
			if (itf.getText().length() > 0) {
				cb.setSelectedItem(CUSTOM);
			} else {
				cb.setSelectedItem(UNSET);
			}
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	private void enableControls() {
		// Nothing is rebuilt when no node is selected.
		LCNode node = (LCNode) list.getSelectedNode();
		if (node == null) {
			return;
		}
		// Listeners are taken off the previous controls before they are replaced, so those
		// controls send no more events to this panel.
		if (cb != null) {
			cb.removeActionListener(this);
		}
		if (tf != null) {
			tf.removeFocusListener(this);
			tf.removeKeyListener(this);
		}
		if (itf != null) {
			itf.removeFocusListener(this);
			itf.removeKeyListener(this);
		}
		rightPanel.removeAll();

		String items[] = node.getSettings();

		rightPanel.setLayout(new BorderLayout(0, 10));
		// A new combo is built each time because each node supplies its own list of choices.
		cb = new JComboBox(items);
		cb.addActionListener(this);
		JLabel label = new JLabel();
		Loc.setText(label, cb, application.getString("ID__SettingKey"));
		JPanel wrap = new JPanel(new BorderLayout(0, 2));
		wrap.add(label, BorderLayout.NORTH);
		wrap.add(cb, BorderLayout.SOUTH);
		rightPanel.add(wrap, BorderLayout.NORTH);

		if (node.isSpecialCase()) {
			JPanel wrapTa = new JPanel(new BorderLayout(0, 5));
			// Numeric special cases get an integer field limited by the node's minimum and
			// maximum; the others get a plain 20-column text field.
			if (node.getNumericValue() == true) {
				itf = new NIntTextField(20, node.getMinValue(), node.getMaxValue());
				itf.addFocusListener(this);
				itf.addKeyListener(this);
				String value = node.getValue();
				// A stored value shows as custom with its text in the field; null shows as unset.
				if (value != null) {
					itf.setText(value);
					cb.setSelectedItem(CUSTOM);
				} else {
					cb.setSelectedItem(UNSET);
				}
				wrapTa.add(itf, BorderLayout.NORTH);
			} else {
				tf = new NTextField(20);
				tf.addFocusListener(this);
				tf.addKeyListener(this);
				String value = node.getValue();
				if (value != null) {
					tf.setText(value);
					cb.setSelectedItem(CUSTOM);
				} else {
					cb.setSelectedItem(UNSET);
				}
				wrapTa.add(tf, BorderLayout.NORTH);
			}
			// This local description holds the special-case note, shown read-only in the panel
			// background colour when it is present.
			String description = node.getSpecialDescription();
			if (description != null) {
				ta = new NTextArea();
				ta.setText(description);
				ta.setEditable(false);
				ta.setBackground(uicommon.bgColor);
				wrapTa.add(ta, BorderLayout.CENTER);
			}
			rightPanel.add(wrapTa, BorderLayout.CENTER);
		} else {
			String value = node.getValue();

			if (value != null) {
				if (node.getSubType() == 8) {
					// Stored codes: 1 = Never Show, 2 = Show Authenticated,
					// 3 = Show Not Authenticated, 4 = Show Always
					Integer iVal = new Integer(value);
					// The stored value must parse as an integer or new Integer throws
					// NumberFormatException; a code outside 1 to 4 leaves the combo selection as
					// built.
					int i = iVal.intValue();
					if (i == 1) {
						cb.setSelectedItem(NEVER_SHOW);
					} else if (i == 4) {
						cb.setSelectedItem(SHOW_ALWAYS);
					} else if (i == 2) {
						cb.setSelectedItem(SHOW_AUTH);
					} else if (i == 3) {
						cb.setSelectedItem(SHOW_NOT_AUTH);
					}
				} else if (node.getSubType() == 18) {
					// The stored drive position is used directly as the combo index, so the node's
					// choices must follow the same order as mapDriveStringToIndex; e.g. "4"
					// selects the fifth entry.
					Integer iVal = new Integer(value);
					cb.setSelectedIndex(iVal.intValue());
				} else {
					cb.setSelectedItem(node.getValue());
				}
			} else {// When there is no value displayed for a setting it is UNSET
				cb.setSelectedItem(UNSET);
			}
		}
		// Revalidate and repaint lay out and draw the components that were just swapped in.
		rightPanel.revalidate();
		rightPanel.repaint();
		String description = node.getDescription();

		descriptionLabel.setText(description);
	}
}
