/*
 * Supplies the simplified-Chinese (zh_CN) text for a set of preference dialogs: dialog titles, tab
 * names, check-box and button labels, scheme names, error messages and descriptive header fields,
 * each stored under a fixed string key. The class is a ListResourceBundle, so callers normally do
 * not construct it themselves. Instead, ResourceBundle.getBundle selects it by its _zh_CN suffix
 * when asked for that locale, then answers key lookups from the map that ListResourceBundle builds
 * out of getContents. All key/value pairs live in one static array shared by every instance, and
 * no method here modifies that array after the class is loaded.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus the _zh_CN suffix, because getBundle derives
 * candidate class names from the requested locale. For zh_CN it tries this class before the zh and
 * base names. Any key missing here is then searched for in whichever of those parent bundles
 * exist. Renaming or moving the class would make the lookup pass over it and use a parent's text
 * instead, or throw MissingResourceException when no bundle in the chain matches the requested
 * base name.
 */
public class dtprefResourceBundle_zh_CN extends ListResourceBundle {
   
   /**
    * Has an empty body, so calling it changes nothing. The bundle's text comes solely from the
    * static array below, which ListResourceBundle reads on demand during the first lookup rather
    * than through any separate initialisation step. Callers therefore do not need to invoke this
    * before getString or getObject, and invoking it any number of times, in any order, leaves the
    * bundle exactly as it was.
    */
   public void vcInit() {
   }


   /**
    * Returns the static array itself, not a copy. ListResourceBundle calls this the first time a
    * key is looked up and copies each row into a hash map, reading element 0 as the key and
    * element 1 as the value. Later lookups use only that map, so the order of rows and the section
    * grouping have no effect on results. If two rows shared a key, the later row would overwrite
    * the earlier one, and a null key or value would make that first lookup fail with
    * NullPointerException.
    */
   public Object[][] getContents()
   {
      return contents;
   }


