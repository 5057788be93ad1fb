/*
 * Collects the subject name, optional alternate name, signing algorithm, validity period and, in
 * one case, an e-mail address for a certificate, as one page of a wizard. The constructor lays out
 * every control at once, but the controls are filled from the shared CertDataModel only on the
 * first onActivate, and the pageBuilt flag keeps combo-box events from acting before the date
 * calendars exist. The date controls, the validity combo and timeControlChanged keep effectiveDate
 * and expirationDate inside the CA's validity window, and the combo is rebuilt whenever a date
 * moves. nextPage copies the page's values back into the data model, with dates converted from
 * milliseconds to seconds. Much of the layout and behaviour depends on the integer creation ID
 * read from the model.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CertParamWiz 
	extends NWizardPage 
	implements ItemListener, TimeControlListener, 
				KeyListener, ActionListener
{
	/**
	 * Shared with the rest of the wizard: read when the page is first activated and by the event
	 * handlers, written in nextPage.
	 */
	private CertDataModel dataModel = null;
	private Shell shell;
	
	/**
	 * The working validity window, in milliseconds. These are created only in setTimeControls, so
	 * they are null until the first onActivate.
	 */
	private GregorianCalendar effectiveDate;
	private GregorianCalendar expirationDate;
	/**
	 * Limits taken from the CA's own validity (CAValidTo and CAValidFrom). The date handlers clamp
	 * the certificate dates to these limits.
	 */
	private GregorianCalendar maxAllowedDate;
	private GregorianCalendar minAllowedDate;

	private NDateTimeControl effectiveTC;
	private NDateTimeControl expirationTC;

	private NTextField alternateNameTF;
	private NTextField subjectnameField;
	private NTextField emailAddressField;
	
	private JComboBox validityCombo;
	private JComboBox signingalgoritmCombo;
	private JCheckBox alternatenameCB;

	private JPanel emailAddressPanel;
	private JPanel emailAddressLabelPanel;
	private JPanel subjectnamePanel;
	private JPanel alternatenamePanel;
	private JPanel alternatenameCBPanel;
	
	private JPanel validityLabelPanel;
	private JPanel validityPanel;
	private JPanel effectiveLabelPanel;
	private JPanel effectivePanel;
	private JPanel expirationLabelPanel;
	private JPanel expirationPanel;
	private JPanel mainPanel;
	
	private JButton editButton;
	private JLabel alternateNameLabel;

	private boolean wasSuccessful = false;
	/**
	 * False until the first onActivate has filled the controls. timeControlChanged also clears it
	 * for a moment, so that rebuilding the validity combo does not run the preset logic in
	 * itemStateChanged.
	 */
	private boolean pageBuilt = false;
	/**
	 * Set by timeControlChanged when the effective date differs from the date first loaded from
	 * the model.
	 */
	private boolean effectiveDateChanged = false;
	/**
	 * The model's subject DN as it was on first activation. It is the baseline that tells whether
	 * the user has customized the subject name.
	 */
	private String originalSubjectDN;

	private static boolean debug = false;

	private int PKICreationID;
	/**
	 * Kept unchanged after setTimeControls, so the effective-date change test compares against
	 * what the model first supplied.
	 */
	private GregorianCalendar initialEffectiveDate;
	/**
	 * Stays 0 for creation IDs without an edit button. setSubjectDNField subtracts it when sizing
	 * the subject field.
	 */
	private int editbtnWidth = 0;
    
	/**
	 * Only the layout is built here. Values that depend on the model's dates and DN list are
	 * loaded later, in onActivate.
	 */
	public CertParamWiz(NWizard wizard, CertDataModel dataModel ) {
        super(wizard);
        this.dataModel  = dataModel;
        this.shell = dataModel.getShell();
        PKICreationID = dataModel.getCreationID();
        setLayout( new BorderLayout( 5,5 ));
        layoutControls();
	}
		
	/**
	 * The alternate-name checkbox also reports to this listener, but only edit-button events are
	 * handled, so a checkbox click just toggles its own state.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == editButton)
		{
			EditSubjectName dlg = new EditSubjectName(this.shell,subjectnameField.getText(),PKICreationID);
			dlg.setSize( dlg.getPreferredSize());

			// The field takes the edited name only when launch returns 1. The comparison below
			// reads the dialog's name whatever launch returned.
			if (dlg.launch() == 1){
				subjectnameField.setText(dlg.getSubjectname());
			}
			// A name equal to the original (case ignored) counts as not custom. For creation ID 2
			// this also clears and disables the alternate-name controls.
			if(dlg.getSubjectname().equalsIgnoreCase(originalSubjectDN))
			{
				dataModel.setSubjectNameCustom(false);
				if(PKICreationID == 2)
				{
					alternateNameTF.setText("");
					alternateNameTF.setEnabled(false);
					alternateNameLabel.setEnabled(false);
					alternatenameCB.setEnabled(false);
				}
			}
			else
			{
				dataModel.setSubjectNameCustom(true);
				// When the subject is customized, the original DN is offered as the alternate
				// name. The controls are enabled only for ID 2 and only when the certificate is
				// not signed by an external CA.
				alternateNameTF.setText(originalSubjectDN);
				if(PKICreationID == 2)
				{
					if(!dataModel.getSignByExternalCA())
					{
						alternateNameTF.setEnabled(true);
						alternateNameLabel.setEnabled(true);
						alternatenameCB.setEnabled(true);
					}
				}
			}
		}
	}

	/**
	 * For creation ID 2, disables the alternate-name label, field and checkbox when the model says
	 * an external CA signs, and enables them otherwise. Other IDs leave them alone.
	 */
	private void checkKMOExternalCA()
	{
		if(this.PKICreationID == 2)
		{
			if(dataModel.getSignByExternalCA())
			{
				alternateNameLabel.setEnabled(false);
				alternateNameTF.setEnabled(false);
				alternatenameCB.setEnabled(false);
			}
			else
			{
				alternateNameLabel.setEnabled(true);
				alternateNameTF.setEnabled(true);
				alternatenameCB.setEnabled(true);
			}			
		}
	}

	/**
	 * Reports whether the user moved the effective date away from its initially loaded value.
	 */
	public boolean effectiveDateChanged()
	{
		return this.effectiveDateChanged;
	}

	/**
	 * Returns a new Dimension, so callers cannot change the main panel's preferred size through
	 * the result.
	 */
	public Dimension getPreferredSize() {
		Dimension size = this.mainPanel.getPreferredSize();
		return new Dimension(size.width,size.height);
	}

	/**
	 * Picks a help topic from the creation ID and, for ID 2, from whether an external CA signs. ID
	 * 1 shows a message box instead, and any other ID does nothing.
	 */
	public void help(){
		if(this.PKICreationID == 2 )
		{
			if(dataModel.getSignByExternalCA())
			{
				shell.launchHelp("pkis", "cs_customext2",super.wizard);
			}
			else
			{
				shell.launchHelp("pkis", "cs_customint2",super.wizard);
			}
		}
		else if(this.PKICreationID == 0 )
		{
			shell.launchHelp("pkis", "cs_orgca3",super.wizard);
		}
		else if (this.PKICreationID == 1 )
		{
			NMsgBox msg;
			msg =	new NMsgBox(shell.getShellFrame(),
						pki.getString("HELP_ERROR_TITLE"),
						pki.getString("HELP_ERROR_MSG"),
						1, null,null);
			msg.show();
		}	
		else if(this.PKICreationID == 3)
		{
			shell.launchHelp("pkis", "cs_ucert_custom3",super.wizard);
		}	
		else if(this.PKICreationID == 4)
		{
			shell.launchHelp("pkis", "cs_issuecert4",super.wizard);
		}	
	}

	/**
	 * Only selections made after the page is built are acted on. The combo fires SELECTED events
	 * while it is filled in layoutControls and setValidLengthCombo, and effectiveDate is null
	 * before setTimeControls.
	 */
	public void itemStateChanged(ItemEvent e) {
		if((e.getSource() == this.validityCombo) &&
		   (e.getStateChange() == ItemEvent.SELECTED) &&
		   (pageBuilt == true))
		{
			String cmd = (String)validityCombo.getSelectedItem();
			if(cmd.equals(pki.getString("VALID_MAXIMUM")))
			{
				// The model holds seconds, so the value is scaled by 1000L to get milliseconds.
				// For example, 1,000,000,000 s becomes 1,000,000,000,000 ms, computed in long
				// arithmetic.
				expirationDate.setTime(new Date(dataModel.getCAValidTo()*1000L));
				expirationTC.setDate(new Date(expirationDate.getTime().getTime()));
				expirationTC.reset();
				// Every preset except "specific dates" locks both date controls, so only that
				// choice lets the user edit the dates.
				effectiveTC.setEnabled(false);
				expirationTC.setEnabled(false);
			}
			else if(cmd.equals(pki.getString("SPECIFIC_DATES")))
			{
				effectiveTC.setEnabled(true);
				expirationTC.setEnabled(true);
			}
			else if(cmd.equals(pki.getString("VALID_10_YEARS")))
			{
				// Presets count from the current effective date. For example, an effective date of
				// 15 March 2020 with the 10-year choice gives 15 March 2030, keeping the same day
				// and time.
				expirationDate.setTime(effectiveDate.getTime());
				expirationDate.set(Calendar.YEAR, effectiveDate.get(Calendar.YEAR) + 10);
				expirationTC.setDate(new Date(expirationDate.getTime().getTime()));
				expirationTC.reset();
				effectiveTC.setEnabled(false);
				expirationTC.setEnabled(false);
			}
			else if(cmd.equals(pki.getString("VALID_5_YEARS")))
			{
				expirationDate.setTime(effectiveDate.getTime());
				expirationDate.set(Calendar.YEAR, effectiveDate.get(Calendar.YEAR) + 5);
				expirationTC.setDate(new Date(expirationDate.getTime().getTime()));
				expirationTC.reset();
				effectiveTC.setEnabled(false);
				expirationTC.setEnabled(false);
			}
			else if(cmd.equals(pki.getString("VALID_2_YEARS")))
			{
				expirationDate.setTime(effectiveDate.getTime());
				expirationDate.set(Calendar.YEAR, effectiveDate.get(Calendar.YEAR) + 2);
				expirationTC.setDate(new Date(expirationDate.getTime().getTime()));
				expirationTC.reset();
				effectiveTC.setEnabled(false);
				expirationTC.setEnabled(false);
			}
			else if(cmd.equals(pki.getString("VALID_1_YEAR")))
			{
				expirationDate.setTime(effectiveDate.getTime());
				expirationDate.set(Calendar.YEAR, effectiveDate.get(Calendar.YEAR) + 1);
				expirationTC.setDate(new Date(expirationDate.getTime().getTime()));
				expirationTC.reset();
				effectiveTC.setEnabled(false);
				expirationTC.setEnabled(false);
			}
			else if(cmd.equals(pki.getString("VALID_6_MONTHS")))
			{
				// GregorianCalendar is lenient by default, so a month past December rolls into the
				// next year. For example, October (month 9) plus 6 gives month 15, which is April
				// of the following year.
				expirationDate.setTime(effectiveDate.getTime());
				expirationDate.set(Calendar.MONTH, effectiveDate.get(Calendar.MONTH) + 6);
				expirationDate.set(Calendar.HOUR, effectiveDate.get(Calendar.HOUR));
				expirationTC.setDate(new Date(expirationDate.getTime().getTime()));
				expirationTC.reset();
				effectiveTC.setEnabled(false);
				expirationTC.setEnabled(false);
			}
		}
	}

	/**
	 * These are registered on the text fields but ignore every key event.
	 */
	public void keyPressed(KeyEvent e) {
	 
	}
	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Builds two parallel columns: labels on the west and controls in the center. Rows are added
	 * to each column under the same creation-ID conditions, so the n-th label lines up with the
	 * n-th control. A change to one column's conditions must be made in the other as well.
	 */
	private void layoutControls()
	{
		/////////////Alternate name check
		alternatenameCB = new JCheckBox(pki.getString("ALTERNATIVE_NAME_CB_LABEL"));
		/////////////effective. time
		this.effectivePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		this.effectiveTC = new NDateTimeControl(this);
		effectiveTC.addTimeControlListener(this);
		this.effectivePanel.add(effectiveTC);
		/////////////expiration. time
		this.expirationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		this.expirationTC = new NDateTimeControl(this);
		expirationTC.addTimeControlListener(this);
		this.expirationPanel.add(expirationTC);
		// One common row height for both columns: the taller of the date-control row and, when it
		// exists, the edit button. This keeps the labels level with their controls.
		int panel_height = this.expirationPanel.getPreferredSize().height;
		if (this.PKICreationID == 1 ||
			this.PKICreationID == 2 ||
			this.PKICreationID == 0	)
		{
			// The edit button exists only for creation IDs 0, 1 and 2. The later code that reads
			// its width and adds it to the subject row uses the same condition.
			this.editButton = new JButton();
			Loc.setText(editButton,pki.getString("EDIT_BTN"));	
			editButton.addActionListener(this);
			panel_height = Math.max(panel_height,editButton.getPreferredSize().height);
		}
		   
		
		//////////////////////////////
		NVerticalFlowLayout labelVLayout = new NVerticalFlowLayout(false,0);
		labelVLayout.setExternalPadTop(4);
		labelVLayout.setExternalPadLeft(0);
		JPanel labelPanel = new JPanel(labelVLayout);
		
		
		////effective time label
		this.effectiveLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,5));
		JLabel effectiveTCLabel = new JLabel();
		Loc.setText(effectiveTCLabel,this.effectiveTC,pki.getString("EFFECT_DATE_LABEL"));	
		this.effectiveLabelPanel.add(effectiveTCLabel);
		this.effectiveLabelPanel.setPreferredSize(new Dimension(this.effectiveLabelPanel.getPreferredSize().width,panel_height));

	
		////expiration time label
		this.expirationLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,5));
		JLabel expirationTCLabel = new JLabel();
		Loc.setText(expirationTCLabel,this.expirationTC,pki.getString("EXPIR_DATE_LABEL"));	
		this.expirationLabelPanel.add(expirationTCLabel);
		this.expirationLabelPanel.setPreferredSize(new Dimension(this.expirationLabelPanel.getPreferredSize().width,panel_height));
	
		////subjectname name label
		JPanel subjectnameLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,5));
		JLabel subjectnameLabel = new JLabel(pki.getString("SUBJECT_NAME"));
		subjectnameLabelPanel.add(subjectnameLabel);
		subjectnameLabelPanel.setPreferredSize(new Dimension(subjectnameLabelPanel.getPreferredSize().width,panel_height));

		
		
		////alternate name label
		JPanel alternateNameLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,5));
		this.alternateNameLabel = new JLabel();
		Loc.setText(this.alternateNameLabel,this.alternatenameCB,pki.getString("DIRECTORY_NAME"));
		alternateNameLabelPanel.add(this.alternateNameLabel);
		
		// This label spans two control rows, the checkbox row and the alternate-name field row, so
		// it gets twice the row height.
		alternateNameLabelPanel.setPreferredSize(new Dimension(alternateNameLabelPanel.getPreferredSize().width,panel_height*2));
		 
		//emailname label
		JPanel emailAddressLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,5));
		JLabel emailAddressLabel = new JLabel();
		Loc.setText(emailAddressLabel,this.emailAddressField,pki.getString("EMAIL_ADDRESS_LABEL"));
		emailAddressLabelPanel.add(emailAddressLabel);
		emailAddressLabelPanel.setPreferredSize(new Dimension(emailAddressLabelPanel.getPreferredSize().width,panel_height));

	
		////// algorithm label
		JPanel signatureAlgorithmLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,5));
		JLabel signatureAlgorithmLabel = new JLabel();
		Loc.setText(signatureAlgorithmLabel,this.signingalgoritmCombo,pki.getString("SIGNATURE_ALGO_LABEL"));
		signatureAlgorithmLabelPanel.add(signatureAlgorithmLabel);
		signatureAlgorithmLabelPanel.setPreferredSize(new Dimension(signatureAlgorithmLabelPanel.getPreferredSize().width,panel_height));
		
		////validity lable
		this.validityLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,5));
		JLabel validityLabel = new JLabel();
		Loc.setText(validityLabel,this.validityCombo,pki.getString("VALIDITY_PERIOD_LABEL"));	
		validityLabelPanel.add(validityLabel);
		validityLabelPanel.setPreferredSize(new Dimension(validityLabelPanel.getPreferredSize().width,panel_height));

		// The creation-ID conditions here mirror those used when filling controlPanel below.
		labelPanel.add(subjectnameLabelPanel ,"Left");
		if(this.PKICreationID == 2)
			labelPanel.add(alternateNameLabelPanel ,"Left");
		if (this.PKICreationID != 4)
			labelPanel.add(signatureAlgorithmLabelPanel ,"Left");
		labelPanel.add(this.validityLabelPanel ,"Left");
		labelPanel.add(this.effectiveLabelPanel ,"Left");
		labelPanel.add(this.expirationLabelPanel ,"Left");
		// The e-mail row appears only for creation ID 3 with exactly one entry in the DN vector.
		// nextPage and onActivate test the same condition.
		if(this.PKICreationID == 3 &&
		   dataModel.getDNameVector().size() == 1)
		{
			labelPanel.add(emailAddressLabelPanel ,"Left");
		}
		
		this.signingalgoritmCombo = new JComboBox();

		// The value 7 sets all three flag bits, so the combo starts with MD2, MD5 and SHA1, with
		// SHA1 (the last one added) selected. onActivate later refills it from PKIWrap.SignAlgs().
		setSigningAlgorithmCombo(7);		
		 
		signingalgoritmCombo.setBorder(BorderFactory.createRaisedBevelBorder());
		signingalgoritmCombo.addItemListener(this);
		signingalgoritmCombo.setBackground(signatureAlgorithmLabelPanel.getBackground());
		JPanel signingalgoritmPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		signingalgoritmPanel.add(signingalgoritmCombo);
		signingalgoritmPanel.setPreferredSize(new Dimension(signingalgoritmPanel.getPreferredSize().width,panel_height));


		this.validityCombo = new JComboBox();
		validityCombo.setBorder(BorderFactory.createRaisedBevelBorder());
		// The listener is added before the items. The first addItem selects that item and fires an
		// event, which itemStateChanged ignores because pageBuilt is still false.
		validityCombo.addItemListener(this);
		validityCombo.setBackground(this.validityLabelPanel.getBackground());
		validityCombo.addItem(pki.getString("VALID_MAXIMUM"));
		validityCombo.addItem(pki.getString("SPECIFIC_DATES"));
		validityCombo.addItem(pki.getString("VALID_10_YEARS"));
		validityCombo.addItem(pki.getString("VALID_5_YEARS"));
		validityCombo.addItem(pki.getString("VALID_2_YEARS"));
		validityCombo.addItem(pki.getString("VALID_1_YEAR"));
		validityCombo.addItem(pki.getString("VALID_6_MONTHS"));
		this.validityPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		this.validityPanel.add(this.validityCombo);
		this.validityPanel.setPreferredSize(new Dimension(this.validityPanel.getPreferredSize().width,panel_height));
		

		this.subjectnameField = new NTextField(22);
		this.subjectnameField.setBorder(BorderFactory.createLoweredBevelBorder());
		subjectnameField.addKeyListener(this);
		// The subject name is read-only. It changes only through the edit dialog in
		// actionPerformed.
		this.subjectnameField.setEditable(false);
		this.subjectnameField.setBackground(labelPanel.getBackground());
		
		this.subjectnamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		this.subjectnamePanel.add(this.subjectnameField);
		if (this.PKICreationID == 1 ||
			this.PKICreationID == 2 ||
		    this.PKICreationID == 0	)
		{
			// Recorded so that setSubjectDNField can leave room for the button beside the subject
			// field.
			editbtnWidth=this.editButton.getPreferredSize().width;
			this.subjectnamePanel.add(this.editButton);
		}
		this.subjectnamePanel.setPreferredSize(new Dimension(subjectnamePanel.getPreferredSize().width,panel_height));

		alternatenameCB.setSelected(false);
		alternatenameCB.addActionListener(this);
		this.alternatenameCBPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		this.alternatenameCBPanel.add(alternatenameCB);
		this.alternatenameCBPanel.setPreferredSize(new Dimension(this.alternatenameCBPanel.getPreferredSize().width,panel_height));       
		
		this.alternateNameTF = new NTextField(22);
		this.alternateNameTF.setBorder(BorderFactory.createLoweredBevelBorder());
		alternateNameTF.addKeyListener(this);
		// The alternate name cannot be typed. It is filled only from the data model or from the
		// original DN in actionPerformed.
		alternateNameTF.setEditable(false);
		alternateNameTF.setBackground(labelPanel.getBackground());
		
		this.alternatenamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		this.alternatenamePanel.add(alternateNameTF);
		this.alternatenamePanel.setPreferredSize(new Dimension(this.alternatenamePanel.getPreferredSize().width,panel_height));
		
		/////////////////////////
		this.emailAddressField = new NTextField(22);
		this.emailAddressField.setBorder(BorderFactory.createLoweredBevelBorder());
		emailAddressField.addKeyListener(this);
		emailAddressField.setEditable(true);
		
		this.emailAddressPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		this.emailAddressPanel.add(emailAddressField);
		// The e-mail row takes its width from the subject row, so the two rows line up.
		this.emailAddressPanel.setPreferredSize(new Dimension(subjectnamePanel.getPreferredSize().width,panel_height));
  
     
