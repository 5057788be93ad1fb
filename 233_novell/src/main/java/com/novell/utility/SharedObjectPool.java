package com.novell.utility;

import java.util.Hashtable;

/**
 * Provides methods for obtaining shared instances.
 *
 */
public class SharedObjectPool {
    /**
     * Keys and values are the same object, so a lookup by any equal object returns the first
     * instance stored; Hashtable rejects null, so a null argument throws.
     */
    private Hashtable hashtable = new Hashtable( );

    /**
     * Excutes the shared object pool.
     * 
     * @param sourceObject         This is the object pass into the method
     * @return        This return the object passed in
     *                or the equal instance already held in the shared object
     *                pool. 
     */
    public Object getSharedInstance( Object sourceObject ) {
        // Lookup is by equals and hashCode, so two different but equal objects map to one pooled
        // instance.
        Object targetObject = hashtable.get( sourceObject );

        if ( null != targetObject )
            return targetObject;

        //put the object in the shared object pool.
        hashtable.put( sourceObject, sourceObject );

        // The first instance put in becomes the one shared by later equal lookups.
        return sourceObject;
    }

    /**
     * Excutes the shared object pool.
     * 
     * @param sourceObject         This is the object pass into the method
     * @return        This return the object passed in
     *                or the equal instance already held in the shared object
     *                pool. 
     */
    public Boolean getSharedInstance( Boolean sourceObject ) {
        // The cast is sound because the stored value always equals the key, and an equal object of
        // another class cannot normally be there.
        return (Boolean)getSharedInstance( (Object) sourceObject );
    }

    /**
     * Excutes the shared object pool.
     * 
     * @param sourceObject         This is the object pass into the method
     * @return        This return the object passed in
     *                or the equal instance already held in the shared object
     *                pool. 
     */
    public Byte getSharedInstance( Byte sourceObject ) {
        // The typed overloads only fix the return type; they all use the one table.
        return (Byte)getSharedInstance( (Object) sourceObject );
    }

    /**
     * Excutes the shared object pool.
     * 
     * @param sourceObject         This is the object pass into the method
     * @return        This return the object passed in
     *                or the equal instance already held in the shared object
     *                pool. 
     */
    public Character getSharedInstance( Character sourceObject ) {
        // One table serves all types, so clear empties the pool for every overload at once.
        return (Character)getSharedInstance( (Object) sourceObject );
    }

    /**
     * Excutes the shared object pool.
     * 
     * @param sourceObject         This is the object pass into the method
     * @return        This return the object passed in
     *                or the equal instance already held in the shared object
     *                pool. 
     */
    public Double getSharedInstance( Double sourceObject ) {
        // A Double key uses Double.equals, so NaN matches NaN, and 0.0 and -0.0 are pooled
        // separately.
        return (Double)getSharedInstance( (Object) sourceObject );
    }

    /**
     * Excutes the shared object pool.
     * 
     * @param sourceObject         This is the object pass into the method
     * @return        This return the object passed in
     *                or the equal instance already held in the shared object
     *                pool. 
     */
    public Float getSharedInstance( Float sourceObject ) {
        // A Float key follows the same equality rules as Double, so NaN matches NaN and signed
        // zeros stay apart.
        return (Float)getSharedInstance( (Object) sourceObject );
    }

    /**
     * Excutes the shared object pool.
     * 
     * @param sourceObject         This is the object pass into the method
     * @return        This return the object passed in
     *                or the equal instance already held in the shared object
     *                pool. 
     */
    public Integer getSharedInstance( Integer sourceObject ) {
        // A result can stand in for any equal Integer, so callers should compare by value rather
        // than by identity.
        return (Integer)getSharedInstance( (Object) sourceObject );
    }

    /**
     * Excutes the shared object pool.
     * 
     * @param sourceObject         This is the object pass into the method
     * @return        This return the object passed in
     *                or the equal instance already held in the shared object
     *                pool. 
     */
    public Long getSharedInstance( Long sourceObject ) {
        // Long values that differ in the high bits stay separate entries, because Long.equals
        // compares the full value.
        return (Long)getSharedInstance( (Object) sourceObject );
    }

    /**
     * Excutes the shared object pool.
     * 
     * @param sourceObject         This is the object pass into the method
     * @return        This return the object passed in
     *                or the equal instance already held in the shared object
     *                pool. 
     */
    public Short getSharedInstance( Short sourceObject ) {
        // A Short never matches an Integer of the same value, since equals also checks the class.
        return (Short)getSharedInstance( (Object) sourceObject );
    }

    /**
     * Excutes the shared object pool.
     * 
     * @param sourceObject         This is the object pass into the method
     * @return        This return the object passed in
     *                or the equal instance already held in the shared object
     *                pool. 
     */
    public String getSharedInstance( String sourceObject ) {
        // Strings are pooled by content, so equal strings built separately come back as one
        // instance.
        return (String)getSharedInstance( (Object) sourceObject );
    }

    /**
     * Clears the Shared Object pool.
     */
    public void clear( ) {
        // Instances already handed out stay valid; only later calls stop sharing with them.
        hashtable.clear();
    }
}
