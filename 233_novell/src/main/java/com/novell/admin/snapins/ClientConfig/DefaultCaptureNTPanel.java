/*
 * Builds and drives an admin property page that edits a client configuration's print capture
 * settings: copies, form feed, tabs, banners, hold, keep and notify. The constructor fetches the
 * shared parameter object from ClientConfig. The page then moves data between that object and the
 * Swing controls through readData and saveData, using numeric parameter ids. checkRights sets
 * canWrite, and enableControls uses that flag plus the tab and banner checkbox states to enable
 * controls and bold any parameter the parameter object reports as distributed. Spinner buttons,
 * checkbox actions and key releases all mark the page modified through the property book.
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
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicArrowButton;

public class DefaultCaptureNTPanel extends AdminPage implements ActionListener, KeyListener, MouseListener, EnableControlsAccessor
{
	private JLabel NumOfCopiesLabel;
	private JLabel NumOfSpacesLabel;
	private JLabel FirstBannerLabel;
	private JLabel SecondBannerLabel;

	private JCheckBox FormFeedCkB;
	private JCheckBox EnableTabsCkB;
	private JCheckBox EnableBannerCkB;
	private JCheckBox HoldCkB;
	private JCheckBox KeepCkB;
	private JCheckBox NotifyCkB;

	private NTextField FirstBannerTF;
	private NTextField SecondBannerTF;

	private RangeTextField NumOfCopiesTF;
	private RangeTextField NumOfSpacesTF;

   /**
    * True only while adjust is running; it is reset on the way out.
    */
   private boolean microScrollerWasHit;
	private MiniArrowButton    arrowUp;
	private MiniArrowButton    arrowDown;
	private MiniArrowButton    arrowUp2;
	private MiniArrowButton    arrowDown2;

	/**
	 * Parameter object for this page's NSObject. It is read by readData, written by saveData, and
	 * queried for distribution state and popup menus.
	 */
	ClientConfigParametersNT param;
	/**
	 * Set only by checkRights. When false, saveData writes nothing and enableControls disables or
	 * locks every control.
	 */
	boolean canWrite;
	boolean readingData = false; //suppresses the modified flag while reading

   public DefaultCaptureNTPanel (InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{	
		super(snapinInfo, snapin, obj);
		
		setLayout(new NVerticalFlowLayout());

		param = (ClientConfigParametersNT) ClientConfig.getParam(super.nsObj);
	}

   /**
    * Handles the spinner buttons and checkboxes: adjusts the spinner fields,
    * marks the page modified and refreshes the enabled state of the controls.
    */
	public void actionPerformed(ActionEvent e)
	{
		// Both spinner buttons and the checkboxes route here, because newCheckbox registers this
		// page as their action listener.
		Object src = e.getSource();
		if (src == arrowUp) {
				  adjust(KeyEvent.VK_UP, NumOfCopiesTF);
        } else if (src == arrowDown) {
				  adjust(KeyEvent.VK_DOWN, NumOfCopiesTF);
        } else if (src == arrowUp2) {
				  adjust(KeyEvent.VK_UP, NumOfSpacesTF);
        } else if (src == arrowDown2) {
				  adjust(KeyEvent.VK_DOWN, NumOfSpacesTF);
        }
		// set the modified flag
		if (!readingData)
		{
			this.propertyBook.setModified(true, pageSnapin);
		}
		// Runs after every action, so ticking Enable Tabs or Enable Banner at once enables the
		// controls that depend on it.
		enableControls();
	}

   /**
    * Steps a RangeTextField up or down by one. An empty field is refilled with the field's default
    * text, "1" for copies and "8" for spaces, and is not stepped. After a step, the new value is
    * checked with isDataValid; if it is rejected, the step is undone, and if the value is still
    * invalid the field falls back to its lower bound. Each rejection beeps. Text that cannot be
    * parsed as a number also just beeps.
    */
   private void adjust(final int keyCode, final RangeTextField tf) {
         microScrollerWasHit = true;
         if (tf.getText().length() == 0) {
            tf.setText(tf.getDefString());
         }
         else {
            if (keyCode == KeyEvent.VK_UP) {
               try {
                  tf.setLongValue(tf.getLongValue() + 1);
                  // Moves the caret to the end of the rewritten text so further typing appends.
                  tf.setCaretPosition(tf.getText().length());
                  if (!tf.isDataValid()) {
							tf.setLongValue(tf.getLongValue() - 1);
                     // For example, if the field held an invalid value before stepping, undoing
                     // the step leaves it invalid, so the field is reset to the lower bound of 1.
                     if (!tf.isDataValid()) tf.setLongValue(tf.getLowerBound());
                     getToolkit().beep();
                  }
               }
               catch (NumberFormatException e) {
                  getToolkit().beep();
               }
            }
            else {
               try {
                  tf.setLongValue(tf.getLongValue() - 1);
                  tf.setCaretPosition(tf.getText().length());
                  if (!tf.isDataValid()) {
                     tf.setLongValue(tf.getLongValue() + 1);
                     if (!tf.isDataValid()) tf.setLongValue(tf.getLowerBound());
                     getToolkit().beep();
                  }
               }
               catch (NumberFormatException e) {
                  getToolkit().beep();
               }
            }
         }
         microScrollerWasHit = false;
   }

	/*
	 * Acl should not allow Output Settings controls to be enabled when the
	 *  client config object attribute is 'un-writable'
	 */
	protected void checkRights()
		throws SPIException
	{
		// Looks up the signed-in identity's effective rights on the client parameters attribute
		// through the NDS namespace of this object.
		ObjectEntry oe = nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		ObjectEntry currentUser = ns
														.getAuthenticatedIdentity(oe);

		Rights[] rights = ns.getPropertyEffectiveRights(
								oe,
								currentUser,
								ClientConfig.CLIENT_PARAMETERS_ATTR);

		// no write access unless the first rights entry grants it
		canWrite = (rights[0] != null && rights[0].hasWriteRights());
	}

   /**
    * Enables every control from canWrite. The tab-spaces field and its arrows also require Enable
    * Tabs, and the banner fields require Enable Banner. Each id passed to setDistributionFont
    * matches the id the same control uses in readData and saveData. The font is refreshed only
    * when the control ends up enabled, so a disabled control keeps its last font.
    */
   public void enableControls()
	{
		NumOfCopiesLabel.setEnabled(canWrite);
		NumOfCopiesTF.setEnabled(canWrite);
      if(NumOfCopiesTF.isEnabled()){
         setDistributionFont(NumOfCopiesLabel, 73);
      }
      FormFeedCkB.setEnabled(canWrite);
      if(FormFeedCkB.isEnabled()){
         setDistributionFont(FormFeedCkB, 74);
      }
      EnableTabsCkB.setEnabled(canWrite);
      if(EnableTabsCkB.isEnabled()){
          setDistributionFont(EnableTabsCkB, 75);
      }
      NumOfSpacesLabel.setEnabled(canWrite && EnableTabsCkB.isSelected());
      NumOfSpacesTF.setEnabled(canWrite && EnableTabsCkB.isSelected());
      if(NumOfSpacesTF.isEnabled()){
         setDistributionFont(NumOfSpacesLabel, 76);
      }
      arrowUp2.setEnabled(canWrite && EnableTabsCkB.isSelected());
      arrowDown2.setEnabled(canWrite && EnableTabsCkB.isSelected());
      EnableBannerCkB.setEnabled(canWrite);
      if(EnableBannerCkB.isEnabled()){
         setDistributionFont(EnableBannerCkB, 77);
      }
      FirstBannerLabel.setEnabled(canWrite && EnableBannerCkB.isSelected());
      // Banner fields are toggled through editability rather than enabled state. newTextField
      // makes non-editable fields drop out of focus traversal.
      FirstBannerTF.setEditable(canWrite && EnableBannerCkB.isSelected());
      if(FirstBannerTF.isEnabled()){
         setDistributionFont(FirstBannerLabel, 78);
      }
      SecondBannerLabel.setEnabled(canWrite && EnableBannerCkB.isSelected());
      SecondBannerTF.setEditable(canWrite && EnableBannerCkB.isSelected());
      if(SecondBannerTF.isEnabled()){
         setDistributionFont(SecondBannerLabel, 79);
      }
      HoldCkB.setEnabled(canWrite);
      if(HoldCkB.isEnabled()){
         setDistributionFont(HoldCkB, 80);
      }
      KeepCkB.setEnabled(canWrite);
      if(KeepCkB.isEnabled()){
         setDistributionFont(KeepCkB, 82);
      }
      NotifyCkB.setEnabled(canWrite);
      if(NotifyCkB.isEnabled()){
         setDistributionFont(NotifyCkB, 81);
      }
   }

   public String[] getHandledAttributeNames()
   {
		return ClientConfig.CLIENT_PARAMETERS_ATTR; 
	}
 	
	public void keyPressed(KeyEvent event)
	{
	}

	/**
	 * Caps each banner text at 12 characters, the same width the banner fields are created with.
	 * For example, pasting 15 characters keeps the first 12 and beeps. Any key release on a field
	 * that has this page as its listener marks the page modified, whether or not the text changed.
	 */
	public void keyReleased(KeyEvent event)
	{
		Object src = event.getSource();
		if (src == FirstBannerTF) {
			if (FirstBannerTF.getText().length() > 12)
			{
				FirstBannerTF.setText(FirstBannerTF.getText().substring(0, 12));
				getToolkit().beep();
			}
		} else if (src == SecondBannerTF) {
			if (SecondBannerTF.getText().length() > 12)
			{
				SecondBannerTF.setText(SecondBannerTF.getText().substring(0, 12));
				getToolkit().beep();
			}
		}

		// set the modified flag
		setModified();
	}

	public void keyTyped(KeyEvent event)
	{
	}

	/**
	 * Stacks three titled sections in a one-column, three-row grid: output settings, banner
	 * settings and other settings. A single GridBagConstraints object is reused for every control,
	 * so each block resets gridx, gridy, gridwidth and fill before calling setConstraints.
	 * Settings a block does not touch, such as anchor and the HORIZONTAL fill in the bottom
	 * section, carry over from earlier blocks. The rowHeights array is shared by all three
	 * layouts.
	 */
	protected void layoutControls()
	{
		//---------------------------------------------
		// panel main
		JPanel mainPanel = new JPanel(new GridLayout(3,1));

		//---------------------------------------------
		//  Section 1: top panel
		//---------------------------------------------
		//grid bag layout
      GridBagLayout gridbagTop = new GridBagLayout();
		int columnWidthsTop[] = { 120, 50, 70,50 };
      gridbagTop.columnWidths = columnWidthsTop;
      int rowHeights[] = { 30, 30, 30 };
      gridbagTop.rowHeights = rowHeights;
      GridBagConstraints c = new GridBagConstraints();

      //create the panel
      NTitledPanel OutputSettingsPanel = new NTitledPanel(ClientConfig.getString("OUTPUT_SETTINGS"),gridbagTop);

      // NumOfCopies Label
      NumOfCopiesLabel = new JLabel(ClientConfig.getString("NUM_OF_COPIES"));
		NumOfCopiesLabel.addMouseListener(this);
      c.gridx = 0;
      c.gridy = 0;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagTop.setConstraints(NumOfCopiesLabel, c);
		OutputSettingsPanel.add(NumOfCopiesLabel);

      // NumOfCopies Text Field
      JPanel NumOfCopiesPanel = new JPanel(new BorderLayout(3,0));

      // Default text "1", 3 columns, accepted range 1 to 255.
      NumOfCopiesTF = new RangeTextField(this, "1", 3, 1, 255);
      NumOfCopiesTF.addMouseListener(this);
		NumOfCopiesTF.addKeyListener(this);
		NumOfCopiesPanel.add(NumOfCopiesTF, BorderLayout.CENTER);

      // NumOfCopies spinner buttons
		JPanel spinnerPanel = new JPanel(new BorderLayout(0,0));

		arrowUp = new MiniArrowButton(this, BasicArrowButton.NORTH);
		arrowUp.setName("ArrowUP");
		arrowUp.addActionListener(this);
		spinnerPanel.add (arrowUp,BorderLayout.NORTH);

		arrowDown = new MiniArrowButton(this, BasicArrowButton.SOUTH);
		arrowDown.addActionListener(this);
		arrowDown.setName("ArrowDown");
		spinnerPanel.add (arrowDown,BorderLayout.SOUTH);

      NumOfCopiesPanel.add(spinnerPanel, BorderLayout.EAST);

      // Binds the label to the text field and sets the label's localized text.
      Loc.setText(NumOfCopiesLabel, NumOfCopiesTF, ClientConfig.getString("NUM_OF_COPIES"));

      c.gridx = 1;
      c.gridy = 0;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagTop.setConstraints(NumOfCopiesPanel, c);
      OutputSettingsPanel.add(NumOfCopiesPanel);

      //Form Feed checkbox
		FormFeedCkB = newCheckbox("FORM_FEED", null);
      c.gridx = 0;
      c.gridy = 1;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagTop.setConstraints(FormFeedCkB, c);
		OutputSettingsPanel.add(FormFeedCkB);

      // Enable Tabs checkbox
		EnableTabsCkB = newCheckbox("ENABLE_TABS", null);
      c.gridx = 0;
      c.gridy = 2;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagTop.setConstraints(EnableTabsCkB, c);
		OutputSettingsPanel.add(EnableTabsCkB);

      // NumOfSpaces Label
      NumOfSpacesLabel = new JLabel(ClientConfig.getString("NUM_OF_SPACES"));
		NumOfSpacesLabel.addMouseListener(this);
      NumOfSpacesLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
      c.gridx = 1;
      c.gridy = 2;
      // The label spans columns 1 and 2, so the spaces field sits in column 3 of the same row.
      c.gridwidth = 2;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagTop.setConstraints(NumOfSpacesLabel, c);
		OutputSettingsPanel.add(NumOfSpacesLabel);

      // NumOfSpaces Text Field
      JPanel NumOfSpacesPanel = new JPanel(new BorderLayout(3,0));

      // Default text "8", 3 columns, accepted range 1 to 255.
      NumOfSpacesTF = new RangeTextField(this,"8", 3, 1, 255);
		NumOfSpacesTF.addKeyListener(this);
      NumOfSpacesTF.addMouseListener(this);

      NumOfSpacesPanel.add(NumOfSpacesTF, BorderLayout.CENTER);

      // NumOfSpaces spinner buttons
		JPanel spinnerPanel2 = new JPanel(new BorderLayout(0,0));
      arrowUp2 = new MiniArrowButton(this, BasicArrowButton.NORTH);
		arrowUp2.setName("ArrowUP2");
		arrowUp2.addActionListener(this);
		spinnerPanel2.add (arrowUp2,BorderLayout.NORTH);
      arrowDown2 = new MiniArrowButton(this, BasicArrowButton.SOUTH);
		arrowDown2.addActionListener(this);
		arrowDown2.setName("ArrowDown2");
		spinnerPanel2.add (arrowDown2,BorderLayout.SOUTH);
      NumOfSpacesPanel.add(spinnerPanel2, BorderLayout.EAST);

      Loc.setText(NumOfSpacesLabel, NumOfSpacesTF, ClientConfig.getString("NUM_OF_SPACES"));
      c.gridx = 3;
      c.gridy = 2;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbagTop.setConstraints(NumOfSpacesPanel, c);
      OutputSettingsPanel.add(NumOfSpacesPanel);
      mainPanel.add(OutputSettingsPanel);

		//---------------------------------------------
		//  Section 2: Center panel
		//---------------------------------------------
       //grid bag layout
      GridBagLayout gridbagCenter = new GridBagLayout();
		int columnWidthsCenter[] = { 30, 80,80,50 };
      gridbagCenter.columnWidths = columnWidthsCenter;
      gridbagCenter.rowHeights = rowHeights;
      //create the panel
      NTitledPanel BannerSettingsPanel = new NTitledPanel(ClientConfig.getString("BANNER_SETTINGS"), gridbagCenter);
      EnableBannerCkB = newCheckbox("ENABLE_BANNER", null);
      c.gridx = 0;
      c.gridy = 0;
      c.gridwidth = 2;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagCenter.setConstraints(EnableBannerCkB, c);
		BannerSettingsPanel.add(EnableBannerCkB);

      // First Banner
      FirstBannerLabel = new JLabel();
		FirstBannerLabel.addMouseListener(this);
      c.gridx = 1;
      c.gridy = 1;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagCenter.setConstraints(FirstBannerLabel, c);
		BannerSettingsPanel.add(FirstBannerLabel);

      FirstBannerTF = newTextField(12, null, null);
      c.gridx = 2;
      c.gridy = 1;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagCenter.setConstraints(FirstBannerTF, c);
		BannerSettingsPanel.add(FirstBannerTF);
		
		Loc.setText(FirstBannerLabel, FirstBannerTF, ClientConfig.getString("FIRST_BANNER"));

      // Second Banner
      SecondBannerLabel = new JLabel();
		SecondBannerLabel.addMouseListener(this);
      c.gridx = 1;
      c.gridy = 2;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagCenter.setConstraints(SecondBannerLabel, c);
		BannerSettingsPanel.add(SecondBannerLabel);

      SecondBannerTF = newTextField(12, null, null);
      c.gridx = 2;
      c.gridy = 2;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.WEST;
      gridbagCenter.setConstraints(SecondBannerTF, c);
		BannerSettingsPanel.add(SecondBannerTF);
		
		Loc.setText(SecondBannerLabel, SecondBannerTF, ClientConfig.getString("SECOND_BANNER"));

      mainPanel.add(BannerSettingsPanel);

		//---------------------------------------------
		//  Section 3: Bottom panel
		//---------------------------------------------
       //grid bag layout
      GridBagLayout gridbagBottom = new GridBagLayout();
		int columnWidthsBottom[] = { 150, 60, 80};
      gridbagBottom.columnWidths = columnWidthsBottom;
      gridbagBottom.rowHeights = rowHeights;
       //create the panel
      NTitledPanel OtherSettingsPanel = new NTitledPanel(ClientConfig.getString("OTHER_SETTINGS"),gridbagBottom);

      HoldCkB = newCheckbox("HOLD", null);
      c.gridx = 0;
      c.gridy = 0;
      c.gridwidth = 1;
      c.anchor = GridBagConstraints.WEST;
      gridbagBottom.setConstraints(HoldCkB, c);
		OtherSettingsPanel.add(HoldCkB);

      KeepCkB = newCheckbox("KEEP", null);
      c.gridx = 0;
      c.gridy = 1;
      c.gridwidth = 1;
      c.anchor = GridBagConstraints.WEST;
      gridbagBottom.setConstraints(KeepCkB, c);
		OtherSettingsPanel.add(KeepCkB);

      NotifyCkB = newCheckbox("NOTIFY", null);
      // This default is shown only until readData overwrites it with the stored value.
      NotifyCkB.setSelected(true);
      c.gridx = 0;
      c.gridy = 2;
      c.gridwidth = 1;
      c.anchor = GridBagConstraints.WEST;
      gridbagBottom.setConstraints(NotifyCkB, c);
		OtherSettingsPanel.add(NotifyCkB);

      mainPanel.add(OtherSettingsPanel);

		// add panel to this
		add(mainPanel);
	} //end layoutcontrols
	
	public void mouseClicked(MouseEvent e){}

	public void mouseEntered(MouseEvent e){}

	public void mouseExited(MouseEvent e){}

	public void mousePressed(MouseEvent e){}

	/**
	 * Shows the distribution popup menu for a right-click on an enabled control. The id chosen for
	 * each control matches the one used in readData and saveData. Disabled controls and any other
	 * source leave id at -1, so no menu appears.
	 */
	public void mouseReleased(MouseEvent e)
	{
		if(e.isPopupTrigger())
		{
			int id = -1;
			JComponent invoker = (JComponent)e.getSource();

			if(invoker == FirstBannerTF && FirstBannerTF.isEnabled())
				id = 78;
			else if(invoker == SecondBannerTF && SecondBannerTF.isEnabled())
				id = 79;
			else if(invoker == NumOfCopiesTF && NumOfCopiesTF.isEnabled())
				id = 73;
			else if(invoker == NumOfSpacesTF && NumOfSpacesTF.isEnabled())
				id = 76;
			else if(invoker == FormFeedCkB && FormFeedCkB.isEnabled())
				id = 74;
			else if(invoker == EnableTabsCkB && EnableTabsCkB.isEnabled())
				id = 75;
			else if(invoker == EnableBannerCkB && EnableBannerCkB.isEnabled())
				id = 77;
			else if(invoker == HoldCkB && HoldCkB.isEnabled())
				id = 80;
			else if(invoker == KeepCkB && KeepCkB.isEnabled())
				id = 82;
			else if(invoker == NotifyCkB && NotifyCkB.isEnabled())
				id = 81;

			if(id > 0)
			{
				param.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
			}
		}
	}

	/**
	 * Creates a checkbox with localized text and this page as its action and mouse listener. It is
	 * added to parent only when one is given. Every call in this file passes null and places the
	 * checkbox itself.
	 */
	private JCheckBox newCheckbox(String key, JComponent parent)
	{
		JCheckBox cb = new JCheckBox();
		Loc.setText(cb, ClientConfig.getString(key));
		cb.addActionListener(this);
		cb.addMouseListener(this);
		if(parent!=null) parent.add(cb);
		return cb;
	}

	/**
	 * Creates a text field that can be reached by focus traversal only while it is editable. The
	 * field is wrapped in a panel, with an optional label when key is set, but that panel is
	 * attached only when parent is non-null. Here both callers pass null and then add the field
	 * straight to the banner panel. Swing's add moves the field out of the discarded wrapper.
	 */
	private NTextField newTextField(int size, String key, JComponent parent)
	{
		NTextField tf = new NTextField(size)
			{
				public boolean isFocusTraversable()
				{
						return isEditable();
				}
			};
		tf.addKeyListener(this);
		tf.addMouseListener(this);

		JPanel p = new JPanel(new BorderLayout(5,0));

		if(key!=null)
		{
			JLabel label = new JLabel();
			Loc.setText(label, tf, ClientConfig.getString(key));
			p.add(label, BorderLayout.WEST);
		}
		p.add(tf, BorderLayout.CENTER);

		if(parent!=null) parent.add(p);
		
		return tf;
	}

	/**
	 * Loads every control from the parameter object. readingData stays true during loading so
	 * actionPerformed does not flag the page modified. The final enableControls in the finally
	 * block is needed because the first call runs before the tab and banner checkboxes hold the
	 * loaded values. If any load fails, the exception is printed, loading stops, and the controls
	 * are still refreshed.
	 */
	protected void readData()
	{
		enableControls();
		readingData = false;
		readingData = true; //don't set the modified flag
		try
		{
			FirstBannerTF.setText(param.createParam(78).getValue());
			SecondBannerTF.setText(param.createParam(79).getValue());
			NumOfCopiesTF.setText(param.createParam(73).getValue());
			NumOfSpacesTF.setText(param.createParam(76).getValue());
			FormFeedCkB.setSelected(param.createParam(74).getBoolValue());
			EnableTabsCkB.setSelected(param.createParam(75).getBoolValue());
			EnableBannerCkB.setSelected(param.createParam(77).getBoolValue());
			HoldCkB.setSelected(param.createParam(80).getBoolValue());
			KeepCkB.setSelected(param.createParam(82).getBoolValue());
			NotifyCkB.setSelected(param.createParam(81).getBoolValue());
		}
		catch(Exception e)
		{
			e.printStackTrace(System.out);
		}

		finally
		{
			// set enable status
			enableControls();
			readingData = false; //return to default
		}
	}

	public boolean saveData()
	{
		// Without write rights nothing is written, but true is returned in either case.
		if (canWrite)
      {
			// Text fields are stored as their raw text and checkboxes as booleans, under the same
			// ids readData loads from.
			param.createParam(78).setValue(FirstBannerTF.getText());
			param.createParam(79).setValue(SecondBannerTF.getText());
			param.createParam(73).setValue(NumOfCopiesTF.getText());
			param.createParam(76).setValue(NumOfSpacesTF.getText());
			param.createParam(74).setBoolValue(FormFeedCkB.isSelected());
			param.createParam(75).setBoolValue(EnableTabsCkB.isSelected());
			param.createParam(77).setBoolValue(EnableBannerCkB.isSelected());
			param.createParam(80).setBoolValue(HoldCkB.isSelected());
			param.createParam(82).setBoolValue(KeepCkB.isSelected());
			param.createParam(81).setBoolValue(NotifyCkB.isSelected());
		} // if canWrite
		return true;
	}

	/**
	 *  intercept AdminPage
	 *
	 *@param  isFirstTimeShown
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		// The first display is left to AdminPage. Each later activation reloads the controls from
		// the parameter object, which replaces any values shown on screen.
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
	 * Shows a distributed parameter in bold and others in plain type. deriveFont keeps the font's
	 * size and family. For a titled panel, the border title font is changed and updateUI is called
	 * so the border picks up the new font. In this file only labels and checkboxes are passed in,
	 * so the second branch runs.
	 */
	private void setDistributionFont(JComponent title, int id)
	{
		if(title instanceof NTitledPanel)
		{
			TitledBorder titleBorder = (TitledBorder)((NTitledPanel)title).getBorder();

			if(param.isParamDistributed(id))
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
			else
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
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

	/** Signal that the page has been modified. 
	 * 
	 */
	public void setModified()
	{
		// Unlike actionPerformed, this does not check readingData.
		this.propertyBook.setModified(true, pageSnapin);
	}
   /**
    * Spinner arrow button drawn smaller than a standard BasicArrowButton.
    */
   private static class MiniArrowButton extends BasicArrowButton {
      private final DefaultCaptureNTPanel panel;
      MiniArrowButton(DefaultCaptureNTPanel panel, final int direction) {
         super(direction);
         this.panel = panel;
      }
      public Dimension getPreferredSize(){
         final Dimension dm = super.getPreferredSize();
         // Integer math scales width to 7/10 and height to 7/11. For example, a 16×16 preferred
         // size becomes 11×10.
         return new Dimension (7*dm.width/10, 7*dm.height/11);
      }
   }

// These allow the up/down arrow buttons to work on the text fields.
   private static class RangeTextField extends NIntTextField {
      private final DefaultCaptureNTPanel panel;
      private long upperLimit;
      private long lowerLimit;
      /**
       * Set only in the constructor, to the default text, and returned by getDefString.
       */
      private String lastValidEntry;

      /**
       * The bounds are passed to NIntTextField and also kept here, so the getters below can return
       * them.
       */
      RangeTextField(final DefaultCaptureNTPanel panel, final String defaultText, final int columns, final long lowerBound, final long upperBound) {
         super(defaultText, columns, lowerBound, upperBound);
         this.panel = panel;
         lastValidEntry = "";
         lastValidEntry = defaultText;
         lowerLimit = lowerBound;
         upperLimit = upperBound;
      }
       public String getDefString() {
          return lastValidEntry;
       }
       public long getLowerBound() {
          return lowerLimit;
       }
       public long getUpperBound() {
          return upperLimit;
       }
   }
}
