/*
 * Wraps reply bodies into JAX-RS 200 OK response builders: a composed JSON envelope, any entity
 * object, or an error object from c_JSon_Response. Callers finish the returned builder themselves,
 * for example with build().
 */
package restutils;

import com.valvotor.util.JSon.c_JSon;
import jakarta.ws.rs.core.Response;

public class c_restUtils_HN
{

	
	public static Response.ResponseBuilder m_Response_Ok(boolean arg_resp,
														 String arg_msg1,
														 String arg_msg2,
														 String arg_cuerpo)
	{
		
		// A null or empty body becomes the JSON empty string, so docto_json is "" instead of
		// having no value after the colon.
		if (arg_cuerpo==null || arg_cuerpo.equals("")) {
			arg_cuerpo="\"\"" ;
		}
		
		// arg_cuerpo is inserted as raw JSON, while both messages are escaped and wrapped in quotes.
		return m_Response_Ok("{\"resp\":" + arg_resp + ", \"msg1\":\"" + c_JSon.m_limpiar_para_meterAJson(arg_msg1) + "\", \"msg2\":\"" + c_JSon.m_limpiar_para_meterAJson(arg_msg2) + "\",\"docto_json\":" + arg_cuerpo + "}" );
	}

	/**
	 * The four-argument overload passes its composed string here, and it becomes the response
	 * entity unchanged.
	 */
	public static Response.ResponseBuilder m_Response_Ok(Object arg_entityJson)
	{
		
		return Response.ok(arg_entityJson);
	}

	public static Response.ResponseBuilder m_Response_Error( String arg_msgError)
	{
		
		// Errors still get status 200; only resp false in the body marks the failure.
		return Response.ok(c_JSon_Response.m_resp_objJSon(false, arg_msgError));
	}
	

}
