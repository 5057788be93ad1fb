/*
 * Supplies Spanish strings for security dialog keys: ResourceBundle.getBundle selects this class
 * by its _es suffix for a Spanish locale, and ListResourceBundle loads the pairs from getContents
 * into its lookup table.
 */
package com.novell.admin.common.security;

import java.util.ListResourceBundle;

public class SecurityResourceBundle_es  extends ListResourceBundle 
{
	/**
	 * Each row pairs a key with its Spanish text; a key missing here falls back to the parent
	 * bundle, and {0} in PASSWORD_EXPIRED_PATTERN is a MessageFormat argument slot.
	 */
	private static final Object[][] contents = 
	{	
		{"TREE","Árbol"},
		{"CANCEL","C&ancelar"},
		{"CLOSE","Cerrar"},
		{"CREATE","Crear"},
		{"DEFINE_ADDITIONAL_P","Definir propiedades adicionales"},
		{"HELP","Ayuda"},
		{"OK","Aceptar"},
		{"ERROR","Error"},
		{"LOGIN_DLG_TITLE","Entr."},
		{"LOGIN","&Entrada"},
		{"OBJECT_NAME","Nombre del objeto:"},
		{"LOGIN_NAME","Nom&bre de entrada:"},
		{"PASSWORD","&Contraseña:"},
		{"CONTEXT","C&ontexto:"},
		{"VERIFY_PASSWORD","&Reescriba la contraseña:"},
		{"SET_PASSWORD","Definir contraseña"},
		{"OLD_PASSWORD","Contraseña actual:"},
		{"CHANGE_PASSWORD","Cambiar contraseña"},
		{"SET_PASSWORD_TITLE","Definir contraseña"},
		{"PASSWORD_SET","&Definir contraseña"},
		{"NEW_PASSWORD","Contraseña &nueva:"},
		{"LOGIN_ANOTHER_HOST","Entradas &adicionales"},
		{"SET_PASSWORD_ERROR","Las contraseñas introducidas no son iguales."},
		{"NULL_PASSWORD","La imposibilidad de entrar una contraseña presenta un riesgo de seguridad. ¿Desea continuar sin una contraseña?"},
		{"CONFIRM","Confirmar..."},
		{"PASSWORD_EXPIRED_PATTERN","La contraseña para el usuario {0} ha caducado pero se permitió la entrada porque la cuenta tenia una entrada de gracia.\n¿Desea cambiar la contraseña?"},
		{"OP_SUCCESS","La función es satisfactoria."}	
	};

	public Object[][] getContents()
	{
		// Hands back the shared static array itself, so any caller changing it changes it for
		// every later call.
		return contents;
	}
}
