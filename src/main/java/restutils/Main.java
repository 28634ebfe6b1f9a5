package restutils;

import java.util.HashMap;
import java.util.Map;

public class Main {

    public static void main(String[] args) {

        Map<String,String> miMap = new HashMap<>();

        miMap.put("id","1");
        miMap.put("id2","2");

        // msg2 "pppp" is non-empty, so the printed JSON includes a msg2 field; the map goes in
        // docto_json.
        String cad = new c_buid_Respuesta_Json().m_resp_JSON_OK_Maps("mensa1","pppp", miMap)    ;
        System.out.println( "ww " + cad );
    }



}
