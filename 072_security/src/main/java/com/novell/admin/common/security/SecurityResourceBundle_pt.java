package com.novell.admin.common.security;

import java.util.ListResourceBundle;

/**
 * Portuguese strings for the security dialogs, picked by ResourceBundle when the "pt" locale
 * matches the base name SecurityResourceBundle. Keys must match the base bundle exactly, or
 * lookups fall back to a parent bundle.
 */
public class SecurityResourceBundle_pt extends ListResourceBundle
{

	private static final Object[][] contents =
	{
        {"TREE",              "\u00C1rvore"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"CANCEL",            "Cance&lar"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"CLOSE",             "Fechar"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"CREATE",            "Criar"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"DEFINE_ADDITIONAL_P", "Definir Propriedades Adicionais"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"HELP",              "Ajuda"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"OK",                "OK"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"ERROR",             "Erro"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"LOGIN_DLG_TITLE",   "Login"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"LOGIN",             "L&ogin"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECT_NAME",       "Nome do objeto:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"LOGIN_NAME",        "No&me de login:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PASSWORD",          "&Senha:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CONTEXT",           "&Contexto:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"VERIFY_PASSWORD",   "&Redigite a senha:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SET_PASSWORD",      "Configurar senha"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"OLD_PASSWORD",      "&Senha atual:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CHANGE_PASSWORD",   "Mudar Senha"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SET_PASSWORD_TITLE","Configurar senha"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PASSWORD_SET",      "&Configurar Senha"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"NEW_PASSWORD",      "&Nova Senha:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"LOGIN_ANOTHER_HOST","Logins &Adicionais"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SET_PASSWORD_ERROR","As senhas digitadas n\u00E3o s\u00E3o as mesmas."},   //$NON-NLS-1$ //$NON-NLS-2$
		{"NULL_PASSWORD",	  "Falha ao inserir uma senha pode apresentar um risco \u00E0 seguran\u00E7a. Continar sem a inser\u00E7\u00E3o de senha?"},			//$NON-NLS-1$
		{"CONFIRM",			  "Confirmar..."},			//$NON-NLS-1$ //$NON-NLS-2$
		{"PASSWORD_EXPIRED_PATTERN","A senha do usu\u00E1rio {0} est\u00E1 vencida, mas o login foi permitido porque a conta tinha um login extra.\n Voc\u00EA que mudar a senha?"},			//$NON-NLS-1$
		{"OP_SUCCESS",		  "Opera\u00E7\u00E3o bem-sucedida."}		//$NON-NLS-1$
	};
	
	
	/**
	 * ListResourceBundle calls this once and indexes the pairs by key; a duplicate key makes the
	 * last pair win.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
