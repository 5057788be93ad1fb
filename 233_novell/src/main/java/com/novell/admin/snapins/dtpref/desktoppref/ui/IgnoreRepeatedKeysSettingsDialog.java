/*
 * Shows a modal dialog with a five-position slider, a read-only text field that shows the slider
 * position as a number of seconds, and OK and Cancel buttons. Each constructor builds the controls
 * in layoutControls and then attaches listeners in registerListeners. initControlsData and
 * saveControlsData pass the slider and the "IgnoreRepeatRate" attribute name to inherited helpers.
 * Moving the slider enables OK and rewrites the text field from rateValues. OK goes through
 * SymAction, which saves and hides the dialog, while Cancel goes to the dialog's inherited action
 * handling.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class IgnoreRepeatedKeysSettingsDialog extends PolicySettingDialog {

   /**
    * Set by the first addNotify once it has grown the window by its insets, so later addNotify
    * calls leave the size alone.
    */
   boolean frameSizeAdjusted = false; 
   JLabel ignoreKeystrokesSliderJLabel = new JLabel();
   JLabel secondsJLabel = new JLabel();
   JTextField keystrokeRateJTextField = new JTextField();
   JPanel ignoreKeystrokesSliderJPanel = new JPanel();
   JLabel shortJLabel = new JLabel();
   JSlider ignoreKeystrokesRateJSlider = new JSlider();
   JLabel longJLabel = new JLabel();
   JPanel contolsJPanel = new JPanel();
   JButton okJButton = new JButton();
   JButton cancelJButton = new JButton();

   /**
    * One entry per slider position 0 to 4; the text field shows the entry for the current position.
    */
   double rateValues[] = {0.5, 0.7, 1, 1.5, 2,};

   //Construct the dialog
   public IgnoreRepeatedKeysSettingsDialog() {
      this( (Component)null ) ;
   }

   public IgnoreRepeatedKeysSettingsDialog( Component parent ) {
      super( parent, dtpref.getString( "FILTERKEYS_SETTINGS_ADVANCED"));
      layoutControls();
      registerListeners();	  
   }

   public IgnoreRepeatedKeysSettingsDialog( Frame parent ) {
      super( parent);
      layoutControls();
      registerListeners();	  
   }

   //Override addNotify to resize the frame after all the peers have
   //been created
   public void addNotify() {
      // Read before super.addNotify creates the native peer, so this is still the content size set
      // in layoutControls (405 by 202); the insets are only known after the peer exists.
      Dimension size = getSize();
      super.addNotify();

      // Make sure we do not get resized
      if (frameSizeAdjusted)
         return;

      frameSizeAdjusted = true;
      // Adjust size of frame according to the insets and menu bar

      Insets insets = getInsets();

      // Grows the window so the content keeps its intended size: insets of 4 left, 4 right, 23 top
      // and 4 bottom turn 405 by 202 into 413 by 229.
      setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
   }

   void ignoreKeystrokesRateJSlider_stateChanged(ChangeEvent event) {
      try
      {
         // Any slider movement marks the dialog as modified, including a value change made by
         // initControlsData once the listeners are attached.
         okJButton.setEnabled(true);      
      }
      catch (Exception e)
      {
         // Do nothing.
      }
      // This step has its own try block, so a failure in one step does not stop the other.
      // String.valueOf on a double always prints a decimal point, so position 2 shows "1.0" and
      // position 3 shows "1.5".
      try
      {
         // Shows the rateValues entry for the slider position (0 to 4).
         keystrokeRateJTextField.setText(String.valueOf(rateValues[ignoreKeystrokesRateJSlider.getValue()]));  
      }
      catch (Exception e)
      {
         // Do nothing.
      }
      
   }
   
   public void initControlsData()
   {
      // saveControlsData uses the same attribute name, so the two must change together.
      initSliderWithInt( ignoreKeystrokesRateJSlider, "IgnoreRepeatRate");
   }
   
   //Component initialization
   public void layoutControls() {
      // The title is set here as well as in the Component constructor because the Frame
      // constructor passes no title to its superclass.
      setTitle(dtpref.getString("FILTERKEYS_SETTINGS_ADVANCED") );
      setModal(true);
      getContentPane().setLayout(new BorderLayout(6, 6));
      // This is the content size before decorations; addNotify adds the insets to it later.
      setSize(405, 202);
      setVisible(false);
      Loc.setText(ignoreKeystrokesSliderJLabel, ignoreKeystrokesRateJSlider, dtpref.getString("IGNORE_KEYS_FASTER") );
      // Lets the label's mnemonic move keyboard focus to the slider.
      ignoreKeystrokesSliderJLabel.setLabelFor(ignoreKeystrokesRateJSlider); 
      getContentPane().add(ignoreKeystrokesSliderJLabel, BorderLayout.NORTH);
      secondsJLabel.setText(dtpref.getString("SECONDS") );
      JPanel repeatPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 6));
	  getContentPane().add( repeatPanel, BorderLayout.CENTER );
      // Initial text matches rateValues[0] for position 0; the change handler replaces it with
      // the entry for the new position.
      keystrokeRateJTextField.setText("0.5");
      keystrokeRateJTextField.setEditable(false);
	  repeatPanel.add(keystrokeRateJTextField);
      repeatPanel.add(secondsJLabel);
      ignoreKeystrokesSliderJPanel.setLayout(new GridBagLayout());
	  repeatPanel.add( ignoreKeystrokesSliderJPanel );
      shortJLabel.setText(dtpref.getString("SHORT") );
      ignoreKeystrokesSliderJPanel.add(shortJLabel, new GridBagConstraintsD(-1, -1, 1, 1, 1.0, 0.0, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
      // setValue(0) runs while the default maximum of 100 still applies, and then the maximum
      // drops to 4. The slider model keeps its value between 0 and 4, which matches the five
      // rateValues entries, so getValue() stays a valid index.
      ignoreKeystrokesRateJSlider.setValue(0);
      ignoreKeystrokesRateJSlider.setMaximum(4) ;
      ignoreKeystrokesRateJSlider.setSnapToTicks( true );	  
      ignoreKeystrokesRateJSlider.setPaintTicks(true);
      ignoreKeystrokesRateJSlider.setMajorTickSpacing(1);  
      ignoreKeystrokesSliderJPanel.add(ignoreKeystrokesRateJSlider, new GridBagConstraintsD(-1, -1, -1, 0, 1.0, 1.0, 10, 2, new Insets(0, 0, 0, 0), 0, 0));
      longJLabel.setText(dtpref.getString("LONG") );
      ignoreKeystrokesSliderJPanel.add(longJLabel, new GridBagConstraintsD(-1, -1, 0, 0, 1.0, 0.0, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
      contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
      getContentPane().add(contolsJPanel, BorderLayout.SOUTH);
      Loc.setText(okJButton, dtpref.getString("OK") );
      okJButton.setActionCommand("OK");
      // OK starts disabled, and only the slider change handler enables it.
      okJButton.setEnabled(false);
      contolsJPanel.add(okJButton);
      Loc.setText(cancelJButton, dtpref.getString("CANCEL") );
      cancelJButton.setActionCommand("CANCEL");
      contolsJPanel.add(cancelJButton);
   }

   //Main method
   static public void main(String args[]) {
      // Runs the dialog without a parent component by way of the no-argument constructor.
      new IgnoreRepeatedKeysSettingsDialog().setVisible(true);
   }

   void okJButton_actionPerformed(ActionEvent event) {
      try
      {
         // If saving throws, the exception is swallowed and setVisible(false) is skipped, so the
         // dialog stays open.
         saveControlsData();
         setVisible(false);
      }
      catch (Exception e)
      {
         // Do nothing.
      }
   }
   
   public void registerListeners()
   {
      SymChange lSymChange = new SymChange();
      SymAction lSymAction = new SymAction();
      okJButton.addActionListener(lSymAction);
      // Cancel is sent to the dialog itself as the ActionListener, so its handling comes from the
      // superclass; OK is sent only through SymAction.
      cancelJButton.addActionListener(this);
      ignoreKeystrokesRateJSlider.addChangeListener(lSymChange);
   }
   

   public void saveControlsData()
   {
      // Flags a change before writing the slider value back under "IgnoreRepeatRate".
      setChanged(true);
      saveSliderToInt(ignoreKeystrokesRateJSlider, "IgnoreRepeatRate");
   }
      
   public void setVisible( boolean b )
   {
      if ( b )
      {
         // Every show moves the dialog to screen position 50,50; hiding just delegates.
         setLocation(50, 50);
      }
      super.setVisible(b);
   }
   
   class SymAction implements ActionListener
   {
      public void actionPerformed(ActionEvent event)
      {
         // Only events from OK are handled; events from any other source are ignored here.
         if ( event.getSource() == okJButton )
            okJButton_actionPerformed(event);
      }
   }

   // Event listener class for ChangeEvents
   class SymChange implements ChangeListener
   {
      public void stateChanged(ChangeEvent event)
      {
         if ( event.getSource() == ignoreKeystrokesRateJSlider )
            ignoreKeystrokesRateJSlider_stateChanged(event);
      }
   }
   
}
