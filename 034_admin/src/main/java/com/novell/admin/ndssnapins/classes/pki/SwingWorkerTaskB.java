/*
 * Calls the worker's construct on its thread while holding the worker's lock, stores the result,
 * then clears thread so get stops waiting, and always queues finished on the event thread, even
 * when construct throws.
 */
package com.novell.admin.ndssnapins.classes.pki;

import javax.swing.SwingUtilities;

final class SwingWorkerTaskB implements Runnable
{
   private final Runnable doFinished;
   private final SwingWorker worker;

   SwingWorkerTaskB(Runnable doFinished, SwingWorker worker)
   {
       this.doFinished = doFinished;
       this.worker = worker;
   }

   public void run() 
   {
     try
     {
     synchronized(worker) 
     {
      try
      {
      worker.value = worker.construct();
      }
      finally
      {
   		worker.thread = null;
      }
     }
     }
     finally
     {
     SwingUtilities.invokeLater(doFinished);
     }
   }
}
