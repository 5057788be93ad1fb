/*
 * Supplies German display text for the desktop-preference snap-in as a ListResourceBundle whose
 * only data is a static table of key and text pairs. ResourceBundle.getBundle selects this class
 * for a German locale because of the _de suffix on the class name. A caller then asks the bundle
 * for a string by key, ListResourceBundle calls getContents to build its internal lookup table,
 * and the matching German text comes back. The static table is the only state, and it is built
 * when the class loads. No call order is needed, and vcInit does nothing.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle and overrides only getContents. Lookups
 * are exact and case-sensitive, so getString("MOUSE") yields "&Maus", but getString("Mouse") does
 * not match any row here. A key missing from this table is searched for next in a parent bundle,
 * when ResourceBundle.getBundle has found one for the same base name. If no bundle in that chain
 * has the key, getString throws MissingResourceException rather than returning null.
 */
public class dtprefResourceBundle_de extends ListResourceBundle
{
	
	/**
	 * The body is empty, so calling this has no effect on the bundle. Lookups work whether or not
	 * it is ever called, because the table is a static field that is already filled when the class
	 * loads.
	 */
	public void vcInit()
	{
	}
	
	/**
	 * ListResourceBundle calls this when it builds its lookup table, so every key a caller can
	 * resolve through this class comes from the array returned here. Each row must be a
	 * two-element array with a String key first and its value second. The library rejects a row
	 * whose key or value is null when it builds that table.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a fresh copy. Repeated calls, and
		// every instance of this class, therefore see the same object. Any change made to the
		// returned rows by a caller would be seen by all later readers of the array.
		return contents;
	}
	
	
	/**
	 * Holds one row per message, with the key first and the German text second. Rows are grouped
	 * under banner comments by the page or dialog that shows them, but the grouping has no effect
	 * on lookup. Only the key and value are used. Many values contain an ampersand before one
	 * letter, as in "&Allgemein" for GENERAL. The bundle returns that ampersand unchanged, and any
	 * special handling of it is left to the code that displays the string. Keys ending in 2 are
	 * separate entries with their own text. For example, SOUND_SCHEME gives "Audioschema", while
	 * SOUND_SCHEME2 adds a trailing colon, and SCREEN_SAVER2 repeats the text of SCREEN_SAVER. The
	 * final group uses hyphenated keys such as Snapin-Collection-Name for descriptive details of
	 * the snap-in collection. Those keys are read by exact name, like every other key in the
	 * table.
	 */
	private static final Object[][] contents
		
