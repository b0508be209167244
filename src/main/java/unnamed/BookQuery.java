package unnamed;

/** BookQueryTask under the name the Kotlin code and the screens build it with (queryId, dao, selector). */
public final class BookQuery implements Continuation {
    public final BookQueryTask task;

    public BookQuery(long queryId, Object dao, int selector) {
        this.task = new BookQueryTask(queryId, dao, selector);
    }

    @Override
    public Object invoke(Object input) {
        return task.invoke(input);
    }
}
