/*
 * Supplies the Traditional Chinese (Taiwan) text for a desktop-preferences snap-in as a Java
 * ListResourceBundle. The text is a fixed table of key/value string pairs covering dialog titles,
 * tab names, control labels, accessibility descriptions, color, pointer and sound scheme names,
 * and the snap-in collection details. ResourceBundle.getBundle chooses this class for the zh_TW
 * locale because its name is the base name plus that locale suffix. The framework reads the table
 * through getContents, builds its own lookup map from it, and answers each getString or getObject
 * call from that map. For a key absent here, the lookup falls back to the parent bundles of less
 * specific locales.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

 /**
  * The class must stay public and keep its implicit public no-argument constructor, because
  * getBundle creates it by reflection. Its name must be exactly the base name followed by _zh_TW.
  * If either rule breaks, the zh_TW lookup skips this class and silently falls back to a parent
  * bundle.
  */
 public class dtprefResourceBundle_zh_TW extends ListResourceBundle
{
  /**
   * Does nothing. All entries are fixed in the static table below, so no setup is needed before
   * the bundle is used, and calling this any number of times has no effect.
   */
  public void vcInit()
  {
    // Nothing to do
  }

  /**
   * ListResourceBundle calls this lazily, on the first key lookup or key enumeration. It copies
   * every pair into an internal HashMap, and later lookups read that map. The method is therefore
   * not consulted for each lookup, and the row order inside the table has no effect on results.
   */
  public Object[][] getContents()
  {
    // Returns the single static table itself. Each row must be a two-element array holding a
    // String key and its value. A null key or a null value makes ListResourceBundle throw
    // NullPointerException when it builds its map, and that happens on the first lookup rather
    // than at class loading.
    return contents;
  }

