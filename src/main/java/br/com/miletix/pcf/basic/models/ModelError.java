/*
 * Fixed catalogue of error codes and messages. The constructor sets each constant's code and
 * message once, and they are read through the MessageError getters. PCFException uses the message
 * as its exception text.
 */
package br.com.miletix.pcf.basic.models;

public enum ModelError implements MessageError{

	//Genereics
	DENIED_ACCESS("010001", "Usuário sem permissão de acesso"),
	REQUEST_FAILD("010002", "Falha na requisição HTTP"),
	JSON_HANDLER("010003", "Erro ao tentar manipular um objeto do tipo json"),
	WRITE_FILE("010004", "Erro ao tentar manipular o arquivo"),
	ILLEGAL_ARGUMENT("010005", "Argumento incorreto"), 
	NULL_PARAM("010006", "Parâmetro informado esta nulo"), 
	DATE_HANDLER("010007", "Erro ao tentar manipular um objeto do tipo java.util.Date"), 
	UNAUTHENTICATED_USER("010008", "Usuário não autenticado"), 
	
	/***** DATABASE *****/
	SQL_GENERIC("020001", "Exceção de banco de dados genérica"),
	DATABASE_DUPLICATE_KEY("020002", "Chave duplicada"),
	MORE_RECORDS("020003", "Veio mais registros que o esperado"),
	PROCEDURE_ERROR("020004", "Error ao executar a procedure"),

	GENERAL("030001", "Falha geral"),
	ERROR_NOT_EXPECTED("030002", "Ops! Erro inesperado");
	
	public String code;
	public String message;
	
	private ModelError(String code, String message){
		this.code = code;
		this.message = message;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getMessage() {
		return message;
	}
	
}
