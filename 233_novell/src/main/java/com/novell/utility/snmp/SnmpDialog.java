/*
 * Builds an SNMP communication-settings dialog around a SnmpApplet. Callers first set the device
 * name, global and custom properties, addresses and message through the setters, then call
 * createDialog, which passes the stored values into a new applet and lays out the applet, an
 * optional device label and a button panel. Once the applet exists, the global authentication and
 * communication setters and getters go to it instead of the stored flags. The inner listeners
 * record whether the applet reported a change and which closing button was pressed, so callers can
 * read isModified and getPressedButton after a modal dialog returns.
 */
package com.novell.utility.snmp;

import com.novell.managewise.lego.LegoProperties;
import com.novell.managewise.lego.SNMPProperties;
import com.novell.managewise.util.Constraints;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SnmpDialog implements SnmpDialogInterface {
	private JDialog dialog;

	// I18N resource bundle
	private static ResourceBundle m_labels = 
	ResourceBundle.getBundle( "com.novell.utility.snmp.resources.SnmpBundle");

	private Frame m_Frame;
	private String m_Title;
	/**
	 * Passed to the JDialog constructor as its modal flag and to the applet as the secure option,
	 * so true makes show() block until the dialog is disposed.
	 */
	private boolean m_Secure;
	private SNMPProperties m_CustomProperties;
	private SNMPProperties m_GlobalProperties;
	private boolean m_UseGlobalAuthentication;
	private boolean m_UseGlobalCommunication;
	private String m_DeviceName;
	private JLabel m_DeviceLabel;
	private Vector m_IPAddresses;
	private Vector m_IPXAddresses;
	private JComponent m_Message;

	private JPanel m_ButtonPanel;
	private ButtonListener m_ButtonListener;
	private JButton m_OKButton;
	private JButton m_RetryButton;
	private JButton m_AdvancedButton;
	private SnmpApplet m_Applet;
	private boolean m_Modified=false;
	private ActionListener m_ActionListener;
	/**
	 * Starts at 0, which equals OK_BUTTON, so a dialog closed without either button reads as OK.
	 */
	private int m_PressedButton;
	public  static final int OK_BUTTON = 0;
	public static final int RETRY_BUTTON = 1;
	
	public SnmpDialog(Frame parent) {
		this(parent,m_labels.getString("Default Title"),true);
	}
	// Constructor...
	public SnmpDialog(Frame parent,String title,boolean secure) {
		m_Frame = parent;
		m_Title = title;
		m_Secure = secure;
	}
	public void setDeviceName(String deviceName) {
		m_DeviceName = deviceName;
	}
	public void setSecureOption(boolean secure) {
		m_Secure = secure;
	}
	public void setProtocolProperties(Properties properties) {
		m_CustomProperties = new SNMPProperties(properties);
	}
	/**
	 * The flags are stored (or forwarded to the applet, if it exists) but reach a new applet in
	 * createDialog only when global properties have been set.
	 */
	public void setProtocolProperties(Properties properties, boolean authentication, boolean communication) {
		m_CustomProperties = new SNMPProperties(properties);
		setGlobalAuthentication(authentication);
		setGlobalCommunication(communication);
	}
	public void setProtocolProperties(SNMPProperties properties) {
		m_CustomProperties = properties;
	}
	public void setGlobalProperties(Properties properties) {
		m_GlobalProperties = new SNMPProperties(properties);
	}
	public Properties getGlobalProperties(){
		// Requires setGlobalProperties to have been called first; the field has no default value.
		return ((LegoProperties)m_GlobalProperties).getProtocolProperties();
	}
	public void setGlobalProperties(SNMPProperties properties) {
		m_GlobalProperties = properties;
	}
	public String getAddress() {
		// Returns null until createDialog has created the applet.
		if (m_Applet != null) return m_Applet.getAddress();
		return null;
	}
	public void setGlobalAuthentication(boolean visible) {
		if (m_Applet != null) m_Applet.showGlobalAuthentication(visible);
		m_UseGlobalAuthentication = visible; 
	}
	public boolean isGlobalAuthentication(){
		if (m_Applet != null) return m_Applet.isGlobalAuthentication(); 
		return m_UseGlobalAuthentication; 
	}
	public void setGlobalCommunication(boolean visible) {
		if (m_Applet != null) m_Applet.showGlobalCommunication(visible);
		m_UseGlobalCommunication = visible; 
	}
	public boolean isGlobalCommunication(){
		if (m_Applet != null) return m_Applet.isGlobalCommunication(); 
		return m_UseGlobalCommunication; 
	}
	public void setIPAddresses(Vector ipAddresses){
		m_IPAddresses = ipAddresses;
	}
	public void setIPXAddresses(Vector ipxAddresses){
		m_IPXAddresses = ipxAddresses;
	}
	public void setMessagePanel(JComponent message) {
		m_Message = message;
	}
	/**
	 * Each call builds a new dialog, button panel and applet and replaces the fields, so getters
	 * then read the newest applet.
	 */
	public JDialog createDialog() {
		dialog = new JDialog(m_Frame,m_Title,m_Secure);
		if (m_DeviceName != null) {
			m_DeviceLabel = new JLabel(m_labels.getString("Device") + m_DeviceName);
			m_DeviceLabel.setHorizontalAlignment(JLabel.CENTER); 
		}
		// Must run before setDefaultButton below, because buildButtonPanel is what creates
		// m_OKButton.
		m_ButtonPanel = buildButtonPanel();
		m_Applet = new SnmpApplet(m_Frame,m_GlobalProperties,m_CustomProperties);
		// Without global properties the stored global flags are not pushed to the applet here.
		if (m_GlobalProperties != null) {
			m_Applet.showGlobalCommunication(m_UseGlobalCommunication);
			m_Applet.showGlobalAuthentication(m_UseGlobalAuthentication);
		}
		if (m_Message != null) m_Applet.setMessageComponent(m_Message);
		if (m_IPAddresses != null) m_Applet.setIPAddresses(m_IPAddresses);
		if (m_IPXAddresses != null) m_Applet.setIPXAddresses(m_IPXAddresses);
		m_Applet.displaySecureOption(m_Secure);
		m_Applet.addChangeListener(new AppletListener());
		// init runs last, after every option and the change listener have been handed to the
		// applet.
		m_Applet.init();
		
		
		Container contentPane = dialog.getContentPane();
		dialog.getRootPane().setDefaultButton(m_OKButton);
		contentPane.setLayout(new GridBagLayout());
		// top inset of the main row; the device label supplies the spacing when shown
		int topInset;
		if (m_DeviceLabel != null) {
			Constraints.constrain(contentPane,m_DeviceLabel,0,0,1,1,GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER,1.0d,0.0d,4,0,4,0);
			// The device label sits above the main row, so the applet and buttons get no extra top
			// inset; with no label they get 10.
			topInset = 0;
		} else topInset = 10;
		
		Constraints.constrain(contentPane,m_Applet.getContentPane(),0,1,1,1,GridBagConstraints.BOTH,
			GridBagConstraints.CENTER,1.0d,1.0d,topInset,10,8,10);
		Constraints.constrain(contentPane,m_ButtonPanel,1,1,1,1,GridBagConstraints.NONE,
			GridBagConstraints.NORTH,0.0d,0.0d,topInset,0,0,10);
			
		return dialog;
	}
	/**
	 * Any change event from the applet marks the dialog modified; nothing in this class ever
	 * clears the flag.
	 */
	class AppletListener implements ChangeListener {
		public void stateChanged(ChangeEvent e){
			// set us upto be modified
			if (!m_Modified) m_Modified=true;
		
		}
	}
	public boolean isModified(){
		return m_Modified;
	}
	public int getPressedButton() {
		return m_PressedButton;
	}
	/**
	 * @return java.util.Properties
	 */
	public Properties getProtocolProperties() {
		// Only valid after createDialog, because m_Applet is assigned there; earlier it is null.
		return (m_Applet.getProperties());
	}
	/**
	 * 
	 * @return java.util.Properties
	 */
	public Properties getCustomProperties() {
		// Requires custom properties to have been set through one of the setProtocolProperties
		// overloads.
		return ((LegoProperties)m_CustomProperties).getProtocolProperties();
	}
	private JPanel buildButtonPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		m_ButtonListener = new ButtonListener();
		Loc loc = new Loc();
		m_OKButton = new JButton();
		loc.setText(m_OKButton,m_labels.getString("OK"));
		m_OKButton.addActionListener(m_ButtonListener);		
		
		m_RetryButton = new JButton();
		loc.setText(m_RetryButton,m_labels.getString("Retry"));
		m_RetryButton.addActionListener(m_ButtonListener);
		m_AdvancedButton = new JButton();
		loc.setText(m_AdvancedButton,m_labels.getString("Advanced"));
		m_AdvancedButton.addActionListener(m_ButtonListener);

		// The three buttons are stacked in one column in the order OK, Retry, Advanced, each
		// stretched horizontally.
		Constraints.constrain(panel,m_OKButton,0,0,1,1,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
			1.0,0.0,
			0,2,4,0);
		Constraints.constrain(panel,m_RetryButton,0,1,1,1,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
			1.0,0.0,
			0,2,4,0);
		Constraints.constrain(panel,m_AdvancedButton,0,2,1,1,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
			1.0,0.0,
			0,2,4,0);	
			
		return panel;
	}
	public void setActionListener(ActionListener listener) {
		m_ActionListener = listener;		
	}
	// A simple testing routine
	public static void main(String[] args) {
		final JFrame frame = new JFrame("Test");
		// Set up sample properties
		SNMPProperties props = new SNMPProperties();
		props.setReadCommunityString("Calamazoo");
		props.setWriteCommunityString("Wala Wala");
		props.setNumberOfRetries(99);
		props.setRetryTimeout(1234);
		props.setTargetIpPort(161);
		props.setTargetIpxPort(9000);
		props.setReadAuthentication("NCP");
		props.setWriteAuthentication("community");
		
		// true makes the dialog modal, so show() below blocks until a button disposes it, and the
		// modified and pressed-button checks then see the final state.
		final SnmpDialog dialog = new SnmpDialog(frame,"Global Prefferences",true);
			dialog.setGlobalProperties(((LegoProperties)props).getProtocolProperties());
			dialog.setSecureOption(true);
			dialog.setActionListener(
				new ActionListener(){
				public void actionPerformed(ActionEvent evt) {
					System.out.println("Button Pressed " + evt.getID());
					System.out.println(dialog.getProtocolProperties().toString());
				}
			});
			JDialog dialog2 = dialog.createDialog();
			dialog2.pack();
			dialog2.show();
			if (dialog.isModified()) System.out.println("Modified");
			else System.out.println("UnChanged");
			
			// Closing the window without a button also prints "OK Pressed", since m_PressedButton
			// keeps its initial 0.
			if (dialog.getPressedButton() == SnmpDialog.OK_BUTTON) System.out.println("OK Pressed");
			else System.out.println("Retry Pressed");
	}

	class ButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			// m_PressedButton is set before the external listener runs, so that listener can
			// already call getPressedButton; the event id carries the same constant.
			if (evt.getSource() == m_OKButton) {
				m_PressedButton = OK_BUTTON;
				if (m_ActionListener != null) 
				 	m_ActionListener.actionPerformed(new ActionEvent(SnmpDialog.this,OK_BUTTON,null));
 				dialog.dispose();
			}
			// This is a separate if rather than else-if, but an event has one source, so at most
			// one branch runs.
			if (evt.getSource() == m_RetryButton) {
				m_PressedButton = RETRY_BUTTON;
				if (m_ActionListener != null) 
				 	m_ActionListener.actionPerformed(new ActionEvent(SnmpDialog.this,RETRY_BUTTON,null));
				dialog.dispose();
			} else if (evt.getSource() == m_AdvancedButton) {
				// call applet show Advanced or Simple
				// Also handle the textual update for the button
				if (m_Applet.isAdvanced()) {
					m_Applet.showSimple();
					m_AdvancedButton.setText(m_labels.getString("Advanced"));
				} else {
					m_Applet.showAdvanced();
					m_AdvancedButton.setText(m_labels.getString("Simple"));
				}
				dialog.pack();
			} 
			
		}
	}
}
