package com.novell.admin.common.ui;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Cursor;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Super Class for the pages to be added in property book
 * of the object
 */
public abstract class AdminPage extends JPanel implements
	PropertyChangeListener
{
	/** The STATUS_CODE for a snapin INCOMPATIBLE_COMPONENT.*/
	protected static final int INCOMPATIBLE_COMPONENT           = 0x0001;
	/** The STATUS_CODE for a snapin NAMESPACE_EXCEPTION.*/
	protected static final int NAMESPACE_EXCEPTION              = 0x0002;
	/** The STATUS_CODE for a snapin COMPONENT_CREATION_EXCEPTION.*/
	protected static final int COMPONENT_CREATION_EXCEPTION     = 0x0003;
	/** The STATUS_CODE for a snapin INVALID_METHOD_CALL_FOR_THIS_PAGESNAPIN */
	protected static final int INVALID_METHOD_CALL_FOR_THIS_PAGESNAPIN= 0x0004;
	/**
	 * Handed to ObjectEntrySelector-style dialogs as their owner; taken from the shell in the
	 * constructor.
	 */
	protected JFrame parentFrame;
	protected Shell shell;
	protected PropertyBook propertyBook;
	protected AdminPageSnapin  pageSnapin;
	protected InitSnapinInfo info;
	protected NSObject nsObj;
	/**
	 * Set whenever the page must reload from the object: true after construction, and again on
	 * property changes made outside MOD mode.
	 */
	protected boolean read;

	/**
	* setActive
	* @param flag
	*
	*/
	public void setActive(boolean flag)
	{
		// Rights are checked and controls laid out on every activation, so layoutControls runs
		// each time the page becomes active.
		if(flag)
		{
		  try
		  {
			checkRights();
		  }
		  catch(SPIException spe)
		  {
			// A rights failure does not stop activation; it is reported to the shell and the page
			// still lays out and reads.
			PageEvent event = new PageEvent(propertyBook,INCOMPATIBLE_COMPONENT,spe);
			shell.postSnapinEvent(event);
		  }
		  layoutControls();
		}
		// Reading happens after layout because readData fills controls that layoutControls
		// creates.
		if(read)
		{
			readData();
			// Cleared so that later activations skip reading until propertyChange sets the flag
			// again.
			read = false;
		}
	}

	/**
	 *	Check for User rights to modify properties
	 */
	protected abstract void checkRights()
											throws SPIException;
	/**
	 *	Layout the controls for the page.
	 */
	protected abstract void layoutControls();

	protected abstract void readData();

	/**
	 *	This method is called when a new page is selected in the Property Book.
	 *	It saves the page data and always allows the property book to change
	 *	active pages.
	 *
	 * @return              always <CODE>true</CODE>.
	 */
	public boolean killActive()
	{
		// The result of saveData is ignored, so a failed save never keeps the page active.
		saveData();
		return true;
	}

	public abstract boolean saveData();

	/**
	 * Get the names of the attirbutes handled by this page
	 * @return list of hadled attributes.
	 */
	public abstract String[] getHandledAttributeNames();

	//*************************************************************************
	//Snapin methods
	//*************************************************************************

	/**
	* initialize the new Page
	* @param info
	* @see InitSnapinInfo
	*/
	public AdminPage(InitSnapinInfo info, AdminPageSnapin pageSnapin,NSObject nsObj)
	{
		// Assumes the snapin context is a PageSnapinContext; any other context throws
		// ClassCastException here.
		PageSnapinContext ctxt  = (PageSnapinContext)info.getSnapinContext();
  		propertyBook = ctxt.getPropertyBook();
  		parentFrame = info.getShell().getShellFrame();
		this.shell = info.getShell();
		this.pageSnapin = pageSnapin;
		this.info = info;
		this.nsObj = nsObj;
		// Registered here and removed only in shutdownSnapin, so the page stays reachable from
		// nsObj until shutdown.
		nsObj.addPropertyChangeListener(this);
		read = true;
	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Called by the Shell prior to unloading the Snapin.
	 * This is the last chance for the snapin to clean up
	 * any resources that it uses.
	 */
	public void shutdownSnapin()
	{
		if (nsObj != null)
			nsObj.removePropertyChangeListener(this);
	}

	/**
	 * A fixed 10-pixel margin on every side, whatever border is set.
	 */
	public Insets getInsets() {
		return new Insets(10,10,10,10);
	}

	public void propertyChange(PropertyChangeEvent event) {
		// In MOD mode the page keeps its own edited list, so external changes do not force a
		// reload.
		if (!pageSnapin.isMOD())
			read = true;
	}


	protected void fixFocus() {
		propertyBook.getComponent().requestFocus();
	}
}
