package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Portuguese locale bundle; ResourceBundle lookup picks it by the "_pt" suffix on the class name,
 * so the name must keep that suffix.
 */
public final class JFSResourceBundle_pt extends MessageLinkResourceBundle
{

	/**
	 *  Error message when there is an unknown error
	 */
	public String getUnknownErrorMessage(String err)
	{
		// The error number is appended as given, so a null err prints as "null".
		return "Significado desconhecido para n\u00famero de erro " + err +
				". Chame o suporte t\u00e9cnico";
	}

	/**
	 *  Name of the help set
	 */
	static final String HELP_DIR = "Novell_Mach1";

	/**
	 * Returns the help directory name, which stays the same in every locale.
	 */
	public String getHelpSet()
	{
		return HELP_DIR;
	}

	/**
	 *  Two dimensional array to hold all the strings for this handler
	 */
	static private final Object[][] contents =
		{
			{"jfs1", "Namespace do Sistema de Arquivos Java"},
			{"jfs2", "Namespace baseado em Java.io.File."},
			{"lv1", "Namespace de Volumes Locais"},
			{"lv2", "Enumera os volumes locais."},

			{"nso", new String[]
			{ "Objeto n\u00e3o encontrado.", "" } },

			{"oae", new String[]
			{"O Objeto j\u00e1 Existe.", ""}},
			{"cmv", new String[]{"Imposs\u00edvel mover volumes.", ""}},
			{"cmtf", new String[]{"Imposs\u00edvel mover para arquivos.", ""}},
			{"mf", new String[]{"Falha na opera\u00e7\u00e3o Mover.", ""}},
			{"df", new String[]{"Falha na opera\u00e7\u00e3o de apagar.", ""}},
			{"mkf", new String[]{"Falha na opera\u00e7\u00e3o de criar diret\u00f3rio.", ""}},
			{"cmtdt", new String[]{"Imposs\u00edvel mover para um tipo diferente."}},

		};

	/**
	 *  Returns the key/value pairs held by this bundle
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, so any change a caller makes to it is seen by
		// every later lookup.
		return contents;
	}
}
