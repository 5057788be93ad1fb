package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.EditDWORDDlg;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 * The dialog box for editing a registry requirement of the System Requirements Availability Panel.
 * The Key is the Registry Key that the user wants to check for existance.
 * The Name is the name of the String or DWORD Value that the user wants to check for value.
 */
public class SystemReqRegDlg extends NDialog implements ActionListener, KeyListener
{
   //constants
   public static int ID_CANCEL = 0;
   public static int ID_OK     = 1;
   
   //types of operator choices
   public static final int TYPE_DWORD  = 0;
   public static final int TYPE_STRING = 1;

   //operator strings, taken from the parent panel
   public String OP_LESS_THAN;
   public String OP_LESS_THAN_EQUAL;
   public String OP_EQUAL;
   public String OP_NOT_EQUAL;
   public String OP_GREATER_THAN_EQUAL;
   public String OP_GREATER_THAN;
   
   //passed in params
   private Shell     shell;
   private Component parent; //System Requirements Panel
   private String    showAnyways;
   private String    operator;
   private String    value;
   private String    key;
   private String    name;
   
   //return value/code
   private int rval;

   //ui Controls...
   private JComboBox  showAnywaysCB;
   private NTextField keyTF;                                //Registry Key that must exist
   private JButton    browseButton;
   private JRadioButton keyExistRB;                         //true or false, key must existor not exist
   private JRadioButton keyNotExistRB;                      //value is opposite of above radio
   private NTextField nameTF;                               //name of value to test
   private JButton    nameButton;
   private JRadioButton nameExistRB;                        //true or false, value must exist or not exist
   private JRadioButton nameNotExistRB;                     //value is opposite of above radio
   private NTextField dataTF;                               //unused
   private JComboBox  operatorCB; 
   private NTextField valueTF;
   private JButton    valueButton;
   private JRadioButton stringRB;                            //selects the String operator set
   private JRadioButton dwordRB;                             //selects the DWORD operator set
   private JButton    okButton;
   private JButton    cancelButton;
   private JButton    helpButton;

  //flags and such
   private boolean paintCalled = false;

   /**
    * Constructor, constructs GUI with input parmas
    */
   public SystemReqRegDlg(
                            Shell shell,
                            Component parent,
                            String showAnyways,
                            String description,
                            String operator,
                            String value)
   {
      super(parent, application.getString("ID_RegistryReq"), true);

      this.shell = shell;
      this.parent = parent;
      this.showAnyways = showAnyways;
      this.operator = operator;
      this.value = value;
      // The parent must be a SystemRequirementsAvailabilityPanel, or this cast throws
      // ClassCastException. The operator strings are read from it so that comparisons with the
      // stored operator use the same instances and text.
      OP_LESS_THAN = ((SystemRequirementsAvailabilityPanel)this.parent).lessThan;
      OP_LESS_THAN_EQUAL = ((SystemRequirementsAvailabilityPanel)this.parent).lessThanEqual;
      OP_EQUAL = ((SystemRequirementsAvailabilityPanel)this.parent).equal;
      OP_NOT_EQUAL = ((SystemRequirementsAvailabilityPanel)this.parent).notEqual;
      OP_GREATER_THAN_EQUAL = ((SystemRequirementsAvailabilityPanel)this.parent).greaterThanEqual;
      OP_GREATER_THAN = ((SystemRequirementsAvailabilityPanel)this.parent).greaterThan;

      //split into key and value name
      key = "";                           //default pieces
      name = "";
      // The description is split at ":" into a key and a value name, so "HKLM\Soft\App:Ver" gives
      // key "HKLM\Soft\App" and name "Ver". StringTokenizer skips empty tokens, and any tokens
      // after the second are ignored.
      StringTokenizer st = new StringTokenizer(description, ":"); //use the delimiter ":" to separate pieces
      
      if(st.hasMoreTokens()) key = st.nextToken();    //should always have 1st piece
      if(st.hasMoreTokens()) name = st.nextToken();   //value name piece will not exist for key REG objects
                                
      layoutControls();
      enableControls();
      pack();
   }
   
