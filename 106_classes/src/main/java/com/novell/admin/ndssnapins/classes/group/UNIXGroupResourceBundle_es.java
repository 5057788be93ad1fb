/*
 * Supplies Spanish text and layout values for the UNIX group profile page, as key–value pairs that
 * ResourceBundle lookups resolve for the Spanish locale. Most entries are labels and messages, and
 * a few hold an Integer or a Font.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

public class UNIXGroupResourceBundle_es extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this on the first lookup and copies the pairs into its own map; a
	 * null key or value raises NullPointerException there.
	 */
	public java.lang.Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Integer and Font entries must be read with getObject and cast, since getString on them
	 * throws ClassCastException; PRIMARY_GROUP_DELETE carries a MessageFormat-style {0} slot.
	 */
	private static final Object contents[][] =
	{
		{ "UNIX_GROUP_PROFILE_DELETE", "\u00BFDesea realmente suprimir el perfil UNIX?" },
		{ "GROUP_ID_BLANK", " El ID de grupo est\u00E1 vac\u00EDo" },
		{ "DELETE_UNIX_PROFILE", "&Suprimir perfil UNIX" },
		{ "GROUP_ID", "ID del &grupo" },
		{ "ID_PAGE_TAB", "Perfil UNIX" },
		{ "ID_PAGE_MENU", "Identificaci\u00F3n" },
		{ "ID_PAGE_NAME", "P\u00E1gina de identificaci\u00F3n de grupo UNIX" },
		{ "ID_PAGE_DESCRIPTION", "Muestra la identificaci\u00F3n de un grupo UNIX" },
		{ "RESET_UNIX_PASSWORD", "&Restablecer contrase\u00f1a Unix" },
		{ "TRUSTEE_PUBLIC", "[Public]" },
		{ "RIGHT_PANEL_WIDTH", new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT", new Integer(20) },
		{ "DESCRIPTION_HEIGHT", new Integer(50) },
		{ "INFORMATION", "Informaci\u00F3n" },
		{ "DIALOG_FONT", new Font("Di\u00E1logo",Font.BOLD,12) },
		{ "DELETE_PROFILE_CAPTION",  "Suprimir perfil UNIX" },
		{ "OPERATION_VETOED",   "Otro integrable vet\u00F3 est\u00E1 operaci\u00F3n.\nQuiz\u00E1 no se configuraron correctamente algunas de las relaciones." },
		{ "RELATIONS_NOT_CORRECT", "Algunas relaciones entre los objetos a\u00F1adidos y suprimidos y este objeto\npueden no haberse configurado correctamente, por lo que tendr\u00E1n que configurarse manualmente." },
		{ "PRIMARY_GROUP_DELETE", "{0} es el grupo primario de uno o m\u00E1s usuarios. No se puede suprimir el grupo" },
		{ "GRPDEL_FAIL_WT", "Si borra el perfil UNIX del grupo eliminar\u00E1 el acceso a la estaci\u00f3n de trabajo para los usuarios del grupo.\n\u00BFSuprimir de todos modos?" }
	};
}
