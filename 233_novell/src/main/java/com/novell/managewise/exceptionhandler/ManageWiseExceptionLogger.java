/*
 * Logs exception events that ExceptionHandlerImpl delivers, sending each one to a tracer chosen by
 * the event's source id. The first startLogging call creates the single instance, and its
 * constructor subscribes it to the logging category, which the handler also feeds every event of
 * other categories. Each startLogging call maps subsystem ids to a subsystem name in the shared
 * idList, and getTracer reads that map.
 */
package com.novell.managewise.exceptionhandler;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class ManageWiseExceptionLogger implements ExceptionListener{
    
    private static String subSystemId="GeneralModuleId";
    private static String subSystemName=ResourceBundle.getBundle("com.novell.managewise.exceptionhandler.ManageWiseExceptionResources").getString("GeneralModuleId");
    /**
     * Integer.getInteger reads the system property named "5"; if it is absent or not an integer,
     * the null result throws on intValue and the catch gives DEBUG5.
     */
    private static TraceLevel level=getFilterLevel("5");
    private static  Tracer tracer=Tracer.getTracer(subSystemId,subSystemName,Tracer.BACKGROUND);
    private static  ManageWiseExceptionLogger instance=null;
    private static  Hashtable idList=new Hashtable();
    private static  Hashtable idToTracerList=new Hashtable();
    private ManageWiseExceptionLogger(){
        // Subscribing here, while the instance is being created, means a single registration
        // however often startLogging is called.
        ExceptionHandlerImpl.getExceptionSubscriber().addExceptionListener(this,ManageWiseExceptionCategory.LOGGING_EXCEPTIONS_CATEGORY);
    }
    
    public static void startLogging(String id,String subsystem){
        if (instance==null){
            synchronized(ManageWiseExceptionLogger.class){
                if (instance==null){
                    instance=new ManageWiseExceptionLogger();
                }
            }
        }
        // A repeated id replaces its earlier subsystem name.
        idList.put(id,subsystem);
    }
   /** 
    * starts logging for a batch of subsystem ids, mapping each id
    * to the given subsystem name in idList
    */
    
    public static void startLogging(String subSystemIds[],String subsystem){
        if (instance==null){
            synchronized(ManageWiseExceptionLogger.class){
                if (instance==null){
                    instance=new ManageWiseExceptionLogger();
                }
            }
        }
        initializeLoggingForService(subSystemIds,subsystem);
    }
  
    private static void initializeLoggingForService(String ids[],String subSystem){
        // Walks the array from its last element down to index 0; a null array throws before any id
        // is stored.
        int i=ids.length-1;
        
        while (i>=0){
            String s=(String)ids[i];
           idList.put(s,subSystem);
           i--; 
        }
    }
    
    /**
     * The static instance is kept after this call, so a later startLogging does not subscribe it
     * again.
     */
    public void shutDown(){
        ExceptionHandlerImpl.getExceptionSubscriber().removeExceptionListener(this,ManageWiseExceptionCategory.LOGGING_EXCEPTIONS_CATEGORY);
    }
    /**
     * handles the Exception Events
     */
    public void handleException(ManageWiseExceptionEvent event){
        // Output goes to the tracer for the event's subsystem, or to the general tracer if none applies.
        Tracer target=getTracer(event.getSourceId());
        // For error code 3 the message reads "Error Type 3", and the event's exception is passed
        // along with it.
        StringBuffer st=new StringBuffer("Error Type ").append(String.valueOf(event.getError()));
        target.out(level,st.toString(),event.getException());
    }

    private Tracer getTracer(String sub_id){
        // For a source id of "abc.def", ext1 is "abc", the key looked up in idList, and ext2 is
        // "def".
        StringTokenizer st=new StringTokenizer(sub_id,".");
        try{
            String ext1=(String)st.nextElement();
            String ext2=(String)st.nextElement();
            String sub_Name=(String)idList.get(ext1);
            
            if (sub_Name !=null){
                Tracer value=(Tracer)idToTracerList.get(sub_id);
                if (value ==null){
                    value=Tracer.getTracer(sub_id,sub_Name,Tracer.BACKGROUND);
                    idToTracerList.put(ext2,value);
                    return value;
                }
          }
        }
        catch(Exception e){
            // An id with fewer than two dot-separated parts throws NoSuchElementException here,
            // which is logged to the general tracer.
            tracer.out(level,"Exception occured in getting Tracer instance" ,e);
        }
        return tracer;
    }
  /**
   * gets filter level for the this service, read from the
   * system property with the given name
   */
   private static TraceLevel getFilterLevel(String level){
      try{
         switch(Integer.getInteger(level).intValue()){
            case 1:
               return Tracer.DEBUG1;
            case 2:
               return Tracer.DEBUG2;
            case 3:
               return Tracer.DEBUG3;
            case 4:
               return Tracer.DEBUG4;
            case 5:
               return Tracer.DEBUG5;
            case 6:
               return Tracer.DEBUG6;
            case 7:
               return Tracer.DEBUG7;
            case 8:
               return Tracer.DEBUG8;
            case 9:
               return Tracer.DEBUG9;
            case 10:
                return Tracer.DEBUG10;
            default:
                // Property values outside 1 to 10 map to BRIEF.
                return Tracer.BRIEF;
         }  
      } 
      catch(Exception ex){
       return  Tracer.DEBUG5;
      }
   }
}
