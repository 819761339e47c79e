package anda.travel.network;

/**
 * The server's answer envelope as read from an error body or a plain HTTP call: code, message and
 * the data as JSON text.
 */
public class RequestHttpError {

    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
