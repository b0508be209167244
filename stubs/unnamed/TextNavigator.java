// Stand-in for Compose text's word-boundary navigation and a completable item source under the
// name TextNavigator (the members TaggedHolder implements).
package unnamed;

import java.util.List;

public interface TextNavigator {
    boolean isComplete();

    List collect(Integer index);

    int nextEnd(int offset);

    int previousStart(int offset);

    int nextStart(int offset);

    int previousEnd(int offset);
}