   /**
    * Launches dialog box in Modal mode and returns control here to continue execution.
    * @return rval (the dialog box return code)
    */
   public int launch() 
   {
     // The dialog is modal, so show() blocks until OK or Cancel calls dispose(). If the window is
     // closed another way, rval keeps its default of 0, which equals ID_CANCEL.
     show();
     return this.rval;
   }
   
   /**
    * The text showAnyways combobox value selected, showAnyways.
    * @return the text showAnyways combobox value selected
    */
   public String  getShowAnyways()
   {
     return (String)showAnywaysCB.getSelectedItem();
   }

   /**
    * The text name of the key + the name of the name of the value, separated by a ":"s
    * @return the text selected
    */
   public String  getSubject()
   {
      // This is the reverse of the split in the constructor. An empty name gives the key alone,
      // and otherwise key + ":" + name.
      if(nameTF.getText().equals("")) return keyTF.getText();
      StringBuffer buf = new StringBuffer(keyTF.getText());
      buf.append(":");
      buf.append(nameTF.getText());
      return buf.toString();
   }  

   /**
    * The text operator selected.
    * If no value name is given, the key existence choice is returned; if no value is given,
    * the value existence choice is returned. This is because the key and name can exist or not exist
    * independently.
    * @return the text operator selected as a String
    */
   public String getOperator()
   {
      //handle checking for existence of keys / values
      if(nameTF.getText().equals(""))
      {
         // Precedence matters here. With no value name, only the key existence choice counts. With
         // a name but no value, only the name existence choice counts. Only when both are filled
         // in is the comparison operator used.
         if(keyExistRB.isSelected())
            return ((SystemRequirementsAvailabilityPanel)parent).exists;
         else
            return ((SystemRequirementsAvailabilityPanel)parent).notExist;
      }  
      if(valueTF.getText().equals(""))
      {
         if(nameExistRB.isSelected())
            return ((SystemRequirementsAvailabilityPanel)parent).exists;
         else
            return ((SystemRequirementsAvailabilityPanel)parent).notExist;
      } 
      //otherwise, take value from combo box
      return (String)operatorCB.getSelectedItem();
   }
   
   public String getValue()
   {
      return valueTF.getText();
   }
   
