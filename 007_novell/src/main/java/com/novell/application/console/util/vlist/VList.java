package com.novell.application.console.util.vlist;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Automation;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <code> VList </code> is a means of representing console objects in one or
 * several columns down a list that scrolls to the right if more columns exist. <p>
 *
 * It is implemented as a model/view design pattern similar to Swing components.
 * The API for VList resembles <code> JList </code> to a degree and is provided for
 * general snap-in development and management. <p>
 *
 * The View component is where the items are painted/selected. The model is
 * encapsulated in a collection class containing ObjectEntry(s) (see
 * com.novell.application.console.snapin package). VList is accomplished by
 * painting the icon and then a special Label that reserves a max length button
 * above it (see com.novell.application.console.util.vlist.VListLabel). The max
 * length button is never drawn when not in-focus.
 *
 * Please note that the way width values are highly important if you choose to
 * subclass VList and mess with any of the painting!
 *
 * @see <code> com.novell.application.console.snapin.ObjectEntryCollection </code>
 *      <p>
 * @see <code> com.novell.application.console.snapin.ObjectEntry </code> <p>
 * @see <code> com.novell.application.console.util.vlist.VListLabel </code> <p>
 */


public class VList
extends JPanel
implements FocusListener, MouseListener, KeyListener, ListSelectionListener, C1Automation
{
	/**
	 * Shared by every VList. It stays null if the bundle failed to load in the static block, and
	 * setBundle replaces it for all instances.
	 */
	public static ResourceBundle res = null;

  /**
   * @return The name of the VListResourceBundle used in the VList class
   */
	public static String getBundleName()
	{
		return "com.novell.application.console.util.vlist.resources.VListResourceBundle";
	}

	/**
	 * @param newRes new resource bundle used rather than the default
	 */
	public static void setBundle(ResourceBundle newRes)
	{
		res = newRes;
	}
	static
	{
		try
		{
			// Load failures of any kind are swallowed, so class loading never fails because of a
			// missing bundle.
			res = ResourceBundle.getBundle(getBundleName());
		} 
		catch(Exception e)
		{
			// res stays null if the bundle cannot be loaded
		}
	}


  // Attributes
  //--------------------------------------------------------
	
  private VListContentPanel list = new VListContentPanel();
  
  //False by default -- our container must do the adding/removing
  private boolean bScrollBarVisible = false;
  
  // EventListenerList requires the listenerType for add/remove --> Class for Class objects
  EventListenerList listenerList = new EventListenerList();
  /**
   * Holds VListSelectionListeners, while listenerList holds ListSelectionListeners. Each
   * add/remove/broadcast method touches only its own list.
   */
  EventListenerList externalListenerList = new EventListenerList();

  /**
   * Assigned only in the constructor. Every status-bar delegate relies on it being set by then.
   */
  VListStatusBar statusBar;
  private KeyboardNavigationTimer keyNavigationTimer = null;



  // Methods
  //--------------------------------------------------------

  
  /**
   *  Sets the Shell through the VList to the contained VListContentPanel.
   *  The Shell interface is used to communicate with the Command Line, the
   *  Resource Bar, and other various other interactions not covered by this
   *  standard Swing specification.
   *
   * @param shell <code> Shell </code> instance for the VList
   * <p>
   * @see <code> com.novell.application.console.snapin.Shell </code>
   * <p>
   */
  public void setShell(Shell shell)
  {
    list.setShell(shell);
  }



  
  /**
   *  Sets the model we wish to use.  The model that is passed in is typically
   *  obtained from the AdminModel that the LayoutView/DetailView building
   *  classes use.  It is by way of this class that the interaction between
   *  the console and the snap-in occurs.
   *
   * @param enumeration ObjectEntryEnumeration used to describe the model information in VList
   * <p>
   * @see <code> com.novell.application.console.snapin.ObjectEntryCollection </code>
   * <p>
   * @see <code> AdminModel.getActiveEntries() </code>
   * <p>
   */
  public void setModel(ObjectEntryEnumeration enumeration) 
  {
    list.setModel(enumeration);
    
    // Set the status bar count
    int count = list.getCount();
    // The count is read after the model is installed, so the status bar reflects the new model.
    statusBar.setCount(count);	
  }
  
  
  
  public void manualGiveFocus()
  {
  	// Passes a null event, so onFocusGained must handle null.
  	list.onFocusGained(null);
  }
  
  
  
  public void manualLoseFocus()
  {
  	list.onFocusLost(null);
  }
  


  /**
   *  Notifier, such as from C1Hub/ObjectEntryChange event to notify the VListContentPanel that a change
   *  has occurred to the model that changes the display.
   *
   * @param event The passed in ObjectEntryChangeEvent to process
   * <p>
   * @see <code> processObjectEntryChangeEvent() </code>
   * <p>
   */

  public void processObjectEntryChangeEvent(ObjectEntryChangeEvent event)
  {
	list.processObjectEntryChangeEvent(event);
  }


  

  // status bar filter states: 1 = filtered, 2 = not filtered, 0 = unknown
  public void setFiltered(boolean filtered)
  {

      // A boolean can only yield 1 (filtered) or 2 (not filtered), never 0 (unknown).
      if (filtered)
		statusBar.setFiltered(1);
	  else
	    statusBar.setFiltered(2);


  }



  public void setFiltered(int filtered)
  {
  	// Any value other than 1 or 2, including negatives, is stored as 0 (unknown).
  	if (filtered == 1)
		statusBar.setFiltered(1);
	else if (filtered == 2)
	    statusBar.setFiltered(2);
	else
	    statusBar.setFiltered(0);
  }




  public boolean isModelEmpty()
  {
  	return list.isModelEmpty();
  }

      

  /**
   *  Sets the global entries used in the VListContentPanel.  This
   *  allows the implementation of global context menu items that are used
   *  when the focus is placed on the list.
   *
   * @param entries The passed in ObjectEntry array to be used as global entries in VList
   * <p>
   * @see <code> com.novell.application.console.snapin.ObjectEntryCollection </code>
   * <p>
   */
  public void setGlobalEntries(ObjectEntry [] entries)
  {
	list.setGlobalEntries(entries);
  }
  
  
  
  /** Changes the cell renderer for all of the data to be painted.
   *
   * @param newRenderer the passed in VListCellRender that defines the content painting in VList
   * <p>
   * @see <code> ObjectEntryCollection </code>
   * <p>
   */
  public void setCellRenderer( VListCellRenderer newRenderer )
  {
	 list.setCellRenderer(newRenderer);
  }
  
  
  
  /**
   *  Returns the selected object entry from the container data.  If the
   *  selection mode is single selection than this can be called.
   */
   public ObjectEntry getSelectedObject()
   {
   	return list.getSelectedObject();
   }




  /**
   *  Returns the selected objects in a copy of the collection class for
   *  data manipulation and such.
   *
   * @see <code> ObjectEntryCollection </code>
   * <p>
   */
  public ObjectEntryCollection getSelectedObjects()
  {
  	return list.getSelectedObjects();
  }




  /**
   *  Returns the selection information before a refresh model event occurs.
   *  This information should later be used in conjuction with the
   *  setSelectedObjectsAfterRefresh() method.
   */
  public SelectionInfo getSelectionInfoBeforeRefresh()
  {
  	return list.getSelectionInfoBeforeRefresh();
  }
  
  
  
  /**
   *	Sets the selected items in the list.  The requestVListFocus tells the
   *	list to actually request the focus.
   *
   * @param selection the collection of objects in the list to be selected
   * <p>
   * @param requestVListFocus whether or not to request that the input focus be moved to VList
   * <p>
   */
  public void setSelectedObjects(ObjectEntryCollection selection,
  		                         boolean requestVListFocus)
  {
  	// Selection is applied before focus is requested, and requestFocus forwards to the content
  	// panel.
  	list.setSelectedObjects(selection);

	if(requestVListFocus == true) {
		this.requestFocus();
	}
  }



	/**
	 *  Attempt to re-set the objects that you had selected before the model refresh
	 *  event.  This return boolean value lets you know how successful the operation
	 *  was.
	 *
	 * @return boolean value to tell success of the set function
	 * <p>
	 *
	 */
  public boolean setSelectedObjectsAfterRefresh(SelectionInfo info)
  {
  	return list.setSelectedObjectsAfterRefresh(info);
  }



  
  /**
   *	Adds the selected items in the list.  The requestVListFocus tells the
   *	list to actually request the focus.
   *
   * @param selection the collection of objects in the list to be added to ones already selected
   * <p>
   * @param requestVListFocus whether or not to request that the input focus be moved to VList
   * <p>
   */
	public void addSelectedObjects(ObjectEntryCollection selection,
			                       boolean requestVListFocus)
	{
  		list.addSelectedObjects(selection);

		if(requestVListFocus == true)
		{
			this.requestFocus();
		}
	}



	/**
	 *  Clear any selection of objects in the VList if that functionality
	 *  is supported.
	 *
	 */
	public void clearSelection()
  {
  	list.clearSelection();
  }



	/**
	 *	Selects all of the data objects in the VList if the functionality
	 *  is supported.
	 *
	 */
	public void selectAll()
	{
		list.selectAll();
	}


  /**
   *	Ensures that the selected object is visible
   */

  public void ensureObjectIsVisible(ObjectEntry entry)
  {
  	list.ensureObjectIsVisible(entry);
  }



	/**
	 *	Grabs the focus for the content panel.
	 *
	 */
	public void grabFocus()
	{
  		list.grabFocus();
	}



	/**
	 *	Requests keyboard focus for the content panel of the VList.
	 *
	 */
	public void requestFocus()
	{
  		// Overridden to forward to the content panel, so focus never rests on the outer panel
  		// itself.
  		list.requestFocus();
	}




	/**
	 *	Transfers focus from the content panel to the next component.
	 *
	 */
	public void transferFocus()
	{
  		list.transferFocus();
	}
  
  
  public VListStatusBar getStatusBar()
  {
  	return statusBar;
  }



  /**
   *
   *  Enables the component that displays the count of items in the list
   *
   * @param enabled Boolean used to say that the count is enabled
   * <p>
   */
  public void enableStatusBarCount(boolean enabled)
  {
    statusBar.enableCount(enabled);
  }



  /**
   *
   *  Enables the component that indicates whether or not the list is
   *  currently being filtered.
   *
   * @param enabled Boolean used to say that the filtering is enabled
   * <p>
   */
  public void enableStatusBarFilterIndicator(boolean enabled)
  {
    statusBar.enableFilterIndicator(enabled);
  }



	/**
	 *  Set to single, multiple or multiple-interval selection.
	 *
	 * @param newSelection int equal to ListSelectionModel constants
	 * <p>
	 * @see <code> ListSelectionModel </code>
	 * <p>
	 */
	public void setSelectionMode(int newSelection)
	{
		list.setSelectionMode(newSelection);
	}



	/**
	 *  Gets the current selection mode for the VList.
	 *
	 * @return an int indicating the selection value
	 */
	public int getSelectionMode()
	{
		return list.getSelectionMode();
	}



	/**
	 *  Sets the width in pixels.
	 *
	 * @param newWidth new width for the entries
	 * <p>
	 */
	public void setEntryWidth(int newWidth)
	{
		list.setEntryWidth(newWidth);
	}
  
  
  
  /**
   *  Gets the width in pixels.
   *
   * @return the width for the entries
   * <p>
   */
  public int getEntryWidth()
  {
  	return list.getEntryWidth();
  }
  
  
  
  /**
   *  Sets the height in pixels.
   *
   * @param newHeight new height for the entries
   * <p>
   */
  public void setEntryHeight(int newHeight)
  {
  	list.setEntryHeight(newHeight);
  }
  
  
  
  /**
   *  Gets the height in pixels.
   *
   * @return the height for the entries
   * <p>
   */
  public int getEntryHeight()
  {
  	return list.getEntryHeight();
  }
  
  
  
  /**
   *  Sets the minimum width in pixels.
   *
   * @param newWidth new minimum width for the entries
   * <p>
   */
  public void setMinimumEntryWidth(int newWidth)
  {
  	list.setMinimumEntryWidth(newWidth);
  }
  
  
  
  /**
   *  Gets the minimum width in pixels.
   *
   * @return the minimum width for the entries
   * <p>
   */
  public int getMinimumEntryWidth()
  {
  	return list.getMinimumEntryWidth();
  }
  
  
  
  /**
   *  Sets the HotSpot width in pixels.
   *
   * @param newWidth new entry HotSpot dragging arrow width
   * <p>
   */
  public void setEntryWidthAdjusterHotSpotWidth(int newWidth)
  {
  	list.setEntryWidthAdjusterHotSpotWidth(newWidth);
  }
  
  
  
  /**
   *  Gets the HotSpot width in pixels.
   *
   * @return the HotSpot dragging arrow pixel width
   * <p>
   */
  public int getEntryWidthAdjusterHotSpotWidth()
  {
  	return list.getEntryWidthAdjusterHotSpotWidth();
  }




  /**
   * Gets the Insets (padding) around the edges of the cell.
   *
   * @return The insets (padding) around the edges of the cell.
   */
   public Insets getContentInsets() {
    return list.getContentInsets();
   }




  /**
   * Sets the Insets (padding) around the edges of the cell.
   *
   * @param newInsets  insets to use around the cell content
   */
  public Insets setContentInsets(Insets newInsets) {
    return list.setContentInsets(newInsets);
   }

  
  /**
   *  Gets whether or not the width of the VListContentPanel is
   *  adjustable by using the dragging arrow.
   *
   * @return if the VListContentPanel width can be changed by dragging
   * <p>
   */
  public boolean getIsAdjustableEntryWidth()
  {
  	return list.getIsAdjustableEntryWidth();
  }
  
  /**
   *  Is the entry width adjustable by using the dragging arrow
   *
   * @param adjustable whether or not to allow width change by dragging
   * <p>
   */
  public void setIsAdjustableEntryWidth(boolean adjustable)
  {
  	list.setIsAdjustableEntryWidth(adjustable);
  }
  
  
  
  /**
   *  Takes a coordinate and figures out which ObjectEntry is selected inside
   *  of VList.  This coordinate is usually obtained from the MouseEvent
   *  instance from MouseListener processing on the MouseEvent.  In other
   *  words, MouseEvent.getPoint().
   *
   * @param location (x,y) location of the mouse in the VList, usually given to get what is highlighted
   * <p>
   */
  public ObjectEntry locationToObject(Point location)
  {
  	return (list.locationToObject(location));
  }
  
  
  /**
   *  Returns the VListContentPanel being used in the VList in the event that
   *  they need to have control over it.
   *
   * @return the content component of the list
   * <p>
   */

	public Component getContentComponent()
	{
		// Returns the live content panel. Changes made to it act on this VList directly.
		return list;
	}




  /**
   *  Move to an item in the VList based on index. This keeps the internal implementation
   *  from requiring the snap-in to know the details of selection or causing the
   *  focus to move to VList
   * @param row  the row to move to
   */
  public void moveTo(int row)
  {
	list.moveTo(row);
  }



  /**
   *  Move to the named item in the VList. This keeps the internal implementation
   *  from requiring the snap-in to know the details of selection or causing the
   *  focus to move to VList.
   * @param itemToMoveTo  the item to move to
   */

  public void moveTo(String itemToMoveTo)
  {
	list.moveTo(itemToMoveTo);
  }





	public void setDisplaySelectionOnlyIfFocus(boolean displaySelectionOnlyIfFocus)
	{
		list.setDisplaySelectionOnlyIfFocus(displaySelectionOnlyIfFocus);
	}


	public void setVListEntryTextSnapin(VListEntryTextSnapin vListEntryTextSnapin)
	{
		list.setVListEntryTextSnapin(vListEntryTextSnapin);
	}



	public void setVListActivitySnapin(VListActivitySnapin vListActivitySnapin)
	{
		list.setVListActivitySnapin(vListActivitySnapin);
	}


	public void setVListToolTipSnapin(VListToolTipSnapin vListToolTipSnapin)
	{
		list.setVListToolTipSnapin(vListToolTipSnapin);
	}
	
	
	/**
	 * 
	 * @param needToForce if VList needs to force a Browser Style selection
	 * regardless of Shell status (like VList used in objectDialog)
	 * @see com.novell.application.console.util.vlist.VListContentPanel#forceBrowserUI
	 */
	
	public void forceBrowserUI(boolean needToForce)
	{
		
		list.forceBrowserUI(needToForce);
		
	}


	protected boolean addScrollBar(JComponent aScrollBar)
	{
		// Only one scroll bar can be shown at a time. A second add returns false and changes
		// nothing.
		if(bScrollBarVisible == false)
		{
			bScrollBarVisible = true;
			statusBar.addScrollBar(aScrollBar);
			// Re-lays out the panel so the status bar's new child takes up space at once.
			validate();
			return true;
		}
		
		else
			return false;
	}
	
	
	
	protected boolean removeScrollBar(JComponent aScrollBar)
	{
		// The argument is not used; the status bar removes whichever scroll bar it holds. Returns
		// false when none is shown.
		if(bScrollBarVisible == true)
		{
			bScrollBarVisible = false;
			statusBar.removeScrollBar();
			validate();
			return true;
		}
			
		else
			return false;
	}



/*
 * EVENT HANDLING SECTION
 */
	
/**
 * Add a VListSelectionListener to the listener list. The listener is registered
 * for all VListSelectionEvent's fired by this vList; i.e. listener wil be notified
 * if the selection in VList changes
 *
 * @param l The VListSelectionListener that is being added
 * @see removeVListSelectionListener
 */

	public synchronized void addVListSelectionListener(VListSelectionListener l)
	{
		// The listener class is resolved on first use and cached. If it cannot be found, loadClass
		// throws NoClassDefFoundError instead of returning null.
		externalListenerList.add( (vListSelectionListenerClass != null)
							   ? vListSelectionListenerClass
							   : (vListSelectionListenerClass = loadClass(
									 "com.novell.application.console.util.vlist.VListSelectionListener")), l);

	}


/**
 * Remove a VListSelectionListener from the listener list.  This removes
 * the the input VListSelectionListener from this VList's listener list.
 *
 * @param l The VListSelectionListener that is being removed
 * @see addVListSelectionListener
 */

	public synchronized void removeVListSelectionListener(VListSelectionListener l)
	{
		externalListenerList.remove( (vListSelectionListenerClass != null)
							   ? vListSelectionListenerClass
							   : (vListSelectionListenerClass = loadClass("com.novell.application.console.util.vlist.VListSelectionListener")), l);
	}



/**
 * Add a ListSelectionListener to the listener list. The listeners are registered
 * for all ListSelectionEvent's fired by this vList; i.e. listener wil be notified
 * if the selection in VList changes
 *
 * @param l The ListSelectionListener that is being added
 * @see removeListSelectionListener
 */

	synchronized void addListSelectionListener(ListSelectionListener l)
	{
		// Package-private: only code in this package can register for raw ListSelectionEvents.
		// Outside code uses addVListSelectionListener.
		listenerList.add( (listSelectionListenerClass != null)
							   ? listSelectionListenerClass
							   : (listSelectionListenerClass = loadClass(
									 "javax.swing.event.ListSelectionListener")), l);
	}


/**
 * Remove a SelectionListener from the listener list. When this VList
 * fire ListSelectionEvent's, the SelectionListeners in
 * this VList's listener list are notified.
 *
 * @param l The ListSelectionListener that is being removed
 * @see addListSelectionListener
 */

	synchronized void removeListSelectionListener(ListSelectionListener l)
	{
		listenerList.remove((listSelectionListenerClass != null)
							   ? listSelectionListenerClass
							   : (listSelectionListenerClass = loadClass(
									 "javax.swing.event.ListSelectionListener")), l);

	}
	

	// During keyboard navigation the broadcast is delayed by a timer thread
	private void broadcastListSelectionEvent(ListSelectionEvent e)
	{
		// A pending delayed broadcast is stopped and dropped before anything else. A burst of
		// arrow-key moves therefore yields only the last selection event. Any non-key selection
		// also cancels a delayed key event that has not fired yet.
		if(keyNavigationTimer != null)
		{
			keyNavigationTimer.cancelled = true;
			keyNavigationTimer.interrupt();
			keyNavigationTimer = null;
		}

		// Key-driven changes are deferred to a KeyboardNavigationTimer. All other changes go
		// straight to broadcastSelectionEventImpl on the calling thread.
		if(list.isKeyNavigation())
		{
			keyNavigationTimer = new KeyboardNavigationTimer(this, e);
			keyNavigationTimer.start();
			// The key-navigation flag is cleared once the delay is scheduled. The next selection
			// change then counts as keyboard-driven only if the content panel sets the flag again.
			list.setKeyNavigation(false);
		}			
		else
			broadcastSelectionEventImpl(e);
	}

	public void broadcastSelectionEventImpl(ListSelectionEvent e)
	{
		// Guaranteed to return a non-null array
		if( this.listenerList.getListenerCount() != 0 )
		{
			Object[] listeners = this.listenerList.getListenerList();

			// Process the listeners last to first, notifying
			// those that are interested in this event
			for (int i = listeners.length-2; i >= 0; i -=2)
			{
				// Entries are matched by Class identity. The class object is loaded lazily and
				// cached in a static field shared by all VLists.
				if (listeners[i]==((listSelectionListenerClass != null)
										? listSelectionListenerClass
										: (listSelectionListenerClass = loadClass("javax.swing.event.ListSelectionListener"))))
				{
					((ListSelectionListener)listeners[i+1]).valueChanged(e);
				}
			}
		}

		// Internal ListSelectionListeners get every event, including adjusting ones.
		// VListSelectionListeners are notified afterwards and only once adjusting stops. They
		// receive a fresh getSelectedObjects() result, not the index range.
		if (!e.getValueIsAdjusting())
			broadcastVListSelectionEvent(new VListSelectionEvent(this, getSelectedObjects()));

	}

/**
 * Send an  VListSelectionEvent notification to all registered
 * VListSelectionListeners.
 *
 * @param e VListSelectionEvent that is being generated
 * @see addVListSelectionListener
 */

	public void broadcastVListSelectionEvent(VListSelectionEvent e)
	{
		// Guaranteed to return a non-null array
		if( externalListenerList.getListenerCount() != 0 )
		{
			Object[] listeners = externalListenerList.getListenerList();

			// Process the listeners last to first, notifying
			// those that are interested in this event
			for (int i = listeners.length-2; i >= 0; i -=2)
			{
				// Same pairwise, last-to-first walk as for the internal list, over the external
				// VListSelectionListener registrations.
				if (listeners[i]==((vListSelectionListenerClass != null)
										? vListSelectionListenerClass
										: (vListSelectionListenerClass = loadClass("com.novell.application.console.util.vlist.VListSelectionListener"))))
				{
					((VListSelectionListener)listeners[i+1]).selectionChanged(e);
				}
			}
		}
	}
  
	/**
   * Our below broadcast(Event) methods are deceptively simple.
   * These are somewhat interceptors, so that external objects can
   * listen to us instead of our knowing parts.  In other words,
   * objects can implement listeners and be attached to us.  They will
   * then receive sub-categories of our native events, such as the
   * ListSelectionEvent sub-category.
   */
  
  public void valueChanged(ListSelectionEvent e)
  {
  	broadcastListSelectionEvent(e);
  }


  public void focusGained(FocusEvent e)
  {
  	broadcastFocusEvent(e);
  }



  public void focusLost(FocusEvent e)
  {
  	broadcastFocusEvent(e);
  }


  
  private void broadcastFocusEvent(FocusEvent e)
  { 
    // Only focus events coming from the content panel are re-fired. The copy names this VList as
    // its source, so VList's own focus listeners see the VList rather than the inner panel.
    if( e.getComponent() instanceof VListContentPanel )
    {
      processFocusEvent(new FocusEvent(this,e.getID(),e.isTemporary()));
    }
  }

  
  public void mouseClicked(MouseEvent e)
  {
  	broadcastMouseEvent(e);
  }



  public void mouseEntered(MouseEvent e)
  {
  	broadcastMouseEvent(e);
  }



  public void mouseExited(MouseEvent e)
  {
  	broadcastMouseEvent(e);
  }



  public void mousePressed(MouseEvent e)
  {
  	broadcastMouseEvent(e);
  }



  public void mouseReleased(MouseEvent e)
  {
  	broadcastMouseEvent(e);
  }



  private void broadcastMouseEvent(MouseEvent e)
  {
  	if      (e.getComponent() instanceof VListContentPanel)
  		processMouseEvent(
  			new MouseEvent(this, e.getID(),e.getWhen(),e.getModifiers(),e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger()));
  }



  public void keyPressed(KeyEvent e)
  {
  	broadcastKeyEvent(e);
  }



  public void keyReleased(KeyEvent e)
  {
  	broadcastKeyEvent(e);
  }



  public void keyTyped(KeyEvent e)
  {
  	broadcastKeyEvent(e);
  }



  private void broadcastKeyEvent(KeyEvent e)
  {
  	if      (e.getComponent() instanceof VListContentPanel)
  		processKeyEvent(
  			new KeyEvent(this, e.getID(), e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar()));

  }





  /*
   * CONSOLE ONE SUPPORT SECTION
   */

	public Vector c1AutomationInvoke(Vector argv)
	{
		String method		= null;
    	Vector argvReturn	= new Vector();

    	// A null argument vector is a discovery call: it returns the names of all supported
    	// automation methods.
    	if(argv == null) {
      		argvReturn.addElement("listFind");
      		argvReturn.addElement("listGetCount");
      		argvReturn.addElement("listGetItems");
      		argvReturn.addElement("listGetSelectedItems");
      		argvReturn.addElement("listGetSelectedItem");
      		argvReturn.addElement("listMultiSelect");
      		argvReturn.addElement("listSelectAll");
      		argvReturn.addElement("listSelect");
      		argvReturn.addElement("listUnselectAll");

      		return argvReturn;
    	}
		else {

      		method = (String)argv.elementAt(0);

    	} //else
    	// Every command first moves focus to the content panel, even one that only reads data.
    	requestFocus();

   		// Method names match ignoring case, and the first element of argv is always the method
   		// name.
   		if(method.equalsIgnoreCase("listFind"))
		{

			int count = 0;

    		try
    		{
      			count = list.getCount();
    		} 
    		catch (Exception e)
    		{
	  			argvReturn.addElement(new Boolean(false));
	  			argvReturn.addElement("VList not initialized because it "
									+ "contains no elements" + e.toString());
			}

    		// A count of -1 from the content panel means the list is empty.
    		if (count == -1)
    		{
		      	argvReturn.addElement(new Boolean(false));
		      	argvReturn.addElement("No items located in VList");

	      		return argvReturn;

    		} 
    		else
    		{
				// moveTo changes the current selection as a side effect. Success is judged by
				// comparing the selected entry's display name with the request, ignoring case.
				list.moveTo( (String)argv.elementAt(1));

				if (ShellStubs.getDisplayName(list.getSelectedObject()).equalsIgnoreCase(
						(String)argv.elementAt(1)))
				{
		  			argvReturn.addElement(new Boolean(true));
				}
		      	else {
		        		argvReturn.addElement(new Boolean(false));
		        		argvReturn.addElement(
		            		new StringBuffer().append((String)argv.elementAt(1))
		            		.append(" not located in specified VList").toString());

		        }

    		} //else

		} 
		else if (method.equalsIgnoreCase("listGetCount"))
		{

	  		int count = list.getCount();

	  		if (count == -1)
	  		{
		      	argvReturn.addElement(new Integer(0));
		      	argvReturn.addElement("(-1) Specified VList contains no elements");
			}
	  		else
	  		{
		      	argvReturn.addElement(new Integer(count));
			}

    	}

		else  if (method.equalsIgnoreCase("listGetItems"))
    	{
	  		Vector itemsInList	= new Vector();
	  		String [] listItems = null;

	  		int count = list.getCount();

	  		if (count == -1)
	  		{
		      	argvReturn.addElement(new Integer(-1));
		      	argvReturn.addElement("Specified VList contains no elements");

		      	return argvReturn;

			}

			// Items are read by selecting everything, which needs multiple-interval mode. In any
			// other mode the command returns -1 and a message.
			int selMode = getSelectionMode();

			if ( selMode != ListSelectionModel.MULTIPLE_INTERVAL_SELECTION )
			{
		      	argvReturn.addElement(new Integer(-1));
		      	argvReturn.addElement("Single Selection. Cannot get all items from VList.");

		      	return argvReturn;
		    }

			ObjectEntryCollection selectedItems = null;

			// Select-all, read, then clear: any selection present before the call is lost, and
			// selection events fire along the way.
			list.selectAll();

			selectedItems = list.getSelectedObjects();

			if( selectedItems.hasSomeElements() )
			{
				ObjectEntryEnumeration eoEnum = selectedItems.elements();
				while( eoEnum.hasMoreElements() )
				{
			  		ObjectEntry entryObj = eoEnum.next();
			  		itemsInList.addElement(ShellStubs.getDisplayName(entryObj));
				}

		    }

			listItems = new String[itemsInList.size()];
			itemsInList.copyInto(listItems);

		    list.clearSelection();


		    selectedItems	= null;
		    itemsInList		= null;


		    // The result holds a single element, a String array of display names in the
		    // collection's enumeration order.
		    argvReturn.addElement(listItems);

  		}
  		else if (method.equalsIgnoreCase("listGetSelectedItems"))
  		{
		    if (list.getCount() == -1)
		    {
		      	argvReturn.addElement(new Integer(-1));
		      	argvReturn.addElement("Specified VList contains no elements");

		      	return argvReturn;

		    }

			ObjectEntryCollection selectedItems = null;

			selectedItems = list.getSelectedObjects();

			// When nothing is selected the result is -1 plus a message, not an empty list.
			if( selectedItems.hasSomeElements() )
			{
				ObjectEntryEnumeration eoEnum = selectedItems.elements();
				while( eoEnum.hasMoreElements() )
				{
			  		ObjectEntry entryObj = eoEnum.next();
			  		argvReturn.addElement(ShellStubs.getDisplayName(entryObj));
				}

			} 
			else
			{
		      	argvReturn.addElement(new Integer(-1));
		      	argvReturn.addElement("No items were selected in list");
			}

    	} 
    	else if (method.equalsIgnoreCase("listGetSelectedItem"))
    	{

		    if ( list.getCount() == -1 )
		    {
		      	argvReturn.addElement(new Integer(-1));
		      	argvReturn.addElement("Specified VList contains no elements");

		      	return argvReturn;

		    }

			ObjectEntry entryObj = list.getSelectedObject();

			if( entryObj != null )
		      	argvReturn.addElement( ShellStubs.getDisplayName(entryObj) );
			else
			{
		      	argvReturn.addElement(new Integer(-1));
		      	argvReturn.addElement("No item selected in specified VList");
			}

    	} 
    	else if (method.equalsIgnoreCase("listMultiSelect"))
    	{

			Vector elemsToSelect = new Vector();

		    if ( list.getCount()== -1 )
		    {
		      	argvReturn.addElement(new Integer(-1));
		      	argvReturn.addElement("Specified VList contains no elements");
		      	return argvReturn;
		    }

			int selMode = getSelectionMode();

		    if( selMode != ListSelectionModel.MULTIPLE_INTERVAL_SELECTION )
		    {
				argvReturn.addElement(new Integer(-1));
				argvReturn.addElement("This VList is not multiple-select enabled");

				return argvReturn;

		    }

		    ObjectEntry entry = null;

			// Each name from argv[1] onward is located with moveTo. Only entries whose display
			// name matches ignoring case are kept, and names not found are dropped without a
			// report.
			for(int i=1; i < argv.size(); i++)
			{
		      	list.moveTo( (String)argv.elementAt(i));
		      	if( (entry=list.getSelectedObject()) != null )
		      	{
					if( ShellStubs.getDisplayName(entry).equalsIgnoreCase( (String)argv.elementAt(i)))
					{
			  			elemsToSelect.addElement(entry);
					}
		      	}
			}

			ObjectEntry [] entryArray = new ObjectEntry[elemsToSelect.size()];

			for (int i = 0; i < elemsToSelect.size(); i++) {
		  		entryArray[i] = (ObjectEntry)elemsToSelect.elementAt(i);
			}

			ObjectEntryCollection entryCollection =
					new DefaultObjectEntryCollection(entryArray);

			// Replaces the whole selection with the matched entries. On success nothing is added,
			// so the returned vector is empty.
			list.setSelectedObjects(entryCollection);

    	}
    	else if (method.equalsIgnoreCase("listSelectAll"))
    	{
		    if ( list.getCount() == -1 )
		    {
		      	argvReturn.addElement(new Integer(-1));
		      	argvReturn.addElement("Specified VList contains no elements");
		      	return argvReturn;
		    } 
		    else
		    	list.selectAll();
		}
    	else if (method.equalsIgnoreCase("listSelect"))
    	{

		    if ( list.getCount() == -1 )
		    {
		      	argvReturn.addElement(new Integer(-1));
		      	argvReturn.addElement("Specified VList contains no elements");

		      	return argvReturn;

		    }


			// Only a String item name is supported. An Integer gets an error result, and any other
			// type adds nothing.
			if (argv.elementAt(1) instanceof String)
			{
				String itemToSelect = (String)argv.elementAt(1);
		      	list.moveTo( itemToSelect);

				if (!itemToSelect.equalsIgnoreCase(ShellStubs.getDisplayName(list.getSelectedObject())))
				{
			  		argvReturn.addElement(new Integer(-1));
			  		argvReturn.addElement( new StringBuffer()
									.append("Item does not exist in list: ")
									.append( (String)argv.elementAt(1)).toString());
				}
		      	else
					{
		      		argvReturn.addElement(new Boolean(true));
				}
			}
			else if (argv.elementAt(1) instanceof Integer)
			{
		      	argvReturn.addElement(new Integer(-1));
		      	argvReturn.addElement("VList::listSelect does not support integer selection");
			}
    	}

    	else if (method.equalsIgnoreCase("listUnselectAll"))
    	{

			if ( list.getCount() == -1 )
			{
				argvReturn.addElement(new Integer(-1));
				argvReturn.addElement("Specified VList contains no elements");
				return argvReturn;
			}
			else
		      	list.clearSelection();

    	}
		else
		{

	  		// Unknown method names yield -1 plus a message naming the method.
	  		argvReturn.addElement(new Integer(-1));
      		argvReturn.addElement( new StringBuffer()
									.append(method)
									.append(" not supported in VList::"
									 			+ "c1AutomationInvoke override")
									.toString());
		}

		return argvReturn;
  	}


	public String winRunnerInvoke(String s)
	{

		// convert the incoming string into a vector of strings that represent the params
		Vector      v = new Vector();
		// Any of '|', ',', '*' or '~' separates parameters, and empty tokens are dropped. For
		// example "listSelect|Foo" gives ["listSelect", "Foo"]. An item name containing one of
		// these characters cannot be passed.
		StringTokenizer t   = new StringTokenizer(s, "|,*~");
		while (t.hasMoreTokens()) {
			v.addElement(t.nextToken());
		}

		String      method = null;
		String      argvReturn	= null;

		// The first token is the method name. An empty input string leaves no tokens.
		method = (String)v.elementAt(0);
		requestFocus();
		if(method.equalsIgnoreCase("listFind"))
		{

			int count = 0;

			try
			{
				count = list.getCount();
			}
			catch (Exception e)
			{
				argvReturn = "false";
			}
			if (count == -1)
			{
		      	argvReturn = "false";
			}

			// Moves the selection to the named item. The display-name comparison below decides
			// between "true" and "false".
			list.moveTo( (String)v.elementAt(1));
			if (ShellStubs.getDisplayName(list.getSelectedObject()).equalsIgnoreCase(
					(String)v.elementAt(1)))
			{
	  			argvReturn = "true";
			}
	      	else {
	        		argvReturn = "false";
	        }
		}
		else if (method.equalsIgnoreCase("listGetCount"))
		{

			int count = list.getCount();

			if (count == -1)
			{
		      	// An empty list reports "0" rather than "-1".
		      	argvReturn = "0";
			}
			else
			{
		      	// The count is returned as a decimal string, for example 12 becomes "12".
		      	argvReturn = new StringBuffer().append("").append(count).toString();
			}

		}

		else  if (method.equalsIgnoreCase("listGetItems"))
		{
			Vector itemsInList	= new Vector();
			String [] listItems = null;

			int count = list.getCount();

			if (count == -1)
			{
		      	argvReturn = "false";
			}

			int selMode = getSelectionMode();

			if ( selMode != ListSelectionModel.MULTIPLE_INTERVAL_SELECTION )
			{
		      	argvReturn = "false";
		      	return argvReturn;
		    }

			ObjectEntryCollection selectedItems = null;

			// Same select-all, read, clear sequence as the automation variant. The prior selection
			// is lost.
			list.selectAll();

			selectedItems = list.getSelectedObjects();

			if( selectedItems.hasSomeElements() )
			{
				ObjectEntryEnumeration eoEnum = selectedItems.elements();
				while( eoEnum.hasMoreElements() )
				{
			  		ObjectEntry entryObj = eoEnum.next();
			  		itemsInList.addElement(ShellStubs.getDisplayName(entryObj));
				}

		    }

			listItems = new String[itemsInList.size()];
			itemsInList.copyInto(listItems);

		    list.clearSelection();


		    selectedItems	= null;
		    itemsInList		= null;


			// Item names are joined with commas.
			for (int i=0;i<listItems.length;i++){
				argvReturn = new StringBuffer().append(i == 0 ? "" : argvReturn + ",").append(listItems[i]).toString();
			}

			return argvReturn;
		}
		else if (method.equalsIgnoreCase("listGetSelectedItems"))
		{

		    if (list.getCount() == -1)
		    {
		      	argvReturn = "false";
		    }

			ObjectEntryCollection selectedItems = null;

			selectedItems = list.getSelectedObjects();

			if( selectedItems.hasSomeElements() )
			{
				ObjectEntryEnumeration eoEnum = selectedItems.elements();
				boolean first = true;
				while( eoEnum.hasMoreElements() )
				{
			  		ObjectEntry entryObj = eoEnum.next();
			  		argvReturn = new StringBuffer().append(first ? "" : argvReturn)
												.append(first ? "" : ",")
												.append(ShellStubs.getDisplayName(entryObj))
												.toString();
			  		first = false;
				}

				return argvReturn;
			}
			else
			{
		      	argvReturn = "false";
			}

		}
		else if (method.equalsIgnoreCase("listGetSelectedItem"))
		{

		    if ( list.getCount() == -1 )
		    {
		      	argvReturn = "false";
		    }

			ObjectEntry entryObj = list.getSelectedObject();

			if( entryObj != null )
		      	argvReturn = ShellStubs.getDisplayName(entryObj);
			else
			{
		      	argvReturn = "false";
			}

		}
		else if (method.equalsIgnoreCase("listMultiSelect"))
		{

			Vector elemsToSelect = new Vector();

		    if ( list.getCount()== -1 )
		    {
		      	argvReturn = "false";
		    }

			int selMode = getSelectionMode();

		    if( selMode != ListSelectionModel.MULTIPLE_INTERVAL_SELECTION )
		    {
				argvReturn = "false";
		    }

		    ObjectEntry entry = null;

			for(int i=1; i < v.size(); i++)
			{
		      	list.moveTo( (String)v.elementAt(i));
		      	if( (entry=list.getSelectedObject()) != null )
		      	{
					if( ShellStubs.getDisplayName(entry).equalsIgnoreCase( (String)v.elementAt(i)))
					{
			  			elemsToSelect.addElement(entry);
					}
		      	}
			}

			ObjectEntry [] entryArray = new ObjectEntry[elemsToSelect.size()];

			for (int i = 0; i < elemsToSelect.size(); i++) {
		  		entryArray[i] = (ObjectEntry)elemsToSelect.elementAt(i);
			}

			ObjectEntryCollection entryCollection =
					new DefaultObjectEntryCollection(entryArray);

			list.setSelectedObjects(entryCollection);

		}
		else if (method.equalsIgnoreCase("listSelectAll"))
		{
		    if ( list.getCount() == -1 )
		    {
		      	argvReturn = "false";
		    }
			list.selectAll();
		}
		else if (method.equalsIgnoreCase("listSelect"))
		{
		    if ( list.getCount() == -1 )
		    {
		      	argvReturn = "false";
		    }


			if (v.elementAt(1) instanceof String)
			{
				String itemToSelect = (String)v.elementAt(1);
		      	list.moveTo( itemToSelect);

				if (!itemToSelect.equalsIgnoreCase(ShellStubs.getDisplayName(list.getSelectedObject())))
				{
			  		argvReturn = "false";
				}
		      	else
					{
		      		argvReturn = "true";
				}
			}
		}

		else if (method.equalsIgnoreCase("listUnselectAll"))
		{

			if ( list.getCount() == -1 )
			{
				argvReturn = "false";
			}

			list.clearSelection();

		}
		else
		{

      		argvReturn = new StringBuffer().append("bad method ").append(
										method).toString();
		}

		return argvReturn;
  	}



  /*
   * CONSTRUCTORS
   */
  
  public VList()
  {
  	// The default keeps the focus link, so the content panel listens to its own focus events.
  	this(false);
  }
  /**
   * @param bNoFocusLink if true, the content panel is not registered as its own focus listener
   */
  public VList(boolean bNoFocusLink)
  {
    super();
    
    setBorder(new EtchedBorder(EtchedBorder.LOWERED));

    // VList listens to the content panel's focus, mouse and key events so it can re-fire them as
    // its own.
    list.addFocusListener(this);
    list.addMouseListener(this);
    list.addKeyListener(this);

    // With bNoFocusLink true, the content panel does not receive its own focus events through this
    // link.
    if(bNoFocusLink == false)
    	list.addFocusListener(list);

    // Selection changes reach valueChanged, which applies the keyboard-navigation delay before
    // broadcasting.
    list.addListSelectionListener(this);
        
    // BorderLayout is set before the adds, so the "Center" and "South" names act as layout
    // constraints.
    setLayout(new BorderLayout());
    
    // The background comes from the current look-and-feel's list colour.
    list.setBackground(UIManager.getColor("List.background"));
    
    add("Center",list);

    // The status bar is built around the content panel, which the field initializer has already
    // created.
    statusBar = new VListStatusBar(list);
    add("South", statusBar);
  }

	private static Class vListSelectionListenerClass;
	private static Class listSelectionListenerClass;
	/**
	 * Turns the checked ClassNotFoundException into an Error. That lets the add, remove and
	 * broadcast expressions call it inline without a try block.
	 */
	static Class loadClass( String className )
	{
		try {
			return Class.forName( className );
		} catch (ClassNotFoundException e) {
			// this should not occur
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
// Waits briefly, then broadcasts the selection event on the event dispatch thread
private static class KeyboardNavigationTimer extends Thread
{
	/**
	 * Captured once at construction and broadcast unchanged after the delay.
	 */
	ListSelectionEvent e;
	final VList owner;
	volatile boolean cancelled = false;
	public void run()
	{
		try
		{
		// Fixed 300 ms delay. If the wait is interrupted it just ends early, and the event is
		// still broadcast unless the timer was cancelled.
		Thread.currentThread().sleep(300); 
		}
		catch(InterruptedException e){}
		// The broadcast is handed to the event dispatch thread. Listeners then run on the Swing
		// thread even though the wait happened on this separate thread.
		SwingUtilities.invokeLater(new Runnable()
			{		
				public void run()
				{
					// Broadcasts the event exactly as captured when the timer was created, not a
					// fresh one.
					if(!cancelled)
						owner.broadcastSelectionEventImpl(e);
				}
			});	
	}
	KeyboardNavigationTimer(VList owner, ListSelectionEvent e)
	{
		this.owner = owner;
		this.e = e;
	}

}

}