  /**
   * Keys are matched exactly and case-sensitively, so each must equal the key the calling code and
   * the base bundle use. For example, a lookup of "MINUTES" returns the value in the row with that
   * key, while a key found only in a parent bundle returns the parent's text. If a key appeared
   * twice, the later row would replace the earlier one in the built map. "WINDOWS_STANDARD" and
   * "WIN_STANDARD" share a value but are different keys, so both are kept. Values are stored
   * verbatim, including '&' markers and punctuation. The grouping comments inside the table are
   * only for reading.
   */
  private static final Object[][] contents = {
    /*
     * Dialog titles
     */
    { "ACCESSIBILITY_TITLE",                                 "存取特性優先設定" },
    { "CONSOLE_TITLE",                                       "主控台內容" },
    { "MOUSE_TITLE",                                         "滑鼠內容" },
    { "SOUND_TITLE",                                         "聲音內容" },
    { "DISPLAY_TITLE",                                       "顯示內容" },
    /*
     * The first set of major tabs
     */
    { "ACCESS",                                              "存取(&A)" },
    { "CONSOLE",                                             "主控台(&C)" },
    { "KEYBOARD",                                            "鍵盤(&K)" },
    { "DISPLAY",                                             "顯示(&D)" },
    { "MOUSE",                                               "滑鼠(&M)" },
    { "SOUNDS",                                              "聲音(&S)" },
    { "GENERAL",                                             "一般(&G)" },

    { "OK",                                                  "確定(&O)" },
    { "CANCEL",                                              "取消(&C)" },

    { "PAGE_NAME",                                           "桌面優先設定" },
    { "PAGE_MENU",                                           "設定" },
    { "PAGE_DESCRIPTION",                                    "NT 桌面內容" },

    { "PAGE_TAB",                                            "桌面優先設定" },

    /*
     * These will be the second set of major tabs
     */
    { "KEYBOARD_TAB",                                        "鍵盤" },
    { "SOUND_TAB",                                           "聲音" },

    { "MOUSE_TAB",                                           "滑鼠" },

    { "GENERAL_TAB",                                         "一般" },

    { "SETTINGS_BUTTON",                                     "設定..." },

    /*
     * Descriptive texts for the accessibility features
     */
    { "USE_STICKY_KEYS_LABEL",                               "如果您只要按一個鍵就能使用 <Shift>，<Ctrl>，或是 <Alt> 鍵，您需要使用 StickyKeys。" },
    { "USE_FILTER_KEYS_LABEL",                               "如果您要 Windows 忽略不明顯的按鍵，重複的按鍵或是減緩重複的速度，您需要使用 FilterKeys。" },
    { "USE_TOGGLE_KEYS_LABEL",                               "如果您要在按 <Caps Lock>，<Num Lock> 和 <Scroll Lock> 時聽到聲響，您需要使用 ToggleKeys。" },

    /*
     * Accessibility control labels
     */
    { "USE_STICKYKEYS",                                      "使用 StickyKeys(&U)" },
    { "USE_FILTERKEYS",                                      "使用 F&ilterKey" },
    { "USE_TOGGLEKEYS",                                      "使用 To&ggleKeys" },

    { "STICKYKEYS",                                          "&StickyKeys" },
    { "FILTERKEYS",                                          "&FilterKeys" },
    { "TOGGLEKEYS",                                          "&ToggleKeys" },

    { "SETTINGS",                                            "設定" },

    { "SOUNDSENTRY",                                         "SoundSentry(&S)" },
    { "SHOWSOUNDS",                                          "ShowSounds(&H)" },

    { "USE_SOUNDSENTRY",                                     "使用 SoundSentry(&U)" },
    { "USE_SHOWSOUNDS",                                      "使用 ShowSounds(&E)" },

    { "USE_SOUND_SENTRY_LABEL",                              "如果您要在系統發出聲響時，Windows 視窗能夠出現警告，您需要使用 SoundSentry。" },
    { "USE_SHOW_SOUNDS_LABEL",                               "使用 ShowSounds 會讓程式顯示字幕。" },

    { "MOUSEKEYS",                                           "MouseKeys(&M)" },

    { "USE_MOUSEKEYS",                                       "使用 MouseKeys(&U)" },

    { "USE_MOUSE_KEYS_LABEL",                                "如果您要在鍵盤上控制您的滑鼠，您需要使用 MouseKeys。" },

    { "AUTOMATIC_RESET",                                     "自動重設(&A)" },

    { "MOUSEKEYS_SETTINGS",                                  "MouseKeys 的設定" },

    { "SUPPORT_SERIAL_KEY_DEVICES",                          "支援 SerialKey 設備(&U)" },

    { "SUPPORT_SERIALKEYS",                                  "SerialKey 設備(&S)" },

    { "SUPORT_SERIALKEY_LABEL",                              "SerialKey 設備允許在鍵盤存取和滑鼠存取間切換。" },

    { "TURN_OFF_ACCESSIBILITY",                              "閒置後，關閉存取特性(&T)：" },

    { "MINUTES",                                             "分鐘" },

    { "NOTIFICATION",                                        "通知(&N)" },

    { "GIVE_WARNING",                                        "開啟功能時，給予警告訊息(&G)" },

    { "MAKE_SOUND",                                          "啟動或關閉功能時發出聲音(&K)" },

    /*
     * More settings strings.
     */
    { "FILTERKEYS_SETTINGS",                                 "FilterKeys 的設定" },

    { "SHORTCUT_FILTERKEY",                                  "FilterKeys 的捷徑鍵是： 按住 <Right Shift> 8 秒鐘不放。" },

    { "KEYBOARD_SHORTCUT",                                   "鍵盤捷徑" },
    { "USE_SHORTCUT",                                        "使用捷徑(&U)" },
    { "IGNORE_REPEAT_KEYS",                                  "忽略重複的按鍵(&O)" },
    { "IGNORE_QUICK_KEYS",                                   "略過快速按鍵並減慢重複速率(&Q)" },
    { "BEEP_KEY_PRESS",                                      "在按下鍵及接受時，發出嗶聲(&B)" },

    { "FILTERKEYS_SETTINGS_ADVANCED",                        "FilterKey 的進階設定" },

    { "REPEATKEYS",                                          "RepeatKeys" },
    { "OVERRIDE_KEYBOARD_SETTINGS",                          "置換鍵盤控制台上的設定：" },
    { "NO_KEYBOARD_REPEAT",                                  "無鍵盤重複(&N)" },
    { "SLOW_DOWN_KEY_REPEAT",                                "減慢鍵盤重複速度(&S)" },
    { "SECONDS",                                             "秒鐘" },

    { "SLOWKEYS",                                            "SlowKeys" },
    { "KEY_HELD_DOWN_FOR",                                   "持續按住按鍵的時間：" },
    { "IGNORE_KEYS_FASTER",                                  "略過快於下面速度的按鍵：" },

    { "MOUSEKEY_INSTRUCTIONS",                               "MouseKeys 的捷徑：按一下 <Left Alt>+<Left Shift>+<Num Lock>" },

    { "LOW",                                                 "低" },
    { "HIGH",                                                "高" },
    { "ACCELERATION",                                        "加速：" },
    { "TOP_SPEED",                                           "最快速度：" },
    { "USE_MOUSEKEYS_NUMLOCK",                               "使用 MouseKeys，當 NumLock 為：" },
    { "NUMLOCK_ON",                                          "開啟(&N)" },
    { "NUMLOCK_OFF",                                         "關閉(&F)" },
    { "SHOW_MOUSEKEY_STATUS",                                "在螢幕上顯示 MouseKey 狀態" },

    { "SERIALKEY_SETTINGS",                                  "SerialKey 裝置的設定" },
    { "CHOOSE_THE_PORT",                                     "選擇替換設備的連接埠" },
    { "SERIAL_PORT",                                         "串列埠：" },
    { "BAUD_RATE",                                           "鮑率：" },

    { "STICKYKEYS_SETTINGS",                                 "StickyKeys 的設定" },

    { "STICKYKEY_INSTRUCTIONS",                              "StickyKeys 的捷徑鍵是： 按 <Shift> 鍵 5 次。" },
    { "PRESS_MODIFIER_TWICE",                                "按兩次修飾鍵進行鎖定(&P)" },
    { "TURN_OFF_STICKYKEYS",                                 "如果同時顯示兩鍵，請關閉 S&tickyKeys" },
    { "MAKE_SOUND_WHEN_PRESSED",                             "當按下修改鍵時，發出聲響(&M)" },

    { "TOGGLEKEYS_SETTINGS",                                 "ToggleKeys 的設定" },

    { "TOGGLEKEY_INSTRUCTIONS",                              "ToggleKeys 的捷徑鍵是： 按住 <Num Lock> 5 秒鐘不放。" },

    /*
     * The display page's dialog boxes
     */

    { "WALLPAPER",                                           "底色圖案" },

    { "BROWSE_DOTS",                                         "..." },
    { "NONE",                                                "無" },
    { "PATH_AND_FILENAME",                                   "路徑和檔案名稱：" },
    { "INCLUDE_EXTENSION",                                   "包含副檔名 (.BMP)" },
    { "PATH_DOWNLOAD_FROM",                                  "下載來源的路徑和檔案名稱：" },
    { "DISPLAY_LABEL",                                       "顯示：" },
    { "TILE",                                                "非重疊顯示(&T)" },
    { "CENTER",                                              "居中(&C)" },

    { "SCREEN_SAVER",                                        "螢幕保護裝置(&S)" },

    { "SCREEN_SAVER2",                                       "螢幕保護裝置(&C)" },
    { "INCLUDE_EXT_SCR",                                     "包括副檔名 (.SCR, .EXE)" },
    { "PASSWORD_PROTECT",                                    "受密碼保護(&R)" },
    { "WAIT",                                                "等待：" },
    { "ENERGY_SAVER",                                        "顯示器省電功能(&E)" },
    { "LOW_POWER_STANDBY",                                   "低能源待命(&L)：" },
    { "SHUT_OFF_MONITOR",                                    "關閉顯示器(&U)：" },

    { "COLOR_SCHEME",                                        "色彩綱要(&C)" },

    { "COLOR_SCHEME_LABEL",                                  "色彩配置：" },

    { "VISUAL_SETTINGS",                                     "視覺設定" },
    { "SHOW_CONTENTS_DRAG",                                  "拖曳時，顯示視窗內容(&S)" },
    { "USE_LARGE_ICONS",                                     "使用大圖示(&L)" },
    { "SMOOTH_FONTS",                                        "螢幕字型平滑邊緣(&F)" },
    { "ICONS_ALL_COLORS",                                    "使用所有可能色彩顯示圖示(&I)" },
    { "STRETCH_WALLPAPER",                                   "底色圖案伸展至全螢幕(&D)" },

    { "BACKGROUND_TAB",                                      "背景" },
    { "SCREENSAVER_TAB",                                     "螢幕保護裝置" },
    { "APPEARANCE_TAB",                                      "樣式" },
    { "PLUS_TAB",                                            "Plus！" },

    { "BRICK",                                               "磚頭" },
    { "DESERT",                                              "沙漠" },
    { "EGGPLANT",                                            "茄子" },
    { "HC_BLACK",                                            "高傳真黑色" },
    { "HC_WHITE",                                            "高傳真白色" },
    { "LILAC",                                               "紫丁香色系" },
    { "MAPLE",                                               "楓葉色系" },
    { "MARINE",                                              "深海色系 (高色度)" },

    { "PLUM",                                                "梅子色系 (高色度)" },
    { "RAINY_DAY",                                           "陰雨色系" },
    { "PATRIOTIC",                                           "紅，白，藍色系 (VGA)" },
    { "ROSE",                                                "玫瑰色系" },
    { "SLATE",                                               "深藍灰色系" },
    { "SPRUCE",                                              "樹蔭色系" },
    { "STORM",                                               "藍綠色系 (VGA)" },
    { "TEAL",                                                "暗清綠色系 (VGA)" },

    { "WHEAT",                                               "小麥色" },
    { "WINDOWS_STANDARD",                                    "Windows Standard" },
    { "BMP_EXT",                                             "*.bmp" },
    { "BITMAP_FILE",                                         "點陣圖檔案" },

    { "SCR_EXT",                                             "*.scr" },
    { "SCREENSAVER_FILE",                                    "螢幕保護程式檔案" },

    /*
     * The console preferences
     */

    /*
     * Console tabs
     */
    { "COLORS_TAB",                                          "色彩" },
    { "LAYOUT_TAB",                                          "排列" },
    { "OPTIONS_TAB",                                         "選項" },

    { "CONSOLE_COLORS",                                      "主控台色彩" },
    { "SCREEN_TEXT",                                         "螢幕文字" },
    { "SCREEN_BACKGROUND",                                   "螢幕背景" },
    { "POPUP_TEXT",                                          "立現視窗文字" },
    { "POPUP_BACKGROUND",                                    "立現視窗背景" },
    { "SELECTED_SCREEN_COLORS",                              "選定的螢幕顏色" },
    { "SELECTED_POPUP_COLORS",                               "選定的立現視窗顏色" },
    { "SELECTED_COLOR_VALUES",                               "選擇的色彩值" },
    { "RED_LABEL",                                           "紅色：" },
    { "GREEN_LABEL",                                         "綠色：" },
    { "BLUE_LABEL",                                          "藍色：" },
    { "TEXT_COLOR",                                          "文字顏色" },

    { "WINDOW_SIZE_NOTE",                                    "視窗的大小和位置會依據個別工作站的解析度設定而改變。" },
    { "WINDOW_PREVIEW",                                      "視窗預覽" },
    { "WINDOW_BUFFER_WARNING",                               "警告：每開啟一個主控台視窗，螢幕緩衝區大小都需要相當數量的記憶體。" },
    { "SCREEN_BUFFER_WINDOW_SIZE",                           "螢幕緩衝區/視窗大小" },
    { "BUFFER_SIZE",                                         "緩衝區大小：" },
    { "WINDOW_WIDTH",                                        "寬度：" },
    { "WINDOW_HEIGHT",                                       "高度：" },
    { "WINDOW_SIZE",                                         "視窗大小：" },
    { "WINDOW_POSITION",                                     "視窗位置" },
    { "WINDOW_TOP",                                          "頂端：" },
    { "WINDOW_LEFT",                                         "左邊：" },
    { "SYSTEM_POSITION",                                     "系統決定視窗位置" },

    { "CURSOR",                                              "游標" },
    { "DISPLAY_OPTIONS",                                     "顯示選項" },
    { "COMMAND_HISTORY",                                     "指令歷程" },
    { "CONSOLE_OPTIONS",                                     "主控台選項" },
    { "CONSOLE_SMALL",                                       "小型" },
    { "CONSOLE_MEDIUM",                                      "中" },
    { "CONSOLE_LARGE",                                       "大" },
    { "CONSOLE_WINDOW",                                      "視窗" },
    { "CONSOLE_FULLSCREEN",                                  "全螢幕" },
    { "CONSOLE_NUM_BUFFERS",                                 "緩衝區數目：" },
    { "DISCARD_DUPLICATES",                                  "丟棄舊的重複項目" },
    { "QUICKEDIT",                                           "快速編輯模式" },
    { "INSERT_MODE",                                         "插入模式" },

    /*
     * Keyboard Preferences
     */
    { "KEYBOARD_PREFERENCES",                                "鍵盤優先設定" },
    { "CHARACTER_REPEAT",                                    "字元重覆" },
    { "REPEAT_DELAY",                                        "重複的延遲時間：" },
    { "REPEAT_RATE",                                         "重複速度：" },
    { "LONG",                                                "長" },
    { "SHORT",                                               "短" },
    { "SLOW",                                                "慢" },
    { "FAST",                                                "快" },
    { "CURSOR_BLINK_RATE",                                   "游標閃爍速度" },
    { "SPEED",                                               "速度" },

    /*
     * Mouse Preferences
     */
    { "BUTTON_CONFIG",                                       "按鈕組態(&B)" },
    { "RIGHT_HANDED",                                        "慣用右手" },
    { "LEFT_HANDED",                                         "慣用左手" },
    { "LEFT_BUTTON",                                         "左按鈕：" },
    { "NORMAL_SELECT",                                       "- 標準選擇" },
    { "NORMAL_DRAG",                                         "- 標準拖曳" },
    { "RIGHT_BUTTON",                                        "右按鈕：" },
    { "CONTEXT_MENU",                                        "- 內容功能表" },
    { "SPECIAL_DRAG",                                        "- 特殊拖曳" },
    { "DOUBLECLICK_SPEED",                                   "按兩下的速度(&D)" },
    { "MOUSE_CURSORS",                                       "滑鼠游標" },
    { "POINTER_SCHEME",                                      "滑鼠指標配置：" },
    { "POINTER_SPEED",                                       "指示點速度(&S)" },
    { "SNAP_TO_DEFAULT",                                     "嵌入至預設值(&D)" },
    { "SNAP_MOUSE",                                          "將滑鼠嵌入至對話方塊中的預設按鈕(&N)" },
    { "POINTER_TRAIL",                                       "指示點殘跡(&T)" },
    { "SHOW_POINTER_TRAIL",                                  "顯示指示點殘跡(&O)" },
    { "BUTTONS_TAB",                                         "按鈕" },
    { "POINTERS_TAB",                                        "指示點" },
    { "MOTION_TAB",                                          "動作" },

    /*
     * Mouse pointer scheme names
     */
    { "BRONZE",                                              "立體銅色" },
    { "WHITE",                                               "立體白色" },
    { "CONDUCTOR",                                           "指揮家" },
    { "DINOSAUR",                                            "恐龍" },
    { "HANDS1",                                              "手勢 1" },
    { "HANDS2",                                              "手勢 2" },
    { "MAGNIFIED",                                           "放大" },
    { "OLDFASHION",                                          "懷舊式" },
    { "VARIATION",                                           "變奏" },
    { "WIN_ANIMATED",                                        "Windows 動畫" },
    { "WIN_DEFAULT",                                         "Windows 預設值" },
    { "PTR_NONE",                                            "(無)" },

    /*
     * More mouse pointer scheme names
     */
    { "THREEDPTR",                                           "立體指標器" },
    { "ANI_HOURGLASS",                                       "動畫時鐘" },

    /*
     * Sound Preferences
     */
    { "WIN_STANDARD",                                        "Windows Standard" },
    { "WIN_STD_XLARGE",                                      "Windows Standard (特大)" },
    { "WIN_STD_LARGE",                                       "Windows Standard (大型)" },
    { "SOUND_SCHEME",                                        "聲音綱要" },
    { "SOUND_SCHEME2",                                       "聲音綱要：" },
    { "SOUNDS2",                                             "聲音" },
    { "JUNGLE_SOUND",                                        "叢林音效設定" },
    { "WINDOWS_DEFAULT_SOUND",                               "Windows 預設值" },
    { "MUSICA_SOUND",                                        "音樂音效設定" },
    { "NO_SOUND",                                            "無聲音" },
    { "ROBOTZ_SOUND",                                        "機器人音效設定" },
    { "UTOPIA_SOUND",                                        "夢幻音效設定" },
    { "WINNT_DEFAULT_SOUND",                                 "Windows NT 預設值" },
    { "SOUNDSENTRY_SETTINGS",                                "SoundSentry 的設定" },
    { "CHOOSE_WARNING",                                      "選擇下列程式發出聲響的警告類型：" },
    { "WINDOWED_WARNING",                                    "視窗型程式警告" },
    { "FULL_SCREEN_WARNING",                                 "全螢幕文字型程式警告" },
    { "NO_WARNING",                                          "[無]" },
    { "FLASH_ACTIVE_CAPTION",                                "閃動目前使用的標題列" },
    { "FLASH_ACTIVE_WINDOW",                                 "閃動目前使用視窗" },
    { "FLASH_DESKTOP",                                       "閃動桌面" },
    { "FLASH_CHARS",                                         "閃動字元" },
    { "FLASH_BORDER",                                        "閃動邊線" },
    { "FLASH_DISPLAY",                                       "閃動顯示" },

    /*
     * Error shown when required text fields are not filled in
     * correctly before saving
     */
    { "INCOMPLETE_TEXT_FIELD_ERROR",                         "有一個或多個必要的文字欄位沒有正確填寫，請先正確設定所有資料，再進行儲存。" },
    { "INCOMPLETE_TEXT_FIELD_TITLE",                         "文字欄位資料無效" },

    /*
     * Snapin collection information
     */
    { "Snapin-Collection-Name",                              "Exemplar 工作站管理員嵌入程式" },
    { "Snapin-Collection-Description",                       "管理「桌面優先設定」及其他設定所需要的嵌入程式" },
    { "Snapin-Collection-Copyright",                         "Copyright (c) 2000 Exemplar, Inc. 版權所有。" },
    { "Snapin-Collection-Vendor-Name",                       "Exemplar, Inc." },
    { "Snapin-Collection-Vendor-Address",                    "100 Sample Road, Anytown, ST  00000-0000" },
    { "Snapin-Collection-Vendor-Support-URL",                "www.vendor.example/support" },
    { "Snapin-Collection-Vendor-Support-Phone",              "1-800-555-0100" },
  };
}
