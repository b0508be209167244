package unnamed;

/** A view model's handle on one of the library's DAOs (repository). */
public final class RepositoryRef {
    public final Object repository;

    public RepositoryRef(Object repository) {
        this.repository = repository;
    }
}
