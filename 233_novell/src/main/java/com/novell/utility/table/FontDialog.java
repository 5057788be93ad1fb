/*
 * Provides a modal font picker whose starting font name, bold and italic flags and size all come
 * from the font passed in. The constructor builds the widgets, then blocks in show() until OK,
 * Cancel or closing the window disposes the dialog. Every change to the list, a checkbox or the
 * size box goes through updateSample, which rebuilds m_NewFont and previews it in the sample
 * field. After the constructor returns, the caller reads the result with getTableFont, which falls
 * back to the original font when nothing was picked.
 */
package com.novell.utility.table;

import com.novell.managewise.util.Constraints;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/* This modal dialog lets the user select a new font. */
public class FontDialog extends JDialog {
    private JList m_FontList;
    private JCheckBox m_BoldCheckBox;
    private JCheckBox m_ItalicCheckBox;
    private JComboBox m_SizeComboBox;
    private JTextField m_SampleTextField;
    private DefaultListModel m_ListModel = new DefaultListModel();
    /**
     * The font passed in; Cancel and window closing copy it back into m_NewFont.
     */
    private Font m_OriginalFont;
    /**
     * Stays null until updateSample first runs, so null means the user changed nothing.
     */
    private Font m_NewFont;
    private JButton m_OKButton;
    private JButton m_CancelButton;
    private ResourceBundle m_Bundle = ResourceBundle.getBundle("com.novell.utility.table.resources.DialogResourceBundle");

