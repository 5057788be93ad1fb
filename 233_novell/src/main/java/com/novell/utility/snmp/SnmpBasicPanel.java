package com.novell.utility.snmp;

/**
 * This panel present the SNMP protocol settings required to communication with most SNMP
 * devices. Specifically, it presents entry boxes for the read and write community strings.
 * OPTIONALLY, by choosing to show the global option, it will allow us to enter both
 * global settings and custom settings.
 * OPTIONALLY, by choosint to show the "Secure get/set" we allow the user to choose whether
 * communication should be authenticated to NCP. If authenticated this display will disable
 * the fields for community.
 *
 * This panel should be considered as one part of a "multi-panel" GUI set that is designed to
 * request protocol settings. Other panels in this set allow users to customize timeouts,
 * etc. In general, these panels are never "OK"ed or "Cancelled". They simply are used
 * to collect values. The caller is explicitly responsible for handling those events and collecting
 * the values from the various panels (see "SnmpApplet" for a simplified, complete example).
 * However, in some cases, this panel may be secondary to a primary GUI responsible for a
 * specific target(s). If that is the case, then this panel could be presented as a "pop up"
 * panel for those wishing a more detailed set of settings.
 *
 * It should be noted that the caller should feel free to add other separate panels or even
 * integrate the various functions of this panel into his use. In other words, these panels
 * are just convenience, not certainty.
 */
public class SnmpBasicPanel extends javax.swing.JPanel {

	//////////////
	//SETTINGS  //
	/////////////
	
	    /** Builds the panel contents the first time it is added to a visible hierarchy */
	    class MyAncestorListener implements javax.swing.event.AncestorListener {
		/**
		 * Builds the contents once, the first time the panel joins a visible hierarchy; later adds
		 * do nothing.
		 */
		public void ancestorAdded(javax.swing.event.AncestorEvent e) {
		    if (!visible) {
			buildPanel();
			visible = true;
		    }
		}
		public void ancestorMoved(javax.swing.event.AncestorEvent e) {};
		public void ancestorRemoved(javax.swing.event.AncestorEvent e) {};
	    }
	
	/** Resource bundle of labels, etc. for the GUI */
	static private java.util.ResourceBundle m_labels=
	java.util.ResourceBundle.getBundle("com.novell.utility.snmp.resources.SnmpBundle");

    /** A list of change listeners called by this component */
    private java.util.Vector m_ChangeListeners;
	
	//UI COMPONENTS//
    private javax.swing.JComboBox m_UseComboBox;
	
	/** A simple label */
	private javax.swing.JLabel m_UseLabel;
	
	/** Community string panel */
	private CommunityStringPanel m_CommunityPanel;
	
	/** Secure get/set panel */
	private AuthenticatedCommunicationPanel m_NcpPanel;

	/** Provides secure NCP panel */
	private boolean m_SecureOption;

	/**
	 * When true, the global/custom "Use" combo is laid out.
	 */
	private boolean m_ChoiceOption;

	/** Community strings and secure flags kept until the panel is built */
	private String m_ReadCommunity;
	private String m_WriteCommunity;
	/**
	 * Values set before the panel is built wait here and are handed to the subpanels in
	 * buildPanel.
	 */
	private boolean m_SecureGet;
	private boolean m_SecureSet;

    private boolean visible = false;

    /**
     * Read at build time to preselect the global entry and lock the fields.
     */
    private boolean m_showGlobalSettings = false;

    /**
     * Must be set before buildPanel runs; it skips the secure listener and keeps the fields
     * editable.
     */
    private boolean m_AlwaysEnabled = false;

	////////////////
	//CONSTRUCTORS//
	////////////////
	public SnmpBasicPanel(boolean secure,boolean choice) {
	    super(new java.awt.GridBagLayout());
	    addAncestorListener(new MyAncestorListener());
	    m_SecureOption = secure;
	    m_ChoiceOption = choice;
	}
	
	public SnmpBasicPanel() {
		this(false,false);
	}

