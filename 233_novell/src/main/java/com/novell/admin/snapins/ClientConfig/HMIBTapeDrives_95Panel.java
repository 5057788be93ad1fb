/*
 * Edits a list of tape drive names kept as client parameter 140 on a directory object's property
 * page. readData loads the list from the shared ClientConfigParameters95 object into the Vector
 * behind the JList, then attaches listeners. The Add, Remove and Replace buttons edit that Vector
 * and show it again. saveData writes it back as index/name pairs. checkRights sets canWrite, and
 * enableControls combines it with the text field contents and the list selection to enable each
 * control. readData uses the widgets, so layoutControls must already have built them.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * One instance is the listener for every control it builds, so each handler tells controls apart
 * by comparing the event source.
 */
public final class HMIBTapeDrives_95Panel extends AdminPage 
implements ActionListener, KeyListener, ListSelectionListener, 
CaretListener, MouseListener, EnableControlsAccessor
{
    JTextField      HMIBAddTapeTF;
    JList           HMIBTapeList;
    JScrollPane     HMIBScrollPane;
    JButton         HMIBAddTapeB,
    HMIBRemoveTapeB,
    HMIBReplaceTapeB;
    NTitledPanel    NHMIBTapePanel; 

    /**
     * Shared parameter object for this NSObject; reads, writes, distribution state and the
     * distribution popup all go through it.
     */
    ClientConfigParameters95 param95;

    /**
     * Set by checkRights and cleared by a failed readData; it gates every control and saveData.
     */
    boolean         canWrite;
    /**
     * True only while readData runs, so events fired by loading do not mark the page modified.
     */
    boolean         readingData = false;
    /**
     * Backs the JList; readData replaces this reference, so every edit calls setListData to show
     * the current Vector.
     */
    Vector          HMIBTapeListData = new Vector();

    /**
     * Registries filled in layoutControls; addListeners and removeListeners walk the same vectors,
     * so both touch the same components.
     */
    Vector textFields = new Vector();
    Vector listFields = new Vector();
    Vector buttons = new Vector();
    Vector popupEnabled = new Vector(); // Components that offer the distribution popup menu.
    ObjectEntry ouOE;

    NDSNamespace    namespace;

    public HMIBTapeDrives_95Panel(InitSnapinInfo theInfo, AdminPageSnapin panelSnapin, NSObject objectInfo)
    {
        super(theInfo, panelSnapin, objectInfo);

        namespace = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();

        param95 = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
    }
    /**
     * Snapins' generic event dispatcher.
     */
    public void actionPerformed(ActionEvent e)
    {
        String newItem;

        // Empty text adds nothing, but the field is still cleared. Duplicates are kept out only
        // because enableControls disables Add when the text is already listed.
        if (e.getSource() == HMIBAddTapeB) 
        {
            newItem = HMIBAddTapeTF.getText();
            if (newItem.length() > 0)
            {
                HMIBTapeListData.addElement(newItem);
            }
            HMIBAddTapeTF.setText(null);
            HMIBTapeList.setListData(HMIBTapeListData);
            HMIBAddTapeTF.requestFocus();
        } 

        else if (e.getSource() == HMIBRemoveTapeB) 
        {
            // Remove is enabled only with a selection; removeElement drops the first entry equal
            // to the selected value.
            HMIBTapeListData.removeElement(HMIBTapeList.getSelectedValue());
            HMIBTapeList.setListData(HMIBTapeListData);
            HMIBAddTapeTF.requestFocus();
        } 

        else if (e.getSource() == HMIBReplaceTapeB) 
        {
            newItem = HMIBAddTapeTF.getText();
            if (newItem.length() >= 1)
            {
                String oldItem = (String) HMIBTapeList.getSelectedValue();
                // The insert goes in first because its index comes from oldItem. Example: [A,B,C]
                // with B selected and text X gives insert at 1 → [A,X,B,C], then removing B →
                // [A,X,C].
                HMIBTapeListData.insertElementAt(newItem, HMIBTapeListData.indexOf(oldItem));
                HMIBTapeListData.removeElement(oldItem);
            }
            HMIBAddTapeTF.setText(null);
            HMIBTapeList.setListData(HMIBTapeListData);        
            HMIBAddTapeTF.requestFocus();
        }
        // Button events raised during loading must not flag the property book as changed.
        if (!readingData)
        {
            setModified(); 
        }
        // Refreshes button states after the list or text changed; for example, Add goes disabled
        // once the field is cleared.
        enableControls();
    }

    private void addListeners()
    {
        // Text fields report keys, Enter and caret moves; lists report selection; buttons report
        // keys and clicks; popup components report mouse releases.
        int fSize = textFields.size();
        for (int i=0; i < fSize; ++i)
        {
            ((JTextComponent)textFields.elementAt(i)).addKeyListener(this);
            ((JTextField)textFields.elementAt(i)).addActionListener(this);
            ((JTextField)textFields.elementAt(i)).addCaretListener(this);
        }

        int listFieldSize = listFields.size();
        for (int i=0; i < listFieldSize; ++i)
        {
            ((JList)listFields.elementAt(i)).addListSelectionListener(this);
        }

        int buttonSize = buttons.size();
        for (int i=0; i < buttonSize; ++i)
        {
            ((JButton)buttons.elementAt(i)).addKeyListener(this);
            ((JButton)buttons.elementAt(i)).addActionListener(this);
        }

        int popupEnableSize = popupEnabled.size();
        for (int i=0; i < popupEnableSize; ++i)
        {
            ((Component)popupEnabled.elementAt(i)).addMouseListener(this);
        }
    }

    /**
     * Called as the user types, so Add and Replace follow the current text.
     */
    public void caretUpdate(CaretEvent e)
    {
        enableControls();
    }

    protected void checkRights()
    throws SPIException 
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        ObjectEntry currentUser = namespace.getAuthenticatedIdentity(oe);

        // Only the first entry of the returned rights array is consulted; a null entry means no
        // write access.
        Rights[] rights = namespace.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
        canWrite = ((rights[0] != null) && rights[0].hasWriteRights());
    }   // checkRights

    /**
     * Enables the controls according to the write rights and the current input.
     */
    public void enableControls()
    {
        HMIBAddTapeTF.setEnabled(canWrite);
        HMIBTapeList.setEnabled(canWrite);
        // The title font is refreshed only while the list is enabled.
        if (HMIBTapeList.isEnabled())
            setDistributionFont(NHMIBTapePanel, 140);
        HMIBScrollPane.setEnabled(canWrite);
        // Add needs non-empty text that is not already in the list by equals. Example: with "DAT1"
        // listed, typing "DAT1" leaves Add disabled.
        HMIBAddTapeB.setEnabled(canWrite && HMIBAddTapeTF.getText().length() > 0 && (!HMIBTapeListData.contains(HMIBAddTapeTF.getText())));
        HMIBRemoveTapeB.setEnabled(canWrite && (HMIBTapeList.getSelectedIndex() != -1));
        // Replace needs both new distinct text and a selected row, so it reuses the two states
        // just computed.
        HMIBReplaceTapeB.setEnabled(canWrite && HMIBAddTapeB.isEnabled() && HMIBRemoveTapeB.isEnabled());
    }

    /**
     * The method determines which parameters this panel handles.
     */

    public String[] getHandledAttributeNames()
    {
        // The same attribute whose rights checkRights tests.
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
        // Any key release in the text field or on a button marks the page modified.
        setModified();
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public boolean killActive()
    {
        return super.killActive();
    }
    /**
     * Set up the panel
     */
    protected void layoutControls()
    {
        // Visible height of the list in rows; more entries scroll.
        int iRows = 4;  // number of rows to display

        int hgap = 4;
        int vgap = 4;

        setLayout(new BorderLayout(hgap, vgap));
        JPanel HMIBPanel = new JPanel(new BorderLayout(hgap, vgap));
        // A wide right inset keeps the group narrow and to the left.
        HMIBPanel.setBorder(new EmptyBorder(0, 0, 0, 250));	
        NHMIBTapePanel = new NTitledPanel(ClientConfig.getString("HMIB_TAPEDRIVES_SETTING"), new BorderLayout(hgap, vgap));
        // Right-clicks on the titled frame also open the distribution popup.
        popupEnabled.addElement(NHMIBTapePanel);

        JPanel HMIBTapeFieldPanel = new JPanel(new BorderLayout(hgap, vgap));
        JPanel HMIBTapeButtonPanel = new JPanel(new BorderLayout(hgap, vgap));
        // Four grid rows hold three buttons, so one slot stays empty below them.
        JPanel HMIBButtonPanel = new JPanel(new GridLayout(4, 1, hgap, vgap));

        HMIBAddTapeTF = new JTextField();
        // Caps typed or pasted text at the maximum length param95 reports for parameter 140.
        HMIBAddTapeTF.setDocument(new SizedDocument(this, param95.getMax(140)));
        textFields.addElement(HMIBAddTapeTF);
        HMIBTapeFieldPanel.add(HMIBAddTapeTF, BorderLayout.NORTH);

        HMIBTapeList = new JList(HMIBTapeListData);
        HMIBTapeList.setVisibleRowCount(iRows);
        listFields.addElement(HMIBTapeList);
        popupEnabled.addElement(HMIBTapeList);
        HMIBScrollPane = new JScrollPane(HMIBTapeList);
        HMIBTapeFieldPanel.add(HMIBScrollPane, BorderLayout.CENTER);

        HMIBAddTapeB = new JButton();
        Loc.setText(HMIBAddTapeB, ClientConfig.getString("HMIB_SOFTWARE_ADD"));
        buttons.addElement(HMIBAddTapeB);
        HMIBButtonPanel.add(HMIBAddTapeB);

        HMIBRemoveTapeB = new JButton();
        Loc.setText(HMIBRemoveTapeB, ClientConfig.getString("HMIB_SOFTWARE_REMOVE"));
        buttons.addElement(HMIBRemoveTapeB);
        HMIBButtonPanel.add(HMIBRemoveTapeB);

        HMIBReplaceTapeB = new JButton();
        Loc.setText(HMIBReplaceTapeB, ClientConfig.getString("HMIB_SOFTWARE_REPLACE"));
        buttons.addElement(HMIBReplaceTapeB);
        HMIBButtonPanel.add(HMIBReplaceTapeB);

        HMIBTapeButtonPanel.add(HMIBButtonPanel, BorderLayout.NORTH);
        // An empty filler takes the centre so the buttons stay at the top.
        HMIBTapeButtonPanel.add(new JPanel(), BorderLayout.CENTER);

        NHMIBTapePanel.add(HMIBTapeFieldPanel, BorderLayout.CENTER);
        NHMIBTapePanel.add(HMIBTapeButtonPanel, BorderLayout.EAST);

        HMIBPanel.add(NHMIBTapePanel, BorderLayout.CENTER);

        add(HMIBPanel, BorderLayout.NORTH);
        // Filler below the group pushes it to the top of the page.
        add(new JPanel(), BorderLayout.CENTER);
    }

    public void mouseClicked(MouseEvent e) {}

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    public void mousePressed(MouseEvent e) {}

    /**
     * The popup is checked on release; only components in popupEnabled send these events.
     */
    public void mouseReleased(MouseEvent e)
    {
        if (e.isPopupTrigger())
        {
            // Get Source Component, of type JComponent.
            int id = -1;
            JComponent invoker = (JComponent)e.getSource();

            // Parameter 140 is offered only while the list is enabled; otherwise id stays -1 and
            // no menu is shown.
            if ((invoker == NHMIBTapePanel || invoker == HMIBTapeList) && HMIBTapeList.isEnabled())    id = 140;

            if (id > 0) {
                param95.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
            }
        }
    }	/**
     * Snapins' method for reading the data to the panel
     */
    protected void readData()
    {
        readingData = true;
        try 
        {
            // The list still points at the previous Vector, so it must be reset to the one just
            // loaded.
            HMIBTapeListData =  param95.getParamListData(140);
            HMIBTapeList.setListData(HMIBTapeListData);
        } 
        catch (Exception e) 
        {
            e.printStackTrace(System.out);
            // The stored entries could not be read, so the page stays read-only and saveData
            // does not overwrite them.
            canWrite = false;
        }
        finally 
        {
            // Runs even after a failed load, so listeners are attached and the controls reflect
            // canWrite.
            addListeners();
            enableControls();
            readingData = false;
        }
    }

    /**
     * Mirrors addListeners over the same registries, detaching this panel from each control.
     */
    private void removeListeners()
    {
        int fSize = textFields.size() ;
        for (int i=0; i < fSize; ++i)
        {
            ((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
            ((JTextField)textFields.elementAt(i)).removeActionListener(this);
            ((JTextField)textFields.elementAt(i)).removeCaretListener(this);
        }

        int listFieldsSize = listFields.size();
        for (int i=0; i < listFieldsSize; ++i)
        {
            ((JList)listFields.elementAt(i)).removeListSelectionListener(this);
        }

        int buttonSize = buttons.size();
        for (int i=0; i < buttonSize; ++i)
        {
            ((JButton)buttons.elementAt(i)).removeKeyListener(this);
            ((JButton)buttons.elementAt(i)).removeActionListener(this);
        }

        int popupEnableSize = popupEnabled.size();
        for (int i=0; i < popupEnableSize; ++i)
        {
            ((Component)popupEnabled.elementAt(i)).removeMouseListener(this);
        }
    }
    /**
     * Saves any changes into the client parameters.
     */
    public boolean saveData()
    {
        // Each entry is written as String[]{index, name}. Example: [DAT1, LTO2] becomes
        // {"0","DAT1"}, {"1","LTO2"}. The method returns true whether or not anything was written.
        if (canWrite)
        {
            Vector vTapes = new Vector();

            for (int i=0; i< HMIBTapeListData.size(); ++i)
            {
                String[] data =
                {
                    new String(new Integer(i).toString()),
                    (String)HMIBTapeListData.elementAt(i)
                };
                vTapes.addElement(data);
            }
            param95.setParamValue(140, vTapes);
            return true;
        }

        return true;
    }

    /**
     * Sets the title font of a titled panel, or the font of any other component, to bold if the parameter was distributed.
     */
    private void setDistributionFont(JComponent title, int id)
    {
        // A titled panel carries its title font on its TitledBorder; any other component uses its
        // own font. Bold means the parameter is distributed.
        if (title instanceof com.novell.application.console.widgets.NTitledPanel)
        {
            TitledBorder titleBorder = (TitledBorder)((NTitledPanel)title).getBorder();
            if(param95.isParamDistributed(id))
            {
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
            }
            else
            {
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
            }
            // Repaints so the changed border font is drawn.
            title.repaint();
        }
        else
        {
            if (param95.isParamDistributed(id))
            {
                title.setFont(title.getFont().deriveFont(Font.BOLD));
            }
            else
            {
                title.setFont(title.getFont().deriveFont(Font.PLAIN));
            }
        }
    }

    public void setModified()
    {
        // Tells the owning property book that this page has unsaved changes.
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void shutdownSnapin()
    {
        // Listeners are detached before the base class shuts the page down.
        removeListeners();
        super.shutdownSnapin();
    }

    public void valueChanged(ListSelectionEvent e)
    {
        // Selection changes switch Remove and Replace on or off.
        enableControls();
    }

    /**
     * Used by the text fields to limit the length of 
     * data which can be entered.
     */
    static class SizedDocument extends PlainDocument 
    {
        /**
         * Kept but not read by the shown methods.
         */
        private final HMIBTapeDrives_95Panel panel;
        int maxLen;

        public SizedDocument(HMIBTapeDrives_95Panel panel, long maxLen)
        {
            this.panel = panel;
            // The long limit is narrowed to int.
            this.maxLen = (int)maxLen;
        }

        public void insertString(int offset, String str, AttributeSet a)
        throws BadLocationException
        {
            // A string is inserted only if all of it fits; there is no truncation. Example: maxLen
            // 10 and length 8, pasting "abc" gives 11 > 10, so nothing is inserted. A null string
            // goes to the superclass.
            if(str == null || (getLength() + str.length() <= maxLen))
            {
                super.insertString(offset, str, a);
            }
        }
    }
}
