/*
 * Exposes one resource bundle, loaded once, through typed static getters, a set of string key
 * constants, and a loader for images kept under a fixed images folder. Callers pass one of the
 * constants to a getter. The getter fetches the bundle value and casts it to the type its name
 * states, so the bundle must store a value of that type under the key. Every getter except
 * getCheckedString and getImage lets a missing key raise MissingResourceException.
 */
package com.novell.application.editor;

import java.awt.Toolkit;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

final class Res {
  /**
   * Created in the static initializer. If the bundle cannot be found, getBundle throws
   * MissingResourceException and the first call to a getter fails with
   * ExceptionInInitializerError. Reading one of the constants below does not load the bundle,
   * because Java treats final String fields with literal values as constants that do not trigger
   * class initialization.
   */
  private static final ResourceBundle res = 
    ResourceBundle.getBundle(new String(
			       "com.novell.application.editor.JEditorResourceBundle"));  

  /**
   * Throws MissingResourceException when the key is absent, and ClassCastException when the stored
   * value is not a String.
   */
  static String getString(String key) {
    return res.getString(key);
  }
  
  /**
   * Uses the same lookup as getString, but a missing key yields null instead of an exception, so
   * callers must handle null. A value that is not a String still throws ClassCastException.
   */
  static String getCheckedString(String key) { 
    String s = null;
    
    try {
      s = res.getString(key);
    }
    catch (MissingResourceException e) {}
    
    return s;
  }
  
  /**
   * Returns the raw value with no cast, leaving type checks to the caller.
   */
  static Object getObject(String key) {
    return res.getObject(key);
  }
  
  /**
   * The Font, Color and Dimension getters cast directly. A value of another type under the key
   * therefore throws ClassCastException at the call rather than later.
   */
  static java.awt.Font getFont(String key) {
    return (java.awt.Font)res.getObject(key);
  }
  
  static java.awt.Color getColor(String key) {
    return (java.awt.Color)res.getObject(key);
  }
  
  /**
   * Unboxes a stored Integer. A value stored as a String, such as "4", is not parsed and throws
   * ClassCastException.
   */
  static int getInt(String key) {
    return ((Integer)res.getObject(key)).intValue();
  }
  
  static java.awt.Dimension getSize(String key) {
    return (java.awt.Dimension)res.getObject(key);
  }
  
  /**
   * Builds an absolute classpath name from the fixed images folder plus the key; key "open.gif"
   * gives "/com/novell/application/editor/images/open.gif". The bundle is not consulted, so
   * passing a constant such as OPEN_IMAGE looks for a file literally named OPEN_IMAGE. Returns
   * null when no such resource exists.
   */
  static java.awt.Image getImage(String key, Object obj) {
    String resource = new StringBuffer("/com/novell/application/"+
				       "editor/images/")
      .append(key).toString();
    
    // obj only supplies the Class whose getResource resolves the name, and it must not be null.
    // Because the name starts with a slash, obj's package does not change where the image is
    // looked up.
    java.net.URL url = obj.getClass().getResource(resource);
    java.awt.Image image = null;
    
    if (url != null) {
      // Toolkit.getImage returns at once and may load pixel data later, so code that draws the
      // image may have to wait for it to finish loading.
      image = Toolkit.getDefaultToolkit().getImage(url);
    }
    
    return image;
  }
  
  /**
   * Each constant below is a bundle key whose value is its own name. Renaming the field leaves the
   * key unchanged, while changing the string requires the same change in the bundle.
   */
  public final static String CANCEL = "CANCEL";

  public final static String OPEN = "OPEN";
  public final static String SAVE = "SAVE";
  public final static String SAVEAS = "SAVEAS";

  public final static String NEW = "NEW";
  public final static String CLOSE = "CLOSE";
  public final static String EXIT = "EXIT";
  public final static String SETTINGS = "SETTINGS";
  public final static String FIND = "FIND";

  public final static String FIND_TITLE = "FIND_TITLE";
  public final static String GOTO_TITLE = "GOTO_TITLE";
  public final static String SETTINGS_TITLE = "SETTINGS_TITLE";

  public final static String FIND_LABEL = "FIND_LABEL";
  public final static String GOTO_LABEL = "GOTO_LABEL";
  public final static String BORDER_GAP = "BORDER_GAP";
  public final static String LINES = "LINES";
  public final static String NUMBERS = "NUMBERS";
  public final static String HICOMMENTS = "HICOMMENTS";
  public final static String HIKEYWORDS = "HIKEYWORDS";
  public final static String OVERWRITE = "OVERWRITE";
  public final static String INSERT = "INSERT";
  public final static String RECORD = "RECORD";

  public final static String DEFAULT_COL = "DEFAULT_COL";
  public final static String DEFAULT_LINE = "DEFAULT_LINE";

  public final static String NEXT = "NEXT";
  public final static String PREV = "PREV";

