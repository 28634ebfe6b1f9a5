/*
 * Builds a Jakarta JSON object with a boolean "resp" and a string "msg", used as a short result
 * reply.
 */
package restutils;

import jakarta.json.Json;
import jakarta.json.JsonObject;

public class c_JSon_Response
{
	public static JsonObject m_resp_objJSon(boolean arg_resultado, String arg_mensaje)
	{
		
		return Json.createObjectBuilder()
			    .add("resp", arg_resultado)
			    .add("msg", arg_mensaje)
			    .build();
	}
	
	
}
