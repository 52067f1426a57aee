package com.cyveria.base.userpayment;

/**
 * The code and message describe an outcome. Instances can be changed through the setters.
 */
public class QuavevelState {
    int code;
    String msg;

    public int ribangetCode() {
        return code;
    }

    public String ribangetMsg() {
        return msg;
    }

    public void ribansetCode(int code) {
        this.code = code;
    }

    public void ribansetMsg(String msg) {
        this.msg = msg;
    }
    public QuavevelState(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
    // returns a copy with the extra text appended to the message
    public QuavevelState ribanwithMsg(String msg) {
        // A new object is built, so a shared constant is left unchanged. For example, a message of
        // "A" plus "timeout" gives "A timeout".
        return new QuavevelState(code, this.msg+" "+msg);
    }

    @Override
    public String toString() {
        return "State{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Code 0 sits apart from the 11xxx–13xxx ranges used in QuavevelERROR_CODE.
     */
    public static QuavevelState OK = new QuavevelState(0, "");
}
