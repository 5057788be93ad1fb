/*
 * Supplies the Portuguese values for the editor components, each looked up by a fixed string key
 * through the standard ListResourceBundle mechanism. Most entries are display text: message box
 * titles, dialog buttons, access-right names, network address field labels, hex view labels and
 * validation errors. Several entries are not strings but a Dimension, Insets, Fonts and Integers
 * used as sizes, gaps and fonts, so those keys must be read with getObject and cast, since
 * getString on them throws ClassCastException. The INVALID_EDITOR_RANGE text carries {0} and {1}
 * placeholders that the caller has to fill in.
 */
package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * Because the class name ends in _pt, ResourceBundle.getBundle picks it for a Portuguese locale,
 * and any key absent here is looked up in the parent bundle for the same base name.
 */
public class EditorsResourceBundle_pt extends ListResourceBundle
{

	/** Message Box Text **/
	private static final Object[][] contents = {
		{"MESSAGE_BOX_ERR",			"Erro"},
		{"MESSAGE_BOX_WARNING",		"Aviso"},
		{"MESSAGE_BOX_EXCEPTION",	"Exceção"},

		/** Extended Editor Strings **/
		{"EX_ED_DLG", "Diálogo do Editor Estendido"},
		{"OK_BUTTON", "OK"},
		{"CANCEL_BUTTON", "Cancelar"},
		{"HELP_BUTTON", "&Ajuda"},
		{"HELP_BUTTON_HEX", "&Ajuda"},

		{"CANT_READ", "Impossível Ler"},
		{"CANT_READ_STREAM", "Impossível ler esse fluxo; formato desconhecido."},
		{"TRUE_CHOICE", "verdadeiro"},
		{"FALSE_CHOICE", "falso"},
		{"FLAT_BROWSER_BUTTON", "fb"},

		/** ACL/Trustee Editor Strings **/
		{"ACL_SUBJECT_NAME", "Assunto"},
		{"ACL_PROTECTED_ATTR_NAME", "Nome de Atributo Protegido"},
		{"ACL_PRIVILEGES", "Privilégios"},
		{"ADD_ENTRY_RIGHT", "Adicionar"},
		{"BROWSE_ENTRY_RIGHT", "Pesquisar"},
		{"DELETE_ENTRY_RIGHT", "Apagar"},
		{"RENAME_ENTRY_RIGHT", "Renomear"},
		{"SUPERVISOR_RIGHT", "Supervisionar"},
		{"ADD_SELF_ATTRIBUTE_RIGHT", "Auto-Adicionar"},
		{"COMPARE_ATTRIBUTE_RIGHT", "Comparar"},
		{"READ_ATTRIBUTE_RIGHT", "Ler"},
		{"WRITE_ATTRIBUTE_RIGHT", "Gravar"},
		{"INHERITANCE_RIGHT", "Herança"},

		/** Net Address Editor Strings **/
		{"NET_ADDRESS", "Endereço de rede"},
		{"NET_ADDRESS_TYPE", "Tipo de Endereço de Rede"},
		{"NET_ADDRESS_BLOCKID", "&BlockID (3 bytes):"},
		{"NET_ADDRESS_PUID", "&PUID (5 bytes):"},
		{"NET_ADDRESS_IP", "IP"},
		{"NET_ADDRESS_IPX", "IPX"},
		{"NET_ADDRESS_IPX_NETWORK", "&Rede (4 bytes):"},
		{"NET_ADDRESS_IPX_NODE", "&Nó (6 bytes):"},
		{"NET_ADDRESS_IPX_SOCKET", "&Soquete (2 bytes):"},
		{"NET_ADDRESS_OSI", "OSI"},
		{"NET_ADDRESS_APPLETALK", "AppleTalk"},
		{"NET_ADDRESS_SDLC", "SDLC"},
		{"NET_ADDRESS_SDLC_CUA", "&CUA (2 bytes):"},
		{"NET_ADDRESS_OTHER", "tipo_"},
		{"NET_ADDRESS_ET", "Ethernet/TokenRing"},
		{"NET_ADDRESS_ET_SAP", "&SAP (2 bytes):"},
		{"NET_ADDRESS_UDP", "UDP"},
		{"NET_ADDRESS_TCP", "TCP"},
		{"NET_ADDRESS_TU_PORT", "&Porta:"},
		{"NET_ADDRESS_TU_ADDRESS", "Endereço &IP:"},
		{"ACL_DLG_SIZE", new Dimension(300, 400)},
		{"NET_ADDRESS_APPLETALK_BEGIN", "Início &da rede:"},
		{"NET_ADDRESS_APPLETALK_END", "Final da r&ede:"},
		{"NET_ADDRESS_APPLETALK_H_TYPE", "Tipo de Hardware:"},
		{"NET_ADDRESS_APPLETALK_H_ADDR", "Endereço do h&ardware:"},

		{"APPLETALK_HTYPE_THREE", "Tipo 3"},
		{"APPLETALK_HTYPE_FOUR", "Tipo 4"},
		{"APPLETALK_HTYPE_FIVE", "Tipo 5"},
		{"APPLETALK_HTYPE_SIX", "Tipo 6"},

		/** Hex Editor Strings **/
		{"HEX_ADDRESS_LABEL", "Endereço"},
		{"HEX_HEX_LABEL", "Hex"},
		{"HEX_ASCII_LABEL", "ASCII"},
		{"HEX_DATA_SIZE", "Tamanho dos Dados: "},
		{"HEX_OFFSET_DEC", "Deslocamento decimal: "},
		{"HEX_OFFSET_HEX", "Deslocamento Hex: "},
		{"HEX_MODE", "Modo: "},


		{"EX_ED_NOTATION", "..."},

		/** Attribute bounds strings **/
		{"ATTR_BOUNDS_BEGIN", "Vinculações: ["},
		{"ATTR_BOUNDS_END", "]"},
		{"ATTR_BOUNDS_SEPARATOR", ","},
		{"ATTR_BOUNDS_LOWER", " [Encadernamentos Inferiores = "},
		{"ATTR_BOUNDS_UPPER", "Encadernamentos Superiores = "},
		{"ATTR_BOUNDS_NONE", "Sem Encadernamento"},

		/** Accessible Text **/
		{"CHAR_COUNT", "Total de Caracteres: "},
		{"EXTENDED_CHAR", ". . . "},

		{"EDITOR_SCOPE_DESCRIPTION", "Editor"},

		{"FIRST_OCTET", "Primeiro octeto"},
		{"SECOND_OCTET", "Segundo octeto"},
		{"THIRD_OCTET", "Terceiro octeto"},
		{"FOURTH_OCTET", "Quarto octeto"},
		{"FIFTH_OCTET", "Quinto octeto"},
		{"SIXTH_OCTET", "Sexto octeto"},

		{"EXTENDED_EDITOR_BUTTON", "Caixa de diálogo Editor estendido"},

		/** Error Strings **/
		{"VALUE_OUT_OF_BOUNDS", "Valor do Editor fora dos limites"},
		{"INVALID_SUBJECT_NAME", "Assunto inexistente"},
		{"INVALID_DIST_NAME", "O Nome Exclusivo não existe"},
		{"INVALID_IP_ADDRESS", "O valor deve estar entre 0 e 255"},
		{"INVALID_PORT_ADDRESS", "O valor deve estar entre 0 e 65535"},
		{"COMPONENT_CREATION_EXCEPTION", "O Editor contém dados inválidos"},
		{"NO_PARENT_CONTAINER", "Impossível obter o container pai"},
		{"CLASS_LOCATION_EXCEPTION", "Impossível localizar o arquivo de classes"},
		{"INVALID_EDITOR_VALUE", "O Editor contém caracteres inválidos"},
		{"INVALID_EDITOR_RANGE", "A faixa digitada deve estar entre {0} e {1}."},
		 /** Layout Constraint **/
		{"HEX_CANVAS_INSETS",		new Insets(10,2,5,2)},
		{"HEX_CANVAS_FONT_LARGE",	new Font("Monospaced", Font.PLAIN, 12)},
		{"HEX_CANVAS_FONT_SMALL",	new Font("Monospaced", Font.PLAIN, 10)},
		{"ROW_LAYOUT_H_GAP",		new Integer(5)},
		{"IPX_V_GAP",				new Integer(15)},
		{"SDLC_V_GAP",				new Integer(15)},
		{"ET_V_GAP",				new Integer(15)},
		{"IP_V_GAP",				new Integer(15)},
		{"APPLETALK_V_GAP",			new Integer(10)},

		/** Layout Constraint **/
		{"HEX_FONT_CUTOFF", new Integer(1000)},
	};

	/**
	 * ListResourceBundle calls this once, on first lookup, and copies the pairs into a hash map,
	 * so a duplicated key keeps its later value and a null key or value throws
	 * NullPointerException.
	 */
	public Object[][] getContents ()
	{
		// The static array is returned as is, so every lookup of a layout key yields the same
		// Dimension, Insets or Font instance; the public fields of Dimension and Insets are
		// mutable, and a change made by one caller is seen by all later callers.
		return contents;
	}

}
