package com.novell.application.zenworks.nal.common.lib.iconHandler;

import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

/*  Class to hold general utility methods and fields 
 */

// All methods in this class are static therefore no instance are needed
// this class will be used as a repository of sorts for misc methods
final class Util {

    static Frame     frame;
    // Timing variables - used for debuging purposes //
    static long      startTime;
    static long      endTime;
    static long      startIncTime;
    static long      endIncTime;
    static long      incTime;

    static Cursor    waitCursor;
    static Cursor    oldCursor;

    static Array     openPaths; // List of opened DocumentPaths

    static void msg(String text) {

        System.out.println(text);
    }


    /**
     * Does nothing until showWaitCursor has saved a cursor; frame must be set before either method
     * is called.
     */
    static void restoreCursor(Component c) {

        if(oldCursor != null) {
            frame.setCursor(oldCursor);
            c.setCursor(oldCursor);
        }

    }


    /**
     * A null component leaves the cursor unchanged, and restoreCursor then uses whatever was saved
     * earlier.
     */
    static void showWaitCursor(Component c) {

        if(c != null) {
            oldCursor = c.getCursor();
            frame.setCursor(waitCursor);
            c.setCursor(waitCursor);
        }
    }
        

    /**
     * Either string empty always returns false; null arguments throw. With wholeString the strings
     * must be equal, otherwise subString need only occur in parentString.
     */
    static boolean containsString(String subString, String parentString, boolean caseSensitive, boolean wholeString) {

        if(!subString.equals("") && !parentString.equals("")) { // We want valid searchable Strings 
            
            if(!caseSensitive) {      // case does not matter -> so lowercase each String
                subString = subString.toLowerCase();
                parentString = parentString.toLowerCase();
            }

            if(wholeString) {      // Strings have to match exactly
                if(subString.equals(parentString))  return true;
            }
            else {                // check whether the parent String contains the smaller String
                if((parentString.indexOf(subString)) != -1)    return true;      // ...-1 means it does not contain it
            }
        }  
        
        return false;             // if empty or no match return false
    }


    static Image getImage(Object o, String name) {

        // Looks the image up on the classpath under a fixed absolute path, so name is relative to
        // that folder.
        URL imageURL = o.getClass().getResource(new StringBuffer("/com/novell/zen/images/").append(name).toString());
        ImageIcon icon = new ImageIcon(imageURL);
        return icon.getImage();
    }


    static ImageIcon getIcon(Object o, String name) {

        Image img = getImage(o, name);
        return new ImageIcon(img);
    }
    

    // Timer methods - start and stop methods
    static void startTimer(String s) {

        startTime = System.currentTimeMillis();
        System.out.println(new StringBuffer("\n").append(s).toString());
    }


    static void stopTimer() {

        endTime = System.currentTimeMillis();
        System.out.println(new StringBuffer("...").append( (endTime - startTime)).append(" milliseconds").toString());
    }


    /**
     * incTime is only ever added to and never reset, so reportIncTimer prints the total over all
     * increments so far.
     */
    static void startIncTimer() {

        startIncTime = System.currentTimeMillis();
    }


    static void stopIncTimer() {

        endIncTime = System.currentTimeMillis();
        incTime = incTime + (endIncTime - startIncTime);
    }


    static void reportIncTimer() {

        System.out.println(new StringBuffer("......Increment process took ").append(incTime).append(" milliseconds").toString());
    }


    /**
     * Accepts letters, marks, digits, separators, format characters, punctuation and symbols; of
     * the other types only a plain space passes, so controls are rejected.
     */
    static boolean isValidCharacter(char ch)  {
       
        boolean valid = true;

        switch (Character.getType(ch))
          {
          case Character.UPPERCASE_LETTER :
          case Character.LOWERCASE_LETTER :
          case Character.MODIFIER_LETTER :
          case Character.OTHER_LETTER :
          case Character.NON_SPACING_MARK :
          case Character.ENCLOSING_MARK :
          case Character.COMBINING_SPACING_MARK :
          case Character.DECIMAL_DIGIT_NUMBER :
          case Character.LETTER_NUMBER :
          case Character.OTHER_NUMBER:
          case Character.LINE_SEPARATOR :
          case Character.PARAGRAPH_SEPARATOR :
          case Character.FORMAT :
          case Character.DASH_PUNCTUATION : // dash for non-ascii
          case Character.START_PUNCTUATION : // non-ascii [ (
          case Character.END_PUNCTUATION : // non-ascii ] )
          case Character.CONNECTOR_PUNCTUATION : // _ for non-ascii
          case Character.OTHER_PUNCTUATION :
          case Character.MATH_SYMBOL :
          case Character.CURRENCY_SYMBOL : // non-ascii dollar sign etc
          case Character.MODIFIER_SYMBOL :
          case Character.OTHER_SYMBOL :
              break;

          default :
              // a plain space is accepted as well
              if (ch == ' ') 
                  valid=true;
              else     
                  valid=false;
              break;
          }
        return valid;
    }


    /**
     * Returns origString itself when nothing is to be removed; otherwise a new array. Each entry
     * of stringToRemove takes out one occurrence only, so duplicates in origString may remain.
     */
    static String[] removeStrings(String[] origString, String[] stringToRemove) {  

        if(stringToRemove == null || stringToRemove.length < 1)  return origString;

        Array tempArray = new Array();

        for(int i = 0; i < origString.length; i++) {
            tempArray.add(origString[i]);
        }
        
        for(int i = 0; i < stringToRemove.length; i++) {
            
            if(tempArray.contains(stringToRemove[i]))   tempArray.remove(stringToRemove[i]);
        }
    
        String[] returnStr = new String[tempArray.size()];
        
        for(int i = 0; i < tempArray.size(); i++) {
            returnStr[i] = (String)tempArray.at(i);
        }

        return returnStr;
    }
}
