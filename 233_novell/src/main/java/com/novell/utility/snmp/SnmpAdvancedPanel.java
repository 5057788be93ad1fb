/*
 * Edits the SNMP retries, timeout and either one port or separate IP and IPX ports, with an
 * optional Global/Custom settings chooser. Until the panel is first shown, values live in int
 * fields. buildPanel, run once by the ancestor listener, creates the text fields from those
 * values. The port layout is therefore fixed at build time by whether setIpPort or setIpxPort was
 * called first. Getters return the field text after the build and the stored number before it. Key
 * presses in any field and changes in the chooser are forwarded to the registered change
 * listeners.
 */
package com.novell.utility.snmp;

import com.novell.managewise.util.Constraints;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * SnmpAdvancedPanel the GUI for editing the SNMP communication settings
 * (retries, timeout and ports).
 */
public class SnmpAdvancedPanel extends JPanel
{
    private static ResourceBundle m_labels = ResourceBundle.getBundle("com.novell.utility.snmp.resources.SnmpBundle");
    private JComboBox m_UseComboBox;
    private JPanel m_SnmpPanel;
    private JLabel m_UseLabel;
    private JTextField m_RetriesField;
    private JTextField m_TimeOutField;
    private JTextField m_PortField;
    private JTextField m_IpPortField;
    private JTextField m_IpxPortField;
    private int m_Retries;
    private int m_TimeOut;
    private int m_Port;
    private int m_IpPort;
    private int m_IpxPort;
    /**
     * Controls only whether the chooser row is laid out; the combo box itself is created in every
     * build.
     */
    private boolean m_ChoiceOption;
    private boolean visible = false;
    /**
     * Remembers a showGlobalSettings call made before the combo box exists, so buildPanel can
     * preselect index 0.
     */
    private boolean m_showGlobalSettings = false;
    /**
     * Set by setIpPort or setIpxPort and read only in buildPanel, so calling either one after the
     * build does not change the layout.
     */
    private boolean m_BothPorts = false;
    private Vector m_ChangeListeners;
    private boolean m_Modified = false;

	class MyAncestorListener implements AncestorListener
	{
		public void ancestorAdded(AncestorEvent event)
		{
            if (!visible)
            {
			    buildPanel();
                visible = true;
            }
		}
		public void ancestorMoved(AncestorEvent event) {}
		public void ancestorRemoved(AncestorEvent event) {}
	}

	/**
	 * Attached to the combo box. Changing the selection fires a DESELECTED and a SELECTED item
	 * event, so each listener is normally called twice per change.
	 */
	class SelectionListener implements ItemListener
	{
			public void itemStateChanged(ItemEvent e)
			{
				Enumeration enm;
				if (m_ChangeListeners != null)
				{
					for (enm =m_ChangeListeners.elements(); enm.hasMoreElements();)
					{
						((ChangeListener)enm.nextElement()).stateChanged(new ChangeEvent(e));
					}
				}
			}
	}

    /**
     * One instance serves every field. It fires on every key press, before a typed character is
     * inserted into the field.
     */
    static class Listener extends KeyAdapter
    {
        private SnmpAdvancedPanel panel;

        Listener(SnmpAdvancedPanel panel)
        {
            this.panel = panel;
        }

        public void keyPressed(KeyEvent e)
        {
            Enumeration enm;
            if (panel.m_ChangeListeners != null)
            {
                for (enm =panel.m_ChangeListeners.elements(); enm.hasMoreElements();)
                {
                    ((ChangeListener)enm.nextElement()).stateChanged(new ChangeEvent(e));
                }
            }
        }

    }


    public SnmpAdvancedPanel()
	{
		this(false);
	}

 	/**
 	 * Stores the flag only. No fields exist until buildPanel, so setters called before then just
 	 * record values.
 	 */
 	public SnmpAdvancedPanel(boolean addChoiceOption)
	{
    	super(new GridBagLayout());
        addAncestorListener(new MyAncestorListener());
		this.m_ChoiceOption = addChoiceOption;
	}

