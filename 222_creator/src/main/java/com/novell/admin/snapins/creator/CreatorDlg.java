package com.novell.admin.snapins.creator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

// Dialog for creating a new object, or for adding an auxiliary class
// to the currently selected objects.
//
class CreatorDlg extends NDialog implements KeyListener, ActionListener {

  private Array snapins;
  private Array genericSnapins;
  private CreatorInfo info;

  private Shell shell;

  private int widestCharWidth;

  private boolean enterKeyPressed;

  private boolean isAuxiliary;

  private String nsName;

  // Dialog Buttons
  private JButton okButton;
  private JButton cancelButton;
  private JButton helpButton;

  // Checkboxes for properties action.
  private JCheckBox additionalCheckBox;
  private JCheckBox anotherCheckBox;

  // Other Widgets.
  private CreatorPanel creatorPanel;
  private JPanel checkPanel;
  private JPanel leftPanel;


  //
  // enable close by clicking on the close gadget
  //
  protected void processEvent(AWTEvent e)
  {
    // close the dialog when the user clicks on the close gadget in the title bar
    //
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
    {
      closeDown();
    }
    else
    {
      super.processEvent(e);
    }
  }

  void setOKButtonEnabled(boolean flag)
  {
    if (flag != okButton.isEnabled())
    {
      okButton.setEnabled(flag);
    }
  }

  void setName()
  {
    String name;

    for (int i = 0; i < snapins.size(); i++)
    {
      CreatorSnapinPanel snapin = (CreatorSnapinPanel)snapins.at(i);

      try
      {
        name = creatorPanel.getCreateName();

        if (name != null)
        {
          snapin.onNameSet(name);
        }
      }
      catch (Exception e)
      {
        // just swallow the error
      }
    }
  }

  //
  // Called by the creatorPanel when the user presses the ok button.
  //
  boolean create()
  {
    // Show the wait cursor while creating and restore the original one afterwards.
    //
    Cursor originalCursor;

    originalCursor = getCursor();

    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    boolean success = false;

    // call the relevant snapins and the creator panel to see if
    // it is okay to create this thing.
    setName();

    // The OK button can be disabled, so check directly that it is enabled,
    // since key handling can also call this method.
    //
    if (okButton.isEnabled())
    {
      boolean canCreate = true;

      for (int i = 0; i < snapins.size(); i++)
      {
        CreatorSnapinPanel snapin = (CreatorSnapinPanel)snapins.at(i);

        try
        {
          if (!snapin.canCreate())
          {

            canCreate = false;
            break;
          }
        }
        catch (Exception e)
        {
          // just swallow the error
        }
      }

      if (canCreate)
      {
        success = createImpl();
      }
    }

    setCursor(originalCursor);

    return (success);
  }

  //
  // Called by the creatorPanel when the user presses the cancel button.
  //
  void cancel()
  {
    // no special processing needed so just close the dialog
    closeDown();
  }

