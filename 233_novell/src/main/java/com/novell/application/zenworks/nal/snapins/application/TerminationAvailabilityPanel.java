/*
 * Provides a property page that edits the App:Termination attribute, a list of octet-string
 * entries describing how a running application is warned, prompted and then closed. A combo box
 * picks one of five behaviors, and each behavior is a card in a CardLayout built from small child
 * rows for the message, warning, prompt and terminate steps. Each row owns a dialog that chooses a
 * default, custom or no message. readData decodes the attribute values into AppTermEntry objects,
 * orders them by type and fills the matching card, and saveData turns the visible card back into
 * entries and rewrites the attribute. The write flag from checkRights must be set before
 * layoutControls runs, and child rows call childPanelChanged or fire key events so that saveData
 * has something to save.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own listener in three roles. It is the ActionListener of the behavior combo box and
 * the KeyListener registered on every time field of the child rows. It is also a FocusListener
 * whose handlers do nothing. Its write and m_timeFactor fields are the shared state the nested
 * rows read while they lay themselves out.
 */
public final class TerminationAvailabilityPanel extends AdminPage implements FocusListener, ActionListener, KeyListener {

    JPanel mainPanel;
    /**
     * Its model is the terminationOptions array, and the selected string doubles as the card name
     * in cardPanel, so actionPerformed and readData switch cards by the same text.
     */
    JComboBox m_terminationBehaviorCB;
    
    private CardLayout cardLayout;
    /**
     * Name of the card last shown, always one of terminationOptions once set; saveData reads it to
     * decide which rows to serialize. It is set only by a user selection in the combo or by
     * readData when the attribute exists.
     */
    private String cardShowing;
    private JPanel cardPanel;
    
    /**
     * Dialog that chooses whether a step uses the default message, a custom text or no message.
     * state holds the last confirmed choice and msgStr the last confirmed custom text. The live
     * radio buttons and text area hold unconfirmed edits until OK, and Cancel puts them back from
     * state and msgStr.
     */
    private static class TerminationMsgDialog extends NDialog implements ActionListener{
        private TerminationAvailabilityPanel owner;
        private JRadioButton defaultRB, customRB, noneRB;
        private JButton okButton, cancelButton;
        private ButtonGroup buttonBG;
        private JTextArea msg;
        /**
         * Last confirmed choice, compared against the three type codes; it starts at 0.
         */
        private int state;
        private String msgStr;
        /**
         * DEFAULT_TYPE is never assigned here, so it keeps the int default 0 and equals the
         * initial state, while the constructor sets CUSTOM_TYPE to 1 and NONE_TYPE to 2. These are
         * the same codes that setMsgDlg reads and setEntriesMsgInfo stores in an entry's
         * m_MessageType.
         */
        public int DEFAULT_TYPE;
        public final int CUSTOM_TYPE;
        public final int NONE_TYPE;
        
        public TerminationMsgDialog(TerminationAvailabilityPanel owner, Component parent) {
            // Passes true as the third argument to NDialog with the owning row as parent. Callers
            // refresh their icon right after show, so they depend on show returning only once OK
            // or Cancel has disposed the dialog.
            super(parent, application.getString("ID_APP_TERM_MSG"), true);
            this.owner = owner;
            this.msgStr = "";

            // The final codes are fixed here before layoutControls builds the buttons; setType,
            // actionPerformed and the rows' setMsgImage all compare against them.
            CUSTOM_TYPE = 1;
            NONE_TYPE = 2;
            
            layoutControls();
        }

        public int getMessageType() {
            return state;
        }
        
        /**
         * Used by setMsgDlg while loading: it stores the code as the confirmed state, selects the
         * matching button and lets updateControls enable the text area only for custom. Any code
         * other than CUSTOM_TYPE or NONE_TYPE, for example 7, selects the default button while
         * state keeps 7.
         */
        public void setType(int val) {
            state = val;
            if(state == CUSTOM_TYPE) {
                customRB.setSelected(true);
            }else if(state == NONE_TYPE) {
                noneRB.setSelected(true);
            }else {
                defaultRB.setSelected(true);
            }
            
            updateControls();
        }
        
        /**
         * Reads the text area directly. OK keeps the typed text and Cancel resets the area, so
         * once the dialog has closed the text matches the confirmed choice; setEntriesMsgInfo uses
         * it only for the custom type.
         */
        public String getMsg() {
            return msg.getText();
        }

        /**
         * Sets both the confirmed copy and the visible text, so a later Cancel restores this
         * loaded message rather than an empty one.
         */
        public void setMsg(String str) {
            msgStr = str;
            msg.setText(msgStr);
        }
       
        /**
         * Lays out the three radio buttons on top, the scrollable message area in the centre and
         * right-aligned OK and Cancel at the bottom of a BorderLayout. It then packs the dialog to
         * those preferred sizes.
         */
        private void layoutControls() {
            //Setup layout manager
            this.setLayout(new BorderLayout(1,1));
        
            //Setup the button panel
            FlowLayout fl = new FlowLayout();
            fl.setAlignment(FlowLayout.RIGHT);
            JPanel p1 = new JPanel(fl);
            
            // A one-row GridLayout with any number of columns gives OK and Cancel equal widths,
            // separated by 5 pixel gaps.
            JPanel flowPanel = new JPanel(new GridLayout(1,0,5,5));
            
            //Setup the radio button panel
            JPanel p2 = new JPanel(new FlowLayout());
            
            //Setup interior message panel
            JPanel msgPanel = new JPanel(new FlowLayout());
            msgPanel.setBorder(new TitledBorder(application.getString("ID_MSG")));
            
            // Setup the buttons
            okButton = new JButton();
            Loc.setText(okButton,application.getString("ID_OK"));
            okButton.addActionListener(this);
            flowPanel.add(okButton);
            
            cancelButton = new JButton();
            Loc.setText(cancelButton,application.getString("ID_Cancel_key"));
            cancelButton.addActionListener(this);
            flowPanel.add(cancelButton);
            
            p1.add(flowPanel);
            
            //Setup the radio buttons
            defaultRB = new JRadioButton("", true);
            Loc.setText(defaultRB,application.getString("ID_USE_DEFAULT"));
            defaultRB.addActionListener(this);
            
            customRB = new JRadioButton("", true);
            Loc.setText(customRB,application.getString("ID_USE_CUSTOM"));
            customRB.addActionListener(this);
            
            noneRB = new JRadioButton("", true);
            Loc.setText(noneRB,application.getString("ID_NONE"));
            noneRB.addActionListener(this);
            
            // ButtonGroup.add deselects a selected button once the group already has a selection.
            // After the three adds only defaultRB stays selected, which matches the initial state
            // of 0.
            buttonBG = new ButtonGroup();
            buttonBG.add(defaultRB);
            buttonBG.add(customRB);
            buttonBG.add(noneRB);
            
            p2.add(defaultRB);
            p2.add(customRB);
            p2.add(noneRB);
    
            //Setup the message
            msg = new JTextArea();
            msg.setLineWrap(true);
            msg.setWrapStyleWord(true);
            msg.setRows(6);
            msg.setColumns(50);
            msg.setEnabled(false);
            
            msgPanel.add(new JScrollPane(msg));     

            //Add to the dialog
            this.add(p2, BorderLayout.NORTH);
            this.add(msgPanel, BorderLayout.CENTER);
            this.add(p1, BorderLayout.SOUTH);

            this.pack();                
        }
        
        /**
         * Radio clicks only toggle the text area. OK copies the selected button into state, and
         * for custom also the text into msgStr. Cancel re-selects the button for the last
         * confirmed state and reloads the text, so an aborted edit leaves nothing behind. Both OK
         * and Cancel call dispose, which hands control back to the caller of show.
         */
        public void actionPerformed(ActionEvent e) {
            Object button = e.getSource();
                
            if(button == defaultRB) {
                updateControls();
            }
            if(button == customRB) {
                updateControls();
            }
            if(button == noneRB) {
                updateControls();
            }
            if(button == okButton) {
                if(defaultRB.isSelected()) {
                    state = DEFAULT_TYPE;
                }else if(customRB.isSelected()) {
                    state = CUSTOM_TYPE;
                    // Only the custom choice takes a copy of the typed text. For default and none
                    // the message is not needed later, because setEntriesMsgInfo stores an empty
                    // string for those types.
                    msgStr = msg.getText();
                }else {
                    state = NONE_TYPE;
                }
                this.dispose();
            }
            if(button == cancelButton) {
                // state still holds the value last confirmed with OK or loaded by setType, so this
                // branch rolls the controls back to it. The default and none cases also empty the
                // text area.
                if(state == DEFAULT_TYPE) {
                    defaultRB.setSelected(true);
                    msg.setText("");
                }else if(state == CUSTOM_TYPE) {
                    customRB.setSelected(true);
                    msg.setText(msgStr);
                }else {
                    noneRB.setSelected(true);
                    msg.setText("");
                }
                updateControls();
                this.dispose();
            }
        }
        
        /**
         * Enables the text area only while custom is selected and moves focus into it so the user
         * can type at once. The other choices grey the area out without clearing it.
         */
        public void updateControls() {
            if (customRB.isSelected()) {
                msg.setEnabled(true);
                msg.requestFocus();
            }else {
                msg.setEnabled(false);
            }
        }
        
    }
    
    /**
     * Row for the single-message behavior: a time field, a unit combo filled from the owner's
     * m_timeFactor, and a button that opens this row's own TerminationMsgDialog. The button's icon
     * shows the confirmed message type. Any action in the row is reported through
     * termPanel.childPanelChanged.
     */
    private static class TerminationMsgPanel extends JPanel implements ActionListener{
        
        /**
         * owner supplies the write flag and the unit names, and termPanel receives change notices
         * and key events. layoutControls passes the same page for both.
         */
        private TerminationAvailabilityPanel owner;
        private JLabel m_basicInfo;
        private NSizedTextField m_basicTimeTF;
        private JComboBox m_basicTimeFactorCB;
        private JButton m_basicMessageButton;
        private TerminationMsgDialog msgDlg;
        private TerminationAvailabilityPanel termPanel;
        
