/*
 * Supplies the Russian text for the desktop-preferences snap-in's user interface as a fixed table
 * of key/value pairs that Java's resource-bundle lookup serves by key. ResourceBundle.getBundle
 * picks this class by its _ru suffix when the requested locale is Russian and falls back to the
 * base bundle for any key not found here. ListResourceBundle calls getContents once, on the first
 * lookup, and builds its internal map from the static contents array. The vcInit method is not
 * part of that lookup path and has no effect on it.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that only getContents has to be written, while handleGetObject and
 * getKeys come from the superclass and read the pairs returned here. The class name must keep the
 * base bundle's name plus the _ru suffix, and the class must stay public with a public no-argument
 * constructor (here the implicit one). Otherwise ResourceBundle.getBundle cannot find or create it
 * for a Russian locale, and lookups would silently fall back to the parent bundle's text.
 */
public class dtprefResourceBundle_ru extends ListResourceBundle
{
    /**
     * Empty hook with no effect on lookups. ListResourceBundle never calls a method of this name,
     * and the contents table is already built when the class is initialized, so calling it or not
     * calling it leaves every key's value unchanged.
     */
    public void vcInit()
    {
        // No locale-specific initialisation needed.
    }
    
    /**
     * Called by ListResourceBundle the first time any key is looked up on this bundle instance,
     * not on every getString call. Each returned row must be a two-element array of a non-null
     * String key and a non-null value, or loading the lookup map fails with an exception. If two
     * rows share a key, only one of their values can be reached by lookup.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. After the first lookup the
        // superclass keeps its own map, so later changes to this array would not show up in that
        // bundle instance's answers.
        return contents;
    }

	/**
	 * Filled once at class initialization and grouped by the commented sections: dialog titles,
	 * tab labels, accessibility options, background, screen saver, appearance, console colors,
	 * layout and options, keyboard, mouse, cursor and sound schemes, error messages, and the
	 * snap-in collection's descriptive fields at the end. Every value is a String, so getString
	 * works for every key, while getStringArray on any key here would throw ClassCastException.
	 * Values that contain an ampersand, such as the KEYBOARD entry "&Клавиатура", are returned
	 * exactly as written, ampersand included. Whatever code displays the text must deal with that
	 * marker. Entries such as BMP_EXT and SCR_EXT hold file patterns rather than prose, and
	 * PLUS_TAB is left untranslated, so translating them would change more than wording. A key
	 * that is missing here falls back to the parent bundle's value. A key that is missing in every
	 * bundle makes getString throw MissingResourceException.
	 */
	private static final Object[][] contents = 
    {
        {"ACCESSIBILITY_TITLE",             "Параметры специальных возможностей"}, 
        {"CONSOLE_TITLE",                   "Свойства командной строки"},
        {"MOUSE_TITLE",                    "Свойства мыши"}, 
        {"SOUND_TITLE",                     "Свойства звуковых сигналов"}, 
        {"DISPLAY_TITLE",                   "Свойства дисплея"}, 
        {"ACCESS",                          "Дос&туп" }, 
        {"CONSOLE",                         "Ко&мандная строка" }, 
        {"KEYBOARD",                        "&Клавиатура" }, 
        {"DISPLAY",                         "&Отображать" }, 
        {"MOUSE",                          "Мы&шь" }, 
        {"SOUNDS",                          "Зв&уки" }, 
        {"GENERAL",                         "О&бщие" }, 
        {"OK",                              "О&К" }, 
        {"CANCEL",                          "О&тмена" }, 
        {"PAGE_NAME",                       "Параметры рабочего стола" },
        {"PAGE_MENU",                       "Настройка"},
        {"PAGE_DESCRIPTION",                "Параметры рабочего стола NT" },
// tabbedPane tabs
        {"PAGE_TAB",                         "Параметры рабочего стола" }, 
        {"KEYBOARD_TAB",                     "Клавиатура"}, 
        {"SOUND_TAB",                        "Звук"},  
        {"MOUSE_TAB",                       "Мышь"}, 
        {"GENERAL_TAB",                      "Основная"}, 
// General tab
        {"SETTINGS_BUTTON",                 "Параметры..." },
        {"USE_STICKY_KEYS_LABEL",           "Ввод сочетаний с использованием Shift, Ctrl и Alt путем последовательного нажатия клавиш."},
        {"USE_FILTER_KEYS_LABEL",           "Игнорирование случайных кратковременных или повторных нажатий клавиш."},
        {"USE_TOGGLE_KEYS_LABEL",           "Озвучивание переключения режимов Caps Lock, Num Lock и Scroll Lock."},
        {"USE_STICKYKEYS",                  "&Залипание" },
        {"USE_FILTERKEYS",                  "&Фильтрация" },
        {"USE_TOGGLEKEYS",                  "О&звучивание" },
        {"STICKYKEYS",                      "З&алипание клавиш" },
        {"FILTERKEYS",                      "Фильтраци&я ввода" },
        {"TOGGLEKEYS",                      "Озву&чивание" },
        {"SETTINGS",                        "Настройка" },
// ------------------------ Accessibity sound tab --------------------------
        {"SOUNDSENTRY",                      "Визуа&льное оповещение" },
        {"SHOWSOUNDS",                       "Су&бтитры" },
        {"USE_SOUNDSENTRY",                  "Визуаль&ное оповещение" },
        {"USE_SHOWSOUNDS",                   "Суб&титры" },
        {"USE_SOUND_SENTRY_LABEL",          "Сопровождение звуковых сигналов визуальным оповещением."},
        {"USE_SHOW_SOUNDS_LABEL",           "Каждый звук и фрагмент речи программа сопровождает субтитрами."},
// ------------------------ Accessibity Mouse Tab --------------------------
        {"MOUSEKEYS",                       "Управление с &клавиатуры"},
        {"USE_MOUSEKEYS",                   "&Управление с клавиатуры"},
        {"USE_MOUSE_KEYS_LABEL",            "Управление указателем мыши с цифровой панели клавиатуры."},
// ------------------------ Accessibity Generals tab --------------------------
        {"AUTOMATIC_RESET",                  "А&втоматический сброс"},
        {"MOUSEKEYS_SETTINGS",              "Настройка управления указателем мыши с клавиатуры"},
        {"SUPPORT_SERIAL_KEY_DEVICES",      "&Альтернативные устройства ввода"},
        {"SUPPORT_SERIALKEYS",              "Ал&ьтернативные устройства ввода"},
        {"SUPORT_SERIALKEY_LABEL",          "Использование иных устройств ввода, заменяющих мышь и клавиатуру."},
        {"TURN_OFF_ACCESSIBILITY",          "Специальные возможности о&тключаются через:"},
        {"MINUTES",                         "Протокол"},
        {"NOTIFICATION",                    "У&ведомление"},
        {"GIVE_WARNING",                    "&Выдавать сообщение при включении режима"},
        {"MAKE_SOUND",                      "&Выдавать звуковой сигнал при изменении режима"},
// ------------------------ Accessibity FilterKeys tab --------------------------
        {"FILTERKEYS_SETTINGS",             "Настройка режима фильтрации"},
        {"SHORTCUT_FILTERKEY",              "горячая клавиша для FilterKeys:  удерживайте <правый Shift> в течение восьми секунд."},
        {"KEYBOARD_SHORTCUT",               "Включение режима"},
        {"USE_SHORTCUT",                    "&Использовать такой способ включения"},
        {"IGNORE_REPEAT_KEYS",              "Игнорировать &повторные нажатия"},
        {"IGNORE_QUICK_KEYS",               "Игнорировать быстро нажатые клавиши и уменьшить скорость пов&торения"},
        {"BEEP_KEY_PRESS",                  "&Выдавать звуковой сигнал при нажатии/вводе клавиш"},
        {"FILTERKEYS_SETTINGS_ADVANCED",    "Дополнительные параметры режима фильтрации"},
        {"REPEATKEYS",                      "Повтор символов"}, 
        {"OVERRIDE_KEYBOARD_SETTINGS",      "Переопределение параметров клавиатуры панели управления:"},
        {"NO_KEYBOARD_REPEAT",              "За&блокировать повторы"},
        {"SLOW_DOWN_KEY_REPEAT",            "&Уменьшить скорость повторного ввода"},
        {"SECONDS",                         "сек."},
        {"SLOWKEYS",                        "Скорость нажатия клавиш"},   
        {"KEY_HELD_DOWN_FOR",               "Клавишу следует удерживать в течение не менее, чем:"},
        {"IGNORE_KEYS_FASTER",              "Игнорировать нажатия с интервалом повтора менее:"},
// ------------------------ Accessibity MouseKeys tab --------------------------
        {"MOUSEKEY_INSTRUCTIONS",           "Активизация режима управления указателем: левые клавиши <Alt + Shift> + <Num Lock>"},
        {"LOW",                             "Ниже"},
        {"HIGH",                            "Выше"},
        {"ACCELERATION",                    "Ускорение:"},
        {"TOP_SPEED",                       "Максимальная:"},
        {"USE_MOUSEKEYS_NUMLOCK",           "Управление с клавиатуры, если NumLock:"},
        {"NUMLOCK_ON",                      "В&кл."},
        {"NUMLOCK_OFF",                     "&Выкл."},
        {"SHOW_MOUSEKEY_STATUS",            "Отображать состояние режима управления на экране"},
// ------------------------ Accessibity SerialKeys tab --------------------------
        {"SERIALKEY_SETTINGS",              "Параметры для устройств SerialKey"},
        {"CHOOSE_THE_PORT",                 "Укажите порт, к которому подключено альтернативное устройство ввода"},
        {"SERIAL_PORT",                     "Последовательный порт:"},
        {"BAUD_RATE",                       "Скорость:"},
// ------------------------ Accessibity StickyKeys tab --------------------------
        {"STICKYKEYS_SETTINGS",             "Настройка режима залипания клавиш"},
        {"STICKYKEY_INSTRUCTIONS",          "горячая клавиша для StickyKeys:  нажмите клавишу <Shift> пять раз."},
        {"PRESS_MODIFIER_TWICE",            "Двойное на&жатие блокирует клавиши Ctrl, Shift и Alt"},
        {"TURN_OFF_STICKYKEYS",             "Отк&лючить залипание при нажатии сразу двух клавиш"},
        {"MAKE_SOUND_WHEN_PRESSED",         "&Выдавать звуковой сигнал при нажатии Ctrl, Shift и Alt"},
// ------------------------ Accessibity ToggleKeys tab --------------------------
        {"TOGGLEKEYS_SETTINGS",             "Настройка режима озвучивания"},
        {"TOGGLEKEY_INSTRUCTIONS",          "горячая клавиша для ToggleKeys:  удерживайте <Num Lock> в течение пяти секунд."},
// ---------------------------------- Background -------------------------------------
        {"WALLPAPER",                       "Обои" },
        {"BROWSE_DOTS",                     "..."  },
        {"NONE",                            "Нет"  },
        {"PATH_AND_FILENAME",               "Путь и имя файла:"},
        {"INCLUDE_EXTENSION",               "Включать расширение (.BMP)"},
        {"PATH_DOWNLOAD_FROM",              "Путь и имя выгружаемого файла:"},
        {"DISPLAY_LABEL",                   "Отображать:"}, 
        {"TILE",                            "&Мозаика"}, 
        {"CENTER",                          "По цен&тру"}, 
// ---------------------------------- Screen Saver --------------------------------------       
        {"SCREEN_SAVER",                    "&Заставка" },
        {"SCREEN_SAVER2",                   "Заста&вка"},
        {"INCLUDE_EXT_SCR",                 "(включая расширение .SCR, .EXE)"},
        {"PASSWORD_PROTECT",                "П&ароль"},
        {"WAIT",                            "Интервал:"},
        {"ENERGY_SAVER",                    "&Энергосберегающий режим монитора"},
        {"LOW_POWER_STANDBY",               "&Режим энергосбережения"},
        {"SHUT_OFF_MONITOR",                "&Отключение монитора"},               
// ---------------------------------------- Appearance ---------------------------------------------
        {"COLOR_SCHEME",                    "Ц&ветовая схема" },
        {"COLOR_SCHEME_LABEL",              "Цветовая схема:" }, 
        {"VISUAL_SETTINGS",                 "Настройка отображения" },
        {"SHOW_CONTENTS_DRAG",              "Показывать &содержимое окна при перетаскивании"},
        {"USE_LARGE_ICONS",                 "&Использовать крупные значки"},    
        {"SMOOTH_FONTS",                    "&Гладкие края экранных шрифтов"},
        {"ICONS_ALL_COLORS",                "Показывать значки, используя все возможные ц&вета"},
        {"STRETCH_WALLPAPER",               "Р&астянуть фоновый узор рабочего стола на весь экран"},

// ---------------------------------- Tab names -------------------------------------       
        {"BACKGROUND_TAB",                  "Фон" },
        {"SCREENSAVER_TAB",                 "Заставка" },
        {"APPEARANCE_TAB",                  "Вид" },
        {"PLUS_TAB",                        "Plus!" },

// ---------------------------------- Wallpapers ---------------------------------------------
        {"BRICK",                           "Кирпичная"},
        {"DESERT",                          "Пустыня"},
        {"EGGPLANT",                        "Баклажан"},
        {"HC_BLACK",                        "Контрастная черная"},
        {"HC_WHITE",                        "Контрастная белая"},
        {"LILAC",                           "Сиреневая"},
        {"MAPLE",                           "Клен"},
        {"MARINE",                          "Морская (High Color)"},
        {"PLUM",                            "Слива (High Color)"},
        {"RAINY_DAY",                       "Дождливый день"},
        {"PATRIOTIC",                       "Красно-бело-синяя (VGA)"},
        {"ROSE",                            "Розовая"},
        {"SLATE",                           "Сланец"},
        {"SPRUCE",                          "Ель"},
        {"STORM",                           "Шторм (VGA)"},
        {"TEAL",                            "Хаки (VGA)"},
        {"WHEAT",                           "Тыква"},
        {"WINDOWS_STANDARD",                "Стандартная Windows"},
        {"BMP_EXT",                         "*.bmp"},
        {"BITMAP_FILE",                     "Файл растрового отображения"},
        {"SCR_EXT",                         "*.scr"},
        {"SCREENSAVER_FILE",                "Файл заставки"},
// ---------------------------------- tabs in Advanced---------------------------------------------
        {"COLORS_TAB",                      "Цвета"}, 
        {"LAYOUT_TAB",                      "Расположение"},
        {"OPTIONS_TAB",                     "Опции"},
// ---------------------------------- Command Prompt Colors ---------------------------------------------
        {"CONSOLE_COLORS",                  "Цвета окна командной строки"},
        {"SCREEN_TEXT",                     "Текст на экране"},
        {"SCREEN_BACKGROUND",               "Фон экрана"},
        {"POPUP_TEXT",                      "Текст всплывающего окна"},
        {"POPUP_BACKGROUND",                "Фон всплывающего окна"},
        {"SELECTED_SCREEN_COLORS",          "Выбранные цвета экрана"},
        {"SELECTED_POPUP_COLORS",           "Выбранные цвета всплывающих элементов"},
        {"SELECTED_COLOR_VALUES",           "Выбранные значения цвета"},
        {"RED_LABEL",                       "Красный:"},
        {"GREEN_LABEL",                     "Зеленый:"},
        {"BLUE_LABEL",                      "Синий:"},
        {"TEXT_COLOR",                      "Цвет текста"},
// -------------------------------- Layout ----------------------------------------------
        {"WINDOW_SIZE_NOTE",                "Размер и расположение окна будут зависеть от конкретных значений параметров разрешения на рабочей станции."},
        {"WINDOW_PREVIEW",                  "Образец окна"},
        {"WINDOW_BUFFER_WARNING",           "ВНИМАНИЕ! Размер буфера экрана потребует значительного объема памяти для каждого открытого окна консоли."},
        {"SCREEN_BUFFER_WINDOW_SIZE",       "Размер окна/буфера экрана"},
        {"BUFFER_SIZE",                     "Размер буфера:"},
        {"WINDOW_WIDTH",                    "Ширина:"},
        {"WINDOW_HEIGHT",                   "Высота:"},
        {"WINDOW_SIZE",                     "Размер окна:"},
        {"WINDOW_POSITION",                 "Положение окна"},
        {"WINDOW_TOP",                      "Верхнее:"},
        {"WINDOW_LEFT",                     "Слева:"},
        {"SYSTEM_POSITION",                 "Cистема размещает окно"},
// -------------------------------- Options -------------------------------------------
        {"CURSOR",                                              "Размер курсора"},
        {"DISPLAY_OPTIONS",                                     "Параметры отображения"},
        {"COMMAND_HISTORY",                                     "Запоминание команд"},
        {"CONSOLE_OPTIONS",                                     "Параметры окна командной строки"},
        {"CONSOLE_SMALL",                                       "Мелкий"},
        {"CONSOLE_MEDIUM",                                      "Средний"},
        {"CONSOLE_LARGE",                                       "Крупный"},
        {"CONSOLE_WINDOW",                                      "Окно"},
        {"CONSOLE_FULLSCREEN",                                  "Во весь экран"},
        {"CONSOLE_NUM_BUFFERS",                                 "Количество буферов:"},
        {"DISCARD_DUPLICATES",                                  "Отбрасывать повторения"},
        {"QUICKEDIT",                                           "Выделение мышью"},
        {"INSERT_MODE",                                         "Быстрая вставка"},
// ---------------------------keyboard property----------------------------------------
        {"KEYBOARD_PREFERENCES",                                "Настройка клавиатуры"},
        {"CHARACTER_REPEAT",                                    "Повтор символов"},
        {"REPEAT_DELAY",                                        "Задержка:"},
        {"REPEAT_RATE",                                         "Скорость повтора:"},
        {"LONG",                                                "Больше"},
        {"SHORT",                                               "Меньше"},
        {"SLOW",                                                "Низкая"},
        {"FAST",                                                "Высокая"},
        {"CURSOR_BLINK_RATE",                                   "Скорость мерцания курсора"},
        {"SPEED",                                               "Скорость"},
// ---------------------------mouse property-------------------------------------------
        {"BUTTON_CONFIG",                                       "&Конфигурация кнопок"},
        {"RIGHT_HANDED",                                        "Обычная"},
        {"LEFT_HANDED",                                         "Для левши"},
        {"LEFT_BUTTON",                                         "Левая кнопка:"},
        {"NORMAL_SELECT",                                       "- Обычный выбор"},
        {"NORMAL_DRAG",                                         "- Обычное перетаскивание"},
        {"RIGHT_BUTTON",                                        "Правая кнопка:"},
        {"CONTEXT_MENU",                                        "- Контекстное меню"},
        {"SPECIAL_DRAG",                                        "- Специальное перетаскивание"},
        {"DOUBLECLICK_SPEED",                                   "&Скорость двойного нажатия"},
        {"MOUSE_CURSORS",                                       "Указатели мыши"},
        {"POINTER_SCHEME",                                      "Схема указателей мыши:"},
        {"POINTER_SPEED",                                       "&Скорость перемещения указателя"},
        {"SNAP_TO_DEFAULT",                                     "&По умолчанию"},
        {"SNAP_MOUSE",                                          "&На кнопке диалогового окна по умолчанию"},
        {"POINTER_TRAIL",                                       "&Шлейф за указателем"},
        {"SHOW_POINTER_TRAIL",                                  "&Отображать шлейф указателя"},
        {"BUTTONS_TAB",                                         "Кнопки"},
        {"POINTERS_TAB",                                        "Указатели"},
        {"MOTION_TAB",                                          "Перемещение"},
// ---------------------Names of the Cursors -----------------------------------------------
        {"BRONZE",                                              "3D-Бронза"},
        {"WHITE",                                               "3D-Белый"},
        {"CONDUCTOR",                                           "Проводник"},
        {"DINOSAUR",                                            "Динозавр"},
        {"HANDS1",                                              "Руки 1"},
        {"HANDS2",                                              "Руки 2"},
        {"MAGNIFIED",                                           "Увеличительное стекло"},
        {"OLDFASHION",                                          "Старомодная"},
        {"VARIATION",                                           "Вариации"},
        {"WIN_ANIMATED",                                        "Мультипликация Windows"},
        {"WIN_DEFAULT",                                         "Стандартная Windows"},
        {"PTR_NONE",                                            "(Нет)"},
        {"THREEDPTR",                                           "Трехмерные указатели"},
        {"ANI_HOURGLASS",                                       "Песочные часы"},
        {"WIN_STANDARD",                                        "Стандартная Windows"},
        {"WIN_STD_XLARGE",                                      "Стандартная Windows (гигантский шрифт)"},
        {"WIN_STD_LARGE",                                       "Стандартная Windows (крупный шрифт)"},
// ---------------------Sound Tab -----------------------------------------------
        {"SOUND_SCHEME",                                        "Звуковая схема"},
        {"SOUND_SCHEME2",                                       "Звуковая схема:"},
        {"SOUNDS2",                                             "Звук"},
        {"JUNGLE_SOUND",                                        "Звуковая схема ДЖУНГЛИ"},
        {"WINDOWS_DEFAULT_SOUND",                               "Стандартная Windows"},
        {"MUSICA_SOUND",                                        "Звуковая схема МУЗЫКА"},
        {"NO_SOUND",                                            "Нет звуков"},
        {"ROBOTZ_SOUND",                                        "Звуковая схема РОБОТЫ"},
        {"UTOPIA_SOUND",                                        "Звуковая схема УТОПИЯ"},
        {"WINNT_DEFAULT_SOUND",                                 "Windows NT по умолчанию"},
// ---------------------test Sound Entry -----------------------------------------------
        {"SOUNDSENTRY_SETTINGS",                                "Настройка сопровождения звуковых сигналов"},
        {"CHOOSE_WARNING",                                      "Визуальное оповещение о звуковых сигналах для различных типов программ."},
        {"WINDOWED_WARNING",                                    "Программы, работающие в оконном режиме"},
        {"FULL_SCREEN_WARNING",                                 "Программы, работающие в полноэкранном текстовом режиме"},
        {"NO_WARNING",                                          "[Нет]"},
        {"FLASH_ACTIVE_CAPTION",                                "Мигающая активная панель заголовков"},
        {"FLASH_ACTIVE_WINDOW",                                 "Мигающее активное окно"},
        {"FLASH_DESKTOP",                                       "Мигающая рабочая область"},
        {"FLASH_CHARS",                                         "Мигающий символ"},
        {"FLASH_BORDER",                                        "Мигающая окантовка"},
        {"FLASH_DISPLAY",                                       "Мигающий дисплей"},
        {"INCOMPLETE_TEXT_FIELD_ERROR",                         "Неправильно заполнено одно или несколько текстовых полей. Перед сохранением правильно введите информацию."},
        {"INCOMPLETE_TEXT_FIELD_TITLE",                         "Неверные данные текстового поля"},
        // Snap-in collection description
        {"Snapin-Collection-Name",                              "Подключаемый модуль менеджера рабочей станции Example Software"},
        {"Snapin-Collection-Description",                       "Подключаемые модули для изменения параметров рабочего стола и других параметров"},
        {"Snapin-Collection-Copyright",                         "Авторские права (c) 2000 Example Software, Inc. Все права защищены."},
        {"Snapin-Collection-Vendor-Name",                       "Example Software, Inc."},
        {"Snapin-Collection-Vendor-Address",                    "100 Example Street, Springfield, ZZ  00000-0000"},
        {"Snapin-Collection-Vendor-Support-URL",                "www.vendor.example/products/support"},
        {"Snapin-Collection-Vendor-Support-Phone",              "1-800-555-0100"}

    };


}