  //
  // This method does the actual work of creating an object.
  //
  private boolean createImpl()
  {
    // Only a non-auxiliary creation that reaches the end of the tree refresh, or an auxiliary add
    // that updates at least one object, returns true; every error path returns false.
    boolean success = false;

    if (!isAuxiliary)
    {

      // construct an NSObject of that type.
      NSObject newObject = null;
      ObjectEntry newOE = creatorPanel.getNewOE();

      // nothing to create without an entry.
      if (newOE == null)
      {
        return false;
      }

      // Make the NSObject and attach the attributes to it.
      try
      {
        // If createNSObject throws, the user is told and nothing is created.
        newObject = info.getNamespace().createNSObject(newOE, creatorPanel.getAttributes());
      }
      catch (NamespaceException e)
      {
        new NMsgBox(shell.getShellFrame(), Res.getString("CREATION_FAILURE"), e.toString(), 3).setVisible(true);
        return false;
      }

      // create it.
      try
      {
        info.getNamespace().create(newObject);
        success = true;
      }
      catch (SnapinVetoException ve)
      {
        // tell the user that the creation failed as some snapin didn't think it was a good idea
        new NMsgBox(shell.getShellFrame(), Res.getString("CREATION_FAILURE"), Res.getString("CREATION_FAILURE_VETO"), 3).setVisible(true);

        return false;
      }
      catch (SPIException e)
      {
        // Error -606 is shown and focus goes back to the name field so the user can change the
        // name and retry.
        if (e instanceof UniqueSPIException && ((UniqueSPIException)e).getErrorCode() == -606)
        {
          new NSPIExceptionMsgBox(shell, e).setVisible(true);
          creatorPanel.selectNameField();
        }
        else if (e instanceof UniqueSPIException && ((UniqueSPIException)e).getErrorCode() == -613)
        {
          // Only show the message if it is a Country Alias
          if (newOE.getObjectType().getName().equals("Alias"))
          {
            ObjectAttribute attr = newObject.getAttribute("Aliased Object Name");

            if (attr != null)
            {
              ValueComponent[] vc = attr.getAddedComponents();
              AdminNamespace ns = info.getNamespace();

              for (int i = 0; i < vc.length; i++)
              {
                try
                {
                  // Each added value of the aliased name is resolved against the new entry's
                  // parent; a lookup failure is reported and the loop goes on with the next value.
                  ObjectEntry oe = ns.getObjectEntry(newOE.getParent(), vc[i].toString());

                  // Both "Country" and "C" are checked as the type name of the aliased object.
                  if (oe.getObjectType().getName().equals("Country") || oe.getObjectType().getName().equals("C"))
                  {
                    new NMsgBox(shell.getShellFrame(), Res.getString("CREATION_FAILURE"), Res.getString("COUNTRY_ALIAS_FAIL_MSG"), 3).setVisible(true);
                    creatorPanel.selectNameField();
                    // The country alias message replaces the generic error, so return at once; if
                    // no value is a country, control falls through to the shared return false with
                    // no message shown.
                    return false;
                  }
                }
                catch (SPIException ex)
                {
                  new NSPIExceptionMsgBox(shell, ex).setVisible(true);
                }
              }
            }
          }
          else
          {
            new NSPIExceptionMsgBox(shell, e).setVisible(true);
            creatorPanel.selectNameField();
          }
        }
        else
        {
          new NSPIExceptionMsgBox(shell, e).setVisible(true);
        }
        return false;
      }

      // update current namespace, this is how the new object gets added to the already expanded tree
      shell.refreshCurrentTreeSelection();

      // A new group gets trustee rights on its Member attribute.
      // This branch is never reached for an auxiliary class.
      //
      if (newOE.getObjectType().getName().equals("Group"))
      {
        // Grants trustee rights on Member; see setGroupTrusteeRights.
        setGroupTrusteeRights(newObject);
      }

      // Let all the regular extensions take their shot...
      for (int i = 0; i < snapins.size(); i++)
      {
        CreatorSnapinPanel snapin = (CreatorSnapinPanel)snapins.at(i);

        try
        {
          // Focus is fixed before every regular extension callback.
          creatorPanel.fixFocus();
          snapin.onPostCreate(newOE);
        }
        catch (Exception e)
        {
          // A failing extension is reported by name and the loop continues, so one failure never
          // stops the others or undoes the creation.
          String snapinNameToError = snapin.getSnapinName();
          String msg = MessageFormat.format(Res.getString("POST_CREATION_ERROR_MSG"), snapinNameToError);

          new NMsgBox(shell.getShellFrame(), Res.getString("SNAPIN_ERROR"), msg, 3).setVisible(true);
        }
      }

      // Let all the generic extensions take their shot...
      for (int i = 0; i < genericSnapins.size(); i++)
      {
        CreatorSnapin snapin = (CreatorSnapin)genericSnapins.at(i);

        try
        {
          // Generic extensions run after all regular ones and get no focus fix.
          snapin.onPostCreate(newOE);
        }
        catch (Exception e)
        {
          String snapinNameToError = snapin.getSnapinName();
          String msg = MessageFormat.format(Res.getString("POST_CREATION_ERROR_MSG"), snapinNameToError);

          new NMsgBox(shell.getShellFrame(), Res.getString("SNAPIN_ERROR"), msg, 3).setVisible(true);
        }
      }

      // Deal with the checkboxes.
      if (anotherCheckBox.isSelected())
      {
        // Reset the creator panel for the next object.
        helpButton.requestFocus();
        // The dialog stays open for the next object; focus moves to Help before the panel is
        // reset.
        creatorPanel.reset();
      }
      else if (additionalCheckBox.isSelected())
      {
        // Hide this dialog before showing the details of the new object.
        setVisible(false);
        if (shell != null)
        {
          // Show the property pages of the newly created object.
          shell.showDetails(new DefaultObjectEntryCollection(newOE), false);
        }

        // The new object's details are shown only after the dialog is hidden, and the dialog is
        // disposed even if there is no shell.
        dispose();
      }
      else
      {
        // Give up the dialog.
        dispose();
      }
    }// if (!isAuxiliary)
    else
    {
      // Auxilary class add.
      try
      {
        // Extract the name of the new classdef to use.
        String name = info.getNewClassDef().getName();

        // Objects that will get the auxiliary class.
        Vector parents = new Vector();

        // Selected objects the user has write rights to.
        Vector temp = new Vector();

        // Only selected objects whose effective rights for the authenticated identity include
        // write rights get the class; the rest are dropped without a message.
        ObjectEntryEnumeration e = shell.getCurrentSelections().elements();

        while (e.hasMoreElements())
        {
          ObjectEntry element = e.next();
          NDSObjectRights rights;

          // Every selected entry is assumed to belong to an NDS namespace; any other namespace
          // makes this cast fail.
          NDSNamespace ns = (NDSNamespace)element.getObjectType().getNamespace();
          AdminNamespace adminns = ns;
          AuthenticationNamespace authns = ns;
          rights = (NDSObjectRights)adminns.getObjectEffectiveRights(element, authns.getAuthenticatedIdentity(element));
          if (rights.hasWriteRights())
          {
            temp.addElement(element);
          }
        }

        // Use only objects that don't already have the class.
        for (int i = 0; i < temp.size(); i++)
        {
          ObjectEntry oe = (ObjectEntry)temp.elementAt(i);

          NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

          // An object already holding the named class is skipped and the user is told, once per
          // such object.
          NSObject nsObj = ns.getDetails(oe);
          ClassDefinition[] ac = nsObj.getClassDefinitions();

          boolean fAdd = true;
          for (int j = 0; j < ac.length; j++)
          {
            if (ac[j].getName().equals(name))
            {
              fAdd = false;
              break;
            }
          }

          if (fAdd)
          {
            parents.addElement(oe);
          }
          else
          {
            // Already has it....  tell user...

            Object[] args = {name, oe.getName()};
            String msg = MessageFormat.format(Res.getString("AUX_ADD_FAILED_MSG"), args);

            // tell user the class already exists on the object
            new NMsgBox(this.getParent(), Res.getString("AUX_ADD_FAILED_MSG_LABEL"), msg, 1).setVisible(true);
          }
        }

        // If we didn't end up with any objects that need the class added,
        // the skip all this.
        if (parents.size() > 0)
        {
          // Get ourselves an AdminNamespace to use for getting in and out of the NSEntry stuff.
          AdminNamespace ans = (NDSNamespace)info.getNamespace();

          // Get the classDefintion for the Auxilary class we are about to add to the objects.
          ClassDefinition acd = ans.getSchemaDefinition((ObjectEntry)(parents.elementAt(0))).getClassDefinition(name);

          Vector attrsAdd = creatorPanel.getAttributes();
          ObjectAttribute[] objectAttrs;

          NSObject obj;
          for (int i = 0; i < parents.size(); i++)
          {
            // Get hold of the object we need to add to...
            obj = ans.getDetails((ObjectEntry)(parents.elementAt(i)));

            // Stick the values onto the object.
            objectAttrs = new ObjectAttribute[attrsAdd.size()];

            // A new array is built for each object, but every array holds the same attribute
            // instances from the panel.
            for (int j = 0; j < attrsAdd.size(); j++)
            {
              objectAttrs[j] = (ObjectAttribute)attrsAdd.elementAt(j);
            }

            // Each object is updated on its own; an exception stops the loop, so objects earlier
            // in the list keep the class while later ones are not touched.
            obj.addAuxiliaryClassDefinition(acd, objectAttrs);

            // Need to write out the updated object.
            ans.update(obj);

          }
          // Close the dialog.
          dispose();
          success = true;

        }// If there were valid objects to update....
      }
      catch (NamespaceException e)
      {
        new NMsgBox(shell.getShellFrame(), Res.getString("AUX_ADD_FAILED_MSG_LABEL"), e.toString(), 3).setVisible(true);
      }
      catch (SPIException e)
      {
        // An SPI error during an auxiliary add is printed and shown, and the dialog stays open.
        System.out.println("hit SPIException in createImpl");
        e.printStackTrace();
        new NSPIExceptionMsgBox(shell, e).setVisible(true);
      }
      catch (SnapinVetoException ve)
      {
      }
    }

    return success;
  }