        public TerminationMsgPanel(TerminationAvailabilityPanel owner, TerminationAvailabilityPanel termPanel) {
            //set up controls
            this.owner = owner;
            
            m_basicInfo = new JLabel(application.getString("ID_MSG_TO_CLOSE"));
            m_basicTimeTF = new NSizedTextField(50);
            m_basicTimeFactorCB = new JComboBox();
            m_basicMessageButton = new JButton();
            // The dialog takes this row as its parent component. It is created once and reused, so
            // its confirmed state persists between openings.
            msgDlg = new TerminationMsgDialog(owner, this);

            // termPanel is assigned before layoutControls because layoutControls registers it as
            // the key listener of the time field.
            this.termPanel = termPanel;
            
            layoutControls();
                
        }
        
        /**
         * Returns the raw field text; saveData converts it to seconds with getTimeInSeconds.
         */
        public String getTime() {
            return(m_basicTimeTF.getText());
        }
        
        public void setTime(String time) {
            (m_basicTimeTF).setText(time);
        }
        
        public String getTimeFactor() {
            return((String)m_basicTimeFactorCB.getSelectedItem());
        }
        
        /**
         * The listener is detached around setSelectedItem so that loading values in readData does
         * not fire actionPerformed. Firing it would call childPanelChanged and mark the page
         * modified before the user changed anything.
         */
        public void setTimeFactor(String timeFactor) {
            m_basicTimeFactorCB.removeActionListener(this);
            m_basicTimeFactorCB.setSelectedItem(timeFactor);
            m_basicTimeFactorCB.addActionListener(this);
        }
        
        public TerminationMsgDialog getMsgDlg() {
            return msgDlg;
        }
        
        private void layoutControls() {
            this.setLayout(new FlowLayout(FlowLayout.LEFT));
            this.setBorder(new TitledBorder(application.getString("ID_BASIC_CLOSING_MSG")));
            
            //Configure Basic time
            m_basicTimeTF.setText(application.getString("ID_Ten"));
            m_basicTimeTF.setPreferredSize(new Dimension(50,20));
            m_basicTimeTF.setMinimumSize(new Dimension(50,20));
            if (!owner.write) (m_basicTimeTF).setEnabled(false);
            m_basicTimeTF.addKeyListener(termPanel);
            
            //Configure Time Factor
            m_basicTimeFactorCB.setModel(new DefaultComboBoxModel(owner.m_timeFactor));
            // The combo uses heavyweight popups and at most four visible rows, which is enough for
            // all three units.
            m_basicTimeFactorCB.setLightWeightPopupEnabled(false);
            m_basicTimeFactorCB.setMaximumRowCount(4);
            if (owner.write == false) m_basicTimeFactorCB.setEnabled(false);
            m_basicTimeFactorCB.addActionListener(this);
            
            //Configure Message Push Button
            m_basicMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
            m_basicMessageButton.setPreferredSize(new Dimension(20, 20));
            m_basicMessageButton.setMinimumSize(new Dimension(20, 20));
            if(owner.write == false) m_basicMessageButton.setEnabled(false);
            m_basicMessageButton.addActionListener(this);

            // Setup layout
            this.add(m_basicInfo);
            this.add(m_basicTimeTF);
            this.add(m_basicTimeFactorCB);
            this.add(m_basicMessageButton);
            // Spacer label
            this.add(new JLabel("                                                                           "));
        }
        
        /**
         * Maps the dialog's confirmed type to an icon: custom, none, or the default icon for
         * anything else, including the initial 0.
         */
        public void setMsgImage() {
            if (msgDlg.getMessageType() == msgDlg.CUSTOM_TYPE) {
                m_basicMessageButton.setIcon(NALCommonUI.getImageIcon("msgCustom.gif"));
            }else if (msgDlg.getMessageType() == msgDlg.NONE_TYPE) {
                m_basicMessageButton.setIcon(NALCommonUI.getImageIcon("msgNone.gif"));
            }else {
                m_basicMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
            }
        }        

        /**
         * Handles both the unit combo and the message button. The button opens the dialog and then
         * refreshes the icon. In every case the page is marked changed, even when the dialog was
         * cancelled.
         */
        public void actionPerformed(ActionEvent e) {
            if(e.getSource() == m_basicMessageButton) {
                msgDlg.show();
                setMsgImage();
            }

            termPanel.childPanelChanged();
        }        
    }
    
    /**
     * Row for an optional repeated warning: a checkbox enables a count field, a total time with
     * its unit and a message button. saveData stores the total time as the warning's duration and
     * divides it by the count to get the spacing between warnings, and readData reverses that
     * division. Cards 2, 3 and 4 each hold their own instance with its own dialog.
     */
    private static class TerminationWarningPanel extends JPanel implements ActionListener{

        private TerminationAvailabilityPanel owner;
        private JCheckBox m_sendWarningCKB;
        private NSizedTextField m_warnTimesTF;
        private JLabel m_timesForL;
        private NSizedTextField m_warnTimeTF;
        private JComboBox m_warnTimeFactorCB;
        private JButton m_warnMessageButton;
        private TerminationMsgDialog msgDlg;
        private TerminationAvailabilityPanel termPanel;
        
        public TerminationWarningPanel(TerminationAvailabilityPanel owner, TerminationAvailabilityPanel termPanel) {
            //set up controls
            this.owner = owner;
            
            m_sendWarningCKB = new JCheckBox(application.getString("ID_SEND_WARNING"));
            m_warnTimesTF = new NSizedTextField(50);
            m_timesForL = new JLabel(application.getString("ID_TIMES_FOR"));
            m_warnTimeTF = new NSizedTextField(50);
            m_warnTimeFactorCB = new JComboBox();
            m_warnMessageButton = new JButton();
            msgDlg = new TerminationMsgDialog(owner, this);

            this.termPanel = termPanel;
            
            layoutControls();                
        }
        
        public boolean getWarnCB() {
            return(m_sendWarningCKB.isSelected());
        }
        
        /**
         * Used by readData. Setting the checkbox in code fires no ActionEvent, so updateControls
         * is called directly to enable or disable the rest of the row.
         */
        public void setWarnCB(boolean warnCB) {
            m_sendWarningCKB.setSelected(warnCB);
            updateControls();
        }

        public String getTimes() {
            return(m_warnTimesTF.getText());
        }

        public void setTimes(String times) {
            (m_warnTimesTF).setText(times);
        }
        
        public String getTime() {
            return(m_warnTimeTF.getText());
        }
        
        public void setTime(String time) {
            (m_warnTimeTF).setText(time);
        }
        
        public String getTimeFactor() {
            return((String)m_warnTimeFactorCB.getSelectedItem());
        }
        
        public void setTimeFactor(String timeFactor) {
            m_warnTimeFactorCB.removeActionListener(this);
            m_warnTimeFactorCB.setSelectedItem(timeFactor);
            m_warnTimeFactorCB.addActionListener(this);
        }
        
        public TerminationMsgDialog getMsgDlg() {
            return msgDlg;
        }
        
        private void layoutControls() {
            this.setLayout(new FlowLayout(FlowLayout.LEFT));
            this.setBorder(new TitledBorder(application.getString("ID_WARN_MSG")));

            // The defaults are the ID_Three count over an ID_Ten time in the first unit. They stay
            // in the disabled fields until the box is ticked or readData replaces them.
            m_warnTimesTF.setText(application.getString("ID_Three"));
            m_warnTimesTF.setPreferredSize(new Dimension(50, 20));
            m_warnTimesTF.setMinimumSize(new Dimension(50,20));
            if (!owner.write) (m_warnTimesTF).setEnabled(false);
            m_warnTimesTF.addKeyListener(termPanel);
            
            //Configure Basic time
            m_warnTimeTF.setText(application.getString("ID_Ten"));
            m_warnTimeTF.setPreferredSize(new Dimension(50,20));
            m_warnTimeTF.setMinimumSize(new Dimension(50,20));
            if (!owner.write) (m_warnTimeTF).setEnabled(false);
            m_warnTimeTF.addKeyListener(termPanel);
            
            //Configure Time Factor
            m_warnTimeFactorCB.setModel(new DefaultComboBoxModel(owner.m_timeFactor));
            m_warnTimeFactorCB.setLightWeightPopupEnabled(false);
            m_warnTimeFactorCB.setMaximumRowCount(4);
            if (owner.write == false) (m_warnTimeFactorCB).setEnabled(false);
            m_warnTimeFactorCB.addActionListener(this);
            
            //Configure Message Push Button
            m_warnMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
            m_warnMessageButton.setPreferredSize(new Dimension(20, 20));
            m_warnMessageButton.setMinimumSize(new Dimension(20, 20));
            if(owner.write == false) m_warnMessageButton.setEnabled(false);
            m_warnMessageButton.addActionListener(this);

            // The checkbox reaches updateControls through this row's actionPerformed, which also
            // marks the page modified.
            m_sendWarningCKB.addActionListener(this);

            // Setup layout
            this.add(m_sendWarningCKB);
            this.add(m_warnTimesTF);
            this.add(m_timesForL);
            this.add(m_warnTimeTF);
            this.add(m_warnTimeFactorCB);
            this.add(m_warnMessageButton);
            // Spacer label
            this.add(new JLabel("                                                              "));
            // Runs after all controls exist so the row starts disabled, since a new JCheckBox is
            // unselected.
            updateControls();
        }
        
        /**
         * Enabling needs both the ticked box and write rights, so a user without write rights
         * never gets editable fields, even after readData ticks the box. setWarnCB and the
         * checkbox action both re-run this.
         */
        public void updateControls() {
            if (m_sendWarningCKB.isSelected() && owner.write == true) {
                (m_warnTimesTF).setEnabled(true);
                (m_warnTimeTF).setEnabled(true);
                (m_warnTimeFactorCB).setEnabled(true);
                (m_warnMessageButton).setEnabled(true);
            } else {
                (m_warnTimesTF).setEnabled(false);
                (m_warnTimeTF).setEnabled(false);
                (m_warnTimeFactorCB).setEnabled(false);
                (m_warnMessageButton).setEnabled(false);
            }
        }
        
