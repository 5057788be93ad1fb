package com.novell.utility.applet;

/**
*
* Trivial class for holding a row for table model data array
*
*/

class RowObject {
   /**
    * Each row has a title and a Url, and values has one slot for each data point.
    */
   public String title = "";
   public String Url = "";
   public double[] values;

   public RowObject( int n ) {
       // A negative n throws NegativeArraySizeException.
       values = new double[n];
   }
}
