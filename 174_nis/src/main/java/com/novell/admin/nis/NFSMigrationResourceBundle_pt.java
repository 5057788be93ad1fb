/*
 * Supplies the Portuguese text for the NIS migration and administration screens: labels, dialog
 * titles, error messages and status messages, each looked up by a fixed string key. The Java
 * resource bundle mechanism finds this class by its _pt name suffix when the Portuguese locale is
 * requested. It then reads the key/value pairs from getContents the first time a key is looked up.
 */
package com.novell.admin.nis;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents needs to be written; key lookup and fallback
 * to the parent bundle come from the library class.
 */
public class NFSMigrationResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Each row is a key and its translated value, and neither may be null or the bundle's first
	 * lookup throws NullPointerException. An & inside a value is stored as typed, so consumers
	 * receive it unchanged. A written \n becomes a line break in the message and \\ becomes one
	 * backslash. Keys must match those used by callers exactly, including spellings such as
	 * FieldSeperator.
	 */
	private static final Object[][] contents = {
											{"Server","Endereço IP/&Nome do Host Netware"},
										   	{"Domain","Nome do &Domínio"},
											{"TextFile","&Nome do arquivo de texto"},
								   			{"FullPath","&Caminho do arquivo de texto"},
		                                    {"Context","Contexto do D&omínio"},
		                                    {"ClearMaps","Limpar Mapas &Existentes"},
		                                    {"IsMaster","&Definir o Host especificado como Servidor Master"},
			                                {"Migrate","Migrar"},
		                                    {"Advanced","Avançado"},
		                                    {"Add","Adicionar"},
											{"OK","OK"},
											{"Cancel","Cancelar"},
											{"Help","Ajuda"},
											//Error Msgs
											{"InvalidEntry","Entrada Inválida"},
											{"IncompleteEntries"," Um ou mais Campos de texto estão vazios"},
											{"InvalidTextfilePath"," O caminho do arquivo de texto deve terminar com barra invertida (\\) "},
											{"Unable","Impossível criar Mapas"},
											{"InvalidLength","O caractere de comentário deve ser um caractere"},
											{"DuplicateVal","O caractere de comentário não deve ser um espaço"},
											{"InvalidUIDValue","Valor UID Inválido(Apenas Números Inteiros)"},
											//Advanced Dlg
											{"DefaultMaps","Mapas Padrão"},
											{"OtherMaps","Outros Mapas"},
											{"MapInfo","Informações do Mapa"},
											{"Selected","Selecionado"},
											{"MapName","Nome do mapa"},
											{"Map","&Nome do Mapa"},
											{"Secure","&Seguro"},
											{"CommentChar","Caractere de co&mentário"},
											{"FieldSeperator","Separador de Campo"},
											{"Replace","&Substituir"},
											{"Update","A&tualizar"},
											{"Merge","Fu&ndir"},
											{"UID","UID"},
											{"Ethers","ethers"},
											{"Hosts","hosts"},
											{"Networks","redes"},
											{"Protocols","protocolos"},
											{"RPC","rpc"},
											{"Services","serviços"},
											{"Passwd","senha"},
											{"Group","grupo"},
											{"Netgrp","netgroup"},
											{"Bootparams","bootparams"},
											{"AddMap"," Adicionar Mapa"},
											{"MapDetails","Detalhes do Mapa - "},
											{"MapStatus","Status do Mapa"},
											{"ServExc","Impossível Atualizar o Servidor"},
											{"MigrateExc","Impossível migrar, veja makenis.log."},
											{"MasterServer","Endereço I&P/Nome do Servidor Master"},
											{"SlaveServerInfo","Informações sobre o servidor escravo"},
											{"MasterServerInfo","Informações sobre o servidor master"},
											{"MigrationOptions","Opções de Migração"},
											{"StartedMigration","A migração foi iniciada. O status está exibido no servidor.\nPode levar algum tempo, dependendo do número de registros.\nApós a conclusão, consulte makenis.log."},
											{"Migration","Migração"},
											{"NisRegSnapin","Snap-in de NisReg"},
											{"NisRegSnapinDescription","Descrição do Snap-in de NisReg"},
											{"MigrateNISServer","M&igração"},
											{"File","File"},
											{"StartStopNISServer","Iniciar/Parar Servidor NIS"},
											{"UsedToStartStopNISServer","Usado para iniciar e Parar o Servidor NIS"},
											{"StopNISServer","Parar Servidor NIS"},
											{"StartNISServer","Iniciar Servidor NIS"},
											{"NISAdmin","Administração do NIS"},
											{"InvalidMigrationEntry","Uma ou mais entradas são inválidas."},
											{"IOException","A conexão com o servidor foi perdida\nou\no nfsadmin.nlm não está sendo executado\nRemova a entrada do servidor e \ntente efetuar login novamente"},
	};

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once
     * when building its lookup table, so changes made to the array after that first lookup are not
     * seen.
     */
    public Object[][] getContents()
    {
		return contents;
    }

}
