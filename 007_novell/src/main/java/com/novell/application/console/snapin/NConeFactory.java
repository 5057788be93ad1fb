/*
 * Static helpers that set a Swing component's accessible name to a given caption and its
 * accessible description to the empty string, then return the same component so a call can wrap a
 * constructor or assignment inline. The makeRelation overloads tie a JLabel to a control. Each one
 * reads the localization hot char from the label text and uses the stripped text as the control's
 * accessible name. It then sets the hot char as the label's displayed mnemonic, points the label
 * at the control with setLabelFor, and blanks the label's own accessible name and description.
 * Composite widgets are handled by passing their inner list, text field, text area or button to
 * the simpler overloads. All helpers share the static context field, which each call overwrites
 * before using it.
 */
package com.novell.application.console.snapin;

import java.awt.Container;
import com.novell.application.console.shell.Resources;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NDualListScroller;
import com.novell.application.console.widgets.NDualScroller;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NMultiLineLabel;
import com.novell.application.console.widgets.NMvComplex;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import javax.accessibility.AccessibleContext;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JRootPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.JWindow;
import javax.swing.table.JTableHeader;

public class NConeFactory {

	/**
	 * Holds the AccessibleContext of the component handled most recently; every helper assigns it
	 * first and reads it only within the same call, so no value is carried from one call to the
	 * next.
	 */
	static AccessibleContext context;

	/**
	 * Names the button after caption and clears its description; a null b fails with a
	 * NullPointerException at getAccessibleContext, and the same holds for every helper of this
	 * shape below.
	 */
	public static JButton novellJButton(JButton b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		// The description is set to the empty string, replacing any earlier description on the
		// component.
		context.setAccessibleDescription("");
		return b;
	}

