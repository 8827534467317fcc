package io.dcloud.com.zywb.fwkcuser.base;

/**
 * The envelope of every server reply: {"status":"success"|"error","msg":..,"data":..}. Login and
 * token replies also carry token_type and access_token at the top level, code requests
 * verification_key (and no status).
 */
public class BaseEntry<T> {
    private String status;
    private String msg;
    private T data;
    private String token_type;
    private String access_token;
    private String verification_key;

    public boolean isSuccess() {
        return "success".equals(status);
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getVerification_key() {
        return verification_key;
    }
}
