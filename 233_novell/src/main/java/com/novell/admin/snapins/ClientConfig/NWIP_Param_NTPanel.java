/*
 * Builds a property page that edits a directory object's client configuration parameters, kept in
 * a ClientConfigParametersNT holder that the constructor looks up. readData copies each parameter,
 * keyed by a numeric id given to createParam, into a radio button, checkbox or text field.
 * saveData writes them back under the same ids, but only when checkRights found write rights.
 * Every action, key release and spin-button press marks the page modified and reruns
 * enableControls, which enables the custom-setting controls only while the custom radio button is
 * selected. A popup trigger on an enabled control opens a distribution-options menu for that
 * control's id.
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
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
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

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.JTextComponent;

/**
 * The page listens to every control it creates, so the handlers below tell controls apart by
 * comparing the event source with these fields.
 */
public class NWIP_Param_NTPanel extends AdminPage implements ActionListener, KeyListener, MouseListener, EnableControlsAccessor
{

    private JRadioButton AutoConfigRB;
    private JRadioButton CustomConfigRB;
	private ButtonGroup ConfigButtonGroup;
	private JCheckBox BroadcastCkB, VerboseCkB, CompatibilityCkB, CustomPortCkB;
	private JTextField DomainTF;
	private RangeTextField RetriesRange, RetryTimeRange;
	private NHexTextField PortNumberHTF;

	private JLabel RLabel, RTLabel, DomainLabel, PortLabel;

    // microscrollers
    private MiniArrowButton RetriesDown;
    private MiniArrowButton RetriesUp;
    private MiniArrowButton RetryTimeDown;
    private MiniArrowButton RetryTimeUp;
    private boolean microScrollerWasHit;

	/**
	 * Parameter store for this object; every read, write and distribution check goes through it by
	 * numeric id.
	 */
	ClientConfigParametersNT param;
	/**
	 * Set by checkRights; while false every control stays disabled and saveData writes nothing.
	 */
	boolean canWrite;
    /**
     * True only while readData fills the controls, so actionPerformed does not flag the page
     * modified for events raised by loading.
     */
    boolean readingData = false;
    


