package com.novell.admin.jfssnapins;

// Base for worker threads that run while a JFSProcessDlg is shown
abstract class JFSProcess extends Thread
{
   protected JFSProcessDlg dlg;
   protected boolean stop, suspend;
  	private long startTime;

   public abstract void runProcess();

   public abstract void refreshTree();

   /**
    * The dialog is made non-modal before showing so this thread is not blocked and can proceed to
    * runProcess; it is disposed once the work returns.
    */
   public void run()
   {
      dlg.setModal(false);
      dlg.setVisible(true);
      runProcess();
      dlg.dispose();
   }

   public void cleanSuspend()
   {
      suspend = true;
   }

   public void cleanResume()
   {
      suspend = false;
      // Clears the flag before resuming, otherwise the next isThreadRunning check would suspend
      // the thread again.
      super.resume();
   }

   public void cleanStop()
   {
      stop = true;
   }

   /** Use in runProcess() to check for clean stops and suspends.
    * @return true if this thread should run; false if it should not.
    */
   protected boolean isThreadRunning()
   {
      if (stop)
      {
         stop();
         return false;
      }
      else if (suspend)
      {
         suspend();
         return false;
      }
      else
         return true;
   }

   JFSProcess(JFSProcessDlg dlg)
   {
      this.dlg = dlg;
   }
}
