/*
 * Shows the read and write community strings in two text fields inside a titled two-column grid,
 * and tells registered change listeners about key presses in either field. The constructor only
 * stores the initial strings and creates empty fields. The labels, border, text, key listener and
 * layout are added by buildPanel, which the ancestor listener runs once, on the first
 * ancestorAdded. Setters update both the stored string and the field, while getters read the
 * fields. So before the build a getter returns an empty string unless a setter was called, even
 * when the constructor was given a value.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * CommunityStringPanel manages the presentation of the read and write
 * community strings.  Its contents are built the first time the panel is
 * added to a visible hierarchy.
 */
public class CommunityStringPanel extends JPanel
{
	/**
	 * The bundle is loaded once per class; getString throws MissingResourceException if one of the
	 * keys used below is absent.
	 */
	private static ResourceBundle m_labels =
			ResourceBundle.getBundle("com.novell.utility.snmp.resources.SnmpBundle");

	private JTextField m_ReadCommunity;
	private JTextField m_WriteCommunity;
	private Vector m_ChangeListeners;
    private String m_Read;
    private String m_Write;
    /**
     * Guards buildPanel so that removing and re-adding the panel does not add the components and
     * key listeners a second time.
     */
    private boolean visible = false;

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
		public void ancestorRemoved(AncestorEvent event)
		{
		}
	}

	/**
	 * Forwards an item change to every registered listener, using the ItemEvent as the ChangeEvent
	 * source.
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
     * A single instance is shared by both fields. It fires on every key press, including keys that
     * do not edit the text, and before a typed character reaches the field, so a listener that
     * calls a getter may see the text before the edit.
     */
    static class Listener extends KeyAdapter
    {
        private CommunityStringPanel panel;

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
        Listener(CommunityStringPanel panel)
        {
            this.panel = panel;
        }
	}

    public CommunityStringPanel(String readCommunity, String writeCommunity)
	{
	 	super(new GridBagLayout());
		// Building is deferred until the panel gets an ancestor; until then the fields exist but
		// hold no text.
		this.addAncestorListener(new MyAncestorListener());
		m_Read = readCommunity;
		m_Write = writeCommunity;
		m_ReadCommunity = new JTextField();
		m_WriteCommunity= new JTextField();
	}

	public CommunityStringPanel()
	{
		// With null strings the fields show empty text once built, because setText(null) clears a
		// Swing text field.
		this(null, null);
	}

	public void buildPanel()
	{
        	setBorder(BorderFactory.createTitledBorder(
                                    m_labels.getString("Community Strings")));

            JLabel read = new JLabel(m_labels.getString("Read"));
            JLabel write = new JLabel(m_labels.getString("Write"));

			// Copies in the strings held since construction or the last setter call.
			m_ReadCommunity.setText(m_Read);
			m_WriteCommunity.setText(m_Write);

            Listener lsnr = new Listener(this);
			m_ReadCommunity.addKeyListener(lsnr);
			m_WriteCommunity.addKeyListener(lsnr);

            // Lay out the labels and fields in a two-column grid
            Constraints.constrain(this, read, 0, 0, 1, 1,
                            GridBagConstraints.NONE, GridBagConstraints.EAST,
                            0.0, 0.0, 2, 10, 4, 0);
            Constraints.constrain(this, m_ReadCommunity, 1, 0, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                            1.0, 0.0, 2, 10, 4, 10);
            Constraints.constrain(this, write, 0, 1, 1, 1,
                            GridBagConstraints.NONE, GridBagConstraints.EAST,
                            0.0, 0.0, 0, 10, 10, 0);
            Constraints.constrain(this, m_WriteCommunity, 1, 1, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                            1.0, 0.0, 0, 10, 10, 10);
    }

    /**
	 *	enable or disable the community string fields
	 *	@param enabled boolean value
	 */
	public void setEnabled(boolean enabled)
	{
		// Only the two fields are toggled; the panel's own enabled state and the labels are left
		// unchanged.
		m_ReadCommunity.setEnabled(enabled);
		m_WriteCommunity.setEnabled(enabled);
	}

	public String getReadCommunity()
	{
		return m_ReadCommunity.getText();
	}

	public void setReadCommunity(String readCommunity)
	{
        	// The string is stored as well, because buildPanel copies m_Read into the field and
        	// would otherwise restore the constructor value.
        	m_Read= readCommunity;
		m_ReadCommunity.setText(m_Read);
	}

	public String getWriteCommunity()
	{
		return m_WriteCommunity.getText();
	}

	public void setWriteCommunity(String writeCommunity)
	{
        	m_Write= writeCommunity;
		m_WriteCommunity.setText(m_Write);
	}

	public void setReadCommunityEnabled(boolean readable)
	{
		m_ReadCommunity.setEnabled(readable);
	}

	public void setWriteCommunityEnabled(boolean writeable)
	{
		m_WriteCommunity.setEnabled(writeable);
	}

	public void addChangeListener(ChangeListener listener)
	{
		if (m_ChangeListeners == null)
		{
			// Created on first registration. A listener added twice is notified twice, and no
			// method removes one.
			m_ChangeListeners = new Vector(2,1);
		}
		m_ChangeListeners.addElement(listener);
	}
 }