  //
  // Key event handling
  //
  // Called when a key is released.  Do Nothing.
  //
  public void keyReleased(KeyEvent e)
  {
  }

  //
  // Key event handling
  //
  //Called when a key is typed.  Do Nothing.
  //
  public void keyTyped(KeyEvent e)
  {
  }

  //
  // Key event handling
  //
  //Called when a key is pressed.
  //
  public void keyPressed(KeyEvent key)
  {
    // handle return or escape
    //
    switch (key.getKeyCode())
    {
      case KeyEvent.VK_ENTER:
        // The flag is set before dispatch, so a checkbox reached by ENTER also triggers creation
        // in enableDisableButtons.
        enterKeyPressed = true;
        handlePressEvent(key.getSource());
        break;

      case KeyEvent.VK_ESCAPE:
        closeDown();
        break;
    }
  }

  //
  // Perform all actions nessesary to give up the dialog.
  //
  private void closeDown()
  {
    try
    {
      dispose();
    }
    catch (Exception e)
    {
    }
  }

  //
  // event handling
  //
  public void actionPerformed(ActionEvent e)
  {
    // Call the base implementation.
    super.actionPerformed(e);

    // A mouse or action event clears the flag, so clicking a checkbox only toggles it.
    enterKeyPressed = false;
    handlePressEvent(e.getSource());
  }