   /**
    * ActionListener implementation
    * @param ev the ActionEvent to process
    */
   public void actionPerformed(ActionEvent ev)
   {
      Object evSrc = ev.getSource();
      if(evSrc == okButton)
      {
         this.rval = ID_OK;
         dispose();
      }
      else if(evSrc == cancelButton)
      {
         this.rval = ID_CANCEL;
         dispose();
      }
      else if(evSrc == helpButton)
      {
         help();
      }
      else if((evSrc == stringRB) || (evSrc == dwordRB))
      {
         if(evSrc == stringRB)
            setOperatorCBContents(SystemReqRegDlg.TYPE_STRING);
         else
            setOperatorCBContents(SystemReqRegDlg.TYPE_DWORD);
         // The old value is cleared because a quoted string is not valid as a DWORD, and a 0x
         // value is not valid as a string.
         valueTF.setText("");       //value may not be that of previous type
      }
      else if(evSrc == browseButton) 
      {
         SystemReqRegKeyDlg key = new SystemReqRegKeyDlg(shell, this);
         // The key field changes only when the browse dialog returns OK; cancelling leaves the
         // typed key unchanged.
         if(key.launch() == SystemReqRegKeyDlg.ID_OK)
         {
            keyTF.setText(key.getKey());
         }
      }
      else if(evSrc == nameButton)
      {
         // The value browser is given the key as currently typed, so the key should be set before
         // browsing for a name.
         SystemReqRegValDlg name = new SystemReqRegValDlg(shell, this, keyTF.getText());
         if(name.launch() == SystemReqRegValDlg.ID_OK)
         {
            nameTF.setText(name.getValue());
         }
      }

      else if(evSrc == valueButton)
      {
         //handoff to appropriate edit value box based on datatype
         if(dwordRB.isSelected()) //get data from valueTF
         {
            String s = valueTF.getText();
            if(!s.equals(""))
               s = s.substring(2,valueTF.getText().length()); //chop 0x, prefix is added back below
            EditDWORDDlg dword = new EditDWORDDlg(this, nameTF.getText(), NALUtil.hexStringToByteArray(s));
            // The editor is passed nameTF's text, but only the data is edited here; the name stays
            // under this dialog's control.
            dword.setNameEditable(false);  //caller knows name cannot be altered
            if(dword.launch() == EditDWORDDlg.ID_OK) 
            {               
               valueTF.setText("");  //they may have cleared value
               // A cleared editor returns four zero bytes; then the field stays empty and the
               // requirement falls back to an existence check in getOperator(). Any other data,
               // such as 1, is shown.
               byte[] data = dword.getValueData();
               if (!Arrays.equals(data, new byte[data.length]))
                  valueTF.setText("0x" + NALUtil.toHexString(data));
            }
         }
         else
         {
            EditStringDlg string = new EditStringDlg(this, nameTF.getText(), valueTF.getText(), false);
            string.setNameEditable(false);  //caller knows name cannot be altered
            if(string.launch() == EditStringDlg.ID_OK) 
            {
               String value = string.getValueData();
               if(!value.equals(""))
               {
                  // A non-empty string value is always wrapped in double quotes, so abc becomes
                  // "abc". The leading quote is how layoutControls() decides that a stored value
                  // is a String rather than a DWORD. An empty value stays unquoted.
                  if(!value.startsWith("\""))
                     value = "\"" + value;
                  if(!value.endsWith("\""))
                     value = value + "\"";
               }
               valueTF.setText(value);
            }
         }
      }
      // This runs after every action, because browsing can fill in keyTF, which affects whether OK
      // is enabled.
      enableControls();
   }

   /**
    * Calls shell to display help for this dialog
    */
   public void help()
   {
      shell.launchHelp("novellzfdappman","avsysr", this);
   }
   
   /**
    * This is an abitrary point in which I hook the first paint.
    */
   public void paint(Graphics g)
   {
      if (!paintCalled)
      {
         paintCalled = true;
      }
      super.paint(g);
   }

   /**
    * KeyListener KeyReleased event
    * keyTF, nameTF, valueTF     Action:Update enabling of UI controls, Enter clicks OK
    * @param ev KeyEvent to process
    */
   public void keyReleased(KeyEvent ev)
   {
      Object evSrc = ev.getSource();

      if(evSrc == keyTF)
      {
         enableControls();
         // doClick() has no effect while OK is disabled, so Enter confirms the dialog only when a
         // key is present.
         if(ev.getKeyCode() == KeyEvent.VK_ENTER)
            okButton.doClick();
      }
      if(evSrc == nameTF)
      {
         enableControls();
         if(ev.getKeyCode() == KeyEvent.VK_ENTER)
            okButton.doClick();
      }
      if(evSrc == valueTF)
      {
         enableControls();
         if(ev.getKeyCode() == KeyEvent.VK_ENTER)
            okButton.doClick();
      }
   }

   /**
    * KeyListener methods which must be implemented
    * @param ev KeyEvent to process
    */
   public void keyTyped(KeyEvent ev){}
   public void keyPressed(KeyEvent ev){}

   /**
    * Utility to enable or disable (as appropriate) the UI controls.
    * okButton          only enabled if keyTF has stuff in it 
    */
   private void enableControls()
   {         
       // OK is enabled only when a key is entered; the name and value are optional.
       if(keyTF.getText().length() > 0)
       {
          okButton.setEnabled(true);
          return;
       }
       //otherwise
       okButton.setEnabled(false);
   }

   
   public Insets getInsets()
   {
      // These fixed insets set the margin between the dialog frame and its vertical flow of
      // panels.
      return new Insets(20, 20, 7, 5);
   }

