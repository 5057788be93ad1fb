package com.novell.application.install.util;

import com.novell.application.install.ui.Space;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

class NDSDialog
	extends JDialog
	implements ActionListener, DocumentListener, KeyListener, DialogPrompter
{
	String containerName;
	String typeString;	
	JRadioButton country;
	JRadioButton organization;
	JRadioButton locality;
	JRadioButton orgunit;
	
	boolean endOfStr = false;
	JButton ok;
	JButton cancel;
	/**
	 * Index order is country, organization, locality, orgunit. radioButtonToggled walks this
	 * array, so all four slots must be filled before it runs.
	 */
	JRadioButton[] radios =  new JRadioButton[4];
	ButtonGroup buttonGroup;
	JFrame parent; 
	
	/**
	 * The lookup scans only this many entries, not countryCodes.length. A code added past this
	 * count is never matched, and a count above the array length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final int NUMBER_OF_COUNTRY_CODES = 148;
	/**
	 * Two-letter codes checked by exact, case-sensitive comparison against the upper-cased input,
	 * so every entry must be upper case. The scan is linear, so order does not matter.
	 */
	private String[] countryCodes = 
	{
		"AD",  // Andorra
		"AE",  // United Arab Emirates
		"AF",  // Afghanistan
		"AG",  // Antigua
		"AL",  // Albania
		"AN",  // Netherlands Antilles
		"AO",  // Angola
		"AR",  // Argentina
		"AT",  // Austria
		"AU",  // Australia
		"BB",  // Barbados
		"BD",  // Bangladesh
		"BE",  // Belgium
		"BG",  // Bulgaria
		"BH",  // Bahrain
		"BI",  // Burundi
		"BJ",  // Benin
		"BM",  // Bermuda
		"BN",  // Brunei Darussalam
		"BO",  // Bolivia
		"BR",  // Brazil
		"BS",  // Bahamas
		"BU",  // Burma
		"BW",  // Botswana
		"CA",  // Canada
		"CF",  // Central African Republic
		"CG",  // Congo
		"CH",  // Switzerland
		"CI",  // Cote d'Ivoire
		"CL",  // Chile
		"CM",  // Cameroon
		"CN",  // China
		"CO",  // Colombia
		"CR",  // Costa Rica
		"CS",  // Czechoslovakia (former)
		"CY",  // Cyprus
		"DD",  // German Democratic Republic (former)
		"DE",  // Germany
		"DK",  // Denmark
		"DO",  // Dominican Republic
		"DZ",  // Algeria
		"EC",  // Ecuador
		"EG",  // Egypt
		"ES",  // Spain
		"ET",  // Ethiopia
		"FI",  // Finland
		"FR",  // France
		"GA",  // Gabon
		"GB",  // Great Britain
		"GH",  // Ghana
		"GM",  // Gambia
		"GN",  // Guinea
		"GR",  // Greece
		"GT",  // Guatemala
		"GY",  // Guyana
		"HK",  // Hong Kong
		"HN",  // Honduras
		"HT",  // Haiti
		"HU",  // Hungary
		"HV",  // Upper Volta (former)
		"ID",  // Indonesia
		"IE",  // Ireland
		"IL",  // Israel
		"IN",  // India
		"IQ",  // Iraq
		"IR",  // Iran
		"IS",  // Iceland
		"IT",  // Italy
		"JM",  // Jamaica
		"JO",  // Jordan
		"JP",  // Japan
		"KE",  // Kenya
		"KR",  // Republic of Korea
		"KY",  // Cayman Island
		"KW",  // Kuwait
		"LB",  // Lebanon
		"LC",  // St. Lucia
		"LI",  // Lichenstein
		"LK",  // Sri Lanka
		"LR",  // Liberia
		"LS",  // Lesotho
		"LU",  // Luxembourg
		"LY",  // Libyan Arab Jamahiriya
		"MA",  // Morocco
		"MC",  // Monaco
		"MG",  // Madagascar
		"ML",  // Mali
		"MO",  // Macau
		"MR",  // Mauritania
		"MT",  // Malta
		"MU",  // Mauritius
		"MW",  // Malawi
		"MX",  // Mexico
		"MY",  // Malaysia
		"MZ",  // Mozambique
		"NA",  // Namibia
		"NC",  // New Caledonia
		"NE",  // Niger
		"NG",  // Nigeria
		"NI",  // Nicaragua
		"NL",  // Netherlands
		"NO",  // Norway
		"NZ",  // New Zealand
		"OM",  // Oman
		"PA",  // Panama
		"PE",  // Peru
		"PG",  // Papua New Guinea
		"PH",  // Philippines
		"PK",  // Pakistan
		"PL",  // Poland
		"PR",  // Puerto Rico
		"PT",  // Portugal
		"PY",  // Paraguay
		"QA",  // Qatar
		"RO",  // Romania
		"SA",  // Saudi Arabia
		"SC",  // Seychelles
		"SG",  // Singapore
		"SD",  // Sudan
		"SE",  // Sweden
		"SL",  // Sierra Leone
		"SN",  // Senegal
		"SO",  // Somalia
		"SR",  // Suriname
		"SU",  // Soviet Union (former)
		"SY",  // Syria
		"SV",  // El Salvador
		"SZ",  // Swaziland
		"TD",  // Chad
		"TG",  // Togo
		"TH",  // Thailand
		"TN",  // Tunisia
		"TR",  // Turkey
		"TT",  // Trinidad & Tobago
		"TW",  // Taiwan
		"TZ",  // United Republic of Tanzania
		"UG",  // Uganda
		"US",  // United States of America
		"UY",  // Uruguay
		"VE",  // Venezuela
		"VU",  // Vanuatu
		"YE",  // Yemen
		"YU",  // Yugoslavia
		"ZA",  // South Africa
		"ZM",  // Zambia
		"ZR",  // Zaire
		"ZW",  // Zimbabwe	 
		"CZ",  // Czech Republic
	};
		
	JTextField field;
	
	/**
	 * Stays OK_BUTTON unless a Cancel path sets CANCEL_BUTTON.
	 */
	private int actionButton = com.novell.application.install.util.BrowserMenu.OK_BUTTON;
	PropertiesMsgFile msgFile;
	
	
	/**
	 * Constructor
	 */
	public NDSDialog(JFrame parent){
		// Modal, so setVisible(true) in showDialog blocks until OK or Cancel hides the dialog.
		super(parent, null, true);
		this.parent = parent;
		msgFile = com.novell.application.install.util.ToolKit.getDefaultToolKit().getMsgFile();
		setTitle(msgFile.getMessage("NDSDialog.message4")); //Key title 
		
		Font font= ToolKit.getDefaultToolKit().getFont();
		Rectangle parentBounds = parent.getBounds();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The offset uses the parent's size. For example, a 1024x768 screen and a 600x400 parent
		// put the corner at 212,184.
		setLocation((screenSize.width-parentBounds.width)/2, (screenSize.height-parentBounds.height)/2);
		setSize(400,200);
		
		JPanel northPanel = new JPanel();
		northPanel.setLayout(new BorderLayout());
		getContentPane().add(northPanel, BorderLayout.NORTH);
		
		field = new JTextField();
		northPanel.add(field, BorderLayout.SOUTH);
		// Every edit re-reads the text into containerName. The key listener handles Enter only.
		field.getDocument().addDocumentListener(this);
		field.addKeyListener(this);
		
		JLabel label = new JLabel(msgFile.getMessage("NDSDialog.message5")); //Key container name
		label.setFont(font);
		label.setLabelFor(field);
		northPanel.add(label,BorderLayout.NORTH);
							
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(4,1));

		buttonGroup = new ButtonGroup();

		// Each radio button gets the key listener, but keyPressed acts only on the text field and
		// the buttons.
		country = new JRadioButton(msgFile.getMessage("Browser.Country"), false); //Key country
		country.setFont(font);
		country.addKeyListener(this);
		radios[0] = country;

		organization = new JRadioButton(msgFile.getMessage("Browser.Organization"), false); //Key organization
		organization.setFont(font);
		organization.addKeyListener(this);
		radios[1] = organization;

		locality = new JRadioButton(msgFile.getMessage("Browser.Locality"), false); //Key locality
		locality.setFont(font);
		locality.addKeyListener(this);
		radios[2] = locality;

		orgunit = new JRadioButton(msgFile.getMessage("Browser.OrganizationalUnit"), false); //Key organizational unit
		orgunit.setFont(font);
		orgunit.addKeyListener(this);
		radios[3] = orgunit;

		panel.add(country);		
		panel.add(organization);
		panel.add(locality);
		panel.add(orgunit);

		// The group keeps at most one type selected. Disabling a button does not clear its
		// selection.
		buttonGroup.add(country);
		buttonGroup.add(organization);
		buttonGroup.add(locality);
		buttonGroup.add(orgunit);
						
		panel.setBorder(new TitledBorder(new LineBorder(Color.black),"Container type",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,font));
		getContentPane().add(panel,BorderLayout.CENTER);

		JPanel southPanel = new JPanel();
		southPanel.setLayout(new FlowLayout());

		ok = new JButton(msgFile.getMessage("FeButton.Ok"));
		ok.addActionListener(this);
		ok.addKeyListener(this);

		cancel = new JButton(msgFile.getMessage("FeButton.Cancel"));
		cancel.addActionListener(this);
		cancel.addKeyListener(this);

		southPanel.add(new Space());
		southPanel.add(ok);
		southPanel.add(new Space());		
		southPanel.add(new Space());
		southPanel.add(new Space());
		southPanel.add(cancel);	
		southPanel.add(new Space());
				
		getContentPane().add(southPanel,BorderLayout.SOUTH);	
	}
	

	/**
	 * Show Dialog	
	 */
	public void showDialog(String currentSelectedNode){

		field.setText(null);
		actionButton = com.novell.application.install.util.BrowserMenu.OK_BUTTON;
		// The parent node type decides which child container types are enabled, and a default is
		// preselected. A name matching no branch leaves the enabled states from the previous call.
		// currentSelectedNode must not be null.
		if (currentSelectedNode.equalsIgnoreCase("Organization"))
		{
			country.setEnabled(false);
			organization.setEnabled(false);
			if (!orgunit.isEnabled())
				orgunit.setEnabled(true);
			if (!locality.isEnabled())
				locality.setEnabled(true);
			orgunit.setSelected(true);
		}
		else if (currentSelectedNode.equalsIgnoreCase("Organizational Unit"))
		{
			country.setEnabled(false);
			organization.setEnabled(false);
			if (!orgunit.isEnabled())
				orgunit.setEnabled(true);
			if (!locality.isEnabled())
				locality.setEnabled(true);
			orgunit.setSelected(true);
		}
		else if (currentSelectedNode.equalsIgnoreCase("Country"))
		{
			country.setEnabled(false);
			orgunit.setEnabled(false);
			if (!organization.isEnabled())
				organization.setEnabled(true);
			if (!locality.isEnabled())
				locality.setEnabled(true);		
			organization.setSelected(true);
		}
		else if (currentSelectedNode.equalsIgnoreCase("Locality"))
		{
			country.setEnabled(false);
			if (!organization.isEnabled())
				organization.setEnabled(true);
			if (!locality.isEnabled())
				locality.setEnabled(true);
			if (!orgunit.isEnabled())
				orgunit.setEnabled(true);
			organization.setSelected(true);
		}
	        else if (currentSelectedNode.equalsIgnoreCase("Tree"))
		{
			locality.setEnabled(false);
			orgunit.setEnabled(false);
			if (!organization.isEnabled())
				organization.setEnabled(true);
			if (!country.isEnabled())
				country.setEnabled(true);
			organization.setSelected(true);
		}

		// Returns only after the dialog is hidden, so callers read getContainerName, getTypeString
		// and getActionCode afterwards.
		setVisible(true);
		requestFocus();
	}
	
	/**
	 * Utility
	 */	
	public Insets getInsets(){
		// Fixed 20-pixel margin on every side of the dialog.
		return new Insets(20,20,20,20);
	}
	
	/**
	 * Document insertion listener
	 */	
	public void insertUpdate(DocumentEvent evt){
		// Reads the whole document, not just the changed range, so containerName always mirrors
		// the field.
		Document doc = evt.getDocument();
		int len = doc.getLength();		
		try{
			containerName = doc.getText(0, len);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Document deletion listener
	 */	
	public void removeUpdate(DocumentEvent evt){
		// Deletions are handled like insertions: the full text is read again.
		insertUpdate(evt);
	}
	
	/**
	 * Document content update listener
	 */	
	public void changedUpdate(DocumentEvent evt)
	{
		//Do nothing
	}
	
	/**
	 * Action listener
	 */	
	public void actionPerformed(ActionEvent evt){
		Object obj = evt.getSource();
		
		// Cancel clears both results, so callers see null name and type.
		if(obj == cancel){
			containerName = null;
			typeString = null;			
			setVisible(false);				
			super.dispose();
			actionButton = com.novell.application.install.util.BrowserMenu.CANCEL_BUTTON;
		}else if (obj == ok){
			MessageBox msgBox = null;			
			// Checks run in order: a type is chosen, then a name is present, then the code is
			// known when the type is Country.
			if(radioButtonToggled()){
				if(containerName == null || containerName.length() == 0){
					msgBox = new MessageBox(parent, null, msgFile.getMessage("NDSDialog.message2"));
					return;
				}else{
					typeString = getSelectedRadioButton();
					// if the selected container type is country, then we check if the country code is valid
					if (typeString.equalsIgnoreCase("Country"))
					{
						// Upper-casing lets "us" match "US". The message shows the upper-cased
						// form.
						String c = containerName.toUpperCase();
						if (!isCountryCodeFound(c))
						{						
							Object[] theArgs = new Object[1];
							theArgs[0] = c;
							// The return keeps the dialog open so the name can be corrected.
							msgBox = new MessageBox(parent, null, msgFile.getMessage("NDSDialog.message3", theArgs));
							// and we'll not disappear the dialog
							return;
						}
					}
					// Results stay in containerName and typeString for the getters after the
					// dialog closes.
					setVisible(false);			
					super.dispose();
				}
			}else{
				msgBox = new MessageBox(parent, null, msgFile.getMessage("NDSDialog.message1"));
			}
		}
	}

	
	/**
	 * Checks whether the given code is in the list of known country codes
	 */	
	private boolean isCountryCodeFound(String countryCode)
	{
		boolean isFound = false;

		for (int i = 0; i < NUMBER_OF_COUNTRY_CODES; i++)
		{
			// Exact match only, so the caller upper-cases first.
			if (countryCode.compareTo(countryCodes[i]) == 0)
			{
				isFound = true;
				break;
			}						
		}		
		
		return isFound;
	}

	
	/**
	 * Enter in the text field moves focus to OK; Enter on a button activates it
	 */
	public void keyPressed(KeyEvent evt){
		Object source = evt.getSource();
		int modifiers = evt.getModifiers();
		int keyCode = evt.getKeyCode();

		MessageBox msgBox = null;
		// Only Enter is handled; all other keys fall through.
		if (keyCode == KeyEvent.VK_ENTER){
			if (source instanceof javax.swing.JTextField){
				// Enter in the field never submits. It moves focus to OK, and only once the field
				// has had text.
				if (containerName != null)
					ok.requestFocus();
			}else if (source instanceof javax.swing.JButton){
				// Keyboard path for OK, following the same checks as actionPerformed.
				if (source == ok){
					if(radioButtonToggled()){	
						if(containerName == null || containerName.length() == 0){
							msgBox = new MessageBox(parent, null, msgFile.getMessage("NDSDialog.message1"));
							return;
						}else{
							typeString = getSelectedRadioButton();
							// if the selected container type is country, then we check if the country code is valid
							if (typeString.equalsIgnoreCase("Country"))
							{
								String c = containerName.toUpperCase();
								if (!isCountryCodeFound(c))
								{						
									Object[] theArgs = new Object[1];
									theArgs[0] = c;
									msgBox = new MessageBox(parent, null, msgFile.getMessage("NDSDialog.message3", theArgs));
									// and we'll not disappear the dialog
									return;
								}
							}
							setVisible(false);
							super.dispose();
						}
					}else{
						msgBox = new MessageBox(parent, null, "You have to associate a container name with a container type");
					}				
				}else if (source == cancel){
					actionButton = com.novell.application.install.util.BrowserMenu.CANCEL_BUTTON;
					setVisible(false);
					super.dispose();
				}
			}
		}
	}
	
	public void keyReleased(KeyEvent evt){
		//Do nothing
	}
	
	public void keyTyped(KeyEvent evt){
		//Do nothing
	}
	
	/**
	 * Only enabled buttons count. A selection made on an earlier showDialog call stays in the
	 * group after its button is disabled, and it must not satisfy the check.
	 */
	private boolean radioButtonToggled(){
		boolean toggled=false;
		for(int i=0; i < radios.length; i++){
			if(radios[i].isEnabled())
				if(radios[i].isSelected()){
					toggled=true;
					break;
				}
		}
		return toggled;
	}
	
	/**
	 * Returns lower-case type names, so callers compare ignoring case. A selected but disabled
	 * button is skipped, and null means no enabled button is selected.
	 */
	private String getSelectedRadioButton(){
		if(country.isEnabled())
			if(country.isSelected())
				return "country";		
		if(organization.isEnabled())
			if(organization.isSelected())
				return "organization";
		if(locality.isEnabled())
			if(locality.isSelected())
				return "locality";
		if(orgunit.isEnabled())
			if(orgunit.isSelected())
				return "organizational unit";
		return null;
	}
	
	/**
	 * Meaningful only after showDialog returns.
	 */
	public String getContainerName(){
		return containerName;
	}
	
	public String getTypeString(){
		return typeString;
	}	
	
	public int getActionCode(){
		return actionButton;
	}
}