	public static JRadioButton novellJRadioButton(JRadioButton b,
			String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JComponent novellJComponent(JComponent b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JCheckBox novellJCheckBox(JCheckBox b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JMenuItem novellJMenuItem(JMenuItem b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JTree novellJTree(JTree b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	/**
	 * NJTextField is special-cased at run time. For one, caption is only stored in its beforeLabel
	 * field and the accessible context is left untouched. Any other text field gets the usual name
	 * and description.
	 */
	public static JTextField novellJTextField(JTextField b, String caption,
			String tip) {
		if (b instanceof NJTextField) {
			NJTextField tf = (NJTextField)b;
			tf.beforeLabel = caption;
			return b;
		}		
		else {
			// Plain JTextField path, the same steps as the other helpers.
			context = b.getAccessibleContext();
			context.setAccessibleName(caption);
			context.setAccessibleDescription("");
			return b;
		}
	}

	public static JTextArea novellJTextArea(JTextArea b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JPasswordField novellJPasswordField(JPasswordField b,
			String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JViewport novellJViewport(JViewport b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JTabbedPane novellJTabbedPane(JTabbedPane b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JOptionPane novellJOptionPane(JOptionPane b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JMenu novellJMenu(JMenu b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JCheckBoxMenuItem novellJCheckBoxMenuItem(
			JCheckBoxMenuItem b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JLayeredPane novellJLayered(JLayeredPane b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JToggleButton novellJToggleButton(JToggleButton b,
			String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JColorChooser novellJColorChooser(JColorChooser b,
			String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JPopupMenu novellJPopupMenu(JPopupMenu b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JSeparator novellJSeparator(JSeparator b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JWindow novellJWindow(JWindow b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JApplet novellJApplet(JApplet b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JComboBox novellJComboBox(JComboBox b, String caption,
			String tip)

	{
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");

		return b;
	}

	public static JList novellJList(JList b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JToolTip novellJToolTip(JToolTip b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JInternalFrame novellJInternalFrame(JInternalFrame b,
			String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JPanel novellJPanel(JPanel b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	/** The form for a panel held as a Container (such as a content pane). */
	public static Container novellJPanel(Container b, String caption, String tip) {
		// Only containers that implement Accessible get a name and description; any other
		// Container, such as a bare java.awt.Container, is returned unchanged.
		if (b instanceof javax.accessibility.Accessible) {
			context = ((javax.accessibility.Accessible) b).getAccessibleContext();
			context.setAccessibleName(caption);
			context.setAccessibleDescription("");
		}
		return b;
	}

	public static JFrame novellJFrame(JFrame b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JSplitPane novellJSplitPane(JSplitPane b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JTable novellJTable(JTable b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JLabel novellJLabel(JLabel b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JFileChooser novellJFileChooser(JFileChooser b,
			String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JDesktopPane novellJDesktopPane(JDesktopPane b,
			String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JToolBar novellJToolBar(JToolBar b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JMenuBar novellJMenuBar(JMenuBar b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JRadioButtonMenuItem novellJRadioButtonMenuItem(
			JRadioButtonMenuItem b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JScrollPane novellJScrollPane(JScrollPane b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JScrollBar novellJScrollBar(JScrollBar b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JProgressBar novellJProgressBar(JProgressBar b,
			String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JRootPane novellJRootPane(JRootPane b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JDialog novellJDialog(JDialog b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JSlider novellJSlider(JSlider b, String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");

		return b;
	}

	public static JTableHeader novellJTableHeader(JTableHeader b,
			String caption, String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	public static JEditorPane novellJEditorPane(JEditorPane b, String caption,
			String tip) {
		context = b.getAccessibleContext();
		context.setAccessibleName(caption);
		context.setAccessibleDescription("");
		return b;
	}

	/**
	 * Works on the JList held inside the NList rather than on the NList itself, so the accessible
	 * name, the setLabelFor target and mnemonic focus all land on the inner list.
	 */
	public static void makeRelation(JLabel label, NList l) {

		JList list = l.getList();
		// The accessible name comes from the label text with the hot char removed, computed before
		// the label's own text is changed.
		novellJList(list, Loc.removeHotChar(label.getText()),
				"This is a List");
		// The hot char is read from the label text while it is still unaltered, before the label's
		// text is replaced by its stripped form two steps later.
		char hotChar = Loc.getHotChar(label.getText());
		if (hotChar != -1) {
			label.setDisplayedMnemonic(hotChar);
		}
		// The label then shows the stripped text, and setLabelFor makes the displayed mnemonic
		// move focus to the list.
		label.setText(Loc.removeHotChar(label.getText()));
		label.setLabelFor(list);
		// The label gets an empty accessible name and description, so the caption is exposed
		// through the list rather than through the label as well.
		novellJLabel(label, "", "");
	}
	
	/**
	 * The cast to JTextField selects the JTextField overload at compile time; that overload then
	 * checks at run time whether the field is an NJTextField.
	 */
	public static void makeRelation(JLabel label, NDateTimeControl ndtc) {
		makeRelation (label, (JTextField)ndtc.getTextField());
	}

	/**
	 * Same steps as the NList form, applied directly to a bare JList.
	 */
	public static void makeRelation(JLabel label, JList list) {
		novellJList(list, Loc.removeHotChar(label.getText()),
				"This is a List");
		char hotChar = Loc.getHotChar(label.getText());
		if (hotChar != -1) {
			label.setDisplayedMnemonic(hotChar);
		}
		label.setText(Loc.removeHotChar(label.getText()));
		label.setLabelFor(list);
		novellJLabel(label, "", "");
	}

	/**
	 * The text area, password field, slider and combo box overloads below repeat the same
	 * sequence: name the control from the stripped text, set the mnemonic, strip the label text,
	 * link the label, then blank the label's accessible name.
	 */
	public static void makeRelation(JLabel label, JTextArea textarea) {
		novellJTextArea(textarea, Loc.removeHotChar(label.getText()),
				"This is a TextArea");
		char hotChar = Loc.getHotChar(label.getText());
		if (hotChar != -1) {
			label.setDisplayedMnemonic(hotChar);
		}
		label.setText(Loc.removeHotChar(label.getText()));
		label.setLabelFor(textarea);
		novellJLabel(label, "", "");
	}

	public static void makeRelation(JLabel label, JPasswordField textfield) {
		novellJPasswordField(textfield, Loc
				.removeHotChar(label.getText()), "This is a password field");
		char hotChar = Loc.getHotChar(label.getText());
		if (hotChar != -1) {
			label.setDisplayedMnemonic(hotChar);
		}
		label.setText(Loc.removeHotChar(label.getText()));
		label.setLabelFor(textfield);
		novellJLabel(label, "", "");
	}

	public static void makeRelation(JLabel label, JTextField textfield) {
		// Overload choice is fixed at compile time, so a caller holding an NJTextField typed as
		// JTextField lands here. The instanceof check routes it to the NJTextField form instead of
		// the generic path.
		if (textfield instanceof NJTextField) {
			NJTextField tf = (NJTextField)textfield;
			// Because tf is declared as NJTextField, this call resolves to makeRelation(JLabel,
			// NJTextField) rather than recursing into this method.
			makeRelation(label, tf);
		}
		else {
			novellJTextField(textfield, Loc
					.removeHotChar(label.getText()), "This is a TextField");
			char hotChar = Loc.getHotChar(label.getText());
			if (hotChar != -1) {
				label.setDisplayedMnemonic(hotChar);
			}
			label.setText(Loc.removeHotChar(label.getText()));
			label.setLabelFor(textfield);
			novellJLabel(label, "", "");
		}
	}

	/**
	 * The text field is linked first, which replaces the label text with its stripped form. The
	 * button name is then built from that text, so removeHotChar runs on text that has already
	 * been stripped.
	 */
	public static void makeRelation(JLabel label, NMved mved) {
		makeRelation (label, mved.getTextField());
		// For a label reading Name, the button's accessible name becomes Name, then two tab
		// characters, then whatever Resources returns for the Browse key. The button's description
		// is cleared.
		novellJButton (mved.getButton(), 
						new StringBuffer().append(Loc.removeHotChar(label.getText()))
						.append("\t\t")
						.append(Resources.getString("Browse"))
						.toString(),
						"");
	}
	
	public static void makeRelation(JLabel label, JSlider slider) {
		novellJSlider(slider, Loc.removeHotChar(label.getText()),
				"This is a JSlider");
		char hotChar = Loc.getHotChar(label.getText());
		if (hotChar != -1) {
			label.setDisplayedMnemonic(hotChar);
		}
		label.setText(Loc.removeHotChar(label.getText()));
		label.setLabelFor(slider);
		novellJLabel(label, "", "");
	}

	public static void makeRelation(JLabel label, JComboBox combo) {
		novellJComboBox(combo, Loc.removeHotChar(label.getText()),
				"This is a JComboBox");
		char hotChar = Loc.getHotChar(label.getText());
		if (hotChar != -1) {
			label.setDisplayedMnemonic(hotChar);
		}
		label.setText(Loc.removeHotChar(label.getText()));
		label.setLabelFor(combo);
		novellJLabel(label, "", "");
	}

	/**
	 * Links each label to its own side: left to the left text area and right to the right one.
	 * Each half runs the full label-to-control sequence independently.
	 */
	public static void makeRelation(JLabel left, JLabel right, NDualScroller box) {
		makeRelation (left,  box.getTextArealeft());
		makeRelation (right, box.getTextArearight());
	}
	
	/**
	 * Same pairing as the dual scroller, using the left and right NLists, each of which resolves
	 * to its inner JList.
	 */
	public static void makeRelation(JLabel left, JLabel right, NDualListScroller box) {
		makeRelation (left,  box.getNListleft());
		makeRelation (right, box.getNListright());
	}	
	
	/**
	 * Only the control list inside the complex widget is linked to the label; no other part of it
	 * is named here.
	 */
	public static void makeRelation(JLabel label, NMvComplex mvc) {
		makeRelation (label, mvc.getControl_List());
	}		

	/**
	 * Names the wrap label after the JLabel's current text as it stands, with no hot-char removal.
	 * The JLabel itself is neither changed nor linked, and nwl is returned.
	 */
	public static NWrapLabel novellNWrapLabel(JLabel label, NWrapLabel nwl) {		
		NWrapLabel result = nwl;
		context = result.getAccessibleContext();
		context.setAccessibleName(label.getText());
		context.setAccessibleDescription("");
		return result;
	}
	
	/**
	 * Same as the wrap-label form: result is named from the raw text of label and returned, and
	 * label is left as it was.
	 */
	public static NMultiLineLabel novellNMultiLineLabel(JLabel label, NMultiLineLabel result) {		
		NMultiLineLabel nmll = result;
		context = result.getAccessibleContext();
		context.setAccessibleName(label.getText());
		context.setAccessibleDescription("");
		return nmll;
	}

	/**
	 * Supplies a new JLabel with empty text as the after label, so afterLabel becomes the empty
	 * string.
	 */
	public static void makeRelation(JLabel before, NJTextField tf) {
		makeRelation (before, new JLabel (""), tf);
	}	
	
	/**
	 * Stores both label texts on the NJTextField but links only the before label. The after label
	 * gets no mnemonic, no setLabelFor and no change to its text, and the field's own accessible
	 * context is not set here.
	 */
	public static void makeRelation(JLabel before, JLabel after, NJTextField tf) {
		// beforeLabel receives the text as read before the hot char is removed below, so it keeps
		// whatever marker the label text contained.
		tf.beforeLabel = before.getText();
		tf.afterLabel  = after.getText();
		// The hot char is read before the label text is rewritten below, as in the other
		// overloads.
		char hotCharBefore = Loc.getHotChar(before.getText());
		if (hotCharBefore != -1) {
			before.setDisplayedMnemonic(hotCharBefore);	
		}
		before.setText(Loc.removeHotChar(before.getText()));	
		before.setLabelFor(tf);
		// As elsewhere, the before label ends with an empty accessible name and description once
		// it has been linked to the field.
		novellJLabel (before, "", "");		
	}


}
