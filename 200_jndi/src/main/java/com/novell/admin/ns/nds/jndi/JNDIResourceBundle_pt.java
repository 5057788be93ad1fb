/*
 * Supplies Portuguese display text for NDS attribute names and login labels through Java's
 * ResourceBundle lookup, which selects this class for Portuguese locales and reads its key-to-text
 * pairs once.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ListResourceBundle;

/**
 * Keys absent from this table are looked up in the parent bundle chain that ResourceBundle builds
 * from the base name.
 */
public class JNDIResourceBundle_pt extends ListResourceBundle
{
    // Portuguese
    static private final Object[][] contents = {
	{"s1","NDS"},
	{"s2","Name Space do NDS"},
	{"Login Tree Label", "Ár&vore:"},
	{"ACL", "Informações de Controle de Acesso"},
	{"CA Private Key", "Chave Privada da Autoridade de Certificação"},
	{"CA Public Key", "Chave Pública da Autoridade de Certificação"},
	{"CN", "Nome Comum"},
	{"C", "País"},
	{"GID", "ID do Grupo"},
	{"Inherited ACL", "Informações do Controle de Acesso Herdado"},
	{"L", "Localidade"},
	{"O", "Organização"},
	{"OU", "Unidade Organizacional"},
	{"SAP Name", "Protocolo SAP NetWare"},
	{"S", "Estado"},
	{"SA", "Endereço"},
	{"Database Volume Name", "Volume do Banco de Dados"},
	{"T", "Árvore"},
	{"UID", "ID do Usuário"},
	{"GUID", "Identificador Único Global"},
	{"Surname", "Sobrenome"},
    };
    /**
     * Returns the shared static array itself; ListResourceBundle builds its lookup map from it,
     * and a null key or value would fail there.
     */
    public Object[][] getContents() { return contents; }
}
