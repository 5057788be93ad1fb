/*
 * A Swing panel with two check boxes for secure SNMP Get and Set, labelled from a resource bundle.
 * The constructor only creates the boxes with their initial states. The first ancestorAdded event
 * calls buildPanel, which sets the titled border, lays the boxes out in a GridBagLayout column and
 * attaches one CheckBoxListener to both. That listener forwards each box change as a new
 * ChangeEvent to every listener registered through addChangeListener. The visible flag keeps
 * buildPanel from running again when the panel is re-added to a hierarchy.
 */
package com.novell.utility.snmp;

import com.novell.managewise.util.Constraints;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AuthenticatedCommunicationPanel extends JPanel
{
	class CheckBoxListener implements ChangeListener
	{
		public void stateChanged(ChangeEvent e)
		{
			// With no registrations the Vector was never created, so this null check stands in for
			// an empty list.
			if (m_ChangeListeners != null)
			{
				for (Enumeration en = m_ChangeListeners.elements() ; en.hasMoreElements();)
				{
					ChangeListener l = (ChangeListener)en.nextElement();
					// The new event's source is the original ChangeEvent, not the check box.
					l.stateChanged(new ChangeEvent(e));			
				}
			}
		}
	}
	
	/**************************************************************************
	   Constructor
	**************************************************************************/
	public AuthenticatedCommunicationPanel()
	{
		this(false, false);
	}

	// builds the panel contents the first time it is added to a visible hierarchy
	class MyAncestorListener implements AncestorListener
	{
		public void ancestorAdded(AncestorEvent e) 
		{
			if (!visible)
			{
				buildPanel();
				visible = true;
			}
		}
		
		public void ancestorMoved(AncestorEvent e) 
		{
		}
		
		public void ancestorRemoved(AncestorEvent e) 
		{
		}
	}

	public AuthenticatedCommunicationPanel(boolean secureGet, boolean secureSet)
	{
		super(new GridBagLayout());
 		// Layout and listener wiring wait for ancestorAdded, but the getters and setters work
 		// before that because the boxes exist from here on.
 		addAncestorListener(new MyAncestorListener());
		m_SecureGet = new JCheckBox(m_labels.getString("SNMP Get"), secureGet);
		m_SecureSet = new JCheckBox(m_labels.getString("SNMP Set"), secureSet);
	}

	public void buildPanel()
	{
		setBorder(BorderFactory.createTitledBorder(m_labels.getString("NetWare NCP")));
		CheckBoxListener l0 = new CheckBoxListener();
		m_SecureGet.addChangeListener(l0);
		m_SecureSet.addChangeListener(l0);

		int nY = 0;
		// nY++ puts Get in row 0 and Set in row 1 of a single column.
		Constraints.constrain( this, m_SecureGet, 0, nY++, 1, 1,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.WEST, 1.0, 0.0,
				0,5+5,0,0);
		Constraints.constrain( this, m_SecureSet, 0, nY++, 1, 1,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.WEST, 1.0, 0.0,
				0,5+5,0,0);
	}

	public void setEnabled(boolean enabled)
	{
		m_SecureGet.setEnabled(enabled);
		m_SecureSet.setEnabled(enabled);
	}

	public void setSecureGet(boolean setSecure)
	{
		m_SecureGet.setSelected(setSecure);
	}

	public boolean isSecureGet()
	{
		return m_SecureGet.isSelected();
	}

	public void setSecureSet(boolean setSecure)
	{
		m_SecureSet.setSelected(setSecure);
	}

	public boolean isSecureSet()
	{
		return m_SecureSet.isSelected();
	}

	public void addChangeListener(ChangeListener listener)
	{
		if (m_ChangeListeners == null)
		{
			// The Vector is created lazily on the first registration, with room for two entries,
			// and grows by one.
			m_ChangeListeners = new Vector(2,1);
		}
		m_ChangeListeners.addElement(listener);
	}

	private static ResourceBundle m_labels = ResourceBundle.getBundle("com.novell.utility.snmp.resources.SnmpBundle");

	private JCheckBox	m_SecureGet;
	private JCheckBox	m_SecureSet;
	private JPanel				m_SecurityPanel;
	private Vector				m_ChangeListeners;
	private boolean				m_Modified = false;

	private boolean					visible = false;
}