   /**
    * Layout the dialog
    */
   private void layoutControls()
   {
      ButtonGroup keyBtnGrp = new ButtonGroup();   
      ButtonGroup nameBtnGrp = new ButtonGroup();   
      ButtonGroup valueBtnGrp = new ButtonGroup();   

      this.setLayout(new NVerticalFlowLayout(true, 10));

      //add prompt label
      add(new JLabel(application.getString("ID_EnterRegKeyValue"),
                     NALCommonUI.getImageIcon("srlgreg.gif"), SwingConstants.LEFT));


      //------Create Label and ComboBox for ShowAnyways selection-------
      JLabel showAnywaysLabel = new JLabel();
      showAnywaysCB  = new JComboBox();
      Loc.setText(showAnywaysLabel, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));

      //Create Show First combobox
      showAnywaysCB.addItem(((SystemRequirementsAvailabilityPanel)this.parent).showVal);
      showAnywaysCB.addItem(((SystemRequirementsAvailabilityPanel)this.parent).dontShowVal);
      // The incoming showAnyways is expected to match showVal or dontShowVal. Otherwise the combo
      // box keeps its first item.
      showAnywaysCB.setSelectedItem(this.showAnyways);
      // A heavyweight popup is used so that the list is drawn above any heavyweight components in
      // the dialog.
      showAnywaysCB.setLightWeightPopupEnabled(false);

      add(showAnywaysLabel);
      add(showAnywaysCB);

      //------Create Label, TextField and Button for Key selection-------
      JLabel keyLabel = new JLabel();
      keyTF  = new NTextField(this.key);
      keyTF.setPreferredSize(new Dimension(300, 20));
      keyTF.setMinimumSize(new Dimension(300, 20));
      keyTF.addKeyListener(this);
      Loc.setText(keyLabel, keyTF, application.getString("ID__Key"));   

