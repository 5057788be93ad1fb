package com.novell.application.install;

/** Class containing static constants needed by other classes */
public class MessageFileConstants
{
   final static protected String S_MSGFILE_ROOT = "NISPMsg";
   final static protected String S_DOT          = ".";
   /**
    * S_BAR separates root, language and country in message file names; S_DOT ends them.
    */
   final static protected String S_BAR          = "_";
}
