/*
 * Builds a Swing property page that edits twelve print-capture settings of a client configuration:
 * three numeric spin fields, two banner text fields of up to 12 characters and seven checkboxes,
 * in three titled sections. Values pass through the param object by fixed numeric ids: readData
 * copies each one into its control, and saveData writes them back under the same ids when the user
 * may write. checkRights sets canWrite, and enableControls turns that flag and the tab and banner
 * checkbox states into enabled states and bold or plain fonts. The panel is its own listener for
 * arrows, checkboxes, keys and popup clicks, and actions and key releases mark the property book
 * modified. layoutControls must run before enableControls, readData or any handler, since they all
 * use the controls it creates.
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
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicArrowButton;

public class DefaultCapture95Panel extends AdminPage
   implements ActionListener,
              KeyListener, 
              MouseListener,
              EnableControlsAccessor
{
   private JLabel NumOfCopiesLabel;
   private JLabel NumOfSpacesLabel;
   private JLabel FirstBannerLabel;
   private JLabel SecondBannerLabel;
   private JLabel SecondsBeforeTimeoutLabel; 
   private JCheckBox FormFeedCkB;
   private JCheckBox EnableTabsCkB;
   private JCheckBox EnableBannerCkB;
   private JCheckBox HoldCkB;
   private JCheckBox KeepCkB;
   private JCheckBox NotifyCkB;
   private JCheckBox AutoEndcapCkB;
   private NTextField FirstBannerTF;
   private NTextField SecondBannerTF;
   private RangeTextField NumOfCopiesTF;     // range: 1-255
   private RangeTextField NumOfSpacesTF;     // range: 1-255
   private RangeTextField SecondsBeforeTimeoutTF; // range: 0-1000
   /**
    * True only while adjust is stepping a spin field; adjust resets it when it finishes.
    */
   private boolean microScrollerWasHit = false;
   private MiniArrowButton arrowUp;
   private MiniArrowButton arrowDown;
   private MiniArrowButton arrowUp2;
   private MiniArrowButton arrowDown2;
   private MiniArrowButton arrowUp3;
   private MiniArrowButton arrowDown3;
   /**
    * Parameter store for the edited object, fetched once in the constructor; every read, save,
    * popup and font decision goes through it by numeric id.
    */
   ClientConfigParameters95 param;	  

   /**
    * Set by checkRights; it stays false until that runs, so enableControls disables every control
    * before then.
    */
   boolean canWrite;
   /**
    * True while readData fills the controls, so actionPerformed does not mark the page modified
    * for values it loaded itself.
    */
   boolean readingData = false;

   public DefaultCapture95Panel(InitSnapinInfo initSnapinInfo, AdminPageSnapin parent, NSObject obj )
   {
      super(initSnapinInfo, parent, obj);
      setLayout( new NVerticalFlowLayout() );
      // The cast requires ClientConfig to return the 95 variant for this object; otherwise
      // construction throws ClassCastException.
      param = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
   }

   public void actionPerformed(ActionEvent e)
   {
      // Arrow buttons step their paired field; checkbox clicks match none of the branches and only
      // reach the bookkeeping below.
      Object src = e.getSource();
      if (src == arrowUp)
      {
        adjust(KeyEvent.VK_UP, NumOfCopiesTF);	
      }
      else
      if (src == arrowDown)
      {
        adjust(KeyEvent.VK_DOWN, NumOfCopiesTF);	
      }
      else
      if (src == arrowUp2)
      {
        adjust(KeyEvent.VK_UP, NumOfSpacesTF);	
      }
      else
      if (src == arrowDown2)
      {
        adjust(KeyEvent.VK_DOWN, NumOfSpacesTF);	
      }
      else
      if (src == arrowUp3)
      {
        adjust(KeyEvent.VK_UP, SecondsBeforeTimeoutTF);	
      }
      else
      if (src == arrowDown3)
      {
        adjust(KeyEvent.VK_DOWN, SecondsBeforeTimeoutTF);	
      }

      // register dirty only when these lines are not executed because of actions from data load
      if (!readingData)
      {
         super.propertyBook.setModified(true, super.pageSnapin);
      }
      // Re-run after every action because toggling the tabs or banner checkbox changes which
      // dependent controls are enabled.
      enableControls();
   }

   /**
    * Steps a spin field by one in the direction of keyCode. Empty text is refilled with the
    * field's construction text instead of being stepped. After a step the caret moves to the end.
    * If isDataValid rejects the new value, the step is undone; if that value is still rejected,
    * the field falls to its lower bound. Either way it beeps. Example: copies at 255, up gives
    * 256; if that is rejected it returns to 255 and beeps.
    */
   private void adjust(int keyCode, RangeTextField tf)
   {
     microScrollerWasHit = true;
  	  
     if (tf.getText().length() == 0)
     {
       tf.setText(tf.getDefString());	
     }
     else
     if (keyCode == KeyEvent.VK_UP )
     {
       try
       {
         tf.setLongValue(tf.getLongValue() + 1);
         tf.setCaretPosition(tf.getText().length());
         if (tf.isDataValid() == false)
         {
           tf.setLongValue(tf.getLongValue() - 1);           	
           if (tf.isDataValid() == false)
           {
             // Reached when the value was already rejected before stepping, such as typed text
             // outside the range, so undoing the step cannot bring back a valid value.
             tf.setLongValue(tf.getLowerBound());	
           }
           getToolkit().beep();
         }
       }
       catch( NumberFormatException exc )
       {
           // Text that does not parse is left as it is; the only effect is the beep.
           getToolkit().beep();
       }   
     }
     else
     {
       // Mirror of the upward branch: subtract one, and on rejection add it back or fall to the
       // lower bound.
       try
       {
         tf.setLongValue(tf.getLongValue() - 1);
         tf.setCaretPosition(tf.getText().length());
         if (tf.isDataValid() == false)
         {
           tf.setLongValue(tf.getLongValue() + 1);           	
           if (tf.isDataValid() == false)
           {
             tf.setLongValue(tf.getLowerBound());	
           }
           getToolkit().beep();
         }
       }
       catch( NumberFormatException exc )
       {
         getToolkit().beep();
       }                   	
     }
     microScrollerWasHit = false;
   }

   /**
    * Asks the namespace for the effective rights the authenticated user holds on the client
    * parameters attribute of this object. Only the first entry is used, and a null first entry
    * counts as no write access.
    */
   protected void checkRights() throws SPIException
   {
      ObjectEntry oe = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
      Rights rights[] = ns.getPropertyEffectiveRights(oe, currentUser, 
         ClientConfig.CLIENT_PARAMETERS_ATTR);
      
      canWrite = ((rights[0] != null) && rights[0].hasWriteRights());
   }

   /**
    * Applies canWrite to every control, and the ids used for fonts match the ones readData and
    * saveData use for the same controls. Text fields take the font on their label, checkboxes on
    * themselves. Fonts are refreshed only for controls left enabled, so a disabled control keeps
    * whatever font it last had.
    */
   public void enableControls()
   {
      NumOfCopiesLabel.setEnabled(canWrite);
      NumOfCopiesTF.setEnabled(canWrite);
      if (NumOfCopiesTF.isEnabled())
         setDistributionFont(NumOfCopiesLabel, 126);
      arrowUp.setEnabled(canWrite);
      arrowDown.setEnabled(canWrite);      
      FormFeedCkB.setEnabled(canWrite);
      if (FormFeedCkB.isEnabled())
         setDistributionFont(FormFeedCkB, 127);
      EnableTabsCkB.setEnabled(canWrite);
      if (EnableTabsCkB.isEnabled())
         setDistributionFont(EnableTabsCkB, 128);
      // With tabs off, the spaces count is kept but cannot be changed, and saveData still writes
      // it.
      NumOfSpacesLabel.setEnabled(canWrite && EnableTabsCkB.isSelected());
      NumOfSpacesTF.setEnabled(canWrite && EnableTabsCkB.isSelected());
      if (NumOfSpacesTF.isEnabled())
         setDistributionFont(NumOfSpacesLabel, 129);
      arrowUp2.setEnabled(canWrite && EnableTabsCkB.isSelected());
      arrowDown2.setEnabled(canWrite && EnableTabsCkB.isSelected()); 
      EnableBannerCkB.setEnabled(canWrite);
      if (EnableBannerCkB.isEnabled())
         setDistributionFont(EnableBannerCkB, 130);
      // With banners off, the banner fields become read-only through setEditable rather than
      // disabled, and saveData still writes their text.
      FirstBannerLabel.setEnabled(canWrite && EnableBannerCkB.isSelected());
      FirstBannerTF.setEditable(canWrite && EnableBannerCkB.isSelected());
      if (FirstBannerTF.isEnabled())
         setDistributionFont(FirstBannerLabel, 131);
      SecondBannerLabel.setEnabled(canWrite  && EnableBannerCkB.isSelected());
      SecondBannerTF.setEditable(canWrite && EnableBannerCkB.isSelected());
      if (SecondBannerTF.isEnabled())
         setDistributionFont(SecondBannerLabel, 132);
      HoldCkB.setEnabled(canWrite);
      if (HoldCkB.isEnabled())
         setDistributionFont(HoldCkB, 133);
      KeepCkB.setEnabled(canWrite);
      if (KeepCkB.isEnabled())
         setDistributionFont(KeepCkB, 136);
      NotifyCkB.setEnabled(canWrite);
      if (NotifyCkB.isEnabled())
         setDistributionFont(NotifyCkB, 134);
      AutoEndcapCkB.setEnabled(canWrite);
      if (AutoEndcapCkB.isEnabled())
         setDistributionFont(AutoEndcapCkB, 135);
      SecondsBeforeTimeoutLabel.setEnabled(canWrite);
      SecondsBeforeTimeoutTF.setEnabled(canWrite);
      if (SecondsBeforeTimeoutTF.isEnabled())
         setDistributionFont(SecondsBeforeTimeoutLabel, 137);
      arrowUp3.setEnabled(canWrite);
      arrowDown3.setEnabled(canWrite); 
   }

   /**
    * Returns the same attribute list whose rights checkRights reads.
    */
   public String[] getHandledAttributeNames()
   {
      return ClientConfig.CLIENT_PARAMETERS_ATTR;
   }

   public void keyPressed(KeyEvent event)
   {
   }

   /**
    * Runs after the key has already changed the text, so truncation sees the final contents: text
    * longer than 12 characters, whether typed or pasted by keyboard, is cut back to 12 and beeps.
    * Every key release in any of the five listened fields marks the page modified, even a key that
    * changes nothing, and this path does not check readingData.
    */
   public void keyReleased( KeyEvent event )
   {
      Object src = event.getSource();

      if ( src == FirstBannerTF ) // Limit to 12 chars
      {
         if ( FirstBannerTF.getText().length() > 12 ) {
            FirstBannerTF.setText( FirstBannerTF.getText().substring( 0,12 ) );
            getToolkit().beep();
         }

      } else if ( src == SecondBannerTF ) { // Limit to 12 chars

         if ( SecondBannerTF.getText().length() > 12 ) {
            SecondBannerTF.setText( SecondBannerTF.getText().substring( 0,12 ) );
            getToolkit().beep();
         }
      }

      setModified();
   }

   public void keyTyped(KeyEvent event)
   {
   }
   
   
   /**
    * Stacks three titled sections in a 3-by-1 grid. One GridBagConstraints object is reused for
    * every control, so settings not reset before a component, such as fill HORIZONTAL and anchor
    * WEST, carry over from earlier components. The three layouts also share the same rowHeights
    * array.
    */
   protected void layoutControls()
   {
     JPanel mainPanel = new JPanel(new GridLayout(3, 1));

      GridBagLayout gridbagTop = new GridBagLayout(); 
      // Column 0 holds the copies label and two checkboxes, column 1 holds the copies spinner and
      // the start of the two-column spaces label, and column 3 holds the spaces spinner.
      int [] columnWidthsTop = {120, 50, 70, 50};

      gridbagTop.columnWidths = columnWidthsTop;
      int [] rowHeights = { 30, 30, 30 };
      
      gridbagTop.rowHeights = rowHeights;
      GridBagConstraints c = new GridBagConstraints();

      NTitledPanel OutputSettingsPanel = new NTitledPanel( ClientConfig.getString( "OUTPUT_SETTINGS" ), gridbagTop );
      NumOfCopiesLabel = new JLabel( ClientConfig.getString( "NUM_OF_COPIES" ) );
      NumOfCopiesLabel.addMouseListener(this);
      c.gridx = 0;c.gridy = 0;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagTop.setConstraints(NumOfCopiesLabel, c); 
      OutputSettingsPanel.add(NumOfCopiesLabel);

      JPanel NumOfCopiesPanel = new JPanel( new BorderLayout(3,0));
      // Starts at text 1, three columns wide, bounds 1 to 255; that starting text is also what
      // adjust puts back into an empty field.
      NumOfCopiesTF = new RangeTextField(this, "1", 3, 1, 255);
      NumOfCopiesTF.addMouseListener(this);
      NumOfCopiesTF.addKeyListener(this);
      NumOfCopiesPanel.add(NumOfCopiesTF, "Center");
      // Up and down arrows stacked east of the field act as a spinner; actionPerformed routes them
      // to adjust on NumOfCopiesTF.
      JPanel spinnerPanel = new JPanel( new BorderLayout(0,0) );
      arrowUp = new MiniArrowButton(this, SwingConstants.NORTH);
      arrowUp.setName("ArrowUP");
      arrowUp.addActionListener(this);
      spinnerPanel.add( arrowUp , "North");
      arrowDown = new MiniArrowButton(this, SwingConstants.SOUTH);
      arrowDown.addActionListener(this);
      arrowDown.setName("ArrowDown");
      spinnerPanel.add( arrowDown , "South");
      NumOfCopiesPanel.add( spinnerPanel,"East");
      Loc.setText(NumOfCopiesLabel, NumOfCopiesTF, ClientConfig.getString( "NUM_OF_COPIES" ));
      c.gridx = 1; c.gridy = 0;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagTop.setConstraints(NumOfCopiesPanel, c);
      OutputSettingsPanel.add(NumOfCopiesPanel);
                       
	  FormFeedCkB = newCheckbox( "FORM_FEED", null );
      c.gridx = 0;c.gridy = 1;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagTop.setConstraints(FormFeedCkB, c); 
      OutputSettingsPanel.add(FormFeedCkB);

      EnableTabsCkB = newCheckbox( "ENABLE_TABS", null );
      c.gridx = 0;c.gridy = 2;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagTop.setConstraints(EnableTabsCkB, c); 
      OutputSettingsPanel.add(EnableTabsCkB);

      NumOfSpacesLabel = new JLabel( ClientConfig.getString( "NUM_OF_SPACES" ) );
      NumOfSpacesLabel.addMouseListener(this);
      NumOfSpacesLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
      c.gridx = 1;c.gridy = 2;
      c.gridwidth = 2;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagTop.setConstraints(NumOfSpacesLabel, c); 
      OutputSettingsPanel.add(NumOfSpacesLabel);

      JPanel NumOfSpacesPanel = new JPanel( new BorderLayout(3,0));
      // Starts at 8 spaces, with the same 1 to 255 bounds as copies.
      NumOfSpacesTF = new RangeTextField(this, "8", 3, 1, 255);
      NumOfSpacesTF.addMouseListener(this);
      NumOfSpacesTF.addKeyListener(this);      
      NumOfSpacesPanel.add(NumOfSpacesTF, "Center");
      JPanel spinnerPanel2 = new JPanel( new BorderLayout(0,0) );
      arrowUp2 = new MiniArrowButton(this, SwingConstants.NORTH);
      arrowUp2.setName("ArrowUP2");
      arrowUp2.addActionListener(this);
      spinnerPanel2.add( arrowUp2 , "North");
      arrowDown2 = new MiniArrowButton(this, SwingConstants.SOUTH);
      arrowDown2.addActionListener(this);
      arrowDown2.setName("ArrowDown2");
      spinnerPanel2.add( arrowDown2 , "South");
      NumOfSpacesPanel.add( spinnerPanel2,"East");
     
      Loc.setText(NumOfSpacesLabel, NumOfSpacesTF, ClientConfig.getString( "NUM_OF_SPACES" ));
      c.gridx = 3; c.gridy = 2;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagTop.setConstraints(NumOfSpacesPanel, c);       
      OutputSettingsPanel.add(NumOfSpacesPanel);   

      mainPanel.add( OutputSettingsPanel );

      GridBagLayout gridbagCenter = new GridBagLayout(); 
      // Column 0 serves as an indent, so the banner labels in column 1 sit under the enable
      // checkbox, which spans columns 0 and 1.
      int [] columnWidthsCenter = {30, 80, 80, 50};
      gridbagCenter.columnWidths = columnWidthsCenter;
      gridbagCenter.rowHeights = rowHeights;
      NTitledPanel BannerSettingsPanel = new NTitledPanel( ClientConfig.getString( "BANNER_SETTINGS" ), gridbagCenter );
      EnableBannerCkB = newCheckbox( "ENABLE_BANNER", null );
      c.gridx = 0;c.gridy = 0;
      c.gridwidth = 2;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagCenter.setConstraints(EnableBannerCkB, c); 
      BannerSettingsPanel.add( EnableBannerCkB );
      
      // Created without text; the only text this class gives it comes from the Loc.setText call
      // below.
      FirstBannerLabel = new JLabel();
      FirstBannerLabel.addMouseListener(this);
      c.gridx = 1;c.gridy = 1;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagCenter.setConstraints(FirstBannerLabel, c); 
      BannerSettingsPanel.add(FirstBannerLabel);
	  // With null key and parent, newTextField builds no label and attaches its wrapper nowhere,
	  // so the field is placed directly in this section.
	  FirstBannerTF = newTextField( 12, null, null );
	  c.gridx = 2;c.gridy = 1;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagCenter.setConstraints(FirstBannerTF, c);       
	  BannerSettingsPanel.add(FirstBannerTF);
      Loc.setText(FirstBannerLabel, FirstBannerTF, ClientConfig.getString( "FIRST_BANNER" ));
      SecondBannerLabel = new JLabel();
      SecondBannerLabel.addMouseListener(this);
      c.gridx = 1;c.gridy = 2;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagCenter.setConstraints(SecondBannerLabel, c); 
      BannerSettingsPanel.add(SecondBannerLabel);    	  
      SecondBannerTF = newTextField( 12, null, null );
      c.gridx = 2;c.gridy = 2;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagCenter.setConstraints(SecondBannerTF, c);	  
      BannerSettingsPanel.add(SecondBannerTF);      
      Loc.setText(SecondBannerLabel, SecondBannerTF, ClientConfig.getString( "SECOND_BANNER" ));

      mainPanel.add(BannerSettingsPanel);

      GridBagLayout gridbagBottom = new GridBagLayout(); 
      int [] columnWidthsBottom = {150, 60, 80};
      gridbagBottom.columnWidths = columnWidthsBottom;
      gridbagBottom.rowHeights = rowHeights;
      NTitledPanel OtherSettingsPanel = new NTitledPanel( ClientConfig.getString( "OTHER_SETTINGS" ) , gridbagBottom);

	  // fill is not set in this section, so HORIZONTAL from the banner section still applies to
	  // these checkboxes.
	  HoldCkB = newCheckbox( "HOLD", null );
      c.gridx = 0;c.gridy = 0;
	  c.gridwidth = 1;
	  c.anchor = GridBagConstraints.WEST;
	  gridbagBottom.setConstraints(HoldCkB, c); 
	  OtherSettingsPanel.add(HoldCkB);
	  
	  NotifyCkB = newCheckbox( "NOTIFY", null );
	  // Notify and auto-endcap start selected, but readData overwrites both from param.
	  NotifyCkB.setSelected(true);
      c.gridx = 1;c.gridy = 0;
      c.gridwidth = 1;
      c.anchor = GridBagConstraints.WEST;
      gridbagBottom.setConstraints(NotifyCkB, c); 
      OtherSettingsPanel.add(NotifyCkB);
      
      AutoEndcapCkB = newCheckbox( "AUTO_ENDCAP", null );
      AutoEndcapCkB.setSelected(true);
      c.gridx = 0;c.gridy = 1;
      c.gridwidth = 1;
      c.anchor = GridBagConstraints.WEST;
      gridbagBottom.setConstraints(AutoEndcapCkB, c);       
      OtherSettingsPanel.add(AutoEndcapCkB);
      
      KeepCkB = newCheckbox( "KEEP", null );
      c.gridx = 1;c.gridy = 1;
      c.gridwidth = 1;
      c.anchor = GridBagConstraints.WEST;
      gridbagBottom.setConstraints(KeepCkB, c); 
      OtherSettingsPanel.add(KeepCkB);  

      SecondsBeforeTimeoutLabel = new JLabel();
      SecondsBeforeTimeoutLabel.addMouseListener(this);
      c.gridx = 0;c.gridy = 2;
      c.gridwidth = 1;
      c.anchor = GridBagConstraints.WEST;
      gridbagBottom.setConstraints(SecondsBeforeTimeoutLabel, c); 
      OtherSettingsPanel.add(SecondsBeforeTimeoutLabel); 

      JPanel SecondsBeforeTimeoutPanel = new JPanel( new BorderLayout(3,0));
      // Starts at 0 and is four columns wide to fit values up to 1000.
      SecondsBeforeTimeoutTF = new RangeTextField(this, "0", 4, 0, 1000);
      SecondsBeforeTimeoutTF.addMouseListener(this);
      SecondsBeforeTimeoutTF.addKeyListener(this);      
      SecondsBeforeTimeoutPanel.add(SecondsBeforeTimeoutTF, "Center");
      JPanel spinnerPanel3 = new JPanel( new BorderLayout(0,0) );
      arrowUp3 = new MiniArrowButton(this, SwingConstants.NORTH);
      arrowUp3.setName("ArrowUP3");
      arrowUp3.addActionListener(this);
      spinnerPanel3.add( arrowUp3, "North");
      arrowDown3 = new MiniArrowButton(this, SwingConstants.SOUTH);
      arrowDown3.addActionListener(this);
      arrowDown3.setName("ArrowDown3");
      spinnerPanel3.add( arrowDown3, "South");
      SecondsBeforeTimeoutPanel.add( spinnerPanel3,"East");     
      Loc.setText(SecondsBeforeTimeoutLabel, SecondsBeforeTimeoutTF, ClientConfig.getString( "SECONDS_B4_TIMEOUT" ));
      c.gridx = 1;c.gridy = 2;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagBottom.setConstraints(SecondsBeforeTimeoutPanel, c);
      OtherSettingsPanel.add(SecondsBeforeTimeoutPanel); 

      mainPanel.add( OtherSettingsPanel );


      add( mainPanel );

   }

   public void mouseClicked(MouseEvent e){}

   public void mouseEntered(MouseEvent e){}

   public void mouseExited(MouseEvent e){}

   public void mousePressed(MouseEvent e){};

   /**
    * Acts only on the popup trigger at release time and only for an enabled control. Labels are
    * listened to but map to no id, so id stays -1 and no menu is shown. The ids match those in
    * enableControls, readData and saveData.
    */
   public void mouseReleased(MouseEvent e)
   {
     // manage popup menu
     if (e.isPopupTrigger())
     {
        int id = -1;
        JComponent invoker = (JComponent)e.getSource();
        if (invoker == FirstBannerTF && FirstBannerTF.isEnabled())
           id = 131;
        else if(invoker == SecondBannerTF && SecondBannerTF.isEnabled())
           id = 132;
        else if(invoker == NumOfCopiesTF && NumOfCopiesTF.isEnabled())
           id = 126;
        else if(invoker == NumOfSpacesTF && NumOfSpacesTF.isEnabled())
           id = 129;
        else if(invoker == SecondsBeforeTimeoutTF && SecondsBeforeTimeoutTF.isEnabled())
           id = 137;
        else if(invoker == FormFeedCkB && FormFeedCkB.isEnabled())
           id = 127;
        else if(invoker == EnableTabsCkB && EnableTabsCkB.isEnabled())
           id = 128;
        else if(invoker == EnableBannerCkB && EnableBannerCkB.isEnabled())
           id = 130;
        else if(invoker == HoldCkB && HoldCkB.isEnabled())
           id = 133;
        else if(invoker == KeepCkB && KeepCkB.isEnabled())
           id = 136;
        else if(invoker == NotifyCkB && NotifyCkB.isEnabled())
           id = 134;
        else if(invoker == AutoEndcapCkB && AutoEndcapCkB.isEnabled())
           id = 135;

        if (id > 0)
        {
            param.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
        }
     }

   }

   /**
    * Labels the checkbox from the resource key and makes this panel hear both its clicks and its
    * popup clicks. Every call here passes a null parent, so layoutControls places the checkbox
    * itself.
    */
   private JCheckBox newCheckbox( String key, JComponent parent )
   {
      JCheckBox cb = new JCheckBox();
      Loc.setText( cb, ClientConfig.getString(key) );
      cb.addActionListener( this );
      cb.addMouseListener( this );
      if ( parent != null )
         parent.add( cb );

      return cb;
   }

   /**
    * The anonymous subclass lets the field take keyboard focus only while it is editable, which
    * fits enableControls switching banner fields by setEditable. The wrapper panel p is attached
    * only when parent is non-null; otherwise only the field is used.
    */
   private NTextField newTextField( int size, String key, JComponent parent )
   {
      NTextField tf = new NTextField(size)
                      {
                         public boolean isFocusTraversable()
                         {
                             return isEditable();
                         }
                      };
      tf.addKeyListener( this );
      tf.addMouseListener( this );
      
      JPanel p = new JPanel(new BorderLayout(5, 0));
      if( key != null )
      {
         JLabel label = new JLabel();
         Loc.setText( label, tf, ClientConfig.getString(key) );
         p.add( label, "West");
      }
      p.add( tf , "Center");

      if ( parent != null )
         parent.add( p );

      return tf;
   }

   /**
    * Runs enableControls first, then fills all twelve controls from param with readingData set, so
    * the filling does not mark the page modified. If any createParam call fails, filling stops at
    * that control, later controls keep their earlier contents, and the stack trace goes to
    * System.out. The finally block re-runs enableControls so dependent controls follow the loaded
    * tabs and banner checkboxes, then clears readingData.
    */
   protected void readData()
   {
      enableControls();
      readingData = false;

      readingData = true;
      try
      {
         FirstBannerTF.setText(param.createParam(131).getValue());
         SecondBannerTF.setText(param.createParam(132).getValue());
         NumOfCopiesTF.setText(param.createParam(126).getValue());
         NumOfSpacesTF.setText(param.createParam(129).getValue());
         SecondsBeforeTimeoutTF.setText(param.createParam(137).getValue());
         FormFeedCkB.setSelected(param.createParam(127).getBoolValue());
         EnableTabsCkB.setSelected(param.createParam(128).getBoolValue());
         EnableBannerCkB.setSelected(param.createParam(130).getBoolValue());
         HoldCkB.setSelected(param.createParam(133).getBoolValue());
         KeepCkB.setSelected(param.createParam(136).getBoolValue());
         NotifyCkB.setSelected(param.createParam(134).getBoolValue());
         AutoEndcapCkB.setSelected(param.createParam(135).getBoolValue());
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
    * Writes every control back under the same ids readData reads, but only when canWrite is set.
    * Numeric fields are stored as their raw text and checkboxes as booleans. Returns true whether
    * or not anything was written.
    */
   public boolean saveData()
   {
      if (canWrite)
      {		
   		 param.createParam(131).setValue(FirstBannerTF.getText());
   		 param.createParam(132).setValue(SecondBannerTF.getText());
   		 param.createParam(126).setValue(NumOfCopiesTF.getText());
   		 param.createParam(129).setValue(NumOfSpacesTF.getText());
   		 param.createParam(137).setValue(SecondsBeforeTimeoutTF.getText());
   		 param.createParam(127).setBoolValue(FormFeedCkB.isSelected());
   		 param.createParam(128).setBoolValue(EnableTabsCkB.isSelected());
   		 param.createParam(130).setBoolValue(EnableBannerCkB.isSelected());
   		 param.createParam(133).setBoolValue(HoldCkB.isSelected());
		 param.createParam(136).setBoolValue(KeepCkB.isSelected());		 
   		 param.createParam(134).setBoolValue(NotifyCkB.isSelected());
   		 param.createParam(135).setBoolValue(AutoEndcapCkB.isSelected());
      }

      return true;
   }

   /**
    * The first showing goes to the base class. Every later showing calls readData, which replaces
    * the controls' contents with what param holds at that moment.
    */
   public void setActive(boolean isFirstTimeShown)
   {
      if (isFirstTimeShown)
      {
         super.setActive(isFirstTimeShown);
      }
      else
      {
         readData();            
      }
   }

   /**
    * Makes the font bold when param reports the id as distributed and plain otherwise; deriveFont
    * keeps the family and size and changes only the style. For a titled panel the font belongs to
    * its TitledBorder, which is changed and then refreshed through updateUI. Any other component
    * has its own font changed.
    */
   private void setDistributionFont(JComponent title, int id)
   {
      if (title instanceof NTitledPanel)
      {
        TitledBorder titleBorder = (TitledBorder)title.getBorder();
        if (param.isParamDistributed(id))
        {
           titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
        }
        else
        {
           titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
        }
        title.updateUI();
      }
      else
      {
        if (param.isParamDistributed(id))
        {
           title.setFont(title.getFont().deriveFont(Font.BOLD));
        }
        else
        {
           title.setFont(title.getFont().deriveFont(Font.PLAIN));
        }
      }
   }

    /**
     * Marks the page modified without checking readingData, unlike actionPerformed; keyReleased
     * calls it after every key release.
     */
    public void setModified()
    {
        super.propertyBook.setModified(true, super.pageSnapin);
    }   
   
	/**
	 * Arrow button shrunk from the BasicArrowButton default so that two fit stacked beside a
	 * field.
	 */
	private static class MiniArrowButton extends BasicArrowButton 
	{
       private final DefaultCapture95Panel panel;
       
		MiniArrowButton(final DefaultCapture95Panel panel, final int direction) 
       {
	   
			super(direction);
          this.panel = panel;
		}

		public Dimension getPreferredSize() 
      {
			Dimension dm = super.getPreferredSize();
			// Integer scaling to 7/10 of the width and 7/11 of the height: a 16 by 16 default
			// becomes 11 by 10.
			return new Dimension(7 * dm.width / 10, 7 * dm.height / 11);
		}
	}	 	 
	
	/**
	 * Integer field whose bounds are passed to NIntTextField and also kept here, so adjust can
	 * read the lower bound.
	 */
	private static class RangeTextField extends NIntTextField   
	{
       private final DefaultCapture95Panel panel;
       
		private long upperLimit;
		private long lowerLimit;
		/**
		 * Assigned only in the constructor, so getDefString always returns the construction text,
		 * not the last value typed.
		 */
		private String lastValidEntry = "";
		
		RangeTextField(final DefaultCapture95Panel panel, final String str, final int columns, final long lowerBound, final long upperBound) 
		{
			super(str, columns, lowerBound, upperBound);
         this.panel = panel;
			lastValidEntry = str;
			lowerLimit = lowerBound;
			upperLimit = upperBound;
		}
	  
	/**
	 * Used by adjust to refill a field whose text is empty.
	 */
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