// controls panel 
		NVerticalFlowLayout controlVLayout = new NVerticalFlowLayout(false,0);
		controlVLayout.setExternalPadTop(0);
		JPanel controlPanel = new JPanel(controlVLayout);

		controlPanel.add(this.subjectnamePanel ,"Left");
		// Only creation ID 2 shows the alternate-name rows and starts with the checkbox selected.
		// For other IDs the checkbox stays unselected, so nextPage always stores an empty
		// alternate name.
		if(this.PKICreationID == 2)
		{
			alternatenameCB.setSelected(true);
			controlPanel.add(this.alternatenameCBPanel ,"Left");
			controlPanel.add(this.alternatenamePanel ,"Left");
		}
		if (this.PKICreationID != 4)
			controlPanel.add(signingalgoritmPanel ,"Left");
		controlPanel.add(this.validityPanel ,"Left");
		controlPanel.add(this.effectivePanel ,"Left");
		controlPanel.add(this.expirationPanel ,"Left");
		if(this.PKICreationID == 3 &&
		   dataModel.getDNameVector().size() == 1)
		{
			controlPanel.add(emailAddressPanel ,"Left");
		}		
		
		
		mainPanel = new JPanel( new BorderLayout( 0,0));
		NWrapLabel label  = new NWrapLabel( pki.getString("SUB_CA_PARAMETERS_LABEL") );
		// The wrap label is limited to the combined width of both columns, so the heading wraps
		// instead of widening the page.
		label.setWidthInPixels(labelPanel.getPreferredSize().width + controlPanel.getPreferredSize().width);
		mainPanel.add( label, BorderLayout.NORTH );
		mainPanel.add( labelPanel, BorderLayout.WEST);
		mainPanel.add( controlPanel, BorderLayout.CENTER );
		
		add( mainPanel, BorderLayout.CENTER );	
	}


	/**
	 * Validates the optional e-mail address, then writes the subject DN, alternate name,
	 * signing-algorithm code and validity period back into the data model before choosing the next
	 * page.
	 */
	public int nextPage() 
	{
		

		/////////////////////////////////////////////////////// 
		// Check for valid email name when needed
		if (this.PKICreationID == 3 &&
		    dataModel.getDNameVector().size() == 1 &&
		    this.emailAddressField.getText().length() == 0 )
		{
			String userName = dataModel.getCOUserDN();
			// Keeps the text after the first '/'. For example, "tree/jdoe" becomes "jdoe". With no
			// '/', indexOf returns -1 and the whole string is kept.
			userName = userName.substring(userName.indexOf('/')+1);
			NMsgBox box = new NMsgBox(
			this.wizard.getWizardParent(),					
			pki.getString("NO_EMAIL_ADDRESS_TITLE"),		
			MessageFormat.format(pki.getString("NO_EMAIL_ADDRESS_SPECIFIED_MSG"),new Object[] {userName}),	
			2,
			null,
			null);
			box.setVisible( true );
			// When the message box reports button 16, the method returns -1 before any model field
			// is written.
			if (box.getPressedButton() == 16)
			{
				return -1;
			}
		}
		
		//////////Set dataModel fields

// alternate name		
		if(this.alternatenameCB.isSelected())
		{
			// The alternate name is stored only while the checkbox is selected. Otherwise it is an
			// empty string.
			dataModel.setAlternateName( alternateNameTF.getText());
		}
		else
		{
			dataModel.setAlternateName( "" );
		}
		
		{

			// subject name
			dataModel.setSubjectDN( subjectnameField.getText());
			
			// Sign algorithm: 1 = MD2, 2 = MD5, 4 = SHA1
			int i = 4;
			if( signingalgoritmCombo.getSelectedItem() == pki.getString("SA_MD2"))
			{
				i = 1;
			} 
			else if( signingalgoritmCombo.getSelectedItem() == pki.getString("SA_MD5"))
			{
				i =  2;
			}
			// The codes match the bit flags used in setSigningAlgorithmCombo. Any selection that
			// is not MD2 or MD5 falls back to 4.
			dataModel.setSignAlgorithm(i);
		}
		
		// Period
		{
			// Milliseconds are converted back to seconds for the model. Integer division drops any
			// sub-second part, so 1,700,000,000,999 ms becomes 1,700,000,000 s.
			dataModel.setCertValidFrom(effectiveDate.getTime().getTime() / 1000L);
			dataModel.setCertValidTo(expirationDate.getTime().getTime() / 1000L);
		}
		if(this.PKICreationID == 3 &&
		   dataModel.getDNameVector().size() == 1)
		{
			String emailName = this.emailAddressField.getText();
			if(emailName.length()  >  0)
			{
				if (debug)
				{
					System.out.println("Adding email name = " + emailName);					
				}
				// The single DN entry is an Object array with the e-mail address at index 3. The
				// same array is changed in place and re-added, so the vector still holds exactly
				// one element afterwards.
				Vector dnameVector = dataModel.getDNameVector();
				Object[] dnObject = new Object[6];
				dnObject = (Object[]) dnameVector.elementAt( 0 );
				dnameVector.removeAllElements();
				dnObject[3] = emailName;
				dnameVector.addElement( dnObject );
				// Besides updating the model's DN entry, the address is also passed to
				// PKIUtil.setEmailAddress together with the model's NS object.
				PKIUtil.setEmailAddress(emailName,
										dataModel.getNSObject(),
										this.wizard.getWizardParent());
			}
		}

		// For creation ID 2 signed by an external CA, the page returns 6 rather than the value
		// from super.nextPage().
		if(this.PKICreationID == 2 && dataModel.getSignByExternalCA() )
		{
			return 6;
		}
		else
		{
			return super.nextPage();
		}		
	}

	/**
	 * The date rows are shown or hidden on every activation, since the external-CA choice can
	 * change between visits. The model values are loaded only on the first visit, so edits made on
	 * this page survive when the user goes back and forth.
	 */
	public int onActivate(int direction) 
	{
		if(dataModel.getSignByExternalCA())
		{
	    	this.validityLabelPanel.setVisible(false);
	    	this.validityPanel.setVisible(false);
	    	this.effectiveLabelPanel.setVisible(false);
	    	this.effectivePanel.setVisible(false);
	    	this.expirationLabelPanel.setVisible(false);
	    	this.expirationPanel.setVisible(false);
	    	
		}
		else
		{
	    	this.validityLabelPanel.setVisible(true);
	    	this.validityPanel.setVisible(true);
	    	this.effectiveLabelPanel.setVisible(true);
	    	this.effectivePanel.setVisible(true);
	    	this.expirationLabelPanel.setVisible(true);
	    	this.expirationPanel.setVisible(true);			
		}
		if (pageBuilt == false)
		{
			// The order matters. originalSubjectDN must be captured before the fields are filled,
			// and setTimeControls must run before setValidLengthCombo, which reads maxAllowedDate
			// and effectiveDate.
			this.originalSubjectDN = dataModel.getSubjectDN();
			setSubjectDNField();
			setSigningAlgorithmCombo(PKIWrap.SignAlgs());
			setTimeControls();
			setValidLengthCombo();
			if(this.PKICreationID == 3 &&
		   		dataModel.getDNameVector().size() == 1)
			{
				setEMailAddressField();
			}
			pageBuilt = true;			
		}
		else
		{
			// On later visits only creation ID 2's alternate-name controls are re-evaluated. They
			// are disabled for an external CA and enabled again only when the subject differs from
			// the original.
			if(this.PKICreationID == 2 )
			{
				if(dataModel.getSignByExternalCA())
				{
					alternateNameTF.setEnabled(false);
					alternateNameLabel.setEnabled(false);
					alternatenameCB.setEnabled(false);
				}
				else if(!subjectnameField.getText().equalsIgnoreCase(this.originalSubjectDN))
				{
					alternateNameTF.setEnabled(true);
					alternateNameLabel.setEnabled(true);
					alternatenameCB.setEnabled(true);
				}
			}
		}
		return super.onActivate(direction);
	}
	private void setEMailAddressField()
	{
		// The address comes from PKIUtil.ndsLookupEMailAddress for the model's NS object, and it
		// replaces whatever the field held.
		String emailAddress = PKIUtil.ndsLookupEMailAddress(dataModel.getNSObject());
		emailAddressField.setText(emailAddress);
	}

	/**
	 * Refills the combo from a bit mask and selects the last entry added. For example, a mask of 6
	 * adds MD5 and SHA1 and selects index 1 (SHA1). A mask with none of these bits leaves the
	 * combo empty and passes -1 to setSelectedIndex.
	 */
	private void setSigningAlgorithmCombo(int algs){
		if (signingalgoritmCombo.getItemCount() != 0) 
		{
			signingalgoritmCombo.removeAllItems();
	    }
		int selIndex = 0;

		// bit flags: 1 = MD2, 2 = MD5, 4 = SHA1
		if ((algs & 1) == 1)
		{
			signingalgoritmCombo.addItem(pki.getString("SA_MD2"));
			selIndex++;
		}
		if ((algs & 2) == 2)
		{
			signingalgoritmCombo.addItem(pki.getString("SA_MD5"));
			selIndex++;
		}
		if ((algs & 4) == 4)
		{
			signingalgoritmCombo.addItem(pki.getString("SA_SHA1"));
			selIndex++;

		}
		signingalgoritmCombo.setSelectedIndex(--selIndex);
	}

	/**
	 * Fills the subject name and alternate name fields from the
	 * data model and enables the alternate name controls when an
	 * alternate name is set and the certificate is not signed by
	 * an external CA.
	 */
	private void setSubjectDNField()
	{
		String subjectDN;
		
		
		Object[] dnObject      = new Object[6];
		Vector dnameVector = dataModel.getDNameVector();
		// With more than one DN entry, the field shows the MULT_USERS_SELECTED text. With one
		// entry it shows the string at index 4. When the model has no DN vector, it shows the
		// model's subject DN.
		if (dnameVector != null)
		{
			int size = dnameVector.size();
			if( size > 1)
			{
				subjectDN = pki.getString("MULT_USERS_SELECTED");
			}
			else
			{
				dnObject = (Object[]) dnameVector.elementAt( 0 );
				subjectDN = (String)dnObject[4];
			}
		}
		else
		{
			subjectDN = dataModel.getSubjectDN();
		}
		JTextField text = new JTextField(subjectDN);
		
		// The subject field is as wide as its text needs, but no wider than the expiration row
		// minus the edit button. The alternate-name field is given the same size.
		subjectnameField.setSize(new Dimension(Math.min(this.expirationPanel.getPreferredSize().width-editbtnWidth,text.getPreferredSize().width),subjectnameField.getPreferredSize().height));
		alternateNameTF.setSize(subjectnameField.getPreferredSize());
		String alternateName = dataModel.getAlternateName();
		// The alternate-name controls are enabled only when the model already has a non-empty
		// alternate name and no external CA signs.
		if (!alternateName.equals("") &&  !dataModel.getSignByExternalCA() )
		{
			subjectnameField.setText( subjectDN );
			alternateNameTF.setText( alternateName );
			alternatenameCB.setEnabled(true);
			alternateNameTF.setEnabled(true);
			alternateNameLabel.setEnabled(true);
		}
		else
		{
			subjectnameField.setText( subjectDN );
			alternateNameTF.setText("");
			alternatenameCB.setEnabled(false);
			alternateNameTF.setEnabled(false);
			alternateNameLabel.setEnabled(false);
		}
	}
	
	private void setTimeControls()
	{
		// Loads all four calendars from the model's second-based timestamps. The date controls
		// start disabled because the default selection is a preset.
		initialEffectiveDate = new GregorianCalendar();
		initialEffectiveDate.setTime(new Date(dataModel.getCertValidFrom()*1000L));

		effectiveDate = new GregorianCalendar();
		effectiveDate.setTime(new Date(dataModel.getCertValidFrom()*1000L));
		minAllowedDate = new GregorianCalendar();
		minAllowedDate.setTime(new Date(dataModel.getCAValidFrom()*1000L));
		
		expirationDate = new GregorianCalendar();
		expirationDate.setTime(new Date(dataModel.getCertValidTo()*1000L));		
		
		maxAllowedDate = new GregorianCalendar();
		maxAllowedDate.setTime(new Date(dataModel.getCAValidTo()*1000L));
		if (this.debug )
		{
			System.out.println("RAW maxAllowedDate = " + dataModel.getCAValidTo());
			System.out.println("maxAllowedDate = " + new Date(maxAllowedDate.getTime().getTime()));
			System.out.println("expirationDate = " + new Date(expirationDate.getTime().getTime()));
		}
		
		
		this.effectiveTC.setDate(new Date(effectiveDate.getTime().getTime()));
		this.effectiveTC.setEnabled(false);
		this.effectiveTC.reset();
		this.expirationTC.setDate(new Date(expirationDate.getTime().getTime()));
		this.expirationTC.setEnabled(false);
		this.expirationTC.reset();
	}
	/**
	 * Rebuilds the validity choices, offering only the preset lengths that fit between the
	 * effective date and the CA's expiry, then selects the entry that matches the current window.
	 * Rebuilding fires item events, so callers must have pageBuilt false at this point.
	 */
	private void setValidLengthCombo()
	{ 
		if (validityCombo.getItemCount() != 0) 
		{
			validityCombo.removeAllItems();
	    }
		validityCombo.addItem(pki.getString("VALID_MAXIMUM"));
		validityCombo.addItem(pki.getString("SPECIFIC_DATES"));
		
		// The longest period the CA allows from the current effective date, in milliseconds.
		long maxValidityPeriod = maxAllowedDate.getTime().getTime() - effectiveDate.getTime().getTime();

		GregorianCalendar tempDate = new GregorianCalendar();
		
		// tempDate keeps the effective date's month, day and time, so each later set(YEAR) changes
		// only the year. Each length is measured in calendar years, so leap days are counted.
		tempDate.setTime(effectiveDate.getTime());
		tempDate.set(Calendar.YEAR, effectiveDate.get(Calendar.YEAR) + 10);
		long tenYearTime = tempDate.getTime().getTime() - effectiveDate.getTime().getTime();
		
		tempDate.set(Calendar.YEAR, effectiveDate.get(Calendar.YEAR) + 5);
		long fiveYearTime = tempDate.getTime().getTime() - effectiveDate.getTime().getTime();
		
		tempDate.set(Calendar.YEAR, effectiveDate.get(Calendar.YEAR) + 2);
		long twoYearTime = tempDate.getTime().getTime() - effectiveDate.getTime().getTime();
		
		tempDate.set(Calendar.YEAR, effectiveDate.get(Calendar.YEAR) + 1);
		long oneYearTime = tempDate.getTime().getTime() - effectiveDate.getTime().getTime();
		
		// The year is put back before the six months are added, because the previous step left it
		// at effective year plus 1.
		tempDate.set(Calendar.YEAR, effectiveDate.get(Calendar.YEAR));
		tempDate.set(Calendar.MONTH, effectiveDate.get(Calendar.MONTH) + 6);
		tempDate.set(Calendar.HOUR, effectiveDate.get(Calendar.HOUR));
		long sixMonthTime = tempDate.getTime().getTime() - effectiveDate.getTime().getTime();
		// Each insert goes at index 0, so the presets end up shortest first, ahead of the maximum
		// and specific-dates choices. For example, a 3-year limit passes the two-year test only
		// and gives: 6 months, 1 year, 2 years, maximum, specific dates. A limit between 5 and 10
		// years omits the 10-year choice.
		if (maxValidityPeriod >= fiveYearTime)
		{
			if (maxValidityPeriod >= tenYearTime)
			{
				validityCombo.insertItemAt(pki.getString("VALID_10_YEARS"), 0);
			}
			validityCombo.insertItemAt(pki.getString("VALID_5_YEARS"), 0);
			validityCombo.insertItemAt(pki.getString("VALID_2_YEARS"), 0);
			validityCombo.insertItemAt(pki.getString("VALID_1_YEAR"), 0);
			validityCombo.insertItemAt(pki.getString("VALID_6_MONTHS"), 0);

		}
		else if (maxValidityPeriod >= twoYearTime)
		{
			validityCombo.insertItemAt(pki.getString("VALID_2_YEARS"), 0);
			validityCombo.insertItemAt(pki.getString("VALID_1_YEAR"), 0);
			validityCombo.insertItemAt(pki.getString("VALID_6_MONTHS"), 0);
		}
		else if (maxValidityPeriod >= oneYearTime)
		{
			validityCombo.insertItemAt(pki.getString("VALID_1_YEAR"), 0);
			validityCombo.insertItemAt(pki.getString("VALID_6_MONTHS"), 0);
		}
		else if (maxValidityPeriod >= sixMonthTime)
		{
			validityCombo.insertItemAt(pki.getString("VALID_6_MONTHS"), 0);
		}
		
		long currentValidityPeriod = expirationDate.getTime().getTime() - effectiveDate.getTime().getTime();
		
		// Select the proper item
		if (dataModel.getCAValidTo()*1000L == expirationDate.getTime().getTime())
		{
			validityCombo.setSelectedItem(pki.getString("VALID_MAXIMUM"));
		}
		else if (currentValidityPeriod == tenYearTime)
		{
			validityCombo.setSelectedItem(pki.getString("VALID_10_YEARS"));
		}
		else if (currentValidityPeriod == fiveYearTime)
		{
			validityCombo.setSelectedItem(pki.getString("VALID_5_YEARS"));
		}
		else if (currentValidityPeriod == twoYearTime)
		{
			validityCombo.setSelectedItem(pki.getString("VALID_2_YEARS"));
		}
		else if (currentValidityPeriod == oneYearTime)
		{
			validityCombo.setSelectedItem(pki.getString("VALID_1_YEAR"));
		}
		else if (currentValidityPeriod == sixMonthTime)
		{
			validityCombo.setSelectedItem(pki.getString("VALID_6_MONTHS"));
		}
		else
		{
			validityCombo.setSelectedItem(pki.getString("SPECIFIC_DATES"));
		}
	}

	/**
	 * Clamps whichever date control changed, shows an error box when a value had to be corrected,
	 * writes the accepted value back into the control, and rebuilds the validity combo so its
	 * choices fit the new window.
	 */
	public void timeControlChanged(TimeControlEvent e)
	{
		long effective  = this.effectiveTC.getMilliSeconds();
		long expiration = this.expirationTC.getMilliSeconds();
		boolean temp;
		
		NMsgBox msg;
		if (e.getSource() == effectiveTC)
		{
			// An effective date earlier than the CA's start is moved to the CA's start. One later
			// than the current expiration is moved to that expiration, so the rule effective <=
			// expiration is kept.
			if (effective < minAllowedDate.getTime().getTime())
			{
				// Check to see if effective date is before start of CA's validity
				effectiveDate.setTime(minAllowedDate.getTime());
				msg = new NMsgBox(
					this.wizard.getWizardParent(),
					pki.getString("DATE_ERROR"),
					pki.getString("DATE_CERT_BEFORE_CA_MSG"),
					3,
					null,
					null);
				msg.show();
			}
			else if (effective > expiration)
			{
				// Check to see if it's after the expiration
				effectiveDate.setTime(new Date(expiration));
				msg = new NMsgBox(
					this.wizard.getWizardParent(),
					pki.getString("DATE_ERROR"),
					pki.getString("DATE_EFFECTIVE_AFTER_EXPIRATION_MSG"),
					3,
					null,
					null);
				msg.show();
			}
			else
			{
				effectiveDate.setTime(new Date(effective));	 
			}
			this.effectiveTC.setDate(new Date(effectiveDate.getTime().getTime()));
			this.effectiveTC.reset();
			
			// pageBuilt is cleared while the combo is rebuilt, so the selection events it fires do
			// not apply a preset and overwrite the date just chosen. The flag is then restored.
			temp = pageBuilt;
			pageBuilt = false;
			setValidLengthCombo();
			pageBuilt = temp;	
			
			// GregorianCalendar.equals also compares calendar settings, not only the instant. Both
			// calendars here are created with default settings.
			effectiveDateChanged = !effectiveDate.equals(initialEffectiveDate);

		}				
		else if (e.getSource() == expirationTC)
		{  			
			// An expiration later than the CA's end is moved to the CA's end. One earlier than the
			// effective date is moved to the effective date.
			if (expiration > maxAllowedDate.getTime().getTime())
			{
				// Check to see if it's greater than the CA's expiration
				expirationDate.setTime(new Date(dataModel.getCAValidTo()*1000L));
				msg = new NMsgBox(
					this.wizard.getWizardParent(),
					pki.getString("DATE_ERROR"),
					pki.getString("DATE_CERT_AFTER_CA_MSG"),
					3,
					null,
					null);
				msg.show();
			}
			else if (expiration < effective)
			{
				// Check to see if it's before the effective date
				expirationDate.setTime(new Date(effective));
				msg = new NMsgBox(
					this.wizard.getWizardParent(),
					pki.getString("DATE_ERROR"),
					pki.getString("DATE_EXPIRATION_BEFORE_EFFECTIVE_MSG"),
					3,
					null,
					null);
				msg.show();
			}
			else
			{
				expirationDate.setTime(new Date(expiration));
			}
			this.expirationTC.setDate(new Date(expirationDate.getTime().getTime()));
			this.expirationTC.reset();

			temp = pageBuilt;
			pageBuilt = false;
			setValidLengthCombo();
			pageBuilt = temp;					  
		}		
	}
	
}