    public FontDialog(Frame InParent, Font InFont) {
        // Passing true makes the dialog modal, so show() at the end of the constructor does not
        // return until the dialog is disposed or hidden.
        super(InParent, true);
        m_OriginalFont = InFont;
        setTitle(m_Bundle.getString("Fonts"));
        // The widgets must exist before pack() sizes the dialog from their preferred sizes.
        buildPage();
        // Closing the window is a Cancel: the previewed font is not taken.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                m_NewFont = m_OriginalFont;
            }
        });
        setResizable(false);
        setLocationRelativeTo(InParent);
        pack();
        show();
    }

    private void buildPage() {
        JLabel _Label = new JLabel(m_Bundle.getString("Font Name:"));
        m_FontList = new JList(m_ListModel);
        String[] _FontNames = Toolkit.getDefaultToolkit().getFontList();

        for (int i = 0; i < _FontNames.length; i++)
            m_ListModel.addElement(_FontNames[i]);

        // If the original font's name is not in the list, indexOf gives -1 and no entry starts
        // selected; updateSample handles that null selection.
        m_FontList.setSelectedIndex(m_ListModel.indexOf(m_OriginalFont.getName()));

        // The listeners are added only after the initial list, checkbox and size values are set,
        // so building the page does not call updateSample or set m_NewFont.
        m_FontList.addListSelectionListener(new MyListSelectionListener());

        m_FontList.setVisibleRowCount(5);

        JComponent _ScrollPane5 = new JScrollPane(m_FontList);

        _ScrollPane5.setAlignmentX((float) 0.0);
        _ScrollPane5.setAlignmentY((float) 0.0);

        CheckBoxListener _CheckBoxListener = new CheckBoxListener();
        m_BoldCheckBox = new JCheckBox(m_Bundle.getString("Bold"), m_OriginalFont.isBold());
        m_BoldCheckBox.addItemListener(_CheckBoxListener);
        m_ItalicCheckBox = new JCheckBox(m_Bundle.getString("Italic"), m_OriginalFont.isItalic());
        m_ItalicCheckBox.addItemListener(_CheckBoxListener);
        JLabel _JLabel2 = new JLabel(m_Bundle.getString("Size: "));
        m_SizeComboBox = new JComboBox();
        m_SizeComboBox.addItem(new Integer(8));
        m_SizeComboBox.addItem(new Integer(9));
        m_SizeComboBox.addItem(new Integer(10));
        m_SizeComboBox.addItem(new Integer(11));
        m_SizeComboBox.addItem(new Integer(12));
        m_SizeComboBox.addItem(new Integer(13));
        m_SizeComboBox.addItem(new Integer(14));
        m_SizeComboBox.addItem(new Integer(15));
        m_SizeComboBox.addItem(new Integer(16));
        m_SizeComboBox.addItem(new Integer(17));
        m_SizeComboBox.addItem(new Integer(18));
        // Integer equality compares values, so a size of 12 matches the listed 12; a size outside
        // 8 to 18 matches no entry.
        m_SizeComboBox.setSelectedItem(new Integer(m_OriginalFont.getSize()));
        // This instance reacts only to the size box; the buttons get a separate instance, and each
        // call checks its event source.
        m_SizeComboBox.addActionListener(new MyActionListener());
        JLabel _JLabel3 = new JLabel(m_Bundle.getString("Preview:"));
        m_SampleTextField = new JTextField(m_Bundle.getString("Sample"));
        m_SampleTextField.setEditable(false);
        m_SampleTextField.setFont(m_OriginalFont);
        Container _LeftPanel = new JPanel();
		_LeftPanel.setLayout(new GridBagLayout());

        Constraints.constrain(_LeftPanel, m_BoldCheckBox, 0, 0, 1, 1,
                0, 0, 0, 0);
        Constraints.constrain(_LeftPanel, m_ItalicCheckBox, 0, 1, 1, 1,
                0, 0, 0, 0);
        Constraints.constrain(_LeftPanel, _JLabel2, 0, 2, 1, 1,
                0, 0, 0, 0);
        Constraints.constrain(_LeftPanel, m_SizeComboBox, 0, 3, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0,
                0, 0, 0, 0);

        Container _ButtonPanel = new JPanel(new FlowLayout());
        GridLayout _FlowLayout3 = new GridLayout(2, 1);
        _FlowLayout3.setVgap(6);
        _ButtonPanel.setLayout(_FlowLayout3);
        m_OKButton = new JButton(m_Bundle.getString("OK"));
		m_CancelButton = new JButton(m_Bundle.getString("Cancel"));

        MyActionListener _ActionListener = new MyActionListener();
        m_OKButton.addActionListener(_ActionListener);
		m_CancelButton.addActionListener(_ActionListener);

        _ButtonPanel.add(m_OKButton);
        _ButtonPanel.add(m_CancelButton);

		Container contentPane = getContentPane();

		contentPane.setLayout(new GridBagLayout());

        Constraints.constrain(contentPane, _Label, 0, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 10, 14, 0, 0);
        Constraints.constrain(contentPane, _ScrollPane5, 0, 1, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 0, 14, 10, 0);
        Constraints.constrain(contentPane, _LeftPanel, 1, 1, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 0, 14, 0, 0);
        Constraints.constrain(contentPane, _JLabel3, 0, 2, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 0, 14, 0, 14);
        Constraints.constrain(contentPane, m_SampleTextField, 0, 3, 1, 2,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 14, 10, 0);
        Constraints.constrain(contentPane, _ButtonPanel, 2, 1, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 0, 14, 10, 14);
    }

    private void updateSample() {
        // Adds the style bits, so bold plus italic gives 1 + 2 = 3, which equals Font.BOLD |
        // Font.ITALIC, and neither gives 0, which is plain.
        int _Style = (m_BoldCheckBox.isSelected() ? Font.BOLD : 0) +
                (m_ItalicCheckBox.isSelected() ? Font.ITALIC : 0);
        String _Name = (String) m_FontList.getSelectedValue();

        if (_Name == null)
            m_FontList.setSelectedIndex(1);

        _Name = (String) m_FontList.getSelectedValue();

        // The size box holds only Integers from 8 to 18, so toString gives plain digits.
        String _Size = m_SizeComboBox.getSelectedItem().toString();
        int _TempInt = 0;
        int _Sz = 0;
        String _S = _Size;

        //  Parses the size digits inline.
        for (int i = 0; i < _S.length(); ++i) {
            // For "12": 0*10 + 1 = 1, then 1*10 + 2 = 12.
            _TempInt *= 10;
            _TempInt += (_S.charAt(i) - '0');
        }

        m_NewFont = new Font(_Name, _Style, _TempInt);

        m_SampleTextField.setFont(m_NewFont);
        m_SampleTextField.setText(m_SampleTextField.getText());
        // Lays the dialog out again after the sample's font, and so its preferred size, has
        // changed.
        validate();
    }

    /**
     * Returns the original font when nothing was changed, or when Cancel was pressed or the window
     * was closed.
     */
    public Font getTableFont() {
        if (m_NewFont == null)
           m_NewFont = m_OriginalFont;

        return m_NewFont;
    }

    class CheckBoxListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            updateSample();
        }
    }

    class MyListSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            updateSample();
        }
    }

    class MyActionListener implements ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent InE) {
            if (InE.getSource() == m_SizeComboBox) {
                updateSample();
            }


            // Cancel puts back the original font so that getTableFont returns it; dispose ends the
            // modal show() in the constructor.
            if (InE.getSource() == m_CancelButton) {
                m_NewFont = m_OriginalFont;
                dispose();
            }

            if (InE.getSource() == m_OKButton) {
                // OK keeps whatever updateSample last built, or null if nothing changed.
                dispose();
            }
        }
    }
}
