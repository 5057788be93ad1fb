package com.novell.application.install.util;

import com.novell.application.install.PanelManager;

import javax.swing.JFrame;

/**
 * Runs action() on this thread and shows a modal wait box only if the action outlasts
 * maxNoDisplayWaitTime. Because it calls Thread.start(), each instance can perform one action
 * only; a second call throws IllegalThreadStateException.
 */
public class PleaseWaitAction extends Thread
{
  PleaseWaitBox pw;
  PropertiesMsgFile mf;
  int minimumDisplayTime = 2000;
  int maxNoDisplayWaitTime = 300;
  String iconFileName;
  String title;
  JFrame parentFrame;
  Throwable somethingThrown;
  boolean actionReturned = false;
  Runnable runner;
  boolean pwVisibleFlag = false;
  boolean allowCloseFlag = true;
  boolean debugFlag = false;

  public PleaseWaitAction()
  {
  }

  public PleaseWaitAction(Runnable runner)
  {
    this();
    this.runner = runner;
  }

  /**
   * Returns false when the action throws a checked exception or the user closes the box; runtime
   * exceptions still propagate.
   */
  public boolean performAction(JFrame parent, String mesg)
  {
    setParentFrame(parent);
    try
    {
      performAction(mesg);
      return true;
    }
    catch (RuntimeException re)
    {
      throw re;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  public void performAction(String mesg) throws InterruptedException, Exception
  {
    // This object is started as a new thread which executes the desired
    // action in 'run'. If the action does not finish quickly we create and
    // display our please wait message box while the action thread executes,
    // and wait for the action thread to end.

    if ( parentFrame == null )
    {
      PanelManager pm = ToolKit.getDefaultToolKit().getPanelManager();
      if ( pm != null )
        parentFrame = pm.getCurrentFrame();
      if ( parentFrame == null )
        parentFrame = new JFrame();
    }
    if ( this.title == null )
    {
      if ( mf == null ) mf = new PropertiesMsgFile();
      this.title = mf.getMessage("PleaseWaitBox.Wait");
    }
    if (mesg == null) mesg = title;
    somethingThrown = null;
    pw = null;
    setPWVisible(false);
    setActionReturned(false);

    // The fields above must be reset before start(), since run() reads them on the new thread.
    super.start();

    debug("performAction", "before join, thread " + Thread.currentThread());
    // Wait up to 300 ms by default; a quick action never shows the box at all.
    join(maxNoDisplayWaitTime);
    debug("performAction", "after join, actionReturned " + actionReturned + ", thread " + Thread.currentThread());

    if ( ! actionReturned() )
    {
      pw = new PleaseWaitBox(parentFrame, title, mesg, iconFileName, true, allowCloseFlag);
      pw.setMinTimeToSleep(minimumDisplayTime);
      pw.setTitle(title);
      debug("performAction", "before setVisible, thread " + Thread.currentThread());
      // Checked again because the action may have finished while the box was being built.
      if ( markPWVisibleIfRunning() )
      {
        // Modal, so this returns only after run() disposes the box or the user closes it.
        pw.setVisible(true); // Will block until the pw.dispose() is done
      }
      pw = null;
      debug("performAction", "after setVisible");
      // If the action still hasn't returned then the user
      // wants to abort the action so we will interrupt the
      // action thread.
      if ( ! actionReturned() )
      {
        interrupt(); // Interrupt the action thread
        join();      // block until the action thread dies.
        // Then throw InterruptedException
        debug("performAction", "throwing interrupted exception");
        throw new InterruptedException();
      }

    }
    // Errors and checked exceptions from the action are rethrown on the calling thread.
    if ( (somethingThrown != null) && (somethingThrown instanceof Error) )
      throw (Error) somethingThrown;
    if ( (somethingThrown != null) && (somethingThrown instanceof Exception) )
      throw (Exception) somethingThrown;
  }

  public void display(String mesg) throws InterruptedException, Exception
  {
    performAction(mesg);
  }

  public void setMinimumDisplayTime(int value)
  {
    minimumDisplayTime = value;
  }

  public void setParentFrame(JFrame parent)
  {
    parentFrame = parent;
  }

  public void setIconFileName(String name)
  {
    iconFileName = name;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setAllowCloseDialog(boolean flag)
  {
    allowCloseFlag = flag;
  }

  public Throwable getThrowable()
  {
    return somethingThrown;
  }

  public void run()
  {
    debug("run", "before action, thread " + Thread.currentThread());
    try
    {
      action();
    }
    catch (Throwable th)
    {
      somethingThrown = th;
    }
    setActionReturned(true);
    debug("run", "after action, thread " + Thread.currentThread() + ", isInterrupted " + isInterrupted());
    if (somethingThrown != null) debug("run", "exception thrown " + somethingThrown.getMessage());
    // Disposes the box only if performAction marked it visible.
    if ( isPWVisible() )
    {
      // Will block on the please wait box eventdispatching thread
      // which can be block until it has displayed for the minimum time.
      // Be sure that we are actually visible though so we don't
      // block prematurely; because of the threads floating
      // around it is possible for the dispatchThread actually
      // take some time to receive the dispose event. Race condition!
      debug("run", "before dispose, thread " + Thread.currentThread());
      // Gives the box time to actually appear before it is disposed.
      try { Thread.sleep(500); } catch (Exception e) {};
      // pw is cleared by performAction once the box closes, so it may already be null here.
      if ( pw != null )
        pw.dispose();
      setPWVisible(false);
    }
  }

// Users of this class would want to override 'action'
  public void action() throws Throwable
  {
    if ( runner != null )
      runner.run();
  }

  private void debug(String method, String text)
  {
    if ( debugFlag )
      System.out.println("PleaseWaitAction." + method + ": " + text);
  }

  /**
   * These synchronized accessors share the flags between the action thread and the caller.
   */
  synchronized private void setActionReturned(boolean flag)
  {
    actionReturned = flag;
  }

  synchronized private boolean actionReturned()
  {
    return actionReturned;
  }

  synchronized private void setPWVisible(boolean flag)
  {
    pwVisibleFlag = flag;
  }

  synchronized private boolean isPWVisible()
  {
    return pwVisibleFlag;
  }

  synchronized private boolean markPWVisibleIfRunning()
  {
    if ( ! actionReturned )
      pwVisibleFlag = true;
    return pwVisibleFlag;
  }

}
