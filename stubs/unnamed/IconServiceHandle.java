// Stand-in for Compose UI's PointerIconService: where the current pointer icon is set.
package unnamed;

public interface IconServiceHandle {
}