  //
  // Handle the Button press or Enter key press event.
  //
  private void handlePressEvent(Object source)
  {
    if (source == okButton)
    {
      // create() checks the OK button state itself, so ENTER on a disabled OK does nothing.
      create();
    }
    else if (source == cancelButton)
    {
      this.closeDown();
    }
    else if (source == helpButton)
    {
      help();
    }
    else if (source == additionalCheckBox)
    {
      enableDisableButtons(additionalCheckBox, anotherCheckBox);
    }
    else if (source == anotherCheckBox)
    {
      enableDisableButtons(anotherCheckBox, additionalCheckBox);
    }
    else
    {
      // Also OK when ENTER is pressed on a combo box

      if (okButton.isEnabled() && source instanceof JComboBox)
      {
        create();
      }
    }
  }

  //
  // Enable/disable two checkboxes
  //
  private void enableDisableButtons(JCheckBox checkbox1, JCheckBox checkbox2)
  {
    // The two options exclude each other.
    checkbox2.setEnabled(!checkbox1.isSelected());

    // ENTER on a checkbox also creates the object.
    if (okButton.isEnabled() && enterKeyPressed)
    {
      // Creates only when OK is enabled and the event came from the ENTER key.
      create();
    }
  }

  //
  // Do whatever we have to do when the help button is pressed.
  //
  protected void help()
  {
    String objectType = info.getNewClassDef().getName();

    Shell shell = info.getShell();

    // compact form to look for
    objectType = objectType.replace(' ', '_');

    if (shell.helpExists("novellconsoleone", objectType))
    {
      shell.launchHelp("novellconsoleone", objectType, this);
    }
    else
    {
      // Could not provide specific help.  Look for fallback case for requested helpID

      // go to generic creation help
      if (isAuxiliary == true)
      {
        shell.launchHelp("novellconsoleone", "addextensiongeneric", this);
      }
      else
      {
        shell.launchHelp("novellconsoleone", "generic", this);
      }
    }
  }

  //
  // set group rights for the new group
  //
  private void setGroupTrusteeRights(NSObject newObject)
  {
    RightsObject rights = new RightsObject(newObject);

    // Property rights on "Member" are set with "[Root]" as the trustee.
    rights.setPropertyRights("Member", "[Root]", 2, 2);
    rights.updateData();
  }

