/*
 * Edits two integer attributes of the directory object, a session limit and a login number, on one
 * property page. checkRights reads the effective read and write rights on both attributes.
 * layoutControls builds a checkbox with a spinner for the limit and a second spinner for the login
 * number. readData loads the stored values into those controls, and saveData writes back only the
 * values that changed. canRead and canModified start false, so unless checkRights runs first,
 * layoutControls disables every control and readData loads nothing.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public final class WSImportLimitPanel
  extends AdminPage
  implements ActionListener, ItemListener, IntegerSpinnerListener
{
  private JCheckBox limitCB;
  private IntegerSpinner limitSpinner;
  private IntegerSpinner logSpinner;
  public static int RIGHT_PANEL_WIDTH;
  public static int RIGHT_PANEL_HEIGHT;
  public static int DESCRIPTION_HEIGHT;
  /**
   * Indexed in the order of getHandledAttributeNames: [0] is zenwmSessionLimit and [1] is
   * zenwmLoginNumber.
   */
  private Rights[] rights;
  private boolean canModified = false;
  private boolean canRead = false;
  /**
   * Both of these are -1, which is the stored form of "no limit". populateControls matches a read
   * value against MAX_SESSION_LIMIT to clear the checkbox, and saveData writes
   * DEFAULT_SESSION_LIMIT when the checkbox is cleared.
   */
  private int DEFAULT_SESSION_LIMIT = -1;
  private int MAX_SESSION_LIMIT = -1;
  /**
   * The limit spinner holds 1 to 99999, which fits DIGITS_SESSION_LIMIT (5 digits). It shows 10000
   * whenever the stored limit is -1.
   */
  private int MIN_CONTROL_SESSION_LIMIT = 1;
  private int MAX_CONTROL_SESSION_LIMIT = 99999;
  private int DEFAULT_CONTROL_SESSION_LIMIT = 10000;
  private int DIGITS_SESSION_LIMIT = 5;
  /**
   * prev* hold the values read by readData and cur* the values built in saveData; each pair is
   * compared so that an unchanged attribute is not rewritten.
   */
  private int prevSessionLimit;
  private int curSessionLimit;
  /**
   * The login spinner holds 1 to 250, which fits 3 digits. The value 3 is also the fallback when
   * the attribute is absent or the spinner text is not a number.
   */
  private int DEFAULT_LOGIN_NUMBER = 3;
  private int MIN_LOGIN_NUMBER = 1;
  private int MAX_LOGIN_NUMBER = 250;
  private int DIGITS_LOGIN_NUMBER = 3;
  private int prevLoginNumber;
  private int curLoginNumber;
  private boolean paintCalled = false;
  
  public WSImportLimitPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
  {
    super(snapinInfo, snapin, obj);
    setLayout(new BorderLayout());
  }
  
  public void shutdownSnapin()
  {
    super.shutdownSnapin();
  }
  
  public String[] getHandledAttributeNames()
  {
    // The order here fixes the indexes of the rights array filled in checkRights.
    String[] attributes = new String[2];
    attributes[0] = "zenwmSessionLimit";
    attributes[1] = "zenwmLoginNumber";
    return attributes;
  }
  
  protected void checkRights()
    throws SPIException
  {
    ObjectEntry objectEntry = super.nsObj.getObjectEntry();
    NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
    ObjectEntry user = namespace.getAuthenticatedIdentity(objectEntry);
    rights = namespace.getPropertyEffectiveRights(objectEntry, user, getHandledAttributeNames());
    // Both attributes must pass, so lacking read or write on either one makes the whole page
    // read-only.
    canRead = (rights[0].hasReadRights() && rights[1].hasReadRights());
    canModified = (rights[0].hasWriteRights() && rights[1].hasWriteRights());
  }
  
  public Insets getInsets()
  {
    return new Insets(10, 10, 10, 10);
  }
  
  protected void layoutControls()
  {
    limitCB = new JCheckBox();
    Loc.setText(limitCB, wsimportpolicy.getString("IMPORT_LIMIT_CHECKBOX"));
    limitCB.setVerticalAlignment(JCheckBox.BOTTOM);
    limitCB.addActionListener(this);
    limitSpinner = new IntegerSpinner(DEFAULT_CONTROL_SESSION_LIMIT, DIGITS_SESSION_LIMIT, MIN_CONTROL_SESSION_LIMIT, MAX_CONTROL_SESSION_LIMIT, DEFAULT_CONTROL_SESSION_LIMIT);
    limitSpinner.addIntegerSpinnerListener(this);
    JPanel limitLabelPanel = new JPanel(new BorderLayout());
    JLabel limitLabel = new JLabel("", JLabel.LEFT);
    limitLabel.setVerticalAlignment(JLabel.BOTTOM);
    limitLabelPanel.add(limitCB, "Center");
    limitLabelPanel.add(limitLabel, "South");
    JPanel limitPanel = new JPanel(new BorderLayout());
    Loc.setText(limitLabel, limitSpinner, wsimportpolicy.getString("IMPORT_LIMIT_LABEL"));
    limitPanel.add(limitSpinner, "West");
    JPanel limitMainPanel = new JPanel(new BorderLayout(5, 5));
    limitMainPanel.add(limitLabelPanel, "Center");
    limitMainPanel.add(limitPanel, "South");
    JPanel limitAllPanel = new JPanel(new BorderLayout(5, 10));
    JTextArea limitTextArea = new JTextArea(wsimportpolicy.getString("IMPORT_LIMIT_DESCRIPTION_LABEL"));
    limitTextArea.setLineWrap(true);
    limitTextArea.setWrapStyleWord(true);
    // Giving the text area the page background and the label font makes the description read as
    // plain label text rather than an input field.
    limitTextArea.setBackground(getBackground());
    limitTextArea.setFont(limitLabel.getFont());
    limitAllPanel.add(limitMainPanel, "Center");
    limitAllPanel.add(limitTextArea, "South");
    logSpinner = new IntegerSpinner(DEFAULT_LOGIN_NUMBER, DIGITS_LOGIN_NUMBER, MIN_LOGIN_NUMBER, MAX_LOGIN_NUMBER, DEFAULT_LOGIN_NUMBER);
    logSpinner.addIntegerSpinnerListener(this);
    JPanel logLabelPanel = new JPanel(new GridLayout(0, 1, 5, 10));
    JLabel logLabel = new JLabel("", JLabel.LEFT);
    logLabel.setVerticalAlignment(JLabel.BOTTOM);
    logLabelPanel.add(logLabel);
    JPanel logPanel = new JPanel(new BorderLayout());
    Loc.setText(logLabel, logSpinner, wsimportpolicy.getString("LOGIN_NUMBER_LABEL"));
    logPanel.add(logSpinner, "West");
    JPanel logMainPanel = new JPanel(new BorderLayout(5, 5));
    logMainPanel.add(logLabelPanel, "Center");
    logMainPanel.add(logPanel, "South");
    JPanel logAllPanel = new JPanel(new BorderLayout(5, 10));
    logAllPanel.add(logMainPanel, "Center");
    JTextArea logTextArea = new JTextArea(wsimportpolicy.getString("LOGIN_NUMBER_DESCRIPTION_LABEL"));
    logTextArea.setLineWrap(true);
    logTextArea.setWrapStyleWord(true);
    logTextArea.setBackground(getBackground());
    logTextArea.setFont(logLabel.getFont());
    logAllPanel.add(logTextArea, "South");
    // The login-number section sits at the top, and the limit section takes the remaining centre
    // space.
    add(logAllPanel, "North");
    add(limitAllPanel, "Center");
    if ((!this.canModified) || (!this.canRead))
    {
      limitCB.setEnabled(false);
      limitSpinner.setEnabled(false);
      logSpinner.setEnabled(false);
    }
  }
  
  public void setActive(boolean isFirstTimeShown)
  {
    super.setActive(isFirstTimeShown);
  }
  
  protected void readData()
  {
    if (canRead)
    {
      // DEFAULT_SESSION_LIMIT (-1) and DEFAULT_LOGIN_NUMBER (3) are passed to getIntValue as the
      // values to use in place of the stored ones.
      prevSessionLimit = PolicyUtil.getIntValue(super.nsObj, "zenwmSessionLimit", DEFAULT_SESSION_LIMIT);
      prevLoginNumber = PolicyUtil.getIntValue(super.nsObj, "zenwmLoginNumber", DEFAULT_LOGIN_NUMBER);
      populateControls();
    }
  }
  
  private void populateControls()
  {
    int controlLimit = DEFAULT_CONTROL_SESSION_LIMIT;
    // For example, a stored -1 clears the checkbox and leaves the spinner at 10000. A stored 500
    // checks the box and sets the spinner to 500.
    if (prevSessionLimit == MAX_SESSION_LIMIT)
    {
      limitCB.setSelected(false);
    }
    else
    {
      limitCB.setSelected(true);
      controlLimit = prevSessionLimit;
    }
    limitSpinner.setIntValue(controlLimit);
    logSpinner.setIntValue(prevLoginNumber);
    // Brings the limit spinner's enabled state into line with the checkbox just set.
    updateButtonStates();
  }
  
  public boolean saveData()
  {
    if (canModified)
    {
      if (rights[0].hasWriteRights()) {
        try
        {
          // A cleared checkbox stores -1, meaning no limit, whatever number the spinner still
          // shows.
          if (!limitCB.isSelected())
          {
            curSessionLimit = DEFAULT_SESSION_LIMIT;
          }
          else
          {
            curSessionLimit = limitSpinner.getIntValue();
          }
        }
        catch (NumberFormatException e)
        {
          // Spinner text that is not a number is saved as -1, the same as a cleared checkbox.
          curSessionLimit = DEFAULT_SESSION_LIMIT;
        }
        // For example, if the read value was 500 and the spinner still shows 500, nothing is
        // written.
        if (curSessionLimit != prevSessionLimit) {
          PolicyUtil.writeIntValue(super.shell, super.nsObj, "zenwmSessionLimit", curSessionLimit);
        }
      }
      if (rights[1].hasWriteRights())
      {
        try
        {
          curLoginNumber = logSpinner.getIntValue();
        }
        catch (NumberFormatException e)
        {
          curLoginNumber = DEFAULT_LOGIN_NUMBER;
        }
        if (curLoginNumber != prevLoginNumber) {
          PolicyUtil.writeIntValue(super.shell, super.nsObj, "zenwmLoginNumber", curLoginNumber);
        }
      }
    }
    // Always reports success, including when the page lacked write rights and saved nothing.
    return true;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == limitCB)
    {
      // Toggling the checkbox flags the page as modified in the property book and re-enables or
      // disables the limit spinner to match.
      super.propertyBook.setModified(true, super.pageSnapin);
      updateButtonStates();
    }
  }
  
  public void itemStateChanged(ItemEvent e) {}
  
  public void integerSpinnerChanged(IntegerSpinnerEvent e)
  {
    // Any change on either spinner flags the page as modified.
    super.propertyBook.setModified(true, super.pageSnapin);
  }
  
  private void updateButtonStates()
  {
    // The limit spinner is editable only while the checkbox is selected.
    if (!limitCB.isSelected()) {
      limitSpinner.setEnabled(false);
    } else {
      limitSpinner.setEnabled(true);
    }
  }
}