  public final static String READONLY_BACKGROUND_COLOR = 
    "READONLY_BACKGROUND_COLOR";

  public final static String DOCNAME = "DOCNAME";

  public final static String LINE = "LINE";
  public final static String MATCH_CASE = "MATCH_CASE";
  public final static String COL = "COL";

  public final static String LINE_OF_LINES_PATTERN = "LINE_OF_LINES_PATTERN";
  public final static String POS_PATTERN = "POS_PATTERN";

  public final static String DEFAULT_EDITOR_FONT = "DEFAULT_EDITOR_FONT";

  public final static String EDITOR_TITLE = "EDITOR_TITLE";

  // settings

  public final static String FIND_DLG_SIZE = "FIND_DLG_SIZE";
  /**
   * Reading these size keys through getSize requires the bundle to hold a java.awt.Dimension for
   * each; any other type fails the cast.
   */
  public final static String COPYRIGHT_DLG_SIZE = "COPYRIGHT_DLG_SIZE";
  public final static String RELEASENOTES_DLG_SIZE = "RELEASENOTES_DLG_SIZE";
  public final static String SUPPORT_DLG_SIZE = "SUPPORT_DLG_SIZE";
  public final static String GOTO_DLG_SIZE = "GOTO_DLG_SIZE";
  public final static String EDITOR_SIZE = "EDITOR_SIZE";
  public final static String SETTINGS_DLG_SIZE = "SETTINGS_DLG_SIZE";
  public final static String TEST_SETTINGS_DLG_SIZE = "TEST_SETTINGS_DLG_SIZE";

  public final static String OPEN_IMAGE = "OPEN_IMAGE";
  public final static String SAVE_IMAGE = "SAVE_IMAGE";
  public final static String SAVEAS_IMAGE = "SAVEAS_IMAGE";

  public final static String NEW_IMAGE = "NEW_IMAGE";
  public final static String CLOSE_IMAGE = "CLOSE_IMAGE";
  public final static String EXIT_IMAGE = "EXIT_IMAGE";
  public final static String FIND_IMAGE = "FIND_IMAGE";
  public final static String SETTINGS_IMAGE = "SETTINGS_IMAGE";

  public final static String OK = "OK";
  public final static String HELP = "HELP";
  public final static String ABOUT = "ABOUT";

  public final static String HELP_IMAGE = "HELP_IMAGE"; 
  public final static String ABOUT_IMAGE = "ABOUT_IMAGE"; 

  public final static String NEWFRAME_X_OFFSET = "NEWFRAME_X_OFFSET";
  public final static String NEWFRAME_Y_OFFSET = "NEWFRAME_Y_OFFSET";

  public final static String BUTTON_INSETS = "BUTTON_INSETS";

  public final static String ABOUT_TITLE = "ABOUT_TITLE";
  public final static String ABOUTSPLASH_IMAGE = "ABOUTSPLASH_IMAGE";

  public final static String MENU_BAR = "MENU_BAR";
  public final static String SIMPLE_MENU_BAR = "SIMPLE_MENU_BAR";
  public final static String DEFAULT_TITLE = "DEFAULT_TITLE";

  public final static String TOOL_BAR = "TOOL_BAR";
  public final static String SIMPLE_TOOL_BAR = "SIMPLE_TOOL_BAR";

  public final static String ZOOM = "ZOOM"; 

  /**
   * Colour keys read through getColor must map to java.awt.Color values in the bundle.
   */
  public final static String LINE_COLOR = "LINE_COLOR";

  public final static String MARGIN_LINE_COLOR = "MARGIN_LINE_COLOR";
  public final static String COMMENT_COLOR = "COMMENT_COLOR";
  public final static String TEXT_COLOR = "TEXT_COLOR";
  public final static String BACKGROUND_COLOR = "BACKGROUND_COLOR";
  public final static String SELECT_COLOR = "SELECT_COLOR";
  public final static String LINENUM_COLOR = "LINENUM_COLOR";
  public final static String KEYWORD_COLOR = "KEYWORD_COLOR";

  public final static String CARET_COLOR = "CARET_COLOR";
  public final static String CARET_WIDTH = "CARET_WIDTH";
  public final static String CARET_HEIGHT = "CARET_HEIGHT";
  public final static String MARGIN_WIDTH_IN_CHARS = "MARGIN_WIDTH_IN_CHARS";

  /**
   * Numeric keys such as this one, when read through getInt, must hold Integer objects, not
   * numeric strings.
   */
  public final static String CHARS_PER_TAB = "CHARS_PER_TAB";

  public final static String NETWARE_CHARS_PER_LINE = "NETWARE_CHARS_PER_LINE";
  public final static String MAX_CHARS_PER_LINE = "MAX_CHARS_PER_LINE";

  public final static String REFERENCE_CHARACTER = "REFERENCE_CHARACTER";