  //
  // Constructor
  //
  CreatorDlg(CreatorInfo info, Array snapins, Array genericSnapins, boolean creatingInContainer) throws CancelCreationException
  {
    // The dialog is modal.
    super(
      info.getFrame(),
      Util.getFormattedString("CREATE_DLG_CAPTION_FORMAT", info.getShell().getTranslatedString(info.getNamespace().getUniqueID(), info.getNewClassDef().getName())),
      true);

    this.info = info;
    this.snapins = snapins;
    this.genericSnapins = genericSnapins;

    shell = info.getShell();

    // First have the namespace determine if we are doing
    // a auxiliary class add vs an actual creation.
    try
    {
      ObjectEntry objParent = info.getParentOE();

      AdminNamespace ans = info.getNamespace();

      nsName = info.getNamespace().getUniqueID();

      ClassDefinition acd = ans.getSchemaDefinition(objParent).getClassDefinition(info.getNewClassDef().getName());

      // If the schema lookup throws, isAuxiliary stays false and the dialog acts as a normal
      // creation.
      if (acd.isAuxiliary())
      {
        isAuxiliary = true;
      }
      else
      {
        isAuxiliary = false;
      }
    }
    catch (NamespaceException e)
    {
    }
    catch (SPIException e)
    {
    }

    setName("CreatorDialog");
    C1Hooks.registerWindow(this);

    // Set up the Ok Button on the dialog.
    okButton = new OkButton(this, Res.getString("OK"));

    // Set up the Cancel Button on the dialog.
    cancelButton = new CancelButton(this, Res.getString("CANCEL"));

    // Set up the help Button on the dialog.
    helpButton = new HelpButton(this, Res.removeHotChar(Res.getString("HELP")));


    setLayout(new BorderLayout(0, 10));
    setResizable(true);

    // assist in processing WindowEvent
    //
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);

    checkPanel = new JPanel(new GridLayout(2, 1));
    checkPanel.setBorder(new EmptyBorder(10, 0, 0, 0));

    // The checkboxes exist only when not auxiliary; createImpl reads them only on that path.
    if (!this.isAuxiliary)
    {
      String anotherLabel = Util.getFormattedString("ANOTHER_OBJECT_FORMAT", shell.getTranslatedString(nsName, info.getNewClassDef().getName()));

      additionalCheckBox = new JCheckBox(Res.removeHotChar(Res.getString("ADDITIONAL_PROPERITES")));
      additionalCheckBox.setMnemonic(Res.getHotChar(Res.getString("ADDITIONAL_PROPERITES")));
      anotherCheckBox = new JCheckBox(Res.removeHotChar(anotherLabel));
      anotherCheckBox.setMnemonic(Res.getHotChar(anotherLabel));

      checkPanel.add(additionalCheckBox);
      checkPanel.add(anotherCheckBox);
      additionalCheckBox.addActionListener(this);
      anotherCheckBox.addActionListener(this);

      // The keyboard is hooked by putting a key listener
      // on each meaningful component.
      additionalCheckBox.addKeyListener(this);
      anotherCheckBox.addKeyListener(this);

      // Add default names for testing.....
      additionalCheckBox.setName("AdditionalProperties");
      anotherCheckBox.setName("CreateAnother");
    }

    // figure out what is the widest char in the screen font
    String widestChar = Res.getString("WIDEST_CHAR");

    FontMetrics fontMetrics = this.getFontMetrics(this.getFont());
    widestCharWidth = fontMetrics.stringWidth(widestChar);


    creatorPanel = new CreatorPanel(this, info, snapins, genericSnapins, creatingInContainer);

    // If the user cancels a snapin's create, terminate this dialog
    // and return to the caller.
    if (creatorPanel.cancelGenericCreate())
    {
      // Thrown before the layout is built, so the caller never gets a half-built dialog.
      throw new CancelCreationException();
    }

    // Layout all dialog Components using border layout
    leftPanel = new JPanel(new BorderLayout());

    leftPanel.add("Center", creatorPanel);

    if (!this.isAuxiliary)
    {
      leftPanel.add("South", checkPanel);
    }

    leftPanel.setBorder(new EmptyBorder(0, 0, 0, 10));