   /**
    * Each row is a two-element pair of a String key and its displayed text. Keys are matched
    * exactly and case-sensitively, so the upper-case underscore keys and the hyphenated mixed-case
    * header keys near the end must be spelled the same way callers spell them. Values are written
    * as Unicode escapes, which the compiler turns into the real characters. Many labels carry a
    * marker of the form (&X), and one instruction value holds an escaped newline; the bundle
    * returns both unchanged, leaving any handling to the code that displays the text.
    */
   private static final Object[][] contents =
   {
//-----------------------------------------------------------------------------
// Custom Dialog Titles
//-----------------------------------------------------------------------------
{"ACCESSIBILITY_TITLE",                   "\u53ef\u8bbf\u95ee\u6027\u81ea\u9009\u8bbe\u7f6e"},

{"CONSOLE_TITLE",                         "\u63a7\u5236\u53f0\u5c5e\u6027"},

{"MOUSE_TITLE",                           "\u9f20\u6807\u5c5e\u6027"},

{"SOUND_TITLE",                           "\u58f0\u97f3\u5c5e\u6027"},

{"DISPLAY_TITLE",                         "\u663e\u793a\u5c5e\u6027"},

{"ACCESS",                                "\u8bbf\u95ee(&A)"},

{"CONSOLE",                               "\u63a7\u5236\u53f0(&C)"},

{"KEYBOARD",                              "\u952e\u76d8(&K)"},

{"DISPLAY",                               "\u663e\u793a(&D)"},

{"MOUSE",                                 "\u9f20\u6807(&M)"},

{"SOUNDS",                                "\u58f0\u97f3(&S)"},

{"GENERAL",                               "\u4e00\u822c(&G)"},

{"OK",                                    "\u786e\u5b9a(&O)"},

{"CANCEL",                                "\u53d6\u6d88(&C)"},

//-----------------------------------------------------------------------------
// DtPrefPage Information
//-----------------------------------------------------------------------------
{"PAGE_NAME",                             "95 \u684c\u9762\u81ea\u9009\u8bbe\u7f6e"},

{"PAGE_MENU",                             "\u8bbe\u7f6e"},

{"PAGE_DESCRIPTION",                      "NT \u684c\u9762\u81ea\u9009\u8bbe\u7f6e"},

{"PAGE_TAB",                              "95 \u684c\u9762\u81ea\u9009\u8bbe\u7f6e"},

{"KEYBOARD_TAB",                          "\u952e\u76d8"},

{"SOUND_TAB",                              "\u58f0\u97f3"},

{"MOUSE_TAB",                             "\u9f20\u6807"},

{"GENERAL_TAB",                           "\u4e00\u822c\u4fe1\u606f"},

{"SETTINGS_BUTTON",                       "\u8bbe\u7f6e..."},

{"USE_STICKY_KEYS_LABEL",                 "\u5982\u8981\u4e00\u6b21\u6309\u4e00\u952e\u5730\u7528  Shift\u3001Ctrl \u6216 Alt \u952e\uff0c\u4f7f\u7528\u7c98\u952e\u3002"},

{"USE_FILTER_KEYS_LABEL",                 "\u5982\u8981\u7a97\u53e3\u5ffd\u7565\u77ed\u7684\u6216\u91cd\u590d\u7684\u51fb\u952e\u6216\u51cf\u6162\u91cd\u590d\u901f\u5ea6\uff0c\u4f7f\u7528\u8fc7\u6ee4\u952e\u3002"},

{"USE_TOGGLE_KEYS_LABEL",                 "\u5982\u8981\u5728\u6309 Caps Lock\u3001Num Lock \u548c Scroll Lock \u65f6\u53d1\u58f0\uff0c\u4f7f\u7528\u8f6c\u6362\u952e\u3002"},

{"USE_STICKYKEYS",                        "\u4f7f\u7528\u7c98\u952e(&U)"},

{"USE_FILTERKEYS",                        "\u4f7f\u7528\u8fc7\u6ee4\u952e(&I)"},

{"USE_TOGGLEKEYS",                        "\u4f7f\u7528\u8f6c\u6362\u952e(&G)"},

{"STICKYKEYS",                            "\u7c98\u952e(&S)"},

{"FILTERKEYS",                            "\u8fc7\u6ee4\u952e(&F)"},

{"TOGGLEKEYS",                            "\u8f6c\u6362\u952e(&T)"},

{"SETTINGS",                              "\u8bbe\u7f6e"},

{"SOUNDSENTRY",                           "\u58f0\u97f3\u611f\u5e94(&S)"},

{"SHOWSOUNDS",                            "\u663e\u793a\u58f0\u97f3(&H)"},

{"USE_SOUNDSENTRY",                       "\u4f7f\u7528\u58f0\u97f3\u611f\u5e94(&U)"},

{"USE_SHOWSOUNDS",                        "\u4f7f\u7528\u663e\u793a\u58f0\u97f3(&E)"},

{"USE_SOUND_SENTRY_LABEL",                "\u5982\u8981\u7a97\u53e3\u5728\u7cfb\u7edf\u53d1\u51fa\u58f0\u97f3\u65f6\u7ed9\u51fa\u89c6\u89c9\u8b66\u544a\uff0c\u4f7f\u7528\u58f0\u97f3\u611f\u5e94\u3002"},

{"USE_SHOW_SOUNDS_LABEL",                 "\u4f7f\u7528\u663e\u793a\u58f0\u97f3\u6765\u8ba9\u7a0b\u5e8f\u663e\u793a\u5b83\u4eec\u7684\u53d1\u8a00\u548c\u58f0\u97f3\u7684\u6807\u9898\u3002"},

{"MOUSEKEYS",                             "\u9f20\u6807\u952e(&M)"},

{"USE_MOUSEKEYS",                         "\u4f7f\u7528\u9f20\u6807\u952e(&U)"},

{"USE_MOUSE_KEYS_LABEL",                  "\u5982\u8981\u7528\u952e\u76d8\u7684\u6570\u5b57\u952e\u76d8\u63a7\u5236\u6307\u9488\uff0c\u4f7f\u7528\u9f20\u6807\u952e\u3002"},

{"AUTOMATIC_RESET",                       "\u81ea\u52a8\u91cd\u8bbe\u7f6e(&A)"},

{"MOUSEKEYS_SETTINGS",                    "\u9f20\u6807\u8bbe\u7f6e"},

{"SUPPORT_SERIAL_KEY_DEVICES",            "\u652f\u6301\u4e32\u884c\u952e\u8bbe\u5907(&U)"},

{"SUPPORT_SERIALKEYS",                    "\u4e32\u884c\u952e\u8bbe\u5907(&S)"},

{"SUPORT_SERIALKEY_LABEL",                "\u5e8f\u5217\u952e\u8bbe\u5907\u5141\u8bb8\u5230\u952e\u76d8\u548c\u9f20\u6807\u529f\u80fd\u7684\u5176\u5b83\u8bbf\u95ee\u65b9\u5f0f\u3002"},

{"TURN_OFF_ACCESSIBILITY",                "\u7a7a\u95f2\u591a\u4e45\u540e\u5173\u95ed\u8bbf\u95ee\u6027\u529f\u80fd(&T)\uff1a"},

{"MINUTES",                               "\u5206\u949f"},

{"NOTIFICATION",                          "\u901a\u77e5(&N)"},

{"GIVE_WARNING",                          "\u6253\u5f00\u529f\u80fd\u65f6\u53d1\u51fa\u8b66\u544a\u8baf\u606f(&G)"},

{"MAKE_SOUND",                            "\u6253\u5f00\u6216\u5173\u95ed\u4e00\u9879\u529f\u80fd\u65f6\u53d1\u51fa\u58f0\u97f3(&K)"},

{"FILTERKEYS_SETTINGS",                   "\u8fc7\u6ee4\u952e\u8bbe\u7f6e"},

{"SHORTCUT_FILTERKEY",                    "\u8fc7\u6ee4\u952e\u7684\u5feb\u6377\u952e\u662f\uff1a\u6309\u4e0b <Right Shift> \u952e\u516b\u79d2\u3002"},

{"KEYBOARD_SHORTCUT",                     "\u952e\u76d8\u5feb\u6377\u65b9\u5f0f"},

{"USE_SHORTCUT",                          "\u4f7f\u7528\u5feb\u6377\u65b9\u5f0f(&U)"},

{"IGNORE_REPEAT_KEYS",                    "\u5ffd\u7565\u91cd\u590d\u51fb\u952e(&O)"},

{"IGNORE_QUICK_KEYS",                     "\u5ffd\u7565\u5feb\u901f\u51fb\u952e\u5e76\u964d\u4f4e\u91cd\u590d\u901f\u5ea6(&Q)"},

{"BEEP_KEY_PRESS",                        "\u6309\u952e\u6216\u63a5\u53d7\u65f6\u53d1\u54d4\u54d4\u58f0(&B)"},

{"FILTERKEYS_SETTINGS_ADVANCED",          "\u8fc7\u6ee4\u952e\u9ad8\u7ea7\u8bbe\u7f6e"},

{"REPEATKEYS",                            "\u91cd\u590d\u952e"},

{"OVERRIDE_KEYBOARD_SETTINGS",            "\u8986\u76d6\u952e\u76d8\u63a7\u5236\u9762\u677f\u7684\u8bbe\u7f6e\uff1a"},

{"NO_KEYBOARD_REPEAT",                    "\u65e0\u952e\u76d8\u91cd\u590d(&N)"},

{"SLOW_DOWN_KEY_REPEAT",                  "\u51cf\u6162\u952e\u76d8\u91cd\u590d\u7387(&S)"},

{"SECONDS",                               "\u79d2"},

{"SLOWKEYS",                              "\u6162\u952e"},

{"KEY_HELD_DOWN_FOR",                     "\u5fc5\u987b\u5c06\u952e\u6301\u7eed\u6309\u4f4f\uff1a"},

{"IGNORE_KEYS_FASTER",                    "\u5ffd\u7565\u952e\u51fb\uff0c\u5982\u679c\u91cd\u590d\u901f\u5ea6\u5927\u4e8e\uff1a"},

{"MOUSEKEY_INSTRUCTIONS",                 "\u9f20\u6807\u952e\u7684\u5feb\u6377\u65b9\u5f0f\u662f\uff1a\n\u6309 <Left Alt+Left Shift+Num Lock>"},

{"LOW",                                   "\u4f4e"},

{"HIGH",                                  "\u9ad8"},

{"ACCELERATION",                          "\u52a0\u901f\uff1a"},

{"TOP_SPEED",                             "\u6700\u9ad8\u901f\u5ea6\uff1a"},

{"USE_MOUSEKEYS_NUMLOCK",                 "\u4f7f\u7528\u9f20\u6807\u952e\u5f53 NumLock \u662f\uff1a"},

{"NUMLOCK_ON",                            "\u5f00(&N)"},

{"NUMLOCK_OFF",                           "\u65ad\u5f00(&F)"},

{"SHOW_MOUSEKEY_STATUS",                  "\u5728\u5c4f\u5e55\u4e0a\u663e\u793a\u9f20\u6807\u952e\u72b6\u6001"},

{"SERIALKEY_SETTINGS",                    "\u4e32\u884c\u952e\u8bbe\u5907\u8bbe\u7f6e"},

{"CHOOSE_THE_PORT",                       "\u6311\u9009\u8981\u8fde\u63a5\u66ff\u6362\u8f93\u5165\u8bbe\u5907\u7684\u7aef\u53e3"},

{"SERIAL_PORT",                           "\u4e32\u884c\u7aef\u53e3\uff1a"},

{"BAUD_RATE",                             "\u6ce2\u7279\u7387\uff1a"},

{"STICKYKEYS_SETTINGS",                   "\u7c98\u952e\u8bbe\u7f6e"},

{"STICKYKEY_INSTRUCTIONS",                "\u7c98\u6ede\u952e\u7684\u5feb\u6377\u952e\u662f\uff1a\u6309\u4e94\u6b21 <Shift> \u952e\u3002"},

{"PRESS_MODIFIER_TWICE",                  "\u6309\u4e24\u6b21\u4fee\u6539\u952e\u4ee5\u9501\u5b9a(&P)"},

{"TURN_OFF_STICKYKEYS",                   "\u5982\u540c\u65f6\u6309\u4e86\u4e24\u4e2a\u952e\uff0c\u5173\u95ed\u7c98\u952e(&T)"},

{"MAKE_SOUND_WHEN_PRESSED",               "\u6309\u4fee\u6539\u5668\u952e\u65f6\u53d1\u58f0(&M)"},

{"TOGGLEKEYS_SETTINGS",                   "\u8f6c\u6362\u952e\u8bbe\u7f6e"},

{"TOGGLEKEY_INSTRUCTIONS",                "\u8f6c\u6362\u952e\u7684\u5feb\u6377\u952e\u662f\uff1a\u6309\u4f4f <Num Lock> \u952e\u4e94\u79d2\u3002"},

//-----------------------------------------------------------------------------
// DtPrefPage DESKTOP tab dialog
//-----------------------------------------------------------------------------
{"WALLPAPER",                             "\u5899\u7eb8"},

{"BROWSE_DOTS",                           "..."},

{"NONE",                                  "\u65e0"},

{"PATH_AND_FILENAME",                     "\u8def\u5f84\u548c\u6587\u4ef6\u540d\uff1a"},

{"INCLUDE_EXTENSION",                     "\u5305\u62ec\u6269\u5c55\u540d (.BMP)"},

{"PATH_DOWNLOAD_FROM",                    "\u4e0b\u8f7d\u7684\u8def\u5f84\u548c\u6587\u4ef6\u540d\uff1a"},

{"DISPLAY_LABEL",                         "\u663e\u793a\uff1a"},

{"TILE",                                  "\u5e73\u94fa(&T)"},

{"CENTER",                                "\u5c45\u4e2d(&C)"},

{"SCREEN_SAVER",                          "\u5c4f\u5e55\u4fdd\u62a4\u7a0b\u5e8f(&S)"},

{"SCREEN_SAVER2",                         "\u5c4f\u5e55\u4fdd\u62a4\u7a0b\u5e8f(&C)"},

{"INCLUDE_EXT_SCR",                       "\u5305\u62ec\u6269\u5c55\u540d (.SCR, .EXE)"},

{"PASSWORD_PROTECT",                      "\u53e3\u4ee4\u4fdd\u62a4(&R)"},

{"WAIT",                                  "\u7b49\u5f85\uff1a"},

{"ENERGY_SAVER",                          "\u76d1\u89c6\u5668\u80fd\u91cf\u8282\u7701\u529f\u80fd(&E)"},

{"LOW_POWER_STANDBY",                     "\u4f4e\u80fd\u91cf\u6d88\u8017\u5f85\u547d(&L)"},

{"SHUT_OFF_MONITOR",                      "\u5173\u95ed\u76d1\u89c6\u5668(&U)"},

{"COLOR_SCHEME",                          "\u989c\u8272\u7eb2\u8981(&C)"},

{"COLOR_SCHEME_LABEL",                    "\u989c\u8272\u7eb2\u8981\uff1a"},

{"VISUAL_SETTINGS",                       "\u89c6\u89c9\u8bbe\u7f6e"},

{"SHOW_CONTENTS_DRAG",                    "\u62d6\u62c9\u65f6\u663e\u793a\u7a97\u53e3\u5185\u5bb9(&S)"},

{"USE_LARGE_ICONS",                       "\u4f7f\u7528\u5927\u56fe\u6807(&L)"},

{"SMOOTH_FONTS",                          "\u5e73\u6574\u5c4f\u5e55\u5b57\u4f53\u8fb9\u7f18(&F)"},

{"ICONS_ALL_COLORS",                      "\u7528\u6240\u6709\u53ef\u7528\u7684\u989c\u8272\u663e\u793a\u56fe\u6807(&I)"},

{"STRETCH_WALLPAPER",                     "\u7528\u684c\u9762\u5899\u7eb8\u94fa\u6ee1\u5c4f\u5e55(&D)"},

{"BACKGROUND_TAB",                        "\u80cc\u666f"},

{"SCREENSAVER_TAB",                       "\u5c4f\u5e55\u4fdd\u62a4\u7a0b\u5e8f"},

{"APPEARANCE_TAB",                        "\u5916\u89c2"},

{"PLUS_TAB",                              "Plus!"},

{"BRICK",                                 "\u65b9\u7816"},
{"DESERT",                                "\u6c99\u6f20"},
{"EGGPLANT",                              "\u7d2b\u8304"},
{"HC_BLACK",                              "\u9ad8\u5bf9\u6bd4\u9ed1\u8272"},
{"HC_WHITE",                              "\u9ad8\u5bf9\u6bd4\u767d\u8272"},
{"LILAC",                                 "\u7d2b\u4e01\u9999"},
{"MAPLE",                                 "\u67ab\u6811"},
{"MARINE",                                "\u6d77\u84dd(\u589e\u5f3a\u8272)"},
{"PLUM",                                  "\u674e\u5b50(\u589e\u5f3a\u8272)"},
{"RAINY_DAY",                             "\u96e8\u5929"},
{"PATRIOTIC",                             "\u7ea2\u3001\u767d\u3001\u5170 (VGA)"},
{"ROSE",                                  "\u73ab\u7470"},
{"SLATE",                                 "\u84dd\u7070"},
{"SPRUCE",                                "\u4e91\u6749"},
{"STORM",                                 "\u98ce\u66b4(VGA)"},
{"TEAL",                                  "\u9752\u7eff(VGA)"},
{"WHEAT",                                 "\u9ea6\u9752\u8272"},
{"WINDOWS_STANDARD",                      "Windows \u6807\u51c6"},

{"BMP_EXT",                               "*.bmp"},
{"BITMAP_FILE",                           "\u4f4d\u56fe\u6587\u4ef6"},

{"SCR_EXT",                               "*.scr"},
{"SCREENSAVER_FILE",                      "\u5c4f\u5e55\u4fdd\u62a4\u7a0b\u5e8f\u6587\u4ef6"},

//-----------------------------------------------------------------------------
// DtPrefPage CONSOLE tab dialog
//-----------------------------------------------------------------------------
{"COLORS_TAB",                            "\u989c\u8272"},

{"LAYOUT_TAB",                            "\u6392\u7248"},

{"OPTIONS_TAB",                           "\u9009\u9879"},

{"CONSOLE_COLORS",                        "\u63a7\u5236\u53f0\u989c\u8272"},

{"SCREEN_TEXT",                           "\u5c4f\u5e55\u6587\u672c"},

{"SCREEN_BACKGROUND",                     "\u5c4f\u5e55\u80cc\u666f"},

{"POPUP_TEXT",                            "\u5f39\u51fa\u6587\u672c"},

{"POPUP_BACKGROUND",                      "\u5f39\u51fa\u80cc\u666f"},

{"SELECTED_SCREEN_COLORS",                "\u6240\u9009\u5c4f\u5e55\u989c\u8272"},

{"SELECTED_POPUP_COLORS",                 "\u6240\u9009\u5f39\u51fa\u989c\u8272"},

{"SELECTED_COLOR_VALUES",                 "\u6240\u9009\u989c\u8272\u503c"},

{"RED_LABEL",                             "\u7ea2\uff1a"},

{"GREEN_LABEL",                           "\u7eff\uff1a"},

{"BLUE_LABEL",                            "\u84dd\uff1a"},

{"TEXT_COLOR",                            "\u6587\u672c\u989c\u8272"},

{"WINDOW_SIZE_NOTE",                      "\u6839\u636e\u4e2a\u4eba\u5de5\u4f5c\u7ad9\u89e3\u6790\u5ea6\u8bbe\u7f6e\u4e0d\u540c\uff0c\u7a97\u53e3\u5927\u5c0f\u548c\u4f4d\u7f6e\u4e5f\u4f1a\u4e0d\u540c\u3002"},

{"WINDOW_PREVIEW",                        "Window \u9884\u89c8"},

{"WINDOW_BUFFER_WARNING",                 "\u8b66\u544a\uff1a\u6bcf\u6253\u5f00\u4e00\u4e2a\u63a7\u5236\u53f0\u7a97\u53e3\uff0c\u5c4f\u5e55\u7f13\u51b2\u533a\u8981\u6c42\u5f88\u5927\u7684\u5185\u5b58\u91cf"},

{"SCREEN_BUFFER_WINDOW_SIZE",             "\u5c4f\u5e55\u7f13\u51b2\u533a\uff0f\u7a97\u53e3\u5927\u5c0f"},

{"BUFFER_SIZE",                           "\u7f13\u51b2\u533a\u5927\u5c0f\uff1a"},

{"WINDOW_WIDTH",                          "\u5bbd\u5ea6\uff1a"},

{"WINDOW_HEIGHT",                         "\u9ad8\u5ea6\uff1a"},

{"WINDOW_SIZE",                           "\u7a97\u53e3\u5927\u5c0f\uff1a"},

{"WINDOW_POSITION",                       "\u7a97\u53e3\u4f4d\u7f6e"},

{"WINDOW_TOP",                            "\u4e0a\uff1a"},

{"WINDOW_LEFT",                           "\u5de6\uff1a"},

{"SYSTEM_POSITION",                       "\u8ba9\u7cfb\u7edf\u6446\u653e\u7a97\u53e3"},

{"CURSOR",                                "\u6e38\u6807"},

{"DISPLAY_OPTIONS",                       "\u663e\u793a\u9009\u9879"},

{"COMMAND_HISTORY",                       "\u547d\u4ee4\u5386\u53f2"},

{"CONSOLE_OPTIONS",                       "\u63a7\u5236\u53f0\u9009\u9879"},

{"CONSOLE_SMALL",                         "\u5c0f"},

{"CONSOLE_MEDIUM",                        "\u4e2d"},

{"CONSOLE_LARGE",                         "\u5927"},

{"CONSOLE_WINDOW",                        "\u7a97\u53e3"},

{"CONSOLE_FULLSCREEN",                    "\u5168\u5c4f\u5e55"},

{"CONSOLE_NUM_BUFFERS",                   "\u7f13\u51b2\u533a\u6570\u76ee\uff1a"},

{"DISCARD_DUPLICATES",                    "\u5e9f\u9664\u65e7\u7684\u91cd\u590d\u9879"},

{"QUICKEDIT",                             "\u5feb\u901f\u7f16\u8f91\u65b9\u5f0f"},

{"INSERT_MODE",                           "\u63d2\u5165\u65b9\u5f0f"},

//-----------------------------------------------------------------------------
// DtPrefPage KEYBOARD tab dialog
//-----------------------------------------------------------------------------
{"KEYBOARD_PREFERENCES",                  "\u952e\u76d8\u5c5e\u6027"},

{"CHARACTER_REPEAT",                      "\u5b57\u7b26\u91cd\u590d"},

{"REPEAT_DELAY",                          "\u91cd\u590d\u7684\u5ef6\u7f13\u65f6\u95f4\uff1a"},

{"REPEAT_RATE",                           "\u91cd\u590d\u901f\u5ea6\uff1a"},

{"LONG",                                  "\u957f"},

{"SHORT",                                 "\u77ed"},

{"SLOW",                                  "\u6162"},

{"FAST",                                  "\u5feb"},

{"CURSOR_BLINK_RATE",                     "\u5149\u6807\u95ea\u70c1\u901f\u5ea6"},

{"SPEED",                                 "\u901f\u5ea6"},

//-----------------------------------------------------------------------------
// DtPrefPage MOUSE tab dialog
//-----------------------------------------------------------------------------
{"BUTTON_CONFIG",                         "\u6309\u94ae\u914d\u7f6e(&B)"},

{"RIGHT_HANDED",                          "\u53f3\u4fa7"},

{"LEFT_HANDED",                           "\u5de6\u4fa7"},

{"LEFT_BUTTON",                           "\u5de6\u6309\u94ae\uff1a"},

{"NORMAL_SELECT",                         "-  \u6b63\u5e38\u9009\u62e9"},

{"NORMAL_DRAG",                           "-  \u6b63\u5e38\u62d6\u52a8"},

{"RIGHT_BUTTON",                          "\u53f3\u6309\u94ae\uff1a"},

{"CONTEXT_MENU",                          "- \u4e0a\u4e0b\u6587\u83dc\u5355"},

{"SPECIAL_DRAG",                          "-  \u7279\u6b8a\u62d6\u52a8"},

{"DOUBLECLICK_SPEED",                     "\u53cc\u51fb\u901f\u5ea6(&D)"},

{"MOUSE_CURSORS",                         "\u9f20\u6807\u6e38\u6807"},

{"POINTER_SCHEME",                        "\u9f20\u6807\u6307\u9488\u7eb2\u8981\uff1a"},

{"POINTER_SPEED",                         "\u6307\u9488\u901f\u5ea6(&S)"},

{"SNAP_TO_DEFAULT",                       "\u54ac\u63a5\u5230\u9ed8\u8ba4(&D)"},

{"SNAP_MOUSE",                            "\u628a\u9f20\u6807\u54ac\u63a5\u5230\u5bf9\u8bdd\u4e2d\u7684\u9ed8\u8ba4\u6309\u94ae(&N)"},

{"POINTER_TRAIL",                         "\u6307\u9488\u8e2a\u8ff9(&T)"},

{"SHOW_POINTER_TRAIL",                    "\u663e\u793a\u6307\u9488\u8e2a\u8ff9(&O)"},

{"BUTTONS_TAB",                           "\u6309\u94ae"},

{"POINTERS_TAB",                          "\u6307\u9488"},

{"MOTION_TAB",                            "\u79fb\u52a8"},

{"BRONZE",                                "3D-Bronze"},

{"WHITE",                                 "3D-White"},

{"CONDUCTOR",                             "\u5bfc\u4f53"},

{"DINOSAUR",                              "\u6050\u9f99"},

{"HANDS1",                                "Hands 1"},

{"HANDS2",                                "Hands 2"},

{"MAGNIFIED",                             "\u653e\u5927\u7684"},

{"OLDFASHION",                            "\u8fc7\u65f6\u7684"},

{"VARIATION",                             "\u53d8\u5f02"},

{"WIN_ANIMATED",                          "Windows \u52a8\u753b\u5316"},

{"WIN_DEFAULT",                           "Windows \u9ed8\u8ba4"},

{"PTR_NONE",                              "(\u65e0)"},

{"THREEDPTR",                             "3D \u6307\u9488"},

{"ANI_HOURGLASS",                         "\u52a8\u753b\u7684\u6c99\u6f0f"},

{"WIN_STANDARD",                          "Windows \u6807\u51c6"},

{"WIN_STD_XLARGE",                        "Windows \u6807\u51c6\uff08\u7279\u5927\uff09"},

{"WIN_STD_LARGE",                         "Windows \u6807\u51c6\uff08\u5927\uff09"},

//-----------------------------------------------------------------------------
// DtPrefPage SOUNDS tab dialog
//-----------------------------------------------------------------------------
{"SOUND_SCHEME",                          "\u58f0\u97f3\u6a21\u5f0f"},

{"SOUND_SCHEME2",                         "\u58f0\u97f3\u6a21\u5f0f\uff1a"},

{"SOUNDS2",                               "\u58f0\u97f3"},

{"JUNGLE_SOUND",                          "\u4e1b\u6797\u58f0\u97f3\u7eb2\u8981"},

{"WINDOWS_DEFAULT_SOUND",                 "Windows \u9ed8\u8ba4"},

{"MUSICA_SOUND",                          "\u97f3\u4e50\u58f0\u97f3\u7eb2\u8981"},

{"NO_SOUND",                              "\u65e0\u58f0\u97f3"},

{"ROBOTZ_SOUND",                          "\u667a\u80fd\u58f0\u97f3\u7eb2\u8981"},

{"UTOPIA_SOUND",                          "\u4e4c\u6258\u90a6\u58f0\u97f3\u7eb2\u8981"},

{"WINNT_DEFAULT_SOUND",                   "Windows NT \u9ed8\u8ba4"},

{"SOUNDSENTRY_SETTINGS",                  "\u58f0\u97f3\u611f\u5e94\u8bbe\u7f6e"},

{"CHOOSE_WARNING",                        "\u6311\u9009\u7531\u4e0b\u5217\u51e0\u79cd\u7a0b\u5e8f\u5236\u4f5c\u7684\u58f0\u97f3\u7684\u89c6\u89c9\u8b66\u544a\uff1a"},

{"WINDOWED_WARNING",                      "\u7a97\u53e3\u5f0f\u7a0b\u5e8f\u7684\u8b66\u544a"},

{"FULL_SCREEN_WARNING",                   "\u5168\u5c4f\u5e55\u6587\u672c\u7a0b\u5e8f\u7684\u8b66\u544a"},

{"NO_WARNING",                            "[\u65e0]"},

{"FLASH_ACTIVE_CAPTION",                  "\u95ea\u70c1\u6d3b\u52a8\u6807\u9898\u680f"},

{"FLASH_ACTIVE_WINDOW",                   "\u95ea\u70c1\u6d3b\u52a8\u7a97\u53e3"},

{"FLASH_DESKTOP",                         "\u95ea\u70c1\u684c\u9762"},

{"FLASH_CHARS",                           "\u95ea\u70c1\u5b57\u7b26"},

{"FLASH_BORDER",                          "\u95ea\u70c1\u8fb9\u754c"},

{"FLASH_DISPLAY",                         "\u95ea\u70c1\u663e\u793a"},

//-----------------------------------------------------------------------------
// General Error Messages for the whole Snapin.
//-----------------------------------------------------------------------------
{"INCOMPLETE_TEXT_FIELD_ERROR",            "\u4e00\u4e2a\u6216\u591a\u4e2a\u6240\u9700\u6587\u672c\u5b57\u6bb5\u672a\u6b63\u786e\u586b\u5199\u3002\u8bf7\u5728\u4fdd\u5b58\u524d\u6b63\u786e\u8bbe\u5b9a\u6240\u6709\u7684\u6570\u636e\u3002"},

{"INCOMPLETE_TEXT_FIELD_TITLE",             "\u65e0\u6548\u6587\u672c\u5b57\u6bb5\u6570\u636e"},

//-----------------------------------------------------------------------------
// Snapin Header Information
//-----------------------------------------------------------------------------
{"Snapin-Collection-Name",                "Acme \u5de5\u4f5c\u7ad9\u7ba1\u7406\u5668\u54ac\u63a5\u6a21\u5757"},

{"Snapin-Collection-Description",         "\u7528\u4e8e\u7ba1\u7406\u684c\u9762\u81ea\u9009\u8bbe\u7f6e\u548c\u5176\u5b83\u8bbe\u7f6e\u7684\u54ac\u63a5\u6a21\u5757"},

{"Snapin-Collection-Copyright",           "Copyright (c) 2000 Acme Software, Inc.   \u7248\u6743\u6240\u6709\u3002"},

{"Snapin-Collection-Vendor-Name",         "Acme Software, Inc."},

{"Snapin-Collection-Vendor-Address",      "100 Example Street, Springfield"},

{"Snapin-Collection-Vendor-Support-URL",  "www.vendor.example/support"},

{"Snapin-Collection-Vendor-Support-Phone",  "1-800-555-0100"}
   };

}
