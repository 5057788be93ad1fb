package com.novell.managewise.exceptionhandler;

import java.io.Serializable;
import java.util.EventObject;

/**
 * This class extends the EventObject and
 * carries an Exception together with its
 * error code, source id and destination category
 */
public class ManageWiseExceptionEvent extends EventObject implements Serializable {

    /**
     * Severity constants; the event's error code is a plain int and is not limited to these
     * values.
     */
    public final static int GENERAL=1;
    public final static int FATAL  =2;
    public final static int SEVERE =3;

    private Exception _exception;
    private ManageWiseExceptionCategory manageWiseCategory;
    private int _error_code;
  
  /**
   * source of the Exception
   */  
    private String srcId;
    /**
     * Constructor for Exception generation.
     * @param source
     *        object that generated the exception
     * @param excepion
     *        type of eexception thrown
     * @param Error
     *         error code
     * @param sourceId
     *         id of the source of the exception
     */
    public ManageWiseExceptionEvent(Object source,Exception excepion,int Error, String sourceId) 
     {
       super(source);
      
       // Source, exception and source id must all be non-null; the destination is set later and is
       // checked only by isInitialized.
       if(excepion!=null && sourceId !=null && source !=null){
          _exception=excepion;
          _error_code=Error;
          srcId=sourceId;
       }
       else{
          throw new IllegalArgumentException( " Object Not intialized ");
       }
   }
   /**
    * returns Source of the Exception
    * @return     Object
    *                Object that threw this excepion
    */
    public Object getSource(){
       Object o=super.getSource();
       return o;
   }
      
   /**
    * sets the Source of Exception
    * @param 
    *      Object
    *       Object which has genrated this Exception
    */
    public void setSource(Object source){
        // Writes the protected EventObject field directly, since EventObject has no setter for it.
        super.source =source;
    }
    
    /**
     * sets the Destination category to which 
     * The event would Be notified
     * @Params  category
     *             category of listeners
     * @return
     *         void
     */
   public void setDestination(ManageWiseExceptionCategory category){
       manageWiseCategory=category;
   }
            
   /**
    * retrives the destination category for this event 
    */
   public ManageWiseExceptionCategory getDestination(){
       return manageWiseCategory;
   }
   
   /**
    * sets the error Code for this excpetio
    */
   
   public void setError(int error_value){
       _error_code=error_value;
   }
   
    /**
     * retrives the error Code for this excpetionEvent
     */
    public int getError(){
       return _error_code;
   }
   /**
    * returns the exception thrown..
    */
    public  Exception getException(){
        return _exception;
    }
 
    public String getSourceId(){
       return srcId;
    }
    
    /**
     * The handler rejects events that fail this check, so setDestination must be called before the
     * event is raised.
     */
    public boolean isInitialized(){
       if (manageWiseCategory ==null || _exception==null || getSourceId()==null ){
          return false;
       }
       return true;

    }    
}