    JPanel rightPanel = new JPanel(new NVerticalFlowLayout());

    rightPanel.add(okButton);
    rightPanel.add(cancelButton);
    rightPanel.add(helpButton);
    helpButton.setMnemonic(Res.getHotChar(Res.getString("HELP")));

    // OK starts out disabled; setOKButtonEnabled turns it on later.
    okButton.setEnabled(false);
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    helpButton.addActionListener(this);

    // OK gets no key listener, so the ENTER key on OK is not handled here.
    cancelButton.addKeyListener(this);
    helpButton.addKeyListener(this);

    //set name property for test tools to grab hold of the dialog's widgets
    okButton.setName("Ok");
    cancelButton.setName("Cancel");
    helpButton.setName("Help");

    add("Center", leftPanel);

    add("East", rightPanel);

    // start with the properties action panel and whatever the snapin panels ask for,
    // then check whether the dialog is too tall and limit its height,
    // then check whether it is too wide and add height for a horizontal scrollbar
    int okBuffer = Res.getInt("DLG_BUF_HEIGHT");

    //determine preferred dialog height

    // start with amount needed to display snapin panel/panels and some buffer
    int prefDlgHeight = okBuffer + creatorPanel.getPreferredSize().height;


    // and more if need more room for properties/another checkbox panel
    if (!this.isAuxiliary)
    {
      prefDlgHeight += checkPanel.getPreferredSize().height;
      // Both branches clamp the height to at least DLG_MIN_HEIGHT; only non-auxiliary adds the
      // checkbox height first.
      prefDlgHeight = Math.max(Res.getInt("DLG_MIN_HEIGHT"), prefDlgHeight);
    }
    else
    {
      prefDlgHeight = Math.max(Res.getInt("DLG_MIN_HEIGHT"), prefDlgHeight);
    }


    // determine what the minimum needed width is
    int prefWidth = creatorPanel.getPreferredSize().width;

    int prefDlgWidth = Math.max((Res.getInt("DLG_MIN_WIDTH")), prefWidth);

    boolean scrollBarsExist = false;

    // too tall => need scrollbars
    if (prefDlgHeight > Res.getInt("DLG_MAX_CONTENT_HEIGHT"))
    {
      // reset the preferred height to the largest acceptable dialog height

      JPanel tempPanel = new JPanel(new GridLayout(1, 1));
      tempPanel.setBorder(new EmptyBorder(15, 15, 15, 15));
      // The panel is moved into a padded scroll pane, which replaces it as the center of
      // leftPanel.
      tempPanel.add(creatorPanel);

      JScrollPane scrollPane = new JScrollPane(tempPanel);
      leftPanel.add("Center", scrollPane);

      // The height is capped once scrolling is in place; the width check below does not add
      // scrollbar room in this case.
      prefDlgHeight = Res.getInt("DLG_MAX_CONTENT_HEIGHT");
      scrollBarsExist = true;
    }


    if (prefDlgWidth > Res.getInt("DLG_MAX_CONTENT_WIDTH"))
    {
      // if we haven't added scrollbars yet (to cope with preferred height
      // exceeding max allowable dialog height), add them now
      if (scrollBarsExist == false)
      {
        JPanel tempPanel = new JPanel(new GridLayout(1, 1));
        tempPanel.setBorder(new EmptyBorder(15, 15, 15, 15));
        tempPanel.add(creatorPanel);

        JScrollPane scrollPane = new JScrollPane(tempPanel);

        // add in the height needed for the horizontal scroll bar
        int hScrollBarSpace = scrollPane.getHorizontalScrollBar().getPreferredSize().height + 10;

        prefDlgHeight += hScrollBarSpace;
        leftPanel.add("Center", scrollPane);

      }

      // The width is capped at DLG_MAX_CONTENT_WIDTH, whether or not scrollbars were added by the
      // height check.
      prefDlgWidth = Res.getInt("DLG_MAX_CONTENT_WIDTH");

    }


    // now add OK, Cancel, and Help buttons
    prefDlgWidth += rightPanel.getPreferredSize().width;

    // give the contents some margin

    prefDlgWidth += 50;

    // note that this size allows for border space
    setSize(prefDlgWidth, prefDlgHeight + 20);

  }
}
