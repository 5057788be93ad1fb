package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;

/**
 *  MOOManagerCallBack lets routines updating/modifying multiple objects
 *  in a namespace report progress and handle exceptions.
 */
public abstract class MOOManagerCallBack 
{

	/**
	 * Called when the update completes.
	 */
	public abstract void finished(int status);
   /**
    * Return constant indicating abort or not.
    */
	public abstract int update(ObjectEntry objectEntry, int objectCount);

   /**
    * Handle an exception raised for an object; return constant indicating abort or not.
    */
	public abstract int handleException(Exception cause, ObjectEntry objectEntry);

	/**
	 * Values returned by update and handleException; the caller compares them with these two
	 * constants.
	 */
	public static final int ABORT_UPDATE = 1;
	public static final int CONTINUE_UPDATE = 2;

	/**
	 * The interval is stored as given; how often update is called is decided by the MOOManager
	 * subclass.
	 */
	public MOOManagerCallBack(int updateInterval)
	{
		this.updateInterval = updateInterval;
	}

   /**
    *  Return the update interval.
    */
   public int getUpdateInterval()
   {
      return updateInterval;
   }

   protected int updateInterval = 0;

}