        public void setMsgImage() {
            if (msgDlg.getMessageType() == msgDlg.CUSTOM_TYPE) {
                m_warnMessageButton.setIcon(NALCommonUI.getImageIcon("msgCustom.gif"));
            }else if (msgDlg.getMessageType() == msgDlg.NONE_TYPE) {
                m_warnMessageButton.setIcon(NALCommonUI.getImageIcon("msgNone.gif"));
            }else {
                m_warnMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
            }
        }

        /**
         * The checkbox toggles the row, and the message button opens the dialog and refreshes the
         * icon. Every action, including a unit change, marks the page modified.
         */
        public void actionPerformed(ActionEvent e) {
            Object button = e.getSource();
            if(button == m_sendWarningCKB) {
                updateControls();
            }
                
            if(button == m_warnMessageButton) {
                msgDlg.show();
                setMsgImage();
            }

            termPanel.childPanelChanged();
        }        
    }
    
    /**
     * Row for a prompt repeated until the application is closed: a repeat interval with its unit
     * and a message button. saveData stores the interval as the entry's frequency with a duration
     * of -1, and readData fills it from a type 2 entry's frequency.
     */
    private static class PromptUntilClosedPanel extends JPanel implements ActionListener{
        
        private TerminationAvailabilityPanel owner;
        private JLabel m_promptInfo;
        private NSizedTextField m_promptTimeTF;
        private JComboBox m_promptTimeFactorCB;
        private JButton m_promptMessageButton;
        private JLabel m_promptInfo2;
        private TerminationMsgDialog msgDlg;
        private TerminationAvailabilityPanel termPanel;
        
        public PromptUntilClosedPanel(TerminationAvailabilityPanel owner, TerminationAvailabilityPanel termPanel) {
            //set up controls
            this.owner = owner;
            
            m_promptInfo = new JLabel(application.getString("ID_PROMPT_TO_CLOSE"));
            m_promptTimeTF = new NSizedTextField(50);
            m_promptTimeFactorCB = new JComboBox();
            m_promptMessageButton = new JButton();
            m_promptInfo2 = new JLabel(application.getString("ID_UNTIL_CLOSED"));
            msgDlg = new TerminationMsgDialog(owner, this);
            
            this.termPanel = termPanel;
                       
            layoutControls();
        }
        
        public String getTime() {
            return(m_promptTimeTF.getText());
        }
        
        public void setTime(String time) {
            (m_promptTimeTF).setText(time);
        }
        
        public String getTimeFactor() {
            return((String)m_promptTimeFactorCB.getSelectedItem());
        }
        
        public void setTimeFactor(String timeFactor) {
            m_promptTimeFactorCB.removeActionListener(this);
            m_promptTimeFactorCB.setSelectedItem(timeFactor);
            m_promptTimeFactorCB.addActionListener(this);
        }
        
        public TerminationMsgDialog getMsgDlg() {
            return msgDlg;
        }
                
        private void layoutControls() {
            // init the panels
            this.setLayout(new FlowLayout(FlowLayout.LEFT));
            this.setBorder(new TitledBorder(application.getString("ID_PROMPT_CLOSING_MSG")));

            //Configure Basic time
            m_promptTimeTF.setText(application.getString("ID_Ten"));
            m_promptTimeTF.setPreferredSize(new Dimension(50,20));
            m_promptTimeTF.setMinimumSize(new Dimension(50, 20));
            if(owner.write == false) (m_promptTimeTF).setEnabled(false);
            m_promptTimeTF.addKeyListener(termPanel);
            
            //Configure Time Factor
            m_promptTimeFactorCB.setModel(new DefaultComboBoxModel(owner.m_timeFactor));
            m_promptTimeFactorCB.setLightWeightPopupEnabled(false);
            m_promptTimeFactorCB.setMaximumRowCount(4);
            if(owner.write == false) m_promptTimeFactorCB.setEnabled(false);
            m_promptTimeFactorCB.addActionListener(this);
                
            //Configure Message Push Button
            m_promptMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
            m_promptMessageButton.setPreferredSize(new Dimension(20, 20));
            m_promptMessageButton.setMinimumSize(new Dimension(20, 20));
            if(owner.write == false) m_promptMessageButton.setEnabled(false);
            m_promptMessageButton.addActionListener(this);
            
            // Setup values and layout
            this.add(m_promptInfo);
            this.add(m_promptTimeTF);
            this.add(m_promptTimeFactorCB);
            this.add(m_promptMessageButton);                    
            this.add(m_promptInfo2);
        }
                
        public void setMsgImage() {
            if (msgDlg.getMessageType() == msgDlg.CUSTOM_TYPE) {
                m_promptMessageButton.setIcon(NALCommonUI.getImageIcon("msgCustom.gif"));
            }else if (msgDlg.getMessageType() == msgDlg.NONE_TYPE) {
                m_promptMessageButton.setIcon(NALCommonUI.getImageIcon("msgNone.gif"));
            }else {
                m_promptMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
            }
        }
        
        public void actionPerformed(ActionEvent e) {
            if(e.getSource() == m_promptMessageButton) {
                msgDlg.show();
                setMsgImage();
            }

            termPanel.childPanelChanged();
        }        
    }
        
    /**
     * Two-row prompt used by the warn-prompt-force card. The top row holds the prompt interval and
     * the message button, and the bottom row a second time with its own unit. saveData stores the
     * first time as frequency and the second as duration of the same type 2 entry.
     */
    private static class PromptThenClosePanel extends JPanel implements ActionListener{
        
        private TerminationAvailabilityPanel owner;
        private JLabel m_promptPlusInfo;
        private NSizedTextField m_promptPlusTimeTF;
        private JComboBox m_promptPlusTimeFactorCB;
        private JButton m_promptPlusMessageButton;
        private JLabel m_promptPlusInfo2;
        private NSizedTextField m_promptPlusCloseTimeTF;
        private JComboBox m_promptPlusCloseTimeFactorCB;
        private JLabel m_promptPlusInfo3;
        private TerminationMsgDialog msgDlg;  
        private TerminationAvailabilityPanel termPanel;
        
        public PromptThenClosePanel(TerminationAvailabilityPanel owner, TerminationAvailabilityPanel termPanel) {
            //set up controls
            this.owner = owner;
            
            m_promptPlusInfo = new JLabel(application.getString("ID_PROMPT_TO_CLOSE"));
            m_promptPlusTimeTF = new NSizedTextField(50);
            m_promptPlusTimeFactorCB = new JComboBox();
            m_promptPlusMessageButton = new JButton();
            m_promptPlusInfo2 = new JLabel(application.getString("ID_UNTIL_CLOSED_OR"));
            m_promptPlusCloseTimeTF = new NSizedTextField(50);
            m_promptPlusCloseTimeFactorCB = new JComboBox();
            m_promptPlusInfo3 = new JLabel(application.getString("ID_HAS_EXPIRED"));
            msgDlg = new TerminationMsgDialog(owner, this);

            this.termPanel = termPanel;
            
            layoutControls();                
        }
        
        public String getPromptTime() {
            return(m_promptPlusTimeTF.getText());
        }
        
        public void setPromptTime(String promptTime) {
            (m_promptPlusTimeTF).setText(promptTime);
        }
        
        public String getPromptTimeFactor() {
            return((String)m_promptPlusTimeFactorCB.getSelectedItem());
        }
        
        public void setPromptTimeFactor(String promptTimeFactor) {
            m_promptPlusTimeFactorCB.removeActionListener(this);
            m_promptPlusTimeFactorCB.setSelectedItem(promptTimeFactor);
            m_promptPlusTimeFactorCB.addActionListener(this);
        }
        
        public String getCloseTime() {
            return(m_promptPlusCloseTimeTF.getText());
        }
        
        public void setCloseTime(String closeTime) {
            (m_promptPlusCloseTimeTF).setText(closeTime);
        }
        
        public String getCloseTimeFactor() {
            return((String)m_promptPlusCloseTimeFactorCB.getSelectedItem());
        }
        
        /**
         * Each unit combo gets its own detach and reattach, so loading either value from readData
         * raises no change notice.
         */
        public void setCloseTimeFactor(String closeTimeFactor) {
            m_promptPlusCloseTimeFactorCB.removeActionListener(this);
            m_promptPlusCloseTimeFactorCB.setSelectedItem(closeTimeFactor);
            m_promptPlusCloseTimeFactorCB.addActionListener(this);
        }
        
        public TerminationMsgDialog getMsgDlg() {
            return msgDlg;
        }
        
        public void setMsgImage() {
            if (msgDlg.getMessageType() == msgDlg.CUSTOM_TYPE) {
                m_promptPlusMessageButton.setIcon(NALCommonUI.getImageIcon("msgCustom.gif"));
            }else if (msgDlg.getMessageType() == msgDlg.NONE_TYPE) {
                m_promptPlusMessageButton.setIcon(NALCommonUI.getImageIcon("msgNone.gif"));
            }else {
                m_promptPlusMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
            }
        }
                
