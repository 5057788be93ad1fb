/*
 * Supplies the Portuguese values for the UNIX user profile page as a ListResourceBundle table,
 * which ResourceBundle.getBundle selects for a Portuguese locale through the _pt suffix. Each
 * profile field is named twice, once under a _UAM key with names such as uidNumber and once under
 * an _N4S key with UNIX: names, so the same field has one name per suffix. The
 * PRIMARY_GROUP_NOT_FOUND text is built by concatenating literals, and NOT_UNIX_GROUP keeps a {0}
 * placeholder that translations must preserve.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.util.ListResourceBundle;

/**
 * Portuguese resource bundle for the UNIX user snap-in. Besides labels it holds attribute names
 * (the _UAM and _N4S entries) and shell paths, which stay in English, so changing any of them
 * changes what the code reads or writes, not only the text shown.
 */
public class UNIXUserResourceBundle_pt extends ListResourceBundle 
{
	/**
	 * Shell keys come in pairs, a display name such as KORN_SHELL and a path such as
	 * KORN_SHELL_PATH, while OTHER_SHELL_PATH holds only the /bin/ prefix; RIGHT_PANEL_WIDTH,
	 * RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT hold Integer, so reading them with getString
	 * throws ClassCastException.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy; ListResourceBundle loads it into its
		// lookup table when a key is first requested, and keys absent here fall through to any
		// parent bundle that getBundle has chained.
		return contents;
	}

	// Override content from the base class
	static private final Object[][] contents =
	{
	    {"PRIMARY_GROUP_NOT_FOUND",        "Os usuários que possuem um perfil UNIX devem ter um grupo primário " +
                                           "na Lista de Participações em Grupo. O grupo primário não foi encontrado nessa lista." +
                                           " O grupo foi retirado ou foi apagado da lista."},
	    {"NOT_UNIX_GROUP",        		   "{0} não possui um Perfil UNIX. Selecione outro grupo."},
	    {"UNIX_USER_PROFILE_DELETE",       "Deseja realmente excluir este perfil UNIX?"},
	    {"USER_ID_BLANK",          		   " O ID de Usuário está em branco"},
	    {"PRIMARY_GROUP_ID_BLANK", 		   " O ID de Grupo Primário está em branco"},
	    {"HOME_DIRECTORY_BLANK",         " O Diretório Pessoal está em branco"},
	    {"ID_PAGE_TAB",      		   "Perfil UNIX"},
		{"ID_PAGE_MENU",      			   "Perfil UNIX"},
	    {"ID_PAGE_NAME",     			   "Perfil UNIX"},
	    {"ID_PAGE_DESCRIPTION",  		   "Página do Perfil UNIX do Objeto Usuário"},
	    {"USER_ID",         			   "ID do &usuário"},
	    {"PRIMARY_GROUP",  "&Grupo primário"},
	    {"LOGIN_SHELL", "Shell de &Login"},
	    {"HOME_DIRECTORY",  "Diretório pe&ssoal"},
	    {"COMMENTS",         			   "&Comentários"},
		{"UID_UAM", "uidNumber"},
		{"GID_UAM", "gidNumber"},
		{"LOGIN_SHELL_UAM", "loginShell"},
		{"HOME_DIRECTORY_UAM", "homeDirectory"},
		{"COMMENTS_UAM", "Description"},

		{"UID_N4S", "UNIX:UID"},
		{"GID_N4S", "UNIX:GID"},
		{"LOGIN_SHELL_N4S", "UNIX:Login Shell"},
		{"HOME_DIRECTORY_N4S", "UNIX:Home Directory"},
		{"COMMENTS_N4S", "UNIX:Comments"},
		{"RESET_UNIX_PASSWORD", "&Redefinir Senha do Unix"},
		{"DELETE_UNIX_PROFILE", "&Apagar Perfil UNIX"},
		{"USER_UNIX_PASSWORD", "userPassword"},

	    {"MEMBER", "Membro"},
		{"CN", "CN"},
	    {"USER_UNIQUEID", "uniqueID"},
		{"SECONDARY_GROUP", "Participação em Grupos"},
		{"KORN_SHELL_PATH", "/bin/ksh"},
		{"BOURNE_SHELL_PATH", "/bin/sh"},
		{"C_SHELL_PATH", "/bin/csh"},
		{"BASH_SHELL_PATH", "/bin/bash"},
		{"OTHER_SHELL_PATH", "/bin/"},
		{"BOURNE_SHELL", "Bourne"},
		{"C_SHELL", "C"},
		{"KORN_SHELL", "Korn"},
		{"BASH_SHELL", "Bash"},
		{"OTHER_SHELL", "Outro"},
	    {"TRUSTEE_PUBLIC","[Público]"},
		{"POSIX_ACCOUNT", "posixAccount"},
	    {"RIGHT_PANEL_WIDTH",              new Integer(350)},
	    {"RIGHT_PANEL_HEIGHT",             new Integer(20)},
	    {"DESCRIPTION_HEIGHT",             new Integer(50)},

	    {"WARNING",    "Aviso"},
	    {"ERROR",                      "Erro"},
	    {"INFORMATION",                "Informações"},

	    {"DELETE_PROFILE_CAPTION",     "Apagar Perfil UNIX"},

	    {"OPERATION_VETOED",  "Esta operação foi vetada por outro snapin.\n" +
				          "Alguns relacionamentos podem não ter sido configurados corretamente."}
	};
}
