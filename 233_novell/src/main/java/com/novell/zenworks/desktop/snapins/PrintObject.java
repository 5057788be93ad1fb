package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Interface implemented by all the Objects which needs printing support.
 *
 */
public interface PrintObject 
{
      /**
       * To be called by methods which need printing support to initialize the
       * contents of the page.
       */
      
      public void beginJob(int printType,  int pageWidth, int pageHeight, 
    		  int yPosition, Font font, FontMetrics fm);
 
      /**
       * Prints the Next page in the list of available pages. Returns
       * true if there are pages to be printed else returns false.
       */
      
      public boolean printNextPage(Graphics g);
}