       	/**
       	 * Order matters: the cached values must be in place before the subpanels are made, and
       	 * listeners are copied from m_ChangeListeners as it stands now.
       	 */
       	public void buildPanel() {
	    //TOP PANEL (AUTHENTICATION)//
			this.setBorder(javax.swing.BorderFactory.createTitledBorder(m_labels.getString("Authentication")));
			m_UseLabel= new javax.swing.JLabel(m_labels.getString("Use"));
            m_UseComboBox= new javax.swing.JComboBox();
	    m_UseComboBox.setLightWeightPopupEnabled(false);
	        // Index 0 is global and index 1 custom; isGlobalSettings and showGlobalSettings depend
	        // on this order.
	        m_UseComboBox.addItem(m_labels.getString("Global Settings"));
	        m_UseComboBox.addItem(m_labels.getString("Custom Settings"));
            if(m_showGlobalSettings) m_UseComboBox.setSelectedIndex(0);
            else m_UseComboBox.setSelectedIndex(1);
            // Added after the initial selection so building does not fire a change.
            m_UseComboBox.addItemListener(new SelectionListener());
			m_NcpPanel= new AuthenticatedCommunicationPanel(m_SecureGet,m_SecureSet);
			if(!m_AlwaysEnabled)
			    m_NcpPanel.addChangeListener((javax.swing.event.ChangeListener)(new SecureListener()));
			m_CommunityPanel= new CommunityStringPanel(m_ReadCommunity,m_WriteCommunity);

			// Global settings start locked unless this panel is the only set.
			if(!m_AlwaysEnabled) setEnabled(!m_showGlobalSettings);
		
		// Listeners added after this point reach only the "Use" combo, not the subpanels.
		if (m_ChangeListeners != null) {
		    java.util.Enumeration ls= m_ChangeListeners.elements();
		    javax.swing.event.ChangeListener cl;
		    while(ls.hasMoreElements()) {
			cl= (javax.swing.event.ChangeListener)ls.nextElement();
			m_NcpPanel.addChangeListener(cl);
			m_CommunityPanel.addChangeListener(cl);
		    }
		}

		if(m_ChoiceOption) {
		com.novell.managewise.util.Constraints.constrain(this,
				m_UseLabel,
				0, 0, 1, 1,
				java.awt.GridBagConstraints.NONE,
				java.awt.GridBagConstraints.WEST,
				0.0d, 0.0d,
				2, 10, 6, 0);
		com.novell.managewise.util.Constraints.constrain(this,
				m_UseComboBox,
				1, 0, 1, 1,
				java.awt.GridBagConstraints.HORIZONTAL,
				java.awt.GridBagConstraints.CENTER,
				1.0d, 0.0d,
				2, 10, 6, 10);
		}

	    if (m_SecureOption) {
			com.novell.managewise.util.Constraints.constrain(this,
				m_NcpPanel,
				0, 1, 2, 1,
				java.awt.GridBagConstraints.HORIZONTAL,
	            java.awt.GridBagConstraints.CENTER,
				1.0d, 0.0d,
				0, 8, 4, 8);
	    }

		com.novell.managewise.util.Constraints.constrain(this,
				m_CommunityPanel,
				0, 2, 2, 1,
				java.awt.GridBagConstraints.HORIZONTAL,
				java.awt.GridBagConstraints.CENTER,
				1.0d, 0.0d,
				0, 8, 8, 8);
	}
	
	////////////
	// METHODS//
	////////////
	public String getReadCommunity() {
	    // Returns null until the panel is built, even if a value was set.
	    if(m_CommunityPanel != null)
		return m_CommunityPanel.getReadCommunity();
	    return null;
	}

	public void setReadCommunity(String readCommunity) {
	  	// Kept so a value set before building is shown once the subpanel exists.
	  	m_ReadCommunity = readCommunity;
            if(m_CommunityPanel != null)
                m_CommunityPanel.setReadCommunity(readCommunity);
	}
	
	public String getWriteCommunity() {
	    if(m_CommunityPanel != null)
		return m_CommunityPanel.getWriteCommunity();
            return null;
	}

	public void setWriteCommunity(String writeCommunity) {
	  	m_WriteCommunity = writeCommunity;
           if(m_CommunityPanel != null)
            m_CommunityPanel.setWriteCommunity(writeCommunity);
	}
	
