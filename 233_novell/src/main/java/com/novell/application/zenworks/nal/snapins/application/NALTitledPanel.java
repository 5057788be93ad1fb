/*
 * Puts a NALTitledBorder on a Swing panel and turns mouse clicks on the border's checkbox into a
 * toggle plus ActionEvents. Selection, caption and enablement all live in the border, and every
 * accessor casts getBorder() to NALTitledBorder, so replacing the border with another type makes
 * them throw ClassCastException. A click is acted on only while enabled and inside the rectangle
 * the border recorded on its first paint. It then flips the state, repaints and calls
 * fireStateChanged to notify the registered listeners.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

/**
  * A panel with customizable titled border that also handles mouse events
  * to reflect user clicks indicating user intention.
  */
public class NALTitledPanel extends JPanel implements MouseListener
{
	
	public NALTitledPanel()
	{
		this(new FlowLayout(), "", false);
	}
	
	public NALTitledPanel(String caption)
	{
		this(new FlowLayout(), caption, false);
	}
	
	public NALTitledPanel(String caption, boolean bState)
	{
		this(new FlowLayout(), caption, bState);
	}
	
	public NALTitledPanel(LayoutManager lm, String caption)
	{
		this(lm, caption, false);
	}
	
	/**
	 * Every other constructor ends here; the panel listens to its own mouse events to catch
	 * checkbox clicks.
	 */
	public NALTitledPanel(LayoutManager lm, String caption, boolean bState)
	{
		super(lm);
		setBorder(new NALTitledBorder(caption, bState));
		addMouseListener(this);
		// The listener list and the empty command must exist before fireStateChanged runs.
		listeners = new EventListenerList();
		actionCommand = "";
	}

	/**
	 * Changes the state without notifying listeners; only mouseClicked calls fireStateChanged.
	 */
	public void setSelected(boolean inVal)
	{
		((NALTitledBorder)getBorder()).setCheckState(inVal);
		repaint();
	}
	
	public boolean isSelected()
	{
		return ((NALTitledBorder)getBorder()).getCheckState();
	}
	
	public String getText()
	{
		return ((NALTitledBorder)getBorder()).getCaption();
	}
	
	public void setText(String inString)
	{
		((NALTitledBorder)getBorder()).setCaption(inString);
		repaint();
	}

	
	/**
	 * This overrides JComponent enablement and only greys the caption. Clicks on the checkbox are
	 * ignored while disabled, and isEnabled no longer reflects the Swing state.
	 */
	public void setEnabled(boolean inVal)
	{
		((NALTitledBorder)getBorder()).setEnabled(inVal);
		repaint();
	}
	
	public boolean isEnabled()
	{
		return ((NALTitledBorder)getBorder()).getEnabled();
	}
	
	/**
	 * Demo of a disabled, checked panel, so clicks on its checkbox are ignored and the listener
	 * never prints.
	 */
	public static void main(String[] args)
	{
		JFrame frame = new JFrame("Title");
		
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e) { System.exit(0); }
		});

		frame.setSize(500, 300);
		NALTitledPanel panel = new NALTitledPanel(new BorderLayout(), "Enable Uninstall", true);
		JCheckBox checkbox = new JCheckBox("My checkbox in the center");
		checkbox.setEnabled(false);	
		panel.add(checkbox, BorderLayout.CENTER);
		panel.setEnabled(false);
		panel.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					System.out.println("Received event");
				}
			}
		);
		frame.getContentPane().add(panel, BorderLayout.CENTER);
		frame.show();

	}

	public void addActionListener(ActionListener listener)
	{
		// The ActionListener Class is loaded once and cached in a static field shared by every
		// panel.
		listeners.add(actionListenerClass != null ? 
			actionListenerClass :
			(actionListenerClass = classForName("java.awt.event.ActionListener")), listener);
	}
	
	public void removeActionListener(ActionListener listener)
	{
		listeners.remove(actionListenerClass != null ?
			actionListenerClass :
			(actionListenerClass = classForName("java.awt.event.ActionListener")), listener);
	}

	public void fireStateChanged()
	{
		if (listeners.getListenerCount() == 0)
			return;
	
		String command = actionCommand;

		// An empty action command falls back to the caption, so panels with equal captions send
		// equal commands unless a command is set.
		if( command.equals("") )
			command = getText();

		Object[] inputClasses = listeners.getListenerList();
		ActionEvent actionEvent = null;
		// EventListenerList stores class and listener in pairs, so the loop steps by two from the
		// end and calls the most recently added listener first.
		for (int componentIndex = inputClasses.length - 2; componentIndex >= 0; componentIndex -= 2)
		{
			if (inputClasses[componentIndex] ==
				(actionListenerClass != null ? 
				actionListenerClass : 
				(actionListenerClass = classForName("java.awt.event.ActionListener"))))
			{
				// A new event is built for each matching listener.
				actionEvent = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command);
				((ActionListener)inputClasses[componentIndex + 1]).actionPerformed(actionEvent);
			}
		}
	}	
	
	public void mouseClicked(MouseEvent event)
	{
		event.getPoint();
		// The click point is in panel coordinates, which match the border's rectangle because
		// Swing paints a component's own border at its origin.
		if ( isEnabled() && ((NALTitledBorder)getBorder()).PointInCheckbox(event.getPoint()) )
		{
			setSelected(!isSelected());
			repaint();
			fireStateChanged();
		}
	}
	
	public void mouseEntered(MouseEvent Event) {}
	public void mouseExited(MouseEvent Event) {}
	public void mousePressed(MouseEvent event) {}
	public void mouseReleased(MouseEvent event) {}
	
	protected EventListenerList listeners;
	/**
	 * Command carried by each event; an empty string means the caption is sent instead.
	 */
	protected String actionCommand;
	static Class actionListenerClass;

	
	public void setActionCommand(String command)
	{
		actionCommand = command;
	}

	public String getActionCommand()
	{
		return actionCommand;
	}

	/**
	 * Returns the <code>Class</code> object for the named class.
	 * If no <code>Class</code> is found, a <code>NoClassDefFoundError</code>
	 * is thrown instead of the <code>ClassNotFoundException</code> thrown
	 * from <code>Class.forName</code>.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
