/*
 * Supplies the Portuguese text and a few layout values for the profile snap-in, using Java's
 * ListResourceBundle lookup by key. getContents hands back one static key/value table, and the
 * base class builds its lookup map from that table. Callers then fetch each value by key. Most
 * values are strings, but a few sizes are Integer objects and one is a Font, so those must be read
 * with getObject and cast rather than read with getString.
 */
package com.novell.admin.ndssnapins.classes.profile;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Because the name ends in the _pt suffix, ResourceBundle.getBundle picks this class for
 * Portuguese locales and falls back to the base bundle for any key missing here.
 */
public class ProfileResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself, not a copy, so any change a caller makes to it would
	 * alter the table for every later load.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key followed by its value, and each key should appear only once because the
	 * lookup map keeps a single value per key. INVALID_OCCUPANT_DN holds a {0} placeholder that
	 * the caller must fill with the rejected name. The Integer sizes are pixel counts for the
	 * rights panel and the description area, and the Font is created once, when the class
	 * initializes.
	 */
	private static final Object[][] contents =
	{
		{"CANCEL", "Cancelar"			},
		{"CLOSE", "Fechar"				},
		{"CREATE", "Criar"				},
		{"ERROR", "Erro"				},
		{"DEFINE_ADDITIONAL_P", "Definir Propriedades Adicionais"},
		{"HELP", "Ajuda"				},
		{"OK", "OK"						},
		{"EDIT", "Editar"				},
		{"DELETE", "Apagar"				},
		{"ADD", "Adicionar"				},
		{"INFORMATION", "Informa\u00E7\u00F5es" },
		{"OP_SUCCESS", "Opera\u00E7\u00E3o bem-sucedida."		},
		{"DATA_NOT_SAVED", "Alguns dados n\u00E3o foram gravados corretamente."},
		{"LOGIN_FAILED", "Falha de Login"},
		{"CRT_SNAPIN_LABEL", "Grupo"},
		{"CRT_SNAPIN_TOOLTIP", "Criar Perfil"},
		{"CRT_SNAPIN_NAME", "Criar Perfil"},
		{"CRT_SNAPIN_DESC", "Cria o Login Script para um objeto perfil."},
		{"CRT_SNAPIN_MNEMONIC", "G"},
		{"CRT_SNAPIN_RIGHTS", "Imposs\u00EDvel criar objeto. Voc\u00EA precisa ter direitos de adicionar."},
		{"CREATE_GROUP_TITLE", "Novo Grupo"},
		{"GROUP_NAME", "Nome do Grupo:"},
		{"CREATE_ANOTHER_GROUP", "Criar Outro Grupo"},
		{"INVALID_CON_FOR_GROUP", "S\u00F3 \u00E9 poss\u00EDvel criar um objeto Grupo em um container Organiza\u00E7\u00E3o ou Unidade Organizacional."},
		{"CRT_GROUP_FAIL", "Falha ao criar objeto Grupo."},
		{"CRT_GROUP_DLG_FAIL", "O aplicativo n\u00E3o conseguiu abrir o quadro de di\u00E1logo Novo Grupo."},
		{"CREATE_GROUP_HELP", "Criar Ajuda de Grupo"},
		{"CREATE_NSOBJ_VETOED", "Cria\u00E7\u00E3o de objeto vetada."},
		{"CREATE_COMP_FAILED", "Falha ao criar valor de componente."},
		{"OBJ_ALREADY_EXISTS", "J\u00E1 existe um objeto com esse nome. Use outro nome."},
		{"DESCRIPTION", "&Descri\u00E7\u00E3o:"},
		{"OTHER_NAME", "Outro &nome:"},
		{"OCCUPANT", "Ocupante:"},
		{"LOCATION", "&Localiza\u00E7\u00E3o:"},
		{"DEPARTMENT", "Depar&tamento:"},
		{"ORGANIZATION", "&Organiza\u00E7\u00E3o:"},
		{"TELEPHONE", "Telefone:"},
		{"FAX", "Fax:"},
		{"ID_PAGE_TAB", "Geral"},
		{"ID_PAGE_MENU", "Identifica\u00E7\u00E3o"},
		{"ID_PAGE_NAME", "P\u00E1gina de Identifica\u00E7\u00E3o do Perfil"},
		{"ID_PAGE_DESCRIPTION", "Mostra a descri\u00E7\u00E3o e outras identifica\u00E7\u00F5es de um perfil"},
		{"ADD_SELF", "Voc\u00EA s\u00F3 tem direitos para adicionar seu pr\u00F3prio objeto Usu\u00E1rio.\nAdicionar voc\u00EA mesmo \u00E0 lista?"},
		{"SELF_EXISTS", "Voc\u00EA s\u00F3 tem direitos para adicionar seu pr\u00F3prio objeto Usu\u00E1rio.\nEsse objeto j\u00E1 est\u00E1 na lista."},
		{"INVALID_OCCUPANT_DN", "\"{0}\" \u00E9 um item inv\u00E1lido para Ocupante da Fun\u00E7\u00E3o.\nO objeto n\u00E3o existe ou n\u00E3o \u00E9 do tipo \"Ocupante da Fun\u00E7\u00E3o\"."},
		{"DESCRIPTION_PROTOTYPE_STRING", "Descri\u00E7\u00E3o do valor da string do prot\u00F3tipo"},
		{"VOLUMES", "Volumes"},
		{"FIND", "Enc."},
		{"SHOW", "Show"},
		{"HIDE", "Ocultar"},
		{"FILES_AND_DIR", "Arquivos e Diret\u00F3rios"},
		{"TYPE", "Tipo"},
		{"VOLUME_NAME", "Nome do Volume"},
		{"FILE_OR_DIR", "Nome do Arquivo ou Diret\u00F3rio"},
		{"PATH", "Caminho"},
		{"RIGHTS", "Direitos"},
		{"SUPERVISOR", "Supervisionar"},
		{"FILE_SCAN", "Explorar Arquivos"},
		{"READ", "Ler"},
		{"ERASE", "Apagar"},
		{"ACCESS_CONTROL", "Controlar Acesso"},
		{"WRITE", "Gravar"},
		{"MODIFY", "Modificar"},
		{"EFFECTIVE_RIGHTS", "Direitos Efetivos"},
		{"RIGHTS_PAGE_TAB", "Direitos de Arquivos"},
		{"RIGHTS_PAGE_MENU", "Direitos de Arquivos"},
		{"RIGHTS_PAGE_NAME", "P\u00E1gina de Direitos do Grupo"},
		{"RIGHTS_PAGE_DESCRIPTION", "Mostra os direitos de um grupo."},
		{"RIGHT_PANEL_WIDTH", new Integer(350) },
		{"RIGHT_PANEL_HEIGHT", new Integer(20) },
		{"DESCRIPTION_HEIGHT", new Integer(50) },
		{"DIALOG_FONT", new Font("Di\u00E1logo", Font.BOLD, 12) }
	};
}