	= {
		
		/*Snapin specific strings*/
		{ "ACCESSIBILITY_TITLE",    "Zugriffseinstellungen" },
		{ "CONSOLE_TITLE",          "Konsoleneigenschaften" },
		{ "MOUSE_TITLE",            "Mauseigenschaften" },
		{ "SOUND_TITLE",            "Audioeigenschaften" },
		{ "DISPLAY_TITLE",          "Eigenschaften der Anzeige" },
		{ "ACCESS",                 "&Zugriff" },
		{ "CONSOLE",                "&Konsole" },
		{ "KEYBOARD",               "&Tastatur" },
		{ "DISPLAY",                "&Anzeige" },
		{ "MOUSE",                  "&Maus" },
		{ "SOUNDS",                 "A&udio" },
		{ "GENERAL",                "&Allgemein" },
		{ "OK",                     "&OK" },
		{ "CANCEL",                 "&Abbrechen" },
		
		/*************************************************************
		 * GENERAL STRINGS
		 *************************************************************/
		{ "PAGE_NAME",                            "Desktop-Standardeinstellungen" },
		{ "PAGE_MENU",                            "Einstellungen" },
		{ "PAGE_DESCRIPTION",                     "Desktop-Standardeinstellungen für Windows NT" },
		
		
		/*************************************************************
		 * StandardPage TEXT
		 *************************************************************/
		{ "PAGE_TAB",                             "Desktop-Standardeinstellungen" },
		{ "KEYBOARD_TAB",                         "Tastatur" },
		{ "SOUND_TAB",                            "Audio" },
		{ "MOUSE_TAB",                            "Maus" },
		{ "GENERAL_TAB",                          "Allgemein" },
		
		
		/*************************************************************
		 * AccessibilityPage TEXT
		 *************************************************************/
		{ "SETTINGS_BUTTON",                      "Einstellungen..." },
		{ "USE_STICKY_KEYS_LABEL",                "Einrastfunktion verwenden, wenn die Umschalt-, Strg- oder Alt-Taste ohne gleichzeitiges Drücken einer anderen Taste verwendet werden soll." },
		{ "USE_FILTER_KEYS_LABEL",                "Bei Verwendung der Anschlagverzögerung werden kurze oder wiederholte Tastenanschläge von Windows nicht registriert, bzw. die Wiederholfrequenz wird reduziert." },
		{ "USE_TOGGLE_KEYS_LABEL",                "Beim Drücken der Feststell-, Num- und Rollen-Taste ein akustisches Signal ausgegeben." },
		{ "USE_STICKYKEYS",                       "Einrast&funktion aktivieren" },
		{ "USE_FILTERKEYS",                       "Anschlagverzögerung &verwenden" },
		{ "USE_TOGGLEKEYS",                       "S&tatusanzeige verwenden" },
		{ "STICKYKEYS",                           "&Einrastfunktion" },
		{ "FILTERKEYS",                           "&Anschlagverzögerung" },
		{ "TOGGLEKEYS",                           "&Statusanzeige" },
		{ "SETTINGS",                             "Einstellungen" },
		{ "SOUNDSENTRY",                          "&Darstellungsoptionen" },
		{ "SHOWSOUNDS",                           "T&ondarstellung" },
		{ "USE_SOUNDSENTRY",                      "Da&rstellungsoptionen aktivieren" },
		{ "USE_SHOWSOUNDS",                       "To&ndarstellung aktivieren" },
		{ "USE_SOUND_SENTRY_LABEL",               "Akustische Systemsignale werden unter Windows visuell dargestellt." },
		{ "USE_SHOW_SOUNDS_LABEL",                "Programme werden angewiesen, Sprachausgabe und akustische Signale schriftlich darzustellen." },
		{ "MOUSEKEYS",                            "Tastatur&maus" },
		{ "USE_MOUSEKEYS",                        "Tastatu&rmaus verwenden" },
		{ "USE_MOUSE_KEYS_LABEL",                 "Tastaturmaus verwenden, wenn der Mauszeiger mit den Tasten des Ziffernblocks auf der Tastatur bewegt werden soll." },
		{ "AUTOMATIC_RESET",                      "Einstellungen &automatisch zurücksetzen" },
		{ "MOUSEKEYS_SETTINGS",                   "Einstellungen für Tastaturmaus" },
		{ "SUPPORT_SERIAL_KEY_DEVICES",           "Externe Eingabehilfen &unterstützen" },
		{ "SUPPORT_SERIALKEYS",                   "&Externe Eingabehilfen" },
		{ "SUPORT_SERIALKEY_LABEL",               "Externe Eingabehilfen bieten alternative Möglichkeiten zum Zugriff auf Tastatur- und Mausfunktionen." },
		{ "TURN_OFF_ACCESSIBILITY",               "Eingabehilfefunktionen automatisch &deaktivieren nach:" },
		{ "MINUTES",                              "Minuten" },
		{ "NOTIFICATION",                         "&Benachrichtigung" },
		{ "GIVE_WARNING",                         "&Warnmeldung beim Aktivieren einer Funktion ausgeben" },
		{ "MAKE_SOUND",                           "Ein- &und Ausschalten einer Funktion akustisch signalisieren" },
		{ "FILTERKEYS_SETTINGS",                  "Einstellungen für Anschlagverzögerung" },
		{ "SHORTCUT_FILTERKEY",                   "Shortcut für FilterKeys: <Rechte Umschalttaste> acht Sekunden gedrückt halten" },
		{ "KEYBOARD_SHORTCUT",                    "Tastenkombination" },
		{ "USE_SHORTCUT",                         "&Tastenkombination aktivieren" },
		{ "IGNORE_REPEAT_KEYS",                   "&Wiederholte Tastenanschläge übergehen" },
		{ "IGNORE_QUICK_KEYS",                    "&Kurze Tastenanschläge ignorieren und Wiederholungsrate verkürzen" },
		{ "BEEP_KEY_PRESS",                       "&Registrierte Tastenanschläge akustisch signalisieren" },
		{ "FILTERKEYS_SETTINGS_ADVANCED",         "Erweiterte Einstellungen für Anschlagverzögerung" },
		{ "REPEATKEYS",                           "Wiederholgeschwindigkeit" },
		{ "OVERRIDE_KEYBOARD_SETTINGS",           "Tastatureinstellungen der Systemsteuerung überschreiben:" },
		{ "NO_KEYBOARD_REPEAT",                   "&Keine Wiederholung" },
		{ "SLOW_DOWN_KEY_REPEAT",                 "Wie&derholraten verlangsamen" },
		{ "SECONDS",                              "Sekunden" },
		{ "SLOWKEYS",                             "Anschlaggeschwindigkeit" },
		{ "KEY_HELD_DOWN_FOR",                    "&Tasten müssen gedrückt gehalten werden für:" },
		{ "IGNORE_KEYS_FASTER",                   "Anschläge übergehen, wenn schneller wiederholt als:" },
		{ "MOUSEKEY_INSTRUCTIONS",                "Tastenkombination für Tastaturmaus:  Linke Alt- + linke Umschalt- + Num-Taste drücken" },
		{ "LOW",                                  "Niedrig" },
		{ "HIGH",                                 "Hoch" },
		{ "ACCELERATION",                         "Beschleunigung:" },
		{ "TOP_SPEED",                            "Höchstgeschw.:" },
		{ "USE_MOUSEKEYS_NUMLOCK",                "Tastaturmaus aktivieren, wenn Num-Taste wie folgt:" },
		{ "NUMLOCK_ON",                           "&Ein" },
		{ "NUMLOCK_OFF",                          "&Aus" },
		{ "SHOW_MOUSEKEY_STATUS",                 "Status der Tastaturmaus auf dem Bildschirm anzeigen" },
		{ "SERIALKEY_SETTINGS",                   "Einstellungen für SerialKey-Geräte" },
		{ "CHOOSE_THE_PORT",                      "Wählen Sie den Anschluss für das alternative Eingabegerät aus." },
		{ "SERIAL_PORT",                          "Serieller Anschluß:" },
		{ "BAUD_RATE",                            "Baudrate:" },
		{ "STICKYKEYS_SETTINGS",                  "Einstellungen für Einrastfunktion" },
		{ "STICKYKEY_INSTRUCTIONS",               "Shortcut für StickyKeys: <Umschalttaste> fünf Mal drücken" },
		{ "PRESS_MODIFIER_TWICE",                 "&Zusatztaste zum Einrasten zweimal drücken" },
		{ "TURN_OFF_STICKYKEYS",                  "Einrastfunktionen &aussch., wenn zwei Tasten gleichz. gedrückt werden" },
		{ "MAKE_SOUND_WHEN_PRESSED",              "&Drücken der Zusatztaste akustisch signalisieren" },
		{ "TOGGLEKEYS_SETTINGS",                  "Einstellungen für Statusanzeige" },
		{ "TOGGLEKEY_INSTRUCTIONS",               "Shortcut für ToggleKeys: <NumLock> fünf Sekunden gedrückt halten" },
		
		/*************************************************************
		 * DesktopPage TEXT
		 *************************************************************/
		{ "WALLPAPER",                            "Hintergrundbild" },
		{ "BROWSE_DOTS",                          "..." },
		{ "NONE",                                 "Keine" },
		{ "PATH_AND_FILENAME",                    "Pfad und Dateiname:" },
		{ "INCLUDE_EXTENSION" ,                   "Erweiterung einschließen (.BMP)" },
		{ "PATH_DOWNLOAD_FROM" ,                  "Pfad und Name der herunterzuladenden Datei:" },
		{ "DISPLAY_LABEL",                        "Anzeige:" },
		{ "TILE",                                 "&Nebeneinander" },
		{ "CENTER",                               "&Mitte" },
		{ "SCREEN_SAVER",                         "&Bildschirmschoner" },
		{ "SCREEN_SAVER2",                        "&Bildschirmschoner" },
		{ "INCLUDE_EXT_SCR",                      "Erweiterung (.SCR, .EXE) einschließen" },
		{ "PASSWORD_PROTECT",                     "Passwo&rtgeschützt" },
		{ "WAIT",                                 "Warten:" },
		{ "ENERGY_SAVER",                         "Energiespar&funktionen des Monitors" },
		{ "LOW_POWER_STANDBY",                    "&Energiesparender Bereitschaftsmodus" },
		{ "SHUT_OFF_MONITOR",                     "&Monitor abschalten" },
		{ "COLOR_SCHEME",                         "&Farbschema" },
		{ "COLOR_SCHEME_LABEL",                   "Farbschema" },
		{ "VISUAL_SETTINGS",                      "Optische Einstellungen" },
		{ "SHOW_CONTENTS_DRAG",                   "&Fensterinhalt beim Ziehen anzeigen" },
		{ "USE_LARGE_ICONS",                      "Gr&oße Symbole" },
		{ "SMOOTH_FONTS",                         "&Geglättete Kanten bei Bildschirmschriften" },
		{ "ICONS_ALL_COLORS",                     "&Symbole in allen verfügbaren Farben zeigen" },
		{ "STRETCH_WALLPAPER",                    "&Desktop-Hintergrund auf Bildschirmgröße anpassen" },
		
		
		/*************************************************************
		 * DesktopPage Global Desktop TEXT
		 *************************************************************/
		{ "BACKGROUND_TAB",                       "Hintergrund" },
		{ "SCREENSAVER_TAB",                      "Bildschirmschoner" },
		{ "APPEARANCE_TAB",                       "Gestaltung" },
		{ "PLUS_TAB",                             "Plus!" },
		{ "BRICK",                                "Ziegelrot" },
		{ "DESERT",                               "Wüste" },
		{ "EGGPLANT",                             "Aubergine" },
		{ "HC_BLACK",                             "Kontrast Schwarz" },
		{ "HC_WHITE",                             "Kontrast Weiß" },
		{ "LILAC",                                "Flieder" },
		{ "MAPLE",                                "Ahorn" },
		{ "MARINE",                               "Seegrün (hohe Farbauflösung)" },
		{ "PLUM",                                 "Pflaume (hohe Farbauflösung)" },
		{ "RAINY_DAY",                            "Grau" },
		{ "PATRIOTIC",                            "Rot, Weiß, Blau (VGA)" },
		{ "ROSE",                                 "Rosarot" },
		{ "SLATE",                                "Schiefer" },
		{ "SPRUCE",                               "Fichte" },
		{ "STORM",                                "Sturm (VGA)" },
		{ "TEAL",                                 "Mint (VGA)" },
		{ "WHEAT",                                "Weizen" },
		{ "WINDOWS_STANDARD",                     "Windows-Standard" },
		{ "BMP_EXT",                              "*.bmp" },
		{ "BITMAP_FILE",                          "Bitmap-Datei" },
		{ "SCR_EXT",                              "*.scr" },
		{ "SCREENSAVER_FILE",                     "Bidschirmschoner-Datei" },
		
		/*************************************************************
		 * ConsolePage TEXT
		 *************************************************************/
		{ "COLORS_TAB",                           "Farben" },
		{ "LAYOUT_TAB",                           "Layout" },
		{ "OPTIONS_TAB",                          "Optionen" },
		{ "CONSOLE_COLORS",                       "Konsolenfarben" },
		{ "SCREEN_TEXT",                          "Bildschirmtext" },
		{ "SCREEN_BACKGROUND",                    "Bildschirmhintergrund" },
		{ "POPUP_TEXT",                           "Popup-Text" },
		{ "POPUP_BACKGROUND",                     "Popup-Hintergrund" },
		{ "SELECTED_SCREEN_COLORS",               "Ausgewählte Bildschirmfarben" },
		{ "SELECTED_POPUP_COLORS",                "Ausgewählte Popup-Farben" },
		{ "SELECTED_COLOR_VALUES",                "Ausgewählte Farbwerte" },
		{ "RED_LABEL",                            "Rot:" },
		{ "GREEN_LABEL",                          "Grün:" },
		{ "BLUE_LABEL",                           "Blau:" },
		{ "TEXT_COLOR",                           "Textfarbe" },
		{ "WINDOW_SIZE_NOTE",                     "Größe und Position des Fensters variieren je nach Auflösungseinstellungen der jeweiligen Arbeitsstation." },
		{ "WINDOW_PREVIEW",                       "Fenstervorschau" },
		{ "WINDOW_BUFFER_WARNING",                "ACHTUNG: Die Bildschirmpuffergröße erfordert beträchtliche Arbeitsspeicherkapazitäten für jedes geöffnete Konsolenfenster" },
		{ "SCREEN_BUFFER_WINDOW_SIZE",            "Bildschirmpuffer/Fenstergröße" },
		{ "BUFFER_SIZE",                          "Puffergröße:" },
		{ "WINDOW_WIDTH",                         "Breite:" },
		{ "WINDOW_HEIGHT",                        "Höhe:" },
		{ "WINDOW_SIZE",                          "Fenstergröße:" },
		{ "WINDOW_POSITION",                      "Fensterposition" },
		{ "WINDOW_TOP",                           "Oben:" },
		{ "WINDOW_LEFT",                          "Links:" },
		{ "SYSTEM_POSITION",                      "Systemgesteuerte Fensterpositionierung" },
		{ "CURSOR",                               "Cursor" },
		{ "DISPLAY_OPTIONS",                      "Anzeigeoptionen" },
		{ "COMMAND_HISTORY",                      "Befehls-Ablaufaufzeichnung" },
		{ "CONSOLE_OPTIONS",                      "Konsolenoptionen" },
		{ "CONSOLE_SMALL",                        "Klein" },
		{ "CONSOLE_MEDIUM",                       "Mittel" },
		{ "CONSOLE_LARGE",                        "Groß" },
		{ "CONSOLE_WINDOW",                       "Fenster" },
		{ "CONSOLE_FULLSCREEN",                   "Vollbild" },
		{ "CONSOLE_NUM_BUFFERS",                  "Anzahl der Puffer:" },
		{ "DISCARD_DUPLICATES",                   "Alte Duplikate löschen" },
		{ "QUICKEDIT",                            "Schnelleditor-Modus" },
		{ "INSERT_MODE",                          "Einfügemodus" },
		
		/*************************************************************
		 * KeyboardPage TEXT
		 *************************************************************/
		{ "KEYBOARD_PREFERENCES",                 "Tastatureinstellungen" },
		{ "CHARACTER_REPEAT",                     "Zeichenwiederholung" },
		{ "REPEAT_DELAY",                         "Verzögerung:" },
		{ "REPEAT_RATE",                          "Wiederholrate:" },
		{ "LONG",                                 "Lang" },
		{ "SHORT",                                "Kurz" },
		{ "SLOW",                                 "Langsam" },
		{ "FAST",                                 "Schnell" },
		{ "CURSOR_BLINK_RATE",                    "Cursor-Blinkgeschwindigkeit" },
		{ "SPEED",                                "Geschwindigkeit" },
		
		/*************************************************************
		 * MousePage TEXT
		 *************************************************************/
		{ "BUTTON_CONFIG",                        "&Tastenkonfiguration" },
		{ "RIGHT_HANDED",                         "Rechtshändig" },
		{ "LEFT_HANDED",                          "Linkshändig" },
		{ "LEFT_BUTTON",                          "Linke Taste:" },
		{ "NORMAL_SELECT",                        "- Normales Auswählen" },
		{ "NORMAL_DRAG",                          "- Normales Ziehen" },
		{ "RIGHT_BUTTON",                         "Rechte Taste:" },
		{ "CONTEXT_MENU",                         "- Kontextmenü" },
		{ "SPECIAL_DRAG",                         "- Spezielles Ziehen" },
		{ "DOUBLECLICK_SPEED",                    "&Doppelklickgeschwindigkeit" },
		{ "MOUSE_CURSORS",                        "Mauszeiger" },
		{ "POINTER_SCHEME",                       "Mauszeigerschema:" },
		{ "POINTER_SPEED",                        "&Zeigergeschwindigkeit" },
		{ "SNAP_TO_DEFAULT",                      "&Automatisch auf Standard setzen" },
		{ "SNAP_MOUSE" ,                          "Maus in &Dialogfeldern automatisch auf Standardschaltfläche setzen" },
		{ "POINTER_TRAIL",                        "&Mausspur" },
		{ "SHOW_POINTER_TRAIL",                   "Mausspu&r anzeigen" },
		
		
		/*************************************************************
		 * MousePage Global Mouse TEXT
		 *************************************************************/
		{ "BUTTONS_TAB",                          "Schaltflächen" },
		{ "POINTERS_TAB",                         "Zeiger" },
		{ "MOTION_TAB",                           "Bewegung" },
		{ "BRONZE",                               "3D-Bronze" },
		{ "WHITE",                                "3D-Weiß" },
		{ "CONDUCTOR",                            "Dirigent" },
		{ "DINOSAUR",                             "Dinosaurier" },
		{ "HANDS1",                               "Hände 1" },
		{ "HANDS2",                               "Hände 2" },
		{ "MAGNIFIED",                            "Vergrößert" },
		{ "OLDFASHION",                           "Altmodisch" },
		{ "VARIATION",                            "Variationen" },
		{ "WIN_ANIMATED",                         "Windows-Animation" }, // "Windows animation"
		{ "WIN_DEFAULT",                          "Windows-Standard" },  // "Windows default"
		{ "PTR_NONE",                             "(Keine)" },           // "(none)"
		{ "THREEDPTR",                            "3D-Zeiger" },         // "3D pointers"
		{ "ANI_HOURGLASS",                        "Bewegte Sanduhr" },   // "animated hourglass"
		{ "WIN_STANDARD",                         "Windows-Standard" },  // "Windows standard"
		{ "WIN_STD_XLARGE",                       "Windows-Standard (extragroß)" },  // "Windows standard (extra large)"
		{ "WIN_STD_LARGE",                        "Windows-Standard (groß)" },       // "Windows standard (large)"
		
		/*************************************************************
		 * SoundPage TEXT
		 *************************************************************/
		{ "SOUND_SCHEME",                         "Audioschema" },
		{ "SOUND_SCHEME2",                        "Audioschema:" },
		{ "SOUNDS2",                              "Audio" },
		{ "JUNGLE_SOUND",                         "Jungle-Audioschema" },
		{ "WINDOWS_DEFAULT_SOUND",                "Windows-Standard" },
		{ "MUSICA_SOUND",                         "Musica-Audioschema" },
		{ "NO_SOUND",                             "Keine akustischen Signale" },
		{ "ROBOTZ_SOUND",                         "Robotz-Audioschema" },
		{ "UTOPIA_SOUND",                         "Utopia-Audioschema" },
        { "WINNT_DEFAULT_SOUND",                  "Windows NT-Standard" },
		{ "SOUNDSENTRY_SETTINGS",                 "Einstellungen für Tondarstellung" },
		{ "CHOOSE_WARNING",                       "Wählen Sie optische Warnhinweise für die durch folgende Programmtypen ausgegebenen akustischen Signale:" },
		{ "WINDOWED_WARNING",                     "Warnhinweis für Programme mit Fensterbetrieb:" },
		{ "FULL_SCREEN_WARNING",                  "Warnhinweis für Vollbildanwendungen im Textmodus:" },
		{ "NO_WARNING",                           "[Kein]" },
		{ "FLASH_ACTIVE_CAPTION",                 "Intermittierende aktive Titelleiste" },
		{ "FLASH_ACTIVE_WINDOW",                  "Intermittierendes aktives Fenster" },
		{ "FLASH_DESKTOP",                        "Intermittierender Desktop" },
		{ "FLASH_CHARS",                          "Intermittierende Zeichen" },
		{ "FLASH_BORDER",                         "Intermittierender Rahmen" },
		{ "FLASH_DISPLAY",                        "Intermittierende Anzeige" },
		{ "INCOMPLETE_TEXT_FIELD_ERROR",
		  "Ein oder mehr erforderliche Textfelder wurden nicht richtig ausgefüllt. Nehmen Sie vor dem Speichern die entsprechenden Eingaben vor." },
		{ "INCOMPLETE_TEXT_FIELD_TITLE",
		  "Ungültige Textfelddaten" },
		
		/***********************************************************************************
		 * Snapin collection information
		 ***********************************************************************************/
		
		//human readable name
		{ "Snapin-Collection-Name", "Examplesoft Arbeitsstations-Manager-Snapin" },
		
		//human readable description
		{ "Snapin-Collection-Description", "Snapins zur Verwaltung von Desktop- und anderen Einstellungen " },
		
		//copyright notice
		{ "Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft Inc.  Alle Rechte vorbehalten." },
		
		//vendor name
		{ "Snapin-Collection-Vendor-Name", "Examplesoft Inc." },
		
		//vendor address
		{ "Snapin-Collection-Vendor-Address", "1 Example Street, Exampletown, XX  00000, USA" },
		
		//vendor support URL
		{ "Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/support" },
		
		//vendor support telephone number, human readable format
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
		
	};
	
	
}
