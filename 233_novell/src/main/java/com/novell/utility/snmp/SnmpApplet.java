package com.novell.utility.snmp;

/** 
 * A comprehensive GUI designed to allow the user to modify the essential 
 * characteristics of an SNMP Interface. It is intended for use in network 
 * management applications, but can be used in any product requiring SNMP 
 * communication.
 * 
 * <P>SnmpApplet can be used for any number of purposes. It is not
 * intended to be limited to that of a "network address browser". The user
 * simply needs to inform it of the available addresses and it will
 * handle the different address types. Network management applications should
 * let the user know the existing condition of the target entities (at the
 * time they were originally managed) and then inform SnmpApplet. 
 * 
 * <P>Once all of the input has been submitted a call to <code>getProperties</code>
 * will return a set of <code>Properties</code> corresponding to the 
 * configuration indicated by the user.
 * 
 * <P>SnmpApplet does not connect with the target addresses and therefore 
 * relies completely on its caller to: 1) update it when the status of the 
 * addresses change and 2) respond to it by getting/setting the community 
 * strings after an exception was thrown.
 * 
 * <P>This GUI is split into two panels: A basic panel and an advanced panel. 
 * The basic panel displays just the Address(es), CommunityStrings and a 
 * caller defined message (one is defined by default). The advanced panel
 * displays just the UDP end point information (Port, Timeout, Retries). The 
 * simple version is displayed by default.
 */
public class SnmpApplet extends javax.swing.JApplet {

/**
 * Keeps the basic and advanced panels in step with their "Use" choice; it acts only when a panel's
 * choice differs from the stored flag, so repeated events cause no reload.
 */
class UseListener implements javax.swing.event.ChangeListener {
    UseListener( ) { }
    boolean global;
    public void stateChanged(javax.swing.event.ChangeEvent e) {
	// Switching to global reloads the basic panel from the global set and locks it; switching to
	// custom reloads the custom set and unlocks it.
	global= m_BasicPanel.isGlobalSettings();
	if(m_UseGlobalAuthentication != global) {
	    m_UseGlobalAuthentication= global;
	    if(global) {
		setBasicPanel(m_GlobalProperties);
		m_BasicPanel.setEnabled(false);
	    } else {
		setBasicPanel(m_CustomProperties);
		m_BasicPanel.setEnabled(true);
	    }
	}
	// The advanced panel is checked on its own, so authentication and communication can each be
	// global or custom.
	global= m_AdvancedPanel.isGlobalSettings();
        if(m_UseGlobalCommunication != global) {
	    m_UseGlobalCommunication= global;
	    if(global) {
		setAdvancedPanel(m_GlobalProperties);
		m_AdvancedPanel.setEnabled(false);
	    } else {
		setAdvancedPanel(m_CustomProperties);
		m_AdvancedPanel.setEnabled(true);
	    }
	}
    }
}

/**
 * Passes an address selection change on to every listener registered with this applet, UseListener
 * included.
 */
class SelectionListener implements java.awt.event.ItemListener {
    public void itemStateChanged(java.awt.event.ItemEvent e) {
	if(m_ChangeListeners != null) {
	    java.util.Enumeration ls= m_ChangeListeners.elements();
	    while(ls.hasMoreElements()) {
		javax.swing.event.ChangeListener listener= (javax.swing.event.ChangeListener)ls.nextElement();
		listener.stateChanged(new javax.swing.event.ChangeEvent(e));
	    }
	}
    }
}

/**
 * Pairs an address with its transport tag ("IP" or "IPX"); toString returns the bare address so
 * the combo box shows it and buildUI can match it against m_Address.
 */
class NetworkAddress {
    public NetworkAddress(String address, String transport) {
	m_Address= address;
	m_Transport= transport;
    }
    private String m_Address;
    private String m_Transport;
    public String getAddress(){return m_Address;}
    public String getTransport(){return m_Transport;}
    public String toString(){return m_Address;}
}

	//////////////
	//SETTINGS //
	/////////////

	private java.awt.Frame  frame;

	/** Resource bundle of labels, etc. for the GUI */
	static private java.util.ResourceBundle m_labels;

    /** Custom properties used in this GUI */
    private com.novell.managewise.lego.SNMPProperties m_CustomProperties;

    private com.novell.managewise.lego.SNMPProperties m_GlobalProperties;
	
    /** List of all available addresses */
	private java.util.Vector m_AllAddresses;

    /** Selected address */
    private String m_Address;

