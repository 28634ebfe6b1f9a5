/*
 * Covers the REST helpers: the text Main prints, the JsonObject and Response builders of
 * c_JSon_Response and c_restUtils_HN, the lenient readers of c_Map_Borrar, and turning a JSON
 * filter array into c_filtros_DB_maines_BN beans. Responses are checked by status and entity.
 * Where only values matter, the entity is parsed through c_buid_Respuesta_JsonTest.m_leer.
 */
package restutils;

import jakarta.json.JsonObject;
import jakarta.ws.rs.core.Response;
import org.junit.jupiter.api.Test;
import restutils.Json.c_Map_Borrar;
import restutils.Json.c_filtros_DB_maines_BN;
import restutils.Json.c_filtros_DB_maines_DAO;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class c_restUtils_HNTest
{
    @Test
    void main_imprime_la_respuesta()
    {
        // System.out is swapped for a buffer around Main.main and restored in finally, so a main
        // that throws does not leave later tests printing into the buffer.
        PrintStream original = System.out;
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(salida, true));
        try
        {
            Main.main(new String[0]);
        }
        finally
        {
            System.setOut(original);
        }
        // This compares exact text, so the leading ww, the spacing and the key order inside
        // docto_json all have to match.
        assertEquals("ww { \"resp\" : \"true\",\"msg1\":\"mensa1\",\"msg2\":\"pppp\",\"docto_json\":{\"id2\":\"2\",\"id\":\"1\"}}", salida.toString().trim());
    }

    @Test
    void m_resp_objJSon()
    {
        JsonObject obj = c_JSon_Response.m_resp_objJSon(true, "di \"hola\"");
        // Here resp is a real JSON boolean, unlike the "true"/"false" strings of
        // c_buid_Respuesta_Json.
        assertTrue(obj.getBoolean("resp"));
        assertEquals("di \"hola\"", obj.getString("msg"));
    }

    @Test
    void m_Response_Ok()
    {
        Response resp = c_restUtils_HN.m_Response_Ok(true, "m1", "m2", "{\"a\":1}").build();
        assertEquals(200, resp.getStatus());
        // The body text is spliced in as raw JSON, not escaped or quoted. The plain messages let
        // the exact text, spacing included, be compared.
        assertEquals("{\"resp\":true, \"msg1\":\"m1\", \"msg2\":\"m2\",\"docto_json\":{\"a\":1}}", resp.getEntity());
        JsonObject obj = c_buid_Respuesta_JsonTest.m_leer((String) c_restUtils_HN.m_Response_Ok(true, "m\"1", "l1\nl2", null).build().getEntity());
        assertEquals("m\"1", obj.getString("msg1"));
        assertEquals("l1\nl2", obj.getString("msg2"));
        // A null or an empty body both give docto_json as an empty string, not an object and not a
        // missing key.
        for (String cuerpo : new String[]{null, ""})
        {
            String cad = (String) c_restUtils_HN.m_Response_Ok(false, "m1", "m2", cuerpo).build().getEntity();
            assertEquals("", c_buid_Respuesta_JsonTest.m_leer(cad).getString("docto_json"));
        }
        Response simple = c_restUtils_HN.m_Response_Ok("x").build();
        assertEquals(200, simple.getStatus());
        assertEquals("x", simple.getEntity());
    }

    @Test
    void m_Response_Error()
    {
        Response resp = c_restUtils_HN.m_Response_Error("fallo").build();
        // Errors still answer 200; the failure shows only as resp false in the JsonObject entity.
        assertEquals(200, resp.getStatus());
        JsonObject obj = (JsonObject) resp.getEntity();
        assertFalse(obj.getBoolean("resp"));
        assertEquals("fallo", obj.getString("msg"));
    }

    @Test
    void c_Map_Borrar_lee_valores()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("a", "TRUE");
        map.put("b", "yes");
        map.put("c", null);
        // m_getBoolean is true only for text that reads as true ignoring case. "yes", a null value
        // and a missing key all give false.
        assertTrue(c_Map_Borrar.m_getBoolean("a", map));
        assertFalse(c_Map_Borrar.m_getBoolean("b", map));
        assertFalse(c_Map_Borrar.m_getBoolean("c", map));
        assertFalse(c_Map_Borrar.m_getBoolean("z", map));
        assertEquals("TRUE", c_Map_Borrar.m_getString("a", map));
        // A missing key gives an empty string, not null.
        assertEquals("", c_Map_Borrar.m_getString("z", map));
    }

    @Test
    void m_Json_to_BNs()
    {
        List<c_filtros_DB_maines_BN> filtros = c_filtros_DB_maines_DAO.m_Json_to_BNs("[{\"campo\":\"nombre\",\"operador\":\"=\",\"valor\":\"Ana\"},{\"campo\":\"folio\",\"operador\":\">\",\"valor\":\"10\"}]");
        assertEquals(2, filtros.size());
        for (int i = 0; i < 2; i++)
        {
            c_filtros_DB_maines_BN bn = filtros.get(i);
            assertEquals(List.of("nombre|=|Ana", "folio|>|10").get(i), bn.getCampo() + "|" + bn.getOperador() + "|" + bn.getValor());
        }
        // assertThrows accepts any subclass of RuntimeException here.
        assertThrows(RuntimeException.class, () -> c_filtros_DB_maines_DAO.m_Json_to_BNs("no es json"));
    }
}
