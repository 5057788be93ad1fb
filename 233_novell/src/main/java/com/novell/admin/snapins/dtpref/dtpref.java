/*
 * Maps symbolic key constants to localized text from the dtprefResourceBundle, which is loaded
 * once when the class is initialized, and offers helpers that show error dialogs and open help
 * topics. Callers pass one of the constants to getString, or to getObject for entries that are not
 * strings, and receive the entry chosen for the default locale; an absent key becomes an
 * AdminError with code MISSING_RESOURCE. The displayErrorMsg overloads chain into one another: the
 * pattern form formats text with MessageFormat, the message-only form adds the localized ERROR
 * title, and the title form builds and shows an NMsgBox. showHelp forwards a help ID to the
 * console Shell.
 */
package com.novell.admin.snapins.dtpref;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is used to access locale specific resources inside the J2SE
 * resource bundle for the Desktop Preferences snapin. Locale specific
 * resources are strings that are visible to the user through the user
 * interface.
 * <p>
 *
 * For each locale supported, there is a package containing a ResourceBundle
 * subclass for the specific language of a class to access the locale-specific
 * resources. 
 * <p>
 *
 * The system automatically chooses correct resources packages according to 
 * the current default locale. If no locale-specific resources are found that
 * match the default locale, the system falls back to the base resources. 
 */
public class dtpref
{
   //get the ResourceBundle for the dtprefResourceBundle resources
   static final ResourceBundle res =
      ResourceBundle.getBundle(new String("com.novell.admin.snapins.dtpref.dtprefResourceBundle"));

   //containers plugin names
   public static final String DESKTOPPREF_NT   = "NT Desktop Preferences";
   /**
    * Unlike the constants below, the two DESKTOPPREF values are never looked up in the bundle:
    * dtprefRegistrator passes them to NamespaceTypeScope as the type names under which the policy
    * page snapin is registered, so editing their text changes which objects get that page. As
    * compile-time String constants they are copied into every class that uses them, so those
    * classes must be recompiled after a change.
    */
   public static final String DESKTOPPREF_95   = "95 Desktop Preferences";

   //DesktopPrefPolicyPage plugin strings.
   public static final String ERROR                   = "ERROR";
   /**
    * ERROR is read by the two-argument displayErrorMsg to get the dialog title, so a bundle
    * without this key makes every error dialog on that path fail with AdminError before anything
    * is shown.
    */
   public static final String PAGE_NAME               = "PAGE_NAME";
   /**
    * From here on each value is a bundle key: getString(PAGE_MENU) returns the entry stored under
    * that key for the default locale, or the base bundle's entry if the locale has none. The
    * lookup runs on each call, so a key absent from every bundle fails only when it is first used,
    * not when the class loads.
    */
   public static final String PAGE_MENU               = "PAGE_MENU";
   public static final String PAGE_DESCRIPTION        = "PAGE_DESCRIPTION";
   public static final String PAGE_TAB                = "PAGE_TAB";
   public static final String ACCESS                  = "ACCESS";
   public static final String CONSOLE                 = "CONSOLE";
   public static final String KEYBOARD                = "KEYBOARD";
   public static final String DISPLAY                 = "DISPLAY";
   public static final String MOUSE                   = "MOUSE";
   public static final String SOUNDS                  = "SOUNDS";
   public static final String GENERAL                 = "GENERAL";
   /**
    * OK and CANCEL are plain keys like the rest; the displayErrorMsg helpers never use them,
    * because NMsgBox receives only the frame, title, message and a numeric argument.
    */
   public static final String OK                      = "OK";
   public static final String CANCEL                  = "CANCEL";
   public static final String SETTINGS                = "SETTINGS";
   public static final String BROWSE_BUTTON           = "BROWSE_BUTTON";
   public static final String SETTINGS_BUTTON         = "SETTINGS_BUTTON";
   public static final String ACCESSIBILITY_TITLE     = "ACCESSIBILITY_TITLE";
   public static final String CONSOLE_TITLE           = "CONSOLE_TITLE";
   public static final String MOUSE_TITLE             = "MOUSE_TITLE";
   public static final String SOUND_TITLE             = "SOUND_TITLE";
   public static final String DISPLAY_TITLE           = "DISPLAY_TITLE";
   public static final String KEYBOARD_TAB            = "KEYBOARD_TAB";
   public static final String SOUND_TAB               = "SOUND_TAB";
   public static final String MOUSE_TAB               = "MOUSE_TAB";
   public static final String GENERAL_TAB             = "GENERAL_TAB";

