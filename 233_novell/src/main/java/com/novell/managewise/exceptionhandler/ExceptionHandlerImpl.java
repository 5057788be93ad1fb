package com.novell.managewise.exceptionhandler;

import com.objectspace.jgl.SList;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class Handles both subscription and stroring of Exceptions.
 */
    public class ExceptionHandlerImpl implements ExceptionGenerator, 
    ExceptionSubscriber,Runnable{
     private static ExceptionHandlerImpl instance = null;
/**    
 * This hashtable stores the mapping between Categories and Registered Listeners
 */ 
    private  static Hashtable categoryTable=new Hashtable();
/**
 * This Queue stores the Events not notified to Subscribed Listeners Directly Generated 
 *from service
 */    
    private SList eventList=new SList();
     
/**
 * Represents the thread which monitors the incoming events from the service and
 * notifies the registered listeners
 */
    private static Thread eventHandlerThread=null;

     private boolean shutdown=false;

    /**
     *  private constructor.
     */
    private  ExceptionHandlerImpl(){
    }
    
    /**
     * returns the ExceptionSubscriber which should be used for registreing and 
     *de-registreing listeners
     * @returns
     *     ExceptionSubscriber
     * @see com.novell.managewise.exceptionhandler.ExceptionSubscriber
     */
    
    public static ExceptionSubscriber getExceptionSubscriber(){
        // Double-checked creation of the single instance under the class lock; both factory
        // methods share it.
        if (instance==null){
           synchronized(ExceptionHandlerImpl.class){
              if (instance==null){
                  instance=new ExceptionHandlerImpl();
              }
           }
        }
        
        // The multicaster thread is started once, on first use, and delivers events asynchronously
        // to the caller of exceptionOccured.
        if (eventHandlerThread==null){
            synchronized(ExceptionHandlerImpl.class){
                if (eventHandlerThread==null){
                    eventHandlerThread=new Thread(instance,"ExceptionMulticasterThread");
                    eventHandlerThread.start();
                }
            }
        }
        return (ExceptionSubscriber)instance;
    }
    
    /**
     * Sets the flag and wakes the thread; the loop then runs notifyListeners once more before it
     * tests the flag and exits.
     */
    public synchronized void shutdown(){
      shutdown=true;
      notify();
    }        
    
    /**
     * returns the ExceptionGenerator which should talk to this interface
     * @returns
     *         ExceptionGenerator
     * @see com.novell.managewise.exceptionhandler.ExceptionGenerator
     */
 
    public static ExceptionGenerator getExceptionGenerator(){
      if (instance==null){
        synchronized(ExceptionHandlerImpl.class){
           if (instance==null){
             instance=new ExceptionHandlerImpl();
           }
           // On the call that creates the instance this returns before the thread block below, so
           // the thread is only started by a later call or by getExceptionSubscriber.
           return (ExceptionGenerator)instance;
          }
      }    
        if (eventHandlerThread==null){
            synchronized(ExceptionHandlerImpl.class){
                if (eventHandlerThread==null){
                    eventHandlerThread=new Thread(instance,"ExceptionMulticasterThread");
                    eventHandlerThread.start();
                }
            }
        }
        return (ExceptionGenerator)instance;
    }
    
   /**
    * adds the specified Exception Listener to the Specified Category
    */  
    public void addExceptionListener(ExceptionListener l,
                                     ManageWiseExceptionCategory category){
      Vector tmp;
      tmp=getCategoryList(category.getCategory());
      if (tmp!=null) {
         // A listener is held at most once per category; adding it again has no effect.
         if (!tmp.contains(l)) {
            tmp.addElement(l);
         }
      }
      else{
         tmp=new Vector();
         tmp.addElement(l);
         // Categories are keyed by their String name in a table shared by all instances.
         setCategoryList(category.getCategory(),tmp);
      }
   }

  /**
   * removes the specified exception listener from the specified list 
   */   
   public void removeExceptionListener(ExceptionListener l,
                                       ManageWiseExceptionCategory category){
       Vector tmp;
       tmp=getCategoryList(category.getCategory());
       if (tmp!=null){
       
         tmp.removeElement(l);
     
       }
   }
   
  /**
   * notifies the registered listeners about the Event.
   */ 
  private void notifyListeners(){
      ManageWiseExceptionEvent event;
      while (true){
          synchronized(this){
              if (eventList.isEmpty()) break;
              event=(ManageWiseExceptionEvent)eventList.popFront();
          }
          Vector v=getCategoryList(event.getDestination().getCategory());
          if (v!=null){
              // Listeners are called from last registered to first, on this thread, one event at a
              // time; a listener that throws ends the batch and leaves any remaining events queued
              // until the next pass.
              int default_size=v.size()-1;
              while (default_size >=0){
                 ((ExceptionListener)v.elementAt(default_size)).handleException(event);
                 default_size--;
              }
          }
  
          // Categories are compared as String references, not with equals, so this only skips the
          // logging pass when both sides are the very same String object.
          if (event.getDestination().getCategory() != 
              ManageWiseExceptionCategory.LOGGING_EXCEPTIONS_CATEGORY.getCategory())
          {// logging can be interested in all events.....
                 // Logging listeners get every event once more here; an event already sent to the
                 // logging category is not delivered to them twice.
                 v=getCategoryList(ManageWiseExceptionCategory.LOGGING_EXCEPTIONS_CATEGORY.getCategory());
            if (v!=null){
                  int default_size=v.size()-1;
                  while (default_size >=0){
                      ((ExceptionListener)v.elementAt(default_size)).handleException(event);
                      default_size--;
                  }
            }
          }
      }
  }
     
/**
 * metods receive the exception events thrown by the Generator.
 * @params event
              ManageWiseException thrown by a component
 */
    public synchronized void exceptionOccured(ManageWiseExceptionEvent event){
       try{
          if (!event.isInitialized()){
              throw new IllegalArgumentException( " Event not initialized .....");
          }
          // Events are queued under this object's lock and handed to the multicaster thread by
          // notify; an uninitialized event is reported to stderr and dropped, never thrown to the
          // caller.
          eventList.add(event);
          notify();
       }
       catch(Exception ioex){
             ioex.printStackTrace();
       }
    }
   
/** 
 * retrives list of listeners registered for the specified categories
 * @params category category of listnsrs    
 */
    
    private static Vector getCategoryList(String category){
        try{
           return(Vector)categoryTable.get(category);
        }
        catch(Exception e){
           e.printStackTrace();
           return null;
        }
    }

   private static void setCategoryList(String category,Vector list){
      try{
       categoryTable.put(category,list);
      }
      catch(Exception e){
           e.printStackTrace();
      }
   }
   
 /**
  * waits for Event to occur....
  */
  private synchronized void waitForEvent(){
      try{
          if (eventList.isEmpty() && !shutdown) wait();
      }
      catch(Exception e){
             e.printStackTrace();
      }
  }
  
  private synchronized  void signal(){
         try{
          notify();
         }
         catch(Exception e){
             e.printStackTrace();
             System.exit(0);
         }
  }
     
  public void run(){

      // Each pass blocks until a notify, then drains the whole queue, so several events queued
      // before the thread wakes are all handled in one pass.
      while (!shutdown){
         try{
            if (!shutdown){
                // wait is skipped while the queue holds events, so an event queued before this
                // thread waits is handled on this pass.
                waitForEvent();
                notifyListeners();
            }
         }
         catch(Exception ex){
            ex.printStackTrace();
         }
      }
  }
}
