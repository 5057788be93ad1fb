/*
 * Edits the IPX frame-type settings of a 95 client configuration object as a property page.
 * readData pulls values from the shared ClientConfigParameters95: property 116 holds the
 * all/selected choice, 115 the chosen frame list and 108 the primary frame type, and the trailing
 * " * *" is stripped on load. saveData appends that suffix again and writes only when checkRights
 * found write access. The action, caret and list-selection handlers end in enableControls, which
 * sets each control's enabled state from canWrite and the current selections. The readingData flag
 * keeps actions raised during loading from marking the page modified.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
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
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class Advanced_IPX_95Panel
    extends AdminPage
    implements ActionListener,
               CaretListener,
               ListSelectionListener,
               KeyListener,
               MouseListener,
               EnableControlsAccessor
{
    private JCheckBox         PrimaryBoardCkB;
    private JRadioButton      AllFrameTypesRB;
    private JRadioButton      SelectedFrameTypesRB;
    private ButtonGroup       FramesButtonGroup;
    private JList             FrameTypeList;
    
    private JLabel            PrimaryFrameTypeLabel;
    private JButton           AddBtn;
    private JButton           RemoveBtn;

    private JComboBox         PrimaryFrameTypeCB;
    private JComboBox         SelectedFrameTypesCB;

    //ListBoxes
    private JScrollPane       FrameTypeScrollPane;
    private NTitledPanel      SelectedPanel;

    /**
     * Frame types chosen for Selected mode, held without the " * *" suffix; it backs FrameTypeList
     * and, in Selected mode, the primary combo's items. readData may replace it with the vector
     * from param, so after each change it is handed to the JList again with setListData.
     */
    Vector            FrameTypeListData;
    
    // Frame type names as shown in the lists
    final static String[] showFrameTypes =
                                            {"",
                                             "ETHERNET_802.2",
                                             "ETHERNET_802.3",
                                             "ETHERNET_SNAP",
                                             "ETHERNET_II",
                                             "TOKEN-RING",
                                             "TOKEN-RING_SNAP",
                                             "802.4",
                                             "NOVELL_PCN2",
                                             "NOVELL_RX-NET",
                                             "FDDI_802.2",
                                             "FDDI_SNAP",
                                             "ISDN",
                                             "IBM_PCN2_802.2",
                                             "IBM_PCN2_SNAP",
                                             "3270_COAXA",
                                             "GNET",
                                             "PRONET-10",
                                             "LANPAC_II",
                                             "OMNINET/4",
                                             "IP",
                                             "IVDLAN_802.9",
                                             "DATACO_OSI", 
                                             "VIRTUAL_LAN"};

    final static String[] writeFrameTypes =
                                            {"",
                                             "ETHERNET_802.2 * *",
                                             "ETHERNET_802.3 * *",
                                             "ETHERNET_SNAP * *",
                                             "ETHERNET_II * *",
                                             "TOKEN-RING * *",
                                             "TOKEN-RING_SNAP * *",
                                             "802.4 * *",
                                             "NOVELL_PCN2 * *",
                                             "NOVELL_RX-NET * *",
                                             "FDDI_802.2 * *",
                                             "FDDI_SNAP * *",
                                             "ISDN * *",
                                             "IBM_PCN2_802.2 * *",
                                             "IBM_PCN2_SNAP * *",
                                             "3270_COAXA * *",
                                             "GNET * *",
                                             "PRONET-10 * *",
                                             "LANPAC_II * *",
                                             "OMNINET/4v",
                                             "IP * *",
                                             "IVDLAN_802.9 * *",
                                             "DATACO_OSI * *",
                                             "VIRTUAL_LAN * *"};


      // our parameters passed from main backend page
   ClientConfigParameters95        param ;
   /**
    * Set by checkRights; when false, every control is disabled and saveData writes nothing.
    */
   boolean                         canWrite;
   /**
    * True only while readData fills the controls, so actionPerformed does not mark the page
    * modified for those changes.
    */
   boolean                         readingData = false;

   public Advanced_IPX_95Panel(com.novell.application.console.snapin.InitSnapinInfo snapinInfo,
                               AdminPageSnapin snapin, 
                               NSObject obj)
   {
      super(snapinInfo, snapin, obj);

      setLayout(new GridLayout());
      // Created empty so FrameTypeList has a vector to show even before readData runs.
      FrameTypeListData = new Vector();

      // get our parameters passed from main backend page
      param = (ClientConfigParameters95)ClientConfig.getParam(nsObj);
   }
   
   /**
    * Fills the primary combo with all 24 showFrameTypes entries, including the empty name at index
    * 0.
    */
   private void AddAllFrameTypes()
   {
      PrimaryFrameTypeCB.removeAllItems();
      for (int i=0; i<24; i++) {
         PrimaryFrameTypeCB.addItem(showFrameTypes[i]);
      }
   }
     
   /**
    * Only in Selected mode, rebuilds the primary combo from FrameTypeListData and keeps the
    * current choice. If ETHERNET_II was selected and is still listed, setSelectedItem restores it.
    * If it is no longer listed, the combo keeps the first listed type.
    */
   private void AddSelectedFrameTypes()
   {
      Object selected = new Object();
      boolean bSelected = false;
      if (SelectedFrameTypesRB.isSelected())
      {
         if (PrimaryFrameTypeCB.getSelectedIndex() != -1) {
            bSelected = true;
            selected = PrimaryFrameTypeCB.getSelectedItem();
         }
         PrimaryFrameTypeCB.removeAllItems();
         for (int i=0; i<FrameTypeListData.size(); i++) {
            PrimaryFrameTypeCB.addItem(FrameTypeListData.elementAt(i));
         }
         if (bSelected) PrimaryFrameTypeCB.setSelectedItem(selected);
      }
   }

   public void actionPerformed(ActionEvent event)
   {
      String temp;
      
      // Any action outside readData marks the page modified, including radio and combo changes.
      if ( readingData == false ) 
      {
         propertyBook.setModified(true, pageSnapin);
      }
      
      if(event.getSource() == AddBtn)
      {
         if (AddBtn.isEnabled()) {
            temp = (String) SelectedFrameTypesCB.getSelectedItem();
            // The length check skips the empty first entry of the picker. After adding, the
            // primary combo is rebuilt and the picker is reset to that empty entry.
            if (temp.length() >= 1) {
               FrameTypeListData.addElement(temp);
               FrameTypeList.setListData(FrameTypeListData);
               SelectedFrameTypesCB.requestFocus();
               AddSelectedFrameTypes();
               SelectedFrameTypesCB.setSelectedIndex(0);
            }
         }
      }
      else if(event.getSource() == RemoveBtn)
      {
         // removeElement drops the first equal entry; duplicates cannot arise because
         // enableControls disables Add when the picked name is already listed.
         if (RemoveBtn.isEnabled() && (FrameTypeList.getSelectedIndex() >= 0) ) {
            FrameTypeListData.removeElement(FrameTypeList.getSelectedValue());
            FrameTypeList.setListData(FrameTypeListData);
            SelectedFrameTypesCB.requestFocus();
            AddSelectedFrameTypes();
         }
      }
      else if ( (event.getSource() == SelectedFrameTypesRB) && SelectedFrameTypesRB.isSelected() )
      {
         AddSelectedFrameTypes();
      }
      else if ( (event.getSource() == AllFrameTypesRB) && AllFrameTypesRB.isSelected() )
      {
         // Switching to All repopulates the primary combo with every type and re-selects the
         // previous choice. A name typed into the editable picker that is not in showFrameTypes
         // cannot be restored this way.
         Object selected = PrimaryFrameTypeCB.getSelectedItem();
         AddAllFrameTypes();
         if (selected != null) PrimaryFrameTypeCB.setSelectedItem(selected);
      }

      // Runs after every action so button and list states follow the new selection.
      enableControls();
   }

   public void caretUpdate(CaretEvent e)
   {
      enableControls();
   }

   /**
    * Looks up the signed-in identity's effective rights on CLIENT_PARAMETERS_ATTR; canWrite is
    * true only if the first returned Rights is non-null and grants write.
    */
   protected void checkRights() throws SPIException
   {
      NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
      ObjectEntry currentUser = ns.getAuthenticatedIdentity(nsObj.getObjectEntry());
      Rights effectiveRights[] = ns.getPropertyEffectiveRights(nsObj.getObjectEntry(), 
                                                                                 currentUser,
																				 ClientConfig.CLIENT_PARAMETERS_ATTR);
      canWrite = (effectiveRights[0] != null && effectiveRights[0].hasWriteRights());
   }

   /**
    * Recomputes each control's enabled state from canWrite plus the checkbox and radio selections.
    * The primary frame combo needs the checkbox ticked, while the list, picker and Remove button
    * need Selected mode. Enabled controls get bold or plain text through setDistributionFont,
    * using ids 108 and 116, the same ids readData and mouseReleased use.
    */
   public void enableControls()
   {
      PrimaryBoardCkB.setEnabled(canWrite);
      if (PrimaryBoardCkB.isEnabled()) {
         setDistributionFont(PrimaryBoardCkB, 108);
      }
      
      PrimaryFrameTypeLabel.setEnabled(canWrite && PrimaryBoardCkB.isSelected());
      PrimaryFrameTypeCB.setEnabled(canWrite && PrimaryBoardCkB.isSelected());
      if (PrimaryFrameTypeCB.isEnabled()) {
         setDistributionFont(PrimaryFrameTypeLabel, 108);
      }
      
      AllFrameTypesRB.setEnabled(canWrite);
      SelectedFrameTypesRB.setEnabled(canWrite);
      if (AllFrameTypesRB.isEnabled()) {
         setDistributionFont(AllFrameTypesRB, 116);
         setDistributionFont(SelectedFrameTypesRB, 116);
      }

      FrameTypeList.setEnabled(canWrite && SelectedFrameTypesRB.isSelected() );
      // Add stays enabled in All mode too, but turns off when the picked name is already in
      // FrameTypeListData.
      AddBtn.setEnabled(canWrite && !FrameTypeListData.contains(SelectedFrameTypesCB.getSelectedItem()));

      RemoveBtn.setEnabled(canWrite && (FrameTypeList.getSelectedIndex() != -1) && SelectedFrameTypesRB.isSelected());
      SelectedFrameTypesCB.setEnabled(canWrite && SelectedFrameTypesRB.isSelected());
   }

   public String[] getHandledAttributeNames()
   {
      // Same attribute whose rights checkRights reads.
      return com.novell.admin.snapins.ClientConfig.ClientConfig.CLIENT_PARAMETERS_ATTR;
   }

   public void keyPressed(KeyEvent e) {}

   /**
    * Any key release marks the page modified, whatever the key.
    */
   public void keyReleased(KeyEvent e)
   {
      setModified();
   }

   public void keyTyped(KeyEvent e) {}

   /**
    * Builds a primary section (checkbox, label, combo) above a frame section holding the
    * All/Selected radios, the editable picker, the chosen-types list and the Add/Remove buttons.
    * The page itself listens for actions and mouse events on these controls. It ends with
    * enableControls so the first state follows canWrite.
    */
   protected void layoutControls()
   {
      JPanel  MainPanel = new JPanel(new BorderLayout(8, 3));
      MainPanel.setBorder(new EmptyBorder(0, 0, 75, 250));

      JPanel  subMainPanel = new JPanel(new BorderLayout(8, 3));
      NTitledPanel PrimaryPanel = new NTitledPanel(ClientConfig.getString("ADV_IPX_PRIMARY_SETTINGS"), new BorderLayout(8, 3));
      
      PrimaryBoardCkB = new JCheckBox();
      Loc.setText(PrimaryBoardCkB, ClientConfig.getString("ADV_IPX_PRIMARY_BOARD"));
      PrimaryBoardCkB.addActionListener(this);
      PrimaryBoardCkB.addMouseListener(this);
      PrimaryPanel.add(PrimaryBoardCkB, BorderLayout.NORTH);

      PrimaryFrameTypeLabel = new JLabel(ClientConfig.getString("ADV_IPX_PRIMARY_FRAME_LABEL"));
      PrimaryFrameTypeLabel.addMouseListener(this);
      PrimaryPanel.add(PrimaryFrameTypeLabel, BorderLayout.CENTER);
     
      PrimaryFrameTypeCB = new JComboBox();
      // Heavyweight popup, so the drop-down is drawn in its own window.
      PrimaryFrameTypeCB.setLightWeightPopupEnabled(false);
      PrimaryFrameTypeCB.addMouseListener(this);
      PrimaryPanel.add(PrimaryFrameTypeCB, BorderLayout.SOUTH);

      AllFrameTypesRB = new JRadioButton();
      AllFrameTypesRB.addActionListener(this);
      AllFrameTypesRB.addMouseListener(this);
      Loc.setText(AllFrameTypesRB, ClientConfig.getString("ADV_IPX_ALL"));

      SelectedFrameTypesRB = new JRadioButton();
      SelectedFrameTypesRB.addActionListener(this);
      SelectedFrameTypesRB.addMouseListener(this);
      Loc.setText(SelectedFrameTypesRB, ClientConfig.getString("ADV_IPX_SELECTED"));

      // The group keeps at most one of the two radios selected at a time.
      FramesButtonGroup = new ButtonGroup();
      FramesButtonGroup.add(AllFrameTypesRB);
      FramesButtonGroup.add(SelectedFrameTypesRB);

      SelectedPanel = new NTitledPanel(ClientConfig.getString("ADV_IPX_FRAME_SETTINGS"), new BorderLayout(8, 3));

      JPanel RadioPanel = new JPanel(new GridLayout(2, 1, 8, 3));
      RadioPanel.add(AllFrameTypesRB);
      RadioPanel.add(SelectedFrameTypesRB);

      SelectedPanel.add(RadioPanel, BorderLayout.NORTH);

      JPanel ContainerPanel = new JPanel();
      ContainerPanel.setLayout(new BorderLayout(8, 3));
      JPanel ListPanel = new JPanel( new BorderLayout(8, 3));
      SelectedFrameTypesCB = new JComboBox(showFrameTypes);
      SelectedFrameTypesCB.setLightWeightPopupEnabled(false);
      SelectedFrameTypesCB.addMouseListener(this);
      SelectedFrameTypesCB.addActionListener(this);
      // Editable, so names beyond showFrameTypes can be typed and added to the list.
      SelectedFrameTypesCB.setEditable(true);
      ListPanel.add(SelectedFrameTypesCB, BorderLayout.NORTH);
      FrameTypeList = new JList(FrameTypeListData);
      FrameTypeList.addListSelectionListener(this);
      FrameTypeList.addMouseListener(this);
      FrameTypeScrollPane = new JScrollPane(FrameTypeList);
      ListPanel.add(FrameTypeScrollPane, BorderLayout.CENTER);

      // Four grid rows for two buttons keep each button at a quarter of the panel's height.
      JPanel ButtonPanel = new JPanel(new GridLayout(4, 1, 8, 3));
      AddBtn = new JButton();
      AddBtn.addActionListener(this);
      RemoveBtn = new JButton();
      RemoveBtn.addActionListener(this);

      Loc.setText(AddBtn, ClientConfig.getString("ADV_IPX_ADD"));
      Loc.setText(RemoveBtn, ClientConfig.getString("ADV_IPX_REMOVE"));

      ButtonPanel.add(AddBtn);
      ButtonPanel.add(RemoveBtn);

      ContainerPanel.add(ListPanel, BorderLayout.CENTER);
      ContainerPanel.add(ButtonPanel, BorderLayout.EAST);
      SelectedPanel.add(ContainerPanel, BorderLayout.CENTER);
      
      subMainPanel.add(PrimaryPanel, BorderLayout.NORTH);
      subMainPanel.add(SelectedPanel, BorderLayout.CENTER);

      MainPanel.add(subMainPanel);      
      add(MainPanel);
      enableControls();
   }
   
      
   public void mouseClicked(MouseEvent e) {}
   
   public void mouseEntered(MouseEvent e) {}
   
   public void mouseExited(MouseEvent e) {}
   
   public void mousePressed(MouseEvent e) {}

   /**
    * On a popup trigger over an enabled control, maps the control to the property id it edits: 108
    * for the primary settings, 116 for the all/selected choice and 115 for the frame list. param
    * then shows its distribution menu at the click point, and the page is marked modified. The
    * label and picker also have this listener but map to no id, so nothing happens for them.
    */
   public void mouseReleased(MouseEvent e) {
      if (e.isPopupTrigger()) {
         int id = -1;
         JComponent invoker = (JComponent)e.getSource();
         if (invoker.isEnabled()) {
            if ( (invoker == PrimaryFrameTypeCB) ||
                 (invoker == PrimaryBoardCkB) ) {
               id = 108;
            }
            else if ( (invoker == AllFrameTypesRB) ||
                      (invoker == SelectedFrameTypesRB) ) {
               id = 116;
            }
            else if (invoker == FrameTypeList) {
               id = 115;
            }
         }
         
         if (id > 0) {
            param.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
            setModified();
         }
        }
   }
   
   /**
    * Loads the page from param while readingData is set. In Selected mode, stored entries like "IP
    * * *" become "IP" before they fill the list and primary combo, and entries without the suffix
    * stay as they are. In All mode the list vector is left as it was. An exception is printed and
    * stops loading, but finally still refreshes the controls and clears the flag.
    */
   protected void readData()
   {
      String tmp, frameType;
      readingData = true;

      try { 
         
         // ExpectedValues         Return Type    Property Name
         //                           0, 1           boolean   116   
         AllFrameTypesRB.setSelected(param.getParamBoolValue(116));
         SelectedFrameTypesRB.setSelected(!AllFrameTypesRB.isSelected());
         
         if (SelectedFrameTypesRB.isSelected()) {
            // stored frame types carry a trailing " * *"
            FrameTypeListData = param.getParamListData(115);
            for (int i=0; i<FrameTypeListData.size(); i++) {
               tmp = (String) FrameTypeListData.elementAt(i);
               if (tmp.endsWith(" * *") == true) {
                  FrameTypeListData.setElementAt(tmp.substring(0, tmp.length()-4), i);
               }
            }
            FrameTypeList.setListData(FrameTypeListData);
            AddSelectedFrameTypes();
         }
         else
            AddAllFrameTypes();

         frameType = new String();
         frameType = param.getParamStringValue(108);
         if (frameType.length() > 0) {
            // Drops the last four characters, the " * *" suffix: "ETHERNET_II * *" selects
            // "ETHERNET_II" and ticks the checkbox. An empty value leaves the checkbox unchanged.
            PrimaryFrameTypeCB.setSelectedItem(frameType.substring(0,frameType.length()-4));
            PrimaryBoardCkB.setSelected(true);
         }         
        
      } catch(Exception e) {e.printStackTrace(System.out);}
      finally {enableControls(); readingData = false;}
  }

   /**
    * Writes only with canWrite, and always returns true. The all/selected flag is written every
    * time; the list only in Selected mode; the primary type only when the checkbox is ticked and a
    * type is selected.
    */
   public boolean saveData() 
   {
      if (canWrite) {
         // ExpectedValues         Set Type    Property Name
         //    false,     true      boolean   116
         param.setParamValue(116, AllFrameTypesRB.isSelected());
         
         if (SelectedFrameTypesRB.isSelected()) {
            // each entry is {index, frame type}
            Vector vFrame = new Vector();
            String tmp;
            for (int i=0; i<FrameTypeListData.size(); i++) {
               tmp = (String) FrameTypeListData.elementAt(i);
               tmp = tmp.concat(new String(" * *"));
               // For ["ETHERNET_II", "IP"] this builds {"0","ETHERNET_II * *"} and {"1","IP * *"}.
               vFrame.addElement(new String[] {new String(new Integer(i).toString()),tmp});
            }
            param.setParamValue(115, vFrame);
         }
         if (PrimaryBoardCkB.isSelected()) {
            String tmp;
            // Null if nothing is selected; then nothing is written.
            tmp = (String) PrimaryFrameTypeCB.getSelectedItem();
            if (tmp != null) {
               tmp = tmp.concat(new String(" * *"));
               param.setParamValue(108, tmp);
            }
         }
      }
      return true;
   }

   /**
    * The first showing goes to the superclass; each later activation re-reads param so the page
    * reflects its current values.
    */
   public void setActive(boolean isFirstTimeShown)
   {
      if (isFirstTimeShown) {
         super.setActive(isFirstTimeShown);
      }
      else {
         readData();
      }
   }
   
   /**
    * Marks whether a property id is distributed with bold versus plain text. For an NTitledPanel
    * it changes the TitledBorder's title font and calls updateUI so the border repaints; for other
    * components it changes the component's own font.
    */
   private void setDistributionFont(JComponent title, int id)
   {
      if (title instanceof NTitledPanel) {
         TitledBorder titleBorder = (TitledBorder)title.getBorder();
         if (param.isParamDistributed(id)) {
            titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
         }
         else {
            titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
         }
         title.updateUI();
      }
      else {
         if (param.isParamDistributed(id)) {
            title.setFont(title.getFont().deriveFont(Font.BOLD));
         }
         else {
            title.setFont(title.getFont().deriveFont(Font.PLAIN));
         }
      }
   }
   
   /**
    * Also reached from keyReleased and mouseReleased, which mark changes without the readingData
    * check.
    */
   public void setModified()
   {
      propertyBook.setModified(true, pageSnapin);
   }

   /**
    * List selection changes toggle the Remove button through enableControls.
    */
   public void valueChanged(ListSelectionEvent e)
   {
      enableControls();
   }
}
