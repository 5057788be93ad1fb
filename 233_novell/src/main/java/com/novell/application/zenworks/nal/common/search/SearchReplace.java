/*
 * Wraps a native search-and-replace engine: the constructor loads the native library,
 * DoSearchReplace passes the find and replace strings, path, exclusion pattern, option bits and
 * prompt flag to the native SearchFind, and SearchEnd calls the native SearchClose. Subclasses
 * must implement the four abstract callbacks, which take status text, a line and its number, a
 * percentage, and a title and message.
 */
package com.novell.application.zenworks.nal.common.search;

public abstract class SearchReplace {
  // options for search
  public static final int SEARCH_NONE = 0;
  /**
   * Each value is a distinct power of two, so the flags can be ORed into the options argument; for
   * example SEARCH_REGISTRY | SEARCH_INI gives 12.
   */
  public static final int SEARCH_TEXTFILE = 1;
  public static final int SEARCH_STANDARD = 2;
  public static final int SEARCH_REGISTRY = 4;
  public static final int SEARCH_INI = 8;
  public static final int SEARCH_COPYFILES = 16;
  public static final int SEARCH_ICON = 32;
  /**
   * -1 has every bit set, so it includes every flag above.
   */
  public static final int SEARCH_ALL = -1;

  public static final int SR_REPLACE = 1;
  public static final int SR_NEXT = 2;
  public static final int SR_ALWAYS = 3;
  public static final int SR_FIND = 4;
  public static final int SR_FINDNEXT = 5;

  public static final int MB_RETURN_YES = 6;
  public static final int MB_RETURN_NO = 7;

  public abstract int StatusCallback(String status);
  public abstract int ReplacePromptCallback(String line, int linenum);
  public abstract int ProgressCallback(int percent);
  public abstract int MessageBoxCallback(String title, String message);
 
  public native void SearchFind (String UCS2FindString,
                                        String UCS2ReplaceString,
                                        String UCS2Path,
                                        String UCS2FileExclude,
                                        int   options,
                                        boolean promptReplace);
  public native void SearchClose ();

  public SearchReplace() {
      // The library is loaded before any native method can run, since SearchFind and SearchClose
      // cannot link without it.
      try {
          System.loadLibrary("zappsrch");
      } catch (Exception e) {
          System.out.println("Unable to load zsnaplib");
          // Ends the whole JVM with status 0 rather than throwing to the caller.
          System.exit(0);
      }
  }

  public void DoSearchReplace (String UCS2FindString,
                                        String UCS2ReplaceString,
                                        String UCS2Path,
                                        String UCS2FileExclude,
                                        int   options,
                                        boolean promptReplace) {
        SearchFind (UCS2FindString, UCS2ReplaceString, UCS2Path,
                        UCS2FileExclude, options, promptReplace);
  }


  public void SearchEnd() {
        SearchClose ();
  }
}
