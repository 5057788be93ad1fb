/*
 * Supplies Spanish entries for the UNIX profile page of user objects through the same
 * ListResourceBundle lookup as the group bundle. Beside translated labels and messages it holds
 * untranslated values: attribute-style names under the _UAM and _N4S keys, shell paths with their
 * display names, and panel sizes as Integer objects.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.util.ListResourceBundle;

public class UNIXUserResourceBundle_es extends ListResourceBundle
{
	/**
	 * Returns the static array itself rather than a copy; ListResourceBundle reads it on the first
	 * lookup to fill its key map, so every pair needs a String key and a non-null value.
	 */
	public java.lang.Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Each profile field has a _UAM and a _N4S key with different names, for example UID_UAM is
	 * uidNumber while UID_N4S is UNIX:UID. OTHER_SHELL_PATH holds only the prefix /bin/, not a
	 * full path like the other four shell entries. Integer entries such as RIGHT_PANEL_WIDTH (350)
	 * need getObject, since getString on them throws ClassCastException.
	 */
	private static final Object contents[][] =
	{
		{ "PRIMARY_GROUP_NOT_FOUND", "Los objetos de usuario que tienen un perfil UNIX deben tener un grupo primario en la lista de pertenencias a grupo. No se encuentra el grupo primario en la lista de pertenencias a grupo porque se ha borrado de la lista o porque se ha borrado el propio grupo." },
		{ "NOT_UNIX_GROUP", "{0} no tiene un perfil UNIX. Seleccione otro grupo." },
		{ "UNIX_USER_PROFILE_DELETE", "\u00BFDesea realmente suprimir el perfil UNIX?" },
		{ "USER_ID_BLANK", " El ID de usuario est\u00E1 vac\u00EDo" },
		{ "PRIMARY_GROUP_ID_BLANK", " El ID del grupo primario est\u00E1 vac\u00EDo" },
		{ "HOME_DIRECTORY_BLANK", " El directorio personal est\u00E1 en blanco" },
		{ "ID_PAGE_TAB", "Perfil UNIX" },
		{ "ID_PAGE_MENU", "Perfil UNIX" },
		{ "ID_PAGE_NAME", "Perfil UNIX" },
		{ "ID_PAGE_DESCRIPTION", "P\u00E1gina de perfil UNIX para objeto Usuario" },
		{ "USER_ID", "ID del &usuario" },
		{ "PRIMARY_GROUP", "&Grupo primario" },
		{ "LOGIN_SHELL", "&Shell de entrada" },
		{ "HOME_DIRECTORY", "Directorio &personal" },
		{ "COMMENTS", "&Comentarios" },
		{ "UID_UAM", "uidNumber" },
		{ "GID_UAM", "gidNumber" },
		{ "LOGIN_SHELL_UAM", "loginShell" },
		{ "HOME_DIRECTORY_UAM", "homeDirectory" },
		{ "COMMENTS_UAM", "Description" },
		{ "UID_N4S", "UNIX:UID" },
		{ "GID_N4S", "UNIX:GID" },
		{ "LOGIN_SHELL_N4S", "UNIX:Login Shell" },
		{ "HOME_DIRECTORY_N4S", "UNIX:Home Directory" },
		{ "COMMENTS_N4S", "UNIX:Comments" },
		{ "RESET_UNIX_PASSWORD", "&Restablecer contrase\u00f1a Unix" },
		{ "DELETE_UNIX_PROFILE", "&Suprimir perfil UNIX" },
		{ "USER_UNIX_PASSWORD", "userPassword" },
		{ "MEMBER", "Miembro" },
		{ "CN", "CN" },
		{ "USER_UNIQUEID", "uniqueID"},
		{ "SECONDARY_GROUP", "Pertenencia a grupos" },
		{ "KORN_SHELL_PATH", "/bin/ksh" },
		{ "BOURNE_SHELL_PATH", "/bin/sh" },
		{ "C_SHELL_PATH", "/bin/csh" },
		{ "BASH_SHELL_PATH", "/bin/bash" },
		{ "OTHER_SHELL_PATH", "/bin/" },
		{ "BOURNE_SHELL", "Bourne"},
		{ "C_SHELL", "C"},
		{ "KORN_SHELL", "Korn"},
		{ "BASH_SHELL", "Bash"},
		{ "OTHER_SHELL", "Otros"},
		{ "TRUSTEE_PUBLIC", "[Public]" },
		{ "POSIX_ACCOUNT", "posixAccount"},
		{ "RIGHT_PANEL_WIDTH", new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT", new Integer(20) },
		{ "DESCRIPTION_HEIGHT", new Integer(50) },
		{ "WARNING",  "Advertencia" },
		{ "ERROR",  "Error" },
		{ "INFORMATION", "Informaci\u00F3n" },
		{ "DELETE_PROFILE_CAPTION",  "Suprimir perfil UNIX" },
		{ "OPERATION_VETOED",   "Otro integrable vet\u00F3 est\u00E1 operaci\u00F3n.\nQuiz\u00E1 no se configuraron correctamente algunas de las relaciones." }
	};
}
