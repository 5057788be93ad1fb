/*
 * Builds a modal keyboard-preferences dialog with one Speed tab. The tab holds a character-repeat
 * group with repeat delay and repeat rate sliders, and a cursor-blink group with a blink rate
 * slider; a checkbox gates each group, and OK and Cancel buttons sit below. The constructor lays
 * out every field, loads the icons and runs updateStates, and only then attaches listeners, so the
 * initial slider settings never reach the handlers. After that, toggling a checkbox enables or
 * disables its bordered panel, and any checkbox or slider change enables OK, which starts
 * disabled. initControls and saveChanges are empty hooks, and OK only hides the dialog.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.borders.CompoundBorder;
import com.symantec.itools.javax.swing.borders.EmptyBorder;
import com.symantec.itools.javax.swing.borders.EtchedBorder;
import com.symantec.itools.javax.swing.icons.ImageIcon;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class keyboardJDialog extends PolicySheet implements ChangeListener
{
	/**
	 * Set by the first addNotify once it has grown the window by its insets, so later addNotify
	 * calls, such as after the peer is disposed and re-created, do not add the insets a second
	 * time.
	 */
	boolean frameSizeAdjusted = false;

  public keyboardJDialog()
  {
    // Delegates with no parent component, so the dialog gets the fixed title passed to the
    // superclass.
    this((Component) null);
  }

  /**
   * Builds every control in field order and wires the listeners last; the component tree must be
   * complete before updateStates runs because the checkbox handlers change the bordered panels and
   * the OK button.
   */
  public keyboardJDialog(Component parent)
  {
    super(parent, "Keyboard Preferences");

    /**
     * Determines whether this dialog is modal. When a modal-type dialog is
     * made visible, it will disable all other windows in the program until
     * the dialog is closed.
     * @param modal - true if this dialog is becoming modal, and false if it
     * is becoming nonmodal.
     * @see #isModal
     * @see Dialog#setModal
     */
    setModal(true);
    getContentPane().setLayout(new BorderLayout(0, 0));
    // This is the content size only; addNotify later adds the window insets, so with left 4, top
    // 30, right 4 and bottom 4 the 411 by 446 window becomes 419 by 480.
    setSize(411,446);
    // Goes through the overridden setVisible with false, so no location is set here.
    setVisible(false);
    getContentPane().add("Center", keyboardJTabbedPane);
    keyboardJTabbedPane.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    // Fixed bounds like these are replaced as soon as the parent's BorderLayout or GridBagLayout
    // lays out the container, so they matter only before the first layout.
    keyboardJTabbedPane.setBounds(0, 0, 411, 411);
    speedJPanel.setBorder(emptyBorder2);
    speedJPanel.setLayout(new GridBagLayout());
    keyboardJTabbedPane.add(speedJPanel);
    speedJPanel.setBounds(2,27,406,381);
    // Starts hidden; the tabbed pane makes the selected tab's component visible when the first tab
    // is selected further down.
    speedJPanel.setVisible(false);
    charRepeatJPanel.setLayout(new BorderLayout(0, 0));
    speedJPanel.add(charRepeatJPanel, new GridBagConstraintsD(0, 0, 1, 1, 1.0, 1.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    charRepeatJPanel.setBounds(10,10,386,241);
    Loc.setText(charRepeatJCheckBox, dtpref.getString("CHARACTER_REPEAT"));
    charRepeatJCheckBox.setActionCommand("Character Repeat");
    charRepeatJPanel.add("North", charRepeatJCheckBox);
    charRepeatJCheckBox.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    charRepeatJCheckBox.setBounds(0, 0, 386, 23);
    // The checkbox sits North and this etched panel fills Center, so the panel takes all the
    // height left below the checkbox.
    charRepeatBoarderJPanel.setBorder(etchedBorder1);
    charRepeatBoarderJPanel.setLayout(new GridBagLayout());
    charRepeatJPanel.add("Center", charRepeatBoarderJPanel);
    charRepeatBoarderJPanel.setBounds(0, 23, 386, 218);
    repeatDelayIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
    repeatDelayIconJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
    // A gridheight of 2 lets one icon sit beside both the delay label row and the delay slider
    // row.
    charRepeatBoarderJPanel.add(repeatDelayIconJLabel, new GridBagConstraintsD(0, 0, 1, 2, 1.0, 1.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    repeatDelayIconJLabel.setBounds(3,3,27,106);
    repeatDelayJLabel.setText(dtpref.getString("REPEAT_DELAY"));
    // In GridBag terms a gridwidth of 0 is REMAINDER, so this label ends its row and the slider
    // row starts below it.
    charRepeatBoarderJPanel.add(repeatDelayJLabel, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraintsD.SOUTHWEST, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 0), 0, 0));
    repeatDelayJLabel.setForeground(java.awt.Color.black);
    repeatDelayJLabel.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    repeatDelayJLabel.setBounds(30, 35, 75, 15);
    JLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
    JLabel1.setText(dtpref.getString("LONG"));
    JLabel1.setAlignmentX(JLabel.CENTER_ALIGNMENT);
    charRepeatBoarderJPanel.add(JLabel1, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraintsD.EAST, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 5), 0, 0));
    JLabel1.setForeground(java.awt.Color.black);
    JLabel1.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    JLabel1.setBounds(61, 72, 28, 15);
    // JSlider starts with a 0 to 100 range, so value 0 is valid before the maximum drops to 3.
    // With snapping and a tick every 1, the thumb stops only at 0, 1, 2 and 3.
    repeatDelayJSlider.setValue(0);
    repeatDelayJSlider.setMaximum(3);
    repeatDelayJSlider.setSnapToTicks(true);
    repeatDelayJSlider.setPaintTicks(true);
    repeatDelayJSlider.setMajorTickSpacing(1);
    // A gridwidth of -1 is RELATIVE, which makes the slider next-to-last so the label at column 3
    // can close the row as REMAINDER.
    charRepeatBoarderJPanel.add(repeatDelayJSlider, new GridBagConstraintsD(2, 1, -1, 1, 1.0, 1.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    repeatDelayJSlider.setBounds(94, 66, 227, 27);
    JLabel2.setText(dtpref.getString("SHORT"));
    JLabel2.setAlignmentX(JLabel.CENTER_ALIGNMENT);
    charRepeatBoarderJPanel.add(JLabel2, new GridBagConstraintsD(3, 1, 0, 1, 1.0, 1.0,  GridBagConstraintsD.WEST, GridBagConstraintsD.NONE, new Insets(0, 5, 0, 0), 0, 0));
    JLabel2.setForeground(java.awt.Color.black);
    JLabel2.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    JLabel2.setBounds(326, 72, 29, 15);
    repeatRateIconJLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    repeatRateIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
    // The second icon also spans two rows, starting at row 2 so it lines up with the rate label
    // and the rate slider.
    charRepeatBoarderJPanel.add(repeatRateIconJLabel, new GridBagConstraintsD(0, 2, 1, 2, 1.0, 1.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    repeatRateIconJLabel.setBounds(3,109,27,106);
    repeatRateJLabel.setText(dtpref.getString("REPEAT_RATE"));
    charRepeatBoarderJPanel.add(repeatRateJLabel, new GridBagConstraintsD(1, 2, 3, 1, 1.0, 1.0, GridBagConstraintsD.SOUTHWEST, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 0), 0, 0));
    repeatRateJLabel.setForeground(java.awt.Color.black);
    repeatRateJLabel.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    repeatRateJLabel.setBounds(30, 141, 67, 15);
    slowJLabel.setText(dtpref.getString("SLOW"));
    slowJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
    charRepeatBoarderJPanel.add(slowJLabel, new GridBagConstraintsD(1, 3, 1, 1, 1.0, 1.0, GridBagConstraintsD.EAST, GridBagConstraintsD.NONE, new Insets(0,  5, 0, 5), 0, 0));
    slowJLabel.setForeground(java.awt.Color.black);
    slowJLabel.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    slowJLabel.setBounds(62, 178, 27, 15);
    // Minor spacing 1 with snapping makes every integer from 0 to 32 a stop, 33 positions in all.
    // Major ticks fall at 0, 5, 10 and so on up to 30.
    repeatRateJSlider.setMinorTickSpacing(1);
    repeatRateJSlider.setValue(0);
    repeatRateJSlider.setMaximum(32);
    repeatRateJSlider.setSnapToTicks(true);
    repeatRateJSlider.setPaintTicks(true);
    repeatRateJSlider.setMajorTickSpacing(5);
    charRepeatBoarderJPanel.add(repeatRateJSlider, new GridBagConstraintsD(2, 3, -1, 1, 0.0, 0.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    repeatRateJSlider.setForeground(new java.awt.Color(153, 153, 204));
    repeatRateJSlider.setBounds(94, 172, 227, 27);
    fastJLabel.setText(dtpref.getString("FAST"));
    fastJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
    charRepeatBoarderJPanel.add(fastJLabel, new GridBagConstraintsD(3, 3, 1, 1, 0.0, 0.0, GridBagConstraintsD.WEST, GridBagConstraintsD.NONE, new Insets(0, 5, 0, 5), 0, 0));
    fastJLabel.setForeground(java.awt.Color.black);
    fastJLabel.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    fastJLabel.setBounds(326, 178, 24, 15);
    blinkRateJPanel.setLayout(new BorderLayout(5, 0));
    // A weighty of 0.5 against 1.0 for the repeat group gives the blink group half the share of
    // any extra vertical space.
    speedJPanel.add(blinkRateJPanel, new GridBagConstraintsD(0, 1, 1, 1, 1.0, 0.5, GridBagConstraintsD.CENTER, GridBagConstraintsD.BOTH, new Insets(0, 0, 1, 0), 0, 0));
    blinkRateJPanel.setBounds(10,251,386,119);
    Loc.setText(blinkRateJCheckBox, dtpref.getString("CURSOR_BLINK_RATE"));
    blinkRateJCheckBox.setActionCommand("Cursor Blink Rate");
    blinkRateJPanel.add("North", blinkRateJCheckBox);
    blinkRateJCheckBox.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    blinkRateJCheckBox.setBounds(0, 0, 386, 23);
    blinkRateBoarderJPanel.setBorder(etchedBorder1);
    blinkRateBoarderJPanel.setLayout(new GridBagLayout());
    blinkRateJPanel.add("Center", blinkRateBoarderJPanel);
    blinkRateBoarderJPanel.setBounds(0, 23, 386, 96);
    blinkSlowJLabel.setText(dtpref.getString("SLOW"));
    blinkRateBoarderJPanel.add(blinkSlowJLabel, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 0), 0, 0));
    blinkSlowJLabel.setForeground(java.awt.Color.black);
    blinkSlowJLabel.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    blinkSlowJLabel.setBounds(24, 40, 27, 15);
    // The value 7 lies inside JSlider's default range, so setting it before the maximum of 10
    // keeps it unchanged.
    blinkRateJSlider.setValue(7);
    blinkRateJSlider.setMaximum(10);
    blinkRateJSlider.setSnapToTicks(true);
    blinkRateJSlider.setPaintTicks(true);
    blinkRateJSlider.setMajorTickSpacing(1);
    // RELATIVE width places the slider between the two labels, and a gridheight of 0, REMAINDER,
    // makes it fill the rest of the column.
    blinkRateBoarderJPanel.add(blinkRateJSlider, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, 0, 1.0, 1.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    blinkRateJSlider.setForeground(new java.awt.Color(153, 153, 204));
    blinkRateJSlider.setBounds(73, 34, 243, 27);
    blinkFastJLabel.setText(dtpref.getString("FAST"));
    blinkRateBoarderJPanel.add(blinkFastJLabel, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, 0, 0, 1.0, 0.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 0), 0, 0));
    blinkFastJLabel.setForeground(java.awt.Color.black);
    blinkFastJLabel.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    blinkFastJLabel.setBounds(337, 40, 24, 15);
    keyboardJTabbedPane.setSelectedIndex(0);
    keyboardJTabbedPane.setSelectedComponent(speedJPanel);
    keyboardJTabbedPane.setTitleAt(0, "Speed");
    // Centres the buttons with 5-pixel gaps in the South region below the tabs.
    contolsJPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    getContentPane().add("South", contolsJPanel);
    contolsJPanel.setBounds(0, 411, 411, 35);
    Loc.setText(okJButton, dtpref.getString("OK"));
    okJButton.setActionCommand("OK");
    // OK stays off until a checkbox or slider changes; updateStates turns it off again after its
    // handler calls.
    okJButton.setEnabled(false);
    contolsJPanel.add(okJButton);
    okJButton.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    okJButton.setBounds(141, 5, 51, 25);
    Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
    cancelJButton.setActionCommand("CANCEL");
    contolsJPanel.add(cancelJButton);
    cancelJButton.setFont(
      new Font("Dialog", Font.PLAIN, 12));
    cancelJButton.setBounds(197, 5, 73, 25);

    try{
      // If the URL cannot be formed, the exception is ignored and the icon is left without this
      // image, so the dialog still opens.
      repeatDelayImageIcon.setImageLocation(symantec.itools.net.RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/KeyboardSpeedRepeatDelay.gif"));
    }catch( MalformedURLException e){} // end try
    emptyBorder1.setInsets(new Insets(20, 20, 20, 20));
    compoundBorder1.setOutsideBorder(emptyBorder1);
    compoundBorder1.setInsideBorder(etchedBorder1);
    // speedJPanel already holds this border instance from earlier in the constructor, so these
    // 10-pixel insets apply to it as well.
    emptyBorder2.setInsets(new Insets(10, 10, 10, 10));
    try{
      repeatDelayDisImageIcon.setImageLocation(symantec.itools.net.RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/KeyboardSpeedRepeatDelayDis.gif"));
    }catch( MalformedURLException e1){} // end try
    try{
      repeatRateImageIcon.setImageLocation(symantec.itools.net.RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/KeyboardSpeedRepeatRate.gif"));
    }catch( MalformedURLException e1){} // end try
    try{
      repeatRateDisImageIcon.setImageLocation(symantec.itools.net.RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/KeyboardSpeedRepeatRateDis.gif"));
    }catch( MalformedURLException e1){} // end try
    // Once a disabled icon is set, Swing paints it instead of the normal icon whenever the label
    // is disabled along with its panel.
    repeatDelayIconJLabel.setDisabledIcon(repeatDelayDisImageIcon);
    repeatDelayIconJLabel.setIcon(repeatDelayImageIcon);
    repeatRateIconJLabel.setDisabledIcon(repeatRateDisImageIcon);
    repeatRateIconJLabel.setIcon(repeatRateImageIcon);
    // Configure component event interactions 
    updateStates();

    //Set up event handling
    okJButton.addActionListener(
    new SymAction() );
    cancelJButton.addActionListener(this);
    // item listeners (necessary to catch deselect events)
    SymItem lSymItem = new SymItem();
    // Item listeners also fire when setSelected is called from code, not only on clicks, so
    // programmatic changes resync the panels too.
    charRepeatJCheckBox.addItemListener( lSymItem );
    blinkRateJCheckBox.addItemListener( lSymItem );
    // change listeners to catch slider movements
    SymChange lSymChange = new SymChange();
    // One shared SymChange instance serves all three sliders and routes each event by its source.
    repeatDelayJSlider.addChangeListener( lSymChange );
    repeatRateJSlider.addChangeListener( lSymChange );
    blinkRateJSlider.addChangeListener( lSymChange );
  }

  /**
   * Builds the dialog with no parent, then replaces the fixed title with the given one.
   */
  public keyboardJDialog(String sTitle)
  {
    this();
    setTitle(sTitle);
  }

  public void addNotify()
  {
    // Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize();

    // The size was read before this call and is the content size; getInsets gives real window
    // decorations only after super.addNotify creates the native peer.
    super.addNotify();

    // Returning early keeps the inset adjustment to the first call only.
    if (frameSizeAdjusted)
      return;
    frameSizeAdjusted = true;

    // Adjust size of frame according to the insets
    Insets insets = getInsets();
    setSize(insets.left + insets.right + size.width,
    insets.top + insets.bottom + size.height);
  }
  /**
   * Field initializers run before the constructor body, so every component below already exists
   * when the constructor configures it.
   */
  JTabbedPane keyboardJTabbedPane = new JTabbedPane();
  JPanel speedJPanel = new JPanel();
  JPanel charRepeatJPanel = new JPanel();
  JCheckBox charRepeatJCheckBox = new JCheckBox();
  JPanel charRepeatBoarderJPanel = new JPanel();
  JLabel repeatDelayIconJLabel = new JLabel();
  JLabel repeatDelayJLabel = new JLabel();
  JLabel JLabel1 = new JLabel();
  JSlider repeatDelayJSlider = new JSlider();
  JLabel JLabel2 = new JLabel();
  JLabel repeatRateIconJLabel = new JLabel();
  JLabel repeatRateJLabel = new JLabel();
  JLabel slowJLabel = new JLabel();
  JSlider repeatRateJSlider = new JSlider();
  JLabel fastJLabel = new JLabel();
  JPanel blinkRateJPanel = new JPanel();
  JCheckBox blinkRateJCheckBox = new JCheckBox();
  JPanel blinkRateBoarderJPanel = new JPanel();
  JLabel blinkSlowJLabel = new JLabel();
  JSlider blinkRateJSlider = new JSlider();
  JLabel blinkFastJLabel = new JLabel();
  JPanel contolsJPanel = new JPanel();
  JButton okJButton = new JButton();
  JButton cancelJButton = new JButton();
  EtchedBorder etchedBorder1 = new EtchedBorder();
  ImageIcon repeatDelayImageIcon = new ImageIcon();
  EmptyBorder emptyBorder1 = new EmptyBorder();
  CompoundBorder compoundBorder1 = new CompoundBorder();
  EmptyBorder emptyBorder2 = new EmptyBorder();
  ImageIcon repeatDelayDisImageIcon = new ImageIcon();
  ImageIcon repeatRateImageIcon = new ImageIcon();
  ImageIcon repeatRateDisImageIcon = new ImageIcon();

  /**
   * Update states for all dependent controls.
   */
  void updateStates()
  {
    // Passing null works because neither handler reads its event. Each handler also enables OK,
    // which is why OK is switched off again at the end.
    charRepeatJCheckBox_itemStateChanged(null);
    blinkRateJCheckBox_itemStateChanged(null);
    // The hook runs after the panels are synced and before OK is cleared, so changes a subclass
    // makes while loading values do not leave OK enabled.
    initControls();
    okJButton.setEnabled( false );
  }

  /**
   * Updates the controls from the model.
   */
  protected void initControls()
  {
  }

  /**
   * Save any changes made by the user to the model.
   */
  protected void saveChanges()
  {
  }

  void charRepeatJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
  {
    // The panel is enabled only when the checkbox is both enabled and ticked, so a disabled
    // checkbox keeps its settings panel off even when ticked.
    PolicySheet.recursiveSetEnabled( charRepeatBoarderJPanel, 
      charRepeatJCheckBox.isEnabled() && 
      charRepeatJCheckBox.isSelected() );
    okJButton.setEnabled( true );
  }

  void blinkRateJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
  {
    // The blink group follows the same rule: unless its checkbox is enabled and ticked, the blink
    // slider and its labels are disabled.
    PolicySheet.recursiveSetEnabled( blinkRateBoarderJPanel, 
      blinkRateJCheckBox.isEnabled() && 
      blinkRateJCheckBox.isSelected() );
    okJButton.setEnabled( true );
  }


  // this method is only called when the user selects the ok button
  void okJButton_actionPerformed(java.awt.event.ActionEvent event)
  {
    // Because the dialog is modal, hiding it returns from the setVisible(true) call that opened
    // it.
    setVisible(false);
  }

  /**
   * Shows or hides this component depending on the value of parameter b.
   * @param b  If true, shows this component; otherwise, hides this component.
   * @see java.awt.Component#isVisible
   */
  public void setVisible(boolean b)
  {
    // Every time the dialog is shown it moves to screen position 50, 50, whatever its parent is.
    if(b)
    {
      setLocation(50, 50);
    }
    super.setVisible(b);
  }

  class SymChange implements ChangeListener
  {
    public void stateChanged(ChangeEvent event)
    {
      // Matches the source by identity; events from any other source are ignored.
      Object object = event.getSource();
      if (object == repeatDelayJSlider)
        repeatDelayJSlider_stateChanged(event);
      else if (object == repeatRateJSlider)
        repeatRateJSlider_stateChanged(event);
      else if (object == blinkRateJSlider)
        blinkRateJSlider_stateChanged(event);
    }
  }

  /**
   * Enables OK for any change event delivered here, whatever its source.
   */
  public void stateChanged(ChangeEvent e)
  {
    // enable ok button
    okJButton.setEnabled( true );
  }

  /**
   * Each slider's handler forwards to its Interaction1 method, which only enables OK, so all three
   * sliders behave the same.
   */
  void repeatDelayJSlider_stateChanged(ChangeEvent event)
  {
    repeatDelayJSlider_stateChanged_Interaction1(event);
  }

  void repeatDelayJSlider_stateChanged_Interaction1(ChangeEvent event)
  {
    try {
      okJButton.setEnabled( true );
    } catch (Exception e) { }
  }

  void repeatRateJSlider_stateChanged(ChangeEvent event)
  {
    repeatRateJSlider_stateChanged_Interaction1(event);
  }

  void repeatRateJSlider_stateChanged_Interaction1(ChangeEvent event)
  {
    try {
      okJButton.setEnabled( true );
    } catch (Exception e) { }
  }

  void blinkRateJSlider_stateChanged(ChangeEvent event)
  {
    blinkRateJSlider_stateChanged_Interaction1(event);
  }

  void blinkRateJSlider_stateChanged_Interaction1(ChangeEvent event)
  {
    try {
      okJButton.setEnabled( true );
    } catch (Exception e) { }
  }

  class SymAction implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      // Handles only OK; Cancel is registered with the dialog itself rather than with this
      // listener.
      if (event.getSource() == okJButton)
        okJButton_actionPerformed(event);
    }
  }

  class SymItem implements ItemListener
  {
    public void itemStateChanged(ItemEvent event)
    {
      // Routes checkbox item events to the matching handler; these events fire on both tick and
      // untick.
      Object object = event.getSource();
      if (object == charRepeatJCheckBox)
        charRepeatJCheckBox_itemStateChanged(event);
      else if (object == blinkRateJCheckBox)
        blinkRateJCheckBox_itemStateChanged(event);
    }
  }

  public static void main(String[] args)
  {
    // Runs the dialog on its own with no parent; because it is modal, setVisible blocks here until
    // the dialog is hidden.
    new keyboardJDialog().setVisible(true);
  }
}
