package com.novell.utility.trace;

/**
 * DialogType is used to specify how the onscreen message box should be
 * displayed.
 *
 * @see MessageBox
 */

public class DialogType
{
   /**
    * Only the type field separates these modes, so two instances with the same code are distinct
    * objects.
    */
   static final int SYNCHRONOUS = 1;
   static final int ASYNCHRONOUS = 2;

   int type;

   DialogType(int type){this.type = type;}
}
