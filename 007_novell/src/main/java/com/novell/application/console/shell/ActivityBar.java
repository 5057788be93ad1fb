package com.novell.application.console.shell;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ViewSnapin;

import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JButton;

/**
  * Class to implement busy indicator, stop button and status info
  * for our main window.
  */
class ActivityBar {
  /**
    * The center panel was the only one which handled a stop button,
    * but now with multiple views,  we have to handle it here.
    */
  private JButton stopButton = null;

  /** Keeps track of most important function has been set busy
    */
  private ViewSnapin currentBusyView = null;
  
  /* Used to keep track of multiple busy requests
   */
  private ArrayList busyList = new ArrayList();

  private ConsoleShell m_console;
  
  /**
   * Set the indicator on or off.
   *
   * @param obj  The view that is asking to set busy.
   * @param powerState true if busy, false if idle
   * @param targetView 1 when the request targets the current busy view
   */
  synchronized void setBusy(Object obj, boolean powerState, int targetView)
  {
    // With targetView 1, a request from any view other than the current busy view is dropped.
    if (targetView == 1) {
      /* Make sure we only set the busy indicator on if the snapin is in the current busy view */
      Object currentBusyView = m_console.getViewManager().getCurrentBusyView();
      if (obj != currentBusyView) {
         D.out("Trying to set activity indicator busy with an inactive view " + obj);
         return;
      }
    }
    updateStopButtonState();
  }
  
  void setStopButton(JButton but) {
    // The button is wrapped by NConeFactory, keeping its name as the accessible name.
    stopButton = NConeFactory.novellJButton(but,but.getName(),"");
  }

  void updateStopButtonState() {
    if (stopButton != null) {
      stopButton.setEnabled(enableStop());
    }
  }

  /*****************************************************************************/
  public boolean isBusy()
  {
    return( bBusy );
  }

  private boolean bBusy = false;

  /*****************************************************************************/
  public synchronized void changedView(ViewSnapin icv) {
      /* Check if this view is in the list of busy objects. If so removed it
         from the list of busy objects since we are changing views.
       */
      for (int i=0; i < busyList.size(); i++) {   // Find this view in the view list, if it exists.
         // Removes the entry whatever its count, so a view that is left no longer counts as busy.
         if ((((BusyListItem)busyList.get(i)).isThisItem(icv))) {
           busyList.remove(i); // Found the view, so remove it from the busy list.
           break;  // we shouldn't have more than 1, so break out of coming loop.
         }
      }
  }

  /**
   * Reference count of busy requests for one component; identity comparison, not equals().
   */
  private class BusyListItem {
    Object  component = null;
    int     count = 1;

    public boolean isThisItem(Object target) {
      if (this.component == target) return true;
      return false;
    }

    public int incCount() {
      count++;
      return count;
    }

    public int decCount() {
      // Never goes below zero, so extra idle calls cannot make the count negative.
      if (count>0) count--;
      return count;
    }

    public Object getComponent() {
      return component;
    }

    public BusyListItem(Object component) {
      this.component = component;
    }
  }

  /*****************************************************************************/
  public synchronized void updateBusyObjects(Object component, boolean power)
  {
    boolean bFoundOne =false;
    
    //march through the list of active busyList components
    
    for (int i=0; i < busyList.size(); i++)
      {
        BusyListItem bli = (BusyListItem)busyList.get(i);
 
        // Example: two busy calls then two idle calls for one component give counts 1, 2, 1, 0,
        // and the entry is removed at 0. An idle call for an unlisted component does nothing.
        if (bli.isThisItem(component)) 
          {
            int count;
            if (power) count = bli.incCount();
            else count = bli.decCount();
            if (count == 0) busyList.remove(i);
            bFoundOne = true;
            break;
          }
      }
     
    if (!bFoundOne && power)
      {
        //there wasn't a match in our busyList and we were called
        //with a power = true, so we'll add this new component
        //to the list
        busyList.add(new BusyListItem( component ));
      }
  }