	public NWIP_Param_NTPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj )
	{
		super(snapinInfo, snapin, obj);
		setLayout(new GridLayout());
		
		// The holder must be the NT form or this cast throws ClassCastException.
		param = (ClientConfigParametersNT)ClientConfig.getParam(nsObj);
	}

	public void actionPerformed( ActionEvent ev )
	{
        // Any action counts as an edit unless the controls are being loaded.
        if (!readingData)
        {
  		    propertyBook.setModified(true, pageSnapin);
        }

        // Spin buttons step their field by one only while the field is enabled, which
        // enableControls keeps in step with the buttons themselves.
        if (ev.getSource() == RetriesUp)
        {
            if (RetriesRange.isEnabled())
                adjust(KeyEvent.VK_UP, RetriesRange);
        }

        else if (ev.getSource() == RetriesDown)
        {
            if (RetriesRange.isEnabled())
            {
                adjust(KeyEvent.VK_DOWN, RetriesRange);
            }
        }
        else if (ev.getSource() == RetryTimeUp)
        {
            if (RetryTimeRange.isEnabled())
                adjust(KeyEvent.VK_UP, RetryTimeRange);
        }

        else if (ev.getSource() == RetryTimeDown)
        {
            if (RetryTimeRange.isEnabled())
                adjust(KeyEvent.VK_DOWN, RetryTimeRange);
        }

		// Rerun after every action so that toggling a radio button or the custom-port checkbox
		// enables or disables the dependent controls at once.
		enableControls();
	}

    /**
     * Steps a range field by one in the direction of the key code, or refills an empty field with
     * its initial text instead of stepping. If the stepped value fails isDataValid, the step is
     * undone; if that value also fails, the field is set to its lower bound, and either way it
     * beeps. Example: retries (0 to 10) at 10 plus up gives 11, which fails, so it goes back to 10
     * and beeps.
     */
    private void adjust(int upDown, RangeTextField tf)
    {
        microScrollerWasHit = true;
        if (tf.getText().length() == 0)
            tf.setText(tf.getDefString());
        else
        {
        if ( upDown == KeyEvent.VK_UP)
        {
            try
            {
                // If the text cannot be parsed, the NumberFormatException caught below only beeps
                // and leaves the text as it was.
                tf.setLongValue(tf.getLongValue() + 1L);
                // The caret moves to the end so that further typing appends to the new value.
                tf.setCaretPosition(tf.getText().length());
                if (tf.isDataValid() == false)
                {
                    tf.setLongValue(tf.getLongValue() - 1L);
                    if (tf.isDataValid() == false)
                        tf.setLongValue(tf.getLowerBound());
                    this.getToolkit().beep();
                }
            }
            catch (java.lang.NumberFormatException e)
            {
                this.getToolkit().beep();
            }
        }
        else
        {
             try
            {
                // Mirror of the up case: step down, then undo the step and beep if the result
                // fails validation.
                tf.setLongValue(tf.getLongValue() - 1L);
                tf.setCaretPosition(tf.getText().length());
                if (tf.isDataValid() == false)
                {
                    tf.setLongValue(tf.getLongValue() + 1L);
                    if (tf.isDataValid() == false)
                        tf.setLongValue(tf.getLowerBound());
                    this.getToolkit().beep();
                }
            }
            catch (java.lang.NumberFormatException e)
            {
                this.getToolkit().beep();
            }
           
        }
        }
         microScrollerWasHit = false;
    }

	/**
	 * Asks the namespace for the logged-in identity's effective rights on the client-parameters
	 * attribute and sets canWrite from the first entry alone; a null first entry means read-only.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		// The object must belong to the NDS namespace, or this cast throws ClassCastException.
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);

		Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
		canWrite = (rights[0]!=null && rights[0].hasWriteRights()) ? true : false;
	}

    /** Enables/disables controls based on admin's rights and user options. */
    public void enableControls()
    {
        // Each control is enabled from canWrite, plus the custom radio button for the custom
        // settings. Its font is refreshed from the distribution state of its parameter id only
        // when it ends up enabled.
        AutoConfigRB.setEnabled(canWrite);
        if (AutoConfigRB.isEnabled())
            setDistributionFont(AutoConfigRB, 83);
        CustomConfigRB.setEnabled(canWrite);
        if (CustomConfigRB.isEnabled())
            setDistributionFont(CustomConfigRB, 83);
        BroadcastCkB.setEnabled(canWrite && CustomConfigRB.isSelected());
		if (BroadcastCkB.isEnabled())
			setDistributionFont(BroadcastCkB, 87);
		CompatibilityCkB.setEnabled(canWrite && CustomConfigRB.isSelected());
		if (CompatibilityCkB.isEnabled())
			setDistributionFont(CompatibilityCkB, 88);
        CustomPortCkB.setEnabled(canWrite && CustomConfigRB.isSelected());
		if (CompatibilityCkB.isEnabled())
			setDistributionFont(CustomPortCkB, 89);
        
		DomainLabel.setEnabled(canWrite && CustomConfigRB.isSelected());
		DomainTF.setEnabled(canWrite && CustomConfigRB.isSelected());
		// Editable follows enabled, so a disabled field cannot be typed into.
		DomainTF.setEditable (DomainTF.isEnabled());
		if (DomainTF.isEnabled())
			setDistributionFont(DomainLabel, 84);
	
        RetriesRange.setEnabled(canWrite && CustomConfigRB.isSelected());
		RetriesRange.setEditable (RetriesRange.isEnabled());
		if (RetriesRange.isEnabled())
			setDistributionFont(RetriesRange, 85);

        RetryTimeRange.setEnabled(canWrite && CustomConfigRB.isSelected());
		RetryTimeRange.setEditable (RetryTimeRange.isEnabled());
		if (RetryTimeRange.isEnabled())
			setDistributionFont(RetryTimeRange, 86);

        // The port field needs a third condition: the custom-port checkbox must also be checked.
        PortLabel.setEnabled(canWrite && CustomPortCkB.isSelected() && CustomConfigRB.isSelected());
        PortNumberHTF.setEnabled(canWrite && CustomPortCkB.isSelected() && CustomConfigRB.isSelected());
        PortNumberHTF.setEditable (PortNumberHTF.isEnabled());
		if (PortNumberHTF.isEnabled())
			setDistributionFont(PortLabel, 90);

        // Spin buttons follow the same rule as their fields, so the isEnabled checks in
        // actionPerformed agree with what the user sees.
        RetriesDown.setEnabled(canWrite && CustomConfigRB.isSelected());
        RetriesUp.setEnabled(canWrite && CustomConfigRB.isSelected());
        RetryTimeDown.setEnabled(canWrite && CustomConfigRB.isSelected());
        RetryTimeUp.setEnabled(canWrite && CustomConfigRB.isSelected());

        // Verbose sits outside the custom group and depends on canWrite alone.
        VerboseCkB.setEnabled(canWrite);
		if (VerboseCkB.isEnabled())
			setDistributionFont(VerboseCkB, 91);
        
    }

	/**
	 * Names the attributes this page reads and writes, the same array that checkRights checks
	 * rights on.
	 */
	public String[] getHandledAttributeNames() {
	    return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

	public void keyPressed( KeyEvent ev )
	{

	}

	public void keyReleased( KeyEvent ev )
	{
		// The cast holds because only components are registered as key sources in layoutControls.
		JComponent subject = (JComponent)ev.getSource();

		// For the port field, a released key whose character is not a hex digit beeps and drops
		// the last character of the text.
		if (subject == PortNumberHTF)
	    {
            char c = ev.getKeyChar();
            String validChars = new String( "1234567890abcdefABCDEF" );
            if (validChars.indexOf(c) == -1)
            {
                getToolkit().beep();
				String tmp = PortNumberHTF.getText();
				if (tmp.length() > 0)
				{
					tmp = tmp.substring(0, tmp.length() - 1);
	                PortNumberHTF.setText(tmp);
				}
            }
        }

		// Every key release, including one that changes nothing, marks the page modified and
		// refreshes enablement.
		setModified();
		enableControls();
	}

	public void keyTyped( KeyEvent ev ) {}

	/**
	 * Builds the component tree: the two radio buttons at the top, a titled custom-settings panel
	 * in the center and the verbose checkbox at the bottom. It must run before readData,
	 * enableControls or any handler, because those use the fields created here.
	 */
	protected void layoutControls()
	{
		JPanel MainPanel = new JPanel(new BorderLayout(8, 3));
		MainPanel.setBorder(new EmptyBorder(0,0,75,250));

		JPanel ConfigPanel = new JPanel(new GridLayout(0, 1, 8, 4));
		// Seven rows, in add order: domain, retries, retry time, the broadcast, compatibility and
		// custom-port checkboxes, then the port row.
		NTitledPanel CustomPanel = new NTitledPanel(ClientConfig.getString("NWIP_CUSTOM_SETTINGS"), new GridLayout(7,1,8,4));
		JPanel DomainPanel = new JPanel(new BorderLayout(8, 4));
		JPanel PortPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 4));
		JPanel VerbosePanel = new JPanel(new GridLayout(1,1,8,4));

		// The group keeps the two radio buttons mutually exclusive.
		ButtonGroup ConfigButtonGroup = new ButtonGroup();
		AutoConfigRB = new JRadioButton();
		CustomConfigRB = new JRadioButton();
		DomainTF = new JTextField(30);
		DomainLabel = new JLabel();
		// The port field starts as ABCD, four columns wide, with an upper limit of 0xFFFF (65535).
		PortNumberHTF = new NHexTextField("ABCD", 4, 0xFFFF);
		PortLabel = new JLabel();

		AutoConfigRB.addActionListener(this);
		AutoConfigRB.addMouseListener(this);
		CustomConfigRB.addActionListener(this);
		CustomConfigRB.addMouseListener(this);
		DomainTF.addKeyListener(this);
		DomainTF.addMouseListener(this);
		PortNumberHTF.addKeyListener(this);
		PortNumberHTF.addMouseListener(this);

		Loc.setText(AutoConfigRB, ClientConfig.getString("NWIP_AUTO"));
		Loc.setText(CustomConfigRB, ClientConfig.getString("NWIP_CUSTOM"));
	    Loc.setText(DomainLabel, DomainTF, ClientConfig.getString("NWIP_DOMAIN"));
		Loc.setText(PortLabel, PortNumberHTF, ClientConfig.getString("NWIP_PORT_NUMBER"));

		ConfigButtonGroup.add(AutoConfigRB);
		ConfigButtonGroup.add(CustomConfigRB);
		ConfigPanel.add(AutoConfigRB);
		ConfigPanel.add(CustomConfigRB);

    	DomainPanel.add(DomainLabel, "West");
		DomainPanel.add(DomainTF, "Center");

		CustomPanel.add(DomainPanel);

        // Retries: initial text 1, two columns, range 0 to 10. The initial text is also what
        // adjust puts into an empty field.
        RetriesRange = new RangeTextField(this, "1",2, 0, 10);
        RetriesRange.addKeyListener(this);
		RetriesRange.addMouseListener(this);
        JPanel RetriesPanel = new JPanel(new BorderLayout(8, 0));
		RLabel = new JLabel();
		Loc.setText(RLabel, RetriesRange, ClientConfig.getString("NWIP_RETRIES"));
		RetriesPanel.add(RLabel, "West");
        JPanel RetriesPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        RetriesPanel2.add(RetriesRange);
		// Up and down arrows stacked in a BorderLayout form a small spinner beside the field.
		RetriesUp = new MiniArrowButton(this, SwingConstants.NORTH);
        RetriesUp.addActionListener(this);
		RetriesDown = new MiniArrowButton(this, SwingConstants.SOUTH);
        RetriesDown.addActionListener(this);
        JPanel RetriesSpinPanel = new JPanel(new BorderLayout(0, 0));
        RetriesSpinPanel.add(RetriesUp, "North");
        RetriesSpinPanel.add(RetriesDown, "South");
        RetriesPanel2.add(RetriesSpinPanel);
        RetriesPanel.add(RetriesPanel2, "Center");
		CustomPanel.add(RetriesPanel);

        // Retry time: initial text 10, range 5 to 99.
        RetryTimeRange = new RangeTextField(this, "10",2, 5, 99);
        RetryTimeRange.addKeyListener(this);
		RetryTimeRange.addMouseListener(this);
        JPanel RetryPanel = new JPanel(new BorderLayout(8, 0));
		RTLabel = new JLabel();
		Loc.setText(RTLabel, RetryTimeRange, ClientConfig.getString("NWIP_RETRY_TIME"));
		RetryPanel.add(RTLabel, "West");
        JPanel RetryPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT , 0, 0));
        RetryPanel2.add(RetryTimeRange);
		RetryTimeUp = new MiniArrowButton(this, SwingConstants.NORTH);
        RetryTimeUp.addActionListener(this);
		RetryTimeDown = new MiniArrowButton(this, SwingConstants.SOUTH);
        RetryTimeDown .addActionListener(this);
        JPanel RetrySpinPanel = new JPanel(new BorderLayout(0, 0));
        RetrySpinPanel.add(RetryTimeUp, "North");
        RetrySpinPanel.add(RetryTimeDown, "South");
        RetryPanel2.add(RetrySpinPanel);
        RetryPanel.add(RetryPanel2, "Center");
		CustomPanel.add(RetryPanel);

		BroadcastCkB = newCheckbox("NWIP_BROADCAST", CustomPanel);
		CompatibilityCkB = newCheckbox("NWIP_COMPATIBILITY", CustomPanel);
		CustomPortCkB = newCheckbox("NWIP_CUSTOM_PORT", CustomPanel);
		VerboseCkB = newCheckbox("NWIP_VERBOSE", VerbosePanel);
		// An empty panel placed first pushes the port label and field away from the row's left
		// edge.
		PortPanel.add(new JPanel());
		PortPanel.add(PortLabel);
		PortPanel.add(PortNumberHTF);
		CustomPanel.add(PortPanel);

		MainPanel.add(ConfigPanel, "North");
		MainPanel.add(CustomPanel, "Center");
		MainPanel.add(VerbosePanel, "South");
		add(MainPanel);
	}

	public void mouseClicked(MouseEvent me) {}

	public void mouseEntered(MouseEvent me) {}

	public void mouseExited(MouseEvent me) {}

	public void mousePressed(MouseEvent me) {}

	// distribution options popup menu
	public void mouseReleased(MouseEvent me)
	{
		// Only popup triggers on enabled controls open the distribution menu. Each control maps to
		// the same id that readData and saveData use for it, and both radio buttons share one id.
		// Disabled or unlisted sources leave id at -1, so nothing opens.
		if (me.isPopupTrigger())
		{
			int id = -1;
			JComponent invoker = (JComponent)me.getSource();

			if (invoker == AutoConfigRB && AutoConfigRB.isEnabled())
				id = 83;
			else if (invoker == CustomConfigRB && CustomConfigRB.isEnabled())
				id = 83;
			else if (invoker == BroadcastCkB && BroadcastCkB.isEnabled())
				id = 87;
			else if (invoker == CompatibilityCkB && CompatibilityCkB.isEnabled())
				id = 88;
			else if (invoker == VerboseCkB && VerboseCkB.isEnabled())
				id = 91;
			else if (invoker == DomainTF && DomainTF.isEnabled())
				id = 84;
			else if (invoker == RetriesRange && RetriesRange.isEnabled())
				id = 85;
            else if (invoker == RetryTimeRange && RetryTimeRange.isEnabled())
                id = 86;
            else if (invoker == PortNumberHTF && PortNumberHTF.isEnabled())
                id = 90;
			else if (invoker == CustomPortCkB && CustomPortCkB.isEnabled())
				id = 89;
            				
			if (id > 0)
			  	param.setPopupMenuDistOps(id, invoker, me.getX(), me.getY(), this);
		}
	}

	/**
	 * Creates a localized checkbox wired to this page's action and mouse listeners and adds it to
	 * parent unless parent is null; the add order fixes its row in a grid parent.
	 */
	private JCheckBox newCheckbox(String key, JComponent parent)
	{
		JCheckBox cb = new JCheckBox();
		Loc.setText(cb, ClientConfig.getString(key));
		cb.addActionListener(this);
		cb.addMouseListener(this);
		if (parent != null)
			parent.add(cb);
		return cb;
	}

	/**
	 * Wraps a hex field in its own panel with an optional localized label on the left, adds that
	 * panel to parent when one is given, and returns the field alone; only key events are wired to
	 * it.
	 */
	private NHexTextField newHexTextField(String key, String Default, int Columns, int upper, JComponent parent)
	{
		NHexTextField tf = new NHexTextField(Default, Columns, upper);
		tf.addKeyListener(this);
		JPanel p = new JPanel(new BorderLayout(5,0));
		if (key != null)
		{
			JLabel label = new JLabel();
			Loc.setText(label, tf, ClientConfig.getString(key));
			p.add(label, "West");
		}
		p.add(tf, "Center");
		if (parent != null)
			parent.add(p);

		return tf;
	}

	/**
	 * Loads every control from the store while readingData is set. An exception on any parameter
	 * stops loading the rest and is printed. The finally block still refreshes enablement and
	 * clears the flag, so later edits count again.
	 */
	protected void readData()
    {
        readingData = true;
        try
        {

            // A false value selects the custom button, and the button group deselects the other
            // one.
            if (param.createParam(83).getBoolValue())
                AutoConfigRB.setSelected(true);
            else
                CustomConfigRB.setSelected(true);

            DomainTF.setText(param.createParam(84).getValue());
            BroadcastCkB.setSelected(param.createParam(87).getBoolValue());
            CompatibilityCkB.setSelected(param.createParam(88).getBoolValue());
            CustomPortCkB.setSelected(param.createParam(89).getBoolValue());
            RetriesRange.setText(param.createParam(85).getValue());
            RetryTimeRange.setText(param.createParam(86).getValue());
            VerboseCkB.setSelected(param.createParam(91).getBoolValue());
            PortNumberHTF.setText(param.createParam(90).getValue());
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

	public boolean saveData()
	{
    if (canWrite)
		{
            // Only the auto button's state is stored; custom is implied by false.
            param.createParam(83).setBoolValue(AutoConfigRB.isSelected());
			
            param.createParam(87).setBoolValue(BroadcastCkB.isSelected());
            param.createParam(88).setBoolValue(CompatibilityCkB.isSelected());
            param.createParam(91).setBoolValue(VerboseCkB.isSelected());
            param.createParam(89).setBoolValue(CustomPortCkB.isSelected());

            param.createParam(84).setValue(DomainTF.getText());
            
            // Range and port fields are stored as raw text, exactly as shown.
            param.createParam(85).setValue(RetriesRange.getText());
            param.createParam(86).setValue(RetryTimeRange.getText());
            param.createParam(90).setValue(PortNumberHTF.getText());
        
		}
	
    // Returns true whether or not anything was written.
    return true;
	}

	/**
	 * The first showing defers to AdminPage; later showings call readData, overwriting the
	 * controls with the values held in the store.
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		if (isFirstTimeShown)
			super.setActive(isFirstTimeShown);
		else
			readData();
	}

	/**
	 * Bold marks a parameter id that isParamDistributed reports true, plain otherwise. A titled
	 * panel keeps its font in its TitledBorder, so that border's title font is changed and
	 * updateUI repaints; other components change their own font.
	 */
	private void setDistributionFont(JComponent title, int id)
	{
		if ( title instanceof NTitledPanel )
		{
			TitledBorder titleBorder = (TitledBorder)title.getBorder();
			if (param.isParamDistributed(id))
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
			else
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
			title.updateUI();
		}
		else if (param.isParamDistributed(id))
			title.setFont(title.getFont().deriveFont(Font.BOLD));
		else
			title.setFont(title.getFont().deriveFont(Font.PLAIN));
	}


    /**
     * Flags the page as changed without checking readingData, unlike actionPerformed.
     */
    public void setModified()
	{
        propertyBook.setModified(true, pageSnapin);
	}

    /**
     * Arrow button shrunk to 7/10 of the default width and 7/11 of the default height, used in
     * pairs as spinners. Example: a 16x16 default gives 11x10 after integer division.
     */
    private static class MiniArrowButton extends BasicArrowButton
	{
        private final NWIP_Param_NTPanel panel;
		
		MiniArrowButton( NWIP_Param_NTPanel panel, int direction )
		{
	        super(direction);
	        this.panel = panel;
		}

        public Dimension getPreferredSize()
		{
            Dimension dm = super.getPreferredSize();
            return new Dimension(7*dm.width/10, 7*dm.height/11);
        }
	}

    /**
     * Integer field that keeps its bounds and initial text for adjust. getDefString returns the
     * constructor text, which adjust puts into an empty field, and getLowerBound is the fallback
     * when a step cannot be undone into a valid value.
     */
    private static class RangeTextField extends NIntTextField
	{
        private final NWIP_Param_NTPanel panel;
		
        private long upperLimit;
		private long lowerLimit;
		private String lastValidEntry;
         
        RangeTextField( NWIP_Param_NTPanel panel, String text, int columns, long lowerBound, long upperBound )
		{
            super( text, columns, lowerBound, upperBound );

            this.panel = panel;
			lastValidEntry = "";
			lastValidEntry = text;
			lowerLimit = lowerBound;
			upperLimit = upperBound;
        }

		public String getDefString() { return lastValidEntry; }
		public long getLowerBound() { return lowerLimit; }
		public long getUpperBound() { return upperLimit; }
	}
}