	public void buildPanel()
	{
        	setBorder(BorderFactory.createTitledBorder(m_labels.getString("Communication")));
    		m_UseLabel = new JLabel( m_labels.getString("Use") );
        	m_UseComboBox = new JComboBox();
		m_UseComboBox.setLightWeightPopupEnabled(false);
        	m_UseComboBox.addItem(m_labels.getString("Global Settings"));
        	m_UseComboBox.addItem(m_labels.getString("Custom Settings"));
        	// Index 0 is Global and index 1 is Custom. Custom is the default unless
        	// showGlobalSettings ran before the build.
        	if (m_showGlobalSettings)
			{
            			m_UseComboBox.setSelectedIndex(0);
			}
		else
			{
				m_UseComboBox.setSelectedIndex(1);
			}

		// The listener is added after the initial selection, so presetting the index does not
		// notify change listeners.
		m_UseComboBox.addItemListener(new SelectionListener());

    		m_SnmpPanel = new JPanel();
    		String snmpTitle = m_labels.getString("SNMP");
    		m_SnmpPanel.setBorder(BorderFactory.createTitledBorder(snmpTitle));

    		JLabel retry =  new JLabel(m_labels.getString("Retries"));
    		JLabel timeout = new JLabel(m_labels.getString("Timeout"));
    		JLabel port = null;
    		JLabel ip= null;
    		JLabel ipx = null;

            Listener lsnr = new Listener(this);

		if (m_BothPorts)
		{
    			ip = new JLabel(m_labels.getString("IP Port"));
    			ipx = new JLabel(m_labels.getString("IPX Port"));
    			// A port never set shows as "0", the default int value.
    			m_IpPortField = new JTextField(Integer.toString(m_IpPort));
    			m_IpxPortField = new JTextField(Integer.toString(m_IpxPort));
            	   	m_IpPortField.addKeyListener(lsnr);
            	   	m_IpxPortField.addKeyListener(lsnr);
		}
		else
		{
    			port = new JLabel(m_labels.getString("Port"));
    			m_PortField = new JTextField(Integer.toString(m_Port));
            	   	m_PortField.addKeyListener(lsnr);
		}

    		m_RetriesField = new JTextField(Integer.toString(m_Retries));
    		m_TimeOutField = new JTextField(Integer.toString(m_TimeOut));

           	// Fields start disabled for Global settings only in the single-port layout; with both
           	// ports they stay enabled. Picking an entry later only notifies listeners and never
           	// toggles the fields.
           	if (m_showGlobalSettings && !m_BothPorts)
            		setEnabled(false);

            	m_RetriesField.addKeyListener(lsnr);
            	m_TimeOutField.addKeyListener(lsnr);

    		// Lay out the SNMP fields in a two-column grid
    		m_SnmpPanel.setLayout(new GridBagLayout());

    		Constraints.constrain(m_SnmpPanel, retry, 0, 1, 1, 1, GridBagConstraints.NONE,
                                  GridBagConstraints.EAST, 0.0, 0.0, 0, 10, 4, 0);
    		Constraints.constrain(m_SnmpPanel, m_RetriesField, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.CENTER, 1.0, 0.0, 0, 10, 4, 10);
    		Constraints.constrain(m_SnmpPanel, timeout, 0, 2, 1, 1, GridBagConstraints.NONE,
                                  GridBagConstraints.EAST, 0.0, 0.0, 0, 10, 4, 0);
    		Constraints.constrain(m_SnmpPanel, m_TimeOutField, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.CENTER, 1.0, 0.0, 0, 10, 4, 10);
    		// The IP and IPX rows take grid rows 3 and 4; the single port takes row 3.
    		if (m_BothPorts)
    		{
        		Constraints.constrain(m_SnmpPanel, ip, 0, 3, 1, 1, GridBagConstraints.NONE,
                                  GridBagConstraints.EAST, 0.0, 0.0, 0, 10, 4, 0);
        		Constraints.constrain(m_SnmpPanel, m_IpPortField, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.CENTER, 1.0, 0.0, 0, 10, 4, 10);
        		Constraints.constrain(m_SnmpPanel, ipx, 0, 4, 1, 1, GridBagConstraints.NONE,
                                  GridBagConstraints.EAST, 0.0, 0.0, 0, 10, 8, 0);
        		Constraints.constrain(m_SnmpPanel, m_IpxPortField, 1, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.CENTER, 1.0, 0.0, 0, 10, 8, 10);
    		}
    		else
    		{
        		Constraints.constrain(m_SnmpPanel, port, 0, 3, 1, 1, GridBagConstraints.NONE,
                                  GridBagConstraints.EAST, 0.0, 0.0, 0, 10, 8, 0);
        		Constraints.constrain(m_SnmpPanel, m_PortField, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.CENTER, 1.0, 0.0, 0, 10, 8, 10);
    		}
    		// Add the optional settings chooser above the SNMP panel
    		if (m_ChoiceOption)
    		{
       			Constraints.constrain(this, m_UseLabel, 0, 0, 1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 0.0, 0.0, 2, 10, 6, 10);
			Constraints.constrain(this, m_UseComboBox, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.CENTER, 1.0, 0.0, 2, 0, 6, 10);
        	}
    		Constraints.constrain(this, m_SnmpPanel, 0, 1, 2, 1, GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.CENTER, 1.0, 0.0, 0, 8, 8, 8);
	}

