/*
 * Provides an administration property page for editing a list of dial-up phonebook entries kept in
 * one directory attribute. layoutControls builds a card layout whose main card holds an entry
 * combo box, New and More buttons and a read-only number preview, plus edit, alternates and TCP/IP
 * cards that are each given this panel. readData loads the attribute into params once and fills
 * the combo box, then refreshes the preview from currentEntry on every call. Selection changes,
 * the New button and the Edit/Delete items of the More popup move currentEntry and change
 * params.vRASEntries, while saveData copies the preview back into currentEntry and rewrites
 * params. canWrite, set by checkRights, gates both enableControls and saveData.
 */
package com.novell.admin.snapins.ras;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class RASPanel extends AdminPage implements ActionListener,
        MouseListener,
        KeyListener,
        ItemListener
{

    /**
     * Cards are registered under the names "RASPanel", "EditEntry", "Alternates" and "TCPIP";
     * show() calls must use these exact strings.
     */
    CardLayout   RASCardLayout;
    JPanel       RASCardLayoutPanel;
    JPanel       RASConfigPanel;

    JPanel       RASEditEntryPanel;
    JPanel       RASTCPIPPanel;
    JPanel       RASAlternatesPanel;

    JLabel       RASConfigIconLabel;
    JLabel       RASConfigEntryL;

    JLabel       RASConfigPreviewL;
    JTextArea    RASConfigDescriptionTA;
    JComboBox    RASConfigEntryCB;

    JTextField   RASConfigPreviewTF;

    JButton      RASConfigNewB;
    JButton      RASConfigMoreB;

    JPopupMenu   RASConfigMoreMenu;
    JMenuItem    RASConfigMoreEditMI;
    JMenuItem    RASConfigMoreDeleteMI;
    JMenuItem    RASConfigMoreHelpMI;

    /**
     * Stays null until the first readData call builds it from the phonebook attribute.
     */
    RASParameters params;
    /**
     * The entry whose number is previewed and saved; null when there are no entries or nothing is
     * selected.
     */
    RASEntry currentEntry;
    /**
     * Set to currentEntry at the start of every action event, before the handler changes it.
     */
    RASEntry lastEntry;
    AdminPageSnapin apSnapin;
    /**
     * Holds 95, 4 or 5 depending on the snapin class; it picks the attribute name in readData and
     * is passed to RASParameters and RASEntry.
     */
    int OS;

    boolean canWrite;
    /**
     * True only while readData runs; reset in its finally block even when loading throws.
     */
    boolean readingData = false;
    boolean bModified = false;
    /**
     * Guards the one-time attribute load in readData; clearing it skips that load on later calls.
     */
    boolean bIsFirstRead = true;
    /**
     * Armed when the More popup opens and cleared after a delete, so Delete acts at most once per
     * popup opening.
     */
    boolean bCanDelete = false;
    private final static int HGAP = 4;
    private final static int VGAP = 4;

    Vector entries;
    /**
     * These four vectors are filled during layout so addListeners and removeListeners can attach
     * or detach this panel to every control in one pass.
     */
    Vector textFields = new Vector();
    Vector comboBoxes = new Vector();
    Vector buttons = new Vector();
    Vector menuItems = new Vector();

    ObjectEntry ouOE;
    NDSNamespace namespace;

    public RASPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
    {
        super( snapinInfo, snapin, obj );
        entries = new Vector();
        namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
        apSnapin = snapin;
        // A 95 snapin maps to 95, an NT snapin to 4, and any other snapin to 5.
        if (snapin instanceof RASSnapin95)
            OS = 95;
        else if (snapin instanceof RASSnapinNT)
            OS = 4;
        else
            OS = 5;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Saved before any branch runs, so lastEntry holds the entry that was current before this
        // event.
        lastEntry = currentEntry;
        if (e.getSource() == RASConfigNewB)
        {
            // Clearing the flag means a later readData will not reload the attribute.
            bIsFirstRead = false;
            setModified();
            // The new entry becomes current but is not added to params.vRASEntries or the combo
            // box here.
            RASEntry re = new RASEntry(OS);
            currentEntry = re;
            ((EditEntryPanel)RASEditEntryPanel).readData(true);
            RASCardLayout.show(RASCardLayoutPanel, "EditEntry");
        }
        else if (e.getSource() == RASConfigMoreB)
        {
            // Each press of More adds this panel as a listener to every menu item again; Edit and
            // Delete remove one registration per item afterwards, Help removes none.
            bCanDelete = true;
            for (int i = 0; i < menuItems.size(); i++)
                ((JMenuItem) menuItems.elementAt(i)).addActionListener(this);
            // The popup opens at the centre of the More button.
            RASConfigMoreMenu.show(RASConfigMoreB,
                                   RASConfigMoreB.getWidth()/2,
                                   RASConfigMoreB.getHeight()/2);
        }
        else if (e.getSource() == RASConfigMoreEditMI)
        {
            ((EditEntryPanel)RASEditEntryPanel).readData(false);
            RASCardLayout.show(RASCardLayoutPanel, "EditEntry");
            for (int i = 0; i < menuItems.size(); i++)
                ((JMenuItem) menuItems.elementAt(i)).removeActionListener(this);
        }
        else if (e.getSource() == RASConfigMoreDeleteMI)
        {
            // Delete only acts after More has armed it.
            if (bCanDelete)
            {
                setModified();
                if (currentEntry != null)
                {
                    // The name is read before removal because the combo box item is found by that
                    // name.
                    String tmp = currentEntry.getStringValue(0);
                    params.vRASEntries.removeElement(currentEntry);
                    // currentEntry is cleared only when the list becomes empty; otherwise it keeps
                    // the removed entry unless a selection event from the combo box replaces it.
                    if (params.vRASEntries.size() == 0)
                        currentEntry = null;
                    if (tmp != null)
                        RASConfigEntryCB.removeItem(tmp);
                    if (currentEntry == null)
                        RASConfigPreviewTF.setText(" ");
                }
                bCanDelete = false;
                for (int i = 0; i < menuItems.size(); i++)
                    ((JMenuItem) menuItems.elementAt(i)).removeActionListener(this);
            }
        }
        else if (e.getSource() == RASConfigMoreHelpMI)
        {
            apSnapin.showHelp();
        }
        // Runs after every action so the More button follows the combo box item count.
        enableControls();
    }

    private void addListeners()
    {
        for (int i = 0; i < textFields.size(); i++)
            ((JTextComponent) textFields.elementAt(i)).addKeyListener(this);
        for (int i = 0; i < comboBoxes.size(); i++)
            ((JComboBox) comboBoxes.elementAt(i)).addItemListener(this);
        for (int i = 0; i < buttons.size(); i++)
            ((JButton) buttons.elementAt(i)).addActionListener(this);
        for (int i = 0; i < menuItems.size(); i++)
            ((JMenuItem) menuItems.elementAt(i)).addActionListener(this);
    }

    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        ObjectEntry currentUser = namespace.getAuthenticatedIdentity(oe);

//////		 Various collection of RAS attributes to test for appropriate rights
        Rights[] rights;
        // Rights are queried for the whole phonebook attribute set, and only the first element of
        // the result decides write access; a null first element means no write.
        rights = namespace.getPropertyEffectiveRights(oe,
                                                                         currentUser,
                                                                         RAS.RAS_PARAMETERS_ALL_ATTR);
        canWrite = rights[0] != null && rights[0].hasWriteRights();
    }

    public void enableControls()
    {
        RASConfigEntryL.setEnabled(canWrite);
        RASConfigEntryCB.setEnabled(canWrite);
        RASConfigNewB.setEnabled(canWrite);
        // More needs both write access and at least one entry, so deleting the last entry disables
        // it.
        RASConfigMoreB.setEnabled(canWrite && RASConfigEntryCB.getItemCount() > 0);
        RASConfigPreviewL.setEnabled(canWrite);
        RASConfigPreviewTF.setEnabled(canWrite);
        // Opacity follows the enabled state, so a disabled preview shows the background behind it.
        RASConfigPreviewTF.setOpaque(RASConfigPreviewTF.isEnabled());
        // Without write access every control in the main card is disabled, not just those set
        // above.
        if (!canWrite)
            RAS.recursiveSetEnabled(RASConfigPanel, false);
    }

    public String[] getHandledAttributeNames()
    {
        return RAS.RAS_PARAMETERS_ALL_ATTR;
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Deselection events are ignored, so each combo box change is handled once.
        if (e.getStateChange() == ItemEvent.SELECTED &&
                e.getSource() == RASConfigEntryCB)
        {
            Object oSelected = RASConfigEntryCB.getSelectedItem();
            Object oCurrent;
            if (oSelected != null)
            {
                // The selected name is matched against field 0 of each entry; with duplicate names
                // the first match wins, and with no match currentEntry keeps its old value.
                for (int i = 0; i < params.vRASEntries.size(); i++)
                {
                    oCurrent = ((RASEntry) params.vRASEntries.elementAt(i)).getObject(0);
                    if (oSelected.equals(oCurrent))
                    {
                        currentEntry = (RASEntry) params.vRASEntries.elementAt(i);
                        break;
                    }
                }
            }
            else
                currentEntry = null;
            // Refreshes the preview for the newly chosen entry.
            readData();
            enableControls();
        }
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
        // Any key release in a watched text field hides the popup and marks the page modified,
        // even though the preview field is not editable.
        if (RASConfigMoreMenu.isVisible())
            RASConfigMoreMenu.setVisible(false);
        setModified();
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public boolean killActive()
    {
        // Saves whenever the page loses focus, before the superclass decides the result.
        saveData();
        return super.killActive();
    }

    protected void layoutControls()
    {
        setLayout(new BorderLayout(HGAP, VGAP));
        RASCardLayout = new CardLayout();
        RASCardLayout.setHgap(4);
        RASCardLayout.setVgap(4);
        RASCardLayoutPanel = new JPanel(RASCardLayout);

        RASConfigPanel = new JPanel(new BorderLayout(HGAP, VGAP));
        // The large right inset narrows the main card's content.
        RASConfigPanel.setBorder(new EmptyBorder(4, 4, 4, 275));
        NTitledPanel RASConfigTitledPanel = new NTitledPanel(RAS.getString("RAS_MAIN_SETTINGS"),
                                                                     new BorderLayout(HGAP, VGAP));

        JPanel RASConfigIconPanel = new JPanel(new BorderLayout(HGAP, VGAP));
        RASConfigIconPanel.setBorder(new EmptyBorder(0, 8, 0, 8));
        RASConfigIconLabel = new JLabel(uicommon.getImageIcon("RAS Workstation.gif"));
        RASConfigIconPanel.add(RASConfigIconLabel, BorderLayout.WEST);

        RASConfigDescriptionTA = new JTextArea(RAS.getString("RAS_MAIN_DESCRIPTION"))
        {
            // Returning false lets Tab move focus out of the description area instead of being
            // consumed by it.
            public boolean isManagingFocus()
            {
                return false;
            }
        };
        RASConfigDescriptionTA.setEditable(false);
        RASConfigDescriptionTA.setOpaque(false);
        RASConfigDescriptionTA.setFont(Font.getFont("Helvetica"));
        RASConfigDescriptionTA.setWrapStyleWord(true);
        RASConfigDescriptionTA.setLineWrap(true);
        RASConfigIconPanel.add(RASConfigDescriptionTA, BorderLayout.CENTER);
        RASConfigTitledPanel.add(RASConfigIconPanel, BorderLayout.NORTH);

        JPanel RASConfigEntryMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
        JPanel RASConfigEntryFieldPanel = new JPanel(new BorderLayout(HGAP, VGAP));
        RASConfigEntryL = new JLabel();
        RASConfigEntryCB = new JComboBox();
        // Heavyweight popups are used here and in the More menu.
        RASConfigEntryCB.setLightWeightPopupEnabled(false);
        comboBoxes.addElement(RASConfigEntryCB);
        Loc.setText(RASConfigEntryL,
                RASConfigEntryCB,
                RAS.getString("RAS_MAIN_ENTRY"));
        RASConfigEntryFieldPanel.add(RASConfigEntryL, BorderLayout.NORTH);
        RASConfigEntryFieldPanel.add(RASConfigEntryCB, BorderLayout.CENTER);
        RASConfigEntryMainPanel.add(RASConfigEntryFieldPanel, BorderLayout.NORTH);

        JPanel RASConfigEntryButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        RASConfigNewB = new JButton();
        buttons.add(RASConfigNewB);
        Loc.setText(RASConfigNewB, RAS.getString("RAS_MAIN_NEW"));
        RASConfigEntryButtonPanel.add(RASConfigNewB);
        RASConfigMoreB = new JButton();
        buttons.add(RASConfigMoreB);
        Loc.setText(RASConfigMoreB, RAS.getString("RAS_MAIN_MORE"));
        RASConfigEntryButtonPanel.add(RASConfigMoreB);
        RASConfigEntryMainPanel.add(RASConfigEntryButtonPanel, BorderLayout.CENTER);
        RASConfigTitledPanel.add(RASConfigEntryMainPanel, BorderLayout.CENTER);

        JPanel RASConfigNumberPanel = new JPanel(new BorderLayout(HGAP, VGAP));
        RASConfigPreviewL = new JLabel();
        RASConfigPreviewTF = new JTextField();
        // Caps the preview at 255 characters through SizedDocument.
        RASConfigPreviewTF.setDocument(new SizedDocument(this, 255));
        RASConfigPreviewTF.setEditable(false);
        textFields.add(RASConfigPreviewTF);
        Loc.setText(RASConfigPreviewL,
                RASConfigPreviewTF,
                RAS.getString("RAS_MAIN_NUMBER"));
        RASConfigNumberPanel.add(RASConfigPreviewL, BorderLayout.NORTH);
        RASConfigNumberPanel.add(RASConfigPreviewTF, BorderLayout.CENTER);

        RASConfigTitledPanel.add(RASConfigNumberPanel, BorderLayout.SOUTH);

        RASConfigPanel.add(RASConfigTitledPanel, BorderLayout.NORTH);
        RASConfigPanel.add(new JPanel(), BorderLayout.CENTER);
        layoutMenuControls();

        // The other cards are built after the main card's controls exist, since each receives this
        // panel.
        RASEditEntryPanel = new EditEntryPanel(this);
        RASAlternatesPanel = new AlternatesPanel(this);
        RASTCPIPPanel = new TCPIPAddressPanel(this);
        RASCardLayoutPanel.add(RASConfigPanel, "RASPanel");
        RASCardLayoutPanel.add(RASEditEntryPanel, "EditEntry");
        RASCardLayoutPanel.add(RASAlternatesPanel, "Alternates");
        RASCardLayoutPanel.add(RASTCPIPPanel, "TCPIP");
        this.add(RASCardLayoutPanel);
        // Listeners are attached only after every control has been created and collected.
        addListeners();
    }

    protected void layoutMenuControls()
    {
        RASConfigMoreMenu = new JPopupMenu();
        RASConfigMoreMenu.setLightWeightPopupEnabled(false);
        RASConfigMoreEditMI = new JMenuItem();
        menuItems.addElement(RASConfigMoreEditMI);
        Loc.setText(RASConfigMoreEditMI, RAS.getString("RAS_MAIN_EDIT"));
        RASConfigMoreMenu.add(RASConfigMoreEditMI);
        RASConfigMoreDeleteMI = new JMenuItem();
        menuItems.addElement(RASConfigMoreDeleteMI);
        Loc.setText(RASConfigMoreDeleteMI, RAS.getString("RAS_MAIN_DELETE"));
        RASConfigMoreMenu.add(RASConfigMoreDeleteMI);
        RASConfigMoreHelpMI = new JMenuItem();
        menuItems.addElement(RASConfigMoreHelpMI);
        Loc.setText(RASConfigMoreHelpMI, RAS.getString("RAS_MAIN_HELP"));
        // The separator sits between the entry actions and Help.
        RASConfigMoreMenu.addSeparator();
        RASConfigMoreMenu.add(RASConfigMoreHelpMI);
    }

    public void menuActionPerformed(AWTEvent e)
    {
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    protected void readData()
    {
        readingData = true;
        try
        {
            if (bIsFirstRead)
            {
                // Cleared before the combo box is filled; if setSelectedItem below fires
                // itemStateChanged, the nested readData then skips this load.
                bIsFirstRead = false;
                AttributeWrapper attr;
                // Any value other than 5 (95 or 4) reads one attribute name, and 5 reads the
                // other.
                if (OS != 5)
                    attr =
                            new AttributeWrapper(super.nsObj, "WM:RAS PhonebookDTA");
                else
                    attr =
                            new AttributeWrapper(super.nsObj, "zenwmPhonebookDTA");
                params = new RASParameters(attr, OS);
                if (params.vRASEntries.size() > 0)
                    currentEntry = (RASEntry) params.vRASEntries.firstElement();
                Enumeration enumeration = params.vRASEntries.elements();
                // Items are inserted at index i in vector order, so combo box positions match
                // params.vRASEntries.
                for (int i = 0; enumeration.hasMoreElements(); i++)
                    RASConfigEntryCB.insertItemAt(
                            ((RASEntry) enumeration.nextElement()).getStringValue(0),
                            i);

                if (currentEntry != null)
                    RASConfigEntryCB.setSelectedItem(currentEntry.getStringValue(0));
                bIsFirstRead = false;
            }

            // The preview is reset to a single space before it is filled, so an entry without a
            // number does not show the previous entry's number.
            RASConfigPreviewTF.setText(" ");
            if (currentEntry != null)
            {
                // Field 7 of an entry holds the number shown in the preview.
                String szNumber = currentEntry.getStringValue(7);
                if (szNumber != "")
                    RASConfigPreviewTF.setText(szNumber);
            }
        }
        catch (Exception e)
        {
            // Load failures are printed, and the finally block still refreshes controls and resets
            // the flag.
            e.printStackTrace(System.out);
        }
        finally
        {
            enableControls();
            readingData = false;
        }
    }

    private void removeListeners()
    {
        for (int i = 0; i < textFields.size(); i++)
            ((JTextComponent) textFields.elementAt(i)).removeKeyListener(this);
        for (int i = 0; i < comboBoxes.size(); i++)
            ((JComboBox) comboBoxes.elementAt(i)).removeItemListener(this);
        for (int i = 0; i < buttons.size(); i++)
            ((JButton) buttons.elementAt(i)).removeActionListener(this);
        for (int i = 0; i < menuItems.size(); i++)
            ((JMenuItem) menuItems.elementAt(i)).removeActionListener(this);
    }

    public boolean saveData()
    {
        // Without write access nothing is written, yet true is still returned, so leaving the page
        // is never blocked.
        if (canWrite)
        {
            // The preview text, a single space when nothing was set, is stored into field 7 before
            // the whole parameter set is rewritten.
            if (currentEntry != null)
                currentEntry.setValue(7, RASConfigPreviewTF.getText());
            params.rewrite();
        }
        return true;
    }

    public void setActive(boolean isFirstTimeShown)
    {
        // The first showing goes through the superclass; later showings reread, which refreshes
        // only the preview after the initial load.
        if (isFirstTimeShown)
            super.setActive(isFirstTimeShown);
        else
            readData();
    }

    public void setModified()
    {
        // bModified stays true once set; nothing in this class clears it.
        bModified = true;
        super.propertyBook.setModified(bModified, super.pageSnapin);
    }

    /**
     * Passes the given flag to the property book without touching bModified.
     */
    public void setModified(boolean bModify)
    {
        super.propertyBook.setModified(bModify, super.pageSnapin);
    }

    public void shutdownSnapin()
    {
        // Detaches this panel from every collected control before the superclass shuts down.
        removeListeners();
        super.shutdownSnapin();
    }


    /**
     * Limits a text document to maxLen characters by rejecting oversized inserts.
     */
    static class SizedDocument extends PlainDocument
    {
        private final RASPanel panel;
        int maxLen;

        public SizedDocument(RASPanel panel, long maxLen)
        {
            this.panel = panel;
            // The long limit is narrowed to int, and the 255 used here fits.
            this.maxLen = (int)maxLen;
        }

        public void insertString(int offset, String text, AttributeSet attrs) throws BadLocationException
        {
            // An insert that would overflow is dropped whole, not truncated: with 250 characters
            // present, a 10-character paste gives 260 > 255 and inserts nothing. Null text is
            // passed through to the superclass.
            if (text == null || getLength() + text.length() <= maxLen)
            {
                super.insertString(offset, text, attrs);
            }
        }
    }
}
