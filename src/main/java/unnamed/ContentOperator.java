package unnamed;

import java.util.List;

/** A parsed content-stream operation, as the page builder names it. */
public final class ContentOperator extends ContentOperation {
    public ContentOperator(String operator, List operands, byte[] data) {
        super(operator, operands, data);
    }
}