   //Accessibility tabs
   public static final String USE_FILTER_KEYS_LABEL      = "USE_FILTER_KEYS_LABEL";
   public static final String USE_STICKY_KEYS_LABEL      = "USE_STICKY_KEYS_LABEL";
   public static final String USE_TOGGLE_KEYS_LABEL      = "USE_TOGGLE_KEYS_LABEL";
   /**
    * The label keys above and these USE_ keys are separate entries, so each one must exist in the
    * bundle in its own right.
    */
   public static final String USE_FILTERKEYS             = "USE_FILTERKEYS";
   public static final String USE_STICKYKEYS             = "USE_STICKYKEYS";
   public static final String USE_TOGGLEKEYS             = "USE_TOGGLEKEYS";
   public static final String FILTERKEYS                 = "FILTERKEYS";
   public static final String STICKYKEYS                 = "STICKYKEYS";
   public static final String TOGGLEKEYS                 = "TOGGLEKEYS";

   //FILTER KEYS
   public static final String FILTERKEYS_SETTINGS          = "FILTERKEYS_SETTINGS";
   public static final String SHORTCUT_FILTERKEY           = "SHORTCUT_FILTERKEY";
   public static final String KEYBOARD_SHORTCUT            = "KEYBOARD_SHORTCUT";
   public static final String USE_SHORTCUT                 = "USE_SHORTCUT";
   public static final String IGNORE_REPEAT_KEYS           = "IGNORE_REPEAT_KEYS";
   public static final String IGNORE_QUICK_KEYS            = "IGNORE_QUICK_KEYS";
   public static final String BEEP_KEY_PRESS               = "BEEP_KEY_PRESS";
   public static final String FILTERKEYS_SETTINGS_ADVANCED = "FILTERKEYS_SETTINGS_ADVANCED";
   public static final String REPEATKEYS                   = "REPEATKEYS";
   public static final String OVERRIDE_KEYBOARD_SETTINGS   = "OVERRIDE_KEYBOARD_SETTINGS";
   public static final String NO_KEYBOARD_REPEAT           = "NO_KEYBOARD_REPEAT";
   public static final String SLOW_DOWN_KEY_REPEAT         = "SLOW_DOWN_KEY_REPEAT";
   /**
    * Unit words such as SECONDS, and MINUTES further down, come back as plain strings; getString
    * does no formatting, so any placeholder in the bundle text is returned literally unless the
    * caller runs it through MessageFormat.
    */
   public static final String SECONDS                      = "SECONDS";
   public static final String SLOWKEYS                     = "SLOWKEYS";
   public static final String KEY_HELD_DOWN_FOR            = "KEY_HELD_DOWN_FOR";
   public static final String IGNORE_KEYS_FASTER           = "IGNORE_KEYS_FASTER";

   //STICKY KEYS
   public static final String STICKYKEYS_SETTINGS         = "STICKYKEYS_SETTINGS";
   public static final String STICKYKEY_INSTRUCTIONS      = "STICKYKEY_INSTRUCTIONS";
   public static final String PRESS_MODIFIER_TWICE        = "PRESS_MODIFIER_TWICE";
   public static final String TURN_OFF_STICKYKEYS         = "TURN_OFF_STICKYKEYS";
   public static final String MAKE_SOUND_WHEN_PRESSED     = "MAKE_SOUND_WHEN_PRESSED";

