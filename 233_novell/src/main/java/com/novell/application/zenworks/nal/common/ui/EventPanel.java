package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * <p>This class is a JPanel that can fire a PanelModifyEvent.
 */
public abstract class EventPanel extends JPanel {
	protected boolean	modified;
	protected Vector	listeners;

	/**
	 * <p>This constructs a EventPanel.
	 */
	public EventPanel() {
		init();
	}


	/**
	 * <p>This constructs a EventPanel using the given
	 * parameters.
	 *
	 * @param		layout			The layout manager to use.
	 * @param		isDoubleBuffered	True if using double
	 *									buffering for painting.
	 */
	public EventPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);

		init();
	}


	/**
	 * <p>This constructs a EventPanel using the given layout
	 * manager.
	 *
	 * @param		layout	The layout manager to use.
	 */
	public EventPanel(LayoutManager layout) {
		super(layout);

		init();
	}


	/**
	 * <p>This initializes the EventPanel class.
	 */
	private void init() {
		listeners = new Vector();
		modified = false;
	}


	/**
	 * <p>This returns the modified status of the panel.
	 */
	public boolean isModified() {
		return( modified);
	}


	/**
	 * <p>This adds a listener to the event panel.
	 */
	public void addPanelModifyListener(PanelModifyListener listener) {
		// Duplicates are ignored, so a listener is notified at most once per dispatch.
		if (listeners.contains(listener) == false) {
			listeners.addElement( listener);
		}
	}


	/**
	 * <p>This removes a listener from the event panel.
	 */
	public void removePanelModifyListener(PanelModifyListener listener) {
		if (listeners.contains( listener) == true) {
			listeners.removeElement( listener);
		}
	}


	/**
	 * <p>This method dispatches the event to the listeners.
	 */
	public void dispatch() {
		// One event is shared by all listeners; dispatch does not change the modified field.
		PanelModifyEvent event = new PanelModifyEvent(this);

		for (int i=0; i < listeners.size(); i++)
		{
			// Get the listener
			PanelModifyListener listener =
				(PanelModifyListener)listeners.elementAt(i);

			// Call the listeners
			listener.panelModified(event);
		}
	}


	/**
	 * <p>
	 * This is used for sizing controls within this panel to give
	 * them a more appealing look.  If insets were not set then all
	 * the components within the panel would run up against the
	 * edges of the panel and be butted up against each other.
	 * </p>
	 */
	public Insets getInsets() {
		// Every EventPanel has a fixed 10 pixel margin on each side.
		return new Insets( 10, 10, 10, 10);
	}
}
