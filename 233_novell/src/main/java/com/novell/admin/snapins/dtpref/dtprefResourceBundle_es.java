/*
 * Supplies Spanish display text for desktop preference settings (accessibility, console, keyboard,
 * mouse, sound and display options) along with descriptive collection metadata. It does this as a
 * list-based resource bundle: one static table maps string keys to strings. The standard
 * resource-bundle machinery calls getContents to read that table and builds its own key lookup
 * from it. Callers then fetch text by key through getString or getObject. No instance state exists
 * and vcInit does nothing, so the only order needed is to obtain the bundle before looking up
 * keys.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _es, ResourceBundle.getBundle picks this class when asked for the
 * matching base name with a Spanish locale. For a key that is not in this table, the lookup passes
 * on to the parent bundle that getBundle attaches. If no bundle in that chain holds the key,
 * getString throws MissingResourceException. getBundle creates the class through its public
 * no-argument constructor, and the implicit default constructor supplies that here.
 */
public class dtprefResourceBundle_es extends ListResourceBundle {

   /**
    * The body is empty, so calling it reads and changes nothing. The table below is complete once
    * the class is initialized, whether or not this method is ever called, and lookups give the
    * same results either way. Code that needs the text must go through getBundle and getString
    * rather than rely on this method for setup.
    */
   public void vcInit() {

   }

   /**
    * ListResourceBundle calls this when it first needs the entries, not on every lookup. It copies
    * the returned pairs into its own lookup map and serves later requests from that map. For
    * example, getString("CANCEL") on this bundle finds the pair whose first element is "CANCEL"
    * and returns "&Cancelar", with the ampersand still in place. Likewise getString("MINUTES")
    * returns "Minutos". Application code normally asks for single keys through getString rather
    * than calling this method.
    */
   public Object[][] getContents() {
      // This returns the same array object on every call, because contents is static and final and
      // is filled once when the class is initialized. No entry is built, formatted or translated
      // at lookup time. To change what a key shows, edit its pair in the table below; there is no
      // other source for the text. Every instance of the bundle shares this one table.
      return contents;
   }