  public final static String DLG_TEXTFIELD_BUTTON_GAP =	
    "DLG_TEXTFIELD_BUTTON_GAP";

  public final static String ABOUT_SPLASH_WIDTH = "ABOUT_SPLASH_WIDTH";
  public final static String ABOUT_SPLASH_HEIGHT = "ABOUT_SPLASH_HEIGHT";

  public final static String GAP_AFTER_INSERT = "GAP_AFTER_INSERT";

  public final static String MSG_LABEL_PADDING = "MSG_LABEL_PADDING";

  public final static String STOP_MACRO_RECORD = "STOP_MACRO_RECORD";
  public final static String START_MACRO_RECORD = "START_MACRO_RECORD";

  public final static String EXIT_EDITOR = "EXIT_EDITOR";

  public final static String SAVE_DOC_QUERY = "SAVE_DOC_QUERY";

  public final static String FIND_TEXTFIELD_CHARLENGTH = 
                       "FIND_TEXTFIELD_CHARLENGTH";

  public final static String GOTO_TEXTFIELD_CHARLENGTH = 
                       "GOTO_TEXTFIELD_CHARLENGTH"; 

  public final static String CLOSE_DOC = "CLOSE_DOC";

  public final static String OPEN_DOC = "OPEN_DOC";
  public final static String SAVE_DOCBEFOREOPEN_QUERY = 
                       "SAVE_DOCBEFOREOPEN_QUERY";

  public final static String MACRO_DLG_CAPTION = "MACRO_DLG_CAPTION";  
  public final static String DEFAULT_MACRO_FILE_EXT = "DEFAULT_MACRO_FILE_EXT"; 
  public final static String SPECIFY_MACRO_NAME = "SPECIFY_MACRO_NAME";   


  public final static String HELP_CONTENTS_FILE = "HELP_CONTENTS_FILE";
  public final static String SETTINGS_HELP_FILE = "SETTINGS_HELP_FILE";

  public final static String HORIZONTAL_EDITOR_TILE = "HORIZONTAL_EDITOR_TILE";
  public final static String VERTICAL_EDITOR_TILE = "VERTICAL_EDITOR_TILE";

  public final static String DEFAULT_COL_LABEL_WIDTH =	
    "DEFAULT_COL_LABEL_WIDTH";

  public final static String DEFAULT_LINE_LABEL_WIDTH =	
    "DEFAULT_LINE_LABEL_WIDTH";

  /**
   * To getString, keys ending in _PATTERN, ERR or EXCEPTION are plain strings; any placeholder
   * filling is left to the caller.
   */
  public final static String FILE_OPEN_ERR = "FILE_OPEN_ERR";

  public final static String FILE_DOESNT_EXIST_PATTERN =
                              "FILE_DOESNT_EXIST_PATTERN";

  public final static String READONLY_PATTERN = "READONLY_PATTERN";
  public final static String READONLY_TITLE = "READONLY_TITLE";
  
  public final static String TITLEBAR_READONLY_PATH_PATTERN = 
                      "TITLEBAR_READONLY_PATH_PATTERN";

  public final static String CANT_WRITEOVER_READONLY_PATTERN = 
                      "CANT_WRITEOVER_READONLY_PATTERN";

  public final static String READ_ERR = "READ_ERR";
  public final static String READ_EXCEPTION = "READ_EXCEPTION";
  public final static String TEST_STRING = "TEST_STRING";
  

  public final static String ABOUT_HEIGHT = "ABOUT_HEIGHT";
  public final static String ABOUT_WIDTH = "ABOUT_WIDTH";
  public final static String BUTTON_LEFT = "BUTTON_LEFT";
  public final static String BUTTON_TOP = "BUTTON_TOP";
  public final static String COPYRIGHT_TEXT1 = "COPYRIGHT_TEXT1";
  public final static String COPYRIGHT_TEXT2 = "COPYRIGHT_TEXT2";
  public final static String COPYRIGHT_TEXT3 = "COPYRIGHT_TEXT3";
  public final static String COPYRIGHT_TEXT4 = "COPYRIGHT_TEXT4";
  public final static String OK_BTTN = "OK_BTTN";
  public final static String PATENT_TEXT = "PATENT_TEXT";
  public final static String RELEASE_VER_TEXT = "RELEASE_VER_TEXT";
  public final static String SUPPORT_URL_TEXT = "SUPPORT_URL_TEXT";
  public final static String TEXT_LEFT = "TEXT_LEFT";
  public final static String TEXT_TOP = "TEXT_TOP";

  public final static String NAMING_FAILURE = "NAMING_FAILURE";
  public final static String INVALID_PATTERN = "INVALID_PATTERN";
  public final static String CREATE_FILE = "CREATE_FILE";

  /**
   * Adding a key means adding both a constant here and an entry in the bundle; otherwise getString
   * throws at runtime.
   */
  public final static String LINE_WIDTH = "LINE_WIDTH";

}
