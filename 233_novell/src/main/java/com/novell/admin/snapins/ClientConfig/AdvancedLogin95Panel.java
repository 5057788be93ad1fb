/*
 * Shows and edits a group of client configuration values as a property page: five checkboxes and a
 * policy path field, each tied to a numeric parameter id of the shared ClientConfigParameters95
 * object. checkRights decides canWrite from the effective write rights on the client-parameters
 * attribute, and enableControls uses it to enable the controls and to bold those whose parameter
 * is distributed. readData copies parameter values into the controls, user edits mark the page
 * modified, and saveData writes the values back under the same ids. A popup trigger on an enabled
 * control asks the parameter object for a distribution popup for that id.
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

public class AdvancedLogin95Panel extends AdminPage
    implements ActionListener, KeyListener, MouseListener, EnableControlsAccessor
{

    private JCheckBox     DefaultPolicySupportCB;
    private JCheckBox     LocationListCB;
    private JCheckBox     AdvancedBtnCB;
    private JCheckBox     VariablesBtnCB;
    private JCheckBox     ClearConnectionsCB;

    private NTextField      PolicyPathTF;
    private JLabel          PathLabel;

    /**
     * Client parameter object for this page's directory object; each control reads and writes it
     * through createParam with the ids 12 to 17, and the same ids key the distribution fonts and
     * popups.
     */
    ClientConfigParameters95 param;

    /**
     * False until checkRights runs; it gates every control's enabled state and whether saveData
     * writes anything.
     */
    boolean           canWrite;
    /**
     * True only while readData fills the controls, so actionPerformed does not mark the page
     * modified during that time.
     */
    boolean           readingData = false;

    public AdvancedLogin95Panel( InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj)
    {
        super(info, snapin, obj);
        setLayout(new GridLayout());
        // The object returned by ClientConfig.getParam must be a ClientConfigParameters95, or the
        // cast throws ClassCastException while the page is constructed.
        param = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
    }


    /**
    * Called when the one of the checkboxes is clicked on.
    * @param e
    */
    public void actionPerformed(ActionEvent e)
    {
        // Checkbox actions mark the property book modified except while readData is loading
        // values. enableControls always reruns, so toggling the default policy box at once locks
        // or unlocks the path field.
        if (!readingData)
            super.propertyBook.setModified(true, super.pageSnapin);
        enableControls();
    }


    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();

        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        // Rights are computed for the identity authenticated to the object's namespace, on the
        // client-parameters attribute, and only the first entry of the returned array is checked.
        ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
        Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser,
                                                                          ClientConfig.CLIENT_PARAMETERS_ATTR);
        // A null first entry counts as no write right, so canWrite stays false and the page is
        // read-only.
        canWrite = (rights[0] != null) && rights[0].hasWriteRights();
    }


    /**
    * Enables which checkboxes are active
    */
    public void enableControls()
    {
        // Each control is enabled only when canWrite is true, and its font is refreshed only while
        // it is enabled, so a disabled control keeps its previous font.
        DefaultPolicySupportCB.setEnabled(canWrite);
        if ( DefaultPolicySupportCB.isEnabled() )
            setDistributionFont( DefaultPolicySupportCB, 12 );

        // The path label and field also need the default policy box cleared. For example, with
        // canWrite true and the box checked, the field becomes non-editable while the checkboxes
        // stay enabled.
        PathLabel.setEnabled(canWrite && !DefaultPolicySupportCB.isSelected());
        PolicyPathTF.setEditable(canWrite && !DefaultPolicySupportCB.isSelected());
        if ( PolicyPathTF.isEnabled() )
            setDistributionFont( PathLabel, 13 );

        LocationListCB.setEnabled(canWrite);
        if ( LocationListCB.isEnabled() )
            setDistributionFont( LocationListCB, 14 );

        AdvancedBtnCB.setEnabled(canWrite);
        if ( AdvancedBtnCB.isEnabled() )
            setDistributionFont( AdvancedBtnCB, 15 );

        VariablesBtnCB.setEnabled(canWrite);
        if ( VariablesBtnCB.isEnabled() )
            setDistributionFont( VariablesBtnCB, 16 );

        ClearConnectionsCB.setEnabled(canWrite);
        if ( ClearConnectionsCB.isEnabled() )
            setDistributionFont( ClearConnectionsCB, 17 );
    }


    //******************************************************************************
    // AdminPage Abstract Methods
    //******************************************************************************

    /**
    * Returns the names of the attributes for retrieving
    */
    public String[] getHandledAttributeNames()
    {
        // The same attribute whose effective rights checkRights tests.
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }


    public void keyPressed(KeyEvent e){}


    /**
    * When the TextField is changed, the page is marked as modified
    * @param e
    */
    public void keyReleased(KeyEvent e){setModified();}


    public void keyTyped(KeyEvent e){}


    /**
    * {@inheritDoc}
    *
    * @see com.novell.admin.common.ui.AdminPage#layoutControls()
    */
    protected void layoutControls()
    {
        // The empty border reserves 200 pixels below and 250 to the right, keeping the controls in
        // the upper-left part of the page.
        JPanel MainPanel = new JPanel(new BorderLayout(8, 3));
        MainPanel.setBorder(new EmptyBorder(0,0,200,250));

        // Two rows: the default policy checkbox added by newCheckbox, then the label and path
        // field.
        JPanel PolicyPanel = new JPanel(new GridLayout(2, 1, 8, 3));
        JPanel PathPanel = new JPanel(new BorderLayout(8, 3));
        // Four rows, one for each checkbox added below.
        NTitledPanel ShowOnLoginPanel = new NTitledPanel(
                ClientConfig.getString("SHOW_ON_LOGIN"), new GridLayout(4, 1, 8, 3));

        DefaultPolicySupportCB =
            newCheckbox("DEFAULT_POLICY_SUPPORT", PolicyPanel);

        PolicyPathTF = new NTextField(30);
        // The key listener makes any key release in the field mark the page modified, and the
        // mouse listener lets a popup trigger on the field reach mouseReleased.
        PolicyPathTF.addKeyListener(this);
        PolicyPathTF.addMouseListener(this);

        LocationListCB = newCheckbox("LOCATION_LIST", ShowOnLoginPanel);
        AdvancedBtnCB = newCheckbox("ADVANCED_BUTTON", ShowOnLoginPanel);
        VariablesBtnCB = newCheckbox("VARIABLES_BUTTON", ShowOnLoginPanel);
        ClearConnectionsCB = newCheckbox("CLEAR_CONNECTIONS",ShowOnLoginPanel);

        PathLabel = new JLabel();
        Loc.setText(PathLabel, PolicyPathTF,
                               ClientConfig.getString("POLICY_PATH"));
        PathPanel.add(PathLabel, BorderLayout.WEST);
        PathPanel.add(PolicyPathTF, BorderLayout.CENTER);
        PolicyPanel.add( PathPanel);

        MainPanel.add(PolicyPanel, BorderLayout.NORTH);
        MainPanel.add(ShowOnLoginPanel, BorderLayout.CENTER);
        add(MainPanel);
    }


    public void mouseClicked(MouseEvent e) {}


    public void mouseEntered(MouseEvent e) {}


    public void mouseExited(MouseEvent e) {}


    public void mousePressed(MouseEvent e) {}


    /**
    * Shows the distribution popup menu for the control under the mouse
    * @param e
    */
    public void mouseReleased(MouseEvent e)
    {
        // Only a platform popup trigger is handled. The source must match a control and that
        // control must be enabled; for any other source, id stays -1 and no menu is requested.
        if (e.isPopupTrigger())
        {
            int         id = -1;
            JComponent  invoker = (JComponent)e.getSource();

            if ( invoker == DefaultPolicySupportCB && DefaultPolicySupportCB.isEnabled() )
                id = 12;

            else if ( invoker == PolicyPathTF && PolicyPathTF.isEnabled() )
                id = 13;

            else if ( invoker == LocationListCB && LocationListCB.isEnabled() )
                id = 14;

            else if ( invoker == AdvancedBtnCB && AdvancedBtnCB.isEnabled() )
                id = 15;

            else if ( invoker == VariablesBtnCB && VariablesBtnCB.isEnabled() )
            	id = 16;

            else if ( invoker == ClearConnectionsCB && ClearConnectionsCB.isEnabled() )
                id = 17;

            // The id, the source control, the click coordinates within it and this page are handed
            // to the parameter object.
            if ( id > 0 )
                param.setPopupMenuDistOps( id, invoker,
                                                                     e.getX(), e.getY(), this );
        }
    }


    /**
    * Creates a new checkbox
    * @param str          Resource key of the checkbox text
    * @param parent       The parent panel; can be null, used for check box aligning
    * @return See description
    */
    private JCheckBox newCheckbox(String str, JComponent parent)
    {
        // The text comes from the ClientConfig resource key. This page listens for both actions
        // and mouse events, so clicks mark the page modified and popup triggers can open the
        // distribution popup.
        JCheckBox cb = new JCheckBox();
        Loc.setText(cb, ClientConfig.getString(str));
        cb.addActionListener(this);
        cb.addMouseListener(this);
        if (parent != null)
            parent.add(cb);

        return cb;
    }


    /**
    * Creates a new textfield
    * @param columns     Specify the number of visible columns
    * @param str         Resource key of the a specifying label
    * @param parent      The parent panel; can be null, used for text field aligning
    * @return            the new NTextField
    */
    private NTextField newTextField(int columns, String str, JComponent parent)
    {

        JPanel         p;
        NTextField     tf;
        JLabel         label;

        // The field takes keyboard focus only while it is editable, so a read-only field is
        // skipped during focus traversal.
        tf = new NTextField(columns)
        {
           public boolean isFocusTraversable()
           {
               return isEditable();
           }
        };

        tf.addKeyListener(this);
        tf.addMouseListener(this);

        p = new JPanel(new BorderLayout(5, 0));
        // A null resource key leaves the field without a label. The field still sits in its own
        // panel, and that panel is added to parent only when parent is given.
        if (str != null)
        {
            label = new JLabel();
            Loc.setText(label, tf, ClientConfig.getString(str));
            p.add(label, BorderLayout.WEST);
        }
        p.add(tf, BorderLayout.CENTER);
        if (parent != null)
        {
            parent.add(p);
        }

        return tf;
    }


    /**
    * Reads the configuration parameters into the controls
    */
    protected void readData()
    {
        // Controls are enabled before loading and again in the finally block, so their final
        // states follow the newly loaded default policy value.
        enableControls();

        readingData = false;
        readingData = true;

        try
        {
            // Each control takes the parameter with the matching id: the path field uses the
            // string value and the checkboxes use the boolean value.
            DefaultPolicySupportCB.setSelected(param.
                                   createParam(12).getBoolValue());
            PolicyPathTF.setText(param.createParam(
                                   13).getValue());
            LocationListCB.setSelected(param.
                                   createParam(14).getBoolValue());
            AdvancedBtnCB.setSelected(param.
                                   createParam(15).getBoolValue());
            VariablesBtnCB.setSelected(param.
                                  createParam(16).getBoolValue());
            ClearConnectionsCB.setSelected(param.
                                   createParam(17).getBoolValue());
        }
        catch (Exception e){e.printStackTrace(System.out);}
        finally
        {
            // An exception is printed to standard output and stops loading at that control,
            // leaving later controls with their previous values; enabling still reruns and
            // readingData is still cleared.
            enableControls();
            readingData = false;
        }
    }


    /**
    * Stores the controls' values in the configuration parameters
    */
    public boolean saveData()
    {
        // Without write rights nothing is written; the method returns true in either case.
        if (canWrite)
        {
            // Writes use the same ids as readData, so a value saved here is what readData shows
            // next time.
            param.
            createParam(12).setBoolValue(DefaultPolicySupportCB.isSelected());

            param.
                               createParam(13).setValue(PolicyPathTF.getText());

            param.
                               createParam(14).setBoolValue(LocationListCB.isSelected());

            param.
                               createParam(15).setBoolValue(AdvancedBtnCB.isSelected());

            param.
                              createParam(16).setBoolValue(VariablesBtnCB.isSelected());

            param.
                               createParam(17).setBoolValue(ClearConnectionsCB.isSelected());

        }
        return true;
    }


    /**
    * {@inheritDoc}
    *
    * @see com.novell.admin.common.ui.AdminPage#setActive(boolean)
    */
    public void setActive(boolean isFirstTimeShown)
    {
        // Only the first display goes through the base class; every later activation rereads the
        // parameters into the controls, overwriting whatever values they held.
        if (isFirstTimeShown )
            super.setActive(isFirstTimeShown);
        else
            readData();
    }


    /**
    * Sets font for a label or a frame border
    */
    private void setDistributionFont( JComponent title, int id )
    {
        // A titled panel has its border title font changed and is redrawn with updateUI; any other
        // component has its own font changed. Bold marks a distributed parameter, plain one that
        // is not.
        if ( title instanceof NTitledPanel )
        {
            TitledBorder titleBorder = ((TitledBorder)title.getBorder());
            if ( param.isParamDistributed(id) )
                titleBorder.setTitleFont( titleBorder.getTitleFont().deriveFont(
                                                                              Font.BOLD ) );
            else
                titleBorder.setTitleFont( titleBorder.getTitleFont().deriveFont(
                                                                              Font.PLAIN ) );
            title.updateUI();
        }
        else
        {
            if ( param.isParamDistributed(id) )
                title.setFont( title.getFont().deriveFont( Font.BOLD ) );
            else
                title.setFont( title.getFont().deriveFont( Font.PLAIN ) );
        }
    }


    /**
    * Sets the property page to "dirty"
    */
    public void setModified()
    {
        // Called on each key release in the path field.
        super.propertyBook.setModified(true, super.pageSnapin);
    }
}