   //TOGGLE KEYS
   public static final String TOGGLEKEYS_SETTINGS         = "TOGGLEKEYS_SETTINGS";
   public static final String TOGGLEKEY_INSTRUCTIONS      = "TOGGLEKEY_INSTRUCTIONS";

   //SERIAL KEYS
   public static final String SERIALKEY_SETTINGS          = "SERIALKEY_SETTINGS";
   public static final String CHOOSE_THE_PORT             = "CHOOSE_THE_PORT";
   public static final String SERIAL_PORT                 = "SERIAL_PORT";
   public static final String BAUD_RATE                   = "BAUD_RATE";
   
   //SOUNDS TAB STRING
   public static final String SOUNDSENTRY                 = "SOUNDSENTRY";
   public static final String SHOWSOUNDS                  = "SHOWSOUNDS";
   public static final String USE_SOUNDSENTRY             = "USE_SOUNDSENTRY";
   public static final String USE_SHOWSOUNDS              = "USE_SHOWSOUNDS";
   public static final String USE_SHOW_SOUNDS_LABEL       = "USE_SHOW_SOUNDS_LABEL";
   public static final String USE_SOUND_SENTRY_LABEL      = "USE_SOUND_SENTRY_LABEL";
   
   //MOUSE KEYS
   public static final String MOUSEKEYS                   = "MOUSEKEYS";
   public static final String USE_MOUSEKEYS               = "USE_MOUSEKEYS";
   public static final String USE_MOUSE_KEYS_LABEL        = "USE_MOUSE_KEYS_LABEL";
   public static final String MOUSEKEYS_SETTINGS          = "MOUSEKEYS_SETTINGS";
   public static final String MOUSEKEY_INSTRUCTIONS       = "MOUSEKEY_INSTRUCTIONS";
   public static final String LOW                         = "LOW";
   public static final String HIGH                        = "HIGH";
   public static final String ACCELERATION                = "ACCELERATION";
   public static final String TOP_SPEED                   = "TOP_SPEED";
   public static final String USE_MOUSEKEYS_NUMLOCK       = "USE_MOUSEKEYS_NUMLOCK";
   public static final String NUMLOCK_ON                   = "NUMLOCK_ON";
   public static final String NUMLOCK_OFF                  = "NUMLOCK_OFF";
   
   //General tab Strings
   public static final String SHOW_MOUSEKEY_STATUS              = "SHOW_MOUSEKEY_STATUS";
   public static final String AUTOMATIC_RESET                   = "AUTOMATIC_RESET";
   public static final String TURN_OFF_ACCESSIBILITY            = "TURN_OFF_ACCESSIBILITY";
   public static final String SUPPORT_SERIAL_KEY_DEVICES        = "SUPPORT_SERIAL_KEY_DEVICES";
   public static final String SUPPORT_SERIALKEYS                = "SUPPORT_SERIALKEYS";
   public static final String SUPPORT_SERIALKEY_LABEL           = "SUPORT_SERIALKEY_LABEL";
   public static final String MINUTES                           = "MINUTES";
   public static final String NOTIFICATION                      = "NOTIFICATION";
   public static final String GIVE_WARNING                      = "GIVE_WARNING";
   public static final String MAKE_SOUND                        = "MAKE_SOUND";
   
   //Console Tab Strings
   public static final String WALLPAPER            = "WALLPAPER";
   public static final String BROWSE_DOTS          = "BROWSE_DOTS";
   
   //Background Tab Strings
   public static final String NONE                 = "NONE";
   public static final String PATH_AND_FILENAME    = "PATH_AND_FILENAME";
   public static final String INCLUDE_EXTENSION    = "INCLUDE_EXTENSION";
   public static final String PATH_DOWNLOAD_FROM   = "PATH_DOWNLOAD_FROM";
   
   public static final String DISPLAY_LABEL        = "DISPLAY_LABEL";
   public static final String TILE                 = "TILE";
   public static final String CENTER               = "CENTER";
   