        /**
         * Stacks two left-aligned flow rows, north and south, inside one titled border; the second
         * time defaults to the ID_One text.
         */
        private void layoutControls() {
            // init the panels
            JPanel TCDPanel = new JPanel();
            JPanel EFPanel = new JPanel();
           
            // Setup the border
            this.setBorder(new TitledBorder(application.getString("ID_PROMPT_CLOSING_MSG")));

            // set up layouts
            this.setLayout(new BorderLayout(1,1));
            TCDPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            EFPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            
            //Configure Basic time
            m_promptPlusTimeTF.setText(application.getString("ID_Ten"));
            m_promptPlusTimeTF.setPreferredSize(new Dimension(50,20));
            m_promptPlusTimeTF.setMinimumSize(new Dimension(50, 20));
            if(owner.write == false) (m_promptPlusTimeTF).setEnabled(false);
            m_promptPlusTimeTF.addKeyListener(termPanel);
            
            //Configure Time Factor
            m_promptPlusTimeFactorCB.setModel(new DefaultComboBoxModel(owner.m_timeFactor));
            m_promptPlusTimeFactorCB.setLightWeightPopupEnabled(false);
            m_promptPlusTimeFactorCB.setMaximumRowCount(4);
            if(owner.write == false) m_promptPlusTimeFactorCB.setEnabled(false);
            m_promptPlusTimeFactorCB.addActionListener(this);
                
            //Configure Message Push Button
            m_promptPlusMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
            m_promptPlusMessageButton.setPreferredSize(new Dimension(20, 20));
            m_promptPlusMessageButton.setMinimumSize(new Dimension(20, 20));
            if(owner.write == false) m_promptPlusMessageButton.setEnabled(false);
            m_promptPlusMessageButton.addActionListener(this);
            
            //Configure Close After time
            m_promptPlusCloseTimeTF.setText(application.getString("ID_One"));
            m_promptPlusCloseTimeTF.setPreferredSize(new Dimension(50,20));
            m_promptPlusCloseTimeTF.setMinimumSize(new Dimension(50, 20));
            if(owner.write == false) (m_promptPlusCloseTimeTF).setEnabled(false);
            m_promptPlusCloseTimeTF.addKeyListener(termPanel);
            
            //Configure Time Factor
            m_promptPlusCloseTimeFactorCB.setModel(new DefaultComboBoxModel(owner.m_timeFactor));
            m_promptPlusCloseTimeFactorCB.setLightWeightPopupEnabled(false);
            m_promptPlusCloseTimeFactorCB.setMaximumRowCount(4);
            if(owner.write == false) m_promptPlusCloseTimeFactorCB.setEnabled(false);
            m_promptPlusCloseTimeFactorCB.addActionListener(this);
            
            // Setup the layouts
            TCDPanel.add(m_promptPlusInfo);
            TCDPanel.add(m_promptPlusTimeTF);
            TCDPanel.add(m_promptPlusTimeFactorCB);
            TCDPanel.add(m_promptPlusMessageButton);

            EFPanel.add(m_promptPlusInfo2);
            EFPanel.add(m_promptPlusCloseTimeTF);
            EFPanel.add(m_promptPlusCloseTimeFactorCB);
            EFPanel.add(m_promptPlusInfo3);
            
            this.add(TCDPanel, BorderLayout.NORTH);
            this.add(EFPanel, BorderLayout.SOUTH);
            
        }

        public void actionPerformed(ActionEvent e) {
            if(e.getSource() == m_promptPlusMessageButton) {
                msgDlg.show();
                setMsgImage();
            }

            termPanel.childPanelChanged();
        }        
    }
    
    /**
     * Final step of the forcing cards, used by both the warn-prompt-force and the warn-force
     * cards. It has no time fields, only a message button, because saveData writes its entry with
     * zero frequency and duration.
     */
    private static class TerminatePanel extends JPanel implements ActionListener{
        
        private TerminationAvailabilityPanel owner;
        private JLabel m_terminationInfo;
        private JButton m_terminationMessageButton;
        private TerminationMsgDialog msgDlg;
        private TerminationAvailabilityPanel termPanel;
        
        public TerminatePanel(TerminationAvailabilityPanel owner, TerminationAvailabilityPanel termPanel) {
            //set up controls
            this.owner = owner;
            
            m_terminationInfo = new JLabel(application.getString("ID_TERMINATE_APP"));
            m_terminationMessageButton = new JButton();
            msgDlg = new TerminationMsgDialog(owner, this);
            
            this.termPanel = termPanel;
            
            layoutControls();                
        }
        
        public TerminationMsgDialog getMsgDlg() {
            return msgDlg;
        }
        
        public void setMsgImage() {
            if (msgDlg.getMessageType() == msgDlg.CUSTOM_TYPE) {
                m_terminationMessageButton.setIcon(NALCommonUI.getImageIcon("msgCustom.gif"));
            }else if (msgDlg.getMessageType() == msgDlg.NONE_TYPE) {
                m_terminationMessageButton.setIcon(NALCommonUI.getImageIcon("msgNone.gif"));
            }else {
                m_terminationMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
            }
        }
              
        private void layoutControls() {
            // init the panels
            this.setLayout(new FlowLayout(FlowLayout.LEFT));
            this.setBorder(new TitledBorder(application.getString("ID_APP_TERMINATION")));

            m_terminationMessageButton.setMinimumSize(new Dimension(20,20));
            m_terminationMessageButton.setPreferredSize(new Dimension(20,20));
            m_terminationMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
            if(owner.write == false) m_terminationMessageButton.setEnabled(false);
            m_terminationMessageButton.addActionListener(this);
            
            this.add(m_terminationInfo);
            this.add(m_terminationMessageButton);
        }

        /**
         * Only the message button is registered here, so each call reopens the dialog and then
         * reports the change.
         */
        public void actionPerformed(ActionEvent e) {
            if(e.getSource() == m_terminationMessageButton) {
                msgDlg.show();
                setMsgImage();
            }

            termPanel.childPanelChanged();
        }        
    }
        
    /**
     * The five localized behavior names, whose index order matters. Index 0 removes the attribute,
     * 1 is a single message, 2 a warning plus prompt, 3 a warning, prompt and termination, and 4 a
     * warning plus termination, as saveData and readData map them.
     */
    private String[] terminationOptions =
        {
        application.getString("ID_TERMINATION_1"),
        application.getString("ID_TERMINATION_2"),
        application.getString("ID_TERMINATION_3"),
        application.getString("ID_TERMINATION_4"),
        application.getString("ID_TERMINATION_5")
        };

    /**
     * Card contents. Each card has its own row instances, so the warning rows of cards 2, 3 and 4
     * hold independent values and dialogs.
     */
    private JPanel nonePanel, msgPanel, warnPromptPanel, warnPromptForcePanel, warnForcePanel;
    private TerminationMsgPanel msgMsgPanel;
    private TerminationWarningPanel warnPromptWarningPanel;
    private PromptUntilClosedPanel warnPromptPromptPanel;
    private TerminationWarningPanel warnPromptForceWarningPanel;
    private PromptThenClosePanel warnPromptForcePromptPanel;
    private TerminatePanel warnPromptForceForcePanel;
    private TerminationWarningPanel warnForceWarningPanel;
    private TerminatePanel warnForceForcePanel;
    
    /**
     * Read from application resources at the end of layoutControls and used by createPanel for
     * fixed sizes. The fields are static, so every instance shares the last values read.
     */
    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    private static final boolean debug = true;
        
    /**
     * Unit names in the order seconds, minutes, hours. getTimeInSeconds and readData rely on index
     * 1 meaning 60 seconds and index 2 meaning 3600, and every unit combo uses this array as its
     * model.
     */
    String m_timeFactor[] = {
        application.getString("ID_SECS"),
        application.getString("ID_MINS"),
        application.getString("ID_HRS")
        };


    private boolean m_bChangeFlags = false;
    
    /**
     * The only directory attribute this page reads and writes. checkRights asks for the rights on
     * it, and getHandledAttributeNames reports it.
     */
    protected String attrName = "App:Termination";
    private NDSObjectAttribute attrib;
    private Rights[] rights;
    /**
     * True when the current identity may write the attribute. Every editable control, including
     * the behavior combo, reads it while being laid out.
     */
    private boolean write;
    private ObjectEntry currentUser;
    /**
     * Set by any edit through actionPerformed, childPanelChanged or keyPressed. While it is false,
     * saveData writes nothing and reports success.
     */
    private boolean modified = false;
    /**
     * Makes paint request focus on the first paint only, not on every repaint.
     */
    private boolean paintCalled = false;

    /**
     * The BorderLayout lets layoutControls place the behavior selector at the top and the cards in
     * the centre.
     */
    public TerminationAvailabilityPanel(InitSnapinInfo entry, AdminPageSnapin pageSnapin, NSObject nsObject) {
        super(entry, pageSnapin, nsObject);
        this.setLayout( new BorderLayout() );
    }
    
    /**
     * Moves keyboard focus to the behavior selector each time the page becomes active. The combo
     * must already exist, so layoutControls has to have run first.
     */
    public void setActive(boolean active) {
        super.setActive(active);

        m_terminationBehaviorCB.requestFocus();
    }
    

    /**
     * Requests focus for the selector once, on the first paint, and then paints normally.
     */
    public void paint(Graphics g) {
        if(!paintCalled) {
            paintCalled = true;
            m_terminationBehaviorCB.requestFocus();
        }
        super.paint(g);
    }
    

    public boolean killActive()    {
        return super.killActive();
    }
    

    /**
     * Shows the card whose name equals the selected text and records it in cardShowing. readData
     * removes this listener while it selects an item, so only user selections reach this method.
     * Each one marks the property book and the page modified. A selection matching no option would
     * leave the card as it was but still mark the change.
     */
    public void actionPerformed(ActionEvent e) {
        Object compSource = e.getSource();
        
        //-----------------------
        // Handle changing of termination policy
        if ( compSource == m_terminationBehaviorCB ) {
            // Termination Behavior
            if(((String)m_terminationBehaviorCB.getSelectedItem()).equals(terminationOptions[0])) {
                cardLayout.show(cardPanel, terminationOptions[0]);
                cardShowing = terminationOptions[0];
            }else if(((String)m_terminationBehaviorCB.getSelectedItem()).equals(terminationOptions[1])) {
                cardLayout.show(cardPanel, terminationOptions[1]);
                cardShowing = terminationOptions[1];
            }else if(((String)m_terminationBehaviorCB.getSelectedItem()).equals(terminationOptions[2])) {
                cardLayout.show(cardPanel, terminationOptions[2]);
                cardShowing = terminationOptions[2];
            }else if(((String)m_terminationBehaviorCB.getSelectedItem()).equals(terminationOptions[3])) {
                cardLayout.show(cardPanel, terminationOptions[3]);
                cardShowing = terminationOptions[3];
            }else if(((String)m_terminationBehaviorCB.getSelectedItem()).equals(terminationOptions[4])) {
                cardLayout.show(cardPanel, terminationOptions[4]);
                cardShowing = terminationOptions[4];
            }
            
            super.propertyBook.setModified(true, super.pageSnapin);
            modified = true;
            m_bChangeFlags = true;
        }
    }
    
