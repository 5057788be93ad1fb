package com.novell.application.zenworks.common.ui;

import javax.swing.JRadioButton;

/****************************************************************************
<b>Purpose:</b><br>
<p>Title: RadioButtonPanelButton.java</p>
<p>Description: Package level class that adds an ID value associated with
the button.  This button is strictly for use with RadioButtonPanel.</p>
****************************************************************************/
class RadioButtonPanelButton extends JRadioButton
{
	/**
	 * Index of this button inside the owning RadioButtonPanel's button array.
	 */
	private int m_id;

	/***************************************************************************
	 * Constructor.
	 **************************************************************************/
	public RadioButtonPanelButton (String text, int id)
	{
		// The text is also what listeners receive as the action command.
		super(text);
		m_id = id;
	}

	/***************************************************************************
	 * Getter method that returns the ID associated with this button.  Can be
	 * used within the scope of RadioButtonPanel to get button information.
	 *
	 * @return The integer id.
	 **************************************************************************/
	public int getID()
	{
		return m_id;
	}
}
