/*
 * Builds and runs a property page that edits client parameters, read from the
 * ClientConfigParameters95 object that ClientConfig returns for the page's namespace object.
 * layoutControls creates the widgets and registers this panel as their listener. readData copies
 * the values for parameter ids 155 to 159 into the controls, and saveData writes them back, but
 * only when checkRights has set canWrite. Nearly every action, caret or selection event ends in
 * enableControls, which sets each control's enabled state from canWrite and the DHCP checkbox and
 * makes a label bold or plain by its id. enableControls and readData use the widget fields, so
 * they must not run before layoutControls.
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
import com.novell.application.console.widgets.NHexTextField;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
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
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Acts as the listener for all of its own widgets, so each handler first checks the event source
 * to decide what to do.
 */
public class CMD_95Panel extends AdminPage implements ActionListener,
                                                      CaretListener,
                                                      ListSelectionListener,
                                                      KeyListener,
                                                      MouseListener,
                                                      EnableControlsAccessor
{

   /**
    * While selected, enableControls disables the network number, stale time, arrow buttons and
    * migration agent editing.
    */
   private JCheckBox UseDHCPCB;  
   private NTextField CMDScopeTF;
   private NTextField NetworkNumberTF;
   private NTextField MigrationAgentTF;
   private RangeTextField StaleTimeRange;
   private JLabel SLabel;
   private JLabel NetLabel;
   private JLabel ScopeLabel;
   private JButton AddAgentBtn;
   private JButton RemoveAgentBtn;
   private JButton ReplaceAgentBtn;
   private JList MigrationAgentList;
   private JScrollPane MigrationAgentScrollPane;
   /**
    * Holds the rows of MigrationAgentList, and readData replaces the whole object. After any
    * change the JList is given this vector again with setListData, because changing the vector
    * alone does not refresh the list.
    */
   private Vector MigrationAgentListData;
   private MiniArrowButton StaleUp;
   private MiniArrowButton StaleDown;
   private boolean microScrollerWasHit;
   NTitledPanel MigrationPanel;
   ClientConfigParameters95 param;
   /**
    * Stays false until checkRights runs, and while false enableControls turns off every editing
    * control.
    */
   boolean canWrite;
   /**
    * Set only while readData fills the controls, so that actionPerformed does not mark the page
    * modified during that time.
    */
   boolean readingData = false;

   /**
    * This constructor receives the information object it will need by
    * passing it on to the AdminPage class to which it's a descendant.
    */
   public CMD_95Panel(InitSnapinInfo s, AdminPageSnapin p, NSObject o)
   {
      super(s, p, o);
      setLayout(new GridLayout());
      // Created before layoutControls, which builds the JList on this vector.
      MigrationAgentListData = new Vector();
      // The cast throws ClassCastException if ClientConfig returns parameters of another type for
      // this object.
      param = (ClientConfigParameters95)(ClientConfig.getParam(super.nsObj));
   }

   public void actionPerformed(ActionEvent event)
   {
      // Any action counts as an edit, including DHCP checkbox toggles and arrow clicks, even when
      // the button below then does nothing.
      if (!readingData)
         super.propertyBook.setModified(true, super.pageSnapin);

      /* Process microScroll events */
      if (event.getSource() == StaleUp)
      {
         // The arrow buttons are disabled without write rights or while DHCP is selected, so a
         // click is ignored in that state.
         if (StaleUp.isEnabled())
            adjust(KeyEvent.VK_UP, StaleTimeRange);
      }
      else if (event.getSource() == StaleDown)
      {
         if (StaleDown.isEnabled())
            adjust(KeyEvent.VK_DOWN, StaleTimeRange);
      }
      /* Migration Agent Management */
      else if (event.getSource() == AddAgentBtn)
      {
         // enableControls enables Add only when the field is non-empty and its text is not already
         // in the list, so duplicates are blocked here and not by the vector.
         if (AddAgentBtn.isEnabled())
         {
            String temp = MigrationAgentTF.getText();
            // The Migration Agent is not validated beyond being non-empty.
            if (temp.length() >= 1)
            {
               MigrationAgentListData.addElement(temp);
               MigrationAgentTF.setText(null);
               // Rebuilds the list model from the updated vector, so the new agent becomes
               // visible.
               MigrationAgentList.setListData(MigrationAgentListData);
               MigrationAgentTF.requestFocus();
            }
         }
      }
      else if (event.getSource() == RemoveAgentBtn)
      {
         if (RemoveAgentBtn.isEnabled() &&
             (MigrationAgentList.getSelectedIndex() >= 0))
         {
            // The selected index matches the vector position, because the list model is always
            // rebuilt from this same vector.
            int index = MigrationAgentList.getSelectedIndex();
            // Get the value currently selected
            MigrationAgentListData.removeElementAt(index);
            // remove that value from the content list
            MigrationAgentList.setListData(MigrationAgentListData);
            MigrationAgentTF.requestFocus();
         }
      }
      else if (event.getSource() == ReplaceAgentBtn)
      {
         if (ReplaceAgentBtn.isEnabled() &&
             (MigrationAgentList.getSelectedIndex() >= 0))
         {
            String temp = MigrationAgentTF.getText();
            // The Migration Agent is not validated beyond being non-empty.
            if (temp.length() >= 1)
            {
               // Puts the new text at the old entry's position, then removes the old entry by
               // value. Example: list [a,b,c], b selected, text x gives [a,x,b,c], then [a,x,c].
               // Replace is enabled only when Add is, so x is never already in the list.
               String strToReplace = (String)MigrationAgentList.getSelectedValue();
               // Get the Value currently selected
               MigrationAgentListData.insertElementAt(temp,
                                                      MigrationAgentListData.indexOf(strToReplace));
               MigrationAgentListData.removeElement(strToReplace);
               // remove that value from the content list
            }
            // Runs even when the text was empty, so the field is cleared and the list rebuilt
            // either way.
            MigrationAgentTF.setText(null);
            MigrationAgentList.setListData(MigrationAgentListData);
            MigrationAgentTF.requestFocus();
         }
      }
      // Refreshes the button states after the change, for example disabling Remove once rebuilding
      // the list has cleared the selection.
      enableControls();
   }

   /**
    * Steps a RangeTextField by one for the arrow buttons. An empty field falls back to
    * getDefString. Any step that isDataValid rejects is undone, and if the value is still rejected
    * it is set to the lower bound. Either way the toolkit beeps. If isDataValid rejects 65536
    * (bounds 0 to 65535), Up at 65535 becomes 65536, returns to 65535, and beeps.
    */
   private void adjust(int keyCode, RangeTextField tf)
   {
      microScrollerWasHit = true;

      if (tf.getText().length() == 0)
      {
         tf.setText(tf.getDefString());
      }
      else
      {
         if (keyCode == KeyEvent.VK_UP)
         {
            try
            {
               tf.setLongValue(tf.getLongValue() + 1);
               // Moves the caret to the end of the rewritten text, so later typing appends.
               tf.setCaretPosition(tf.getText().length());
               if (!tf.isDataValid())
               {
                  tf.setLongValue(tf.getLongValue() - 1);

                  if (!tf.isDataValid())
                  {
                     tf.setLongValue(tf.getLowerBound());
                  }
                  getToolkit().beep();
               }
            }
            catch (NumberFormatException e)
            {
               getToolkit().beep();
            }
         }
         else
         {
            try
            {
               tf.setLongValue(tf.getLongValue() - 1);
               tf.setCaretPosition(tf.getText().length());
               if (!tf.isDataValid())
               {
                  tf.setLongValue(tf.getLongValue() + 1);

                  if (!tf.isDataValid())
                  {
                     tf.setLongValue(tf.getLowerBound());
                  }
                  getToolkit().beep();
               }
            }
            catch (NumberFormatException e)
            {
               getToolkit().beep();
            }
         }
      }
      microScrollerWasHit = false;
   }

   public void caretUpdate(CaretEvent e)
   {
      enableControls();
   }

   /**
    * canWrite ends up true only when the first entry of the effective rights returned for the
    * client parameters attribute is non-null and has write rights. Those rights are looked up for
    * the identity the namespace reports as authenticated.
    */
   protected void checkRights()
      throws SPIException
   {
      ObjectEntry oe = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
      ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);

      Rights[] rights = ns.getPropertyEffectiveRights(
         oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
      canWrite = ((rights[0] != null) && rights[0].hasWriteRights());
   }

   public void enableControls()
   {
      // The numbers are the client parameter ids checked for distribution.
      ScopeLabel.setEnabled(canWrite);
      CMDScopeTF.setEnabled(canWrite);
      // Fonts are updated only while a control is enabled, so a disabled label keeps whatever
      // weight it last had.
      if(CMDScopeTF.isEnabled())
         setDistributionFont(ScopeLabel, 156);

      UseDHCPCB.setEnabled(canWrite);
      if(UseDHCPCB.isEnabled())
         setDistributionFont(UseDHCPCB, 159);
      
      NetLabel.setEnabled(canWrite && !UseDHCPCB.isSelected());
      // This field's editable flag changes, but its enabled flag does not. So the isEnabled check
      // below, and the popup check in mouseReleased, do not follow the DHCP checkbox.
      NetworkNumberTF.setEditable(canWrite && !UseDHCPCB.isSelected());
      if(NetworkNumberTF.isEnabled())
         setDistributionFont(NetLabel, 158);

      StaleTimeRange.setEnabled(canWrite && !UseDHCPCB.isSelected());
      // Keeps the stale-time field from being edited by typing whenever it is disabled.
      StaleTimeRange.setEditable(StaleTimeRange.isEnabled());
      if(StaleTimeRange.isEnabled())
         setDistributionFont(StaleTimeRange, 157);

      StaleUp.setEnabled(canWrite && !UseDHCPCB.isSelected());
      StaleDown.setEnabled(canWrite && !UseDHCPCB.isSelected());
      
      // With newTextField's override, a field that is not editable also drops out of focus
      // traversal.
      MigrationAgentTF.setEditable(canWrite && !UseDHCPCB.isSelected());
      MigrationAgentList.setEnabled(canWrite && !UseDHCPCB.isSelected());
      if(MigrationAgentList.isEnabled())
         setDistributionFont(MigrationPanel, 155);

      // The contains check keeps the same agent text from being added twice.
      AddAgentBtn.setEnabled(canWrite && !UseDHCPCB.isSelected() &&
                             (MigrationAgentTF.getText().length() > 0) &&
                             !MigrationAgentListData.contains(MigrationAgentTF.getText()));

      RemoveAgentBtn.setEnabled(canWrite && !UseDHCPCB.isSelected() &&
                                MigrationAgentList.getSelectedIndex() != -1);
      // Replace needs both non-empty new text that is not in the list (Add's condition) and a
      // selected row (Remove's condition).
      ReplaceAgentBtn.setEnabled(canWrite && !UseDHCPCB.isSelected() &&
                                 AddAgentBtn.isEnabled() && RemoveAgentBtn.isEnabled());
   }

   /**
    * The same attribute names that checkRights passes when it looks up rights.
    */
   public String[] getHandledAttributeNames()
   {
      return ClientConfig.CLIENT_PARAMETERS_ATTR;
   }

   public void keyPressed(KeyEvent e)
   {
   }

   /**
    * Fires for key releases in the scope, stale time and migration agent fields, including keys
    * that change nothing, and is not checked against readingData.
    */
   public void keyReleased(KeyEvent e)
   {  
      setModified();
   }

   public void keyTyped(KeyEvent e)
   {
   }

   /**
    * Builds the scope row at the top, then a titled default panel holding the DHCP checkbox,
    * network number, stale time with its arrow pair, and the migration agent panel.
    */
   protected void layoutControls()
   {
      JPanel MainPanel = new JPanel(new BorderLayout(8, 3));
      MainPanel.setBorder(new EmptyBorder(0,0,100,8));
      JPanel ScopePanel = new JPanel(new BorderLayout(8, 3));
      NTitledPanel DefaultPanel = new NTitledPanel(ClientConfig.getString("DEFAULT_CMD"), new BorderLayout(8, 3));
      JPanel DefaultNorthPanel = new JPanel(new BorderLayout(8, 3));
      JPanel NetPanel = new JPanel(new BorderLayout(8, 3));
      MigrationPanel = new NTitledPanel(ClientConfig.getString("MIGRATION_AGENT"), new BorderLayout(8, 3));
      JPanel WestMigrationPanel = new JPanel(new BorderLayout(8, 3));
      // Four rows for three buttons leave an empty cell, so each button takes a quarter of the
      // column height.
      JPanel CenterMigrationPanel = new JPanel(new GridLayout(4,1,8,3));

      CMDScopeTF = new NTextField(30);
      CMDScopeTF.addMouseListener(this);
      CMDScopeTF.addKeyListener(this);
      ScopeLabel = new JLabel();

      // With a null parent, the labelled wrapper panel that newTextField builds is never attached.
      // Adding the field to WestMigrationPanel below moves it out of that wrapper.
      MigrationAgentTF = newTextField(20, "MIGRATION_AGENT", null);

      UseDHCPCB = new JCheckBox();

      NetworkNumberTF = new NTextField(8);
      NetLabel = new JLabel();

      MigrationAgentList = new JList(MigrationAgentListData);
      MigrationAgentScrollPane = new JScrollPane(MigrationAgentList);
      
      AddAgentBtn = new JButton();
      RemoveAgentBtn = new JButton();
      ReplaceAgentBtn = new JButton();

     
      AddAgentBtn.addActionListener(this);
      RemoveAgentBtn.addActionListener(this);
      ReplaceAgentBtn.addActionListener(this);
      // Toggling the checkbox reaches actionPerformed, which marks the page modified and re-runs
      // enableControls.
      UseDHCPCB.addActionListener(this);
      UseDHCPCB.addMouseListener(this);
      MigrationAgentList.addListSelectionListener(this);
      MigrationAgentList.addMouseListener(this);
      MigrationAgentTF.addCaretListener(this);
      NetworkNumberTF.addMouseListener(this);

      Loc.setText(UseDHCPCB, ClientConfig.getString("USE_DHCP"));
      Loc.setText(NetLabel, NetworkNumberTF, ClientConfig.getString("NETWORK_NUMBER"));
      Loc.setText(AddAgentBtn, ClientConfig.getString("CMD_ADD"));
      Loc.setText(RemoveAgentBtn, ClientConfig.getString("CMD_REMOVE"));
      Loc.setText(ReplaceAgentBtn, ClientConfig.getString("CMD_REPLACE"));
      Loc.setText(ScopeLabel, CMDScopeTF, ClientConfig.getString("CMD_SCOPE"));

      ScopePanel.add(ScopeLabel, BorderLayout.WEST);
      ScopePanel.add(CMDScopeTF, BorderLayout.CENTER);

      DefaultNorthPanel.add(UseDHCPCB, BorderLayout.NORTH);
      NetPanel.add(NetLabel, BorderLayout.WEST);
      NetPanel.add(NetworkNumberTF, BorderLayout.CENTER);
      DefaultNorthPanel.add(NetPanel, BorderLayout.CENTER);
 
      // Starts at "15" with five columns and bounds 0 to 65535. "15" is also the value adjust
      // restores when the field is empty.
      StaleTimeRange = new RangeTextField(this, "15", 5, 0L, 65535L);
      StaleTimeRange.addKeyListener(this);
      StaleTimeRange.addMouseListener(this);

      JPanel StalePanel = new JPanel(new BorderLayout(8,0));
      SLabel = new JLabel();
      Loc.setText(SLabel, StaleTimeRange, ClientConfig.getString("STALE_TIME"));
      StalePanel.add(SLabel,BorderLayout.WEST);
     
      JPanel StalePanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
      StalePanel2.add(StaleTimeRange);

      // The arrows go through actionPerformed to adjust, where they are checked by source
      // identity.
      StaleUp = new MiniArrowButton(this, SwingConstants.NORTH);
      StaleUp.addActionListener(this);
      StaleDown = new MiniArrowButton(this, SwingConstants.SOUTH);
      StaleDown.addActionListener(this);

      JPanel StaleSpinPanel = new JPanel(new BorderLayout(0,0));
      StaleSpinPanel.add(StaleUp,BorderLayout.NORTH);
      StaleSpinPanel.add(StaleDown,BorderLayout.SOUTH);

      StalePanel2.add(StaleSpinPanel);

      StalePanel.add(StalePanel2,BorderLayout.CENTER);
      DefaultNorthPanel.add(StalePanel, BorderLayout.SOUTH);

      DefaultPanel.add(DefaultNorthPanel, BorderLayout.NORTH);
      
      WestMigrationPanel.add(MigrationAgentTF, BorderLayout.NORTH);
      WestMigrationPanel.add(MigrationAgentScrollPane, BorderLayout.CENTER);
      
      CenterMigrationPanel.add(AddAgentBtn);
      CenterMigrationPanel.add(RemoveAgentBtn);
      CenterMigrationPanel.add(ReplaceAgentBtn);
      
      MigrationPanel.add(CenterMigrationPanel, BorderLayout.EAST);
      MigrationPanel.add(WestMigrationPanel, BorderLayout.CENTER);
      
      DefaultPanel.add(MigrationPanel, BorderLayout.CENTER);
      MainPanel.add(ScopePanel, BorderLayout.NORTH);
      MainPanel.add(DefaultPanel, BorderLayout.CENTER);
      add(MainPanel);
   }

   public void mouseClicked(MouseEvent e)
   {
   }

   public void mouseEntered(MouseEvent e)
   {
   }

   public void mouseExited(MouseEvent e)
   {
   }

   public void mousePressed(MouseEvent e)
   {
   }

   /**
    * On a popup trigger, the source control is mapped to its parameter id and param shows the
    * distribution menu for it. A source with no id, or one that is disabled, keeps id at -1 and
    * gets no menu.
    */
   public void mouseReleased(MouseEvent e)
   {
      if(e.isPopupTrigger())
      {
         int id=-1;
         // The cast holds because every component that registers this mouse listener is a
         // JComponent.
         JComponent invoker=(JComponent)e.getSource();
         
         if(invoker == UseDHCPCB && UseDHCPCB.isEnabled())
            id=159;
         else if(invoker == CMDScopeTF && CMDScopeTF.isEnabled())
            id=156;
         else if(invoker == NetworkNumberTF && NetworkNumberTF.isEnabled())
            id=158;
         else if(invoker == StaleTimeRange && StaleTimeRange.isEnabled())
            id=157;
         else if(invoker == MigrationAgentList && MigrationAgentList.isEnabled())
            id=155;
         
         if(id > 0)
            param.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
      }
   }

   /**
    * Builds a hex field with this panel as its key and mouse listener and puts it in a panel, with
    * a localized label on the west when key is non-null. That panel is added to parent only when
    * parent is non-null.
    */
   private NHexTextField newHexTextField(String key, String Default, int Columns,
                                         int upper, JComponent parent)
   {
      NHexTextField tf = new NHexTextField(Default, Columns, upper);
      tf.addKeyListener(this);
      tf.addMouseListener(this);
      JPanel p = new JPanel(new BorderLayout(5, 0));
      if (key != null)
      {
         JLabel label = new JLabel();
         Loc.setText(label, tf, ClientConfig.getString(key));
         p.add(label, BorderLayout.WEST);
      }
      p.add(tf, BorderLayout.CENTER);
      if (parent != null)
         parent.add(p);
      return tf;
   }

   private NTextField newTextField(int size, String key, JComponent parent)
   {
      NTextField tf = new NTextField(size)
                      {
                         // Lets Tab skip the field while it is read-only.
                         public boolean isFocusTraversable()
                         {
                            return isEditable();
                         }
                      };
      tf.addKeyListener(this);
      tf.addMouseListener(this);
      JPanel p = new JPanel(new BorderLayout(5, 0));
      if (key != null)
      {
         JLabel label = new JLabel();
         Loc.setText(label, tf, ClientConfig.getString(key));
         p.add(label, BorderLayout.WEST);
      }
      p.add(tf, BorderLayout.CENTER);
      if (parent != null)
         parent.add(p);
      return tf;
   }

   protected void readData()
   {
      // Applies the rights state before values are loaded, and the finally block applies it again
      // afterwards with the loaded DHCP setting.
      enableControls();
      readingData = false;
      readingData = true; // disable kbd events while we set values.
   	try
      {
         CMDScopeTF.setText(param.createParam(156).getValue());
			UseDHCPCB.setSelected(param.createParam(159).getBoolValue());
			NetworkNumberTF.setText(param.createParam(158).getValue());
			StaleTimeRange.setText(param.createParam(157).getValue());
         // Replaces the vector reference, so the JList must be given the new vector on the next
         // line.
         MigrationAgentListData =
            param.getParamListData(155);
         MigrationAgentList.setListData(MigrationAgentListData);
      }
      catch (Exception e)
      {
			e.printStackTrace(System.out);
		}
      finally
      {
         enableControls();
         readingData = false;
      }
   }

   /**
    * Writes nothing without write rights but still returns true in that case.
    */
   public boolean saveData()
	{
      if(canWrite)
      {
         param.createParam(159).setBoolValue(
                           UseDHCPCB.isSelected());
         param.createParam(156).setValue(
                           CMDScopeTF.getText());
         param.createParam(158).setValue(
                           NetworkNumberTF.getText());
         param.createParam(157).setValue(
                           StaleTimeRange.getText());

         // Sends each agent as a two-element array of position and text. Example: agents [x,y]
         // give {"0","x"} and {"1","y"}.
         Vector vAgent = new Vector();
         for(int i=0; i < MigrationAgentListData.size(); i++)
         {
            vAgent.addElement(new String[]{new String(new Integer(i).toString()),
                                           (String)MigrationAgentListData.elementAt(i)});
         }
         param.setParamValue(155, vAgent);
      }
      return true;
   }
   
   /**
    * The first showing is handled by the superclass. Each later showing reloads the controls from
    * param through readData.
    */
   public void setActive(boolean isFirstTimeShown)
	{
      if(isFirstTimeShown)
      {
         super.setActive(isFirstTimeShown);
      }
      else
      {
         readData();
      }
   }

   /**
    * Bold marks a parameter that param reports as distributed, and plain marks the rest. For an
    * NTitledPanel the change goes to its TitledBorder font, and the cast assumes that border type.
    */
   private void setDistributionFont(JComponent title, int id)
   {
      if(title instanceof NTitledPanel)
      {
         TitledBorder titleBorder = (TitledBorder)(title.getBorder());
         if(param.isParamDistributed(id))
         {
            titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
         }
         else
         {
            titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
         }
         // Re-applies the look and feel so the changed border title font is shown.
         title.updateUI();
      }
      else
      {
         if(param.isParamDistributed(id))
            title.setFont(title.getFont().deriveFont(Font.BOLD));
         else
            title.setFont(title.getFont().deriveFont(Font.PLAIN));
      }
   }

   public void setModified()
   {
     super.propertyBook.setModified(true, super.pageSnapin);
   }
  
   public void valueChanged(ListSelectionEvent e)
   {
      enableControls();
   }

   /**
    * An arrow button drawn smaller than normal so the up and down pair fits beside the stale-time
    * field.
    */
   private static class MiniArrowButton extends BasicArrowButton
   {
		private final CMD_95Panel panel;
      MiniArrowButton(CMD_95Panel panel, int direction)
      {
			super(direction);
         this.panel = panel;
      }

      public Dimension getPreferredSize()
      {
         Dimension dm = super.getPreferredSize();
         // Scales the normal size to 7/10 of the width and 7/11 of the height with integer
         // division, so 16x16 becomes 11x10.
         return new Dimension(7 * dm.width / 10, 7 * dm.height / 11);
      }
   }

   /**
    * Keeps the bounds it was built with and its starting text, which adjust reads back through the
    * getters.
    */
   private static class RangeTextField extends NIntTextField
   {
      private final CMD_95Panel panel;
		private long upperLimit, lowerLimit;
      private String lastValidEntry;

      RangeTextField(CMD_95Panel panel, String value, int columns,
                     long lowerBound, long upperBound)
      {
         super(value, columns, lowerBound, upperBound);
         this.panel = panel;
         lastValidEntry = "";
         // lastValidEntry is never reassigned after this, so getDefString always returns the
         // constructor value.
         lastValidEntry = value;
         lowerLimit     = lowerBound;
         upperLimit     = upperBound;
      }

      public String getDefString()
      {
         return lastValidEntry;
      }

      public long getLowerBound()
      {
         return lowerLimit;
      }

      public long getUpperBound()
      {
         return upperLimit;
      }
   }
}
