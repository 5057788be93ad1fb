/*
 * Edits the alternate phone numbers and one option bit of the RASPanel's current entry, as one
 * card in that panel's card layout. readData fills the list from the entry's comma-separated
 * alternates (value 42), appends the main number (value 7) if it is missing, and reads the
 * checkbox from bit 0x8000 of value 3. The Add, Replace, Delete, Up and Down buttons edit the
 * backing Vector, and the list is then refreshed. OK calls saveData, which writes the list back
 * with its first number as the main number, and both OK and Cancel return to the "EditEntry" card.
 * enableControls recomputes button states after actions, caret moves and selection changes.
 */
package com.novell.admin.snapins.ras;

import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class AlternatesPanel extends JPanel implements ActionListener,    KeyListener, ListSelectionListener, CaretListener, MouseListener  {

    // Top Panel
    JLabel             RASNewNumberL;
    JLabel             RASNumbersL;
    JTextField         RASNewNumberTF;
    JList              RASNumbersList;
    JButton            RASNewNumberAddB;
    JButton            RASNewNumberReplaceB;
    JButton            RASNumbersUpB;
    JButton            RASNumbersDownB;
    JButton            RASNumbersDeleteB;
    JButton            RASNumberOKB;
    JButton            RASNumberCancelB;
    JScrollPane        RASNumbersScrollPane;
    JCheckBox          RASMoveSuccessfulCkB;

    /**
     * Owning panel; supplies currentEntry, the write permission and the card layout used to leave
     * this card.
     */
    RASPanel           pRAS;
    /**
     * Set by setModified and cleared by initPanel; the OK button is enabled only while this is
     * true.
     */
    boolean            bModified;
    /**
     * Copied once in the constructor, so later changes to pRAS.canWrite do not reach this panel.
     */
    boolean            canWrite;

    // Set while loading data so that the load is not flagged as a modification
    boolean            readingData = false;

    private static final int HGAP = 4;
    private static final int VGAP = 4;

    /**
     * Backing store for RASNumbersList; every edit mutates this Vector and then passes it to
     * setListData again so the JList shows the new contents.
     */
    Vector              RASNumbersListData = new Vector();
    /**
     * Registries filled by layoutControls so addListeners and removeListeners can reach every
     * control without naming each one.
     */
    Vector              textFields = new Vector();
    Vector              listFields = new Vector();
    Vector              checkBoxes = new Vector();
    Vector              buttons    = new Vector();

    public AlternatesPanel(RASPanel ras) {

        bModified = false;
        pRAS = ras;
        canWrite = pRAS.canWrite; // Make a copy

        layoutControls();
    }

    public void actionPerformed(ActionEvent e) {

        // Empty text adds nothing but still clears the field; duplicates are kept out only because
        // enableControls disables Add when the text is already listed.
        if (e.getSource() == RASNewNumberAddB) {
            String sValue = RASNewNumberTF.getText();
            if (sValue.length() > 0)
                RASNumbersListData.addElement(sValue);
            RASNewNumberTF.setText(null);
            RASNumbersList.setListData(RASNumbersListData);
            RASNewNumberTF.requestFocus();
        }
        else if (e.getSource() == RASNewNumberReplaceB) {
            // Replace puts the new text at the old value's index and then removes the old value,
            // e.g. [A,B,C] with B selected and text D gives [A,D,B,C], then [A,D,C].
            String sValue = RASNewNumberTF.getText();
            if (sValue.length() >= 1) {
                String oldValue = (String)RASNumbersList.getSelectedValue();
                RASNumbersListData.insertElementAt(sValue, RASNumbersListData.indexOf(oldValue));
                RASNumbersListData.removeElement(oldValue);
            }
            RASNewNumberTF.setText(null);
            RASNumbersList.setListData(RASNumbersListData);
            RASNewNumberTF.requestFocus();
        }
        else if (e.getSource() == RASNumbersDeleteB) {
            RASNumbersListData.removeElement(RASNumbersList.getSelectedValue());
            RASNumbersList.setListData(RASNumbersListData);
            RASNewNumberTF.requestFocus();
        }
        else if (e.getSource() == RASNumbersUpB) {
            // Up is enabled only when the selected index is above 0, so index-1 is valid: [A,B,C]
            // with C selected becomes [A,B] and then [A,C,B]; the selection follows the moved
            // value.
            String value = (String)RASNumbersList.getSelectedValue();
            int index = RASNumbersListData.indexOf(value);
            RASNumbersListData.removeElement(value);
            RASNumbersListData.insertElementAt(value, index-1);
            RASNumbersList.setListData(RASNumbersListData);
            RASNumbersList.setSelectedValue(value, true);
        }
        else if (e.getSource() == RASNumbersDownB) {
            // Down is enabled only below the last index, so after the removal index+1 is at most
            // the new size and the insert may append: [A,B,C] with B selected becomes [A,C,B].
            String value = (String)RASNumbersList.getSelectedValue();
            int index = RASNumbersListData.indexOf(value);
            RASNumbersListData.removeElement(value);
            RASNumbersListData.insertElementAt(value, index+1);
            RASNumbersList.setListData(RASNumbersListData);
            RASNumbersList.setSelectedValue(value, true);
        }
        else if (e.getSource() == RASNumberOKB) {
            // Saves first so the edit entry panel, re-read next, picks up the new main number and
            // alternates.
            saveData();
            ((EditEntryPanel)pRAS.RASEditEntryPanel).readData(false);
            pRAS.RASCardLayout.show(pRAS.RASCardLayoutPanel, "EditEntry");
        }
        else if (e.getSource() == RASNumberCancelB) {
            // Cancel writes nothing back; the Vector keeps the unsaved edits until the next
            // readData clears it.
            pRAS.RASCardLayout.show(pRAS.RASCardLayoutPanel, "EditEntry");
        }
        // Every action on a registered control marks the panel modified, including Cancel, the
        // checkbox and Enter in the text field, except while readData is loading.
        if (!readingData) {
            setModified();
        }
        enableControls();
    }

    /**
     * Registers this panel for every event kind on each registered control; readData calls
     * removeListeners first, because Swing would otherwise deliver each event twice after a second
     * load.
     */
    private void addListeners() {
        for (int i=0; i < textFields.size(); i++) {
           ((JTextComponent)textFields.elementAt(i)).addKeyListener(this);
           ((JTextField)textFields.elementAt(i)).addActionListener(this);
           ((JTextField)textFields.elementAt(i)).addCaretListener(this);
        }

        for (int i=0; i < listFields.size(); i++) {
           ((JList)listFields.elementAt(i)).addListSelectionListener(this);
           ((JList)listFields.elementAt(i)).addMouseListener(this);
        }

        for (int i=0; i < checkBoxes.size(); i++) {
           ((JCheckBox)checkBoxes.elementAt(i)).addKeyListener(this);
           ((JCheckBox)checkBoxes.elementAt(i)).addActionListener(this);
        }

        for (int i=0; i < buttons.size(); i++) {
           ((JButton)buttons.elementAt(i)).addKeyListener(this);
           ((JButton)buttons.elementAt(i)).addActionListener(this);
        }
    }

    /**
     * Typing moves the caret, so this keeps Add and Replace in step with the text field.
     */
    public void caretUpdate(CaretEvent e) {
        enableControls();
    }

    private void enableControls() {

        RASNewNumberL.setEnabled(canWrite);
        RASNewNumberTF.setEnabled(canWrite);
        RASNumbersL.setEnabled(canWrite);
        RASNumbersList.setEnabled (canWrite);
        RASNumbersScrollPane.setEnabled(RASNumbersList.isEnabled());
        // Add needs non-empty text that is not already in the list, which is what keeps the list
        // free of duplicates.
        RASNewNumberAddB.setEnabled (
            canWrite && (RASNewNumberTF.getText().length() > 0) &&
            (!RASNumbersListData.contains(RASNewNumberTF.getText())));
        RASNumbersDeleteB.setEnabled (canWrite && RASNumbersList.getSelectedIndex() != -1);
        // Replace needs both Add's conditions and a selection, so the replacement can never
        // duplicate an existing number.
        RASNewNumberReplaceB.setEnabled (canWrite && RASNewNumberAddB.isEnabled() &&
            RASNumbersDeleteB.isEnabled());
        RASNumbersUpB.setEnabled (canWrite && RASNumbersDeleteB.isEnabled() && RASNumbersList.getSelectedIndex() > 0);
        // Relying on Delete's state excludes the no-selection index -1, which would otherwise pass
        // the less-than test.
        RASNumbersDownB.setEnabled (canWrite && RASNumbersDeleteB.isEnabled() &&
            RASNumbersList.getSelectedIndex() < RASNumbersListData.size()-1);
        RASMoveSuccessfulCkB.setEnabled (canWrite);

        // OK stays disabled until some action or key release has set bModified.
        RASNumberOKB.setEnabled (canWrite && bModified);
        RASNumberCancelB.setEnabled (canWrite);
    }

    /**
     * Called by readData before loading, so numbers and the checkbox from a previously shown entry
     * do not carry over.
     */
    private void initPanel() {
        bModified = false;
        RASNewNumberTF.setText("");
        RASNumbersListData.clear();
        RASNumbersList.setListData(RASNumbersListData);
        RASMoveSuccessfulCkB.setSelected(false);
    }

    public void keyPressed(KeyEvent ke) {
    }

    /**
     * Any key released on a registered text field, checkbox or button marks the panel modified,
     * even Tab, and this is not guarded by readingData.
     */
    public void keyReleased(KeyEvent ke) {
        setModified();
    }

    public void keyTyped(KeyEvent ke) {
    }

    /**
     * Builds the nested BorderLayout panels and records each control in its registry; no listeners
     * are attached here, so the controls do not react until readData has run.
     */
    protected void layoutControls() {
        int iRows = 6;

        setLayout(new BorderLayout(HGAP, VGAP));

        // RASMainPanel
        JPanel RASMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
        // Leaves 275 pixels empty on the right, which narrows the controls.
        EmptyBorder RASMainPanelEB = new EmptyBorder(0,0,0,275);
        RASMainPanel.setBorder(RASMainPanelEB);

        // RASNewNumMainPanel
        JPanel RASNewNumMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));

        // RASNumMainPanel
        JPanel RASNumMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));

        // RASNumMainFieldPanel
        JPanel RASNumMainFieldPanel = new JPanel(new BorderLayout(HGAP, VGAP));

        // RASLowerMainPanel
        JPanel RASLowerMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));

        // Group support - New Number
        JPanel RASNewNumFieldPanel = new JPanel(new BorderLayout(HGAP, VGAP));
        RASNewNumberL = new JLabel();
        RASNewNumberTF = new JTextField();
        // Caps the new-number field at 551 characters through SizedDocument.
        RASNewNumberTF.setDocument(new SizedDocument(this, 551L));
        textFields.addElement(RASNewNumberTF);
        Loc.setText(RASNewNumberL, RASNewNumberTF, RAS.getString("RAS_ALTERNATES_NEW_PHONE_NUMBER"));
        RASNewNumFieldPanel.add(RASNewNumberL, BorderLayout.NORTH);
        RASNewNumFieldPanel.add(RASNewNumberTF, BorderLayout.CENTER);
        RASNewNumMainPanel.add(RASNewNumFieldPanel, BorderLayout.NORTH);

        // Group support - New Number Buttons
        JPanel RASNewNumButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        RASNewNumberAddB = new JButton();
        buttons.addElement(RASNewNumberAddB);
        Loc.setText(RASNewNumberAddB, RAS.getString("RAS_ALTERNATES_ADD"));
        RASNewNumButtonPanel.add(RASNewNumberAddB);
        RASNewNumberReplaceB = new JButton();
        buttons.addElement(RASNewNumberReplaceB);
        Loc.setText(RASNewNumberReplaceB, RAS.getString("RAS_ALTERNATES_REPLACE"));
        RASNewNumButtonPanel.add(RASNewNumberReplaceB);
        RASNewNumMainPanel.add(RASNewNumButtonPanel, BorderLayout.CENTER);

        // Group support - Number
        JPanel RASNumFieldPanel = new JPanel(new BorderLayout(HGAP, VGAP));
        RASNumbersL = new JLabel();
        // The JList is built directly on the backing Vector.
        RASNumbersList = new JList(RASNumbersListData);
        RASNumbersList.setVisibleRowCount(iRows);
        listFields.add(RASNumbersList);
        Loc.setText(RASNumbersL, RASNumbersList, RAS.getString("RAS_ALTERNATES_PHONE_NUMBERS"));
        RASNumbersScrollPane = new JScrollPane(RASNumbersList);
        RASNumFieldPanel.add(RASNumbersL, BorderLayout.NORTH);
        RASNumFieldPanel.add(RASNumbersScrollPane, BorderLayout.CENTER);
        RASNumMainFieldPanel.add(RASNumFieldPanel, BorderLayout.NORTH);

        // Group support - Number Buttons
        JPanel RASNumButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        RASNumbersUpB = new JButton();
        buttons.addElement(RASNumbersUpB);
        Loc.setText(RASNumbersUpB, RAS.getString("RAS_ALTERNATES_UP"));
        RASNumButtonPanel.add(RASNumbersUpB);
        RASNumbersDownB = new JButton();
        buttons.addElement(RASNumbersDownB);
        Loc.setText(RASNumbersDownB, RAS.getString("RAS_ALTERNATES_DOWN"));
        RASNumButtonPanel.add(RASNumbersDownB);
        RASNumbersDeleteB = new JButton();
        buttons.addElement(RASNumbersDeleteB);
        Loc.setText(RASNumbersDeleteB, RAS.getString("RAS_ALTERNATES_DELETE"));
        RASNumButtonPanel.add(RASNumbersDeleteB);
        RASNumMainFieldPanel.add(RASNumButtonPanel, BorderLayout.CENTER);

        // Group support - Move Successful Check Box
        RASMoveSuccessfulCkB = new JCheckBox();
        checkBoxes.addElement(RASMoveSuccessfulCkB);
        Loc.setText(RASMoveSuccessfulCkB, RAS.getString("RAS_ALTERNATES_MOVE_SUCCESSFUL"));
        RASLowerMainPanel.add(RASMoveSuccessfulCkB, BorderLayout.NORTH);

        JPanel RASLowerButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        RASNumberOKB = new JButton();
        buttons.addElement(RASNumberOKB);
        Loc.setText(RASNumberOKB, RAS.getString("RAS_ALTERNATES_OK"));
        RASLowerButtonPanel.add(RASNumberOKB);
        RASNumberCancelB = new JButton();
        buttons.addElement(RASNumberCancelB);
        Loc.setText(RASNumberCancelB, RAS.getString("RAS_ALTERNATES_CANCEL"));
        RASLowerButtonPanel.add(RASNumberCancelB);
        RASLowerMainPanel.add(RASLowerButtonPanel, BorderLayout.CENTER);

        RASNumMainPanel.add(RASLowerMainPanel, BorderLayout.CENTER);
        RASNumMainPanel.add(RASNumMainFieldPanel, BorderLayout.NORTH);

        RASMainPanel.add(RASNewNumMainPanel, BorderLayout.NORTH);
        RASMainPanel.add(RASNumMainPanel, BorderLayout.CENTER);

        this.add(RASMainPanel, BorderLayout.NORTH);
        // The empty centre panel takes the leftover height, so the controls in NORTH keep their
        // preferred height at the top.
        this.add(new JPanel(), BorderLayout.CENTER);


    }

    public void mouseClicked(MouseEvent e) {

    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {

    }

    public void mouseReleased(MouseEvent e) {
        // A double-click copies the selected number into the text field, ready to be edited and
        // applied with Replace.
        if ((e.getClickCount() == 2) && (e.getSource() == RASNumbersList)
                && RASNumbersList.getSelectedValue() != null)
            RASNewNumberTF.setText(RASNumbersList.getSelectedValue().toString());
    }

    protected void readData() {
        int index;

        // Suppresses setModified in actionPerformed while the load changes controls, so loading
        // alone does not enable OK.
        readingData = true;

        try {
            if (pRAS.currentEntry != null) {
                initPanel();
                // Alternate Phones
                String szAlternate = pRAS.currentEntry.getStringValue(42);
                // Splits on commas: "111,222,333" adds 111 and 222 in the loop and 333 after it;
                // "111,,222" adds an empty entry, while a trailing comma leaves an empty remainder
                // that is skipped.
                index = szAlternate.indexOf(",");
                while (index > -1)  {
                    RASNumbersListData.addElement(szAlternate.substring(0, index));
                    szAlternate = szAlternate.substring(index + 1);
                    index = szAlternate.indexOf(",");
                }
                if (szAlternate.length() > 0)
                    RASNumbersListData.addElement(szAlternate);

                // Append the entry phone to the list if it isn't already
                // one of the alternate phones
                String szMainNumber = pRAS.currentEntry.getStringValue(7);
                if (szMainNumber.length() > 0 && !RASNumbersListData.contains(szMainNumber)) {
                    RASNumbersListData.addElement(szMainNumber);
                }
                RASNumbersList.setListData(RASNumbersListData);

                long dwfOptions = pRAS.currentEntry.getLongValue(3);

                // The checkbox mirrors bit 0x8000 of option value 3; saveData writes it back into
                // the same bit.
                RASMoveSuccessfulCkB.setSelected((dwfOptions & 0x8000L)!=0);

                // Returning inside try still runs the finally block, so listeners and control
                // states are set on every path.
                return;
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed; the finally block still re-registers listeners
            // and clears readingData.
            e.printStackTrace(System.out);
        } finally {
            // Removing before adding keeps exactly one registration of this panel per control
            // across repeated loads.
            removeListeners();
            addListeners();
            enableControls();
            readingData = false;
        }
    }

    private void removeListeners() {
        for (int i=0; i < textFields.size(); i++) {
           ((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
           ((JTextField)textFields.elementAt(i)).removeActionListener(this);
           ((JTextField)textFields.elementAt(i)).removeCaretListener(this);
        }

        for (int i=0; i < listFields.size(); i++) {
           ((JList)listFields.elementAt(i)).removeListSelectionListener(this);
           ((JList)listFields.elementAt(i)).removeMouseListener(this);
        }

        for (int i=0; i < checkBoxes.size(); i++) {
           ((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
           ((JCheckBox)checkBoxes.elementAt(i)).removeActionListener(this);
        }

        for (int i=0; i < buttons.size(); i++) {
           ((JButton)buttons.elementAt(i)).removeKeyListener(this);
           ((JButton)buttons.elementAt(i)).removeActionListener(this);
        }
    }

    /**
     * Assumes pRAS.currentEntry is set when canWrite is true; it returns true on every path,
     * including when nothing is written.
     */
    protected boolean saveData() {
        if (canWrite) {
            // Read-modify-write on value 3 changes only bit 0x8000 and keeps the other option
            // bits.
            long dwfOptions = pRAS.currentEntry.getLongValue(3);
            if (RASMoveSuccessfulCkB.isSelected())
                dwfOptions |= 0x8000L;
            else
                dwfOptions &= ~0x8000L;
            pRAS.currentEntry.setValue(3, dwfOptions);

            String szAlternate = new String("");

            // Set the Entry's Phone from the Alternate Phones.
            if (RASNumbersListData.size() > 0) {
                // The first listed number becomes the main number, e.g. [A,B,C] sets value 7 to A
                // and value 42 to "A,B,C"; an empty list leaves value 7 unchanged.
                szAlternate = (String)RASNumbersListData.elementAt(0);
                pRAS.currentEntry.setValue(7, szAlternate);
                for (int i = 1; i < RASNumbersListData.size(); i++) {
                    szAlternate = szAlternate + "," + (String)RASNumbersListData.elementAt(i);
                }
            }
            // Alternate phone is set in directory after Entry Phone is set
            pRAS.currentEntry.setValue(42, szAlternate);

            // With no numbers, value 8 is set to "0"; otherwise it is copied from long value 2.
            if (szAlternate.equals("")) {
                pRAS.currentEntry.setValue(8, "0");
            }
            else {
                pRAS.currentEntry.setValue(8,
                    pRAS.currentEntry.getLongValue(2));
            }
        }
        return true;
    }

    public void setModified() {
        bModified = true;
    }

    /**
     * Selection changes only recompute button states; unlike actions they do not mark the panel
     * modified.
     */
    public void valueChanged(ListSelectionEvent e) {
        enableControls();
    }


    /**
     * Document that limits the total text length so the field cannot exceed maxLen characters.
     */
    static class SizedDocument extends PlainDocument {
        private final AlternatesPanel panel;
        int maxLen;

        public SizedDocument(AlternatesPanel panel, long maxLen)
        {
            this.panel = panel;
            this.maxLen = (int)maxLen;
        }

        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            // An insert that would overflow is dropped whole rather than truncated, so pasting 10
            // characters into a field holding 545 of 551 inserts nothing; a null string is passed
            // on to PlainDocument.
            if ((str == null) || (getLength() + str.length() <= maxLen))
                super.insertString(offs, str, a);
        }
    }


}