	/** Combo box listing addresses */
	private javax.swing.JComboBox m_AddressComboBox;

	/** Indicates if the message is displayed at the top of the window */
    private boolean m_DisplayMessage = true;

    /** Indicates if the address panel is displayed */
    private boolean m_DisplayAddress;

	/** A user defined message */
	private javax.swing.JComponent m_Message;

    /** The property for toggling the secure communication functionality */
    private boolean m_SecureOption;

    /** Indicates if the advanced panel is displayed or not. */
    private boolean m_DisplayAdvanced = false;

    /** Indicates if the default authentication should be used or not */
    private boolean m_UseGlobalAuthentication;

    /** Indicates if the default communication should be used or not */
    private boolean m_UseGlobalCommunication;

    /** Indicates that there is only one set of default properties */
    private boolean m_OnlyGlobal;

    /** Indicates the user interface has been built */
    private boolean m_UiBuilt= false;

	//UI COMPONENTS//
	/** The component displaying the address(es) */
	private javax.swing.JPanel m_AddressPanel;
	
	/** The component displaying the community strings */
	private SnmpBasicPanel m_BasicPanel;

	/** The component displaying the communication(UDP) setting */
	private SnmpAdvancedPanel m_AdvancedPanel;

    /** A list of change listeners called by this component */
    private java.util.Vector m_ChangeListeners;
	
	////////////////
	//CONSTRUCTORS//
	////////////////
	
    /**  Constructor that sets the default properties that will be displayed 
     * in the read/write community string fields when the applet starts.
     *
     *@param defaultProperties A Properties object that represents the default 
	 *       properties
     */
    public SnmpApplet(java.awt.Frame frame, java.util.Properties defaultProperties) {
        // Passes the one set as the custom side; the global side stays null, so buildUI treats
        // this as a custom-only applet.
        this(frame,null,defaultProperties);
    }

    /**  
     * Constructor that sets both the default global and custom properties.
     *
     *@param globalProperties A Properties object that represents the default 
	 *       global properties.
     *@param customProperties A Properties object that represents the default 
	 *       custom properties.
     */
    public SnmpApplet(java.awt.Frame frame, java.util.Properties globalProperties,
		      java.util.Properties customProperties) {
	this.frame = frame;
	// A null argument leaves that side null; buildUI uses which sides are null to decide whether
	// the global/custom choice is offered.
	if(globalProperties != null)
	    m_GlobalProperties = new com.novell.managewise.lego.SNMPProperties(globalProperties);
	if(customProperties != null)
	    m_CustomProperties = new com.novell.managewise.lego.SNMPProperties(customProperties);
    }

    /**
     * Constructor that uses <code>SNMPProperties</code> to set both the default
     * global side and default custom side properties. Either one can be submitted 
     * as null, however, they can not both be null.
     *
     * @param globalProperties An <code>SNMPProperties</code> object that represents 
     *        the default global properties.
     * @param customProperties An <code>SNMPProperties</code> object that represents 
     *        the default custom properties.  
     */

    public SnmpApplet(java.awt.Frame frame, 
		      com.novell.managewise.lego.SNMPProperties globalProperties,
		      com.novell.managewise.lego.SNMPProperties customProperties) {
	this.frame = frame;
	// The given objects are kept as they are, so edits made through getProperties' source panels
	// read from and write back to the caller's own SNMPProperties instances.
	if(globalProperties != null)
	    m_GlobalProperties = globalProperties;
	if(customProperties != null)
	    m_CustomProperties = customProperties;
    }

	/**
	 * Returns the IP address of the currently selected Network Address.
	 */ 
	public String getAddress() {
		// Reads the address from a NetworkAddress selection, or returns a plain String selection
		// as it is.
		Object item= m_AddressComboBox.getSelectedItem();
		return (item instanceof NetworkAddress) ? ((NetworkAddress) item).getAddress() : (String) item;
	}

	/**
	 * Allows the caller to specify the default to be used as
	 * the current address.
	 */ 
	public void setAddress(String address) {
	    // Null hides the address row, but buildUI recomputes m_DisplayAddress from m_AllAddresses
	    // and m_Address, so this flag counts only until the UI is built.
	    if (address == null) {
		m_DisplayAddress = false;
		return;
	    }
		m_Address = address;
		m_DisplayAddress = true;
	}
	
