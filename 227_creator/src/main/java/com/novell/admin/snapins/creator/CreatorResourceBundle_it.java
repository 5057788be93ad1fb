/*
 * Supplies the Italian-language resources for the object creation snap-ins as a
 * ListResourceBundle, which Java's ResourceBundle lookup selects by the _it suffix when the
 * Italian locale is requested. Each entry pairs a string key with a value: most values are
 * translated labels, captions and messages, and the last group holds layout values as Dimension,
 * Integer and Font objects. Messages containing {0} or {1} are patterns that a caller fills with
 * arguments; for example, formatting CREATE_DLG_CAPTION_FORMAT with "User" yields "Nuovo oggetto
 * User". In those pattern entries, apostrophes are written doubled so that MessageFormat renders
 * each pair as a single quote, while entries without placeholders use plain single apostrophes.
 * Non-ASCII letters are written as Unicode escapes, so the source stays ASCII.
 */
package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Callers must read each key with the type stored for it: getString on a key that holds a
 * Dimension, Integer or Font throws ClassCastException, so those keys need getObject and a cast.
 * ListResourceBundle calls getContents and builds its key lookup from the returned array, so every
 * key must be a non-null String paired with a non-null value. A key not found here is looked up in
 * the parent bundle, if one is set.
 */
public class CreatorResourceBundle_it extends ListResourceBundle
{
  /* begin-nls */
  static private final Object[][] contents = {
    {"AUX","Classe ausiliaria..."},
    {"ADDITIONAL_PROPERITES","Definisci propriet\u00E0 aggiunti&ve"},
    {"ANOTHER_OBJECT_FORMAT","C&rea altro oggetto {0}"},
    {"RUN_AFTER_PROCESS","Esegui processo post-creazione"},
    {"LOADING","Caricamento delle classi..."},
    {"CLASS","&Classe:"},
    {"OK","OK"},
    {"CANCEL","Annulla"},
    {"HELP","Guid&a"},
    {"CANT_CREATE","Impossibile creare"},
    {"CANT_CREATE_MSG","Impossibile creare oggetti in questa ubicazione."},
    {"NEW_OBJECT_CAPTION","Nuovo oggetto"},
    {"CREATE_DLG_CAPTION_FORMAT","Nuovo oggetto {0}"},
    {"NEW_OBJECT","&Oggetto..."},
    {"INVALID_NAME","Nome non valido"},
    {"INVALID_NAME_MSG","\"\\\" non \u00E8 un nome valido."},
    {"NO_EDITOR", "Impossibile procedere con la creazione dell''oggetto poich\u00E9 non \u00E8 stato possibile caricare l''editor per l''attributo obbligatorio \"{0}\"."},
    {"MENU_SNAPIN_NAME","Snap-in del menu per la creazione degli oggetti"},
    {"MENU_SNAPIN_DESC", "Menu per la creazione degli oggetti"},
    {"POPUP_SNAPIN_NAME", "Snap-in del menu Popup per la creazione di oggetti"},
    {"POPUP_SNAPIN_DESC", "Menu Popup per la creazione di oggetti."},
    {"DYNAMIC_SNAPIN_NAME", "Snap-in di creazione dinamica degli oggetti"},
    {"NO_SNAPINS", "Nessuno snap-in di creazione"},
    {"NO_SNAPINS_MSG", "Non \u00E8 presente alcuno snap-in per la creazione di questo tipo di oggetto. Se si continua e si utilizza il creatore di oggetti generici, l'oggetto risultante potrebbe non essere utilizzabile. Continuare con la creazione dell'oggetto?"},
    {"SNAPIN_ERROR", "Errore dello snap-in di creazione"},
    {"POST_CREATION_ERROR_MSG", "L''oggetto \u00E8 stato creato ma non \u00E8 stato impostato correttamente poich\u00E9 si \u00E8 verificato un errore dello snap-in \"{0}\" nel processo di post-creazione."},
    {"INIT_ERROR_MSG", "Lo snap-in \"{0}\" non verr\u00E0 utilizzato poich\u00E9 l''inizializzazione non \u00E8 stata eseguita correttamente."},
    {"DYNAMIC_SNAPIN_DESC", "Crea un oggetto nello spazio dei nomi di Admin."},
    {"OBJECT_TB_SNAPIN_NAME", "Snap-in della barra degli strumenti di creazione degli oggetti"},
    {"OBJECT_CREATE_SNAPIN_DESC", "Crea un oggetto in uno spazio dei nomi di Admin"},
    {"SNAPIN_DESC", "Questo snap-in consente di creare qualsiasi tipo di oggetto, a condizione che si disponga dei diritti appropriati."},
    {"CREATE_OBJECT", "Crea oggetto in:"},
    {"CREATION_FAILURE", "Creazione non riuscita"},
    {"CREATION_FAILURE_VETO", "La creazione non \u00E8 riuscita poich\u00E9 \u00E8 stata impedita da un altro snap-in."},
    {"CREATION_FAILURE_UNKNOWN", "Creazione non riuscita per motivi sconosciuti."},
    {"SELECT_SNAPIN", "Selezionare uno dei seguenti metodi:"},
    {"DEFAULT", "Finestra di dialogo standard di creazione Novell"},
    {"SELECT_SNAPIN_TITLE", "Seleziona metodo di creazione"},
    {"OBJECT_TYPE", "Tipo "},
    {"DESC", "Descrizione"},
    {"NEW_OBJECT_TIP", "Nuovo oggetto"},
    {"OBJECT_TITLE", "Nuovo oggetto"},
    {"NAMING_ATTR_LABEL", "No&minato da: "},
    {"NAME_CAPTION", "No&me:"},
    {"NEW", "Nuo&va"},
    {"ATTRIBUTE_CREATION_FAILURE", "Impossibile creare l''attributo {0} con valore \"{1}\".\n\nVerificare il valore e riprovare."},
    {"NO_CREATE_RIGHTS", "Impossibile creare un oggetto. \u00C8 necessario disporre dei diritti di aggiunta per creare un oggetto in questa ubicazione."},
    {"WIDEST_CHAR", "W"},
    {"AUX_ADD_FAILED_MSG_LABEL", "Aggiunta non riuscita per l'oggetto"},
    {"AUX_ADD_FAILED_MSG", "La classe ausiliaria {0} gi\u00E0 esiste per l''oggetto {1}"},
    {"COUNTRY_ALIAS_FAIL_MSG", "L'alias di una nazione pu\u00F2 essere composto solo da due caratteri."},
    {"DEFAULT_SNAPIN_NAME", "Nome snap-in di default"},
    {"DEFAULT_SNAPIN_DESCRIPTION", "Descrizione snap-in di default"},
    {"OBJECT_CHOICE_DLG_SIZE", new Dimension(400, 267)},
    {"OBJECT_CHOICE_DLG_BIG_SIZE", new Dimension(400, 297)},
    {"OBJECT_CHOICE_DLG_SMALL_SIZE", new Dimension(400, 167)},
    {"CREATION_DLG_SIZE", new Dimension(200, 267)},
    {"DLG_BUF_HEIGHT", new Integer(50)},
    {"DLG_MIN_WIDTH", new Integer(350)},
    {"DLG_MIN_HEIGHT", new Integer(150)},
    {"DLG_MAX_CONTENT_WIDTH", new Integer(650)},
    {"DLG_MAX_CONTENT_HEIGHT", new Integer(500)},
    {"SELECT_DLG_SIZE", new Dimension(400, 200)},
    {"OBJECT_CHOICE_LINE_SIZE", new Integer(40)},
    {"LIST_PICKER_FONT", new Font("Finestra di dialogo", Font.PLAIN, 12)},
    {"LOADING_FONT", new Font("Sans Serif", Font.BOLD, 18)}
    };
    /* end-nls */

    public Object[][] getContents() { return contents; }

}