	/**
	 *	enable or disable the SNMP fields
	 *	@param enabled boolean value
	 */
    	public void setEnabled(boolean enabled)
	{
		// Before the build this does nothing and is not remembered, so a later build still creates
		// enabled fields, except in the Global single-port case. Which port fields exist depends
		// on whether the IP field was built.
		if (m_RetriesField != null)
		{
			m_RetriesField.setEnabled(enabled);
        	    	m_TimeOutField.setEnabled(enabled);
			if (m_IpPortField != null)
			{
	    			m_IpxPortField.setEnabled(enabled);
	    			m_IpPortField.setEnabled(enabled);
			}
			else
			{
	    			m_PortField.setEnabled(enabled);
			}
        	}
    	}

	/**
	 * After the build, selecting index 0 sends item events to listeners but does not disable the
	 * fields as buildPanel does.
	 */
	public void showGlobalSettings()
    	{
        	if (m_UseComboBox == null)
            		m_showGlobalSettings = true;
		else
        		m_UseComboBox.setSelectedIndex(0);
	}

    	/**
    	 * Returns false before the build even after showGlobalSettings. For example,
    	 * showGlobalSettings() followed by isGlobalSettings() gives false until buildPanel has
    	 * run.
    	 */
    	public boolean isGlobalSettings()
    	{
        	if (m_UseComboBox == null)
            		return false;
        	else if (m_UseComboBox.getSelectedIndex() != 0)
            		return false;
		else
            		return true;
    	}

    	/**
    	 * Text is returned unparsed, so a caller may receive non-numeric input typed by the user.
    	 */
    	public String getRetries()
    	{
        	if (m_RetriesField != null)
            		return m_RetriesField.getText();
		else
            		return Integer.toString(m_Retries);
    	}
    	/**
    	 * Storing the value keeps it for a build that happens later; once built, the field is
    	 * updated too.
    	 */
    	public void setRetries(int retries)
    	{
		m_Retries = retries;
        	if (m_RetriesField != null)
            		m_RetriesField.setText(Integer.toString(retries));
    	}

    	public String getTimeOut()
    	{
        	if (m_TimeOutField != null)
            		return m_TimeOutField.getText();
		else
            		return Integer.toString(m_TimeOut);
    	}
    	public void setTimeOut(int timeout)
    	{
        	m_TimeOut = timeout;
        	if (m_TimeOutField != null)
            		m_TimeOutField.setText(Integer.toString(timeout));
    	}

    	public String getPort()
    	{
        	if (m_PortField != null)
            		return m_PortField.getText();
		else
            		return Integer.toString(m_Port);
    	}
    	public void setPort(int port)
    	{
        	// In a both-port layout m_PortField is never created, so the value is stored but never
        	// shown.
        	m_Port = port;
        	if (m_PortField != null)
            		m_PortField.setText(Integer.toString(port));
    	}

    	public String getIpPort()
    	{
        	if (m_IpPortField != null)
            		return m_IpPortField.getText();
		else
            		return Integer.toString(m_IpPort);
    	}
    	public void setIpPort(int port)
    	{
        	// Switches a not-yet-built panel to the two-port layout.
        	m_BothPorts = true;
        	m_IpPort = port;
        	if (m_IpPortField != null)
            		m_IpPortField.setText(Integer.toString(port));
    	}

    	public String getIpxPort()
    	{
        	if (m_IpxPortField != null)
            		return m_IpxPortField.getText();
		else
            		return Integer.toString(m_IpxPort);
    	}
    	public void setIpxPort(int port)
    	{
        	// Does the same as setIpPort for the layout, so calling either one selects both IP and
        	// IPX rows.
        	m_BothPorts = true;
        	m_IpxPort = port;
        	if (m_IpxPortField != null)
            		m_IpxPortField.setText(Integer.toString(port));
    	}

	public void addChangeListener(ChangeListener listener)
	{
		if (m_ChangeListeners == null)
		{
			// Created on first registration. Duplicates are kept and notified once per
			// registration, and no method removes a listener.
			m_ChangeListeners = new Vector(2,1);
		}
		m_ChangeListeners.addElement(listener);
	}
 }