   //ScreenSaver Tab Strings
   public static final String SCREEN_SAVER         = "SCREEN_SAVER";
   /**
    * The digit in SCREEN_SAVER2, as in SOUND_SCHEME2 and SOUNDS2 further down, is part of the key
    * text; nothing in this class relates it to the key without the digit, so the two resolve
    * independently.
    */
   public static final String SCREEN_SAVER2        = "SCREEN_SAVER2";
   public static final String INCLUDE_EXT_SCR      = "INCLUDE_EXT_SCR";
   public static final String PASSWORD_PROTECT     = "PASSWORD_PROTECT";
   
   public static final String WAIT                 = "WAIT";
   
   public static final String ENERGY_SAVER         = "ENERGY_SAVER";
   public static final String LOW_POWER_STANDBY   = "LOW_POWER_STANDBY";
   public static final String SHUT_OFF_MONITOR     = "SHUT_OFF_MONITOR";
   
   //Plus tab Strings
   public static final String COLOR_SCHEME          = "COLOR_SCHEME";
   public static final String COLOR_SCHEME_LABEL    = "COLOR_SCHEME_LABEL";
   public static final String VISUAL_SETTINGS       = "VISUAL_SETTINGS";
   public static final String SHOW_CONTENTS_DRAG    = "SHOW_CONTENTS_DRAG";
   public static final String USE_LARGE_ICONS       = "USE_LARGE_ICONS";
   public static final String SMOOTH_FONTS          = "SMOOTH_FONTS";
   public static final String ICONS_ALL_COLORS      = "ICONS_ALL_COLORS";
   public static final String STRETCH_WALLPAPER     = "STRETCH_WALLPAPER";
   
   //Background-screensaver-appearance-plus
   public static final String BACKGROUND_TAB        = "BACKGROUND_TAB";
   public static final String SCREENSAVER_TAB       = "SCREENSAVER_TAB";
   public static final String APPEARANCE_TAB        = "APPEARANCE_TAB";
   public static final String PLUS_TAB              = "PLUS_TAB";
   
   //Color Schemes.values
   public static final String BRICK                 = "BRICK";
   public static final String DESERT                = "DESERT";
   public static final String EGGPLANT              = "EGGPLANT";
   public static final String HC_BLACK              = "HC_BLACK";
   public static final String HC_WHITE              = "HC_WHITE";
   public static final String LILAC                 = "LILAC";
   public static final String MAPLE                 = "MAPLE";
   public static final String MARINE                = "MARINE";
   public static final String PLUM                  = "PLUM";
   public static final String RAINY_DAY             = "RAINY_DAY";
   public static final String PATRIOTIC             = "PATRIOTIC";
   public static final String ROSE                  = "ROSE";
   public static final String SLATE                 = "SLATE";
   public static final String SPRUCE                = "SPRUCE";
   public static final String STORM                 = "STORM";
   public static final String TEAL                  = "TEAL";
   public static final String WHEAT                 = "WHEAT";
   public static final String WINDOWS_STANDARD      = "WINDOWS_STANDARD";

   public static final String BMP_EXT               = "BMP_EXT";
   public static final String BITMAP_FILE           = "BITMAP_FILE";
   public static final String SCR_EXT               = "SCR_EXT";
   public static final String SCREENSAVER_FILE      = "SCREENSAVER_FILE";
   
   //XTerm Appearance tab strings
   public static final String COLORS_TAB            = "COLORS_TAB";
   public static final String LAYOUT_TAB            = "LAYOUT_TAB";
   public static final String OPTIONS_TAB           = "OPTIONS_TAB";
   