    /**
     * Focus events are accepted and ignored.
     */
    public void focusGained(FocusEvent e) {}

    public void focusLost(FocusEvent e) {}

    public void shutdownSnapin() {
        super.shutdownSnapin();
    }

    /**
     * Returns a one-element array holding attrName.
     */
    public String[] getHandledAttributeNames() {
        String[] handledAttributes = new String[1];
        handledAttributes[0] = attrName;
        return handledAttributes;
    }

    /**
     * Finds the namespace of the edited object, the identity authenticated to it and that
     * identity's effective rights on attrName alone. Because only one attribute is requested,
     * rights[0] belongs to it and sets write. An SPIException from the namespace passes to the
     * caller.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry obj = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)((obj.getObjectType()).getNamespace());
        currentUser = ns.getAuthenticatedIdentity(obj);
        String[] attrs = new String[1];
        attrs[0] = attrName;
        rights = ns.getPropertyEffectiveRights(obj, currentUser, attrs); 
        write = rights[0].hasWriteRights(); 
    }
    
    /**
     * Builds the selector and then five cards in the order of terminationOptions. Each card is a
     * BorderLayout with its step rows in the centre and a wrapped description at the bottom. Cards
     * are keyed by the option strings, so the selector text and the card names must stay
     * identical. The first card holds an empty panel because that behavior has no settings.
     */
    protected void layoutControls()
	{
        // Initialize the dialog's cards
        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);
        
        //Initialize the behavior panel
        this.add(layoutTerminationBehavior(), BorderLayout.NORTH);
        
        //Card Index is 0
        JPanel panel1 = new JPanel(new BorderLayout(1,1));
        
        //None Panel
        nonePanel = new JPanel();
        
        JPanel infoDescPanel = new JPanel(new FlowLayout());
        infoDescPanel.setBorder(new TitledBorder(application.getString("ID_DESCRIPTION")));
        infoDescPanel.add(new NWrapLabel(application.getString("ID_TERM1_DESC")));
        
        panel1.add(nonePanel, BorderLayout.CENTER);
        panel1.add(infoDescPanel, BorderLayout.SOUTH);
        
        // CardLayout shows the first card added, so before readData picks another card this empty
        // card is visible, matching the combo's initial first option.
        cardPanel.add(terminationOptions[0],panel1);

        //Card Index is 1
        JPanel panel2 = new JPanel(new BorderLayout(1,1));
        
        msgPanel = new JPanel(new NVerticalFlowLayout());
        
        // Passing this twice makes the page both the source of write and m_timeFactor and the
        // receiver of change notices.
        msgMsgPanel = new TerminationMsgPanel(this, this);
        msgPanel.add(msgMsgPanel);
        
        JPanel msgDescPanel = new JPanel(new FlowLayout());
        msgDescPanel.setBorder(new TitledBorder(application.getString("ID_DESCRIPTION")));
        msgDescPanel.add(new NWrapLabel(application.getString("ID_TERM2_DESC")));
        
        panel2.add(msgPanel, BorderLayout.CENTER);
        panel2.add(msgDescPanel, BorderLayout.SOUTH);

        cardPanel.add(terminationOptions[1], panel2);

        //Card Index is 2
        JPanel panel3 = new JPanel(new BorderLayout(1,1));
        
        warnPromptPanel = new JPanel(new NVerticalFlowLayout());

        warnPromptWarningPanel = new TerminationWarningPanel(this,this);
        warnPromptPromptPanel = new PromptUntilClosedPanel(this, this);
        
        warnPromptPanel.add(warnPromptWarningPanel);
        warnPromptPanel.add(warnPromptPromptPanel);
        
        JPanel warnPromptDescPanel = new JPanel(new FlowLayout());
        warnPromptDescPanel.setBorder(new TitledBorder(application.getString("ID_DESCRIPTION")));
        warnPromptDescPanel.add(new NWrapLabel(application.getString("ID_TERM3_DESC")));
        
        panel3.add(warnPromptPanel, BorderLayout.CENTER);
        panel3.add(warnPromptDescPanel, BorderLayout.SOUTH);
        
        cardPanel.add(terminationOptions[2], panel3);

        //Card Index is 3
        JPanel panel4 = new JPanel(new BorderLayout(1,1));
        
        warnPromptForcePanel = new JPanel(new NVerticalFlowLayout());
        
        warnPromptForceWarningPanel = new TerminationWarningPanel(this, this);
        warnPromptForcePromptPanel = new PromptThenClosePanel(this, this);
        warnPromptForceForcePanel = new TerminatePanel(this, this);
        
        warnPromptForcePanel.add(warnPromptForceWarningPanel);
        warnPromptForcePanel.add(warnPromptForcePromptPanel);
        warnPromptForcePanel.add(warnPromptForceForcePanel);
        
        JPanel warnPromptForceDescPanel = new JPanel(new FlowLayout());
        warnPromptForceDescPanel.setBorder(new TitledBorder(application.getString("ID_DESCRIPTION")));
        warnPromptForceDescPanel.add(new NWrapLabel(application.getString("ID_TERM4_DESC")));
        
        panel4.add(warnPromptForcePanel, BorderLayout.CENTER);
        panel4.add(warnPromptForceDescPanel, BorderLayout.SOUTH);
        
        cardPanel.add(terminationOptions[3], panel4);
        
        //card Index is 4
        JPanel panel5 = new JPanel(new BorderLayout(1,1));
        
        warnForcePanel = new JPanel(new NVerticalFlowLayout());
        
        warnForceWarningPanel = new TerminationWarningPanel(this, this);
        warnForceForcePanel = new TerminatePanel(this, this);
        
        warnForcePanel.add(warnForceWarningPanel);
        warnForcePanel.add(warnForceForcePanel);
        
        JPanel warnForceDescPanel = new JPanel(new FlowLayout());
        warnForceDescPanel.setBorder(new TitledBorder(application.getString("ID_DESCRIPTION")));
        warnForceDescPanel.add(new NWrapLabel(application.getString("ID_TERM5_DESC")));
        
        panel5.add(warnForcePanel, BorderLayout.CENTER);
        panel5.add(warnForceDescPanel, BorderLayout.SOUTH);
        
        cardPanel.add(terminationOptions[4], panel5);
        
        //Add the card panel
        this.add(cardPanel, BorderLayout.CENTER);