	/**
	 * Allows the caller to add a group of IP addresses to be the current address
	 */ 
	public void setIPAddresses(java.util.Vector ipAddresses) {
	    // Addresses append to a shared list created on first use; repeated calls accumulate and
	    // duplicates are kept, each tagged "IP".
	    if(m_AllAddresses == null)
		m_AllAddresses= new java.util.Vector(5,1);
	    // The vector must hold only Strings; any other element fails the cast below.
	    java.util.Enumeration en= ipAddresses.elements();
	    NetworkAddress na;
	    while(en.hasMoreElements()) {
		na= new NetworkAddress((String)en.nextElement(),"IP");
		m_AllAddresses.addElement(na);
	    }
	}

	/**
	 * Allows the caller to add a group of IPX addresses to be the current address
	 */ 
	public void setIPXAddresses(java.util.Vector ipxAddresses) {
	    // Same as setIPAddresses but tagged "IPX"; IP and IPX entries share one list in call
	    // order.
	    if(m_AllAddresses == null)
		m_AllAddresses= new java.util.Vector(5,1);
	    java.util.Enumeration en= ipxAddresses.elements();
	    NetworkAddress na;
	    while(en.hasMoreElements()) {
		na= new NetworkAddress((String)en.nextElement(),"IPX");
		m_AllAddresses.addElement(na);
	    }

	}

	/* 
	 * Specifies a usable component to be displayed by the panel
	 */
	public void setMessageComponent(javax.swing.JComponent messageComponent) {
	    // Null turns the message area off rather than falling back to the default message.
	    if (messageComponent == null) {
		m_DisplayMessage = false;
		return;
	    }
		m_Message = messageComponent;
		m_DisplayMessage = true;
	}

	/**
	 * Set to true if the Secure Communication option is supposed 
	 * to be visible.  By default this option is set to false.
	 *
	 * @param option A boolean value specifying the visibility of the Secure
	 *        Communication option.
	 */
	public void displaySecureOption(boolean option) {
	    // Read only in buildUI and getProperties, so a change after init does not add or remove
	    // the NCP controls.
	    m_SecureOption = option;
	}

    /** Allow the caller to specific that the global authentication 
     * should be displayed by default.
     * 
     * @param isdefault Turn on or off global authentication
     */
    public void showGlobalAuthentication(boolean isdefault) {
        // Read by buildUI to choose the starting property set; after that UseListener keeps it in
        // step with the panel.
        m_UseGlobalAuthentication = isdefault;
	}

    /** Allow the caller to determine if the global authentication is
     * currently being shown.
     * 
     * @return Indicating if global authentication is shown
     */
    public boolean isGlobalAuthentication() {
        return m_UseGlobalAuthentication;
	}

    /** Allow the caller to specific that the global communication 
     * should be displayed by default.
     * 
     * @param isdefault Turn on or off global communication
     */
    public void showGlobalCommunication(boolean isdefault) {
        m_UseGlobalCommunication = isdefault;
	}

    /** Allow the caller to determine if the global communication is
     * currently being shown.
     * 
     * @return Indicating if global communication is shown
     */
    public boolean isGlobalCommunication() {
        return m_UseGlobalCommunication;
	}


	/**
	 * DEFAULT CONSTRUCTOR
	 */ 
	public SnmpApplet() {
		super();
		// The default constructor starts with a default custom property set and no global set.
		m_CustomProperties= new com.novell.managewise.lego.SNMPProperties();
		m_Message= 
		    new com.novell.utility.WordWrapPane(
		    "This is where we say things like: Failed to Connect with the device. Possible reasons are: " +
		    "1) Divice is down or not responding. " +
		    "2)Wrong CommunityStrings " +
		    "3) Network Congestion ...");
	}
	
	////////////////////////////////////
	//APPLET METHODS//
	////////////////////////////////////
	
	public void init() {

	    // The bundle is static, so it is loaded once and shared by all instances.
	    if (m_labels == null) {
		m_labels =
		    java.util.ResourceBundle.getBundle("com.novell.utility.snmp.resources.SnmpBundle");
	    }

	    // All panels are built here; getProperties and the show/hide methods rely on this having
	    // run.
	    buildUI();
	}

	public void start() {
	}
	
	public void stop() {
	}

	public void destroy() {
	}
	
