package com.novell.admin.ndssnapins.classes.organizationunit;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Creates a new organizational unit in the selected container.
 */
public class CreateOrgUnitDlg extends NDialog implements ActionListener,
        KeyListener, ItemListener
{
    private static final int COMPONENT_CREATION_EXCEPTION = 1;

    private static final int NAMESPACE_EXCEPTION = 2;

    private static final String HELP_DIR = "Novell_Mach1";

    private static final String HTML_FILE = "CreateOrgUnitDlg.html";

    private static final String CN_ATTR_NAME = "CN";

    private static final String OBJECT_CLASS_NAME = "Organizational Unit";

    private static final String OBJECT_CLASS_ATTR_NAME = "Object Class";

    /**
     * The object DN limit; setTextFieldSize subtracts the parent DN length from it.
     */
    private static final int MAX_DN_LENGTH = 255;

    private NSizedTextField ouNameTF;

    private JCheckBox additionalPropertiesCB;

    private JCheckBox anotherOrgUnitCB;

    private JButton createButton;

    private JButton okButton;

    private JButton cancelButton;

    private JButton helpButton;

    private JFrame parentFrame;

    private Shell sh;

    private ObjectEntry objEntry = null;

    private ObjectEntry ouObjectEntry = null;

    /**
     * Default width of the name field, used when the parent DN leaves 64 or more characters free.
     */
    private int textFieldSize = 64;

    private boolean additionalPropertiesFlag;

    private boolean anotherOrgUnitFlag;

    private boolean createSuccessfulFlag;

    private boolean objectExistsFlag;

    /**
     * @return whether "Define Additional Properties" checkbox is selected or
     *         not
     */
    public boolean isAdditionalPropertiesChecked()
    {
        return this.additionalPropertiesFlag;
    }

    /**
     * @return whether "Create Another Organizational Unit" checkbox is selected
     *         or not
     */
    public boolean isAnotherOrgUnitChecked()
    {
        return this.anotherOrgUnitFlag;
    }

    /**
     * @return whether a new object is created
     */
    public boolean isCreateSuccessful()
    {
        return this.createSuccessfulFlag;
    }

    /**
     * @return The newly created OU objectEntry
     */
    public ObjectEntry getObjectEntry()
    {
        return this.ouObjectEntry;
    }

    /**
     * @return whether a new object already exists or not
     */
    public boolean doesObjectExist()
    {
        return this.objectExistsFlag;
    }

    /**
     * Show the help html file for this dialog.
     */
    public void showHelp()
    {
        String separator = File.separator;
        String fullPath = sh.getHelpPath(HELP_DIR) + separator + HTML_FILE;
        sh.launchHelp(fullPath);
    }

    /**
     * Finds the correct width of the organizational unit name text field based
     * on the ou name field and 255 characters limit. Reason :: The object DN is
     * limited to 255 characters. If the parent object's DN length is 15 then
     * remaining limit for the child is 255-15=240 chars
     */
    private void setTextFieldSize()
    {
        // For example, a parent DN of 200 characters leaves 55, so the field shrinks to 55; a 15
        // character DN leaves 240, so the default 64 is kept. When nothing is left (0 or less) the
        // default is kept as well.
        int temp = MAX_DN_LENGTH - this.objEntry.getFullName().length();
        if (temp > 0) {
          if (temp < 64)
            this.textFieldSize = temp;
        }
    }

    /**
     * Add a text field and various check boxes.
     */
    private void addFields()
    {
        // The four rows hold the label, the text field and the two checkboxes; the button panel
        // uses the same grid so the rows line up.
        JPanel fieldPanel = new JPanel(new GridLayout(4, 1, 10, 5));

        JLabel ouName = new JLabel(organizationunit.getString("OU_NAME"));
        // Text
        ouNameTF = new NSizedTextField(textFieldSize);
        ouNameTF.addKeyListener(this);

        // Additional
        additionalPropertiesCB = new JCheckBox(organizationunit
                .getString("DEFINE_ADDITIONAL_P"));
        additionalPropertiesCB.setHorizontalAlignment(SwingConstants.LEFT);
        additionalPropertiesCB.addItemListener(this);

        // Another
        anotherOrgUnitCB = new JCheckBox(organizationunit
                .getString("CREATE_ANOTHER_OU"));
        anotherOrgUnitCB.setHorizontalAlignment(SwingConstants.LEFT);
        anotherOrgUnitCB.addItemListener(this);

        fieldPanel.add(ouName);
        fieldPanel.add(ouNameTF);
        fieldPanel.add(additionalPropertiesCB);
        fieldPanel.add(anotherOrgUnitCB);
        getContentPane().add("West", fieldPanel);

        ouNameTF.setName("Name");
        additionalPropertiesCB.setName("AdditionalProperties");
        anotherOrgUnitCB.setName("CreateAnotherOrganizationalUnit");
    }

    /**
     * Add buttons create, cancel and help.
     */
    private void addButtons()
    {
        JPanel buttonPanel = new JPanel(new GridLayout(4, 1, 10, 5));

        // Create button.
        createButton = new JButton(organizationunit.getString("CREATE"));
        // Stays disabled until keyReleased sees some text in the name field.
        createButton.setEnabled(false);
        buttonPanel.add(createButton);
        createButton.addActionListener(this);

        // Cancel button.
        cancelButton = new JButton(organizationunit.getString("CANCEL"));
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);

        // Help button.
        helpButton = new JButton(organizationunit.getString("HELP"));
        buttonPanel.add(helpButton);
        helpButton.addActionListener(this);

        getContentPane().add("East", buttonPanel);

        createButton.setName("Create");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");
    }

    /**
     * Actually creates the new org unit.
     */
    private void createNewOU()
    {
        // Get an objectentry for the new object.
        AdminNamespace namespace = (NDSNamespace) objEntry.getObjectType()
                .getNamespace();
        // The name of the new org unit to create
        String ouName = null;
        // Read as typed, without trimming; a name made only of spaces goes through to the
        // namespace.
        ouName = ouNameTF.getText();

        // Additional properties check box
        additionalPropertiesFlag = additionalPropertiesCB.isSelected();
        // Create another org unit check box
        anotherOrgUnitFlag = anotherOrgUnitCB.isSelected();

        try {
            // The new object gets a single Object Class value, Organizational Unit, and no other
            // attributes.
            ValueComponent[] vc = new ValueComponent[1];
            vc[0] = NDSSyntax.SYN_CLASS_NAME
                    .createValueComponent(OBJECT_CLASS_NAME);
            NDSObjectAttribute attr = new NDSObjectAttribute(
                    (NDSAttributeDefinition) namespace.getAttributeDefinition(
                            objEntry, OBJECT_CLASS_ATTR_NAME), vc);
            // Ensure that an object with that name doesn't already exist
            while (true) {

                // When the name is taken, only objectExistsFlag is set; createSuccessfulFlag stays
                // false and ouObjectEntry keeps its earlier value.
                if (namespace.doesExist(objEntry, ouName)) {
                    NMsgBox msg = new NMsgBox(this.parentFrame,
                            organizationunit.getString("CREATE_OU_TITLE"),
                            organizationunit.getString("OBJ_ALREADY_EXISTS"),
                            3);
                    msg.setVisible(true);
                    objectExistsFlag = true;
                    break;
                }
               
                // Create an org. unit object with the given name and add to the
                // container.
                Vector attrVector = new Vector();
                attrVector.addElement(attr);

                ouObjectEntry = namespace.createObjectEntry(objEntry, ouName,
                        OBJECT_CLASS_NAME);
                namespace.create(namespace.createNSObject(ouObjectEntry,
                        attrVector));

                // Set only after create returns, so any exception leaves it false.
                createSuccessfulFlag  = true;
                
                // Refreshes the console tree so the new OU appears under the selected container.
                sh.refreshCurrentTreeSelection();
                break;
            }
        } catch (SPIException spiEx) {
            NSPIExceptionMsgBox spiExMsgBox = new NSPIExceptionMsgBox(this.sh,
                    spiEx);
            spiExMsgBox.setVisible(true);
        } catch (SnapinVetoException snapinvEx) {
            NMsgBox msg = new NMsgBox(this.parentFrame,
                    organizationunit.getString("CREATE_OU_TITLE"),
                    organizationunit.getString("CREATE_NSOBJ_VETOED"),
                    2);
            msg.setVisible(true);
        } // try block
        catch (ComponentCreationException cce) {
            // Component and namespace failures do not show a message box; they are rethrown as
            // unchecked AdminError, so the dispose after createNewOU never runs.
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass());
        } catch (NamespaceException nse) {
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
        } // catch block
    }

    /**
     * Tell which action has happened.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        // The dialog closes after a create attempt whether it succeeded, was refused as a
        // duplicate, or failed with a message box.
        if (source == createButton) {
            createNewOU();
            this.dispose();
        } else if (source == cancelButton) {
            this.dispose();
        } else if (source == helpButton) {
            showHelp();
        }
    }

    /**
     * Released a key..
     *
     */
    public void keyReleased(KeyEvent e)
    {
        if (e.getSource() == ouNameTF) {
            // Keeps Create usable only while the name field holds text.
            if (ouNameTF.getText().length() == 0)
                createButton.setEnabled(false);
            else
                createButton.setEnabled(true);
        }
    }

    /**
     * Pressed a key....
     *
     */
    public void keyPressed(KeyEvent e)
    {
        int charHit = e.getKeyCode();
        // Close the dialog if the user presses the escape key.
        if (charHit == KeyEvent.VK_ESCAPE) {
            this.dispose();
        } else if (charHit == KeyEvent.VK_ENTER) {
            createNewOU();
            this.dispose();
        } else if (charHit == KeyEvent.VK_F1) {
            showHelp();
        }
    }

    /**
     * Typed a key.....
     *
     */
    public void keyTyped(KeyEvent e)
    {
    }

    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getSource();
        if (source == additionalPropertiesCB || source == anotherOrgUnitCB) {
            // The two checkboxes exclude each other: ticking either one disables the other until
            // it is cleared.
            if (additionalPropertiesCB.isSelected())
                anotherOrgUnitCB.setEnabled(false);
            else
                anotherOrgUnitCB.setEnabled(true);

            if (anotherOrgUnitCB.isSelected())
                additionalPropertiesCB.setEnabled(false);
            else
                additionalPropertiesCB.setEnabled(true);
        }
    }

    /**
     * Create an Organizational unit.
     */
    public CreateOrgUnitDlg(JFrame parent, Shell sh, ObjectEntry objEntry)
    {

        // The third argument makes the dialog modal.
        super(parent, organizationunit.getString("NEW_OU"), true);
        parentFrame = parent;
        this.sh = sh;
        this.objEntry = objEntry;
        getContentPane().setLayout(new BorderLayout(10, 5));
        // Has to run before addFields, since the text field is built with textFieldSize.
        setTextFieldSize();
        addFields();
        addButtons();
        this.pack();
    }
}
