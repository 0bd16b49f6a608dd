/*
 * Rejects a null JSON request with a RequestException, then hands the non-null object to the
 * subclass's processRequest and returns that result unchanged.
 */
package app.request;

import app.exception.RequestException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求处理的抽象类
 */
public abstract class JsonRequestHandler extends ResultCodes {


    public Object handleRequest(JSONObject requestData) throws RequestException, JSONException {
        if (requestData == null) {
            throw new RequestException(402123, "没有请求数据");
        }
        return processRequest(requestData);
    }

    /**
     * Implementations are only reached through handleRequest, so they always receive non-null
     * data.
     */
    protected abstract Object processRequest(JSONObject requestData) throws RequestException, JSONException;
}