	/**
	 * This method should be called to return the properties currently
	 * specified in this GUI.
	 */ 
	public java.util.Properties getProperties() {
	    // Requires init to have run, since it reads m_BasicPanel and m_AdvancedPanel.
	    com.novell.managewise.lego.SNMPProperties newLP= new com.novell.managewise.lego.SNMPProperties();
		
	    // With only the global set, no proxy or target is copied; the result holds only the shared
	    // settings.
	    if (!m_OnlyGlobal) {
	    	newLP.setProxyAddress(m_CustomProperties.getProxyAddress());
		newLP.setProxyDomain(m_CustomProperties.getProxyDomain());
		// A selected address in the combo box wins over the target held in the custom set.
		if(m_AddressComboBox != null) {
		    Object item= m_AddressComboBox.getSelectedItem();
		    if (item instanceof NetworkAddress) {
			NetworkAddress na= (NetworkAddress) item;
			newLP.setTargetAddress(na.getAddress());
			newLP.setTransportProtocol(na.getTransport());
		    } else {
			newLP.setTargetAddress((String) item);
			newLP.setTransportProtocol(m_CustomProperties.getTransportProtocol());
		    }
		} else {
		    newLP.setTargetAddress(m_CustomProperties.getTargetAddress());
		    newLP.setTransportProtocol(m_CustomProperties.getTransportProtocol());
		}
	    }

	    newLP.setReadCommunityString(m_BasicPanel.getReadCommunity());
	    newLP.setWriteCommunityString(m_BasicPanel.getWriteCommunity());
	    // Integer.parseInt throws NumberFormatException when a field is empty or not a whole
	    // number, so the panel text must be numeric.
	    newLP.setRetryTimeout( Integer.parseInt(m_AdvancedPanel.getTimeOut()));
	    // The global-only layout edits separate IP and IPX ports; otherwise one port applies to
	    // the chosen target.
	    if(m_OnlyGlobal) {
	    	newLP.setTargetIpPort( Integer.parseInt(m_AdvancedPanel.getIpPort()));
	    	newLP.setTargetIpxPort( Integer.parseInt(m_AdvancedPanel.getIpxPort()));
	    } else {
	    	newLP.setTargetPort( Integer.parseInt(m_AdvancedPanel.getPort()));
	    }
	    newLP.setNumberOfRetries( Integer.parseInt(m_AdvancedPanel.getRetries()) );
	    // "NCP" is stored only when the secure option is shown and ticked; in every other case
	    // both directions use "community".
	    if (m_SecureOption) {
	    	if (m_BasicPanel.isSecureSet())
		    newLP.setWriteAuthentication("NCP");
		else
		    newLP.setWriteAuthentication("community");
		if (m_BasicPanel.isSecureGet()) 
		    newLP.setReadAuthentication("NCP");
		else
		    newLP.setReadAuthentication("community");
	    } else {
	    	newLP.setWriteAuthentication("community");
		newLP.setReadAuthentication("community");
	    }
	    
	    // The flat Properties returned is built from the new object, not from the stored sets.
	    java.util.Properties fullLP=newLP.getProtocolProperties(null);
	    return fullLP;	
		
	}

