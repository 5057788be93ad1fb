/*
 * Supplies Spanish text and layout values for the object-creation snap-in through Java's
 * ListResourceBundle mechanism. Keys map mostly to strings, in which "&" marks a letter and {0} or
 * {1} are placeholders filled by a message formatter. A few keys map to Dimension, Integer and
 * Font objects for dialog sizes and fonts. ResourceBundle.getBundle selects this class by its
 * "_es" suffix for a Spanish locale and reads the whole table through getContents.
 */
package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Keys absent from this table are looked up in the parent bundle, if getBundle linked one.
 */
public class CreatorResourceBundle_es extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and ListResourceBundle rejects a null key or value when it
	 * builds its lookup map. Entries from OBJECT_CHOICE_DLG_SIZE onward are not strings, so they
	 * must be read with getObject and cast; getString on them throws ClassCastException. The same
	 * Dimension and Font instances are returned on every lookup, so a caller that changes a
	 * Dimension changes it for every later lookup too.
	 */
	private static final Object[][] contents = {

		{"AUX", "Clase aux..."},
		{"ADDITIONAL_PROPERITES", "&Definir propiedades adicionales"},
		{"ANOTHER_OBJECT_FORMAT", "&Crear otro {0} "},
		{"RUN_AFTER_PROCESS", "Ejecutar proceso de despu\u00e9s de creaci\u00f3n"},
		{"LOADING", "Cargando clases..."},
		{"CLASS", "&Clase:"},
		{"OK", "Aceptar"},
		{"CANCEL", "Cancelar"},
		{"HELP", "Ay&uda"},
		{"CANT_CREATE", "No es posible crear"},
		{"CANT_CREATE_MSG", "No es posible crear objetos en esta ubicaci\u00f3n."},
		{"NEW_OBJECT_CAPTION", "Objeto nuevo"},
		{"CREATE_DLG_CAPTION_FORMAT", "Nuevo {0}"},
		{"NEW_OBJECT", "&Objeto..."},
		{"INVALID_NAME", "Nombre no v\u00e1lido"},
		{"INVALID_NAME_MSG", "\"\\\" no es un nombre v\u00e1lido."},
		{"NO_EDITOR", "Imposible continuar con la creaci\u00f3n del objeto; el editor para el atributo obligatorio  \"{0}\" no se pudo cargar."},
		{"MENU_SNAPIN_NAME", "Integrable de men\u00fa Creaci\u00f3n de objetos"},
		{"MENU_SNAPIN_DESC", "Men\u00fa para crear objetos"},
		{"POPUP_SNAPIN_NAME", "Integrable del men\u00fa emergente Creaci\u00f3n de objetos"},
		{"POPUP_SNAPIN_DESC", "Men\u00fa emergente para crear objetos."},
		{"DYNAMIC_SNAPIN_NAME", "Integrable din\u00e1mico Creaci\u00f3n de objetos"},
		{"NO_SNAPINS", "No existen m\u00f3dulos integrables de creador"},
		{"NO_SNAPINS_MSG", "No existe ning\u00fan integrable para crear este tipo de objeto. Si contin\u00faa y usa el creador de objetos gen\u00e9rico, el objeto obtenido puede no ser \u00fatil. \u00bfContinuar la creaci\u00f3n del objeto?"},
		{"SNAPIN_ERROR", "Error del integrable de creaci\u00f3n"},
		{"POST_CREATION_ERROR_MSG", "El objeto se cre\u00f3 correctamente, pero quiz\u00e1 no se ha configurado porque el integrable  \"{0}\" fall\u00f3 en el proceso de creaci\u00f3n posterior."},
		{"INIT_ERROR_MSG", "El integrable \"{0}\" no se podr\u00e1 utilizar porque fall\u00f3 la inicializaci\u00f3n."},
		{"DYNAMIC_SNAPIN_DESC", "Crea un objeto en el AdminNameSpace."},	
		{"OBJECT_TB_SNAPIN_NAME", "Integrable de barra de herramientas Creaci\u00f3n de objetos"},
		{"OBJECT_CREATE_SNAPIN_DESC", "Crear un objeto en un AdminNamespace"},
		{"SNAPIN_DESC", "Este integrable permitir\u00e1 crear el tipo de objeto que desee, dado que tiene derechos."},	
		{"CREATE_OBJECT", "Crear objeto en:"},
		{"CREATION_FAILURE", "Fallo de creaci\u00f3n"},
		{"CREATION_FAILURE_VETO", "Fallo de creaci\u00f3n porque no se permit\u00eda crear otro integrable."},
		{"CREATION_FAILURE_UNKNOWN", "Fallo de creaci\u00f3n por razones desconocidas."},	
		{"SELECT_SNAPIN", "Seleccione uno de los m\u00e9todos siguientes:"},
		{"DEFAULT", "Recuadro de di\u00e1logo de creaci\u00f3n est\u00e1ndar de Novell"},
		{"SELECT_SNAPIN_TITLE", "Seleccione el m\u00e9todo de creaci\u00f3n"},	
		{"OBJECT_TYPE", "Tipo "},
		{"DESC", "Descripci\u00f3n"},	
		{"NEW_OBJECT_TIP", "Objeto nuevo"},	
		{"OBJECT_TITLE", "Objeto nuevo"},	
		{"NAMING_ATTR_LABEL", "&Nombrado por: "},	
		{"NAME_CAPTION", "&Nombre:  "},	
		{"NEW", "&Nuevo"},	
		{"ATTRIBUTE_CREATION_FAILURE", "No es posible crear el atributo {0} con el valor  \"{1}\".\n\nCompruebe el valor y vuelva a intentarlo."},
		{"NO_CREATE_RIGHTS", "No es posible crear un objeto. Debe tener derechos de adici\u00f3n para crear en esta ubicaci\u00f3n."},	
		{"WIDEST_CHAR", "W"},
		{"AUX_ADD_FAILED_MSG_LABEL", "Error al a\u00f1adir el objeto"},
		{"AUX_ADD_FAILED_MSG", "Ya existe la clase auxiliar {0} para el objeto {1}"},
		{"COUNTRY_ALIAS_FAIL_MSG", "El nombre del Alias de un pa\u00eds s\u00f3lo puede tener dos caracteres."},	
		{"DEFAULT_SNAPIN_NAME", "Nombre de integrable por defecto"},
		{"DEFAULT_SNAPIN_DESCRIPTION", "Descripci\u00f3n de integrable por defecto"},

		{"OBJECT_CHOICE_DLG_SIZE", new Dimension(400,267)},
		{"OBJECT_CHOICE_DLG_BIG_SIZE", new Dimension(400,297)},
		{"OBJECT_CHOICE_DLG_SMALL_SIZE", new Dimension(400,167)},
		{"CREATION_DLG_SIZE", new Dimension(200,267)},
		{"DLG_BUF_HEIGHT", new Integer(50)},
		{"DLG_MIN_WIDTH", new Integer(350)},
		{"DLG_MIN_HEIGHT", new Integer(150)},
		{"DLG_MAX_CONTENT_WIDTH", new Integer(650)},
		{"DLG_MAX_CONTENT_HEIGHT", new Integer(500)},
		{"SELECT_DLG_SIZE", new Dimension(400,200)},
		{"OBJECT_CHOICE_LINE_SIZE", new Integer(40)},
		{"LIST_PICKER_FONT", new Font("Di\u00e1logo", Font.PLAIN, 12)},
		{"LOADING_FONT", new Font("Sans Serif", Font.BOLD, 18)},
	};


	/**
	 * ListResourceBundle calls this once, the first time any key is requested, and copies the
	 * pairs into its own map.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy, so every instance of this bundle shares
		// these objects.
		return contents;
	}
}
