/*
 * Builds a numeric spinner: a NumberField in the centre and up and down arrow buttons on the east
 * side, holding a long value between a minimum and a maximum. The arrow buttons and the up and
 * down keys step the value, wrapping at either bound, and write it back into the field. Each
 * change to the field's text runs through ESNumberField.fieldChanged into updateValue, which
 * parses the text, stores it and sends an ActionEvent to each registered listener. Programmatic
 * steps therefore reach listeners by way of the field's document.
 */
package com.novell.admin.snapins.prt;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicArrowButton;

class EditSpinner extends JPanel implements ActionListener,KeyListener,MouseListener, ChangeListener
{
	private long m_max = Long.MAX_VALUE;
	/**
	 * With the one-argument constructor the range is 0 to Long.MAX_VALUE.
	 */
	private long m_min = 0;
	private long m_current;
	private BasicArrowButton m_decBtn;
	private BasicArrowButton m_incBtn;
	private ESNumberField m_numField;
	private Vector listeners = null;

	EditSpinner(long start) 
	{
		m_current = start;
		init();
	}

	EditSpinner(long start, long min, long max) 
	{
		// Rejects an inverted range; a start outside the range is clamped later in init.
		if (min > max)
			throw new IllegalArgumentException();

		m_current = start;
		m_max = max;
		m_min = min;
		init();
	}

	public void actionPerformed(ActionEvent e) 
	{
		Object src = e.getSource();
		if (src == m_decBtn)
			decNumber();
		else if (src == m_incBtn)
			incNumber();
	}

	/**
	* Add an action listener to this component.
	*
	* An ActionEvent will be generated each time the value of the
	* component changes.
	*/
	public void addActionListener(ActionListener l) 
	{
		if (listeners == null)
			listeners = new Vector(2, 2);
		if (! listeners.contains(l))
			listeners.addElement(l);
	}

	/**
	* Decrement the number.
	*
	* An action item will be generated as if typed into.
	*/
	public void decNumber() 
	{
		// Stepping below the minimum wraps to the maximum, e.g. with bounds 0..9 a decrement from
		// 0 gives 9.
		m_current--;
		if (m_current < m_min)
			m_current = m_max;

		updateField();
	}

	/**
	* Return the current value. 
	*/
	public long getValue() 
	{
		return m_current;
	}

	/**
	* Increment the number.
	*
	* An action item will be generated as if typed into.
	*/
	public void incNumber() 
	{
		// Stepping above the maximum wraps back to the minimum, e.g. 9 becomes 0 with bounds 0..9.
		m_current++;
		if (m_current > m_max)
			m_current = m_min;

		updateField();
	}

	/**
	* 'private' init method, called by the constructor.
	*/
	public void init() 
	{
		// Clamps rather than wraps: a start of 15 with bounds 0..9 becomes 9.
		if (m_current < m_min)
			m_current = m_min;
		else if (m_current > m_max)
			m_current = m_max;

		setLayout(new java.awt.BorderLayout());
		// The field must exist before updateField writes the starting text into it; no listeners
		// are registered yet.
		m_numField = new ESNumberField(this, m_min, m_max);
		updateField();
		JPanel editPanel = new JPanel(new BorderLayout());
		editPanel.add("Center", m_numField);
		// Moves the inner panel's border, if any, onto the spinner so it frames both the field and
		// the buttons.
		setBorder(editPanel.getBorder());
		editPanel.setBorder(null);

		JPanel bottom = new JPanel(new GridLayout(2, 1));

		m_decBtn = new BasicArrowButton(BasicArrowButton.SOUTH);
		m_incBtn = new BasicArrowButton(BasicArrowButton.NORTH);
		m_decBtn.addActionListener(this);
		m_incBtn.addActionListener(this);
		// Grid order puts the increment arrow above the decrement arrow.
		bottom.add(m_incBtn);
		bottom.add(m_decBtn);
		// The key listener gives arrow-key stepping; the mouse listeners on the buttons send focus
		// back to the field.
		m_numField.addKeyListener(this);
		m_decBtn.addMouseListener(this);
		m_incBtn.addMouseListener(this);
		add("East", bottom);
		add("Center", editPanel);
	}

	public void keyPressed(KeyEvent event) 
	{
		int code = event.getKeyCode();

		if (code == KeyEvent.VK_UP)
			incNumber();

		if (code == KeyEvent.VK_DOWN)
			decNumber();
	}

	public void keyReleased(KeyEvent event) 
	{
	}

	public void keyTyped(KeyEvent event) 
	{
	}

	public void mouseClicked(MouseEvent event) 
	{
		m_numField.requestFocus();
		repaint();
	}

	public void mouseEntered(MouseEvent event) 
	{
	}

	public void mouseExited(MouseEvent event) 
	{
	}

	public void mousePressed(MouseEvent event) 
	{
	}

	public void mouseReleased(MouseEvent event) 
	{
	}

	private void notifyListeners() 
	{
		if (listeners != null) 
		{	//  Send back action occurred event to all registered listeners
			ActionListener l;

			for (Enumeration e = listeners.elements(); e.hasMoreElements();) 
			{
				l = (ActionListener) e.nextElement();
				// A fresh event with id 0 and no command string is built for each listener.
				l.actionPerformed(new ActionEvent(this, 0, null));
			}
		}
	}

	/**
	* Remove an action listener from this component.
	*/
	public void removeActionListener(ActionListener l) 
	{
		if ((listeners != null) && listeners.contains(l)) 
			listeners.removeElement(l);
	}

	public void setToolTipText(String s) 
	{
		m_numField.setToolTipText(s);
	}

	/**
	* Set the value of the spinner, notifying listeners.
	*/
	public void setValue(int newValue) 
	{
		// Unlike init, out-of-range values wrap: with bounds 0..9, -1 becomes 9 and 12 becomes 0.
		m_current = newValue;

		if (m_current < m_min)
			m_current = m_max;

		if (m_current > m_max)
			m_current = m_min;

		updateField();
	}

	public void stateChanged(ChangeEvent event) 
	{
		requestFocus();
		repaint();
	}

	private void updateField() 
	{
		// Setting the text goes through the NumberDocument, whose fieldChanged callback ends in
		// updateValue and notifyListeners.
		m_numField.setText(String.valueOf(m_current));
	}

	private void updateValue() 
	{
		long newValue = m_current;
		try 
		{
			// Text that does not parse, such as an empty field, keeps the previous value and sends
			// no event.
			newValue = Long.valueOf(m_numField.getText()).longValue();
		}
		catch (NumberFormatException e) 
		{
			return;
		}
		m_current = newValue;
		notifyListeners();
	}

	static class ESNumberField extends NumberField 
	{
		private final EditSpinner owner;

		ESNumberField(EditSpinner owner, long min, long max) 
		{
			super(min, max);
			this.owner = owner;
		}

		/**
		 * Routes every document change of the field to the owning spinner.
		 */
		public void fieldChanged() 
		{
			owner.updateValue();
		}
	}
}
