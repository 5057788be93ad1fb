/*
 * The second page of the create-attribute wizard collects a new attribute's name and an optional
 * ASN.1 object identifier. When the user moves on, it stores a new NDSAttributeDefinition in
 * element 0 of the array the caller passed in. The Next button is enabled only while the name
 * field is non-empty, and this is checked again on page activation and on every key release.
 * nextPage rejects a name that already exists in the schema, ignoring case, and an ID that does
 * not survive encoding and decoding; in both cases it shows a message and returns -1. The ID field
 * accepts only digits, dots and control characters as they are typed.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreateAttribPage2
  extends NWizardPage implements KeyListener
{
  /**
   * Error code for the AdminError thrown when building the definition fails with a
   * NamespaceException.
   */
  private final static int NAMESPACE_EXCEPTION = 2;

  private Shell shell;
  private NWizard wiz;
  private NSizedTextField nameTextField = new NSizedTextField(32);
  /**
   * The caller owns this array and this page writes its result into index 0, so the caller sees
   * the new definition through its own reference.
   */
  private NDSAttributeDefinition[] newAttribute;
  private NSizedTextField asn1IDTextField = new NSizedTextField(128);
  private NDSSchemaDefinition schemaDef;

  public void help()
  {
    shell.launchHelp("novellconsoleone", "IDH_CrtAttribName", wiz);
  }

  private void setNextButtonState()
  {
    // Only the length is checked here; whether the name is unique is checked later, in nextPage.
    super.wizard.setNextButton(nameTextField.getText().length() == 0 ? false : true);
  }

  public int onActivate(int direction)
  {
    int ret = super.onActivate(direction);
    setNextButtonState();

    // Focus goes to the name field each time the page is entered, whichever direction the wizard
    // is moving.
    nameTextField.requestFocus();
        
    return ret;
  }

  public int nextPage()
  {
    boolean found = false;  // flag for attribute name
    //--------------------------------------------------------
    //  set the attribute name - get the name entered and
    //  validate it
    //--------------------------------------------------------
    AttributeDefinition[] NDSattrDefArray = schemaDef.getAttributeDefinitions();

    // A linear scan over every attribute definition; because of equalsIgnoreCase, typing Surname
    // when surname already exists counts as a clash.
    for (int k = 0; k < NDSattrDefArray.length; k++)
    {
      // Compare name without case sensitivity
      if (((NDSAttributeDefinition)NDSattrDefArray[k]).getName().equalsIgnoreCase(nameTextField.getText()))
      {
        found = true;   
        break;
      }
    }

    // If the name exists then give an error
    if (found)
    {
      NMsgBox mbox = new NMsgBox(super.wizard.getWizardParent(), 
                                 schema.getString("createAttrKey"), 
                                 schema.getString("attrNameExistKey"), 
                                 3, 
                                 null, 
                                 null);
      mbox.show();
      // Returns -1 instead of calling super.nextPage(), and newAttribute is left untouched.
      return -1;
    }

    // Set the ASN1 ID if the attribute name does not exist
    byte[] asn1ID;

    // ASNOne parses the typed text, and an empty field skips validation and uses getNullAsn1
    // instead.
    ASNOne asn1 = new ASNOne(asn1IDTextField.getText());
    
    if (asn1IDTextField.getText().length() > 0)
    {
      boolean good = true;
      // The ID is accepted only if encoding it yields bytes and decoding those bytes back gives a
      // non-empty OID; if either step fails, the invalid-ID message is shown.
      asn1ID = asn1.getAsn1();

      if (asn1ID == null)
      {
        good = false;
      }
      else
      {
        byte[] tmpID = asn1ID;
        ASNOne a = new ASNOne(tmpID);
        if (a.getOid().length() == 0)
        {
          good = false;
        }
      }

      if (!good)
      {
        NMsgBox mbox = new NMsgBox(super.wizard.getWizardParent(), 
                                   schema.getString("createAttrKey"), 
                                   schema.getString("asn1IDInvalidKey"), 
                                   3, 
                                   null, 
                                   null);
        mbox.show();

        return -1;
      }
    }
    else
    {
      asn1ID = asn1.getNullAsn1();
    }

    try
    {
      //-------------------------------------------------
      //  create the new attribute definition
      //-------------------------------------------------
      newAttribute[0] = new NDSAttributeDefinition(nameTextField.getText(), NDSSyntax.SYN_UNKNOWN, new NDSAttributeFlags(0), 0L, 0L, asn1ID);
    }
    catch (NamespaceException nse)
    {
      throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
    }
    // Control passes to the base class only after the definition has been stored.
    return super.nextPage();
  }

  public CreateAttribPage2(NWizard wiz, NDSAttributeDefinition[] newAttribute, NDSSchemaDefinition schemaDef, Shell shell)
  // Implements page 2 of create attribute wizard
  {
    super(wiz);

    setLayout(new BorderLayout(0, 10));
    this.newAttribute = newAttribute;
    this.schemaDef = schemaDef;
    this.shell = shell;
    this.wiz = wiz;

    NWrapLabel introLabel = new NWrapLabel(schema.getString("createAttribP2IntroKey"), true);

    NWrapLabel nextLabel = new NWrapLabel(schema.getString("clickNextKey"), true);

    JPanel tp = NConeFactory.novellJPanel(new JPanel(new GridLayout(2,1)), "", "This is a Panel");
    // name label
    JLabel nameLabel = new JLabel(schema.getString("attributeNameKey") );
    NConeFactory.makeRelation(nameLabel, nameTextField);
    tp.add(nameLabel);
    tp.add(nameTextField);
    Loc.setText(nameLabel, nameTextField, schema.getString("attributeNameKey") );
    nameTextField.addKeyListener(this);

    JPanel sp = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "This is a Panel");
    sp.add(tp, BorderLayout.NORTH);

    //-----------------------------
    //  ASN.1 ID label
    //-----------------------------
    JPanel asn1Panel = NConeFactory.novellJPanel(new JPanel(new GridLayout(2, 1)), "", "This is a Panel");

    JLabel asn1Label = new JLabel(schema.getString("asn1IDKey") );
    NConeFactory.makeRelation(asn1Label, asn1IDTextField);
    asn1Panel.add(asn1Label);

    asn1Panel.add(asn1IDTextField);
    Loc.setText(asn1Label, asn1IDTextField, schema.getString("asn1IDKey") );
    asn1IDTextField.addKeyListener(this);
    sp.add(asn1Panel, BorderLayout.SOUTH);
    
    JPanel cp = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "This is a Panel");
    cp.add(sp, BorderLayout.NORTH);
    
    // Component names
    nameTextField.setName("Name");
    asn1IDTextField.setName("Asn1Id");

    this.add(introLabel, BorderLayout.NORTH);
    this.add(cp, BorderLayout.CENTER);
    this.add(nextLabel, BorderLayout.SOUTH);
  }
  
  public void keyReleased(KeyEvent e)
  {
    // Runs after each key is released, when the field's text already includes the keystroke, so
    // the Next button follows the name as it is typed or erased.
    setNextButtonState();
  }
  
  public void keyTyped(KeyEvent e)
  {
    if (e.getSource() == asn1IDTextField)
    {
      if ((e.getKeyChar() != '.') && (!Character.isDigit(e.getKeyChar())) && (!Character.isISOControl(e.getKeyChar())))
      {
        getToolkit().beep();
        e.consume(); // throw away invalid char
      }
    }
  }
  
  public void keyPressed(KeyEvent e)
  {
  }
}
