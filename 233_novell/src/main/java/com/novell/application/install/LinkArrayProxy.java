package com.novell.application.install;

  /** Interface that describes a subset of Vector's methods.
   */
public interface LinkArrayProxy
{
   /**
    * The remove and get overloads take either a position or an element value.
    */
   public void gcLinks          ();
   public void add              ( Object value ); // A subset of Vector's methods
   public void remove           ( int index );
   public void remove           ( Object value );
   public void removeAll        ();
   public int  size             ();
   public Object get               ( int index );
   public Object get               ( Object value );
   public String toString       ();
}