        // Save these for layout later
        RIGHT_PANEL_WIDTH  = ((Integer) application.getObject( "RIGHT_PANEL_WIDTH" )).intValue();
        RIGHT_PANEL_HEIGHT = ((Integer) application.getObject( "RIGHT_PANEL_HEIGHT" )).intValue();
	}
    
    /**
     * Builds the label and the behavior combo stacked vertically. The combo starts on its first
     * option and is disabled without write rights, so write must be set by checkRights before this
     * runs.
     */
    protected JPanel layoutTerminationBehavior() {
        JPanel behaviorPanel = new JPanel();
        JLabel toL = new JLabel();

        behaviorPanel.setLayout(new NVerticalFlowLayout());
        toL.setText(application.getString("ID_TERM_BEHAVIOR_TO"));

        m_terminationBehaviorCB = new JComboBox(terminationOptions);
        m_terminationBehaviorCB.setLightWeightPopupEnabled(false);
        // The combo gets a fixed preferred size of 600 by 15 pixels.
        m_terminationBehaviorCB.setPreferredSize(new Dimension(600,15));
        m_terminationBehaviorCB.setMaximumRowCount(4);
        if (!write) m_terminationBehaviorCB.setEnabled(false);   //disable if no write rights

        behaviorPanel.add(toL, null);
        behaviorPanel.add(m_terminationBehaviorCB);
        
        return behaviorPanel;
    }
   
	/**
	 * Pairs a label with a component in a BorderLayout with an 11 pixel horizontal gap, after
	 * Loc.setText links the label to the component using the label's own text. Text fields, panels
	 * and NMved components go into a panel fixed at RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT. Any
	 * other component sits east, with the label pinned to the top of the west side.
	 */
	private JPanel createPanel( JLabel label, Component component ) {
		Loc.setText( label, component, label.getText() );

        JPanel rootPanel = new JPanel(new BorderLayout(11, 1));
        
        if((component instanceof NTextField) || (component instanceof JPanel) || (component instanceof NMved)) {
            // Fixed-size panel holding the component
            JPanel stackedPanel = new JPanel( new BorderLayout (1, 1) ) {
                public Dimension getPreferredSize() {
                    return new Dimension( RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT );
                }

                // The minimum size equals the preferred size, so layouts cannot shrink the panel
                // below the resource dimensions.
                public Dimension getMinimumSize() {
                    return getPreferredSize();
                }
            };

            stackedPanel.add( component, BorderLayout.CENTER );

            // Add both panels
            rootPanel.add( label, BorderLayout.WEST );
            rootPanel.add( stackedPanel, BorderLayout.EAST );
        } else {
            JPanel labelPanel = new JPanel( new BorderLayout ( 1, 1 ) );
            
            labelPanel.add(label, BorderLayout.NORTH);
            rootPanel.add(labelPanel, BorderLayout.WEST);
            rootPanel.add(component, BorderLayout.EAST);
        }
        
        return rootPanel;
	}

    /**
     * Decodes each attribute value into an AppTermEntry, orders the entries by type and chooses
     * the card from how many entries exist and which types they carry. Type 1 is a message or
     * warning, type 2 a prompt and type 3 the termination, matching what saveData writes. Times
     * are held in seconds and shown in the largest unit that divides them evenly. When the
     * attribute is absent the controls keep their defaults.
     */
    protected void readData() {
        // Both arrays have three slots. m_Term keeps the stored order of the values, and
        // m_TermDispOrder holds the same entries sorted by type.
        AppTermEntry[] m_Term = new AppTermEntry[3];
        m_Term[0] = new AppTermEntry();
        m_Term[1] = new AppTermEntry();
        m_Term[2] = new AppTermEntry();
        
        AppTermEntry[] m_TermDispOrder = new AppTermEntry[3];
        m_TermDispOrder[0] = new AppTermEntry();
        m_TermDispOrder[1] = new AppTermEntry();
        m_TermDispOrder[2] = new AppTermEntry();

        // The selector's listener is detached during loading so the setSelectedItem calls below
        // neither switch cards again nor mark the page modified. It is reattached at the end even
        // when the attribute is missing.
        m_terminationBehaviorCB.removeActionListener(this);
            
        attrib = (NDSObjectAttribute)super.nsObj.getAttribute(attrName);
        if (attrib != null) {
            //Retrieve the attribute data
            int idx = 0;
    
            // Values are read in attribute order, and AppTermEntry parses each HexValue's bytes.
            // When the loop ends, idx is the number of values read.
            for (Enumeration values = attrib.getValueComponents(); values.hasMoreElements(); ) {
                HexValue tmpval = (HexValue)values.nextElement();
                byte[] byteArray = tmpval.getValue();
                m_Term[idx].GetTermValuesFromByteArray(byteArray);
    
                idx++;
            }

            //Now sort out the display order
            if(idx == 1){
                m_TermDispOrder[0] = m_Term[0];
            }else if(idx == 2){
                if(m_Term[0].m_Type < m_Term[1].m_Type){
                    m_TermDispOrder[0] = m_Term[0];
                    m_TermDispOrder[1] = m_Term[1];
                }else{
                    m_TermDispOrder[0] = m_Term[1];
                    m_TermDispOrder[1] = m_Term[0];
                }
            }else if(idx == 3) {
                if(m_Term[0].m_Type == 1) m_TermDispOrder[0] = m_Term[0];
                else if(m_Term[1].m_Type == 1) m_TermDispOrder[0]= m_Term[1];
                else m_TermDispOrder[0] = m_Term[2];
     
                if(m_Term[0].m_Type == 2) m_TermDispOrder[1] = m_Term[0];
                else if(m_Term[1].m_Type == 2) m_TermDispOrder[1]= m_Term[1];
                else m_TermDispOrder[1] = m_Term[2];

                if(m_Term[0].m_Type == 3) m_TermDispOrder[2] = m_Term[0];
                else if(m_Term[1].m_Type == 3) m_TermDispOrder[2] = m_Term[1];
                else m_TermDispOrder[2] = m_Term[2];
            }
            
            //now set the control values
            if(idx == 1){
                //A single entry: message, prompt or terminate
                if(m_TermDispOrder[0].m_Type == 1) {
                    //the message
                    //determine the type of units to use
                    if(m_TermDispOrder[0].m_FreqLength%3600 == 0){
                        // The largest evenly dividing unit is used: 7200 seconds shows as 2 hours,
                        // 120 as 2 minutes and 90 stays 90 seconds. Zero divides evenly by 3600,
                        // so 0 shows as 0 hours.
                        msgMsgPanel.setTime(Integer.toString(m_TermDispOrder[0].m_FreqLength/3600));
                        msgMsgPanel.setTimeFactor(m_timeFactor[2]);
                    }else if(m_TermDispOrder[0].m_FreqLength%60 == 0){
                        msgMsgPanel.setTime(Integer.toString(m_TermDispOrder[0].m_FreqLength/60));
                        msgMsgPanel.setTimeFactor(m_timeFactor[1]);
                    }else{
                        msgMsgPanel.setTime(Integer.toString(m_TermDispOrder[0].m_FreqLength));
                        msgMsgPanel.setTimeFactor(m_timeFactor[0]);
                    }

                    // The dialog state is loaded before setMsgImage so the icon reflects the
                    // stored message type. The card and selector are then synced, and cardShowing
                    // is set so saveData knows which card is active.
                    setMsgDlg(msgMsgPanel.getMsgDlg(), m_TermDispOrder[0]);
                    msgMsgPanel.setMsgImage();
                    cardLayout.show(cardPanel, terminationOptions[1]);
                    cardShowing = terminationOptions[1];
                    // The listener is still detached, so this selection does not call
                    // actionPerformed.
                    this.m_terminationBehaviorCB.setSelectedItem(terminationOptions[1]);
                }else if(m_TermDispOrder[0].m_Type == 2){
                    //the prompt
                    //human readable display and determine the type of units to use
                    if(m_TermDispOrder[0].m_FreqLength%3600 == 0){
                        // A lone prompt entry opens the warn-prompt card with its warning
                        // unticked, since no type 1 entry exists.
                        warnPromptPromptPanel.setTime(Integer.toString(m_TermDispOrder[0].m_FreqLength/3600));
                        warnPromptPromptPanel.setTimeFactor(m_timeFactor[2]);
                    }else if(m_TermDispOrder[0].m_FreqLength%60 == 0){
                        warnPromptPromptPanel.setTime(Integer.toString(m_TermDispOrder[0].m_FreqLength/60));
                        warnPromptPromptPanel.setTimeFactor(m_timeFactor[1]);
                    }else{
                        warnPromptPromptPanel.setTime(Integer.toString(m_TermDispOrder[0].m_FreqLength));
                        warnPromptPromptPanel.setTimeFactor(m_timeFactor[0]);
                    }

                    //the warning
                    warnPromptWarningPanel.setWarnCB(false);
                    
                    setMsgDlg(warnPromptPromptPanel.getMsgDlg(), m_TermDispOrder[0]);
                    warnPromptPromptPanel.setMsgImage();
                    cardLayout.show(cardPanel, terminationOptions[2]);
                    cardShowing = terminationOptions[2];
                    this.m_terminationBehaviorCB.setSelectedItem(terminationOptions[2]);
                }else if(m_TermDispOrder[0].m_Type == 3){
                    //the warning
                    warnForceWarningPanel.setWarnCB(false);
                    
                    // A lone termination entry has no timing to show, so only its message setting
                    // is loaded, and the warn-force card opens with its warning unticked.
                    setMsgDlg(warnForceForcePanel.getMsgDlg(), m_TermDispOrder[0]);
                    warnForceForcePanel.setMsgImage();
                    cardLayout.show(cardPanel, terminationOptions[4]);
                    cardShowing = terminationOptions[4];
                    this.m_terminationBehaviorCB.setSelectedItem(terminationOptions[4]);
                }
            }else if(idx == 2){
                //Can be warn-prompt, warn-force or prompt-force
                if(m_TermDispOrder[0].m_Type ==1){
                    // With two entries whose first is type 1, the second decides between
                    // warn-prompt and warn-force. A second type that is neither 2 nor 3 matches no
                    // branch, and then no card or selection is changed.
                    if(m_TermDispOrder[1].m_Type ==2){
                        // We have a warn-prompt
                        //the warning
                        warnPromptWarningPanel.setTimes(Integer.toString(m_TermDispOrder[0].m_DurationLength/Math.max(1, m_TermDispOrder[0].m_FreqLength)));
                        //human readable display and determine the type of units to use
                        if(m_TermDispOrder[0].m_DurationLength%3600 == 0){
                            // The warning's time field shows the whole duration, not the spacing,
                            // converted to the largest even unit, so 600 seconds appears as 10
                            // minutes.
                            warnPromptWarningPanel.setTime(Integer.toString(m_TermDispOrder[0].m_DurationLength/3600));
                            warnPromptWarningPanel.setTimeFactor(m_timeFactor[2]);
                        }else if(m_TermDispOrder[0].m_DurationLength%60 == 0){
                            warnPromptWarningPanel.setTime(Integer.toString(m_TermDispOrder[0].m_DurationLength/60));
                            warnPromptWarningPanel.setTimeFactor(m_timeFactor[1]);
                        }else{
                            warnPromptWarningPanel.setTime(Integer.toString(m_TermDispOrder[0].m_DurationLength));
                            warnPromptWarningPanel.setTimeFactor(m_timeFactor[0]);
                        }
                        // Ticking the box after the values are set also enables the row through
                        // updateControls, if the user has write rights.
                        warnPromptWarningPanel.setWarnCB(true);
                        
                        // The warning's message comes from the first entry and the prompt's from
                        // the second; each row owns a separate dialog.
                        setMsgDlg(warnPromptWarningPanel.getMsgDlg(), m_TermDispOrder[0]);
                        warnPromptWarningPanel.setMsgImage();
                        
                        //the prompt
                        //human readable display and determine the type of units to use
                        if(m_TermDispOrder[1].m_FreqLength%3600 == 0){
                            // The prompt interval is taken from the second entry's frequency.
                            warnPromptPromptPanel.setTime(Integer.toString(m_TermDispOrder[1].m_FreqLength/3600));
                            warnPromptPromptPanel.setTimeFactor(m_timeFactor[2]);
                        }else if(m_TermDispOrder[1].m_FreqLength%60 == 0){
                            warnPromptPromptPanel.setTime(Integer.toString(m_TermDispOrder[1].m_FreqLength/60));
                            warnPromptPromptPanel.setTimeFactor(m_timeFactor[1]);
                        }else{
                            warnPromptPromptPanel.setTime(Integer.toString(m_TermDispOrder[1].m_FreqLength));
                            warnPromptPromptPanel.setTimeFactor(m_timeFactor[0]);
                        }
                        
                        setMsgDlg(warnPromptPromptPanel.getMsgDlg(), m_TermDispOrder[1]);
                        warnPromptPromptPanel.setMsgImage();
                        cardLayout.show(cardPanel, terminationOptions[2]);
                        cardShowing = terminationOptions[2];
                        this.m_terminationBehaviorCB.setSelectedItem(terminationOptions[2]);
                    }else if(m_TermDispOrder[1].m_Type ==3){
                        // We have a warn-force
                        //the warning
                        warnForceWarningPanel.setTimes(Integer.toString(m_TermDispOrder[0].m_DurationLength/Math.max(1, m_TermDispOrder[0].m_FreqLength)));
                        //human readable display and determine the type of units to use
                        if(m_TermDispOrder[0].m_DurationLength%3600 == 0){
                            // The same duration-to-unit conversion as the warn-prompt case,
                            // filling the warn-force card's own warning row.
                            warnForceWarningPanel.setTime(Integer.toString(m_TermDispOrder[0].m_DurationLength/3600));
                            warnForceWarningPanel.setTimeFactor(m_timeFactor[2]);
                        }else if(m_TermDispOrder[0].m_DurationLength%60 == 0){
                            warnForceWarningPanel.setTime(Integer.toString(m_TermDispOrder[0].m_DurationLength/60));
                            warnForceWarningPanel.setTimeFactor(m_timeFactor[1]);
                        }else{
                            warnForceWarningPanel.setTime(Integer.toString(m_TermDispOrder[0].m_DurationLength));
                            warnForceWarningPanel.setTimeFactor(m_timeFactor[0]);
                        }
                        warnForceWarningPanel.setWarnCB(true);
                        
                        setMsgDlg(warnForceWarningPanel.getMsgDlg(), m_TermDispOrder[0]);
                        warnForceWarningPanel.setMsgImage();
                        
                        //the terminate
                        
                        setMsgDlg(warnForceForcePanel.getMsgDlg(), m_TermDispOrder[1]);
                        // The termination entry carries only message data, so loading its dialog
                        // is all that is needed before the warn-force card is shown.
                        warnForceForcePanel.setMsgImage();
                        cardLayout.show(cardPanel, terminationOptions[4]);
                        cardShowing = terminationOptions[4];
                        this.m_terminationBehaviorCB.setSelectedItem(terminationOptions[4]);
                    }
                }else if(m_TermDispOrder[0].m_Type ==2){
                    // We have a prompt-force
                    //the warning
                    warnPromptForceWarningPanel.setWarnCB(false);

                    //human readable display and determine the type of units to use - Prompt
                    if(m_TermDispOrder[0].m_FreqLength%3600 == 0){
                        // A prompt followed by a termination opens the warn-prompt-force card with
                        // its warning unticked. The prompt entry's frequency fills the prompt time
                        // and its duration the close time, each in its own unit, so frequency 300
                        // and duration 3600 show as 5 minutes and 1 hour.
                        warnPromptForcePromptPanel.setPromptTime(Integer.toString(m_TermDispOrder[0].m_FreqLength/3600));
                        warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[2]);
                    }else if(m_TermDispOrder[0].m_FreqLength%60 == 0){
                        warnPromptForcePromptPanel.setPromptTime(Integer.toString(m_TermDispOrder[0].m_FreqLength/60));
                        warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[1]);
                    }else{
                        warnPromptForcePromptPanel.setPromptTime(Integer.toString(m_TermDispOrder[0].m_FreqLength));
                        warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[0]);
                    }
                    //human readable display and determine the type of units to use - Close Time
                    if(m_TermDispOrder[0].m_DurationLength%3600 == 0){
                        warnPromptForcePromptPanel.setCloseTime(Integer.toString(m_TermDispOrder[0].m_DurationLength/3600));
                        warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[2]);
                    }else if(m_TermDispOrder[0].m_DurationLength%60 == 0){
                        warnPromptForcePromptPanel.setCloseTime(Integer.toString(m_TermDispOrder[0].m_DurationLength/60));
                        warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[1]);
                    }else{
                        warnPromptForcePromptPanel.setCloseTime(Integer.toString(m_TermDispOrder[0].m_DurationLength));
                        warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[0]);
                    }

                    // The prompt and termination dialogs are each loaded from their own entry
                    // before the icons are refreshed.
                    setMsgDlg(warnPromptForcePromptPanel.getMsgDlg(), m_TermDispOrder[0]);
                    warnPromptForcePromptPanel.setMsgImage();
                    
                    //the terminate

                    setMsgDlg(warnPromptForceForcePanel.getMsgDlg(), m_TermDispOrder[1]);
                    warnPromptForceForcePanel.setMsgImage();
                    cardLayout.show(cardPanel, terminationOptions[3]);
                    cardShowing = terminationOptions[3];
                    this.m_terminationBehaviorCB.setSelectedItem(terminationOptions[3]);
                }
            }else if(idx == 3){
                // We have a warn-prompt-force
                //warn
                warnPromptForceWarningPanel.setWarnCB(true);
                // All three steps are present: warning, prompt and termination, in the order set
                // by the type sort. The count shown is duration over frequency, with frequency
                // raised to at least 1, so 900 over 300 shows 3 and a stored frequency of 0
                // divides by 1.
                warnPromptForceWarningPanel.setTimes(Integer.toString(m_TermDispOrder[0].m_DurationLength/Math.max(1, m_TermDispOrder[0].m_FreqLength)));
                //human readable display and determine the type of units to use
                if(m_TermDispOrder[0].m_DurationLength%3600 == 0){
                    warnPromptForceWarningPanel.setTime(Integer.toString(m_TermDispOrder[0].m_DurationLength/3600));
                    warnPromptForceWarningPanel.setTimeFactor(m_timeFactor[2]);
                }else if(m_TermDispOrder[0].m_DurationLength%60 == 0){
                    warnPromptForceWarningPanel.setTime(Integer.toString(m_TermDispOrder[0].m_DurationLength/60));
                    warnPromptForceWarningPanel.setTimeFactor(m_timeFactor[1]);
                }else{
                    warnPromptForceWarningPanel.setTime(Integer.toString(m_TermDispOrder[0].m_DurationLength));
                    warnPromptForceWarningPanel.setTimeFactor(m_timeFactor[0]);
                }
                
                setMsgDlg(warnPromptForceWarningPanel.getMsgDlg(), m_TermDispOrder[0]);
                warnPromptForceWarningPanel.setMsgImage();
                
                //prompt
                //human readable display and determine the type of units to use - Prompt
                if(m_TermDispOrder[1].m_FreqLength%3600 == 0){
                    // The prompt entry, second in display order, supplies both the prompt interval
                    // and the close time.
                    warnPromptForcePromptPanel.setPromptTime(Integer.toString(m_TermDispOrder[1].m_FreqLength/3600));
                    warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[2]);
                }else if(m_TermDispOrder[1].m_FreqLength%60 == 0){
                    warnPromptForcePromptPanel.setPromptTime(Integer.toString(m_TermDispOrder[1].m_FreqLength/60));
                    warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[1]);
                }else{
                    warnPromptForcePromptPanel.setPromptTime(Integer.toString(m_TermDispOrder[1].m_FreqLength));
                    warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[0]);
                }
                //human readable display and determine the type of units to use - Close Time
                if(m_TermDispOrder[1].m_DurationLength%3600 == 0){
                    warnPromptForcePromptPanel.setCloseTime(Integer.toString(m_TermDispOrder[1].m_DurationLength/3600));
                    warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[2]);
                }else if(m_TermDispOrder[1].m_DurationLength%60 == 0){
                    warnPromptForcePromptPanel.setCloseTime(Integer.toString(m_TermDispOrder[1].m_DurationLength/60));
                    warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[1]);
                }else{
                    warnPromptForcePromptPanel.setCloseTime(Integer.toString(m_TermDispOrder[1].m_DurationLength));
                    warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[0]);
                }

                setMsgDlg(warnPromptForcePromptPanel.getMsgDlg(), m_TermDispOrder[1]);
                warnPromptForcePromptPanel.setMsgImage();
                
                //force

                setMsgDlg(warnPromptForceForcePanel.getMsgDlg(), m_TermDispOrder[2]);
                // The third entry, type 3 after sorting, loads the terminate dialog.
                warnPromptForceForcePanel.setMsgImage();
                cardLayout.show(cardPanel, terminationOptions[3]);
                cardShowing = terminationOptions[3];
                this.m_terminationBehaviorCB.setSelectedItem(terminationOptions[3]);
            }
        
            // Registers the page for property changes on the loaded attribute. This happens only
            // when the attribute existed; saveData registers a newly created one.
            attrib.addPropertyChangeListener(this);
        }
        m_terminationBehaviorCB.addActionListener(this);
    }
    
    /**
     * Translates a stored message code to the dialog: 0 is default, 1 is custom with its text and
     * any other code is none. Only the custom case loads text into the dialog.
     */
    private void setMsgDlg(TerminationMsgDialog termMsgDlg, AppTermEntry entry) {
        //adjust the messaging panel
        if(entry.m_MessageType == 0){
            termMsgDlg.setType(termMsgDlg.DEFAULT_TYPE);
        }else if(entry.m_MessageType == 1){
            termMsgDlg.setType(termMsgDlg.CUSTOM_TYPE);
            termMsgDlg.setMsg( entry.m_strMessage );
        }else {
            termMsgDlg.setType(termMsgDlg.NONE_TYPE);
        }
    }
    
    /**
     * Writes nothing and returns true unless the page was modified. Otherwise it turns the visible
     * card into AppTermEntry objects, with idx counting them, and replaces the attribute's values;
     * the first card deletes the attribute instead. It returns false after telling the user when a
     * warning count is unusable or the namespace raises an SPIException. Other namespace errors
     * are rethrown as AdminError.
     */
    public boolean saveData(){
        final String className = "com.novell.application.zenworks.nal.snapins.application.TerminationAvailabilityPanel";
        int idx = 0;
        AppTermEntry[] objs = new AppTermEntry[3];
        objs[0] = new AppTermEntry();
        objs[1] = new AppTermEntry();
        objs[2] = new AppTermEntry();
       
        if (modified) {
            // cardShowing alone decides which rows are serialized; rows on other cards are ignored
            // even if edited.
            if(cardShowing.equals(terminationOptions[0])) {
                //no warnings, delete the attribute
                try{
                    // Deleting the attribute and clearing attrib means a later save goes down the
                    // creation path.
                    super.nsObj.deleteAttribute(attrName);
                    attrib = null;
                    return true;
                } catch (NamespaceException nse) {
                    throw new AdminError(2, className);
                }
            }else if(cardShowing.equals(terminationOptions[1])) {
                // A single message entry: its interval goes into frequency, and duration is fixed
                // at 1.
                objs[0].m_Type = 1;
                objs[0].m_FreqLength = getTimeInSeconds(msgMsgPanel.getTime(), msgMsgPanel.getTimeFactor());
                objs[0].m_DurationLength = 1;

                setEntriesMsgInfo(objs[0], msgMsgPanel.getMsgDlg());
                idx = 1;

            }else if(cardShowing.equals(terminationOptions[2])) {
                //two possibilies, here warning or prompt
                if(warnPromptWarningPanel.getWarnCB()) {
                    //warning and prompt
                    objs[0].m_Type = 1;
                    // The warning entry stores the total time as duration and the spacing as
                    // frequency. 10 minutes with a count of 3 gives duration 600 and frequency
                    // 200, and integer division truncates, so 600 over 7 gives 85.
                    objs[0].m_DurationLength = getTimeInSeconds(warnPromptWarningPanel.getTime(), 
                                                                warnPromptWarningPanel.getTimeFactor());

                    // The count field must parse as a non-zero integer. Otherwise the user is told
                    // the data was not saved and the save reports false.
                    try {
                        // Both failures this catch covers are RuntimeExceptions:
                        // NumberFormatException for text such as "abc" and ArithmeticException for
                        // a count of "0".
                        int temp = Integer.valueOf(warnPromptWarningPanel.getTimes()).intValue();
                        objs[0].m_FreqLength = (objs[0].m_DurationLength) / temp;
                    } catch (RuntimeException re) {
                        JOptionPane.showMessageDialog(this, application.getString("DATA_NOT_SAVED"));
                        fixFocus();
                        return false;
                    }

                    setEntriesMsgInfo(objs[0], warnPromptWarningPanel.getMsgDlg());
                    
                    // The prompt entry uses -1 as duration, since the until-closed prompt row has
                    // no close time field.
                    objs[1].m_Type = 2;
                    objs[1].m_DurationLength = -1;
                    
                    objs[1].m_FreqLength = getTimeInSeconds(warnPromptPromptPanel.getTime(), 
                                                            warnPromptPromptPanel.getTimeFactor());

                    setEntriesMsgInfo(objs[1], warnPromptPromptPanel.getMsgDlg());
                    
                    idx = 2;
                }else {
                    //prompt only
                    objs[0].m_Type = 2;
                    // Without the warning, only the prompt entry is written, in slot 0.
                    objs[0].m_DurationLength = -1;
                    
                    objs[0].m_FreqLength = getTimeInSeconds(warnPromptPromptPanel.getTime(), 
                                                            warnPromptPromptPanel.getTimeFactor());

                    setEntriesMsgInfo(objs[0], warnPromptPromptPanel.getMsgDlg());
                    
                    idx = 1;
                }
            }else if(cardShowing.equals(terminationOptions[3])){
                // Mirrors the warn-prompt case, except the prompt entry gets a real duration from
                // the close time field and is followed by a type 3 entry.
                if(warnPromptForceWarningPanel.getWarnCB()){
                    //warning, prompt and terminate
                    objs[0].m_Type = 1;
                    objs[0].m_DurationLength = getTimeInSeconds(warnPromptForceWarningPanel.getTime(), 
                                                                warnPromptForceWarningPanel.getTimeFactor());

                    try {
                        int temp = Integer.valueOf(warnPromptForceWarningPanel.getTimes()).intValue();
                        objs[0].m_FreqLength = (objs[0].m_DurationLength) / temp;
                    } catch (RuntimeException re) {
                        JOptionPane.showMessageDialog(this, application.getString("DATA_NOT_SAVED"));
                        fixFocus();
                        return false;
                    }

                    setEntriesMsgInfo(objs[0], warnPromptForceWarningPanel.getMsgDlg());
                    
                    objs[1].m_Type = 2;
                    
                    objs[1].m_FreqLength = getTimeInSeconds(warnPromptForcePromptPanel.getPromptTime(), 
                                                            warnPromptForcePromptPanel.getPromptTimeFactor());
                    objs[1].m_DurationLength = getTimeInSeconds(warnPromptForcePromptPanel.getCloseTime(),
                                                                warnPromptForcePromptPanel.getCloseTimeFactor());

                    setEntriesMsgInfo(objs[1], warnPromptForcePromptPanel.getMsgDlg());
                    
                    // The termination entry carries only message settings; its frequency and
                    // duration are zero.
                    objs[2].m_Type = 3;
                    objs[2].m_DurationLength = 0;
                    objs[2].m_FreqLength = 0;
                    

                    setEntriesMsgInfo(objs[2], warnPromptForceForcePanel.getMsgDlg());
                    
                    idx = 3;
                }else {
                    //prompt and terminate
                    objs[0].m_Type = 2;
                    // Without the warning the slots shift down: the prompt goes in slot 0 and the
                    // termination in slot 1.
                    objs[0].m_FreqLength = getTimeInSeconds(warnPromptForcePromptPanel.getPromptTime(), 
                                                            warnPromptForcePromptPanel.getPromptTimeFactor());
                    objs[0].m_DurationLength = getTimeInSeconds(warnPromptForcePromptPanel.getCloseTime(),
                                                                warnPromptForcePromptPanel.getCloseTimeFactor());

                    setEntriesMsgInfo(objs[0], warnPromptForcePromptPanel.getMsgDlg());
                    
                    objs[1].m_Type = 3;
                    objs[1].m_DurationLength = 0;
                    objs[1].m_FreqLength = 0;
                    
                    setEntriesMsgInfo(objs[1], warnPromptForceForcePanel.getMsgDlg());

                    idx = 2;
                }
            }else if(cardShowing.equals(terminationOptions[4])){
                // Warn-force writes a warning and a termination, or only the termination when the
                // box is unticked.
                if(warnForceWarningPanel.getWarnCB()){
                    //warnings and terminate                   
                    objs[0].m_Type = 1;
                    objs[0].m_DurationLength = getTimeInSeconds(warnForceWarningPanel.getTime(), 
                                                                warnForceWarningPanel.getTimeFactor());

                    try {
                        int temp = Integer.valueOf(warnForceWarningPanel.getTimes()).intValue();
                        objs[0].m_FreqLength = (objs[0].m_DurationLength) / temp;
                    } catch (RuntimeException re) {
                        JOptionPane.showMessageDialog(this, application.getString("DATA_NOT_SAVED"));
                        fixFocus();
                        return false;
                    }

                    setEntriesMsgInfo(objs[0], warnForceWarningPanel.getMsgDlg());                 
                    
                    objs[1].m_Type = 3;
                    objs[1].m_DurationLength = 0;
                    objs[1].m_FreqLength = 0;

                    setEntriesMsgInfo(objs[1], warnForceForcePanel.getMsgDlg());

                    idx = 2;
                }else {
                    //one terminate
                    objs[0].m_Type = 3;
                    objs[0].m_DurationLength = 0;
                    objs[0].m_FreqLength = 0;

                    setEntriesMsgInfo(objs[0], warnForceForcePanel.getMsgDlg());

                    idx = 1;
                }
            }
            
            // Only the first idx entries are written, idx being the count filled by the card
            // branch above.
            try {
                // A missing attribute is created from its definition in the object's namespace,
                // filled, added to the object and listened to. An existing one has all its values
                // removed and refilled, so entries from an earlier behavior do not remain after a
                // save.
                if (attrib == null) {                
                    //Create the attribute
                    ObjectEntry obj = super.nsObj.getObjectEntry();
                    NDSNamespace ns = (NDSNamespace)((obj.getObjectType()).getNamespace());
                    NDSAttributeDefinition attrDef = (NDSAttributeDefinition)ns.getAttributeDefinition(obj, attrName);
                    attrib = new NDSObjectAttribute(attrDef);
        
                    // Add one value per entry
                    ValueComponent vc = null;
    
                    for(int i = 0; i < idx; i++){
                        // Each entry becomes one octet-string value, and its slot index i is
                        // passed to the byte formatter.
                        vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( objs[i].FormatTerminationByteArray(i) );
                        attrib.addComponent(vc);
                    }
                    
                    super.nsObj.addAttribute(attrib);
                    attrib.addPropertyChangeListener(this);
                    
                }else {
                    //Modify the attribute
                    attrib.removeAllComponents();
        
                    // Add one value per entry
                    ValueComponent vc = null;
    
                    for(int i = 0; i < idx; i++){
                        vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( objs[i].FormatTerminationByteArray(i) );
                        attrib.addComponent(vc);
                    }
                }
            } catch (ComponentCreationException cce) {
                throw new AdminError(3, className);
            } catch (NamespaceException nse) {
                throw new AdminError(2, className);
            } catch (SPIException e) {
                NSPIExceptionMsgBox msgBox = null;
                msgBox = new NSPIExceptionMsgBox(super.shell, e, application.getString("DATA_NOT_SAVED"));
                msgBox.setVisible(true);
                fixFocus();
                return false;
            }
        }
        return true;
    }
    
    /**
     * Copies the dialog's confirmed type into the entry. Only type 1, custom, keeps its text;
     * other types store an empty string, so text typed before switching to default is not saved.
     */
    private void setEntriesMsgInfo( AppTermEntry entry, TerminationMsgDialog termMsgDlg ){
        entry.m_MessageType = termMsgDlg.getMessageType();
        
        if(entry.m_MessageType == 1) {
            entry.m_strMessage = termMsgDlg.getMsg();
        }else {
            entry.m_strMessage = "";
        }
    }
    
    /**
     * Parses the number and scales it by the unit: "5" with minutes gives 300 and "2" with hours
     * gives 7200. Any unit text other than minutes or hours counts as seconds, and non-numeric
     * text makes Integer.valueOf throw NumberFormatException to the caller.
     */
    private int getTimeInSeconds(String timeField, String timeFactorField){
        // Determine the type of units to use
        int temp = Integer.valueOf(timeField).intValue();
        if(timeFactorField.equals(m_timeFactor[1])) temp *= 60;
        else if(timeFactorField.equals(m_timeFactor[2])) temp *= 3600;
        return temp;
    }
    
    /**
     * Called by every child row on any of its actions. It marks both the property book and the
     * local flag, so saveData will write.
     */
    public void childPanelChanged() {
        super.propertyBook.setModified(true, super.pageSnapin);
        modified = true;
    }
    
    /**
     * Registered on every time field of the child rows. Any key press there marks the page
     * modified, including keys that leave the text unchanged.
     */
    public void keyPressed(KeyEvent ke) {
        super.propertyBook.setModified(true, super.pageSnapin);
        modified = true;
    }
    
    public void keyReleased(KeyEvent ke) {}
    
    public void keyTyped(KeyEvent ke) {}

}
