/*
 * Adapts a GetChildrenThread to the Stoppable interface, so that a stop request cancels that
 * thread and clears the shell's busy state.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.GetChildrenCallback;
import com.novell.application.console.snapin.Stoppable;

// ==========================================================
// | TreeStopper                                            |
// ==========================================================
public class TreeStopper implements Stoppable
{
  GetChildrenThread thread = null;

  public void stop()
  {
    // The thread given to the constructor must not be null here.
    thread.cancel();
    ShellStubs.setBusy(this, false, 2);
  }

  public boolean canStopNow()
  {
    // Stopping is offered only while the thread is not yet cancelled.
    return thread.isCancelled() == false;
  }

  public GetChildrenCallback getCallback()
  {
    return thread.getCallback();
  }

  public boolean isCancelled()
  {
    return thread.isCancelled();
  }

  public TreeStopper(GetChildrenThread thread)
  {
    this.thread = thread;
  }
} // class TreeStopper
