package unnamed;

import java.util.List;

/**
 * One content-stream operation: the operator, its operands in order, and for BI the raw inline
 * image from "BI" through "EI" (data; null for other operators).
 */
public class ContentOperation {
    public final String operator;
    public final List operands;
    public final byte[] data;

    public ContentOperation(String operator, List operands, byte[] data) {
        this.operator = operator;
        this.operands = operands;
        this.data = data;
    }

    @Override
    public String toString() {
        return operands + " " + operator + (data != null ? " (" + data.length + " bytes)" : "");
    }
}