   //XTerm colurs
   public static final String CONSOLE_COLORS        = "CONSOLE_COLORS";
   public static final String SCREEN_TEXT           = "SCREEN_TEXT";
   public static final String SCREEN_BACKGROUND     = "SCREEN_BACKGROUND";
   public static final String POPUP_TEXT            = "POPUP_TEXT";
   public static final String POPUP_BACKGROUND      = "POPUP_BACKGROUND";
   public static final String SELECTED_SCREEN_COLORS= "SELECTED_SCREEN_COLORS";
   public static final String SELECTED_POPUP_COLORS = "SELECTED_POPUP_COLORS";
   public static final String SELECTED_COLOR_VALUES = "SELECTED_COLOR_VALUES";
   public static final String RED_LABEL             = "RED_LABEL";
   public static final String GREEN_LABEL           = "GREEN_LABEL";
   public static final String BLUE_LABEL            = "BLUE_LABEL";
   public static final String TEXT_COLOR            = "TEXT_COLOR";

   //XTerm layout 
   public static final String WINDOW_SIZE_NOTE      = "WINDOW_SIZE_NOTE";
   public static final String WINDOW_PREVIEW        = "WINDOW_PREVIEW";
   public static final String WINDOW_BUFFER_WARNING = "WINDOW_BUFFER_WARNING";
   public static final String SCREEN_BUFFER_WINDOW_SIZE= "SCREEN_BUFFER_WINDOW_SIZE";
   public static final String BUFFER_SIZE           = "BUFFER_SIZE";
   public static final String WINDOW_WIDTH          = "WINDOW_WIDTH";
   public static final String WINDOW_HEIGHT         = "WINDOW_HEIGHT";
   public static final String WINDOW_SIZE           = "WINDOW_SIZE";
   public static final String WINDOW_POSITION       = "WINDOW_POSITION";
   public static final String WINDOW_TOP            = "WINDOW_TOP";
   public static final String WINDOW_LEFT           = "WINDOW_LEFT";
   public static final String SYSTEM_POSITION       = "SYSTEM_POSITION";
   
   //XTerm Options Tab
   public static final String CURSOR                = "CURSOR";
   public static final String DISPLAY_OPTIONS       = "DISPLAY_OPTIONS";
   public static final String COMMAND_HISTORY       = "COMMAND_HISTORY";
   //Xterm Options String values
   public static final String CONSOLE_OPTIONS       = "CONSOLE_OPTIONS";
   public static final String CONSOLE_SMALL         = "CONSOLE_SMALL";
   public static final String CONSOLE_MEDIUM        = "CONSOLE_MEDIUM";
   public static final String CONSOLE_LARGE         = "CONSOLE_LARGE";
   public static final String CONSOLE_WINDOW        = "CONSOLE_WINDOW";
   public static final String CONSOLE_FULLSCREEN    = "CONSOLE_FULLSCREEN";
   public static final String CONSOLE_NUM_BUFFERS   = "CONSOLE_NUM_BUFFERS";
   public static final String DISCARD_DUPLICATES    = "DISCARD_DUPLICATES";
   public static final String QUICKEDIT             = "QUICKEDIT";
   public static final String INSERT_MODE           = "INSERT_MODE";
   
   //KeyBoard Tab Strings
   public static final String KEYBOARD_PREFERENCES     = "KEYBOARD_PREFERENCES";
   public static final String CHARACTER_REPEAT         = "CHARACTER_REPEAT";
   public static final String REPEAT_DELAY             = "REPEAT_DELAY";
   public static final String REPEAT_RATE              = "REPEAT_RATE";
   public static final String LONG                     = "LONG";
   public static final String SHORT                    = "SHORT";
   public static final String SLOW                     = "SLOW";
   public static final String FAST                     = "FAST";
   public static final String CURSOR_BLINK_RATE        = "CURSOR_BLINK_RATE";
   public static final String SPEED                    = "SPEED";
   
