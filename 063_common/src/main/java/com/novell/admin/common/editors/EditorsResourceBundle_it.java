/*
 * Supplies Italian labels, messages and layout values to the editor code through the standard
 * ListResourceBundle lookup. getContents hands over the key/value table, the base class indexes it
 * on first use, and callers then fetch entries by key. Most values are strings, but the Dimension,
 * Insets, Font and Integer rows must be read with getObject and a cast, since getString on them
 * throws ClassCastException. For example, getObject("HEX_CANVAS_INSETS") yields Insets(10, 2, 5,
 * 2), which is top 10, left 2, bottom 5 and right 2 in the constructor's order. When the bundle is
 * loaded through ResourceBundle.getBundle, a key missing here is looked up in its parent bundle
 * for the same base name.
 */
package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the locale suffix _it to the base name, so
 * the class name and package must keep that exact form for Italian lookups to reach it.
 */
public class EditorsResourceBundle_it extends ListResourceBundle {
   /**
    * Keys must stay unique and match those of the other locale bundles. An "&" in a label appears
    * to mark the mnemonic letter. INVALID_EDITOR_RANGE carries {0} and {1} placeholders, the
    * MessageFormat syntax, so a translation must keep both. The font entries pass the logical
    * family "Monospaced", as Java AWT maps a family it does not recognise to the default "Dialog" font.
    * HEX_FONT_CUTOFF, 1000, is only a number here, and the code that reads it is not in this file.
    */
   static private final Object[][] contents = {
      {"MESSAGE_BOX_ERR", "Errore"},
      {"MESSAGE_BOX_WARNING", "Avviso"},
      {"MESSAGE_BOX_EXCEPTION", "Eccezione"},

      {"EX_ED_DLG", "Finestra di dialogo estesa dell'editor"},
      {"OK_BUTTON", "OK"},
      {"CANCEL_BUTTON", "Annulla"},
      {"HELP_BUTTON", "Guid&a"},
      {"HELP_BUTTON_HEX", "Guid&a"},

      /* other */
      {"CANT_READ", "Impossibile leggere"},
      {"CANT_READ_STREAM", "Impossibile leggere il flusso di dati. Formato sconosciuto."},

      {"TRUE_CHOICE", "vero"},
      {"FALSE_CHOICE", "falso"},

      {"FLAT_BROWSER_BUTTON", "fb"},

      /* ACL */
      {"ACL_SUBJECT_NAME", "Nome oggetto"},
      {"ACL_PROTECTED_ATTR_NAME", "Nome attributo protetto"},
      {"ACL_PRIVILEGES", "Privilegi"},
      {"ADD_ENTRY_RIGHT", "Aggiungi"},
      {"BROWSE_ENTRY_RIGHT", "Sfoglia"},
      {"DELETE_ENTRY_RIGHT", "Cancella"},
      {"RENAME_ENTRY_RIGHT", "Rinomina"},
      {"SUPERVISOR_RIGHT", "Supervisore"},
      {"ADD_SELF_ATTRIBUTE_RIGHT", "Aggiungere se stessi"},
      {"COMPARE_ATTRIBUTE_RIGHT", "Confronto"},
      {"READ_ATTRIBUTE_RIGHT", "Lettura"},
      {"WRITE_ATTRIBUTE_RIGHT", "Scrittura"},
      {"INHERITANCE_RIGHT", "Eredità"},

      /* Network Address */
      {"NET_ADDRESS", "Indirizzo di rete"},
      {"NET_ADDRESS_TYPE", "Tipo di indirizzo di rete"},
      {"NET_ADDRESS_BLOCKID", "ID &blocco (3 byte):"},
      {"NET_ADDRESS_PUID", "&PUID (5 byte):"},
      {"NET_ADDRESS_IP", "IP"},
      {"NET_ADDRESS_IPX", "IPX"},
      {"NET_ADDRESS_IPX_NETWORK", "&Rete (4 byte):"},
      {"NET_ADDRESS_IPX_NODE", "N&odo (6 byte):"},
      {"NET_ADDRESS_IPX_SOCKET", "&Socket (2 byte):"},
      {"NET_ADDRESS_OSI", "OSI"},
      {"NET_ADDRESS_APPLETALK", "AppleTalk"},
      {"NET_ADDRESS_SDLC", "SDLC"},
      {"NET_ADDRESS_SDLC_CUA", "&CUA (2 byte):"},
      {"NET_ADDRESS_OTHER", "type_"},
      {"NET_ADDRESS_ET", "Ethernet/Tokenring"},
      {"NET_ADDRESS_ET_SAP", "S&AP (2 byte):"},
      {"NET_ADDRESS_UDP", "UDP"},
      {"NET_ADDRESS_TCP", "TCP"},
      {"NET_ADDRESS_TU_PORT", "&Porta:"},
      {"NET_ADDRESS_TU_ADDRESS", "&Indirizzo IP:"},

      {"ACL_DLG_SIZE", new Dimension(300, 400)},
      {"NET_ADDRESS_APPLETALK_BEGIN", "Ini&zio rete:"},
      {"NET_ADDRESS_APPLETALK_END", "&Fine rete:"},
      {"NET_ADDRESS_APPLETALK_H_TYPE", "Tipo di hardware:"},
      {"NET_ADDRESS_APPLETALK_H_ADDR", "Indirizzo &hardware:"},
      {"APPLETALK_HTYPE_THREE", "Tipo 3"},
      {"APPLETALK_HTYPE_FOUR", "Tipo 4"},
      {"APPLETALK_HTYPE_FIVE", "Tipo 5"},
      {"APPLETALK_HTYPE_SIX", "Tipo 6"},

      /* hex widgets */
      {"HEX_ADDRESS_LABEL", "Indirizzo"},
      {"HEX_HEX_LABEL", "Hex"},
      {"HEX_ASCII_LABEL", "Ascii"},

      {"HEX_DATA_SIZE", "Dimensioni dati: "},
      {"HEX_OFFSET_DEC", "Offset decimale: "},
      {"HEX_OFFSET_HEX", "Offset esadecimale: "},
      {"HEX_MODE", "Modalità: "},

	  // extended notation
      {"EX_ED_NOTATION", "..."},

	  // attribute bounds substrings
      {"ATTR_BOUNDS_BEGIN", "Limiti: ["},
      {"ATTR_BOUNDS_END", "]"},
      {"ATTR_BOUNDS_SEPARATOR", ","},
      {"ATTR_BOUNDS_LOWER", " [Limiti inferiori = "},
      {"ATTR_BOUNDS_UPPER", "Limiti superiori = "},
      {"ATTR_BOUNDS_NONE", "Nessun limite"},
      {"CHAR_COUNT", "Totale caratteri: "},
      {"EXTENDED_CHAR", ". . . "},

      {"EDITOR_SCOPE_DESCRIPTION", "Editor"},

	  // octet labels
      {"FIRST_OCTET", "Primo ottetto"},
      {"SECOND_OCTET", "Secondo ottetto"},
      {"THIRD_OCTET", "Terzo ottetto"},
      {"FOURTH_OCTET", "Quarto ottetto"},
      {"FIFTH_OCTET", "Quinto ottetto"},
      {"SIXTH_OCTET", "Sesto ottetto"},

      {"EXTENDED_EDITOR_BUTTON", "Finestra di dialogo estesa dell'editor"},

	  // error messages
      {"VALUE_OUT_OF_BOUNDS", "I valori dell'editor non rientrano nei limiti"},
      {"INVALID_SUBJECT_NAME", "Il nome del soggetto non esiste"},
      {"INVALID_DIST_NAME", "Il nome distinto non esiste"},
      {"INVALID_IP_ADDRESS", "Il valore deve essere compreso tra 0 e 255"},
      {"INVALID_PORT_ADDRESS", "Il valore deve essere compreso tra 0 e 65535"},
      {"COMPONENT_CREATION_EXCEPTION", "Dati non validi nell'editor"},
      {"NO_PARENT_CONTAINER", "Impossibile ottenere il container superiore"},
      {"CLASS_LOCATION_EXCEPTION", "Impossibile individuare il file delle classi"},
      {"INVALID_EDITOR_VALUE", "L'editor ha un carattere non valido"},
      {"INVALID_EDITOR_RANGE", "L'intervallo immesso deve essere compreso tra {0} e {1}."},

	  // Formatting constants
      {"HEX_CANVAS_INSETS", new Insets(10, 2, 5, 2)},
      {"HEX_CANVAS_FONT_LARGE", new Font("Monospaced", Font.PLAIN, 12)},
      {"HEX_CANVAS_FONT_SMALL", new Font("Monospaced", Font.PLAIN, 10)},
      {"ROW_LAYOUT_H_GAP", new Integer(5)},
      {"IPX_V_GAP", new Integer(15)},
      {"SDLC_V_GAP", new Integer(15)},
      {"ET_V_GAP", new Integer(15)},
      {"IP_V_GAP", new Integer(15)},
      {"APPLETALK_V_GAP", new Integer(10)},
      {"HEX_FONT_CUTOFF", new Integer(1000)},
   };

   /**
    * Returns the same static array on every call, not a copy. ListResourceBundle reads it once,
    * lazily, to fill its key map. A null key or value throws NullPointerException at that point,
    * and for a duplicate key the later row wins.
    */
   public Object[][] getContents() {
      // The method is public here, which widens the protected base method, so code outside the
      // ResourceBundle machinery can also read the raw table, for example to list every key with
      // its value.
      return contents;
   }
}