  /**
    * Set the current busy view. It is needed so that if we have two things going on at the same
    * time, one in the top view, and one in the bottom view, and we press stop, we stop the one
    * in the "current view" first.
    */
  public void setBusyView(ViewSnapin sp) {
     currentBusyView = sp;
  }

  /**
    * Top level stop button pressed.
    */
  public synchronized void stop() {
    // Cleared when the loop has already stopped the current busy view, so it is not told to stop
    // twice.
    boolean canTryOld = true;

    /* If the current view/snapin hasn't been handled by the stop loop below,
       then we want to tell it to cancel as well. Otherwise, we'll tell it to
       cancel twice in certain situations.
     */
    Object obj = m_console.getViewManager().getCurrentBusyView();

    /* Go through all the possible busy jobs on the list and if the jobs are cancelable,
       then cancel them.
     */
    for (int i=0; i < busyList.size(); i++) {
      if (((BusyListItem)busyList.get(i)).getComponent() instanceof com.novell.application.console.snapin.Stoppable) {
        com.novell.application.console.snapin.Stoppable s = (com.novell.application.console.snapin.Stoppable) ((BusyListItem)busyList.get(i)).getComponent();
        s.stop();
        if (s==obj) {
          /* Mark that the current busy view was already stopped */
          canTryOld= false;
        }
      }
    }
    /* As a last resort, try to stop the current busy view. */
    if ((canTryOld) && (obj != null)) {
      if (obj instanceof com.novell.application.console.snapin.Stoppable) {
        com.novell.application.console.snapin.Stoppable s1 = (com.novell.application.console.snapin.Stoppable) obj;
        s1.stop();
      }
    }
    updateStopButtonState();
  }

  /**
   * Do any of our components want us to enable our stop button?
   * First check the busy list, otherwise just check current busy view.
   */
  public boolean enableStop() {
    // Busy-list entries are checked first; the current busy view decides only if none of them can
    // stop now.
    for (int i=0; i < busyList.size(); i++) {
      if (((BusyListItem)busyList.get(i)).getComponent() instanceof com.novell.application.console.snapin.Stoppable) {
        com.novell.application.console.snapin.Stoppable s = (com.novell.application.console.snapin.Stoppable) ((BusyListItem)busyList.get(i)).getComponent();
        if (s.canStopNow()) {
          return true;
        }
      }
    }

    Object currentBusyView = m_console.getViewManager().getCurrentBusyView();
    if (currentBusyView != null) {
      if (currentBusyView instanceof com.novell.application.console.snapin.Stoppable) {
        com.novell.application.console.snapin.Stoppable s = (com.novell.application.console.snapin.Stoppable) currentBusyView;
        if (s.canStopNow()) return true;
      }
    }

    return false;
  }
 
  ActivityBar(ConsoleShell console)
  {
    m_console = console;
  }
  
  /**
    * Name: NonFocusButton
    * Description:

    * The issue is that every time we setEnabled(enableStop)  to true on a button, it grabs focus.
    
    * Normally, that would be fine, but in this case, we want to avoid the grab when the user is
    * going to click on the button to avoid problems with training users and accessbility tools.
    * That is, users are used to enabled components not taking focus when enabled.

    * This is a general solution and can be used for any JButton where you don't want it to take focus
    * away from other components.

    * Notes/Assumptions:
     Since we're not using a tool tooltip on the stop button, we assume that we will get
    * the same effect if we don't call requestFocus in a mouse click.
    */

  static class NonFocusButton extends JButton {
    /**
      * The activityBar that contains this button.
      */
    private final ActivityBar activityBar;
      
    // override to avoiding getting focus 
    public boolean isFocusTraversable()
    {
        // Returning false keeps the button out of Tab traversal, so enabling it does not take
        // focus from other components.
        return false;
    }
      
    NonFocusButton(ActivityBar activityBar){
      super();
      this.activityBar = activityBar;
      setFocusPainted(false);
    }
    
    NonFocusButton(ActivityBar activityBar, Icon icon) {
      super(icon);
      this.activityBar = activityBar;
      setFocusPainted(false);
    }

  }

}