    /**
     * This method is used to add a listener to be notified of changes made to 
     * the GUI.
     *
     * @param listener The change listener to be added.
     */
    public void addChangeListener(javax.swing.event.ChangeListener listener) {
	if (m_ChangeListeners == null) 
	    m_ChangeListeners= new java.util.Vector(2,1);
	m_ChangeListeners.addElement(listener);
    }

	/**
	 * Sets the flag that indicates whether reads are authenticated
	 * through NCP instead of the read community string.
	 */
	public void setSecureGet(boolean secure) {
		m_SecureGet = secure;
		if (m_NcpPanel != null) 
			m_NcpPanel.setSecureGet(secure);
	}

	/**
	 * Allows the caller to determine which of the community strings currently need to be 
	 * entered by the user (either read, write or both).
	 *
	 * @return A boolean value representing the state of the "Secure Get" option.
	 *
	 */
	public boolean isSecureGet() {
		// Returns false until the panel is built, whatever was set.
		if (m_NcpPanel != null)
			return m_NcpPanel.isSecureGet();
		return false;
	}
	
	public void setSecureSet(boolean secure) {
		m_SecureSet = secure;
		if (m_NcpPanel != null) 
			m_NcpPanel.setSecureSet(secure);
	}

	public boolean isSecureSet() {
		if (m_NcpPanel != null)
			return m_NcpPanel.isSecureSet();
		return false;
	}

    public void showGlobalSettings() {
	// Before building only the flag changes; buildPanel then picks index 0.
	if(m_UseComboBox != null)
            m_UseComboBox.setSelectedIndex(0);
        m_showGlobalSettings = true;
    }
   
    public boolean isGlobalSettings() {
       // Reads false until built, so callers see custom settings before the panel is shown.
       if(m_UseComboBox == null)
            return false;
   
       int item = m_UseComboBox.getSelectedIndex();
       if(item != 0)
           return false;
       else
           return true;
   }

    public void setAlwaysEnabled(){
	m_AlwaysEnabled = true;
    }

    class SelectionListener implements java.awt.event.ItemListener {
        public void itemStateChanged(java.awt.event.ItemEvent e) {
            if(m_ChangeListeners != null) {
                java.util.Enumeration ls = m_ChangeListeners.elements();
                while(ls.hasMoreElements()) {
                    javax.swing.event.ChangeListener listener = (javax.swing.event.ChangeListener)ls.nextElement();
                    listener.stateChanged(new javax.swing.event.ChangeEvent(e));
                }
            }
        }
    }

    /**
     * Disables each community field whose direction is authenticated through NCP, for example
     * ticking secure set disables the write community field.
     */
    class SecureListener implements javax.swing.event.ChangeListener {
	boolean secure;
	public void stateChanged(javax.swing.event.ChangeEvent e) {
	    if (m_SecureOption) {
		secure = m_NcpPanel.isSecureSet();
		m_CommunityPanel.setWriteCommunityEnabled(!secure);
		secure = m_NcpPanel.isSecureGet();
		m_CommunityPanel.setReadCommunityEnabled(!secure);
	    } else {
	      	    m_CommunityPanel.setWriteCommunityEnabled(true);
		    m_CommunityPanel.setReadCommunityEnabled(true);
	    }
	}
    }

    /**
     * Relies on buildPanel having run, since it uses both subpanels directly.
     */
    public void setEnabled(boolean enabled) {
	m_NcpPanel.setEnabled(enabled);
	if(enabled) {
	  if (m_SecureOption) {
	      // The global-only panel keeps both community fields editable whatever the NCP boxes
	      // show.
	      if (m_AlwaysEnabled) {
		  m_CommunityPanel.setWriteCommunityEnabled(true);
		  m_CommunityPanel.setReadCommunityEnabled(true);
	      } else {
		  boolean secure = m_NcpPanel.isSecureSet();
		  m_CommunityPanel.setWriteCommunityEnabled(!secure);
		  secure = m_NcpPanel.isSecureGet();
		  m_CommunityPanel.setReadCommunityEnabled(!secure);
	      }
	  } else {
	      m_CommunityPanel.setEnabled(true);
	  }
	}else {
	    // Disabling locks the community fields whatever the NCP state.
	    m_CommunityPanel.setEnabled(false);
	}
    }
}