   /**
    * Each inner array holds exactly two elements, the key and then its text, and every key and
    * value here is a String. Because of that, getString works for any key without a
    * ClassCastException. Keys match exactly and are case-sensitive, so they must stay spelled as
    * callers spell them, including SUPORT_SERIALKEY_LABEL and numbered variants such as
    * SCREEN_SAVER2 and SOUND_SCHEME2, whose text differs from their unnumbered twins. Values such
    * as "*.bmp" and "*.scr" are file-name patterns left untranslated. The trailing line comments
    * mark entries that name colour schemes or console display modes. The hyphenated
    * Snapin-Collection keys hold descriptive metadata rather than control labels.
    */
   private static final Object[][] contents = {

      {"ACCESSIBILITY_TITLE", "Preferencias de accesibilidad"},
      {"CONSOLE_TITLE", "Propiedades de la consola"},
      {"MOUSE_TITLE", "Propiedades de ratón"},
      {"SOUND_TITLE", "Propiedades de sonidos"},
      {"DISPLAY_TITLE", "Propiedades de pantalla"},

      {"ACCESS", "&Acceso"},
      {"CONSOLE", "&Consola"},
      {"KEYBOARD", "&Teclado"},
      {"DISPLAY", "&Visualizar"},
      {"MOUSE", "&Ratón"},
      {"SOUNDS", "&Sonidos"},
      {"GENERAL", "&General"},
      {"OK", "&Aceptar"},
      {"CANCEL", "&Cancelar"},

      {"PAGE_NAME", "Preferencias del escritorio"},
      {"PAGE_MENU", "Ajustes"},
      {"PAGE_DESCRIPTION", "Preferencias del escritorio NT"},
      {"PAGE_TAB", "Preferencias del escritorio"},
      {"KEYBOARD_TAB", "Teclado"},
      {"SOUND_TAB", "Sonido"},
      {"MOUSE_TAB", "Ratón"},
      {"GENERAL_TAB", "General"},
      {"SETTINGS_BUTTON", "Configuraciones..."},

      {"USE_STICKY_KEYS_LABEL", "Utilice StickyKeys si desea utilizar las teclas MAYUS, CTRL o ALT pulsándolas de una en una."},
      {"USE_FILTER_KEYS_LABEL", "Utilice FilterKeys si desea que Windows ignore las pulsaciones repetidas o breves, o reducir la velocidad de repetición."},
      {"USE_TOGGLE_KEYS_LABEL", "Utilice ToggleKeys si desea escuchar tonos cuando presione BLOQ MAYUS, BLOQ NUM y BLOQ DESPL."},
      {"USE_STICKYKEYS", "Uti&lizar StickyKeys"},
      {"USE_FILTERKEYS", "Usar F&ilterKeys"},
      {"USE_TOGGLEKEYS", "Usar To&ggleKeys"},
      {"STICKYKEYS", "&StickyKeys"},
      {"FILTERKEYS", "&FilterKeys"},
      {"TOGGLEKEYS", "&ToggleKeys"},
      {"SETTINGS", "Ajustes"},

      {"SOUNDSENTRY", "&SoundSentry"},
      {"SHOWSOUNDS", "S&howSounds"},
      {"USE_SOUNDSENTRY", "&Usar SoundSentry"},
      {"USE_SHOWSOUNDS", "Us&ar ShowSounds"},
      {"USE_SOUND_SENTRY_LABEL", "Utilice SoundSentry si desea que Windows genere avisos visuales cuando el sistema emita un sonido."},
      {"USE_SHOW_SOUNDS_LABEL", "Utilice ShowSounds si desea que los programas muestren descripciones del habla y de los sonidos que producen."},

      {"MOUSEKEYS", "&MouseKeys"},
      {"USE_MOUSEKEYS", "&Usar MouseKeys"},
      {"USE_MOUSE_KEYS_LABEL", "Utilice MouseKeys si desea controlar el puntero con el teclado numérico."},
      {"AUTOMATIC_RESET", "Reinicio &automático"},
      {"MOUSEKEYS_SETTINGS", "Ajustes de MouseKeys"},

      {"SUPPORT_SERIAL_KEY_DEVICES", "S&oportar dispositivos SerialKey"},
      {"SUPPORT_SERIALKEYS", "Dispositivos &SerialKey"},
      {"SUPORT_SERIALKEY_LABEL", "Los dispositivos de SerialKey permiten acceso alternativo a las características del teclado y del ratón."},

      {"TURN_OFF_ACCESSIBILITY", "Desactivar &características de accesibilidad después de esperar:"},
      {"MINUTES", "Minutos"},

      {"NOTIFICATION", "&Notificación"},
      {"GIVE_WARNING", "Enviar &un mensaje de advertencia al activar una característica"},
      {"MAKE_SOUND", "&Emitir un sonido al activar o desactivar una característica"},

      {"FILTERKEYS_SETTINGS", "Ajustes de FilterKeys"},
      {"SHORTCUT_FILTERKEY", "la tecla de método abreviado de FilterKey es: mantener pulsada la tecla <Mayús dcha.> durante ocho segundos."},
      {"KEYBOARD_SHORTCUT", "Método abreviado"},
      {"USE_SHORTCUT", "&Utilizar método abreviado"},
      {"IGNORE_REPEAT_KEYS", "&Ignorar las pulsaciones repetidas"},
      {"IGNORE_QUICK_KEYS", "Ignorar pulsaciones &rápidas y reducir la velocidad de repetición"},
      {"BEEP_KEY_PRESS", "&Emitir un sonido al presionar o aceptar teclas"},
      {"FILTERKEYS_SETTINGS_ADVANCED", "Ajustes avanzados para FilterKeys"},

      {"REPEATKEYS", "RepeatKeys"},
      {"OVERRIDE_KEYBOARD_SETTINGS", "Sobreescribir la configuración del teclado del Panel de control:"},
      {"NO_KEYBOARD_REPEAT", "&Sin repetición en el teclado"},
      {"SLOW_DOWN_KEY_REPEAT", "&Disminuir la velocidad de repetición de teclado"},
      {"SECONDS", "segundos"},

      {"SLOWKEYS", "SlowKeys"},
      {"KEY_HELD_DOWN_FOR", "Las teclas deben mantenerse pulsadas durante:"},
      {"IGNORE_KEYS_FASTER", "Ignorar pulsaciones cuya velocidad de repetición sea mayor que:"},

      {"MOUSEKEY_INSTRUCTIONS", "El método abreviado para MouseKeys es: <Pulsar <ALT IZQ+MAYUS IZQ+BLOQ NUM>"},
      {"LOW", "Baja"},
      {"HIGH", "Alta"},
      {"ACCELERATION", "Aceleración:"},
      {"TOP_SPEED", "Velocidad máxima:"},
      {"USE_MOUSEKEYS_NUMLOCK", "Utilizar MouseKeys cuando BLOQ NUM esté:"},
      {"NUMLOCK_ON", "&Activo"},
      {"NUMLOCK_OFF", "I&nactivo"},
      {"SHOW_MOUSEKEY_STATUS", "Mostrar en pantalla el estado de MouseKey"},

      {"SERIALKEY_SETTINGS", "Ajustes para dispositivos SerialKey"},
      {"CHOOSE_THE_PORT", "Elija el puerto donde conectará un dispositivo de entrada alternativo."},
      {"SERIAL_PORT", "Puerto en serie:"},
      {"BAUD_RATE", "Baudios:"},

      {"STICKYKEYS_SETTINGS", "Ajustes de StickyKeys"},
      {"STICKYKEY_INSTRUCTIONS", "la tecla de método abreviado para StickyKeys es: pulsar la tecla <Mayús> cinco veces."},
      {"PRESS_MODIFIER_TWICE", "&Pulsar dos veces una tecla modificadora para bloquear"},
      {"TURN_OFF_STICKYKEYS", "&Desactivar StickKeys si se pulsan dos teclas a la vez"},
      {"MAKE_SOUND_WHEN_PRESSED", "&Producir sonidos al pulsar la tecla modificadora"},

      {"TOGGLEKEYS_SETTINGS", "Ajustes de ToggleKeys"},
      {"TOGGLEKEY_INSTRUCTIONS", "la tecla de método abreviado para ToggleKeys es: mantener pulsada la tecla <Bloq Num> durante cinco segundos."},

      {"WALLPAPER", "Papel tapiz"},
      {"BROWSE_DOTS", "..."},
      {"NONE", "Ninguno"},
      {"PATH_AND_FILENAME", "Vía y nombre de archivo:"},
      {"INCLUDE_EXTENSION", "Incluir extensión (.BMP)"},
      {"PATH_DOWNLOAD_FROM", "Vía y nombre de archivo para descargar:"},
      {"DISPLAY_LABEL", "Visualizar:"},
      {"TILE", "&Mosaico"},
      {"CENTER", "&Centro"},

      {"SCREEN_SAVER", "P&rotector de pantalla"},
      {"SCREEN_SAVER2", "&Protector de pantalla"},
      {"INCLUDE_EXT_SCR", "Con extensión (.SCR, .EXE)"},
      {"PASSWORD_PROTECT", "P&rotegido con contraseña"},
      {"WAIT", "Esperar:"},
      {"ENERGY_SAVER", "&Características de ahorro de energía del monitor"},
      {"LOW_POWER_STANDBY", "&Espera a bajo consumo"},
      {"SHUT_OFF_MONITOR", "&Apagar monitor"},

      {"COLOR_SCHEME", "Esquema de &colores"},
      {"COLOR_SCHEME_LABEL", "Esquema de colores"},
      {"VISUAL_SETTINGS", "Ajustes visuales"},
      {"SHOW_CONTENTS_DRAG", "Mostrar los &contenidos de la ventana mientras se arrastra"},
      {"USE_LARGE_ICONS", "&Usar los iconos grandes"},
      {"SMOOTH_FONTS", "&Bordes lisos para fuentes de pantalla"},
      {"ICONS_ALL_COLORS", "Mostrar &iconos usando todos los colores posibles"},
      {"STRETCH_WALLPAPER", "&Estirar el papel tapiz del escritorio para que cubra toda la pantalla"},

      {"BACKGROUND_TAB", "Fondo"},
      {"SCREENSAVER_TAB", "Protector de pantalla"},
      {"APPEARANCE_TAB", "Apariencia"},
      {"PLUS_TAB", "Visualización"},

      {"BRICK", "Ladrillo"},                       //Color
      {"DESERT", "Desierto"},                       //Color
      {"EGGPLANT", "Berenjena"},                    //Color
      {"HC_BLACK", "Negro en alto contraste"},      //Color
      {"HC_WHITE", "Blanco en alto contraste"},     //Color
      {"LILAC", "Lila"},                           //Color
      {"MAPLE", "Miel"},                            //Color
      {"MARINE", "Azul marino (color de alta densidad)"}, //Color
      {"PLUM", "Ciruela (color de alta densidad)"},   //Color
      {"RAINY_DAY", "Día lluvioso"},                   //Color
      {"PATRIOTIC", "Rojo, blanco y azul (VGA)"},     //Color
      {"ROSE", "Rosa"},                            //Color
      {"SLATE", "Pizarra"},                         //Color
      {"SPRUCE", "Picea"},                           //Color
      {"STORM", "Tormenta (VGA)"},                  //Color
      {"TEAL", "Verde azulado (VGA)"},               //Color
      {"WHEAT", "Trigo"},                           //Color
      {"WINDOWS_STANDARD", "Estándar de Windows"},    //Color
      {"BMP_EXT", "*.bmp"},
      {"BITMAP_FILE", "Archivo de mapa de bits"},
      {"SCR_EXT", "*.scr"},
      {"SCREENSAVER_FILE", "Archivo de protector de pantalla"},

      {"COLORS_TAB", "Colores"},
      {"LAYOUT_TAB", "Distribución"},
      {"OPTIONS_TAB", "Opciones"},
      {"CONSOLE_COLORS", "Colores de la consola"},
      {"SCREEN_TEXT", "Pantalla de texto"},
      {"SCREEN_BACKGROUND", "Pantalla de fondo"},
      {"POPUP_TEXT", "Texto emergente"},
      {"POPUP_BACKGROUND", "Fondo emergente"},
      {"SELECTED_SCREEN_COLORS", "Colores de pantalla seleccionados"},
      {"SELECTED_POPUP_COLORS", "Colores emergentes seleccionados"},
      {"SELECTED_COLOR_VALUES", "Valores de colores"},
      {"RED_LABEL", "Rojo:"},
      {"GREEN_LABEL", "Verde:"},
      {"BLUE_LABEL", "Azúl:"},
      {"TEXT_COLOR", "Color del texto"},
      {"WINDOW_SIZE_NOTE", "El tamaño y la posición de la ventana variará en función de los ajustes de resolución de las estaciones de trabajo."},
      {"WINDOW_PREVIEW", "Vista preliminar"},
      {"WINDOW_BUFFER_WARNING", "ADVERTENCIA: el tamaño del buffer de pantalla requerirá una gran cantidad de memoria para cada ventana de la consola que esté abierta"},
      {"SCREEN_BUFFER_WINDOW_SIZE", "Tamaño del buffer de pantalla/ventana"},
      {"BUFFER_SIZE", "Tamaño del buffer:"},
      {"WINDOW_WIDTH", "Ancho:"},
      {"WINDOW_HEIGHT", "Altura:"},
      {"WINDOW_SIZE", "Tamaño de la ventana:"},
      {"WINDOW_POSITION", "Posición de la ventana"},
      {"WINDOW_TOP", "Arriba:"},
      {"WINDOW_LEFT", "Izquierda:"},
      {"SYSTEM_POSITION", "Dejar que el sistema la posicione"},
      {"CURSOR", "Cursor"},
      {"DISPLAY_OPTIONS", "Opciones de visualización"},
      {"COMMAND_HISTORY", "Historial del comando"},
      {"CONSOLE_OPTIONS", "Opciones de la consola"},
      {"CONSOLE_SMALL", "Pequeño"},
      {"CONSOLE_MEDIUM", "Media"},
      {"CONSOLE_LARGE", "Grande"},
      {"CONSOLE_WINDOW", "Ventana"},                               //console display
      {"CONSOLE_FULLSCREEN", "Pantalla completa"},                         //console display
      {"CONSOLE_NUM_BUFFERS", "Nº de buffers:"},
      {"DISCARD_DUPLICATES", "Descartar duplicados antiguos"},
      {"QUICKEDIT", "Modo de edición rápida"},
      {"INSERT_MODE", "Modo de inserción"},
      {"KEYBOARD_PREFERENCES", "Preferencias de teclado"},
      {"CHARACTER_REPEAT", "Repetición del carácter"},
      {"REPEAT_DELAY", "Repetir la demora:"},
      {"REPEAT_RATE", "Velocidad de repetición:"},
      {"LONG", "Largo"},
      {"SHORT", "Corto"},
      {"SLOW", "Lenta"},
      {"FAST", "Rápida"},
      {"CURSOR_BLINK_RATE", "Intermitencia del cursor"},
      {"SPEED", "Velocidad"},
      {"BUTTON_CONFIG", "&Configuración del botón"},
      {"RIGHT_HANDED", "Diestro"},
      {"LEFT_HANDED", "Zurdo"},
      {"LEFT_BUTTON", "Botón izquierdo:"},
      {"NORMAL_SELECT", "- Selección normal"},
      {"NORMAL_DRAG", "- Arrastre normal"},
      {"RIGHT_BUTTON", "Botón derecho:"},
      {"CONTEXT_MENU", "- Menú de contexto"},
      {"SPECIAL_DRAG", "- Arrastre especial"},
      {"DOUBLECLICK_SPEED", "&Velocidad del doble clic"},
      {"MOUSE_CURSORS", "Cursores del ratón"},
      {"POINTER_SCHEME", "Esquema del puntero del ratón:"},
      {"POINTER_SPEED", "&Velocidad del puntero"},
      {"SNAP_TO_DEFAULT", "&Ajustar al botón predeterminado"},
      {"SNAP_MOUSE", "Ajustar el ratón al botón &predeterminado en recuadros de diálogo"},
      {"POINTER_TRAIL", "&Rastros del puntero"},
      {"SHOW_POINTER_TRAIL", "&Muestra los rastros del puntero"},

      {"BUTTONS_TAB", "Botones"},
      {"POINTERS_TAB", "Punteros"},
      {"MOTION_TAB", "Movimiento"},
      {"BRONZE", "Bronce 3-D"},
      {"WHITE", "Blanco 3-D"},
      {"CONDUCTOR", "Director"},
      {"DINOSAUR", "Dinosaurio"},
      {"HANDS1", "Manos 1"},
      {"HANDS2", "Manos 2"},
      {"MAGNIFIED", "Aumentado"},
      {"OLDFASHION", "Anticuado"},
      {"VARIATION", "Variaciones"},
      {"WIN_ANIMATED", "Animados de Windows"},
      {"WIN_DEFAULT", "Valores de Windows"},
      {"PTR_NONE", "(Ning.)"},
      {"THREEDPTR", "Punteros 3D"},
      {"ANI_HOURGLASS", "Relojes de arena"},
      {"WIN_STANDARD", "Estándar de Windows"},
      {"WIN_STD_XLARGE", "Estándar de Windows (enorme)"},
      {"WIN_STD_LARGE", "Estándar de Windows (grande)"},

      {"SOUND_SCHEME", "Combinación de sonidos"},
      {"SOUND_SCHEME2", "Combinación de sonidos:"},
      {"SOUNDS2", "Sonidos"},
      {"JUNGLE_SOUND", "Combinación de sonido Jungle"},
      {"WINDOWS_DEFAULT_SOUND", "Valores de Windows"},
      {"MUSICA_SOUND", "Combinación de sonido Música"},
      {"NO_SOUND", "Sin sonidos"},
      {"ROBOTZ_SOUND", "Combinación de sonido Robotz"},
      {"UTOPIA_SOUND", "Combinación de sonido Utopía"},
      {"WINNT_DEFAULT_SOUND", "Predeterminado de Windows NT"},

      {"SOUNDSENTRY_SETTINGS", "Ajustes de SoundSentry"},
      {"CHOOSE_WARNING", "Elija la advertencia visual para los sonidos producidos por los siguientes tipos de programas:"},
      {"WINDOWED_WARNING", "Advertencia para los programas en ventana"},
      {"FULL_SCREEN_WARNING", "Advertencia para los programas de texto en pantalla completa"},
      {"NO_WARNING", "[Ninguno]"},
      {"FLASH_ACTIVE_CAPTION", "Barra de título activa intermitente"},
      {"FLASH_ACTIVE_WINDOW", "Ventana activa intermitente"},
      {"FLASH_DESKTOP", "Escritorio intermitente"},
      {"FLASH_CHARS", "Caracteres intermitentes"},
      {"FLASH_BORDER", "Borde intermitente"},
      {"FLASH_DISPLAY", "Pantalla intermitente"},

      {"INCOMPLETE_TEXT_FIELD_ERROR", "Uno o varios campos de texto necesarios no se ha rellenado correctamente. Defina todos los datos correctamente antes de guardar."},
      {"INCOMPLETE_TEXT_FIELD_TITLE", "Datos de campo de texto incorrectos"},

      {"Snapin-Collection-Name", "Integrable del gestor de estaciones de trabajo de Sample Corp"},
      {"Snapin-Collection-Description", "Integrables para la gestión de preferencias de escritorio y otros ajustes"},
      {"Snapin-Collection-Copyright", "Copyright (c) 2000 Sample Corp. Reservados todos los derechos."},
      {"Snapin-Collection-Vendor-Name", "Sample Corp"},
      {"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST 00000"},
      {"Snapin-Collection-Vendor-Support-URL","www.vendor.example/support"},
      {"Snapin-Collection-Vendor-Support-Phone", "1-555-555-0100"}

   };
}
