// Stand-in for Compose foundation's PaddingValues under the name ContentPadding: the padding (dp)
// around a pager's or lazy list's content, start and end read in the layout direction.
package unnamed;

public interface ContentPadding {
    float start(DirectionMode direction);

    float top();

    float end(DirectionMode direction);

    float bottom();
}