   //Mouse tab
   public static final String BUTTON_CONFIG            = "BUTTON_CONFIG";
   public static final String RIGHT_HANDED             = "RIGHT_HANDED";
   public static final String LEFT_HANDED              = "LEFT_HANDED";
   public static final String LEFT_BUTTON              = "LEFT_BUTTON";
   public static final String NORMAL_SELECT            = "NORMAL_SELECT";
   public static final String NORMAL_DRAG              = "NORMAL_DRAG";
   public static final String RIGHT_BUTTON             = "RIGHT_BUTTON";
   public static final String CONTEXT_MENU             = "CONTEXT_MENU";
   public static final String SPECIAL_DRAG             = "SPECIAL_DRAG";
   public static final String DOUBLECLICK_SPEED        = "DOUBLECLICK_SPEED";
   public static final String MOUSE_CURSORS            = "MOUSE_CURSORS";
   public static final String POINTER_SCHEME           = "POINTER_SCHEME";
   public static final String POINTER_SPEED            = "POINTER_SPEED";
   public static final String SNAP_TO_DEFAULT          = "SNAP_TO_DEFAULT";
   public static final String SNAP_MOUSE               = "SNAP_MOUSE";
   public static final String POINTER_TRAIL            = "POINTER_TRAIL";
   public static final String SHOW_POINTER_TRAIL       = "SHOW_POINTER_TRAIL";
   
   //Mouse tab
   public static final String BUTTONS_TAB              = "BUTTONS_TAB";
   public static final String POINTERS_TAB             = "POINTERS_TAB";
   public static final String MOTION_TAB               = "MOTION_TAB";
   
   //Mouse POINTER_SCHEME constants
   public static final String BRONZE                   = "BRONZE";
   public static final String WHITE                    = "WHITE";
   public static final String CONDUCTOR                = "CONDUCTOR";
   public static final String DINOSAUR                 = "DINOSAUR";
   public static final String HANDS1                   = "HANDS1";
   public static final String HANDS2                   = "HANDS2";
   public static final String MAGNIFIED                = "MAGNIFIED";
   public static final String OLDFASHION               = "OLDFASHION";
   public static final String VARIATION                = "VARIATION";
   public static final String WIN_ANIMATED             = "WIN_ANIMATED";
   public static final String WIN_DEFAULT              = "WIN_DEFAULT";
   /**
    * PTR_NONE is distinct from NONE and NO_SOUND; each has its own bundle entry, so changing the
    * text of one leaves the others unchanged.
    */
   public static final String PTR_NONE                 = "PTR_NONE";
   public static final String THREEDPTR                = "THREEDPTR";
   public static final String ANI_HOURGLASS            = "ANI_HOURGLASS";
   public static final String WIN_STANDARD             = "WIN_STANDARD";
   public static final String WIN_STD_XLARGE           = "WIN_STD_XLARGE";
   public static final String WIN_STD_LARGE            = "WIN_STD_LARGE";
   
   //Sound Tab Strings
   public static final String SOUND_SCHEME             = "SOUND_SCHEME";
   public static final String SOUND_SCHEME2            = "SOUND_SCHEME2";
   public static final String SOUNDS2                  = "SOUNDS2";
   
   public static final String JUNGLE_SOUND             = "JUNGLE_SOUND";
   public static final String WINDOWS_DEFAULT_SOUND    = "WINDOWS_DEFAULT_SOUND";
   public static final String MUSICA_SOUND             = "MUSICA_SOUND";
   public static final String NO_SOUND                 = "NO_SOUND";
   public static final String ROBOTZ_SOUND             = "ROBOTZ_SOUND";
   public static final String UTOPIA_SOUND             = "UTOPIA_SOUND";
   public static final String WINNT_DEFAULT_SOUND      = "WINNT_DEFAULT_SOUND";
   
   //SoundsEntry keys
   public static final String SOUNDSENTRY_SETTINGS        = "SOUNDSENTRY_SETTINGS";
   public static final String CHOOSE_WARNING              = "CHOOSE_WARNING";
   public static final String WINDOWED_WARNING            = "WINDOWED_WARNING";
   public static final String FULL_SCREEN_WARNING         = "FULL_SCREEN_WARNING";
   public static final String NO_WARNING                  = "NO_WARNING";
   public static final String FLASH_ACTIVE_CAPTION        = "FLASH_ACTIVE_CAPTION";
   public static final String FLASH_ACTIVE_WINDOW         = "FLASH_ACTIVE_WINDOW";
   public static final String FLASH_DESKTOP               = "FLASH_DESKTOP";
	public static final String FLASH_CHARS                 = "FLASH_CHARS";
   public static final String FLASH_BORDER                = "FLASH_BORDER";
   public static final String FLASH_DISPLAY               = "FLASH_DISPLAY";
   