      browseButton = new JButton();
      browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));
      browseButton.setPreferredSize(new Dimension(20, 20));
      browseButton.setMinimumSize(new Dimension(20, 20));
      browseButton.addActionListener(this);

      keyExistRB   = new JRadioButton();
      Loc.setText(keyExistRB, application.getString("ID__KeyExists"));   
      keyNotExistRB   = new JRadioButton();
      Loc.setText(keyNotExistRB, application.getString("ID_KeyD_oesNotExist"));   
      keyBtnGrp.add(keyExistRB);
      keyBtnGrp.add(keyNotExistRB);

      //initialize button state used for checking key existence
      if(operator.equals(((SystemRequirementsAvailabilityPanel)this.parent).notExist))
         keyNotExistRB.setSelected(true);
      else
         keyExistRB.setSelected(true); 

   /*This panel includes the following
      +------ Key --------------------+
      |  keyLabel                     |
      |  |-----------------------|... |
      |  |-----------------------|    |
      |--------------------------     |
      | keyExistRB                    |
      | keyNotExistRB                  |
      |--------------------------     |
          +--------------------+
   */

      NTitledPanel keyPanel = new NTitledPanel(application.getString("ID_Key"), new BorderLayout(5,5));
      Container keyTextPanel = new JPanel(new BorderLayout(5,5));             //includes the keyTF and Browse Button
      keyTextPanel.add(keyTF, BorderLayout.CENTER);
      keyTextPanel.add(browseButton, BorderLayout.EAST);
      Container keyRadioPanel = new JPanel(new FlowLayout());
      keyRadioPanel.add(keyExistRB);
      keyRadioPanel.add(keyNotExistRB);
      keyPanel.add(keyLabel, BorderLayout.NORTH);
      keyPanel.add(keyTextPanel, BorderLayout.CENTER);
      keyPanel.add(keyRadioPanel, BorderLayout.SOUTH);
      add(keyPanel);
      
      //------Create Label, TextField and Button for Name selection-------
      JLabel nameLabel = new JLabel();
      nameTF  = new NTextField(this.name);
      nameTF.addKeyListener(this);
      Loc.setText(nameLabel, nameTF, application.getString("ID__Name"));   
      
      nameButton = new JButton();
      nameButton.setIcon(uicommon.getImageIcon("Browser.gif"));
      nameButton.setPreferredSize(new Dimension(20, 20));
      nameButton.setMinimumSize(new Dimension(20, 20));
      nameButton.addActionListener(this);

      nameExistRB   = new JRadioButton();
      Loc.setText(nameExistRB, application.getString("ID__ValueExists"));   
      nameNotExistRB   = new JRadioButton();
      Loc.setText(nameNotExistRB, application.getString("ID_ValueDo_esNotExists"));   
      nameBtnGrp.add(nameExistRB);
      nameBtnGrp.add(nameNotExistRB);
      //initialize button state used for checking value existence
      if(operator.equals(((SystemRequirementsAvailabilityPanel)this.parent).notExist))
         nameNotExistRB.setSelected(true);
      else
         nameExistRB.setSelected(true); 

   /*This panel includes the following
      +------ Name --------------------+
      |  nameLabel                     |
      |  |-----------------------|...  |
      |  |-----------------------|     |
      |--------------------------      |
      | nameExistRB                    |
      | nameNotExistRB                  |
      |--------------------------      |
          +--------------------+
   */

      NTitledPanel namePanel = new NTitledPanel(application.getString("ID_ValueName"), new BorderLayout(5,5));
      Container nameTextPanel = new JPanel(new BorderLayout(5,5));             //includes the nameTF and Browse Button
      nameTextPanel.add(nameTF, BorderLayout.CENTER);
      nameTextPanel.add(nameButton, BorderLayout.EAST);
      Container nameRadioPanel = new JPanel(new FlowLayout());
      nameRadioPanel.add(nameExistRB);
      nameRadioPanel.add(nameNotExistRB);
      namePanel.add(nameLabel, BorderLayout.NORTH);
      namePanel.add(nameTextPanel, BorderLayout.CENTER);
      namePanel.add(nameRadioPanel, BorderLayout.SOUTH);
      add(namePanel);
      
   
      //------Create ComboBox, TextField, Browse Button,  Radio Buttons, and Label for selection-------
      JLabel operatorLabel = new JLabel();
      operatorCB  = new JComboBox();
      Loc.setText(operatorLabel, operatorCB, application.getString("ID__Is"));


      //Create ComboBox
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)this.parent).lessThan);
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)this.parent).lessThanEqual);
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)this.parent).equal);
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)this.parent).notEqual);
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)this.parent).greaterThanEqual);
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)this.parent).greaterThan);
      // This selection is temporary. setOperatorCBContents() below rebuilds the list and picks the
      // item.
      operatorCB.setSelectedItem(this.operator);
      operatorCB.setLightWeightPopupEnabled(false);
      
      JLabel valueLabel = new JLabel();
      valueTF  = new NTextField(this.value);
      valueTF.addKeyListener(this);
      // The value field is read-only, so values are entered only through the "..." button. This
      // keeps the quote and 0x formats intact.
      valueTF.setEditable(false);
      Loc.setText(valueLabel, valueTF, application.getString("ID__Value"));   

      valueButton = new JButton();
      valueButton.setText("...");
      valueButton.setPreferredSize(new Dimension(20, 20));
      valueButton.setMinimumSize(new Dimension(20, 20));
      valueButton.addActionListener(this);

      stringRB   = new JRadioButton();
      Loc.setText(stringRB, application.getString("ID__String"));   
      stringRB.addActionListener(this);
      dwordRB   = new JRadioButton();
      Loc.setText(dwordRB, application.getString("ID__DWord"));  
      dwordRB.addActionListener(this);

      valueBtnGrp.add(stringRB);
      valueBtnGrp.add(dwordRB);

      // The value must not be null. Only a leading double quote selects the String type; anything
      // else, including an empty value, selects DWORD.
      if(value.startsWith("\""))
      {
         stringRB.setSelected(true);
         // This replaces the full operator list built above with the list for the chosen type, and
         // reselects the operator.
         setOperatorCBContents(SystemReqRegDlg.TYPE_STRING);
      }
      else 
      {
         dwordRB.setSelected(true); 
         setOperatorCBContents(SystemReqRegDlg.TYPE_DWORD);
      }

   /*This panel includes the following
      +------ Value --------------------+
      |operatorLabel                    |
      |operatorCB                       |
      |valueLabel                       |
      |valueTF               Button     |
      |                                 |
      |  stringRB       dwordRB         |
      +---------------------------------+
   */

      NTitledPanel valuePanel = new NTitledPanel(application.getString("ID_VALUE"), new BorderLayout(5,5));

      Container dataPanel = new JPanel(new FlowLayout());     //radio buttons on one line
      dataPanel.add(stringRB);
      dataPanel.add(dwordRB);

      Container valuePanelTA = new JPanel(new BorderLayout(5,5));
      valuePanelTA.add(valueLabel, BorderLayout.NORTH);
      valuePanelTA.add(valueTF, BorderLayout.CENTER);
      valuePanelTA.add(valueButton, BorderLayout.EAST);

      Container operatorPanelTA = new JPanel(new BorderLayout(5,5));
      operatorPanelTA.add(operatorLabel, BorderLayout.NORTH);
      operatorPanelTA.add(operatorCB, BorderLayout.CENTER);
      valuePanel.add(operatorPanelTA, BorderLayout.NORTH);
      valuePanel.add(valuePanelTA, BorderLayout.CENTER);
      valuePanel.add(dataPanel, BorderLayout.SOUTH);
      add(valuePanel);

      //--------- button panel ---------
      Container p0 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
      Container p1 = new JPanel(new GridLayout(1, 2, 5, 0));

      okButton = new JButton();
      Loc.setText(okButton, application.getString("OK"));   
      okButton.addActionListener(this);
      p1.add(okButton);

      cancelButton = new JButton("");
      Loc.setText(cancelButton, application.getString("CANCEL"));   
      cancelButton.addActionListener(this);
      p1.add(cancelButton);
      p0.add(p1);

      helpButton = new JButton("");
      Loc.setText(helpButton, application.getString("HELP"));   
      helpButton.addActionListener(this);
      p1.add(helpButton);
      p0.add(p1);
      add(p0);

   }

  /**
   * The combo box content has to be switched back and forth according to the
   * type selected by the user from two sample sets.
   * This method does the change required when the user selects a radio button for 
   * either String or DWORD.
   * @param type - TYPE_DWORD = 0, TYPE_STRING = 1
   */
   private void setOperatorCBContents(int type)
   {
    // removeAllItems() may fire selection events. The final selection is set only after both lists
    // are filled, below.
    operatorCB.removeAllItems();
    switch(type)
    {
    case 0: //TYPE_DWORD
      operatorCB.addItem(OP_LESS_THAN);      
      operatorCB.addItem(OP_LESS_THAN_EQUAL);    
      operatorCB.addItem(OP_EQUAL);         
      operatorCB.addItem(OP_NOT_EQUAL);     
      operatorCB.addItem(OP_GREATER_THAN_EQUAL);    
      operatorCB.addItem(OP_GREATER_THAN);     
      break;
    case 1: // STRING
      operatorCB.addItem(OP_EQUAL);         
      operatorCB.addItem(OP_NOT_EQUAL);     
      break;
    }
    //Now set the item to be selected, this is really the currently consistent item (so if the user user back and
    //forth we do not change things).  Otherwise, we have to set it to something.
    int setItemFound = 0;  //false
    // The constructor's operator is kept if it is in the new list; otherwise EQUAL is used. For
    // example, a stored ">" becomes EQUAL when String is chosen. It comes back when DWORD is
    // chosen again, because the stored operator, not the current selection, is what gets matched.
    for(int i=0; i< operatorCB.getItemCount() && setItemFound == 0; i++)
    {
      String item = (String)operatorCB.getItemAt(i); 
      if(item.equals(operator))
      {
        operatorCB.setSelectedItem(operator);
        setItemFound = 1;
      }
    }
    if(setItemFound == 0)
      operatorCB.setSelectedItem(OP_EQUAL);
    }
  

}
