/*
 * The handler returns the request's "name" field. One test expects a null request to be refused
 * with code 402123 and its message; the other expects real data to reach processRequest and its
 * result to come back.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.exception.RequestException;

import org.json.JSONObject;
import org.junit.Test;

public class JsonRequestHandlerTest {

    private final JsonRequestHandler handler = new JsonRequestHandler() {
        @Override
        protected Object processRequest(JSONObject requestData) {
            // optString gives an empty string when the key is missing.
            return requestData.optString("name");
        }
    };

    @Test
    public void nullRequestIsRefusedWithItsCode() throws Exception {
        try {
            handler.handleRequest(null);
            // Reached only if no exception was thrown.
            fail();
        } catch (RequestException e) {
            assertEquals(402123, e.getCode());
            assertEquals("没有请求数据", e.getMessage());
        }
    }

    @Test
    public void requestGoesToProcessRequest() throws Exception {
        assertEquals("bubble", handler.handleRequest(new JSONObject().put("name", "bubble")));
    }
}