   //Errors
   public static final String INCOMPLETE_TEXT_FIELD_TITLE = "INCOMPLETE_TEXT_FIELD_TITLE";
   public static final String INCOMPLETE_TEXT_FIELD_ERROR = "INCOMPLETE_TEXT_FIELD_ERROR";

    /** Error code used when a resource cannot be found */
    private static final int MISSING_RESOURCE = 1 ;

   //display error message
   static void displayErrorMsg( Component frame, String message )
   {
      // getString runs before any dialog is created, so a missing ERROR entry throws AdminError
      // and no box appears at all.
      displayErrorMsg( frame, getString(ERROR), message );
   }

   /**
    * Every overload ends here. Title and message are shown exactly as given, with no bundle
    * lookup, so callers must pass text that is already localized. The literal 3 is passed to
    * NMsgBox unchanged as its fourth argument.
    */
   static void displayErrorMsg( Component frame, String title, String message )
   {
      new NMsgBox( frame, title, message, 3 ).setVisible(true);
   }
 
    /**
     * msgKey is not looked up in the bundle: it is used directly as the MessageFormat pattern, so
     * callers pass pattern text, for example the result of getString for some key. With the
     * pattern "Cannot read {0}" and params {"a.bmp"} the message becomes "Cannot read a.bmp",
     * which is then shown under the localized ERROR title. A placeholder with no matching element,
     * or a null params array, stays in the output as the literal {n}.
     */
    static void displayErrorMsg( Component frame, String msgKey, Object params[] )
    {
        // The pattern is parsed for the default locale. Single quotes quote text, so a literal
        // apostrophe must be written twice, and a malformed pattern throws
        // IllegalArgumentException here, before any dialog appears.
        MessageFormat formatter = new MessageFormat(msgKey); 
        String msg = formatter.format(params);
        displayErrorMsg( frame, msg );
    }	
    
    /**
     * Returns the raw bundle entry, for entries that are not strings. ResourceBundle.getObject
     * throws rather than return null for an absent key, so this method never returns null.
     */
    static Object getObject( String objKey )
    {
        Object obj = null;
        try
        {
           obj = res.getObject(objKey);
        }
        catch (MissingResourceException e)
        {
            // The key and the original exception are dropped; the AdminError carries only
            // MISSING_RESOURCE and the name string shown here.
            throw new AdminError( MISSING_RESOURCE, "com.novell.admin.snapins.WmPolicies" );
        }
        return obj;
    }

   /**
    * Performs the same lookup as getObject, but through ResourceBundle.getString, which casts the
    * entry to String. An entry of another type raises ClassCastException and a null key raises
    * NullPointerException, and neither is caught here.
    */
   public static String getString(String key)
   {
      // The empty initial value is never returned, because the lookup either assigns str or
      // throws.
      String str = "";
      try
      {
         str = res.getString(key);
      }
      catch (MissingResourceException e)
      {
          // Callers see an AdminError, not a MissingResourceException, and it names only this
          // package, so the missing key has to be traced from the call site.
          throw new AdminError( MISSING_RESOURCE, "com.novell.admin.snapins.dtpref" );
      }
      return str;
   }

//-----------------------------------------------------------------------------
//                             Help
//-----------------------------------------------------------------------------

   /**
    * Display the help topic for the given help ID
    */
   public static void showHelp(Shell shell, String helpId)
   {
      // The first argument is a fixed help-set name, handed to the console Shell along with helpId
      // unchanged. A null shell throws NullPointerException before any help opens.
      shell.launchHelp("novellzfdmgmt", helpId);
   }

}
