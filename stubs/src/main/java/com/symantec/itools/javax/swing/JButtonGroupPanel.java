// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// a panel whose buttons form one button group; their actions reach the panel's listeners with
// the panel as source.
package com.symantec.itools.javax.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JPanel;

public class JButtonGroupPanel extends JPanel implements ActionListener
{
	private final ButtonGroup group = new ButtonGroup();

	protected void addImpl(Component comp, Object constraints, int index)
	{
		super.addImpl(comp, constraints, index);
		if (comp instanceof AbstractButton)
		{
			group.add((AbstractButton) comp);
			((AbstractButton) comp).addActionListener(this);
		}
	}

	public void addActionListener(ActionListener l)
	{
		listenerList.add(ActionListener.class, l);
	}

	public void removeActionListener(ActionListener l)
	{
		listenerList.remove(ActionListener.class, l);
	}

	public void actionPerformed(ActionEvent e)
	{
		ActionEvent event = new ActionEvent(this, e.getID(), e.getActionCommand(), e.getWhen(), e.getModifiers());
		for (ActionListener l : listenerList.getListeners(ActionListener.class))
			l.actionPerformed(event);
	}

	/** The selected button, or null. */
	public AbstractButton getSelection()
	{
		ButtonModel selected = group.getSelection();
		for (Component c : getComponents())
			if (c instanceof AbstractButton && ((AbstractButton) c).getModel() == selected)
				return (AbstractButton) c;
		return null;
	}

	public void setSelection(AbstractButton button, boolean selected)
	{
		group.setSelected(button.getModel(), selected);
	}
}
