/*
 * Builds a property page that edits a set of client login parameters of a directory object through
 * check boxes and text fields. Each control is paired with one numeric parameter id, and the same
 * id is used everywhere for that control. readData uses it to load the value from the shared param
 * object and saveData to write the value back. enableControls uses it to bold the control's
 * caption when that parameter is distributed, and mouseReleased uses it to open a distribution
 * popup menu. Write access is computed in checkRights and stored in canWrite, which decides
 * whether controls are editable and whether saveData writes anything. The readingData flag keeps
 * toggles that happen while loading from marking the page modified.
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
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class  	AdvancedLoginNTPanel extends AdminPage
        implements ActionListener, KeyListener, MouseListener, EnableControlsAccessor
{
    private JCheckBox DefaultPolicySupportCB;
    private JCheckBox LocationListCB;
    private JCheckBox AdvancedBtnCB;
    private JCheckBox VariablesBtnCB;
    private JCheckBox ClearConnectionsCB;
    private JCheckBox WorkstationOnlyCB;
    private JCheckBox SingleSignonCB;
    private NTextField PolicyPathTF;
    private NTextField BmpFileNameTF;
    private NTextField CaptionTF;

    private JLabel  CaptionLabel;
    private JLabel  BmpFileNameLabel;
    private JLabel  PolicyPathLabel;

    /**
     * Parameter store for this object, fetched once in the constructor and shared by loading,
     * saving, font and popup code.
     */
    ClientConfigParametersNT param;    
    /**
     * Set only by checkRights; until it runs it is false, which leaves every control read-only and
     * makes saveData write nothing.
     */
    boolean canWrite;
    /**
     * True only while readData fills the controls, so actionPerformed does not count those changes
     * as user edits.
     */
    boolean readingData = false;

    public AdvancedLoginNTPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
    {
        super(info, snapin, nsObj);
        // Single-cell grid so the one main panel added in layoutControls fills the whole page.
        setLayout(new GridLayout());

        // The cast requires ClientConfig to hand back the NT parameter type for this object; any
        // other type fails here with a ClassCastException.
        param = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);       
    }

    public void actionPerformed(ActionEvent ae)
    {

        // Only toggles outside readData mark the property book as modified.
        if( !readingData)
            propertyBook.setModified(true, this.pageSnapin);

        // Re-run on every toggle so that, for example, checking the default policy box at once
        // makes the policy path field read-only.
        enableControls();
    }

    /**
      * check rights for this snapin
      */
    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        // Rights are evaluated for the identity currently logged in, against the edited object.
        ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
        Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser,ClientConfig.CLIENT_PARAMETERS_ATTR);
        // Only the first returned rights entry is consulted; a null entry counts as no write
        // access.
        canWrite = rights[0] != null && rights[0].hasWriteRights();
    }


    public void enableControls()
    {
        DefaultPolicySupportCB.setEnabled(canWrite);
        // change font if enabled and distributed
        if (DefaultPolicySupportCB.isEnabled()) {
            // Bold when parameter 23 is distributed, plain otherwise; the ids here match those
            // used in readData and saveData.
            setDistributionFont(DefaultPolicySupportCB, 23);
        }
        // The policy path is the only entry that depends on another control: it is editable only
        // with write rights and with the default policy box unchecked.
        PolicyPathLabel.setEnabled(canWrite && !(DefaultPolicySupportCB.isSelected()));
        PolicyPathTF.setEditable(canWrite && !(DefaultPolicySupportCB.isSelected()));
        // change font if enabled and distributed
        if (PolicyPathTF.isEnabled()) {
            // For text entries the label, not the field, carries the distribution font.
            setDistributionFont(PolicyPathLabel, 15);
        }
        LocationListCB.setEnabled(canWrite);
        // change font if enabled and distributed
        if (LocationListCB.isEnabled()) {
            setDistributionFont(LocationListCB, 18);
        }
        AdvancedBtnCB.setEnabled(canWrite);
        // change font if enabled and distributed
        if (AdvancedBtnCB.isEnabled()) {
            setDistributionFont(AdvancedBtnCB, 19);
        }
        VariablesBtnCB.setEnabled(canWrite);
        // change font if enabled and distributed
        if (VariablesBtnCB.isEnabled()) {
            setDistributionFont(VariablesBtnCB, 20);
        }
        ClearConnectionsCB.setEnabled(canWrite);
        // change font if enabled and distributed
        if (ClearConnectionsCB.isEnabled()) {
            setDistributionFont(ClearConnectionsCB, 21);
        }
        WorkstationOnlyCB.setEnabled(canWrite);
        // change font if enabled and distributed
        if (WorkstationOnlyCB.isEnabled()) {
            setDistributionFont(WorkstationOnlyCB, 22);
        }
        SingleSignonCB.setEnabled(canWrite);
        // change font if enabled and distributed
        if (SingleSignonCB.isEnabled()) {
            setDistributionFont(SingleSignonCB, 24);
        }
        BmpFileNameLabel.setEnabled(canWrite);
        BmpFileNameTF.setEditable(canWrite);
        // change font if enabled and distributed
        if (BmpFileNameTF.isEnabled()) {
            setDistributionFont(BmpFileNameLabel, 16);
        }
        CaptionLabel.setEnabled(canWrite);
        CaptionTF.setEditable(canWrite);
        // change font if enabled and distributed
        if (CaptionTF.isEnabled()) {
            setDistributionFont(CaptionLabel, 17);
        }
    }


    public String[] getHandledAttributeNames()
    {
        // The same attribute list whose effective rights checkRights tests.
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    public void keyPressed(KeyEvent ke)
    {
    }

    public void keyReleased(KeyEvent ke)
    {
        // Any key release in a text field, navigation keys included, marks the page modified;
        // unlike actionPerformed there is no readingData check.
        setModified();
    }

    public void keyTyped(KeyEvent ke)
    {
    }

    protected void layoutControls()
    {
        JPanel MainPanel = new JPanel(new BorderLayout(8,3));
        // Padding of 50 below and 250 to the right keeps the controls packed toward the top left
        // of the page.
        MainPanel.setBorder(new EmptyBorder(0,0,50,250));

        // Two rows: the default policy check box, then the policy path row.
        JPanel PolicyPanel = new JPanel(new GridLayout(2, 1, 8, 3));
        JPanel PolicyPathPanel = new JPanel(new BorderLayout(8,3));

        // Six rows, filled in order by the six check boxes created below.
        NTitledPanel ShowOnLoginPanel = new NTitledPanel(ClientConfig.getString("SHOW_ON_LOGIN"), new GridLayout(6, 1, 8, 3));
  
        // Two rows: the bitmap file name row, then the caption row.
        NTitledPanel WelcomePanel= new NTitledPanel(ClientConfig.getString("WELCOME_SCREEN"), new GridLayout(2, 1, 8, 4));
        JPanel BmpPanel = new JPanel(new BorderLayout(8,3));
        JPanel CaptionPanel = new JPanel(new BorderLayout(8,3));

        DefaultPolicySupportCB = newCheckbox("DEFAULT_POLICY_SUPPORT", PolicyPanel);

        LocationListCB = newCheckbox("LOCATION_LIST", ShowOnLoginPanel);
        AdvancedBtnCB = newCheckbox("ADVANCED_BUTTON", ShowOnLoginPanel);
        VariablesBtnCB = newCheckbox("VARIABLES_BUTTON", ShowOnLoginPanel);
        ClearConnectionsCB = newCheckbox("CLEAR_CONNECTIONS", ShowOnLoginPanel);
        WorkstationOnlyCB = newCheckbox("WORKSTATION_ONLY", ShowOnLoginPanel);
        SingleSignonCB = newCheckbox("SINGLE_SIGNON", ShowOnLoginPanel);

        // Text fields listen for keys to mark edits and for mouse releases to open the
        // distribution popup.
        PolicyPathTF = new NTextField(30);
        PolicyPathTF.addKeyListener(this);
        PolicyPathTF.addMouseListener(this);

        BmpFileNameTF = new NTextField(30);
        BmpFileNameTF.addKeyListener(this);
        BmpFileNameTF.addMouseListener(this);

        CaptionTF = new NTextField(30);
        CaptionTF.addKeyListener(this);
        CaptionTF.addMouseListener(this);

        BmpFileNameLabel = new JLabel();
        CaptionLabel = new JLabel();
        PolicyPathLabel  = new JLabel();

        Loc.setText(BmpFileNameLabel, BmpFileNameTF, ClientConfig.getString("BITMAP_FILENAME"));
        Loc.setText(CaptionLabel, CaptionTF, ClientConfig.getString("CAPTION"));

        Loc.setText(PolicyPathLabel, PolicyPathTF, ClientConfig.getString("POLICY_PATH"));

        PolicyPathPanel.add(PolicyPathLabel, BorderLayout.WEST);
        PolicyPathPanel.add(PolicyPathTF, BorderLayout.CENTER);
        PolicyPanel.add(PolicyPathPanel);

        BmpPanel.add(BmpFileNameLabel, BorderLayout.WEST);
        BmpPanel.add(BmpFileNameTF, BorderLayout.CENTER);
        CaptionPanel.add(CaptionLabel, BorderLayout.WEST);
        CaptionPanel.add(CaptionTF, BorderLayout.CENTER);

        WelcomePanel.add(BmpPanel);
        WelcomePanel.add(CaptionPanel);

        // Policy settings on top, the login check boxes in the middle, the welcome screen settings
        // at the bottom.
        MainPanel.add(PolicyPanel, BorderLayout.NORTH);
        MainPanel.add(ShowOnLoginPanel, BorderLayout.CENTER);
        MainPanel.add(WelcomePanel, BorderLayout.SOUTH);

        add(MainPanel);
    }

    public void mouseClicked(MouseEvent e){}
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e){}
    public void mousePressed(MouseEvent e){}   
    public void mouseReleased(MouseEvent e){        
        // The popup trigger is tested on release; a matching control that is disabled gets no
        // menu.
        if (e.isPopupTrigger()){
            // Stays -1 when the source matches no enabled control, which suppresses the popup
            // below.
            int id = -1;
            JComponent invoker = (JComponent)e.getSource();
            if (invoker == this.DefaultPolicySupportCB && 
              this.DefaultPolicySupportCB.isEnabled()) {
                id = 23;
            }
            else if (invoker == this.PolicyPathTF && 
              this.PolicyPathTF.isEnabled()) {
                id = 15;
            }
            else if (invoker == this.LocationListCB && 
              this.LocationListCB.isEnabled()) {
                id = 18;
            }
            else if (invoker == this.AdvancedBtnCB && 
              this.AdvancedBtnCB.isEnabled()) {
                id = 19;
            }
            else if (invoker == this.VariablesBtnCB && 
              this.VariablesBtnCB.isEnabled()) {
                id = 20;
            }
            else if (invoker == this.ClearConnectionsCB && 
              this.ClearConnectionsCB.isEnabled()) {
                id = 21;
            }
            else if (invoker == this.WorkstationOnlyCB && 
              this.WorkstationOnlyCB.isEnabled()) {
                id = 22;
            }
            else if (invoker == this.SingleSignonCB && 
              this.SingleSignonCB.isEnabled()) {
                id = 24;
            }
            else if (invoker == this.BmpFileNameTF && 
              this.BmpFileNameTF.isEnabled()) {
                id = 16;
            }
            else if (invoker == this.CaptionTF && 
              this.CaptionTF.isEnabled()) {
                id = 17;
            }

            if (id > 0) {
                // The click coordinates are relative to the invoker, so the menu opens where the
                // mouse was released.
                param.setPopupMenuDistOps(id,  
                  invoker,e.getX(), e.getY(), this);
            }
        }
    }

    /**
     * Creates a localized check box wired to this page for toggles and popup clicks; with a null
     * panel it is returned without being placed.
     */
    private JCheckBox newCheckbox(String strKey, JComponent panel)
    {
        JCheckBox cb = new JCheckBox();
        Loc.setText(cb, ClientConfig.getString(strKey));
        cb.addActionListener(this);
        cb.addMouseListener(this);
        if (panel != null)
            panel.add(cb);
        return cb;
    }

    /**
     * Builds a field plus an optional label in its own row panel. It uses EditableFocusTextField,
     * so the field is skipped by keyboard focus while it is read-only.
     */
    private NTextField newTextField(int len, String strkey, JComponent panel)
    {
        NTextField tf = new EditableFocusTextField(len);
        tf.addKeyListener(this);
        tf.addMouseListener(this);
        JPanel p = new JPanel(new BorderLayout(5, 0));
        if (strkey != null)
        {
            JLabel label = new JLabel();
            Loc.setText(label, tf, ClientConfig.getString(strkey));
            p.add(label, BorderLayout.WEST);
        }
        p.add(tf, BorderLayout.CENTER);
        if (panel != null)
            panel.add(p);
        return tf;
    }

    protected void readData()
    {
        // Applies the current rights before any values are loaded.
        enableControls();

        readingData = false;
        readingData = true;

        try{
            // Boolean parameters are read with getBoolValue, text parameters with getValue, each
            // under its control's id.
            DefaultPolicySupportCB.setSelected( param.createParam(23).getBoolValue());
            
            PolicyPathTF.setText( param.createParam(15).getValue());

            LocationListCB.setSelected( param.createParam(18).getBoolValue());
            AdvancedBtnCB.setSelected( param.createParam(19).getBoolValue());
            VariablesBtnCB.setSelected( param.createParam(20).getBoolValue());
            ClearConnectionsCB.setSelected( param.createParam(21).getBoolValue());
            WorkstationOnlyCB.setSelected( param.createParam(22).getBoolValue());
            SingleSignonCB.setSelected( param.createParam(24).getBoolValue());
            BmpFileNameTF.setText( param.createParam(16).getValue());

            CaptionTF.setText( param.createParam(17).getValue());
        }
        catch(Exception e) { 
            e.printStackTrace(System.out);

        }finally{
            // Runs again after loading so the policy path's editability and the fonts follow the
            // loaded check box states. The flag is cleared here even when loading fails.
            enableControls();
            readingData = false;
        }


    }

    public boolean saveData()
    {
        // Without write rights nothing is written, yet true is still returned.
        if (canWrite){
            
            // Each control is written back under the same id it was read from.
            param.createParam(23).setBoolValue(DefaultPolicySupportCB.isSelected());

            
                param.createParam(15).setValue(PolicyPathTF.getText());

                
            param.createParam(18).setBoolValue(LocationListCB.isSelected());
            param.createParam(19).setBoolValue(AdvancedBtnCB.isSelected());
            param.createParam(20).setBoolValue(VariablesBtnCB.isSelected()); 
            param.createParam(21).setBoolValue(ClearConnectionsCB.isSelected());       
            param.createParam(22).setBoolValue(WorkstationOnlyCB.isSelected());
            param.createParam(24).setBoolValue(SingleSignonCB.isSelected());

            
            param.createParam(16).setValue(BmpFileNameTF.getText());
            param.createParam(17).setValue(CaptionTF.getText());
        }

        return true;
    }


    public void setActive(boolean value)
    {
        // Activating defers to the base page; deactivating reloads every control from param
        // through readData.
        if (value){
            super.setActive(value);
        }
        else{
            readData();
        }
    }
    
    //change font to bold if parameter is distributed or plain if not
    private void setDistributionFont(JComponent comp, int id) {
        // A titled panel shows its caption in a TitledBorder, so the border's title font is
        // changed and updateUI refreshes the panel.
        if (comp instanceof NTitledPanel) {
            TitledBorder border = (TitledBorder)comp.getBorder();
            if (param.isParamDistributed(id)){
                border.setTitleFont(border.getTitleFont().deriveFont
                  (Font.BOLD));
            }
            else{
                border.setTitleFont(border.getTitleFont().deriveFont
                  (Font.PLAIN));
            }
            comp.updateUI();
        }
        else {
            if (param.isParamDistributed(id)){
                // deriveFont keeps the family and size and changes only the style.
                comp.setFont(comp.getFont().deriveFont(Font.BOLD));
            }
            else{//plain
                comp.setFont(comp.getFont().deriveFont(Font.PLAIN));
            }
        }

    }
    
    public void setModified(){
        // Flags this page's snapin as changed in the property book.
        propertyBook.setModified(true, this.pageSnapin);    
    }

}
