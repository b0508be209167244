package unnamed;

/** The scope of a top app bar's actions row (material3's RowScope of TopAppBar actions). */
public interface TopBarScope {
}