	private void buildUI() {
	
	    boolean twoSets;
	    com.novell.managewise.lego.SNMPProperties basicProperties;
	    com.novell.managewise.lego.SNMPProperties advancedProperties;
		
	    // Pick which property set feeds each panel; the global/custom choice is only offered when both exist
	    if ((m_GlobalProperties == null)&&(m_CustomProperties != null)) {
	    	twoSets= false;
	    	basicProperties= m_CustomProperties;
	    	advancedProperties= m_CustomProperties;
	    } else if ((m_GlobalProperties != null)&&(m_CustomProperties == null)) {
	    	// Set before setAdvancedPanel and getProperties run, because both read it to pick
	    	// between per-transport ports and a single port.
	    	m_OnlyGlobal= true;
	    	twoSets= false;
	    	basicProperties= m_GlobalProperties;
	    	advancedProperties= m_GlobalProperties;
	    } else {
	    	twoSets= true;
	    	if(m_UseGlobalAuthentication)
	    	    basicProperties = m_GlobalProperties;
	    	else
	    	    basicProperties = m_CustomProperties;
	    	if(m_UseGlobalCommunication)
	    	    advancedProperties = m_GlobalProperties;
	    	else
	    	    advancedProperties = m_CustomProperties;
	    }
	    if (m_CustomProperties != null) {
	    	((com.novell.managewise.lego.LegoProperties) m_CustomProperties).getTargetAddress();
	    }
	    // Allow address to be specified as null
	    if ((m_AllAddresses == null)&&((m_Address == null))) {
		// With neither a list nor a single address, the address row is left out and
		// m_AddressComboBox stays null.
		m_DisplayAddress=false;
	    } else {
		m_DisplayAddress=true;
		javax.swing.JLabel addressLabel = new javax.swing.JLabel(m_labels.getString("Address"));
		if (m_AllAddresses != null) {
		    m_AddressComboBox= new javax.swing.JComboBox(m_AllAddresses);
		    // A heavyweight popup keeps the list visible over heavyweight AWT components in the
		    // applet.
		    m_AddressComboBox.setLightWeightPopupEnabled(false);
		} else {
		    m_AddressComboBox= new javax.swing.JComboBox();
		    m_AddressComboBox.setLightWeightPopupEnabled(false);
		    if (m_Address != null)
			m_AddressComboBox.addItem(m_Address);
		}
		// Selects the entry whose text equals m_Address; with no match the combo keeps its default
		// first entry.
		if (m_Address != null) {
		    int count= m_AddressComboBox.getItemCount();
		    for(int i= 0; i < count; i++) {
			if (m_Address.equals(String.valueOf(m_AddressComboBox.getItemAt(i)))) {
			    m_AddressComboBox.setSelectedIndex(i);
			    break;
			}
		    }
		}

		// Added after the initial selection so that selection does not notify listeners.
		m_AddressComboBox.addItemListener(new SelectionListener());
		
		m_AddressPanel= new javax.swing.JPanel(new java.awt.GridBagLayout());

		com.novell.managewise.util.Constraints.constrain(m_AddressPanel,
			addressLabel, 
			0, 0, 1, 1,
			java.awt.GridBagConstraints.NONE,
			java.awt.GridBagConstraints.CENTER,
			0.0d, 0.0d,
			0, 0, 0, 10);
		com.novell.managewise.util.Constraints.constrain(m_AddressPanel,
			m_AddressComboBox, 
			1, 0, 1, 1,
			java.awt.GridBagConstraints.HORIZONTAL,
			java.awt.GridBagConstraints.CENTER,
			1.0d, 0.0d,
			0, 0, 0, 0);
	    }
		
	    // twoSets decides whether the "Use" global/custom combo is laid out.
	    m_BasicPanel= new SnmpBasicPanel(m_SecureOption,twoSets);
	    if(m_UseGlobalAuthentication)
	        m_BasicPanel.showGlobalSettings();
	    setBasicPanel(basicProperties);
	    // Must precede the panel being shown, since buildPanel reads this flag to skip the secure
	    // listener.
	    if (m_OnlyGlobal) 
		m_BasicPanel.setAlwaysEnabled();

	    m_AdvancedPanel= new SnmpAdvancedPanel(twoSets);
	    if(m_UseGlobalCommunication)
	        m_AdvancedPanel.showGlobalSettings();
	    setAdvancedPanel(advancedProperties);
	    // Global-only mode always shows the advanced panel, since the ports live there.
	    if(m_OnlyGlobal) 
		showAdvanced();

	    // UseListener goes in first so the loop below registers it with both panels.
	    addChangeListener((javax.swing.event.ChangeListener)(new UseListener()));

	    // Listeners are copied to the panels only here; ones added to the applet later are told
	    // only of address changes.
	    if (m_ChangeListeners != null) {
		java.util.Enumeration ls= m_ChangeListeners.elements();
		javax.swing.event.ChangeListener cl;
		while(ls.hasMoreElements()) {
		    cl= (javax.swing.event.ChangeListener) ls.nextElement();
		    m_BasicPanel.addChangeListener(cl);
		    m_AdvancedPanel.addChangeListener(cl);
		}
	    }

		//MESSAGE PANE//
		if (m_Message == null) {
		    // The default message needs the bundle to hold a Dimension and a Font under these
		    // keys; other types fail the casts.
		    m_Message= new com.novell.utility.WordWrapPane(m_labels.getString("Default Message"));
		    m_Message.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
		    
		    
		    m_Message.setPreferredSize((java.awt.Dimension)m_labels.getObject("Default Message Preferred Size"));
		    m_Message.setFont((java.awt.Font)m_labels.getObject("Default Message Font"));
		}
	
	    java.awt.Container contentPane= this.getContentPane();
	    contentPane.setLayout(new java.awt.GridBagLayout());
	
	    if (m_DisplayMessage) {
		com.novell.managewise.util.Constraints.constrain(contentPane,
			m_Message, 0, 0, 1, 1,
			java.awt.GridBagConstraints.BOTH,
			java.awt.GridBagConstraints.CENTER,
			1.0d, 1.0d,
			0, 0, 10, 0);
	    }
	    if (m_DisplayAddress) {
		com.novell.managewise.util.Constraints.constrain(contentPane,
			m_AddressPanel, 0, 1, 1, 1,
			java.awt.GridBagConstraints.HORIZONTAL,
			java.awt.GridBagConstraints.CENTER,
			1.0d, 0.0d,
			2, 0, 6, 0);
	    }
	    
	    com.novell.managewise.util.Constraints.constrain(contentPane,
		m_BasicPanel, 0, 2, 1, 1,
		java.awt.GridBagConstraints.HORIZONTAL,
		java.awt.GridBagConstraints.CENTER,
		1.0d, 0.0d, 0, 0, 0, 0);

	    com.novell.managewise.util.Constraints.constrain(contentPane,
		m_AdvancedPanel, 0, 3, 1, 1,
		java.awt.GridBagConstraints.HORIZONTAL,
		java.awt.GridBagConstraints.CENTER,
		1.0d, 0.0d, 6, 0, 0, 0);
	    // The advanced panel is always built and laid out, then removed when hidden, so
	    // showAdvanced can re-add it with the same constraints.
	    if (!m_DisplayAdvanced)
		contentPane.remove(m_AdvancedPanel);
	    // From here on the show methods change the content pane directly.
	    m_UiBuilt= true;
	}

