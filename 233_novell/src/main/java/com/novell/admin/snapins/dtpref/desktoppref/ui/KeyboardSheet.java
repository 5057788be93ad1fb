/*
 * Builds a modal keyboard preferences sheet with one "Speed" tab. On that tab, a character-repeat
 * checkbox governs a bordered panel holding a repeat-delay slider (0 to 3) and a repeat-rate
 * slider (0 to 32), and a cursor-blink checkbox governs a panel holding a blink-rate slider (0 to
 * 10). initControlsData loads the two checkboxes and three sliders from five named attributes
 * through inherited helpers and then syncs each panel's enabled state, and saveControlsData writes
 * the same five names back. OK starts disabled, and every checkbox or slider change enables it,
 * routed through SymItem and SymChange; setControlsState disables it again. OK and Cancel are both
 * sent to the inherited action handling.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.borders.CompoundBorder;
import com.symantec.itools.javax.swing.borders.EmptyBorder;
import com.symantec.itools.javax.swing.borders.EtchedBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class KeyboardSheet extends PolicySheet {
   /**
    * Set by the first addNotify so the window is grown by its insets only once.
    */
   boolean frameSizeAdjusted = false;
   JTabbedPane keyboardJTabbedPane = new JTabbedPane();
   JPanel speedJPanel = new JPanel();
   JPanel charRepeatJPanel = new JPanel();
   JCheckBox charRepeatJCheckBox = new JCheckBox();
   /**
    * Holds the repeat-delay and repeat-rate controls so that recursiveSetEnabled can switch them
    * on or off together with the character-repeat checkbox.
    */
   ORecursiveEnablePanel charRepeatBoarderJPanel = new ORecursiveEnablePanel();
   JLabel repeatDelayIconJLabel = new JLabel();
   JLabel repeatDelayJLabel = new JLabel();
   JLabel repeatDelayLongJLabel = new JLabel();
   JSlider  repeatDelayJSlider = new JSlider( );
   JLabel repeatDelayShortJLabel = new JLabel();
   JLabel repeatRateIconJLabel = new JLabel();
   JLabel repeatRateJLabel = new JLabel();
   JLabel slowJLabel = new JLabel();
   JSlider repeatRateJSlider = new JSlider();
   JLabel fastJLabel = new JLabel();
   JPanel blinkRateJPanel = new JPanel();
   JCheckBox blinkRateJCheckBox = new JCheckBox();
   ORecursiveEnablePanel blinkRateBoarderJPanel = new ORecursiveEnablePanel();
   JLabel blinkSlowJLabel = new JLabel();
   JSlider blinkRateJSlider = new JSlider();
   JLabel blinkFastJLabel = new JLabel();
   JPanel contolsJPanel = new JPanel();
   JButton okJButton = new JButton();
   JButton cancelJButton = new JButton();
   EtchedBorder etchedBorder1 = new EtchedBorder();
   EmptyBorder emptyBorder1 = new EmptyBorder();
   CompoundBorder compoundBorder1 = new CompoundBorder( );
   EmptyBorder emptyBorder2 = new EmptyBorder();
   /**
    * These four icons are placeholders; the constructor replaces them with images loaded through
    * uicommon.getImage.
    */
   ImageIcon repeatDelayDisImageIcon = new ImageIcon();
   ImageIcon repeatDelayImageIcon = new ImageIcon();
   ImageIcon repeatRateImageIcon = new ImageIcon();
   ImageIcon repeatRateDisImageIcon = new ImageIcon();

   //Construct the frame
   public KeyboardSheet() {
      this( (Component)null ); 
   }

   //Construct the frame
   public KeyboardSheet( Component parent) {
      // The steps run in this order: layout, then icons, then listeners. The sliders' initial
      // setValue calls therefore happen before any change listener exists, and they do not enable
      // OK.
      super( parent , dtpref.getString("KEYBOARD_PREFERENCES") );
      setModal(true);
      getContentPane().setLayout(new BorderLayout(0, 0));
      // This is the content size before decorations; addNotify adds the insets to it later.
      setSize(411,446);
      setVisible(false);
      getContentPane().add(keyboardJTabbedPane, BorderLayout.CENTER);
      speedJPanel.setBorder(emptyBorder2);
      speedJPanel.setLayout(new GridBagLayout());
      keyboardJTabbedPane.add(speedJPanel);
      // The tab pane shows the selected tab's component, so setSelectedIndex(0) further down makes
      // this panel visible again.
      speedJPanel.setVisible(false);
      charRepeatJPanel.setLayout(new BorderLayout(0, 0));
      speedJPanel.add(charRepeatJPanel, new GridBagConstraintsD(0, 0, 1, 1, 1.0, 1.0, 10, 
         1, new Insets(0, 0, 0, 0), 0, 0));
      Loc.setText(charRepeatJCheckBox, dtpref.getString("CHARACTER_REPEAT") );
      charRepeatJCheckBox.setActionCommand("Character Repeat");
      charRepeatJPanel.add(charRepeatJCheckBox, BorderLayout.NORTH); 
      charRepeatBoarderJPanel.setBorder(etchedBorder1);
      charRepeatBoarderJPanel.setLayout(new GridBagLayout());
      charRepeatJPanel.add(charRepeatBoarderJPanel, BorderLayout.CENTER);
      repeatDelayIconJLabel.setHorizontalAlignment(JLabel.CENTER);
      repeatDelayIconJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      charRepeatBoarderJPanel.add(repeatDelayIconJLabel, new GridBagConstraintsD(0, 0, 1, 2, 1.0, 1.0, 10, 
         1, new Insets(0, 0, 0, 0), 0, 0));
      repeatDelayJLabel.setText(dtpref.getString("REPEAT_DELAY") );
      charRepeatBoarderJPanel.add(repeatDelayJLabel, new GridBagConstraintsD(-1, -1, 0, 1, 1.0, 1.0, 16, 0, new Insets(0, 0, 0, 0), 0, 0));
      repeatDelayLongJLabel.setHorizontalAlignment(JLabel.RIGHT);	  
      repeatDelayLongJLabel.setText(dtpref.getString("LONG") );
      repeatDelayLongJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      charRepeatBoarderJPanel.add(repeatDelayLongJLabel, new GridBagConstraintsD(-1, -1, 1, 1, 1.0, 1.0, 13, 0, new Insets(0, 0, 0, 5), 0, 0));
      // setValue(0) runs while the default maximum of 100 applies, and then the maximum drops to
      // 3, which leaves four delay positions.
      repeatDelayJSlider.setValue(0);
      repeatDelayJSlider.setMaximum(3);
      repeatDelayJSlider.setSnapToTicks(true);
      repeatDelayJSlider.setPaintTicks(true);
      repeatDelayJSlider.setMajorTickSpacing(1);
      charRepeatBoarderJPanel.add(repeatDelayJSlider, new GridBagConstraintsD(2, 1, -1, 1, 1.0, 1.0, 10, 2, new Insets(0, 0, 0, 0), 0, 0));
      repeatDelayShortJLabel.setText(dtpref.getString("SHORT") );
      repeatDelayShortJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      charRepeatBoarderJPanel.add(repeatDelayShortJLabel, new GridBagConstraintsD(3, 1, 0, 1, 1.0, 1.0, 17, 0, new Insets(0, 5, 0, 0), 0, 0));
      repeatRateIconJLabel.setHorizontalTextPosition(JLabel.CENTER);
      repeatRateIconJLabel.setHorizontalAlignment(JLabel.CENTER);
      charRepeatBoarderJPanel.add(repeatRateIconJLabel, new GridBagConstraintsD(0, 2, 1, 2, 1.0, 1.0, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
      repeatRateJLabel.setText(dtpref.getString("REPEAT_RATE") );
      charRepeatBoarderJPanel.add(repeatRateJLabel, new GridBagConstraintsD(1, 2, 3, 1, 1.0, 1.0, 16, 0, new Insets(0, 0, 0, 0), 0, 0));
      slowJLabel.setText(dtpref.getString("SLOW") );
      slowJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      charRepeatBoarderJPanel.add(slowJLabel, new GridBagConstraintsD(1, 3, 1, 1, 1.0, 1.0, 13, 0, new Insets(0, 5, 0, 5), 0, 0));
      // Positions run from 0 to 32. Minor ticks every 1 and major ticks every 5 are drawn, and
      // snapping goes to the minor ticks, so every whole position can be chosen.
      repeatRateJSlider.setMinorTickSpacing(1);
      repeatRateJSlider.setValue(0);
      repeatRateJSlider.setMaximum(32);
      repeatRateJSlider.setSnapToTicks(true);
      repeatRateJSlider.setPaintTicks(true);
      repeatRateJSlider.setMajorTickSpacing(5);
      charRepeatBoarderJPanel.add( repeatRateJSlider, new GridBagConstraintsD( 2, 3, -1, 1, 0.0, 0.0, 10, 2, new Insets(0, 0, 0, 0), 0, 0));
      repeatRateJSlider.setForeground(new Color(153, 153, 204));
      fastJLabel.setText(dtpref.getString("FAST") );
      fastJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      charRepeatBoarderJPanel.add(fastJLabel, new GridBagConstraintsD(3, 3, 1, 1, 0.0, 0.0, 17, 0, new Insets(0, 5, 0, 5), 0, 0));
      blinkRateJPanel.setLayout(new BorderLayout(5, 0));
      speedJPanel.add( blinkRateJPanel, new GridBagConstraintsD(0, 1, 1, 1, 1.0, 0.5, 10, 1, new Insets(0, 0, 1, 0), 0, 0));
      Loc.setText(blinkRateJCheckBox, dtpref.getString("CURSOR_BLINK_RATE") );
      blinkRateJCheckBox.setActionCommand("Cursor Blink Rate");
      blinkRateJPanel.add(blinkRateJCheckBox, BorderLayout.NORTH); 
      blinkRateBoarderJPanel.setBorder(etchedBorder1);
      blinkRateBoarderJPanel.setLayout(new GridBagLayout());
      blinkRateJPanel.add(blinkRateBoarderJPanel, BorderLayout.CENTER);
      blinkSlowJLabel.setText(dtpref.getString("SLOW") );
      blinkRateBoarderJPanel.add(blinkSlowJLabel, new GridBagConstraintsD(-1, -1, 1, 1, 1.0, 0.0, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
      // A value of 7 fits the default range, so it survives the maximum dropping to 10 on the next
      // line.
      blinkRateJSlider.setValue(7);
      blinkRateJSlider.setMaximum(10);
      blinkRateJSlider.setSnapToTicks(true);
      blinkRateJSlider.setPaintTicks(true);
      blinkRateJSlider.setMajorTickSpacing(1);
      blinkRateBoarderJPanel.add(blinkRateJSlider, new GridBagConstraintsD(-1, -1, -1, 0, 1.0, 1.0, 10, 2, new Insets(0, 0, 0, 0), 0, 0));
      blinkRateJSlider.setForeground(new Color(153, 153, 204));
      blinkFastJLabel.setText(dtpref.getString("FAST") );
      blinkRateBoarderJPanel.add(blinkFastJLabel, new GridBagConstraintsD(-1, -1, 0, 0, 1.0, 0.0, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
      keyboardJTabbedPane.setSelectedIndex(0);
      keyboardJTabbedPane.setSelectedComponent( speedJPanel );
      // The tab was added without a title, so its localized title is set afterwards by index.
      keyboardJTabbedPane.setTitleAt(0, dtpref.getString("SPEED") );
      contolsJPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
      getContentPane().add(contolsJPanel, BorderLayout.SOUTH);
      Loc.setText(okJButton, dtpref.getString("OK") );
      okJButton.setActionCommand("OK");
      okJButton.setEnabled(false);
      contolsJPanel.add(okJButton);
      Loc.setText(cancelJButton, dtpref.getString("CANCEL") );
      cancelJButton.setActionCommand("CANCEL");
      contolsJPanel.add(cancelJButton);
      emptyBorder1.setInsets( new Insets(20, 20, 20, 20) );      
      compoundBorder1.setOutsideBorder(emptyBorder1);
      compoundBorder1.setInsideBorder(etchedBorder1);
      // speedJPanel already holds this border object from earlier in the constructor, so insets
      // set now still take effect.
      emptyBorder2.setInsets( new Insets(10, 10, 10, 10) );

      repeatDelayImageIcon = new ImageIcon( uicommon.getImage("KeyboardSpeedRepeatDelay.gif") );
      repeatDelayDisImageIcon = new ImageIcon( uicommon.getImage("KeyboardSpeedRepeatDelayDis.gif") );
      repeatRateImageIcon = new ImageIcon( uicommon.getImage("KeyboardSpeedRepeatRate.gif") );
      repeatRateDisImageIcon = new ImageIcon( uicommon.getImage("KeyboardSpeedRepeatRateDis.gif") );
      // With a disabled icon set, each icon label switches to the "Dis" image when
      // recursiveSetEnabled disables its panel.
      repeatRateIconJLabel.setDisabledIcon(repeatRateDisImageIcon);
      repeatRateIconJLabel.setIcon(repeatRateImageIcon);
      repeatDelayIconJLabel.setDisabledIcon(repeatDelayDisImageIcon);
      repeatDelayIconJLabel.setIcon(repeatDelayImageIcon);	  

      cancelJButton.addActionListener(this);
      okJButton.addActionListener(this);
      // One SymItem instance serves both checkboxes, and one SymChange instance serves all three
      // sliders; each dispatches by event source.
      SymItem lSymItem = new SymItem();
      charRepeatJCheckBox.addItemListener(lSymItem);
      blinkRateJCheckBox.addItemListener(lSymItem);
      SymChange lSymChange = new SymChange();
      repeatDelayJSlider.addChangeListener(lSymChange);
      repeatRateJSlider.addChangeListener(lSymChange);
      blinkRateJSlider.addChangeListener(lSymChange);
   }

   //Construct the frame
   public KeyboardSheet(String sTitle) {
      // Builds the full sheet with the default localized title and then replaces that title.
      this();
      setTitle(sTitle);
   }

   public void addNotify() {
      // Captured before super.addNotify creates the peer, because insets are only available after
      // it; for example, 411 by 446 with insets of 4, 4, 23 and 4 becomes 419 by 473.
      Dimension size = getSize();
      super.addNotify();

      if (frameSizeAdjusted)
         return;
      frameSizeAdjusted = true;

      // Adjust size of frame according to the insets and menu bar
      Insets insets = getInsets();
      setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
   }

   void blinkRateJCheckBox_itemStateChanged(ItemEvent event) {
      try
      {
         // Sliders stay disabled while the checkbox is itself disabled, even when it is checked;
         // both conditions must hold to enable the panel.
         PolicySheet.recursiveSetEnabled( blinkRateBoarderJPanel, blinkRateJCheckBox.isSelected() && blinkRateJCheckBox.isEnabled());
      }
      catch (Exception e)
      {
         // Do nothing.
      }
      
      // This step has its own try block, so OK is still enabled even if the panel update throws.
      try
      {
         okJButton.setEnabled(true);      
      }
      catch (Exception e)
      {
         // Do nothing.
      }
   }
   
   void blinkRateJSlider_stateChanged(ChangeEvent event) {
      try
      {
         // Any change in blink rate marks the sheet as modified.
         okJButton.setEnabled(true);      
      }
      catch (Exception e)
      {
         // Do nothing.
      }
   }
   
   void charRepeatJCheckBox_itemStateChanged(ItemEvent event) {
      try
      {
         // Uses the same rule as the blink panel: the panel is enabled only when the checkbox is
         // both selected and enabled.
         PolicySheet.recursiveSetEnabled( charRepeatBoarderJPanel, charRepeatJCheckBox.isSelected() && charRepeatJCheckBox.isEnabled());
      }
      catch (Exception e)
      {
         // Do nothing.
      }
         
      try
      {
         okJButton.setEnabled(true);      
      }
      catch (Exception e)
      {
         // Do nothing.
      }
   }

   
   
   // Implementation of the initControlsData method declared in PolicySheet
   protected void initControlsData()
   {
      // Each attribute name here must match the one used in saveControlsData.
      initCheckBoxWithBooleanAndEnable( charRepeatJCheckBox, "UseAttributeCharRepeat");
      initSliderWithInt( repeatDelayJSlider, "RepeatDelay");
      initSliderWithInt( repeatRateJSlider, "RepeatRate");
      initCheckBoxWithBooleanAndEnable( blinkRateJCheckBox, "UseAttributeBlinkRate");
      initSliderWithInt( blinkRateJSlider, "CursorBlinkRate");
      // Item events fire only when a checkbox's selection actually changes, so if a loaded value
      // equals the current state, no handler runs; these calls sync the panels in every case.
      PolicySheet.recursiveSetEnabled( charRepeatBoarderJPanel, charRepeatJCheckBox.isSelected() && charRepeatJCheckBox.isEnabled());
      PolicySheet.recursiveSetEnabled( blinkRateBoarderJPanel, blinkRateJCheckBox.isSelected() && blinkRateJCheckBox.isEnabled());
   }
   
   //Main method
   static public void main(String args[]) {
      (new KeyboardSheet()).setVisible(true);
   }

   void repeatDelayJSlider_stateChanged(ChangeEvent event) {
      try
      {
         // Any change in repeat delay marks the sheet as modified.
         okJButton.setEnabled(true);      
      }
      catch (Exception e)
      {
         // Do nothing.
      }
   }

   void repeatRateJSlider_stateChanged(ChangeEvent event) {
      try
      {
         // Any change in repeat rate marks the sheet as modified.
         okJButton.setEnabled(true);      
      }
      catch (Exception e)
      {
         // Do nothing.
      }
   }
   
   // Implementation of the saveControlsData method declared in PolicySheet
   protected void saveControlsData()
   {
      // Slider values are written even while their checkbox is cleared and the sliders are
      // disabled.
      saveCheckBoxToBoolean( charRepeatJCheckBox, "UseAttributeCharRepeat");
      saveSliderToInt( repeatDelayJSlider, "RepeatDelay");
      saveSliderToInt( repeatRateJSlider, "RepeatRate");
      saveCheckBoxToBoolean( blinkRateJCheckBox, "UseAttributeBlinkRate");
      saveSliderToInt( blinkRateJSlider, "CursorBlinkRate");
   }

   // Implementation of the setControlsState method declared in PolicySheet
   protected void setControlsState()
   {
      // Returns OK to its disabled starting state until the next checkbox or slider change.
      okJButton.setEnabled(false);
   }
   
   public void setVisible( boolean b )
   {
      if ( b )
      {
         // Every show moves the sheet to screen position 50,50; hiding just delegates.
         setLocation(50, 50);
      }
      super.setVisible(b);
   }
		 
   class SymItem implements ItemListener
   {
      public void itemStateChanged(ItemEvent event)
      {
         // Checks the source against each checkbox in turn; any other source is ignored.
         Object object = event.getSource();
         if ( object == charRepeatJCheckBox )
            charRepeatJCheckBox_itemStateChanged(event);
         else if ( object == blinkRateJCheckBox )
            blinkRateJCheckBox_itemStateChanged(event);
      }
   }	 
   
   // Event listener class for ChangeEvents
   class SymChange implements ChangeListener
   {
      public void stateChanged(ChangeEvent event)
      {
         // Checks the source against each slider in turn; any other source is ignored.
         Object object = event.getSource();
         if ( object == repeatDelayJSlider )
            repeatDelayJSlider_stateChanged(event);
         else if ( object == repeatRateJSlider )
            repeatRateJSlider_stateChanged(event);
         else if ( object == blinkRateJSlider )
            blinkRateJSlider_stateChanged(event);
      }
   }
}
