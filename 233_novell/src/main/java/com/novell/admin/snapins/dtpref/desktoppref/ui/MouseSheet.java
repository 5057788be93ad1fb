/*
 * Builds a modal dialog for editing mouse policy settings on three tabs. The first tab holds
 * button handedness and double-click speed, the second the pointer scheme, and the third pointer
 * speed, snap-to-default and pointer trails. Most groups pair a check box with a bordered
 * ORecursiveEnablePanel, and the check box's item handler sets that panel's enabled state. Every
 * item or slider change enables OK, and setControlsState disables it again. initControlsData fills
 * the controls from named attributes through PolicySheet helpers, and saveControlsData writes the
 * same attribute names back.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.borders.EtchedBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The sheet is itself the ActionListener for the two handedness radio buttons and for OK and
 * Cancel, and the ChangeListener for the three sliders. Check boxes and the scheme combo box
 * report to the inner SymItem instead.
 */
public class MouseSheet extends PolicySheet implements ActionListener, ChangeListener
{
    /**
     * Passes a null parent to the full constructor; main uses this form to show the sheet on its
     * own.
     */
    public MouseSheet()
    {
        this( null );
    }
    
    public MouseSheet( Component parent )
    {
        // The title is looked up by key through dtpref. The 404x465 passed to setSize is later
        // grown once by the window insets in addNotify.
        super( parent, dtpref.getString("MOUSE_TITLE") );
        setModal(true);
        getContentPane().setLayout(new BorderLayout(6,6));
        setSize(404,465);
        setVisible(false);
        getContentPane().add(JTabbedPane1, BorderLayout.CENTER);
        // These builders must run in this order. addMouseButtonPrefsPage adds buttonsJPanel to the
        // tabbed pane as its last step, while the other two add their panels first, so the tabs
        // land at indexes 0, 1 and 2. The setTitleAt calls below depend on those indexes, and
        // reordering the calls would put titles on the wrong tabs.
        addMouseButtonPrefsPage();
        addMouseButtonPointersPage();
        addMouseButtonMotionPage();

        JTabbedPane1.setSelectedIndex(0);
        JTabbedPane1.setSelectedComponent(buttonsJPanel);
        JTabbedPane1.setTitleAt(0, dtpref.getString("BUTTONS_TAB"));
        JTabbedPane1.setTitleAt(1, dtpref.getString("POINTERS_TAB"));
        JTabbedPane1.setTitleAt(2, dtpref.getString("MOTION_TAB"));

        // The icons are loaded only after the pages are built, so the page builders see only the
        // empty ImageIcon placeholders. The labels receive these real images further down, through
        // the setIcon and setDisabledIcon calls.
        mouseCursorsImageIcon = new ImageIcon(uicommon.getImage("MouseCursorScheme.gif")); //NOI18N
        mouseCursorsDisImageIcon = new ImageIcon(uicommon.getImage("MouseCursorSchemeDis.gif")); //NOI18N

        // Eleven scheme names, looked up by key, fill the model that addMouseButtonPointersPage
        // already attached to mousePointerSchemeJComboBox. The array order is the order shown in
        // the drop-down list.
        String tempString[] = new String[11];
        tempString[0]=dtpref.getString("BRONZE");
        tempString[1]=dtpref.getString("WHITE");
        tempString[2]=dtpref.getString("CONDUCTOR");
        tempString[3]=dtpref.getString("DINOSAUR");
        tempString[4]=dtpref.getString("HANDS1");
        tempString[5]=dtpref.getString("HANDS2");
        tempString[6]=dtpref.getString("MAGNIFIED");
        tempString[7]=dtpref.getString("OLDFASHION");
        tempString[8]=dtpref.getString("VARIATION");
        tempString[9]=dtpref.getString("WIN_ANIMATED");
        tempString[10]=dtpref.getString("WIN_DEFAULT");
        wNTMouseCursorSchemesStringComboBoxModel.setItems(tempString);

        String tempString1[]=new String[6];
        tempString1[0]=dtpref.getString("PTR_NONE");
        tempString1[1]=dtpref.getString("THREEDPTR");
        tempString1[2]=dtpref.getString("ANI_HOURGLASS");
        tempString1[3]=dtpref.getString("WIN_STANDARD");
        tempString1[4]=dtpref.getString("WIN_STD_XLARGE");
        tempString1[5]=dtpref.getString("WIN_STD_LARGE");
        w95MouseCursorSchemesStringComboBoxModel2.setItems(tempString1);


        pointerSpeedImageIcon = new ImageIcon(uicommon.getImage("MousePointerSpeed.gif")); //NOI18N
        pointerSpeedDisImageIcon = new ImageIcon(uicommon.getImage("MousePointerSpeedDis.gif")); //NOI18N
        snapToDefaultImageIcon = new ImageIcon(uicommon.getImage("MouseSnapToDefault.gif")); //NOI18N
        snapToDefaultDisImageIcon = new ImageIcon(uicommon.getImage("MouseSnapToDefaultDis.gif")); //NOI18N
        pointerTrailImageIcon = new ImageIcon(uicommon.getImage("MousePointerTrails.gif")); //NOI18N
        pointerTrailDisImageIcon = new ImageIcon(uicommon.getImage("MousePointerTrailsDis.gif")); //NOI18N
        controlsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,6,6));

        Loc.setText(okJButton, dtpref.getString("OK"));
        // OK starts disabled. Any item or slider handler in this class turns it on, and
        // setControlsState turns it off again.
        okJButton.setEnabled(false);
        okJButton.setActionCommand("OK");
        controlsJPanel.add(okJButton);
        Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
        cancelJButton.setActionCommand("CANCEL");
        controlsJPanel.add(cancelJButton);
        getContentPane().add(controlsJPanel,BorderLayout.SOUTH);

        // Each icon label gets a greyed variant as its disabled icon, so the picture dims whenever
        // the label itself is disabled; the page builders start these labels disabled.
        JLabel4.setDisabledIcon(pointerSpeedDisImageIcon);
        JLabel4.setIcon(pointerSpeedImageIcon);
        mouseCursorsIconJLabel.setDisabledIcon(mouseCursorsDisImageIcon);
        mouseCursorsIconJLabel.setIcon(mouseCursorsImageIcon);
        pointerTrailIconJLabel.setDisabledIcon(pointerTrailDisImageIcon);
        pointerTrailIconJLabel.setIcon(pointerTrailImageIcon);
        JLabel8.setDisabledIcon(snapToDefaultDisImageIcon);
        JLabel8.setIcon(snapToDefaultImageIcon);



        // One SymItem instance serves all nine item sources and picks the handler by source
        // identity. The two sliders registered here, like doubleClickSpeedJSlider registered in
        // addMouseButtonPrefsPage, go to this sheet's stateChanged instead.
        SymItem lSymItem = new SymItem();
        showPointerTrailJCheckBox.addItemListener(lSymItem);
        pointerTrailJCheckBox.addItemListener(lSymItem);
        pointerSpeedJCheckBox.addItemListener(lSymItem);
        snapToDefaultJCheckBox.addItemListener(lSymItem);
        mouseCursorsJCheckBox.addItemListener(lSymItem);
        mousePointerSchemeJComboBox.addItemListener(lSymItem);
        buttonConfigJCheckBox.addItemListener(lSymItem);
        doubleClickSpeedJCheckBox.addItemListener(lSymItem);
        keysHeldForJSlider.addChangeListener(this);
        snapMouseToDefaultJCheckBox.addItemListener(lSymItem);
        accelerationJSlider.addChangeListener(this);

        okJButton.addActionListener(this);
        cancelJButton.addActionListener( this );
    }

    /**
     * Lets addNotify add the inset padding only on its first call. addNotify can run again when
     * the window is realized anew, and without this flag each run would enlarge the window by the
     * insets once more.
     */
    boolean frameSizeAdjusted = false;
    JTabbedPane JTabbedPane1 = new JTabbedPane();
    JPanel buttonsJPanel = new JPanel(new BorderLayout(6,12));
    JCheckBox buttonConfigJCheckBox = new JCheckBox();
    /**
     * The ORecursiveEnablePanel fields are the bordered groups whose enabled state follows the
     * check box above them. Each one is disabled when its page is built.
     */
    ORecursiveEnablePanel buttonConfigBorderJPanel = new ORecursiveEnablePanel();
    JPanel labelsAndGifPanel = new JPanel(new BorderLayout());
    JPanel labelsPanel = new JPanel(new GridLayout(2, 2));
    JRadioButton rightHandedJRadioButton = new JRadioButton();
    JRadioButton leftHandedJRadioButton = new JRadioButton();
    JLabel leftButtonJLabel = new JLabel();
    JPanel primaryFunctionsJPanel = new JPanel();
    JLabel normalSelectJLabel = new JLabel();
    JLabel normalDragJLabel = new JLabel();
    JLabel rightButtonJLabel = new JLabel();
    JPanel secondaryFunctionsJPanel = new JPanel();
    JLabel contextMenuJLabel = new JLabel();
    JLabel specialDragJLabel = new JLabel();
    JLabel mouseBitmapJLabel = new JLabel();
    JCheckBox doubleClickSpeedJCheckBox = new JCheckBox();
    ORecursiveEnablePanel doubleClickSpeedBorderJPanel = new ORecursiveEnablePanel();
    JLabel JLabel2 = new JLabel();
    JSlider doubleClickSpeedJSlider = new JSlider();
    JLabel JLabel3 = new JLabel();
    JPanel radioButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    /**
     * Makes the two handedness radio buttons mutually exclusive. Right-handed is selected when the
     * page is built.
     */
    ButtonGroup radioButtonGroup = new ButtonGroup();
    JPanel westSidePanel = new JPanel(new GridLayout(2, 1, 6, 6));
    JPanel eastSidePanel = new JPanel(new GridLayout(2, 1, 6, 6));
    JPanel pointersJPanel = new JPanel();
    JCheckBox mouseCursorsJCheckBox = new JCheckBox();
    ORecursiveEnablePanel mouseCursorsBorderJPanel = new ORecursiveEnablePanel();
    JLabel mouseCursorsIconJLabel = new JLabel();
    JLabel mousePointerSchemeJLabel = new JLabel();
    JComboBox mousePointerSchemeJComboBox = new JComboBox();
    JPanel motionJPanel = new JPanel();
    JCheckBox pointerSpeedJCheckBox = new JCheckBox();
    ORecursiveEnablePanel pointerSpeedBorderJPanel = new ORecursiveEnablePanel();
    JLabel JLabel4 = new JLabel();
    JPanel pointerSpeedSliderJPanel = new JPanel();
    JLabel slowJLabel = new JLabel();
    JSlider accelerationJSlider = new JSlider();
    JLabel fastJLabel = new JLabel();
    JCheckBox snapToDefaultJCheckBox = new JCheckBox();
    ORecursiveEnablePanel snapToDefaultBorderJPanel = new ORecursiveEnablePanel();
    JLabel JLabel8 = new JLabel();
    JCheckBox snapMouseToDefaultJCheckBox = new JCheckBox();
    JCheckBox pointerTrailJCheckBox = new JCheckBox();
    ORecursiveEnablePanel pointerTrailBorderJPanel = new ORecursiveEnablePanel();
    JLabel pointerTrailIconJLabel = new JLabel();
    JCheckBox showPointerTrailJCheckBox = new JCheckBox();
    ORecursiveEnablePanel pointerTrailSliderJPanel = new ORecursiveEnablePanel();
    JLabel JLabel5 = new JLabel();
    JSlider keysHeldForJSlider = new JSlider();
    JLabel JLabel6 = new JLabel();
    /**
     * One border instance is shared by every bordered group panel on all three tabs.
     */
    EtchedBorder etchedBorder1 = new EtchedBorder();
    ImageIcon rightHandedMouseImageIcon = new ImageIcon();
    ImageIcon leftHandedMouseImageIcon = new ImageIcon();
    ImageIcon mouseCursorsImageIcon = new ImageIcon();
    ImageIcon mouseCursorsDisImageIcon = new ImageIcon();
    /**
     * Model of the pointer scheme combo box, attached in addMouseButtonPointersPage and filled in
     * the constructor.
     */
    StringComboBoxModel wNTMouseCursorSchemesStringComboBoxModel = new StringComboBoxModel();
    StringComboBoxModel w95MouseCursorSchemesStringComboBoxModel2 = new StringComboBoxModel();
    ImageIcon pointerSpeedImageIcon = new ImageIcon();
    ImageIcon pointerSpeedDisImageIcon = new ImageIcon();
    ImageIcon snapToDefaultImageIcon = new ImageIcon();
    ImageIcon snapToDefaultDisImageIcon = new ImageIcon();
    ImageIcon pointerTrailImageIcon = new ImageIcon();
    ImageIcon pointerTrailDisImageIcon = new ImageIcon();
	/**
	 * Holds OK and Cancel, right-aligned, in the south of the content pane.
	 */
	JPanel controlsJPanel = new JPanel();
	JButton okJButton = new JButton();
	JButton cancelJButton = new JButton();

    void showPointerTrailJCheckBox_itemStateChanged(ItemEvent event)
    {
        if (showPointerTrailJCheckBox.isEnabled() && showPointerTrailJCheckBox.isSelected()){
        }
        // Enables the trail-length slider panel only when the show-trail box is both selected and
        // enabled. The show-trail box is enabled only while pointerTrailJCheckBox is selected, so
        // this amounts to both boxes being ticked.
        try
        {
            pointerTrailSliderJPanel.setEnabled(showPointerTrailJCheckBox.isSelected() && showPointerTrailJCheckBox.isEnabled());
        }
        catch (Exception e){}
        try
        {
            okJButton.setEnabled( true );
        }
        catch (Exception e){}
    }

    /**
     * The outer pointer-trail box enables the trail icon and the show-trail box, not
     * pointerTrailBorderJPanel itself. The slider panel is switched one level down, by
     * showPointerTrailJCheckBox_itemStateChanged when that box's own selection changes.
     */
    void pointerTrailJCheckBox_itemStateChanged(ItemEvent event)
    {
        pointerTrailIconJLabel.setEnabled(pointerTrailJCheckBox.isSelected());
        showPointerTrailJCheckBox.setEnabled(pointerTrailJCheckBox.isSelected());
        try
        {
            okJButton.setEnabled( true );
        }
        catch (Exception e){}
    }

    /**
     * Switches the snap group, which holds the snap icon and snapMouseToDefaultJCheckBox, to match
     * the check box, then marks the sheet as changed.
     */
    void snapToDefaultJCheckBox_itemStateChanged(ItemEvent event)
    {
        try
        {
            snapToDefaultBorderJPanel.setEnabled(snapToDefaultJCheckBox.isSelected());
        }
        catch (Exception e){}
        try
        {
            okJButton.setEnabled( true );
        }
        catch (Exception e){}
    }

    /**
     * Switches the pointer speed group, which holds the speed icon and the panel containing
     * accelerationJSlider.
     */
    void pointerSpeedJCheckBox_itemStateChanged(ItemEvent event)
    {
        try
        {
            pointerSpeedBorderJPanel.setEnabled(pointerSpeedJCheckBox.isSelected());
        }
        catch (Exception e){}
        try
        {
            okJButton.setEnabled( true );
        }
        catch (Exception e){}
    }

    /**
     * JComboBox raises one item event for the deselected entry and one for the newly selected
     * entry. Both land here, which is harmless because the handler only enables OK.
     */
    void mousePointerSchemeJComboBox_itemStateChanged(ItemEvent event)
    {
		try
		{
            okJButton.setEnabled( true );
		}
		catch (Exception e){}
    }

    /**
     * The mouse cursors group holds the scheme label, the scheme icon and the scheme combo box.
     */
    void mouseCursorsJCheckBox_itemStateChanged(ItemEvent event)
    {
        try
        {
            mouseCursorsBorderJPanel.setEnabled(mouseCursorsJCheckBox.isSelected());
        }
        catch (Exception e){}
        try
        {
            okJButton.setEnabled( true );
        }
        catch (Exception e){}
    }

    void buttonConfigJCheckBox_itemStateChanged(ItemEvent event)
    {
        // enable all of border panel components
        try
        {
            // Sets the whole button configuration group, with its radio buttons, labels and mouse
            // picture, to follow the check box.
            buttonConfigBorderJPanel.setEnabled(buttonConfigJCheckBox.isSelected());
        }
        catch (Exception e)
        {
        }
        try
        {
            okJButton.setEnabled( true );
        }
        catch (Exception e)
        {
        }

    }

    void doubleClickSpeedJCheckBox_itemStateChanged(ItemEvent event)
    {
        try
        {
            // Switches the group holding the Slow and Fast labels and doubleClickSpeedJSlider.
            doubleClickSpeedBorderJPanel.setEnabled(doubleClickSpeedJCheckBox.isSelected());
        }
        catch (Exception e){}
        try
        {
            okJButton.setEnabled( true );
        }
        catch (Exception e){}
    }

    /**
     * Like the other two slider handlers, this only enables OK. JSlider raises change events while
     * the knob is dragged, so OK turns on at the first movement, not just on release.
     */
    void doubleClickSpeedJSlider_stateChanged(ChangeEvent event)
    {
        try
        {
            okJButton.setEnabled( true );
        }
        catch (Exception e){}
    }

    void keysHeldForJSlider_stateChanged(ChangeEvent event)
    {
        try {
            okJButton.setEnabled( true );
        } catch (Exception e){}
    }

    void accelerationJSlider_stateChanged(ChangeEvent event)
    {
        try {
            okJButton.setEnabled( true );
        } catch (Exception e){}
    }

    void snapMouseToDefaultJCheckBox_itemStateChanged(ItemEvent event)
    {
        try {
            okJButton.setEnabled( true );
        } catch (Exception e){}
    }

    /**
     * Reads the size before super.addNotify because the insets are known only once the native
     * window exists. Example: with the constructor's 404x465, and insets of left 4, right 4, top
     * 30 and bottom 4, setSize receives 412x499.
     */
    public void addNotify()
    {
        // Record the size of the window prior to calling parent's addNotify.
        Dimension d = getSize();

        super.addNotify();

        // On later calls the window is left at its current size, so the padding is never added
        // twice.
        if( frameSizeAdjusted )
            return;

        frameSizeAdjusted = true;

        // Adjust size of frame according to the insets
        Insets insets = getInsets();

        setSize( insets.left + insets.right + d.width,
                    insets.top + insets.bottom + d.height );
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();

		// A handedness click rearranges the button labels and marks the sheet changed. Any other
		// source, including OK and Cancel with their "OK" and "CANCEL" action commands, is passed
		// to PolicySheet.actionPerformed.
		if ((source == rightHandedJRadioButton) || (source == leftHandedJRadioButton))
		{
			setMouseLabelsLayout();
			okJButton.setEnabled( true );
		}
		else
		{
			super.actionPerformed(e);
        }
	}

	private void addMouseButtonMotionPage()
        {
    	    // The Motion tab has three equal rows: pointer speed, snap to default and pointer
    	    // trail. Each row is a BorderLayout panel with its check box north and its bordered
    	    // group in the center.
    	    motionJPanel.setLayout(new GridLayout(3, 1, 0, 3));
			JTabbedPane1.add(motionJPanel);
			motionJPanel.setVisible(false);

			Loc.setText(pointerSpeedJCheckBox, dtpref.getString("POINTER_SPEED"));
			pointerSpeedJCheckBox.setActionCommand("Pointer speed");

			JPanel motionPanel = new JPanel(new BorderLayout());
			motionPanel.add(pointerSpeedJCheckBox, BorderLayout.NORTH);

			pointerSpeedBorderJPanel.setBorder(etchedBorder1);
			pointerSpeedBorderJPanel.setLayout(new FlowLayout(FlowLayout.LEFT,6, 6));
			pointerSpeedBorderJPanel.setEnabled(false);
			motionPanel.add(pointerSpeedBorderJPanel,BorderLayout.CENTER);
			motionJPanel.add(motionPanel);

			JLabel4.setHorizontalAlignment(SwingConstants.CENTER);
			JLabel4.setEnabled(false);
			pointerSpeedBorderJPanel.add(JLabel4);
			pointerSpeedSliderJPanel.setLayout(new GridBagLayout());
			pointerSpeedSliderJPanel.setEnabled(false);
			pointerSpeedBorderJPanel.add(pointerSpeedSliderJPanel);

			slowJLabel.setText(dtpref.getString("SLOW"));
			pointerSpeedSliderJPanel.add(slowJLabel,new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			accelerationJSlider.setAutoscrolls(true);
			// The value is set to 0 before the maximum becomes 6, and the minimum stays at
			// JSlider's default of 0. With snap-to-ticks and a tick spacing of 1, this gives seven
			// stops, 0 to 6.
			accelerationJSlider.setValue(0);
			accelerationJSlider.setMaximum(6);
			accelerationJSlider.setSnapToTicks(true);
			accelerationJSlider.setPaintTicks(true);
			accelerationJSlider.setMajorTickSpacing(1);
			pointerSpeedSliderJPanel.add(accelerationJSlider,new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			accelerationJSlider.setForeground(new Color(153, 153, 204));

			fastJLabel.setText(dtpref.getString("FAST"));
			pointerSpeedSliderJPanel.add(fastJLabel,new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

			JPanel snapPanel = new JPanel(new BorderLayout());
			Loc.setText(snapToDefaultJCheckBox, dtpref.getString("SNAP_TO_DEFAULT"));
			snapToDefaultJCheckBox.setActionCommand("Snap to default");
			snapPanel.add(snapToDefaultJCheckBox,BorderLayout.NORTH);

			snapToDefaultBorderJPanel.setBorder(etchedBorder1);
			snapToDefaultBorderJPanel.setLayout(new FlowLayout(FlowLayout.LEFT,6, 6));
			snapToDefaultBorderJPanel.setEnabled(false);
			snapPanel.add(snapToDefaultBorderJPanel,BorderLayout.CENTER);
			motionJPanel.add(snapPanel);

			JLabel8.setHorizontalAlignment(SwingConstants.CENTER);
            JLabel8.setEnabled(false);
			snapToDefaultBorderJPanel.add(JLabel8);
			Loc.setText(snapMouseToDefaultJCheckBox, dtpref.getString("SNAP_MOUSE"));
			snapMouseToDefaultJCheckBox.setActionCommand("Snap mouse to the default button in dialogs");
			// The inner check box starts disabled separately from its group, since it sits inside
			// snapToDefaultBorderJPanel, which is disabled above.
			snapMouseToDefaultJCheckBox.setEnabled(false);
			snapToDefaultBorderJPanel.add(snapMouseToDefaultJCheckBox);

			JPanel mouseTrailPanel = new JPanel(new BorderLayout());
			Loc.setText(pointerTrailJCheckBox, dtpref.getString("POINTER_TRAIL"));
			pointerTrailJCheckBox.setActionCommand("Pointer trail");
			mouseTrailPanel.add(pointerTrailJCheckBox,BorderLayout.NORTH);

			pointerTrailBorderJPanel.setBorder(etchedBorder1);
			pointerTrailBorderJPanel.setLayout(new BorderLayout());
			pointerTrailBorderJPanel.setEnabled(false);
			mouseTrailPanel.add(pointerTrailBorderJPanel, BorderLayout.CENTER);
			motionJPanel.add(mouseTrailPanel);

			pointerTrailIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
            pointerTrailIconJLabel.setEnabled(false);

			JPanel trailPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,6, 6));
			trailPanel.add(pointerTrailIconJLabel);
            Loc.setText(showPointerTrailJCheckBox, dtpref.getString("SHOW_POINTER_TRAIL"));
			showPointerTrailJCheckBox.setActionCommand("Show pointer trails");
			showPointerTrailJCheckBox.setEnabled(false);
			trailPanel.add(showPointerTrailJCheckBox);
			pointerTrailBorderJPanel.add(trailPanel,BorderLayout.NORTH);

			pointerTrailSliderJPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
			pointerTrailSliderJPanel.setEnabled(false);
			pointerTrailBorderJPanel.add(pointerTrailSliderJPanel,BorderLayout.CENTER);
			JLabel5.setText(dtpref.getString("SHORT"));
            JLabel5.setEnabled(false);
			pointerTrailSliderJPanel.add(JLabel5);
			// A new JSlider starts with range 0..100 and value 50, so raising the minimum to 2
			// first keeps the value at 50. Then setValue(2) and setMaximum(7) leave six snapped
			// stops, 2 to 7, with the knob at 2.
			keysHeldForJSlider.setMinimum(2);
			keysHeldForJSlider.setValue(2);
			keysHeldForJSlider.setMaximum(7);
			keysHeldForJSlider.setSnapToTicks(true);
			keysHeldForJSlider.setPaintTicks(true);
			keysHeldForJSlider.setMajorTickSpacing(1);
            keysHeldForJSlider.setEnabled(false);
			pointerTrailSliderJPanel.add(keysHeldForJSlider);
			keysHeldForJSlider.setForeground(new Color(153, 153, 204));
			JLabel6.setText(dtpref.getString("LONG"));
            JLabel6.setEnabled(false);
			pointerTrailSliderJPanel.add(JLabel6);
	}

	private void addMouseButtonPointersPage()
        {
        	// The Pointers tab has the check box north and a bordered group in the center. The
        	// group holds a row with the scheme label above a row with the icon and the combo box.
        	pointersJPanel.setLayout(new BorderLayout());
			JTabbedPane1.add(pointersJPanel);
			pointersJPanel.setVisible(false);

			Loc.setText(mouseCursorsJCheckBox, dtpref.getString("MOUSE_CURSORS"));
			mouseCursorsJCheckBox.setActionCommand("Mouse Cursors");
			pointersJPanel.add(mouseCursorsJCheckBox,BorderLayout.NORTH);

			mouseCursorsBorderJPanel.setBorder(etchedBorder1);
			mouseCursorsBorderJPanel.setLayout(new BorderLayout());
			mouseCursorsBorderJPanel.setEnabled(false);
			pointersJPanel.add(mouseCursorsBorderJPanel);

			mouseCursorsIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
            mouseCursorsIconJLabel.setEnabled(false);

			JPanel mousePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,12, 6));
			// Loc.setText receives the combo box together with the label. setLabelFor ties the
			// two, so a mnemonic on the label moves focus to the combo box.
			Loc.setText(mousePointerSchemeJLabel, mousePointerSchemeJComboBox, dtpref.getString("POINTER_SCHEME"));
			mousePointerSchemeJLabel.setLabelFor(mousePointerSchemeJComboBox);
            mousePointerSchemeJLabel.setEnabled(false);
			mousePanel.add(mousePointerSchemeJLabel);

			mouseCursorsBorderJPanel.add(mousePanel,BorderLayout.NORTH);
			mousePointerSchemeJComboBox.setModel(wNTMouseCursorSchemesStringComboBoxModel);
			mousePointerSchemeJComboBox.setEnabled(false);

			JPanel comboBoxPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,6, 6));
			comboBoxPanel.add(mouseCursorsIconJLabel);
			comboBoxPanel.add(mousePointerSchemeJComboBox);

			mouseCursorsBorderJPanel.add(comboBoxPanel,BorderLayout.CENTER);
    }

	private void addMouseButtonPrefsPage()
        {
            // Builds the Buttons tab. The handedness group is placed north, and the double-click
            // speed group fills the center of buttonsJPanel.
            buttonsJPanel.setLayout(new BorderLayout());
            JPanel buttonPrefsPanel = new JPanel(new BorderLayout());

            Loc.setText(buttonConfigJCheckBox, dtpref.getString("BUTTON_CONFIG") );
            buttonPrefsPanel.add(buttonConfigJCheckBox, BorderLayout.NORTH);

            buttonConfigBorderJPanel.setBorder(etchedBorder1);
            buttonConfigBorderJPanel.setLayout(new BorderLayout());
            // disable all of border panel components
            buttonConfigBorderJPanel.setEnabled(false);
            buttonConfigBorderJPanel.add(radioButtonPanel,BorderLayout.NORTH);
            buttonConfigBorderJPanel.add(labelsAndGifPanel,BorderLayout.CENTER);
            // The west and east side panels are only containers here. setMouseLabelsLayout empties
            // and refills them with the primary and secondary function labels.
            buttonConfigBorderJPanel.add(westSidePanel, BorderLayout.WEST);
            buttonConfigBorderJPanel.add(eastSidePanel, BorderLayout.EAST);

            Loc.setText(rightHandedJRadioButton, dtpref.getString("RIGHT_HANDED")); //NOI18N
            // Right-handed must be selected before setMouseLabelsLayout runs below, because that
            // method picks the label sides from this selection.
            rightHandedJRadioButton.setSelected(true);
            rightHandedJRadioButton.setEnabled(false);
            rightHandedJRadioButton.addActionListener(this);
            radioButtonPanel.add(rightHandedJRadioButton);
            radioButtonGroup.add(rightHandedJRadioButton);

            Loc.setText(leftHandedJRadioButton, dtpref.getString("LEFT_HANDED")); //NOI18N
            leftHandedJRadioButton.setEnabled(false);
            leftHandedJRadioButton.addActionListener(this);
            radioButtonPanel.add(leftHandedJRadioButton);
            radioButtonGroup.add(leftHandedJRadioButton);

            JPanel labelsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

            leftButtonJLabel.setText(dtpref.getString("LEFT_BUTTON")); //NOI18N
            leftButtonJLabel.setEnabled(false);
            labelsPanel.add(leftButtonJLabel);

            rightButtonJLabel.setText(dtpref.getString("RIGHT_BUTTON")); //NOI18N
            rightButtonJLabel.setEnabled(false);
            labelsPanel.add(rightButtonJLabel);

            labelsAndGifPanel.setBorder(new EmptyBorder(6, 0, 6, 0));
            labelsAndGifPanel.add(labelsPanel, BorderLayout.NORTH);

            EmptyBorder indentedBorder = new EmptyBorder(0, 12, 0, 0);

            primaryFunctionsJPanel.setLayout(new GridLayout(2, 1));
            primaryFunctionsJPanel.setBorder(indentedBorder);
            normalSelectJLabel.setText(dtpref.getString("NORMAL_SELECT")); //NOI18N
            normalSelectJLabel.setEnabled(false);
            primaryFunctionsJPanel.add(normalSelectJLabel);

            normalDragJLabel.setText(dtpref.getString("NORMAL_DRAG")); //NOI18N
            normalDragJLabel.setEnabled(false);
            primaryFunctionsJPanel.add(normalDragJLabel);

            secondaryFunctionsJPanel.setLayout(new GridLayout(2,1));
            secondaryFunctionsJPanel.setBorder(indentedBorder);
            contextMenuJLabel.setText(dtpref.getString("CONTEXT_MENU")); //NOI18N
            contextMenuJLabel.setEnabled(false);
            secondaryFunctionsJPanel.add(contextMenuJLabel);

            specialDragJLabel.setText(dtpref.getString("SPECIAL_DRAG")); //NOI18N
            specialDragJLabel.setEnabled(false);
            secondaryFunctionsJPanel.add(specialDragJLabel);


            // Both mouse images must be loaded before setMouseLabelsLayout runs below, because it
            // assigns them to mouseBitmapJLabel. Calling it earlier would install the empty
            // placeholder icons.
            leftHandedMouseImageIcon = new ImageIcon(uicommon.getImage("LeftHandedMouse.gif")); //NOI18N
            rightHandedMouseImageIcon = new ImageIcon(uicommon.getImage("RightHandedMouse.gif")); //NOI18N
            mouseBitmapJLabel.setDisabledIcon(rightHandedMouseImageIcon);
            mouseBitmapJLabel.setIcon(rightHandedMouseImageIcon);
            mouseBitmapJLabel.setHorizontalAlignment(SwingConstants.CENTER);
            mouseBitmapJLabel.setEnabled(false);

            JPanel innerPanel = new JPanel(new BorderLayout());
            innerPanel.add(mouseBitmapJLabel, BorderLayout.NORTH);
            labelsAndGifPanel.add(innerPanel, BorderLayout.CENTER);
            setMouseLabelsLayout();
            buttonPrefsPanel.add(buttonConfigBorderJPanel,BorderLayout.CENTER);
            buttonsJPanel.add(buttonPrefsPanel, BorderLayout.NORTH);
            JPanel mouseSpeedPanel = new JPanel(new BorderLayout());
            Loc.setText(doubleClickSpeedJCheckBox, dtpref.getString("DOUBLECLICK_SPEED") ); //NOI18N
            mouseSpeedPanel.add(doubleClickSpeedJCheckBox, BorderLayout.NORTH);

            doubleClickSpeedBorderJPanel.setBorder(etchedBorder1);
            doubleClickSpeedBorderJPanel.setLayout(new FlowLayout(FlowLayout.CENTER,6, 6));
            doubleClickSpeedBorderJPanel.setEnabled(false);

            JLabel2.setText(dtpref.getString("SLOW")); //NOI18N
            JLabel2.setEnabled(false);
            doubleClickSpeedBorderJPanel.add(JLabel2);

            doubleClickSpeedJSlider.setAutoscrolls(true);
            // With the default 0..100 range and value 50, setMinimum(100) collapses the range to
            // 100..100 with value 100, and setMaximum(900) then widens it. Ticks every 100 with
            // snap give nine stops: 100, 200, and so on up to 900.
            doubleClickSpeedJSlider.setMinimum(100);
            doubleClickSpeedJSlider.setValue(100);
            doubleClickSpeedJSlider.setMaximum(900);
            doubleClickSpeedJSlider.setSnapToTicks(true);
            doubleClickSpeedJSlider.setPaintTicks(true);
            doubleClickSpeedJSlider.setMajorTickSpacing(100);
            doubleClickSpeedJSlider.setEnabled(false);
            doubleClickSpeedJSlider.addChangeListener(this);
            doubleClickSpeedBorderJPanel.add(doubleClickSpeedJSlider);

            JLabel3.setText(dtpref.getString("FAST")); //NOI18N
            JLabel3.setEnabled(false);
            doubleClickSpeedBorderJPanel.add(JLabel3);
            innerPanel = new JPanel(new BorderLayout());
            innerPanel.add(doubleClickSpeedBorderJPanel, BorderLayout.NORTH);
            mouseSpeedPanel.add(innerPanel, BorderLayout.CENTER);

            innerPanel = new JPanel(new BorderLayout());
            innerPanel.add(mouseSpeedPanel, BorderLayout.NORTH);
            buttonsJPanel.add(mouseSpeedPanel,BorderLayout.CENTER);
            // Although this is the last statement, this method runs first in the constructor, so
            // buttonsJPanel becomes tab 0.
            JTabbedPane1.add(buttonsJPanel);
    }

    protected void initControlsData()
    {
            // Each attribute name read here matches the one written in saveControlsData. A name
            // changed in one method must be changed in the other.
            initCheckBoxWithBooleanAndEnable(buttonConfigJCheckBox, "UseAttributeButtonConfig");
            initRadioButtonsWithBoolean(leftHandedJRadioButton, rightHandedJRadioButton, "SwapButtons");
            // The radio buttons react only to action events, which a user click produces. A
            // selection restored from the stored "SwapButtons" value therefore needs this explicit
            // call to move the labels and picture.
            setMouseLabelsLayout();
            initCheckBoxWithBooleanAndEnable(doubleClickSpeedJCheckBox, "UseAttributeDoubleClickSpeed");
            initSliderWithInt(doubleClickSpeedJSlider, "DoubleClickSpeed");
            initCheckBoxWithBooleanAndEnable(mouseCursorsJCheckBox,"UseMouseCursorsAttribute");
            initComboBoxWithStringValue(mousePointerSchemeJComboBox,"MouseCursorsSchemeName");
            initCheckBoxWithBooleanAndEnable(pointerSpeedJCheckBox,"UseAttributePointerSpeed");
            initSliderWithInt(accelerationJSlider,"PointerSpeed");
            initCheckBoxWithBooleanAndEnable(snapToDefaultJCheckBox,"UseAttributeSnapTo");
            // The inner snap and show-trail boxes use the plain boolean helper, while the outer
            // group boxes use the AndEnable variant.
            initCheckBoxWithBoolean(snapMouseToDefaultJCheckBox,"SnapToDefault");
            initCheckBoxWithBooleanAndEnable(pointerTrailJCheckBox,"UseAttributeMouseTrails");
            initCheckBoxWithBoolean(showPointerTrailJCheckBox,"ShowPointerTrails");
            initSliderWithInt(keysHeldForJSlider, "MouseTrailsLength");
    }

    protected void saveControlsData()
    {
            saveCheckBoxToBoolean(buttonConfigJCheckBox,"UseAttributeButtonConfig");
            // Only the left-handed button is saved: selected means "SwapButtons" is true. The
            // right-handed state follows from the button group.
            saveRadioButtonToBoolean(leftHandedJRadioButton,"SwapButtons");
            saveCheckBoxToBoolean(doubleClickSpeedJCheckBox,"UseAttributeDoubleClickSpeed");
            saveSliderToInt(doubleClickSpeedJSlider,"DoubleClickSpeed");
            saveCheckBoxToBoolean(mouseCursorsJCheckBox,"UseMouseCursorsAttribute");
            // Writes a fixed usage value of 2 alongside the scheme name on every save, whatever
            // the combo box selection is.
            updateIntField("MouseCursorsSchemeNameUsage",2); //NOI18N
            saveComboBoxToString(mousePointerSchemeJComboBox,"MouseCursorsSchemeName");
            saveCheckBoxToBoolean(pointerSpeedJCheckBox,"UseAttributePointerSpeed");
            saveSliderToInt(accelerationJSlider,"PointerSpeed");

            saveCheckBoxToBoolean(snapToDefaultJCheckBox,"UseAttributeSnapTo");
            saveCheckBoxToBoolean(snapMouseToDefaultJCheckBox,"SnapToDefault");
            saveCheckBoxToBoolean(pointerTrailJCheckBox,"UseAttributeMouseTrails");
            saveCheckBoxToBoolean(showPointerTrailJCheckBox,"ShowPointerTrails");
            saveSliderToInt(keysHeldForJSlider,"MouseTrailsLength");
    }

    /**
     * Initializes the state of PolicySheet controls.
    */
    protected void setControlsState()
    {
        // If values loaded into the controls raise item or change events, the listeners will have
        // enabled OK. Resetting it here, after loading, leaves it to reflect later user edits
        // only.
        okJButton.setEnabled(false);
    }


	protected void setMouseLabelsLayout()
	{
		// Both side panels are emptied first, so each call leaves exactly one function panel on
		// each side, however many times it runs.
		westSidePanel.removeAll();
		eastSidePanel.removeAll();

		// A fresh 12-pixel right margin is set on the east panel on every call.
		eastSidePanel.setBorder(new EmptyBorder(0, 0, 0, 12));

		// Right-handed puts the primary functions (select, drag) on the west and the secondary
		// functions (context menu, special drag) on the east. Left-handed swaps the two sides and
		// the enabled mouse image.
		if (rightHandedJRadioButton.isSelected())
		{
			mouseBitmapJLabel.setIcon(rightHandedMouseImageIcon);
			mouseBitmapJLabel.setDisabledIcon(leftHandedMouseImageIcon);

			westSidePanel.add(primaryFunctionsJPanel, BorderLayout.NORTH);
			eastSidePanel.add(secondaryFunctionsJPanel, BorderLayout.NORTH);

		}
		else
		{
			mouseBitmapJLabel.setIcon(leftHandedMouseImageIcon);
			mouseBitmapJLabel.setDisabledIcon(rightHandedMouseImageIcon);

			westSidePanel.add(secondaryFunctionsJPanel, BorderLayout.NORTH);
			eastSidePanel.add(primaryFunctionsJPanel, BorderLayout.NORTH);
		}

		// Repaints the sheet after the panels have been moved between the two sides.
		repaint();
	}

    /**
     * Because the constructor calls setModal(true), this setVisible call blocks until the sheet is
     * closed.
     */
    public static void main(String args[])
    {
        (new MouseSheet()).setVisible(true);
    }

    public void stateChanged(ChangeEvent e){

            // Chooses the handler by comparing the source with each slider field. A change from
            // any other source is ignored.
            Object source = e.getSource();

            if (source == doubleClickSpeedJSlider){
                this.doubleClickSpeedJSlider_stateChanged(e);
            }
            else if (source == keysHeldForJSlider){
                this.keysHeldForJSlider_stateChanged(e);
            }
            else if (source == accelerationJSlider){
                this.accelerationJSlider_stateChanged(e);
            }

    }

    /**
     * Routes the item events of the nine registered check boxes and the combo box to their
     * handlers, matching by reference. An unmatched source does nothing.
     */
    class SymItem implements ItemListener
    {
        public void itemStateChanged(java.awt.event.ItemEvent event)
        {
            Object object = event.getSource();
            if (object == showPointerTrailJCheckBox)
                showPointerTrailJCheckBox_itemStateChanged(event);
            else if (object == pointerTrailJCheckBox)
                pointerTrailJCheckBox_itemStateChanged(event);
            else if (object == pointerSpeedJCheckBox)
                pointerSpeedJCheckBox_itemStateChanged(event);
            else if (object == snapToDefaultJCheckBox)
                snapToDefaultJCheckBox_itemStateChanged(event);
            else if (object == mouseCursorsJCheckBox)
                mouseCursorsJCheckBox_itemStateChanged(event);
            else if (object == mousePointerSchemeJComboBox)
                mousePointerSchemeJComboBox_itemStateChanged(event);
            else if (object == buttonConfigJCheckBox)
                buttonConfigJCheckBox_itemStateChanged(event);
            else if (object == doubleClickSpeedJCheckBox)
                doubleClickSpeedJCheckBox_itemStateChanged(event);
            else if (object == snapMouseToDefaultJCheckBox)
                snapMouseToDefaultJCheckBox_itemStateChanged(event);
        }
    }


}