    private void setBasicPanel(com.novell.managewise.lego.SNMPProperties properties)
    {
	    // Copies into the panel fields; the panel does not write back to the properties object.
	    String readCommunity = properties.getReadCommunityString();
	    String writeCommunity = properties.getWriteCommunityString();
	    boolean getNcp,setNcp;
	    
	    // Any value other than "NCP", including null, reads as community authentication.
	    getNcp = "NCP".equals(properties.getReadAuthentication());
	    setNcp = "NCP".equals(properties.getWriteAuthentication());
	    
        m_BasicPanel.setReadCommunity(readCommunity);
        m_BasicPanel.setWriteCommunity(writeCommunity);
        m_BasicPanel.setSecureGet(getNcp);
        m_BasicPanel.setSecureSet(setNcp);
	}

    private void setAdvancedPanel(com.novell.managewise.lego.SNMPProperties properties) {
	    int numRetries= properties.getNumberOfRetries();
	    int retryTimeout= properties.getRetryTimeout();
	    // Relies on m_OnlyGlobal being settled, so it is called only from buildUI after the set is
	    // chosen, or from UseListener.
	    if (m_OnlyGlobal) {
	    	int ipPort= properties.getTargetIpPort();
	    	m_AdvancedPanel.setIpPort(ipPort);
	    	int ipxPort= properties.getTargetIpxPort();
	    	m_AdvancedPanel.setIpxPort(ipxPort);
	    } else {
	    	int port= properties.getTargetPort();
	    	m_AdvancedPanel.setPort(port);
	    }
	    m_AdvancedPanel.setRetries(numRetries);
	    m_AdvancedPanel.setTimeOut(retryTimeout);
    }
    
	/**
	 * Indicates whether the UI is set to be in advanced or simple mode
	 */
	public boolean isAdvanced() {
		return m_DisplayAdvanced;
	}
	/**
	 * Displays the advanced SNMP properties tab
	 */
	public void showAdvanced() {
	    // Before the UI is built only the flag changes; buildUI then keeps the panel in.
	    if (m_UiBuilt) {
		com.novell.managewise.util.Constraints.constrain(this.getContentPane(),
			m_AdvancedPanel, 0, 3, 1, 1,
			java.awt.GridBagConstraints.HORIZONTAL,
			java.awt.GridBagConstraints.CENTER,
			1.0d, 0.0d, 6, 0, 0, 0);
	    }
	    m_DisplayAdvanced= true;
	}
	
	/**
	 * Displays the simple SNMP properties panel
	 */
	public void showSimple() {
	    // Before the UI is built only the flag changes; buildUI then removes the panel.
	    if (m_UiBuilt) {
		this.getContentPane().remove(m_AdvancedPanel);
	    }
	    m_DisplayAdvanced= false;
	}

    /**
     * This method is used to add a listener to be notified of changes made to 
     * the GUI.
     *
     * @param listener The change listener to be added.
     */
    public void addChangeListener(javax.swing.event.ChangeListener listener) {
	// Listeners are kept in order added and duplicates are not checked.
	if (m_ChangeListeners == null) 
	    m_ChangeListeners= new java.util.Vector(2,1);
	m_ChangeListeners.addElement(listener);
    }
}
